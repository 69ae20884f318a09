/*
 * Stand-in for DLL.LinkWCE, the native Windows CE (WAP handheld) transfer tool of the
 * Sappel/Cylemex handheld transfer (a Windows program no registry serves). The tool is absent here:
 * Start() fails with -1 and GetError() says so.
 */
package DLL;

/**
 * Windows CE (WAP handheld) transfer tool; settings are accepted and ignored, as there is no tool
 * to hand them to.
 */
public class LinkWCE {

	public static void SetLanguage(String language) {
	}

	public static void SetDirectory(String directory) {
	}

	public static void SetCmdFile(String cmdFile) {
	}

	public static void SetActiveBlock(int activeBlock) {
	}

	public static void SetBlockFile(String blockFile) {
	}

	public static void SetTimeOut(int timeOut) {
	}

	/** @return -1: the tool is not available on this system */
	public static int Start() {
		return -1;
	}

	public static String GetError() {
		return "LinkWCE is not available on this system";
	}
}
