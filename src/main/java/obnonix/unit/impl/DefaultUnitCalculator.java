/*
 * Converts measured values between configured units, formats numbers and dates for display, maps
 * VIF strings to unit keys and turns raw alarm bytes into normalized alarm values, all from tables
 * loaded through BasicConfigManager. init() fills the lookup tables that most public methods read,
 * so it has to run before them. Number output goes through targetValue, then a semantic format
 * lookup, then a java.text.DecimalFormat whose pattern is built from the format's decimal places,
 * digits and exponent settings. getAlarmKeys and alarmNormalization share the alarm_keys set, and
 * start() publishes device key and alarm type sets to SingletonIDiscreteMngr.
 */
package obnonix.unit.impl;

import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataAlarmType;
import obnonix.data.extend.DataDateTimeFormat;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMeterType;
import obnonix.data.extend.DataSemanticFormat;
import obnonix.data.extend.DataSemanticFormatSpecial;
import obnonix.data.extend.DataUnitBaseInfo;
import obnonix.data.extend.DataUnitCalculationFactor;
import obnonix.data.extend.DatasappelSemantic;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SingletonILocaleModel;
import obnonix.plugin.IPlugin;
import obnonix.unit.IUnitCalculator;

import java.sql.Date;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Unit engine, relies on java.text, java.sql (where necessary), log4j
 * and xml config files for some data.
 */

public class DefaultUnitCalculator implements IUnitCalculator, IPlugin
{
	/**
	 * Failed lookups across the class are logged here and then answered with a default value, so
	 * this log is the main trace of missing table entries.
	 */
	static Logger logger = LoggerMngr.getLogger(DefaultUnitCalculator.class);
	
	/**
	 * Unit key to a list of every unit in the same config group, the unit itself included; filled
	 * by init_units and read by possibleUnits, possibleMainUnits and analyseVIF, which accepts a
	 * VIF only if its unit has an entry here.
	 */
	IDataList possible_Units = null;
	/**
	 * Unit key to its DataUnitBaseInfo (from, to, offset, base unit, semantic format); targetValue
	 * and getUnitCalculationFactor take their factors from here.
	 */
	IDataList unitBaseInfo = null;
    /**
     * Semantic format key to either a DataSemanticFormat, from whose parts a pattern is built, or
     * a DataSemanticFormatSpecial, which carries a literal pattern; init_semantictypes drops
     * entries of any other type.
     */
    IDataList semantic_Types = null;
    /**
     * Date-time format key to DataDateTimeFormat; read by the date, time and date-time formatters
     * and by parseDate.
     */
    IDataList datetime_table = null;
	/**
	 * VIF key, in long or short form, to a DataString whose value is a unit key; read by
	 * analyseVIF.
	 */
	IDataList VIF_table = null;
	/**
	 * Module version to an alarm unit string, read by GetCIFieldAlarmUnit.
	 */
	IDataList ci_field_mapping = null;
	/**
	 * Unit key to a DataString holding the translated unit, read by TranslateUnit.
	 */
	IDataList Specific_Units = null;
	/**
	 * Unit semantic string to DatasappelSemantic, read by GetSappelMedium and GetSappelSemanticID.
	 */
	IDataList Semantic_Sappel_Types = null;
   
	/**
	 * Reverse of VIF_table: unit key to the first VIF key loaded for it. The standardVIF group is
	 * loaded first, so its keys win; generateVIF reads this map.
	 */
	private HashMap<String, String> UnitKeyStrings = new HashMap<String, String>(500);
	/**
	 * Normalized alarm keys found by the latest getAlarmKeys call; each call clears and refills
	 * this instance field, and alarmNormalization reads it right after its own call.
	 */
	HashSet<String> alarm_keys = new HashSet<String>(16);
	/**
	 * One DataNodeSetKey per alarm config group, stored under the group key. Alarm type groups
	 * hold DataAlarmType entries plus optional valid_Bits and exlusive_Bitmask DataInt entries;
	 * the norm_alarms group is read as DataInt bit values.
	 */
	IDataList alarms = null;
	
	/**
	 * Loaders other than init_ci_field_mapping catch Throwable and log it. A failing table is
	 * therefore left null or partly filled, and init still goes on. An exception from the ci_field
	 * mapping loader escapes init.
	 */
	public void init()
	{   init_units();
    	init_semantictypes();
    	init_datetime();
    	init_VIFtable();
    	init_alarms();
    	init_specific_unit();
    	init_semantictype_sappel();
    	init_ci_field_mapping();
	}
	
	/**
	 * Builds two discrete sets from the meter defines and registers them: "device_key" lists each
	 * DataMeterType key, and "device" lists their alarm types. Both sets default to "undef", and
	 * entries of other types are skipped.
	 */
	public void start() 
	{
		HashSet<String> alarm_types = new HashSet<String>();
		DataNodeList meterDefines = BasicConfigManager.loadMeterDefines();
		Object[] arr = meterDefines.toArray();
		
    	DataDiscreteSet set = new DataDiscreteSet("device_key");
    	set.setModel_key("device_key");
    	set.setDef_value("undef");
    	
    	for(int i=0;i<arr.length;i++) {
    		IData data = (IData)arr[i];
    		if(data instanceof DataMeterType) {
    			DataMeterType type = (DataMeterType)data;
    			set.discrete().addData(DataString.create(type.key(), type.key()));
    			// The HashSet keeps each alarm type once, so set2 gets no duplicates; its
    			// iteration order, and so the order of set2, is unspecified.
    			alarm_types.add(type.alarm_type());
    		}
    	}
    	SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
    	

    	DataDiscreteSet set2 = new DataDiscreteSet("device");
    	set2.setModel_key("device");
    	set2.setDef_value("undef");
    	
    	Iterator<String> iterator = alarm_types.iterator();
    	while (iterator.hasNext())
    	{
    		String alarmType = iterator.next();
    		
    		set2.discrete().addData(DataString.create(alarmType, alarmType));
        }
    	
    	SingletonIDiscreteMngr.addAdditionalDiscreteSet(set2);
	}
	
	/**
	 * Nothing is released here or in exit; the loaded tables stay in the fields.
	 */
	public void stop()
	{
		
	}
	public void exit()
	{
		
	}

    /**
     * Returns the format String for a given format key.
     */
    public String getFormatString(String format)
    {
    	// Returns the raw pattern string without compiling it; unlike getDateTimeFormat there is
    	// no locale fallback.
    	DataDateTimeFormat ddtf = (DataDateTimeFormat)datetime_table.getData(format);
    	return ddtf.format_string();
    }

    /**
     * Returns the configured java.text.DecimalFormat by the
     * format string String key
     */
    public java.text.DecimalFormat getDecimalFormat(String format)
    {
    	String sFormat="";
    	// Only a DataSemanticFormat key builds a pattern; a special-format or unknown key returns
    	// null, as does a locale NumberFormat that is not a DecimalFormat.
    	if (semantic_Types.getData(format) instanceof DataSemanticFormat)
    	{
	    	DataSemanticFormat dsf = (DataSemanticFormat)semantic_Types.getData(format);
	    	
	    	// Example: decimal_place 2, flexible 1 gives "#0." then "#0.##"; with flexible 0 it
	    	// gives "#0.00"; decimal_place 0 gives "#0".
	    	if (dsf.decimal_place() > 0)
	    		sFormat = "#0.";
	    	else
	    		sFormat = "#0";
	    	
	    	for (int i=0; i< dsf.decimal_place(); i++)
	    	{
	    		if(dsf.flexible() == 1)
	    			sFormat += "#";
	    		else
	    			sFormat += "0";
	    	}
	    	
	    	// Each required digit past the first turns every optional '#' into '0' and prepends
	    	// one '#'. Example: "#0.##" with digits 3 becomes "#00.00", then "#000.00"; with
	    	// digits 0 or 1 the loop does not run.
	    	for (int j=2;j<=dsf.digits();j++)
	    	{
	    		sFormat = sFormat.replace('#','0');
	    		sFormat="#"+sFormat;
	    	}
    	
	    	if (dsf.expo() > 0)
	    		sFormat += "E00";
	    	
			// The object returned here is reconfigured by applyPattern and the setters below and
			// then handed back itself.
			NumberFormat f = SingletonILocaleModel.getNumberFormat();

	    	if (f instanceof java.text.DecimalFormat)
	    	{
	    		java.text.DecimalFormat df = (java.text.DecimalFormat)f;
		    	// A pattern without ',' switches grouping off, so grouping appears only when
		    	// group_size is positive.
		    	df.applyPattern(sFormat);
	    		
		    	if (dsf.group_size() > 0)
		    	{
		    		df.setGroupingSize(dsf.group_size());
		    		df.setGroupingUsed(true);
		    	}

		    	// getDecimalFormatSymbols returns a copy, so the changed separators take effect
		    	// only through setDecimalFormatSymbols; an empty configured separator keeps the
		    	// locale's character.
		    	DecimalFormatSymbols formatSymbols = df.getDecimalFormatSymbols();
		    	if (dsf.group_seperator().length() > 0)
		    		formatSymbols.setGroupingSeparator(dsf.group_seperator().charAt(0));
		    	if (dsf.decimal_seperator().length() > 0)
		    		formatSymbols.setDecimalSeparator(dsf.decimal_seperator().charAt(0));
		    	
		    	df.setDecimalFormatSymbols(formatSymbols);

				return df;
	    	}
			return null;
    	}
		return null;		
    }

    /**
     * Returns the DateFormat by the DateTime-Format String key (configured
     * per xml config file).
     */
    public java.text.DateFormat getDateTimeFormat(String format)
    {
    	// A missing key, wrong entry type or empty pattern all end at the locale's short date-time
    	// format below.
    	try
    	{
    		DataDateTimeFormat ddtf = (DataDateTimeFormat)datetime_table.getData(format);
    		if (ddtf.format_string().compareTo("") != 0)
    			return new SimpleDateFormat (ddtf.format_string());
    	}
    	catch (Exception e)
    	{;}

    	return SingletonILocaleModel.getLocaleDateTimeFormat(java.text.DateFormat.SHORT);
    }

    /**
     * Returns all matching units to the given unit. 
     * Returns an empty IdataList if non defined. 
     */
    public IDataList possibleUnits(String unit)
    {
    	// An unknown unit is logged and gets a new empty list named after it, never null.
    	IDataList ln = (IDataList) possible_Units.getData(unit);
    	if (ln != null)
    		return ln;
    	logger.error("unit: " + unit + " not configured");
    	return new DataNodeSetKey(unit);
    }
	/**
	 * Returns a Vector of all matching units for this Unit.
	 * The position of the Unit in the vector corresponds with the "Position" settings in the
	 * UnitTable.xml 
	 * @param unit
	 * @return Vector or null if no unit is configured
	 */
    public Vector possibleMainUnits(String unit)
    {
    	// Unlike possibleUnits, an unknown unit yields null here.
    	IDataList ln = (IDataList) possible_Units.getData(unit);
    	if (ln != null)
    	{
    		Vector mainUnits = new Vector();
        	Object[] allUnits = ln.toArray();
    		for (int i = 0; i < allUnits.length; i++)
			{
				DataUnitBaseInfo dubi = new DataUnitBaseInfo("");
				dubi = (DataUnitBaseInfo)allUnits[i];
				// Positions are 1-based and non-positive ones are skipped. Example: units at
				// positions 1 and 3 give a vector of size 3 with index 1 left null.
				if (dubi.position() > 0)
				{
					// setSize pads with nulls so set() below cannot run past the end.
					if (mainUnits.size() < dubi.position())
						mainUnits.setSize(dubi.position());
					mainUnits.set(dubi.position()-1,((DataUnitBaseInfo)allUnits[i]).key()); 
				}
			}
    		return mainUnits;
    	}
    	logger.error("unit: " + unit + " not configured");
    	return null;
    }
    
    /**
     * Returns the UnitBaseInfo which contains the base unit plus from and to values.
     */
    public DataUnitBaseInfo baseInfo(String unit)
    {
    	// An unknown unit gets an empty placeholder instead of null, so callers can read its
    	// fields directly.
    	DataUnitBaseInfo dubi = (DataUnitBaseInfo)unitBaseInfo.getData(unit);
    	if (dubi == null)
    	{
    		dubi = new DataUnitBaseInfo("");
    		logger.error("The unit: " + unit + " is not defined in unittable");
    	}
    	return dubi;
    }

    /**
     * Returns the String representation of the given value in the target unit
     * and configured format.
     */
    public String formatedString(String unit, double value, String target_unit)
    {
    	double dReturn = 0.0;
    	String sValue="";
    	String sFormat = "";
    	
    	try
    	{
    		// Conversion runs first, and the format used is the one configured for target_unit,
    		// not for unit.
    		dReturn = targetValue(unit,value,target_unit);
    		DataUnitBaseInfo dubi = new DataUnitBaseInfo("");
    		dubi = (DataUnitBaseInfo)unitBaseInfo.getData(target_unit);
    		sFormat = dubi.semantic_format();
    		
    		// Same pattern build and symbol handling as getDecimalFormat, applied to the converted
    		// value.
    		if ((semantic_Types.getData(sFormat)) instanceof DataSemanticFormat)
    		{
    			DataSemanticFormat dsf = (DataSemanticFormat)semantic_Types.getData(sFormat);
    			
    			if (dsf.decimal_place() > 0)
    				sFormat = "#0.";
    			else
    				sFormat = "#0";
    			
    			for (int i=0; i< dsf.decimal_place(); i++)
    			{
    				if(dsf.flexible() == 1)
    					sFormat += "#";
    				else
    					sFormat += "0";
    			}
    			
    			for (int j=2;j<=dsf.digits();j++)
    			{
    				sFormat = sFormat.replace('#','0');
    				sFormat="#"+sFormat;
    			}

    			if (dsf.expo() > 0)
    				sFormat += "E00";
    		
		    	NumberFormat f = SingletonILocaleModel.getNumberFormat();

		    	if (f instanceof java.text.DecimalFormat)
		    	{
		    		java.text.DecimalFormat df = (java.text.DecimalFormat)f;
			    	df.applyPattern(sFormat);
		    		
			    	if (dsf.group_size() > 0)
			    	{
			    		df.setGroupingSize(dsf.group_size());
			    		df.setGroupingUsed(true);
			    	}

			    	DecimalFormatSymbols formatSymbols = df.getDecimalFormatSymbols();
			    	if (dsf.group_seperator().length() > 0)
			    		formatSymbols.setGroupingSeparator(dsf.group_seperator().charAt(0));
			    	if (dsf.decimal_seperator().length() > 0)
			    		formatSymbols.setDecimalSeparator(dsf.decimal_seperator().charAt(0));
			    	
			    	df.setDecimalFormatSymbols(formatSymbols);
			    	
					// If the locale format is not a DecimalFormat, sValue stays "" and "" is
					// returned.
					sValue = df.format(dReturn);
		    	}
	    		
	    		return sValue;
    		}
    		else
    			if ((semantic_Types.getData(sFormat)) instanceof DataSemanticFormatSpecial)
        		{
    				// Special formats use a literal pattern whose ',' marks where grouping
    				// separators go. DecimalFormat formats without them, and the separators are
    				// put back by the character walk below.
    				DataSemanticFormatSpecial dsfs= (DataSemanticFormatSpecial)semantic_Types.getData(sFormat);

    				NumberFormat f = SingletonILocaleModel.getNumberFormat();

    		    	if (f instanceof java.text.DecimalFormat)
    		    	{
    		    		java.text.DecimalFormat df = (java.text.DecimalFormat)f;

    			    	DecimalFormatSymbols formatSymbols = df.getDecimalFormatSymbols();
    			    	if (dsfs.group_seperator().length() > 0)
    			    		formatSymbols.setGroupingSeparator(dsfs.group_seperator().charAt(0));
    			    	if (dsfs.decimal_seperator().length() > 0)
    			    		formatSymbols.setDecimalSeparator(dsfs.decimal_seperator().charAt(0));
    			    	
    			    	df.setDecimalFormatSymbols(formatSymbols);

    			    	// Example: pattern "#,##0.00" is applied as "##0.00", so 1234.5 formats as
    			    	// "1234.50" with a '.' decimal separator.
    			    	df.applyPattern(dsfs.format_string().replaceAll(",", ""));
    		    		String preValue = df.format(dReturn);
    		    		
    		    		// Integer parts only: the formatted value is split at its actual decimal
    		    		// separator, and the configured pattern is split at '.'.
    		    		char[] preArr = helpSplittingValuePre(preValue,""+formatSymbols.getDecimalSeparator()).toCharArray();
    		    		char[] forArr = helpSplittingValuePre(dsfs.format_string(),".").toCharArray();
    		    		
    		    		int prePos = preArr.length-1;
    		    		int forPos = forArr.length-1;
    		    		// Walks both integer parts from the right. A ',' in the pattern inserts
    		    		// the grouping separator without using a digit; any other pattern
    		    		// character takes one digit. Example: "1234" against "#,##0" gives "4",
    		    		// "34", "234", ",234", "1,234".
    		    		while (prePos >= 0 && forPos >= 0)
    		    		{
    		    			char preChar = preArr[prePos];
    		    			char forChar = forArr[forPos];
    		    			
    		    			// The separator comes from formatSymbols, so the configured
    		    			// group_seperator, or the locale's, replaces the ','.
    		    			if (forChar == ',')
    		    				sValue = formatSymbols.getGroupingSeparator() + sValue;
    		    			else
    		    			{
    		    				sValue = preChar + sValue;
    		    				prePos--;
    		    			}
    		    			forPos--;
    		    		}
    		    		
    		    		// put in possible whole numbers which are larger than the pattern digits
    		    		while (prePos >= 0)
    		    		{
    		    			// Digits left over once the pattern is used up are copied with no
    		    			// further separators. Example: "12345" against "#,##0" gives "12,345".
    		    			sValue = preArr[prePos] + sValue;
    		    			prePos--;
    		    		}
    	    			
						// The fraction is appended with the decimal separator only when one
						// exists; "1,234" plus "50" gives "1,234.50".
						String postValue = helpSplittingValuePost(preValue,""+formatSymbols.getDecimalSeparator());
						if (postValue.length() > 0)
							sValue = sValue + formatSymbols.getDecimalSeparator() + postValue;
			    	}
	    			
    		    	return sValue;
        		}
    		
    		// A format key of neither type returns Double.toString of the converted value, e.g.
    		// "2500.0".
    		return Double.toString(dReturn);
    	}
    	catch(Exception e)
    	{
    		// Any exception, such as a target unit missing from unitBaseInfo, gives null.
    		logger.error("The unit: " + unit + " or the target_unit: " + target_unit + " is not defined in unittable");
    		return null;
    	}
    }

    /**
     * Returns the String representation of the given value. If the value is
     * a Double, it is formatted.
     */
    public String formatedString(String unit, Object value, String target_unit)
    {
    	double dReturn = 0.0;
    	String sValue="";
    	
    	// Only a Double is converted and formatted; any other value is returned via toString
    	// without conversion, and a null value throws NullPointerException.
    	if (value instanceof Double)
    	{
    		dReturn = ((Double)value).doubleValue();
    		sValue = formatedString(unit, dReturn,target_unit);
    		return sValue;
    	}
    	else
    		return value.toString(); 
    }
    
    
    
    /**
     * Returns the String representation of the given value in the target unit
     * and the given format.
     */
    public String formatedSpecificString(String unit, double value, String target_unit, String target_format)
    {
    	double dReturn = 0.0;
    	String sValue="";
    	String sFormat = "";
    	
    	try
    	{
    		// Same steps as formatedString, except the semantic format key comes from
    		// target_format instead of the target unit's configuration.
    		dReturn = targetValue(unit,value,target_unit);
    		
    		sFormat = target_format;
    		if ((semantic_Types.getData(sFormat)) instanceof DataSemanticFormat)
    		{
    			DataSemanticFormat dsf = (DataSemanticFormat)semantic_Types.getData(sFormat);
    			
    			if (dsf.decimal_place() > 0)
    				sFormat = "#0.";
    			else
    				sFormat = "#0";
    			
    			for (int i=0; i< dsf.decimal_place(); i++)
    			{
    				if(dsf.flexible() == 1)
    					sFormat += "#";
    				else
    					sFormat += "0";
    			}
    			
    			for (int j=2;j<=dsf.digits();j++)
    			{
    				sFormat = sFormat.replace('#','0');
    				sFormat="#"+sFormat;
    			}

    			if (dsf.expo() > 0)
    				sFormat += "E00";
    		
		    	NumberFormat f = SingletonILocaleModel.getNumberFormat();

		    	if (f instanceof java.text.DecimalFormat)
		    	{
		    		java.text.DecimalFormat df = (java.text.DecimalFormat)f;
			    	df.applyPattern(sFormat);
		    		
			    	if (dsf.group_size() > 0)
			    	{
			    		df.setGroupingSize(dsf.group_size());
			    		df.setGroupingUsed(true);
			    	}

			    	DecimalFormatSymbols formatSymbols = df.getDecimalFormatSymbols();
			    	if (dsf.group_seperator().length() > 0)
			    		formatSymbols.setGroupingSeparator(dsf.group_seperator().charAt(0));
			    	if (dsf.decimal_seperator().length() > 0)
			    		formatSymbols.setDecimalSeparator(dsf.decimal_seperator().charAt(0));
			    	
			    	df.setDecimalFormatSymbols(formatSymbols);
					sValue = df.format(dReturn);
		    	}
	    		// If the locale format is not a DecimalFormat, "" is returned.
	    		return sValue;
    		}
    		else
    			if ((semantic_Types.getData(sFormat)) instanceof DataSemanticFormatSpecial)
        		{
    				DataSemanticFormatSpecial dsfs= (DataSemanticFormatSpecial)semantic_Types.getData(sFormat);

    				NumberFormat f = SingletonILocaleModel.getNumberFormat();

    		    	if (f instanceof java.text.DecimalFormat)
    		    	{
    		    		java.text.DecimalFormat df = (java.text.DecimalFormat)f;

    			    	DecimalFormatSymbols formatSymbols = df.getDecimalFormatSymbols();
    			    	if (dsfs.group_seperator().length() > 0)
    			    		formatSymbols.setGroupingSeparator(dsfs.group_seperator().charAt(0));
    			    	if (dsfs.decimal_seperator().length() > 0)
    			    		formatSymbols.setDecimalSeparator(dsfs.decimal_seperator().charAt(0));
    			    	
    			    	df.setDecimalFormatSymbols(formatSymbols);

    			    	df.applyPattern(dsfs.format_string().replaceAll(",", ""));
    		    		String preValue = df.format(dReturn);
    		    		
    		    		char[] preArr = helpSplittingValuePre(preValue,""+formatSymbols.getDecimalSeparator()).toCharArray();
    		    		char[] forArr = helpSplittingValuePre(dsfs.format_string(),".").toCharArray();
    		    		
    		    		int prePos = preArr.length-1;
    		    		int forPos = forArr.length-1;
    		    		while (prePos >= 0 && forPos >= 0)
    		    		{
    		    			char preChar = preArr[prePos];
    		    			char forChar = forArr[forPos];
    		    			
    		    			if (forChar == ',')
    		    				sValue = formatSymbols.getGroupingSeparator() + sValue;
    		    			else
    		    			{
    		    				sValue = preChar + sValue;
    		    				prePos--;
    		    			}
    		    			forPos--;
    		    		}
    		    		
    		    		// put in possible whole numbers which are larger than the pattern digits
    		    		while (prePos >= 0)
    		    		{
    		    			sValue = preArr[prePos] + sValue;
    		    			prePos--;
    		    		}
    	    			
						String postValue = helpSplittingValuePost(preValue,""+formatSymbols.getDecimalSeparator());
						if (postValue.length() > 0)
							sValue = sValue + formatSymbols.getDecimalSeparator() + postValue;
			    	}
	    			
    		    	return sValue;
        		}
    		
    		// A format key of neither type returns Double.toString of the converted value.
    		return Double.toString(dReturn);
    	}
    	catch(Exception e)
    	{
    		logger.error("The unit: "+unit+" or the target_unit: "+ target_unit +" is not defined in unittable");
    		return null;
    	}
    }

    
    
    
    /**
     * Returns the String representation of the given value in the target unit
     * and configured format.
     */
    public String formattedTargetValue(String unit, double value, String target_unit)
    {
    	double dReturn = 0.0;
    	String sValue="";
    	String sFormat = "";
    	
    	try
    	{
    		// Unlike formatedString, the format entry is cast directly, so a special or unknown
    		// format throws, is caught and gives null. Group size and separators are not applied
    		// here, so the locale format's own symbols are used.
    		dReturn = targetValue(unit,value,target_unit);
    		DataUnitBaseInfo dubi = new DataUnitBaseInfo("");
    		DataSemanticFormat dsf = new DataSemanticFormat("");
    		dubi = (DataUnitBaseInfo)unitBaseInfo.getData(target_unit);
    		sFormat = dubi.semantic_format();
    			
    		dsf = (DataSemanticFormat)semantic_Types.getData(sFormat);
    		if (dsf.decimal_place() > 0)
				sFormat = "#0.";
			else
				sFormat = "#0";
			
			for (int i=0; i< dsf.decimal_place(); i++)
			{
				if(dsf.flexible() == 1)
					sFormat += "#";
				else
					sFormat += "0";
			}
			
			// Same digit rule as the other builders: digits 3 turns "#0.##" into "#000.00".
			for (int j=2;j<=dsf.digits();j++)
			{
				sFormat = sFormat.replace('#','0');
				sFormat="#"+sFormat;
			}
			
    		if (dsf.expo() > 0)
    			sFormat += "E00";
    		
    		NumberFormat f = SingletonILocaleModel.getNumberFormat();

        	if (f instanceof java.text.DecimalFormat)
        	{
        		java.text.DecimalFormat df = (java.text.DecimalFormat)f;
    	    	df.applyPattern(sFormat);
        		sValue = df.format(dReturn);
        	}
    		return sValue;
    	}
    	catch(Exception e)
    	{
    		logger.error("The unit: "+unit+" or the target_unit: "+ target_unit +" is not defined in unittable");
    		return null;
    	}
    }

    
    
    /**
     * Returns the converted value by the given target unit.
     */
    public double targetValue(String unit, double value, String target_unit)
    {
    	// No conversion when both keys are equal, either key is empty, or the target is "no_unit";
    	// the value comes back unchanged.
    	if (unit.equals(target_unit) || unit.isEmpty() || target_unit.isEmpty() || target_unit.equals("no_unit"))
    		return value;
    	double dto = 1,dfrom = 1,dmult=1;
    	double dReturn = 0.0;
    	DataUnitBaseInfo dubi = new DataUnitBaseInfo("");
		try
		{
			// Step to the base unit: subtract the source offset, then multiply by to/from.
			// Example: from 1, to 1000, offset 0 turns 2.5 into 2500.
			dubi = (DataUnitBaseInfo)unitBaseInfo.getData(unit);
			dto = dubi.to();
			dfrom = dubi.from();
			dmult = dto/dfrom;
			value = value - dubi.offset();
			value *= dmult;
		}
		catch(Exception e)
		{
			// If the source lookup fails, the exception comes before value is changed, so
			// conversion continues from the raw value.
			dubi = new DataUnitBaseInfo("");
			logger.error("The unit: "+unit+" is not defined in unittable"+". Target unit: "+target_unit+" Value: "+value);
		}
		// If the source unit's semantic format is "alarm" (any case), the target unit is ignored
		// and the value goes through alarmNormalization, with the unit key as alarm type.
		if (dubi.semantic_format().compareToIgnoreCase("alarm") == 0)
			value = alarmNormalization(unit,value);
		else
			try
			{
				// Step out of the base unit: multiply by from/to, then add the target offset.
				// Example: from 1, to 10, offset 0 turns 2500 into 250.
				dubi = (DataUnitBaseInfo)unitBaseInfo.getData(target_unit);
				dto = dubi.to();
				dfrom = dubi.from();
				dmult = dfrom/dto;
				value *= dmult;
				value = value + dubi.offset();
			}
			catch(Exception e)
			{
				// If the target lookup fails, the value is returned as it stood at that point.
				logger.error("The target unit: "+target_unit+" is not defined in unittable");
			}
		dReturn = value;
    	return dReturn;
    }

    /**
     * Returns the converted object value by the given target unit.
     * Only Double values are converted, any other value yields null.
     */
    public Double targetValue(String unit, Object value, String target_unit)
    {
    	double dReturn = 0.0;
    	
    	// Non-Double input, null included, yields null instead of a conversion.
    	if (value instanceof java.lang.Double)
    	{
    		dReturn = ((Double)value).doubleValue();
    		dReturn = targetValue(unit,dReturn,target_unit);
    		return new Double(dReturn);
    	}
    	else
    		return null; 
    }

    /**
     * Convenience: returns the primitive value in the base unit
     * Any conversion error is translated into the value 0 and logged
     */
    public double baseValue(String unit, double value)
	{
    	try
    	{
    		// baseInfo never returns null, so an unknown unit reaches targetValue with the
    		// placeholder's base_unit and is logged there.
    		return targetValue(unit, value, baseInfo(unit).base_unit());
    	}
    	catch(Exception e)
    	{
    		logger.error("The unit: "+unit+" is not defined in unittable");
    	}
    	return 0.0;
	}

    /**
     * Returns the value in the base unit
     * Any conversion error is translated into null and logged
     */
    public Double baseValue(String unit, Object value)
	{
    	try
    	{
    		// Same as the primitive version, but a non-Double value comes back as null from
    		// targetValue.
    		return targetValue(unit, value, baseInfo(unit).base_unit());
    	}
    	catch(Exception e)
    	{
    		logger.error("The unit: "+unit+" is not defined in unittable");
    	}
    	return null;
	}
    
    
    
    /**
     * Formats a given Date according to the given user format. Falls back to the locale
     * default format if no user format is configured.
     */

    public String formatedDate(Object dtValue, String user_format)
    {
    	String sReturn = "";
    	boolean bDefault = false;
    	GregorianCalendar calendar;
    	// Only a GregorianCalendar or java.sql.Date is accepted; other input returns "".
    	if (dtValue instanceof GregorianCalendar)
    		calendar = (GregorianCalendar)dtValue;
    	else
    		if (dtValue instanceof java.sql.Date)
    		{
    			calendar = new GregorianCalendar();
    			calendar.setTime((java.sql.Date)dtValue);
    		}
    		else
    			return sReturn;
    	// A configured, non-empty pattern wins. Otherwise the locale's short date format is used,
    	// or "" if the locale model is not available.
    	if (!user_format.equals(""))
    	{
	    	DataDateTimeFormat ddtf = (DataDateTimeFormat)datetime_table.getData(user_format);
			if (ddtf != null && ddtf.format_string().compareTo("")!= 0)
			{
				SimpleDateFormat sdf = new SimpleDateFormat();
				sdf.applyPattern(ddtf.format_string());
				sReturn = sdf.format(calendar.getTime());
			}
			else
				bDefault = true;
    	}
    	else
    		bDefault = true;

    	if (bDefault)
		{
    		if (!SingletonILocaleModel.isAvailable())
    			return sReturn;
			DateFormat df = SingletonILocaleModel.getLocaleDateFormat(java.text.DateFormat.SHORT);
			sReturn = df.format(calendar.getTime());
		}
    	return sReturn;
    }
    
    /**
     * Formats a given Time according to the given user format. Falls back to the locale
     * default format if no user format is configured.
     * 
     */
    public String formatedTime(Object dtValue, String user_format)
    {
    	String sReturn = "";
    	boolean bDefault = false;
    	GregorianCalendar calendar;
    	// Same flow as formatedDate, for java.sql.Time input. A null user_format is treated like
    	// an empty one and goes to the locale's short time format.
    	if (dtValue instanceof GregorianCalendar)
    		calendar = (GregorianCalendar)dtValue;
    	else
    		if (dtValue instanceof java.sql.Time)
    		{
    			calendar = new GregorianCalendar();
    			calendar.setTime((java.sql.Time)dtValue);
    		}
    		else
    			return sReturn;
    	if (user_format != null && user_format.compareTo("") != 0)
    	{
    		DataDateTimeFormat ddtf = (DataDateTimeFormat)datetime_table.getData(user_format);
			if (ddtf != null && ddtf.format_string().compareTo("")!= 0)
			{
				SimpleDateFormat sdf = new SimpleDateFormat();
				sdf.applyPattern(ddtf.format_string());
				sReturn = sdf.format(calendar.getTime());
			}
			else
				bDefault = true;
    	}
    	else
			bDefault = true;

		if (bDefault)
		{
    		if (!SingletonILocaleModel.isAvailable())
    			return sReturn;
			DateFormat df = SingletonILocaleModel.getLocaleTimeFormat(java.text.DateFormat.SHORT);
			sReturn = df.format(calendar.getTime());
		}
		return sReturn;
    }
    
    /**
     * Formats a given DateTime according to the given user format. Falls back to the locale
     * default format if no user format is configured.
     * 
     */
    public String formatedDateTime(Object dtValue, String user_format)
    {
    	String sReturn = "";
    	boolean bDefault = false;
    	GregorianCalendar calendar;
    	// Accepts a GregorianCalendar or java.sql Date, Time or Timestamp; the fallback is the
    	// locale's short date-time format.
    	if (dtValue instanceof GregorianCalendar)
    		calendar = (GregorianCalendar)dtValue;
    	else
    		if (dtValue instanceof java.sql.Date)
    		{
    			calendar = new GregorianCalendar();
    			calendar.setTime((java.sql.Date)dtValue);
    		}
    		else
        		if (dtValue instanceof java.sql.Time)
        		{
        			calendar = new GregorianCalendar();
        			calendar.setTime((java.sql.Time)dtValue);
        		}
        		else
        			if (dtValue instanceof java.sql.Timestamp)
        			{
        				calendar = new GregorianCalendar();
        				calendar.setTime((java.sql.Timestamp)dtValue);
        			}
        			else
        				return sReturn;
    	
    	if (user_format.compareTo("") != 0)
    	{
    		DataDateTimeFormat ddtf = (DataDateTimeFormat)datetime_table.getData(user_format);
			if (ddtf != null && ddtf.format_string().compareTo("")!= 0)
			{
				SimpleDateFormat sdf = new SimpleDateFormat();
				sdf.applyPattern(ddtf.format_string());
				sReturn = sdf.format(calendar.getTime());
			}
			else
				bDefault = true;
    	}
    	else
    		bDefault = true;
		
		if (bDefault)
		{
    		if (!SingletonILocaleModel.isAvailable())
    			return sReturn;
			DateFormat df = SingletonILocaleModel.getLocaleDateTimeFormat(java.text.DateFormat.SHORT);
			sReturn = df.format(calendar.getTime());
		}
    	return sReturn;
    }

    /**
     * Parses a date from String representation.
     */
    public Date parseDate(String dtDate, String user_format)
    {
    	// Epoch millisecond 0 is the result of every failure path: unknown format key, parse
    	// error, or locale model not available. Callers cannot tell those apart from a real epoch
    	// date.
    	Date date = new Date(0);
    	if (user_format.compareTo("")!= 0)
	    {
	    	DataDateTimeFormat ddtf = (DataDateTimeFormat)datetime_table.getData(user_format);
	    	if (ddtf == null)
	    	{
	    		logger.error("Date format not configured: " + user_format);
	    		return date;
	    	}
	
			SimpleDateFormat sdf = new SimpleDateFormat();
			sdf.applyPattern(ddtf.format_string());
			try
	        {
				
	            // The parsed millis are copied into the same Date object, so the success path
	            // returns it with the parsed time.
	            date.setTime(sdf.parse(dtDate).getTime());
	        }
			catch (Exception ex)
	        {
				logger.error(ex.getMessage());
	        	return date;
	        }
	    }
	    else
	    {
    		if (!SingletonILocaleModel.isAvailable())
    			return date;
			DateFormat df = SingletonILocaleModel.getLocaleDateFormat(java.text.DateFormat.SHORT);
			try
	        {
				
	            date.setTime(df.parse(dtDate).getTime());
	        }
			catch (Exception ex)
	        {
				logger.error(ex.getMessage());
	        	return date;
	        }
	    }	
    	return date;
    }
    
    /**
     * Interprets vif and returns the KEY of the unit configured by the given VIFString.
     * 
    */
    public String analyseVIF(String VIFStr)
	{
    	// Turns a hex VIF string into a unit key by building a long key (the whole string) and a
    	// short key, looking both up in VIF_table, then checking the unit against possible_Units;
    	// any failure returns "".
    	String shortKeyStr="";
    	String longKeyStr="";
    	String helpStr = "";
    	String unitStr = "";
    	String sReturn = "";
    	int VIFArrayLength, VIFBytes[], i, j;
    	boolean bFound = false;
    	
    	if (VIFStr!=null && VIFStr.length() >= 1)
    	{
    		VIFStr=VIFStr.trim();
    		// Odd lengths get a leading zero so the string splits into whole bytes; "A" becomes
    		// "0A".
    		if (VIFStr.length()%2 == 1)
    			VIFStr="0"+VIFStr;
    		VIFArrayLength = (VIFStr.length()/2);
    		VIFBytes = new int[VIFArrayLength];
    		try
    		{
    			for (i=0;i<VIFArrayLength;i++)
    			{
    				// Each two-character pair is parsed as hex; a non-hex pair is logged and the
    				// result is "".
    				VIFBytes[i]=Integer.parseInt(VIFStr.substring(i*2, i*2+2),16);
    			}
    		}
    		catch(NumberFormatException e)
    		{
    			logger.error("Exeption: "+e.getMessage());
    			return sReturn;
    		}
    		// These two first-byte values need a second byte, and both bytes go into the short
    		// key. Example: "FB9A" gives 0x1A + 0xFB00, so the short key is "FB1A" and the second
    		// byte's top bit is dropped.
    		if (VIFBytes[0]==0xFB || VIFBytes[0]==0xFD)
    		{
    			if (VIFArrayLength<2)
    			{
    				logger.info("Not a valid VIF: "+" "+VIFStr);
    				return sReturn;
    			}
    			shortKeyStr=Integer.toHexString((VIFBytes[1]&0x7F)+(VIFBytes[0]<<8));
    			longKeyStr=VIFStr;
    		}
    		else
    		{
    			// Otherwise the first byte loses its top bit and is padded to two hex digits: "8A"
    			// gives the short key "0A".
    			shortKeyStr=Integer.toHexString(VIFBytes[0]&0x7F);
    			if (shortKeyStr.length()%2==1)
    				shortKeyStr="0"+shortKeyStr;
    			// When the masked first byte is 7C, at least three bytes are required and the
    			// following bytes are appended as hex pairs: "FC0A0B" gives the short key
    			// "7C0A0B".
    			if (shortKeyStr.compareToIgnoreCase("7C")==0)
    			{
    				if (VIFArrayLength<3)
    				{
    					shortKeyStr="";
    					logger.info("Not a valid Ascii-VIF (7C): "+" "+VIFStr);
    					return sReturn;
    				}
    				for (j=1;j<VIFArrayLength;j++)
    				{
    					helpStr = Integer.toHexString(VIFBytes[j]);
    					if (helpStr.length()%2 == 1)
    						helpStr = "0"+helpStr;
    					shortKeyStr += helpStr;
    				}	
    			}
				longKeyStr = VIFStr;
			}
    		// Upper-casing with a fixed locale makes the keys match the table whatever the default
    		// locale's case rules are.
    		shortKeyStr = shortKeyStr.toUpperCase(Locale.ENGLISH);
			longKeyStr = longKeyStr.toUpperCase(Locale.ENGLISH);
    		// The long key is tried first; a missing entry or an empty value falls back to the
    		// short key.
    		DataString myVIF = (DataString)VIF_table.getData(longKeyStr);
    		if (myVIF == null || myVIF.value().compareTo("") == 0)
    		{
    			myVIF = (DataString)VIF_table.getData(shortKeyStr);
    			if (myVIF == null)
    				bFound = false;
    			else
    				if (myVIF.value().compareTo("") == 0)
    				{
    					bFound = false;
    					logger.error("Empty VIFString for VIF := "+VIFStr);
    				}
    				else
    				{
    					bFound = true;
    				}
    		}
    		else
    		{
    			bFound = true;
    		}
    		if (bFound)
    		{
    			unitStr=myVIF.value();
        		// A VIF whose unit key has no possible_Units entry is rejected with "".
        		IDataList ln = (IDataList)possible_Units.getData(unitStr);
        		if (ln != null)
        		{
        			sReturn=unitStr;
        			return unitStr;
        		}
        		else
        		{
        			sReturn="";
        			logger.debug("No matching unit key for unit := "+unitStr);
        		}
    		}
    		else
    		{
    			sReturn = "";
    			logger.error("No matching VIFString for VIF := "+VIFStr);
    		}
    		return sReturn; 
    	}
    	else
    	{
    		logger.debug("Empty VIF");
    		return sReturn;
    	}
	}
    
    
    /**
     * Returns the VIF-String by unitKey
     * 
      */
    public String generateVIF(String unitkey)
    {
    	String sReturn="";
    	// A unit key with no VIF gives "".
    	Object myVIF = UnitKeyStrings.get(unitkey);
    	if (myVIF == null)
    		return sReturn;
    	else
    		return (String)myVIF;
   	}
    
    /**
     * Normalizes a given alarm_byte to a set of possible keys, using given alarm_type
     * as an alarm definition set.
     */
    public double alarmNormalization(String alarm_type, double alarm_byte)
    {
    	// Runs getAlarmKeys for its side effect on alarm_keys, then adds the norm_alarms values
    	// whose keys were found. Example: norm_alarms A=1 and B=4 with keys {A, B} gives 5;
    	// "unknown" counts only if norm_alarms has such an entry.
    	double dReturn=0.0;
    	getAlarmKeys(alarm_type, alarm_byte);
    	IDataList na = (IDataList)alarms.getData("norm_alarms");
    	Object[] normAlarms = na.toArray();
    	for (int i=0;i<normAlarms.length;i++)
    	{
    		DataInt nAKey = (DataInt)normAlarms[i];
    		if (alarm_keys.contains(nAKey.key()))
    		{
    			dReturn+=nAKey.getValue();
    		}
    	}
    	return dReturn;
    }
    
    
    /**
     * Finds alarm keys for a custom more modern alarm-byte. Conditions are all info from
     * an alarm byte of some meter and the alarm definition type, which is part of the meters definition
     * itself for example (device_key).
     */
   public IDataList getAlarmKeys(String alarm_type, double alarm_byte){
    	
    	// Matches an alarm byte against the DataAlarmType entries of the alarm type's group. It
    	// returns one DataString (entry key to normalized alarm) per match and also refills
    	// alarm_keys.
    	IDataList result_list = new DataNodeList("AlarmList");
    	boolean bXOr = false;
    	IDataList ln = getAlarmTypeList(alarm_type);
    	
    	DataInt vb = (DataInt)ln.getData("valid_Bits");
		if(vb!=null) {
			// valid_Bits masks out bits the type does not define, and any fraction is dropped.
			// Example: byte 0x35 with valid_Bits 0x0F becomes 0x05.
			alarm_byte = (int)alarm_byte & vb.getValue();
		}
		
		int clearByte;
		// clearByte is compared only by logic 1 entries, so exlusive_Bitmask limits the bits that
		// count for exact matches; without it, the whole masked byte is compared.
		DataInt di = (DataInt)ln.getData("exlusive_Bitmask");
		if(di!=null) {			
			clearByte = (int)alarm_byte & di.getValue();
		} else {
			clearByte = (int)alarm_byte;
		}
    	
    	// Cleared before matching so keys from an earlier call cannot leak into this result.
    	alarm_keys.clear();
    	
		Object[] codes = ln.toArray();
		
		for(int i=0; i<codes.length; i++){
			if(codes[i] instanceof DataAlarmType){
				DataAlarmType dat = (DataAlarmType)codes[i];
				switch (dat.logic()){
				// Logic 0 matches when any bit is shared: byte 0x05 against code 0x04 gives 0x04,
				// which matches.
				case 0:
					int matchedBits = (int)alarm_byte & dat.alarm_code();
					if (matchedBits > 0){			
			    		alarm_keys.add(dat.norm_alarm());
						DataString dsAlarm0 = new DataString(dat.key());
    					dsAlarm0.setValue(dat.norm_alarm());
    					result_list.addData(dsAlarm0);
			    	}
					break;
				// Logic 1 needs clearByte to equal the code exactly, and only the first such entry
				// is taken because bXOr blocks later ones.
				case 1:
					if (!bXOr && clearByte == dat.alarm_code()){
			    		alarm_keys.add(dat.norm_alarm());
			    		bXOr = true;
			    		DataString dsAlarm1 = new DataString(dat.key());
    					dsAlarm1.setValue(dat.norm_alarm());
    					result_list.addData(dsAlarm1);
			    	}
					break;
				// Logic 2 matches any non-zero byte.
				case 2:
					if (alarm_byte != 0.0){
			    		alarm_keys.add(dat.norm_alarm());
			    		DataString dsAlarm2 = new DataString(dat.key());
    					dsAlarm2.setValue(dat.norm_alarm());
    					result_list.addData(dsAlarm2);
			    	}
					break;
				// Any other logic value adds "unknown" to alarm_keys for a non-zero byte, while
				// the result entry still carries the entry's norm_alarm.
				default:
					if (alarm_byte != 0.0){
			    		alarm_keys.add("unknown");
			    		DataString dsAlarm3 = new DataString(dat.key());
    					dsAlarm3.setValue(dat.norm_alarm());
    					result_list.addData(dsAlarm3);
			    	}
					break;
				}
			}
		}
		// A non-zero byte that matched nothing still yields one "undefined" entry and the
		// "unknown" key.
		if (alarm_byte != 0.0 && result_list.size() == 0){
    		alarm_keys.add("unknown");
    		DataString dsAlarm4 = new DataString("undefined");
			dsAlarm4.setValue("unknown");
			result_list.addData(dsAlarm4);
    	}
		return result_list;
    }
    
   /**
    * Looks the semantic id up directly in the norm_alarms group; there is no fallback for an
    * unknown id.
    */
   public int getNormalizedAlarmValueFromSemanticAlarm(String semanticAlarmId){
	   IDataList normalizedAlarms = (IDataList)alarms.getData("norm_alarms");
	   IDataInt normalizedAlarmValue = (IDataInt)normalizedAlarms.getData(semanticAlarmId);
	   return normalizedAlarmValue.getValue();
   }
   
   
	/**
	 * Calculates the 'real' alarmCode out of an given alarm list and an additional alarm.
	 * @param alarm_list list with existing DataAlarmType
	 * @param new_alarm one additional DataAlarmType
	 * @return alarm_code
	 */
	public double getAlarmValue(IDataList alarm_list, DataAlarmType new_alarm)
	{
		// Recomputes a combined alarm code from the existing list plus new_alarm. Logic 0 codes
		// are summed, the last logic 1 code is kept, and any other logic replaces both. Example:
		// logic 0 codes 1 and 4 plus a new logic 1 code 16 give 5 + 16 = 21.
		double AlarmValue = 0;			//result		
		double AlarmLogic0 = 0;			//value of all 'Logic 0' alarms
		double AlarmLogic1 = 0;
		boolean bRemove = false;		//indicates that the new DataAlarmType should remove (and not add)
		
		//remove existing type
		DataNodeSetKey alarmKey_list = (DataNodeSetKey)alarm_list;
		// Acts as a toggle: if new_alarm's key is already in the list, it is removed from the
		// caller's list and not added back below. The list must be a DataNodeSetKey.
		HashMap<String,IData> myHM = alarmKey_list.get();
		if(myHM.get(new_alarm.key())!=null){
			myHM.remove(new_alarm.key());
			bRemove = true;
		}
		alarmKey_list.set(myHM);
		try
		{
			if (alarmKey_list != null)
			{
				Object[] AL = alarmKey_list.toArray();
				for(int i=0; i<AL.length; i++)
				{
					DataAlarmType dat = (DataAlarmType)AL[i];

					
					
					switch (dat.logic())
					{
						case 0:		//connected by 'or'
							AlarmLogic0 += dat.alarm_code();
							break;
						case 1:		//connected by 'xor'
							AlarmLogic1 = dat.alarm_code();
							break;
						
						// The first entry with another logic value sets the result and ends the
						// loop by moving i past the end.
						default:	//new Alarms are replace existing alarms
							AlarmValue = dat.alarm_code();
							i=AL.length;
							break;
						
					}
	
				}
			}
			
			//now add new DataAlarmType to find the result
			if(new_alarm != null && !bRemove)
			{
				// A new alarm with logic other than 0 or 1 overrides the summed values, because
				// AlarmValue is then non-zero.
				switch (new_alarm.logic())
				{
					case 0:		//connected by 'or'
						AlarmLogic0 += new_alarm.alarm_code();
						break;
					case 1:		//connected by 'xor'
						AlarmLogic1 = new_alarm.alarm_code();
						break;
					
					default:	//new Alarms are replace existing alarms
						AlarmValue = new_alarm.alarm_code();
						break;
					
				}
			}
			
			//caculate result into a single value
			if(AlarmValue == 0)
				AlarmValue = AlarmLogic0 + AlarmLogic1;
		}
		catch(Exception e)
		{
			// Any failure, such as an entry that is not a DataAlarmType, gives -1.
			logger.debug("Wrong DataAlarmType format");
			return -1;
		}
		return AlarmValue;
	}
    
    /**
     * Returns the IDataList of given alarm_type.
     */
    public IDataList getAlarmTypeList(String alarm_type)
    {
    	// An unknown alarm type falls back to the "undef" group. If the lookup throws, the empty
    	// list created here is returned.
    	DataNodeSetKey alarm_list = new DataNodeSetKey(alarm_type);
    	try
    	{
	    	alarm_list = (DataNodeSetKey)alarms.getData(alarm_type);
	    	if(alarm_list==null)
	    		alarm_list = (DataNodeSetKey)alarms.getData("undef");
	    	return alarm_list;
    	}
    	catch (Exception e)
    	{
    		logger.error("Wrong AlarmType: " + alarm_type);
    	}
    	return alarm_list;
    }
 
    /**
     * Returns the IdataList of normalized alarms whose bits are set in the given norm_alarm value.
     */
    public IDataList getNormAlarmKeys(double norm_alarm)
    {
    	// Collects each norm_alarms entry whose bits overlap the value. Example: A=1, B=2, C=4
    	// with a value of 5 gives A and C.
    	DataNodeSetKey norm_list = new DataNodeSetKey("my_norm_alarms");

    	try
    	{
	    	IDataList normalizedAlarms = (IDataList)alarms.getData("norm_alarms");
	    	Object[] nA = normalizedAlarms.toArray();
	    	for (int i=0;i<nA.length;i++)
	    	{
	    		DataInt dat = (DataInt)nA[i];
	    		// The value is cast to int, so any fraction is dropped before the bit test.
	    		int result = dat.getValue()&(int)norm_alarm;
	    		if (result > 0)
	    			norm_list.addData(dat);
	    	}
    	}
    	catch (Exception e)
    	{
    		logger.error("Norm alarms not defined");
    	}
    	return norm_list;
    }
    
    /**
     * Returns the IdataList of normalized alarms, found for given DataMeasVal an its
     * internal normalized alarm value.
     */
    public IDataList getNormAlarmKeys(DataMeasVal measVal)
    {
    	return getNormAlarmKeys(measVal.norm_value());
    }

    
    /**
     * Returns the formated representation of the given double-value according to the
     * given format and the defined locale settings.
     */
    public String formatedDouble(double value, String format)
    {
    	// Same pattern build and symbol handling as getDecimalFormat, with no unit conversion; a
    	// special or unknown format key, or a non-DecimalFormat locale format, gives "".
    	String sValue="";
    	String sFormat="";
    	
    	if ((semantic_Types.getData(format)) instanceof DataSemanticFormat)
    	{
	    	DataSemanticFormat dsf = (DataSemanticFormat)semantic_Types.getData(format);
	    	
	    	if (dsf.decimal_place() > 0)
	    		sFormat = "#0.";
	    	else
	    		sFormat = "#0";
	    	
	    	for (int i=0; i< dsf.decimal_place(); i++)
	    	{
	    		if(dsf.flexible() == 1)
	    			sFormat += "#";
	    		else
	    			sFormat += "0";
	    	}
	    	
	    	for (int j=2;j<=dsf.digits();j++)
	    	{
	    		sFormat = sFormat.replace('#','0');
	    		sFormat="#"+sFormat;
	    	}
	    	
	    	if (dsf.expo() > 0)
				sFormat += "E00";
				
				NumberFormat f = SingletonILocaleModel.getNumberFormat();

		    	if (f instanceof java.text.DecimalFormat)
		    	{
		    		java.text.DecimalFormat df = (java.text.DecimalFormat)f;
			    	df.applyPattern(sFormat);
		    		
			    	if (dsf.group_size() > 0)
			    	{
			    		df.setGroupingSize(dsf.group_size());
			    		df.setGroupingUsed(true);
			    	}

			    	DecimalFormatSymbols formatSymbols = df.getDecimalFormatSymbols();
			    	if (dsf.group_seperator().length() > 0)
			    		formatSymbols.setGroupingSeparator(dsf.group_seperator().charAt(0));
			    	if (dsf.decimal_seperator().length() > 0)
			    		formatSymbols.setDecimalSeparator(dsf.decimal_seperator().charAt(0));
			    	
			    	df.setDecimalFormatSymbols(formatSymbols);
					
					sValue = df.format(value);
		    	}
		    	return sValue;
    	}
    	return sValue;
    }

    // Translates a unit key via the specific unit table; unmapped keys are returned unchanged
    public String TranslateUnit(String Unit)
    {
    	// A unit with no entry is returned unchanged, so callers can always use the result as a
    	// unit key.
    	Object myObj = Specific_Units.getData(Unit);
    	if (myObj == null)
    		return Unit;
    	DataString ds = (DataString)myObj;
    	return ds.getValue();
    }


    //	Returns the medium of the given unit semantic string, or "" if not configured
    public String GetSappelMedium(String Unit)
    {
    	// An unknown unit semantic string gives ""; a known one gives its medium value.
    	Object myObj = Semantic_Sappel_Types.getData(Unit);
    	if (myObj == null)
    		return "";
    	DatasappelSemantic dsf = (DatasappelSemantic)myObj;
    	DataString ds = dsf.getObjMedium();
    	return ds.value();
    }    
    

    //	Returns the semantic id of the given unit semantic string, or "" if not configured
    public String GetSappelSemanticID(String Unit)
    {
    	// An unknown unit semantic string gives ""; a known one gives its semantic id value.
    	Object myObj = Semantic_Sappel_Types.getData(Unit);
    	if (myObj == null)
    		return "";
    	DatasappelSemantic dsf = (DatasappelSemantic)myObj;
    	DataString ds = dsf.getObjSemantic_id();
    	return ds.value();
    }    
    
    /**
     * Returns the configured module version specific alarm unit definition string
     * @param moduleVersion
     * @return unit string
     */
    public String GetCIFieldAlarmUnit(String moduleVersion)
    {
    	// A missing or empty mapping both give "undef", so callers never receive "" or null.
    	IData alarmUnit = ci_field_mapping.getData(moduleVersion);
    	if (alarmUnit != null)
    	{
    		if (!alarmUnit.value().isEmpty())
    			return alarmUnit.value();
    		else
    			return "undef";
    	}
    	else
    		return "undef";
    }

	/**
	 * Calculates from a given unit to a target unit the correct calculation
	 * factors and returns it in a new DataUnitCalculationFactor object
	 * (valueTarget = (value - offsetToBase) * factorToBase * factorToTarget + offsetToTarget)
	 * @param fromUnit
	 * @param toUnit
	 * @return DataUnitCalculationFactor
	 */
	public DataUnitCalculationFactor getUnitCalculationFactor(String fromUnit, String toUnit)
	{
    	// Computes the same two steps targetValue applies, but returns them as factors and offsets
    	// instead of applying them.
    	DataUnitCalculationFactor result = new DataUnitCalculationFactor("");
    	// For equal units or a source of "alarm", the result keeps the defaults of a new
    	// DataUnitCalculationFactor.
    	if (fromUnit.equals(toUnit) || fromUnit.equals("alarm") || fromUnit.equals("alarm"))
    		return result;
    	
    	double dto = 1,dfrom = 1,dmult=1;
    	double dReturn = 0.0;
    	DataUnitBaseInfo dubi = new DataUnitBaseInfo("");
		try
		{
			//from unit
			dubi = (DataUnitBaseInfo)unitBaseInfo.getData(fromUnit);
			dto = dubi.to();
			dfrom = dubi.from();
			// Source side uses to/from as in targetValue; if the source is unknown, that half
			// keeps its defaults and the target half is still filled.
			dmult = dto/dfrom;
			result.setOffsetToBase(dubi.offset());
			result.setFactorToBase(dmult);
		}
		catch(Exception e)
		{
			logger.error("The unit: "+fromUnit+" is not defined in unittable");
		}

		//target unit
		try
		{
			dubi = (DataUnitBaseInfo)unitBaseInfo.getData(toUnit);
			dto = dubi.to();
			dfrom = dubi.from();
			// Target side uses from/to, the inverse ratio, plus the target offset.
			dmult = dfrom/dto;
			result.setFactorToTarget(dmult);
			result.setOffsetToTarget(dubi.offset());
		}
		catch(Exception e)
		{
			logger.error("The target unit: "+toUnit+" is not defined in unittable");
		}
		return result;
	}
    
    private void init_semantictypes()
    {
    	try
    	{
	    	// Flattens the config groups into one key lookup, keeping only the two semantic format
	    	// types.
	    	IDataList ln = BasicConfigManager.loadSemanticNumbericTypes();
	    	Object[] obj = ln.toArray();
	    	this.semantic_Types = new DataNodeSetKey("SemanticTypes");
	    	for (int i = 0; i < obj.length; i++)
	    	{
	    		IDataList current_map = (IDataList)obj[i];
	    		Object[] inner_obj = current_map.toArray();
	    		for (int j = 0; j < inner_obj.length; j++)
				{
					if (inner_obj[j] instanceof DataSemanticFormat)
					{
						DataSemanticFormat dsf = (DataSemanticFormat)inner_obj[j];
						this.semantic_Types.addData(dsf);
					}
					else
						if (inner_obj[j] instanceof DataSemanticFormatSpecial)
						{
							DataSemanticFormatSpecial dsfs = (DataSemanticFormatSpecial)inner_obj[j];
							this.semantic_Types.addData(dsfs);
						}
				}
	    	}
    	}
    	catch (Throwable tr)
    	{
    		logger.error("Exception init_semantictypes: " + tr.getMessage());
    	}
    }
    
    private void init_datetime()
    {
    	try
    	{
	    	IDataList ln = BasicConfigManager.loadDateTimeTable();
	    	Object[] obj = ln.toArray();
	    	this.datetime_table = new DataNodeSetKey("DateTimeTable");
	    	for (int i = 0; i < obj.length; i++)
	    	{
	    		IDataList current_map = (IDataList)obj[i];
	    		Object[] inner_obj = current_map.toArray();
	    		for (int j = 0; j < inner_obj.length; j++)
				{
					// Each entry must be a DataDateTimeFormat; any other type throws, which is
					// caught below and stops the load partway.
					DataDateTimeFormat ddtf = (DataDateTimeFormat)inner_obj[j];
					this.datetime_table.addData(ddtf);
				}
	    	}
    	}
    	catch (Throwable tr)
    	{
    		logger.error("Exception init_datetime: " + tr.getMessage());
    	}
    }
    
    private void init_VIFtable()
    {
       	try
    	{
    		// Flattens the VIF groups into VIF_table and builds UnitKeyStrings. The config must be
    		// a DataNodeList, and without a standardVIF group nothing is loaded and a warning is
    		// logged.
    		IDataList ln = BasicConfigManager.loadVIFStrings();
    		
    		// change VIF priority (standard VIFs first, then manufacturer specific VIFs)
    		Vector<IData> vecVIFGroups = ((DataNodeList)ln).get();
    		int iNrOfVIFGroups = vecVIFGroups.size();
    		if ( iNrOfVIFGroups > 0 )
    		{
    			int iSearchIndex = 0;
    			// Finds the standardVIF group; the loop body is empty because the condition does
    			// the search.
    			for (; (iSearchIndex < iNrOfVIFGroups) && !(vecVIFGroups.get(iSearchIndex).key().equals("standardVIF")); iSearchIndex++)
    				;
    			if ( iSearchIndex < iNrOfVIFGroups )
    			{
    				// Moving the group to index 0 loads its entries first, so they take
    				// UnitKeyStrings slots before other groups.
    				if ( iSearchIndex != 0)
    				{
    					IData standardVIFs = vecVIFGroups.remove(iSearchIndex);
    					vecVIFGroups.insertElementAt(standardVIFs, 0);
    				}
		    		
			    	Object[] obj = vecVIFGroups.toArray();
	    	    	VIF_table = new DataNodeSetKey("VIFStrings");
	    	    	for (int i = 0; i < obj.length; i++)
	    	    	{
	    	    		IDataList VIF_map = (IDataList)obj[i];
	    	    		Object[] VIF_obj = VIF_map.toArray();
	    	    		for (int j = 0; j < VIF_obj.length; j++)
	    				{
	    					DataString dsVIF = (DataString)VIF_obj[j];
	    					VIF_table.addData(dsVIF);
	    					// Empty unit values are kept out of the reverse map, and the first VIF
	    					// key per unit is never replaced.
	    					if ( dsVIF.value().length() != 0 )
	    						if ( !this.UnitKeyStrings.containsKey(dsVIF.value()))
	    							this.UnitKeyStrings.put(dsVIF.value(), dsVIF.key());
	    				}
	    	    	}
    			}
    			else
    				logger.warn("init_VIFtable() - VIFStrings.xml has no standardVIF group");
    		}
    		else
    			logger.warn("init_VIFtable() - VIFStrings.xml has no groups");
    	}
       	catch (Throwable tr)
    	{
    		logger.error("Exception init_VIFtable: " + tr.getMessage());
    	}
    }
    
	private String helpSplittingValuePost(String value, String decimalSign)
	{
    	// split takes a regex, and a bare "." would match every character, so it is escaped; other
    	// separators such as "," are used as they are.
    	if (decimalSign.compareTo(".") == 0)
    		decimalSign = "\\.";
    		
		// Returns the part after the separator. A value without one gives "", and more than one
		// separator is logged and the whole value is returned. Example: "1234.50" gives "50".
		String[] arr = value.split(decimalSign);
		if (arr.length == 2)
			return arr[1];
		else
			if (arr.length == 1)
				return "";
		logger.error("Cannot format number: multiple decimal spacer found!");
		return value;
	}
	
	private String helpSplittingValuePre(String value, String decimalSign)
	{
    	if (decimalSign.compareTo(".") == 0)
    		decimalSign = "\\.";
    		
		// Returns the part before the separator, e.g. "1234" from "1234.50"; more than one
		// separator is logged and the whole value is returned.
		String[] arr = value.split(decimalSign);
		if (arr.length <= 2 && arr.length >= 1)
			return arr[0];
		logger.error("Cannot format number: multiple decimal spacer found!");
		return value;
	}

	
    private void init_alarms()
    {
    	try
    	{
	    	// Copies each config group into its own DataNodeSetKey under the group key, keeping
	    	// only DataInt and DataAlarmType entries.
	    	IDataList ln = BasicConfigManager.loadAlarmDefines();
	    	Object[] obj = ln.toArray();
	    	this.alarms = new DataNodeSetKey("Alarms");
	    	for (int i = 0; i < obj.length; i++)
	    	{
	    		IDataList current_map = (IDataList)obj[i];
	    		Object[] inner_obj = current_map.toArray();
	    		DataNodeSetKey alarm_group = new DataNodeSetKey(current_map.key());
	    		this.alarms.addData(alarm_group);
	    		for (int j = 0; j < inner_obj.length; j++)
				{
	    			if (inner_obj[j] instanceof DataInt)
					{
						DataInt di = (DataInt)inner_obj[j];
						alarm_group.addData(di);
					}
					else
						if (inner_obj[j] instanceof DataAlarmType)
					{
						DataAlarmType dat = (DataAlarmType)inner_obj[j];
						alarm_group.addData(dat);
					}
				}
	    	}
    	}
    	catch (Throwable tr)
    	{
    		logger.error("Exception init_alarms: " + tr.getMessage());
    	}
    }
   
    private void init_units()
    {
    	try
    	{
	    	// Loads unit groups whose key is the base unit of every member. Each member goes into
	    	// unitBaseInfo and gets a possible_Units entry listing its whole group.
	    	IDataList ln = BasicConfigManager.loadUnitTable();
	    	Object[] obj = ln.toArray();
	    	this.possible_Units = new DataNodeSetKey("Possible_Unit");
	    	this.unitBaseInfo = new DataNodeSetKey("UnitBaseInfo");
	    	for (int i = 0; i < obj.length; i++)
	    	{
	    		IDataList current_map = (IDataList)obj[i];
	    		Object[] inner_obj = current_map.toArray();
	    		for (int j = 0; j < inner_obj.length; j++)
				{
					DataUnitBaseInfo dubi = new DataUnitBaseInfo("");
					dubi = (DataUnitBaseInfo)inner_obj[j];
					// The group key becomes the base unit, which baseValue later reads through
					// baseInfo.
					dubi.setBase_unit(current_map.key());
					// A missing factor is derived from the other as its inverse: to 4 with from 0
					// gives from 0.25, so to/from keeps the same ratio.
					if (dubi.from() == 0.0)
						dubi.setFrom(1/dubi.to());
					if (dubi.to() == 0.0)
						dubi.setTo(1/dubi.from());
					unitBaseInfo.addData(dubi);
					IData d = (IData)inner_obj[j];
					DataNodeSetKey new_units = new DataNodeSetKey(d.key());
					this.possible_Units.addData(new_units);
					// Each member's list holds all members of the group, so the list is the same
					// for every unit in it.
					for (int k = 0; k < inner_obj.length; k++)
					{
						new_units.addData((IData)inner_obj[k]);
					}
				}
	    	}
    	}
    	catch (Throwable tr)
    	{
    		logger.error("Exception init_units: " + tr.getMessage());
    	}
    }
    
    private void init_specific_unit()
    {
    	try
    	{
	    	// Flattens the specific unit groups into one key lookup; every entry must be a
	    	// DataString.
	    	IDataList ln = BasicConfigManager.loadSpecificUnit();
	    	Object[] obj = ln.toArray();
	    	this.Specific_Units = new DataNodeSetKey("specific_unit");
	    	for (int i = 0; i < obj.length; i++)
	    	{
	    		IDataList VIF_map = (IDataList)obj[i];
	    		Object[] VIF_obj = VIF_map.toArray();
	    		for (int j = 0; j < VIF_obj.length; j++)
				{
					DataString ds = (DataString)VIF_obj[j];
					this.Specific_Units.addData(ds);
				}
	    	}
    	}
       	catch (Throwable tr)
    	{
    		logger.error("Exception init_specific_unit: " + tr.getMessage());
    	}
    }
    
    
    private void init_semantictype_sappel()
    {
    	try
    	{
	    	// Flattens the groups, keeping only DatasappelSemantic entries.
	    	IDataList ln = BasicConfigManager.loadSemanticSappelType();
	    	Object[] obj = ln.toArray();
	    	this.Semantic_Sappel_Types = new DataNodeSetKey("sappel_semantic");
	    	for (int i = 0; i < obj.length; i++)
	    	{
	    		IDataList current_map = (IDataList)obj[i];
	    		Object[] inner_obj = current_map.toArray();
	    		for (int j = 0; j < inner_obj.length; j++)
				{
					if (inner_obj[j] instanceof DatasappelSemantic)
					{
						DatasappelSemantic dsf = (DatasappelSemantic)inner_obj[j];
						this.Semantic_Sappel_Types.addData(dsf);
					}
				}
	    	}
    	}
    	catch (Throwable tr)
    	{
    		logger.error("Exception init_semantictype_sappel: " + tr.getMessage());
    	}
    }
    
    private void init_ci_field_mapping()
    {
    	// No try block here, unlike the other loaders, so a failure propagates to init's caller.
    	this.ci_field_mapping = BasicConfigManager.loadCiFieldMapping();
    }
}
