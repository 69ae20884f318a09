/*
 * Groups a storage id with three nested data objects under fixed names: a table layout, a node
 * list of pages and a wrapped row semantic. The storage id's value is copied into its own holder,
 * but the nested entries are swapped out whole. Each setter renames the given object to the
 * expected key and passes it to addData. addData stores the object both in the field and in the
 * matching $fix_array slot, so toArray and getData return the new object.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTableStratResult extends 
		DataImpl implements IDataList {
	
	static Logger logger = LoggerMngr.getLogger(DataTableStratResult.class);
	

	DataLong storage_id_val;

	DataTableLayout layout_val;

	DataNodeList pages_val;

	DataWrapper row_semantic_val;

	
	Object[] $fix_array;

	String[] $fix_array_names;

	public DataTableStratResult (String key) {
		super (key);
		resetData ();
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

	public DataTableLayout getObjLayout() {
		return layout_val;
	}

	public void setLayout(DataTableLayout obj) {
		// The key must be set before addData, which locates the slot by the item's key; an object
		// carrying any other key would change nothing.
		obj.setKey("layout");
		addData(obj);
	}

	public DataTableLayout layout() {
		return layout_val;
	}

	public DataNodeList getObjPages() {
		return pages_val;
	}

	public void setPages(DataNodeList obj) {
		obj.setKey("pages");
		addData(obj);
	}

	public DataNodeList pages() {
		return pages_val;
	}

	public DataWrapper getObjRow_semantic() {
		return row_semantic_val;
	}

	public void setRow_semantic(DataWrapper obj) {
		obj.setKey("row_semantic");
		addData(obj);
	}

	public DataWrapper row_semantic() {
		return row_semantic_val;
	}

	@Override
	public Object[] toArray () {
		return $fix_array;
	}

	@Override
	public void resetData(){
		this.storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0l);
		// There is no layout until setLayout or addData supplies one, so layout() and
		// getObjLayout() return null and getData("layout") finds nothing until then.
		this.layout_val = null;
		this.pages_val = new DataNodeList("pages");
		this.row_semantic_val = new DataWrapper("row_semantic");

		Object[] array = new Object[]{
			storage_id_val,
			layout_val,
			pages_val,
			row_semantic_val};

		String[] array_names = new String[]{
			"storage_id",
			"layout",
			"pages",
			"row_semantic"};

		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}
	@Override
	public void addData(IData value) {

		for(int i=0; i < $fix_array.length; i++){
			try {

				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("storage_id")){ // NOI18N

					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("layout")){ // NOI18N

					layout_val = (DataTableLayout)value;
					// Slot i is the layout position at this point, and writing the object there
					// lets toArray and getData see it. Without this write the array would still
					// hold the old entry, which is null after resetData.
					$fix_array[i] = layout_val;
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("pages")){ // NOI18N

					// Replaces the pages list created in resetData; a reference obtained earlier
					// through pages() still points to the old list.
					pages_val = (DataNodeList)value;
					$fix_array[i] = pages_val;
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("row_semantic")){ // NOI18N

					row_semantic_val = (DataWrapper)value;
					$fix_array[i] = row_semantic_val;
					return;
				}
			}
			catch(Throwable tr ){
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return $fix_array.length;
	}

	@Override
	public IData getData (Object key) {
		for(int i=0; i < $fix_array.length; i++){
			// Skips null slots, such as the layout slot before one is set.
			if($fix_array[i] != null && ((IData)$fix_array[i]).key().
							equals(key) )
			{

				return (IData)$fix_array[i];
			}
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

	@Override
	public boolean check () {
		boolean result = true;
		for(int i=0; i < $fix_array.length; i++){
			IData d = (IData)$fix_array[i];
			// the layout entry stays null until one is set
			if(d != null ){
				result = d.check() & result;
			}
		}
		return result;
	}

	@Override
	public String value() {
		String value = "";
		for(int i=0; i < $fix_array.length; i++){
			IData d = (IData)$fix_array[i];
			// Null entries are left out entirely, so an unset layout adds no text.
			if(d != null ){
				value += d.value() + "  ";
			}
		}

		return value;
	}
	
}
