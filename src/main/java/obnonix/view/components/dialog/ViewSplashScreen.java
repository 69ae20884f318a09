/*
 * Shows an undecorated, non-resizable start-up window. The icon named by the loaded logo's splash
 * entry fills the centre, and a ViewIsAliveBar runs along the bottom. It reuses ViewMain as its
 * window and adds the IViewItem plumbing, keeping only a name, an error flag and a "config" list
 * item. The data model calls store and return nothing.
 */
package obnonix.view.components.dialog;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;
import obnonix.view.components.ViewIsAliveBar;
import obnonix.view.components.ViewMain;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

public class ViewSplashScreen extends ViewMain implements IViewItem,IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewSplashScreen.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	private static final long serialVersionUID = -1L;

	/**
	 * Overrides ViewMain's hook with no action, so setName registers no children.
	 */
	@Override
	protected void registerChildren(String parent_name) {
	}

	public ViewSplashScreen() {
		super();
		setUndecorated(true);
		setResizable(false);
		final JLabel labelImage = new JLabel(SingletonIIconManager.getIcon(BasicConfigManager.loadLogo().splash(),"abort"),SwingConstants.CENTER);
		labelImage.setIconTextGap(0);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(labelImage,BorderLayout.CENTER);
		// The bar sits under the image in the south region. The content pane's border is then
		// replaced with an empty one so both reach the window edges.
		final ViewIsAliveBar bar = new ViewIsAliveBar();
		getContentPane().add(bar,BorderLayout.SOUTH);
		((JPanel)getContentPane()).setBorder(BorderFactory.createEmptyBorder());
		// Centre screen
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Places the top-left corner so the window's current bounds are centred on the screen: a
		// 1920 by 1080 screen and a 400 by 300 window give (760, 390).
		setLocation((screenSize.width-this.getBounds().width)/2,(screenSize.height-this.getBounds().height)/2);
		Dimension s = getSize();	
		// pack sizes the window to the preferred sizes of the image and the bar.
		pack();
		s = getSize();	
		s = bar.getSize();
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(final IViewItem obj, final Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(final LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(final String name) {
		item_name = name;
		registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(final boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(final boolean flag) {
		setVisible(flag);
	}

	@Override
	public void setEnable(final boolean flag) {
		setEnabled(flag);
	}

	@Override
	public void setItem(final String Name, final IData Value) {
		if (Name.equals("config")) {
			try {
				// A Value that is not an IDataList fails the cast, which is logged, and config
				// stays unchanged; any other name is ignored.
				config = (IDataList)Value;
				update();
			} catch (final Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(final String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}

	@Override
	public void setDataModel(final IData data) {
	}

	@Override
	public IData getDataModel() {
		return null;
	}
	@Override
	public void update() {
	}
	@Override
	public String getWhatsThisInfo() {
		return getName();
	}
	@Override
	public void dispose() {
		// Disposes through ViewMain's dispose(boolean) with false instead of the no-argument
		// version.
		super.dispose(false);
	}
}
