/*
 * Accepts file names ending in .hat, .hmv, .hit or .hpt, ignoring case, or containing "_mdp."
 * anywhere; the directory argument is not used.
 */
package obnonix.importexport.util;

import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

import org.apache.log4j.Logger;

public class TourFileFilter implements FilenameFilter {

	static Logger logger = LoggerMngr.getLogger(TourFileFilter.class);

	@Override
	public boolean accept(File dir, String name) {
		if (name.toLowerCase(Locale.ENGLISH).endsWith(".hat")) {
			return true;
		}
		if (name.toLowerCase(Locale.ENGLISH).endsWith(".hmv")) {
			return true;
		}
		if (name.toLowerCase(Locale.ENGLISH).endsWith(".hit")) {
			return true;
		}
		if (name.toLowerCase(Locale.ENGLISH).endsWith(".hpt")) {
			return true;
		}
		// Matches names such as a_MDP.csv, whatever their extension.
		if (name.toLowerCase(Locale.ENGLISH).contains("_mdp.")) {
			return true;
		}

		return false;
	}

}
