package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;

import java.awt.Font;

import org.apache.log4j.Logger;

/**
 * Title or description line: a bold ViewLabel. With the item showStringValue set, it shows the
 * model's value() instead of its label().
 */
public class ViewPageDescription extends ViewLabel {
	static Logger logger = LoggerMngr.getLogger(ViewPageDescription.class);
	IDataBoolean showStringValue = null;

	private static final long serialVersionUID = -1L;

	public ViewPageDescription() {
		super();
		// Bold is set after the parent constructor. setError changes only the colour, so the text
		// stays bold.
		setFont(getFont().deriveFont(Font.BOLD));
	}

	/**
	 * @param langKey language key of the text, e.g. "comment.comments"
	 */
	public ViewPageDescription(String langKey) {
		super(langKey);
		setFont(getFont().deriveFont(Font.BOLD));
	}

	@Override
	public void setItem(String Name, IData Value) {
		// The parent handles config; showStringValue is handled here.
		super.setItem(Name, Value);
		if (Name.equals("showStringValue")) {
			try {
				showStringValue = (IDataBoolean) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		if (Name.equals("showStringValue"))
			return showStringValue;
		return super.getItem(Name);
	}

	@Override
	public void update() {
		// The parent sets label(), tooltip and icon first. value() then replaces only the text.
		super.update();
		if (model != null && showStringValue != null && showStringValue.getValue()) {
			setText(model.value());
		}
	}
}
