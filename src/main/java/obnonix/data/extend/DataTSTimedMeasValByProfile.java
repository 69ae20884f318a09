/*
 * Stores eleven fixed settings (storage_id, a table layout, page_size, acq_type, the lists
 * consumption_tags, used_tags, virtual_used_tags, virtual_consumption_tags and
 * virtual_value_reader, start and end) as one keyed record. The record is set by typed setters or
 * by key through addData. resetData builds the holders with their defaults and places them in
 * fixArray, aligned position for position with fixArrayNames. Lookup, validation, sizing and text
 * output read only that array. Number and string settings change inside the holder they already
 * have, whereas the layout and the lists are swapped for the object supplied.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.ITimeableTableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSTimedMeasValByProfile extends
	DataImpl implements ITableStrategyConfig, IDataList,
	ITimeableTableStrategyConfig
	{
	static Logger	      logger	   = LoggerMngr
				.getLogger(DataTSTimedMeasValByProfile.class);

	DataLong              storage_id_val;
	DataTableLayout       layout_config_val;
	DataInt               page_size_val;
	DataString            acq_type_val;
	IDataList             consumption_tags_val;
	IDataList             used_tags_val;
	IDataList             virtual_used_tags_val;
	IDataList             virtual_consumption_tags_val;
	IDataList             virtual_value_reader_val;
	DataLong              start_val;
	DataLong              end_val;
	/**
	 * fixArray[i] and fixArrayNames[i] describe the same setting. Adding one means extending both
	 * arrays in resetData and adding a matching branch in addData, otherwise the key is matched
	 * but nothing is stored.
	 */
	Object[]              fixArray;
	String[]              fixArrayNames;

	/**
	 * The holders do not exist until resetData runs, so it has to be called before any accessor.
	 */
	public DataTSTimedMeasValByProfile(String key) {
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

	/**
	 * The key is forced to "layout_config" so addData routes the layout to its slot. A null obj
	 * throws from setKey before addData's catch.
	 */
	@Override
	public void setLayout_config(DataTableLayout obj) {
		obj.setKey("layout_config");
		addData(obj);
      }

	@Override
	public DataTableLayout layout_config() {
		return layout_config_val;
      }

	public DataInt getObjPage_size() {
		return page_size_val;
      }

	public void setPage_size(int v) {
		this.page_size_val.setValue(v);
      }

	public int page_size() {
		return page_size_val.getValue();
      }

	public DataString getObjAcq_type() {
		return acq_type_val;
      }

	public void setAcq_type(String v) {
		this.acq_type_val.setValue(v);
      }

	public String acq_type() {
		return acq_type_val.getValue();
      }

	public IDataList getObjConsumption_tags() {
		return consumption_tags_val;
      }

	/**
	 * The list passed in is renamed and kept as is, not copied into the old list. Code holding the
	 * previous consumption_tags() result no longer sees this record's list, and the same holds for
	 * the other list setters.
	 */
	public void setConsumption_tags(IDataList obj) {
		obj.setKey("consumption_tags");
		addData(obj);
      }

	public IDataList consumption_tags() {
		return consumption_tags_val;
      }

	public IDataList getObjUsed_tags() {
		return used_tags_val;
      }

	public void setUsed_tags(IDataList obj) {
		obj.setKey("used_tags");
		addData(obj);
      }

	public IDataList used_tags() {
		return used_tags_val;
      }

	public IDataList getObjVirtual_used_tags() {
		return virtual_used_tags_val;
      }

	public void setVirtual_used_tags(IDataList obj) {
		obj.setKey("virtual_used_tags");
		addData(obj);
      }

	public IDataList virtual_used_tags() {
		return virtual_used_tags_val;
      }

	public IDataList getObjVirtual_consumption_tags() {
		return virtual_consumption_tags_val;
      }

	public void setVirtual_consumption_tags(IDataList obj) {
		obj.setKey("virtual_consumption_tags");
		addData(obj);
      }

	public IDataList virtual_consumption_tags() {
		return virtual_consumption_tags_val;
      }

	public IDataList getObjVirtual_value_reader() {
		return virtual_value_reader_val;
      }

	public void setVirtual_value_reader(IDataList obj) {
		obj.setKey("virtual_value_reader");
		addData(obj);
      }

	public IDataList virtual_value_reader() {
		return virtual_value_reader_val;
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

	/**
	 * Hands out the internal array itself, so a caller changing its entries changes this record.
	 */
	@Override
	public Object[] toArray() {
		return fixArray;
      }

	/**
	 * Sets storage_id to 0, page_size to 50, acq_type to "*", start and end to -1, gives each list
	 * a new DataNodeSetKey and clears the layout. Holders obtained before calling this are
	 * detached from the record afterwards.
	 */
	@Override
	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);

		// A null slot here is skipped by getData, check and value until a layout is supplied.
		layout_config_val = null;

		page_size_val = new DataInt("page_size");
		page_size_val.setValue(50);

		acq_type_val = new DataString("acq_type");
		acq_type_val.setValue("*");

		consumption_tags_val = new DataNodeSetKey("consumption_tags");

		used_tags_val = new DataNodeSetKey("used_tags");

		virtual_used_tags_val = new DataNodeSetKey("virtual_used_tags");

		virtual_consumption_tags_val = new DataNodeSetKey(
			"virtual_consumption_tags");

		virtual_value_reader_val = new DataNodeSetKey("virtual_value_reader");

		start_val = new DataLong("start");
		start_val.setValue(-1L);

		end_val = new DataLong("end");
		end_val.setValue(-1L);

		Object[] elements = { storage_id_val, layout_config_val,
			page_size_val, acq_type_val, consumption_tags_val,
			used_tags_val, virtual_used_tags_val,
			virtual_consumption_tags_val, virtual_value_reader_val,
			start_val, end_val };
		String[] elementNames = { "storage_id", "layout_config", "page_size",
			"acq_type", "consumption_tags", "used_tags",
			"virtual_used_tags", "virtual_consumption_tags",
			"virtual_value_reader", "start", "end" };
		fixArray = elements;
		fixArrayNames = elementNames;
      }

	/**
	 * Matches value.key() against fixArrayNames and silently drops a key that matches none. Scalar
	 * keys only transfer the value into the current holder, so references from getObj methods stay
	 * valid. A mismatched type, such as a DataInt under "acq_type", raises ClassCastException
	 * inside the try. It is logged and the slot stays unchanged.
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

						fixArray[i] = layout_config_val;
						return;
               }
					if (value.key().equals("page_size")) {

						DataInt new_data = (DataInt) value;

						page_size_val.setValue(new_data.getValue());
						return;
               }
					if (value.key().equals("acq_type")) {

						DataString new_data = (DataString) value;

						acq_type_val.setValue(new_data.getValue());
						return;
               }
					if (value.key().equals("consumption_tags")) {

						IDataList new_data = (IDataList) value;

						consumption_tags_val = new_data;

						// The array kept the reference from resetData, so it is updated here along
						// with the field. Otherwise getData and value would still report the
						// replaced list.
						fixArray[i] = new_data;
						return;
               }
					if (value.key().equals("used_tags")) {

						IDataList new_data = (IDataList) value;

						used_tags_val = new_data;

						fixArray[i] = new_data;
						return;
               }
					if (value.key().equals("virtual_used_tags")) {

						IDataList new_data = (IDataList) value;

						virtual_used_tags_val = new_data;

						fixArray[i] = new_data;
						return;
               }
					if (value.key().equals(
						"virtual_consumption_tags")) {

						IDataList new_data = (IDataList) value;

						virtual_consumption_tags_val = new_data;

						fixArray[i] = new_data;
						return;
               }
					if (value.key().equals("virtual_value_reader")) {

						IDataList new_data = (IDataList) value;

						virtual_value_reader_val = new_data;

						fixArray[i] = new_data;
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

            }
         } catch (Throwable tr) {
				logger.error(tr.getMessage());
         }
      }
      }

	/**
	 * Counts slots, not set values, so it is always 11, even with no layout.
	 */
	public @Override
	int size() {
		return fixArray.length;
      }

	/**
	 * Returns the first non-null element whose own key equals key. A key that matches no element,
	 * or "layout_config" before a layout is set, gives null.
	 */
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
	 * The bitwise & keeps checking the remaining elements after a failure. For example, a failing
	 * page_size still lets start and end run their check, and the method returns false.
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
	 * Builds the text from each non-null element's value() in slot order, appending two spaces
	 * after each, including the last.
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
