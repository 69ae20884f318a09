/*
 * Caches Swing icons decoded from Base64 text by name. Icons are loaded from static configuration
 * on first request, and icon maps are cached by map name. registerIcon, getIcon and saveIcon share
 * the name-to-icon map, and icon_maps holds each loaded icon map.
 */
package obnonix.view.impl;

import obnonix.config.BasicConfigManager;
import obnonix.config.StaticConfigManager;
import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.view.IIconManager;

import java.util.Base64;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class IconManagerImpl implements IIconManager, IPlugin {

    static Logger logger = LoggerMngr.getLogger(IconManagerImpl.class);

    private HashMap map = new HashMap();

    private HashMap icon_maps = new HashMap();

    public IconManagerImpl() {

    }

    public void registerIcon(String name, String itemBase64) {
        try {
            // The MIME decoder allows line breaks in the text. Invalid Base64 throws
            // IllegalArgumentException, which is logged and leaves the map unchanged.
            Icon icon = new ImageIcon(Base64.getMimeDecoder().decode(itemBase64));
            map.put(name, icon);
        } catch (IllegalArgumentException e) {
            logger.error(e.getLocalizedMessage());
        }
    }

    public Icon getIcon(String name, String default_name) {
        Icon icon = (Icon) map.get(name);

        // Load the icon on first use, falling back to the default icon
        if (icon == null) {
            // Example: getIcon("save", "default") tries save.png, then default.png, and stores
            // whichever is found under "save", so later calls skip the file lookup.
            String iconBas64 = StaticConfigManager.loadIcon(name + ".png");
            if (iconBas64 != null) {
                registerIcon(name, iconBas64);
            } else {
                iconBas64 = StaticConfigManager.loadIcon(default_name + ".png");
                if (iconBas64 != null) {
                    registerIcon(name, iconBas64);
                }
            }
            // Still null when neither file was found or decoding failed, so callers can get null.
            icon = (Icon) map.get(name);
        }

        return icon;
    }

    public boolean saveIcon(String name, String icon) {
        // The map is updated before saving, so the new icon is returned even if saveIcon reports
        // false.
        this.registerIcon(name, icon);
        return StaticConfigManager.saveIcon(name, icon);
    }

    public IData getIconMapItem(String icon_map, String icon_key) {

        // A null or empty map name returns null without loading anything.
        if (icon_map != null && !icon_map.equals("")) {
            DataNodeSetKey map = (DataNodeSetKey) (icon_maps.get(icon_map));
            // A null from loadIconMap is cached too. Since get then returns null again, the next
            // call tries to load that map once more.
            if (map == null) {
                map = BasicConfigManager.loadIconMap(icon_map);
                icon_maps.put(icon_map, map);
            }
            if (map != null) {
                return map.getData(icon_key);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void init() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void exit() {
    }

}
