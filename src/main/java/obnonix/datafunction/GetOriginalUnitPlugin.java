/*
 * Wraps the unit calculator's VIF analysis as a one-argument data function. It returns whatever
 * the analysis yields and replaces any exception with an empty string.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class GetOriginalUnitPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetOriginalUnitPlugin.class);

    public GetOriginalUnitPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetOriginalUnit(String vif)
    {
    	try{
    		// Failures never reach the caller, and they are not logged.
    		return SingletonIUnitCalculator.analyseVIF(vif);
    	}
    	catch(Exception e){
    		return "";
    	}
	}

    @Override
	public String getFunctionName()
    {
        return "GetOriginalUnit";
    }

    @Override
	public boolean needsDatabase()
    {
        return false;
    }

    @Override
	public int getArgumentCount()
    {
        return 1;
    }
}
