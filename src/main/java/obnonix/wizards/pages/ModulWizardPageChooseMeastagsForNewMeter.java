/*
 * Lets the user pick measurement tags for each meter already listed under "pre_added_meter_list"
 * in the wizard's main selection, and saves the picks. showPage builds one node list per meter,
 * keyed by its "meter_number" value, and shows those keys as the meter list. Choosing a meter
 * shows its tags in the actual view and, in the available view, every tag semantic it lacks. The
 * copy commands move the current selections between the two views. nextPage and finishWizard pass
 * each meter's tags to the wizard logic manager, while previousPage and abortWizard save nothing.
 * Call init before start, and setAllowedCmds before showPage.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdKeyValue;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.unit.SingletonITagFactory;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageChooseMeastagsForNewMeter extends
		ModulWizardPageChooseMeastagsForNewMeterBase {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageChooseMeastagsForNewMeter.class);

	/**
	 * Set from the constructor element; its class_name and title form the user-config key.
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

	CmdAktion m_cmdCopyLeft = null;
	CmdAktion m_cmdCopyRight = null;

	CmdSelection m_cmdActualSelect = null;
	CmdSelection m_cmdAvailableSelect = null;

	CmdKeyValue m_cmdMeterSelect = null;

	/**
	 * One DataNodeList per meter holding the tag entries chosen for it. showPage replaces it, so
	 * earlier picks are lost whenever the page is shown again.
	 */
	DataNodeSetKey m_meterMapping = null;

	/**
	 * Maps each list's key back to its meter meta info, which makeConnections passes on when
	 * saving.
	 */
	HashMap<String, DataMetaInfoMeter> m_meterMappingInfoMeter = null;

	DataNodeList m_selectionActual = null;
	DataNodeList m_selectionAvailable = null;

	DataNodeList m_addMetas = null;

	/**
	 * Key of the meter chosen in the meter list; null until meterSelect runs, and the copy and
	 * refresh methods look their list up by it.
	 */
	String m_selected_meter = null;

	/**
	 * Each flag is true only when the latest selection in its view is non-null and non-empty; the
	 * two copy methods do nothing while it is false.
	 */
	boolean m_canCopyRight = false;
	boolean m_canCopyLeft = false;

	@SuppressWarnings("unchecked")
	ModulWizardPageChooseMeastagsForNewMeter(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		// The element must be an IDataWizardPageConfig, or this cast throws ClassCastException.
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	@SuppressWarnings("unchecked")
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

		// get pre added meters
		DataNodeList preAddMeters = (DataNodeList) m_mainSelect
				.getData("pre_added_meter_list");

		// data for meter mapping
		m_meterMapping = new DataNodeSetKey("meter_mapping");
		m_meterMappingInfoMeter = new HashMap<String, DataMetaInfoMeter>();

		// iterate over meters
		Object[] metersArr = preAddMeters.toArray();
		// An entry that is not a DataMetaInfoMeter, or whose number lookup throws, is logged and
		// skipped. If two meters share a number, the map keeps the later one.
		for (int i = 0; i < metersArr.length; i++) {
			try {
				DataMetaInfoMeter metaInfo = (DataMetaInfoMeter) metersArr[i];
				DataNodeList currentModel = new DataNodeList(
						metaInfo.getData("meter_number").value());
				m_meterMapping.addData(currentModel);
				m_meterMappingInfoMeter.put(currentModel.key(), metaInfo);
			} catch (Throwable tr) {
				logger.error("Metainfo is not a DataMetaInfoMeter");
			}
		}

		// Model for meter list
		choose_meastags_page().meters().setModel(null);
		choose_meastags_page().meters().update();
		choose_meastags_page().meters().setModel(m_meterMapping);
		choose_meastags_page().meters().update();

		// Dereferences m_cmdNextAllowed, so it throws NullPointerException if setAllowedCmds has
		// not run.
		setNextAllowed(true, false);
	}

	public boolean isNextPossible() {
		return true;
	}

	/**
	 * Saves every meter's tags before handing back the unchanged main selection.
	 */
	public DataNodeSetKey nextPage() {
		makeConnections();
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
		makeConnections();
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

	private void hidePage() {

	}

	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	/**
	 * Only stores the selection; canAutoCompletePage returns false.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(CmdAktion cmdFinishClick,
			CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
			CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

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
	 * The settings key joins class name and title with an underscore, for example "PageClass" and
	 * "Meters" give "PageClass_Meters".
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_"
				+ m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()
				+ "_" + m_pageConfig.title(), key);
	}

	/**
	 * All four setters write both flags onto the CmdAllowed held by this page and dispatch it
	 * through the command server, so the last call wins.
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

	@Override
	@SuppressWarnings("unchecked")
	public boolean copyLeft(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Appends each selected available entry to the chosen meter's list. It then refreshes both
		// views, rebuilding the available one so the moved tags drop out of it. It returns true
		// whether or not anything was copied.
		if (m_canCopyLeft) {
			DataNodeList currentModel = (DataNodeList) m_meterMapping
					.getData(m_selected_meter);
			Object[] avSel = m_selectionAvailable.toArray();
			for (int i = 0; i < avSel.length; i++) {
				currentModel.addData((IData) avSel[i]);
			}

			choose_meastags_page().actual_columns().setModel(currentModel);
			choose_meastags_page()
					.actual_columns()
					.setResetSelection(DataBoolean.create(true));
			choose_meastags_page().actual_columns().update();

			choose_meastags_page().available_columns()
					.setModel(clearAvailableItems());
			choose_meastags_page()
					.available_columns()
					.setResetSelection(DataBoolean.create(true));
			choose_meastags_page().available_columns().update();
		}

		return result;
	}

	@Override
	public boolean copyRight(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_canCopyRight) {
			DataNodeList currentModel = (DataNodeList) m_meterMapping
					.getData(m_selected_meter);
			Object[] acSel = m_selectionActual.toArray();
			for (int i = 0; i < acSel.length; i++) {
				// Removes the selected entries straight from the collection returned by get() on
				// the meter's list, then redraws both views as copyLeft does.
				currentModel.get().remove(acSel[i]);
			}

			choose_meastags_page().actual_columns().setModel(currentModel);
			choose_meastags_page()
					.actual_columns()
					.setResetSelection(DataBoolean.create(true));
			choose_meastags_page().actual_columns().update();

			choose_meastags_page().available_columns()
					.setModel(clearAvailableItems());
			choose_meastags_page()
					.available_columns()
					.setResetSelection(DataBoolean.create(true));
			choose_meastags_page().available_columns().update();
		}

		return result;
	}

	@Override
	public boolean actualSelect(IUser user, CmdSelection cmd) {
		boolean result = true;

		// A null or empty selection turns the flag off and disables the copy button.
		m_selectionActual = cmd.selection();
		if (m_selectionActual != null && m_selectionActual.size() > 0) {
			m_canCopyRight = true;
		} else {
			m_canCopyRight = false;
		}
		choose_meastags_page().copyToRight().enableView(m_canCopyRight);

		return result;
	}

	@Override
	public boolean availableSelect(IUser user, CmdSelection cmd) {
		boolean result = true;

		m_selectionAvailable = cmd.selection();
		if (m_selectionAvailable != null && m_selectionAvailable.size() > 0) {
			m_canCopyLeft = true;
		} else {
			m_canCopyLeft = false;
		}
		choose_meastags_page().copyToLeft().enableView(m_canCopyLeft);

		return result;
	}

	@Override
	public boolean meterSelect(IUser user, CmdKeyValue cmd) {
		boolean result = true;

		// The key is used straight away as the lookup key into m_meterMapping. Both views are then
		// reloaded with their selections reset.
		m_selected_meter = cmd.cmdKey();

		choose_meastags_page().actual_columns().setModel(
				m_meterMapping.getData(m_selected_meter));
		choose_meastags_page()
				.actual_columns()
				.setResetSelection(DataBoolean.create(true));
		choose_meastags_page().actual_columns().update();

		choose_meastags_page().available_columns()
				.setModel(clearAvailableItems());
		choose_meastags_page()
				.available_columns()
				.setResetSelection(DataBoolean.create(true));
		choose_meastags_page().available_columns().update();

		return result;
	}

	@Override
	public void init() {
		super.init();
		// Each command sends its event back to this module through the handler constant given with
		// it; start attaches them to the views.
		m_cmdCopyLeft = new CmdAktion("wizard.copy_left", this, cmd_copyLeft);
		m_cmdCopyRight = new CmdAktion("wizard.copy_right", this, cmd_copyRight);
		m_cmdActualSelect = new CmdSelection("wizard.tour_selection", this,
				cmd_actualSelect);
		m_cmdAvailableSelect = new CmdSelection("wizard.meter_selection", this,
				cmd_availableSelect);
		m_cmdMeterSelect = new CmdKeyValue("wizard.meter_select", this,
				cmd_meterSelect);
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		super.start();
		// Sets the labels, icons and language keys and binds the commands made in init. The meter
		// list prints only the keys, which are the meter numbers.
		choose_meastags_page().meters_label().setModel(
				new DataString("wizard.meterList"));
		choose_meastags_page().meters().setCmdSelect(m_cmdMeterSelect);
		choose_meastags_page().meters().setPrintKeyOnly(
				DataBoolean.create("printKeyOnly", true));

		choose_meastags_page().actual_columns_label().setModel(
				new DataString("wizard.choosen_meastags"));
		choose_meastags_page().actual_columns().setLang_key(
				DataString.create("lang_key", "table"));
		choose_meastags_page().actual_columns().setIcon_key(
				DataString.create("icon_key", "table_column"));
		choose_meastags_page().available_columns_label().setModel(
				new DataString("wizard.available_meastags"));
		choose_meastags_page().available_columns().setLang_key(
				DataString.create("lang_key", "table"));
		choose_meastags_page().available_columns().setIcon_key(
				DataString.create("icon_key", "table_column"));

		choose_meastags_page().copyToLeft().setModel(m_cmdCopyLeft);
		choose_meastags_page().copyToRight().setModel(m_cmdCopyRight);

		choose_meastags_page().actual_columns().setCmdTreeSelect(
				m_cmdActualSelect);
		choose_meastags_page().available_columns().setCmdTreeSelect(
				m_cmdAvailableSelect);
	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public void idle() {
		super.idle();
	}

	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;

			if (error_flag) {
				logger.error("CMD: " + cmd.getClass()
						+ " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private DataNodeList clearAvailableItems() {
		// collect all meastags not yet used by the selected meter
		Object[] allAv = SingletonITagFactory.getSemantics().toArray();
		DataNodeList currentModel = (DataNodeList) m_meterMapping
				.getData(m_selected_meter);
		Object[] allAc = currentModel.toArray();
		DataNodeList items = new DataNodeList("available_meastags");

		boolean insert = true;
		for (int i = 0; i < allAv.length; i++) {
			String item = (String) allAv[i];
			insert = true;
			for (int j = 0; j < allAc.length && insert; j++) {
				IData acItem = (IData) allAc[j];
				if (acItem.key().equals(item)) {
					insert = false;
				}
			}
			if (insert) {
				items.addData(SingletonITagFactory.getMeasTagSettings(item));
			}
		}

		return items;
	}

	@SuppressWarnings("unchecked")
	private void makeConnections() {
		// Each meter is saved, even one with no tags, as an empty "meas_tags" list. Every entry is
		// cast to DataMeasTagDef, and its key becomes both the new tag's name and its semantic id.
		Object[] meters = m_meterMapping.toArray();
		for (int i = 0; i < meters.length; i++) {
			DataNodeList metersMapped = (DataNodeList) meters[i];

			DataMetaInfoMeter meterInfo = m_meterMappingInfoMeter.get(metersMapped.key());
			
			DataNodeList meas_tags = new DataNodeList("meas_tags");
			
			Object[] measTagsDefs = metersMapped.toArray();
			for (int j = 0; j < measTagsDefs.length; j++) {
				DataMeasTagDef def = (DataMeasTagDef)measTagsDefs[j];
				DataMeasTag tag = new DataMeasTag(def.key());
				tag.setSemantic_id(def.key());
				
				meas_tags.addData(tag);
			}
			
			m_wizardLogic.saveMeterAndMeastags(meterInfo, meas_tags);
		}
	}

	/**
	 * Factory the module system uses to build this page. The no-argument constructor leaves the
	 * config null and the id empty. create uses the id it is given, not getParamId, and returns
	 * one page.
	 */
	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		public Creator() {

		}

		public String getName() {
			return ModulWizardPageChooseMeastagsForNewMeter.class.getName();
		}

		public String getParamId() {
			return id;
		}

		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageChooseMeastagsForNewMeter(
					id, m_pageConfig) };
		}
	}
}
