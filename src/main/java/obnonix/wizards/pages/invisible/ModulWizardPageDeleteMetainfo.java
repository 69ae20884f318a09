/*
 * Wizard page that deletes metainfo entries without user navigation. autoCompletePage starts a
 * transaction and takes the table selection, or the tree selection if there is none. For
 * "m_replace" it narrows the selection to ON_HOLD entries. It asks a yes/no question, deletes
 * through the wizard logic manager and writes one activity log entry per deleted item. It then
 * dispatches the finish or abort command stored earlier by setClickCmds, so that call must come
 * first. finishWizard commits and abortWizard rolls back the transaction opened in
 * autoCompletePage. Creator builds the module from a page config.
 */
package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.activity.ActivityLogFactory;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataWizardConfigDeleteMetainfo;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageDeleteMetainfo extends ModulWizardPageDeleteMetainfoBase {
    static Logger logger = LoggerMngr.getLogger ( ModulWizardPageDeleteMetainfo.class );
    
    /**
     * The constructor argument, cast to the page config. Its class_name and title form the key for
     * stored user configuration.
     */
    private IDataWizardPageConfig m_pageConfig = null;    
    /**
     * Its key() selects which kind of metainfo is deleted and also which dialog labels and log
     * entries are used.
     */
    private DataWizardConfigDeleteMetainfo m_model = null;
    /**
     * Kept only so that the navigation, finish and abort methods can return it unchanged.
     */
    private DataNodeSetKey m_mainSelect = null;
    private IWizardLogicMngr m_wizardLogic = null;
    private CmdAktion m_cmdFinishClick = null;
    private CmdAktion m_cmdAbortClick = null;
    private CmdAktion m_cmdNextClick = null;
    private CmdAktion m_cmdPreviousClick = null;
    private CmdStartWizard m_cmdRestartWizard = null;
    private CmdAllowed m_cmdFinishAllowed = null;
    private CmdAllowed m_cmdAbortAllowed = null;
    private CmdAllowed m_cmdNextAllowed = null;
    private CmdAllowed m_cmdPreviousAllowed = null;
    /**
     * Only stored and handed back by the two accessors; nothing in this class adds to it.
     */
    private Vector<DataLogMessage> m_logList = null;

    ModulWizardPageDeleteMetainfo ( String id, IDataList ele) {    	
    	super ( id, ele );
    	m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    	m_pageConfig = ( IDataWizardPageConfig ) ele;
    	// Both casts must succeed: ele has to be an IDataWizardPageConfig, and its inner config a
    	// DataWizardConfigDeleteMetainfo. Otherwise construction fails with a ClassCastException.
    	m_model = ( DataWizardConfigDeleteMetainfo ) m_pageConfig.add_config().inner();
    }

    
   /************ WIZARD API ******************/
    public void showPage ( DataNodeSetKey mainSelect ) {
    	m_mainSelect = mainSelect;
    	
    }    
    
    public boolean isNextPossible() {
        return true;
    }
    
    /**
     * Navigating forward or back does not change the selection; the same key set is passed on.
     */
    public DataNodeSetKey nextPage() {

        hidePage();
        return m_mainSelect;
    }   
    
    public boolean isPreviousPossible() {
        return true;
    }
        
    public DataNodeSetKey previousPage() {

        hidePage();
        return m_mainSelect;
    }  
    
    public boolean isFinishPossible() {
        return true;
    }
    
    public DataNodeSetKey finishWizard() {
        // Commits the transaction started in autoCompletePage.
        m_wizardLogic.commitTransaction ( );
        hidePage();
        
        return m_mainSelect;
    }
    
    public boolean refreshAfterFinish() {
		return true;
	}
            
    public boolean isAbortPossible() {
        return true;
    }
    
    public DataNodeSetKey abortWizard() {
        // Discards everything deleted since autoCompletePage started the transaction.
        m_wizardLogic.rollbackTransaction ( );
        hidePage();

        return m_mainSelect;
    }
    
    private void hidePage() {
        
    }
    
    /**
     * Returns true for every selection, so this page always completes itself through
     * autoCompletePage.
     */
    public boolean canAutoCompletePage ( DataNodeSetKey mainSelect ) {
        return true;
    }    
    
    public void autoCompletePage ( DataNodeSetKey mainSelect ) {
    	m_mainSelect = mainSelect;
    	
    	// The transaction opens before the dialog. If the user answers no, result stays null and
    	// the abort command is dispatched below.
    	m_wizardLogic.startTransaction();
	    
        
	    DataMeasTagSelection selection = null;
        
        // Falls eine Selektion in der Liste gemacht wurde, so wird diese
        // Fuer das Loeschen verwendet!
        if ( SingletonISelection.hasTableSelection() ) {
            selection = SingletonISelection.getTableMeasTagSelection();
        } else {
            // Ansonsten gilt fuer das Loeschen die Auswahl im Baum
            selection = SingletonISelection.getTreeMeasTagSelection();
        }

        // The rebuilt selection ANDs the meta filter of the original selection with status =
        // "ON_HOLD" on the "m_replace" table. Selected replace entries with any other status are
        // therefore not deleted.
        if ( m_model.key().equals ( "m_replace" ) ) {
            // Wenn im Container einer replace selektiert wurde, so wird dort eventuell mehrfach
            // geloescht! Daher muss das Filter hier auf alle m_replace angepast werden!
            selection = new DataMeasTagSelection ( ""
                    , DataSQLFilterFactory.composeConditions ( "AND"
                        , selection.createMetaFilter ( "m_replace" )
                        , DataSQLFilterFactory.compareFieldToValue ( "m_replace", "status", "=", DataString.create ( "ON_HOLD" ) ) 
                        )
                    , "m_replace" );
            

        }

        DataLogicResult result = null;
        // Both label lookups are keyed by the model key; for key "meter" they are
        // "delete_page_meter" and "delete_really_meter".
        if ( SingletonIDialogManager.showYesNo (
                 SingletonIDataLanguage.getNative ( "wizard", "delete_page_" 
                                                                    + m_model.key(), "label" )
                 , SingletonIDataLanguage.getNative ( "wizard", "delete_really_" 
                                                                      + m_model.key(), "label" ) ) ) {

            // Wenn Logging gewuenscht ist, so muessen alle geloeschten
            // Metainfos mitprotokolliert werden! Daher die jeweilige Metainfo
            // vor dem Loeschen holen!
            IDataList list = null;
            // When activity logging is off, list stays null and the whole logging block below is
            // skipped, but the delete still runs.
            if ( SingletonIActivityLogMngr.isLogEnabled()  ) {
                list = SingletonIMeasureBase.getMetainfo ( selection, m_model.key() );
            }
            // Deletes every entry of the current kind that matches the selection. The result
            // decides between finish and abort below.
            result = m_wizardLogic.deleteMetaInfos ( selection, m_model.key() );

            // Jetzt noch protokollieren, falls es gewuenscht ist!
            if ( list != null && list.size() > 0 ) {
                Object[] listArr = list.toArray();

                // The model key picks both the log factory method and the field that identifies
                // the item: "meter_number" for meter, "cu_number" for customer, and "name" for
                // tour and alarm_monitor. Any other key is logged as a warning with only the
                // metainfo key.
                if ( m_model.key().equals ( "meter" ) ) {
                    for ( int i = 0; i < listArr.length; i++ ) {
                        // Each element fetched by getMetainfo is expected to be an IDataMetaInfo.
                        IDataMetaInfo meta = ( IDataMetaInfo ) listArr[i];
                        DataLogMessage log = ActivityLogFactory.createDeletingMeter
                                             ( "ok"
                                               , meta.getData ( "meter_number" ).value()
                                             );
                        SingletonIActivityLogMngr.storeLog ( log );
                    }
                } else if ( m_model.key().equals ( "customer" ) ) {
                    for ( int i = 0; i < listArr.length; i++ ) {
                        IDataMetaInfo meta = ( IDataMetaInfo ) listArr[i];
                        DataLogMessage log = ActivityLogFactory.createDeletingCustomer
                                             ( "ok"
                                               , meta.getData ( "cu_number" ).value()
                                             );
                        SingletonIActivityLogMngr.storeLog ( log );
                    }
                } else if ( m_model.key().equals ( "tour" ) ) {
                    for ( int i = 0; i < listArr.length; i++ ) {
                        IDataMetaInfo meta = ( IDataMetaInfo ) listArr[i];
                        DataLogMessage log = ActivityLogFactory.createDeletingTour
                                             ( "ok",  meta.getData ( "name" ).value() );
                        SingletonIActivityLogMngr.storeLog ( log );
                    }
                } else if ( m_model.key().equals ( "alarm_monitor" ) ) {
                    for ( int i = 0; i < listArr.length; i++ ) {
                        IDataMetaInfo meta = ( IDataMetaInfo ) listArr[i];
                        DataLogMessage log = ActivityLogFactory.createDeletingAlarmMonitor
                                             ( "ok"
                                               , meta.getData ( "name" ).value()
                                             );
                        SingletonIActivityLogMngr.storeLog ( log );
                    }
                } else {
                    for ( int i = 0; i < listArr.length; i++ ) {
                        IDataMetaInfo meta = ( IDataMetaInfo ) listArr[i];
                        DataLogMessage log = ActivityLogFactory.
                                             createDeletingUndeclaredMetainfo ( "warn", meta.key() );
                        SingletonIActivityLogMngr.storeLog ( log );
                    }
                }
            }
        }

        // Abort is chosen both when the user declined (no result) and when the delete reported an
        // error. Only a result without errors leads to finish.
        if (   result == null
                || result.hasError() ) { // Abbruch...
            SingletonICmdServer.doCmd ( m_cmdAbortClick );
        } else {
            SingletonICmdServer.doCmd ( m_cmdFinishClick );
        }
    }
    
    /************ WIZARD API ******************/
    public void setClickCmds ( CmdAktion cmdFinishClick, CmdAktion cmdAbortClick
                               , CmdAktion cmdNextClick, CmdAktion cmdPreviousClick
                               , CmdStartWizard cmdRestartWizard ) {
    	m_cmdFinishClick = cmdFinishClick;
    	m_cmdAbortClick = cmdAbortClick;
    	m_cmdNextClick = cmdNextClick;
    	m_cmdPreviousClick = cmdPreviousClick;
        m_cmdRestartWizard = cmdRestartWizard;
    }
    
        /**
         * These command objects are reused by the private setXxxAllowed helpers, which change
         * their flags and dispatch them again.
         */
        public void setAllowedCmds ( CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
        m_cmdFinishAllowed = cmdFinishAllowed;	
        m_cmdAbortAllowed = cmdAbortAllowed;	
        m_cmdNextAllowed = cmdNextAllowed;	
        m_cmdPreviousAllowed = cmdPreviousAllowed;
        }

         
    public void setActivityLogList ( Vector<DataLogMessage> logList ) {
		
		m_logList = logList;		
	}
    
    public Vector<DataLogMessage> getActivityLogList() {
        
        return this.m_logList;
    }

    private void saveUserConfig ( IData data ) {
        // The storage key is the page class name, an underscore and the page title; class_name "A"
        // and title "B" give "A_B" under the group "wizard".
        this.m_wizardLogic.saveUserConfig ( "wizard", m_pageConfig.class_name() + "_" 
                                            + m_pageConfig.title(), data );
    }

    private IData loadUserConfig ( String key ) {
        return this.m_wizardLogic.loadUserConfig ( "wizard", m_pageConfig.class_name() + "_" 
                + m_pageConfig.title(), key );
    }
    /**
     * Changes the shared CmdAllowed instance in place before dispatching it, so each call
     * overwrites the flags from the previous call.
     */
    private void setFinishAllowed ( boolean allowed, boolean forced ) {
        m_cmdFinishAllowed.setAllowed(allowed);
        m_cmdFinishAllowed.setForce(forced);
        SingletonICmdServer.doCmd ( m_cmdFinishAllowed );
    }

    private void setAbortAllowed ( boolean allowed, boolean forced ) {
        this.m_cmdAbortAllowed.setAllowed ( allowed );
        this.m_cmdAbortAllowed.setForce ( forced );
        SingletonICmdServer.doCmd ( this.m_cmdAbortAllowed );
    }

    private void setNextAllowed ( boolean allowed, boolean forced ) {
        this.m_cmdNextAllowed.setAllowed ( allowed );
        this.m_cmdNextAllowed.setForce ( forced );
        SingletonICmdServer.doCmd ( this.m_cmdNextAllowed );
    }

    private void setPreviousAllowed ( boolean allowed, boolean forced ) {
        this.m_cmdPreviousAllowed.setAllowed ( allowed );
        this.m_cmdPreviousAllowed.setForce ( forced );
        SingletonICmdServer.doCmd ( this.m_cmdPreviousAllowed );
    }
	

    /************ MODUL-API ******************/

    public void init()  {   
	super.init();
    }

    public void exit()  {
    	super.exit();
    }

    public void start() {
        super.start();
    }

    public void stop() {
        super.stop();
    }

    public void idle() {
    	super.idle();

    }
    
    /**
     * Every command reaches the error log as unknown, and false is returned for all of them. Any
     * Throwable thrown while logging is caught and dropped.
     */
    public boolean  handler_default ( IUser user, ICmd cmd ) {
        try {
            
            boolean error_flag = true;
            if ( error_flag ) {
                logger.error ( "CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt" );
                
            }
        } catch ( Throwable e ) {
            
        }
        return false;
    }

    /**
     * Factory that the module system uses to build this page.
     */
    public static class Creator implements IModulCreator {
        static Logger logger = LoggerMngr.getLogger ( Creator.class );
        IDataWizardPageConfig  m_pageConfig = null;
        String id = "";

        public Creator ( IDataWizardPageConfig  pageConfig ) {
        	m_pageConfig = pageConfig;
            // The page config's key becomes the parameter id reported by getParamId.
            this.id = pageConfig.key();
        }
        
        /**
         * With this constructor m_pageConfig stays null and id stays empty. A later create call
         * would then fail in the page constructor, which dereferences the config.
         */
        public Creator () {

        }

        public String getName() {
            return  ModulWizardPageDeleteMetainfo.class.getName();
        }

        public String getParamId() {
            return id;
        }

        /**
         * Uses the id passed in rather than the stored one and always returns exactly one module.
         */
        public IModul[] create ( String id ) {
            IModul[] list = new IModul[1];
            list[0] = new ModulWizardPageDeleteMetainfo ( 
            		id, m_pageConfig );
            return list;
        }
    }
}
