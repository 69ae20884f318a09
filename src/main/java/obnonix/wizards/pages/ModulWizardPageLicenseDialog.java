/*
 * Wizard page that shows license data: the serial number, maximum counts of meters, users and
 * mobile devices, the license holder and the active features. start() fills each label and value
 * view of the license box with a DataVoid model, taking the values from FeatureMngr and
 * LicenseHandler. Every navigation action returns the key last given to showPage or
 * autoCompletePage, so the page changes no selection. The wizard hands in click and allowed
 * commands through the setters; the private set*Allowed helpers change those shared command
 * objects and send them through the command server, so setAllowedCmds must come before them.
 */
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
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.license.LicenseHandler;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;


public class ModulWizardPageLicenseDialog extends ModulWizardPageLicenseDialogBase
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageLicenseDialog.class);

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


  ModulWizardPageLicenseDialog(String id, IDataList ele)
  {
    super(id, ele);
    m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    // The page config list must also implement IDataWizardPageConfig, or this cast throws a
    // ClassCastException.
    m_pageConfig = (IDataWizardPageConfig)ele;
  }

  public void showPage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
  }

  public boolean isNextPossible() { return true; }
  /**
   * The next, previous, finish and abort actions all return the stored selection key unchanged, so
   * until showPage or autoCompletePage is called they return null.
   */
  public DataNodeSetKey nextPage()
  {
    hidePage();
    return m_mainSelect;
  }

  public boolean isPreviousPossible() { return true; }
  public DataNodeSetKey previousPage()
  {
    hidePage();
    return m_mainSelect;
  }

  public boolean isFinishPossible() { return true; }
  public DataNodeSetKey finishWizard()
  {
    hidePage();
    return m_mainSelect;
  }
  public boolean refreshAfterFinish() { return false; }

  public boolean isAbortPossible() { return true; }
  public DataNodeSetKey abortWizard()
  {
    hidePage();
    return m_mainSelect;
  }


  private void hidePage()
  {
  }

  /**
   * Returning false means the wizard cannot skip this page by auto-completing it.
   */
  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    return false;
  }

  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
  }


  public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
  {
    m_cmdFinishClick = cmdFinishClick;
    m_cmdAbortClick = cmdAbortClick;
    m_cmdNextClick = cmdNextClick;
    m_cmdPreviousClick = cmdPreviousClick;
    m_cmdRestartWizard = cmdRestartWizard;
  }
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

  public Vector<DataLogMessage> getActivityLogList()
  {
    return m_logList;
  }



  /**
   * User settings are stored under the "wizard" section with a key built from the page's class
   * name and title, for example class "X" and title "License" give "X_License".
   */
  private void saveUserConfig(IData data)
  {
    m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
  }

  private IData loadUserConfig(String key)
  {
    return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
  }

  /**
   * The command object passed to setAllowedCmds is changed in place and then sent, so whoever
   * holds that object sees the new flags; before setAllowedCmds it is null and this throws a
   * NullPointerException.
   */
  private void setFinishAllowed(boolean bAllowed, boolean bForce)
  {
    m_cmdFinishAllowed.setAllowed(bAllowed);
    m_cmdFinishAllowed.setForce(bForce);
    SingletonICmdServer.doCmd(m_cmdFinishAllowed);
  }

  private void setAbortAllowed(boolean bAllowed, boolean bForce)
  {
    m_cmdAbortAllowed.setAllowed(bAllowed);
    m_cmdAbortAllowed.setForce(bForce);
    SingletonICmdServer.doCmd(m_cmdAbortAllowed);
  }

  private void setNextAllowed(boolean bAllowed, boolean bForce)
  {
    m_cmdNextAllowed.setAllowed(bAllowed);
    m_cmdNextAllowed.setForce(bForce);
    SingletonICmdServer.doCmd(m_cmdNextAllowed);
  }

  private void setPreviousAllowed(boolean bAllowed, boolean bForce)
  {
    m_cmdPreviousAllowed.setAllowed(bAllowed);
    m_cmdPreviousAllowed.setForce(bForce);
    SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
  }


  @Override
  public void init()
  {
    super.init();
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

    // Each label gets a DataVoid that carries only a text key, while the matching value view gets
    // a DataVoid with the same key whose calculated label holds the real value.
    license_box().serialNumberLabel().setModel(new DataVoid("wizard.license"));

    DataVoid serialNumber = new DataVoid("wizard.license");
    serialNumber.setCalcLabel(FeatureMngr.getSerialNumber());
    license_box().serialNumber().setModel(serialNumber);

    license_box().maxMetersLabel().setModel(new DataVoid("wizard.meters"));

    DataVoid maxMeter = new DataVoid("wizard.meters");
    maxMeter.setCalcLabel(String.valueOf(FeatureMngr.getMaxMeter()));
    license_box().maxMeters().setModel(maxMeter);


    license_box().maxUserLabel().setModel(new DataVoid("wizard.users"));

    DataVoid maxUser = new DataVoid("wizard.users");
    maxUser.setCalcLabel(String.valueOf(FeatureMngr.getMaxUser()));
    license_box().maxUser().setModel(maxUser);

    license_box().maxMobileDevicesLabel().setModel(new DataVoid("wizard.mobiledevices"));
    DataVoid maxMobileDevices = new DataVoid("wizard.mobiledevices");
    maxMobileDevices.setCalcLabel(String.valueOf(FeatureMngr.getMaxMobileDevices()));
    license_box().maxMobileDevices().setModel(maxMobileDevices);


    license_box().licensedToLabel().setModel(new DataVoid("wizard.license_owner"));

    DataVoid licensedTo = new DataVoid("wizard.license_owner");
    // A missing customer or the literal string "null" is shown as "-".
    licensedTo.setCalcLabel(((LicenseHandler.customer == null) || (LicenseHandler.customer.equals("null")) ? "-" : LicenseHandler.customer));
    license_box().licensedTo().setModel(licensedTo);


    license_box().activeFeaturesLabel().setModel(new DataVoid("wizard.features"));

    Vector<String> allowedFeatures = FeatureMngr.getAllowedFeatures();

    DataNodeList featureNList = new DataNodeList("wizard.features");
    // Each allowed feature except "hydroradio_system" becomes one list entry keyed
    // "feature.<name>", so ["a", "hydroradio_system"] gives one entry, "feature.a".
    for(String feature : allowedFeatures)
    {
      if (feature.equals("hydroradio_system"))
        continue;
      DataVoid voidFeature = new DataVoid("feature." + feature);
      featureNList.addData(voidFeature);
    }
    license_box().activeFeatures().setModel(featureNList);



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

  @Override
  public boolean handler_default(IUser user, ICmd cmd)
  {
    try
    {
      // The flag is always true, so every command reaching this page is logged as unknown to the
      // module and false is returned; any Throwable thrown while logging is swallowed.
      boolean error_flag = true;

      if (error_flag)
        logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
    }catch (Throwable e)
    {
    }
    return false;

  }


  /**
   * Makes page instances for the module system: the config-based constructor takes its parameter
   * id from the config key, while the no-argument one leaves the id "" and the config null.
   */
  public static class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);

    IDataWizardPageConfig m_pageConfig = null;
    String id = "";

    public Creator(IDataWizardPageConfig pageConfig)
    {
      m_pageConfig = pageConfig;
      this.id = pageConfig.key();
    }

    public Creator()
    {
    }


    public String getName()
    {
      // The creator is named by the page class's fully qualified name.
      return ModulWizardPageLicenseDialog.class.getName();
    }

    public String getParamId()
    {
      return id;
    }



    public IModul[] create(String id)
    {
      // Each call returns a one-element array with a new page that shares this creator's config.
      return new IModul[] { new ModulWizardPageLicenseDialog(id, m_pageConfig) };
    }
  }



}
