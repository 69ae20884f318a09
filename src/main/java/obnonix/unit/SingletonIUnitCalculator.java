/*
 * Static facade that forwards every IUnitCalculator operation to a plugin cached in one static
 * field, so callers reach the implementation without holding a reference to it. Class
 * initialization builds loader, whose constructor registers it with PluginMngr for reInit and
 * fetches the plugin immediately. Each forwarding method first calls init, which fetches again
 * only when the field is null, for instance after reInit cleared it. The methods share no other
 * state, need no call order, and each returns exactly what the plugin returns.
 */
package obnonix.unit;

import obnonix.data.IDataList;
import obnonix.data.extend.DataAlarmType;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataUnitBaseInfo;
import obnonix.data.extend.DataUnitCalculationFactor;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.sql.Date;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Vector;

public class SingletonIUnitCalculator implements ISingletonReInit
{
    static IUnitCalculator plugin;
    @Override
    public void reInit() {
        // Clearing rather than fetching here defers the new lookup to the next forwarding call, so
        // PluginMngr is consulted only when the calculator is used again.
        plugin = null;
    }
    
    static void init() {
        // A null result from PluginMngr leaves the field null, so the next call tries again, and
        // the delegation that follows init throws NullPointerException.
        if (plugin == null) {
            plugin = (IUnitCalculator)(PluginMngr.getPlugin(IUnitCalculator.class));
        }
    }
    
    /**
     * Reads the cached field only and triggers no fetch, so after reInit it returns false until a
     * forwarding method runs, even if a plugin is registered.
     */
    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }
   
   /**
    * Created during class initialization; the constructor's registration is the only link in this
    * class that lets PluginMngr call reInit.
    */
   static SingletonIUnitCalculator loader = new SingletonIUnitCalculator();
   
   SingletonIUnitCalculator()
   {
      PluginMngr.registerReInit(this);
      plugin = (IUnitCalculator)(PluginMngr.getPlugin(IUnitCalculator.class));
   }
   
   public static String getFormatString(String format)
   {
      init();
      // Every method from here on follows the same two steps: init, then a direct call with the
      // arguments unchanged.
      return plugin.getFormatString(format);
   }
   
   public static DecimalFormat getDecimalFormat(String format)
   {
      init();
      return plugin.getDecimalFormat(format);
   }
   
   public static DateFormat getDateTimeFormat(String format)
   {
      init();
      return plugin.getDateTimeFormat(format);
   }
   
   public static IDataList possibleUnits(String unit)
   {
      init();
      return plugin.possibleUnits(unit);
   }
   
   /**
    * Raw Vector: elements come back as Object and need a cast.
    */
   public static Vector possibleMainUnits(String unit)
   {
      init();
      return plugin.possibleMainUnits(unit);
   }
   
   public static DataUnitBaseInfo baseInfo(String unit)
   {
      init();
      return plugin.baseInfo(unit);
   }
   
   public static String formatedString(String unit, double value, String target_unit)
   {
      init();
      return plugin.formatedString(unit, value, target_unit);
   }
   
   /**
    * Overloads are chosen at compile time by static type: a primitive double argument binds the
    * double form, while a boxed Double or any other object binds this Object form.
    */
   public static String formatedString(String unit, Object value, String target_unit)
   {
      init();
      return plugin.formatedString(unit, value, target_unit);
   }
   
   public static String formatedSpecificString(String unit, double value, 
                                             String target_unit, String target_format)
   {
      init();
      return plugin.formatedSpecificString(unit, value, target_unit, target_format);
   }
   
   public static String formattedTargetValue(String unit, double value, String target_unit)
   {
     init();
     return plugin.formattedTargetValue(unit, value, target_unit);
   }
   
   public static double targetValue(String unit, double value, String target_unit)
   {
      init();
      return plugin.targetValue(unit, value, target_unit);
   }
   
   /**
    * Returns a boxed Double as the plugin does, so a null from the plugin reaches the caller;
    * unboxing it into a double would throw NullPointerException.
    */
   public static Double targetValue(String unit, Object value, String target_unit)
   {
      init();
      return plugin.targetValue(unit, value, target_unit);
   }
   
   public static double baseValue(String unit, double value)
   {
      init();
      return plugin.baseValue(unit, value);
   }
   
   public static Double baseValue(String unit, Object value)
   {
      init();
      return plugin.baseValue(unit, value);
   }
   
   public static String formatedDate(Object dtValue, String user_format)
   {
      init();
      return plugin.formatedDate(dtValue, user_format);
   }
   
   public static String formatedTime(Object dtValue, String user_format)
   {
      init();
      return plugin.formatedTime(dtValue, user_format);
   }
   
   public static String formatedDateTime(Object dtValue, String user_format)
   {
      init();
      return plugin.formatedDateTime(dtValue, user_format);
   }
   
   /**
    * The Date here is java.sql.Date, matching the import and the interface.
    */
   public static Date parseDate(String dtDate, String user_format)
   {
      init();
      return plugin.parseDate(dtDate, user_format);
   }
   
   public static String analyseVIF(String VIFStr)
   {
      init();
      return plugin.analyseVIF(VIFStr);
   }
   
   public static String generateVIF(String unitkey)
   {
      init();
      return plugin.generateVIF(unitkey);
   }
   
   public static double alarmNormalization(String alarm_type, double alarm_byte)
   {
      init();
      return plugin.alarmNormalization(alarm_type, alarm_byte);
   }
   
   public static IDataList getAlarmKeys(String alarm_type, double alarm_byte)
   {
     init();
     return plugin.getAlarmKeys(alarm_type, alarm_byte);
   }
   
   public static int getNormalizedAlarmValueFromSemanticAlarm(String semanticAlarmId)
   {
     init();
     return plugin.getNormalizedAlarmValueFromSemanticAlarm(semanticAlarmId);
   }

    public static double getAlarmValue(IDataList alarm_list, DataAlarmType new_alarm)
   {
      init();
      return plugin.getAlarmValue(alarm_list, new_alarm);
   }
   
   public static IDataList getAlarmTypeList(String alarm_type)
   {
      init();
      return plugin.getAlarmTypeList(alarm_type);
   }
   
   public static IDataList getNormAlarmKeys(double norm_alarm)
   {
      init();
      return plugin.getNormAlarmKeys(norm_alarm);
   }
   
   /**
    * Overload of getNormAlarmKeys taking a DataMeasVal instead of a double; both forms forward to
    * the matching plugin overload.
    */
   public static IDataList getNormAlarmKeys(DataMeasVal measVal)
   {
      init();
      return plugin.getNormAlarmKeys(measVal);
   }
   
   public static String formatedDouble(double value, String format)
   {
      init();
      return plugin.formatedDouble(value, format);
   }
   
   public static String TranslateUnit(String Unit)
   {
      init();
      return plugin.TranslateUnit(Unit);
   }
   
   public static String GetSappelMedium(String Unit)
   {
      init();
      return plugin.GetSappelMedium(Unit);
   }
   
   public static String GetSappelSemanticID(String Unit)
   {
      init();
      return plugin.GetSappelSemanticID(Unit);
   }
   
   public static String GetCIFieldAlarmUnit(String moduleVersion)
   {
      init();
      return plugin.GetCIFieldAlarmUnit(moduleVersion);
   }
   
   public static DataUnitCalculationFactor getUnitCalculationFactor(String fromUnit, String toUnit)
   {
	   // The result is passed back unchanged; this facade caches no factors.
	   init();
	   return plugin.getUnitCalculationFactor(fromUnit, toUnit);
   }
}
