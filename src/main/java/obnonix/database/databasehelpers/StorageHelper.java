/*
 * Writes meta info rows, links between meter points and meta infos, comments and flags into the
 * database. It builds SQL statement objects from the data model and runs them through
 * SingletonIDataBaseMngr. store validates a meta info list, resolves its storage id with
 * manageStorageId, checks the unique columns, and then inserts, updates or leaves the row
 * unchanged depending on compareExsistent. syncLinks and syncMeterPoints compare stored links with
 * the incoming meta infos and group the resulting deletes and inserts into prepared mass
 * modifiers, one per metainfo_<key> table; storeComments and storeFlags apply the same kind of
 * comparison per target id. The parent DataBaseHelper held in mb supplies new ids, system info and
 * statement construction to most of these methods.
 */
package obnonix.database.databasehelpers;

import obnonix.comment.DataCommentRef;
import obnonix.data.DataFactory;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoTag;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataPreparedValue;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLMassModifier;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.database.DBStatement;
import obnonix.database.DataBaseHelper;
import obnonix.database.IDBResult;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.database.TableIdMngr;
import obnonix.error.MeasureBaseErrorFactory;
import obnonix.flag.DataFlagRef;
import obnonix.flag.SingletonIFlagMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.xml_support.XMLSupportMngr;

import java.sql.SQLException;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Keeps no state besides the parent helper, so one instance serves any table whose
 * ITableDescription is passed to a method.
 */
public class StorageHelper{
    static Logger logger = LoggerMngr.getLogger(StorageHelper.class);
	
    /**
     * Parent helper used for creating storage ids, checking ids, table ids and row existence
     * through getSysInfo, loading meta info, and building field values through getConstruction; it
     * can be replaced with setMb.
     */
    private DataBaseHelper mb = null;
    /**
     * Return codes of compareExsistent: NEEDS_UPDATE when some compared column differs from the
     * stored row, IS_SAME when every compared column matches.
     */
    static final int NEEDS_UPDATE = 0;
    static final int IS_SAME = 1;
    public DataBaseHelper getMb() {
        return mb;
    }

    public void setMb(DataBaseHelper new_val) {
        mb = new_val;
    }

    public StorageHelper(DataBaseHelper parent)
    {
        mb = parent;
    }

    ////////////////////////////////////////////////
    //TODO: storage_id and table_id handling
    ////////////////////////////////////////////////

    //store metainfo
    public boolean store(IDataList list,ITableDescription desc)
    {
        //tour infos must not contain invalid characters
        if (list instanceof DataMetaInfoTag){
            // Tour meta infos get an extra character check on their name and reader fields before
            // any other check; a failure leaves an error on the offending field and stops the
            // store with nothing written.
            DataMetaInfoTag infoTag = (DataMetaInfoTag)list;
            if (infoTag.key().equalsIgnoreCase("tour")){
                if (!validateTournameAndReader(infoTag)){
                    logger.error("Cannot store invalid Tour info");
                    return false;
                }
            }
        }
        //ensure a complete meta info is given
        if (!isCompleteMetainfo(list, desc))
        {
            // isCompleteMetainfo has already put errors on the blank fields, so this only logs and
            // aborts.
            logger.error("Cannot store incomplete Meta Info");
            return false;
        }

        boolean newId = false;

        // sid receives the id the row is finally stored under: either the id chosen by
        // manageStorageId, or later the id of an existing row that matches on the unique columns.
        DataLong sid = new DataLong("storage_id");
        // isExtern is taken from the incoming id before manageStorageId replaces it, and it is
        // true when any bit of DataBaseHelper.m_BitMaskOrigin is set. The list must carry a
        // storage_id entry here, because it is read and cast without a check.
        boolean isExtern = ((((DataLong)list.getData("storage_id")).getValue() & DataBaseHelper.m_BitMaskOrigin)!=0);
        // newId is true when a fresh id was created, which happens when the incoming id was 0 or
        // had an origin bit set. Such an id can't belong to a stored row, so the lookup by id
        // below is skipped.
        newId = manageStorageId(list,mb.getSysInfo().getTableId(desc),sid);

        //TODO : Meta info with UNIQUE properties. test it with a query
        boolean exists = false;
        if (!newId)
        {
            // With a reused id, the system info decides whether a row with this id is already
            // stored.
            exists = mb.getSysInfo().exists(list);
        }

        //check if unique filter exist
        DataSQLFilterWrapper uniqueCond = mb.getConstruction().uniqueCondition(desc, list);		
        try
        {
            // Row not found by id: a query looks for a row that already holds the same unique
            // values, and on a match sid is overwritten with that row's storage id, so later steps
            // treat the row as existing.
            if (!exists && uniqueCond != null)
            {
                exists = getStorageIdFromUnique(uniqueCond, sid,desc);

                // An extern list that matches a stored row on its unique values takes over that
                // row's id and continues as an update. A local list with the same unique values is
                // a conflict instead, so every unique column except storage_id gets a
                // unique-conflict error and nothing is written.
                if (exists && !isExtern)
                {
                    Object[] items = desc.item().toArray();
                    for (int i = 0; i < items.length; i++)
                    {
                        DataTableItemDescription item = (DataTableItemDescription)items[i];
                        if (item.uniq() && !item.key().equals("storage_id"))
                        {
                            IData val = list.getData(item.key());			
                            val.setError(MeasureBaseErrorFactory.createUniqueConflict());	
                        }	
                    }	
                    logger.error("Cannot Create new Meta, as Unique Criteria conflicts.");		

                    return false;
                }
            } else if (exists && uniqueCond != null)
            {
                // Row found by id: if some other row already holds the same unique values, the
                // update would duplicate them, so the unique fields are marked and the store is
                // refused.
                if (checkUpdateUniqueConflict(list, desc))
                {
                    Object[] items = desc.item().toArray();
                    for (int i = 0; i < items.length; i++)
                    {
                        DataTableItemDescription item = (DataTableItemDescription)items[i];
                        if (item.uniq() && !item.key().equals("storage_id"))
                        {
                            IData val = list.getData(item.key());			
                            val.setError(MeasureBaseErrorFactory.createUniqueConflict());	
                        }	
                    }	

                    logger.error("Cannot Update MetaInfo as Unique Criteria is conflicting.");			
                    return false;
                }
            }

        }
        catch(Exception e)
        {
            // Any exception raised while running the unique queries aborts the store before
            // anything is written.
            logger.error("Error at checking Unique Criteria: " + e.getMessage());
            return false;
        }

        ((DataLong)list.getData("storage_id")).setValue(sid.getValue());

        // The resolved id was written back into the list just above, so the caller's list carries
        // the id it was stored under, whether new, kept, or taken from a unique match. Insert
        // path: getFieldsValues fills the insert's value list from the list according to the
        // description.
        if (!exists)
        {
            DataSQLInsert insert = new DataSQLInsert("");
            insert.setTable(desc.tableName());

            mb.getConstruction().getFieldsValues(list, desc, insert.values());

            return SingletonIDataBaseMngr.executeInsert(insert);
        } else
        {
            // Besides comparing, compareExsistent copies stored values into the list for columns
            // the list lacks, up to the first differing column it reaches, so the update below
            // writes those columns with their stored values.
            int diffrence =compareExsistent(list,desc);

            //Info: Info with identically storage_id and differnet content are possible
            if (diffrence==NEEDS_UPDATE)
            {
                DataSQLUpdate update = new DataSQLUpdate("");
                update.setTable(desc.tableName());

                mb.getConstruction().getFieldsValues(list, desc, update.values());

                // The update is limited to the single row carrying the resolved storage id.
                update.setFilter(DataSQLFilterFactory.compareFieldToValue(update.table(), "storage_id",
                        "=", DataLong.create(sid.getValue())));
                return SingletonIDataBaseMngr.executeUpdate(update);
            }
            else if (diffrence==IS_SAME)
            {
                // Identical content needs no write and is reported as success.
                return true;
            }
            else
            {
                // Any other result code from compareExsistent is reported as failure.
                return false;
            }
        }
    }
    
    /**
     * Loads the stored row with the list's storage id and compares it column by column with the
     * list, skipping storage_id. Columns of type Complex are compared by their serialized XML, and
     * all other columns by their value strings. The first difference ends the scan with
     * NEEDS_UPDATE; if the scan finishes, the result is IS_SAME. The list is modified as a side
     * effect, because columns it lacks are filled from the stored row.
     */
    public int compareExsistent(IDataList meta,ITableDescription desc)
    {
        int res = 1;
        DataSQLFilterWrapper filter= DataSQLFilterFactory.compareFieldToValue(desc.tableName(), "storage_id", "=", meta.getData("storage_id"));
        // The selection filters the table on storage_id; store calls this only after the row has
        // been found to exist, so the result holds that row.
        IDataList inDB = mb.getMetainfo(new DataMeasTagSelection("", filter,desc.tableName()),desc.tableName());
        // The result is a list of rows, and only its first entry is compared.
        inDB = (IDataList) inDB.getData(new Integer(0));

        boolean isSame = true;
        Object[] items = desc.item().toArray();
        for(int i=0;i<items.length;i++)
        {
            DataTableItemDescription item_desc = (DataTableItemDescription) items[i];
            String key = item_desc.key();
            IData inDBItem =inDB.getData(key);
            IData newItem = meta.getData(key);


            if (!key.equals("storage_id"))
            {
                // A column the list leaves out doesn't count as a difference; the stored value is
                // added to the list instead.
                if (newItem==null)
                {
                    if (inDBItem!=null)
                    {
                        meta.addData(inDBItem);
                    }
                } else if (item_desc.type().equals("Complex")){

                    // Complex values are written with saveXMLWrapped into two buffers, and the
                    // resulting texts must match exactly.
                    StringBuffer inDBBuffer = new StringBuffer("");
                    StringBuffer newBuffer = new StringBuffer("");

                    XMLSupportMngr.saveXMLWrapped(inDBItem, inDBBuffer,"");
                    XMLSupportMngr.saveXMLWrapped(newItem, newBuffer,"");

                    if (!inDBBuffer.toString().equals(newBuffer.toString()))
                    {
                        isSame = false;
                        break;
                    }

                } else 
                {
                    // Plain columns compare their value strings exactly, so values such as 1.0 and
                    // 1 count as different and lead to an update.
                    if (!inDBItem.value().equals(newItem.value()))
                    {
                        isSame = false;
                        break;
                    }
                }
            }
        }

        if (isSame)
        {
            res = IS_SAME;
        }
        else
        {
            res = NEEDS_UPDATE;
        }

        return res;
    }

    //fill sid with existing storage id, return true if unique criteria are conflicting
    public boolean getStorageIdFromUnique(DataSQLFilterWrapper uniqueCond, DataLong sid,ITableDescription desc) throws SQLException {
        // Runs a SELECT of storage_id filtered by the unique condition. The first result row's id
        // is written into sid and true is returned; when no row matches, sid is left unchanged and
        // false is returned. The statement is released on both return paths.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField stor_field = new DataSQLField("");
        stor_field.setField(DataSQLExprFactory.CreateField(desc.tableName(), "storage_id"));
        // Wrapping the single unique condition in a compose node lets the query take it as one
        // filter.
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.children().addData(uniqueCond);
        query.setFilter(new DataSQLFilterWrapper("", comp));
        query.field_selection().addData(stor_field);

        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        if (rs.next())
        {
            sid.setValue(rs.getLong(1));		
            SingletonIDataBaseMngr.releaseStatement(stmt);
            return true;
        }
        SingletonIDataBaseMngr.releaseStatement(stmt);
        return false;	
    }

    //fill storage id of meas_val with existing id, return true if a matching entry exists
    public boolean getMeasTagIdFromTimestamp(DataSQLFilterWrapper timeStamp,ITableDescription desc,DataMeasVal meas_val) throws SQLException {
        // Same pattern as getStorageIdFromUnique: the caller's filter is used as it is, and the id
        // of the first matching row is written into meas_val's storage id.
        DataSQLQuery query = new DataSQLQuery("");

        query.setFilter(timeStamp);

        DataSQLField stor_field = new DataSQLField("");
        stor_field.setField(DataSQLExprFactory.CreateField(desc.tableName(), "storage_id"));

        query.field_selection().addData(stor_field);
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        if (rs.next())
        {
            meas_val.setStorage_id(rs.getLong(1));		
            SingletonIDataBaseMngr.releaseStatement(stmt);
            return true;
        }
        SingletonIDataBaseMngr.releaseStatement(stmt);
        return false;	
    }

    //return true if another meas_val with same meas_tag_id and same time_stamp but different storage_id exists
    public boolean checkIfMeasvalWithTimestampExist(DataMeasVal meas_val) throws SQLException{

        // Counts meas_val rows that have the same time_stamp and meas_tag_id as the given value
        // but a different storage_id. For example, a value with storage id 5 at a time stamp where
        // row 7 of the same tag already exists gives a count of 1 and returns true; if only row 5
        // itself is stored there, the count is 0 and the result is false.
        DataSQLQuery query = new DataSQLQuery("");			

        DataSQLFilterWrapper filter;
        filter = DataSQLFilterFactory.composeConditions("and",
                DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "=", meas_val.getObjTime_stamp()),
                DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=", meas_val.getObjMeas_tag_id()),
                DataSQLFilterFactory.compareFieldToValue("meas_val", "storage_id", "!=", meas_val.getObjStorage_id()));

        query.setFilter(filter);


        DataSQLField countAll = new DataSQLField("");

        DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");

        // COUNT receives the field expression meas_val.* as its only parameter.
        func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "*"));

        countAll.setField(func);


        query.field_selection().addData(countAll);

        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        // The count is read from column 1 of the single result row; a query that yields no row
        // also returns false.
        if (rs.next() && rs.getLong(1)>0)
        {
            SingletonIDataBaseMngr.releaseStatement(stmt);
            return true;
        }  else
        {
            SingletonIDataBaseMngr.releaseStatement(stmt);
            return false;
        }
    }


    /**
     * Looks for a different row that holds the same values in every unique column the list
     * carries. The filter ANDs an equality test for each of those columns with storage_id != the
     * list's own id, and LIMIT 1 is enough because one hit proves the conflict. For example,
     * unique columns name and code with values A and B on a list with id 12 lead to a query for
     * rows where name = A AND code = B AND storage_id != 12.
     */
    public boolean checkUpdateUniqueConflict(IDataList toUpdate,ITableDescription desc)
    {
        DataLong storage_id = (DataLong)toUpdate.getData("storage_id");

        // Without a storage id there is no row to exclude, so no conflict is reported.
        if (storage_id == null)
        {
            return false;
        }

        boolean checkNecessary = false;
        Object[] items = desc.item().toArray();
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        for(int i=0;i<items.length;i++)
        {
            DataTableItemDescription item = (DataTableItemDescription) items[i];			
            // storage_id is left out of the equality tests, because it is compared with != after
            // the loop.
            if (item.uniq())
            {
                if (item.key().equals("storage_id"))
                {
                    continue;
                }	
                IData rightVal = toUpdate.getData(item.key());
                // Unique columns that are absent from the list don't narrow the search; if none
                // are present, no query runs at all and false is returned.
                if (rightVal != null)
                {
                    checkNecessary = true;	
                    DataSQLFilterOperator op = new DataSQLFilterOperator("");
                    op.setOperator("=");
                    op.setLeft(DataSQLExprFactory.CreateField(desc.tableName(), item.key()));
                    op.setRight(DataSQLExprFactory.CreateIDataValue(rightVal));
                    comp.children().addData(new DataSQLFilterWrapper("", op));
                }
            }			
        }

        if (checkNecessary)
        {
            DataSQLFilterOperator op = new DataSQLFilterOperator("");
            op.setOperator("!=");
            op.setLeft(DataSQLExprFactory.CreateField(desc.tableName(), "storage_id"));
            op.setRight(DataSQLExprFactory.CreateLongValue(storage_id.getValue()));
            comp.children().addData(new DataSQLFilterWrapper("", op));

            DataSQLQuery checkQuery = new DataSQLQuery("");
            checkQuery.setDistinct(true);
            checkQuery.setLimit(1L);
            DataSQLField stor_field = new DataSQLField("");
            stor_field.setField(DataSQLExprFactory.CreateField(desc.tableName(), "storage_id"));
            checkQuery.setFilter(new DataSQLFilterWrapper("",comp));
            checkQuery.field_selection().addData(stor_field);

            DBStatement stmt = SingletonIDataBaseMngr.createStatement();
            IDBResult rs = SingletonIDataBaseMngr.executeQuery(checkQuery, stmt);				
            // A query that returns no result object counts as a conflict, so store refuses the
            // write.
            if (rs == null)
            {
                logger.error("Cannot check for unique Conflict!");
                SingletonIDataBaseMngr.releaseStatement(stmt);
                return true;
            }
            try
            {
                if (rs.next())
                {				
                    SingletonIDataBaseMngr.releaseStatement(stmt);
                    return true;
                }
            }
            catch(SQLException e)
            {				
                // An error while reading the result releases the statement and reports no
                // conflict.
                SingletonIDataBaseMngr.releaseStatement(stmt);
                return false;
            }
            SingletonIDataBaseMngr.releaseStatement(stmt);
        }

        return false;
    }

    //store without check
    public boolean simpleStore(IDataList list,ITableDescription desc)
    {
        //ensure a complete meta info is given
        if (!isCompleteMetainfo(list, desc))
        {
            logger.error("Cannot store incomplete Meta Info");
            return false;
        }

        // Unlike store, this skips the tour validation, the unique checks and the content
        // comparison: a newly created id means insert, and a reused id means update by storage_id.
        DataLong sid = new DataLong("storage_id");
        boolean newId = false;

        //id exists
        newId = manageStorageId(list,mb.getSysInfo().getTableId(desc),sid);


        //change ids due DuplicateKey Conflict
        //TODO: a more elegant clean method is needed
        boolean exists = !newId;

        // Only table data objects get the resolved id set on them directly; other list types keep
        // their own storage_id entry unchanged.
        if (list instanceof IDataTableData)
        {
            ((IDataTableData) list).setStorage_id(sid.getValue());
        }


        // A reused id is assumed to be stored already and always takes the update path; only a
        // newly created id is inserted.
        if (!exists)
        {
            DataSQLInsert insert = new DataSQLInsert("");
            insert.setTable(desc.tableName());

            mb.getConstruction().getFieldsValues(list, desc, insert.values());
            return SingletonIDataBaseMngr.executeInsert(insert);
        } else
        {
            DataSQLUpdate update = new DataSQLUpdate("");
            update.setTable(desc.tableName());
            mb.getConstruction().getFieldsValues(list, desc, update.values());

            DataSQLFilterOperator op = new DataSQLFilterOperator("");
            op.setOperator("=");
            op.setLeft(DataSQLExprFactory.CreateField(update.table(), "storage_id"));
            op.setRight(DataSQLExprFactory.CreateLongValue(sid.getValue()));
            update.setFilter(new DataSQLFilterWrapper("", op));

            return SingletonIDataBaseMngr.executeUpdate(update);
        }		
    }	

    //update without check
    public boolean simpleUpdate(IDataList list,ITableDescription desc)
    {
        // Writes all described fields over the row whose storage_id equals the list's own id, with
        // no id management and no validation. The list must therefore already carry a storage_id
        // entry for a stored row.
        DataSQLUpdate update = new DataSQLUpdate("");
        update.setTable(desc.tableName());

        mb.getConstruction().getFieldsValues(list, desc, update.values());

        DataSQLFilterOperator op = new DataSQLFilterOperator("");
        op.setOperator("=");
        op.setLeft(DataSQLExprFactory.CreateField(update.table(), "storage_id"));
        DataLong sid = (DataLong)list.getData("storage_id");
        op.setRight(DataSQLExprFactory.CreateLongValue(sid.getValue()));
        update.setFilter(new DataSQLFilterWrapper("", op));

        return SingletonIDataBaseMngr.executeUpdate(update);
    }

	/*loads from data a storage id
	 * given existence returns false
	 */
    public boolean manageStorageId(IDataList list,long table_id,DataLong resSid)
    {
        // Chooses the id to store under and writes it into resSid. An id of 0, or one with any
        // m_BitMaskOrigin bit set, is replaced by a fresh id from createNewStorage_id for
        // table_id, and the method returns true. Any other id is copied unchanged and the method
        // returns false. When the list has no storage_id entry, resSid is left untouched and the
        // result is false.
        boolean newId;
        DataLong getSid = (DataLong)list.getData("storage_id");
        if (getSid!=null)
        {
            long sid = getSid.getValue();
            if (((sid & DataBaseHelper.m_BitMaskOrigin)!=0)||(sid==0))
            {			
                resSid.setValue(mb.createNewStorage_id(table_id));
                newId = true;
            } else
            {
                resSid.setValue(getSid.getValue());
                newId = false;
            }
        } else
        {
            newId = false;
        }

        return newId;
    }

    /**
     * Makes the stored links of one meter point match incoming.metainfo(). The current links are
     * read into a separate meter point with FillMetaInfos and compared by meta info storage id.
     * The differences become one DELETE and one INSERT mass modifier per metainfo_<key> table, all
     * sent in a single executePreparedMassModifier call.
     */
    public boolean syncLinks(DataMeterPoint incoming)
    {		

        long startTime=0,endTime=0;			

        // Timing is measured and logged only while PluginMngr.showtime is on.
        if (PluginMngr.showtime)
        {
            startTime = System.nanoTime();
        }        

        //TODO useless, we have already meta info content
        DataMeterPoint incoming_old = new DataMeterPoint(incoming.storage_id()+"");
        // The stored state is loaded into a separate object with the same id, so the meta infos of
        // incoming are not overwritten.
        incoming_old.setStorage_id(incoming.storage_id());
        mb.getInfo().FillMetaInfos(incoming_old);

        DataNodeList massQuerys = new DataNodeList("");

        HashMap<String, DataNodeList> addMap = new HashMap<String, DataNodeList>();
        HashMap<String, DataNodeList> deleteMap = new HashMap<String, DataNodeList>();		

        // A meter point without a positive id can't own any links, so the sync is refused; note
        // that FillMetaInfos above has already run by this point.
        if (incoming.storage_id()<=0)
        {
            logger.error("Cannot sync unstored meter point!");
            return false;
        }				

        IDataList currentMeta = incoming_old.metainfo();
        // With no stored meta infos, every incoming meta info becomes an insert.
        if (currentMeta==null)
        {
            currentMeta = new DataNodeList("");
        }

        IDataList metas_in = incoming.metainfo();		
        Object[] newMeta = metas_in.toArray();

        // Links are matched only by meta info storage id; a meta info's key only chooses the
        // metainfo_<key> table its row goes to.
        HashSet<Long> curSids = new HashSet<Long>();
        HashSet<Long> newSids = new HashSet<Long>();

        //set of existing meta infos
        int j;
        for (j=0;j<currentMeta.size();j++)
        {
            IDataMetaInfo newInfo = (IDataMetaInfo)currentMeta.getData(j);
            curSids.add(newInfo.storage_id());
        }
        //identify metaifnos to delete and add
        int i;
        for (i=0;i<newMeta.length;i++)
        {
            IDataMetaInfo newInfo = (IDataMetaInfo)newMeta[i];
            newSids.add(newInfo.storage_id());

            boolean found = curSids.contains(newInfo.storage_id());

            // Each new link becomes a row of two named values, meter_point_id and meta_id, grouped
            // under the meta info's key. For example, meter point 10 gaining meta infos 3 and 8,
            // both with key tour, adds two rows to the tour list in addMap.
            if (!found)
            {
                DataNodeSetKey values = new DataNodeSetKey("");
                values.addData(DataLong.create("meter_point_id", incoming.storage_id()));
                values.addData(DataLong.create("meta_id", newInfo.storage_id()));

                DataNodeList toAdd = addMap.get(newInfo.key());
                if (toAdd==null)
                {
                    toAdd = new DataNodeList(newInfo.key());
                    addMap.put(newInfo.key(),toAdd);
                }
                toAdd.addData(values);
            }

        }

        // Second pass: stored links whose meta id no longer appears among the incoming meta infos
        // are collected for deletion, grouped by key.
        for (j=0;j<currentMeta.size();j++)
        {
            IDataMetaInfo newInfo = (IDataMetaInfo)currentMeta.getData(j);
            if (!newSids.contains(newInfo.storage_id()))
            {
                DataNodeSetKey values = new DataNodeSetKey("");
                values.addData(DataLong.create("meter_point_id", incoming.storage_id()));
                values.addData(DataLong.create("meta_id", newInfo.storage_id()));

                DataNodeList toDelete = deleteMap.get(newInfo.key());
                if (toDelete==null)
                {
                    toDelete = new DataNodeList(newInfo.key());
                    deleteMap.put(newInfo.key(),toDelete);
                }
                toDelete.addData(values);
            }

        }		

        boolean allOk = true;		



        //generate delete querys
        for (Iterator<Map.Entry<String, DataNodeList>> iterator = deleteMap.entrySet().iterator();iterator.hasNext();)
        {
            Map.Entry<String, DataNodeList> entry = iterator.next();

            // One prepared DELETE is built per table and run once per value row; its placeholders
            // meter_point_id and meta_id are filled from that row's entries of the same names.
            DataSQLMassModifier massModifier = new DataSQLMassModifier(""); 

            DataSQLDelete delsql = new DataSQLDelete("");
            delsql.setTable("metainfo_"+entry.getKey());
            delsql.setFilter(DataSQLFilterFactory.composeConditions("AND", 
                    DataSQLFilterFactory.compareFieldToPreparedValue("metainfo_"+entry.getKey(), "meter_point_id", "=", "meter_point_id"),
                    DataSQLFilterFactory.compareFieldToPreparedValue("metainfo_"+entry.getKey(), "meta_id", "=", "meta_id")
                    ));

            massModifier.setQuery(delsql);
            massModifier.setValues(entry.getValue());

            massQuerys.addData(massModifier);		



        }

        //generate insert querys
        for (Iterator<Map.Entry<String, DataNodeList>> iterator = addMap.entrySet().iterator();iterator.hasNext();)
        {
            Map.Entry<String, DataNodeList> entry = iterator.next();

            // The matching prepared INSERT writes only the two link columns; syncMeterPoints also
            // fills the table's other columns with default values.
            DataSQLMassModifier massModifier = new DataSQLMassModifier("");		

            DataSQLInsert insert = new DataSQLInsert("");
            insert.setTable("metainfo_"+entry.getKey());

            DataSQLValue point_val = new DataSQLValue("");
            point_val.setField("meter_point_id");			
            point_val.setVal(DataPreparedValue.create("meter_point_id"));

            insert.values().addData(point_val);

            DataSQLValue meta_val = new DataSQLValue("");
            meta_val.setField("meta_id");			
            meta_val.setVal(DataPreparedValue.create("meta_id"));

            insert.values().addData(meta_val);


            massModifier.setQuery(insert);

            massModifier.setValues(entry.getValue());		

            massQuerys.addData(massModifier);		
        }	

        // This first log excludes the database write; the log after execution includes it.
        if (PluginMngr.showtime)
        {
            endTime = System.nanoTime();
            logger.debug("SyncMeterPoints without Query needs: "+(endTime-startTime)/1000000+"ms");	
        }		

        // Deletes were queued before inserts, and when nothing differs no database call is made
        // and the result is true.
        if (massQuerys.size()>0)
        {
            if (!SingletonIDataBaseMngr.executePreparedMassModifier(massQuerys))
            {
                allOk = false;
            }
        }

        if (PluginMngr.showtime)
        {
            endTime = System.nanoTime();
            logger.debug("SyncMeterPoints needs: "+(endTime-startTime)/1000000+"ms");	
        }

        return allOk;
    }

    /**
     * Batch form of syncLinks. The stored meta infos of all points are loaded with one
     * FillMetaInfos call, and the link differences of every point are merged into one DELETE and
     * one INSERT per metainfo_<key> table before a single mass execution. Any point without a
     * positive id aborts the whole call before anything is written, even when earlier points were
     * valid.
     */
    public boolean syncMeterPoints(IDataList meterPoints)
    {		

        long startTime=0,endTime=0;			

        if (PluginMngr.showtime)
        {
            startTime = System.nanoTime();
        }	

        // oldPts holds one fresh meter point per input point, created with that point's id string
        // as its name; the loop below looks up each point's stored meta infos by that string.
        DataNodeSetKey oldPts = new DataNodeSetKey("");	
        Object[] meterPointArr = meterPoints.toArray();

        for (int i=0;i<meterPointArr.length;i++)
        {
            DataMeterPoint toCheck = (DataMeterPoint)meterPointArr[i];
            DataMeterPoint pt = new DataMeterPoint(toCheck.storage_id()+"");
            pt.setStorage_id(toCheck.storage_id());
            oldPts.addData(pt);
        }
        mb.getInfo().FillMetaInfos(oldPts);

        DataNodeList massQuerys = new DataNodeList("");

        HashMap<String, DataNodeList> addMap = new HashMap<String, DataNodeList>();
        HashMap<String, DataNodeList> deleteMap = new HashMap<String, DataNodeList>();		

        for (int x=0;x<meterPointArr.length;x++)
        {

            DataMeterPoint incoming = (DataMeterPoint)meterPointArr[x];
            if (incoming.storage_id()<=0)
            {
                logger.error("Cannot sync unstored meter point!");
                return false;
            }				

            // Looks up the stored copy using the same id string it was created with above.
            IDataList currentMeta = ((DataMeterPoint)oldPts.getData(incoming.storage_id()+"")).metainfo();
            if (currentMeta==null)
            {
                currentMeta = new DataNodeList("");
            }

            IDataList metas_in = incoming.metainfo();		
            Object[] newMeta = metas_in.toArray();

            HashSet<Long> curSids = new HashSet<Long>();
            HashSet<Long> newSids = new HashSet<Long>();

            //set of existing meta infos
            int j;
            for (j=0;j<currentMeta.size();j++)
            {
                IDataMetaInfo newInfo = (IDataMetaInfo)currentMeta.getData(j);
                curSids.add(newInfo.storage_id());
            }
            //identify metaifnos to delete and add
            int i;
            for (i=0;i<newMeta.length;i++)
            {
                IDataMetaInfo newInfo = (IDataMetaInfo)newMeta[i];
                newSids.add(newInfo.storage_id());

                boolean found = curSids.contains(newInfo.storage_id());

                if (!found)
                {
                    // Rows are named by the point's position x in the input; their values come
                    // from the point's own storage id.
                    DataNodeSetKey values = new DataNodeSetKey(x+"");
                    values.addData(DataLong.create("meter_point_id", incoming.storage_id()));
                    values.addData(DataLong.create("meta_id", newInfo.storage_id()));

                    DataNodeList toAdd = addMap.get(newInfo.key());
                    if (toAdd==null)
                    {
                        toAdd = new DataNodeList(newInfo.key());
                        addMap.put(newInfo.key(),toAdd);
                    }
                    toAdd.addData(values);
                }

            }

            for (j=0;j<currentMeta.size();j++)
            {
                IDataMetaInfo newInfo = (IDataMetaInfo)currentMeta.getData(j);
                if (!newSids.contains(newInfo.storage_id()))
                {
                    DataNodeSetKey values = new DataNodeSetKey(x+"");
                    values.addData(DataLong.create("meter_point_id", incoming.storage_id()));
                    values.addData(DataLong.create("meta_id", newInfo.storage_id()));

                    DataNodeList toDelete = deleteMap.get(newInfo.key());
                    if (toDelete==null)
                    {
                        toDelete = new DataNodeList(newInfo.key());
                        deleteMap.put(newInfo.key(),toDelete);
                    }
                    toDelete.addData(values);
                }

            }		
        }

        boolean allOk = true;		



        //generate delete querys
        for (Iterator<Map.Entry<String, DataNodeList>> iterator = deleteMap.entrySet().iterator();iterator.hasNext();)
        {
            Map.Entry<String, DataNodeList> entry = iterator.next();

            DataSQLMassModifier massModifier = new DataSQLMassModifier(""); 

            DataSQLDelete delsql = new DataSQLDelete("");
            delsql.setTable("metainfo_"+entry.getKey());
            delsql.setFilter(DataSQLFilterFactory.composeConditions("AND", 
                    DataSQLFilterFactory.compareFieldToPreparedValue("metainfo_"+entry.getKey(), "meter_point_id", "=", "meter_point_id"),
                    DataSQLFilterFactory.compareFieldToPreparedValue("metainfo_"+entry.getKey(), "meta_id", "=", "meta_id")
                    ));

            massModifier.setQuery(delsql);
            massModifier.setValues(entry.getValue());

            massQuerys.addData(massModifier);		



        }

        //generate insert querys
        for (Iterator<Map.Entry<String, DataNodeList>> iterator = addMap.entrySet().iterator();iterator.hasNext();)
        {
            Map.Entry<String, DataNodeList> entry = iterator.next();

            DataSQLMassModifier massModifier = new DataSQLMassModifier("");		

            DataSQLInsert insert = new DataSQLInsert("");
            insert.setTable("metainfo_"+entry.getKey());

            DataSQLValue point_val = new DataSQLValue("");
            point_val.setField("meter_point_id");			
            point_val.setVal(DataPreparedValue.create("meter_point_id"));

            insert.values().addData(point_val);

            DataSQLValue meta_val = new DataSQLValue("");
            meta_val.setField("meta_id");			
            meta_val.setVal(DataPreparedValue.create("meta_id"));

            insert.values().addData(meta_val);		

            // A link table can have columns besides the two ids; its description is read so that
            // every insert also sets those columns.
            Object[] descArr = SingletonIMeasureBase.getTableDescription("metainfo_"+entry.getKey()).item().toArray();			

            // A fresh relation object of the link table's type supplies the default value for each
            // extra column.
            IDataRelationTable data = (IDataRelationTable)DataFactory.create("metainfo_"+entry.getKey());

            //add the remaining relation fields with their default values
            for (int i=0;i<descArr.length;i++)
            {
                DataTableItemDescription itemDesc = (DataTableItemDescription)descArr[i];
                if (itemDesc.key().equals("meter_point_id") || itemDesc.key().equals("meta_id"))
                {
                    continue;
                }
                // Each extra column becomes a placeholder named after its own key, matching the
                // entry added to every row below.
                DataSQLValue val = new DataSQLValue("");
                val.setField(itemDesc.key());
                val.setVal(DataPreparedValue.create(itemDesc.key()));			

                insert.values().addData(val);

                // Every queued row for this table receives the default value of the current
                // column, so all new links of one table start with the same extra values.
                Object lineArr[] = entry.getValue().toArray();
                for (int j=0;j<lineArr.length;j++)
                {
                    IDataList line = (IDataList)lineArr[j];
                    line.addData(data.getData(itemDesc.key()));
                }
            }

            massModifier.setQuery(insert);

            massModifier.setValues(entry.getValue());		

            massQuerys.addData(massModifier);		
        }			

        if (PluginMngr.showtime)
        {
            endTime = System.nanoTime();
            logger.debug("SyncMeterPoints without Query needs: "+(endTime-startTime)/1000000+"ms");	
        }	




        if (massQuerys.size()>0)
        {
            if (!SingletonIDataBaseMngr.executePreparedMassModifier(massQuerys))
            {
                allOk = false;
            }
        }

        if (PluginMngr.showtime)
        {
            endTime = System.nanoTime();
            logger.debug("SyncMeterPoints needs: "+(endTime-startTime)/1000000+"ms");	
        }

        return allOk;
    }

    /**
     * @param metainfo
     * @param desc
     * @return true wenn vollständige Metainfo gegeben ist
     */
    public boolean isCompleteMetainfo(IDataList metainfo, ITableDescription desc)
    {
        // Checks every required or unique column except storage_id. A column is missing when it is
        // absent from the list and the list has no valid storage id, or when it is present with a
        // value that is blank after trimming. Blank fields get a missing-field error and fields
        // that pass have their error cleared. The result is false if any column failed, and all
        // columns are checked even after a failure.
        DataLong val1 = (DataLong)metainfo.getData("storage_id");
        // A list with a valid storage id refers to a stored row, so it may leave columns out. For
        // example, a required column name that is absent passes for such a list, while the same
        // list with name set to spaces fails.
        boolean doUpdate = false;
        if (val1!=null)
        {
            if (mb.isValidStorageId(val1.getValue()))
            {
                doUpdate = true;
            }
        }

        boolean checker = true;
        Object[] items = desc.item().toArray();
        for(int i=0;i<items.length;i++)
        {
            DataTableItemDescription item = (DataTableItemDescription) items[i];

            if ((item.required() || item.uniq()))
            {
                if (item.key().equals("storage_id")) //TODO: do it for all existing field items
                {
                    continue;
                }
                IData val = metainfo.getData(item.key());

                //TODO: Fix this into an IF
                if (((val==null) && (!doUpdate)) || ((val!=null) && (val.value().trim().equals(""))))
                {		
                    if (val!=null)
                    {
                        val.setError(MeasureBaseErrorFactory.createMissingField());
                    } else
                    {
                        // An absent column has no data object to carry an error, so it is only
                        // logged.
                        logger.error("Metainfo with missing uniq field!");
                    }
                    checker = false;
                } else
                {
                    if (val!=null)
                    {
                        // Clears any error left on the field by an earlier failed check.
                        val.setError(null);
                    }
                }

            }		
        }

        return checker;

    }	



    /**
     * Makes the stored comments of each target id in the list match the list. Comments with ids
     * present in both are updated, stored comments missing from the list are deleted, and new
     * comments are inserted. Everything is sent as prepared mass modifiers in one
     * executePreparedMassModifier call.
     */
    public boolean storeComments(DataCommentList comments,long target_id)
    {		
        Object cmtArr[] = comments.table_comments().toArray();

        DataNodeList modis = new DataNodeList("");

        // An empty list with a valid target_id removes all comments of that target with one plain
        // DELETE. An empty list with an invalid target_id falls through and reaches
        // executePreparedMassModifier with no modifiers.
        if ((cmtArr.length <= 0) && (SingletonIDataBaseHelper.isValidStorageId(target_id)))
        {
            //simple delete                        
            DataSQLDelete delete = new DataSQLDelete("");
            delete.setTable("comment");
            delete.setFilter(DataSQLFilterFactory.compareFieldToValue("comment", "target_id", "=", DataLong.create(target_id)));

            return SingletonIDataBaseMngr.executeUpdate(delete);
        }

        // Comments are grouped by their own target_id rather than by the target_id argument, so
        // one list can cover several targets.
        HashMap<Long,Vector<DataCommentTable>> target_ids = new HashMap<Long, Vector<DataCommentTable>>();

        for (int i=0;i<cmtArr.length;i++)
        {            
            DataCommentTable cmt = (DataCommentTable)cmtArr[i];

            Vector<DataCommentTable> list = target_ids.get(cmt.target_id());
            if (list==null)
            {
                list = new Vector<DataCommentTable>();
                target_ids.put(cmt.target_id(), list);
            }
            list.add(cmt);
        }

        Vector<DataCommentTable> cmtsToDelete = new Vector<DataCommentTable>();
        Vector<DataCommentTable> cmtsToUpdate = new Vector<DataCommentTable>();
        Vector<DataCommentTable> cmtsToAdd = new Vector<DataCommentTable>();

        for (Iterator<Map.Entry<Long, Vector<DataCommentTable>>> iterator = target_ids.entrySet().iterator();iterator.hasNext();)
        {
            //TODO: false detection of conflicts. because we assume it will be a valid cmt list
            Map.Entry<Long, Vector<DataCommentTable>> entry = iterator.next();

            DataCommentRef ref = new DataCommentRef();
            ref.setTarget_id(entry.getKey().longValue());		
            // oldList holds the comments that ref() returns for this target, and the comparison
            // treats them as the stored state.
            DataCommentList oldList = ref.ref();

            Object[] oldArr = oldList.table_comments().toArray();
            // A stored comment whose storage id appears in the new list queues the new comment for
            // update; a stored comment with no match is queued for delete.
            for (int i=0;i<oldArr.length;i++)
            {
                DataCommentTable oldCmt = (DataCommentTable)oldArr[i];

                boolean foundOld = false;
                for (Iterator<DataCommentTable> iterator2 = entry.getValue().iterator();iterator2.hasNext();)
                {
                    DataCommentTable newCmt = iterator2.next();
                    if (oldCmt.storage_id()==newCmt.storage_id()){
                        cmtsToUpdate.add(newCmt);
                        foundOld = true;
                        break;
                    }
                }

                if (!foundOld){
                    cmtsToDelete.add(oldCmt);
                }
            }

            //detect which entrys we check for update and which we want to add
            for (Iterator<DataCommentTable> iterator2 = entry.getValue().iterator();iterator2.hasNext();){
                DataCommentTable newCmt = iterator2.next();

                //new id always -1(from xml) or a big id
                if ((newCmt.storage_id()==-1) || (!SingletonIMeasureBase.isValidStorageId((newCmt.storage_id())))){

                    // A comment carrying -1 or an id that isValidStorageId rejects gets a newly
                    // created comment id, written back into the object, and is queued for insert.
                    newCmt.setStorage_id(mb.createNewStorage_id(mb.getSysInfo().getTableId(SingletonIMeasureBase.getTableDescription("comment"))));
                    cmtsToAdd.add(newCmt);

                    continue;
                }

                boolean foundNew = false;
                // A valid id that is not among the stored comments is inserted under that id;
                // comments that do match were already queued as updates above.
                for (int i=0;i<oldArr.length;i++)
                {
                    DataCommentTable oldCmt = (DataCommentTable)oldArr[i];
                    if (oldCmt.storage_id()==newCmt.storage_id()){
                        foundNew = true;
                    }
                }

                if (!foundNew){
                    cmtsToAdd.add(newCmt);
                }
            }
        }

        //generate a single query
        //delete    
        if (cmtsToDelete.size()>0){
            // The DELETE matches both storage_id and target_id, through the placeholders sid and
            // tid.
            DataSQLMassModifier modifier = new DataSQLMassModifier("");
            DataSQLDelete delete = new DataSQLDelete("");
            delete.setTable("comment");
            delete.setFilter(DataSQLFilterFactory.composeConditions("AND", 
                    DataSQLFilterFactory.compareFieldToPreparedValue("comment","storage_id","=","sid"),
                    DataSQLFilterFactory.compareFieldToPreparedValue("comment", "target_id", "=", "tid")
                    ));
            modifier.setQuery(delete);
            for (Iterator<DataCommentTable> iterator2 = cmtsToDelete.iterator();iterator2.hasNext();){
                DataCommentTable cmt = iterator2.next();
                DataNodeSetKey setKey = new DataNodeSetKey("");
                setKey.addData(DataLong.create("sid", cmt.storage_id()));
                setKey.addData(DataLong.create("tid", cmt.target_id()));
                modifier.values().addData(setKey);
            }
            modis.addData(modifier);    
        }

        //modify
        if (cmtsToUpdate.size()>0){
            // The UPDATE rewrites time, type, user and text of each matched comment; storage_id
            // and target_id only select the row.
            DataSQLMassModifier modifier = new DataSQLMassModifier("");
            DataSQLUpdate update = new DataSQLUpdate("");
            update.setTable("comment");
            DataSQLValue valTime = new DataSQLValue("");
            valTime.setField("time");
            valTime.setVal(DataPreparedValue.create("val_time"));
            update.values().addData(valTime);

            DataSQLValue valType = new DataSQLValue("");
            valType.setField("type");
            valType.setVal(DataPreparedValue.create("val_type"));
            update.values().addData(valType);

            DataSQLValue valUser = new DataSQLValue("");
            valUser.setField("user");
            valUser.setVal(DataPreparedValue.create("val_user"));
            update.values().addData(valUser);

            DataSQLValue valText = new DataSQLValue("");
            valText.setField("text");
            valText.setVal(DataPreparedValue.create("val_text"));
            update.values().addData(valText);

            update.setFilter(DataSQLFilterFactory.composeConditions("AND", 
                    DataSQLFilterFactory.compareFieldToPreparedValue("comment","storage_id","=","sid"),
                    DataSQLFilterFactory.compareFieldToPreparedValue("comment", "target_id", "=", "tid")
                    ));
            modifier.setQuery(update);
            for (Iterator<DataCommentTable> iterator2 = cmtsToUpdate.iterator();iterator2.hasNext();){
                DataCommentTable cmt = iterator2.next();
                DataNodeSetKey setKey = new DataNodeSetKey("");
                setKey.addData(DataLong.create("sid", cmt.storage_id()));
                setKey.addData(DataLong.create("tid", cmt.target_id()));

                //convert from local time into utc time
                GregorianCalendar c = new GregorianCalendar();                    
                // Local time is turned into UTC by subtracting the zone and daylight offsets of a
                // calendar set to now. For example, at UTC+1 with daylight time active, 3600000
                // plus 3600000 gives 7200000 ms, so 14:00 local is stored as 12:00.
                long DSTOffset = c.get(Calendar.DST_OFFSET);
                long ZONEOffset = c.get(Calendar.ZONE_OFFSET);
                long i = DSTOffset + ZONEOffset;
                 
                // The shifted millisecond value is wrapped in java.sql.Time.
                setKey.addData(DataTime.create("val_time", new Time(cmt.time().getTime()-i)));
                setKey.addData(DataString.create("val_type", cmt.type()));
                setKey.addData(DataString.create("val_user", cmt.user()));
                setKey.addData(DataString.create("val_text", cmt.text()));

                modifier.values().addData(setKey);
            }
            modis.addData(modifier);            
        }

        //Add
        if (cmtsToAdd.size()>0){
            // The INSERT writes all six columns, including the ids assigned in the comparison
            // above.
            DataSQLMassModifier modifier = new DataSQLMassModifier("");
            DataSQLInsert insert = new DataSQLInsert("");
            insert.setTable("comment");

            DataSQLValue valSid = new DataSQLValue("");
            valSid.setField("storage_id");
            valSid.setVal(DataPreparedValue.create("sid"));
            insert.values().addData(valSid);
            DataSQLValue valTid = new DataSQLValue("");
            valTid.setField("target_id");
            valTid.setVal(DataPreparedValue.create("tid"));
            insert.values().addData(valTid);
            DataSQLValue valTime = new DataSQLValue("");
            valTime.setField("time");
            valTime.setVal(DataPreparedValue.create("val_time"));
            insert.values().addData(valTime);

            DataSQLValue valType = new DataSQLValue("");
            valType.setField("type");
            valType.setVal(DataPreparedValue.create("val_type"));
            insert.values().addData(valType);

            DataSQLValue valUser = new DataSQLValue("");
            valUser.setField("user");
            valUser.setVal(DataPreparedValue.create("val_user"));
            insert.values().addData(valUser);

            DataSQLValue valText = new DataSQLValue("");
            valText.setField("text");
            valText.setVal(DataPreparedValue.create("val_text"));
            insert.values().addData(valText);


            modifier.setQuery(insert);
            for (Iterator<DataCommentTable> iterator2 = cmtsToAdd.iterator();iterator2.hasNext();){
                DataCommentTable cmt = iterator2.next();
                DataNodeSetKey setKey = new DataNodeSetKey("");
                setKey.addData(DataLong.create("sid", cmt.storage_id()));
                setKey.addData(DataLong.create("tid", cmt.target_id()));

                //convert from local time into utc time
                GregorianCalendar c = new GregorianCalendar();                    
                // Same local-to-UTC shift as for updates.
                long DSTOffset = c.get(Calendar.DST_OFFSET);
                long ZONEOffset = c.get(Calendar.ZONE_OFFSET);
                long i = DSTOffset + ZONEOffset;
                
                setKey.addData(DataTime.create("val_time", new Time(cmt.time().getTime()-i)));
                
                
                setKey.addData(DataString.create("val_type", cmt.type()));
                setKey.addData(DataString.create("val_user", cmt.user()));
                setKey.addData(DataString.create("val_text", cmt.text()));

                modifier.values().addData(setKey);
            }
            modis.addData(modifier);            
        }

        // Deletes, updates and inserts were queued in that order and run in one call.
        return SingletonIDataBaseMngr.executePreparedMassModifier(modis);        
    }
    
    /**
     * Same comparison as storeComments, applied to flags. A flag is only stored when its target id
     * is valid and its type is allowed for the target's table. Flags are never updated: they are
     * kept, deleted or inserted.
     */
    public boolean storeFlags(DataFlagList flags,long target_id)
    {       
        Object cmtArr[] = flags.table_flags().toArray();

        DataNodeList modis = new DataNodeList("");

        // An empty list with a valid target_id removes all flags of that target with one plain
        // DELETE.
        if ((cmtArr.length <= 0) && (SingletonIDataBaseHelper.isValidStorageId(target_id)))
        {
            //simple delete                        
            DataSQLDelete delete = new DataSQLDelete("");
            delete.setTable("flag");
            delete.setFilter(DataSQLFilterFactory.compareFieldToValue("flag", "target_id", "=", DataLong.create(target_id)));

            return SingletonIDataBaseMngr.executeUpdate(delete);
        }

        HashMap<Long,Vector<DataFlagTable>> target_ids = new HashMap<Long, Vector<DataFlagTable>>();

        int i=0;
        for (i=0;i<cmtArr.length;i++)
        {            
            DataFlagTable cmt = (DataFlagTable)cmtArr[i];
            
            // A flag with an invalid target id or a disallowed type is logged and dropped, while
            // the rest of the list is still stored, and the return value doesn't show the dropped
            // flags.
            if (SingletonIDataBaseHelper.isValidStorageId(cmt.target_id())){
                
                //check if type is allowed for target table
                String table_name = TableIdMngr.getTableName(cmt.target_id() & TableIdMngr.m_BitMaskTable);
                
                
                

                // The target's table name comes from target_id masked with
                // TableIdMngr.m_BitMaskTable, and SingletonIFlagMngr decides whether the flag type
                // is allowed for that table.
                if (SingletonIFlagMngr.isValidFlag(table_name, cmt.type())){

                    Vector<DataFlagTable> list = target_ids.get(cmt.target_id());
                    if (list==null)
                    {
                        list = new Vector<DataFlagTable>();
                        target_ids.put(cmt.target_id(), list);
                    }
                    list.add(cmt);
                
                } else {
                    logger.error("Cannot store flag: Type "+cmt.type()+" is not allowed for table "+table_name);
                }
                
            } else {
                logger.error("Cannot store flag: Target ID is invalid");
                //TODO: feedback
            }            
        }

        Vector<DataFlagTable> cmtsToDelete = new Vector<DataFlagTable>();
        Vector<DataFlagTable> cmtsToAdd = new Vector<DataFlagTable>();

        for (Iterator<Map.Entry<Long, Vector<DataFlagTable>>> iterator = target_ids.entrySet().iterator();iterator.hasNext();)
        {
            //TODO: false detection of conflicts. because we assume it will be a valid cmt list
            Map.Entry<Long, Vector<DataFlagTable>> entry = iterator.next();

            DataFlagRef ref = new DataFlagRef();
            ref.setTarget_id(entry.getKey().longValue());       
            DataFlagList oldList = ref.ref();

            Object[] oldArr = oldList.table_flags().toArray();
            // A stored flag whose storage id is missing from the new list is queued for delete; a
            // matched flag is left as it is.
            for (i=0;i<oldArr.length;i++)
            {
                DataFlagTable oldCmt = (DataFlagTable)oldArr[i];

                boolean foundOld = false;
                for (Iterator<DataFlagTable> iterator2 = entry.getValue().iterator();iterator2.hasNext();)
                {
                    DataFlagTable newCmt = iterator2.next();
                    if (oldCmt.storage_id()==newCmt.storage_id()){                        
                        foundOld = true;
                        break;
                    }
                }

                if (!foundOld){
                    cmtsToDelete.add(oldCmt);
                }
            }

            //detect which entrys we want to add
            for (Iterator<DataFlagTable> iterator2 = entry.getValue().iterator();iterator2.hasNext();){
                DataFlagTable newCmt = iterator2.next();

                //new id always -1(from xml) or a big id
                if ((newCmt.storage_id()==-1) || (!SingletonIMeasureBase.isValidStorageId((newCmt.storage_id())))){

                    // A flag without a valid id gets a newly created flag id, written back into
                    // the object, and is queued for insert.
                    newCmt.setStorage_id(mb.createNewStorage_id(mb.getSysInfo().getTableId(SingletonIMeasureBase.getTableDescription("flag"))));
                    cmtsToAdd.add(newCmt);

                    continue;
                }

                boolean foundNew = false;
                // A valid id that is not yet stored is inserted under that id.
                for (i=0;i<oldArr.length;i++)
                {
                    DataFlagTable oldCmt = (DataFlagTable)oldArr[i];
                    if (oldCmt.storage_id()==newCmt.storage_id()){
                        foundNew = true;
                    }
                }

                if (!foundNew){
                    cmtsToAdd.add(newCmt);
                }
            }
        }

        //generate a single query
        //delete    
        if (cmtsToDelete.size()>0){

            // When a flag is removed, every comment attached to that flag (whose target id is the
            // flag's storage id) is deleted as well. This runs before the flag delete.
            DataSQLMassModifier cmtModifier = new DataSQLMassModifier("");
            // Comments are deleted by target_id alone, with tid set to the flag's storage id,
            // while the flag DELETE matches both storage_id and target_id.
            DataSQLDelete deleteCmt = new DataSQLDelete("");
            deleteCmt.setTable("comment");
            deleteCmt.setFilter(DataSQLFilterFactory.compareFieldToPreparedValue("comment", "target_id", "=", "tid"));
            cmtModifier.setQuery(deleteCmt);
            
            DataSQLMassModifier modifier = new DataSQLMassModifier("");
            DataSQLDelete delete = new DataSQLDelete("");
            delete.setTable("flag");
            delete.setFilter(DataSQLFilterFactory.composeConditions("AND", 
                    DataSQLFilterFactory.compareFieldToPreparedValue("flag","storage_id","=","sid"),
                    DataSQLFilterFactory.compareFieldToPreparedValue("flag", "target_id", "=", "tid")
                    ));
            modifier.setQuery(delete);
            for (Iterator<DataFlagTable> iterator2 = cmtsToDelete.iterator();iterator2.hasNext();){
                DataFlagTable cmt = iterator2.next();

                DataNodeSetKey setKeyCmt = new DataNodeSetKey("");                
                setKeyCmt.addData(DataLong.create("tid", cmt.storage_id()));                
                cmtModifier.values().addData(setKeyCmt);
                
                DataNodeSetKey setKey = new DataNodeSetKey("");
                setKey.addData(DataLong.create("sid", cmt.storage_id()));
                setKey.addData(DataLong.create("tid", cmt.target_id()));
                modifier.values().addData(setKey);
            }
            
            // The comment modifier is queued ahead of the flag modifier.
            modis.addData(cmtModifier);
            modis.addData(modifier);
        } 

        //Add
        if (cmtsToAdd.size()>0){
            DataSQLMassModifier modifier = new DataSQLMassModifier("");
            // The INSERT writes storage_id, target_id and type.
            DataSQLInsert insert = new DataSQLInsert("");
            insert.setTable("flag");

            DataSQLValue valSid = new DataSQLValue("");
            valSid.setField("storage_id");
            valSid.setVal(DataPreparedValue.create("sid"));
            insert.values().addData(valSid);
            DataSQLValue valTid = new DataSQLValue("");
            valTid.setField("target_id");
            valTid.setVal(DataPreparedValue.create("tid"));
            insert.values().addData(valTid);
            
            DataSQLValue valType = new DataSQLValue("");
            valType.setField("type");
            valType.setVal(DataPreparedValue.create("val_type"));
            insert.values().addData(valType);            
            
            modifier.setQuery(insert);
            for (Iterator<DataFlagTable> iterator2 = cmtsToAdd.iterator();iterator2.hasNext();){
                DataFlagTable cmt = iterator2.next();
                DataNodeSetKey setKey = new DataNodeSetKey("");
                setKey.addData(DataLong.create("sid", cmt.storage_id()));
                setKey.addData(DataLong.create("tid", cmt.target_id()));               
                setKey.addData(DataString.create("val_type", cmt.type()));
                
                modifier.values().addData(setKey);
            }
            modis.addData(modifier);            
        }

        return SingletonIDataBaseMngr.executePreparedMassModifier(modis);        
    }
    
    /**
     * Checks the name and reader fields of a tour meta info for the characters listed in the log
     * messages. Both fields are always checked, so each bad field gets its own error, and an
     * absent field passes. For example, a name such as a<b fails, while plain text passes.
     */
    private boolean validateTournameAndReader(DataMetaInfoTag tourData){
        boolean hasErrors = false;
        // The pattern matches a whole string that contains at least one of the characters; the
        // backslash is escaped twice, once for the Java string and once for the regex class.
        String regex = ".*[\"'<>\\\\&]+.*";
        
        IData tourname = tourData.getData("name");
        IData reader = tourData.getData("reader");
        if (tourname != null && tourname.value().matches(regex)){
            // The field is marked with the missing-field error, the same kind isCompleteMetainfo
            // uses, and store treats the result as a refused write.
            tourname.setError(MeasureBaseErrorFactory.createMissingField());
            logger.error("The string value for the tour name contains invalid characters! The characters \", ', <, >, \\ and & are not permitted.");
            hasErrors = true;
        }
        
        if (reader != null && reader.value().matches(regex)){
            reader.setError(MeasureBaseErrorFactory.createMissingField());
            logger.error("The string value for the reader contains invalid characters! The characters \", ', <, >, \\ and & are not permitted.");
            hasErrors = true;
        }
        
        if (hasErrors){
            return false;
        }
        return true;
    }
}
