/*
 * Converts number and string tokens into parsed tokens (EXECUTION_NODE) holding a LiteralNode, and
 * leaves every other token as it is. The Token objects inside the context's vector are changed
 * directly, so no new vector is written back with setTokens.
 */
package obnonix.exprparser.parserstages;

import obnonix.exprparser.IParserStage;
import obnonix.exprparser.ParserContext;
import obnonix.exprparser.Token;
import obnonix.exprparser.TokenIds;
import obnonix.exprparser.nodes.LiteralNode;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Parses literal numbers and strings
 * 
 */
public class LiteralParser implements IParserStage
{
	static Logger logger = LoggerMngr.getLogger(LiteralParser.class);

	private int tokenid_number = -1;
	private int tokenid_string = -1;
	
	public int getTokenid_number()
	{
		return tokenid_number;
	}
	public void setTokenid_number(int V)
	{
		tokenid_number = V;
	}
	public int getTokenid_string()
	{
		return tokenid_string;
	}
	public void setTokenid_string(int V)
	{
		tokenid_string = V;
	}

	
	public LiteralParser(int tokenid_number_in, int tokenid_string_in)
	{
		tokenid_number = tokenid_number_in;
		tokenid_string = tokenid_string_in;
	}

	@Override
	public void parse(ParserContext context)
	{
		Vector toks = context.getTokens();
		
		for (int i=0;i<toks.size();i++)
		{
			Token t = (Token) toks.get(i);
			
			// parse toks
			if (t.getId() == tokenid_number)
			{
				// Double.parseDouble accepts forms such as "2.5" or "1e3" (giving 1000.0), and it
				// throws NumberFormatException on text it cannot read, which propagates out of
				// parse.
				Double val = new Double(Double.parseDouble(t.getValue()));
				LiteralNode ln = new LiteralNode(val);
				t.setId(TokenIds.EXECUTION_NODE);
				t.setNode(ln);
				t.setValue("");
			}
			else if (t.getId() == tokenid_string)
			{
				// The token text itself becomes the literal's value.
				LiteralNode ln = new LiteralNode(t.getValue());
				t.setId(TokenIds.EXECUTION_NODE);
				t.setNode(ln);
				t.setValue("");
			}		
		}	
	}
}
