package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.components.texts.ViewMultilineText;

import java.awt.Font;

import org.apache.log4j.Logger;

/**
 * Word-wrapped text showing the label() of its model (a language entry or a text set with
 * setCalcLabel), where ViewMultilineText shows the value(). Plain unless the item bold is set.
 */
public class ViewMultilineLabel extends ViewMultilineText {
	static Logger logger = LoggerMngr.getLogger(ViewMultilineLabel.class);
	IDataList config = null;
	IDataBoolean bold = null;

	private static final long serialVersionUID = -1L;

	public ViewMultilineLabel() {
		super();
		// Plain by default; bold only while the item bold is set.
		setFont(getFont().deriveFont(Font.PLAIN));
	}

	@Override
	public void setItem(String Name, IData Value) {
		try {
			if (Name.equals("config")) {
				config = (IDataList) Value;
				update();
			}
			if (Name.equals("bold")) {
				bold = (IDataBoolean) Value;
				update();
			}
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		if (Name.equals("bold"))
			result = bold;
		return result;
	}

	@Override
	public void setDataModel(IData data) {
		// After the parent has taken the model, update() puts label() in place of what the parent
		// shows.
		super.setDataModel(data);
		update();
	}

	@Override
	public void update() {
		// Deriving from the current font keeps its face and size. An unset bold counts as false.
		setFont(getFont().deriveFont(bold != null && bold.getValue() ? Font.BOLD : Font.PLAIN));
		IData model = getDataModel();
		// Without a model, the text stays as it was.
		if (model != null) {
			setText(model.label());
		}
	}
}
