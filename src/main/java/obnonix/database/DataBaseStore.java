/*
 * Plugin facade for writing, positioning and deleting domain data. Each method forwards its
 * arguments unchanged to SingletonIDataBaseHelper and returns that helper's boolean, so
 * validation, success rules and any transaction handling come from the helper. The class keeps no
 * state beyond its logger, and its four lifecycle methods are empty, so calls need no setup order
 * once the plugin is loaded.
 */
package obnonix.database;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;

import java.sql.Time;

import org.apache.log4j.Logger;

public class DataBaseStore implements IPreloadPlugin, IPlugin, IDataBaseStore
{
    static Logger logger = LoggerMngr.getLogger(DataBaseStore.class);
	
	public void init() 
	{
	}
	
	public void start() 
	{
	}
	
	public void stop() 
	{
	}
	
	public void exit() 
	{		
	}

    /**
     * position is forwarded untouched; its valid range is defined by the helper.
     */
    public boolean positionMeter(IDataMetaInfo origin_metainfo_table , IDataMetaInfo meter , int position) 
    {
        return( SingletonIDataBaseHelper.positionMeter(origin_metainfo_table, meter, position));
    }
    
    /**
     * Unlike positionMeter, the parent is identified by a key and table name instead of a
     * meta-info object.
     */
    public boolean positionMeters(String parent_key , String parent_table , DataNodeList meters)
    {
        return( SingletonIDataBaseHelper.positionMeters(parent_key, parent_table, meters));
    }

    public boolean updateRelation( IDataRelationTable irt )
    {
    	return( SingletonIDataBaseHelper.updateRelation(irt));
    }
    
    /**
     * Accepts any IData, whereas the methods below each take one concrete type.
     */
    public boolean store( IData obj )
    {
    	return( SingletonIDataBaseHelper.store(obj));
    }
    
    public boolean storeMeasTag(DataMeasTag dmt)
    {
        return( SingletonIDataBaseHelper.storeMeasTag(dmt));
    }
	
	public boolean storeVMeasTag(DataVirtualMeasTag dvmt)
	{
	    return( SingletonIDataBaseHelper.storeVMeasTag(dvmt));
	}
	
    public boolean storeVConnection(DataVirtualConnectionTable vct)
    {
        return( SingletonIDataBaseHelper.storeVConnection(vct));
    }

    public boolean storeMeasLine(DataMeasLine dml)
    {
        return( SingletonIDataBaseHelper.storeMeasLine(dml));
    }

	public boolean storeMeterPoint(DataMeterPoint dmp)
	{
	    return( SingletonIDataBaseHelper.storeMeterPoint(dmp));
	}

    public boolean storeComment(DataCommentTable dtc)
    {
        return( SingletonIDataBaseHelper.storeComment(dtc));
    }
    
	/**
	 * update_if_already_exists is handed through; whether an existing value is overwritten or the
	 * call fails is up to the helper.
	 */
	public boolean storeMeasVal(DataMeasVal dmv, boolean update_if_already_exists)
	{
	    return( SingletonIDataBaseHelper.storeMeasVal(dmv, update_if_already_exists));
	}

	public boolean storeMetaInfo(IDataMetaInfo dmi )
	{
	    return( SingletonIDataBaseHelper.storeMetaInfo(dmi));
	}

	public boolean syncMeterPoints(IDataList dataList)
	{
	    return( SingletonIDataBaseHelper.syncMeterPoints(dataList));
	}

    /**
     * toTheEntryWithId is passed as is, the same way storeFlags passes its id.
     */
    public boolean storeComments(DataCommentList dct, long toTheEntryWithId )
    {
        return( SingletonIDataBaseHelper.storeComments(dct , toTheEntryWithId));
    }
    
	public  boolean storeFlags(DataFlagList flaglist, long toTheEntryWithId)
	{
	    return( SingletonIDataBaseHelper.storeFlags(flaglist , toTheEntryWithId));
	}

	public boolean deleteObject(IData rData)
	{
	    return( SingletonIDataBaseHelper.deleteObject(rData));
	}
	 
	/**
	 * operator is a String passed along with timestamp, so the helper alone decides which
	 * comparisons it accepts.
	 */
	public boolean deleteMeasDataOfDate(DataMetaInfoMeter rData, Time timestamp, String 
	        operator)
	{
	    return( SingletonIDataBaseHelper.deleteMeasDataOfDate(rData, timestamp, operator));
	}
}
