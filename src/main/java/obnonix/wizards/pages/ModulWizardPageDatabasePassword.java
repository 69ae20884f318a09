/*
 * Wizard page that asks for the current database password and a new one typed twice, checks them,
 * and then changes the password through the database config manager. showPage stores the
 * selection, gives the three label/edit pairs string models and enables Finish. isFinishPossible
 * copies the three edit values into fields and validates them, and finishWizard then applies the
 * stored new password. Each navigation exit hides the view and returns the selection the page was
 * shown with. setAllowedCmds must be called before showPage, because setFinishAllowed uses the
 * stored command without a null check.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageDatabasePassword extends ModulWizardPageDatabasePasswordBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageDatabasePassword.class);

	/**
	 * Cast from the constructor's element list; its class_name and title make up the key for saved
	 * user settings.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Set by showPage or autoCompletePage and returned unchanged by nextPage, previousPage,
	 * finishWizard and abortWizard.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;
	
	/**
	 * The element list must really be an IDataWizardPageConfig, or the cast below throws
	 * ClassCastException.
	 */
	ModulWizardPageDatabasePassword(final String id, final IDataList ele)
	{
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
	}
	
	// ========================================================================

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	/**
	 * Filled by setAllowedCmds; the set...Allowed helpers use these objects without a null check.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	private Vector<DataLogMessage> m_logList = null;
	/**
	 * These three fields are written by isFinishPossible; finishWizard reads newPassword, so that
	 * check has to run first.
	 */
	private String oldPassword = null;
	private String newPassword = null;
	private String repeatNewPassword = null;

	public void showPage(final DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;

		// Each label and its edit get separate DataString instances built from the same key, and
		// new models replace any from an earlier showing.
		database_password_page().labelOldPassword().setModel(new DataString("wizard.database_old_password"));
		database_password_page().editOldPassword().setModel(new DataString("wizard.database_old_password"));
		database_password_page().labelNewPassword().setModel(new DataString("wizard.database_new_password"));
		database_password_page().editNewPassword().setModel(new DataString("wizard.database_new_password"));
		database_password_page().labelRepeatNewPassword().setModel(new DataString("wizard.database_repeat_new_password"));
		database_password_page().editRepeatNewPassword().setModel(new DataString("wizard.database_repeat_new_password"));
		database_password_page().enableView(true);
		// Finish is enabled but not forced; the password rules are only checked when Finish is
		// attempted, in isFinishPossible.
		setFinishAllowed(true, false);
	}

	public boolean isNextPossible()
	{
		return true;
	}

	public DataNodeSetKey nextPage()
	{
		hidePage();
		return m_mainSelect;
	}

	public boolean isPreviousPossible()
	{
		return true;
	}

	public DataNodeSetKey previousPage()
	{
		hidePage();
		return m_mainSelect;
	}

	/**
	 * The checks run in a fixed order (current password, repeat match, length), and the first
	 * failure shows a localized error dialog and returns false without running the later checks.
	 */
	public boolean isFinishPossible()
	{
		oldPassword = database_password_page().editOldPassword().getModel().value();
		newPassword = database_password_page().editNewPassword().getModel().value();
		repeatNewPassword = database_password_page().editRepeatNewPassword().getModel().value();

		// The config manager decides whether the typed current password is correct; a wrong one
		// stops here, before the new values are looked at.
		if (SingletonIDataBaseControl.getConfigMngr().checkPassword(oldPassword) == false)
		{
			SingletonIDialogManager.showError
			(
					SingletonIDataLanguage.getNative("wizard", "database_oldpassword_mismatch", "label"),
					SingletonIDataLanguage.getNative("wizard", "database_oldpassword_mismatch", "tooltip")
			);
			return false;
		}
		// The comparison is exact and case-sensitive, so "Secret12" against "secret12" fails.
		if (newPassword.equals(repeatNewPassword) == false)
		{
			SingletonIDialogManager.showError
			(
					SingletonIDataLanguage.getNative("wizard", "database_newpassword_mismatch", "label"),
					SingletonIDataLanguage.getNative("wizard", "database_newpassword_mismatch", "tooltip")
			);
			return false;
		}
		// The length must be between 8 and 16 inclusive: "abcd1234" (8) passes, while 7 or 17
		// characters fail.
		if ((newPassword.length() < 8) || (newPassword.length() > 16))
		{
			SingletonIDialogManager.showError
			(
					SingletonIDataLanguage.getNative("wizard", "database_newpassword_invalid", "label"),
					SingletonIDataLanguage.getNative("wizard", "database_newpassword_invalid", "tooltip")
			);
			return false;
		}
		return true;
	}

	/**
	 * Always hides the page and returns the same selection; when the change fails or throws, the
	 * user is shown an error dialog.
	 */
	public DataNodeSetKey finishWizard()
	{
		// Starting at false means an exception from changePassword leads to the same error dialog
		// as a false result.
		boolean changed = false;
		// newPassword was captured by the preceding isFinishPossible() check
		try {
			changed = SingletonIDataBaseControl.getConfigMngr().changePassword(newPassword);
		}
		catch (Throwable a_e){
			// Only the exception message is logged, not the stack trace.
			logger.error("Error while changing password: " + a_e.getMessage());
		}
		if (!changed)
		{
			SingletonIDialogManager.showError
			(
					SingletonIDataLanguage.getNative("wizard", "database_password_not_changed", "label"),
					SingletonIDataLanguage.getNative("wizard", "database_password_not_changed", "tooltip")
			);
		}
		
		// The page is hidden whether or not the change succeeded.
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish()
	{
		return false;
	}

	public boolean isAbortPossible()
	{
		return true;
	}

	public DataNodeSetKey abortWizard()
	{
		hidePage();
		return m_mainSelect;
	}

	private void hidePage()
	{
		database_password_page().enableView(false);
	}

	/**
	 * Auto-completion is never offered; autoCompletePage only records the selection.
	 */
	public boolean canAutoCompletePage(final DataNodeSetKey mainSelect)
	{
		return false;
	}

	public void autoCompletePage(final DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(final CmdAktion cmdFinishClick, final CmdAktion cmdAbortClick, final CmdAktion cmdNextClick,
			final CmdAktion cmdPreviousClick, final CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(final CmdAllowed cmdFinishAllowed, final CmdAllowed cmdAbortAllowed,
			final CmdAllowed cmdNextAllowed, final CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	public void setActivityLogList(final Vector<DataLogMessage> logList)
	{
		m_logList = logList;
	}

	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}

	private void saveUserConfig(IData data)
	{
		// The settings name joins class name and title with an underscore, e.g. class "A" and
		// title "Pwd" give "A_Pwd", under the "wizard" section.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	private IData loadUserConfig(final String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * The same command object is changed and dispatched again on each call, so its flags hold the
	 * values from the latest call.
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

	@Override
	public boolean cmdApply(IUser user, CmdAktion cmd) {
		// Every action is accepted unconditionally.
		return true;
	}

	// ----------------------------------------------------------------------------
	// Lifecycle
	// ----------------------------------------------------------------------------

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

		// Each password edit gets its own doCrypt flag set to false after the base start.
		database_password_page().editOldPassword().setDoCrypt(DataBoolean.create("doCrypt", false));
		database_password_page().editNewPassword().setDoCrypt(DataBoolean.create("doCrypt", false));
		database_password_page().editRepeatNewPassword().setDoCrypt(DataBoolean.create("doCrypt", false));
		
	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public void idle() {
		super.idle();
	}

	// ----------------------------------------------------------------------------
	// Handler
	// ----------------------------------------------------------------------------

	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try
		{
			// The flag is always true, so every command that reaches this handler is logged at
			// error level with its class. Any throwable raised while logging is swallowed, and
			// false is returned.
			boolean error_flag = true;
			if (error_flag)
				logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
		}
		catch (Throwable a_e) {
		}

		return false;
	}


	// ----------------------------------------------------------------------------
	// Main
	// ----------------------------------------------------------------------------

	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * The no-arg constructor leaves this null and the id empty, so create then passes a null
		 * config to the page.
		 */
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		public Creator(IDataWizardPageConfig pageConfig)
		{ 
			m_pageConfig = pageConfig; 
			// getParamId reports the config's key.
			id = pageConfig.key();
		}

		public Creator()
		{
		}

		@Override
		public String getName() {
			return ModulWizardPageDatabasePassword.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(String id) {
			// The parameter shadows the field, so the module gets the caller's id, not the key
			// from the config.
			return new IModul[] {new ModulWizardPageDatabasePassword(id, m_pageConfig)};
		}
	}
}
