/*
 * Contract for operations over unit strings, numeric values and format patterns, date and time
 * values, and alarm values. SingletonIUnitCalculator forwards each of its static calls to the
 * implementation that PluginMngr supplies, so this interface is the whole surface callers see.
 */
package obnonix.unit;

import obnonix.data.IDataList;
import obnonix.data.extend.DataAlarmType;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataUnitBaseInfo;
import obnonix.data.extend.DataUnitCalculationFactor;

import java.sql.Date;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Vector;

public interface IUnitCalculator
{
   public String getFormatString(String format);
   
   public DecimalFormat getDecimalFormat(String format);
   
   public DateFormat getDateTimeFormat(String format);
   
   public IDataList possibleUnits(String unit);
   
   /**
    * Returns a raw Vector, unlike possibleUnits, which returns IDataList, so elements arrive as
    * Object.
    */
   public Vector possibleMainUnits(String unit);
   
   public DataUnitBaseInfo baseInfo(String unit);
   
   public String formatedString(String unit, double value, String target_unit);
   
   /**
    * Object-value overload beside the double form; for targetValue and baseValue the Object forms
    * return a boxed Double, which can be null where a double cannot.
    */
   public String formatedString(String unit, Object value, String target_unit);
   
   public String formatedSpecificString(String unit, double value, String target_unit, String target_format);
   
   public String formattedTargetValue(String unit, double value, String target_unit);
   
   public double targetValue(String unit, double value, String target_unit);
   
   public Double targetValue(String unit, Object value, String target_unit);
   
   public double baseValue(String unit, double value);
   
   public Double baseValue(String unit, Object value);
   
   public String formatedDate(Object dtValue, String user_format);
   
   public String formatedTime(Object dtValue, String user_format);
   
   public String formatedDateTime(Object dtValue, String user_format);
   
   /**
    * Returns java.sql.Date, not java.util.Date, as imported.
    */
   public Date parseDate(String dtDate, String user_format);
   
   public String analyseVIF(String VIFStr);
   
   public String generateVIF(String unitkey);
   
   /**
    * Alarm values are passed and returned as double here, while
    * getNormalizedAlarmValueFromSemanticAlarm returns an int.
    */
   public double alarmNormalization(String alarm_type, double alarm_byte);
   
   public IDataList getAlarmKeys(String alarm_type, double alarm_byte);
   
   public int getNormalizedAlarmValueFromSemanticAlarm(String semanticAlarmId);
   
   public double getAlarmValue(IDataList alarm_list, DataAlarmType new_alarm);
   
   public IDataList getAlarmTypeList(String alarm_type);
   
   public IDataList getNormAlarmKeys(double norm_alarm);
   
   /**
    * The second getNormAlarmKeys form takes a DataMeasVal in place of a double.
    */
   public IDataList getNormAlarmKeys(DataMeasVal measVal);
   
   public String formatedDouble(double value, String format);
   
   public String TranslateUnit(String Unit);
   
   public String GetSappelMedium(String Unit);
   
   public String GetSappelSemanticID(String Unit);
   
   public String GetCIFieldAlarmUnit(String moduleVersion);
   
   public DataUnitCalculationFactor getUnitCalculationFactor(String fromUnit, String toUnit);
}
