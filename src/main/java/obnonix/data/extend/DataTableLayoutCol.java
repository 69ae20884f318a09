/*
 * Holds the settings of one table column as eleven scalar child values: storage id, width, five
 * display flags, nameable flag, alignment, unit selector and type. resetData creates each holder
 * with its default and lines the holders up, by index, with an array of their key names. Every
 * later change copies a value into an existing holder, so unlike the list-holding records, the
 * child array never changes between resets. getData, check and value all walk that array in its
 * fixed order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTableLayoutCol extends DataImpl implements IDataList{ 
    static Logger logger = LoggerMngr.getLogger(DataTableLayoutCol.class); 
    DataLong storage_id_val;
    DataInt colWidth_val;
    DataBoolean visible_val;
    DataBoolean fixedWidth_val;
    DataBoolean fixedVisible_val;
    DataBoolean fixedPosition_val;
    DataBoolean sortInView_val;
    DataBoolean isNameable_val;
    DataString align_val;
    DataString unitSelector_val;
    DataString type_val;
    Object $fix_array[] ;
    String $fix_array_names[] ;
    public DataTableLayoutCol(String key) {
        super(key);
        
        resetData();
    }
    /**
     * Each getObj method returns the live holder, which later setters and addData update in place;
     * the holder only stops belonging to this object after resetData.
     */
    public DataLong getObjStorage_id() {
        return storage_id_val;
    }
    /**
     * Typed setters write straight into the holder and skip addData, so they cannot fail on a type
     * mismatch.
     */
    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }
    public long storage_id(){
        return storage_id_val.getValue();
    }
    public DataInt getObjColWidth() {
        return colWidth_val;
    }
    public void setColWidth(int v) {
        colWidth_val.setValue(v);
    }
    public int colWidth(){
        return colWidth_val.getValue();
    }
    public DataBoolean getObjVisible() {
        return visible_val;
    }
    public void setVisible(boolean v) {
        visible_val.setValue(v);
    }
    public boolean visible(){
        return visible_val.getValue();
    }
    public DataBoolean getObjFixedWidth() {
        return fixedWidth_val;
    }
    public void setFixedWidth(boolean v) {
        fixedWidth_val.setValue(v);
    }
    public boolean fixedWidth(){
        return fixedWidth_val.getValue();
    }
    public DataBoolean getObjFixedVisible() {
        return fixedVisible_val;
    }
    public void setFixedVisible(boolean v) {
        fixedVisible_val.setValue(v);
    }
    public boolean fixedVisible(){
        return fixedVisible_val.getValue();
    }
    public DataBoolean getObjFixedPosition() {
        return fixedPosition_val;
    }
    public void setFixedPosition(boolean v) {
        fixedPosition_val.setValue(v);
    }
    public boolean fixedPosition(){
        return fixedPosition_val.getValue();
    }
    public DataBoolean getObjSortInView() {
        return sortInView_val;
    }
    public void setSortInView(boolean v) {
        sortInView_val.setValue(v);
    }
    public boolean sortInView(){
        return sortInView_val.getValue();
    }
    public DataBoolean getObjIsNameable() {
        return isNameable_val;
    }
    public void setIsNameable(boolean v) {
        isNameable_val.setValue(v);
    }
    public boolean isNameable(){
        return isNameable_val.getValue();
    }
    public DataString getObjAlign() {
        return align_val;
    }
    public void setAlign(String v) {
        align_val.setValue(v);
    }
    public String align(){
        return align_val.getValue();
    }
    public DataString getObjUnitSelector() {
        return unitSelector_val;
    }
    public void setUnitSelector(String v) {
        unitSelector_val.setValue(v);
    }
    public String unitSelector(){
        return unitSelector_val.getValue();
    }
    public DataString getObjType() {
        return type_val;
    }
    public void setType(String v) {
        type_val.setValue(v);
    }
    public String type(){
        return type_val.getValue();
    }
    public Object [] toArray() {
    	return $fix_array;
    }
	/**
	 * The defaults are width 100, visible and nameable true, the other three fixed flags and
	 * sortInView false, align "default", type "string", and an empty unit selector.
	 */
	public void resetData() {
		storage_id_val=new DataLong("storage_id");
		storage_id_val.setValue(0);
		colWidth_val=new DataInt("colWidth");
		colWidth_val.setValue(100);
		visible_val=new DataBoolean("visible");
		visible_val.setValue(true);
		fixedWidth_val=new DataBoolean("fixedWidth");
		fixedWidth_val.setValue(false);
		fixedVisible_val=new DataBoolean("fixedVisible");
		fixedVisible_val.setValue(false);
		fixedPosition_val=new DataBoolean("fixedPosition");
		fixedPosition_val.setValue(false);
		sortInView_val=new DataBoolean("sortInView");
		sortInView_val.setValue(false);
		isNameable_val=new DataBoolean("isNameable");
		isNameable_val.setValue(true);
		align_val=new DataString("align");
		align_val.setValue("default");
		unitSelector_val=new DataString("unitSelector");
		unitSelector_val.setValue("");
		type_val=new DataString("type");
		type_val.setValue("string");
		// The order here fixes the order of getData search, check calls and the pieces of value,
		// and it must match array_names entry for entry.
		Object []array={storage_id_val, colWidth_val, visible_val, fixedWidth_val, fixedVisible_val, fixedPosition_val, sortInView_val, isNameable_val, align_val, unitSelector_val, type_val
		 };
		String []array_names={"storage_id", "colWidth", "visible", "fixedWidth", "fixedVisible", "fixedPosition", "sortInView", "isNameable", "align", "unitSelector", "type"
		 };
		$fix_array=array;
		$fix_array_names=array_names;
	}
	/**
	 * Finds the slot whose name equals the incoming key and copies the value into the existing
	 * holder. For example, a DataInt keyed colWidth holding 250 matches at index 1, so colWidth
	 * becomes 250 and the method returns.
	 */
	public void addData(IData value) {
		for(int i=0;i<$fix_array.length;i++) {
			try {
				// If the key matches but the type does not, such as a DataString keyed colWidth,
				// the cast throws and is logged. The remaining indexes 2 to 10 then fail to match,
				// so the old width stays.
				if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data=(DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("colWidth")) {
					DataInt new_data=(DataInt)value;
					colWidth_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("visible")) {
					DataBoolean new_data=(DataBoolean)value;
					visible_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("fixedWidth")) {
					DataBoolean new_data=(DataBoolean)value;
					fixedWidth_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("fixedVisible")) {
					DataBoolean new_data=(DataBoolean)value;
					fixedVisible_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("fixedPosition")) {
					DataBoolean new_data=(DataBoolean)value;
					fixedPosition_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("sortInView")) {
					DataBoolean new_data=(DataBoolean)value;
					sortInView_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("isNameable")) {
					DataBoolean new_data=(DataBoolean)value;
					isNameable_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("align")) {
					DataString new_data=(DataString)value;
					align_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("unitSelector")) {
					DataString new_data=(DataString)value;
					unitSelector_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("type")) {
					DataString new_data=(DataString)value;
					type_val.setValue(new_data.getValue());
					return ;
				}
				
			}catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}
	/**
	 * Always 11, the fixed number of children, whatever their values.
	 */
	public int size() {
		return $fix_array.length;
	}
	/**
	 * Linear search comparing each child's own key with the argument; the first match wins, and no
	 * match gives null.
	 */
	public IData getData(Object key) {
		for(int i=0;i<$fix_array.length;i++) {
			if($fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key)) {
				return (IData)$fix_array[i];
			}
		}
		return null;
	}
    public Object sqlValue() {
        return new String("");
    }
    public void setSqlValue(Object value) {
    }
	/**
	 * The & instead of && makes every child run its check even after a failure, and the result is
	 * true only when all eleven pass.
	 */
	public boolean check() {
		boolean result = true;
		for(int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			result = d.check() & result;
		}
		return result;
	}
	/**
	 * Joins each child's value with two spaces after it, in array order, so the result ends with
	 * two spaces.
	 */
	public String value() {
		String value="";
		for(int i = 0; i < $fix_array.length; i++)
		{
			IData d = (IData)$fix_array[i];
			if(d!=null)
			{
				value+=d.value()+"  ";
			}
		}
		return value;
	}
}
