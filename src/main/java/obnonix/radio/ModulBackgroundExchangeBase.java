/*
 * Base for a module that answers dialog commands and builds, on first use, a tray-style dialog
 * view for that module. The constructor passes the module id to a nested view_wrapper. That
 * wrapper turns the id into a dotted prefix, creates one child wrapper per named control and,
 * unless a view already exists under its key, assembles a DataViewItem tree and hands it to
 * SingletonIComponentFactory. No wrapper holds view state of its own: each call joins prefix,
 * gen_name and a fixed path such as "view.control.abort" into one key and forwards it to
 * SingletonIViewManager. callHandler routes each incoming command by its id to one of four
 * abstract handlers, and handler_default receives everything it does not match.
 */
package obnonix.radio;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * Concrete modules must supply handler_default and the four click/start handlers; every IModul
 * lifecycle method here is empty, so a subclass overrides only the ones it needs.
 */
public abstract class ModulBackgroundExchangeBase implements IModul {

	/**
	 * One logger for all instances, obtained from LoggerMngr and keyed to this class.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulBackgroundExchangeBase.class);
	
	/**
	 * Module id as given by the caller; it also becomes the prefix of every view key, so "radio1"
	 * leads to the top key "radio1.view".
	 */
	String id = "";
	/**
	 * Configuration list kept by reference as passed in; package-private, so subclasses in
	 * obnonix.radio can read it directly.
	 */
	IDataList config_model = null;
	
	/**
	 * Package-private, so only classes in obnonix.radio can extend this base.
	 */
	ModulBackgroundExchangeBase(String id, IDataList config_model) {
		
		this.id = id;
		this.config_model = config_model;
		
		// The "= null" initializer of view_var further down runs before this body, because every
		// field initializer precedes constructor code, so this assignment is the value view()
		// returns; an empty gen_name makes the keys prefix plus "view".
		view_var = new view_wrapper(id,"");
	}
	
	
	/**
	 * Lifecycle hook from IModul; this and the four after it (exit, start, stop, idle) do nothing
	 * here.
	 */
	public void init() {
	};

	public void exit() {
	};

	public void start() {
	};

	public void stop() {
	};
	
	public void idle() {
	};
	
	/**
	 * Always returns true: the initial false is overwritten before the return.
	 */
	public boolean isDefault() {

		boolean result=false;
		result=true;
		return result;
	}
	
	/**
	 * Returns the id exactly as passed in, without the dot that view_wrapper may append to its own
	 * copy.
	 */
	public String id() {
		return id;
	}
	
	/**
	 * Receives every command callHandler does not match, including a command whose id is
	 * AbortClick, FinishClick or HelpClick but whose object is not a CmdAktion.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	
	/**
	 * Dispatch order matters: null is tested first so cmd_id() is never called on null, CmdStart
	 * matches any command type, and the three click ids match only CmdAktion objects because their
	 * handlers take that type. Example: a CmdAktion with id "HelpClick" reaches HelpClick, while a
	 * plain ICmd with id "HelpClick" falls through to handler_default. The result is whatever the
	 * chosen handler returns.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		
		// A null command is treated as a start request, so every CmdStart implementation must
		// accept a null cmd.
		if (cmd == null) {
			return CmdStart(user, cmd);
		}		
		else if ( (cmd instanceof ICmd) && (cmd.cmd_id().equals("CmdStart"))) {
			return CmdStart(user, cmd);
		}		
		else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("AbortClick"))) {
			return AbortClick(user, (CmdAktion)cmd);
		}		
		else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("FinishClick"))) {
			return FinishClick(user, (CmdAktion)cmd);
		}		
		else  if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("HelpClick"))) {
			return HelpClick(user, (CmdAktion)cmd);
		}		
						
		// default
		else {
			// Any id not listed above, for example a subclass-specific command, ends up here.
			return handler_default(user, cmd);
		}
	}
	
	/**
	 * Fixed module name that does not depend on id.
	 */
	public String getName() {
		return "BackgroundExchange";
	}	
	
	
	/**
	 * Must cope with a null cmd, because callHandler passes null straight through to it.
	 */
	public abstract boolean CmdStart(IUser user, ICmd cmd);
	/**
	 * Called only with a CmdAktion whose id is "AbortClick".
	 */
	public abstract boolean AbortClick(IUser user, CmdAktion cmd);
	/**
	 * Called only with a CmdAktion whose id is "FinishClick".
	 */
	public abstract boolean FinishClick(IUser user, CmdAktion cmd);
	/**
	 * Called only with a CmdAktion whose id is "HelpClick".
	 */
	public abstract boolean HelpClick(IUser user, CmdAktion cmd);
	
	
	/**
	 * Command ids built from the same strings callHandler compares against; they are final and
	 * created once per module instance.
	 */
	protected final ModulCmdID cmd_CmdStart= new ModulCmdID("CmdStart");
	
	protected final ModulCmdID cmd_AbortClick= new ModulCmdID("AbortClick");
	protected final ModulCmdID cmd_FinishClick= new ModulCmdID("FinishClick");
	protected final ModulCmdID cmd_HelpClick= new ModulCmdID("HelpClick");

	/**
	 * Delegates to the view wrapper built in the constructor: id "radio1" gives "radio1.view", id
	 * "radio1." also gives "radio1.view" because no second dot is added, and id "" gives "view".
	 */
	public String getViewName() {
		return view().getViewName();
	}


	// view ****************************************
	
	public static class view_wrapper {
		/**
		 * Prefix after normalization: it ends with "." unless it is empty.
		 */
		String base_name = "";
		/**
		 * Inserted verbatim between prefix and path with no separator, so base "radio1" and
		 * gen_name "x" give the key "radio1.xview".
		 */
		String gen_name = "";

		/**
		 * Looks the model up by key on each call, so two wrappers built with the same names
		 * address the same view.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "view");
		}		
		/**
		 * Replaces the model stored under this wrapper's key.
		 */
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "view", model);
		}	
		/**
		 * Asks the view manager to refresh the view under this key; any model changes have to be
		 * set before this call to show up.
		 */
		public void update() {
			SingletonIViewManager.update(base_name  + gen_name + "view");
		}
		/**
		 * Shows or hides the view under this key through SingletonIViewManager.
		 */
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "view", show);
		}
		/**
		 * Enables or disables the view under this key.
		 */
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "view", enabled);
		}
		/**
		 * The err flag is passed on through errorView.
		 */
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name + "view", err);
		}
		/**
		 * Returns the same key every other method here builds, which is what the module's
		 * getViewName reports.
		 */
		public String getViewName() {
			return base_name + gen_name + "view";
		}



		// members ****************
				
		public IDataBoolean getIsTrayOpen() {
			// The cast throws ClassCastException if the stored member has another type; a null
			// member passes the cast unchanged.
			return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "view", "isTrayOpen");
		}
		public void setIsTrayOpen(IDataBoolean val) {
			// Stores the given flag object under member "isTrayOpen" of this view.
			SingletonIViewManager.setViewMember(base_name + gen_name + "view", "isTrayOpen", val);
		}
				
		public IDataBoolean getIsFinished() {
			// Reads member "isFinished" with the same cast rule as getIsTrayOpen.
			return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "view", "isFinished");
		}
		public void setIsFinished(IDataBoolean val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "view", "isFinished", val);
		}
				
		public IData getCmdAbort() {
			// Returned as plain IData without a cast, so any stored type is accepted.
			return SingletonIViewManager.getViewMember(base_name + gen_name + "view", "cmdAbort");
		}
		public void setCmdAbort(IData val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "view", "cmdAbort", val);
		}
				
		public IDataInt getProgressValue() {
			// Cast to IDataInt; a member of another type makes this throw.
			return (IDataInt)SingletonIViewManager.getViewMember(base_name + gen_name + "view", "progressValue");
		}
		public void setProgressValue(IDataInt val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "view", "progressValue", val);
		}




		// controls **************
		public static class inputarea_wrapper {
			String base_name = "";
			String gen_name = "";

			/**
			 * Reads the model under "view.inputarea" after prefix and gen_name, e.g.
			 * "radio1.view.inputarea".
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "view.inputarea");
			}		
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "view.inputarea", model);
			}	
			public void update() {
				SingletonIViewManager.update(base_name  + gen_name + "view.inputarea");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "view.inputarea", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "view.inputarea", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "view.inputarea", err);
			}
			public String getViewName() {
				return base_name + gen_name + "view.inputarea";
			}



			// members ****************			
			public IDataString getSelect() {
				// Cast to IDataString; null passes through, a member of another type throws.
				return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea", "select");
			}
			public void setSelect(IDataString val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea", "select", val);
			}
					
			public IDataList getConfig() {
				// Cast to IDataList; the same key holds a separate "config" member from the one in
				// view_wrapper's children.
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea", "config", val);
			}
					



			// controls **************
			public static class progress_page_small_wrapper {
				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "view.inputarea.progress_page_small");
				}		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "view.inputarea.progress_page_small", model);
				}	
				public void update() {
					SingletonIViewManager.update(base_name  + gen_name + "view.inputarea.progress_page_small");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "view.inputarea.progress_page_small", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "view.inputarea.progress_page_small", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "view.inputarea.progress_page_small", err);
				}
				public String getViewName() {
					return base_name + gen_name + "view.inputarea.progress_page_small";
				}



				// members ****************				
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea.progress_page_small", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea.progress_page_small", "config", val);
				}
						



				// controls **************
				public static class progress_wrapper {
					String base_name = "";
					String gen_name = "";

					public IData getModel() {
						return SingletonIViewManager.getModel(base_name + gen_name + "view.inputarea.progress_page_small.progress");
					}		
					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name + "view.inputarea.progress_page_small.progress", model);
					}	
					public void update() {
						SingletonIViewManager.update(base_name  + gen_name + "view.inputarea.progress_page_small.progress");
					}
					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name + gen_name + "view.inputarea.progress_page_small.progress", show);
					}
					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name + gen_name + "view.inputarea.progress_page_small.progress", enabled);
					}
					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name + gen_name + "view.inputarea.progress_page_small.progress", err);
					}
					public String getViewName() {
						return base_name + gen_name + "view.inputarea.progress_page_small.progress";
					}



					// members ****************					
					public IDataList getConfig() {
						return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea.progress_page_small.progress", "config");
					}
					public void setConfig(IDataList val) {
						SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea.progress_page_small.progress", "config", val);
					}
							
					public DataInt getMinimum() {
						// Cast to the concrete DataInt class rather than an interface, so an
						// IDataInt of another class stored here makes this throw.
						return (DataInt)SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea.progress_page_small.progress", "minimum");
					}
					public void setMinimum(DataInt val) {
						SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea.progress_page_small.progress", "minimum", val);
					}
							
					public DataInt getMaximum() {
						// Same concrete DataInt cast as getMinimum, applied to member "maximum".
						return (DataInt)SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea.progress_page_small.progress", "maximum");
					}
					public void setMaximum(DataInt val) {
						SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea.progress_page_small.progress", "maximum", val);
					}
							
					public DataBoolean getIsAliveOnly() {
						// Cast to the concrete DataBoolean class; other IDataBoolean
						// implementations make this throw.
						return (DataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea.progress_page_small.progress", "isAliveOnly");
					}
					public void setIsAliveOnly(DataBoolean val) {
						SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea.progress_page_small.progress", "isAliveOnly", val);
					}
							


					/**
					 * Every wrapper normalizes its prefix the same way; because parent wrappers
					 * pass an already normalized prefix, this check finds the trailing dot and
					 * leaves it as is.
					 */
					progress_wrapper(String base, String genName) {
						base_name = base;
						// An empty prefix stays empty, so keys then start directly with gen_name
						// and "view".
						if(!base_name.equals("")) {
							if((base_name.endsWith("."))==false) { base_name += "."; }
						}
						gen_name = genName;				
					}
				}

				/**
				 * Null only until the enclosing constructor assigns it, which it does each time,
				 * so progress() returns a wrapper after construction.
				 */
				private progress_wrapper progress_var = null;

				public progress_wrapper progress() {
					return progress_var;
				}




				// controls **************
				public static class info_wrapper {
					String base_name = "";
					String gen_name = "";

					public IData getModel() {
						return SingletonIViewManager.getModel(base_name + gen_name + "view.inputarea.progress_page_small.info");
					}		
					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name + "view.inputarea.progress_page_small.info", model);
					}	
					public void update() {
						SingletonIViewManager.update(base_name  + gen_name + "view.inputarea.progress_page_small.info");
					}
					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name + gen_name + "view.inputarea.progress_page_small.info", show);
					}
					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name + gen_name + "view.inputarea.progress_page_small.info", enabled);
					}
					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name + gen_name + "view.inputarea.progress_page_small.info", err);
					}
					public String getViewName() {
						return base_name + gen_name + "view.inputarea.progress_page_small.info";
					}



					info_wrapper(String base, String genName) {
						base_name = base;
						if(!base_name.equals("")) {
							if((base_name.endsWith("."))==false) { base_name += "."; }
						}
						gen_name = genName;				
					}
				}

				private info_wrapper info_var = null;

				public info_wrapper info() {
					return info_var;
				}




				// controls **************
				public static class status_wrapper {
					String base_name = "";
					String gen_name = "";

					public IData getModel() {
						return SingletonIViewManager.getModel(base_name + gen_name + "view.inputarea.progress_page_small.status");
					}		
					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name + "view.inputarea.progress_page_small.status", model);
					}	
					public void update() {
						SingletonIViewManager.update(base_name  + gen_name + "view.inputarea.progress_page_small.status");
					}
					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name + gen_name + "view.inputarea.progress_page_small.status", show);
					}
					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name + gen_name + "view.inputarea.progress_page_small.status", enabled);
					}
					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name + gen_name + "view.inputarea.progress_page_small.status", err);
					}
					public String getViewName() {
						return base_name + gen_name + "view.inputarea.progress_page_small.status";
					}



					status_wrapper(String base, String genName) {
						base_name = base;
						if(!base_name.equals("")) {
							if((base_name.endsWith("."))==false) { base_name += "."; }
						}
						gen_name = genName;				
					}
				}

				private status_wrapper status_var = null;

				public status_wrapper status() {
					return status_var;
				}




				// controls **************
				public static class debug_title_wrapper {
					String base_name = "";
					String gen_name = "";

					public IData getModel() {
						return SingletonIViewManager.getModel(base_name + gen_name + "view.inputarea.progress_page_small.debug_title");
					}		
					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name + "view.inputarea.progress_page_small.debug_title", model);
					}	
					public void update() {
						SingletonIViewManager.update(base_name  + gen_name + "view.inputarea.progress_page_small.debug_title");
					}
					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name + gen_name + "view.inputarea.progress_page_small.debug_title", show);
					}
					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name + gen_name + "view.inputarea.progress_page_small.debug_title", enabled);
					}
					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name + gen_name + "view.inputarea.progress_page_small.debug_title", err);
					}
					public String getViewName() {
						return base_name + gen_name + "view.inputarea.progress_page_small.debug_title";
					}



					debug_title_wrapper(String base, String genName) {
						base_name = base;
						if(!base_name.equals("")) {
							if((base_name.endsWith("."))==false) { base_name += "."; }
						}
						gen_name = genName;				
					}
				}

				private debug_title_wrapper debug_title_var = null;

				public debug_title_wrapper debug_title() {
					return debug_title_var;
				}




				// controls **************
				public static class debug_wrapper {
					String base_name = "";
					String gen_name = "";

					public IData getModel() {
						return SingletonIViewManager.getModel(base_name + gen_name + "view.inputarea.progress_page_small.debug");
					}		
					public void setModel(IData model) {
						SingletonIViewManager.setModel(base_name + gen_name + "view.inputarea.progress_page_small.debug", model);
					}	
					public void update() {
						SingletonIViewManager.update(base_name  + gen_name + "view.inputarea.progress_page_small.debug");
					}
					public void showView(boolean show) {
						SingletonIViewManager.showView(base_name + gen_name + "view.inputarea.progress_page_small.debug", show);
					}
					public void enableView(boolean enabled) {
						SingletonIViewManager.enableView(base_name + gen_name + "view.inputarea.progress_page_small.debug", enabled);
					}
					public void errorView(boolean err) {
						SingletonIViewManager.errorView(base_name + gen_name + "view.inputarea.progress_page_small.debug", err);
					}
					public String getViewName() {
						return base_name + gen_name + "view.inputarea.progress_page_small.debug";
					}



					// members ****************						
					public IDataList getConfig() {
						return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea.progress_page_small.debug", "config");
					}
					public void setConfig(IDataList val) {
						SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea.progress_page_small.debug", "config", val);
					}
							
					public IData getError() {
						// Returned as plain IData without a cast.
						return SingletonIViewManager.getViewMember(base_name + gen_name + "view.inputarea.progress_page_small.debug", "error");
					}
					public void setError(IData val) {
						SingletonIViewManager.setViewMember(base_name + gen_name + "view.inputarea.progress_page_small.debug", "error", val);
					}
							

					debug_wrapper(String base, String genName) {
						base_name = base;
						if(!base_name.equals("")) {
							if((base_name.endsWith("."))==false) { base_name += "."; }
						}
						gen_name = genName;				
					}
				}

				private debug_wrapper debug_var = null;

				public debug_wrapper debug() {
					return debug_var;
				}



				/**
				 * Normalizes its own prefix first, then passes that prefix and the same gen_name
				 * to each child, so every child key extends this wrapper's key by one segment.
				 */
				progress_page_small_wrapper(String base, String genName) {
					base_name = base;
					if(!base_name.equals("")) {
						if((base_name.endsWith("."))==false) { base_name += "."; }
					}
					gen_name = genName;				

					// Children are created in field order; each constructor only stores names and
					// makes no view-manager calls.
					progress_var = new progress_wrapper(base_name, gen_name);				
					info_var = new info_wrapper(base_name, gen_name);				
					status_var = new status_wrapper(base_name, gen_name);				
					debug_title_var = new debug_title_wrapper(base_name, gen_name);				
					debug_var = new debug_wrapper(base_name, gen_name);				
				}
			}

			private progress_page_small_wrapper progress_page_small_var = null;

			public progress_page_small_wrapper progress_page_small() {
				return progress_page_small_var;
			}



			/**
			 * Creates its single child after normalizing the prefix, so the child's key is this
			 * key plus ".progress_page_small".
			 */
			inputarea_wrapper(String base, String genName) {
				base_name = base;
				if(!base_name.equals("")) {
					if((base_name.endsWith("."))==false) { base_name += "."; }
				}
				gen_name = genName;				

				progress_page_small_var = new progress_page_small_wrapper(base_name, gen_name);				
			}
		}

		private inputarea_wrapper inputarea_var = null;

		public inputarea_wrapper inputarea() {
			return inputarea_var;
		}




		// controls **************
		public static class control_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "view.control");
			}		
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "view.control", model);
			}	
			public void update() {
				SingletonIViewManager.update(base_name  + gen_name + "view.control");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "view.control", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "view.control", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "view.control", err);
			}
			public String getViewName() {
				return base_name + gen_name + "view.control";
			}



			// members ****************				
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.control", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "view.control", "config", val);
			}
					



			// controls **************
			public static class finish_wrapper {
				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "view.control.finish");
				}		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "view.control.finish", model);
				}	
				public void update() {
					SingletonIViewManager.update(base_name  + gen_name + "view.control.finish");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "view.control.finish", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "view.control.finish", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "view.control.finish", err);
				}
				public String getViewName() {
					return base_name + gen_name + "view.control.finish";
				}



				// members ****************				
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.control.finish", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "view.control.finish", "config", val);
				}
						

				finish_wrapper(String base, String genName) {
					base_name = base;
					if(!base_name.equals("")) {
						if((base_name.endsWith("."))==false) { base_name += "."; }
					}
					gen_name = genName;				
				}
			}

			private finish_wrapper finish_var = null;

			public finish_wrapper finish() {
				return finish_var;
			}




			// controls **************
			public static class sep1_wrapper {
				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "view.control.sep1");
				}		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "view.control.sep1", model);
				}	
				public void update() {
					SingletonIViewManager.update(base_name  + gen_name + "view.control.sep1");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "view.control.sep1", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "view.control.sep1", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "view.control.sep1", err);
				}
				public String getViewName() {
					return base_name + gen_name + "view.control.sep1";
				}



				// members ****************				
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.control.sep1", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "view.control.sep1", "config", val);
				}
						

				sep1_wrapper(String base, String genName) {
					base_name = base;
					if(!base_name.equals("")) {
						if((base_name.endsWith("."))==false) { base_name += "."; }
					}
					gen_name = genName;				
				}
			}

			private sep1_wrapper sep1_var = null;

			public sep1_wrapper sep1() {
				return sep1_var;
			}




			// controls **************
			public static class abort_wrapper {
				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "view.control.abort");
				}		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "view.control.abort", model);
				}	
				public void update() {
					SingletonIViewManager.update(base_name  + gen_name + "view.control.abort");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "view.control.abort", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "view.control.abort", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "view.control.abort", err);
				}
				public String getViewName() {
					return base_name + gen_name + "view.control.abort";
				}



				// members ****************				
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.control.abort", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "view.control.abort", "config", val);
				}
						

				abort_wrapper(String base, String genName) {
					base_name = base;
					if(!base_name.equals("")) {
						if((base_name.endsWith("."))==false) { base_name += "."; }
					}
					gen_name = genName;				
				}
			}

			private abort_wrapper abort_var = null;

			public abort_wrapper abort() {
				return abort_var;
			}




			// controls **************
			public static class sep2_wrapper {
				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "view.control.sep2");
				}		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "view.control.sep2", model);
				}	
				public void update() {
					SingletonIViewManager.update(base_name  + gen_name + "view.control.sep2");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "view.control.sep2", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "view.control.sep2", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "view.control.sep2", err);
				}
				public String getViewName() {
					return base_name + gen_name + "view.control.sep2";
				}



				// members ****************				
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.control.sep2", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "view.control.sep2", "config", val);
				}
						

				sep2_wrapper(String base, String genName) {
					base_name = base;
					if(!base_name.equals("")) {
						if((base_name.endsWith("."))==false) { base_name += "."; }
					}
					gen_name = genName;				
				}
			}

			private sep2_wrapper sep2_var = null;

			public sep2_wrapper sep2() {
				return sep2_var;
			}




			// controls **************
			public static class help_wrapper {
				String base_name = "";
				String gen_name = "";

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "view.control.help");
				}		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "view.control.help", model);
				}	
				public void update() {
					SingletonIViewManager.update(base_name  + gen_name + "view.control.help");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name + "view.control.help", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name + "view.control.help", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name + "view.control.help", err);
				}
				public String getViewName() {
					return base_name + gen_name + "view.control.help";
				}



				// members ****************				
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "view.control.help", "config");
				}
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "view.control.help", "config", val);
				}
						

				help_wrapper(String base, String genName) {
					base_name = base;
					if(!base_name.equals("")) {
						if((base_name.endsWith("."))==false) { base_name += "."; }
					}
					gen_name = genName;				
				}
			}

			private help_wrapper help_var = null;

			public help_wrapper help() {
				return help_var;
			}



			/**
			 * Same normalize-then-create pattern; each of the five children gets the normalized
			 * prefix and the same gen_name.
			 */
			control_wrapper(String base, String genName) {
				base_name = base;
				if(!base_name.equals("")) {
					if((base_name.endsWith("."))==false) { base_name += "."; }
				}
				gen_name = genName;				

				finish_var = new finish_wrapper(base_name, gen_name);				
				sep1_var = new sep1_wrapper(base_name, gen_name);				
				abort_var = new abort_wrapper(base_name, gen_name);				
				sep2_var = new sep2_wrapper(base_name, gen_name);				
				help_var = new help_wrapper(base_name, gen_name);				
			}
		}

		/**
		 * Assigned once in the view_wrapper constructor and never replaced.
		 */
		private control_wrapper control_var = null;

		public control_wrapper control() {
			return control_var;
		}



	/**
	 * Order matters: names are set and the prefix normalized first, then all child wrappers are
	 * built, and only after that is the view tree created if it is missing. The wrappers therefore
	 * exist even when the early return is taken.
	 */
	view_wrapper(String base, String genName) {
		gen_name = genName;
		base_name = base;
		// Example: base "radio1" becomes "radio1.", base "radio1." stays as it is, and "" stays
		// empty.
		if(!base_name.equals("")) {
			if((base_name.endsWith("."))==false) { base_name += "."; }
		}

		inputarea_var = new inputarea_wrapper(base_name, gen_name);				
		control_var = new control_wrapper(base_name, gen_name);				


		// When a view already exists under this key, tree building and the factory call are
		// skipped, so a second instance with the same id only attaches wrappers to the existing
		// view.
		if (SingletonIViewManager.hasView(base_name + genName + "view")) { return; }
		
			// The root item's name is gen_name plus "view" without the prefix; the prefix enters
			// only through the base argument of the factory call below.
			DataViewItem dataViewItem = new DataViewItem(genName + "view");
			dataViewItem.setPos("");
			// The tray-frame root uses a border layout, so its child is placed by the pos value
			// "center".
			dataViewItem.setViewclass("obnonix.view.components.dialog.ViewBackgroundTrayFrame");
			dataViewItem.setLayout("ViewBorder");
			dataViewItem.setName(genName + "view");

			{

					// Unnamed panel filling the frame centre; no wrapper key has a segment for it,
					// the keys go straight from "view" to "view.inputarea".
					DataViewItem dataViewItem_sub = new DataViewItem("");
					dataViewItem_sub.setPos("center");
					dataViewItem_sub.setViewclass("obnonix.view.components.ViewPanel");
					dataViewItem_sub.setLayout("ViewBorder");
					dataViewItem_sub.setName("");

					dataViewItem.getObjView().addData(dataViewItem_sub);	

					{
						// Wizard page in the panel centre; its name matches the "inputarea"
						// segment of inputarea_wrapper's keys.
						DataViewItem dataViewItem_sub_sub = new DataViewItem("inputarea");
						dataViewItem_sub_sub.setPos("center");
						dataViewItem_sub_sub.setViewclass("obnonix.view.components.wizard.ViewWizardPageStandart");
						dataViewItem_sub_sub.setLayout("");
						dataViewItem_sub_sub.setName("inputarea");

						dataViewItem_sub.getObjView().addData(dataViewItem_sub_sub);	

						{

								// Form holding the progress fields; its children are placed by the
								// pos names progress, info, status and debug.
								DataViewItem dataViewItem_sub_sub_sub_1 = new DataViewItem("progress_page_small");
								dataViewItem_sub_sub_sub_1.setPos("center");
								dataViewItem_sub_sub_sub_1.setViewclass("obnonix.view.components.ViewWizardForm");
								dataViewItem_sub_sub_sub_1.setLayout("");
								dataViewItem_sub_sub_sub_1.setName("progress_page_small");

								dataViewItem_sub_sub.getObjView().addData(dataViewItem_sub_sub_sub_1);	

								{
									// Progress bar whose minimum, maximum and isAliveOnly members
									// progress_wrapper reads and writes.
									DataViewItem dataViewItem_sub_sub_sub_sub_1_1 = new DataViewItem("progress");
									dataViewItem_sub_sub_sub_sub_1_1.setPos("progress");
									dataViewItem_sub_sub_sub_sub_1_1.setViewclass("obnonix.view.components.ViewProgressBar");
									dataViewItem_sub_sub_sub_sub_1_1.setLayout("");
									dataViewItem_sub_sub_sub_sub_1_1.setName("progress");

									dataViewItem_sub_sub_sub_1.getObjView().addData(dataViewItem_sub_sub_sub_sub_1_1);	
								}

								{
									// Text field for info; status below uses the same
									// ViewTextString class.
									DataViewItem dataViewItem_sub_sub_sub_sub_1_2 = new DataViewItem("info");
									dataViewItem_sub_sub_sub_sub_1_2.setPos("info");
									dataViewItem_sub_sub_sub_sub_1_2.setViewclass("obnonix.view.components.texts.ViewTextString");
									dataViewItem_sub_sub_sub_sub_1_2.setLayout("");
									dataViewItem_sub_sub_sub_sub_1_2.setName("info");

									dataViewItem_sub_sub_sub_1.getObjView().addData(dataViewItem_sub_sub_sub_sub_1_2);	
								}

								{
									// Text field reached through status_wrapper.
									DataViewItem dataViewItem_sub_sub_sub_sub_1_3 = new DataViewItem("status");
									dataViewItem_sub_sub_sub_sub_1_3.setPos("status");
									dataViewItem_sub_sub_sub_sub_1_3.setViewclass("obnonix.view.components.texts.ViewTextString");
									dataViewItem_sub_sub_sub_sub_1_3.setLayout("");
									dataViewItem_sub_sub_sub_sub_1_3.setName("status");

									dataViewItem_sub_sub_sub_1.getObjView().addData(dataViewItem_sub_sub_sub_sub_1_3);	
								}

								{
									// Label for the debug area; it shares pos "debug" with the
									// next item.
									DataViewItem dataViewItem_sub_sub_sub_sub_1_4 = new DataViewItem("debug_title");
									dataViewItem_sub_sub_sub_sub_1_4.setPos("debug");
									dataViewItem_sub_sub_sub_sub_1_4.setViewclass("obnonix.view.components.ViewLabel");
									dataViewItem_sub_sub_sub_sub_1_4.setLayout("");
									dataViewItem_sub_sub_sub_sub_1_4.setName("debug_title");

									dataViewItem_sub_sub_sub_1.getObjView().addData(dataViewItem_sub_sub_sub_sub_1_4);	
								}

								{
									// ViewDebug item with the same pos "debug"; debug_wrapper
									// reaches its "config" and "error" members.
									DataViewItem dataViewItem_sub_sub_sub_sub_1_5 = new DataViewItem("debug");
									dataViewItem_sub_sub_sub_sub_1_5.setPos("debug");
									dataViewItem_sub_sub_sub_sub_1_5.setViewclass("obnonix.view.components.viewers.ViewDebug");
									dataViewItem_sub_sub_sub_sub_1_5.setLayout("");
									dataViewItem_sub_sub_sub_sub_1_5.setName("debug");

									dataViewItem_sub_sub_sub_1.getObjView().addData(dataViewItem_sub_sub_sub_sub_1_5);	
								}
						}
					}

					{
						// Toolbar placed "south" of the panel, with ViewFlowRight as its layout.
						DataViewItem dataViewItem_sub_sub = new DataViewItem("control");
						dataViewItem_sub_sub.setPos("south");
						dataViewItem_sub_sub.setViewclass("obnonix.view.components.wizard.ViewWizardToolBar");
						dataViewItem_sub_sub.setLayout("ViewFlowRight");
						dataViewItem_sub_sub.setName("control");

						dataViewItem_sub.getObjView().addData(dataViewItem_sub_sub);	

						{

								// Button whose name matches finish_wrapper's "view.control.finish"
								// key.
								DataViewItem dataViewItem_sub_sub_sub_1 = new DataViewItem("finish");
								dataViewItem_sub_sub_sub_1.setPos("");
								dataViewItem_sub_sub_sub_1.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
								dataViewItem_sub_sub_sub_1.setLayout("");
								dataViewItem_sub_sub_sub_1.setName("finish");

								dataViewItem_sub_sub.getObjView().addData(dataViewItem_sub_sub_sub_1);	
						}

						{

								// ViewSeparator item between finish and abort.
								DataViewItem dataViewItem_sub_sub_sub_1 = new DataViewItem("sep1");
								dataViewItem_sub_sub_sub_1.setPos("");
								dataViewItem_sub_sub_sub_1.setViewclass("obnonix.view.components.ViewSeparator");
								dataViewItem_sub_sub_sub_1.setLayout("");
								dataViewItem_sub_sub_sub_1.setName("sep1");

								dataViewItem_sub_sub.getObjView().addData(dataViewItem_sub_sub_sub_1);	
						}

						{

								// Button named "abort"; the toolbar items are added in the order
								// finish, sep1, abort, sep2, help.
								DataViewItem dataViewItem_sub_sub_sub_1 = new DataViewItem("abort");
								dataViewItem_sub_sub_sub_1.setPos("");
								dataViewItem_sub_sub_sub_1.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
								dataViewItem_sub_sub_sub_1.setLayout("");
								dataViewItem_sub_sub_sub_1.setName("abort");

								dataViewItem_sub_sub.getObjView().addData(dataViewItem_sub_sub_sub_1);	
						}

						{

								// Second ViewSeparator, between abort and help.
								DataViewItem dataViewItem_sub_sub_sub_1 = new DataViewItem("sep2");
								dataViewItem_sub_sub_sub_1.setPos("");
								dataViewItem_sub_sub_sub_1.setViewclass("obnonix.view.components.ViewSeparator");
								dataViewItem_sub_sub_sub_1.setLayout("");
								dataViewItem_sub_sub_sub_1.setName("sep2");

								dataViewItem_sub_sub.getObjView().addData(dataViewItem_sub_sub_sub_1);	
						}

						{

								// Last item added to the toolbar.
								DataViewItem dataViewItem_sub_sub_sub_1 = new DataViewItem("help");
								dataViewItem_sub_sub_sub_1.setPos("");
								dataViewItem_sub_sub_sub_1.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
								dataViewItem_sub_sub_sub_1.setLayout("");
								dataViewItem_sub_sub_sub_1.setName("help");

								dataViewItem_sub_sub.getObjView().addData(dataViewItem_sub_sub_sub_1);	
						}
					}
			}

			// Hands the finished tree to the factory together with the base argument as the caller
			// passed it, not the dot-normalized base_name.
			SingletonIComponentFactory.create(base, dataViewItem, "");
	}
}
	
/**
 * Its "= null" initializer runs before the constructor body, so the wrapper assigned there is the
 * value kept.
 */
private view_wrapper view_var = null;

/**
 * Returns the wrapper the constructor created; all view access in subclasses goes through this one
 * object.
 */
public view_wrapper view() {
	return view_var;
}


}
