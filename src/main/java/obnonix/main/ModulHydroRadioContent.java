/*
 * Builds and drives one configured content screen, made of a tree, a detail head and a table. A
 * nested creator makes the module only when the feature checks allow it. init builds the view
 * model and binds each UI command to a handler method here. The handlers answer tree and table
 * selections by switching buttons and popup items, save edits through the logic manager, and mark
 * trees dirty so they reload. contentName, m_bHasStarted and m_bHassematicRowsOnTable are shared
 * across handlers: treeSelect writes the row flag, and contentActivate and tableSelect read it.
 * Handlers that touch content_view rely on init having built it.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.activity.ActivityLogFactory;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdCommentList;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.CmdFlagList;
import obnonix.cmd.CmdKeyValue;
import obnonix.cmd.CmdNodeSet;
import obnonix.cmd.CmdPosition;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.config.BasicConfigManager;
import obnonix.config.SingletonIConfigMngr;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataContentConfig;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.data.extend.DataMetaInfoTagRef;
import obnonix.data.extend.DataMetaRowSemantic;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.dataanalyses.SingletonIDataThemeMngr;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.DataHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonIButton;
import obnonix.selection.SingletonISelection;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view.models.ViewHydroTreeModel;
import obnonix.view.table_resolve.SingletonIResolveJobDispatcher;
import obnonix.view_facade.HydroRadioContentModel;

import java.awt.Color;

import org.apache.log4j.Logger;

/**
 * The cmd_ handler identifiers passed to the command objects in init are not declared here, so
 * they come from the supertypes. Each handler returns a boolean status.
 */
public class ModulHydroRadioContent extends ModulHydroRadioContentBase
{
	/**
	 * One logger is shared by all instances. It writes debug traces of handled commands and errors
	 * from layout, sort and unknown commands.
	 */
	static Logger         logger         = LoggerMngr.getLogger(ModulHydroRadioContent.class);
	/**
	 * Created only in init, and only when m_config is non-null. Handlers use it without a null
	 * check, so they assume init ran with a root config.
	 */
	HydroRadioContentModel		content_view;
	/**
	 * Set only when the constructor receives a DataContentConfig. Its key becomes contentName, and
	 * its toolbar_id decides whether the meter replace actions are enabled.
	 */
	DataContentConfig contentConf = null;
	/**
	 * Written by treeSelect and read by contentActivate and tableSelect. It is true when the shown
	 * rows carry a DataMetaRowSemantic, or when no single detail is shown. While it is true, the
	 * delete buttons stay enabled even if table rows are selected.
	 */
	boolean m_bHassematicRowsOnTable = false;
	
	/**
	 * Key of contentConf, set in init. It names this content's selection slot, tree, buttons and
	 * resolve table, and stays null when there is no contentConf.
	 */
	String contentName = null;
	/**
	 * Stays false until the end of init. Before then, treeSelect ignores selections and
	 * contentActivate skips the buttons that depend on the tree.
	 */
	boolean m_bHasStarted = false;
	
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		/**
		 * Stays null unless the constructor got a non-empty element name to load a filter config
		 * from.
		 */
		IDataList config_model = null;
		String id = "";
		public Creator(String ele)
		{
			// A null or empty name skips loading but is still stored as the parameter id.
			if ((ele != null) && (ele.length() > 0))
				config_model = BasicConfigManager.loadDatabaseContentFilter(ele);
			id = ele;
		}
		public Creator()
		{
		}
		public String getName()
		{
			return ModulHydroRadioContent.class.getName();
		}
		public String getParamId()
		{
			return id;
		}
		/**
		 * The id parameter shadows the field, so the module is built with the caller's id and not
		 * getParamId(). It returns null when the main feature, or a wizard feature required by the
		 * config key, is not allowed.
		 */
		public IModul[] create(String id)
		{
			if (FeatureMngr.isModuleAllowed("obnonix.main.HydroRadioContent", ""))
			{
				// check wizard for new alarm_monitor, if its a alarm_monitor
				if (config_model.key().indexOf("alarm_monitor") >= 0)
				{
					// The key is matched as a substring, so any key containing "alarm_monitor"
					// anywhere, such as "x_alarm_monitor_y", also needs the new alarm monitor
					// wizard.
					if(!FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionNewAlarmMonitor", "new_alarm_monitor"))
						return null;
				}
				// check wizard for new mbus_module_config, if its a mbus
				if (config_model.key().indexOf("mbus") >= 0)
				{
					// Likewise, any key containing "mbus" needs the mbus module config wizard. A
					// key can meet both checks and then needs both features.
					if(!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardMbus_module_config", "mbus_module_config"))
						return null;
				}
				// Exactly one module is created for each allowed call.
				return new IModul[] { new ModulHydroRadioContent(id, config_model) }; 
			}
			return null;
		}
	}
	
	
	/**
	 * Any list that is not a DataContentConfig, or one without a root config, leaves contentConf
	 * or m_config null, and init then builds no view.
	 */
	ModulHydroRadioContent(String id, IDataList ele)
	{
		super(id, ele);
		if (ele instanceof DataContentConfig)
		{
			contentConf = (DataContentConfig)ele;
			if (contentConf.root_config() != null)
			{
				// The root config and its filter are given the content's key, so data loaded
				// through this config is tagged with the same name as the content.
				m_config = contentConf.root_config();
				m_config.setKey(contentConf.key());
				m_config.filter().setKey(contentConf.key());
			}
		}
	}

	/**
	 * Its null initializer runs before the constructor body, so the assignment made in the
	 * constructor is kept. A non-null value here is the sole condition for init to build the view.
	 */
	DataFilterRootConfig m_config = null;

	/**
	 * Makes this content the current selection and switches the delete, meter value edit and meter
	 * replace buttons to match the present state. It then points the resolve dispatcher at this
	 * content's table and always returns true.
	 */
	@Override 
	public boolean contentActivate(IUser user,CmdEmpty cmd)
	{
		boolean erg = true;
		SingletonISelection.setCurrentSelection(contentName);
		logger.debug("cmd contentActivate -> " + contentName);
		// Delete is disabled only when rows are selected and the rows have no row semantic. For
		// example, if the flag is false and a row is selected, the buttons are disabled; if the
		// flag is true, they are enabled whatever is selected.
		if (!m_bHassematicRowsOnTable && SingletonISelection.hasTableSelection())
		{
			// deactivate delete-Buttons
			SingletonIButton.activateButton("deleteCustomer", false);
			SingletonIButton.activateContentButton("deleteCustomer", false);
			SingletonIButton.activateButton("deleteMeter", false);
			SingletonIButton.activateContentButton("deleteMeter", false);
			SingletonIButton.activateButton("deleteTour", false);
			SingletonIButton.activateContentButton("deleteTour", false);
			SingletonIButton.activateButton("deleteMBus", false);
			SingletonIButton.activateContentButton("deleteMBus", false);
		}
		else
		{
			// activate delete-Buttons
			SingletonIButton.activateButton("deleteCustomer", true);
			SingletonIButton.activateContentButton("deleteCustomer", true);
			SingletonIButton.activateButton("deleteMeter", true);
			SingletonIButton.activateContentButton("deleteMeter", true);
			SingletonIButton.activateButton("deleteTour", true);
			SingletonIButton.activateContentButton("deleteTour", true);
			SingletonIButton.activateButton("deleteMBus", true);
			SingletonIButton.activateContentButton("deleteMBus", true);
		}
		// Reads index 0 of the tree selection and casts it to DataProxyTree. This assumes a
		// non-empty selection of proxy tree items once the module has started.
		if (m_bHasStarted)
		{
			DataDetail currentDetail = ((DataProxyTree)SingletonISelection.getTreeSelection().getData(0)).proxy_detail();
			// Meter value editing is offered only when the selected node's head info wraps a
			// DataMetaInfoMeter. The null checks cover nodes without head info.
			if (currentDetail.headinfo() != null && currentDetail.headinfo().inner() != null && currentDetail.headinfo().inner() instanceof DataMetaInfoMeter)
			{
				SingletonIButton.activateContentPopupItem("measvalEdit", "treeMenu", contentName, true);
				SingletonIButton.activateContentPopupItem("measvalEdit", "tableMenu", contentName, true);
				SingletonIButton.activateContentButton("measvalEdit", true, contentName);
				SingletonIButton.activateButton("measvalEdit", true);
			}
			else
			{
				SingletonIButton.activateContentPopupItem("measvalEdit", "treeMenu", contentName, false);
				SingletonIButton.activateContentPopupItem("measvalEdit", "tableMenu", contentName, false);
				SingletonIButton.activateContentButton("measvalEdit", false, contentName);
				SingletonIButton.activateButton("measvalEdit", false);
			}
			
			// This needs an exact match on the toolbar id. Any other id, including a different
			// case, disables every meter replace entry.
			if (contentConf.toolbar_id().equals("m_replace"))
			{
				SingletonIButton.activateContentPopupItem("meterReplaceExchange", "treeMenu", contentName, true);
				SingletonIButton.activateContentPopupItem("meterReplaceExchange", "tableMenu", contentName, true);
				SingletonIButton.activateContentButton("meterReplaceExchange", true, contentName);
				SingletonIButton.activateButton("meterReplaceExchange", true);
			}
			else
			{
				SingletonIButton.activateContentPopupItem("meterReplaceExchange", "treeMenu", contentName, false);
				SingletonIButton.activateContentPopupItem("meterReplaceExchange", "tableMenu", contentName, false);
				SingletonIButton.activateContentButton("meterReplaceExchange", false, contentName);
				SingletonIButton.activateButton("meterReplaceExchange", false);
			}
		}
		// The resolve dispatcher learns which table is active, keyed by this content's name.
		SingletonIResolveJobDispatcher.setActiveTable(contentName);
		return erg;
	}
	
	
	/**
	 * Handles a tree selection for this content. It stores the selection, and for one node with a
	 * non-empty detail it shows that detail and its layout and sets the table and meter buttons
	 * from the node's row semantic and head info. Otherwise it clears the detail. It always
	 * returns true, also when ignored before start or for an empty selection.
	 */
	@Override
	public boolean treeSelect(IUser user,	CmdSelection cmd)
	{
		boolean erg = true;
		if (!m_bHasStarted)
			return true;
		// An empty selection changes nothing, so the previous buttons and detail stay as they are.
		if (cmd.selection().size()>0)
		{
			// Only the first item supplies the detail. The key is the boxed integer 0.
			DataProxyTree treeModel = ((DataProxyTree)cmd.selection().getData(new Integer(0)));
			SingletonISelection.setTreeSelection(contentName, cmd.selection());
			DataDetail details = treeModel.proxy_detail();
			boolean bMultiSelection = cmd.selection().size()>1;
			// A single node with a non-empty detail is shown. Multi-selection or an empty detail
			// goes to the else branch, which clears the view.
			if (details != null && details.size()>0 && !bMultiSelection)
			{
				content_view.content().detail().setModel(treeModel.proxy_detail());
				SingletonISelection.setHeaderInfo(contentName, (IDataMetaInfo)details.headinfo().inner());
				// show the table-model
				SingletonISelection.setTableSelection(contentName, null);
				DataTableLayout layout = (DataTableLayout)details.getData("layout");
				// The detail must hold an entry named "layout" of type DataTableLayout, or the
				// cast fails.
				SingletonISelection.setTableLayout(contentName, layout.layout_id());
				logger.debug("cmd treeSelect-> "+cmd.key());
				// Rows with a row semantic enable saving the tag selection, export and tour
				// creation, and set the flag that keeps delete enabled.
				if (details.row_semantic().inner() instanceof DataMetaRowSemantic)
				{
					SingletonIButton.activateContentPopupItem("saveTableMeastagSelection", "tableMenu", contentName, true);
					SingletonIButton.activateContentPopupItem("exportTable", "tableMenu", contentName, true);
					SingletonIButton.activateContentPopupItem("tour_from_table", "tableMenu", contentName, true);
					m_bHassematicRowsOnTable = true;
				}
				else
				{
					SingletonIButton.activateContentPopupItem("saveTableMeastagSelection", "tableMenu", contentName, false);
					SingletonIButton.activateContentPopupItem("exportTable", "tableMenu", contentName, false);
					SingletonIButton.activateContentPopupItem("tour_from_table", "tableMenu", contentName, false);
					// Without a row semantic, the whole tableMenu group is disabled as well as the
					// three single items.
					SingletonIButton.activateButtonGroup("tableMenu", false);
					m_bHassematicRowsOnTable = false;
				}
				if (details.headinfo() != null && details.headinfo().inner() != null && details.headinfo().inner() instanceof DataMetaInfoMeter)
				{
					DataMetaInfoMeter meter_info = (DataMetaInfoMeter)(details.headinfo().inner());
					SingletonIButton.activateContentPopupItem("measvalEdit", "treeMenu", contentName, true);
					SingletonIButton.activateContentPopupItem("measvalEdit", "tableMenu", contentName, true);
					SingletonIButton.activateContentButton("measvalEdit", true, contentName);
					SingletonIButton.activateButton("measvalEdit", true);
					// The meter number is handed to the tree popup menu. It is cleared again in
					// the else branch so another node type does not keep a stale number.
					content_view.content().tree().treeIntern().popupMenu().setMeterNumber(DataString.create("meter_number", meter_info.meter_number()));
				}
				else
				{
					SingletonIButton.activateContentPopupItem("measvalEdit", "treeMenu", contentName, false);
					SingletonIButton.activateContentPopupItem("measvalEdit", "tableMenu", contentName, false);
					SingletonIButton.activateContentButton("measvalEdit", false, contentName);
					SingletonIButton.activateButton("measvalEdit", false);
					content_view.content().tree().treeIntern().popupMenu().setMeterNumber(null);
				}
				if (details.headinfo() != null && details.headinfo().inner() != null)
				{
					// The popup gets the head info's key as the selection type, wrapped in an
					// entry named "meter_number". Without head info it gets null.
					content_view.content().tree().treeIntern().popupMenu().setTreeSelectionType(DataString.create("meter_number", details.headinfo().inner().key()));
				}
				else
					content_view.content().tree().treeIntern().popupMenu().setTreeSelectionType(null);
			}
			else
			{
				// This covers multi-selection and an empty detail. Export and tour creation stay
				// enabled, and the flag is set true, which keeps the delete buttons enabled.
				SingletonIButton.activateContentPopupItem("saveTableMeastagSelection", "tableMenu", contentName, false);
				SingletonIButton.activateContentPopupItem("measvalEdit", "treeMenu", contentName, false);
				SingletonIButton.activateContentPopupItem("measvalEdit", "tableMenu", contentName, false);
				SingletonIButton.activateContentButton("measvalEdit", false, contentName);
				SingletonIButton.activateButton("measvalEdit", false);
				SingletonIButton.activateContentPopupItem("exportTable", "tableMenu", contentName, true);
				SingletonIButton.activateContentPopupItem("tour_from_table", "tableMenu", contentName, true);
				m_bHassematicRowsOnTable = true;
				// hide the table-model
				content_view.content().detail().setModel(null);
				SingletonISelection.setHeaderInfo(contentName, null);
				SingletonISelection.setTableSelection(contentName, null);
				// This overload takes no content name, unlike the one used when a detail is shown.
				SingletonISelection.setTableLayout(null);
				logger.debug("cmd treeSelectEmpty-> "+cmd.key());
			}			
			
			// Repeats the toolbar check from contentActivate, so a tree click also refreshes the
			// meter replace entries.
			if (contentConf.toolbar_id().equals("m_replace"))
			{
				SingletonIButton.activateContentPopupItem("meterReplaceExchange", "treeMenu", contentName, true);
				SingletonIButton.activateContentPopupItem("meterReplaceExchange", "tableMenu", contentName, true);
				SingletonIButton.activateContentButton("meterReplaceExchange", true, contentName);
				SingletonIButton.activateButton("meterReplaceExchange", true);
			}
			else
			{
				SingletonIButton.activateContentPopupItem("meterReplaceExchange", "treeMenu", contentName, false);
				SingletonIButton.activateContentPopupItem("meterReplaceExchange", "tableMenu", contentName, false);
				SingletonIButton.activateContentButton("meterReplaceExchange", false, contentName);
				SingletonIButton.activateButton("meterReplaceExchange", false);
			}
		}
		return erg;
	}	
	
	/**
	 * Stores a changed column layout for the first tree item's selection, table, field and group.
	 * Any Throwable, such as a failed cast or an empty selection, is logged, and the method still
	 * returns true.
	 */
	@Override
	public boolean changeLayout(IUser user, CmdWrapper cmd)
	{
		boolean erg = true;
		try
		{
			IDataList sels = SingletonISelection.getTreeSelection();
			//don't handle multiple selections
			DataProxyTree p = (DataProxyTree)sels.getData(0); 
			SingletonIDataThemeMngr.getSelectedDataTheme().setLayoutConfigColumn(p.selection(), p.table(), 
						p.field(), p.is_group(), (DataTableLayoutCol)cmd.wrapper().inner());
		}
		catch(Throwable tr)
		{
			logger.error("Could not set table layout: "+(tr.getLocalizedMessage()));
		}
		return erg;
	}
	
	/**
	 * Saves an edited meta info through the logic manager. When activity logging is on, it writes
	 * a log of the changes.
	 */
	@Override
	public boolean storeChanges( IUser user,CmdNodeSet cmd)
	{
		boolean erg = true;
		IDataMetaInfo info = (IDataMetaInfo)cmd.nodeSet(); 
		
		IDataMetaInfo old = null;
		// The old state is fetched before the update, because afterwards the store would hold the
		// new values and the diff would be empty. With logging off, old stays null and no log is
		// written.
		if (SingletonIActivityLogMngr.isLogEnabled())
		{
			// A "meter" key is read through a meter reference. Every other key uses a tag
			// reference whose ref table is the key itself.
			if (info.key().equals("meter"))
			{
				DataMetaInfoMeterRef ref = new DataMetaInfoMeterRef("");
				ref.setRef_table("meter");
				ref.setStorage_id(info.storage_id());
				old = ref.ref();
			}
			else 
			{
				DataMetaInfoTagRef ref = new DataMetaInfoTagRef("");
				ref.setRef_table(info.key());
				ref.setStorage_id(info.storage_id());
				old = ref.ref();
			}
		}

		DataLogicResult lresult = SingletonILogicManager.getBasicLogicMngr().updateMetaInfo(info);
		logger.debug("cmd storeChanges-> "+cmd.key()+ (!lresult.hasError()?" successfully":"failed"));
		// On failure, the edit form is reset to the submitted info, and neither the trees nor the
		// head are refreshed.
		if (lresult.hasError())
		{
			content_view.content().detail().head().form_edit().setModel(info);
		}
		else
		{
			if (old != null)
			{
				// The old and new infos are compared field by field, using the three given
				// separators, into one change text.
				String changeText = DataHelper.compareMetainfos(old, info, ": ", " --> " ,  "\n");
				
				DataLogMessage log = null;
				// The log entry type and its identifying field depend on the key: meter_number for
				// meter, cu_number for customer, name for tour and alarm_monitor. Any other key
				// logs old.key().
				if (info.key().equals("meter"))
				{
					log = ActivityLogFactory.createChangingMeter("ok", 
												old.getData("meter_number").value(), changeText);
				}
				else if (info.key().equals("customer"))
				{
					log = ActivityLogFactory.createChangingCustomer("ok", 
							old.getData("cu_number").value(), changeText);
				}
				else if (info.key().equals("tour"))
				{
					log = ActivityLogFactory.createChangingTour("ok", 
							old.getData("name").value(), changeText);
				}
				else if (info.key().equals("alarm_monitor"))
				{
					log = ActivityLogFactory.createChangingAlarmMonitor("ok", 
							old.getData("name").value(), changeText);
				}
				else 
				{
					log = ActivityLogFactory.createChangingUndeclaredMetainfo("ok", 
							old.key(), changeText);
				}
				SingletonIActivityLogMngr.storeLog(log);
			}
			
			// All trees are marked dirty so that labels built from the changed info reload.
			SingletonIContentMngr.setTreesDirty(true);
			content_view.content().detail().head().setModel(info);
		}
		return erg;
	}	

	/**
	 * Syncs the comment list for the target id. The head model is set to the comments and the
	 * trees are marked dirty whether or not the sync failed, and the method returns true.
	 */
	@Override 
	public boolean storeComments(IUser user,CmdCommentList cmd)
	{
		boolean erg = true;
		long target_id = cmd.target_id();
		DataCommentList comments = cmd.commentList();

		DataLogicResult lresult = SingletonILogicManager.getBasicLogicMngr().syncComments(comments, target_id);
		logger.debug("cmd storeComments -> "+cmd.key()+ (!lresult.hasError()?" successfully":"failed"));
		content_view.content().detail().head().setModel(comments);
		SingletonIContentMngr.setTreesDirty(true);
		return erg;
	}

	/**
	 * Flags follow the same path as comments: sync, then head model, then dirty trees, whatever
	 * the result.
	 */
	@Override 
	public boolean storeFlags(IUser user,CmdFlagList cmd)
	{
		boolean erg = true;
		long target_id = cmd.target_id();
		DataFlagList flags = cmd.flagList();

		DataLogicResult lresult = SingletonILogicManager.getBasicLogicMngr().syncFlags(flags, target_id);
		logger.debug("cmd storeComments -> "+cmd.key()+ (!lresult.hasError()?" successfully":"failed"));
		content_view.content().detail().head().setModel(flags);
		SingletonIContentMngr.setTreesDirty(true);
		return erg;
	}
	
	
	/**
	 * Marks every content's tree dirty, unlike refreshTree, which marks only this one.
	 */
	@Override
	public boolean refreshChanges( IUser user,CmdAktion cmd)
	{
		boolean erg = true;
		SingletonIContentMngr.setTreesDirty(true);
		return erg;
	}	
	
	@Override
	public boolean refreshTree( IUser user,CmdEmpty cmd)
	{
		boolean erg = true;
		// refresh only this tree
		SingletonIContentMngr.setTreeDirty(contentName, true);
		return erg;
	}
	
	/**
	 * Sets the target unit for the full column key and redraws the table. It also remembers the
	 * choice in the config group "unit" under the key up to the first dot. For example, "a.b.c" is
	 * stored as "a", and a key without a dot is stored whole.
	 */
	@Override
	public boolean doUnit(IUser user,CmdKeyValue cmd)
	{
		boolean erg = true;
		
		logger.debug(cmd.key()+"-> Key: "+cmd.cmdKey()+" Value: "+cmd.cmdValue());
		
		SingletonIConfigTypes.setTargetUnit(cmd.cmdKey(), cmd.cmdValue());
		content_view.content().detail().table().update();
		
		int nKey = cmd.cmdKey().indexOf('.');
		String key = cmd.cmdKey();
		if (nKey >= 0) 
			key = cmd.cmdKey().substring(0, nKey);
		SingletonIConfigMngr.getGroup("unit").addData(DataString.create(key,cmd.cmdValue()));
		
		return erg;
	}
	
	/**
	 * Works like doUnit, but for the numerative setting and the config group "numerative". For
	 * example, "x.y" is stored under "x".
	 */
	@Override
	public boolean doNumerative(IUser user,CmdKeyValue cmd)
	{
		boolean erg = true;
		
		logger.debug(cmd.key()+"-> Key: "+cmd.cmdKey()+" Value: "+cmd.cmdValue());
		
		SingletonIConfigTypes.setTargetNumerative(cmd.cmdKey(), cmd.cmdValue());
		content_view.content().detail().table().update();
		
		int nKey = cmd.cmdKey().indexOf('.');
		String key = cmd.cmdKey();
		if (nKey >= 0) 
			key = cmd.cmdKey().substring(0, nKey);
		SingletonIConfigMngr.getGroup("numerative").addData(DataString.create(key,cmd.cmdValue()));

		return erg;
	}

	/**
	 * Toggles the sort of the clicked column for the single selected tree node. It returns false
	 * when zero or several nodes are selected, or when the data theme rejects the new ordering.
	 */
	@Override
	public boolean doSort(IUser user,CmdAktion cmd)
	{
		boolean erg = true;
		logger.debug(cmd.key()+" Column: "+cmd.abfrage());
		IDataList sels = SingletonISelection.getTreeSelection();
		if (sels.size() != 1){
			logger.error("Unable to set table sort criterua for multiple tree selections.");
			return false;
		}
		//don't handle multiple selections
		DataProxyTree p = (DataProxyTree)sels.getData(0);
		DataTableLayout lay = SingletonIDataThemeMngr.getSelectedDataTheme().getLayoutConfig(p.selection(), 
				p.table(), p.field(), p.is_group());
		// The entries are copied out before resetData, so an existing entry for the column can
		// still be found and reused after the list is cleared.
		Object[] oldOrder = lay.ordering().toArray();
		DataString newOne = null;
		for(int i = 0; i < oldOrder.length; ++i){
			DataString old = (DataString)oldOrder[i];
			if(old.key().equals(cmd.abfrage())){
				newOne = old;
				break;
			}
		}
		
		// Clearing leaves exactly one sort entry. For example, starting from [date:ascending,
		// name:descending], clicking name gives [name:ascending], clicking name again gives
		// [name:descending], and clicking id gives [id:ascending].
		lay.ordering().resetData();
		if(newOne == null){
			newOne = DataString.create(cmd.abfrage(), "ascending");
		}
		else if(newOne.value().equals("ascending")){
			newOne.setValue("descending");
		}
		else{
			newOne.setValue("ascending");
		}
		lay.ordering().addData(newOne);
		if(!SingletonIDataThemeMngr.getSelectedDataTheme().setNewOrdering(p.selection(), 
				p.table(), p.field(), p.is_group(), (DataNodeList)lay.ordering())){
			return false;
		}
		
		// The tree marked dirty is the one named by the current selection, which contentActivate
		// sets to this content.
		SingletonIContentMngr.setTreeDirty(SingletonISelection.getCurrentSelection(), true);
		return erg;
	}

	
	
	/**
	 * Stores the table rows chosen for this content and switches the customer, meter and tour
	 * delete buttons by the same rule as contentActivate. It leaves the deleteMBus buttons as they
	 * are. It always returns true.
	 */
	@Override
	public boolean tableSelect(IUser user,	CmdSelection cmd)
	{
		boolean erg = true;
		logger.debug(cmd.key());
		SingletonISelection.setTableSelection(contentName, (IDataList)cmd.selection());
			

		if (!m_bHassematicRowsOnTable && SingletonISelection.hasTableSelection())
		{
			// deactivate delete-Buttons
			SingletonIButton.activateButton("deleteCustomer", false);
			SingletonIButton.activateContentButton("deleteCustomer", false);
			SingletonIButton.activateButton("deleteMeter", false);
			SingletonIButton.activateContentButton("deleteMeter", false);
			SingletonIButton.activateButton("deleteTour", false);
			SingletonIButton.activateContentButton("deleteTour", false);
		}
		else
		{
			// activate delete-Buttons
			SingletonIButton.activateButton("deleteCustomer", true);
			SingletonIButton.activateContentButton("deleteCustomer", true);
			SingletonIButton.activateButton("deleteMeter", true);
			SingletonIButton.activateContentButton("deleteMeter", true);
			SingletonIButton.activateButton("deleteTour", true);
			SingletonIButton.activateContentButton("deleteTour", true);
		}
		
		return erg;
	}
	
	
	/**
	 * Sends the table an empty DataVoid command, which asks it to drop its row selection. This is
	 * bound to the tree's removeCorrespondingSelections command.
	 */
	@Override
	public boolean clearSelectionInTable( IUser user,CmdAktion cmd)
	{
		boolean erg = true;
		content_view.content().detail().table().setCmdRemoveSelection(new DataVoid(""));
		return erg;
	}	
	
	
	/**
	 * Wraps the click position in xPos and yPos ints, gives them to the table popup, and then
	 * calls update so the menu uses the new position.
	 */
	@Override
	public boolean tablePopup(IUser user, CmdPosition cmd)
	{
		boolean erg = true;
		logger.debug(cmd.key());
		DataInt xPos = new DataInt("xPos");
		xPos.setValue(cmd.x());
		DataInt yPos = new DataInt("yPos");
		yPos.setValue(cmd.y());
		content_view.content().detail().table().popupMenu().setXPos(xPos);
		content_view.content().detail().table().popupMenu().setYPos(yPos);
		content_view.content().detail().table().popupMenu().update();
		erg =  true;
		return erg;
	}	
	
	/**
	 * Does the same for the tree popup menu.
	 */
	@Override
	public boolean treePopup(IUser user, CmdPosition cmd)
	{
		boolean erg = true;
		logger.debug(cmd.key());
		DataInt xPos = new DataInt("xPos");
		xPos.setValue(cmd.x());
		DataInt yPos = new DataInt("yPos");
		yPos.setValue(cmd.y());
		content_view.content().tree().treeIntern().popupMenu().setXPos(xPos);
		content_view.content().tree().treeIntern().popupMenu().setYPos(yPos);
		content_view.content().tree().treeIntern().popupMenu().update();
		erg =  true;
		return erg;
	}	

	/**
	 * Filters the tree by the text in the search field, whose view name is the tree's view name
	 * plus ".search_criteria". A null or empty value is still passed to filterModel.
	 */
	@Override
	public boolean executeSearch( IUser user,CmdAktion cmd)
	{
		boolean erg = true;
		
		String viewName = content_view.content().tree().getViewName()+".search_criteria";
		ViewLineString search_criteria = (ViewLineString)SingletonIViewManagerClient.getView(viewName);
		String filterValue = search_criteria.getDataModel().value();
				
		ViewHydroTreeModel model = (ViewHydroTreeModel)content_view.content().tree().treeIntern().getModel();
		model.filterModel(filterValue);
		
		// Only a non-empty filter tints the field light blue and moves the tree selection to the
		// root, so no node hidden by the filter stays selected.
		if(filterValue != null && !filterValue.equals(""))
		{
			// tree has 'filtered' data.
			search_criteria.setBackground(new Color(205, 223, 255));
			DataTreeSelection treeSelection = new DataTreeSelection("");
			DataNodeList selList = new DataNodeList("");
			selList.addData(new DataTreeSelectionItemRoot(""));
			treeSelection.selections().addData(selList);
			
			content_view.content().tree().treeIntern().setCurrentTreeSelection(treeSelection);
		}
		
		return erg;
	}
	
	/**
	 * Empties the search field, restores a white background, removes the tree filter and selects
	 * the root. This is the reverse of executeSearch.
	 */
	@Override
	public boolean resetSearch( IUser user,CmdAktion cmd)
	{
		boolean erg = true;
		
		String viewName = content_view.content().tree().getViewName()+".search_criteria";
		ViewLineString search_criteria = (ViewLineString)SingletonIViewManagerClient.getView(viewName);
		search_criteria.setDataModel(new DataString("textfield.filter"));
		
		search_criteria.setBackground(new Color(255, 255, 255));
				
		ViewHydroTreeModel model = (ViewHydroTreeModel)content_view.content().tree().treeIntern().getModel();
		model.resetFilterModel();
		
		DataTreeSelection treeSelection = new DataTreeSelection("");
		DataNodeList selList = new DataNodeList("");
		selList.addData(new DataTreeSelectionItemRoot(""));
		treeSelection.selections().addData(selList);
		
		content_view.content().tree().treeIntern().setCurrentTreeSelection(treeSelection);
		
		return erg;
	}
	
	
	

	/**
	 * super.init runs first. Then the started flag is cleared, and, when a root config exists, the
	 * view is built, every command is bound, and the data is loaded. The flag is set last, so
	 * treeSelect calls that arrive during loading are ignored.
	 */
	@Override
	public void init()
	{
		super.init();
		contentName = (contentConf != null) ? contentConf.key() : null;
		m_bHasStarted = false;
		if (m_config != null)
		{
			// Registers this content's selection slot before any handler stores tree or table
			// selections under contentName.
			SingletonISelection.registerSelection(contentName);

			// The view is created under the parent supplied by the content manager and named after
			// this content.
			content_view = new HydroRadioContentModel(SingletonIContentMngr.getParentForContent(), contentName);
			content_view.content().setContentId(DataString.create("contentId", contentName));
			content_view.content().tree().setContentGroup(DataString.create("contentGroup", contentConf.toolbar_id()));

			// Each command couples a key, this module and a handler id, so UI events on the view
			// call the matching method here.
			content_view.content().setCmdActivate(new CmdEmpty("contentActivate",this, cmd_contentActivate));


			
			content_view.content().tree().treeIntern().setCmdRemoveCorrespondingSelections(new CmdAktion("removeCorrespondingSelections",this, cmd_clearSelectionInTable));
			// Tree
			content_view.content().tree().treeIntern().setCmdTreeSelect(new CmdSelection("treeSelect",this,cmd_treeSelect));
			content_view.content().tree().treeIntern().setIsContent(DataBoolean.create(contentName,true));
			
			content_view.content().tree().treeIntern().popupMenu().setContent_id(DataString.create("contentId", contentName));
			content_view.content().tree().treeIntern().setCmdPopup(new CmdPosition("treePopup", this, cmd_treePopup));
			content_view.content().tree().contentToolbar().setContentId(DataString.create("contentId", contentName));

			content_view.content().detail().head().toolbar_edit().setContentId(DataString.create("contentId", contentName));
			content_view.content().detail().head().toolbar_long().setContentId(DataString.create("contentId", contentName));
			content_view.content().detail().head().toolbar_short().setContentId(DataString.create("contentId", contentName));


			CmdAktion refresh = new CmdAktion("refreshChanges",this, cmd_refreshChanges);
			refresh.setAbfrage("refresh");
			content_view.content().tree().setCmdRefreshChanges(refresh);
			CmdAktion execSearch = new CmdAktion("executeSearch",this, cmd_executeSearch);
			execSearch.setAbfrage("execSearch");
			content_view.content().tree().setCmdExecuteSearch(execSearch);
			CmdAktion resetSearch = new CmdAktion("resetSearch",this, cmd_resetSearch);
			resetSearch.setAbfrage("resetSearch");
			content_view.content().tree().setCmdResetSearch(resetSearch);
			
			content_view.content().detail().head().setCmdStoreChanges(new CmdNodeSet("storeChanges", this, cmd_storeChanges));
			content_view.content().detail().head().setCmdStoreComments(new CmdCommentList("storeComments", this, cmd_storeComments));
			content_view.content().detail().head().setCmdStoreFlags(new CmdFlagList("storeFlags", this, cmd_storeFlags));

			// Table
			content_view.content().detail().table().setContent_id(DataString.create("contentId", contentName));
			content_view.content().detail().table().popupMenu().setContent_id(DataString.create("contentId", contentName));
			content_view.content().detail().table().setCmdUnit(new CmdKeyValue("doUnit", this, cmd_doUnit));
			content_view.content().detail().table().setCmdNumerative(new CmdKeyValue("doNumerative", this, cmd_doNumerative));
			content_view.content().detail().table().setCmdSort(new CmdAktion("doSort", this, cmd_doSort));
			
			content_view.content().detail().table().setCmdSelect(new CmdSelection("tableSelect",this,cmd_tableSelect));
			content_view.content().detail().table().setCmdPopup(new CmdPosition("tablePopup", this, cmd_tablePopup));
			content_view.content().detail().table().setCmdLayoutChanged(new CmdWrapper("changeLayout",this,cmd_changeLayout));
			
			// The refresh button of the content toolbar is routed to refreshTree, so it reloads
			// only this content's tree.
			SingletonIButton.registerContentCmd(new CmdEmpty("treeSelect",this,cmd_refreshTree),"refresh");
			
			// The tree data is loaded through the filter root config that the constructor
			// prepared.
			content_view.content().setModel(SingletonIContentLoader.getData(m_config, "content"));
			
			// Called with false, this loading step does not show the view.
			content_view.content().showView(false);
		}
		// The flag is set true even when no view was built. Handlers then run, but they meet a
		// null content_view.
		m_bHasStarted = true;
	}

	@Override
	public void exit()
	{
		super.exit();
	}
	
	/**
	 * Enables the refresh button for this content after the base start.
	 */
	@Override
	public void start()
	{
		super.start();
		SingletonIButton.activateContentButton("refresh", true, contentName);
	}

	@Override
	public void stop()
	{
		super.stop();
	}


	@Override 
	public void idle()
	{
		super.idle();
	}

	/**
	 * Used for any command without its own handler. It logs the command's class as unknown to the
	 * module and returns false so the caller sees it was not handled. Errors during logging are
	 * swallowed.
	 */
	@Override
	public boolean handler_default( IUser user,ICmd cmd)
	{
		try
		{
			boolean error_flag = true;
			if (error_flag)
				logger.error("CMD: "+cmd.getClass()+ " ist dem Modul nicht bekannt");
		}		
		catch(Throwable e){};
		return false;
	}


	
}
