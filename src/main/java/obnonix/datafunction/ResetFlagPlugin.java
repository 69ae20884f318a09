/*
 * Deletes the flag records of one target id, either all of them or only those of one type. init
 * prepares two reusable statements: one selects flags by target id, the other by target id and
 * type. ResetFlag picks one, binds its parameters and loads the matching flags. It then deletes
 * each flag by its storage id inside one transaction. init must run before ResetFlag, because the
 * statements are created only there and each call overwrites their parameters.
 */
package obnonix.datafunction;

import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.database.TableIdMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class ResetFlagPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ResetFlagPlugin.class);

    /**
     * Selects every flag column for one target_id; its single parameter is bound in ResetFlag.
     */
    private PreparedStatement m_stmtAll;
    /**
     * Like m_stmtAll, with a second parameter for the flag type.
     */
    private PreparedStatement m_stmtDefined;

    public DataSQLQuery initStmtAll()  {
        DataSQLQuery query = new DataSQLQuery("");

        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("flag","*"));
        query.field_selection().addData(field);

        // The "?" value stands for the statement parameter that ResetFlag binds with setLong.
        query.setFilter(DataSQLFilterFactory.compareFieldToValue("flag", "target_id", "=", DataString.create("?")));

        return query;
    }

    public DataSQLQuery initStmtDefined()  {
        DataSQLQuery query = new DataSQLQuery("");

        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("flag","*"));
        query.field_selection().addData(field);

        // Parameter order follows the conditions: 1 is target_id, 2 is type.
        query.setFilter(
                DataSQLFilterFactory.composeConditions("AND",
                        DataSQLFilterFactory.compareFieldToValue("flag", "target_id", "=", DataString.create("?")),
                        DataSQLFilterFactory.compareFieldToValue("flag", "type", "=", DataString.create("?"))));

        return query;
    }


    @Override
    public void init() {
        // prepare statements
        m_stmtAll = SingletonIDataBaseMngr.createPreparedStatement(initStmtAll());
        m_stmtDefined = SingletonIDataBaseMngr.createPreparedStatement(initStmtDefined());
    }

    public Object ResetFlag( Object sid, String type  )  {

        PreparedStatement stmt = null;

        try {

            // null, "" and "*" all select every type.
            if ((type == null) || (type.isEmpty()) || (type.equals("*"))) {
                // reset all
                stmt = m_stmtAll;
                stmt.setLong(1,TypeHelper.Object2long(sid));

            } else {
                // reset only type

                stmt = m_stmtDefined;
                stmt.setLong(1,TypeHelper.Object2long(sid));
                stmt.setString(2,type);

            }

            if (stmt != null) {

                long tsid = TypeHelper.Object2long(sid);
                // The sid masked with the table bit mask selects the table whose name labels the
                // flag list.
                String table_name = TableIdMngr.getTableName(tsid & TableIdMngr.m_BitMaskTable);

                DataFlagList list = new DataFlagList(table_name);
                // Runs the bound statement; any returned element that is not a DataFlagTable is
                // skipped below.
                IDataList flags = SingletonIMeasureBase.getQuery (stmt, "flag" );
                Object[] flagArr = flags.toArray();

                SingletonIDataBaseMngr.startTransaction();

                for (int i=0; i<flagArr.length; i++) {

                    if (flagArr[i] instanceof DataFlagTable) {
                        list.table_flags().addData((DataFlagTable) flagArr[i]);

                        // delete flag in database
                        DataSQLDelete delete = new DataSQLDelete("");
                        delete.setTable("flag");

                        // Each delete matches on storage_id alone, not on target or type.
                        delete.setFilter(
                                DataSQLFilterFactory.compareFieldToValue("flag",
                                        "storage_id",
                                        "=",
                                        DataLong.create(((DataFlagTable) flagArr[i]).storage_id())));

                        // Every matching flag is deleted here; the transaction is
                        // committed after the loop.
                        SingletonIDataBaseMngr.executeUpdate(delete);
                    }
                }
                SingletonIDataBaseMngr.commitTransaction();
                // The result is a string: "true" after the commit, "false" after an SQLException.
                return "true";
            } else {
                logger.error("Prepared statement not initialized!!");
                return "ERROR";
            }
        } catch (SQLException ex) {
            logger.error("SQLError: " + ex.getMessage());
            logger.error("SQLState: " + ex.getSQLState());
            logger.error("VendorError: " + ex.getErrorCode());

            return "false";
        }
    }


    @Override
    public String getFunctionName() {
        return "ResetFlag";
    }

    @Override
    public boolean needsDatabase() {
        return true;
    }

    @Override
    public int getArgumentCount() {
        // Matches the two parameters sid and type.
        return 2;
    }

}
