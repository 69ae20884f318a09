/*
 * Adds access to the root JFrame and the active Window on top of IViewManager.
 */
package obnonix.view;

import java.awt.Window;

import javax.swing.JFrame;

public interface IViewManagerClient extends IViewManager {
	
	public IViewItem getView(String name);
    public JFrame getRootFrame();
    public Window getActiveFrame();
	
} // interface
