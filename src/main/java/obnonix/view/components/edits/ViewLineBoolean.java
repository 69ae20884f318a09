/*
 * Presents a boolean data model as a check box that plugs into the view tree through IViewItem.
 * setDataModel stores the model, and update copies its value, label and tooltip onto the box and
 * loads icons from the icon manager. Each state change is written back into the model. If a
 * CmdAllowed command was given under the name cmdChanged, its allowed flag is set to the same
 * value and it is run through the command server.
 */
package obnonix.view.components.edits;

import obnonix.cmd.CmdAllowed;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

import org.apache.log4j.Logger;

public class ViewLineBoolean extends JCheckBox implements IViewItem,
		IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewLineBoolean.class);

	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	/**
	 * When set and true, update shows no label text; null means the model's label is shown.
	 */
	IDataBoolean hideLabel = null;
	/**
	 * Command run after each state change; only a CmdAllowed instance is run, any other value is
	 * stored but ignored.
	 */
	IData cmdChanged = null;
	
	private static final long serialVersionUID = -1L;

	/**
	 * Buffer
	 */
	private Boolean m_Buffer = null;

	/**
	 * Datas
	 */
	IDataBoolean model = null;

	public ViewLineBoolean() {

		// default values
		setOpaque(false);
		setEnable(true);

		// Listener
		ItemListener listener = new ItemListener() {
			// Runs on every selection change, whether from a click or from setSelected in update.
			// model is used without a null check, so setDataModel must have supplied a model
			// before the box can change state. Example: checking the box stores true, calls
			// setAllowed(true) on the command and dispatches it.
			public void itemStateChanged(ItemEvent evt) {
				if (evt.getStateChange() == ItemEvent.SELECTED) {
					m_Buffer = new Boolean(true);
				} else {
					m_Buffer = new Boolean(false);
				}
				model.setValue(m_Buffer);
				if (cmdChanged != null) {
					if (cmdChanged instanceof CmdAllowed) {
						((CmdAllowed) cmdChanged).setAllowed(m_Buffer);
						SingletonICmdServer.doCmd((ICmd) cmdChanged);
					}
				}
			}
		};

		// adding Listener
		this.addItemListener(listener);
	}

	protected void registerChildren(String baseName) {
		// nothing to register
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(), constaint);
	}

	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * Keeps the name in item_name rather than the component's own name field, so getName returns
	 * this value.
	 */
	public void setName(String name) {
		item_name = name;
		this.registerChildren(item_name);
	}

	public String getName() {
		return item_name;
	}

	public void setError(boolean flag) {
		error_flag = flag;
	}

	public void setShow(boolean flag) {
		this.setVisible(flag);
	}

	public void setEnable(boolean flag) {
		this.setEnabled(flag);
	}

	/**
	 * Unknown names are ignored. A failed cast throws before the assignment, so the old field
	 * keeps its value and the error is only logged.
	 */
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}

		if (Name.equals("hideLabel")) {
			try {
				hideLabel = (IDataBoolean) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}

		if (Name.equals("cmdChanged")) {
			try {
				cmdChanged = Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config")) {
			result = (IData) config;
		}

		if (Name.equals("hideLabel")) {
			result = hideLabel;
		}

		if (Name.equals("cmdChanged")) {
			result = cmdChanged;
		}

		return result;
	}

	/**
	 * Data that is not an IDataBoolean is ignored and the previous model kept.
	 */
	public void setDataModel(IData data) {
		if (data instanceof IDataBoolean) {
			model = (IDataBoolean) data;
			this.update();
		}
	}

	public IData getDataModel() {
		return model;
	}

	public void update() {
		// Does nothing until a model is set. setSelected with a value different from the current
		// state fires the item listener, so refreshing from the model can write back and run
		// cmdChanged.
		if (model != null) {
			// set on/off
			this.setSelected(model.getValue());

			// Icons
			this.setIcon(SingletonIIconManager
					.getIcon(SingletonIDataLanguage.getNative(
							"button", "checkboxUnselected", "icon")
							+ "16", "abort16"));
			this.setPressedIcon(SingletonIIconManager
					.getIcon(SingletonIDataLanguage.getNative(
							"button", "checkboxSelected", "icon")
							+ "16", "abort16"));
			this.setSelectedIcon(SingletonIIconManager
					.getIcon(SingletonIDataLanguage.getNative(
							"button", "checkboxSelected", "icon")
							+ "16", "abort16"));

			// Labels
			if (hideLabel != null && hideLabel.getValue() == true) {
				// Only a non-null hideLabel holding true blanks the text.
				this.setText("");
			} else {
				String labelText = model.label();
				this.setText(labelText);
			}
			this.setToolTipText(model.tooltip());
		}
	}

	public String getWhatsThisInfo() {
		return this.getName();
	}

}
