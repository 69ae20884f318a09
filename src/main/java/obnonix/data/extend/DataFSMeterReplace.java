/*
 * Holds settings for meter replacement, a storage id, a flag named changeable_detection and four
 * status keys, as a keyed list of six typed data holders. resetData builds each holder with its
 * default and a names array aligned with the holder array. addData copies an incoming value into
 * the holder with the same name, so holders returned by the getObj methods keep showing later
 * updates until the next resetData. getData, check and value work over the holders in their fixed
 * order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class DataFSMeterReplace  extends DataImpl implements obnonix.data.IDataList
{

	static Logger logger = LoggerMngr.getLogger(DataFSMeterReplace.class);
	DataLong storage_id_val;
	DataBoolean changeable_detection_val;
	DataString finished_key_val;
	DataString outstanding_key_val;
	DataString possible_key_val;
	DataString not_possible_key_val;
	Object  []   $fix_array;
	String  []   $fix_array_names;

	public DataFSMeterReplace(String key)
	{
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() 
	{
		return storage_id_val;
	}
	public void setStorage_id(long v)
	{
		storage_id_val.setValue(v);
	}
	public long storage_id()
	{
		return this.storage_id_val.getValue();
	}

	public DataBoolean getObjChangeable_detection() 
	{
		return changeable_detection_val;
	}
	public void setChangeable_detection(boolean v)
	{
		changeable_detection_val.setValue(v);
	}
	public boolean changeable_detection()
	{
		return this.changeable_detection_val.getValue();
	}

	public DataString getObjFinished_key() 
	{
		return finished_key_val;
	}
	public void setFinished_key(String v)
	{
		finished_key_val.setValue(v);
	}
	public String finished_key()
	{
		return this.finished_key_val.getValue();
	}

	public DataString getObjOutstanding_key() 
	{
		return outstanding_key_val;
	}
	public void setOutstanding_key(String v)
	{
		outstanding_key_val.setValue(v);
	}
	public String outstanding_key()
	{
		return this.outstanding_key_val.getValue();
	}

	public DataString getObjPossible_key() 
	{
		return possible_key_val;
	}
	public void setPossible_key(String v)
	{
		possible_key_val.setValue(v);
	}
	public String possible_key()
	{
		return this.possible_key_val.getValue();
	}

	public DataString getObjNot_possible_key() 
	{
		return not_possible_key_val;
	}
	public void setNot_possible_key(String v)
	{
		not_possible_key_val.setValue(v);
	}
	public String not_possible_key()
	{
		return this.not_possible_key_val.getValue();
	}

	public Object[] toArray()
	{
		return $fix_array;
	}

	/**
	 * Defaults are storage id 0, changeable_detection true and the keys m_replace.finished,
	 * m_replace.outstanding, m_replace.possible and m_replace.not_possible; each call creates new
	 * holders rather than resetting the old ones.
	 */
	public void resetData()
	{
		this.storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		this.changeable_detection_val = new DataBoolean("changeable_detection");
		changeable_detection_val.setValue(true);
		
		this.finished_key_val = new DataString("finished_key");
		finished_key_val.setValue("m_replace.finished");
		
		this.outstanding_key_val = new DataString("outstanding_key");
		outstanding_key_val.setValue("m_replace.outstanding");
		
		this.possible_key_val = new DataString("possible_key");
		possible_key_val.setValue("m_replace.possible");
		
		this.not_possible_key_val = new DataString("not_possible_key");
		not_possible_key_val.setValue("m_replace.not_possible");
		
		// The holder and name arrays must stay aligned entry by entry; size reports six from the
		// holder array.
		Object[]  array = new Object[] 
				{ storage_id_val, changeable_detection_val, finished_key_val, outstanding_key_val, possible_key_val, not_possible_key_val };
		String[]  array_names = new String[]
				{ "storage_id", "changeable_detection", "finished_key", "outstanding_key", "possible_key", "not_possible_key" };
		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}

	/**
	 * Every entry is a scalar holder, so each match copies the value in place and returns at once;
	 * this method never replaces a holder object.
	 */
	public void addData(IData value)
	{
		for (int i = 0; i < $fix_array.length; i++) {
			try {
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("changeable_detection")) {
					// If a value keyed changeable_detection is not a DataBoolean, the cast throws,
					// the error is logged and the setting keeps its old value.
					DataBoolean new_data = (DataBoolean) value;
					changeable_detection_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("finished_key")) {
					DataString new_data = (DataString) value;
					finished_key_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("outstanding_key")) {
					DataString new_data = (DataString) value;
					outstanding_key_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("possible_key")) {
					DataString new_data = (DataString) value;
					possible_key_val.setValue(new_data.getValue());
					return;
				}
				if(this.$fix_array_names[i].equals(value.key())
						&& value.key().equals("not_possible_key")) {
					DataString new_data = (DataString) value;
					not_possible_key_val.setValue(new_data.getValue());
					return;
				}
			}
			catch (Throwable tr) {	logger.error(tr.getMessage()); }
		}
	}

	public int size()
	{
		return $fix_array.length;
	}

	/**
	 * Returns the live holder, so setting a value on it changes this list directly; null when no
	 * holder has the key.
	 */
	public IData getData(Object key)
	{
		for (int i = 0; i < $fix_array.length; i++) {
			if(    $fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		}
		return null;
	}   

	/**
	 * Returns a new empty String, and setSqlValue ignores its argument, so this list carries no
	 * SQL value of its own.
	 */
	public Object sqlValue()
	{
		return new String("");
	}
	public void   setSqlValue(Object value) {}

	/**
	 * All six checks run because of &, and the result is true only if each one passes.
	 */
	public boolean check()
	{
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			result = d.check() & result;
		}
		return result;
	}

	/**
	 * Skips null holders, though resetData leaves none; each value is followed by two spaces.
	 */
	public String value()
	{
		String value = "";
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if(    d != null)
				value += d.value() + "  ";
		}
		return value;
	}
}
