/*
 * Per-call state shared by all parser stages: the token Vector being rewritten, the owning parser
 * and the use case given to parse.
 */
package obnonix.exprparser;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ParserContext {

	static Logger logger = LoggerMngr.getLogger(ParserContext.class);
	
	/**
	 * Stages may change this Vector in place or replace it; StdParser reads it back after the last
	 * stage.
	 */
	private Vector tokens = null;
	private IParser parser = null;
	private String useCase = null;
	
	public Vector getTokens() {
  
		return tokens;
	}
	public void setTokens(final Vector value) {
  
		tokens = value;
	}
	public IParser getParser() {
  
		return parser;
	}
	public void setParser(final IParser value) {
  
		parser = value;
	}
	public String getUseCase() {
  
		return useCase;
	}
	public void setUseCase(final String value) {
  
		useCase = value;
	}
	
}
