/*
 * Subtracts the second DataMeasVal from the first after converting both to base-unit values. The
 * result is a new DataMeasVal that copies the first one's key and child data. Other argument types
 * yield an empty string.
 */
package obnonix.datafunction;

import obnonix.data.IData;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class SubtractMeasValsPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(SubtractMeasValsPlugin.class);
	
	public void init() { }

	public Object SubtractMeasVals(Object firstObj, Object secondObj)
	{
		if(firstObj instanceof DataMeasVal && secondObj instanceof DataMeasVal)
		{
			DataMeasVal first = (DataMeasVal)firstObj;
			DataMeasVal second = (DataMeasVal)secondObj;
			// Both values go through baseValue with their normalised unit, so operands in
			// different units of the same base compare correctly.
			double first_value = SingletonIUnitCalculator.baseValue(first.norm_unit(), first.norm_value());
			double second_value = SingletonIUnitCalculator.baseValue(second.norm_unit(), second.norm_value());
		
			DataMeasVal newVal = new DataMeasVal(first.key());
			Object[] arr = first.toArray();
			for(int i = 0; i < arr.length; i++)
				newVal.addData((IData)arr[i]);
			
			// Reads newVal's normalised unit before it is set below, so it uses whatever newVal
			// holds after construction and copying.
			newVal.setOrg_unit(SingletonIUnitCalculator.baseInfo(newVal.norm_unit()).base_unit());
			newVal.setOrg_value(first_value - second_value);
			// Normalised and original fields are made equal, both holding the base-unit
			// difference.
			newVal.setNorm_unit(newVal.org_unit());
			newVal.setNorm_value(newVal.org_value());
			return newVal;
		}
		return "";
	}

	public String getFunctionName()
	{
		return "SubtractMeasVals";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 2;
	}
}
