package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.background.SingletonIBckgTemplMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataIntRange;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTimestamp;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataGprsInfo;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.helpers.Utils;
import obnonix.importexport.mngr.RadioModuleImportMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * @generated
 */
@SuppressWarnings({ "unused" })
public class ModulWizardPageRadioModuleConfig extends ModulWizardPageRadioModuleConfigBase
{
  /**
   * Standard Debugger
   */
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageRadioModuleConfig.class);

  /**
   * Die Konfiguration der Seite
   */
  private IDataWizardPageConfig m_pageConfig = null;

  /**
   * Model for the radio module types.
   */
  private DataNodeList          m_model      = null;

  /**
   * The data struct with the selected data of the wizard.
   */
  private DataNodeSetKey        m_mainSelect = null;

  /**
   * The wizard logic.
   */
  private IWizardLogicMngr      m_wizardLogic = null;

  /**
   * The cmd if finish is pressed.
   */
  private CmdAktion       m_cmdFinishClick    = null;

  /**
   * The cmd if abort is pressed.
   */
  private CmdAktion       m_cmdAbortClick     = null;

  /**
   * The cmd if next is pressed.
   */
  private CmdAktion       m_cmdNextClick      = null;

  /**
   * The cmd if back is pressed.
   */
  private CmdAktion       m_cmdPreviousClick  = null;

  /**
   * The cmd for restarting the wizard.
   */
  private CmdStartWizard  m_cmdRestartWizard  = null;

  /**
   * The cmd for set finish allowed.
   */
  private CmdAllowed      m_cmdFinishAllowed  = null;

  /**
   * The cmd for set abort allowed.
   */
  private CmdAllowed      m_cmdAbortAllowed   = null;
  
  /**
   * The cmd for set next allowed.
   */
  private CmdAllowed      m_cmdNextAllowed    = null;
  
  /**
   * The cmd for set previous allowed.
   */
  private CmdAllowed      m_cmdPreviousAllowed = null;
  
  private Vector<DataLogMessage> m_logList = null;
  
  private static final int TEMPLATE_COLUMNS = 1;
  private static final int TEMPLATE_PRE_EXE_TRIGGER = 2;
  private static final int TEMPLATE_PRE_ROW_TRIGGER = 3;
  private static final int TEMPLATE_POST_EXE_TRIGGER = 4;
  private static final int TEMPLATE_POST_ROW_TRIGGER = 5;
  
  /**
   * List of all templates
   */
  DataNodeSetKey m_templates = null;
  
  /**
   * List of all current defined radiomodules
   */
  DataNodeSetKey m_gprsModels = null;
  
  /**
   * This list stores the removed gprs models in this session.
   */
  Vector<String> m_removeList = null;
  
  /**
   * Data model for the configuration tree.
   */
  DataNodeList   m_treeList = null;
  
  /**
   * Store the new defined gprs models, which uses a new template. 
   */
  HashMap<String, String> m_newInThisWizard = null;
  
  /**
   * Store the new defined gprs models, which uses an existing template. 
   */
  HashMap<String, String> m_oldInThisWizard = null;
  
  /**
   * Maps the key to the gprs model.
   */
  HashMap<String, DataFileLoaderProperty> m_keyModelMapping = null;
  
  /**
   * This is used for compare templates.
   * Maps the key to the former columns and triggers of the model
   * (stored before a template replaced them).
   */
  HashMap<String, HashMap<Integer, IDataList>> m_oldTemplateMapping = null;
  
  /**
   * The current selected property.
   */
  DataFileLoaderProperty m_currentProperty = null;
  
  /**
   * This is the current property of the model, if user has clicked EDIT.
   * So the current property will be copied, and the old will be hidden
   * until user finish or abort his action.
   */
  DataFileLoaderProperty m_currentPropertyNotForChange = null;
  
  /**
   * The data struct of the current displayed data.
   */
  DataNodeSetKey m_currentData = null;
  
  /**
   * The current showed view type. 
   */
  String m_currentFileType = "";
  
  /**
   * Dummy for defining the FTP mode (PSV or act)
   */
  DataIntDiscrete m_dummyForFtpMode = new DataIntDiscrete("ftp_mode");
  
  /**
   * Standard constructor.
   * @param id The Id of this modul.
   */
   ModulWizardPageRadioModuleConfig(String id, IDataList ele)
  {
    super(id, ele);
    
    m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    m_pageConfig = (IDataWizardPageConfig) ele;
    m_model     = (DataNodeList)m_pageConfig.add_config().inner();
  }

  /**
   * Show this page. This can be overrideable from subclasses.
   * @param mainSelect data struct with selected data, such as customer, ...
   */
  public void showPage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
    m_newInThisWizard.clear();
    m_oldInThisWizard.clear();
    m_oldTemplateMapping.clear();
    m_gprsModels = BasicConfigManager.loadRadioModuleList();
    m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
    m_treeList = new DataNodeList("radiomodule.gprsConfigs");
    Object[] modelArr = m_gprsModels.toArray();
    for (int i = 0; i < modelArr.length; i++) {
      IData data = (IData)modelArr[i];
      if (data instanceof DataFileLoaderProperty) {
        DataNodeList item = new DataNodeList("radiomodule." + data.key());
        item.setCalcIcon("fixed_import");
        m_treeList.addData(item);
        m_keyModelMapping.put(data.key(), (DataFileLoaderProperty)data);
      }
    }
    m_currentProperty = null;
    m_currentData = null;
    m_currentPropertyNotForChange = null;
    gprs_config_view_page().configList().setModel(m_treeList);
    gprs_config_view_page().configList().update();
    m_currentFileType = "";
    enableEditMode(m_currentFileType, false, false);
    switchView(m_currentFileType);
    setNextAllowed(false, false);
    setFinishAllowed(false, false);
    m_removeList.clear();
    
    SingletonIDataBaseControl.startTransaction();
    BasicConfigManager.deleteRadioModuleList();
    BasicConfigManager.saveRadioModuleList(m_gprsModels);
  }

  /**
   * Is the next possible from this page. If not, the user can only press abort or back.
   * @return <code>true</code> if the user can step to the next wizard page.
   */
  public boolean isNextPossible()
  {
    return true;
  }
  
  /**
   * Step to the next page with the current data.
   * @return The data to the next page or <code>null</code> if it isn't isNextPossible
   */
  public DataNodeSetKey nextPage()
  {
    finishWizard();
    m_mainSelect.addData(DataString.create("radio_type", m_currentProperty.key()));
    hidePage();
    return m_mainSelect;
  }

  /**
   * Is the previous possible from this page. If not, the user can only finish or next.
   * @return <code>true</code> if the user can step to the previous wizard page.
   */
  public boolean isPreviousPossible()
  {
    return true;
  }
  
  /**
   * Step to the previous page with the current data.
   * @return The data to the previous page or <code>null</code> if it isn't isPreviousPossible
   */
  public DataNodeSetKey previousPage()
  {
    hidePage();
    return m_mainSelect;
  }

  /**
   * Is the finish possible from this page?. If not, the user can only step to the next page or back.
   * @return <code>true</code> if the user can step to the next wizard page.
   */
  public boolean isFinishPossible()
  {
    return true;
  }

  /**
   * Finish the wizard.
   * @return The data after doing the wizard or <code>null</code> if it isn't isFinishPossible
   */
  public DataNodeSetKey finishWizard()
  {
	SingletonIDataLanguage.commitLanguage();
	BasicConfigManager.deleteRadioModuleList();
    BasicConfigManager.saveRadioModuleList(m_gprsModels);
    SingletonIDataBaseControl.commitTransaction();
    hidePage();
    return m_mainSelect;
  }

  /**
   * Indicate if the active module must be refresh after the finish.
   * <br>If true, the framework refresh the active modul after the finishWizard().
   */
  public boolean refreshAfterFinish()
  {
    return false;
  }

  /**
   * Is the abort possible from this page?. If not, the user can only finish, step next or back.
   * @return <code>true</code> if the user can abort to the next wizard page.
   */
  public boolean isAbortPossible()
  {
    return true;
  }

  @SuppressWarnings("deprecation")
  /**
   * Abort the wizard.
   * @return The data after doing the wizard or <code>null</code> if it isn't isAbortPossible
   */
  public DataNodeSetKey abortWizard()
  {
	SingletonIDataLanguage.rollbackLanguage();  
    SingletonIDataBaseControl.rollbackTransaction();
    m_gprsModels = null;
    hidePage();
    return m_mainSelect;
  }

  /**
   * Hide this page.
   */
  private void hidePage()
  {
  }
  
  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    return false;
  }
  
  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
  }
  
  public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
      CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
      CmdStartWizard cmdRestartWizard)
  {
    m_cmdFinishClick = cmdFinishClick;
    m_cmdAbortClick = cmdAbortClick;
    m_cmdNextClick = cmdNextClick;
    m_cmdPreviousClick = cmdPreviousClick;
    m_cmdRestartWizard = cmdRestartWizard;
  }

  public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
      CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
      CmdAllowed cmdPreviousAllowed)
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
  
  public Vector<DataLogMessage> getActivityLogList()
  {
    return m_logList;
  }
  
  private void saveUserConfig(IData data)
  {
    m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
  }
  
  private IData loadUserConfig(String key)
  {
    return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
  }
  
  /**
   * Setzt die Finish Button Activierung für den Wizard.
   * @param allowed <code>true</code> für aktiviert.
   * @param forced <code>true</code>, wenn eingegebene Daten übergeben werden sollen.
   */
  private void setFinishAllowed(boolean allowed, boolean forced)
  {
    m_cmdFinishAllowed.setAllowed(allowed);
    m_cmdFinishAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdFinishAllowed);
  }
  
  /**
   * Setzt die Abort Button Activierung für den Wizard.
   * @param allowed <code>true</code> für aktiviert.
   * @param forced <code>true</code>, wenn eingegebene Daten übergeben werden sollen.
   */
  private void setAbortAllowed(boolean allowed, boolean forced)
  {
    m_cmdAbortAllowed.setAllowed(allowed);
    m_cmdAbortAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdAbortAllowed);
  }
  
  /**
   * Setzt die Next Button Activierung für den Wizard.
   * @param allowed <code>true</code> für aktiviert.
   * @param forced <code>true</code>, wenn eingegebene Daten übergeben werden sollen.
   */
  private void setNextAllowed(boolean allowed, boolean forced)
  {
    m_cmdNextAllowed.setAllowed(allowed);
    m_cmdNextAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdNextAllowed);
  }
  
  /**
   * Setzt die Previous Button Activierung für den Wizard.
   * @param allowed <code>true</code> für aktiviert.
   * @param forced <code>true</code>, wenn eingegebene Daten übergeben werden sollen.
   */
  private void setPreviousAllowed(boolean allowed, boolean forced)
  {
    m_cmdPreviousAllowed.setAllowed(allowed);
    m_cmdPreviousAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
  }
  
  /**
   * Select a radio module configuration in the tree.
   * @param user The user who does the action.
   * @param cmd The command with the selection.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean treeSelect(IUser user, CmdSelection cmd) {
    boolean result = true;
    IData data = cmd.selection().getData(0);
    String key = "";
    if (data != null && data.key().indexOf(".") > 0) {
      key = data.key().substring(data.key().indexOf(".") + 1);
    }
    if( key != null && key.length() > 0) {
      m_currentProperty = m_keyModelMapping.get(key);
      if(m_currentProperty != null) {
        m_currentData = readFileProperty(m_currentProperty);
        m_currentFileType = m_currentProperty.file_type();
        setView(m_currentFileType, m_currentData);
        enableEditMode(m_currentFileType, false, true);
        switchView(m_currentFileType);
        setNextAllowed(true, false);
        setFinishAllowed(true, false);
        return result;
      }
    }
    m_currentFileType = "";
    enableEditMode(m_currentFileType, false, false);
    switchView(m_currentFileType);
    setNextAllowed(false, false);
    setFinishAllowed(true, false);
    return result;
  }

  /**
   * Select a new type. 
   * @param user The user who does the action.
   * @param cmd The command with the new type.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean typeSelect(IUser user, CmdAktion cmd) {
    boolean result = true;
    String changeTo = cmd.abfrage();
    if(!m_currentFileType.equals(changeTo)) {
      DataNodeSetKey cur = readView(m_currentFileType);
      cur.getData("radiomodule.type");
      enableEditMode(m_currentFileType, false, false);
      m_currentFileType = changeTo;
      enableEditMode(m_currentFileType, true, true);
      switchView(m_currentFileType);
      setView(m_currentFileType, cur);
    }
    return result;
  }

  /**
   * Apply the new data from the view. 
   * @param user The user who does the action.
   * @param cmd The command.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean apply(IUser user, CmdAktion cmd) {
    boolean result = true;
    DataNodeSetKey toSave = readView(m_currentFileType);
    if (checkDataHasError(toSave) == false) {
      String name = toSave.getData("radiomodule.name").value();
      if (m_currentProperty == null) {
        m_currentProperty = new DataFileLoaderProperty(createKeyForName(name));
        DataGprsInfo gprsInfo = new DataGprsInfo("gprsInfo");
        m_currentProperty.gprs_info().addData(gprsInfo);
        
        m_newInThisWizard.put(m_currentProperty.key(), 
            toSave.getData("radiomodule.template").value());
      }
      // save data 
      m_currentProperty = writeDataInFileProperty(m_currentProperty, toSave);
      
      SingletonIDataLanguage.changeLanguageItem("radiomodule", m_currentProperty.key(), "label", name);
      SingletonIDataLanguage.changeLanguageItem("radiomodule", m_currentProperty.key(), "tooltip", 
          toSave.getData("radiomodule.description").value());
      SingletonIDataLanguage.changeLanguageItem("radiomodule", m_currentProperty.key(), "icon", 
          "import");
      m_gprsModels.addData(m_currentProperty);
      // rebuild the tree model and the key mapping
      m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
      m_treeList = new DataNodeList("radiomodule.gprsConfigs");
      Object[] modelArr = m_gprsModels.toArray();
      for (int i = 0; i < modelArr.length; i++) {
        IData data = (IData)modelArr[i];
        if (data instanceof DataFileLoaderProperty) {
          m_treeList.addData(new DataNodeList("radiomodule." + data.key()));
          m_keyModelMapping.put(data.key(), (DataFileLoaderProperty)data);
        }
      }
      DataFileLoaderProperty  prop = m_currentProperty;
      gprs_config_view_page().configList().setModel(m_treeList);
      gprs_config_view_page().configList().update();
      m_currentProperty = prop;
      m_currentData = readFileProperty(m_currentProperty);
      m_currentFileType = m_currentProperty.file_type();
      setView(m_currentFileType, m_currentData);
      enableEditMode(m_currentFileType, false, true);
      switchView(m_currentFileType);
      setNextAllowed(true, false);
      setFinishAllowed(true, false);
      
    }
    else {
      setView(m_currentFileType, toSave);
      
      DataVoid dummy = new DataVoid("radiomodule.errorInFormular");
      SingletonIDialogManager.showError(dummy.label(),
          dummy.tooltip());
      return false;
    }
    return result;
  }

  /**
   * Abort changing the radio module data. 
   * @param user The user who does the action.
   * @param cmd The command.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean abort(IUser user, CmdAktion cmd) {
    boolean result = true;
    // Rückgängig machen!
    if (m_currentProperty != null) {
      m_currentProperty = m_keyModelMapping.get(m_currentProperty.key());
      m_currentFileType = m_currentProperty.file_type();
      m_currentData = readFileProperty(m_currentProperty);
      setView(m_currentFileType, m_currentData);
      enableEditMode(m_currentFileType, false, true);
      switchView(m_currentFileType);
      setNextAllowed(true, false);
    }
    else {
      m_currentFileType = "";
      enableEditMode("", false, false);
      switchView("");
      setNextAllowed(false, false);
      gprs_config_view_page().configList().setModel(m_treeList);
      gprs_config_view_page().configList().update();
    }
    setFinishAllowed(true, false);
    return result;
  }

  /**
   * Edit the selected item. 
   * @param user The user who does the action.
   * @param cmd The command.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean edit(IUser user, CmdAktion cmd) {
    boolean result = true;
    // keep the original, edit a copy
    m_currentPropertyNotForChange = m_currentProperty;
    
    m_currentProperty = (DataFileLoaderProperty)Utils.copyIData(m_currentProperty);
    enableEditMode(m_currentFileType, true, true);
    setNextAllowed(false, false);
    setFinishAllowed(false, false);
    return result;
  }

  /**
   * Create a new item. 
   * @param user The user who does the action.
   * @param cmd The command.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean create(IUser user, CmdAktion cmd) {
    // create new item and show it
    boolean result = true;
    
    m_currentProperty = null;
    m_currentPropertyNotForChange = null;
    m_currentFileType = "FILE";
    m_currentData = createFileProperty(m_currentFileType);
    setView(m_currentFileType, m_currentData);
    switchView(m_currentFileType);
    enableEditMode(m_currentFileType, true, true);
    setNextAllowed(false, false);
    setFinishAllowed(false, false);
    
    return result;
  }

  /**
   * Delete a selected item. 
   * @param user The user who does the action.
   * @param cmd The command.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean delete(IUser user, CmdAktion cmd) {
    // delete the selected item.
    boolean result = true;
    
    m_gprsModels.get().remove(m_currentProperty.key());
    m_keyModelMapping.remove(m_currentProperty.key());
    m_treeList = new DataNodeList("radiomodule.gprsConfigs");
    Object[] modelArr = m_gprsModels.toArray();
    for (int i = 0; i < modelArr.length; i++) {
      IData data = (IData)modelArr[i];
      if (data instanceof DataFileLoaderProperty) {
        m_treeList.addData(new DataNodeList("radiomodule." + data.key()));
        m_keyModelMapping.put(data.key(), (DataFileLoaderProperty)data);
      }
    }
    m_removeList.add(m_currentProperty.key());
    gprs_config_view_page().configList().setModel(m_treeList);
    gprs_config_view_page().configList().update();
    m_currentProperty = null;
    m_currentData = null;
    m_currentFileType = "";
    m_currentPropertyNotForChange = null;
    enableEditMode(m_currentFileType, false, false);
    setNextAllowed(false, false);
    setFinishAllowed(true, false);
    
    return result;
  }

  /**
   * Duplicate the selected item. 
   * @param user The user who does the action.
   * @param cmd The command.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean duplicate(IUser user, CmdAktion cmd) {
    // create a new copy of the selected and show it
    boolean result = true;
    
    DataFileLoaderProperty duItem = (DataFileLoaderProperty)Utils.copyIData(m_currentProperty);
    String oldKey = duItem.key();
    m_currentProperty = duItem;
    boolean found = true;
    int num = 1;
    while (found) {
      if (m_gprsModels.getData(duItem.key() + "_" + num) == null) {
        found = false;
        break;
      }
      num++;
    }
    m_currentProperty.setKey(oldKey + "_" + num);
    String label = SingletonIDataLanguage.getNative("radiomodule", oldKey, "label");
    String description = SingletonIDataLanguage.getNative("radiomodule", oldKey, "tooltip");
    
    SingletonIDataLanguage.changeLanguageItem("radiomodule", m_currentProperty.key(), "label", label + " (" + num + ")");
    SingletonIDataLanguage.changeLanguageItem("radiomodule", m_currentProperty.key(), "tooltip", description);
    SingletonIDataLanguage.changeLanguageItem("radiomodule", m_currentProperty.key(), "icon", "import");
    
    // Has the old key a new template?
    if (m_newInThisWizard.containsKey(oldKey)) {
      m_newInThisWizard.put(m_currentProperty.key(), m_newInThisWizard.get(oldKey));
    } 
    else if (m_oldInThisWizard.containsKey(oldKey)) {
      m_oldInThisWizard.put(m_currentProperty.key(), m_oldInThisWizard.get(oldKey));
    }
    
    m_gprsModels.addData(m_currentProperty);
    // rebuild the tree model and the key mapping
    m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
    m_treeList = new DataNodeList("radiomodule.gprsConfigs");
    Object[] modelArr = m_gprsModels.toArray();
    for (int i = 0; i < modelArr.length; i++) {
      IData data = (IData)modelArr[i];
      if (data instanceof DataFileLoaderProperty) {
        m_treeList.addData(new DataNodeList("radiomodule." + data.key()));
        m_keyModelMapping.put(data.key(), (DataFileLoaderProperty)data);
      }
    }
    DataFileLoaderProperty  prop = m_currentProperty;
    gprs_config_view_page().configList().setModel(m_treeList);
    gprs_config_view_page().configList().update();
    m_currentProperty = prop;
    m_currentData = readFileProperty(m_currentProperty);
    m_currentFileType = m_currentProperty.file_type();
    switchView(m_currentFileType);
    setView(m_currentFileType, m_currentData);
    enableEditMode(m_currentProperty.file_type(), false, true);
    setNextAllowed(true, false);
    setFinishAllowed(true, false);
    
    return result;
  }

  /**
   * Test connection to a radio modul. 
   * @param user The user who does the action.
   * @param cmd The command.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean testconn(IUser user, CmdAktion cmd) {
    // check the connection in a separate thread while the progress dialog is shown
    boolean result = true;
    
    ConnectionCheckerRunnable run = new ConnectionCheckerRunnable();
    Thread tr = new Thread(run, "RadioConnectionChecker");
    tr.start();
    boolean allOk = SingletonIDialogManager.enableIsAlive(true);
    if (allOk == false) {
      run.abort();
    }
    result = run.getResult();
    
    return result;
  }

  /**
   * Create auto import job for fixed network. 
   * @param user The user who does the action.
   * @param cmd The command.
   * @return true if no error occure.
   * @generated
   */
  @Override
  public boolean setschedule(IUser user, CmdAktion cmd) {
    // create schedule job for this import configuration
    boolean result = true;
    
    try {
      SingletonIBckgTemplMngr.buildFixedNetwork(m_currentProperty.key());
    } catch (Exception e) {
      logger.error("Failed to store background action: " 
        + e.getMessage()); 
    }
    
    return result;
  }

  /**
   * This instruction is called from framework, if the modul is create from the factory.
   * <br>It is called before start().
   * <br>If override it, add first super class.
   * @generated 
   */
  @Override
  public void init() 
  {
    // Dont delete this line!!!!
    super.init();

    m_templates = BasicConfigManager.loadRadioTemplates();
    // defining new and old templatemapping
    m_newInThisWizard = new HashMap<String, String>();
    m_oldInThisWizard = new HashMap<String, String>();
    m_oldTemplateMapping = new HashMap<String, HashMap<Integer,IDataList>>();
    
    DataDiscreteSet gprsTypes = new DataDiscreteSet("radiomodule.type");
    gprsTypes.setModel_key("radiomodule.type");
    Object[] gprsTypesArr = m_model.toArray();
    for (int i = 0; i < gprsTypesArr.length; i++) {
      IData item = (IData)gprsTypesArr[i];
      gprsTypes.discrete().addData(DataString.create("radiomodule.type_" 
          + item.key().toLowerCase() , item.value()));
    }
    gprsTypes.setDef_value(((IData)gprsTypesArr[0]).key());
    SingletonIDiscreteMngr.addAdditionalDiscreteSet(gprsTypes);
    
    DataDiscreteSet templateDiscretesList = 
      new DataDiscreteSet("radiomodule.template");
    DataDiscreteSet templateDiscretesListAndCurrent = 
      new DataDiscreteSet("radiomodule.template_and_current");
    templateDiscretesList.setModel_key("radiomodule.template");
    templateDiscretesListAndCurrent.setModel_key("radiomodule.template_and_current");
    
    Object[] templateArr = m_templates.toArray();
    for (int i = 0; i < templateArr.length; i++) {
      IData item = (IData)templateArr[i];
      if (item instanceof DataFileLoaderProperty) {
        templateDiscretesList.discrete().addData(DataString.create("radiomodule.template_" 
            + item.key().toLowerCase() , item.key()));
        templateDiscretesListAndCurrent.discrete().addData(DataString.create("radiomodule.template_" 
            + item.key().toLowerCase() , item.key()));
      }
    }
    if (m_templates.getData("default") != null) {
      templateDiscretesList.setDef_value(m_templates.getData("default").key());
    }
    else if (templateArr.length > 0) {
      templateDiscretesList.setDef_value(((IData)templateArr[0]).key());
    }
    templateDiscretesListAndCurrent.discrete().addData(DataString.create("radiomodule.template_current" , "current"));
    templateDiscretesListAndCurrent.setDef_value("template_current");
    
    SingletonIDiscreteMngr.addAdditionalDiscreteSet(templateDiscretesList);
    SingletonIDiscreteMngr.addAdditionalDiscreteSet(templateDiscretesListAndCurrent);
    
    m_removeList = new Vector<String>();
  }

  /**
   * This instruction is called from framework, if the modul is destroyed from the factory.
   * <br>It is called after stop().
   * <br>If override it, add last super class.
   * @generated 
   */
  @Override
  public void exit() 
  {
    super.exit();
  }
 
 /**
 * This instruction is called from framework, if the modul starts the handling.
   * <br>It is called after init().
  * <br>If override it, add first super class.
  * @generated 
  */

  @Override
  public void start()
  {
    super.start();
    
    gprs_config_view_page().configList().setCmdTreeSelect(new CmdSelection("radiomodule.gprsConfigs", this, cmd_treeSelect));
    gprs_config_view_page().configList().setRootVisible(DataBoolean.create("rootVisible", 
        false));

    gprs_config_view_page().applyButton().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
    gprs_config_view_page().abortButton().setModel(new CmdAktion("wizard.abort", this, cmd_abort));
    gprs_config_view_page().editButton().setModel(new CmdAktion("wizard.edit", this, cmd_edit));
    gprs_config_view_page().testconn().setModel(new CmdAktion("wizard.testconn", this, cmd_testconn));
    gprs_config_view_page().setschedule().setModel(new CmdAktion("wizard.setschedule", this, 
        cmd_setschedule));
    
    gprs_config_view_page().toolBar().deleteButton().setModel(new CmdAktion("radiomodule.deleteImport", this, cmd_delete));
    gprs_config_view_page().toolBar().createButton().setModel(new CmdAktion("radiomodule.createImport", this, cmd_create));
    gprs_config_view_page().toolBar().duplicateButton().setModel(new CmdAktion("radiomodule.duplicateImport", this, cmd_duplicate));
    CmdAktion cmdTypeSelect = new CmdAktion("radiomodule.type", this, cmd_typeSelect);
    
    gprs_config_view_page().gprs_config_view_lan_page().nameLabel().setModel(new DataVoid("radiomodule.name"));
    gprs_config_view_page().gprs_config_view_lan_page().typeLabel().setModel(new DataVoid("radiomodule.type"));
    gprs_config_view_page().gprs_config_view_lan_page().templateLabel().setModel(new DataVoid("radiomodule.template"));
    gprs_config_view_page().gprs_config_view_lan_page().descriptionLabel().setModel(new DataVoid("radiomodule.description"));
    gprs_config_view_page().gprs_config_view_lan_page().lastReadingDateLabel().setModel(new DataVoid("radiomodule.lastReadingDate"));
    gprs_config_view_page().gprs_config_view_lan_page().serverLabel().setModel(new DataVoid("radiomodule.server"));
    gprs_config_view_page().gprs_config_view_lan_page().portLabel().setModel(new DataVoid("radiomodule.port"));
    gprs_config_view_page().gprs_config_view_lan_page().passkey3Label().setModel(new DataVoid("radiomodule.passkey3"));
    gprs_config_view_page().gprs_config_view_lan_page().userLabel().setModel(new DataVoid("radiomodule.user"));
    gprs_config_view_page().gprs_config_view_lan_page().pwdLabel().setModel(new DataVoid("radiomodule.pwd"));
    
    gprs_config_view_page().gprs_config_view_lan_page().type().setTransByKeyOnly(DataBoolean.create(true));
    gprs_config_view_page().gprs_config_view_lan_page().template().setTransByKeyOnly(DataBoolean.create(true));
    gprs_config_view_page().gprs_config_view_lan_page().type().setCmdSelect(cmdTypeSelect);
    
    gprs_config_view_page().gprs_config_view_file_page().nameLabel().setModel(new DataVoid("radiomodule.name"));
    gprs_config_view_page().gprs_config_view_file_page().typeLabel().setModel(new DataVoid("radiomodule.type"));
    gprs_config_view_page().gprs_config_view_file_page().templateLabel().setModel(new DataVoid("radiomodule.template"));
    gprs_config_view_page().gprs_config_view_file_page().descriptionLabel().setModel(new DataVoid("radiomodule.description"));
    gprs_config_view_page().gprs_config_view_file_page().lastReadingDateLabel().setModel(new DataVoid("radiomodule.lastReadingDate"));
    gprs_config_view_page().gprs_config_view_file_page().directoryLabel().setModel(new DataVoid("radiomodule.directory"));
    DataNodeList filters = new DataNodeList("filter");
    filters.addData(new DataVoid("directory"));
    gprs_config_view_page().gprs_config_view_file_page().directory().setFilter(filters);
    gprs_config_view_page().gprs_config_view_file_page().passkey3Label().setModel(new DataVoid("radiomodule.passkey3"));
    gprs_config_view_page().gprs_config_view_file_page().gprsDeviceLabel().setModel(new DataVoid("radiomodule.gprsDevice"));
    gprs_config_view_page().gprs_config_view_file_page().hourOffsetLabel().setModel(new DataVoid("radiomodule.hourOffset"));
    
    gprs_config_view_page().gprs_config_view_file_page().type().setTransByKeyOnly(DataBoolean.create(true));
    gprs_config_view_page().gprs_config_view_file_page().template().setTransByKeyOnly(DataBoolean.create(true));
    gprs_config_view_page().gprs_config_view_file_page().type().setCmdSelect(cmdTypeSelect);
    
    gprs_config_view_page().gprs_config_view_htp_page().nameLabel().setModel(new DataVoid("radiomodule.name"));
    gprs_config_view_page().gprs_config_view_htp_page().typeLabel().setModel(new DataVoid("radiomodule.type"));
    gprs_config_view_page().gprs_config_view_htp_page().templateLabel().setModel(new DataVoid("radiomodule.template"));
    gprs_config_view_page().gprs_config_view_htp_page().descriptionLabel().setModel(new DataVoid("radiomodule.description"));
    gprs_config_view_page().gprs_config_view_htp_page().lastReadingDateLabel().setModel(new DataVoid("radiomodule.lastReadingDate"));
    gprs_config_view_page().gprs_config_view_htp_page().serverLabel().setModel(new DataVoid("radiomodule.server"));
    gprs_config_view_page().gprs_config_view_htp_page().portLabel().setModel(new DataVoid("radiomodule.port"));
    gprs_config_view_page().gprs_config_view_htp_page().directoryLabel().setModel(new DataVoid("radiomodule.directory"));
    gprs_config_view_page().gprs_config_view_htp_page().passkey3Label().setModel(new DataVoid("radiomodule.passkey3"));
    gprs_config_view_page().gprs_config_view_htp_page().gprsDeviceLabel().setModel(new DataVoid("radiomodule.gprsDevice"));
    gprs_config_view_page().gprs_config_view_htp_page().hourOffsetLabel().setModel(new DataVoid("radiomodule.hourOffset"));
    gprs_config_view_page().gprs_config_view_htp_page().userLabel().setModel(new DataVoid("radiomodule.user"));
    gprs_config_view_page().gprs_config_view_htp_page().pwdLabel().setModel(new DataVoid("radiomodule.pwd"));
    
    gprs_config_view_page().gprs_config_view_htp_page().type().setTransByKeyOnly(DataBoolean.create(true));
    gprs_config_view_page().gprs_config_view_htp_page().template().setTransByKeyOnly(DataBoolean.create(true));
    gprs_config_view_page().gprs_config_view_htp_page().type().setCmdSelect(cmdTypeSelect);
    
    gprs_config_view_page().gprs_config_view_ftp_page().nameLabel().setModel(new DataVoid("radiomodule.name"));
    gprs_config_view_page().gprs_config_view_ftp_page().templateLabel().setModel(new DataVoid("radiomodule.template"));
    gprs_config_view_page().gprs_config_view_ftp_page().typeLabel().setModel(new DataVoid("radiomodule.type"));
    gprs_config_view_page().gprs_config_view_ftp_page().descriptionLabel().setModel(new DataVoid("radiomodule.description"));
    gprs_config_view_page().gprs_config_view_ftp_page().lastReadingDateLabel().setModel(new DataVoid("radiomodule.lastReadingDate"));
    gprs_config_view_page().gprs_config_view_ftp_page().modeLabel().setModel(new DataVoid("radiomodule.ftp_mode"));
    gprs_config_view_page().gprs_config_view_ftp_page().serverLabel().setModel(new DataVoid("radiomodule.server"));
    gprs_config_view_page().gprs_config_view_ftp_page().portLabel().setModel(new DataVoid("radiomodule.port_ftp"));
    gprs_config_view_page().gprs_config_view_ftp_page().directoryLabel().setModel(new DataVoid("radiomodule.directory"));
    gprs_config_view_page().gprs_config_view_ftp_page().passkey3Label().setModel(new DataVoid("radiomodule.passkey3"));
    gprs_config_view_page().gprs_config_view_ftp_page().gprsDeviceLabel().setModel(new DataVoid("radiomodule.gprsDevice"));
    gprs_config_view_page().gprs_config_view_ftp_page().hourOffsetLabel().setModel(new DataVoid("radiomodule.hourOffset"));
    gprs_config_view_page().gprs_config_view_ftp_page().userLabel().setModel(new DataVoid("radiomodule.user"));
    gprs_config_view_page().gprs_config_view_ftp_page().pwdLabel().setModel(new DataVoid("radiomodule.pwd"));
    
    gprs_config_view_page().gprs_config_view_ftp_page().type().setTransByKeyOnly(DataBoolean.create(true));
    gprs_config_view_page().gprs_config_view_ftp_page().template().setTransByKeyOnly(DataBoolean.create(true));
    gprs_config_view_page().gprs_config_view_ftp_page().type().setCmdSelect(cmdTypeSelect);
    
  }

  /**
   * This instruction is called from framework, if the modul stops the handling.
   * <br>It is called bevor exit().
   * <br>If override it, add last super class.
   * @generated 
   */

  @Override
  public void stop() 
  {
    super.stop();
  }

  /**
   * This instruction is called from framework, if the modul is idle.
   * <br>If override it, add last super class.
   * @generated 
   */

  @Override
  public void idle() 
  {
    super.idle();
  }
 
  /**
   * Default handler for unhandled CMDs.
   * @param user The user who do the action.
   * @param cmd The cmd for the action.
   * @return <code>true</code> if the cmd is handled.
   * @generated
   */ 

  @Override
  public boolean handler_default(IUser user, ICmd cmd) 
  {
    try{
      boolean error_flag = true;
    
      if (error_flag) 
      logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
      ;
    } 
    catch(Throwable e) {};
    
    return false;
  }
  
  private String createKeyForName(String name) {
    String result = name.replaceAll("(\\W|\\s)*", "");
    // keys are stored in lowercase
    return result.toLowerCase();
  }
  
  private DataFileLoaderProperty writeDataInFileProperty(DataFileLoaderProperty prop, 
      DataNodeSetKey data) {
    DataGprsInfo gprsInfo = null;
    gprsInfo = (DataGprsInfo)prop.gprs_info().getData("0");
    
    IData passkey1 = data.getData("radiomodule.passkey1");
    IData passkey2 = data.getData("radiomodule.passkey2");
    IData passkey3 = data.getData("radiomodule.passkey3");
    IData template = data.getData(data.getData("template_to_take").value());
    IData gprsDevice = data.getData("radiomodule.gprsDevice");
    IData port = data.getData("radiomodule.port");
    IData port_ftp = data.getData("radiomodule.port_ftp");
    IData server = data.getData("radiomodule.server");
    IData ftp_mode = data.getData("radiomodule.ftp_mode");
    IData lastReadingDate = data.getData("radiomodule.lastReadingDate");
    IData username = data.getData("radiomodule.user");
    IData password = data.getData("radiomodule.pwd");
    IData directory = data.getData("radiomodule.directory");
    IData directoryName = data.getData("radiomodule.directory_name");
    IData hourOffset = data.getData("radiomodule.hourOffset");
    
    if (template.key().equals("radiomodule.template_and_current")) {
      if (!template.value().equals("current")) {
        // store only if there isn't already a mapping for this key
        if (!prop.key().isEmpty() && !m_oldTemplateMapping.containsKey(prop.key())) {
          HashMap<Integer, IDataList> oldTemplate = new HashMap<Integer, IDataList>();
          oldTemplate.put(TEMPLATE_COLUMNS, prop.column_property());
          oldTemplate.put(TEMPLATE_PRE_EXE_TRIGGER, prop.pre_exe_trigger());
          oldTemplate.put(TEMPLATE_PRE_ROW_TRIGGER, prop.pre_row_trigger());
          oldTemplate.put(TEMPLATE_POST_ROW_TRIGGER, prop.post_row_trigger());
          oldTemplate.put(TEMPLATE_POST_EXE_TRIGGER, prop.post_exe_trigger());
          m_oldTemplateMapping.put(prop.key(), oldTemplate);
        }
        m_oldInThisWizard.put(prop.key(), template.value());
          
        DataFileLoaderProperty templateProp = 
          (DataFileLoaderProperty)m_templates.getData(template.value());
        prop.setColumn_property(templateProp.column_property());
        prop.setPre_exe_trigger(templateProp.pre_exe_trigger());
        prop.setPre_row_trigger(templateProp.pre_row_trigger());
        prop.setPost_row_trigger(templateProp.post_row_trigger());
        prop.setPost_exe_trigger(templateProp.post_exe_trigger());
      }
      else {
        // now we copy the old columns into current model
        HashMap<Integer, IDataList> oldTemplate = m_oldTemplateMapping.get(prop.key());
        if (oldTemplate != null) {
          m_oldInThisWizard.remove(prop.key());
          prop.setColumn_property(oldTemplate.get(TEMPLATE_COLUMNS));
          prop.setPre_exe_trigger(oldTemplate.get(TEMPLATE_PRE_EXE_TRIGGER));
          prop.setPre_row_trigger(oldTemplate.get(TEMPLATE_PRE_ROW_TRIGGER));
          prop.setPost_row_trigger(oldTemplate.get(TEMPLATE_POST_ROW_TRIGGER));
          prop.setPost_exe_trigger(oldTemplate.get(TEMPLATE_POST_EXE_TRIGGER));
        }
      }
    }
    // take a new defined template
    else { 
      DataFileLoaderProperty templateProp = 
        (DataFileLoaderProperty)m_templates.getData(template.value());
      prop.setColumn_property(templateProp.column_property());
      prop.setPre_exe_trigger(templateProp.pre_exe_trigger());
      prop.setPre_row_trigger(templateProp.pre_row_trigger());
      prop.setPost_row_trigger(templateProp.post_row_trigger());
      prop.setPost_exe_trigger(templateProp.post_exe_trigger());
    }
    
    String directoryToTake = null;
    
    if (directory != null) {
      if (m_currentFileType.equals("FILE")) {
        directoryToTake = directory.value();
      }
      else if (m_currentFileType.equals("FTP") || m_currentFileType.equals("HTP") 
          || m_currentFileType.equals("HTTP")) {
        directoryToTake = directoryName.value();
      }
    }
    
    prop.setFile_type(m_currentFileType);
    if (directoryToTake != null) {
      gprsInfo.setDirectory(directoryToTake);
    }
    if (gprsDevice != null) {
      gprsInfo.setGprs_device(gprsDevice.value());
    }
    if (passkey1 != null) {
      gprsInfo.setPasskey1(passkey1.value());
    }
    if (passkey2 != null) {
      gprsInfo.setPasskey2(passkey2.value());
    }
    if (passkey3 != null) {
      gprsInfo.setPasskey3(passkey3.value());
    }
    if (m_currentFileType.equals("FTP")) {
      if (port_ftp != null) {
        gprsInfo.setPort(port_ftp.value());
      }
    }
    else {
      if (port != null) {
        gprsInfo.setPort(port.value());
      }
    }
    if (password != null) {
      gprsInfo.setPwd(password.value());
    }
    if (username != null) {
      gprsInfo.setUser(username.value());
    }
    if (server != null) {
      gprsInfo.setServer(server.value());
    }
    if (hourOffset != null) {
      gprsInfo.setTime_offset(((IDataInt)hourOffset).getValue());
    }
    if (lastReadingDate != null) {
      gprsInfo.setLast_reading_date(((DataTimestamp)lastReadingDate).getValue());
    }
    if (ftp_mode != null) {
      gprsInfo.setMode(((IDataInt)ftp_mode).getValue());
    }
    return prop;
  }

  private DataNodeSetKey createFileProperty(String type) {
    DataGprsInfo gprsDummy = new DataGprsInfo("");
    
    DataNodeSetKey result = new DataNodeSetKey(type);
    result.addData(DataString.create("radiomodule.name", ""));
    result.addData(DataString.create("radiomodule.description", ""));
    result.addData(DataStringDiscrete.create("radiomodule.type", type));
    result.addData(DataStringDiscrete.create("radiomodule.template", "default"));
    result.addData(DataString.create("template_to_take", "radiomodule.template"));
    result.addData(DataFile.create("radiomodule.directory", new File(gprsDummy.directory())));
    result.addData(DataString.create("radiomodule.directory_name", gprsDummy.directory()));
    DataIntDiscrete ftp_mode = new DataIntDiscrete("radiomodule.ftp_mode");
    ftp_mode.setDiscrete(m_dummyForFtpMode.getDiscrete());
    ftp_mode.setDiscreteKeys(m_dummyForFtpMode.getDiscreteKeys());
    ftp_mode.setValue(0);
    result.addData(ftp_mode);
    result.addData(DataTimestamp.create("radiomodule.lastReadingDate", new Timestamp(0L)));
    result.addData(DataString.create("radiomodule.passkey1", gprsDummy.passkey1()));
    result.addData(DataString.create("radiomodule.passkey2", gprsDummy.passkey2()));
    result.addData(DataString.create("radiomodule.passkey3", gprsDummy.passkey3()));
    result.addData(DataString.create("radiomodule.gprsDevice", gprsDummy.gprs_device()));
    result.addData(DataString.create("radiomodule.server", gprsDummy.server()));
    result.addData(DataInt.create("radiomodule.port", 
        TypeHelper.String2int(gprsDummy.port())));
    result.addData(DataInt.create("radiomodule.port_ftp", 21));
    result.addData(DataString.create("radiomodule.user", gprsDummy.user()));
    result.addData(DataString.create("radiomodule.pwd", gprsDummy.pwd()));
    DataIntRange hourOffsetFile = DataIntRange.create("radiomodule.hourOffset", 
        gprsDummy.time_offset());
    hourOffsetFile.setMax(12);
    hourOffsetFile.setMin(-12);
    result.addData(hourOffsetFile);
    
    return result;
  }
  
  private DataNodeSetKey readFileProperty(DataFileLoaderProperty prop) {
    DataGprsInfo gprsInfo = null;
    gprsInfo = (DataGprsInfo)m_currentProperty.gprs_info().getData("0");
    DataNodeSetKey result = new DataNodeSetKey(prop.file_type().toUpperCase(Locale.ENGLISH));
    
    result.addData(DataString.create("radiomodule.name", 
        SingletonIDataLanguage.getNative("radiomodule", prop.key(), "label")));
    result.addData(DataString.create("radiomodule.description", 
        SingletonIDataLanguage.getNative("radiomodule", prop.key(), "tooltip")));
    result.addData(DataStringDiscrete.create("radiomodule.type", prop.file_type()));
    
    if (m_newInThisWizard.containsKey(prop.key())) {
      // We have a new defined template.
      result.addData(DataStringDiscrete.create("radiomodule.template", 
          m_newInThisWizard.get(m_currentProperty.key())));
      result.addData(DataString.create("template_to_take", "radiomodule.template"));
    }
    else  {
      // We have a old defined template.
      if (m_oldInThisWizard.containsKey(prop.key())) {
        result.addData(DataStringDiscrete.create("radiomodule.template_and_current", 
            m_oldInThisWizard.get(prop.key())));
      }
      else {
        result.addData(DataStringDiscrete.create("radiomodule.template_and_current", "current"));
      }
      result.addData(DataString.create("template_to_take", "radiomodule.template_and_current"));
    }
    
    if (prop.file_type().toUpperCase(Locale.ENGLISH).equals("FILE")) {
      result.addData(DataFile.create("radiomodule.directory", new File(gprsInfo.directory())));
      result.addData(DataString.create("radiomodule.directory_name", ""));
    }
    else {
      result.addData(DataFile.create("radiomodule.directory", 
          new File("")));
      result.addData(DataString.create("radiomodule.directory_name", 
          gprsInfo.directory()));
    }
    result.addData(DataTimestamp.create("radiomodule.lastReadingDate", gprsInfo.last_reading_date()));
    result.addData(DataString.create("radiomodule.passkey1", gprsInfo.passkey1()));
    result.addData(DataString.create("radiomodule.passkey2", gprsInfo.passkey2()));
    result.addData(DataString.create("radiomodule.passkey3", gprsInfo.passkey3()));
    result.addData(DataString.create("radiomodule.gprsDevice", gprsInfo.gprs_device()));
    result.addData(DataString.create("radiomodule.server", gprsInfo.server()));
    result.addData(DataInt.create("radiomodule.port", 
        TypeHelper.String2int(gprsInfo.port())));
    result.addData(DataInt.create("radiomodule.port_ftp", 
        TypeHelper.String2int(gprsInfo.port())));
    result.addData(DataString.create("radiomodule.user", gprsInfo.user()));
    result.addData(DataString.create("radiomodule.pwd", gprsInfo.pwd()));
    DataIntDiscrete ftp_mode = new DataIntDiscrete("radiomodule.ftp_mode");
    ftp_mode.setDiscrete(m_dummyForFtpMode.getDiscrete());
    ftp_mode.setDiscreteKeys(m_dummyForFtpMode.getDiscreteKeys());
    ftp_mode.setValue(gprsInfo.mode());
    result.addData(ftp_mode);
    DataIntRange hourOffsetFile = DataIntRange.create("radiomodule.hourOffset", 
        gprsInfo.time_offset());
    hourOffsetFile.setMax(12);
    hourOffsetFile.setMin(-12);
    result.addData(hourOffsetFile);
    
    return result;
  }
  
  /**
   * Sets the data into the view defined by the type.
   * @param view type of view
   * @param toSet the datas to display
   */
  private void setView(String view, DataNodeSetKey toSet) {
    if (view.toUpperCase(Locale.ENGLISH).equals("FILE")) {
      gprs_config_view_page().gprs_config_view_file_page().name().setModel(
          toSet.getData("radiomodule.name"));
      gprs_config_view_page().gprs_config_view_file_page().description().setModel(
          toSet.getData("radiomodule.description"));
      gprs_config_view_page().gprs_config_view_file_page().lastReadingDate().setModel(
          toSet.getData("radiomodule.lastReadingDate"));
      gprs_config_view_page().gprs_config_view_file_page().type().setModel(
          toSet.getData("radiomodule.type"));
      gprs_config_view_page().gprs_config_view_file_page().template().setModel(
          toSet.getData(toSet.getData("template_to_take").value()));
      gprs_config_view_page().gprs_config_view_file_page().directory().setModel(
          toSet.getData("radiomodule.directory"));
      gprs_config_view_page().gprs_config_view_file_page().passkey3().setModel(
          toSet.getData("radiomodule.passkey3"));
      gprs_config_view_page().gprs_config_view_file_page().gprsDevice().setModel(
          toSet.getData("radiomodule.gprsDevice"));
      gprs_config_view_page().gprs_config_view_file_page().hourOffset().setModel(
          toSet.getData("radiomodule.hourOffset"));
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("LAN")) {
      gprs_config_view_page().gprs_config_view_lan_page().name().setModel(
          toSet.getData("radiomodule.name"));
      gprs_config_view_page().gprs_config_view_lan_page().description().setModel(
          toSet.getData("radiomodule.description"));
      gprs_config_view_page().gprs_config_view_lan_page().lastReadingDate().setModel(
          toSet.getData("radiomodule.lastReadingDate"));
      gprs_config_view_page().gprs_config_view_lan_page().type().setModel(
          toSet.getData("radiomodule.type"));
      gprs_config_view_page().gprs_config_view_lan_page().template().setModel(
          toSet.getData(toSet.getData("template_to_take").value()));
      gprs_config_view_page().gprs_config_view_lan_page().server().setModel(
          toSet.getData("radiomodule.server"));
      gprs_config_view_page().gprs_config_view_lan_page().port().setModel(
          toSet.getData("radiomodule.port"));
      gprs_config_view_page().gprs_config_view_lan_page().passkey3().setModel(
          toSet.getData("radiomodule.passkey3"));
      gprs_config_view_page().gprs_config_view_lan_page().user().setModel(
          toSet.getData("radiomodule.user"));
      gprs_config_view_page().gprs_config_view_lan_page().pwd().setModel(
          toSet.getData("radiomodule.pwd"));
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("HTP") || 
        view.toUpperCase().equals("HTTP")) {
      gprs_config_view_page().gprs_config_view_htp_page().name().setModel(
          toSet.getData("radiomodule.name"));
      gprs_config_view_page().gprs_config_view_htp_page().description().setModel(
          toSet.getData("radiomodule.description"));
      gprs_config_view_page().gprs_config_view_htp_page().lastReadingDate().setModel(
          toSet.getData("radiomodule.lastReadingDate"));
      gprs_config_view_page().gprs_config_view_htp_page().type().setModel(
          toSet.getData("radiomodule.type"));
      gprs_config_view_page().gprs_config_view_htp_page().template().setModel(
          toSet.getData(toSet.getData("template_to_take").value()));
      gprs_config_view_page().gprs_config_view_htp_page().server().setModel(
          toSet.getData("radiomodule.server"));
      gprs_config_view_page().gprs_config_view_htp_page().port().setModel(
          toSet.getData("radiomodule.port"));
      gprs_config_view_page().gprs_config_view_htp_page().directory().setModel(
          toSet.getData("radiomodule.directory_name"));
      gprs_config_view_page().gprs_config_view_htp_page().passkey3().setModel(
          toSet.getData("radiomodule.passkey3"));
      gprs_config_view_page().gprs_config_view_htp_page().user().setModel(
          toSet.getData("radiomodule.user"));
      gprs_config_view_page().gprs_config_view_htp_page().pwd().setModel(
          toSet.getData("radiomodule.pwd"));
      gprs_config_view_page().gprs_config_view_htp_page().gprsDevice().setModel(
          toSet.getData("radiomodule.gprsDevice"));
      gprs_config_view_page().gprs_config_view_htp_page().hourOffset().setModel(
          toSet.getData("radiomodule.hourOffset"));
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("FTP")) {
      gprs_config_view_page().gprs_config_view_ftp_page().name().setModel(
          toSet.getData("radiomodule.name"));
      gprs_config_view_page().gprs_config_view_ftp_page().description().setModel(
          toSet.getData("radiomodule.description"));
      gprs_config_view_page().gprs_config_view_ftp_page().lastReadingDate().setModel(
          toSet.getData("radiomodule.lastReadingDate"));
      gprs_config_view_page().gprs_config_view_ftp_page().type().setModel(
          toSet.getData("radiomodule.type"));
      gprs_config_view_page().gprs_config_view_ftp_page().template().setModel(
          toSet.getData(toSet.getData("template_to_take").value()));
      gprs_config_view_page().gprs_config_view_ftp_page().server().setModel(
          toSet.getData("radiomodule.server"));
      gprs_config_view_page().gprs_config_view_ftp_page().mode().setModel(
          toSet.getData("radiomodule.ftp_mode"));
      gprs_config_view_page().gprs_config_view_ftp_page().port().setModel(
          toSet.getData("radiomodule.port_ftp"));
      gprs_config_view_page().gprs_config_view_ftp_page().directory().setModel(
          toSet.getData("radiomodule.directory_name"));
      gprs_config_view_page().gprs_config_view_ftp_page().passkey3().setModel(
          toSet.getData("radiomodule.passkey3"));
      gprs_config_view_page().gprs_config_view_ftp_page().user().setModel(
          toSet.getData("radiomodule.user"));
      gprs_config_view_page().gprs_config_view_ftp_page().pwd().setModel(
          toSet.getData("radiomodule.pwd"));
      gprs_config_view_page().gprs_config_view_ftp_page().gprsDevice().setModel(
          toSet.getData("radiomodule.gprsDevice"));
      gprs_config_view_page().gprs_config_view_ftp_page().hourOffset().setModel(
          toSet.getData("radiomodule.hourOffset"));
    }
  }
  
  /**
   * Reads the data from the view defined by the type.
   * @param view type of view
   * @return the datas from the view
   */
  private DataNodeSetKey readView(String view) {
    DataNodeSetKey result = m_currentData;
    
    if (view.toUpperCase(Locale.ENGLISH).equals("FILE")) {
      result.addData(gprs_config_view_page().gprs_config_view_file_page().name().getModel());
      IData template = gprs_config_view_page().gprs_config_view_file_page().template().getModel();
      result.addData(template);
      result.addData(DataString.create("template_to_take", template.key()));
      result.addData(gprs_config_view_page().gprs_config_view_file_page().type().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_file_page().description().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_file_page().lastReadingDate().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_file_page().directory().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_file_page().passkey3().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_file_page().gprsDevice().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_file_page().hourOffset().getModel());
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("LAN")) {
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().name().getModel());
      IData template = gprs_config_view_page().gprs_config_view_lan_page().template().getModel();
      result.addData(template);
      result.addData(DataString.create("template_to_take", template.key()));
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().type().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().description().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().lastReadingDate().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().server().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().port().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().passkey3().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().user().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_lan_page().pwd().getModel());
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("HTP") || 
        view.toUpperCase(Locale.ENGLISH).equals("HTTP")) {
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().name().getModel());
      IData template = gprs_config_view_page().gprs_config_view_htp_page().template().getModel();
      result.addData(template);
      result.addData(DataString.create("template_to_take", template.key()));
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().type().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().description().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().lastReadingDate().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().directory().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().server().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().port().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().passkey3().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().gprsDevice().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().hourOffset().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().user().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_htp_page().pwd().getModel());
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("FTP")) {
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().name().getModel());
      IData template = gprs_config_view_page().gprs_config_view_ftp_page().template().getModel();
      result.addData(template);
      result.addData(DataString.create("template_to_take", template.key()));
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().type().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().description().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().lastReadingDate().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().directory().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().server().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().mode().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().port().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().passkey3().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().gprsDevice().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().hourOffset().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().user().getModel());
      result.addData(gprs_config_view_page().gprs_config_view_ftp_page().pwd().getModel());
    }
    return result;
  }
  
  private boolean checkDataHasError(DataNodeSetKey toCheck) {
    boolean hasError = false;
    
    IData name = toCheck.getData("radiomodule.name");
    
    IData passkey1 = toCheck.getData("radiomodule.passkey1");
    IData passkey2 = toCheck.getData("radiomodule.passkey2");
    IData passkey3 = toCheck.getData("radiomodule.passkey3");
    toCheck.getData(toCheck.getData("template_to_take").value());
    IData gprsDevice = toCheck.getData("radiomodule.gprsDevice");
    IData port = toCheck.getData("radiomodule.port");
    IData port_ftp = toCheck.getData("radiomodule.port_ftp");
    IData server = toCheck.getData("radiomodule.server");
    IData username = toCheck.getData("radiomodule.user");
    IData password = toCheck.getData("radiomodule.pwd");
    IData directory = toCheck.getData("radiomodule.directory");
    IData directoryName = toCheck.getData("radiomodule.directory_name");
    IData hourOffset = toCheck.getData("radiomodule.hourOffset");
    IData lastReadingDate = toCheck.getData("radiomodule.lastReadingDate");
    
    String key = createKeyForName(name.value());
    if (name.value().isEmpty()) {
      name.setError(WizardErrorFactory.createMissingField());
      hasError = true;
    }
    else if (m_gprsModels.getData(key) == null || 
        m_currentPropertyNotForChange == m_gprsModels.getData(key)) {
      name.setError(null);
    }
    else {
      name.setError(WizardErrorFactory.createKeyAlreadInUse(key));
      hasError = true;
    }
    toCheck.addData(name);
    
    if (passkey1.hasError() || passkey2.hasError() || passkey3.hasError() || 
        lastReadingDate.hasError()) {
      hasError = true;
    }
    
    if (m_currentFileType.toUpperCase(Locale.ENGLISH).equals("FILE")) {
      if (directory.hasError() || gprsDevice.hasError() || 
          hourOffset.hasError()) {
        hasError = true;
      }
    }
    else if (m_currentFileType.toUpperCase(Locale.ENGLISH).equals("LAN")) {
      if (server.hasError() || port.hasError() || 
          username.hasError() || password.hasError()) {
        hasError = true;
      }
    }
    else if (m_currentFileType.toUpperCase(Locale.ENGLISH).equals("FTP")) {
      if (server.hasError() || port_ftp.hasError() || 
          username.hasError() || password.hasError() || 
          gprsDevice.hasError() || hourOffset.hasError() || 
          directoryName.hasError()) {
        hasError = true;
      }
    }
    else if (m_currentFileType.toUpperCase(Locale.ENGLISH).equals("HTP") || 
        m_currentFileType.toUpperCase(Locale.ENGLISH).equals("HTTP")) {
      if (server.hasError() || port.hasError() || 
          username.hasError() || password.hasError() || 
          gprsDevice.hasError() || hourOffset.hasError() || 
          directoryName.hasError()) {
        hasError = true;
      }
    }
    return hasError;
  }
  
  /**
   * Enable the view with the given type.
   * @param view type of view
   * @param enable <code>true</code> if the view can edited from user
   * @param itemSelected indicate if the user has ever selected an item, which can showed/edited
   */
  private void enableEditMode(String view, boolean enable, boolean itemSelected) {
    if (view.toUpperCase(Locale.ENGLISH).equals("FILE")) {
      gprs_config_view_page().gprs_config_view_file_page().type().enableView(enable);
      gprs_config_view_page().gprs_config_view_file_page().name().enableView(enable);
      gprs_config_view_page().gprs_config_view_file_page().template().enableView(enable);
      gprs_config_view_page().gprs_config_view_file_page().description().enableView(enable);
      gprs_config_view_page().gprs_config_view_file_page().lastReadingDate().enableView(enable);
      gprs_config_view_page().gprs_config_view_file_page().directory().enableView(enable);
      gprs_config_view_page().gprs_config_view_file_page().passkey3().enableView(enable);
      gprs_config_view_page().gprs_config_view_file_page().gprsDevice().enableView(enable);
      gprs_config_view_page().gprs_config_view_file_page().hourOffset().enableView(enable);
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("LAN")) {
      gprs_config_view_page().gprs_config_view_lan_page().type().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().name().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().template().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().description().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().lastReadingDate().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().server().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().port().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().passkey3().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().user().enableView(enable);
      gprs_config_view_page().gprs_config_view_lan_page().pwd().enableView(enable);
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("FTP")) {
      gprs_config_view_page().gprs_config_view_ftp_page().type().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().name().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().template().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().description().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().lastReadingDate().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().server().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().mode().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().port().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().directory().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().passkey3().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().gprsDevice().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().hourOffset().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().user().enableView(enable);
      gprs_config_view_page().gprs_config_view_ftp_page().pwd().enableView(enable);
    }
    else if (view.toUpperCase(Locale.ENGLISH).equals("HTP") || 
        view.toUpperCase(Locale.ENGLISH).equals("HTTP")) {
      gprs_config_view_page().gprs_config_view_htp_page().type().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().name().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().template().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().description().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().lastReadingDate().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().server().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().port().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().directory().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().passkey3().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().gprsDevice().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().hourOffset().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().user().enableView(enable);
      gprs_config_view_page().gprs_config_view_htp_page().pwd().enableView(enable);
    }
    gprs_config_view_page().editButton().showView(!enable && itemSelected);
    gprs_config_view_page().toolBar().deleteButton().enableView(!enable && itemSelected);
    gprs_config_view_page().toolBar().duplicateButton().enableView(!enable && itemSelected);
    gprs_config_view_page().toolBar().createButton().enableView(!enable);
    gprs_config_view_page().applyButton().showView(enable && itemSelected);
    gprs_config_view_page().abortButton().showView(enable && itemSelected);
    gprs_config_view_page().testconn().showView(itemSelected);
    gprs_config_view_page().setschedule().showView(itemSelected);
  }
  
  /**
   * Switch the current view.
   * @param view type of view
   */
  private void switchView(String view) {
    gprs_config_view_page().gprs_config_view_file_page().showView(false);
    gprs_config_view_page().gprs_config_view_lan_page().showView(false);
    gprs_config_view_page().gprs_config_view_ftp_page().showView(false);
    gprs_config_view_page().gprs_config_view_htp_page().showView(false);
    if (view != null) {
      if (view.toUpperCase(Locale.ENGLISH).equals("FILE")) {
        gprs_config_view_page().gprs_config_view_file_page().showView(true);
      }
      else if (view.toUpperCase(Locale.ENGLISH).equals("LAN")) {
        gprs_config_view_page().gprs_config_view_lan_page().showView(true);
      }
      else if (view.toUpperCase(Locale.ENGLISH).equals("FTP")) {
        gprs_config_view_page().gprs_config_view_ftp_page().showView(true);
      }
      else if (view.toUpperCase(Locale.ENGLISH).equals("HTP") || 
          view.toUpperCase(Locale.ENGLISH).equals("HTTP")) {
        gprs_config_view_page().gprs_config_view_htp_page().showView(true);
      }
    }
  }
  
  private class ConnectionCheckerRunnable implements Runnable {
    private boolean m_result = false;
    private Boolean m_abort = new Boolean(false); 
    
    public void abort() {
      synchronized (m_abort) {
        m_abort = true;
      }
    }
    
    public void run() {
      // short delay before the check starts
      try {
        Thread.sleep(500);
      } catch (Exception ex) {
        logger.error(ex.getMessage());
      }
      try {
        DataNodeSetKey toCheck = readView(m_currentFileType);
        DataFileLoaderProperty propToCheck = new DataFileLoaderProperty("");
        DataGprsInfo gprsInfo = new DataGprsInfo("gprsInfo");
        propToCheck.gprs_info().addData(gprsInfo);
        propToCheck = writeDataInFileProperty(propToCheck, toCheck);
        IData currentTemplate = toCheck.getData(toCheck.getData("template_to_take").value());
        if (currentTemplate.value().equals("current")) {
          HashMap<Integer, IDataList> oldTemplate = m_oldTemplateMapping.get(m_currentProperty.key());
          if (oldTemplate == null) {
            // no stored mapping: take the columns and triggers of the current property
            propToCheck.setColumn_property(m_currentProperty.column_property());
            propToCheck.setPre_exe_trigger(m_currentProperty.pre_exe_trigger());
            propToCheck.setPre_row_trigger(m_currentProperty.pre_row_trigger());
            propToCheck.setPost_row_trigger(m_currentProperty.post_row_trigger());
            propToCheck.setPost_exe_trigger(m_currentProperty.post_exe_trigger());
          }
          else {
            propToCheck.setColumn_property(oldTemplate.get(TEMPLATE_COLUMNS));
            propToCheck.setPre_exe_trigger(oldTemplate.get(TEMPLATE_PRE_EXE_TRIGGER));
            propToCheck.setPre_row_trigger(oldTemplate.get(TEMPLATE_PRE_ROW_TRIGGER));
            propToCheck.setPost_row_trigger(oldTemplate.get(TEMPLATE_POST_ROW_TRIGGER));
            propToCheck.setPost_exe_trigger(oldTemplate.get(TEMPLATE_POST_EXE_TRIGGER));
          }
          
        }
        else {
          DataFileLoaderProperty templateProp = 
            (DataFileLoaderProperty)m_templates.getData(currentTemplate.value());
          propToCheck.setColumn_property(templateProp.column_property());
          propToCheck.setPre_exe_trigger(templateProp.pre_exe_trigger());
          propToCheck.setPre_row_trigger(templateProp.pre_row_trigger());
          propToCheck.setPost_row_trigger(templateProp.post_row_trigger());
          propToCheck.setPost_exe_trigger(templateProp.post_exe_trigger());
        }
        
        TaskMonitor tm = new TaskMonitor();
        RadioModuleImportMngr mngr = new RadioModuleImportMngr();
        int rmResult = mngr.testConnection(propToCheck, tm);
        int csiResult = mngr.testConnectionCSI(propToCheck, tm);
        boolean abort = false;
        synchronized (m_abort) {
          abort = m_abort;
        }
        if (abort == false) {
          if (rmResult < 0 && csiResult < 0) {
            SingletonIDialogManager.enableIsAlive(false);
            Vector<String> vec = new Vector<String>();
            DataMessage mssg = null;
            boolean goOn = true;
            do {
              mssg = (DataMessage)tm.receive();
              if (mssg != null && mssg.getMessageType() == DataMessage.ERROR) {
                goOn = false;
                vec.add((String)mssg.getMessageItem());
              }
            } while (mssg != null && goOn);
            SingletonIDialogManager.showError(SingletonIDataLanguage.getNative("radiomodule",
                "info.test_connection_title", "label"),
                SingletonIDataLanguage.getDynamic("radiomodule", 
                    "info.test_connection_failed", "label", vec));
          }
          else if (rmResult < 0) {
            SingletonIDialogManager.enableIsAlive(false);
            Vector<String> vec = new Vector<String>();  
            vec.add(String.valueOf(csiResult));
            SingletonIDialogManager.showInformation(SingletonIDataLanguage.getNative("radiomodule",
                "info.test_connection_title", "label"),
                SingletonIDataLanguage.getDynamic("radiomodule", 
                    "info.test_connection_success_RDC_only", "label", vec));
          }
          else if (csiResult < 0) {
            SingletonIDialogManager.enableIsAlive(false);
            Vector<String> vec = new Vector<String>();
            vec.add(String.valueOf(rmResult));
            SingletonIDialogManager.showInformation(SingletonIDataLanguage.getNative("radiomodule",
                "info.test_connection_title", "label"), 
                SingletonIDataLanguage.getDynamic("radiomodule", 
                    "info.test_connection_success", "label", vec));
          }
          else {
            SingletonIDialogManager.enableIsAlive(false);
            Vector<String> vec = new Vector<String>();
            vec.add(String.valueOf(rmResult));
            vec.add(String.valueOf(csiResult));
            SingletonIDialogManager.showInformation(SingletonIDataLanguage.getNative("radiomodule",
                "info.test_connection_title", "label"), 
                SingletonIDataLanguage.getDynamic("radiomodule", 
                    "info.test_connection_success_with_RDC", "label", vec));
          }
        }
      } catch (Exception e) {
        SingletonIDialogManager.enableIsAlive(false);
        Vector<String> vec = new Vector<String>();
        vec.add(e.getMessage());
        SingletonIDialogManager.showError(SingletonIDataLanguage.getNative("radiomodule",
            "info.test_connection_title", "label"), SingletonIDataLanguage.getDynamic("radiomodule", 
                "info.test_connection_failed", "label", vec));
      }
    }
    
    public boolean getResult() {
      return m_result;
    }
  }
  /**
   * Creator for the radio module configuration page.
   */ 
  public static class Creator implements IModulCreator
  {
    /** 
     * Class logger
     */
    static Logger logger = LoggerMngr.getLogger(Creator.class);
    
    /**
     * The modul config as datastruct.
     */
    IDataWizardPageConfig m_pageConfig = null;
    
    /**
     * The moduls id.
     */
    String id = "";
    
    /**
     * Standard constructor.
     * @param pageConfig The page config as datastruct.
     */
    public Creator(IDataWizardPageConfig pageConfig)
    {
      m_pageConfig = pageConfig;
      id = pageConfig.key();
    }
    
    /**
     * Standard constructor.
     */
    public Creator()
    {
    }
    
    /**
     * Returns the name of the modul to create.
     * @return The name of the modul.
     */
    public String getName()
    {
      return(ModulWizardPageRadioModuleConfig.class.getName());
    }
    
    /**
     * Returns the parameter id.
     * @return the parameter id.
     */
    public String getParamId()
    {
      return(id);
    }
    
    /**
     * Creates instance of the modul.
     * @param id The modul id.
     * @return Instance of the modul.
     */
    public IModul[] create(String id)
    {
        return (new IModul[] {new ModulWizardPageRadioModuleConfig(id, m_pageConfig)});
    }
  }
}
