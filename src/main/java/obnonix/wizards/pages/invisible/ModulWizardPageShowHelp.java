package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.help.SingletonIHelpDialogMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageShowHelp extends ModulWizardPageShowHelpBase
{
	/**
	 * A logger separate from the base class's logger, tied to this subclass.
	 */
	static Logger logger = LoggerMngr.getLogger( ModulWizardPageShowHelp.class );
	/*
	 * PageController für eine WizardForm Seite;
	 * Diese Page hat keine sichtbare Seite, beim Auto-Komplettieren wird das Hilfesystem aktiviert.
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
	
	/**
	 * ele must implement IDataWizardPageConfig, or the cast throws ClassCastException. A null ele
	 * passes the cast.
	 */
	ModulWizardPageShowHelp(String id, IDataList ele)
	{
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
	}
	
	/*
	 *  Interface: IWizardPage für diese Wizard-Seite
	 */
	public void showPage(DataNodeSetKey mainSelect)
	{
		// Only stored. nextPage, previousPage, finishWizard and abortWizard later return it
		// unchanged.
		m_mainSelect = mainSelect;
	}

	public boolean isNextPossible()
	{
		return true;
	}

	public DataNodeSetKey nextPage()
	{
		// ShowHelp wurde angezeigt, nun alles wegräumen
		hidePage();
		// Returns the selection stored by showPage or autoCompletePage, or null if neither was
		// called.
		return m_mainSelect;
	}

	public boolean isPreviousPossible()
	{
		return true;
	}

	public DataNodeSetKey previousPage()
	{
		// ShowHelp wurde angezeigt, nun alles wegräumen
		hidePage();
		return m_mainSelect;
	}

	public boolean isFinishPossible()
	{
		return true;
	}

	public DataNodeSetKey finishWizard()
	{
		// ShowHelp wurde angezeigt, nun alles wegräumen
		hidePage();

		return m_mainSelect;
	}
	
	/*
	 * Interface IWizardPage: 
	 */
	public boolean refreshAfterFinish()
	{
		// False, so the wizard is not refreshed after finishing from this page.
		return false;
	}

	public boolean isAbortPossible()
	{
		return true;
	}

	public DataNodeSetKey abortWizard()
	{
		// ShowHelp wurde angezeigt, nun alles wegräumen
		hidePage();

		return m_mainSelect;
	}

	/**
	 * Seite ausblenden; diese Seite hat nichts Sichtbares
	 */
	private void hidePage()
	{
	}
	
	/**
	 * Eine Seite die kein SelectDialog zeigt ist schon "auto-komplett" beim Anzeigen
	 */
	public boolean canAutoCompletePage(final DataNodeSetKey mainSelect)
	{
		// Always true, because there is nothing to select. Auto-completion therefore always
		// reaches autoCompletePage.
		return true;
	}

	/*
	 * Interface IWizardPage: 
	 */
	public void autoCompletePage(final DataNodeSetKey mainSelect)
	{
		// Stored before the help opens, so the navigation methods return this selection afterward.
		m_mainSelect = mainSelect;
		SingletonIHelpDialogMngr.showHelp();
	}
		
	/**
	 *	Speichert die MenuButton Cmds 
	 */
	public void setClickCmds(CmdAktion cmdFinishClick,CmdAktion cmdAbortClick,CmdAktion cmdNextClick,
			                 CmdAktion cmdPreviousClick,CmdStartWizard cmdRestartWizard)
	{
		// These commands are only stored. This class itself never runs them.
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * Speichert die MenuButton AllowedCmds 
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,CmdAllowed cmdAbortAllowed,CmdAllowed cmdNextAllowed,
							   CmdAllowed cmdPreviousAllowed)
	{	
		// Must be called before any setXxxAllowed method, because those use these fields without a
		// null check.
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/*
	 * Interface IWizardPage: 
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList)
	{	
		// Zwischenspeichern der Log-Liste
		m_logList = logList;
	}
	
	/*
	 * Interface IWizardPage: 
	 */
	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}
	
	/**
	 * Speichert persistente Benutzerdaten pro Wizard-Seite
	 */
	private void saveUserConfig(IData data)
	{
		// The key is class_name + "_" + title. For "PageA" and "Intro" that gives "PageA_Intro",
		// so pages sharing both values share stored data.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	
	/**
	 * Lädt persistente Benutzerdaten pro Wizard-Seite
	 */
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+ "_" + m_pageConfig.title(), key);
	}
	
	private void setFinishAllowed(boolean allowed, boolean forced)
	{
		// Sets the flag and the force flag before the command is sent, so the server sees both
		// values.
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

	/*
	 * ---------------------------------------------------------------------
	 * Modul-Lebenszyklus
	 * ---------------------------------------------------------------------
	 */
	
	/** Initialisierung
	 */
	@Override
	public void init()
	{
		super.init();
	}

	/** Deinitialisierung
	 */
	@Override
	public void exit()
	{
		super.exit();
	}

	/** After init()
	 */
	@Override
	public void start()
	{
		super.start();
	}

	/** Before exit()
	 */
	@Override
	public void stop()
	{
		super.stop();
	}

	/** Notifikation für regelmäßige Aufrufe
	 */
	@Override
	public void idle()
	{
		super.idle();
	}

	/**
	 * kein Kommando ist diesem Modul bekannt, jedes wird als Fehler protokolliert
	 */
	@Override
	public boolean handler_default( IUser user, ICmd a_cmd)
	{
		// Always returns false. No command is handled here.
		boolean result = false;
        try
        {
    		{
    			// Every command reaches the error log. A null a_cmd throws inside the try, and the
    			// catch discards it.
    			boolean error_flag = true;
    			if (error_flag)
    				logger.error("CMD: " + a_cmd.getClass() + " ist dem Modul nicht bekannt");
    		}
        }
        catch (Throwable e)
        {

        }
		return result;
	}

	/*
	 * ---------------------------------------------------------------------
	 * Creator zum Erzeugen eines Wizards mit der angegebenen Config
	 * ---------------------------------------------------------------------
	 */
	
	/**
	 * Member Klasse dieses Modul als Creator
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		
		/**
		 * Parametrisierte View-Instanz
		 */
		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			// The id from the config key is only reported by getParamId. create uses its own
			// argument.
			id = pageConfig.key(); 
		}
		
		/**
		 * Generische View
		 */
		public Creator()
		{
		}
		
		/**
		 * der Name des Moduls
		 */
		public String getName()
		{
			return ModulWizardPageShowHelp.class.getName();
		}

		public String getParamId()
		{
			return id;
		}

		public IModul[] create( String id )
		{
			// With the no-argument constructor, m_pageConfig is null. The module is still built,
			// but the user config methods would then throw NullPointerException.
			return new IModul[]{ new ModulWizardPageShowHelp( id, m_pageConfig ) };
		}
	}
}
