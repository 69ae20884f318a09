/*
 * Packs eleven flag strings into one alarm number returned as a decimal string. Each flag that
 * equals "1" adds its own distinct power of two, so the flags occupy separate bits and the sum can
 * be split back into them.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class GetSappelAlarmPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetSappelAlarmPlugin.class);

    public GetSappelAlarmPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetSappelAlarm(String IsManipMec, String WasManipMec, 
    		String IsLeakage, String WasLeakage,
    		String IsManipElec, String WasManipElec, 
    		String Blocked, 
    		String Overflow, String Underflow, 
    		String Backflow, String Submarine)
    {
    	int alarm = 0;
    	// Each test has its own try, so a null argument skips only its own bit instead of ending
    	// the whole sum.
    	try{
    		if(IsLeakage.compareTo("1") == 0) alarm += 32768;
    	}catch(Exception ex){}
    	try{
    		if(WasLeakage.compareTo("1") == 0) alarm += 16384;
    	}catch(Exception ex){}
    	try{
    		if(Blocked.compareTo("1") == 0) alarm += 8192;
    	}catch(Exception ex){}
    	try{
    		if(Backflow.compareTo("1") == 0) alarm += 128;
    	}catch(Exception ex){}
    	try{
    		if(Underflow.compareTo("1") == 0) alarm += 64;
    	}catch(Exception ex){}
    	try{
    		if(Overflow.compareTo("1") == 0) alarm += 32;
    	}catch(Exception ex){}
    	try{
    		if(Submarine.compareTo("1") == 0) alarm += 16;
    	}catch(Exception ex){}
    	try{
    	if(IsManipElec.compareTo("1") == 0) alarm += 8;
    	}catch(Exception ex){}
    	try{
    		if(WasManipElec.compareTo("1") == 0) alarm += 4;
    	}catch(Exception ex){}
    	try{
    		if(IsManipMec.compareTo("1") == 0) alarm += 2;
    	}catch(Exception ex){}
    	try{
    		if(WasManipMec.compareTo("1") == 0) alarm += 1;
    	}catch(Exception ex){}
    	// Formatting through Double appends ".0". With IsLeakage and Blocked set, 32768 + 8192 =
    	// 40960 gives "40960.0", and no flags set gives "0.0".
    	return new Double(alarm).toString();
    }

    @Override
	public String getFunctionName()
    {
        return "GetSappelAlarm";
    }

    @Override
	public boolean needsDatabase()
    {
        return false;
    }

    @Override
	public int getArgumentCount()
    {
        return 11;
    }
}
