/*
 * Shows a modal message dialog with an icon, a multi-line text and a row of option buttons, and
 * returns the key of the button the user pressed. Each static showDynamic call builds a fresh
 * instance, fills it through buildButtons, setText and setIcon, sizes and centers it, then blocks
 * in setVisible(true) until a button hides it. The shared button listener writes returnValue, and
 * showDynamic reads that value after the modal call returns. The timed variant keeps the buttons
 * and the close box disabled until a one-shot Swing timer fires. The boolean and void helpers wrap
 * showDynamic with fixed option keys.
 */
package obnonix.view.components.dialog;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewImage;
import obnonix.view.components.ViewMultilineLabel;
import obnonix.view.components.ViewToolBar;
import obnonix.view.components.buttons.ViewShadowButton;
import obnonix.view.components.ui.HydroRootPaneUI;
import obnonix.view.layouts.ViewFlowRight;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

public class ViewOptionDialog extends JDialog implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewOptionDialog.class);

	boolean   error_flag = false;
	String    item_name = null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;
	
	/**
	 * setIcon appends these values to "dialog.dialog_" to form the image key, so TYPE_WARNING
	 * gives "dialog.dialog_warning".
	 */
	public static String TYPE_INFORMATION = "information";
	public static String TYPE_WARNING = "warning";
	public static String TYPE_ERROR = "error";
	public static String TYPE_FATAL_ERROR = "fatal_error";
	public static String TYPE_QUESTION = "question";
	
	/**
	 * Hook that setName calls with the new name; it is empty here, and a subclass can override it.
	 */
	protected void registerChildren(String baseName) {}
	
	private ViewToolBar toolbar = null;
	private ViewMultilineLabel label = null;
	private ViewImage image = new ViewImage();
	/**
	 * buildButtons first sets this to the default option, so closing the dialog without a click
	 * still returns that default.
	 */
	private String returnValue = "";

	public ViewOptionDialog() {
		// The owner is the currently active frame, and the dialog is modal, so setVisible(true)
		// blocks the caller until the dialog is hidden.
		super(SingletonIViewManagerClient.getActiveFrame());
		setModal(true);
		toolbar = new ViewToolBar();
		toolbar.setLayout(new ViewFlowRight());
		label = new ViewMultilineLabel();
		
	    // Image and label share the first row, and the toolbar spans both columns of the second
	    // row.
	    getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints cs = new GridBagConstraints();
	    cs.fill = GridBagConstraints.BOTH;
	    
	    cs.weightx = 0;
	    cs.weighty = 0;
	    cs.ipadx = 10;
	    cs.ipady = 12;
	    cs.anchor = GridBagConstraints.NORTHWEST;
	    
	    cs.gridx = 0;
	    getContentPane().add(image, cs);
	    cs.gridx = 1;
	    // Only the label column gets weight, so the label takes all extra space while the image
	    // keeps its natural size plus padding.
	    cs.weightx = 100;
	    cs.weighty = 100;
	    cs.ipadx = 0;
	    cs.ipady = 12;
	    getContentPane().add(label, cs);
	    cs.weighty = 0;
	    cs.gridy = 1;
	    cs.gridx = 0;
	    cs.gridwidth = 2;
	    cs.ipady = 0;
	    getContentPane().add(toolbar, cs);
	    
		// setUndecorated must be called before the dialog becomes displayable, which pack() later
		// makes it; the FRAME style with HydroRootPaneUI has the root pane paint the title bar
		// itself.
		setUndecorated(true);
		getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
        getRootPane().setUI(new HydroRootPaneUI());
		// A two-line compound border goes on the root pane, and a 10-pixel line in the background
		// color on the content pane serves as an inner margin.
		getRootPane().setBorder(BorderFactory.createCompoundBorder(BorderFactory
        		.createLineBorder(UIManager.getColor("dialogBorderInside")), BorderFactory.createLineBorder(UIManager.getColor("dialogBorderOutside"))));
        ((JPanel)getContentPane()).setBorder(BorderFactory.createLineBorder(getContentPane().getBackground(), 10));
        setResizable(false);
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
		// Along with the dialog, each toolbar button is switched and the close box follows the
		// flag: it disposes the dialog when enabled and is ignored when disabled, so a timed
		// dialog cannot be dismissed early.
		setEnabled(flag);	
		if (toolbar!=null) {
			Component[] ar = toolbar.getComponents();
			for (int i=0; i<ar.length; i++) {
				ar[i].setEnabled(flag);
			}
		}
		if (flag)
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);		
		else
			setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#setItem(java.lang.String, obnonix.data.IData)
	 */
	public void setItem(String Name, IData Value) {
		// Name must be non-null. Only "config" is recognised, and a Value that is not an IDataList
		// throws on the cast before the assignment, so the error is logged and config keeps its
		// old value.
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			}catch(Throwable tr) {
				logger.error(tr);
			}
		}	
	}
	
	/* (non-Javadoc)
	 * @see obnonix.view.IViewItem#getItem(java.lang.String)
	 */
	public IData getItem(String Name) {
		IData result = null;		
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}
	
	/**
	 * Blocks until the user picks an option and returns that option's key, or defaultVal when the
	 * dialog is closed without a click.
	 */
	public static String showDynamic(String title,
			   String text,
			   String[] options,
			   String defaultVal,
			   String type)
	{
		ViewOptionDialog dialog = new ViewOptionDialog();
		dialog.buildButtons(options, defaultVal, dialog);

		dialog.setTitle(title);
		FontMetrics fm = dialog.getFontMetrics(dialog.getFont());
		// The title width sets the minimum dialog width: a title 200 pixels wide gives a minimum
		// width of 350.
		int textWidth = SwingUtilities.computeStringWidth(fm, title);
		dialog.setText(text);
		dialog.setIcon(type);
		dialog.setMinimumSize(new Dimension(textWidth+150, 50));
		dialog.doLayout();
		dialog.pack();
		dialog.setSize(dialog.getPreferredSize());
	    // The dialog is centered on the active frame when one exists, and otherwise on the screen
	    // through setLocationRelativeTo(null).
	    Point position = dialog.calculatePosition();
	    if (position != null)
	    	dialog.setLocation(position);
	    else
	    	dialog.setLocationRelativeTo(null);
	    // Enabling the dialog activates the buttons and makes the close box dispose it.
	    dialog.setEnable(true);
	    dialog.setVisible(true);
	    // This runs only after the modal setVisible(true) has returned, so returnValue is final by
	    // then.
	    String returnVal = dialog.getReturn();
	    dialog.setVisible(false);
	    // The instance is torn down completely, because each call builds its own dialog.
	    dialog.removeNotify();
	    dialog.removeAll();
	    dialog.dispose();
	    dialog = null;
	    return returnVal;
	}
	
	public static boolean showYesNo(String title, String text) {
		String[] options = {"dialog.yes_option", "dialog.no_option"};
		// Returns true only when the returned key equals the yes option; a close without a click
		// returns the no default and yields false.
		return showDynamic(title, text, options, "dialog.no_option", TYPE_QUESTION).equals("dialog.yes_option");
	}
	
	public static boolean showContinueAbort(String title, String text) {
		String[] options = {"dialog.continue_option", "dialog.abort_option"};
		return showDynamic(title, text, options, "dialog.abort_option", TYPE_QUESTION).equals("dialog.continue_option");
	}
	
	public static boolean showOkCancel(String title, String text) {
		String[] options = {"dialog.ok_option", "dialog.cancel_option"};
		return showDynamic(title, text, options, "dialog.cancel_option", TYPE_QUESTION).equals("dialog.ok_option");
	}

	/**
	 * There is only one OK option, so the returned key is ignored.
	 */
	public static void showError(String title, String text) {
		String[] options = {"dialog.ok_option"};
		showDynamic(title, text, options, "dialog.ok_option", TYPE_ERROR);
	}


	/**
	 * Works like the untimed variant, except that the buttons and the close box stay disabled for
	 * time_sec seconds (3 gives a 3000 ms timer) and no minimum width is taken from the title.
	 */
	public static String showDynamic(String title,
			   String text,
			   String[] options,
			   String defaultVal,
			   String type,
			   int time_sec)
	{
		ViewOptionDialog dialog = new ViewOptionDialog();
		dialog.buildButtons(options, defaultVal, dialog);

		dialog.setTitle(title);
		dialog.setText(text);
		dialog.setIcon(type);
		dialog.doLayout();
		dialog.pack();
		dialog.setSize(dialog.getPreferredSize());
		Point position = dialog.calculatePosition();
		if (position != null)
			dialog.setLocation(position);
		else
			dialog.setLocationRelativeTo(null);
		dialog.setEnable(false);
		// With time_sec 0 the timer fires as soon as the event loop processes it.
		int delay = time_sec * 1000;   

	    // Buttons and closing stay disabled until the delay has passed
	    ActionListener taskPerformer = new ActionListener() {
	    	@Override
	        public void actionPerformed(ActionEvent evt) {
	    	    dialog.setEnable(true);
			}
	    };
	    // The timer fires once and is stopped when the dialog returns.
	    Timer timer = new javax.swing.Timer(delay, taskPerformer);
	    timer.setRepeats(false);
	    timer.start();
	    // The modal loop keeps dispatching events while it blocks, which lets the timer fire and
	    // re-enable the dialog.
	    dialog.setVisible(true);
	    timer.stop();
	    String returnVal = dialog.getReturn();
	    dialog.dispose();
	    return returnVal;
	}


	public static void showInformation(String title, String text, int time_sec) {
		String[] options = {"dialog.ok_option"};
		showDynamic(title, text, options, "dialog.ok_option", TYPE_INFORMATION, time_sec);
	}
	
	public static void showWarning(String title, String text, int time_sec) {
		String[] options = {"dialog.ok_option"};
		showDynamic(title, text, options, "dialog.ok_option", TYPE_WARNING, time_sec);
	}
	
	public static void showError(String title, String text, int time_sec) {
		String[] options = {"dialog.ok_option"};
		showDynamic(title, text, options, "dialog.ok_option", TYPE_ERROR, time_sec);
	}

	public static void showInformation(String title, String text) {
		String[] options = {"dialog.ok_option"};
		showDynamic(title, text, options, "dialog.ok_option", TYPE_INFORMATION);
	}
	
	public static void showWarning(String title, String text) {
		String[] options = {"dialog.ok_option"};
		showDynamic(title, text, options, "dialog.ok_option", TYPE_WARNING);
	}
	
	public static void showFatalError(String title, String text) {
		String[] options = {"dialog.ok_option"};
		showDynamic(title, text, options, "dialog.ok_option", TYPE_FATAL_ERROR);
	}
	
	@Override
	public void setDataModel(IData data) {
	}
	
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
	
	/**
	 * Clears any old buttons, adds one button per option in array order with a shared listener,
	 * and presets the default result.
	 */
	private void buildButtons(final String[] options, String defaultVal, final JDialog dialog) {
		toolbar.removeAll();
		ActionListener mrAction = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A click copies the button's data-model key into returnValue; hiding the dialog
				// then ends the modal wait in showDynamic.
				if (e.getSource() instanceof IViewItem) {
					IViewItem button = (IViewItem)e.getSource();
					returnValue = button.getDataModel().key();
					dialog.setVisible(false);
				}
			}
		};
		for (int i=0; i<options.length; i++) {
			ViewShadowButton button = new ViewShadowButton(options[i]);
			button.addActionListener(mrAction);
			toolbar.add(button);
		}
		returnValue = defaultVal;
	}
	
	private String getReturn() {
		return returnValue;
	}
	
	/**
	 * The same text is used as the value, the computed label and the tooltip of the string model
	 * shown by the label.
	 */
	public void setText(String text) {
		DataString dtext = new DataString(text);
		dtext.setCalcLabel(text);
		dtext.setCalcTooltip(text);
		label.setDataModel(dtext);
	}

	/**
	 * For example, setIcon("error") sets the image key to "dialog.dialog_error".
	 */
	public void setIcon(String icon) {
		DataVoid data = new DataVoid("dialog.dialog_"+icon);
		image.setDataModel(data);
	}

	/**
	 * Centers the dialog on the active frame: a frame at (100,50) sized 800x600 and a dialog sized
	 * 300x150 give (350,275). Returns null when there is no active frame.
	 */
	private Point calculatePosition() {
		Component root = SingletonIViewManagerClient.getActiveFrame();
		if(root!=null) {
		    Point point = root.getLocation();
			point.x = point.x + root.getWidth()/2-getWidth()/2;
			point.y = point.y + root.getHeight()/2-getHeight()/2;
			// When either coordinate is negative, a fixed point near the screen center is used
			// instead: a 1920x1080 screen gives (910,490).
			if(point.x < 0 || point.y < 0) {
				Toolkit tk = Toolkit.getDefaultToolkit();
				Dimension dimScreen = tk.getScreenSize();
				point.x = (dimScreen.width - 100) / 2;
				point.y = (dimScreen.height - 100) / 2;
			}
			return point;
		}
		return null;
	}
}
