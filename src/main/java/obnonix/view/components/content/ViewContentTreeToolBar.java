/*
 * A horizontal, non-floatable, transparent toolbar that shows one ViewToolButton for each entry of
 * its list data model. Setting the model, or the items "config" or "contentId", calls update,
 * which removes all children and builds the buttons again. When a contentId is set, each new
 * button is also registered with SingletonIButton under its entry key and the content id's value.
 * Every size query reports the height of the ViewFlowCorrect layout, so preferred, minimum,
 * maximum and current size all share that height.
 */
package obnonix.view.components.content;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.selection.SingletonIButton;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.buttons.ViewToolButton;
import obnonix.view.layouts.ViewFlowCorrect;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

public class ViewContentTreeToolBar extends JToolBar implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewContentTreeToolBar.class); 
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IData contentId = null;
	
	/**
	 * child Class Override for registration 
	 */
	protected void registerChildren(String baseName) {}

	private static final long serialVersionUID = -1L;
	
	/**
	 * Stays null until setDataModel receives an IDataList. update needs it, so an update reached
	 * through setItem before that ends in an exception that setItem logs instead of throwing.
	 */
	IDataList model = null;

	/**
	 * Kept as a field because getHeight reads its height, and all the size methods depend on that.
	 */
	ViewFlowCorrect layout = null;
	
	
	/**
	 * Konstruktor 
	 * 
	 */
	public ViewContentTreeToolBar() {
		super();
		setBorderPainted(false);
		setBorder( BorderFactory.createEmptyBorder( ));
		setFloatable(false);
		layout = new ViewFlowCorrect();
		setLayout( layout );
		setOrientation( JToolBar.HORIZONTAL ); 
		setMargin( new Insets(0,0,0,0) ); 	
		setOpaque(false);
		setMinimumSize(new Dimension(0,0));
		setMaximumSize(new Dimension(10000,10000));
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
		// A null Name throws here, and unknown names are ignored. The checks are not chained with
		// else, but the names differ, so at most one branch runs.
		if (Name.equals("config")) {
			try {
				// A value that is not an IDataList fails the cast, which is caught and logged, and
				// update is skipped.
				config = (IDataList)Value;
				update();
			} catch (Throwable tr ) {
				logger.error( tr );
			}
		} 
		if (Name.equals("contentId")) {
			try {
				contentId = Value;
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
		return result;
	}

	@Override
	public void setDataModel(IData data) {
		// Data that is not a list is ignored, so the current model and buttons stay as they are.
		if (data instanceof IDataList) {
			model = (IDataList)data;
			update();
		}
	}

	@Override
	public IData getDataModel() {
		IData result = null;
		result = model;
		return result;
	}

	@Override
	public void update() {
        // Clearing first keeps repeated updates from stacking duplicate buttons.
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
			ViewToolButton but = new ViewToolButton();
			but.setDataModel(ln);
			add(but);
			buttonCount ++;
			// Without a contentId the buttons are still shown but are not registered.
			if (contentId != null ) {
				SingletonIButton.registerContentButton(but, ln.key(), contentId.value());
			}
		}
	}
	
	/**
	 * getPreferredSize mit der Höhe aus dem FlowCorrect-Layout
	 */
	public Dimension getPreferredSize() {
		// The width comes from Swing's computation; the height comes from the overridden
		// getHeight, that is from the layout.
		return new Dimension(super.getPreferredSize().width, getHeight());
	}	

	/**
	 * getMaximumSize mit der Höhe aus dem FlowCorrect-Layout
	 */
	public Dimension getMaximumSize() {
		return new Dimension(super.getMaximumSize().width, getHeight());	
	}	

	/**
	 * getMinimumSize mit der Höhe aus dem FlowCorrect-Layout
	 */
	public Dimension getMinimumSize() {
		return new Dimension(super.getMinimumSize().width, getHeight());	
	}	

	/**
	 * getSize mit der minimalen Breite und der Höhe aus dem FlowCorrect-Layout
	 */
	public Dimension getSize() {
		// Reports the minimum width, not the current width, together with the layout height.
		return new Dimension(super.getMinimumSize().width, getHeight());	
	}	

	/**
	 * 
	 * @return int Höhe aus dem FlowCorrect-Layout
	 */
	public int getHeight() {
		// Overrides Component.getHeight, so any Swing code asking this toolbar for its height gets
		// the layout's value.
		return layout.getHeight();
	}
	
}
