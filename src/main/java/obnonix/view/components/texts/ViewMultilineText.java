/*
 * Displays a data value as read-only, word-wrapped, bold multiline text styled like a label. The
 * constructor sets the failure foreground color. setDataModel replaces the model, writes its
 * value() as the text and switches to the normal color. setItem, getItem and update do nothing
 * here.
 */
package obnonix.view.components.texts;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewMultilineText extends JTextArea implements IViewItem, IWhatsThisInfo
{
  static Logger    logger     = LoggerMngr.getLogger(ViewMultilineText.class);
  boolean          error_flag = false;
  String           item_name  = null;

  /**
   * Placeholder model until setDataModel is called. Because setDataModel ignores null, this field
   * never becomes null.
   */
  IData            model      = new DataString("unknown");

  private static final long serialVersionUID = -1L;

  protected void registerChildren(String baseName){}

  public ViewMultilineText()
  {
    super();
    setEditable(false);
    setOpaque(false);
    setFont(UIManager.getFont("MultilineLabel.font"));
    setForeground(UIManager.getColor("MultilineLabel.foregroundFail"));
    setBorder(BorderFactory.createEmptyBorder());
    setLineWrap(true);
    setWrapStyleWord(true);
    // Derived from the UIManager font set above, so the bold style applies to the multiline label
    // font.
    setFont(this.getFont().deriveFont(Font.BOLD));    
  }

  public Container container()
  {
    return this;
  }

  public void addComp(IViewItem obj, Object constaint)
  {
    add(obj.container(), constaint);
  }

  public void setLayoutMngr(LayoutManager mngr)
  {
    super.setLayout(mngr);
  }

  public void setName(String name)
  {
    item_name = name;
    registerChildren(item_name);
  }

  public String getName()
  {
    return item_name;
  }

  //  ----------------------------------------------------------------------------
  public void setError(boolean flag)
  {
    error_flag = flag;
  }

  public void setShow(boolean flag)
  {
    setVisible(flag);
  }

  public void setEnable(boolean flag)
  {
    setEnabled(flag);
  }

  public void setItem(String Name, IData Value)
  {
  }

  public IData getItem(String Name)
  {
    return null;
  }

  boolean isError()
  {
    // True when there is no model, setError(true) was called, or the model's check fails.
    return (model == null) | error_flag | !model.check();
  }

  public void update()
  {

  }

  public void setDataModel(IData data)
  {
    // True for any non-null argument, so only null is skipped. In that case the old model's text
    // is written again below.
    if (data instanceof IData)
    {
      model = data;

      update();
    }
    
    if(model != null)
    { 
      // The text is read once here. Later changes in the model appear only after another
      // setDataModel call, because update is empty.
      setText(model.value());
      setForeground(UIManager.getColor("MultilineLabel.foreground"));
    }
  }

  public IData getDataModel()
  {
    return model;
  }

  public String getWhatsThisInfo()
  {
    return getName();
  }

}
