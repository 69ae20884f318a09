/*
 * Strategy config carrying a DataTableLayout, readable and replaceable through these accessors.
 */
package obnonix.tablestrats;

import obnonix.data.extend.DataTableLayout;

public interface ITableStrategyConfig {

	DataTableLayout layout_config();
	void setLayout_config( DataTableLayout layout );

}
