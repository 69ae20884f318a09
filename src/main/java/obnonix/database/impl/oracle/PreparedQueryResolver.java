/*
 * Turns the query model's SELECT, INSERT and UPDATE objects, with their nested expression and
 * filter trees, into Oracle SQL text that uses placeholders. The values for those placeholders are
 * appended to a caller-supplied bindVars vector in the order the placeholders appear. Each builder
 * walks its command and passes expressions to resolveExpr and filters to resolveFilter, which turn
 * literals into placeholders through mapBasicType; subqueries recurse back into the builders with
 * the same vector. Table and column names get an HY_ prefix, and tables named by expressions
 * collect in a usedTables set that feeds the FROM clause. IN lists longer than 1000 values are
 * first written to a temporary table in the database.
 */
package obnonix.database.impl.oracle;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataSQLTableRefWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.base.DataTimestamp;
import obnonix.data.extend.DataPreparedValue;
import obnonix.data.extend.DataSQLExprBinOperator;
import obnonix.data.extend.DataSQLExprField;
import obnonix.data.extend.DataSQLExprFunction;
import obnonix.data.extend.DataSQLExprValue;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterExists;
import obnonix.data.extend.DataSQLFilterInArray;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLFormularVal;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLMassModifier;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.xml_support.XMLSupportMngr;

import java.sql.Date;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Overloads the superclass's builders and resolvers with versions that take bindVars; calls
 * without that argument go to the superclass's versions and add no bind values here.
 */
public class PreparedQueryResolver extends QueryResolver {
	
	static Logger logger = LoggerMngr.getLogger(PreparedQueryResolver.class);
	
	
	/**
	 * Same as the three-argument builder with no exclusion tables, so every table the query's
	 * expressions use goes into an automatic FROM list.
	 */
	public String buildPreparedSQLString(DataSQLQuery sqlCommand, Vector bindVars)
	{
		return buildPreparedSQLString(sqlCommand, bindVars, null);
	}
	
	public String buildPreparedSQLString(DataSQLQuery sqlCommand, Vector bindVars, IDataList exclusionTables)
	{
		try
		{			
			String sqlStr = "SELECT";
			String orderStr = "";
			String groupStr = "";
			String fromStr = "";
			if (sqlCommand.distinct())
				sqlStr += " DISTINCT";			
	
			// The select list, GROUP BY and ORDER BY use the two-argument resolveExpr, which gets
			// no bindVars, so only the WHERE filter adds bind values for the main query and their
			// order matches the text.
			Object[] fields = sqlCommand.field_selection().toArray();
			Object[] group = sqlCommand.group_selection().toArray();
			Object[] order = sqlCommand.order_selection().toArray();
			
			// Shared across all clauses: every field expression adds its HY_ table name, and the
			// FROM clause is built from this set afterwards, so it must be filled before the FROM
			// step.
			Set usedTables = new HashSet();
			
			for (int i=0;i<fields.length;i++)
			{
				DataSQLField field = (DataSQLField)fields[i];
				String expr = resolveExpr(field.field(),usedTables);
				sqlStr += " "+expr;
				
				if (!field.alias().equals(""))
					// If table consists of multiple schemas the alias is too long for ORACLE so only the
					// last part of an alias is used as alias.
					if (field.alias().length() > 27)
						sqlStr+=" as HY_"+ field.alias().replace(".","_").substring(field.alias().length()-27);
					else
						sqlStr+=" as HY_"+ field.alias().replace(".", "_");
				
				if (i<fields.length-1)
					sqlStr+=",";
			}
			
			if (group.length > 0)
				groupStr += " GROUP BY";
			
			for (int i=0;i<group.length;i++)
			{
				DataSQLField field = (DataSQLField)group[i];
				String expr = resolveExpr(field.field(),usedTables);
				
				groupStr+=" "+expr;
				
				if (i<group.length-1)
					groupStr+=",";
			}
			
			if (order.length > 0)
				orderStr += " ORDER BY";
			
			for (int i=0;i<order.length;i++)
			{
				DataSQLField field = (DataSQLField)order[i];
				
				if (!field.alias().equals(""))
				{
					String expr = resolveExpr(field.field(),usedTables);
					orderStr += " "+expr;
				}
				else
				{
					String expr = resolveExpr(field.field(),usedTables);
					orderStr += " "+expr;
				}
				
				if (field.descending())
					orderStr += " DESC";
				
				if (i < order.length-1)
					orderStr += ",";
			}
			
			String sqlWhere = resolveFilter(sqlCommand.filter(), usedTables, false, bindVars);
			String sqlHaving = "";
			
			if (!sqlWhere.equals(""))
				sqlWhere = " WHERE " + sqlWhere;
			
			// HAVING goes through the superclass's three-argument resolveFilter, so no bind values
			// come from it.
			sqlHaving = resolveFilter(sqlCommand.having(), usedTables, false);
			
			if (!sqlHaving.equals(""))
				sqlHaving = " HAVING " + sqlHaving;
			
			fromStr += " FROM ";
			if (!sqlCommand.automatic_tables()) {
				HashSet<String> remTables = new HashSet<String>();
				// The explicit table reference is taken from the tables() entry stored under key
				// 0; whatever names resolveTableRef leaves in remTables are then removed from
				// usedTables, and the remaining used tables are appended after a comma.
				fromStr += resolveTableRef( (DataSQLTableRefWrapper) sqlCommand.tables().getData(new Integer(0)), true, remTables );
				
				Iterator iter = remTables.iterator();
				while( iter.hasNext() ) {
					String table = (String)iter.next();
					usedTables.remove( table );
				}
				
				if (usedTables.size() != 0)
					fromStr += ",";
				
				// HashSet iteration order is unspecified, so the order of tables in FROM can vary
				// between runs.
				Iterator iTables = usedTables.iterator();
				while (iTables.hasNext()) {
					String table = (String)iTables.next();
					fromStr += table;
					
					if (iTables.hasNext())
						fromStr += ",";
				}
			} else {
				// Exclusion names are left out of the automatic FROM list so that a subquery can
				// refer to an outer query's table instead of joining its own copy. Names from the
				// parameter come from each item's key, while names from the command come from its
				// value.
				HashSet<String> exTabs = null;
				if (exclusionTables != null) {
					exTabs = new HashSet<String>();
					Object[] ex = exclusionTables.toArray();
					for(int i = 0; i < ex.length; i++) {
						exTabs.add("HY_"+((IData)ex[i]).key());
					}
				}
				if (sqlCommand.exclusionTables() != null && sqlCommand.exclusionTables().size() > 0) {
					if (exTabs == null) exTabs = new HashSet<String>();
					
					Object[] ex = sqlCommand.exclusionTables().toArray();
					for(int i = 0; i < ex.length; i++) {
						exTabs.add("HY_"+((IData)ex[i]).value());
					}
				}
				
				boolean com = false;
				Iterator iTables = usedTables.iterator();
				while( iTables.hasNext()) {
					String table = (String)iTables.next();
					if (exTabs != null && exTabs.contains(table)) continue;
					
					if (com)
						fromStr += ",";
					else
						com = true;
					
					fromStr += table;
				}
			}
			
			// Paging wraps the query twice around ROWNUM. With offset 20 and limit 10 the inner
			// wrapper keeps ROWNUM <= 30 and the outer one keeps rn >= 21, giving rows 21 to 30.
			// With offset 0 the outer filter is left off, and the rn column appears in the result
			// through a.*.
			if (sqlCommand.limit() > 0 && sqlCommand.offset() > -1) {
				sqlStr="SELECT a.* FROM("
					+"SELECT t.*,ROWNUM rn FROM ("
						+sqlStr+fromStr+sqlWhere+sqlHaving+groupStr+orderStr
					+") t ";
				if (sqlCommand.limit() > 0)
					sqlStr+="WHERE ROWNUM <="+(sqlCommand.offset()+sqlCommand.limit());
				
				sqlStr+=") a";
				if (sqlCommand.offset() > 0)
					sqlStr+=" WHERE rn >="+(sqlCommand.offset()+1);
			} else {
				sqlStr+=fromStr+sqlWhere+sqlHaving+groupStr+orderStr;
			}
			
			if (sqlCommand.union_select() != null && sqlCommand.union_select().size() > 0) {
				Object[] unionArr = sqlCommand.union_select().toArray();
				
				for(int j = 0; j < unionArr.length; j++) {
					// Union branches are built by the superclass's buildSQLString without
					// bindVars, so they add no placeholders from this vector.
					sqlStr +=" UNION "+buildSQLString((DataSQLQuery)unionArr[j], exclusionTables);
				}
			}
			
			return sqlStr;
		}
		catch (Exception e)
		{
			// Any failure yields an empty string; bindVars keeps whatever values were added before
			// the failure.
			logger.error("Unable to resolve query.");
		}
		
		return "";
	}
	
	public String buildPreparedSQLString(DataSQLInsert sqlCommand, Vector bindVars)
	{
		// Each value adds its own placeholder and bind value in column order. For fields a =
		// DataInt 5 and b = DataString "x" this gives INSERT INTO HY_T (HY_a, HY_b) VALUES (?, ?)
		// with bindVars [5, "x"].
		String sqlStr = "INSERT INTO HY_"+sqlCommand.table()+" (";
		Object[] vals = sqlCommand.values().toArray();
		
		String strFields = "";
		String strValues = "";
		
		for (int i = 0; i<vals.length; i++)
		{
			DataSQLValue val = (DataSQLValue) vals[i];
			strFields+="HY_"+val.field();
			strValues+=mapBasicType(val.val(), bindVars);
			
			if (i<vals.length-1)
			{
				strFields+=", ";
				strValues+=", ";
			}
		}
		
		sqlStr+= strFields;
		sqlStr+= ") VALUES (";
		sqlStr+= strValues;
		sqlStr+= ")";
		
		return sqlStr;
	}
	
	public String buildPreparedSQLString(DataSQLUpdate sqlCommand, Vector bindVars)
	{
		Set usedTables = new HashSet();
		String sqlStr = "UPDATE HY_"+sqlCommand.table()+" SET ";
		Object[] vals = sqlCommand.values().toArray();
		
		for (int i=0; i<vals.length; i++)
		{
			DataSQLValue val = (DataSQLValue) vals[i];
			// The SET values are resolved before the WHERE filter, so their bind values come
			// first, matching their position in the text; a subquery value is built with the
			// updated table excluded from its FROM.
			sqlStr+="HY_"+val.field()+"="+mapBasicTypeWithFieldAndTable(val.val(), bindVars, val.field(), sqlCommand.table());
			
			if (i<vals.length-1)
				sqlStr+=", ";
		}
		
		String sqlWhere = resolveFilter(sqlCommand.filter(), usedTables, false, bindVars);
		if (!sqlWhere.equals(""))
			sqlWhere = " WHERE " + sqlWhere;
		
		sqlStr = sqlStr + sqlWhere;
		
		return sqlStr;
	}
	
	String resolveExpr(DataSQLExprWrapper expr, Set usedTables, Vector bindVars)
	{
		if (expr.inner() instanceof DataSQLExprField) {
			DataSQLExprField ef = (DataSQLExprField)expr.inner();
			
			// ROWNUM is a pseudo-column, so it gets no prefix and adds no table.
			if (ef.field().toLowerCase(Locale.ENGLISH).equals("rownum")) return "rownum";

			usedTables.add("HY_"+ef.table());
			
			if (ef.field().equals("*"))
				return "HY_"+ef.table()+".*";
			else if (ef.field().toLowerCase(Locale.ENGLISH).equals("rowid"))
				return "HY_"+ef.table()+".rowid";
			else
				return "HY_"+ef.table()+"."+"HY_"+ef.field();
		} else
		if (expr.inner() instanceof DataSQLExprValue) {
			DataSQLExprValue ef = (DataSQLExprValue)expr.inner();
			// A top-level value becomes a placeholder or an inline literal through mapBasicType;
			// values nested inside functions or operators go through the two-argument resolveExpr
			// instead.
			return mapBasicType(ef.val().inner(), bindVars);
		} else
		if (expr.inner() instanceof DataSQLExprFunction) {
			String func = ((DataSQLExprFunction)expr.inner()).func();
			String res = "";
			if (func.toUpperCase(Locale.ENGLISH).equals("DISTINCT COUNT")) {
				res = "COUNT( DISTINCT ";
			} else {
				if (func.toLowerCase(Locale.ENGLISH).equals("substring")) {
					// Expects at least three params, which map to substr's string, start and
					// length; extra params are ignored, and fewer make the array access throw.
					res += "substr(";
					Object[] param = ((DataSQLExprFunction)expr.inner()).params().toArray();
					res += resolveExpr((DataSQLExprWrapper)param[0], usedTables);
					res+=","+resolveExpr((DataSQLExprWrapper)param[1], usedTables);
					res+=","+resolveExpr((DataSQLExprWrapper)param[2], usedTables);
					return res+")";
				}
				
				res = func + "(";
			}
			
			String quo = "";
			Object[] param = ((DataSQLExprFunction)expr.inner()).params().toArray();
			// Only when func is exactly "COUNT" (case-sensitive) is a field argument wrapped in
			// single quotes, so COUNT over T.F is written as COUNT('HY_T.HY_F'); other functions,
			// such as MAX, give MAX(HY_T.HY_F).
			if (((DataSQLExprWrapper) param[0]).inner() instanceof DataSQLExprField && func.equals("COUNT")) quo = "'";
			res += quo + resolveExpr((DataSQLExprWrapper)param[0], usedTables) + quo;
			for (int i = 1; i < param.length; i++) {
				if (((DataSQLExprWrapper) param[i]).inner() instanceof DataSQLExprField && func.equals("COUNT"))
					quo = "'";
				else
					quo = "";
				
				res+=",";
				
				res +=quo+resolveExpr((DataSQLExprWrapper)param[i], usedTables)+quo;
			}
			res += ")";
			
			return res;
		} else
		if (expr.inner() instanceof DataSQLExprBinOperator) {
			DataSQLExprBinOperator eo = (DataSQLExprBinOperator)expr.inner();
			String op = eo.operator();
			String[] brackets = {"", ""};
			// Operands that are neither plain values nor fields are parenthesised to keep their
			// grouping. For (a+b)*c the left side is itself an operator, which gives
			// (HY_T.HY_a+HY_T.HY_b)*HY_T.HY_c; no spaces are added around op.
			if( !(eo.left().inner() instanceof DataSQLExprValue) && !(eo.left().inner() instanceof DataSQLExprField) ) {
				brackets[0] = "(";
				brackets[1] = ")";
			}
			String left = brackets[0] + resolveExpr(eo.left(), usedTables) + brackets[1];
			brackets[1] = "";
			brackets[0] = "";
			
			if( !(eo.right().inner() instanceof DataSQLExprValue) && !(eo.right().inner() instanceof DataSQLExprField) ) {
				brackets[0] = "(";
				brackets[1] = ")";
			}
			
			String right = brackets[0] + resolveExpr(eo.right(), usedTables) + brackets[1];
			return ( left + op + right );
		}
		
		return "";
	}
	
	String resolveFilter(DataSQLFilterWrapper expr, Set usedTables, boolean doBrackets, Vector bindVars)
	{
		if (expr == null) return "";
		
		if (expr.inner() instanceof DataSQLFilterCompose) {
			DataSQLFilterCompose fc = (DataSQLFilterCompose)expr.inner();
			String type = fc.type();
			String res = "";
			
			Object[] children = fc.children().toArray();
			
			// An empty composite yields "", which lets a parent composite drop it.
			if (children.length <= 0) return "";
			
			if (type.equals("NOT")) {
				// Only the first child is negated; NOT( already supplies the brackets.
				res = "NOT(";
				res += resolveFilter((DataSQLFilterWrapper)children[0], usedTables, false, bindVars);
				return res + ")";
			}
			res = resolveFilter((DataSQLFilterWrapper)children[0], usedTables, true, bindVars);
			for (int i=1;i<children.length;i++) {
				// Children resolve with doBrackets true, so nested composites get their own
				// parentheses, and empty children are skipped so no operator dangles. AND over
				// [x=1, an empty IN, y=2] gives x=? AND y=?.
				String childStr = resolveFilter((DataSQLFilterWrapper)children[i], usedTables, true, bindVars);
				if (!res.equals("") && !childStr.equals(""))
					res += " "+type+" "+childStr;
				else
				if (res.equals("") && !childStr.equals(""))
					res = childStr;
			}
			
			if (doBrackets && !res.equals(""))
				return "("+res+")";
			
			return res;
		} else
		if (expr.inner() instanceof DataSQLFilterOperator) {
			DataSQLFilterOperator fo = (DataSQLFilterOperator)expr.inner();
			String op = fo.operator();
			String l = resolveExpr(fo.left(), usedTables, bindVars);
			String r = resolveExpr(fo.right(), usedTables, bindVars);
			
			// mapBasicType returns "NULL" for a DataVoid or a null value, and no bind value is
			// added for it, so = and != against it become IS NULL and IS NOT NULL.
			if (op.equals("=") && (r.equals("") || r.equals("NULL")))
				return l+" IS NULL";
			else
			if (op.equals("!=") && (r.equals("") || r.equals("NULL")))
				return l+" IS NOT NULL";
			
			return l+op+r;
		} else
		if (expr.inner() instanceof DataSQLFilterInArray) {
			DataSQLFilterInArray fia = (DataSQLFilterInArray)expr.inner();
			String l = resolveExpr(fia.operand(), usedTables, bindVars);
			Object[] array = fia.array().toArray();
			
			// An empty array drops the condition entirely rather than writing an empty IN list.
			if (array.length == 0) return "";
			
			StringBuffer r = new StringBuffer();
			
			// Oracle accepts at most 1000 expressions in an IN list, so longer arrays are inserted
			// into the temporary table under a fresh sequence id and matched with a subquery. This
			// insert runs in the database while the SQL text is still being built.
			if (array.length > 1000) {
				long startTime = 0;
				if (PluginMngr.showtime) startTime = System.nanoTime();
				
				long sequenceId = SingletonIDataBaseMngr.getTmpInFilterSequence();
				
				DataSQLInsert insert = new DataSQLInsert("");
				insert.setTable(TEMP_TABLE_IN_SELECT);
				
				DataSQLValue id_val = new DataSQLValue("");
				id_val.setField("id");
				id_val.setVal(DataLong.create(sequenceId));
				insert.values().addData(id_val);
				
				DataSQLValue value_val = new DataSQLValue("");
				value_val.setField("value");
				// The value column uses the named placeholder :in_array, and the mass modifier
				// supplies it once per row from each row's in_array entry.
				value_val.setVal(DataPreparedValue.create("in_array"));
				insert.values().addData(value_val);
				
				DataNodeList massModifiers = new DataNodeList("");
				DataSQLMassModifier modi = new DataSQLMassModifier("");
				modi.setQuery(insert);
				massModifiers.addData(modi);
				
				for (int i = 0; i < array.length; i++)
				{
					
					DataNodeSetKey vals = new DataNodeSetKey(""+i);
					// Rows are keyed by their index, and each element is stored as its value()
					// string whatever its original type.
					vals.addData(DataString.create("in_array", ((IData)array[i]).value()));
					modi.values().addData(vals);
				}
				
				SingletonIDataBaseMngr.executePreparedMassModifier(massModifiers);
				
				if (PluginMngr.showtime) {
					long endTime = System.nanoTime();
					logger.debug( "Inserting "+array.length+" values in temp table: "+TEMP_TABLE_IN_SELECT+" (ID: "+sequenceId+") needs: "+ ((endTime-startTime)/1000000) + "ms");
				}
				
				r.append("(SELECT HY_value FROM HY_"+TEMP_TABLE_IN_SELECT+" WHERE HY_ID = "+sequenceId+")");
			} else {
				r.append("(");
				for (int i=0;i<array.length;i++) {
					// Each element adds its own bind value in order, so [1, 2, 3] as DataInt gives
					// HY_T.HY_F IN (?,?,?) and appends 1, 2, 3.
					r.append(mapBasicType((IData)array[i], bindVars));
					if (i < array.length-1)
						r.append(",");
				}
				r.append(")");
			}
			
			return l + " IN " + r.toString();
		} else
		if (expr.inner() instanceof DataSQLFilterInQuery) {
			DataSQLFilterInQuery fia = (DataSQLFilterInQuery)expr.inner();
			String l = resolveExpr(fia.operand(), usedTables, bindVars);
			String r = "(";
			
			// The subquery shares bindVars, so its values follow those of the operand, matching
			// the text order.
			r += buildPreparedSQLString((DataSQLQuery)fia.sub_query(), bindVars);
			
			r += ")";
			return l + " IN " + r;
		} else
		if (expr.inner() instanceof DataSQLFilterExists) {
			DataSQLFilterExists fia = (DataSQLFilterExists)expr.inner();
			// The filter's exclusion tables keep the correlated outer tables out of the subquery's
			// automatic FROM list.
			String r = buildPreparedSQLString(fia.sub_query(), bindVars, fia.exclusion_tables());
			r += ")";
			return "EXISTS (" + r;
		}
		
		return "";
	}
	
	String mapBasicTypeWithFieldAndTable(IData basic, Vector bindVars, String field, String table)
	{
		try {
			if( basic instanceof DataSQLQuery ) {
				DataNodeList nList = new DataNodeList("");
				nList.addData(new DataVoid(table));
				// The update's own table goes into the exclusion list, so the subquery refers to
				// the row being updated instead of adding the table to its FROM.
				String sqlWhere = buildPreparedSQLString((DataSQLQuery)basic, bindVars, nList);
				return "(" + sqlWhere + ")";
			}
			
			return mapBasicType( basic, bindVars);
		}catch( Throwable tr ) {
			logger.error("Failed to map basic type with field and table: " + tr.getMessage());
		}
		
		return "";
	}
	
	String mapBasicType(IData basic, Vector bindVars)
	{
		try 
		{
			// A DataString enters this empty branch, skips every later type test and is handled by
			// the generic code at the end.
			if (basic instanceof DataString)
			{
				//no need for part, as a ? is returned directly
			}
			else if (basic instanceof DataInt)
			{
				bindVars.add(((DataInt)basic).getValue());
				return "?";
			}
			else if (basic instanceof DataLong)
			{
				bindVars.add(((DataLong)basic).getValue());
				return "?";
			}
			else if (basic instanceof DataDouble)
			{
				bindVars.add(((DataDouble)basic).getValue());
				return "?";
			}
			else if (basic instanceof DataTime)
			{
				DataTime bt = (DataTime)basic;
				Date d = new Date(bt.getValue().getTime());
				Time t = new Time(bt.getValue().getTime());
				
				GregorianCalendar c = new GregorianCalendar();
				c.setTimeInMillis(d.getTime());
				
				// Both branches set the time to the instant minus the local zone and DST offsets,
				// and Date and Time then format it in the same local zone, which gives the UTC
				// wall-clock time. At UTC+2, a value of 10:30 local binds as 08:30:00, and
				// milliseconds are dropped.
				if ((d.getTime() - c.get(Calendar.ZONE_OFFSET) - c.get(Calendar.DST_OFFSET)) == 0)
				{
					d.setTime(0);
					t.setTime(0);
				}
				else
				{
					d.setTime(bt.getValue().getTime() - c.get(Calendar.ZONE_OFFSET) - c.get(Calendar.DST_OFFSET));
					t.setTime(bt.getValue().getTime() - c.get(Calendar.ZONE_OFFSET) - c.get(Calendar.DST_OFFSET));
				}
				
				bindVars.add(d.toString()+" "+t.toString());
				return "to_timestamp(?,'YYYY-MM-DD HH24:MI:SS')";
			}
			else if (basic instanceof DataTimestamp)
			{
				DataTimestamp bt = (DataTimestamp)basic;
				Date d = new Date(bt.getValue().getTime());
				Time t = new Time(bt.getValue().getTime());
				
				GregorianCalendar c = new GregorianCalendar();
				c.setTimeInMillis(d.getTime());
				
				if ((d.getTime() - c.get(Calendar.ZONE_OFFSET) - c.get(Calendar.DST_OFFSET)) == 0)
				{
					d.setTime(0);
					t.setTime(0);
				}
				else
				{
					d.setTime(bt.getValue().getTime() - c.get(Calendar.ZONE_OFFSET) - c.get(Calendar.DST_OFFSET));
					t.setTime(bt.getValue().getTime() - c.get(Calendar.ZONE_OFFSET) - c.get(Calendar.DST_OFFSET));
				}
				
				bindVars.add(d.toString()+" "+t.toString());
				return "to_timestamp(?,'YYYY-MM-DD HH24:MI:SS')";
			}
			else if (basic instanceof DataDate)
			{
				DataDate bt = (DataDate)basic;
				Date d = new Date(bt.getValue().getTime());
				
				// Date.toString gives the local yyyy-mm-dd date with no zone shift, which matches
				// the to_date mask.
				bindVars.add(d.toString());
				return "to_date(?,'YYYY-MM-DD')";
			}
			else if (basic instanceof DataSQLFormularVal)
			{
				DataSQLFormularVal val = (DataSQLFormularVal)basic;
				
				String formular = val.formular();
				Object[] itemArr = val.fields().toArray();
				
				for(int i = 0; i < itemArr.length; i++) {
					DataString field = (DataString)itemArr[i];
					// Each :key: marker is replaced by the HY_-prefixed field name, so ":a:+1"
					// with key a and value PRICE becomes HY_PRICE+1. The result is inlined, not
					// bound, and replaceAll reads both strings as regular-expression syntax.
					formular = formular.replaceAll(":"+field.key()+":","HY_"+field.value());
				}
				
				return formular;
			}
			else if (basic instanceof IDataList)
			{
				// The whole list is serialized as one XML document with a UTF-8 declaration and
				// bound as a single string.
				StringBuffer buffer = new StringBuffer( "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" );
				XMLSupportMngr.saveXMLWrapped( basic, buffer, "" );
				
				String Value = buffer.toString();
				bindVars.add(Value);
				return "?";
			}
			else if (basic instanceof DataVoid || basic.value() == null)
			{
				return "NULL";
			}
			else if (basic instanceof DataPreparedValue) {
				// Named placeholders are left unbound; their values come from the mass modifier's
				// rows.
				return ":"+((DataPreparedValue)basic).prep_val();
			}
			
			
			String val = basic.value();
			// Values that already are a placeholder, "?" or a colon followed by word characters,
			// are passed through as text and not bound.
			if( val.equals("?") || val.matches(":\\w+"))
				return val;
			
			bindVars.add(new String(val));
			
			return "?";
		}
		catch( Throwable tr ) {
			// A failure yields an empty string with no placeholder and no bind value.
			logger.error("Failed to map basic type (Key: "+basic.key()+", Value: "+basic.value()+", Class: "+ basic.getClass() +"): "+tr.getMessage());
		}
		
		return "";
	}
}
