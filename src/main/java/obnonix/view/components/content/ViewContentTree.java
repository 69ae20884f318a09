/*
 * Builds a tree panel with a content toolbar and a refresh button on top, an optional search bar
 * below them with a text field and execute and reset buttons, and the tree underneath. setName
 * registers the children with the view manager, shows the search bar only for certain name
 * prefixes and names the tree. setItem collects command data and a content group, and update binds
 * the commands to the buttons and registers the content toolbar once. setDataModel puts a data
 * list into the tree's model and then registers the buttons with the enclosing ViewContent, which
 * only succeeds once this panel sits inside one.
 */
package obnonix.view.components.content;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.selection.SingletonIButton;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewToolBar;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.ViewTree;
import obnonix.view.components.buttons.ViewIconButton;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.models.ViewHydroTreeModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewContentTree extends ViewTransparentPanel 
							implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewContentTree.class);
 

	boolean error_flag = false;
	String  item_name  = null;
		
	/**
	 * The constructor takes this tree's own model, and setDataModel reuses it by swapping only its
	 * inner list.
	 */
	ViewTree treeIntern = new ViewTree();
	ViewContentTreeToolBar contentToolbar = new ViewContentTreeToolBar();
	
	IData      cmdRefreshChanges             = null;
	IDataList  config 	                     = null;
	IData      cmdSearch                     = null;
	IData      contentGroup                  = null;
	IData      cmdExecuteSearch		 		 = null;
	IData      cmdResetSearch                = null;
	
	ViewLineString search_criteria 	      	 = new ViewLineString();


	private static final long serialVersionUID = -1L;
	
	ViewHydroTreeModel model 			 = null;
	 
	ViewToolBar refreshChangesToolbar    = null;
	ViewIconButton btn_refresh           = null;
	
	ViewToolBar searchToolbar            = null;
	ViewIconButton btn_execute_search	 = null;
	ViewIconButton btn_reset_search	 	 = null;
	
	
	/**
	 * Name prefixes for which setName shows the search bar.
	 */
	private final static String TAB_CUSTOMER_NAME    = "main.tabber.customer_2";
	private final static String TAB_CUSTOMER_NUMBER  = "main.tabber.customer_3";
	private final static String TAB_METER_NUMBER     = "main.tabber.meter_2";
	
	private final static String VIEW_ICON_BTN_EXECUTE_SEARCH	   = "button.search";
	private final static String VIEW_ICON_BTN_RESET_SEARCH	       = "button.cancel";
	
	/**
	 * Guards update so the content toolbar is registered with the menu manager at most once.
	 */
	boolean isRegistered = false;	

	/**
	 * Called from setName; registers the tree, the content toolbar and the search field under the
	 * panel's name plus a fixed suffix, so others can look them up by name.
	 */
	protected void registerChildren(String baseName) {
		SingletonIViewManager.registerView(baseName + ".treeIntern", treeIntern);
		SingletonIViewManager.registerView(baseName + ".contentToolbar", contentToolbar);	
		SingletonIViewManager.registerView(baseName + ".search_criteria", search_criteria);	
	}
	
	public ViewContentTree() {
		super();		
		this.setBackground(UIManager.getColor("bright"));
		// Nimm eine Referenz auf das Model des Baumes, das bereitgestellt wird.
		model = (ViewHydroTreeModel)treeIntern.getDataModel();
		
		// Refresh bar: not floatable, transparent, with a trailing FlowLayout so the button sits
		// at the right edge.
		refreshChangesToolbar = new ViewToolBar();
		refreshChangesToolbar.setFloatable(false);	
		refreshChangesToolbar.setLayout(new FlowLayout(FlowLayout.TRAILING, 0, 0));
		refreshChangesToolbar.setOrientation(JToolBar.HORIZONTAL);
		refreshChangesToolbar.setMargin(new Insets(0, 0, 0, 0));
		refreshChangesToolbar.setOpaque(false);
		btn_refresh = new ViewIconButton("button.refresh");
		refreshChangesToolbar.add(btn_refresh);

		searchToolbar = new ViewToolBar();
		searchToolbar.setFloatable(false);	
		searchToolbar.setLayout(new GridBagLayout());
		searchToolbar.setOrientation(JToolBar.HORIZONTAL);
		searchToolbar.setMargin(new Insets(0, 0, 0, 0));
		searchToolbar.setOpaque(false);

		// Search bar grid: the field in column 0 takes all spare width while the two buttons keep
		// their own size.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 100;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// Replaces the field made at declaration; registerChildren runs later from setName, so
		// this instance is the one registered.
		search_criteria = new ViewLineString();
		search_criteria.setDataModel(new DataString("tree.search_criteria"));
		search_criteria.setToolTipText(SingletonIDataLanguage.getNative("tree", "search_criteria", "tooltip"));		

		searchToolbar.add(search_criteria, gbc);

		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		btn_execute_search = new ViewIconButton(ViewContentTree.VIEW_ICON_BTN_EXECUTE_SEARCH);
		searchToolbar.add(btn_execute_search, gbc);		

		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		btn_reset_search = new ViewIconButton(ViewContentTree.VIEW_ICON_BTN_RESET_SEARCH);
		searchToolbar.add(btn_reset_search, gbc);		

		this.setLayout(new GridBagLayout());
		// Main grid: row 0 holds the stretching content toolbar and the refresh bar with weightx
		// 0, row 1 the search bar across both columns, and row 2 the tree, which alone has
		// vertical weight and so gets all spare height.
		GridBagConstraints cs = new GridBagConstraints();
		cs.weightx = 100;
		cs.weighty = 0;
		cs.fill = GridBagConstraints.BOTH;
		cs.gridwidth = 1;
		cs.gridheight = 1;
		cs.gridx = 0;
		cs.gridy = 0;
		cs.weightx = 100;
		add(contentToolbar, cs);

		cs.fill = GridBagConstraints.BOTH;
		cs.gridx = 1;
		cs.gridy = 0;
		cs.weightx = 0;
		add(refreshChangesToolbar, cs);

		cs.weightx = 100;
		cs.weighty = 0;
		cs.fill = GridBagConstraints.BOTH;
		cs.gridwidth = 2;
		cs.gridheight = 1;
		cs.gridx = 0;
		cs.gridy = 1;
		cs.weightx = 100;
		add(searchToolbar, cs);
		
		cs.gridx = 0;
		cs.gridy = 2;
		cs.gridwidth = 2;
		cs.weightx = 100;
		cs.weighty = 100;
		add(treeIntern, cs);
		
		// The border label shares row 1 across both columns with the search bar; its one-pixel top
		// matte border draws a line in that row.
		cs.gridy = 1;
		cs.weighty = 0;
		final ViewLabel borderLabel = new ViewLabel();
		borderLabel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, UIManager.getColor("SplitPane.background")));		
		add(borderLabel, cs);
		
		// Re-lays out the children whenever the panel is resized.
		this.addComponentListener(new ComponentListener() {
		
			public void componentShown(ComponentEvent e) {}
		
			public void componentResized(ComponentEvent e) {
				ViewContentTree.this.doLayout();						
			}
		
			public void componentMoved(ComponentEvent e) {}
		
			public void componentHidden(ComponentEvent e) {}

		});		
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
	
	/**
	 * A null name hides the search bar, and by Java string concatenation the children are
	 * registered and the tree is named with the text "null" in place of the name.
	 */
	public void setName(String name) {
		this.item_name = name;
		this.registerChildren(item_name);
		
		// Setze Anzeige der Suchtoolbar
		if(this.item_name != null && 
		   (this.item_name.startsWith(TAB_CUSTOMER_NUMBER) ||
			this.item_name.startsWith(TAB_CUSTOMER_NAME)   ||
			this.item_name.startsWith(TAB_METER_NUMBER)        )) {
			searchToolbar.setVisible(true);
		} else {
			searchToolbar.setVisible(false);
		}

		// Setze den Namen von TreeIntern mit dem Namen von this und der Endung ".treeIntern"
		this.treeIntern.setName(this.getName() + ".treeIntern");		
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

	public void setEnable(boolean flag) {
		this.setEnabled(flag);		
	}

	/**
	 * Each key is checked on its own and update runs after each; only "config" is cast, so only it
	 * can fail, which is logged and leaves the old list.
	 */
	public void setItem(String Name, IData Value) {				
		if(Name.equals("cmdRefreshChanges")) {
			try {
				this.cmdRefreshChanges = Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}						

		if(Name.equals("config")) {
			try {
				this.config = (IDataList)Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}

		if(Name.equals("cmdSearch")) {
			try {
				cmdSearch = Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}

		if(Name.equals("contentGroup")) {
			try {
				this.contentGroup = Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}				

		if(Name.equals("cmdExecuteSearch")) {
			try {
				this.cmdExecuteSearch = Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}				

		if(Name.equals("cmdResetSearch")) {
			try {
				this.cmdResetSearch = Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}				
	}
	
	public IData getItem(String Name) {
		IData result = null;

		if(Name.equals("cmdRefreshChanges")) {
			result = this.cmdRefreshChanges;
		}

		if(Name.equals("config")) {
			result = this.config;
		}

		if(Name.equals("cmdSearch")) {
			result = this.cmdSearch;
		}
		
		if(Name.equals("contentGroup")) {
			result = this.contentGroup;
		}		
		
		if(Name.equals("cmdExecuteSearch")) {
			result = this.cmdExecuteSearch;
		}		
		
		if(Name.equals("cmdResetSearch")) {
			result = this.cmdResetSearch;
		}		
		
		return result;
	}		

	/**
	 * Remembers the model's current list and swaps in the new one; on null it clears the tree's
	 * model and returns before any button registration. A non-list value fails the cast before the
	 * swap, and any failure puts the remembered list back.
	 */
	public void setDataModel(IData data) {
		IDataList old = null;
		try {
			if(model != null) {
				old = model.getInnerObj();
				model.setInnerObj((IDataList)data);			
			}
			if(data == null) {
				treeIntern.setDataModel(null);
				return;
			}
			
			// Every call with data registers all three buttons again under the same names.
			if(model != null) treeIntern.setDataModel(model);
			// Registriere alle Buttons, nachdem alle Daten gesetzt sind.
			registerButton(this.btn_refresh, "refresh");
			registerButton(this.btn_execute_search, "execSearch");
			registerButton(this.btn_reset_search, "resetSearch");			
		}
		catch(Throwable tr) {
			logger.error(tr.getLocalizedMessage());
			if(model != null) model.setInnerObj(old);
		}	
	}
	
	public IData getDataModel() {
		return model;
	}
	
	/**
	 * Each command's key is overwritten with the fixed button key before the button takes the
	 * command as its model, whatever key the command had.
	 */
	public void update() {
		
		if(this.cmdRefreshChanges != null) { 
			cmdRefreshChanges.setKey("button.refresh");		
			// Setze die Descriptoren für das Icon
			btn_refresh.setDataModel(cmdRefreshChanges);		
		}

		if(this.cmdExecuteSearch != null) { 
			cmdExecuteSearch.setKey(ViewContentTree.VIEW_ICON_BTN_EXECUTE_SEARCH);		
			// Setze die Descriptoren für das Icon
			btn_execute_search.setDataModel(cmdExecuteSearch);		
		}

		if(this.cmdResetSearch != null) { 
			cmdResetSearch.setKey(ViewContentTree.VIEW_ICON_BTN_RESET_SEARCH);		
			// Setze die Descriptoren für das Icon
			btn_reset_search.setDataModel(cmdResetSearch);		
		}		
		
		// Uses the content group's value at this moment; a contentGroup set later is not
		// registered again.
		if(!isRegistered && contentGroup != null) {
			SingletonIMenuManager.registerContentToolbar(contentToolbar, contentGroup.value());
			this.isRegistered = true;
		}
	}

	public String getWhatsThisInfo() {
		return this.getName(); 
	}
	
	/**
	 * Walks up the parents to the nearest ViewContent and registers the button under its contentId
	 * value; with no such ancestor or no contentId, nothing is registered.
	 */
	private void registerButton(JButton button, String name) {
		// Registriere den Button beim umgebenden Content
		Component search = this.getParent();
		while(search != null && !(search instanceof ViewContent)) search = search.getParent();
		if(search != null) {
			IData data = ((ViewContent)search).getItem("contentId");
			if(data != null) {
				SingletonIButton.registerContentButton(button, name, data.value());					
			}			
		}
	}
		
	public void updateUI() {
		super.updateUI();
	}
	
	/**
	 * Hands callers the search field itself, so they read the search criteria from it.
	 */
	public ViewLineString getFilterValue() { return this.search_criteria; }	
}
