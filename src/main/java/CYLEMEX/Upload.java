/*
 * Drives an upload of rounds from the PC to a handheld terminal, through static steps meant to run
 * in order. Step1 reuses Functions to read the terminal's rounds into modelHHC. Step2 writes a new
 * ETAT.INF listing the rounds not flagged for loading, plus a command file for LinkWCE or ComPC.
 * Step3 and Step4 run the Conv and Split tools, Step5 runs the transfer with that command file,
 * and Step6 purges the working folders. StepError saves the PC folder to EXPORT before purging.
 * Callers set Langue, TypeHHC, COMPort and modelPC; a failing step returns -1 with Error set.
 */
package CYLEMEX;

import DLL.ComPC;
import DLL.Conv;
import DLL.LinkWCE;
import DLL.Split;

import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.PathHelper;
import obnonix.plugin.PluginMngr;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Upload
{
 public static String Langue;
 public static String Error;
 public static int TypeHHC;
 public static int COMPort;
 /**
  * Static initializers run in text order, so this default is set before INSTANCE is built, and the
  * constructor may then replace it.
  */
 public static String Directory = System.getProperty("user.dir") + "\\bin\\";
 /**
  * Step1 fills modelHHC; modelPC is only read here and must be assigned before Step2.
  */
 public static DataWap modelHHC;
 public static DataWap modelPC;
 
 /**
  * Building the instance at class load runs the constructor once, so the test-environment
  * Directory is in place before any step runs.
  */
 private static final  Upload INSTANCE = new	Upload();
		
 public Upload(){
	 if(PluginMngr.isthisthetestenvironment)
	 {
		   try {
				Directory = new File("..\\hydroradio_sappelinterface\\").getCanonicalPath() + "\\"; 
			} catch (IOException e) {
				e.printStackTrace();
			} 
		   
	    }
 }
 	  
	  /**
	   * Only sets configuration in both classes; no step is run.
	   */
	  public static void main( String args[] ) {
   		Langue = "FR";
   		TypeHHC = 1;
   		COMPort = 1;	    	   
   		
   		Functions.Langue = Langue;
   		Functions.TypeHHC = TypeHHC;
   		Functions.COMPort = COMPort;
   	}
	  
	/**
	 * Copies the configuration into Functions, since ListRoundTP reads its own static fields.
	 */
	public static int Step1() {                
           
    	   Functions.Langue = Langue;            
    	   Functions.TypeHHC = TypeHHC;            
    	   Functions.COMPort = COMPort;
    	   
           if(Functions.ListRoundTP() == -1)
           {
        	   Error = Functions.Error;
        	   return -1;
           }

           modelHHC = Functions.model;           
           
           return 0;
	}

	/**
	 * For Mx this needs Step1 first, because CreateCommandFileMx reads modelHHC without a null
	 * check. Always returns 0, since write errors are only printed.
	 */
	public static int Step2() {
        
        Functions.Langue = Langue;            
        Functions.TypeHHC = TypeHHC;            
        Functions.COMPort = COMPort;
		
        
		// Creates ETAT.INF file with the HHC rounds that are not flagged for loading
		
		CreateETAT("c:\\sappel\\prios\\depart\\tp\\ETAT.INF");
		
      //  -> Creates COMMAND.CMD with :
		//		 - list of FICHIERS files to delete    
		//		 - list of FICHIERS files to copy          
		//       - ETAT.INF
		//		 - list of MESSAGES files to copy
		//		 - list of TABLES files to copy		
 	  
		switch(TypeHHC)
		{
		 case 0: //WAP		  
			 
		   CreateCommandFileWAP(Directory + "LinkWCE\\COMMAND.CMD");		   
		  break;
		  
		 case 1: //Mx

		   CreateCommandFileMx(Directory + "COMPC\\COMMAND.CMD");		   
		  break;
		}
		
		return 0;
	}

	public static int Step3() {
		
		Conv.SetLanguage(Langue);
		Conv.SetDirectory(Directory + "Conv\\");
		Conv.SetCmdFile("Aller.CMD");		
        if (Conv.Start() == -1)
        {
        	Error = Conv.GetError();
	    	return -1;
        }
        
		return 0;
	}

	/**
	 * Split writes into TP, the folder that the Step2 command file copies to the terminal.
	 */
	public static int Step4() {
		
		Split.SetLanguage(Langue);
		Split.SetDirectory(Directory + "Split\\");		
		Split.SetSourcePath("C:\\SAPPEL\\PRIOS\\DEPART\\SPLIT\\");		
		Split.SetDestPath("C:\\SAPPEL\\PRIOS\\DEPART\\TP\\");		
        if (Split.Start() == -1)
        {
        	Error = Split.GetError();
	    	return -1;
        }

		return 0;
	}

	/**
	 * Runs the command file written by Step2, so TypeHHC must match the value used there.
	 */
	public static int Step5() {
		

		switch(TypeHHC)
		{
		 case 0: //WAP		  
		   LinkWCE.SetLanguage(Langue);
		   LinkWCE.SetDirectory(Directory + "LinkWCE\\");		   
		   LinkWCE.SetCmdFile("COMMAND.CMD");
		   LinkWCE.SetActiveBlock(1);
		   LinkWCE.SetBlockFile("BLOCK.TXT");		   
		   LinkWCE.SetTimeOut(10);
 		if(LinkWCE.Start() == -1)
	    	{
	           Error = LinkWCE.GetError();
		   return -1;		   
	    	}
		  break;
		  
		 case 1: //Mx

		   ComPC.SetLanguage(Langue);
		   ComPC.SetDirectory(Directory + "ComPC\\");		   
		   ComPC.SetCmdFile("COMMAND.CMD");
		   ComPC.SetTimeOut(10);
		   ComPC.SetComPort(COMPort);		
	   	if(ComPC.Start() == -1)
		    	{
		           Error = ComPC.GetError();
			   return -1;		   
		    	}
		  break;		      
		}

		return 0;
	}

	public static int Step6() {

        PathHelper.purgeDirectory("C:\\Sappel\\prios\\depart\\PC\\");
        PathHelper.purgeDirectory("C:\\Sappel\\prios\\depart\\Split\\");
        PathHelper.purgeDirectory("C:\\Sappel\\prios\\depart\\TP\\");

		return 0;
	}
	
	public static int StepCopy(String src,String dest) {
		PathHelper.copyDirectory(src, dest);
		return 0;
	}

	public static int StepError() {

		// The PC folder is copied to EXPORT first so its contents survive the purge.
		PathHelper.copyDirectory("C:\\SAPPEL\\PRIOS\\DEPART\\PC\\","C:\\SAPPEL\\PRIOS\\DEPART\\EXPORT\\");
        PathHelper.purgeDirectory("C:\\SAPPEL\\PRIOS\\DEPART\\PC\\");
        PathHelper.purgeDirectory("C:\\SAPPEL\\PRIOS\\DEPART\\SPLIT\\");
        PathHelper.purgeDirectory("C:\\SAPPEL\\PRIOS\\DEPART\\TP\\");
		
		return 0;
	}	
	
	/**
	 * Writes, in model order, the stored complete line of each round whose LoadFlag is false. With
	 * no modelHHC, no file is created.
	 */
	private static int CreateETAT(String path)
	 {
		if(modelHHC == null)
			return 0;
		Object[] ar = modelHHC.wap_item().toArray();
		 try {
		 
		    BufferedWriter out = new BufferedWriter(new FileWriter(path));
		     
			for(int i=0;i<ar.length;i++)
			{
				if(((DataWapItem)ar[i]).LoadFlag() == false)
				{
					out.write(((DataWapItem)ar[i]).getObjCompletLine().value());					
					out.newLine();
				}
			}
		    out.close();
		    return 0;
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return 0;		 		 
	 }
	 
	 /**
	  * DEL lines come from flagged terminal rounds, and the TP folder is bulk-copied only when
	  * some PC round is flagged. ETAT.INF, messages and tables are copied every time.
	  */
	 private static int CreateCommandFileWAP(String path)
	 {
		int nFileToDelete = 0;
		Object[] arHHC = null;
		if(modelHHC != null)
		{
		 arHHC = modelHHC.wap_item().toArray();		
		 for(int i=0;i<arHHC.length;i++)
		 {
			if(((DataWapItem)arHHC[i]).LoadFlag() == true)
			{
				nFileToDelete++;
			}
		 }
		}
		
		int nFileToLoad = 0;
		Object[] arPC = modelPC.wap_item().toArray();		
		for(int i=0;i<arPC.length;i++)
		{
			if(((DataWapItem)arPC[i]).LoadFlag() == true)
			{
				nFileToLoad++;
			}
		}
	    
		 try {
		 
		    BufferedWriter out = new BufferedWriter(new FileWriter(path));
		    
		    // Without a Step1 model, no DEL line is written.
		    if(arHHC != null)
		    {
		     // When every terminal round is flagged, a single wildcard DEL is used; an empty list
		     // also takes this branch, since 0 equals a length of 0.
		     if(nFileToDelete != arHHC.length)
		     {
		      for(int i=0;i<arHHC.length;i++)
		      {
			if(((DataWapItem)arHHC[i]).LoadFlag() == true)
			{
		            // The pattern keeps the name up to .TXT, so R001.TXT becomes R001.* and
		            // removes every file with that base name.
		            int nPos = ((DataWapItem)arHHC[i]).FileName().indexOf(".TXT");
		    	            String str = ((DataWapItem)arHHC[i]).FileName().substring(0,nPos);
			    out.write("DEL\tDEVICE\\FLASH DISK\\SAPPEL\\TOURNEES\\" + str + ".*");
			    out.newLine();
			}
 		      }
		     }
		     else
		     {
		      out.write("DEL\tDEVICE\\FLASH DISK\\SAPPEL\\TOURNEES\\*.*");
		      out.newLine();
		     }
		    }

		    if(nFileToLoad > 0)
		    {
		     out.write("COPY\tPC\\C:\\SAPPEL\\PRIOS\\DEPART\\TP\\*.*\tDEVICE\\FLASH DISK\\SAPPEL\\TOURNEES\\");		    
		     out.newLine();
		    }

		    out.write("COPY\tPC\\C:\\SAPPEL\\PRIOS\\DEPART\\TP\\ETAT.INF\tDEVICE\\FLASH DISK\\SAPPEL\\TOURNEES\\");		    
		    out.newLine();
		    out.write("COPY\tPC\\C:\\SAPPEL\\PRIOS\\SOFT\\PARAM\\MESS\\*.MES\tDEVICE\\FLASH DISK\\SAPPEL\\MESSAGES\\");
		    out.newLine();
		    out.write("COPY\tPC\\C:\\SAPPEL\\PRIOS\\SOFT\\PARAM\\TAB\\*.TAB\tDEVICE\\FLASH DISK\\SAPPEL\\TABLES\\");		    
		    out.newLine();
		    out.close();
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return 0;		 		 
	 }

	 /**
	  * Same plan as the WAP version in Mx syntax, opening with a COM line at 115200 and ending
	  * with DISCONNECT.
	  */
	 private static int CreateCommandFileMx(String path)
	 {
		int nFileToDelete = 0;
		Object[] arHHC = modelHHC.wap_item().toArray();		
		for(int i=0;i<arHHC.length;i++)
		{
			if(((DataWapItem)arHHC[i]).LoadFlag() == true)
			{
				nFileToDelete++;
			}
		}
		
		int nFileToLoad = 0;
		Object[] arPC = modelPC.wap_item().toArray();		
		for(int i=0;i<arPC.length;i++)
		{
			if(((DataWapItem)arPC[i]).LoadFlag() == true)
			{
				nFileToLoad++;
			}
		}
	    
		 try {
		 
		    BufferedWriter out = new BufferedWriter(new FileWriter(path));
	            out.write("COM ");
		    out.write( String.valueOf(COMPort) );
		    out.write(" 115200");
	            out.newLine();

		    if(nFileToDelete != arHHC.length)
		    {
		     for(int i=0;i<arHHC.length;i++)
		     {
		      if(((DataWapItem)arHHC[i]).LoadFlag() == true)
		      {
		          int nPos = ((DataWapItem)arHHC[i]).FileName().indexOf(".TXT");
		    	      String str = ((DataWapItem)arHHC[i]).FileName().substring(0,nPos);
		          out.write("DEL TP\\M:\\TOURNEES\\" + str + ".*");
		          out.newLine();
		      }
 		     }
		    }
		    else
		    {
		     out.write("DEL TP\\M:\\TOURNEES\\*.*");		    
		     out.newLine();
		    }

		    if(nFileToLoad > 0)
		    {
		     out.write("COPY PC\\C:\\SAPPEL\\PRIOS\\DEPART\\TP\\*.* TP\\M:\\TOURNEES");		    
		     out.newLine();
		    }

		    out.write("COPY PC\\C:\\SAPPEL\\PRIOS\\DEPART\\TP\\ETAT.INF TP\\M:\\TOURNEES");		    
		    out.newLine();
		    out.write("COPY PC\\C:\\SAPPEL\\PRIOS\\SOFT\\PARAM\\MESS\\*.MES TP\\M:");
		    out.newLine();
		    out.write("COPY PC\\C:\\SAPPEL\\PRIOS\\SOFT\\PARAM\\TAB\\*.TAB TP\\M:");		    
		    out.newLine();
		    out.write("DISCONNECT");
		    out.newLine();
		    out.close();
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return 0;		 		 
	 }
 }
