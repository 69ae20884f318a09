/*
 * Lexer stage that matches one fixed word at the start of the remaining input. On a match it
 * appends a token carrying the configured id and the word, cuts the word off the input and returns
 * true; otherwise it leaves the context unchanged.
 */
package obnonix.exprparser.lexerstages;

import obnonix.exprparser.ILexerStage;
import obnonix.exprparser.LexerContext;
import obnonix.exprparser.Token;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

//! Keyword lexer

public class KeywordLexer implements ILexerStage
{
    static Logger logger = LoggerMngr.getLogger(KeywordLexer.class);	
	private String word = null;
	private int tokenid = -1;
	
	public String getWord() { return word; }
	public void setWord(String word) { this.word = word; }
	public int getTokenid() { return tokenid; }
	public void setTokenid(int tokenid) { this.tokenid = tokenid; }
    
    public KeywordLexer(String word_in, int tokenid_in)
    {
    	word = word_in;
    	tokenid = tokenid_in;
    }
	
	public boolean lex(LexerContext ctx)
	{
		// Plain prefix test with no word-boundary check, so the word "in" also matches the input
		// "index" and leaves "dex".
		if (ctx.getLexerstring().startsWith(word))
		{
			Token t = new Token();
			t.setId(tokenid);
			t.setValue(word);
			ctx.getTokens().add(t);
			ctx.setLexerstring(ctx.getLexerstring().substring(word.length()));
			return true;
		}
		else
			return false;
	}
}
