package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataWizardConfigSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Wizard page that lets the user pick one entry from a discrete set of selection types built from
 * the page config, and writes the chosen value into the wizard's main node under the configured
 * selection key.
 */
public class ModulWizardPageSelection extends ModulWizardPageSelectionBase
{
  // Membervariablen...
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageSelection.class);

  // Members diese Stelle wichtig für die Brauserzuordnung
  // Aussehen der Wizard-Seite
  private IDataWizardPageConfig m_pageConfig = null;
  // Konfiguration der Wizard-Seite
  private DataWizardConfigSelection m_model = null;
  // Daten des Gesamtwizards
  private DataNodeSetKey m_mainSelect = null;
  // Anbindung an den Wizard-Manager
  private IWizardLogicMngr m_wizardLogic = null;

  // CMDs für die Navigation, zu setzen, wenn bekannt
  private CmdAktion m_cmdFinishClick = null;
  private CmdAktion m_cmdAbortClick = null;
  private CmdAktion m_cmdNextClick = null;
  private CmdAktion m_cmdPreviousClick = null;
  private CmdStartWizard m_cmdRestartWizard = null;

  // Änderung der Aktivierung/Desaktivierung der Navigationsknöpfe
  private CmdAllowed m_cmdFinishAllowed = null;
  private CmdAllowed m_cmdAbortAllowed = null;
  private CmdAllowed m_cmdNextAllowed = null;
  private CmdAllowed m_cmdPreviousAllowed = null;

  // Ergebnislog der Aktivitäten, um dem Erzeuger mitzuteilen wie es denn nun gegangen ist
  private Vector<DataLogMessage> m_logList = null;

  // Ermittlung der gewünschten Auswahl
  CmdAktion m_cmdSelect = null;
  // Aufruf zur letztendlich gewünschten Auswahl D<src>.selected
  DataString m_selectionSource = null;
  // Ermittlung des zulässigen Datentyps D_<src>.types
  DataStringDiscrete m_selectionType = null;

  // Konstruktor für das gültige Modul
  ModulWizardPageSelection(String id, IDataList ele)
  {
    super(id,ele);
    m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    m_pageConfig = (IDataWizardPageConfig)ele;
    // The page config must carry a DataWizardConfigSelection as its inner config; any other type
    // fails here with a ClassCastException.
    m_model = (DataWizardConfigSelection)m_pageConfig.add_config().inner();
  }

  // Nachfolgend alle Methoden, die zum Wizard gehören
  //
  // Die Seite wird angezeigt und der übergebene bisher vorhandene Hauptknoten ebenfalls als Start mitgespeichert
  public void showPage(DataNodeSetKey mainSelect)
  {
    // Speichere den übergebenen Knoten wieder ab
    m_mainSelect = mainSelect;
    // hole den Auswahl discrete set
    m_selectionType = (DataStringDiscrete)loadUserConfig("selection_types_"+m_model.selection_key());
    // hier jetzt die Inhalte ziehen und Konfiguration eingefügt...
    if(m_selectionType==null)
    {
      // No stored user config for this key, so an empty discrete set with the same name is used;
      // the key must match the one the set was registered under in init().
      m_selectionType = new DataStringDiscrete("selection_types_"+m_model.selection_key());
    }
    m_selectionType.setTooltip("wizard."+m_model.lang_key());
    // The model is set on every showPage, so a value saved by the previous nextPage comes back as
    // the preset choice.
    select_page().selection().setModel(m_selectionType);

    // abschließend, zeige die Seite...
    select_page().showView(true);
  }

  // Die Prüfung, ob "Weiter" zur Verfügung steht
  // Wenn false, dann kann die Navigation evtl. automatisch zur nächsten Seite weitergegeben werden..
  public boolean isNextPossible()
  {
    // Always true, so the wizard never skips this page automatically on the way forward.
    return(true);
  }
  // Wechsel zur nächsten Seite, wenn das automatisch möglich ist
  public DataNodeSetKey nextPage()
  {
    // Hinterlegen der Infornation
    m_mainSelect.addData(DataString.create(m_model.selection_key(),m_selectionSource.value()));
    // Zurück-Schreiben als Beispielwert
    saveUserConfig(m_selectionType);

    // Seite ausblenden, weil in dem Moment eine neue Seite angezeigt wird
    hidePage();
    // Dann sind wir in dem Modul hier fertig...
    return(m_mainSelect);
  }

  // Die Prüfung, ob "Zurück" zur Verfügung steht
  // Wenn false, dann kann die Navigation evtl. automatisch zur vorigen Seite weitergegeben werden..
  public boolean isPreviousPossible()
  {
    return(true);
  }
  // zurück zur vorherigen Seite, wenn das automatisch möglich ist
  public DataNodeSetKey previousPage()
  {
    // Seite dann ausblenden, weil in dem Moment eine neue Seite angezeigt wird
    hidePage();
    // Dann sind wir in dem Modul hier fertig...
    return(m_mainSelect);
  }

  // Die Prüfung, ob "Ende" zur Verfügung steht
  // Wenn false,
  //    dann wird der Wizard geschlossen und man bekommt den hier übergebenen Hauptschlüssel zu sausgefüllten Datenfeldern...
  public boolean isFinishPossible()
  {
    return(true);
  }
  // Diese Funktion wird aufgerufen, dann wenn isFinishPossible wahr ist...

  public DataNodeSetKey finishWizard()
  {
    // Seite dann ausblenden, weil in dem Moment eine neue Seite angezeigt wird
    hidePage();
    // Der Wizard ist dann fertig (uns somit auch dieses Modul hier...
    return(m_mainSelect);
  }

  // Dann folgt die Aussage, ob das Hauptmodul nach dem Finish refresh machen muss oder nicht...
  public boolean refreshAfterFinish()
  {
    return(false);
  }

  // Die Prüfung, ob "Abbrechen" zur Verfügung steht
  // Wenn false,
  //     dann wird das Anzeigefenster geschlossen
  //     ansonsten kommt vorher noch eine Sicherheitsnachfrage
  public boolean isAbortPossible()
  {
    return(true);
  }
  // Diese Funktion wird aufgerufen, dann wenn isAbortPossible wahr ist...

  public DataNodeSetKey abortWizard()
  {
    // Seite ausblenden, weil nun das gesamte Modul abschließen muss und das andere Modul mit seiner Sicht endersehen möchte
    hidePage();
    // Abbruch, Fenster daher auch schließen
    return(m_mainSelect);
  }


  // Hilfsfunktion zum Ausblenden der Wizard-Seite am Bildschirm
  private void hidePage()
  {
    // Seite dann ausblenden, weil in dem Moment eine neue Seite angezeigt wird
    select_page().showView(false);
  }

  // Go and Replay und Auto-Goto betreifnd...
  // Im weitesten Sinn etwas Bekanntes machen, möglichst ohne Benutzerinteraktion vermutlich
  // Return = Angabe, ob Selbstauflösung?
  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    // Default kann das vermutlich nicht
    return(false);
  }
  // Nur den Hauptknoten übernehmen, sonst keine Aktion
  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    // The page never completes itself (canAutoCompletePage is false), so this only keeps the node
    // for a later return value.
    m_mainSelect = mainSelect;
  }

  // Die Navigationsbutton-Knöpfe von außen als Kommando für den Wizard
  public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
  {
    m_cmdFinishClick = cmdFinishClick;
    m_cmdAbortClick = cmdAbortClick;
    m_cmdNextClick = cmdNextClick;
    m_cmdPreviousClick = cmdPreviousClick;
    m_cmdRestartWizard = cmdRestartWizard;
  }
  // Die Erlaube-Knoten für die Navigationsknöpfe....

  public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
  {
    m_cmdFinishAllowed = cmdFinishAllowed;
    m_cmdAbortAllowed = cmdAbortAllowed;
    m_cmdNextAllowed = cmdNextAllowed;
    m_cmdPreviousAllowed = cmdPreviousAllowed;
  }

  public void setActivityLogList(Vector<DataLogMessage> logList)
  {
    m_logList = logList;
  }
  // Log-Accesszugriff
  public Vector<DataLogMessage> getActivityLogList()
  {
    return(m_logList);
  }

  // Konfiguration aus dem User-Verzeichnis
  private void saveUserConfig(IData data)
  {
    // User config is stored per page under class name plus title, so two pages with the same class
    // and title share stored values.
    m_wizardLogic.saveUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(),data);
  }
  private IData loadUserConfig(String key)
  {
    return(m_wizardLogic.loadUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(),key));
  }

  // Hilfsfunktionen für das Einstellen der Aufwahlmöglichkeiten im Header
  private void setFinishAllowed(boolean allowed, boolean forced)
  {
    // These helpers need setAllowedCmds to have run first; otherwise the fields are null and the
    // call throws.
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
  public boolean select(IUser user, CmdAktion cmd)
  {
    boolean result = true;

    // Maps each discrete value to its key; the set must already be registered, which init() does.
    HashMap map = (HashMap)SingletonIDiscreteMngr.getDiscreteKeys(m_selectionType);
    String value = cmd.abfrage();
    // Throws a NullPointerException if the chosen value is not in the map, for example when the
    // stored set and the registered set differ.
    String key = (map.get(value)).toString();
    IData desc = DataString.create(key, value);

    // The description line shows the key of the chosen entry with its value.
    select_page().description().setModel(desc);
    m_selectionSource.setValue(value);

    return result;
  }

  //
  // ab jetzt normales Modul... Start...Verarbeitung
  /*************************************************************************************/
  @Override
  public void init()
  {
    super.init();

    // Created in init() and bound to the view only in start(), so select() cannot fire before
    // init() has run.
    m_cmdSelect = new CmdAktion("select", this, cmd_select);
    m_selectionSource = new DataString(m_model.selection_key());

    // Builds the discrete set from the configured types and registers it globally under
    // "selection_types_" plus the selection key, the same name showPage loads and select() looks
    // up.
    DataDiscreteSet selectionTypes = new DataDiscreteSet("selection_types_"+m_model.selection_key());
    selectionTypes.setModel_key("selection_types_" + m_model.selection_key());
    Object[] types = m_model.types().toArray();
    for(int i=0; i<types.length; i++)
    {
      IData type = (IData) types[i];

      selectionTypes.discrete().addData(DataString.create(type.key(),type.value()));
    }
    // The default must be one of the type values added above for the set to show it as preset.
    selectionTypes.setDef_value(m_model.default_selection());
    SingletonIDiscreteMngr.addAdditionalDiscreteSet(selectionTypes);

  }

  @Override
  public void exit()
  {
    super.exit();
  }

  @Override
  public void start()
  {
    super.start();

    select_page().labelDescription().setModel(new DataString("wizard.description"));
    select_page().labelSelection().setModel(new DataString("wizard.selection"));
    // Entries are shown by their translated key only.
    select_page().selection().setTransByKeyOnly(DataBoolean.create(true));

    select_page().selection().setCmdSelect(m_cmdSelect);
  }

  @Override
  public void stop()
  {
    super.stop();
  }

  @Override
  public void idle()
  {
    super.idle();
  }

  /*************************************************************************************/
  @Override
  public boolean handler_default(IUser user, ICmd cmd)
  {
    try
    {
      // Always true, so every command not handled elsewhere is logged as unknown; false tells the
      // caller it was not handled.
      boolean error_flag = true;
      if(error_flag)
        logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
    }
    catch (Throwable ex)
    {
    }
    return(false);
  }

  /*************************************************************************************/

  //
  // Der zugehörige Modul-Creator für diese Seite
  //
  public static class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);

    // Startparameter der Erzeugung
    IDataWizardPageConfig m_pageConfig = null;
    String id = "";

    public Creator(IDataWizardPageConfig pageConfig)
    {
      super();

      m_pageConfig = pageConfig;
      id = pageConfig.key();
    }

    /**
     * This constructor leaves m_pageConfig null; create() then builds a page whose constructor
     * fails on the null config.
     */
    public Creator()
    {
      super();
    }

    public String getName()
    {
      return(ModulWizardPageSelection.class.getName());
    }
    public String getParamId()
    {
      return(id);
    }

    public IModul[] create(String id)
    {
      return new IModul[] {new ModulWizardPageSelection(id,m_pageConfig)};
    }

  }
}
