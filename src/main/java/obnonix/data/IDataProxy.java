/*
 * Declares a query manager id string plus per-key clearing and presence checks of proxy data.
 */
package obnonix.data;

public interface IDataProxy {

	public String getProxy_querymngr_id();
	public void setProxy_querymngr_id(String value);

	public void clearProxyData(String key);
	public boolean isProxyDataPresent(String key);
	
}
