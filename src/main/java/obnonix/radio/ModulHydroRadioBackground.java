/*
 * Runs every configured background import/export action one after another inside CmdStart, showing
 * progress through a system tray icon, and then exits the program. For each
 * DataBackgroundImExAction it resolves the source into a DataMeasTagSelection, fills in a missing
 * user configuration, starts the exchange with a shared task monitor, and blocks in
 * message_handler until that task reports FINISHED. message_handler polls the monitor and records
 * info texts, errors and progress on the action and the tray. The lifecycle methods only delegate
 * to the base class.
 */
package obnonix.radio;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.config.BasicConfigManager;
import obnonix.config.LocalFileLoader;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.exit.ExitManager;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.importexport.util.SysTrayBckGrd;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;

import org.apache.log4j.Logger;

public class ModulHydroRadioBackground extends ModulHydroRadioBackgroundBase
{
    static Logger logger = LoggerMngr
            .getLogger(ModulHydroRadioBackground.class);

    DataBackgroundActions m_Actions;
    private ITaskMonitor m_taskMonitor = null;
    SysTrayBckGrd sysTray = null;
    /**
     * Exchange type name of the action now running, used in debug logs and in the tray tooltip;
     * "idle" until the first action starts.
     */
    String currentTask = "idle";

    ModulHydroRadioBackground(String id, IDataList ele)
    {
        super(id, ele);
        // Any other model type is logged and leaves m_Actions null, so CmdStart runs no actions
        // and goes straight to dispose and exit.
        if (!(ele instanceof DataBackgroundActions))
        {
            logger.error("Wrong Configuration for Background Module."); //$NON-NLS-1$
        } else
        {
            m_Actions = (DataBackgroundActions)ele;
        }
    }


    public boolean CmdStart(IUser user, ICmd cmd)
    {
        boolean result = true;

        // The tray is created before the loop and disposed after it, so it stays visible for the
        // whole run.
        sysTray = new SysTrayBckGrd();
        sysTray.setTaskList(m_Actions);
        if (m_Actions != null)
        {
            // The monitor is created only when actions exist; message_handler skips polling while
            // it is null.
            m_taskMonitor = SingletonITaskMonitorCreate.create();
            for (int i = 0; i < m_Actions.size(); ++i)
            {
                IData action = m_Actions.getData(i);

                if (action instanceof DataBackgroundImExAction)
                {
                    DataBackgroundImExAction imex_action = (DataBackgroundImExAction)action;
                    currentTask = imex_action.getObjImex_type().value();

                    IData source = imex_action.source().inner();
                    DataMeasTagSelection resultSource = null;
                    // A DataMeasTagSelection is used as it is, a DataString names a selection
                    // loaded through BasicConfigManager, and a DataFile is loaded from disk and
                    // cast; any other source leaves null to be passed on.
                    if (source instanceof DataMeasTagSelection)
                        resultSource = (DataMeasTagSelection)source;
                    else if (source instanceof DataString)
                        resultSource = BasicConfigManager
                                .loadMeasTagSelection(source.value());
                    else if (source instanceof DataFile)
                    {
                        resultSource = (DataMeasTagSelection)LocalFileLoader
                                .loadLocalFile(source.value());
                    }

                    IDataList user_config = (IDataList)imex_action
                            .user_config().inner();
                    IDataList user_configResult = null;
                    // A missing user configuration is replaced by an empty DataNodeSetKey, so the
                    // exchange always receives a list.
                    if (user_config != null)
                        user_configResult = user_config;
                    else
                        user_configResult = new DataNodeSetKey("user_config"); //$NON-NLS-1$

                    try
                    {
                        // A null process means nothing was started, so no FINISHED will come.
                        if (SingletonIDataExchangeMngr.startDataExchange(
                            imex_action.getObjImex_type(),
                            resultSource,
                            imex_action.config_file().inner(),
                            user_configResult,
                            m_taskMonitor) == null)
                            continue;
                    } catch (Throwable tr)
                    {
                        // A start failure is logged and only this action is skipped; the loop goes
                        // on with the next one.
                        logger.error("failed to start (" +
                                imex_action.getObjImex_type() + "): " +
                                tr.getMessage());
                        continue;

                    }
                    
                    // Blocks until this task reports FINISHED. Reached only if starting succeeded.
                    do
                    {
                        // One debug line is written each time message_handler returns before
                        // FINISHED.
                        logger.debug("Wait for termination of task " +
                                currentTask);
                    } while (message_handler(imex_action).getMessageType() 
                            != DataMessage.FINISHED);
                    ((DataBackgroundImExAction)action).setProgress(100);
                    logger.debug("Task terminated: " +
                            imex_action.getObjImex_type().value());
                } else
                    logger.error("Unknown Background Action.");
            }
        }
        
        // Disposes the tray and exits the program after the loop, whether or not any action ran.
        sysTray.dispose();
        ExitManager.exit();

        return result;
    }


    public void init()
    {
        super.init();
    }


    public void exit()
    {
        super.exit();
    }


    public void start()
    {
        super.start();
    }


    public void stop()
    {
        super.stop();
    }


    public void idle()
    {
        super.idle();
    }


    public boolean handler_default(IUser user, ICmd cmd)
    {
        // Logs the class of the unhandled command; the return in finally makes the result false in
        // every case.
        try
        {
            boolean error_flag = true;

            if (error_flag)
                logger.error("CMD: " + cmd.getClass() +
                        " ist dem Modul nicht bekannt");
        } finally
        {
            return false;
        }
    }


    public DataMessage message_handler(DataBackgroundImExAction imex_action)
    {
        // This EMPTY message is returned only when no monitor exists; otherwise the method returns
        // only the FINISHED message.
        DataMessage msg = new DataMessage(DataMessage.EMPTY, "");
        DataString strMessage = new DataString("msg"); //$NON-NLS-1$

        if (m_taskMonitor != null)
        {
            // waits until the running task reports FINISHED
            do
            {
                // Waits with a timeout of 200 for the next message; on timeout it gets null and
                // polls again.
                msg = (DataMessage)m_taskMonitor.receiveWait(200);
                if (msg != null) // exchange status message
                {
                    if (msg.getMessageType() == DataMessage.STATUS)
                    {
                        // status messages are ignored here
                    } else if (msg.getMessageType() == DataMessage.PROGRESS_TEXT)
                    {
                        // Each progress text is appended to the action's info_msg list instead of
                        // replacing the previous one.
                        imex_action.info_msg().addData(
                            DataString.create("Info", (String)msg
                                    .getMessageItem()));
                    } else if (msg.getMessageType() == DataMessage.PROGRESS_VALUE)
                    {
                        if (sysTray != null)
                        {
                            // The item must be a decimal integer string. For example, a
                            // currentTask of "X" with item "40" gives the tooltip "X: 40%" and
                            // sets the action's progress to 40.
                            int progress = Integer.parseInt((String)msg
                                    .getMessageItem());
                            sysTray.showProgress(progress);
                            sysTray.setTooltip(currentTask + ": " +
                                    msg.getMessageItem() + "%");
                            imex_action.setProgress(progress);
                        }
                    } else if (msg.getMessageType() == DataMessage.ERROR)
                    {
                        // Error texts are appended to the action's error_msg list; the task keeps
                        // running and polling continues.
                        imex_action.error_msg().addData(
                            DataString.create("Error", (String)msg
                                    .getMessageItem()));
                    }                     
                    else if (msg.getMessageType() == DataMessage.FINISHED)
                    {
                        return msg;
                    }
                }
            } while (true);
        }

        return msg;
    }

    public static class Creator extends Object implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);

        IDataList config_model = null;
        String id = "";


        public Creator(String ele)
        {
            // The background configuration is loaded only for a non-empty name; otherwise
            // config_model stays null and the module logs a configuration error when constructed.
            if (ele != null && ele.length() > 0)
            {
                this.config_model = BasicConfigManager
                        .loadBackgroundConfig(ele);
            }
            this.id = ele;
        }


        public Creator()
        {}


        public String getName()
        {
            return (ModulHydroRadioBackground.class).getName();
        }


        public String getParamId()
        {
            return this.id;
        }


        public IModul[] create(String id)
        {
            // Returns null instead of a module when the feature manager does not allow this
            // module.
            if (!FeatureMngr.isModuleAllowed(
                "obnonix.radio.HydroRadioBackground", ""))
            {
                return null;
            }

            return new IModul[] { new ModulHydroRadioBackground(id,
                    this.config_model) };
        }
    }

}
