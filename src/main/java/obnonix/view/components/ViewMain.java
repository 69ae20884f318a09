package obnonix.view.components;

import obnonix.config.SingletonIVersionInfo;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.exit.ExitManager;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ui.HydroLookAndFeel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Main application frame. The first one built installs the Hydro look and feel (the splash screen
 * is a ViewMain and the first window shown). Closing or disposing the frame flagged
 * isTheRealMainFrame ends the application; subclasses call dispose(false) to close only
 * themselves. A JMenuBar child becomes the menu bar of the frame, every other child goes into the
 * content pane.
 */
public class ViewMain extends JFrame implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewMain.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataList tools = null;
	IDataBoolean isTheRealMainFrame = null;
	IDataBoolean activateWhatsThis = null;
	IDataInt width = null;
	IDataInt height = null;

	private static final long serialVersionUID = -1L;

	/**
	 * Catches the next click while the what's-this mode is on.
	 */
	JPanel m_whatsThisPane = new JPanel();

	protected void registerChildren(String baseName) {
	}

	public ViewMain() {
		super();
		// Only the first frame switches the look and feel; later frames find it already installed.
		if (!(UIManager.getLookAndFeel() instanceof HydroLookAndFeel)) {
			try {
				UIManager.setLookAndFeel(new HydroLookAndFeel());
				// This frame was built under the old look and feel, so its component tree is
				// refreshed.
				SwingUtilities.updateComponentTreeUI(this);
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (SingletonIVersionInfo.isAvailable()) {
			setTitle(SingletonIVersionInfo.getProductname() + " " + SingletonIVersionInfo.getFullVersion());
		}
		// Closing goes through dispose(), so the real main frame can ask ExitManager. If the exit
		// is refused, the window stays open.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		// Default size until the width or height items arrive.
		setSize(1024, 768);
		centerOnScreen();

		// The transparent glass pane stays hidden until activateWhatsThis is set. While it is
		// shown, it takes every click over the frame.
		m_whatsThisPane.setOpaque(false);
		m_whatsThisPane.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		m_whatsThisPane.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				showWhatsThis(e.getPoint());
			}
		});
		setGlassPane(m_whatsThisPane);
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		// Added like any other child, a menu bar would be laid out in the content pane; here it
		// becomes the frame's menu bar instead.
		if (obj.container() instanceof JMenuBar) {
			setJMenuBar((JMenuBar) obj.container());
		} else {
			getContentPane().add(obj.container(), constaint);
		}
	}

	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	public String getName() {
		return item_name;
	}

	public void setError(boolean flag) {
		error_flag = flag;
	}

	public void setShow(boolean flag) {
		setVisible(flag);
	}

	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	public void setItem(String Name, IData Value) {
		try {
			if (Name.equals("config")) {
				config = (IDataList) Value;
				update();
			}
			if (Name.equals("tools")) {
				tools = (IDataList) Value;
			}
			if (Name.equals("isTheRealMainFrame")) {
				isTheRealMainFrame = (IDataBoolean) Value;
			}
			if (Name.equals("activateWhatsThis")) {
				activateWhatsThis = (IDataBoolean) Value;
				// A null value turns the mode off.
				m_whatsThisPane.setVisible(activateWhatsThis != null && activateWhatsThis.getValue());
			}
			if (Name.equals("width")) {
				width = (IDataInt) Value;
				resizeFrame();
			}
			if (Name.equals("height")) {
				height = (IDataInt) Value;
				resizeFrame();
			}
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		if (Name.equals("tools"))
			result = tools;
		if (Name.equals("isTheRealMainFrame"))
			result = isTheRealMainFrame;
		if (Name.equals("activateWhatsThis"))
			result = activateWhatsThis;
		if (Name.equals("width"))
			result = width;
		if (Name.equals("height"))
			result = height;
		return result;
	}

	public void setDataModel(IData data) {
	}

	public IData getDataModel() {
		return null;
	}

	public void update() {
	}

	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * Closes the frame; for the real main frame this ends the application instead.
	 */
	@Override
	public void dispose() {
		dispose(true);
	}

	/**
	 * @param exitApplication true: if this is the real main frame, end the application (the
	 *            ExitManager may refuse, e.g. while an exchange runs, and the frame stays)
	 */
	public void dispose(boolean exitApplication) {
		// While isTheRealMainFrame is unset or false, dispose() only closes this frame.
		if (exitApplication && isTheRealMainFrame != null && isTheRealMainFrame.getValue()) {
			ExitManager.exit();
		} else {
			super.dispose();
		}
	}

	private void resizeFrame() {
		// A missing width or height keeps the current one. Only a width of 800 on a 1024x768 frame
		// gives 800x768.
		setSize(width != null ? width.getValue() : getWidth(), height != null ? height.getValue() : getHeight());
		centerOnScreen();
	}

	private void centerOnScreen() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// A 1024x768 frame on a 1920x1080 screen lands at (448, 156). A frame larger than the
		// screen gets a negative origin.
		setLocation((screenSize.width - getWidth()) / 2, (screenSize.height - getHeight()) / 2);
	}

	/**
	 * Ends the what's-this mode and shows the help of the view item under the given point of the
	 * glass pane (the nearest IWhatsThisInfo up the component tree).
	 */
	void showWhatsThis(Point point) {
		// The mode ends with this one click. activateWhatsThis is reset so the data matches the
		// hidden pane.
		m_whatsThisPane.setVisible(false);
		if (activateWhatsThis != null) {
			activateWhatsThis.setValue(false);
		}
		// The glass pane is not part of the layered pane, so the search finds the real component
		// underneath the click.
		Point inContent = SwingUtilities.convertPoint(m_whatsThisPane, point, getLayeredPane());
		Component comp = SwingUtilities.getDeepestComponentAt(getLayeredPane(), inContent.x, inContent.y);
		// Walks up to the nearest item with help text, skipping items whose name is null. If none
		// is found, no help is shown.
		while (comp != null && !(comp instanceof IWhatsThisInfo && ((IWhatsThisInfo) comp).getWhatsThisInfo() != null)) {
			comp = comp.getParent();
		}
		if (comp != null) {
			Point onScreen = new Point(point);
			SwingUtilities.convertPointToScreen(onScreen, m_whatsThisPane);
			new ViewWhatsThis(this, onScreen, ((IWhatsThisInfo) comp).getWhatsThisInfo());
		}
	}
}
