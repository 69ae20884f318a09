package obnonix.importexport.util;

import obnonix.helpers.LoggerMngr;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ProcessDetector {

	static Logger logger = LoggerMngr.getLogger(ProcessDetector.class);

	/**
	 * Maps each module executable name to its module ID; HashMap gives no fixed order, so the
	 * "first" free ID is arbitrary.
	 */
	public static final Map<String, String> radioModuleID = new HashMap<String, String>();
	static {
		// Initialize
		radioModuleID.put("RadioSWModule.exe", "RadioSWModule.RadioSWMod.1");
		radioModuleID.put("RadioSWModule2.exe", "RadioSWModule.RadioSWMod.2");
		radioModuleID.put("RadioSWModule3.exe", "RadioSWModule.RadioSWMod.3");
		radioModuleID.put("RadioSWModule4.exe", "RadioSWModule.RadioSWMod.4");
		radioModuleID.put("RadioSWModule5.exe", "RadioSWModule.RadioSWMod.5");
		radioModuleID.put("RadioSWModule6.exe", "RadioSWModule.RadioSWMod.6");
		radioModuleID.put("RadioSWModule7.exe", "RadioSWModule.RadioSWMod.7");
		radioModuleID.put("RadioSWModule8.exe", "RadioSWModule.RadioSWMod.8");
		radioModuleID.put("RadioSWModule9.exe", "RadioSWModule.RadioSWMod.9");

	}

	public static List<String> listRunningProcesses() {
		// Create processlist
		List<String> processes = new ArrayList<String>();
		try {
			// Create a process for listening to "tasklist.exe" output (/nh = without header)
			Process p = Runtime.getRuntime().exec("tasklist.exe /nh");
			// Create filter for input
			BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = input.readLine()) != null) {
				// Remove unused lines and add to the list
				if (!line.trim().equals("")) {
					// tasklist pads the name column with spaces, so the name ends at the first
					// double space; a line without one throws and ends the scan with the list
					// gathered so far.
					processes.add(line.substring(0, line.indexOf("  ")));
				}
			}
			// Close input
			input.close();
		} catch (Exception err) {
			logger.error("Failed to detect processes");
		}

		// Finished
		return processes;
	}

	public static boolean detectProcess(String processName) {
		// Reads all running processes (Windows processes)
		// If requested process name found return true
		// Else return false

		// Get list
		List<String> processes = listRunningProcesses();

		// Loop on processlist
		int i = 0;
		for (String szProcess : processes) {
			// Case-insensitive substring match, so "RadioSWModule.exe" also matches names that
			// contain it.
			if (szProcess.toUpperCase().contains(processName.toUpperCase())) {
				// Process found
				return true;
			}
			i++;
		}

		// Process not found
		return false;
	}

	/**
	 * Returns an ID whose executable is not running, or null if all are busy or the lock can't be
	 * taken.
	 */
	public static String getAvailableRadioModuleID() {
		// It returns the first available RadioModuleName
		// else it returns NULL
		ServerSocket sLock = null;
		try {
			// Acquire a socket as inter-process lock
			int loopCounter = 100;
			// The bound port serves as a lock between processes; up to 100 tries of 100 ms each,
			// so about 10 seconds of waiting.
			while (loopCounter > 0) {
				try {
					sLock = new ServerSocket(43021); // from 0 to 65535
				} catch (Exception e) {
					Thread.sleep(100);
					loopCounter--;
					continue;
				}
				break;
			}

			// Check if socket is locked
			if (loopCounter <= 0) {
				logger.error("Failed to acquire socket");
				return null;
			}

			// Search for first free RadioModuleName
			for (Map.Entry<String, String> entry : radioModuleID.entrySet()) {
				// Each check starts tasklist again, so up to nine process lists are read while
				// holding the lock.
				if (!detectProcess(entry.getKey())) {
					// Module free: release lock and return it
					sLock.close();
					return entry.getValue();
				}
			}
			// Release lock
			sLock.close();

		} catch (Exception e) {
			logger.error("Failed to acquire socket: " + e.getMessage());
			return null;
		}

		// No location available
		return null;
	}

	public static void main(String[] args) {

		// Test
		List<String> processes = listRunningProcesses();

		String result = "";
		int i = 0;
		for (String szProcess : processes) {
			// Putt all togheter
			result = result + szProcess + ",";
			i++;
			if (i == 10) {
				// CRLF
				result = result + "\n";
				i = 0;

			}
		}
		String processToDetect = "HydroRadio3.exe";
		if (detectProcess(processToDetect)) {
			msgBox("Process " + processToDetect + " is running");
		} else {
			msgBox("Process " + processToDetect + " is NOT running");
		}
	}

	public static void msgBox(String msg) {
		JOptionPane.showConfirmDialog(null, msg, "WindowsUtils", JOptionPane.DEFAULT_OPTION);
	}

};
