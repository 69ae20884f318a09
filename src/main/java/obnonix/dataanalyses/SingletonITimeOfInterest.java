package obnonix.dataanalyses;

import obnonix.cmd.CmdAktion;
import obnonix.data.extend.DataTimeOfInterest;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

/**
 * Static access to the ITimeOfInterest plugin; same lazy lookup and re-init rule as the theme
 * manager wrapper.
 */
public class SingletonITimeOfInterest implements ISingletonReInit {

	static ITimeOfInterest plugin = null;
	/**
	 * Created at class load to register for re-init and do the first plugin lookup.
	 */
	static SingletonITimeOfInterest loader = new SingletonITimeOfInterest();

	public void reInit() {
		// Next static call looks the plugin up again.
		plugin = null;
	}

	static void init() {
		if (plugin == null) {
			plugin = (ITimeOfInterest) PluginMngr
					.getPlugin(ITimeOfInterest.class);
		}
	}

	public static boolean isAvailable() {
		// No lookup is done here; false after reInit until another call reloads the plugin.
		if (plugin != null)
			return true;
		else
			return false;
	}

	SingletonITimeOfInterest() {
		PluginMngr.registerReInit(this);
		plugin = (ITimeOfInterest) PluginMngr.getPlugin(ITimeOfInterest.class);
	}
	
	/**
	 * Returns a copy of current saved time of interest.
	 * @return
	 */
	public static DataTimeOfInterest getTimeOfInterest() {
		// Every call fails with NullPointerException if no plugin provides this interface.
		init();
		return plugin.getTimeOfInterest();
	}	
	
	/**
	 * Sets a new time of interest to the data thems
	 * 
	 * @param toi
	 */
	public static void setTimeOfInterest(DataTimeOfInterest toi) {
		init();
		plugin.setTimeOfInterest(toi);
	}
	
	/**
	 * Sets new time of interest, defined by string has the following format:
	 * 
	 * 	"year.2010"
	 * 	"month.10.2010"
	 * 	"week.10.2010" - equivalent to: "week.41.2010"
	 *  "day.01.10.2010"
	 * 	"quarterhour.01.10.2010.00:00"
	 * 	"hour.01.10.2010.00:00"
	 *  "month_012_2010"
	 *  "today"
	 *  
	 *  "this_month"
	 * 	"this_week"
	 * 
	 * @param preset
	 */
	public static void setPreset(String preset) {
		init();
		plugin.setPreset(preset);
	}
	
	/**
	 * reduces time to smalles possible time slice,
	 * may show gui question to user without checkbox to keep time
	 * @param refreshView whether the view shall be refreshed
	 */
	public static void setSmallestPreset(boolean refreshView) {
		init();
		plugin.setSmallestPreset(refreshView);
	}
	
	/**
	 * register to get event for update max slice size TimeOfInterest
	 */
	public static void registerUpdateTimeSliceCommand(CmdAktion cmd) {
		init();
		plugin.registerUpdateTimeSliceCommand(cmd);
	}	
	
	/**
	 * For internal use, do set max allowed time slice directly
	 * 
	 * @param maxTime
	 */
	public static void setTimeSliceMax(long maxTime) {
		init();
		// A negative value clears the maximum; the plugin raises the update event.
		plugin.setTimeSliceMax(maxTime);
	}
	
	public static long getTimeSliceMax() {
		init();
		return plugin.getTimeSliceMax();
	}
	
	public static void setTimeSliceMax(int years, int months, int weeks, int days, int hours) {
		init();
		plugin.setTimeSliceMax(years, months, weeks, days, hours);
	}
}
