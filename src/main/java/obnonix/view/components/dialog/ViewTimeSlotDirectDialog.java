/*
 * Shows a modal form with one date-time field for the start of a time slot and one for its end,
 * with the Cancel and OK buttons in a bottom row. setDataModel copies the slot and hands the
 * copy's start and end to the two fields. After the dialog hides, the caller reads isAbort() and,
 * on OK, takes the copy from getDataModel.
 */
package obnonix.view.components.dialog;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTimeSlot;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewShadowIconButton;
import obnonix.view.components.edits.ViewLineDateTime;
import obnonix.view.layouts.ViewFlowRight;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Logger;

/**
 * Modal dialog that edits the start and end date of a time slot. It works on a copy, so the slot
 * given to setDataModel stays unchanged; after OK getDataModel returns the edited copy and
 * isAbort() is false.
 */
public class ViewTimeSlotDirectDialog extends ViewSimpleModalDialog {

	static Logger logger = LoggerMngr.getLogger(ViewTimeSlotDirectDialog.class);

	private static final long serialVersionUID = -1L;

	private boolean m_isAbort = true;

	/**
	 * Null until a time slot is passed to setDataModel, so getDataModel returns null before then.
	 */
	private DataTimeSlot m_slot = null;

	private ViewLineDateTime m_start = new ViewLineDateTime();
	private ViewLineDateTime m_end = new ViewLineDateTime();

	public ViewTimeSlotDirectDialog() {
		super();
		setTitle(new DataVoid("picker.timeslot_title").label());

		ViewTransparentPanel fields = new ViewTransparentPanel();
		fields.setLayout(new GridBagLayout());
		// Column 0, row 0, with no weight; the right inset of 8 separates the labels from the
		// fields.
		GridBagConstraints gcs = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 8), 0, 0);
		fields.add(new ViewLabel("picker.timeslot_start"), gcs);
		gcs.gridy = 1;
		fields.add(new ViewLabel("picker.timeslot_end"), gcs);
		gcs.gridx = 1;
		gcs.gridy = 0;
		gcs.weightx = 1;
		// The fields get all extra width plus 120 pixels of internal padding beyond their
		// preferred width.
		gcs.ipadx = 120;
		fields.add(m_start, gcs);
		gcs.gridy = 1;
		fields.add(m_end, gcs);

		ViewShadowIconButton okButton = new ViewShadowIconButton("picker.ok");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_isAbort = false;
				setVisible(false);
			}
		});
		ViewShadowIconButton cancelButton = new ViewShadowIconButton("picker.cancel");
		// Cancel only hides the dialog; the flag stays as setDataModel left it, true unless OK was
		// pressed since.
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});
		ViewTransparentPanel buttons = new ViewTransparentPanel();
		buttons.setLayout(new ViewFlowRight());
		buttons.add(cancelButton);
		buttons.add(okButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Edits a copy of the given time slot; other data is ignored.
	 */
	@Override
	public void setDataModel(IData data) {
		if (data instanceof DataTimeSlot) {
			m_slot = (DataTimeSlot) Utils.copyIData(data);
			m_start.setDataModel(m_slot.start());
			m_end.setDataModel(m_slot.end());
			// Each new slot starts a session that counts as aborted until OK is pressed; data that
			// is not a time slot leaves the slot and the flag as they were.
			m_isAbort = true;
		}
	}

	@Override
	public IData getDataModel() {
		return m_slot;
	}

	/**
	 * True unless the dialog was closed with OK.
	 */
	public boolean isAbort() {
		return m_isAbort;
	}
}
