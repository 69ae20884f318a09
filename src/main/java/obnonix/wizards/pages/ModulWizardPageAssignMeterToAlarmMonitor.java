/*
 * Runs one wizard page for assigning meters to alarm monitors and removing those assignments,
 * shown as two trees: alarm monitors on one side and unassigned meters on the other. showPage
 * builds both tree models from filter configs and from any preselected entries in the main
 * selection key, and start binds the view's labels, buttons and tree events to command objects for
 * this module. Selection events store the current selections and root flags; copy and double-click
 * events call the wizard logic, mark both trees dirty and switch Finish through one shared
 * CmdAllowed sent to the command server. setAllowedCmds must run before showPage or any action,
 * because setFinishAllowed uses the stored Finish command.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageAssignMeterToAlarmMonitor extends
		ModulWizardPageAssignMeterToAlarmMonitorBase {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageAssignMeterToAlarmMonitor.class);

	/**
	 * Same object as the constructor's element, cast; its class_name and title make up the key
	 * used for saved user config.
	 */
	private IDataWizardPageConfig m_pageConfig = null;

	private DataNodeSetKey m_mainSelect = null;

	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;

	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	private Vector<DataLogMessage> m_logList = null;

	DataProxyTree m_modelMonitor = null;
	DataProxyTree m_modelMeter = null;
	
	/**
	 * Set by monitorSelect and meterSelect from tree selection events; null until the first such
	 * event.
	 */
	DataNodeList m_selectionMonitor = null; 
	DataNodeList m_selectionMeter = null;
	
	/**
	 * When true, the copy actions show an information dialog and do nothing else.
	 */
	boolean m_isRootMonitorSelected = false;
	boolean m_isRootMeterSelected = false;
	
	/**
	 * Counts copyLeft calls still in progress; Finish is allowed again only when the count is back
	 * to zero.
	 */
	int m_operation_stack = 0;

	/**
	 * Package-private, so instances come from Creator.create; ele must be an IDataWizardPageConfig
	 * or the cast throws ClassCastException.
	 */
	ModulWizardPageAssignMeterToAlarmMonitor(final String id,
			final IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	public void showPage(DataNodeSetKey mainSelect) {

		m_mainSelect = mainSelect;

		// Finish starts as allowed; a missing preselected monitor turns it off below, and a
		// preselected meter turns it back on.
		setFinishAllowed(true, false);

		DataFilterRootConfig monitorRoot = BasicConfigManager
				.loadFilterAlarmMonitorAll();

		DataMeasTagSelection monitorSelectionFinal = null;
		
		if (monitorSelectionFinal == null) {
			// We have none, so take it from the main selection or the tree selection
			DataMeasTagSelection monitorSelection = null;

			try {

				// A value under "pre_added_alarm_monitor" becomes the start point; without one the
				// tree selection is used and Finish is disabled. If the lookup or cast throws, the
				// tree selection is used as well, but Finish keeps its earlier state.
				monitorSelection = (DataMeasTagSelection) m_mainSelect.getData("pre_added_alarm_monitor");
				if (monitorSelection == null) {
					monitorSelection = SingletonISelection
					.getTreeMeasTagSelection();
					setFinishAllowed(false, false);
				}
			} catch (Exception ex) {

				monitorSelection = SingletonISelection
						.getTreeMeasTagSelection();
			}

			// monitor zaehlen
			if (SingletonIMeasureBase.getMetainfoCount(monitorSelection,
					"alarm_monitor", "storage_id", true) < 1) {
				// A count below one means the selection holds no alarm_monitor metainfo, so an
				// empty selection replaces it.
				monitorSelection = new DataMeasTagSelection("");
			}

			// A selection already on the alarm_monitor table is used as is; otherwise its ancestor
			// filter on that table is taken, and the check further down falls back to the raw
			// selection when no such ancestor exists.
			if (monitorSelection.table().equals("alarm_monitor")) {
				monitorSelectionFinal = monitorSelection;
			} else {
				monitorSelectionFinal = monitorSelection
						.getParentFilter("alarm_monitor");
			}

			// the filter monitor does not contain the selected monitor?
			if (monitorSelectionFinal == null) {
				monitorSelectionFinal = monitorSelection;
			}

		}		

		// The loader builds the monitor tree from the filter root, the view key and the chosen
		// selection; if it returns null, the monitor tree keeps its previous model.
		m_modelMonitor = (DataProxyTree) SingletonIContentLoader.getData(
				monitorRoot, "meter_assign_wizard_alarm_monitor", monitorSelectionFinal);

		if (m_modelMonitor != null) {
			// Ensure defaults
			m_modelMonitor.setLabel("tree.alarm_monitorgrp");
			m_modelMonitor.setTooltip("tree.alarm_monitorgrp");
			m_modelMonitor.setIcon("tree.alarm_monitorgrp");

			assign_monitor_page().monitor().setModel(m_modelMonitor);
			assign_monitor_page().monitor().update();
		}

		DataFilterRootConfig meterRoot = BasicConfigManager
				.loadFilterUnassignedMeterToAlarmMonitor();

		DataMeasTagSelection meterSelection = null;
		
		try {
		
			// A value under "pre_added_meter" limits the meter tree to that selection and allows
			// Finish again; no value, or an exception during the lookup or cast, loads the meter
			// tree without a selection.
			meterSelection = (DataMeasTagSelection) m_mainSelect.getData("pre_added_meter");
			
			if (meterSelection == null) {
				m_modelMeter = (DataProxyTree) SingletonIContentLoader.getData(
						meterRoot, "meter_assign_wizard_meter_alarm");
			} else {
				m_modelMeter = (DataProxyTree) SingletonIContentLoader.getData(
						meterRoot, "meter_assign_wizard_meter_alarm", meterSelection);
				setFinishAllowed(true, false);
			}
			
		} catch (Exception ex) {
			
			m_modelMeter = (DataProxyTree) SingletonIContentLoader.getData(
					meterRoot, "meter_assign_wizard_meter_alarm");
			
		}
		
		if (m_modelMeter != null) {
			// Ensure defaults
			m_modelMeter.setLabel("tree.metergrp");
			m_modelMeter.setTooltip("tree.metergrp");
			m_modelMeter.setIcon("tree.metergrp");

			assign_monitor_page().meter().setModel(m_modelMeter);
			assign_monitor_page().meter().update();
		}

		// The view is shown only after both tree models are in place.
		assign_monitor_page().showView(true);
	}

	/**
	 * Navigation is never blocked from here; Finish is instead switched through setFinishAllowed.
	 */
	public boolean isNextPossible() {
		return true;
	}

	/**
	 * Each navigation and end method hides the page and returns the same selection key it was
	 * shown with, so no state is passed to the next page.
	 */
	public DataNodeSetKey nextPage() {
		hidePage();
		return m_mainSelect;
	}

	public boolean isPreviousPossible() {
		return true;
	}

	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	public boolean isFinishPossible() {
		return true;
	}

	public DataNodeSetKey finishWizard() {
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish() {
		return true;
	}

	public boolean isAbortPossible() {
		return true;
	}

	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Clearing both models and calling update empties the trees, so the next showPage starts from
	 * freshly loaded models.
	 */
	private void hidePage() {

		assign_monitor_page().showView(false);

		assign_monitor_page().monitor().setModel(null);
		assign_monitor_page().monitor().update();

		assign_monitor_page().meter().setModel(null);
		assign_monitor_page().meter().update();

	}

	/**
	 * The wizard never skips this page automatically; autoCompletePage only stores the key.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	/**
	 * Only stores the click command references.
	 */
	public void setClickCmds(CmdAktion cmdFinishClick,
			CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
			CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {

		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * The stored commands are changed and dispatched by the setXxxAllowed helpers, so these must
	 * be set before showPage calls setFinishAllowed.
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
			CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed) {

		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * The storage key joins class name and title with an underscore, for example class "A" and
	 * title "B" give "A_B", under the "wizard" section; loadUserConfig reads with the same key.
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_"
				+ m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard",
				m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * Changes the shared Finish command and sends it through the command server; the forced flag
	 * is passed along unchanged.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {

		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(boolean allowed, boolean forced) {

		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean allowed, boolean forced) {

		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean allowed, boolean forced) {

		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	/**
	 * Assigns the selected meters to the selected monitors. It returns true in all cases,
	 * including when a root node blocks the action or the logic reports an error.
	 */
	@Override
	public boolean copyLeft(IUser user, CmdAktion cmd) {

		boolean result = true;

		if (m_isRootMonitorSelected) {

			DataVoid v = new DataVoid("wizard.error_monitor_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}
		if (m_isRootMeterSelected) {

			DataVoid v = new DataVoid("wizard.error_meter_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}

		m_operation_stack++;
		setFinishAllowed(false, false);
		
		DataMeasTagSelection selLeft = new DataMeasTagSelection("",m_selectionMonitor); 
		DataMeasTagSelection selRight = new DataMeasTagSelection("", m_selectionMeter);
		
		// The meter selection is passed first and the monitor selection second.
		IData error = m_wizardLogic.assignAlarmMonitorMetaInfo(selRight, selLeft);
		
		// Both trees are marked dirty even on error, so they reload whatever state the logic left
		// behind.
		assign_monitor_page().monitor().setIsDirty(DataBoolean.create("", true));
		assign_monitor_page().meter().setIsDirty(DataBoolean.create("", true));

		if (error.hasError()) {
			SingletonIDialogManager.showError("", error.error());
		}
		
		m_operation_stack--;
		// Example: with no other copy running the counter goes 0 to 1 and back to 0, so Finish is
		// allowed again.
		setFinishAllowed(m_operation_stack==0, false);
		
		return result;
	}

	/**
	 * Unassigns meters from each monitor node selected in the monitor tree. Only the monitor root
	 * flag is checked here, since the meter selection is not used.
	 */
	@Override
	public boolean copyRight(IUser user, CmdAktion cmd) {

		boolean result = true;

		if (m_isRootMonitorSelected) {

			DataVoid v = new DataVoid("wizard.error_monitor_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}		
		
		setFinishAllowed(false, false);

		Object[] seles = m_selectionMonitor.toArray();
		
		for (int i = 0; i < seles.length; i++) {

			IData error = null;

			// Each selected element is cast to DataProxyTree; a node with no alarm_monitor
			// ancestor filter is passed as its own monitor, otherwise that ancestor filter is
			// used.
			DataMeasTagSelection sel = ((DataProxyTree) seles[i]).selection();

			if (sel.getParentFilter("alarm_monitor") == null) {
				error = m_wizardLogic.unassignMetaInfo(sel, "meter", sel, "alarm_monitor");
			} else {
				error = m_wizardLogic.unassignMetaInfo(sel, "meter", sel.getParentFilter("alarm_monitor"), "alarm_monitor");
			}

			// Each failure shows its own dialog; the loop goes on with the remaining nodes, and
			// one failure keeps Finish disabled.
			if (error.hasError()) {
				SingletonIDialogManager.showError("", error.error());
				result = false;
			}			
		}

		assign_monitor_page().monitor().setIsDirty(DataBoolean.create("", true));
		assign_monitor_page().meter().setIsDirty(DataBoolean.create("", true));

		if (result) {
			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public boolean monitorSelect(IUser user, CmdSelection cmd) {

		boolean result = true;

		m_selectionMonitor = cmd.selection();
		m_isRootMonitorSelected = cmd.isRoot();

		return result;
	}

	@Override
	public boolean meterSelect(IUser user, CmdSelection cmd) {

		boolean result = true;

		m_selectionMeter = cmd.selection();
		m_isRootMeterSelected = cmd.isRoot();

		return result;
	}

	/**
	 * Assigns the one double-clicked meter to the current monitor selection. A null item returns
	 * true without touching Finish or the dirty flags.
	 */
	@Override
	public boolean dblClickMeterSelect(IUser user, CmdSingleTreeSelection cmd) {

		boolean result = true;

		DataProxyTree tree = (DataProxyTree) cmd.item();

		if (tree != null) {

			setFinishAllowed(false, false);

			DataMeasTagSelection selLeft = new DataMeasTagSelection("",m_selectionMonitor);
			DataLogicResult logicResult = m_wizardLogic.assignMetaInfo(tree
					.selection(), "meter", selLeft, "alarm_monitor");

			assign_monitor_page().monitor().setIsDirty(DataBoolean.create("", true));
			assign_monitor_page().meter().setIsDirty(DataBoolean.create("", true));

			if (logicResult.hasError()) {
				SingletonIDialogManager.showError("", logicResult.error());
				result = false;
			}

			if (result) {
				setFinishAllowed(true, false);
			}
		}
		return result;
	}

	/**
	 * Unassigns meters from the double-clicked monitor node. Finish is disabled first even when
	 * the item is null; in that case result stays true, so Finish is allowed again at the end.
	 */
	@Override
	public boolean dblClickMonitorSelect(IUser user, CmdSingleTreeSelection cmd) {

		boolean result = true;

		setFinishAllowed(false, false);
		
		DataProxyTree item = (DataProxyTree) cmd.item();
		
		if (item != null) {
			
			DataLogicResult logicResult = null;
			
			DataMeasTagSelection sel = item.selection();

			if ( sel.getParentFilter("alarm_monitor") == null) {
				logicResult = m_wizardLogic.unassignMetaInfo(sel, "meter", sel, "alarm_monitor");				
			} else {
				logicResult = m_wizardLogic.unassignMetaInfo(sel, "meter", sel.getParentFilter("alarm_monitor"), "alarm_monitor");
			}
			
			if (logicResult.hasError()) {
				SingletonIDialogManager.showError("", logicResult.error());
				result = false;
			}
		}
		
		assign_monitor_page().monitor().setIsDirty(DataBoolean.create("", true));
		assign_monitor_page().meter().setIsDirty(DataBoolean.create("", true));
		
		if (result) {
			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void exit() {
		super.exit();
	}

	/**
	 * After the base start, binds the label models, copy buttons, selection handlers and
	 * double-click handlers of both trees to this module; showPage depends on these bindings being
	 * in place.
	 */
	@Override
	public void start() {
		super.start();

		assign_monitor_page().monitor_list_label().setModel(
				new DataString("wizard.monitor_selected_label"));

		assign_monitor_page().all_meters_label().setModel(
				new DataString("wizard.unassigned"));

		assign_monitor_page().copyToLeft().setModel(
				new CmdAktion("wizard.copy_left", this, cmd_copyLeft));
		assign_monitor_page().copyToRight().setModel(
				new CmdAktion("wizard.copy_right", this, cmd_copyRight));

		assign_monitor_page().monitor().setCmdTreeSelect(
				new CmdSelection("wizard.customer_selection", this,
						cmd_monitorSelect));

		assign_monitor_page().meter().setCmdTreeSelect(
				new CmdSelection("wizard.meter_selection", this,
						cmd_meterSelect));

		assign_monitor_page().meter().setCmdDblClick(
				new CmdSingleTreeSelection("dblClick", this,
						cmd_dblClickMeterSelect));

		assign_monitor_page().monitor().setCmdDblClick(
				new CmdSingleTreeSelection("dblClick", this,
						cmd_dblClickMonitorSelect));
	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public void idle() {
		super.idle();
	}

	/**
	 * Reached for commands without a handler: it logs the command's class and returns false. Any
	 * Throwable raised while logging is caught and dropped.
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;
			if (error_flag)
				logger.error("CMD: " + cmd.getClass()
						+ " ist dem Modul nicht bekannt");
		} catch (Throwable e) {
		}
		return false;
	}

	/**
	 * Factory that keeps the page config and uses its key as the parameter id. The no-argument
	 * constructor leaves the config null and the id empty.
	 */
	public static class Creator implements IModulCreator {
		/** Logger */
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(final IDataWizardPageConfig pageConfig) {
			super();
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		public Creator() {
			super();
		}

		/**
		 * return name of the class of the creator object
		 * 
		 * @return name of the creator class
		 */
		public String getName() {
			return ModulWizardPageAssignMeterToAlarmMonitor.class.getName();
		}

		/**
		 * parameter id for the new generated modules
		 * 
		 * @return String with the new id
		 */
		public String getParamId() {
			return id;
		}

		/**
		 * Builds exactly one page from the given id, not the stored one, together with the stored
		 * config.
		 */
		public IModul[] create(String id) {
			return (new IModul[] { new ModulWizardPageAssignMeterToAlarmMonitor(
					id, m_pageConfig) });
		}
	}
}
