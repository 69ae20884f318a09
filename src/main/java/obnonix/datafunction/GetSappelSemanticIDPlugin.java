/*
 * Derives a semantic id from the reading unit through the unit calculator and returns "" for a
 * null unit. The second argument, the pulse weight unit, is not used.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class GetSappelSemanticIDPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetSappelSemanticIDPlugin.class);

    public GetSappelSemanticIDPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetSappelSemanticID(String ReadingUnit, String PulseWeightUnit)
	{
		if(ReadingUnit == null) return "";
		// Empty or unknown units are passed through, so the calculator decides how they are
		// handled.
		return SingletonIUnitCalculator.GetSappelSemanticID(ReadingUnit);
	}

    @Override
	public String getFunctionName()
    {
        return "GetSappelSemanticID";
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
