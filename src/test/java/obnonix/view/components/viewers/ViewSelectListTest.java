package obnonix.view.components.viewers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

import org.junit.Test;

/**
 * The menu entry and hand-held selection pages read back the list they gave the view: a click on
 * an entry's check box toggles that entry in the list.
 */
public class ViewSelectListTest {

	@Test
	public void clickTogglesTheEntryInTheModel() {
		DataNodeList entries = new DataNodeList("menu_select");
		entries.setCalcLabel("Menu");
		DataBoolean first = DataBoolean.create("first", false);
		DataBoolean second = DataBoolean.create("second", true);
		entries.addData(first);
		entries.addData(second);

		ViewSelectList view = new ViewSelectList();
		view.setDataModel(entries);
		JTable table = view.m_table;
		// Without a size the table has no rows to hit, and the click would miss.
		table.setSize(200, 100);
		// Row 1 is the second entry; the point 2 px inside its cell lands on the check box.
		Rectangle cell = table.getCellRect(1, 0, false);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));

		assertSame(entries, view.getDataModel());
		// The first entry was not clicked and stays false. The second one flips from true to false
		// in the same list object.
		assertFalse(first.getValue());
		assertFalse(second.getValue());
	}

}
