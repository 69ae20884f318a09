/*
 * Lets the user edit which configurable wizards the current user group may use, through an active
 * column and an available column. init loads the configurable wizards and maps their menu keys to
 * plugin classes, start binds the copy, selection and double-click commands to the view, and
 * showPage splits the group's rights into configurable entries, shown as active, and others held
 * aside. Copy and double-click handlers move entries between the column models by key and enable
 * Finish. finishWizard rebuilds the rights from the active model plus the held entries, stores the
 * group and offers a restart.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.IUserGroup;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataPluginClass;
import obnonix.data.extend.DataPluginList;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.exit.ExitManager;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Each column model holds DataVoid entries keyed by a wizard's menu key, and m_classesMapping
 * turns those keys back into plugin classes when saving.
 */
public class ModulWizardPageConfigAvailableWizards extends ModulWizardPageConfigAvailableWizardsBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigAvailableWizards.class);

	private IDataWizardPageConfig m_pageConfig;
	/**
	 * Set by showPage or autoCompletePage and returned unchanged by next, previous, finish and
	 * abort, so leaving this page never moves the wizard's selection.
	 */
	private DataNodeSetKey m_mainSelect;
	private IWizardLogicMngr m_wizardLogic;
	private CmdAktion m_cmdFinishClick;
	private CmdAktion m_cmdAbortClick;
	private CmdAktion m_cmdNextClick;
	private CmdAktion m_cmdPreviousClick;
	private CmdStartWizard m_cmdRestartWizard;
	/**
	 * Filled by setAllowedCmds; the set...Allowed helpers dereference these, so they must be
	 * supplied before showPage or any move handler runs.
	 */
	private CmdAllowed m_cmdFinishAllowed;
	private CmdAllowed m_cmdAbortAllowed;
	private CmdAllowed m_cmdNextAllowed;
	private CmdAllowed m_cmdPreviousAllowed;
	private Vector<DataLogMessage> m_logList;

	CmdAktion m_cmdCopyLeft;
	CmdAktion m_cmdCopyRight;

	CmdSelection m_cmdActualSelect;
	CmdSelection m_cmdAvailableSelect;

	/**
	 * Configurable wizards loaded once in init; their class names decide in clearOutNotInWizard
	 * which rights count as configurable.
	 */
	DataPluginList m_possibleWizards;
	/**
	 * The current group's rights list, refilled by showPage with only its configurable classes and
	 * rebuilt from the active model on finish.
	 */
	DataPluginList m_activeWizards;

	/**
	 * One DataVoid per configurable wizard whose config loaded, keyed by menu key; the available
	 * column is derived from it.
	 */
	DataNodeList m_modelPossbileWizards;
	/**
	 * Model of the active column; every move edits it directly and writeConfigBack reads it.
	 */
	DataNodeList m_modelActiveWizards;

	/**
	 * Built from the possible wizards only, so writeConfigBack resolves an active entry through a
	 * key that also appears among the possible wizards.
	 */
	HashMap<String, DataPluginClass> m_classesMapping;

	DataNodeList m_selectionActual;
	DataNodeList m_selectionAvailable;

	/**
	 * Enable state of the two copy buttons; doTheSelection pushes both to the view.
	 */
	boolean m_canCopyRight;
	boolean m_canCopyLeft;

	/**
	 * Active rights whose class name is not among the configurable wizards; held aside by
	 * clearOutNotInWizard and appended again by writeConfigBack so saving keeps them.
	 */
	DataNodeList m_tempNoInWizard = new DataNodeList("");


	/**
	 * Package-private, so instances come from Creator; the logic manager is fetched here, while
	 * the other references stay null until init, start and the set... methods fill them.
	 */
	ModulWizardPageConfigAvailableWizards(String id, IDataList ele){
		super(id, ele);
		m_pageConfig = null;
		m_mainSelect = null;
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_cmdFinishClick = null;
		m_cmdAbortClick = null;
		m_cmdNextClick = null;
		m_cmdPreviousClick = null;
		m_cmdRestartWizard = null;
		m_cmdFinishAllowed = null;
		m_cmdAbortAllowed = null;
		m_cmdNextAllowed = null;
		m_cmdPreviousAllowed = null;
		m_logList = null;

		m_cmdCopyLeft = null;
		m_cmdCopyRight = null;

		m_cmdActualSelect = null;
		m_cmdAvailableSelect = null;

		m_possibleWizards = null;
		m_activeWizards = null;

		m_modelPossbileWizards = null;
		m_modelActiveWizards = null;

		m_classesMapping = null;

		m_selectionActual = null;
		m_selectionAvailable = null;

		m_canCopyRight = false;
		m_canCopyLeft = false;


		// Throws ClassCastException when the element passed in is not a page config.
		m_pageConfig = (IDataWizardPageConfig)ele;
	}


	/**
	 * Requires init to have run, since m_possibleWizards is read here.
	 */
	public void showPage(DataNodeSetKey mainSelect){
		m_mainSelect = mainSelect;

		m_activeWizards = SingletonIUserMngr.currentGroup().rights();
		// Example: rights {X, Y} with configurable {Y} leave {Y} in the rights list and put X into
		// m_tempNoInWizard.
		clearOutNotInWizard(m_activeWizards, m_possibleWizards);
		// The active model is rebuilt on every show, so moves that were not finished do not carry
		// over.
		m_modelActiveWizards = new DataNodeList("active_wizards");
		// True takes each param file from FeatureMngr instead of the class; the returned map is
		// dropped because saving uses the map built in init.
		buildListForModel(m_activeWizards.plugin_class(), m_modelActiveWizards, true);

		// Computed only after the active model exists, as the configurable entries minus the
		// active ones.
		config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
		config_pocket_columns_page().available_columns().update();
		config_pocket_columns_page().actual_columns().setModel(m_modelActiveWizards);
		config_pocket_columns_page().actual_columns().update();

		// Both copy buttons start disabled until a column reports a non-empty selection.
		m_canCopyRight = false;
		m_canCopyLeft = false;
		doTheSelection();

		// setzt, dass der Finish-Knopf nicht gedrückt werden kann
		setFinishAllowed(false, false);
	}


	public boolean isNextPossible(){
		return true;
	}


	public DataNodeSetKey nextPage(){
		hidePage();
		return m_mainSelect;
	}


	public boolean isPreviousPossible(){
		return true;
	}


	public DataNodeSetKey previousPage(){
		hidePage();
		return m_mainSelect;
	}


	public boolean isFinishPossible(){
		return true;
	}


	/**
	 * Speichert die Einstellungen und fragt nach einem Neustart
	 */
	public DataNodeSetKey finishWizard(){
		// A failed store shows an error dialog and offers no restart; ExitManager.restart runs
		// only after a successful store and a yes answer.
		if (!writeConfigBack()) {
			logger.error("Couln't write config");
			DataVoid v = new DataVoid("wizard.canNotSaveWizardsConfig");
			SingletonIDialogManager.showError(v.label(), v.tooltip());
		}
		else {
			DataVoid v = new DataVoid("wizard.wantToRestart");
			if (SingletonIDialogManager.showYesNo(v.label(), v.tooltip())) {
				ExitManager.restart();
			}
		}
		hidePage();
		return m_mainSelect;
	}


	public boolean refreshAfterFinish(){
		return false;
	}


	public boolean isAbortPossible(){
		return true;
	}


	public DataNodeSetKey abortWizard(){
		hidePage();
		return m_mainSelect;
	}


	/**
	 * Empty; every navigation method calls it before returning.
	 */
	private void hidePage(){
	}

	/**
	 * Always false; autoCompletePage below only stores the selection.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect){
		return false;
	}

	public void autoCompletePage(DataNodeSetKey mainSelect){
		m_mainSelect = mainSelect;
	}


	public void setClickCmds(
		CmdAktion cmdFinishClick,
		CmdAktion cmdAbortClick,
		CmdAktion cmdNextClick,
		CmdAktion cmdPreviousClick,
		CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}


	public void setAllowedCmds(
		CmdAllowed cmdFinishAllowed,
		CmdAllowed cmdAbortAllowed,
		CmdAllowed cmdNextAllowed,
		CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}


	public void setActivityLogList(Vector<DataLogMessage> logList){
		m_logList = logList;
	}


	public Vector<DataLogMessage> getActivityLogList(){
		return m_logList;
	}


	/**
	 * Both helpers use the section "wizard" and a key of class name, underscore and page title,
	 * e.g. class Foo with title Bar gives Foo_Bar.
	 */
	private void saveUserConfig(IData data){
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}


	private IData loadUserConfig(String key){
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}


	/**
	 * Each set...Allowed helper fills its shared CmdAllowed object and sends it through the
	 * command server; forced becomes the command's force flag.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced)
	{
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}


	private void setAbortAllowed(boolean allowed, boolean forced)
	{
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}


	private void setNextAllowed(boolean allowed, boolean forced)
	{
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}


	private void setPreviousAllowed(boolean allowed, boolean forced)
	{
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}


	/**
	 * Does nothing unless a non-empty available selection was reported; then each selected entry
	 * is appended to the active model and the available column is recomputed from it.
	 */
	@Override
	public boolean copyLeft(IUser user, CmdAktion cmd){
		boolean result = true;
		if (m_canCopyLeft) {
			Object[] arr = m_selectionAvailable.toArray();
			for (int i = 0; i < arr.length; i++) {
				m_modelActiveWizards.addData((IData) arr[i]);
			}
			config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
			// The available selection is reset because its entries just left that model;
			// m_canCopyLeft is cleared below for the same reason.
			config_pocket_columns_page().available_columns().setResetSelection(DataBoolean.create("resetSelection", true));
			config_pocket_columns_page().actual_columns().setModel(m_modelActiveWizards);
			config_pocket_columns_page().actual_columns().update();
			// Any move enables Finish without forcing it, after showPage had disabled it.
			setFinishAllowed(true, false);

			m_canCopyLeft = false;
			doTheSelection();
		}
		return result;
	}


	/**
	 * For each selected entry, removes the first active entry with an equal key; the break means a
	 * key present twice loses one copy per selected item. The loop walks a snapshot array, so
	 * removal does not disturb iteration.
	 */
	@Override
	public boolean copyRight(IUser user, CmdAktion cmd){
		boolean result = true;
		if (m_canCopyRight) {
			Object[] list = m_modelActiveWizards.toArray();
			Object[] arr = m_selectionActual.toArray();
			for (int i = 0; i < arr.length; i++) {
				IData data = (IData) arr[i];
				for (int j = 0; j < list.length; j++) {
					if (data.key().equals(((IData) list[j]).key())) {
						m_modelActiveWizards.get().remove((IData) list[j]);
						break;
					}
				}
			}
			// Removed entries reappear as available because that column is recomputed as possible
			// minus active.
			config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
			config_pocket_columns_page().available_columns().update();
			config_pocket_columns_page().actual_columns().setModel(m_modelActiveWizards);
			config_pocket_columns_page().actual_columns().setResetSelection(DataBoolean.create("resetSelection", true));
			setFinishAllowed(true, false);

			m_canCopyLeft = false;
			doTheSelection();
		}
		return result;
	}


	/**
	 * Records the active column's selection; a non-empty one enables copying to the right.
	 */
	@Override
	public boolean actualSelect(IUser user, CmdSelection cmd){
		boolean result = true;
		m_selectionActual = cmd.selection();
		if (m_selectionActual != null && m_selectionActual.size() > 0) {
			m_canCopyRight = true;
		}
		doTheSelection();
		return result;
	}


	/**
	 * Records the available column's selection; a non-empty one enables copying to the left.
	 */
	@Override
	public boolean availableSelect(IUser user, CmdSelection cmd){
		boolean result = true;
		m_selectionAvailable = cmd.selection();
		if (m_selectionAvailable != null && m_selectionAvailable.size() > 0) {
			m_canCopyLeft = true;
		}
		doTheSelection();
		return result;
	}

	@Override
	public boolean dblClickActualSelect(IUser user, CmdSingleTreeSelection cmd){
		boolean result = true;
		Object[] list = m_modelActiveWizards.toArray();
		IData data = cmd.item();
		for (int j = 0; j < list.length; j++) {
			if (data.key().equals(((IData) list[j]).key())) {
				m_modelActiveWizards.get().remove((IData) list[j]);
				break;
			}
		}
		config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
		config_pocket_columns_page().available_columns().update();
		config_pocket_columns_page().actual_columns().setModel(m_modelActiveWizards);
		config_pocket_columns_page().actual_columns().setResetSelection(DataBoolean.create("resetSelection", true));
		setFinishAllowed(true, false);

		m_canCopyLeft = false;
		doTheSelection();

		return result;
	}

	/**
	 * Adds the clicked item to the active model without consulting the selection flags.
	 */
	@Override
	public boolean dblClickAvailableSelect(IUser user, CmdSingleTreeSelection cmd){
		boolean result = true;
		m_modelActiveWizards.addData(cmd.item());
		config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
		config_pocket_columns_page().available_columns().setResetSelection(DataBoolean.create("resetSelection", true));
		config_pocket_columns_page().actual_columns().setModel(m_modelActiveWizards);
		config_pocket_columns_page().actual_columns().update();
		setFinishAllowed(true, false);

		m_canCopyLeft = false;
		doTheSelection();
		return result;
	}

	/**
	 * Must run before start and showPage: start binds the commands built here, and showPage reads
	 * the possible wizards and the key map.
	 */
	@Override
	public void init(){
		super.init();
		m_possibleWizards = FeatureMngr.getConfigurableWizards();
		m_modelPossbileWizards = new DataNodeList("possible_wizards");
		// False takes each param file from the plugin class itself.
		m_classesMapping = buildListForModel(m_possibleWizards.plugin_class(), m_modelPossbileWizards, false);
		m_cmdCopyLeft = new CmdAktion("wizard.copy_left", this, cmd_copyLeft);
		m_cmdCopyRight = new CmdAktion("wizard.copy_right", this, cmd_copyRight);
		m_cmdActualSelect = new CmdSelection("wizard.tour_selection", this, cmd_actualSelect);
		m_cmdAvailableSelect = new CmdSelection("wizard.meter_selection", this, cmd_availableSelect);
	}


	@Override
	public void exit(){
		super.exit();
	}


	/**
	 * Binds the commands from init to the copy buttons and columns; the double-click commands are
	 * created fresh here.
	 */
	@Override
	public void start(){
		super.start();
		config_pocket_columns_page().actual_columns_label().setModel(new DataString("wizard.actual_wizards_label"));
		config_pocket_columns_page().actual_columns().setLang_key(DataString.create("lang_key", "menu"));
		config_pocket_columns_page().available_columns_label().setModel(new DataString("wizard.available_wizards_label"));
		config_pocket_columns_page().available_columns().setLang_key(DataString.create("lang_key", "menu"));
		config_pocket_columns_page().copyToLeft().setModel(m_cmdCopyLeft);
		config_pocket_columns_page().copyToRight().setModel(m_cmdCopyRight);
		config_pocket_columns_page().actual_columns().setCmdTreeSelect(m_cmdActualSelect);
		config_pocket_columns_page().available_columns().setCmdTreeSelect(m_cmdAvailableSelect);
		config_pocket_columns_page().actual_columns().setCmdDblClick(new CmdSingleTreeSelection("singleTree", this, cmd_dblClickActualSelect));
		config_pocket_columns_page().available_columns().setCmdDblClick(new CmdSingleTreeSelection("singleTree", this, cmd_dblClickAvailableSelect));
	}


	@Override
	public void stop(){
		super.stop();
	}


	@Override
	public void idle(){
		super.idle();
	}


	/**
	 * Reached for commands without a handler; it logs the command class, always returns false and
	 * swallows any Throwable raised while logging.
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd){
		try {
			boolean error_flag = true;

			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		}
		catch (Throwable e){
		}
		return false;
	}

	/**
	 * Called after every change of the copy flags.
	 */
	private void doTheSelection(){
		config_pocket_columns_page().copyToLeft().enableView(m_canCopyLeft);
		config_pocket_columns_page().copyToRight().enableView(m_canCopyRight);
	}

	/**
	 * Keeps possible entries whose key matches no active entry, in possible order; e.g. possible
	 * {A, B, C} with active {B} yields {A, C}. The inner loop stops at the first match.
	 */
	private DataNodeList clearAvailableItems(){
		DataNodeList items = new DataNodeList("available_wizards");
		Object[] allAv = m_modelPossbileWizards.toArray();
		Object[] allAc = m_modelActiveWizards.toArray();
		boolean insert = true;
		for (int i = 0; i < allAv.length; i++) {
			IData item = (IData) allAv[i];
			insert = true;
			for (int j = 0; j < allAc.length && insert; j++) {
				IData acItem = (IData) allAc[j];
				if (acItem.key().equals(item.key())) {
					insert = false;
				}
			}
			if (insert) {
				items.addData(item);
			}
		}
		return items;
	}

	/**
	 * Entries that are not DataPluginClass, have no param file, or whose config loads as null are
	 * skipped. Two classes with one menu key both land in target, but the map keeps the later one.
	 */
	private HashMap<String, DataPluginClass> buildListForModel(IDataList source, IDataList target, boolean paramFileFromFeature){
		HashMap<String, DataPluginClass> map = new HashMap<String, DataPluginClass>();
		// Cleared first, so repeated calls replace rather than append.
		target.resetData();
		Object[] sourceArr = source.toArray();
		for (int i = 0; i < sourceArr.length; i++) {
			if (sourceArr[i] instanceof DataPluginClass) {
				DataPluginClass daClass = (DataPluginClass) sourceArr[i];
				String param_file = null;
				if (paramFileFromFeature) {
					param_file = FeatureMngr.getParamFileForWizard(daClass.name());
				}
				else {
					param_file = daClass.param_file();
				}
				if (param_file != null && !param_file.isEmpty()) {
					IDataWizardConfig wz_config = BasicConfigManager.loadWizardConfig(param_file);
					if (wz_config != null) {
						// The class's param file is cleared only after its config loaded.
						daClass.setParam_file("");
						target.addData(new DataVoid(wz_config.menu_key()));
						map.put(wz_config.menu_key(), daClass);
					}
				}
			}
		}
		return map;
	}

	/**
	 * Returns the store result for a DataTableUserGroup and true for any other group, which is not
	 * stored.
	 */
	private boolean writeConfigBack(){

		// die aktiven Wizards schreiben:
		m_activeWizards.plugin_class().resetData();
		Object[] arr = m_modelActiveWizards.toArray();
		for (int i = 0; i < arr.length; i++) {
			IData data = (IData) arr[i];
			// Order follows the active column; non-configurable entries are appended after these.
			m_activeWizards.plugin_class().addData(m_classesMapping.get(data.key()));
		}
		// die aktiven, aber nicht konfigurierbaren Wizards wieder hinzubekommen
		Object[] notInArr = m_tempNoInWizard.toArray();
		for (int i = 0; i < notInArr.length; i++) {
			m_activeWizards.plugin_class().addData((DataPluginClass) notInArr[i]);
		}

		IUserGroup group = SingletonIUserMngr.currentGroup();

		// wenn das die Gruppe ist, dann wird die Gruppe geändert:
		if (group instanceof DataTableUserGroup) {
			((DataTableUserGroup) group).setRights(m_activeWizards);
			return SingletonIUserMngr.storeUserGroup((DataTableUserGroup) group);
		}
		return true;
	}

	/**
	 * Splits activeWizards in place by class name: matches stay, the rest go to m_tempNoInWizard,
	 * which is cleared first. Arrays are taken before resetData so the original entries survive
	 * the clear, in their original order.
	 */
	private void clearOutNotInWizard(DataPluginList activeWizards, DataPluginList possibleWizards){
		Object[] avArr = activeWizards.plugin_class().toArray();
		Object[] posArr = possibleWizards.plugin_class().toArray();

		HashSet<String> possible = new HashSet<String>();
		for (int i = 0; i < posArr.length; i++) {
			DataPluginClass cl = (DataPluginClass) posArr[i];
			possible.add(cl.name());
		}

		activeWizards.plugin_class().resetData();
		m_tempNoInWizard.resetData();

		for (int i = 0; i < avArr.length; i++) {
			DataPluginClass cl = (DataPluginClass) avArr[i];
			if (possible.contains(cl.name())) {
				activeWizards.plugin_class().addData(cl);
			}
			else {
				m_tempNoInWizard.addData(cl);
			}
		}
	}

	/**
	 * Registers this page module under its class name, with the page config's key as parameter id.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";


		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}


		/**
		 * Leaves the page config null and the id empty, so modules it creates get a null config.
		 */
		public Creator()
		{

		}


		public String getName()
		{
			return ModulWizardPageConfigAvailableWizards.class.getName();
		}


		public String getParamId()
		{
			return id;
		}


		/**
		 * Returns one module, built with the id passed here rather than the stored one.
		 */
		public IModul[] create(String id)
		{
			return new IModul[] {
				new ModulWizardPageConfigAvailableWizards(id, m_pageConfig),
			};
		}

	}



}
