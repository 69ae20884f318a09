/*
 * Holds one set of file-conversion settings as fourteen named data objects: a numeric storage id,
 * four strings each for the preprocess, main and postprocess stages (input config, input file
 * spec, output config, output directory), and a mode string. resetData creates the objects with
 * their defaults and fixes their order in a value array and a matching name array. The constructor
 * calls it, and the other methods rely on those arrays existing. addData copies an incoming item's
 * value into the field with the same key, getData finds a field object by key, and check and value
 * walk all fields in array order. The typed getters and setters work on the same objects the
 * arrays hold.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Класс описывает установки конвертации файлов
 */

public class DataConvertConfig extends DataImpl implements IDataList{

	/**
	 * Shared by all instances; within this class only addData writes to it, logging the message of
	 * any exception caught while copying a value.
	 */
	static Logger logger = LoggerMngr.getLogger(DataConvertConfig.class);

	// storage_id
	DataLong storage_id_val;

	// preprocess_input_config
	DataString preprocess_input_config_val;

	// preprocess_input_file_spec
	DataString preprocess_input_file_spec_val;

	// preprocess_output_config
	DataString preprocess_output_config_val;

	// preprocess_output_directory
	DataString preprocess_output_directory_val;

	// input_config
	DataString input_config_val;

	// input_file_spec
	DataString input_file_spec_val;

	// output_config
	DataString output_config_val;

	// output_directory
	DataString output_directory_val;

	// postprocess_input_config
	DataString postprocess_input_config_val;

	// postprocess_input_file_spec
	DataString postprocess_input_file_spec_val;

	// postprocess_output_config
	DataString postprocess_output_config_val;

	// postprocess_output_directory
	DataString postprocess_output_directory_val;

	// mode
	DataString mode_val;

	// fixarray
	Object[] $fix_array;

	// name of field
	String[] $fix_array_names;

	/**
	 * The key goes to DataImpl, and resetData must run here so that every field and both arrays
	 * exist before any accessor is called; otherwise each accessor would fail on a null field.
	 */
	public DataConvertConfig(String key)
	{
		super(key);
		resetData();
	}

	/**
	 * Returns the live object, which is also the one held in $fix_array, so changes made through
	 * it are seen by getData, check and value until the next resetData replaces it.
	 */
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	/**
	 * Writes into the existing object instead of replacing it, so the array entry and this field
	 * keep pointing at the same object.
	 */
	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}

	public DataString getObjPreprocess_input_config() {
		return preprocess_input_config_val;
	}

	public void setPreprocess_input_config(String v) {
		preprocess_input_config_val.setValue(v);
	}

	public String preprocess_input_config() {
		return preprocess_input_config_val.getValue();
	}

	public DataString getObjPreprocess_input_file_spec() {
		return preprocess_input_file_spec_val;
	}

	public void setPreprocess_input_file_spec(String v) {
		preprocess_input_file_spec_val.setValue(v);
	}

	public String preprocess_input_file_spec() {
		return preprocess_input_file_spec_val.getValue();
	}

	public DataString getObjPreprocess_output_config() {
		return preprocess_output_config_val;
	}

	public void setPreprocess_output_config(String v) {
		preprocess_output_config_val.setValue(v);
	}

	public String preprocess_output_config() {
		return preprocess_output_config_val.getValue();
	}

	public DataString getObjPreprocess_output_directory() {
		return preprocess_output_directory_val;
	}

	public void setPreprocess_output_directory(String v) {
		preprocess_output_directory_val.setValue(v);
	}

	public String preprocess_output_directory() {
		return preprocess_output_directory_val.getValue();
	}

	public DataString getObjInput_config() {
		return input_config_val;
	}

	public void setInput_config(String v) {
		input_config_val.setValue(v);
	}

	public String input_config() {
		return input_config_val.getValue();
	}

	public DataString getObjInput_file_spec() {
		return input_file_spec_val;
	}

	public void setInput_file_spec(String v) {
		input_file_spec_val.setValue(v);
	}

	public String input_file_spec() {
		return input_file_spec_val.getValue();
	}

	public DataString getObjOutput_config() {
		return output_config_val;
	}

	public void setOutput_config(String v) {
		output_config_val.setValue(v);
	}

	public String output_config() {
		return output_config_val.getValue();
	}

	public DataString getObjOutput_directory() {
		return output_directory_val;
	}

	public void setOutput_directory(String v) {
		output_directory_val.setValue(v);
	}

	public String output_directory() {
		return output_directory_val.getValue();
	}

	public DataString getObjPostprocess_input_config() {
		return postprocess_input_config_val;
	}

	public void setPostprocess_input_config(String v) {
		postprocess_input_config_val.setValue(v);
	}

	public String postprocess_input_config() {
		return postprocess_input_config_val.getValue();
	}

	public DataString getObjPostprocess_input_file_spec() {
		return postprocess_input_file_spec_val;
	}

	public void setPostprocess_input_file_spec(String v) {
		postprocess_input_file_spec_val.setValue(v);
	}

	public String postprocess_input_file_spec() {
		return postprocess_input_file_spec_val.getValue();
	}

	public DataString getObjPostprocess_output_config() {
		return postprocess_output_config_val;
	}

	public void setPostprocess_output_config(String v) {
		postprocess_output_config_val.setValue(v);
	}

	public String postprocess_output_config() {
		return postprocess_output_config_val.getValue();
	}

	public DataString getObjPostprocess_output_directory() {
		return postprocess_output_directory_val;
	}

	public void setPostprocess_output_directory(String v) {
		postprocess_output_directory_val.setValue(v);
	}

	public String postprocess_output_directory() {
		return postprocess_output_directory_val.getValue();
	}

	public DataString getObjMode() {
		return mode_val;
	}

	public void setMode(String v) {
		mode_val.setValue(v);
	}

	public String mode() {
		return mode_val.getValue();
	}
		
	/**
	 * Returns the internal array itself, so a caller that stores into its slots changes what
	 * getData, size, check and value see, while the typed getters keep using the fields.
	 */
	public Object[] toArray() {
		return $fix_array;
	}
	/**
	 * Replaces every field with a new object: storage_id starts at 0, the stage strings start
	 * empty and mode starts as "convert". Objects handed out earlier by getObj methods or toArray
	 * are no longer connected to this instance afterwards.
	 */
	public void resetData()
	{
		storage_id_val=new DataLong("storage_id");
		storage_id_val.setValue(0L);

		preprocess_input_config_val=new DataString("preprocess_input_config");
		preprocess_input_config_val.setValue("");

		preprocess_input_file_spec_val=new DataString("preprocess_input_file_spec");
		preprocess_input_file_spec_val.setValue("");

		preprocess_output_config_val=new DataString("preprocess_output_config");
		preprocess_output_config_val.setValue("");

		preprocess_output_directory_val=new DataString("preprocess_output_directory");
		preprocess_output_directory_val.setValue("");

		input_config_val=new DataString("input_config");
		input_config_val.setValue("");

		input_file_spec_val=new DataString("input_file_spec");
		input_file_spec_val.setValue("");

		output_config_val=new DataString("output_config");
		output_config_val.setValue("");

		output_directory_val=new DataString("output_directory");
		output_directory_val.setValue("");

		postprocess_input_config_val=new DataString("postprocess_input_config");
		postprocess_input_config_val.setValue("");

		postprocess_input_file_spec_val=new DataString("postprocess_input_file_spec");
		postprocess_input_file_spec_val.setValue("");

		postprocess_output_config_val=new DataString("postprocess_output_config");
		postprocess_output_config_val.setValue("");

		postprocess_output_directory_val=new DataString("postprocess_output_directory");
		postprocess_output_directory_val.setValue("");

		mode_val=new DataString("mode");
		mode_val.setValue("convert");

		// This order sets the iteration order for check and value and makes size return 14.
		Object[] array={
			storage_id_val,
			preprocess_input_config_val,
			preprocess_input_file_spec_val,
			preprocess_output_config_val,
			preprocess_output_directory_val,
			input_config_val,
			input_file_spec_val,
			output_config_val,
			output_directory_val,
			postprocess_input_config_val,
			postprocess_input_file_spec_val,
			postprocess_output_config_val,
			postprocess_output_directory_val,

			mode_val,
		};	
		// Must list the same keys the constructors above were given, position by position; addData
		// only sets a field whose name appears here, so a field added to one array but not this
		// one cannot be set through addData.
		String[] array_names={
			"storage_id",
			"preprocess_input_config",
			"preprocess_input_file_spec",
			"preprocess_output_config",
			"preprocess_output_directory",
			"input_config",
			"input_file_spec",
			"output_config",
			"output_directory",
			"postprocess_input_config",
			"postprocess_input_file_spec",
			"postprocess_output_config",
			"postprocess_output_directory",

			"mode",
		};	
		$fix_array=array;
		$fix_array_names=array_names;
	}
	/**
	 * Copies the incoming item's value into the existing field rather than storing the item, so
	 * references to the field stay valid. An unknown key runs through all fourteen positions
	 * without a match and the call returns quietly with nothing changed.
	 */
	public void addData(IData value)
	{
		for(int i=0;i<$fix_array.length;i++)
		{
			try{
				// A branch fires only at the position whose name equals the key, for example
				// "input_config" at index 5, so earlier indexes pass through every test without
				// effect. A value of the wrong class, such as a DataString keyed "storage_id",
				// throws ClassCastException at the cast.
				if($fix_array_names[i].equals(value.key())&&value.key().equals("storage_id")){
					DataLong new_data=(DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("preprocess_input_config")){
					DataString new_data=(DataString)value;
					preprocess_input_config_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("preprocess_input_file_spec")){
					DataString new_data=(DataString)value;
					preprocess_input_file_spec_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("preprocess_output_config")){
					DataString new_data=(DataString)value;
					preprocess_output_config_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("preprocess_output_directory")){
					DataString new_data=(DataString)value;
					preprocess_output_directory_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("input_config")){
					DataString new_data=(DataString)value;
					input_config_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("input_file_spec")){
					DataString new_data=(DataString)value;
					input_file_spec_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("output_config")){
					DataString new_data=(DataString)value;
					output_config_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("output_directory")){
					DataString new_data=(DataString)value;
					output_directory_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("postprocess_input_config")){
					DataString new_data=(DataString)value;
					postprocess_input_config_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("postprocess_input_file_spec")){
					DataString new_data=(DataString)value;
					postprocess_input_file_spec_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("postprocess_output_config")){
					DataString new_data=(DataString)value;
					postprocess_output_config_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key())&&value.key().equals("postprocess_output_directory")){
					DataString new_data=(DataString)value;
					postprocess_output_directory_val.setValue(new_data.getValue());
					return;
				}

				if($fix_array_names[i].equals(value.key())&&value.key().equals("mode")){
					DataString new_data=(DataString)value;
					mode_val.setValue(new_data.getValue());
					return;
				}

			} catch(Throwable tr) {
				// Only the message is logged and the loop moves on; since no later name equals the
				// same key, a failed cast leaves the field unchanged.
				logger.error(tr.getMessage());
			}
		}
	}
	/**
	 * Counts the array entries, which resetData always sets to 14.
	 */
	public int size() {
		return $fix_array.length;
	}

	/**
	 * Compares each object's own key, set when resetData constructed it, with the argument using
	 * equals, and returns the live object itself. A key that matches nothing returns null, and so
	 * does a non-String argument unless its equals accepts a String.
	 */
	public IData getData(Object key)
	{
		for(int i=0;i<$fix_array.length;i++)
			if($fix_array[i]!=null&&((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		return null;
	}

	/**
	 * Ignores the field contents and returns a new empty String on each call; setSqlValue below
	 * discards its argument, so neither one carries the settings.
	 */
	public Object sqlValue() {
		return  new String("");
	}

	public void setSqlValue(Object value){
	}

	/**
	 * The non-short-circuit &= runs every field's check even after one has failed, and the result
	 * is true only when all fourteen pass.
	 */
	public boolean check() {
		boolean result=true;
		for(int i=0;i<$fix_array.length;i++)
		{
			IData d=(IData)$fix_array[i];
			result&=d.check();
		}
		return result;
	}

	/**
	 * Joins each field's value() in array order, putting two spaces after each one, so the text
	 * ends with the mode value followed by two trailing spaces; null slots, which are only
	 * possible after writes through toArray, are skipped.
	 */
	public String value() {
		String value="";
		for(int i=0;i<$fix_array.length;i++)
		{
			IData d=(IData)$fix_array[i];
			if(d!=null)
				value+=d.value()+"  ";
		}
		return value;
	}
}
