/*
 * Represents one line of measured values as six scalar members: storage id, meter point id,
 * acquisition time, time stamp, acquisition type and acquisition info. resetData builds the
 * members and the parallel object and name arrays that addData, getData, check, value and toArray
 * walk. Comment and flag lists hang off the line by its storage id and are loaded lazily on first
 * request. createTableDescription turns the members into a table description with column types,
 * comments, constraints and indexes, and registers it with DataFactory for this class.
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
import obnonix.data.base.DataTime;
import obnonix.database.IDataMeasContext;
import obnonix.database.ITableDescription;
import obnonix.flag.DataFlagRef;
import obnonix.flag.IFlagBuildRef;
import obnonix.flag.IFlagRef;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
* Contains all the logic and functionality required 
* to process a meas_line line.
*/
public class DataMeasLine
extends DataImpl 
implements 
IDataList, 
IDataMeasContext, 
ICommentBuildRef,
IFlagBuildRef
{
    static Logger logger = LoggerMngr.getLogger(DataMeasLine.class);

    //
    // Acq Info values
    //
    final public static String ACQ_INFO_POCKET = "POCKET";
    /**
     * These are the acq_info strings listed in the acq_info column comment written by
     * createTableDescription.
     */
    final public static String ACQ_INFO_FIXED_NETWORK = "FIXED NETWORK";
    final public static String ACQ_INFO_MBUS = "MBUS";
    final public static String ACQ_INFO_IMPORT = "IMPORT";
    final public static String ACQ_INFO_MIGRATION = "MIGRATION";
    final public static String ACQ_INFO_HYDRONET = "HYDRONET";
    final public static String ACQ_INFO_UPDATE = "UPDATE";
    //manually
    final public static String ACQ_INFO_MANUAL = "MANUAL";
     //
    // (ACQ Type)
    //
    final public static String ACQ_TYPE_DUE_DATE = "H";

    //
    // names
    //
    final public static String TABLE_NAME = "meas_line";

    //
    // Field names
    //
    final public static String FIELD_STORAGE_ID = "storage_id";
    /**
     * Each field name serves as the key of its member object, its entry in the name array and its
     * column key in the table description.
     */
    final public static String FIELD_METER_POINT_ID = "meter_point_id";
    final public static String FIELD_ACQ_TIME = "acq_time";
    final public static String FIELD_TIME_STAMP = "time_stamp";
    final public static String FIELD_ACQ_TYPE = "acq_type";
    final public static String FIELD_ACQ_INFO = "acq_info";

    // Aggregated Values (Not part of the Table)
    private DataCommentList comment_list = null;
    /**
     * These two lists sit outside $fix_array, so addData, getData, size, check, value and
     * createTableDescription never touch them.
     */
    private DataFlagList flag_list = null;
    DataLong           storage_id_val;
    DataLong           meter_point_id_val;
    DataTime           acq_time_val;
    DataTime           time_stamp_val;
    DataString         acq_type_val;
    DataString         acq_info_val;
    Object[] $fix_array;
    String[] $fix_array_names;

    public DataMeasLine(String key) {
        super(key);
        // Every member field is null until resetData runs, so accessors only work after this call.
        resetData();
    }

    public DataLong getObjStorage_id() { 
        return storage_id_val;
    }
    public void setStorage_id(long    v) { 
        // Writes into the existing member object, so references from getObjStorage_id see the
        // change. The comment and flag references use the storage id only when they are built, so
        // lists already loaded keep their old target.
        storage_id_val.setValue(v);
    }

    public long storage_id() { 
        return storage_id_val.getValue();
    }


    public DataLong getObjMeter_point_id() { 
        return meter_point_id_val;
    }
    public void setMeter_point_id(long    v) { 
        meter_point_id_val.setValue(v);
    }

    public long meter_point_id() { 
        return meter_point_id_val.getValue();
    }


    public DataTime getObjAcq_time() { 
        return acq_time_val;
    }
    public void setAcq_time(Time    v) { 
        acq_time_val.setValue(v);
    }

    public Time acq_time() { 
        return acq_time_val.getValue();
    }


    public DataTime getObjTime_stamp() { 
        return time_stamp_val;
    }
    public void setTime_stamp(Time    v) { 
        time_stamp_val.setValue(v);
    }

    public Time time_stamp() { 
        return time_stamp_val.getValue();
    }


    public DataString getObjAcq_type() { 
        return acq_type_val;
    }
    public void setAcq_type(String    v) { 
        acq_type_val.setValue(v);
    }

    public String acq_type() { 
        return acq_type_val.getValue();
    }


    public DataString getObjAcq_info() { 
        return acq_info_val;
    }
    public void setAcq_info(String    v) { 
        acq_info_val.setValue(v);
    }

    public String acq_info() { 
        return acq_info_val.getValue();
    }

    public Object[] toArray() {
        return $fix_array;
    }

    public void resetData() {
        storage_id_val   = new DataLong(FIELD_STORAGE_ID); storage_id_val.setValue(0);
        meter_point_id_val   = new DataLong(FIELD_METER_POINT_ID); meter_point_id_val.setValue(0);
        // Both times start at zero milliseconds on the java.sql.Time scale; the type and info
        // strings start empty.
        acq_time_val   = new DataTime(FIELD_ACQ_TIME); acq_time_val.setValue(new Time(0));
        time_stamp_val   = new DataTime(FIELD_TIME_STAMP); time_stamp_val.setValue(new Time(0));
        acq_type_val   = new DataString(FIELD_ACQ_TYPE); acq_type_val.setValue("");
        acq_info_val   = new DataString(FIELD_ACQ_INFO); acq_info_val.setValue("");

        Object[] array = { 
            storage_id_val,
            meter_point_id_val,
            acq_time_val,
            time_stamp_val,
            acq_type_val,
            acq_info_val,
        };

        // Must list the same keys in the same order as the object array, since addData writes to
        // the object at the index it finds here.
        String[] array_names =  {
            FIELD_STORAGE_ID,
            FIELD_METER_POINT_ID,
            FIELD_ACQ_TIME,
            FIELD_TIME_STAMP,
            FIELD_ACQ_TYPE,
            FIELD_ACQ_INFO,};

        $fix_array = array;
        $fix_array_names = array_names;
    }

    /**
     * All six members are scalar, so a match copies the incoming value into the existing object
     * and returns. A key that matches nothing is ignored. A value of the wrong type makes the cast
     * throw; the message is logged and, since no other slot has that name, nothing is stored.
     */
    public void addData(IData value) {
        for(int i=0; i<$fix_array.length; i++) {
            try {

                if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_STORAGE_ID)) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_METER_POINT_ID)) {
                    DataLong new_data = (DataLong) value;
                    meter_point_id_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_ACQ_TIME)) {
                    DataTime new_data = (DataTime) value;
                    acq_time_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_TIME_STAMP)) {
                    DataTime new_data = (DataTime) value;
                    time_stamp_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_ACQ_TYPE)) {
                    DataString new_data = (DataString) value;
                    acq_type_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_ACQ_INFO)) {
                    DataString new_data = (DataString) value;
                    acq_info_val.setValue(new_data.getValue());
                    return;
                }

            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }    

    public int size() {
        return $fix_array.length; 
    }

    public IData getData(Object key) {
        for(int i=0; i<$fix_array.length; i++) {
            // Matches on each object's own key and returns the first hit, or null if none matches.
            if( ($fix_array[i] != null) && ((IData) $fix_array[i]).key().equals(key)) {
                return (IData) $fix_array[i];
            }
        }

        return null;
    }

    /**
     * Returns a new empty string; setSqlValue ignores its argument.
     */
    public Object sqlValue() { return new String(""); }
    public void setSqlValue(Object value) { }

    public boolean check() {
        boolean result = true;
        for(int i=0; i<$fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
            // The & operator evaluates every member's check even after one fails, so the result is
            // the AND of all six.
            result = d.check() & result ;
        }
        return result;
    }

    public String value() {
        String value = "";
        for(int i=0; i<$fix_array.length; i++) {

            IData d = (IData) $fix_array[i];
            if (d!= null) {
                // Each value is followed by two spaces, so the string ends with two spaces when
                // any member is present.
                value += d.value() + "  ";
            }
        }

        return value;
    }

    /**
    * Get an array of comments referencing this
    * data object.
    */
    public DataCommentList comment_list()
    {
        if(comment_list == null)
        {
            // The reference is built from the storage id at this moment; later changes to the id
            // are not reflected until resetComment clears the cached list.
            comment_list = buildCommentRef().ref();
        }
        return comment_list;
    }

    /**
    * Sets an array of comments referencing this
    * data object.
    * With this method, you can get lazy loading 
    * of the comment objects.
    */
    public void setComment_list(DataCommentList cmt_list)
    {
        // Replacing the list here skips the lazy load in comment_list; passing null makes the next
        // comment_list call build it again.
        comment_list = cmt_list;
    }

    /**
    * Builds the comment reference for this data objet.
    * @see DataCommentRef.
    */
    public ICommentRef buildCommentRef()
    {
        DataCommentRef ref = new DataCommentRef();
        ref.setTarget_id(storage_id());
        return ref;
    }

    /**
    * Resets the list of comment objects.
    */
    public void resetComment()
    {
        // Clearing the cache forces the next comment_list call to rebuild the list from the
        // current storage id.
        comment_list = null;
    }

     /**
    * Get an array of flags referencing this
    * data object.
    */
    public DataFlagList flag_list()
    {
        if(flag_list == null)
        {
            flag_list = buildFlagRef().ref();
            // The key is set only when the list is built here; a list supplied through
            // setFlag_list keeps whatever key it already has.
            flag_list.setKey(TABLE_NAME);
        }
        return flag_list;
    }

     /**
    * Sets an array of flags referencing this
    * data object.
    * With this method, you can get lazy loading 
    * of the flag objects.
    */
    public void setFlag_list(DataFlagList fl_list)
    {
        flag_list = fl_list;
    }

    /**
    * Builds the flag reference for this data objet.
    * @see DataFlagRef.
    */
    public IFlagRef buildFlagRef()
    {
        DataFlagRef ref = new DataFlagRef();
        // Takes the storage id at call time, so the reference points at whatever line id is
        // current.
        ref.setTarget_id(storage_id());
        return ref;
    }

    /**
    * Resets the list of flag objects.
    */
    public void resetFlag()
    {
        // The next flag_list call rebuilds the list and sets its key to the table name again.
        flag_list = null;
    }

    public ITableDescription createTableDescription()
    {

        String              table_comment = null;
        // Column comments are keyed by field name so insertFieldIntoTable can look them up by each
        // member's key.
        HashMap<String, String>       column_comments = new HashMap();

        // Comment for the table
        table_comment =  "A line of measured values."; 

        // Column Comments
        column_comments.put(FIELD_STORAGE_ID, "Unique identifier for a column in all tables.");
        column_comments.put(FIELD_ACQ_INFO, "Additional Information about the acquisition: POCKET, FIXED NETWORK, MBUS, IMPORT, UPDATE, MANUAL.");
        column_comments.put(FIELD_ACQ_TYPE, "Type of Acquisition: Normal (Empty) or Due Date (" + DataMeasLine.ACQ_TYPE_DUE_DATE + ")");
        column_comments.put(FIELD_ACQ_TIME, "Aquisition time of the measurement line. Aquisition means the time of the import.");
        column_comments.put(FIELD_METER_POINT_ID, "Identifier for the associated meter point.");
        column_comments.put(FIELD_TIME_STAMP, "Time when the measurement was done");

        // Build new Table
        DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);

        // The guard means a null or empty table comment adds no comment vector to the table.
        if(table_comment != null && table_comment.isEmpty() == false)
        {
            Vector<String> cmts = new Vector();
            cmts.add(table_comment);
            new_table.setComments(cmts);
        }

        IData          data=null;
        Object[]       ob=toArray();

        for(int i=0; i<ob.length; i++) {
            if (ob[i] == null) continue;

            data = (IData) ob[i];
            // List members are left out of the column set; all six current members are scalar, so
            // each becomes a column.
            if ( data instanceof IDataList == false) {
             
                // The column type is the simple class name of the value, e.g.
                // "obnonix.data.base.DataLong" becomes "DataLong".
                String strClass = data.getClass().getName();
                // When the name holds no dot, lastIndexOf gives -1 and substring(0) keeps the
                // whole name.
                int n = strClass.lastIndexOf('.');

                insertFieldIntoTable(
                    new_table, 
                    data, 
                    column_comments, 
                    strClass.substring(n+1));
            }
        }

        //
        // index
        //
        DataString str_idxMpId = new DataString("idxMpId");
        str_idxMpId.setValue(FIELD_METER_POINT_ID);
        // Each index entry is a string whose key names the index and whose value names the column:
        // idxMpId covers meter_point_id and idx2 covers time_stamp.
        new_table.index().addData(str_idxMpId);

        DataString str_idx2 = new DataString("idx2");
        str_idx2.setValue("time_stamp");
        new_table.index().addData(str_idx2);

        // Other settings
        new_table.setBase_class("DataMeasLine");

        // Register Table Desc. for this class
        DataFactory.registerItemCreatorForClass(getClass().getName(), new_table);
        // Each call builds a new description and registers it again under this class's name.
        return new_table;
    }

    private void insertFieldIntoTable(DataMetaTableDescription new_table,
        IData data, 
        HashMap<String, String> column_comments,
        String data_type)
    {
        // The item is built from the member's key, so the field name becomes the column name.
        DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());

        itemDesc.setType(data_type);
        itemDesc.setKey(data.key());

        // A member without a key is left out of the table; the type comes from a substring and is
        // never null here.
        if(itemDesc.key() == null || itemDesc.type() == null) 
        {
            return ;
        }

        //
        // some keys have to be unique
        //
        if (itemDesc.key().equals(FIELD_STORAGE_ID)) {
            itemDesc.setUniq(true);
        }
        
        //
        // some field have to be required.
        //
        if (itemDesc.key().equals(FIELD_METER_POINT_ID)) {
            itemDesc.setRequired(true);
        }

        //
        // Now set the comment
        //
        String comment = column_comments.get(itemDesc.key());
        // Columns with no entry in the map, or an empty one, get no comment vector.
        if(comment != null && comment.isEmpty() == false) 
        {
            Vector<String> cmts = new Vector<String>();
            cmts.add(comment);
            itemDesc.setComments(cmts);
        }

        // Columns are appended in the order of toArray, which follows the member order set in
        // resetData.
        new_table.item().addData(itemDesc);
    }
  }
