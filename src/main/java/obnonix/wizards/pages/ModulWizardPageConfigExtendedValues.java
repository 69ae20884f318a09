/*
 * A wizard page that lists the extended values of the group named in the main selection, lets the
 * user remove selected entries and, on finish, stores the remaining keys back for that group.
 * start wires the list widget's selection to extendedSelect and the delete button to delete.
 * showPage then builds the list model. extendedSelect records the current selection, delete
 * removes matching entries from the model, and finishWizard reads the model. The shared state is
 * the list model, the selection and the finish-allowed command, which must be supplied through
 * setAllowedCmds before showPage runs.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.extended.SingletonIExtendMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageConfigExtendedValues extends ModulWizardPageConfigExtendedValuesBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigExtendedValues.class);

	private IDataWizardPageConfig		m_pageConfig = null; 
	private DataNodeSetKey 				m_mainSelect = null;
	private IWizardLogicMngr 			m_wizardLogic = null;
	private CmdAktion					m_cmdFinishClick = null;
	private CmdAktion					m_cmdAbortClick = null;
	private CmdAktion					m_cmdNextClick = null;
	private CmdAktion					m_cmdPreviousClick = null;
	private CmdStartWizard				m_cmdRestartWizard = null;
	private CmdAllowed					m_cmdFinishAllowed = null;
	private CmdAllowed					m_cmdAbortAllowed = null;
	private CmdAllowed					m_cmdNextAllowed = null;
	private CmdAllowed					m_cmdPreviousAllowed = null;
	private Vector<DataLogMessage>		m_logList = null;
	
	/**
	 * Built anew by showPage, edited by delete and read by finishWizard; entries use the value
	 * string as both key and value.
	 */
	DataNodeList m_extendedListModel = null;
	String m_extendGroup = null;
	/**
	 * The latest selection from the list widget; delete reads it, so a selection must have arrived
	 * before delete runs.
	 */
	DataNodeList m_currentExtendedSelection = null;

	/**
	 * ele is cast to IDataWizardPageConfig, so it must implement that interface; its class name
	 * and title later form the user-config key.
	 */
	ModulWizardPageConfigExtendedValues(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
	}

	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect; 
		// The group name comes from the main selection's "extended_group" entry.
		m_extendGroup = m_mainSelect.getData("extended_group").value();  
		
		// A fresh model on each show means deletions not finished earlier are dropped.
		m_extendedListModel = new DataNodeList("wizard.extended_values_list");
		if(m_extendGroup != null && !m_extendGroup.isEmpty()) {
			Set exts = SingletonIExtendMngr.getExtendedValues(m_extendGroup); 
			for(Iterator<String> iter = exts.iterator(); iter.hasNext();) {
				String ext = iter.next();
				// Empty strings are skipped, so they never appear in the list or in the set stored
				// by finishWizard.
				if(!ext.isEmpty()) {
					DataString item = DataString.create(ext, ext);
					m_extendedListModel.addData(item);
				}
			}
			// The widget gets the model only when a group name is present.
			this.config_extended_values_page().actual_extended().setModel(m_extendedListModel);
			this.config_extended_values_page().actual_extended().update();
		}
		// Delete stays disabled until something is selected, and finish stays disabled (not
		// forced) until a deletion happens.
		config_extended_values_page().delete().enableView(false);
		setFinishAllowed(false,false); 
	}

	public boolean isNextPossible() {
		return true;
	}

	/**
	 * Navigation returns the main selection unchanged; hidePage has no body.
	 */
	public DataNodeSetKey nextPage() {
		hidePage();
		return m_mainSelect;
	}

	public boolean isPreviousPossible() {
		return true;
	}

	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	public boolean isFinishPossible() {
		return true;
	}

	public DataNodeSetKey finishWizard() {
		// A HashSet collapses duplicate keys; e.g. a list holding "a" and "b" yields {a, b}, which
		// is passed as the group's new values.
		HashSet set = new HashSet();
		Object[] arr = m_extendedListModel.toArray();
		for(int i = 0; i < arr.length; i++) {
			IData e = (IData)arr[i];
			set.add(e.key()); 		
		}
		SingletonIExtendMngr.setExtendedValues(m_extendGroup, set);
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Returning false signals that no refresh is requested after finishing.
	 */
	public boolean refreshAfterFinish() {
		return false;
	}

	public boolean isAbortPossible() {
		return true;
	}

	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}

	private void hidePage() {
	}


	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	/**
	 * Only the selection is stored, since canAutoCompletePage always reports false.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;

	}

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * Settings go under category "wizard" with a key of class name, "_" and title; e.g. class "X"
	 * and title "Y" give "X_Y".
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(), data); 
	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}

	/**
	 * One command object is reused, so each call overwrites its flags before sending it through
	 * the command server.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}



	
	@Override
	public boolean extendedSelect(IUser user, CmdSelection cmd) {
		boolean result = true;
		// Each selection replaces the previous one; delete is enabled only while it holds at least
		// one entry.
		m_currentExtendedSelection = cmd.selection();
		if(m_currentExtendedSelection.size()>0) {
			this.config_extended_values_page().delete().enableView(true);
		} else {	
			this.config_extended_values_page().delete().enableView(false);
		}
		return result;
	}

	
	@Override
	public boolean delete(IUser user, CmdAktion cmd) {
		boolean result = true;
		// Both collections are copied to arrays first, so removing from the model does not disturb
		// the loops. Entries match by key, and only the first match per selected item is removed;
		// e.g. list a, b, c with selection b leaves a, c.
		Object[] listArr = m_extendedListModel.toArray();
		Object[] selArr = m_currentExtendedSelection.toArray();
		for(int i = 0; i < selArr.length; i++) {
			IData selData = (IData)selArr[i];
			for(int j = 0; j < listArr.length; j++) {
				IData listData = (IData)listArr[j];
				if(selData.key().equals(listData.key())) {
					m_extendedListModel.get().remove(listData);
					break;
				}
			}
		}
		// The model is rebound and the widget refreshed so the removal shows, then finish is
		// enabled without forcing.
		this.config_extended_values_page().actual_extended().setModel(m_extendedListModel);
		this.config_extended_values_page().actual_extended().update();
		setFinishAllowed(true,false); 
		return result;
	}

	
	@Override
	public void init() {
		super.init();
	}

	
	@Override
	public void exit() {
		super.exit();
	}

	
	@Override
	public void start() {
		super.start();
		// The label, delete button and list widget get their models here. The button sends
		// cmd_delete to this page and tree selections send cmd_extendedSelect, with the "wizard"
		// language key, translation off and the "edit" icon.
		config_extended_values_page().actual_extended_label().setModel(new DataVoid("wizard.extended_values_list"));
		config_extended_values_page().delete().setModel(new CmdAktion("wizard.delete", this, cmd_delete));
		this.config_extended_values_page().actual_extended().setCmdTreeSelect(new CmdSelection("select", this, cmd_extendedSelect));
		this.config_extended_values_page().actual_extended().setLang_key(DataString.create("", "wizard"));
		this.config_extended_values_page().actual_extended().setDoTranslate(DataBoolean.create("doTranslate", false));
		this.config_extended_values_page().actual_extended().setIcon_key(DataString.create("", "edit")); 
}

	
	@Override
	public void stop() {
		super.stop();
	}

	
	@Override
	public void idle() {
		super.idle();
	}
	  
	

	
	/**
	 * Any command without its own handler is logged with its class name and reported as not
	 * handled by returning false.
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
      try {
  		boolean error_flag = true;
  		if (error_flag) logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt"); 
  	  } catch (Throwable e) {
  	  }
    	  return false;
	}


	
	/**
	 * Produces page modules for one page configuration, with the parameter id taken from that
	 * configuration's key. The no-argument constructor leaves the configuration null and the id
	 * empty.
	 */
	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key(); 
		}

		public Creator() {
		}

		public String getName() {
			return ModulWizardPageConfigExtendedValues.class.getName();
		}

		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(String id) {
			// The id passed in, not the stored one, becomes the new page's id, and the stored
			// configuration is handed to it.
			return new IModul[] { new ModulWizardPageConfigExtendedValues(id, m_pageConfig) };
		}
	}


}
