/*
 * Appends one line of text to a named file, returning "true" on success and "false" when an
 * argument is empty or writing fails.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import org.apache.log4j.Logger;

public class WriteToFilePlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(WriteToFilePlugin.class);

	public void init()
	{
	}

	public Object WriteToFile(String file_name, String output_data)
	{
		BufferedWriter writer;
		String pathName;
		try
		{
			// Null and empty arguments are refused before any file is touched.
			if(file_name == null || file_name.length() < 1) 
			{ 
				logger.error("write failed, no file given");
				return "false";
			}
			
			if(output_data == null || output_data.length() < 1) 
			{ 
				logger.error("write failed, no data given");
				return "false";
			}
			
			// A relative name resolves against the working directory, and that resolved path is
			// what gets logged and written.
			pathName = (new File(file_name)).getCanonicalPath();
			logger.debug("Write to file: " + pathName);
			// The true flag opens the file in append mode, creating it if absent.
			writer = new BufferedWriter(new FileWriter(pathName,true));
			writer.write(output_data);
			// Each call ends its text with the platform line separator, so repeated calls add one
			// line each.
			writer.newLine();
			writer.close();
		}
		
		catch (Exception e){logger.error("write failed, exception: " + e.getMessage()); return "false"; }

		return "true";
	}

	public String getFunctionName()
	{
		return "WriteToFile";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 2;
	}
}
