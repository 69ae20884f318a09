/*
 * Menu command module. Each click handler takes the acting user and a CmdAktion and returns true;
 * most confirm with a yes/no dialog before deleting tree meta-data, log files or import/export
 * folders, or moving the configuration between the database and a file. handler_default logs the
 * command class and returns false. The lifecycle methods defer to ModulDummyMenuBase, and the
 * nested Creator builds a single instance when the feature manager allows the module.
 */
package obnonix.modul;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.config.BasicConfigManager;
import obnonix.config.SingletonIConfigDataMngr;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.feature.impl.FeatureMngr;
import obnonix.help.SingletonIHelpDialogMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SingletonIDeleter;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view_facade.HydroRadioMainViewModel;

import java.io.File;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;

public class ModulDummyMenu extends ModulDummyMenuBase {
	
	static Logger logger = LoggerMngr.getLogger(ModulDummyMenu.class);

	HydroRadioMainViewModel main_view = new HydroRadioMainViewModel();

	DataNodeList config;
	DataNodeSetKey menu = null;
	SimpleLayout layout = null;
	FileAppender appender = null;
	
	/**
	 * config is set only when ele is a DataNodeList; any other list, or null, leaves it null. The
	 * SimpleLayout is created here for every instance.
	 */
	ModulDummyMenu(String id, IDataList ele){
		super(id, ele);
        layout = new SimpleLayout();
        if(ele instanceof DataNodeList) {
            config = (DataNodeList)ele;
		}
	}

	public boolean clickPrint(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
				
		//Print
		logger.info("clickPrint");
		
		return result;
	}

	public boolean clickPrintPDF(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		//PrintPDF
		logger.info("clickPrintPDF");
		
		return result;
	}

	/**
	 * Disposes the root frame from the view manager client; the handler still returns true.
	 */
	public boolean clickExit(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		//Exit
		SingletonIViewManagerClient.getRootFrame().dispose();
		
		return result;
	}

	/**
	 * The selection is read before the dialog is shown. The trees are marked dirty whether or not
	 * the user confirmed the deletion.
	 */
	public boolean clickDeleteCustomer(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		//Delete Customer
		DataMeasTagSelection selection = SingletonISelection.getTreeMeasTagSelection();
		
		if(SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("wizard","delete_page_customer","label"), SingletonIDataLanguage.getNative("wizard", "delete_really_customer", "label"))){
			SingletonILogicManager.getWizardLogicMngr().deleteMetaInfos(selection,"customer");
		}
		SingletonIContentMngr.setTreesDirty(true);
		
		return result;
	}

	public boolean clickDeleteTour(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		//Delete Tour
		DataMeasTagSelection selection = SingletonISelection.getTreeMeasTagSelection();
		
		// Same flow as the customer deletion; only the language keys and the kind string passed to
		// deleteMetaInfos differ.
		if(SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("wizard","delete_page_tour","label"), SingletonIDataLanguage.getNative("wizard","delete_really_tour","label"))){
			SingletonILogicManager.getWizardLogicMngr().deleteMetaInfos(selection,"tour");
		}
		SingletonIContentMngr.setTreesDirty(true);
		
		return result;
	}

	public boolean clickDeleteMeter(IUser user, CmdAktion cmd)	{
		
		boolean result = true;

		//Delete Meter
		DataMeasTagSelection selection = SingletonISelection.getTreeMeasTagSelection();
		
		// Same flow again, with the kind string "meter".
		if(SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("wizard","delete_page_meter","label"), SingletonIDataLanguage.getNative("wizard","delete_really_meter","label"))){
			SingletonILogicManager.getWizardLogicMngr().deleteMetaInfos(selection,"meter");
		}
		SingletonIContentMngr.setTreesDirty(true);
		
		return result;
	}
	
	
	
	public boolean clickClearLog(IUser user, CmdAktion cmd)	{
		boolean result = true;
		
		boolean clearLog = SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("wizard", "clearLog", "label"),
			SingletonIDataLanguage.getNative("wizard", "really_clearLog", "label"));
		
		if (clearLog)
		{
			String logPath = SingletonIConfigDataMngr.getLogPath();
			// list returns null when the path is not a readable directory; nothing is deleted then.
			String[] logFiles = new File(logPath).list();
			
			for(int i = 0; logFiles != null && i < logFiles.length; i++){
			
				//if the file comes from obnonix logger, then delete it
				if(logFiles[i].startsWith("HydroRadioV3.log.")){
					
					// The name is appended directly to logPath, so the configured path must end
					// with a separator. A name equal to the prefix without its trailing dot does
					// not match and is kept.
					SingletonIDeleter.deleteFile(logPath+logFiles[i]);
				}
			}
		}
		
		return result;
	}	


	public boolean clickClearImportExport(IUser user, CmdAktion cmd)	{
		boolean result = true;
		
		boolean clearImportExport = SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("wizard", "clearImportExport", "label"),
			SingletonIDataLanguage.getNative("wizard", "really_clearImportExport", "label"));
		
		if (clearImportExport)
		{
			String imExPath = SingletonIConfigDataMngr.getImExPath();
			String[] imExFolders = new File(imExPath).list();
			
			for(int i = 0; imExFolders != null && i < imExFolders.length; i++){
					// Every entry in the folder is passed to deleteDirectory, files included, and
					// is joined to imExPath with no separator added.
					SingletonIDeleter.deleteDirectory(imExPath+imExFolders[i]);
			}
		}
		
		return result;
	}	

	public boolean clickExportConfigurationDb(IUser user, CmdAktion cmd)	{
		boolean result = true;
		
		boolean exportConfigurationDb = SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("wizard", "exportConfigurationDb", "label"),
			SingletonIDataLanguage.getNative("wizard", "exportConfigurationDb", "tooltip"));
		
		if (exportConfigurationDb)
		{
			// Runs only after a yes; the dialog text comes from the label and tooltip keys of the
			// same language entry.
			BasicConfigManager.exportConfigFromDatabaseToFile(true);
		}
		
		return result;
	}		
	
	public boolean clickImportConfigurationDb(IUser user, CmdAktion cmd)	{
		boolean result = true;
		
		boolean importConfigurationDb = SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("wizard", "importConfigurationDb", "label"),
			SingletonIDataLanguage.getNative("wizard", "importConfigurationDb", "tooltip"));
		
		if (importConfigurationDb)
		{
			// Same confirmation pattern as the export; both boolean arguments are passed as true.
			BasicConfigManager.importConfigFromFileToDatabase(true, true);
		}
		
		return result;
	}		
	
	
	/**
	 * Shows a fixed information text through PopMessageBox; clickSavedb and clickConfig do the
	 * same.
	 */
	public boolean clickUser(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		//User
		PopMessageBox("not implemented yet");
		
		return result;
	}

	public boolean clickSavedb(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		//Save db
		PopMessageBox("not implemented yet");
			
		return result;
	}

	public boolean clickConfig(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		//Config
		PopMessageBox("not implemented yet");
		
		return result;
	}

	public boolean clickHelp(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		//Help
		SingletonIHelpDialogMngr.showHelp();
		
		return result;
	}
	
	public boolean clickWhatsThis(IUser user, CmdAktion cmd)	{
		
		boolean result = true;
		
		// activate whatsThis help		
		DataBoolean activateWhatsThis = new DataBoolean("activateWhatsThis");
		activateWhatsThis.setValue(true);
		// A new DataBoolean set to true is handed to the main view model on each call; nothing in
		// this class switches it back off.
		main_view.main().setActivateWhatsThis(activateWhatsThis);				
		
		return result;
	}
	
	public void init()
	{
		super.init();
		
		initHelpCmds();
	}
	
	public void exit()
	{
		super.exit();
	}

	public void start()
	{
		super.start();
	}
	
	public void stop()	{
		super.stop();
	}
	
	
	public void idle()	{
		super.idle();
	}
	
	public boolean handler_default(IUser user, ICmd cmd)
	{
		// A Throwable from the logging, such as a NullPointerException when cmd is null, is
		// swallowed, so the method still returns false.
		try
		{
		boolean error_flag = true;
			if (error_flag) {
				logger.error("CMD: "+cmd.getClass() +" ist dem Modul nicht bekannt");
			}
		}
		catch(Throwable e){}
		return false;
	}
	
	
	private void initSystemCmds() {		
	}
	
	private void initEditCmds() {
    }

	
	private void initAdministrationCmds() {
    }
	
	
    private void initExtrasCmds() {
    }
	
	private void initHelpCmds() {
    }


	private void PopMessageBox(String text){
		// Every information box from this module uses the same fixed title.
		SingletonIDialogManager.showInformation("Hydro radio 3.0",text);
	}
	
	public static class Creator implements IModulCreator
    {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
        /**
         * The constructors here leave config_model null, and that null list reaches the module
         * constructor, where it leaves config null.
         */
        IDataList config_model = null;
  	    String id = "";
  	    
        public Creator(String ele)
        {
  	        id = ele;
        }
        /**
         * With this constructor, getParamId returns the empty string.
         */
        public Creator()
        {
        }
        public String getName()
        {
            // The fully qualified name of the module class, not of Creator.
            return ModulDummyMenu.class.getName();
        }
        public String getParamId()
        {
             return id;
        }
        /**
         * The parameter id shadows the field, so the module gets the argument rather than the
         * value getParamId reports. When FeatureMngr disallows the module key, the result is null
         * rather than an empty array.
         */
        public IModul[] create(String id)
        {
	        if(FeatureMngr.isModuleAllowed("obnonix.modul.DummyMenu",""))
	        {
	        	IModul[] result = new IModul[1];
	        	result[0] = new ModulDummyMenu(id, config_model);
	            return result;
	        }
	        else
	        {
	            return null;
	        }
        }
    } 
}
