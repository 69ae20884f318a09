/*
 * JUnit 3 tests that print unit calculator results: base-unit info, conversion between units,
 * formatted values, dates and times, and VIF analysis. As in the tag factory tests, runTest loads
 * the plugin file once per JVM, guarded by a static flag, before the first test runs.
 */
package obnonix.unit.impl.test;

import obnonix.plugin.PluginMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.io.File;
import java.util.GregorianCalendar;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;

public class UnitCalculatorTest extends TestCase {

	public void testFirst() {
		String UnitString="100 Wh";
		System.out.println("Base unit: " + SingletonIUnitCalculator.baseInfo(UnitString).base_unit());
		System.out.println("from: " + SingletonIUnitCalculator.baseInfo(UnitString).from());
		System.out.println("to: " + SingletonIUnitCalculator.baseInfo(UnitString).to());
	}

	public void testSecond() {
		double value=83.3;
		String unit="Wh";
		String target_unit="J";
		// Converts 83.3 Wh to J. The value is then normalized again to the base unit that baseInfo
		// reports for "Wh".
		double result=SingletonIUnitCalculator.targetValue(unit,value,target_unit);
		System.out.println("Eingang: "+value+" "+unit);
		System.out.println("Zieleinheit: "+target_unit);
		System.out.println("Ergebnis: "+result+" "+target_unit);
		result=SingletonIUnitCalculator.baseValue(unit,value);
		System.out.println("normiert: "+result+" "+SingletonIUnitCalculator.baseInfo(unit).base_unit());
	}

	public void testThird() {
		Double dValue=new Double(23523.34);
		double value=-0.023;
		String unit="min";
		String target_unit="hour";
		String sResult=SingletonIUnitCalculator.formatedString(unit,dValue,target_unit);
		System.out.println("Ergebnis: "+sResult);
	}
	
	public void test4th() {
		
		String sResult="";
		
		GregorianCalendar calendar=new GregorianCalendar();
		sResult=SingletonIUnitCalculator.formatedDateTime(calendar, "datetime02");
		System.out.println(sResult);
		
		sResult=SingletonIUnitCalculator.formatedDate(calendar, "date10");
		System.out.println(sResult);
		
		sResult=SingletonIUnitCalculator.formatedTime(calendar, "");
		System.out.println(sResult);
		
		String VIF="FBA4";
		// The catch lets the date and time output stand even if VIF analysis fails, whereas
		// test5th makes the same call unguarded, so a failure there fails the test.
		try {
			sResult=SingletonIUnitCalculator.analyseVIF(VIF);
		}
		catch (RuntimeException tr) {
			tr.printStackTrace();
		}
		
		
	}
	
	public void test5th() {
		String VIF="FBA4";
		String sResult=SingletonIUnitCalculator.analyseVIF(VIF);
		System.out.println(VIF+" entspricht: "+sResult);
	}

	public void test6th() {
		double dDummy=0.000000000001;
		System.out.println(SingletonIUnitCalculator.formatedDouble(dDummy,"float.flex15"));
	}
	
	static boolean hack_flag=false;
	
	protected void runTest() throws Throwable {
		if (hack_flag==false) {
			hack_flag=true;
			BasicConfigurator.configure();
			PluginMngr.isthisthetestenvironment=true;
			// The relative path resolves against the working directory the tests are launched
			// from.
			PluginMngr.load(new File("test_daten/unit/plugins.xml"));
		}
		super.runTest();
	}
	
}
