package obnonix.exprparser;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * This class has the dynamic types of Tokens for Lexer and Parser.
 * @composed 1 - * Token
 * 
 */
public class TokenIds {

	static Logger logger = LoggerMngr.getLogger(TokenIds.class);

	/**
	 * Id for a ExecutionNode.
	 */
	public static final int EXECUTION_NODE       = 1;

	/**
	 * Id for a Operator.
	 * For the lexer this is a single character.
	 */
	public static final int OPERATOR             = 2;

	/**
	 * Id for a Enumeration.
	 * For the lexer this is a single character.
	 */
	public static final int ENUMERATION          = 3;

	/**
	 * Id for a Reference starting bracket.
	 * For the lexer this is a single character.
	 */
	public static final int REF_BRACKET_OPEN     = 4;

	/**
	 * Id for a Reference ending bracket.
	 * For the lexer this is a single character.
	 */
	public static final int REF_BRACKET_CLOSE    = 5;

	/**
	 * Id for a normal starting bracket.
	 * For the lexer this is a single character.
	 */
	public static final int BRACKET_OPEN         = 6;

	/**
	 * Id for a normal ending bracket.
	 * For the lexer this is a single character.
	 */
	public static final int BRACKET_CLOSE        = 7;

	/**
	 * Id for a string.
	 */
	public static final int STRING               = 8;

	/**
	 * Id for a Number.
	 */
	public static final int NUMBER               = 9;

	/**
	 * Id for a Name.
	 */
	public static final int NAME                 = 10;

	/**
	 * Id for a reference seperator.
	 */
	public static final int REF_SEPERATOR	       = 11;
}
