/*
 * Keeps an id, a default text and a nested IDataList under the key items, with the list starting
 * as a DataNodeSetKey. resetData, run by the constructor, creates these three wrappers and pairs
 * them by index with their names. addData copies the id and default text into the existing
 * wrappers but replaces the list outright, storing the incoming object in both items_val and its
 * elements slot, so getData, value and check then work on the caller's list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataAlarmMonitorActionTypes extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataAlarmMonitorActionTypes.class);

		// constructor
		public DataAlarmMonitorActionTypes(String key) {
			super(key);
			resetData();
		}

		// --- storage_id
		DataLong storage_id_val = null;

		public DataLong getObjStorage_id() { return storage_id_val; }

		public void setStorage_id(long value) { storage_id_val.setValue(value); }
		public long storage_id() { return storage_id_val.getValue(); }

		// --- default_val
		DataString default_val_val = null;

		public DataString getObjDefault_val() { return default_val_val; }

		public void setDefault_val(String value) { default_val_val.setValue(value); }
		public String default_val() { return default_val_val.getValue(); }

		// --- items
		IDataList items_val = null;

		public IDataList getObjItems() { return items_val; }

		/**
		 * Renames the given list to items so addData's name match accepts it, then lets addData
		 * install that very object; a null obj throws at setKey before addData is reached.
		 */
		public void setItems(IDataList obj) { obj.setKey("items"); addData(obj); }
		public IDataList items() { return items_val; }

		Object[] elements = null;
		String[] elementNames = null;
		@Override
		public Object[] toArray() { return elements; }
		
		public void resetData() {

				// --- storage_id
				storage_id_val = new DataLong("storage_id");
				storage_id_val.setValue(0);

				// --- default_val
				default_val_val = new DataString("default_val");
				default_val_val.setValue("");

				// --- items
				items_val = new DataNodeSetKey("items");

				Object[] newElements =
				{
					// --- storage_id
					storage_id_val,

					// --- default_val
					default_val_val,

					// --- items
					items_val,

				};
				
				String[] newElementNames =
				{
					// --- storage_id
					"storage_id",

					// --- default_val
					"default_val",

					// --- items
					"items",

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
						DataLong new_data = (DataLong)value;
						storage_id_val.setValue(new_data.getValue());
						return;
					}

					// --- default_val
					if ((elementNames[i].equals(value.key())) && (value.key().equals("default_val"))) {
						DataString new_data = (DataString)value;
						default_val_val.setValue(new_data.getValue());
						return;
					}

					// --- items
					if ((elementNames[i].equals(value.key())) && (value.key().equals("items"))) {
						// Unlike the other branches, this one keeps the incoming reference instead
						// of copying values, so later changes to the caller's list show through
						// items().
						IDataList new_data = (IDataList)value;
						items_val = new_data;
						// The array slot must be replaced too; otherwise getData("items"), value
						// and check would keep using the old list while items() returned the new
						// one.
						elements[i] = new_data;
						return;
					}
				}
				catch(Throwable tr)
				{
					logger.error(tr.getMessage());
				}
			}
		}
		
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
		
		public Object sqlValue() { return new String(""); }

		public void setSqlValue(Object value) { }
		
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
