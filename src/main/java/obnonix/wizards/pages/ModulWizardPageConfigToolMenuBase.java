/*
 * Backs a wizard page that edits a tool menu with two lists, the entries currently in the menu and
 * the available ones, plus copy and move buttons between and within them. The constructor builds
 * nested static wrapper objects whose view names all come from the page id. Each wrapper turns
 * calls such as setModel, update or getConfig into calls on SingletonIViewManager, keyed by a
 * dotted name like id.config_tool_menu_page.actual_tool_menu. The first wrapper built under a
 * given name also assembles the DataViewItem tree and passes it to SingletonIComponentFactory.
 * Incoming commands go through callHandler, which picks one of eight abstract handlers by command
 * class and id, or falls back to handler_default.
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
 * Abstract, because every action handler and handler_default are left to subclasses. This class
 * supplies the command routing, empty IModul lifecycle hooks and typed access to the page's views.
 */
abstract public class ModulWizardPageConfigToolMenuBase implements IWizardPage,IModul {
	
	/**
	 * One logger for all instances and subclasses, obtained from LoggerMngr under this class.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigToolMenuBase.class);
	
	/**
	 * Page id, returned by id(). The constructor also uses it as the base name of every view name,
	 * so two pages built with the same id address the same views.
	 */
	String id = "";
	
	/**
	 * Configuration list handed to the constructor; the methods in this class only store it.
	 */
	IDataList config_model = null;
	
	/**
	 * Package-private, so only subclasses in this package can call it. Field initializers,
	 * including config_tool_menu_page_var and the ModulCmdID fields declared further down, run
	 * before this body, so all of them are set by the time it finishes. With id "tools" and an
	 * empty gen_name, getViewName later returns "tools.config_tool_menu_page".
	 */
	ModulWizardPageConfigToolMenuBase(String id,IDataList config_model){
		this.id = id;
		this.config_model = config_model;
		// Building the wrapper can create the whole view tree as a side effect, so a page is
		// usable as a view right after construction.
		config_tool_menu_page_var = new config_tool_menu_page_wrapper(id,"");
	}
	
	// -------------------------------------------------------------------------------------------------
	// IModul
	//
	
	public void init(){}

	/**
	 * Like init, the exit, start, stop and idle hooks do nothing here; a subclass overrides the
	 * ones it needs.
	 */
	public void exit(){}

	public void start(){}

	public void stop(){}

	public void idle(){}

	/**
	 * Always false for this page.
	 */
	public boolean isDefault() {
		return false;
	}

	// IWizardPage
	//	
	public String id() { return id; }

	// --------------------------------------------------------------------------------------------------
	// Cmd-Handlers
	// 
	
	abstract public boolean handler_default(IUser usr, ICmd cmd);

	/**
	 * Tests the eight command ids in a fixed order and returns the boolean of the first handler
	 * whose command class and id both match. Only if none matches does the command reach
	 * handler_default. The id strings are the same ones the ModulCmdID fields at the end of the
	 * class are built from.
	 */
	public boolean callHandler(IUser usr, ICmd cmd) {
		// The class test is part of the match, so a CmdSelection that happens to carry the id
		// copyLeft skips this branch and ends in handler_default. The cast is safe only because of
		// that instanceof test.
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyLeft")) {
			return copyLeft(usr,(CmdAktion)cmd);
		}
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyRight")) {
			return copyRight(usr,(CmdAktion)cmd);
		}
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("moveUp")) {
			return moveUp(usr,(CmdAktion)cmd);
		}
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("moveDown")) {
			return moveDown(usr,(CmdAktion)cmd);
		}
		// Selection changes arrive as CmdSelection, one id for each list.
		if(cmd instanceof CmdSelection && cmd.cmd_id().equals("actualSelect")) {
			return actualSelect(usr,(CmdSelection)cmd);
		}
		if(cmd instanceof CmdSelection && cmd.cmd_id().equals("availableSelect")) {
			return availableSelect(usr,(CmdSelection)cmd);
		}
		// Double clicks arrive as CmdSingleTreeSelection, not CmdSelection, so they must be tested
		// with that class.
		if(cmd instanceof CmdSingleTreeSelection && cmd.cmd_id().equals("dblClickActualSelect")) {
			return dblClickActualSelect(usr,(CmdSingleTreeSelection)cmd);
		}
		if(cmd instanceof CmdSingleTreeSelection && cmd.cmd_id().equals("dblClickAvailableSelect")) {
			return dblClickAvailableSelect(usr,(CmdSingleTreeSelection)cmd);
		}
		// Every command not matched above, including unknown ids, lands here.
		return handler_default(usr, cmd);
	}

	// ---------------------------------------------------------------------------------------------------
	
	public String getName() { return "ConfigToolMenu"; };
	
	// ---------------------------------------------------------------------------------------------------
	// Actionen
	//

	abstract public boolean copyLeft(IUser usr, CmdAktion cmd);
	
	/**
	 * Each action's return value is passed straight back to the caller of callHandler.
	 */
	abstract public boolean copyRight(IUser usr, CmdAktion cmd);
	
	abstract public boolean moveUp(IUser usr, CmdAktion cmd);
	
	abstract public boolean moveDown(IUser usr, CmdAktion cmd);
	
	abstract public boolean actualSelect(IUser usr, CmdSelection cmd);
	
	abstract public boolean availableSelect(IUser usr, CmdSelection cmd);
	
	abstract public boolean dblClickActualSelect(IUser usr, CmdSingleTreeSelection cmd);
	
	abstract public boolean dblClickAvailableSelect(IUser usr, CmdSingleTreeSelection cmd);
	
	// GUI-Wizard-Page
		
	public String getViewName() {
		// Delegates to the page wrapper, so the name follows the id normalization done there: id
		// "tools" gives "tools.config_tool_menu_page", and an empty id gives just
		// "config_tool_menu_page".
		return config_tool_menu_page().getViewName();
	}
		
	/**
	 * Typed facade over the page's views: it stores no view state itself and forwards every call
	 * to SingletonIViewManager under a name built from base_name, gen_name and a fixed suffix. It
	 * owns one child wrapper for each of the eight components in the form.
	 */
	public static class config_tool_menu_page_wrapper {
				/**
				 * Reads and writes the model of the page view itself, not of any child.
				 */
				public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"); };
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page", model); };
				public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"); };
				public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page", show); };
				public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page", enable); };
				public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page", error); };
				/**
				 * Concatenation with no separator between base_name and gen_name. The constructor
				 * has already added the trailing dot to base_name: base "wiz", gen_name "" gives
				 * "wiz.config_tool_menu_page".
				 */
				public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"; };

								/**
								 * Cast to IDataList, so a view member "config" of another data
								 * type fails here with a ClassCastException.
								 */
								public IDataList getConfig(){ return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page", "config"); }
				public void setConfig(IDataList val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page", "config", val); }

				/**
				 * Both start empty and are set once by the constructor; base_name holds the
				 * dot-terminated form.
				 */
				String base_name = "";
				String gen_name = "";				

				/**
				 * Wrapper for the label above the current menu list. It exposes only the common
				 * view calls and has no members of its own.
				 */
				public static class actual_tool_menu_label_wrapper {
					public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu_label"); };
					public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu_label", model); };
					public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu_label"); };
					public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu_label", show); };
					public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu_label", enable); };
					public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu_label", error); };
					/**
					 * Child names append a dot and the component name to the page name, matching
					 * the name each child DataViewItem gets under the root item.
					 */
					public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu_label"; };

					
					String base_name = "";
					String gen_name = "";				
					/**
					 * Applies the same dot normalization as the page wrapper; base_name already
					 * ends in a dot when the page wrapper passes it, so this adds nothing in that
					 * case.
					 */
					actual_tool_menu_label_wrapper(String base_name,String gen_name){
						this.base_name = base_name;
						// Only a non-empty name without a trailing dot gets one: "wiz" becomes
						// "wiz.", "wiz." stays as it is, and "" stays empty, so names never start
						// with a dot.
						if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
						this.gen_name = gen_name;
					}

					
				};

				/**
				 * Created in the page wrapper's constructor and never replaced; null only until
				 * that constructor runs.
				 */
				private actual_tool_menu_label_wrapper actual_tool_menu_label_var = null;
				public actual_tool_menu_label_wrapper actual_tool_menu_label(){ return actual_tool_menu_label_var; }
				/**
				 * Wrapper for the list holding the entries currently in the menu. Besides the
				 * common calls it reads and writes named members of that view through
				 * getViewMember and setViewMember.
				 */
				public static class actual_tool_menu_wrapper {
					public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu"); };
					public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", model); };
					public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu"); };
					public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", show); };
					public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", enable); };
					public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", error); };
					public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu"; };

									/**
									 * Returned as plain IData without a cast, unlike the typed
									 * members below.
									 */
									public IData getCmdTreeSelect(){ return SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "cmdTreeSelect"); }
					public void setCmdTreeSelect(IData val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "cmdTreeSelect", val); }

					/**
					 * Like the other typed getters, casts the member to IDataBoolean, so a member
					 * of another type raises ClassCastException.
					 */
					public IDataBoolean getResetSelection(){ return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "resetSelection"); }
					public void setResetSelection(IDataBoolean val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "resetSelection", val); }

					public IDataBoolean getSelectItemNum(){ return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "selectItemNum"); }
					public void setSelectItemNum(IDataBoolean val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "selectItemNum", val); }

					public IDataList getConfig(){ return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "config"); }
					public void setConfig(IDataList val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "config", val); }

					/**
					 * Both keys are stored as IDataString members of the list view.
					 */
					public IDataString getLang_key(){ return (IDataString) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "lang_key"); }
					public void setLang_key(IDataString val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "lang_key", val); }

					public IDataString getIcon_key(){ return (IDataString) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "icon_key"); }
					public void setIcon_key(IDataString val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "icon_key", val); }

					/**
					 * Member of the list view, read and written as plain IData like cmdTreeSelect.
					 */
					public IData getCmdDblClick(){ return SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "cmdDblClick"); }
					public void setCmdDblClick(IData val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "cmdDblClick", val); }

				/**
				 * Selection and expansion state are both DataTreeSelection members of the same
				 * view, under the names treeSelection and treeExpand.
				 */
				public DataTreeSelection getTreeSelection(){ return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "treeSelection"); }
				public void setTreeSelection(DataTreeSelection val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "treeSelection", val); }
				public DataTreeSelection getTreeExpand(){ return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "treeExpand"); }
				public void setTreeExpand(DataTreeSelection val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"actual_tool_menu", "treeExpand", val); }
				
				String base_name = "";
				String gen_name = "";				
				/**
				 * Same normalization as the other wrappers; it only stores the names and touches
				 * no view.
				 */
				actual_tool_menu_wrapper(String base_name,String gen_name){
					this.base_name = base_name;
					if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
					this.gen_name = gen_name;
				}

				
			};

			/**
			 * Set once in the page wrapper constructor.
			 */
			private actual_tool_menu_wrapper actual_tool_menu_var = null;
			public actual_tool_menu_wrapper actual_tool_menu(){ return actual_tool_menu_var; }
			/**
			 * Wrapper for one of the four icon buttons; it carries the common calls plus a config
			 * member.
			 */
			public static class copyToLeft_wrapper {
					public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft"); };
					public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft", model); };
					public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft"); };
					public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft", show); };
					public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft", enable); };
					public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft", error); };
					public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft"; };

									/**
									 * Only the button's config member is exposed besides the
									 * common calls.
									 */
									public IDataList getConfig(){ return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft", "config"); }
					public void setConfig(IDataList val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"copyToLeft", "config", val); }

				
				String base_name = "";
				String gen_name = "";				
				copyToLeft_wrapper(String base_name,String gen_name){
					this.base_name = base_name;
					if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
					this.gen_name = gen_name;
				}

				
			};

			private copyToLeft_wrapper copyToLeft_var = null;
			public copyToLeft_wrapper copyToLeft(){ return copyToLeft_var; }
			/**
			 * Wrapper for the second copy button, built the same way as copyToLeft.
			 */
			public static class copyToRight_wrapper {
					public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight"); };
					public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight", model); };
					public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight"); };
					public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight", show); };
					public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight", enable); };
					public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight", error); };
					public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight"; };

									public IDataList getConfig(){ return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight", "config"); }
					public void setConfig(IDataList val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"copyToRight", "config", val); }

				
				String base_name = "";
				String gen_name = "";				
				copyToRight_wrapper(String base_name,String gen_name){
					this.base_name = base_name;
					if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
					this.gen_name = gen_name;
				}

				
			};

			private copyToRight_wrapper copyToRight_var = null;
			public copyToRight_wrapper copyToRight(){ return copyToRight_var; }
			/**
			 * Wrapper for the moveUp icon button; its view name ends in ".moveUp", the same text
			 * as the command id callHandler tests, though the two are separate strings.
			 */
			public static class moveUp_wrapper {
					public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"+"."+"moveUp"); };
					public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page"+"."+"moveUp", model); };
					public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"+"."+"moveUp"); };
					public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page"+"."+"moveUp", show); };
					public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page"+"."+"moveUp", enable); };
					public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page"+"."+"moveUp", error); };
					public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"+"."+"moveUp"; };

									public IDataList getConfig(){ return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"moveUp", "config"); }
					public void setConfig(IDataList val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"moveUp", "config", val); }

				
				String base_name = "";
				String gen_name = "";				
				moveUp_wrapper(String base_name,String gen_name){
					this.base_name = base_name;
					if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
					this.gen_name = gen_name;
				}

				
			};

			private moveUp_wrapper moveUp_var = null;
			public moveUp_wrapper moveUp(){ return moveUp_var; }
			/**
			 * Wrapper for the moveDown icon button, same shape as moveUp.
			 */
			public static class moveDown_wrapper {
					public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"+"."+"moveDown"); };
					public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page"+"."+"moveDown", model); };
					public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"+"."+"moveDown"); };
					public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page"+"."+"moveDown", show); };
					public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page"+"."+"moveDown", enable); };
					public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page"+"."+"moveDown", error); };
					public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"+"."+"moveDown"; };

									public IDataList getConfig(){ return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"moveDown", "config"); }
					public void setConfig(IDataList val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"moveDown", "config", val); }

				
				String base_name = "";
				String gen_name = "";				
				moveDown_wrapper(String base_name,String gen_name){
					this.base_name = base_name;
					if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
					this.gen_name = gen_name;
				}

				
			};

			private moveDown_wrapper moveDown_var = null;
			public moveDown_wrapper moveDown(){ return moveDown_var; }
			/**
			 * Wrapper for the label above the list of available entries, with only the common
			 * calls.
			 */
			public static class available_tool_menu_label_wrapper {
					public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menu_label"); };
					public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menu_label", model); };
					public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menu_label"); };
					public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menu_label", show); };
					public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menu_label", enable); };
					public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menu_label", error); };
					public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menu_label"; };

					
				String base_name = "";
				String gen_name = "";				
				available_tool_menu_label_wrapper(String base_name,String gen_name){
					this.base_name = base_name;
					if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
					this.gen_name = gen_name;
				}

				
			};

			private available_tool_menu_label_wrapper available_tool_menu_label_var = null;
			public available_tool_menu_label_wrapper available_tool_menu_label(){ return available_tool_menu_label_var; }
			/**
			 * Wrapper for the list of available entries. It has the same members as the
			 * current-menu wrapper except selectItemNum, and adds doTranslate.
			 */
			public static class available_tool_menus_wrapper {
					public IData getModel(){ return SingletonIViewManager.getModel(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus"); };
					public void setModel(IData model) { SingletonIViewManager.setModel(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", model); };
					public void update(){ SingletonIViewManager.update(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus"); };
					public void showView(boolean show){ SingletonIViewManager.showView(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", show); };
					public void enableView(boolean enable){ SingletonIViewManager.enableView(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", enable); };
					public void errorView(boolean error){ SingletonIViewManager.errorView(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", error); };
					public String getViewName(){ return base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus"; };

									public IData getCmdTreeSelect(){ return SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "cmdTreeSelect"); }
					public void setCmdTreeSelect(IData val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "cmdTreeSelect", val); }

					public IData getCmdDblClick(){ return SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "cmdDblClick"); }
					public void setCmdDblClick(IData val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "cmdDblClick", val); }

					public IDataBoolean getResetSelection(){ return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "resetSelection"); }
					public void setResetSelection(IDataBoolean val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "resetSelection", val); }

					public IDataList getConfig(){ return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "config"); }
					public void setConfig(IDataList val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "config", val); }

					public IDataString getLang_key(){ return (IDataString) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "lang_key"); }
					public void setLang_key(IDataString val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "lang_key", val); }

					public IDataString getIcon_key(){ return (IDataString) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "icon_key"); }
					public void setIcon_key(IDataString val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "icon_key", val); }

					/**
					 * Present only on this list; the current-menu wrapper has no doTranslate
					 * member.
					 */
					public IDataBoolean getDoTranslate(){ return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "doTranslate"); }
					public void setDoTranslate(IDataBoolean val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "doTranslate", val); }

				/**
				 * Selection and expansion state of the available list, under the same member names
				 * as in the current list.
				 */
				public DataTreeSelection getTreeSelection(){ return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "treeSelection"); }
				public void setTreeSelection(DataTreeSelection val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "treeSelection", val); }
				public DataTreeSelection getTreeExpand(){ return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "treeExpand"); }
				public void setTreeExpand(DataTreeSelection val){ SingletonIViewManager.setViewMember(base_name+gen_name+"config_tool_menu_page"+"."+"available_tool_menus", "treeExpand", val); }
				
				String base_name = "";
				String gen_name = "";				
				/**
				 * Same normalization as every other wrapper.
				 */
				available_tool_menus_wrapper(String base_name,String gen_name){
					this.base_name = base_name;
					if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
					this.gen_name = gen_name;
				}

				
			};

			private available_tool_menus_wrapper available_tool_menus_var = null;
			public available_tool_menus_wrapper available_tool_menus(){ return available_tool_menus_var; }
			/**
			 * Sets gen_name before normalizing base_name. It passes the normalized base_name to
			 * all eight child wrappers, so their names stay consistent with the page name.
			 */
			config_tool_menu_page_wrapper(String base_name,String gen_name){
				this.gen_name = gen_name;
				this.base_name = base_name;
				if(!this.base_name.equals("") && this.base_name.endsWith(".") == false) this.base_name = this.base_name+".";
				// The child wrappers are created before the hasView check, so every page wrapper
				// gets working children even when the view tree already exists.
				actual_tool_menu_label_var = new actual_tool_menu_label_wrapper(this.base_name,gen_name);
				actual_tool_menu_var = new actual_tool_menu_wrapper(this.base_name,gen_name);
				copyToLeft_var = new copyToLeft_wrapper(this.base_name,gen_name);
				copyToRight_var = new copyToRight_wrapper(this.base_name,gen_name);
				moveUp_var = new moveUp_wrapper(this.base_name,gen_name);
				moveDown_var = new moveDown_wrapper(this.base_name,gen_name);
				available_tool_menu_label_var = new available_tool_menu_label_wrapper(this.base_name,gen_name);
				available_tool_menus_var = new available_tool_menus_wrapper(this.base_name,gen_name);
				// the view tree is only built once per name
				if(SingletonIViewManager.hasView(this.base_name+gen_name+"config_tool_menu_page")) return;
				// The root item's name carries gen_name but not base_name; base_name is handed to
				// the factory separately in the last step.
				DataViewItem _config_tool_menu_page = new DataViewItem(gen_name+"config_tool_menu_page");
_config_tool_menu_page.setPos("");
// The page is shown as a wizard form; the eight children below are added to it as data of its
// view.
_config_tool_menu_page.setViewclass("obnonix.view.components.ViewWizardForm");
_config_tool_menu_page.setLayout("");
_config_tool_menu_page.setName(gen_name+"config_tool_menu_page");

				// Child items use their bare component names; the wrappers reach them by appending
				// them, after a dot, to the page name.
				DataViewItem _config_tool_menu_page_actual_tool_menu_label = new DataViewItem("actual_tool_menu_label");
_config_tool_menu_page_actual_tool_menu_label.setPos("");
_config_tool_menu_page_actual_tool_menu_label.setViewclass("obnonix.view.components.ViewLabel");
_config_tool_menu_page_actual_tool_menu_label.setLayout("");
_config_tool_menu_page_actual_tool_menu_label.setName("actual_tool_menu_label");

// Children are added in this order: label, current list, the four buttons, label, available list.
_config_tool_menu_page.getObjView().addData(_config_tool_menu_page_actual_tool_menu_label);

				// The current menu uses an unsorted list view and the available entries a sorted
				// one, so the current menu's entries can keep the order that moveUp and moveDown
				// change.
				DataViewItem _config_tool_menu_page_actual_tool_menu = new DataViewItem("actual_tool_menu");
_config_tool_menu_page_actual_tool_menu.setPos("");
_config_tool_menu_page_actual_tool_menu.setViewclass("obnonix.view.components.wizard.ViewUnsortedList");
_config_tool_menu_page_actual_tool_menu.setLayout("");
_config_tool_menu_page_actual_tool_menu.setName("actual_tool_menu");

_config_tool_menu_page.getObjView().addData(_config_tool_menu_page_actual_tool_menu);

				// All four buttons use the same icon button view class and differ only by name.
				DataViewItem _config_tool_menu_page_copyToLeft = new DataViewItem("copyToLeft");
_config_tool_menu_page_copyToLeft.setPos("");
_config_tool_menu_page_copyToLeft.setViewclass("obnonix.view.components.buttons.ViewIconButton");
_config_tool_menu_page_copyToLeft.setLayout("");
_config_tool_menu_page_copyToLeft.setName("copyToLeft");

_config_tool_menu_page.getObjView().addData(_config_tool_menu_page_copyToLeft);

				DataViewItem _config_tool_menu_page_copyToRight = new DataViewItem("copyToRight");
_config_tool_menu_page_copyToRight.setPos("");
_config_tool_menu_page_copyToRight.setViewclass("obnonix.view.components.buttons.ViewIconButton");
_config_tool_menu_page_copyToRight.setLayout("");
_config_tool_menu_page_copyToRight.setName("copyToRight");

_config_tool_menu_page.getObjView().addData(_config_tool_menu_page_copyToRight);

				DataViewItem _config_tool_menu_page_moveUp = new DataViewItem("moveUp");
_config_tool_menu_page_moveUp.setPos("");
_config_tool_menu_page_moveUp.setViewclass("obnonix.view.components.buttons.ViewIconButton");
_config_tool_menu_page_moveUp.setLayout("");
_config_tool_menu_page_moveUp.setName("moveUp");

_config_tool_menu_page.getObjView().addData(_config_tool_menu_page_moveUp);

				DataViewItem _config_tool_menu_page_moveDown = new DataViewItem("moveDown");
_config_tool_menu_page_moveDown.setPos("");
_config_tool_menu_page_moveDown.setViewclass("obnonix.view.components.buttons.ViewIconButton");
_config_tool_menu_page_moveDown.setLayout("");
_config_tool_menu_page_moveDown.setName("moveDown");

_config_tool_menu_page.getObjView().addData(_config_tool_menu_page_moveDown);

				DataViewItem _config_tool_menu_page_available_tool_menu_label = new DataViewItem("available_tool_menu_label");
_config_tool_menu_page_available_tool_menu_label.setPos("");
_config_tool_menu_page_available_tool_menu_label.setViewclass("obnonix.view.components.ViewLabel");
_config_tool_menu_page_available_tool_menu_label.setLayout("");
_config_tool_menu_page_available_tool_menu_label.setName("available_tool_menu_label");

_config_tool_menu_page.getObjView().addData(_config_tool_menu_page_available_tool_menu_label);

				// Sorted list view for the available entries.
				DataViewItem _config_tool_menu_page_available_tool_menus = new DataViewItem("available_tool_menus");
_config_tool_menu_page_available_tool_menus.setPos("");
_config_tool_menu_page_available_tool_menus.setViewclass("obnonix.view.components.wizard.ViewSortedList");
_config_tool_menu_page_available_tool_menus.setLayout("");
_config_tool_menu_page_available_tool_menus.setName("available_tool_menus");

_config_tool_menu_page.getObjView().addData(_config_tool_menu_page_available_tool_menus);

				// Hands the finished tree to the factory together with base_name; this is the only
				// place that creates the views, and it runs once per name.
				SingletonIComponentFactory.create(base_name, _config_tool_menu_page,"");

			}
			
		};

		/**
		 * Page wrapper built in the outer constructor; every view access of this page goes through
		 * it.
		 */
		private config_tool_menu_page_wrapper config_tool_menu_page_var = null;
		/**
		 * Returns the same wrapper instance on every call.
		 */
		public config_tool_menu_page_wrapper config_tool_menu_page(){ return config_tool_menu_page_var; }

		// ------------------------------------------------------------------------------------------

		final protected ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft");
		/**
		 * These ids are built from the same strings callHandler compares against, so commands made
		 * from them are routed to the matching handler.
		 */
		final protected ModulCmdID cmd_copyRight = new ModulCmdID("copyRight");

		// actual menu
		final protected ModulCmdID cmd_moveUp = new ModulCmdID("moveUp");
		/**
		 * Ids for the reordering buttons of the current menu, routed to moveUp and moveDown.
		 */
		final protected ModulCmdID cmd_moveDown = new ModulCmdID("moveDown");
		 
		// selected 
		final protected ModulCmdID cmd_actualSelect = new ModulCmdID("actualSelect");
		/**
		 * Selection ids for the current and the available list, routed to actualSelect and
		 * availableSelect when sent as CmdSelection.
		 */
		final protected ModulCmdID cmd_availableSelect = new ModulCmdID("availableSelect");
		 
		// double click
		final protected ModulCmdID cmd_dblClickActualSelect = new ModulCmdID("dblClickActualSelect"); 
		/**
		 * Double-click ids, routed to their handlers only when they arrive as
		 * CmdSingleTreeSelection.
		 */
		final protected ModulCmdID cmd_dblClickAvailableSelect = new ModulCmdID("dblClickAvailableSelect");

	
}
