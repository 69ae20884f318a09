/*
 * Stand-in for DLL.ComPC, the native serial (Mx handheld) transfer tool of the Sappel/Cylemex
 * handheld transfer (a Windows program no registry serves). The tool is absent here: Start() fails
 * with -1 and GetError() says so.
 */
package DLL;

/**
 * Serial (Mx handheld) transfer tool; settings are accepted and ignored, as there is no tool to
 * hand them to.
 */
public class ComPC {

	public static void SetLanguage(String language) {
	}

	public static void SetDirectory(String directory) {
	}

	public static void SetCmdFile(String cmdFile) {
	}

	public static void SetComPort(int comPort) {
	}

	public static void SetTimeOut(int timeOut) {
	}

	/** @return -1: the tool is not available on this system */
	public static int Start() {
		return -1;
	}

	public static String GetError() {
		return "ComPC is not available on this system";
	}
}
