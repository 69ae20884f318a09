/*
 * Defines the abstract base for a wizard page that assigns meters to an alarm monitor: it routes
 * incoming commands to abstract handlers and gives typed access to the page's view components.
 * callHandler matches each command on both its class and its command id, and sends it to one of
 * six abstract handlers, or to handler_default when nothing matches. Each component is reached
 * through a nested wrapper that composes a dotted view name and passes every read and write to
 * SingletonIViewManager under that name. The page wrapper is created in the constructor with the
 * page id as base name. It creates the child wrappers and, unless a view with the composed name
 * already exists, builds the item tree and hands it to SingletonIComponentFactory.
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
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Lifecycle hooks and name lookups are implemented here, while subclasses supply the behaviour of
 * each user action through the abstract handler methods.
 */
public abstract class ModulWizardPageAssignMeterToAlarmMonitorBase implements IWizardPage, IModul {

	static Logger logger = LoggerMngr.getLogger( ModulWizardPageAssignMeterToAlarmMonitorBase.class );

    /**
     * Page identity returned by id(); the constructor also passes it to the page wrapper as the
     * view base name, so it decides every composed view name.
     */
    String id                     = "";
    /**
     * Configuration list handed in at construction; it is package-private, so only code in this
     * package, including same-package subclasses, can read it.
     */
    IDataList config_model        = null;

    /**
     * Package-private, so any concrete subclass must live in obnonix.wizards.pages. Field
     * initializers, including the cmd_ ids and the null assignment of assign_monitor_page_var, run
     * before this body, so the wrapper assigned here is the one that stays.
     */
    ModulWizardPageAssignMeterToAlarmMonitorBase( String _id, IDataList _config_model ) {
        id = _id;
        config_model = _config_model;

        // The empty second argument means view names are just the normalized id plus the component
        // path, e.g. id "wiz1" gives "wiz1.assign_monitor_page" and
        // "wiz1.assign_monitor_page.meter".
        assign_monitor_page_var = new assign_monitor_page_wrapper(_id, "");
      }

	/**
	 * The lifecycle hooks init, exit, start, stop and idle are empty here; a subclass overrides
	 * only the ones it needs.
	 */
	public void init() {
	}

	public void exit() {
	}

	public void start() {
	}

	public void stop() {
	}

	public void idle() {
	}

	/**
	 * Returning false marks this page as not the default module or page.
	 */
	public boolean isDefault() {
		return false;
	}

	public String id() {
		return id;
	}

	public abstract boolean handler_default( IUser u, ICmd command );

	/**
	 * Checks run top to bottom and the first match wins, so adding a case above an existing one
	 * can shadow it when class and id overlap.
	 */
	public boolean callHandler( IUser u, ICmd command ) {
		// Both class and id must match: a CmdSelection carrying id "copyLeft" fails this test and
		// falls through to handler_default. The ids are literal strings, not the cmd_ fields
		// below, so renaming a command means changing both places.
		if( (command instanceof CmdAktion) && command.cmd_id().equals( "copyLeft" ) )
			return copyLeft( u, (CmdAktion)command );
		if( (command instanceof CmdAktion) && command.cmd_id().equals( "copyRight" ) )
			return copyRight( u, (CmdAktion)command );
		if( (command instanceof CmdSelection) && command.cmd_id().equals( "monitorSelect" ) )
			return monitorSelect( u, (CmdSelection)command );
		if( (command instanceof CmdSelection) && command.cmd_id().equals( "meterSelect" ) )
			return meterSelect( u, (CmdSelection)command );
		if( (command instanceof CmdSingleTreeSelection) && command.cmd_id().equals( "dblClickMeterSelect" ) )
			return dblClickMeterSelect( u, (CmdSingleTreeSelection)command );
		if( (command instanceof CmdSingleTreeSelection) && command.cmd_id().equals( "dblClickMonitorSelect" ) )
			return dblClickMonitorSelect( u, (CmdSingleTreeSelection)command );
		// Any command not claimed above, including every command id not in the six known pairs,
		// ends here, and its boolean result is returned unchanged.
		return handler_default( u, command );
	}

	/**
	 * Fixed page name, independent of the id passed to the constructor.
	 */
	public String getName() {
		return "AssignMeterToAlarmMonitor";
	}

	/**
	 * Each handler receives the command already cast to the type callHandler tested, and its
	 * boolean result becomes the return value of callHandler.
	 */
	public abstract boolean copyLeft( IUser u, CmdAktion c );
	public abstract boolean copyRight( IUser u, CmdAktion c );
	public abstract boolean monitorSelect( IUser u, CmdSelection c );
	public abstract boolean meterSelect( IUser u, CmdSelection c );
	public abstract boolean dblClickMeterSelect( IUser u, CmdSingleTreeSelection c );
	public abstract boolean dblClickMonitorSelect( IUser u, CmdSingleTreeSelection c );

	/**
	 * Command id objects for the same six names that callHandler matches as strings; they are
	 * initialized before the constructor body runs.
	 */
	protected final ModulCmdID cmd_copyLeft = new ModulCmdID( "copyLeft" );
	protected final ModulCmdID cmd_copyRight = new ModulCmdID( "copyRight" );
	protected final ModulCmdID cmd_monitorSelect = new ModulCmdID( "monitorSelect" );
	protected final ModulCmdID cmd_meterSelect = new ModulCmdID( "meterSelect" );
	protected final ModulCmdID cmd_dblClickMeterSelect = new ModulCmdID( "dblClickMeterSelect" );
	protected final ModulCmdID cmd_dblClickMonitorSelect = new ModulCmdID( "dblClickMonitorSelect" );

	/**
	 * Delegates to the page wrapper, so the result follows the id given at construction, e.g.
	 * "wiz1.assign_monitor_page".
	 */
	public String getViewName() {
		return assign_monitor_page().getViewName();
	}

	/**
	 * Handle for the whole page view: it holds no view state itself, and every method forwards to
	 * SingletonIViewManager using the name base_name + gen_name + "assign_monitor_page".
	 */
	public static class assign_monitor_page_wrapper {
		String base_name          = "";
		String gen_name           = "";

		/**
		 * The model is looked up by name on each call, so it reflects whatever the manager
		 * currently holds for that view.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel( base_name + gen_name + "assign_monitor_page" );
		}

		public void setModel( IData m ) {
			SingletonIViewManager.setModel( base_name + gen_name + "assign_monitor_page" ,m);
	    }

		/**
		 * update, showView, enableView and errorView pass the composed name and flag straight
		 * through; their effect is defined by SingletonIViewManager.
		 */
		public void update() {
			SingletonIViewManager.update( base_name + gen_name + "assign_monitor_page" );
		}

		public void showView( boolean val ) {
			SingletonIViewManager.showView( base_name + gen_name + "assign_monitor_page" , val );
		}

		public void enableView( boolean val ) {
			SingletonIViewManager.enableView( base_name + gen_name + "assign_monitor_page" , val );
		}

		public void errorView( boolean val ) {
			SingletonIViewManager.errorView( base_name + gen_name + "assign_monitor_page" , val );
		}

		/**
		 * Same string composition as the other methods; with base "wiz1." and gen "" this yields
		 * "wiz1.assign_monitor_page".
		 */
		public String getViewName()  {
			return base_name + gen_name + "assign_monitor_page";
		}

		/**
		 * The member "config" is fetched by key and cast, so a value of another type stored under
		 * that key throws ClassCastException here.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page", "config");
		}

		public void setConfig( IDataList val ) {
			SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page", "config", val );
		}

		/**
		 * Label component of the page; its view name appends ".monitor_list_label" to the page
		 * name.
		 */
		public static class monitor_list_label_wrapper {

			String base_name          = "";
			String gen_name           = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "assign_monitor_page.monitor_list_label" );
			}

			public void setModel( IData m ) {
				SingletonIViewManager.setModel( base_name + gen_name + "assign_monitor_page.monitor_list_label" ,m);
		    }

			public void update() {
				SingletonIViewManager.update( base_name + gen_name + "assign_monitor_page.monitor_list_label" );
			}

			public void showView( boolean val ) {
				SingletonIViewManager.showView( base_name + gen_name + "assign_monitor_page.monitor_list_label" , val );
			}

			public void enableView( boolean val ) {
				SingletonIViewManager.enableView( base_name + gen_name + "assign_monitor_page.monitor_list_label" , val );
			}

			public void errorView( boolean val ) {
				SingletonIViewManager.errorView( base_name + gen_name + "assign_monitor_page.monitor_list_label" , val );
			}

			public String getViewName()  {
				return base_name + gen_name + "assign_monitor_page.monitor_list_label";
			}

			/**
			 * Only the page wrapper constructor calls this, passing a base name that is already
			 * normalized, so the suffix check below leaves it unchanged.
			 */
			monitor_list_label_wrapper( String _base_name, String _gen_name) {
				base_name = _base_name;
				// Adds a trailing dot unless the name is empty or already ends in one: "wiz1"
				// becomes "wiz1.", while "" and "wiz1." stay as they are, so no double dot
				// appears.
				if ((base_name.equals(""))||(base_name.endsWith(".")))
					;
				else
					base_name = base_name + ".";
				gen_name = _gen_name;
				}
			}

		/**
		 * Set once in the page wrapper constructor, so the accessor below is non-null after
		 * construction.
		 */
		private monitor_list_label_wrapper monitor_list_label_var = null;
		public monitor_list_label_wrapper monitor_list_label() {
			return monitor_list_label_var;
		}
		/**
		 * Tree component listing monitors; besides the common view calls it exposes tree state and
		 * command slots, all stored as named members in the view manager.
		 */
		public static class monitor_wrapper {

			String base_name          = "";
			String gen_name           = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "assign_monitor_page.monitor" );
			}

			public void setModel( IData m ) {
				SingletonIViewManager.setModel( base_name + gen_name + "assign_monitor_page.monitor" ,m);
		    }

			public void update() {
				SingletonIViewManager.update( base_name + gen_name + "assign_monitor_page.monitor" );
			}

			public void showView( boolean val ) {
				SingletonIViewManager.showView( base_name + gen_name + "assign_monitor_page.monitor" , val );
			}

			public void enableView( boolean val ) {
				SingletonIViewManager.enableView( base_name + gen_name + "assign_monitor_page.monitor" , val );
			}

			public void errorView( boolean val ) {
				SingletonIViewManager.errorView( base_name + gen_name + "assign_monitor_page.monitor" , val );
			}

			public String getViewName()  {
				return base_name + gen_name + "assign_monitor_page.monitor";
			}

			/**
			 * Current selection and expansion are stored as DataTreeSelection members under the
			 * keys "currentTreeSelection" and "currentTreeExpand"; the getters cast, so a value of
			 * another type stored there throws.
			 */
			public DataTreeSelection getCurrentTreeSelection() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "currentTreeSelection");
			}

			public void setCurrentTreeSelection( DataTreeSelection val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "currentTreeSelection", val );
			}

			public DataTreeSelection getCurrentTreeExpand() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "currentTreeExpand");
			}

			public void setCurrentTreeExpand( DataTreeSelection val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "currentTreeExpand", val );
			}

			/**
			 * The cmd members (tree select, popup, remove corresponding selections, double click)
			 * are kept as plain IData under their own keys, with no cast on read.
			 */
			public IData getCmdTreeSelect() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "cmdTreeSelect");
			}

			public void setCmdTreeSelect( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "cmdTreeSelect", val );
			}

			public IData getCmdPopup() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "cmdPopup");
			}

			public void setCmdPopup( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "cmdPopup", val );
			}

			public IData getCmdRemoveCorrespondingSelections() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "cmdRemoveCorrespondingSelections");
			}

			public void setCmdRemoveCorrespondingSelections( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "cmdRemoveCorrespondingSelections", val );
			}

			public IData getCmdDblClick() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "cmdDblClick");
			}

			public void setCmdDblClick( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "cmdDblClick", val );
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "config");
			}

			public void setConfig( IDataList val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "config", val );
			}

			public IData getTreeSelect() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "treeSelect");
			}

			public void setTreeSelect( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "treeSelect", val );
			}

			/**
			 * The flag getters cast to IDataBoolean, so each key must hold that type; isDirty,
			 * isContent and isRootVisible are read fresh on every call.
			 */
			public IDataBoolean getIsDirty() {
				return (IDataBoolean) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "isDirty");
			}

			public void setIsDirty( IDataBoolean val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "isDirty", val );
			}

			public IDataBoolean getIsContent() {
				return (IDataBoolean) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "isContent");
			}

			public void setIsContent( IDataBoolean val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "isContent", val );
			}

			public IDataBoolean getIsRootVisible() {
				return (IDataBoolean) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "isRootVisible");
			}

			public void setIsRootVisible( IDataBoolean val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "isRootVisible", val );
			}

			/**
			 * Selection mode is stored as an IDataInt; what each number means is decided by the
			 * tree component, not here.
			 */
			public IDataInt getSelectionMode() {
				return (IDataInt) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.monitor", "selectionMode");
			}

			public void setSelectionMode( IDataInt val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.monitor", "selectionMode", val );
			}

			/**
			 * Same normalization as the label wrapper; it receives the page wrapper's already
			 * normalized base name.
			 */
			monitor_wrapper( String _base_name, String _gen_name) {
				base_name = _base_name;
				if ((base_name.equals(""))||(base_name.endsWith(".")))
					;
				else
					base_name = base_name + ".";
				gen_name = _gen_name;
				}
			}

		/**
		 * Assigned in the page wrapper constructor before the view-existence check, so it exists
		 * even when the view was built earlier.
		 */
		private monitor_wrapper monitor_var = null;
		public monitor_wrapper monitor() {
			return monitor_var;
		}
		/**
		 * Button component under the name "assign_monitor_page.copyToLeft"; it offers the common
		 * view calls plus the "config" member.
		 */
		public static class copyToLeft_wrapper {

			String base_name          = "";
			String gen_name           = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "assign_monitor_page.copyToLeft" );
			}

			public void setModel( IData m ) {
				SingletonIViewManager.setModel( base_name + gen_name + "assign_monitor_page.copyToLeft" ,m);
		    }

			public void update() {
				SingletonIViewManager.update( base_name + gen_name + "assign_monitor_page.copyToLeft" );
			}

			public void showView( boolean val ) {
				SingletonIViewManager.showView( base_name + gen_name + "assign_monitor_page.copyToLeft" , val );
			}

			public void enableView( boolean val ) {
				SingletonIViewManager.enableView( base_name + gen_name + "assign_monitor_page.copyToLeft" , val );
			}

			public void errorView( boolean val ) {
				SingletonIViewManager.errorView( base_name + gen_name + "assign_monitor_page.copyToLeft" , val );
			}

			public String getViewName()  {
				return base_name + gen_name + "assign_monitor_page.copyToLeft";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.copyToLeft", "config");
			}

			public void setConfig( IDataList val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.copyToLeft", "config", val );
			}

			copyToLeft_wrapper( String _base_name, String _gen_name) {
				base_name = _base_name;
				if ((base_name.equals(""))||(base_name.endsWith(".")))
					;
				else
					base_name = base_name + ".";
				gen_name = _gen_name;
				}
			}

		/**
		 * Like the other child wrappers, created unconditionally in the page wrapper constructor.
		 */
		private copyToLeft_wrapper copyToLeft_var = null;
		public copyToLeft_wrapper copyToLeft() {
			return copyToLeft_var;
		}
		/**
		 * Second button, mirroring copyToLeft under the name "assign_monitor_page.copyToRight".
		 */
		public static class copyToRight_wrapper {

			String base_name          = "";
			String gen_name           = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "assign_monitor_page.copyToRight" );
			}

			public void setModel( IData m ) {
				SingletonIViewManager.setModel( base_name + gen_name + "assign_monitor_page.copyToRight" ,m);
		    }

			public void update() {
				SingletonIViewManager.update( base_name + gen_name + "assign_monitor_page.copyToRight" );
			}

			public void showView( boolean val ) {
				SingletonIViewManager.showView( base_name + gen_name + "assign_monitor_page.copyToRight" , val );
			}

			public void enableView( boolean val ) {
				SingletonIViewManager.enableView( base_name + gen_name + "assign_monitor_page.copyToRight" , val );
			}

			public void errorView( boolean val ) {
				SingletonIViewManager.errorView( base_name + gen_name + "assign_monitor_page.copyToRight" , val );
			}

			public String getViewName()  {
				return base_name + gen_name + "assign_monitor_page.copyToRight";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.copyToRight", "config");
			}

			public void setConfig( IDataList val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.copyToRight", "config", val );
			}

			copyToRight_wrapper( String _base_name, String _gen_name) {
				base_name = _base_name;
				if ((base_name.equals(""))||(base_name.endsWith(".")))
					;
				else
					base_name = base_name + ".";
				gen_name = _gen_name;
				}
			}

		private copyToRight_wrapper copyToRight_var = null;
		public copyToRight_wrapper copyToRight() {
			return copyToRight_var;
		}
		/**
		 * Label component above the meter tree, with only the common view calls.
		 */
		public static class all_meters_label_wrapper {

			String base_name          = "";
			String gen_name           = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "assign_monitor_page.all_meters_label" );
			}

			public void setModel( IData m ) {
				SingletonIViewManager.setModel( base_name + gen_name + "assign_monitor_page.all_meters_label" ,m);
		    }

			public void update() {
				SingletonIViewManager.update( base_name + gen_name + "assign_monitor_page.all_meters_label" );
			}

			public void showView( boolean val ) {
				SingletonIViewManager.showView( base_name + gen_name + "assign_monitor_page.all_meters_label" , val );
			}

			public void enableView( boolean val ) {
				SingletonIViewManager.enableView( base_name + gen_name + "assign_monitor_page.all_meters_label" , val );
			}

			public void errorView( boolean val ) {
				SingletonIViewManager.errorView( base_name + gen_name + "assign_monitor_page.all_meters_label" , val );
			}

			public String getViewName()  {
				return base_name + gen_name + "assign_monitor_page.all_meters_label";
			}

			all_meters_label_wrapper( String _base_name, String _gen_name) {
				base_name = _base_name;
				if ((base_name.equals(""))||(base_name.endsWith(".")))
					;
				else
					base_name = base_name + ".";
				gen_name = _gen_name;
				}
			}

		private all_meters_label_wrapper all_meters_label_var = null;
		public all_meters_label_wrapper all_meters_label() {
			return all_meters_label_var;
		}
		/**
		 * Meter tree wrapper; it has the same members as monitor_wrapper, stored under
		 * "assign_monitor_page.meter", so changes to one tree's accessors usually need the same
		 * change in the other.
		 */
		public static class meter_wrapper {

			String base_name          = "";
			String gen_name           = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "assign_monitor_page.meter" );
			}

			public void setModel( IData m ) {
				SingletonIViewManager.setModel( base_name + gen_name + "assign_monitor_page.meter" ,m);
		    }

			public void update() {
				SingletonIViewManager.update( base_name + gen_name + "assign_monitor_page.meter" );
			}

			public void showView( boolean val ) {
				SingletonIViewManager.showView( base_name + gen_name + "assign_monitor_page.meter" , val );
			}

			public void enableView( boolean val ) {
				SingletonIViewManager.enableView( base_name + gen_name + "assign_monitor_page.meter" , val );
			}

			public void errorView( boolean val ) {
				SingletonIViewManager.errorView( base_name + gen_name + "assign_monitor_page.meter" , val );
			}

			public String getViewName()  {
				return base_name + gen_name + "assign_monitor_page.meter";
			}

			public DataTreeSelection getCurrentTreeSelection() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "currentTreeSelection");
			}

			public void setCurrentTreeSelection( DataTreeSelection val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "currentTreeSelection", val );
			}

			public DataTreeSelection getCurrentTreeExpand() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "currentTreeExpand");
			}

			public void setCurrentTreeExpand( DataTreeSelection val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "currentTreeExpand", val );
			}

			public IData getCmdTreeSelect() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "cmdTreeSelect");
			}

			public void setCmdTreeSelect( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "cmdTreeSelect", val );
			}

			public IData getCmdPopup() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "cmdPopup");
			}

			public void setCmdPopup( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "cmdPopup", val );
			}

			public IData getCmdRemoveCorrespondingSelections() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "cmdRemoveCorrespondingSelections");
			}

			public void setCmdRemoveCorrespondingSelections( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "cmdRemoveCorrespondingSelections", val );
			}

			public IData getCmdDblClick() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "cmdDblClick");
			}

			public void setCmdDblClick( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "cmdDblClick", val );
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "config");
			}

			public void setConfig( IDataList val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "config", val );
			}

			public IData getTreeSelect() {
				return SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "treeSelect");
			}

			public void setTreeSelect( IData val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "treeSelect", val );
			}

			public IDataBoolean getIsDirty() {
				return (IDataBoolean) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "isDirty");
			}

			public void setIsDirty( IDataBoolean val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "isDirty", val );
			}

			public IDataBoolean getIsContent() {
				return (IDataBoolean) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "isContent");
			}

			public void setIsContent( IDataBoolean val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "isContent", val );
			}

			public IDataBoolean getIsRootVisible() {
				return (IDataBoolean) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "isRootVisible");
			}

			public void setIsRootVisible( IDataBoolean val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "isRootVisible", val );
			}

			public IDataInt getSelectionMode() {
				return (IDataInt) SingletonIViewManager.getViewMember( base_name + gen_name + "assign_monitor_page.meter", "selectionMode");
			}

			public void setSelectionMode( IDataInt val ) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "assign_monitor_page.meter", "selectionMode", val );
			}

			meter_wrapper( String _base_name, String _gen_name) {
				base_name = _base_name;
				if ((base_name.equals(""))||(base_name.endsWith(".")))
					;
				else
					base_name = base_name + ".";
				gen_name = _gen_name;
				}
			}

		/**
		 * Set in the page wrapper constructor; the accessor below returns it.
		 */
		private meter_wrapper meter_var = null;
		public meter_wrapper meter() {
			return meter_var;
		}

		/**
		 * Normalizes the base name, creates all six child wrappers, then builds and registers the
		 * view item tree unless a view with the composed name already exists.
		 */
		assign_monitor_page_wrapper( String _base_name, String _gen_name ) {
			// The generation prefix is stored as given, with no dot added, so "g" and base "wiz1"
			// give "wiz1.gassign_monitor_page".
			gen_name = _gen_name;

			base_name = _base_name;
			// After this step base_name either is empty or ends with a dot, and the child wrappers
			// are passed this normalized value.
			if ((base_name.equals(""))||(base_name.endsWith(".")))
				;
			else
				base_name = base_name + ".";


			// The child wrappers are built before the early return below, so every accessor works
			// even when the view was built earlier.
			monitor_list_label_var = new monitor_list_label_wrapper( base_name, gen_name );

			monitor_var = new monitor_wrapper( base_name, gen_name );

			copyToLeft_var = new copyToLeft_wrapper( base_name, gen_name );

			copyToRight_var = new copyToRight_wrapper( base_name, gen_name );

			all_meters_label_var = new all_meters_label_wrapper( base_name, gen_name );

			meter_var = new meter_wrapper( base_name, gen_name );
		  // the view items are only built once per view name
		  if( SingletonIViewManager.hasView( base_name + _gen_name + "assign_monitor_page" ) )
		    return;
		  // The root item's name leaves out the base name; the factory call at the end receives
		  // the base name separately as its first argument.
		  DataViewItem _assign_monitor_page    = new DataViewItem( _gen_name + "assign_monitor_page" );
			_assign_monitor_page.setPos( "" );
			// The view class is given as a fully qualified class name string, so renaming that
			// component class requires updating this literal.
			_assign_monitor_page.setViewclass( "obnonix.view.components.ViewWizardForm" );
			_assign_monitor_page.setLayout( "" );
			_assign_monitor_page.setName( _gen_name + "assign_monitor_page" );
				// Each child item is named with its bare component name, matching the suffix after
				// "assign_monitor_page." that its wrapper uses when it composes its view name.
				DataViewItem _assign_monitor_page_monitor_list_label = new DataViewItem( "monitor_list_label" );
				_assign_monitor_page_monitor_list_label.setPos( "" );
				_assign_monitor_page_monitor_list_label.setViewclass( "obnonix.view.components.ViewLabel" );
				_assign_monitor_page_monitor_list_label.setLayout( "" );
				_assign_monitor_page_monitor_list_label.setName( "monitor_list_label" );
			// Children are added in this order: monitor label, monitor tree, both copy buttons,
			// meter label, meter tree.
			_assign_monitor_page.getObjView().addData( _assign_monitor_page_monitor_list_label );
				DataViewItem _assign_monitor_page_monitor = new DataViewItem( "monitor" );
				// Only the monitor tree gets a position, "filter"; every other item's position is
				// empty.
				_assign_monitor_page_monitor.setPos( "filter" );
				_assign_monitor_page_monitor.setViewclass( "obnonix.view.components.ViewTree" );
				_assign_monitor_page_monitor.setLayout( "" );
				_assign_monitor_page_monitor.setName( "monitor" );
			_assign_monitor_page.getObjView().addData( _assign_monitor_page_monitor );
				DataViewItem _assign_monitor_page_copyToLeft = new DataViewItem( "copyToLeft" );
				_assign_monitor_page_copyToLeft.setPos( "" );
				_assign_monitor_page_copyToLeft.setViewclass( "obnonix.view.components.buttons.ViewIconButton" );
				_assign_monitor_page_copyToLeft.setLayout( "" );
				_assign_monitor_page_copyToLeft.setName( "copyToLeft" );
			_assign_monitor_page.getObjView().addData( _assign_monitor_page_copyToLeft );
				DataViewItem _assign_monitor_page_copyToRight = new DataViewItem( "copyToRight" );
				_assign_monitor_page_copyToRight.setPos( "" );
				_assign_monitor_page_copyToRight.setViewclass( "obnonix.view.components.buttons.ViewIconButton" );
				_assign_monitor_page_copyToRight.setLayout( "" );
				_assign_monitor_page_copyToRight.setName( "copyToRight" );
			_assign_monitor_page.getObjView().addData( _assign_monitor_page_copyToRight );
				DataViewItem _assign_monitor_page_all_meters_label = new DataViewItem( "all_meters_label" );
				_assign_monitor_page_all_meters_label.setPos( "" );
				_assign_monitor_page_all_meters_label.setViewclass( "obnonix.view.components.ViewLabel" );
				_assign_monitor_page_all_meters_label.setLayout( "" );
				_assign_monitor_page_all_meters_label.setName( "all_meters_label" );
			_assign_monitor_page.getObjView().addData( _assign_monitor_page_all_meters_label );
				DataViewItem _assign_monitor_page_meter = new DataViewItem( "meter" );
				_assign_monitor_page_meter.setPos( "" );
				_assign_monitor_page_meter.setViewclass( "obnonix.view.components.ViewTree" );
				_assign_monitor_page_meter.setLayout( "" );
				_assign_monitor_page_meter.setName( "meter" );
			_assign_monitor_page.getObjView().addData( _assign_monitor_page_meter );
          // Receives the constructor argument _base_name as passed, not the dot-normalized
          // base_name used for the names above.
          SingletonIComponentFactory.create( _base_name, _assign_monitor_page, "" );
			}

		}
	/**
	 * Set once by the outer constructor; read through assign_monitor_page() and by getViewName.
	 */
	private assign_monitor_page_wrapper assign_monitor_page_var = null;
	public assign_monitor_page_wrapper assign_monitor_page() {
		return assign_monitor_page_var;
	}
} // end class ModulWizardPageAssignMeterToAlarmMonitorBase
