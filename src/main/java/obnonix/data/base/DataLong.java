/*
 * Holds a long under a key, converting it through TypeHelper to a database object and a string;
 * check accepts every value.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

public class DataLong extends DataImpl implements IDataLong {
	static Logger logger = LoggerMngr.getLogger(DataLong.class);

	/**
	 * Defaults to 0 for create() and for the constructor.
	 */
	private long Value = 0;

	/**
	 * Builds with the constructor and then setValue; the keyless overloads pass an empty key.
	 */
	public static DataLong create(String key, long V) {
		DataLong result = new DataLong(key);
		result.setValue(V);
		return result;
	}

	public static DataLong create() {
		return new DataLong("");
	}

	public static DataLong create(long V) {
		return create("", V);
	}

	@Override
	public void setValue(long V_) {
		Value = V_;
	}

	@Override
	public long getValue() {
		return Value;
	}

	public DataLong(String ele) {
		super(ele);

	}

	@Override
	public void setSqlValue(Object V) {
		Value = TypeHelper.Object2long(V);

	}

	@Override
	public Object sqlValue() {
		return TypeHelper.long2Object(Value);
	}

	@Override
	public String value() {
		return TypeHelper.long2String(Value);
	}

	@Override
	public boolean check() {
		return true;
	}

}
