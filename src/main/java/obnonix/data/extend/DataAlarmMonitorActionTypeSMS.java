/*
 * Keeps the six settings of an SMS alarm action: a DataLong id, three DataString texts (pin,
 * subject, number) and two DataInt numbers (baudrate, com_port), each as a named wrapper.
 * resetData, called from the constructor, creates the wrappers with defaults and pairs them by
 * index with their names. Typed setters and addData copy values into those same wrappers, while
 * getData and toArray hand them out directly, so every route sees one state.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataAlarmMonitorActionTypeSMS extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataAlarmMonitorActionTypeSMS.class);

		// constructor
		public DataAlarmMonitorActionTypeSMS(String key) {
			super(key);
			resetData();
		}

		// --- storage_id
		DataLong storage_id_val = null;

		/**
		 * Returns the wrapper itself, so a value set through it is the one value() and getData
		 * report; after resetData it is a detached old object.
		 */
		public DataLong getObjStorage_id() { return storage_id_val; }

		public void setStorage_id(long value) { storage_id_val.setValue(value); }
		public long storage_id() { return storage_id_val.getValue(); }

		// --- pin
		DataString pin_val = null;

		public DataString getObjPin() { return pin_val; }

		public void setPin(String value) { pin_val.setValue(value); }
		public String pin() { return pin_val.getValue(); }

		// --- subject
		DataString subject_val = null;

		public DataString getObjSubject() { return subject_val; }

		public void setSubject(String value) { subject_val.setValue(value); }
		public String subject() { return subject_val.getValue(); }

		// --- number
		DataString number_val = null;

		public DataString getObjNumber() { return number_val; }

		public void setNumber(String value) { number_val.setValue(value); }
		public String number() { return number_val.getValue(); }

		// --- baudrate
		DataInt baudrate_val = null;

		public DataInt getObjBaudrate() { return baudrate_val; }

		public void setBaudrate(int value) { baudrate_val.setValue(value); }
		public int baudrate() { return baudrate_val.getValue(); }

		// --- com_port
		DataInt com_port_val = null;

		public DataInt getObjCom_port() { return com_port_val; }

		public void setCom_port(int value) { com_port_val.setValue(value); }
		public int com_port() { return com_port_val.getValue(); }

		Object[] elements = null;
		String[] elementNames = null;
		@Override
		public Object[] toArray() { return elements; }
		
		public void resetData() {

				// --- storage_id
				storage_id_val = new DataLong("storage_id");
				storage_id_val.setValue(0);

				// --- pin
				pin_val = new DataString("pin");
				// pin and number are held as text even though their defaults are digits, so
				// addData needs a DataString for them; a DataInt under key number fails the cast
				// and is logged.
				pin_val.setValue("0000");

				// --- subject
				subject_val = new DataString("subject");
				subject_val.setValue("Metering Alarm Message");

				// --- number
				number_val = new DataString("number");
				number_val.setValue("0");

				// --- baudrate
				baudrate_val = new DataInt("baudrate");
				// baudrate and com_port are DataInt, so incoming values for them must be DataInt,
				// not DataLong.
				baudrate_val.setValue(9600);

				// --- com_port
				com_port_val = new DataInt("com_port");
				com_port_val.setValue(1);

				Object[] newElements =
				{
					// --- storage_id
					storage_id_val,

					// --- pin
					pin_val,

					// --- subject
					subject_val,

					// --- number
					number_val,

					// --- baudrate
					baudrate_val,

					// --- com_port
					com_port_val,

				};
				
				String[] newElementNames =
				{
					// --- storage_id
					"storage_id",

					// --- pin
					"pin",

					// --- subject
					"subject",

					// --- number
					"number",

					// --- baudrate
					"baudrate",

					// --- com_port
					"com_port",

				};

				elements = newElements;
				elementNames = newElementNames;
		}

		public void addData(IData value) {
			// Walks indices in resetData order; the branch for a key can succeed only at the index
			// holding that name, for example com_port at index 5, so at most one field changes per
			// call.
			for (int i=0; i<elements.length; i++) {
				try
				{

					// --- storage_id
					if ((elementNames[i].equals(value.key())) && (value.key().equals("storage_id"))) {
						DataLong new_data = (DataLong)value;
						storage_id_val.setValue(new_data.getValue());
						return;
					}

					// --- pin
					if ((elementNames[i].equals(value.key())) && (value.key().equals("pin"))) {
						DataString new_data = (DataString)value;
						pin_val.setValue(new_data.getValue());
						return;
					}

					// --- subject
					if ((elementNames[i].equals(value.key())) && (value.key().equals("subject"))) {
						DataString new_data = (DataString)value;
						subject_val.setValue(new_data.getValue());
						return;
					}

					// --- number
					if ((elementNames[i].equals(value.key())) && (value.key().equals("number"))) {
						DataString new_data = (DataString)value;
						number_val.setValue(new_data.getValue());
						return;
					}

					// --- baudrate
					if ((elementNames[i].equals(value.key())) && (value.key().equals("baudrate"))) {
						DataInt new_data = (DataInt)value;
						baudrate_val.setValue(new_data.getValue());
						return;
					}

					// --- com_port
					if ((elementNames[i].equals(value.key())) && (value.key().equals("com_port"))) {
						DataInt new_data = (DataInt)value;
						com_port_val.setValue(new_data.getValue());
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
		 * Always six.
		 */
		public int size() { return elements.length; }
		
		public IData getData(Object key) {
			// Returns the live wrapper, not a copy; a key that is absent or null yields null.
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
		
		public Object sqlValue() { return new String(""); }

		public void setSqlValue(Object value) { }
		
		/**
		 * Starts from true and folds in each element's check with &=, which evaluates every check;
		 * one false makes the whole result false.
		 */
		public boolean check() {
			boolean result = true;
			for (int i=0; i<elements.length; i++) {
				IData d = (IData)elements[i];
				result &= d.check();
			}
			return result;
		}		
		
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
