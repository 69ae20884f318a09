/*
 * Combo box of icons whose model, a DataString, holds the key of the chosen iconMap entry.
 * setDataModel builds one icon per iconMap entry in iconMap order and selects the entry whose key
 * equals the model value, or index 0 if none does. getDataModel writes the selected entry's key
 * back into that model. Every action event runs the "cmdIconChanged" command, and "iconMap" must
 * be set through setItem before setDataModel.
 */
package obnonix.view.components.wizard;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;

import org.apache.log4j.Logger;

public class ViewIconChooser extends JComboBox implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewIconChooser.class);
	
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataList iconMap = null;
	IData cmdIconChanged = null;

	private static final long serialVersionUID = -1;
	DataString m_model = null;

	protected void registerChildren(String baseName)  {
	}

	public ViewIconChooser () {
		super();
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
		   	if ((cmdIconChanged != null) && (cmdIconChanged instanceof ICmd)) {
						SingletonICmdServer.doCmd((ICmd)cmdIconChanged);
			   }
			}
		});
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp (IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	/**
	 * Besides enabling, switches opacity and the editor component to match.
	 */
	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
		setOpaque(flag);
		getEditor().getEditorComponent().setEnabled(flag);
	}

	// model
	@Override
	public void setItem(String Name, IData Value) {
		// Each name is stored on its own; a value that is not an IDataList for "config" or
		// "iconMap" is caught and logged.
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("iconMap")) {
			try {
				iconMap = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("cmdIconChanged")) {
			try {
				cmdIconChanged = Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("iconMap")) {
			result = iconMap;
		}
		if (Name.equals("cmdIconChanged")) {
			result = cmdIconChanged;
		}
		return result;
	}

	@Override
	public void setDataModel(IData data) {
		// Without an iconMap nothing is loaded: the list and m_model keep their previous state.
		if ((iconMap == null) || (iconMap.size() == 0)) {
			logger.error("No iconmap defined!!");
		}
		else
		{
			// A non-DataString model is ignored.
			if (data instanceof DataString) {
				m_model = (DataString)data;
				// eigenes model bauen
				Object dataArr[] = iconMap.toArray();
				Vector<Icon> iconModel = new Vector<Icon>();
				int selIndex = 0;
				for (int i=0; i<dataArr.length; i++) {
					IData keyData = (IData)dataArr[i];
					// If several keys match, the last one is selected.
					if (keyData.key().equals(m_model.value())) {
						selIndex = i;
					}
					// Appends "24" to the key to build the icon name and passes "abort24" as
					// getIcon's second name.
					Icon icon = SingletonIIconManager.getIcon(keyData.key() + 24, "abort24");
					iconModel.add(icon);
				}
				DefaultComboBoxModel model = new DefaultComboBoxModel(iconModel);
				setModel(model);
				setToolTipText(SingletonIDataLanguage.getNative("wizard.icon", "tooltip"));
				// Changing the selection can fire the action listener, so cmdIconChanged may run
				// while the model loads.
				setSelectedIndex(selIndex);
			}
		}
	}
	
	@Override
	public IData getDataModel() {
		// List index equals iconMap position, since setDataModel built the list in iconMap order.
		m_model.setValue(iconMap.getData(getSelectedIndex()).key());
		return m_model;		
	}
	
	@Override
	public void update() {
	}
	
	@Override
	public String getWhatsThisInfo() {
		return getName();
	}
}
