/*
 * A test module that, when started, opens the main view with navigation data from three database
 * queries and a menu. It then runs the table formatter on one hand-built measured value.
 * callHandler is the entry point: a null command, or one whose ID is "CmdStart", goes to CmdStart,
 * and anything else is logged as unknown and returns false.
 */
package obnonix.unit.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.config.TestDatenConfigManager;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasVal;
import obnonix.database.IDataBaseQuery;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.modul.IModul;
import obnonix.unit.SingletonITableFormatter;
import obnonix.view_facade.HydroRadioViewModel;

import org.apache.log4j.Logger;

public class ModulTableFormatterTest implements IModul {

	static Logger logger=Logger.getLogger(ModulTableFormatterTest.class);
	String id="";

	public void init() {}
	
	public void start() {}
	
	public void stop() {}
	
	public void exit() {}
	
	public boolean isDefault() {
		boolean result=false;
		result=true;
		return result;
	}
	
	public String id() {
		return id;
	}
	
	ModulTableFormatterTest(String id) {
		this.id=id;
	}
	
	/*
	 * Fallback Handler für unbekannte Kommandos 
	 */
	public boolean handler_default(IUser user,ICmd cmd) {
		// Always returns false. The log line names the command's class, and any throwable, such as
		// one from a null cmd, is caught.
		boolean result=false;
		
		try {
			boolean error_flag=true;
			if (error_flag) {
				logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
			}
		}
		catch (Throwable e){
		}
		return result;
	}
	
	/*
	 * Startkommando,
	 * welches mit CallHandler(null)
	 * aufgerufen wird.
	 */
	final ModulCmdID cmd_CmdStart=new ModulCmdID("CmdStart");
	public boolean CmdStart(IUser user,ICmd cmd) {
		boolean result=true;

		HydroRadioViewModel ret=new HydroRadioViewModel();
		ret.main().navigate().setModel(getTestData(user));
		ret.main().menu().setModel(TestDatenConfigManager.loadViewMenuModel());
		ret.main().showView(true);
		
		DataMeasVal data=new DataMeasVal("test");
		data.setNorm_value(10.0);
		data.setOrg_unit("ml");
		data.setOrg_value(17.4);
		data.setSemantic_id("Volumen");
		// The formatted string is not kept. With org_unit "ml" the value takes the unit-conversion
		// path toward the target unit configured for "Volumen".
		SingletonITableFormatter.formatString(data);
			
		return result;
	}
	
	/*
	 * CallHandler,
	 * alle Kommandos sollten daraufhin geprüft werden,
	 * um welches Kommando es sich handelt. 
	 */
	public boolean callHandler(IUser user,ICmd cmd) {
		// Checked before cmd_id() is read, so a null command is never dereferenced here.
		if (cmd==null) {
			return CmdStart(user,cmd);
		}
		if (cmd instanceof ICmd) {
			if (cmd.cmd_id().equals("CmdStart")) {
				return CmdStart(user,cmd);
			}
		}
		return handler_default(user,cmd);
	}
	
	public String getName() {
		return "ModulTableFormatterTest";
	}
	
	public void idle() {}
	
	/**
	 * Each filter is registered first to get a key, and that key is then used to fetch the query's
	 * list, with a null proxy. The three lists become children of one "query" node, in customer,
	 * tour, meter order.
	 */
	IDataList getTestData(IUser user) {
		logger.debug("START query");
		DataNodeList list=new DataNodeList("query");

		DataFilterRootConfig selCustomer=TestDatenConfigManager.loadDBFilterCustomer();
		DataFilterRootConfig selTour=TestDatenConfigManager.loadDBFilterTour();
		DataFilterRootConfig selMeter=TestDatenConfigManager.loadDBFilterMeter();
		
//		Abfragen registrieren
		Object keyCustomer=SingletonIDataBaseQueryMngr.createQuery(user, "navigation",selCustomer);
		Object keyTour=SingletonIDataBaseQueryMngr.createQuery(user, "navigation",selTour);
		Object keyMeter=SingletonIDataBaseQueryMngr.createQuery(user,"navigation",selMeter);
		
//		ValueListen vom DB Querys abholen
		IDataBaseQuery sdCustomer=SingletonIDataBaseQueryMngr.getQuery(user, keyCustomer);
		IDataList lnCustomer=sdCustomer.getList((IDataProxy)null);
		IDataBaseQuery sdTour=SingletonIDataBaseQueryMngr.getQuery(user, keyTour);
		IDataList lnTour=sdTour.getList((IDataProxy)null);
		IDataBaseQuery sdMeter=SingletonIDataBaseQueryMngr.getQuery(user, keyMeter);
		IDataList lnMeter=sdMeter.getList((IDataProxy)null);
		
		
		list.addData(lnCustomer);
		list.addData(lnTour);
		list.addData(lnMeter);
		logger.debug("FINISHED query");
		
		return list;
	}
	
}
