/*
 * Registers Windows scheduled tasks by running schtasks with a task name, a command and a schedule
 * keyword. The constructor reads the OS version and installed language once: the version decides
 * whether a run-as user is passed and how the name is quoted, the language picks German or English
 * keywords. create() launches the command, then opens the Task Scheduler console.
 */
package obnonix.background.impl;

import obnonix.helpers.LoggerMngr;

import java.io.IOException;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class TaskSchedulerConfigurator {
	static Logger logger = LoggerMngr.getLogger(TaskSchedulerConfigurator.class);

	/**
	 * Codes compared by getScheduleText(); schedule starts at DAILY unless setSchedule changes it.
	 */
	private int MINUTE = 1;
	private int HOURLY = 2;
	private int DAILY = 3;
	private int WEEKLY = 4;
	private int MONTHLY = 5;
	private int schedule = DAILY;
	private String username = "SYSTEM";
	private boolean isWindows7 = false; 
	private boolean isGerman = false; 

	public TaskSchedulerConfigurator() {
		String version = System.getProperty("os.version");
		// For os.version starting with 6. the username is emptied, so create() adds no /RU;
		// otherwise tasks run as SYSTEM.
		if (version.startsWith("6.")) { // Windows7 
			isWindows7 = true; 
			username = ""; 
		} else {
			username = "SYSTEM";
		}
		if (InstalledLanguage.isGerman()) {
			isGerman = true; 
		}
	}

	public int getSchedule() {
		return schedule;
	}

	public void setSchedule(int V) {
		schedule = V;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String V) {
		username = V;
	}

	/**
	 * An unknown code is logged and yields an empty string, leaving /sc without a value.
	 */
	private String getScheduleText() {
		if (getSchedule() == MINUTE) {
			if (isGerman) { 
				return "minute";
			}
			return "minute";			
		} else if (getSchedule() == HOURLY) {
			if (isGerman) { 
				return "stündlich";
			}
			return "hourly";			
		} else if (getSchedule() == DAILY) {
			if (isGerman) { 
				return "täglich";
			}
			return "daily"; 
		} else if (getSchedule() == WEEKLY) {
			if (isGerman) { 
				return "wöchentlich";
			}
			return "weekly";
		} else if (getSchedule() == MONTHLY) {
			if (isGerman) { 
				return "monatlich";
			}
			return "monthly";
		}
		logger.error("Unknown schedule type: " + getSchedule());
		return "";
	}

	public boolean create(String command, String taskname) {
		try {
			String cmd;
			if (isWindows7) {
				cmd = "schtasks /create /tn \"" + taskname + "\" /tr \"" + command + "\" /sc " + getScheduleText();
			} else {
				// Here the task name is padded with a space on each side inside its quotes.
				cmd = "schtasks /create /tn \" " + taskname + " \" /tr \"" + command + "\" /sc " + getScheduleText();
			}
			if (!username.isEmpty()) {
				cmd += " /RU " + username;
			}
			// the command may carry credentials, so only the task name is logged
			logger.info("Creating scheduled task: " + taskname);
			// Runtime.exec starts schtasks without waiting, so true means only that the process
			// was launched.
			Runtime.getRuntime().exec(cmd);
			try {
				cmd = "Taskschd.msc";
				Runtime.getRuntime().exec(cmd);
			} catch (Exception e1) {
				try {
					cmd = "control.exe schedtasks";
					Runtime.getRuntime().exec(cmd);
				} catch (Exception e2) {
				}
			}
			return true;
		} catch (Exception e) {
			logger.error("Failed to set up scheduled task: " + e.getMessage());
			return false;
		}
	}

	private static class InstalledLanguage {
		static boolean isGerman() {
			try {
				ProcessBuilder builder = new ProcessBuilder("reg", "query", "\"HKLM\\SYSTEM\\CurrentControlSet\\Control\\Nls\\Language\"", "/v", "InstallLanguage");
				Process p = builder.start();
				// The delimiter spans the indent, value name and type of the reg output line, so
				// the second token holds the value data; only IOException is caught.
				Scanner scanner = new Scanner(p.getInputStream()).useDelimiter("    \\w+\\s+\\w+\\s+");
				scanner.next();
				String langCode = scanner.next();
				return langCode.contains("0407");
			} catch (IOException e) {
				e.printStackTrace();
			}
			return false;
		}
	}

}
