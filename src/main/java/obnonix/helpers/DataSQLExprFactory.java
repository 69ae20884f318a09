package obnonix.helpers;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLExprBinOperator;
import obnonix.data.extend.DataSQLExprField;
import obnonix.data.extend.DataSQLExprFunction;
import obnonix.data.extend.DataSQLExprValue;

import org.apache.log4j.Logger;

/**
 * Builds the expressions of the SQL trees (DataSQLQuery and its relatives) that the database
 * manager turns into SQL. Every call returns a new wrapper around a new node, because a node
 * renames the wrappers it takes in.
 */
public class DataSQLExprFactory {

	static Logger logger = LoggerMngr.getLogger(DataSQLExprFactory.class);

	/**
	 * A column of a table, by the names without the HY_ prefix; the field may also be "*", "rowid"
	 * or "ROWNUM".
	 */
	public static DataSQLExprWrapper CreateField(String table, String field) {
		DataSQLExprField node = new DataSQLExprField("");
		node.setTable(table);
		node.setField(field);
		// A new wrapper comes with every call, so one result can be placed into a single tree
		// position.
		return new DataSQLExprWrapper("", node);
	}

	/**
	 * A function call such as "COUNT", "MAX" or "BITAND"; the caller adds its arguments through
	 * innerFunc().params().
	 */
	public static DataSQLExprWrapper CreateFunc(String func) {
		DataSQLExprFunction node = new DataSQLExprFunction("");
		node.setFunc(func);
		return new DataSQLExprWrapper("", node);
	}

	public static DataSQLExprWrapper CreateStringValue(String value) {
		// The text becomes a string value, not a field name or raw SQL text.
		return CreateIDataValue(DataString.create(value));
	}

	public static DataSQLExprWrapper CreateIntValue(int value) {
		return CreateIDataValue(DataInt.create(value));
	}

	public static DataSQLExprWrapper CreateLongValue(long value) {
		return CreateIDataValue(DataLong.create(value));
	}

	/**
	 * A value; its type decides how it is written into the SQL.
	 */
	public static DataSQLExprWrapper CreateIDataValue(IData value) {
		DataSQLExprValue node = new DataSQLExprValue("");
		// The value is held under the key "val"; its IData type, not this factory, decides how it
		// is written.
		node.setVal(new DataWrapper("val", value));
		return new DataSQLExprWrapper("", node);
	}

	/**
	 * A binary operator such as "||" between two expressions.
	 */
	public static DataSQLExprWrapper CreateOperator(String operator, DataSQLExprWrapper left, DataSQLExprWrapper right) {
		DataSQLExprBinOperator node = new DataSQLExprBinOperator("");
		node.setOperator(operator);
		// The node takes in both wrappers and renames them, so each wrapper is passed to only one
		// node.
		node.setLeft(left);
		node.setRight(right);
		return new DataSQLExprWrapper("", node);
	}
}
