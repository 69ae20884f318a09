/*
 * Runs a wizard page in which the user edits tour metainfo, then saves it and links the tour to
 * the positioned metainfo from a table's measurement-tag selection. Creator builds the page from
 * its config. showPage loads existing or newly generated metainfo into the editor. isNextPossible
 * and isFinishPossible check the edit by a trial save that is always rolled back. nextPage and
 * finishWizard save for real through createTourWithMeters, then hide the page. setAllowedCmds must
 * run before showPage, because showPage dispatches the Finish-allowed command. On success, the
 * tour selection and a "tour_metainfo" wrapper are added to the shared DataNodeSetKey, which every
 * navigation method returns.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.models.ViewPanelModel;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageTourFromTable extends ModulWizardPageTourFromTableBase
{
static Logger logger = LoggerMngr.getLogger(ModulWizardPageTourFromTable.class);

/**
 * The same object the constructor receives as an IDataList, cast to the page-config type; its
 * add_config key selects the measurement-tag selection used in two places.
 */
private IDataWizardPageConfig m_pageConfig = null;

private DataVoid m_model = null;
/**
 * Set by showPage or autoCompletePage; the navigation methods add data to it and return it to the
 * wizard.
 */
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
 * Takes the wizard logic manager from the singleton and the model from the config's add_config
 * inner value; ele must be an IDataWizardPageConfig, or the cast fails.
 */
ModulWizardPageTourFromTable(String id, IDataList ele)
{
  super(id, ele);
                                                                                         
  m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
  m_pageConfig = (IDataWizardPageConfig)ele;
  m_model = (DataVoid)m_pageConfig.add_config().inner();                                           
}


  public void showPage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
    this.new_metainfo_page().showView(true);
    DataWrapper wrappi = (DataWrapper)m_mainSelect.getData("tour_metainfo"); /* DATA wir erben von ihm */

    // A wrapper that is missing, or one holding no inner data, both count as no metainfo yet, so a
    // new one is generated and later saved by create instead of update.
    if ((wrappi == null) || (wrappi.inner() == null))
    {/* Metainfos neu erzeugen */
      this.new_metainfo_page().editor().setModel(m_wizardLogic.generateMetaInfo("tour"));
      m_isNewMetainfo = true;
    }
    else
    {/* Metainfos aus Auswahl holen */
      this.new_metainfo_page().editor().setModel(wrappi.inner());
      m_isNewMetainfo = false;
    }
    this.new_metainfo_page().editor().update();
    // Enables Finish without forcing it; m_cmdFinishAllowed must already be set by setAllowedCmds.
    setFinishAllowed(true, false);
  }


  /**
   * Next and Finish both rely on a trial save of the metainfo; Finish also needs selected meters.
   */
  public boolean isNextPossible()
  {
    // The trial save in isTourOk must succeed before Next is offered.
    return isTourOk();
  }


  public DataNodeSetKey nextPage()
  {
    // The result of createTourWithMeters is not checked here, so the page is hidden and the
    // selection returned even when saving or assigning fails.
    createTourWithMeters();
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


  public boolean isFinishPossible()
  {
    // Looks up the selection with the same add_config key that createTourWithMeters later uses, so
    // Finish is only offered when that selection exists.
    return isTourOk() && SingletonISelection.getMeasTagSelection(m_pageConfig.add_config().inner().key()) != null;
  }


  public DataNodeSetKey finishWizard()
  {
    createTourWithMeters();
    hidePage();
    return m_mainSelect;
  }


  public boolean refreshAfterFinish()
  {
    return true;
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
    this.new_metainfo_page().showView(false);
  }


  /**
   * Returns false, so this page always has to be shown; autoCompletePage only stores the
   * selection.
   */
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


  public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, 
                           CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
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
    // Settings are stored per page under "wizard" and the key class_name + "_" + title; for
    // example, class "P" with title "Tour" gives "P_Tour". loadUserConfig reads from the same key.
    m_wizardLogic.saveUserConfig("wizard",
                                 m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
  }


  private IData loadUserConfig(String key)
  {
    return m_wizardLogic.loadUserConfig("wizard",
                                 m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
  }


  /**
   * Sets the allowed and force flags on the stored command, then dispatches it through the command
   * server; the other three setters follow the same pattern with their own commands.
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
    // Gives the metainfo editor the "form_wizard" theme each time the module starts.
    this.new_metainfo_page().editor().setTheme(DataString.create("theme", "form_wizard"));
    
  }

  public void stop()
  {
    super.stop();
  }

  public void idle()
  {
    super.idle();
  }

  /**
   * Logs every command it receives as unknown to the module and returns false; any Throwable
   * thrown while logging is caught and dropped.
   */
  public boolean handler_default(IUser user, ICmd cmd)
   {
     try
     {

         boolean error_flag=true;
         if (error_flag)
           ModulWizardPageTourFromTable.logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");

     }
     catch(Throwable err)
     {
     }

     return false;
   }


   /**
    * Set in showPage, this flag picks create or update in both isTourOk and createTourWithMeters.
    */
   boolean m_isNewMetainfo = false;
   IDataMetaInfo m_currentMetainfo = null;

   /**
    * Works as a validity check and does not persist anything: it runs the same create or update as
    * the real save inside a transaction, then rolls that transaction back.
    */
   boolean isTourOk()
   {
     boolean metainfoSaved = false;

     m_wizardLogic.startTransaction();
    { 
     ViewPanelModel m = (ViewPanelModel)this.new_metainfo_page().editor().getModel();

     IDataList newMetainfo = m.getInnerObj();

     if (m_isNewMetainfo)
     {
       // After a successful trial create, storage_id is reset to 0, because the rollback below
       // undoes the create and createTourWithMeters will create the metainfo again.
       metainfoSaved = !m_wizardLogic.createMetaInfo((IDataMetaInfo)newMetainfo).hasError();
       ((IDataMetaInfo)newMetainfo).setStorage_id(0L);
     }
     else
     {
       metainfoSaved = !m_wizardLogic.updateMetaInfo((IDataMetaInfo)newMetainfo).hasError();
     }
     
     // Puts the edited object back into the editor and refreshes it, so the view shows it after
     // the trial save.
     this.new_metainfo_page().editor().setModel(newMetainfo);
     this.new_metainfo_page().editor().update();
    }
    // The rollback runs on both the success and the failure path, so only the boolean result
    // survives the check.
    m_wizardLogic.rollbackTransaction();

    return metainfoSaved;
   }

   /**
    * Returns true only when three things hold: the metainfo saves, a tree selection exists, and
    * the measurement-tag selection exists. Each of the two missing-selection cases is logged and
    * returns false.
    */
   boolean createTourWithMeters()
   {
     ViewPanelModel m = (ViewPanelModel)this.new_metainfo_page().editor().getModel();

     IDataList newMetainfo = m.getInnerObj();

     boolean metainfoSaved = false;
     if (m_isNewMetainfo)
     {
       metainfoSaved = !m_wizardLogic.createMetaInfo((IDataMetaInfo)newMetainfo).hasError();
     }
     else
     {
       metainfoSaved = !m_wizardLogic.updateMetaInfo((IDataMetaInfo)newMetainfo).hasError();
     }

     if (metainfoSaved)
     { /* Jetzt noch positionierte Messtagnamen anlegen */


        DataProxyTree p = (DataProxyTree)SingletonISelection.getTreeSelection().getData(0);
        // The tour selection filters on tour.storage_id equal to the saved metainfo's storage_id,
        // so it depends on the create or update above having set that value.
        if (p != null)
        { /* assign positions */
          
          /* Prepare Selection for this assignment (Exact Equal here) */
          DataMeasTagSelection tSel = new DataMeasTagSelection("tour.preselect", DataSQLFilterFactory.compareFieldToValue("tour", "storage_id", "=", newMetainfo.getData("storage_id")), "tour");

          // Uses the same key as isFinishPossible, so Finish has already confirmed this selection
          // exists; Next has not.
          DataMeasTagSelection metaSel = SingletonISelection.getMeasTagSelection(m_pageConfig.add_config().inner().key());
          if (metaSel != null)
          {
            m_wizardLogic.assignPositionedMetaInfo(metaSel, "meter", tSel, "tour", null);
            // Adds the tour selection and then a "tour_metainfo" wrapper around the saved object;
            // showPage reads that wrapper key, so a later visit edits this metainfo by update.
            m_mainSelect.addData(tSel);
            DataWrapper wrappi = new DataWrapper("tour_metainfo");
            wrappi.set(newMetainfo);
            m_mainSelect.addData(wrappi);
            return true;
          }
          else
          {
            logger.error("This table does not contain metainfos in it\u00b4s rows");
            return false;
          }
        }
        else
        {
          logger.error("No tree selection.");
          return false;
        }

     }

     // Reached only when saving fails: the edited object is put back into the editor and the page
     // is refreshed.
     this.new_metainfo_page().editor().setModel(newMetainfo);
     this.new_metainfo_page().update();
     return false;
   }
   

/**
 * Builds one page module for each create call, using the page config it was given and the config's
 * key as its parameter id.
 */
public static class Creator implements IModulCreator 
{
  static Logger logger = LoggerMngr.getLogger(Creator.class);

  IDataWizardPageConfig m_pageConfig = null;
  String id = "";

  public Creator(IDataWizardPageConfig pageConfig)
  {
    m_pageConfig = pageConfig;
    id = pageConfig.key();
  }

  /**
   * Leaves m_pageConfig null and the id empty; create then passes null to the page constructor,
   * which calls add_config on it.
   */
  public Creator()
  {
  }

  public String getName()
  {
    return ModulWizardPageTourFromTable.class.getName();
  }

  public String getParamId()
  {
    return id;
  }

  public IModul[] create(String _id)
  {
    return new IModul[] {new ModulWizardPageTourFromTable(_id, m_pageConfig)};
  }

}


}
