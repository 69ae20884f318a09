package obnonix.datafunction;

import obnonix.data.extend.DataRecord;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonITagFactory;

import org.apache.log4j.Logger;

public class GetSemanticPlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(GetSemanticPlugin.class);

	public void init()
	{
	}

	/**
	 * Converts a given VIF and DIF to a human readable semantic.
	 * 
	 * @param vif
	 * @param dif
	 * @return the semantic, or null if it could not be evaluated
	 */
	public Object GetSemantic(String vif, String dif)
	{
		// Only RuntimeException is caught; such failures are logged and turned into a null result
		// instead of reaching the caller.
		try
		{
			// A throwaway record carries the two codes so the tag factory can evaluate them.
			DataRecord dr = new DataRecord("dr");
			dr.setVIF(vif);
			dr.setDIF(dif);

			return SingletonITagFactory.getSemantic(dr);

		} 
		catch (RuntimeException e)
		{
			logger.error("Failed to evaluate semantic for: " + vif + ", " + dif);
		}
		return null;
	}

	public String getFunctionName()
	{
		return "GetSemantic";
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
