/*
 * Declares lookup of translated texts addressed by area, id and subid, or by a combined areaid
 * with a subid. The dynamic variants also take a Vector of parts. It covers loading and saving
 * language data sets, listing languages, choosing the active language and edit mode, and changing
 * single items. Changes end in a commit or a rollback, each reporting success as a boolean.
 */
package obnonix.data;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataStringDiscrete;

import java.util.Vector;

public interface IDataLanguage {

	public String getNative(String area, String id, String subid);
	public String getNative(String areaid, String subid);
	public String getDynamic(String area, String id, String subid, Vector dynamicParts);
	public String getDynamic(String areaid, String subid, Vector dynamicParts);

	public DataNodeSetKey getLanguageData();
	public DataNodeSetKey getLanguageData(String lang);
	public void saveLanguageData(DataNodeSetKey source);
	
	public DataStringDiscrete getLanguages();
	
	public void enableEditMode(boolean state);
	public String getActiveLang();
	public void setActiveLang(String lang);
	
	public String getDefaultLang();
	public String getManualLanguage();

	public boolean changeLanguageItem(String area, String id, String subid, String value);
	public boolean changeLanguageItem(String areaid, String subid, String value);
	
	public boolean rollbackLanguage();
	public boolean commitLanguage();

}
