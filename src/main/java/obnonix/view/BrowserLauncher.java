package obnonix.view;

import obnonix.helpers.LoggerMngr;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.log4j.Logger;

/**
 * Opens a URL or a local file in the default browser of the system.
 */
public class BrowserLauncher {

	static Logger logger = LoggerMngr.getLogger(BrowserLauncher.class);

	/**
	 * Opens the given address. A text without a URI scheme, such as a path of the help folder, is
	 * taken as a local file.
	 *
	 * @param url the address to open
	 * @throws IOException if no browser can be started for it
	 */
	public static void openURL(String url) throws IOException {
		if (url == null) {
			throw new IOException("No URL given");
		}
		if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			throw new IOException("No browser available to open " + url);
		}
		URI uri;
		try {
			uri = new URI(url);
		} catch (URISyntaxException e) {
			uri = null;
		}
		// Windows drive letters parse as a one-letter scheme, so they count as files as well.
		if (uri == null || uri.getScheme() == null || uri.getScheme().length() < 2) {
			uri = new File(url).toURI();
		}
		logger.debug("Opening " + uri);
		Desktop.getDesktop().browse(uri);
	}
}
