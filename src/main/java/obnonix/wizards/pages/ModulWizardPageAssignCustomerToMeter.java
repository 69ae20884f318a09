/*
 * Runs a wizard page where the user assigns meters to customers using two side-by-side trees, a
 * customer tree and a meter tree, each with its own filter drop-down. start wires the view's
 * buttons, tree selections, double-clicks and filter drop-downs to the handler methods of this
 * class, and registers the filter choices read from the page configuration. showPage works out
 * which customer subtree to show, restores the last filters chosen for this page and builds both
 * trees. The handlers first record the current tree selections, then assign or unassign meters
 * through the wizard logic manager, marking both trees dirty so they reload. While an operation
 * runs, Finish is switched off, and it is switched back on when the operation succeeds; each way
 * out of the page stores the current filter keys as user config.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.impl.TreePathBuilder;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Collections;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageAssignCustomerToMeter extends
		ModulWizardPageAssignCustomerToMeterBase
{
	/**
	 * Logs commands that reach handler_default without a matching handler.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageAssignCustomerToMeter.class);

	/**
	 * Page configuration passed to the constructor; its class_name and title form the user-config
	 * key, and its inner config supplies the filter lists.
	 */
	private IDataWizardPageConfig m_pageConfig = null;

	/**
	 * Inner config node holding the "meterFilter" and "customerFilter" lists that start reads.
	 */
	private DataNodeSetKey m_model = null;
	/**
	 * Selection handed in by the wizard; it is returned unchanged by each navigation method so the
	 * next page receives the same context.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	/**
	 * Navigation commands supplied by setClickCmds; only the abort command is fired from this
	 * class, in autoCompletePage.
	 */
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	/**
	 * Enable/disable commands supplied by setAllowedCmds; they must be set before showPage,
	 * because showPage calls setFinishAllowed at once.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Root selection for the meter tree loader; m_customerSelection plays the same role for the
	 * customer tree and is set in showPage.
	 */
	DataMeasTagSelection m_meterSelection = null;
	DataMeasTagSelection m_customerSelection = null;

	/**
	 * Combined selections built by the select handlers; a filter change passes them on so the
	 * rebuilt tree can reselect the same nodes.
	 */
	DataMeasTagSelection m_currentMeterSelection = null;
	DataMeasTagSelection m_currentCustomerSelection = null;

	/**
	 * Proxy tree models currently installed in the two view trees.
	 */
	DataProxyTree m_modelCustomer = null;
	DataProxyTree m_modelMeter = null;

	DataNodeList m_selectionCustomer = null;
	DataNodeList m_selectionMeter = null;
	/**
	 * Set when the tree root itself is selected; copyLeft refuses to act while either flag is
	 * true.
	 */
	boolean m_isRootCustomerSelected = false;
	boolean m_isRootMeterSelected = false;

	/**
	 * Key of the active filter per tree; handlers compare against it so that picking the same
	 * filter again does not rebuild the tree.
	 */
	String m_currentCustomerFilter = "";
	String m_currentMeterFilter = "";

	/**
	 * Count of copyLeft operations in progress; Finish is re-enabled only once it drops back to
	 * zero.
	 */
	int m_operation_stack = 0;

	ModulWizardPageAssignCustomerToMeter(String id, IDataList ele)
	{
		super(id, ele);

		// Takes the shared wizard logic manager and reads the filter model from the page config;
		// the element passed in must be an IDataWizardPageConfig.
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
		m_model = (DataNodeSetKey) m_pageConfig.add_config().inner();
	}

	/**
	 * Order matters here: m_customerSelection has to be set before setCurrentCustomerTreeFilter
	 * runs, because the tree loader is rooted in it.
	 */
	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		// Finish starts enabled and is disabled below only when no pre-added customer is found.
		setFinishAllowed(true, false);

		DataMeasTagSelection customerSelection = null;
		try
		{
			customerSelection = (DataMeasTagSelection) m_mainSelect
					.getData("pre_added_customer");
			// Without a "pre_added_customer" entry, the globally selected tree node is used
			// instead, and Finish stays off until an assignment succeeds.
			if (customerSelection == null)
			{
				customerSelection = SingletonISelection.getTreeMeasTagSelection();
				setFinishAllowed(false, false);
			}
		}
		catch (Exception ex)
		{
			// If the lookup throws, the same global fallback is used, but Finish stays enabled.
			customerSelection = SingletonISelection.getTreeMeasTagSelection();
		}

		// If the selection has no customer storage_id metainfo, an empty selection is used, so the
		// customer tree is loaded without a narrowing root.
		if (SingletonIMeasureBase.getMetainfoCount(customerSelection, "customer",
				"storage_id", true) < 1)
			customerSelection = new DataMeasTagSelection("");

		// A selection that is not on the customer table is narrowed to its parent customer filter;
		// if there is none, the original selection is kept.
		if (customerSelection.table().equals("customer"))
			m_customerSelection = customerSelection;
		else
			m_customerSelection = customerSelection
					.getParentFilter("customer");

		if (m_customerSelection == null)
			m_customerSelection = customerSelection;

		// Restores the last meter filter saved for this page, falling back to
		// "unassigned_meter_to_customer"; the drop-down model and the tree are both set from the
		// same key.
		DataString lastMeterFilter = (DataString) loadUserConfig("lastMeterFilter");
		if (lastMeterFilter == null)
			lastMeterFilter = DataString.create("lastMeterFilter",
					"unassigned_meter_to_customer");
		assign_page()
				.meter_filter()
				.setModel(
						DataStringDiscrete.create(
								"wizard.changeMeterToCustomerMeterTreeFilter",
								lastMeterFilter.getValue()));
		// The null preselection makes the tree select its root node.
		setCurrentMeterTreeFilter(lastMeterFilter.value(), null);

		// The customer filter is restored in the same way, with "customer_all" as the default.
		DataString lastCustomerFilter = (DataString) loadUserConfig("lastCustomerFilter");
		if (lastCustomerFilter == null)
			lastCustomerFilter = DataString.create("lastCustomerFilter",
					"customer_all");
		assign_page()
				.customer_filter()
				.setModel(
						DataStringDiscrete.create(
								"wizard.changeMeterToCustomerCustomerTreeFilter",
								lastCustomerFilter.getValue()));
		setCurrentCustomerTreeFilter(lastCustomerFilter.value(), null);

		// The view is shown only after both trees have their models.
		assign_page().showView(true);
	}

	public boolean isNextPossible()
	{
		return true;
	}

	/**
	 * Filters are saved here and then saved again inside hidePage; the stored result is the same.
	 */
	public DataNodeSetKey nextPage()
	{
		saveUserConfig(DataString.create("lastMeterFilter", m_currentMeterFilter));
		saveUserConfig(DataString
				.create("lastCustomerFilter", m_currentCustomerFilter));
		hidePage();
		return m_mainSelect;
	}

	public boolean isPreviousPossible()
	{
		return true;
	}

	public DataNodeSetKey previousPage()
	{
		hidePage();
		return m_mainSelect;
	}

	public boolean isFinishPossible()
	{
		return true;
	}

	public DataNodeSetKey finishWizard()
	{
		saveUserConfig(DataString.create("lastMeterFilter", m_currentMeterFilter));
		saveUserConfig(DataString
				.create("lastCustomerFilter", m_currentCustomerFilter));
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish()
	{
		return true;
	}

	public boolean isAbortPossible()
	{
		return true;
	}

	/**
	 * Abort leaves the page through hidePage, which still stores the current filter keys.
	 */
	public DataNodeSetKey abortWizard()
	{
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Stores both filter keys, hides the view and detaches both tree models, calling update after
	 * each change so the view drops the old trees.
	 */
	private void hidePage()
	{
		saveUserConfig(DataString.create("lastMeterFilter", m_currentMeterFilter));
		saveUserConfig(DataString
				.create("lastCustomerFilter", m_currentCustomerFilter));

		assign_page().showView(false);
		assign_page().customer().setModel(null);
		assign_page().customer().update();
		assign_page().meter().setModel(null);
		assign_page().meter().update();
	}

	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		return false;
	}

	/**
	 * Shows a "no customer available" notice and then fires the abort command, so setClickCmds
	 * must have been called before.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		SingletonIDialogManager.showInformation(SingletonIDataLanguage.getNative(
				"wizard", "no_customer_available", "label"),
				SingletonIDataLanguage.getNative("wizard", "no_customer_available",
						"tooltip"));
		SingletonICmdServer.doCmd(m_cmdAbortClick);
	}

	/**
	 * Stores the wizard's navigation commands; abort is the only one this page uses.
	 */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
			CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
			CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
			CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * Holds the activity log list set by the wizard; this page only stores it and hands it back.
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList)
	{
		m_logList = logList;
	}

	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}

	// ----------------------------------------------------------------
	// Methods Helper
	// ----------------------------------------------------------------
	private void saveUserConfig(IData data)
	{
		// Values go into the "wizard" section under the key class_name + "_" + title; for example
		// class "P" with title "T" gives "P_T", so each page config keeps its own values.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_"
				+ m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key)
	{
		// Returns whatever the logic manager stored under the same section and key; showPage casts
		// the result to DataString and treats null as "not saved yet".
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()
				+ "_" + m_pageConfig.title(), key);
	}

	/**
	 * Sets the flags on the shared command object and sends it through the command server; the
	 * allowed flag goes to the Finish button, and the forced flag is passed along as given.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced)
	{
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	/**
	 * Same pattern as setFinishAllowed for the Abort, Next and Previous commands.
	 */
	@SuppressWarnings("unused")
	private void setAbortAllowed(boolean allowed, boolean forced)
	{
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	@SuppressWarnings("unused")
	private void setNextAllowed(boolean allowed, boolean forced)
	{
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	@SuppressWarnings("unused")
	private void setPreviousAllowed(boolean allowed, boolean forced)
	{
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	// ----------------------------------------------------------------
	// Modul Kommunikation
	// ----------------------------------------------------------------

	// ----------------------------------------------------------------
	// MeterTreeFilter wird gewählt
	// ----------------------------------------------------------------
	@Override
	public boolean chooseMeterFilter(IUser user, CmdAktion cmd)
	{
		boolean result = true;

		// The filter key comes from the command's query; the tree is rebuilt only when it differs,
		// and the current meter selection is passed so it can be reselected.
		if (!cmd.abfrage().equals(m_currentMeterFilter))
		{
			m_currentMeterFilter = cmd.abfrage();
			setCurrentMeterTreeFilter(m_currentMeterFilter, m_currentMeterSelection);
		}

		return result;
	}

	// ----------------------------------------------------------------
	// CustomerTreeFilter wird gewählt
	// ----------------------------------------------------------------
	@Override
	public boolean chooseCustomerFilter(IUser user, CmdAktion cmd)
	{
		boolean result = true;

		// Same as chooseMeterFilter, for the customer tree.
		if (!cmd.abfrage().equals(m_currentCustomerFilter))
		{
			m_currentCustomerFilter = cmd.abfrage();
			setCurrentCustomerTreeFilter(m_currentCustomerFilter,
					m_currentCustomerSelection);
		}

		return result;
	}

	// ----------------------------------------------------------------
	// copyLeft
	// ----------------------------------------------------------------
	@Override
	public boolean copyLeft(IUser user, CmdAktion cmd)
	{
		boolean result = true;

		// The root cannot take part in an assignment, so the user is told and the handler returns
		// true without changing anything.
		if (m_isRootCustomerSelected)
		{
			DataVoid v = new DataVoid("wizard.error_customer_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}

		if (m_isRootMeterSelected)
		{
			DataVoid v = new DataVoid("wizard.error_meter_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}

		// Finish is disabled while the assignment runs and re-enabled below only if no other
		// copyLeft is still counted.
		m_operation_stack++;
		setFinishAllowed(false, false);

		// Builds selections from the raw node lists, customer nodes on the left and meter nodes on
		// the right; both lists must already have been set by the select handlers.
		DataMeasTagSelection selLeft = new DataMeasTagSelection("",
				m_selectionCustomer);
		DataMeasTagSelection selRight = new DataMeasTagSelection("", m_selectionMeter);
		// Assigns the selected meters to the selected customers; errors come back in the result
		// object and are shown, not thrown.
		IData error = m_wizardLogic.assignMetaInfo(selRight, "meter", selLeft,
				"customer");

		// Marking both trees dirty makes them reload, so a moved meter leaves its old place and
		// shows under its customer.
		assign_page().customer().setIsDirty(DataBoolean.create("", true));
		assign_page().meter().setIsDirty(DataBoolean.create("", true));

		if (error.hasError())
			SingletonIDialogManager.showError("", error.error());

		m_operation_stack--;
		// The handler returns true even when the assignment reported an error.
		setFinishAllowed(m_operation_stack == 0, false);

		return result;
	}

	// ----------------------------------------------------------------
	// copyRight --> Meter wird _nicht_ gelöscht
	// ----------------------------------------------------------------
	@Override
	public boolean copyRight(IUser user, CmdAktion cmd)
	{
		boolean result = true;

		// Only a customer-root selection blocks an unassign; the meter tree selection plays no
		// part here.
		if (m_isRootCustomerSelected)
		{
			DataVoid v = new DataVoid("wizard.error_customer_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}

		setFinishAllowed(false, false);

		// Each selected customer-tree node is unassigned on its own; an error shows a dialog and
		// marks the result false, and the loop still goes on with the remaining nodes.
		Object seles[] = m_selectionCustomer.toArray();
		for (int i = 0; i < seles.length; i++)
		{
			IData error = null;
			DataMeasTagSelection sel = ((DataProxyTree) seles[i]).selection();
			// A node with no parent customer filter is used as both meter and customer side;
			// otherwise the meter is unassigned from the customer above it.
			if (sel.getParentFilter("customer") == null)
				error = m_wizardLogic.unassignMetaInfo(sel, "meter", sel, "customer");
			else
				error = m_wizardLogic.unassignMetaInfo(sel, "meter",
						sel.getParentFilter("customer"), "customer");
			if (error.hasError())
			{
				SingletonIDialogManager.showError("", error.error());
				result = false;
			}
		}

		assign_page().customer().setIsDirty(DataBoolean.create("", true));
		assign_page().meter().setIsDirty(DataBoolean.create("", true));

		// Finish is re-enabled only when every unassign succeeded.
		if (result)
			setFinishAllowed(true, false);

		return result;
	}

	// ----------------------------------------------------------------
	// Kunde im Baum ausgewählt
	// ----------------------------------------------------------------
	@Override
	public boolean customerSelect(IUser user, CmdSelection cmd)
	{
		boolean result = true;
		// The raw list is kept as given; the combined selection is rebuilt from nothing on every
		// selection change.
		m_selectionCustomer = cmd.selection();
		m_currentCustomerSelection = null;

		Object arr[] = cmd.selection().toArray();
		// When the root is selected the loop does not run, so m_currentCustomerSelection stays
		// null and a later filter change reselects the root.
		for (int i = 0; i < arr.length && !cmd.isRoot(); i++)
		{
			DataProxyTree tree = (DataProxyTree) arr[i];
			if (m_currentCustomerSelection == null)
				m_currentCustomerSelection = tree.selection();
			else
				m_currentCustomerSelection.addSelection(tree.selection());
		}
		m_isRootCustomerSelected = cmd.isRoot();

		return result;
	}

	// ----------------------------------------------------------------
	// Zähler im Baum ausgewählt
	// ----------------------------------------------------------------
	@Override
	public boolean meterSelect(IUser user, CmdSelection cmd)
	{
		// Mirrors customerSelect for the meter tree, filling m_currentMeterSelection and
		// m_isRootMeterSelected.
		boolean result = true;
		m_selectionMeter = cmd.selection();
		m_currentMeterSelection = null;

		Object arr[] = cmd.selection().toArray();
		for (int i = 0; i < arr.length && !cmd.isRoot(); i++)
		{
			DataProxyTree tree = (DataProxyTree) arr[i];
			if (m_currentMeterSelection == null)
				m_currentMeterSelection = tree.selection();
			else
				m_currentMeterSelection.addSelection(tree.selection());
		}
		m_isRootMeterSelected = cmd.isRoot();

		return result;
	}

	// ----------------------------------------------------------------
	// DblClick auf den Zähler im Baum (1:n)
	// ----------------------------------------------------------------
	@Override
	public boolean dblClickMeterSelect(IUser user, CmdSingleTreeSelection cmd)
	{
		boolean result = true;
		// A double-clicked meter is assigned to every currently selected customer node (one
		// customer, many meters).
		DataProxyTree tree = (DataProxyTree) cmd.item();

		if (tree != null)
		{
			setFinishAllowed(false, false);

			DataTreeSelection customerSel = new DataTreeSelection("");

			DataMeasTagSelection selLeft = new DataMeasTagSelection("",
					m_selectionCustomer);
			// Unlike copyLeft, this handler does not check the root flags and does not use
			// m_operation_stack.
			DataLogicResult logicResult = m_wizardLogic.assignMetaInfo(
					tree.selection(), "meter", selLeft, "customer");

			assign_page().customer().setIsDirty(DataBoolean.create("", true));
			assign_page().meter().setIsDirty(DataBoolean.create("", true));

			if (logicResult.hasError())
			{
				SingletonIDialogManager.showError("", logicResult.error());
				result = false;
			}

			// The path rebuilding below runs only after a successful assignment; any exception
			// inside it is caught and ignored.
			if (result)
			{
				setFinishAllowed(true, false);

				try
				{
					// Takes the first selection path from customerSel.
					DataNodeList sel = (DataNodeList) customerSel.selections()
							.getData(0);
					DataNodeList toSet = new DataNodeList("");

					// Jetzt von hinten her nach dem customer-Segment suchen
					Object selArr[] = sel.toArray();
					boolean foundCustomer = false;
					// The path is scanned from its end; items after the last customer-table label
					// are dropped. For [Root, LabelA, LabelB(customer), LabelC], LabelC is
					// skipped, then LabelB, LabelA and Root are collected, and after the reverse
					// this gives [Root, LabelA, LabelB].
					for (int i = selArr.length - 1; i >= 0; i--)
					{
						if (selArr[i] instanceof DataTreeSelectionItemLabel)
						{
							DataTreeSelectionItemLabel item = (DataTreeSelectionItemLabel) selArr[i];
							if (foundCustomer)
								toSet.addData(item);
							else
							{
								if (item.meta_table().equals("customer"))
								{
									toSet.addData(item);
									foundCustomer = true;
								}
							}
						}
						else if (foundCustomer)
							toSet.addData((IData) selArr[i]);
					}

					// Restores root-to-leaf order, since the scan collected the items backwards.
					Collections.reverse(toSet.get());

					// The path of the double-clicked meter is looked up under the key "0", and its
					// last element is appended below the customer path.
					DataNodeList meterSel = (DataNodeList) cmd.selection()
							.selections().getData("0");
					// Das letzte Element gibt den ausgewählten Meter wieder
					IData meterSelItem = (IData) meterSel.get().lastElement();
					toSet.addData(meterSelItem);

					// The rebuilt path replaces every path held in customerSel.
					customerSel.selections().resetData();
					customerSel.selections().addData(toSet);

					Thread.sleep(50);
				}
				catch (Exception e)
				{
				}

			}
		}
		return result;
	}

	// ----------------------------------------------------------------
	// DblClick auf den Kunden im Baum
	// ----------------------------------------------------------------
	@Override
	public boolean dblClickCustomerSelect(IUser user, CmdSingleTreeSelection cmd)
	{
		boolean result = true;
		// Finish is disabled before the item check, so a null item still ends with Finish
		// re-enabled below.
		setFinishAllowed(false, false);
		DataProxyTree item = (DataProxyTree) cmd.item();

		if (item != null)
		{
			DataLogicResult logicResult = null;

			DataMeasTagSelection sel = item.selection();
			if (sel.getParentFilter("customer") == null)
				logicResult = m_wizardLogic.unassignMetaInfo(sel, "meter", sel,
						"customer");
			else
				logicResult = m_wizardLogic.unassignMetaInfo(sel, "meter",
						sel.getParentFilter("customer"),
						"customer");
			if (logicResult.hasError())
			{
				SingletonIDialogManager.showError("", logicResult.error());
				result = false;
			}
		}
		// Both trees are marked dirty even when no item was double-clicked.
		assign_page().customer().setIsDirty(DataBoolean.create("", true));
		assign_page().meter().setIsDirty(DataBoolean.create("", true));
		if (result)
			setFinishAllowed(true, false);
		return result;
	}

	@Override
	public void init()
	{
		super.init();
	}

	@Override
	public void exit()
	{
		super.exit();
	}

	/**
	 * Each CmdAktion, CmdSelection or CmdSingleTreeSelection binds a view event to this module and
	 * to the handler constant passed in.
	 */
	@Override
	public void start()
	{
		super.start();

		assign_page().copyToLeft()
				.setModel(new CmdAktion("wizard.copy_left", this, cmd_copyLeft));
		assign_page()
				.copyToRight()
				.setModel(new CmdAktion("wizard.copy_right", this, cmd_copyRight));

		assign_page().customer().setCmdTreeSelect(
				new CmdSelection("wizard.customer_selection", this, cmd_customerSelect));
		assign_page().meter().setCmdTreeSelect(
				new CmdSelection("wizard.meter_selection", this, cmd_meterSelect));
		assign_page().customer().setCmdDblClick(
				new CmdSingleTreeSelection("singleTree", this, cmd_dblClickCustomerSelect));
		assign_page().meter().setCmdDblClick(
				new CmdSingleTreeSelection("singleTree", this, cmd_dblClickMeterSelect));

		assign_page()
				.customer_filter()
				.setCmdSelect(new CmdAktion("", this, cmd_chooseCustomerFilter));
		// The drop-downs translate entries by key only; their keys are the "filter."-prefixed keys
		// added below.
		assign_page().customer_filter().setTransByKeyOnly(DataBoolean.create(true));
		assign_page()
				.meter_filter()
				.setCmdSelect(new CmdAktion("", this, cmd_chooseMeterFilter));
		assign_page().meter_filter().setTransByKeyOnly(DataBoolean.create(true));

		assign_page().customer_label()
				.setModel(new DataVoid("wizard.customer_selected_label"));
		// The meter tree label uses the "wizard.unassigned" text key.
		assign_page().meter_label().setModel(new DataVoid("wizard.unassigned"));

		// Each entry of the configured meterFilter list becomes a discrete choice mapping
		// "filter."+key to key; for entries a and b this gives "filter.a"→"a" and "filter.b"→"b".
		DataNodeList meterFilterList = (DataNodeList) m_model.getData("meterFilter");
		DataDiscreteSet meterDiscrete = new DataDiscreteSet(
				"wizard.changeMeterToCustomerMeterTreeFilter");
		meterDiscrete
				.setModel_key("wizard.changeMeterToCustomerMeterTreeFilter");
		Object meterFilterArr[] = meterFilterList.toArray();
		for (int i = 0; i < meterFilterArr.length; i++)
		{
			IData filter = (IData) meterFilterArr[i];
			meterDiscrete.discrete().addData(
					DataString.create("filter." + filter.key(), filter.key()));
			// The first entry becomes the default value; an empty list adds no choices and sets no
			// default.
			if (i == 0)
				meterDiscrete.setDef_value("filter." + filter.key());
		}
		// Registering the set under the model key lets the drop-down model created in showPage
		// find its choices.
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(meterDiscrete);

		// Customer filters are built the same way as meter filters.
		DataNodeList customerFilterList = (DataNodeList) m_model
				.getData("customerFilter");
		DataDiscreteSet customerDiscrete = new DataDiscreteSet(
				"wizard.changeMeterToCustomerCustomerTreeFilter");
		customerDiscrete
				.setModel_key("wizard.changeMeterToCustomerCustomerTreeFilter");
		Object customerFilterArr[] = customerFilterList.toArray();
		for (int i = 0; i < customerFilterArr.length; i++)
		{
			IData filter = (IData) customerFilterArr[i];
			customerDiscrete.discrete().addData(
					DataString.create("filter." + filter.key(), filter.key()));
			if (i == 0)
				customerDiscrete.setDef_value("filter." + filter.key());
		}
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(customerDiscrete);
	}

	@Override
	public void stop()
	{
		super.stop();
	}

	@Override
	public void idle()
	{
		super.idle();
	}

	// ----------------------------------------------------------------
	// Interne Methoden
	// ----------------------------------------------------------------
	@Override
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try
		{
			// Any command that reaches this handler is logged as unknown to the module and
			// reported as unhandled by returning false; any throwable from logging is ignored.
			boolean error_flag = true;
			if (error_flag)
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
		}
		catch (Throwable th)
		{
		}
		return false;
	}

	/**
	 * Rebuilds the customer tree for a filter key and optionally reselects a prior selection.
	 */
	private void setCurrentCustomerTreeFilter(String filter, DataMeasTagSelection preSelection)
	{
		// The old model is detached and the view updated before the new tree is loaded.
		assign_page().customer().setModel(null);
		assign_page().customer().update();

		// The filter key selects a stored database filter config, which the content loader applies
		// to the subtree under m_customerSelection.
		DataFilterRootConfig root = (DataFilterRootConfig) BasicConfigManager
				.loadDatabaseFilter(filter);
		m_modelCustomer = (DataProxyTree) SingletonIContentLoader.getData(root,
				"meter_assign_wizard_customer", m_customerSelection);
		// "tree.customergrp" is used as the label, tooltip and icon key of the tree's root.
		m_modelCustomer.setLabel("tree.customergrp");
		m_modelCustomer.setTooltip("tree.customergrp");
		m_modelCustomer.setIcon("tree.customergrp");

		assign_page().customer().setModel(m_modelCustomer);
		assign_page().customer().update();
		DataTreeSelection treeSel = null;
		
		// TreePathBuilder maps the earlier selection onto the new tree; when it returns null, or
		// there was no preselection, the root node is selected instead.
		if (preSelection != null)
			treeSel = TreePathBuilder.buildCalculatedTreeSelection(m_modelCustomer, preSelection, true);

		if (treeSel == null)
		{
			treeSel = new DataTreeSelection("");
			DataNodeList nList = new DataNodeList("");
			nList.addData(new DataTreeSelectionItemRoot(""));
			treeSel.selections().addData(nList);
		}

		assign_page().customer().setCurrentTreeSelection(treeSel);
	}

	/**
	 * Same sequence as setCurrentCustomerTreeFilter, for the meter tree rooted in
	 * m_meterSelection.
	 */
	private void setCurrentMeterTreeFilter(String filter, DataMeasTagSelection preSelection)
	{
		assign_page().meter().setModel(null);
		assign_page().meter().update();

		DataFilterRootConfig root = (DataFilterRootConfig) BasicConfigManager
				.loadDatabaseFilter(filter);
		m_modelMeter = (DataProxyTree) SingletonIContentLoader.getData(root,
				"meter_assign_wizard_meter", m_meterSelection);
		m_modelMeter.setLabel("tree.metergrp");
		m_modelMeter.setTooltip("tree.metergrp");
		m_modelMeter.setIcon("tree.metergrp");

		assign_page().meter().setModel(m_modelMeter);
		assign_page().meter().update();
		DataTreeSelection treeSel = null;
		
		if (preSelection != null)
			treeSel = TreePathBuilder.buildCalculatedTreeSelection(m_modelMeter, preSelection, true);

		if (treeSel == null)
		{
			treeSel = new DataTreeSelection("");
			DataNodeList nList = new DataNodeList("");
			nList.addData(new DataTreeSelectionItemRoot(""));
			treeSel.selections().addData(nList);
		}

		assign_page().meter().setCurrentTreeSelection(treeSel);
	}

	// ----------------------------------------------------------------
	// Creator
	// ----------------------------------------------------------------
	public static class Creator implements IModulCreator
	{
		/**
		 * Factory that the module system uses to create this page from a page config.
		 */
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		/**
		 * The config key becomes the parameter id that getParamId returns.
		 */
		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		/**
		 * Leaves m_pageConfig null, so create then passes null into the page constructor.
		 */
		public Creator()
		{
		}

		public String getName()
		{
			return ModulWizardPageAssignCustomerToMeter.class.getName();
		}

		public String getParamId()
		{
			return id;
		}

		/**
		 * Each call builds one new page, which shares the stored page config.
		 */
		public IModul[] create(String id)
		{
			return new IModul[]
			{ new ModulWizardPageAssignCustomerToMeter(id, m_pageConfig) };
		}
	}

}
