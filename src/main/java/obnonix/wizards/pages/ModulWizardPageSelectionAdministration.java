package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Wizard page for maintaining stored measurement-tag selections: renaming labels and tooltips in
 * the language store and deleting entries. Changes reach the database and the language store only
 * on finish.
 */
public class ModulWizardPageSelectionAdministration extends ModulWizardPageSelectionAdministrationBase
{
  // Membervariablen...
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageSelectionAdministration.class);

  // Members diese Stelle wichtig für die Brauserzuordnung
  // Aussehen der Wizard-Seite
  private IDataWizardPageConfig m_pageConfig = null;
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

  // Variablendeklaration für Aktionen in diesem Modul...
  CmdAktion m_cmdApply = null;
  CmdAktion m_cmdAbort = null;
  CmdAktion m_cmdDelete = null;
  CmdSelection m_cmdSelection = null;
  DataString m_name = null;
  DataString m_description = null;
  /**
   * Loaded in canAutoCompletePage and cleared in hidePage, so it holds data only between those two
   * calls.
   */
  DataNodeSetKey m_mtlist = null;
  DataNodeList m_treeModel = null;
  boolean hasChanged = false;
  String m_currentKey = null;
  /**
   * Keys removed during this session; they are deleted in the database only in finishWizard.
   */
  Vector<String> m_deleteKeys = null;
  
  /**
   * Set by canAutoCompletePage; showPage builds the page only when a non-empty selection list was
   * loaded.
   */
  boolean isStartable = false;

  // Konstruktor für das gültige Modul
  ModulWizardPageSelectionAdministration(String id, IDataList ele)
  {
    super(id,ele);
    m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    m_pageConfig = (IDataWizardPageConfig)ele;
  }

  // Nachfolgend alle Methoden, die zum Wizard gehören
  //
  // Die Seite wird angezeigt und der übergebene bisher vorhandene Hauptknoten ebenfalls als Start mitgespeichert
  public void showPage(DataNodeSetKey mainSelect)
  {
    // Speichere den übergebenen Knoten wieder ab
    m_mainSelect = mainSelect;
    if(isStartable)
    {
      // Needs m_mtlist, which canAutoCompletePage must have loaded just before.
      buildTreeModel();

      // Label und Description für später
      m_name = new DataString("wizard.name");
      m_description = new DataString("wizard.description");

      // Tree-List einrichten
      selection_administration_page().selectionList().setModel(m_treeModel);
      selection_administration_page().selectionList().update();

      // Editor verstecken
      setEditingEnabled(false);
      // Ende grau
      setFinishAllowed(false,false);
      hasChanged = false;
    }
  }

  // Die Prüfung, ob "Weiter" zur Verfügung steht
  // Wenn false, dann kann die Navigation evtl. automatisch zur nächsten Seite weitergegeben werden..
  public boolean isNextPossible()
  {
    return(true);
  }
  // Wechsel zur nächsten Seite, wenn das automatisch möglich ist
  public DataNodeSetKey nextPage()
  {
    // Seitendaten zurücksetzen, weil in dem Moment eine neue Seite angezeigt wird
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
    // Seitendaten zurücksetzen, weil in dem Moment eine neue Seite angezeigt wird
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
    // Sprachänderungen übernehmen
    SingletonIDataLanguage.commitLanguage();
    // Änderungen und Löschungen an den DB anpassen
    BasicConfigManager.saveMeasTagSelectionList(m_mtlist);
    // Nimm also alle Delete-Key und markiere die als gelöscht
    Iterator iter = m_deleteKeys.iterator();
    String key;
    while(iter.hasNext())
    {
      key = (String) iter.next();
      BasicConfigManager.deleteMeasTagSelection(key);
    }
     
    // Seitendaten zurücksetzen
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
    // Zurückrollen auf letzte Freigabe
    SingletonIDataLanguage.rollbackLanguage();
    // Seitendaten zurücksetzen
    hidePage();
    // Abbruch, Fenster daher auch schließen
    return(m_mainSelect);
  }


  // Hilfsfunktion zum Zurücksetzen der Daten dieser Seite
  private void hidePage()
  {
    // Shared by every exit path; on the next visit the list must be loaded again through
    // canAutoCompletePage. m_treeModel and m_deleteKeys come from init(), so init() must have run
    // first.
    m_mtlist = null;
    m_name = null;
    m_description = null;
    m_treeModel.resetData();
    m_deleteKeys.clear();
  }

  // Go and Replay und Auto-Goto betreifnd...
  // Im weitesten Sinn etwas Bekanntes machen, möglichst ohne Benutzerinteraktion vermutlich
  // Return = Angabe, ob Selbstauflösung?
  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    // erstmal die aktuelle Selektion ziehen.
    m_mtlist = BasicConfigManager.loadMeasTagSelectionList();
    // Ob die was gefüllt ist #! Dann belasse ich es noch dabei und habe auch noch was auswählen
    if(m_mtlist!=null&&m_mtlist.size()>0)
    {
      // Markiere die Startbarkeit
      isStartable = true;
      // Dann bereite ich mich darauf vor, dass ich nicht selbstauflöse...
      return(false);
    }
    else
    {
      isStartable = false;
      // ansonsten löse ich mich selbst auf...
      // dann löse ich mich ich mich evtl. auf und erzeuge direkt die notwendige Warnmeldung
      return(true);
    }
  }
  //
  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
    //
    // Hier habe ich eine Meldung auszugeben, mit der ich nicht automatisch mit einer Datenauswahl los starten kann, da keine Suswahl vorhanden ist.
    // Ganz Einfach erzeugen....
    DataVoid v = new DataVoid("wizard.error_no_selection_available");
    // Shows the notice text taken from the label and tooltip of the language key.
    SingletonIDialogManager.showInformation(v.label(),v.tooltip());
    // Durch dieses Kommando wird das Fenster geschlossen...
    SingletonICmdServer.doCmd(m_cmdAbortClick);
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
    // User config is stored per page under class name plus title; this page does not call these
    // helpers.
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

  //
  // ab hier Zugriffe für DIESE Seite
  /*************************************************************************************/
  @Override
  public boolean treeSelect(IUser user, CmdSelection cmd)
  {
    boolean result = true;

    // Auswahl kommt bereits als Suchbaum
    DataNodeList list = cmd.selection();

    // Der erste member...
    IData selection = list.getData(0);

    // Wenn etwas ausgewählt wurde, was nicht ROOT ist, dann kann der eigentliche Editor aktiv werden
    if(selection!=null&&!cmd.isRoot())
    {
      m_currentKey = selection.key();
      // The tree node keys carry the "selections." prefix, so the language lookup uses the
      // prefixed key.
      m_name.setValue(SingletonIDataLanguage.getNative(m_currentKey, "label"));
      m_description.setValue(SingletonIDataLanguage.getNative(m_currentKey, "tooltip"));

      selection_administration_page().name().setModel(m_name);
      selection_administration_page().description().setModel(m_description);

      // Editor zeigen
      setEditingEnabled(true);
      // Ende sperren
      setFinishAllowed(false,false);
    }

    return result;

  }


  @Override
  public boolean apply(IUser user, CmdAktion cmd)
  {
    boolean result = true;

    // get values
    m_name = (DataString) selection_administration_page().name().getModel();
    m_description = (DataString) selection_administration_page().description().getModel();

    // Changes go to the language store only and become final in finishWizard through
    // commitLanguage.
    SingletonIDataLanguage.changeLanguageItem(m_currentKey, "label", m_name.value());
    SingletonIDataLanguage.changeLanguageItem(m_currentKey, "tooltip", m_description.value());
    
    selection_administration_page().selectionList().setModel(m_treeModel);
    selection_administration_page().selectionList().update();
    hasChanged = true;
    // Editor verstecken
    setEditingEnabled(false);
    setFinishAllowed(true,false);
    m_currentKey = null;

    return(result);
  }

  @Override
  public boolean abort(IUser user, CmdAktion cmd)
  {
    boolean result = true;
    // Original-Modell wieder setzen
    selection_administration_page().selectionList().setModel(m_treeModel);
    selection_administration_page().selectionList().update();
    // Editor verstecken
    setEditingEnabled(false);
    // Finish returns to the earlier state: enabled only if apply or delete already changed
    // something.
    setFinishAllowed(hasChanged,false);
    // Alle Werte auf Anfangszustand
    m_currentKey = null;
    return(result);
  }

  @Override
  public boolean delete(IUser user, CmdAktion cmd)
  {
    boolean result = true;
    hasChanged = true;
    // Präfix "selections." entfernen
    String key = m_currentKey.substring(11);
    // Removed only from the loaded list here; the database is changed in finishWizard.
    m_mtlist.get().remove(key);
    m_deleteKeys.add(key);
    // Liseten-Model neu aufbauen mit veränderter Liste
    buildTreeModel();
    
    selection_administration_page().selectionList().setModel(m_treeModel);
    selection_administration_page().selectionList().update();
    // Alle Werte auf Anfangszustand
    m_currentKey = null;
    // Editor verstecken
    setEditingEnabled(false);
    // hat was geändert, dann muss ich Ende wieder freigeben
    setFinishAllowed(true,false);
    return(result);
  }

  //
  // ab jetzt normales Modul... Start...Verarbeitung
  /*************************************************************************************/
  @Override
  public void init()
  {
    super.init();

    // Creating commands
    m_cmdSelection = new CmdSelection("wizard.selections",this,cmd_treeSelect);
    m_cmdApply = new CmdAktion("wizard.apply",this,cmd_apply);
    m_cmdAbort = new CmdAktion("wizard.abort",this,cmd_abort);
    m_cmdDelete = new CmdAktion("wizard.delete",this,cmd_delete);
    
    // Initialisiere das Modell
    m_treeModel = new DataNodeList("wizard.selections");
    // Created once per module; hidePage clears it and does not replace it.
    m_deleteKeys = new Vector<String>();
    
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

    selection_administration_page().selectionLabel().setModel(new DataVoid("wizard.selections"));
    selection_administration_page().nameLabel().setModel(new DataVoid("wizard.name"));
    selection_administration_page().descriptionLabel().setModel(new DataVoid("wizard.description"));

    selection_administration_page().abortButton().setModel(m_cmdAbort);
    selection_administration_page().applyButton().setModel(m_cmdApply);
    selection_administration_page().deleteButton().setModel(m_cmdDelete);

    // Auswahl-Kommando und Root-Sichtbarkeit der Liste
    selection_administration_page().selectionList().setCmdTreeSelect(m_cmdSelection);
    // Root is hidden, so users select only the selection nodes beneath it.
    selection_administration_page().selectionList().setRootVisible(DataBoolean.create("rootVisible", false));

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

  // Der Editor wird nur zu einigen Zeiten angezeigt
  private void setEditingEnabled(boolean enabled)
  {
    // Buttons, fields and their labels are shown or hidden together so the editor is never half
    // visible.
    selection_administration_page().applyButton().showView(enabled);
    selection_administration_page().abortButton().showView(enabled);
    selection_administration_page().deleteButton().showView(enabled);

    selection_administration_page().name().showView(enabled);
    selection_administration_page().nameLabel().showView(enabled);
    selection_administration_page().description().showView(enabled);
    selection_administration_page().descriptionLabel().showView(enabled);
  }

  // Den Baum aus dem vorhandenen MT-List aufbauen...
  private void buildTreeModel()
  {
    m_treeModel.resetData();
    Object[] mtListArr = m_mtlist.toArray();

    for (int i = 0; i < mtListArr.length; i++)
    {
      IData data = (IData) mtListArr[i];

      // Node keys are the list keys prefixed with "selections."; delete() relies on this prefix
      // length.
      m_treeModel.addData(new DataNodeList("selections." + data.key()));
    }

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
     * This constructor leaves m_pageConfig null, so pages built through it have no config.
     */
    public Creator()
    {
      super();
    }

    public String getName()
    {
      return(ModulWizardPageSelectionAdministration.class.getName());
    }
    public String getParamId()
    {
      return(id);
    }

    public IModul[] create(String id)
    {
      return new IModul[] {new ModulWizardPageSelectionAdministration(id,m_pageConfig)};
    }

  }
}
