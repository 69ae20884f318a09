/*
 * Declares the content-loading operations that ContentLoader implements and
 * SingletonIContentLoader forwards to: turning the tab list into plugin entries, reading and
 * replacing that list, and two ways to fetch filtered query data.
 */
package obnonix.content;

import obnonix.data.IDataList;
import obnonix.data.extend.DataContentTabList;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPluginList;

public interface IContentLoader {
	public DataPluginList loadContentTabcards();
	
	public DataContentTabList getContentTabList();
	public void setContentTabList(DataContentTabList tabList);
	public IDataList getData(IDataList config, String use_case);
	public IDataList getData(DataFilterRootConfig config, String use_case, DataMeasTagSelection selection);
}
