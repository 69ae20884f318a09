/*
 * Declares what a mobile device back end offers the import and export code: a session opened with
 * open() and ended with close(), folder and single-file copies in both directions, deletion and
 * listing on the device, and device identity and version queries.
 */
package obnonix.importexport.jni;

import obnonix.data.extend.DataPocketVersionInformation;

public interface IMobileDeviceInterface
{
	public boolean open();
	public boolean close();
	public boolean loadFolderFromDevice(String sourceFolder, String destinationFolder);
	public boolean loadFolderToDevice(String sourceFolder, String destinationFolder);
	public boolean loadFileFromDevice(String sourceFile, String destinationFile);
	public boolean loadFileToDevice(String sourceFile, String destinationFile);
	public boolean deleteFileOnDevice(String fileName);
	public String[] listFilesOnDevice(String filter);
	public String[] listFoldersOnDevice(String filter);
	public DataPocketVersionInformation getDeviceInformation();
    public String getDeviceName();
    public String getDeviceID();
    public String getInterfaceVersion();
}
