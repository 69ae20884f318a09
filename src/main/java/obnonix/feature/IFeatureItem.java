/*
 * Accessors for a licensable feature: key, license bit and allowed flag.
 */
package obnonix.feature;

public interface IFeatureItem {
	
	public String getKey();
	
	public void setKey(String V);
	
	public long getBit();
	
	public void setBit(long V);
		
	public boolean getAllowed();
	
	public void setAllowed(boolean V);

}
