package obnonix.wizards.pages;

import obnonix.access.IUser;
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
import obnonix.data.extend.DataChartStrategyInterpolation;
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

public class ModulWizardPageShowGraphDirectInterpolation extends 
					 ModulWizardPageShowGraphDirectInterpolationBase
{
                     static Logger logger = LoggerMngr.getLogger(ModulWizardPageShowGraphDirectInterpolation.class);

		private IDataWizardPageConfig m_pageConfig = null;

		// Kontext-Baum, der dieser Seite uebergeben wird. Er wird
		// unveraendert an die Vorgaenger- bzw. Nachfolger-Seite
		// zurueckgegeben.
        private DataNodeSetKey m_mainSelect = null;

		private IWizardLogicMngr m_wizardLogic = null;
		private CmdAktion	m_cmdFinishClick = null;
		private CmdAktion	m_cmdAbortClick = null;

		private CmdAktion	m_cmdNextClick = null;
		private CmdAktion	m_cmdPreviousClick = null;
		private CmdStartWizard	m_cmdRestartWizard = null;


		private CmdAllowed	m_cmdFinishAllowed = null;
		private CmdAllowed	m_cmdAbortAllowed = null;
		private CmdAllowed	m_cmdNextAllowed = null;
		private CmdAllowed	m_cmdPreviousAllowed = null;

		// Liste mit Protokolleintraegen dieser Wizard-Page
		private Vector<DataLogMessage>	m_logList = null;



    /**
     * Konstruktor
     * 
     * @param id Die Modul-Id
     * @param ele Die Konfiguration dieser Wizard-Seite
     */
    ModulWizardPageShowGraphDirectInterpolation(String id, IDataList ele)
    {
        super(id, ele);        
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();

		// Seiten-Konfiguration merken, sie bildet den Schluessel fuer die
		// gespeicherten Benutzer-Einstellungen
		m_pageConfig = (IDataWizardPageConfig)ele;

    }

    /**
     * Diese Seite Anzeigen
     * 
     */
    public void showPage(DataNodeSetKey mainSelect)
    {		
		// The context tree is kept unchanged so Next, Back, Finish and Abort can hand it back.
		m_mainSelect = mainSelect;

		// gespeicherte Einstellungen laden, sonst Standardwerte verwenden
		DataChartStrategyInterpolation strat =
			(DataChartStrategyInterpolation)loadUserConfig("inter_config");
		// Nothing stored yet for this page: fall back to a strategy with default values so the
		// models below always have something to show.
		if (strat == null)
		{
			strat = new DataChartStrategyInterpolation("");
		}
		// Zeit in Einheiten
		DataInt timeCycle = DataInt.create("chart.strat_inter.time_cycle", strat.timeCyle());
		// Zeit-Einheit als String
		DataStringDiscrete timeCycleUnit = DataStringDiscrete.create("chart.strat_inter.time_cycle_unit", strat.timeCyleUnit());
		// Zeit-Runden Anfang als String
		DataStringDiscrete roundStart = DataStringDiscrete.create("chart.strat_inter.round_start", strat.roundStart());
		// Interpolations-Typ als String
		DataStringDiscrete type = DataStringDiscrete.create("chart.strat_inter.type", strat.type());

		//		Setze die Daten-Modelle in die konkreten GUI-Klassen
		show_graph_direct_interpolation_page().st_int_round_start()
			.setModel(roundStart);
		show_graph_direct_interpolation_page().st_int_time_cycle()
			.setModel(timeCycle);
		show_graph_direct_interpolation_page().st_int_time_cycle_unit()
			.setModel(timeCycleUnit);
		show_graph_direct_interpolation_page().st_int_type()
			.setModel(type);

		// Finish is allowed immediately because every field already carries a value, either loaded
		// or default. This needs setAllowedCmds to have run before showPage, since
		// m_cmdFinishAllowed is used without a null check.
		setFinishAllowed(true, false);
	}	

    /**
     * Gibt an, ob 'Weiter' fuer diese Seite moeglich ist.
     * 
     * @return Immer true
     */
    public boolean isNextPossible()
    {
		return true;

    }

    /**
     * Wenn im User Interface 'Weiter' geklickt wird, dann wird die Methode
     * der aktuellen Seite aufgerufen, um die aktuelle Seite auszublenden.
     */
    public DataNodeSetKey nextPage()
    {
		// Returns the same tree as received; this page adds nothing to the context.
		hidePage();

		// Gebe den kompletten Kontext-Baum wieder zurueck
        return m_mainSelect;
    }

    /**
     * Gibt an, ob 'Zurueck' fuer diese Seite moeglich ist.
     * 
     * @return Immer true
     */
    public boolean isPreviousPossible()
    {
		return true;
    }

    /**
     * Wenn im User Interface 'Zurueck' geklickt wird, dann wird diese Methode
     * der aktuellen Seite aufgerufen, um die aktuelle Seite auszublenden.
     */
    public DataNodeSetKey previousPage()
    {
		hidePage();

		// Gebe den kompletten Kontext-Baum wieder zurueck
        return m_mainSelect;
    }

    /**
     * Gibt an, ob 'Fertig' fuer diese Seite moeglich ist.
     * 
     * @return True
     */
    public boolean isFinishPossible()
    {
		return true;
    }

    /**
     * Wenn im User Interface 'Fertig' geklickt wird, dann wird diese Methode
     * der aktuellen Seite aufgerufen. Sie speichert die Einstellungen, zeigt
     * das Chart-Fenster an und blendet die aktuelle Seite aus.
     */
    public DataNodeSetKey finishWizard()
    {
		// Farben der Kurven
		Vector<String> color = new Vector<String>();
		color.add("#0000FF");
		color.add("#00FF00");


		// The models read here are the ones set in showPage, so finishWizard depends on showPage
		// having run first; otherwise getModel may not return these types and the casts fail.
		DataInt timeCycle =
			(DataInt)show_graph_direct_interpolation_page().st_int_time_cycle().getModel();
		DataStringDiscrete timeCycleUnit =
			(DataStringDiscrete)show_graph_direct_interpolation_page().st_int_time_cycle_unit().getModel();
		DataStringDiscrete roundStart =
			(DataStringDiscrete)show_graph_direct_interpolation_page().st_int_round_start().getModel();
		DataStringDiscrete type =
			(DataStringDiscrete)show_graph_direct_interpolation_page().st_int_type().getModel();

		// The key "inter_config" must match the key passed to loadUserConfig in showPage,
		// otherwise saved settings are never found again and defaults are used on every visit.
		DataChartStrategyInterpolation strat = new DataChartStrategyInterpolation("inter_config");
		strat.setTimeCyle(timeCycle.getValue());
		strat.setTimeCyleUnit(timeCycleUnit.getValue());
		strat.setRoundStart(roundStart.getValue());
		strat.setType(type.getValue());
		saveUserConfig(strat);

		// The context tree must contain "meter_number", "meastag" and "graph_type"; a missing
		// entry leads to a NullPointerException here.
		DataNodeSetKey meterNumbers = (DataNodeSetKey)m_mainSelect.getData("meter_number");
		String meastag = m_mainSelect.getData("meastag").value();
		String graph_type = m_mainSelect.getData("graph_type").value();

		DataChartConfigWindow window = new DataChartConfigWindow("fastWindow");
		DataChartConfig chart = new DataChartConfig("fastChart");
		window.chart_configs().addData(chart);
		String pre_name = "";
		Object[] meterNumArr = meterNumbers.toArray();
		for (int i=0; i<meterNumArr.length; i++)
		{
			// Meter numbers are joined with " = ", e.g. keys 101 and 202 give "101 = 202".
			if (i > 0)
			{ pre_name += " = "; }
			String meter_number = ((IData)meterNumArr[i]).key();
			pre_name += meter_number;
			// Item keys are numbered by position ("fastItem0", "fastItem1") so they stay distinct
			// within the chart.
			DataChartItem item = new DataChartItem("fastItem" + i);
			// The color list holds only two entries, so color.get(i) throws
			// ArrayIndexOutOfBoundsException once more than two meter numbers are selected; the
			// number of meters charted together is bounded by this list.
			item.setColor(color.get(i));
			item.setType(graph_type);
			item.setShowTrendLine(false);
			item.setChart_meas_config(new DataChartMeasConfig(""));
			DataChartValue config_value = new DataChartValue("");
			config_value.setMeter_number(meter_number);
			config_value.setMeas_tag(meastag);
			// Each curve is restricted to its own meter by a filter meter_number = <number> on the
			// "meter" table.
			config_value.setSelection(new DataMeasTagSelection("",
					DataSQLFilterFactory.compareFieldToValue("meter","meter_number","=",	
						DataString.create(meter_number)),"meter"));
			item.setChart_value(config_value);
			// The same strategy object is shared by all items, so every curve uses identical
			// interpolation settings.
			item.chart_strategy().set(strat);
			chart.chart_items().addData(item);
		}
		
		// Fenster-Namen aus Zaehlernummern und Messgroesse bilden
		String name = pre_name + " - " + SingletonIDataLanguage.getNative("table", meastag, "label");
		window.setName(name);
		// Window and chart get the same name so both show the same title.
		chart.setName(name);
		SingletonIChartManager.showChartWindowDirect(window);

        hidePage();

        return m_mainSelect;
    }

    public boolean refreshAfterFinish()
    {
        return false;
    }

    /**
     * Gibt an, ob 'Abbrechen' fuer diese Seite moeglich ist.
     * 
     * @return Immer true
     */
    public boolean isAbortPossible()
    {
		return true;
    }

    /**
     * Wenn im User Interface 'Abbrechen' geklickt wird, dann wird diese
     * Methode aufgerufen, um die aktuelle Seite auszublenden.
     */
    public DataNodeSetKey abortWizard()
    {
        hidePage();
        return m_mainSelect;
    }


	private void hidePage()
	{
	}

    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    {
		// The page always needs user input, so it is never completed automatically;
		// autoCompletePage only keeps the context tree.
		return false;
    }

    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
        m_mainSelect = mainSelect;
    }

    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
         CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
    {
         m_cmdFinishClick = cmdFinishClick;
         m_cmdAbortClick = cmdAbortClick;
		 m_cmdNextClick = cmdNextClick;
		 m_cmdPreviousClick = cmdPreviousClick;
		 m_cmdRestartWizard = cmdRestartWizard;
    }

    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed,
         CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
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

/*****************************************************************************/
/* Hilfsmethoden                                                             */
/*****************************************************************************/


	/**
	 * Speichert die Einstellungen (Konfiguration) eines Page-Nuntzers, so dass
	 * bei einem erneuten Aufruf dieser Seite, genau diese Einstellungen
	 * wiederhergestellt werden.
	 *
	 * @param data Ein Datensatz
	 */
	private void saveUserConfig(IData data)
	{
		// The storage key is built from class_name and title of the page configuration, e.g. a
		// class "X" with title "Y" stores under "X_Y"; two pages sharing both values share their
		// saved settings.
		m_wizardLogic.saveUserConfig("wizard",
			m_pageConfig.class_name() +
			"_" + m_pageConfig.title(),
			data);
	}


	/**
	 * Laedt eine gespeicherte Konfiguration eines Seiten-Nuntzers, so dass genau
	 * diese Einstellungen bei einem erneuten Aufruf wiederhergestellt werden.
	 *
	 * Diese Methode korrespondiert in Namen und Funktion mit saveUserConfig.
	 *
	 * @param key Ein beliebiger Schluesselwert.
	 * @return Ein Datensatz
	 */
	private IData loadUserConfig(String key)
	{
		// Must build the same key as saveUserConfig; changing one side without the other silently
		// loses stored settings.
		return m_wizardLogic.loadUserConfig("wizard",
			m_pageConfig.class_name() +
			"_" + m_pageConfig.title(),
			key);
	}

    private void setFinishAllowed(boolean allowed, boolean forced)
    {
        m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdFinishAllowed);
    }

    private void setAbortAllowed(boolean allowed, boolean forced)
    {
        m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
    }

    private void setNextAllowed(boolean allowed, boolean forced)
    {
        m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
    }

    private void setPreviousAllowed(boolean allowed, boolean forced)
    {
        m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
    }

/*****************************************************************************/
/* Ab hier Objekt-Methoden                                                   */
/*****************************************************************************/

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public void exit()
    {
        super.exit();        
    }


    @Override
    public void start()
    {
        super.start();

		// Labels get DataVoid models whose keys match the value models in showPage, so label and
		// field resolve to the same text entry.
		show_graph_direct_interpolation_page()
			.st_int_round_start_label().setModel(
				new DataVoid("chart.strat_inter.round_start"));
		show_graph_direct_interpolation_page()
			.st_int_time_cycle_label().setModel(
				new DataVoid("chart.strat_inter.time_cycle"));
		show_graph_direct_interpolation_page()
			.st_int_time_cycle_unit_label().setModel(
				new DataVoid("chart.strat_inter.time_cycle_unit"));
		show_graph_direct_interpolation_page()
			.st_int_type_label().setModel(
				new DataVoid("chart.strat_inter.type"));

		// Only the discrete string fields are translated by key; the integer time cycle needs no
		// translation.
		show_graph_direct_interpolation_page()
			.st_int_round_start().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));
		show_graph_direct_interpolation_page()
			.st_int_time_cycle_unit().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));
		show_graph_direct_interpolation_page()
			.st_int_type().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));
	}

    @Override
    public void stop()
    {
        super.stop();
    }

    @Override
    public void idle()
    {
        super.idle();
    }


    @Override
    public boolean handler_default(IUser user, ICmd cmd)
    {
        try
        {
			// Every command reaching this handler is treated as unknown and logged; the page
			// reacts to no commands of its own.
			boolean error_flag = true;
            
            if (error_flag)
            {
                logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");                
            }
        }
        catch (Throwable ex)
        {
        }
        // Cmd nicht weiter behandeln
        return false;
    }


    /*****************************************************************************/
    /* Creator-Klasse                                                            */
    /*****************************************************************************/
    public static class Creator implements IModulCreator
	{
            /**
             * A separate logger so messages of the creator can be told apart from those of the
             * page.
             */
            static Logger logger = LoggerMngr.getLogger(Creator.class);

		/*******************************************************************************
		 * Member
		 ******************************************************************************/
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		/*******************************************************************************
		 * Konstruktor, dient zum Erzeugen des Moduls
		 ******************************************************************************/
		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			// The module id is taken from the page configuration key; with the no-argument
			// constructor it stays empty and m_pageConfig stays null.
			id = pageConfig.key();
		}

		/**
		 * Konstruktor ohne Seiten-Konfiguration.
		 */
		public Creator(){}

		/*******************************************************************************
		 * Liefert den Modulnamen
		 ******************************************************************************/
		public String getName()
		{
			return ModulWizardPageShowGraphDirectInterpolation.class.getName();
		}

		/*******************************************************************************
		 * Liefert die Modul-Id
		 ******************************************************************************/
		public String getParamId()
		{
			return id;
		}

		/*******************************************************************************
		 * Erzeugt das Modul
		 ******************************************************************************/
		public IModul[] create(String id)
		{
			// The page is created with whatever configuration this creator holds; with the
			// no-argument constructor it is null and the later cast and key lookups fail.
			ModulWizardPageShowGraphDirectInterpolation	modul =
				new ModulWizardPageShowGraphDirectInterpolation(id, m_pageConfig);

			return new IModul[] {modul};
		}
	}
}
