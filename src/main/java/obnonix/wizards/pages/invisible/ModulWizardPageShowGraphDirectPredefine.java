/*
 * Opens predefined chart windows for the meters in the wizard's main selection at the moment the
 * wizard asks whether the page can be auto-completed. canAutoCompletePage collects the selected
 * meter numbers into a set and asks the chart manager for the predefined configuration named by
 * the predefine entry. It then shows each window of the returned map directly, and it answers true
 * in every case. autoCompletePage and the navigation methods only store or return the selection.
 * The allowed-state helpers dispatch command objects that must first be injected through
 * setAllowedCmds.
 */
package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.chart.SingletonIChartManager;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageShowGraphDirectPredefine extends ModulWizardPageShowGraphDirectPredefineBase
{
	// -----------------------------------------
    // Member-Attribute
	// -----------------------------------------
	
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageShowGraphDirectPredefine.class);
    
    
	/**
	 * Page configuration received as the constructor's list; its class name and title form the key
	 * for saving and loading user settings.
	 */
	private IDataWizardPageConfig		   m_pageConfig    = null;
    /**
     * Selection stored by showPage or autoCompletePage and returned unchanged by every navigation
     * method; null until one of those runs.
     */
    private DataNodeSetKey 	 		       m_mainSelect    = null;
    
    private IWizardLogicMngr               m_wizardLogic   = null;
    
    // Cmd-Objekte
    private CmdAktion            m_cmdFinishClick     = null;
    private CmdAktion            m_cmdAbortClick      = null;
    private CmdAktion            m_cmdNextClick       = null;
    private CmdAktion            m_cmdPreviousClick   = null;
    private CmdStartWizard       m_cmdRestartWizard   = null;
    
    // Cmd-Objekte
    private CmdAllowed           m_cmdFinishAllowed   = null;
    /**
     * The set*Allowed helpers change these objects and dispatch them, so they must be injected
     * through setAllowedCmds first.
     */
    private CmdAllowed           m_cmdAbortAllowed    = null;
    private CmdAllowed           m_cmdNextAllowed     = null;
    private CmdAllowed           m_cmdPreviousAllowed = null;
    
    // Log
    private Vector<DataLogMessage> m_logList = null;

    // -----------------------------------------
    // Konstruktor-Methoden
    // -----------------------------------------
    
    ModulWizardPageShowGraphDirectPredefine(String id, IDataList ele)
    {
    	// The base constructor registers or reuses the page view named after id; ele must be an
    	// IDataWizardPageConfig, since it is cast to one just below.
    	super(id, ele);
    	
    	// Utility fuer Logic Requests
    	m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    	
    	// Page-Config ist Basis und Hauptparameter
    	m_pageConfig = (IDataWizardPageConfig)ele;
    }
	
    // -----------------------------------------
    // Wizard-Page Interface
    // -----------------------------------------

    public void showPage(DataNodeSetKey mainSelect)
    {
        // Hauptparameter sichern
        m_mainSelect = mainSelect;
    }
    
    
    /**
     * Each possibility check answers true unconditionally, so navigation is never blocked on this
     * page.
     */
    public boolean isNextPossible()
    {
        return true;
    }


    /**
     * hidePage has an empty body, so this and the other transitions just return the stored
     * selection.
     */
    public DataNodeSetKey nextPage()
    {
        // Seite vor dem Weitermachen verstecken
        hidePage();
        
        return m_mainSelect;
    }


    public boolean isPreviousPossible()
    {
        return true;
    }

	
    public DataNodeSetKey previousPage()
    {
        // Seite vor dem Zurueckgehen verstecken
        hidePage();
        
        return m_mainSelect;
    }


	public boolean isFinishPossible()
	{
		return true;
	}
    
    
    public DataNodeSetKey finishWizard()
    {
        // Seite vor dem Beenden verstecken
        hidePage();
        
        return m_mainSelect;
    }
    
    
    public boolean refreshAfterFinish()
    {
        // Seite soll nach dem Fertigstellen nicht aktualisiert werden
        return false;
    }

    
	public boolean isAbortPossible()
	{
		return true;
	}
 
    
    public DataNodeSetKey abortWizard()
    {
        // Seite soll nach dem Abort versteckt werden
        hidePage();
        
        return m_mainSelect;
    }
    
    
    /**
     * Shared hook called before next, previous, finish and abort; code added here runs on all
     * four.
     */
    private void hidePage()
    {
    }


	// -----------------------------------------
    // Autocompletion-Logik
	// -----------------------------------------
    
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    {
        // Die Seite kann immer auto-completed werden; vordefinierte Fenster werden dabei direkt angezeigt
   	 	DataNodeSetKey meterNumbers = (DataNodeSetKey)mainSelect.getData("meter_number");
        // Besides answering, this check opens windows, so every call that finds a predefinition
        // shows its windows. meter_number must be a node set of meters and predefine a value
        // naming the configuration.
        String predefined = mainSelect.getData("predefine").value();
        
        
        // A set drops repeated keys, so selecting 1001 twice passes just {1001} to the chart
        // manager, and the meters carry no order.
        HashSet<String>	meter_number = new HashSet<String>();
        Object obj[] =  meterNumbers.toArray();
        for (int i = 0; i < obj.length; i++)
        {
        	meter_number.add( ((IData)obj[i]).key()  );
        }
        
        // A null map means no predefinition applies to these meters, and no window is opened.
        DataChartConfigMap map = SingletonIChartManager.getPredefined(predefined,meter_number);
        if (map!=null)
        {
        	// obj is reused for the map's windows; each element must be a DataChartConfigWindow
        	// for the cast below to succeed.
        	obj = map.chart_windows().toArray();
            for (int i = 0; i < obj.length; i++)
            {
            	DataChartConfigWindow windowConfig = (DataChartConfigWindow)obj[i];
            	
            	 SingletonIChartManager.showChartWindowDirect(windowConfig);
            }
        	
        	// Both branches answer true, so auto-completion goes ahead whether or not any window
        	// was opened.
        	return true;
        }
        else
        {
	            return true;	       
        }
         
    }
    
    
    /**
     * Only stores the selection; the charts are opened in canAutoCompletePage, not here.
     */
    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
        // Hauptparameter zuweisen
        m_mainSelect = mainSelect;
    }
    
    
    // -----------------------------------------
    // Parameter-Shutzel-Logik
	// -----------------------------------------
    
    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
    {    
    	// Cmd-Objekte uebernehmen
    	m_cmdFinishClick     = cmdFinishClick;
    	m_cmdAbortClick      = cmdAbortClick;
    	m_cmdNextClick	     = cmdNextClick;
    	m_cmdPreviousClick   = cmdPreviousClick;
    	m_cmdRestartWizard   = cmdRestartWizard;
    }
    
    
    /**
     * Must be called before any set*Allowed helper, which dereference these fields without a null
     * check.
     */
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
    {
    	m_cmdFinishAllowed   = cmdFinishAllowed;
    	m_cmdAbortAllowed    = cmdAbortAllowed;
    	m_cmdNextAllowed     = cmdNextAllowed;
    	m_cmdPreviousAllowed = cmdPreviousAllowed;
    }

    
    /**
     * Keeps the caller's list itself, so getActivityLogList returns that same list to both sides.
     */
    public void setActivityLogList(Vector<DataLogMessage> logList)
    {
    	m_logList = logList;
    }
    
    
    public Vector<DataLogMessage> getActivityLogList()
    {
    	return m_logList;
    }
    
    
    /**
     * Settings go to the "wizard" area under class name and title joined by an underscore, e.g. X
     * and Y give X_Y.
     */
    private void saveUserConfig(IData data)
    {
    	// Benutzer-Daten sichern
    	m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
    }
    
    
    /**
     * Reads from the same area and class-title key that saveUserConfig writes to; key picks the
     * entry within it.
     */
    private IData loadUserConfig(String key)
    {
    	// Benutzer-Daten laden
    	return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
    }
    
    
    // -----------------------------------------
    // Lokale Logik
	// -----------------------------------------
    
    private void setFinishAllowed(boolean allowed, boolean forced)
    {
        // The flags are set on the shared command object before doCmd, so the dispatched command
        // carries the new values.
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
       
   
    // -----------------------------------------
    // Modul
	// -----------------------------------------
    
    @Override
    /**
     * Initialisierung des Moduls
     */
    public void init()
    {
        // ACHTUNG: Oberklasse muss aufgerufen werden!
        super.init();
    }

    
    /**
     * Each lifecycle override only delegates to the base class, whose bodies are empty.
     */
    @Override
    /**
     * Terminierung des Moduls
     */
    public void exit()
    {
    	// ACHTUNG: Oberklasse muss aufgerufen werden!
    	super.exit();
    }
    
    
    @Override
    /**
     * Start des Moduls
     */
    public void start()
    {
    	// ACHTUNG: Oberklasse muss aufgerufen werden!
    	super.start();
    }


    @Override
    /**
     * Stop des Moduls
     */
    public void stop()
    {
    	// ACHTUNG: Oberklasse muss aufgerufen werden!
    	super.stop();
    }
    
    
    @Override
    /**
     * Idle des Moduls
     */
    public void idle()
    {
    	// ACHTUNG: Oberklasse muss aufgerufen werden!
    	super.idle();
    }
    

    @Override
    /**
     * Spezieller Handler fuer das Modul
     */
    public boolean handler_default(IUser user, ICmd cmd)
    {
        // The flag is never cleared, so every command is logged as unknown and false is returned
        // for all of them.
        try
        {
            // Flag auf Fehler setzen, bis der Handler eine erfolgreiche Abarbeitung gemeldet hat 
            boolean error_flag = true;
            
            // Im Fall, dass das Kommando nicht bearbeitet werden konnte bzw. der Typ nicht bekannt ist, wird das Fehlerflag nicht zurueckgesetzt
            if (error_flag)
            {
                logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        }
        catch (Throwable t)
        {
        }
        
        return false;
    }
    
    
    // -----------------------------------------
    // Factory-Methoden
    // -----------------------------------------
    
    // Factory-Klasse fuer Modul
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
        IDataWizardPageConfig   m_pageConfig  = null;
        String      id = "";
        
        /**
         * Keeps the page config and reports its key as the parameter id.
         */
        public Creator(IDataWizardPageConfig pageConfig)
        {
        	m_pageConfig = pageConfig;
        	id = pageConfig.key();
        }
        
        /**
         * Leaves config null and id empty; a page created from it then holds a null config.
         */
        public Creator() { }
        
        public String getName() { return ModulWizardPageShowGraphDirectPredefine.class.getName(); }
        public String getParamId() { return id; }
        /**
         * The id argument names the new module and its view; exactly one module is returned.
         */
        public IModul[] create(String id)
        {
            return new IModul[] { new ModulWizardPageShowGraphDirectPredefine(id, m_pageConfig) };
        }
    }
}
