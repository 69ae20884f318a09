/*
 * Shows a small modal dialog with a cycling progress bar and an abort button, centred over a host
 * window. Showing the dialog resets the abort flag and the model, then starts a java.util.Timer
 * that advances the bar every 250 ms. Hiding the dialog cancels that timer. The abort button hides
 * the dialog and sets the flag that isAborted reports, so a caller can show the dialog, let it
 * block, and then check whether the user aborted.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewProgressBar;
import obnonix.view.components.buttons.ViewButton;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewIsAliveDialog extends ViewNonBlockingDialog implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewIsAliveDialog.class);

	boolean error_flag = false;
	String item_name=null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;

	ViewProgressBar m_progressBar = null;
	DataInt m_model = null;
	Timer m_timer = null;
	ViewButton m_button = null;
	/**
	 * Cleared on each show and set to true only by the abort button, so after the dialog hides it
	 * tells an abort apart from a hide requested by code.
	 */
	boolean m_isAbort = false;
	
	protected void registerChildren(String baseName) {
	}

	public ViewIsAliveDialog() {
		super(new ViewEmptyFrame(), "", true);
                // Without a host window, centring uses a fixed 50,50 origin and a 300x300 size;
                // with the 256x100 dialog this gives a location of (72, 150).
                initView(50, 50, 300, 300);
	}

	// Container
	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	// NamedObj
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	public String getName() {
		return item_name;
	}

	// Enable
	public void setError(boolean flag) {
		error_flag = flag;
	}

	public void setShow(boolean flag) {
		setVisible(flag);
	}

	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	// IIFace
        @Override
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				// A Value that is not an IDataList throws ClassCastException before the
				// assignment, so config keeps its old value and the error is only logged.
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

        @Override
	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config")) {
			result = config;
		}

		return result;
	}

	public ViewIsAliveDialog(Frame frame) {
		super(frame,"",true);
                initView(frame.getLocation().x, frame.getLocation().y, frame.getWidth(), frame.getHeight());
	}
	public ViewIsAliveDialog(Dialog dialog) {
		super(dialog,"",true);
                initView(dialog.getLocation().x, dialog.getLocation().y, dialog.getWidth(), dialog.getHeight());
	}

	public void setDataModel(IData data) {
	}

	public IData getDataModel() {
		return null;
	}
	
	// AComponent
	public void update() {
		// nothing to do
	}

	// IWhatsThisInfo
	public String getWhatsThisInfo() {
		return getName();
	}
	
	/**
	 * Builds the fixed 256x100 layout with the progress bar in the centre, the abort button below
	 * and a fresh zero model; setVisible(true) relies on m_model and m_progressBar existing.
	 */
	private void initView(final int x/*host window location*/, final int y/*host window location*/, final int width/*host window size*/, final int height)
	{
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		
		//set flag
		m_isAbort = false;
		
		//calculate size & position
		Dimension dim = new Dimension(256, 100);
		Point p = calculatePosition(x,y,width,height,dim);
		setLocation(p);
		setSize(dim);
		
		//border
		((JComponent)getContentPane()).setBorder
		(BorderFactory.createCompoundBorder(
				UIManager.getBorder("Dialog.border"),
				BorderFactory.createEmptyBorder(5, 5, 5, 5)));
		
		//progressbar
		m_progressBar = new ViewProgressBar(); 
		m_progressBar.setItem("isAliveOnly", DataBoolean.create(true));
		m_progressBar.setItem("minimum", DataInt.create(0));
		// The range 0 to 14 matches the modulo 15 in ProgressTask, so the value wraps from 14 back
		// to 0 and stays inside the bar's range.
		m_progressBar.setItem("maximum", DataInt.create(14));
		
		//layout as BorderLayout
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(m_progressBar, BorderLayout.CENTER);
		
		//bottom button
		m_button = new ViewButton("button.abort");
		m_button.addActionListener( new ActionListener()
						{
							/*
							 * (non-Javadoc)
							 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
							 */
							public void actionPerformed(ActionEvent e) {
								ViewIsAliveDialog.this.setVisible(false);
								// Hiding also cancels the timer through the overridden setVisible.
								m_isAbort = true;
							}
							
						}
			);
		//add button to dialog bottom
		getContentPane().add(m_button, BorderLayout.SOUTH);
		
		//create model
		m_model = DataInt.create(0);
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.awt.Dialog#setVisible(boolean)
	 */
        @Override
	public void setVisible(boolean b) {
		// Each show gets a new Timer because a java.util.Timer cannot be restarted once it has
		// been cancelled.
		if(b){
			//start action timer
			m_isAbort = false;
			m_model.setValue(0);
			m_progressBar.setDataModel(m_model);
			m_timer = new Timer();
			ProgressTask task = new ProgressTask();
			// Scheduled before super.setVisible because showing a modal dialog blocks the caller
			// until it is hidden; the first step comes after 250 ms, so a full 15-step cycle takes
			// 3.75 s.
			m_timer.scheduleAtFixedRate(task, 250, 250);
		}
		else
			if(m_timer != null)
				m_timer.cancel();
		super.setVisible(b);
	}
	
	/**
	 * Runs on the timer's own thread, not the Swing event thread, and after each step hands the
	 * shared model to the bar again through setDataModel.
	 */
	private class ProgressTask extends TimerTask
	{
		
		/*
		 * (non-Javadoc)
		 * @see java.util.TimerTask#run()
		 */
                @Override
		public void run() {
			// run and set progress
			m_model.setValue((m_model.getValue()+1) % 15);
			m_progressBar.setDataModel(m_model);
		}
		
	}
	
	/**wind to screen calculation*/
	private Point calculatePosition(final int x/*host window location*/, final int y/*host window location*/, final int width/*host window size*/, final int height, final Dimension toShow)
	{
		// Centres toShow on the host rectangle with integer division; for a host at (100, 100) of
		// 800x600 and a 256x100 dialog, x = 100+400-128 = 372 and y = 100+300-50 = 350.
		Point point = new Point();
		//x pos
		point.x = (x + width /2) - (int)toShow.getWidth() /2;
		//y pos
		point.y = (y + height /2) - (int)toShow.getHeight() /2;
		
		return point;
	}

	public boolean isAborted() {
		return m_isAbort;
	}
}
