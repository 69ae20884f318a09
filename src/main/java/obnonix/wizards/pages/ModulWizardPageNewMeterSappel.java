/*
 * Drives one wizard page on which the user builds a list of meters, each paired with a measurement
 * location, edits their fields, comments and flags, and saves each one through the wizard logic
 * manager. Widget commands wired in start reach deviceSelect, treeSelect, apply, abort, edit,
 * create, delete and the comment and flag switches. Most of these change the page through
 * makeVisibilitys, which records the current item, the new-item flag and one of five edit modes
 * that the other handlers read back. setMetainfo binds a meter and a location to the form,
 * readOutMetainfos pulls the form back into them, and apply validates and saves them, then adds or
 * replaces the entry in the tree model and in the meter-to-location map. The host must call init
 * before showPage, start before any item is bound, and setAllowedCmds before anything toggles
 * Finish or Next.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.comment.ICommentBuildRef;
import obnonix.data.DataImpl;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoTag;
import obnonix.error.WizardErrorFactory;
import obnonix.flag.IFlagBuildRef;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageNewMeterSappel extends ModulWizardPageNewMeterSappelBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageNewMeterSappel.class);
	/**
	 * Page configuration cast from the constructor argument; its class_name and title together
	 * form the key under which user configuration is saved and loaded.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Keyed by device key, each entry's value is a category string such as "undef", "manual", "r1"
	 * or "r3"; grayOutTheRight and apply look the category up here.
	 */
	private DataNodeSetKey m_model = null;
	/**
	 * Selection passed in by showPage or autoCompletePage; every navigation method hands this same
	 * object back unchanged.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	/**
	 * Command objects shared for the whole page life; each setXAllowed call mutates one of them
	 * and dispatches it again, so they must be set through setAllowedCmds before the first toggle.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	private Vector<DataLogMessage> m_logList = null;

	/**
	 * EMPTY hides both forms, VIEW shows them read-only, METAINFO makes them editable, and COMMENT
	 * or FLAG swaps the meter form for the matching editor; makeVisibilitys maps each value to
	 * widget states.
	 */
	private static final int EDIT_MODE_EMPTY = 0;
	private static final int EDIT_MODE_VIEW = 1;
	private static final int EDIT_MODE_METAINFO = 2;
	private static final int EDIT_MODE_COMMENT = 3;
	private static final int EDIT_MODE_FLAG = 4;
	/**
	 * Working comment list for the item on screen; cleared on tree selection and create, filled
	 * from the item or by switchComment, replaced by the editor's model on apply, and synced to
	 * storage after a save.
	 */
	DataCommentList m_currentComments = null;
	/**
	 * Working flag list, kept the same way as m_currentComments but through the flag editor and
	 * IFlagBuildRef.
	 */
	DataFlagList m_currentFlags = null;
	/**
	 * Item that makeVisibilitys last recorded; for an item chosen in the tree this is the tree's
	 * own object, while m_currentMeterMetainfo holds the copy bound to the form.
	 */
	IDataMetaInfo m_currentMetainfo = null;
	/**
	 * This starts as EDIT_MODE_METAINFO. It is overwritten by the first makeVisibilitys call,
	 * which showPage always makes.
	 */
	int m_currentEditMode = EDIT_MODE_METAINFO;
	/**
	 * Set to true only by create; abort reads it to choose between clearing the form and returning
	 * to the read-only view.
	 */
	boolean m_isNewItem = false;
	/**
	 * Entries shown in the list widget; created in init with the key "tree.metergrp", and showPage
	 * swaps in the list stored under that key in the selection when one is there.
	 */
	DataNodeList m_metainfoTreeModel = null;
	/**
	 * Maps each meter in the tree to its measurement location so that selecting a meter can bind
	 * both; apply and delete change the tree, and only apply updates this map.
	 */
	HashMap<IDataList, IDataList> m_metainfoMeasLocList = null;
	String m_currentLayout = null;
	/**
	 * Meter and location objects that the form widgets are bound to; apply validates and saves
	 * exactly these two.
	 */
	IDataMetaInfo m_currentMeterMetainfo = null;
	IDataMetaInfo m_currentMeasLocMetainfo = null;
	/**
	 * Created in start; setMetainfo copies its discrete values and keys into every device_key
	 * field, so start must run before any item is bound.
	 */
	DataStringDiscrete m_deviceKeyDummy = null;

	/**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Hauptelement<br>
     * <br>
     */
    ModulWizardPageNewMeterSappel(String id, IDataList ele) {
    	super(id, ele);
    	m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    	// The element must be an IDataWizardPageConfig, otherwise the cast throws a
    	// ClassCastException here.
    	m_pageConfig = (IDataWizardPageConfig)ele;
    	// The inner config node becomes m_model, the device-key-to-category table.
    	m_model = (DataNodeSetKey)m_pageConfig.add_config().inner();
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

		m_currentLayout = "";
		// Clearing the map needs init to have run first, because the map is only created there; a
		// null map throws a NullPointerException.
		m_metainfoMeasLocList.clear();
		// The lookup key is the key of the current tree model, so m_metainfoTreeModel must already
		// exist; a missing or non-list entry keeps the existing model.
		IData treeModel = m_mainSelect.getData(m_metainfoTreeModel.key());
		if (treeModel != null && treeModel instanceof DataNodeList) {
			m_metainfoTreeModel = (DataNodeList)treeModel;
		}
    	new_metainfo_page().showView(true);
    	new_metainfo_page().metainfoList().setModel(m_metainfoTreeModel);
    	new_metainfo_page().metainfoList().update();

    	// Finish and Next are offered only when the list already holds at least one meter; for
    	// example an empty list disables both buttons.
    	if (m_metainfoTreeModel.size() > 0) {
    		this.setFinishAllowed(true, false);
    		this.setNextAllowed(true, false);
    	}
    	else {
    		this.setFinishAllowed(false, false);
    		this.setNextAllowed(false, false);
    	}
    	new_metainfo_page().showView(true);
    	new_metainfo_page().apply().enableView(true);

    	// Starts with both forms hidden and only the create button enabled, with no current item.
    	makeVisibilitys(EDIT_MODE_EMPTY, false, null);
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public boolean isNextPossible() {
    	// The Next button's real state is set through setNextAllowed; this check never blocks
    	// navigation.
    	return true;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public DataNodeSetKey nextPage() {
    	// Hides the page before returning, and the selection goes back exactly as showPage
    	// received it.
    	hidePage();
    	return m_mainSelect;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public boolean isPreviousPossible() {
    	return true;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public DataNodeSetKey previousPage() {
    	hidePage();
    	return m_mainSelect;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public boolean isFinishPossible() {
    	return true;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public DataNodeSetKey finishWizard() {
    	hidePage();
    	return m_mainSelect;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
	public boolean refreshAfterFinish() {
		return true;
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public boolean isAbortPossible() {
    	return true;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public DataNodeSetKey abortWizard() {
    	hidePage();
    	return m_mainSelect;
    }

    /**
     * The list widget is detached before the tree model's data is reset, so the widget no longer
     * holds the model at that point.
     */
    private void hidePage() {
    	new_metainfo_page().showView(false);
    	new_metainfo_page().metainfoList().setModel(null);
    	m_metainfoTreeModel.resetData();
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
    	// Because this returns false, autoCompletePage only records the selection and fills in
    	// nothing.
    	return false;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public void autoCompletePage(DataNodeSetKey mainSelect) {
    	m_mainSelect = mainSelect;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
    	m_cmdFinishClick = cmdFinishClick;
    	m_cmdAbortClick = cmdAbortClick;
    	m_cmdNextClick = cmdNextClick;
    	m_cmdPreviousClick = cmdPreviousClick;
    	m_cmdRestartWizard = cmdRestartWizard;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
    	// These four commands back setFinishAllowed and its siblings, which run from showPage
    	// onward, so this call must come first.
    	m_cmdFinishAllowed = cmdFinishAllowed;
    	m_cmdAbortAllowed = cmdAbortAllowed;
    	m_cmdNextAllowed = cmdNextAllowed;
    	m_cmdPreviousAllowed = cmdPreviousAllowed;
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public void setActivityLogList(Vector<DataLogMessage> logList) {
    	m_logList = logList;
    }
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Wizard Interface<br>
     * <br>
     */
    public Vector<DataLogMessage> getActivityLogList() {
    	return m_logList;
    }

    private void saveUserConfig(IData data) {
    	// The second argument joins class name and title with an underscore, so class "A" and
    	// title "B" give the key "A_B" under the "wizard" group.
    	m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
    }

    private IData loadUserConfig(String key) {
    	return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
    }

    private void setFinishAllowed(boolean allowed, boolean forced) {
    	// Allowed and force are set on the shared command before it is dispatched, so the command
    	// server sees both new values together.
    	m_cmdFinishAllowed.setAllowed(allowed);
    	m_cmdFinishAllowed.setForce(forced);
    	SingletonICmdServer.doCmd(m_cmdFinishAllowed);
    }

    private void setAbortAllowed(boolean allowed, boolean forced) {
    	m_cmdAbortAllowed.setAllowed(allowed);
    	m_cmdAbortAllowed.setForce(forced);
    	SingletonICmdServer.doCmd(m_cmdAbortAllowed);
    }

    private void setNextAllowed(boolean allowed, boolean forced) {
    	m_cmdNextAllowed.setAllowed(allowed);
    	m_cmdNextAllowed.setForce(forced);
    	SingletonICmdServer.doCmd(m_cmdNextAllowed);
    }

    private void setPreviousAllowed(boolean allowed, boolean forced) {
    	m_cmdPreviousAllowed.setAllowed(allowed);
    	m_cmdPreviousAllowed.setForce(forced);
    	SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
    }

	@Override
	public boolean deviceSelect(IUser user, CmdAktion cmd) {
		boolean result =  true;

		// The command's abfrage value is used as the meter type key that selects which fields are
		// editable and sets manufacturer and R1R2 code.
		grayOutTheRight(cmd.abfrage());

		return result;
	}

	@Override
	public boolean treeSelect(IUser user, CmdSelection cmd) {
		boolean result =  true;
		// Any exception in this block, for example a failed cast of the selection entry, is
		// dropped and the second block still runs.
		try {
			// Entry "0" of the selection is taken as the chosen meter; its location is looked up
			// in the map and bound together with it.
			IDataMetaInfo newMetainfo = (IDataMetaInfo)cmd.selection().getData("0");
			if (newMetainfo != null) {
				IDataMetaInfo measloc = (IDataMetaInfo)m_metainfoMeasLocList.get(newMetainfo);
				setMetainfo(newMetainfo, measloc);
				setFinishAllowed(false, false);
			}
		}
		catch (Exception e) {
		}
		// This block repeats the binding with copies and then sets the mode; when it gets that far
		// its setMetainfo replaces the binding made above.
		try {
			IDataMetaInfo newMetainfo = null;
			// A root selection is treated as no item, even if the selection carries data, and
			// leads to the empty branch below.
			if (cmd.isRoot() == false) {
				newMetainfo = (IDataMetaInfo)cmd.selection().getData("0");
			}
			m_currentComments = null;
			m_currentFlags = null;
			if (newMetainfo != null) {
				// Comment and flag lists are taken only from items that implement the matching
				// build-ref interface; others leave both lists null.
				if (newMetainfo instanceof ICommentBuildRef) {
					m_currentComments = ((ICommentBuildRef)newMetainfo).comment_list();
				}
				if (newMetainfo instanceof IFlagBuildRef) {
					m_currentFlags = ((IFlagBuildRef)newMetainfo).flag_list();
				}
				// The form is bound to copies of the meter and location, so edits stay off the
				// tree entries until apply saves and swaps the copy in.
				IDataMetaInfo measloc = (IDataMetaInfo)m_metainfoMeasLocList.get(newMetainfo);
				setMetainfo((IDataMetaInfo)Utils.copyIData(newMetainfo), (IDataMetaInfo)Utils.copyIData(measloc));

				setFinishAllowed(false, false);
				setNextAllowed(false, false);

				// The original object, not the copy, is recorded as current; apply compares the
				// two to decide whether to replace the tree entry.
				makeVisibilitys(EDIT_MODE_VIEW, false, newMetainfo);
			}
			else {
				// werte neu laden
				setMetainfo(m_wizardLogic.generateMetaInfo("meter"), m_wizardLogic.generateMetaInfo("meas_loc"));
				// With no item chosen, fresh meter and location objects are bound in the
				// background and Finish and Next are offered again.
				setFinishAllowed(true, false);
				setNextAllowed(true, false);

				makeVisibilitys(EDIT_MODE_EMPTY, false, newMetainfo);
			}
		}
		catch (Exception e) {
		}
		return result;
	}

	@Override
	public boolean apply(IUser user, CmdAktion cmd) {
		boolean result =  true;

		// In comment or flag mode apply only takes the editor's list and returns to editing the
		// meter; nothing is saved to the backend yet.
		if (m_currentEditMode == EDIT_MODE_COMMENT) {
			IData cmtList = new_metainfo_page().commentEditor().getModel();
			// A null editor model leaves the mode and the stored list unchanged and still reports
			// success.
			if (cmtList == null) {
				return true;
			}
			m_currentComments = (DataCommentList)cmtList;
			makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
		}
		else if (m_currentEditMode == EDIT_MODE_FLAG) {
			IData flagList = new_metainfo_page().flagEditor().getModel();
			if (flagList == null) {
				return true;
			}
			m_currentFlags = (DataFlagList)flagList;
			makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
		}
		else {
			// This branch runs for every mode other than COMMENT and FLAG; the form values are
			// first written back into the meter and location objects.
			readOutMetainfos();

			boolean canSave = true;
			// The meter's device_key value is the key into m_model that yields its category.
			String device_key = m_currentMeterMetainfo.getData("device_key").value();
			String type = m_model.getData(device_key).value();

			IData r1r2 = m_currentMeterMetainfo.getData("code_R1R2");
			// Any earlier error on the code field is cleared first so that a corrected value is no
			// longer marked.
			r1r2.setError(null);
			// For categories r1 or r2 the code must be exactly three characters; for example "12"
			// sets a size error with "3" and blocks the save, while "123" passes.
			if ((type.toLowerCase().equals("r1") == true) || (type.toLowerCase().equals("r2") == true)) {
				if (r1r2.value().length() != 3) {
					r1r2.setError(WizardErrorFactory.createWrongFieldSize("3"));
					canSave = false;
				}
			}
			// The code field, with or without its error marker, is put back into the meter so that
			// a failed save can show it again.
			m_currentMeterMetainfo.addData(r1r2);
			// alles eingetragen, nun in dank eintragen und "neues" Item eintragen
			boolean metainfoSaved = false;
			// The list label joins meter number and device key, so number "1001" with key "K7" is
			// shown as "1001 - K7".
			if (canSave) {
				((DataImpl)m_currentMeterMetainfo).setCalcLabel(m_currentMeterMetainfo.getData("meter_number").value() + " - " + m_currentMeterMetainfo.getData("device_key").value());
				((DataImpl)m_currentMeterMetainfo).setIcon("tree.meter");
				// A storage_id of zero or below marks a meter not yet stored; a successful save
				// then appends it to the tree and maps it to its location.
				if (   (((m_currentMeterMetainfo instanceof DataMetaInfoTag == true) && (((DataMetaInfoTag)m_currentMeterMetainfo).storage_id() <= 0))) || (   (m_currentMeterMetainfo instanceof DataMetaInfoMeter == true) && (((DataMetaInfoMeter)m_currentMeterMetainfo).storage_id() <= 0))) {
					metainfoSaved = !m_wizardLogic.saveMeterAndLocation((DataMetaInfoMeter)m_currentMeterMetainfo, m_currentMeasLocMetainfo).hasError();
					if (metainfoSaved) {
						m_metainfoTreeModel.addData(m_currentMeterMetainfo);
						m_metainfoMeasLocList.put(m_currentMeterMetainfo, m_currentMeasLocMetainfo);
					}
				}
				else {
					// An already stored meter is saved again; the tree and map change only when
					// the form holds a copy of the current item.
					metainfoSaved = !m_wizardLogic.saveMeterAndLocation((DataMetaInfoMeter)m_currentMeterMetainfo, m_currentMeasLocMetainfo).hasError();
					// The saved copy takes the place of the original in the tree and the location map.
					if (metainfoSaved && (m_currentMetainfo != null) && (m_currentMetainfo != m_currentMeterMetainfo)) {
						m_metainfoTreeModel.get().remove(m_currentMetainfo);
						m_metainfoTreeModel.addData(m_currentMeterMetainfo);
						m_metainfoMeasLocList.remove(m_currentMetainfo);
						m_metainfoMeasLocList.put(m_currentMeterMetainfo, m_currentMeasLocMetainfo);
						m_currentMetainfo = m_currentMeterMetainfo;
					}
				}
			}
			// Comments and flags are synced under the meter's storage_id as it stands after the
			// save, and the lists on the meter are reset afterwards.
			if ((canSave == true) && (metainfoSaved == true)) {
				if (m_currentMeterMetainfo instanceof ICommentBuildRef) {
					if (m_currentComments != null) {
						SingletonILogicManager.getBasicLogicMngr().syncComments(m_currentComments, m_currentMeterMetainfo.storage_id());
					}
					((ICommentBuildRef)m_currentMeterMetainfo).resetComment();
				}
				if (m_currentMeterMetainfo instanceof IFlagBuildRef) {
					if (m_currentFlags != null) {
						SingletonILogicManager.getBasicLogicMngr().syncFlags(m_currentFlags, m_currentMeterMetainfo.storage_id());
					}
					((IFlagBuildRef)m_currentMeterMetainfo).resetFlag();
				}
				// After a successful save the list is redrawn and Finish is offered; the edit mode
				// is left as it was.
				new_metainfo_page().metainfoList().setModel(m_metainfoTreeModel);
				new_metainfo_page().metainfoList().update();
				setFinishAllowed(true, false);
			}
			else {
				// On a failed check or save the same objects are bound again, which keeps the
				// user's input and shows the error markers.
				setMetainfo(m_currentMeterMetainfo, m_currentMeasLocMetainfo);
			}
		}
		return result;
	}

	@Override
	public boolean abort(IUser user, CmdAktion cmd) {
		boolean result =  true;
		// Leaving the comment or flag editor goes back to editing the meter without reading the
		// editor's model into the working list.
		if (m_currentEditMode == EDIT_MODE_COMMENT) {
			makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
		}
		else if (m_currentEditMode == EDIT_MODE_FLAG) {
			makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
		}
		else {
			// alle Werte zurücksetzen
			if (m_currentMetainfo instanceof ICommentBuildRef) {
				((ICommentBuildRef)m_currentMetainfo).resetComment();
			}
			if (m_currentMetainfo instanceof IFlagBuildRef) {
				((IFlagBuildRef)m_currentMetainfo).resetFlag();
			}

			// A new item that is abandoned clears the form; an existing one returns to the
			// read-only view of the current item.
			if (m_isNewItem) {
				// alle felder leeren
				makeVisibilitys(EDIT_MODE_EMPTY, false, null);
			}
			else {
				makeVisibilitys(EDIT_MODE_VIEW, false, m_currentMetainfo);
			}
	    	// Finish and Next follow the list size, as in showPage: at least one meter enables
	    	// both.
	    	if (m_metainfoTreeModel.size() > 0) {
	    		this.setFinishAllowed(true, false);
	    		this.setNextAllowed(true, false);
	    	}
	    	else {
	    		this.setFinishAllowed(false, false);
	    		this.setNextAllowed(false, false);
	    	}
		}
		return result;
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     * das Editieren starten (von VIEW auf METAINFO schalten)<br>
     * <br>
     */
	@Override
	public boolean edit(IUser user, CmdAktion cmd){
		boolean result =  true;
		// Keeps the current item and new-item flag and only switches to the editable meter form.
		makeVisibilitys(EDIT_MODE_METAINFO, m_isNewItem, m_currentMetainfo);
		return result;
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     * das Anzeigen bzw Editieren aller Kommentare zum derzeit angezeigten Item starten (immer auf EDIT Modus schalten)<br>
     * <br>
     */
	@Override
	public boolean switchComment(IUser user, CmdAktion cmd) {
		boolean result =  true;
		// A missing comment list is replaced with an empty one so the editor always gets a model.
		if (m_currentComments == null) {
			m_currentComments = new DataCommentList("");
		}
		// The mode switch comes before the model is set, so the editor is already shown when it
		// receives the list.
		makeVisibilitys(EDIT_MODE_COMMENT, m_isNewItem, m_currentMetainfo);
		new_metainfo_page().commentEditor().setModel(m_currentComments);
		return result;
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     * das Anzeigen bzw Editieren aller Flags zum derzeit angezeigten Item starten (immer auf EDIT Modus schalten)<br>
     * <br>
     */
	@Override
	public boolean switchFlag(IUser user, CmdAktion cmd) {
		boolean result =  true;
		if (m_currentFlags == null) {
			// As in switchComment, a missing flag list is replaced with a new one created with
			// "meter".
			m_currentFlags = new DataFlagList("meter");
		}
		makeVisibilitys(EDIT_MODE_FLAG, m_isNewItem, m_currentMetainfo);
		new_metainfo_page().flagEditor().setModel(m_currentFlags);
		return result;
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     * das angezeigte Item löschen<br>
     * <br>
     */
	@Override
	public boolean delete(IUser user, CmdAktion cmd){
		boolean result =  true;
		// Deletion works only on an item shown read-only; in any other mode, or with no current
		// item, nothing happens and true is returned.
		if ((m_currentMetainfo != null) && (m_currentEditMode == EDIT_MODE_VIEW)) {
			// das item löschen
			m_metainfoTreeModel.get().remove(m_currentMetainfo);
			// im Backend löschen
			m_wizardLogic.deleteMetaInfo(m_currentMetainfo);
			// The entry is removed from the list before the backend call, and the map entry for
			// its location stays in place.
			new_metainfo_page().metainfoList().setModel(m_metainfoTreeModel);
			new_metainfo_page().metainfoList().update();

			// auf "neues item" schalten
			makeVisibilitys(EDIT_MODE_EMPTY, false, null);
	    	// Finish and Next are recomputed because deleting the last meter leaves the list
	    	// empty, which disables both.
	    	if (m_metainfoTreeModel.size() > 0) {
	    		this.setFinishAllowed(true, false);
	    		this.setNextAllowed(true, false);
	    	}
	    	else {
	    		this.setFinishAllowed(false, false);
	    		this.setNextAllowed(false, false);
	    	}
		}
		return result;
	}

	@Override
	public boolean create(IUser user, CmdAktion cmd) {
		boolean result =  true;

		// Lists from any earlier item are dropped so that a new meter starts without comments or
		// flags.
		m_currentComments = null;
		m_currentFlags = null;
		// Fresh meter and location objects come from the wizard logic manager and are bound to the
		// form.
		setMetainfo(m_wizardLogic.generateMetaInfo("meter"), m_wizardLogic.generateMetaInfo("meas_loc"));
		// The new-item flag is set and no current item is recorded, which apply's storage_id check
		// and abort rely on.
		makeVisibilitys(EDIT_MODE_METAINFO, true, null);
		return result;
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     * aber NUR zu Beginn!<br>
     * <br>
     */
	@Override
	public void init() {
    	super.init();
    	// The tree model and the location map are created only here, so showPage and hidePage
    	// depend on init having run.
    	m_metainfoTreeModel = new DataNodeList("tree.metergrp");
    	m_metainfoMeasLocList = new HashMap<IDataList, IDataList>();
    }

	@Override
	public void exit() {
    	super.exit();
    }

	@Override
	public void start() {

    	super.start();

    	// Each widget gets a command naming this page and one of the inherited cmd_ identifiers,
    	// which routes user actions to the handler methods.
    	new_metainfo_page().new_meter_sappel_page().deviceKey().setCmdSelect(new CmdAktion("deviceSelect", this, cmd_deviceSelect));
    	new_metainfo_page().apply().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
    	new_metainfo_page().abort().setModel(new CmdAktion("wizard.abort", this, cmd_abort));
    	new_metainfo_page().edit().setModel(new CmdAktion("wizard.edit", this, cmd_edit));
    	new_metainfo_page().toolBar().deleteButton().setModel(new CmdAktion("meter.delete", this, cmd_delete));
    	new_metainfo_page().toolBar().createButton().setModel(new CmdAktion("meter.create", this, cmd_create));
    	new_metainfo_page().switchComment().setModel(new CmdAktion("button.show_comment", this, cmd_switchComment));
    	new_metainfo_page().switchFlag().setModel(new CmdAktion("button.show_edit_flag", this, cmd_switchFlag));
    	new_metainfo_page().metainfoList().setCmdTreeSelect(new CmdSelection("wizard.treeSelect", this, cmd_treeSelect));

		// Both editors start hidden; makeVisibilitys shows them only in COMMENT or FLAG mode.
		new_metainfo_page().commentEditor().showView(false);
		new_metainfo_page().flagEditor().showView(false);

		// Labels are given DataVoid models whose keys, such as "meter.size", match the tooltip
		// keys that setMetainfo assigns.
		new_metainfo_page().new_meter_sappel_page().meterNumberLabel().setModel(new DataVoid("meter.meter_number"));
		new_metainfo_page().new_meter_sappel_page().deviceKeyLabel().setModel(new DataVoid("meter.device_key"));
		new_metainfo_page().new_meter_sappel_page().sizeLabel().setModel(new DataVoid("meter.size"));
		new_metainfo_page().new_meter_sappel_page().numberDigitLabel().setModel(new DataVoid("meter.number_digit"));
		new_metainfo_page().new_meter_sappel_page().manufacturerNameLabel().setModel(new DataVoid("meter.manufacturer_name"));
		new_metainfo_page().new_meter_sappel_page().modelLabel().setModel(new DataVoid("meter.model"));
		new_metainfo_page().new_meter_sappel_page().typeLabel().setModel(new DataVoid("meter.type"));
		new_metainfo_page().new_meter_sappel_page().readingModeLabel().setModel(new DataVoid("meter.reading_mode"));
		new_metainfo_page().new_meter_sappel_page().highConsAlarmLabel().setModel(new DataVoid("meter.high_cons_alarm"));
		new_metainfo_page().new_meter_sappel_page().lowConsAlarmLabel().setModel(new DataVoid("meter.low_cons_alarm"));
		new_metainfo_page().new_meter_sappel_page().usedUnitLabel().setModel(new DataVoid("meter.used_unit"));
		new_metainfo_page().new_meter_sappel_page().installDateLabel().setModel(new DataVoid("meter.instal_date"));
		new_metainfo_page().new_meter_sappel_page().codeR1R2Label().setModel(new DataVoid("meter.code_R1R2"));
		new_metainfo_page().new_meter_sappel_page().uncryptRefLabel().setModel(new DataVoid("meter.uncrypt_ref"));
		new_metainfo_page().new_meter_sappel_page().pulseweightLabel().setModel(new DataVoid( "meter.pulseweight"));
		new_metainfo_page().new_meter_sappel_page().pulseweightUnitLabel().setModel(new DataVoid("meter.pulseweight_unit"));
		new_metainfo_page().new_meter_sappel_page().mediumLabel().setModel(new DataVoid("meter.medium"));
		new_metainfo_page().new_meter_sappel_page().manufacturerLabel().setModel(new DataVoid("meter.manufacturer"));

		new_metainfo_page().new_meter_measloc_sappel_page().locationInfoLabel().setModel(new DataVoid("meas_loc.location_info_1"));

		// This object supplies the discrete values and keys that setMetainfo copies into each
		// device_key field.
		m_deviceKeyDummy = new DataStringDiscrete("sappel_meters");
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     * das stoppen<br>
     * <br>
     * <br>
     * <b>Seiteneffekt:</b><br>
     * das evtl zwischendrin abgebrochen wurde<br>
     * <br>
     */
	@Override
	public void stop() {
    	super.stop();
    }

	@Override
	public void idle() {
		super.idle();
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     * das Antwort auf nicht identifizierte command<br>
     * <br>
     */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;
			if (error_flag) {
        		// Any command the page does not recognize is logged with its class as an error and
        		// answered with false.
        		logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		}
		catch(Throwable e) {
		}
		return false;
	}

	private IDataMetaInfo generateTranslatedMetainfo(String key) {
		// Every DataImpl entry of the generated object gets label, tooltip and icon set to the key
		// joined with the field key, for example "meter" and "size" give "meter.size".
		IDataMetaInfo info = m_wizardLogic.generateMetaInfo(key);
		Object[] infoArr = info.toArray();
		for (int i=0; i<infoArr.length; i++) {
			if (infoArr[i] instanceof DataImpl) {
				DataImpl data = (DataImpl)infoArr[i];
				data.setLabel(key + "." + data.key());
				data.setTooltip(key + "." + data.key());
				data.setIcon(key + "." + data.key());
			}
		}
		return info;
	}

	private void setMetainfo(IDataMetaInfo meter, IDataMetaInfo measloc) {
		// Both objects are stored before any tooltip is set, so apply and readOutMetainfos work on
		// exactly what the form shows.
		m_currentMeterMetainfo = meter;
		m_currentMeasLocMetainfo = measloc;
		((DataImpl)meter.getData("meter_number")).setTooltip("meter.meter_number");
		// Only a discrete device_key receives the shared value list; any other kind just gets its
		// tooltip.
		if (meter.getData("device_key") instanceof DataStringDiscrete) {
			DataStringDiscrete deviceKey = (DataStringDiscrete)meter.getData("device_key");
			deviceKey.setTooltip("meter.device_key");
			deviceKey.setDiscrete(m_deviceKeyDummy.getDiscrete());
			deviceKey.setDiscreteKeys(m_deviceKeyDummy.getDiscreteKeys());
		}
		else {
			((DataImpl)meter.getData("device_key")).setTooltip("meter.device_key");
		}

		((DataImpl)meter.getData("size")).setTooltip("meter.size");
		((DataImpl)meter.getData("number_digit")).setTooltip("meter.number_digit");
		((DataImpl)meter.getData("manufacturer_name")).setTooltip("meter.manufacturer_name");
		((DataImpl)meter.getData("model")).setTooltip("meter.model");
		((DataImpl)meter.getData("type")).setTooltip("meter.type");
		((DataImpl)meter.getData("reading_mode")).setTooltip("meter.reading_mode");
		((DataImpl)meter.getData("high_cons_alarm")).setTooltip("meter.high_cons_alarm");
		((DataImpl)meter.getData("low_cons_alarm")).setTooltip("meter.low_cons_alarm");
		((DataImpl)meter.getData("used_unit")).setTooltip("meter.used_unit");
		((DataImpl)meter.getData("instal_date")).setTooltip("meter.instal_date");
		((DataImpl)meter.getData("code_R1R2")).setTooltip("meter.code_R1R2");
		((DataImpl)meter.getData("uncrypt_ref")).setTooltip("meter.uncrypt_ref");
		((DataImpl)meter.getData("pulseweight")).setTooltip("meter.pulseweight");
		((DataImpl)meter.getData( "pulseweight_unit")).setTooltip("meter.pulseweight_unit");
		((DataImpl)meter.getData( "medium")).setTooltip("meter.medium");
		((DataImpl)meter.getData( "manufacturer")).setTooltip("meter.manufacturer");

		((DataImpl)measloc.getData("location_info_1")).setTooltip("meas_loc.location_info_1");

		// For most fields the widget model is the meter's own field object, so edits in the widget
		// change the meter directly.
		new_metainfo_page().new_meter_sappel_page().meterNumber().setModel(meter.getData("meter_number"));
		new_metainfo_page().new_meter_sappel_page().deviceKey().setModel(meter.getData("device_key"));
		new_metainfo_page().new_meter_sappel_page().size().setModel(meter.getData("size"));
		new_metainfo_page().new_meter_sappel_page().numberDigit().setModel(meter.getData("number_digit"));
		new_metainfo_page().new_meter_sappel_page().manufacturerName().setModel(meter.getData("manufacturer_name"));
		new_metainfo_page().new_meter_sappel_page().model().setModel(meter.getData("model"));
		new_metainfo_page().new_meter_sappel_page().type().setModel(meter.getData("type"));
		new_metainfo_page().new_meter_sappel_page().readingMode().setModel(meter.getData("reading_mode"));
		new_metainfo_page().new_meter_sappel_page().highConsAlarm().setModel(meter.getData("high_cons_alarm"));
		new_metainfo_page().new_meter_sappel_page().lowConsAlarm().setModel(meter.getData("low_cons_alarm"));
		new_metainfo_page().new_meter_sappel_page().usedUnit().setModel(meter.getData("used_unit"));
		new_metainfo_page().new_meter_sappel_page().installDate().setModel(meter.getData("instal_date"));
		new_metainfo_page().new_meter_sappel_page().codeR1R2().setModel(meter.getData("code_R1R2"));
		new_metainfo_page().new_meter_sappel_page().uncryptRef().setModel(meter.getData("uncrypt_ref"));

		// The pulse-weight fields are bound to newly created objects on every call, not to the
		// meter's own fields; these objects take over the meter's current values. readOutMetainfos
		// later copies whatever these objects hold back into the meter.
		DataStringDiscrete pulseweight = new DataStringDiscrete("pulseweight");
		pulseweight.setValue(meter.getData("pulseweight").value());
		pulseweight.setTooltip("meter.pulseweight");
		new_metainfo_page().new_meter_sappel_page().pulseweight().setModel(pulseweight);

		DataStringDiscrete pulseweightUnit = new DataStringDiscrete("pulseweight_unit");
		pulseweightUnit.setValue(meter.getData("pulseweight_unit").value());
		pulseweightUnit.setTooltip("meter.pulseweight_unit");
		new_metainfo_page().new_meter_sappel_page().pulseweightUnit().setModel(pulseweightUnit);

		new_metainfo_page().new_meter_sappel_page().medium().setModel(meter.getData("medium"));
		new_metainfo_page().new_meter_sappel_page().manufacturer().setModel(meter.getData("manufacturer"));

		// The location form binds only the location_info_1 field of the measurement location.
		new_metainfo_page().new_meter_measloc_sappel_page().locationInfo().setModel(measloc.getData("location_info_1"));
	}

	private void readOutMetainfos() {
		// Each widget's current model is handed back to the meter via addData; for most fields
		// this is the object setMetainfo bound, while the pulse-weight widgets hold separate
		// objects.
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().meterNumber().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().deviceKey().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().size().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().numberDigit().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().manufacturerName().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().model().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().type().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().readingMode().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().highConsAlarm().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().lowConsAlarm().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().usedUnit().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().installDate().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().codeR1R2().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().uncryptRef().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().pulseweight().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().pulseweightUnit().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().medium().getModel());
		m_currentMeterMetainfo.addData(new_metainfo_page().new_meter_sappel_page().manufacturer().getModel());

		// Only location_info_1 is read back into the measurement location, matching the single
		// field that setMetainfo binds.
		m_currentMeasLocMetainfo.addData(new_metainfo_page().new_meter_measloc_sappel_page().locationInfo().getModel());
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     * Eingabefelder je nach Zählertyp freischalten bzw sperren, Hersteller und R1R2 Code setzen<br>
     * <br>
     */
	private void grayOutTheRight(String meterType) {
		// The category comes from m_model and the manufacturer from the meter definition for the
		// same type key; category matching uses English-locale lower case.
		String toGray = m_model.getData(meterType).value();
		String manufacturer = SingletonILogicManager.getBasicLogicMngr().getMeterDefinition(meterType).manufacturer();
		String r1r2 = "";
		// The checks run in order, so the first match wins; a category that matches none leaves
		// every field's enabled state as it was.
		if (toGray.toLowerCase(Locale.ENGLISH).equals("undef") == true) {
			new_metainfo_page().new_meter_sappel_page().meterNumber().enableView(true);
			new_metainfo_page().new_meter_sappel_page().deviceKey().enableView(true);
			new_metainfo_page().new_meter_sappel_page().size().enableView(false);
			new_metainfo_page().new_meter_sappel_page().numberDigit().enableView(false);
			new_metainfo_page().new_meter_sappel_page().manufacturerName().enableView(false);
			new_metainfo_page().new_meter_sappel_page().model().enableView(false);
			new_metainfo_page().new_meter_sappel_page().type().enableView(false);
			new_metainfo_page().new_meter_sappel_page().readingMode().enableView(false);
			new_metainfo_page().new_meter_sappel_page().highConsAlarm().enableView(false);
			new_metainfo_page().new_meter_sappel_page().lowConsAlarm().enableView(false);
			new_metainfo_page().new_meter_sappel_page().usedUnit().enableView(false);
			new_metainfo_page().new_meter_sappel_page().installDate().enableView(true);
			new_metainfo_page().new_meter_sappel_page().codeR1R2().enableView(false);
			new_metainfo_page().new_meter_sappel_page().uncryptRef().enableView(false);
			new_metainfo_page().new_meter_sappel_page().pulseweight().enableView(false);
			new_metainfo_page().new_meter_sappel_page().pulseweightUnit().enableView(false);
			new_metainfo_page().new_meter_sappel_page().medium().enableView(false);
			new_metainfo_page().new_meter_sappel_page().manufacturer().enableView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().locationInfo().enableView(true);
		}
		else if (toGray.toLowerCase(Locale.ENGLISH).equals("manual") == true) {
			new_metainfo_page().new_meter_sappel_page().meterNumber().enableView(true);
			new_metainfo_page().new_meter_sappel_page().deviceKey().enableView(true);
			new_metainfo_page().new_meter_sappel_page().size().enableView(true);
			new_metainfo_page().new_meter_sappel_page().numberDigit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturerName().enableView(true);
			new_metainfo_page().new_meter_sappel_page().model().enableView(true);
			new_metainfo_page().new_meter_sappel_page().type().enableView(true);
			new_metainfo_page().new_meter_sappel_page().readingMode().enableView(true);
			new_metainfo_page().new_meter_sappel_page().highConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().lowConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().usedUnit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().installDate().enableView(true);
			new_metainfo_page().new_meter_sappel_page().codeR1R2().enableView(false);
			new_metainfo_page().new_meter_sappel_page().uncryptRef().enableView(false);
			new_metainfo_page().new_meter_sappel_page().pulseweight().enableView(false);
			new_metainfo_page().new_meter_sappel_page().pulseweightUnit().enableView(false);
			new_metainfo_page().new_meter_sappel_page().medium().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturer().enableView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().locationInfo().enableView(true);
		}
		else if ((toGray.toLowerCase(Locale.ENGLISH).equals("sharky") == true) || (manufacturer.equals("HYD"))){
			// This branch also catches any type whose manufacturer is "HYD", so a type with
			// category "r1" and manufacturer "HYD" lands here and its R1R2 code is cleared.
			new_metainfo_page().new_meter_sappel_page().meterNumber().enableView(true);
			new_metainfo_page().new_meter_sappel_page().deviceKey().enableView(true);
			new_metainfo_page().new_meter_sappel_page().size().enableView(true);
			new_metainfo_page().new_meter_sappel_page().numberDigit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturerName().enableView(true);
			new_metainfo_page().new_meter_sappel_page().model().enableView(true);
			new_metainfo_page().new_meter_sappel_page().type().enableView(true);
			new_metainfo_page().new_meter_sappel_page().readingMode().enableView(true);
			new_metainfo_page().new_meter_sappel_page().highConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().lowConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().usedUnit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().installDate().enableView(true);
			new_metainfo_page().new_meter_sappel_page().codeR1R2().enableView(false);
			new_metainfo_page().new_meter_sappel_page().uncryptRef().enableView(false);
			new_metainfo_page().new_meter_sappel_page().pulseweight().enableView(false);
			new_metainfo_page().new_meter_sappel_page().pulseweightUnit().enableView(false);
			new_metainfo_page().new_meter_sappel_page().medium().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturer().enableView(true);
			new_metainfo_page().new_meter_measloc_sappel_page().locationInfo().enableView(true);
    	}
		else if (toGray.toLowerCase(Locale.ENGLISH).equals("r1") == true) {
			// For r1 the code and pulse-weight fields become editable while the manufacturer field
			// stays locked.
			new_metainfo_page().new_meter_sappel_page().meterNumber().enableView(true);
			new_metainfo_page().new_meter_sappel_page().deviceKey().enableView(true);
			new_metainfo_page().new_meter_sappel_page().size().enableView(true);
			new_metainfo_page().new_meter_sappel_page().numberDigit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturerName().enableView(true);
			new_metainfo_page().new_meter_sappel_page().model().enableView(true);
			new_metainfo_page().new_meter_sappel_page().type().enableView(true);
			new_metainfo_page().new_meter_sappel_page().readingMode().enableView(true);
			new_metainfo_page().new_meter_sappel_page().highConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().lowConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().usedUnit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().installDate().enableView(true);
			new_metainfo_page().new_meter_sappel_page().codeR1R2().enableView(true);
			new_metainfo_page().new_meter_sappel_page().uncryptRef().enableView(false);
			new_metainfo_page().new_meter_sappel_page().pulseweight().enableView(true);
			new_metainfo_page().new_meter_sappel_page().pulseweightUnit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().medium().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturer().enableView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().locationInfo().enableView(true);
			// Only r1 and r2 read the code from the widget; every other category leaves r1r2
			// empty, which clears the stored code below.
			r1r2 = new_metainfo_page().new_meter_sappel_page().codeR1R2().getModel().value();
    	}
		else if (toGray.toLowerCase(Locale.ENGLISH).equals("r2") == true) {
			// The r2 case sets the same fields as r1 and also keeps the existing code.
			new_metainfo_page().new_meter_sappel_page().meterNumber().enableView(true);
			new_metainfo_page().new_meter_sappel_page().deviceKey().enableView(true);
			new_metainfo_page().new_meter_sappel_page().size().enableView(true);
			new_metainfo_page().new_meter_sappel_page().numberDigit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturerName().enableView(true);
			new_metainfo_page().new_meter_sappel_page().model().enableView(true);
			new_metainfo_page().new_meter_sappel_page().type().enableView(true);
			new_metainfo_page().new_meter_sappel_page().readingMode().enableView(true);
			new_metainfo_page().new_meter_sappel_page().highConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().lowConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().usedUnit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().installDate().enableView(true);
			new_metainfo_page().new_meter_sappel_page().codeR1R2().enableView(true);
			new_metainfo_page().new_meter_sappel_page().uncryptRef().enableView(false);
			new_metainfo_page().new_meter_sappel_page().pulseweight().enableView(true);
			new_metainfo_page().new_meter_sappel_page().pulseweightUnit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().medium().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturer().enableView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().locationInfo().enableView(true);
			r1r2 = new_metainfo_page().new_meter_sappel_page().codeR1R2().getModel().value();
    	}
		else if (toGray.toLowerCase(Locale.ENGLISH).equals("r3") == true) {
			// For r3 the code field is locked, while the uncrypt reference and manufacturer become
			// editable.
			new_metainfo_page().new_meter_sappel_page().meterNumber().enableView(true);
			new_metainfo_page().new_meter_sappel_page().deviceKey().enableView(true);
			new_metainfo_page().new_meter_sappel_page().size().enableView(true);
			new_metainfo_page().new_meter_sappel_page().numberDigit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturerName().enableView(true);
			new_metainfo_page().new_meter_sappel_page().model().enableView(true);
			new_metainfo_page().new_meter_sappel_page().type().enableView(true);
			new_metainfo_page().new_meter_sappel_page().readingMode().enableView(true);
			new_metainfo_page().new_meter_sappel_page().highConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().lowConsAlarm().enableView(true);
			new_metainfo_page().new_meter_sappel_page().usedUnit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().installDate().enableView(true);
			new_metainfo_page().new_meter_sappel_page().codeR1R2().enableView(false);
			new_metainfo_page().new_meter_sappel_page().uncryptRef().enableView(true);
			new_metainfo_page().new_meter_sappel_page().pulseweight().enableView(true);
			new_metainfo_page().new_meter_sappel_page().pulseweightUnit().enableView(true);
			new_metainfo_page().new_meter_sappel_page().medium().enableView(true);
			new_metainfo_page().new_meter_sappel_page().manufacturer().enableView(true);
			new_metainfo_page().new_meter_measloc_sappel_page().locationInfo().enableView(true);
		}


		// The manufacturer from the meter definition is written into the meter and the widget is
		// bound again; the meter's field must be a DataStringDiscrete.
		DataStringDiscrete manu = (DataStringDiscrete)m_currentMeterMetainfo.getData("manufacturer");
		manu.setValue(manufacturer);
		manu.setLabel("meter.manufacturer");
		manu.setTooltip("meter.manufacturer");
		manu.setIcon("meter.manufacturer");
		m_currentMeterMetainfo.addData(manu);
		new_metainfo_page().new_meter_sappel_page().manufacturer().setModel(manu);

		// The code field must be a DataString; it receives the kept code or an empty string and is
		// bound again to the widget.
		DataString code_r1r2 = (DataString)m_currentMeterMetainfo.getData("code_R1R2");
		code_r1r2.setValue(r1r2);
		code_r1r2.setLabel("meter.code_R1R2");
		code_r1r2.setTooltip("meter.code_R1R2");
		code_r1r2.setIcon("meter.code_R1R2");
		m_currentMeterMetainfo.addData(code_r1r2);
		new_metainfo_page().new_meter_sappel_page().codeR1R2().setModel(code_r1r2);
	}

	private void makeVisibilitys(int editMode, boolean isNew, IDataMetaInfo metaToSet) {
		// alle Werte setzen
		m_currentMetainfo = metaToSet;
		// The three state fields are set before any widget changes, so they are recorded even for
		// a mode value with no matching branch.
		m_isNewItem = isNew;
		m_currentEditMode = editMode;

		// In METAINFO both forms are editable, apply, abort and the comment and flag switches are
		// shown, and the toolbar is locked.
		if (m_currentEditMode == EDIT_MODE_METAINFO) {
			new_metainfo_page().new_meter_sappel_page().showView(true);
			new_metainfo_page().new_meter_sappel_page().enableView(true);
			new_metainfo_page().new_meter_measloc_sappel_page().showView(true);
			new_metainfo_page().new_meter_measloc_sappel_page().enableView(true);
			new_metainfo_page().commentEditor().showView(false);
			new_metainfo_page().flagEditor().showView(false);
			new_metainfo_page().toolBar().deleteButton().enableView(false);
			new_metainfo_page().toolBar().createButton().enableView(false);
			new_metainfo_page().apply().showView(true);
			new_metainfo_page().abort().showView(true);
			new_metainfo_page().edit().showView(false);
			new_metainfo_page().switchComment().showView(true);
			new_metainfo_page().switchFlag().showView(true);
		}
		else if (m_currentEditMode == EDIT_MODE_VIEW) {
			// VIEW shows both forms read-only and offers edit, delete and create, but not apply or
			// abort.
			new_metainfo_page().new_meter_sappel_page().showView(true);
			new_metainfo_page().new_meter_sappel_page().enableView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().showView(true);
			new_metainfo_page().new_meter_measloc_sappel_page().enableView(false);
			new_metainfo_page().commentEditor().showView(false);
			new_metainfo_page().flagEditor().showView(false);
			new_metainfo_page().toolBar().deleteButton().enableView(true);
			new_metainfo_page().toolBar().createButton().enableView(true);
			new_metainfo_page().apply().showView(false);
			new_metainfo_page().abort().showView(false);
			new_metainfo_page().edit().showView(true);
			new_metainfo_page().switchComment().showView(false);
			new_metainfo_page().switchFlag().showView(false);
		}
		else if (m_currentEditMode == EDIT_MODE_EMPTY) {
			// EMPTY hides both forms and leaves only create enabled, which is the start state
			// after showPage, delete and abort of a new item.
			new_metainfo_page().new_meter_sappel_page().showView(false);
			new_metainfo_page().new_meter_sappel_page().enableView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().showView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().enableView(false);
			new_metainfo_page().commentEditor().showView(false);
			new_metainfo_page().flagEditor().showView(false);
			new_metainfo_page().toolBar().deleteButton().enableView(false);
			new_metainfo_page().toolBar().createButton().enableView(true);
			new_metainfo_page().apply().showView(false);
			new_metainfo_page().abort().showView(false);
			new_metainfo_page().edit().showView(false);
			new_metainfo_page().switchComment().showView(false);
			new_metainfo_page().switchFlag().showView(false);
		}
		else if (m_currentEditMode == EDIT_MODE_COMMENT) {
			// COMMENT hides the meter form but keeps the location form editable, and shows the
			// comment editor with apply and abort.
			new_metainfo_page().new_meter_sappel_page().showView(false);
			new_metainfo_page().new_meter_sappel_page().enableView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().showView(true);
			new_metainfo_page().new_meter_measloc_sappel_page().enableView(true);
			new_metainfo_page().commentEditor().showView(true);
			new_metainfo_page().flagEditor().showView(false);
			new_metainfo_page().toolBar().deleteButton().enableView(false);
			new_metainfo_page().toolBar().createButton().enableView(false);
			new_metainfo_page().apply().showView(true);
			new_metainfo_page().abort().showView(true);
			new_metainfo_page().edit().showView(false);
			new_metainfo_page().switchComment().showView(false);
			new_metainfo_page().switchFlag().showView(false);
		}
		else if (m_currentEditMode == EDIT_MODE_FLAG) {
			// FLAG matches COMMENT except that the flag editor is shown instead of the comment
			// editor.
			new_metainfo_page().new_meter_sappel_page().showView(false);
			new_metainfo_page().new_meter_sappel_page().enableView(false);
			new_metainfo_page().new_meter_measloc_sappel_page().showView(true);
			new_metainfo_page().new_meter_measloc_sappel_page().enableView(true);
			new_metainfo_page().commentEditor().showView(false);
			new_metainfo_page().flagEditor().showView(true);
			new_metainfo_page().toolBar().deleteButton().enableView(false);
			new_metainfo_page().toolBar().createButton().enableView(false);
			new_metainfo_page().apply().showView(true);
			new_metainfo_page().abort().showView(true);
			new_metainfo_page().edit().showView(false);
			new_metainfo_page().switchComment().showView(false);
			new_metainfo_page().switchFlag().showView(false);
		}
	}
    /**
     * <br>
     * <b>Beschreibung:</b><br>
     *  Modul Interface<br>
     * <br>
     */
    public static class Creator implements IModulCreator {
    	static Logger logger = LoggerMngr.getLogger(Creator.class);
    	/**
    	 * Stays null when the no-argument constructor is used; create passes it to the page
    	 * constructor, which calls add_config on it.
    	 */
    	IDataWizardPageConfig m_pageConfig = null;
    	String id = "";
        /**
         * <br>
         * <b>Beschreibung:</b><br>
         *  Modul Interface<br>
         * <br>
         */
        public Creator(IDataWizardPageConfig pageConfig) {
        	m_pageConfig = pageConfig;
        	// The config's key becomes the parameter id that getParamId reports.
        	id = pageConfig.key();
        }
        /**
         * <br>
         * <b>Beschreibung:</b><br>
         *  Modul Interface<br>
         * <br>
         */
        public Creator() {
        }
        /**
         * <br>
         * <b>Beschreibung:</b><br>
         *  Modul Interface<br>
         * <br>
         */
        public String getName() {
            // The creator is identified by the full class name of the page it builds.
            return ModulWizardPageNewMeterSappel.class.getName();
        }
        /**
         * <br>
         * <b>Beschreibung:</b><br>
         *  Modul Interface<br>
         * <br>
         */
        public String getParamId(){
        	return id;
        }
        /**
         * <br>
         * <b>Beschreibung:</b><br>
         *  Modul Interface<br>
         * <br>
         */
        public IModul[] create(String id) {
        	// Each call builds exactly one new page from the given id and the config stored at
        	// construction.
        	return new IModul[] {new ModulWizardPageNewMeterSappel(id, m_pageConfig)};
        }
    }
	
}
