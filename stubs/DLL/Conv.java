/*
 * Stand-in for DLL.Conv, the native round file converter of the Sappel/Cylemex handheld transfer (a
 * Windows program no registry serves). The tool is absent here: Start() fails with -1 and
 * GetError() says so.
 */
package DLL;

/**
 * Round file converter; settings are accepted and ignored, as there is no tool to hand them to.
 */
public class Conv {

	public static void SetLanguage(String language) {
	}

	public static void SetDirectory(String directory) {
	}

	public static void SetCmdFile(String cmdFile) {
	}

	/** @return -1: the tool is not available on this system */
	public static int Start() {
		return -1;
	}

	public static String GetError() {
		return "Conv is not available on this system";
	}
}
