/*
 * A step-wise import/export task with get/set properties, close, and exec, which runs one step in
 * a given mode.
 */
package obnonix.importexport;

import obnonix.data.IDataList;

public interface IImportExportTask {
  
  // alternative rc of exec
	public int NEED_MORE=1;
	public int OK=2;
	public int EOF=3;
  public int ERROR=4;  
	
	// mode of exec
	public int FORWARD=5;
  public int BACKWARD=6;
  public int FINALRUN=7;
  public int REPEAT=8;
	
	public IDataList getProperty();
	public void setProperty(IDataList value);
	
	public boolean close();
	public int exec(IInPackageList outPortList, IOutPort inPortList,int direction);
}
