/*
 * Passes a semantic id straight to the tag factory and returns its pocket unit group unchanged. No
 * null or empty check is made here, so such input reaches the factory as it is.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonITagFactory;

import org.apache.log4j.Logger;

public class GetPocketUnitGroupPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetPocketUnitGroupPlugin.class);

	public GetPocketUnitGroupPlugin()
	{
	}

	@Override
	public void init()
	{
	}

	public Object GetPocketUnitGroup(String semantic_id)
	{
		return SingletonITagFactory.getPocketUnitGroup(semantic_id);
	}

	@Override
	public String getFunctionName()
	{
		return "GetPocketUnitGroup";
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
