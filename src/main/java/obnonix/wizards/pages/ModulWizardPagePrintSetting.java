/*
 * Builds a print-settings wizard page from the print manager's current settings, checks the user's
 * margins and output file, and writes the result into the selection node passed between wizard
 * pages. showPage must run before isNextPossible and nextPage, because it stores mainSelect and
 * m_printSettings and binds every view model that those methods later cast and read. start must
 * run after init, since it attaches the command that init creates to the output-target selector.
 * Changing the output target runs printToChange, which shows or hides the destination field and
 * swaps the file extension. nextPage copies the form back into the settings, publishes them, and
 * adds settings, selection, export config and source data to mainSelect for the pages that follow.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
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
import obnonix.data.base.DataFile;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPaperSize;
import obnonix.data.extend.DataPrintSettings;
import obnonix.data.extend.DataProxyTree;
import obnonix.dataanalyses.SingletonIDataThemeMngr;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.print.SingletonIPrintMngr;
import obnonix.selection.SingletonISelection;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * One wizard step; print_setting(), inherited from the base class, gives access to every view this
 * page binds models to and reads back.
 */
public class ModulWizardPagePrintSetting extends ModulWizardPagePrintSettingBase
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPagePrintSetting.class);
    
    /**
     * Set by casting config_model in the constructor, so the list passed in must implement
     * IDataWizardPageConfig or construction throws ClassCastException; its class_name and title
     * form the user-config section name.
     */
    private IDataWizardPageConfig m_pageConfig = null;
    /**
     * The node handed from page to page; showPage or autoCompletePage store it, every navigation
     * method returns it, and nextPage appends the collected print data to it.
     */
    private DataNodeSetKey m_mainSelect = null;
    private IWizardLogicMngr m_wizardLogic = null;
    
    // Folgende CmdAktions werden fuer die Buttons des Wizards gesetzt
    private CmdAktion m_cmdFinishClick = null;
    /**
     * Filled by setClickCmds; of these only m_cmdAbortClick is executed in this class, by
     * autoCompletePage.
     */
    private CmdAktion m_cmdAbortClick = null;
    private CmdAktion m_cmdNextClick = null;
    private CmdAktion m_cmdPreviousClick = null;
    private CmdStartWizard m_cmdRestartWizard = null;
    // Folgende CmdAllowed werden gesetzt, um Buttons enable oder disable zu setzen
    private CmdAllowed m_cmdFinishAllowed = null;
    /**
     * Filled by setAllowedCmds; the set*Allowed helpers dereference them, so calling a helper
     * before setAllowedCmds throws NullPointerException.
     */
    private CmdAllowed m_cmdAbortAllowed = null;
    private CmdAllowed m_cmdNextAllowed = null;
    private CmdAllowed m_cmdPreviousAllowed = null;
    
    private Vector<DataLogMessage> m_logList = null;
    
    /**
     * Created in init and attached to the printTo selector in start, so a change of output target
     * calls printToChange.
     */
    CmdAktion m_cmdPrintToChange = null;
    
    /**
     * Taken from SingletonIPrintMngr in showPage; nextPage writes the form values into this object
     * and passes it to setPrintSettings.
     */
    DataPrintSettings m_printSettings = null;
    
    /**
     * Package-private, so pages are built through Creator.create.
     */
    ModulWizardPagePrintSetting(String id, IDataList config_model)
    {
    	super(id, config_model);
    	
    	m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    	
    	// Speicher die IDataWizardPageConfig ab.
    	m_pageConfig = (IDataWizardPageConfig)config_model;
    }

    /***************************************************************************************************************************************
     * Wizard Funktions
     ***************************************************************************************************************************************/
    public void showPage(DataNodeSetKey mainSelect)
    {
    	// Kept so the navigation methods and nextPage can return and extend the same node.
    	m_mainSelect = mainSelect;
    	
    	// DataPrintSettings Vorbereiten
    	m_printSettings = SingletonIPrintMngr.getPrintSettings();
    	
    	// Papiergroesse
    	DataStringDiscrete paperSizes = SingletonIPrintMngr.getPaperSizes();
    	// The stored paper size is selected by its name before binding, so the selector opens on
    	// the saved value.
    	paperSizes.setValue(m_printSettings.paper_size().name());
    	print_setting().paperSize().setModel(paperSizes);
        
        // Papierorientierung
    	DataStringDiscrete paperOrientation = SingletonIPrintMngr.getPaperOrientation();
    	paperOrientation.setValue(m_printSettings.orientation());
    	print_setting().paperOrientation().setModel(paperOrientation);
        
        // Vertikale Seiten
    	DataIntDiscrete verticalPages = SingletonIPrintMngr.getVerticalPages();
    	verticalPages.setValue(m_printSettings.vertical_pages());
        print_setting().verticalPages().setModel(verticalPages);
        
        // Unterer Nand
        DataInt marginBottom = m_printSettings.getObjMargin_bottom();
        // Label and tooltip keys are set on the object taken from the settings before it is bound;
        // nextPage later reads the value back from the view's model, not from this local.
        marginBottom.setLabel("print.margin_bottom");
        marginBottom.setTooltip("print.margin_bottom");
        print_setting().pageMarginBottom().setModel(marginBottom);
        
        // Oberer Nand
        DataInt marginTop = m_printSettings.getObjMargin_top();
        marginTop.setLabel("print.margin_top");
        marginTop.setTooltip("print.margin_top");
        print_setting().pageMarginTop().setModel(marginTop);
        
        // Links
        DataInt marginLeft = m_printSettings.getObjMargin_left();
        marginLeft.setLabel("print.margin_left");
        marginLeft.setTooltip("print.margin_left");
        print_setting().pageMarginLeft().setModel(marginLeft);
        
        // Rechts
        DataInt marginRight = m_printSettings.getObjMargin_right();
        marginRight.setLabel("print.margin_right");
        marginRight.setTooltip("print.margin_right");
        print_setting().pageMarginRight().setModel(marginRight);
        
        // Headline
        DataString headline = m_printSettings.getObjHeadline();
        headline.setLabel("print.headline");
        headline.setTooltip("print.headline");
        print_setting().headline().setModel(headline);
        
        // DoPrint
        DataBoolean printHeadline = m_printSettings.getObjPrintHeadline();
        printHeadline.setLabel("print.print_headline");
        printHeadline.setTooltip("print.print_headline");
        print_setting().headlineDoPrint().setModel(printHeadline);
        
        // Was wird gedruckt Auswahl oder Alles
        if (SingletonISelection.hasTableSelection() == true)
        {
        	// Selektion weiter anbieten
        	DataStringDiscrete printWhat = SingletonIPrintMngr.getPrintWhat();
        	// With a table selection present, the choice is reset to "selection" each time the
        	// page is shown, overwriting whatever the settings held before.
        	m_printSettings.setPrint_what("selection");
        	printWhat.setValue(m_printSettings.print_what());
        	print_setting().printWhat().setModel(printWhat);
        	print_setting().printWhat().showView(true);
        	print_setting().printWhatLabel().showView(true);
        	print_setting().printWhatNoSelectionLabel().showView(false);
        	print_setting().printWhatNoSelection().showView(false);
        }
        else
        {
        	// Es gibt keine Selektion. Es wird immer nur ALLES gedruckt
        	DataStringDiscrete printWhat = SingletonIPrintMngr.getPrintWhat();
        	// Without a table selection, a fixed string model with value "all" is bound under the
        	// same key as the discrete choice, and the selector and its label are hidden, so the
        	// user sees the value but cannot change it.
        	print_setting().printWhatNoSelection().setModel(DataString.create(printWhat.key(), "all"));
        	print_setting().printWhat().showView(false);
        	print_setting().printWhatLabel().showView(false);
        	print_setting().printWhatNoSelectionLabel().showView(true);
        	print_setting().printWhatNoSelection().showView(true);
        }
        
        // Wohin wird exportiert
    	DataStringDiscrete printTo = SingletonIPrintMngr.getPrintTo();
        // The destination model must exist before checkVisibilityAndFileFilterForDestinatnion
        // runs, because that method casts and reads it.
        printTo.setValue(m_printSettings.print_to());
        print_setting().printTo().setModel(printTo);
        
        // Wohin druken
        print_setting().printDestination().setModel(DataFile.create("print.destination", new File(m_printSettings.print_destination())));
         
        // Updatet das File View was export Dateientyp abhaengig ist
        checkVisibilityAndFileFilterForDestinatnion();
    }
    
    /**
     * Checks top plus bottom margins against the paper's vertical size, then left plus right
     * against 40, then the file extension for file outputs; on a failure both models of the pair
     * get the error and are rebound so the view shows it, and on success their errors are cleared.
     */
    public boolean isNextPossible()
    {
    	// Plausibilitaet wegen Vertikalen Seiten
        DataFile pathModel = (DataFile)print_setting().printDestination().getModel();
		// Relies on the DataFile bound by showPage; a file name that lacks the expected extension
		// is rejected further below.
		String path = pathModel.getValue().getAbsolutePath();
		
		String exportTo = print_setting().printTo().getModel().value();
		
		// Page Groesse Ermitteln
		DataPaperSize size = SingletonIPrintMngr.getPaperSize(print_setting().paperSize().getModel().value());
    	DataInt bottom = (DataInt)print_setting().pageMarginBottom().getModel();
    	DataInt top = (DataInt)print_setting().pageMarginTop().getModel();
    	DataInt left = (DataInt)print_setting().pageMarginLeft().getModel();
    	DataInt right = (DataInt)print_setting().pageMarginRight().getModel();
    	
    	// Pruefen ob Oben und Unten mehr als 40 mm freiraum lassen
    	if (print_setting().paperOrientation().getModel().value().equals("landscape") == true)
    	{
    		// Querformat: die Breite ist die vertikale Abmessung
    		if ((size.width() - bottom.getValue() - top.getValue() - 40) <= 0)
    		{
    			// Plausibilitaet gestoert!
    			bottom.setError(WizardErrorFactory.createPrintVerticalMarginTooBig((size.width() - 40) + ""));
    			// The message argument is the limit left for the two margins, size.width() minus
    			// 40.
    			top.setError(WizardErrorFactory.createPrintVerticalMarginTooBig((size.width() - 40) + ""));
    			print_setting().pageMarginBottom().setModel(bottom);
    			print_setting().pageMarginTop().setModel(top);
    			return false;
    		}
    		else
    		{
    			// Errors must be cleared explicitly because a model keeps the error from an
    			// earlier failed attempt.
    			bottom.setError(null);
    			top.setError(null);
    			print_setting().pageMarginBottom().setModel(bottom);
    			print_setting().pageMarginTop().setModel(top);
    		}
    	}
    	else
    	{
    		// Portrait uses the height: with height 297, bottom 20 and top 20 the check gives 297
    		// - 20 - 20 - 40 = 217 and passes; with bottom 150 and top 110 it gives -3, fails, and
    		// the message carries 257.
    		if ((size.height() - bottom.getValue() - top.getValue() - 40) <= 0)
    		{
    			// Plausibilitaet gestoert!
    			bottom.setError(WizardErrorFactory.createPrintVerticalMarginTooBig((size.height() - 40) + ""));
    			top.setError(WizardErrorFactory.createPrintVerticalMarginTooBig((size.height() - 40) + ""));
    			print_setting().pageMarginBottom().setModel(bottom);
    			print_setting().pageMarginTop().setModel(top);
    			return false;
    		}
    		else
    		{
    			bottom.setError(null);
    			top.setError(null);
    			print_setting().pageMarginBottom().setModel(bottom);
    			print_setting().pageMarginTop().setModel(top);
    		}
    	}
    	
    	// Pruefen ob Links und Rechts zusammen weniger als 40 mm belegen
    	if ((left.getValue() + right.getValue()) >= 40)
    	{
    		// Plausibilitaet gestoert!
    		left.setError(WizardErrorFactory.createPrintVerticalMarginTooBig("40"));
			// A sum of exactly 40 already fails: left 20 and right 20 give 40 >= 40, while 15 and
			// 20 give 35 and reach the branch that clears both errors.
			right.setError(WizardErrorFactory.createPrintVerticalMarginTooBig("40"));
			print_setting().pageMarginLeft().setModel(left);
			print_setting().pageMarginRight().setModel(right);
			return false;
    	}
    	else
    	{
    		left.setError(null);
    		right.setError(null);
			print_setting().pageMarginLeft().setModel(left);
			print_setting().pageMarginRight().setModel(right);
    	}

		// Both spreadsheet targets expect the same file extension, so they are folded into "xls"
		// for the checks below.
		if ((exportTo.equals("xls_single") == true) || (exportTo.equals("xls_multi") == true))
		{
			exportTo = "xls";
		}
		
		// Plausibilaetsprüfung
		
		// Automtisches drucken oder anzeigen
		if ((exportTo.equals("print") == true) || (exportTo.equals("viewer") == true))
		{
			// Direct printing and the viewer write no file, so the destination is not checked for
			// them.
			return true;
		}
		
		// Pruefen die gewaehlte Endung richtig ist
		if (path.endsWith("." + exportTo) == false)
		{
			// Plausibilitaet gestoert!
			Vector vec = new Vector();
			// The expected pattern, for example "*.pdf" when exportTo is "pdf", is passed as the
			// argument of the dynamic error texts; endsWith is case-sensitive, so "OUT.PDF" is
			// rejected for "pdf".
			vec.add("*." + exportTo);
			SingletonIDialogManager.showError(SingletonIDataLanguage.getDynamic("print", "noDestination", "label", vec), SingletonIDataLanguage.getDynamic("print", "noDestination", "tooltip", vec));
			return false;
		}
		
    	// Alles ok
		return true;
    }
    
    /**
     * Needs showPage to have run, and the tree selection's entry "0" must be a DataProxyTree or
     * the cast throws ClassCastException.
     */
    public DataNodeSetKey nextPage()
    {
    	// Daten aus der Seite in die Print-Settings uebernehmen
    	m_printSettings.setPaper_size(SingletonIPrintMngr.getPaperSize(print_setting().paperSize().getModel().value()));
    	m_printSettings.setOrientation(print_setting().paperOrientation().getModel().value());
    	m_printSettings.setVertical_pages(((DataIntDiscrete)print_setting().verticalPages().getModel()).getValue());
    	
    	m_printSettings.setMargin_bottom(((DataInt)print_setting().pageMarginBottom().getModel()).getValue());
    	m_printSettings.setMargin_top(((DataInt)print_setting().pageMarginTop().getModel()).getValue());
    	m_printSettings.setMargin_left(((DataInt)print_setting().pageMarginLeft().getModel()).getValue());
    	m_printSettings.setMargin_right(((DataInt)print_setting().pageMarginRight().getModel()).getValue());
    	
    	// Margins of zero or less become 1, so a bottom margin of 0 or -5 is stored as 1 and the
    	// settings never carry a non-positive margin.
    	if (m_printSettings.margin_bottom() <= 0) {m_printSettings.setMargin_bottom(1);}
    	if (m_printSettings.margin_top() <= 0) {m_printSettings.setMargin_top(1);}
    	if (m_printSettings.margin_left() <= 0) {m_printSettings.setMargin_left(1);}
    	if (m_printSettings.margin_right() <= 0) {m_printSettings.setMargin_right(1);}
    	
    	String headline = print_setting().headline().getModel().value();
    	// An empty headline is replaced by the default headline text in the native language.
    	if (headline.length() <= 0)
    	{
    		headline = SingletonIDataLanguage.getNative("print", "default_headline", "label");
    	}
    	m_printSettings.setHeadline(headline);
    	
    	m_printSettings.setPrintHeadline((((DataBoolean)print_setting().headlineDoPrint().getModel()).getValue()));
    	
    	m_printSettings.setPrint_to(print_setting().printTo().getModel().value());
    	

    	// The selection state is queried again here, and only a user choice of "selection" adds
    	// table data.
    	if (SingletonISelection.hasTableSelection() == true)
    	{
    		m_printSettings.setPrint_what(print_setting().printWhat().getModel().value());
    		
    		if (m_printSettings.print_what().equals("selection") == true)
    		{
    			// Selektion klonen und unter Key "print.table_selection" in den Obnonix-Selekt bringen
    			IDataList lines = (IDataList)Utils.copyIData(SingletonISelection.getTableSelection());
    			// The key is changed on the object returned by Utils.copyIData, and that object is
    			// added to mainSelect.
    			lines.setKey("print.table_selection");
    			m_mainSelect.addData(lines);
    		}
    	}
    	else
    	{
    		m_printSettings.setPrint_what("all");
    	}
    	
    	m_printSettings.setPrint_destination(print_setting().printDestination().getModel().value());
    	
    	// fertig und updaten
    	SingletonIPrintMngr.setPrintSettings(m_printSettings);
    	
    	// Kopie der Print-Settings in den m_mainSelect legen
    	DataPrintSettings printSettings = (DataPrintSettings)Utils.copyIData(m_printSettings);
    	printSettings.setKey("print.settings");
    	m_mainSelect.addData(printSettings);
    	
    	// Obnonix ThemeTree Selection
    	IDataList treeSelection = SingletonISelection.getTreeSelection();
    	
    	// Only the first tree element is used; with more than one element canAutoCompletePage ends
    	// the page before nextPage runs.
    	DataProxyTree tree = (DataProxyTree)treeSelection.getData("0");
    	
    	// Je nach Theme kann es verschiedene Info geben.
    	ITableStrategyConfig tSMetaInfo = SingletonIDataThemeMngr.getSelectedDataTheme().getTableConfig(tree.selection(), tree.table(), tree.field(), tree.is_group());
    	
    	// Config Exportieren zu IDataExportConfig wandeln
    	DataExportConfig exportConfig = new DataExportConfig("print.config");
    	
    	// Name setzen
    	exportConfig.setName("print");
    	
    	// The table config returned for the selected theme is cast to IDataList and becomes the
    	// export's column selection.
    	exportConfig.setExport_cmd("print");
    	
    	// Die Spalten selektion aus der Tabellen-Info in den LIVE Spaltenselekt schreiben.
    	exportConfig.columnselection().set((IDataList)tSMetaInfo);
    	
    	m_mainSelect.addData(exportConfig);
    	
    	// ThemeTree Selection hinzufuegen
    	DataMeasTagSelection source = SingletonISelection.getTreeMeasTagSelection();
    	// The source object is rekeyed to "print.source" and added as returned by
    	// SingletonISelection.
    	source.setKey("print.source");
    	m_mainSelect.addData(source);
    	
    	// The comparison is case-insensitive, so "Viewer" also adds the automatic_finish flag.
    	if (m_printSettings.print_to().toLowerCase(Locale.ENGLISH).equals("viewer") == true)
    	{
    		// Wizard automatisch abschliessen
    		m_mainSelect.addData(DataBoolean.create("automatic_finish", true));
    	}

    	// After this the node holds the settings, the export config, the source and, when chosen,
    	// the table selection.
    	hidePage();
    	return m_mainSelect;
    }
    
    /**
     * Going back, finishing and aborting are always allowed, and each of them returns the same
     * node without adding data.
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
    
    public boolean isFinishPossible()
    {
    	return true;
    }
    
    public DataNodeSetKey finishWizard()
    {
    	// GUI
    	hidePage();
    	return m_mainSelect;
    }
    
    /**
     * Returns false, so no refresh is requested after the wizard finishes.
     */
    public boolean refreshAfterFinish()
    {
    	return false;
    }
    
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
     * The page is skipped when the tree selection has more than one element: 2 gives true and
     * autoCompletePage runs, while 1 or 0 gives false and the page is shown.
     */
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
    {
    	// Alle Elemente der selektierten Theme
    	IDataList selekt = SingletonISelection.getTreeSelection();
    	
    	// Bei mehr als einem selektierten Element wird die Seite automatisch abgeschlossen
    	if (selekt.size() > 1) {return true;} else {return false;}
    }
    
    /**
     * Needs setClickCmds to have run, because m_cmdAbortClick is sent to the command server after
     * the information dialog, ending the wizard without printing.
     */
    public void autoCompletePage(DataNodeSetKey mainSelect)
    {
    	m_mainSelect = mainSelect;
    	
		// Nachricht anzeigen, dass der Druck von Multi nicht möglich ist.
    	DataVoid v = new DataVoid("print.multiIsNotPrintable");
    	SingletonIDialogManager.showInformation(v.label(), v.tooltip());
    	
    	// Wizard Abbrechen ausloesen ohne das eigentlich Drucken auszuloesen
    	SingletonICmdServer.doCmd(m_cmdAbortClick); 
    }
    
    /**
     * Each command is only stored here; they are not run at this point.
     */
    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
    {
    	m_cmdFinishClick = cmdFinishClick;
    	m_cmdAbortClick = cmdAbortClick;
    	m_cmdNextClick = cmdNextClick;
    	m_cmdPreviousClick = cmdPreviousClick;
    	m_cmdRestartWizard = cmdRestartWizard;
    }
    
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
    {
    	m_cmdFinishAllowed = cmdFinishAllowed;
    	m_cmdAbortAllowed = cmdAbortAllowed;
    	m_cmdNextAllowed = cmdNextAllowed;
    	m_cmdPreviousAllowed = cmdPreviousAllowed;
    }
    
    /**
     * The list is only stored and returned by getActivityLogList; this class does not add to it.
     */
    public void setActivityLogList(Vector<DataLogMessage> logList)
    {
    	m_logList = logList;
    }
    
    public Vector<DataLogMessage> getActivityLogList()
    {
    	return m_logList;
    }
    
    /**
     * Speichert Daten in den UserConfigs.
     */
    private void saveUserConfig(IData data)
    {
    	// saveUserConfig and loadUserConfig build the section name the same way, class_name, then
    	// "_", then title, under "wizard", so a saved entry is found again only while that config
    	// keeps the same class name and title.
    	m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
    }
    
    /**
     * Liest Daten aus den User configs.
     */
    private IData loadUserConfig(String key)
    {
    	
    	return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
    }
    
    /**
     * Each of these helpers sets the allowed and force flags on its command and then runs it
     * through the command server.
     */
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
    
    /***************************************************************************************************************************************
     * ICmd Funktions
     ***************************************************************************************************************************************/
    @Override
    public boolean printToChange(IUser user, CmdAktion cmd)
	{
		// Always returns true; the only work is updating the destination field for the newly
		// chosen target.
		boolean result = true;
		
		// Export auf Datei oder direkt
		checkVisibilityAndFileFilterForDestinatnion();
		
		return result;
	}

    /***************************************************************************************************************************************
     * IModul Basic Funktions
     ***************************************************************************************************************************************/
    @Override
    public void init()
    {
    	// super.init runs first, and the command binds this page to cmd_printToChange; start needs
    	// this command, so init must come before start.
    	super.init();
    	
    	// Commands
    	m_cmdPrintToChange = new CmdAktion("printToChange", this, cmd_printToChange);
    }
    
    @Override
    public void exit()
    {
    	super.exit();
    }

    @Override
    public void start()
    {
    	// Binds static label models, turns on key-only translation for the discrete selectors and
    	// numeric sorting for vertical pages, and attaches the output-target command.
    	super.start();
    	
    	// Lable
		print_setting().formatLabel().setModel(new DataVoid("print.format"));

		print_setting().paperSizeLabel().setModel(new DataVoid("print.paper_sizes"));
		print_setting().paperSize().setTransByKeyOnly(DataBoolean.create("transByKey", true));

		print_setting().paperOrientationLabel().setModel(new DataVoid("print.paper_orientation"));
		print_setting().paperOrientation().setTransByKeyOnly(DataBoolean.create("transByKey", true));

		print_setting().verticalPagesLabel().setModel(new DataVoid("print.vertical_pages"));
		print_setting().verticalPages().setTransByKeyOnly(DataBoolean.create("transByKey", true));
		print_setting().verticalPages().setNumericSort(DataBoolean.create("numericSort", true));

		print_setting().pageMarginLabel().setModel(new DataVoid("print.page_margin"));
		print_setting().pageMarginLeftLabel().setModel(new DataVoid("print.margin_left"));
		print_setting().pageMarginLeftMM().setModel(new DataVoid("print.mm"));
		
		print_setting().pageMarginRightLabel().setModel(new DataVoid("print.margin_right"));
		print_setting().pageMarginRightMM().setModel(new DataVoid("print.mm"));
		
		print_setting().pageMarginTopLabel().setModel(new DataVoid("print.margin_top"));
		print_setting().pageMarginTopMM().setModel(new DataVoid("print.mm"));
		
		print_setting().pageMarginBottomLabel().setModel(new DataVoid("print.margin_bottom"));
		print_setting().pageMarginBottomMM().setModel(new DataVoid("print.mm"));
		
		print_setting().headlineLabel().setModel(new DataVoid("print.headline"));
		
		print_setting().printSettingLabel().setModel(new DataVoid("print.settings"));
		print_setting().printWhatLabel().setModel(new DataVoid("print.what"));
		print_setting().printWhatNoSelectionLabel().setModel(new DataVoid("print.what"));
		
		print_setting().printWhat().setTransByKeyOnly(DataBoolean.create("transByKey", true));
		
		print_setting().printToLabel().setModel(new DataVoid("print.to"));
		print_setting().printTo().setTransByKeyOnly(DataBoolean.create("transByKey", true));
		// Without this command a change of output target would leave the destination field and the
		// file extension stale.
		print_setting().printTo().setCmdSelect(m_cmdPrintToChange);

		print_setting().printDestinationLabel().setModel(new DataVoid("print.destination"));

		// Sichtbarkeit
		print_setting().printWhatNoSelection().enableView(false);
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
    
    // Behandelt Standardverhalten wenn noch kein anderes CMD uebernimmt
    @Override
    public boolean handler_default(IUser user, ICmd cmd)
    {
        // Logs the command's class as unknown and returns false; any Throwable thrown while doing
        // so is caught and discarded.
        try
        {
            boolean error_flag=true;
            
            if(error_flag)
            {
                // Meldungen drucken, die es nicht geben sollte
                logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
            }
        }
        catch (Throwable e)
        {
        }
        return false;
    }
    
    /***************************************************************************************************************************************
     * Lokale Helper Funktionen
     ***************************************************************************************************************************************/
    private void checkVisibilityAndFileFilterForDestinatnion()
    {
    	// Export auf Datei oder direkt
		String exportTo = print_setting().printTo().getModel().value();
		
		// File targets show the destination, restrict the file chooser to the extension and adjust
		// the path; "print" and "viewer" hide the destination.
		if ((exportTo.equals("print") == false) && (exportTo.equals("viewer") == false))
		{
			if ((exportTo.equals("xls_single") == true) || (exportTo.equals("xls_multi") == true))
			{
				exportTo = "xls";
			}
			
			// Zielverzeichnis sichtbar machen und File Typ einstellen
			print_setting().printDestinationLabel().showView(true);
			
			print_setting().printDestination().showView(true);
			
			// File Type im Browser setzen
			DataNodeList filters = new DataNodeList("filter");
			// The filter list has one entry named after the extension, "xls" for both spreadsheet
			// targets.
			filters.addData(new DataVoid(exportTo));
			print_setting().printDestination().setFilter(filters);
			
			// Pfad eventuell ändern einen bestehenden Dateinamen auf den passenden Dateityp aendern
	    	DataFile pathModel = (DataFile)print_setting().printDestination().getModel();
			String path = pathModel.getValue().getAbsolutePath();
			if (path.endsWith("." + exportTo) == false)
			{
				// The extension is replaced only when the file name contains a dot after its first
				// character. For example, "out.pdf" becomes "out.xls". A file name with no dot is left
				// as it is, and isNextPossible then rejects it.
				if (path.lastIndexOf(".") > path.lastIndexOf(File.separator) + 1)
				{
					// Endung durch den benoetigten Dateityp ersetzen
					path = path.substring(0, path.lastIndexOf(".")) + "." + exportTo;	
				
					pathModel.setValue(new File(path));
				}
			}
			// The model is rebound even when the path did not change, so the view always reflects
			// the current extension.
			print_setting().printDestination().setModel(pathModel);
		}
		else
		{
			print_setting().printDestinationLabel().showView(false);
			print_setting().printDestination().showView(false);
		}

		// Runs in both branches, so the view is refreshed after it is shown or hidden.
		print_setting().printDestination().update();
    }
    
    public int convertMMtoPT(float value)
    {
    	// 10 mm gives 10 * 2.834646 = 28.35, rounded to 28.
    	return java.lang.Math.round(value * 2.834646f);
    }
    
    public int convertPTtoMM(float value)
    {
    	// 28 gives 28 / 2.834646 ≈ 9.88, rounded to 10, so a round trip can move a value by a
    	// unit.
    	return java.lang.Math.round(value / 2.834646f);
    }
    
    /***************************************************************************************************************************************
     * Creator Funktions
     ***************************************************************************************************************************************/
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(ModulWizardPagePrintSetting.Creator.class);

        IDataWizardPageConfig m_pageConfig = null;
        String id = "";
        
        // Default Creator
        public Creator() {}

        // Creator new
        public Creator(IDataWizardPageConfig pageConfig)
        {
        	// The page id reported by getParamId is the key of the config the page was created
        	// with.
        	m_pageConfig = pageConfig;
        	// Die Key/ID entsprechen der Pageconfig mit der die Wizard Page erzeugt wurde
        	id = pageConfig.key();
        }
        
        public String getName()
        {
            return ModulWizardPagePrintSetting.class.getName();
        }

        public IModul[] create(String id)
        {
            // Each call returns an array with one new page built from the given id and the stored
            // config.
            return new IModul[] {new ModulWizardPagePrintSetting(id, m_pageConfig)};
        }

        public String getParamId()
        {
        	// Returns the config key, or "" when the default constructor was used.
        	return id;
        }
    }
}
