package obnonix.view.components.content;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.content_container.ViewTabbedContentContainer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLayeredPane;
import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

/**
 * Split view with a tree on the left and a detail view on the right; a transparent glass pane can
 * be layered on top to lock it.
 */
public class ViewContent extends ViewTransparentPanel implements IViewItem,
		IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewContent.class);

	// error flag
	boolean error_flag = false;

	// name of this item
	String item_name = null;

	// tree and detail view
	ViewContentTree tree = new ViewContentTree();
	ViewContentDetail detail = new ViewContentDetail();

	// configuration for this service
	IDataList config = null;

	// command for activation
	IData cmdActivate = null;

	// content id
	IData contentId = null;
	private static final long serialVersionUID = -1L;

	/**
	 * register service for children
	 * 
	 * @param baseName
	 *            name of current item
	 */
	@Override
	protected void registerChildren(String baseName) {
		// Children are registered under the parent name plus ".tree" and ".detail", so setName
		// must run before these children can be looked up.
		SingletonIViewManager.registerView(baseName + ".tree", tree);
		SingletonIViewManager.registerView(baseName + ".detail", detail);
	}

	/**
	 * @see javax.swing.JSplitPane
	 */
	JSplitPane m_split;

	/**
	 * locked glass pane
	 */
	ViewTransparentPanel m_glassPane;

	/**
	 * flag to show if glass pane is currently shown or not
	 */
	boolean m_lock;

	public ViewContent() {
		setLayout(new BorderLayout());

		// no lock currently set
		m_lock = false;

		// split view
		m_split = new JSplitPane();
		m_split.setOpaque(false);
		m_split.setBorder(BorderFactory.createEmptyBorder());
		m_split.setDividerSize(3);
		this.add(m_split, BorderLayout.CENTER);

		// glass pane
		m_glassPane = new ViewTransparentPanel();
		// The split and glass pane are sized by hand on every resize because the glass pane is
		// added outside the BorderLayout center and would otherwise not follow the panel size.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				m_split.setPreferredSize(getPreferredSize());
				m_split.setSize(getSize());
				m_split.setMinimumSize(getMinimumSize());
				m_split.setMaximumSize(getMaximumSize());

				m_glassPane.setPreferredSize(getPreferredSize());
				m_glassPane.setSize(getSize());
				m_glassPane.setMinimumSize(getMinimumSize());
				m_glassPane.setMaximumSize(getMaximumSize());
			}

		});
		// Consuming every mouse event on the glass pane keeps clicks from reaching the split view
		// while locked.
		m_glassPane.addMouseListener(new MouseListener() {
			
			/**
			 * @see java.awt.event.MouseListener
			 */
			public void mouseExited(MouseEvent e) {

				e.consume();

			}

			/**
			 * @see java.awt.event.MouseListener
			 */
			public void mouseEntered(MouseEvent e) {

				e.consume();

			}

			/**
			 * @see java.awt.event.MouseListener
			 */
			public void mouseReleased(MouseEvent e) {

				e.consume();

			}

			/**
			 * @see java.awt.event.MouseListener
			 */
			public void mousePressed(MouseEvent e) {

				e.consume();

			}

			/**
			 * @see java.awt.event.MouseListener
			 */
			public void mouseClicked(MouseEvent e) {

				e.consume();

			}
		});
	}

	/**
	 * @see obnonix.view.IViewItem#container()
	 */
	public Container container() {
		return this;
	}

	/**
	 * @see obnonix.view.IViewItem#addComp(obnonix.view.IViewItem,
	 *      java.lang.Object)
	 */
	public void addComp(IViewItem obj, Object constaint) {
	}

	/**
	 * @see obnonix.view.IViewItem#setLayoutMngr(java.awt.LayoutManager)
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * @see obnonix.view.IViewItem#setName(java.lang.String)
	 */
	public void setName(String name) {
		item_name = name;

		registerChildren(item_name);

		tree.setName(getName() + ".tree");
		detail.setName(getName() + ".detail");
	}

	/**
	 * @see obnonix.view.IViewItem#getName()
	 */
	public String getName() {
		return item_name;
	}

	/**
	 * @see obnonix.view.IViewItem#setError(boolean)
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/**
	 * @see obnonix.view.IViewItem#setShow(boolean)
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	/**
	 * @see obnonix.view.IViewItem#setEnable(boolean)
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	/**
	 * @see obnonix.view.IViewItem#setItem(java.lang.String,
	 *      obnonix.data.IData)
	 */
	public void setItem(String Name, IData Value) {
		// The three keys are checked independently; an unknown key is silently ignored, and a
		// wrong type for "config" is only logged.
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;

				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}

		if (Name.equals("cmdActivate")) {
			try {
				cmdActivate = Value;

				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}

		if (Name.equals("contentId")) {
			try {
				contentId = Value;

				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	/**
	 * @see obnonix.view.IViewItem#getItem(java.lang.String)
	 */
	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config")) {
			result = config;
		}

		if (Name.equals("cmdActivate")) {
			result = cmdActivate;
		}

		if (Name.equals("contentId")) {
			result = contentId;
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * obnonix.view.IViewItem#setDataModel(obnonix.data.IDataList)
	 */
	public void setDataModel(IData data) {
		// get data
		IDataList ln = (IDataList) data;

		// set to split view
		m_split.setLeftComponent(tree);
		// Tree and detail are placed on each data model change, not in the constructor, so the
		// split stays empty until the first model arrives.
		m_split.setRightComponent(detail);

		// set as model to base view
		tree.setDataModel(ln);

		// our parent must be a tabbed container
		ViewTabbedContentContainer parent = (ViewTabbedContentContainer) this
				.getParent();

		// the views are activated by the parent container
		if (parent != null && parent.getSelectedComponent() == this) {
			// activate all functions
			SingletonICmdServer.doCmd((ICmd) cmdActivate);
		}
	}

	/**
	 * @see obnonix.view.IViewItem#getDataModel()
	 */
	public IData getDataModel() {
		return null;
	}

	/**
	 * @see obnonix.view.IViewItem#update()
	 */
	public void update() {

	}

	/**
	 * @see obnonix.view.IWhatsThisInfo#getWhatsThisInfo()
	 */
	/** info text for what's this help */
	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * check if we are locked or not
	 */
	public boolean isLocked() {
		return m_lock;
	}

	/**
	 * lock or unlock this view by adding or removing the glass pane
	 * 
	 * @param doLock
	 */
	public void lock(boolean doLock) {
		// I want to lock and I am not already locked?
		if (doLock == true && m_lock == false) {
			// add glass pane
			add(m_glassPane, 0);

			// set lock flag
			m_lock = doLock;
		}

		// I want to unlock and I am locked?
		if (doLock == false && m_lock == true) {
			// remove glass pane
			remove(m_glassPane);
			if (getLayout() instanceof BorderLayout) {
				add(m_split, BorderLayout.CENTER);
			}

			// set lock flag
			m_lock = doLock;
		}

	}

	/**
	 * get the contained split pane
	 * 
	 * @return the split pane
	 */
	public JSplitPane getSplit() {
		return m_split;
	}
}
