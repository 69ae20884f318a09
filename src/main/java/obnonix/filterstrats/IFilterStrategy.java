/*
 * One filter strategy: builds proxies from a context and reports its name and parameter class.
 */
package obnonix.filterstrats;

import obnonix.data.IDataList;

public interface IFilterStrategy {
	
	public IDataList createProxies(FilterStrategyContext ctx);
	public Class getParamClass();
	public String getName();

}
