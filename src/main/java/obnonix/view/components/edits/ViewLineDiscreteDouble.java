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
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;

/**
 * Diese Klasse visualisiert ein Data Item zur Eingabe und Anzeige einer
 * Discreten Zahl in einem JComboBox
 * 
 */
public class ViewLineDiscreteDouble extends JComboBox implements IViewItem,
		IWhatsThisInfo {

	/**
	 * Shared by every instance of this combo box.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ViewLineDiscreteDouble.class);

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

	private ActionListener m_Listener = null;

	/**
	 * Einstiegspunkt zum Registrieren untergeordneter Elemente; hier leer
	 */
	protected void registerChildren(String baseName) {

	};

	/**
	 * Standardkonstruktor; zeigt bis zum Setzen eines Models einen
	 * Platzhalter in den Fehlerfarben an
	 */
	public ViewLineDiscreteDouble() {

		// Platzhalter-Eintrag, solange kein Model gesetzt ist
		this.addItem("No (Discrete) Model");

		// Set the Colors for "error"
		this.setBackground(m_ColorBackgroundFail);
		this.setForeground(m_ColorForegroundFail);

		// Well, this Listener is setting the value into the model
		m_Listener = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Only discrete models are written back; the placeholder DataDouble model from
				// construction is never changed by a selection.
				if (model instanceof IDataDiscrete) {
					try {
						// Combo items are Double objects added by update, so the cast fails on the
						// placeholder string; that and any other exception are swallowed and the
						// model keeps its value.
						model.setValue(((Double) getSelectedItem())
								.doubleValue());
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
			// TreeSet sorts the values ascending and drops duplicates, e.g. {2.5, 1.0, 2.5} is
			// shown as 1.0, 2.5.
			TreeSet sorted = new TreeSet();
			this.removeAllItems();
			// The listener is detached while items are cleared and re-added, so the selection
			// events fired by removeAllItems, addItem and setSelectedItem do not write back into
			// the model.
			removeActionListener(m_Listener);
			Iterator i = values.iterator();
			while (i.hasNext()) {
				try {
					// Entries of the discrete set that are not Double are skipped, not fatal.
					Double val = (Double) i.next();
					sorted.add(val);
				} catch (ClassCastException ex) {
				}
			}
			Iterator i1 = sorted.iterator();
			while (i1.hasNext()) {
				Double val = (Double) i1.next();
				this.addItem(val);
			}
			// If the current value is not among the entries, JComboBox leaves the selection
			// unchanged.
			this.setSelectedItem(new Double(model2.getValue()));

			// Normal colors and the listener are restored only after the whole rebuild succeeded;
			// if the model is not a DataDoubleDiscrete, the cast throws and the placeholder and
			// error colors stay.
			this.setBackground(m_ColorBackground);
			this.setForeground(m_ColorForeground);
			addActionListener(m_Listener);

			String tooltip = SingletonIDataLanguage.getNative(model.tooltip(),
					"tooltip");
			// A leading underscore from getNative is taken to mean no translation was found, so
			// the raw tooltip key is shown instead.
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
		// Models of any other type are ignored without an error and keep the previous model.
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
