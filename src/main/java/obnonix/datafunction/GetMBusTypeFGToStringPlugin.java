/*
 * Converts an M-Bus date string into its epoch milliseconds, returned as a string, without using
 * the database.
 */
package obnonix.datafunction;

import obnonix.helpers.DateTimeHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetMBusTypeFGToStringPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetMBusTypeFGToStringPlugin.class);

	public void init()
	{

	}

	public Object GetMBusTypeFGToString(String dateMBUS)
	{
		// ruf die hilfsfunktionen auf
		Date currentDate;
		// Strings of up to four characters are parsed as type G and longer ones as type F, so a
		// length of 4 takes the G branch and a length of 5 or more the F branch.
		if (dateMBUS.length() <=4)
			currentDate = DateTimeHelper.MBusTypeGToString(dateMBUS).getValue();
		else
			currentDate = DateTimeHelper.MBusTypeFToString(dateMBUS).getValue();

		// gebe das ergebnis zurueck
		return TypeHelper.long2String(currentDate.getTime());
	}

	public String getFunctionName()
	{
		return "GetMBusTypeFGToString";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 1;
	}
}
