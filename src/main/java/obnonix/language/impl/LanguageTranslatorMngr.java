package obnonix.language.impl;

import obnonix.config.BasicConfigManager;
import obnonix.config.StaticConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataActiveLanguage;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataDynamicLanguageItem;
import obnonix.data.extend.DataLanguageConfiguration;
import obnonix.data.extend.DataLanguageConfigurationItem;
import obnonix.data.extend.DataLanguageItem;
import obnonix.data.extend.DataLanguageSet;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

public class LanguageTranslatorMngr implements IPlugin, IDataLanguage {
	static Logger logger = LoggerMngr.getLogger(LanguageTranslatorMngr.class);

	private String default_lang = "en";

	DataNodeSetKey sets = null;
	DataNodeSetKey default_sets = null;
	DataNodeSetKey allLang_sets = null;

	DataNodeSetKey commiting_saves = null;
	DataNodeSetKey allLang_sets_saves = null;

	String languageThema = "";

	String manualLanguage = "en";

	DataStringDiscrete languages = null;
	boolean editEnabled = false;

	// Anzeige der Property-Keys in Tooltips
	boolean showKey = false;

	public LanguageTranslatorMngr() {
		DataActiveLanguage activeLanguage = StaticConfigManager.loadActiveLanguage();
		if (activeLanguage == null) activeLanguage = new DataActiveLanguage("");
		languageThema = activeLanguage.lang();
		showKey = activeLanguage.show_key();

		languages = new DataStringDiscrete("language.languages");
		languages.setValue( languageThema );

		// The default language set and the "all_lang" set are loaded once here and serve as the
		// second and third lookup fallbacks.
		default_sets = (BasicConfigManager.loadLanguageSet( default_lang ));
		sets = (BasicConfigManager.loadLanguageSet( languageThema ));
		allLang_sets = (BasicConfigManager.loadLanguageSet( "all_lang" ));

		// The pending-save sets reuse the keys of the loaded sets so that commitLanguage writes
		// them back under the same language names.
		commiting_saves = new DataNodeSetKey( sets.key() );
		allLang_sets_saves = new DataNodeSetKey( allLang_sets.key() );
		logger.info("Setting language to: " + languageThema);
	}

	/**
	 * init the Object Manager
	 */
	@Override
	public void init() {
		if ((languageThema==null) || (languageThema.length()==0))
			logger.error("No default Language defined!");
	}

	/**
	 * start the Object Manager
	 */
	@Override
	public void start() {
		DataDiscreteSet otherLanguages = new DataDiscreteSet("language.languages");
		otherLanguages.setModel_key("language.languages");

		//Hole alle anderen Sprachen aus der Sprachkonfiguration
		DataLanguageConfiguration langConf = BasicConfigManager.loadLanguageConfig();
		Object[] langConfArr = langConf.lang_config_item().toArray();
		for ( int i=0; i < langConfArr.length; i++ ) {
			DataLanguageConfigurationItem item =  (DataLanguageConfigurationItem) langConfArr[i];
			otherLanguages.discrete().addData( DataString.create("language.lang_"+item.key(), item.key()) );
			// The manual language stays "en" unless the configuration has an item whose key equals
			// the active language.
			if (item.key().equals(languageThema))
				manualLanguage = item.manual();
		}

		// Registers the language list as discrete set "language.languages", the same key the
		// languages field uses for its value.
		SingletonIDiscreteMngr.addAdditionalDiscreteSet( otherLanguages );
	}

	/**
	 * stop the Object Manager
	 */
	@Override
	public void stop() {
	}

	/**
	 * exit the Object Manager
	 */
	@Override
	public void exit() {
		if (editEnabled) {
			// Saves the whole active language set on exit only in edit mode, so items added by
			// insertUnkownLanguage are written back.
			BasicConfigManager.saveLanguageSet( languageThema, sets );
			logger.debug("Language Data Saved");
		}
	}

	/**
	 * Get the Item area.id of lang
	 * 
	 * @param area area of the item
	 * @param id   id of the item
	 * @param subid sub id (e.g. tooltip)
	 * @return native language string
	 */
	@Override
	public String getNative(String area, String id, String subid) {
		String str = "";
		// An id wrapped whole in brackets, e.g. "[save]", is looked up as "save" in area "global";
		// this runs before the dynamic check so such ids are not treated as dynamic variables.
		if ((id.startsWith("[")) && (id.endsWith("]"))) {
			area = "global";
			id = id.substring(1, id.length() - 1);
		}
		// Ids of the form "name[a|b]" are dynamic: "name" is the key and the bracket content is
		// split on "|" into the values for %1, %2 and so on.
		if ((id.endsWith("]")) && (id.contains("["))) {
			// Dynamic Var
			int dynPos = id.indexOf("[");

			Vector<String> dynParts = new Vector<String>();

			// StringTokenizer skips empty tokens, so "x[a||b]" yields two parts, not three, and
			// later placeholders shift down.
			StringTokenizer tnizer = new StringTokenizer(
					id.substring(dynPos + 1, id.length() - 1), "|");
			while (tnizer.hasMoreTokens()) {
				dynParts.add(tnizer.nextToken());
			}

			return getDynamic(area, id.substring(0, dynPos), subid, dynParts);
		} else {

			// Lookup order is active language, then "all_lang", then the default language; any
			// exception in a step, including a null item or a missing "nls_" entry, moves on to
			// the next step.
			try {
				DataLanguageSet set = (DataLanguageSet) sets.getData(area);
				if (set == null)
					set = (DataLanguageSet) sets.getData("default");

				DataNodeSetKey list = (DataNodeSetKey) set.getObjLang_item();
				DataLanguageItem item = (DataLanguageItem) list.getData(id);
				str = ((DataString) item.getData("nls_" + subid)).value();
				if (showKey && subid.toLowerCase(Locale.ENGLISH).equals("tooltip"))
					str = str + " ( " + area + "." + id + " -> " + subid + " )";
			} catch (Exception ex) {
				logger.debug("No Translation for: " + area + "."+id+" -> "+subid + "  using all_lang");
				try {
					DataLanguageSet set = (DataLanguageSet) allLang_sets.getData(area);
					// A missing area falls back to the "default" area of the active language set,
					// not of the set searched in this step.
					if (set == null)
						set = (DataLanguageSet) sets.getData("default");

					DataNodeSetKey list = (DataNodeSetKey) set.getObjLang_item();
					DataLanguageItem item = (DataLanguageItem) list.getData(id);
					str = ((DataString) item.getData("nls_" + subid)).value();
					if (showKey && subid.toLowerCase(Locale.ENGLISH).equals("tooltip"))
						str = str + " ( " + area + "." + id + " -> " + subid + " )";

				} catch (Exception ex2) {
					logger.debug("No Translation for: " + area + "."+id+" -> "+subid + "  using default");
					try {
						DataLanguageSet set = (DataLanguageSet) default_sets.getData(area);
						if (set == null)
							set = (DataLanguageSet) sets.getData("default");

						DataNodeSetKey list = (DataNodeSetKey) set.getObjLang_item();
						DataLanguageItem item = (DataLanguageItem) list.getData(id);
						str = ((DataString) item.getData("nls_" + subid)).value();
						if (showKey && subid.toLowerCase(Locale.ENGLISH).equals("tooltip"))
							str = str + " ( " + area + "." + id + " -> " + subid + " )";
					} catch (Exception ex3) {
						// Only when all three sets fail is the key logged as an error and a
						// placeholder of the form "_area.id.subid" returned, so missing texts stay
						// visible in the UI.
						logger.error("No Translation for: " + area + "."+id+" -> "+subid);
						insertUnkownLanguage(area, id, false);
						return "_" + area + "." + id + "." + subid;
					}
				}
			}
			return str;
		}
	}

	/**
	 * Get the Item area.id of lang
	 * 
	 * @param areaid area.id of the item
	 * @param subid sub id (e.g. tooltip)
	 * @return native language string
	 */
	@Override
	public String getNative(String areaid, String subid) {
		// get Area & id
		int pointPos = areaid.indexOf(".");
		// A dot at position 0 or no dot at all puts the whole string as id into area "default";
		// only the first dot splits, so "a.b.c" gives area "a" and id "b.c".
		if (pointPos <= 0)
			return getNative( "default", areaid, subid);
		String area = areaid.substring(0, pointPos);
		String id = areaid.substring(pointPos + 1);
		return getNative( area, id, subid );
	}

	/**
	 * Get the Item area.id of lang
	 * 
	 * @param area area of the item
	 * @param id   id of the item
	 * @param subid sub id (e.g. tooltip)
	 * @param dynamicParts dynamic parts
	 * @return native language string
	 */
	@Override
	public String getDynamic(String area, String id, String subid, Vector dynamicParts) {
		String result = "";
		String str = "";
		// The outer catch covers anything thrown outside the three lookup steps and answers with
		// the same placeholder as a failed lookup.
		try {
			try {
				DataLanguageSet set = (DataLanguageSet) sets.getData(area);
				if (set == null)
					set = (DataLanguageSet) sets.getData("default");

				DataNodeSetKey list = (DataNodeSetKey) set.getObjDynamic_lang_item();
				DataDynamicLanguageItem item = (DataDynamicLanguageItem) list.getData(id);
				str = ((DataString) item.getData("nls_" + subid)).value();
			} catch (Exception ex) {
				logger.debug("Problem during translation for: " + area + "."+id+" -> "+subid  + " using all_lang");
				try {
					DataLanguageSet set = (DataLanguageSet) allLang_sets.getData(area);
					if (set == null)
						set = (DataLanguageSet) sets.getData("default");

					DataNodeSetKey list = (DataNodeSetKey) set.getObjDynamic_lang_item();
					DataDynamicLanguageItem item = (DataDynamicLanguageItem) list.getData(id);
					str = ((DataString) item.getData("nls_" + subid)).value();
				} catch (Exception ex2) {
					logger.debug("Problem during translation for: " + area + "."+id+" -> "+subid  + " using default");
					try {
						DataLanguageSet set = (DataLanguageSet) default_sets.getData(area);
						if (set == null)
							set = (DataLanguageSet) sets.getData("default");

						DataNodeSetKey list = (DataNodeSetKey) set.getObjDynamic_lang_item();
						DataDynamicLanguageItem item = (DataDynamicLanguageItem) list.getData(id);
						str = ((DataString) item.getData("nls_" + subid)).value();
					} catch (Exception ex3) {
						logger.error("Error (" + ex3.getMessage() + ") during translation for: " + area + "."+id+" -> "+subid);
						insertUnkownLanguage(area, id, true);
						return "_" + area + "." + id + "." + subid;
					}
				}
			}
			try {
				Object[] partArr = dynamicParts.toArray();
				// Placeholders are replaced from the highest index down so that "%1" does not
				// consume the start of "%10" or "%11" before those are filled.
				for ( int j=partArr.length-1; j >= 0; j--) {
					String part = partArr[j].toString();
					str = str.replace("%"+(j+1), part);
				}
			} catch (RuntimeException ex4 ) {
				logger.error("Error (" + ex4.getMessage() + ") during determination of dynamic parts of: " + area + "."+id+" -> "+subid);
			}
		} catch (Exception ex) {
			logger.error("Error (" + ex.getMessage() + ") during translation for: " + area + "."+id+" -> "+subid);
			insertUnkownLanguage(area, id, true);
			return "_" + area + "." + id + "." + subid;
		}
		result = str;
		// With show_key on, the key is appended only once after substitution, unlike getNative
		// which appends it inside each lookup step.
		if (showKey && subid.toLowerCase(Locale.ENGLISH).equals("tooltip"))
			result = result + " ( " + area + "." + id + " -> " + subid + " )";
		return result;
	}

	/**
	 * Get the Item area.id of lang
	 * 
	 * @param areaid area.id of the item
	 * @param subid sub id (e.g. tooltip)
	 * @param dynamicParts dynamic parts
	 * @return native language string
	 */
	@Override
	public String getDynamic(String areaid, String subid, Vector dynamicParts) {
		// get Area & id
		int pointPos = areaid.indexOf(".");
		if (pointPos <= 0)
			return getDynamic( "default", areaid, subid, dynamicParts);
		String area = areaid.substring(0, pointPos);
		String id = areaid.substring(pointPos + 1);
		return getDynamic( area, id, subid, dynamicParts );
	}

	/**
	 * get the currently used Object Language Data
	 * @return Object Language
	 */
	@Override
	public DataNodeSetKey getLanguageData() {
		return sets;
	}

	/**
	 * get a specific Object Language
	 * @param lang language to load
	 * @return Object Language
	 */
	@Override
	public DataNodeSetKey getLanguageData(String lang) {
		return BasicConfigManager.loadLanguageSet( lang );
	}

	/**
	 * save a specific Object Language
	 * @param language Object Language
	 */
	@Override
	public void saveLanguageData(DataNodeSetKey language) {
		BasicConfigManager.saveLanguageSet( language.key(), language );
	}

	/**
	 * get a discrete set of all languages
	 * @return discrete set of all languages
	 */
	@Override
	public DataStringDiscrete getLanguages() {
		// The value is reset to the active language on every call, overriding any selection made
		// on the returned object.
		languages.setValue( languageThema );
		return languages;
	}

	/**
	 * enable the edit mode
	 * @param editMode true: enabled
	 */
	@Override
	public void enableEditMode(boolean editMode) {
		editEnabled = editMode;
	}

	/**
	 * get the current active Language
	 * @return active language
	 */
	@Override
	public String getActiveLang() {
		return languageThema;
	}

	/**
	 * set the current active Language
	 * @param lang new language
	 */
	@Override
	public void setActiveLang(String lang) {
		DataActiveLanguage activeLanguage = StaticConfigManager.loadActiveLanguage();
		if (activeLanguage == null) activeLanguage = new DataActiveLanguage("");
		// Only the stored configuration changes; languageThema and the loaded sets keep the old
		// language until a new instance is created.
		activeLanguage.setLang( lang );
		StaticConfigManager.saveActiveLanguage( activeLanguage );
	}

	/**
	 * get the default Language
	 * @return default language
	 */
	@Override
	public String getDefaultLang() {
		return default_lang;

	}

	/**
	 * get the manual language for the active Language
	 * @return manual language
	 */
	@Override
	public String getManualLanguage() {
		return manualLanguage;
	}

	/**
	 * change a language item
	 * @param area area of the item to be changed
	 * @param id   id of the item to be changed
	 * @param subid sub id (e.g. tooltip)
	 * @param value new translation
	 */
	@Override
	public boolean changeLanguageItem(String area, String id, String subid, String value) {
		// Each change is written both to the active language and to "all_lang", creating area and
		// item where missing.
		DataLanguageSet language = (DataLanguageSet) sets.getData(area);
		DataLanguageSet allLanguage = (DataLanguageSet) allLang_sets.getData(area);
		if (language == null) {
			language = new DataLanguageSet( area );
			sets.addData( language );
		}
		if (allLanguage == null) {
			allLanguage = new DataLanguageSet(area);
			allLang_sets.addData( allLanguage );
		}
		DataLanguageItem lItem = (DataLanguageItem) language.lang_item().getData(id);
		DataLanguageItem alItem = (DataLanguageItem) allLanguage.lang_item().getData(id);
		if (lItem == null) {
			lItem = new DataLanguageItem( id );
			language.lang_item().addData( lItem );
		}
		if (alItem == null) {
			alItem = new DataLanguageItem( id );
			allLanguage.lang_item().addData( alItem );
		}
		// The "nls_" entry must already exist in the item; a new item is assumed to provide it for
		// the given subid.
		DataString item = (DataString) lItem.getData("nls_" + subid);
		item.setValue(value);
		DataString aitem = (DataString) alItem.getData("nls_" + subid);
		aitem.setValue(value);

		// Changes are only queued here; they reach storage when commitLanguage runs.
		commiting_saves.addData( language );
		allLang_sets_saves.addData( allLanguage );
		return true;
	}

	/**
	 * change a language item
	 * @param areaid area.id of the item to be changed
	 * @param subid sub id (e.g. tooltip)
	 * @param value new translation
	 */
	@Override
	public boolean changeLanguageItem(String areaid, String subid, String value) {
		// get Area & id
		int pointPos = areaid.indexOf(".");
		if (pointPos <= 0)
			return changeLanguageItem( "default", areaid, subid, value);
		String area = areaid.substring(0, pointPos);
		String id = areaid.substring(pointPos + 1);
		return changeLanguageItem( area, id, subid, value );
	}

	/**
	 * rollback: re-runs init
	 * @return true: rollback successful
	 */
	@Override
	public boolean rollbackLanguage() {
		try {
			// init only checks the active language and logs, so the loaded sets and queued changes
			// are left as they are.
			init();
			return true;
		} catch (Throwable tr) {
			return false;
		}
	}

	/**
	 * commit/save all language items
	 * @return true: saved
	 */
	@Override
	public boolean commitLanguage() {
		try {
			saveLanguageData( commiting_saves );
			saveLanguageData( allLang_sets_saves );
			// The queues are cleared only after both saves return; if a save throws, they keep
			// their entries and false is returned.
			commiting_saves.resetData();
			allLang_sets_saves.resetData();
			return true;
		} catch (Throwable tr) {
			return false;
		}
	}

	/**
	 * insert a new language key (if edit enabled)
	 * @param area area of the item to be changed
	 * @param id   id of the item to be changed
	 * @param isDynamic if dynamic language item
	 */
	private void insertUnkownLanguage(String area, String id, boolean isDynamic) {
		// Outside edit mode nothing is recorded; in edit mode the placeholder item goes into the
		// active set so a later exit save keeps it.
		if (editEnabled) {
			DataLanguageSet set = (DataLanguageSet) sets.getData(area);
			if (set == null)
				set = (DataLanguageSet) sets.getData("default");
			if (set == null)
				return;
			if (isDynamic) {
				DataNodeSetKey list = (DataNodeSetKey) set.getObjDynamic_lang_item();
				DataDynamicLanguageItem item = new DataDynamicLanguageItem(id);
				item.setNls_label("_" + area + "." + id + ".label");
				item.setNls_tooltip("_" + area + "." + id + ".tooltip");
				list.addData( item );
			} else {
				DataNodeSetKey list = (DataNodeSetKey) set.getObjLang_item();
				DataLanguageItem item = new DataLanguageItem(id);
				item.setNls_label("_" + area + "." + id + ".label");
				item.setNls_tooltip("_" + area + "." + id + ".tooltip");
				list.addData( item );
			}
		}
	}
}
