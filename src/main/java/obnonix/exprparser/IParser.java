/*
 * Builds one IExecutionNode from lexed tokens, passing the use case along.
 */
package obnonix.exprparser;

import java.util.Vector;

public interface IParser {

	public IExecutionNode parse(Vector tokens, String use_case);

}
