/*
 * Keeps nine settings of an e-mail alarm action, one DataLong id, one DataInt port and seven
 * DataString texts such as the server, the addresses, subject and msg, as named data wrappers
 * reachable through typed accessors and through the generic IDataList view. resetData, run by the
 * constructor, builds every wrapper with its default and lists it in elements next to its name in
 * elementNames. Reads and writes by either route go to the same wrapper objects, and only addData
 * looks fields up by name.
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

public class DataAlarmMonitorActionTypeEMail extends DataImpl implements IDataList
{
	/**
	 * One logger for the class, shared by all instances; only addData writes to it.
	 */
	static Logger logger = LoggerMngr.getLogger(DataAlarmMonitorActionTypeEMail.class);

		// constructor
		public DataAlarmMonitorActionTypeEMail(String key) {
			super(key);
			resetData();
		}

		// --- storage_id
		DataLong storage_id_val = null;

		public DataLong getObjStorage_id() { return storage_id_val; }

		public void setStorage_id(long value) { storage_id_val.setValue(value); }
		public long storage_id() { return storage_id_val.getValue(); }

		// --- smtp_server
		DataString smtp_server_val = null;

		public DataString getObjSmtp_server() { return smtp_server_val; }

		/**
		 * Updates the wrapper already listed in elements, so getData("smtp_server") and value()
		 * show the new text without any other call.
		 */
		public void setSmtp_server(String value) { smtp_server_val.setValue(value); }
		public String smtp_server() { return smtp_server_val.getValue(); }

		// --- port
		DataInt port_val = null;

		public DataInt getObjPort() { return port_val; }

		public void setPort(int value) { port_val.setValue(value); }
		public int port() { return port_val.getValue(); }

		// --- username
		DataString username_val = null;

		public DataString getObjUsername() { return username_val; }

		public void setUsername(String value) { username_val.setValue(value); }
		public String username() { return username_val.getValue(); }

		// --- password
		DataString password_val = null;

		public DataString getObjPassword() { return password_val; }

		public void setPassword(String value) { password_val.setValue(value); }
		public String password() { return password_val.getValue(); }

		// --- send_to
		DataString send_to_val = null;

		public DataString getObjSend_to() { return send_to_val; }

		public void setSend_to(String value) { send_to_val.setValue(value); }
		public String send_to() { return send_to_val.getValue(); }

		// --- send_from
		DataString send_from_val = null;

		public DataString getObjSend_from() { return send_from_val; }

		public void setSend_from(String value) { send_from_val.setValue(value); }
		public String send_from() { return send_from_val.getValue(); }

		// --- subject
		DataString subject_val = null;

		public DataString getObjSubject() { return subject_val; }

		public void setSubject(String value) { subject_val.setValue(value); }
		public String subject() { return subject_val.getValue(); }

		// --- msg
		DataString msg_val = null;

		public DataString getObjMsg() { return msg_val; }

		public void setMsg(String value) { msg_val.setValue(value); }
		public String msg() { return msg_val.getValue(); }

		/**
		 * Parallel arrays set together by resetData: the name at index i is the key of the wrapper
		 * at index i, and addData picks a field by that pairing.
		 */
		Object[] elements = null;
		String[] elementNames = null;
		@Override
		public Object[] toArray() { return elements; }
		
		/**
		 * Builds new wrappers rather than resetting the old ones, so any wrapper taken earlier
		 * through a getObj method keeps its old value and is no longer part of this list.
		 */
		public void resetData() {

				// --- storage_id
				storage_id_val = new DataLong("storage_id");
				storage_id_val.setValue(0);

				// --- smtp_server
				smtp_server_val = new DataString("smtp_server");
				smtp_server_val.setValue("smtp.server.com?");

				// --- port
				port_val = new DataInt("port");
				// port is the only DataInt here, so addData accepts only a DataInt under the key
				// port; a DataLong or DataString with that key fails the cast and is logged.
				port_val.setValue(25);

				// --- username
				username_val = new DataString("username");
				username_val.setValue("");

				// --- password
				password_val = new DataString("password");
				password_val.setValue("");

				// --- send_to
				send_to_val = new DataString("send_to");
				send_to_val.setValue("yourname@yourmail.com?");

				// --- send_from
				send_from_val = new DataString("send_from");
				send_from_val.setValue("alarm@metering.com?");

				// --- subject
				subject_val = new DataString("subject");
				subject_val.setValue("Metering Alarm Message");

				// --- msg
				msg_val = new DataString("msg");
				msg_val.setValue("");

				Object[] newElements =
				{
					// --- storage_id
					storage_id_val,

					// --- smtp_server
					smtp_server_val,

					// --- port
					port_val,

					// --- username
					username_val,

					// --- password
					password_val,

					// --- send_to
					send_to_val,

					// --- send_from
					send_from_val,

					// --- subject
					subject_val,

					// --- msg
					msg_val,

				};
				
				String[] newElementNames =
				{
					// --- storage_id
					"storage_id",

					// --- smtp_server
					"smtp_server",

					// --- port
					"port",

					// --- username
					"username",

					// --- password
					"password",

					// --- send_to
					"send_to",

					// --- send_from
					"send_from",

					// --- subject
					"subject",

					// --- msg
					"msg",

				};

				elements = newElements;
				elementNames = newElementNames;
		}

		public void addData(IData value) {
			for (int i=0; i<elements.length; i++) {
				try
				{

					// --- storage_id
					if ((elementNames[i].equals(value.key())) && (value.key().equals("storage_id"))) {
						// Each branch also tests the literal name, so it can fire only at its own
						// index; with nine unique names, the first match returns and the rest of
						// the loop never runs.
						DataLong new_data = (DataLong)value;
						storage_id_val.setValue(new_data.getValue());
						return;
					}

					// --- smtp_server
					if ((elementNames[i].equals(value.key())) && (value.key().equals("smtp_server"))) {
						DataString new_data = (DataString)value;
						smtp_server_val.setValue(new_data.getValue());
						return;
					}

					// --- port
					if ((elementNames[i].equals(value.key())) && (value.key().equals("port"))) {
						DataInt new_data = (DataInt)value;
						port_val.setValue(new_data.getValue());
						return;
					}

					// --- username
					if ((elementNames[i].equals(value.key())) && (value.key().equals("username"))) {
						DataString new_data = (DataString)value;
						username_val.setValue(new_data.getValue());
						return;
					}

					// --- password
					if ((elementNames[i].equals(value.key())) && (value.key().equals("password"))) {
						DataString new_data = (DataString)value;
						password_val.setValue(new_data.getValue());
						return;
					}

					// --- send_to
					if ((elementNames[i].equals(value.key())) && (value.key().equals("send_to"))) {
						DataString new_data = (DataString)value;
						send_to_val.setValue(new_data.getValue());
						return;
					}

					// --- send_from
					if ((elementNames[i].equals(value.key())) && (value.key().equals("send_from"))) {
						DataString new_data = (DataString)value;
						send_from_val.setValue(new_data.getValue());
						return;
					}

					// --- subject
					if ((elementNames[i].equals(value.key())) && (value.key().equals("subject"))) {
						DataString new_data = (DataString)value;
						subject_val.setValue(new_data.getValue());
						return;
					}

					// --- msg
					if ((elementNames[i].equals(value.key())) && (value.key().equals("msg"))) {
						DataString new_data = (DataString)value;
						msg_val.setValue(new_data.getValue());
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
		 * Always nine, the length fixed by resetData.
		 */
		public int size() { return elements.length; }
		
		/**
		 * Linear scan over each element's own key rather than elementNames; returns the first
		 * equal one, or null when nothing matches, including for a null key.
		 */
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
		 * The group itself has no SQL form: a fresh empty String comes back, and setSqlValue
		 * discards whatever it is given.
		 */
		public Object sqlValue() { return new String(""); }

		public void setSqlValue(Object value) { }
		
		/**
		 * The non-short-circuit &= runs check on all nine elements even after one fails; the
		 * result is true only when every element passes.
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
		 * Every element is joined, each followed by two spaces, so the username and password text
		 * are part of the result as well.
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
