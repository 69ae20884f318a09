/*
 * Offers the discrete values of a DataStringDiscrete as a sorted combo box of translated labels
 * and writes the chosen value back to the model. setDataModel builds the labels, fills
 * translatedKeyValue from label to stored value and picks the entry matching the model's value.
 * update() reverses that lookup on every selection, and the action listener then passes the value
 * to a CmdAktion held in cmdSelect and runs it through SingletonICmdServer. An empty or "undef"
 * model value switches to a fallback discrete set and keeps the box enabled. Translation depends
 * on the translate and transByKeyOnly items set through setItem.
 */
package obnonix.view.components.edits;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonITagFactory;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.models.SortedComboBoxModel;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;

public class ViewLineMeterDeviceEditString extends JComboBox implements
		IViewItem, IWhatsThisInfo {
	/* The Logger */
	static Logger logger = LoggerMngr
			.getLogger(ViewLineMeterDeviceEditString.class);

	boolean error_flag = false;

	protected void registerChildren(final String baseName) {
		
	}

	String item_name = null;

	IDataList config = null;

	/**
	 * When true, labels are looked up by the raw discrete label; otherwise under "discrete" with
	 * the model key as prefix.
	 */
	IDataBoolean transByKeyOnly = null;

	/**
	 * When false, discrete labels are shown untranslated.
	 */
	IDataBoolean translate = null;

	IData cmdSelect = null;

	private static final long serialVersionUID = -1L;

	DataStringDiscrete model = null;

	/**
	 * Maps each shown label back to the key stored in the model; two entries with the same label
	 * keep only the later key.
	 */
	HashMap translatedKeyValue = null;

	Vector comboModel = null;

	/**
	 * Set for an empty or undef model value; keeps the box enabled regardless of setEnable.
	 */
	boolean m_isSpecial = false;

	public ViewLineMeterDeviceEditString() {
		super();

		transByKeyOnly = DataBoolean.create(false);
		translate = DataBoolean.create(true);
		translatedKeyValue = new HashMap();
		comboModel = new Vector();

		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				update();
				// Without a CmdAktion in cmdSelect, a selection only updates the model.
				if (cmdSelect == null || !(cmdSelect instanceof CmdAktion)) {
					return;
				}
				((CmdAktion) cmdSelect).setAbfrage(model.value());
				SingletonICmdServer.doCmd((ICmd) cmdSelect);
			}
		});
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(final IViewItem obj, final Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(final LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(final String name) {
		item_name = name;
		registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(final boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(final boolean flag) {
		setVisible(flag);
	}

	@Override
	public void setEnable(final boolean flag) {
		setEnabled(flag);
		setOpaque(flag);
		// For a special model the box stays usable whenever its parent is enabled; this needs a
		// parent once m_isSpecial is set.
		if (m_isSpecial && getParent().isEnabled()) {
			setEnabled(true);
			setOpaque(true);
		}
	}

	@Override
	public void setItem(final String Name, final IData Value) {
		// A value of the wrong type makes the cast throw; the error is logged and the old value
		// kept.
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (final Throwable tr) {
				logger.error(tr);

			}
		}
		if (Name.equals("transByKeyOnly")) {
			try {
				transByKeyOnly = (IDataBoolean) Value;
				update();
			} catch (final Throwable tr) {
				logger.error(tr);

			}
		}
		if (Name.equals("translate")) {
			try {
				translate = (IDataBoolean) Value;
				update();
			} catch (final Throwable tr) {
				logger.error(tr);

			}
		}
		if (Name.equals("cmdSelect")) {
			try {
				cmdSelect = Value;
				update();
			} catch (final Throwable tr) {
				logger.error(tr);

			}
		}
	}

	@Override
	public IData getItem(final String Name) {
		// Unknown names give null.
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("transByKeyOnly")) {
			result = transByKeyOnly;
		}
		if (Name.equals("translate")) {
			result = translate;
		}
		if (Name.equals("cmdSelect")) {
			result = cmdSelect;
		}
		return result;
	}

	@Override
	public void setDataModel(final IData data) {
		if (data == null) {
			return;
		}
		if (!(data instanceof DataStringDiscrete)) {
			return;
		}

		model = (DataStringDiscrete) data;

		// Both are rebuilt from scratch for each new model.
		translatedKeyValue.clear();
		comboModel.clear();

		Map dis_keys = null;
		DataStringDiscrete disTemp = null;
		if (model.value().isEmpty() || model.value().equals("undef")) {
			m_isSpecial = true;
			// Sets the shared transByKeyOnly item to true, so later label lookups also use raw
			// keys.
			transByKeyOnly.setValue(true);
			disTemp = SingletonITagFactory.getManualMeterDiscrete();
			dis_keys = disTemp.getDiscreteKeys();
		} else {
			m_isSpecial = false;
			dis_keys = model.getDiscreteKeys();
		}
		if (dis_keys == null) {
			logger.error("Discrete set for " + data.key() + " not found.");
			return;
		}

		final Set discrete = dis_keys.entrySet();
		String selection = "";

		for (final Iterator iter = discrete.iterator(); iter.hasNext();) {
			final Map.Entry entry = (Map.Entry) iter.next();
			// Map values are the labels to translate, map keys the values stored in the model.
			final String key = entry.getValue().toString();

			final String translatedKey = buildTranslationKey(key, false);
			comboModel.addElement(translatedKey);
			translatedKeyValue.put(translatedKey, entry.getKey());

			if (entry.getKey().equals(model.getValue())) {
				selection = translatedKey;
			}
		}

		// No entry matched the model's value: special models select the default of the fallback
		// set, others with an unknown marker get an extra entry mapped to the current value, and
		// the rest select the model's default.
		if (selection.equals("")) {
			final String unknown = SingletonIDiscreteMngr
					.getDiscreteUnknown(model);
			if (m_isSpecial) {
				selection = buildTranslationKey(
						SingletonIDiscreteMngr.getDiscreteDefault(disTemp),
						false);
			} else if (unknown != null) {
				final String translatedKey = buildTranslationKey(unknown, true);
				comboModel.addElement(translatedKey);
				translatedKeyValue.put(translatedKey, model.value());

				selection = translatedKey;
			} else {
				selection = buildTranslationKey(
						SingletonIDiscreteMngr.getDiscreteDefault(model), false);
			}
		}

		setModel(new SortedComboBoxModel(comboModel));
		// Selection is by label string, so the sorted order of the model does not affect it.
		setSelectedItem(selection);
		setToolTipText(model.tooltip());
		update();
	}

	@Override
	public IData getDataModel() {
		return model;
	}

	@Override
	public void update() {
		if (model != null) {
			// Reverse lookup from the shown label to the stored key.
			model.setValue(translatedKeyValue.get(getSelectedItem().toString())
					.toString());
		}

		// Special case.
		if (m_isSpecial) {
			setEnabled(true);
			setOpaque(true);
		}
	}

	@Override
	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * With translate off the key is returned as is. Otherwise, with transByKeyOnly the key itself
	 * is looked up under label; without it the lookup uses "discrete" and model key plus "." plus
	 * key, so model key X and entry on give X.on. Dynamic lookups pass the model's current value
	 * as a parameter.
	 */
	private String buildTranslationKey(final String key,
			final boolean isDynamic) {
		if (translate.getValue()) {
			if (transByKeyOnly.getValue()) {
				if (isDynamic) {
					final Vector<String> vec = new Vector<String>();
					vec.add(model.value());
					return SingletonIDataLanguage.getDynamic(key, "label", vec);
				} else {
					return SingletonIDataLanguage.getNative(key, "label");
				}
			} else {
				if (isDynamic) {
					final Vector<String> vec = new Vector<String>();
					vec.add(model.value());
					return SingletonIDataLanguage.getDynamic("discrete", model
							.key()
							+ "." + key, "label", vec);
				} else {
					return SingletonIDataLanguage.getNative("discrete", model
							.key()
							+ "." + key, "label");
				}
			}
		} else {
			return key;
		}
	}
}
