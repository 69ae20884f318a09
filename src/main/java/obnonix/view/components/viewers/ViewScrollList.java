/*
 * Shows each IData entry of the inherited list by its label instead of its toString text.
 */
package obnonix.view.components.viewers;

import obnonix.data.IData;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Read-only scrolling list that shows the label of each entry, e.g. the licensed features.
 */
public class ViewScrollList extends ViewListView {

	private static final long serialVersionUID = -1L;

	public ViewScrollList() {
		super();
		m_list.setCellRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = -1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				// The superclass call sets colours, font and selection look, and only the text is
				// replaced afterwards. Every list entry must be an IData, or the cast throws
				// ClassCastException.
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				setText(((IData) value).label());
				return this;
			}
		});
	}
}
