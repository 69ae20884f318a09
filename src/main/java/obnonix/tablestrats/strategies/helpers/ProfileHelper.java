/*
 * Static helpers behind a table view of measurement values. They query real and virtual
 * measurement tags, merge a stored column layout with the tags in use, cut the rows into proxy
 * pages, and build the row nodes that hold values and formula items. The layout merges fill the
 * consumption tag sets that the row builders read when they add consumption formula items.
 * buildVirtualReader creates value reader containers named semantic id plus "_value_reader", which
 * are the names the virtual formulas in createPage and getMeasValsForMeasLine refer to. The
 * methods that open a statement release it after reading, including after a read error.
 */
package obnonix.tablestrats.strategies.helpers;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.base.DataTimeValueReaderInternal;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonITagFactory;
import obnonix.virtual.value_reader.VirtualValueReaderCalculated;
import obnonix.virtual.value_reader.VirtualValueReaderDefaultAlarm;

import java.sql.Time;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Has no instance state; every method is static and works only on its arguments, the singleton
 * managers it calls and the shared logger.
 */
public class ProfileHelper {
	static Logger logger = LoggerMngr.getLogger(ProfileHelper.class);

	/**
	 * Fills res with the semantic ids of real tags and virtual_res with those of virtual tags that
	 * match meas_tag_filter, and returns false only when reading the result fails. Each tag table
	 * is joined to meter_point through its meter_point_id. The same filter is applied to both
	 * halves of the query, so it has to make sense against both the meas_tag and the v_meas_tag
	 * rows.
	 */
	public static boolean getSemantics(DataSQLFilterWrapper meas_tag_filter,
			DataNodeSetKey res, DataNodeSetKey virtual_res) {
		DataSQLQuery sema_query = new DataSQLQuery("");
		sema_query.setDistinct(true);
		DataSQLField sid_field = new DataSQLField("");
		sid_field.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
		sema_query.field_selection().addData(sid_field);
		DataSQLField pro_field = new DataSQLField("");
		pro_field.setField(DataSQLExprFactory.CreateField("meas_tag", "semantic_id"));
		sema_query.field_selection().addData(pro_field);
		sema_query.setFilter(DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.compareFields("meter_point",
						"storage_id", "=", "meas_tag", "meter_point_id"),
						meas_tag_filter));
		// Second select, identical to the first but over v_meas_tag. It is attached as a UNION
		// below so that one round trip returns both kinds of tag.
		DataSQLQuery sema_query_v = new DataSQLQuery("");
		sema_query_v.setDistinct(true);
		DataSQLField sid_field_v = new DataSQLField("");
		sid_field_v.setField(DataSQLExprFactory.CreateField("v_meas_tag", "storage_id"));
		sema_query_v.field_selection().addData(sid_field_v);
		DataSQLField pro_field_v = new DataSQLField("");
		pro_field_v.setField(DataSQLExprFactory.CreateField("v_meas_tag", "semantic_id"));
		sema_query_v.field_selection().addData(pro_field_v);
		sema_query_v.setFilter(DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.compareFields("meter_point",
						"storage_id", "=", "v_meas_tag", "meter_point_id"),
						meas_tag_filter));
		sema_query.union_select().addData(sema_query_v);
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(sema_query, stmt);
		// A null result adds nothing and still returns true, so callers cannot tell "no tags" from
		// "no result".
		if(rs != null) {
			try {	
				if(rs.next()) {
					do {
						long sid = rs.getLong("storage_id");
						// The result rows carry no table name, so the origin is recovered by
						// asking which table the storage id belongs to. An id whose table
						// description key is v_meas_tag goes to virtual_res; every other id goes
						// to res.
						if(SingletonIMeasureBase.getTableDescription(sid).key().equals("v_meas_tag")) {
							virtual_res.addData(new DataVoid(rs.getString("semantic_id")));
						} else {
							res.addData(new DataVoid(rs.getString("semantic_id")));
						}
					} while(rs.next());
				}
			} catch(Throwable t) {
				// The statement is released here because the method returns early. Ids added
				// before the failure stay in the output sets.
				SingletonIDataBaseMngr.releaseStatement(stmt);
				logger.error("Couldn't read semantic id from Meas_Tag");
				return false;
			}
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return true;
	}

	/**
	 * Builds a new layout for the view. time_stamp always comes first. For a non-virtual view,
	 * comment and meas_line.flag come next, followed by one column per known used tag and a
	 * ".consumption" column for each non-absolute tag. Width, visibility and alignment are taken
	 * from the matching column of editLayout where one exists. As a side effect, each non-absolute
	 * real tag is added to consumption_tags and each non-absolute virtual tag to
	 * virtual_consumption_tags.
	 */
	public static DataTableLayout mergeLayout(DataTableLayout editLayout,
			IDataList used_tags, DataNodeSetKey consumption_tags,
			IDataList virtual_used_tags, DataNodeSetKey virtual_consumption_tags, boolean isVirtual) {
		DataTableLayout lay = new DataTableLayout("");
		DataTableLayoutCol tcol = new DataTableLayoutCol("time_stamp");
		tcol.setColWidth(120);
		tcol.setVisible(true);
		tcol.setFixedWidth(false);
		tcol.setFixedVisible(true);
		tcol.setFixedPosition(true);
		tcol.setType("timestamp");
		// Defaults are set first and then overwritten by copyColAttr, so a saved width, visibility
		// or alignment wins over the defaults. When editLayout has no time_stamp column, the
		// defaults stay.
		copyColAttr(tcol,getCol(editLayout.col(),"time_stamp"));
		lay.col().addData(tcol);
		// Keyed by target position. Because a TreeMap iterates its keys in ascending order, the
		// final column order follows these integer positions no matter in what order the columns
		// are put.
		Map<Integer,DataTableLayoutCol> cols = new TreeMap<Integer,DataTableLayoutCol>();
		// Maps each column key to its index in the old layout. The index counts time_stamp too, so
		// old time_stamp is 0 and that slot normally stays free in cols. A key that appears twice
		// keeps the later index.
		Map<String,Integer> oldPositions = new TreeMap<String,Integer>();
		Object[] oldCols = editLayout.col().toArray();
		for(int i=0;i<oldCols.length;i++) {
			oldPositions.put(((IData)oldCols[i]).key(), i);
		}
		if(!isVirtual) {
			DataTableLayoutCol ccol = new DataTableLayoutCol("comment");
			ccol.setColWidth(120);
			ccol.setVisible(false);
			ccol.setFixedWidth(false);
			ccol.setFixedVisible(false);
			ccol.setFixedPosition(false);
			ccol.setType("comment");
			copyColAttr(ccol,getCol(editLayout.col(),"comment"));
			// A column with no old position is added straight to lay, so it ends up just after
			// time_stamp and ahead of every positioned column. Otherwise it waits in cols at its
			// old index.
			if(oldPositions.containsKey("comment")) {
				cols.put(oldPositions.get("comment"), ccol);
			} else {
				lay.col().addData(ccol);
			}
			DataTableLayoutCol fcol = new DataTableLayoutCol("meas_line.flag");
			fcol.setColWidth(157);
			fcol.setVisible(false);
			fcol.setFixedWidth(true);
			fcol.setFixedVisible(false);
			fcol.setFixedPosition(false);
			fcol.setType("flag_list");
			copyColAttr(fcol,getCol(editLayout.col(),"meas_line.flag"));
			if(oldPositions.containsKey("meas_line.flag")) {
				cols.put(oldPositions.get("meas_line.flag"), fcol);
			} else {
				lay.col().addData(fcol);
			}
		}
		Object[] semas = used_tags.toArray();
		for(int k=0;k<semas.length;k++) {
			String sema = ((IData)semas[k]).key();
			DataMeasTagDef settings = SingletonITagFactory.getMeasTagSettings(sema);
			if(settings == null) {
				logger.warn("The database contains an unknown semantic id: " + sema);
				continue;
			}
			// A tag new to the layout gets the next index after all known keys. Example: old keys
			// time_stamp, comment, a give indices 0, 1, 2, so a new tag b gets 3 and its
			// consumption column gets 4.
			if(oldPositions.get(sema)==null) {
				oldPositions.put(sema, oldPositions.size());
			}
			// Only non-absolute tags get a consumption column, so only they reserve a second
			// index.
			if(!settings.is_absolute() && oldPositions.get(sema+".consumption")==null) {
				oldPositions.put(sema+".consumption", oldPositions.size());
			}
			DataTableLayoutCol col = new DataTableLayoutCol(sema);
			col.setSortInView(true);
			col.setIsNameable(false);
			copyColAttr(col, getCol(editLayout.col(),sema));
			// The alarm tag is shown with a fixed width of 191 and the "alarm" type. For a
			// non-virtual view it is followed by an alarm_org column.
			if(sema.equals("alarm")) {
				col.setColWidth(191);
				col.setFixedWidth(true);
				col.setType("alarm");			
				if(!isVirtual) {
					DataTableLayoutCol col2 = new DataTableLayoutCol("alarm_org");
					col2.setSortInView(true);
					col2.setIsNameable(false);
					copyColAttr(col2, getCol(editLayout.col(),"alarm_org"));
					// alarm_org keeps its old index only when it had one and that slot is still
					// free. Otherwise it goes to the first free index at or after the current
					// number of placed columns. It is never recorded in oldPositions.
					if((oldPositions.get("alarm_org")==null) || (cols.containsKey(oldPositions.get("alarm_org")))) {
						int pos = cols.keySet().size();
						while(cols.keySet().contains(pos)) {
							pos++;
						}
						cols.put(pos ,col2);
					} else {
						cols.put(oldPositions.get("alarm_org"),col2);
					}
				}
			} else {
				if(sema.startsWith("alarm.")) {				
					col.setColWidth(191);
					col.setFixedWidth(true);
					col.setType("alarm");
				} else {
					// Any other tag is a measured value. The tag itself serves as unit selector,
					// so the unit is chosen per semantic.
					col.setUnitSelector(sema);
					col.setType("meas_val");
				}
			}
			// On a position clash the search starts at cols' current size and moves up until it
			// finds a free key. Example: placed keys {1, 2} give size 2; 2 is taken, so the column
			// goes to 3.
			if(cols.keySet().contains((oldPositions.get(sema)))) {
				int pos = cols.keySet().size();
				while(cols.keySet().contains(pos)) {
					pos++;
				}
				cols.put(pos,col);
			} else {
				cols.put(oldPositions.get(sema) , col);
			}
			// Non-absolute tags also get a derived consumption column of type meas_val, with the
			// same unit selector as the tag. The tag is recorded so that the row builders add a
			// CalcConsumption item for it.
			if(!settings.is_absolute()) {
				DataVoid consum_tag = new DataVoid(sema);
				consumption_tags.addData(consum_tag);
				DataTableLayoutCol col2 = new DataTableLayoutCol(sema+".consumption");
				copyColAttr(col2, getCol(editLayout.col(),sema+".consumption"));
				col2.setUnitSelector(sema);
				col2.setSortInView(true);
				col2.setType("meas_val");
				col2.setIsNameable(false);
				if(cols.keySet().contains(oldPositions.get(sema+".consumption"))) {
					int pos = cols.keySet().size();
					while(cols.keySet().contains(pos)) {
						pos++;
					}
					cols.put(pos ,col2);
				} else {
					cols.put(oldPositions.get(sema+".consumption") , col2);
				}
			}
		}
		// Virtual tags are handled like real ones. The differences are that their value columns
		// get the type v_meas_val, alarm_org is added whenever alarm is present whatever isVirtual
		// says, and consumption tags go to virtual_consumption_tags.
		Object[] v_semas = virtual_used_tags.toArray();
		for(int k=0;k<v_semas.length;k++) {
			String sema = ((IData)v_semas[k]).key();
			DataMeasTagDef settings = SingletonITagFactory.getMeasTagSettings(sema);
			if(settings == null) {
				logger.warn("The database contains an unknown semantic id: " + sema);
				continue;
			}
			if(oldPositions.get(sema)==null) {
				oldPositions.put(sema, oldPositions.size());
			}
			if(!settings.is_absolute() && oldPositions.get(sema+".consumption")==null) {
				oldPositions.put(sema+".consumption", oldPositions.size());
			}
			DataTableLayoutCol col = new DataTableLayoutCol(sema);
			col.setSortInView(true);
			col.setIsNameable(false);
			copyColAttr(col, getCol(editLayout.col(),sema));
			if(sema.equals("alarm")) {
				col.setColWidth(191);
				col.setFixedWidth(true);
				col.setType("alarm");			
				DataTableLayoutCol col2 = new DataTableLayoutCol("alarm_org");
				col2.setSortInView(true);
				col2.setIsNameable(false);
				copyColAttr(col2, getCol(editLayout.col(),"alarm_org"));
				// Unlike the real-tag loop, an old alarm_org index is used here without checking
				// whether the slot is already taken.
				if(oldPositions.get("alarm_org")!=null) {
					cols.put(oldPositions.get("alarm_org"),col2);
				} else {
					int pos = cols.keySet().size();
					while(cols.keySet().contains(pos)) {
						pos++;
					}
					cols.put(pos ,col2);
				}
			} else {
				if(sema.startsWith("alarm.")) {				
					col.setColWidth(191);
					col.setFixedWidth(true);
					col.setType("alarm");
				} else {
					col.setUnitSelector(sema);
					col.setType("v_meas_val");
				}
			}
			if(cols.keySet().contains((oldPositions.get(sema)))) {
				int pos = cols.keySet().size();
				while(cols.keySet().contains(pos)) {
					pos++;
				}
				cols.put(pos,col);
			} else {
				cols.put(oldPositions.get(sema) , col);
			}
			if(!settings.is_absolute()) {
				DataVoid consum_tag = new DataVoid(sema);
				virtual_consumption_tags.addData(consum_tag);
				DataTableLayoutCol col2 = new DataTableLayoutCol(sema+".consumption");
				copyColAttr(col2, getCol(editLayout.col(),sema+".consumption"));
				col2.setUnitSelector(sema);
				col2.setSortInView(true);
				col2.setType("meas_val");
				col2.setIsNameable(false);
				if(cols.keySet().contains(oldPositions.get(sema+".consumption"))) {
					int pos = cols.keySet().size();
					while(cols.keySet().contains(pos)) {
						pos++;
					}
					cols.put(pos ,col2);
				} else {
					cols.put(oldPositions.get(sema+".consumption") , col2);
				}
			}
		}
		// Appends the positioned columns in ascending position after the columns already added
		// directly.
		Iterator<Entry<Integer, DataTableLayoutCol>> iter = cols.entrySet().iterator();
		while(iter.hasNext()) {
			Entry<Integer,DataTableLayoutCol> entry = iter.next();
			lay.col().addData(entry.getValue());
		}
		// The sort order is taken over from editLayout. If it has no time_stamp entry, a
		// descending time_stamp entry is appended, so every returned layout sorts by time stamp.
		lay.setOrdering(editLayout.ordering());
		Object[] ord = lay.ordering().toArray();
		for(int k=0;k<ord.length;k++) {
			IData item = (IData) ord[k];
			if(item.key().equals("time_stamp")){
				return lay;
			}
		}
		lay.ordering().addData(DataString.create("time_stamp", "descending"));
		return lay;
	}

	/**
	 * Variant of mergeLayout for views that hold only virtual tags. There are no comment or flag
	 * columns; instead a fixed-width alarm column follows time_stamp. Its placement, collision
	 * handling and ordering rules are the same as in mergeLayout.
	 */
	public static DataTableLayout mergeVirtualLayout(DataTableLayout editLayout,
			IDataList virtual_used_tags, DataNodeSetKey virtual_consumption_tags) {
		DataTableLayout lay = new DataTableLayout("");
		DataTableLayoutCol tcol = new DataTableLayoutCol("time_stamp");
		tcol.setColWidth(120);
		tcol.setVisible(true);
		tcol.setFixedWidth(false);
		tcol.setFixedVisible(true);
		tcol.setFixedPosition(true);
		tcol.setType("timestamp");
		copyColAttr(tcol,getCol(editLayout.col(),"time_stamp"));
		lay.col().addData(tcol);
		Map<Integer,DataTableLayoutCol> cols = new TreeMap<Integer,DataTableLayoutCol>();
		Map<String,Integer> oldPositions = new TreeMap<String,Integer>();
		Object[] oldCols = editLayout.col().toArray();
		for(int i=0;i<oldCols.length;i++) {
			oldPositions.put(((IData)oldCols[i]).key(), i);
		}
		// The alarm column is always created, even when no alarm tag is in use. Unlike the per-tag
		// columns it is visible by default.
		DataTableLayoutCol fcol = new DataTableLayoutCol("alarm");
		fcol.setColWidth(191);
		fcol.setVisible(true);
		fcol.setFixedWidth(true);
		fcol.setFixedVisible(false);
		fcol.setFixedPosition(false);
		fcol.setIsNameable(false);
		fcol.setType("alarm");
		copyColAttr(fcol,getCol(editLayout.col(),"alarm"));
		if(oldPositions.containsKey("alarm")) {
			cols.put(oldPositions.get("alarm"), fcol);
		} else {
			lay.col().addData(fcol);
		}
		Object[] v_semas = virtual_used_tags.toArray();
		for(int k=0;k<v_semas.length;k++) {
			String sema = ((IData)v_semas[k]).key();
			DataMeasTagDef settings = SingletonITagFactory.getMeasTagSettings(sema);
			if(settings == null) {
				logger.warn("The database contains an unknown semantic id: " + sema);
				continue;
			}
			if(oldPositions.get(sema)==null) {
				oldPositions.put(sema, oldPositions.size());
			}
			if(!settings.is_absolute() && oldPositions.get(sema+".consumption")==null) {
				oldPositions.put(sema+".consumption", oldPositions.size());
			}
			DataTableLayoutCol col = new DataTableLayoutCol(sema);
			col.setSortInView(true);
			col.setIsNameable(false);
			copyColAttr(col, getCol(editLayout.col(),sema));
			if(sema.equals("alarm")) {
				col.setColWidth(191);
				col.setFixedWidth(true);
				col.setType("alarm");			
				DataTableLayoutCol col2 = new DataTableLayoutCol("alarm_org");
				col2.setSortInView(true);
				col2.setIsNameable(false);
				copyColAttr(col2, getCol(editLayout.col(),"alarm_org"));
				if((oldPositions.get("alarm_org")!=null)) {
					cols.put(oldPositions.get("alarm_org"),col2);
				} else {
					// With no old index, alarm_org is put at the current size of oldPositions,
					// which has already been grown by the tags handled so far.
					cols.put(oldPositions.size(),col2);					
				}
			} else {
				if(sema.startsWith("alarm.")) {				
					col.setColWidth(191);
					col.setFixedWidth(true);
					col.setType("alarm");
				} else {
					col.setUnitSelector(sema);
					// Virtual value columns use the v_meas_val type, but their consumption columns
					// below use meas_val.
					col.setType("v_meas_val");
				}
			}
			if(cols.keySet().contains((oldPositions.get(sema)))) {
				int pos = cols.keySet().size();
				while(cols.keySet().contains(pos)) {
					pos++;
				}
				cols.put(pos,col);
			} else {
				cols.put(oldPositions.get(sema) , col);
			}
			if(!settings.is_absolute()) {
				DataVoid consum_tag = new DataVoid(sema);
				virtual_consumption_tags.addData(consum_tag);
				DataTableLayoutCol col2 = new DataTableLayoutCol(sema+".consumption");
				copyColAttr(col2, getCol(editLayout.col(),sema+".consumption"));
				col2.setUnitSelector(sema);
				col2.setSortInView(true);
				col2.setType("meas_val");
				col2.setIsNameable(false);
				if(cols.keySet().contains(oldPositions.get(sema+".consumption"))) {
					int pos = cols.keySet().size();
					while(cols.keySet().contains(pos)) {
						pos++;
					}
					cols.put(pos ,col2);
				} else {
					cols.put(oldPositions.get(sema+".consumption") , col2);
				}
			}
		}
		Iterator<Entry<Integer, DataTableLayoutCol>> iter = cols.entrySet().iterator();
		while(iter.hasNext()) {
			Entry<Integer,DataTableLayoutCol> entry = iter.next();
			lay.col().addData(entry.getValue());
		}
		lay.setOrdering(editLayout.ordering());
		Object[] ord = lay.ordering().toArray();
		for(int k=0;k<ord.length;k++) {
			IData item = (IData) ord[k];
			if(item.key().equals("time_stamp")){
				return lay;
			}
		}
		lay.ordering().addData(DataString.create("time_stamp", "descending"));
		return lay;
	}

	/**
	 * Builds the layout for the edit view. It offers a column for every semantic the current user
	 * may see, not only the used ones, and fills consumption_tags for each non-absolute semantic.
	 * Columns whose tag is not in used_tags start hidden. Tag settings supply the default width,
	 * visibility and position, and the values saved in editLayout override them.
	 */
	public static DataTableLayout mergeEditLayout(DataTableLayout editLayout,
			IDataList used_tags, DataNodeSetKey consumption_tags) {
		DataTableLayout lay = new DataTableLayout("");
		DataTableLayoutCol tcol = new DataTableLayoutCol("time_stamp");
		tcol.setColWidth(120);
		tcol.setVisible(true);
		tcol.setFixedWidth(false);
		tcol.setFixedVisible(true);
		tcol.setFixedPosition(true);
		tcol.setType("timestamp");
		copyColAttr(tcol,getCol(editLayout.col(),"time_stamp"));
		lay.col().addData(tcol);
		// comment and meas_line.flag are always added directly after time_stamp. They start
		// visible and ignore any old position, although their saved attributes are still copied.
		DataTableLayoutCol ccol = new DataTableLayoutCol("comment");
		ccol.setColWidth(120);
		ccol.setVisible(true);
		ccol.setFixedWidth(false);
		ccol.setFixedVisible(false);
		ccol.setFixedPosition(false);
		ccol.setType("comment");
		copyColAttr(ccol,getCol(editLayout.col(),"comment"));
		lay.col().addData(ccol);
		DataTableLayoutCol fcol = new DataTableLayoutCol("meas_line.flag");
		fcol.setColWidth(157);
		fcol.setVisible(true);
		fcol.setFixedWidth(true);
		fcol.setFixedVisible(false);
		fcol.setFixedPosition(false);
		fcol.setType("flag_list");
		copyColAttr(fcol,getCol(editLayout.col(),"meas_line.flag"));
		lay.col().addData(fcol);
		Map<Integer,DataTableLayoutCol> cols = new TreeMap<Integer,DataTableLayoutCol>();
		Map<String,Integer> oldPositions = new TreeMap<String,Integer>();
		Object[] oldCols = editLayout.col().toArray();
		for(int i=0;i<oldCols.length;i++) {
			oldPositions.put(((IData)oldCols[i]).key(), i);
		}
		// Semantics come from the user's possible set, so the layout does not depend on which tags
		// have data.
		Set<String> semantics = SingletonIMeasureBase.getAllPossibleSemantics(SingletonIUserMngr.currentUser());
		Iterator<String> iSema = semantics.iterator();
		while(iSema.hasNext()) {
			String sema = iSema.next();
			DataMeasTagDef settings = SingletonITagFactory.getMeasTagSettings(sema);
			DataTableLayoutCol col = new DataTableLayoutCol(sema);
			col.setSortInView(true);
			col.setIsNameable(false);
			// A semantic not in used_tags is hidden; otherwise the tag settings decide.
			// copyColAttr below can still override both.
			col.setVisible(used_tags.getData(sema)==null?false:settings.is_visible());
			col.setColWidth(settings.col_width());
			copyColAttr(col, getCol(editLayout.col(),sema));
			if(sema.equals("alarm")) {
				col.setColWidth(191);
				col.setFixedWidth(true);
				col.setType("alarm");			
				DataTableLayoutCol col2 = new DataTableLayoutCol("alarm_org");
				col2.setVisible(used_tags.getData(sema)==null?false:settings.is_consumption_visible());
				col2.setColWidth(settings.col_consumption_width());
				col2.setSortInView(true);
				col2.setIsNameable(false);
				copyColAttr(col2, getCol(editLayout.col(),"alarm_org"));
				// alarm_org uses its old index when it had one, or else the consumption position
				// from the alarm tag settings. A taken slot falls back to the free-index search.
				if(cols.keySet().contains(oldPositions.keySet().contains("alarm_org")?oldPositions.get("alarm_org"):settings.consumption_position())) {
					int pos = cols.keySet().size();
					while(cols.keySet().contains(pos)) {
						pos++;
					}
					cols.put(pos ,col2);
				} else {
					cols.put(oldPositions.keySet().contains("alarm_org")?oldPositions.get("alarm_org"):settings.consumption_position() , col2);
				}
			}
			// This check is not an else branch, so "alarm" is matched here as well and keeps the
			// "alarm" type.
			if(sema.equals("alarm") || sema.startsWith("alarm.")) {				
				col.setColWidth(191);
				col.setFixedWidth(true);
				col.setType("alarm");
			} else {
				col.setUnitSelector(sema);
				col.setType("meas_val");
			}
			// Where no old index exists, the value column falls back to the position defined in
			// the tag settings, so new semantics appear where the settings place them.
			if(cols.keySet().contains(oldPositions.keySet().contains(sema)?oldPositions.get(sema):settings.position())) {
				int pos = cols.keySet().size();
				while(cols.keySet().contains(pos)) {
					pos++;
				}
				cols.put(pos,col);
			} else {
				cols.put(oldPositions.keySet().contains(sema)?oldPositions.get(sema):settings.position() , col);
			}
			if(!settings.is_absolute()) {
				DataVoid consum_tag = new DataVoid(sema);
				consumption_tags.addData(consum_tag);
				DataTableLayoutCol col2 = new DataTableLayoutCol(sema+".consumption");
				// The consumption column follows the parent tag's use: it is hidden when the tag
				// is unused, and otherwise its visibility comes from the consumption visibility
				// setting.
				col2.setVisible(used_tags.getData(sema)==null?false:settings.is_consumption_visible());
				col2.setColWidth(settings.col_consumption_width());
				col2.setUnitSelector(sema);
				col2.setSortInView(true);
				col2.setType("meas_val");
				col2.setIsNameable(false);
				copyColAttr(col2, getCol(editLayout.col(),sema+".consumption"));
				if(cols.keySet().contains(oldPositions.keySet().contains(sema+".consumption")?oldPositions.get(sema+".consumption"):settings.consumption_position())) {
					int pos = cols.keySet().size();
					while(cols.keySet().contains(pos)) {
						pos++;
					}
					cols.put(pos ,col2);
				} else {
					cols.put(oldPositions.keySet().contains(sema+".consumption")?oldPositions.get(sema+".consumption"):settings.consumption_position() , col2);
				}
			}				
		}
		Iterator<Entry<Integer, DataTableLayoutCol>> iter = cols.entrySet().iterator();
		while(iter.hasNext()) {
			Entry<Integer,DataTableLayoutCol> entry = iter.next();
			lay.col().addData(entry.getValue());
		}
		lay.setOrdering(editLayout.ordering());
		Object[] ord = lay.ordering().toArray();
		for(int k=0;k<ord.length;k++) {
			IData item = (IData) ord[k];
			if(item.key().equals("time_stamp")){
				return lay;
			}
		}
		lay.ordering().addData(DataString.create("time_stamp", "descending"));
		return lay;
	}

	/**
	 * Returns the direction stored for time_stamp in the layout's ordering, or "" when there is
	 * none. If several entries are keyed time_stamp, the last one wins. The entry must be a
	 * DataString, or the cast fails.
	 */
	public static String getTimeStampOrdering(DataTableLayout lay) {
		DataString ts_ordering = null;
		Object[] orders = lay.ordering().toArray();
		for(int k=0;k<orders.length;k++) {
			if(((IData)orders[k]).key().equals("time_stamp")) {
				ts_ordering = (DataString) orders[k];
			}
		}
		return ts_ordering==null?"":ts_ordering.value();
	}

	/**
	 * Splits lines into pages of PageSize lines each. Each element of lineRecordCount is the
	 * number of records in one line, so a page's offset and limit are record counts. Example:
	 * counts [3, 2, 4] with PageSize 2 give maxPage 2: page0 has offset 0, limit 5 and size 2;
	 * page1 has offset 5, limit 4 and size 1. PageSize must be positive, since zero makes the
	 * division throw ArithmeticException.
	 */
	public static void createDataProxies(IDataList pages,
			Vector<Long> lineRecordCount, int PageSize,
			DataMeasTagSelection selection, IDataList context) {
		long nCount = lineRecordCount.size();
		// Ceiling division: any leftover lines open one more, partly filled page.
		long maxPage = (nCount/PageSize);
		if(nCount%PageSize != 0) {
			maxPage++;
		}
		long offset = 0;
		for(int pageNr=0;pageNr<maxPage;pageNr++) {
			DataProxyPage proxy = new DataProxyPage("page"+pageNr);
			int lines = 0;
			long limit = 0;
			// The second bound stops the last page at the end of the vector.
			for(int i=0;i<PageSize && i + pageNr * PageSize < lineRecordCount.size();i++ ) {
				lines++;
				limit+=  lineRecordCount.elementAt(i+pageNr*PageSize);
			}
			proxy.setOffset(offset);
			proxy.setLimit(limit);
			proxy.setSelection(selection);
			proxy.strat_context().set(context);
			// Offsets accumulate, so the pages cover consecutive record ranges without gaps.
			offset+=limit;
			proxy.setProxy_size(lines);
			pages.addData(proxy);
		}
	}

	/**
	 * Pages by line id instead of by record range. Each page carries its own ids in
	 * additional_context, has offset 0, and has a limit equal to the number of ids. Page names
	 * continue from pages.size(), so pages already in the list keep their numbers.
	 */
	public static void createDataForLineProxies(IDataList pages,
			Vector<Long> lineRecordCount, int PageSize,
			DataMeasTagSelection selection, IDataList context) {
		DataNodeList lineIds = new DataNodeList("");
		Iterator<Long> iterator = lineRecordCount.iterator();
		while (iterator.hasNext()) {
			lineIds.addData(DataLong.create("", iterator.next()));
			if (lineIds.size() >= PageSize) {
				DataProxyPage proxy = new DataProxyPage("page"+pages.size());
				proxy.setOffset(0);
				proxy.setLimit(lineIds.size());
				proxy.setSelection(selection);
				proxy.strat_context().set(context);
				proxy.setProxy_size(lineIds.size());
				proxy.additional_context().set(lineIds);
				pages.addData(proxy);
				// A full page has been handed to the proxy, so a fresh list starts. The previous
				// list is not reused.
				lineIds = new DataNodeList("");
			}
		}
		// The size check holds for every size, so a last page with the remaining ids is always
		// added. Example: with PageSize 2, five ids give pages of 2, 2 and 1; four ids give 2, 2
		// and an empty third page.
		if (lineIds.size() >= 0) {
			DataProxyPage proxy = new DataProxyPage("page"+pages.size());
			proxy.setOffset(0);
			proxy.setLimit(lineIds.size());
			proxy.setSelection(selection);
			proxy.strat_context().set(context);
			proxy.setProxy_size(lineIds.size());
			proxy.additional_context().set(lineIds);
			pages.addData(proxy);
		}
	}

	/**
	 * Groups measured values into one line node per time stamp. The values must arrive sorted so
	 * that equal time stamps are next to each other; the same time stamp split by another one
	 * yields two lines. Each line holds, in order: the time stamp and its reader copy, comment and
	 * flag items, the shared value readers, virtual value and consumption items, the values
	 * themselves, and finally the real consumption items. Empty input gives an empty page.
	 */
	public static IDataList createPage(IDataList listMeasVals,
			DataNodeSetKey consumptionTags, String acqType,
			IDataList value_reader, IDataList virtualTags,
			DataNodeSetKey virtualConsumptionTags) {
		Object[] ar = listMeasVals.toArray();
		DataNodeList listPage = new DataNodeList("page");
		if(ar.length>0) {
			DataNodeSetKey listLine = new DataNodeSetKey("line");
			// The first value sets the stamp of the first line. Its meas_line_id is written into
			// the comment, flag and virtual consumption formulas.
			DataMeasVal dataVal = (DataMeasVal) ar[0];
			DataTime stamp = dataVal.getObjTime_stamp();
			listLine.addData(stamp);
			// reader_timestamp is a second copy of the stamp. The GetValueFromValueReader and
			// PreviousTimeStampByMeasline formulas refer to it by that name.
			DataTimeValueReaderInternal internalStamp = new DataTimeValueReaderInternal("reader_timestamp");
			internalStamp.setValue(stamp.getValue());
			listLine.addData(internalStamp);
			DataExecutionProxyItem commentItem = new DataExecutionProxyItem( "comment");
			commentItem.setFormel("GetComment(\""+dataVal.meas_line_id()+"\",\"*\")");
			listLine.addData(commentItem);
			DataExecutionProxyItem flagItem = new DataExecutionProxyItem( "meas_line.flag");
			flagItem.setFormel("GetFlag(\""+dataVal.meas_line_id()+"\",\"*\")");
			listLine.addData(flagItem);
			// The same reader objects are added to every line. They are not copied per line.
			Object[] readerArr = value_reader.toArray();
			for (int j=0;j<readerArr.length;j++) {
				listLine.addData((IData)readerArr[j]);
			}
			Object[] vTagArr = virtualTags.toArray();
			for (int j=0;j<vTagArr.length;j++) {
				String vTag = ((IData)vTagArr[j]).key();
				DataExecutionProxyItem pConsItem = new DataExecutionProxyItem(vTag);
				// Formula names such as tag + "_value_reader" must match the container names that
				// buildVirtualReader creates.
				pConsItem.setFormel("GetValueFromValueReader([\""+vTag+"_value_reader"+"\"], "
            			+"[\"reader_timestamp\"])");
				listLine.addData(pConsItem);
			}
			Object[] vcTagArr = virtualConsumptionTags.toArray();
			for (int j=0;j<vcTagArr.length;j++) {
				String vTag = ((IData)vcTagArr[j]).key();
				DataExecutionProxyItem pConsItem = new DataExecutionProxyItem(vTag+".consumption");
				pConsItem.setFormel("CalcConsumption([\""+vTag+"\"],"
            			+"GetValueFromValueReader([\""+vTag+"_value_reader"+"\"], "
            			+"PreviousTimeStampByMeasline(\""+dataVal.meas_line_id()+"\",[\"reader_timestamp\"],\""+acqType+"\")))");
			listLine.addData(pConsItem);
			}
			for(int i=0;i<ar.length;i++) {
				dataVal = (DataMeasVal)ar[i];
				// A change of time stamp closes the current line, adds its consumption items, and
				// opens a new line. The new line's header uses the meas_line_id of this first
				// value of the new group. At i = 0 the stamp matches, so no extra line is opened.
				if(dataVal.time_stamp().getTime() != stamp.getValue().getTime()) {
					addConsumption(listLine,consumptionTags,acqType);
					listPage.addData(listLine);
					listLine = new DataNodeSetKey("line");
					stamp = dataVal.getObjTime_stamp();
					listLine.addData(stamp);
					internalStamp = new DataTimeValueReaderInternal("reader_timestamp");
					internalStamp.setValue(stamp.getValue());
					listLine.addData(internalStamp);
					commentItem = new DataExecutionProxyItem( "comment");
					commentItem.setFormel("GetComment(\""+dataVal.meas_line_id()+"\",\"*\")");
					listLine.addData(commentItem);
					flagItem = new DataExecutionProxyItem( "meas_line.flag");
					flagItem.setFormel("GetFlag(\""+dataVal.meas_line_id()+"\",\"*\")");
					listLine.addData(flagItem);
					for (int j=0;j<readerArr.length;j++) {
						listLine.addData((IData)readerArr[j]);
					}
					for (int j=0;j<vTagArr.length;j++) {
						String vTag = ((IData)vTagArr[j]).key();
						DataExecutionProxyItem pConsItem = new DataExecutionProxyItem(vTag);
						pConsItem.setFormel("GetValueFromValueReader([\""+vTag+"_value_reader"+"\"], "
		            			+"[\"reader_timestamp\"])");
						listLine.addData(pConsItem);
					}
					for (int j=0;j<vcTagArr.length;j++) {
						String vTag = ((IData)vcTagArr[j]).key();
						DataExecutionProxyItem pConsItem = new DataExecutionProxyItem(vTag+".consumption");
						pConsItem.setFormel("CalcConsumption([\""+vTag+"\"],"
		            			+"GetValueFromValueReader([\""+vTag+"_value_reader"+"\"], "
		            			+"PreviousTimeStampByMeasline(\""+dataVal.meas_line_id()+"\",[\"reader_timestamp\"],\""+acqType+"\")))");					
						listLine.addData(pConsItem);					
					}
				}
				listLine.addData(dataVal);
				// Each alarm value is followed by an alarm_org item that derives the original
				// alarm from it.
				if(dataVal.semantic_id().equals("alarm")) {
					DataExecutionProxyItem pConsItem = new DataExecutionProxyItem("alarm_org");
					pConsItem.setFormel("GetOriginalAlarm([\"alarm\"])");
					listLine.addData(pConsItem);
				}
			}
			// The last group is never closed inside the loop, so it is finished and added here.
			addConsumption(listLine,consumptionTags,acqType);
			listPage.addData(listLine);
		}
		return listPage;
	}

	/**
	 * Returns one record count per distinct meas_val time stamp, in time order. The order is
	 * descending unless ordering is exactly "ascending". An acq_type of "*" disables the
	 * acquisition type filter. If the read fails, the error is logged and the counts read so far
	 * are returned.
	 */
	public static Vector<Long> getMeasValCount(DataSQLFilterWrapper measTagsFilter, String acq_type, String ordering) {
		long start = System.currentTimeMillis();
		Vector<Long> result = new Vector<Long>();
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField countAll = new DataSQLField("");
		DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");
		func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "*"));
		countAll.setField(func);
		query.field_selection().addData(countAll);
		DataSQLField line_id = new DataSQLField("");
		line_id.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		line_id.setDescending(!ordering.equals("ascending"));
		query.order_selection().addData(line_id);
		// Grouping and ordering use the same field object, so each count matches one time stamp in
		// the requested order.
		query.group_selection().addData(line_id);
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		if(!acq_type.equals("*"))
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val","acq_type","=",DataString.create(acq_type)));
		comp.children().addData(measTagsFilter);
		// These two conditions join meas_tag to meter_point and meas_val to its meas_tag.
		// measTagsFilter can therefore refer to either table.
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meter_point", "storage_id"));
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id"));
		query.setFilter(new DataSQLFilterWrapper("",comp));
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try {
			if (rs != null) {
				if(rs.next()) {
					do {
						result.add(rs.getLong(1));
					} while(rs.next());
				}
			}
		} catch (Exception e) {
			logger.error("Error: "+e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("getMeasValCount : " + (System.currentTimeMillis()-start) + " ms");
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return result;
	}

	/**
	 * Returns the storage ids of meas_line rows, not counts, ordered by time stamp (descending
	 * unless ordering is "ascending"). Rows are limited to the meter points matching
	 * meterPointFilter and, optionally, to an acquisition type and a time range.
	 */
	public static Vector<Long> getMeasLineCount(DataSQLFilterWrapper meterPointFilter, String acq_type, String ordering, final Time start, final Time end) {
		long startTime = System.currentTimeMillis();
		Vector<Long> result = new Vector<Long>();
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField measLineIdField = new DataSQLField("");
		measLineIdField.setField(DataSQLExprFactory.CreateField(
				"meas_line", "storage_id"));
		query.field_selection().addData(measLineIdField);
		DataSQLField sort_field = new DataSQLField("");
		sort_field.setField(DataSQLExprFactory.CreateField("meas_line","time_stamp"));
		sort_field.setDescending(!ordering.equals("ascending"));
		query.order_selection().addData(sort_field);

		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		if(!acq_type.equals("*"))
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line","acq_type","=",DataString.create(acq_type)));
		comp.children().addData(meterPointFilter);
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_line", "meter_point_id", "=", "meter_point", "storage_id"));
		// A null bound leaves that side open. Both bounds are inclusive.
		if(start != null) {
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue(
					"meas_line", "time_stamp", ">=", DataTime.create(start)));
		}
		if(end != null) {
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue(
					"meas_line", "time_stamp", "<=", DataTime.create(end)));
		}
		query.setFilter(new DataSQLFilterWrapper("",comp));
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try {
			if (rs != null) {
				while (rs.next()) {
					result.add(rs.getLong(1));
				}
			}
		} catch (Exception e) {
			logger.error("Error: "+e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("getMeasLineCount : " + (System.currentTimeMillis()-startTime) + " ms");
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return result;
	}

	/**
	 * Same as getMeasValCount, with an optional inclusive time window.
	 */
	public static Vector<Long> getMeasValCountWithTimeSlot(DataSQLFilterWrapper measTagsFilter, String acq_type, String ordering, long startTime, long endTime) {
		long start = System.currentTimeMillis();
		Vector<Long> result = new Vector<Long>();
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField countAll = new DataSQLField("");
		DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");
		func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "*"));
		countAll.setField(func);
		query.field_selection().addData(countAll);
		DataSQLField line_id = new DataSQLField("");
		line_id.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		line_id.setDescending(!ordering.equals("ascending"));
		query.order_selection().addData(line_id);
		query.group_selection().addData(line_id);
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		if(!acq_type.equals("*"))
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val","acq_type","=",DataString.create(acq_type)));
		comp.children().addData(measTagsFilter);
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meter_point", "storage_id"));
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id"));
		// The window is applied only when both bounds are positive; a zero or negative bound means
		// no time filter at all.
		if(startTime > 0 && endTime > 0) {
			comp.children().addData(
					DataSQLFilterFactory.composeConditions("AND", 
							DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataTime.create(new Time(startTime))), 
							DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataTime.create(new Time(endTime)))));
		}
		query.setFilter(new DataSQLFilterWrapper("",comp));
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try {
			if (rs != null) {
				if(rs.next()) {
					do {
						result.add(rs.getLong(1));
					} while(rs.next());
				}
			}
		} catch (Exception e) {
			logger.error("Error: "+e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("getMeasValCount : " + (System.currentTimeMillis()-start) + " ms");
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return result;
	}

	/**
	 * Reads one page of meas_val rows. min is used as the row offset and max as the row limit, so
	 * max is a row count, not an end index.
	 */
	public static IDataList getMeasVals(DataSQLFilterWrapper measTagsFilter, long min, long max, String acq_type, String ordering) {
		DataNodeList list = new DataNodeList("meas_vals");
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		query.field_selection().addData(all);
		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		// Here the sort is descending only when ordering is exactly "descending"; any other value
		// sorts ascending.
		time_stamp.setDescending(ordering.equals("descending"));
		query.order_selection().addData(time_stamp);
		query.setLimit(max);
		query.setOffset(min);
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		comp.children().addData(measTagsFilter);
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meter_point", "storage_id"));
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id"));
		if(!acq_type.equals("*"))
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", "=", DataString.create(acq_type)));
		query.setFilter(new DataSQLFilterWrapper("",comp));
		list = (DataNodeList) SingletonIDataBaseHelper.getQuery(query, "meas_val");
		return list;
	}

	/**
	 * Reads the values of the given measurement lines for the needed semantics and builds one line
	 * node per meas_line_id. Each node is seeded with the time stamp, alarm_org, comment, flag,
	 * real and virtual consumption items, the shared value readers and the virtual value items,
	 * followed by the line's values. Nodes are returned in the order of line_ids.
	 */
	public static IDataList getMeasValsForMeasLine(DataSQLFilterWrapper meterPointFilter, 
			Set<String> needed_tags, IDataList line_ids, String acq_type, Set<String> consumption_tags,
			Set<String> needed_virtual_tags, Set<String> virtual_consumption_tags,
			IDataList value_reader) {
		DataNodeList listPage = new DataNodeList("page");
		// No ids means no query: an empty page is returned at once.
		if(line_ids.size()<=0) {
			if(logger.isDebugEnabled())
				logger.debug("getMeasValsForMeasLine number of measlines: "+line_ids.size());
			return listPage;
		}
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField allField = new DataSQLField("");
		allField.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		query.field_selection().addData(allField);
		DataNodeList semas = new DataNodeList("");
		Iterator<String> iterator = needed_tags.iterator();
		while (iterator.hasNext()) {
			String tag = iterator.next();
			semas.addData(DataString.create(tag));
		}
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		// Both conditions are membership tests against the given lists, so only rows of the
		// requested lines and semantics are fetched.
		comp.children().addData(DataSQLFilterFactory.compareFieldToArray("meas_val","meas_line_id",line_ids));
		comp.children().addData(DataSQLFilterFactory.compareFieldToArray("meas_val","semantic_id",semas));
		if(!acq_type.equals("*"))
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val","acq_type","=",DataString.create(acq_type)));
		query.setFilter(new DataSQLFilterWrapper("",comp));
		long startTime = System.currentTimeMillis();
		IDataList values = SingletonIMeasureBase.getQuery(query, "meas_val");
		if (logger.isDebugEnabled()) {
			logger.debug("getMeasValsForMeasLine needs: " + (System.currentTimeMillis()-startTime) + " ms");
		}
		// Groups the values by line id. Values need not arrive sorted, because each one is filed
		// under its own line.
		HashMap<Long,DataNodeSetKey> lines = new HashMap<Long,DataNodeSetKey>();
		Object[] valArr = values.toArray();
		for(int i=0;i<valArr.length;i++) {
			DataMeasVal val = (DataMeasVal) valArr[i];
			DataNodeSetKey line = lines.get(val.meas_line_id());
			// The first value seen for a line builds the header items, so the line takes that
			// value's time stamp.
			if(line==null) {
				line = new DataNodeSetKey("line");
				lines.put(val.meas_line_id(),line);
				DataTime stamp = val.getObjTime_stamp();
				line.addData(stamp);
				DataTimeValueReaderInternal internalStamp = new DataTimeValueReaderInternal("reader_timestamp");
				internalStamp.setValue(stamp.getValue());
				line.addData(internalStamp);
				DataExecutionProxyItem orginalAlarm = new DataExecutionProxyItem("alarm_org");
				orginalAlarm.setFormel("GetOriginalAlarm([\"alarm\"])");
				line.addData(orginalAlarm);
				DataExecutionProxyItem commentItem = new DataExecutionProxyItem( "comment");
				commentItem.setFormel("GetComment(\""+val.meas_line_id()+"\",\"*\")");
				line.addData(commentItem);
				DataExecutionProxyItem flagItem = new DataExecutionProxyItem( "meas_line.flag");
				flagItem.setFormel("GetFlag(\""+val.meas_line_id()+"\",\"*\")");
				line.addData(flagItem);
				Iterator<String> consIter = consumption_tags.iterator();
				while(consIter.hasNext()) {
					String consumptionTag = consIter.next();
					DataExecutionProxyItem pConsItem = new DataExecutionProxyItem(consumptionTag+".consumption");
					// Real consumption is computed from the previous meas_val of the same tag and
					// acquisition type, while virtual consumption reads its reader at the previous
					// time stamp of the measurement line.
					pConsItem.setFormel("CalcConsumption([\""+consumptionTag+"\"],"
	            			+"PreviousMeasValFromMeasVal([\""+consumptionTag+"\"],\""+acq_type+"\"))");					
					line.addData(pConsItem);
				}
				Object[] readerArr = value_reader.toArray();
				for (int j=0;j<readerArr.length;j++) {
					line.addData((IData)readerArr[j]);
				}
				Iterator<String> vIter = needed_virtual_tags.iterator();
				while(vIter.hasNext()) {
					String vTag = vIter.next();
					DataExecutionProxyItem pConsItem = new DataExecutionProxyItem(vTag);
					pConsItem.setFormel("GetValueFromValueReader([\""+vTag+"_value_reader"+"\"], "
	            			+"[\"reader_timestamp\"])");					
					line.addData(pConsItem);					
				}
				Iterator<String> vConsIter = virtual_consumption_tags.iterator();
				while(vConsIter.hasNext()) {
					String vTag = vConsIter.next();
					DataExecutionProxyItem pConsItem = new DataExecutionProxyItem(vTag+".consumption");
					pConsItem.setFormel("CalcConsumption([\""+vTag+"\"],"
	            			+"GetValueFromValueReader([\""+vTag+"_value_reader"+"\"], "
	            			+"PreviousTimeStampByMeasline(\""+val.meas_line_id()+"\",[\"reader_timestamp\"],\""+acq_type+"\")))");					
					line.addData(pConsItem);
				}
			}
			line.addData(val);
		}
		// Output follows line_ids and skips ids that returned no values. The ids must be DataLong,
		// or the cast fails.
		Object[] lineIdArr = line_ids.toArray();
		for(int i=0;i<lineIdArr.length;i++) {
			DataLong line_id = (DataLong)lineIdArr[i];
			DataNodeSetKey line = lines.get(line_id.getValue());
			if(line!=null) {
				listPage.addData(line);	
			}
		}
		return listPage;
	}

	/**
	 * Same as getMeasVals, with the optional inclusive time window of getMeasValCountWithTimeSlot.
	 */
	public static IDataList getMeasValsWithTimeSlot(
			DataSQLFilterWrapper measTagsFilter, long min, long max,
			String acq_type, String ordering, long startTime, long endTime) {
		DataNodeList list = new DataNodeList("meas_vals");
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		query.field_selection().addData(all);
		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		time_stamp.setDescending(ordering.equals("descending"));
		query.order_selection().addData(time_stamp);
		query.setLimit(max);
		query.setOffset(min);
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		comp.children().addData(measTagsFilter);
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meter_point", "storage_id"));
		comp.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id"));
		if(!acq_type.equals("*"))
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", "=", DataString.create(acq_type)));
		if(startTime > 0 && endTime > 0) {
			comp.children().addData(
					DataSQLFilterFactory.composeConditions("AND", 
							DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataTime.create(new Time(startTime))), 
							DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataTime.create(new Time(endTime)))));
		}
		query.setFilter(new DataSQLFilterWrapper("",comp));
		list = (DataNodeList) SingletonIDataBaseHelper.getQuery(query, "meas_val");
		return list;
	}

	/**
	 * Appends one key + ".consumption" formula item per consumption key to row. Each item computes
	 * the difference from the previous meas_val of that tag with the given acquisition type. An
	 * empty key set adds nothing.
	 */
	public static void addConsumption(DataNodeSetKey row,
			DataNodeSetKey consumption_keys, String acq_type) {		
		Object[] ctArr = consumption_keys.toArray();
		for(int i=0;i<ctArr.length;i++) {
			String key = ((IData)ctArr[i]).key();
			DataExecutionProxyItem pConsItem = new DataExecutionProxyItem(key+".consumption");
			pConsItem.setFormel("CalcConsumption([\""+key+"\"],"
        			+"PreviousMeasValFromMeasVal([\""+key+"\"],\""+acq_type+"\"))");
			row.addData(pConsItem);
		}
	}

	/**
	 * Builds one calculated value reader container per matching virtual tag, each named semantic
	 * id + "_value_reader", over the range start to end. When defaultAlarmCalculator is set and no
	 * virtual alarm tag is among them, a default alarm reader named alarm_value_reader is added
	 * over all the read tags.
	 */
	public static DataNodeSetKey buildVirtualReader(
			DataSQLFilterWrapper meterPointFilter,
			Set<String> needed_virtual_tags, Time start,
			Time end, boolean defaultAlarmCalculator) {
		IDataList vMt = readVMeasTags(meterPointFilter,needed_virtual_tags);
		DataNodeSetKey virtualReader = new DataNodeSetKey("");
		Object[] vMtArr = vMt.toArray();	
		String valueType = null;
		DataMetaInfoMeter meter = null;
		boolean alarmFound = false;
		for(int i=0;i<vMtArr.length;i++) {
			DataVirtualMeasTag vTag = (DataVirtualMeasTag)vMtArr[i];
			// The meter is looked up once, from the first tag, and reused for all tags.
			if(meter==null) {
				IDataList meters = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), vTag, "meter");
				// When there is no meter, or more than one, the value type is forced to "real" for
				// every tag.
				if(meters.size()<=0) {
					logger.error("VirtualMeasTag has no meter! -> Interpolate only real values");
					valueType = "real";
				} else if(meters.size()>1){
					logger.error("VirtualMeasTag has more than one meter! -> Interpolate only real values");
					valueType = "real";
				}
				meter = (DataMetaInfoMeter) meters.getData(0);
			}

			long startTime = System.nanoTime();
			// The value type is decided once, from the meter's v_value_type, with "real" used when
			// that is null or empty. It then applies to all later tags.
			if(valueType==null) {
				valueType = meter.v_value_type();
				if(valueType==null || valueType.isEmpty()) {
					valueType = "real";
				}
			}
			virtualReader.addData(new DataValueReaderContainer(vTag.semantic_id()+"_value_reader",
					new VirtualValueReaderCalculated(vTag, valueType
					,start ,end,null)));
			// The logged time covers only creating the reader, not any later reading of values.
			long endtTime = System.nanoTime();
			logger.debug("Reading measvals for virtual meastag ("+vTag.semantic_id()+")"
					+ " needs "+(endtTime-startTime)/1000000+" millis.");
			if(vTag.semantic_id().equals("alarm")) {
				alarmFound = true;
			}				
		}
		// The default alarm reader always uses the "real" value type, whatever type was chosen
		// above.
		if(!alarmFound && defaultAlarmCalculator) {
			virtualReader.addData(new DataValueReaderContainer("alarm_value_reader",
					new VirtualValueReaderDefaultAlarm(vMt,"real"
							,start,end)));			
		}
		return virtualReader;
	}

	/**
	 * Linear search by key. Returns the first match, or null when no column has the key, in which
	 * case copyColAttr leaves the target unchanged.
	 */
	private static DataTableLayoutCol getCol(IDataList list, String key) {
		for(int i=0;i<list.size();i++) {
			if(list.getData(i).key().equals(key)) {
				return (DataTableLayoutCol) list.getData(i);
			}
		}
		return null;
	}

	/**
	 * Copies only visibility, width and alignment. Type, unit selector and fixed flags always keep
	 * the values set by the caller.
	 */
	private static void copyColAttr(DataTableLayoutCol target, DataTableLayoutCol source) {
		if(source==null)
			return;
		target.setVisible(source.visible());
		target.setColWidth(source.colWidth());
		target.setAlign(source.align());
	}
	
	/**
	 * Selects whole v_meas_tag rows for meter points matching meterPointFilter whose semantic id
	 * is in neededVTags.
	 */
	private static IDataList readVMeasTags(DataSQLFilterWrapper meterPointFilter,Set<String> neededVTags) {
		DataSQLQuery query = new DataSQLQuery("");

		DataNodeList semaList = new DataNodeList("");
		Iterator<String> iterator = neededVTags.iterator();
		while (iterator.hasNext()) {
			String semantic_id = iterator.next();
			semaList.addData(DataString.create(semantic_id));
		}
		
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("v_meas_tag", "*"));
		query.field_selection().addData(field);
		
		query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
						meterPointFilter, 
						DataSQLFilterFactory.compareFields("meter_point", "storage_id", "=", "v_meas_tag", "meter_point_id"),
						DataSQLFilterFactory.compareFieldToArray("v_meas_tag", "semantic_id", semaList)));
		return SingletonIMeasureBase.getQuery(query, "v_meas_tag");
	}	

}
