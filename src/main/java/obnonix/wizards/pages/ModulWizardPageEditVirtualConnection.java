/*
 * Drives one wizard page that steps through a list of virtual connections one at a time, letting
 * the user set each connection's interpolation type and base unit and storing it. The wizard key
 * holds the position "curPos" and a wrapped node list "currentConns". canAutoCompletePage loads
 * the connection at that position, with its target meas tag and meter, into fields, and showPage
 * then fills the views from those fields. Next and previous move curPos and redisplay within this
 * page: isNextPossible never returns true, and isPreviousPossible returns true only at position 0.
 * Finish and abort commit or roll back language changes and record the outcome in "allGood", while
 * button states go out as commands through the command server.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.virtual.SingletonIVirtualManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

/*
 * This class is the controller for a Wizard step. It provides the view with
 * the current values, and waits for user input.
 */

public class ModulWizardPageEditVirtualConnection extends ModulWizardPageEditVirtualConnectionBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageEditVirtualConnection.class);

	private        IDataWizardPageConfig m_pageConfig = null;
	/**
	 * The wizard key shared by every navigation method; each one reads and rewrites its "curPos"
	 * entry and returns this same object.
	 */
	private        DataNodeSetKey        m_mainSelect  = null;
	private        IWizardLogicMngr      m_wizardLogic  = null;
	private        CmdAktion             m_cmdFinishClick = null;
	private        CmdAktion             m_cmdAbortClick = null;
	private        CmdAktion             m_cmdNextClick = null;
	private        CmdAktion             m_cmdPreviousClick = null;
	private        CmdStartWizard        m_cmdRestartWizard = null;
	private        CmdAllowed            m_cmdFinishAllowed = null;
	private        CmdAllowed            m_cmdAbortAllowed = null;
	private        CmdAllowed            m_cmdNextAllowed = null;
	private        CmdAllowed            m_cmdPreviousAllowed = null;
	private        Vector<DataLogMessage>m_logList = null;
	/**
	 * The connection at the current position; canAutoCompletePage sets it, or sets it null when
	 * the list has no entry there, and showPage and storeIt read it.
	 */
	DataVirtualConnectionTable m_connTable = null;
	DataMetaInfoMeter m_currentConnMeter = null;
	DataVirtualMeasTag m_currentConnVMeastag = null;
	IDataMeasTagTable m_currentTargetMeasTag = null;
	DataMetaInfoMeter m_currentTargetMeter = null;
	/**
	 * Filled from the virtual manager's meter list only when canAutoCompletePage runs at position
	 * 0.
	 */
	protected DataStringDiscrete m_modelVConnMeter = null;
	
	boolean        m_doStore = true;
	
	/**
	 * The element must be an IDataWizardPageConfig, because it is cast here and later used to
	 * build the user-config key.
	 */
	ModulWizardPageEditVirtualConnection    (String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
	}
	
	public void showPage(DataNodeSetKey key) {
		m_mainSelect = key;

		// An empty string is shown when canAutoCompletePage found no meter or more than one meter.
		v_meter_conn().meter().setModel(DataString.create("virtual.v_conn.meter", m_currentTargetMeter != null ? m_currentTargetMeter.meter_number() : ""));
		// The meas tag field shows the native-language label looked up under "table" for the
		// semantic id, not the id itself, so canAutoCompletePage must already have set the target
		// meas tag.
		v_meter_conn().mt().setModel(DataString.create("virtual.v_conn.meastag", SingletonIDataLanguage.getNative("table", m_currentTargetMeasTag.semantic_id(), "label")));
		DataStringDiscrete inter = SingletonIVirtualManager.getListOfInterpolationTypes(m_currentTargetMeasTag.semantic_id());
		// Preselects the table's stored interpolation type in the list offered for this meas tag's
		// semantic id.
		inter.setValue(m_connTable.inter_type());
		v_meter_conn().inter_type().setModel(inter);
		DataStringDiscrete units = SingletonIVirtualManager.getListOfPossibleUnits(m_currentTargetMeasTag.semantic_id());
		// A null unit list means the meas tag has no units, so the unit choice is swapped for the
		// "no unit" view; storeIt checks the same list before copying a unit.
		if (units == null) {
			v_meter_conn().unit().showView(false);
			v_meter_conn().unit_no_unit().showView(true);
		} else {
			v_meter_conn().unit_no_unit().showView(false);
			v_meter_conn().unit().showView(true);
			units.setValue(m_connTable.base_unit());
			v_meter_conn().unit().setModel(units);
		}

		setFinishAllowed(true, false);
	}

	public boolean isNextPossible() {
		// Advances only after a successful store, for example curPos 2 becomes 3, reloads that
		// connection and redraws. Returning false keeps the wizard on this page either way.
		if (storeIt()) {
			m_mainSelect.addData(DataInt.create("curPos", ((IDataInt)m_mainSelect.getData("curPos")).getValue()+1));
			canAutoCompletePage(m_mainSelect);
			showPage(m_mainSelect);
		}

		return false;
	}
	public DataNodeSetKey nextPage() {
		// Moves curPos forward by one before handing the key back to the wizard.
		m_mainSelect.addData(DataInt.create("curPos", ((IDataInt)m_mainSelect.getData("curPos")).getValue()+1));
		hidePage();
		return m_mainSelect;
	}
	public boolean isPreviousPossible() {
		// At the first connection, returning true lets the wizard go to the previous page.
		// Otherwise the page steps back one entry without storing the current one and stays put.
		if (((IDataInt)m_mainSelect.getData("curPos")).getValue() == 0) return true;
		m_mainSelect.addData(DataInt.create("curPos", ((IDataInt)m_mainSelect.getData("curPos")).getValue()-1));
		canAutoCompletePage(m_mainSelect);
		showPage(m_mainSelect);
		return false;
	}
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}
	public boolean isFinishPossible() {
		// When storing is on, finishing depends on the database write of the current connection
		// succeeding.
		if (m_doStore) {
			return storeIt();
		} else {
			return true;
		}
	}
	public DataNodeSetKey finishWizard() {
		SingletonIDataLanguage.commitLanguage();
		// Any failure here, such as a missing or differently typed "allGood" entry, is swallowed,
		// so finishing still commits the language and returns the key.
		try {
			((DataWrapper)m_mainSelect.getData("allGood")).set(DataBoolean.create(true));
		} catch(Exception ex) {}
		hidePage();
		return m_mainSelect;
	}
	public boolean refreshAfterFinish() {
		return false;
	}
	public boolean isAbortPossible() {
		return true;
	}
	public DataNodeSetKey abortWizard() {
		SingletonIDataLanguage.rollbackLanguage();
		try {
			((DataWrapper)m_mainSelect.getData("allGood")).set(DataBoolean.create(false));
		} catch(Exception ex) {}
		hidePage();
		return m_mainSelect;
	}
	private void hidePage() {
	}
	
	public boolean canAutoCompletePage(DataNodeSetKey key) {
		int pos = 0;
		
		// A missing or non-integer "curPos" counts as position 0.
		if (key.getData("curPos") instanceof IDataInt) {
			pos = ((IDataInt)key.getData("curPos")).getValue();
		}
		if (pos == 0) {
			m_modelVConnMeter = SingletonIVirtualManager.getListOfMeter();
		}
		
		int size = 0;
		// If "currentConns" is not a wrapped node list, or it has no entry at pos, the table is
		// cleared and true is returned; otherwise the entry is loaded and false is returned.
		if ( !(key.getData("currentConns") instanceof DataWrapper
		&&  ((DataWrapper)key.getData("currentConns")).get() instanceof DataNodeList)
		||  ((DataNodeList)((DataWrapper)key.getData("currentConns")).get()).getData(pos) == null) {
			m_connTable = null;
			return true;
		} else {
			m_connTable = (DataVirtualConnectionTable)((DataNodeList)((DataWrapper)key.getData("currentConns")).get()).getData(pos);
			size = ((DataNodeList)((DataWrapper)key.getData("currentConns")).get()).size();
			
			// Next is turned off at the last entry. For example, with size 3, pos 2 disables it,
			// while pos 1 enables it with force.
			if (pos >= size-1) {
				setNextAllowed(false, false);
			} else {
				setNextAllowed(true, true);
			}
			// Both lookups run as the current user; the meter comes from the meta info of the
			// target meas tag.
			m_currentTargetMeasTag = SingletonIMeasureBase.getTargetMeasTagAll(SingletonIUserMngr.currentUser(), m_connTable);
			IDataList targetMeterList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), m_currentTargetMeasTag, "meter");
			// Only exactly one meter sets m_currentTargetMeter; with none or several it stays null
			// and showPage shows no meter.
			m_currentTargetMeter = null;
			if (targetMeterList.size() < 1) {
				logger.error("Virtual connection has no meter!");
			} else if (targetMeterList.size() > 1) {
				logger.error("Virtual connection has more than one meter!");
			} else {
				m_currentTargetMeter = (DataMetaInfoMeter)targetMeterList.getData("0");
			}
		}
		return false;
	}
	/**
	 * Only logs when canAutoCompletePage left no table; nothing is filled in.
	 */
	public void autoCompletePage(DataNodeSetKey key) {
		m_mainSelect = key;
		if (m_connTable == null) {
			logger.error("No VConn table given!");
			
		}
	}
	
	/**
	 * These command objects are only stored; the allowed commands set in setAllowedCmds are what
	 * the set*Allowed helpers dispatch.
	 */
	public void setClickCmds(CmdAktion finishClick, CmdAktion abortClick, CmdAktion nextClick, CmdAktion previousClick, CmdStartWizard restartWizard) {
		m_cmdFinishClick = finishClick;
		m_cmdAbortClick = abortClick;
		m_cmdNextClick = nextClick;
		m_cmdPreviousClick = previousClick;
		m_cmdRestartWizard = restartWizard;
	}
	/**
	 * Must be called before showPage or canAutoCompletePage, because the set*Allowed helpers use
	 * these objects without a null check.
	 */
	public void setAllowedCmds(CmdAllowed finishAllowed, CmdAllowed abortAllowed, CmdAllowed nextAllowed, CmdAllowed previousAllowed) {
		m_cmdFinishAllowed = finishAllowed;
		m_cmdAbortAllowed = abortAllowed;
		m_cmdNextAllowed = nextAllowed;
		m_cmdPreviousAllowed = previousAllowed;
	}
	public void setActivityLogList(Vector<DataLogMessage> list) {
		m_logList = list;
	}
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}
	private void saveUserConfig(IData data) {
		// Settings are stored under the "wizard" area with a key of class name, an underscore,
		// then page title, so pages of one class with different titles keep separate settings.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}
	private void setFinishAllowed(boolean allowed, boolean forced) {
		// Each helper changes the shared command object in place and then executes it through the
		// command server, so the flags take effect at that call.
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
		// Labels get DataVoid models that carry only a key; the meter and meas tag fields are
		// disabled, so the user sees them but cannot change them.
		v_meter_conn().meter_label().setModel(new DataVoid("virtual.v_conn.meter"));
		v_meter_conn().meter().enableView(false);
		v_meter_conn().mt_label().setModel(new DataVoid("virtual.v_conn.meastag"));
		v_meter_conn().mt().enableView(false);
		v_meter_conn().inter_type_label().setModel(new DataVoid("virtual.v_conn.inter_type"));
		v_meter_conn().unit_label().setModel(new DataVoid("virtual.v_conn.unit"));
		v_meter_conn().unit_no_unit().setModel(new DataVoid("virtual.v_conn.unit.no_unit"));
		
		// Interpolation entries are translated by key only, and unit entries are shown as given,
		// without translation.
		v_meter_conn().inter_type().setTransByKeyOnly(DataBoolean.create(true));
		v_meter_conn().unit().setTranslate(DataBoolean.create(false));
	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public void idle() {
		super.idle();
	}

	@Override
    public boolean handler_default(obnonix.access.IUser user, ICmd cmd)  {
        // Every command that reaches this handler is logged as one the module does not know, with
        // its class, and false is returned.
        try {
            boolean error_flag = true;

            if (error_flag == true)
          	    logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");

        } catch (Throwable t) {        }

		return false;
	}
	
	/**
	 * Copies the selections from the views into the table before it is written. The interpolation
	 * view must have a model, so showPage must have run, and m_connTable must be non-null. The unit
	 * is copied only when the meas tag has a unit list.
	 */
	protected boolean storeIt() {
		IData inter_type = v_meter_conn().inter_type().getModel();
		IData unit = v_meter_conn().unit().getModel();
		m_connTable.setInter_type(inter_type.value());
		if (SingletonIVirtualManager.getListOfPossibleUnits(m_currentTargetMeasTag.semantic_id()) != null) {
			m_connTable.setBase_unit(unit.value());
		}
		
		// Returns the result of the database store, which controls whether next and finish go
		// ahead.
		return SingletonIDataBaseStore.storeVConnection(m_connTable);
	}
	
	/**
	 * Factory that the module system uses to build this page from its page configuration.
	 */
	public static class Creator implements IModulCreator
	{
	       static Logger logger = LoggerMngr.getLogger(ModulWizardPageEditVirtualConnection.Creator.class);

	       IDataWizardPageConfig m_pageConfig = null;
	       String id = "";

	       /**
	        * The parameter id is taken from the configuration key; the no-argument constructor
	        * leaves the config null and the id empty.
	        */
	       public Creator(IDataWizardPageConfig pageConfig) {
	    	   m_pageConfig = pageConfig;
	    	   this.id = pageConfig.key();           
	   		}
	       public Creator() {
	   		}
	       
	       @Override
	       public String getName() {
	    	   return ModulWizardPageEditVirtualConnection.class.getName();
	       }

	       @Override
	       public String getParamId() {
	           return this.id;
	       }

	       @Override
	       public IModul[] create(String id)  {
	           // The new page gets the id passed to this method, not the stored parameter id, and
	           // always shares this creator's configuration.
	           return new IModul[] { new ModulWizardPageEditVirtualConnection(id, m_pageConfig) };
	       }

     }

}
