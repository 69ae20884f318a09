/*
 * Mutable state of one StdLexer.lex call: the input string still to lex and the tokens found so
 * far.
 */
package obnonix.exprparser;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class LexerContext {

	static Logger logger = LoggerMngr.getLogger(LexerContext.class);

	/**
	 * Starts as an empty Vector, so stages can append without a null check.
	 */
	private Vector	tokens  = new java.util.Vector();

	private String	lexerstring	= null;

	public Vector getTokens() {

		return tokens;
	}

	public void setTokens(final Vector value) {

		tokens = value;
	}

	public String getLexerstring() {

		return lexerstring;
	}

	public void setLexerstring(final String value) {

		lexerstring = value;
	}
}
