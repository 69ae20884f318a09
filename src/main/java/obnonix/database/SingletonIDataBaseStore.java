/*
 * Routes store, position, sync and delete operations to the data store plugin for data objects,
 * meters, meter points, measurement tags, lines, values, comments and flags. A single static
 * reference caches the plugin. The loader field's constructor registers the class with PluginMngr
 * and performs the first lookup during class initialization. reInit only clears the reference, and
 * each static method calls init first, so the lookup is repeated lazily. Arguments and boolean
 * results pass through unchanged.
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
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.sql.Time;

/**
 * Singleton class to access plugin with simple calls (without creating a plugin variable and acquiring that plugin)
 */
public class SingletonIDataBaseStore implements ISingletonReInit {
	/**
	 * Has no initializer, so the value set by loader's constructor during class initialization is
	 * kept.
	 */
	static IDataBaseStore plugin;
	static SingletonIDataBaseStore loader = new SingletonIDataBaseStore();
	
	@Override
	public void reInit() {
		// Only clears the reference; the new lookup is deferred to the next init call.
		plugin = null;
	}	

	static void init() {
		// Runs the lookup only when the cache is empty, so later calls cost one null check. If the
		// lookup yields null, the caller's plugin call throws NullPointerException.
		if (plugin == null)
			plugin = (IDataBaseStore)PluginMngr.getPlugin(IDataBaseStore.class);
	}

  /**
   * checks, if the plugin with the given interface was found
   */
	public static boolean isAvailable() {
     // Does not call init, so the result reflects the last lookup: it is false after reInit until
     // some delegating method has run.
     if (plugin != null)
     			return true;
     return false;
	}

	SingletonIDataBaseStore() {
		PluginMngr.registerReInit(this);
		plugin = (IDataBaseStore)PluginMngr.getPlugin(IDataBaseStore.class);		
	}
	
	public static boolean positionMeter(IDataMetaInfo metainfo_table, IDataMetaInfo meter, int position) {
		init();
		return plugin.positionMeter(metainfo_table, meter, position);
	}
	
	public static boolean positionMeters(String parent_table, String to_pos_table, DataNodeList values) {
		init();
		return plugin.positionMeters(parent_table, to_pos_table, values);
	}

  public static boolean updateRelation(IDataRelationTable relationTable) {
		init();
		return plugin.updateRelation(relationTable);
	}

  /**
   * Returns the plugin's boolean as is; this class adds no checks on the argument, and the same
   * goes for the other store methods below.
   */
  public static boolean store(IData data) {
		init();
		return plugin.store(data);
	}

  public static boolean     storeMeasTag(DataMeasTag measTag) {
   		init();
   		return plugin.storeMeasTag(measTag);
  }
  public static boolean     storeVMeasTag(DataVirtualMeasTag measTag) {
		init();
		return plugin.storeVMeasTag(measTag);
  }
  public static boolean  storeVConnection(DataVirtualConnectionTable virConn) {
		init();
		return plugin.storeVConnection(virConn);
	}

  public static boolean    storeMeasLine(DataMeasLine measLine) {
     		init();
     		return plugin.storeMeasLine(measLine);
       }

  public static boolean     storeMeterPoint(DataMeterPoint meterPoint) {
   		init();
   		return plugin.storeMeterPoint(meterPoint);
  }
  public static boolean     storeComment(DataCommentTable comment) {
   		init();
   		return plugin.storeComment(comment);
  }

  public static boolean     storeMeasVal(DataMeasVal measVal, boolean updateExistWithoutStorage) {
  		init();
  		return plugin.storeMeasVal(measVal, updateExistWithoutStorage);
  }
  public static boolean storeMetaInfo(IDataMetaInfo metaInfo) {
		init();
		return plugin.storeMetaInfo(metaInfo);
	}

  public static boolean syncMeterPoints(IDataList meterPoints) {
		init();
		return plugin.syncMeterPoints(meterPoints);
	}
  public static boolean storeComments(DataCommentList comments, long target_id) {
		init();
		return plugin.storeComments(comments, target_id);
	}
  public static boolean storeFlags(DataFlagList flags, long target_id) {
		init();
		return plugin.storeFlags(flags, target_id);
	}

  /**
   * Null data is passed straight through, so any handling of it is left to the plugin.
   */
  public static boolean deleteObject(IData data) {
		init();
		return plugin.deleteObject(data);
	}

  public static boolean deleteMeasDataOfDate(DataMetaInfoMeter meter, Time timestamp, String operator) {
		init();
		return plugin.deleteMeasDataOfDate(meter, timestamp, operator);
	}
}
