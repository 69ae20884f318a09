/*
 * Runs a multi-page wizard for background import/export processes and keeps one "user_io" menu
 * entry for each such process. The order of calls is init(), then addPage() for each page, then
 * start(). init() builds the command objects. start() hands those commands to the pages and the
 * wizard buttons, registers with the exchange manager and creates the first menu entries. Picking
 * an entry calls StartClick. That either passes the process to the progress manager or fills the
 * shared selection node m_mainSelect and shows pages by m_pageIndex. Each page returns a new
 * selection from its next, previous, abort or finish call.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.data.extend.DataWizardConfig;
import obnonix.feature.impl.FeatureMngr;
import obnonix.help.SingletonIHelpDialogMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.importexport.SingletonIExchangeProcessProgressMngr;
import obnonix.importexport.SingletonIExchangeProcessesMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardUserIOStandard extends ModulWizardUserIOStandardBase
{
  static Logger logger = LoggerMngr.getLogger( ModulWizardUserIOStandard.class );
  
  /**
   * Stays null unless the constructor receives a DataWizardConfig; init() then uses the module id
   * as the restart command's key.
   */
  DataWizardConfig m_model = null;
  /**
   * Selection node shared across pages: StartClick fills it, switchPage passes it to the current
   * page, and page transitions replace it with the page's returned node.
   */
  DataNodeSetKey m_mainSelect = null;
  IWizardPage m_currentPage = null;
  IDataWizardPageConfig m_currentPageConfig = null;
  /**
   * m_pages and m_pagesConfigs are parallel: index i in one belongs to index i in the other, which
   * switchPage relies on.
   */
  Vector <IWizardPage> m_pages = null;
  Vector <IDataWizardPageConfig> m_pagesConfigs = null;
  int m_pageIndex = 0;
  /**
   * Set by AbortClick when abort happens on page 0, so StartClick can skip showing a wizard
   * already aborted during auto-completion.
   */
  boolean isAbortedOnStart = false;
  boolean m_wizardIsRestarted = false;
  
  DataBackgroundActions m_actions = null;
  
  IWizardLogicMngr m_logicManager = SingletonILogicManager.getWizardLogicMngr();
  
  CmdAktion m_cmdAddProcess = null;
  CmdStartWizard m_cmdRestartWizard = null;
  CmdAktion m_cmdRemoveProcess = null;
  CmdAktion m_cmdSyncProcess = null;
  CmdAktion m_cmdNextPageClick = null;
  CmdAktion m_cmdPreviousPageClick = null;
  CmdAktion m_cmdAbortClick = null;
  CmdAktion m_cmdCloseClick = null;
  CmdAktion m_cmdFinishClick = null;
  CmdAktion m_cmdHelpClick= null;
  CmdAllowed m_cmdIsFinishedAllowed = null;
  CmdAllowed m_cmdIsAbortAllowed = null;
  CmdAllowed m_cmdIsNextAllowed = null;
  CmdAllowed m_cmdIsPreviousAllowed = null;
  
  ModulWizardUserIOStandard( String id, IDataList ele )
  {
    super( id, ele );
    if (ele instanceof DataWizardConfig)
    {
      m_model = (DataWizardConfig)ele;
    }
    m_pages = new Vector();
    m_pagesConfigs = new Vector();
  }

  /**
   * Callback the exchange manager invokes when a process is added; the command's abfrage value is
   * the process key and becomes the new menu entry's key. It also refreshes m_actions so a later
   * sync compares against the current list.
   */
  public boolean cmdAddProcess( IUser user, CmdAktion cmd )
  {
    boolean result = true;
    
    m_actions = SingletonIExchangeProcessesMngr.getProcessList();
    CmdStartWizard cmdstartClick	= new CmdStartWizard( cmd.abfrage(), this, cmd_StartClick  );
    cmdstartClick.setAbfrage( cmd.abfrage() );
    
    SingletonIMenuManager.insertSpecialCmd( cmdstartClick, "user_io" );
    
    return result;
  }

  /**
   * Removes the menu entry whose key equals the command's abfrage and refreshes m_actions; always
   * returns true.
   */
  public boolean cmdDeleteProcess( IUser user, CmdAktion cmd )
  {
    boolean result = true;
    
    m_actions = SingletonIExchangeProcessesMngr.getProcessList();
    
    SingletonIMenuManager.removeSpecialCmd( cmd.abfrage(), "user_io" );

    return result;
  }

  /**
   * Compares the stored process list with the current one by key. Example: old keys {a,b} and new
   * keys {b,c} remove the entry for a, add one for c and leave b untouched. m_actions must already
   * be set, which start() does.
   */
  public boolean cmdSyncProcess( IUser user, CmdAktion cmd )
  {
    boolean result = true;
    
    DataBackgroundActions newActions = SingletonIExchangeProcessesMngr.getProcessList();
    
    Object [] oldArr = m_actions.toArray();
    Object [] newArr = newActions.toArray();

    for( int i = 0; i < oldArr.length; i++ )
    {
      IData old = (IData) oldArr[i];
      boolean found = false;
    
      for( int j = 0; j < newArr.length; j++ )
      {
        IData newE = (IData) newArr[j];
        if (newE.key().equals( old.key() ))
        {
          found = true;
          break;
        }
      }
      if (!found)
      {
        SingletonIMenuManager.removeSpecialCmd( old.key(), "user_io" );
      }
    }

    for( int i = 0; i < newArr.length; i++ )
    {
      IData newE = (IData) newArr[i];
      boolean found = false;
    
      for( int j = 0; j < oldArr.length; j++ )
      {
        IData old = (IData) oldArr[j];
        if (newE.key().equals( old.key() ))
        {
          found = true;
          break;
        }
      }
      if (!found)
      {
        CmdStartWizard startCmd	= new CmdStartWizard( newE.key(), this, cmd_StartClick );
        startCmd.setAbfrage( newE.key() );
        SingletonIMenuManager.insertSpecialCmd( startCmd, "user_io" );
      }
    }
    
    // Stored only after both passes, so the next sync compares against this list.
    m_actions = newActions;
    
    return result;
  }

  /**
   * Handles a click on a process menu entry. m_cmdRestartWizard must exist (created in init) and
   * get this entry's key and pre-selection, so a page's restart click reuses them.
   */
  public boolean StartClick( IUser user, CmdStartWizard cmd )
  {
    boolean result = true; 
    
    m_cmdRestartWizard.setAbfrage( cmd.abfrage() );
    m_cmdRestartWizard.setPre_select( cmd.pre_select() );
    
    isAbortedOnStart = false;
  
    // Clears the previous run's data before this run's entries are added.
    m_mainSelect.resetData();
    
    Vector actions = m_actions.get();
    DataBackgroundImExAction action = null;
    Iterator iter = actions.iterator();
    while(iter.hasNext())
    {
      IData element = (IData) iter.next();
      if (element instanceof DataBackgroundImExAction)
      {
        if (element.key().equals( cmd.abfrage() ))
        {
          action = (DataBackgroundImExAction)element;
          break;
        }
      }
    }
    // Returns false when no DataBackgroundImExAction in m_actions has a key equal to the entry's
    // abfrage.
    if (action == null)
    {
      return false;
    }
    
    // Frame-shown processes skip the wizard and go to the progress manager as a copy made by
    // Utils.copyIData.
    if (action.show_in_frame())
    {
      SingletonIExchangeProcessProgressMngr.registerDataExchange( (DataBackgroundImExAction)Utils.copyIData( action ) );
    }
    else 
    {
      
      // The wrapped source, config file and user config objects are re-keyed in place to fixed
      // names, so pages can find them as "source", "config" and "user_config"; absent wrappers or
      // empty inner values are left out.
      IData exchangeType = DataString.create("exchange_type", action.imex_type());
      m_mainSelect.addData( exchangeType );
      IData source = null;
      if (action.source() != null)
      {
        if (action.source().inner() != null)
        {
          source = action.source().inner();
          source.setKey("source");
          m_mainSelect.addData( source );
        }
      }
      IData config = null;
      if (action.config_file() != null)
      {
        if (action.config_file().inner() != null)
        {
          config = action.config_file().inner();
          config.setKey("config");
          m_mainSelect.addData( config );
        }
      }
      IData user_config = null;
      if (action.user_config() != null)
      {
        if (action.user_config().inner() != null)
        {
          user_config = action.user_config().inner();
          user_config.setKey("user_config");
          m_mainSelect.addData( user_config );
        }
      }
      
      m_mainSelect.addData( DataBoolean.create( "refresh_by_abort", action.refresh_by_abort() ) );
      m_mainSelect.addData( DataBoolean.create( "refresh_by_finish", action.refresh_by_finish() ) );
      m_mainSelect.addData( DataBoolean.create( "automatic_finish", action.automatic_finish() ) );
      
      wizard().setTitle( DataString.create("title",SingletonIDataLanguage.getNative( "menu", action.key(), "label" )));
      // Each start begins at page 0 whatever page the last run ended on.
      m_pageIndex = 0;
      switchPage();
      // switchPage may auto-complete page 0, and that page may abort, which sets isAbortedOnStart.
      // In that case the view stays hidden.
      if( !isAbortedOnStart )
      {
        wizard().showView( true );
      }
    }
    return result;
  }

  public boolean RestartClick( IUser user, CmdStartWizard cmd )
  {
    boolean result = true;
    
    logger.error( "Not impl yet!!" );

    
    return result;
  }

  /**
   * Advances only when a next page exists and the current page agrees. With 3 pages at index 2
   * nothing happens, but the method still returns true.
   */
  public boolean NextPageClick( IUser user, CmdAktion cmd )
  {
    boolean result = true;
    
    if (m_pageIndex < m_pages.size()-1)
    {
      if( m_currentPage.isNextPossible() )
      {
        // The selection returned by the page replaces the shared node before the next page is
        // shown.
        m_mainSelect = m_currentPage.nextPage();
        m_pageIndex++;
        switchPage();
      }
    }
    return result;
  }

  public boolean PreviousPageClick( IUser user, CmdAktion cmd )
  {
    boolean result = true;
    
    // Mirrors NextPageClick: index 0 has no previous page, and the current page's previousPage
    // result becomes the shared selection.
    if (m_pageIndex > 0)
    {
      if( m_currentPage.isPreviousPossible() )
      {
        m_mainSelect = m_currentPage.previousPage();
        m_pageIndex--;
        switchPage();
      }
    }
    return result;
  }

  /**
   * Also bound to the window's close command in init(). The result is the page's isAbortPossible
   * answer, so a refused abort returns false and the wizard stays open.
   */
  public boolean AbortClick( IUser user, CmdAktion cmd )
  {
    boolean result = true;
    if( result = m_currentPage.isAbortPossible() )
    {
      m_mainSelect = m_currentPage.abortWizard();
      if (m_pageIndex == 0)
      {
        isAbortedOnStart = true;
      }
      wizard().showView( false );
    }
    return result;
  }

  /**
   * While m_wizardIsRestarted is set, a finish click only clears the flag and returns true without
   * touching the page.
   */
  public boolean FinishClick( IUser user, CmdAktion cmd )
  {
    boolean result = true;
    
    if (m_wizardIsRestarted)
    {
      m_wizardIsRestarted = false;
      return true;
    }
    // Returns the page's isFinishPossible answer. On success the wizard closes, and content trees
    // are marked dirty when the page asks for a refresh.
    if( result = m_currentPage.isFinishPossible() )
    {
      m_mainSelect = m_currentPage.finishWizard();
      wizard().showView( false );
      
      if (m_currentPage.refreshAfterFinish())
      {
        SingletonIContentMngr.setTreesDirty( true );
      }
   } 
    return result;
  }

  public boolean HelpClick( IUser user, CmdAktion cmd )
  {
    boolean result = true;
    SingletonIHelpDialogMngr.showHelp();
    return result;
  }

  public boolean IsFinishedAllowed( IUser user, CmdAllowed cmd )
  {
    boolean result = true;
    wizard().control().finish().enableView( cmd.allowed() );
    return result;
  }

  /**
   * The same allowed flag also decides whether the wizard window may be closed, so closing follows
   * the abort button's state.
   */
  public boolean IsAbortAllowed( IUser user, CmdAllowed cmd )
  {
    boolean result = true;
    wizard().control().abort().enableView( cmd.allowed() );
    wizard().setClosingEnabled( DataBoolean.create("closingEnabled", cmd.allowed() ));
    return result;
  }

  /**
   * On the last page (index == size-1) the next button is disabled whatever cmd.allowed() says,
   * and likewise the back button on page 0 below.
   */
  public boolean IsNextAllowed( IUser user, CmdAllowed cmd )
  {
    boolean result = true;
    if (m_pageIndex < m_pages.size()-1)
    {
      wizard().control().next().enableView( cmd.allowed() );
    }
    else
    {
      wizard().control().next().enableView( false );
    }
    return result;
  }

  public boolean IsPreviousAllowed( IUser user, CmdAllowed cmd )
  {
    boolean result = true;
    if (m_pageIndex >0)
    {
      wizard().control().back().enableView( cmd.allowed() );
    }
    else
    {
      wizard().control().back().enableView( false );
    }
    return result;
  }

  /**
   * Builds every command object and binds each to its handler constant. It must run before
   * start(), which hands these objects to pages and buttons.
   */
  public void init()
  {
    super.init();
    m_cmdAddProcess	= new CmdAktion( "addPrcoess", this, cmd_cmdAddProcess );
    // With no DataWizardConfig (m_model null) the module id stands in for the menu key.
    m_cmdRestartWizard	= new CmdStartWizard( m_model != null ? m_model.menu_key() : id(), this, cmd_RestartClick  );
    m_cmdRemoveProcess	= new CmdAktion( "removePrcoess", this, cmd_cmdDeleteProcess );
    m_cmdSyncProcess	= new CmdAktion( "syncPrcoess", this, cmd_cmdSyncProcess );
    m_cmdNextPageClick	= new CmdAktion( "wizard.next", this, cmd_NextPageClick  );
    m_cmdPreviousPageClick	= new CmdAktion( "wizard.back", this, cmd_PreviousPageClick  );
    m_cmdAbortClick	= new CmdAktion( "wizard.abort", this, cmd_AbortClick  );
    // Close and abort share cmd_AbortClick, so closing the window goes through the same
    // isAbortPossible check.
    m_cmdCloseClick	= new CmdAktion( "close", this, cmd_AbortClick  ); //  Close button works like abort!
    m_cmdFinishClick 	= new CmdAktion( "wizard.finish", this, cmd_FinishClick  );
    m_cmdHelpClick	= new CmdAktion( "wizard.help", this, cmd_HelpClick  );
    m_cmdIsFinishedAllowed	= new CmdAllowed( "wizard.finish", this, cmd_IsFinishedAllowed  );
    m_cmdIsAbortAllowed	= new CmdAllowed( "wizard.abort", this, cmd_IsAbortAllowed  );
    m_cmdIsNextAllowed	= new CmdAllowed( "wizard.next", this, cmd_IsNextAllowed  );
    m_cmdIsPreviousAllowed	= new CmdAllowed( "wizard.previous", this, cmd_IsPreviousAllowed  );
    
    // Initial empty node with key ""; StartClick resets and refills it on each run.
    m_mainSelect = new DataNodeSetKey("");
  }

  public void exit()
  {
    super.exit();
  }

  /**
   * Only pages added with addPage before this call receive the allowed and click commands.
   */
  public void start()
  {
    super.start();
    
    for( int i = 0; i < m_pages.size(); i++ )
    {
      m_pages.get( i ).setAllowedCmds( m_cmdIsFinishedAllowed, m_cmdIsAbortAllowed, m_cmdIsNextAllowed, m_cmdIsPreviousAllowed );
      m_pages.get( i ).setClickCmds( m_cmdFinishClick, m_cmdAbortClick, m_cmdNextPageClick, m_cmdPreviousPageClick, m_cmdRestartWizard );
    }
    wizard().setClosingInformation(new DataVoid( "wizard.wizardInProgress" ));
    wizard().setCmdClose(m_cmdCloseClick);
    wizard().control().abort().setModel( m_cmdAbortClick );
    wizard().control().back().setModel( m_cmdPreviousPageClick );
    wizard().control().next().setModel( m_cmdNextPageClick );
    wizard().control().help().setModel( m_cmdHelpClick );
    wizard().control().finish().setModel( m_cmdFinishClick );
    
    // With one page or none, back and next buttons are hidden, since no page move can happen.
    if (m_pages.size() > 1)
    {
      wizard().control().back().showView( true );
      wizard().control().next().showView( true );
    }
    else
    {
      wizard().control().next().showView( false );
      wizard().control().back().showView( false );
    }
    
    
    // Registering these three commands lets the exchange manager call cmdAddProcess,
    // cmdDeleteProcess and cmdSyncProcess when the process list changes.
    SingletonIExchangeProcessesMngr.registerCmdAddProcess( m_cmdAddProcess );

    
    SingletonIExchangeProcessesMngr.registerCmdDeleteProcess( m_cmdRemoveProcess );
    SingletonIExchangeProcessesMngr.registerCmdSyncProcess( m_cmdSyncProcess );

    
    // Seeds m_actions for the first sync and creates one menu entry for each
    // DataBackgroundImExAction; other entries in the list get no menu item.
    m_actions = SingletonIExchangeProcessesMngr.getProcessList();
    
    Object [] actionsArr = m_actions.toArray();

    for( int i = 0; i < actionsArr.length; i++ )
    {
      if (actionsArr[ i ] instanceof DataBackgroundImExAction)
      {
      
        DataBackgroundImExAction action = (DataBackgroundImExAction)actionsArr[ i ];
        
        CmdStartWizard cmdstartClick	= new CmdStartWizard( action.key(), this, cmd_StartClick  );
        cmdstartClick.setAbfrage( action.key() );
      
        SingletonIMenuManager.insertSpecialCmd( cmdstartClick, "user_io" );
      }
    }
  }

  public void stop()
  {
    super.stop();
  }

  public void idle()
  {
    super.idle();
  }

  /**
   * Used for any command with no matching handler: it logs the command's class and returns false.
   */
  public boolean handler_default( IUser user, ICmd cmd )
  {
    try
    {
      boolean error_flag = true;

      if( error_flag )
      {
        logger.error( "CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt" );
      }
    }
    catch( Throwable e )
    {

    }
    return false;
  }
  
  /**
   * m_pageIndex must be within both vectors, otherwise elementAt throws. The input area is hidden
   * first, so a page that auto-completes is never displayed.
   */
  private void switchPage()
  {
    m_currentPage = m_pages.elementAt( m_pageIndex );
    m_currentPageConfig = m_pagesConfigs.elementAt( m_pageIndex );
    wizard().inputarea().showView( false );
    
    // An auto-completing page handles the selection itself. It may then fire next, finish or abort
    // commands, which call switchPage again.
    if (m_currentPage.canAutoCompletePage(m_mainSelect))
    {
      m_currentPage.autoCompletePage(m_mainSelect);
    }
    else
    {
      // A page shown by hand starts with next, previous and abort enabled and finish disabled. The
      // Is* calls push those flags to the buttons, still applying the first-page and last-page
      // limits.
      m_cmdIsNextAllowed.setAllowed( true );
      m_cmdIsPreviousAllowed.setAllowed( true );
      m_cmdIsFinishedAllowed.setAllowed( false );
      m_cmdIsAbortAllowed.setAllowed( true );
      IsNextAllowed(SingletonIUserMngr.currentUser(), m_cmdIsNextAllowed);
      IsPreviousAllowed(SingletonIUserMngr.currentUser(), m_cmdIsPreviousAllowed);
      IsFinishedAllowed(SingletonIUserMngr.currentUser(), m_cmdIsFinishedAllowed);
      IsAbortAllowed(SingletonIUserMngr.currentUser(), m_cmdIsAbortAllowed);
      
      m_currentPage.showPage( m_mainSelect );
      wizard().inputarea().setModel( m_currentPageConfig );
      wizard().inputarea().setSelect( DataString.create("select", m_currentPage.getViewName() ) );
      wizard().inputarea().showView( true );
      wizard().update();
    }
  }
  /**
   * Adds to both vectors together so page i keeps its config at index i.
   */
  public void addPage(IWizardPage page, IDataWizardPageConfig pageConfig)
  {
    m_pages.add( page );
    m_pagesConfigs.add( pageConfig );
  }

  public static class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger( Creator.class );
    IDataWizardConfig config_model = null;
    String id = "";
    
    /**
     * A null or empty id loads no wizard config, so create() then returns only the main module
     * with a null model.
     */
    public Creator( String ele )
    {
      if( (ele != null) && (ele.length() > 0) )
      {
        config_model = BasicConfigManager.loadWizardConfig( ele );      
      }
      this.id = ele;
    }

    public Creator()
    {

    }

    public String getName()
    {
      return ModulWizardUserIOStandard.class.getName();
    }

    public String getParamId()
    {
      return id;
    }
    /**
     * Returns null when this wizard or any of its pages is not allowed. Otherwise slot 0 holds the
     * main module and slot i+1 holds the page built from the i-th page config.
     */
    @SuppressWarnings ("unchecked")
    public IModul[] create( String id )
    {
      if( FeatureMngr.isModuleAllowed( getClass().getName(), this.id ) )
      {
        if( config_model != null )
        {
          Object [] modCfgArr = config_model.wizard_page().getData().toArray();
          IModul [] mods = new IModul[ modCfgArr.length + 1 ];
          ModulWizardUserIOStandard mainMod = new ModulWizardUserIOStandard( id, config_model );
          mods[ 0 ] = mainMod;
          
          for( int i = 0; i < modCfgArr.length; i++ )
          {
            try
            {
              IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[ i ];

              // Builds class names from the config. Package "p" and class name "X" give creator
              // "p.ModulWizardPageX$Creator" and feature name "p.X".
              String class_name = pageConfig.class_package() + "." + "ModulWizardPage" + pageConfig.class_name() + "$Creator";
              String module_name = pageConfig.class_package() + "." + pageConfig.class_name();
              if( FeatureMngr.isModuleAllowed( module_name, "" ) )
              {
                Class cl = Class.forName( class_name );
                Constructor con = cl.getConstructor( IDataWizardPageConfig.class );
                IModulCreator cr = (IModulCreator) con.newInstance(pageConfig);
                // The page module id is the menu key, a colon, the page creator's name, "Page" and
                // the 1-based position. For example, menu key "m" with the first page gives "m:" +
                // name + "Page1".
                IModul [] pages = cr.create( config_model.menu_key() + ":" + cr.getName() + "Page" + ( i + 1 ) );
                // A page creator must yield exactly one module. Any other count abandons the whole
                // wizard with an empty array.
                if( pages.length == 1 )
                {
                  IWizardPage iPage = (IWizardPage) pages[ 0 ];
                  mainMod.addPage( iPage, pageConfig );
                  mods[ i + 1 ] = iPage;
                }
                else
                {
                  logger.error( "loading wizard page: " + ( i + 1 ) + " for wizard: " + config_model.menu_key() );
                  return new IModul[ 0 ];
                }
              }
              else
              {
                logger.debug( "Wizard.Page: " + class_name + " is not allowed!" );
                return null;
              }
            }
            catch( Throwable tr )
            {
              logger.error( "loading wizard page: " + ( i + 1 ) + " for wizard: " + config_model.menu_key() );
            }
          }

          return mods;
        }
        else
        {
          // Without a loaded config the wizard has no pages. The main module then gets a null
          // model and falls back to its id in init().
          IModul [] mods = new IModul[ 1 ];
          ModulWizardUserIOStandard mainMod = new ModulWizardUserIOStandard( id, config_model );
          mods[ 0 ] = mainMod;
          return mods;          
        }
      }
      logger.debug( "Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!" );
      return null;
    }

  }

}
