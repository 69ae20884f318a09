/*
 * A Swing date-and-time picker panel with a month combo box and a year spinner on top, a 6×7 grid
 * of day labels, hour/minute/second spinners and Today/Cancel/OK buttons. setDataModel loads a
 * DataTime into the shared GregorianCalendar m_calObject and redraws the grid through
 * setCalendarForDate. User edits reach the same calendar through listeners: month or year changes
 * call buildCalendarNew, and time changes or day clicks call calculateDate. getDataModel then
 * copies m_calObject back into the model. Listeners are detached while widgets are set from code
 * and attached again afterwards, so programmatic updates don't re-enter the rebuild. OK clears the
 * abort flag that setDataModel raises; Cancel only hides the panel, so isAbort tells the caller
 * how it was closed.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataTime;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.buttons.ViewShadowIconButton;
import obnonix.view.layouts.ViewFlowRight;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JSpinner.DefaultEditor;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

public class ViewCalendarWithTime extends ViewTransparentPanel implements
		IViewItem, IWhatsThisInfo {

	/**
	 * Receives the Throwable caught when setItem gets a "config" value that cannot be used.
	 */
	static Logger logger = LoggerMngr.getLogger(ViewCalendarWithTime.class);

	// View variables
	boolean error_flag = false;
	/**
	 * Set by setName and returned by getName and getWhatsThisInfo.
	 */
	String item_name = null;
	/**
	 * Only written and read through setItem/getItem under the key "config".
	 */
	IDataList config = null;

	/** Data variables */
	private static final long serialVersionUID = -1L;

	/**
	 * Lowest entry of the year spinner list and lowest year the typed-year key listener accepts.
	 */
	private final static int yearMin = 1900;

	/**
	 * Highest year, inclusive, so the year list holds 2100 - 1900 + 1 = 201 entries.
	 */
	private final static int yearMax = 2100;

	/**
	 * Self-reference used by the anonymous button listeners to hide this panel; it is assigned
	 * after initCalendar, but those listeners only run on later events.
	 */
	final ViewCalendarWithTime calendar;

	/**
	 * Working date shared by setDataModel, buildCalendarNew and calculateDate, and read by
	 * getDataModel.
	 */
	GregorianCalendar m_calObject = new GregorianCalendar();
	/**
	 * Currently highlighted day cell; its text, a day number plus a trailing space, supplies the
	 * day of month.
	 */
	ViewLabel selection;

	MouseListener m_mouseListener = null;

	ChangeListener m_yearsListener = null;

	ChangeListener m_timeListener = null;

	KeyListener m_keyListener = null;

	TimeKeyListener m_keyHourListener = null;

	TimeKeyListener m_keyMinuteListener = null;

	TimeKeyListener m_keySecondListener = null;

	ActionListener m_monthsListener = null;

	ActionListener m_okListener = null;

	ActionListener m_cancelListener = null;

	ActionListener m_todayListener = null;

	/**
	 * Tracks whether the listeners are registered, so add and remove each act only once per state
	 * change.
	 */
	boolean listener_added = false;

	
	/**
	 * Raised by setDataModel and cleared only by OK, so it stays true when the panel is closed any
	 * other way.
	 */
	boolean m_isAbort = false;

	/**
	 * getDataModel dereferences this, so setDataModel must have received a DataTime first.
	 */
	DataTime model;
	
	ViewComboBox months;

	JSpinner years;

	ViewTransparentPanel topPanel;

	ViewTransparentPanel centerPanel;

	ViewTransparentPanel bottomPanel;

	ViewTransparentPanel timePanel;

	GridBagConstraints gcs;

	ViewShadowIconButton okButton;

	ViewShadowIconButton cancelButton;

	ViewShadowIconButton todayButton;

	/**
	 * UIManager returns null for keys the look and feel does not define, and the cells then get
	 * null borders or colours.
	 */
	Border defaultBorder = UIManager.getBorder("Calendar.border");

	Color background = UIManager.getColor("Calendar.background");

	Color foreground = UIManager.getColor("Calendar.foreground");

	Color selBackground = UIManager.getColor("Calendar.selectionBackground");

	Color selForeground = UIManager.getColor("Calendar.selectionForeground");

	/**
	 * Panel background captured at init; empty cells use it for both background and foreground so
	 * they read as blank.
	 */
	Color seingNothing;

	JSpinner hours;

	JSpinner mins;

	JSpinner secs;

	/**
	 * Six weeks cover any month; for example, a 31-day month starting on the last column puts day
	 * 1 in row 0, days 2–29 in rows 1–4 and days 30–31 in row 5.
	 */
	ViewLabel[][] cells = new ViewLabel[6][7];

	/**
	 * setCalendarForDate returns early until this is true, so the grid is only filled after every
	 * widget exists.
	 */
	boolean is_initialized = false;

	@Override
	protected void registerChildren(String baseName) {
	}

	public ViewCalendarWithTime() {
		super();
		// The grid stays blank after construction until setDataModel or the Today button calls
		// setCalendarForDate.
		initCalendar();
		this.calendar = this;
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * From IViewItem
	 * 
	 * @see IViewItem
	 */
	@Override
	public void setName(String name) {
		this.item_name = name;
		// registerChildren is empty in this class, so only the name is stored.
		registerChildren(this.item_name);
	}

	@Override
	public String getName() {
		return this.item_name;
	}

	@Override
	public void setError(boolean flag) {
		this.error_flag = flag;
	}

	@Override
	public void setShow(boolean flag) {
		this.setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag) {
		this.setEnabled(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		// Name must be non-null; any other key is ignored.
		if (Name.equals("config"))
			try {
				// A value that is not an IDataList throws here, is logged, and leaves config
				// unchanged.
				config = (IDataList) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		return result;
	}

	/**
	 * To IWhatsThisInfo an IViewItem
	 * 
	 * @see IViewItem
	 * @see IWhatsThisInfo
	 */
	@Override
	public void setDataModel(IData data) {
		if (m_calObject == null){
			m_calObject = new GregorianCalendar();
		}
		// Resets to the epoch so a stale date is not kept when data is null or not a DataTime.
		m_calObject.setTime(new java.sql.Time(0));
		if (data != null && data instanceof DataTime) {
			model = (DataTime) data;
			// values before roughly 1980 are treated as unset and show today
			if (model.getValue().getTime() < 315360000000l) {
				// m_calObject stays at the epoch here; it only takes the shown values once
				// calculateDate runs, as getDataModel does.
				setCalendarForDate(null);			
			} else {
				m_calObject.setTime(model.getValue());
				setCalendarForDate(m_calObject);		
			}
		} 
		// Any later close other than OK leaves this true.
		m_isAbort = true;
	}

	@Override
	public IData getDataModel() {
		// Refreshes m_calObject from the widgets, then writes its milliseconds into the model's
		// existing value object instead of replacing it.
		calculateDate();
		model.getValue().setTime(m_calObject.getTime().getTime());
		return model;
	}

	@Override
	public void update() {
	}

	@Override
	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * Private methods
	 */
	private void initCalendar() {
		// setting some stuff
		seingNothing = this.getBackground();
		// One constraints object is shared by all building methods, and fields one step sets but
		// the next does not (insets, anchor) carry over, so their call order matters.
		gcs = new GridBagConstraints();
		this.setSize(200, 400);

		// building all components
		// years
		Vector<Integer> yearsSpinnerModel = new Vector<Integer>();
		// SpinnerListModel only accepts values in its list; setting a year outside 1900–2100 on it
		// throws IllegalArgumentException.
		for (int i = yearMin; i <= yearMax; i++) {
			yearsSpinnerModel.add(new Integer(i));
		}
		// hours
		Vector<Integer> hoursSpinnerModel = new Vector<Integer>();
		for (int i = 0; i < 24; i++) {
			hoursSpinnerModel.add(i);
		}
		// minutes
		Vector<Integer> minsSpinnerModel = new Vector<Integer>();
		for (int i = 0; i < 60; i++) {
			minsSpinnerModel.add(i);
		}
		// seconds
		Vector<Integer> secsSpinnerModel = new Vector<Integer>();
		for (int i = 0; i < 60; i++) {
			secsSpinnerModel.add(i);
		}

		// years spinner
		years = new JSpinner(new SpinnerListModel(yearsSpinnerModel));
		years.setBorder(null);
		years.setOpaque(false);
		years.setToolTipText(SingletonIDataLanguage.getNative("picker", "years",
				"tooltip"));
		((DefaultEditor) years.getEditor()).getTextField().setToolTipText(
				SingletonIDataLanguage.getNative("picker", "years", "tooltip"));
		// hours spinner
		hours = new JSpinner(new SpinnerListModel(hoursSpinnerModel));
		hours.setToolTipText(SingletonIDataLanguage.getNative("picker",
				"hours", "tooltip"));
		((DefaultEditor) hours.getEditor()).getTextField().setToolTipText(
				SingletonIDataLanguage.getNative("picker", "hours", "tooltip"));
		hours.setBorder(null);
		hours.setOpaque(false);
		// minutes spinner
		mins = new JSpinner(new SpinnerListModel(minsSpinnerModel));
		mins.setToolTipText(SingletonIDataLanguage.getNative("picker",
				"minutes", "tooltip"));
		((DefaultEditor) mins.getEditor()).getTextField().setToolTipText(
				SingletonIDataLanguage.getNative("picker", "minutes",
						"tooltip"));
		mins.setBorder(null);
		mins.setOpaque(false);
		// seconds spinner
		secs = new JSpinner(new SpinnerListModel(secsSpinnerModel));
		secs.setToolTipText(SingletonIDataLanguage.getNative("picker",
				"seconds", "tooltip"));
		((DefaultEditor) secs.getEditor()).getTextField().setToolTipText(
				SingletonIDataLanguage.getNative("picker", "seconds",
						"tooltip"));
		secs.setBorder(null);
		secs.setOpaque(false);
		// months combo box
		Vector monthsVec = new Vector();
		for (int i = 1; i <= 12; i++) {
			monthsVec.add(SingletonIDataLanguage.getNative("picker", "month_"
					+ i, "label"));
		}
		months = new ViewComboBox(monthsVec);
		months.setToolTipText(SingletonIDataLanguage.getNative("picker",
				"months", "tooltip"));
		months.setBorder(defaultBorder);
		months.setFocusable(false);

		// create layout and buttons
		this.setLayout(new GridBagLayout());
		topPanel = new ViewTransparentPanel();
		topPanel.setLayout(new GridBagLayout());
		bottomPanel = new ViewTransparentPanel();
		bottomPanel.setLayout(new ViewFlowRight());
		timePanel = new ViewTransparentPanel();
		okButton = new ViewShadowIconButton("picker.ok");
		cancelButton = new ViewShadowIconButton("picker.cancel");
		todayButton = new ViewShadowIconButton("picker.today");
		// Called in this order because each one continues from the constraints left by the
		// previous one.
		buildingTopPanel();
		buildingCenterPanel();
		buildingTimePanel();
		buildingBottomPanel();

		addAllHydroListener();
		is_initialized = true;
	}// endof initCalendar.

	/**
	 * Puts topPanel in row 0 of this panel; inside it, months sits in column 0, a spacer in column
	 * 1 and years in column 2.
	 */
	private void buildingTopPanel() {
		// topPanel
		gcs.gridx = 0;
		gcs.gridy = 0;
		gcs.fill = GridBagConstraints.HORIZONTAL;
		gcs.weightx = 0;
		gcs.weighty = 0;
		this.add(topPanel, gcs);
		// months combo box
		gcs.gridx = 0;
		gcs.gridy = 0;
		gcs.weightx = 0;
		gcs.ipadx = 20;
		topPanel.add(months, gcs);
		ViewLabel spacer = new ViewLabel();
		spacer.setText("   ");
		gcs.gridx = 1;
		gcs.ipadx = 0;
		topPanel.add(spacer, gcs);
		// years spinner
		gcs.gridx = 2;
		gcs.ipadx = 37;
		topPanel.add(years, gcs);
		// Resets padding so later components don't inherit the years spinner's ipadx.
		gcs.ipadx = 0;
	}// endof buildingTopPanel

	/**
	 * This panel's rows are 0 top bar, 1 spacers, 2 day grid, 4 time spinners, 5 blank label and 6
	 * buttons; the grid has seven fixed 30-pixel columns.
	 */
	private void buildingCenterPanel() {
		centerPanel = new ViewTransparentPanel();
		GridBagLayout layout = new GridBagLayout();
		layout.columnWidths = new int[]{30,30,30,30,30,30,30}; 
		centerPanel.setLayout(layout);
		ViewLabel spacer1 = new ViewLabel();
		spacer1.setText(" ");
		ViewLabel spacer2 = new ViewLabel();
		spacer2.setText(" ");
		gcs.gridx = 0;
		gcs.gridy = 1;
		gcs.weightx = 100;
		gcs.weighty = 0;
		gcs.insets = new Insets(2, 2, 2, 2);
		gcs.fill = GridBagConstraints.BOTH;
		this.add(spacer1, gcs);
		gcs.gridy = 2;
		this.add(centerPanel, gcs);
		gcs.gridy = 1;
		this.add(spacer2, gcs);
		// name the columns
		gcs.gridy = 0;
		gcs.fill = GridBagConstraints.HORIZONTAL;
		gcs.weightx = 0;
		gcs.weighty = 0;
		gcs.anchor = GridBagConstraints.EAST;
		for (int i = 0; i < 7; i++) {
			gcs.gridx = i;
			ViewLabel label = new ViewLabel("picker.day_" + (i + 1));
			label.setBorder(defaultBorder);
			label.setOpaque(true);
			label.setBackground(background);
			label.setForeground(foreground);
			// The trailing space matches the one added after day numbers, so header and day text
			// line up on the right.
			label.setText(label.getText() + " ");
			label.setHorizontalAlignment(SwingConstants.RIGHT);
			centerPanel.add(label, gcs);
		}
		// fill the cells for dates
		for (int i = 0; i < 6; i++) {
			gcs.gridy = i + 1;
			for (int j = 0; j < 7; j++) {
				gcs.gridx = j;
				cells[i][j] = new ViewLabel();
				cells[i][j].setOpaque(true);
				formatingNothing(cells[i][j]);
				cells[i][j].setHorizontalAlignment(SwingConstants.RIGHT);
				centerPanel.add(cells[i][j], gcs);
			}
		}
	}// endof buildingCenterPanel

	private void buildingTimePanel() {
		gcs.gridx = 0;
		gcs.gridy = 4;
		gcs.fill = GridBagConstraints.HORIZONTAL;
		gcs.weightx = 0;
		gcs.weighty = 0;
		// add time spinners
		timePanel.setLayout(new GridLayout(1, 3, 2, 4));
		this.add(timePanel, gcs);

		timePanel.add(hours, 0);
		timePanel.add(mins, 1);
		timePanel.add(secs, 2);
		gcs.gridy = 5;
		this.add(new JLabel(" "), gcs);

	}// endof buildingTimePanel

	private void buildingBottomPanel() {
		// bottomPanel
		gcs.gridx = 0;
		gcs.gridy = 6;
		gcs.fill = GridBagConstraints.HORIZONTAL;
		gcs.weightx = 100;
		gcs.weighty = 0;
		this.add(bottomPanel, gcs);
		// add buttons to panel
		bottomPanel.add(todayButton);
		bottomPanel.add(cancelButton);
		bottomPanel.add(okButton);
	}// endof buildingBottomPanel

	/**
	 * Redraws every widget for the given date, or for the current time when date is null, and
	 * makes the matching cell the selection.
	 */
	private void setCalendarForDate(GregorianCalendar date) {
		if (!is_initialized)
			return;
		// Detached first, so the setValue and setSelectedIndex calls below don't fire
		// buildCalendarNew or calculateDate mid-update.
		removeAllHydroListener();
		GregorianCalendar cal = new GregorianCalendar();
		if (date == null)
			cal.setTimeInMillis(System.currentTimeMillis());
		else
			cal.setTime(date.getTime());
		long DSTOffset = cal.get(Calendar.DST_OFFSET);
		long ZONEOffset = cal.get(Calendar.ZONE_OFFSET);
		long allOff = DSTOffset + ZONEOffset;
		cal.getTime().setTime(cal.getTime().getTime() + allOff);
		// Calendar.MONTH is 0-based, matching the combo index.
		months.setSelectedIndex(cal.get(Calendar.MONTH));
		years.getModel().setValue(new Integer(cal.get(Calendar.YEAR)));
		hours.getModel().setValue(new Integer(cal.get(Calendar.HOUR_OF_DAY)));
		mins.getModel().setValue(new Integer(cal.get(Calendar.MINUTE)));
		secs.getModel().setValue(new Integer(cal.get(Calendar.SECOND)));

		int days = calculateDaysInMonth(cal);
		// get first day
		GregorianCalendar helper = new GregorianCalendar(cal.get(Calendar.YEAR),
				cal.get(Calendar.MONTH), 1);
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 2 gives Monday = 0 and
		// Saturday = 5, while Sunday gives -1 and is moved to 6; for a month starting on a
		// Wednesday (4), day 1 lands in column 2.
		int firstDay = helper.get(Calendar.DAY_OF_WEEK) - 2;
		if (firstDay < 0)
			firstDay = 6;
		int daycounter = 0;
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 7; j++) {
				// Leading blanks occur only in the first row, before the month's first weekday.
				if (j < firstDay && i == 0) {
					formatingNothing(cells[i][j]);
					continue;
				}
				// Once every day is placed, the remaining cells are blanked.
				if (daycounter >= days) {
					formatingNothing(cells[i][j]);
					continue;
				}
				daycounter++;
				// The cell matching cal's day of month is highlighted and becomes the selection.
				if (daycounter == cal.get(Calendar.DATE)) {
					formatingSelected(cells[i][j]);
					selection = cells[i][j];
				} else {
					formatingNormal(cells[i][j]);
				}
				cells[i][j].setText(daycounter + " ");
				cells[i][j].addMouseListener(m_mouseListener);

			}// endof hfor each date field in row
		}// endof for each row.
		addAllHydroListener();
	}// endof setCalendarForDate.

	/**
	 * Month lengths for c's month; February follows the Gregorian rule, e.g. 2000 gives 29, 1900
	 * gives 28 and 2024 gives 29.
	 */
	private int calculateDaysInMonth(Calendar c) {
		int daysInMonth = 0;
		switch (c.get(Calendar.MONTH)) {
		case Calendar.JANUARY:
			daysInMonth = 31;
			break;
		case Calendar.FEBRUARY:// Schaltjahr ?
			int year = c.get(Calendar.YEAR);
			daysInMonth = (year % 400 == 0) ? 29
					: (year % 100 == 0) ? 28 : (year % 4 == 0) ? 29 : 28;
			break;
		case Calendar.MARCH:
			daysInMonth = 31;
			break;
		case Calendar.APRIL:
			daysInMonth = 30;
			break;
		case Calendar.MAY:
			daysInMonth = 31;
			break;
		case Calendar.JUNE:
			daysInMonth = 30;
			break;
		case Calendar.JULY:
			daysInMonth = 31;
			break;
		case Calendar.AUGUST:
			daysInMonth = 31;
			break;
		case Calendar.SEPTEMBER:
			daysInMonth = 30;
			break;
		case Calendar.OCTOBER:
			daysInMonth = 31;
			break;
		case Calendar.NOVEMBER:
			daysInMonth = 30;
			break;
		case Calendar.DECEMBER:
			daysInMonth = 31;
			break;
		}
		return daysInMonth;
	}// calculateDaysInMonth

	/**
	 * Blank text trims to empty, which mouseClicked uses to ignore clicks on these cells.
	 */
	private void formatingNothing(ViewLabel label) {
		label.setOpaque(false);
		label.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		label.setBackground(seingNothing);
		label.setForeground(seingNothing);
		label.setText(" ");
	}// endof formatingNothing.

	private void formatingSelected(ViewLabel label) {
		label.setOpaque(true);
		label.setBorder(defaultBorder);
		label.setBackground(selBackground);
		label.setForeground(selForeground);
	}// endof formatingSelected.

	private void formatingNormal(ViewLabel label) {
		label.setOpaque(true);
		label.setBorder(defaultBorder);
		label.setBackground(background);
		label.setForeground(foreground);
	}// endof formatingNormal.

	/**
	 * Rebuilds the grid after a month or year change, keeping the selected day when the new month
	 * allows it.
	 */
	private void buildCalendarNew() {
		removeAllHydroListener();
		if (selection != null && months != null && years != null) {
			int year = TypeHelper.Object2int(years.getValue());
			int month = months.getSelectedIndex();
			// Clamps the day to the new month, e.g. day 31 moved to February 2023 becomes min(31,
			// 28) = 28.
			int day = Math.min(TypeHelper.String2int(selection.getText()
					.replaceAll(" ", "")), calculateDaysInMonth(new GregorianCalendar(
					year, month, 1)));
			m_calObject.set(year, month, day, TypeHelper
					.Object2int(hours.getValue()), TypeHelper
					.Object2int(mins.getValue()), TypeHelper.Object2int(secs
					.getValue()));
			// setCalendarForDate re-attaches the listeners, so the addAllHydroListener call below
			// finds listener_added true and does nothing.
			setCalendarForDate(m_calObject);
		}
		addAllHydroListener();

	}

	/**
	 * Each listener is created once and then reused, so the removal code can detach the same
	 * instances; initCalendar calls this before setting is_initialized, so m_mouseListener exists
	 * before any cell gets it.
	 */
	private void addAllHydroListener() {
		if (!listener_added) {
			// create the listeners
			if (m_yearsListener == null)
				m_yearsListener = new ChangeListener() {
					public void stateChanged(ChangeEvent e) {
						buildCalendarNew();
					}
				};
			years.addChangeListener(m_yearsListener);
			if (m_timeListener == null)
				m_timeListener = new ChangeListener() {
					public void stateChanged(ChangeEvent e) {
						// A time change only updates m_calObject; the grid layout does not depend
						// on the time.
						calculateDate();
					}
				};
			hours.addChangeListener(m_timeListener);
			mins.addChangeListener(m_timeListener);
			secs.addChangeListener(m_timeListener);

			((DefaultEditor) hours.getEditor()).getTextField().addKeyListener(
					new TimeKeyListener(0, 23, hours));
			((DefaultEditor) mins.getEditor()).getTextField().addKeyListener(
					new TimeKeyListener(0, 59, mins));
			((DefaultEditor) secs.getEditor()).getTextField().addKeyListener(
					new TimeKeyListener(0, 59, secs));
			// keyListener ----
			if (m_keyListener == null)
				m_keyListener = new KeyListener() {
					public void keyTyped(KeyEvent evt) {
						;
					}

					// Applies a typed year only when it lies within 1900–2100, which fires the
					// years listener and rebuilds the grid; the caret and selection saved
					// beforehand are restored afterwards.
					public void keyReleased(KeyEvent evt) {
						Object obj = evt.getSource();
						if (obj instanceof JTextField) {
							JTextField tField = (JTextField) obj;
							String str = tField.getText();
							int start = tField.getSelectionStart();
							int end = tField.getSelectionEnd();
							int value = TypeHelper.String2int(str);
							if (value >= yearMin && value <= yearMax) {
								years.setValue(TypeHelper.int2Object(value));
							}
							tField.setSelectionStart(start);
							tField.setSelectionEnd(end);
						}// endof if
					}// endof keyReleased

					public void keyPressed(KeyEvent evt) {
						;
					}
				};
			((DefaultEditor) years.getEditor()).getTextField().addKeyListener(
					m_keyListener);
			if (m_monthsListener == null)
				m_monthsListener = new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						buildCalendarNew();
					}
				};
			months.addActionListener(m_monthsListener);
			// OK Listener
			if (m_okListener == null)
				m_okListener = new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Cleared before hiding, so a caller watching visibility sees isAbort
						// false after OK.
						m_isAbort = false;
						calendar.setVisible(false);
					}
				};
			okButton.addActionListener(m_okListener);
			// Abbrechen Listener
			if (m_cancelListener == null)
				m_cancelListener = new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						calendar.setVisible(false);
					}
				};
			cancelButton.addActionListener(m_cancelListener);
			// todayListener
			if (m_todayListener == null)
				m_todayListener = new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
						// Shows the current date and time; selection moves to today's cell, so
						// getDataModel picks it up.
						setCalendarForDate(null);
					}
				};
			todayButton.addActionListener(m_todayListener);
			// mouseListener for cells in the panel
			if (m_mouseListener == null)
				m_mouseListener = new MouseListener() {
					public void mouseReleased(MouseEvent e) {
					}

					public void mousePressed(MouseEvent e) {
					}

					public void mouseExited(MouseEvent e) {
					}

					public void mouseEntered(MouseEvent e) {
					}

					public void mouseClicked(MouseEvent e) {
						if (e.getSource() instanceof ViewLabel
								&& ((ViewLabel) e.getSource()).getText().trim().length() > 0) {
							if (selection != null) {
								formatingNormal(selection);
							}
							selection = (ViewLabel) e.getSource();
							formatingSelected(selection);
							calculateDate();
						}

					}
				};

			listener_added = true;

		}

	}// endof addAllHydroListener.

	/**
	 * Detaches the listeners that react to programmatic widget changes and clears listener_added
	 * so the next add registers them again.
	 */
	private void removeAllHydroListener() {
		if (listener_added) {

			months.removeActionListener(m_monthsListener);
			// years
			years.removeChangeListener(m_yearsListener);
			hours.removeChangeListener(m_timeListener);
			mins.removeChangeListener(m_timeListener);
			secs.removeChangeListener(m_timeListener);
			// Today's buttons
			todayButton.removeActionListener(m_todayListener);
			// ABbrechen buttons
			cancelButton.removeActionListener(m_cancelListener);
			// OK buttons
			okButton.removeActionListener(m_okListener);
			// KeyListener fuer Spinner Jahre
			((DefaultEditor) years.getEditor()).getTextField().removeKeyListener(
					m_keyListener);
			listener_added = false;
		}
	}

	/**
	 * Writes the year, month, selected day and time from the widgets into m_calObject; with no
	 * selection it returns the calendar unchanged.
	 */
	private GregorianCalendar calculateDate() {
		if (selection != null && months != null && years != null) {
			m_calObject.set(TypeHelper.Object2int(years.getValue()), months
					.getSelectedIndex(), TypeHelper.String2int(selection
					.getText().replaceAll(" ", "")), TypeHelper
					.Object2int(hours.getValue()), TypeHelper
					.Object2int(mins.getValue()), TypeHelper.Object2int(secs
					.getValue()));
			return m_calObject;
		}
		return m_calObject;
	}

	/* Getters and Setters Methods */
	public boolean isAbort() {
		return m_isAbort;
	}

	/* Members Classes */
	class TimeKeyListener implements KeyListener {
		int m_min = 0;

		int m_max = 0;

		JSpinner m_mySpinner = null;

		public TimeKeyListener(int min, int max, JSpinner mySpinner) {
			m_min = min;
			m_max = max;
			m_mySpinner = mySpinner;
		}

		public void keyPressed(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
			Object obj = e.getSource();
			if (obj instanceof JTextField) {
				JTextField tField = (JTextField) obj;
				String str = tField.getText();
				int start = tField.getSelectionStart();
				int end = tField.getSelectionEnd();
				int value = TypeHelper.String2int(str);
				if (value >= m_min && value <= m_max) {
					m_mySpinner.setValue(new Integer(value));
				} else if (value < m_min) {
					m_mySpinner.setValue(new Integer(m_min));
				} else if (value > m_max) {
					m_mySpinner.setValue(new Integer(m_max));
				}
				// Puts the caret and selection back as they were before the spinner value was set.
				tField.setSelectionStart(start);
				tField.setSelectionEnd(end);
			}// endof if
		}// endof keyReleased

		public void keyTyped(KeyEvent e) {

		}
	}// endof class TimeKeyListener
}
