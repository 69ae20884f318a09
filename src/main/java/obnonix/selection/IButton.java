/*
 * Contract for registering Swing components as named buttons, grouped content buttons, popup items
 * and commands, then enabling, disabling or clicking them. Register calls take the component with
 * its name and, where present, a group; the activate and click calls take only strings.
 */
package obnonix.selection;

import obnonix.cmd.ICmd;

import javax.swing.JComponent;

/**
 * IButton is responsible of
 *   - management of button and button group
 *   - popup management
 *   - activate or deactivate, click event management
 * 
 */

public interface IButton {

    public void registerButton(JComponent button, String buttonName);
    public void registerContentButton(JComponent button, String buttonName);
    public void registerContentButton(JComponent button, String buttonName, String groupName);
    public void activateButton(String buttonName, boolean active);
    public void activateButtonGroup(String groupName, boolean active);
    public void activateContentButton(String buttonName, boolean active);
    public void registerContentPopupItem(JComponent item, String name, String description);
    public void registerContentPopupItem(JComponent item, String name, String description, String key);
    /**
     * Activating a popup item needs name, description and key together, while one registration
     * form leaves the key out.
     */
    public void activateContentPopupItem(String name, String description, String key, boolean active);
    public void activateContentButton(String buttonName, boolean active, String groupName);
    public void clickButtonGroup(String groupName);
    public void clickContentButton(String buttonName);
    public void clickContentButton(String buttonName, String groupName);    
    public void registerContentCmd(ICmd cmd, String description);    
    public void doContentCmdn(String description);
    /**
     * Multiple-content registration has a matching unregister call with the same three arguments.
     * No other register call here has an unregister counterpart.
     */
    public void registerMultipleContentButton(JComponent button, String buttonName, String groupName);
    public void unregisterMultipleContentButton(JComponent button, String buttonName, String groupName);
    
}
