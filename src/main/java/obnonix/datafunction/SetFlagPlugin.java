/*
 * Adds one flag of a given type to the data identified by a sid. It puts a new flag row into that
 * target's flag list and hands the list to SyncFlagListCtx. The result is "" on success and
 * "Error" otherwise.
 */
package obnonix.datafunction;

import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataLogicResult;
import obnonix.flag.DataFlagRef;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.SyncFlagListCtx;

import org.apache.log4j.Logger;

public class SetFlagPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(SetFlagPlugin.class);

    @Override
    public void init() { }


    public Object SetFlag(  Object sid,  String type )  {

    try {
        DataFlagRef ref = new DataFlagRef();
        ref.setTarget_id(TypeHelper.Object2long(sid));

        // The new row is added to the list taken from the reference, and that same list is what
        // gets synchronised.
        DataFlagList fList = ref.ref();

        DataFlagTable fTable = new DataFlagTable("flag");
        fTable.setTarget_id(TypeHelper.Object2long(sid));
        fTable.setType(type);

        fList.table_flags().addData(fTable);

        // Both a false result and any exception yield "Error". The exception path logs its message
        // with an "SQLError" prefix, whatever the exception type.
        if (SyncFlagListCtx.call(fList,TypeHelper.Object2long(sid),new DataLogicResult("")) == false) {
            logger.error("Cannot set flag!");
            return "Error";
        }
        return "";
    } catch (Exception ex) {
        logger.error("SQLError: " + ex.getMessage());
        return "Error";
    }
}


    @Override
    public String getFunctionName() {
        return "SetFlag";
    }

    @Override
    public boolean needsDatabase() {
        return true;
    }

    @Override
    public int getArgumentCount() {
        return 2;
    }

}
