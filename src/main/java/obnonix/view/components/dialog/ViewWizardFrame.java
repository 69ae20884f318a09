package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Wizard window that does not block by default: a ViewDialog (title, closingInformation, cmdClose,
 * closingEnabled, config) whose modality follows the item "isModal", so a process wizard can show
 * itself and go on working while the window is open.
 */
public class ViewWizardFrame extends ViewDialog {

	static Logger logger = LoggerMngr.getLogger(ViewWizardFrame.class);

	private static final long serialVersionUID = -1L;

	IDataBoolean isModal = DataBoolean.create("isModal", false);

	public ViewWizardFrame() {
		super();
		// Starts non-modal to match the default of isModal, so a wizard can go on working while it
		// is shown.
		setModal(false);
	}

	@Override
	public void setItem(String Name, IData Value) {
		if (Name.equals("isModal")) {
			try {
				isModal = (IDataBoolean) Value;
				// Swing applies a change of modality only while the window is hidden.
				setModal(isModal != null && isModal.getValue());
			} catch (Throwable tr) {
				logger.error(tr);
			}
		} else {
			super.setItem(Name, Value);
		}
	}

	@Override
	public IData getItem(String Name) {
		if (Name.equals("isModal")) {
			return isModal;
		}
		return super.getItem(Name);
	}
}
