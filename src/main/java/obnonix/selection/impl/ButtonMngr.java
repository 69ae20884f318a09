/*
 * Keeps Swing buttons and menu items in maps keyed by name, so other code can enable, disable or
 * click them by name without holding references to them. Plain registrations go into one map for
 * JButtons and one for JMenuItems. Content registrations are grouped by name and then by selection
 * id, which defaults to the current selection from SingletonISelection; each slot holds either a
 * single JButton or a Vector of them. Popup items are nested by selection id, then item name, then
 * popup name. init must run first, because every map starts as null.
 */
package obnonix.selection.impl;

import obnonix.cmd.ICmd;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.selection.IButton;
import obnonix.selection.SingletonISelection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

public class ButtonMngr implements IPlugin, IButton {
	static Logger logger = LoggerMngr.getLogger(ButtonMngr.class);
	private HashMap buttons = null;
	private HashMap menuItems = null;
	/**
	 * Maps a group name to a HashMap from selection id to one JButton, stored by
	 * registerContentButton, or to a Vector of JButtons, built by registerMultipleContentButton.
	 */
	private HashMap buttonGroup = null;
	private HashMap cmdGroup = null;
	/**
	 * Three levels deep: selection id, then item name, then popup name, ending at the registered
	 * component.
	 */
	private HashMap contentPopupGroup = null;
	
	public void init() {
		buttons = new HashMap();
		menuItems = new HashMap();
		buttonGroup = new HashMap();
		cmdGroup = new HashMap();
		contentPopupGroup = new HashMap();
	}
	public void start() {
	}
	public void stop() { 
	}
	public void exit() {
	}
	/**
	 * Adds the used buttons to a global list
	 * so it can managed by name 
	 *
	 */
	public void registerButton(javax.swing.JComponent button, String name) {
		// A component that is neither a JButton nor a JMenuItem is dropped silently. Because the
		// two kinds go into separate maps, one name can refer to both a button and a menu item,
		// and activateButton then toggles both.
		if (button instanceof javax.swing.JButton)
			buttons.put(name, button);
		else if (button instanceof javax.swing.JMenuItem)
			menuItems.put(name, button);
	}
	/**
	 * handles buttons that have different target frames based on the content
	 * that is currently selected. this means this may be an tree selection or 
	 * some setting that is setup for a frame that is enetered by an overlying
	 * button
	 * 
	 * so depending no the current selection given with SelectionMngr the button is 
	 * connected to it´s target content
	 *
	 */
	public void registerContentButton(javax.swing.JComponent button, String name) {
		// The selection is read once, when the button is registered, so a later change of the
		// current selection does not move the button to another slot.
		this.registerContentButton(button, name, SingletonISelection.getCurrentSelection());
	}
	public void registerContentButton(javax.swing.JComponent button, String name, String selectionId) {
		Object obj = buttonGroup.get(name);
		HashMap group = null;
		if (obj == null) {
			group = new HashMap();
			buttonGroup.put(name, group);
		} else
			group = (HashMap) obj;
		// put replaces whatever this selection held before, including a Vector built by
		// registerMultipleContentButton.
		group.put(selectionId, button);
	}
	public void activateButton(String name, boolean status) {
		Object objButton = null;
		Object objMenuItem = null;
		objButton = buttons.get(name);
		if (objButton != null && objButton instanceof javax.swing.JButton) {
			((javax.swing.JButton)objButton).setEnabled(status);
		}
		objMenuItem = menuItems.get(name);
		if (objMenuItem != null && objMenuItem instanceof javax.swing.JMenuItem) {
			((javax.swing.JMenuItem)objMenuItem).setEnabled(status);
		}
	}	
	public void activateButtonGroup(String name, boolean status) { 
		Object objGroup = buttonGroup.get(name);
		if (objGroup != null) {
			HashMap group = (HashMap) objGroup;
			Iterator it = group.entrySet().iterator();
			Map.Entry entry;
			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				Object obj = entry.getValue();
				// Every selection slot of the group is toggled, not only the current one; a Vector
				// slot has each JButton inside it toggled.
				if (obj != null && obj instanceof javax.swing.JButton)
					((javax.swing.JButton)obj).setEnabled(status);
				else if (obj != null && obj instanceof java.util.Vector) {
					Vector eles = (Vector) obj;
					Iterator iter = eles.iterator();
					Object inner;
					while (iter.hasNext()) {
						inner = iter.next();
						if (inner instanceof javax.swing.JButton)
							((javax.swing.JButton)inner).setEnabled(status);
					}
				}
			}
		}
	}
	public void activateContentButton(String name, boolean status) {
		this.activateContentButton(name, status, SingletonISelection.getCurrentSelection());
	}
	
	public void registerContentPopupItem(javax.swing.JComponent button, String name, String popupName) {
		registerContentPopupItem(button, name, popupName, SingletonISelection.getCurrentSelection());
	}
	
	public void registerContentPopupItem(javax.swing.JComponent button, String name, String popupName, String selectionId) {
		// Missing levels are created on demand, so registration never fails on a new selection id
		// or item name.
		HashMap contentGroup = (HashMap) contentPopupGroup.get(selectionId);
		if (contentGroup == null) {
			contentGroup = new HashMap();
			contentPopupGroup.put(selectionId, contentGroup);
		}
		HashMap itemGroup = (HashMap) contentGroup.get(name);
		if (itemGroup == null) {
			itemGroup = new HashMap();
			contentGroup.put(name, itemGroup);
		}
		itemGroup.put(popupName, button);
	}
	
	public void activateContentPopupItem(String name, String popupMenu, String selectionId, boolean status) {
		HashMap contentGroup = (HashMap) contentPopupGroup.get(selectionId);
		if (contentGroup == null)
			return;
		HashMap itemGroup = (HashMap) contentGroup.get(name);
		if (itemGroup == null)
			return;
		// The stored component is cast to JMenuItem, so a component of any other type registered
		// here throws ClassCastException at this point; a missing level at any depth just returns.
		JMenuItem item = (JMenuItem) itemGroup.get(popupMenu);
		if  (item == null)
			return;
		item.setEnabled(status);
	}
	
	public void activateContentButton(String name, boolean status, String selectionId) {
		Object objGroup = buttonGroup.get(name);
		if (objGroup != null) {
			// Only the slot for selectionId changes. For example, if a group is registered for
			// selections a and b and is toggled with a, the button under b keeps its state.
			Object obj = ((HashMap)objGroup).get(selectionId);
			if (obj != null && obj instanceof javax.swing.JButton)
				((javax.swing.JButton)obj).setEnabled(status);
			else if (obj != null && obj instanceof java.util.Vector) {
				Vector eles = (Vector) obj;
				Iterator iter = eles.iterator();
				Object inner;
				while (iter.hasNext()) {
					inner = iter.next();
					if (inner instanceof javax.swing.JButton)
						((javax.swing.JButton)inner).setEnabled(status);
				}
			}
		}
	}
	
	/**
	 * Clicks one button per selection; for a Vector entry only its first JButton is clicked.
	 */
	public void clickButtonGroup(String name) { 
		Object objGroup = buttonGroup.get(name);
		if (objGroup != null) {
			HashMap group = (HashMap) objGroup;
			Iterator it = group.entrySet().iterator();
			Map.Entry entry;
			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				Object obj = entry.getValue();
				// doClick(1) shows a one-millisecond press and fires the action listeners, so the
				// handler for each selection in the group runs. They run in HashMap iteration
				// order, which is unspecified.
				if (obj != null && obj instanceof javax.swing.JButton)
					((javax.swing.JButton)obj).doClick(1);
				else if (obj != null && obj instanceof java.util.Vector) {
					Vector eles = (Vector) obj;
					Iterator iter = eles.iterator();
					Object inner;
					// click only the first button of the vector
					while (iter.hasNext()) {
						inner = iter.next();
						if (inner instanceof javax.swing.JButton) {
							((javax.swing.JButton)inner).doClick(1);
							// break ends only the scan of the Vector; the outer loop then goes on
							// to the next selection slot.
							break;
						}
					}
				}
			}
		}
	}
	public void clickContentButton(String name) {
		this.clickContentButton(name, SingletonISelection.getCurrentSelection());
	}
	public void clickContentButton(String name, String selectionId) {
		Object objGroup = buttonGroup.get(name);
		if (objGroup != null) {
			Object obj = ((HashMap)objGroup).get(selectionId);
			if (obj != null && obj instanceof javax.swing.JButton)
				((javax.swing.JButton)obj).doClick(1);
			else if (obj != null && obj instanceof java.util.Vector) {
				Vector eles = (Vector) obj;
				Iterator iter = eles.iterator();
				Object inner;
				// click only the first button of the vector
				while (iter.hasNext()) {
					inner = iter.next();
					if (inner instanceof javax.swing.JButton) {
						((javax.swing.JButton)inner).doClick(1);
						// A Vector slot clicks only its first JButton, so any other buttons
						// registered for the same selection are not pressed.
						return;
					}
				}
			}
		}
	}
	public void registerContentCmd(ICmd cmd, String name) {
		// A HashSet is used, so registering an equal ICmd twice under the same name stores it
		// once.
		HashSet set = (HashSet) cmdGroup.get(name);
		if (set==null) {
			set = new HashSet();
			cmdGroup.put(name, set);
		}
		set.add(cmd);
	}
	public void doContentCmdn(String name) {
	}
	/**
	 * The live map is returned, so changes made by the caller alter what activateButton sees.
	 */
	public HashMap getButtons() {
		return buttons;
	}
	public void setButtons(HashMap buttons) {
		this.buttons = buttons;
	}
	public HashMap getMenuItems() {
		return menuItems;
	}
	public void setMenuItems(HashMap menuItems) {
		this.menuItems = menuItems;
	}
	public HashMap getButtonGroup() {
		return buttonGroup;
	}
	public void setButtonGroup(HashMap buttonGroup) {
		this.buttonGroup = buttonGroup;
	}
	public HashMap getCmdGroup() {
		return cmdGroup;
	}
	public void setCmdGroup(HashMap cmdGroup) {
		this.cmdGroup = cmdGroup;
	}
	public void registerMultipleContentButton(javax.swing.JComponent button, String name, String selectionId) {
		Object obj = buttonGroup.get(name);
		HashMap group = null;
		if (obj == null) {
			group = new HashMap();
			buttonGroup.put(name, group);
		} else
			group = (HashMap) obj;
		// The first registration for a selection creates a Vector, and later ones append to it.
		// The Vector allows duplicates, so adding the same button twice stores it twice.
		Object inner = group.get(selectionId);
		if (inner == null) {
			inner = new Vector();
			((Vector)inner).add(button);
			group.put(selectionId, inner);
		} else if (inner instanceof Vector) {
				((Vector)inner).add(button);
		} else {
			// If the slot already holds a single JButton from registerContentButton, it is kept
			// unchanged and the new button is not stored.
			logger.error("A button for the button group: "+name+" --> "+selectionId+" was already registered!");
		}
	}
	public void unregisterMultipleContentButton(javax.swing.JComponent button, String name, String selectionId) {
		Object obj = buttonGroup.get(name);
		HashMap group = null;
		if (obj == null) {
			// An unknown name still gets an empty group created here, even though nothing is
			// removed afterwards.
			group = new HashMap();
			buttonGroup.put(name, group);
		} else
			group = (HashMap) obj;
		Object inner = group.get(selectionId);
		// Vector.remove deletes only the first equal occurrence. An emptied Vector stays in the
		// group, so later activate and click calls find nothing to act on for that selection.
		if (inner != null && inner instanceof Vector) {
				((Vector)inner).remove(button);
		}
	}
}
