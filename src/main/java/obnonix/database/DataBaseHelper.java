/*
 * Reads, writes and deletes measurement data: meter points, meas tags (real and virtual), meas
 * values and lines, metainfo tables with their metainfo_<table> relation rows, comments, flags,
 * users and user groups. Almost every method builds a tree of DataSQLQuery, DataSQLUpdate or
 * DataSQLDelete objects with the DataSQL factories and hands it to SingletonIDataBaseMngr, or to
 * getQuery, which delegates to the InformationRetrieval helper to turn rows into data objects.
 * Writes go through the StorageHelper inside a startTransaction / commit / rollback bracket. The
 * four helper objects are built in the constructor with a back-reference to this instance and are
 * the only per-instance state besides the license counters. A storage id is a 64-bit long split by
 * the m_BitMask constants into a table byte, a sequence part and an origin byte, and most lookups
 * refuse ids whose origin byte is set.
 */
package obnonix.database;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.comment.ICommentBuildRef;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataSQLTableRefWrapper;
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataProxy;
import obnonix.data.IDataRelationTable;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.data.extend.DataMetaInfoTagRef;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataMeterPosition;
import obnonix.data.extend.DataPreparedValue;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLExprField;
import obnonix.data.extend.DataSQLExprFunction;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLFormularVal;
import obnonix.data.extend.DataSQLMassModifier;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTableActivityLog;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.databasehelpers.InformationRetrieval;
import obnonix.database.databasehelpers.QueryConstruction;
import obnonix.database.databasehelpers.StorageHelper;
import obnonix.database.databasehelpers.SystemInfos;
import obnonix.error.MeasureBaseErrorFactory;
import obnonix.extended.SingletonIExtendMngr;
import obnonix.flag.IFlagBuildRef;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.license.SingletonILicenseMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;
import obnonix.plugin.PluginMngr;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonITagFactory;
import obnonix.view.SingletonIDialogManager;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Holds no query logic of its own beyond assembling SQL object trees; execution, row mapping and
 * storage go through the static managers and the helper fields declared near the end of the class.
 */
public class DataBaseHelper implements IDataBaseHelper, IPreloadPlugin, IPlugin {
	
    /**
     * Static, so one logger serves every instance and every method.
     */
    static Logger logger = LoggerMngr.getLogger(DataBaseHelper.class);
    
    // semantics used by real and virtual meas tags plus the configured ones
    @Override
    public HashSet<String> getAllPossibleSemantics(IUser user) {
        // First half of a UNION: DISTINCT semantic ids of all real meas tags, without any filter
        // on the user.
        DataSQLQuery query_real = new DataSQLQuery("");
        query_real.setDistinct(true);
        DataSQLField field_real = new DataSQLField("");
        field_real.setField(DataSQLExprFactory.CreateField("meas_tag", "semantic_id"));
        query_real.field_selection().addData(field_real);
        
        DataSQLQuery query_virtual = new DataSQLQuery("");
        query_virtual.setDistinct(true);
        DataSQLField field_virtual = new DataSQLField("");
        field_virtual.setField(DataSQLExprFactory.CreateField("v_meas_tag", "semantic_id"));
        query_virtual.field_selection().addData(field_virtual);
        // Attaching the virtual-tag query as union_select makes one statement, and one round trip,
        // return both sets of semantic ids.
        query_real.union_select().addData(query_virtual);
        
        HashSet<String> usedSemas = new HashSet<String>();
        // The statement is created by hand here rather than through getQuery, so it has to be
        // handed back with releaseStatement further down.
        DBStatement statement = SingletonIDataBaseMngr.createStatement();
        IDBResult result = SingletonIDataBaseMngr.executeQuery(query_real, statement);
        // If reading fails partway, the ids collected so far are kept, the error is only logged,
        // and the configured semantics are still merged in.
        try {
            while (result.next()) {
                usedSemas.add(result.getString("semantic_id"));
            }
        } catch (SQLException ex) {
            logger.error("Error finding the possiblie semantics: " + ex.getMessage());
        }
        // Runs after normal completion and after a caught SQLException alike, so the statement is
        // released in both cases.
        SingletonIDataBaseMngr.releaseStatement(statement);
        
        // Semantics from the tag factory configuration are added even when no tag uses them; the
        // HashSet collapses any that also came from the database.
        Set fromConfig = SingletonITagFactory.getSemantics();
        usedSemas.addAll(fromConfig);
        return usedSemas;
    }
    
    @Override
    public IDataList getMeasTag(IUser user, IDataMetaInfo key) {
        // Same test as isValidStorageId: the origin byte must be zero and the id non-zero. For
        // example 0x0200000000000105 has origin byte 0x02 and yields null, as does 0.
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            return getInfo().getMeasTagsFromMeta(key.storage_id());
        }
        return null;
    }
    
    @Override
    public IDataList getMeasTag(IUser user, DataMeterPoint key) {
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            return getInfo().getMeasTagsFromMeterPoint(key.storage_id());
        }
        return null;
    }
    
    @Override
    public DataMeasTag getMeasTag(IUser user, DataMeasVal key) {
        // The lookup key is the meas value's meas_tag_id, not its own storage id, so a value whose
        // tag is not stored yet yields null.
        long sid = key.meas_tag_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            DataSQLQuery query = new DataSQLQuery("");
            DataSQLField all = new DataSQLField("");
            all.setField(DataSQLExprFactory.CreateField("meas_tag", "*"));
            query.field_selection().addData(all);
            query.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_tag", "storage_id", "=", DataLong.create(sid)));
            IDataList res = getQuery(query, "meas_tag");
            // Only a single hit is accepted; zero rows or several rows both give null.
            if (res.size() == 1) {
                Object[] ar = res.toArray();
                return (DataMeasTag)ar[0];
            }
            return null;
        }
        return null;
    }
    
    @Override
    public DataMeasTag getMeasTag(IUser user, long meter_point_id, String semantic_id) {
        // The meter point id is checked with the same origin-byte rule before the tag with that
        // semantic is searched on that meter point.
        if ((meter_point_id & m_BitMaskOrigin) == 0L && meter_point_id != 0L) {
            DataSQLQuery query = new DataSQLQuery("");
            DataSQLField all = new DataSQLField("");
            all.setField(DataSQLExprFactory.CreateField("meas_tag", "*"));
            query.field_selection().addData(all);
            // Both conditions must hold, so at most the tag of this semantic on this meter point
            // matches; more than one row is treated like none.
            query.setFilter(DataSQLFilterFactory.composeConditions("AND",
                                DataSQLFilterFactory.compareFieldToValue("meas_tag", "meter_point_id", "=", DataLong.create(meter_point_id)),
                                DataSQLFilterFactory.compareFieldToValue("meas_tag", "semantic_id", "=", DataString.create(semantic_id))));
            IDataList res = getQuery(query, "meas_tag");
            if (res.size() == 1) {
                Object[] ar = res.toArray();
                return (DataMeasTag)ar[0];
            }
            return null;
        }
        return null;
    }
    
    @Override
    public IDataList getVirtualConnections(IUser user, DataVirtualMeasTag key) {
        // No id check here: an unsaved virtual tag simply produces a query on its current
        // storage_id. The query runs through SingletonIMeasureBase instead of the local getQuery.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("v_conn", "*"));
        query.field_selection().addData(field);
        query.setFilter(DataSQLFilterFactory.compareFieldToValue("v_conn", "v_meas_tag_id", "=", DataLong.create(key.storage_id())));
        return SingletonIMeasureBase.getQuery(query, "v_conn");
    }
    
    @Override
    public IDataList getMeterPoint(IUser user, IDataMetaInfo key) {
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            // FillMetaInfos is applied to the whole result list so each returned meter point
            // carries its metainfo entries.
            IDataList res = getInfo().getMeterPointsFromMeta(key.storage_id());
            getInfo().FillMetaInfos(res);
            return res;
        }
        return null;
    }
    
    @Override
    public DataMeterPoint getMeterPoint(IUser user, DataMeasTag key) {
        // The meas tag's meter_point_id is checked, so a tag pointing at an unsaved meter point
        // gives null.
        long sid = key.meter_point_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            DataSQLQuery query = new DataSQLQuery("");
            DataSQLField all = new DataSQLField("");
            all.setField(DataSQLExprFactory.CreateField("meter_point", "*"));
            query.field_selection().addData(all);
            query.setFilter(DataSQLFilterFactory.compareFieldToValue("meter_point", "storage_id", "=", DataLong.create(sid)));
            IDataList res = getQuery(query, "meter_point");
            if (res.size() == 1) {
                DataMeterPoint pt = (DataMeterPoint)res.toArray()[0];
                // Metainfo is attached only to the single point that is returned.
                getInfo().FillMetaInfos(pt);
                return pt;
            }
            return null;
        }
        return null;
    }
    
    @Override
    public DataMeterPoint getMeterPoint(IUser user, DataMetaInfoMeter key) {
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            IDataList res = getInfo().getMeterPointsFromMeta(key.storage_id());
            // Any count other than one, zero included, logs the error and returns null.
            if (res.size() != 1) {
                logger.error("Meter has more than one meter point!");
                return null;
            }
            DataMeterPoint point = (DataMeterPoint)res.toArray()[0];
            getInfo().FillMetaInfos(point);
            return point;
        }
        return null;
    }
    
    @Override
    public DataMeterPoint getMeterPoint(IUser user, DataMeasVal key) {
        long sid = key.meas_tag_id();
        // Goes through the value's meas tag: the tag row with this id is joined to meter_point by
        // meter_point_id.
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            DataSQLQuery query = new DataSQLQuery("");
            // DISTINCT keeps the joined query to one row per meter point.
            query.setDistinct(true);
            DataSQLField all = new DataSQLField("");
            all.setField(DataSQLExprFactory.CreateField("meter_point", "*"));
            query.field_selection().addData(all);
            query.setFilter(DataSQLFilterFactory.composeConditions("AND",
                                DataSQLFilterFactory.compareFieldToValue("meas_tag", "storage_id", "=", DataLong.create(sid)),
                                DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meter_point", "storage_id")));
            IDataList res = getQuery(query, "meter_point");
            // As above, any count other than exactly one is logged and gives null.
            if (res.size() != 1) {
                logger.error("Meter has more than one meter point!");
                return null;
            }
            DataMeterPoint point = (DataMeterPoint)res.toArray()[0];
            getInfo().FillMetaInfos(point);
            return point;
        }
        return null;
    }
    
    @Override
    public IDataList getMeterPointForMetainfos(IUser user, IDataList key) {
        long startTime = 0;
        if (PluginMngr.showtime) {
            startTime = System.nanoTime();
        }
        DataSQLQuery query = new DataSQLQuery("");
        // Maps a metainfo table key to the id list used in that table's IN condition, so each
        // table gets one OR branch however many keys it has.
        HashMap<String, IDataList> tableComps = new HashMap<String, IDataList>();
        query.setDistinct(true);
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField("meter_point", "*"));
        query.field_selection().addData(all);
        
        // one condition per metainfo table, collecting the meta ids of that table
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("OR");
        Object[] metaArr = key.toArray();
        for (int i = 0; i < metaArr.length; i++) {
            IDataMetaInfo info = (IDataMetaInfo)metaArr[i];
            // On the first key of a table an AND branch is created: meter_point joined to
            // metainfo_<key> by meter point id, and metainfo_<key>.meta_id in compVals.
            if (tableComps.containsKey(info.key()) == false) {
                DataNodeList compVals = new DataNodeList("");
                comp.children().addData(DataSQLFilterFactory.composeConditions("AND",
                                    DataSQLFilterFactory.compareFields("meter_point", "storage_id", "=", "metainfo_" + info.key(), "meter_point_id"),
                                    DataSQLFilterFactory.compareFieldToArray("metainfo_" + info.key(), "meta_id", compVals)));
                tableComps.put(info.key(), compVals);
            }
            // compVals is put into the filter before any id is added; the ids are appended later
            // through the same list object kept in tableComps. E.g. keys meter#10, meter#11,
            // site#20 give two OR branches: meter with (10, 11) and site with (20).
            IDataList vals = tableComps.get(info.key());
            vals.addData(DataLong.create(info.storage_id()));
        }
        query.setFilter(new DataSQLFilterWrapper("", comp));
        IDataList res = getQuery(query, "meter_point");
        if (PluginMngr.showtime) {
            long endTime = System.nanoTime();
            // Dividing the nanosecond difference by 1000000 gives whole milliseconds, e.g.
            // 45600000 ns is logged as 45ms.
            logger.debug("GetMeterPointForMetainfos (" + metaArr.length + ") needs: " + (endTime - startTime) / 1000000L + "ms");
        }
        // Metainfo is filled for every returned meter point after the timing, so the logged time
        // covers the query only.
        getInfo().FillMetaInfos(res);
        return res;
    }
    
    @Override
    public IDataList getMeterPointForMeastags(IUser user, IDataList key) {
        // Collecting meter point ids in a Set removes duplicates: tags on points 7, 7 and 9 give
        // {7, 9}.
        Set<Long> sids = new HashSet<Long>();
        Object[] tagArr = key.toArray();
        for (int i = 0; i < tagArr.length; i++) {
            DataMeasTag tag = (DataMeasTag)tagArr[i];
            sids.add(tag.meter_point_id());
        }
        DataSQLFilterWrapper filter = null;
        // An empty key list returns null before any query is built.
        if (sids.size() <= 0) {
            return null;
        }
        // Several ids use an IN condition over a DataNodeList; a single id uses a plain "="
        // comparison.
        if (sids.size() != 1) {
            DataNodeList sidNodeList = new DataNodeList("");
            Iterator<Long> iterator = sids.iterator();
            while (iterator.hasNext()) {
                sidNodeList.addData(DataLong.create(iterator.next().longValue()));
            }
            filter = DataSQLFilterFactory.compareFieldToArray("meter_point", "storage_id", sidNodeList);
        }
        else {
            filter = DataSQLFilterFactory.compareFieldToValue("meter_point", "storage_id", "=", DataLong.create(sids.iterator().next().longValue()));
        }
        DataSQLQuery query = new DataSQLQuery("");
        query.setDistinct(true);
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField("meter_point", "*"));
        query.field_selection().addData(all);
        query.setFilter(filter);
        IDataList res = getQuery(query, "meter_point");
        getInfo().FillMetaInfos(res);
        return res;
    }
    
    @Override
    public IDataList getMeterPointForMeasval(IUser user, IDataList key) {
        Object[] mvArr = key.toArray();
        DataNodeList mtIds = new DataNodeList("");
        // Every value must already be stored; one unsaved value (origin byte set, or id 0) aborts
        // the whole call with null.
        for (int i = 0; i < mvArr.length; i++) {
            DataMeasVal val = (DataMeasVal)mvArr[i];
            if ((val.meas_tag_id() & m_BitMaskOrigin) != 0L || val.meas_tag_id() == 0L) {
                logger.error("The measval must be saved!");
                return null;
            }
            mtIds.addData(DataLong.create(val.meas_tag_id()));
        }
        DataSQLFilterWrapper filter_mt = null;
        // One id gives an "=" filter; an empty input is caught in the else branch and returns
        // null; otherwise an IN filter is used.
        if (mtIds.size() == 1) {
            filter_mt = DataSQLFilterFactory.compareFieldToValue("meas_tag", "storage_id", "=", mtIds.getData(0));
        }
        else {
            if (mtIds.size() == 0) {
                return null;
            }
            filter_mt = DataSQLFilterFactory.compareFieldToArray("meas_tag", "storage_id", mtIds);
        }
        DataSQLQuery query = new DataSQLQuery("");
        query.setDistinct(true);
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField("meter_point", "*"));
        query.field_selection().addData(all);
        // The meas tag filter is combined with the join from meas_tag to meter_point so the points
        // of those tags are returned, DISTINCT removing repeats.
        query.setFilter(DataSQLFilterFactory.composeConditions("AND", filter_mt,
                            DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meter_point", "storage_id")));
        IDataList res = getQuery(query, "meter_point");
        getInfo().FillMetaInfos(res);
        return res;
    }
    
    @Override
    public IDataMeasTagTable getTargetMeasTagAll(IUser user, DataVirtualConnectionTable key) {
        // The low byte of target_id, taken with m_BitMaskTable, selects the table name through
        // TableIdMngr. Only v_meas_tag and meas_tag are handled; any other table gives null.
        long tid = key.target_id();
        String table = TableIdMngr.getTableName(tid & m_BitMaskTable);
        if (table.equals("v_meas_tag")) {
            DataSQLQuery query = new DataSQLQuery("");
            DataSQLField field = new DataSQLField("");
            field.setField(DataSQLExprFactory.CreateField("v_meas_tag", "*"));
            query.field_selection().addData(field);
            query.setFilter(DataSQLFilterFactory.compareFieldToValue("v_meas_tag", "storage_id", "=", DataLong.create(tid)));
            IDataList res = getQuery(query, "v_meas_tag");
            // For either table, exactly one matching row is required; otherwise the method falls
            // through to null.
            if (res.size() == 1) {
                Object[] ar = res.toArray();
                return (DataVirtualMeasTag)ar[0];
            }
        }
        else if (table.equals("meas_tag")) {
            DataSQLQuery query = new DataSQLQuery("");
            DataSQLField field = new DataSQLField("");
            field.setField(DataSQLExprFactory.CreateField("meas_tag", "*"));
            query.field_selection().addData(field);
            query.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_tag", "storage_id", "=", DataLong.create(tid)));
            IDataList res = getQuery(query, "meas_tag");
            if (res.size() == 1) {
                Object[] ar = res.toArray();
                return (DataMeasTag)ar[0];
            }
        }
        return null;
    }
    
    // looks for a real meas tag first, then for a virtual one
    @Override
    public IDataMeasTagTable getTargetMeasTagAll(IUser user, String meter_number, String semantic_id) {
        // The chain meter -> metainfo_meter -> meas_tag connects the meter number to the tags on
        // its meter points.
        DataSQLQuery query1 = new DataSQLQuery("");
        DataSQLField field1 = new DataSQLField("");
        field1.setField(DataSQLExprFactory.CreateField("meas_tag", "*"));
        query1.field_selection().addData(field1);
        query1.setDistinct(true);
        DataSQLFilterCompose comp1 = new DataSQLFilterCompose("");
        comp1.setType("AND");
        comp1.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter_number)));
        comp1.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
        comp1.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_tag", "meter_point_id"));
        comp1.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_tag", "semantic_id", "=", DataString.create(semantic_id)));
        query1.setFilter(new DataSQLFilterWrapper("", comp1));
        IDataList result = SingletonIMeasureBase.getQuery(query1, "meas_tag");
        // If several real tags match, the first row is returned.
        if (result.size() > 0) {
            return (IDataMeasTagTable)result.getData(0);
        }
        
        // The virtual-tag query is only built and run when no real tag matched; it uses the same
        // chain with v_meas_tag in place of meas_tag.
        DataSQLQuery query2 = new DataSQLQuery("");
        DataSQLField field2 = new DataSQLField("");
        field2.setField(DataSQLExprFactory.CreateField("v_meas_tag", "*"));
        query2.field_selection().addData(field2);
        query2.setDistinct(true);
        DataSQLFilterCompose comp2 = new DataSQLFilterCompose("");
        comp2.setType("AND");
        comp2.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter_number)));
        comp2.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
        comp2.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "v_meas_tag", "meter_point_id"));
        comp2.children().addData(DataSQLFilterFactory.compareFieldToValue("v_meas_tag", "semantic_id", "=", DataString.create(semantic_id)));
        query2.setFilter(new DataSQLFilterWrapper("", comp2));
        result = SingletonIMeasureBase.getQuery(query2, "v_meas_tag");
        if (result.size() > 0) {
            return (IDataMeasTagTable)result.getData(0);
        }
        return null;
    }
    
    @Override
    public DataVirtualMeasTag getVirtualMeasTag(IUser user, DataVirtualConnectionTable key) {
        // Looks the virtual tag up by the connection's v_meas_tag_id; zero or several rows give
        // null.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("v_meas_tag", "*"));
        query.field_selection().addData(field);
        query.setFilter(DataSQLFilterFactory.compareFieldToValue("v_meas_tag", "storage_id", "=", DataLong.create(key.v_meas_tag_id())));
        IDataList res = getQuery(query, "v_meas_tag");
        if (res.size() == 1) {
            Object[] ar = res.toArray();
            return (DataVirtualMeasTag)ar[0];
        }
        return null;
    }
    
    // real meas tags plus virtual ones whose semantic is not covered by a real one
    @Override
    public IDataList getMeasTagAll(IUser user, IDataMetaInfo key) {
        // Real tags on the meter points linked to this metainfo, found through metainfo_<key>.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meas_tag", "*"));
        query.field_selection().addData(field);
        query.setFilter(DataSQLFilterFactory.composeConditions("AND",
                            DataSQLFilterFactory.compareFieldToValue("metainfo_" + key.key(), "meta_id", "=", DataLong.create(key.storage_id())),
                            DataSQLFilterFactory.compareFields("metainfo_" + key.key(), "meter_point_id", "=", "meas_tag", "meter_point_id")));
        IDataList res = getQuery(query, "meas_tag");
        
        // Same join for virtual tags on those meter points.
        DataSQLQuery query1 = new DataSQLQuery("");
        DataSQLField field1 = new DataSQLField("");
        field1.setField(DataSQLExprFactory.CreateField("v_meas_tag", "*"));
        query1.field_selection().addData(field1);
        query1.setFilter(DataSQLFilterFactory.composeConditions("AND",
                            DataSQLFilterFactory.compareFieldToValue("metainfo_" + key.key(), "meta_id", "=", DataLong.create(key.storage_id())),
                            DataSQLFilterFactory.compareFields("metainfo_" + key.key(), "meter_point_id", "=", "v_meas_tag", "meter_point_id")));
        IDataList res1 = getQuery(query1, "v_meas_tag");
        // Without virtual tags the real-tag list is returned unchanged.
        if (res1.size() > 0) {
            // Only semantics of real tags are collected, and the set is not updated while virtual
            // tags are added, so two virtual tags sharing a semantic that no real tag has are both
            // added. E.g. real {energy, power}, virtual {power, temp} adds only temp.
            HashSet<String> usedSemas = new HashSet<String>();
            Object[] resArr = res.toArray();
            for (int i = 0; i < resArr.length; i++) {
                IDataMeasTagTable measTag = (IDataMeasTagTable)resArr[i];
                usedSemas.add(measTag.semantic_id());
            }
            Object[] res1Arr = res1.toArray();
            for (int i = 0; i < res1Arr.length; i++) {
                IDataMeasTagTable measTag = (IDataMeasTagTable)res1Arr[i];
                if (usedSemas.contains(measTag.semantic_id()) == false) {
                    // The virtual tags are appended to the list that came back from the real-tag
                    // query, so that one list is returned.
                    res.addData(measTag);
                }
            }
            return res;
        }
        return res;
    }
    
    @Override
    public IDataList getMeasVal(IUser user, IDataMetaInfo key) {
        // The metainfo key itself is placed in the list handed to getMeasValsFromMeasTags, the
        // same helper the DataMeasTag overload uses.
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            IDataList measTags = new DataNodeList("tags");
            measTags.addData(key);
            return getInfo().getMeasValsFromMeasTags(measTags);
        }
        return null;
    }
    
    @Override
    public IDataList getMeasVal(IUser user, DataMeasTag key) {
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            IDataList measTags = new DataNodeList("tags");
            measTags.addData(key);
            return getInfo().getMeasValsFromMeasTags(measTags);
        }
        return null;
    }
    
    @Override
    public IDataList getMeasVal(IUser user, DataMeasLine key) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
        query.field_selection().addData(field);
        // Filters on the line's storage id as a data object from getObjStorage_id; no validity
        // check is made on the line.
        query.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_line_id", "=", key.getObjStorage_id()));
        return getQuery(query, "meas_val");
    }
    
    @Override
    public IData getDataBySid(IUser user, long storage_id, String table) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField(table, "*"));
        query.field_selection().addData(field);
        query.setFilter(DataSQLFilterFactory.compareFieldToValue(table, "storage_id", "=", DataLong.create(storage_id)));
        IDataList list = getInfo().getQuery(query, table);
        if (list.size() == 1) {
            return list.getData(0);
        }
        return null;
    }
    
    @Override
    public DataMeasLine getMeasLineByTimestamp(IUser user, IDataList meas_tags, DataTime time_stamp) {
        // All given tags are reduced to their storage ids for an IN condition; their meter points
        // then select the meas line at exactly this time stamp.
        DataNodeList sidList = new DataNodeList("");
        Object[] mtArr = meas_tags.toArray();
        for (int i = 0; i < mtArr.length; i++) {
            DataMeasTag tag = (DataMeasTag)mtArr[i];
            sidList.addData(DataLong.create(tag.storage_id()));
        }
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
        query.field_selection().addData(all);
        query.setDistinct(true);
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        comp.children().addData(DataSQLFilterFactory.compareFieldToArray("meas_tag", "storage_id", sidList));
        comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meas_line", "meter_point_id"));
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", "=", time_stamp));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        IDataList mls = getQuery(query, "meas_line");
        // More than one distinct line at that time, e.g. tags on different meter points, gives
        // null just like no line.
        if (mls.size() == 1) {
            return (DataMeasLine)mls.toArray()[0];
        }
        return null;
    }
    
    @Override
    public DataMeasLine getMeasLineByTimestamp(IUser user, long meas_tag_id, DataTime time_stamp) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
        query.field_selection().addData(all);
        query.setDistinct(true);
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        // Single-tag form of the lookup above: the tag's meter point links it to its meas line at
        // the given time.
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_tag", "storage_id", "=", DataLong.create(meas_tag_id)));
        comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meas_line", "meter_point_id"));
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", "=", time_stamp));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        IDataList mls = getQuery(query, "meas_line");
        if (mls.size() == 1) {
            return (DataMeasLine)mls.toArray()[0];
        }
        return null;
    }
    
    @Override
    public DataMeasLine getMeasLineByTimestamp(IUser user, String meter_number, DataTime time_stamp) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
        query.field_selection().addData(all);
        query.setDistinct(true);
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        // The meter number reaches meas_line through metainfo_meter, which ties the meter's
        // storage id to its meter points.
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter_number)));
        comp.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"));
        comp.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_line", "meter_point_id"));
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", "=", time_stamp));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        IDataList mls = getQuery(query, "meas_line");
        if (mls.size() == 1) {
            return (DataMeasLine)mls.toArray()[0];
        }
        return null;
    }
    
    @Override
    public DataMeasLine getMeasLineByTimestamp(IUser user, String meter_number, DataTime time_stamp, String operator, DataSQLField sortField) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
        query.field_selection().addData(all);
        query.setDistinct(true);
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter_number)));
        comp.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"));
        comp.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_line", "meter_point_id"));
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", operator, time_stamp));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        query.order_selection().addData(sortField);
        IDataList mls = getQuery(query, "meas_line");
        // At least one row suffices here; only the first row after ordering is returned.
        if (mls.size() >= 1) {
            return (DataMeasLine)mls.toArray()[0];
        }
        return null;
    }
    
    @Override
    public IDataList getMetaInfoTag(IUser user, IDataMetaInfo key) {
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            // Goes from the metainfo to its meter points and from those to every metainfo tag they
            // carry.
            IDataList meterPoints = getInfo().getMeterPointsFromMeta(key.storage_id());
            return getInfo().getMetaInfoTags(meterPoints);
        }
        return null;
    }
    
    @Override
    public IDataList getMetaInfoTag(IUser user, DataMeasTag key) {
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            // The single tag is wrapped in a list so the same getMetaInfoTags helper that takes
            // meter point lists serves it.
            IDataList measTags = new DataNodeList("tags");
            measTags.addData(key);
            return getInfo().getMetaInfoTags(measTags);
        }
        return null;
    }
    
    @Override
    public IDataList getMetaInfoTag(IUser user, DataMeterPoint key) {
        long sid = key.storage_id();
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            IDataList meterPoints = new DataNodeList("points");
            meterPoints.addData(key);
            return getInfo().getMetaInfoTags(meterPoints);
        }
        return null;
    }
    
    @Override
    public IDataList getMetaInfoTag(IUser user, DataMeasVal key) {
        // Relies on getMeterPoint having filled the point's metainfo through FillMetaInfos; if no
        // single point is found, null is returned.
        DataMeterPoint pt = getMeterPoint(user, key);
        if (pt != null) {
            return pt.metainfo();
        }
        return null;
    }
    
    @Override
    public IDataList getMetaInfoTag(IUser user, IDataMetaInfo key, String table) {
        long sid = key.storage_id();
        // Returns rows of table that share a meter point with the given metainfo. E.g. a site with
        // id 20 and table "meter" gives meters whose metainfo_meter rows point at meter points
        // listed in metainfo_site with meta_id 20.
        if ((sid & m_BitMaskOrigin) == 0L && sid != 0L) {
            DataSQLQuery query = new DataSQLQuery("");
            DataSQLField all = new DataSQLField("");
            all.setField(DataSQLExprFactory.CreateField(table, "*"));
            query.setFilter(DataSQLFilterFactory.composeConditions("AND",
                                DataSQLFilterFactory.compareFields("metainfo_" + table, "meta_id", "=", table, "storage_id"),
                                DataSQLFilterFactory.compareFields("metainfo_" + table, "meter_point_id", "=", "metainfo_" + key.key(), "meter_point_id"),
                                DataSQLFilterFactory.compareFieldToValue("metainfo_" + key.key(), "meta_id", "=", DataLong.create(key.storage_id()))));
            query.field_selection().addData(all);
            query.setDistinct(true);
            return getInfo().getQuery(query, table);
        }
        return null;
    }
    
    @Override
    public IDataList getMetaInfoTag(IUser user, IDataList meas_tags, String table) {
        // All the join logic for tags lives in the InformationRetrieval helper.
        return getInfo().getMetaFromMeasTags(meas_tags, table);
    }
    
    @Override
    public IDataList getMetaInfoTag(IUser user, IDataMeasTagTable key, String table) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField(table, "*"));
        query.field_selection().addData(field);
        query.setFilter(DataSQLFilterFactory.composeConditions("AND",
                            DataSQLFilterFactory.compareFieldToValue(key.key(), "storage_id", "=", DataLong.create(key.storage_id())),
                            DataSQLFilterFactory.compareFields(key.key(), "meter_point_id", "=", "metainfo_" + table, "meter_point_id"),
                            DataSQLFilterFactory.compareFields("metainfo_" + table, "meta_id", "=", table, "storage_id")));
        return getInfo().getQuery(query, table);
    }
    
    @Override
    public IDataList getMetaInfoTag(IUser user, DataSQLFilterWrapper filter, String table) {
        DataSQLQuery query = new DataSQLQuery("");
        query.setDistinct(true);
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField(table, "*"));
        query.field_selection().addData(field);
        query.setFilter(filter);
        return getQuery(query, table);
    }
    
    @Override
    public IDataList getMetaInfoRef(IUser user, DataMeterPoint key) {
        // No id check is made here before delegating.
        return getInfo().getMetaRefsFromMeterPoint(key.storage_id());
    }
    
    @Override
    public IDataList getMetaInfoRef(DataMeasTagSelection selection, String meta_table) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        query.field_selection().addData(all);
        all.setField(DataSQLExprFactory.CreateField("metainfo_" + meta_table, "meta_id"));
        query.setFilter(DataSQLFilterFactory.composeConditions("AND", selection.createMeterPointFilter(),
                            DataSQLFilterFactory.compareFields("meter_point", "storage_id", "=", "metainfo_" + meta_table, "meter_point_id")));
        query.setDistinct(true);
        return getInfo().getRefQuery(query, meta_table);
    }
    
    // references to the meta infos below a parent, ordered by their position
    @Override
    public IDataList getMetaInfoRefOrdered(IDataMetaInfo parent, String meta_table, String order_table) {
        // Selects pos from the parent's relation table and meta_id from the child relation table,
        // matched by meter point and restricted to the parent's meta_id, ordered by pos.
        DataNodeList res = new DataNodeList("");
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField posField = new DataSQLField("pos");
        posField.setField(DataSQLExprFactory.CreateField("metainfo_" + order_table, "pos"));
        posField.setAlias("pos");
        query.field_selection().addData(posField);
        // Both fields are built with key "pos", but the result is read by alias, so the aliases
        // "pos" and "sid" are what matter.
        DataSQLField sidField = new DataSQLField("pos");
        sidField.setField(DataSQLExprFactory.CreateField("metainfo_" + meta_table, "meta_id"));
        sidField.setAlias("sid");
        query.field_selection().addData(sidField);
        
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("metainfo_" + order_table, "meta_id", "=", DataLong.create(parent.storage_id())));
        comp.children().addData(DataSQLFilterFactory.compareFields("metainfo_" + meta_table, "meter_point_id", "=", "metainfo_" + order_table, "meter_point_id"));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        // DISTINCT covers the pair (pos, sid), so one meta info linked at two different positions
        // appears twice.
        query.setDistinct(true);
        query.order_selection().addData(posField);
        
        // The table description decides which reference class is built for each id.
        ITableDescription td = SingletonIMeasureBase.getTableDescription(meta_table);
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult dbRes = SingletonIDataBaseMngr.executeQuery(query, stmt);
        try {
            // The if plus do-while visits every row, the same as a plain while loop over next().
            if (dbRes.next()) {
                do {
                    long sid = dbRes.getLong("sid");
                    // Meter tables produce DataMetaInfoMeterRef objects and every other base class
                    // a DataMetaInfoTagRef; both carry the table name and the id read from "sid".
                    if (td.base_class().equals("DataMetaInfoMeter")) {
                        DataMetaInfoMeterRef tagRef = new DataMetaInfoMeterRef(td.tableName());
                        tagRef.setRef_table(td.tableName());
                        tagRef.setStorage_id(sid);
                        res.addData(tagRef);
                    }
                    else {
                        DataMetaInfoTagRef tagRef = new DataMetaInfoTagRef(td.tableName());
                        tagRef.setRef_table(td.tableName());
                        tagRef.setStorage_id(sid);
                        res.addData(tagRef);
                    }
                } while (dbRes.next());
            }
        } catch (SQLException e) {
            // A read error keeps the references collected so far and still returns them.
            logger.error("Error retrieving metainfo ids");
        }
        SingletonIDataBaseMngr.releaseStatement(stmt);
        return res;
    }
    
    @Override
    public boolean storeMeasTag(DataMeasTag measTag) {
        // Store methods share one pattern: open a transaction, roll back on a false result or any
        // Throwable, commit only on success.
        SingletonIDataBaseMngr.startTransaction();
        try {
            // Only an empty norm_unit is filled in: non-alarm tags get the configured target unit
            // of their semantic, alarm tags get "norm_alarms"; a unit already set is kept.
            if (measTag.semantic_id().equals("alarm") == false && measTag.norm_unit().isEmpty())
                measTag.setNorm_unit(SingletonIConfigTypes.getTargetUnit(measTag.semantic_id()));
            else if (measTag.semantic_id().equals("alarm") == true && measTag.norm_unit().isEmpty())
                measTag.setNorm_unit("norm_alarms");
            
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("meas_tag");
            if (getStorage().simpleStore(measTag, td) == false) {
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
            
            SingletonIDataBaseMngr.commitTransaction();
            return true;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing meastag.");
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
    }
    
    @Override
    public boolean storeVMeasTag(DataVirtualMeasTag measTag) {
        // Same bracket as storeMeasTag, without any default filled in.
        SingletonIDataBaseMngr.startTransaction();
        try {
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("v_meas_tag");
            if (getStorage().simpleStore(measTag, td) == false) {
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
            
            SingletonIDataBaseMngr.commitTransaction();
            return true;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing virtual meastag.");
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
    }
    
    @Override
    public boolean storeVConnection(DataVirtualConnectionTable virConn) {
        // Stores one virtual connection row in its own transaction.
        SingletonIDataBaseMngr.startTransaction();
        try {
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("v_conn");
            if (getStorage().simpleStore(virConn, td) == false) {
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
            
            SingletonIDataBaseMngr.commitTransaction();
            return true;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing virtual connection.");
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
    }
    
    @Override
    public boolean storeMeasLine(DataMeasLine measLine) {
        // Stores one meas line row in its own transaction.
        SingletonIDataBaseMngr.startTransaction();
        try {
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("meas_line");
            if (getStorage().simpleStore(measLine, td) == false) {
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
            
            SingletonIDataBaseMngr.commitTransaction();
            return true;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing measline.");
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
    }
    
    @Override
    public boolean storeMeterPoint(DataMeterPoint meterPoint) {
        SingletonIDataBaseMngr.startTransaction();
        try {
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("meter_point");
            // The || short-circuits, so syncLinks runs only after simpleStore succeeded; both run
            // in the same transaction, so a failing syncLinks also rolls back the stored row.
            if (getStorage().simpleStore(meterPoint, td) == false || getStorage().syncLinks(meterPoint) == false) {
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
            
            SingletonIDataBaseMngr.commitTransaction();
            return true;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing meter point.");
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
    }
    
    @Override
    public boolean storeTableUser(DataTableUser user) {
        SingletonIDataBaseMngr.startTransaction();
        try {
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("user");
            // Users and user groups go through StorageHelper.store, unlike the simpleStore used
            // for meas data.
            if (getStorage().store(user, td) == false) {
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
            
            SingletonIDataBaseMngr.commitTransaction();
            return true;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing user.");
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
    }
    
    @Override
    public boolean storeTableUserGroup(DataTableUserGroup user) {
        SingletonIDataBaseMngr.startTransaction();
        try {
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("user_group");
            if (getStorage().store(user, td) == false) {
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
            
            SingletonIDataBaseMngr.commitTransaction();
            return true;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing user group.");
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
    }
    
    @Override
    public boolean storeTableActivityLog(DataTableActivityLog act_log) {
        SingletonIDataBaseMngr.startTransaction();
        try {
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("act_log");
            // Activity log rows go through simpleStore like the meas data.
            if (getStorage().simpleStore(act_log, td) == false) {
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
        
            SingletonIDataBaseMngr.commitTransaction();
            return true;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing activity log.");
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
    }
    
    @Override
	public boolean storeComment(DataCommentTable comment) {
		// The comment's target must already be stored; this is checked before the transaction
		// opens, so nothing has to be rolled back on that path.
		if (isValidStorageId(comment.target_id()) == false) {
			logger.error("Error at storing comment: Target not stored, yet!");
			return false;
		}
		
		SingletonIDataBaseMngr.startTransaction();
		boolean bRet = false;
		try {
			ITableDescription td = SingletonIDataBaseMngr.getTableDescription("comment");
			// A valid storage id means the comment already exists and is updated; otherwise it is
			// inserted.
			if (isValidStorageId(comment.storage_id()) == true)
				bRet = getStorage().simpleUpdate(comment, td);
	        else
	        	bRet =getStorage().simpleStore(comment, td);
		}
		catch (Exception ex) {
			logger.error("Exception at storing comment.");
			SingletonIDataBaseMngr.rollbackTransaction();
			return false;
		}
		
		// Commit or rollback is decided from the result after the try block.
		if (bRet)
			SingletonIDataBaseMngr.commitTransaction();
		else
			SingletonIDataBaseMngr.rollbackTransaction();
		
		return bRet;
	}
	
    @Override
    public boolean storeMeasVal(DataMeasVal measVal, boolean updateExistWithoutStorage) {
        SingletonIDataBaseMngr.startTransaction();
        boolean bRet = false;
        
        try {
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription("meas_val");
            // With an invalid meas_tag_id none of the branches runs, bRet stays false and the
            // transaction is rolled back without a log entry.
            if (isValidStorageId(measVal.meas_tag_id()) == true) {
                // The time-stamp condition on meas_val for this value's tag is prepared for the
                // unsaved-value branch.
                DataSQLFilterWrapper timeStamp = getConstruction().timestampCondition("meas_val", measVal.time_stamp(), measVal.meas_tag_id());
                
                if (isValidStorageId(measVal.storage_id()) == true) {
                    // A stored value is refused, and nothing changed, when
                    // checkIfMeasvalWithTimestampExist reports true; otherwise its row is updated
                    // in place.
                    if (getStorage().checkIfMeasvalWithTimestampExist(measVal) == true) {
                        bRet = false;
                    }
                    else {
                        bRet = getStorage().simpleUpdate(measVal, td);
                    }
                }
                else {
                    // For an unsaved value a match on the time-stamp condition means updating only
                    // when updateExistWithoutStorage is true; store() always passes true. Without
                    // a match the value is inserted.
                    if (getStorage().getMeasTagIdFromTimestamp(timeStamp, td, measVal) == true) {
                        if (updateExistWithoutStorage == true) {
                            bRet = getStorage().simpleUpdate(measVal, td);
                        }
                        else
                            bRet = false;
                    }
	        	else
	        		bRet = getStorage().simpleStore(measVal, td);
            	}
			}
        }
		catch (Throwable t) {
			logger.error("Exception at storing measval.");
			SingletonIDataBaseMngr.rollbackTransaction();
			return false;
		}
		
		// On success the license meter count is refreshed, at most with the throttling in
		// licenseCheck, before the commit.
		if (bRet) {
			licenseCheck(false);
			SingletonIDataBaseMngr.commitTransaction();
		}
		else
			SingletonIDataBaseMngr.rollbackTransaction();
		
		return bRet;
	}

    @Override
    public boolean storeMetaInfo(IDataMetaInfo metaInfo) {
        SingletonIDataBaseMngr.startTransaction();
        try {
            // The metainfo key names its table description; an unknown key is rolled back and
            // rejected.
            ITableDescription td = SingletonIDataBaseMngr.getTableDescription(metaInfo.key());
            if (td == null) {
                logger.error("Unknown Metainfo: " + metaInfo.key());
                SingletonIDataBaseMngr.rollbackTransaction();
                return false;
            }
    		
            boolean bRet = getStorage().store(metaInfo, td);       
            if (bRet == true) {
                // licenseCheck(true) asks for a new meter count, still subject to the five-minute
                // throttle.
                licenseCheck(true);
                SingletonIDataBaseMngr.commitTransaction();
                // The extension check runs after the commit; if it throws, the catch block rolls
                // back and the method returns false although the row is already committed.
                SingletonIExtendMngr.checkMetaInfo(metaInfo);
                return true;
            }
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
        catch (Throwable t)
        {
            logger.error("Exception at storing metainfo: " + metaInfo.key());
            SingletonIDataBaseMngr.rollbackTransaction();
            return false;
        }
        
    }
    
    @Override
	public boolean syncMeterPoints(IDataList meterPoints) {
		// The whole list is synchronised in one transaction, so either all meter points are
		// committed or none.
		SingletonIDataBaseMngr.startTransaction();
		if (getStorage().syncMeterPoints(meterPoints)) {
			SingletonIDataBaseMngr.commitTransaction();
			return true;
		}
		SingletonIDataBaseMngr.rollbackTransaction();
		return false;
	}
    
    @Override
	public boolean deleteObject(IData data) {
		boolean res = false;
		// The object is deleted first; its comments and flags are then deleted even if that
		// failed, and any failure makes the overall result false.
		res = deleteObjectIntern(data);
		
		// Comment and flag lists go back through deleteObject, so each entry is deleted in turn by
		// deleteObjectIntern.
		if (data instanceof ICommentBuildRef) {
			DataCommentList cmtList = ((ICommentBuildRef)data).comment_list();
			if (cmtList != null && cmtList.table_comments().size() > 0) {
				if (!deleteObject(cmtList))
					res = false;
			}
		}
		if (data instanceof IFlagBuildRef) {
			DataFlagList flagList = ((IFlagBuildRef)data).flag_list();
			if (flagList != null && flagList.table_flags().size() > 0) {
				if (!deleteObject(flagList))
					res = false;
			}
		}	
		
		return res;
	}

	@Override
	public boolean deleteMeasDataOfDate(DataMetaInfoMeter meter, Time timestamp, String operator)
	{
        // Subquery giving the storage ids of all meas tags on the meter points linked to this
        // meter.
        DataSQLQuery mtSelectQuery = new DataSQLQuery("");
        DataSQLField sidField = new DataSQLField("");
        sidField.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
        mtSelectQuery.field_selection().addData(sidField);
        
        mtSelectQuery.setFilter(DataSQLFilterFactory.composeConditions("AND",
        															DataSQLFilterFactory.compareFieldToValue("metainfo_meter", "meta_id", "=", DataLong.create(meter.storage_id())),
        															DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_tag", "meter_point_id")
        															));
        
        // Deletes meas values of those tags whose time stamp compares to timestamp with the given
        // operator; e.g. "<" removes every value before it.
        DataSQLDelete mvDelete = new DataSQLDelete("");
        mvDelete.setTable("meas_val");
        mvDelete.setFilter(DataSQLFilterFactory.composeConditions("AND",
        														DataSQLFilterFactory.compareFieldToSubquery("meas_val", "meas_tag_id", mtSelectQuery),
        														DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", operator, DataTime.create(timestamp))
        														));
        
        
        // Subquery giving the meter points linked to this meter, used for the meas line delete.
        DataSQLQuery mpQuery = new DataSQLQuery("");
        DataSQLField mpField = new DataSQLField("");
        mpField.setField(DataSQLExprFactory.CreateField("metainfo_meter", "meter_point_id"));
        mpQuery.field_selection().addData(mpField);
        mpQuery.setFilter(DataSQLFilterFactory.compareFieldToValue("metainfo_meter", "meta_id", "=", DataLong.create(meter.storage_id())));
        
        DataSQLDelete mlDelete = new DataSQLDelete("");
        mlDelete.setTable("meas_line");
        mlDelete.setFilter(DataSQLFilterFactory.composeConditions("AND",
															DataSQLFilterFactory.compareFieldToSubquery("meas_line", "meter_point_id", mpQuery),
															DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", operator, DataTime.create(timestamp))
															));
        
        // Values are deleted before lines; the && skips the line delete when the value delete
        // fails. No transaction is opened here.
        if (SingletonIDataBaseMngr.executeUpdate(mvDelete) && SingletonIDataBaseMngr.executeUpdate(mlDelete))
        	return true;
        else
        	return false;
	}
    
    @Override
    public boolean storeComments(DataCommentList comments, long target_id) {
        return getStorage().storeComments(comments, target_id);
    }
    
    @Override
	public boolean storeFlags(DataFlagList flags, long target_id) {
		return getStorage().storeFlags(flags, target_id);
	}

    // get the count of all meta info of a meta info type
    @Override
    public long getMetainfoCount(DataMeasTagSelection selection, String meta_table, String meta_field, boolean distinct) {
        // Counts meta_field of meta_table over the selection's metainfo filter; the value is read
        // back by the alias meta_field.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        DataSQLExprWrapper func;
        // Distinct counting is expressed by the function name "DISTINCT COUNT", which is placed
        // before the bracketed field.
        if (distinct)
            func = DataSQLExprFactory.CreateFunc("DISTINCT COUNT");
        else
            func = DataSQLExprFactory.CreateFunc("COUNT");
        ((DataSQLExprFunction)func.inner()).params().addData(DataSQLExprFactory.CreateField(meta_table, meta_field));
        field.setField(func);
        field.setAlias(meta_field);
        query.field_selection().addData(field);
        

        query.setFilter(selection.createMetaFilter(meta_table));
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        try {
            // No row, an unreadable value or an SQLException all give 0.
            if (rs.next()) {
                long count = 0;
                try {
                    count = rs.getLong(meta_field);
                }
                catch (Throwable t)
                {
                    count = 0;
                }
                // The statement is released before the early return, as the later release is not
                // reached on that path.
                SingletonIDataBaseMngr.releaseStatement(stmt);
                return count;
            }
        }
        catch (SQLException e)
        {
            logger.error(e.getMessage());
        }
        SingletonIDataBaseMngr.releaseStatement(stmt);
        return 0;
    }
    
    @Override
    public IDataList getMetainfo(DataMeasTagSelection selection, String meta_table)
    {
        // Full rows of meta_table for the selection, one per distinct row.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        query.field_selection().addData(all);
        all.setField(DataSQLExprFactory.CreateField(meta_table, "*")); 
        query.setFilter(selection.createMetaFilter(meta_table));
        query.setDistinct(true);
        return getQuery(query, meta_table);
    }
    
    @Override
    public IDataList getMetainfoBySelectionOrdered(DataMeasTagSelection selection, String meta_table, DataNodeList ordering)
    {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        query.field_selection().addData(all);
        all.setField(DataSQLExprFactory.CreateField(meta_table, "*"));
        
        // Tracks which tables are already joined so an ordering entry never adds a second join for
        // the same table; meta_table is seeded because baseFilter already joins it.
        HashSet<String> usedTables = new HashSet<String>();
        usedTables.add(meta_table);
        
        // Joins meta_table through metainfo_<meta_table> to the meter points accepted by the
        // selection.
        DataSQLFilterWrapper baseFilter = DataSQLFilterFactory.composeConditions("AND",
        																selection.createMeterPointFilter(),
        																DataSQLFilterFactory.compareFields("metainfo_" + meta_table, "meter_point_id", "=", "meter_point", "storage_id"),
        															DataSQLFilterFactory.compareFields(meta_table, "storage_id", "=", "metainfo_" + meta_table, "meta_id")
        																);
        
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        comp.children().addData(baseFilter);
        Object[] ord = ordering.toArray();
        for (int i = 0; i < ord.length; i++) {
            // Each ordering entry is a DataString whose key is a table and value a field; e.g. key
            // "site", value "name" gives the alias "site_name" and orders by site.name.
            DataString o = (DataString)ord[i];
            DataSQLField field = new DataSQLField("");
            field.setAlias(o.key() + "_" + o.value());
            field.setField(DataSQLExprFactory.CreateField(o.key(), o.value()));
            if (usedTables.contains(o.key()) == false) {
                // A table not yet joined is linked through its own relation table on the same
                // meter point as metainfo_<meta_table>.
                comp.children().addData(DataSQLFilterFactory.composeConditions("AND",
            													DataSQLFilterFactory.compareFields("metainfo_" + o.key(), "meta_id", "=", o.key(), "storage_id"),
            									DataSQLFilterFactory.compareFields("metainfo_" + o.key(), "meter_point_id", "=", "metainfo_" + meta_table, "meter_point_id")
            								));
            								usedTables.add(o.key());
            							}
            query.order_selection().addData(field);
            // Ordering fields are also selected, as standard SQL requires ORDER BY columns of a
            // DISTINCT query to be in the select list.
            query.field_selection().addData(field);
            }
        
        query.setFilter(new DataSQLFilterWrapper("", comp));
        query.setDistinct(true);
        return getQuery(query, meta_table);
    }
    
    /*
     get a list with all used meta info of one meta info type in the current selection plus
     metainfo tag
     */
    @Override
    public IDataList getMetainfoRefBySelectionOrdered(DataMeasTagSelection selection, String meta_table, DataNodeList ordering)
    {
        // Same ordering logic as getMetainfoBySelectionOrdered, but only meta ids are selected and
        // turned into references by getRefQuery.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        query.field_selection().addData(all);
        all.setField(DataSQLExprFactory.CreateField("metainfo_" + meta_table, "meta_id"));
        
        // Starts empty because the base filter here does not join meta_table itself.
        HashSet<String> usedTables = new HashSet<String>();
        
        DataSQLFilterWrapper baseFilter = DataSQLFilterFactory.composeConditions("AND",
        																			selection.createMeterPointFilter(),
        															DataSQLFilterFactory.compareFields("metainfo_" + meta_table, "meter_point_id", "=", "meter_point", "storage_id")
        																			);
        
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        comp.children().addData(baseFilter);
        Object[] ord = ordering.toArray();
        for (int i = 0; i < ord.length; i++) {
            DataString o = (DataString)ord[i];
            DataSQLField field = new DataSQLField("");
            field.setAlias(o.key() + "_" + o.value());
            field.setField(DataSQLExprFactory.CreateField(o.key(), o.value()));
            if (usedTables.contains(o.key()) == false) {
                // meta_table is joined directly to its relation table only when an ordering entry
                // refers to it; other tables also go through their own relation table.
                if (o.key().equals(meta_table)) {
                    comp.children().addData(DataSQLFilterFactory.compareFields(meta_table, "storage_id", "=", "metainfo_" + meta_table, "meta_id"));
                }
                else {
                    comp.children().addData(DataSQLFilterFactory.composeConditions("AND",
                                                                                                                        DataSQLFilterFactory.compareFields("metainfo_" + o.key(), "meta_id", "=", o.key(), "storage_id"),
                                                                                                                        DataSQLFilterFactory.compareFields("metainfo_" + o.key(), "meter_point_id", "=", "metainfo_" + meta_table, "meter_point_id")
                                                                                                                        ));
                }
		usedTables.add(o.key());
            }
            query.order_selection().addData(field);
            query.field_selection().addData(field);
        }
        
        query.setFilter(new DataSQLFilterWrapper("", comp));
        query.setDistinct(true);
        return getInfo().getRefQuery(query, meta_table);
    }

    /*
     get all combinations of meta ids from a metainfo table relation which are linked to a meter point
     in the current selection
     */
    @Override
    public IDataList getTableRelation(DataMeasTagSelection selection, String metainfo_table)
    {
        // Returns the raw relation rows of metainfo_<metainfo_table> whose meter points match the
        // selection.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("metainfo_" + metainfo_table, "*")); 
        query.field_selection().addData(field);

        query.setFilter(DataSQLFilterFactory.composeConditions("AND",
                                                                                                                selection.createMeterPointFilter(),
                                                                                                                DataSQLFilterFactory.compareFields("metainfo_" + metainfo_table, "meter_point_id", "=", "meter_point", "storage_id")
        ));
        
        return getQuery(query, "metainfo_" + metainfo_table);
    }
    
    /*
     get all combinations of meta ids from a metainfo table relation which are linked to a meter point
     in the current meter_selection and current metainfo_selection
     */
    @Override
    public IDataList getTableRelation(DataMeasTagSelection meter_selection, DataMeasTagSelection metainfo_selection, String metainfo_type)
    {
        // Both selections must accept the meter point, as their filters are combined with AND.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("metainfo_" + metainfo_type, "*"));
        query.field_selection().addData(field);
        
        query.setFilter(DataSQLFilterFactory.composeConditions("AND",
                                                                                                                        meter_selection.createMeterPointFilter(),
                                                                                                                        metainfo_selection.createMeterPointFilter(),
                                                                                                                        DataSQLFilterFactory.compareFields("metainfo_" + metainfo_type, "meter_point_id", "=", "meter_point", "storage_id")
                                                                                                                        ));
        
        return getQuery(query, "metainfo_" + metainfo_type);
    }

	
	@Override
	public IDataList getUnassignedMeta(IUser user, String meta_table, String assigned_table) {
		// The result is built from two queries whose lists are concatenated in Java.
		String t1 = meta_table;
		String t2 = assigned_table;
		
		String mt1 = "metainfo_" + t1;
		String mt2 = "metainfo_" + t2 ;     
	
		
		// entries whose meas tags are not assigned to the other table
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField(t1, "*"));
		query.field_selection().addData(all);
		
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		// First query: rows of t1 that have a relation row in mt1 whose meas_tag_id does not
		// appear anywhere in mt2.
		DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
		op1.setOperator("=");
		op1.setLeft(DataSQLExprFactory.CreateField(t1, "storage_id"));
		op1.setRight(DataSQLExprFactory.CreateField(mt1, "meta_id"));
		comp.children().addData(new DataSQLFilterWrapper("", op1));
		
		DataSQLFilterInQuery op2 = new DataSQLFilterInQuery("");
		// The subquery has no filter, so every meas_tag_id in mt2 counts as assigned.
		DataSQLQuery subquery = new DataSQLQuery("");
		subquery.setDistinct(true);
		DataSQLField t2meas = new DataSQLField("");
		t2meas.setField(DataSQLExprFactory.CreateField(mt2, "meas_tag_id"));
		subquery.field_selection().addData(t2meas);
		op2.setSub_query(subquery);
		op2.setOperand(DataSQLExprFactory.CreateField(mt1, "meas_tag_id"));
		
		DataSQLFilterCompose neg = new DataSQLFilterCompose("");
		neg.setType("NOT");
		neg.children().addData(new DataSQLFilterWrapper("", op2));
		comp.children().addData(new DataSQLFilterWrapper("", neg));
		
		query.setFilter(new DataSQLFilterWrapper("", comp));
		IDataList first = Info.getQuery(query, t1);
		
		// entries without any relation
		DataSQLQuery query2 = new DataSQLQuery("");
		query2.setDistinct(true);
		// Reuses the t1.* field object from the first query.
		query2.field_selection().addData(all);
		
		DataSQLFilterInQuery op_sub = new DataSQLFilterInQuery("");
		DataSQLQuery subquery2 = new DataSQLQuery("");
		subquery2.setDistinct(true);
		DataSQLField mt1meta = new DataSQLField("");
		mt1meta.setField(DataSQLExprFactory.CreateField(mt1, "meta_id"));
		subquery2.field_selection().addData(mt1meta);
		op_sub.setSub_query(subquery2);
		op_sub.setOperand(DataSQLExprFactory.CreateField(t1,"storage_id"));

		DataSQLFilterCompose neg2 = new DataSQLFilterCompose("");
		neg2.setType("NOT");
		neg2.children().addData(new DataSQLFilterWrapper("", op_sub));
		

		DataSQLFilterCompose comp2 = new DataSQLFilterCompose("");
		comp2.setType("AND");
		comp2.children().addData(new DataSQLFilterWrapper("", neg2));

		query2.setFilter(new DataSQLFilterWrapper("", comp2));

		IDataList second = Info.getQuery(query2, t1);
		
		// The two sets cannot overlap, since the first needs a relation row and the second
		// excludes any, so appending adds no duplicates.
		Object sec[] = second.toArray();
		for (int i = 0; i < sec.length; i++) {
			first.addData((IData)sec[i]);
		}
		
		return first;
	}

	@Override
	public IDataList getAssignedMeta(IUser user, String meta_table,
			String assigned_table) {
		// Counterpart of the first query in getUnassignedMeta: rows of t1 whose relation rows
		// carry a meas_tag_id that appears in mt2.
		String t1 = meta_table;
		String t2 = assigned_table;
		
		String mt1 = "metainfo_" + t1;
		String mt2 = "metainfo_" + t2 ;     
	
		
		// entries whose meas tags are assigned to the other table
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField(t1, "*"));
		query.field_selection().addData(all);
		
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
		op1.setOperator("=");
		op1.setLeft(DataSQLExprFactory.CreateField(t1, "storage_id"));
		op1.setRight(DataSQLExprFactory.CreateField(mt1, "meta_id"));
		comp.children().addData(new DataSQLFilterWrapper("", op1));
		
		DataSQLFilterInQuery op2 = new DataSQLFilterInQuery("");
		DataSQLQuery subquery = new DataSQLQuery("");
		subquery.setDistinct(true);
		DataSQLField t2meas = new DataSQLField("");
		t2meas.setField(DataSQLExprFactory.CreateField(mt2, "meas_tag_id"));
		subquery.field_selection().addData(t2meas);
		op2.setSub_query(subquery);
		op2.setOperand(DataSQLExprFactory.CreateField(mt1, "meas_tag_id"));
		
		comp.children().addData(new DataSQLFilterWrapper("", op2));
		
		query.setFilter(new DataSQLFilterWrapper("", comp));
                
		return Info.getQuery(query, t1);
	}
    
    @Override
    public DataMeasTag getMeasTagSum(IUser user, IDataList key) {
        return null;
    }
    
    @Override
    public DataBoolean findByUnique(IDataMetaInfo meta_info) {
        // An already valid storage id counts as found without any query.
        if (isValidStorageId(meta_info.storage_id()) == true) {
            return DataBoolean.create("", true);
        }
        
        ITableDescription desc = SingletonIMeasureBase.getTableDescription(meta_info.key());
        // A metainfo missing required values is rejected with a FindByUniqueNull error on the
        // returned boolean.
        if (getStorage().isCompleteMetainfo(meta_info, desc) == false) {
            logger.error("Incomplete " + desc.tableName() + " metainfo.");
            DataBoolean res = DataBoolean.create("", false); 
            res.setError(MeasureBaseErrorFactory.createFindByUniqueNull(meta_info.key()));
            return res;
        }
        
        // The unique-field condition from QueryConstruction locates the stored row; the metainfo's
        // storage_id data object is passed along with it.
        DataSQLFilterWrapper uniqueCond = getConstruction().uniqueCondition(desc, meta_info);
        try {
            return DataBoolean.create("", Storage.getStorageIdFromUnique(uniqueCond, (DataLong)meta_info.getData("storage_id"), desc));
        } catch (SQLException e) {
            // A query failure is reported as false carrying a FindByUniqueQuery error rather than
            // as an exception.
            DataBoolean res = DataBoolean.create("", false);
            res.setError(MeasureBaseErrorFactory.createFindByUniqueQuery(meta_info.key()));
            return res;
        }
    }
    
    @Override
    public boolean fillOutMetainfo(IDataMetaInfo meta_info)
    {
        // An unknown table key stops the lookup before any query is built.
        ITableDescription desc = SingletonIMeasureBase.getTableDescription(meta_info.key());
        if (desc == null) {
            logger.error("Unknown table type: " + meta_info.key());
            return false;
        }

        try {
            DataSQLQuery query = new DataSQLQuery("");
            DataSQLField field = new DataSQLField("");
            field.setField(DataSQLExprFactory.CreateField(meta_info.key(), "*"));
            query.field_selection().addData(field);
            // A valid storage id is the lookup key; otherwise the unique fields are matched.
            if (isValidStorageId(meta_info.storage_id()) == true) {
                query.setFilter(DataSQLFilterFactory.compareFieldToValue(meta_info.key(), "storage_id", "=", DataLong.create(meta_info.storage_id())));
            }
            else {
                query.setFilter(getConstruction().uniqueCondition(desc, meta_info));
            }

            IDataList metas = getInfo().getQuery(query, meta_info.key());
            // Only a single stored match is accepted; zero or several rows leave the metainfo
            // unchanged and give false.
            if (metas.size() != 1) {
                return false;
            }

            IDataMetaInfo fromDB = (IDataMetaInfo)metas.toArray()[0];
            Object[] descFieldArr = desc.item().toArray();
            // Only fields absent from meta_info (getData null) are copied from the stored row;
            // values already set by the caller are kept.
            for (int i = 0; i < descFieldArr.length; i++) {
                DataTableItemDescription item = (DataTableItemDescription)descFieldArr[i];
                if(meta_info.getData(item.key()) == null) {
                    IData data = fromDB.getData(item.key());
                    if (data != null) {
                        meta_info.addData(data);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception gives false, and fields copied before it stay in meta_info.
            return false;
        }
        
        return true;
    }

    @Override
    public boolean positionMeter(IDataMetaInfo metainfo_table, IDataMetaInfo meter, int position)
    {
        // Both ids are resolved to table descriptions through SysInfo; the table of the first must
        // allow positioning, otherwise false is returned.
        long meta_id = metainfo_table.storage_id();
        long meta2_id = meter.storage_id();
        
        if (SysInfo.getTableDescription(meta_id).positioning() == false)
            return false;
        
        String order_table = SysInfo.getTableDescription(meta_id).tableName();
        String ordered_table = SysInfo.getTableDescription(meta2_id).tableName();
        String meta_table = "metainfo_" + order_table;
        String meta2_table = "metainfo_" + ordered_table;
        
        // query to retrieve the meter point ids of the targeted meter
        DataSQLQuery innerQuery = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        // Subquery giving the meter points linked to the positioned meter.
        all.setField(DataSQLExprFactory.CreateField(meta2_table, "meter_point_id"));
        innerQuery.field_selection().addData(all);
        innerQuery.setFilter(DataSQLFilterFactory.compareFieldToValue(meta2_table, "meta_id", "=", DataLong.create(meta2_id)));
        
        // query to position the meter
        DataSQLUpdate update = new DataSQLUpdate("");
        
        update.setTable(meta_table);
        
        DataSQLValue posVal = new DataSQLValue("");
        posVal.setField("pos");
        
        // The position value is created empty and filled below, so the update tree is built before
        // the number is known.
        DataLong posData = new DataLong("pos");
        
        posVal.setVal(posData);
        
        update.values().addData(posVal);
        update.setFilter(DataSQLFilterFactory.composeConditions("AND",
                                                                                                        DataSQLFilterFactory.compareFieldToValue(meta_table, "meta_id", "=", DataLong.create(meta_id)),
                                                                                                        DataSQLFilterFactory.compareFieldToSubquery(meta_table, "meter_point_id", innerQuery)
                                                                                                        ));
        // Position -1 means append: MAX(pos) + 1 over the parent's relation rows, e.g. existing
        // positions 0 to 4 give 5.
        if (position == -1) {
            // wants to be put at the very end of the list, so we calculate the maximum position now
            DataSQLQuery maxQuery = new DataSQLQuery("");
            DataSQLField max = new DataSQLField("");
            max.setAlias("maxi");
            DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("MAX");
            func.innerFunc().params().addData(DataSQLExprFactory.CreateField(meta_table, "pos"));
            max.setField(func);
            maxQuery.field_selection().addData(max);
            maxQuery.setFilter(DataSQLFilterFactory.compareFieldToValue(meta_table, "meta_id", "=", DataLong.create(meta_id)));
            
            DBStatement stmt = SingletonIDataBaseMngr.createStatement();
            IDBResult rs = SingletonIDataBaseMngr.executeQuery(maxQuery, stmt);
            try {
	            if (rs.next()) {
	                long count = 0;
					try {
						count = rs.getLong("maxi") + 1;
					}
					catch (Throwable t)
					{
						// A value that cannot be read aborts without running the update.
						SingletonIDataBaseMngr.releaseStatement(stmt);
						logger.error("Cannot retrieve Max position for appending position.");
						return false;
					}
	                posData.setValue(count);
	            }
            }
            catch (SQLException e) {
                logger.error(e.getMessage());
                logger.error("Cannot retrieve Max position for appending position.");
                SingletonIDataBaseMngr.releaseStatement(stmt);
                return false;
            }
            SingletonIDataBaseMngr.releaseStatement(stmt);
        }
        else
            posData.setValue(position);
        
        // Sets pos on every relation row of the parent that belongs to one of the meter's meter
        // points.
        return SingletonIDataBaseMngr.executeUpdate(update);
        
        /* order of statements:
        
        UPDATE metainfo_xxx set pos = ? where 
                meta_id = ? and meter_point_id in 
                    (select meter_point_id from metainfo_xxx where meta_id = ?);
        
        */
    }
    
    @Override
    public boolean positionMeters(String parent_table, String to_pos_table, DataNodeList values) {
        // The parent table must allow positioning; if not, nothing is run.
        if (SingletonIDataBaseMngr.getTableDescription(parent_table).positioning() == false) {
            return false;
        }
        
        // Table names are upper-cased with the ENGLISH locale so the case mapping does not depend
        // on the default locale.
        String order_table = SingletonIDataBaseMngr.getTableDescription(parent_table).tableName().toUpperCase(Locale.ENGLISH);
        String ordered_table = SingletonIDataBaseMngr.getTableDescription(to_pos_table).tableName().toUpperCase(Locale.ENGLISH);
        String meta_table = "metainfo_" + order_table;
        String meta2_table = "metainfo_" + ordered_table;
        
        // query to retrieve the meter point ids of the targeted meters
        DataSQLQuery innerQuery = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField(meta2_table, "meter_point_id"));
        innerQuery.field_selection().addData(all);
        // Uses a named prepared value "to_assign" instead of a literal, so one statement serves
        // every entry in values.
        innerQuery.setFilter(DataSQLFilterFactory.compareFieldToPreparedValue(meta2_table, "meta_id", "=", "to_assign"));
        
        // query to position the meter
        DataSQLUpdate update = new DataSQLUpdate("");
        
        update.setTable(meta_table);
        
        DataSQLValue posVal = new DataSQLValue("");
        posVal.setField("pos");
        // "pos" and "parent" are placeholders as well; all three names must match the keys set in
        // each batch entry below.
        posVal.setVal(DataPreparedValue.create("pos"));
        
        update.values().addData(posVal);
        update.setFilter(DataSQLFilterFactory.composeConditions("AND",
                                                DataSQLFilterFactory.compareFieldToPreparedValue(meta_table, "meta_id", "=", "parent"),
                                                DataSQLFilterFactory.compareFieldToSubquery(meta_table, "meter_point_id", innerQuery)));
        
        // collect all mass modifiers
        DataNodeList massModifiers = new DataNodeList("");
        // One mass modifier holds the single prepared update plus one set of values per row to
        // position.
        DataSQLMassModifier modi = new DataSQLMassModifier("");
        modi.setQuery(update);
        massModifiers.addData(modi);
        
        // set up data for batch init for values
        Object[] valuesArr = values.toArray();
        for (int i = 0; i < valuesArr.length; i++) {
            DataMeterPosition pos = (DataMeterPosition)valuesArr[i];
            
            // Each entry is keyed by its index and carries pos, parent and to_assign; e.g. {0, 20,
            // 10} and {1, 20, 11} position meters 10 and 11 under parent 20 at 0 and 1.
            DataNodeSetKey inner = new DataNodeSetKey("" + i);
            
            inner.addData(DataInt.create("pos", pos.position()));
            inner.addData(DataLong.create("parent", pos.parent_id()));
            inner.addData(DataLong.create("to_assign", pos.to_assign_id()));
            
            modi.values().addData(inner);
        }
        
        return SingletonIDataBaseMngr.executePreparedMassModifier(massModifiers);
        
        // order of statements:
        
        /*UPDATE metainfo_xxx set pos = ? where
                            meta_id = ? and meter_point_id in
                    (select meter_point_id from 'x' where meta_id = ?);*/
    }

    @Override
    public boolean updateRelation(IDataRelationTable relationTable) {
        // Both ids must be valid stored ids, since they form the key of the row to update.
        if (isValidStorageId(relationTable.meta_id()) == false) {
            logger.error("Invalid meta id for updating relation!");
            return false;
        }
        
        if (isValidStorageId(relationTable.meter_point_id()) == false) {
            logger.error("Invalid meter point id for updating relation!");
            return false;
        }
        
        ITableDescription desc = SingletonIMeasureBase.getTableDescription(relationTable.key());

        DataSQLUpdate update = new DataSQLUpdate("");
        update.setTable(relationTable.key());
        // Every field named in the relation table's description is written from relationTable into
        // the update's values.
        getConstruction().getFieldsValues(relationTable, desc, update.values());
        // The row is identified by meta_id and meter_point_id taken from the object itself, in the
        // table named by its key().
        update.setFilter(DataSQLFilterFactory.composeConditions("AND", 
                                                                DataSQLFilterFactory.compareFieldToValue(relationTable.key(), "meta_id", "=", relationTable.getData("meta_id")), 
                                                                DataSQLFilterFactory.compareFieldToValue(relationTable.key(), "meter_point_id", "=", relationTable.getData("meter_point_id"))
                                                                ));

        return SingletonIDataBaseMngr.executeUpdate(update);
    }
    
    @Override
    public IDataList getMetainfoOrdered(IDataMetaInfo parent, String meta_table, String order_table) {
        DataSQLQuery query = new DataSQLQuery("");
        // Links meta_table rows to the parent through their relation tables on shared meter
        // points, restricted to the parent's storage id.
        query.setFilter(
        	DataSQLFilterFactory.composeConditions("AND", 
    			DataSQLFilterFactory.compareFields(meta_table, "storage_id", "=", "metainfo_" + meta_table, "meta_id"), 
    			DataSQLFilterFactory.compareFields("metainfo_" + meta_table, "meter_point_id", "=", "metainfo_" + order_table, "meter_point_id"), 
    			DataSQLFilterFactory.composeConditions("AND", 
    				DataSQLFilterFactory.compareFieldToValue(order_table, "storage_id", "=", DataLong.create(parent.storage_id())), 
    				DataSQLFilterFactory.compareFields(order_table, "storage_id", "=", "metainfo_" + order_table, "meta_id"))));
        query.setDistinct(true);
        DataSQLField posField = new DataSQLField("pos");
        // A meta info linked to several meter points under the parent may hold several pos values;
        // AVG merges them, e.g. 2 and 4 give 3, and the result is ordered by it.
        DataSQLExprFunction avg = new DataSQLExprFunction("");
        avg.setFunc("AVG");
        avg.params().addData(DataSQLExprFactory.CreateField("metainfo_" + order_table, "pos"));
        posField.setField(new DataSQLExprWrapper("", avg));
        posField.setAlias("pos");
        query.field_selection().addData(posField);
        query.order_selection().addData(posField);
        ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(meta_table);
        
        Object[] fields = desc.item().toArray();
        // Every column of meta_table is both selected and grouped, so the average is taken per
        // meta info row.
        for (int i = 0; i < fields.length; i++) {
            DataTableItemDescription item = (DataTableItemDescription)fields[i];
            DataSQLField all = new DataSQLField("");
            all.setField(DataSQLExprFactory.CreateField(meta_table, item.key()));
            query.field_selection().addData(all);
            query.group_selection().addData(all);
        }
        
        return getQuery(query, meta_table);
    }
    
    @Override
    public IDataList getMeterNumbers(IUser user) {
        DataNodeList list = new DataNodeList("");
        DataSQLQuery query = new DataSQLQuery("");
        // DISTINCT meter numbers ordered by the same field, with descending off, so ascending.
        query.setDistinct(true);
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meter","meter_number"));
                field.setDescending(false);
        query.field_selection().addData(field);
        query.order_selection().addData(field);
        DBStatement statement = SingletonIDataBaseMngr.createStatement();
        IDBResult result = SingletonIDataBaseMngr.executeQuery(query, statement);

        try {
            while (result.next()) {
                // It is possible to get the columns via name
                // also possible to get the columns via the column number
                // which starts at 1
                // e.g. resultSet.getSTring(2);
                String number = result.getString(1);
                list.addData(DataString.create(number));
            }
        } catch (SQLException ex) {
            logger.error("SQLError: " + ex.getMessage());
            logger.error("SQLState: " + ex.getSQLState());
            logger.error("VendorError: " + ex.getErrorCode());
        }
        SingletonIDataBaseMngr.releaseStatement(statement);
        return list;
    }

    @Override
    public IDataList getMeasTagSemantics(IUser user, String meter_number) {
        DataNodeList list = new DataNodeList("");
        
        // Semantics of the virtual tags on the meter points of this meter number.
        DataSQLQuery vquery = new DataSQLQuery("");
        vquery.setDistinct(true);
        DataSQLField vfield = new DataSQLField("");
        vfield.setField(DataSQLExprFactory.CreateField("v_meas_tag","semantic_id"));
        vfield.setDescending(false);
        vquery.field_selection().addData(vfield);
        vquery.setFilter(DataSQLFilterFactory.composeConditions("AND", 
                                                                                                        DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter_number)),
                                                                                                        DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"),
                                                                                                        DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "v_meas_tag", "meter_point_id")
                                                                                                        ));

        DataSQLQuery query = new DataSQLQuery("");
        query.setDistinct(true);
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meas_tag","semantic_id"));
        field.setDescending(false);
        query.field_selection().addData(field);
        query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
                                                                                                        DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter_number)),
                                                                                                        DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"),
                                                                                                        DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_tag", "meter_point_id")
                                                                                                        ));
        // The virtual-tag query is attached as a UNION to the real-tag one, so one statement
        // returns both.
        query.union_select().addData(vquery);
        
        DBStatement statement = SingletonIDataBaseMngr.createStatement();
        IDBResult result = SingletonIDataBaseMngr.executeQuery(query, statement);

        try {
            while (result.next()) {
                // It is possible to get the columns via name
                // also possible to get the columns via the column number
                // which starts at 1
                // e.g. resultSet.getSTring(2);
                String semantic = result.getString(1);
                list.addData(DataString.create(semantic));
            }
        } catch (SQLException ex) {
            logger.error("SQLError: " + ex.getMessage());
            logger.error("SQLState: " + ex.getSQLState());
            logger.error("VendorError: " + ex.getErrorCode());
        }
        SingletonIDataBaseMngr.releaseStatement(statement);
        return list;
    }
    
    @Override
    public boolean checkMetaInfo(IDataList metainfo, ITableDescription desc)
    {
        boolean checker = false;
        // An incomplete metainfo returns false at once and leaves the error markers of its fields
        // untouched.
        checker = Storage.isCompleteMetainfo(metainfo, desc);
        if (checker) {
            // No unique conflict clears the errors of every unique field except storage_id; a
            // conflict marks those fields with a unique-conflict error.
            checker = !Storage.checkUpdateUniqueConflict(metainfo, desc);
            Object[] items = desc.item().toArray();
            if (checker) {
                for (int i = 0; i < items.length; i++) {
                    DataTableItemDescription item = (DataTableItemDescription)items[i];
                    if (item.uniq() == true && item.key().equals("storage_id") == false) {
                        IData val = metainfo.getData(item.key());
                        val.setError(null);
                    }
                }
                return checker;
            }
            
            for (int i = 0; i < items.length; i++) {
                DataTableItemDescription item = (DataTableItemDescription)items[i];
                if (item.uniq() == true && item.key().equals("storage_id") == false) {
                    IData val = metainfo.getData(item.key());
                    val.setError(MeasureBaseErrorFactory.createUniqueConflict());
                }
            }
            return checker;
        }
        
        return checker;
    }

    @Override
    public boolean isValidStorageId(long storage_id)
    {
        // Valid means the origin byte, the top eight bits, is zero and the whole id is non-zero.
        // E.g. 0x0000000000000503 is valid, 0x0100000000000503 and 0 are not.
        if ((storage_id & m_BitMaskOrigin) == 0L && storage_id != 0L) {
            return true;
        }
        return false;
    }
    
    /**
     * Layout of a storage id: low byte = table id, the next 48 bits = sequence number, top byte =
     * origin.
     */
    public static final long m_BitMaskTable = 0x00000000000000FFL;
    public static final long m_BitMaskSid = 0x00FFFFFFFFFFFF00L;
    /**
     * A set origin byte marks an id that isValidStorageId rejects.
     */
    public static final long m_BitMaskOrigin = 0xFF00000000000000L;
    public static final long m_BitMaskNotOrigin = 0x00FFFFFFFFFFFFFFL;
    
    @Override
    public boolean store(IData data) {
        // The instanceof checks run in this order and the first match wins; meas values are stored
        // with updateExistWithoutStorage set to true.
        if (data instanceof DataMeasVal) return storeMeasVal((DataMeasVal)data, true);
        if (data instanceof DataMeasTag) return storeMeasTag((DataMeasTag)data);
        if (data instanceof DataMeasLine) return storeMeasLine((DataMeasLine)data);
        if (data instanceof DataMeterPoint) return storeMeterPoint((DataMeterPoint)data);
        if (data instanceof DataCommentTable) return storeComment((DataCommentTable)data);
        if (data instanceof DataTableUser) return storeTableUser((DataTableUser)data);
        if (data instanceof DataTableUserGroup) return storeTableUserGroup((DataTableUserGroup)data);
        if (data instanceof DataTableActivityLog) return storeTableActivityLog((DataTableActivityLog)data);
        if (data instanceof IDataMetaInfo) return storeMetaInfo((IDataMetaInfo)data);
        if (data instanceof IDataList)
        {
            // Each element is stored in its own transaction; the loop stops at the first failure
            // and elements already stored stay committed. An empty list gives true.
            Object[] ar = ((IDataList)data).toArray();
            for (int i = 0; i < ar.length; i++)
                if (store((IData)ar[i]) == false) return false;
            return true;
        }
        
        // Any other data type is rejected.
        return false;
        
    }
    
    public long createNewStorage_id(long table_id)
    {
        long sequence = SingletonIDataBaseMngr.getStorageSequence();
        // The sequence is shifted past the table byte, cut to the 48 sequence bits and joined with
        // the table byte; e.g. sequence 5 and table 3 give 0x503 = 1283. Bits above 48 in the
        // sequence are dropped.
        long unique = ((sequence << 8) & m_BitMaskSid) + (table_id & m_BitMaskTable);
        // Clearing the origin byte makes every generated id pass isValidStorageId, unless it comes
        // out 0.
        unique = (unique & m_BitMaskNotOrigin);
        return unique;
    }
    
    
    @Override
    public IDataList getQuery(DataSQLQuery sqlCommand, String table) {
        // Central read path: InformationRetrieval runs the query and maps rows of table to data
        // objects.
        return getInfo().getQuery(sqlCommand, table);
    }
    
    @Override
    public IDataList getQuery(PreparedStatement stmt, String table) {
        return getInfo().getQuery(stmt, table);
    }
    
    @Override
    public IData getQueryFirst(PreparedStatement stmt, String table) {
        return getInfo().getQueryFirst(stmt, table);
    }
    
    @Override
    public long getCountQuery(String table, String field, DataSQLFilterWrapper filter, boolean distinct) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField ctField = new DataSQLField("");
        // With distinct set, the function name becomes "DISTINCT COUNT".
        String disStr = distinct?"DISTINCT ":"";
        ctField.setField(DataSQLExprFactory.CreateFunc(disStr + "COUNT"));
        ctField.field().innerFunc().params().addData(DataSQLExprFactory.CreateField(table, field));
        query.field_selection().addData(ctField);
        query.setFilter(filter);
        
        // -1 is returned when no row comes back or the read fails, so callers can tell that apart
        // from a real count of 0.
        long count = -1;
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult result = SingletonIDataBaseMngr.executeQuery(query, stmt);
        
        try {
            if (result.next()) {
                count = result.getLong(1);
            }
        }
        catch (SQLException ex) {
            logger.error("SQLError: " + ex.getMessage());
            logger.error("SQLState: " + ex.getSQLState());
            logger.error("VendorError: " + ex.getErrorCode());
            count = -1;
        }
        
        SingletonIDataBaseMngr.releaseStatement(stmt);
        
        return count;
    }

	@Override
	public IDataList getMetaTree(IUser user, IDataBaseQuery query) {
		// The query object produces the tree itself; no proxy is given.
		return query.getList((IDataProxy)null);
	}
	@Override
	public IDataList getSubMeters(IUser user, IDataMetaInfo key) {
		// Only meter metainfo has sub-meters; any other key gives null.
		if (!(key instanceof DataMetaInfoMeter)) {
			return null;
		}
		DataMetaInfoMeter parent_meter = (DataMetaInfoMeter)key;
		IData meter_number = parent_meter.getData("meter_number");
		
		DataSQLQuery query = new DataSQLQuery("");
		
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
		op1.setOperator("=");
		op1.setLeft(DataSQLExprFactory.CreateField("meter", "parent_meter"));
		// Sub-meters are meters whose parent_meter column equals this meter's meter_number as a
		// string.
		op1.setRight(DataSQLExprFactory.CreateStringValue(meter_number.value()));
		comp.children().addData(new DataSQLFilterWrapper("", op1));
		comp.setType("AND");
		
		DataSQLField all = new DataSQLField("");
		query.field_selection().addData(all);
		all.setField(DataSQLExprFactory.CreateField("meter", "*"));
		
		query.setFilter(new DataSQLFilterWrapper("", comp));
		
		query.setDistinct(true);
		
		return getQuery(query, "meter");
	}
	@Override
	public IDataList getParentMeter(IUser user, IDataMetaInfo key) {
		
		return null;
	}
	
	@Override
	public DataTableUser getUserByName(String username) {
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField("user", "*"));
		query.field_selection().addData(all);
		
		DataSQLFilterOperator op = new DataSQLFilterOperator("");
		op.setOperator("LIKE");
		// Matches case-insensitively: the stored name goes through SQL UPPER and the given name is
		// upper-cased with the ENGLISH locale.
		DataSQLExprWrapper upper = DataSQLExprFactory.CreateFunc("UPPER");
		upper.innerFunc().params().addData(DataSQLExprFactory.CreateField("user", "name"));
		op.setLeft(upper);
		op.setRight(DataSQLExprFactory.CreateStringValue(username.toUpperCase(Locale.ENGLISH)));
		query.setFilter(new DataSQLFilterWrapper("", op));
		
		IDataList res = getQuery(query, "user");
		// Exactly one match is needed; no user or several users give null.
		if (res.size() == 1) {
			return (DataTableUser)res.getData(0);
		}
		return null;
	}

	@Override
	public DataTableUserGroup getUserGroupByID(long id) {
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField("user_group", "*"));
		query.field_selection().addData(all);
		// Exactly one group with this id gives the group, otherwise null.
		query.setFilter(DataSQLFilterFactory.compareFieldToValue("user_group", "storage_id", "=", DataLong.create(id)));
		
		IDataList res = getQuery(query, "user_group");
		if (res.size() == 1) {
			return (DataTableUserGroup)res.getData(0);
		}
		
		return null;
	}

	@Override
	public IDataList getUsers() {
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all_field = new DataSQLField("");
		all_field.setField(DataSQLExprFactory.CreateField("user", "*"));
		query.field_selection().addData(all_field);
		
		// Runs through the SingletonIDataBaseHelper entry point rather than this instance's
		// getQuery.
		return SingletonIDataBaseHelper.getQuery(query, "user");
	}

	@Override
	public IDataList getUserGroups() {
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all_field = new DataSQLField("");
		all_field.setField(DataSQLExprFactory.CreateField("user_group", "*"));
		query.field_selection().addData(all_field);
		
		return SingletonIDataBaseHelper.getQuery(query, "user_group");
	}
	
	@Override
	public boolean updateConsecutiveMeasValsWithDelta(String measValSematicID, Time afterTimeStamp, DataMeterPoint meterPoint, double delta) {
	      DataSQLUpdate updateConsecutiveMeasVals = new DataSQLUpdate("");
	      updateConsecutiveMeasVals.setTable("meas_val");
	      
	      DataSQLValue updateNormVal = new DataSQLValue("");
	      updateNormVal.setField("norm_value");
	      DataSQLFormularVal assignment = new DataSQLFormularVal("");
	      // The new norm_value is a formula string with delta appended via Java's
	      // double-to-string, e.g. delta 2.5 ends it with " + 2.5".
	      assignment.setFormular("HY_norm_value + "+delta); 
	      updateNormVal.setVal(assignment);
	      updateConsecutiveMeasVals.values().addData(updateNormVal);
	      
	      DataSQLFilterCompose comp1 = new DataSQLFilterCompose("");
	      comp1.setType("AND");
	      
	      DataSQLFilterInQuery op1 = new DataSQLFilterInQuery("");
	      // Subquery giving the meas lines of the given meter point; only values on those lines
	      // are changed.
	      DataSQLQuery subQuery = new DataSQLQuery("");
	      subQuery.setDistinct(true);
	      DataSQLField measLineStorageID = new DataSQLField("");
	      measLineStorageID.setField(DataSQLExprFactory.CreateField("meas_line", "storage_id"));
	      subQuery.field_selection().addData(measLineStorageID);
	      subQuery.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_line", "meter_point_id", "=", DataLong.create(meterPoint.storage_id())));
	      
	      op1.setSub_query(subQuery);
	      op1.setOperand(DataSQLExprFactory.CreateField("meas_val", "meas_line_id"));
	      
	      comp1.children().addData(new DataSQLFilterWrapper("", op1));

	      comp1.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create(measValSematicID)));
	      // Only values of this semantic strictly after afterTimeStamp are shifted; the value at
	      // that time itself is left as it is.
	      comp1.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">", DataTime.create(afterTimeStamp)));
	      
	      updateConsecutiveMeasVals.setFilter(new DataSQLFilterWrapper("", comp1)); 
	      
	      
	      if(SingletonIDataBaseMngr.executeUpdate(updateConsecutiveMeasVals)){
	    	  return true;
	      }else{
	    	  return false;
	      }
	}
	
	/**
	 * Static, so the five-minute throttle in licenseCheck is shared by every instance; 0 means the
	 * count was never read.
	 */
	static long lastread = 0;
	
	@Override
	public IDataList getFilteredData(DataProxyTree parent_proxy, String meta_table, String meta_field, String filterValue) {
		IDataList result = new DataNodeList("");
		
		
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField field = new DataSQLField("");
		// Selects the raw field values of meta_table whose upper-cased text matches filterValue
		// with LIKE.
		field.setField(DataSQLExprFactory.CreateField(meta_table, meta_field));
		query.field_selection().addData(field);
		
		DataSQLFilterOperator op = new DataSQLFilterOperator("");
		op.setOperator("LIKE");
		DataSQLExprWrapper upper = DataSQLExprFactory.CreateFunc("UPPER");
		upper.innerFunc().params().addData(DataSQLExprFactory.CreateField(meta_table, meta_field));
		op.setLeft(upper);
		op.setRight(DataSQLExprFactory.CreateStringValue(filterValue.toUpperCase(Locale.ENGLISH)));
		query.setFilter(new DataSQLFilterWrapper("", op));
		
		// Not DISTINCT, so equal values in several rows produce several child nodes.
		query.setDistinct(false);

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try {
			while (rs.next()) {
				String value = rs.getString(1);
				// A null value becomes an empty label and the child then filters on the empty
				// string.
				if (value == null) {
					value = "";
				}

				DataProxyTree proxyItem = new DataProxyTree(parent_proxy.key());
				DataWrapper strat_ctx = new DataWrapper("strat_ctx");
				// The filter text is kept as the child's strategy context.
				DataString newCtx = new DataString("");
				newCtx.setValue(filterValue);
				strat_ctx.set(newCtx);
				proxyItem.setStrat_context(strat_ctx);
				proxyItem.setTable(meta_table);
				proxyItem.setField(meta_field);
				try {
					// The child id is the parent id's text with the digit 1 appended, e.g. 12
					// gives 121; a non-numeric text or one past the int range gives 0.
					proxyItem.setItem_id(Integer.parseInt(String.valueOf(parent_proxy.getObjItem_id().value()) + 1));
				} catch(NumberFormatException e) {
					proxyItem.setItem_id(0);
				}
				proxyItem.setIs_group(false);
				proxyItem.setCalcLabel(value);
				proxyItem.setIcon("tree." + meta_table);
				proxyItem.setTooltip("tree." + meta_table);
				proxyItem.setProxy_tree_size(0);
				proxyItem.setProxy_querymngr_id(parent_proxy.getProxy_querymngr_id());

				// Each child gets a clone of the parent's selection plus an equality filter on its
				// own value, so changing it leaves the parent untouched.
				DataMeasTagSelection selection = parent_proxy.selection().clone();
				DataSQLFilterOperator filterOperator = new DataSQLFilterOperator("");
				filterOperator.setOperator("=");
				filterOperator.setLeft(DataSQLExprFactory.CreateField(meta_table, meta_field));
				filterOperator.setRight(DataSQLExprFactory.CreateStringValue(value));
				
				selection.addFilter(meta_table, new DataSQLFilterWrapper("", filterOperator));
				proxyItem.setSelection(selection);
				
				result.addData(proxyItem);
			}
			return result;
		} catch (SQLException e) {
	        logger.error(e.getMessage());
	        e.printStackTrace();
	        return result;
	    } finally {
	        // The finally block releases the statement on the normal return and after an
	        // SQLException alike.
	        SingletonIDataBaseMngr.releaseStatement(stmt);
	    }
	}
	/**
	 * Time(0) means no fixed time is set; getMyTime then returns the current time, otherwise the
	 * stored Time object itself.
	 */
	Time m_getTime = new Time(0);
	public Time getMyTime() {
		Time gt = m_getTime;
		if (m_getTime.getTime() == 0) {
			gt = new Time(System.currentTimeMillis());
		}
		return gt;
	}
	long m_LastTime;
	long m_Counter;
	/**
	 * -1 means the meter count has never been read in this instance.
	 */
	long meterCount = -1;

	public void licenseCheck(boolean reRead) {
        try {
            // A new count is read only when asked for or never read, and then only if more than
            // 300000 ms (5 * 60 * 1000) passed since the last read; the first call sees lastread 0
            // and always reads.
            if (reRead == true || meterCount == -1 ) {
                if (System.currentTimeMillis() - lastread > 5 * 60 * 1000) { // every five minutes
                    // Counts distinct meter storage ids under an empty selection and passes the
                    // number to the license manager as an int.
                    meterCount = getMetainfoCount(new DataMeasTagSelection("", new DataSQLFilterWrapper(""), ""), "meter", "storage_id", true);
                    lastread = System.currentTimeMillis();
                    SingletonILicenseMngr.setMeterCount((int)meterCount);
                }
            }
        }
        catch (Throwable t)
        {
            // Any failure is only logged, so a license refresh can never fail a store call.
            logger.error("Exception setting MeterCount for license.");
        }
	}

    // rows of the requested fields for the selection, joined over the given metainfo tables
    @Override
    public IDataList getMetatablequery(DataMeasTagSelection selection, Set tables, IDataList fields, IDataList ordering,
            IDataList groupby, String main_table, long offset, long limit, boolean distinct) {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLFilterCompose filter = new DataSQLFilterCompose("");
        filter.setType("AND");
        // "none" as main_table selects rows for the meas tags of the selection, joining each
        // requested table to meas_tag through its relation table on meter_point_id.
        if (main_table.equals("none")) {
            DataSQLFilterInQuery inFilter = new DataSQLFilterInQuery("");
            inFilter.setSub_query(selection.createMeasTagQuery());
            inFilter.setOperand(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
            filter.children().addData(new DataSQLFilterWrapper("", inFilter));
            Iterator iTables = tables.iterator();
            while (iTables.hasNext()) {
                String table = (String)iTables.next();
                filter.children().addData(DataSQLFilterFactory.compareFields(table, "storage_id", "=", "metainfo_" + table, "meta_id"));
                filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_" + table, "meter_point_id", "=", "meas_tag", "meter_point_id"));
            }
        }
        else {
            // Otherwise an explicit join tree is built: metainfo_<main_table> RIGHT OUTER JOIN
            // main_table, and each other table wraps the previous block through its relation table
            // and then its own table.
            filter.children().addData(selection.createMetaFilter(main_table));
            DataSQLTableRefWrapper joined = DataSQLFilterFactory.joinTables(DataSQLFilterFactory.createTableRef("metainfo_" + main_table), "RIGHT OUTER JOIN",
                                                DataSQLFilterFactory.createTableRef(main_table),
                                                DataSQLFilterFactory.compareFields(main_table, "storage_id", "=", "metainfo_" + main_table, "meta_id"));
            Iterator iTables = tables.iterator();
            while (iTables.hasNext()) {
                String table = (String)iTables.next();
                if (table.equals(main_table) == false) {
                    DataSQLTableRefWrapper localBlock = DataSQLFilterFactory.joinTables(DataSQLFilterFactory.createTableRef("metainfo_" + table), "RIGHT OUTER JOIN", joined,
                                                DataSQLFilterFactory.compareFields("metainfo_" + table, "meter_point_id", "=", "metainfo_" + main_table, "meter_point_id"));
                    joined = DataSQLFilterFactory.joinTables(DataSQLFilterFactory.createTableRef(table), "RIGHT OUTER JOIN", localBlock,
                                                DataSQLFilterFactory.compareFields(table, "storage_id", "=", "metainfo_" + table, "meta_id"));
                }
            }
            // Automatic table listing is switched off so the FROM part consists only of the join
            // tree.
            query.setAutomatic_tables(false);
            query.tables().addData(joined);
        }
        query.setDistinct(distinct);
        query.setField_selection(fields);
        query.setOrder_selection(ordering);
        query.setGroup_selection(groupby);
        query.setFilter(new DataSQLFilterWrapper("", filter));
        DataNodeList result = new DataNodeList("");
        Object[] field_arr = fields.toArray();
        // The offset is always applied; a limit of -1 means no limit is set.
        query.setOffset(offset);
        if (limit != -1) {
            query.setLimit(limit);
        }
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        try {
            if (rs.next()) {
                do {
                    DataNodeSetKey line = new DataNodeSetKey("line");
                    for (int f = 0; f < field_arr.length; f++) {
                        DataSQLField field = (DataSQLField)field_arr[f];
                        IData d = null;
                        boolean worked = false;
                        // Plain field expressions on non-relation tables are converted with the
                        // table description into typed data; anything else falls back to the
                        // string value.
                        if (field.field().inner() instanceof DataSQLExprField) {
                            DataSQLExprField ex = (DataSQLExprField)field.field().inner();
                            ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(ex.table());
                            if (ex.table().startsWith("metainfo_") == false) {
                                try {
                                    d = Info.getValue(rs.getObject(field.alias()), ex.field(), desc);
                                    if (d instanceof DataStringDiscrete) {
                                        DataStringDiscrete dsd = (DataStringDiscrete)d;
                                        String key = "";
                                        // A discrete string gets its translated label from the
                                        // discrete manager as calcLabel.
                                        if (dsd.check()) {
                                            key = (String)dsd.getDiscreteKeys().get(dsd.value());
                                        }
                                        else {
                                            key = SingletonIDiscreteMngr.getDiscreteDefault(dsd);
                                        }
                                        String trans = SingletonIDiscreteMngr.getDiscreteTranslated(dsd);
                                        dsd.setCalcLabel(trans);
                                    }
                                    d.setKey(field.alias());
                                    worked = true;
                                } catch (Exception e) {
                                    // A conversion failure leaves worked false, so the string
                                    // fallback below is tried next.
                                    d = new DataVoid(field.alias());
                                    worked = false;
                                }
                            }
                        }
                        // fall back to the plain string value
                        if (worked == false) {
                            String val = null;
                            try {
                                val = rs.getString(field.alias());
                                d = new DataString(field.alias());
                                ((DataString)d).setValue(val);
                            } catch (Throwable t) {
                                // If even the string cannot be read, a DataVoid keyed by the alias
                                // keeps the column count of each line fixed.
                                d = new DataVoid(field.alias());
                            }
                        }
                        line.addData(d);
                    }
                    result.addData(line);
                } while (rs.next());
            }
        } catch (SQLException se) {
            logger.error(se);
        }
        SingletonIDataBaseMngr.releaseStatement(stmt);
        return result;
    }

    @Override
    public IDataList getMetafieldList(DataMeasTagSelection selection, String meta_table, String meta_field,
            Set add_field, boolean distinct, boolean order) {
        // Refreshes the license meter count first, only if it was never read.
        licenseCheck(false);
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField(meta_table, meta_field));
        field.setAlias(meta_field);
        query.field_selection().addData(field);
        if (add_field != null) {
            Iterator iAdds = add_field.iterator();
            while (iAdds.hasNext()) {
                String addOn = (String)iAdds.next();
                DataSQLField addField = new DataSQLField("");
                addField.setField(DataSQLExprFactory.CreateField(meta_table, addOn));
                addField.setAlias(addOn);
                query.field_selection().addData(addField);
            }
        }
        ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(meta_table);
        if (order) {
            query.order_selection().addData(field);
        }
        // With distinct false, storage_id is selected too, so the always-DISTINCT query still
        // keeps one row per meta info instead of one per value.
        if (distinct == false) {
            DataSQLField sid_field = new DataSQLField("");
            sid_field.setField(DataSQLExprFactory.CreateField(meta_table, "storage_id"));
            sid_field.setAlias("storage_id");
            query.field_selection().addData(sid_field);
        }
        query.setDistinct(true);
        query.setFilter(selection.createMetaFilter(meta_table));
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        DataNodeList res = new DataNodeList("");
        try {
            if (rs.next()) {
                do {
                    DataNodeSetKey entry = new DataNodeSetKey("");
                    // Each entry holds the extra fields first, then meta_field, then storage_id
                    // when distinct is false.
                    if (add_field != null) {
                        Iterator iAdds = add_field.iterator();
                        while (iAdds.hasNext()) {
                            String addOn = (String)iAdds.next();
                            IData d = null;
                            try {
                                Object dv = rs.getObject(addOn);
                                d = Info.getValue(dv, addOn, desc);
                                if (d == null) {
                                    d = new DataVoid(addOn);
                                }
                            } catch (Throwable t) {
                                d = new DataVoid(addOn);
                            }
                            entry.addData(d);
                        }
                    }
                    IData d = null;
                    try {
                        Object dv = rs.getObject(meta_field);
                        d = Info.getValue(dv, meta_field, desc);
                        // A database null in meta_field becomes a DataVoid, whatever getValue
                        // returned.
                        if (dv == null) {
                            d = new DataVoid(meta_field);
                        }
                    } catch (Throwable t) {
                        d = new DataVoid(meta_field);
                    }
                    entry.addData(d);
                    if (distinct == false) {
                        DataLong sid = new DataLong("storage_id");
                        // Read outside the inner try, so an SQLException here reaches the outer
                        // catch and the method returns null.
                        sid.setValue(rs.getLong("storage_id"));
                        entry.addData(sid);
                    }
                    res.addData(entry);
                } while (rs.next());
            }
            SingletonIDataBaseMngr.releaseStatement(stmt);
            return res;
        } catch (SQLException e) {
            logger.error(e.getMessage());
            SingletonIDataBaseMngr.releaseStatement(stmt);
            return null;
        }
    }

    // field values of the meta infos ordered by their averaged position in order_table
    @Override
    public IDataList getPositionedMetafieldList(DataMeasTagSelection selection, String meta_table, String order_table,
            IDataList meta_fields) {
        DataSQLQuery query = new DataSQLQuery("");
        Object[] fields = meta_fields.toArray();
        // Ordered by the average pos of each meta info in order_table's relation rows, grouped by
        // the requested fields and the storage id.
        DataSQLField posField = new DataSQLField("pos");
        DataSQLExprFunction avg = new DataSQLExprFunction("");
        avg.setFunc("AVG");
        avg.params().addData(DataSQLExprFactory.CreateField("metainfo_" + order_table, "pos"));
        posField.setField(new DataSQLExprWrapper("", avg));
        posField.setAlias("pos");
        query.field_selection().addData(posField);
        query.order_selection().addData(posField);
        for (int i = 0; i < fields.length; i++) {
            DataString fieldName = (DataString)fields[i];
            DataSQLField field = new DataSQLField("");
            field.setField(DataSQLExprFactory.CreateField(meta_table, fieldName.getValue()));
            field.setAlias(fieldName.getValue());
            query.field_selection().addData(field);
            query.group_selection().addData(field);
        }
        DataSQLField sid_field = new DataSQLField("");
        sid_field.setField(DataSQLExprFactory.CreateField(meta_table, "storage_id"));
        // The storage id is selected under the alias mstorage_id and stored as "storage_id" in
        // each entry.
        sid_field.setAlias("mstorage_id");
        query.field_selection().addData(sid_field);
        query.group_selection().addData(sid_field);
        query.setDistinct(true);
        
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.children().addData(selection.createMetaFilter(meta_table));
        comp.setType("AND");
        DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
        DataSQLFilterOperator op2 = new DataSQLFilterOperator("");
        op1.setOperator("=");
        op2.setOperator("=");
        op1.setLeft(DataSQLExprFactory.CreateField("metainfo_" + meta_table, "meta_id"));
        op1.setRight(DataSQLExprFactory.CreateField(meta_table, "storage_id"));
        op2.setLeft(DataSQLExprFactory.CreateField("metainfo_" + order_table, "meter_point_id"));
        op2.setRight(DataSQLExprFactory.CreateField("metainfo_" + meta_table, "meter_point_id"));
        comp.children().addData(new DataSQLFilterWrapper("", op1));
        comp.children().addData(new DataSQLFilterWrapper("", op2));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        DataNodeList res = new DataNodeList("");
        ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(meta_table);
        try {
            if (rs.next()) {
                do {
                    DataNodeSetKey entry = new DataNodeSetKey("");
                    for (int i = 0; i < fields.length; i++) {
                        DataString fieldName = (DataString)fields[i];
                        IData d = null;
                        try {
                            Object dv = rs.getObject(fieldName.getValue());
                            d = Info.getValue(dv, fieldName.getValue(), desc);
                            if (dv == null) {
                                d = new DataVoid(fieldName.getValue());
                            }
                        } catch (Throwable t) {
                            d = new DataVoid(fieldName.getValue());
                        }
                        entry.addData(d);
                    }
                    DataLong pos = new DataLong("pos");
                    // Each entry holds the requested fields, then pos, then storage_id, all read
                    // by alias.
                    pos.setValue(rs.getLong("pos"));
                    entry.addData(pos);
                    DataLong sid = new DataLong("storage_id");
                    sid.setValue(rs.getLong("mstorage_id"));
                    entry.addData(sid);
                    res.addData(entry);
                } while (rs.next());
            }
            SingletonIDataBaseMngr.releaseStatement(stmt);
            return res;
        } catch (SQLException e) {
            SingletonIDataBaseMngr.releaseStatement(stmt);
            logger.error(e.getMessage());
            return null;
        }
    }

    @Override
    public IData getDataDBValue(Object dbValue, String field, ITableDescription desc) throws Exception {
        // Exposes the helper's conversion of a raw database value to typed data; conversion errors
        // propagate to the caller.
        return getInfo().getValue(dbValue, field, desc);
    }

    @Override
    public HashSet<String> getStringValuesForDBField(String table, String field)
    {
        
        DataSQLQuery query = new DataSQLQuery("");
        query.setDistinct(true);
        DataSQLField sel_field = new DataSQLField("");
        sel_field.setField(DataSQLExprFactory.CreateField(table, field));
        query.field_selection().addData(sel_field);
        
        HashSet<String> list = new HashSet<String>();
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        
        IDBResult result = SingletonIDataBaseMngr.executeQuery(query, stmt);
        
        try {
            while (result.next()) {
                String toAdd = result.getString(1);
                // Nulls and empty strings are skipped; on an SQLException the method returns null.
                if (toAdd != null && ! toAdd.isEmpty()) {
                    list.add(result.getString(1));
                }
            }
        }
        catch (SQLException ex) {
            logger.error("SQLError: " + ex.getMessage());
            logger.error("SQLState: " + ex.getSQLState());
            logger.error("VendorError: " + ex.getErrorCode());
            return null;
        }
        
        SingletonIDataBaseMngr.releaseStatement(stmt);
        
        return list;
    }

    @Override
    public HashSet<String> getAvailableSemantics()
    {
        // Only real meas tags are read here, unlike getAllPossibleSemantics, which also includes
        // virtual tags and configured semantics.
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meas_tag", "semantic_id"));
        query.field_selection().addData(field);
        query.setDistinct(true);
        
        HashSet<String> list = new HashSet<String>();
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        
        IDBResult result = SingletonIDataBaseMngr.executeQuery(query, stmt);
        
        try {
            while (result.next()) {
                String toAdd = result.getString(1);
                if (toAdd != null && ! toAdd.isEmpty()) {
                    list.add(toAdd);
                }
            }
        }
        catch (SQLException ex) {
            logger.error("SQLError: " + ex.getMessage());
            logger.error("SQLState: " + ex.getSQLState());
            logger.error("VendorError: " + ex.getErrorCode());
            return null;
        }
        
        SingletonIDataBaseMngr.releaseStatement(stmt);
        
        return list;
    }

    @Override
    public boolean equalMetaInfo(IUser user, IDataMetaInfo obj1, IDataMetaInfo obj2)
    {
        ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(obj1.key());
        ITableDescription desc2 = SingletonIDataBaseMngr.getTableDescription(obj2.key());
        // Objects of different tables are never equal.
        if (desc.tableName().equals(desc2.tableName()) == false) {
            return false;
        }
        
        Object[] items = desc.item().toArray();
        for (int i = 0; i < items.length; i++) {
            DataTableItemDescription item = (DataTableItemDescription)items[i];
            // Only fields marked unique are compared, as strings; e.g. two meters with the same
            // meter_number but different names count as equal when only meter_number is unique.
            if (item.uniq()) {
                String val1 = obj1.getData(item.key()).value();
                String val2 = obj2.getData(item.key()).value();
                if (val1.equals(val2) == false) {
                    return false;
                }
            }
        }
        return true;
    }
    
    public boolean deleteObjectIntern(IData data)
	{
		// One transaction is opened here; each branch commits or rolls back before returning, and
		// nested deleteObject calls open their own.
		SingletonIDataBaseMngr.startTransaction();
		try {
			if (data instanceof DataMeasVal) {
				DataMeasVal toDel = (DataMeasVal)data;
				DataSQLDelete delete = new DataSQLDelete("");
				delete.setTable("meas_val");

				DataSQLFilterOperator op = new DataSQLFilterOperator("");
				op.setOperator("=");
				op.setLeft(DataSQLExprFactory.CreateField("meas_val", "storage_id"));
				op.setRight(DataSQLExprFactory.CreateLongValue(toDel.storage_id()));
				delete.setFilter(new DataSQLFilterWrapper("", op));

				// Deletes the single meas value row by its storage id.
				boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return false;
				}
				// Committed before the line check, so the value stays deleted whatever happens to
				// its line.
				SingletonIDataBaseMngr.commitTransaction();

				// check if we can delete the line too
				//TODO: handle transactions/roll back properly (different scope) 
				
				DataSQLQuery countQuery = new DataSQLQuery("");
				DataSQLField countAll = new DataSQLField("");
				DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");
				func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "storage_id"));
				countAll.setField(func);
				countQuery.field_selection().addData(countAll);
				// Counts the values still on the same meas line.
				countQuery.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_line_id", "=", toDel.getObjMeas_line_id()));
				
				DBStatement stmt = SingletonIDataBaseMngr.createStatement();
				IDBResult rs = SingletonIDataBaseMngr.executeQuery(countQuery, stmt);
				long cnt = 0;
				try {
					if (rs.next()) {
						cnt = rs.getLong(1);
					}
				}
				catch (Exception e)
				{
				}
				SingletonIDataBaseMngr.releaseStatement(stmt);
				
				// When no value remains, or the count could not be read and stayed 0, the meas
				// line itself is deleted via deleteObject.
				if (cnt <= 0) {
					DataMeasLine meas_line = new DataMeasLine("meas_line");
					meas_line.setStorage_id(toDel.meas_line_id());
					res = deleteObject(meas_line);
				}
				
				return res;
			}
			else if (data instanceof DataMeasLine) {
				DataMeasLine toDel = (DataMeasLine)data;
				DataSQLDelete delete = new DataSQLDelete("");
				delete.setTable("meas_line");

				DataSQLFilterOperator op = new DataSQLFilterOperator("");
				op.setOperator("=");
				op.setLeft(DataSQLExprFactory.CreateField("meas_line", "storage_id"));
				op.setRight(DataSQLExprFactory.CreateLongValue(toDel.storage_id()));
				delete.setFilter(new DataSQLFilterWrapper("", op));

				boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return false;
				}
				SingletonIDataBaseMngr.commitTransaction();
				return res;
			}
			else if (data instanceof DataMeterPoint) {
				// The meter point cascade runs in one transaction and deletes dependent rows
				// first: values, comments and flags, lines, tags, relation rows, then the point.
				DataMeterPoint toDel = (DataMeterPoint)data;
				
				/*Subquery for selecting all meas tags of the meter point
				 SELECT storage_id FROM meas_tag WHERE meter_point_id = <meter point storage id>
				 */
				{
                                    DataSQLQuery innerDeleteMeasVals = new DataSQLQuery("");
                                    DataSQLField mtSidField = new DataSQLField("");
                                    mtSidField.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
                                    innerDeleteMeasVals.field_selection().addData(mtSidField);
                                    innerDeleteMeasVals.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_tag", "meter_point_id", "=", toDel.getObjStorage_id()));
                                    
                                    //delete all measvals connected to the meas tags found above
                                    DataSQLDelete deleteMeasvals = new DataSQLDelete("");
                                    deleteMeasvals.setTable("meas_val");

                                    // Values of every tag on the meter point, selected by subquery
                                    // before the tags themselves are removed.
                                    deleteMeasvals.setFilter(DataSQLFilterFactory.compareFieldToSubquery("meas_val", "meas_tag_id", innerDeleteMeasVals));

                                    if (SingletonIDataBaseMngr.executeUpdate(deleteMeasvals) == false) {
                                            SingletonIDataBaseMngr.rollbackTransaction(); return false;
                                    }
				}
				
				/*
				 Subquery for selecting the meas lines of the meter point
				 SELECT storage_id FROM meas_line WHERE meter_point_id = <targeted meterpoint id>
				 */
				
				{
                                        DataSQLQuery innerSelMeasSidQuery = new DataSQLQuery("");
                                        DataSQLField measLineSidField = new DataSQLField("");
                                        measLineSidField.setField(DataSQLExprFactory.CreateField("meas_line", "storage_id"));
                                        innerSelMeasSidQuery.field_selection().addData(measLineSidField);
                                        innerSelMeasSidQuery.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_line", "meter_point_id", "=", toDel.getObjStorage_id()));

                                        /*
                                         Subquery for selecting the flags attached to these meas lines; comments attached
                                         either to the meas lines or to these flags are deleted
                                         SELECT storage_id FROM flag WHERE target_id IN
                                                (SELECT storage_id FROM meas_line WHERE meter_point_id = <targeted meterpoint id>)
                                         */
                                        DataSQLQuery innerSelCmtSidQuery = new DataSQLQuery("");
                                        DataSQLField cmtSidField = new DataSQLField("");
                                        cmtSidField.setField(DataSQLExprFactory.CreateField("flag", "storage_id"));
                                        innerSelCmtSidQuery.field_selection().addData(cmtSidField);
                                        innerSelCmtSidQuery.setFilter(DataSQLFilterFactory.compareFieldToSubquery("flag", "target_id", innerSelMeasSidQuery));

                                        //query for deleting comments
                                        DataSQLDelete deleteComments = new DataSQLDelete("");
                                        deleteComments.setTable("comment");

                                        // Comments attached to the point's meas lines or to flags
                                        // on those lines; this must run while the flags and lines
                                        // still exist, as the subqueries select from them.
                                        deleteComments.setFilter(DataSQLFilterFactory.composeConditions("OR", DataSQLFilterFactory.compareFieldToSubquery("comment", "target_id", innerSelMeasSidQuery), DataSQLFilterFactory.compareFieldToSubquery("comment", "target_id", innerSelCmtSidQuery)));
                                        if (SingletonIDataBaseMngr.executeUpdate(deleteComments) == false) {
                                                SingletonIDataBaseMngr.rollbackTransaction(); return false;
                                        }
                                        
                                        // query for deleting flags
                                        DataSQLDelete deleteFlags = new DataSQLDelete("");
                                        deleteFlags.setTable("flag");

                                        // Flags on the meas lines, deleted after the comments that
                                        // refer to them.
                                        deleteFlags.setFilter(DataSQLFilterFactory.compareFieldToSubquery("flag", "target_id", innerSelMeasSidQuery));
                                        if (SingletonIDataBaseMngr.executeUpdate(deleteFlags) == false) {
                                                SingletonIDataBaseMngr.rollbackTransaction(); return false;
                                        }
                                }
				
				//delete remaining measlines
				DataSQLDelete deleteMeasLines = new DataSQLDelete("");
				deleteMeasLines.setTable("meas_line");
				deleteMeasLines.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_line", "meter_point_id", "=", toDel.getObjStorage_id()));

				if (SingletonIDataBaseMngr.executeUpdate(deleteMeasLines) == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return false;
				}
				
				//delete remaining measvaltags
				DataSQLDelete deleteMeasTags = new DataSQLDelete("");
				deleteMeasTags.setTable("meas_tag");
				deleteMeasTags.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_tag", "meter_point_id", "=", toDel.getObjStorage_id()));

				if (SingletonIDataBaseMngr.executeUpdate(deleteMeasTags) == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return false;
				}
				
				//delete all meterpoint-related relation objects of meta infos
                                HashMap<String, ITableDescription> desc = SingletonIMeasureBase.getTableDescriptions();
                                boolean allOk = true;
                                // Every metainfo table's relation rows for this meter point are
                                // deleted; allOk in the loop condition stops at the first failure.
                                for (Iterator<Map.Entry<String, ITableDescription> > iterator = desc.entrySet().iterator(); iterator.hasNext() && allOk;) {
                                    Map.Entry<String, ITableDescription> entry = iterator.next();
                                    if (entry.getValue().table_type().equals("metainfo")) {
                                        DataSQLDelete deleteMetaInfoRelation = new DataSQLDelete("");
                                        deleteMetaInfoRelation.setTable("metainfo_" + entry.getKey());
                                        deleteMetaInfoRelation.setFilter(DataSQLFilterFactory.compareFieldToValue("metainfo_"+entry.getKey(), "meter_point_id", "=", toDel.getObjStorage_id()));
                                        if (SingletonIDataBaseMngr.executeUpdate(deleteMetaInfoRelation) == false) {
                                            allOk = false; //finish
                                        }
                                    }
                                }
				if (allOk == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return false;
				}
				
				//finally delete the meter point itself
				DataSQLDelete deleteMeterPoint = new DataSQLDelete("");
				deleteMeterPoint.setTable("meter_point");
				deleteMeterPoint.setFilter(DataSQLFilterFactory.compareFieldToValue("meter_point", "storage_id", "=", toDel.getObjStorage_id()));

				if (SingletonIDataBaseMngr.executeUpdate(deleteMeterPoint) == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return false;
				}
				
				SingletonIDataBaseMngr.commitTransaction();
				return true;
			}
			else if (data instanceof DataMeasTag) {
				DataMeasTag toDel = (DataMeasTag)data;
				
				// The tag's values are fetched first; null means the tag id is not a valid stored
				// id.
				IDataList mvs = getMeasVal(SingletonIUserMngr.currentUser(), toDel);
				if (mvs == null) {
					logger.error("Invalid MeasTag");
					SingletonIDataBaseMngr.rollbackTransaction();
					return false;
				}
				
				// Each value is deleted via deleteObject, which can also remove emptied meas
				// lines, before the tag row itself.
				if (mvs.size() != 0 && deleteObject(mvs) == false) {
					logger.error("Could not remove MeasVals from MeasTag");
					SingletonIDataBaseMngr.rollbackTransaction();
					return false;
				}
				
				DataSQLDelete delete = new DataSQLDelete("");
				delete.setTable("meas_tag");
				delete.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_tag", "storage_id", "=", DataLong.create(toDel.storage_id())));

				boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return res;
				}
				SingletonIDataBaseMngr.commitTransaction();
				return res;
			}
		  	else if (data instanceof DataVirtualMeasTag) {
		  		DataVirtualMeasTag toDel = (DataVirtualMeasTag)data;
		  		
		  		// Connections of the virtual tag are deleted before the tag row.
		  		IDataList vconns = getVirtualConnections(SingletonIUserMngr.currentUser(), toDel);
		  		if (vconns == null) {
		  			logger.error("Invalid VirtualMeasTag");
		  			SingletonIDataBaseMngr.rollbackTransaction();
					return false;
		  		}
		  		
		  		if (vconns.size() != 0 && deleteObject(vconns) == false) {
		  			logger.error("Could not remove VirtualConnections from VirtualMeasTag");
					SingletonIDataBaseMngr.rollbackTransaction();
					return false;
		  		}
		  		
		  		DataSQLDelete delete = new DataSQLDelete("");
				delete.setTable("v_meas_tag");
				delete.setFilter(DataSQLFilterFactory.compareFieldToValue("v_meas_tag", "storage_id", "=", DataLong.create(toDel.storage_id())));
				
				boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return res;
				}
				SingletonIDataBaseMngr.commitTransaction();
				return res;
		  	}
		  	else if (data instanceof DataVirtualConnectionTable) {
				DataVirtualConnectionTable toDel = (DataVirtualConnectionTable)data;
				
				DataSQLDelete delete = new DataSQLDelete("");
				delete.setTable("v_conn");
				delete.setFilter(DataSQLFilterFactory.compareFieldToValue("v_conn", "storage_id", "=", DataLong.create(toDel.storage_id())));
				
				boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return res;
				}
				SingletonIDataBaseMngr.commitTransaction();
				return res;
			}
			else if (data instanceof DataCommentList){
				DataCommentList toDel = (DataCommentList)data;
				boolean res = true;
					
				// Every comment is attempted even after a failure; any failure rolls back this
				// branch's transaction.
				Object[] cmtArr = toDel.table_comments().toArray();
				for (int i = 0; i < cmtArr.length; i++) {
					if (deleteObject((IData)cmtArr[i]) == false)
						res = false;
				}
					
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return res;
				}
				
				SingletonIDataBaseMngr.commitTransaction();
				return res;
			}
			else if (data instanceof DataCommentTable) {
				DataCommentTable toDel = (DataCommentTable)data;
			
				DataSQLDelete delete = new DataSQLDelete("");
				delete.setTable("comment");
				delete.setFilter(DataSQLFilterFactory.compareFieldToValue("comment", "storage_id", "=", DataLong.create(toDel.storage_id())));
			
				boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return res;
				}
				SingletonIDataBaseMngr.commitTransaction();
				return res;
			}
			else if (data instanceof DataFlagList) {
				DataFlagList toDel = (DataFlagList)data;
                                boolean res = true;
                                
                                Object[] cmtArr = toDel.table_flags().toArray();
                                for (int i = 0; i < cmtArr.length; i++) {
                                    if (deleteObject((IData)cmtArr[i]) == false)
                                        res = false;
                                }
				
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return res;
				}
				
				SingletonIDataBaseMngr.commitTransaction();
				return res;
			}
			else if (data instanceof DataFlagTable) {
				DataFlagTable toDel = (DataFlagTable)data;
			
				DataSQLDelete delete = new DataSQLDelete("");
				delete.setTable("flag");
				delete.setFilter(DataSQLFilterFactory.compareFieldToValue("flag", "storage_id", "=", DataLong.create(toDel.storage_id())));
			
				boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return res;
				}
				SingletonIDataBaseMngr.commitTransaction();
				return res;
			}
			else if (data instanceof DataTableUserGroup) {
				DataTableUserGroup userGroup = (DataTableUserGroup)data;
				
				// A group still set as any user's group is not deleted.
				Object[] userArr = SingletonIUserMngr.getUsers().toArray();
				boolean userHasGroup = false;
				for(int i=0; i<userArr.length; i++){
					DataTableUser user = (DataTableUser)userArr[i];
					if(user.group() == userGroup.storage_id()){
						userHasGroup = true;
						break;
					}
				}
				
				if(userHasGroup == false){
					DataSQLDelete delete = new DataSQLDelete("");
					delete.setTable("user_group");
					delete.setFilter(DataSQLFilterFactory.compareFieldToValue("user_group", "storage_id", "=", DataLong.create(userGroup.storage_id())));
			
					boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
					if (res == false) {
						SingletonIDataBaseMngr.rollbackTransaction(); return res;
					}
					SingletonIDataBaseMngr.commitTransaction();
					return res;
				}
				else{
					Vector vec = new Vector();
					vec.add(userGroup.name());
					
                    // The error texts are loaded with the group name as parameter and shown in a
                    // dialog; control then falls through to the final rollback and returns false.
                    String title = SingletonIDataLanguage.getDynamic("user_group", "error_cannot_delete_already_in_use", "label", vec);
                    String text = SingletonIDataLanguage.getDynamic("user_group", "error_cannot_delete_already_in_use", "tooltip", vec);
                    
                    SingletonIDialogManager.showError(title, text);
				}
			}
			else if (data instanceof DataTableUser) {
				DataTableUser user = (DataTableUser)data;
			
				DataSQLDelete delete = new DataSQLDelete("");
				delete.setTable("user");
				delete.setFilter(DataSQLFilterFactory.compareFieldToValue("user", "storage_id", "=", DataLong.create(user.storage_id())));
			
				boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
				if (res == false) {
					SingletonIDataBaseMngr.rollbackTransaction(); return res;
				}
				SingletonIDataBaseMngr.commitTransaction();
				return res;
			}
		  	else if (data instanceof IDataMetaInfo) {
	            IDataMetaInfo mi = (IDataMetaInfo)data;
	            // The table name comes from the description selected by the storage id, not from
	            // the object's key.
	            String tn = getSysInfo().getTableDescription(mi.storage_id()).tableName();
	            DataSQLDelete delete = new DataSQLDelete("");
	            delete.setTable(tn);
	            delete.setFilter(DataSQLFilterFactory.compareFieldToValue(tn, "storage_id", "=", DataLong.create(mi.storage_id())));
				
	            boolean res = SingletonIDataBaseMngr.executeUpdate(delete);
	            if (res == false) {
	                SingletonIDataBaseMngr.rollbackTransaction(); return res;
	            }
				
	            // After the metainfo row, its relation rows are deleted by meta_id.
	            DataSQLDelete metaDelete = new DataSQLDelete("");
	            metaDelete.setTable("metainfo_" + tn);
	            metaDelete.setFilter(DataSQLFilterFactory.compareFieldToValue("metainfo_" + tn, "meta_id", "=", DataLong.create(mi.storage_id())));
	            res  =SingletonIDataBaseMngr.executeUpdate(metaDelete);
	            if (res == false) {
	                SingletonIDataBaseMngr.rollbackTransaction(); return res;
	            }
	            SingletonIDataBaseMngr.commitTransaction();
	            return res;				
	        }
	        else if (data instanceof IDataList)
	        {
	            Object[] ar = ((IDataList)data).toArray();
	            // Stops at the first element that fails to delete; elements deleted before it stay
	            // deleted.
	            for (int i = 0; i < ar.length; i++)
	                if (deleteObject((IData)ar[i]) == false) {
	                    SingletonIDataBaseMngr.rollbackTransaction(); return false;
	                }

	            SingletonIDataBaseMngr.commitTransaction();
	            return true;
			}
		}
		catch (Throwable e)
		{
			logger.error("Exception at deleteObject");
			SingletonIDataBaseMngr.rollbackTransaction();
			return false;
		}
		
		// Reached for any type no branch handles, and after a refused user group delete.
		SingletonIDataBaseMngr.rollbackTransaction();
		return false;
	}

	/**
	 * Some methods read the Info, Storage and SysInfo fields directly, others use these getters;
	 * both see the same field, so a setter changes the helper for both.
	 */
	public InformationRetrieval getInfo()
	{
		return Info;
	}

	public void setInfo(InformationRetrieval v)
	{
		this.Info = v;
	}
	
	private InformationRetrieval Info = null;

	public QueryConstruction getConstruction()
	{
		return Construction;
	}

	public void setConstruction(QueryConstruction v)
	{
		this.Construction = v;
	}
	
	private QueryConstruction Construction = null;

	public StorageHelper getStorage()
	{
		return Storage;
	}

	public void setStorage(StorageHelper v)
	{
		this.Storage = v;
	}
	
	private StorageHelper Storage = null;

	public SystemInfos getSysInfo()
	{
		return SysInfo;
	}

	public void setSysInfo(SystemInfos v)
	{
		this.SysInfo = v;
	}
	
	private SystemInfos SysInfo = null;

	/**
	 * Each helper gets this instance as back-reference, so all four are usable as soon as the
	 * constructor returns.
	 */
	public DataBaseHelper()
	{
		Info = new InformationRetrieval(this);
		Construction = new QueryConstruction(this);
		Storage = new StorageHelper(this);
		SysInfo = new SystemInfos(this);
	}

	/**
	 * The plugin lifecycle hooks do nothing; all setup happens in the constructor.
	 */
	@Override
	public void init() {
		
	}

	@Override
	public void start() {
		
	}

	@Override
	public void stop() {
		
	}

	@Override
	public void exit() {
		
	}
    
}
