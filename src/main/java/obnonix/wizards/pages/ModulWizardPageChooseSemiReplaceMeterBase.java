/*
 * Defines an abstract wizard page module that dispatches incoming commands to handlers supplied by
 * subclasses and gives typed access to the page's widgets. The module constructor builds a root
 * wrapper. That wrapper's constructor builds one wrapper per child widget and, unless the view
 * manager already knows the page name, assembles a DataViewItem tree and passes it to the
 * component factory. Every wrapper method composes a dotted name from base name, generated name
 * and a fixed widget path, then forwards to SingletonIViewManager. All widget state therefore
 * lives in that manager under those names, not in the wrappers. Subclasses implement
 * replaceSelect, delete and handler_default.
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
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageChooseSemiReplaceMeterBase implements IWizardPage, IModul {
	/**
	 * Static, so all instances share one logger obtained from LoggerMngr for this class.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseSemiReplaceMeterBase.class);
	/**
	 * Returned by id() and also used as the base of every view name; for id "wiz" the page view is
	 * "wiz.choose_semi_replace_meter_page".
	 */
	String id = "";
	/**
	 * Configuration list kept as passed to the constructor; it is package-visible, so subclasses
	 * in this package can read it.
	 */
	IDataList config_model = null;
	/**
	 * Package-private, so subclasses must live in obnonix.wizards.pages. The root wrapper is
	 * created with the id as base and an empty generated name, and creating it may build and
	 * register the whole view tree as a side effect.
	 */
	ModulWizardPageChooseSemiReplaceMeterBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		// Runs in the constructor body, after the field initializer that sets this field to null,
		// so the null initializer declared further down does not overwrite it.
		choose_semi_replace_meter_page_var = new choose_semi_replace_meter_page_wrapper(id, "");
	}
	/**
	 * The IModul lifecycle hooks are no-ops here; subclasses override the ones they need.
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
	 * Always false, so this module never reports itself as the default.
	 */
	public boolean isDefault() {
		return false;
	}
	public String id() {
		return id;
	}
	/**
	 * Receives every command that callHandler does not route to replaceSelect or delete, and its
	 * boolean is returned unchanged.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	/**
	 * Routing needs both the runtime type and the id to match. A CmdSelection with id
	 * "replaceSelect" goes to replaceSelect and a CmdAktion with id "delete" goes to delete.
	 * Anything else, such as a CmdAktion with id "replaceSelect", falls through to
	 * handler_default. A null cmd fails both instanceof tests and is also passed to
	 * handler_default.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		if (cmd instanceof CmdSelection && cmd.cmd_id().equals("replaceSelect")) {
			return replaceSelect(user, (CmdSelection)cmd);
		}
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("delete")) {
			return delete(user, (CmdAktion)cmd);
		}
		return handler_default(user, cmd);
	}
	/**
	 * Fixed name, independent of the id given at construction, so two pages with different ids
	 * report the same name.
	 */
	public String getName() {
		return "ChooseSemiReplaceMeter";
	}
	/**
	 * Called with the command already cast to CmdSelection; its result becomes callHandler's
	 * result.
	 */
	public abstract boolean replaceSelect(IUser user, CmdSelection cmd);
	public abstract boolean delete(IUser user, CmdAktion cmd);
	/**
	 * These ids hold the same strings that callHandler compares against cmd_id().
	 */
	protected final ModulCmdID cmd_replaceSelect = new ModulCmdID("replaceSelect");
	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");
		/**
		 * Delegates to the root wrapper, so the module's view name is the full dotted page name,
		 * for example "wiz.choose_semi_replace_meter_page" for id "wiz".
		 */
		public String getViewName() { return choose_semi_replace_meter_page().getViewName(); }
		
		
		/**
		 * Handle for the page's root form. It is a static nested class, so it holds no reference
		 * to the module and keeps only two strings plus its child wrappers. The toolbar, tree,
		 * label and editor wrappers are created by its constructor and exposed through accessor
		 * methods.
		 */
		public static class choose_semi_replace_meter_page_wrapper {
			/**
			 * Either empty or ending in a dot; it is put before gen_name in every composed view
			 * name.
			 */
			String base_name = "";
			/**
			 * Concatenated directly after base_name with no separator, so generated name "x" with
			 * base "wiz." gives "wiz.xchoose_semi_replace_meter_page".
			 */
			String gen_name = "";
			
			/**
			 * The name is composed and looked up on every call, so changes made elsewhere through
			 * the manager are seen without refreshing the wrapper.
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "choose_semi_replace_meter_page");
			}
			
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "choose_semi_replace_meter_page", model);
			}
			
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "choose_semi_replace_meter_page");
			}
			
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "choose_semi_replace_meter_page", show);
			}
			
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "choose_semi_replace_meter_page", enabled);
			}
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "choose_semi_replace_meter_page", err);
			}
			
			/**
			 * The same string the other methods use as key; this is the one method that returns it
			 * instead of passing it on.
			 */
			public String getViewName() {return base_name + gen_name + "choose_semi_replace_meter_page";}
			
			
			/**
			 * The cast is checked only at run time. A null member passes it, while a member of
			 * another type stored under "config" throws ClassCastException here.
			 */
			public IDataList getConfig() {return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page", "config");}
			public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page", "config", val);}
			
			
			
			/**
			 * Addresses the toolbar panel at "choose_semi_replace_meter_page.toolBar" under the
			 * same prefix as the page, and owns the delete button wrapper.
			 */
			public static class toolBar_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "choose_semi_replace_meter_page.toolBar");
				}
				
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "choose_semi_replace_meter_page.toolBar", model);
				}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "choose_semi_replace_meter_page.toolBar");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "choose_semi_replace_meter_page.toolBar", show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "choose_semi_replace_meter_page.toolBar", enabled);
				}
				
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "choose_semi_replace_meter_page.toolBar", err);
				}
				
				public String getViewName() {return base_name + gen_name + "choose_semi_replace_meter_page.toolBar";}
				
				
				public IDataList getConfig() {return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.toolBar", "config");}
				public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.toolBar", "config", val);}
				
				
				
				/**
				 * Deepest wrapper, addressing
				 * "choose_semi_replace_meter_page.toolBar.deleteButton"; it has no children.
				 */
				public static class deleteButton_wrapper {
					String base_name = "";
					String gen_name = "";
					
					public IData getModel() {
						return SingletonIViewManager.getModel(base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton");
					}
					
					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton", model);
					}
					
					public void update() {
						SingletonIViewManager.update(base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton");
					}
					
					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton", show);
					}
					
					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton", enabled);
					}
					
					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton", err);
					}
					
					public String getViewName() {return base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton";}
					
					
					public IDataList getConfig() {return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton", "config");}
					public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.toolBar.deleteButton", "config", val);}
					
					
					/**
					 * Appends a dot unless the base is empty or already ends with one: "wiz"
					 * becomes "wiz.", while "wiz." and "" stay as they are. Parents pass an
					 * already normalized base, so for them the check changes nothing.
					 */
					deleteButton_wrapper(String base, String gen_name) {
						this.base_name = base;
						if (!(this.base_name.equals("") || this.base_name.endsWith("."))) this.base_name += ".";
						this.gen_name = gen_name;
					}
				}
				/**
				 * Assigned by the toolBar_wrapper constructor body, which runs after this null
				 * initializer.
				 */
				private deleteButton_wrapper deleteButton_var = null;
				public deleteButton_wrapper deleteButton() { return deleteButton_var; }
				
				
				/**
				 * The child is created with the normalized base and the same generated name, so
				 * the button's names extend the toolbar's prefix unchanged.
				 */
				toolBar_wrapper(String base, String gen_name) {
					this.base_name = base;
					if (!(this.base_name.equals("") || this.base_name.endsWith("."))) this.base_name += ".";
					this.gen_name = gen_name;
					deleteButton_var = new deleteButton_wrapper(this.base_name, this.gen_name);
				}
			}
			private toolBar_wrapper toolBar_var = null;
			public toolBar_wrapper toolBar() { return toolBar_var; }
			
			
			/**
			 * Addresses the tree widget. Besides the common methods, it exposes typed members for
			 * selection, expansion, command hooks and flags, stored in the manager under the
			 * member names shown.
			 */
			public static class replace_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "choose_semi_replace_meter_page.replace");
				}
				
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "choose_semi_replace_meter_page.replace", model);
				}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "choose_semi_replace_meter_page.replace");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "choose_semi_replace_meter_page.replace", show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "choose_semi_replace_meter_page.replace", enabled);
				}
				
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "choose_semi_replace_meter_page.replace", err);
				}
				
				public String getViewName() {return base_name + gen_name + "choose_semi_replace_meter_page.replace";}
				
				
				/**
				 * Selection and expansion are both stored as DataTreeSelection but under separate
				 * member names, so setting one does not touch the other.
				 */
				public obnonix.data.extend.DataTreeSelection getCurrentTreeSelection() {return (obnonix.data.extend.DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "currentTreeSelection");}
				public void setCurrentTreeSelection(obnonix.data.extend.DataTreeSelection val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "currentTreeSelection", val);}
				
				public obnonix.data.extend.DataTreeSelection getCurrentTreeExpand() {return (obnonix.data.extend.DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "currentTreeExpand");}
				public void setCurrentTreeExpand(obnonix.data.extend.DataTreeSelection val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "currentTreeExpand", val);}
				
				/**
				 * Command members are kept as plain IData with no cast, so whatever value is
				 * stored is returned as is.
				 */
				public IData getCmdTreeSelect() {return SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "cmdTreeSelect");}
				public void setCmdTreeSelect(IData val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "cmdTreeSelect", val);}
				
				public IData getCmdPopup() {return SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "cmdPopup");}
				public void setCmdPopup(IData val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "cmdPopup", val);}
				
				public IData getCmdRemoveCorrespondingSelections() {return SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "cmdRemoveCorrespondingSelections");}
				public void setCmdRemoveCorrespondingSelections(IData val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "cmdRemoveCorrespondingSelections", val);}
				
				public IData getCmdDblClick() {return SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "cmdDblClick");}
				public void setCmdDblClick(IData val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "cmdDblClick", val);}
				
				public IDataList getConfig() {return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "config");}
				public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "config", val);}
				
				public IData getTreeSelect() {return SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "treeSelect");}
				public void setTreeSelect(IData val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "treeSelect", val);}
				
				/**
				 * Boolean and int flags are cast to IDataBoolean and IDataInt; a value of another
				 * type stored under these names throws ClassCastException on read.
				 */
				public IDataBoolean getIsDirty() {return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "isDirty");}
				public void setIsDirty(IDataBoolean val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "isDirty", val);}
				
				public IDataBoolean getIsContent() {return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "isContent");}
				public void setIsContent(IDataBoolean val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "isContent", val);}
				
				public IDataBoolean getIsRootVisible() {return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "isRootVisible");}
				public void setIsRootVisible(IDataBoolean val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "isRootVisible", val);}
				
				public IDataInt getSelectionMode() {return (IDataInt)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "selectionMode");}
				public void setSelectionMode(IDataInt val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.replace", "selectionMode", val);}
				
				
				
				replace_wrapper(String base, String gen_name) {
					this.base_name = base;
					if (!(this.base_name.equals("") || this.base_name.endsWith("."))) this.base_name += ".";
					this.gen_name = gen_name;
				}
			}
			private replace_wrapper replace_var = null;
			public replace_wrapper replace() { return replace_var; }
			
			
			/**
			 * Addresses the label next to the editor. It exposes only model, update, visibility,
			 * enable, error and name, with no view members.
			 */
			public static class editor_label_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "choose_semi_replace_meter_page.editor_label");
				}
				
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "choose_semi_replace_meter_page.editor_label", model);
				}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "choose_semi_replace_meter_page.editor_label");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "choose_semi_replace_meter_page.editor_label", show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "choose_semi_replace_meter_page.editor_label", enabled);
				}
				
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "choose_semi_replace_meter_page.editor_label", err);
				}
				
				public String getViewName() {return base_name + gen_name + "choose_semi_replace_meter_page.editor_label";}
				
				
				editor_label_wrapper(String base, String gen_name) {
					this.base_name = base;
					if (!(this.base_name.equals("") || this.base_name.endsWith("."))) this.base_name += ".";
					this.gen_name = gen_name;
				}
			}
			private editor_label_wrapper editor_label_var = null;
			public editor_label_wrapper editor_label() { return editor_label_var; }
			
			
			/**
			 * Addresses the editor form; its string members theme and optionalLayout are cast to
			 * IDataString on read.
			 */
			public static class editor_wrapper {
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "choose_semi_replace_meter_page.editor");
				}
				
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "choose_semi_replace_meter_page.editor", model);
				}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "choose_semi_replace_meter_page.editor");
				}
				
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "choose_semi_replace_meter_page.editor", show);
				}
				
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "choose_semi_replace_meter_page.editor", enabled);
				}
				
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "choose_semi_replace_meter_page.editor", err);
				}
				
				public String getViewName() {return base_name + gen_name + "choose_semi_replace_meter_page.editor";}
				
				
				public IDataList getConfig() {return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "config");}
				public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "config", val);}
				
				public IDataString getTheme() {return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "theme");}
				public void setTheme(IDataString val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "theme", val);}
				
				public IDataString getOptionalLayout() {return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "optionalLayout");}
				public void setOptionalLayout(IDataString val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "optionalLayout", val);}
				
				/**
				 * cmdSelect and cmdChanged are read and written untyped, like the tree's command
				 * members.
				 */
				public IData getCmdSelect() {return SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "cmdSelect");}
				public void setCmdSelect(IData val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "cmdSelect", val);}
				
				public IData getCmdChanged() {return SingletonIViewManager.getViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "cmdChanged");}
				public void setCmdChanged(IData val) {SingletonIViewManager.setViewMember(base_name + gen_name + "choose_semi_replace_meter_page.editor", "cmdChanged", val);}
				
				
				
				editor_wrapper(String base, String gen_name) {
					this.base_name = base;
					if (!(this.base_name.equals("") || this.base_name.endsWith("."))) this.base_name += ".";
					this.gen_name = gen_name;
				}
			}
			private editor_wrapper editor_var = null;
			public editor_wrapper editor() { return editor_var; }
			
			
			/**
			 * The four child wrappers are built before the hasView check, so they exist even when
			 * the view tree is already registered and construction returns early. Storing gen_name
			 * before normalizing base_name has no effect, since neither depends on the other.
			 */
			choose_semi_replace_meter_page_wrapper(String base, String gen_name) {
				this.gen_name = gen_name;
				this.base_name = base;
				if (!(this.base_name.equals("") || this.base_name.endsWith("."))) this.base_name += ".";
				toolBar_var = new toolBar_wrapper(this.base_name, this.gen_name);
				replace_var = new replace_wrapper(this.base_name, this.gen_name);
				editor_label_var = new editor_label_wrapper(this.base_name, this.gen_name);
				editor_var = new editor_wrapper(this.base_name, this.gen_name);
				// the view tree is built only once per name
				if (SingletonIViewManager.hasView(base_name + gen_name + "choose_semi_replace_meter_page")) return;
				// The item's name omits the base, which is passed separately to the factory at the
				// end. Every item gets empty strings for position and layout.
				DataViewItem _choose_semi_replace_meter_page = new DataViewItem(gen_name + "choose_semi_replace_meter_page");
				_choose_semi_replace_meter_page.setPos("");
				_choose_semi_replace_meter_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_choose_semi_replace_meter_page.setLayout("");
				_choose_semi_replace_meter_page.setName(gen_name + "choose_semi_replace_meter_page");
					// Each child item is configured fully and then attached to its parent's object
					// view. This gives the hierarchy root, toolBar, deleteButton, replace,
					// editor_label and editor, matching the wrapper paths.
					DataViewItem _choose_semi_replace_meter_page_toolBar = new DataViewItem("toolBar");
					_choose_semi_replace_meter_page_toolBar.setPos("");
					_choose_semi_replace_meter_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
					_choose_semi_replace_meter_page_toolBar.setLayout("");
					_choose_semi_replace_meter_page_toolBar.setName("toolBar");
				_choose_semi_replace_meter_page.getObjView().addData(_choose_semi_replace_meter_page_toolBar);
						DataViewItem _choose_semi_replace_meter_page_toolBar_deleteButton = new DataViewItem("deleteButton");
						_choose_semi_replace_meter_page_toolBar_deleteButton.setPos("");
						_choose_semi_replace_meter_page_toolBar_deleteButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
						_choose_semi_replace_meter_page_toolBar_deleteButton.setLayout("");
						_choose_semi_replace_meter_page_toolBar_deleteButton.setName("deleteButton");
					// Attached to the toolbar rather than the root, which is why the button's path
					// is "toolBar.deleteButton".
					_choose_semi_replace_meter_page_toolBar.getObjView().addData(_choose_semi_replace_meter_page_toolBar_deleteButton);
					DataViewItem _choose_semi_replace_meter_page_replace = new DataViewItem("replace");
					_choose_semi_replace_meter_page_replace.setPos("");
					// A ViewTree, matching the tree members exposed by replace_wrapper.
					_choose_semi_replace_meter_page_replace.setViewclass("obnonix.view.components.ViewTree");
					_choose_semi_replace_meter_page_replace.setLayout("");
					_choose_semi_replace_meter_page_replace.setName("replace");
				_choose_semi_replace_meter_page.getObjView().addData(_choose_semi_replace_meter_page_replace);
					DataViewItem _choose_semi_replace_meter_page_editor_label = new DataViewItem("editor_label");
					_choose_semi_replace_meter_page_editor_label.setPos("");
					_choose_semi_replace_meter_page_editor_label.setViewclass("obnonix.view.components.ViewLabel");
					_choose_semi_replace_meter_page_editor_label.setLayout("");
					_choose_semi_replace_meter_page_editor_label.setName("editor_label");
				_choose_semi_replace_meter_page.getObjView().addData(_choose_semi_replace_meter_page_editor_label);
					// Attached last, so the root's children are added in the order toolBar,
					// replace, editor_label, editor.
					DataViewItem _choose_semi_replace_meter_page_editor = new DataViewItem("editor");
					_choose_semi_replace_meter_page_editor.setPos("");
					_choose_semi_replace_meter_page_editor.setViewclass("obnonix.view.components.ViewForm");
					_choose_semi_replace_meter_page_editor.setLayout("");
					_choose_semi_replace_meter_page_editor.setName("editor");
				_choose_semi_replace_meter_page.getObjView().addData(_choose_semi_replace_meter_page_editor);
				// Called only after all children are attached, so the factory receives the
				// complete tree in one call. It gets the base exactly as passed to the
				// constructor, not the dot-terminated base_name.
				SingletonIComponentFactory.create(base, _choose_semi_replace_meter_page, "");
			}
		}
		/**
		 * Starts as null and is assigned by the module constructor body; the accessor below
		 * returns that root wrapper.
		 */
		private choose_semi_replace_meter_page_wrapper choose_semi_replace_meter_page_var = null;
		public choose_semi_replace_meter_page_wrapper choose_semi_replace_meter_page() { return choose_semi_replace_meter_page_var; }
}
