/*
 * Reads a named item out of an arbitrary object by trying, in order, metadata lists, plain data
 * lists, keyed node sets and finally a public Java field found by reflection. Dates found in
 * metadata lists are formatted through TypeHelper as times. Null input or any failure gives an
 * empty string, and failures are logged.
 */
package obnonix.datafunction;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.lang.reflect.Field;
import java.sql.Time;

import org.apache.log4j.Logger;

public class GetObjectItemPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetObjectItemPlugin.class);

	public GetObjectItemPlugin()
	{
	}

	@Override
	public void init()
	{
	}

	public Object GetObjectItem(String item, Object obj)
	{
		try{
			if(obj == null){
				return "";
			}
			// This branch comes before the IDataList one so that DataDate items get time
			// formatting. It casts to IDataList, and if that cast fails the catch returns "".
			if(obj instanceof IDataMetaInfo)
			{
				IData itemObj = ((IDataList)obj).getData(item);
				if(itemObj instanceof DataDate){
					return TypeHelper.Time2String(new Time(((DataDate)itemObj).getValue().getTime()));
				}else{
					return itemObj.value();
				}
			}
			if(obj instanceof IDataList){
				return ((IDataList)obj).getData(item).value();
			}
			if(obj instanceof DataNodeSetKey){
				return ((DataNodeSetKey)obj).getData(item).value();
			}
			Class clazz = obj.getClass();
			// getField finds only public fields, including inherited ones. A missing name throws
			// and ends in the catch.
			Field field = clazz.getField(item);
			return field.get(obj);
		}
		catch(Exception e)
		{
			logger.error("Cannot retrieve item ("+item+") from object type " +
					obj.getClass() + " :" + e.getLocalizedMessage());
			return "";
		}
	}

	@Override
	public String getFunctionName()
	{
		return "GetObjectItem";
	}

	@Override
	public boolean needsDatabase()
	{
		return true;
	}

	@Override
	public int getArgumentCount()
	{
		return 2;
	}
}
