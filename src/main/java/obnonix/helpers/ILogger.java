package obnonix.helpers;

/**
 * Lets a logger be switched on or off and queried at run time.
 */
public interface ILogger {
	/**
	 * switch logger ON/OFF
	 * @param on
	 */
	public void setLogOn(boolean on);
	
	/**
	 * query if logger is ON
	 * @return true if logger is ON
	 */
	public boolean logOn();
}
