/*
 * Data list describing one wizard page: title, description, class location and an extra config.
 */
package obnonix.wizard;

import obnonix.data.DataWrapper;
import obnonix.data.IDataList;

public interface IDataWizardPageConfig extends IDataList
{
	String title();

	String description();
	
	String class_package();

	String class_name();

	DataWrapper add_config();
}
