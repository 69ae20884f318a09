/*
 * Models one row of the "flag" table, which attaches a typed flag to a row elsewhere through
 * target_id, and also describes that table's schema. resetData sets up three scalar columns in
 * fixed slots that addData fills by copying values, so the slot objects stay the same until the
 * next reset. The row's comments are loaded lazily through a DataCommentRef keyed on the storage
 * id, and the result is cached until resetComment or setComment_list replaces it.
 * createTableDescription walks toArray to describe the columns, adds an index on target_id, and
 * registers the description with DataFactory under this class's name.
 */
package obnonix.data.extend;

import obnonix.comment.DataCommentRef;
import obnonix.comment.ICommentBuildRef;
import obnonix.comment.ICommentRef;
import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.IDataTableContext;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataFlagTable
    extends DataImpl
    implements IDataList
              ,ICommentBuildRef
              ,IDataTableContext{

    static Logger logger = LoggerMngr.getLogger(DataFlagTable.class);

    /**
     * The column constants must equal the keys given to the slot objects in resetData; otherwise
     * insertFieldIntoTable applies no unique or required flag and no column comment.
     */
    public final static String TABLE_NAME = "flag";
    public final static String FIELD_STORAGE_ID = "storage_id";
    public final static String FIELD_TARGET_ID = "target_id";
    public final static String FIELD_TYPE = "type";
    /**
     * A null value means the comments have not been loaded yet; see comment_list.
     */
    private DataCommentList comment_list = null;

    DataLong storage_id_val;
    DataLong target_id_val;
    DataString type_val;

    Object[] fixArray;
    String[] fixArrayNames;


    public DataFlagTable(String key) {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};

    public DataLong getObjTarget_id() {return target_id_val;}
    public void setTarget_id(long v) {target_id_val.setValue(v);};
    public long target_id() {return target_id_val.getValue();};

    public DataString getObjType() {return type_val;}
    public void setType(String v) {type_val.setValue(v);};
    public String type() {return type_val.getValue();};

    public Object[] toArray() {
        return fixArray;
    }

    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        target_id_val = new DataLong("target_id");
        target_id_val.setValue(0);
        type_val = new DataString("type");
        type_val.setValue("");
        Object[] array = {
            storage_id_val,
            target_id_val,
            type_val
        };
        String[] array_names = {
            "storage_id",
            "target_id",
            "type"
        };
        fixArray = array;
        fixArrayNames = array_names;
    }

    /**
     * A matching key copies its value into the existing slot object, and an unknown key is
     * ignored. A wrong type is caught and logged, and the slot is left unchanged.
     */
    public void addData(IData value) {
        for(int i=0;i<fixArray.length;i++) {
            try{
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("target_id")) {
                    DataLong new_data = (DataLong)value;
                    target_id_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("type")) {
                    DataString new_data = (DataString)value;
                    type_val.setValue(new_data.getValue());
                    return;
                }
            }catch(Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    public int size(){
        return fixArray.length;
    }

    public IData getData(Object key) {
        for(int i=0;i<fixArray.length;i++) {
            if(fixArray[i]!=null && ((IData)fixArray[i]).key().equals(key)) {
                return (IData)fixArray[i];
            }
        }
        return null;
    }

    public Object sqlValue() {
        return new String("");
    }

    public void setSqlValue(Object value) {
    }

    public boolean check() {
        boolean result = true;
        for(int i=0;i<fixArray.length;i++) {
            IData d = (IData)fixArray[i];
            // There is no null test because addData never replaces the three slots created by
            // resetData, so every slot is non-null.
            result = d.check() & result;
        }
        return result;
    }

    public String value() {
        String value = "";
        for(int i=0;i<fixArray.length;i++) {
            IData d = (IData)fixArray[i];
            if(d!=null) {
                value += d.value() + "  ";
            }
        }
        return value;
    }

    /**
     * The list is built from the storage id as it stands at the first call. A later setStorage_id
     * does not refresh it until resetComment clears the cache. If ref() returns null, nothing is
     * cached and the next call builds it again.
     */
    public DataCommentList comment_list(){
        if(comment_list==null){
            comment_list = buildCommentRef().ref();
        }
        return comment_list;
    }

    public void setComment_list(DataCommentList cmt_list){
        comment_list = cmt_list;
    }

    public ICommentRef buildCommentRef(){
        DataCommentRef ref = new DataCommentRef();
        // Comments are found by matching their target id against this row's storage id.
        ref.setTarget_id(storage_id());
        return ref;
    }

    public void resetComment(){
        comment_list = null;
    }

    /**
     * Each call builds a new description and registers it again with DataFactory.
     */
    public ITableDescription createTableDescription() {
        String table_comment = null;
        HashMap<String,String> column_comments = new HashMap<String,String>();

        table_comment = "Table for flags on other tables.\nThe flag table is connected with other table by the target_id.";
        column_comments.put(DataFlagTable.FIELD_STORAGE_ID,"Unique identifier for a column in all tables.");
        column_comments.put(DataFlagTable.FIELD_TYPE,"Type of the flag");
        column_comments.put(DataFlagTable.FIELD_TARGET_ID,"Identifier for the associated target.");


        DataMetaTableDescription new_table = new DataMetaTableDescription(DataFlagTable.TABLE_NAME);
        if(table_comment!=null&&!table_comment.isEmpty()) {
            Vector<Object> cmts = new Vector<Object>();
            cmts.add(table_comment);
            new_table.setComments(cmts);
        }

        IData data = null;
        Object[] ob = this.toArray();
        for(int i=0;i<ob.length;i++) {
            // Null slots are skipped, and list-valued slots never become columns; each remaining
            // slot gives one column.
            if(ob[i]!=null){
                data = (IData)ob[i];
            }else{
                continue;
            }
            if(!(data instanceof IDataList)){
                // The column type is the simple class name, e.g. "obnonix.data.base.DataLong"
                // gives "DataLong".
                String strClass = data.getClass().getName();
                // A class name without a dot gives -1 here, and substring(0) then keeps the whole
                // name.
                int n = strClass.lastIndexOf('.');

                insertFieldIntoTable(new_table,data,column_comments,strClass.substring(n+1));

            }
        }
        // Declares an index entry named idxTarget whose value is the target_id column name.
        DataString str_idxTarget = new DataString("idxTarget");
        str_idxTarget.setValue(DataFlagTable.FIELD_TARGET_ID);
        new_table.index().addData(str_idxTarget);
        new_table.setBase_class("DataFlagTable");
        DataFactory.registerItemCreatorForClass(this.getClass().getName(),new_table);
        return new_table;
    }

    /**
     * Builds one column description from a slot: the key comes from the slot, the type from the
     * caller, and the column comment is looked up by key. storage_id is marked unique and
     * target_id required.
     */
    private void insertFieldIntoTable(DataMetaTableDescription new_table,IData data,HashMap<String,String> column_comments,String data_type){
        DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
        itemDesc.setType(data_type);
        itemDesc.setKey(data.key());
        // A slot with a null key, or a null resulting type, adds no column.
        if(itemDesc.key()==null||itemDesc.type()==null)return;

        if(itemDesc.key().equals(FIELD_STORAGE_ID)){
            itemDesc.setUniq(true);
        }
        if(itemDesc.key().equals(FIELD_TARGET_ID)){
            itemDesc.setRequired(true);
        }
        String comment = column_comments.get(itemDesc.key());
        if(comment!=null&&!comment.isEmpty()) {
            Vector<Object> cmts = new Vector<Object>();
            cmts.add(comment);
            itemDesc.setComments(cmts);
        }
        new_table.item().addData(itemDesc);
    }
}
