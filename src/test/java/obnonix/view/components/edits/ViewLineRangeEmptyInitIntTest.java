package obnonix.view.components.edits;

import static org.junit.Assert.assertEquals;

import obnonix.data.base.DataIntRange;

import org.junit.Test;

/**
 * An M-Bus address that is not set yet (-1, below the range) is shown empty and stays unset while
 * the field is only checked, e.g. when a key like Tab is released in it; a set address is shown and
 * edited as a number.
 */
public class ViewLineRangeEmptyInitIntTest {

	static DataIntRange address(int value) {
		DataIntRange range = DataIntRange.create("sec_address", value);
		range.setMin(0);
		// 0 to 99999999, eight digits. -1 lies below the minimum and so means not set.
		range.setMax(99999999);
		range.setCalcTooltip("");
		return range;
	}

	@Test
	public void unsetAddressStaysUnset() {
		ViewLineRangeEmptyInitInt view = new ViewLineRangeEmptyInitInt();
		DataIntRange range = address(-1);
		view.setDataModel(range);
		assertEquals("", view.getText());

		// check runs when a key such as Tab is released. It must not turn the empty field into 0
		// or into the minimum.
		view.check();
		assertEquals("", view.getText());
		assertEquals(-1, ((DataIntRange) view.getDataModel()).getValue());
	}

	@Test
	public void setAddressIsEdited() {
		ViewLineRangeEmptyInitInt view = new ViewLineRangeEmptyInitInt();
		view.setDataModel(address(253));
		assertEquals("253", view.getText());

		// Setting the text updates the model at once.
		view.setText("17");
		assertEquals(17, ((DataIntRange) view.getDataModel()).getValue());
	}
}
