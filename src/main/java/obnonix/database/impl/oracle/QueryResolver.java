/*
 * Turns data-model descriptions of SQL commands (update, insert, select, delete) into Oracle SQL
 * text, adding an "HY_" prefix to table and field names. For a select, resolveExpr resolves the
 * selected, grouped and ordered expressions and records each table it meets in a shared usedTables
 * set. resolveFilter recurses through WHERE and HAVING filters into expressions and sub-queries,
 * and mapBasicType renders literals. The collected set then fills the FROM clause, alone or after
 * explicit references from resolveTableRef. A large IN list is first inserted into a temporary
 * table through the database manager, so building a string can write to the database.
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
import obnonix.data.extend.DataSQLDelete;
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
import obnonix.data.extend.DataSQLTableRef;
import obnonix.data.extend.DataSQLTableRefJoin;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.database.ISQLModifierQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.sql.IDataSQLTableReference;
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

import org.apache.log4j.Logger;

public class QueryResolver {
	static Logger logger = LoggerMngr.getLogger(QueryResolver.class);
	/**
	 * Names the table that receives IN lists longer than 1000 values; the generated sub-select
	 * reads it as "HY_" plus this name.
	 */
	static String TEMP_TABLE_IN_SELECT = "tmp_in_select";
	
	/**
	 * Each value becomes HY_field=literal, joined by commas; for table "item" with name "x" this
	 * gives "UPDATE HY_item SET HY_name='x'" plus any WHERE.
	 */
	public String buildSQLString(DataSQLUpdate sqlCmd) {
		Set usedTables = new HashSet();
		String sqlStr = "UPDATE HY_"+sqlCmd.table()+" SET ";
		Object vals[] = sqlCmd.values().toArray();
		for(int i = 0; i < vals.length;i++) {
			DataSQLValue val = (DataSQLValue) vals[i];
			sqlStr += "HY_"+val.field()+"="+mapBasicType(val.val());
			if(i < vals.length - 1) {
				sqlStr += ", ";
			}
		}
		// resolveFilter returns "" for a null or empty filter, so no WHERE is written and the
		// statement applies to every row of the table.
		String sqlWhere = this.resolveFilter(sqlCmd.filter(),usedTables, false);
		if(!sqlWhere.equals("")) {
			sqlWhere = " WHERE "+sqlWhere;
		}
		sqlStr += sqlWhere;
		
		return sqlStr;
	}
	
	/**
	 * Field names and literals are built in two parallel strings, so the i-th field always lines
	 * up with the i-th value in the VALUES list.
	 */
	public String buildSQLString(DataSQLInsert sqlCmd) {
		String sqlStr = "INSERT INTO HY_"+sqlCmd.table()+" (";
		Object vals[] = sqlCmd.values().toArray();
		String strFields = "";
		String strValues = "";
		for(int i = 0; i < vals.length;i++) {
			DataSQLValue val = (DataSQLValue) vals[i];
			strFields += "HY_"+val.field();
			strValues += mapBasicType(val.val());
			if(i < vals.length - 1) {
				strFields += ", ";
				strValues += ", ";
			}
		}
		sqlStr += strFields;
		sqlStr += ") VALUES (";
		sqlStr += strValues;
		sqlStr += ")";
		
		return sqlStr;
	}
	
	/**
	 * Builds the select with no outside exclusion tables, so every table found in the expressions
	 * can appear in FROM.
	 */
	public String buildSQLString(DataSQLQuery sqlCommand) {
		return buildSQLString(sqlCommand, null);
	}
	
	/**
	 * Clauses are built as separate strings first, because the FROM clause can only be written
	 * once every expression and filter has added its tables to usedTables.
	 */
	public String buildSQLString(DataSQLQuery sqlCommand, IDataList exclusionTables) {
		try {
			String sqlStr = "SELECT";
			String orderStr = "";
			String groupStr = "";
			String fromStr = "";
			if(sqlCommand.distinct()) {
				sqlStr += " DISTINCT";
			}
			Object fields[] = sqlCommand.field_selection().toArray();
			Object group[] =  sqlCommand.group_selection().toArray();
			Object order[] = sqlCommand.order_selection().toArray();
			Set usedTables = new HashSet();
			for(int i = 0; i < fields.length;i++) {
				DataSQLField field = (DataSQLField) fields[i];
				String expr = this.resolveExpr(field.field(),usedTables);
				
				sqlStr += " "+expr;
				// Dots in an alias become underscores, so alias "a.b" is written as "as HY_a_b".
				if(!field.alias().equals("")) {
					sqlStr += " as HY_"+field.alias().replace(".","_");
				}
				if(i < fields.length - 1) {
					sqlStr += ",";
				}
			}
			if(group.length > 0)  {
				groupStr += " GROUP BY";
			}
			for(int i = 0; i < group.length;i++) {
				DataSQLField field = (DataSQLField) group[i];
				String expr = this.resolveExpr(field.field(),usedTables);
				groupStr += " "+expr;
				
				if(i < group.length - 1) {
					groupStr += ",";
				}
			}	
			if(order.length > 0)  {
				orderStr += " ORDER BY";
			}
			for(int i = 0; i < order.length;i++) {
				DataSQLField field = (DataSQLField) order[i];
				if(!field.alias().equals("")) {
					String expr = this.resolveExpr(field.field(),usedTables);
					orderStr += " "+expr;
				} else {
					String expr = this.resolveExpr(field.field(),usedTables);
					orderStr += " "+expr;
				}
				if(field.descending())
					orderStr += " DESC";
				
				if(i < order.length - 1) {
					orderStr += ",";
				}
			}
			// WHERE and HAVING share usedTables with the field list, so a table referenced only in
			// a filter still reaches the automatic FROM list.
			String sqlWhere = this.resolveFilter(sqlCommand.filter(),usedTables, false);					
			if(!sqlWhere.equals("")) {
				sqlWhere = " WHERE "+sqlWhere;
			}
			
			
			String sqlHaving = this.resolveFilter(sqlCommand.having(),usedTables, false);					
			if(!sqlHaving.equals("")) {
				sqlHaving = " HAVING "+sqlHaving;
			}
	
			fromStr += " FROM ";
			// In automatic mode FROM lists every table collected above, except those in the
			// exclusion sets; outside exclusions are read from key() and the command's own from
			// value(), and both are compared with the "HY_" prefix added.
			if(sqlCommand.automatic_tables()) {
				HashSet exTabs = null;
				if(exclusionTables != null) {
					exTabs = new HashSet();
					Object ex[] = exclusionTables.toArray();
					for(int i = 0; i < ex.length; i++) {
						exTabs.add("HY_"+((IData) ex[i]).key());
					}
				}
				if(sqlCommand.exclusionTables() != null && sqlCommand.exclusionTables().size() > 0) {
					if(exTabs == null) {
						exTabs = new HashSet();
					}
					Object ex[] = sqlCommand.exclusionTables().toArray();
					for(int i = 0; i < ex.length;i++) {
						exTabs.add("HY_"+((IData) ex[i]).value());
					}
				}
				// HashSet iteration order is not defined, so the order of tables in FROM can
				// change between runs; com only suppresses the comma before the first table
				// written.
				boolean com = false;
				for(Iterator iTables = usedTables.iterator();iTables.hasNext();) {
					String table = (String) iTables.next();
					if(exTabs != null && exTabs.contains(table))
						continue;
					if(com) {
						fromStr += ",";
					} else {
						com = true;
					}
					fromStr += table;
				}
			} else {
				// we don't need automatic tables
				HashSet remTables = new HashSet();
				// Only the reference at index 0 of tables() is used; resolveTableRef fills
				// remTables with the names it covers, which are then removed from usedTables so no
				// table is listed twice.
				fromStr += this.resolveTableRef((DataSQLTableRefWrapper) sqlCommand.tables().getData(new Integer(0)), true, remTables);					
			
				// if we have reserved Table Names make them not available for auto-detection
				for(Iterator iTables = remTables.iterator();iTables.hasNext();) {
					String table = (String) iTables.next();
					usedTables.remove(table);
				}
				
				// still want the other tables automatically!
				// put comma
				if(usedTables.size() != 0) {
					fromStr += ",";
				}
				for(Iterator iTables = usedTables.iterator();iTables.hasNext();) {
					String table = (String) iTables.next();
					fromStr += table;
					if(iTables.hasNext()) {
						fromStr += ",";
					}
				}
			}
			
			// Paging nests the query in ROWNUM selects; with offset 20 and limit 10 the inner
			// filter keeps ROWNUM <= 30 and the outer keeps rn >= 21, giving rows 21 to 30. Offset
			// 0 leaves out the outer WHERE.
			if(sqlCommand.limit() > 0 && sqlCommand.offset() > -1) {
				// offset - limit
				sqlStr = "SELECT a.* FROM(SELECT t.*,ROWNUM rn FROM ("+sqlStr+fromStr+sqlWhere+sqlHaving+groupStr+orderStr+") t ";
				if(sqlCommand.limit() > 0) {
					sqlStr += "WHERE ROWNUM <="+(sqlCommand.offset()+sqlCommand.limit());
				}
				sqlStr += ") a";
				if(sqlCommand.offset() > 0) {
					sqlStr += " WHERE rn >="+(sqlCommand.offset()+1);
				}
			} else {
				sqlStr += fromStr+sqlWhere+sqlHaving+groupStr+orderStr;
			}
			// Each union query is built recursively with the same exclusion tables and appended
			// after any paging wrapper.
			if(sqlCommand.union_select() != null && sqlCommand.union_select().size() > 0) {
				Object[] unionArr = sqlCommand.union_select().toArray();
				for(int j = 0;j < unionArr.length;j++) {
					sqlStr += " UNION "+this.buildSQLString((DataSQLQuery) unionArr[j], exclusionTables);
				}
				return sqlStr;
			}
			return sqlStr;
		} catch(Exception e) {
			logger.error("Unable to resolve query.", e);
		}
		return "";
	}
	
	/**
	 * Tables collected while resolving the filter are not used here; only the named table is
	 * deleted from.
	 */
	public String buildSQLString(DataSQLDelete sqlCommand) {
		Set usedTables = new HashSet();
		String sqlStr = "DELETE HY_"+sqlCommand.table();

		
		String sqlWhere = this.resolveFilter(sqlCommand.filter(),usedTables, false);					
		if(!sqlWhere.equals("")) {
			sqlWhere = " WHERE "+sqlWhere;
		}
		sqlStr += sqlWhere;
		
		return sqlStr;
	}
	
	/**
	 * Maps a type name to an Oracle column type, for example "DataInt" to number(10,0); any name
	 * not in the table falls back to varchar2(128).
	 */
	public String getSQLDataType(String descType) {
		String[][] mapping = {
				 { "DataString" , "varchar2(128)"}, 
				 { "DataLong" , "number(20,0)"},
				 { "DataDate" , "date"},
				 { "DataTime" , "timestamp(6)"},
				 { "DataTimestamp" , "timestamp(6)"},
				 { "DataInt" , "number(10,0)"},
				 { "DataDouble" , "float"},
				 { "Complex" , "clob"},
				 { "Clob" , "clob"},
				 { "VarChar2Long" , "varchar2(4000)"},
				 { "Blob" , "blob"}
		};
		
		for(int i = 0; i < mapping.length; i++) {
			if(descType.equals(mapping[i][0])) {
				return mapping[i][1];
			}
		}
		return "varchar2(128)";
	}
	
	/**
	 * Resolves one expression tree to SQL and adds every table behind a field to usedTables;
	 * unknown expression kinds give "".
	 */
	String resolveExpr(DataSQLExprWrapper expr, Set usedTables) {
		if(expr.inner() instanceof DataSQLExprField) {
			DataSQLExprField ef =  ((DataSQLExprField) expr.inner());
			// rownum is returned bare and adds no table, so it never pulls a table into FROM.
			if(ef.field().toLowerCase(Locale.ENGLISH).equals("rownum")) {
				return "rownum";
			}
			usedTables.add("HY_"+ef.table());
			if(ef.field().equals("*")) {
				return "HY_"+ef.table()+".*";
			} else if(ef.field().toLowerCase(Locale.ENGLISH).equals("rowid")) {
				return "HY_"+ef.table()+".rowid";
			} else {
				// Field "id" of table "order" becomes HY_order.HY_id.
				return "HY_"+ef.table()+".HY_"+ef.field();
				
			}
		} else if(expr.inner() instanceof DataSQLExprValue) {
			DataSQLExprValue ef =  ((DataSQLExprValue) expr.inner());
			return this.mapBasicType(ef.val().inner());
		} else if(expr.inner() instanceof DataSQLExprFunction) {
			String func = ((DataSQLExprFunction) expr.inner()).func();	
			String res = "";
			// "DISTINCT COUNT" opens COUNT( DISTINCT and then shares the parameter loop and
			// closing bracket with ordinary functions.
			if(func.toUpperCase(Locale.ENGLISH).equals("DISTINCT COUNT")) {
				res = "COUNT( DISTINCT ";
			} else if (func.toLowerCase(Locale.ENGLISH).equals("substring")) { 
				res += "substr(";
				Object param[] = ((DataSQLExprFunction) expr.inner()).params().toArray();
				res += resolveExpr((DataSQLExprWrapper) param[0],usedTables);
				res += ",";			
				res += resolveExpr((DataSQLExprWrapper) param[1],usedTables);
				res += ",";			
				res += resolveExpr((DataSQLExprWrapper) param[2],usedTables);
				res += ")";			
				return res;
			} else {	
				res += func+"(";
			}
			String quo = "";
			Object param[] = ((DataSQLExprFunction) expr.inner()).params().toArray();
			// At least one parameter is required, as param[0] is read unchecked. Only for a
			// function named exactly "COUNT" (case-sensitive) is a field parameter wrapped in
			// single quotes.
			if(((DataSQLExprWrapper) param[0]).inner() instanceof DataSQLExprField && func.equals("COUNT")) {
				quo = "'"; // quotation in quotation !
			}
			res += quo+resolveExpr((DataSQLExprWrapper) param[0],usedTables)+quo;
			for(int i = 1; i < param.length;i++) {
				if(((DataSQLExprWrapper) param[i]).inner() instanceof DataSQLExprField && func.equals("COUNT")) {
					quo = "'";
				} else {
					quo = "";
				}	
				res += ",";			
				res += quo+resolveExpr((DataSQLExprWrapper) param[i],usedTables)+quo;
			}
			res += ")";			
			return res;
		}
		// Operands that are neither values nor fields get brackets, so a+(b*c) keeps its grouping;
		// the operator is written with no spaces around it.
		if(expr.inner() instanceof DataSQLExprBinOperator) {
			DataSQLExprBinOperator eo = (DataSQLExprBinOperator) expr.inner();
			String op = eo.operator();
			String brackets[] = {"",""};
			if(!(eo.left().inner() instanceof DataSQLExprValue) && !(eo.left().inner() instanceof DataSQLExprField)) {
				brackets[0] = "(";
				brackets[1] = ")";	
			}
			String left = brackets[0]+this.resolveExpr(eo.left(),usedTables)+brackets[1];
			brackets[1] = "";
			brackets[0] = "";
			if(!(eo.right().inner() instanceof DataSQLExprValue) && !(eo.right().inner() instanceof DataSQLExprField)) {
				brackets[0] = "(";
				brackets[1] = ")";	
			}
			String right = brackets[0]+this.resolveExpr(eo.right(),usedTables)+brackets[1];
			return left+op+right;
		}
		return "";
	}
	
	/**
	 * Resolves a filter tree to SQL text; doBrackets is true only for children of a composite, so
	 * the top-level condition is never wrapped.
	 */
	String resolveFilter(DataSQLFilterWrapper expr, Set usedTables, boolean doBrackets) {
		if(expr == null) {
			return "";
		}
		if(expr.inner() instanceof DataSQLFilterCompose) {
			DataSQLFilterCompose fc = ((DataSQLFilterCompose) expr.inner());
			String type = fc.type();
			String res = "";
			Object children[] = fc.children().toArray();
			if(children.length <= 0) {
				return "";
			}
			// NOT uses only the first child and ignores any others.
			if(type.equals("NOT")) {
				res = "NOT(";	
				res += this.resolveFilter((DataSQLFilterWrapper)children[0],usedTables, false);
				return res+")";
			} else {
				res = this.resolveFilter((DataSQLFilterWrapper)children[0],usedTables, true);
			}
			// Empty child results are dropped, so AND over "a=1", "" and "b=2" gives "a=1 AND b=2"
			// with no dangling operator.
			for(int i = 1; i < children.length; i++) {
				String childStr = this.resolveFilter((DataSQLFilterWrapper)children[i],usedTables, true);
				if(res.equals("") || childStr.equals("")) {
					if(res.equals("") && !childStr.equals("")) {
						res =  childStr;
					}	
				} else {
					res += " "+type+" "+childStr;
				}
			}	
			if(doBrackets && !res.equals("")) {
				return "("+res+")";
			} else {
				return res;
			}
		}
		if(expr.inner() instanceof DataSQLFilterOperator) {
			DataSQLFilterOperator fo = (DataSQLFilterOperator) expr.inner();
			String op = fo.operator();
			String l = this.resolveExpr(fo.left(),usedTables);
			String r = this.resolveExpr(fo.right(),usedTables);
			// A right side of "" (unknown expression) or NULL (from DataVoid) turns = into IS NULL
			// and != into IS NOT NULL, since comparing with NULL is never true in SQL.
			if(op.equals("=") &&(r.equals("") || r.equals("NULL"))) { // check if we have no right expression
				return l+" IS NULL";
			} else if(op.equals("!=")&&(r.equals("") || r.equals("NULL"))) { // check if we have no right expression
				return l+" IS NOT NULL";
			}
			return l+op+r;
		}
		if(expr.inner() instanceof DataSQLFilterInArray) {
			DataSQLFilterInArray fia = (DataSQLFilterInArray) expr.inner();
			String l = this.resolveExpr(fia.operand(), usedTables);
			Object array[] = fia.array().toArray();
			// An empty list yields "", which an enclosing composite drops entirely instead of
			// writing IN ().
			if(array.length == 0)
				return "";
			StringBuffer r = new StringBuffer();
			// Oracle accepts at most 1000 expressions in a literal IN list, so longer lists are
			// inserted as rows tagged with a fresh sequence id and then selected back.
			if(array.length > 1000) { // <-- if arrays exceeds more than 1000 values fill them in a separate table
				long startTime = 0;
				if(PluginMngr.showtime) {
					startTime = System.nanoTime();
				}
				long sequenceId = SingletonIDataBaseMngr.getTmpInFilterSequence();
				DataSQLInsert insert = new DataSQLInsert("");
				insert.setTable(TEMP_TABLE_IN_SELECT);
				DataSQLValue id_val = new DataSQLValue("");
				id_val.setField("id");
				id_val.setVal(DataLong.create(sequenceId));
				insert.values().addData(id_val);
				DataSQLValue value_val = new DataSQLValue("");
				value_val.setField("value");
				// The value column is bound to the prepared name in_array, which mapBasicType
				// writes as :in_array; each row set below supplies that name with one array value
				// as a string.
				value_val.setVal(DataPreparedValue.create("in_array"));
				insert.values().addData(value_val);
				
				DataNodeList massModifiers = new DataNodeList("");
				DataSQLMassModifier modi = new DataSQLMassModifier("");
				modi.setQuery(insert);
				massModifiers.addData(modi);
				for(int i = 0; i < array.length;i++) {
					DataNodeSetKey vals = new DataNodeSetKey(i+"");
					vals.addData(DataString.create("in_array",((IData) array[i]).value()));
					modi.values().addData(vals);
				}
				
				// The rows are written before the SQL text is returned, so the temporary rows
				// exist before the query that reads them runs.
				SingletonIDataBaseMngr.executePreparedMassModifier(massModifiers);

				if(PluginMngr.showtime) {
					long endTime = System.nanoTime();
					logger.debug("Inserting "+array.length+" values in temp table: "+TEMP_TABLE_IN_SELECT+" (ID: "+sequenceId+") needs: "+((endTime-startTime)/1000000)+"ms");
				}			
				r.append("(SELECT HY_value FROM HY_" + TEMP_TABLE_IN_SELECT + " WHERE HY_ID = " + sequenceId + ")");
			} else {
				r.append("(");
				for(int i = 0; i < array.length; i++) {
					// Shorter lists are written inline as literals, for example (1,2,3).
					r.append(mapBasicType((IData) array[i]));
					if(i < array.length - 1) {
						r.append(",");
					}
				}
				r.append(")");
			}
			return l + " IN "+r.toString();
		}
		// The sub-query gets its own table set inside buildSQLString, so its tables never enter
		// the outer FROM.
		if(expr.inner() instanceof DataSQLFilterInQuery) {
			DataSQLFilterInQuery fia = (DataSQLFilterInQuery) expr.inner();
			String fieldName = "*";
			// check sub query and see if it has only one Field and if it is possible to speed up the query a little bit
			Object subFieldArr[] = ((DataSQLQuery) fia.sub_query()).field_selection().toArray();
			// When the sub-query selects exactly one plain field, it is wrapped as SELECT HY_field
			// FROM (sub-query) so only that column is compared.
			if(subFieldArr.length == 1) {
				DataSQLField subField = (DataSQLField) subFieldArr[0];
				if(subField.field().inner() instanceof DataSQLExprField) {
					fieldName = ((DataSQLExprField) subField.field().inner()).field();
				}
			}
			
			if(fieldName.equals("*")) {
				// no optimization
				String l = this.resolveExpr(fia.operand(), usedTables);
				String r = "(";
				r += buildSQLString((DataSQLQuery) fia.sub_query());
				r += ")";		
				return l + " IN "+r;
			} else {
				String l = this.resolveExpr(fia.operand(), usedTables);
				String r = "( SELECT  HY_"+fieldName +" FROM (";
				r += buildSQLString((DataSQLQuery) fia.sub_query());
				r += "))";		
				return l + " IN "+r;			
			}
		}
		if(expr.inner() instanceof DataSQLFilterExists) {
			DataSQLFilterExists fia = (DataSQLFilterExists) expr.inner();
			// The EXISTS sub-query is built with the filter's exclusion tables, so tables listed
			// there are kept out of the sub-query's FROM.
			String r = buildSQLString(fia.sub_query(), fia.exclusion_tables());
			r += ")";		
			return "EXISTS ("+ r;

		}
		
		return "";
	}

	/**
	 * Renders a value as an SQL literal or placeholder; strings skip every branch and reach the
	 * quoting at the end.
	 */
	String mapBasicType(IData basic) {	
		if(basic instanceof DataString) {
			//ignore
		} else if(basic instanceof DataInt || basic instanceof DataLong ||  basic instanceof DataDouble) {
			return basic.value();
		} else if(basic instanceof DataTime) {	
			DataTime bt = (DataTime) basic;
			Date d = new Date(bt.getValue().getTime());
			java.sql.Time t = new Time(((DataTime) basic).getValue().getTime());
			GregorianCalendar c = new GregorianCalendar();
			c.setTimeInMillis(d.getTime());
			// The millis are shifted back by the default zone's offset and DST offset, so local
			// printing shows UTC wall time: in UTC+1 with no DST, 12:00 UTC prints as 12:00, not
			// 13:00. Milliseconds are lost.
			if(d.getTime() - c.get(Calendar.ZONE_OFFSET) - c.get(Calendar.DST_OFFSET) == 0) { // if we only have some local time...
				d.setTime(0);
				t.setTime(0);
			} else {
				d.setTime(bt.getValue().getTime()-c.get(Calendar.ZONE_OFFSET)-c.get(Calendar.DST_OFFSET));
				t.setTime(bt.getValue().getTime()-c.get(Calendar.ZONE_OFFSET)-c.get(Calendar.DST_OFFSET));
			}
			// java.sql.Date prints yyyy-mm-dd and Time prints hh:mm:ss, which match the format
			// mask.
			return "to_timestamp('"+d.toString()+" "+t.toString()+"','YYYY-MM-DD HH24:MI:SS')";
		} else if(basic instanceof DataTimestamp) {	
			DataTimestamp bt = (DataTimestamp) basic;
			Date d = new Date(bt.getValue().getTime());
			java.sql.Time t = new Time((((DataTimestamp) basic).getValue().getTime()));
			GregorianCalendar c = new GregorianCalendar();
			c.setTimeInMillis(d.getTime());
			if(d.getTime() - c.get(Calendar.ZONE_OFFSET) - c.get(Calendar.DST_OFFSET) == 0) { // if we only have some local time...
				d.setTime(0);
				t.setTime(0);
			} else {
				d.setTime(bt.getValue().getTime()-c.get(Calendar.ZONE_OFFSET)-c.get(Calendar.DST_OFFSET));
				t.setTime(bt.getValue().getTime()-c.get(Calendar.ZONE_OFFSET)-c.get(Calendar.DST_OFFSET));
			}

			return "to_timestamp('"+d.toString()+" "+t.toString()+"','YYYY-MM-DD HH24:MI:SS')";
		}  else if(basic instanceof DataDate) {	
			DataDate bt = (DataDate) basic;
			Date d = new Date(bt.getValue().getTime());
			// Dates are printed in the default zone with no offset shift, unlike the time types
			// above.
			return "to_date('"+d.toString()+"','YYYY-MM-DD')";
		}  else if(basic instanceof DataPreparedValue) {	
			// A prepared value becomes a named bind placeholder, for example :in_array.
			return ":"+((DataPreparedValue) basic).prep_val();
		} else if(basic instanceof DataSQLQuery) {	
			String sqlWhere = buildSQLString((DataSQLQuery) basic);
			return "("+sqlWhere+")";
		} else if(basic instanceof DataSQLFormularVal) {	
			DataSQLFormularVal val = (DataSQLFormularVal) basic;
			String formular= val.formular();
			Object itemArr[] = val.fields().toArray();
			for(int i = 0; i < itemArr.length;i++) {
				DataString field = (DataString)itemArr[i];
				// Each :key: in the formula becomes HY_ plus the field value; replaceAll treats
				// the key pattern as a regular expression.
				formular = formular.replaceAll(":"+field.key()+":", "HY_"+field.value());
			}
			return formular;
		} else if(basic instanceof IDataList) {	
			// convert to xml
			StringBuffer buffer =  new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
			XMLSupportMngr.saveXMLWrapped(basic, buffer, "");
			String xml = buffer.toString();
			// Lists are stored as an XML string literal, with single quotes doubled so the text
			// stays one literal.
			return "'"+xml.replace("'", "''")+"'";
		} else if(basic instanceof DataVoid) {
			return "NULL";
		}
		String val = basic.value();
		// "?" and names like ":id" are passed through as bind placeholders; anything else is
		// quoted with single quotes doubled, so it's becomes 'it''s'.
		if(val.equals("?") || val.matches(":[\\w$#]+")) {
			return val;
		} else {
			val = val.replaceAll("'", "''");
			return "'"+val+"'";
		}
	}
	
	/**
	 * Writes an explicit FROM reference and records the tables and aliases it covers in
	 * usedTables, so the caller can leave them out of the automatic list.
	 */
	String resolveTableRef(DataSQLTableRefWrapper toResolve, boolean doBrackets, Set<String> usedTables) {
		IDataSQLTableReference toRes = toResolve.get();
		String res = "";
		if(toRes instanceof DataSQLTableRef) {	
			DataSQLTableRef toR = (DataSQLTableRef) toRes; 
			if(toR.table_expr() != null && toR.table_expr().inner() != null) {
				// The table expression is resolved with a throwaway set, so tables inside it are
				// not recorded.
				res = resolveExpr(toR.table_expr(), new HashSet());
				// the alias names the rows of the expression: no table of that name is to be added
				usedTables.add("HY_"+toR.alias());
			} else {
				usedTables.add("HY_"+toR.table());
				res = "HY_"+toR.table();
			}
			// A plain table returns here, so doBrackets only affects joins.
			res += toR.alias().equals("") ? ("") : (" AS HY_"+toR.alias());
			return res;
		} else if(toRes instanceof DataSQLTableRefJoin) {	
			DataSQLTableRefJoin toR = (DataSQLTableRefJoin) toRes;
			// Both join sides are always bracketed; the ON condition is resolved with a throwaway
			// set, so its tables are not added to FROM.
			res += resolveTableRef(toR.left(), true,usedTables);
			res += " "+toR.type()+" ";
			res += resolveTableRef(toR.right(), true, usedTables);
			res += " ON " ;
			res += resolveFilter(toR.on_cond(),new HashSet(), false);
		}
		if(doBrackets) {
			return "("+res+")";
		} else {
			return res;
		} 
	}
	
	/**
	 * Dispatches on the runtime type to the matching overload; an unknown type is logged and gives
	 * null, not "".
	 */
	public String buildSQLString(ISQLModifierQuery sqlCmd) {
		if(sqlCmd instanceof DataSQLUpdate) {
			return buildSQLString((DataSQLUpdate) sqlCmd);
		} else if(sqlCmd instanceof DataSQLDelete) {
			return buildSQLString((DataSQLDelete) sqlCmd);
		} else if(sqlCmd instanceof DataSQLInsert) {
			return buildSQLString((DataSQLInsert) sqlCmd);
		} else {
			logger.error("Unknown ISQLModifierQuery! Cannot build SQLString");
			return null;
		}
	}
}
