/*
 * Lays out a progress panel with a title, a progress bar and an abort button stacked in a
 * GridBagLayout. One DataInt model is shared by the title and the bar through setDataModel. The
 * min and max IDataInt items are pushed to the bar by update, which setItem calls after each
 * accepted value. Callers react to the abort button through addAbortButtonListener.
 */
package obnonix.view.components.content;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.IDataInt;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.ViewProgressBar;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewShadowButton;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class ViewContentTableProgress extends ViewTransparentPanel 
									    implements IViewItem, IWhatsThisInfo {

	protected void registerChildren(String baseName) {}
	
	static Logger logger = LoggerMngr.getLogger(ViewContentTableProgress.class); 
	
	boolean 	error_flag = false;
	String  	item_name  = null;

	IDataList   config     				  = null;
	IDataInt    min        				  = null;
	IDataInt    max        				  = null;
	IData       dynamic_title_key		  = null;

	private static final long serialVersionUID = -1L;
	
	private DataInt m_model = null;
	private ViewProgressBar m_viewProgress  = null;
	private ViewPageDescription m_viewTitle = null;
	private ViewShadowButton m_viewButtonAbort   = null;
	
	/**
	 * The defaults give a range of 0 to 100 and a progress of 0 until setItem or setDataModel
	 * replace them.
	 */
	public ViewContentTableProgress() {
		super();		
		
		min = DataInt.create("min", 0);
		max = DataInt.create("max", 100);
		m_model = DataInt.create("proress", 0);		
		dynamic_title_key = new DataVoid("table.sort_information");

		m_viewProgress = new ViewProgressBar();
		m_viewTitle    = new ViewPageDescription(dynamic_title_key.key());
		m_viewButtonAbort = new ViewShadowButton("button.abort");

		this.setLayout(new GridBagLayout());

		// Title
		GridBagConstraints cs = new GridBagConstraints(0, 0, 2, 1, 100, 100, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 1), 0, 24);
		// Row 0 is an empty spacer with weighty 100 and 24 pixels of internal height; with the
		// equally weighted filler in row 4 it shares the spare height, keeping rows 1 to 3 centred
		// vertically.
		add(new JLabel(), cs);		
		// The same constraints object is reused, so each row changes only what differs; the fill
		// BOTH set for the bar also holds for rows 3 and 4.
		cs.gridy = 1;
		cs.weighty = 0;
		add(m_viewTitle, cs);		

		// Fortschrittsbalken für den Fortschritt der SortUp/Down-Action
		cs.gridy = 2;
		cs.fill = GridBagConstraints.BOTH;
		add(m_viewProgress, cs);
		
		// Button zum Abbrechen
		cs.gridy = 3;
		cs.gridwidth = 1;
		// In row 3 the empty label in column 0 takes all spare width while the button in column 1
		// has weightx 0, which pushes the button to the right edge.
		add(new JLabel(), cs);		
		cs.gridx = 1;
		cs.weightx = 0;
		add(m_viewButtonAbort, cs);
		
		// Rest des Panels mit leerer Anzeige auffüllen
		cs.gridy = 4;
		cs.gridx = 0;
		cs.weightx = 100;
		cs.weighty = 100;
		add(new JLabel(), cs);
	}

	public Container container() {
		return this;
	}
	
	public void addComp(IViewItem obj, Object constaint) {		
		this.add(obj.container(), constaint);		
	}
	
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}
	
	public void setName(String name) {
		this.item_name = name;
		this.registerChildren(item_name);
	}
	
	public String getName() {
		return this.item_name;
	}
	
	public void setError(boolean flag) {
		error_flag = flag;		
	}

	public void setShow(boolean flag) {
		this.setVisible(flag);		
	}

	/**
	 * Passes the flag to all three children as well, since in Swing disabling a container does not
	 * disable its components.
	 */
	public void setEnable(boolean flag) {
		this.setEnabled(flag);
		m_viewButtonAbort.setEnable(flag);
		m_viewProgress.setEnable(flag);
		m_viewTitle.setEnable(flag);
	}

	/**
	 * Each key is checked on its own and update runs after each accepted value; a value of the
	 * wrong type fails the cast, is logged, and leaves the previous one. A null passes the cast
	 * and is stored, and update then skips it.
	 */
	public void setItem(String Name, IData Value) {
		if(Name.equals("config")) {
			try {
				this.config = (IDataList)Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}

		if(Name.equals("min")) {
			try {
				this.min = (IDataInt)Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}

		if(Name.equals("max")) {
			try {
				this.max = (IDataInt)Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}		

		if(Name.equals("dynamic_title_key")) {
			try {
				this.dynamic_title_key = Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}		
	}
	
	public IData getItem(String Name) {
		IData result = null;
		if(Name.equals("config")) {
			result = this.config;
		}

		if(Name.equals("min")) {
			result = this.min;
		}
	
		if(Name.equals("max")) {
			result = this.max;
		}
		
		if(Name.equals("dynamic_title_key")) {
			result = this.dynamic_title_key;
		}

		return result;
	}		

	/**
	 * Only a DataInt is accepted; anything else, null included, is ignored and the previous model
	 * stays. The same object goes to the title and the bar, so both follow one value.
	 */
	public void setDataModel(IData data) {
		if(data instanceof DataInt) {
			m_model = (DataInt)data;
			m_viewTitle.setDataModel(data);
			m_viewProgress.setDataModel(m_model);
		}		
	}
	
	public IData getDataModel() {
		return m_model;
	}
	
	/**
	 * A null bound is not pushed, so the bar keeps its earlier setting for it.
	 */
	public void update() {
		if (max != null) m_viewProgress.setItem("maximum", max);
		if (min != null) m_viewProgress.setItem("minimum", min);
	}

	public String getWhatsThisInfo() {
		return this.getName(); 
	}		
	
	public void addAbortButtonListener(ActionListener listener) {
		m_viewButtonAbort.addActionListener(listener);
	}
}
