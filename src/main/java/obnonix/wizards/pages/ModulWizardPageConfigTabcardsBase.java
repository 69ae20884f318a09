/*
 * Routes user commands to per-action handlers and gives typed access to a tab-card configuration
 * view that lives in the shared view manager. The constructor builds one page wrapper from the
 * module id. That wrapper turns the id into a dotted prefix, creates one child wrapper per
 * control, and hands a view tree to the component factory only when the view manager has no view
 * under the derived key yet. Each wrapper getter, setter and view call rebuilds its key from
 * prefix, generated name and a fixed suffix, then forwards to the static view manager, so wrappers
 * hold no view state beyond those two name parts. callHandler matches each command first by its
 * Java type and then by its id string. Subclasses supply the nine action handlers and a fallback
 * for everything else.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Subclasses implement the nine action handlers and handler_default. The lifecycle callbacks are
 * empty here, so a subclass overrides them only when it needs setup or teardown. Instance state is
 * the id, the configuration list passed in, and one page wrapper built during construction.
 */
public abstract class ModulWizardPageConfigTabcardsBase implements IWizardPage, IModul
{
	/**
	 * Shared by all instances and obtained through the project's logger manager, not directly from
	 * log4j.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigTabcardsBase.class);
	
	/**
	 * Returned by id() and also passed to the page wrapper as its base name. Two pages built with
	 * the same id therefore resolve to the same view keys and share one registered view.
	 */
	String id = "";
	/**
	 * Stored by reference exactly as the creator passes it; the constructor does not copy or
	 * null-check it.
	 */
	IDataList config_model = null;

	/**
	 * The constructor is package-private, so only classes in this package can invoke it as a
	 * superclass constructor. It passes the id as base name and an empty generated name; with id
	 * "wiz" the page key becomes "wiz.config_tabcard_page".
	 */
	ModulWizardPageConfigTabcardsBase(String id, IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;
		// Field initializers, including the null initializer of config_tabcard_page_var declared
		// at the bottom, run before this body, so this assignment is the value that stays.
		// Building the wrapper may also create the whole view tree as a side effect.
		config_tabcard_page_var = new config_tabcard_page_wrapper(id, "");
	}
	
	/**
	 * The IModul lifecycle hooks init, exit, start, stop and idle do nothing in this base class.
	 */
	@Override
	public void init()
	{
	}

	@Override
	public void exit()
	{
	}
	
	@Override
	public void start()
	{
	}
	
	@Override
	public void stop()
	{
	}
	
	@Override
	public void idle()
	{
	}
	
	/**
	 * Fixed to false for every instance, whatever the id.
	 */
	@Override
	public boolean isDefault()
	{
		return false;
	}

	/**
	 * The same string also forms the prefix of every view key this page uses.
	 */
	@Override
	public String id()
	{
		return this.id;
	}

	/**
	 * Receives every command callHandler does not route. That includes a known id arriving in an
	 * unexpected command type, and a null command.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	
	/**
	 * Each branch tests the Java type before the id, so cmd_id() is never called on a null
	 * command: null fails every instanceof and reaches handler_default. For example, a CmdAktion
	 * with id "up" goes to up(), while a CmdSelection with id "up" matches no branch and goes to
	 * handler_default. The chosen handler's boolean is returned unchanged.
	 */
	@Override
	public boolean callHandler(IUser user, ICmd cmd)
	{
		// Ids are compared with equals, so matching is case-sensitive and must agree exactly with
		// the strings held by the cmd_ fields further down.
		if  ((cmd instanceof CmdAktion)	&& cmd.cmd_id().equals("toLeft"))
			return(toLeft(user, (CmdAktion)cmd));
		else
		if  ((cmd instanceof CmdAktion)	&& cmd.cmd_id().equals("toRight"))
			return(toRight(user, (CmdAktion)cmd));
		else
		if  ((cmd instanceof CmdAktion)	&& cmd.cmd_id().equals("up"))
			return(up(user, (CmdAktion)cmd));
		else
		if  ((cmd instanceof CmdAktion)	&& cmd.cmd_id().equals("down"))
			return(down(user, (CmdAktion)cmd));
		else
		if  ((cmd instanceof CmdSelection)	&& cmd.cmd_id().equals("rightSelect"))
			return(rightSelect(user, (CmdSelection)cmd));
		else
		if  ((cmd instanceof CmdSelection)	&& cmd.cmd_id().equals("leftSelect"))
			return(leftSelect(user, (CmdSelection)cmd));
		else
		if  ((cmd instanceof CmdSingleTreeSelection)	&& cmd.cmd_id().equals("dblClickLeft"))
			return(dblClickLeft(user, (CmdSingleTreeSelection)cmd));
		else
		if  ((cmd instanceof CmdSingleTreeSelection)	&& cmd.cmd_id().equals("dblClickRight"))
			return(dblClickRight(user, (CmdSingleTreeSelection)cmd));
		else
		if  ((cmd instanceof CmdAktion)	&& cmd.cmd_id().equals("tabPosSelect"))
			return(tabPosSelect(user, (CmdAktion)cmd));
		else
			return(handler_default(user, cmd));
	}
	
	/**
	 * Constant for all instances, unlike getViewName, whose result includes the id.
	 */
	@Override
	public String getName()
	{
		return("ConfigTabcards");
	}
	
	/**
	 * callHandler calls these with the command already cast to the type its branch tested, and
	 * returns their result to its own caller.
	 */
	public abstract boolean toLeft(IUser user, CmdAktion data);
	public abstract boolean toRight(IUser user, CmdAktion data);
	public abstract boolean up(IUser user, CmdAktion data);
	public abstract boolean down(IUser user, CmdAktion data);
	/**
	 * The two selection handlers receive CmdSelection rather than CmdAktion, matching the
	 * instanceof tests in callHandler.
	 */
	public abstract boolean rightSelect(IUser user, CmdSelection data);
	public abstract boolean leftSelect(IUser user, CmdSelection data);
	/**
	 * The double-click handlers receive single tree selections, one for each list.
	 */
	public abstract boolean dblClickLeft(IUser user, CmdSingleTreeSelection data);
	public abstract boolean dblClickRight(IUser user, CmdSingleTreeSelection data);
	public abstract boolean tabPosSelect(IUser user, CmdAktion data);
	
	/**
	 * These ids carry the same strings callHandler compares against. Changing one of them without
	 * the matching branch above means commands built from it fall through to handler_default.
	 */
	protected final ModulCmdID cmd_toLeft = new ModulCmdID("toLeft");
	protected final ModulCmdID cmd_toRight = new ModulCmdID("toRight");
	protected final ModulCmdID cmd_up = new ModulCmdID("up");
	protected final ModulCmdID cmd_down = new ModulCmdID("down");
	protected final ModulCmdID cmd_rightSelect = new ModulCmdID("rightSelect");
	protected final ModulCmdID cmd_leftSelect = new ModulCmdID("leftSelect");
	protected final ModulCmdID cmd_dblClickLeft = new ModulCmdID("dblClickLeft");
	protected final ModulCmdID cmd_dblClickRight = new ModulCmdID("dblClickRight");
	protected final ModulCmdID cmd_tabPosSelect = new ModulCmdID("tabPosSelect");

	// ---------------------------------------------------------------------------------------------------
	// -- Zugehoeriges View
	// ---------------------------------------------------------------------------------------------------

	@Override
	public String getViewName()
	{
		// Delegates to the page wrapper, so the name includes the id prefix. Id "wiz" yields
		// "wiz.config_tabcard_page", and an empty id yields just "config_tabcard_page".
		return(this.config_tabcard_page().getViewName());
	}
	/**
	 * Typed handle for the page view and its ten controls. It stores only the two name parts, and
	 * each call recomputes the key and goes through SingletonIViewManager. Several wrappers with
	 * the same names therefore address the same view.
	 */
	public static class config_tabcard_page_wrapper
	{
		/**
		 * Ends with a dot once the constructor has run, unless it is empty.
		 */
		String base_name = "";
		/**
		 * Inserted between the prefix and the fixed view name; the enclosing page passes an empty
		 * string.
		 */
		String gen_name = "";

		/**
		 * Looks up the model under the page key on each call; nothing is cached in the wrapper.
		 */
		public IData getModel()
		{
			return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page"));
		}
		/**
		 * Replaces the model stored under the page key; getModel reads from the same key.
		 */
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page", model);
		}
		/**
		 * Asks the manager to refresh the view registered under the page key.
		 */
		public void update()
		{
			SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page");
		}
		/**
		 * showView, enableView and errorView pass the flag straight through. Each is a separate
		 * manager call on the same key.
		 */
		public void showView(boolean val)
		{
			SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page", val);
		}
		public void enableView(boolean val)
		{
			SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page", val);
		}
		public void errorView(boolean val)
		{
			SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page", val);
		}
		/**
		 * The key built here matches the string the other methods of this wrapper build inline.
		 * Changing the suffix means changing it in all of them.
		 */
		public String getViewName()
		{
			return(this.base_name + this.gen_name + "config_tabcard_page");
		}
		/**
		 * Reads the page's "config" member and casts it to IDataList. A member of another type
		 * throws ClassCastException; a null member is returned as null.
		 */
		public IDataList getConfig()
		{
			return((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page", "config")) ;
		}
		/**
		 * Writes to the same key and member name that getConfig reads.
		 */
		public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page", "config", val);
		}
		/**
		 * Handle for the label control keyed as page key plus ".tabAlign_label". It offers only
		 * the common model and view-state calls, with no members.
		 */
		public static class tabAlign_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				// Example key: with prefix "wiz." and empty generated name, this resolves
				// "wiz.config_tabcard_page.tabAlign_label".
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.tabAlign_label"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.tabAlign_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.tabAlign_label");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.tabAlign_label", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.tabAlign_label", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.tabAlign_label", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.tabAlign_label");
			}
			/**
			 * Repeats the dot normalization, which leaves an already dotted prefix unchanged. The
			 * page passes "wiz.", and the key stays "wiz.config_tabcard_page.tabAlign_label"
			 * without gaining a second dot.
			 */
			tabAlign_label_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Set by the page wrapper constructor before its hasView check, so the accessor returns a
		 * handle even when the view already existed.
		 */
		private tabAlign_label_wrapper tabAlign_label_var = null;
		public tabAlign_label_wrapper tabAlign_label()
		{
			return(tabAlign_label_var);
		}
		/**
		 * Handle for the ViewLineDiscreteString control at ".tabAlign". Besides config, it exposes
		 * translate, transByKeyOnly and cmdSelect members.
		 */
		public static class tabAlign_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.tabAlign"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.tabAlign");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.tabAlign");
			}
			public IDataList getConfig()
			{
				return((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", "config")) ;
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", "config", val);
			}
			/**
			 * Boolean members are cast to IDataBoolean on read, so a member stored under this name
			 * with another type throws ClassCastException.
			 */
			public IDataBoolean getTransByKeyOnly()
			{
				return((IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", "transByKeyOnly")) ;
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", "transByKeyOnly", val);
			}
			/**
			 * This control uses a member named "translate"; the right list uses "doTranslate" for
			 * its flag, so the names are not interchangeable between controls.
			 */
			public IDataBoolean getTranslate()
			{
				return((IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", "translate")) ;
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", "translate", val);
			}
			/**
			 * Returned as plain IData without a cast, so any stored data type comes back as is.
			 */
			public IData getCmdSelect()
			{
				return(SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", "cmdSelect")) ;
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.tabAlign", "cmdSelect", val);
			}
			/**
			 * Receives the page's already normalized prefix, so the dot check here does not change
			 * it.
			 */
			tabAlign_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Created with the page wrapper and never reassigned afterwards.
		 */
		private tabAlign_wrapper tabAlign_var = null;
		public tabAlign_wrapper tabAlign()
		{
			return(tabAlign_var);
		}
		/**
		 * Handle for the label at ".left_label"; it offers only the common model and view-state
		 * calls.
		 */
		public static class left_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				// Example key: "wiz.config_tabcard_page.left_label" for prefix "wiz." and empty
				// generated name.
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.left_label"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.left_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.left_label");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.left_label", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.left_label", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.left_label", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.left_label");
			}
			left_label_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Assigned once in the page wrapper constructor, before the hasView check.
		 */
		private left_label_wrapper left_label_var = null;
		public left_label_wrapper left_label()
		{
			return(left_label_var);
		}
		/**
		 * Handle for the ViewUnsortedList at ".left", which has the largest member set besides the
		 * right list. Its members cover tree selection and expansion, reset and item-number flags,
		 * language and icon keys, and commands for selection and double click.
		 */
		public static class left_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.left"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.left", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.left");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.left", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.left", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.left", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.left");
			}
			/**
			 * Command members are untyped IData, so whatever data a caller stores here is returned
			 * without a cast.
			 */
			public IData getCmdTreeSelect()
			{
				return(SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "cmdTreeSelect")) ;
			}
			public void setCmdTreeSelect(IData val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "cmdTreeSelect", val);
			}
			/**
			 * Cast to IDataBoolean on read, like the other flag members.
			 */
			public IDataBoolean getResetSelection()
			{
				return((IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "resetSelection")) ;
			}
			public void setResetSelection(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "resetSelection", val);
			}
			/**
			 * Only the left list exposes selectItemNum; the right list has no such member.
			 */
			public IDataBoolean getSelectItemNum()
			{
				return((IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "selectItemNum")) ;
			}
			public void setSelectItemNum(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "selectItemNum", val);
			}
			public IDataList getConfig()
			{
				return((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "config")) ;
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "config", val);
			}
			/**
			 * Language and icon keys are cast to IDataString, so a member of another type throws
			 * ClassCastException here.
			 */
			public IDataString getLang_key()
			{
				return((IDataString)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "lang_key")) ;
			}
			public void setLang_key(IDataString val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "lang_key", val);
			}
			public IDataString getIcon_key()
			{
				return((IDataString)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "icon_key")) ;
			}
			public void setIcon_key(IDataString val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "icon_key", val);
			}
			public IData getCmdDblClick()
			{
				return(SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "cmdDblClick")) ;
			}
			public void setCmdDblClick(IData val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "cmdDblClick", val);
			}
			/**
			 * treeSelection and treeExpand are cast to DataTreeSelection. Storing another data
			 * type under these names makes the getters throw ClassCastException.
			 */
			public DataTreeSelection getTreeSelection()
			{
				return((DataTreeSelection)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "treeSelection")) ;
			}
			public void setTreeSelection(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "treeSelection", val);
			}
			public DataTreeSelection getTreeExpand()
			{
				return((DataTreeSelection)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "treeExpand")) ;
			}
			public void setTreeExpand(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.left", "treeExpand", val);
			}
			/**
			 * Same normalization as the other child wrappers; the prefix arrives already dotted
			 * from the page.
			 */
			left_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Assigned once by the page wrapper constructor and returned as is by left().
		 */
		private left_wrapper left_var = null;
		public left_wrapper left()
		{
			return(left_var);
		}
		/**
		 * Handle for the ViewIconButton at ".toLeft", exposing the common calls and config. The
		 * control's name is the same string as the command id callHandler routes to toLeft().
		 */
		public static class toLeft_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				// Example key: "wiz.config_tabcard_page.toLeft" for prefix "wiz.".
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.toLeft"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.toLeft", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.toLeft");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.toLeft", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.toLeft", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.toLeft", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.toLeft");
			}
			public IDataList getConfig()
			{
				return((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.toLeft", "config")) ;
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.toLeft", "config", val);
			}
			toLeft_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Built before the hasView check, so never null after construction.
		 */
		private toLeft_wrapper toLeft_var = null;
		public toLeft_wrapper toLeft()
		{
			return(toLeft_var);
		}
		/**
		 * Handle for the ViewIconButton at ".toRight", with the common calls and config only.
		 */
		public static class toRight_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				// Example key: "wiz.config_tabcard_page.toRight" for prefix "wiz.".
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.toRight"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.toRight", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.toRight");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.toRight", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.toRight", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.toRight", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.toRight");
			}
			public IDataList getConfig()
			{
				return((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.toRight", "config")) ;
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.toRight", "config", val);
			}
			toRight_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Built in the page wrapper constructor with the normalized prefix.
		 */
		private toRight_wrapper toRight_var = null;
		public toRight_wrapper toRight()
		{
			return(toRight_var);
		}
		/**
		 * Handle for the ViewIconButton at ".up", with the common calls and config only.
		 */
		public static class up_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				// Example key: "wiz.config_tabcard_page.up" for prefix "wiz.".
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.up"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.up", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.up");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.up", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.up", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.up", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.up");
			}
			public IDataList getConfig()
			{
				return((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.up", "config")) ;
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.up", "config", val);
			}
			up_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Built in the page wrapper constructor with the normalized prefix.
		 */
		private up_wrapper up_var = null;
		public up_wrapper up()
		{
			return(up_var);
		}
		/**
		 * Handle for the ViewIconButton at ".down", with the common calls and config only.
		 */
		public static class down_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				// Example key: "wiz.config_tabcard_page.down" for prefix "wiz.".
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.down"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.down", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.down");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.down", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.down", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.down", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.down");
			}
			public IDataList getConfig()
			{
				return((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.down", "config")) ;
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.down", "config", val);
			}
			down_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Built in the page wrapper constructor with the normalized prefix.
		 */
		private down_wrapper down_var = null;
		public down_wrapper down()
		{
			return(down_var);
		}
		/**
		 * Handle for the label at ".right_label"; it offers only the common model and view-state
		 * calls.
		 */
		public static class right_label_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.right_label"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.right_label", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.right_label");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.right_label", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.right_label", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.right_label", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.right_label");
			}
			right_label_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Built in the page wrapper constructor with the normalized prefix.
		 */
		private right_label_wrapper right_label_var = null;
		public right_label_wrapper right_label()
		{
			return(right_label_var);
		}
		/**
		 * Handle for the ViewSortedList at ".right". It has the same members as the left list
		 * except selectItemNum, plus a doTranslate flag.
		 */
		public static class right_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				return(SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_tabcard_page.right"));
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_tabcard_page.right", model);
			}
			public void update()
			{
				SingletonIViewManager.update(this.base_name + this.gen_name + "config_tabcard_page.right");
			}
			public void showView(boolean val)
			{
				SingletonIViewManager.showView(this.base_name + this.gen_name + "config_tabcard_page.right", val);
			}
			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_tabcard_page.right", val);
			}
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_tabcard_page.right", val);
			}
			public String getViewName()
			{
				return(this.base_name + this.gen_name + "config_tabcard_page.right");
			}
			/**
			 * Untyped command member like its counterpart on the left list; stored data comes back
			 * without a cast.
			 */
			public IData getCmdTreeSelect()
			{
				return(SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "cmdTreeSelect")) ;
			}
			public void setCmdTreeSelect(IData val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "cmdTreeSelect", val);
			}
			public IData getCmdDblClick()
			{
				return(SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "cmdDblClick")) ;
			}
			public void setCmdDblClick(IData val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "cmdDblClick", val);
			}
			public IDataBoolean getResetSelection()
			{
				return((IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "resetSelection")) ;
			}
			public void setResetSelection(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "resetSelection", val);
			}
			public IDataList getConfig()
			{
				return((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "config")) ;
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "config", val);
			}
			public IDataString getLang_key()
			{
				return((IDataString)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "lang_key")) ;
			}
			public void setLang_key(IDataString val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "lang_key", val);
			}
			public IDataString getIcon_key()
			{
				return((IDataString)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "icon_key")) ;
			}
			public void setIcon_key(IDataString val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "icon_key", val);
			}
			/**
			 * Only the right list carries doTranslate; the tabAlign edit names its flag
			 * "translate".
			 */
			public IDataBoolean getDoTranslate()
			{
				return((IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "doTranslate")) ;
			}
			public void setDoTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "doTranslate", val);
			}
			/**
			 * Cast to DataTreeSelection on read, so another stored type throws ClassCastException.
			 */
			public DataTreeSelection getTreeSelection()
			{
				return((DataTreeSelection)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "treeSelection")) ;
			}
			public void setTreeSelection(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "treeSelection", val);
			}
			public DataTreeSelection getTreeExpand()
			{
				return((DataTreeSelection)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "treeExpand")) ;
			}
			public void setTreeExpand(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_tabcard_page.right", "treeExpand", val);
			}
			/**
			 * Receives the page's already dotted prefix, so the key gets no extra dot.
			 */
			right_wrapper(String base_name, String gen_name)
			{
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	      	this.base_name += ".";
				this.gen_name = gen_name;
			}
		};
		/**
		 * Assigned once by the page wrapper constructor and returned by right().
		 */
		private right_wrapper right_var = null;
		public right_wrapper right()
		{
			return(right_var);
		}
		/**
		 * Normalizes the prefix, creates all ten child handles, then builds and hands over the
		 * view tree unless the manager already knows the page key. Child creation comes first, so
		 * every accessor returns a handle in both cases.
		 */
		config_tabcard_page_wrapper(String base_name, String gen_name)
		{
			this.gen_name = gen_name;
			this.base_name = base_name;
			// Adds a dot only to a non-empty prefix that lacks one. "wiz" becomes "wiz.", "wiz."
			// stays, and "" stays empty, so keys then start directly with the view name.
			if (!this.base_name.equals("") && !this.base_name.endsWith("."))
      	this.base_name += ".";
			// Child handles get the normalized prefix and compute keys such as
			// "wiz.config_tabcard_page.left".
			this.tabAlign_label_var = new tabAlign_label_wrapper(this.base_name, this.gen_name);
			this.tabAlign_var = new tabAlign_wrapper(this.base_name, this.gen_name);
			this.left_label_var = new left_label_wrapper(this.base_name, this.gen_name);
			this.left_var = new left_wrapper(this.base_name, this.gen_name);
			this.toLeft_var = new toLeft_wrapper(this.base_name, this.gen_name);
			this.toRight_var = new toRight_wrapper(this.base_name, this.gen_name);
			this.up_var = new up_wrapper(this.base_name, this.gen_name);
			this.down_var = new down_wrapper(this.base_name, this.gen_name);
			this.right_label_var = new right_label_wrapper(this.base_name, this.gen_name);
			this.right_var = new right_wrapper(this.base_name, this.gen_name);

			// Early return when the page key is already registered. A second page with the same id
			// and generated name reuses the existing view and skips building and creating
			// components.
			if (SingletonIViewManager.hasView(this.base_name + gen_name + "config_tabcard_page"))
				return;

			// The item name holds only the generated name and the fixed suffix; the prefix goes to
			// the factory as a separate argument.
			DataViewItem config_tabcard_page = new DataViewItem(gen_name + "config_tabcard_page");

			config_tabcard_page.setPos("");
			// View classes are given as fully qualified name strings, so the compiler does not
			// check them against real classes.
			config_tabcard_page.setViewclass("obnonix.view.components.ViewWizardForm");
			config_tabcard_page.setLayout("");
			config_tabcard_page.setName(gen_name + "config_tabcard_page");

			{
	      	// Each block builds one child item whose name is the suffix its wrapper appends after
	      	// "config_tabcard_page.". Renaming one side without the other makes the names diverge.
	      	DataViewItem member = new DataViewItem("tabAlign_label");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.ViewLabel");
		      member.setLayout("");

		      member.setName("tabAlign_label");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	// Uses ViewLineDiscreteString, the control the tabAlign wrapper addresses with its
	      	// translate and cmdSelect members.
	      	DataViewItem member = new DataViewItem("tabAlign");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
		      member.setLayout("");

		      member.setName("tabAlign");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	// Label placed before the left list in insertion order, as tabAlign_label is before
	      	// tabAlign.
	      	DataViewItem member = new DataViewItem("left_label");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.ViewLabel");
		      member.setLayout("");

		      member.setName("left_label");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	// The left list uses ViewUnsortedList, while the right list added last uses
	      	// ViewSortedList.
	      	DataViewItem member = new DataViewItem("left");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.wizard.ViewUnsortedList");
		      member.setLayout("");

		      member.setName("left");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	// The four icon buttons toLeft, toRight, up and down share one view class. Their names
	      	// match both their wrappers and the command ids that callHandler routes.
	      	DataViewItem member = new DataViewItem("toLeft");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.buttons.ViewIconButton");
		      member.setLayout("");

		      member.setName("toLeft");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	DataViewItem member = new DataViewItem("toRight");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.buttons.ViewIconButton");
		      member.setLayout("");

		      member.setName("toRight");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	DataViewItem member = new DataViewItem("up");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.buttons.ViewIconButton");
		      member.setLayout("");

		      member.setName("up");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	DataViewItem member = new DataViewItem("down");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.buttons.ViewIconButton");
		      member.setLayout("");

		      member.setName("down");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	// Label inserted just before the right list, mirroring the left side.
	      	DataViewItem member = new DataViewItem("right_label");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.ViewLabel");
		      member.setLayout("");

		      member.setName("right_label");
		      config_tabcard_page.getObjView().addData(member);
			}

			{
	      	// Added last, after the buttons, so it is the tenth member of the tree.
	      	DataViewItem member = new DataViewItem("right");

		      member.setPos("");
		      member.setViewclass("obnonix.view.components.wizard.ViewSortedList");
		      member.setLayout("");

		      member.setName("right");
		      config_tabcard_page.getObjView().addData(member);
			}
			// Hands the finished tree with all ten members to the component factory. The hasView
			// check above keeps this to once per page key.
			SingletonIComponentFactory.create(base_name, config_tabcard_page, "");
		}
	}

	/**
	 * Initialized to null here, but the constructor assigns it after field initializers have run.
	 */
	private config_tabcard_page_wrapper config_tabcard_page_var = null;
	/**
	 * Used by getViewName and by subclasses to reach the page and its controls; never null once
	 * construction has finished.
	 */
	public config_tabcard_page_wrapper config_tabcard_page()
	{
		return(config_tabcard_page_var);
	}
}
