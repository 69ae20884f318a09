/*
 * Builds a cascading Swing menu for opening monitoring charts, where each level fills itself in
 * only when it is opened. The top level lists measurement tags for the one or two meters selected
 * in the tree, a tag level lists graph types, a graph-type level lists strategy items, and a
 * separate level lists predefined monitorings. Every submenu is another instance of this class
 * whose role, tag, graph type and meter key are set through the setters before it is added. Leaf
 * items carry an AddGraphCall listener that sets the collected choices as a pre-selection on a
 * start-wizard command and runs it through the command server. The class also implements the
 * generic view-item contract by storing three named data items.
 */
package obnonix.view.components.chart;

import obnonix.access.SingletonIUserMngr;
import obnonix.chart.SingletonIChartManager;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataChartStratConfig;
import obnonix.data.extend.DataChartTypeConfig;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.selection.SingletonISelection;
import obnonix.unit.SingletonITagFactory;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIMenuManager;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.apache.log4j.Logger;

public class ViewShowMonitoringMenu extends JMenu implements IViewItem,
                                                             IWhatsThisInfo {
  static Logger logger = LoggerMngr.getLogger(ViewShowMonitoringMenu.class);
  boolean error_flag=false;
  String  item_name=null;
  IDataList config=null;
  DataString treeSelectionType=null;
  DataString meterNumber=null;

  private static final long serialVersionUID = -1L;
  
  //remember roles
  private static final int CHART_ROLE_MASTER = 0;
  private static final int CHART_ROLE_MEAS_TAG = 1;
  private static final int CHART_ROLE_TYPE = 2;
  private static final int CHART_ROLE_PREDEFINE_LIST = 3;
  
  /**
   * Selects which branch menuSelected takes. A new instance starts at the top level, and each
   * level sets its children to the next role before adding them.
   */
  private int m_role=CHART_ROLE_MASTER;
  /**
   * State handed down to children: the tag is set from the tag level on, the graph type only at
   * the graph-type level, and the meter key comes from the top level.
   */
  private String m_measTag=null;
  private String m_graphType=null;
  private DataNodeSetKey m_meter_number=null;

  /**
   * Called by setName with the new name; it does nothing in this class.
   */
  protected void registerChildren(String baseName) {
  }


  public ViewShowMonitoringMenu() {
    // the submenu entries are built each time the menu is opened
    addMenuListener(new MenuListener() {
      
      @Override
      public void menuSelected(MenuEvent e) {
        // Clears the entries from the previous opening so the lists follow the current selection
        // and configuration; without it each opening would append duplicates.
        removeAll();
        if(m_role==CHART_ROLE_MASTER)
        {
          // A new key object is made on every opening, so submenus built earlier keep the meters
          // they were built with. It receives one entry per selected meter number, and all
          // children share this same object by reference.
          m_meter_number=new DataNodeSetKey("meter_number");
          DataMeasTagSelection selection=SingletonISelection.getTreeMeasTagSelection();
          IDataList meterList = SingletonIMeasureBase.getMetaInfoRef(selection, "meter");
          // Only a selection that resolves to exactly one or two meters fills the menu; any other
          // count leaves it empty.
          if(meterList.size()==1)
          {
            DataMetaInfoMeterRef meter = (DataMetaInfoMeterRef)meterList.getData(0);
            String meter_number=meter.meter_number();
            m_meter_number.addData(new DataVoid(meter_number));
            IDataList measTags=SingletonIMeasureBase.getMeasTagAll(SingletonIUserMngr.currentUser(), meter);
            if(measTags.size()>0)
            {
              // Collects the semantic ids of all the meter's tags, which the chart manager turns
              // into the list of tags offered for a new chart.
              DataNodeSetKey mts = new DataNodeSetKey("");          
              Object [] mtArr=measTags.toArray();
              for(int i=0;i<mtArr.length;i++)
              {
                IDataMeasTagTable tag=(IDataMeasTagTable) mtArr[i];
                mts.addData(new DataVoid(tag.semantic_id()));
              }
              DataStringDiscrete meastags=SingletonIChartManager.getListOfMeasTags("new_window", "new_chart", mts, meter_number);
              // Sorted by translated label so entries appear alphabetically. A label already
              // present gets the loop index appended: a second tag labelled Power at index 3 is
              // stored as Power3, so both entries stay in the menu.
              TreeMap<String,ViewShowMonitoringMenu> sorted = new TreeMap<String, ViewShowMonitoringMenu>();
              int i=0;
              for(Iterator iter=meastags.getDiscrete().iterator();iter.hasNext();)
              {
                String tag = (String)iter.next();
                ViewShowMonitoringMenu menu = new ViewShowMonitoringMenu();
                String label=SingletonIDataLanguage.getNative("table", tag,
                                                                              "label");
                menu.setText(label);
                menu.setMeasTag(tag);
                menu.setMeterNumber(m_meter_number);
                menu.setRole(CHART_ROLE_MEAS_TAG);
                if (sorted.containsKey(label)) {
                  sorted.put(label + i, menu);
                }
                else {
                  sorted.put(label, menu);
                }
                i++;
                }
              
              IData cmd=SingletonIMenuManager.getCmd("showMonitoringDirectPredefine");

              // The predefine submenu is added before the sorted tags, so it sits at the top, and
              // only when the configured command is a start wizard.
              if(cmd!=null&&cmd instanceof CmdStartWizard)
              {
                ViewShowMonitoringMenu menu = new ViewShowMonitoringMenu();
                menu.setText(SingletonIDataLanguage.getNative("chart", "predefine_monitor_list", "label"));
                menu.setMeterNumber(m_meter_number);
                menu.setRole(CHART_ROLE_PREDEFINE_LIST);

                add(menu);

              } 
              
              
              for(Iterator<Map.Entry<String, ViewShowMonitoringMenu>> iter=sorted.entrySet().iterator(); iter.hasNext();) {
                Map.Entry<String, ViewShowMonitoringMenu> entry = iter.next();
                add(entry.getValue());
              }            

              
            }
          }
          else if(meterList.size()==2)
          {
            DataMetaInfoMeterRef meter = (DataMetaInfoMeterRef)meterList.getData(0);
            String meter_number=meter.meter_number();
            m_meter_number.addData(new DataVoid(meter_number));
            // For two meters the tags come from getMeasTag and are cast to DataMeasTag, unlike the
            // single-meter path.
            IDataList measTags1=SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), meter);
            HashSet<String> measTags1Temp=new HashSet<String>();
            Object [] measTag1Arr=measTags1.toArray();
            for(int i=0;i<measTag1Arr.length;i++)
            {
              measTags1Temp.add(((DataMeasTag)measTag1Arr[i]).semantic_id());
            }
            meter = (DataMetaInfoMeterRef)meterList.getData(1);
            String meter_number2=meter.meter_number();
            m_meter_number.addData(new DataVoid(meter_number2));
            IDataList measTags2=SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), meter);

            // If either meter has no tags, nothing is added.
            if(measTags1Temp.size()>0&&measTags2.size()>0)
            {
              // only tags present on both meters are offered
              HashSet<String> mts = new HashSet<String>();          
              Object [] mtArr=measTags2.toArray();
              for(int i=0;i<mtArr.length;i++)
              {
                DataMeasTag tag=(DataMeasTag) mtArr[i];
                if(measTags1Temp.contains(tag.semantic_id()))
                {
                  mts.add(tag.semantic_id());
                  // A tag whose definition is not absolute also yields a derived consumption
                  // entry: a shared tag id x gives both x and x.consumption.
                  DataMeasTagDef tagDef=SingletonITagFactory.getMeasTagSettings(tag.semantic_id());
                  if(!tagDef.is_absolute())
                  {
                    mts.add(tag.semantic_id()+".consumption");
                  }
                }
              }
              
              TreeMap<String, ViewShowMonitoringMenu> sorted = new TreeMap<String, ViewShowMonitoringMenu>();
              int i=0;
              // A HashSet has no fixed order. The TreeMap restores label order, but which of two
              // equal labels gets the index suffix depends on this iteration order.
              for(Iterator<String> iter=mts.iterator(); iter.hasNext(); ) {
                String tag = iter.next();
                ViewShowMonitoringMenu menu = new ViewShowMonitoringMenu();
                String label=SingletonIDataLanguage.getNative("table", tag,
                                                              "label");
                menu.setText(label);
                menu.setMeasTag(tag);
                menu.setMeterNumber(m_meter_number);
                menu.setRole(CHART_ROLE_MEAS_TAG);
                if (sorted.containsKey(label)) {
                  sorted.put(label + i, menu);
                }
                else {
                  sorted.put(label, menu);
                }
                i++;
                }
              
              IData cmd=SingletonIMenuManager.getCmd("showMonitoringDirectPredefine");
              if(cmd!=null&&cmd instanceof CmdStartWizard)
              {
                ViewShowMonitoringMenu menu = new ViewShowMonitoringMenu();
                menu.setText(SingletonIDataLanguage.getNative("chart", "predefine_monitor_list", "label"));
                menu.setMeterNumber(m_meter_number);
                menu.setRole(CHART_ROLE_PREDEFINE_LIST);

                add(menu);

              }          
              

              for(Iterator<Map.Entry<String, ViewShowMonitoringMenu>> iter = sorted.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<String, ViewShowMonitoringMenu> entry = iter.next();
                add(entry.getValue());
              }            
            }
          }

        }
        else if(m_role==CHART_ROLE_MEAS_TAG) {
          // Each graph type in the tag's chart configuration becomes a submenu that carries the
          // tag, the meter key and the graph type's key.
          DataChartTypeConfig config=SingletonIChartManager.getGraphConfig(m_measTag);
          TreeMap<String, JMenuItem> sorted = new TreeMap<String, JMenuItem>();
          Object [] graphTypes=config.graph_type().toArray();
          int i=0;
          for(;i<graphTypes.length;i++) {
            IData graph=(IData)graphTypes[i];
            ViewShowMonitoringMenu menu = new ViewShowMonitoringMenu();
            String label = SingletonIDataLanguage.getNative("chart",
                                                            "type." +
                                                            graph.key(), "label");
            menu.setText(label);
            menu.setMeasTag(m_measTag);
            menu.setGraphType(graph.key());
            menu.setMeterNumber(m_meter_number);
            menu.setRole(CHART_ROLE_TYPE);
            // Duplicate labels get the graph type's array position appended, as at the top level.
            if (sorted.containsKey(label)) {
              sorted.put(label + i, menu);
            }
            else {
              sorted.put(label, menu);
            }
            

          }
          for(Iterator<Map.Entry<String, JMenuItem>> iter = sorted.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry<String, JMenuItem> entry = iter.next();
            add(entry.getValue());
          }
        }
        else if(m_role==CHART_ROLE_TYPE) {
          // Strategies come from the tag's strategy configuration, and each one becomes a
          // clickable leaf item instead of a submenu.
          DataChartStratConfig config=SingletonIChartManager.getStratConfig(m_measTag);
          TreeMap<String, JMenuItem> sorted = new TreeMap<String, JMenuItem>();
          Object [] graphStrats=config.graph_strat().toArray();
          IData cmd = null;
          int i=0;
          for(;i<graphStrats.length;i++) {
            IData strat=(IData)graphStrats[i];
              // The command is looked up again for every strategy. When it is not a start wizard,
              // no item is made and one warning is logged per strategy.
              cmd=SingletonIMenuManager.getCmd("showMonitoring");

            if(cmd!=null&&cmd instanceof CmdStartWizard)
            {
              JMenuItem menu = new JMenuItem();
              String label = SingletonIDataLanguage.getNative("chart",
                  "strat_type." + strat.key(), "label");
              menu.setText(label);
              // The listener receives the result of Utils.copyIData for the command, together with
              // the meter key, tag, graph type and strategy key that make up the pre-selection
              // sent on click.
              menu.addActionListener(new AddGraphCall(Utils.copyIData(cmd),
                  m_meter_number,
                  m_measTag,
                  m_graphType,
                  strat.key()
                  ));

              if (sorted.containsKey(label)) {
                sorted.put(label + i, menu);
              }
              else {
                sorted.put(label, menu);
              }
             }
             else {
               logger.warn("Wizard:" + strat.value() +
                           " is not active, cannot show menu entry!");
             }
           }
           for (Iterator<Map.Entry<String, JMenuItem>> iter = sorted.entrySet().iterator(); iter.hasNext(); ) {
             Map.Entry<String, JMenuItem> entry = iter.
                                              next();
             add(entry.getValue());
           }
        }
        else if(m_role==CHART_ROLE_PREDEFINE_LIST) {
          
          // One item is made per returned predefine name, in that set's iteration order. Nothing
          // is added when the command is not a start wizard.
          Set<String> listOfPredefines = SingletonIChartManager.getMonitoringPredefinesList();
          
          IData cmd = SingletonIMenuManager.getCmd("showMonitoringDirectPredefine");
          
          for(Iterator<String> iterator = listOfPredefines.iterator();iterator.hasNext();) {
            String string = iterator.next();
            if (cmd != null && cmd instanceof CmdStartWizard) {
              JMenuItem menu = new JMenuItem();
              String label = SingletonIDataLanguage.getNative("chart",
                  "predefine." + string, "label");
              menu.setText(label);
                            // This listener form sends only the meter key and the predefine name
                            // as the pre-selection.
                            menu.addActionListener(new AddGraphCall(Utils.copyIData(cmd), m_meter_number, string));

                            add(menu);

              
              
            }
            
          }
        }
      }

      @Override
      public void menuDeselected(MenuEvent e) {
      }

      @Override
      public void menuCanceled(MenuEvent e) {
      }
      
    });
  }
  
  public Container container() {
    return this;
  }

  /**
   * Adds the other view item's Swing container, passing the layout constraint unchanged.
   */
  public void addComp(IViewItem obj, Object constaint) {
    add(obj.container(), constaint);
  }

  public void setLayoutMngr(LayoutManager mngr) {
    super.setLayout(mngr);
  }

  /**
   * Replaces the component name handling: the value is kept in item_name, which getName and
   * getWhatsThisInfo return.
   */
  public void setName(String name) {
    item_name = name;
    registerChildren(item_name);
  }

  public String getName() {
    return item_name;
  }

  public void setError(boolean flag) {
    error_flag = flag;
  }

  public void setShow(boolean flag) {
    setVisible(flag);
  }

  public void setEnable(boolean flag) {
    setEnabled(flag);
  }

  public void setDataModel(IData data) {
  }

  public IData getDataModel() {
    return null;
  }

  public void update() {
  }

  public void setItem(String Name, IData Value) {

    // Each recognised name casts the value to its field's type. A wrong type throws
    // ClassCastException, which is caught and logged before the assignment happens, so the field
    // keeps its old value. Unknown names are ignored, and update does nothing here.
    if (Name.equals("config")) {
      try {
        config = (IDataList) Value;
        update();
      }
      catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("treeSelectionType")) {
      try {
        treeSelectionType = (DataString) Value;
        update();
      }
      catch (Throwable tr) {
        logger.error(tr);
      }
    }    if (Name.equals("meterNumber")) {
      try {
        meterNumber = (DataString) Value;
        update();
      }
      catch (Throwable tr) {
        logger.error(tr);
      }
    }
  }

  /**
   * Returns null for any name other than the three stored items.
   */
  public IData getItem(String Name) {
    IData result=null;
    
    if(Name.equals("config")){
      result = config;
    }
    if(Name.equals("treeSelectionType")){
      result = treeSelectionType;
    }   if(Name.equals("meterNumber")){
      result = meterNumber;
    }
    
    return result;
  }

  public String getWhatsThisInfo() {
    return getName();
  }
  
 public String getMeasTag(){
   return m_measTag;
  }

  public int getRole(){
    return m_role;
  }

   public String getGraphType(){
     return m_graphType;
    }

     public DataNodeSetKey getMeterNumber(){
       return m_meter_number;
    }

    public void setMeasTag(String meas_tag){
      m_measTag = meas_tag;
    }

    public void setRole(int role){
      m_role = role;
    }

    public void setGraphType(String graphType){
      m_graphType = graphType;
    }

    public void setMeterNumber(DataNodeSetKey meter_number){
      m_meter_number = meter_number;
    }

    /**
     * Action for a leaf item. It holds the start-wizard command and a pre-selection node that is
     * built once, in the constructor.
     */
    private class AddGraphCall implements ActionListener {
      CmdStartWizard m_startWizard=null;
      DataNodeSetKey m_preSelect=null;

      public AddGraphCall(IData cmd, DataNodeSetKey meter_number, String meastag, String graphType, String graphStrat)
      {
        // The command is stored only if it is a start wizard; otherwise m_startWizard stays null.
        if(cmd instanceof CmdStartWizard)
        {
          m_startWizard=(CmdStartWizard) cmd;
        }
        // The pre-selection node holds the shared meter key node itself, followed by string
        // entries named meastag, graph_type and graph_strat.
        m_preSelect = new DataNodeSetKey("");
        m_preSelect.addData(meter_number);
        m_preSelect.addData(DataString.create("meastag", meastag));
        m_preSelect.addData(DataString.create("graph_type", graphType));
        m_preSelect.addData(DataString.create("graph_strat", graphStrat));
      }

      public AddGraphCall(IData cmd, DataNodeSetKey meter_number, String predefine)
      {
        if(cmd instanceof CmdStartWizard)
        {
          m_startWizard=(CmdStartWizard) cmd;
        }
        // The predefine form holds the meter key node and one string entry named predefine.
        m_preSelect = new DataNodeSetKey("");
        m_preSelect.addData(meter_number);
        m_preSelect.addData(DataString.create("predefine", predefine));
      }
      /**
       * actionPerformed
       *
       * @param e ActionEvent
       */
       public void actionPerformed(ActionEvent e) {
         // The pre-selection is set on the command just before it runs, so each click sends this
         // item's own choices.
         m_startWizard.setPre_select(m_preSelect);
         SingletonICmdServer.doCmd(m_startWizard);
       }

     }

}
