package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataWizardConfigFileHandling;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageTourFileOpen extends ModulWizardPageTourFileOpenBase
{
  static Logger logger   = LoggerMngr.getLogger(ModulWizardPageTourFileOpen.class);

  // Modul-Daten
  private IDataWizardPageConfig         m_pageConfig       = null;
  private DataWizardConfigFileHandling  m_model            = null;
  private DataNodeSetKey         m_mainSelect       = null;
  
  // Zugriffe auf andere Module / View
  private IWizardLogicMngr       m_wizardLogic      = null;

  // Die Endsprungbefehle
  private CmdAktion              m_cmdFinishClick   = null;
  private CmdAktion              m_cmdAbortClick    = null;
  private CmdAktion              m_cmdNextClick     = null;
  private CmdAktion              m_cmdPreviousClick = null;
  private CmdStartWizard         m_cmdRestartWizard = null;

  // Die Erlaubnismodi für die Aktionen
  private CmdAllowed             m_cmdFinishAllowed = null;
  private CmdAllowed             m_cmdAbortAllowed  = null;
  private CmdAllowed             m_cmdNextAllowed   = null;
  private CmdAllowed             m_cmdPreviousAllowed = null;

  // Die Log-Liste
  private Vector<DataLogMessage> m_logList  = null;
  
  private DataBoolean            m_deleteFile = null;

  
  ModulWizardPageTourFileOpen(String id, IDataList ele)
  {
    super(id, ele);
    m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    m_pageConfig = (IDataWizardPageConfig)ele;
    // The page config's add_config must hold a DataWizardConfigFileHandling, or this cast throws
    // ClassCastException.
    m_model = (DataWizardConfigFileHandling)m_pageConfig.add_config().inner();
  }


  /**
   * Es wird eine neue Seite im Wizard angezeigt. Das Model-Objekt ist im
   * mainSelect als IData-Objekt beinhaltet.
   */
  public void showPage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;

    // Laden der aktuellen Variablen
    DataString filePath = (DataString)loadUserConfig(m_model.file_key());
    File file = null;
    if (filePath != null)
    {
      // eine gespeicherte Konfiguration vorhanden
      file = new File(filePath.value());
    }
    else
    {
      // keine gespeicherte Konfiguration vorhanden
      // also den Standard versuchen
      filePath = DataString.create("", m_model.default_file_path());
      if (filePath != null)
      {
        file = new File(filePath.value());
      }
      else
      {
        // Verwendung des aktuellen Verzeichnisses
        file = new File("");
        // new File("") has the working directory as its absolute path, and that path is saved as
        // the default.
        saveUserConfig(DataString.create(m_model.file_key(), file.getAbsolutePath()));
      }
    }
    
    // The delete option is kept between runs; on first use it defaults to false.
    m_deleteFile = (DataBoolean)loadUserConfig("importexport.delete_tour_file");
    if (m_deleteFile == null)
    {
      m_deleteFile = DataBoolean.create("importexport.delete_tour_file", false);
    }
    
    // Model der View setzen
    DataFile dataFile = DataFile.create("dialog.chooser_open", file);
    opentourfile_page().openFile().setModel(dataFile);
    
    opentourfile_page().deleteFileBox().setModel(m_deleteFile);
    
    opentourfile_page().showView(true);
    // Finish is turned off on this page, so the user has to go on with Next.
    setFinishAllowed(false, false);
  }


  /**
   * Prüft, ob weitergeschaltet werden kann. Bei einem Fehler in der
   * Dateiauswahl wird eine Fehlermeldung angezeigt und false geliefert.
   */
  public boolean isNextPossible()
  {
    // An error in the file field, such as an invalid choice, blocks Next and shows a dialog
    // instead.
    if (opentourfile_page().openFile().getModel().hasError())
    {
      DataVoid v = new DataVoid("wizard.error_in_formular");
      SingletonIDialogManager.showError(v.label(), v.tooltip());
      return false;
    }
    return true;
  }
  public DataNodeSetKey nextPage()
  {
    // Aktuelle View abschalten
    opentourfile_page().showView(false);
    
    // Datei an den Wizard übergeben
    IDataFile file = (IDataFile)opentourfile_page().openFile().getModel();
    // The file model is given file_key as its key before it is added, so later pages find it in
    // mainSelect under that key.
    file.setKey(m_model.file_key());
    m_mainSelect.addData(file);
    
    // die Daten in der Konfigurationsdatei speichern
    saveUserConfig(DataString.create(m_model.file_key(), file.getValue().getAbsolutePath()));
    // Lösch-Einstellung speichern
    saveUserConfig(m_deleteFile);
    
    DataBoolean deleteFile = new DataBoolean("importexport.delete_tour_file");
    // The checkbox value is compared as the text "true", so any other value counts as false.
    deleteFile.setValue(opentourfile_page().deleteFileBox().getModel().value().equals("true"));
    m_mainSelect.addData(deleteFile);

    
    hidePage();
    return m_mainSelect;
  }


  /**
   * Gibt an, ob ein Zurückschalten möglich ist. Liefert immer true.
   */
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
   * Gibt an, ob ein Fertigstellen möglich ist. Liefert immer true.
   */
  public boolean isFinishPossible()
  {
    return true;
  }
  public DataNodeSetKey finishWizard()
  {
    hidePage();
    return m_mainSelect;
  }

  /**
   * Diese Funktion hat immer die Antwort false.
   */
  public boolean refreshAfterFinish()
  {
    return false;
  }


  /**
   * Gibt an, ob ein Abbruch möglich ist. Liefert immer true.
   */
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
  }


  /**
   * Diese Methode liefert zurück, ob es möglich ist, die Seite nur durch die
   * aktuellen Daten zu füllen.
   *  
   * @param mainSelect
   * @return
   */
  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    return false;
  }



  /**
   * Diese Methode übernimmt nur die mainSelect.
   *  
   * @param mainSelect
   */
  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
  }



  /**
   * Mit dieser Funktion werden die Click-Cmds der Navigation gesetzt.
   */
  public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
  {
    m_cmdFinishClick = cmdFinishClick;
    m_cmdAbortClick = cmdAbortClick;
    m_cmdNextClick = cmdNextClick;
    m_cmdPreviousClick = cmdPreviousClick;
    m_cmdRestartWizard = cmdRestartWizard;
  }



  /**
   * Mit dieser Funktion wird das Durchführen der Navigationsbuttons gesteuert.
   */
  public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
  {
    m_cmdFinishAllowed = cmdFinishAllowed;
    m_cmdAbortAllowed = cmdAbortAllowed;
    m_cmdNextAllowed = cmdNextAllowed;
    m_cmdPreviousAllowed = cmdPreviousAllowed;
  }
  
  
  
  /**
   * Mit dieser Funktion wird der Referenzzeiger auf die Log-Liste gesetzt, der dann
   * für Modifikationen verwendet werden kann.
   */
  public void setActivityLogList(Vector<DataLogMessage> logList)
  {
    m_logList = logList;
  }
  /**
   * Mit dieser Funktion wird der Referenzzeiger auf die Log-Liste ausgegeben, der dann
   * für Modifikationen verwendet werden kann.
   */
  public Vector<DataLogMessage> getActivityLogList()
  {
    return m_logList;
  }

  
  
  /**
   * Das Speichern einer Benutzerkonfiguration. Es wird
   * der Schlüssel automatisch erstellt.
   * 
   * @param data das zu speichernde Datenobjekt
   */
  private void saveUserConfig(IData data)
  {
    m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
  }
  /**
   * Das Laden einer Benutzerkonfiguration. Es wird
   * der Schlüssel automatisch erstellt.
   * 
   * @param key Schlüssel der Benutzerkonfiguration
   * 
   * @return das geladene Datenobjekt oder null
   */
  private IData loadUserConfig(String key)
  {
    return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
  }

  
  
  /**
   * Das Erlauben oder Verhindern des Fertigstellungsbuttons.
   * Der Befehl wird an den Server übergeben.
   */
  private void setFinishAllowed(boolean allowed, boolean forced)
  {
    m_cmdFinishAllowed.setAllowed(allowed);
    m_cmdFinishAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdFinishAllowed);
  }
  /**
   * Das Erlauben oder Verhindern des Abbruchbuttons.
   * Der Befehl wird an den Server übergeben.
   */
  private void setAbortAllowed(boolean allowed, boolean forced)
  {
    m_cmdAbortAllowed.setAllowed(allowed);
    m_cmdAbortAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdAbortAllowed);
  }
  /**
   * Das Erlauben oder Verhindern des Weiterbuttons.
   * Der Befehl wird an den Server übergeben.
   */
  private void setNextAllowed(boolean allowed, boolean forced)
  {
    m_cmdNextAllowed.setAllowed(allowed);
    m_cmdNextAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdNextAllowed);
  }
  /**
   * Das Erlauben oder Verhindern des Zurückbuttons.
   * Der Befehl wird an den Server übergeben.
   */
  private void setPreviousAllowed(boolean allowed, boolean forced)
  {
    m_cmdPreviousAllowed.setAllowed(allowed);
    m_cmdPreviousAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
  }
  
  
  
  
  
  /**
   * Initialisieren des Modul.
   */
  @Override
  public void init()
  {
    super.init();
  }
  
  
  
  
  /**
   * Beenden des Modul.
   */
  @Override
  public void exit()
  {
    super.exit();
  }
  
  
  
  
  
  /**
   * Starten des Modul. Die Dateifilter der Dateiauswahl werden gesetzt.
   */
  @Override
  public void start()
  {
    super.start();

    // Dateifilter setzen in der View
    Object[] filterArr = m_model.filter().toArray();
    // A new list is filled and set on the file field on every start, so filters from an earlier
    // start are replaced, not added to.
    DataNodeList filters = new DataNodeList("filter");
    for (int i=0; i<filterArr.length; i++) 
    {
      try {
        // Entries that are not DataString throw on the cast and are skipped silently, so only
        // string filters reach the file chooser.
        DataString filter = (DataString)filterArr[i];
        filters.addData(filter);
      } catch(Throwable e) {}
    }
    opentourfile_page().openFile().setFilter(filters);
  }
  
  
  
  
  
  /**
   * Stoppen des Modul.
   */
  @Override
  public void stop()
  {
    super.stop();
  }
  
  
  
  
  
  /**
   * Leerlaufmodus des Modul.
   */
  @Override
  public void idle()
  {
    super.idle();
  }
  
  
  
  
  /**
   * Default-Verarbeitungsmethode.
   */
  @Override
  public boolean handler_default(IUser user, ICmd cmd)
  {
    try
    {
      boolean error_flag = true;
      if (error_flag) logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
    }
    catch(Throwable e)
    {
    }
    return false;
  }
  
  
  


  
  
  /**
   * Der Creator für die Erzeugung des AnzeigeModuls für die Wizard-Seite.
   */
  public static class Creator implements IModulCreator
  {
    static Logger logger   = LoggerMngr.getLogger(Creator.class);
    
    IDataWizardPageConfig m_pageConfig = null;
    String id = "";
    
    public Creator(IDataWizardPageConfig pageConfig)
    {
      m_pageConfig = pageConfig;
      id = pageConfig.key();
    }
    
    public Creator() 
    {
    }
    
    public String getName()
    {
      return ModulWizardPageTourFileOpen.class.getName();
    }
    
    public String getParamId()
    {
      return id;
    }
    
    public IModul[] create(String id)
    {
      return new IModul[] 
          {
            new ModulWizardPageTourFileOpen(id, m_pageConfig)
      };
    }
  }

  
  
}
