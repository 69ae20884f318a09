/*
 * Maps an input string to a replacement read from a text file of key-separator-value lines. The
 * loaded table and its file name are cached in static fields and shared by all instances, so the
 * file is reread only when a different file name is passed. A failed reload keeps the earlier
 * table and file name.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class TranslatePlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(TranslatePlugin.class);

	/**
	 * Name of the file whose contents are currently in conversionTable.
	 */
	static String fileName = "";
	/**
	 * Opened by openFile and consumed by readConversionTable, so the two must run in that order.
	 */
	static BufferedReader inReader;
	static HashMap<String, String> conversionTable = null;

	public void init()
	{
	}

	public Object Translate(String input_string, String conversion_file,
			String separator)
	{
		// The separator is not part of the cache check, so calling again with the same file and
		// another separator reuses the table already built.
		if (!fileName.equals(conversion_file))
		{
			// If opening fails, the current table and file name are left unchanged.
			if (!openFile(conversion_file))
				return "";
			HashMap<String, String> previousTable = conversionTable;
			conversionTable = new HashMap<String, String>();
			if (!readConversionTable(separator))
			{
				conversionTable = previousTable;
				return "";
			}
			fileName = conversion_file;
		}
		try
		{
			// A key not in the table gives null, not an empty string.
			return conversionTable.get(input_string);
		}
		catch (Exception e)
		{
			logger.error("Failed to read HashMap: " + e.getMessage());
			return "";
		}
	}

	public String getFunctionName()
	{
		return "Translate";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 3;
	}

	boolean openFile(String filename)
	{
		try
		{
			inReader = new BufferedReader(new FileReader(new File(filename)));
			return true;
		}
		catch (Exception e)
		{
			logger.error("Failed to open " + filename + "  : " + e.getMessage());
			return false;
		}
	}

	boolean readConversionTable(String separator)
	{
		try
		{
			String line;
			while ((line = inReader.readLine()) != null)
			{
				// The separator is a regular expression, and fields beyond the second are ignored.
				// A line without a separator throws on tmpItem[1], failing the whole load. For
				// duplicate keys the later line wins.
				String[] tmpItem = line.split(separator);
				conversionTable.put(tmpItem[0], tmpItem[1]);
			}
			inReader.close();
		}
		catch (Exception e)
		{
			logger.error("Failed to build HashMap: " + e.getMessage());
			return false;
		}
		return true;
	}
	
}
