/*
 * Shows an undecorated frame with a logo image above an indeterminate progress bar, centered on
 * the screen. Closing the frame exits the JVM. The IViewItem methods are mostly pass-throughs or
 * no-ops, and main displays the frame for ten seconds as a standalone run.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class ViewProgressFrame extends JFrame implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewProgressFrame.class);

	boolean   error_flag = false;
	String    item_name = null;
	private static final long serialVersionUID = -1L;
	
	JFrame self = this; 
	
	protected void registerChildren(String baseName) {}


public ViewProgressFrame() {
		
		setResizable(false);
		Component p = getContentPane();
        
		((JPanel)p).setBorder(BorderFactory.createEmptyBorder());
		
		// Closing this frame ends the whole application.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 638, 499);
		// setUndecorated must run before the frame becomes displayable, and here it does.
		setUndecorated(true);
		getRootPane().setBorder(BorderFactory.createCompoundBorder(BorderFactory
		        		.createLineBorder(UIManager.getColor("dialogBorderInside")), BorderFactory.createLineBorder(UIManager.getColor("dialogBorderOutside"))));
		
		//Background
		JPanel pBkgGrd = new JPanel();
		pBkgGrd.setSize(638, 459);
	
		JLayeredPane layered = new JLayeredPane();
		layered.setOpaque(false);
		// ImageIcon(String) reads the image from a file path resolved against the working
		// directory.
		JLabel labelImage = new JLabel(new ImageIcon("static/icons/logo2.png"),
		        JLabel.CENTER);
	    labelImage.setIconTextGap(0);
	    labelImage.setBounds(0, 0, 638, 459);
	    
	    pBkgGrd.add(labelImage);
		
		// Progress bar
		JPanel pProgress = new JPanel();
		pProgress.setLayout(new GridBagLayout());
		pProgress.setSize(638, 40);
		JProgressBar progressBar = new JProgressBar();
	      
		// Indeterminate mode animates the bar without any value or bounds.
		progressBar.setIndeterminate(true);
		progressBar.setSize(618, 38);
		
		pProgress.add(progressBar);
	    
	    JPanel pan = new JPanel();
	    pan.setSize(638, 499);
	    pan.add(pBkgGrd);
	    pan.add(pProgress);
	    
	    getContentPane().add(pan);
	       
	    // Centering uses the 638x499 bounds: a 1920x1080 screen gives (641,290).
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    // Center the window.
	    setLocation((screenSize.width - getBounds().width) / 2,
	                (screenSize.height - getBounds().height) / 2);
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#container()
	 */
	public Container container() {
		return this;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#addComp(obnonix.view.IViewItem, java.lang.Object)
	 */
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);		
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setLayoutMngr(java.awt.LayoutManager)
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setName(java.lang.String)
	 */
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#getName()
	 */
	public String getName() {
		return item_name;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setError(boolean)
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setShow(boolean)
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setEnable(boolean)
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);		
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setItem(java.lang.String, obnonix.data.IData)
	 */
	public void setItem(String Name, IData Value) {
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#getItem(java.lang.String)
	 */
	public IData getItem(String Name) {
		return null;		
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setDataModel(obnonix.data.IData)
	 */
	@Override
	public void setDataModel(IData data) {
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#getDataModel()
	 */
	@Override
	public IData getDataModel() {
		return null;
	}

	/*  (non-Javadoc)
	 * @see obnonix.view.IViewItem#update()
	 */
	public void  update() {
	};
	
	/* (non-Javadoc)
	 * @see obnonix.view.IWhatsThisInfo#getWhatsThisInfo()
	 */
	public String getWhatsThisInfo() {
		return getName();
	}
	
	public static void main( String[] args )
	{
        // BasicConfigurator gives log4j a plain console appender for this standalone run.
        BasicConfigurator.configure();
		ViewProgressFrame dia = new ViewProgressFrame();
		
		dia.setVisible(true);
		
		// The main thread sleeps while the event thread paints the frame, and an interruption just
		// shortens the wait.
		try {Thread.sleep(10000);} catch (Exception e) {};
		
		dia.setVisible(false);
		// dispose() releases the native window resources after the frame is hidden.
		dia.dispose();
	}
}
