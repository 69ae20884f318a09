/*
 * Lets the user edit the semantic, unit and formula of one virtual measurement tag that belongs to
 * a meter and its list of connection tables. canAutoCompletePage takes the meter, tag, connection
 * list and optional tree selection from the shared main_select node and either skips the page or
 * leaves the state for showPage to fill the meter view. The select commands wired in start switch
 * the view between picking an existing semantic and naming a new one, and they refresh the unit
 * list. saveIt checks the formula, stores the tag in a database transaction and relabels the tree
 * selection. The language entries it writes are committed by finishWizard and rolled back by
 * abortWizard.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.unit.SingletonITagFactory;
import obnonix.view.SingletonIDialogManager;
import obnonix.virtual.SingletonIVirtualManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageEditVirtualFunction extends
ModulWizardPageEditVirtualFunctionBase {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageEditVirtualFunction.class);
	/**
	 * Holds the constructor's element, cast to a page config. Its class name and title form the
	 * key for the stored user configuration.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	private DataNodeSetKey m_mainSelect = null;

	private IWizardLogicMngr m_wizardLogic = null;

	/**
	 * setClickCmds fills these fields. nextPage dispatches the finish click to close the wizard
	 * when there are no connections.
	 */
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;

	/**
	 * Shared command objects that the set...Allowed helpers reuse. Each call changes their flags
	 * and dispatches them again.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	private Vector<DataLogMessage> m_logList = null;

	/**
	 * True only when main_select holds an IDataBoolean under "isNew" whose value is true. It
	 * decides whether a missing tag or connection list is created fresh and whether saveIt sets
	 * the tag's meter point id.
	 */
	protected boolean m_isNew = false;
	
	protected DataMetaInfoMeter m_currentConnMeter = null;
	/**
	 * True only while showPage sets the view models. meterValueSelect and meterMeasTagSelect then
	 * take the semantic and unit from the current tag instead of from the view.
	 */
	protected boolean m_readMTFromModel = false;
	protected DataVirtualMeasTag m_currentMeasTag = null;
	protected DataNodeList m_currentConnTables = null;

	/**
	 * Optional. It is set only when main_select carries a DataTreeSelection under "treeSel", and
	 * saveIt relabels it after a successful store.
	 */
	DataTreeSelection m_treeSelection = null;

	/**
	 * The element is cast to IDataWizardPageConfig without a check, so any other type throws
	 * ClassCastException here.
	 */
	ModulWizardPageEditVirtualFunction(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	/**
	 * Depends on canAutoCompletePage having returned false, so that m_currentMeasTag and
	 * m_currentConnTables are set before they are read here.
	 */
	public void showPage(DataNodeSetKey main_select) {
		m_mainSelect = main_select;
		
		v_meter_meter().formula().setUpdateChecker(DataBoolean.create(true));
		m_readMTFromModel = true;
		v_meter_meter().value().setModel(SingletonIVirtualManager.getListOfSemanticNewOrExist());
		v_meter_meter().showView(true);
		// The stored formula is in system form. It is turned back into the form the user edits,
		// with the connection tables used for the conversion.
		v_meter_meter().formula().setModel(DataString.create(SingletonIVirtualManager.convertSystemFormulaToUserFormula(m_currentMeasTag.formula(), m_currentConnTables)));
		m_readMTFromModel = false;

		// Finish is allowed and not forced.
		this.setFinishAllowed(true, false);
	}

	/**
	 * Saving doubles as the check. Next stays blocked while saveIt returns false, and a true
	 * result means the tag has already been committed.
	 */
	public boolean isNextPossible() {
		return saveIt();
	}

	public DataNodeSetKey nextPage() {
		// With no connection tables there is nothing left for a following page, so the wizard is
		// finished from here.
		if(m_currentConnTables.size() <= 0){
			// The tag was just saved by isNextPossible. Turning m_doSave off makes
			// isFinishPossible return true without saving again while the finish click runs, and
			// the flag is restored afterwards.
			m_doSave = false;
			SingletonICmdServer.doCmd(m_cmdFinishClick);
			m_doSave = true;
		}else{
			// Passes the saved tag, its connections and a position counter starting at 0 to the
			// next page through main_select.
			m_mainSelect.addData(new DataWrapper("currentTag",m_currentMeasTag));
			m_mainSelect.addData(new DataWrapper("currentConns",m_currentConnTables));
			m_mainSelect.addData(DataInt.create("curPos", 0));
		}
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

	/**
	 * Cleared only by nextPage for the length of its finish click. Otherwise finishing saves the
	 * page first.
	 */
	boolean m_doSave = true;
	public boolean isFinishPossible() {
		if(m_doSave){
			return saveIt();
		}else{
			return true;
		}
	}

	public DataNodeSetKey finishWizard() {
		// Keeps the language entries that saveIt wrote for a new semantic.
		SingletonIDataLanguage.commitLanguage();
		// Marks the run as successful. If "allGood" is missing or not a DataWrapper, the exception
		// is swallowed and finishing goes on.
		try{
			((DataWrapper)m_mainSelect.getData("allGood")).set(DataBoolean.create(true));
		}catch(Exception e){
		}
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish() {
		return false;
	}

	public boolean isAbortPossible() {
		return true;
	}

	public DataNodeSetKey abortWizard() {
		// Discards any label and tooltip entries that saveIt wrote, then marks the run as failed
		// in the same tolerant way as finishWizard.
		SingletonIDataLanguage.rollbackLanguage();
		try{
			((DataWrapper)m_mainSelect.getData("allGood")).set(DataBoolean.create(false));
		}catch(Exception e){
		}
		hidePage();
		return m_mainSelect;
	}

	private void hidePage() {
	}

	/**
	 * Returns true to skip the page in three cases: there is no meter, or the tag is missing when
	 * not new, or the connection list is missing when not new. Returns false, with all state set,
	 * to show it. Each value must be a DataWrapper that wraps the expected type, otherwise it
	 * counts as missing.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey main_select) {
		if ((main_select.getData("isNew") != null)
				&& (main_select.getData("isNew") instanceof IDataBoolean)
				&& ((IDataBoolean) main_select.getData("isNew")).getValue()) {
			m_isNew = true;
		} else {
			m_isNew = false;
		}
		// Without a meter the page is skipped whether or not the tag is new.
		if(main_select.getData("currentMeter") == null
				|| !(main_select.getData("currentMeter") instanceof DataWrapper)
				|| !(((DataWrapper)main_select.getData("currentMeter")).get() instanceof DataMetaInfoMeter)){
			m_currentConnMeter = null;
			return true;
		}
		m_currentConnMeter = (DataMetaInfoMeter) ((DataWrapper)main_select.getData("currentMeter")).get();
		
		if(main_select.getData("currentTag") == null
				|| !(main_select.getData("currentTag") instanceof DataWrapper)
				|| !(((DataWrapper)main_select.getData("currentTag")).get() instanceof DataVirtualMeasTag)){
			// An existing tag cannot be edited without its data. A new one starts as an empty tag.
			if(!m_isNew){
				m_currentMeasTag = null;
				return true;
			}else{
				m_currentMeasTag = new DataVirtualMeasTag("v_meas_tag");
			}
		}else{
			m_currentMeasTag = (DataVirtualMeasTag) ((DataWrapper)main_select.getData("currentTag")).get();
		}
		
		// Follows the same rule as the tag: skip when editing, start with an empty list when new.
		if(main_select.getData("currentConns") == null
				|| !(main_select.getData("currentConns") instanceof DataWrapper)
				|| !(((DataWrapper)main_select.getData("currentConns")).get() instanceof DataNodeList)){
			if(!m_isNew){
				m_currentConnTables = null;
				return true;
			}else{
				m_currentConnTables = new DataNodeList("currentConns");
			}
		}else{
			m_currentConnTables = (DataNodeList) ((DataWrapper)main_select.getData("currentConns")).get();
		}

		// The tree selection is optional and does not affect the return value. When it is absent,
		// the field keeps whatever an earlier call left in it.
		if(main_select.getData("treeSel") != null
				&& main_select.getData("treeSel") instanceof DataWrapper
				&& ((DataWrapper)main_select.getData("treeSel")).get() instanceof DataTreeSelection){
			m_treeSelection = (DataTreeSelection) ((DataWrapper)main_select.getData("treeSel")).get();
		}
		return false;
	}

	/**
	 * Only logs which of the three values made canAutoCompletePage skip the page. Otherwise it
	 * just records main_select.
	 */
	public void autoCompletePage(DataNodeSetKey main_select) {
		m_mainSelect = main_select;
		if(m_currentConnMeter == null){
			logger.warn("Cannot edit virtual function, meter is null!");
		}else if(m_currentMeasTag == null){
			logger.warn("Cannot edit virtual function, meastag is null!");
		}else if(m_currentConnTables == null){
			logger.warn("Cannot edit virtual function, connections are null!");
		}
	}

	public void setClickCmds(CmdAktion cmd_finish_click,
			CmdAktion cmd_abort_click, CmdAktion cmd_next_click,
			CmdAktion cmd_previous_click, CmdStartWizard cmd_restart_wizard) {
		m_cmdFinishClick = cmd_finish_click;
		m_cmdAbortClick = cmd_abort_click;
		m_cmdNextClick = cmd_next_click;
		m_cmdPreviousClick = cmd_previous_click;
		m_cmdRestartWizard = cmd_restart_wizard;
	}

	public void setAllowedCmds(CmdAllowed cmd_finish_allowed,
			CmdAllowed cmd_abort_allowed, CmdAllowed cmd_next_allowed,
			CmdAllowed cmd_previous_allowed) {
		m_cmdFinishAllowed = cmd_finish_allowed;
		m_cmdAbortAllowed = cmd_abort_allowed;
		m_cmdNextAllowed = cmd_next_allowed;
		m_cmdPreviousAllowed = cmd_previous_allowed;
	}

	/**
	 * Keeps the caller's vector itself, so entries added elsewhere show up in getActivityLogList.
	 */
	public void setActivityLogList(Vector<DataLogMessage> log_list) {
		m_logList = log_list;
	}

	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * Gives the tag its storage id and the connection list its entries from before a store that
	 * was rolled back.
	 */
	private void restoreAfterRollback(long storageId, Object[] conns) {
		m_currentMeasTag.setStorage_id(storageId);
		// Clearing first drops whatever the save steps put into the list, so the list ends with
		// exactly the captured entries in their old order.
		m_currentConnTables.resetData();
		for (int i = 0; i < conns.length; i++) {
			m_currentConnTables.addData((IData)conns[i]);
		}
	}

	private void saveUserConfig(IData ele) {
		// The key joins class name and title with an underscore. For example, class name "A" and
		// title "B" give "A_B" under the group "wizard".
		m_wizardLogic.saveUserConfig("wizard",
				m_pageConfig.class_name() + "_" + m_pageConfig.title(), ele);
	}

	private IData loadUserConfig(String name) {
		return m_wizardLogic.loadUserConfig("wizard",
				m_pageConfig.class_name() + "_" + m_pageConfig.title(), name);
	}

	private void setFinishAllowed(boolean finish, boolean force) {
		// Updates the shared command object and dispatches it through the command server. The
		// three helpers below do the same for abort, next and previous.
		m_cmdFinishAllowed.setAllowed(finish);
		m_cmdFinishAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(boolean allowed, boolean force) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean allowed, boolean force) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean allowed, boolean force) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	// Switches the view between picking an existing semantic and defining a new one.
	@Override
	public boolean meterValueSelect(IUser user, CmdAktion cmd) {

		boolean result = true;
		// The command's question is "exist" or "new", meaning the user picks an existing semantic
		// or defines a new one.
		String question = cmd.abfrage();

		DataStringDiscrete main = SingletonIVirtualManager.getListOfMainSemantics();
		DataStringDiscrete mtModel = null;
		
		String name = "";
		// A new tag has no semantic yet, so the choices come from the meter. An existing tag
		// supplies its own choices.
		if(m_isNew && question.equals("exist")){
			mtModel = SingletonIVirtualManager.getListOfPossibleSemantics(m_currentConnMeter);
		}else if(question.equals("exist")){
			mtModel = SingletonIVirtualManager.getListOfPossibleSemantics(m_currentMeasTag);
		}
		
		// During showPage, an existing tag always opens on the "exist" view with its own
		// semantics. Outside that, the name, value type and semantic the user already entered are
		// carried into the fresh models.
		if(m_readMTFromModel && !m_isNew){
			question = "exist";
			mtModel = SingletonIVirtualManager.getListOfPossibleSemantics(m_currentMeasTag);
		}else{
			// Any exception here, such as a view model that is not set yet, is swallowed, and the
			// defaults stay.
			try{
				name = v_meter_meter().name().getModel().value();
				main.setValue(v_meter_meter().value_type().getModel().value());
			}catch(Exception e){}
			
			// mtModel is null unless the question was "exist", so this set fails silently on the
			// "new" path.
			try{
				mtModel.setValue(v_meter_meter().mt().getModel().value());
			}catch(Exception e){}
		}
		
		// Shows only one group: the name and value type for a new semantic, or the semantic list
		// for an existing one.
		if(question.equals("new")){
			v_meter_meter().mt_label().showView(false);
			v_meter_meter().mt().showView(false);
			v_meter_meter().name_label().showView(true);
			v_meter_meter().name().showView(true);
			v_meter_meter().value_type_label().showView(true);
			v_meter_meter().value_type().showView(true);
			
			v_meter_meter().name().setModel(DataString.create("virtual.v_meas.name", name));
			v_meter_meter().value_type().setModel(main);
			
		}else{
			v_meter_meter().mt_label().showView(true);
			v_meter_meter().mt().showView(true);
			v_meter_meter().name_label().showView(false);
			v_meter_meter().name().showView(false);
			v_meter_meter().value_type_label().showView(false);
			v_meter_meter().value_type().showView(false);
			
			v_meter_meter().mt().setModel(mtModel);
		}

		return result;
	}

	@Override
	public boolean meterMeasTagSelect(IUser user, CmdAktion cmd) {

		boolean result = true;
		// The question here is the chosen semantic, and it selects the list of units that fit it.
		String question = cmd.abfrage();

		DataStringDiscrete val = SingletonIVirtualManager.getListOfPossibleUnits(question);
		
		// When the semantic has no unit list, a "no unit" label replaces the unit field.
		if(val == null){
			v_meter_meter().unit_no_unit().showView(true);
			v_meter_meter().unit().showView(false);
			return true;
		}else{
			v_meter_meter().unit_no_unit().showView(false);
			v_meter_meter().unit().showView(true);
		}
		
		// In showPage the tag's stored unit is preselected. Later changes keep the unit the view
		// already shows, if the new list accepts it.
		if(m_readMTFromModel){
			val.setValue(m_currentMeasTag.norm_unit());
		}else{
			try{
				val.setValue(v_meter_meter().unit().getModel().value());
			}catch(Exception e){}
		}
		v_meter_meter().unit().setModel(val);

		return result;
	}

	@Override
	public boolean meterValueTypeSelect(IUser user, CmdAktion cmd) {

		boolean result = true;
		String question = cmd.abfrage();

		// Works like meterMeasTagSelect, keyed by the chosen value type. It always keeps the
		// view's current unit and never reads the tag's.
		DataStringDiscrete val = SingletonIVirtualManager.getListOfPossibleUnits(question);
		
		if(val == null){
			v_meter_meter().unit_no_unit().showView(true);
			v_meter_meter().unit().showView(false);
			return true;
		}else{
			v_meter_meter().unit_no_unit().showView(false);
			v_meter_meter().unit().showView(true);
		}
		
		try{
			val.setValue(v_meter_meter().unit().getModel().value());
		}catch(Exception e){}
		v_meter_meter().unit().setModel(val);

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

	@Override
	public void start() {
		super.start();

		// Label models are created from language keys so the view can show translated text for
		// each field.
		v_meter_meter().value_label().setModel(
				new DataVoid("virtual.v_meas.value"));
		v_meter_meter().mt_label().setModel(
				new DataVoid("virtual.v_meas.tag"));
		v_meter_meter().name_label().setModel(
				new DataVoid("virtual.v_meas.name"));
		v_meter_meter().value_type_label().setModel(
				new DataVoid("virtual.v_meas.value_type"));
		v_meter_meter().unit_label().setModel(
				new DataVoid("virtual.v_meas.unit"));
		v_meter_meter().unit_no_unit().setModel(
				new DataVoid("virtual.v_meas.unit.no_unit"));
		
		// The three selection lists are translated by key only. Unit values are shown as they are.
		v_meter_meter().value().setTransByKeyOnly(DataBoolean.create(true));
		v_meter_meter().mt().setTransByKeyOnly(DataBoolean.create(true));
		v_meter_meter().value_type().setTransByKeyOnly(
				DataBoolean.create(true));
		v_meter_meter().unit().setTranslate(DataBoolean.create(false));
		
		// Connects each selection list to its handler above, so a change of value, semantic or
		// value type updates the dependent fields.
		v_meter_meter().value().setCmdSelect(
				new CmdAktion("", this, this.cmd_meterValueSelect));
		v_meter_meter().mt().setCmdSelect(
				new CmdAktion("", this, this.cmd_meterMeasTagSelect));
		v_meter_meter().value_type().setCmdSelect(
				new CmdAktion("", this, this.cmd_meterValueTypeSelect));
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
		} catch (Throwable e1) {
		}
		return false;
	}

	/**
	 * Returns true only after the tag is stored twice and the transaction is committed. Every
	 * false return and every RuntimeException rolls the transaction back.
	 */
	protected boolean saveIt(){
		boolean res = false;
		IData value = v_meter_meter().value().getModel();
		String newSelName = "";
		// A refused formula rolls the stores back, so the tag and its connections get back what
		// they had before them.
		long storageId = m_currentMeasTag.storage_id();
		Object[] conns = m_currentConnTables.toArray();
		
		SingletonIDataBaseControl.startTransaction();
		try{
		
		if(value.value().equals("exist")){
			String semantic = v_meter_meter().mt().getModel().value();
			// The unit is read from the view only when the semantic has a unit list. Otherwise it
			// is stored as an empty string.
			IData unitData = SingletonIVirtualManager.getListOfPossibleUnits(semantic) != null ? v_meter_meter().unit().getModel() : null;
			String unit = unitData != null?unitData.value():"";
			String formula = v_meter_meter().formula().getModel().value();
			
			// A null result means the formula could not be parsed. Nothing has been stored at that
			// point, so only the transaction is rolled back.
			IDataList listOFMeter = SingletonIVirtualManager.analyzeViewFormula(formula);
			if(listOFMeter == null){
				DataVoid v = new DataVoid("wizard.errorInFormula");
				SingletonIDialogManager.showError(v.label(), v.tooltip());
				SingletonIDataBaseControl.rollbackTransaction();
				return false;
			}

			m_currentMeasTag.setSemantic_id(semantic);
			m_currentMeasTag.setNorm_unit(unit);
			m_currentMeasTag.setFormula(formula);
			// Only a new tag gets its meter point. It is looked up from the current user and the
			// meter.
			if(m_isNew){
				m_currentMeasTag.setMeter_point_id(SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), m_currentConnMeter).storage_id());
			}
			// The first store comes before the conversion because the conversion uses the tag's
			// storage id as it stands after this store. The tag is then stored again with the
			// converted formula.
			res = SingletonIDataBaseStore.storeVMeasTag(m_currentMeasTag);
			if(res){
				String dbFormula = SingletonIVirtualManager.convertViewFormulaToSystemFormula(formula, listOFMeter, m_currentConnTables, m_currentMeasTag.storage_id());
				m_currentMeasTag.setFormula(dbFormula);
				res = SingletonIVirtualManager.checkVMeasTag(m_currentMeasTag, m_currentConnTables);
				if(!res){
					DataVoid v = new DataVoid("wizard.errorInFormula");
					SingletonIDialogManager.showError(v.label(), v.tooltip());
					SingletonIDataBaseControl.rollbackTransaction();
					restoreAfterRollback(storageId, conns);
					return false;
				}
				res = SingletonIDataBaseStore.storeVMeasTag(m_currentMeasTag);
			}
			// The new tree label is the semantic's own language label.
			newSelName = SingletonIDataLanguage.getNative("table", semantic, "label");
		}else{

			IData name = v_meter_meter().name().getModel();
			String value_type = v_meter_meter().value_type().getModel().value();
			IData unitData = SingletonIVirtualManager.getListOfPossibleUnits(value_type) != null ? v_meter_meter().unit().getModel() : null;
			String unit = unitData != null?unitData.value():"";
			String formula = v_meter_meter().formula().getModel().value();
			IDataList listOFMeter = SingletonIVirtualManager.analyzeViewFormula(formula);
			if(listOFMeter == null){
				DataVoid v = new DataVoid("wizard.errorInFormula");
				SingletonIDialogManager.showError(v.label(), v.tooltip());
				SingletonIDataBaseControl.rollbackTransaction();
				return false;
			}

			// For example, the name "Gas / Day" becomes "gas_/_day". The regex then strips
			// non-word characters, leaving "gas__day", and with value type "X" the full key is
			// "X.gas__day".
			String sema = name.value().toLowerCase().replaceAll(" ", "_");
			sema = sema.replaceAll("(\\W|\\s)*", "");
			String full_key = value_type + "." + sema;
			
			// A name that is empty or made only of underscores after cleaning, such as "  " which
			// becomes "__", is marked as an error. So is a key that the user's semantics already
			// contain.
			if(sema.isEmpty() || sema.replaceAll("_", "").isEmpty()){
				name.setError(WizardErrorFactory.createEmptyOrSpecialCharacter());
			}else{
				if(SingletonIMeasureBase.getAllPossibleSemantics(SingletonIUserMngr.currentUser()).contains(full_key)){
					name.setError(WizardErrorFactory.createSemanticAlreadyExists());
				}else{
					name.setError(null);
				}
			}
			
			// A name error is shown by setting the model back on the view and ends the save before
			// anything is stored.
			if(name.hasError()){
				v_meter_meter().name().setModel(name);
				SingletonIDataBaseControl.rollbackTransaction();
				return false;
			}else{
				// Writes the label and tooltip for the new key. These stay pending until the
				// language is committed or rolled back at finish or abort.
				SingletonIDataLanguage.changeLanguageItem("table", full_key, "label", name.value());
				SingletonIDataLanguage.changeLanguageItem("table", full_key, "tooltip", name.value());

				// When the value type's settings are not absolute, a "consumption" entry is also
				// written. Its label and tooltip come from a dynamic text built from the name.
				if(!SingletonITagFactory.getMeasTagSettings(value_type).is_absolute()){
					Vector<String> dynamicParts = new Vector<String>();
					dynamicParts.add(name.value());
					SingletonIDataLanguage.changeLanguageItem("table", full_key+".consumption", "label", 
							SingletonIDataLanguage.getDynamic("virtual", "consumption_part", "label", dynamicParts));
					SingletonIDataLanguage.changeLanguageItem("table", full_key+".consumption", "tooltip", 
							SingletonIDataLanguage.getDynamic("virtual", "consumption_part", "tooltip", dynamicParts));
				}
			}
			
			m_currentMeasTag.setSemantic_id(full_key);
			m_currentMeasTag.setNorm_unit(unit);
			m_currentMeasTag.setFormula(formula);
			if(m_isNew){
				m_currentMeasTag.setMeter_point_id(SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), m_currentConnMeter).storage_id());
			}
			res = SingletonIDataBaseStore.storeVMeasTag(m_currentMeasTag);
			if(res){
				String dbFormula = SingletonIVirtualManager.convertViewFormulaToSystemFormula(formula, listOFMeter, m_currentConnTables, m_currentMeasTag.storage_id());
				m_currentMeasTag.setFormula(dbFormula);
				res = SingletonIVirtualManager.checkVMeasTag(m_currentMeasTag, m_currentConnTables);
				if(!res){
					DataVoid v = new DataVoid("wizard.errorInFormula");
					SingletonIDialogManager.showError(v.label(), v.tooltip());
					SingletonIDataBaseControl.rollbackTransaction();
					restoreAfterRollback(storageId, conns);
					return false;
				}
				res = SingletonIDataBaseStore.storeVMeasTag(m_currentMeasTag);
			}
			newSelName = name.value();
		}
		// The transaction is committed only after the tree selection has been updated.
		if(res){
			if(m_treeSelection != null){
				// When editing, the last entry of the first selection path is removed first, so
				// the new label replaces it. When new, the label is appended.
				if(!m_isNew){
					Vector list = ((DataNodeList)m_treeSelection.selections().getData(0)).get();
					list.remove(list.size() - 1);
				}
				DataTreeSelectionItemLabel labelSel =  new DataTreeSelectionItemLabel("");
				labelSel.setLabel_value(newSelName);
				((IDataList)m_treeSelection.selections().getData(0)).addData(labelSel);
			}
			SingletonIDataBaseControl.commitTransaction();
		}else{
			SingletonIDataBaseControl.rollbackTransaction();
		}
		}catch(RuntimeException e){
			SingletonIDataBaseControl.rollbackTransaction();
			throw e;
		}
		return res;
	}

	/**
	 * Factory that builds this page from a page config. It reports the config's key as its
	 * parameter id.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig config) {
			m_pageConfig = config;
			id = config.key();
		}

		/**
		 * Leaves the config null and the id empty. Pages created this way get a null element.
		 */
		public Creator() {
		}

		public String getName() {
			return ModulWizardPageEditVirtualFunction.class.getName();
		}

		public String getParamId() {
			return id;
		}

		/**
		 * The page takes the id passed in here and the config given to this creator.
		 */
		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageEditVirtualFunction(id,
					m_pageConfig) };
		}
	}
}
