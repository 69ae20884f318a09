package obnonix.constraint;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataDiscrete;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.alias.DataDiscreteConfig;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Plugin holding discrete value sets keyed by model key, with per-set default and unknown names
 * and aliases that map extra model keys onto existing sets.
 */
public class DiscreteMngr implements IPlugin, IDiscreteMngr
{
	static Logger logger = LoggerMngr.getLogger(DiscreteMngr.class);
	
	private HashMap discrete_sets;
	private HashMap discrete_defaults;
	private HashMap discrete_unknowns;
	private HashMap<String, String> discret_alias;
	
	public void init()
	{
		// All maps must be built here before any lookup; calling a getter before init throws
		// NullPointerException.
		discrete_sets = new HashMap<String, Map>();
		discrete_defaults = new HashMap<String, String>();
		discrete_unknowns = new HashMap<String, String>();
		discret_alias = new HashMap<String, String>();
		
		DataDiscreteConfig discrete_config = BasicConfigManager.loadDiscretes();
		
		// insert discrete sets in hashtable identified by their model key
		Object[] config_arr = discrete_config.toArray(); 
		for (int i = 0; i < config_arr.length; i++)
		{
			DataDiscreteSet dis_set = (DataDiscreteSet)config_arr[i];
			insertDiscreteSet(dis_set);
		}
	}
	public void start()
	{
		
	}
	
	public void stop()
	{
		
	}
	
	public void exit()
	{
		
	}
	
	/**
	 * Lookup order: label_key, then key, then an alias of key; returns null when none match.
	 */
	public Set getDiscreteValues(IDataDiscrete model)
	{
		// get "label" discretes
		Map map = (Map)discrete_sets.get(model.label_key());
		//try to get the model directly
		if(map == null)
		{
			map = (Map)discrete_sets.get(model.key());
			
			if(map == null && discret_alias.containsKey(model.key()))
			{
				map =  (Map)discrete_sets.get(discret_alias.get(model.key()));
			}
		}

		if (map != null)
		{
			return map.keySet();
		}
		else
		{
			logger.error("Cannot find discrete values for model: " + model.key());
			return null;
		}
	}
	
	/**
	 * Same lookup order as getDiscreteValues; may return null after logging.
	 */
	public Map getDiscreteKeys(IDataDiscrete model)
	{
		// get "label" discretes
		Map map = (Map)discrete_sets.get(model.label_key());
		//try to get the model directly
		if(map == null)
		{
			map = (Map)discrete_sets.get(model.key());
			if(map == null && discret_alias.containsKey(model.key()))
			{
				map = (Map)discrete_sets.get(discret_alias.get(model.key()));
			}
		}
		
		if (map == null)
		{
			logger.error("Cannot find discrete keys for model: " + model.key());
		}
		
		return map;
	}
	
	public void addAdditionalDiscreteSet(DataDiscreteSet newSet)
	{
		insertDiscreteSet(newSet);
	}
	
	/**
	 * An alias is registered only when the target set already exists; re-adding an alias
	 * overwrites it.
	 */
	public boolean addAdditionalModelForDiscreteSet(String set, String additionalKey)
	{
		if(discrete_sets.containsKey(set))
		{
			discret_alias.put(additionalKey, set);
			return true;
		}
		
		return false;
	}
	
	/**
	 * Fallback chain: label_key, key, the suffix after the last ".", an alias of key, then an
	 * alias of that suffix. For "project.state" the suffix is "state".
	 */
	public String getDiscreteDefault(IDataDiscrete model)
	{
		String def_value = (String)discrete_defaults.get(model.label_key());
		
		if(def_value == null)
		{
			def_value = (String)discrete_defaults.get(model.key());
			//try to remove prefix macros like "project."
			if(def_value == null && model.key().indexOf(".") >= 0)
			{
				// keep only the part after the last "."
				String keyToSearch = model.key().substring(model.key().lastIndexOf(".")+1);
				def_value = (String)discrete_defaults.get(keyToSearch);
			}
		}
		
		// try alias
		if(def_value == null && discret_alias.containsKey(model.key()))
		{
			def_value = (String)discrete_defaults.get(discret_alias.get(model.key()));
		}
		
		// try to remove prefix macros like "project."
		if(def_value == null && model.key().indexOf(".") >= 0)
		{
			String keyToSearch = model.key().substring(model.key().lastIndexOf(".")+1);
			if(discret_alias.containsKey(keyToSearch))
				def_value = (String)discrete_defaults.get(discret_alias.get(keyToSearch));
		}
		
		return def_value;
	}
	
	/**
	 * Same fallback chain as getDiscreteDefault, applied to the unknown values.
	 */
	public String getDiscreteUnknown(IDataDiscrete model)
	{
		String def_value = (String)discrete_unknowns.get(model.label_key());
		
		if(def_value == null)
		{
			def_value = (String)discrete_unknowns.get(model.key());
			//try to remove prefix macros like "project."
			if(def_value == null && model.key().indexOf(".") >= 0)
			{
			   // keep only the part after the last "."
			   String keyToSearch = model.key().substring(model.key().lastIndexOf(".")+1);
			   def_value = (String)discrete_unknowns.get(keyToSearch);
			}
		}
		
		// try alias
		if(def_value == null && discret_alias.containsKey(model.key()))
		{
			def_value = (String)discrete_unknowns.get(discret_alias.get(model.key()));
		}
		
		// try to remove prefix macros like "project."
		if(def_value == null && model.key().indexOf(".") >= 0)
		{
			String keyToSearch = model.key().substring(model.key().lastIndexOf(".")+1);
			if(discret_alias.containsKey(keyToSearch))
				def_value = (String)discrete_unknowns.get(discret_alias.get(keyToSearch));
		}
		
		return def_value;
	}
	
	/**
	 * Language lookups use the key suffix after the last "." plus the discrete key, e.g.
	 * "state.on" for key "project.state".
	 */
	public String getDiscreteTranslated(IDataDiscrete model)
	{
		// get the discrete keys for checking the user given value
		Map keys = model.getDiscreteKeys();
		
		String key = model.key();
		//try to remove prefix macros like "project."
		if(key.indexOf(".") >= 0)
		{
			key = key.substring(key.lastIndexOf(".")+1);
		}
		
		if (keys != null)
		{
			Object lang_key = keys.get(model.value());
			
			// nothing found?!
			if (lang_key == null)
			{
				// get the unknown or default value
				String default_key = getDiscreteDefault(model);
				String unknown_key = getDiscreteUnknown(model);
				
				// A non-empty value with no match uses the unknown label and passes the raw value
				// as a parameter; an empty value, or a set without an unknown value, falls back to
				// the default label.
				if(!model.value().isEmpty() && unknown_key != null)
				{
					Vector<String> vec = new Vector<String>();
					vec.add(model.value());
					return SingletonIDataLanguage.getDynamic("discrete", key + "." + unknown_key, "label", vec);
				}
				else
				{
					// get the corresponding default value for the discrete
					return SingletonIDataLanguage.getNative("discrete", key + "." + default_key, "label");
				}
			}
			// items is in HashMap
			else
			{
				// get the corresponding discrete value
				return SingletonIDataLanguage.getNative("discrete", key + "." + lang_key, "label");
			}
		}
		else
		{
			// Returned when the model has no key map.
			return "ERROR";
		}
	}
	
	/**
	 * Add a discrete set to internal map and store its default and unknown values
	 */
	private void insertDiscreteSet(DataDiscreteSet set)
	{
		HashMap discretes = new HashMap();
		
		Object[] dis_arr = set.discrete().toArray();
		for (int j = 0; j < dis_arr.length; j++)
		{
			DataString dis = (DataString)dis_arr[j];
			// The map goes from user value to discrete key; a duplicate value keeps the last key.
			discretes.put(dis.value(), dis.key());
		}

		// Inserting an existing model key replaces its set and default; the previous unknown value
		// stays unless the new set provides a non-empty one.
		discrete_sets.put(set.model_key(), discretes);
		discrete_defaults.put(set.model_key(), set.def_value());
		if(set.unknown_value() != null && !set.unknown_value().isEmpty())
			discrete_unknowns.put(set.model_key(), set.unknown_value());
	}
}
