/*
 * Resolves a name to the int value of the public field of a class that has the same name, mainly
 * for GridBagConstraints constants.
 */
package obnonix.helpers;

import java.awt.GridBagConstraints;
import java.lang.reflect.Field;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Konvertiert einen Namen in eine ID, Beispiel String in Layout Konstante
 * 
 */
public class Name2ID {
	static Logger logger = LoggerMngr.getLogger(Name2ID.class);

	public static int id(Class cl, String name) {
		// Field names are matched in upper case, so grid("center") finds
		// GridBagConstraints.CENTER; -1 means no match or a failed read.
		name = name.toUpperCase(Locale.ENGLISH);
		Field[] fld = cl.getFields();
		try {
			for (int i = 0; i < fld.length; i++) {
				if (fld[i].getName().equals(name))
					return fld[i].getInt(cl);
			}
			return -1;
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
			return -1;
		}
	}

	public static int grid(String val) {
		return id(GridBagConstraints.class, val);
	}
}
