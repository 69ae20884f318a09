/*
 * Holds a java.io.File under a key, converting it via TypeHelper to a database object and a
 * string; check accepts every value without looking at the file system.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.io.File;

import org.apache.log4j.Logger;

public class DataFile extends DataImpl implements IDataFile{
	static Logger logger = LoggerMngr.getLogger(DataFile.class);
	
	/**
	 * Starts as a File built from an empty path, so the field is non-null before any setter runs.
	 */
	private File Value=new File("");
	
	public static DataFile create(String key , File V){
		DataFile result = new DataFile(key);
		result.setValue(V);
		return result;
	}
	public static DataFile create( ){
		return new DataFile("");
	}

	public static DataFile create(File V ){
		return create("",V);
	}
	@Override
	public void setValue(File V_) {
		Value = V_;
	}
	@Override
	public File getValue() {
		return Value;
	}
	public DataFile(String ele){
		super(ele);
		
	}
	
	@Override
	public void setSqlValue(Object V) {
		Value = TypeHelper.Object2File(V);
		
	}

	@Override
	public Object sqlValue() {
		return TypeHelper.File2Object(Value);
	}
	@Override
	public String value() {
		return TypeHelper.File2String(Value);
	}
	@Override
	public boolean check() {
		return true;
	}

}
