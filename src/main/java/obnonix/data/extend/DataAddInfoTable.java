package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.database.IDataTableContext;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * JavaBean for additional information.
 *
 */
public class DataAddInfoTable extends DataImpl implements IDataList, IDataTableContext
{
    static Logger logger = LoggerMngr.getLogger(DataAddInfoTable.class);
    /**
     * Name of this table.
     */
    public static final String TABLE_NAME = "addinfo";


    // defined fields for database table
    public static final String FIELD_STORAGE_ID = "storage_id";
    public static final String FIELD_TARGET_ID = "target_id";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_URL = "url";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_FILENAME = "fileName";
    public static final String FIELD_FILETYPE = "fileType";
    public static final String FIELD_FILESIZE = "fileSize";
    public static final String FIELD_CREATEDAT = "createdAt";
    public static final String FIELD_UPDATEDAT = "updatedAt";
    public static final String FIELD_BINARYDATA = "binaryData";

    DataLong     storage_id_val;
    DataLong     target_id_val;
    DataString   description_val;
    DataString   url_val;
    DataString   type_val;
    DataString   fileName_val;
    DataString   fileType_val;
    DataInt      fileSize_val;
    DataTime     createdAt_val;
    DataTime     updatedAt_val;
    DataString   binaryData_val;    // field creates type: BLOB
    Object[]     $fix_array;
    String[]     $fix_array_names;

    /**
     * Constructor.
     */
    public DataAddInfoTable (String key)
    {
        super(key);
        resetData();
    }


    /**
     * This method returns an instance for the storage_id field.
     * @return DataLong
     */
    public DataLong getObjStorage_id(){
         return storage_id_val;
    }

    /**
     * This method sets a type site for the storage_id field.
     */
    public void setStorage_id(long v){
        this.storage_id_val.setValue(v);
    }

    /**
     * This method returns the storage_id field.
     * @return long
     */
    public long storage_id(){
        return this.storage_id_val.getValue();
    }

    /**
     * This method returns an instance for the target_id field.
     * @return DataLong
     */
    public DataLong getObjTarget_id(){
        return target_id_val;
    }


    /**
     * This method sets a type site for the target_id field.
     */
    public void setTarget_id(long v){
        this.target_id_val.setValue(v);
    }

    /**
     * This method returns the target_id field.
     * This is the identifier for a target.
     * @return long
     */
    public long target_id(){
        return this.target_id_val.getValue();
    }


    /**
     * This method returns an instance for the description field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjDescription(){
        return description_val;
    }

    /**
     * This method sets a type site for the description field.
     */
    public void setDescription(String v){
        this.description_val.setValue(v);
    }

    /**
     * This method returns the description field.
     * This is description for additional information.
     * @return String
     */
    public String description(){
         return this.description_val.getValue();
    }

    /**
     * This method returns an instance for the url field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjUrl(){
        return url_val;
    }


    /**
     * This method sets a type site for the url field.
     */
    public void setUrl(String v){
        this.url_val.setValue(v);
    }

    /**
     * This method returns the url field.
     * This field is an URL representation. It can be a external URL or an internal
     * file location.
     * @return String
     */
    public String url(){
        return this.url_val.getValue();
    }


    /**
     * This method returns an instance for the type field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjType(){
        return type_val;
    }

    /**
     * This method sets a type site for the type field.
     */
    public void setType(String v){
        this.type_val.setValue(v);
    }

    /**
     * This method returns the type field.
     * This is the type of the addinfo holding the url.
     * @return String
     */
    public String type(){
        return this.type_val.getValue();
    }


    /**
     * This method returns an instance for the fileName field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjFileName(){
        return fileName_val;
    }

    /**
     * This method sets a type site for the fileName field.
     */
    public void setFileName(String v){
        this.fileName_val.setValue(v);
    }

    /**
     * This method returns the fileName field.
     * This is the additional information file orginal filename.
     * @return String
     */
    public String fileName(){
        return this.fileName_val.getValue();
    }


    /**
     * This method returns an instance for the fileType field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjFileType(){
        return fileType_val;
    }

    /**
     * This method sets a type site for the fileType field.
     */
    public void setFileType(String v){
        this.fileType_val.setValue(v);
    }

    /**
     * This method returns the fileType field.
     * This is the additional information file file type.
     * @return String
     */
    public String fileType(){
        return this.fileType_val.getValue();
    }


    /**
     * This method returns an instance for the fileSize field.
     * An object of this type remains owned by this class.
     * @return DataInt
     */
    public DataInt getObjFileSize(){
        return fileSize_val;
    }

    /**
     * This method sets a type site for the fileSize field.
     */
    public void setFileSize(int v){
        this.fileSize_val.setValue(v);
    }

    /**
     * This method returns the fileSize field.
     * This is the additional information file size in bytes.
     * @return int
     */
    public int fileSize(){
        return this.fileSize_val.getValue();
    }


    /**
     * This method returns an instance for the createdAt field.
     * An object of this type remains owned by this class.
     * @return DataTime
     */
    public DataTime getObjCreatedAt(){
        return createdAt_val;
    }

    /**
     * This method sets a type site for the createdAt field.
     */
    public void setCreatedAt(java.sql.Time v){
        this.createdAt_val.setValue(v);
    }

    /**
     * This method returns the createdAt field.
     * This is the timestamp when the additional information is created.
     * @return Time
     */
    public java.sql.Time createdAt(){
        return this.createdAt_val.getValue();
    }

    /**
     * This method returns an instance for the updatedAt field.
     * An object of this type remains owned by this class.
     * @return DataTime
     */
    public DataTime getObjUpdatedAt(){
         return updatedAt_val;
    }

    /**
     * This method sets a type site for the updatedAt field.
     */
    public void setUpdatedAt(java.sql.Time v){
        this.updatedAt_val.setValue(v);
    }

    /**
     * This method returns the updatedAt field.
     * This timestamp determines the last update of the additional information.
     * @return Time
     */
    public java.sql.Time updatedAt(){
        return this.updatedAt_val.getValue();
    }

    /**
     * This method returns an instance for the binaryData field.
     * An object of this type remains owned by this class.
     * @return DataString
     */
    public DataString getObjBinaryData(){
        return binaryData_val;
    }

    /**
     * This method sets a type site for the binaryData field.
     */
    public void setBinaryData(String v){
        this.binaryData_val.setValue(v);
    }

    /**
     * This method returns the binaryData field.
     * This is the binary data of a uploaded item.
     * @return String
     */
    public String binaryData(){
        return this.binaryData_val.getValue();
    }



    /**
     * Returns members properties as array of itemc.
     * @return Object[]
     */
    public Object[] toArray()
    {
        return $fix_array;
    }

    public void resetData()
    {
        // Each call builds new field objects, so objects handed out earlier by the getObj methods
        // no longer belong to this instance afterwards.
        storage_id_val = new DataLong(FIELD_STORAGE_ID);
        storage_id_val.setValue(0);
        target_id_val = new DataLong(FIELD_TARGET_ID);
        target_id_val.setValue(0);
        description_val = new DataString(FIELD_DESCRIPTION);
        description_val.setValue("");
        url_val = new DataString(FIELD_URL);
        url_val.setValue("");
        type_val = new DataString(FIELD_TYPE);
        type_val.setValue("");
        fileName_val = new DataString(FIELD_FILENAME);
        fileName_val.setValue("");
        fileType_val = new DataString(FIELD_FILETYPE);
        fileType_val.setValue("");
        fileSize_val = new DataInt(FIELD_FILESIZE);
        fileSize_val.setValue(0);
        createdAt_val = new DataTime(FIELD_CREATEDAT);
        // Both timestamps start as a Time built from 0 milliseconds rather than null, so a value
        // stays readable before any database load.
        createdAt_val.setValue(new java.sql.Time(0));
        updatedAt_val = new DataTime(FIELD_UPDATEDAT);
        updatedAt_val.setValue(new java.sql.Time(0));
        binaryData_val = new DataString(FIELD_BINARYDATA);
        binaryData_val.setValue("");

        // Order here must match array_names position by position; addData looks up names by index,
        // and createTableDescription emits columns in this order.
        Object[] array = {
                          storage_id_val,
                          target_id_val,
                          description_val,
                          url_val,
                          type_val,
                          fileName_val,
                          fileType_val,
                          fileSize_val,
                          createdAt_val,
                          updatedAt_val,
                          binaryData_val
        };

        // Each entry must be the key the matching field object was built with, since getData
        // searches by the object key and addData by this name.
        String[] array_names = {
                                FIELD_STORAGE_ID,
                                FIELD_TARGET_ID,
                                FIELD_DESCRIPTION,
                                FIELD_URL,
                                FIELD_TYPE,
                                FIELD_FILENAME,
                                FIELD_FILETYPE,
                                FIELD_FILESIZE,
                                FIELD_CREATEDAT,
                                FIELD_UPDATEDAT,
                                FIELD_BINARYDATA
        };

        // The arrays are replaced only after every field exists, so toArray never returns a
        // half-built set.
        $fix_array = array;
        $fix_array_names = array_names;
    }


    /**
     * Copies the value of an incoming item into the field whose name matches its key. The field
     * object itself is kept, so references obtained earlier stay valid. A key that matches no
     * field is ignored without notice.
     */
    public void addData(IData value)
    {
        //Local Variables
        DataLong new_data;
        DataString new_data_str;
        DataInt new_data_int;
        DataTime new_data_time;

        int i = 0;

        for (; i<$fix_array.length; i++)
        {
            // A cast failure, for example a DataString arriving under a long field name, is logged
            // and the loop moves on. No later name can match the same key, so the value is dropped
            // and the field keeps its old value.
            try{


                // Both tests are needed: the name at index i must equal the key, and the key
                // selects which typed field to copy into. Without the first, the first pass would
                // copy and break no matter where the name sits in the array.
                if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_STORAGE_ID)){
                    new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_TARGET_ID)){
                    new_data = (DataLong)value;
                    target_id_val.setValue(new_data.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_DESCRIPTION)){
                    new_data_str = (DataString)value;
                    description_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_URL)){
                    new_data_str = (DataString)value;
                    url_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_TYPE)){
                    new_data_str = (DataString)value;
                    type_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_FILENAME)){
                    new_data_str = (DataString)value;
                    fileName_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_FILETYPE)){
                    new_data_str = (DataString)value;
                    fileType_val.setValue(new_data_str.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_FILESIZE)){
                    new_data_int = (DataInt)value;
                    fileSize_val.setValue(new_data_int.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_CREATEDAT)){
                    new_data_time = (DataTime)value;
                    createdAt_val.setValue(new_data_time.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_UPDATEDAT)){
                    new_data_time = (DataTime)value;
                    updatedAt_val.setValue(new_data_time.getValue());
                    break;
                }
                else if ( $fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_BINARYDATA)){
                    new_data_str = (DataString)value;
                    binaryData_val.setValue(new_data_str.getValue());
                    break;
                }
            }
            catch(Throwable tr){
                logger.error(tr.getMessage());
            }
        }
    }

    public int size()
    {
        return $fix_array.length;
    }

    /**
     * Compares the key of each held object, not the names array, and returns the first match.
     * Returns null when no field has that key.
     */
    public IData getData(Object key)
    {
        for (int i=0;i<$fix_array.length;i++)
        {
            if ($fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key))
                return (IData)$fix_array[i];
        }
        return null;
    }

    /**
     * This list is not a single column, so it has no SQL value of its own; setSqlValue ignores its
     * input for the same reason.
     */
    public Object sqlValue()
    {
        return new String("");
    }

    public void setSqlValue(Object value)
    {
    }

    /**
     * Uses a non-short-circuit and so every field runs its own check even after one fails. A null
     * entry would throw here.
     */
    public boolean check()
    {
        boolean result = true;
        IData d;

        for(int i=0; i<$fix_array.length; i++){
            d = (IData)$fix_array[i];
            result = d.check() & result;
        }
        return result;
    }

    /**
     * Joins field values with two spaces. Example: storage_id 5 and target_id 7 give "5  7  "
     * followed by the string fields.
     */
    public String value()
    {
        String value = "";
        IData d;

        for(int i=0; i<$fix_array.length; i++){
            d = (IData)$fix_array[i];
            if(d != null)
                value = value + d.value() + "  ";
        }
        return value;
    }

    /**
     * Creates the complete DataMetaTableDescription instance for this list of data.
     *
     * @return ITableDescription
     */
    public ITableDescription createTableDescription() {
        String table_comment = null;
        HashMap<String, String> column_comments = new HashMap<String, String>();
        table_comment = "Table for additional information on other tables.\n" +
                        "This table was added for the additional information feature of IZARNET 1.3.0.\n" +
                        "The " + TABLE_NAME +" table is connected to other tables by the target_id.";
        column_comments.put(FIELD_UPDATEDAT, "This timestamp determines the last update of the additional information.");
        column_comments.put(FIELD_FILESIZE, "This field stores the size of the uploaded file in bytes.");
        column_comments.put(FIELD_FILETYPE, "This field stores the file type of the uploaded file.");
        column_comments.put(FIELD_STORAGE_ID, "Unique identifier for a column in all tables.");
        column_comments.put(FIELD_CREATEDAT, "The creation date of this additional information.");
        column_comments.put(FIELD_DESCRIPTION, "A description of this additional information.");
        column_comments.put(FIELD_FILENAME, "This field stores the file name of the uploaded file.");
        column_comments.put(FIELD_TYPE, "This field stores the type of the additional information. The type can be URL or FILE.");
        column_comments.put(FIELD_BINARYDATA, "The binary data of the uploaded item.");
        column_comments.put(FIELD_URL, "The URL to the additional information. Could point to a uploaded file or a web page.");
        column_comments.put(FIELD_TARGET_ID, "Identifier for the associated target.");
        DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);

        // set table comment
        if (table_comment != null && !table_comment.isEmpty()) {
            Vector<String> cmts = new Vector<String>();
            cmts.add(table_comment);
            new_table.setComments(cmts);
        }

        //initialize all standard objects
        IData data = null;

        Object[] ob = toArray();

        //go trough all data objects of this table
        for( int i = 0 ; i < ob.length ; i++ ) {
            if ( ob[ i ] != null ) {
                data = ( IData )ob[ i ];

                // is this attribute a table
                if ( ! ( data instanceof IDataList ) ) {
                    String strClass = data.getClass().getName();
                    // The short class name becomes the column type. Example:
                    // obnonix.data.base.DataLong gives DataLong.
                    int n = strClass.lastIndexOf( '.' );
                    insertFieldIntoTable( new_table , data, column_comments, strClass.substring( n + 1 ) );
                }
            }
        }

        // create index for target_id
        DataString str_idxTarget = new DataString("idxTarget");
        str_idxTarget.setValue(FIELD_TARGET_ID);
        new_table.index().addData(str_idxTarget);

        // set base class
        new_table.setBase_class("DataAddInfoTable");

        // register the table description as item creator for this class
        DataFactory.registerItemCreatorForClass(getClass().getName(), new_table);

        return new_table;
    }

    /**
     * Inserts a item in the a given table.
     * @param new_table the table
     * @param data the item as IData object
     * @param column_comments Map with the column comments
     * @param data_type the name of the data class
     */
    private void insertFieldIntoTable( DataMetaTableDescription new_table,
                                        IData data,
                                        HashMap<String, String> column_comments,
                                        String data_type ){

        DataTableItemDescription itemDesc = new DataTableItemDescription( data.key() );
        itemDesc.setType( data_type );
        itemDesc.setKey(  data.key() );
        // If the key or type is missing, the column is not added at all.
        if ( itemDesc.key() != null && itemDesc.type() != null ) {
            if ( itemDesc.key().equals( DataAddInfoTable.FIELD_STORAGE_ID ) )
                itemDesc.setUniq(true);

            if ( itemDesc.key().equals( DataAddInfoTable.FIELD_URL ) )
                itemDesc.setDb_type("VarChar2Long");

            if ( itemDesc.key().equals( DataAddInfoTable.FIELD_BINARYDATA ) )
                itemDesc.setDb_type("Blob");

            if( itemDesc.key().equals(DataAddInfoTable.FIELD_TARGET_ID))
                itemDesc.setRequired(true);

            // set comments for the column
            String comment = null;
            comment = column_comments.get( itemDesc.key() );
            // A missing or empty comment leaves the column without comments rather than storing an
            // empty one.
            if (comment != null && !comment.isEmpty()) {
                Vector<String> cmts = new Vector<String>();
                cmts.add(comment);
                itemDesc.setComments(cmts);
            }

            new_table.item().addData( itemDesc );
        }
    }

}
