/*
 * Contract for named icons: registered from base64 text, fetched as Swing Icons with a second
 * name, saved to files.
 */
package obnonix.view;

import obnonix.data.IData;

import javax.swing.Icon;

public interface IIconManager {
    
    public void registerIcon(String name, String base64);
    public Icon getIcon(String name, String default_name);
    public boolean saveIcon(String name, String filename);
    public IData getIconMapItem(String iconListName, String key);
    
}
