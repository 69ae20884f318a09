/*
 * JUnit 3 tests that call the tag factory and mostly print results instead of asserting. runTest
 * is overridden so the plugin manager loads before the first test. The static flag stops later
 * tests, each run on a new TestCase instance, from loading it again.
 */
package obnonix.unit.impl.test;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataRecord;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.unit.SingletonITagFactory;

import java.io.File;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;

public class TagFactoryTest extends TestCase {
	
	public void testFirst() {
		DataMeasTag tag=SingletonITagFactory.create();
		assertTrue(tag!=null);
	}
	
	/**
	 * Asks for the semantic of the same record twice, changing its VIF and DIF in between; nothing
	 * is asserted, so only an exception fails it.
	 */
	public void testSecond() {
		DataRecord dr=new DataRecord("DIF");
		dr.setVIF("FB0E");
		dr.setDIF("8420");
		String semantic=SingletonITagFactory.getSemantic(dr);
		System.out.println(semantic);
		dr.setVIF("FB5A");
		dr.setDIF("04");
		semantic=SingletonITagFactory.getSemantic(dr);
		System.out.println(semantic);
	}
	
	/**
	 * Feeds three measured values, two sharing one semantic ID, to the tag factory and prints each
	 * resulting tag's semantic ID; elements that are not DataMeasTag throw on the cast.
	 */
	public void testThird() {
		IDataList ResultList=new DataNodeSetKey("MeasValList");
//		Erst ein paar MV erzeugen
		DataMeasVal meas_val1 = new DataMeasVal("mv1");
		meas_val1.setSemantic_id("energy.main");
		ResultList.addData(meas_val1);
		DataMeasVal meas_val2 = new DataMeasVal("mv2");
		meas_val2.setSemantic_id("energy.main");
		ResultList.addData(meas_val2);
		DataMeasVal meas_val3 = new DataMeasVal("mv3");
		meas_val3.setSemantic_id("volume.main");
		ResultList.addData(meas_val3);
		
		IDataList meas_tags=SingletonITagFactory.create(ResultList);
		Object[] obj=meas_tags.toArray();
		for (int i=0;i<obj.length;i++) {
			System.out.println(((DataMeasTag)obj[i]).semantic_id());
		}
	}
	
	public void test4th() {}
	
	public void test5th() {
		Object TestSTr[] = SingletonITagFactory.getDueDateDIF("03","8C8040",4L);
		for (int i = 0;i<TestSTr.length;i++) {
			System.out.println(((DataString)TestSTr[i]).value());
		}
	}
	
	public void test6th() {
		String test = SingletonITagFactory.getSubPulseInfo("8C8040");
		System.out.println(test);
	}
	
	public void testDataRecordExtention() {
		
	}
	
	static boolean hack_flag=false;
	
	protected void runTest() throws Throwable {
		if (hack_flag==false) {
			hack_flag=true;
			BasicConfigurator.configure();
			LoggerMngr.getLogger(PluginMngr.class);
			// The relative path resolves against the working directory, so the plugins are found
			// only when the tests run from a folder beside that project folder.
			String pluginsPath="../hydroradio_v30/static/plugins/plugins.xml";
			File f=new File(pluginsPath);
			PluginMngr.setPluginName("plugins");
			PluginMngr.isthisthetestenvironment=true;
			PluginMngr.load(f.getCanonicalFile());			
		}
		super.runTest();
	}
	
}
