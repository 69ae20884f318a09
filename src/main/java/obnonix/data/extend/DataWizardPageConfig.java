/*
 * Settings of one wizard page: a storage id, title, description, class package and name, an extra
 * configuration wrapper, a page type and an image key. They are served both through the
 * IDataWizardPageConfig accessors and through the generic keyed list interface. resetData creates
 * each holder with its default and lines the holders up in items beside their names in itemNames.
 * addData routes incoming items by key, copying scalar values into the existing holders and
 * swapping in the wrapper by reference, and getData, check, value and toArray all use that same
 * items array.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.wizard.IDataWizardPageConfig;

import org.apache.log4j.Logger;

public class DataWizardPageConfig extends DataImpl implements IDataWizardPageConfig, IDataList {
	static Logger logger = LoggerMngr.getLogger(DataWizardPageConfig.class);

	DataLong storage_id_val;

	DataString title_val;

	DataString description_val;

	DataString class_package_val;

	DataString class_name_val;

	DataWrapper add_config_val;

	DataString page_type_val;

	DataString image_key_val;

	Object[] items;
	String[] itemNames;

	public DataWizardPageConfig(String key) {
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

	public DataString getObjTitle() {
		return title_val;
	}

	public void setTitle(String v) {
		title_val.setValue(v);
	}

	@Override
	public String title() {
		return title_val.getValue();
	}

	public DataString getObjDescription() {
		return description_val;
	}

	public void setDescription(String v) {
		description_val.setValue(v);
	}

	@Override
	public String description() {
		return description_val.getValue();
	}

	public DataString getObjClass_package() {
		return class_package_val;
	}

	public void setClass_package(String v) {
		class_package_val.setValue(v);
	}

	@Override
	public String class_package() {
		return class_package_val.getValue();
	}

	public DataString getObjClass_name() {
		return class_name_val;
	}

	public void setClass_name(String v) {
		class_name_val.setValue(v);
	}

	@Override
	public String class_name() {
		return class_name_val.getValue();
	}

	public DataWrapper getObjAdd_config() {
		return add_config_val;
	}

	/**
	 * Renames the wrapper to add_config because addData picks the field by key; the wrapper
	 * itself, not a copy of its contents, then becomes the stored field.
	 */
	public void setAdd_config(DataWrapper obj) {
		obj.setKey("add_config");
		this.addData(obj);
	}

	@Override
	public DataWrapper add_config() {
		return add_config_val;
	}

	public DataString getObjPage_type() {
		return page_type_val;
	}

	public void setPage_type(String v) {
		page_type_val.setValue(v);
	}

	public String page_type() {
		return page_type_val.getValue();
	}

	public DataString getObjImage_key() {
		return image_key_val;
	}

	public void setImage_key(String v) {
		image_key_val.setValue(v);
	}

	public String image_key() {
		return image_key_val.getValue();
	}

	@Override
	public Object[] toArray() {
		return items;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		title_val = new DataString("title");
		title_val.setValue("abort");
		description_val = new DataString("description");
		description_val.setValue("abort");
		class_package_val = new DataString("class_package");
		class_package_val.setValue("");
		class_name_val = new DataString("class_name");
		class_name_val.setValue("");
		// add_config is the only holder here created without a setValue call.
		add_config_val = new DataWrapper("add_config");
		page_type_val = new DataString("page_type");
		page_type_val.setValue("standart");
		image_key_val = new DataString("image_key");
		image_key_val.setValue("wizard_customer");
		// The two arrays must stay index-aligned: addData tests itemNames[i] and, for add_config,
		// writes the new wrapper into items[i].
		Object[] array = { storage_id_val, title_val, description_val, class_package_val, class_name_val, add_config_val,
				page_type_val, image_key_val };
		String[] arrayNames = { "storage_id", "title", "description", "class_package", "class_name", "add_config",
				"page_type", "image_key" };
		items = array;
		itemNames = arrayNames;
	}

	/**
	 * Names are tested in turn and the method returns at the first match, so at most one field
	 * changes per call; an unknown key changes nothing, and a mistyped value is logged and
	 * skipped.
	 */
	@Override
	public void addData(IData value) {
		for (int i = 0; i < items.length; i++) {
			try {
				if (itemNames[i].equals(value.key())) {

					if (value.key().equals("storage_id")) {
						DataLong newData = (DataLong) value;
						storage_id_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("title")) {
						DataString newData = (DataString) value;
						title_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("description")) {
						DataString newData = (DataString) value;
						description_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("class_package")) {
						DataString newData = (DataString) value;
						class_package_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("class_name")) {
						DataString newData = (DataString) value;
						class_name_val.setValue(newData.getValue());
						return;
					}

					// Unlike the string fields, the wrapper is replaced by reference in both the
					// field and its items slot, so getData and toArray return the new object.
					if (value.key().equals("add_config")) {
						add_config_val = (DataWrapper) value;
						items[i] = add_config_val;
						return;
					}

					if (value.key().equals("page_type")) {
						DataString newData = (DataString) value;
						page_type_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("image_key")) {
						DataString newData = (DataString) value;
						image_key_val.setValue(newData.getValue());
						return;
					}

				}

			} catch (Throwable tr) {
				DataWizardPageConfig.logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return items.length;
	}

	/**
	 * Compares the argument with each non-null item's key() and returns null when none matches.
	 */
	@Override
	public IData getData(Object key) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				if (((IData) items[i]).key().equals(key)) {
					return (IData) items[i];
				}
			}
		}
		return null;
	}

	/**
	 * Returns a new empty string whatever the fields hold, and setSqlValue below ignores its
	 * argument.
	 */
	@Override
	public Object sqlValue() {
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {

	}

	/**
	 * Uses & rather than && so every item's check() runs; one false makes the whole result false.
	 */
	@Override
	public boolean check() {
		boolean result = true;
		IData d;
		for (int i = 0; i < items.length; i++) {
			d = (IData) items[i];
			result = d.check() & result;
		}
		return result;
	}

	/**
	 * For example, eight items give eight value() parts, each followed by two spaces.
	 */
	@Override
	public String value() {
		String value = new String("");
		IData d;
		for (int i = 0; i < items.length; i++) {
			d = (IData) items[i];
			if (d != null)
				value = value + d.value() + "  ";
		}
		return value;
	}

}
