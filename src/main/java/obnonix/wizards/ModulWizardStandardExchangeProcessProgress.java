/*
 * Runs the progress wizard for a background import or export and relays what the running exchange
 * reports into the wizard's widgets. init must run before RunTheProgress because it creates the
 * task monitor that RunTheProgress registers and hands to the exchange. start must also run first
 * because it creates the log list that RunTheProgress clears. After the run starts, each idle call
 * drains the monitor and updates the status, info text, progress bar and error panel. When a
 * FINISHED message arrives, idle swaps abort for finish. AbortClick and FinishClick both hide the
 * wizard and deregister it and its monitor. The nested Creator builds this module and its page
 * modules from the wizard configuration.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdBackgroundImExAction;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.error.WizardErrorFactory;
import obnonix.feature.impl.FeatureMngr;
import obnonix.help.SingletonIHelpDialogMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IDataExchangeProcess;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.importexport.SingletonIExchangeProcessProgressMngr;
import obnonix.importexport.SingletonIExchangeProcessesMngr;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Page flow and controls come from the base class; this class adds the running-exchange logic and
 * the command handlers bound to the controls.
 */
public class ModulWizardStandardExchangeProcessProgress extends ModulWizardStandardExchangeProcessProgressBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardExchangeProcessProgress.class);

	private CmdAktion m_cmdAbortClick = null;

	private CmdAktion m_cmdCloseClick = null;

	private CmdAktion m_cmdFinishClick = null;

	private CmdAktion m_cmdHelpClick = null;

	/**
	 * The action passed to RunTheProgress; it supplies the exchange type, source, config file,
	 * user config and the flags for saving, refreshing and automatic finish.
	 */
	private DataBackgroundImExAction m_action = null;

	/**
	 * The channel shared with the exchange process: the process sends status messages through it
	 * and receives answers back.
	 */
	private ITaskMonitor m_taskMonitor = null;

	/**
	 * Payload of the last FINISHED message; a String payload is shown as the final status text.
	 */
	private Object m_messageItem = null;

	/**
	 * Set by the first ERROR message; once set, it blocks the automatic finish.
	 */
	private boolean m_errorOccured = false;

	/**
	 * Makes the debug title and list become visible only on the first error, not on every one.
	 */
	private boolean m_bShowDebug = false;

	/**
	 * Stays null until startDataExchange returns, so AbortClick checks it before asking whether
	 * the process is alive.
	 */
	private IDataExchangeProcess m_xchgManager = null;

	/**
	 * True while the save dialog is open; idle reads it to hold back the automatic finish.
	 */
	Boolean m_isSaveOpen = null;

	/**
	 * System.nanoTime at run start, used to log the elapsed time once the exchange finishes.
	 */
	long m_startTime = 0;

	/**
	 * Log messages stored to the activity log by FinishClick; created in start and emptied at each
	 * run.
	 */
	Vector<DataLogMessage> m_logList = null;

	ModulWizardStandardExchangeProcessProgress(String id, IDataList ele) {
		super(id, ele);
	}

	/**
	 * Always returns true. If startup throws, the error goes into the status text, m_xchgManager
	 * stays null and the wizard remains open so the user can abort.
	 */
	@Override
	public boolean RunTheProgress(IUser user, CmdBackgroundImExAction cmd) {
		boolean result = true;

		m_startTime = System.nanoTime();

		m_action = cmd.action();

		m_isSaveOpen = new Boolean(false);

		m_logList.clear();

		wizard().setTitle(DataString.create("title", SingletonIDataLanguage.getNative("exchange", m_action.imex_type(), "label")));
		DataVoid designedData = new DataVoid("exchange." + m_action.imex_type());
		designedData.setCalcIcon("wizard_customer");

		// Uses the model from the action's page config when it has an inner value; otherwise it
		// uses a generated model keyed "exchange.<type>" with a fixed icon.
		if (m_action.pageConfig() != null && m_action.pageConfig().inner() != null) {
			wizard().inputarea().setModel(m_action.pageConfig().inner());
		} else {
			wizard().inputarea().setModel(designedData);
		}
		wizard().inputarea().progress_page().debug_title().showView(false);
		wizard().inputarea().progress_page().debug().showView(false);
		// A fresh debug list keeps errors from an earlier run off this run's page.
		wizard().inputarea().progress_page().debug().setModel(new DataNodeList("debug"));

		DataInt progress = new DataInt("progress");
		progress.setValue(0);
		wizard().inputarea().progress_page().progress().setModel(progress);

		DataString strStatus = new DataString("wizard.running");
		strStatus.setValue(strStatus.label());
		wizard().inputarea().progress_page().status().setModel(strStatus);

		// The save button only appears for actions that report themselves as saveable.
		if (m_action.is_saveable()) {
			wizard().inputarea().progress_page().btn_save().setModel(new CmdAktion("wizard.save_io_button", this, cmd_saveAction));
		}
		wizard().showView(true);

		try {
			DataString exchange_type = m_action.getObjImex_type();

			IData source = m_action.source().inner();
			IData config_file = m_action.config_file().inner();

			// The monitor is registered with the activity log before the exchange is handed the
			// same monitor; FinishClick and AbortClick deregister it.
			SingletonIActivityLogMngr.registerMonitor(m_taskMonitor);

			IDataList user_config = (IDataList) m_action.user_config().inner();

			m_xchgManager = SingletonIDataExchangeMngr.startDataExchange(exchange_type, source, config_file, user_config, m_taskMonitor);

		} catch (Throwable tr) {
			logger.error("Initializing import failed! " + tr.getMessage());

			wizard().inputarea().progress_page()
					.status()
					.setModel(
							DataString.create(SingletonIDataLanguage.getNative("exchange", "error_init" + m_action.imex_type(), "label")
									+ ": "
									+ SingletonIDataLanguage.getNative("exchange", m_action.imex_type(), "label")));

		}

		wizard().showView(true);

		return result;
	}

	/**
	 * While the process is alive, a wait answer is sent before the confirm dialog opens, then an
	 * abort or continue answer is sent depending on the choice.
	 */
	@Override
	public boolean AbortClick(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_xchgManager != null && m_xchgManager.isProcessAlive()) {
			m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_WAIT, ""));
		}
		boolean answerYes = SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("exchange", "really_abort", "label"),
				SingletonIDataLanguage.getNative("exchange", "really_abort", "tooltip") + SingletonIDataLanguage.getNative("exchange", m_action.imex_type(), "tooltip"));

		// Aliveness is checked again because the process can end while the dialog is open.
		if (m_xchgManager != null && m_xchgManager.isProcessAlive()) {
			if (answerYes) {
				m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_ABORT, ""));
			} else {
				m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_CONTINUE, ""));
			}
		}

		if (answerYes) {
			if (m_action.refresh_by_abort()) {
				SingletonIContentMngr.setTreesDirty(true);
			}
			// After a one-second pause, one idle pass processes any messages that arrived, and
			// then the wizard is hidden and deregistered.
			try {
				Thread.sleep(1000);
				idle();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			wizard().showView(false);

			SingletonIExchangeProcessProgressMngr.deRegisterDataExchange(id());
			SingletonIActivityLogMngr.deRegisterMonitor(m_taskMonitor);
		}
		return result;
	}

	/**
	 * Moves the collected log messages into the activity log, then deregisters the progress entry
	 * and the monitor, the same cleanup as a confirmed abort.
	 */
	@Override
	public boolean FinishClick(IUser user, CmdAktion cmd) {
		boolean result = true;
		if (m_action.refresh_by_finish()) {
			SingletonIContentMngr.setTreesDirty(true);
		}

		wizard().showView(false);

		Iterator<DataLogMessage> iter = m_logList.iterator();
		while (iter.hasNext()) {
			DataLogMessage log = iter.next();
			SingletonIActivityLogMngr.storeLog(log);
		}
		SingletonIExchangeProcessProgressMngr.deRegisterDataExchange(id());
		SingletonIActivityLogMngr.deRegisterMonitor(m_taskMonitor);

		return result;
	}

	@Override
	public boolean HelpClick(IUser user, CmdAktion cmd) {
		boolean result = true;
		SingletonIHelpDialogMngr.showHelp();

		return result;
	}

	/**
	 * The flag is held true for the whole dialog so that a FINISHED message arriving meanwhile
	 * does not auto-finish and close the wizard.
	 */
	@Override
	public boolean saveAction(IUser user, CmdAktion cmd) {
		boolean result = true;

		synchronized (m_isSaveOpen) {
			m_isSaveOpen = new Boolean(true);
		}

		if (m_action.is_saveable()) {
			DataNodeSetKey langConfig = SingletonIDialogManager.showProcessLangConfig(m_action);

			if (langConfig != null) {
				// The key is the label with non-word and whitespace characters removed and
				// lowercased, plus the current millisecond count. For example, "My Export!"
				// becomes "myexport" followed by the millisecond digits, which keeps repeated
				// saves of one label distinct.
				String key_add = "" + System.currentTimeMillis();
				String key = langConfig.getData("pcLabel").value().replaceAll("(\\W|\\s)*", "").toLowerCase();

				// Six entries are written (label, tooltip and icon for both menu and tool_menu).
				// The && chain stops at the first failed write, and any failure rolls back all
				// pending language changes; only complete success is committed.
				if (SingletonIDataLanguage.changeLanguageItem("menu", key + key_add, "label", langConfig.getData("pcLabel").value())
						&& SingletonIDataLanguage.changeLanguageItem("menu", key + key_add, "tooltip", langConfig.getData("pcTooltip").value())
						&& SingletonIDataLanguage.changeLanguageItem("menu", key + key_add, "icon", langConfig.getData("pcIcon").value())
						&& SingletonIDataLanguage.changeLanguageItem("tool_menu", key + key_add, "label", langConfig.getData("pcLabel").value())
						&& SingletonIDataLanguage.changeLanguageItem("tool_menu", key + key_add, "tooltip", langConfig.getData("pcTooltip").value())
						&& SingletonIDataLanguage.changeLanguageItem("tool_menu", key + key_add, "icon", langConfig.getData("pcIcon").value())) {
					SingletonIDataLanguage.commitLanguage();

					// The same key is set on the action before it is registered, so the saved
					// process and the new tool menu item refer to one key.
					m_action.setKey(key + key_add);
					SingletonIExchangeProcessesMngr.addProcess(m_action);
					SingletonIMenuManager.addToolMenuItem(key + key_add);

				} else {
					SingletonIDataLanguage.rollbackLanguage();
				}

			}

		}
		synchronized (m_isSaveOpen) {
			m_isSaveOpen = new Boolean(false);
		}

		return result;
	}

	@Override
	public void init() {
		super.init();
		m_cmdAbortClick = new CmdAktion("wizard.abort", this, cmd_AbortClick);
		// The window's close command is bound to the abort handler, so closing the window asks for
		// confirmation like the abort button.
		m_cmdCloseClick = new CmdAktion("close", this, cmd_AbortClick);
		m_cmdFinishClick = new CmdAktion("wizard.finish", this, cmd_FinishClick);
		m_cmdHelpClick = new CmdAktion("wizard.help", this, cmd_HelpClick);
		// The monitor is created here, once per module, and reused by every later run.
		m_taskMonitor = SingletonITaskMonitorCreate.create();
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		super.start();
		// The closing information and close command make closing the window during a run go
		// through the abort path.
		wizard().setClosingInformation(new DataVoid("wizard.wizardInProgress"));
		wizard().setCmdClose(m_cmdCloseClick);
		wizard().control().abort().setModel(m_cmdAbortClick);
		wizard().control().abort().showView(true);
		wizard().control().abort().enableView(true);

		wizard().control().help().setModel(m_cmdHelpClick);

		wizard().control().help().showView(true);
		wizard().control().help().enableView(true);

		wizard().control().finish().setModel(m_cmdFinishClick);

		wizard().control().finish().showView(true);
		// Finish starts disabled; idle enables it only when a FINISHED message arrives.
		wizard().control().finish().enableView(false);

		wizard().inputarea().progress_page().debug_title().showView(false);

		wizard().inputarea().progress_page().debug().showView(false);
		wizard().inputarea().progress_page().debug().setModel(new DataNodeList("debug"));
		wizard().inputarea().progress_page().debug_title().setModel(new DataVoid("wizard.debug_title"));
		wizard().inputarea().progress_page().debug_title().showView(false);

		wizard().inputarea().progress_page().debug().showView(false);

		DataInt minimum = new DataInt("minimum");
		minimum.setValue(0);

		DataInt maximum = new DataInt("maximum");
		maximum.setValue(100);

		// The bar spans 0 to 100, so PROGRESS_VALUE messages are read as percentages.
		wizard().inputarea().progress_page().progress().setMinimum(minimum);
		wizard().inputarea().progress_page().progress().setMaximum(maximum);

		DataString strInfo = new DataString("wizard.info");

		wizard().inputarea().progress_page().info().setModel(strInfo);

		m_logList = new Vector<DataLogMessage>();

	}

	@Override
	public void stop() {
		super.stop();
	}

	/**
	 * Keeps calling receive until it returns null, so one call handles every queued message. One
	 * DataString is reused for status and info text within a single pass.
	 */
	@Override
	public void idle() {
		super.idle();

		DataMessage msg = null;
		DataString strMessage = new DataString("msg");
		if (m_taskMonitor != null) {

			do {

				msg = (DataMessage) m_taskMonitor.receive();
				if (msg != null) {

					if (msg.getMessageType() == DataMessage.STATUS) {
						strMessage.setValue((String) msg.getMessageItem());
						wizard().inputarea().progress_page().status().setModel(strMessage);
					} else if (msg.getMessageType() == DataMessage.PROGRESS_TEXT) {
						strMessage.setValue((String) msg.getMessageItem());
						wizard().inputarea().progress_page().info().setModel(strMessage);
					} else if (msg.getMessageType() == DataMessage.PROGRESS_VALUE) {
						DataInt progress = new DataInt("progress");
						// The payload is a decimal string; for example, "42" sets the bar to 42 of
						// 100.
						progress.setValue(Integer.parseInt((String) msg.getMessageItem()));
						wizard().inputarea().progress_page().progress().setModel(progress);

					} else if (msg.getMessageType() == DataMessage.ERROR) {
						m_errorOccured = true;

						DataVoid voidData = new DataVoid("Error");
						// A payload that is IData carrying error data is shown as is; any other
						// payload is cast to String and wrapped as an import/export error.
						if (msg.getMessageItem() instanceof IData && ((IData) msg.getMessageItem()).hasError()) {
							voidData.setError(((IData) msg.getMessageItem()).errorData());
						} else {
							voidData.setError(WizardErrorFactory.createImExError((String) msg.getMessageItem()));
						}

						wizard().inputarea().progress_page().debug().setError(voidData);
						if (!m_bShowDebug) {
							m_bShowDebug = true;
							wizard().inputarea().progress_page().debug_title().showView(true);
							wizard().inputarea().progress_page().debug().showView(true);
						}
					} else if (msg.getMessageType() == DataMessage.FINISHED) {
						// Abort is disabled and finish enabled, so from here on the user can only
						// finish or close.
						wizard().control().abort().enableView(false);
						wizard().control().finish().enableView(true);
						m_messageItem = msg.getMessageItem();

						if (m_messageItem instanceof String) {
							strMessage.setValue(m_messageItem.toString());
							wizard().inputarea().progress_page().status().setModel(strMessage);
						} else {
							wizard().inputarea().progress_page().status().setModel(DataString.create(SingletonIDataLanguage.getNative("wizard", "finished", "label")));
						}

						if (PluginMngr.showtime) {
							long elapsedNanos = System.nanoTime() - m_startTime;
							// Nanoseconds divided by 1,000,000 give milliseconds; for example,
							// 2,500,000,000 ns is logged as 2500 ms.
							logger.debug("Exchange needs " + elapsedNanos / 1000000 + "ms");
						}
						synchronized (m_isSaveOpen) {
							// Finishes by itself only when the action requests it, no error was
							// seen and no save dialog is open; it does so by sending the finish
							// command through the command server.
							if (m_action.automatic_finish() && !m_errorOccured && !m_isSaveOpen) {
								SingletonICmdServer.doCmd(m_cmdFinishClick);
							}
						}

					} else {
						// Any other message type is shown as status text, so its payload must be a
						// String.
						strMessage.setValue((String) msg.getMessageItem());
						wizard().inputarea().progress_page().status().setModel(strMessage);
					}

				}

			} while (msg != null);
		}

	}

	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;
			// TODO: define default handling by testing of error value
			if (error_flag) {
				// Any command this module does not handle is logged by class, and false is
				// returned.
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {
		}
		return false;
	}

	/**
	 * Builds the command that starts a run, bound to this module with the cmd_RunTheProgress
	 * handler id.
	 */
	public CmdBackgroundImExAction getPreparedAction() {
		return new CmdBackgroundImExAction("imex_action", this, cmd_RunTheProgress);

	}

	public ITaskMonitor getTaskMonitor() {
		return m_taskMonitor;
	}

	public void addPage(IWizardPage page, IDataWizardPageConfig pageConfig) {
	}

	/**
	 * Builds this wizard module plus one module per page listed in the wizard config, loading each
	 * page's creator class by name.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardConfig config_model = null;

		String id = "";

		public Creator(String ele) {
			id = ele;
		}

		public Creator() {
		}

		public String getName() {
			return ModulWizardStandardExchangeProcessProgress.class.getName();
		}

		public String getParamId() {
			return id;
		}

		/**
		 * Returns null when the wizard or a page is not allowed and an empty array when a page
		 * creator does not return exactly one module. Otherwise it returns the main module at
		 * index 0 followed by the pages in config order.
		 */
		public IModul[] create(String id) {
			if (FeatureMngr.isModuleAllowed(getClass().getName(), this.id)) {
				if (config_model != null) {
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					IModul[] mods = new IModul[modCfgArr.length + 1];
					ModulWizardStandardExchangeProcessProgress mainMod = new ModulWizardStandardExchangeProcessProgress(id, config_model);
					mods[0] = mainMod;

					for (int i = 0; i < modCfgArr.length; i++) {
						try {
							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[i];

							// The creator class name is derived from the config. For example,
							// package "a.b" and name "X" give "a.b.ModulWizardPageX$Creator",
							// while the feature check uses "a.b.X".
							String class_name = pageConfig.class_package() + "." + "ModulWizardPage" + pageConfig.class_name() + "$Creator";
							String module_name = pageConfig.class_package() + "." + pageConfig.class_name();

							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								Class cl = Class.forName(class_name);
								// Each page creator must have a public constructor taking an
								// IDataWizardPageConfig.
								Constructor con = cl.getConstructor(IDataWizardPageConfig.class);

								IModulCreator cr = (IModulCreator) con.newInstance(pageConfig);

								// The page id is the menu key, a colon, the creator name, "Page"
								// and the 1-based index, for example "<menu_key>:<name>Page2".
								IModul[] pages = cr.create(config_model.menu_key() + ":" + cr.getName() + "Page" + (i + 1));
								if (pages.length == 1) {
									IWizardPage iPage = (IWizardPage) pages[0];
									mainMod.addPage(iPage, pageConfig);
									mods[i + 1] = iPage;
								} else {
									logger.error("loading wizard page: " + (i + 1) + " for wizard: " + config_model.menu_key());
									return new IModul[0];
								}
							} else {
								logger.debug("Wizard.Page: " + class_name + " is not allowed!");
								return null;
							}

						} catch (Throwable tr) {
							// Errors while loading one page are logged, and the loop moves on to
							// the next page, leaving that slot of the result null.
							logger.error("loading wizard page: " + (i + 1) + " for wizard: " + config_model.menu_key());
						}

					}
					return mods;
				} else {
					// Without a config, only the main module is returned, with no pages.
					IModul[] mods = new IModul[1];
					ModulWizardStandardExchangeProcessProgress mainMod = new ModulWizardStandardExchangeProcessProgress(id, config_model);
					mods[0] = mainMod;

					return mods;
				}

			} else {
				logger.debug("Wizard: " + this.getClass().getName() + " Param: " + this.id + " is not allowed!");
			}

			return null;
		}

	}

}
