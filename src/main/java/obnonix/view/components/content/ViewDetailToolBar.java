/*
 * A non-floatable, borderless toolbar that turns each entry of its list model into a
 * ViewShadowIconButton with key prefix "menu", or into a separator when the entry key is
 * "separator". When a non-empty content id is set, each button is registered with SingletonIButton
 * as a multiple-content button under its entry key. An Unreger is recorded for each registration,
 * so the next update can unregister those buttons before the toolbar is rebuilt. Setting the
 * model, or the items "config", "contentId" or "layout", triggers that rebuild.
 */
package obnonix.view.components.content;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.selection.SingletonIButton;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.buttons.ViewShadowIconButton;

import java.awt.Container;
import java.awt.LayoutManager;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

public class ViewDetailToolBar extends JToolBar implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewDetailToolBar.class); 
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataString contentId = null;
	IDataList layout = null;
	
	/**
	 * child Class Override for registration 
	 */
	protected void registerChildren(String baseName) {}

	private static final long serialVersionUID = -1L;
	
	/**
	 * Starts as a DataNodeList named "model", so update has a list to iterate even before
	 * setDataModel is called.
	 */
	IDataList model = new DataNodeList("model");
	
	/**
	 * Holds one Unreger per registered button. InsertButtons fills it and RemoveButtons empties
	 * it.
	 */
	Vector<Unreger> m_buttons = null;
	Vector<String> m_keys = null;
	
	
	/**
	 * Konstruktor 
	 * 
	 */
	public ViewDetailToolBar() {
		super();
		m_buttons = new Vector<Unreger>();
		setFloatable(false);
		setBorderPainted(false);
		setBorder( BorderFactory.createEmptyBorder( ));
		setOpaque(false);
	}

	
	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(IViewItem obj, Object constaint) {
		add( obj.container(), constaint);
	}
	
	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout( mngr );
	}
	
	@Override
	public void setName(String name) {
		item_name = name;
		this.registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				config = (IDataList)Value;
				update();
			} catch (Throwable tr ) {
				logger.error( tr );
			}
		} 
		if (Name.equals("contentId")) {
			try {
				// The value must be an IDataString. Any other type fails the cast, which is
				// logged, and both the field and the buttons stay unchanged.
				contentId = (IDataString)Value;
				update();
			} catch (Throwable tr ) {
				logger.error( tr );
			}
		} 
		if (Name.equals("layout")) {
			try {
				layout = (IDataList)Value;
				update();
			} catch (Throwable tr ) {
				logger.error( tr );
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("contentId")) {
			result = contentId;
		}
		if (Name.equals("layout")) {
			result = layout;
		}
		return result;
	}

	@Override
	public void setDataModel(IData data) {
		// Data that is not a list is ignored, and the old model and buttons remain.
		if (!(data instanceof IDataList)) return;
		model = (IDataList)data;
		update();
	}

	@Override
	public IData getDataModel() {
		return model;
	}

	@Override
	public void update() {
		// The order matters. Old registrations are undone while m_buttons still lists them, then
		// the old components are dropped, and only then are new buttons added and registered.
		RemoveButtons();
        removeAll();
        InsertButtons(model);
	}

	public String getWhatsThisInfo() {
		return getName();
	}

	void InsertButtons(IDataList grp) {
		int buttonCount = 0;
		Object[]objs = grp.toArray();
		for (int i=0;i<objs.length;i++) {
			IData ln = (IData)objs[i];
			String cmd = ln.key();
			// A "separator" entry adds only a separator; it gets no button, registration or
			// Unreger.
			if (cmd.equals("separator")) {
				addSeparator();
			}
			else {
				ViewShadowIconButton but = new ViewShadowIconButton();
				but.setKeyPre("menu");
				but.setDataModel(ln);
				add(but);
				buttonCount ++;
				// A null or empty content id leaves the button unregistered and untracked, so
				// RemoveButtons has nothing to undo for it.
				if ((contentId != null) && (! contentId.value().isEmpty())) {
					SingletonIButton.registerMultipleContentButton(but, ln.key(), contentId.value());
					m_buttons.add(new Unreger(but, ln.key(), contentId.value()));
				}
			}
		}
	}
	
    /**
     * Runs each recorded unregistration once and then clears the list, so a later update does not
     * unregister the same button a second time.
     */
    void RemoveButtons() {
    	Iterator<Unreger> iter = m_buttons.iterator();
    	while (iter.hasNext()) {
    		Unreger but = iter.next();
    		but.run();
    	}
    	m_buttons.clear();
    } 

	/**
	 * Captures the button, key and content id at registration time. Unregistering therefore uses
	 * the same triple even after contentId has been replaced.
	 */
	class Unreger {
		ViewShadowIconButton m_button = null;
		String m_key = null;
		String m_contentId;
		
		public  Unreger(ViewShadowIconButton but, String key, String contentId) {
			m_key = key;
			m_button = but;
			m_contentId = contentId;
		}
		
		public void run() {
			SingletonIButton.unregisterMultipleContentButton(m_button, m_key, m_contentId);
		}
	}
	
}
