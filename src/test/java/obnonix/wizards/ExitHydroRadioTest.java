package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.plugin.PluginMngr;
import obnonix.view.IViewManagerClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Exit in the File menu ends the program: its plugins are stopped and disposed, then the JVM ends
 * with status 0. The program runs in a JVM of its own, as exiting ends the JVM. Needs a display.
 */
public class ExitHydroRadioTest {

	/** The program in the second JVM: started as in the tests, then Exit from the menu. */
	public static class Program {
		public static void main(String[] args) throws Exception {
			ProgramForTest.start();
			// Runs as the JVM ends and prints whether the plugin is still registered. The test
			// reads this line from the process output.
			Runtime.getRuntime().addShutdownHook(new Thread() {
				public void run() {
					System.out.println(PluginMngr.hasPlugin(IViewManagerClient.class) ? "plugins running" : "plugins disposed");
				}
			});
			ProgramForTest.runMenuCmd("exit");
			// Exit runs on the thread of the menu command. This sleep holds main meanwhile, so the
			// JVM is meant to end through Exit, with the output and status that come from it.
			Thread.sleep(120000);
		}
	}

	@Test(timeout = 240000)
	public void exitDisposesThePluginsAndEndsTheProgram() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Same java binary and class path as the test. Standard error is merged into the output,
		// so one loop drains both and the child cannot block on a full pipe.
		Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Program.class.getName())
				.redirectErrorStream(true).start();
		InputStream in = program.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Reads until the process closes its output, which in practice is when it ends.
		for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
			out.write(buffer, 0, n);
		}
		assertTrue(program.waitFor(100, TimeUnit.SECONDS));
		assertEquals(0, program.exitValue());
		assertTrue(out.toString(), out.toString().contains("plugins disposed"));
	}
}
