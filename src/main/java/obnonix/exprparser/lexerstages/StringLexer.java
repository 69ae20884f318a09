package obnonix.exprparser.lexerstages;

import obnonix.exprparser.ILexerStage;
import obnonix.exprparser.LexerContext;
import obnonix.exprparser.Token;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

//! Lexer for e.g. "double quoted strings"

public class StringLexer implements ILexerStage
{
    static Logger logger = LoggerMngr.getLogger(StringLexer.class);	
	private String limiter = null;
	private String escape = null;
	private int tokenid = -1;
	
	public String getLimiter() { return limiter; }
	public void setLimiter(String limiter) { this.limiter = limiter; }
	public String getEscape() { return escape; }
	public void setEscape(String escape) { this.escape = escape; }
	public int getTokenid() { return tokenid; }
	public void setTokenid(int tokenid) { this.tokenid = tokenid; }
    
    public StringLexer(String limiter_in, String escape_in, int tokenid_in)
    {
    	limiter = limiter_in;
    	escape = escape_in;
    	tokenid = tokenid_in;
    }
	
	public boolean lex(LexerContext ctx)
	{
		if (ctx.getLexerstring().startsWith(limiter))
		{
			// Offsets of 1 assume a one-character limiter. The escape setting is not used here, so
			// an escaped limiter still ends the string. With no closing limiter the stage does not
			// match.
			if (ctx.getLexerstring().indexOf(limiter,1) < 0)
			{
				logger.warn("Unterminated string literal");
				return false;
			}
			String res = ctx.getLexerstring().substring(1,ctx.getLexerstring().indexOf(limiter,1));
			// Drops everything up to and including the closing limiter, e.g. "\"ab\"+1" leaves
			// "+1" with value "ab".
			ctx.setLexerstring(ctx.getLexerstring().substring(ctx.getLexerstring().indexOf(limiter,1) + 1));
			Token t = new Token();
			t.setId(tokenid);
			t.setValue(res);
			ctx.getTokens().add(t);
			return true;
		}
		else
			return false;
	}
}
