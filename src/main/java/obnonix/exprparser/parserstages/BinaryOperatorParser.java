package obnonix.exprparser.parserstages;

import obnonix.exprparser.IExecutionNode;
import obnonix.exprparser.IParserStage;
import obnonix.exprparser.ParserContext;
import obnonix.exprparser.Token;
import obnonix.exprparser.TokenIds;
import obnonix.exprparser.nodes.BinaryOperatorNode;
import obnonix.exprparser.nodes.LiteralNode;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Parses binary operators. All operators have the same priority and are
 * processed from left to right.
 * 
 */
public class BinaryOperatorParser implements IParserStage
{
	static Logger logger = LoggerMngr.getLogger(BinaryOperatorParser.class);

	private Vector operators = null;
	private int tokenid = -1;
	private boolean unary = false;
	
	public Vector getOperators()
	{
		return operators;
	}
	public void setOperators(Vector V)
	{
		operators = V;
	}
	public int getTokenid()
	{
		return tokenid;
	}
	public void setTokenid(int V)
	{
		tokenid = V;
	}
	public boolean getUnary()
	{
		return unary;
	}
	public void setUnary(boolean V)
	{
		unary = V;
	}
	
	/**
	 * The operators vector is matched by the toString of each element against the token text, so
	 * any element type works if its string form equals the operator spelling.
	 */
	public BinaryOperatorParser(Vector operator_in, int tokenid_in, boolean unary_in)
	{
		operators = operator_in;
		tokenid = tokenid_in;
		unary = unary_in;
	}

	@Override
	public void parse(ParserContext context)
	{
		Vector toks = context.getTokens();

		// parse toks					
		for (int pos = toks.size() - 1; pos >= 0; pos--)
		{
			Token tok = (Token) toks.get(pos);
			
			// Splits on the last matching operator, so the operators of one stage are processed
			// from left to right: "a-b-c" becomes (a-b)-c. An operator right after another one is
			// a sign and stays with its right operand: "a*-b" becomes a*(-b).
			if (tok.getId() == tokenid && (pos == 0 || ((Token) toks.get(pos - 1)).getId() != tokenid))
			{
				// preconditions
				boolean exit = true;
				for (int x=0;x<operators.size();x++)
				{
					if (operators.get(x).toString().equals(tok.getValue()))
					{
						exit = false;
						break;
					}
				}
				if (exit) continue;
			
				// Every token before the operator forms the left operand and every token after it
				// the right; both are parsed recursively with the same use case.
				Vector rest_left = new Vector();
				for (int i = 0; i < pos; i++)
				{
					rest_left.add(toks.get(i));
				}
				Vector rest_right = new Vector();
				for (int i = pos + 1; i < toks.size(); i++)
				{
					rest_right.add(toks.get(i));
				}
				
				// parse left/right hand sides
				IExecutionNode left = context.getParser().parse(rest_left, context.getUseCase());
				IExecutionNode right =  context.getParser().parse(rest_right, context.getUseCase());
				
				// patch for unary minus
				if ((left==null) && unary)
				{
					left = new LiteralNode(new Double(0));	
				}
				
				// create result node				
				BinaryOperatorNode result = new BinaryOperatorNode(tok.getValue(), 
						left,
						right);
				
				// cleanup tokens and write back (EXECUTION_NODE marks a parsed token)
				tok.setValue("");
				tok.setId(TokenIds.EXECUTION_NODE);
				tok.setNode(result);
				// The whole token list collapses to the single parsed token, so only the first
				// matching operator is handled per call.
				Vector res = new Vector();
				res.add(tok);
				
				// done for this stage
				context.setTokens(res);
				return;
			}		
		}
	}
}
