/*
 * Implements the program's dialog service as a plugin: each show method builds a Swing dialog or
 * panel and shows it modally, so the call blocks until the user closes it, then turns the panel's
 * data model and abort flag into the return value. Most pickers share one pattern: the panel sits
 * in a modal ViewSimpleModalDialog, a listener hides the dialog when the panel hides itself, and
 * calculatePosition centers the packed dialog over the active frame first. Two fields carry state
 * across calls, the splash screen and the is-alive dialog. Message, option and input dialogs go to
 * static helpers.
 */
package obnonix.view.dialog.impl;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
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
import obnonix.file_extension.SingletonIFileExtensionMngr;
import obnonix.file_extension.filefilter.IFileFilterList;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.plugin.IPlugin;
import obnonix.view.IDialogManager;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewCalendar;
import obnonix.view.components.ViewCalendarWithTime;
import obnonix.view.components.ViewMain;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewShadowIconButton;
import obnonix.view.components.chart.ViewChartFrame;
import obnonix.view.components.content.ViewContentHeadCommentEdit;
import obnonix.view.components.content.ViewContentHeadFlagEdit;
import obnonix.view.components.dataanalyses.ViewDirectTimeDialog;
import obnonix.view.components.dialog.ViewFileChooser;
import obnonix.view.components.dialog.ViewInputDialog;
import obnonix.view.components.dialog.ViewIsAliveDialog;
import obnonix.view.components.dialog.ViewLoginDialog;
import obnonix.view.components.dialog.ViewOptionDialog;
import obnonix.view.components.dialog.ViewSimpleModalDialog;
import obnonix.view.components.dialog.ViewSplashScreen;
import obnonix.view.components.dialog.ViewTimeSlotDirectDialog;
import obnonix.view.components.print.ViewPrintViewer;
import obnonix.view.components.ui.HydroLookAndFeel;
import obnonix.view.components.viewers.ViewAlarmChooserForMonitoringPanel;
import obnonix.view.components.viewers.ViewAlarmPickerPanel;
import obnonix.view.components.viewers.ViewProcessLangConfigPanel;
import obnonix.view.components.viewers.ViewTimeIntervall;
import obnonix.view.filefilter.HydroFileFilter;
import obnonix.view.filefilter.HydroFileFilterAll;
import obnonix.view.layouts.ViewFlowRight;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.File;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

import net.sf.jasperreports.engine.JasperPrint;

import org.apache.log4j.Logger;

/**
 * Serves both as a plugin with lifecycle hooks and as the dialog service; among the hooks only
 * init does any work.
 */
public class DialogManagerImpl implements IPlugin, IDialogManager {

	/**
	 * Used only by the file chooser's error path.
	 */
	static Logger logger = LoggerMngr.getLogger(DialogManagerImpl.class);

	/**
	 * Null while no splash is shown; set by enableSplash on enable and reset to null on disable.
	 */
	private ViewSplashScreen 	m_splashScreen = null;
	/**
	 * Created lazily by enableIsAlive and set back to null when it is disabled, so each new enable
	 * cycle builds a fresh dialog owned by the window active at that moment.
	 */
	private ViewIsAliveDialog	m_isAliveDialog = null;

    /**
     * Installs the look and feel the dialogs are drawn with, so that they work before the first
     * window of the program is open.
     */
    public void init() {
        // Any failure, including errors thrown while constructing the look and feel, is swallowed,
        // and the default look and feel stays in place.
        try {  UIManager.setLookAndFeel( new HydroLookAndFeel()  ); } catch (Throwable e1) { }
    }
    /**
     * start, stop and exit are empty, so a splash or is-alive dialog left open is not closed by
     * them.
     */
    public void start() { }
    public void stop() { }
    public void exit() { }

    /**
     * Option and message dialogs are forwarded unchanged to the static helpers in
     * ViewOptionDialog.
     */
    public String showDynamic(String title, String text, String[] options, String default_val, String type) {
    	return ViewOptionDialog.showDynamic(title, text, options, default_val, type);
    }
    public boolean showOkCancel(String title, String text) {
        return ViewOptionDialog.showOkCancel(title, text);
    }
    public boolean showYesNo(String title, String text) {
        return ViewOptionDialog.showYesNo(title, text);
    }
    public boolean showContinueAbort(String title, String text) {
        return ViewOptionDialog.showContinueAbort(title, text);
    }
    public void showInformation(String title, String text) {
        ViewOptionDialog.showInformation(title, text);
    }
    public void showWarning(String title, String text) {
        ViewOptionDialog.showWarning(title, text);
    }
    public void showFatalError(String title, String text) {
        ViewOptionDialog.showFatalError(title, text);
    }
    public void showError(String title, String text) {
        ViewOptionDialog.showError(title, text);
    }

    /**
     * Same as the two-argument forms, with the extra seconds value passed through to the helper.
     */
    public void showWarning(String title, String text, int time_sec) {
        ViewOptionDialog.showWarning(title, text, time_sec);
    }
    public void showInformation(String title, String text, int time_sec) {
        ViewOptionDialog.showInformation(title, text, time_sec);
    }
    public void showError(String title, String text, int time_sec) {
        ViewOptionDialog.showError(title, text, time_sec);
    }

    /**
     * Blocks until the login dialog closes and returns whatever model the dialog holds then, which
     * need not be the object passed in. The dialog's parent is cast to ViewMain, so a parent of
     * another type throws ClassCastException; that parent frame is hidden and disposed once login
     * ends.
     */
    public DataUser showLogin(DataUser user) {
    	ViewLoginDialog dialog = new ViewLoginDialog();
    	dialog.setDataModel(user);
    	dialog.setVisible(true);
    	user = (DataUser)dialog.getDataModel();
    	
    	//now dispose the mainframe
    	((ViewMain)dialog.getParent()).setVisible(false);
    	((ViewMain)dialog.getParent()).dispose();
    	
		return user;
	}
    /**
     * Works on a copy so an aborted pick leaves the caller's date untouched: on abort or a null
     * model the original object comes back, otherwise the calendar's DataDate.
     */
    public DataDate showDatePicker(DataDate data) {
        final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();

    	ViewCalendar calendar = new ViewCalendar();
        // The copy keeps the key and takes the same millisecond time as the original.
        DataDate copyDate = new DataDate(data.key());
        copyDate.getValue().setTime(data.getValue().getTime());
        calendar.setDataModel(copyDate);
        // The calendar hides itself when the user confirms or cancels; hiding the modal dialog in
        // turn ends the blocking setVisible call below.
        calendar.addComponentListener( new ComponentListener() {
        	public void componentShown(ComponentEvent e) { }
			public void componentResized(ComponentEvent e) { }
			public void componentMoved(ComponentEvent e) { }
			public void componentHidden(ComponentEvent e) { dialog.setVisible(false); }
        });
        dialog.getContentPane().add(calendar);
        dialog.setModal(true);
        dialog.setResizable(false);
        // Packing before calculatePosition gives the dialog its real size, which the centering
        // arithmetic needs.
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        // Blocks here because the dialog is modal, until the listener above hides it.
        dialog.setVisible(true);
        
        DataDate date = (DataDate)calendar.getDataModel();
        // Model and abort flag are read before dispose, while the panel still holds them.
        boolean isAbort = calendar.isAbort();
    	dialog.dispose();
    	
        if (date == null || isAbort) return data;
        GregorianCalendar c = new GregorianCalendar();
    	long DSTOffset = c.get(Calendar.DST_OFFSET);
    	long ZONEOffset = c.get(Calendar.ZONE_OFFSET);
    	long i = DSTOffset + ZONEOffset;
        return date;
	}

    /**
     * Same flow as showDatePicker with a date and time panel; the Time is cloned before the panel
     * gets it, so edits reach the caller only through the returned object.
     */
    public DataTime showDateTimePicker(DataTime data) {
        final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();

    	ViewCalendarWithTime calendar = new ViewCalendarWithTime();
        calendar.setDataModel(DataTime.create(data.key(),(Time)data.getValue().clone()));
        calendar.addComponentListener( new ComponentListener() {
        	public void componentShown(ComponentEvent e) { }
			public void componentResized(ComponentEvent e) { }
			public void componentMoved(ComponentEvent e) { }
			public void componentHidden(ComponentEvent e) { dialog.setVisible(false); }
        });
        dialog.getContentPane().add(calendar);
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        DataTime time = (DataTime)calendar.getDataModel();
        boolean isAbort = calendar.isAbort();
    	dialog.dispose();
        if (time == null || isAbort ) return data;
        time.getValue().setTime(time.getValue().getTime());
        return time;
	}


    /**
     * Timestamps are edited through the same DataTime panel: the value becomes a Time of the same
     * milliseconds, and a confirmed result becomes a new DataTimestamp with the panel's key. The
     * round trip through milliseconds keeps only millisecond precision, so nanoseconds 123456789
     * come back as 123000000.
     */
    public DataTimestamp showDateTimePicker(DataTimestamp data) {
        final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();

    	ViewCalendarWithTime calendar = new ViewCalendarWithTime();
        calendar.setDataModel(DataTime.create(data.key(),new Time(data.getValue().getTime())));
        calendar.addComponentListener( new ComponentListener() {
        	public void componentShown(ComponentEvent e) { }
			public void componentResized(ComponentEvent e) { }
			public void componentMoved(ComponentEvent e) { }
			public void componentHidden(ComponentEvent e) { dialog.setVisible(false); }
        });
        dialog.getContentPane().add(calendar);
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        DataTime time = (DataTime)calendar.getDataModel();
        boolean isAbort = calendar.isAbort();
    	dialog.dispose();
        if (time == null || isAbort ) return data;
        time.getValue().setTime(time.getValue().getTime());
        return DataTimestamp.create(time.key(),new Timestamp(time.getValue().getTime()));
	}
	
    /**
     * The panel edits a copy from Utils.copyIData, but unlike the date pickers a confirmed value
     * is written back into the caller's object with setValue and that same object is returned, so
     * the caller sees the change even without using the return value.
     */
    public DataLong showTimeIntervallPicker(DataLong data) {
        final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();

        ViewTimeIntervall intervall = new ViewTimeIntervall();
        intervall.setDataModel((DataLong)Utils.copyIData(data));
        
        intervall.addComponentListener( new ComponentListener() {
        	public void componentShown(ComponentEvent e) { }
			public void componentResized(ComponentEvent e) { }
			public void componentMoved(ComponentEvent e) { }
			public void componentHidden(ComponentEvent e) { dialog.setVisible(false); }
        });
        dialog.getContentPane().add(intervall);
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        DataLong time = (DataLong)intervall.getDataModel();
        boolean isAbort = intervall.isAbort();
    	dialog.dispose();
        if (time == null || isAbort ) return data;
        data.setValue(time.getValue());
        return data;
	}
	
    /**
     * The measurement value goes to the panel uncopied, and canDeleteAlarm is set true so the
     * panel can offer deletion. The result is a DataVoid keyed delete or abort, or the panel's
     * model cast to DataMeasVal; delete is tested first, so it wins if both flags are set.
     */
    public IData showAlarmPicker(DataMeasVal data) {
        final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();

    	ViewAlarmPickerPanel alarmPanel = new ViewAlarmPickerPanel();
    	alarmPanel.setItem("canDeleteAlarm", DataBoolean.create("canDeleteAlarm",true));
        
    	alarmPanel.setDataModel(data);
        alarmPanel.addComponentListener( new ComponentListener() {
        	public void componentShown(ComponentEvent e) { }
			public void componentResized(ComponentEvent e) { }
			public void componentMoved(ComponentEvent e) { }
			public void componentHidden(ComponentEvent e) { dialog.setVisible(false); }
        });
        dialog.getContentPane().add(alarmPanel);
        dialog.setModal(true);
        dialog.setResizable(true);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        boolean isAbort = alarmPanel.isAbort();
        boolean isDelete = alarmPanel.isDelete();
       	if (isDelete) {
       		dialog.dispose();
       		return new DataVoid("delete");
       	}
        if (isAbort) {
        	dialog.dispose();
        	return new DataVoid("abort");
        }
        data = (DataMeasVal)alarmPanel.getDataModel();
    	dialog.dispose();
        return data;
	}
	
    /**
     * Unlike the panel-driven pickers, this dialog has its own Cancel and Ok buttons and records
     * the outcome in the dialog's data model, which starts as a DataVoid keyed abort and becomes
     * one keyed save on Ok. After save the caller gets the comment panel's model; otherwise it
     * gets that DataVoid.
     */
    public IData showCommentPicker(DataCommentList data) {

    	final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();
    	final ViewContentHeadCommentEdit commentPanel = new ViewContentHeadCommentEdit();
    	commentPanel.setDataModel(data);
    	
        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.getContentPane().add(commentPanel, BorderLayout.CENTER);
        
        // Default outcome; it stays abort unless Ok succeeds.
        dialog.setDataModel(new DataVoid("abort"));
        ViewShadowIconButton buttonCancel = new ViewShadowIconButton("picker.cancel");
        buttonCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
            	dialog.setVisible(false);
            }
        }); 
        
        ViewShadowIconButton buttonOk = new ViewShadowIconButton("picker.ok");
        buttonOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Ok does nothing while the panel reports a null model, so the dialog stays open
                // until the input yields one.
                IData data = commentPanel.getDataModel();
                if ( data != null ) {
        			dialog.setDataModel(new DataVoid("save"));
                    dialog.setVisible(false);
                }
            }
        }); 
        ViewTransparentPanel butPanel = new ViewTransparentPanel();
        butPanel.setLayout(new ViewFlowRight());
        butPanel.add(buttonCancel);
        butPanel.add(buttonOk);
        dialog.getContentPane().add(butPanel, BorderLayout.SOUTH);
        dialog.setModal(true);
        dialog.setResizable(true);
        // Fixed size instead of pack, so calculatePosition centers a 700x400 dialog.
        dialog.setSize(700, 400);
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        
        IData return_val = null;
        // The key of the dialog model tells which button closed the dialog; the null check keeps
        // key() from being called on a missing model.
        if (dialog.getDataModel()!=null && dialog.getDataModel().key().equals("save")) {
        	return_val = commentPanel.getDataModel();
        } else {
        	return_val = dialog.getDataModel();
        }
    	dialog.dispose();
        return return_val;
   
	}
	
    /**
     * Same button-driven flow as showCommentPicker, for flag lists, but packed to its content and
     * not resizable.
     */
    public IData showFlagPicker(DataFlagList data) {
        final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();

    	final ViewContentHeadFlagEdit flagPanel = new ViewContentHeadFlagEdit();
    	flagPanel.setDataModel(data);
        
        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.getContentPane().add(flagPanel, BorderLayout.CENTER);
        
        dialog.setDataModel(new DataVoid("abort"));
        ViewShadowIconButton buttonCancel = new ViewShadowIconButton("picker.cancel");
        buttonCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
            	dialog.setVisible(false);
            }
        }); 
        
        ViewShadowIconButton buttonOk = new ViewShadowIconButton("picker.ok");
        buttonOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                IData data = flagPanel.getDataModel();
                if ( data != null ) {
        			dialog.setDataModel(new DataVoid("save"));
                    dialog.setVisible(false);
                }
            }
        }); 
        ViewTransparentPanel butPanel = new ViewTransparentPanel();
        butPanel.setLayout(new ViewFlowRight());
        butPanel.add(buttonCancel);
        butPanel.add(buttonOk);
        dialog.getContentPane().add(butPanel, BorderLayout.SOUTH);
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        
        IData return_val = null;
        if (dialog.getDataModel()!=null && dialog.getDataModel().key().equals("save")) {
        	return_val = flagPanel.getDataModel();
        } else {
        	return_val = dialog.getDataModel();
        }
    	dialog.dispose();
        return return_val;
	}
	/**
	 * Panel-driven like showAlarmPicker, but the caller's value is handed over uncopied and an
	 * abort returns null instead of a marker object.
	 */
	public DataDouble showAlarmForMonitoringPicker(DataDouble data) {
		
		
        final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();

    	ViewAlarmChooserForMonitoringPanel alarmPanel= new ViewAlarmChooserForMonitoringPanel();
        
    	alarmPanel.setDataModel(data);
        alarmPanel.addComponentListener( new ComponentListener() {
        	public void componentShown(ComponentEvent e) { }
			public void componentResized(ComponentEvent e) { }
			public void componentMoved(ComponentEvent e) { }
			public void componentHidden(ComponentEvent e) { dialog.setVisible(false); }
        });
        dialog.getContentPane().add(alarmPanel);
        dialog.setModal(true);
        dialog.setResizable(true);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        boolean isAbort = alarmPanel.isAbort();
		
		if (isAbort) {
        	dialog.dispose();
        	return null;
        }
        data = (DataDouble)alarmPanel.getDataModel();
    	dialog.dispose();
        return data;
	}
    /**
     * Converts the generic filter list through the file extension manager and delegates to the
     * overload below.
     */
    public File showFileChooser(boolean isOpen, File initialFile, IDataList filter) {
		IFileFilterList filterList = SingletonIFileExtensionMngr.buildFileFilter(filter);
		return showFileChooser(isOpen, initialFile, filterList);
    }
    /**
     * Returns the chosen file, null on cancel, or null after logging when building or showing the
     * chooser throws; a null filter list also ends in the exception handler and so in null.
     */
    public File showFileChooser(boolean isOpen, File initialFile, IFileFilterList filter) {

    	if (initialFile == null) {
    		// An empty relative path is not a file, so it goes to setCurrentDirectory further
    		// down.
    		initialFile = new File("");
    	}
		
		try {
			
			
			
			ViewFileChooser chooser = new ViewFileChooser();
			chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
			// Only the supplied filters are offered, and directories are allowed only if the
			// filter list says so.
			chooser.setAcceptAllFileFilterUsed(false);
			chooser.setDirecoriesAllowed(filter.hasDirectory());
			
			// With JFileChooser's setFileFilter each filter is added to the choosable list and
			// selected, so the last filter in the list is the one preselected.
			for ( Iterator iter = filter.getFileFilter().iterator();iter.hasNext();) {
				FileFilter innerFilter = (FileFilter)iter.next();
				chooser.setFileFilter(innerFilter);
			}	
			// An existing file is preselected; anything else is treated as the directory to start
			// in.
			if (initialFile.isFile()) {
				chooser.setSelectedFile(initialFile);
			} else {
				chooser.setCurrentDirectory(initialFile);
			}
			int returnVal = -1;
			// Both dialogs are owned by the active frame, so they appear over it.
			if (isOpen) {
		        returnVal = chooser.showOpenDialog(SingletonIViewManagerClient.getActiveFrame());
			} else {
		        returnVal = chooser.showSaveDialog(SingletonIViewManagerClient.getActiveFrame());
			}		
	        if (returnVal == JFileChooser.APPROVE_OPTION) {
	        	// Open returns the selection as it is; save appends the chosen filter's extension
	        	// when the selected file does not match that filter.
	        	if (isOpen) {
	        		return chooser.getSelectedFile();
	        	} else {
	        		File choosen = chooser.getSelectedFile();
	        		FileFilter usedFilter = chooser.getFileFilter();
					// Example: if the filter's extension is E and the typed name report does not
					// match, report followed by E is returned, while a matching name is kept. The
					// else branch casts every other filter to HydroFileFilter, so a filter of
					// another type throws and the method returns null.
					if (usedFilter instanceof HydroFileFilterAll) {
						HydroFileFilterAll exactFilter = (HydroFileFilterAll)usedFilter;
						if (!exactFilter.accept(choosen)) {
							choosen = new File(choosen.getAbsolutePath() + exactFilter.getDefaultExtension());
						} 
						return choosen;
					}
					else {
						HydroFileFilter exactFilter = (HydroFileFilter)usedFilter;
						if (!exactFilter.accept(choosen)) {
							choosen = new File(choosen.getAbsolutePath() + exactFilter.getExtension());
						} 
						return choosen;
					}
	        	}
	        } else {
	        	return null;
	        }  
	  
		} catch (Exception e) {
			// Only the message is logged, without the stack trace.
			logger.error(e.getMessage());
			return null;
		}
	}
    
	/**
	 * Enabling twice keeps the single splash already shown; disabling hides, disposes and forgets
	 * it, so the next enable builds a new one.
	 */
	public void enableSplash(boolean enabled) {

		Frame.getFrames();
		JFrame rootFrame = null;
		
    	if (enabled) {
        	if ( m_splashScreen == null ) {
        		m_splashScreen = new ViewSplashScreen();
        		m_splashScreen.setVisible(true);
        	}
    	} else {
        	if ( m_splashScreen != null ) {
        		m_splashScreen.setVisible(false);
        		m_splashScreen.dispose();
        		m_splashScreen = null;
        	}    		
    	}
	}
    /**
     * Returns true only when the dialog was not aborted; the dialog gets no model here, so nothing
     * else comes back.
     */
    public boolean showTimeOfInterestDirect() {
        final ViewDirectTimeDialog dialog = new ViewDirectTimeDialog();
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        boolean isAbort = dialog.isAbort();
        dialog.dispose();
        if (isAbort) {
        	return false;
        }
        return true;
	}

	/**
	 * The model is set after packing and positioning but before the blocking setVisible. An abort
	 * returns the caller's object; otherwise the dialog's model, which may be that same object if
	 * the dialog edits it in place.
	 */
	public DataTimeSlot showTimeSlotDirect(DataTimeSlot timeslot) {
        final ViewTimeSlotDirectDialog dialog = new ViewTimeSlotDirectDialog();
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setDataModel(timeslot);
        dialog.setVisible(true);
        
        boolean isAbort = dialog.isAbort();
        DataTimeSlot model = (DataTimeSlot)dialog.getDataModel();
        dialog.dispose();
        if (isAbort) {
        	return timeslot;
        }
        return model;
	}

	/**
	 * Returns true whatever happens in the viewer; no outcome of the viewer is reported.
	 */
	public boolean showPrintViewer(JasperPrint jasperPrint) {
		ViewPrintViewer viewer = new ViewPrintViewer(jasperPrint, false);
		viewer.setVisible(true);
		return true;
	}

	/**
	 * Panel-driven like the other pickers; an abort yields null, otherwise the panel's model cast
	 * to DataNodeSetKey.
	 */
	public DataNodeSetKey showProcessLangConfig(DataBackgroundImExAction process) {
        final ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();

    	ViewProcessLangConfigPanel processPanel = new ViewProcessLangConfigPanel();
        
    	processPanel.setDataModel(process);
        processPanel.addComponentListener( new ComponentListener() {
        	public void componentShown(ComponentEvent e) { }
			public void componentResized(ComponentEvent e) { }
			public void componentMoved(ComponentEvent e) { }
			public void componentHidden(ComponentEvent e) { dialog.setVisible(false); }
        });
        dialog.getContentPane().add(processPanel);
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        dialog.setLocation(calculatePosition(dialog));
        dialog.setVisible(true);
        
        boolean isAbort = processPanel.isAbort();
        if (isAbort) {
        	dialog.dispose();
        	return null;
        }
		DataNodeSetKey data = (DataNodeSetKey)processPanel.getDataModel();
    	dialog.dispose();
        return data;
	}

	public DataString showInputLine(String title, String text,
			DataString value) {
        // Delegates to the static input helper, which receives the current value.
        return ViewInputDialog.showStringInput(title, text, value);
	}

	public void showChartWindow(DataChartConfigWindow config) {
		// The frame gets its configuration from the given settings before it is shown.
		ViewChartFrame frame = new ViewChartFrame();
		frame.setDataModel(config);
		frame.setVisible(true);
	}
	
	/**
	 * While enabled the result is whether the user has not aborted the dialog; disabling hides it,
	 * drops the reference and always reports true. A call with false before any enable still
	 * creates a dialog, only to hide it again.
	 */
	public boolean enableIsAlive(boolean enabled)  {
		
		// The owner is the active window when that is a Dialog or a Frame; otherwise the dialog is
		// built without an owner.
		if ( m_isAliveDialog == null ) {
			Window window = SingletonIViewManagerClient.getActiveFrame();
			if ( window instanceof Dialog ) {
				m_isAliveDialog = new ViewIsAliveDialog((Dialog)window);
			} else  if ( window instanceof Frame ){
				m_isAliveDialog = new ViewIsAliveDialog((Frame)window);
			} else  {
				m_isAliveDialog = new ViewIsAliveDialog();
			}
		}
		 
		m_isAliveDialog.setVisible(enabled);
		// Read before the reference may be cleared below, so the abort state comes from the dialog
		// just shown or hidden.
		boolean allOk = (m_isAliveDialog == null || !m_isAliveDialog.isAborted());
		
		if (!enabled) {
			m_isAliveDialog = null;
			allOk = true;
		}
		return allOk;
	}
	
	/**
	 * Centers the dialog over the active frame; with no active frame this returns the dialog's current
	 * location, so the dialog keeps whatever location it already has. Example: frame at (100,50) sized 800x600,
	 * dialog 200x100, result is (100+400-100, 50+300-50) = (400,300). The dialog must already be
	 * packed or sized, or its width and height are still zero and the top-left corner lands in the
	 * middle of the frame.
	 */
	private  Point calculatePosition(JDialog showingComponent) {
		Component root = SingletonIViewManagerClient.getActiveFrame();
		if ( root != null ) {
			Point point = root.getLocation();
			// Integer division rounds halves down, so an 801-pixel frame counts as 400 pixels to
			// its center.
			point.x += ((root.getWidth() / 2) - (showingComponent.getWidth()/2)); 
			point.y += ((root.getHeight() / 2) - (showingComponent.getHeight()/2)); 
			return point;
		}
		return showingComponent.getLocation();
	}
	
	
}
