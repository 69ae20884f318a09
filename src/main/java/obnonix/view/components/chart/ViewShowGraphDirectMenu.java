/*
 * A cascading Swing menu that rebuilds its submenus each time it is opened, starting from the
 * meters in the current tree selection. One class plays four roles: the master level lists
 * measurement tags, a tag entry lists chart types, a type entry lists chart strategies, and a
 * predefine entry lists predefined charts. Each level creates child instances of this class and
 * passes down the role, tag, graph type and the master's meter-number set. Leaf items carry an
 * AddGraphCall that puts a preselection on a start-wizard command and dispatches it through the
 * command server. The IViewItem methods only store values, because update does nothing.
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

public class ViewShowGraphDirectMenu extends JMenu implements IViewItem, IWhatsThisInfo {
    // Logger
    static Logger logger = LoggerMngr.getLogger(ViewShowGraphDirectMenu.class);

    boolean error_flag = false;
    String item_name = null;

    /**
     * These three values are set through setItem and read back through getItem. The menus do not
     * use them; menu building relies only on the m_ fields below.
     */
    IDataList config = null;
    DataString treeSelectionType = null;
    DataString meterNumber = null;

    private static final long serialVersionUID = -1L;

    /**
     * The role picks which branch of menuSelected builds the children. Each branch creates
     * children with the next role: master, then meas tag, then type. The master can also add one
     * predefine-list child.
     */
    private static final int CHART_ROLE_MASTER = 0;
    private static final int CHART_ROLE_MEAS_TAG = 1;
    private static final int CHART_ROLE_TYPE = 2;
    private static final int CHART_ROLE_PREDEFINE_LIST = 3;
    
    /**
     * Instances built without a later setRole call keep the master role. So only the root menu
     * reads the tree selection.
     */
    private int m_role = CHART_ROLE_MASTER;
    private String m_graphType = null;
    private String m_measTag = null;
    
    /**
     * The master replaces this set each time it opens. Every child created during that opening
     * receives the same object by reference. AddGraphCall stores that reference in its
     * preselection, so the meter numbers travel down the whole menu chain.
     */
    private DataNodeSetKey m_meter_number = null;

    /**
     * setName calls this hook with the new name. It does nothing here.
     */
    protected void registerChildren(String baseName) {
    }

    public ViewShowGraphDirectMenu() {
        // Children are built lazily when the menu is selected, not at construction. Each level
        // therefore reflects the selection, tags and registered commands at the moment it is
        // opened.
        this.addMenuListener(new MenuListener() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public void menuSelected(MenuEvent e) {
                // Every opening clears the old children and rebuilds them. Without this, entries
                // from earlier openings would pile up.
                ViewShowGraphDirectMenu.this.removeAll();
                if (m_role == CHART_ROLE_MASTER) {
                	
                	// A fresh set is used so meters from an earlier selection do not linger.
                	// Children built before this point keep the old set.
                	m_meter_number = new DataNodeSetKey("meter_number");

                    // update measure tags available
                    DataMeasTagSelection selection = SingletonISelection.getTreeMeasTagSelection();
                    // Only one meter or two meters are handled. Any other count leaves the menu
                    // empty after the removeAll above.
                    IDataList meterList = SingletonIMeasureBase.getMetaInfoRef(selection, "meter");
                    // one or two meters are supported
                    if (meterList.size() == 1) {
                        DataMetaInfoMeterRef meter = (DataMetaInfoMeterRef) meterList.getData(0);
                        String meter_number = meter.meter_number();
                        m_meter_number.addData(new DataVoid(meter_number));
                        
                        // get meas_tags
                        IDataList measTags = SingletonIMeasureBase.getMeasTagAll(SingletonIUserMngr.currentUser(), meter);
                        // With no tags for the meter, nothing is added, not even the predefine
                        // entry.
                        if (measTags.size()>0) {
                        	// The semantic ids of all tags are collected into an unnamed key set.
                        	// The chart manager turns that set into the discrete list of tags to
                        	// offer for this meter.
                        	DataNodeSetKey mts = new DataNodeSetKey("");
                			Object mtArr[] = measTags.toArray();
                    		for (int i=0; i<mtArr.length; i++) {
                    			IDataMeasTagTable tag = (IDataMeasTagTable)mtArr[i];
                    			mts.addData(new DataVoid(tag.semantic_id()));
                    		}

                        	DataStringDiscrete meastags = SingletonIChartManager.getListOfMeasTags("new_window", "new_chart", mts, meter_number);

                            // The TreeMap orders the child menus by label. A repeated label is
                            // stored under the label with the loop index appended, so both entries
                            // survive. For example, a second "Energy" seen at index 3 is stored as
                            // "Energy3" and sorts just after "Energy".
                            TreeMap<String, ViewShowGraphDirectMenu> sorted = new TreeMap<String, ViewShowGraphDirectMenu>();
                            {
                                int i = 0;
                                for (Iterator iter = meastags.getDiscrete().iterator(); iter.hasNext();) {
                                    String tag = (String) iter.next();
                                    ViewShowGraphDirectMenu menu = new ViewShowGraphDirectMenu();
                                    String label = SingletonIDataLanguage.getNative("table", tag, "label");
                                    menu.setText(label);
                                    menu.setMeasTag(tag);
                                    menu.setMeterNumber(m_meter_number);
                                    menu.setRole(CHART_ROLE_MEAS_TAG);
                                    if (sorted.containsKey(label)) {
                                        sorted.put(label + "" + i, menu);
                                    } else {
                                        sorted.put(label, menu);
                                    }
                                    i++;
                                }
                            }
                            // The predefine entry is added only when the registered command is a
                            // CmdStartWizard. It is added before the sorted tag menus, so it
                            // appears first.
                            IData cmd = SingletonIMenuManager.getCmd("showGraphDirectPredefine");
                            if (cmd != null && cmd instanceof CmdStartWizard) {
                                // add predefine list
                                ViewShowGraphDirectMenu menu = new ViewShowGraphDirectMenu();
                                menu.setText(SingletonIDataLanguage.getNative("chart", "predefine_list", "label"));
                                menu.setMeterNumber(m_meter_number);
                                menu.setRole(CHART_ROLE_PREDEFINE_LIST);
                                ViewShowGraphDirectMenu.this.add(menu);
                            }
                            {
                                Iterator<Map.Entry<String, ViewShowGraphDirectMenu>> iter = sorted.entrySet().iterator();
                                while (iter.hasNext()) {
                                    Map.Entry<String, ViewShowGraphDirectMenu> entry = iter.next();
                                    ViewShowGraphDirectMenu.this.add(entry.getValue());
                                }
                            }
                        }
                    } else if (meterList.size() == 2) {
                    	DataMetaInfoMeterRef meter1 = (DataMetaInfoMeterRef) meterList.getData(0);
                        String meter_number1 = meter1.meter_number();
                        m_meter_number.addData(new DataVoid(meter_number1));
                        // In the two-meter case, getMeasTag is used instead of getMeasTagAll, and
                        // the results are cast to DataMeasTag rather than IDataMeasTagTable.
                        IDataList measTags1 = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), meter1);
                        
                        // The first meter's semantic ids go into a hash set. The loop over the
                        // second meter's tags then keeps only ids present in both.
                        HashSet<String> measTags1Temp = new HashSet<String>();
                        final Object measTag1Arr[] = measTags1.toArray();
                		for (int i=0; i<measTag1Arr.length; i++) {
                			DataMeasTag tag = (DataMeasTag)measTag1Arr[i];
                			measTags1Temp.add(tag.semantic_id());
                		}

                        DataMetaInfoMeterRef meter2 = (DataMetaInfoMeterRef) meterList.getData(1);
                        String meter_number2 = meter2.meter_number();
                        m_meter_number.addData(new DataVoid(meter_number2));
                        IDataList measTags2 = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), meter2);
                        
                        // If either meter has no tags, the intersection would be empty, so the
                        // menu is left empty.
                        if (measTags1Temp.size()>0 && measTags2.size()>0) {
                        	// only tags common to both meters
                        	HashSet<String> mts = new HashSet<String>();
                			Object mtArr[] = measTags2.toArray();
                    		for (int i=0; i<mtArr.length; i++) {
                    			DataMeasTag tag = (DataMeasTag)mtArr[i];
                    			if(measTags1Temp.contains(tag.semantic_id())) {
                    				mts.add(tag.semantic_id());
                    				
                    				// For a common tag whose definition is not absolute, a second
                    				// entry with ".consumption" appended to the id is offered. A
                    				// tag id t thus yields both t and t.consumption.
                    				DataMeasTagDef tagDef = SingletonITagFactory.getMeasTagSettings(tag.semantic_id());
                    				if(!tagDef.is_absolute()) {
                    					mts.add(tag.semantic_id()+".consumption");
                    				}
                    			}
                    		}

                            // mts is a HashSet, so its iteration order is unspecified. The index
                            // appended to a duplicate label can therefore differ between openings,
                            // though the labels still end up sorted.
                            TreeMap<String, ViewShowGraphDirectMenu> sorted = new TreeMap<String, ViewShowGraphDirectMenu>();
                            {
                                int i = 0;
                                for (Iterator<String> iter = mts.iterator(); iter.hasNext();) {
                                    String tag = iter.next();
                                    ViewShowGraphDirectMenu menu = new ViewShowGraphDirectMenu();
                                    String label = SingletonIDataLanguage.getNative("table", tag, "label");
                                    menu.setText(label);
                                    menu.setMeasTag(tag);
                                    menu.setMeterNumber(m_meter_number);
                                    menu.setRole(CHART_ROLE_MEAS_TAG);
                                    if (sorted.containsKey(label)) {
                                        sorted.put(label + "" + i, menu);
                                    } else {
                                        sorted.put(label, menu);
                                    }
                                    i++;
                                }
                            }
                            IData cmd = SingletonIMenuManager.getCmd("showGraphDirectPredefine");
                            if (cmd != null && cmd instanceof CmdStartWizard) {
                                // add predefine list
                                ViewShowGraphDirectMenu menu = new ViewShowGraphDirectMenu();
                                menu.setText(SingletonIDataLanguage.getNative("chart", "predefine_list", "label"));
                                menu.setMeterNumber(m_meter_number);
                                menu.setRole(CHART_ROLE_PREDEFINE_LIST);
                                ViewShowGraphDirectMenu.this.add(menu);
                            }
                            {
                                Iterator<Map.Entry<String, ViewShowGraphDirectMenu>> iter = sorted.entrySet().iterator();
                                while (iter.hasNext()) {
                                    Map.Entry<String, ViewShowGraphDirectMenu> entry = iter.next();
                                    ViewShowGraphDirectMenu.this.add(entry.getValue());
                                }
                            }
                        }
                    }
                } else if (m_role == CHART_ROLE_MEAS_TAG) {
                    // update available chart types
                    DataChartTypeConfig config = SingletonIChartManager.getGraphConfig(m_measTag);
                    TreeMap<String, JMenuItem> sorted = new TreeMap<String, JMenuItem>();
                    Object graphTypes[] = config.graph_type().toArray();
                    for (int i = 0; i < graphTypes.length; i++) {
                        IData graph = (IData) graphTypes[i];
                        ViewShowGraphDirectMenu menu = new ViewShowGraphDirectMenu();
                        // The i suffix below only separates entries whose translated labels
                        // collide. Graph types with distinct labels keep the plain label as key.
                        String label = SingletonIDataLanguage.getNative("chart", "type." + graph.key(), "label");
                        menu.setText(label);
                        menu.setMeasTag(m_measTag);
                        menu.setGraphType(graph.key());
                        menu.setMeterNumber(m_meter_number);
                        menu.setRole(CHART_ROLE_TYPE);
                        if (sorted.containsKey(label)) {
                            sorted.put(label + "" + i, menu);
                        } else {
                            sorted.put(label, menu);
                        }
                    }

                    {
                        Iterator<Map.Entry<String, JMenuItem>> iter = sorted.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, JMenuItem> entry = iter.next();
                            ViewShowGraphDirectMenu.this.add(entry.getValue());
                        }
                    }
                } else if (m_role == CHART_ROLE_TYPE) {
                    // update available chart strategies
                    DataChartStratConfig config = SingletonIChartManager.getStratConfig(m_measTag);
                    TreeMap<String, JMenuItem> sorted = new TreeMap<String, JMenuItem>();

                    // Each strategy's value names a menu command. Only commands that are a
                    // CmdStartWizard become clickable items; any other strategy is logged and
                    // skipped.
                    Object graphStrats[] = config.graph_strat().toArray();
                    for (int i = 0; i < graphStrats.length; i++) {
                        IData strat = (IData) graphStrats[i];
                        IData cmd = SingletonIMenuManager.getCmd(strat.value());

                        if (cmd != null && cmd instanceof CmdStartWizard) {
                            JMenuItem menu = new JMenuItem();
                            String label = SingletonIDataLanguage.getNative("chart", "strat_type." + strat.key(), "label");
                            menu.setText(label);
                            // start the wizard with this selection
                            menu.addActionListener(new AddGraphCall(Utils.copyIData(cmd), m_meter_number, m_measTag, m_graphType, strat.key()));
                            if (sorted.containsKey(label)) {
                                sorted.put(label + "" + i, menu);
                            } else {
                                sorted.put(label, menu);
                            }
                        } else {
                            logger.warn("Wizard:" + strat.value() + " is not active, cannot show menu entry!");
                        }
                    }

                    {
                        Iterator<Map.Entry<String, JMenuItem>> iter = sorted.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, JMenuItem> entry = iter.next();
                            ViewShowGraphDirectMenu.this.add(entry.getValue());
                        }
                    }
                } else if (m_role == CHART_ROLE_PREDEFINE_LIST) {
                    // update available predefines
                    Set<String> listOfPredefines = SingletonIChartManager.getPredefinesList();
                    // The command is looked up once, outside the loop. If it is missing or not a
                    // CmdStartWizard, no predefine items are added at all.
                    IData cmd = SingletonIMenuManager.getCmd("showGraphDirectPredefine");
                    for (Iterator<String> iterator = listOfPredefines.iterator(); iterator.hasNext();) {
                        String string = iterator.next();
                        if (cmd != null && cmd instanceof CmdStartWizard) {
                            JMenuItem menu = new JMenuItem();
                            String label = SingletonIDataLanguage.getNative("chart", "predefine." + string, "label");
                            menu.setText(label);
                            // start the wizard with this predefine
                            menu.addActionListener(new AddGraphCall(Utils.copyIData(cmd), m_meter_number, string));
                            ViewShowGraphDirectMenu.this.add(menu);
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

    /**
     * The menu itself is the Swing container that the surrounding view layout adds.
     */
    @Override
    public Container container() {
        return this;
    }

    @Override
    public void addComp(IViewItem obj, Object constaint) {
        // The child's container is added to this menu with the given layout constraint.
        this.add(obj.container(), constaint);
    }

    @Override
    public void setLayoutMngr(LayoutManager mngr) {
        super.setLayout(mngr);
    }

    /**
     * The name is kept in item_name instead of being passed to the superclass. getName and
     * getWhatsThisInfo return that stored value.
     */
    @Override
    public void setName(String name) {
        item_name = name;
        registerChildren(item_name);
    }

    @Override
    public String getName() {
        return item_name;
    }

    @Override
    public void setError(boolean flag) {
        error_flag = flag;
    }

    @Override
    public void setShow(boolean flag) {
        this.setVisible(flag);
    }

    @Override
    public void setEnable(boolean flag) {
        this.setEnabled(flag);
    }

    /**
     * Each recognised name casts the value to its expected type before assigning it. A failed cast
     * is caught and logged, and the field keeps its previous value. Unrecognised names are
     * ignored, and a null name throws before any check.
     */
    @Override
    public void setItem(String Name, IData Value) {

        if (Name.equals("config")) {
            try {
                config = (IDataList) Value;
                update();
            } catch (Throwable tr) {
                logger.error(tr);
            }
        }

        if (Name.equals("treeSelectionType")) {
            try {
                treeSelectionType = (DataString) Value;
                update();
            } catch (Throwable tr) {
                logger.error(tr);
            }
        }

        if (Name.equals("meterNumber")) {
            try {
                meterNumber = (DataString) Value;
                update();
            } catch (Throwable tr) {
                logger.error(tr);
            }
        }
    }

    /**
     * Returns null for any name other than the three stored items.
     */
    @Override
    public IData getItem(String Name) {
        IData result = null;

        if (Name.equals("config")) {
            result = config;
        }

        if (Name.equals("treeSelectionType")) {
            result = treeSelectionType;
        }

        if (Name.equals("meterNumber")) {
            result = meterNumber;
        }

        return result;
    }

    /**
     * This view keeps no data model. The setter ignores its argument and the getter always returns
     * null.
     */
    @Override
    public void setDataModel(IData data) {
    }

    @Override
    public IData getDataModel() {
        return null;
    }

    /**
     * Empty, so the update calls in setItem have no visible effect on the menu.
     */
    @Override
    public void update() {
    }

    @Override
    public String getWhatsThisInfo() {
        return getName();
    }

    public String getMeasTag() {
        return m_measTag;
    }

    public int getRole() {
        return m_role;
    }

    public String getGraphType() {
        return m_graphType;
    }

    public DataNodeSetKey getMeterNumber() {
        return m_meter_number;
    }

    /**
     * Parent menus call these setters on each child right after creating it. They must run before
     * the child is first opened, because menuSelected reads the role, tag, type and meter set.
     */
    public void setMeasTag(String meas_tag) {
        m_measTag = meas_tag;
    }

    public void setRole(int role) {
        m_role = role;
    }

    public void setGraphType(String graphType) {
        m_graphType = graphType;
    }

    public void setMeterNumber(DataNodeSetKey meter_number) {
        m_meter_number = meter_number;
    }

    /**********************************************************************************************************************************
    *
    * class call the current command for the menu item.
    **********************************************************************************************************************************/
    private class AddGraphCall implements ActionListener {
        /**
         * The wizard command to run and the preselection handed to it when the item is clicked.
         */
        CmdStartWizard m_startWizard = null;
        DataNodeSetKey m_preSelect = null;

        /**
         * Builds a preselection for a chart chosen through tag, type and strategy. The meter set
         * object itself is added as a child node, followed by named strings for each choice.
         */
        public AddGraphCall(IData cmd, DataNodeSetKey meter_number, String meastag, String graphType, String graphStrat) {
            if (cmd instanceof CmdStartWizard) {
                m_startWizard = (CmdStartWizard) cmd;
            }
            m_preSelect = new DataNodeSetKey("");
            // The meter set is added by reference. Later changes to that set also show up in this
            // preselection.
            m_preSelect.addData(meter_number);
            m_preSelect.addData(DataString.create("meastag", meastag));
            m_preSelect.addData(DataString.create("graph_type", graphType));
            m_preSelect.addData(DataString.create("graph_strat", graphStrat));
            m_preSelect.addData(DataString.create("predefine", graphStrat));
        }

        /**
         * Builds a preselection for a predefined chart. It contains the meter set and the
         * predefine name only.
         */
        public AddGraphCall(IData cmd, DataNodeSetKey meter_number, String predefine) {
            if (cmd instanceof CmdStartWizard) {
                m_startWizard = (CmdStartWizard) cmd;
            }
            m_preSelect = new DataNodeSetKey("");
            m_preSelect.addData(meter_number);
            m_preSelect.addData(DataString.create("predefine", predefine));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // set preselect:
            m_startWizard.setPre_select(m_preSelect);

            // do command
            SingletonICmdServer.doCmd(m_startWizard);
        }
    }

}
