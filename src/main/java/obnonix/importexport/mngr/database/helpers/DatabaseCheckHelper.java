/*
 * Runs consistency checks over the measurement tables and repairs some of the faults they find.
 * Each reader builds a DataSQLQuery from the expression and filter factories, runs it on a
 * statement from SingletonIDataBaseMngr, collects storage ids or rows, and then releases the
 * statement. Most readers return null when reading the result throws SQLException, so a failure
 * can be told apart from an empty result. The id vectors they return fit the modifying methods
 * such as cleanMeasTagWithWrongSemantic and deleteFromTable. readMeterWithoutMeasLoc32,
 * connectMeterWithMetainfo32 and fillOutMeasLineForMeasVals write link rows, meas lines or meas
 * vals themselves. All methods are static and share no state except the logger.
 */
package obnonix.importexport.mngr.database.helpers;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataSQLTableRefWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasVal;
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
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonITagFactory;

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

public class DatabaseCheckHelper {

	/**
	 * Shared by every method; only error messages are logged through it.
	 */
	static Logger logger=LoggerMngr.getLogger(DatabaseCheckHelper.class);
	/**
	 * read meastags with wrong semantic
	 */
	public static Vector<Long> readMeasTagWithWrongSemantic(){
		
		// Valid semantic ids go through a HashSet first, so a semantic listed twice by the tag
		// factory appears once in the list; each DataString uses the semantic as both its name and
		// its value.
		DataNodeList validSemantics=new DataNodeList("validSemantics");
		HashSet<String> validSemas=new HashSet<String>(SingletonITagFactory.getSemantics());
		Iterator<String> iterator=validSemas.iterator();
		while (iterator.hasNext()){
			String string = iterator.next();
			validSemantics.addData(DataString.create(string, string));
		}
		// Selects meas_tag.storage_id, aliased sid, for tags whose semantic_id is not among the
		// valid ones; e.g. with valid semantics "a" and "b", a tag with semantic "c" is returned.
		DataSQLQuery query=new DataSQLQuery("");
			DataSQLField field=new DataSQLField("sid");
			field.setAlias("sid");
			field.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
			query.field_selection().addData(field);
			query.setFilter(DataSQLFilterFactory.composeConditions("NOT", DataSQLFilterFactory.compareFieldToArray("meas_tag", "semantic_id", validSemantics)));
		Vector<Long> sids=new Vector<Long>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);
		// executeQuery sits outside the try, so the catch covers only next() and getLong(); on
		// such a failure the ids read so far are dropped and null is returned.
		try {
			while (result.next()){
				sids.add(result.getLong("sid"));
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
			sids=null;
		}
		// The statement is released on both the success and the failure path.
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return sids;
	}
	
	/**
	 * set the semantic of the given meas tags to no_unit
	 */
	public static boolean cleanMeasTagWithWrongSemantic(Vector<Long> sids){
		
		// An empty vector returns true without touching the database; sids must not be null
		// because size() is called first, so a null from a failed read has to be filtered out
		// before calling.
		if (sids.size()>0){
			DataNodeList sidList;
			sidList = new DataNodeList("");

		
		Iterator<Long> iter=sids.iterator();
		while (iter.hasNext()){
			sidList.addData(DataLong.create(iter.next()));
		}
		
		// Sets semantic_id to "no_unit" on every meas_tag whose storage_id is in sidList; the
		// boolean from executeUpdate is the method's result.
		DataSQLUpdate update = new DataSQLUpdate("");
		update.setTable("meas_tag");
		DataSQLValue value=new DataSQLValue("");
		value.setField("semantic_id");
		value.setVal(DataString.create("no_unit"));
		update.values().addData(value);
		update.setFilter(DataSQLFilterFactory.compareFieldToArray("meas_tag", "storage_id", sidList));
		
		return SingletonIDataBaseMngr.executeUpdate(update);
		}
		
		return true;
		
	}

	
	/**
	 * read all meter without meas tag connection
	 */
	public static Vector<Long> readMeterWithoutMeastags32() {

		// Subquery anti-join: meters whose storage_id never appears as meta_id in metainfo_meter,
		// i.e. meters with no linked meas tag; e.g. meters 1, 2, 3 with links only for 1 and 3
		// yield [2].
		DataSQLQuery innerQuery = new DataSQLQuery("");
		DataSQLField meta_field = new DataSQLField("");
		meta_field.setField(DataSQLExprFactory.CreateField("metainfo_meter","meta_id"));
		innerQuery.field_selection().addData(meta_field);

		DataSQLQuery query=new DataSQLQuery("");
		DataSQLField field=new DataSQLField("sid");
		field.setAlias("sid");
		field.setField(DataSQLExprFactory.CreateField("meter", "storage_id"));
		query.field_selection().addData(field);
		query.setFilter(DataSQLFilterFactory.composeConditions("NOT", DataSQLFilterFactory.compareFieldToSubquery("meter", "storage_id", innerQuery)));
		
		Vector<Long> sids=new Vector<Long>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);
		try {
			while (result.next()){
				sids.add(result.getLong("sid"));
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
			sids=null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return sids;		
	}

	/**
	 * read all meastags without meter connection
	 */
	public static Vector<Long> readMeastagWithoutMeter32() {

		// Same pattern in the other direction: meas tags whose storage_id is referenced by no
		// metainfo_meter.meas_tag_id.
		DataSQLQuery innerQuery = new DataSQLQuery("");
		DataSQLField meta_field = new DataSQLField("");
		meta_field.setField(DataSQLExprFactory.CreateField("metainfo_meter","meas_tag_id"));
		innerQuery.field_selection().addData(meta_field);

		DataSQLQuery query=new DataSQLQuery("");
		DataSQLField field=new DataSQLField("sid");
		field.setAlias("sid");
		field.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
		query.field_selection().addData(field);
		query.setFilter(DataSQLFilterFactory.composeConditions("NOT", DataSQLFilterFactory.compareFieldToSubquery("meas_tag", "storage_id", innerQuery)));

		Vector<Long> sids=new Vector<Long>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);
		try {
			while (result.next()){
				sids.add(result.getLong("sid"));
			}
		} catch (Throwable e) {
			logger.error(e.getMessage());
			sids=null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return sids;		
	}

	/**
	 * read out all meters without meas_loc
	 */
	public static Vector<Long> readMeterWithoutMeasLoc32(boolean resolveError) {

		// First pass: the subquery lists every meas tag already linked to a meas loc, and the
		// outer query picks the distinct (meter meta_id, meas tag) pairs of metainfo_meter whose
		// tag is not among them.
		DataSQLQuery innerQuery = new DataSQLQuery("");
		DataSQLField mt_field = new DataSQLField("");
		mt_field.setField(DataSQLExprFactory.CreateField("metainfo_meas_loc","meas_tag_id"));
		innerQuery.field_selection().addData(mt_field);

		DataSQLQuery query=new DataSQLQuery("");
		query.setDistinct(true);
		DataSQLField field=new DataSQLField("sid");
		field.setAlias("meta_id");
		field.setField(DataSQLExprFactory.CreateField("metainfo_meter", "meta_id"));
		query.field_selection().addData(field);
		DataSQLField mt_outer_field=new DataSQLField("");
		mt_outer_field.setAlias("mt_id");
		mt_outer_field.setField(DataSQLExprFactory.CreateField("metainfo_meter", "meas_tag_id"));
		query.field_selection().addData(mt_outer_field);
		query.setFilter(
				DataSQLFilterFactory.composeConditions("NOT",
						DataSQLFilterFactory.compareFieldToSubquery("metainfo_meter", "meas_tag_id", innerQuery)
						)
				);

		// Groups those unlinked tags per meter: each meter meta_id maps to the set of its tags
		// that lack a meas loc.
		HashMap<Long, Set<Long>> sids=new HashMap<Long, Set<Long>>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);

		try {
			while (result.next()){
				long mt_id =result.getLong("mt_id");
				long meta_id = result.getLong("meta_id");

				Set<Long> inner = sids.get(meta_id);
				if(inner==null){
					inner= new HashSet<Long>();
					sids.put(meta_id, inner);
				}
				inner.add(mt_id);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
			sids=null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		
		// Only a failure of the first query yields null; a failure in a per-meter query below is
		// logged and that meter is left out of the result.
		if(sids==null) return null;
		Vector<Long> returns = new Vector<Long>();
		Iterator<Map.Entry<Long, Set<Long>>> iterator = sids.entrySet().iterator();
		while(iterator.hasNext()){
			// Example: metainfo_meter holds (10,1),(10,2),(20,3) and metainfo_meas_loc holds
			// (5,1); the first pass gives {10:{2}, 20:{3}}; meter 10 finds meas loc 5 with count 1
			// and is not returned, and with resolveError the pair (5,2) is inserted; meter 20
			// finds no row and is returned.
			Map.Entry<Long, Set<Long>> meter = iterator.next();
			// Per meter, inQuery lists all of its meas tags, linked or not, and meterQuery counts
			// metainfo_meas_loc rows per meas loc meta_id for those tags, showing which meas locs
			// the meter already reaches through any tag.
			DataSQLQuery inQuery = new DataSQLQuery("");
			DataSQLField inField = new DataSQLField("");
			inField.setField(DataSQLExprFactory.CreateField("metainfo_meter","meas_tag_id"));
			inQuery.field_selection().addData(inField);
			inQuery.setFilter(DataSQLFilterFactory.compareFieldToValue("metainfo_meter", "meta_id", "=", DataLong.create(meter.getKey())));
			DataSQLQuery meterQuery = new DataSQLQuery("");
			DataSQLField countAll = new DataSQLField("");
			{
				DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");
				func.innerFunc().params().addData(DataSQLExprFactory.CreateField("metainfo_meas_loc", "meta_id"));
				countAll.setField(func);
			}
			countAll.setAlias("count");
			meterQuery.field_selection().addData(countAll);
			DataSQLField innerMetaId = new DataSQLField("");
			innerMetaId.setAlias("meta_id");
			innerMetaId.setField(DataSQLExprFactory.CreateField("metainfo_meas_loc", "meta_id"));
			meterQuery.field_selection().addData(innerMetaId);
			meterQuery.group_selection().addData(innerMetaId);
			meterQuery.setFilter(DataSQLFilterFactory.compareFieldToSubquery("metainfo_meas_loc", "meas_tag_id", inQuery));
			DBStatement innerStmt=SingletonIDataBaseMngr.createStatement();
			IDBResult innerResult=SingletonIDataBaseMngr.executeQuery(meterQuery,innerStmt);
			try {
				// Only the first grouped row is read and the query sets no ordering, so when the
				// meter's tags reach several meas locs, the one used below is whichever row the
				// database returns first; no row at all means no tag of the meter reaches a meas
				// loc.
				if(innerResult.next()){
					long numOfConnected = innerResult.getLong("count");
					if(numOfConnected==0) returns.add(meter.getKey());
					else if(resolveError){
						// Repair: one prepared insert into metainfo_meas_loc with one row per
						// unlinked tag, each binding the meas loc meta_id read from the grouped
						// row and the tag id; the names given to DataPreparedValue equal the names
						// of the DataLong entries in each DataNodeSetKey.
						DataSQLMassModifier resolveMass = new DataSQLMassModifier("");
						DataSQLInsert insert = new DataSQLInsert("");
						insert.setTable("metainfo_meas_loc");
						DataSQLValue meta_id_val = new DataSQLValue("");
						meta_id_val.setField("meta_id");
						meta_id_val.setVal(DataPreparedValue.create("meta_id"));
						DataSQLValue meastag_val = new DataSQLValue("");
						meastag_val.setField("meas_tag_id");
						meastag_val.setVal(DataPreparedValue.create("meas_tag_id"));
						insert.values().addData(meta_id_val);
						insert.values().addData(meastag_val);
						resolveMass.setQuery(insert);
						long meas_loc_id = innerResult.getLong("meta_id");
						Iterator<Long> iter = meter.getValue().iterator();
						while(iter.hasNext()){
							Long mt_id = iter.next();
							DataNodeSetKey innerNSK = new DataNodeSetKey("");
							innerNSK.addData(DataLong.create("meta_id", meas_loc_id));
							innerNSK.addData(DataLong.create("meas_tag_id", mt_id));
							resolveMass.values().addData(innerNSK);
						}
						DataNodeList massList = new DataNodeList("");
						massList.addData(resolveMass);
						SingletonIDataBaseMngr.executePreparedMassModifier(massList);
					}
				}else returns.add(meter.getKey());
			} catch (SQLException e) {
				logger.error(e.getMessage());
			}
			// Each per-meter statement is released before the next meter is handled, whether or
			// not its result could be read.
			SingletonIDataBaseMngr.releaseStatement(innerStmt);
		}
		return returns;
	}

	/**
	 * read out measloc which is not connected to a meter
	 */
	public static Vector<Long> readMeasLocWithoutMeter32() {

		// Meas locs whose storage_id never appears as meta_id in metainfo_meas_loc, i.e. with no
		// meas tag linked at all.
		DataSQLQuery innerQuery = new DataSQLQuery("");
		DataSQLField meta_field = new DataSQLField("");
		meta_field.setField(DataSQLExprFactory.CreateField("metainfo_meas_loc","meta_id"));
		innerQuery.field_selection().addData(meta_field);

		DataSQLQuery query=new DataSQLQuery("");
		DataSQLField field=new DataSQLField("sid");
		field.setAlias("sid");
		field.setField(DataSQLExprFactory.CreateField("meas_loc", "storage_id"));
		query.field_selection().addData(field);

		query.setFilter(DataSQLFilterFactory.composeConditions("NOT", DataSQLFilterFactory.compareFieldToSubquery("meas_loc", "storage_id", innerQuery)));

		
		Vector<Long> sids=new Vector<Long>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);
		try {
			while (result.next()){
				sids.add(result.getLong("sid"));
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
			sids=null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return sids;	
	}
	/**
	 * read out measury tags which are connected to more than one single
	 * @return meas tag id
	 */
	public static Vector<Long> readMeasTagWithMultiSingle32(String table) {

		// The table argument is prefixed with "metainfo_", so "meter" reads metainfo_meter;
		// grouping by meas_tag_id with count above 1 returns each tag linked more than once, e.g.
		// a tag linked to two meta ids, a single time.
		DataSQLQuery query=new DataSQLQuery("");
		DataSQLField field=new DataSQLField("sid");
		field.setAlias("sid");
		field.setField(DataSQLExprFactory.CreateField("metainfo_"+table, "meas_tag_id"));
		query.field_selection().addData(field);
		DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("count");
		func.innerFunc().params().addData(DataSQLExprFactory.CreateStringValue("*"));
		DataSQLFilterOperator op = new DataSQLFilterOperator("");
		op.setOperator(">");
		op.setLeft(func);
		op.setRight(DataSQLExprFactory.CreateIntValue(1));

		query.setHaving(new DataSQLFilterWrapper("", op));
		query.group_selection().addData(field);
		Vector<Long> sids=new Vector<Long>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);
		try {
			while (result.next()){
				sids.add(result.getLong("sid"));
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
			sids=null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return sids;	
	}

	/**
	 * read all meastag-single connections which are not unique
	 * @return a vector with sids and mids
	 */
	public static Vector<HashMap<String, Long>> readMetainfoConnectionNotUniqe32(String table) {
		
		// Groups by the pair (meas_tag_id, meta_id), so only exact duplicate link rows qualify; a
		// tag linked once each to two different meta ids is not reported here, unlike in
		// readMeasTagWithMultiSingle32.
		DataSQLQuery query=new DataSQLQuery("");
		DataSQLField sid_field=new DataSQLField("sid");
		sid_field.setAlias("sid");
		sid_field.setField(DataSQLExprFactory.CreateField("metainfo_"+table, "meas_tag_id"));
		query.field_selection().addData(sid_field);
		// This field is constructed with the name "sid" but aliased "mid", and its value is read
		// back through the alias.
		DataSQLField mid_field=new DataSQLField("sid");
		mid_field.setAlias("mid");
		mid_field.setField(DataSQLExprFactory.CreateField("metainfo_"+table, "meta_id"));
		query.field_selection().addData(mid_field);
		DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("count");
		func.innerFunc().params().addData(DataSQLExprFactory.CreateStringValue("*"));
		DataSQLFilterOperator op = new DataSQLFilterOperator("");
		op.setOperator(">");
		op.setLeft(func);
		op.setRight(DataSQLExprFactory.CreateIntValue(1));

		query.setHaving(new DataSQLFilterWrapper("", op));
		query.group_selection().addData(sid_field);
		query.group_selection().addData(mid_field);
		Vector<HashMap<String, Long>> sids=new Vector<HashMap<String, Long>>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);
		try {
			while (result.next()){
				// Each row becomes a map with key "sid" for the meas tag id and "mid" for the meta
				// id; a pair linked three times still appears once.
				HashMap<String, Long> map = new HashMap<String, Long>();
				map.put("sid", result.getLong("sid"));
				map.put("mid", result.getLong("mid"));
				sids.add(map);
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
			sids=null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return sids;	
	}
	/**
	 * connect the meas tags of a meter with a metainfo
	 * @param sid storage id of the meter
	 * @param metainfo the metainfo to connect to
	 */
	public static boolean connectMeterWithMetainfo32(long sid,
			IDataMetaInfo metainfo) {
		// Nothing is read or written, and false is returned, when the metainfo's storage id is not
		// valid.
		if(SingletonIMeasureBase.isValidStorageId(metainfo.storage_id())){

			// Collects every meas tag linked to meter sid and queues one row (metainfo storage id,
			// meas tag id) for each; e.g. meter 10 with tags 1 and 2 and metainfo storage id 7
			// gives rows (7,1) and (7,2).
			DataSQLQuery meastagQuery = new DataSQLQuery("");
			DataSQLField field = new DataSQLField("");
			field.setAlias("meas_tag_id");
			field.setField(DataSQLExprFactory.CreateField("metainfo_meter", "meas_tag_id"));
			meastagQuery.field_selection().addData(field);
			meastagQuery.setFilter(DataSQLFilterFactory.compareFieldToValue("metainfo_meter", "meta_id", "=", DataLong.create(sid)));
			DataSQLMassModifier modifier = new DataSQLMassModifier("");
			DBStatement stmt=SingletonIDataBaseMngr.createStatement();
			IDBResult result=SingletonIDataBaseMngr.executeQuery(meastagQuery,stmt);
			try {
				while (result.next()){
					long meas_tag =result.getLong("meas_tag_id");
					DataNodeSetKey setKey = new DataNodeSetKey("");
					setKey.addData(DataLong.create("meta_id", metainfo.storage_id()));
					setKey.addData(DataLong.create("meas_tag_id", meas_tag));
					modifier.values().addData(setKey);
				}
			} catch (SQLException e) {
				logger.error(e.getMessage());
			}
			SingletonIDataBaseMngr.releaseStatement(stmt);
			DataSQLInsert insert = new DataSQLInsert("");
			// The target link table is "metainfo_" plus the metainfo's key; the prepared names
			// meta_id and meas_tag_id match the DataLong names in each queued row.
			insert.setTable("metainfo_"+metainfo.key());

			DataSQLValue metaIdVal = new DataSQLValue("");
			metaIdVal.setField("meta_id");
			metaIdVal.setVal(DataPreparedValue.create("meta_id"));
			insert.values().addData(metaIdVal);


			DataSQLValue measTagVal = new DataSQLValue("");
			measTagVal.setField("meas_tag_id");
			measTagVal.setVal(DataPreparedValue.create("meas_tag_id"));
			insert.values().addData(measTagVal);
			modifier.setQuery(insert);
			DataNodeList modList = new DataNodeList("");
			modList.addData(modifier);
			return SingletonIDataBaseMngr.executePreparedMassModifier(modList);
		}
		return false;




	}

	/**
	 * read out meas val row which has no meastag connection
	 */
	public static Vector<Long> readMeasValWithoutMeasTag() {

		
		// Outer-join anti-join: meas_val rows whose meas_tag_id matches no meas_tag get an empty
		// meas_tag side, which the IS comparison against DataVoid selects.
		DataSQLQuery query=new DataSQLQuery("");
		DataSQLField meta_field = new DataSQLField("");
		meta_field.setAlias("sid");
		meta_field.setField(DataSQLExprFactory.CreateField("meas_val","storage_id"));
		query.field_selection().addData(meta_field);
		
		DataSQLTableRefWrapper joined = DataSQLFilterFactory.joinTables(DataSQLFilterFactory.createTableRef("meas_val"),"LEFT OUTER JOIN",DataSQLFilterFactory.createTableRef("meas_tag") , DataSQLFilterFactory.compareFields("meas_tag","storage_id","=","meas_val","meas_tag_id"));
		// Automatic table handling is switched off before the joined table reference is added to
		// tables() explicitly.
		query.setAutomatic_tables(false);
		query.tables().addData(joined);
		query.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_tag", "storage_id", " IS ", new DataVoid("")));
		
		

		Vector<Long> sids=new Vector<Long>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);
		try {
			while (result.next()){
				sids.add(result.getLong("sid"));
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
			sids=null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return sids;
	}

	/**
	 * delete from table
	 */
	public static boolean deleteFromTable(String table, Vector<Long> sids) {
		// Same empty and null rules as cleanMeasTagWithWrongSemantic; the given table must have a
		// storage_id column, since the filter compares table.storage_id with the ids.
		if (sids.size()>0){
			DataNodeList sidList;
			sidList = new DataNodeList("");


			Iterator<Long> iter=sids.iterator();
			while (iter.hasNext()){
				sidList.addData(DataLong.create(iter.next()));
			}

			DataSQLDelete delete = new DataSQLDelete("");
			delete.setTable(table);
			delete.setFilter(DataSQLFilterFactory.compareFieldToArray(table, "storage_id", sidList));

			return SingletonIDataBaseMngr.executeUpdate(delete);
		}

		return true;
	}

	/**
	 * Returns meas vals reached through meter, metainfo_meter and a meas line on the meter's meter
	 * point whose meas_tag_id is not in the subquery. That subquery lists meas tag ids of meas
	 * vals whose meas tag shares the meter point of metainfo_meter, with metainfo_meter placed in
	 * exclusionTables. Rows come back as DataMeasVal objects from SingletonIMeasureBase.getQuery;
	 * a null result gives an empty vector, never null.
	 */
	public static Vector<DataMeasVal> readMeasValWithMeaslineFromAnotherParent33() {
		DataSQLQuery innerQuery = new DataSQLQuery("");
		innerQuery.exclusionTables().addData(DataString.create("metainfo_meter"));
		DataSQLField iField = new DataSQLField("");
		iField.setField(DataSQLExprFactory.CreateField("meas_val","meas_tag_id"));
		innerQuery.field_selection().addData(iField);
		innerQuery.setFilter(DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_tag", "meter_point_id"),
				DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=", "meas_tag", "storage_id")));

		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		DataSQLField field = new DataSQLField("");
		// DISTINCT over all meas_val columns, since the joins can reach the same meas val through
		// more than one meter row.
		field.setField(DataSQLExprFactory.CreateField("meas_val","*"));
		query.field_selection().addData(field);
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		filter.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
		filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_line", "meter_point_id"));
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_line_id", "=", "meas_line", "storage_id"));
		filter.children().addData(
				DataSQLFilterFactory.composeConditions("NOT", DataSQLFilterFactory.compareFieldToSubquery("meas_val", "meas_tag_id", innerQuery)));
		query.setFilter(new DataSQLFilterWrapper("", filter));
		Vector<DataMeasVal> result = new Vector<DataMeasVal>();
		IDataList mvs = SingletonIMeasureBase.getQuery(query,"meas_val");
		if(mvs!=null){
			Object[] arr = mvs.toArray();
			for(int i=0;i<arr.length;i++)result.add((DataMeasVal)arr[i]);
			return result;
		}
		return result;
	}
	

	/**
	 * Meas lines referenced by no meas_val.meas_line_id; the single unaliased column is read by
	 * index 1, and here executeQuery is inside the try, so on SQLException the statement is
	 * released before null is returned.
	 */
	public static Vector<Long> readMeasLineWithNoMeasVal33() {

		DataSQLQuery innerQuery = new DataSQLQuery("");
		DataSQLField innerField = new DataSQLField("");
		innerField.setField(DataSQLExprFactory.CreateField("meas_val", "meas_line_id"));
		innerQuery.field_selection().addData(innerField);
		innerQuery.setDistinct(true);
		
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("meas_line", "storage_id"));
		query.field_selection().addData(field);
		query.setDistinct(true);
		
		query.setFilter(
				DataSQLFilterFactory.composeConditions("NOT", DataSQLFilterFactory.compareFieldToSubquery("meas_line", "storage_id", innerQuery)));
		
		Vector<Long> result= new Vector<Long>();
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		try{
			IDBResult res = SingletonIDataBaseMngr.executeQuery(query, stmt);
			while(res.next()){
				result.add(res.getLong(1));
			}
		}catch(SQLException ex){
			logger.error("Cannot read measline witho no measval:"+ex.getMessage());
			SingletonIDataBaseMngr.releaseStatement(stmt);
			return null;
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return result;
	}
	
	/**
	 * Returns true once any (meter_point_id, meta_id) pair of metainfo_<table> occurs more than
	 * once; only the first row is probed. A read failure is logged and also yields false, so false
	 * covers both no duplicates and an error.
	 */
	public static boolean readMetainfoConnectionNotUniqe33(String table) {
		
		DataSQLQuery query=new DataSQLQuery("");
		DataSQLField sid_field=new DataSQLField("sid");
		sid_field.setAlias("sid");
		sid_field.setField(DataSQLExprFactory.CreateField("metainfo_"+table, "meter_point_id"));
		query.field_selection().addData(sid_field);
		DataSQLField mid_field=new DataSQLField("sid");
		mid_field.setAlias("mid");
		mid_field.setField(DataSQLExprFactory.CreateField("metainfo_"+table, "meta_id"));
		query.field_selection().addData(mid_field);
		DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("count");
		func.innerFunc().params().addData(DataSQLExprFactory.CreateStringValue("*"));
		DataSQLFilterOperator op = new DataSQLFilterOperator("");
		op.setOperator(">");
		op.setLeft(func);
		op.setRight(DataSQLExprFactory.CreateIntValue(1));

		query.setHaving(new DataSQLFilterWrapper("", op));
		query.group_selection().addData(sid_field);
		query.group_selection().addData(mid_field);
		
		boolean found=false;
		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult result=SingletonIDataBaseMngr.executeQuery(query,stmt);
		try {
			if(result.next()){
				found=true;
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return found;
	}

	/**
	 * Re-attaches each meas val to a meas line that fits its meas tag and timestamp, creating the
	 * line when none exists, then stores the val; the loop stops at the first failure and returns
	 * false.
	 */
	public static boolean fillOutMeasLineForMeasVals(Vector<DataMeasVal> measvals) {
		boolean allOk=true;
		Iterator<DataMeasVal> iter = measvals.iterator();
		while(iter.hasNext() && allOk){
			DataMeasVal val = iter.next();
			// Lookup by the val's meas tag and timestamp for the current user; a line found here
			// is reused, and only its acquisition type may change.
			DataMeasLine line = SingletonIMeasureBase.getMeasLineByTimestamp(SingletonIUserMngr.currentUser(), val.meas_tag_id(), val.getObjTime_stamp());
			if(line==null){
				// No fitting line: the meter point comes from the val itself, and the val's
				// present meas_line_id must resolve to exactly one meas_line row, whose acq_info
				// the new line inherits; zero or several rows abort.
				DataMeterPoint mPoint = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), val);
				if(mPoint==null){
					logger.error("Cannot get meterpoint for measval! Storage_id: "+val.storage_id());
					allOk=false;
					return allOk;
				}
				
				DataMeasLine oldWrongLine = null;
				
				DataSQLQuery mlQuery = new DataSQLQuery("");
				DataSQLField mlField = new DataSQLField("");
				mlField.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
				mlQuery.field_selection().addData(mlField);
				mlQuery.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_line", "storage_id", "=", DataLong.create(val.meas_line_id())));
				
				IDataList mLines = SingletonIMeasureBase.getQuery(mlQuery, "meas_line");
				
				if(mLines.size()>0){
					if(mLines.size()>1){
						logger.error("More than one measline for storage_id: "+val.meas_line_id()+"! The database is corrupted!");
						allOk=false;
						return allOk;
					}
					if(mLines.size()==1) oldWrongLine=(DataMeasLine) mLines.toArray()[0];
				}else{
					logger.error("Cannot find meas line for storage_id: "+val.meas_line_id());
					allOk=false;
					return allOk;
				}
				
				// The new line gets the meter point, the current time as acq_time, the copied
				// acq_info and the val's timestamp; acq_type becomes "H" only when the val's type
				// starts with h or H, lowercased with Locale.ENGLISH so the check does not depend
				// on the default locale.
				line = new DataMeasLine("meas_line");
				line.setMeter_point_id(mPoint.storage_id());
				line.setAcq_time(new Time(System.currentTimeMillis()));
				line.setAcq_info(oldWrongLine.acq_info());
				line.setTime_stamp(val.time_stamp());
				if(val.acq_type()!=null&&val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h")){
					line.setAcq_type("H");
				}
				SingletonIDataBaseStore.storeMeasLine(line);
			}else{
				// An existing line is only raised to "H" and stored when its type differs; this
				// branch never sets a line back from "H".
				if(val.acq_type()!=null&&val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h")){
					if(!"H".equals(line.acq_type())){
						line.setAcq_type("H");
						SingletonIDataBaseStore.storeMeasLine(line);
					}
				}
			}
			// The val takes line.storage_id() only after the line has been found or stored, and
			// allOk carries the result of storeMeasVal into the loop condition.
			val.setMeas_line_id(line.storage_id());
			allOk=SingletonIDataBaseStore.storeMeasVal(val,true);
		}
		return allOk;
	}

	

}
