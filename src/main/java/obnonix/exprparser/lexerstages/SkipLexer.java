package obnonix.exprparser.lexerstages;

import obnonix.exprparser.ILexerStage;
import obnonix.exprparser.LexerContext;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

//! Lexer to skip a given set of characters

public class SkipLexer implements ILexerStage
{
    static Logger logger = LoggerMngr.getLogger(SkipLexer.class);	
	private String chars = null;
	
	public String getChars() { return chars; }
	public void setChars(String chars) { this.chars = chars; }
    
    public SkipLexer(String chars_in)
    {
    	chars = chars_in;
    }
	
	/**
	 * Returns true only when at least one character was skipped, so callers can use the result to tell
	 * whether input was consumed.
	 */
	public boolean lex(LexerContext ctx)
	{
		int pos = 0;
		// Bounds check comes first so an all-skippable or empty string ends the loop without
		// charAt failing.
		while((pos < ctx.getLexerstring().length()) && (chars.indexOf(ctx.getLexerstring().charAt(pos)) != -1))
		{
			pos++;
		}
		ctx.setLexerstring(ctx.getLexerstring().substring(pos));
		return pos > 0;
	}
}
