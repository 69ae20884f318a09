/*
 * JUnit cases that talk to a connected device through HydroPocketInterface. Each case opens a
 * connection, asserts that open succeeded, queries the version, base folder or a file listing, and
 * closes the connection again. The static block sends log4j output to the console with ISO8601
 * timestamps and caller locations. The method names do not start with "test", the prefix JUnit 3
 * uses to collect test methods by reflection.
 */
package obnonix.importexport.test;

import obnonix.data.extend.DataHydropocketSoftware;
import obnonix.data.extend.DataPocketVersionInformation;
import obnonix.importexport.jni.HydroPocketInterface;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.PatternLayout;

public class HydroPocketTestCases extends TestCase 
{
	static {BasicConfigurator.configure( new ConsoleAppender(new PatternLayout("%d{ISO8601} %-5p [%t] %l: %m %n")));
			}
	
	public HydroPocketTestCases(){ }
	
	public void getPocketVersion() 
	{
		HydroPocketInterface hydroPocket = new HydroPocketInterface();
		assertTrue(hydroPocket.open());
		DataPocketVersionInformation version = hydroPocket.getDeviceInformation();
		// Only the first software entry is read; an empty list makes the [0] access throw. Major
		// and minor are joined with a dot, so 2 and 46 give "2.46".
		DataHydropocketSoftware softwareVersion = (DataHydropocketSoftware)version.hydropocket_software().toArray()[0];
		String pocketVersionString = softwareVersion.major_version() + "." + softwareVersion.minor_version();
		assertTrue(pocketVersionString.equals("2.46"));
		hydroPocket.close();
		
	}
	
	public void getBaseFolder()
	{
		HydroPocketInterface hydroPocket = new HydroPocketInterface();
		assertTrue(hydroPocket.open());
		String baseFolder = hydroPocket.getBaseFolderOfDevice();
		// close runs before the assertion, so a null folder still leaves the device closed.
		hydroPocket.close();
		assertTrue(baseFolder != null);
	}
	
	public void getListOfFiles()
	{
		HydroPocketInterface hydroPocket = new HydroPocketInterface();
		assertTrue(hydroPocket.open());
		String[] listOfFiles = hydroPocket.listFilesOnDevice
			(hydroPocket.getBaseFolderOfDevice() +"\\*");
		hydroPocket.close();
		assertTrue(listOfFiles != null);
	}
	
	public void getListOfFolders()
	{
		HydroPocketInterface hydroPocket = new HydroPocketInterface();
		assertTrue(hydroPocket.open());
		// A null result fails the case, while an empty array passes.
		String[] listOfFolders = hydroPocket.listFilesOnDevice("\\Temp\\Folder*");
		hydroPocket.close();
		assertTrue(listOfFolders != null);
	}
	
}
