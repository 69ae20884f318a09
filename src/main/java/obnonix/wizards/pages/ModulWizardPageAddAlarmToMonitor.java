/*
 * Edits one set of alarm-monitor settings for all meters in the current selection at once, as a
 * wizard page. canAutoCompletePage runs first. It reads the meters from the table selection, or
 * from the tree selection when there is none, and checks that they share one alarm type. Otherwise
 * it marks the page as not showable and stores a message key, which autoCompletePage then shows.
 * showPage relies on the m_meter and m_alarmType values set there and on the commands passed to
 * setAllowedCmds. It loads or creates one monitor record per meter number and fills the view from
 * the first record. finishWizard writes the edited view values into every record and saves each
 * one through the alarm monitor manager.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.alarm.SingletonIAlarmMonitorMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterType;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageAddAlarmToMonitor extends ModulWizardPageAddAlarmToMonitorBase
{
	static Logger logger=LoggerMngr.getLogger(ModulWizardPageAddAlarmToMonitor.class);
	/**
	 * Page configuration cast from the constructor's list; its class name and title form the key
	 * under which user config is saved and loaded.
	 */
	private IDataWizardPageConfig	m_pageConfig			= null;
	/**
	 * Selection key that every navigation method returns; set by both showPage and
	 * autoCompletePage.
	 */
	private DataNodeSetKey			m_mainSelect			= null;
	private IWizardLogicMngr		m_wizardLogic			= null;
	private CmdAktion				m_cmdFinishClick		= null;
	private CmdAktion				m_cmdAbortClick			= null;
	private CmdAktion				m_cmdNextClick			= null;
	private CmdAktion				m_cmdPreviousClick		= null;
	private CmdStartWizard			m_cmdRestartWizard		= null;
	/**
	 * Finish-allowed command that setFinishAllowed fills and dispatches; it must be set through
	 * setAllowedCmds before showPage runs.
	 */
	private CmdAllowed				m_cmdFinishAllowed		= null;
	private CmdAllowed				m_cmdAbortAllowed		= null;
	private CmdAllowed				m_cmdNextAllowed		= null;
	private CmdAllowed				m_cmdPreviousAllowed	= null;
	private Vector<DataLogMessage>	m_logList				= null;
	/**
	 * Meters of the current selection, rebuilt on each canAutoCompletePage call.
	 */
	Vector<DataMetaInfoMeter> 		m_meter = null;
	/**
	 * Monitor record per meter number, built in showPage and written back in save. A meter number
	 * that occurs twice keeps only the record put last, so it is saved once.
	 */
	HashMap<String,IDataMetaInfo>	m_alarmMonitor = null;
	DataNodeList					m_meterNumberList = null;
	/**
	 * Alarm type shared by all selected meters; null until the first meter has been read.
	 */
	String 							m_alarmType = null;
	/**
	 * Whether the page may be shown; when false, its key holds the message shown by
	 * autoCompletePage.
	 */
	DataBoolean m_canShowWizard=null;
				
	/**
	 * ele must be an IDataWizardPageConfig, or the cast throws ClassCastException.
	 */
	ModulWizardPageAddAlarmToMonitor(String id, IDataList ele)
	{
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
	}
	public void showPage(DataNodeSetKey mainselect)
	{
		m_mainSelect = mainselect;
	
		m_meterNumberList= new DataNodeList("meterNumberList");
		
		// A fresh map on each call drops records left over from an earlier showing.
		m_alarmMonitor= new HashMap<String,IDataMetaInfo>();
		Iterator<DataMetaInfoMeter> iter=m_meter.iterator();
		while (iter.hasNext())
		{
			DataMetaInfoMeter metaInfoMeter=iter.next();		
			m_meterNumberList.addData(metaInfoMeter.getData("meter_number"));
		}
				
        long t1 = System.nanoTime();
        long t2 = System.nanoTime();
        IDataMetaInfo infoToShow=null;
        Object[] numberArr=m_meterNumberList.toArray();
        boolean foundAGiven=false;
        for (int i=0;i<numberArr.length;i++)
        {
        	DataString meter_number=(DataString) numberArr[i];
        	DataMeasTagSelection selection = new DataMeasTagSelection("");
        	selection.setTable("meter");
        	// Each meter gets its own selection on the meter table, filtered by meter_number equal
        	// to that meter's number.
        	selection.setFilter(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", meter_number));
        	IDataMetaInfo	monitorInfo=SingletonIAlarmMonitorMngr.loadSettingForMeter(selection);
        	// When nothing is stored for the meter, a new "alarm_monitor" record from the wizard
        	// logic is used, so every meter ends up with a record to save.
        	if (monitorInfo==null)
        	{
        		monitorInfo=m_wizardLogic.generateMetaInfo("alarm_monitor");        		
        	}
        	m_alarmMonitor.put(meter_number.value(), monitorInfo);
        	// Only the first meter's record fills the view. With meters A and B, the view shows
        	// A's stored values, but finishing writes the edited values to both A and B.
        	if (i==0)
        	{
        		infoToShow=monitorInfo;
        	}
        }
        
		add_alarm_to_monitor_page().meter_number().setModel(
				DataString.create("alarm.meter_number", "Must be deleted!"));
		// The model key is the alarm type collected in canAutoCompletePage, which the line's
		// choose-alarm picker also needs. The value is the stored "bitmask" of the first meter.
		add_alarm_to_monitor_page().alarm().setAlarmType(DataString.create("alarmType", m_alarmType));
		add_alarm_to_monitor_page().alarm().setModel(
				DataDouble.create(m_alarmType, ((DataDouble)infoToShow.getData("bitmask")).getValue()));
		// The discrete list comes from the alarm monitor manager. Its value is preset from the
		// stored "alarm_action" so that the current choice is selected. The label key also names
		// the discrete set the list is looked up by, so it is the set of the alarm actions.
		DataStringDiscrete actions = SingletonIAlarmMonitorMngr.getAlarmMonitorItems();
		actions.setValue(infoToShow.getData("alarm_action").value());
		actions.setCalcLabel("alarm.alarm_monitor_items");
		actions.setCalcTooltip("alarm.alarm_monitor_items");
		add_alarm_to_monitor_page().action().setModel(actions);
		// The repeat interval is split into an integer value and a discrete unit list. The unit is
		// preselected from the stored "repeat_time_unit".
		add_alarm_to_monitor_page().repeat_time_value().setModel(
				DataInt.create("alarm.repeat_time_value", ((DataInt)infoToShow.getData("repeat_time")).getValue()));
		DataStringDiscrete times = SingletonIAlarmMonitorMngr.getRepeatTimeTypes();
		times.setValue(infoToShow.getData("repeat_time_unit").value());
		add_alarm_to_monitor_page().repeat_time_unit().setModel(times);
		// Monitor state and the two timestamps are copied into new data under alarm.* keys. The
		// timestamps are read-only in the view and are not written back by save.
		add_alarm_to_monitor_page().monitor_on().setModel(
				DataBoolean.create("alarm.monitor_on", ((DataBoolean)infoToShow.getData("monitor_on")).getValue()));
		add_alarm_to_monitor_page().last_alarm_time().setModel(
				DataTime.create("alarm.last_alarm", ((DataTime)infoToShow.getData("last_alarm_time")).getValue()));
		add_alarm_to_monitor_page().last_action_time().setModel(
				DataTime.create("alarm.last_action", ((DataTime)infoToShow.getData("last_action_time")).getValue()));
		
		// Finish is enabled without forcing as soon as the page is filled.
		setFinishAllowed(true, false);
		add_alarm_to_monitor_page().showView(true);
		
		if (foundAGiven)
		{
			Vector<String> dynamicParts= new Vector<String>();
			dynamicParts.add(infoToShow.getData("meter_number").value());
			String title = SingletonIDataLanguage.getDynamic("alarm", "info.already_defined", "label",dynamicParts);
			String text = SingletonIDataLanguage.getDynamic("alarm", "info.already_defined", "tooltip",dynamicParts);
			SingletonIDialogManager.showInformation(title, text);
		}
				
	}

	public boolean isNextPossible()
	{
		return(true);
	}

	/**
	 * Next, Previous, Abort and Finish all return the main selection, so leaving this page returns
	 * the wizard to that selection.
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
		return check();
	}

	/**
	 * When saving fails, an error built from the label and tooltip of "alarm.info.not_saved" is
	 * shown. The page is hidden and the selection returned either way, so the wizard ends even
	 * after a failed save.
	 */
	public DataNodeSetKey finishWizard()
	{
				
		if (!save())
		{			
			DataVoid v = new DataVoid("alarm.info.not_saved");
			SingletonIDialogManager.showError(v.label(),v.tooltip());
		}
		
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
		
	}
	
	/**
	 * Returns true with m_canShowWizard false when the page must not be shown, and false when
	 * every meter shares one alarm type. For example, with meter alarm types x, x and y, the third
	 * meter fails the check, the key becomes "alarm.info.different_meter_devices", and true is
	 * returned.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainselect)
	{
		// All three fields are reset here, so results from an earlier selection never carry over.
		m_alarmType = null;
		m_meter= new Vector<DataMetaInfoMeter>();
		m_canShowWizard=DataBoolean.create("", true);
		try
		{
			// The table selection takes precedence; the tree selection is used only when the table
			// selection is null.
			DataMeasTagSelection selection = SingletonISelection.getTableMeasTagSelection();	
			if (selection == null)
				selection = SingletonISelection.getTreeMeasTagSelection();
			IDataList metainfo_list = SingletonIDataBaseHelper.getMetainfo(selection,"meter");
			if (metainfo_list.size()==0)
			{
				m_canShowWizard.setKey("alarm.info.no_meter");
				m_canShowWizard.setValue(false);
				return true;
			}
			Object[] listArr=metainfo_list.toArray();
			for (int i=0;i<listArr.length;i++)
			{
				DataMetaInfoMeter meter=(DataMetaInfoMeter) listArr[i];
				m_meter.add(meter);
				// The meter's device type is looked up from its device_key, and its alarm_type is
				// compared with that of the first meter.
				DataMeterType dmt =SingletonILogicManager.getBasicLogicMngr().SetMeterType(meter.getData("device_key").value());
				if (m_alarmType==null)
				{					
					m_alarmType=dmt.alarm_type(); 
				}
				else if (!m_alarmType.equals(dmt.alarm_type()))
				{
					m_canShowWizard.setKey("alarm.info.different_meter_devices");
					m_canShowWizard.setValue(false);
					return true;
				}
			}			
		}
		catch (Throwable tr)
		{
			m_canShowWizard.setKey("alarm.info.different_meter_devices");
			m_canShowWizard.setValue(false);
			return true;
		}
		
		
		
		return false;
	}

	/**
	 * The dialog's label and tooltip come from the message key stored by canAutoCompletePage.
	 */
	public void autoCompletePage(DataNodeSetKey mainselect)
	{
		m_mainSelect = mainselect;
		if (m_canShowWizard != null && !m_canShowWizard.getValue())
		{
			SingletonIDialogManager.showInformation(m_canShowWizard.label(),m_canShowWizard.tooltip());			
		}
	}

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
			CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
			CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick	= cmdFinishClick;
		m_cmdAbortClick		= cmdAbortClick;
		m_cmdNextClick		= cmdNextClick;
		m_cmdPreviousClick	= cmdPreviousClick;
		m_cmdRestartWizard	= cmdRestartWizard;
	}

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,	CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed		= cmdFinishAllowed;
		m_cmdAbortAllowed		= cmdAbortAllowed;
		m_cmdNextAllowed		= cmdNextAllowed;
		m_cmdPreviousAllowed	= cmdPreviousAllowed;
	}

	/**
	 * The activity log list is stored and handed back unchanged.
	 */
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
		// Saves under the "wizard" group, keyed by class name and title joined with "_".
		// loadUserConfig reads from the same key.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key)
	{
		return(m_wizardLogic.loadUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(),  key));
	}


	/**
	 * Sets the allowed and force flags on the shared command object, then dispatches it through
	 * the command server; the other set*Allowed methods work the same way.
	 */
	private void setFinishAllowed(boolean isAllowed, boolean forceSet)
	{
		m_cmdFinishAllowed.setAllowed(isAllowed);
		m_cmdFinishAllowed.setForce(forceSet);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(boolean isAllowed, boolean forceSet)
	{
		m_cmdAbortAllowed.setAllowed(isAllowed);
		m_cmdAbortAllowed.setForce(forceSet);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean isAllowed, boolean forceSet)
	{
		m_cmdNextAllowed.setAllowed(isAllowed);
		m_cmdNextAllowed.setForce(forceSet);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean isAllowed, boolean forceSet)
	{
		m_cmdPreviousAllowed.setAllowed(isAllowed);
		m_cmdPreviousAllowed.setForce(forceSet);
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
		// Label models take their text from language keys. The action and repeat unit lists
		// translate by key only, the meter number row is hidden, and both timestamps are shown but
		// not editable.
		super.start();
		
		add_alarm_to_monitor_page().meter_number_label().setModel(new DataVoid("alarm.meter_number"));		
		add_alarm_to_monitor_page().alarm_label().setModel(new DataVoid("alarm.alarm_to_look"));
		add_alarm_to_monitor_page().action_label().setModel(new DataVoid("alarm.alarm_monitor_types"));
		add_alarm_to_monitor_page().repeat_time_label().setModel(new DataVoid("alarm.repeat_time"));
		add_alarm_to_monitor_page().monitor_on_label().setModel(new DataVoid("alarm.monitor_on"));
		add_alarm_to_monitor_page().last_alarm_time_label().setModel(new DataVoid("alarm.last_alarm"));
		add_alarm_to_monitor_page().last_action_time_label().setModel(new DataVoid("alarm.last_action"));
		
		add_alarm_to_monitor_page().action().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_alarm_to_monitor_page().repeat_time_unit().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		
		add_alarm_to_monitor_page().monitor_on().setHideLabel(DataBoolean.create("hideLabel", true));	
		add_alarm_to_monitor_page().meter_number().enableView(false);
		add_alarm_to_monitor_page().last_action_time().enableView(false);
		add_alarm_to_monitor_page().last_alarm_time().enableView(false);
		
		add_alarm_to_monitor_page().meter_number_label().showView(false);
		add_alarm_to_monitor_page().meter_number().showView(false);
		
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
			boolean error_flag = true;
			if (error_flag)
			{
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		}
		catch (Throwable tr)
		{

		}
		return false;
	}
	private boolean check()
	{
		return true;
	}
	/**
	 * Reads the five editable values from the view and copies them into every meter's record, each
	 * saved with its storage id set to 0. Returns true only if every save succeeds. When one meter
	 * of three fails, the other two are still saved and false is returned. An exception, such as a
	 * failed model cast, is logged, and false is returned.
	 */
	private boolean save()
	{
		boolean save=false;
		try
		{
			double alarm=((DataDouble)add_alarm_to_monitor_page().alarm().getModel()).getValue();
			String action=add_alarm_to_monitor_page().action().getModel().value();
			boolean monitorOn= ((DataBoolean)add_alarm_to_monitor_page().monitor_on().getModel()).getValue();
			int repeatVal = ((DataInt)add_alarm_to_monitor_page().repeat_time_value().getModel()).getValue();
			String repeatUnit=add_alarm_to_monitor_page().repeat_time_unit().getModel().value();
			boolean allOk=true; 
			Iterator<Map.Entry<String, IDataMetaInfo>> iter=m_alarmMonitor.entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry<String, IDataMetaInfo> entry=iter.next();
				entry.getValue().addData(DataDouble.create("bitmask",alarm ));
				entry.getValue().addData(DataString.create("alarm_action",action ));
				entry.getValue().addData(DataBoolean.create("monitor_on",monitorOn ));
				entry.getValue().addData(DataInt.create("repeat_time",repeatVal ));
				entry.getValue().addData(DataString.create("repeat_time_unit",repeatUnit ));
			
				DataMeasTagSelection selection = new DataMeasTagSelection("");
				selection.setTable("meter");
				selection.setFilter(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=",
						DataString.create(entry.getKey())));
				entry.getValue().setStorage_id(0L);
				
				if (!SingletonIAlarmMonitorMngr.saveSettingForMeter(entry.getValue(), selection))
					allOk=false;
			}
			return allOk;
			
		}
		catch (Throwable tr)
		{
			logger.error("Could not save alarm monitor: "+ tr.getMessage());
		}
		return save;
	}
	
	/**
	 * Builds exactly one page module per create call, passing it the stored configuration. With
	 * the no-argument constructor, the configuration stays null and the parameter id is empty. The
	 * other constructor takes the id from the configuration's key.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger=LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig	= null;
		String				id				= "";

		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig	= pageConfig;
			id				= pageConfig.key();
		}
		public Creator()
		{
		}
		public String getName()
		{
			return ModulWizardPageAddAlarmToMonitor.class.getName();
		}
		public String getParamId()
		{
			return id;
		}
		public IModul[] create(String id)
		{
			IModul[] modules = new IModul[1];
			modules[0]	= new ModulWizardPageAddAlarmToMonitor(id, m_pageConfig);
			return modules;
		}
	}

}
