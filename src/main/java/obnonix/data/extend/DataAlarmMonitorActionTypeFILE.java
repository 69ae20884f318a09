/*
 * Keeps the three settings of a file alarm action, a DataLong id and two DataString texts, behind
 * typed accessors and the generic IDataList view. The constructor's call to resetData creates the
 * wrappers and the paired elements and elementNames arrays that addData, getData, check and value
 * walk.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataAlarmMonitorActionTypeFILE extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataAlarmMonitorActionTypeFILE.class);

		// constructor
		public DataAlarmMonitorActionTypeFILE(String key) {
			super(key);
			resetData();
		}

		// --- storage_id
		DataLong storage_id_val = null;

		public DataLong getObjStorage_id() { return storage_id_val; }

		public void setStorage_id(long value) { storage_id_val.setValue(value); }
		public long storage_id() { return storage_id_val.getValue(); }

		// --- subject
		DataString subject_val = null;

		public DataString getObjSubject() { return subject_val; }

		public void setSubject(String value) { subject_val.setValue(value); }
		public String subject() { return subject_val.getValue(); }

		// --- filename
		DataString filename_val = null;

		public DataString getObjFilename() { return filename_val; }

		public void setFilename(String value) { filename_val.setValue(value); }
		public String filename() { return filename_val.getValue(); }

		Object[] elements = null;
		String[] elementNames = null;
		@Override
		public Object[] toArray() { return elements; }
		
		public void resetData() {

				// --- storage_id
				storage_id_val = new DataLong("storage_id");
				storage_id_val.setValue(0);

				// --- subject
				subject_val = new DataString("subject");
				subject_val.setValue("");

				// --- filename
				filename_val = new DataString("filename");
				filename_val.setValue("MeterAlarms.txt");

				Object[] newElements =
				{
					// --- storage_id
					storage_id_val,

					// --- subject
					subject_val,

					// --- filename
					filename_val,

				};
				
				String[] newElementNames =
				{
					// --- storage_id
					"storage_id",

					// --- subject
					"subject",

					// --- filename
					"filename",

				};

				elements = newElements;
				elementNames = newElementNames;
		}

		public void addData(IData value) {
			// Each pass tries all three names; a key that matches none leaves the loop with no
			// change and nothing logged, so unknown items are dropped.
			for (int i=0; i<elements.length; i++) {
				try
				{

					// --- storage_id
					if ((elementNames[i].equals(value.key())) && (value.key().equals("storage_id"))) {
						DataLong new_data = (DataLong)value;
						storage_id_val.setValue(new_data.getValue());
						return;
					}

					// --- subject
					if ((elementNames[i].equals(value.key())) && (value.key().equals("subject"))) {
						DataString new_data = (DataString)value;
						subject_val.setValue(new_data.getValue());
						return;
					}

					// --- filename
					if ((elementNames[i].equals(value.key())) && (value.key().equals("filename"))) {
						DataString new_data = (DataString)value;
						filename_val.setValue(new_data.getValue());
						return;
					}
				}
				catch(Throwable tr)
				{
					logger.error(tr.getMessage());
				}
			}
		}
		
		/**
		 * Always three.
		 */
		public int size() { return elements.length; }
		
		public IData getData(Object key) {
			for (int i=0; i<elements.length; i++)
			{
				if (elements[i] != null)
				{
					if (((IData)elements[i]).key().equals(key))
					{
						return (IData)elements[i];
					}
				}
			}
			return null;
		}
		
		/**
		 * Returns a new empty String on each call, and setSqlValue below does nothing, so the
		 * wrapped fields carry all the data.
		 */
		public Object sqlValue() { return new String(""); }

		public void setSqlValue(Object value) { }
		
		/**
		 * For instance, if only the filename wrapper fails its check, the storage_id and subject
		 * checks still run and the result is false.
		 */
		public boolean check() {
			boolean result = true;
			for (int i=0; i<elements.length; i++) {
				IData d = (IData)elements[i];
				result &= d.check();
			}
			return result;
		}		
		
		/**
		 * With element values "7", "" and "x.txt" the result is "7    x.txt  ": an empty value
		 * still adds its two-space separator.
		 */
		public String value() {
			String value = "";
			for (int i=0; i<elements.length; i++) {
				IData d = (IData)elements[i];
				if (d != null) {
					value += d.value() + "  ";
				}
			}
			return value;
		}
}
