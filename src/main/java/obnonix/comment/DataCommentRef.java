/*
 * Loads the comments attached to a target id on first use and caches them. ref() asks
 * SingletonIDataMngr for "comment" objects referencing the target, ordered by "time". It copies
 * each DataCommentTable into a new DataCommentList and remembers the first one for refFirst().
 * Both caches are kept once filled, and setTarget_id does not clear them.
 */
package obnonix.comment;

import obnonix.data.IDataList;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataCommentRef implements ICommentRef {
	static Logger logger = LoggerMngr.getLogger(DataCommentRef.class);	

	private long target_id = -1;
	
	private DataCommentList ref_obj;
	private DataCommentTable refFirst_obj;

	public long target_id() {

		return target_id;
	}

	public DataCommentList ref() {

		// If the lookup returns null, ref_obj stays null and the query is repeated on the next
		// call.
		if (ref_obj == null) {
			IDataList list = SingletonIDataMngr.getRefObjectsByTarget( target_id(), "comment", "time", true);

			if (list != null) {

				Object[] arr = list.toArray();

				ref_obj = new DataCommentList("");

				for (int i = 0; i < arr.length; i++) {
					if (arr[i] instanceof DataCommentTable) {
						DataCommentTable cmt = (DataCommentTable)arr[i];
						ref_obj.table_comments().addData(cmt);
						// Only position 0 counts: if the first element is not a DataCommentTable,
						// refFirst stays null even when later elements are comments.
						if (i == 0)
							refFirst_obj = cmt;
					}
				}
			}
		}

		return ref_obj;
	}

	public DataCommentTable refFirst() {

		// When the list is already cached, ref() does nothing, so a null first comment stays null.
		if (refFirst_obj == null)
			ref();

		return refFirst_obj;
	}
	
	public long getTarget_id() { return target_id;};
	public void setTarget_id(long V) { target_id = V;};
	
}
