package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataIntRange;
import obnonix.helpers.TypeHelper;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * ViewIntRange for ranges that may still be unset: a model value below the minimum (the -1 the
 * relation tables start with) is shown empty and not flagged, and stays unchanged until the user
 * types into the field.
 */
public class ViewLineRangeEmptyInitInt extends ViewIntRange {

	private static final long serialVersionUID = -1L;

	/**
	 * The "isEmpty" item of ViewIntRange; true while the unset value is shown.
	 */
	private DataBoolean m_empty = DataBoolean.create("isEmpty", false);

	public ViewLineRangeEmptyInitInt() {
		super();
		setItem("isEmpty", m_empty);
		// The first typed character ends the empty state before it reaches the text, so the check
		// run on key release sees the typed value; navigation keys leave the field empty.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				if (!Character.isISOControl(e.getKeyChar())) {
					m_empty.setValue(false);
				}
			}
		});
	}

	@Override
	public void setDataModel(IData data) {
		if (data instanceof DataIntRange) {
			DataIntRange range = (DataIntRange) data;
			// With minimum 0, a value of -1 is shown empty and 0 is shown as "0".
			m_empty.setValue(range.getValue() < range.getMin());
		}
		// The empty state is set before the base class shows the value, so the base class already
		// sees the new state.
		super.setDataModel(data);
	}

	/**
	 * While empty, the check runs on the model's own value instead of the cleared text, so keys
	 * such as Tab or Backspace do not turn the unset value into 0.
	 */
	@Override
	public boolean check() {
		if (m_empty.getValue() && m_model != null) {
			setText(TypeHelper.int2String(m_model.getValue()));
		}
		return super.check();
	}

	/**
	 * An untouched empty field keeps the unset model value instead of parsing the empty text.
	 */
	@Override
	public IData getDataModel() {
		if (m_empty.getValue()) {
			// The unset value, such as -1, is returned as it is.
			return m_model;
		}
		return super.getDataModel();
	}
}
