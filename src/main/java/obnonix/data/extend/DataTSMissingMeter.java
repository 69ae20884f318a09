/*
 * Keeps six named settings (storage_id, a table layout, start, end, time_slice and semantic_list)
 * as one keyed record, filled through typed setters or by key through addData. resetData creates
 * each holder with its default and lists them in fixArray, with each key at the matching position
 * in fixArrayNames. getData, check, value and size all walk that array. Scalar settings change
 * inside their existing holder, while the layout and the list are replaced by the object passed
 * in.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.ITimeableTableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSMissingMeter extends DataImpl implements
	ITableStrategyConfig, IDataList, ITimeableTableStrategyConfig
	{
	static Logger	      logger	   = LoggerMngr
				.getLogger(DataTSMissingMeter.class);

	DataLong              storage_id_val;
	DataTableLayout       layout_config_val;
	DataLong              start_val;
	DataLong              end_val;
	DataString            time_slice_val;
	IDataList             semantic_list_val;
	/**
	 * Index i must hold the holder for the key at fixArrayNames[i]. A new setting needs an entry
	 * in both arrays in resetData and a branch in addData.
	 */
	Object[]              fixArray;
	String[]              fixArrayNames;

	/**
	 * resetData must run first, because every accessor dereferences the holders it creates.
	 */
	public DataTSMissingMeter(String key) {
		super(key);
		resetData();
      }

	public DataLong getObjStorage_id() {
		return storage_id_val;
      }

	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v);
      }

	public long storage_id() {
		return storage_id_val.getValue();
      }

	public DataTableLayout getObjLayout_config() {
		return layout_config_val;
      }

	@Override
	public void setLayout_config(DataTableLayout obj) {
		obj.setKey("layout_config");
		addData(obj);
      }

	@Override
	public DataTableLayout layout_config() {
		return layout_config_val;
      }

	public DataLong getObjStart() {
		return start_val;
      }

	@Override
	public void setStart(long v) {
		this.start_val.setValue(v);
      }

	public long start() {
		return start_val.getValue();
      }

	public DataLong getObjEnd() {
		return end_val;
      }

	@Override
	public void setEnd(long v) {
		this.end_val.setValue(v);
      }

	public long end() {
		return end_val.getValue();
      }

	public DataString getObjTime_slice() {
		return time_slice_val;
      }

	public void setTime_slice(String v) {
		this.time_slice_val.setValue(v);
      }

	public String time_slice() {
		return time_slice_val.getValue();
      }

	public IDataList getObjSemantic_list() {
		return semantic_list_val;
      }

	/**
	 * The passed list itself is renamed and stored, so a list fetched earlier through
	 * semantic_list() no longer belongs to this record.
	 */
	public void setSemantic_list(IDataList obj) {
		obj.setKey("semantic_list");
		addData(obj);
      }

	public IDataList semantic_list() {
		return semantic_list_val;
      }

	@Override
	public Object[] toArray() {
		return fixArray;
      }

	@Override
	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);

		// Stays unset until a layout is added, and every loop over fixArray skips this null slot.
		layout_config_val = null;

		start_val = new DataLong("start");
		start_val.setValue(0L);

		end_val = new DataLong("end");
		end_val.setValue(0L);

		time_slice_val = new DataString("time_slice");
		time_slice_val.setValue("month");

		semantic_list_val = new DataNodeSetKey("semantic_list");

		Object[] elements = { storage_id_val, layout_config_val, start_val,
			end_val, time_slice_val, semantic_list_val };
		String[] elementNames = { "storage_id", "layout_config", "start",
			"end", "time_slice", "semantic_list" };
		fixArray = elements;
		fixArrayNames = elementNames;
      }

	/**
	 * Finds the slot named value.key() and ignores unknown keys without logging. Scalar keys copy
	 * the value into the existing holder, so fixArray and earlier getObj references stay valid. A
	 * value of the wrong type for its key throws ClassCastException, which is caught and logged,
	 * and the slot is left unchanged.
	 */
	@Override
	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {
			try {

				if (fixArrayNames[i].equals(value.key())) {
					if (value.key().equals("storage_id")) {

						DataLong new_data = (DataLong) value;

						storage_id_val.setValue(new_data.getValue());
						return;
               }
					if (value.key().equals("layout_config")) {

						layout_config_val = (DataTableLayout) value;

						// fixArray captured the old reference in resetData, so without this write
						// getData, check and value would still see the previous layout.
						fixArray[i] = layout_config_val;
						return;
               }
					if (value.key().equals("start")) {

						DataLong new_data = (DataLong) value;

						start_val.setValue(new_data.getValue());
						return;
               }
					if (value.key().equals("end")) {

						DataLong new_data = (DataLong) value;

						end_val.setValue(new_data.getValue());
						return;
               }
					if (value.key().equals("time_slice")) {

						DataString new_data = (DataString) value;

						time_slice_val.setValue(new_data.getValue());
						return;
               }
					if (value.key().equals("semantic_list")) {

						IDataList new_data = (IDataList) value;

						semantic_list_val = new_data;

						fixArray[i] = new_data;
						return;
               }

            }
         } catch (Throwable tr) {
				logger.error(tr.getMessage());
         }
      }
      }

	/**
	 * Always 6, counting the layout slot even while it is null.
	 */
	public @Override
	int size() {
		return fixArray.length;
      }

	@Override
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] == null)
				continue;
			if (((IData) fixArray[i]).key().equals(key))
				return (IData) fixArray[i];
      }
		return null;
      }

	@Override
	public Object sqlValue() {
		return new String("");
      }

	@Override
	public void setSqlValue(Object value) {

      }

	/**
	 * The non-short-circuit & runs every non-null element's check even after a failure. For
	 * example, if start fails, end is still checked and the result is false.
	 */
	@Override
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d == null)
				continue;
			result = d.check() & result;
      }
		return result;
      }

	/**
	 * Joins each non-null element's value() in slot order, each followed by two spaces, so the
	 * text ends with a separator.
	 */
	@Override
	public String value() {
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d == null)
				continue;
			value = value + d.value() + "  ";
      }
		return value;
      }

      }
