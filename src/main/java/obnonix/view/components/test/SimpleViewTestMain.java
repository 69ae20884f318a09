/*
 * Builds a Swing test window whose content pane uses a GridBagLayout and stacks pairs of view
 * items that share one data model, so two widget classes can be compared side by side. main loads
 * the plugin configuration first, then creates and shows the frame. addLine and addLineComplexe
 * each create two IViewItem classes by reflection, give both the same IData and add their rows
 * below earlier ones. The shared count field is the next free grid row, so entries appear in call
 * order.
 */
package obnonix.view.components.test;

import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.view.IViewItem;
import obnonix.view.components.edits.ViewLineDouble;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class SimpleViewTestMain extends JFrame
{
  static Logger logger = LoggerMngr.getLogger(SimpleViewTestMain.class);
  
  /**
   * Next free grid row. Each addLine or addLineComplexe call advances it by three, so the first
   * call fills rows 0 to 2 and the second fills rows 3 to 5.
   */
  int count = 0;
  ViewLineDouble line_double = new ViewLineDouble();
  public SimpleViewTestMain()
  {
    getContentPane().setLayout(new GridBagLayout());
  }
  public static void main(String args[])
  {
    // The path is relative, so it resolves against the working directory. Plugins are loaded
    // before any frame is built.
    PluginMngr.load(new File("test_daten/simple_view/plugins.xml"));

      SimpleViewTestMain frame       = new SimpleViewTestMain();
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    frame.setVisible(true);
  }
  /**
   * Both classes need an accessible no-argument constructor. The object made from cl must be a
   * JTextField because of the cast that sets 15 columns; any other type raises ClassCastException,
   * which is not caught here. Instantiation failures are only logged, and cells already added
   * before the failure stay on screen.
   */
  void addLine(Class cl, Class label, IData data, String txt)
  { 
    try
    {
      GridBagConstraints gc = new GridBagConstraints();
      gc.gridx = 1;
      gc.weightx = 0.0;
      gc.gridy = count++;
      gc.gridwidth = 1;
      gc.gridheight = 1;
      IViewItem item = (IViewItem)cl.newInstance();
      ((JTextField)item).setColumns(15);
      getContentPane().add(new JLabel(cl.getName()),gc);

      item.setDataModel(data);
      gc.gridx = 2;
      // gc is reused, so this weight of 1.0 also applies to every later cell in the same call.
      gc.weightx = 1.0;
      getContentPane().add(item.container(),gc);
      
      gc.gridx = 3;
      IViewItem itemLabel = (IViewItem)label.newInstance();
      itemLabel.setDataModel(data);
      // Column 3 of the first row shows the caption txt. The second item's own widget goes on the
      // next row.
      getContentPane().add(new JLabel(txt),gc);
      
      gc.gridx = 1;
      gc.gridy = count++;
      getContentPane().add(new JLabel(label.getName()),gc);

      gc.gridx = 2;
      getContentPane().add(itemLabel.container(),gc);

      gc.gridy = count++;
      gc.gridx = 1;
      gc.gridwidth = 3;
      // An empty horizontal box spans all three columns and fills the third row as a spacer before
      // the next entry.
      getContentPane().add(Box.createHorizontalBox(),gc);

    }
    catch (InstantiationException e)
    {
      logger.error(e.getLocalizedMessage());
    }
    catch (IllegalAccessException e)
    {
      logger.error(e.getLocalizedMessage());
    }

  }
  /**
   * Uses the same three-row layout as addLine but does not cast the first item to a JTextField, so
   * any IViewItem class can be used there.
   */
  void addLineComplexe(Class cl, Class label, IData data, String txt)
  { 
    try
    {
      GridBagConstraints gc = new GridBagConstraints();
      gc.gridx = 1;
      gc.weightx = 0.0;
      gc.gridy = count++;
      gc.gridwidth = 1;
      gc.gridheight = 1;
      IViewItem item = (IViewItem)cl.newInstance();
      getContentPane().add(new JLabel(cl.getName()),gc);

      item.setDataModel(data);
      gc.gridx = 2;
      gc.weightx = 1.0;
      getContentPane().add(item.container(),gc);
      
      gc.gridx = 3;
      IViewItem itemLabel = (IViewItem)label.newInstance();
      itemLabel.setDataModel(data);
      getContentPane().add(new JLabel(txt),gc);
      
      gc.gridx = 1;
      gc.gridy = count++;
      getContentPane().add(new JLabel(label.getName()),gc);

      gc.gridx = 2;
      getContentPane().add(itemLabel.container(),gc);

      gc.gridy = count++;
      gc.gridx = 1;
      gc.gridwidth = 3;
      getContentPane().add(Box.createHorizontalBox(),gc);

    }
    catch (InstantiationException e)
    {
      logger.error(e.getLocalizedMessage());
    }
    catch (IllegalAccessException e)
    {
      logger.error(e.getLocalizedMessage());
    }

  }
}
