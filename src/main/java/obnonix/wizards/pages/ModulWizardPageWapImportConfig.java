package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Wizard page that lets the user mark entries of the "wap_model" list for loading; Next is only
 * enabled while at least one entry carries its load flag.
 */
public class ModulWizardPageWapImportConfig extends ModulWizardPageWapImportConfigBase
{
    static Logger logger = LoggerMngr.getLogger(	ModulWizardPageWapImportConfig.class);

    private IDataWizardPageConfig m_pageConfig = null;
    private DataNodeSetKey        m_mainSelect = null;

    private IWizardLogicMngr    m_wizardLogic = null;

    // Kommandos für Wizard besorgen
    private CmdAktion           m_cmdFinishClick = null;
    private CmdAktion           m_cmdAbortClick = null;
    private CmdAktion           m_cmdNextClick = null;
    private CmdAktion           m_cmdPreviousClick = null;
    private CmdStartWizard      m_cmdRestartWizard = null;

    // Kommandos erzeugen für Erlaubnis Flag setzen
    private CmdAllowed          m_cmdFinishAllowed = null;
    private CmdAllowed          m_cmdAbortAllowed = null;
    private CmdAllowed          m_cmdNextAllowed = null;
    private CmdAllowed          m_cmdPreviousAllowed = null;

    // Protokoliste ermöglicht Protokollieren über Wizard hinaus
    private Vector<DataLogMessage>  m_logList = null;

    private CmdEmpty                m_cmdTableSelect = null;
    
    DataWap  m_wapModel = null;

    ModulWizardPageWapImportConfig(String id,IDataList config_model)
    {
        super(id,config_model);

        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
        m_pageConfig = (IDataWizardPageConfig)config_model;
    }

    public void showPage(DataNodeSetKey mainSelect)
    /**
     * Diese Methode wird aufgerufen, wenn diese Seite aktiviert wird.
     * Daten in Ansichten aus dem Wizardobjekt übernehmen.
     * @param mainSelect alle Daten für den Wizardablauf
     */
    {
    	  // The same mainSelect object is handed back by nextPage, previousPage, finishWizard and
    	  // abortWizard, so those calls require showPage or autoCompletePage to have run first, or
    	  // they return null.
    	  m_mainSelect = mainSelect;

    	//Laden der Definitionsdaten
        m_wapModel = (DataWap) m_mainSelect.getData("wap_model");       
        
        // The listbox shares this model, so flags toggled in the view are read back through
        // listboxDown().getModel() later.
        import_wap2_page().listboxDown().setModel(m_wapModel);
      
        // Next starts locked even when entries are already flagged; it is only unlocked by a table
        // selection in cmdTableSelect.
        setNextAllowed(false,false);
        	
        // Seite anzeigen
        import_wap2_page().showView(true);
    }
    
    public boolean isNextPossible()
    /**
     * Kann zur nächsten Seite gewechselt werden?
     *
     * @return true, wenn mindestens ein Eintrag zum Laden markiert ist
     */
    {
      // Re-read from the view rather than trusting the field, because the listbox may hold a newer
      // model than the one set in showPage.
      m_wapModel =(DataWap) import_wap2_page().listboxDown().getModel(); 
    	int anz = 0;
    	boolean hasMarkedEntry = false;  	
    	
      // An empty item list yields zero marked entries and so false; a null model or item list
      // throws here.
      Object wapItems[]  = m_wapModel.wap_item().toArray();
	    for (int idx=0;idx<wapItems.length;idx++)		    
		  {
		  // Every element must be a DataWapItem, otherwise the cast throws ClassCastException.
		  DataWapItem wapItem  =  (DataWapItem)wapItems[idx];	
		  if(wapItem.LoadFlag())
		     anz++;		  
    	}
           
     if(anz>0)
    	hasMarkedEntry = true;    
     else 
    	hasMarkedEntry = false;
     
     return hasMarkedEntry;
    }

    public DataNodeSetKey nextPage()
    /**
     * Weiterleiten zur nächsten Seite
     * @return Referenz auf Wizardobjekt
     */
    {
    	// The model is taken from the listbox so the user's load flags travel to the next page.
    	m_wapModel = (DataWap) import_wap2_page().listboxDown().getModel(); 
    	  
      // The key must stay "wap_model" because showPage reads the entry back from mainSelect under
      // exactly this name.
      m_wapModel.setKey("wap_model");
    	// Written into the shared wizard object, so later pages see the flagged selection.
    	m_mainSelect.addData(m_wapModel);
        
    	 hidePage();
        // Referenz auf Wizardobjekt zurückgeben für die nächste Seite
        return m_mainSelect;
    }

    public boolean isPreviousPossible()
    /**
     * Kann zur vorherigen Seite gewechselt werden?
     *
     * @return true, wenn ja!
     */
    {
        return true;
    }

    public DataNodeSetKey previousPage()
    /**
     * Wechseln zur vorherigen Seite
     * @return Referenz auf Wizardobjekt
     */
    {
    	 hidePage();

        // Referenz auf Wizardobjekt zurückgeben für die vorherige Seite
        return m_mainSelect;
    }

    public boolean isFinishPossible()
    /**
     * Kann der Wizard verlassen werden?
     *
     * @return true, wenn ja!
     */
    {
		  return true;
    }

    public DataNodeSetKey finishWizard()
    /**
     * Wizard beenden
     * @return Referenz auf Wizardobjekt
     */
    {
    	hidePage();

        return m_mainSelect;
    }

    public boolean refreshAfterFinish()
    /**
     * Anzeige nach dem Fertigstellen des Wizards aktualisieren?
     *
     * @return true, wenn ja!
     */
    {
        return false;
    }

    public boolean isAbortPossible()
    /**
     * Kann der Wizard verlassen werden mit Abbruch?
     *
     * @return true, wenn ja!
     */
    {
        return true;
    }

    public DataNodeSetKey abortWizard()
    /**
     * Wizard verlassen mit Abbruch
     * @return Referenz auf Wizardobjekt
     */
    {
        hidePage();

        return m_mainSelect;
    }


    /**
     * Called on every page exit; it does nothing at present, so the view stays as it is.
     */
    private void hidePage()
    {
    }

    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    /**
     * Kann diese Seite selbständig die Daten ohne Benutzereingaben eigeben?
     *
     * @return true, wenn ja!
     */
    {
        return false;
    }

    public void autoCompletePage(DataNodeSetKey mainSelect)
    /**
     * Wizardobjekt ohne Benutzereingaben übernehmen.
     *
     * @param mainSelect alle Daten für den Wizardablauf
     */
    {
        m_mainSelect = mainSelect;
    }


    public void setClickCmds(CmdAktion cmdFinishClick,CmdAktion cmdAbortClick,CmdAktion cmdNextClick,CmdAktion cmdPreviousClick,CmdStartWizard cmdRestartWizard)
    /**
     * Kommandos für Wizard setzen
     *
     * @param cmdFinishClick Kommando Klick auf Beenden Button
     * @param cmdAbortClick Kommando Klick auf Abbrechen Button
     * @param cmdNextClick Kommando Klick auf Next Button
     * @param cmdPreviousClick Kommando Klick auf Previous Button
     * @param cmdRestartWizard Kommando Neu-Starten des Wizards
     */
    {
        m_cmdFinishClick = cmdFinishClick;
        m_cmdAbortClick = cmdAbortClick;
        m_cmdNextClick = cmdNextClick;
        m_cmdPreviousClick = cmdPreviousClick;
        m_cmdRestartWizard = cmdRestartWizard;
    }

    public void setAllowedCmds(CmdAllowed cmdFinishAllowed,CmdAllowed cmdAbortAllowed,CmdAllowed cmdNextAllowed,CmdAllowed cmdPreviousAllowed)
    /**
     * Kommandos für das Setzen des Erlaubnis Flag setzen
     *
     * @param cmdFinishAllowed Wizard kann beendet werden Kommando
     * @param cmdAbortAllowed Wizard kann abgebrochen werden Kommando
     * @param cmdNextAllowed Es geht weiter zur nächsten Seite Kommando
     * @param cmdPreviousAllowed Es geht weiter zur vorherigen Seite Kommando
     */
    {
        m_cmdFinishAllowed = cmdFinishAllowed;
        m_cmdAbortAllowed = cmdAbortAllowed;
        m_cmdNextAllowed = cmdNextAllowed;
        m_cmdPreviousAllowed = cmdPreviousAllowed;
    }

    public void setActivityLogList(Vector<DataLogMessage> logList)
    /**
     * Protokoliste aktualisieren
     *
     * @param logList Liste mit Protokolleinträgen
     */
    {
        m_logList = logList;
    }

    public Vector<DataLogMessage> getActivityLogList()
    /**
     * Protokoliste besorgen
     *
     * @return Liste mit Protokolleinträgen
     */
    {
        return m_logList;
    }

    private void saveUserConfig(IData data)
    /**
     * Das Hauptobjekt im Userobjekt speichern
     *
     * @param data Hauptobjekt
     */
    {
        // The storage key combines class name and title, e.g. class "WapImport" with title
        // "Config" gives "WapImport_Config" under the "wizard" area; two pages with equal class
        // and title share one entry.
        m_wizardLogic.saveUserConfig("wizard",m_pageConfig.class_name() + "_" + m_pageConfig.title(),data);
    }

    private IData loadUserConfig(String key)
    /**
     * Gespeichertes Objekt aus dem Benutzerobjekt holen
     *
     * @param key Schlüssel
     * @return Daten
     */
    {
        // Must build the same key as saveUserConfig, or stored data is not found again.
        return(m_wizardLogic.loadUserConfig("wizard",m_pageConfig.class_name() + "_" + m_pageConfig.title(),key));
    }

    private void setFinishAllowed(boolean allowed,boolean forced)
    /**
     * Setzt die Erlaubnis für Beendigung des Assistenten.
     * Das Resultat ist wichtig, da nur aus dem IWizardType heraus der Assistent korrekt beendet werden kann.
     * Das darf nur vorgenommen werden, wenn alle benötigten Dinge definiert sind, so das
     * vom Benutzer Wizard-Objekt das alles benötigte Vorhanden ist.
     *
     * @param allowed Beenden des Assistenten ist möglich
     * @param forced wird nur angezeigt aber unverriegelt
     */
    {
        // All four set...Allowed methods need setAllowedCmds to have been called first; with a
        // null command this throws NullPointerException.
        m_cmdFinishAllowed.setAllowed(allowed);
        m_cmdFinishAllowed.setForce(forced);
        // The command object is changed in place and then dispatched, so the flags apply to this
        // call only until the next change.
        SingletonICmdServer.doCmd(m_cmdFinishAllowed);
    }

    private void setAbortAllowed(boolean allowed,boolean forced)
    /**
     * Setzt die Erlaubnis für Abbrechen des Assistenten.
     * Das Resultat ist wichtig, da nur aus dem IWizardType heraus der Assistent korrekt abgebrochen werden kann.
     * Das darf vorgenommen werden, wenn noch kein Wizard-Objekt
     * im Benutzer-Objekt gespeichert wurde.
     *
     * @param allowed Abbrechen des Assistenten ist möglich
     * @param forced wird nur angezeigt aber unverriegelt
     */
    {
        m_cmdAbortAllowed.setAllowed(allowed);
        m_cmdAbortAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdAbortAllowed);
    }

    private void setNextAllowed(boolean allowed,boolean forced)
    /**
     * Setzt die Erlaubnis für Wechseln zur nächsten Seite.
     * Das Resultat ist wichtig, da nur aus dem IWizardType heraus das Wechseln
     * zur nächsten Seite korrekt gemacht werden kann.
     * Nur dann kann die nächste Seite vom Assistent vorbereitet
     * und danach angezeigt werden.
     *
     * @param allowed Wechseln zur nächsten Seite ist möglich
     * @param forced wird nur angezeigt aber unverriegelt
     */
    {
        m_cmdNextAllowed.setAllowed(allowed);
        m_cmdNextAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdNextAllowed);
    }

    private void setPreviousAllowed(boolean allowed,boolean forced)
    /**
     * Setzt die Erlaubnis für Wechseln zur vorigen Seite.
     * Das Resultat ist wichtig, da nur aus dem IWizardType heraus das Wechseln
     * zur vorigen Seite korrekt gemacht werden kann.
     * Nur dann kann die vorige Seite vom Assistent vorbereitet
     * und danach angezeigt werden.
     *
     * @param allowed Wechseln zur vorigen Seite ist möglich
     * @param forced wird nur angezeigt aber unverriegelt
     */
    {
        m_cmdPreviousAllowed.setAllowed(allowed);
        m_cmdPreviousAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
    }
    
    /**
     * Runs on each table selection in the listbox and mirrors isNextPossible, but also pushes the
     * result to the Next button.
     */
    @Override
    public boolean cmdTableSelect(IUser user,CmdEmpty cmd)
    {
        boolean retBool = true;
        
        m_wapModel =(DataWap) import_wap2_page().listboxDown().getModel(); 
        int anz = 0;
        retBool = false;
      Object wapItems[]  = m_wapModel.wap_item().toArray();
	    for (int idx=0;idx<wapItems.length;idx++)		    
		  {
		  DataWapItem wapItem  =  (DataWapItem)wapItems[idx];	
		  if(wapItem.LoadFlag())
		     anz++;		  
      }
           
     if(anz>0)
    	 retBool = true;    
     else 
    	 retBool = false;
     
     // Keeps the Next button in step with the current flags; forced is always false here.
     setNextAllowed(retBool,false);
        
        return retBool;
    }
    
    @Override
    public void init()
    /**
     * Wird häufig zur Konfiguration verwendet. Das Modul befindet sich dann
     * in einem Default-Zustand. Die erforderliche Initialisierung ist
     * standardisierten Weise zu verwenden.
     * Erzeugen von sich selbst nutzender Objekten und den Verbindungen der
     * Logikobjekte der Ansichtsobjekte kommt hier zum tragen.
     */
    {
        super.init();
        
        // Must be created before start(), which binds it to the listbox; the command id passed
        // through cmd_cmdTableSelect is "cmdTableSelect", which callHandler routes back to
        // cmdTableSelect.
        m_cmdTableSelect = new CmdEmpty("tableSelect",
                     this,cmd_cmdTableSelect);
    }
    
    @Override
    public void exit()
    /**
     * Das Modul soll sich beenden. Alle benötigen Methoden und Informationen
     * sind standardisierte aufzurufen und anzugeben.
     */
    {
        super.exit();
    }
    
    @Override
    public void start()
    /**
     * Starten des Module bezieht sich auf seine Verwendung und Agierung
     * in der Applikation.
     * <p/>
     * Hier sind Schritte auszuführen, die unbedingt als letztes vor der Nutzung
     * stattfinden müssen. Anlegen von bestimmten Verbindungen etc.
     */
    {
    	super.start();
    	
    	// The label model is a key string, not display text.
    	import_wap2_page().labelDownloadList().setModel(new DataString("wizard.DownloadList_Label"));
    	
    	// Without this binding, selecting rows never enables Next.
    	import_wap2_page().listboxDown().setTableSelect(m_cmdTableSelect);
    }

    @Override
    public void stop()
    /**
     * Abkoppeln von Klassen-Objekten von der Wizardumgebung ergibt Sinn.
     * Der Assistent wird danach möglicherweise nicht "sinnvoll" laufen.
     * <p/>
     * Alle benötigen Methoden und Informationen sind standardisierte aufzurufen
     * und anzugeben.
     */
    {
        super.stop();
    }

    @Override
    public void idle()
    /**
     * Der Wizard wird nicht verwendet und befindet sich in einem "gewichtslosen"
     * Zustand, es wird lediglich noch der Speicher verwendet. Alle benötigen Methoden
     * und Informationen sind standardisierte aufzurufen und anzugeben.
     * Zielsetzung ist, so wenig Einfluß in der Applikation "Living" Umgebung zu verwenden,
     * wie irgend möglich. Alle Verbindungen sind sinnvoll zu lösen.
     */
    {
        super.idle();
    }

    @Override
    public boolean handler_default(IUser user,ICmd cmd)
    /**
     * Hier landen Kommandos, die dieses Modul nicht kennt; sie werden als Fehler protokolliert.
     *
     * @param user Aufrufendes IUserobjekt.
     * @param cmd Auszuwertendes Kommandoobjekt.
     * @return immer false
     */
    {
        try
        {
            // The flag is always true, so every command reaching this handler is logged as an
            // error.
            boolean error_flag = true;

            if(error_flag)
            {
                // A null cmd throws here; the empty catch swallows that and all other failures, so
                // this method always returns false.
                logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        }
        catch(Throwable t)
        {
        }
        return(false);
    }

    // Innere Klasse
    public static class Creator implements IModulCreator
    /**
     * Klasse zum Erzeugen von Modulen die mit Syntaxwissen von der Defintion her verbunden sind
     * Es wird nur ein Objekt angelegt
     */
    {
        /**
         * Separate logger for the creator, hiding the outer class's static logger.
         */
        static Logger logger = LoggerMngr.getLogger(Creator.class);

        IDataWizardPageConfig m_pageConfig = null;
        String id = "";

        // Konstruktor
        public Creator(IDataWizardPageConfig pageConfig)
        {
            m_pageConfig = pageConfig;
            // The parameterless constructor leaves m_pageConfig null, so modules created through
            // it get a null config and the page constructor's cast yields null.
            id = pageConfig.key();

        }

        // Konstruktor
        public Creator()
        {
        }

        public String getName()
        /**
         * Name des Modulerzeugers
         *
         * @return Name, für darüber erzeugte Module
         */
        {
            return(ModulWizardPageWapImportConfig.class.getName());
        }

        public String getParamId()
        /**
         * Hilfsproperty zum Zusammensetzen von ModulConfiguration z.B. Id und Basename
         *
         * @return hilfreiche Information als String
         */
        {
            return(id);
        }

        public IModul[] create(String id)
        /**
         * IModul erzeugen
         *
         * @param id Modulbezeichnung für im Vorgang entstehende Module
         * @return erzeugte Module
         */
        {
            // Always exactly one module; the id given here, not the stored one, names the module.
            return(new IModul[] { new ModulWizardPageWapImportConfig(id,m_pageConfig) });
        }
    }
     
}
