/*
 * Runs the showLogfile menu command and checks two things: a log4j appender added to the
 * PerformMngr logger must capture the xmessage command on log/HydroRadioV3.log, and the wizard
 * thread must end within a minute. After the test, ps lists the child processes of this JVM, and
 * any child whose command line starts with xmessage is killed.
 */
package obnonix.wizards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.importexport.mngr.PerformMngr;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Test;

/**
 * Shows the log file from the menu, as a user does: the wizard runs the configured viewer on the
 * program's log file and finishes by itself. The viewer the program starts is closed afterwards.
 * Needs a display.
 */
public class ModulWizardStandardShowLogfileTest {

	/**
	 * Holds the rendered messages the appender collects, and the test looks for the exact command
	 * line among them.
	 */
	final List<String> performed = new ArrayList<String>();

	@After
	public void closeTheViewer() throws Exception {
		// The runtime name is commonly pid@host, so the part before @ is taken as this process id.
		String pid = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
		Process ps = Runtime.getRuntime().exec(new String[] {"ps", "-o", "pid=,args=", "--ppid", pid});
		BufferedReader children = new BufferedReader(new InputStreamReader(ps.getInputStream()));
		for (String line = children.readLine(); line != null; line = children.readLine()) {
			String[] child = line.trim().split("\\s+", 2);
			// Each ps line is a pid and its arguments, and the split into two parts keeps the
			// arguments whole.
			if (child.length == 2 && child[1].startsWith("xmessage"))
				Runtime.getRuntime().exec(new String[] {"kill", child[0]}).waitFor();
		}
	}

	@Test(timeout = 120000)
	public void runsTheViewerOnTheLogFileAndFinishes() throws Exception {
		ProgramForTest.start();
		Logger.getLogger(PerformMngr.class).addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				performed.add(event.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		Thread run = ProgramForTest.runMenuCmd("showLogfile");
		run.join(60000);
		assertFalse(run.isAlive());
		assertTrue(performed.toString(), performed.contains("Execute: xmessage -file log/HydroRadioV3.log"));
	}
}
