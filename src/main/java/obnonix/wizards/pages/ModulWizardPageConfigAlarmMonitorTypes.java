/*
 * Maintains the alarm monitor actions of four kinds (mail, SMS, command and file) as a wizard
 * page, with a tree of actions beside one form per kind. showPage loads the action list from
 * SingletonIAlarmMonitorMngr, and selecting a tree node fills the matching form through
 * setCurrentItem. The create, edit, apply, clone and delete handlers switch the page mode through
 * changeViewType. Changes are only buffered: new or changed items wait in m_addItems, removals
 * wait in m_deleteItems, and label texts go to SingletonIDataLanguage. finishWizard writes all of
 * them, while abortWizard rolls back the language changes. setAllowedCmds must run before
 * showPage, because enabling Finish sends the stored allowed-command.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.alarm.SingletonIAlarmMonitorMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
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
import obnonix.data.extend.DataAlarmMonitorActionTypeCMD;
import obnonix.data.extend.DataAlarmMonitorActionTypeEMail;
import obnonix.data.extend.DataAlarmMonitorActionTypeFILE;
import obnonix.data.extend.DataAlarmMonitorActionTypeSMS;
import obnonix.data.extend.DataAlarmMonitorActionTypes;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Widget accessors such as config_alarm_monitor_types_page() and the cmd_ identifiers handed to
 * the commands in start are inherited from the base class. This class adds the page state, the
 * mode switching and the command handlers that act on those widgets.
 */
public class ModulWizardPageConfigAlarmMonitorTypes extends ModulWizardPageConfigAlarmMonitorTypesBase {
	/**
	 * Shared by handler_default and the nested connection checker for error output.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigAlarmMonitorTypes.class);

	/**
	 * Page configuration cast from the constructor's element list. Its class name and title form
	 * the user-config key in saveUserConfig and loadUserConfig.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Selection handed in by showPage or autoCompletePage and returned unchanged by every
	 * navigation method.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;

	private CmdStartWizard m_cmdRestartWizard = null;

	/**
	 * Allowed-commands for the four wizard buttons, stored by setAllowedCmds. The set*Allowed
	 * helpers change and re-send these same objects, so they must be stored before showPage or any
	 * handler that enables Finish.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	/**
	 * Activity log owned by the caller and held only as a reference.
	 */
	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Page modes kept in m_currentEditType and read by changeViewType. NEW and EDIT make form
	 * fields editable, VIEW shows an item read-only, and EMPTY shows no form at all.
	 */
	private static final int EDIT_TYPE_NEW = 1;
	private static final int EDIT_TYPE_EDIT = 2;
	private static final int EDIT_TYPE_VIEW = 3;
	private static final int EDIT_TYPE_EMPTY = 4;

	/**
	 * The type identifiers are used three ways: to pick the form changeViewType shows, as the
	 * value set in each form's type selector, and as the prefix of new item keys, e.g. "mail_"
	 * followed by the cleaned name.
	 */
	private static final String ACTION_TYPE_MAIL = "mail";

	private static final String ACTION_TYPE_SMS = "sms";

	private static final String ACTION_TYPE_CMD = "cmd";

	private static final String ACTION_TYPE_FILE = "file";

	/**
	 * Action list loaded in showPage. Each entry is a DataString named "alarm.item.<key>" whose
	 * value is the item key; buildTreeModel turns every entry into a tree node.
	 */
	DataAlarmMonitorActionTypes m_actions = null;
	/**
	 * Rebuilt from scratch by buildTreeModel and set on the tree each time.
	 */
	DataNodeSetKey m_treeModel = null;
	/**
	 * Item shown in the form. It is null while a new item is being created, which is how apply
	 * tells a new item from an update.
	 */
	IData m_currentItem = null;
	/**
	 * Set by create and cleared by abort and showPage.
	 */
	boolean m_isNew = false;

	/**
	 * Pending new or changed items keyed by item key. A later apply or clone with the same key
	 * replaces the entry, and readoutItemConfig prefers these over stored items.
	 */
	HashMap<String, IData> m_addItems = null;
	/**
	 * Stored items queued for removal by delete. finishWizard skips any whose key is also in
	 * m_addItems.
	 */
	HashMap<String, IData> m_deleteItems = null;

	/**
	 * Type of the form currently shown: one of the ACTION_TYPE values, or empty when no form is
	 * shown. apply, typeSelect and the connection test all choose their branch by it.
	 */
	String m_currentEditItem = "";
	/**
	 * Last mode passed to changeViewType. typeSelect reuses it, so switching the type during
	 * create keeps the NEW mode.
	 */
	int m_currentEditType = -1;
	/**
	 * Set only by create, so the type selector takes effect only while a new item is being filled
	 * in. edit and abort clear it.
	 */
	boolean m_canChangeType = false;

	/**
	 * Instances come from Creator.create. The element list must be an IDataWizardPageConfig, or
	 * the cast throws ClassCastException.
	 */
	ModulWizardPageConfigAlarmMonitorTypes(final String id, final IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	/**
	 * Each call reloads the action list and starts with empty add and delete maps, so pending
	 * changes from an earlier showing are dropped. The form starts empty, and Finish stays
	 * disabled until apply, delete or clone changes something.
	 */
	public void showPage(final DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

		m_actions = SingletonIAlarmMonitorMngr.loadAlarmMonitorActionList();
		m_addItems = new HashMap<String, IData>();
		m_deleteItems = new HashMap<String, IData>();

		buildTreeModel();
		changeViewType("", EDIT_TYPE_EMPTY);
		m_isNew = false;
		setFinishAllowed(false, false);
	}

	public boolean isNextPossible() {
		return true;
	}

	/**
	 * Every navigation method calls hidePage, whose body is empty, and returns the stored
	 * selection unchanged.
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

	/**
	 * The steps run in this order: language changes are committed, then the action list is saved,
	 * then pending adds are saved, then queued deletes are removed unless the same key was added
	 * again. Only the result of the last
	 * call stays in allOk.
	 */
	public DataNodeSetKey finishWizard() {
		// commitLanguage stores the label, tooltip and icon texts that apply and clone wrote with
		// changeLanguageItem.
		boolean allOk = SingletonIDataLanguage.commitLanguage();
		allOk = SingletonIAlarmMonitorMngr.saveAlarmMonitorActionList(m_actions);

		// Raw Iterator with an unchecked cast of each entry. Every pending item, new or changed,
		// goes through saveAlarmMonitorItem.
		Iterator iter = m_addItems.entrySet().iterator();
		while (iter.hasNext()) {
			@SuppressWarnings("unchecked")
			Map.Entry<String, IData> item = (Map.Entry<String, IData>) iter.next();
			allOk = SingletonIAlarmMonitorMngr.saveAlarmMonitorItem(item.getValue());
		}

		iter = m_deleteItems.entrySet().iterator();
		while (iter.hasNext()) {
			@SuppressWarnings("unchecked")
			Map.Entry<String, IData> item = (Map.Entry<String, IData>) iter.next();
			// A key in both maps means the item was deleted and later added again under the same
			// key, for example recreated with the same cleaned name. It is therefore saved and not
			// removed.
			if (!m_addItems.containsKey(item.getKey())) {
				allOk = SingletonIAlarmMonitorMngr.deleteAlarmMonitorItem(item.getValue());
			}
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

	/**
	 * Only the language changes need undoing. The action list and both maps live only in this
	 * page, are never written here, and are replaced by the next showPage.
	 */
	public DataNodeSetKey abortWizard() {
		SingletonIDataLanguage.rollbackLanguage();
		hidePage();
		return m_mainSelect;
	}

	private void hidePage() {
	}

	/**
	 * The page never completes itself; autoCompletePage only records the selection so that
	 * navigation can return it.
	 */
	public boolean canAutoCompletePage(final DataNodeSetKey mainSelect) {
		return false;
	}

	public void autoCompletePage(final DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	/**
	 * Stored as given; no handler shown here sends these commands.
	 */
	public void setClickCmds(final CmdAktion cmdFinishClick, final CmdAktion cmdAbortClick, final CmdAktion cmdNextClick, final CmdAktion cmdPreviousClick, final CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;

		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(final CmdAllowed cmdFinishAllowed, final CmdAllowed cmdAbortAllowed, final CmdAllowed cmdNextAllowed, final CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * Stores the caller's vector by reference; getActivityLogList returns that same object.
	 */
	public void setActivityLogList(final Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * User settings are filed under the section "wizard" and a key made of the page config's class
	 * name and title joined by an underscore, e.g. class name "A" and title "Types" give
	 * "A_Types". loadUserConfig reads from the same place.
	 */
	private void saveUserConfig(final IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	private IData loadUserConfig(final String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * Each helper changes the shared CmdAllowed object and then sends it through the command
	 * server, so the latest call decides the button state. forced is passed on as the command's
	 * force flag.
	 */
	private void setFinishAllowed(final boolean allowed, final boolean forced) {
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(final boolean allowed, final boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(final boolean allowed, final boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(final boolean allowed, final boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	@Override
	public boolean treeSelect(IUser user, final CmdSelection cmd) {
		boolean result = true;

		try {
			if (cmd.selection() != null && cmd.selection().size() > 0) {
				IData data = cmd.selection().getData(0);
				IData item = readoutItemConfig(m_actions.items().getData(data.key()).value());
				m_currentItem = item;

				setCurrentItem(m_currentItem);
			} else {
				changeViewType("", EDIT_TYPE_EMPTY);
			}
		} catch (Exception e) {
			// nothing to do
		}
		return result;
	}

	@Override
	public boolean typeSelect(IUser user, final CmdAktion cmd) {
		boolean result = true;

		if (m_canChangeType) {
			// Cleared during the switch and set again at the end, so a select command that arrives
			// while the models are being swapped is ignored.
			m_canChangeType = false;

			DataNodeSetKey data = readoutView(m_currentEditItem);
			setCurrentItemFromNodeSetKey(data, m_currentEditItem, cmd.abfrage());

			// Updated only after the copy, because setCurrentItemFromNodeSetKey needs the old type
			// to find the source keys.
			m_currentEditItem = cmd.abfrage();

			changeViewType(m_currentEditItem, m_currentEditType);
			m_canChangeType = true;
		}
		return result;
	}

	@Override
	public boolean apply(IUser user, final CmdAktion cmd) {
		boolean result = true;

		if (m_currentItem == null) { // new
			if (m_currentEditItem.equals(ACTION_TYPE_FILE)) {

				String name = config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().getModel().value();
				// The regex removes every non-word character, whitespace included. For example,
				// "Disk full #2" becomes "Diskfull2" and the key "file_Diskfull2". Names that
				// differ only in such characters give the same key, so the later put replaces the
				// earlier pending item.
				String key = "file_" + name.replaceAll("(\\W|\\s)*", "");

				DataAlarmMonitorActionTypeFILE file = new DataAlarmMonitorActionTypeFILE(key);

				file.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().getModel().value());
				// The stored filename is the absolute path of the File held by the form's DataFile
				// model.
				file.setFilename(((DataFile) config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().getModel()).getValue().getAbsolutePath());

				// Label and tooltip are both the raw name as typed, and the icon is "unknown".
				// These texts are kept only if finishWizard commits them.
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "label", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "tooltip", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "icon", "unknown");

				// The list entry is named "alarm.item.<key>" with the key as its value, the shape
				// that treeSelect and delete rely on.
				m_actions.items().addData(DataString.create("alarm.item." + key, key));

				m_addItems.put(file.key(), file);
				buildTreeModel();

				setFinishAllowed(true, false);
			} else if (m_currentEditItem.equals(ACTION_TYPE_CMD)) {

				// Same steps as the file branch, with the key prefix "cmd_" and the command
				// fields.
				String name = config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().name().getModel().value();
				String key = "cmd_" + name.replaceAll("(\\W|\\s)*", "");

				DataAlarmMonitorActionTypeCMD cmd1 = new DataAlarmMonitorActionTypeCMD(key);

				cmd1.setCommand(((DataString) config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().command().getModel()).getValue());
				cmd1.setWaitForProcess(((DataBoolean) config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().waitForProcess().getModel()).getValue());

				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "label", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "tooltip", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "icon", "unknown");

				m_actions.items().addData(DataString.create("alarm.item." + key, key));

				m_addItems.put(cmd1.key(), cmd1);
				buildTreeModel();

				setFinishAllowed(true, false);
			} else if (m_currentEditItem.equals(ACTION_TYPE_SMS)) {

				// Same steps as the file branch, with the key prefix "sms_".
				String name = config_alarm_monitor_types_page().alarm_monitor_type_form_sms().name().getModel().value();
				String key = "sms_" + name.replaceAll("(\\W|\\s)*", "");

				DataAlarmMonitorActionTypeSMS sms = new DataAlarmMonitorActionTypeSMS(key);

				sms.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().subject().getModel().value());
				sms.setNumber(((DataString) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().number().getModel()).getValue());
				sms.setPin(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().pin().getModel().value());
				// Port and baudrate are read by casting the form models to DataInt and
				// DataIntDiscrete. start limits the port field to 1 through 255.
				sms.setCom_port(((DataInt) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().getModel()).getValue());
				sms.setBaudrate(((DataIntDiscrete) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().getModel()).getValue());

				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "label", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "tooltip", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "icon", "unknown");

				m_actions.items().addData(DataString.create("alarm.item." + key, key));

				m_addItems.put(sms.key(), sms);
				buildTreeModel();

				setFinishAllowed(true, false);
			} else if (m_currentEditItem.equals(ACTION_TYPE_MAIL)) {

				// Same steps as the file branch, with the key prefix "mail_" and all mail
				// connection fields.
				String name = config_alarm_monitor_types_page().alarm_monitor_type_form_mail().name().getModel().value();
				String key = "mail_" + name.replaceAll("(\\W|\\s)*", "");

				DataAlarmMonitorActionTypeEMail mail = new DataAlarmMonitorActionTypeEMail(key);

				mail.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().subject().getModel().value());
				mail.setSend_to(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_to().getModel().value());
				mail.setSend_from(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_from().getModel().value());
				mail.setUsername(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().username().getModel().value());
				mail.setPassword(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().password().getModel().value());
				mail.setSmtp_server(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().smtp_server().getModel().value());
				mail.setPort(((DataInt) config_alarm_monitor_types_page().alarm_monitor_type_form_mail().port().getModel()).getValue());

				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "label", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "tooltip", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "icon", "unknown");

				m_actions.items().addData(DataString.create("alarm.item." + key, key));

				m_addItems.put(mail.key(), mail);
				buildTreeModel();

				setFinishAllowed(true, false);
			}
		} else { // update
			// An update keeps the item's existing key even if the name changed; only the label and
			// tooltip text follow the new name. The instanceof check means the shown form must
			// match the stored item's class, otherwise nothing happens. The rebuilt object is
			// queued in m_addItems under the same key, so finishWizard saves it over the stored
			// one.
			if (m_currentEditItem.equals(ACTION_TYPE_FILE) && m_currentItem instanceof DataAlarmMonitorActionTypeFILE) {
				String name = config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().getModel().value();
				String key = m_currentItem.key();

				DataAlarmMonitorActionTypeFILE file = new DataAlarmMonitorActionTypeFILE(key);

				file.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().getModel().value());
				file.setFilename(((DataFile) config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().getModel()).getValue().getAbsolutePath());

				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "label", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "tooltip", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "icon", "unknown");

				m_actions.items().addData(DataString.create("alarm.item." + key, key));

				m_addItems.put(file.key(), file);
				buildTreeModel();

				setFinishAllowed(true, false);
			} else if (m_currentEditItem.equals(ACTION_TYPE_CMD) && m_currentItem instanceof DataAlarmMonitorActionTypeCMD) {
				// Same update steps as the file branch, for command items.
				String name = config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().name().getModel().value();
				String key = m_currentItem.key();

				DataAlarmMonitorActionTypeCMD cmd1 = new DataAlarmMonitorActionTypeCMD(key);

				cmd1.setCommand(((DataString) config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().command().getModel()).getValue());
				cmd1.setWaitForProcess(((DataBoolean) config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().waitForProcess().getModel()).getValue());

				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "label", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "tooltip", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "icon", "unknown");

				m_actions.items().addData(DataString.create("alarm.item." + key, key));

				m_addItems.put(cmd1.key(), cmd1);
				buildTreeModel();

				setFinishAllowed(true, false);

			} else if (m_currentEditItem.equals(ACTION_TYPE_SMS) && m_currentItem instanceof DataAlarmMonitorActionTypeSMS) {
				// Same update steps as the file branch, for SMS items.
				String name = config_alarm_monitor_types_page().alarm_monitor_type_form_sms().name().getModel().value();
				String key = m_currentItem.key();

				DataAlarmMonitorActionTypeSMS sms = new DataAlarmMonitorActionTypeSMS(key);

				sms.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().subject().getModel().value());
				sms.setNumber(((DataString) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().number().getModel()).getValue());
				sms.setPin(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().pin().getModel().value());
				sms.setCom_port(((DataInt) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().getModel()).getValue());
				sms.setBaudrate(((DataIntDiscrete) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().getModel()).getValue());

				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "label", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "tooltip", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "icon", "unknown");

				m_actions.items().addData(DataString.create("alarm.item." + key, key));

				m_addItems.put(sms.key(), sms);
				buildTreeModel();

				setFinishAllowed(true, false);
			} else if (m_currentEditItem.equals(ACTION_TYPE_MAIL) && m_currentItem instanceof DataAlarmMonitorActionTypeEMail) {
				// Same update steps as the file branch, for mail items.
				String name = config_alarm_monitor_types_page().alarm_monitor_type_form_mail().name().getModel().value();
				String key = m_currentItem.key();

				DataAlarmMonitorActionTypeEMail mail = new DataAlarmMonitorActionTypeEMail(key);

				mail.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().subject().getModel().value());
				mail.setSend_to(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_to().getModel().value());
				mail.setSend_from(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_from().getModel().value());
				mail.setUsername(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().username().getModel().value());
				mail.setPassword(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().password().getModel().value());
				mail.setSmtp_server(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().smtp_server().getModel().value());
				mail.setPort(((DataInt) config_alarm_monitor_types_page().alarm_monitor_type_form_mail().port().getModel()).getValue());

				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "label", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "tooltip", name);
				SingletonIDataLanguage.changeLanguageItem("alarm", "item." + key, "icon", "unknown");

				m_actions.items().addData(DataString.create("alarm.item." + key, key));

				m_addItems.put(mail.key(), mail);
				buildTreeModel();

				setFinishAllowed(true, false);
			}
		}
		return result;
	}

	@Override
	public boolean edit(IUser user, final CmdAktion cmd) {
		boolean result = true;
		changeViewType(m_currentEditItem, EDIT_TYPE_EDIT);
		m_canChangeType = false;
		return result;
	}

	@Override
	public boolean abort(IUser user, final CmdAktion cmd) {
		boolean result = true;
		m_canChangeType = false;
		setCurrentItem(m_currentItem);
		m_isNew = false;
		return result;
	}

	@Override
	public boolean create(IUser user, final CmdAktion cmd) {
		boolean result = true;

		m_isNew = true;

		DataNodeSetKey data = new DataNodeSetKey("");
		m_currentEditItem = ACTION_TYPE_MAIL;
		setCurrentItemFromNodeSetKey(data, "", m_currentEditItem);

		changeViewType(m_currentEditItem, EDIT_TYPE_NEW);
		m_currentEditType = EDIT_TYPE_NEW;

		m_currentItem = null;

		m_canChangeType = true;

		return result;
	}

	@Override
	public boolean delete(IUser user, final CmdAktion cmd) {
		boolean result = true;

		if (m_currentItem != null) {
			String key = m_currentItem.key();

			if (m_addItems.containsKey(key)) {
				m_addItems.remove(key);
			} else {
				m_deleteItems.put(key, m_currentItem);
			}

			((DataNodeSetKey) m_actions.items()).get().remove("alarm.item." + key);
			buildTreeModel();
			setFinishAllowed(true, false);
		}
		return result;
	}

	@Override
	public boolean clone(IUser user, final CmdAktion cmd) {
		boolean result = true;

		IData duItem = Utils.copyIData(m_currentItem);
		String oldKey = duItem.key();

		m_currentItem = duItem;

		int num = 1;
		boolean found = true;

		while (found) {
			// duItem still has the original key here, because setKey runs only after the loop.
			IData oldItem = readoutItemConfig(duItem.key() + "_" + num);

			if (oldItem == null) {
				found = false;
				break;
			}

			num++;
		}

		m_currentItem.setKey(oldKey + "_" + num);

		// Label and tooltip are read from the original key's texts. The icon of the copy is set to
		// "unknown".
		String label = SingletonIDataLanguage.getNative("alarm", "item." + oldKey, "label");
		String description = SingletonIDataLanguage.getNative("alarm", "item." + oldKey, "tooltip");

		SingletonIDataLanguage.changeLanguageItem("alarm", "item." + m_currentItem.key(), "label", label + " (" + num + ")");
		SingletonIDataLanguage.changeLanguageItem("alarm", "item." + m_currentItem.key(), "tooltip", description);
		SingletonIDataLanguage.changeLanguageItem("alarm", "item." + m_currentItem.key(), "icon", "unknown");

		m_actions.items().addData(DataString.create("alarm.item." + m_currentItem.key(), m_currentItem.key()));

		m_addItems.put(m_currentItem.key(), m_currentItem);
		buildTreeModel();
		setFinishAllowed(true, false);
		return result;
	}

	@Override
	public boolean testconn(IUser user, final CmdAktion cmd) {
		boolean result = true;

		ConnectionCheckerRunnable run = new ConnectionCheckerRunnable();
		Thread tr = new Thread(run, "AlarmConnectionChecker");
		tr.start();

		SingletonIDialogManager.enableIsAlive(true);

		result = run.getResult();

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

		config_alarm_monitor_types_page().tree().setCmdTreeSelect(new CmdSelection("select", this, cmd_treeSelect));
		// Root node hidden, so the tree shows only the action nodes.
		config_alarm_monitor_types_page().tree().setRootVisible(DataBoolean.create("rootVisible", false));

		config_alarm_monitor_types_page().apply().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
		config_alarm_monitor_types_page().abort().setModel(new CmdAktion("wizard.abort", this, cmd_abort));
		config_alarm_monitor_types_page().edit().setModel(new CmdAktion("wizard.edit", this, cmd_edit));
		config_alarm_monitor_types_page().testconn().setModel(new CmdAktion("wizard.testconn", this, cmd_testconn));

		config_alarm_monitor_types_page().toolBar().create().setModel(new CmdAktion("alarm.createAlarmAction", this, cmd_create));
		config_alarm_monitor_types_page().toolBar().delete().setModel(new CmdAktion("alarm.deleteAlarmAction", this, cmd_delete));
		config_alarm_monitor_types_page().toolBar().clone().setModel(new CmdAktion("alarm.duplicateAlarmAction", this, cmd_clone));

		/* config_alarm_monitor_types_page_sms */
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().name_label().setModel(new DataVoid("wizard.name"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().type_label().setModel(new DataVoid("alarm.choose_type"));

		// Type selector shows translated entries by key; the same setup is repeated for each form.
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().type().setCmdSelect(new CmdAktion("select", this, cmd_typeSelect));
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().type().setTransByKeyOnly(DataBoolean.create("transByKey", true));

		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().subject_label().setModel(new DataVoid("alarm.sms.subject"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().number_label().setModel(new DataVoid("alarm.sms.number"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().pin_label().setModel(new DataVoid("alarm.sms.pin"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port_label().setModel(new DataVoid("alarm.sms.port"));

		// SMS port field limited to the range 1 through 255.
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().setStart(DataInt.create("start", 1));
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().setEnd(DataInt.create("start", 255));

		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate_label().setModel(new DataVoid("alarm.sms.baudrate"));

		// Baudrate values are shown untranslated and sorted as numbers. Text order would put 19200
		// before 4800; numeric order puts 4800 first.
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().setTranslate(DataBoolean.create("translate", false));
		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().setNumericSort(DataBoolean.create("numericSort", true));

		/* config_alarm_monitor_types_page_file */
		config_alarm_monitor_types_page().alarm_monitor_type_form_file().name_label().setModel(new DataVoid("wizard.name"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_file().type_label().setModel(new DataVoid("alarm.choose_type"));

		config_alarm_monitor_types_page().alarm_monitor_type_form_file().type().setCmdSelect(new CmdAktion("select", this, cmd_typeSelect));
		config_alarm_monitor_types_page().alarm_monitor_type_form_file().type().setTransByKeyOnly(DataBoolean.create("transByKey", true));

		config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename_label().setModel(new DataVoid("alarm.file.filename"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject_label().setModel(new DataVoid("alarm.file.subject"));

		// File chooser filter with the single entry "txt".
		DataNodeList filter = new DataNodeList("");
		filter.addData(new DataVoid("txt"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().setFilter(filter);

		/* config_alarm_monitor_types_page_cmd */
		config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().name_label().setModel(new DataVoid("wizard.name"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().type_label().setModel(new DataVoid("alarm.choose_type"));

		config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().type().setCmdSelect(new CmdAktion("select", this, cmd_typeSelect));
		config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().type().setTransByKeyOnly(DataBoolean.create("transByKey", true));

		config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().command_label().setModel(new DataVoid("alarm.cmd.command"));
		// The checkbox gets a DataVoid label model here; setCurrentItem and
		// setCurrentItemFromNodeSetKey replace it with a DataBoolean value model.
		config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().waitForProcess().setModel(new DataVoid("alarm.cmd.waitForProcess"));

		/* config_alarm_monitor_types_page_mail */
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().name_label().setModel(new DataVoid("wizard.name"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().type_label().setModel(new DataVoid("alarm.choose_type"));

		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().type().setCmdSelect(new CmdAktion("select", this, cmd_typeSelect));
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().type().setTransByKeyOnly(DataBoolean.create("transByKey", true));

		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_to_label().setModel(new DataVoid("alarm.mail.send_to"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_from_label().setModel(new DataVoid("alarm.mail.send_from"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().subject_label().setModel(new DataVoid("alarm.mail.subject"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().smtp_server_label().setModel(new DataVoid("alarm.mail.smtp_server"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().port_label().setModel(new DataVoid("alarm.mail.port"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().username_label().setModel(new DataVoid("alarm.mail.username"));
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().password_label().setModel(new DataVoid("alarm.mail.password"));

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
	public boolean handler_default(final IUser user, final ICmd cmd) {
		try {
			boolean error_flag = true;
			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {
			// nothing to do
		}
		return false;
	}

	/**
	 * Collects the current models of the named form into one set, keyed by each model's own key
	 * ("wizard.name", "alarm.<type>.<field>", "baudrate"). That is the shape
	 * setCurrentItemFromNodeSetKey looks up. An empty or unknown type returns an empty set.
	 */
	private DataNodeSetKey readoutView(final String type) {
		DataNodeSetKey data = new DataNodeSetKey("");

		if (type.equals(ACTION_TYPE_FILE)) {
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_file().type().getModel());

			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().getModel());
		} else if (type.equals(ACTION_TYPE_SMS)) {
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().name().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().type().getModel());

			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().subject().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().number().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().pin().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().getModel());
		} else if (type.equals(ACTION_TYPE_MAIL)) {
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().name().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().type().getModel());

			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().subject().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_to().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_from().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().username().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().password().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().smtp_server().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().port().getModel());
		} else if (type.equals(ACTION_TYPE_CMD)) {
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().name().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().type().getModel());

			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().command().getModel());
			data.addData(config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().waitForProcess().getModel());
		}

		return data;
	}

	/**
	 * Hides all four forms first so that at most one is visible, then shows the one named by type.
	 * EMPTY enables only create. VIEW shows edit and test and enables create, clone and delete.
	 * EDIT shows apply, abort and test with all fields editable except the type selector. NEW is
	 * EDIT plus an editable type selector. An empty type hides every form but still sets the
	 * buttons.
	 */
	private void changeViewType(final String type, final int editType) {
		m_currentEditType = editType;

		config_alarm_monitor_types_page().alarm_monitor_type_form_sms().showView(false);
		config_alarm_monitor_types_page().alarm_monitor_type_form_mail().showView(false);
		config_alarm_monitor_types_page().alarm_monitor_type_form_file().showView(false);
		config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().showView(false);

		if (type.equals(ACTION_TYPE_FILE)) {
			config_alarm_monitor_types_page().alarm_monitor_type_form_file().showView(true);

			config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_file().type().enableView(editType == EDIT_TYPE_NEW);

			config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
		} else if (type.equals(ACTION_TYPE_SMS)) {
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().showView(true);

			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().name().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().type().enableView(editType == EDIT_TYPE_NEW);

			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().subject().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().number().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().pin().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
		} else if (type.equals(ACTION_TYPE_MAIL)) {
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().showView(true);

			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().name().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().type().enableView(editType == EDIT_TYPE_NEW);

			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().subject().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_to().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_from().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().username().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().password().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().smtp_server().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().port().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
		} else if (type.equals(ACTION_TYPE_CMD)) {
			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().showView(true);

			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().name().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().type().enableView(editType == EDIT_TYPE_NEW);

			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().command().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().waitForProcess().enableView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
		}

		config_alarm_monitor_types_page().abort().showView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
		config_alarm_monitor_types_page().apply().showView(editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
		config_alarm_monitor_types_page().edit().showView(editType == EDIT_TYPE_VIEW);

		config_alarm_monitor_types_page().toolBar().create().enableView(editType == EDIT_TYPE_EMPTY || editType == EDIT_TYPE_VIEW);
		config_alarm_monitor_types_page().toolBar().clone().enableView(editType == EDIT_TYPE_VIEW);
		config_alarm_monitor_types_page().toolBar().delete().enableView(editType == EDIT_TYPE_VIEW);

		config_alarm_monitor_types_page().testconn().showView(editType == EDIT_TYPE_VIEW || editType == EDIT_TYPE_EDIT || editType == EDIT_TYPE_NEW);
	}

	/**
	 * Rebuilds the whole tree from m_actions on every call: one leaf per list entry, named by the
	 * entry's key, under a root named "alarm.alarm_types". Called after each change so the tree
	 * matches the list.
	 */
	private void buildTreeModel() {
		Object[] itemArr = m_actions.items().toArray();

		m_treeModel = new DataNodeSetKey("alarm.alarm_types");

		for (int i = 0; i < itemArr.length; i++) {
			m_treeModel.addData(new DataNodeList(((IData) itemArr[i]).key()));
		}

		config_alarm_monitor_types_page().tree().setModel(m_treeModel);
		config_alarm_monitor_types_page().tree().update();
	}

	/**
	 * Pending items take precedence over stored ones, so a selected item shows its unsaved edits.
	 * Returns null only when neither source has the key, which clone uses to find a free suffix.
	 */
	private IData readoutItemConfig(final String key) {
		IData data = m_addItems.get(key);

		if (data == null) {
			data = SingletonIAlarmMonitorMngr.loadAlarmMonitorItem(key);
		}

		return data;
	}

	/**
	 * Builds a temporary action from the visible form, using the same key rule as apply, and
	 * executes it once with the text "Test Alarm". Nothing is added to the pending maps or the
	 * action list.
	 */
	private class ConnectionCheckerRunnable implements Runnable {

		private boolean m_result = false;

		public ConnectionCheckerRunnable() {
		}

		public void run() {
			try {
				// Waits 500 ms before reading the form; an interruption is only logged.
				Thread.sleep(500);
			} catch (Exception ex) {
				logger.error(ex.getMessage());
			}

			// The type is read once, so all later steps use the same form.
			String type = m_currentEditItem;

			try {
				if (type.equals(ACTION_TYPE_FILE)) {
					String name = config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().getModel().value();
					String key = "file_" + name.replaceAll("(\\W|\\s)*", "");

					DataAlarmMonitorActionTypeFILE file = new DataAlarmMonitorActionTypeFILE(key);

					file.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().getModel().value());
					file.setFilename(((DataFile) config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().getModel()).getValue().getAbsolutePath());

					m_result = SingletonIAlarmMonitorMngr.executeAlarmActionFILE(file, "Test Alarm");

				} else if (type.equals(ACTION_TYPE_CMD)) {
					String name = config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().name().getModel().value();
					String key = "cmd_" + name.replaceAll("(\\W|\\s)*", "");

					DataAlarmMonitorActionTypeCMD cmd = new DataAlarmMonitorActionTypeCMD(key);

					cmd.setCommand(config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().command().getModel().value());
					cmd.setWaitForProcess(((DataBoolean) config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().waitForProcess().getModel()).getValue());

					m_result = SingletonIAlarmMonitorMngr.executeAlarmActionCMD(cmd, "Test Alarm");

				} else if (type.equals(ACTION_TYPE_SMS)) {
					String name = config_alarm_monitor_types_page().alarm_monitor_type_form_sms().name().getModel().value();
					String key = "sms_" + name.replaceAll("(\\W|\\s)*", "");

					DataAlarmMonitorActionTypeSMS sms = new DataAlarmMonitorActionTypeSMS(key);

					sms.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().subject().getModel().value());
					sms.setNumber(((DataString) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().number().getModel()).getValue());
					sms.setPin(config_alarm_monitor_types_page().alarm_monitor_type_form_sms().pin().getModel().value());
					sms.setCom_port(((DataInt) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().getModel()).getValue());
					sms.setBaudrate(((DataIntDiscrete) config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().getModel()).getValue());

					m_result = SingletonIAlarmMonitorMngr.executeAlarmActionSMS(sms, "Test Alarm");

				} else if (type.equals(ACTION_TYPE_MAIL)) {
					String name = config_alarm_monitor_types_page().alarm_monitor_type_form_mail().name().getModel().value();
					String key = "mail_" + name.replaceAll("(\\W|\\s)*", "");

					DataAlarmMonitorActionTypeEMail mail = new DataAlarmMonitorActionTypeEMail(key);

					mail.setSubject(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().subject().getModel().value());
					mail.setSend_to(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_to().getModel().value());
					mail.setSend_from(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_from().getModel().value());
					mail.setUsername(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().username().getModel().value());
					mail.setPassword(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().password().getModel().value());
					mail.setSmtp_server(config_alarm_monitor_types_page().alarm_monitor_type_form_mail().smtp_server().getModel().value());
					mail.setPort(((DataInt) config_alarm_monitor_types_page().alarm_monitor_type_form_mail().port().getModel()).getValue());

					m_result = SingletonIAlarmMonitorMngr.executeAlarmActionEMail(mail, "Test Alarm");
				}
			} catch (Exception e) {
				SingletonIDialogManager.enableIsAlive(false);

				Vector<String> vec = new Vector<String>();
				vec.add(e.getMessage());

				SingletonIDialogManager.showError(SingletonIDataLanguage.getNative("alarm", "info.test_connection_title", "label"), SingletonIDataLanguage.getDynamic("alarm", "info.test_connection_failed", "label", vec));
				return;
			}

			// The busy state is turned off before either dialog. A false result shows the failure
			// text without a message argument.
			if (!m_result) {
				SingletonIDialogManager.enableIsAlive(false);
				SingletonIDialogManager.showError(SingletonIDataLanguage.getNative("alarm", "info.test_connection_title", "label"), SingletonIDataLanguage.getDynamic("alarm", "info.test_connection_failed", "label", null));
			} else {
				SingletonIDialogManager.enableIsAlive(false);
				SingletonIDialogManager.showInformation(SingletonIDataLanguage.getNative("alarm", "info.test_connection_title", "label"), SingletonIDataLanguage.getNative("alarm", "info.test_connection_success", "label"));
			}
		}

		/**
		 * Returns the value that run has stored so far; it is false until a test returns true.
		 */
		public boolean getResult() {
			return m_result;
		}
	}

	/**
	 * Fills the form that matches the item's class from its stored fields, shows that form in VIEW
	 * mode and records its type in m_currentEditItem. The name field shows the language label of
	 * "item.<key>", not the key itself. A null or unknown item clears the page to EMPTY.
	 */
	private void setCurrentItem(final IData item) {
		if (item instanceof DataAlarmMonitorActionTypeEMail) {
			DataAlarmMonitorActionTypeEMail mail = (DataAlarmMonitorActionTypeEMail) item;

			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().name().setModel(DataString.create("wizard.name", SingletonIDataLanguage.getNative("alarm", "item." + mail.key(), "label")));
			// A fresh type list is fetched from the manager each time, with its value set to this
			// form's type.
			DataStringDiscrete type = SingletonIAlarmMonitorMngr.getAlarmMonitorTypes();
			type.setValue(ACTION_TYPE_MAIL);

			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().type().setModel(type);

			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().subject().setModel(DataString.create("alarm.mail.subject", mail.subject()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_to().setModel(DataString.create("alarm.mail.send_to", mail.send_to()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_from().setModel(DataString.create("alarm.mail.send_from", mail.send_from()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().username().setModel(DataString.create("alarm.mail.username", mail.username()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().password().setModel(DataString.create("alarm.mail.password", mail.password()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().smtp_server().setModel(DataString.create("alarm.mail.smtp_server", mail.smtp_server()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().port().setModel(DataInt.create("alarm.mail.port", mail.port()));

			changeViewType(ACTION_TYPE_MAIL, EDIT_TYPE_VIEW);
			m_currentEditItem = ACTION_TYPE_MAIL;
		} else if (item instanceof DataAlarmMonitorActionTypeSMS) {
			DataAlarmMonitorActionTypeSMS sms = (DataAlarmMonitorActionTypeSMS) item;

			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().name().setModel(DataString.create("wizard.name", SingletonIDataLanguage.getNative("alarm", "item." + sms.key(), "label")));
			DataStringDiscrete type = SingletonIAlarmMonitorMngr.getAlarmMonitorTypes();
			type.setValue(ACTION_TYPE_SMS);

			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().type().setModel(type);

			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().subject().setModel(DataString.create("alarm.sms.subject", sms.subject()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().number().setModel(DataString.create("alarm.sms.number", sms.number()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().pin().setModel(DataString.create("alarm.sms.pin", sms.pin()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().setModel(DataInt.create("alarm.sms.port", sms.com_port()));

			// The baudrate model is named "baudrate", with label and tooltip from
			// "alarm.sms.baudrate". This matches the key setCurrentItemFromNodeSetKey looks up.
			DataIntDiscrete baudrate = DataIntDiscrete.create("baudrate", sms.baudrate());

			baudrate.setCalcLabel("alarm.sms.baudrate");
			baudrate.setCalcTooltip("alarm.sms.baudrate");

			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().setModel(baudrate);

			changeViewType(ACTION_TYPE_SMS, EDIT_TYPE_VIEW);
			m_currentEditItem = ACTION_TYPE_SMS;
		} else if (item instanceof DataAlarmMonitorActionTypeFILE) {
			DataAlarmMonitorActionTypeFILE file = (DataAlarmMonitorActionTypeFILE) item;

			config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().setModel(DataString.create("wizard.name", SingletonIDataLanguage.getNative("alarm", "item." + file.key(), "label")));
			DataStringDiscrete type = SingletonIAlarmMonitorMngr.getAlarmMonitorTypes();
			type.setValue(ACTION_TYPE_FILE);

			config_alarm_monitor_types_page().alarm_monitor_type_form_file().type().setModel(type);

			config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().setModel(DataString.create("alarm.file.subject", file.subject()));
			// The stored path string is wrapped in a File for the file form.
			config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().setModel(DataFile.create("alarm.file.filename", new File(file.filename())));

			changeViewType(ACTION_TYPE_FILE, EDIT_TYPE_VIEW);
			m_currentEditItem = ACTION_TYPE_FILE;
		} else if (item instanceof DataAlarmMonitorActionTypeCMD) {
			DataAlarmMonitorActionTypeCMD cmd = (DataAlarmMonitorActionTypeCMD) item;

			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().name().setModel(DataString.create("wizard.name", SingletonIDataLanguage.getNative("alarm", "item." + cmd.key(), "label")));
			DataStringDiscrete type = SingletonIAlarmMonitorMngr.getAlarmMonitorTypes();
			type.setValue(ACTION_TYPE_CMD);

			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().type().setModel(type);

			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().command().setModel(DataString.create("alarm.cmd.command", cmd.command()));
			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().waitForProcess().setModel(DataBoolean.create("alarm.cmd.waitForProcess", cmd.waitForProcess()));

			changeViewType(ACTION_TYPE_CMD, EDIT_TYPE_VIEW);
			m_currentEditItem = ACTION_TYPE_CMD;
		} else {
			changeViewType("", EDIT_TYPE_EMPTY);
		}
	}

	/**
	 * Loads the form of type makeTo from a set of models gathered from the form of type takeFrom.
	 * Each field is looked up as "alarm.<takeFrom>.<field>"; a hit is renamed to
	 * "alarm.<makeTo>.<field>" and reused as the same object, and a miss gets a new default.
	 * "wizard.name" and "baudrate" are looked up without a type part. Example: with takeFrom
	 * "mail" and makeTo "sms", "alarm.mail.subject" becomes "alarm.sms.subject", while number and
	 * pin start empty.
	 */
	private void setCurrentItemFromNodeSetKey(final DataNodeSetKey item, final String takeFrom, final String makeTo) {
		if (makeTo.equals(ACTION_TYPE_MAIL)) {
			IData name = item.getData("wizard.name");
			if (name == null) {
				name = DataString.create("wizard.name", "");
			}

			IData type = item.getData("alarm.alarm_monitor_types");
			if (type == null) {
				type = SingletonIAlarmMonitorMngr.getAlarmMonitorTypes();
				((DataStringDiscrete) type).setValue(ACTION_TYPE_MAIL);
			}

			IData subject = item.getData("alarm." + takeFrom + ".subject");
			if (subject == null) {
				subject = DataString.create("alarm." + makeTo + ".subject", "");
			} else {
				subject.setKey("alarm." + makeTo + ".subject");
			}

			IData send_to = item.getData("alarm." + takeFrom + ".send_to");
			if (send_to == null) {
				send_to = DataString.create("alarm." + makeTo + ".send_to", "");
			} else {
				send_to.setKey("alarm." + makeTo + ".send_to");
			}

			IData send_from = item.getData("alarm." + takeFrom + ".send_from");
			if (send_from == null) {
				send_from = DataString.create("alarm." + makeTo + ".send_from", "");
			} else {
				send_from.setKey("alarm." + makeTo + ".send_from");
			}

			IData username = item.getData("alarm." + takeFrom + ".username");
			if (username == null) {
				username = DataString.create("alarm." + makeTo + ".username", "");
			} else {
				username.setKey("alarm." + makeTo + ".username");
			}

			IData password = item.getData("alarm." + takeFrom + ".password");
			if (password == null) {
				password = DataString.create("alarm." + makeTo + ".password", "");
			} else {
				password.setKey("alarm." + makeTo + ".password");
			}

			IData smtp_server = item.getData("alarm." + takeFrom + ".smtp_server");
			if (smtp_server == null) {
				smtp_server = DataString.create("alarm." + makeTo + ".smtp_server", "");
			} else {
				smtp_server.setKey("alarm." + makeTo + ".smtp_server");
			}

			IData port = item.getData("alarm." + takeFrom + ".port");
			if (port == null) {
				// On a miss the mail form gets empty strings and port 0.
				port = DataInt.create("alarm." + makeTo + ".port", 0);
			} else {
				port.setKey("alarm." + makeTo + ".port");
			}

			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().name().setModel(name);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().type().setModel(type);

			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().subject().setModel(subject);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_to().setModel(send_to);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().send_from().setModel(send_from);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().username().setModel(username);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().password().setModel(password);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().smtp_server().setModel(smtp_server);
			config_alarm_monitor_types_page().alarm_monitor_type_form_mail().port().setModel(port);
		} else if (makeTo.equals(ACTION_TYPE_SMS)) {
			IData name = item.getData("wizard.name");
			if (name == null) {
				name = DataString.create("wizard.name", "");
			}

			IData type = item.getData("alarm.alarm_monitor_types");
			if (type == null) {
				type = SingletonIAlarmMonitorMngr.getAlarmMonitorTypes();
				((DataStringDiscrete) type).setValue(ACTION_TYPE_MAIL);
			}

			IData subject = item.getData("alarm." + takeFrom + ".subject");
			if (subject == null) {
				subject = DataString.create("alarm." + makeTo + ".subject", "");
			} else {
				subject.setKey("alarm." + makeTo + ".subject");
			}

			IData number = item.getData("alarm." + takeFrom + ".number");
			if (number == null) {
				number = DataString.create("alarm." + makeTo + ".number", "");
			} else {
				number.setKey("alarm." + makeTo + ".number");
			}

			IData pin = item.getData("alarm." + takeFrom + ".pin");
			if (pin == null) {
				pin = DataString.create("alarm." + makeTo + ".pin", "");
			} else {
				pin.setKey("alarm." + makeTo + ".pin");
			}

			IData port = item.getData("alarm." + takeFrom + ".port");
			if (port == null) {
				port = DataInt.create("alarm." + makeTo + ".port", 0);
			} else {
				port.setKey("alarm." + makeTo + ".port");
			}

			IData baudrate = item.getData("baudrate");
			if (baudrate == null) {
				// Default baudrate 4800 when none was carried over.
				baudrate = DataIntDiscrete.create("baudrate", 4800);

				((DataIntDiscrete) baudrate).setCalcLabel("alarm.makeTo.baudrate");
				((DataIntDiscrete) baudrate).setCalcTooltip("alarm.makeTo.baudrate");
			} else {
				((DataIntDiscrete) baudrate).setCalcLabel("alarm.makeTo.baudrate");
				((DataIntDiscrete) baudrate).setCalcTooltip("alarm.makeTo.baudrate");
			}

			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().name().setModel(name);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().type().setModel(type);

			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().subject().setModel(subject);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().number().setModel(number);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().pin().setModel(pin);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().setModel(port);
			config_alarm_monitor_types_page().alarm_monitor_type_form_sms().baudrate().setModel(baudrate);
		} else if (makeTo.equals(ACTION_TYPE_FILE)) {
			IData name = item.getData("wizard.name");
			if (name == null) {
				name = DataString.create("wizard.name", "");
			}

			IData type = item.getData("alarm.alarm_monitor_types");
			if (type == null) {
				type = SingletonIAlarmMonitorMngr.getAlarmMonitorTypes();
				((DataStringDiscrete) type).setValue(ACTION_TYPE_MAIL);
			}

			IData subject = item.getData("alarm." + takeFrom + ".subject");
			if (subject == null) {
				subject = DataString.create("alarm." + makeTo + ".subject", "");
			} else {
				subject.setKey("alarm." + makeTo + ".subject");
			}

			IData filename = item.getData("alarm." + takeFrom + ".filename");
			if (filename == null) {
				// An empty File when no filename was carried over.
				filename = DataFile.create("alarm." + makeTo + ".filename", new File(""));
			} else {
				filename.setKey("alarm." + makeTo + ".filename");
			}

			config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().setModel(name);
			config_alarm_monitor_types_page().alarm_monitor_type_form_file().type().setModel(type);

			config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().setModel(subject);
			config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().setModel(filename);
		} else if (makeTo.equals(ACTION_TYPE_CMD)) {
			IData name = item.getData("wizard.name");
			if (name == null) {
				name = DataString.create("wizard.name", "");
			}

			IData type = item.getData("alarm.alarm_monitor_types");
			if (type == null) {
				type = SingletonIAlarmMonitorMngr.getAlarmMonitorTypes();
				((DataStringDiscrete) type).setValue(ACTION_TYPE_MAIL);
			}

			IData command = item.getData("alarm." + takeFrom + ".command");
			if (command == null) {
				command = DataString.create("alarm." + makeTo + ".command", "");
			} else {
				command.setKey("alarm." + makeTo + ".command");
			}

			IData waitForProcess = item.getData("alarm." + takeFrom + ".waitForProcess");
			if (waitForProcess == null) {
				// Defaults to not waiting for the process when no value was carried over.
				waitForProcess = DataBoolean.create("alarm." + makeTo + ".waitForProcess", false);
			} else {
				waitForProcess.setKey("alarm." + makeTo + ".waitForProcess");
			}

			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().name().setModel(name);
			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().type().setModel(type);

			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().command().setModel(command);
			config_alarm_monitor_types_page().alarm_monitor_type_form_cmd().waitForProcess().setModel(waitForProcess);
		}
	}

	/**
	 * Factory for this page. The one-argument constructor records the page config and uses its key
	 * as the parameter id. The no-argument constructor leaves the config null and the id empty.
	 * Each create call builds one page from the id argument, not the stored id, together with the
	 * stored config.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(final IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		public Creator() {
		}

		public String getName() {
			return ModulWizardPageConfigAlarmMonitorTypes.class.getName();
		}

		public String getParamId() {
			return id;
		}

		public IModul[] create(final String id) {
			return new IModul[] { new ModulWizardPageConfigAlarmMonitorTypes(id, m_pageConfig) };
		}
	}
}
