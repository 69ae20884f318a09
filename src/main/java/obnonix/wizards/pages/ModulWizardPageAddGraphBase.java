/*
 * Defines an abstract wizard page that builds and addresses one form view made of eighteen
 * label-and-control pairs, and routes incoming commands to abstract handlers by command id. The
 * constructor turns the page id into a dot-terminated key prefix and builds
 * add_graph_page_wrapper. That wrapper creates one nested wrapper per control. Only if
 * SingletonIViewManager has no view under the page key yet, it also assembles a DataViewItem tree
 * and hands it to SingletonIComponentFactory. Every wrapper call rebuilds a string key such as
 * 'wiz.add_graph_page.choose_chart' and forwards to SingletonIViewManager, so the view state lives
 * there rather than in these objects. callHandler matches each command's runtime type and id and
 * falls back to handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Abstract: a concrete page must implement handler_default plus the seven select and activate
 * handlers. The lifecycle methods, isDefault, id, getName and getViewName already have working
 * bodies here. The class keeps only its id, the configuration list and one add_graph_page_wrapper;
 * everything the form displays is read and written through that wrapper.
 */
public abstract class ModulWizardPageAddGraphBase implements IWizardPage, IModul
{
	/**
	 * Static and package-private, so one logger obtained from LoggerMngr for this class serves
	 * every instance and any subclass in this package.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageAddGraphBase.class);
	
	/**
	 * Package-private, so only code in obnonix.wizards.pages, including subclasses there, can
	 * construct a page. Constructing a page may build and register the whole form view as a side
	 * effect, because the add_graph_page_wrapper constructor does so when no view exists under the
	 * page key yet. A null id makes that constructor throw NullPointerException when it calls
	 * equals on the base name.
	 */
	ModulWizardPageAddGraphBase(String id, IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;
		String base = null;
		String genName = null;
		// The page id becomes the view-key prefix and genName stays empty. With id 'wiz' the
		// wrapper turns the prefix into 'wiz.' and the page key into 'wiz.add_graph_page'. An
		// empty id adds no dot, giving plain 'add_graph_page', and an id already ending in a dot,
		// such as 'a.b.', is kept as it is.
		base = id;
		genName = "";

		// The wrapper is built once here and never replaced, so add_graph_page() returns the same
		// object for the life of the page. If two pages share an id, the second constructor still
		// creates its own wrapper but skips building the view when SingletonIViewManager.hasView
		// reports the key as present.
		add_graph_page_var = new add_graph_page_wrapper(base, genName);
	}
	/**
	 * Holds the configuration list given to the constructor. Field initializers run before the
	 * constructor body, so this null initializer does not undo the constructor's assignment even
	 * though the declaration appears below it. Package-private, so subclasses in this package read
	 * it directly.
	 */
	IDataList config_model = null;
	
	/**
	 * init, exit, start, stop and idle all have empty bodies, so calling them in any order has no
	 * effect at this level; a subclass overrides the ones it needs.
	 */
	public void init() 
	{
	}

	public void exit() 
	{
	}

	public void start() {
	}

	public void stop() 
	{
	}

	/**
	 * Empty as well; any periodic work a page needs must come from an override.
	 */
	public void idle()
	{
	}

	/**
	 * Returns false for this class; a subclass can override it to report otherwise.
	 */
	public boolean isDefault()
	{
		return false;
	}
	
	/**
	 * Returns the id exactly as passed in, not the dot-terminated prefix: with id 'wiz' this
	 * yields 'wiz' while every view key starts with 'wiz.'.
	 */
	public String id()
	{
		return id;
	}
	
	/**
	 * Same initialization order as config_model: the empty-string initializer runs first and the
	 * constructor then overwrites it, so id() returns the constructor argument rather than this
	 * initial value.
	 */
	String id = "";
	
	/**
	 * Receives every command that none of the seven tests in callHandler matched. That includes a
	 * null cmd_data, unknown ids, and known ids arriving with the wrong command type. callHandler
	 * returns its result unchanged.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd_data);
	
	/**
	 * Tests seven type-and-id pairs in a fixed order and returns the result of the first matching
	 * handler; nothing runs after a match. Both parts of a test must hold: a CmdAktion with id
	 * 'colorSelect' goes to colorSelect, while a CmdAllowed with the same id fails that test and
	 * ends in handler_default. A null cmd_data fails every instanceof test and reaches
	 * handler_default as null. For CmdAktion or CmdAllowed instances, cmd_id() must not return
	 * null, because equals is called on its result.
	 */
	public boolean callHandler(IUser user, ICmd cmd_data)
	{
		// The && evaluates instanceof first, so cmd_id() is only called on CmdAktion instances
		// here and the cast on the next line cannot throw ClassCastException.
		if ( (cmd_data instanceof CmdAktion) && cmd_data.cmd_id().equals("windowSelect") )
		{
			return windowSelect(user, (CmdAktion)cmd_data);
		}

		// Ids are matched with String.equals, which is case-sensitive: 'ChartSelect' would fall
		// through to handler_default rather than reach chartSelect.
		if ( (cmd_data instanceof CmdAktion) && cmd_data.cmd_id().equals("chartSelect") )
		{
			return chartSelect(user, (CmdAktion)cmd_data);
		}

		if ( (cmd_data instanceof CmdAktion) && cmd_data.cmd_id().equals("meastagSelect") )
		{
			return meastagSelect(user, (CmdAktion)cmd_data);
		}

		// The seven id strings are all different, so at most one test can match a given command;
		// the order among them only decides how many comparisons run before the match.
		if ( (cmd_data instanceof CmdAktion) && cmd_data.cmd_id().equals("typeSelect") )
		{
			return typeSelect(user, (CmdAktion)cmd_data);
		}

		if ( (cmd_data instanceof CmdAktion) && cmd_data.cmd_id().equals("colorSelect") )
		{
			return colorSelect(user, (CmdAktion)cmd_data);
		}

		if ( (cmd_data instanceof CmdAktion) && cmd_data.cmd_id().equals("stratSelect") )
		{
			return stratSelect(user, (CmdAktion)cmd_data);
		}

		// This is the only test on CmdAllowed. A CmdAktion whose id is 'monitorActivate' passes
		// none of the seven tests and is handled by handler_default instead of monitorActivate.
		if ( (cmd_data instanceof CmdAllowed) && cmd_data.cmd_id().equals("monitorActivate") )
		{
			return monitorActivate(user, (CmdAllowed)cmd_data);
		}

		// The fallback for everything else, so a subclass sees unknown or mistyped commands in
		// handler_default rather than having them dropped here.
		return handler_default(user, cmd_data);
	}
	
	/**
	 * A constant that does not depend on the id. Pages built with ids 'a' and 'b' both report
	 * 'AddGraph', while their getViewName results differ ('a.add_graph_page' and
	 * 'b.add_graph_page').
	 */
	public String getName()
	{
		return "AddGraph";
	}
	
	/**
	 * Each handler receives the command already cast to the type callHandler tested, and its
	 * boolean is passed back to callHandler's caller unchanged.
	 */
	public abstract boolean windowSelect(IUser user, CmdAktion cmd_data);
	public abstract boolean chartSelect(IUser user, CmdAktion cmd_data);
	public abstract boolean meastagSelect(IUser user, CmdAktion cmd_data);
	public abstract boolean typeSelect(IUser user, CmdAktion cmd_data);
	public abstract boolean colorSelect(IUser user, CmdAktion cmd_data);
	public abstract boolean stratSelect(IUser user, CmdAktion cmd_data);
	/**
	 * Unlike the six select handlers, this one takes a CmdAllowed, matching the type test
	 * callHandler applies to 'monitorActivate'.
	 */
	public abstract boolean monitorActivate(IUser user, CmdAllowed cmd_data);

	/**
	 * Command-id objects carrying the same seven strings that callHandler compares. callHandler
	 * uses string literals, not these fields, so renaming a command means changing both the
	 * literal there and the string here. They are instance fields, created anew for each page.
	 */
	protected final ModulCmdID cmd_windowSelect = new ModulCmdID("windowSelect");
	protected final ModulCmdID cmd_chartSelect = new ModulCmdID("chartSelect");
	protected final ModulCmdID cmd_meastagSelect = new ModulCmdID("meastagSelect");
	protected final ModulCmdID cmd_typeSelect = new ModulCmdID("typeSelect");
	protected final ModulCmdID cmd_colorSelect = new ModulCmdID("colorSelect");
	protected final ModulCmdID cmd_stratSelect = new ModulCmdID("stratSelect");
	protected final ModulCmdID cmd_monitorActivate = new ModulCmdID("monitorActivate");

	/**
	 * Delegates to the wrapper's string concatenation, so with id 'wiz' the result is
	 * 'wiz.add_graph_page' and SingletonIViewManager is not consulted.
	 */
	public String getViewName()
	{
		return add_graph_page().getViewName();
	}

	/**
	 * Addresses the page's root form view by name. It stores only two strings and one wrapper per
	 * control; models, members and visibility live in SingletonIViewManager and are looked up by
	 * key on every call. Two wrappers built with the same prefix therefore act on the same view.
	 */
	public static class add_graph_page_wrapper
	{
		/**
		 * After construction base_name is either empty or ends with a dot. gen_name sits between
		 * it and the fixed suffix, and the page constructor always passes it as an empty string.
		 */
		String base_name = "";
		String gen_name = "";

		/**
		 * The key is rebuilt by concatenation on each call and nothing is cached, so the model
		 * returned is whatever the view manager holds at that moment.
		 */
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page");
		}
		/**
		 * Replaces the model registered under the page key; the wrapper keeps no reference to it
		 * afterwards.
		 */
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page", model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"add_graph_page");
		}
		/**
		 * showView, enableView and errorView each forward their flag unchanged under the page key.
		 * The wrapper keeps no copy of these flags, so it cannot report them back.
		 */
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"add_graph_page", show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page", enabled);
		}
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page", err);
		}
		/**
		 * Pure string work: with base_name 'wiz.' and an empty gen_name this returns
		 * 'wiz.add_graph_page', the same key every other method of this wrapper passes on.
		 */
		public String getViewName()
		{
			return base_name+gen_name+"add_graph_page";
		}
		/**
		 * The member stored under 'config' is cast to IDataList. A value of another type throws
		 * ClassCastException here, while null passes the cast and is returned as null.
		 */
		public IDataList getConfig()
		{
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page", "config");
		}
		/**
		 * Stores val under the member name 'config' for the page key; getConfig reads the same
		 * member name.
		 */
		public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page", "config", val);
		}
		/**
		 * Label beside the window chooser, key suffix 'add_graph_page.choose_window_label'; with
		 * id 'wiz' it acts on 'wiz.add_graph_page.choose_window_label'. Like every label wrapper
		 * in this class, it offers only the model, update, show, enable, error and name methods,
		 * matching the ViewLabel item the page constructor creates.
		 */
		public static class choose_window_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_window_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_window_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_window_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_window_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_window_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_window_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_window_label";
			}
			/**
			 * Repeats the parent's dot rule. For the 'wiz.' prefix the parent passes, this is a
			 * no-op; a caller passing 'wiz' directly would still end up with 'wiz.'.
			 * Package-private, so only code in this package constructs it.
			 */
			choose_window_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned in the parent constructor before the hasView check, so it is set even when the
		 * view already existed; the accessor below returns this same instance on each call.
		 */
		private choose_window_label_wrapper choose_window_label_var = null;
		public choose_window_label_wrapper choose_window_label()
		{
			return choose_window_label_var;
		}
		/**
		 * Wraps the window chooser, which the page constructor builds as a ViewLineDiscreteString.
		 * Beyond the generic calls it reads and writes four view members on
		 * 'wiz.add_graph_page.choose_window': config, transByKeyOnly, translate and cmdSelect.
		 */
		public static class choose_window_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_window");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_window", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_window");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_window", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_window", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_window", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_window";
			}
			/**
			 * Same cast rule as the page-level getConfig: a member of another type throws
			 * ClassCastException, and null passes through as null.
			 */
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_window", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_window", "config", val);
			}
			/**
			 * Cast to IDataBoolean; a member of another type under 'transByKeyOnly' throws
			 * ClassCastException, and null is returned as null.
			 */
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_window", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_window", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_window", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_window", "translate", val);
			}
			/**
			 * Returned as plain IData with no cast, so any stored type, or null, is handed back as
			 * it is.
			 */
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_window", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_window", "cmdSelect", val);
			}
			/**
			 * Same normalization as the other nested wrappers; both fields are assigned only in
			 * this constructor.
			 */
			choose_window_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null once the parent constructor finishes; choose_window() hands out this one
		 * instance.
		 */
		private choose_window_wrapper choose_window_var = null;
		public choose_window_wrapper choose_window()
		{
			return choose_window_var;
		}
		/**
		 * Label for the window-name field. With id 'wiz' its key is
		 * 'wiz.add_graph_page.window_name_label'; it has the generic members only.
		 */
		public static class window_name_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.window_name_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.window_name_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.window_name_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.window_name_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.window_name_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.window_name_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.window_name_label";
			}
			window_name_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Set before the view-existence check, like every child wrapper field, so
		 * window_name_label() never returns null on a constructed wrapper.
		 */
		private window_name_label_wrapper window_name_label_var = null;
		public window_name_label_wrapper window_name_label()
		{
			return window_name_label_var;
		}
		/**
		 * Wraps the window-name text field, which the page constructor builds as a ViewLineString.
		 * Its single extra member is cmdTextChanged, read as uncast IData and written with
		 * setCmdTextChanged.
		 */
		public static class window_name_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.window_name");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.window_name", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.window_name");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.window_name", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.window_name", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.window_name", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.window_name";
			}
			/**
			 * No cast, so whatever is stored under 'cmdTextChanged', including null, is returned
			 * as IData.
			 */
			public IData getCmdTextChanged()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.window_name", "cmdTextChanged");
			}
			public void setCmdTextChanged(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.window_name", "cmdTextChanged", val);
			}
			window_name_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned once in the parent constructor and not changed afterwards.
		 */
		private window_name_wrapper window_name_var = null;
		public window_name_wrapper window_name()
		{
			return window_name_var;
		}
		/**
		 * Label for the icon chooser, key suffix 'add_graph_page.window_icon_label'; generic
		 * members only.
		 */
		public static class window_icon_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.window_icon_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.window_icon_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.window_icon_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.window_icon_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.window_icon_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.window_icon_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.window_icon_label";
			}
			window_icon_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Created with the same normalized base_name and gen_name as its siblings, so its key
		 * differs from theirs only in the final segment.
		 */
		private window_icon_label_wrapper window_icon_label_var = null;
		public window_icon_label_wrapper window_icon_label()
		{
			return window_icon_label_var;
		}
		/**
		 * Wraps the icon chooser, the only ViewIconChooser item the page constructor creates. On
		 * key 'wiz.add_graph_page.window_icon' it exposes config, iconMap and cmdIconChanged.
		 */
		public static class window_icon_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.window_icon");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.window_icon", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.window_icon");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.window_icon", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.window_icon", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.window_icon", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.window_icon";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.window_icon", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.window_icon", "config", val);
			}
			/**
			 * iconMap is cast to IDataList just like config; a stored value of another type throws
			 * ClassCastException.
			 */
			public IDataList getIconMap()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.window_icon", "iconMap");
			}
			public void setIconMap(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.window_icon", "iconMap", val);
			}
			/**
			 * Uncast IData under 'cmdIconChanged'; the setter below writes the same member name.
			 */
			public IData getCmdIconChanged()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.window_icon", "cmdIconChanged");
			}
			public void setCmdIconChanged(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.window_icon", "cmdIconChanged", val);
			}
			window_icon_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null after construction; window_icon() returns this reference directly.
		 */
		private window_icon_wrapper window_icon_var = null;
		public window_icon_wrapper window_icon()
		{
			return window_icon_var;
		}
		/**
		 * Label for the toolbar flag, key suffix 'add_graph_page.window_showInToolbar_label'. The
		 * mixed-case segment matches the item name the page constructor gives the label character
		 * for character.
		 */
		public static class window_showInToolbar_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.window_showInToolbar_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.window_showInToolbar_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.window_showInToolbar_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.window_showInToolbar_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.window_showInToolbar_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.window_showInToolbar_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.window_showInToolbar_label";
			}
			window_showInToolbar_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned before the hasView check, so it is usable even when the view was built by an
		 * earlier page.
		 */
		private window_showInToolbar_label_wrapper window_showInToolbar_label_var = null;
		public window_showInToolbar_label_wrapper window_showInToolbar_label()
		{
			return window_showInToolbar_label_var;
		}
		/**
		 * Wraps a ViewLineBoolean control. It has the same three extra members, config, hideLabel
		 * and cmdChanged, as show_trendline_wrapper and monitor_enable_wrapper, each on its own
		 * key.
		 */
		public static class window_showInToolbar_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.window_showInToolbar");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.window_showInToolbar", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.window_showInToolbar");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.window_showInToolbar", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.window_showInToolbar", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.window_showInToolbar", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.window_showInToolbar";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.window_showInToolbar", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.window_showInToolbar", "config", val);
			}
			/**
			 * hideLabel is cast to IDataBoolean; a null member is returned as null, and a member
			 * of another type throws ClassCastException.
			 */
			public IDataBoolean getHideLabel()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.window_showInToolbar", "hideLabel");
			}
			public void setHideLabel(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.window_showInToolbar", "hideLabel", val);
			}
			/**
			 * Uncast IData under 'cmdChanged', on the 'add_graph_page.window_showInToolbar' key.
			 */
			public IData getCmdChanged()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.window_showInToolbar", "cmdChanged");
			}
			public void setCmdChanged(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.window_showInToolbar", "cmdChanged", val);
			}
			window_showInToolbar_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Created in the parent constructor and returned as is by window_showInToolbar().
		 */
		private window_showInToolbar_wrapper window_showInToolbar_var = null;
		public window_showInToolbar_wrapper window_showInToolbar()
		{
			return window_showInToolbar_var;
		}
		/**
		 * Label for the chart chooser, key suffix 'add_graph_page.choose_chart_label'; generic
		 * members only.
		 */
		public static class choose_chart_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_chart_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_chart_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_chart_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_chart_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_chart_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_chart_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_chart_label";
			}
			choose_chart_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Set once, before the view-existence check.
		 */
		private choose_chart_label_wrapper choose_chart_label_var = null;
		public choose_chart_label_wrapper choose_chart_label()
		{
			return choose_chart_label_var;
		}
		/**
		 * Wraps the chart chooser, another ViewLineDiscreteString with config, transByKeyOnly,
		 * translate and cmdSelect. It works on key 'wiz.add_graph_page.choose_chart' when the id
		 * is 'wiz'.
		 */
		public static class choose_chart_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_chart");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_chart", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_chart");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_chart", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_chart", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_chart", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_chart";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_chart", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_chart", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_chart", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_chart", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_chart", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_chart", "translate", val);
			}
			/**
			 * Like the other cmdSelect getters, no cast is applied, so the stored IData comes back
			 * unchanged.
			 */
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_chart", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_chart", "cmdSelect", val);
			}
			choose_chart_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null after construction; choose_chart() returns this one instance.
		 */
		private choose_chart_wrapper choose_chart_var = null;
		public choose_chart_wrapper choose_chart()
		{
			return choose_chart_var;
		}
		/**
		 * Label for the chart-name field, key suffix 'add_graph_page.chart_name_label'.
		 */
		public static class chart_name_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.chart_name_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.chart_name_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.chart_name_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.chart_name_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.chart_name_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.chart_name_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.chart_name_label";
			}
			chart_name_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned together with its siblings in the parent constructor.
		 */
		private chart_name_label_wrapper chart_name_label_var = null;
		public chart_name_label_wrapper chart_name_label()
		{
			return chart_name_label_var;
		}
		/**
		 * Wraps the chart-name text field, a ViewLineString. Like window_name_wrapper it offers
		 * only cmdTextChanged beyond the generic calls, but on its own key
		 * 'wiz.add_graph_page.chart_name'.
		 */
		public static class chart_name_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.chart_name");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.chart_name", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.chart_name");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.chart_name", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.chart_name", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.chart_name", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.chart_name";
			}
			public IData getCmdTextChanged()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.chart_name", "cmdTextChanged");
			}
			public void setCmdTextChanged(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.chart_name", "cmdTextChanged", val);
			}
			chart_name_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Set before the hasView check, so chart_name() works whether or not this constructor
		 * built the view.
		 */
		private chart_name_wrapper chart_name_var = null;
		public chart_name_wrapper chart_name()
		{
			return chart_name_var;
		}
		/**
		 * Label for choose_meastag, key suffix 'add_graph_page.choose_meastag_label'; generic
		 * members only.
		 */
		public static class choose_meastag_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_meastag_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_meastag_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_meastag_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_meastag_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_meastag_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_meastag_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_meastag_label";
			}
			choose_meastag_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Created with the parent's normalized prefix, giving key
		 * 'wiz.add_graph_page.choose_meastag_label' for id 'wiz'.
		 */
		private choose_meastag_label_wrapper choose_meastag_label_var = null;
		public choose_meastag_label_wrapper choose_meastag_label()
		{
			return choose_meastag_label_var;
		}
		/**
		 * Wraps choose_meastag, a ViewLineDiscreteString with config, transByKeyOnly, translate
		 * and cmdSelect on key suffix 'add_graph_page.choose_meastag'.
		 */
		public static class choose_meastag_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_meastag");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_meastag", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_meastag");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_meastag", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_meastag", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_meastag", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_meastag";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_meastag", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_meastag", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_meastag", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_meastag", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_meastag", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_meastag", "translate", val);
			}
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_meastag", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_meastag", "cmdSelect", val);
			}
			choose_meastag_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null after the parent constructor; choose_meastag() returns it directly.
		 */
		private choose_meastag_wrapper choose_meastag_var = null;
		public choose_meastag_wrapper choose_meastag()
		{
			return choose_meastag_var;
		}
		/**
		 * Label for choose_type, key suffix 'add_graph_page.choose_type_label'.
		 */
		public static class choose_type_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_type_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_type_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_type_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_type_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_type_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_type_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_type_label";
			}
			choose_type_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned once in the parent constructor.
		 */
		private choose_type_label_wrapper choose_type_label_var = null;
		public choose_type_label_wrapper choose_type_label()
		{
			return choose_type_label_var;
		}
		/**
		 * Wraps choose_type, a ViewLineDiscreteString. Its members config, transByKeyOnly,
		 * translate and cmdSelect sit on key 'wiz.add_graph_page.choose_type' for id 'wiz'.
		 */
		public static class choose_type_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_type");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_type", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_type");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_type", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_type", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_type", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_type";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_type", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_type", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_type", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_type", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_type", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_type", "translate", val);
			}
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_type", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_type", "cmdSelect", val);
			}
			choose_type_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Set before the view check like every sibling; choose_type() never returns null on a
		 * constructed wrapper.
		 */
		private choose_type_wrapper choose_type_var = null;
		public choose_type_wrapper choose_type()
		{
			return choose_type_var;
		}
		/**
		 * Label for the colour chooser, key suffix 'add_graph_page.choose_color_label'; generic
		 * members only.
		 */
		public static class choose_color_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_color_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_color_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_color_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_color_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_color_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_color_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_color_label";
			}
			choose_color_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Created alongside the other child wrappers with the same prefix.
		 */
		private choose_color_label_wrapper choose_color_label_var = null;
		public choose_color_label_wrapper choose_color_label()
		{
			return choose_color_label_var;
		}
		/**
		 * Wraps choose_color, a ViewLineDiscreteString with the same four members as the other
		 * discrete choosers, on key suffix 'add_graph_page.choose_color'.
		 */
		public static class choose_color_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.choose_color");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.choose_color", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.choose_color");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.choose_color", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.choose_color", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.choose_color", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.choose_color";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_color", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_color", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_color", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_color", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_color", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_color", "translate", val);
			}
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.choose_color", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.choose_color", "cmdSelect", val);
			}
			choose_color_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null after construction; choose_color() returns this instance.
		 */
		private choose_color_wrapper choose_color_var = null;
		public choose_color_wrapper choose_color()
		{
			return choose_color_var;
		}
		/**
		 * Label for show_trendline, key suffix 'add_graph_page.show_trendline_label'.
		 */
		public static class show_trendline_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.show_trendline_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.show_trendline_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.show_trendline_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.show_trendline_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.show_trendline_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.show_trendline_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.show_trendline_label";
			}
			show_trendline_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned before the hasView check.
		 */
		private show_trendline_label_wrapper show_trendline_label_var = null;
		public show_trendline_label_wrapper show_trendline_label()
		{
			return show_trendline_label_var;
		}
		/**
		 * Wraps show_trendline, a ViewLineBoolean, with config, hideLabel and cmdChanged on key
		 * 'wiz.add_graph_page.show_trendline' for id 'wiz'.
		 */
		public static class show_trendline_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.show_trendline");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.show_trendline", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.show_trendline");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.show_trendline", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.show_trendline", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.show_trendline", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.show_trendline";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.show_trendline", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.show_trendline", "config", val);
			}
			public IDataBoolean getHideLabel()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.show_trendline", "hideLabel");
			}
			public void setHideLabel(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.show_trendline", "hideLabel", val);
			}
			public IData getCmdChanged()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.show_trendline", "cmdChanged");
			}
			public void setCmdChanged(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.show_trendline", "cmdChanged", val);
			}
			show_trendline_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Set once in the parent constructor and returned unchanged by show_trendline().
		 */
		private show_trendline_wrapper show_trendline_var = null;
		public show_trendline_wrapper show_trendline()
		{
			return show_trendline_var;
		}
		/**
		 * Label for monitor_enable, key suffix 'add_graph_page.monitor_enable_label'; generic
		 * members only.
		 */
		public static class monitor_enable_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.monitor_enable_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.monitor_enable_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.monitor_enable_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.monitor_enable_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.monitor_enable_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.monitor_enable_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.monitor_enable_label";
			}
			monitor_enable_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Created with the shared normalized prefix.
		 */
		private monitor_enable_label_wrapper monitor_enable_label_var = null;
		public monitor_enable_label_wrapper monitor_enable_label()
		{
			return monitor_enable_label_var;
		}
		/**
		 * Wraps monitor_enable, the third ViewLineBoolean item, exposing config, hideLabel and
		 * cmdChanged on key suffix 'add_graph_page.monitor_enable'.
		 */
		public static class monitor_enable_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.monitor_enable");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.monitor_enable", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.monitor_enable");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.monitor_enable", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.monitor_enable", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.monitor_enable", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.monitor_enable";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.monitor_enable", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.monitor_enable", "config", val);
			}
			public IDataBoolean getHideLabel()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.monitor_enable", "hideLabel");
			}
			public void setHideLabel(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.monitor_enable", "hideLabel", val);
			}
			public IData getCmdChanged()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.monitor_enable", "cmdChanged");
			}
			public void setCmdChanged(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.monitor_enable", "cmdChanged", val);
			}
			monitor_enable_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null after construction; monitor_enable() returns it directly.
		 */
		private monitor_enable_wrapper monitor_enable_var = null;
		public monitor_enable_wrapper monitor_enable()
		{
			return monitor_enable_var;
		}
		/**
		 * Label for monitor_time_select, key suffix 'add_graph_page.monitor_time_select_label'.
		 */
		public static class monitor_time_select_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.monitor_time_select_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.monitor_time_select_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.monitor_time_select_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.monitor_time_select_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.monitor_time_select_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.monitor_time_select_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.monitor_time_select_label";
			}
			monitor_time_select_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned before the view-existence check.
		 */
		private monitor_time_select_label_wrapper monitor_time_select_label_var = null;
		public monitor_time_select_label_wrapper monitor_time_select_label()
		{
			return monitor_time_select_label_var;
		}
		/**
		 * Wraps monitor_time_select, the only ViewIntRange item. Its one extra member is isEmpty,
		 * and unlike the chooser wrappers it exposes no config member.
		 */
		public static class monitor_time_select_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.monitor_time_select");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.monitor_time_select", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.monitor_time_select");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.monitor_time_select", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.monitor_time_select", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.monitor_time_select", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.monitor_time_select";
			}
			/**
			 * isEmpty is cast to IDataBoolean; a member of another type throws ClassCastException,
			 * and null is returned as null.
			 */
			public IDataBoolean getIsEmpty()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.monitor_time_select", "isEmpty");
			}
			public void setIsEmpty(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.monitor_time_select", "isEmpty", val);
			}
			monitor_time_select_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Set once in the parent constructor.
		 */
		private monitor_time_select_wrapper monitor_time_select_var = null;
		public monitor_time_select_wrapper monitor_time_select()
		{
			return monitor_time_select_var;
		}
		/**
		 * Label for monitor_time_unit_select, key suffix
		 * 'add_graph_page.monitor_time_unit_select_label'.
		 */
		public static class monitor_time_unit_select_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.monitor_time_unit_select_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.monitor_time_unit_select_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.monitor_time_unit_select_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.monitor_time_unit_select_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.monitor_time_unit_select_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.monitor_time_unit_select_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.monitor_time_unit_select_label";
			}
			monitor_time_unit_select_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Created with the same base_name and gen_name as every sibling.
		 */
		private monitor_time_unit_select_label_wrapper monitor_time_unit_select_label_var = null;
		public monitor_time_unit_select_label_wrapper monitor_time_unit_select_label()
		{
			return monitor_time_unit_select_label_var;
		}
		/**
		 * Wraps monitor_time_unit_select, a ViewLineDiscreteString with config, transByKeyOnly,
		 * translate and cmdSelect on key suffix 'add_graph_page.monitor_time_unit_select'.
		 */
		public static class monitor_time_unit_select_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.monitor_time_unit_select");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.monitor_time_unit_select", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.monitor_time_unit_select");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.monitor_time_unit_select", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.monitor_time_unit_select", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.monitor_time_unit_select", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.monitor_time_unit_select";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.monitor_time_unit_select", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.monitor_time_unit_select", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.monitor_time_unit_select", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.monitor_time_unit_select", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.monitor_time_unit_select", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.monitor_time_unit_select", "translate", val);
			}
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.monitor_time_unit_select", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.monitor_time_unit_select", "cmdSelect", val);
			}
			monitor_time_unit_select_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null after construction; monitor_time_unit_select() returns it.
		 */
		private monitor_time_unit_select_wrapper monitor_time_unit_select_var = null;
		public monitor_time_unit_select_wrapper monitor_time_unit_select()
		{
			return monitor_time_unit_select_var;
		}
		/**
		 * Label for strat_type, key suffix 'add_graph_page.strat_type_label'; generic members
		 * only.
		 */
		public static class strat_type_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.strat_type_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.strat_type_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.strat_type_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.strat_type_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.strat_type_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.strat_type_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.strat_type_label";
			}
			strat_type_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned before the hasView check.
		 */
		private strat_type_label_wrapper strat_type_label_var = null;
		public strat_type_label_wrapper strat_type_label()
		{
			return strat_type_label_var;
		}
		/**
		 * Wraps strat_type, a ViewLineDiscreteString. With id 'wiz' its config, transByKeyOnly,
		 * translate and cmdSelect members sit on 'wiz.add_graph_page.strat_type'.
		 */
		public static class strat_type_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.strat_type");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.strat_type", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.strat_type");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.strat_type", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.strat_type", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.strat_type", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.strat_type";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.strat_type", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.strat_type", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.strat_type", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.strat_type", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.strat_type", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.strat_type", "translate", val);
			}
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.strat_type", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.strat_type", "cmdSelect", val);
			}
			strat_type_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Set once and returned unchanged by strat_type().
		 */
		private strat_type_wrapper strat_type_var = null;
		public strat_type_wrapper strat_type()
		{
			return strat_type_var;
		}
		/**
		 * Label for st_int_time_cycle, key suffix 'add_graph_page.st_int_time_cycle_label'.
		 */
		public static class st_int_time_cycle_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.st_int_time_cycle_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.st_int_time_cycle_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.st_int_time_cycle_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.st_int_time_cycle_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.st_int_time_cycle_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.st_int_time_cycle_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.st_int_time_cycle_label";
			}
			st_int_time_cycle_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Created with the shared prefix in the parent constructor.
		 */
		private st_int_time_cycle_label_wrapper st_int_time_cycle_label_var = null;
		public st_int_time_cycle_label_wrapper st_int_time_cycle_label()
		{
			return st_int_time_cycle_label_var;
		}
		/**
		 * Wraps st_int_time_cycle, the only ViewLineInt item. It offers the generic model, update,
		 * show, enable, error and name calls and no named view members.
		 */
		public static class st_int_time_cycle_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.st_int_time_cycle");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.st_int_time_cycle", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.st_int_time_cycle");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.st_int_time_cycle", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.st_int_time_cycle", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.st_int_time_cycle", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.st_int_time_cycle";
			}
			st_int_time_cycle_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null after construction; st_int_time_cycle() returns this instance.
		 */
		private st_int_time_cycle_wrapper st_int_time_cycle_var = null;
		public st_int_time_cycle_wrapper st_int_time_cycle()
		{
			return st_int_time_cycle_var;
		}
		/**
		 * Label for st_int_time_cycle_unit, key suffix
		 * 'add_graph_page.st_int_time_cycle_unit_label'.
		 */
		public static class st_int_time_cycle_unit_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.st_int_time_cycle_unit_label";
			}
			st_int_time_cycle_unit_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned before the view-existence check.
		 */
		private st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label_var = null;
		public st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label()
		{
			return st_int_time_cycle_unit_label_var;
		}
		/**
		 * Wraps st_int_time_cycle_unit, a ViewLineDiscreteString with config, transByKeyOnly,
		 * translate and cmdSelect on key suffix 'add_graph_page.st_int_time_cycle_unit'.
		 */
		public static class st_int_time_cycle_unit_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.st_int_time_cycle_unit";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", "translate", val);
			}
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_time_cycle_unit", "cmdSelect", val);
			}
			st_int_time_cycle_unit_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Set once in the parent constructor.
		 */
		private st_int_time_cycle_unit_wrapper st_int_time_cycle_unit_var = null;
		public st_int_time_cycle_unit_wrapper st_int_time_cycle_unit()
		{
			return st_int_time_cycle_unit_var;
		}
		/**
		 * Label for st_int_round_start, key suffix 'add_graph_page.st_int_round_start_label';
		 * generic members only.
		 */
		public static class st_int_round_start_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.st_int_round_start_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.st_int_round_start_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.st_int_round_start_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.st_int_round_start_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.st_int_round_start_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.st_int_round_start_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.st_int_round_start_label";
			}
			st_int_round_start_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Created with the same normalized prefix as its siblings.
		 */
		private st_int_round_start_label_wrapper st_int_round_start_label_var = null;
		public st_int_round_start_label_wrapper st_int_round_start_label()
		{
			return st_int_round_start_label_var;
		}
		/**
		 * Wraps st_int_round_start, a ViewLineDiscreteString with the four chooser members on key
		 * 'wiz.add_graph_page.st_int_round_start' for id 'wiz'.
		 */
		public static class st_int_round_start_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.st_int_round_start");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.st_int_round_start", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.st_int_round_start");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.st_int_round_start", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.st_int_round_start", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.st_int_round_start", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.st_int_round_start";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_round_start", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_round_start", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_round_start", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_round_start", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_round_start", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_round_start", "translate", val);
			}
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_round_start", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_round_start", "cmdSelect", val);
			}
			st_int_round_start_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Non-null after construction; st_int_round_start() returns it directly.
		 */
		private st_int_round_start_wrapper st_int_round_start_var = null;
		public st_int_round_start_wrapper st_int_round_start()
		{
			return st_int_round_start_var;
		}
		/**
		 * Label for st_int_type, key suffix 'add_graph_page.st_int_type_label'.
		 */
		public static class st_int_type_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.st_int_type_label");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.st_int_type_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.st_int_type_label");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.st_int_type_label", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.st_int_type_label", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.st_int_type_label", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.st_int_type_label";
			}
			st_int_type_label_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned before the hasView check.
		 */
		private st_int_type_label_wrapper st_int_type_label_var = null;
		public st_int_type_label_wrapper st_int_type_label()
		{
			return st_int_type_label_var;
		}
		/**
		 * Wraps st_int_type, the last ViewLineDiscreteString, with config, transByKeyOnly,
		 * translate and cmdSelect on key suffix 'add_graph_page.st_int_type'.
		 */
		public static class st_int_type_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"add_graph_page.st_int_type");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"add_graph_page.st_int_type", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"add_graph_page.st_int_type");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"add_graph_page.st_int_type", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"add_graph_page.st_int_type", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"add_graph_page.st_int_type", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"add_graph_page.st_int_type";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_type", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_type", "config", val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_type", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_type", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate()
			{
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_type", "translate");
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_type", "translate", val);
			}
			public IData getCmdSelect()
			{
				return SingletonIViewManager.getViewMember(base_name+gen_name+"add_graph_page.st_int_type", "cmdSelect");
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"add_graph_page.st_int_type", "cmdSelect", val);
			}
			st_int_type_wrapper(String base, String genName)
			{
				base_name = base;
				if ( !base_name.equals("") && !base_name.endsWith("."))
				{
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * The last of the thirty-six child wrapper fields, all of which are assigned in the
		 * constructor below.
		 */
		private st_int_type_wrapper st_int_type_var = null;
		public st_int_type_wrapper st_int_type()
		{
			return st_int_type_var;
		}
		/**
		 * Order matters. First the prefix is normalized, then all thirty-six child wrappers are
		 * created from it, then the view-existence check runs. Only if that check fails is the
		 * DataViewItem tree built and passed to the component factory. Because the children come
		 * first, every accessor works whether or not this constructor built the view.
		 */
		add_graph_page_wrapper(String base, String genName)
		{
			gen_name = genName;
			base_name = base;
			// Appends a dot only to a non-empty prefix without one: 'wiz' becomes 'wiz.', 'wiz.'
			// stays as is, and '' stays empty so keys start directly with 'add_graph_page'.
			if ( !base_name.equals("") && !base_name.endsWith("."))
			{
				base_name += ".";
			}
			// Children receive the normalized base_name, so their keys are the page key plus a dot
			// and their own name, e.g. 'wiz.add_graph_page.choose_window'; their own dot check
			// then changes nothing.
			choose_window_label_var = new choose_window_label_wrapper(base_name, gen_name);
			choose_window_var = new choose_window_wrapper(base_name, gen_name);
			window_name_label_var = new window_name_label_wrapper(base_name, gen_name);
			window_name_var = new window_name_wrapper(base_name, gen_name);
			window_icon_label_var = new window_icon_label_wrapper(base_name, gen_name);
			window_icon_var = new window_icon_wrapper(base_name, gen_name);
			window_showInToolbar_label_var = new window_showInToolbar_label_wrapper(base_name, gen_name);
			window_showInToolbar_var = new window_showInToolbar_wrapper(base_name, gen_name);
			choose_chart_label_var = new choose_chart_label_wrapper(base_name, gen_name);
			choose_chart_var = new choose_chart_wrapper(base_name, gen_name);
			chart_name_label_var = new chart_name_label_wrapper(base_name, gen_name);
			chart_name_var = new chart_name_wrapper(base_name, gen_name);
			choose_meastag_label_var = new choose_meastag_label_wrapper(base_name, gen_name);
			choose_meastag_var = new choose_meastag_wrapper(base_name, gen_name);
			choose_type_label_var = new choose_type_label_wrapper(base_name, gen_name);
			choose_type_var = new choose_type_wrapper(base_name, gen_name);
			choose_color_label_var = new choose_color_label_wrapper(base_name, gen_name);
			choose_color_var = new choose_color_wrapper(base_name, gen_name);
			show_trendline_label_var = new show_trendline_label_wrapper(base_name, gen_name);
			show_trendline_var = new show_trendline_wrapper(base_name, gen_name);
			monitor_enable_label_var = new monitor_enable_label_wrapper(base_name, gen_name);
			monitor_enable_var = new monitor_enable_wrapper(base_name, gen_name);
			monitor_time_select_label_var = new monitor_time_select_label_wrapper(base_name, gen_name);
			monitor_time_select_var = new monitor_time_select_wrapper(base_name, gen_name);
			monitor_time_unit_select_label_var = new monitor_time_unit_select_label_wrapper(base_name, gen_name);
			monitor_time_unit_select_var = new monitor_time_unit_select_wrapper(base_name, gen_name);
			strat_type_label_var = new strat_type_label_wrapper(base_name, gen_name);
			strat_type_var = new strat_type_wrapper(base_name, gen_name);
			st_int_time_cycle_label_var = new st_int_time_cycle_label_wrapper(base_name, gen_name);
			st_int_time_cycle_var = new st_int_time_cycle_wrapper(base_name, gen_name);
			st_int_time_cycle_unit_label_var = new st_int_time_cycle_unit_label_wrapper(base_name, gen_name);
			st_int_time_cycle_unit_var = new st_int_time_cycle_unit_wrapper(base_name, gen_name);
			st_int_round_start_label_var = new st_int_round_start_label_wrapper(base_name, gen_name);
			st_int_round_start_var = new st_int_round_start_wrapper(base_name, gen_name);
			st_int_type_label_var = new st_int_type_label_wrapper(base_name, gen_name);
			st_int_type_var = new st_int_type_wrapper(base_name, gen_name);
			//check if View already exists
			if (SingletonIViewManager.hasView(base_name+genName+"add_graph_page"))
			{
				// The view is already registered, so no second DataViewItem tree is built and the
				// factory is not called; the child wrappers created above still address the
				// existing view by the same keys.
				return;
			}
			
			// The root item's name carries no base prefix, only genName plus 'add_graph_page'; the
			// prefix travels separately as the first argument to
			// SingletonIComponentFactory.create.
			DataViewItem _add_graph_page = new DataViewItem(genName+"add_graph_page");
			// Position and layout are set to empty strings here and on every child item below, so
			// none of these items carries its own placement data.
			_add_graph_page.setPos("");
			// View classes are given as fully qualified class-name strings, which the compiler
			// does not check; the root is a ViewWizardForm holding the items added below.
			_add_graph_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_add_graph_page.setLayout("");
			_add_graph_page.setName(genName+"add_graph_page");
				// For each item, the name passed to the DataViewItem constructor and to setName is
				// the same, and it equals the last key segment of the matching wrapper, e.g.
				// 'choose_window_label' for choose_window_label_wrapper.
				DataViewItem _add_graph_page_choose_window_label = new DataViewItem("choose_window_label");
				_add_graph_page_choose_window_label.setPos("");
				_add_graph_page_choose_window_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_choose_window_label.setLayout("");
				_add_graph_page_choose_window_label.setName("choose_window_label");
				// Items are appended in the same sequence as the wrappers were created, each label
				// immediately before its control.
				_add_graph_page.getObjView().addData(_add_graph_page_choose_window_label);
				DataViewItem _add_graph_page_choose_window = new DataViewItem("choose_window");
				_add_graph_page_choose_window.setPos("");
				// A ViewLineDiscreteString; choose_window_wrapper exposes config, transByKeyOnly,
				// translate and cmdSelect for it.
				_add_graph_page_choose_window.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_choose_window.setLayout("");
				_add_graph_page_choose_window.setName("choose_window");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_window);
				DataViewItem _add_graph_page_window_name_label = new DataViewItem("window_name_label");
				_add_graph_page_window_name_label.setPos("");
				_add_graph_page_window_name_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_window_name_label.setLayout("");
				_add_graph_page_window_name_label.setName("window_name_label");
				_add_graph_page.getObjView().addData(_add_graph_page_window_name_label);
				DataViewItem _add_graph_page_window_name = new DataViewItem("window_name");
				_add_graph_page_window_name.setPos("");
				// A ViewLineString, the type window_name_wrapper pairs with its cmdTextChanged
				// member.
				_add_graph_page_window_name.setViewclass("obnonix.view.components.edits.ViewLineString");
				_add_graph_page_window_name.setLayout("");
				_add_graph_page_window_name.setName("window_name");
				_add_graph_page.getObjView().addData(_add_graph_page_window_name);
				DataViewItem _add_graph_page_window_icon_label = new DataViewItem("window_icon_label");
				_add_graph_page_window_icon_label.setPos("");
				_add_graph_page_window_icon_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_window_icon_label.setLayout("");
				_add_graph_page_window_icon_label.setName("window_icon_label");
				_add_graph_page.getObjView().addData(_add_graph_page_window_icon_label);
				DataViewItem _add_graph_page_window_icon = new DataViewItem("window_icon");
				_add_graph_page_window_icon.setPos("");
				// The single ViewIconChooser, addressed by window_icon_wrapper with config,
				// iconMap and cmdIconChanged.
				_add_graph_page_window_icon.setViewclass("obnonix.view.components.wizard.ViewIconChooser");
				_add_graph_page_window_icon.setLayout("");
				_add_graph_page_window_icon.setName("window_icon");
				_add_graph_page.getObjView().addData(_add_graph_page_window_icon);
				DataViewItem _add_graph_page_window_showInToolbar_label = new DataViewItem("window_showInToolbar_label");
				_add_graph_page_window_showInToolbar_label.setPos("");
				_add_graph_page_window_showInToolbar_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_window_showInToolbar_label.setLayout("");
				_add_graph_page_window_showInToolbar_label.setName("window_showInToolbar_label");
				_add_graph_page.getObjView().addData(_add_graph_page_window_showInToolbar_label);
				DataViewItem _add_graph_page_window_showInToolbar = new DataViewItem("window_showInToolbar");
				_add_graph_page_window_showInToolbar.setPos("");
				// A ViewLineBoolean, matched by the config, hideLabel and cmdChanged members of
				// window_showInToolbar_wrapper.
				_add_graph_page_window_showInToolbar.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
				_add_graph_page_window_showInToolbar.setLayout("");
				_add_graph_page_window_showInToolbar.setName("window_showInToolbar");
				_add_graph_page.getObjView().addData(_add_graph_page_window_showInToolbar);
				DataViewItem _add_graph_page_choose_chart_label = new DataViewItem("choose_chart_label");
				_add_graph_page_choose_chart_label.setPos("");
				_add_graph_page_choose_chart_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_choose_chart_label.setLayout("");
				_add_graph_page_choose_chart_label.setName("choose_chart_label");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_chart_label);
				DataViewItem _add_graph_page_choose_chart = new DataViewItem("choose_chart");
				_add_graph_page_choose_chart.setPos("");
				_add_graph_page_choose_chart.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_choose_chart.setLayout("");
				_add_graph_page_choose_chart.setName("choose_chart");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_chart);
				DataViewItem _add_graph_page_chart_name_label = new DataViewItem("chart_name_label");
				_add_graph_page_chart_name_label.setPos("");
				_add_graph_page_chart_name_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_chart_name_label.setLayout("");
				_add_graph_page_chart_name_label.setName("chart_name_label");
				_add_graph_page.getObjView().addData(_add_graph_page_chart_name_label);
				DataViewItem _add_graph_page_chart_name = new DataViewItem("chart_name");
				_add_graph_page_chart_name.setPos("");
				_add_graph_page_chart_name.setViewclass("obnonix.view.components.edits.ViewLineString");
				_add_graph_page_chart_name.setLayout("");
				_add_graph_page_chart_name.setName("chart_name");
				_add_graph_page.getObjView().addData(_add_graph_page_chart_name);
				DataViewItem _add_graph_page_choose_meastag_label = new DataViewItem("choose_meastag_label");
				_add_graph_page_choose_meastag_label.setPos("");
				_add_graph_page_choose_meastag_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_choose_meastag_label.setLayout("");
				_add_graph_page_choose_meastag_label.setName("choose_meastag_label");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_meastag_label);
				DataViewItem _add_graph_page_choose_meastag = new DataViewItem("choose_meastag");
				_add_graph_page_choose_meastag.setPos("");
				_add_graph_page_choose_meastag.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_choose_meastag.setLayout("");
				_add_graph_page_choose_meastag.setName("choose_meastag");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_meastag);
				DataViewItem _add_graph_page_choose_type_label = new DataViewItem("choose_type_label");
				_add_graph_page_choose_type_label.setPos("");
				_add_graph_page_choose_type_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_choose_type_label.setLayout("");
				_add_graph_page_choose_type_label.setName("choose_type_label");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_type_label);
				DataViewItem _add_graph_page_choose_type = new DataViewItem("choose_type");
				_add_graph_page_choose_type.setPos("");
				_add_graph_page_choose_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_choose_type.setLayout("");
				_add_graph_page_choose_type.setName("choose_type");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_type);
				DataViewItem _add_graph_page_choose_color_label = new DataViewItem("choose_color_label");
				_add_graph_page_choose_color_label.setPos("");
				_add_graph_page_choose_color_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_choose_color_label.setLayout("");
				_add_graph_page_choose_color_label.setName("choose_color_label");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_color_label);
				DataViewItem _add_graph_page_choose_color = new DataViewItem("choose_color");
				_add_graph_page_choose_color.setPos("");
				_add_graph_page_choose_color.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_choose_color.setLayout("");
				_add_graph_page_choose_color.setName("choose_color");
				_add_graph_page.getObjView().addData(_add_graph_page_choose_color);
				DataViewItem _add_graph_page_show_trendline_label = new DataViewItem("show_trendline_label");
				_add_graph_page_show_trendline_label.setPos("");
				_add_graph_page_show_trendline_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_show_trendline_label.setLayout("");
				_add_graph_page_show_trendline_label.setName("show_trendline_label");
				_add_graph_page.getObjView().addData(_add_graph_page_show_trendline_label);
				DataViewItem _add_graph_page_show_trendline = new DataViewItem("show_trendline");
				_add_graph_page_show_trendline.setPos("");
				_add_graph_page_show_trendline.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
				_add_graph_page_show_trendline.setLayout("");
				_add_graph_page_show_trendline.setName("show_trendline");
				_add_graph_page.getObjView().addData(_add_graph_page_show_trendline);
				DataViewItem _add_graph_page_monitor_enable_label = new DataViewItem("monitor_enable_label");
				_add_graph_page_monitor_enable_label.setPos("");
				_add_graph_page_monitor_enable_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_monitor_enable_label.setLayout("");
				_add_graph_page_monitor_enable_label.setName("monitor_enable_label");
				_add_graph_page.getObjView().addData(_add_graph_page_monitor_enable_label);
				DataViewItem _add_graph_page_monitor_enable = new DataViewItem("monitor_enable");
				_add_graph_page_monitor_enable.setPos("");
				_add_graph_page_monitor_enable.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
				_add_graph_page_monitor_enable.setLayout("");
				_add_graph_page_monitor_enable.setName("monitor_enable");
				_add_graph_page.getObjView().addData(_add_graph_page_monitor_enable);
				DataViewItem _add_graph_page_monitor_time_select_label = new DataViewItem("monitor_time_select_label");
				_add_graph_page_monitor_time_select_label.setPos("");
				_add_graph_page_monitor_time_select_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_monitor_time_select_label.setLayout("");
				_add_graph_page_monitor_time_select_label.setName("monitor_time_select_label");
				_add_graph_page.getObjView().addData(_add_graph_page_monitor_time_select_label);
				DataViewItem _add_graph_page_monitor_time_select = new DataViewItem("monitor_time_select");
				_add_graph_page_monitor_time_select.setPos("");
				// The single ViewIntRange, whose wrapper exposes only the isEmpty member.
				_add_graph_page_monitor_time_select.setViewclass("obnonix.view.components.edits.ViewIntRange");
				_add_graph_page_monitor_time_select.setLayout("");
				_add_graph_page_monitor_time_select.setName("monitor_time_select");
				_add_graph_page.getObjView().addData(_add_graph_page_monitor_time_select);
				DataViewItem _add_graph_page_monitor_time_unit_select_label = new DataViewItem("monitor_time_unit_select_label");
				_add_graph_page_monitor_time_unit_select_label.setPos("");
				_add_graph_page_monitor_time_unit_select_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_monitor_time_unit_select_label.setLayout("");
				_add_graph_page_monitor_time_unit_select_label.setName("monitor_time_unit_select_label");
				_add_graph_page.getObjView().addData(_add_graph_page_monitor_time_unit_select_label);
				DataViewItem _add_graph_page_monitor_time_unit_select = new DataViewItem("monitor_time_unit_select");
				_add_graph_page_monitor_time_unit_select.setPos("");
				_add_graph_page_monitor_time_unit_select.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_monitor_time_unit_select.setLayout("");
				_add_graph_page_monitor_time_unit_select.setName("monitor_time_unit_select");
				_add_graph_page.getObjView().addData(_add_graph_page_monitor_time_unit_select);
				DataViewItem _add_graph_page_strat_type_label = new DataViewItem("strat_type_label");
				_add_graph_page_strat_type_label.setPos("");
				_add_graph_page_strat_type_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_strat_type_label.setLayout("");
				_add_graph_page_strat_type_label.setName("strat_type_label");
				_add_graph_page.getObjView().addData(_add_graph_page_strat_type_label);
				DataViewItem _add_graph_page_strat_type = new DataViewItem("strat_type");
				_add_graph_page_strat_type.setPos("");
				_add_graph_page_strat_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_strat_type.setLayout("");
				_add_graph_page_strat_type.setName("strat_type");
				_add_graph_page.getObjView().addData(_add_graph_page_strat_type);
				DataViewItem _add_graph_page_st_int_time_cycle_label = new DataViewItem("st_int_time_cycle_label");
				_add_graph_page_st_int_time_cycle_label.setPos("");
				_add_graph_page_st_int_time_cycle_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_st_int_time_cycle_label.setLayout("");
				_add_graph_page_st_int_time_cycle_label.setName("st_int_time_cycle_label");
				_add_graph_page.getObjView().addData(_add_graph_page_st_int_time_cycle_label);
				DataViewItem _add_graph_page_st_int_time_cycle = new DataViewItem("st_int_time_cycle");
				_add_graph_page_st_int_time_cycle.setPos("");
				// The single ViewLineInt; its wrapper has no named view members.
				_add_graph_page_st_int_time_cycle.setViewclass("obnonix.view.components.edits.ViewLineInt");
				_add_graph_page_st_int_time_cycle.setLayout("");
				_add_graph_page_st_int_time_cycle.setName("st_int_time_cycle");
				_add_graph_page.getObjView().addData(_add_graph_page_st_int_time_cycle);
				DataViewItem _add_graph_page_st_int_time_cycle_unit_label = new DataViewItem("st_int_time_cycle_unit_label");
				_add_graph_page_st_int_time_cycle_unit_label.setPos("");
				_add_graph_page_st_int_time_cycle_unit_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_st_int_time_cycle_unit_label.setLayout("");
				_add_graph_page_st_int_time_cycle_unit_label.setName("st_int_time_cycle_unit_label");
				_add_graph_page.getObjView().addData(_add_graph_page_st_int_time_cycle_unit_label);
				DataViewItem _add_graph_page_st_int_time_cycle_unit = new DataViewItem("st_int_time_cycle_unit");
				_add_graph_page_st_int_time_cycle_unit.setPos("");
				_add_graph_page_st_int_time_cycle_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_st_int_time_cycle_unit.setLayout("");
				_add_graph_page_st_int_time_cycle_unit.setName("st_int_time_cycle_unit");
				_add_graph_page.getObjView().addData(_add_graph_page_st_int_time_cycle_unit);
				DataViewItem _add_graph_page_st_int_round_start_label = new DataViewItem("st_int_round_start_label");
				_add_graph_page_st_int_round_start_label.setPos("");
				_add_graph_page_st_int_round_start_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_st_int_round_start_label.setLayout("");
				_add_graph_page_st_int_round_start_label.setName("st_int_round_start_label");
				_add_graph_page.getObjView().addData(_add_graph_page_st_int_round_start_label);
				DataViewItem _add_graph_page_st_int_round_start = new DataViewItem("st_int_round_start");
				_add_graph_page_st_int_round_start.setPos("");
				_add_graph_page_st_int_round_start.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_st_int_round_start.setLayout("");
				_add_graph_page_st_int_round_start.setName("st_int_round_start");
				_add_graph_page.getObjView().addData(_add_graph_page_st_int_round_start);
				DataViewItem _add_graph_page_st_int_type_label = new DataViewItem("st_int_type_label");
				_add_graph_page_st_int_type_label.setPos("");
				_add_graph_page_st_int_type_label.setViewclass("obnonix.view.components.ViewLabel");
				_add_graph_page_st_int_type_label.setLayout("");
				_add_graph_page_st_int_type_label.setName("st_int_type_label");
				_add_graph_page.getObjView().addData(_add_graph_page_st_int_type_label);
				DataViewItem _add_graph_page_st_int_type = new DataViewItem("st_int_type");
				_add_graph_page_st_int_type.setPos("");
				_add_graph_page_st_int_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_add_graph_page_st_int_type.setLayout("");
				_add_graph_page_st_int_type.setName("st_int_type");
				// The last of the thirty-six children; after this line the tree is complete and
				// handed to the factory.
				_add_graph_page.getObjView().addData(_add_graph_page_st_int_type);
				
			// The factory receives the constructor's base argument as given. With id 'wiz' that is
			// 'wiz', while the keys used by the wrappers carry the dot, as in
			// 'wiz.add_graph_page'. The third argument is an empty string.
			SingletonIComponentFactory.create(base, _add_graph_page, "");
		}
	}
	/**
	 * Assigned once in the page constructor, before that constructor returns, and never
	 * reassigned.
	 */
	private add_graph_page_wrapper add_graph_page_var = null;
	/**
	 * Every page-level view call goes through the object returned here, including getViewName
	 * above.
	 */
	public add_graph_page_wrapper add_graph_page()
	{
		return add_graph_page_var;
	}
}
