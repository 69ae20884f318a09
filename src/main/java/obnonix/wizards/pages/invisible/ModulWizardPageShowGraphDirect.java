/*
 * Builds a chart window from the wizard's main selection and opens it at once when the page is
 * auto-completed; the page's own view is never shown or changed here. autoCompletePage reads the
 * meter numbers, measurement tag and graph type from the selection. It creates one chart item per
 * meter in a single chart inside a single window, names both after the meters and the tag's label,
 * and hands the window to the chart manager. The navigation methods only return the selection
 * stored by showPage or autoCompletePage. The allowed-state helpers dispatch command objects that
 * must first be injected through setAllowedCmds.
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
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartMeasConfig;
import obnonix.data.extend.DataChartStrategyStd;
import obnonix.data.extend.DataChartValue;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageShowGraphDirect extends ModulWizardPageShowGraphDirectBase
{
	// -----------------------------------------
    // Member-Attribute
	// -----------------------------------------
	
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageShowGraphDirect.class);
    
    
	/**
	 * Page configuration received as the constructor's list; its class name and title form the key
	 * under which user settings are saved and loaded.
	 */
	private IDataWizardPageConfig		   m_pageConfig    = null;
    /**
     * Selection last handed in by showPage or autoCompletePage; every navigation method returns it
     * unchanged, so it is null until one of those two has run.
     */
    private DataNodeSetKey 	 		       m_mainSelect    = null;
    
    /**
     * Fetched once in the constructor and used only by the user-config helpers.
     */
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
     * The set*Allowed helpers change these objects and dispatch them, so they stay null and
     * unusable until setAllowedCmds has been called.
     */
    private CmdAllowed           m_cmdAbortAllowed    = null;
    private CmdAllowed           m_cmdNextAllowed     = null;
    private CmdAllowed           m_cmdPreviousAllowed = null;
    
    // Log
    private Vector<DataLogMessage> m_logList = null;

    // -----------------------------------------
    // Konstruktor-Methoden
    // -----------------------------------------
    
    ModulWizardPageShowGraphDirect(String id, IDataList ele)
    {
    	// The base constructor registers or reuses the page view named after id; ele is then cast
    	// to a page config, so callers must pass an IDataWizardPageConfig or the cast throws
    	// ClassCastException.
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
     * Each possibility check answers true unconditionally, so the wizard is never blocked on this
     * page.
     */
    public boolean isNextPossible()
    {
        return true;
    }


    /**
     * hidePage has an empty body, so this and the other transition methods just hand the stored
     * selection on to the wizard.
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
     * Shared hook called before every transition; code added here runs on next, previous, finish
     * and abort alike.
     */
    private void hidePage()
    {
    }


	// -----------------------------------------
    // Autocompletion-Logik
	// -----------------------------------------
    
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    {
        // Die Seite kann immer auto-completed werden
        return true;
    }
    
    
    /**
     * Expects meter_number to be a node set whose member keys are meter numbers, and meastag and
     * graph_type to be plain values. Example: meters 1001 and 1002 with tag t give two items,
     * fastItem0 in the first colour and fastItem1 in the second, each filtering table meter on its
     * own meter_number.
     */
    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
        // Hauptparameter zuweisen
        m_mainSelect = mainSelect;
        
        DataNodeSetKey meterNumbers = (DataNodeSetKey)m_mainSelect.getData("meter_number");
        String meastag = m_mainSelect.getData("meastag").value();
        String graph_type = m_mainSelect.getData("graph_type").value();
        
       // Fenster anlegen und darin ein Chart konfigurieren 
       DataChartConfigWindow window = new DataChartConfigWindow("fastWindow");
       
       // Farben
       Vector<String>  color = new Vector<String>();
       
       // Colours are taken by item index, so this list must hold at least as many entries as there
       // are meter numbers in the selection.
       color.add("#0000FF");
       color.add("#00FF00");
       
       
       // Chart anlegen und befuellen
      DataChartConfig  chart = new DataChartConfig("fastChart"); 
       
      window.chart_configs().addData(chart); 
         
      // Collects the meter numbers joined by " = "; with 1001 and 1002 it ends as "1001 = 1002",
      // and with no meters it stays empty.
      String pre_name = "";
      
      Object obj[] = meterNumbers.toArray();
      for (int i = 0; i < obj.length; i++)
      {
    	  // The separator goes before every number except the first, so the result has no leading
    	  // or trailing separator.
    	  if (i>0) pre_name += " = ";   
          
    	  String meter_number = ((IData)obj[i]).key();
    	  
    	  pre_name +=  meter_number; 
    	  
    	  // Item ohne Selection anlegen und zuordnen
          DataChartItem item = new DataChartItem("fastItem" + i);
          item.setColor(color.get(i));
          item.setType(graph_type);
          item.setShowTrendLine(false);
          // Each item gets an empty measurement config; its data comes from the value built below,
          // bound to its own meter and the shared tag.
          item.setChart_meas_config(new DataChartMeasConfig("")); 
          
       // Config-Value    
          DataChartValue config_value = new DataChartValue("");
          config_value.setMeter_number( meter_number );
          config_value.setMeas_tag( meastag );
          // Restricts data to rows of table meter whose field meter_number equals this item's
          // number, so each item plots only its own meter.
          config_value.setSelection(new DataMeasTagSelection("",DataSQLFilterFactory.compareFieldToValue("meter","meter_number",  "="  , DataString.create(meter_number) ) , "meter"));
          
          item.setChart_value(config_value);
          
       // Strategie
          item.chart_strategy().set(new DataChartStrategyStd(""));
       
       // Heimat ist Chart
          chart.chart_items().addData(item);
      };
      
      // Window and chart share one title: the joined meters, a dash and the native label the
      // language service returns for meastag, e.g. "1001 = 1002 - " plus that label; with no
      // meters the title starts with " - ".
      String name = pre_name + " - " + SingletonIDataLanguage.getNative("table", meastag, "label");
      
      window.setName(name);
      chart.setName(name);
      
      // Fenster direkt anzeigen
      SingletonIChartManager.showChartWindowDirect(window);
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
     * Must be called before any set*Allowed helper, because those dereference these fields without
     * a null check.
     */
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
    {
    	m_cmdFinishAllowed   = cmdFinishAllowed;
    	m_cmdAbortAllowed    = cmdAbortAllowed;
    	m_cmdNextAllowed     = cmdNextAllowed;
    	m_cmdPreviousAllowed = cmdPreviousAllowed;
    }

    
    /**
     * Keeps the caller's list itself, so getActivityLogList hands back that same list and entries
     * added on either side are visible to both.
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
     * Settings go to the "wizard" area under the page's class name and title joined by an
     * underscore, e.g. class X and title Y give X_Y; pages with the same class and title therefore
     * share settings.
     */
    private void saveUserConfig(IData data)
    {
    	// Benutzer-Daten sichern
    	m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
    }
    
    
    /**
     * Reads from the same area and class-title key that saveUserConfig writes to; key selects the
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
        // Each helper sets both flags on the shared command object and only then dispatches it
        // through the command server, so the dispatched command carries the new values.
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
        // The flag is never cleared, so every command is logged as unknown to the module and the
        // method returns false for every command.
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
         * Leaves the config null and the id empty; create then builds a page with a null config,
         * which the module constructor accepts because casting null succeeds.
         */
        public Creator() { }
        
        public String getName() { return ModulWizardPageShowGraphDirect.class.getName(); }
        public String getParamId() { return id; }
        /**
         * The id argument, not the stored id, names the new module and its view; exactly one
         * module is returned.
         */
        public IModul[] create(String id)
        {
            return new IModul[] { new ModulWizardPageShowGraphDirect(id, m_pageConfig) };
        }
    }
}
