/*
 * Splits a formula string into a Vector of Token objects for parsing.
 */
package obnonix.exprparser;

import java.util.Vector;

public interface ILexer {

	public Vector lex(String toParse);

}
