package obnonix.helpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Logger;

/**
 * Class to provide path manipulation 
 * 
 */
public class PathHelper
{
	static Logger logger = LoggerMngr.getLogger(PathHelper.class);

	/**
	 * add an element (e.g. '/input/') in path
	 * 
	 * @param path path to extend
	 * @param elementToAdd no slashes allowed 
	 * @param insertPosition hierarchy level to insert the element (0-based)
	 * 
	 * @return path with inserted element
	 */
	public static String insertElementIntoPath( String path, String elementToAdd, int insertPosition)
	{
		String extendedPath = "";
		String separator = "";
		
		while ( insertPosition > 0 )
		{
			int positionOfFirstSlash = path.indexOf( "/" );
			if ( positionOfFirstSlash == -1 ) break;
			
			extendedPath += separator + path.substring( 0, positionOfFirstSlash );
			separator = "/";
			path = path.substring( positionOfFirstSlash + 1, path.length() );
			insertPosition--;
		}

		if ( insertPosition > 0 )
			extendedPath += "/" + elementToAdd;
		else
		{
			extendedPath += "/" + elementToAdd + "/" + path;
		}
		
		return extendedPath;
	}

	/**
	 * deletes all files in a directory
	 *
	 * @param path minimum "." for current directory
	 *
	 * @return 0 if operation OK
	 */
	static public int purgeDirectory(String path)
	{
		try 
		{
			File dir = new File( path );
			
			String[] list = dir.list();
			if ( list == null )
				return -1;
			
			int i;
	        for (i = 0; i < list.length; i++)
	        {
	        	new File(path + list[i]).delete();
	        }
	        
	        return 0;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return 0;
	}

	/**
	 * deletes a file
	 *
	 * @param filepath minimum "." for current directory
	 *
	 * @return 0 if operation OK
	 */
	static public int deleteFile(String filepath)
	{
		boolean success = (new File(filepath)).delete();
		if (!success)
			return -1;
		return 0;
	}

	/**
	 * copies a file
	 *
	 * @param src source file
	 * @param dst target file
	 *
	 * @return 0 if operation OK
	 */
	public static int copyFile(String src, String dst)
	{
		try
		{
			InputStream in = new FileInputStream(new File(src));
			OutputStream out = new FileOutputStream(new File(dst));
			
			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of stream; 0 does not occur for a non-empty buffer.
			while ((len = in.read(buf)) > 0) 
			{
				out.write(buf, 0, len);
			}
			// The streams are closed only on success; an exception leaves them open and returns
			// -1.
			in.close();
			out.close();
			return 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * copies all files of a directory into another directory
	 *
	 * @param src Path of input directory with '/' minimum "."
	 * @param dst Path of output directory with '/' minimum "."
	 *
	 * @return 0 if operation OK
	 */
	public static int copyDirectory(String src, String dst)
	{
		try 
		{
			File dir = new File( src );
			
			String[] list = dir.list();
			if ( list == null )
				return -1;
			
			int i;
	        for (i = 0; i < list.length; i++)
	        {
	        	if ((new File(src + list[i])).isFile())
	        		copyFile(src + list[i], dst + list[i]);
	        }
	        
	        return 0;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return 0;
	}
	
	/**
	 * create directory with the name given in path
	 *
	 * @param path directory to create
	 *
	 * @return 0 if operation OK
	 */
	static public int createDirectory(String path)
	{
		boolean success = (new File(path)).mkdir();
        if (!success)
        	return -1;
        return 0;
	}

}
