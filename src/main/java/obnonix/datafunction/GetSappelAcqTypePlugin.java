/*
 * Converts a forced-manual flag into an acquisition-type code: "MAN" when the flag is exactly "1",
 * otherwise "AUT".
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class GetSappelAcqTypePlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetSappelAcqTypePlugin.class);

    public GetSappelAcqTypePlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetSappelAcqType(String ForcedManual)
    {
    	String s = "AUT";
    	try{
    		// A null flag makes compareTo throw, and the empty catch then keeps the default "AUT".
    		// Any other value, such as "0" or "true", also keeps it.
    		if(ForcedManual.compareTo("1") == 0) s = "MAN";
    	}catch(Exception ex){}
    	return s;
    }

    @Override
	public String getFunctionName()
    {
        return "GetSappelAcqType";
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
