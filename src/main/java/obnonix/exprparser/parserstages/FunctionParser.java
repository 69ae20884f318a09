/*
 * Turns each function token that is directly followed by an opening bracket into one parsed token
 * (EXECUTION_NODE) holding a FunctionNode. The tokens up to the matching closing bracket are split
 * into arguments at separator tokens of bracket depth zero. Each argument is parsed through
 * context.getParser() with the same use case, which lets nested calls come back through this
 * stage. The span from the function token to the closing bracket is replaced in a new vector,
 * which is written back with context.setTokens.
 */
package obnonix.exprparser.parserstages;

import obnonix.exprparser.IExecutionNode;
import obnonix.exprparser.IParserStage;
import obnonix.exprparser.ParserContext;
import obnonix.exprparser.Token;
import obnonix.exprparser.TokenIds;
import obnonix.exprparser.nodes.FunctionNode;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Parses function calls
 *
 */
public class FunctionParser implements IParserStage
{
	static Logger logger = LoggerMngr.getLogger(FunctionParser.class);

	/**
	 * Token id that separates arguments, but only at bracket depth zero, so "f(g(a,b),c)" yields
	 * two arguments.
	 */
	private int tokenid_enum = -1;
	private int tokenid_open = -1;
	private int tokenid_close = -1;
	private int tokenid_function = -1;
	
	public int getTokenid_enum()
	{
		return tokenid_enum;
	}
	public void setTokenid_enum(int V)
	{
		tokenid_enum = V;
	}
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
	public int getTokenid_function()
	{
		return tokenid_function;
	}
	public void setTokenid_function(int V)
	{
		tokenid_function = V;
	}
	
	public FunctionParser(int tokenid_enum_in, int tokenid_open_in,
			int tokenid_close_in, int tokenid_function_in)
	{
		tokenid_enum = tokenid_enum_in;
		tokenid_open = tokenid_open_in;
		tokenid_close = tokenid_close_in;
		tokenid_function = tokenid_function_in;
	}



	@Override
	public void parse(ParserContext context)
	{
		Vector toks = context.getTokens();
		
		// parse toks
		for (int pos = 0; pos < toks.size() - 2; pos++)
		{
			Token func_tok = (Token) toks.get(pos);
			if (func_tok.getId() != tokenid_function) continue;
			
			Token open_tok = (Token) toks.get(pos+1);
			if (open_tok.getId() != tokenid_open) continue;
			
			// get function args
			Vector args = new Vector();
			Vector inner = new Vector();
			int open_count = 0;
			// If no matching closing bracket follows, this loop ends and nothing is written back
			// for this call.
			for (int pos2 = pos+2; pos2 < toks.size(); pos2++)
			{
				Token tok = (Token) toks.get(pos2);
				
				if (tok.getId()==tokenid_open)
				{
					open_count++;
					inner.add(tok);
				}
				else if (tok.getId() == tokenid_close)
				{
					// At depth zero this bracket ends the call; "f()" gives an empty argument
					// list, and an empty last part as in "f(a,)" adds no argument.
					if (open_count==0)
					{
						// finished: generate function node 
						if (inner.size()>0)
						{
							IExecutionNode arg =
								context.getParser().parse(inner, context.getUseCase());
							args.add(arg);
						}
						FunctionNode n = new FunctionNode(func_tok.getValue(), args, context.getUseCase());

						// generate parsed token
						Token t = new Token();
						t.setId(TokenIds.EXECUTION_NODE);
						t.setNode(n);				
						
						// generate new toks
						Vector newToks = new Vector();
						for(int i=0;i<pos;i++) newToks.add(toks.get(i));
						newToks.add(t);
						for(int i=pos2+1;i<toks.size();i++) newToks.add(toks.get(i));
						// The outer loop goes on with pos+1 in the new, shorter vector, so calls
						// later in the expression are still found.
						toks = newToks;
						context.setTokens(toks);
						// reset for next round
						break;
												
					}
					else
					{
						open_count--;
						inner.add(tok);
					}
				}
				else
				{
					// not opening/closing brackets
					if ((open_count==0) && (tok.getId() == tokenid_enum))
					{
						IExecutionNode arg =
							context.getParser().parse(inner, context.getUseCase());
						args.add(arg);
						inner = new Vector();
					}
					else 
					{
						inner.add(tok);
					}
				}
			} // for
		} // for
	}	
}
