/*
 * A tabbed pane that stores a module name and a data list for callers; nothing here reads either
 * value or changes the tabs.
 */
package obnonix.view.models;

import obnonix.data.IDataList;

import javax.swing.JTabbedPane;

import org.apache.log4j.Logger;

public class ViewTabTreeSelectorModel extends JTabbedPane {
	static Logger logger = Logger.getLogger( ViewTabTreeSelectorModel.class );

	String modul = "";
	 
	public void setModul( String name ) {
		modul = name;
	} 
	
	IDataList innerObj = null; 

	public IDataList getInnerObj() {
		return innerObj;
	}

	public void setInnerObj( IDataList obj ) {
		innerObj = obj;
	}
}
