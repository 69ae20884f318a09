package obnonix.wizard.page;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.data.base.DataNodeSetKey;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;

import java.util.Vector;

/**
 * A single wizard page; the dialog drives it through show, finish and the allowed-button
 * callbacks.
 */
public interface IWizardPage extends IModul
{
	@Override
	String getName();

	/**
	 * ich bin sichtbar
	 * ich möchte unsichtbar werden
	 */
	String getViewName();

	/**
	 * ich werde sichtbar
	 * bei Bedarf angeklickt
	 */
	void showPage(DataNodeSetKey select);

	/**
	 * wenn die Seite angezeigt werden sollte dann kann ich autocomplete - beliebig ausgefüllt werden
	 */
	boolean canAutoCompletePage(DataNodeSetKey select);

	/**
	 * ich werde gleich sichtbar - ich wurde nicht angeklickt
	 * bei Bedarf in Abfolge angeklickt
	 */
	void autoCompletePage(DataNodeSetKey select);

	/**
	 * Erlaubnis Button freischalten
	 */
	boolean isNextPossible();

	/**
	 * bei Bedarf angeklickt
	 * ich möchte unsichtbar werden
	 */
	DataNodeSetKey nextPage();

	/**
	 * Erlaubnis Button freischalten
	 */
	boolean isPreviousPossible();

	/**
	 * bei Bedarf angeklickt
	 * ich möchte unsichtbar werden
	 */
	DataNodeSetKey previousPage();

	/**
	 * Erlaubnis Button freischalten
	 */
	boolean isFinishPossible();

	/**
	 * bei Bedarf angeklickt
	 * ich möchte unsichtbar werden
	 */
	DataNodeSetKey finishWizard();

	/**
	 * Erlaubnis Button freischalten
	 */
	boolean isAbortPossible();

	/**
	 * bei Bedarf angeklickt
	 * ich möchte unsichtbar werden
	 */
	DataNodeSetKey abortWizard();

	/**
	 * Trees im Anschluss neu laden
	 */
	boolean refreshAfterFinish();

	/**
	 * CMDS um Seite mit dem Wizard zu verbinden
	 */
	void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard);

	/**
	 * CMDS um Buttons am Wizard enabled zu verwalten
	 */
	void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed);


	/**
	 * ActivityList zuweisen
	 */
	void setActivityLogList(Vector<DataLogMessage> logList);
	
	/** 
	 * ActivityList abfragen
	 */
	Vector<DataLogMessage> getActivityLogList();


}// end interface IWizardPage
