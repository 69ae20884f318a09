package obnonix.dataanalyses;

import obnonix.data.IDataList;

/**
 * Selects and lists the data themes the GUI can choose.
 */
public interface IDataThemeMngr {

	/**
	 * String with key of selected DataTheme
	 * @return DataTheme 
	 */
	public String getSelectedDataThemeName();
	
	/**
	 * Returns the selected Theme
	 * Will return null, if not found.
	 * @return DataTheme 
	 */
	public IDataTheme getSelectedDataTheme();
	
	/**
	 * returns true, when selected theme needs more than one time
	 * @return
	 */
	public boolean selectedDataThemeHasTimes();
	
	/**
	 * List of available themes for combobox
	 * @return
	 */
	public IDataList getDataThemeList();
	
	/**
	 * select a new Theme for the gui
	 * @return
	 */
	public boolean setSelectedDataTheme(String key);
	
}
