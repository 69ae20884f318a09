/*
 * Serves as the abstract base for a wizard page module on which measurement lines are chosen.
 * Incoming commands are routed here: a selection command with id "select" goes to select, an
 * action command with id "sort" goes to sort, and any other command goes to handler_default.
 * Subclasses must implement all three. The constructor also builds a nested wrapper that reaches
 * the page view and its "table" and "emptyTable" children in SingletonIViewManager by dotted
 * names. The view tree is registered only when the view manager does not already have it. Models,
 * configs and view members are kept in the view manager, not in this object, so pages built with
 * the same id reach the same views.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * <p>
 * Base for the wizard page choose measline.
 * <p>
 * This class has the base functions (select, sort) and defaults for all wizards 
 * with this type of wizard page.
 */
public abstract class ModulWizardPageChooseMeaslineBase implements IWizardPage, IModul
{

	static Logger		logger				= LoggerMngr
												.getLogger(ModulWizardPageChooseMeaslineBase.class);

	/**
	 * identification of this modul
	 */
	String				id					= "";

	/**
	 * the configuration model
	 */
	IDataList			config_model		= null;

	/**
	 * Implementation of the default functions
	 * @param _id
	 * @param _model
	 */
	ModulWizardPageChooseMeaslineBase(String _id, IDataList _model)
	{
		id = _id;
		config_model = _model;
		// The module id becomes the wrapper's base name and the generated name is empty. An id of
		// "wiz" gives the view name "wiz.choose_measline_page", and an empty id gives plain
		// "choose_measline_page".
		choose_measline_page_var = new choose_measline_page_wrapper(_id, "");
	}

	/**
	 * Initialization, nothing to do here.
	 */
	public void init()
	{
	}

	/**
	 * Required by the interface modul, nothing to release here.
	 */
	public void exit()
	{
	}

	/**
	 * Required by the interface modul, nothing to do here.
	 */
	public void start()
	{
	}

	/**
	 * Required by the interface modul, nothing to do here.
	 */
	public void stop()
	{
	}

	/**
	 * Nesessary for the interface modul, however not done nothing.
	 */
	public void idle()
	{
	}

	/**
	 * to know if this general module is the defined modul, which by init is 
	 * started
	 * 
	 * @return result
	 *            true, if the current modul is the default modul of all register moduls
	 */
	public boolean isDefault()
	{
		// Always false, so the module registry never picks this page as the module started at
		// init.
		return false;
	}

	/**
	 * Method for returning the ID of this modul
	 * 
	 * @return class or class derived identification for this modul is 
	 *            transferred
	 */
	public String id()
	{
		return id;
	}

	/**
	 * this method must be implemented by the derived classes,
	 * 
	 * @param user
	 * @param cmd
	 * @return cmd allready have been handled
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Method for calling the defined handler
	 * 
	 * @param user 
	 * @param cmd
	 *            which has to be processed
	 * @return telling if the command, inside of the derived classes called 
	 *            callhandler, is to process yet
	 */
	public boolean callHandler(IUser user, ICmd cmd)
	{
		// The type and the command id must both match. A CmdSelection whose id is not "select"
		// falls through to handler_default. Checking instanceof first keeps the cast below from
		// throwing.
		if (cmd instanceof CmdSelection && cmd.cmd_id().equals("select"))
		{
			// The result of the subclass handler is passed back unchanged, so the caller learns
			// from it whether the command was consumed.
			return this.select(user, (CmdSelection) cmd);
		}
		else if (cmd instanceof CmdAktion && cmd.cmd_id().equals("sort"))
		{
			return this.sort(user, (CmdAktion) cmd);
		}
		else
		{
			return handler_default(user, cmd);
		}
	}

	/** 
	 * {@inheritDoc}
	 * 
	 * 
	 */
	public String getName()
	{
		// Fixed name. It does not change with the id, unlike the view name.
		return "ChooseMeasline";
	}

	/**
	 * Base method of the select handler.
	 * 
	 * @param user 
	 * @param cmd
	 * @return command allready handled
	 */
	public abstract boolean select(IUser user, CmdSelection cmd);

	/**
	 * Base method of the sort handler.
	 * 
	 * @param user 
	 * @param cmd
	 * @return command allready handled
	 */
	public abstract boolean sort(IUser user, CmdAktion cmd);

	/**
	 * ID of the command select
	 */
	protected final ModulCmdID	cmd_select		= new ModulCmdID("select");
	/**
	 * ID of the command sort
	 */
	protected final ModulCmdID	cmd_sort	= new ModulCmdID("sort");

	/**
	 * Forwards to the wrapper, which the constructor always creates. For id "wiz" this returns
	 * "wiz.choose_measline_page".
	 */
	public String getViewName()
	{
		return choose_measline_page().getViewName();
	}

	/**
	 * Addresses the page view by name. Every accessor rebuilds the name from base_name, gen_name
	 * and the fixed "choose_measline_page", then forwards to SingletonIViewManager, so the wrapper
	 * itself holds no view state.
	 */
	public static class choose_measline_page_wrapper
	{
		/**
		 * Either empty or ending in a dot, after the constructor has normalized it.
		 */
		String							base_name	= "";

		String							gen_name	= "";

		public IData getModel()
		{
			// For base "wiz." and an empty gen this looks up "wiz.choose_measline_page".
			return SingletonIViewManager.getModel(base_name + gen_name
					+ "choose_measline_page");
		}

		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name + gen_name
					+ "choose_measline_page", model);
		}

		public void update()
		{
			SingletonIViewManager.update(base_name + gen_name
					+ "choose_measline_page");
		}

		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name + gen_name
					+ "choose_measline_page", show);
		}

		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name + gen_name
					+ "choose_measline_page", enabled);
		}

		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name + gen_name
					+ "choose_measline_page", err);
		}

		public String getViewName()
		{
			return base_name + gen_name + "choose_measline_page";
		}

		public IDataList getConfig()
		{
			// The "config" member is cast to IDataList. If the view manager holds another type
			// under that name, the cast throws ClassCastException.
			return ((IDataList) (SingletonIViewManager
					.getViewMember(base_name + gen_name
							+ "choose_measline_page", "config")));
		}

		public void setConfig(IDataList _config)
		{
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_measline_page", "config", _config);
		}

		/**
		 * Same pattern as the page wrapper, one level deeper, with the name suffixed by ".table".
		 * The extra accessors read and write named members of the table view: the command objects,
		 * the selection mode and the selected rows.
		 */
		public static class table_wrapper
		{
			String								base_name		= "";

			String								gen_name		= "";

			public IData getModel()
			{
				// For base "wiz." this addresses "wiz.choose_measline_page.table".
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "choose_measline_page" + "." + "table");
			}

			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name
						+ "choose_measline_page" + "." + "table", model);
			}

			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name
						+ "choose_measline_page" + "." + "table");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name
						+ "choose_measline_page" + "." + "table", show);
			}

			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name
						+ "choose_measline_page" + "." + "table", enabled);
			}

			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name
						+ "choose_measline_page" + "." + "table", err);
			}

			public String getViewName()
			{
				return base_name + gen_name + "choose_measline_page" + "."
						+ "table";
			}

			public IDataList getConfig()
			{
				return ((IDataList) (SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "table",
								"config")));
			}

			public void setConfig(IDataList _config)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "table", "config",
						_config);
			}

			public IData getCmdUnit()
			{
				return ((SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "table",
								"cmdUnit")));
			}

			public void setCmdUnit(IData _cmdUnit)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "table", "cmdUnit",
						_cmdUnit);
			}

			public IData getCmdSort()
			{
				return ((SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "table",
								"cmdSort")));
			}

			public void setCmdSort(IData _cmdSort)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "table", "cmdSort",
						_cmdSort);
			}

			public IData getCmdSelect()
			{
				return ((SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "table",
								"cmdSelect")));
			}

			public void setCmdSelect(IData _cmdSelect)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "table", "cmdSelect",
						_cmdSelect);
			}

			public IData getCmdRemoveSelection()
			{
				return ((SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "table",
								"cmdRemoveSelection")));
			}

			public void setCmdRemoveSelection(IData _cmdRemoveSelection)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "table",
						"cmdRemoveSelection", _cmdRemoveSelection);
			}

			public IData getCmdLayoutChanged()
			{
				return ((SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "table",
								"cmdLayoutChanged")));
			}

			public void setCmdLayoutChanged(IData _cmdLayoutChanged)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "table",
						"cmdLayoutChanged", _cmdLayoutChanged);
			}

			public IDataInt getSelectionMode()
			{
				// The "selectionMode" member is cast to IDataInt, unlike the command members,
				// which are returned as plain IData.
				return ((IDataInt) (SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "table",
								"selectionMode")));
			}

			public void setSelectionMode(IDataInt _selectionMode)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "table",
						"selectionMode", _selectionMode);
			}

			public IDataList getSelectedRows()
			{
				// The "selectedRows" member is read straight from the view manager, so a fresh
				// call reflects the latest value stored there.
				return ((IDataList) (SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "table",
								"selectedRows")));
			}

			public void setSelectedRows(IDataList _selectedRows)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "table",
						"selectedRows", _selectedRows);
			}

			table_wrapper(String base, String gen)
			{
				base_name = base;
				// A non-empty base gets a trailing dot, for example "wiz" becomes "wiz.". A base
				// that already ends in a dot is kept, and an empty base stays empty, so names
				// never start with a dot. The parent passes an already normalized base, so this
				// step changes nothing in that case.
				if (!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name = base_name + ".";
				}
				gen_name = gen;
			}
		}

		private table_wrapper	table_var	= null;

		public table_wrapper table()
		{
			return (table_var);
		}

		/**
		 * Wraps the "emptyTable" child, a multiline label, in the same way. Besides the common
		 * view calls it only exposes the "bold" member.
		 */
		public static class emptyTable_wrapper
		{
			String									base_name	= "";

			String									gen_name	= "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "choose_measline_page" + "." + "emptyTable");
			}

			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name
						+ "choose_measline_page" + "." + "emptyTable", model);
			}

			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name
						+ "choose_measline_page" + "." + "emptyTable");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name
						+ "choose_measline_page" + "." + "emptyTable", show);
			}

			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name
						+ "choose_measline_page" + "." + "emptyTable", enabled);
			}

			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name
						+ "choose_measline_page" + "." + "emptyTable", err);
			}

			public String getViewName()
			{
				return base_name + gen_name + "choose_measline_page" + "."
						+ "emptyTable";
			}

			public IDataBoolean getBold()
			{
				// The "bold" member is cast to IDataBoolean. The cast throws ClassCastException if
				// another type is stored under that name.
				return ((IDataBoolean) (SingletonIViewManager
						.getViewMember(base_name + gen_name
								+ "choose_measline_page" + "." + "emptyTable",
								"bold")));
			}

			public void setBold(IDataBoolean _bold)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "choose_measline_page" + "." + "emptyTable", "bold",
						_bold);
			}

			emptyTable_wrapper(String base, String gen)
			{
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name = base_name + ".";
				}
				gen_name = gen;
			}
		}

		private emptyTable_wrapper	emptyTable_var	= null;

		public emptyTable_wrapper emptyTable()
		{
			return (emptyTable_var);
		}

		choose_measline_page_wrapper(String base, String gen)
		{
			// The generated name is stored as given. Only the base is normalized.
			gen_name = gen;
			base_name = base;
			if (!base_name.equals("") && !base_name.endsWith("."))
			{
				base_name = base_name + ".";
			}
			// Both child wrappers are created before the hasView check. The early return below
			// therefore still leaves table() and emptyTable() usable when the view already exists.
			table_var = new table_wrapper(base_name, gen_name);
			emptyTable_var = new emptyTable_wrapper(base_name, gen_name);
			// the view is only built once
			if (SingletonIViewManager.hasView(base_name + gen
					+ "choose_measline_page"))
			{
				// The view tree is already registered under this name, so it is not built or
				// created a second time.
				return;
			}
			// The item names carry only gen plus the fixed part, with no base prefix. The base is
			// handed to the component factory separately at create.
			DataViewItem _choose_measline_page = new DataViewItem(gen
					+ "choose_measline_page");
			_choose_measline_page.setPos("");
			_choose_measline_page
					.setViewclass("obnonix.view.components.ViewWizardForm");
			_choose_measline_page.setLayout("");
			_choose_measline_page.setName(gen + "choose_measline_page");

			// The table child is a scrollable table. It is attached to the form's object view so
			// that it is created together with the form.
			DataViewItem _choose_measline_page_table = new DataViewItem("table");
			_choose_measline_page_table.setPos("");
			_choose_measline_page_table
					.setViewclass("obnonix.view.components.wizard.ViewScrollableTable");
			_choose_measline_page_table.setLayout("");
			_choose_measline_page_table.setName("table");
			_choose_measline_page.getObjView().addData(
					_choose_measline_page_table);

			{
				// A multiline label is added as the second child, after the table.
				DataViewItem _choose_measline_page_emptyTable = new DataViewItem(
						"emptyTable");
				_choose_measline_page_emptyTable.setPos("");
				_choose_measline_page_emptyTable
						.setViewclass("obnonix.view.components.ViewMultilineLabel");
				_choose_measline_page_emptyTable.setLayout("");
				_choose_measline_page_emptyTable.setName("emptyTable");

				_choose_measline_page.getObjView().addData(
						_choose_measline_page_emptyTable);
			}
			// Both children must be attached before this call, because the factory receives the
			// whole tree at once.
			SingletonIComponentFactory.create(base, _choose_measline_page, "");
		}
	}

	/**
	 * Java runs field initializers before the constructor body, so this null is set first and then
	 * replaced by the wrapper assigned in the constructor.
	 */
	private choose_measline_page_wrapper	choose_measline_page_var	= null;

	public choose_measline_page_wrapper choose_measline_page()
	{
		// Returns the wrapper that callers use to reach the page's views. It is non-null once
		// construction has finished.
		return (choose_measline_page_var);
	}
}
