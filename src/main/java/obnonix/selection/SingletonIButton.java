/*
 * Gives the rest of the program static access to the IButton plugin, which registers, enables and
 * clicks named buttons, content buttons and popup items, and runs named content commands. One
 * instance, created when the class loads, registers with PluginMngr for re-initialisation and
 * fetches the plugin. reInit drops that reference, and each forwarding method calls init first, so
 * the next call fetches the plugin again.
 */
package obnonix.selection;

import obnonix.cmd.ICmd;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import javax.swing.JComponent;

public class SingletonIButton implements ISingletonReInit {

    /**
     * Declared without an initializer, so the value set by the loader's constructor during class
     * initialization is kept.
     */
    static IButton plugin;
    static SingletonIButton loader = new SingletonIButton();

    @Override
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null) {
            plugin = (IButton) PluginMngr.getPlugin(IButton.class);
        }
    }

    /**
     * Reports only the cached reference without fetching, so after reInit it is false until a
     * forwarding call has run init. The forwarding methods call the plugin without a null check,
     * so callers can test this first.
     */
    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }

    SingletonIButton() {
        PluginMngr.registerReInit(this);
        plugin = (IButton) PluginMngr.getPlugin(IButton.class);
    }

    public static void registerButton(JComponent button, String name) {
        init();
        plugin.registerButton(button, name);
    }

    public static void registerContentButton(JComponent button, String name) {
        init();
        plugin.registerContentButton(button, name);
    }

    /**
     * Overloads taking a selection id pass it to the plugin; the others leave the choice of
     * selection to the plugin.
     */
    public static void registerContentButton(JComponent button, String name, String selectionId) {
        init();
        plugin.registerContentButton(button, name, selectionId);
    }

    public static void activateButton(String name, boolean status) {
        init();
        plugin.activateButton(name, status);
    }

    public static void activateButtonGroup(String name, boolean status) {
        init();
        plugin.activateButtonGroup(name, status);
    }

    public static void activateContentButton(String name, boolean status) {
        init();
        plugin.activateContentButton(name, status);
    }

    public static void registerContentPopupItem(JComponent button, String name, String popupName) {
        init();
        plugin.registerContentPopupItem(button, name, popupName);
    }

    public static void registerContentPopupItem(JComponent button, String name, String popupName, String selectionId) {
        init();
        plugin.registerContentPopupItem(button, name, popupName, selectionId);
    }

    public static void activateContentPopupItem(String name, String popupMenu, String selectionId, boolean status) {
        init();
        plugin.activateContentPopupItem(name, popupMenu, selectionId, status);
    }

    public static void activateContentButton(String name, boolean status, String selectionId) {
        init();
        plugin.activateContentButton(name, status, selectionId);
    }

    public static void clickButtonGroup(String name) {
        init();
        plugin.clickButtonGroup(name);
    }

    public static void clickContentButton(String name) {
        init();
        plugin.clickContentButton(name);
    }

    public static void clickContentButton(String name, String selectionId) {
        init();
        plugin.clickContentButton(name, selectionId);
    }

    public static void registerContentCmd(ICmd cmd, String cmdName) {
        init();
        plugin.registerContentCmd(cmd, cmdName);
    }

    public static void doContentCmdn(String cmdName) {
        init();
        plugin.doContentCmdn(cmdName);
    }

    public static void registerMultipleContentButton(JComponent button, String name, String selectId) {
        init();
        plugin.registerMultipleContentButton(button, name, selectId);
    }

    public static void unregisterMultipleContentButton(JComponent button, String name, String selectId) {
        init();
        plugin.unregisterMultipleContentButton(button, name, selectId);
    }
}
