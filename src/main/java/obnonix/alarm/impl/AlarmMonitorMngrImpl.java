/*
 * Manages alarm-monitor configuration and runs alarm actions. init loads the configured action
 * types and creates an item cache. start registers those types as a discrete value set and adds
 * language labels for them. Per-meter alarm settings are stored inside a database transaction.
 * executeAlarmAction reads the action key from an alarm configuration, loads that action item from
 * configuration storage and dispatches on its runtime type to the SMS, email, file or command
 * handler. init must run before the other methods, because they read m_alarmTypes and m_itemList.
 */
package obnonix.alarm.impl;

import obnonix.alarm.IAlarmMonitorMngr;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataAlarmMonitorActionTypeCMD;
import obnonix.data.extend.DataAlarmMonitorActionTypeEMail;
import obnonix.data.extend.DataAlarmMonitorActionTypeFILE;
import obnonix.data.extend.DataAlarmMonitorActionTypeSMS;
import obnonix.data.extend.DataAlarmMonitorActionTypes;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.helpers.email.EmailHandler;
import obnonix.helpers.email.EmailSender;
import obnonix.logic.StoreAlarmMonitorCtx;
import obnonix.plugin.IPlugin;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class AlarmMonitorMngrImpl implements IAlarmMonitorMngr, IPlugin{
	static Logger logger = LoggerMngr.getLogger(AlarmMonitorMngrImpl.class);
	
	public AlarmMonitorMngrImpl() {
		
	}
	
	/**
	 * When no stored action-type list exists, an empty one is created, so later code can iterate
	 * it without null checks.
	 */
	public void init() {
		this.m_alarmTypes = BasicConfigManager.loadAlarmMonitorTypes();
		if (this.m_alarmTypes == null) {
			this.m_alarmTypes = new DataAlarmMonitorActionTypes("alarm_monitor_types");
		}
		this.m_itemList = new HashMap<String, IData>();
	}

	/**
	 * Registers the configured action types as the "alarm.alarm_monitor_items" discrete set, with
	 * language labels.
	 */
	public void start() {
		getAlarmMonitorItems();
	}

	public void stop() {
		
	}

	public void exit() {
		
	}

	@Override
	public DataAlarmMonitorActionTypes loadAlarmMonitorActionList() {
		return (DataAlarmMonitorActionTypes) Utils.copyIData(m_alarmTypes);
	}
	
	@Override
	public boolean saveAlarmMonitorActionList(DataAlarmMonitorActionTypes config) {
		this.m_alarmTypes = config;
		boolean isOk = BasicConfigManager.saveAlarmMonitorTypes(this.m_alarmTypes);
		
		if (isOk) {
			// Clearing the flag makes getAlarmMonitorItems rebuild and re-register the discrete
			// items from the new list, but only after the save succeeded.
			this.m_alarmItemsInitialized = false;
			getAlarmMonitorItems();
		}
		
		return isOk;
	}

	@Override
	public IDataMetaInfo loadSettingForMeter(DataMeasTagSelection meter_selection) {
		IDataList metas = SingletonIMeasureBase.getMetainfo(meter_selection,"alarm_monitor");
		if (metas != null && metas.size()>0) {
			// When several entries match, only the first one is returned.
			return (IDataMetaInfo) metas.toArray()[0];
		}
		return null;
	}
	
	@Override
	public IDataMetaInfo loadSettingForMeter(DataMetaInfoMeter meter) {
		IDataList metas = SingletonIMeasureBase.getMetaInfoTag(null, meter,"alarm_monitor");
		if (metas != null && metas.size()>0) {
			return (IDataMetaInfo) metas.toArray()[0];
		}
		return null;
	}

	@Override
	public boolean saveSettingForMeter(IDataMetaInfo setting, DataMetaInfoMeter meter) {
		// The transaction is committed only when StoreAlarmMonitorCtx reports success; a false
		// result or any Throwable rolls it back and yields false.
		SingletonIDataBaseControl.startTransaction();
		try {
			DataLogicResult result = new DataLogicResult("");
			boolean works = StoreAlarmMonitorCtx.call(setting, meter, null, result);
			if (!works) {
				SingletonIDataBaseControl.rollbackTransaction();
				return false;
			}
			SingletonIDataBaseControl.commitTransaction();
		} catch(Throwable tr) {
			logger.error("Cannot store alarm_monitor: "+tr.getMessage());
			SingletonIDataBaseControl.rollbackTransaction();
			return false;
		}
		return true;
	}
	
	@Override
	public boolean saveSettingForMeter(IDataMetaInfo setting, DataMeasTagSelection meter_selection) {
		IDataList metas = SingletonIMeasureBase.getMetainfo(meter_selection,"meter");
		// The selection must resolve to exactly one meter. Zero or several matches are logged and
		// return false without opening a transaction.
		if (metas != null && metas.size()==1) {
			DataMetaInfoMeter meter = (DataMetaInfoMeter) metas.toArray()[0];
			
			SingletonIDataBaseControl.startTransaction();
			try {
				DataLogicResult result = new DataLogicResult("");
				boolean works = StoreAlarmMonitorCtx.call(setting, meter, null, result);
				if (!works) {
					SingletonIDataBaseControl.rollbackTransaction();
					return false;
				}
				SingletonIDataBaseControl.commitTransaction();
			} catch(Throwable tr) {
				logger.error("Cannot store alarm_monitor: "+tr.getMessage());
				SingletonIDataBaseControl.rollbackTransaction();
				return false;
			}
			return true;
		} 
		logger.error("Save setting for meter by DataMeasTagSelection needs exact one meter!");
		return false;
	}	
	
	@Override
	public IDataList loadSettings() {
		return null;
	}
	
	@Override
	public boolean saveSettings(IDataList settings) {
		return false;
	}

	@Override
	public DataStringDiscrete getAlarmMonitorTypes() {
		// Built once per instance with four fixed types and "alarm.type.sms" as the default; later
		// calls reuse the cached wrapper.
		if (this.m_alarmMonitorTypes == null) {
			DataDiscreteSet set = new DataDiscreteSet("alarm.alarm_monitor_types");
			set.setModel_key("alarm.alarm_monitor_types");
			set.setDef_value("alarm.type.sms");
			set.discrete().addData(DataString.create("alarm.type.sms","sms"));		
			set.discrete().addData(DataString.create("alarm.type.file","file"));
			set.discrete().addData(DataString.create("alarm.type.mail","mail"));
			set.discrete().addData(DataString.create("alarm.type.cmd", "cmd"));
			SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
			m_alarmMonitorTypes = new DataStringDiscrete("alarm.alarm_monitor_types");
		}
		return this.m_alarmMonitorTypes;
	}
	
	@Override
	public DataStringDiscrete getAlarmMonitorItems() {
		// The set is built once, until saveAlarmMonitorActionList clears the flag after the action
		// types change.
		if (!this.m_alarmItemsInitialized)
		{			
			DataDiscreteSet alarm_types = new DataDiscreteSet("alarm.alarm_monitor_items");
			alarm_types.setModel_key("alarm.alarm_monitor_items");
			// The default entry comes from the configured list, not from a fixed key.
			alarm_types.setDef_value(m_alarmTypes.default_val());
			
			// Each configured type becomes one discrete entry, keeping the type's key and value.
			Object[] typesArr = m_alarmTypes.items().toArray();
			for( int i=0; i<typesArr.length; i++) {
				IData type = (IData)typesArr[i];
				alarm_types.discrete().addData(DataString.create(type.key(), type.value()));
				// add language token
				String translation = SingletonIDataLanguage.getNative(type.key(), "label");
				// Copies the type's native label into the language item "alarm_action.<key>". All
				// changes are committed once, after the loop.
				SingletonIDataLanguage.changeLanguageItem("discrete","alarm_action."+type.key(),"label",translation);
			}
			SingletonIDataLanguage.commitLanguage();
			
			SingletonIDiscreteMngr.addAdditionalDiscreteSet(alarm_types);
			
			// The same set is registered for two model names, so fields under either name take
			// their values from it.
			SingletonIDiscreteMngr.addAdditionalModelForDiscreteSet(
					alarm_types.model_key(), "alarm_monitor.alarm_action");
			
			SingletonIDiscreteMngr.addAdditionalModelForDiscreteSet(
					alarm_types.model_key(), "alarm_action");
			
			
			this.m_alarmItemsInitialized = true;
		}
		// Unlike the other getters, a new wrapper is returned on each call; it refers to the set
		// only by its key.
		return new DataStringDiscrete("alarm.alarm_monitor_items");
	}	
	
	@Override
	public DataStringDiscrete getRepeatTimeTypes() {
		// Built once per instance, with "alarm.time.weekly" as the default unit.
		if (this.m_repeatTimes == null) {
			DataDiscreteSet set = new DataDiscreteSet("alarm.alarm_monitor_times");
			set.setModel_key("alarm.alarm_monitor_times");
			set.setDef_value("alarm.time.weekly");
			set.discrete().addData(DataString.create("alarm.time.hourly","hourly"));
			set.discrete().addData(DataString.create("alarm.time.daily","daily"));
			set.discrete().addData(DataString.create("alarm.time.weekly","weekly"));
			set.discrete().addData(DataString.create("alarm.time.monthly", "monthly"));
			
			SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
			m_repeatTimes = new DataStringDiscrete("alarm.alarm_monitor_times");
		}
		return this.m_repeatTimes;
	}

	@Override
	public IData loadAlarmMonitorItem(String key) {
		// The cache is checked first, then configuration storage. Null results are not cached, so
		// a missing key is looked up again on every call.
		IData data = m_itemList.get(key);
		if (data == null)
		{
			data = BasicConfigManager.loadAlarmMonitorItem(key);
			
			if (data != null) {				
				m_itemList.put(key, data);
			}
		}
			
		return data;
	}	
	
	@Override
	public boolean saveAlarmMonitorItem(IData item) {
		if (item != null) {
			// The cache is updated only after storage accepted the item, so it never holds an item
			// whose save failed.
			if (!BasicConfigManager.saveAlarmMonitorItem(item.key(),item)) {
				return false;
			}			
			m_itemList.put(item.key(), item);
			return true;
		}		
		return false;
	}
	
	@Override
	public boolean deleteAlarmMonitorItem(IData item) {
		if (item != null) {
			// The item leaves the cache whatever the storage delete returns.
			m_itemList.remove(item.key());
			return BasicConfigManager.deleteAlarmMonitorItem(item.key());
		}
		return false;
	}

	@Override
	public Time calculateInternalRepeatTime(DataInt repeat_time,
			DataStringDiscrete repeat_time_unit) {

		int repeatVal = repeat_time.getValue();
		
		String repeatUnit = repeat_time_unit.value();
		
		long repeat = 0;
		// The count is multiplied by a long constant, so the product is computed in long. Example:
		// 2 weekly gives 2*604,800,000 = 1,209,600,000 ms. Monthly counts as 4 weeks
		// (2,419,200,000 ms per unit). Any other unit gives 0.
		if (repeatUnit.equals("monthly"))
			repeat = repeatVal*(4l*7l*24l*60l*60l*1000l);
		else if (repeatUnit.equals("weekly"))
			repeat = repeatVal*(7l*24l*60l*60l*1000l);
		else if (repeatUnit.equals("daily"))
			repeat = repeatVal*(24l*60l*60l*1000l);
		else if (repeatUnit.equals("hourly"))
			repeat = repeatVal*(60l*60l*1000l);
		else
			repeat = 0;
		
		// The duration in milliseconds is wrapped as a Time value.
		return new Time(repeat);
	}
	
	@Override
	public boolean executeAlarmAction(IDataMetaInfo alarmConfig,
			String alarmText) {
		
		IData alarmAction = null;
		try{
			String alarmActionKey = alarmConfig.getData("alarm_action").value();
			
			// The action is read from configuration storage each time, not from the m_itemList
			// cache.
			alarmAction = BasicConfigManager.loadAlarmMonitorItem(alarmActionKey);
			
			// instanceof is false for null, so an unknown key or an unrecognised type falls
			// through to false.
			if (alarmAction instanceof DataAlarmMonitorActionTypeSMS) {
				return executeAlarmActionSMS((DataAlarmMonitorActionTypeSMS)alarmAction, alarmText);
			} else if (alarmAction instanceof DataAlarmMonitorActionTypeEMail){
				return executeAlarmActionEMail((DataAlarmMonitorActionTypeEMail)alarmAction, alarmText);
			} else if (alarmAction instanceof DataAlarmMonitorActionTypeFILE){
				return executeAlarmActionFILE((DataAlarmMonitorActionTypeFILE)alarmAction, alarmText);
			} else if (alarmAction instanceof DataAlarmMonitorActionTypeCMD){
				return executeAlarmActionCMD((DataAlarmMonitorActionTypeCMD)alarmAction, alarmText);
			} else
				return false;
		} catch(Exception e){
			// Exceptions rethrown by the handlers end here: they are logged and turned into false,
			// so callers never see them.
			logger.error("alarmAction failed: "+alarmAction+" ("+e.getMessage()+")");
			return false;
		}
	}
	
	@Override
	public boolean executeAlarmActionFILE(
			DataAlarmMonitorActionTypeFILE alarmAction, String alarmText) throws Exception{
		logger.info("Alarm monitor tries to write to file: "+alarmAction.filename());
		try{
			// A relative filename is resolved against the working directory.
			String path_name = new File(alarmAction.filename()).getCanonicalPath();

			// A SimpleDateFormat with no pattern uses the default pattern and locale.
			SimpleDateFormat date = new SimpleDateFormat();
			
			@SuppressWarnings("unused")
			String dateStr = date.format(new Date());
			
	        // Opening in append mode adds one line per alarm and keeps earlier entries.
	        BufferedWriter writer = new BufferedWriter(new FileWriter(path_name, true));  
	        
	        // With a subject, the line reads "<date> <subject>: <text>"; with an empty subject, it
	        // reads "<date> <text>".
	        if (alarmAction.subject().length()>0)
	        	writer.write(date.format(new Date()) + " " +alarmAction.subject()+": "+alarmText);        
			else
				writer.write(date.format(new Date()) + " "+alarmText);
	        	
			writer.newLine();
			writer.close();
			return true;
			
		} catch(Exception e) {
			logger.error("write failed, exception: "+e.getMessage());
			throw e;
		}
	}
	
	@Override
	public boolean executeAlarmActionSMS(
			DataAlarmMonitorActionTypeSMS alarmAction, String alarmText) throws Exception{
		try {
			// Recipients are separated by ";". For example "111;222" starts gsm.exe twice, once
			// for each number.
			String []phoneNumbers = alarmAction.number().split(";");
			
			for (int i=0;i<phoneNumbers.length;i++)
			{
				// A text longer than 68 characters is cut to its first 67. After the first pass it
				// is already short, so later numbers get the same text.
				if (alarmText.length()> 68)
					alarmText = alarmText.substring(0, 67);
				
				// the text is passed as a quoted field, so it must not contain double quotes
				alarmText = alarmText.replace('"', '\'');
				
				// Port, baud rate, PIN, number and quoted text are joined with '#' into one
				// argument.
				String cmdLine = ".\\tools\\gsm\\gsm.exe "+alarmAction.com_port()+"#"+alarmAction.baudrate()+"#"+alarmAction.pin()+"#"+phoneNumbers[i]+"#\""+alarmText+"\"";
				
				// the SIM pin is masked in the log
				logger.info("Alarm monitor tries to execute: "+".\\tools\\gsm\\gsm.exe "+alarmAction.com_port()+"#"+alarmAction.baudrate()+"#****#"+phoneNumbers[i]+"#\""+alarmText+"\"");
				
				Process p = Runtime.getRuntime().exec(cmdLine);
				// Each send waits for the previous one to finish, so numbers are processed one at
				// a time.
				p.waitFor();
			} 
			return true;	
		} catch(Exception e) {
			logger.error("Execute: "+e.getMessage());
			throw e;
		}
	}
	
	@Override
	public boolean executeAlarmActionCMD(
			DataAlarmMonitorActionTypeCMD alarmAction, String alarmText) throws Exception{
		try {
			String cmd;
			// The substituted string is only written to the log below; the process is started from
			// the tokenized command.
			if (alarmAction.command().contains("$MESSAGE")) {
				cmd = alarmAction.command().replace("$MESSAGE", alarmText);
			} else {
				cmd = alarmAction.command();
			}
			
			
			logger.info("Alarm monitor tries to execute: "+cmd);
			
			String []envp = new String[1];
			envp[0] = "HY_ALARMTEXT="+alarmText;
			
			// The command is split on whitespace before $MESSAGE is replaced, so a message with
			// spaces stays one argument. For example, "notify $MESSAGE" with "pump down" gives
			// ["notify", "pump down"].
			StringTokenizer tokens = new StringTokenizer(alarmAction.command());
			String[] cmdArray = new String[tokens.countTokens()];
			for (int i = 0; i < cmdArray.length; i++) {
				cmdArray[i] = tokens.nextToken().replace("$MESSAGE", alarmText);
			}
			
			// The output goes to this process's stdout and stderr, so a command that writes much
			// cannot fill a pipe that nobody reads and block.
			Process p = new ProcessBuilder(cmdArray).inheritIO().start();
			
			// Without waiting, the method returns true while the process is still running; its
			// exit code is never checked.
			if (alarmAction.waitForProcess())
				p.waitFor();
			
			return true;
			
		} catch(Exception e) {
			logger.error(e.getMessage());
			
			throw e;
		}
	}	
		
	@Override
	public boolean executeAlarmActionEMail(
			DataAlarmMonitorActionTypeEMail alarmAction, String alarmText) throws Exception{
		logger.info("Alarm monitor tries to email to: "+alarmAction.send_to());
		
		try {
			// The stored password is decrypted before it is given to the sender, and the numeric
			// port is passed as a string.
			Crypt crypter = new Crypt();
			EmailSender sender = new EmailSender(alarmAction.smtp_server(), 
					String.valueOf(alarmAction.port()), alarmAction.username(), 
					crypter.decrypt(alarmAction.password()), EmailHandler.smtpProtocol);
			
			// Several recipients are separated by ";" in send_to.
			sender.sendMessage(alarmAction.send_to().split(";"), alarmAction.send_from(), 
					alarmAction.subject(), alarmText, null);
		} catch(Exception e) {
			logger.error(e.getMessage());
			throw e;
		}
		
		// Reached only when sending threw no exception.
		return true;
	}	

	/**
	 * Action types loaded in init and replaced by saveAlarmMonitorActionList; the discrete items
	 * are built from this list.
	 */
	DataAlarmMonitorActionTypes m_alarmTypes = null;
	DataStringDiscrete m_repeatTimes = null;
	DataStringDiscrete m_alarmMonitorTypes = null;
	/**
	 * Set once the discrete items are registered; cleared when the action types are saved again.
	 */
	boolean m_alarmItemsInitialized = false;
	/**
	 * Cache of action items by key, created in init and kept in step with storage by the load,
	 * save and delete methods.
	 */
	HashMap<String, IData> m_itemList = null;
	
}
