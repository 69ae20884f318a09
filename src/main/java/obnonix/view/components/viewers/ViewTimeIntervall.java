/*
 * Edits a duration in milliseconds as five long fields for weeks, days, hours, minutes and
 * seconds, with Cancel and OK buttons below them. setDataModel splits the model value into those
 * fields from the largest unit down, passing each remainder on to the next unit. getDataModel
 * multiplies the fields back and writes the sum into the same DataLong. Both buttons only hide the
 * panel, and only OK clears the abort flag that setDataModel raises, so a caller reads isAbort
 * after hiding to learn which was pressed. seed2String turns a duration into text with the same
 * largest-first split.
 */
package obnonix.view.components.viewers;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewShadowIconButton;
import obnonix.view.components.edits.ViewLineLong;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Logger;

public class ViewTimeIntervall extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewTimeIntervall.class);
	
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	
	private static final long serialVersionUID = -1;

	/**
	 * Milliseconds per unit, each built from the next smaller one: 1000 per second, 60000 per
	 * minute, 3600000 per hour, 86400000 per day and 604800000 per week (7 × 86400000).
	 */
	private static final long SEED_WEEK = 604800000l;
	private static final long SEED_DAY = 86400000l;
	private static final long SEED_HOUR = 3600000l;
	private static final long SEED_MINUTE = 60000l;
	private static final long SEED_SECOND = 1000l;

	// view elements and model structure
	boolean m_isAbort = false;;
	/**
	 * The DataLong that setDataModel received or created; getDataModel overwrites its value rather
	 * than building a new one, so setDataModel has to run first.
	 */
	DataLong m_model = null;
	/**
	 * Refers to this panel from inside the anonymous button listeners, which hide it.
	 */
	final ViewTimeIntervall m_self;
	
	ViewShadowIconButton m_okButton;
	ViewShadowIconButton m_cancelButton;

	ViewLineLong m_viewSeconds = null;
	ViewLineLong m_viewMinutes = null;
	ViewLineLong m_viewHours = null;
	ViewLineLong m_viewDays = null;
	ViewLineLong m_viewWeeks = null;

	// constructor
	public ViewTimeIntervall () {
		m_self = this;
		init();
	}

	@Override
	protected void registerChildren(String baseName) {
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp (IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	/**
	 * Returns the name kept by setName, which never passes it on to the superclass.
	 */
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
		setVisible(flag);
	}
	
	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}


	// model
	@Override
	public void setItem(String Name, IData Value) {
		// Only "config" is stored. A value that is not an IDataList throws ClassCastException,
		// which is caught and logged, so config keeps its old value.
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}
	
	@Override
	public void setDataModel(IData data) {
		if (data instanceof DataLong) {
			m_model = (DataLong)data;
		}
		else {
			m_model = DataLong.create(0l);
		}
		// Example: 90061000 ms gives 0 weeks (remainder 90061000), 1 day (3661000), 1 hour
		// (61000), 1 minute (1000) and 1 second. Any remainder below one second is dropped.
		long val = m_model.getValue();
		val = setSeed(m_viewWeeks, val, SEED_WEEK, "week");
		val = setSeed(m_viewDays, val, SEED_DAY, "day");
		val = setSeed(m_viewHours, val, SEED_HOUR, "hour");
		val = setSeed(m_viewMinutes, val, SEED_MINUTE, "minute");
		val = setSeed(m_viewSeconds, val, SEED_SECOND, "second");
		// Counts as aborted until the OK listener clears the flag.
		m_isAbort = true;
	}
	@Override
	public IData getDataModel() {
		try {
			// Fields are summed without normalizing, so 90 in seconds adds 90000 ms. Example: 2
			// weeks and 3 hours give 1209600000 + 10800000 = 1220400000. A failing cast is logged
			// and leaves m_model's value unchanged.
			long seconds = ((DataLong)m_viewSeconds.getDataModel()).getValue();
			long minutes = ((DataLong)m_viewMinutes.getDataModel()).getValue();
			long hours = ((DataLong)m_viewHours.getDataModel()).getValue();
			long days = ((DataLong)m_viewDays.getDataModel()).getValue();
			long weeks = ((DataLong)m_viewWeeks.getDataModel()).getValue();
			long result = 0;
			result += SEED_SECOND * seconds;
			result += SEED_MINUTE * minutes;
			result += SEED_HOUR * hours;
			result += SEED_DAY * days;
			result += SEED_WEEK * weeks;
			m_model.setValue(result);
		}
		catch (Exception ex) {
			logger.error("Internal error: " + ex.getMessage());
		}
		return m_model;
	}
	
	@Override
	public void update() {
	}
	
	@Override
	public String getWhatsThisInfo() {
		return getName();
	}

	protected void init() {
		m_okButton = new ViewShadowIconButton("picker.ok");
		m_cancelButton = new ViewShadowIconButton("picker.cancel");

		m_viewSeconds = new ViewLineLong();
		m_viewMinutes = new ViewLineLong();
		m_viewHours = new ViewLineLong();
		m_viewDays = new ViewLineLong();
		m_viewWeeks = new ViewLineLong();
		
		ActionListener okListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Cancel only hides the panel, so the flag stays as setDataModel left it.
				m_isAbort = false;
				m_self.setVisible(false);
			}
		};
		m_okButton.addActionListener(okListener);

		ActionListener cancelListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				m_self.setVisible(false);
			}
		};
		m_cancelButton.addActionListener(cancelListener);

		setLayout(new GridBagLayout());
		
		// One constraints object is reused for every add. GridBagLayout stores a copy at each add,
		// so later changes affect only the components added after them.
		GridBagConstraints gcs = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 1), 0, 0);
		// Labels run from seconds at row 0 to weeks at row 4, the reverse of the order
		// setDataModel fills the fields in.
		add(new ViewLabel ("picker.intervall_second"), gcs);
		gcs.gridy = 1;
		add(new ViewLabel ("picker.intervall_minute"), gcs);
		gcs.gridy = 2;
		add(new ViewLabel ("picker.intervall_hour"), gcs);
		gcs.gridy = 3;
		add(new ViewLabel ("picker.intervall_day"), gcs);
		gcs.gridy = 4;
		add(new ViewLabel ("picker.intervall_week"), gcs);

		gcs.gridy = 0;
		gcs.gridx = 1;
		gcs.ipadx = 16;
		add(SingletonIComponentFactory.createComponentSpacer("$Box"), gcs);

		gcs.gridy = 0;
		gcs.gridx = 2;
		// Field column gets weightx 1 so the edits take any extra width.
		gcs.ipadx = 100;
		gcs.weightx = 1;
		add(m_viewSeconds, gcs);
		gcs.gridy = 1;
		add(m_viewMinutes, gcs);
		gcs.gridy = 2;
		add(m_viewHours, gcs);
		gcs.gridy = 3;
		add(m_viewDays, gcs);
		gcs.gridy = 4;
		add(m_viewWeeks, gcs);

		gcs.gridy = 5;
		// Spacer row 5 adds vertical padding before the buttons.
		gcs.ipady = 16;
		add(SingletonIComponentFactory.createComponentSpacer("$Box"), gcs);

		// Resets the padding and weight carried over from the field rows, and lets the button
		// panel span all three columns.
		gcs.weightx = 0.0;
		gcs.gridx = 0;
		gcs.gridy = 6;
		gcs.ipady = 0;
		gcs.ipadx = 0;
		gcs.gridwidth = 3;
		gcs.anchor = GridBagConstraints.CENTER;
		ViewTransparentPanel panel = new ViewTransparentPanel();
		add(panel, gcs);
		
		panel.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel.add(m_cancelButton);
		panel.add(m_okButton);
	}

	public boolean isAbort()
	{
		return m_isAbort;
	}

	// helfer
	private static long setSeed(ViewLineLong view, long val, long seed, String key) {
		// Puts the whole-unit count of val into the view and returns the remainder for the next
		// smaller unit; names the model "picker.intervall_" plus key.
		long anz = val / seed;
		view.setDataModel(DataLong.create("picker.intervall_" + key, anz));
		return val % seed;
	}
	/**
	 * Appends "count label" only for a count above zero, with ", " before every part but the
	 * first, and returns the remainder.
	 */
	private static long calcText(StringBuffer buf, long val, long seed, String key) {
		long anz = val / seed;
		if (anz > 0) {
			if (buf.length() > 0) {
				buf.append(", ");
			}
			buf.append (anz);
			buf.append (" ");
			// The unit label is looked up in the language data under "picker" and "intervall_"
			// plus key.
			buf.append (SingletonIDataLanguage.getNative("picker", "intervall_" + key, "label"));
		}
		return val % seed;
	}

	/**
	 * Example: 90061000 gives the day, hour, minute and second parts, each with count 1. Zero or
	 * any negative input gives an empty string, because every count is then zero or negative.
	 */
	public static String seed2String(long seed) {
		StringBuffer buf = new StringBuffer("");
		seed = calcText(buf, seed, SEED_WEEK, "week");
		seed = calcText(buf, seed, SEED_DAY, "day");
		seed = calcText(buf, seed, SEED_HOUR, "hour");
		seed = calcText(buf, seed, SEED_MINUTE, "minute");
		seed = calcText(buf, seed, SEED_SECOND, "second");
		return buf.toString();
	}
}
