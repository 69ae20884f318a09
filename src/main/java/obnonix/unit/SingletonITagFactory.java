/*
 * Static facade that forwards each ITagFactory call to a plugin instance cached in one static
 * field shared by all methods. Loading the class runs the loader initializer, whose constructor
 * registers that instance with PluginMngr and fetches the plugin at once. PluginMngr can later
 * call reInit, which drops the cached plugin; the next forwarding call then runs init, fetches
 * afresh and only then delegates. Callers never need to call init themselves, but isAvailable
 * reflects only the cached field.
 */
package obnonix.unit;

import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataManualMeterConfig;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataRecord;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.Set;

public class SingletonITagFactory implements ISingletonReInit
{
    /**
     * Null after reInit or whenever PluginMngr returns null; init retries the fetch only while the
     * field stays null.
     */
    static ITagFactory plugin;
    @Override
    public void reInit() {
        plugin = null;
    }
    
    static void init() {
        if (plugin == null) {
            plugin = (ITagFactory)(PluginMngr.getPlugin(ITagFactory.class));
        }
    }
    
    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }

   /**
    * plugin has no initializer, so the value this constructor stores during class initialization
    * survives. Creating loader is also what registers the class for reInit.
    */
   static SingletonITagFactory loader = new SingletonITagFactory();
   
   SingletonITagFactory()
   {
      PluginMngr.registerReInit(this);
      plugin = (ITagFactory)(PluginMngr.getPlugin(ITagFactory.class));
   }
   
   public static DataMeasTag create()
   {
      init();
      // Throws NullPointerException if init still finds no plugin; every method below behaves the
      // same way.
      return plugin.create();
   }
   
   public static IDataList create(IDataList meas_vals)
   {
      init();
      return plugin.create(meas_vals);
   }
   
   public static IDataList createFromHIT(IDataList data_records)
   {
      init();
      return plugin.createFromHIT(data_records);
   }
   
   public static String getSemantic(DataRecord DR)
   {
      init();
      return plugin.getSemantic(DR);
   }
   
   public static IDataList getSemantic(String MBusFrame)
   {
      init();
      return plugin.getSemantic(MBusFrame);
   }
   
   public static String getPocketUnitGroup(String semantic_id)
   {
      init();
      return plugin.getPocketUnitGroup(semantic_id);
   }
   
   public static Object[] getDueDateDIF(String VIF, String DIF, long StorageNo)
   {
      init();
      return plugin.getDueDateDIF(VIF, DIF, StorageNo);
   }
   
   public static String getSubPulseInfo(String DIF)
   {
      init();
      return plugin.getSubPulseInfo(DIF);
   }
   
   public static DataBoolean isAbsolute(String semantic_id)
   {
      init();
      return plugin.isAbsolute(semantic_id);
   }
   
   public static DataMeasTagDef getMeasTagSettings(String semantic_id)
   {
     init();
     return plugin.getMeasTagSettings(semantic_id);
   }

   public static boolean setMeasTagSettings(String semantic_id, DataMeasTagDef settings)
   {
     init();
     return plugin.setMeasTagSettings(semantic_id, settings);
   }

   /**
    * This facade never calls storeMeasTagSettings after setMeasTagSettings; callers that need both
    * must make both calls.
    */
   public static boolean storeMeasTagSettings()
   {
     init();
     return plugin.storeMeasTagSettings();
   }
   
   public static Set getSemantics()
   {
     init();
     return plugin.getSemantics();
   }

   public static DataManualMeterConfig getManualMeter()
   {
	   init();
	   return plugin.getManualMeter();
   }
   
   public static DataStringDiscrete getManualMeterDiscrete()
   {
	   init();
	   return plugin.getManualMeterDiscrete();
   }
}
