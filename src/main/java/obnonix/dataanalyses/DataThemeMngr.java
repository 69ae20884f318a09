package obnonix.dataanalyses;

import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IDataList;
import obnonix.data.alias.DataDataThemes;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDataThemeConfig;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Loads the configured data themes, keeps the ones that accept their configuration, and tracks the
 * selected one.
 */
public class DataThemeMngr implements IDataThemeMngr, IPlugin {

	static Logger logger = LoggerMngr.getLogger(DataThemeMngr.class);

	private DataDataThemes m_model; //this is the model with Strings for all Themes to select
	private String m_selected;		//this is the DataTheme selected by the user, empty if none found
	
	//several working objects
	HashMap<String, DataDataThemeConfig> m_configs = new HashMap<String, DataDataThemeConfig>();	//the registered DataThemes keys with their configuration
	HashMap<String, IDataTheme> m_themes = new HashMap<String, IDataTheme>();			//the registered DataThemes keys with the corresponding DataThemes (basic implementation)
	HashSet<String> m_changedFlags = new HashSet<String>(); //all keys of DataThemes with changes not written to disk
	DataDiscreteSet dis_set = new DataDiscreteSet("datathemes");
	
	DataDataThemeConfig m_currentConfig = null;
	IDataTheme m_currentTheme = null;
	String m_currentThemeSet = null;

	
	@Override
	public void init() {
		// Empty suffix used as fallback, so the fallback section is plainly "themes".
		String default_theme = "";
		
		//read all themes from config to m_themes, if content can be found
		m_currentThemeSet = BasicConfigManager.loadThemeSet().value();
		// A non-empty theme set becomes suffix "_name", giving the config section "themes_name".
		if (!m_currentThemeSet.isEmpty()) {
			m_currentThemeSet = "_" + m_currentThemeSet;
		}
		IDataList themes = BasicConfigManager.loadThemesList();	//here we find keys and class names for all DataThemes
		
		m_model = new DataDataThemes("");
		
		
		if (themes.size()>0) {
			// The first configured theme becomes the selected name, but m_currentTheme stays null
			// until setSelectedDataTheme is called.
			m_selected = themes.getData(0).key();	//TODO Last State!
		}
		else {
			m_selected = "";
			logger.error("No DataThemes Configured.");
		}

		dis_set.setModel_key("datathemes");
		
		for (int i=0; i<themes.size(); i++) {
			DataDataThemeConfig config = (DataDataThemeConfig) themes.getData(i);
			String tkey = config.key();
			// Every configured theme goes into the model, even if its class fails later, so the
			// list may offer themes that cannot be selected.
			m_model.addData(config);	//everything here to m_model
			try {
				//create class and add to m_themes
				//and load theme config to theme
				Class tc = Class.forName(config.theme_class());
				IDataTheme theme = (IDataTheme) tc.newInstance();
				
				IDataList theme_config = BasicConfigManager.loadDataThemes("themes" + m_currentThemeSet, tkey);
				
				// No entry for this theme in the chosen theme set: fall back to the default set.
				if (theme_config == null) {
					//no default set in themeset found, load config colors from default themeset
					theme_config = BasicConfigManager.loadDataThemes("themes" + default_theme, tkey);
				}
	
				// Only themes that accept their configuration are registered and offered as
				// discrete values.
				if (theme.setConfig(theme_config)) {
					//fine, config could be set to theme
					m_configs.put(config.key(), config);
					m_themes.put(config.key(), theme);
					dis_set.discrete().addData(DataString.create(config.key(), config.key()));
				}
			}
			catch (Throwable e) {
				logger.error("Could not create datatheme " + config.key() + " class: " + config.theme_class());
			}
		}
	}

	@Override
	public void start() {
		//register discretes once
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(dis_set);
		
		//log all errors of all configured themes
		Iterator<Map.Entry<String, IDataTheme>> i = m_themes.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry<String, IDataTheme> entry = i.next();
			
			//check keys lists, write error to log
			entry.getValue().checkLayouts();
		}
	}

	@Override
	public void stop() {
		// TODO Save changes in Stop method
	}

	@Override
	public void exit() {
		// save changes
		Iterator<Map.Entry<String, IDataTheme>> i = m_themes.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry<String, IDataTheme> entry = i.next();
			
			//save theme
			BasicConfigManager.saveDataThemes("themes" + m_currentThemeSet, entry.getKey(), entry.getValue().getConfig());
		}
	}

	@Override
	public String getSelectedDataThemeName() {
		return m_selected;
	}
	
	@Override
	public IDataTheme getSelectedDataTheme() {		
		if (m_currentTheme != null) {
			return m_currentTheme;
		}
		else {
			logger.error("No Theme selected!");
			return null;
		}
	}
	
	@Override
	public boolean selectedDataThemeHasTimes() {
		if (m_currentConfig != null) {
			return m_currentConfig.theme_has_times();
		}
		else {
			return true;
		}
	}
	
	@Override
	public IDataList getDataThemeList() {
		return m_model;
	}

	@Override
	public boolean setSelectedDataTheme(String key) {
		//change key and changed-flag to true
		m_selected = key;
		m_currentConfig = m_configs.get(m_selected);
		
		if (m_currentConfig != null && m_currentConfig.theme_has_times()) {
			// Done before setting the max slice, which raises the update event itself.
			SingletonITimeOfInterest.setSmallestPreset(false);	//don't refresh, since we set maxTimeSlice next
		}
		
		m_currentTheme = m_themes.get(m_selected);
		if (m_currentTheme != null && m_currentConfig != null) {
			
			if (m_currentConfig.theme_has_max_slice()) {
				SingletonITimeOfInterest.setTimeSliceMax(m_currentConfig.theme_max_slice_years(), m_currentConfig.theme_max_slice_months(), m_currentConfig.theme_max_slice_weeks(), 
						m_currentConfig.theme_max_slice_days(), m_currentConfig.theme_max_slice_hours());	//this one will cause an event for update times
			}
			else {
				// -1 means no maximum slice.
				SingletonITimeOfInterest.setTimeSliceMax(-1L);	//will cause event for update
			}
			
			return true;
		}
		else {
			return false;
		}
	}
}
