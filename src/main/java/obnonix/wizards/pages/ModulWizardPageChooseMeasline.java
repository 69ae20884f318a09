/*
 * Shows a wizard page where the user picks one measurement-line row from a paged table built for
 * the meter selection held in the wizard's shared selection set. showPage builds a column layout
 * from that selection's semantics and asks the table strategy manager for proxy pages. It marks
 * any pre-selected line ids and switches between the table and an empty-message view. select
 * records the clicked absolute row, and nextPage maps it back across the pages to write the row's
 * timestamp and measurement-line id into the shared set; sort toggles a single column ordering and
 * rebuilds the pages. start creates the query id that every page is given, and setAllowedCmds must
 * come before showPage or select because those push button states through the stored commands.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTSMeasLineByProfile;
import obnonix.data.extend.DataTSTimedMeasLineByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.SingletonITableStratMngr;
import obnonix.tablestrats.strategies.helpers.ProfileHelper;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageChooseMeasline extends ModulWizardPageChooseMeaslineBase
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseMeasline.class);
    
    /**
     * The element handed to the constructor; its add_config node set becomes m_model.
     */
    private IDataWizardPageConfig m_pageConfig = null;
    /**
     * Page configuration, read for the keys "isMeasLineRequired", "meter_selection",
     * "pre_selection", "mainselect" and "prev_time".
     */
    private DataNodeSetKey m_model = null;
    /**
     * Shared wizard selection set, replaced on each showPage or autoCompletePage call; nextPage
     * adds its results to it and returns it.
     */
    private DataNodeSetKey m_mainSelect = null;
    private IWizardLogicMngr m_wizardLogic = null;
    
    private CmdAktion m_cmdFinishClick = null;
    private CmdAktion m_cmdAbortClick = null;
    private CmdAktion m_cmdNextClick = null;
    private CmdAktion m_cmdPreviousClick = null;
    private CmdStartWizard m_cmdRestartWizard = null;
    /**
     * Null until setAllowedCmds runs; each setXAllowed helper mutates one of these and dispatches
     * it.
     */
    private CmdAllowed m_cmdFinishAllowed = null;
    private CmdAllowed m_cmdAbortAllowed = null;
    private CmdAllowed m_cmdNextAllowed = null;
    private CmdAllowed m_cmdPreviousAllowed = null;
    private Vector<DataLogMessage> m_logList = null;

    /**
     * Query manager id created in start and stamped on every proxy page so the pages fetch their
     * rows through that query.
     */
    String m_qryMngr = null;
    /**
     * Current table model; its layout object carries the sort ordering between sort calls.
     */
    DataDetail m_detail = null;
    /**
     * Absolute row index across all pages, with -1 meaning no row is selected.
     */
    IDataInt m_selectionRow = DataInt.create(-1);
    /**
     * When true, Next starts disabled and an empty first page shows the message view instead of
     * the table.
     */
    boolean m_isMeasLineRequired = false;
    
    ModulWizardPageChooseMeasline(String id, IDataList ele)
    {
       super(id, ele);
       m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
       m_pageConfig = (IDataWizardPageConfig)ele;
       m_model = (DataNodeSetKey)m_pageConfig.add_config().inner();
       try
       {
          // A missing or non-boolean entry throws inside the try, leaving the flag false.
          m_isMeasLineRequired = ((DataBoolean)m_model.getData("isMeasLineRequired")).getValue();
       }
       catch(Exception e){}
    }
    
    public void showPage(DataNodeSetKey mainSelect)
    {
       m_mainSelect = mainSelect;
       // The config entry gives the key under which the meter selection sits in the shared set.
       DataMeasTagSelection selection = (DataMeasTagSelection)m_mainSelect.getData(m_model.getData("meter_selection").value());
       
       ITableStrategyConfig tableStratParams = findOutStratConf();
       if(m_detail!=null)
       {
          tableStratParams.setLayout_config(m_detail.layout());
       }
 
       m_detail = new DataDetail("");
       
       // A fresh layout is built on every visit, so an ordering chosen by sort on an earlier visit
       // is dropped.
       DataTableLayout lay = buildLayout(selection);
       tableStratParams.setLayout_config(lay);
       DataTableStratResult tableResult = SingletonITableStratMngr.createTablePages(selection, tableStratParams );
       
       m_detail = new DataDetail("detail");
       m_detail.setLayout(lay);
       IDataList pages = tableResult.pages();
       // The pre-selection may be one DataLong or a list; list entries that are not DataLong are
       // skipped, so the list [7, "x", 9] yields the set {7, 9}.
       IData preSelection = m_mainSelect.getData(m_model.getData("pre_selection").value());
       HashSet<Long> preSelSet = null;
       if(preSelection!=null && preSelection instanceof DataLong)
       {
          preSelSet = new HashSet<Long>();
          preSelSet.add(((DataLong)preSelection).getValue());
       }
       else
       if(preSelection!=null && preSelection instanceof IDataList)
       {
          preSelSet = new HashSet<Long>();
          Object[] arr = ((IDataList<IData>)preSelection).toArray();
          for(int i=0; i<arr.length; i++)
          {
             if(arr[i] instanceof DataLong)
             {
                preSelSet.add(((DataLong)arr[i]).getValue());
             }
          }
       }
       
       // Only the first page is checked for rows; when a line is optional the table is shown even
       // if it is empty.
       Object[] pagesArr = pages.toArray();
       if(   
             (pagesArr.length>0 && ((DataProxyPage)pagesArr[0]).proxy_size()>0)
          || !m_isMeasLineRequired
         )
       {
          choose_measline_page().emptyTable().showView(false);
          choose_measline_page().table().showView(true);
         
          DataNodeList positionToSelect = new DataNodeList("");
          // Counts lines across all pages, so selected positions are absolute: pages with lines
          // [7, 9] and [4] and pre-selection {4} give position 2.
          int curPositionCounter = 0;
          for(int i=0; i<pagesArr.length; i++)
          {
             DataProxyPage page = (DataProxyPage)pagesArr[i];
             page.setProxy_querymngr_id(m_qryMngr);
             if( preSelSet!=null && preSelSet.size()>0 )
             {
                // The page's additional context is read as a list of line ids in row order, each
                // cast to DataLong.
                IDataList<IData> lineList = (IDataList<IData>)page.additional_context().inner();
                Object[] lineArr = lineList.toArray();
                for(int j=0; j<lineArr.length && preSelSet.size()>0; j++)
                {
                   DataLong lineNumber = (DataLong)lineArr[j];
                   if( preSelSet.contains(lineNumber.getValue()) )
                   {
                      positionToSelect.addData( DataInt.create("", curPositionCounter) );
                      // Removing a found id ensures each id is selected once and ends the inner
                      // loop once every id has been matched.
                      preSelSet.remove(lineNumber.getValue());
                   }
                   curPositionCounter++;
                }
             }
          }
          
          m_detail.setPages(pages);
          m_detail.setRow_semantic(tableResult.row_semantic());
          choose_measline_page().table().setModel(m_detail);
          if( positionToSelect.size()>0 )
          {
             choose_measline_page().table().setSelectedRows(positionToSelect);            
          }
          // Reset after installing the model so that an index from an earlier visit cannot point
          // into the new pages.
          m_selectionRow.setValue(-1);
       }
       else
       {
          choose_measline_page().table().showView(false);
          choose_measline_page().emptyTable().showView(true);
       }
      
       // Finish stays disabled on this page; Next is enabled only when a line is optional,
       // otherwise it waits for select.
       setFinishAllowed(false, false);
       setNextAllowed(!m_isMeasLineRequired, false);
    }
    
    public boolean isNextPossible() { return true; }
    public DataNodeSetKey nextPage()
    {
       // With no selected row (-1), nothing is added and the shared set passes through unchanged.
       if(m_selectionRow.getValue() >= 0)
       {
          DataMeasVal mv = null;
          DataTime time = null;
          try
          {
             int selRow = m_selectionRow.getValue();
             Object[] pageArr = m_detail.pages().toArray();
             int curRow = 0;
             // Walks the pages, adding up their sizes to turn the absolute row into a page and an
             // offset: with sizes 50 and 50, row 63 maps to page 1, offset 13.
             for(int i=0; i<pageArr.length; i++)
             {
                DataProxyPage page = (DataProxyPage)pageArr[i];
                if( selRow < curRow + page.proxy_data().size() )
                {
                   DataNodeSetKey row = (DataNodeSetKey)page.proxy_data().getData(selRow - curRow);
                   Object[] rowArr = row.toArray();
                   // The row's time_stamp column is preferred, and the measurement value's own
                   // timestamp is used when that column is absent.
                   time = (DataTime)row.getData("time_stamp");
                   // Only the first DataMeasVal in the row is taken.
                   for(int j=0; j<rowArr.length && mv==null; j++)
                   {
                      if(rowArr[j] instanceof DataMeasVal)
                      {
                         mv = (DataMeasVal)rowArr[j];
                      }
                   }

                   break;
                }
                curRow += page.proxy_data().size();
             }
          }
          catch(Throwable tr)
          {
             // A failed lookup is only logged, and the method goes on with whatever it found.
             logger.error("Cannot find selected row!");
          }
          // Results are stored under the mainselect value plus a suffix; for "meter" that gives
          // "meter_timestamp" and "meter_measline".
          String key = m_model.getData("mainselect").value();
          if(time==null)
          {
             time = mv.getObjTime_stamp();
          }
          time.setKey(key+"_timestamp");
          DataLong measLineId = mv.getObjMeas_line_id();
          measLineId.setKey(key+"_measline");
          m_mainSelect.addData( time );
          m_mainSelect.addData( measLineId );
       }
       hidePage();
       return m_mainSelect;
    }

    public boolean isPreviousPossible() { return true; }
    public DataNodeSetKey previousPage()
    {
       hidePage();
       return m_mainSelect;
    }
    
    public boolean isFinishPossible() { return true; }
    public DataNodeSetKey finishWizard()
    {
       hidePage();
       return m_mainSelect;
    }
    public boolean refreshAfterFinish() { return false; }

    public boolean isAbortPossible() { return true; }
    public DataNodeSetKey abortWizard()
    {
       hidePage();
       return m_mainSelect;
    }
    
    private void hidePage()
    {
       
    }
    
    /**
     * This page never completes itself; autoCompletePage only records the selection set.
     */
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect) { return false; }  
    public void autoCompletePage(DataNodeSetKey mainSelect) 
    { 
       m_mainSelect = mainSelect; 
    }
    
    public void setClickCmds(CmdAktion cmdFinishClick,
                             CmdAktion cmdAbortClick, 
                             CmdAktion cmdNextClick, 
                             CmdAktion cmdPreviousClick,
                             CmdStartWizard cmdRestartWizard)
    {
       m_cmdFinishClick = cmdFinishClick;
       m_cmdAbortClick = cmdAbortClick;
       m_cmdNextClick = cmdNextClick;
       m_cmdPreviousClick = cmdPreviousClick;
       m_cmdRestartWizard = cmdRestartWizard;
    }
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
                               CmdAllowed cmdAbortAllowed, 
                               CmdAllowed cmdNextAllowed, 
                               CmdAllowed cmdPreviousAllowed)
    {
       m_cmdFinishAllowed = cmdFinishAllowed;
       m_cmdAbortAllowed = cmdAbortAllowed;
       m_cmdNextAllowed = cmdNextAllowed;
       m_cmdPreviousAllowed = cmdPreviousAllowed;
    }
    public void setActivityLogList(Vector<DataLogMessage> logList)
    {
       m_logList = logList;
    }
    public Vector<DataLogMessage> getActivityLogList()
    {
       return m_logList;
    }
    private void saveUserConfig(IData data)
    {
       m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
    }
    private IData loadUserConfig(String key)
    {
       return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
    }
    
    /**
     * Each helper sets the allowed and forced flags on the stored command and sends it through the
     * command server.
     */
    private void setFinishAllowed(boolean allowed, boolean forced) { m_cmdFinishAllowed.setAllowed(allowed); m_cmdFinishAllowed.setForce(forced); SingletonICmdServer.doCmd(m_cmdFinishAllowed); }
    private void setAbortAllowed(boolean allowed, boolean forced) { m_cmdAbortAllowed.setAllowed(allowed); m_cmdAbortAllowed.setForce(forced); SingletonICmdServer.doCmd(m_cmdAbortAllowed); }
    private void setNextAllowed(boolean allowed, boolean forced)
    {
       m_cmdNextAllowed.setAllowed(allowed);
       m_cmdNextAllowed.setForce(forced);
       SingletonICmdServer.doCmd(m_cmdNextAllowed);
       
    }
    private void setPreviousAllowed(boolean allowed, boolean forced) { m_cmdPreviousAllowed.setAllowed(allowed); m_cmdPreviousAllowed.setForce(forced); SingletonICmdServer.doCmd(m_cmdPreviousAllowed); }
    
    /**
     * Reads the first element of the selection. An int stores that row and enables Next; an empty
     * selection, a non-int value or any exception leaves -1 and disables Next. True is returned in
     * every case.
     */
    public boolean select(IUser user, CmdSelection cmd)
    {
       boolean result = true;
       m_selectionRow.setValue(-1);
       try
       {
          IData isel = cmd.selection().getData(0);
          if(isel instanceof IDataInt)
          {
             m_selectionRow.setValue( ((IDataInt)isel).getValue() );
             setNextAllowed(true, false);
             return true;
          }       
       }
       catch(Throwable e){}
       setNextAllowed(false, false);
       return result;
    }
    
    /**
     * Clicking the column already in the ordering toggles between ascending and descending, while
     * any other column replaces it as ascending. For example, [price: ascending] becomes [price:
     * descending] after a price click, and [time: ascending] after a time click.
     */
    public boolean sort(IUser user, CmdAktion cmd)
    {
       boolean result = true;
       
       DataTableLayout lay = m_detail.layout();
       Object[] oldOrder = lay.ordering().toArray();
       DataString newOne = null;
       for(int i=0; i<oldOrder.length; i++)
       {
          DataString old = (DataString)oldOrder[i];
          if(old.key().equals(cmd.abfrage()))
          {
             newOne = old;
             break;
          }
       }
       // The ordering is cleared before the chosen entry is re-added, so at most one column sort
       // is kept.
       lay.ordering().resetData();
       if(newOne==null)
       {
          newOne = DataString.create(cmd.abfrage(), "ascending");
       }
       else
       if(newOne.value().equals("ascending"))
       {
          newOne.setValue("descending");
       }
       else
       { 
          newOne.setValue("ascending");
       }
       lay.ordering().addData(newOne);

       // Rebuilds the pages using m_detail's layout, which was just changed in place, so the
       // strategy applies the new ordering.
       resetTheTableModel();
       return result;
    }
    public void init()
    {
       super.init();
    }

    public void exit()
    {
       super.exit();
    }

    /**
     * Creates the query named "meas_line_" plus the mainselect value, with a filter rooted at that
     * value. It then routes the table's select and sort commands to this module and sets the empty
     * view's message key in bold.
     */
    public void start()
    {
       super.start();
       
       m_qryMngr = (String)SingletonIDataBaseQueryMngr.createQuery( SingletonIUserMngr.currentUser(), 
                             "meas_line_"+m_model.getData("mainselect").value(),
                             new DataFilterRootConfig(m_model.getData("mainselect").value()) );
                             
       choose_measline_page().table().setCmdSelect(new CmdSelection("", this, cmd_select));
       choose_measline_page().table().setCmdSort(new CmdAktion("", this, cmd_sort));
       choose_measline_page().table().setSelectionMode(DataInt.create(0));
       choose_measline_page().emptyTable().setModel(new DataVoid("wizard.oneMeasLineIsNeeded"));
       choose_measline_page().emptyTable().setBold(DataBoolean.create("bold",true));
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
     * Any command without a specific handler is logged with its class and rejected with false.
     */
    public boolean handler_default(IUser user, ICmd cmd)
    {
       try
       {
          boolean error_flag = true;
          if (error_flag)
          {
             logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
          }
       }
       catch(Throwable e){}
       return false;
    }

    /**
     * Starts with three fixed columns: time_stamp, alarm and the hidden alarm_org. It then adds
     * one column for each semantic key that ProfileHelper reports for the selection's meter-point
     * filter, skipping "alarm" because it is already present.
     */
    DataTableLayout buildLayout( DataMeasTagSelection selection )
    {
       DataNodeSetKey semas = new DataNodeSetKey("");
       DataNodeSetKey vsemas = new DataNodeSetKey("");
       ProfileHelper.getSemantics( selection.createMeterPointFilter(), semas, vsemas);
       
       DataTableLayout lay = new DataTableLayout("");
       DataTableLayoutCol tcol = new DataTableLayoutCol("time_stamp"); 
       tcol.setColWidth(120);
       tcol.setVisible(true);
       tcol.setFixedWidth(false);
       tcol.setFixedVisible(true);
       tcol.setFixedPosition(true);
       tcol.setType("timestamp");
       tcol.setAlign("left");
       lay.col().addData(tcol);
       DataTableLayoutCol acol = new DataTableLayoutCol("alarm"); 
       acol.setColWidth(191);
       acol.setVisible(true);
       acol.setFixedWidth(true);
       acol.setFixedVisible(true);
       acol.setFixedPosition(true);
       acol.setType("alarm");
       acol.setAlign("left");
       lay.col().addData(acol);
       DataTableLayoutCol a2col = new DataTableLayoutCol("alarm_org"); 
       a2col.setColWidth(191);
       a2col.setVisible(false);
       a2col.setFixedWidth(true);
       a2col.setFixedVisible(true);
       a2col.setFixedPosition(true);
       a2col.setType("alarm");
       a2col.setAlign("left");
       lay.col().addData(a2col);
       
       Object[] colArr = semas.toArray();
       for(int i=0; i<colArr.length; i++)
       {
          String sema = ((IData)colArr[i]).key();
          if(!sema.equals("alarm"))
          {
             DataTableLayoutCol col = new DataTableLayoutCol(sema);
             col.setColWidth(157);
             col.setVisible(true);
             col.setFixedWidth(false);
             col.setFixedVisible(true);
             col.setFixedPosition(true);
             col.setType("timestamp");
             col.setAlign("left");
             lay.col().addData(col);
          }
       }
       
       return lay;
    }
    /**
     * Repeats showPage's page building with the current layout, but applies no pre-selection and
     * leaves m_selectionRow untouched.
     */
    private void resetTheTableModel()
    {
       DataMeasTagSelection selection = (DataMeasTagSelection)m_mainSelect.getData(m_model.getData("meter_selection").value());

       DataTableLayout lay = m_detail.layout();
       ITableStrategyConfig tableStratParams = findOutStratConf();
       tableStratParams.setLayout_config(lay);
       DataTableStratResult tableResult = SingletonITableStratMngr.createTablePages(selection, tableStratParams );
       IDataList pages = tableResult.pages();
       Object[] pagesArr = pages.toArray();
       for(int i=0; i<pagesArr.length; i++)
       {
          DataProxyPage page = (DataProxyPage)pagesArr[i]; 
          page.setProxy_querymngr_id(m_qryMngr);
       }
       m_detail.setPages(pages);
       m_detail.setRow_semantic(tableResult.row_semantic());
       choose_measline_page().table().setModel(m_detail);
    
    }
    
    /**
     * If the config names a prev_time key and the shared set holds a DataTime there, a timed
     * strategy is used whose start is that time's getTime() value. Otherwise the untimed strategy
     * is used. Both use acquisition type "*" and 50 rows per page.
     */
    private ITableStrategyConfig findOutStratConf()
    {
       if(m_model.getData("prev_time")!=null)
       {
          String prev_time_key = m_model.getData("prev_time").value();
          if(m_mainSelect.getData(prev_time_key)!=null && m_mainSelect.getData(prev_time_key) instanceof DataTime)
          {
             DataTime timeData = (DataTime)m_mainSelect.getData(prev_time_key);
             DataTSTimedMeasLineByProfile timedStratParams = new DataTSTimedMeasLineByProfile("");
             timedStratParams.setAcq_type("*");
             timedStratParams.setPage_size(50);
             timedStratParams.setStart( timeData.getValue().getTime() );
             return timedStratParams;
          }
       }
       DataTSMeasLineByProfile tableStratParams = new DataTSMeasLineByProfile("");
       tableStratParams.setAcq_type("*");
       tableStratParams.setPage_size(50);
       return tableStratParams;
    }
    
    /**
     * Factory registered for this page type. create builds one page module from the stored config
     * using the id passed to it, while getParamId reports the config's key.
     */
    static public class Creator implements IModulCreator
    {
       static Logger logger = LoggerMngr.getLogger(Creator.class);

       IDataWizardPageConfig m_pageConfig = null;
       String id = "";
       
       public Creator( IDataWizardPageConfig pageConfig )
       {
          m_pageConfig = pageConfig;
          id = pageConfig.key();
       }
       public Creator() 
       {
       }

       public String getName() { return ModulWizardPageChooseMeasline.class.getName(); }
       public String getParamId() { return id; }
       public IModul[] create( String id ) { return new IModul[] { new ModulWizardPageChooseMeasline( id, m_pageConfig ) }; };
    }


}
