package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdKeyValue;
import obnonix.cmd.CmdSelection;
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

public abstract class ModulWizardPageChooseMeastagsForNewMeterBase implements IWizardPage, IModul {
	/**
	 * One logger shared by every instance of this class and its subclasses, obtained through
	 * LoggerMngr rather than directly from log4j.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseMeastagsForNewMeterBase.class);
	/**
	 * Page id, returned by id() and used as the base of every view key; the constructor overwrites
	 * the empty default.
	 */
	String id = "";

	/**
	 * Configuration list handed in by the creator and kept for subclasses in this package; nothing
	 * in this class reads it.
	 */
	IDataList config_model = null;

	/**
	 * Stores id and configuration, then builds the view wrapper. Wrapper construction may create
	 * the page's components, so a subclass constructor runs only after the view exists or was
	 * found already registered.
	 */
	ModulWizardPageChooseMeastagsForNewMeterBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		String base = id;
		String genName = "";
		// An empty genName means the view keys depend only on id, for example id "wiz" gives the
		// root key "wiz.choose_meastags_page".
		choose_meastags_page_var = new choose_meastags_page_wrapper(base, genName);

	}

	/**
	 * Lifecycle hooks required by IModul; they do nothing here, so a subclass that needs setup or
	 * teardown must override them.
	 */
	public void init()				{}
	public void exit()				{}
	public void start()				{}
	public void stop()				{}
	public void idle()				{}

	/**
	 * Always false, so this module never reports itself as the default one.
	 */
	public boolean isDefault() {
		return false;
	}

	/**
	 * Returns the id exactly as given to the constructor, without the trailing dot that the
	 * wrapper adds.
	 */
	public String id() {
		return id;
	}

	/**
	 * Receives every command that callHandler does not route to one of the five named handlers;
	 * its return value becomes callHandler's result.
	 */
	public abstract boolean handler_default(IUser user, ICmd eCmd);

	/**
	 * Checks run in order and the first match returns at once, so each command reaches at most one
	 * handler. The return value is whatever that handler returns.
	 */
	public boolean callHandler(IUser user, ICmd eCmd) {
		// Both conditions must hold: a CmdKeyValue whose id is "copyLeft" does not match here and
		// falls through. The class check also guards the cast in the next line.
		if ((eCmd instanceof CmdAktion) && eCmd.cmd_id().equals("copyLeft")) {
			return copyLeft(user, (CmdAktion) eCmd);
		}
		if ((eCmd instanceof CmdAktion) && eCmd.cmd_id().equals("copyRight")) {
			return copyRight(user, (CmdAktion) eCmd);
		}
		// Selection commands from the two lists carry different ids, so one command class feeds
		// two separate handlers.
		if ((eCmd instanceof CmdSelection) && eCmd.cmd_id().equals("actualSelect")) {
			return actualSelect(user, (CmdSelection) eCmd);
		}
		if ((eCmd instanceof CmdSelection) && eCmd.cmd_id().equals("availableSelect")) {
			return availableSelect(user, (CmdSelection) eCmd);
		}
		if ((eCmd instanceof CmdKeyValue) && eCmd.cmd_id().equals("meterSelect")) {
			return meterSelect(user, (CmdKeyValue) eCmd);
		}

		// Reached by every command whose id is not one of the five names, or whose class does not
		// match the one paired with that id.
		return handler_default(user, eCmd); 
	}


	/**
	 * Fixed page name, the same for every instance and independent of id.
	 */
	public String getName() {
		return "ChooseMeastagsForNewMeter";
	}																																		
	/**
	 * Invoked by callHandler for a CmdAktion whose id is "copyLeft"; the boolean is passed back
	 * unchanged to callHandler's caller.
	 */
	abstract public boolean copyLeft(IUser user, CmdAktion cmd); 

	abstract public boolean copyRight(IUser user, CmdAktion cmd); 

	/**
	 * Invoked for a CmdSelection with id "actualSelect"; availableSelect below gets the same class
	 * with the id "availableSelect".
	 */
	abstract public boolean actualSelect(IUser user, CmdSelection cmd); 

	abstract public boolean availableSelect(IUser user, CmdSelection cmd); 

	/**
	 * The only handler that takes a CmdKeyValue, matched on the id "meterSelect".
	 */
	abstract public boolean meterSelect(IUser user, CmdKeyValue cmd); 

	/**
	 * These ids repeat the literal strings that callHandler compares. Renaming one side without
	 * the other silently sends that command to handler_default.
	 */
	protected final ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft");
	protected final ModulCmdID cmd_copyRight = new ModulCmdID("copyRight");
	protected final ModulCmdID cmd_actualSelect = new ModulCmdID("actualSelect");
	protected final ModulCmdID cmd_availableSelect = new ModulCmdID("availableSelect");
	protected final ModulCmdID cmd_meterSelect = new ModulCmdID("meterSelect");
				/**
				 * Delegates to the page wrapper, so with id "wiz" this returns
				 * "wiz.choose_meastags_page".
				 */
				public String getViewName() {
					return choose_meastags_page().getViewName();
				}
			
				/**
				 * Typed access to the page's root view and, through the nested wrappers, to its
				 * eight child components. Each one keeps only the two name parts used to build its
				 * keys.
				 */
				public static class choose_meastags_page_wrapper {
					/**
					 * Normalised prefix: empty, or ending in a dot, so that concatenation with
					 * gen_name and the component path forms a dotted key.
					 */
					String base_name = "";
					/**
					 * Extra prefix placed between base_name and the component path; this page
					 * passes an empty one.
					 */
					String gen_name = "";
		
	/**
	 * Builds the key on every call instead of caching it, which keeps it in line with base_name
	 * and gen_name.
	 */
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page", model);
	}

	/**
	 * Asks the view manager to refresh the root view registered under this key.
	 */
	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page");
	}

	/**
	 * Visibility and enabled state are passed to the view manager for the root key; the flag is
	 * forwarded unchanged.
	 */
	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page", enabled);
	}

	/**
	 * Forwards to the view manager's errorView with the same flag, so for this key errorView(x)
	 * sets the error state to x.
	 */
	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page", err);
	}

				/**
				 * Same key string that every other method of this wrapper passes to the view
				 * manager.
				 */
				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page";
				}
			
												
						/**
						 * The stored member is cast to IDataList, so a member of another type
						 * under "config" throws ClassCastException here.
						 */
						public IDataList getConfig() {
							return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page", "config"));
						}
						
						/**
						 * Stores the list as the root view's "config" member; nothing is copied or
						 * checked on the way.
						 */
						public void setConfig(IDataList val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page", "config", val);
						}
					
			
				/**
				 * Wrapper for the label above the key chooser; it has no typed members, only the
				 * common model and view calls.
				 */
				public static class meters_label_wrapper {
					String base_name = "";
					String gen_name = "";
		
	/**
	 * Child keys append "." and the component name to the root key, for example
	 * "wiz.choose_meastags_page.meters_label".
	 */
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page.meters_label");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page.meters_label", model);
	}

	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page.meters_label");
	}

	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page.meters_label", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page.meters_label", enabled);
	}

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page.meters_label", err);
	}

				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page.meters_label";
				}
			
				/**
				 * Repeats the prefix normalisation. Because the page wrapper passes an already
				 * normalised prefix, that step changes nothing for the wrappers created there.
				 */
				meters_label_wrapper(String base, String genName) {
					super();

base_name = base;
// "wiz" becomes "wiz.", while "" and "wiz." stay unchanged, so the key never gets a doubled dot or
// a leading dot.
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}
					gen_name = genName;
				}

						}
				/**
				 * Null until the page wrapper's constructor fills it in; only that constructor
				 * assigns it.
				 */
				private meters_label_wrapper meters_label_var = null;
				public meters_label_wrapper meters_label() {
					return meters_label_var;
				}
			
				/**
				 * Wrapper for the key chooser component. Its typed members cover the selection
				 * command, the selected item, a key-only display flag and the configuration.
				 */
				public static class meters_wrapper {
					String base_name = "";
					String gen_name = "";
		
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page.meters");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page.meters", model);
	}

	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page.meters");
	}

	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page.meters", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page.meters", enabled);
	}

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page.meters", err);
	}

				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page.meters";
				}
			
												
						/**
						 * Members are looked up by name on each call, so the value reflects
						 * whatever was last set through the view manager, by this wrapper or by
						 * another with the same key.
						 */
						public IData getCmdSelect() {
							return (SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.meters", "cmdSelect"));
						}
						
						public void setCmdSelect(IData val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.meters", "cmdSelect", val);
						}
					
												
						/**
						 * Returned as untyped IData, so callers must cast it to the concrete type
						 * they expect.
						 */
						public IData getSelectedItem() {
							return (SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.meters", "selectedItem"));
						}
						
						public void setSelectedItem(IData val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.meters", "selectedItem", val);
						}
					
												
						/**
						 * Cast to IDataBoolean; a member of another type under "printKeyOnly"
						 * throws ClassCastException.
						 */
						public IDataBoolean getPrintKeyOnly() {
							return (IDataBoolean)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.meters", "printKeyOnly"));
						}
						
						public void setPrintKeyOnly(IDataBoolean val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.meters", "printKeyOnly", val);
						}
					
												
						public IDataList getConfig() {
							return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.meters", "config"));
						}
						
						public void setConfig(IDataList val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.meters", "config", val);
						}
					
			
				/**
				 * Same prefix normalisation as the other child wrappers; the class can also be
				 * constructed on its own with a raw prefix.
				 */
				meters_wrapper(String base, String genName) {
					super();

base_name = base;
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}
					gen_name = genName;
				}

						}
				/**
				 * Set once by the page wrapper's constructor and never reassigned afterwards.
				 */
				private meters_wrapper meters_var = null;
				public meters_wrapper meters() {
					return meters_var;
				}
			
				/**
				 * Wrapper for the label of the first sorted list; it offers only the common model
				 * and view calls.
				 */
				public static class actual_columns_label_wrapper {
					String base_name = "";
					String gen_name = "";
		
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page.actual_columns_label");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page.actual_columns_label", model);
	}

	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page.actual_columns_label");
	}

	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page.actual_columns_label", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page.actual_columns_label", enabled);
	}

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page.actual_columns_label", err);
	}

				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page.actual_columns_label";
				}
			
				actual_columns_label_wrapper(String base, String genName) {
					super();

base_name = base;
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}
					gen_name = genName;
				}

						}
				/**
				 * Assigned by the page wrapper's constructor before its early return, so it is not
				 * null even when the view already existed.
				 */
				private actual_columns_label_wrapper actual_columns_label_var = null;
				public actual_columns_label_wrapper actual_columns_label() {
					return actual_columns_label_var;
				}
			
				/**
				 * Wrapper for the first sorted list. It exposes selection and double-click
				 * commands, a reset flag, configuration, language and icon keys, a translate flag,
				 * and tree selection and expansion state.
				 */
				public static class actual_columns_wrapper {
					String base_name = "";
					String gen_name = "";
		
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page.actual_columns");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page.actual_columns", model);
	}

	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page.actual_columns");
	}

	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page.actual_columns", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page.actual_columns", enabled);
	}

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page.actual_columns", err);
	}

				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page.actual_columns";
				}
			
												
						/**
						 * Untyped command member, read under the name "cmdTreeSelect" for this
						 * list's key.
						 */
						public IData getCmdTreeSelect() {
							return (SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "cmdTreeSelect"));
						}
						
						public void setCmdTreeSelect(IData val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "cmdTreeSelect", val);
						}
					
												
						public IData getCmdDblClick() {
							return (SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "cmdDblClick"));
						}
						
						public void setCmdDblClick(IData val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "cmdDblClick", val);
						}
					
												
						/**
						 * Cast to IDataBoolean; a member of a different type under
						 * "resetSelection" makes the cast throw.
						 */
						public IDataBoolean getResetSelection() {
							return (IDataBoolean)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "resetSelection"));
						}
						
						public void setResetSelection(IDataBoolean val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "resetSelection", val);
						}
					
												
						public IDataList getConfig() {
							return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "config"));
						}
						
						public void setConfig(IDataList val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "config", val);
						}
					
												
						/**
						 * The language and icon keys are cast to IDataString; a stored member of
						 * another type throws ClassCastException.
						 */
						public IDataString getLang_key() {
							return (IDataString)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "lang_key"));
						}
						
						public void setLang_key(IDataString val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "lang_key", val);
						}
					
												
						public IDataString getIcon_key() {
							return (IDataString)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "icon_key"));
						}
						
						public void setIcon_key(IDataString val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "icon_key", val);
						}
					
												
						public IDataBoolean getDoTranslate() {
							return (IDataBoolean)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "doTranslate"));
						}
						
						public void setDoTranslate(IDataBoolean val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "doTranslate", val);
						}
					
												
						/**
						 * Selection and expansion are separate members of the same type,
						 * "treeSelection" and "treeExpand"; swapping the names changes which state
						 * is read.
						 */
						public DataTreeSelection getTreeSelection() {
							return (DataTreeSelection)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "treeSelection"));
						}
						
						public void setTreeSelection(DataTreeSelection val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "treeSelection", val);
						}
					
												
						public DataTreeSelection getTreeExpand() {
							return (DataTreeSelection)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "treeExpand"));
						}
						
						public void setTreeExpand(DataTreeSelection val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.actual_columns", "treeExpand", val);
						}
					
			
				/**
				 * Same prefix normalisation as the other child wrappers.
				 */
				actual_columns_wrapper(String base, String genName) {
					super();

base_name = base;
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}
					gen_name = genName;
				}

						}
				/**
				 * Filled in by the page wrapper's constructor; accessed through actual_columns().
				 */
				private actual_columns_wrapper actual_columns_var = null;
				public actual_columns_wrapper actual_columns() {
					return actual_columns_var;
				}
			
				/**
				 * Wrapper for the first icon button; apart from the common calls it exposes only
				 * "config".
				 */
				public static class copyToLeft_wrapper {
					String base_name = "";
					String gen_name = "";
		
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page.copyToLeft");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page.copyToLeft", model);
	}

	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page.copyToLeft");
	}

	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page.copyToLeft", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page.copyToLeft", enabled);
	}

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page.copyToLeft", err);
	}

				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page.copyToLeft";
				}
			
												
						/**
						 * Cast to IDataList; a member of another type under "config" throws
						 * ClassCastException.
						 */
						public IDataList getConfig() {
							return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.copyToLeft", "config"));
						}
						
						public void setConfig(IDataList val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.copyToLeft", "config", val);
						}
					
			
				copyToLeft_wrapper(String base, String genName) {
					super();

base_name = base;
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}
					gen_name = genName;
				}

						}
				/**
				 * Assigned in the page wrapper's constructor along with the other seven child
				 * wrappers.
				 */
				private copyToLeft_wrapper copyToLeft_var = null;
				public copyToLeft_wrapper copyToLeft() {
					return copyToLeft_var;
				}
			
				/**
				 * Wrapper for the second icon button, the same shape as copyToLeft_wrapper apart
				 * from its key.
				 */
				public static class copyToRight_wrapper {
					String base_name = "";
					String gen_name = "";
		
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page.copyToRight");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page.copyToRight", model);
	}

	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page.copyToRight");
	}

	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page.copyToRight", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page.copyToRight", enabled);
	}

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page.copyToRight", err);
	}

				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page.copyToRight";
				}
			
												
						public IDataList getConfig() {
							return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.copyToRight", "config"));
						}
						
						public void setConfig(IDataList val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.copyToRight", "config", val);
						}
					
			
				copyToRight_wrapper(String base, String genName) {
					super();

base_name = base;
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}
					gen_name = genName;
				}

						}
				/**
				 * Assigned in the page wrapper's constructor.
				 */
				private copyToRight_wrapper copyToRight_var = null;
				public copyToRight_wrapper copyToRight() {
					return copyToRight_var;
				}
			
				/**
				 * Wrapper for the label of the second sorted list; it offers only the common model
				 * and view calls.
				 */
				public static class available_columns_label_wrapper {
					String base_name = "";
					String gen_name = "";
		
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page.available_columns_label");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page.available_columns_label", model);
	}

	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page.available_columns_label");
	}

	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page.available_columns_label", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page.available_columns_label", enabled);
	}

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page.available_columns_label", err);
	}

				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page.available_columns_label";
				}
			
				available_columns_label_wrapper(String base, String genName) {
					super();

base_name = base;
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}
					gen_name = genName;
				}

						}
				/**
				 * Assigned in the page wrapper's constructor.
				 */
				private available_columns_label_wrapper available_columns_label_var = null;
				public available_columns_label_wrapper available_columns_label() {
					return available_columns_label_var;
				}
			
				/**
				 * Wrapper for the second sorted list. It has the same member names as
				 * actual_columns_wrapper, so code can treat the two lists alike with only the key
				 * differing.
				 */
				public static class available_columns_wrapper {
					String base_name = "";
					String gen_name = "";
		
	public IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_meastags_page.available_columns");
	}

	public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "choose_meastags_page.available_columns", model);
	}

	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "choose_meastags_page.available_columns");
	}

	public void showView(boolean visible) {
		SingletonIViewManager.showView(base_name + gen_name + "choose_meastags_page.available_columns", visible);
	}

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "choose_meastags_page.available_columns", enabled);
	}

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "choose_meastags_page.available_columns", err);
	}

				public String getViewName() {
					return base_name + gen_name + "choose_meastags_page.available_columns";
				}
			
												
						/**
						 * Read under this list's own key, so the two lists' commands are stored
						 * separately even though the member name is the same.
						 */
						public IData getCmdTreeSelect() {
							return (SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "cmdTreeSelect"));
						}
						
						public void setCmdTreeSelect(IData val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "cmdTreeSelect", val);
						}
					
												
						public IData getCmdDblClick() {
							return (SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "cmdDblClick"));
						}
						
						public void setCmdDblClick(IData val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "cmdDblClick", val);
						}
					
												
						/**
						 * Cast to IDataBoolean; a member of a different type under
						 * "resetSelection" makes the cast throw.
						 */
						public IDataBoolean getResetSelection() {
							return (IDataBoolean)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "resetSelection"));
						}
						
						public void setResetSelection(IDataBoolean val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "resetSelection", val);
						}
					
												
						public IDataList getConfig() {
							return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "config"));
						}
						
						public void setConfig(IDataList val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "config", val);
						}
					
												
						public IDataString getLang_key() {
							return (IDataString)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "lang_key"));
						}
						
						public void setLang_key(IDataString val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "lang_key", val);
						}
					
												
						public IDataString getIcon_key() {
							return (IDataString)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "icon_key"));
						}
						
						public void setIcon_key(IDataString val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "icon_key", val);
						}
					
												
						public IDataBoolean getDoTranslate() {
							return (IDataBoolean)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "doTranslate"));
						}
						
						public void setDoTranslate(IDataBoolean val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "doTranslate", val);
						}
					
												
						/**
						 * Cast to DataTreeSelection; selection and expansion state live under
						 * separate member names.
						 */
						public DataTreeSelection getTreeSelection() {
							return (DataTreeSelection)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "treeSelection"));
						}
						
						public void setTreeSelection(DataTreeSelection val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "treeSelection", val);
						}
					
												
						public DataTreeSelection getTreeExpand() {
							return (DataTreeSelection)(SingletonIViewManager.getViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "treeExpand"));
						}
						
						public void setTreeExpand(DataTreeSelection val) {
							SingletonIViewManager.setViewMember(base_name + gen_name + "choose_meastags_page.available_columns", "treeExpand", val);
						}
					
			
				/**
				 * Same prefix normalisation as the other child wrappers.
				 */
				available_columns_wrapper(String base, String genName) {
					super();

base_name = base;
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}
					gen_name = genName;
				}

						}
				/**
				 * Assigned in the page wrapper's constructor.
				 */
				private available_columns_wrapper available_columns_var = null;
				public available_columns_wrapper available_columns() {
					return available_columns_var;
				}
			
						/**
						 * Normalises the prefix and creates the eight child wrappers with it. It
						 * then builds and registers the component tree only when the root key is
						 * not yet known to the view manager.
						 */
						choose_meastags_page_wrapper(String base, String genName) {
							super();
							// gen_name is set before base_name; neither depends on the other, so
							// the order of these two steps does not matter.
							gen_name = genName;

base_name = base;
if (!base_name.equals("") && !base_name.endsWith(".")) {
	base_name += ".";
}


// The child wrappers are created before the hasView check, so their accessors return usable
// objects whether or not the view was built in this call.
meters_label_var = new meters_label_wrapper(base_name, gen_name);
meters_var = new meters_wrapper(base_name, gen_name);
actual_columns_label_var = new actual_columns_label_wrapper(base_name, gen_name);
actual_columns_var = new actual_columns_wrapper(base_name, gen_name);
copyToLeft_var = new copyToLeft_wrapper(base_name, gen_name);
copyToRight_var = new copyToRight_wrapper(base_name, gen_name);
available_columns_label_var = new available_columns_label_wrapper(base_name, gen_name);
available_columns_var = new available_columns_wrapper(base_name, gen_name);

							// Guard that builds the tree only once per root key. A second page
							// with the same id reuses the registered view and skips the factory
							// call.
							if (SingletonIViewManager.hasView(base_name + genName + "choose_meastags_page")) {
								return;
							}
							// The root item's name is genName plus "choose_meastags_page". With
							// the empty genName used here, that is exactly the suffix that the
							// wrappers append to base_name.
							DataViewItem _choose_meastags_page = new DataViewItem(genName + "choose_meastags_page");
							_choose_meastags_page.setPos("");
							// View classes are given as strings, so renaming a component class is
							// not caught by the compiler and must be updated here by hand.
							_choose_meastags_page.setViewclass("obnonix.view.components.ViewWizardForm");
							_choose_meastags_page.setLayout("");
							_choose_meastags_page.setName(genName + "choose_meastags_page");
							// Each child item's name must equal the last segment of its wrapper's
							// key, here "meters_label". Renaming one without the other leaves that
							// wrapper addressing a view that does not exist.
							DataViewItem _choose_meastags_page_meters_label = new DataViewItem("meters_label");
							_choose_meastags_page_meters_label.setPos("");
_choose_meastags_page_meters_label.setViewclass("obnonix.view.components.ViewLabel");
_choose_meastags_page_meters_label.setLayout("");
_choose_meastags_page_meters_label.setName("meters_label");
// Children are attached to the root's object view one by one, in the order they are declared.
_choose_meastags_page.getObjView().addData(_choose_meastags_page_meters_label);
							DataViewItem _choose_meastags_page_meters = new DataViewItem("meters");
							_choose_meastags_page_meters.setPos("");
// The meter component uses a key chooser class, unlike the labels and lists around it.
_choose_meastags_page_meters.setViewclass("obnonix.view.components.ViewKeyChooser");
_choose_meastags_page_meters.setLayout("");
_choose_meastags_page_meters.setName("meters");
_choose_meastags_page.getObjView().addData(_choose_meastags_page_meters);
							DataViewItem _choose_meastags_page_actual_columns_label = new DataViewItem("actual_columns_label");
							_choose_meastags_page_actual_columns_label.setPos("");
_choose_meastags_page_actual_columns_label.setViewclass("obnonix.view.components.ViewLabel");
_choose_meastags_page_actual_columns_label.setLayout("");
_choose_meastags_page_actual_columns_label.setName("actual_columns_label");
_choose_meastags_page.getObjView().addData(_choose_meastags_page_actual_columns_label);
							DataViewItem _choose_meastags_page_actual_columns = new DataViewItem("actual_columns");
							_choose_meastags_page_actual_columns.setPos("");
// Both column lists use the same sorted list class and differ only in name.
_choose_meastags_page_actual_columns.setViewclass("obnonix.view.components.wizard.ViewSortedList");
_choose_meastags_page_actual_columns.setLayout("");
_choose_meastags_page_actual_columns.setName("actual_columns");
_choose_meastags_page.getObjView().addData(_choose_meastags_page_actual_columns);
							DataViewItem _choose_meastags_page_copyToLeft = new DataViewItem("copyToLeft");
							_choose_meastags_page_copyToLeft.setPos("");
// The two button items share the icon button class and differ only in name.
_choose_meastags_page_copyToLeft.setViewclass("obnonix.view.components.buttons.ViewIconButton");
_choose_meastags_page_copyToLeft.setLayout("");
_choose_meastags_page_copyToLeft.setName("copyToLeft");
_choose_meastags_page.getObjView().addData(_choose_meastags_page_copyToLeft);
							DataViewItem _choose_meastags_page_copyToRight = new DataViewItem("copyToRight");
							_choose_meastags_page_copyToRight.setPos("");
_choose_meastags_page_copyToRight.setViewclass("obnonix.view.components.buttons.ViewIconButton");
_choose_meastags_page_copyToRight.setLayout("");
_choose_meastags_page_copyToRight.setName("copyToRight");
_choose_meastags_page.getObjView().addData(_choose_meastags_page_copyToRight);
							DataViewItem _choose_meastags_page_available_columns_label = new DataViewItem("available_columns_label");
							_choose_meastags_page_available_columns_label.setPos("");
_choose_meastags_page_available_columns_label.setViewclass("obnonix.view.components.ViewLabel");
_choose_meastags_page_available_columns_label.setLayout("");
_choose_meastags_page_available_columns_label.setName("available_columns_label");
_choose_meastags_page.getObjView().addData(_choose_meastags_page_available_columns_label);
							// Last child added; after it the root item holds eight entries.
							DataViewItem _choose_meastags_page_available_columns = new DataViewItem("available_columns");
							_choose_meastags_page_available_columns.setPos("");
_choose_meastags_page_available_columns.setViewclass("obnonix.view.components.wizard.ViewSortedList");
_choose_meastags_page_available_columns.setLayout("");
_choose_meastags_page_available_columns.setName("available_columns");
_choose_meastags_page.getObjView().addData(_choose_meastags_page_available_columns);
							// Receives the constructor's base argument as given, not the
							// normalised base_name, together with the assembled root item and an
							// empty third argument.
							SingletonIComponentFactory.create(base, _choose_meastags_page, "");
						}
					}
			/**
			 * Created once in the outer constructor and never replaced, so every call to
			 * choose_meastags_page() returns the same wrapper.
			 */
			private choose_meastags_page_wrapper choose_meastags_page_var = null;
			/**
			 * Accessor used by subclasses and by getViewName to reach the page and, through it,
			 * the child wrappers.
			 */
			public choose_meastags_page_wrapper choose_meastags_page() {
				return choose_meastags_page_var;
			}
		
}
