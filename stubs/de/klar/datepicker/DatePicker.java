/*
 * Stand-in for de.klar.datepicker.DatePicker, a Swing date picker no registry serves. Only the member
 * its one caller (ViewLineDate.Listener, which nothing creates) calls; the program's live date dialog
 * is SingletonIDialogManager.showDatePicker.
 */
package de.klar.datepicker;

import javax.swing.JPanel;

/**
 * Date picker panel; this stand-in shows no calendar, so no date is ever picked.
 */
public class DatePicker extends JPanel {

	private static final long serialVersionUID = 1L;

	/** @return the picked date, or null when none was picked */
	public java.sql.Date getSqlDate() {
		return null;
	}
}
