/*
 * Stand-in for DLL.Split, the native round file splitter of the Sappel/Cylemex handheld transfer (a
 * Windows program no registry serves). The tool is absent here: Start() fails with -1 and
 * GetError() says so.
 */
package DLL;

/**
 * Round file splitter; settings are accepted and ignored, as there is no tool to hand them to.
 */
public class Split {

	public static void SetLanguage(String language) {
	}

	public static void SetDirectory(String directory) {
	}

	public static void SetSourcePath(String sourcePath) {
	}

	public static void SetDestPath(String destPath) {
	}

	/** @return -1: the tool is not available on this system */
	public static int Start() {
		return -1;
	}

	public static String GetError() {
		return "Split is not available on this system";
	}
}
