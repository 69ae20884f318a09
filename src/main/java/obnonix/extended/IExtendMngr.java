/*
 * Contract for keeping string value sets per key and feeding them from record metadata.
 */
package obnonix.extended;

import obnonix.data.IDataMetaInfo;

import java.util.Set;

public interface IExtendMngr {

	public Set<String> getExtendedValues(String key);

	public void setExtendedValues(String key, Set set);

	public void addExtendedValue(String key, String value);

	public void checkMetaInfo(IDataMetaInfo metaInfo);

}
