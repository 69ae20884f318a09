package obnonix.datafunction;

import obnonix.access.SingletonIUserMngr;
import obnonix.comment.DataCommentRef;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.SyncCommentListCtx;

import java.sql.Time;

import org.apache.log4j.Logger;

public class SetCommentPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(SetCommentPlugin.class);

    @Override
    public void init() { }


    // Function to set a comment for the referenced data.
    //  Arguments:	( 1 ) (Object) Sid => Referenced data sid.
    //  Arguments:	( 2 ) (String) Type (not used, the comment type is always INFO).
    //  Arguments:	( 3 ) (String) Comment text.
    //
    // Ret Value: "" on success, "Error" otherwise
    public Object SetComment(  Object sid,  String type, String text )  {

        DataCommentRef cRef = new DataCommentRef();
        cRef.setTarget_id(TypeHelper.Object2long(sid));

        DataCommentList cList = cRef.ref();
        DataCommentTable cTable = new DataCommentTable("");
        cTable.setUser(SingletonIUserMngr.currentUser().name());
        // java.sql.Time is built from the current millis, and the full timestamp is kept in its
        // millisecond value.
        cTable.setTime(new Time(System.currentTimeMillis()));
        cTable.setType("INFO");
        cTable.setText(text);

        cList.table_comments().addData(cTable);

        // The new comment is added to the comments already referenced by sid, and the whole list
        // is synced. A false result gives "Error".
        if (SyncCommentListCtx.call(cList,TypeHelper.Object2long(sid),new DataLogicResult("")) == false) {
            logger.error("Cannot set comment for flag for overrun of measval!");
            return "Error";
        }

        return "";
    }


    @Override
    public String getFunctionName() {
        return "SetComment";
    }

    @Override
    public boolean needsDatabase() {
        return true;
    }

    @Override
    public int getArgumentCount() {
        return 3;
    }

}
