/*
 * Rewrites the token Vector in a ParserContext; StdParser runs its stages in fixed order.
 */
package obnonix.exprparser;

public interface IParserStage {

	public void parse(ParserContext ctx);

}
