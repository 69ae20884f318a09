package obnonix.view.components.dataanalyses;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataTimeOfInterest;
import obnonix.dataanalyses.SingletonITimeOfInterest;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.edits.ViewLineDiscreteString;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Logger;

/**
 * Picker of the global time of interest in the main window: a box of the presets allowed now
 * (discrete set "timeofinterest.preset", refreshed through the item updatePresets). Choosing a
 * preset sets it in SingletonITimeOfInterest; choosing "direct" opens the dialog for start and
 * end. After a change the item cmdChanged runs.
 */
public class ViewTimeOfInterestPicker extends ViewTransparentPanel {
	static Logger logger = LoggerMngr.getLogger(ViewTimeOfInterestPicker.class);
	DataStringDiscrete updatePresets = null;
	IData cmdChanged = null;
	DataTimeOfInterest model = null;

	private static final long serialVersionUID = -1L;

	static final String DIRECT = "direct";

	ViewLineDiscreteString m_presets = new ViewLineDiscreteString();

	/**
	 * True while the box is filled by the program, so its events are not taken as a choice.
	 */
	boolean m_updating = false;

	public ViewTimeOfInterestPicker() {
		super();
		setLayout(new BorderLayout());
		add(m_presets, BorderLayout.CENTER);
		m_presets.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!m_updating)
					presetChosen();
			}
		});
	}

	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
		m_presets.setEnable(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		// The base class gets every item first, so its own items keep working next to the two
		// handled here.
		super.setItem(Name, Value);
		try {
			if (Name.equals("updatePresets")) {
				updatePresets = (DataStringDiscrete) Value;
				// The box is rebuilt from the discrete set each time, so the presets allowed now
				// are read again and the key held by the item is selected.
				showPreset(updatePresets.getValue());
			}
			if (Name.equals("cmdChanged"))
				cmdChanged = Value;
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	@Override
	public IData getItem(String Name) {
		if (Name.equals("updatePresets"))
			return updatePresets;
		if (Name.equals("cmdChanged"))
			return cmdChanged;
		return super.getItem(Name);
	}

	@Override
	public void setDataModel(IData data) {
		if (data instanceof DataTimeOfInterest) {
			model = (DataTimeOfInterest) data;
			showPreset(model.key());
		}
	}

	@Override
	public IData getDataModel() {
		return model;
	}

	/**
	 * Refills the box from the current discrete set and selects the given preset.
	 */
	void showPreset(String key) {
		m_updating = true;
		try {
			m_presets.setDataModel(DataStringDiscrete.create("timeofinterest.preset", key));
		} finally {
			m_updating = false;
		}
	}

	void presetChosen() {
		// update copies the box selection into its model before the chosen value is read.
		m_presets.update();
		// The key shown before is put back if the direct dialog is cancelled.
		String previous = model != null ? model.key() : "";
		String key = m_presets.getDataModel().value();
		if (key.equals(DIRECT)) {
			// A false result is treated as a cancelled dialog: nothing is stored and cmdChanged
			// does not run.
			if (!SingletonIDialogManager.showTimeOfInterestDirect()) {
				showPreset(previous);
				return;
			}
		} else {
			SingletonITimeOfInterest.setPreset(key);
		}
		// The model is read back from the singleton on both paths, so it holds what was actually
		// stored.
		model = SingletonITimeOfInterest.getTimeOfInterest();
		if (cmdChanged instanceof ICmd)
			SingletonICmdServer.doCmd((ICmd) cmdChanged);
	}
}
