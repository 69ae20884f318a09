package obnonix.importexport.impl;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExecutionPlan;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.database.SingletonIDataBaseSQLDirect;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.util.PredefinedFields;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.view.SingletonIDialogManager;

import java.io.InputStream;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * base class for elementary task<br>
 * 
 * offers predefined fields and evaluateExpression functionality<br>
 * 
 *  $HY_LINENUM$   will contain current processed line number
 *  <br>
 * Project Name    : Obnonix <br>
 *
 */
public class BaseTask implements ITaskMonitor, IImportExportTask {
	static Logger logger = LoggerMngr.getLogger(BaseTask.class);
	protected ITaskMonitor taskMonitor;

	/**
	 * Each thread keeps its own count with no initial value, so a thread that never called
	 * setProcessedRows reads 0 through the catch in getProcessedRows.
	 */
	private static ThreadLocal processedRows = new ThreadLocal();
	protected long skippedRows = 0;

	protected DataFileLoaderProperty fileProperty;
	protected DataFileColumnProperty[] columnProperty;
	protected boolean initialized = false;
	private IDataList property;

	/**
	 * Static and per thread, so all tasks running on one thread share one PredefinedFields
	 * instance. It is created on that thread's first get().
	 */
	protected static ThreadLocal<PredefinedFields> predefinedFields = new ThreadLocal<PredefinedFields>() {
		@Override
		protected PredefinedFields initialValue() {
			return new PredefinedFields();
		}
	};

	/**
	 * ITaskMonitor methods
	 */

	/**
	 * @see obnonix.message.ITaskMonitor#send(obnonix.data.IData)
	 */
	@Override
	public void send(IData message) {
		// With no monitor registered, sends are dropped and receives return an EMPTY message. The
		// one exception is receiveLog, which returns null.
		if (taskMonitor != null) {
			taskMonitor.send(message);
		}
	}

	/**
	 * @see obnonix.message.ITaskMonitor#receive()
	 */
	@Override
	public IData receive() {
		if (taskMonitor != null) {
			return taskMonitor.receive();
		} else {
			return new DataMessage(DataMessage.EMPTY, "");
		}
	}

	/**
	 * @see obnonix.message.ITaskMonitor#receiveWait(int)
	 */
	@Override
	public IData receiveWait(int timeout) {
		if (taskMonitor != null) {
			return taskMonitor.receiveWait(timeout);
		} else {
			return new DataMessage(DataMessage.EMPTY, "");
		}
	}

	/**
	 * @see obnonix.message.ITaskMonitor#sendAnswer(obnonix.data.IData)
	 */
	@Override
	public void sendAnswer(IData message) {
		if (taskMonitor != null) {
			taskMonitor.sendAnswer(message);
		}
	}

	/**
	 * @see obnonix.message.ITaskMonitor#readAnswer()
	 */
	@Override
	public IData readAnswer() {
		if (taskMonitor != null) {
			return taskMonitor.readAnswer();
		} else {
			return new DataMessage(DataMessage.EMPTY, "");
		}
	}

	/**
	 * @see obnonix.message.ITaskMonitor#requestAnswer(int, obnonix.data.IData)
	 */
	@Override
	public IData requestAnswer(int timeout, IData message) {
		if (taskMonitor != null) {
			return taskMonitor.requestAnswer(timeout, message);
		} else {
			return new DataMessage(DataMessage.EMPTY, "");
		}
	}

	/**
	 * @see obnonix.message.ITaskMonitor#receiveLog()
	 */
	@Override
	public IData receiveLog() {
		if (taskMonitor != null) {
			return taskMonitor.receiveLog();
		} else {
			return null;
		}
	}

	/**
	 * set the monitor all messages are forwarded to
	 */
	public void registerMonitor(ITaskMonitor monitor) {
		this.taskMonitor = monitor;
	}

	/**
	 * get property for this task
	 * 
	 * @return property object
	 */
	@Override
	public IDataList getProperty() {
		return property;
	}

	/**
	 * @see obnonix.importexport.IImportExportTask#setProperty(obnonix.data.IDataList)
	 */
	@Override
	public void setProperty(IDataList data) {

		this.property = data;

		fileProperty = (DataFileLoaderProperty) property;

		// A null or empty property leaves columnProperty as it was set before. A property that is
		// not a DataFileLoaderProperty fails the cast above.
		if ((fileProperty == null) || (fileProperty.size() <= 0)) {
			return;
		}

		// propcols is the internal Metadata array
		Object[] propcols = fileProperty.column_property().toArray();
		columnProperty = new DataFileColumnProperty[propcols.length];

		// fill now the internal Metadata arrays
		for (int i = 0; i < propcols.length; i++) {
			// Entries that are not column properties leave a null slot, so indexes stay aligned
			// with column_property().
			if (propcols[i] instanceof DataFileColumnProperty) {
				columnProperty[i] = (DataFileColumnProperty) propcols[i];
			}
		}
	}

	/**
	 * does currently nothing
	 */
	@Override
	public boolean close() {
		return true;
	}

	/**
	 * only initializes the task
	 * 
	 * @see obnonix.importexport.IImportExportTask#exec(IInPackageList in, IOutPort out, int direction)
	 */
	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		init();
		return OK;
	}

	/**
	 * evaluate the given expression with expressionparser
	 * 
	 * @param expression
	 *            function which should be evaluated
	 * @param dataRow
	 *            current data buffer. Fields are accessible as variables in evaluate expression
	 * 
	 * @return value (String) of evaluate expression
	 */
	public static IData evaluateExpression(String expression, DataNodeSetKey dataRow) {
		if (logger.isDebugEnabled()) {
			logger.debug("Evaluating expression: " + expression);
		}
		// The executioner sees the row as the only entry of a one-row table, so fields of this row
		// are the only variables available.
		DataNodeList table_dat = new DataNodeList("tab");
		table_dat.addData(dataRow);
		IData retVal = SingletonIExecutioner.execute(expression, 0, 0, table_dat, "datafunction");
		if (logger.isDebugEnabled()) {
			logger.debug("Result: " + retVal.value());
		}
		return retVal;
	}

	/**
	 * init internal variables
	 */
	protected boolean init() {
		// Repeated calls have no further effect and always report success.
		if (!initialized) {
			initialized = true;
		}
		return true;
	}

	/**
	 * executes all commands from triggerdescription
	 * 
	 * @param dataRow
	 *            current data buffer
	 * @param trigger
	 *            trigger structure
	 * 
	 * @return <br>
	 *         OK: continue processing current line<br>
	 *         EOF: abort processing, an error message is sent<br>
	 *         NEED_MORE: skip current line, proceed with next line<br>
	 */
	protected int executeTrigger(DataNodeSetKey dataRow, IDataList trigger) {

		if ((trigger == null) || (trigger.size() == 0)) {
			if (logger.isDebugEnabled()) {
				logger.debug("No trigger specified. Nothing to do");
			}
			return OK;
		}

		for (int i = 0; i < trigger.size(); i++) {

			DataExecutionPlan execPlan = (DataExecutionPlan) trigger.toArray()[i];
			// Lowercasing with the English locale keeps the match stable under locales such as
			// Turkish, where "REQUESTINPUT" would otherwise not lower to "requestinput".
			if (execPlan.operation().toLowerCase(Locale.ENGLISH).equals("processcontrol")) {
				if (execPlan.expression().length() > 0) {
					IData retval = BaseTask.evaluateExpression(execPlan.expression(), dataRow);
					// Only "skip" and "exit" stop the loop. "continue" and any unrecognised result
					// fall through to the next plan, and unrecognised results are also logged.
					if (retval.value().toLowerCase(Locale.ENGLISH).equals("skip")) {
						logger.info("Trigger skips :" + execPlan.expression());
						return NEED_MORE;
					} else if (retval.value().toLowerCase(Locale.ENGLISH).equals("exit")) {
						logger.info("Trigger exits :" + execPlan.expression());
						Vector<String> vec = new Vector<>();
						// The abort message carries the $HY_LINENUM field of the row, so the row
						// must hold that field when a trigger exits.
						vec.add(dataRow.getData("$HY_LINENUM").value());
						DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "AbortByTrigger", "label", vec));
						send(msg);
						return EOF;
					} else if (!retval.value().toLowerCase(Locale.ENGLISH).equals("continue")) {
						logger.error("Illegal processcontrol argument: " + retval.value());
					}

				}
			} else if (execPlan.operation().toLowerCase(Locale.ENGLISH).equals("execute")) {
				if (execPlan.expression().length() > 0) {
					try {
						IData cmdLine = BaseTask.evaluateExpression(execPlan.expression(), dataRow);
						if (cmdLine.value().length() != 0) {
							logger.info("Trigger tries to execute: " + cmdLine.value());
							// The command is split on whitespace with no quoting, so no argument
							// can contain a space. Trimming first avoids an empty first token: "
							// ls -l" would otherwise split into "", "ls", "-l".
							ProcessBuilder pb = new ProcessBuilder(cmdLine.value().trim().split("\\s+"));
							pb.redirectErrorStream(true);
							Process p = pb.start();
							// Closing stdin gives a child that reads input an immediate end of
							// file. Draining the merged output before waitFor keeps the child from
							// blocking on a full pipe.
							p.getOutputStream().close();
							InputStream is = p.getInputStream();
							byte[] buf = new byte[4096];
							while (is.read(buf) != -1) {
								// discard output
							}
							is.close();
							p.waitFor();
						} else {
							// continue without running a command
							continue;
						}
					} catch (Throwable tr) {
						// Any failure, including Errors, is only logged. The remaining plans still
						// run, and the trigger still returns OK.
						logger.error("Execute: " + tr.getMessage());
					}
				}
			} else if (execPlan.operation().toLowerCase(Locale.ENGLISH).equals("execsql")) {
				if (execPlan.expression().length() > 0) {
					try {
						IData sqlStatement = BaseTask.evaluateExpression(execPlan.expression(), dataRow);
						if (sqlStatement.value().length() != 0) {
							logger.info("Trigger tries to execute SQL: " + sqlStatement.value());
							SingletonIDataBaseSQLDirect.execute(sqlStatement.value());
						} else {
							// continue without performing a SQL-call
							continue;
						}
					} catch (Throwable tr) {
						logger.error("Exec SQL: " + tr.getMessage());
					}
				}
			} else if (execPlan.operation().toLowerCase(Locale.ENGLISH).equals("requestinput")) {
				if (execPlan.expression().length() > 0) {
					try {
						IData reqValue = BaseTask.evaluateExpression(execPlan.expression(), dataRow);
						logger.info("Trigger tries to request input for: " + reqValue.value());
						// This blocks until the dialog returns. The entered value is stored as a
						// variable named after the evaluated expression, so later expressions on
						// this thread can read it.
						DataString result = DataString.create(reqValue.value(), SingletonIDialogManager.showInputLine("Value Request", reqValue.value(), null).value());
						// store the entered value as variable in the predefined fields
						predefinedFields.get().setVariable(result);
					} catch (Throwable tr) {
						logger.error("Exec SQL: " + tr.getMessage());
					}
				}
			} else {
				logger.error("No command to execute");
			}
		}
		return OK;

	}

	public DataFileLoaderProperty getFileProperty() {
		return fileProperty;
	}

	/**
	 * @param fileProperty
	 *            The fileProperty to set.
	 */
	public void setFileProperty(DataFileLoaderProperty fileProperty) {
		this.fileProperty = fileProperty;
	}

	/**
	 * @return Returns the columnProperty.
	 */
	public DataFileColumnProperty[] getColumnProperty() {
		return columnProperty;
	}

	/**
	 * @param columnProperty
	 *            The columnProperty to set.
	 */
	public void setColumnProperty(DataFileColumnProperty[] columnProperty) {
		this.columnProperty = columnProperty;
	}

	/**
	 * @return Returns the processedRows.
	 */
	public int getProcessedRows() {
		try {
			return ((Integer) processedRows.get()).intValue();
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/**
	 * @param V
	 *            The processedRows to set.
	 */
	public void setProcessedRows(int V) {
		// Sets the count for the calling thread only.
		processedRows.set(new Integer(V));
	}

	/**
	 * @return Returns the predefinedFields.
	 */
	public PredefinedFields getPredefinedFields() {
		try {
			return predefinedFields.get();
		} catch (RuntimeException e) {
			// A fallback instance built here is not stored in the thread local, so changes to it
			// are lost.
			return new PredefinedFields();
		}
	}

	/**
	 * @param V
	 *            The predefinedFields to set.
	 */
	public void setPredefinedFields(PredefinedFields V) {
		// Replaces the fields for every task on the calling thread.
		predefinedFields.set(V);
	}

}
