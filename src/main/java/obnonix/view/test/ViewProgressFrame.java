/*
 * Shows an undecorated, fixed-size frame holding only an indeterminate progress bar, centred on
 * the screen, as a busy indicator. The constructor removes the content pane border and draws a
 * two-line border on the root pane using the UI colors "dialogBorderInside" and
 * "dialogBorderOutside". main shows the frame for ten seconds, then hides and disposes it.
 */
package obnonix.view.test;

import obnonix.helpers.LoggerMngr;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewProgressFrame extends JFrame
{
  static Logger logger = LoggerMngr.getLogger(ViewProgressFrame.class);
 
  private static final long serialVersionUID = -1l;
  JFrame self = this;

  protected void registerChildren ( String baseName )
  {
  }

  public ViewProgressFrame()
  {
    setResizable (false);
    
    Component panel = getContentPane ();
    
    ((JPanel)panel).setBorder (BorderFactory.createEmptyBorder());    
    
    setBounds (110, 500, 618, 20);
    setUndecorated (true);

    getRootPane ().setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(UIManager.getColor ("dialogBorderInside")), BorderFactory.createLineBorder(UIManager.getColor ("dialogBorderOutside"))));
    
    JProgressBar progressBar = new JProgressBar();
    progressBar.setIndeterminate(true);
    getContentPane().add(progressBar);
    
    Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
    
    // Centring uses the 618x20 bounds set above and replaces the 110, 500 position; on a 1920x1080
    // screen the frame lands at (651, 530).
    setLocation((screenSize.width-getBounds().width)/2, (screenSize.height-getBounds().height)/2);  
  }    
    
  public static void main (String[] args)
  {
    ViewProgressFrame dia = new ViewProgressFrame();
    dia.setVisible(true);

    try{Thread.sleep (10000l);}catch(Exception e){}
    dia.setVisible(false);
    dia.dispose();
  }
}
