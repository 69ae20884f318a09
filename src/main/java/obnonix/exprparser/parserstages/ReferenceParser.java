/*
 * Replaces each bracketed span that starts at an opening token with one parsed token
 * (EXECUTION_NODE) holding a ReferenceNode. The node is built from a column part and an optional
 * row part. Tokens up to the first separator at bracket depth zero form the column part, and the
 * rest up to the matching closing bracket form the row part. Each part is parsed through
 * context.getParser() with the same use case. The new token vector is written back with
 * context.setTokens before the scan continues.
 */
package obnonix.exprparser.parserstages;

import obnonix.exprparser.IExecutionNode;
import obnonix.exprparser.IParserStage;
import obnonix.exprparser.ParserContext;
import obnonix.exprparser.Token;
import obnonix.exprparser.TokenIds;
import obnonix.exprparser.nodes.ReferenceNode;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Parses references (#...(...,...))
 * 
 */
public class ReferenceParser implements IParserStage
{
	static Logger logger = LoggerMngr.getLogger(ReferenceParser.class);

	/**
	 * Token id that ends the column part when it appears at bracket depth zero.
	 */
	private int tokenid_sep = -1;
	private int tokenid_open = -1;
	private int tokenid_close = -1;
	
	public int getTokenid_sep()
	{
		return tokenid_sep;
	}
	public void setTokenid_sep(int V)
	{
		tokenid_sep = V;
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

	
	public ReferenceParser(int tokenid_sep_in, int tokenid_open_in,
			int tokenid_close_in)
	{
		tokenid_sep = tokenid_sep_in;
		tokenid_open = tokenid_open_in;
		tokenid_close = tokenid_close_in;
	}

	@Override
	public void parse(ParserContext context)
	{
		Vector toks = context.getTokens();
		
		// parse toks
		for (int pos = 0; pos < toks.size() - 2; pos++)
		{
			Token tok = (Token) toks.get(pos);
			if (tok.getId() != tokenid_open) continue;							
				
			// find sep tok
			// look for ...(...)
			int open_count = 0;
			IExecutionNode col_node = null;
			IExecutionNode row_node = null;
			Vector inner = new Vector();
			for (int pos2 = pos + 1; pos2 < toks.size(); pos2++)
			{
				Token tok2 = (Token) toks.get(pos2);
				
				if (tok2.getId() == tokenid_open)
				{
					open_count++;
					inner.add(tok2);
				}
				else if (tok2.getId() == tokenid_close)
				{
					if (open_count>0)
					{
						open_count--;
						inner.add(tok2);
					}
					else
					{
						// If no separator was seen, the whole content becomes the column, so "(a)"
						// gives column a and no row. "(a,b)" gives column a and row b, and an
						// empty row part as in "(a,)" leaves row_node null.
						if (col_node==null)
						{
							col_node = context.getParser().parse(inner, context.getUseCase());	
							inner = new Vector();
						}
						if ((row_node==null) && (inner.size()!=0))
						{
							row_node = context.getParser().parse(inner, context.getUseCase());	
						}
						
						// finished: generate reference node 
						ReferenceNode res =
							new ReferenceNode(col_node,row_node);
						
						// create result vector
						Vector resvec = new Vector();
						for (int i = 0; i < pos; i++) resvec.add(toks.get(i));
						Token t = new Token();
						t.setId(TokenIds.EXECUTION_NODE);
						t.setNode(res);
						t.setValue("");
						resvec.add(t);
						// add remains
						for (int i = pos2 + 1; i < toks.size(); i++) resvec.add(toks.get(i));
						// done
						context.setTokens(resvec);
						// reset for next round
						toks = resvec;
						// With pos set to 0, the outer loop's increment resumes scanning at index
						// 1 of the new vector.
						pos=0;
						break;
					}	
				}
				else
				{
					// not opening/closing brackets
					if ((tok2.getId() == tokenid_sep) && (open_count == 0))
					{
						if (col_node==null)
						{
							col_node = context.getParser().parse(inner, context.getUseCase());	
							inner = new Vector();
						}
					}
					else 
					{
						// Nested bracket tokens are kept in inner along with their contents,
						// and their depth is counted.
						inner.add(tok2);
					}
				}			
			}
		}	
	}
}
