package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataDiscrete;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataDoubleDiscrete;
import obnonix.data.base.IDataDouble;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;

/**
 * Diese Klasse visualisiert ein Data Item zur Eingabe und Anzeige einer
 * Discreten Zahl in einem JComboBox
 * 
 */
public class ViewLineDiscreteFormattedDouble extends JComboBox implements
		IViewItem, IWhatsThisInfo {

	/**
	 * Shared by every instance of this combo box.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ViewLineDiscreteFormattedDouble.class);

	/**
	 * Ein Fehlerflag, das über setError gesetzt wird
	 */
	boolean error_flag = false;

	/**
	 * Der Name des Item
	 */
	String item_name = null;

	/**
	 * Das Datenmodell, welches zu dem JComboBox gehört
	 */
	IDataDouble model = new DataDouble("unknown");

	private static final long serialVersionUID = -1;

	/**
	 * Im Normalfall weiß Hintergrundfarbe
	 */
	private Color m_ColorBackground = new Color(255, 255, 255);

	/**
	 * Im Normalfall schwarze Schriftfarbe
	 */
	private Color m_ColorForeground = new Color(0, 0, 0);

	/**
	 * Im Normalfall rote Hintergrundfarbe für den Fehlerfall
	 */
	private Color m_ColorBackgroundFail = new Color(255, 0, 0);

	/**
	 * Im Normalfall weiße Schriftfarbe für den Fehlerfall
	 */
	private Color m_ColorForegroundFail = new Color(255, 255, 255);

	/**
	 * Zuordnung der angezeigten Texte zu den diskreten Werten
	 */
	private Map m_Keys = new HashMap();

	private ActionListener m_Listener = null;

	/**
	 * Einstiegspunkt zum Registrieren untergeordneter Elemente; hier leer
	 */
	protected void registerChildren(String baseName) {

	};

	/**
	 * Standardkonstruktor; zeigt bis zum Setzen eines Models einen
	 * Platzhalter in den Fehlerfarben an
	 * 
	 */
	public ViewLineDiscreteFormattedDouble() {

		// Platzhalter-Eintrag, solange kein Model gesetzt ist
		this.addItem("No (Discrete) Model");

		// Set the Colors for "error"
		this.setBackground(m_ColorBackgroundFail);
		this.setForeground(m_ColorForegroundFail);

		// Well, this Listener is setting the value into the model
		m_Listener = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Only discrete models are written back; the placeholder DataDouble model is never
				// changed.
				if (model instanceof IDataDiscrete) {
					try {
						String strVal = (String) getSelectedItem();
						// Items are display strings, so the value is looked up in m_Keys; an
						// unknown string gives null and setValue then throws or receives null,
						// depending on the model.
						Double dblVal = (Double) m_Keys.get(strVal);
						model.setValue(dblVal);
					} catch (Exception ex) {
					}
				}
			}
		};

	}

	public Container container() {
		return this;
	};

	public void addComp(IViewItem obj, Object Constaint) {
		this.add(obj.container(), Constaint);
	};

	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	};

	/**
	 * Ueberschreibt den Namen des Item
	 * 
	 * @param name
	 *            Der Name des Item
	 */
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	};

	/**
	 * Fragt den Namen des Item ab
	 * 
	 * @return Der Name des Item
	 */
	public String getName() {
		return item_name;
	};

	public void setError(boolean flag) {
		error_flag = flag;
	};

	public void setShow(boolean flag) {
		this.setVisible(flag);
	};

	public void setEnable(boolean flag) {
		this.setEnabled(flag);
		this.setOpaque(flag);
	};

	public void setItem(String Name, IData Value) {
	};

	public IData getItem(String Name) {
		return null;
	};

	/**
	 * Beinhaltet die Fehlerauswertung für das Item
	 * 
	 * @return True wenn ein Fehler aufgetreten ist
	 */
	boolean isError() {
		// The non-short-circuit | evaluates model.check() even when model is null, so a null model
		// throws instead of returning true.
		return (this.model == null)
				| this.error_flag | (this.model.check() == false);
	};

	public void update() {
		DataDoubleDiscrete model2 = null;
		try {
			model2 = (DataDoubleDiscrete) model;
			Set values = model2.getDiscrete();
			// Sorting is by string, not by number, e.g. "10.0" comes before "9.0".
			TreeSet sorted = new TreeSet();
			// m_Keys is rebuilt together with the items so every displayed string maps back to its
			// value.
			m_Keys.clear();
			this.removeAllItems();
			// Detached during the rebuild so that item changes and the preselection do not write
			// into the model.
			removeActionListener(m_Listener);
			Iterator i = values.iterator();
			while (i.hasNext()) {
				try {
					Double val = (Double) i.next();
					// The label key is the model key plus "." plus the value, e.g. key "unit" and
					// 2.5 give "unit.2.5".
					String label = SingletonIDataLanguage.getNative(model
							.key()
							+ "." + val, "label");
					// A leading underscore means no translation; the number's own text is used,
					// and it is also the key in m_Keys.
					if (label.startsWith("_")) {
						sorted.add(val.toString());
						m_Keys.put(val.toString(), val);
					} else {
						// Two values with the same label collapse to one entry, and the later
						// value overwrites the earlier one in m_Keys.
						sorted.add(label);
						m_Keys.put(label, val);
					}
				} catch (ClassCastException ex) {
				}
			}

			// Die Einträge werden in sortierter Reihenfolge eingefügt
			{
				Iterator i1 = sorted.iterator();
				while (i1.hasNext()) {
					String val = (String) i1.next();
					this.addItem(val);
				}
			}
			// The selection is looked up by the same label key, so it matches the text added
			// above.
			String choosen = SingletonIDataLanguage.getNative(model
					.key()
					+ "." + model2.getValue(), "label");
			if (choosen.startsWith("_")) {
				this.setSelectedItem(new Double(model2.getValue())
						.toString());
			} else {
				this.setSelectedItem(choosen);
			}
			// Reached only if the rebuild succeeded; a model that is not a DataDoubleDiscrete
			// keeps the placeholder and error colors.
			this.setBackground(m_ColorBackground);
			this.setForeground(m_ColorForeground);
			addActionListener(m_Listener);

			String tooltip = SingletonIDataLanguage.getNative(model.tooltip(),
					"tooltip");
			if (tooltip.startsWith("_")) {
				this.setToolTipText(TypeHelper
						.String2String(model.tooltip()));
			} else {
				this.setToolTipText(TypeHelper.String2String(tooltip));
			}
		} catch (Exception ex) {
			// Das komparieren von dem model schlug fehl, es wird nichts getan,
			// denn der Text im JComboBox wird nicht geändert.
		}
	};

	/**
	 * Ordnet dem Item ein neues Datenobjekt zu. Es können nur Objekte
	 * ausgetauscht werden, die das gleiche Datenmodell besitzen.
	 * 
	 * Dieser Austausch löst immer eine Umformatierung auf die internen Daten
	 * aus.
	 * 
	 * @param data
	 *            Das Datenobjekt, welches dem Item zugeordnet werden soll
	 */
	public void setDataModel(IData data) {
		// Models of any other type are ignored without an error.
		if (data instanceof IDataDouble) {
			this.model = (IDataDouble) data;
			this.update();
		}
	}

	/**
	 * Liefert das dem Item zugeordnete Datenobjekt.
	 * 
	 * @return Das aktuelle Datenobjekt
	 */
	public IData getDataModel() {
		return model;
	}

	public String getWhatsThisInfo() {
		return this.getName();
	};

}
