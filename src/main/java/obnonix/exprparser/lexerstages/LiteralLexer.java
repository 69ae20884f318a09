/*
 * Lexer stage that reads a run of characters whose first character is in the start set and whose
 * following characters are in the continue set. The run becomes one token with the configured id
 * and is removed from the input; if the first character does not match, the context is left
 * unchanged and false is returned.
 */
package obnonix.exprparser.lexerstages;

import obnonix.exprparser.ILexerStage;
import obnonix.exprparser.LexerContext;
import obnonix.exprparser.Token;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

//! Lexer for e.g. numbers, names and more

public class LiteralLexer implements ILexerStage
{
    static Logger logger = LoggerMngr.getLogger(LiteralLexer.class);	
	private String start = null;
	private String cont = null;
	private int tokenid = -1;
	
	public String getStart() { return start; }
	public void setStart(String start) { this.start = start; }
	public String getCont() { return cont; }
	public void setCont(String cont) { this.cont = cont; }
	public int getTokenid() { return tokenid; }
	public void setTokenid(int tokenid) { this.tokenid = tokenid; }
    
    public LiteralLexer(String start_in, String continue_in, int tokenid_in)
    {
    	start = start_in;
    	cont = continue_in;
    	tokenid = tokenid_in;
    }
    
	public boolean lex(LexerContext ctx)
	{
		char one = ctx.getLexerstring().charAt(0);
		// Only the first character is checked against start; cont applies from the second
		// character on.
		if (start.indexOf(one) != -1)
		{
			int pos = 0;
			char two = ctx.getLexerstring().charAt(pos);
			// pos ends at the first index whose character is not in cont, or at the input length;
			// with start "0123456789", cont "0123456789." and input "12.5+x", pos stops at 4,
			// giving token "12.5" and remaining input "+x".
			while(true)
			{
				pos++;
				
				if (ctx.getLexerstring().toCharArray().length <= pos)
					break;
				two = ctx.getLexerstring().charAt(pos);
				if (cont.indexOf(two) == -1)
					break;
			}
			
			Token t = new Token();
			t.setId(tokenid);
			t.setValue(ctx.getLexerstring().substring(0,pos));
			ctx.setLexerstring(ctx.getLexerstring().substring(pos));
			ctx.getTokens().add(t);
			return true;
		}
		else
			return false;
	}
}
