package obnonix.exprparser;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IMultiPlugin;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/** Default implement of a executioner for Datafunctions.
 * 
 */
public class Executioner implements IExecutioner, IMultiPlugin {
	
	static Logger logger = LoggerMngr.getLogger(Executioner.class);

	/**
	 * The parse cache belongs to this instance and is not synchronized. Each HydroMultiThread gets
	 * its own copy through createMultiPlugin. Entries are never evicted.
	 */
	HashMap<String, IExecutionNode> mParseCache = new HashMap<String, IExecutionNode>();
	
	boolean logWarning = false;

	/**
	 * On initialisation of the program this method is called at starting
	 * time when the query is created.
	 * After this operation is finished this component must be working.
	 */
	public void init() {
	}


	/**
	 * After the initalisation the system is started this method is called.
	 * From this point on data can be exchanged between the components.
	 * And threads for working can be started. 
	 */
	public void start() {
	}


	/**
	 * On stop of the application this component must leave the working mode.
	 * From this point on no more threads should be started and communication
	 * gets more problematic.
	 */
	public void stop() {
	}


	/**
	 * If the application is finished this method gets called after the stop.
	 * This is the last try to finish all resources used by this component and
	 * store persistent data.
	 */
	public void exit() {
	}


	/**
	 * Method is called before start loading data from all plugins within a
	 * HydroMultiThread.
	 */
	public void startMulti() {
	}

	/**
	 * Method is called after the stop loading data from all plugins within a
	 * HydroMultiThread.
	 */
	public void stopMulti() {
	}

	/**
	 * Method to create a copy of the plugin which is just working within
	 * this executing thread.
	 * 
	 * @return This plugin which works for this executing thread.
	 */
	public IMultiPlugin createMultiPlugin() {
		// This is a fresh instance with an empty parse cache, so threads never share one.
		return new Executioner();
	}

	/**
	 * Executes an exprparser - function and returns the result.
	 * 
	 * @param formula	   	The formular to execute.
	 * @param row_start		The calling row in which calculation is executed.
	 * @param row_end		The row end for executing.
	 * @param data_table	The table with values.
	 * @param use_case 		The use case of the execution.
	 * @return				The result.
	 */
	public IData execute(String formula, int row_start, int row_end, IDataList data_table, final String use_case) {
		try {
		
			IExecutionNode nod;
			// The cache is keyed by formula text only, so a formula first parsed under one use
			// case reuses that node under any other. A null parse result is cached too, and that
			// formula then yields ERROR on every call.
			if (mParseCache.containsKey(formula)) {
				nod = mParseCache.get(formula);
			} else {
				Vector toks = SingletonILexer.lex(formula);
				nod = SingletonIParser.parse(toks, use_case);
				mParseCache.put(formula, nod);
				// The warning is logged once, when the cache reaches 10001 entries. Later growth
				// is silent.
				if (mParseCache.size() > 10000 && !logWarning) {
					logger.warn("Cache for Formulas exceeds 10000 items.");
					logWarning = true;
				}
			}
			ExecutionContext ctx = new ExecutionContext();
			ctx.setRef_table(data_table);
			ctx.setRow(row_start);
			ctx.setUseCase(use_case);
			final Object resObj = nod.exec(ctx);
			if (resObj instanceof IData) {
				return ((IData) resObj);
			}
			else 
				if (resObj instanceof Double && use_case.equals(ExecutionUseCases.EXECUTION_VIRTUAL_FUNCTION)) {
					return DataDouble.create(((Double) resObj).doubleValue());
				}else {
						// Any other result comes back as a string value. If the result is null,
						// the value is left unset.
						final DataString res = new DataString("key");
						if (resObj != null) {
							res.setValue(resObj.toString());
						}
						return res;
					}
			
		} catch (final Throwable t) {
			// This method never throws. Every failure, including a null node, comes back as the
			// string value ERROR.
			t.printStackTrace();
			logger.error("Error at executing: " + formula + " in row " + row_start);
			final DataString res = new DataString("key");
			res.setValue("ERROR");
			return res;
		}
	}
}
