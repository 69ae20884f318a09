/*
 * One lexer or parser token: an id from TokenIds, its matched text and, once its id is
 * EXECUTION_NODE, the parsed node that StdParser returns.
 */
package obnonix.exprparser;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class Token {

	static Logger logger = LoggerMngr.getLogger(Token.class);

	/**
	 * -1 matches no TokenIds constant, since those run from 1 to 11.
	 */
	private int           id    = -1;

	private String        value	= null;

	private IExecutionNode	node	= null;

	public int getId() {

		return id;
	}

	public void setId(final int value) {

		id = value;
	}

	public String getValue() {

		return value;
	}

	public void setValue(final String value) {

		this.value = value;
	}

	public IExecutionNode getNode() {

		return node;
	}

	public void setNode(final IExecutionNode value) {

		node = value;
	}

}
