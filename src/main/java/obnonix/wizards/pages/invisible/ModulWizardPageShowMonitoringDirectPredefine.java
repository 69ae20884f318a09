/*
 * Wizard page with no input of its own. When asked whether it can auto-complete, it reads the
 * meter number set and the predefine name from the main selection. It then asks the chart manager
 * for a predefined monitoring chart configuration and passes each chart window of that
 * configuration to showChartWindowDirect. Every navigation check answers true, and each navigation
 * step returns the selection stored by showPage or autoCompletePage. Click and allowed commands
 * are injected through setters, and every command routed to the module is logged as unknown.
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

public class ModulWizardPageShowMonitoringDirectPredefine 
             extends ModulWizardPageShowMonitoringDirectPredefineBase
{
 static Logger logger = LoggerMngr.getLogger( ModulWizardPageShowMonitoringDirectPredefine.class );

 
 /**
  * The constructor's config list, cast to the page config type; its class name and title form the
  * key under which user settings are stored.
  */
 private IDataWizardPageConfig m_pageConfig = null;
 /**
  * Last selection passed to showPage or autoCompletePage; null until one of them runs.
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
 
 ModulWizardPageShowMonitoringDirectPredefine( String id, IDataList ele )
 {
  super( id, ele );
  m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
  // The config list must implement IDataWizardPageConfig, otherwise this cast throws
  // ClassCastException while the module is built.
  m_pageConfig = (IDataWizardPageConfig)ele;
 }

 public void showPage( DataNodeSetKey mainSelect )
 {
  m_mainSelect = mainSelect;
 }
  
 public boolean isNextPossible()
 {
  return true;  
 }
 /**
  * Like previousPage, finishWizard and abortWizard, this calls hidePage, which has an empty body,
  * and returns the stored selection unchanged.
  */
 public DataNodeSetKey nextPage()
 {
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
  return true;  
 }
 public DataNodeSetKey finishWizard()
 {
  hidePage();
  return m_mainSelect;
 }
 public boolean refreshAfterFinish()
 {
  return false;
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
 }

 /**
  * Opens the charts as a side effect and returns true whether or not a chart map was found, so the
  * page always reports itself as auto-completable.
  */
 public boolean canAutoCompletePage( DataNodeSetKey mainSelect )
 {
  // The meter_number entry is cast to a node set, and the key of each child becomes one meter
  // number.
  DataNodeSetKey meterNumbers = (DataNodeSetKey)mainSelect.getData( "meter_number" );
  String predefined = mainSelect.getData( "predefine" ).value();
  
  // A set, so duplicate keys collapse: children keyed A, B, A give {A, B}.
  HashSet<String> meter_number = new HashSet<String>();
  
  Object[] meterArr = meterNumbers.toArray();
  for( int i = 0; i < meterArr.length; i++ )
  {
   meter_number.add( ((IData)meterArr[i]).key() );
  }
  
  // Looks up the chart configuration for the predefine name and the meter set; a null result skips
  // opening windows.
  DataChartConfigMap map = SingletonIChartManager.getMonitoringPredefined( predefined, meter_number );
  if( map != null )
  {
   Object[] windowArr = map.chart_windows().toArray();
   for( int i = 0; i < windowArr.length; i++ )
   {
    DataChartConfigWindow windowConfig = (DataChartConfigWindow)windowArr[i];
    // Windows are shown one after another, in the order toArray returns them.
    SingletonIChartManager.showChartWindowDirect( windowConfig );
   }
   return true;
  }
  
  return true;
 }
 
 /**
  * Only stores the selection; charts are opened in canAutoCompletePage, not here.
  */
 public void autoCompletePage( DataNodeSetKey mainSelect )
 {
  m_mainSelect = mainSelect;
  
  
 }

 
 
 
 public void setClickCmds( CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard )
 {
  m_cmdFinishClick = cmdFinishClick;
  m_cmdAbortClick = cmdAbortClick;
  m_cmdNextClick = cmdNextClick;
  m_cmdPreviousClick = cmdPreviousClick;
  m_cmdRestartWizard = cmdRestartWizard;
 }

 /**
  * Must run before any setXAllowed helper, because those call methods on these commands without a
  * null check.
  */
 public void setAllowedCmds( CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed )
 {
  m_cmdFinishAllowed = cmdFinishAllowed;
  m_cmdAbortAllowed = cmdAbortAllowed;
  m_cmdNextAllowed = cmdNextAllowed;
  m_cmdPreviousAllowed = cmdPreviousAllowed;
 }

 public void setActivityLogList( Vector<DataLogMessage> logList )
 {
  m_logList = logList;
 }

 public Vector<DataLogMessage> getActivityLogList()
 {
  return m_logList;
 }
 
 
 
 /**
  * Stores the data under category "wizard" and key class_name + "_" + title; class name Page and
  * title Show give Page_Show, so pages with equal class name and title share settings.
  */
 private void saveUserConfig( IData data )
 {
  m_wizardLogic.saveUserConfig( "wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data );
 }

 private IData loadUserConfig( String key )
 {
  return m_wizardLogic.loadUserConfig( "wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key );
 }
 
 
 
 
 
 /**
  * Sets both flags on the one stored command object and dispatches it through the command server;
  * the same object is reused on every call.
  */
 private void setFinishAllowed( boolean allowed, boolean forced )
 {
  m_cmdFinishAllowed.setAllowed( allowed );
  m_cmdFinishAllowed.setForce( forced );
  SingletonICmdServer.doCmd( m_cmdFinishAllowed );
 }

 private void setAbortAllowed( boolean allowed, boolean forced )
 {
  m_cmdAbortAllowed.setAllowed( allowed );
  m_cmdAbortAllowed.setForce( forced );
  SingletonICmdServer.doCmd( m_cmdAbortAllowed );
 }

 private void setNextAllowed( boolean allowed, boolean forced )
 {
  m_cmdNextAllowed.setAllowed( allowed );
  m_cmdNextAllowed.setForce( forced );
  SingletonICmdServer.doCmd( m_cmdNextAllowed );
 }

 private void setPreviousAllowed( boolean allowed, boolean forced )
 {
  m_cmdPreviousAllowed.setAllowed( allowed );
  m_cmdPreviousAllowed.setForce( forced );
  SingletonICmdServer.doCmd( m_cmdPreviousAllowed );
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
 

 /**
  * error_flag is always true, so every command reaching this module is logged as unknown, anything
  * thrown while logging is swallowed, and the result is false for all commands.
  */
 @Override
 public boolean handler_default( IUser user, ICmd cmd )
 {
  try {
   boolean error_flag = true;

   if( error_flag )
    logger.error( "CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt" );
   
  } catch( Throwable t ) { }

  return false;
 }

 

 
 
 /**
  * Factory for one page configuration: getParamId returns that config's key, and create builds a
  * single module with the given id and the stored config.
  */
 public static class Creator implements IModulCreator
 {
  static Logger logger = LoggerMngr.getLogger( Creator.class );

  IDataWizardPageConfig m_pageConfig = null;
  String id = "";

  public Creator( IDataWizardPageConfig pageConfig )
  {
   m_pageConfig = pageConfig;
   
   id = pageConfig.key();
  }

  /**
   * Leaves the config null and the id empty, so create then builds modules with a null page
   * config.
   */
  public Creator()
  {
  }

  public String getName()
  {
   return ModulWizardPageShowMonitoringDirectPredefine.class.getName();
  }
  
  public String getParamId()
  {
   return id;
  }
  
  /**
   * Uses the id argument, not the stored config key, as the module id.
   */
  public IModul[] create( String id )
  {
   return new IModul[] { new ModulWizardPageShowMonitoringDirectPredefine( id, m_pageConfig ) };
  }
 }
}
