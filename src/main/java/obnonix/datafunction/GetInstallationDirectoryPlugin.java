package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * <P>
 * The function returns the root installation directory of the program extended with the optional <br>
 * subdirectory passed as function argument.
 * </P>
 *
 * <p>The function expects one argument. The string that should be used as subdirectory path extension.</p>
 *
 * <p>example:</br>
 *    GetInstallationDirectory("subdir")
 * </p>
 */

public class GetInstallationDirectoryPlugin implements IDataFunction{
	
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetInstallationDirectoryPlugin.class);
	
	public GetInstallationDirectoryPlugin(){}
	
	public void init() {}
	
	/**
	 * Resolves against the working directory of the process. The result always ends with a
	 * separator. The subdirectory is appended as given and is neither checked nor created. If the
	 * canonical path cannot be resolved, "" is returned.
	 */
	public Object GetInstallationDirectory(String subdirectory){
		try{
			if(subdirectory != null && subdirectory.length() > 0)			
				return new File("./").getCanonicalPath()+ File.separator + subdirectory + File.separator;
			else
				return new File("./").getCanonicalPath()+ File.separator;				
		}catch(IOException ioe){
			return "";
		}
	}
	
	public String getFunctionName(){
	  return "GetInstallationDirectory";
 	}
	
	public boolean needsDatabase(){
		return false;
	}
	
	public int getArgumentCount(){
		return 1;
	}
	
	/**
	 * DEBUGGING
	 * 
	 * @param args
	 */	
	public static void main(String[] args){
		GetInstallationDirectoryPlugin pl=new GetInstallationDirectoryPlugin();
		System.out.println(pl.GetInstallationDirectory(""));
		System.out.println(pl.GetInstallationDirectory("test"));
	}
	
}
