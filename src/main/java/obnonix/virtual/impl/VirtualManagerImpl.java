/*
 * Builds selection lists for editing virtual measurement tags, and converts their formulas between
 * a user-readable form and a stored system form. start loads interpolation types from
 * configuration and registers a list of main semantics. It fills both maps, which later calls
 * read, so start must run before getListOfInterpolationTypes or convertViewFormulaToSystemFormula.
 * Each getListOf method fills a DataDiscreteSet, registers it with SingletonIDiscreteMngr under a
 * fixed key, and returns a DataStringDiscrete bound to that key. analyzeViewFormula extracts
 * "$meter.label" references, convertViewFormulaToSystemFormula turns them into connection-table
 * references inside one transaction, and convertSystemFormulaToUserFormula maps them back through
 * createUserReadableRef.
 */
package obnonix.virtual.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.data.extend.DataVirtualRefIdentification;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonITagFactory;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.virtual.IVirtualManager;
import obnonix.virtualfunction.SingletonIDataVFunctionMngr;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class VirtualManagerImpl implements IVirtualManager, IPlugin {
	
	static Logger logger = LoggerMngr.getLogger(VirtualManagerImpl.class);
	
	/**
	 * Maps each semantic key from the interpolation configuration to its allowed interpolation
	 * types. A "default" entry serves as the fallback for semantics that are not listed, and only
	 * start fills this map.
	 */
	private HashMap<String, DataDiscreteSet> m_semaInterTypeMapping;
	/**
	 * Maps each semantic key to the first interpolation type configured for it, which becomes the
	 * preset for newly created connection tables.
	 */
	private HashMap<String, String> m_semaInterDefaultMapping;
	
	public void init() {	
	}

	/**
	 * Creates both maps anew, so a second call replaces earlier content instead of merging into
	 * it.
	 */
	public void start() {
		
		m_semaInterTypeMapping = new HashMap<String, DataDiscreteSet>();
		m_semaInterDefaultMapping = new HashMap<String, String>();
		
		DataNodeSetKey list = BasicConfigManager
				.loadVirtualMTInterpolationMapping();
		
		// Each top-level entry is a list keyed by semantic. Its children's keys are interpolation
		// type names, and each one is offered with the label key "interpolation.type_" plus that
		// name.
		Object[] listArr = list.toArray();
		for (int i = 0; i < listArr.length; i++) {
			IDataList subList = (IDataList) listArr[i];
			Object[] subListArr = subList.toArray();
			DataDiscreteSet set = new DataDiscreteSet(
					"virtual.v_conn.inter_type");
			set.setModel_key("virtual.v_conn.inter_type");
			for (int j = 0; j < subListArr.length; j++) {
				IData data = (IData)subListArr[j];
				set.discrete().addData(
						DataString.create(
								"interpolation.type_" + data.key(),
								data.key()));
				// Order matters here: the child at index 0 becomes the default, so children
				// [linear, step] make "linear" the default for that semantic.
				if (j==0) {
					m_semaInterDefaultMapping.put(subList.key(), data.key());
				}
			}
			m_semaInterTypeMapping.put(subList.key(), set);
		}
				
		// A HashSet removes duplicates, so "volume.main" and "volume.delta" together contribute a
		// single "volume" entry.
		HashSet<String> mains = new HashSet<String>();
		
		Set set = SingletonITagFactory.getSemantics();
		
		Iterator<Object> iterator = set.iterator();
		while(iterator.hasNext()) {
			String full = iterator.next().toString();
			// Only the part before the first dot is kept, and a semantic without any dot is used
			// whole.
			int index = full.indexOf(".");
			if (index >= 0) {
				mains.add(full.substring(0, index));
			} else 
				mains.add(full);
		}
		
		DataDiscreteSet set_all_av_main_sema = new DataDiscreteSet("virtual.v_meas.value_type");
		set_all_av_main_sema.setModel_key("virtual.v_meas.value_type");
		
		Iterator<String> iterator1 = mains.iterator();
		while(iterator1.hasNext()) {
			String main = iterator1.next();
			set_all_av_main_sema.discrete().addData(DataString.create("table." + main, main));
		}
		
		// Registered once here; getListOfMainSemantics only hands out the key that refers to this
		// set.
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set_all_av_main_sema);
	}

	public void stop() {
		
	}

	public void exit() {
		
	}

	/**
	 * Queries the storage_id and meter_number of every meter, ordered by number. The meter number
	 * becomes the label and the storage id, as text, becomes the value.
	 */
	public DataStringDiscrete getListOfMeter() {
		DataDiscreteSet set = new DataDiscreteSet("virtual.v_conn.meter");
		set.setModel_key("virtual.v_conn.meter");

		// Create SQL Query
		DataSQLQuery query = new DataSQLQuery("");
		
		DataSQLField field_sid = new DataSQLField("");
		field_sid.setField(DataSQLExprFactory.CreateField("meter", "storage_id"));
		query.field_selection().addData(field_sid);
		
		DataSQLField field_mnr = new DataSQLField("");
		field_mnr.setField(DataSQLExprFactory.CreateField("meter", "meter_number"));
		query.field_selection().addData(field_mnr);
		
		// Reusing the selected field object as the sort column orders the list by meter number.
		query.order_selection().addData(field_mnr);
		
		DBStatement statement = SingletonIDataBaseMngr.createStatement();
		IDBResult result = SingletonIDataBaseMngr.executeQuery(query,
				statement);

		// On an SQLException the rows read so far stay in the set, the error is only logged, and
		// the partial set is still registered.
		try {
			while (result.next()) {
				set.discrete().addData(DataString.create(result.getString("meter_number"), ""+result.getLong("storage_id")));
			}
		} catch (SQLException ex) {
			logger.error("SQLException: " + ex.getMessage());
		}
		
		// Released after the read loop whether or not it failed, so the statement is not held.
		SingletonIDataBaseMngr.releaseStatement(statement);
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
		// The returned object is bound only by key; its choices are the ones registered just
		// above.
		return new DataStringDiscrete("virtual.v_conn.meter");
	}
	
	/**
	 * Every entry in listOfMeasTags must be an IDataMeasTagTable, or the cast throws
	 * ClassCastException. The label is "table." plus semantic_id and the value is the storage id.
	 */
	public DataStringDiscrete getListOfMeasTags(IDataList listOfMeasTags) {
		DataDiscreteSet set = new DataDiscreteSet("virtual.v_conn.meastag");
		set.setModel_key("virtual.v_conn.meastag");
		
		// List Data in Set
		Object[] mtArr = listOfMeasTags.toArray();
		for (int i = 0; i < mtArr.length; i++) {
			IDataMeasTagTable mt = (IDataMeasTagTable) mtArr[i];
			set.discrete().addData(DataString.create("table." + mt.semantic_id(), ""+mt.storage_id()));
		}
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
		return new DataStringDiscrete("virtual.v_conn.meastag");
	}
	
	/**
	 * Falls back to the "default" entry. This relies on start having run and on the configuration
	 * providing that entry.
	 */
	public DataStringDiscrete getListOfInterpolationTypes(String semantic_id) {
		DataDiscreteSet set = m_semaInterTypeMapping.get(semantic_id);
		if (set == null)
			set = m_semaInterTypeMapping.get("default");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
		return new DataStringDiscrete("virtual.v_conn.inter_type");
	}
	
	/**
	 * Returns null, not an empty list, when the semantic's target unit is empty or "no_unit", so
	 * callers must check for null. Otherwise each unit compatible with the target unit is used as
	 * both label and value.
	 */
	public DataStringDiscrete getListOfPossibleUnits(String semantic_id) {
		DataDiscreteSet set = new DataDiscreteSet("virtual.v_conn.unit");
		set.setModel_key("virtual.v_conn.unit");
		
		String targetUnit = SingletonIConfigTypes.getTargetUnit(semantic_id);
		if (targetUnit.isEmpty() || targetUnit.equals("no_unit"))
			return null;
		Vector<?> units = SingletonIUnitCalculator.possibleMainUnits(targetUnit);
		
		// List Data in Set
		Iterator<?> iterator = units.iterator();
		while(iterator.hasNext()) {
			Object object = iterator.next();
			set.discrete().addData(DataString.create(object.toString(), object.toString()));
		}
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);

		return new DataStringDiscrete("virtual.v_conn.unit");
	}
	
	/**
	 * Builds a UNION of the semantic_ids of real and virtual tags on the same meter point as
	 * v_meas_tag, so a semantic used by either kind is excluded.
	 */
	public DataStringDiscrete getListOfPossibleSemantics(DataVirtualMeasTag v_meas_tag) {
		DataSQLQuery query_real = new DataSQLQuery("");
		DataSQLField field_real = new DataSQLField("");
		field_real.setField(DataSQLExprFactory.CreateField("meas_tag", "semantic_id"));
		query_real.field_selection().addData(field_real);
		query_real.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_tag", "meter_point_id", "=", DataLong.create(v_meas_tag.meter_point_id())));
		
		DataSQLQuery query_virtual = new DataSQLQuery("");
		DataSQLField field_virtual = new DataSQLField("");
		field_virtual.setField(DataSQLExprFactory.CreateField("v_meas_tag", "semantic_id"));
		query_virtual.field_selection().addData(field_virtual);
		query_virtual.setFilter(DataSQLFilterFactory.compareFieldToValue("v_meas_tag", "meter_point_id", "=", DataLong.create(v_meas_tag.meter_point_id())));
		
		query_real.union_select().addData(query_virtual);
		
		HashSet<String> usedSemas = new HashSet<String>();
		
		DBStatement statement = SingletonIDataBaseMngr.createStatement();
		IDBResult result = SingletonIDataBaseMngr.executeQuery(query_real,
				statement);

		try {
			while (result.next()) {
				usedSemas.add(result.getString("semantic_id"));
			}
		} catch (SQLException ex) {
			logger.error("Error finding the possiblie semantics: " + ex.getMessage());
		}
		
		SingletonIDataBaseMngr.releaseStatement(statement);

		// The tag's own semantic is taken back out of the used set so it stays selectable, and the
		// returned value preselects it.
		usedSemas.remove(v_meas_tag.semantic_id());
		
		// Get list of available semantics, which are not in usedSemas.
		HashSet<String> allSemas = SingletonIMeasureBase.getAllPossibleSemantics(SingletonIUserMngr.currentUser());
		// removeAll works directly on the set returned by getAllPossibleSemantics for the current
		// user.
		allSemas.removeAll(usedSemas);

		// Create discrete set.
		DataDiscreteSet set = new DataDiscreteSet("virtual.v_meas.tag");
		set.setModel_key("virtual.v_meas.tag");
		
		Iterator<String> iterator = allSemas.iterator();
		while(iterator.hasNext()) {
			String string = iterator.next();
			set.discrete().addData(DataString.create("table."+string, string));
		}
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);

		return DataStringDiscrete.create("virtual.v_meas.tag", v_meas_tag.semantic_id());
	}
	
	/**
	 * Variant for a new tag on a meter. The meter point is found by joining with the table
	 * "metainfo_" plus meter.key(), whose meta_id equals the meter's storage id; key "meter" gives
	 * table metainfo_meter.
	 */
	public DataStringDiscrete getListOfPossibleSemantics(IDataMetaInfo meter) {
		DataSQLQuery query_real = new DataSQLQuery("");
		DataSQLField field_real = new DataSQLField("");
		field_real.setField(DataSQLExprFactory.CreateField("meas_tag", "semantic_id"));
		query_real.field_selection().addData(field_real);
		query_real.setFilter(DataSQLFilterFactory.composeConditions("AND", 
				DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=" , "metainfo_"+meter.key(),"meter_point_id"),
				DataSQLFilterFactory.compareFieldToValue("metainfo_" + meter.key(), "meta_id", "=", DataLong.create(meter.storage_id()))));
		
		DataSQLQuery query_virtual = new DataSQLQuery("");
		DataSQLField field_virtual = new DataSQLField("");
		field_virtual.setField(DataSQLExprFactory.CreateField("v_meas_tag", "semantic_id"));
		query_virtual.field_selection().addData(field_virtual);
		query_virtual.setFilter(DataSQLFilterFactory.composeConditions("AND", 
				DataSQLFilterFactory.compareFields("v_meas_tag", "meter_point_id", "=" , "metainfo_"+meter.key(),"meter_point_id"),
				DataSQLFilterFactory.compareFieldToValue("metainfo_" + meter.key(), "meta_id", "=", DataLong.create(meter.storage_id()))));

		query_real.union_select().addData(query_virtual);
		
		HashSet<String> usedSemas = new HashSet<String>();
		
		DBStatement statement = SingletonIDataBaseMngr.createStatement();
		IDBResult result = SingletonIDataBaseMngr.executeQuery(query_real,
				statement);

		try {
			while (result.next()) {
				usedSemas.add(result.getString("semantic_id"));
			}
		} catch (SQLException ex) {
			logger.error("Error finding the possiblie semantics: " + ex.getMessage());
		}
		
		SingletonIDataBaseMngr.releaseStatement(statement);

		// Unlike the tag variant, no semantic is added back here, because there is no current tag.
		HashSet<String> allSemas = SingletonIMeasureBase.getAllPossibleSemantics(SingletonIUserMngr.currentUser());
		allSemas.removeAll(usedSemas);

		// Create discrete set.
		DataDiscreteSet set = new DataDiscreteSet("virtual.v_meas.tag");
		set.setModel_key("virtual.v_meas.tag");
		
		Iterator<String> iterator = allSemas.iterator();
		while(iterator.hasNext()) {
			String string = iterator.next();
			set.discrete().addData(DataString.create("table."+string, string));
		}
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);

		// The preselected value is fixed at "volume.main", even when that semantic was removed
		// above as already used.
		return DataStringDiscrete.create("virtual.v_meas.tag", "volume.main");
	}
	
	/**
	 * Returns only a preselected "exist" value; no option set is registered here.
	 */
	public DataStringDiscrete getListOfSemanticNewOrExist() {
		return DataStringDiscrete.create("virtual.v_meas.value", "exist");
	}
	
	/**
	 * Relies on the set that start registered under this key.
	 */
	public DataStringDiscrete getListOfMainSemantics() {
		
		return new DataStringDiscrete("virtual.v_meas.value_type");
	}
	
	
	/**
	 * Maps native-language labels back to semantic keys for the current user. If two semantics
	 * share a label, the one iterated last wins.
	 */
	public IDataList analyzeViewFormula(String userFormula) {		
		// Get all semantics
		HashSet<String> allSemas = SingletonIMeasureBase.getAllPossibleSemantics(SingletonIUserMngr.currentUser());
		HashMap<String,String> semaTransToKeyMapping = new HashMap<String, String>();
		Iterator<String> iterator = allSemas.iterator();
		while (iterator.hasNext()) {
			String sema = iterator.next();
			semaTransToKeyMapping.put(SingletonIDataLanguage.getNative("table", sema, "label"), sema);
		}
		
		DataNodeList result = new DataNodeList("");
		int pos = -1;
		
		// Go through formula
		while ((pos = userFormula.indexOf("$", pos+1)) >=0) {
			// Search for operators or string end
			 int endPos = pos+1;
			 for (; endPos < userFormula.length(); endPos++) {
				 char c = userFormula.charAt(endPos);
				 if (c=='+'||c=='-'||c=='*'||c=='/'||c=='('||c==')'||c==';') {
					 break;
				 }
			 }
			 // Get string starting with '$'
			 String part = userFormula.substring(pos, endPos).trim();
			 
			 // Get meter and semantic and check them
			 int dotPos = part.indexOf('.');
			 // A reference without a dot, or with an unknown label, makes the whole analysis
			 // return null rather than a partial list.
			 if (dotPos < 0)
				 return null;
			 // The meter text is kept as a string and is not checked here.
			 String number = part.substring(1, dotPos);
			 String measTag = part.substring(dotPos+1);
			 
			 String semaKey = semaTransToKeyMapping.get(measTag);
			 
			 if (semaKey == null || semaKey.isEmpty())
				 return null;
			 
			 // Create reference object and add it to result
			 DataVirtualRefIdentification ref = new DataVirtualRefIdentification("");
			 ref.setTarget_meter(number);
			 ref.setTarget_semantic(semaKey);
			 // The trimmed original text is stored so convertViewFormulaToSystemFormula can
			 // replace it literally.
			 ref.setFormula_part(part);
			 
			 result.addData(ref);
		}
		
		return result;
	}

	/**
	 * Runs inside one transaction: every failure path rolls back and returns null, while success
	 * commits and returns the rewritten formula. alreadyAssigned holds the connection tables
	 * currently linked to the virtual tag, indexed here by target_id.
	 */
	public String convertViewFormulaToSystemFormula(String userFormula,
			IDataList formulaRefs, IDataList alreadyAssigned, long v_meas_id) {
		
		SingletonIDataBaseControl.startTransaction();
		
		try {
		
			// Check for each reference, if a connection table already exists
			// with the same target_id.
			Object[] refArr = formulaRefs.toArray();
			Object[] givenArr = alreadyAssigned.toArray();
	
			HashMap<Long, DataVirtualConnectionTable> targetConnMapping = new HashMap<Long, DataVirtualConnectionTable>();
			HashMap<Long, DataVirtualConnectionTable> givenConnMapping = new HashMap<Long, DataVirtualConnectionTable>();
	
			for (int i = 0; i < givenArr.length; i++) {
				DataVirtualConnectionTable conTable = (DataVirtualConnectionTable) givenArr[i];
				givenConnMapping.put(conTable.target_id(), conTable);
			}

			for (int i = 0; i < refArr.length; i++) {
				DataVirtualRefIdentification ref = (DataVirtualRefIdentification)refArr[i];
				
				// Any exception here, as anywhere else in this try block, reaches the catch below,
				// which rolls back and returns null.
				IDataMeasTagTable target = SingletonIMeasureBase.getTargetMeasTagAll(SingletonIUserMngr.currentUser(), 
																		 ref.target_meter(), 
																		 ref.target_semantic());
				
				// Each target gets exactly one connection table, even when it is referenced
				// several times. An existing table is reused and removed from givenConnMapping, so
				// whatever remains there at the end is unused and gets deleted.
				if (!targetConnMapping.containsKey(target.storage_id())) {
					if (givenConnMapping.containsKey(target.storage_id())) {
						targetConnMapping.put(target.storage_id(),
								              givenConnMapping.get(target.storage_id()));
						
						givenConnMapping.remove(target.storage_id());
					} else {
						// Create a new connection table.
						DataVirtualConnectionTable conTable = new DataVirtualConnectionTable("");
						conTable.setTarget_id(target.storage_id());
						conTable.setV_meas_tag_id(v_meas_id);
						// A new table takes the semantic's target unit as its base unit and its
						// configured default interpolation type, falling back to the "default"
						// entry.
						conTable.setBase_unit(SingletonIConfigTypes.getTargetUnit(ref.target_semantic()));
						String inter = m_semaInterDefaultMapping.get(ref.target_semantic()); 
						if (inter == null) {
							inter = m_semaInterDefaultMapping.get("default");
						}
						conTable.setInter_type(inter);
						
						// Store Connection table
						if (SingletonIDataBaseStore.storeVConnection(conTable)) {
							targetConnMapping.put(target.storage_id(), conTable);
						} else {
							logger.error("Cannot store v_conn: " + ref.target_meter() + "." + ref.target_semantic());
							SingletonIDataBaseControl.rollbackTransaction();
							return null;
						}
							
					}
				}
				
				DataVirtualConnectionTable targetConn = targetConnMapping.get(target.storage_id());
				// replace substitutes every occurrence of the reference text, so "$12.Volume"
				// becomes ["345"] when 345 is the connection table's storage id.
				userFormula = userFormula.replace(ref.formula_part(), "[\"" + targetConn.storage_id() + "\"]");
					
			}
			
			boolean res = true;
			HashMap<String, String> mapping = SingletonIDataVFunctionMngr.getListMappingByName();
			// Captures a letters-only identifier that directly precedes "(", allowing operator
			// characters and spaces in front of it. A bare parenthesis yields an empty group and
			// is left unchanged.
			Pattern pattern = Pattern.compile("[+-/\\*]*\\s*([a-zA-Z]*)\\s*\\(");
			Matcher matcher = pattern.matcher(userFormula);
			
			// Replace function names with their system names
			StringBuffer resultFormula = new StringBuffer("");
			int pos = 0;
			while(matcher.find()) {
				if (matcher.groupCount() == 1) {
					String func = matcher.group(1);
					if (!func.trim().isEmpty()) {
						// Translate function name
						String transFunc = mapping.get(func);
						// An unknown function name aborts and rolls back, which also undoes any
						// connection tables stored above.
						if (transFunc == null) {
							logger.error("Unknown function name: " + func);
							SingletonIDataBaseControl.rollbackTransaction();
							return null;
						}
						// Copies the text between the previous match and this function name, then
						// the system name, so only the name itself is swapped.
						resultFormula.append(userFormula.substring(pos,matcher.start(1)));
						resultFormula.append(transFunc);
						pos = matcher.end(1);
						
					}
				} else {
					res = false;
				}
			
			}
			// Appends the text that follows the last translated function name.
			resultFormula.append(userFormula.substring(pos));
			userFormula = resultFormula.toString();
			
			// Delete unused virtual connections
			Iterator<DataVirtualConnectionTable> iterator = givenConnMapping.values().iterator();
			while (iterator.hasNext()) {
				DataVirtualConnectionTable toDelete = iterator.next();
				if (!SingletonIDataBaseStore.deleteObject(toDelete)) {
					logger.error("Cannot delete unused connection table!");
					SingletonIDataBaseControl.rollbackTransaction();
					return null;
				}
			}
			
			// alreadyAssigned is rewritten in place to hold exactly the connection tables now in
			// use, for the caller to read back.
			alreadyAssigned.resetData();
			
			iterator = targetConnMapping.values().iterator();
			while (iterator.hasNext()) {
				DataVirtualConnectionTable connTable = iterator.next();
				alreadyAssigned.addData(connTable);
			}
			
		} catch (Exception ex) {
			logger.error("Cannot convert view formular: " + ex.getMessage());
			SingletonIDataBaseControl.rollbackTransaction();
			return null;
		}
		
		// Reached only when no earlier return happened, so commit and rollback never both run.
		SingletonIDataBaseControl.commitTransaction();
		
		return userFormula;
	}

	@SuppressWarnings("unchecked")
	public String convertSystemFormulaToUserFormula(String userFormula,
			IDataList vConns) {
		
		// Maps each connection storage id to its target id, then rewrites each ["id"] reference
		// into the "$meter.label" form.
		HashMap<String, String> replaceMap = new HashMap<String, String>();
		HashMap<Long, Long> vConnMapping = new HashMap<Long, Long>();
		Object[] vConnArr = vConns.toArray();
		
		for (int i = 0; i < vConnArr.length; i++) {
			DataVirtualConnectionTable connTable = (DataVirtualConnectionTable)vConnArr[i];
			vConnMapping.put(connTable.storage_id(), connTable.target_id());
		}
		
		int pos = 0;
		while (true) {
			// Scans successive ["..."] tokens; the text between the quotes is the connection
			// storage id.
			int startPos = userFormula.indexOf("[\"", pos);
			if (startPos < 0)
				break;
			
			int endPos = userFormula.indexOf("\"]", startPos);

			String full_name = userFormula.substring(startPos, endPos+2);
			String connSid = userFormula.substring(startPos+2,endPos);
			
			if (!vConnMapping.containsKey(full_name)) {
				// Yields null when the connection or its meter cannot be resolved; such a
				// reference keeps its system form in the formula.
				String replace_name = createUserReadableRef(connSid, vConnMapping);
				
				if (replace_name != null)
					replaceMap.put(full_name, replace_name);			
			}
						
			// Continuing the search from endPos moves past the current token.
			pos = endPos;
		}
		
		// Replacements are applied only after scanning, so the scan offsets stay valid; each key
		// is then replaced everywhere in the formula.
		Iterator<Map.Entry<String, String>> iter = replaceMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, String> entry = iter.next();
			while (userFormula.indexOf(entry.getKey()) >= 0) {
				userFormula = userFormula.replace(entry.getKey(), entry.getValue());
			}
		}
		
		// Reverses the function translation by replacing each system name with its user name using
		// plain text replacement.
		HashMap<String, String> mapping = SingletonIDataVFunctionMngr.getListMappingByName();
		Iterator<Map.Entry<String, String>> iterator = mapping.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			userFormula = userFormula.replace(entry.getValue(), entry.getKey());
		}
		
		return userFormula;
	}
	
	/**
	 * Loads the stored connections when vConns is null. It evaluates the formula with the value
	 * 1.0 under each connection storage id, matching the ["id"] references. Only a DataString
	 * result equal to "ERROR" counts as invalid; any other result counts as valid.
	 */
	public boolean checkVMeasTag(DataVirtualMeasTag vMeas, IDataList vConns) {
		if (vConns == null)
			vConns = SingletonIMeasureBase.getVirtualConnections(SingletonIUserMngr.currentUser(), vMeas);
		
		// Create a dataTable.
		DataNodeList dataTable = new DataNodeList("");
		DataNodeSetKey dataList = new DataNodeSetKey("");
		dataTable.addData(dataList);
		
		Object[] conArr = vConns.toArray();
		for (int i = 0; i < conArr.length; i++) {
			DataVirtualConnectionTable conTable = (DataVirtualConnectionTable) conArr[i];
			dataList.addData(DataDouble.create(""+conTable.storage_id(), 1.0));			
		}
		
		IData result = SingletonIExecutioner.execute(vMeas.formula(), 0, 0, dataTable, "virtualfunction");
		if (result instanceof DataString) {
			if (result.value().equals("ERROR")) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Returns "$" + meter number + "." + native label for the connection id connSid, or null when
	 * the lookup fails. A non-numeric connSid, or an id missing from vConnMapping, throws; the
	 * exception is caught and logged, and the result stays null.
	 */
	public String createUserReadableRef(String connSid, HashMap<Long, Long> vConnMapping) {
		DBStatement statement = SingletonIDataBaseMngr.createStatement();
		String resultStr = null;
		try {	
			long target = vConnMapping.get(new Long(connSid));
			String table = "meas_tag";
			// The target may be a real or a virtual tag, and getTableDescription decides which
			// table supplies semantic_id and meter_point_id.
			if (SingletonIMeasureBase.getTableDescription(target).key().equals("v_meas_tag")) 
				table = "v_meas_tag";
				
			// Create SQL Query
			DataSQLQuery query = new DataSQLQuery("");
			
			DataSQLField fieldMNumber = new DataSQLField("");
			fieldMNumber.setField(DataSQLExprFactory.CreateField("meter", "meter_number"));
			query.field_selection().addData(fieldMNumber);
			
			DataSQLField fieldSema = new DataSQLField("");
			fieldSema.setField(DataSQLExprFactory.CreateField(table, "semantic_id"));
			query.field_selection().addData(fieldSema);
			
			query.setDistinct(true);
			
			// Joins the tag to its meter through metainfo_meter: first on meter point, then
			// meta_id to the meter's storage_id. Only the first distinct row is used.
			query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
					DataSQLFilterFactory.compareFieldToValue(table, "storage_id", "=", DataLong.create(target)),
					DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", table, "meter_point_id"),
					DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id")));
			
			IDBResult result = SingletonIDataBaseMngr.executeQuery(query, statement);
			try {
				if (result.next()) {
					String number = result.getString("meter_number");
					String sema = result.getString("semantic_id");
					resultStr = "$" + number + "." + SingletonIDataLanguage.getNative("table", sema, "label");
				}
			} catch (SQLException e) {
				logger.error("Cannot get meter and semantic from database:" + e.getMessage());
			}
		} catch (Exception ex) {
			logger.error("Cannot get meter and semantic: " + ex.getMessage());
		}
		
		// The statement is released after both success and caught failures.
		SingletonIDataBaseMngr.releaseStatement(statement);
		
		return resultStr;
	}
	
}
