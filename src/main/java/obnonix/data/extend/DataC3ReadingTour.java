/*
 * Holds a reading tour record with four plain fields (a numeric storage_id and the strings
 * storageId, tourName and replacementTour), an optional numeric plannedReadingDate and two nested
 * lists, layout and meteringPoint. resetData fills two parallel arrays, fixArray with the field
 * objects and fixArrayNames with their keys, and the other methods walk them by index. Plain
 * fields keep one holder for life and take new values by copy. The date and the two lists are
 * swapped in as whole objects through addData, which also replaces their fixArray slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3ReadingTour extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataC3ReadingTour.class);

	DataLong storage_id_val;
	DataString storageId_val;
	DataString tourName_val;
	DataString replacementTour_val;
	DataLong plannedReadingDate_val;
	IDataList layout_val;
	IDataList meteringPoint_val;

	/**
	 * Slot i holds the object keyed fixArrayNames[i]; the plannedReadingDate slot stays null until
	 * a date is added.
	 */
	Object[] fixArray;
	String fixArrayNames[];

	public DataC3ReadingTour(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}

	public DataString getObjStorageId() {
		return storageId_val;
	}

	public void setStorageId(String v) {
		storageId_val.setValue(v);
	}

	public String storageId() {
		return storageId_val.getValue();
	}

	public DataString getObjTourName() {
		return tourName_val;
	}

	public void setTourName(String v) {
		tourName_val.setValue(v);
	}

	public String tourName() {
		return tourName_val.getValue();
	}

	public DataString getObjReplacementTour() {
		return replacementTour_val;
	}

	public void setReplacementTour(String v) {
		replacementTour_val.setValue(v);
	}

	public String replacementTour() {
		return replacementTour_val.getValue();
	}

	public DataLong getObjPlannedReadingDate() {
		return plannedReadingDate_val;
	}

	/**
	 * Renames the given holder to plannedReadingDate before passing it to addData, so the caller's
	 * own object takes that key and is stored itself rather than copied.
	 */
	public void setPlannedReadingDate(DataLong obj) {
		obj.setKey("plannedReadingDate");
		addData(obj);
	}

	/**
	 * Returns null until a date has been set, since resetData leaves this field empty.
	 */
	public DataLong plannedReadingDate() {
		return plannedReadingDate_val;
	}

	public IDataList getObjLayout() {
		return layout_val;
	}

	/**
	 * Like setPlannedReadingDate, this sets the key on the caller's list and stores that very list
	 * in place of the current one.
	 */
	public void setLayout(IDataList obj) {
		obj.setKey("layout");
		addData(obj);
	}

	public IDataList layout() {
		return layout_val;
	}

	public IDataList getObjMeteringPoint() {
		return meteringPoint_val;
	}

	public void setMeteringPoint(IDataList obj) {
		obj.setKey("meteringPoint");
		addData(obj);
	}

	public IDataList meteringPoint() {
		return meteringPoint_val;
	}

	public Object[] toArray() {
		return fixArray;
	}

	public void resetData() {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);
		this.storageId_val = new DataString("storageId");
		// storageId and tourName start as the string 0, and replacementTour starts as an empty
		// string.
		this.storageId_val.setValue("0");
		this.tourName_val = new DataString("tourName");
		this.tourName_val.setValue("0");
		this.replacementTour_val = new DataString("replacementTour");
		this.replacementTour_val.setValue("");
		this.plannedReadingDate_val = null;
		// Both lists start as new DataNodeList instances keyed like their slots, so getData finds
		// them before any set call.
		this.layout_val = new DataNodeList("layout");
		this.meteringPoint_val = new DataNodeList("meteringPoint");
		Object fields[] = new Object[7];
		fields[0] = storage_id_val;
		fields[1] = storageId_val;
		fields[2] = tourName_val;
		fields[3] = replacementTour_val;
		fields[4] = plannedReadingDate_val;
		fields[5] = layout_val;
		fields[6] = meteringPoint_val;
		String fieldNames[] = new String[7];
		fieldNames[0] = "storage_id";
		fieldNames[1] = "storageId";
		fieldNames[2] = "tourName";
		fieldNames[3] = "replacementTour";
		fieldNames[4] = "plannedReadingDate";
		fieldNames[5] = "layout";
		fieldNames[6] = "meteringPoint";
		this.fixArray = fields;
		this.fixArrayNames = fieldNames;
	}

	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {
			try {
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("storageId")) {
					DataString new_data = (DataString) value;
					storageId_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("tourName")) {
					DataString new_data = (DataString) value;
					tourName_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("replacementTour")) {
					DataString new_data = (DataString) value;
					replacementTour_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("plannedReadingDate")) {
					// Object fields replace both the member and fixArray[i]; updating only the
					// member would leave getData, check and value on the old object.
					plannedReadingDate_val = (DataLong) value;
					fixArray[i] = plannedReadingDate_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("layout")) {
					IDataList new_data = (IDataList) value;
					layout_val = new_data;
					fixArray[i] = layout_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("meteringPoint")) {
					IDataList new_data = (IDataList) value;
					meteringPoint_val = new_data;
					fixArray[i] = meteringPoint_val;
					return;
				}
			} catch (Throwable tr) {
				// A failed cast lands here. The loop then checks the remaining slots, none of
				// which can match the same key, so the call ends with nothing stored.
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return fixArray.length;
	}

	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null) {
				if (((IData) fixArray[i]).key().equals(key)) {
					return (IData) fixArray[i];
				}
			}
		}
		return null;
	}

     
	public Object sqlValue()  {
		return new String("");
	}

    public void setSqlValue(Object value)  {
    }	

	public boolean check() {
		boolean result = true;
		for (int a = 0; a < fixArray.length; a++) {
			IData d =(IData) fixArray[a];
			// The date slot may still be null, so null slots are skipped and count as passing; &
			// rather than && makes every field's check run.
			if (d != null) {
				result = d.check() & result;
			}
		}
		return result;
	}

	public String value() {
		String value = "";
		for (int a = 0; a < fixArray.length; a++) {
			IData d =(IData) fixArray[a];
			if (d != null) {
				value += d.value()+"  ";
			}
		}
		return value;
	}
}
