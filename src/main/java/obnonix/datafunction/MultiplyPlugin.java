/*
 * Multiplies two numbers given as text and returns the product as text. It accepts a decimal comma
 * and ignores trailing text after a space.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MultiplyPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(MultiplyPlugin.class);

	public MultiplyPlugin() {
		super();
	}

	public void init(){
	}
	
	public Object Multiply(String value, String factor){
		try{

			// Both inputs are normalized the same way, so "2,5 kWh" becomes "2.5".
			value = value.trim();
			value = value.replace(',', '.');
			int index;
			if( (index = value.indexOf(' ')) > 0 )
				value = value.substring(0, index);

			factor = factor.trim();
			factor = factor.replace(',', '.');
			if( (index = factor.indexOf(' ')) > 0 )
				factor = factor.substring(0, factor.indexOf(' '));
			
			double valueDouble = new Double(value).doubleValue();
			double factorDouble = new Double(factor).doubleValue();
			
			double result = valueDouble * factorDouble;

			// A dot in either input gives a decimal result; otherwise the product is cut to a
			// long. For example, "3" times "4" gives "12", and "2,5" times "2" gives "5.0".
			if(value.indexOf('.')>0 || factor.indexOf('.')>0){
				return String.valueOf(result);
			}
			
			return String.valueOf((long)result);
		}catch(Throwable th){
			logger.debug("Hook-Function Multiply, value ("+value+") factor ("+factor+"): "+th.getMessage());
		}
		
		return value;
	}

	public String getFunctionName(){
		return "Multiply";
	}

	public boolean needsDatabase(){
		return false;
	}

	public int getArgumentCount(){
		return 2;
	}
	
}
