/*
 * Builds a modal editor for the global time of interest, pre-filled from SingletonITimeOfInterest,
 * with the current time used for a missing start or end. The two ViewLineTime fields edit
 * DataTimestamp models held by the dialog. OK copies those models into the global value through
 * store(), while Cancel only hides the dialog. Once the dialog is hidden, a caller checks
 * isAbort() to learn which button closed it.
 */
package obnonix.view.components.dataanalyses;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataTimestamp;
import obnonix.data.extend.DataTimeOfInterest;
import obnonix.dataanalyses.SingletonITimeOfInterest;
import obnonix.helpers.LoggerMngr;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.buttons.ViewShadowIconButton;
import obnonix.view.components.dialog.ViewSimpleModalDialog;
import obnonix.view.components.edits.ViewLineTime;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Time;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * Dialog for a time of interest set directly: start and end of the global time of interest. OK
 * stores them as the preset "direct" in SingletonITimeOfInterest; isAbort() tells whether the
 * dialog was cancelled instead.
 */
public class ViewDirectTimeDialog extends ViewSimpleModalDialog {
	static Logger logger = LoggerMngr.getLogger(ViewDirectTimeDialog.class);

	private static final long serialVersionUID = -1L;

	/**
	 * Starts true, so closing the dialog any way other than OK counts as an abort.
	 */
	boolean m_isAbort = true;
	DataTimestamp m_start = null;
	DataTimestamp m_end = null;

	public ViewDirectTimeDialog() {
		super();
		setTitle(SingletonIDataLanguage.getNative("discrete", "timeofinterest.preset.direct", "label"));

		DataTimeOfInterest toi = SingletonITimeOfInterest.getTimeOfInterest();
		// Read once, so a missing start and a missing end both default to the same instant.
		long now = System.currentTimeMillis();
		// Date and time: a time of interest spans days.
		m_start = DataTimestamp.create("picker.timeslot_start", new Timestamp(toi.has_start() ? toi.start().getTime() : now));
		m_end = DataTimestamp.create("picker.timeslot_end", new Timestamp(toi.has_end() ? toi.end().getTime() : now));
		ViewLineTime start = new ViewLineTime();
		start.setDataModel(m_start);
		ViewLineTime end = new ViewLineTime();
		end.setDataModel(m_end);

		ViewShadowIconButton ok = new ViewShadowIconButton("picker.ok");
		ViewShadowIconButton cancel = new ViewShadowIconButton("picker.cancel");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// store() runs before the flag is cleared, so if it throws, the listener stops and
				// isAbort() still reports an abort.
				store();
				m_isAbort = false;
				setVisible(false);
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Set again here so that a dialog reopened after an earlier OK reports the cancel.
				m_isAbort = true;
				setVisible(false);
			}
		});

		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gcs = new GridBagConstraints();
		gcs.insets = new Insets(2, 2, 2, 2);
		gcs.anchor = GridBagConstraints.WEST;
		gcs.gridx = 0;
		gcs.gridy = 0;
		getContentPane().add(new ViewLabel("picker.timeslot_start"), gcs);
		gcs.gridy = 1;
		getContentPane().add(new ViewLabel("picker.timeslot_end"), gcs);
		gcs.gridx = 1;
		gcs.gridy = 0;
		// The edit fields span columns 1 and 2 and take all extra width, so they line up above
		// both buttons in row 2.
		gcs.gridwidth = 2;
		gcs.fill = GridBagConstraints.HORIZONTAL;
		gcs.weightx = 1.0;
		getContentPane().add(start, gcs);
		gcs.gridy = 1;
		getContentPane().add(end, gcs);
		gcs.gridwidth = 1;
		gcs.fill = GridBagConstraints.NONE;
		gcs.weightx = 0;
		// Buttons keep their own size and sit right-aligned in their cells: OK in column 1, Cancel
		// in column 2.
		gcs.anchor = GridBagConstraints.EAST;
		gcs.gridy = 2;
		getContentPane().add(ok, gcs);
		gcs.gridx = 2;
		getContentPane().add(cancel, gcs);
	}

	/**
	 * Writes start and end into the global time of interest as the preset "direct".
	 */
	void store() {
		DataTimeOfInterest toi = SingletonITimeOfInterest.getTimeOfInterest();
		toi.setKey("direct");
		toi.setHas_start(true);
		toi.setHas_end(true);
		// The millisecond values of the timestamps are passed on unchanged as java.sql.Time.
		toi.setStart(new Time(m_start.getValue().getTime()));
		toi.setEnd(new Time(m_end.getValue().getTime()));
		SingletonITimeOfInterest.setTimeOfInterest(toi);
	}

	/**
	 * @return true unless the dialog was closed with OK
	 */
	public boolean isAbort() {
		return m_isAbort;
	}
}
