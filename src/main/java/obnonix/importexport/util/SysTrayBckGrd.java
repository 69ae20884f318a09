/*
 * A frame that puts an icon with a popup menu in the system tray, shows progress by swapping that
 * icon's image, and lists background actions as progress bars when Task List is chosen. Its
 * ITaskMonitor methods all forward to the monitor given to registerMonitor; until one is
 * registered, receiveLog returns null, the other receive and answer methods return an EMPTY
 * DataMessage, and the send methods do nothing. Call setTaskList before showTaskList, or the
 * window shows only a gray placeholder row.
 */
package obnonix.importexport.util;

import obnonix.config.SingletonIVersionInfo;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.impl.TaskMonitor;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class SysTrayBckGrd extends JFrame implements ITaskMonitor {

	static Logger logger = LoggerMngr.getLogger(SysTrayBckGrd.class);

	protected TaskMonitor taskMonitor;

	static final int INIT_WIDTH = 220;
	static final int INIT_HEIGHT = 140;

	// Tray helpers
	SystemTray tray;
	/**
	 * Created once in the constructor; showProgress replaces only its image, so the tooltip and
	 * menu stay attached.
	 */
	TrayIcon trayIcon;

	// Progress icons from 0% to 100%
	static final Image[] icons = { Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg00.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg10.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg20.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg30.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg40.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg40.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg60.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg70.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg80.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg90.png"),
			Toolkit.getDefaultToolkit().getImage("static/icons/sysbkg100.png") };

	// Menu links
	protected PopupMenu menu;

	/**
	 * Used as the frame title and as the title of the exit and about dialogs.
	 */
	static final String progName = "IZAR@NET BACKGROUND Scheduler";

	/**
	 * Read on each showTaskList call, so progress changes appear the next time the window opens.
	 */
	protected DataBackgroundActions taskList = null;

	// Constructor
	public SysTrayBckGrd() {
		// Create frame with title
		super(progName);

		// getSystemTray throws UnsupportedOperationException on platforms without a tray, and this
		// constructor does not catch it.
		SystemTray tray = SystemTray.getSystemTray();

		// Create context menu
		createMenu();

		// Create tray icon with tooltip
		trayIcon = new TrayIcon(icons[0], "Task List", menu);
		// Scales the icon image to whatever size the tray slot has.
		trayIcon.setImageAutoSize(true);

		try {
			tray.add(trayIcon);
		} catch (AWTException e) {
			// The error is only printed; the object is still built, but no tray icon appears.
			e.printStackTrace();
		}

	}

	/**
	 * Replaces any earlier monitor; every interface method below reads this field on each call.
	 */
	public void registerMonitor(TaskMonitor monitor) {
		taskMonitor = monitor;

	}

	// Interface methods
	@Override
	public void send(IData message) {

		if (taskMonitor != null) {
			taskMonitor.send(message);
		}
	}

	@Override
	public IData receiveLog() {

		if (taskMonitor != null) {
			return taskMonitor.receiveLog();
		}

		// No message
		return null;
	}

	@Override
	public IData receive() {

		if (taskMonitor != null) {
			return taskMonitor.receive();
		}

		// No message
		return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public IData receiveWait(int timeout) {

		if (taskMonitor != null) {
			return taskMonitor.receiveWait(timeout);
		}

		// No message
		return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public void sendAnswer(IData message) {

		if (taskMonitor != null) {
			taskMonitor.sendAnswer(message);
		}
	}

	@Override
	public IData readAnswer() {

		if (taskMonitor != null) {
			return taskMonitor.readAnswer();
		}

		// No answer
		return new DataMessage(DataMessage.EMPTY, "");
	}

	@Override
	public IData requestAnswer(int timeout, IData message) {

		if (taskMonitor != null) {
			return taskMonitor.requestAnswer(timeout, message);
		}

		return new DataMessage(DataMessage.EMPTY, "");
	}

	public boolean showProgress(long percentageDone) {

		int icon_index = 0;
		if (icons.length > 1) {
			// The cast applies before the division, so with 11 icons the divisor is 10: 57 gives
			// index 5, -5 gives 0, and 150 gives 15, which the check below clamps to 10.
			icon_index = (int) percentageDone / (icons.length - 1);
			if (icon_index < 0) {
				icon_index = 0;
			}
			if (icon_index > icons.length - 1) {
				icon_index = icons.length - 1;
			}
		}
		trayIcon.setImage(icons[icon_index]);
		return true;
	}

	public boolean showTaskList() {

		try {
			// getResource resolves this relative path against the class's package; any failure
			// while loading is only logged and the frame keeps its previous icon.
			setIconImage(
					new ImageIcon(getClass().getResource("static/icons/hydroradio.png")).getImage());
		} catch (Exception e) {
			logger.error("Failed to load icon");
		}

		// Position the window

		Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the fixed-size window: on a 1920x1080 screen this gives x = (1920 - 220) / 2 =
		// 850 and y = (1080 - 140) / 2 = 470.
		int xPos = (dimScreen.width - INIT_WIDTH) / 2;
		int yPos = (dimScreen.height - INIT_HEIGHT) / 2;
		this.setBounds(xPos, yPos, INIT_WIDTH, INIT_HEIGHT);

		// Fill task list

		getContentPane().removeAll();
		// The content pane is emptied first so that opening the list again does not stack old bars
		// under new ones.
		if (taskList != null) {
			// One row per action, so all bars share the 140 pixel height equally.
			getContentPane().setLayout(new GridLayout(taskList.size(), 1));
			for (int i = 0; i < taskList.size(); i++) {
				// Looks up each action by its Integer position i.
				IData action = taskList.getData(Integer.valueOf(i));
				if (action instanceof DataBackgroundImExAction) {
					DataBackgroundImExAction imex_action = (DataBackgroundImExAction) action;
					int progress = imex_action.getObjProgress().getValue();
					// Any error message turns the bar red, whatever its progress value is.
					if (imex_action.error_msg().size() > 0) {
						addProgressBar(imex_action.getObjImex_type().value(), progress, Color.RED);
					} else {
						addProgressBar(imex_action.getObjImex_type().value(), progress, Color.GREEN);
					}
				} else {
					// Such an action gets no bar, so its grid row stays empty.
					logger.error("Unknown Background Action.");
				}
			}

		} else {
			getContentPane().setLayout(new GridLayout(1, 1));
			addProgressBar("--------", 0, Color.GRAY);
		}

		// Display window
		setVisible(true);

		return true;
	}

	public boolean setTooltip(String tooltipText) {

		return true;
	}

	public boolean createMenu() {

		// Create menu items
		MenuItem itemTaskList = new MenuItem("Task List");
		// Create menu items listener
		ActionListener taskListListener = new ActionListener() {
			// Runs on the AWT event thread each time Task List is chosen, rebuilding the window
			// from the current task list.
			public void actionPerformed(ActionEvent e) {
				showTaskList();
			}
		};
		itemTaskList.addActionListener(taskListListener);

		// Create menu items
		MenuItem itemExit = new MenuItem("Exit");
		// Create menu items listener
		ActionListener exitListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ask user information
				int answer = JOptionPane.showConfirmDialog(null,
						SingletonIDataLanguage.getNative("background", "terminate_question", "label"), progName,
						JOptionPane.YES_NO_OPTION);

				// Execute only if user agree
				if (answer == JOptionPane.YES_OPTION) {
					// Ends the whole JVM, not just this window.
					System.exit(0);
				}
			}
		};
		itemExit.addActionListener(exitListener);

		// Create menu items
		MenuItem itemAbout = new MenuItem("About");
		// Create menu items listener
		ActionListener aboutListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(null,
						SingletonIVersionInfo.getProductname() + " " + SingletonIVersionInfo.getFullVersion(), progName,
						JOptionPane.INFORMATION_MESSAGE);
			}
		};
		itemAbout.addActionListener(aboutListener);

		// Create options menu
		menu = new PopupMenu();

		// Add items to menu
		menu.add(itemExit);
		// Separators split the menu into Exit, About and Task List, in that order from top to
		// bottom.
		menu.addSeparator();
		menu.add(itemAbout);
		menu.addSeparator();
		menu.add(itemTaskList);

		return true;
	}

	// Close window
	@Override
	public void dispose() {
		// Frees only the frame; the tray icon stays in the tray.
		super.dispose();
	}

	/**
	 * Keeps a reference to the caller's object.
	 */
	public void setTaskList(DataBackgroundActions m_Actions) {
		this.taskList = m_Actions;
	}

	void addProgressBar(String task, int progress, Color color) {

		// The 0 to 100 range makes the bar clamp out-of-range values, but the label below still
		// shows the raw number, so 120 draws a full bar labelled "120%".
		JProgressBar progressBar = new JProgressBar(0, 100);
		progressBar.setValue(progress);
		progressBar.setString(task + " " + progress + "%");
		progressBar.setStringPainted(true);
		progressBar.setForeground(color);
		this.getContentPane().add(progressBar);

	}

}
