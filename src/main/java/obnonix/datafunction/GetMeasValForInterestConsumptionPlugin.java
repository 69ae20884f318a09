/*
 * Computes a measurement value for interest consumption over a time range, starting from a
 * measurement tag id. The entry method checks which table the tag id belongs to. Virtual tags go
 * to a calculated reader, and real tags go to a day-by-day database scan that sums one reading per
 * day. All times are in milliseconds.
 */
package obnonix.datafunction;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.virtual.SingletonIVirtualReaderHelper;
import obnonix.virtual.value_reader.VirtualValueReaderCalculated;

import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class GetMeasValForInterestConsumptionPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetMeasValForInterestConsumptionPlugin.class);
	
	public void init()
	{
		
	}
	public Object GetMeasValForInterestConsumption(String /*long*/ meas_tag_id, Double start_time, Double end_time, Double time, Double tolerance)
	{
		// An empty id returns an empty string, and a non-numeric id throws NumberFormatException
		// from Long.valueOf.
		if (meas_tag_id.equals(""))
			return "";
		if (SingletonIMeasureBase.getTableDescription(Long.valueOf(meas_tag_id).longValue()).key().equals("v_meas_tag"))
		{
			return this.VirtualMeasValForInterestConsumption(meas_tag_id, start_time, end_time, time, tolerance);
		}
		else
		{
			return this.RealMeasValForInterestConsumption(meas_tag_id, start_time, end_time, time, tolerance);
		}
	}
	
	public String getFunctionName()
	{
		return "GetMeasValForInterestConsumption";
	}

	public boolean needsDatabase()
	{
		return true;
	}

	public int getArgumentCount()
	{
		return 5;
	}
	
	/**
	 * Samples once per day at start_time plus time and picks the row closest to that instant
	 * within plus or minus tolerance milliseconds. Each pick is added into the first chosen row,
	 * and the whole result becomes null as soon as one day has no row.
	 */
	public Object RealMeasValForInterestConsumption(String /*long*/ meas_tag_id, Double start_time, Double end_time, Double time, Double tolerance)
	{
		// baue anfrage
		DataSQLQuery query = new DataSQLQuery("");
		
		// waehle alles aus
		DataSQLField all_field = new DataSQLField("meas_val");
		all_field.setField(DataSQLExprFactory.CreateField("meas_val","*"));
		query.field_selection().addData(all_field);
		
		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		time_stamp.setDescending(true);
		
		GregorianCalendar timeCal = new GregorianCalendar();
		timeCal.setTime(new Time(new Double(time.doubleValue()).longValue()));
		GregorianCalendar startCal = new GregorianCalendar();
		startCal.setTime(new Time(new Double(start_time.doubleValue()).longValue()));
		GregorianCalendar endCal = new GregorianCalendar();
		endCal.setTime(new Time(new Double(end_time.doubleValue()).longValue()));
		GregorianCalendar iterCal = new GregorianCalendar();
		iterCal.setTimeInMillis(startCal.getTimeInMillis());
		// time is an offset in milliseconds converted to whole seconds. With start at midnight of
		// day 1, time 28800000 and end at midnight of day 4, samples fall at 08:00 on days 1, 2
		// and 3; day 4 is excluded because the loop needs an instant strictly before end.
		iterCal.add(Calendar.SECOND, new Double(time/1000).intValue());
		
		DataMeasVal toChoose = null;
		DataMeasVal result = null;
		while (iterCal.getTimeInMillis() < endCal.getTimeInMillis())
		{
			long date = iterCal.getTimeInMillis();
			// The filter is replaced on each pass, so only the current day's window applies; with
			// tolerance 600000 the window spans ten minutes on either side.
			query.setFilter(DataSQLFilterFactory.composeConditions(
					"AND", 
					DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=", DataString.create("", meas_tag_id)),
					DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataTime.create("", new Time((long)(date-tolerance)))),
					DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataTime.create("", new Time((long)(date+tolerance))))
					));
			query.order_selection().addData(time_stamp);
			IDataList res = SingletonIMeasureBase.getQuery(query, "meas_val");
			toChoose = null;
			if (res.size() < 1)
			{ 
				logger.debug("No meas_vals for meas_tag_id " + meas_tag_id + " in the timeframe " + 
						Double.toString((date-tolerance)) + " - " + Double.toString(date + tolerance) + 
						" found. Cannot calculate accumulated volume.");
				result = null;
				break;
			}
			else
			{
				if (res.size() > 1)
				{
					toChoose = (DataMeasVal)res.getData(0);
					// Rows come newest first, and only a strictly smaller distance replaces the
					// choice, so on a tie the newer row wins. At 08:00, rows at 08:05 and 07:58
					// are 300000 and 120000 away, so 07:58 is kept.
					double inTolerance = Math.abs((date - toChoose.time_stamp().getTime()));
					for (int i=1; i<res.size(); i++)
					{
						DataMeasVal toCheck = (DataMeasVal)(res.getData(i));
						// waehle immer den wert aus, der mit der unsicherheit naeher am zeitpunkt liegt
						if ((Math.abs((date - toCheck.time_stamp().getTime()))) < inTolerance)
						{
							inTolerance = Math.abs((date - toCheck.time_stamp().getTime()));
							toChoose=toCheck;
						}
					}
				}
				else if (res.size() > 0)
				{
					toChoose=(DataMeasVal)res.getData(0);
				}
				if (toChoose != null)
				{
					if (result == null)
					{
						result = toChoose;
					}
					else
					{
						// Values from later days are converted into the units of the first chosen
						// row before adding. That first row object carries the running totals and
						// keeps its own time stamp.
						result.setOrg_value(result.org_value()+SingletonIUnitCalculator.targetValue(toChoose.org_unit(), toChoose.org_value(), result.org_unit()));
						result.setNorm_value(result.norm_value()+SingletonIUnitCalculator.targetValue(toChoose.norm_unit(), toChoose.norm_value(), result.norm_unit()));
					}
				}
			}
			iterCal.add(Calendar.DAY_OF_YEAR, 1);
		}
		return result;
	}

	
	public Object VirtualMeasValForInterestConsumption(String meas_tag_id, Double start_time, Double end_time, Double time, Double tolerance)
	{
		// A connection object holding only the virtual tag id is enough to look up the tag for the
		// current user.
		DataVirtualConnectionTable dummyConn = new DataVirtualConnectionTable("v_conn");
		dummyConn.setV_meas_tag_id(Long.valueOf(meas_tag_id));
		DataVirtualMeasTag vmeas = SingletonIMeasureBase.getVirtualMeasTag(SingletonIUserMngr.currentUser(), dummyConn);
		Time[] times = SingletonIVirtualReaderHelper.getMinMaxTimes(vmeas);
		if (times != null)
		{
			// erzeuge einen reader zum lesen eines bestimmten wertes
			VirtualValueReaderCalculated calcReader =
		      new VirtualValueReaderCalculated(vmeas, "real", new Time(start_time.longValue()), new Time(end_time.longValue()), null);
  
      try
      {
	      // Returns the calculated value at times[1] from getMinMaxTimes, expressed in the tag's
	      // norm unit.
	      return calcReader.getMeasValAt(times[1], vmeas.norm_unit());
      }
      catch (ResolveVirtualFormularException e)
      {
	      return DataString.create("ERROR");
      }
		}
		// Without min/max times an empty string is returned, while a formula that cannot be
		// resolved yields ERROR as a DataString.
		return "";
	}
}
