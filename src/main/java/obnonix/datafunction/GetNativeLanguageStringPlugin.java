/*
 * Returns the "label" text for a key in the given language file. On an exception it logs the key
 * and returns an empty string instead.
 */
package obnonix.datafunction;

import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class GetNativeLanguageStringPlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetNativeLanguageStringPlugin.class);
	@Override
	public void init() {
	}
	
	public Object GetNativeLanguageString(String language_file, String language_key) {
		try {
			return SingletonIDataLanguage.getNative(language_file, language_key, "label");
		}
		catch (Exception e) {
			logger.error("Failed to translate key: " + language_key);
		}
		return "";
	}

	@Override
	public String getFunctionName() {
		return "GetNativeLanguageString";
	}

	@Override
	public boolean needsDatabase() {
		return false;
	}

	@Override
	public int getArgumentCount() {
		return 2;
	}

}
