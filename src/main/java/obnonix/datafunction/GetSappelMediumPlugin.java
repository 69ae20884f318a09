/*
 * Derives a medium from the reading unit through the unit calculator. The pulse weight unit fills
 * the second argument slot but is not read.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class GetSappelMediumPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetSappelMediumPlugin.class);

    public GetSappelMediumPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetSappelMedium(String ReadingUnit, String PulseWeightUnit)
	{
		// A null unit returns "" without calling the calculator.
		if(ReadingUnit == null) return "";
		return SingletonIUnitCalculator.GetSappelMedium(ReadingUnit);
	}

    @Override
	public String getFunctionName()
    {
        return "GetSappelMedium";
    }

    @Override
	public boolean needsDatabase()
    {
        return false;
    }

    @Override
	public int getArgumentCount()
    {
        return 2;
    }
}
