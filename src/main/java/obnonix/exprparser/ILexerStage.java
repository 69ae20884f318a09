/*
 * One lexer rule; on true StdLexer restarts its stage search from the first stage.
 */
package obnonix.exprparser;

public interface ILexerStage {

	public boolean lex(LexerContext ctx);

}
