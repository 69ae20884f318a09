/*
 * Keeps, for each model key such as "Table.field", either a set of known string values or a String
 * naming another model key whose set it shares; reads, writes and adds follow such links. init
 * loads this from the stored configuration, seeding unlinked sets with the database field's values
 * when a database is available, and checkMetaInfo adds values from records. exit writes everything
 * back only if something changed.
 */
package obnonix.extended.impl;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExtendedConfig;
import obnonix.data.extend.DataExtendedList;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.extended.IExtendMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class ExtendedMngr implements IExtendMngr,IPlugin {
	
	static Logger logger = LoggerMngr.getLogger(ExtendedMngr.class);

	/*
	 * Key is for example: "Wochentage.name"
	 */
	private HashMap<String,Object> extended_sets;
	/*
	 * Key is for example: "Wochentage"
	 */
	private HashMap<String,HashSet<String>> extended_keys;
	
	/**
	 * Set by any real change, and by init when the database supplied values; exit saves only when
	 * true.
	 */
	private boolean something_changed = false;
	
	/**
	 * Configuration read by init; its key names the configuration rebuilt on save.
	 */
	DataExtendedConfig oldConfig=null;

	@Override
	public void init() {
		DataExtendedConfig extended_config = BasicConfigManager.loadExtendeds();
		oldConfig=extended_config;
		extended_sets=new HashMap<String, Object>();
		extended_keys=new HashMap<String, HashSet<String>>();
		Object[] listArr = extended_config.extended_list().toArray();
		for(int i=0;i<listArr.length;i++){
			DataExtendedList extendedList = (DataExtendedList)listArr[i];
			String model_key=extendedList.model_key();
			// Splits at the first dot: "Wochentage.name" gives key "Wochentage" and field "name";
			// without a dot the field is the empty string.
			int pos = model_key.indexOf(".");
			String key=model_key;
			String key_part="";
			if(pos>=0) {
				key=model_key.substring(0, pos);
				key_part=model_key.substring(pos+1);
			}else{
				System.out.println("ICH NICHT!");
			}
			HashSet<String> set = extended_keys.get(key);
			if(set == null){
				set = new HashSet<String>();
				extended_keys.put(key, set);
			}
			set.add(key_part);
			
			/*
			 * if link to other table is set use these values and dont load and save your own
			 */
			if(extendedList.link() == null || extendedList.link().isEmpty()){
				HashSet<String> extendeds = null;
				if(SingletonIDataBaseMngr.isDatabaseAvailable()) extendeds = SingletonIDataBaseHelper.getStringValuesForDBField(key, key_part);
				// A non-null database result counts as a change, so the merged set is written back
				// on exit even if nothing else changes.
				if(extendeds == null) {
					extendeds = new HashSet<String>();
				}else{
					something_changed = true;
				}
				Object[] arr = extendedList.extended().toArray();
				for(int j=0;j<arr.length;j++){
					extendeds.add(((IData)arr[j]).value());
				}
				extended_sets.put(model_key,extendeds);
			}else{
				extended_sets.put(model_key,extendedList.link());
			}
		}
	}

	@Override
	public void start() {
		
	}

	@Override
	public void stop() {
		
	}

	@Override
	public void exit() {
		if(something_changed){
			saveExtendedData();
			logger.debug("Extended data saved");
		}else{
			logger.debug("Nothing changed, skipping saving the extended data");
		}
	}

	@Override
	public Set<String> getExtendedValues(String key) {
		// A String entry is a link and is followed recursively; missing keys give a new empty set,
		// and a found set is returned as the stored object itself.
		Object search = extended_sets.get(key);
		if(search != null && (search instanceof HashSet)){
			return (HashSet<String>)search;			
		}else if(search != null && (search instanceof String)){
			return getExtendedValues(search.toString());
		}else{
			return new HashSet<String>();
		}
	}
	
	public void setExtendedValues(String key, Set set){
		Object search = extended_sets.get(key);
		// For a linked key the new set replaces the link target's values; otherwise the set is
		// stored under the key itself, replacing any earlier set.
		if(search != null && !(search instanceof Set)){
			if(search != null && (search instanceof String)){
				setExtendedValues(search.toString(), set);
			}
		}else{
			extended_sets.put(key,set);
		}
		
		something_changed = true;
	}
	
	public void addExtendedValue(String key,String value){
		Object search = extended_sets.get(key);
		if(search == null){
			HashSet<String> set = new HashSet<String>();
			set.add(value);
			extended_sets.put(key, set);
			something_changed = true;
		}else{
			if(search instanceof Set){
				// A value already present leaves the flag untouched, so repeats do not force a
				// save.
				if(!((HashSet)search).contains(value)){
					((HashSet)search).add(value);
					something_changed = true;
				}
			}else if(search instanceof String){
				addExtendedValue(((String)search).toString(),value);
			}
		}
	}

	@Override
	public void checkMetaInfo(IDataMetaInfo metaInfo) {
		// metaInfo.key() names the table; each registered field with a non-null value is added
		// under "table.field".
		HashSet<String> set = extended_keys.get(metaInfo.key());
		if(set!=null){
			Iterator<String> iter = set.iterator();
			while(iter.hasNext()){
				String key=iter.next();
				IData data = metaInfo.getData(key);
				if(data!=null && data.value()!=null){
					addExtendedValue(metaInfo.key()+"."+key, data.value());
				}
			}
		}
		
	}
	
	private void saveExtendedData(){
		// Rebuilds the configuration from scratch: each model key gets a list holding either its
		// values or its link name.
		DataExtendedConfig config = new DataExtendedConfig(oldConfig.key());
		Set keySet = extended_sets.keySet();
		Iterator iter = keySet.iterator();
		while(iter.hasNext()){
			String key = (String) iter.next();
			DataExtendedList list = new DataExtendedList("");
			list.setModel_key(key);
			Object search = extended_sets.get(key);
			if(search != null && (search instanceof Set)){
				Set searchedSet = (Set)search;
				Iterator iterator = searchedSet.iterator();
				while(iterator.hasNext()){
					String value = (String) iterator.next();
					list.extended().addData(DataString.create(value));
				}
			}else if(search != null && (search instanceof String)){
				list.setLink(search.toString());
			}
			config.extended_list().addData(list);
		}
		
		BasicConfigManager.saveExtendeds(config);
	}
	
}
