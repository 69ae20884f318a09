package obnonix.config;

/**
 * Version information of the product.
 */
public interface IVersionInfo
	{
	/**
	 * Complete version text of the product.
	 */
	public String getFullVersion();
	public String getRevisionNumber();
	public String getProductname();
	public String getVersionString();
}
