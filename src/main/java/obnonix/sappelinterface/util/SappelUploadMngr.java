/*
 * Pushes export files from the PC to a handheld by calling the static step methods of Upload in a
 * fixed order and turning each stage into progress and status messages. setupProcess, or the
 * four-argument constructor, supplies the PC and handheld models; setupProcess also supplies the
 * source directory. extendedRun then writes language and connection type to Upload and calls
 * loadFilesToWAP. All state the steps share lives in Upload's static fields, so every instance
 * writes to the same settings.
 */
package obnonix.sappelinterface.util;

import CYLEMEX.Upload;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.data.extend.DataWap;
import obnonix.file_converter.SingletonIFileConvertManager;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.jni.HydroPocketInterface;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;

import org.apache.log4j.Logger;

/**
 * SappelUploadMngr is responsible of uploading data
 * from the system to the HHC
 * 
 * Extends class AImExMngr
 *
 */


public class SappelUploadMngr extends AImExMngr implements IOutgoingDataExchangeProcess {

	  static Logger logger = LoggerMngr.getLogger(SappelUploadMngr.class);

	  /**
	   * These models are copied to Upload.modelPC and Upload.modelHHC once the first listing step
	   * has passed.
	   */
	  private DataWap ModelPC;
	  private DataWap ModelHHC;
	  
	  protected IData expParams;
	  protected IDataList userConfig;
	  protected HydroPocketInterface hydroPocket;
	  protected String[] hydroPocketFiles;
	  /**
	   * Source folder copied in step 0. Only setupProcess sets it.
	   */
	  protected String exportDirectory;
	  protected ImportExportEngine exportEngine;

	  
	  
	  public SappelUploadMngr() {
	    super();
	  }

	  /**
	   * Takes the models directly instead of reading them from user configuration. The table key
	   * is not stored.
	   */
	  public SappelUploadMngr(DataNodeSetKey dTable, IData expParams, DataWap mPC, DataWap mHHC ) {
		  this.ModelPC = mPC;
		  this.ModelHHC = mHHC;
		  this.expParams = expParams;
	  }

	  public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config) {	    
	    // The configuration must hold DataWap values under these two keys and a DataString under
	    // source_directory. Any other type makes the casts throw ClassCastException.
	    this.ModelPC = (DataWap)user_config.getData("wap_model_pc");
	    this.ModelHHC = (DataWap)user_config.getData("wap_model_hhc");
	    this.exportDirectory = ((DataString) user_config.getData("source_directory")).value();
	  }	  
	  
	  /**
	   * Language, device type and port are written to static fields of Upload before any step
	   * runs, so they apply to every step. Exceptions are logged and reported as an error, and the
	   * finished message is always sent.
	   */
	  public void extendedRun() {
	      try {
	      
	    	  // Définition de la langue
	    	  String Lng = SingletonIDataLanguage.getActiveLang();
	    	  // Maps the active language to Upload's code: "es" gives ES and "fr" gives FR. Any
	    	  // other value, such as "de" or null, stays GB.
	    	  String sL = "GB";
	    	  if ("es".equals(Lng)) {
	    		  sL = "ES";
	    	  }
	    	  if ("fr".equals(Lng)) {
	    		  sL = "FR";
	    	  }    	   	    	  
	    	  Upload.Langue=sL;
	    	  
	    	  DataPocketFileConverterItem pocketConfig = SingletonIFileConvertManager.getChoosenPocketConfig();
			  // A pocket config with a port selects device type 1 and passes that port. Without
			  // one, type 0 is used and COMPort keeps whatever value it already had.
			  if (pocketConfig.has_port()) {
				Upload.TypeHHC=1;
				Upload.COMPort=pocketConfig.port();
			  }
			  else
			    Upload.TypeHHC=0;

	    	  // loadFilesToWAP catches everything itself, so step failures and step exceptions
	    	  // both arrive here as false. The user is sent Upload.Error, and StepError is called
	    	  // after that.
	    	  if (!loadFilesToWAP()) 
	          {
				  send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard", "wap_upload_error", "label")));
				  send(new DataMessage(DataMessage.ERROR, Upload.Error));
				  Upload.StepError();
	              
	          }
	      } catch (Exception e) {
	          // Exceptions raised outside loadFilesToWAP, such as in language or port setup, end
	          // here. The user receives the raw exception text.
	          logger.error("Error in Upload: " + e.getMessage());			  
	          send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard", "wap_upload_error", "label")));
	          send(new DataMessage(DataMessage.ERROR, e.toString()));
	      } finally {
	          // terminate
	    	  send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wap", "export_sappel_finished", "label")));
	          try {
	              Thread.sleep(40);
	          } catch (Throwable e) {}
	          logger.debug("End of Upload");
	      }
	  }
	  
	  // ---------------------------------------------------------------------
	  // Download File from PC to HHC. Return false if error occurs.
	  // ---------------------------------------------------------------------
	  public boolean loadFilesToWAP()
	  {
	      try
	      {	    	  
	    	  	 // Step0 : Copier CSV en dur C:\Sappel\Prios\Départ 
		         send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(0)));
		         
		         // Step 0 copies the source directory into a fixed local folder. Unlike the later
		         // steps, its return value is not tested; only a throw stops the chain here.
		         Upload.StepCopy(exportDirectory,"C:\\SAPPEL\\PRIOS\\DEPART\\PC\\");		         		         
	    	  
	             // Step 1 : Listing des fichiers sur le PC + Virtuelle 
	    	     send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(15)));
	    	     send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));
		         // Each step reports failure by returning -1. Any other value lets the chain
		         // continue.
		         if (Upload.Step1()==-1)
		        	 return (false);		            
		        	 
		         // The models are set only after Step1 has passed, so they are in place from Step2
		         // onward.
		         Upload.modelPC = ModelPC;
		         Upload.modelHHC = ModelHHC;
		         
		         
		         // Step 2 : Préparations (Virtuelle création du Master si nécessaire) 
		         send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(15)));
		         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));
		         if (Upload.Step2()==-1)
		        	 return (false);	
		         
		         // Step 3 : Convertir les Fichiers(Listing) 
		         send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(30)));
		         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_convert", "label")));
		         if (Upload.Step3()==-1)
		        	 return (false);		      

		         // Step 4 : Préparation des SQL Commands (Virtuelle Prévisionnel)
		         send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(45)));
		         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));
		         if (Upload.Step4()==-1)
		        	 return (false);	
		         
		         // Step 5 : Envoyer les Fichiers (PC => DEPART) 
		         send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(60)));
		         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_upload", "label")));
		         if (Upload.Step5()==-1)
		        	 return (false);		

		         // Step 6 : Envoyer le Fichier 2 (PC => DEPART) 
		         send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(80)));
		         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_upload", "label")));
		         if (Upload.Step6()==-1)
		        	 return (false);		
		         
		         // Progress runs 0, 15, 15, 30, 45, 60, 80 and then 100. The 100 is sent only when
		         // every step has succeeded.
		         send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
	             return (true);
	      }
	      catch (Throwable tr)
	      {
	          // Catching Throwable also covers Errors, so nothing thrown by a step escapes to
	          // extendedRun. Only the message is logged, not the stack trace.
	          logger.error("Upload failed" + tr.getMessage());
	          return (false);
	      }
	  }

}
