package obnonix.view.components.ui;

import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataUIColor;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ui.SingletonIUIManager;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.apache.log4j.Logger;

/**
 * The look and feel of the application: Metal plus the custom UIManager keys the views read
 * ("bright", "dark", "darker", "borderDefault", the dialog borders, the fail colours of text fields
 * and labels, the calendar and multi-line label keys). Built-in values come first; the design of
 * the UI configuration (SingletonIUIManager: mapping of UI key to a colour or font group) then
 * overrides them key by key.
 */
public class HydroLookAndFeel extends MetalLookAndFeel {
	static Logger logger = LoggerMngr.getLogger(HydroLookAndFeel.class);

	private static final long serialVersionUID = -1L;

	@Override
	public String getName() {
		return "Hydro";
	}

	@Override
	public String getID() {
		return "Hydro";
	}

	@Override
	public String getDescription() {
		return "Hydro look and feel";
	}

	/**
	 * Windows whose root pane has a decoration style are drawn by HydroRootPaneUI.
	 */
	@Override
	public boolean getSupportsWindowDecorations() {
		return true;
	}

	@Override
	protected void initComponentDefaults(UIDefaults table) {
		super.initComponentDefaults(table);

		// The number and date fields build their own key maps from the typed backspace of this map,
		// so Backspace is bound as a typed key (once: not also as a pressed one).
		InputMap fields = (InputMap)table.get("TextField.focusInputMap");
		fields.put(KeyStroke.getKeyStroke('\b'), fields.get(KeyStroke.getKeyStroke("pressed BACK_SPACE")));
		fields.remove(KeyStroke.getKeyStroke("pressed BACK_SPACE"));

		// As UI resources, these values are replaced when the look and feel is switched, unlike
		// colours the application sets on a component.
		Color bright = new ColorUIResource(242, 245, 250);
		Color dark = new ColorUIResource(132, 146, 168);
		Color darker = new ColorUIResource(92, 106, 130);
		Color borderDefault = new ColorUIResource(150, 164, 186);
		Color dialogInside = new ColorUIResource(205, 213, 226);
		Color dialogOutside = new ColorUIResource(92, 106, 130);
		Color fail = new ColorUIResource(200, 0, 0);

		// Keys and values alternate, and putDefaults reads them in pairs.
		Object[] defaults = {
				"bright", bright,
				"dark", dark,
				"darker", darker,
				"borderDefault", borderDefault,
				"dialogBorderInside", dialogInside,
				"dialogBorderOutside", dialogOutside,
				"TextField.foreground", new ColorUIResource(Color.BLACK),
				"TextField.background", new ColorUIResource(Color.WHITE),
				"TextField.foregroundFail", fail,
				"TextField.backgroundFail", new ColorUIResource(255, 225, 225),
				"Label.foreground", new ColorUIResource(Color.BLACK),
				"Label.foregroundFail", fail,
				"MultilineLabel.font", new FontUIResource("Dialog", Font.PLAIN, 12),
				"MultilineLabel.foreground", new ColorUIResource(Color.BLACK),
				"MultilineLabel.foregroundFail", fail,
				"Calendar.background", new ColorUIResource(Color.WHITE),
				"Calendar.foreground", new ColorUIResource(Color.BLACK),
				"Calendar.selectionBackground", darker,
				"Calendar.selectionForeground", new ColorUIResource(Color.WHITE),
				"TableHeader.background", dialogInside,
		};
		// Order matters: built-in values first, then the configured design overwrites them, then
		// the borders read the resulting colours.
		table.putDefaults(defaults);
		// Must run before putBorders, which reads borderDefault and the two dialog colours as
		// configured.
		applyConfiguredDesign(table);
		putBorders(table);
	}

	/**
	 * The borders are built last, from the colours as configured.
	 */
	private void putBorders(UIDefaults table) {
		Border line = BorderFactory.createLineBorder(table.getColor("borderDefault"));
		table.put("hydro.defaultBorder", new BorderUIResource(line));
		table.put("Calendar.border", new BorderUIResource(line));
		table.put("Dialog.border", new BorderUIResource(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(table.getColor("dialogBorderOutside")),
				BorderFactory.createLineBorder(table.getColor("dialogBorderInside")))));
	}

	/**
	 * Each mapping entry names a UI key and, as its value, the colour or font group to use. A group
	 * that is neither, or a colour that cannot be decoded, leaves the built-in value.
	 */
	private void applyConfiguredDesign(UIDefaults table) {
		DataNodeSetKey mapping = null;
		DataNodeSetKey colors = null;
		// Maps group names to Font objects, as the cast below expects.
		HashMap fonts = null;
		// Any failure while reading the configuration keeps every built-in value; the error is
		// only logged.
		try {
			mapping = SingletonIUIManager.getMapping();
			colors = SingletonIUIManager.getColorGroups();
			fonts = SingletonIUIManager.getFontGroupsAsFontMap();
		} catch (Throwable tr) {
			logger.error("UI design not available, using the built-in one: " + tr);
			return;
		}
		if (mapping == null)
			return;
		Object[] entries = mapping.toArray();
		for (int i = 0; i < entries.length; i++) {
			IData entry = (IData) entries[i];
			// The entry's key is the UI key, and its value is the group name.
			String group = entry.value();
			// A colour group wins over a font group of the same name.
			IData color = colors == null ? null : colors.getData(group);
			if (color instanceof DataUIColor) {
				try {
					// Trimmed so surrounding spaces do not break decoding; Color.decode reads
					// forms such as "#FF0000" or "0xFF0000".
					table.put(entry.key(), new ColorUIResource(Color.decode(((DataUIColor) color).color().trim())));
				} catch (NumberFormatException ex) {
					logger.error("Invalid colour for " + group + ": " + ((DataUIColor) color).color());
				}
			} else if (fonts != null && fonts.get(group) != null) {
				// Wrapped as a resource so that a switch of look and feel can replace it.
				table.put(entry.key(), new FontUIResource((Font) fonts.get(group)));
			}
		}
	}
}
