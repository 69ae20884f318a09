/*
 * Contract for modal and timed user dialogs, pickers and chooser windows, each taking or returning
 * data objects of the obnonix.data types. SingletonIDialogManager wraps every method as a static
 * call on the plugin it fetches from PluginMngr. Each picker takes the current value and returns
 * either an object of the same type or a general IData.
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

import java.io.File;

import net.sf.jasperreports.engine.JasperPrint;

public interface IDialogManager {

        /**
         * Returns a String, where the fixed two-choice methods below return boolean; button_text
         * carries the labels as an array.
         */
        public String showDynamic( String title, String text, String[] button_text, String button_border, String style);
        public boolean showOkCancel( String title, String text );
        public boolean showYesNo( String title, String text );
        public boolean showContinueAbort( String title, String text );
        public void showInformation( String title, String text );
        public void showWarning( String title, String text );
        public void showFatalError(String title, String text);
        public void showError( String title, String text );
        /**
         * Timed overloads of showWarning, showInformation and showError add time_sec; the
         * two-argument forms carry no time.
         */
        public void showWarning( String title, String text, int time_sec );
        public void showInformation( String title, String text, int time_sec );
        public void showError(String title, String text, int time_sec);
        
        public DataUser showLogin( DataUser user_data );
        public DataDate showDatePicker( DataDate date );
        /**
         * showDateTimePicker is overloaded on DataTime and DataTimestamp; the compiler picks the
         * overload by the argument's static type.
         */
        public DataTime showDateTimePicker( DataTime date );
        public DataTimestamp showDateTimePicker( DataTimestamp date );
        public DataLong showTimeIntervallPicker( DataLong interval );
        public IData showAlarmPicker( DataMeasVal measure );
        public IData showCommentPicker( DataCommentList comment_list );
        public IData showFlagPicker( DataFlagList comment_list  );
        public DataDouble showAlarmForMonitoringPicker( DataDouble value );
        /**
         * The two showFileChooser overloads differ only in the filter type, IDataList or
         * IFileFilterList; isOpen and init_file are shared.
         */
        public File showFileChooser( boolean isOpen, File init_file, IDataList file_filter );
        public File showFileChooser( boolean isOpen, File init_file, IFileFilterList file_filter );
        public void enableSplash(boolean enable);
        
        public boolean showTimeOfInterestDirect();
        public DataTimeSlot showTimeSlotDirect( DataTimeSlot timeslot );
        public boolean showPrintViewer( JasperPrint jasperPrint );
        public DataNodeSetKey showProcessLangConfig( DataBackgroundImExAction pimex_process );

        public DataString showInputLine( String title, String text, DataString value );
        public void showChartWindow( DataChartConfigWindow chart_config_data );
        
        /**
         * Returns a boolean, unlike enableSplash, which returns nothing.
         */
        public boolean enableIsAlive( boolean enabled );
        
        
} // interface
