/*
 * Execution node that evaluates its left and then its right child and combines the results
 * according to the operator string. "+" joins two Strings or adds two Doubles, "-" subtracts
 * Doubles or two DataMeasVal values, and "*" and "/" work on Doubles only. Any other operator or
 * combination of types yields null, and a warning is logged only for "-", "*" and "/".
 */
package obnonix.exprparser.nodes;

import obnonix.data.extend.DataMeasVal;
import obnonix.exprparser.ExecutionContext;
import obnonix.exprparser.IExecutionNode;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

//! Binary Operator node (e.g. "1 + 2")

public class BinaryOperatorNode implements IExecutionNode
{
    static Logger logger = LoggerMngr.getLogger(BinaryOperatorNode.class);
	private String operator = null;
	private IExecutionNode left = null;
	private IExecutionNode right = null;
	
	public String getOperator() { return operator; }
	public void setOperator(String operator) { this.operator = operator; }
	public IExecutionNode getLeft() { return left; }
	public void setLeft(IExecutionNode left) { this.left = left; }
	public IExecutionNode getRight() { return right; }
	public void setRight(IExecutionNode right) { this.right = right; }
	
	public BinaryOperatorNode(String operator_in, IExecutionNode left_in, IExecutionNode right_in)
	{
		operator = operator_in;
		left = left_in;
		right = right_in;
	}
	
	public Object exec(ExecutionContext context)
	{
		Object l = left.exec(context);
		// Both operands are evaluated before the operator is examined, so any effects of
		// evaluating the right side happen even when the result is null.
		Object r = right.exec(context);
		if (operator.equals("+"))
		{
			// Mixed types such as String plus Double fall through to the null return at the end
			// without a warning.
			if ((l instanceof String) && (r instanceof String))
				return l.toString() + r.toString();
			else if ((l instanceof Double) && (r instanceof Double))
				return new Double(((Double)l).doubleValue() + ((Double)r).doubleValue());
		}
		else if (operator.equals("-"))
		{
			if ((l instanceof DataMeasVal) && (r instanceof DataMeasVal))
			{
			    DataMeasVal first = (DataMeasVal)l;
			    DataMeasVal second = (DataMeasVal)r;
			    // Each side is turned into a value in the base unit of its normalized unit, so the
			    // subtraction works on that common scale.
			    double first_value = SingletonIUnitCalculator.baseValue(first.norm_unit(), first.norm_value());
			    double second_value = SingletonIUnitCalculator.baseValue(second.norm_unit(), second.norm_value());
			    // The copy of the left operand keeps its other fields, and it gets the base unit
			    // and the difference as both its original and its normalized unit and value, so
			    // the two stay consistent.
			    DataMeasVal newVal = (DataMeasVal)Utils.copyIData(first);
			    newVal.setOrg_unit(SingletonIUnitCalculator.baseInfo(newVal.norm_unit()).base_unit());
			    newVal.setOrg_value(first_value - second_value);
                newVal.setNorm_unit(newVal.org_unit());
                newVal.setNorm_value(newVal.org_value());   
				return newVal;
			}
			else if ((l instanceof Double) && (r instanceof Double))
				return new Double(((Double)l).doubleValue() - ((Double)r).doubleValue());
			else if (((l instanceof String) || (r instanceof String)))
			{
			}
			
			// Reached for any pair not handled above, including Strings. A null operand is
			// logged as null.
			logger.warn("Unknown object substraction: " + (l == null ? null : l.getClass()) + " + " + (r == null ? null : r.getClass()));
		}
		else if (operator.equals("*"))
		{
			if ((l instanceof Double) && (r instanceof Double))
				return new Double(((Double)l).doubleValue() * ((Double)r).doubleValue());
			else if (((l instanceof String) || (r instanceof String)))
			{
			}
			
			logger.warn("Unknown object multiplication: " + (l == null ? null : l.getClass()) + " + " + (r == null ? null : r.getClass()));
		}
		else if (operator.equals("/"))
		{
			// Plain double arithmetic, so dividing by 0.0 gives Infinity or NaN instead of
			// throwing.
			if ((l instanceof Double) && (r instanceof Double))
				return new Double(((Double)l).doubleValue() / ((Double)r).doubleValue());
			else if (((l instanceof String) || (r instanceof String)))
			{
			}
			
			logger.warn("Unknown object division: " + (l == null ? null : l.getClass()) + " + " + (r == null ? null : r.getClass()));
		}

		// Shared result for every case not returned above.
		return null;
	}
}
