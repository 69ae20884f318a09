package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.chart.IDataChartStrategy;
import obnonix.chart.SingletonIChartManager;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartMeasConfig;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.data.extend.DataChartStrategyStd;
import obnonix.data.extend.DataChartValue;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageShowMonitoring extends ModulWizardPageShowMonitoringBase
{
  static Logger           logger             = LoggerMngr.getLogger(ModulWizardPageShowMonitoring.class);

  // Modul-Daten
  private IDataWizardPageConfig  m_pageConfig       = null;
  private DataNodeSetKey         m_mainSelect       = null;
  
  // Zugriffe auf andere Module / View
  private IWizardLogicMngr       m_wizardLogic      = null;

  // Die Endsprungbefehle
  private CmdAktion              m_cmdFinishClick   = null;
  private CmdAktion              m_cmdAbortClick    = null;
  private CmdAktion              m_cmdNextClick     = null;
  private CmdAktion              m_cmdPreviousClick = null;
  private CmdStartWizard         m_cmdRestartWizard = null;

  // Die Erlaubnismodi für die Aktionen
  private CmdAllowed             m_cmdFinishAllowed = null;
  private CmdAllowed             m_cmdAbortAllowed  = null;
  private CmdAllowed             m_cmdNextAllowed   = null;
  private CmdAllowed             m_cmdPreviousAllowed = null;

  // Die Log-Liste
  private Vector<DataLogMessage> m_logList  = null;


  
  ModulWizardPageShowMonitoring(String id, IDataList ele)
  {
    super(id, ele);
    m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    m_pageConfig = (IDataWizardPageConfig)ele;
  }


  /**
   * Es wird eine neue Seite im Wizard angezeigt. Das Model-Objekt ist im
   * mainSelect als IData-Objekt beinhaltet.
   */
  public void showPage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
    
    // graph_strat must be in mainSelect here; a missing entry throws on the cast or in
    // makeGraphStrategy when value() is read.
    IData graphStrat = m_mainSelect.getData("graph_strat");
    makeGraphStrategy(graphStrat);

    // The key is looked up under the page key class_name + "_" + title; when no saved value
    // exists, a fresh "monitor" config gives the defaults.
    DataChartMonitorConfig monConfig = (DataChartMonitorConfig)loadUserConfig("monitor_config");
    if (monConfig == null) 
    {
      monConfig = new DataChartMonitorConfig("monitor");
    }
    show_monitoring_page().time_select().setModel(DataInt.create("chart.monitoring_time", monConfig.time()));
    show_monitoring_page().time_unit_select().setModel(DataStringDiscrete.create("chart.monitoring_time_unit", monConfig.unit()));
    
    // This sends the finish permission to the command server, so setAllowedCmds must have been
    // called before showPage, or this throws a NullPointerException.
    setFinishAllowed(true, false);
  }


  /**
   * Gibt an, ob ein Weiterschalten möglich ist. Liefert immer true.
   */
  public boolean isNextPossible()
  {
    return true;
  }
  public DataNodeSetKey nextPage()
  {
    hidePage();
    return m_mainSelect;
  }


  /**
   * Gibt an, ob ein Zurückschalten möglich ist. Liefert immer true.
   */
  public boolean isPreviousPossible()
  {
    return true;
  }
  public DataNodeSetKey previousPage()
  {
    hidePage();
    return m_mainSelect;
  }


  /**
   * Gibt an, ob ein Fertigstellen möglich ist. Liefert immer true.
   */
  public boolean isFinishPossible()
  {
    return true;
  }
  public DataNodeSetKey finishWizard()
  {
    IData graphStrat = m_mainSelect.getData("graph_strat");

    DataNodeSetKey meterNumbers = (DataNodeSetKey)m_mainSelect.getData("meter_number");
    String meastag = (m_mainSelect.getData("meastag")).value();
    String graph_type = (m_mainSelect.getData("graph_type")).value();

    DataInt time = (DataInt)show_monitoring_page().time_select().getModel();
    DataStringDiscrete time_unit = (DataStringDiscrete)show_monitoring_page().time_unit_select().getModel();
    // A new config is built from the current view models, so the saved values are always the ones
    // on the page at finish time.
    DataChartMonitorConfig monConfig = new DataChartMonitorConfig("monitor_config");
    monConfig.setTime(time.getValue());
    monConfig.setUnit(time_unit.getValue());
    saveUserConfig(monConfig);
    
    // Strategiedaten auslesen und speichern
    IDataChartStrategy strat = readOutStratConfig(graphStrat);
    
    // schnelles Erstellen einer Chart-Darstellung
    // direktes Anzeigen des aktuell gewünschten Fensters
    Vector<String> color = new Vector<String>();
    // Item i takes color.get(i), and only two colors exist, so a third meter number throws
    // ArrayIndexOutOfBoundsException inside the loop, before the chart is shown.
    color.add("#0000FF");
    color.add("#00FF00");
    DataChartConfigWindow window = new DataChartConfigWindow("fastMonitorWindow");
    DataChartConfig chart = new DataChartConfig("fastMonitorChart");
    chart.setMonitor_config(monConfig);
    window.chart_configs().addData(chart);
    String pre_name = "";
    Object[] meterNumArr = meterNumbers.toArray();
    for (int i=0; i<meterNumArr.length; i++)
    {
      // The separator goes before every key but the first, so keys A and B give "A = B", and a
      // single key gives just "A".
      if (i > 0) 
      {
        pre_name += " = ";
      }
      String meter_number = ((IData)meterNumArr[i]).key();
      pre_name += meter_number;
      DataChartItem item = new DataChartItem("fastMonitorItem"+i);
      item.setColor(color.get(i));
      item.setType(graph_type);
      item.setShowTrendLine(false);
      item.setChart_meas_config(new DataChartMeasConfig(""));

      DataChartValue config_value = new DataChartValue("");
      config_value.setMeter_number(meter_number);
      config_value.setMeas_tag(meastag);
      // Each item gets its own selection, filtered on meter.meter_number equal to that item's
      // meter number, so each curve only holds the rows of its meter.
      config_value.setSelection(new DataMeasTagSelection("", DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter_number)), "meter"));
      item.setChart_value(config_value);

      // The same strategy object is set on every item, so all curves of the chart share one
      // interpolation or standard strategy.
      item.chart_strategy().set(strat);
      chart.chart_items().addData(item);
    }
    // Namen der Fenster sinnvoll vervollständigen
    String name = pre_name + " - " + SingletonIDataLanguage.getNative("table", meastag, "label");
    window.setName(name);
    chart.setName(name);
    // Chart zeichnen lassen
    SingletonIChartManager.showChartWindowDirect(window);

    hidePage();
    return m_mainSelect;
  }

  /**
   * Diese Funktion hat immer die Antwort false.
   */
  public boolean refreshAfterFinish()
  {
    return false;
  }


  /**
   * Gibt an, ob ein Abbruch möglich ist. Liefert immer true.
   */
  public boolean isAbortPossible()
  {
    return true;
  }
  public DataNodeSetKey abortWizard()
  {
    hidePage();
    return m_mainSelect;
  }



  private void hidePage()
  {
  }


  /**
   * Diese Methode liefert zurück, ob es möglich ist, die Seite nur durch die
   * aktuellen Daten zu füllen.
   *  
   * @param mainSelect
   * @return
   */
  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    return false;
  }



  /**
   * Diese Methode übernimmt nur die mainSelect.
   *  
   * @param mainSelect
   */
  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
  }



  /**
   * Mit dieser Funktion werden die Click-Cmds der Navigation gesetzt.
   */
  public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
  {
    m_cmdFinishClick = cmdFinishClick;
    m_cmdAbortClick = cmdAbortClick;
    m_cmdNextClick = cmdNextClick;
    m_cmdPreviousClick = cmdPreviousClick;
    m_cmdRestartWizard = cmdRestartWizard;
  }



  /**
   * Mit dieser Funktion wird das Durchführen der Navigationsbuttons gesteuert.
   */
  public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
  {
    m_cmdFinishAllowed = cmdFinishAllowed;
    m_cmdAbortAllowed = cmdAbortAllowed;
    m_cmdNextAllowed = cmdNextAllowed;
    m_cmdPreviousAllowed = cmdPreviousAllowed;
  }
  
  
  
  /**
   * Mit dieser Funktion wird der Referenzzeiger auf die Log-Liste gesetzt, der dann
   * für Modifikationen verwendet werden kann.
   */
  public void setActivityLogList(Vector<DataLogMessage> logList)
  {
    m_logList = logList;
  }
  /**
   * Mit dieser Funktion wird der Referenzzeiger auf die Log-Liste ausgegeben, der dann
   * für Modifikationen verwendet werden kann.
   */
  public Vector<DataLogMessage> getActivityLogList()
  {
    return m_logList;
  }

  
  
  /**
   * Das Speichern einer Benutzerkonfiguration. Es wird
   * der Schlüssel automatisch erstellt.
   * 
   * @param data das zu speichernde Datenobjekt
   */
  private void saveUserConfig(IData data)
  {
    // Load and save build the same page key, so a value saved here is found again by
    // loadUserConfig with the key of the data object.
    m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
  }
  /**
   * Das Laden einer Benutzerkonfiguration. Es wird
   * der Schlüssel automatisch erstellt.
   * 
   * @param key Schlüssel der Benutzerkonfiguration
   * 
   * @return das geladene Datenobjekt oder null
   */
  private IData loadUserConfig(String key)
  {
    return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
  }

  
  
  /**
   * Das Erlauben oder Verhindern des Fertigstellungsbuttons.
   * Der Befehl wird an den Server übergeben.
   */
  private void setFinishAllowed(boolean allowed, boolean forced)
  {
    m_cmdFinishAllowed.setAllowed(allowed);
    m_cmdFinishAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdFinishAllowed);
  }
  /**
   * Das Erlauben oder Verhindern des Abbruchbuttons.
   * Der Befehl wird an den Server übergeben.
   */
  private void setAbortAllowed(boolean allowed, boolean forced)
  {
    m_cmdAbortAllowed.setAllowed(allowed);
    m_cmdAbortAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdAbortAllowed);
  }
  /**
   * Das Erlauben oder Verhindern des Weiterbuttons.
   * Der Befehl wird an den Server übergeben.
   */
  private void setNextAllowed(boolean allowed, boolean forced)
  {
    m_cmdNextAllowed.setAllowed(allowed);
    m_cmdNextAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdNextAllowed);
  }
  /**
   * Das Erlauben oder Verhindern des Zurückbuttons.
   * Der Befehl wird an den Server übergeben.
   */
  private void setPreviousAllowed(boolean allowed, boolean forced)
  {
    m_cmdPreviousAllowed.setAllowed(allowed);
    m_cmdPreviousAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
  }
  
  
  
  
  
  /**
   * Initialisieren des Modul.
   */
  @Override
  public void init()
  {
    super.init();
  }
  
  
  
  
  /**
   * Beenden des Modul.
   */
  @Override
  public void exit()
  {
    super.exit();
  }
  
  
  
  
  
  /**
   * Starten des Modul. Die Modelle der Beschriftungen und die
   * Übersetzungsart der Auswahlfelder werden gesetzt.
   */
  @Override
  public void start()
  {
    super.start();

    
    show_monitoring_page().time_select_label().setModel(new DataVoid("chart.monitoring_time"));
    show_monitoring_page().time_unit_select_label().setModel(new DataVoid("chart.monitoring_time_unit"));
    // The unit choices are translated by key only; the interpolation selects below are set up the
    // same way.
    show_monitoring_page().time_unit_select().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));

    
    // Felder der Interpolationsstrategie
    show_monitoring_page().st_int_time_cycle_label().setModel(new DataVoid("chart.strat_inter.time_cycle"));
    show_monitoring_page().st_int_time_cycle_unit_label().setModel(new DataVoid("chart.strat_inter.time_cycle_unit"));
    show_monitoring_page().st_int_type_label().setModel(new DataVoid("chart.strat_inter.type"));
    show_monitoring_page().st_int_time_cycle_unit().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
    show_monitoring_page().st_int_type().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
  }
  
  
  
  
  
  /**
   * Stoppen des Modul.
   */
  @Override
  public void stop()
  {
    super.stop();
  }
  
  
  
  
  
  /**
   * Leerlaufmodus des Modul.
   */
  @Override
  public void idle()
  {
    super.idle();
  }
  
  
  
  
  /**
   * Default-Verarbeitungsmethode.
   */
  @Override
  public boolean handler_default(IUser user, ICmd cmd)
  {
    try
    {
      // The flag is always true, so every command that reaches this handler is logged as unknown
      // and false is returned.
      boolean error_flag = true;
      if (error_flag) logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
    }
    catch(Throwable e)
    {
    }
    return false;
  }
  
  
  


  
  
  /**
   * Darstellen der Strategieeinstellungen. Es wird entschieden, welche
   * Felder nun angezeigt werden.
   * 
   * 
   * @param strat Strategieart
   */
  void makeGraphStrategy(IData strat) 
  {
    // All interpolation fields are hidden first, so a switch away from interpolation leaves none
    // of them on screen.
    show_monitoring_page().st_int_time_cycle_label().showView(false);
    show_monitoring_page().st_int_time_cycle().showView(false);
    show_monitoring_page().st_int_time_cycle_unit_label().showView(false);
    show_monitoring_page().st_int_time_cycle_unit().showView(false);
    show_monitoring_page().st_int_type_label().showView(false);
    show_monitoring_page().st_int_type().showView(false);
    // Only the exact value "interpolation" shows the extra fields; any other value, including an
    // empty one, keeps them hidden.
    if (strat.value().equals("interpolation")) 
    {
      show_monitoring_page().st_int_time_cycle_label().showView(true);
      show_monitoring_page().st_int_time_cycle().showView(true);
      show_monitoring_page().st_int_time_cycle_unit_label().showView(true);
      show_monitoring_page().st_int_time_cycle_unit().showView(true);
      show_monitoring_page().st_int_type_label().showView(true);
      show_monitoring_page().st_int_type().showView(true);

      // The interpolation fields start from the last saved "inter_config", or from a fresh
      // strategy when none was saved yet.
      DataChartStrategyInterpolation inter_strat = (DataChartStrategyInterpolation)loadUserConfig("inter_config");
      if (inter_strat == null) 
      {
        inter_strat = new DataChartStrategyInterpolation("");
      }
      
      DataInt timeCycle = DataInt.create("chart.strat_inter.time_cycle", inter_strat.timeCyle());
      DataStringDiscrete timeCycleUnit = DataStringDiscrete.create("chart.strat_inter.time_cycle_unit", inter_strat.timeCyleUnit());
      DataStringDiscrete type = DataStringDiscrete.create("chart.strat_inter.type", inter_strat.type());
      show_monitoring_page().st_int_time_cycle().setModel(timeCycle);
      show_monitoring_page().st_int_time_cycle_unit().setModel(timeCycleUnit);
      show_monitoring_page().st_int_type().setModel(type);

      setFinishAllowed(true, false);
    }
  }
  
  /**
   * Lesen der Strategieeinstellungen. Es wird entschieden, welche
   * Felder nun ausgelesen werden.
   * 
   * 
   * @param strat Strategieart
   */
  IDataChartStrategy readOutStratConfig(IData strat)
  {
    // This must match the check in makeGraphStrategy, because the interpolation view models it
    // reads are only set there.
    if (strat.value().equals("interpolation")) 
    {
      DataInt time = (DataInt)show_monitoring_page().st_int_time_cycle().getModel();
      DataStringDiscrete unit = (DataStringDiscrete)show_monitoring_page().st_int_time_cycle_unit().getModel();
      DataStringDiscrete interType = (DataStringDiscrete)show_monitoring_page().st_int_type().getModel();
      DataChartStrategyInterpolation inter_strat = new DataChartStrategyInterpolation("inter_config");
      inter_strat.setTimeCyle(time.getValue());
      inter_strat.setTimeCyleUnit(unit.getValue());
      inter_strat.setType(interType.getValue());

      saveUserConfig(inter_strat);

      return inter_strat;
    }
    // Any strategy other than interpolation falls back to the standard strategy, and nothing is
    // saved for it.
    return new DataChartStrategyStd("");
  }
  
  
  
  
  
  /**
   * Der Creator für die Erzeugung des AnzeigeModuls für die Wizard-Seite.
   */
  public static class Creator implements IModulCreator
  {
    static Logger logger   = LoggerMngr.getLogger(Creator.class);
    
    IDataWizardPageConfig m_pageConfig = null;
    String id = "";
    
    public Creator(IDataWizardPageConfig pageConfig)
    {
      m_pageConfig = pageConfig;
      id = pageConfig.key();
    }
    
    /**
     * With this constructor m_pageConfig stays null and id stays "".
     */
    public Creator() 
    {
    }
    
    public String getName()
    {
      return ModulWizardPageShowMonitoring.class.getName();
    }
    
    public String getParamId()
    {
      return id;
    }
    
    public IModul[] create(String id)
    {
      // Each call makes exactly one new page module, and all of them share the page config given
      // to the constructor.
      return new IModul[] 
          {
            new ModulWizardPageShowMonitoring(id, m_pageConfig)
      };
    }
  }

  
  
}
