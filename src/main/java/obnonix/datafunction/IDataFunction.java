package obnonix.datafunction;

/**
 * <p>Interface for data functions that are usabel for SQLtoVirtual and Virtual functions</p>
 *
 */
public interface IDataFunction {
	/**
	 * Each plugin here also offers a public method named as getFunctionName returns.
	 */
	public void init();
	public String getFunctionName();
	public int getArgumentCount();
	public boolean needsDatabase();
}
