package obnonix.exprparser.parserstages;

import obnonix.exprparser.IExecutionNode;
import obnonix.exprparser.IParserStage;
import obnonix.exprparser.ParserContext;
import obnonix.exprparser.Token;
import obnonix.exprparser.TokenIds;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * parses brackets ( and )
 *
 * parent node: N/A (tree is modified)
 * residual tokens:
 * -parsed token (EXECUTION_NODE): bracketed content
 * 
 */

public class BracketParser implements IParserStage
{
	static Logger logger = LoggerMngr.getLogger(BracketParser.class);
	
	private int tokenid_open = -1;
	private int tokenid_close = -1;
	
	public int getTokenid_open()
	{
		return tokenid_open;
	}
	public void setTokenid_open(int V)
	{
		tokenid_open = V;
	}
	public int getTokenid_close()
	{
		return tokenid_close;
	}
	public void setTokenid_close(int V)
	{
		tokenid_close = V;
	}
	
	public BracketParser(int tokenid_open_in, int tokenid_close_in)
	{
		tokenid_open = tokenid_open_in;
		tokenid_close = tokenid_close_in;
	}
	
	/**
	 *  (...)
	 */
	@Override
	public void parse(ParserContext context)
	{
		Vector toks = context.getTokens();
		
		// Stops one short of the end because an opening bracket in the last slot cannot have a
		// closing partner.
		for (int pos1 = 0; pos1 < toks.size() - 1; pos1++)
		{
			Token tok1 = (Token) toks.get(pos1);
			
			// look for opening brackets
			if (tok1.getId() != tokenid_open) continue;
			
			// look for corresponding closing bracket
			int open_count = 0;
			// Nested opening brackets raise the count so that only the closing bracket at depth
			// zero pairs with tok1.
			for (int pos2 = pos1 + 1; pos2 < toks.size(); pos2++)
			{
				Token tok2 = (Token) toks.get(pos2);
					
				if (tok2.getId() == tokenid_open)
				{
					open_count++;
				}
				else if (tok2.getId() == tokenid_close)
				{
					// open bracket?
					if (open_count != 0)
					{
						open_count--;
					}
					else	
					{
						/// allright look for inner tokens
						Vector innerToks = new Vector();
						// Only the tokens strictly between the pair are parsed; an empty pair
						// passes an empty vector to the parser.
						for (int i = pos1 + 1; i < pos2; i++)
							innerToks.add(toks.get(i));
						IExecutionNode inner 
							= context.getParser().parse(innerToks, context.getUseCase());
						// remove brackets						
						Vector result = new Vector();
						for (int i = 0; i < pos1; i++)
							result.add(toks.get(i));
						// The opening token is reused as the parsed token (EXECUTION_NODE) holding the
						// inner tree, replacing the whole bracketed span.
						tok1.setId(TokenIds.EXECUTION_NODE);
						tok1.setValue("");
						tok1.setNode(inner);
						result.add(tok1);
						for (int i = pos2 + 1; i < toks.size(); i++)
							result.add(toks.get(i));
						
						// done for this stage
						context.setTokens(result);
						
						// reset for next round
						pos1=0;
						// After a replacement the scan restarts on the shortened list, although
						// the loop increment resumes at index 1, not 0.
						toks = result;
						break;						
						
					}	
				}
			}
		}
	}
}
