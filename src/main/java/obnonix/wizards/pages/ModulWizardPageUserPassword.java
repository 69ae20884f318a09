/*
 * Drives a wizard page where the current user changes their password: it shows the user's name
 * with three empty password fields, and on Finish it checks the old password and tries to store
 * the new one. canAutoCompletePage runs first and copies the current user into m_curUser only when
 * that user is a DataTableUser; otherwise it returns true and autoCompletePage shows an
 * information dialog. showPage and isFinishPossible both read that copy. Button states go out
 * through the CmdAllowed objects handed in by setAllowedCmds, which must be called before
 * showPage. Every navigation method returns the selection stored by showPage or autoCompletePage.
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
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTableUser;
import obnonix.error.BasicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageUserPassword extends ModulWizardPageUserPasswordBase
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageUserPassword.class);

	
	/**
	 * Page configuration; its class_name and title build the key under which this page's user
	 * settings are saved and loaded.
	 */
	private IDataWizardPageConfig 			m_pageConfig 		= null;
	/**
	 * Wizard selection set by showPage or autoCompletePage and returned unchanged by every
	 * navigation method, since this page adds no data to it.
	 */
	private DataNodeSetKey   				m_mainSelect		= null;

	/**
	 * Fetched once in the constructor; in this class it serves only saveUserConfig and
	 * loadUserConfig.
	 */
	private IWizardLogicMngr				m_wizardLogic		= null;
	private CmdAktion 						m_cmdFinishClick	= null;
	private CmdAktion 						m_cmdAbortClick		= null;
	private CmdAktion 						m_cmdNextClick		= null;
	private CmdAktion 						m_cmdPreviousClick	= null;
	private CmdStartWizard 					m_cmdRestartWizard	= null;
	/**
	 * Command objects supplied by setAllowedCmds; the set...Allowed helpers change and dispatch
	 * these shared instances instead of creating new ones.
	 */
	private CmdAllowed 						m_cmdFinishAllowed	= null;
	private CmdAllowed 						m_cmdAbortAllowed	= null;
	private CmdAllowed 						m_cmdNextAllowed	= null;
	private CmdAllowed 						m_cmdPreviousAllowed= null;
	private Vector<DataLogMessage>			m_logList			= null;
	
	/**
	 * Copy of the current user made in canAutoCompletePage, or null when the current user is not a
	 * DataTableUser; isFinishPossible compares the old password against it.
	 */
	DataTableUser 							m_curUser	 	    = null;
	//
	// ********************************************************************************************************
	// ************************************************ Konstruktor *******************************************
	// ********************************************************************************************************
	//
	ModulWizardPageUserPassword(String id,IDataList ele)
	{
		super(id,ele);
		//
		// Initialisierung
        //
		m_wizardLogic		= SingletonILogicManager.getWizardLogicMngr();
		// The cast requires the element list to be an IDataWizardPageConfig; any other IDataList
		// fails here with a ClassCastException.
		m_pageConfig		= (IDataWizardPageConfig)ele;
	}

	//
	// ********************************************************************************************************
	// ******************************************* IModulWizardPage *******************************************
	// ********************************************************************************************************
	//

	//
	// --------------- Allgemeine Seiten Methoden --------------------------------------------------
	//
	public void showPage(DataNodeSetKey mainSelect){
		m_mainSelect  = mainSelect;
		//
		// Check NEXT / FINISH Button
		//
		setFinishAllowed(true,false);
		// Needs m_curUser set by canAutoCompletePage. Only the name is filled from it; the three
		// password fields always start empty, so text from an earlier visit is not kept.
		change_user_password_page().name().setModel(DataString.create("user.name",m_curUser.name()));
		change_user_password_page().old_password().setModel(DataString.create("user.old_password",""));
		change_user_password_page().password().setModel(DataString.create("user.password",""));
		change_user_password_page().repeat_password().setModel(DataString.create("user.repeat_new_password",""));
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
		// Works on a copy, so m_curUser itself never receives the new password values set below.
		DataTableUser toStore				= (DataTableUser)Utils.copyIData(m_curUser);
		DataString    			old_password 		= (DataString)change_user_password_page().old_password().getModel();
		DataString    			password 			= (DataString)change_user_password_page().password().getModel();
		DataString    			repeat_new_password = (DataString)change_user_password_page().repeat_password().getModel();
		// The entered old password must equal the stored one exactly (String.equals,
		// case-sensitive): stored "abc" and entered "ABC" take the else branch and mark the old
		// password field with the password-incorrect error.
		if (old_password.value().equals(m_curUser.password())){
			old_password.setError(null);
			// Each model is set back on its field after its error changes, which hands the field
			// the updated error state.
			change_user_password_page().old_password().setModel(old_password);
			
			toStore.setPassword(password.value());
			toStore.setRepeat_password(repeat_new_password.value());
			// storeUser decides whether the new password and its repeat are accepted. On
			// rejection, the error data found afterwards on the copy's password and repeat objects
			// is copied onto the form's models.
			if (SingletonIUserMngr.storeUser(toStore)){
				toStore.getObjPassword().setError(null);
				toStore.getObjRepeat_password().setError(null);
				return true;
			}
			else {
				password.setError(toStore.getObjPassword().errorData());
				repeat_new_password.setError(toStore.getObjRepeat_password().errorData());
				change_user_password_page().password().setModel(password);
				change_user_password_page().repeat_password().setModel(repeat_new_password);
			}
		}
		else {
			old_password.setError(BasicErrorFactory.createPasswordIncorrect());
			change_user_password_page().old_password().setModel(old_password);
		}
		// Reached after a wrong old password or a rejected store; false blocks finishing, and the
		// field errors stay set for the user.
		return false;
	}

	public DataNodeSetKey finishWizard(){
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
	 * Has no body, so leaving this page changes no view state.
	 */
	private void hidePage(){
	}

	//
	// --------------- Automatisches Seiten Rollout bei nextPage() --------------------------------------------------
	//
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect )
	{
		// A null user or any IUser that is not a DataTableUser clears m_curUser and returns true.
		// That is the case in which autoCompletePage shows its information dialog instead of the
		// form.
		IUser curUser = SingletonIUserMngr.currentUser();
		if ((curUser != null) &&(curUser instanceof DataTableUser)){
			// Holds a copy, not the live user object returned by the user manager.
			m_curUser = (DataTableUser)Utils.copyIData((IData)SingletonIUserMngr.currentUser());
			return false;
		}
		m_curUser = null;
		return true;
	}
	
	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		// The DataVoid is built only to read the label and tooltip for this key, which are passed
		// to the information dialog.
		DataVoid v = new DataVoid("error.user_change_only_on_db_version");
		SingletonIDialogManager.showInformation(v.label(), v.tooltip());
	}

	// ********************************************************************************************************
	// ********************************************* Implementierung interface IModulWizardPageConfig *********
	// ********************************************************************************************************
	//
	public void setClickCmds(CmdAktion cmdFinishClick,CmdAktion cmdAbortClick ,
					  	   CmdAktion cmdNextClick  ,CmdAktion cmdPreviousClick ,
					  	   CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick 	= cmdFinishClick;
		m_cmdAbortClick		= cmdAbortClick ;
		m_cmdNextClick		= cmdNextClick  ;
		m_cmdPreviousClick	= cmdPreviousClick;
		m_cmdRestartWizard 	= cmdRestartWizard;
	}
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,CmdAllowed cmdAbortAllowed,
 			  	   	 		 CmdAllowed cmdNextAllowed ,CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed	= cmdFinishAllowed;
		m_cmdAbortAllowed	= cmdAbortAllowed;
		m_cmdNextAllowed	= cmdNextAllowed ;
		m_cmdPreviousAllowed= cmdPreviousAllowed;
	}
	//
	// -------------- activity logbuch
	//
	public void 					setActivityLogList(Vector<DataLogMessage> logList)
	{
		m_logList = logList;
	}
	public Vector<DataLogMessage>   getActivityLogList()
	{
		return m_logList;
	}
	
	
	//
	// ********************************************************************************************************
	// ************************* Interne Methoden *************************************************************
	// ********************************************************************************************************
	//
	private void saveUserConfig(IData data)
	{
		// Settings go under group "wizard" with a key of class_name, underscore and title; class
		// name "P" and title "Pw" give "P_Pw".
		m_wizardLogic.saveUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(),data);
	}
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}
	private void setFinishAllowed  (boolean allowed,boolean forced)
	{
		// Allowed and force are both written onto the shared command before dispatch, so the most
		// recent call decides both flags.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
    	SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}
	private void setAbortAllowed  (boolean allowed,boolean forced)
	{
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
    	SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}
	private void setNextAllowed  (boolean allowed,boolean forced)
	{
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
    	SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}
	private void setPreviousAllowed  (boolean allowed,boolean forced)
	{
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
    	SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

    //
    // ************************************************************************************************
	// ***************************** Implementierung from ModulBase ************************************
	// ************************************************************************************************
	// ----------------- Modul state actions
	//
    public void init()
    {
    	super.init();
    }
	public void exit()
	{
		super.exit();
	}
	public void start()
	{
		super.start();
		// super.start runs first; then each of the four labels receives its text key as a DataVoid
		// model.
		change_user_password_page().name_label().setModel(new DataVoid("user.name"));
		change_user_password_page().old_password_label().setModel(new DataVoid("user.old_password"));
		change_user_password_page().password_label().setModel(new DataVoid("user.new_password"));
		change_user_password_page().repeat_password_label().setModel(new DataVoid("user.repeat_new_password"));
		
		// The name field has its view disabled, leaving the three password fields as the inputs.
		change_user_password_page().name().enableView(false);
		// Each password field is put into password entry by a DataBoolean model set to true.
		change_user_password_page().old_password().setEnterPasswordFromModel(DataBoolean.create("",true));
		change_user_password_page().password().setEnterPasswordFromModel(DataBoolean.create("",true));
		change_user_password_page().repeat_password().setEnterPasswordFromModel(DataBoolean.create("",true));
	}
	public void stop()
	{
		super.stop();
	}
	public void idle()
	{
		super.idle();
	}
	//
	// ------------------- Client Command Handler
	//

	public boolean handler_default(IUser user,ICmd cmd)
	{
		try
		{
			// error_flag is always true, so every command reaching this default handler is logged
			// as unknown and refused with false.
			boolean error_flag = true;
             if (error_flag)
             {
                 logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
             }
		}
		catch(Throwable e)
		{
			//
			// Fehler beim Protokollieren werden ignoriert
			//
		}
		return false;
	}

	//
	// ************************************************************************************************
	// ******************************* Creator Class **************************************************
	// ************************************************************************************************
	//
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Config passed to each module built by create; stays null when the no-argument
		 * constructor is used.
		 */
		IDataWizardPageConfig m_pageConfig = null;
		/**
		 * Parameter id reported by getParamId: the config's key, or the empty string for a
		 * no-argument Creator.
		 */
		String                 id          = "";
		
		public Creator(IDataWizardPageConfig 	pageConfig)
		{
			m_pageConfig 	= pageConfig;
			id          	= pageConfig.key();
		}
		public Creator()
		{
		}

		public String getName()
		{
			return ModulWizardPageUserPassword.class.getName();
		}

		public String getParamId()
		{
			return id;
		}

        /**
         * Erzeugt das Modul und initialisiert es mit der ID und dem Modul-Parameter
         */
		public IModul[] create(String id)
		{
			// Builds exactly one page module. The id parameter shadows the field, so the module
			// gets the caller's id rather than the config key.
			return new IModul[]{new ModulWizardPageUserPassword(id,m_pageConfig)};
		}
	}

}
