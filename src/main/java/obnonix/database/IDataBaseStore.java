/*
 * The write side of the measurement store, in which each method reports its outcome as a boolean.
 * It covers the generic store, type-specific stores for tags, virtual tags and connections, lines,
 * meter points, comments, values and meta info, plus meter positioning, relation updates, meter
 * point sync and deletes. IDataBaseHelper declares the same signatures.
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

import java.sql.Time;

public interface IDataBaseStore {
	
	boolean positionMeter(IDataMetaInfo rootNode, IDataMetaInfo stnd, int level);
	
	boolean positionMeters(String className, String parentMeterClass, DataNodeList reposition);
        
        boolean updateRelation(IDataRelationTable relation);
        
        boolean store(IData data);
	
	boolean storeMeasTag(DataMeasTag tag);
	
	boolean storeVMeasTag(DataVirtualMeasTag vTag);
	
	boolean storeVConnection(DataVirtualConnectionTable vConnection);
	
	boolean storeMeasLine(DataMeasLine line);
	
	boolean storeMeterPoint(DataMeterPoint point);
	
	boolean storeComment(DataCommentTable comment);
	
	/**
	 * ignoreTimes is the only boolean switch among these writes.
	 */
	boolean storeMeasVal(DataMeasVal data, boolean ignoreTimes);
	
	boolean storeMetaInfo(IDataMetaInfo metaInfo);
	
	boolean syncMeterPoints(IDataList dataList);
	
	/**
	 * Comment and flag lists take a storage_id as an argument separate from the list itself.
	 */
	boolean storeComments(DataCommentList comments, long storage_id);
	
	boolean storeFlags(DataFlagList flags, long storage_id);
	
	boolean deleteObject(IData data);
	
	boolean deleteMeasDataOfDate(DataMetaInfoMeter meterPoint, Time date, String semantic_id); 
	
}
