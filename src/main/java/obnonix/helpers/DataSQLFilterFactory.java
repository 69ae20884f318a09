package obnonix.helpers;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataSQLTableRefWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataPreparedValue;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterInArray;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLTableRef;
import obnonix.data.extend.DataSQLTableRefJoin;

import org.apache.log4j.Logger;

/**
 * Builds the conditions and table references of the SQL trees that the database manager turns
 * into SQL. Every call returns a new wrapper around a new node, because a node renames the
 * wrappers it takes in.
 */
public class DataSQLFilterFactory {

	/**
	 * Shared logger of this factory.
	 */
	static Logger logger = LoggerMngr.getLogger(DataSQLFilterFactory.class);

	/**
	 * table.field op value, for example "=", "<=", "!=", " LIKE " or " IS ". A DataVoid value with
	 * "=" or "!=" becomes IS NULL or IS NOT NULL.
	 */
	public static DataSQLFilterWrapper compareFieldToValue(String table, String field, String operator, IData value) {
		// The value is wrapped as an expression node as given, so the check for a DataVoid value
		// is made when the SQL is built, not here.
		return compare(DataSQLExprFactory.CreateField(table, field), operator, DataSQLExprFactory.CreateIDataValue(value));
	}

	/**
	 * table1.field1 op table2.field2, as in a join condition.
	 */
	public static DataSQLFilterWrapper compareFields(String table1, String field1, String operator, String table2, String field2) {
		return compare(DataSQLExprFactory.CreateField(table1, field1), operator, DataSQLExprFactory.CreateField(table2, field2));
	}

	/**
	 * table.field op :name, a named bind whose values a mass modifier gives by that name.
	 */
	public static DataSQLFilterWrapper compareFieldToPreparedValue(String table, String field, String operator, String name) {
		// The name becomes the bind name, so a mass modifier must give its values under exactly
		// this name.
		return compare(DataSQLExprFactory.CreateField(table, field), operator, DataSQLExprFactory.CreateIDataValue(DataPreparedValue.create(name)));
	}

	/**
	 * The conditions joined with "AND" or "OR", or "NOT" of one condition; null conditions are
	 * left out.
	 */
	public static DataSQLFilterWrapper composeConditions(String type, DataSQLFilterWrapper... conditions) {
		// A fresh node for every call: adding a condition as a child renames its wrapper in this
		// node, so one node must not be shared between two trees.
		DataSQLFilterCompose node = new DataSQLFilterCompose("");
		node.setType(type);
		// Null entries are skipped so optional conditions can be passed without checks; if all are
		// null the node has no children.
		for (DataSQLFilterWrapper condition : conditions) {
			if (condition != null) {
				node.children().addData(condition);
			}
		}
		return new DataSQLFilterWrapper("", node);
	}

	/**
	 * table.field IN (sub query).
	 */
	public static DataSQLFilterWrapper compareFieldToSubquery(String table, String field, DataSQLQuery query) {
		DataSQLFilterInQuery node = new DataSQLFilterInQuery("");
		node.setOperand(DataSQLExprFactory.CreateField(table, field));
		node.setSub_query(query);
		return new DataSQLFilterWrapper("", node);
	}

	/**
	 * table.field IN (values). The list itself is kept, so values added to it later are part of
	 * the condition.
	 */
	public static DataSQLFilterWrapper compareFieldToArray(String table, String field, IDataList values) {
		DataSQLFilterInArray node = new DataSQLFilterInArray("");
		node.setOperand(DataSQLExprFactory.CreateField(table, field));
		node.setArray(values);
		return new DataSQLFilterWrapper("", node);
	}

	/**
	 * A plain table reference, usable on its own or as either side of joinTables.
	 */
	public static DataSQLTableRefWrapper createTableRef(String table) {
		DataSQLTableRef node = new DataSQLTableRef("");
		node.setTable(table);
		return new DataSQLTableRefWrapper("", node);
	}

	/**
	 * left type right ON condition, with type "JOIN", "LEFT OUTER JOIN" or "RIGHT OUTER JOIN".
	 */
	public static DataSQLTableRefWrapper joinTables(DataSQLTableRefWrapper left, String type, DataSQLTableRefWrapper right, DataSQLFilterWrapper on) {
		DataSQLTableRefJoin node = new DataSQLTableRefJoin("");
		node.setType(type);
		node.setLeft(left);
		node.setRight(right);
		node.setOn_cond(on);
		return new DataSQLTableRefWrapper("", node);
	}

	/**
	 * The operator string is put in as given, with its spaces, so " LIKE " must carry its own
	 * blanks.
	 */
	private static DataSQLFilterWrapper compare(DataSQLExprWrapper left, String operator, DataSQLExprWrapper right) {
		DataSQLFilterOperator node = new DataSQLFilterOperator("");
		node.setLeft(left);
		node.setOperator(operator);
		node.setRight(right);
		return new DataSQLFilterWrapper("", node);
	}
}
