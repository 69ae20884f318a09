/*
 * Read access to a target id, its comment list and its first comment.
 */
package obnonix.comment;

import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;

public interface ICommentRef {
	public long target_id();
	public DataCommentList ref();
	public DataCommentTable refFirst();
}
