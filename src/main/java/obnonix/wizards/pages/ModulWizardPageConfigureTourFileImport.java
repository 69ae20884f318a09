/*
 * Lets the user pick how tours are imported, either from a local file or from an FTP server, and
 * keeps a list of saved FTP import profiles shown as a tree. showPage loads the profile list,
 * builds the tree and a key-to-profile map from it, binds models to the view and opens a database
 * transaction. The toolbar and button handlers (create, edit, duplicate, apply, abort, delete)
 * change that list and rebuild the tree and map. finishWizard, which nextPage also calls first,
 * saves the list and commits the transaction; nextPage then adds the chosen file, the delete flag
 * and, for FTP, a connection set to the main selection. init must run before showPage because it
 * creates the tracking maps that showPage clears, and start builds the import-type set that
 * showPage reads.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataGprsInfo;
import obnonix.data.extend.DataWizardConfigFileHandling;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import it.sauronsoftware.ftp4j.FTPAbortedException;
import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPDataTransferException;
import it.sauronsoftware.ftp4j.FTPException;
import it.sauronsoftware.ftp4j.FTPFile;
import it.sauronsoftware.ftp4j.FTPIllegalReplyException;
import it.sauronsoftware.ftp4j.FTPListParseException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Wizard page whose state lives in the fields below; the handlers reach it through command ids
 * bound in showPage.
 */
public class ModulWizardPageConfigureTourFileImport extends ModulWizardPageConfigureTourFileImportBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigureTourFileImport.class);

	/**
	 * Cast from the constructor argument; its class name and title scope the user settings, and it
	 * supplies the page model.
	 */
	private IDataWizardPageConfig m_pageConfig = null;

	/**
	 * Page model giving the file-path settings key, the default path and the filter list used for
	 * the file chooser.
	 */
	private DataWizardConfigFileHandling m_model = null;
	/**
	 * Selection set passed to showPage or autoCompletePage; nextPage adds results to it and every
	 * navigation method returns it.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;

	/**
	 * setAllowedCmds must set these before showPage, because the set...Allowed helpers call
	 * methods on them.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Slot numbers for the per-profile map in m_oldTemplateMapping; only their distinctness
	 * matters, and save and restore use the same slots.
	 */
	private static final int TEMPLATE_COLUMNS = 1;
	private static final int TEMPLATE_PRE_EXE_TRIGGER = 2;
	private static final int TEMPLATE_PRE_ROW_TRIGGER = 3;
	private static final int TEMPLATE_POST_EXE_TRIGGER = 4;
	private static final int TEMPLATE_POST_ROW_TRIGGER = 5;

	/**
	 * Template profiles loaded in init; writeDataInFileProperty looks templates up here by name.
	 */
	DataNodeSetKey ftpTemplates = null;
	/**
	 * Working profile list loaded in showPage, changed by apply, delete and duplicate, and written
	 * back in showPage and finishWizard.
	 */
	DataNodeSetKey ftpTreeListModels = null;
	/**
	 * Tree items are keyed "tour_from_file_wizard.ftp_import." plus the profile key; treeSelect
	 * strips the prefix back off.
	 */
	DataNodeList m_treeList = null;
	/**
	 * Profile key to template name, for profiles created during this run of the page.
	 */
	HashMap<String, String> m_newInThisWizard = null;
	/**
	 * Profile key to the template chosen for an existing profile during this run.
	 */
	HashMap<String, String> m_oldInThisWizard = null;
	HashMap<String, DataFileLoaderProperty> m_keyModelMapping = null;
	/**
	 * Profile key to the column and trigger lists a profile had before a template first replaced
	 * them, so choosing "current" can restore them.
	 */
	HashMap<String, HashMap<Integer, IDataList>> m_oldTemplateMapping = null;
	/**
	 * Profile selected or being edited; null while a new one is being created.
	 */
	DataFileLoaderProperty m_currentProperty = null;
	/**
	 * Instance selected when editing began; validation lets the edited profile keep its own name.
	 */
	DataFileLoaderProperty m_currentPropertyNotForChange = null;
	/**
	 * Form data for the current profile, built by readFileProperty or create and bound to the form
	 * by setView.
	 */
	DataNodeSetKey m_currentData = null;
	DataIntDiscrete m_dummyForFtpMode = new DataIntDiscrete("ftp_mode");

	/**
	 * Discrete set with the entries file_type and ftp_type, built in start.
	 */
	private DataDiscreteSet tour_file_import_types = null;
	/**
	 * Value of the type drop-down; switchView and enableEditMode branch on it.
	 */
	private DataStringDiscrete m_selectionType = null;
	private DataBoolean m_deleteFile = null;
	/**
	 * Created once and kept across showPage calls, so a value from an earlier showing stays.
	 */
	private DataBoolean m_deleteFilesFromFtp = null;
	private config_tour_file_import_main_wrapper.tour_file_import_open_ftp_wrapper.tour_file_import_ftp_config_profile_wrapper ftpConfigView;

	/**
	 * ele must be an IDataWizardPageConfig whose add_config wraps a DataWizardConfigFileHandling,
	 * or the casts throw ClassCastException.
	 */
	ModulWizardPageConfigureTourFileImport(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
		m_model = (DataWizardConfigFileHandling) m_pageConfig.add_config().inner();
		ftpConfigView = config_tour_file_import_main().tour_file_import_open_ftp().tour_file_import_ftp_config_profile();
	}

	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;


		// Initialize DataModels
		DataString label = new DataString("tour_from_file_wizard.dropdown_label");
		m_selectionType = new DataStringDiscrete("tour_from_file_wizard.tour_file_import_types");
		// A fresh load, kept separate from ftpTemplates, which holds the templates.
		ftpTreeListModels = BasicConfigManager.loadFtpTemplateList();
		// Read tree list for FTP view
		m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
		m_treeList = new DataNodeList("tour_from_file_wizard.ftp_import.root_item");
		// Only DataFileLoaderProperty entries become tree items and map entries; any other entry
		// in the list is skipped.
		Object[] ftpSamplesArr = ftpTreeListModels.toArray();
		for(int i=0;i<ftpSamplesArr.length;i++) {
			IData data = (IData) ftpSamplesArr[i];
			if (data instanceof DataFileLoaderProperty) {
				DataNodeList item = new DataNodeList("tour_from_file_wizard.ftp_import." + data.key());
				m_treeList.addData(item);
				m_keyModelMapping.put(data.key(), (DataFileLoaderProperty) data);
			}
		}

		File file = null;
		// Start path comes first from the saved user setting, then from the model default; the
		// empty-path branch runs only if DataString.create returns null, and it saves the absolute
		// form of the empty path, which is the working directory.
		IData chooserDir = loadUserConfig(m_model.file_key());
		DataString filePath = (DataString) chooserDir;

		if (filePath != null) {
			file = new File(filePath.value());
		} else {
			filePath = DataString.create("", m_model.default_file_path());
			if (filePath != null) {
				file = new File(filePath.value());
			} else {
				file = new File("");
				saveUserConfig(DataString.create(m_model.file_key(), file.getAbsolutePath()));
			}
		}

		DataFile dataFile = DataFile.create("dialog.chooser_open", file);

		// Defaults to false when no choice was saved for this page.
		m_deleteFile = (DataBoolean) loadUserConfig("importexport.delete_tour_file");

		if(m_deleteFile == null) {
			m_deleteFile = DataBoolean.create("importexport.delete_tour_file", false);
		}

		// Set DataModels
		config_tour_file_import_main().label().setModel(label);
		config_tour_file_import_main().selectionTypes().setModel(m_selectionType);
		config_tour_file_import_main().tour_file_import_open_file().openFile().setModel(dataFile);
		config_tour_file_import_main().tour_file_import_open_file().deleteFileBox().setModel(m_deleteFile);
		ftpConfigView.configList().setModel(m_treeList);

		// Set Labels
		config_tour_file_import_main_wrapper.tour_file_import_open_ftp_wrapper.tour_file_import_ftp_config_profile_wrapper.tour_file_import_ftp_config_wrapper ftpForm = ftpConfigView.tour_file_import_ftp_config();
		ftpForm.nameLabel().setModel(new DataVoid("tour_from_file_wizard.name"));
		ftpForm.descriptionLabel().setModel(new DataVoid("tour_from_file_wizard.description"));
		ftpForm.serverLabel().setModel(new DataVoid("tour_from_file_wizard.server"));
		ftpForm.portLabel().setModel(new DataVoid("tour_from_file_wizard.port"));
		ftpForm.userLabel().setModel(new DataVoid("tour_from_file_wizard.username"));
		ftpForm.pwdLabel().setModel(new DataVoid("tour_from_file_wizard.pwd"));
		ftpForm.directoryLabel().setModel(new DataVoid("tour_from_file_wizard.remoteDirectory"));

		if(m_deleteFilesFromFtp == null) {
			m_deleteFilesFromFtp = DataBoolean.create("tour_from_file_wizard.removeFilesFromFtp", false);
		}

		ftpForm.deleteFilesFromFtpBox().setModel(m_deleteFilesFromFtp);

		// Set ActionListener
		config_tour_file_import_main().selectionTypes().setCmdSelect(new CmdAktion("import.type.select", this, cmd_cbSelect));
		ftpConfigView.configList().setCmdTreeSelect(new CmdSelection("select.ftp_config", this, cmd_treeSelect));
		ftpConfigView.applyButton().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
		ftpConfigView.abortButton().setModel(new CmdAktion("wizard.abort", this, cmd_abort));
		ftpConfigView.editButton().setModel(new CmdAktion("wizard.edit", this, cmd_edit));
		ftpConfigView.testconn().setModel(new CmdAktion("wizard.testconn", this, cmd_testconn));
		ftpConfigView.setschedule().setModel(new CmdAktion("wizard.setschedule", this, cmd_setschedule));
		ftpConfigView.toolBar().deleteButton().setModel(new CmdAktion("radiomodule.deleteImport", this, cmd_delete));
		ftpConfigView.toolBar().createButton().setModel(new CmdAktion("radiomodule.createImport", this, cmd_create));
		ftpConfigView.toolBar().duplicateButton().setModel(new CmdAktion("radiomodule.duplicateImport", this, cmd_duplicate));

		// Initialize variables
		m_newInThisWizard.clear();
		m_oldInThisWizard.clear();
		m_oldTemplateMapping.clear();
		m_currentData = null;
		m_currentPropertyNotForChange = null;

		// Initialize FTP-Config view
		ftpConfigView.configList().setRootVisible(DataBoolean.create(false));
		ftpConfigView.configList().update();
		config_tour_file_import_main().selectionTypes().update();
		// Shows the sub-view named by the set's default value, which start sets to file_type.
		switchView(tour_file_import_types.getObjDef_value().getValue());
		// No profile is selected yet, so edit, delete and duplicate stay disabled.
		m_currentProperty = null;
		enableEditMode(m_selectionType.getValue(), false, m_currentProperty != null);

		// Button settings
		setFinishAllowed(false, false);
		setPreviousAllowed(false, false);
		setAbortAllowed(true, false);

		config_tour_file_import_main().showView(true);

		// Initialize Database
		SingletonIDataBaseControl.startTransaction();
		BasicConfigManager.deleteFtpTemplateList();
		BasicConfigManager.saveFtpTemplateList(ftpTreeListModels);
	}

	public boolean isNextPossible() {

		// Checks only the file chooser model, whichever import type is selected.
		if(config_tour_file_import_main().tour_file_import_open_file().openFile().getModel().hasError()) {
			DataVoid v = new DataVoid("wizard.error_in_formular");
			SingletonIDialogManager.showError(v.label(),v.tooltip());
			return false;
		}

		return true;

	}

	public DataNodeSetKey nextPage() {

		// Commits the profile list and transaction before the result is built.
		finishWizard();

		// Fill Data Array
		config_tour_file_import_main().tour_file_import_open_file().showView(false);

		String current_view = m_selectionType.getValue();

		if(current_view.equalsIgnoreCase("ftp_type")) {
			logger.debug("FTP-Tour-Import detected.");

			// Carries the values of the current FTP form fields, plus the delete choice and a
			// download flag set to true.
			DataNodeSetKey ftpConfig = new DataNodeSetKey("import_ftp_config");
			ftpConfig.addData(ftpConfigView.tour_file_import_ftp_config().server().getModel());
			ftpConfig.addData(ftpConfigView.tour_file_import_ftp_config().port().getModel());
			ftpConfig.addData(ftpConfigView.tour_file_import_ftp_config().user().getModel());
			ftpConfig.addData(ftpConfigView.tour_file_import_ftp_config().pwd().getModel());
			ftpConfig.addData(ftpConfigView.tour_file_import_ftp_config().directory().getModel());

			// The checkbox model holds its value as text, so only the exact string "true" counts
			// as checked.
			Boolean deleteFilesOnFtpServer = ftpConfigView.tour_file_import_ftp_config().deleteFilesFromFtpBox().getModel().value().equals("true") ? true : false;

			ftpConfig.addData(DataBoolean.create("tour_from_file_wizard.removeFilesFromFtp", deleteFilesOnFtpServer));
			ftpConfig.addData(DataBoolean.create("tour_from_file_wizard.ftpDownload", true));

			m_mainSelect.addData(ftpConfig);
		}

		// Get model from fileViewElements
		IDataFile file = (IDataFile)config_tour_file_import_main().tour_file_import_open_file().openFile().getModel();
		file.setKey(m_model.file_key());

		m_mainSelect.addData(file);
		saveUserConfig(DataString.create(m_model.file_key(), file.getValue().getAbsolutePath()));


		// Saves the checkbox model itself, then adds a separate boolean built from the checkbox's
		// text value to the result.
		saveUserConfig(m_deleteFile); //model = DataBoolean
		DataBoolean deleteFile = new DataBoolean("importexport.delete_tour_file");

		// set true or false as true/false-object
		deleteFile.setValue((config_tour_file_import_main().tour_file_import_open_file().deleteFileBox().getModel().value().equals("true") ? true : false));
		m_mainSelect.addData(deleteFile);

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

	/**
	 * Commits the language entries written by apply and duplicate, rewrites the profile list and
	 * commits the transaction opened in showPage.
	 */
	public DataNodeSetKey finishWizard() {
		SingletonIDataLanguage.commitLanguage();
		BasicConfigManager.deleteFtpTemplateList();
		BasicConfigManager.saveFtpTemplateList(ftpTreeListModels);
		SingletonIDataBaseControl.commitTransaction();
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish() {
		return false;
	}

	public boolean isAbortPossible(){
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

	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
			CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick =cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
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
	 * Settings are stored under "wizard" and the page id class name + "_" + title, so each page
	 * config keeps its own values.
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * All four set...Allowed helpers set the flags on the shared CmdAllowed and dispatch it
	 * through the command server; every call here passes forced as false.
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

	@SuppressWarnings("unchecked")
	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	@Override
	public boolean cbSelect(IUser user, CmdAktion cmd){
		boolean result = true;

		// The command returns the shown value; the discrete map turns it back into its key, such
		// as "ftp_type". The value must be in the map, or map.get returns null and toString
		// throws.
		HashMap<String, String> map = (HashMap<String, String>) SingletonIDiscreteMngr.getDiscreteKeys(m_selectionType);
		String value = cmd.abfrage();
		String key = map.get(value).toString();
		switchView(key);
		enableEditMode(m_selectionType.getValue(), false, m_currentProperty != null);
		return result;
	}

	@Override
	public boolean treeSelect(IUser user, CmdSelection cmd){
		boolean result = true;

		logger.debug("ModulWizardPageConfigureTourFileImport :: User: " +user +" CmdSelection: "+ cmd);

		// Only the first selected item is used. Its key after the last dot is the profile key, so
		// "tour_from_file_wizard.ftp_import.srv_2" gives "srv_2".
		IData data = cmd.selection().getData(0);
		String key = "";
		if (data != null && data.key().indexOf(".") > 0) {
			key = data.key().substring(data.key().lastIndexOf(".") + 1);
		}

		if (key != null && key.length() > 0) {

			// An unknown key, such as "root_item" from the root node, sets m_currentProperty to
			// null. The old selection is kept only when the item key has no dot past index 0.
			m_currentProperty = m_keyModelMapping.get(key);

			if (m_currentProperty != null) {

				m_currentData = readFileProperty(m_currentProperty);
				setView(m_selectionType.getValue(), m_currentData);
				enableEditMode(m_selectionType.getValue(), false, m_currentProperty != null);

				return result;
			}
		}

		enableEditMode(m_selectionType.getValue(), false, m_currentProperty != null);
		return result;
	}

	@Override
	public boolean apply(IUser user, CmdAktion cmd) {

		boolean result = true;

		config_tour_file_import_main_wrapper.tour_file_import_open_ftp_wrapper.tour_file_import_ftp_config_profile_wrapper.tour_file_import_ftp_config_wrapper ftpForm = ftpConfigView.tour_file_import_ftp_config();
		// Adds the password field's current model to the form data, so the profile gets the value
		// in the field.
		m_currentData.addData(ftpForm.pwd().getModel());

		// validateFtpConfigForm returns true when a field has an error. setView then rebinds the
		// form to the same set before the dialog shows.
		if(validateFtpConfigForm(m_currentData)) {
			setView(m_selectionType.value(), m_currentData);
			DataVoid dummy = new DataVoid("tour_from_file_wizard.errorInFormular");
			SingletonIDialogManager.showError(dummy.label(), dummy.tooltip());
			return false;
		} else {
			String name = m_currentData.getData("tour_from_file_wizard.name").value();
			// No current profile means the form came from create. The key is derived from the
			// name, so "My Server 1" becomes "myserver1", and the new profile gets its own
			// connection entry.
			if (m_currentProperty == null) {

				m_currentProperty = new DataFileLoaderProperty(createKeyForName(name));

				DataGprsInfo gprsInfo = new DataGprsInfo("gprsInfo");
				m_currentProperty.gprs_info().addData(gprsInfo);

				String template = m_currentData.getData("tour_from_file_wizard.template").value();
				// Records the template chosen for the new profile so readFileProperty shows it
				// again.
				m_newInThisWizard.put(m_currentProperty.key(), template);

			}
			writeDataInFileProperty(m_currentProperty, m_currentData);

			// Label, tooltip and icon for the tree item are stored under ftp_import.<key>;
			// finishWizard commits them with commitLanguage.
			SingletonIDataLanguage.changeLanguageItem("tour_from_file_wizard", "ftp_import." + m_currentProperty.key(), "label", name);
			SingletonIDataLanguage.changeLanguageItem("tour_from_file_wizard", "ftp_import." + m_currentProperty.key(), "tooltip", m_currentData.getData("tour_from_file_wizard.description").value());
			SingletonIDataLanguage.changeLanguageItem("tour_from_file_wizard", "ftp_import." + m_currentProperty.key(), "icon", "import");

			// After edit, the profile added here has the same key as the original instance.
			ftpTreeListModels.addData(m_currentProperty);

			// Map and tree are rebuilt from the whole list so both match it after the change.
			m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
			m_treeList = new DataNodeList("tour_from_file_wizard.ftp_import.root_item");
			Object[] modelArr = ftpTreeListModels.toArray();
			for(int i=0;i<modelArr.length;i++) {
				IData data = (IData) modelArr[i];
				if (data instanceof DataFileLoaderProperty) {
					m_treeList.addData(new DataNodeList("tour_from_file_wizard.ftp_import." + data.key()));
					m_keyModelMapping.put(data.key(), (DataFileLoaderProperty) data);
				}
			}

			// The profile is saved before the tree refresh and restored after it, so the applied
			// profile stays current whatever the refresh does.
			DataFileLoaderProperty prop = m_currentProperty;
			ftpConfigView.configList().setModel(m_treeList);
			ftpConfigView.configList().update();
			m_currentProperty = prop;

			// Re-reads the stored profile so the form shows what was saved, in read-only mode, and
			// enables Next and Finish.
			m_currentData = readFileProperty(m_currentProperty);
			switchView(m_selectionType.value());
			setView(m_selectionType.value(), m_currentData);
			enableEditMode(m_selectionType.getValue(), false, m_currentProperty != null);

			setNextAllowed(true, false);
			setFinishAllowed(true, false);

		}

		return result;
	}

	@Override
	public boolean abort(IUser user, CmdAktion cmd) {

		boolean result = true;

		if (m_currentProperty != null) {

			// Get DataFileLoaderProperty from old Tree List
			m_currentProperty = m_keyModelMapping.get(m_currentProperty.key());
			enableEditMode(m_selectionType.getValue(), false, m_currentProperty != null);

			switchView(m_selectionType.value());
			setNextAllowed(true, false);

		} else {
			// Create was cancelled. With "" enableEditMode matches no type and does nothing, and
			// switchView hides both sub-views.
			enableEditMode("", false, false);
			switchView("");
			setNextAllowed(false, false);
			ftpConfigView.configList().setModel(m_treeList);
			ftpConfigView.configList().update();
		}

		setFinishAllowed(true, false);

		return result;
	}

	@Override
	public boolean edit(IUser user, CmdAktion cmd) {
		boolean result = true;
		// The original instance is kept for the name check; editing works on the object returned
		// by Utils.copyIData. The edit button is enabled only with a selection, so
		// m_currentProperty is expected to be set.
		m_currentPropertyNotForChange = m_currentProperty;
		m_currentProperty = (DataFileLoaderProperty) Utils.copyIData(m_currentProperty);
		enableEditMode(m_selectionType.getValue(), true, m_currentProperty != null);
		setNextAllowed(false, false);
		setFinishAllowed(false, false);

		return result;
	}

	@Override
	public boolean testconn(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (logger.isDebugEnabled()) {
			logger.debug("Test-Connection");
		}

		// Returns the number of entries listed, or -1 once it has shown its own error dialog.
		int numberOfFiles = checkFtpConnection();

		if(numberOfFiles >= 0) {

			if (logger.isDebugEnabled()) {
				logger.debug("FTP-Connection successful!");
			}
			Vector<String> vec = new Vector<String>();
			vec.add(numberOfFiles + "");
			// The count is passed as the single parameter of the dynamic success text.
			SingletonIDialogManager.showInformation(SingletonIDataLanguage.getNative("radiomodule", "info.test_connection_title", "label"), SingletonIDataLanguage.getDynamic("radiomodule", "info.test_connection_success", "label", vec));
		}  else if (logger.isDebugEnabled()) {
			logger.debug("FTP-Connection test was not successful!");
		}

		return result;
	}

	@Override
	public boolean setschedule(IUser user, CmdAktion cmd) {
		return true;
	}

	@Override
	public boolean create(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Clears the selection so apply treats the form as a new profile.
		m_currentProperty = null;
		m_currentPropertyNotForChange = null;
		// The set key is the upper-cased type, such as "FTP_TYPE". The DataGprsInfo below only
		// supplies defaults and is not stored.
		DataNodeSetKey cData = new DataNodeSetKey(m_selectionType.value().toUpperCase(Locale.ENGLISH));
		DataGprsInfo gprsDummy = new DataGprsInfo("");
		gprsDummy.setPort("21");
		gprsDummy.setPwd("");
		cData.addData(DataString.create("tour_from_file_wizard.name", ""));
		cData.addData(DataString.create("tour_from_file_wizard.description", ""));
		cData.addData(DataStringDiscrete.create("tour_from_file_wizard.template", "default"));
		// Points at the key that holds the template choice. writeDataInFileProperty reads the
		// choice through it, and since the key is not template_and_current, a new profile gets the
		// lists of a fresh property.
		cData.addData(DataString.create("template_to_take", "tour_from_file_wizard.template"));
		cData.addData(DataString.create("tour_from_file_wizard.server", gprsDummy.server()));
		// Port text "21" becomes the integer 21 through TypeHelper.
		cData.addData(DataInt.create("tour_from_file_wizard.port", TypeHelper.String2int(gprsDummy.port())));
		cData.addData(DataString.create("tour_from_file_wizard.username", gprsDummy.user()));
		cData.addData(DataString.create("tour_from_file_wizard.pwd", gprsDummy.pwd()));
		cData.addData(DataString.create("tour_from_file_wizard.remoteDirectory", gprsDummy.directory()));
		cData.addData(DataBoolean.create("tour_from_file_wizard.removeFilesFromFtp", gprsDummy.delete_tour_files_after_download()));

		m_currentData = cData;
		setView(m_selectionType.value(), m_currentData);
		switchView(m_selectionType.value());
		// Edit mode with no selection: apply and abort are shown and test connection stays hidden.
		// Next and Finish stay off until apply or abort.
		enableEditMode(m_selectionType.getValue(), true, m_currentProperty != null);

		setNextAllowed(false, false);
		setFinishAllowed(false, false);

		return result;
	}

	@Override
	public boolean delete(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Needs a selected profile, which the enabled delete button ensures. The entry is removed
		// by key from the list's backing collection and from the map, then the tree is rebuilt.
		ftpTreeListModels.get().remove(m_currentProperty.key());
		m_keyModelMapping.remove(m_currentProperty.key());

		m_treeList = new DataNodeList("tour_from_file_wizard.ftp_import.root_item");
		Object[] modelArr = ftpTreeListModels.toArray();
		for(int i=0;i<modelArr.length;i++) {
			IData data = (IData) modelArr[i];
			if (data instanceof DataFileLoaderProperty) {
				m_treeList.addData(new DataNodeList("tour_from_file_wizard.ftp_import." + data.key()));
				m_keyModelMapping.put(data.key(), (DataFileLoaderProperty) data);
			}
		}
		ftpConfigView.configList().setModel(m_treeList);
		ftpConfigView.configList().update();

		// Nothing is selected after deletion, so Next is disabled while Finish stays possible.
		m_currentProperty = null;
		m_currentData = null;
		m_currentPropertyNotForChange = null;
		setNextAllowed(false, false);
		setFinishAllowed(true,  false);

		return result;
	}

	@Override
	public boolean duplicate(IUser user, CmdAktion cmd) {

		boolean result = true;

		DataFileLoaderProperty duItem = (DataFileLoaderProperty) Utils.copyIData(m_currentProperty);
		String oldKey = duItem.key();
		m_currentProperty = duItem;
		boolean found = true;
		int num = 1;
		// Finds the smallest number from 1 whose suffixed key is free. For "srv" with "srv_1"
		// present, "srv_1" is found and num moves to 2, so the key becomes "srv_2".
		while (found) {
			if (ftpTreeListModels.getData(duItem.key() + "_" + num) == null) {
				found = false;
				break;
			}
			num++;
		}
		m_currentProperty.setKey(oldKey + "_" + num);
		String label = SingletonIDataLanguage.getNative("tour_from_file_wizard", "ftp_import." + oldKey, "label");
		String description = SingletonIDataLanguage.getNative("tour_from_file_wizard", "ftp_import." + oldKey, "tooltip");
		// The copy gets the original label with " (2)" style suffix and the same tooltip.
		SingletonIDataLanguage.changeLanguageItem("tour_from_file_wizard", "ftp_import." + m_currentProperty.key(), "label", label + " (" + num + ")");
		SingletonIDataLanguage.changeLanguageItem("tour_from_file_wizard", "ftp_import." + m_currentProperty.key(), "tooltip", description);
		SingletonIDataLanguage.changeLanguageItem("tour_from_file_wizard", "ftp_import." + m_currentProperty.key(), "icon", "import");

		// Copies the template tracking of the original so readFileProperty shows the same template
		// choice for the duplicate.
		if (m_newInThisWizard.containsKey(oldKey) ) {
			m_newInThisWizard.put(m_currentProperty.key(), m_newInThisWizard.get(oldKey));
		} else if (m_oldInThisWizard.containsKey(oldKey)) {
			m_oldInThisWizard.put(m_currentProperty.key(), m_oldInThisWizard.get(oldKey));
		}

		// From here the refresh matches apply: rebuild the map and tree, restore the current
		// profile, re-read and show it read-only.
		ftpTreeListModels.addData(m_currentProperty);

		m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
		m_treeList = new DataNodeList("tour_from_file_wizard.ftp_import.root_item");
		Object[] modelArr = ftpTreeListModels.toArray();
		for(int i=0;i<modelArr.length;i++) {
			IData data = (IData) modelArr[i];
			if (data instanceof DataFileLoaderProperty) {
				m_treeList.addData(new DataNodeList("tour_from_file_wizard.ftp_import." + data.key()));
				m_keyModelMapping.put(data.key(), (DataFileLoaderProperty) data);
			}
		}
		DataFileLoaderProperty prop = m_currentProperty;
		ftpConfigView.configList().setModel(m_treeList);
		ftpConfigView.configList().update();

		m_currentProperty = prop;
		m_currentData = readFileProperty(m_currentProperty);
		switchView(m_selectionType.value());
		setView(m_selectionType.value(), m_currentData);
		enableEditMode(m_selectionType.getValue(), false, m_currentProperty != null);

		setNextAllowed(true, false);
		setFinishAllowed(true, false);

		return result;
	}

	@Override
	public void init() {
		super.init();

		// Loaded here once per init; showPage loads ftpTreeListModels separately.
		ftpTemplates = BasicConfigManager.loadFtpTemplateList();

		m_newInThisWizard = new HashMap<String, String>();
		m_oldInThisWizard = new HashMap<String, String>();
		m_oldTemplateMapping = new HashMap<String, HashMap<Integer, IDataList>>();
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		super.start();

		// Both discrete entries use the same string as key and value, with file_type as default.
		tour_file_import_types = new DataDiscreteSet("tour_from_file_wizard.tour_file_import_types");
		tour_file_import_types.setModel_key("tour_from_file_wizard.tour_file_import_types");
		tour_file_import_types.discrete().addData(DataString.create("file_type", "file_type"));
		tour_file_import_types.discrete().addData(DataString.create("ftp_type", "ftp_type"));
		tour_file_import_types.setDef_value("file_type");

		// Registers the set and links it to the model key used for m_selectionType in showPage.
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(tour_file_import_types);
		SingletonIDiscreteMngr.addAdditionalModelForDiscreteSet(tour_file_import_types.model_key(), "tour_from_file_wizard.tour_file_import_types");

		// Only DataString filters are passed on; any other entry fails the cast, the empty catch
		// swallows it, and that entry is skipped.
		Object[] filterArr = m_model.filter().toArray();

		DataNodeList filters = new DataNodeList("filter");
		for (int i = 0; i < filterArr.length; i++) {
			try {

				DataString filterName = (DataString)filterArr[i];
				filters.addData(filterName);
			} catch (Throwable e) {
			}
		}

		config_tour_file_import_main().tour_file_import_open_file().openFile().setFilter(filters);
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
		// Logs each command no handler claims and returns false, so it is reported as not handled.
		try {

			boolean error_flag = true;

			if(error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {
		}
		return false;
	}

	private void switchView(String view) {

		// Both sub-views are hidden first; null or any other value, such as "" from abort, leaves
		// both hidden.
		config_tour_file_import_main().tour_file_import_open_file().showView(false);
		config_tour_file_import_main().tour_file_import_open_ftp().showView(false);

		if (view != null) {

			if (view.equalsIgnoreCase("file_type"))
				config_tour_file_import_main().tour_file_import_open_file().showView(true);

			if (view.equalsIgnoreCase("ftp_type"))
				config_tour_file_import_main().tour_file_import_open_ftp().showView(true);
		}
	}

	/**
	 * Connection values come from m_currentProperty, not prop; every caller passes
	 * m_currentProperty, so both are the same object.
	 */
	private DataNodeSetKey readFileProperty(DataFileLoaderProperty prop) {

		DataGprsInfo gprsInfo = (DataGprsInfo) m_currentProperty.gprs_info().getData("0");

		// Name and description come from the language entries written by apply or duplicate, not
		// from the property.
		DataNodeSetKey result = new DataNodeSetKey(prop.file_type().toUpperCase(Locale.ENGLISH));
		result.addData(DataString.create("tour_from_file_wizard.name", SingletonIDataLanguage.getNative("tour_from_file_wizard", "ftp_import." + prop.key(), "label")));
		result.addData(DataString.create("tour_from_file_wizard.description", SingletonIDataLanguage.getNative("tour_from_file_wizard", "ftp_import." + prop.key(), "tooltip")));
		result.addData(DataString.create("tour_from_file_wizard.server", gprsInfo.server()));
		result.addData(DataInt.create("tour_from_file_wizard.port", TypeHelper.String2int(gprsInfo.port())));
		result.addData(DataString.create("tour_from_file_wizard.username", gprsInfo.user()));
		result.addData(DataString.create("tour_from_file_wizard.pwd", gprsInfo.pwd()));
		result.addData(DataString.create("tour_from_file_wizard.remoteDirectory", gprsInfo.directory()));
		result.addData(DataBoolean.create("tour_from_file_wizard.removeFilesFromFtp", gprsInfo.delete_tour_files_after_download()));

		// A profile created in this run gets a plain template choice. Any other profile gets a
		// choice that includes "current", preset to its earlier pick or to "current", which keeps
		// its own lists.
		if (m_newInThisWizard.containsKey(prop.key())) {
			result.addData(DataStringDiscrete.create("tour_from_file_wizard.ftp_import.template", m_newInThisWizard.get(m_currentProperty.key())));
			result.addData(DataString.create("template_to_take", "tour_from_file_wizard.ftp_import.template"));
		} else {
			if (m_oldInThisWizard.containsKey(prop.key()))
				result.addData(DataStringDiscrete.create("tour_from_file_wizard.ftp_import.template_and_current", m_oldInThisWizard.get(prop.key())));
			else
				result.addData(DataStringDiscrete.create("tour_from_file_wizard.ftp_import.template_and_current", "current"));
			result.addData(DataString.create("template_to_take", "tour_from_file_wizard.ftp_import.template_and_current"));
		}

		return result;
	}

	/**
	 * Form fields are bound to the entries of toSet, and apply validates and writes from that same
	 * set.
	 */
	private void setView(String view, DataNodeSetKey toSet) {

		config_tour_file_import_main_wrapper.tour_file_import_open_ftp_wrapper.tour_file_import_ftp_config_profile_wrapper.tour_file_import_ftp_config_wrapper ftpForm = ftpConfigView.tour_file_import_ftp_config();

		ftpForm.name().setModel(toSet.getData("tour_from_file_wizard.name"));
		ftpForm.description().setModel(toSet.getData("tour_from_file_wizard.description"));
		ftpForm.server().setModel(toSet.getData("tour_from_file_wizard.server"));
		ftpForm.port().setModel(toSet.getData("tour_from_file_wizard.port"));
		ftpForm.user().setModel(toSet.getData("tour_from_file_wizard.username"));
		ftpForm.pwd().setModel(toSet.getData("tour_from_file_wizard.pwd"));
		ftpForm.directory().setModel(toSet.getData("tour_from_file_wizard.remoteDirectory"));
		ftpForm.deleteFilesFromFtpBox().setModel(toSet.getData("tour_from_file_wizard.removeFilesFromFtp"));

	}

	private void enableEditMode(String viewType, boolean enable, boolean itemSelected) {

		// A null type changes nothing; a type that is neither file_type nor ftp_type also changes
		// nothing.
		if (viewType == null)
			return;

		if (viewType.equalsIgnoreCase("file_type")) {
			config_tour_file_import_main().tour_file_import_open_file().openFile().enableView(true);
			config_tour_file_import_main().tour_file_import_open_file().deleteFileBox().enableView(true);
			setNextAllowed(true, false);

		}
		else if (viewType.equalsIgnoreCase("ftp_type")) {

			ftpConfigView.setschedule().showView(false); // Scheduler is not implemented yet

			if (enable == true) {

				// Enable sub-view ftp-config edit
				ftpConfigView.applyButton().showView(enable);
				ftpConfigView.applyButton().enableView(enable);
				ftpConfigView.abortButton().showView(enable);
				ftpConfigView.abortButton().enableView(enable);
				ftpConfigView.testconn().showView(itemSelected);
				ftpConfigView.testconn().enableView(itemSelected);

				// Enable variables for ftp-config edit
				ftpConfigView.tour_file_import_ftp_config().showView(enable);
				ftpConfigView.tour_file_import_ftp_config().enableView(enable);

			} else {

				// Disable sub-view ftp-config read-only
				config_tour_file_import_main().tour_file_import_open_ftp().enableView(enable);
				ftpConfigView.editButton().showView(!enable && itemSelected);
				ftpConfigView.editButton().enableView(!enable && itemSelected);
				ftpConfigView.toolBar().deleteButton().enableView(!enable && itemSelected);
				ftpConfigView.toolBar().duplicateButton().enableView(!enable && itemSelected);
				ftpConfigView.toolBar().createButton().enableView(!enable);
				ftpConfigView.applyButton().showView(enable && itemSelected);
				ftpConfigView.abortButton().showView(enable && itemSelected);
				ftpConfigView.testconn().showView(itemSelected);
				ftpConfigView.testconn().enableView(itemSelected);

				// Disable variables too
				ftpConfigView.tour_file_import_ftp_config().showView(itemSelected);
				setNextAllowed(itemSelected, false);
			}
		}

	}

	private String createKeyForName(String name) {
		// \W already covers whitespace, so every character that is not a-z, A-Z, 0-9 or underscore
		// is removed and the rest lower-cased: "My FTP-Server 2" gives "myftpserver2". Names that
		// differ only in case or symbols share a key, and a name of only symbols, such as "--",
		// gives an empty key.
		return name.replaceAll("(\\W|\\s)*", "").toLowerCase();
	}

	private DataFileLoaderProperty writeDataInFileProperty(DataFileLoaderProperty prop, DataNodeSetKey data) {

		DataGprsInfo gprsInfo = null;

		gprsInfo = (DataGprsInfo) prop.gprs_info().getData("0");
		// "template_to_take" names the entry that holds the template choice, so the template is
		// found through that indirection.
		IData template = data.getData(data.getData("template_to_take").value());
		IData port = data.getData("tour_from_file_wizard.port");
		IData server = data.getData("tour_from_file_wizard.server");
		IData username = data.getData("tour_from_file_wizard.username");
		IData password = data.getData("tour_from_file_wizard.pwd");
		IData directory = data.getData("tour_from_file_wizard.remoteDirectory");
		// The remove flag is compared as text, ignoring case; this entry must exist.
		Boolean deleteFilesFromFtp = data.getData("tour_from_file_wizard.removeFilesFromFtp").value().equalsIgnoreCase("true");

		// Three cases: "current" restores lists saved earlier, another template name copies that
		// template's lists, and any other template key resets to a fresh property's lists.
		if (template.key().equals("tour_from_file_wizard.ftp_import.template_and_current")) {

			if (template.value().equals("current")) {

				// Lists were saved only if a template replaced them earlier in this run; if not,
				// the profile is left as it is.
				HashMap<Integer, IDataList> oldTemplate = m_oldTemplateMapping.get(prop.key());
				if (oldTemplate != null) {
					m_oldInThisWizard.remove(prop.key());
					prop.setColumn_property(oldTemplate.get(TEMPLATE_COLUMNS));
					prop.setPre_exe_trigger(oldTemplate.get(TEMPLATE_PRE_EXE_TRIGGER));
					prop.setPre_row_trigger(oldTemplate.get(TEMPLATE_PRE_ROW_TRIGGER));
					prop.setPost_row_trigger(oldTemplate.get(TEMPLATE_POST_ROW_TRIGGER));
					prop.setPost_exe_trigger(oldTemplate.get(TEMPLATE_POST_EXE_TRIGGER));
				}
			} else {

				// Saves the original lists only on the first template switch per key, so after
				// several switches "current" still restores the lists the profile started with.
				if (!prop.key().isEmpty() && !m_oldTemplateMapping.containsKey(prop.key())) {
					HashMap<Integer, IDataList> oldTemplate = new HashMap<Integer, IDataList>();
					oldTemplate.put(TEMPLATE_COLUMNS, prop.column_property());
					oldTemplate.put(TEMPLATE_PRE_EXE_TRIGGER, prop.pre_exe_trigger());
					oldTemplate.put(TEMPLATE_PRE_ROW_TRIGGER, prop.pre_row_trigger());
					oldTemplate.put(TEMPLATE_POST_ROW_TRIGGER, prop.post_row_trigger());
					oldTemplate.put(TEMPLATE_POST_EXE_TRIGGER, prop.post_exe_trigger());

					m_oldTemplateMapping.put(prop.key(), oldTemplate);
				}

				m_oldInThisWizard.put(prop.key(), template.value());
				// The template value must name an entry of ftpTemplates, or templateProp is null
				// and the next line throws.
				DataFileLoaderProperty templateProp = (DataFileLoaderProperty) ftpTemplates.getData(template.value());
				prop.setColumn_property(templateProp.column_property());
				prop.setPre_exe_trigger(templateProp.pre_exe_trigger());
				prop.setPre_row_trigger(templateProp.pre_row_trigger());
				prop.setPost_row_trigger(templateProp.post_row_trigger());
				prop.setPost_exe_trigger(templateProp.post_exe_trigger());
			}
		} else {
			DataFileLoaderProperty dummyProp = new DataFileLoaderProperty(prop.key());

			prop.setColumn_property(dummyProp.column_property());
			prop.setPre_exe_trigger(dummyProp.pre_exe_trigger());
			prop.setPre_row_trigger(dummyProp.pre_row_trigger());
			prop.setPost_row_trigger(dummyProp.post_row_trigger());
			prop.setPost_exe_trigger(dummyProp.post_exe_trigger());
		}

		// Each connection field is written only when its entry exists in the form data; the port
		// is stored as text.
		if (server != null) {
			gprsInfo.setServer(server.value());
		}
		if (port != null) {
			gprsInfo.setPort(port.value());
		}
		if (username != null) {
			gprsInfo.setUser(username.value());
		}
		if (password != null) {
			gprsInfo.setPwd(password.value());
		}
		if (directory != null) {
			gprsInfo.setDirectory(directory.value());
		}
		if (deleteFilesFromFtp != null) {
			gprsInfo.setDelete_tour_files_after_download(deleteFilesFromFtp);
		}

		return prop;
	}

	private boolean validateFtpConfigForm(DataNodeSetKey dataToCheck) {

		boolean hasError = false;

		IData configurationName = dataToCheck.getData("tour_from_file_wizard.name");
		IData server = dataToCheck.getData("tour_from_file_wizard.server");
		IData port = dataToCheck.getData("tour_from_file_wizard.port");

		// The name's derived key is checked, not the raw name, so "Srv" and "srv" collide.
		String key = createKeyForName(configurationName.value());

		if (configurationName.value().isEmpty()) {
			configurationName.setError(WizardErrorFactory.createMissingField());
			hasError = true;
		}
		else if (m_keyModelMapping.get(key) != null && m_currentPropertyNotForChange != m_keyModelMapping.get(key)) {
			configurationName.setError(WizardErrorFactory.createKeyAlreadInUse(key));
			hasError = true;
		}
		else
			configurationName.setError(null);

		if (server.value().isEmpty())
			server.setError(WizardErrorFactory.createMissingField());
		else
			server.setError(null);

		if (port.value().isEmpty())
			port.setError(WizardErrorFactory.createMissingField());
		else if (TypeHelper.String2int(port.value()) <= 0)
			port.setError(WizardErrorFactory.createEmptyOrSpecialCharacter());
		else
			port.setError(null);

		// Errors are set on the entries themselves; hasError is already true when the name failed.
		if ( server.hasError() || port.hasError() ) {
			hasError = true;
		}
		return hasError;
	}

	@SuppressWarnings("unchecked")
	private int checkFtpConnection() {

		Vector<String> errorVec = new Vector<String>();

		FTPClient ftpClient = new FTPClient();

		try {

			// Uses the values now in the form fields, not the stored profile, so unsaved edits are
			// tested.
			String server = ftpConfigView.tour_file_import_ftp_config().server().getModel().value();
			// A port that is not a number throws NumberFormatException, which the final catch
			// handles like any other failure.
			int port = Integer.parseInt(ftpConfigView.tour_file_import_ftp_config().port().getModel().value());
			String username = ftpConfigView.tour_file_import_ftp_config().user().getModel().value();
			// The password field holds encrypted text, decrypted here before login.
			String password = (new Crypt().decrypt(ftpConfigView.tour_file_import_ftp_config().pwd().getModel().value()));
			String directory = ftpConfigView.tour_file_import_ftp_config().directory().getModel().value();

			ftpClient.connect(server, port);
			ftpClient.login(username, password);
			ftpClient.changeDirectory(directory);

			if(logger.isDebugEnabled()) {
				logger.debug("Current FTP-Directory: " + ftpClient.currentDirectory());
			}

			FTPFile[] files = ftpClient.list();

			for (FTPFile file : files) {

				if(logger.isDebugEnabled()) {
					logger.debug("File-Name: " +file.getName()+ " File-Type: " +file.getType()+ " File-Size: " +file.getSize());
				}

				// Every plain file in the directory has to be an MDP file
				if (file.getType() == FTPFile.TYPE_FILE
						&& !file.getName().toLowerCase().endsWith("mdp.xml")
						&& !file.getName().toLowerCase().endsWith("mdp.xml.aes")) {
					throw new Exception("No MDP-Files found in this directory.");
				}
			}
			ftpClient.disconnect(true);
			// Counts every listed entry, directories included; "a.mdp.xml", "b.MDP.XML.aes" and
			// one subfolder give 3.
			return files.length;

		} catch (IllegalStateException e){
			errorVec.add(e.getMessage() + "");
		} catch (IOException e){
			errorVec.add(e.getMessage() + "");
		} catch (FTPIllegalReplyException e){
			errorVec.add(e.getMessage() + "");
		} catch (FTPException e){
			errorVec.add(e.getMessage() + "");
		} catch (FTPDataTransferException e){
			errorVec.add(e.getMessage() + "");
		} catch (FTPAbortedException e){
			errorVec.add(e.getMessage() + "");
		} catch (FTPListParseException e){
			errorVec.add(e.getMessage() + "");
		} catch (Exception e) {
			errorVec.add(e.getMessage() + "");
		}

		// Exactly one catch has run, so errorVec holds one message, which is the parameter of the
		// failure text.
		if (logger.isDebugEnabled()) {
			logger.debug("The following error appeared during the ftp-connection-test: " + errorVec.get(0));
		}

		SingletonIDialogManager.showError(
				SingletonIDataLanguage.getNative("radiomodule", "info.test_connection_title", "label"),
				SingletonIDataLanguage.getDynamic("radiomodule", "info.test_connection_failed", "label", errorVec));

		return -1;
	}

	/**
	 * Factory that builds this page for a given page config; the config's key is the parameter id.
	 */
	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			this.id = m_pageConfig.key();
		}

		/**
		 * Leaves m_pageConfig null and id empty; getName still works, but create needs the config
		 * constructor.
		 */
		public Creator() {
		}

		public String getName() {
			return ModulWizardPageConfigureTourFileImport.class.getName();
		}

		public String getParamId() {
			return this.id;
		}

		/**
		 * Each call builds one new page from the stored config, under the id passed in.
		 */
		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageConfigureTourFileImport(id, m_pageConfig) };
		}
	}
}
