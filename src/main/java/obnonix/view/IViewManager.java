/*
 * Registry contract mapping names to IViewItem views; its per-name calls parallel IViewItem's
 * update, state toggles, model access and member access, with hasView to test a name first.
 */
package obnonix.view;

import obnonix.data.IData;

public interface IViewManager {
	
	public void registerView(String name, IViewItem view);
	public boolean hasView(String name);
	public IViewItem getView(String name);
	public void update(String name);
	public void errorView(String name, boolean on);
	public void enableView(String name, boolean on);
	public void showView(String name, boolean on);
	public IData getModel(String name);
	public void setModel(String name, IData item);
	public IData getViewMember(String viewname, String membername);
	public void setViewMember(String viewname, String membername, IData member);
	
} // interface
