/*
 * Turns the license into answers about what may be used. On first use init builds lookup tables
 * from GlobalFeatures, reads the serial number and licensed feature bits from LicenseHandler,
 * marks the features whose bits are licensed, and picks the user, meter, time and mobile-device
 * limits. Later calls answer from the cached static state: module permission by class name and
 * parameter file, wizard lists, limits and group rights. clearInitialisation resets most of that
 * state so the next call rebuilds it.
 */
package obnonix.feature.impl;

import obnonix.access.IUserGroup;
import obnonix.access.SingletonIUserMngr;
import obnonix.data.extend.DataPluginClass;
import obnonix.data.extend.DataPluginList;
import obnonix.helpers.LoggerMngr;
import obnonix.license.LicenseHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class FeatureMngr {
	
	static Logger logger = LoggerMngr.getLogger(FeatureMngr.class);
	
	private static String m_serialNumber;
	private static DataPluginList m_possibleWizards;
	private static DataPluginList m_configurableWizards;
	/**
	 * Chosen license limits; null when no matching feature was licensed.
	 */
	private static FeatureUser m_userFeature;
	private static FeatureMeter m_meterFeature;	
	private static FeatureTime m_timeFeature;
	private static FeatureMobileDevices m_mobileDevicesFeature;
	/**
	 * Keys of licensed module features, in license order.
	 */
	private static Vector<String> m_allowedFeatures;
	/**
	 * Possible modules keyed by their own key; m_moduleList holds the same objects keyed by
	 * "className||paramFile".
	 */
	private static HashMap<String, PossibleModule> m_moduleListByKey;
	private static HashMap<String, PossibleModule> m_moduleList;
	/**
	 * Maps each wizard's derived Creator class name to its parameter file.
	 */
	private static HashMap<String, String> m_wizardParamFileMapping;
	/**
	 * Feature objects by license bit from GlobalFeatures; initFeatures marks them allowed.
	 */
	private static HashMap<Integer, FeatureModule> m_featureModuleMapping;
	private static HashMap<Integer, FeatureUser> m_featureUserMapping;
	private static HashMap<Integer, FeatureMeter> m_featureMeterMapping;
	private static HashMap<Integer, FeatureTime> m_featureTimeMapping;
	private static HashMap<Integer, FeatureMobileDevices> m_featureMobileDeviceMapping;
	private static HashMap<String, DataPluginList> m_userGroupRightsMapping;
	/**
	 * init runs its setup only while this is false; the next flag lets isModuleAllowed compute
	 * permissions once per initialisation.
	 */
	private static boolean m_hasInitialised = false;	
	private static boolean m_allowedModulesInitialised = false;	
	
	/**
	 * Nulling the flags makes the next init and isModuleAllowed rebuild from GlobalFeatures and
	 * the license.
	 */
	public static void clearInitialisation(){
		m_serialNumber = null;
		m_possibleWizards = null;
		m_userFeature = null;
		m_meterFeature = null;	
		m_mobileDevicesFeature = null;
		m_timeFeature = null;
		m_allowedFeatures = null;
		m_moduleListByKey = null;
		m_moduleList = null;
		m_wizardParamFileMapping = null;

		m_featureModuleMapping = null;
		m_featureUserMapping = null;
		m_featureMeterMapping = null;
		m_featureTimeMapping = null;
		
		m_hasInitialised = false;
		m_allowedModulesInitialised = false;
	}	
	
	public static boolean isModuleAllowed(String class_name, String param_file){
		init();
		
		// Computed once, against the group current at the first call; the result stays on the
		// shared PossibleModule objects.
		if(!m_allowedModulesInitialised){
			// own module rights
			IUserGroup group = SingletonIUserMngr.currentGroup();
			// Collects the keys of the current group's plugin classes as its rights.
			Object[] userArr = group.rights().plugin_class().toArray();
			HashSet<String> userRights = new HashSet<String>();
			for(int i=0;i<userArr.length;i++){
				// a right the group administration took away stays in the list, not loaded
				DataPluginClass data = (DataPluginClass) userArr[i];
				if(data.isLoaded()) userRights.add(data.key());
			}
			
			// through license allowed modules
			Iterator<Map.Entry<Integer, FeatureModule>> iterator = m_featureModuleMapping.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, FeatureModule> entry = iterator.next();
				
				if(entry.getValue().getAllowed()){
					// Each allowed feature lists module keys; keys missing from the possible
					// modules are skipped silently.
					HashSet<String> modulsToActivate = entry.getValue().getModules();
					Iterator<String> iterator2 = modulsToActivate.iterator();
					
					while (iterator2.hasNext()) {
						String key = iterator2.next();
						
						if(m_moduleListByKey.containsKey(key)){
							PossibleModule mod = m_moduleListByKey.get(key);
							
							// Wizards need both a licensed feature and a loaded right of the
							// current group; other module types need only the license.
							if((mod.getType().equals("wizard") && userRights.contains(key)) || !mod.getType().equals("wizard")){
								mod.setAllowed(true);
								
								if(mod.getSub_modules() != null && mod.getSub_modules().size() > 0){
									Iterator<String> iterator3 = mod.getSub_modules().iterator();
									
									while(iterator3.hasNext()){
										String toActivateSubKey = iterator3.next();
										// Sub-modules are looked up with an empty parameter file,
										// e.g. key "x" as "x||", and enabled without a rights
										// check.
										PossibleModule toActivateSub = m_moduleList.get(FeatureMngr.buildCombindedModulString(toActivateSubKey, ""));
										
										if(toActivateSub != null){
											toActivateSub.setAllowed(true);
										}
									}
								}
							}
						}
					}
				}
			}
		
			m_allowedModulesInitialised = true;
		}
		
		// An unknown class and parameter pair makes get return null, and the resulting exception
		// is logged and answered with false.
		try{
			return m_moduleList.get(FeatureMngr.buildCombindedModulString(class_name, param_file)).getAllowed();
		}catch(Exception ex){
			logger.error("Module not found: " + FeatureMngr.buildCombindedModulString(class_name, param_file));
			return false;
		}
	}
	
	public static boolean isModuleActiveByDefault(String class_name, String param_file){			
		// Does not call init, so it relies on an earlier call having filled m_moduleList; until
		// then it logs and returns false.
		try{
			return m_moduleList.get(FeatureMngr.buildCombindedModulString(class_name, param_file)).getActiveByDefault();
		}catch(Exception ex){
			logger.error("Module not found: " + FeatureMngr.buildCombindedModulString(class_name, param_file));
			return false;
		}
	}
	
	public static DataPluginList getPossibleWizards(){
		
		init();
		
		// Built once from wizard modules of licensed features and cached until
		// clearInitialisation.
		if(m_possibleWizards == null){
			m_possibleWizards = new DataPluginList("possible_wizards");
			
			Iterator<Map.Entry<Integer, FeatureModule>> iterator = m_featureModuleMapping.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, FeatureModule> entry = iterator.next();
				
				if(entry.getValue().getAllowed()){
					HashSet<String> modulsToActivate = entry.getValue().getModules();
					Iterator<String> iterator2 = modulsToActivate.iterator();
					
					while (iterator2.hasNext()) {
						String key = iterator2.next();
						
						if(m_moduleListByKey.containsKey(key)){
							PossibleModule mod = m_moduleListByKey.get(key);
							
							if(mod.getType().equals("wizard")){
								DataPluginClass cl = new DataPluginClass(mod.getKey());
								
								// The Creator name is derived from the class name: with class
								// "p.Heat" and single key "Heat", pack is "p." and the name
								// becomes "p.ModulWizardHeat$Creator".
								String pack = mod.getClassName().substring(0, mod.getClassName().indexOf(mod.getSingleKey()));
								String fullName = pack + "ModulWizard" + mod.getSingleKey() + "$Creator";
								
								cl.setName(fullName);
								cl.setParam_file(mod.getParamFile());
								
								m_possibleWizards.plugin_class().addData(cl);
							}
						}
					}
				}
			}	
		}
		
		return m_possibleWizards;
	}
	
	public static DataPluginList getConfigurableWizards(){
		
		init();
		
		// Same walk as getPossibleWizards, limited to wizards marked configurable, and cached
		// separately.
		if(m_configurableWizards == null){
			m_configurableWizards = new DataPluginList("possible_wizards");
			
			Iterator<Map.Entry<Integer, FeatureModule>> iterator = m_featureModuleMapping.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, FeatureModule> entry = iterator.next();
				
				if(entry.getValue().getAllowed()){
					HashSet<String> modulsToActivate = entry.getValue().getModules();
					Iterator<String> iterator2 = modulsToActivate.iterator();
					
					while (iterator2.hasNext()) {
						String key = iterator2.next();
						
						if(m_moduleListByKey.containsKey(key)){
							PossibleModule mod = m_moduleListByKey.get(key);
							
							if(mod.getType().equals("wizard") && mod.getConfigurable()){
								DataPluginClass cl = new DataPluginClass(mod.getKey());
								
								String pack = mod.getClassName().substring(0, mod.getClassName().indexOf(mod.getSingleKey()));
								String fullName = pack + "ModulWizard" + mod.getSingleKey() + "$Creator";
								
								cl.setName(fullName);
								cl.setParam_file(mod.getParamFile());
								
								m_configurableWizards.plugin_class().addData(cl);
							}
						}
					}
				}
			}	
		}
		
		return m_configurableWizards;
	}
	
	public static long getMaxUser(){
		init();		
		
		// A null feature means none was licensed or the feature list was missing, so the limit
		// reads as 0.
		if(m_userFeature != null){
			return m_userFeature.getNum();
		}
		else {
			return 0;
		}
	}
	
	public static long getMaxMeter(){
		init();		
		
		if(m_meterFeature != null){
			return m_meterFeature.getNum();
		}
		else {
			return 0;
		}
	}
	
	public static long getMaxTime(){
		init();		
		
		if(m_timeFeature != null){
			return m_timeFeature.getNum();
		}
		else {
			return 0;
		}
	}
	
	public static long getMaxMobileDevices(){
		init();		
		
		if(m_mobileDevicesFeature != null){
			return m_mobileDevicesFeature.getNum();
		}
		else {
			return 0;
		}
	}
	
	public static String getSerialNumber(){
		init();		
		
		return m_serialNumber;
	}
	
	/**
	 * Does not call init; returns null before initialisation or when the license gave no feature
	 * list.
	 */
	public static Vector<String> getAllowedFeatures(){
		return m_allowedFeatures;
	}
	
	public static DataPluginList getUserGroupRights(String user_name){
		init();
		
		// Built once: each group name from GlobalFeatures gets a list of its wizards' Creator
		// entries; keys with no possible module are logged and skipped.
		if(m_userGroupRightsMapping == null){
			m_userGroupRightsMapping = new HashMap<String, DataPluginList>();
			
			HashMap<String, HashSet<String>> mapping = GlobalFeatures.getUserGroupRightsMapping();
			
			Iterator<Map.Entry<String, HashSet<String>>> iterator = mapping.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, HashSet<String>> entry = iterator.next();
				
				DataPluginList list = new DataPluginList(entry.getKey());
				
				m_userGroupRightsMapping.put(entry.getKey(), list);
				
				Iterator<String> iter = entry.getValue().iterator();
				while(iter.hasNext()){
					String wizard = iter.next();
					
					PossibleModule mod = m_moduleListByKey.get(wizard);
					if(mod == null){
						logger.warn( "The modul: " + wizard + " is not available!");
						continue;
					}
					
					DataPluginClass cl = new DataPluginClass(mod.getKey());					
					String pack = mod.getClassName().substring(0, mod.getClassName().indexOf(mod.getSingleKey()));
					String fullName = pack + "ModulWizard" + mod.getSingleKey() + "$Creator";
					
					cl.setName(fullName);
					cl.setParam_file(mod.getParamFile());
					
					list.plugin_class().addData(cl);
				}
			}			
		}
		
		DataPluginList list = m_userGroupRightsMapping.get(user_name);
		// An unknown group gets an empty list rather than null.
		if(list == null){
			logger.error( "No group rights for group: " + user_name );
			list = new DataPluginList("");
		}
		return list;
	}

	public static String getParamFileForWizard(String name) {
		// Expects the derived Creator class name; returns null before initMapping or for names
		// that are not wizards.
		return m_wizardParamFileMapping.get(name);
	}
	
	private static void init(){
		// Order matters: initFeatures marks entries in the maps initMapping loads, using the bits
		// initLicense returns.
		if(!m_hasInitialised){
			initMapping();
			Vector<Integer> allowedIds = initLicense();			
			initFeatures(allowedIds);
			
			m_hasInitialised = true;
		}
	}
	
	private static void initMapping(){
		m_moduleListByKey = GlobalFeatures.getPossibleModules();
		
		m_moduleList = new HashMap<String, PossibleModule>();
		Iterator<Map.Entry<String, PossibleModule>> iterator = m_moduleListByKey.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, PossibleModule> entry = iterator.next();
			
			// Example: class "p.Heat" with parameter file "h.xml" is stored as "p.Heat||h.xml".
			m_moduleList.put(FeatureMngr.buildCombindedModulString(entry.getValue().getClassName(), entry.getValue().getParamFile()), entry.getValue());
		}
		
		m_featureUserMapping = GlobalFeatures.getUserFeatureMapping();
		m_featureMeterMapping = GlobalFeatures.getMeterFeatureMapping();
		m_featureMobileDeviceMapping = GlobalFeatures.getMobileDeviceFeatureMapping();
		m_featureModuleMapping = GlobalFeatures.getModuleFeatureMapping();
		m_featureTimeMapping = GlobalFeatures.getTimeFeatureMapping();
		
		m_wizardParamFileMapping = new HashMap<String, String>();
		Iterator<PossibleModule> iterator1 = m_moduleListByKey.values().iterator();
		while (iterator1.hasNext()) {
			PossibleModule type = iterator1.next();
			// Only wizard modules get an entry, using the same Creator name derivation as the
			// wizard lists.
			if (type.getType().equals("wizard")) {
				String pack = type.getClassName().substring(0,
						type.getClassName().indexOf(type.getSingleKey()));
				String keyToAdd = pack + "ModulWizard" + type.getSingleKey()
						+ "$Creator";
				
				m_wizardParamFileMapping.put(keyToAdd, type.getParamFile());
			}
		}
	}

	
	private static Vector<Integer> initLicense(){
		// Serial number and licensed bits both come from LicenseHandler; the bits drive
		// initFeatures.
		m_serialNumber = LicenseHandler.getSerialNumber();
		return LicenseHandler.getFeatureList();
	}
	
	private static void initFeatures(Vector<Integer> feature_list){
		// Without a feature list nothing is marked, m_allowedFeatures stays null and every limit
		// getter returns 0.
		if(feature_list == null){
			logger.error( "Feature list is empty" );
			return;
		}
		m_allowedFeatures = new Vector<String>();
		
		Iterator<Integer> iterator = feature_list.iterator();
	    while (iterator.hasNext()) {
	        int bit = iterator.next();
	        
	        // One bit may enable entries in several mappings; only module features add their key
	        // to m_allowedFeatures.
	        if(m_featureUserMapping.containsKey(bit)){
	        	m_featureUserMapping.get(bit).setAllowed(true);
	        }
	        if(m_featureMeterMapping.containsKey(bit)){
	        	m_featureMeterMapping.get(bit).setAllowed(true);
	        }
	        if(m_featureMobileDeviceMapping.containsKey(bit)){
	        	m_featureMobileDeviceMapping.get(bit).setAllowed(true);
	        }
	        if(m_featureTimeMapping.containsKey(bit)){
	        	m_featureTimeMapping.get(bit).setAllowed(true);
	        }
	        if(m_featureModuleMapping.containsKey(bit)){
	        	m_featureModuleMapping.get(bit).setAllowed(true);
	        	m_allowedFeatures.add(m_featureModuleMapping.get(bit).getKey());
	        }
	    }
	    
	    // find biggest user feature
	    Iterator<Map.Entry<Integer, FeatureUser>> iterator1 = m_featureUserMapping.entrySet().iterator();
		while (iterator1.hasNext()) {
			Map.Entry<Integer, FeatureUser> entry = iterator1.next();
			
			if(entry.getValue().getAllowed()){
				// Keeps the allowed entry with the largest count; on a tie the one seen first
				// stays. Allowed counts 5 and 20 give a limit of 20.
				if(m_userFeature == null){
					m_userFeature = entry.getValue();
				}
				else if(entry.getValue().getNum() > m_userFeature.getNum()){
					m_userFeature = entry.getValue();
				}
			}
		}
		if(m_userFeature == null){
			logger.error( "No users licensed" );
		}
		
		// find biggest meter feature
		Iterator<Map.Entry<Integer, FeatureMeter>> iterator2 = m_featureMeterMapping.entrySet().iterator();
		while (iterator2.hasNext()) {
			Map.Entry<Integer, FeatureMeter> entry = iterator2.next();
			
			if(entry.getValue().getAllowed()){
				if(m_meterFeature == null){
					m_meterFeature = entry.getValue();
				}
				else if(entry.getValue().getNum() > m_meterFeature.getNum()){
					m_meterFeature = entry.getValue();
				}
			}
		}
		if(m_meterFeature == null){
			logger.error( "No meters licensed" );
		}
		
		// count mobile devices
		Iterator<Map.Entry<Integer, FeatureMobileDevices>> iterator3 = m_featureMobileDeviceMapping.entrySet().iterator();
		while (iterator3.hasNext()) {
			Map.Entry<Integer, FeatureMobileDevices> entry = iterator3.next();
			
			if(entry.getValue().getAllowed()){
				if(m_mobileDevicesFeature == null){
					m_mobileDevicesFeature = entry.getValue();
				}
				else{
					// Mobile devices add up instead: the first allowed entry becomes the holder
					// and later counts are added to its num, so counts 5 and 10 give 15.
					m_mobileDevicesFeature.setNum(m_mobileDevicesFeature.getNum() + entry.getValue().getNum());
				}
			}
		}
		
		// find biggest time feature
		Iterator<Map.Entry<Integer, FeatureTime>> iterator4 = m_featureTimeMapping.entrySet().iterator();
		while (iterator4.hasNext()) {
			Map.Entry<Integer, FeatureTime> entry = iterator4.next();
			
			if(entry.getValue().getAllowed()){
				if(m_timeFeature == null){
					m_timeFeature = entry.getValue();
				}
				else if(entry.getValue().getNum() > m_timeFeature.getNum()){
					m_timeFeature = entry.getValue();
				}
			}
		}
	}
	
	private static String buildCombindedModulString(String className, String paramFile){
		// Joins with "||", the same form initMapping uses for m_moduleList keys.
		return className + "||" + paramFile;
	}
}
