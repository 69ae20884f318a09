/*
 * Plugin that starts background import/export actions, each with its own progress module, and can
 * ask the user whether to abort all running ones. registerDataExchange builds a module, registers
 * it with the command server under its id, keeps it in m_actions and runs its prepared action,
 * while deRegisterDataExchange undoes this by id. abortAllProcesses pauses every registered task
 * through its monitor, shows a yes/no dialog, then tells each task to abort or continue.
 */
package obnonix.process.impl;

import obnonix.cmd.CmdBackgroundImExAction;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IExchangeProcessProgressMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.modul.IModul;
import obnonix.plugin.IPlugin;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizards.ModulWizardStandardExchangeProcessProgress;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ExchangeProcessProgressManagerImpl implements IPlugin, IExchangeProcessProgressMngr {
    static Logger logger = LoggerMngr.getLogger(ExchangeProcessProgressManagerImpl.class);
    
    /**
     * Progress modules still registered, keyed by module id; abortAllProcesses reaches each task
     * monitor through them.
     */
    private HashMap<String,IModul> m_actions = null;
    /**
     * Added to each new module name so that two actions of the same type get distinct names; it
     * only ever increases.
     */
    private int m_actionCounter = 0;
    
    public ExchangeProcessProgressManagerImpl() {
    	m_actions = new HashMap<String,IModul>();
	}
    
	/**
	 * The plugin lifecycle hooks do nothing; the manager is ready after construction.
	 */
	public void init() {
	}

	public void start() {
	}
	
	public void stop() {
	}
	
	public void exit() {
	}

	public void registerDataExchange(DataBackgroundImExAction imex_action) {
		if(imex_action != null) {
	    	//
	    	// To create an executable command, it's necessary to instantiate a existing modul
	    	//
	        ModulWizardStandardExchangeProcessProgress.Creator creator = new ModulWizardStandardExchangeProcessProgress.Creator(); 
	        // The module is created with the creator's name, the exchange type and the counter
	        // joined by ':'; e.g. the third registration overall with type X uses name:X:2. Only
	        // the first created module is used.
	        ModulWizardStandardExchangeProcessProgress modul = (ModulWizardStandardExchangeProcessProgress)creator.create(creator.getName()+":"+imex_action.imex_type()+":"+m_actionCounter)[0];
	        //
	        // Dynamically register a new progress modul by the command server
	        //
	        SingletonICmdServer.registerModul(modul.id(), modul);
	        CmdBackgroundImExAction action = modul.getPreparedAction();
	        action.setAction(imex_action);
	        m_actions.put(modul.id(), modul);
	        // The module is already in m_actions before its action runs, so abortAllProcesses can
	        // reach it from the start.
	        SingletonICmdServer.doCmd(action);
	        m_actionCounter++;
		} else {
			logger.error("The added Action issn correct!");
		}
	}
	
	/**
	 * An unknown id leaves m_actions unchanged, but it is still passed to the command server.
	 */
	public void deRegisterDataExchange(String modul_id) {
    	//
    	// Dynamically deregister the progress modul by the command server
    	//
		m_actions.remove(modul_id);
		SingletonICmdServer.deRegisterModul(modul_id);
	}
	
	public boolean abortAllProcesses() {
		if(!m_actions.isEmpty()) {
			// The monitors are copied into a list so the three passes below reach the same tasks.
			Vector<ITaskMonitor> monitors = new Vector<ITaskMonitor>();
			
			Iterator iter = m_actions.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				ModulWizardStandardExchangeProcessProgress mod = (ModulWizardStandardExchangeProcessProgress)entry.getValue();
				monitors.add(mod.getTaskMonitor());
			}
			//
			// Let all tasks wait, then show the Yes/No dialog
			//
			Iterator iter1 = monitors.iterator();
			while(iter1.hasNext()) {
				ITaskMonitor monitor = (ITaskMonitor)iter1.next();
				monitor.sendAnswer(new DataMessage(DataMessage.ANSWER_WAIT,""));
			}
			boolean answerYes = SingletonIDialogManager.showYesNo(
					SingletonIDataLanguage.getNative("exchange", "processes_abort_title", "label"),
					SingletonIDataLanguage.getNative("exchange", "processes_abort_title", "tooltip"));
			// Either way every paused task gets a second message, so none is left waiting; the
			// method returns the user's answer.
			if(answerYes) {
				//
				// After the Yes, set the answer to abort for all waiting tasks
				//
				Iterator iter2 = monitors.iterator();
				while(iter2.hasNext()) {
					ITaskMonitor monitor = (ITaskMonitor)iter2.next();
					monitor.sendAnswer(new DataMessage(DataMessage.ANSWER_ABORT,""));
				}
				return answerYes;
			} else {
				Iterator iter2 = monitors.iterator();
				while(iter2.hasNext()) {
					ITaskMonitor monitor = (ITaskMonitor)iter2.next();
					monitor.sendAnswer(new DataMessage(DataMessage.ANSWER_CONTINUE,""));
				}
				return answerYes;
			}
		} else {
			// With no registered action there is nothing to abort, so the result is true as if the
			// user had agreed.
			return true;
		}
	}
	
	/**
	 * Runnable that hands its action to the command server when run, on whatever thread executes
	 * it.
	 */
	private class ExchangeProcessRunner implements Runnable {
		CmdBackgroundImExAction m_action = null;
		
		public ExchangeProcessRunner(CmdBackgroundImExAction action) {
			m_action = action;
		}
		
		public void run() {
			SingletonICmdServer.doCmd(m_action);
		}
	}
}
