/*
 * Runs one wizard page that lets the user pick a pocket file-converter configuration and, when
 * that entry uses a port, a COM port number. start sets the labels, a port range of 1 to 255 and a
 * select command on the pocket widget. showPage loads the configuration list from the file convert
 * manager into m_listModel and into the selection widget. select_pocket shows or hides the port
 * field for the picked entry, and finishWizard looks up the chosen entry, applies the port and
 * hands the entry back to the manager. setAllowedCmds must run before showPage, because showPage
 * sends the finish-allowed command.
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
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.data.extend.DataPocketFileConverterList;
import obnonix.file_converter.SingletonIFileConvertManager;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPagePocketSelectFileConverter
								extends ModulWizardPagePocketSelectFileConverterBase{

	  static Logger       logger = LoggerMngr.getLogger(ModulWizardPagePocketSelectFileConverter.class);


  	  private IDataWizardPageConfig m_pageConfig        = null;
	  
	  private DataNodeSetKey		m_mainSelect 		= null;
	  private IWizardLogicMngr		m_wizardLogic		= null;
	  
	  private CmdAktion	  			m_cmdFinishClick	= null;
	  private CmdAktion				m_cmdAbortClick		= null;
	  private CmdAktion				m_cmdNextClick		= null;
	  private CmdAktion				m_cmdPreviousClick	= null;
	  private CmdStartWizard			m_cmdRestartWizard	= null;
	  
	  private CmdAllowed	 		m_cmdFinishAllowed	= null;
	  private CmdAllowed  			m_cmdAbortAllowed	= null;
	  private CmdAllowed	 		m_cmdNextAllowed	= null;
	  private CmdAllowed 			m_cmdPreviousAllowed= null;

	  private Vector<DataLogMessage> m_logList			= null; 
	
    /**
     * Casts ele to IDataWizardPageConfig, so the list passed in must also be a page config or
     * construction throws ClassCastException. The wizard logic manager is fetched once here for
     * the user-config helpers.
     */
    ModulWizardPagePocketSelectFileConverter(String id, IDataList ele){
	  super(id, ele);
	  m_wizardLogic				= SingletonILogicManager.getWizardLogicMngr();
      m_pageConfig             = (IDataWizardPageConfig)ele;
    }

    
	//*****************************************************************************************************************************
    //* Methods of <i>IWizard</i> 
    //*****************************************************************************************************************************

    public void showPage(DataNodeSetKey mainSelect)
    {
      m_mainSelect							 = mainSelect;
      
      // m_listModel is the lookup table for select_pocket and finishWizard. Until this line runs
      // it is null, and their lookups end in their logging catch blocks.
      m_listModel			     			 = SingletonIFileConvertManager.getPocketConfig();
      DataStringDiscrete pocket_list         = SingletonIFileConvertManager.getPocketConfigDiscrete();
      
      pocket_select_page().select_pocket().setModel(pocket_list);
      
      // Enables Finish without forcing it. m_cmdFinishAllowed comes from setAllowedCmds and is
      // sent through the command server.
      setFinishAllowed(true, false);
    }

    public boolean isNextPossible()
    {
      return true;
    }

    public DataNodeSetKey nextPage()
    {
      // Next, Previous, Finish and Abort all return the node stored by showPage or
      // autoCompletePage.
      hidePage();
      return m_mainSelect; // FIXME: richtige Seite
    }

    public boolean isPreviousPossible()
    {
      return true;
    }

    public DataNodeSetKey previousPage()
    {

      hidePage();
      return m_mainSelect; // FIXME: richtige Seite
    }

    public boolean isFinishPossible()
    {
      return true;
    }

    public DataNodeSetKey finishWizard()
    {
    	try{
    		// The widget's value() is used as the key into m_listModel's items, and the port is
    		// read from the port field's integer model.
    		DataStringDiscrete selectPocket = (DataStringDiscrete)pocket_select_page().select_pocket().getModel();
    		DataInt selectPort	= (DataInt)pocket_select_page().com_port().getModel();
    		DataPocketFileConverterItem item = (DataPocketFileConverterItem)m_listModel.items().getData(selectPocket.value());
    		// The port is written only to entries that have one; other entries keep their stored
    		// port.
    		if (item.has_port()){
        		item.setPort(selectPort.getValue());
    		}
    	    SingletonIFileConvertManager.setChoosenPocketConfig(item);
    	}catch(Throwable tr){
  	      logger.error("Could not finish wizard: "+tr.getMessage());
  	    }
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
   * Auto-completion is never offered, so autoCompletePage only records the main selection.
   */
  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    return false;
  }

  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    m_mainSelect                            = mainSelect;
    return;
  }

  public void setClickCmds(CmdAktion					cmdFinishClick,
		  				   CmdAktion					cmdAbortClick,
		  				   CmdAktion					cmdNextClick,
		  				   CmdAktion					cmdPreviousClick,
		  				   obnonix.cmd.CmdStartWizard cmdRestartWizard){
	  m_cmdFinishClick		   = cmdFinishClick;
	  m_cmdAbortClick		   = cmdAbortClick;
	  m_cmdNextClick		   = cmdNextClick;
	  m_cmdPreviousClick	   = cmdPreviousClick;	  
	  m_cmdRestartWizard	   = cmdRestartWizard;  
  }
  
  public void setAllowedCmds(	CmdAllowed	cmdFinishAllowed,
		  						CmdAllowed	cmdAbortAllowed,
		  						CmdAllowed	cmdNextAllowed,
		  						CmdAllowed 	cmdPreviousAllowed){
    m_cmdFinishAllowed		= cmdFinishAllowed;
	m_cmdAbortAllowed		= cmdAbortAllowed;
	m_cmdNextAllowed 		= cmdNextAllowed; 
	m_cmdPreviousAllowed	= cmdPreviousAllowed;
  }
  
  public void setActivityLogList(Vector<DataLogMessage> logList){
	  m_logList				= logList;
  }
  
  public Vector<DataLogMessage> getActivityLogList(){
	  return m_logList;
  }
  
  private void saveUserConfig(IData data){
	// Saves under the section "wizard" with a key built from the page config. For example, class
	// name Foo and title Bar give Foo_Bar, so two pages with the same class name and title share
	// saved data.
	m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
  }
  
  private IData loadUserConfig(String key){
	return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
  }
  
  /**
   * Each set*Allowed helper fills one stored command object and dispatches it. These objects are
   * null until setAllowedCmds is called.
   */
  private void setFinishAllowed(boolean allowed, boolean forced){
	m_cmdFinishAllowed.setAllowed(allowed);
	m_cmdFinishAllowed.setForce(forced);
	SingletonICmdServer.doCmd(m_cmdFinishAllowed);
  }
  
  private void setAbortAllowed(boolean allowed, boolean forced){
	m_cmdAbortAllowed.setAllowed(allowed);
	m_cmdAbortAllowed.setForce(forced);
	SingletonICmdServer.doCmd(m_cmdAbortAllowed);
  }
  
  private void setNextAllowed(boolean allowed, boolean forced){
	m_cmdNextAllowed.setAllowed(allowed);
	m_cmdNextAllowed.setForce(forced);
	SingletonICmdServer.doCmd(m_cmdNextAllowed);
  }
  
  private void setPreviousAllowed(boolean allowed, boolean forced){
	m_cmdPreviousAllowed.setAllowed(allowed);
	m_cmdPreviousAllowed.setForce(forced);
	SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
  }

  DataPocketFileConverterList m_listModel  = null;
  
  public boolean select_pocket(IUser user, CmdAktion cmd)
  {
	// Stays true even when the lookup fails; the error only goes to the log.
	boolean result = true;
	try{
		// cmd.abfrage() is the key of the picked entry. The port label and field are shown only
		// when that entry has a port, and the field's model is replaced with the entry's stored
		// port.
		DataPocketFileConverterItem item = (DataPocketFileConverterItem)m_listModel.items().getData(cmd.abfrage());
		pocket_select_page().com_port_label().showView(item.has_port());
		pocket_select_page().com_port().showView(item.has_port());
		pocket_select_page().com_port().setModel(DataInt.create("pocket.select_port", item.port()));
	}catch(Throwable tr){
      logger.error("Could not select pocket, maybe the configuration is corrupt: "+tr.getMessage());
    }
    return result;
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

    pocket_select_page().select_pocket_label().setModel(new DataVoid("pocket.select_pocket"));
    
    pocket_select_page().com_port_label().setModel(new DataVoid("pocket.select_port"));
    // Limits the COM port field to the range 1 through 255.
    pocket_select_page().com_port().setStart(DataInt.create("start", 1));
    pocket_select_page().com_port().setEnd(DataInt.create("end", 255));

    
    pocket_select_page().select_pocket().setTransByKeyOnly(DataBoolean.create(true));
    // Registers, for the widget's select events, a CmdAktion that targets this module with
    // cmd_select_pocket.
    pocket_select_page().select_pocket().setCmdSelect(new CmdAktion("select",this,cmd_select_pocket));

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
   * Fallback for any command the module does not handle: it logs the command's class and returns
   * false.
   */
  public boolean handler_default(IUser user, ICmd cmd){
	  try{
	        boolean error_flag = true;

	        if (error_flag)     logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
      }catch(Throwable tr){              
      }
	  return false; 
  }

  public static class Creator implements IModulCreator {
    static Logger       logger = LoggerMngr.getLogger(Creator.class);

    IDataWizardPageConfig m_pageConfig             = null;
    String                 id            = "";

    /**
     * Takes the page id from pageConfig.key(), and getParamId returns it.
     */
    public Creator(IDataWizardPageConfig pageConfig){               super(); m_pageConfig = pageConfig; id=pageConfig.key();}

    /**
     * Leaves m_pageConfig null and id at its initial value.
     */
    public Creator(){super(); }

    public String getName(){ return ModulWizardPagePocketSelectFileConverter.class.getName(); }
    public String getParamId(){ return id; }

    public IModul[] create(String id) {
      // Each call builds one new page module, and all of them share the same page config.
      return new IModul[]{new ModulWizardPagePocketSelectFileConverter(id, m_pageConfig)};
    }
  }
}
