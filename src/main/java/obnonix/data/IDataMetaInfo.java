/*
 * Combines a data list and reference building with a numeric storage id.
 */
package obnonix.data;

public interface IDataMetaInfo extends IDataBuildRef, IDataList {

	public long storage_id();
	public void setStorage_id(long value);
	
}
