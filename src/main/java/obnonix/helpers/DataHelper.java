package obnonix.helpers;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;

import org.apache.log4j.Logger;

/**
 * Helpers that look into IData objects.
 */
public class DataHelper {

	static Logger logger = LoggerMngr.getLogger(DataHelper.class);

	/**
	 * The base type of the data: the simple name of the type its getValue() returns, e.g.
	 * "String", "boolean", "File", "int"; "default" if it has none.
	 */
	public static String getDataBase(IData data) {
		try {
			// Throwable is caught, so a null data or a class without a public getValue also gives
			// "default".
			return data.getClass().getMethod("getValue").getReturnType().getSimpleName();
		}
		catch (Throwable tr) {
			return "default";
		}
	}

	/**
	 * Lists the fields whose value differs between the two meta infos, one line per field:
	 * key + nameSep + old value + arrow + new value, the lines joined by lineSep. The storage id
	 * and nested lists are not compared.
	 * @return the changes, "" when nothing changed
	 */
	public static String compareMetainfos(IDataMetaInfo oldInfo, IDataMetaInfo newInfo, String nameSep, String arrow, String lineSep) {
		StringBuffer changes = new StringBuffer();
		// Only the fields of the new meta info are walked, so a field present only in the old one
		// is never listed.
		Object[] fields = newInfo.toArray();
		for (int i = 0; i < fields.length; i++) {
			IData field = (IData) fields[i];
			if (field == null || field instanceof IDataList || field.key().equals("storage_id")) continue;
			IData oldField = oldInfo.getData(field.key());
			// A missing old field counts as "", so a new field whose value is "" is not reported.
			String oldValue = oldField == null ? "" : oldField.value();
			if (!oldValue.equals(field.value())) {
				if (changes.length() > 0) changes.append(lineSep);
				changes.append(field.key()).append(nameSep).append(oldValue).append(arrow).append(field.value());
			}
		}
		return changes.toString();
	}
}
