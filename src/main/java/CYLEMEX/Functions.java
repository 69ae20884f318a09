/*
 * Fetches the list of rounds held on a handheld terminal and the terminal's ETAT.INF status file,
 * then parses that file into the shared DataWap model. ListRoundTP writes a command file and
 * starts either LinkWCE (TypeHHC 0) or ComPC (TypeHHC 1) through their static setters. The first
 * run pulls a TOURNEES.DIR listing, and a second run pulls ETAT.INF only if that listing names it.
 * Callers set Langue, TypeHHC and COMPort first and read the results from the static model and
 * Error fields. BuildCompleteLine rebuilds item lines in the same fixed-width layout that
 * TraitementETAT reads.
 */
package CYLEMEX;

import DLL.ComPC;
import DLL.LinkWCE;

import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.PathHelper;
import obnonix.plugin.PluginMngr;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

 public class Functions {

	 /**
	  * Set by callers such as Upload before ListRoundTP runs; Error holds the tool's message after
	  * a -1 return.
	  */
	 public static String Langue;
	 public static String Error;
	 public static int TypeHHC;
	 public static int COMPort;
	 /**
	  * Replaced by a fresh DataWap on every ListRoundTP call, so items from an earlier listing
	  * never carry over.
	  */
	 public static DataWap model;
	 /**
	  * Both getters recompute these on every call, so a value given to a setter lasts only until
	  * the next get.
	  */
	 private static String Directory = System.getProperty("user.dir") + "\\bin\\";
	 private static String Directory_without_bin = System.getProperty("user.dir") + "\\";
	 
	 /**
	  * Returns -1 with Error set when a transfer tool fails, and 0 otherwise; a TypeHHC other than
	  * 0 or 1 also returns 0 and leaves the model empty.
	  */
	 public static int ListRoundTP() 
	 {        		 
		 
		 model = new DataWap("data");		 		
		 		 
		 switch(TypeHHC)
		 {
		  case 0: //WAP
		  
		   // Old copies are removed first so files from a previous run cannot be read if this
		   // transfer does not produce new ones.
		   PathHelper.deleteFile(Functions.getDirectory_without_bin() + "TOURNEES.DIR");
		   PathHelper.deleteFile(Functions.getDirectory_without_bin() + "ETAT.INF");		   
		   
	       // Launch LinkWCE.exe to copy TOURNEES.DIR file from HHC
		   
		   PathHelper.createDirectory(Functions.getDirectory() + "LinkWCE");		   
		   WriteDIRCommandFile(Functions.getDirectory() + "LinkWCE\\COMMAND.CMD");
		   LinkWCE.SetLanguage(Langue);
		   PathHelper.createDirectory(Functions.getDirectory() + "LinkWCE\\");		   
		   LinkWCE.SetDirectory(Functions.getDirectory() + "LinkWCE\\");		   
		   LinkWCE.SetCmdFile("COMMAND.CMD");
		   LinkWCE.SetActiveBlock(1);
		   LinkWCE.SetBlockFile("BLOCK.TXT");		   
		   LinkWCE.SetTimeOut(10);
		   // A -1 from Start stops the whole operation before any parsing.
		   if(LinkWCE.Start() == -1)
		   {
			   Error = LinkWCE.GetError();
			   return -1;
		   }
		   
		   // Does file ETAT.INF already exists in TOURNEES.DIR ?
		   
		   if(Functions.findInListing(Directory_without_bin + "TOURNEES.DIR","ETAT.INF") == 0)
		   {
			   // Launch LinkWCE.exe to copy ETAT.INF file from HHC
			   
			   PathHelper.createDirectory(Functions.getDirectory() + "LinkWCE\\");			   
			   WriteDECHETATCommandFile(Functions.getDirectory() + "LinkWCE\\COMMAND.CMD");			   
			   LinkWCE.SetLanguage(Langue);
			   LinkWCE.SetDirectory(Functions.getDirectory() + "LinkWCE\\");			   
			   LinkWCE.SetCmdFile("COMMAND.CMD");
			   LinkWCE.SetActiveBlock(1);
			   LinkWCE.SetBlockFile("BLOCK.TXT");			   
			   LinkWCE.SetTimeOut(10);
			   if(LinkWCE.Start() == -1)
			   {
				   Error = LinkWCE.GetError();
				   return -1;
			   }
			   
			   // Parsing happens only when the listing named ETAT.INF; otherwise the model stays
			   // empty.
			   TraitementETAT(Directory_without_bin + "ETAT.INF");		   
		   }		   
		   
		  break;
		  
		  case 1: //Mx          

	       PathHelper.deleteFile(Functions.getDirectory() + "COMPC\\TOURNEES.DIR");
		   PathHelper.deleteFile(Functions.getDirectory() + "COMPC\\ETAT.INF");		   
		   
	       // Launch ComPC.exe to copy TOURNEES.DIR file from HHC
		   
		   PathHelper.createDirectory(Functions.getDirectory() + "COMPC\\");		   
		   WriteDIRCommandFile(Functions.getDirectory() + "COMPC\\COMMAND.CMD");
		   ComPC.SetLanguage(Langue);
		   ComPC.SetDirectory(Functions.getDirectory() + "COMPC\\");		   
		   // Mx terminals use a serial port, so the port goes both to ComPC and into the command
		   // file.
		   ComPC.SetComPort(COMPort);
		   ComPC.SetTimeOut(10);
		   ComPC.SetCmdFile("COMMAND.CMD");
		   if(ComPC.Start() == -1)
		   {
			   Error = ComPC.GetError();
			   return -1;
		   }
		   
		   // Does file ETAT.INF already exists in TOURNEES.DIR ?
		   
		   if(Functions.findInListing(Functions.getDirectory() + "COMPC\\TOURNEES.DIR","ETAT.INF") == 0)
		   {
			   // Launch ComPC.exe to copy ETAT.INF file from HHC
			   
			   WriteDECHETATCommandFile(Functions.getDirectory() + "COMPC\\COMMAND.CMD");			   
			   ComPC.SetLanguage(Langue);
			   ComPC.SetDirectory(Functions.getDirectory() + "COMPC\\");			   
			   ComPC.SetCmdFile("COMMAND.CMD");
			   ComPC.SetTimeOut(10);
			   ComPC.SetComPort(COMPort);			   
			   if(ComPC.Start() == -1)
			   {
				   Error = ComPC.GetError();
				   return -1;
				}
			   
			   TraitementETAT(Functions.getDirectory() + "COMPC\\ETAT.INF");		   		   
		   }
		   
		  break;		      
		 }
	     
		 return 0;
	 }	 
	 
	 /**
	  * Substring match on each line: returns 0 as soon as any line contains sFile, and -1 when the
	  * file is missing, no line matches or reading throws.
	  */
	 private static int findInListing(String path,String sFile)
	 {
		 try {
		 
		   File f = new File(path);
		   
			boolean exists = f.exists();
		   if(exists == false)
			   return -1;
		 
		    BufferedReader in = new BufferedReader(new FileReader(path));
		    if(in == null)
		    	return -1;
		    String str;
		    while ((str = in.readLine()) != null) 
		    {
		    	if(str.indexOf(sFile) != -1)
		    	{
		    		return 0;
		    	}	    	
		    }
		    in.close();
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return -1;
	 }
	 

	 /**
	  * Each line becomes one unflagged item appended to model, keeping the raw line as its
	  * complete line so it can be written back unchanged.
	  */
	 private static int TraitementETAT(String path)
	 {
		 try {
		 
		    BufferedReader in = new BufferedReader(new FileReader(path));
		    String str;
		    while ((str = in.readLine()) != null) 
		    {		    			    
			    DataWapItem item = new DataWapItem("item");
			    item.setLoadFlag(false);
			    item.setCompletLine(str);			    
			    
			    // Fixed-width fields of an ETAT.INF line
			    item.setFileName(str.substring(0,12).toUpperCase().trim());			    
			    item.setRoundName(str.substring(12,32).toUpperCase().trim());			    
 			    item.setNumOfMeters(Integer.valueOf(str.substring(32,37).trim()));			    
			    item.setProgress(Integer.valueOf(str.substring(37,40).trim()));			    
			    item.setSize(Integer.valueOf(str.substring(40,47).trim()));			    			    
			    
			    model.wap_item().addData(item);			    
		    }
		    in.close();
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return 0;
	 }

	 public static int BuildCompleteLine(DataWap wap)
	 {
		 try {		 		 
		
			Object[] ar = wap.wap_item().toArray();
		 	for(int i=0;i<ar.length;i++)
		 	{
				
				DataWapItem item = (DataWapItem)ar[i];
				// The widths 12+20+5+3+7 total 47 and match TraitementETAT's columns, with values
				// right-aligned; for example, 42 meters becomes "   42". A width is only a
				// minimum, so a longer value shifts the later columns.
				String str = String.format("%12s%20s%5s%3s%7s",item.FileName(),item.RoundName(),String.valueOf(item.NumOfMeters()),String.valueOf(item.Progress()),String.valueOf(item.Size()));		 
				item.setCompletLine(str);
			}
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return 0;		 
	 }

	 /**
	  * Overwrites the file with the listing request for the current TypeHHC; for any other type
	  * the file is left empty.
	  */
	 private static int WriteDIRCommandFile(String path)
	 {
		 try {
		 
		    BufferedWriter out = new BufferedWriter(new FileWriter(path));
		    		    
		    switch(TypeHHC)
			 {
			  case 0: //WAP  
			   // WAP commands separate fields with tabs, while the Mx variant uses spaces between
			   // a COM setup line and INITCOM.
			   out.write("DIR\tDEVICE\\FLASH DISK\\SAPPEL\\TOURNEES\\*.*\tPC\\TOURNEES.DIR");		  
			   out.newLine();
			   break;
			   
			  case 1: //Mx
				  
				   out.write("COM ");
				   out.write( String.valueOf(COMPort) );
				   out.write(" 115200");
				   out.newLine();				  
				  
				  out.write("DIR TP\\M:\\TOURNEES\\*.* PC\\TOURNEES.DIR");		  
				  out.newLine();
				  out.write("INITCOM");		  
				  out.newLine();
				  break;		      
			 }
		    out.close();
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return 0;		 		 
	 }

	 private static int WriteDECHETATCommandFile(String path)
	 {
		 try {
		 
		    BufferedWriter out = new BufferedWriter(new FileWriter(path));
		    
		    switch(TypeHHC)
			 {
			  case 0: //WAP		    
		       out.write("COPY\tDEVICE\\FLASH DISK\\SAPPEL\\TOURNEES\\ETAT.INF\tPC\\");
			   out.newLine();
			   break;
			   
			  case 1: //Mx
				  
				   out.write("COM ");
				   out.write( String.valueOf(COMPort) );
				   out.write(" 115200");
				   out.newLine();				  
				  
				  out.write("COPY TP\\M:\\TOURNEES\\ETAT.INF PC\\");
				  out.newLine();
				  out.write("INITCOM");		  
				  out.newLine();
				  break;		      
			 }	    	    
		    out.close();
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
		 return 0;		 
	 }
	 
	 
	 /**
	  * In the test environment, the path is the canonical form of a sibling folder of the working
	  * directory; otherwise it is the working directory's bin folder.
	  */
	 public static String getDirectory() {
		if(PluginMngr.isthisthetestenvironment)
		{
			try {
				Directory = new File("..\\hydroradio_sappelinterface\\").getCanonicalPath() + "\\"; 
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		else
			Directory = System.getProperty("user.dir") + "\\bin\\";
		return Directory;
	}

	public static void setDirectory(String directory) {
		Directory = directory;
	}

	public static String getDirectory_without_bin() {
		if(PluginMngr.isthisthetestenvironment)
		{
			try {
				Directory_without_bin = new File("..\\hydroradio_v30\\").getCanonicalPath() + "\\";
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
		else
			Directory_without_bin = System.getProperty("user.dir") + "\\";
		return Directory_without_bin;
	}

	public static void setDirectory_without_bin(String directory_without_bin) {
		Directory_without_bin = directory_without_bin;
	}
	 
 }
