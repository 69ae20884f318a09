/*
 * Static facade over the IDialogManager plugin from PluginMngr, so callers open dialogs without
 * holding a plugin reference. Every static method runs init() and then passes its arguments to the
 * same-named plugin method, returning the plugin's result unchanged. Loading the class runs the
 * static block, whose constructor registers the instance with PluginMngr for reInit and fetches
 * the plugin. reInit later clears the reference, and the next call fetches it again.
 */
package obnonix.view;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.base.DataTimestamp;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataTimeSlot;
import obnonix.data.extend.DataUser;
import obnonix.file_extension.filefilter.IFileFilterList;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.io.File;

import net.sf.jasperreports.engine.JasperPrint;

public class SingletonIDialogManager implements ISingletonReInit {
    
    @Override
    public void reInit() {
        // Only clears the cached plugin; nothing is fetched until a forwarding method runs init().
        plugin = null;
    }
    
    static void init() {
        // Refetch happens only when the field is cleared; a null result from PluginMngr leaves
        // plugin null, and the call that follows init() throws NullPointerException.
        if (plugin == null) {
            plugin = (IDialogManager)PluginMngr.getPlugin(IDialogManager.class);
        } // if
    } // init()

    public static boolean isAvailable() {
        // Reads the cached field without init(), so right after reInit it returns false even if
        // PluginMngr would supply a plugin.
        if (plugin != null) return true;
        else return false;
    }
    
    // Singleton-Anbindung:
    static IDialogManager plugin;
    /**
     * Kept so the registered instance stays reachable from this class.
     */
    static SingletonIDialogManager loader;
    /**
     * Package-private; the static block creates the one instance, registering it before the first
     * fetch so a later reInit reaches this class.
     */
    SingletonIDialogManager() {
        PluginMngr.registerReInit( this );
        plugin = (IDialogManager)PluginMngr.getPlugin(IDialogManager.class);
    }
    static {
        loader = new SingletonIDialogManager();
    } // static

    
    /**
     * Returns whatever String the plugin returns; button_text and button_border pass through
     * untouched.
     */
    public static String showDynamic( String title, String text, String[] button_text, String button_border, String style) {
        init();
        return plugin.showDynamic(title, text, button_text, button_border, style);
    } // showDynamic()
    
    /**
     * The boolean comes straight from the plugin's dialog; no default is applied here.
     */
    public static boolean showOkCancel( String title, String text )
    {
        init();
        return plugin.showOkCancel(title, text);
    } // showOkCancel()
    
    public static boolean showYesNo( String title, String text )
    {
        init();
        return plugin.showYesNo(title, text);
    } // showYesNo()
    
    public static boolean showContinueAbort( String title, String text )
    {
        init();
        return plugin.showContinueAbort(title, text);
    } // showContinueAbort()
    
    public static void showInformation( String title, String text )
    {
        init();
        plugin.showInformation(title, text);
    } // showInformation()
    
    public static void showWarning( String title, String text )
    {
        init();
        plugin.showWarning(title, text);
    } // showWarning()
    
    public static void showFatalError(String title, String text)
    {
        init();
        plugin.showFatalError(title, text);
    } // showFatalError()
    
    public static void showError( String title, String text )
    {
        init();
        plugin.showError(title, text);
    } // showError()
    
    /**
     * Timed overload; time_sec goes to the plugin as given, and a two-argument call picks the
     * untimed form instead.
     */
    public static void showWarning( String title, String text, int time_sec )
    {
        init();
        plugin.showWarning(title, text, time_sec);
    } // showWarning()

    public static void showInformation( String title, String text, int time_sec )
    {
        init();
        plugin.showInformation(title, text, time_sec);
    } // showInformation()
    
    public static void showError(String title, String text, int time_sec)
    {
        init();
        plugin.showError(title, text, time_sec);
    } // showError()

    public static DataUser showLogin( DataUser data )
    {
        init();
        return plugin.showLogin(data);
    } // showLogin()
    
    public static DataDate showDatePicker( DataDate data )
    {
        init();
        return plugin.showDatePicker(data);
    } // showDatePicker()
    
    /**
     * Overloaded with the DataTimestamp form below; the compiler picks the overload by the
     * argument's static type.
     */
    public static DataTime showDateTimePicker( DataTime data )
    {
        init();
        return plugin.showDateTimePicker(data);
    } // showDateTimePicker()
    
    public static DataTimestamp showDateTimePicker( DataTimestamp data )
    {
        init();
        return plugin.showDateTimePicker(data);
    } // showDateTimePicker()

    
    public static DataLong showTimeIntervallPicker( DataLong data )
    {
        init();
        return plugin.showTimeIntervallPicker(data);
    } // showTimeIntervallPicker()
    
    /**
     * Takes a DataMeasVal but returns the general IData, as the comment and flag pickers also do.
     */
    public static IData showAlarmPicker( DataMeasVal data )
    {
        init();
        return plugin.showAlarmPicker(data);
    } // showAlarmPicker()
    
    public static IData showCommentPicker( DataCommentList data )
    {
        init();
        return plugin.showCommentPicker(data);
    } // showCommentPicker()
    
    public static IData showFlagPicker( DataFlagList data )
    {
        init();
        return plugin.showFlagPicker(data);
    } // showFlagPicker()
    
    public static DataDouble showAlarmForMonitoringPicker( DataDouble data )
    {
        init();
        return plugin.showAlarmForMonitoringPicker(data);
    } // showAlarmForMonitoringPicker()
    
	/**
	 * The two showFileChooser overloads differ only in filter type; the compile-time type of
	 * file_filter selects one.
	 */
	public static File showFileChooser( boolean isOpen, File init_file, IDataList file_filter )
	{
        init();
        return plugin.showFileChooser(isOpen, init_file, file_filter);
	} // showFileChooser(list)

    public static File showFileChooser( boolean isOpen, File init_file, IFileFilterList file_filter )
    {
        init();
        return plugin.showFileChooser(isOpen, init_file, file_filter);
    } // showFileChooser(class)

    /**
     * init() runs here too, so this can be the call that first fetches the plugin after a reInit.
     */
    public static void enableSplash(boolean enable) {
        init();
        plugin.enableSplash( enable );
    } // enableSplash()
    
    public static boolean showTimeOfInterestDirect() {
        init();
        return plugin.showTimeOfInterestDirect();
    } // showTimeOfInterestDirect()
    
    public static DataTimeSlot showTimeSlotDirect( DataTimeSlot data ) {
        init();
        return plugin.showTimeSlotDirect( data );
    } // showTimeSlotDirect()
    
    /**
     * Hands the JasperReports print object to the plugin and returns its boolean.
     */
    public static boolean showPrintViewer( JasperPrint report ) {
        init();
        return plugin.showPrintViewer( report );
    } // showPrintViewer()
    
    public static DataNodeSetKey showProcessLangConfig( DataBackgroundImExAction pimex_process ) {
        init();
        return plugin.showProcessLangConfig( pimex_process );
    } // showProcessLangConfig()
    
    /**
     * title and text pass through; the DataString result is the plugin's.
     */
    public static DataString showInputLine( String title, String text, DataString value ) {
        init();
        return plugin.showInputLine( title, text, value );
    } // showInputLine()

    public static void showChartWindow( DataChartConfigWindow chart_config_data ) {
        init();
        plugin.showChartWindow( chart_config_data );
    } // showChartWindow()

    /**
     * Unlike enableSplash, this returns the plugin's boolean.
     */
    public static boolean enableIsAlive(boolean enable) {
        init();
        return plugin.enableIsAlive( enable );
    } // enableIsAlive()
    
} // singleton
