package obnonix.view.models;

import obnonix.helpers.LoggerMngr;

import java.text.Collator;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

import org.apache.log4j.Logger;

/**
 * Combo box model whose entries are sorted by their text, in the order of the default
 * locale. The given entries are copied, so the caller may reuse its list.
 */
public class SortedComboBoxModel extends DefaultComboBoxModel {
	static Logger logger = LoggerMngr.getLogger(SortedComboBoxModel.class);

	private static final long serialVersionUID = -1L;

	/**
	 * Compares the entries by their text.
	 */
	static final Comparator<Object> BY_TEXT = new Comparator<Object>() {
		// Takes the Collator of the default locale once, at class load; every model shares this
		// instance.
		final Collator collator = Collator.getInstance();

		public int compare(Object a, Object b) {
			// String.valueOf turns a null entry into "null", so it is sorted instead of throwing.
			return collator.compare(String.valueOf(a), String.valueOf(b));
		}
	};

	public SortedComboBoxModel(Vector items) {
		super(sorted(items));
	}

	public SortedComboBoxModel(Object[] items) {
		// The array is wrapped and then copied by the Vector constructor, and copied again in
		// sorted.
		this(new Vector<Object>(Arrays.asList(items)));
	}

	static Vector<Object> sorted(Vector items) {
		// Sorts a copy, so the caller's Vector keeps its order. The sort is stable, so entries
		// with equal text keep their given order.
		Vector<Object> copy = new Vector<Object>(items);
		Collections.sort(copy, BY_TEXT);
		return copy;
	}
}
