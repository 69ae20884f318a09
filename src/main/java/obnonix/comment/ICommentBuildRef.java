/*
 * Contract for objects that build a comment reference and hold, replace or reset their comment
 * list.
 */
package obnonix.comment;

import obnonix.data.extend.DataCommentList;

public interface ICommentBuildRef {
	public ICommentRef buildCommentRef();

	public DataCommentList comment_list();
	public void setComment_list(DataCommentList list);	
	public void resetComment();
	
}
