package obnonix.exprparser;

import obnonix.exprparser.lexerstages.KeywordLexer;
import obnonix.exprparser.lexerstages.LiteralLexer;
import obnonix.exprparser.lexerstages.SkipLexer;
import obnonix.exprparser.lexerstages.StringLexer;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IMultiPlugin;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * @depend - - - ILexerStage
 * @has 1 - 1..n Stages
 * 
 */
public class StdLexer implements ILexer, IMultiPlugin {

	static Logger		logger	 = LoggerMngr.getLogger(StdLexer.class);

	private Vector<ILexerStage>	stages	= new Vector<ILexerStage>();

	public Vector lex(final String p_toParse) {

		// p_toParse must not be null. An empty string returns an empty token list at once.
		LexerContext ctx = new LexerContext();
		ctx.setLexerstring(p_toParse);
		boolean did_stage = false;
		while (ctx.getLexerstring().length() > 0) {
			did_stage = false;
			// The first stage that accepts the input wins, and the scan restarts from stage 0 for
			// the next token. Stage order is therefore precedence.
			for (int stage = 0; stage < stages.size(); stage++) {
				ILexerStage st = stages.get(stage);
				if (st.lex(ctx)) {
					did_stage = true;
					break;
				}
			}
			// when no stage was able to infer a token the parsing has failed
			if (!did_stage) {
				// Tokens found so far are returned, and the rest of the string is dropped without
				// an error.
				break;
			}
		}
		return ctx.getTokens();
	}

	/**
	 * On initialisation of the program this method is called at starting
	 * time when the query is created.
	 * After this operation is finished this component must be working.
	 */
	public void init() {
	}


	/**
	 * After the initalisation the system is started this method is called.
	 * From this point on data can be exchanged between the components.
	 * And threads for working can be started. 
	 */
	public void start() {
	}


	/**
	 * On stop of the application this component must leave the working mode.
	 * From this point on no more threads should be started and communication
	 * gets more problematic.
	 */
	public void stop() {
	}


	/**
	 * If the application is finished this method gets called after the stop.
	 * This is the last try to finish all resources used by this component and
	 * store persistent data.
	 */
	public void exit() {
	}


	/**
	 * Method is called before start loading data from all plugins within a
	 * HydroMultiThread.
	 */
	public void startMulti() {
	}

	/**
	 * Method is called after the stop loading data from all plugins within a
	 * HydroMultiThread.
	 */
	public void stopMulti() {
	}

	/**
	 * Method to create a copy of the plugin which is just working within
	 * this executing thread.
	 * 
	 * @return This plugin which works for this executing thread.
	 */
	public IMultiPlugin createMultiPlugin() {
		return new StdLexer();
	}

	public StdLexer() {

		// Single-character tokens are tried first. A minus sign is always an OPERATOR token here,
		// never part of a number.
		stages.add(new KeywordLexer("*", TokenIds.OPERATOR));
		stages.add(new KeywordLexer("/", TokenIds.OPERATOR));
		stages.add(new KeywordLexer("+", TokenIds.OPERATOR));
		stages.add(new KeywordLexer("-", TokenIds.OPERATOR));
		stages.add(new KeywordLexer(",", TokenIds.ENUMERATION));
		stages.add(new KeywordLexer(";", TokenIds.ENUMERATION));
		stages.add(new KeywordLexer("[", TokenIds.REF_BRACKET_OPEN));
		stages.add(new KeywordLexer("]", TokenIds.REF_BRACKET_CLOSE));
		stages.add(new KeywordLexer("|", TokenIds.REF_SEPERATOR));
		stages.add(new KeywordLexer("(", TokenIds.BRACKET_OPEN));
		stages.add(new KeywordLexer(")", TokenIds.BRACKET_CLOSE));
		stages.add(new StringLexer("\"", "\\", TokenIds.STRING));
		// The first set lists start characters and the second lists continuation characters. ".5"
		// therefore lexes as a NUMBER because a dot may start one.
		stages.add(new LiteralLexer(".0123456789", ".0123456789", TokenIds.NUMBER));
		// A name must start with a letter but may then contain digits, e.g. "a1".
		stages.add(new LiteralLexer("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", TokenIds.NAME));
		// Whitespace is tried last and yields no token.
		stages.add(new SkipLexer(" \t\n\r"));
	}

	public Vector<ILexerStage> getStages() {

		return stages;
	}

	public void setStages(final Vector<ILexerStage> value) {

		stages = value;
	}
}
