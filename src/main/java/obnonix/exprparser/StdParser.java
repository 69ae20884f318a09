/*
 * Parses a token Vector into one IExecutionNode by running fixed stages in turn over a shared
 * ParserContext. Each stage rewrites the tokens, and parsing succeeds only when exactly one
 * EXECUTION_NODE token is left, whose node is returned; otherwise the result is null.
 */
package obnonix.exprparser;

import obnonix.exprparser.parserstages.BinaryOperatorParser;
import obnonix.exprparser.parserstages.BracketParser;
import obnonix.exprparser.parserstages.FunctionParser;
import obnonix.exprparser.parserstages.LiteralParser;
import obnonix.exprparser.parserstages.ReferenceParser;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * @depend - 1 - IParserStage
 * @has private Vector 1 1 IParserStage
 * 
 */
public class StdParser implements IParser {

	static Logger	logger	    = LoggerMngr.getLogger(StdParser.class);

	private Vector	stages	    = new java.util.Vector();

	public IExecutionNode parse(final Vector tokens, final String use_case) {

		// A single token that is already an EXECUTION_NODE is returned at once, without running
		// any stage.
		if (tokens.size() == 1) {
			Token t = ((Token) tokens.get(0));
			if (t.getId() == TokenIds.EXECUTION_NODE) {
				return t.getNode();
			}
		}
		ParserContext ctx = new ParserContext();
		ctx.setParser(this);
		// The caller's Vector itself is handed to the stages, not a copy, so it may be changed by
		// parsing.
		ctx.setTokens(tokens);
		ctx.setUseCase(use_case);
		for (int i = 0; i < stages.size(); i++) {
			IParserStage stage = (IParserStage) stages.get(i);
			stage.parse(ctx);
		}
		if (ctx.getTokens().size() == 1) {
			Token t = ((Token) ctx.getTokens().get(0));
			if (t.getId() == TokenIds.EXECUTION_NODE) {
				return t.getNode();
			}
		}
		// For example, tokens left unreduced give null here; Executioner then fails when it calls
		// exec, catches the failure and returns "ERROR".
		return null;
	}

	public StdParser() {

		// Stages run in this order, so functions and brackets are handled before any operator, and
		// + and - before * and /, then references and literals.
		stages.add(new FunctionParser(TokenIds.ENUMERATION, TokenIds.BRACKET_OPEN, TokenIds.BRACKET_CLOSE, TokenIds.NAME));
		stages.add(new BracketParser(TokenIds.BRACKET_OPEN, TokenIds.BRACKET_CLOSE));
		Vector dashops = new Vector();
		dashops.add("+");
		dashops.add("-");
		stages.add(new BinaryOperatorParser(dashops, TokenIds.OPERATOR, true));
		Vector dotops = new Vector();
		dotops.add("*");
		dotops.add("/");
		stages.add(new BinaryOperatorParser(dotops, TokenIds.OPERATOR, false));
		stages.add(new ReferenceParser(TokenIds.REF_SEPERATOR, TokenIds.REF_BRACKET_OPEN, TokenIds.REF_BRACKET_CLOSE));
		stages.add(new LiteralParser(TokenIds.NUMBER, TokenIds.STRING));
	}

	public Vector getStages() {

		return stages;
	}

	public void setStages(final Vector value) {

		stages = value;
	}

}
