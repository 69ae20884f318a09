/*
 * Holds a String value and a regular expression, and check reports whether the whole value matches
 * it. The expression starts empty, so until setExpr is called only an empty value passes check.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

/**
 *  base class for holding String values with some register filed "expr" <br>
 *  expr is a regular expression the value is checked against
 */
public class DataStringExpr  extends DataImpl implements IDataString
{ 
	static Logger logger = LoggerMngr.getLogger(DataStringExpr.class);
	private String	Value = ""		; 
	/**
	 * Kept as a pattern string and compiled anew on each check.
	 */
	String			Expr = ""		; 

	public static DataStringExpr create(String key, String V)
	{
		DataStringExpr result = new DataStringExpr(key);

		result.setValue(V);  

		return  result;
	}

	public static DataStringExpr create()
	{
		return new DataStringExpr(""); 
	}

	public static DataStringExpr create(String V)
	{
		return create("",V);
	}

	public void  setValue(String V)
	{
		Value = V;
	}

	public String getValue()
	{
		return Value;
	}


	public DataStringExpr(String ele)
	{
		super(ele) ;
	}



	public void setSqlValue(Object V)
	{
		Value = TypeHelper.Object2String(V);  
	}

	public Object sqlValue() 
	{
		return TypeHelper.String2Object(Value);
	}

	public String value()
	{
		return TypeHelper.String2String(Value);
	}

	public void				setExpr(String expr)
	{
		Expr=expr;
	}

	public String			getExpr()
	{
		return Expr;
	}

	public boolean	check()
	{
		// String.matches needs the entire value to match: with Expr "[0-9]+", "42" passes and "4a"
		// fails; a malformed expression throws PatternSyntaxException.
		return Value.matches(Expr);
	}

}
