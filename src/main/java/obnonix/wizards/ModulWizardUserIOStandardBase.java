/*
 * Routes wizard commands for one module to abstract handlers and gives typed access to a dialog
 * view tree that it builds only when SingletonIViewManager does not already report it. callHandler
 * matches each command on both its class and its cmd_id, then passes it to one of fourteen
 * abstract handlers, with handler_default as the fallback. The constructor turns the module id
 * into a wizard_wrapper. That wrapper and its nested wrappers hold only name strings and send
 * every read and write to SingletonIViewManager under a dotted path such as
 * orders.wizard.control.next. The first time a path is seen, the wrapper also describes the
 * dialog, its toolbar and its input area as DataViewItem nodes and hands the tree to
 * SingletonIComponentFactory.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * Implements IModul. The only constructor is package-private, so a concrete subclass must be
 * declared in obnonix.wizards.
 */
public abstract class ModulWizardUserIOStandardBase implements IModul {
	static Logger logger = LoggerMngr.getLogger( ModulWizardUserIOStandardBase.class );

	/**
	 * Starts as an empty string and is always replaced by the constructor argument; id() returns
	 * it as given.
	 */
	String id = "";
	/**
	 * Holds the reference passed in, with no copy and no null check.
	 */
	IDataList config_model = null;	
	/**
	 * The protected final cmd_ fields are initialised before this body runs. The id becomes the
	 * base of every view path: id orders gives orders.wizard, and an empty id gives plain wizard.
	 */
	ModulWizardUserIOStandardBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		// Built here rather than in a field initializer because it needs id. Constructing it may
		// also create the dialog view, so creating a module can have that side effect.
		wizard_var = new wizard_wrapper( id, "" );
	}

	/**
	 * init, exit, start, stop and idle are empty here, so a subclass overrides only the lifecycle
	 * steps it needs.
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
	 * Fixed at false for every instance; a subclass must override it to change this.
	 */
	public boolean isDefault() {
		return false ;
	}


	/**
	 * Returns the constructor argument unchanged, before the trailing dot that the wrappers add to
	 * it.
	 */
	public String id() {
		return id;
	}
 
	/**
	 * Each branch needs both the command class and the exact cmd_id. A CmdAktion carrying the id
	 * StartClick therefore does not reach StartClick; like any unknown id, it falls through to
	 * handler_default. equals is case-sensitive. A null cmd fails every instanceof test and
	 * reaches handler_default as null. The handler's boolean is returned unchanged.
	 */
	public boolean callHandler(IUser wboUser, ICmd cmd) {
		if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals( "cmdAddProcess" )) { 
				return cmdAddProcess( wboUser, (CmdAktion) cmd );
		} else 
		if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals( "cmdDeleteProcess" )) { 
				return cmdDeleteProcess( wboUser, (CmdAktion) cmd );
		} else 
		if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals( "cmdSyncProcess" )) { 
				return cmdSyncProcess( wboUser, (CmdAktion) cmd );
		} else 
		if ((cmd instanceof CmdStartWizard) && cmd.cmd_id().equals( "StartClick" )) { 
				return StartClick( wboUser, (CmdStartWizard) cmd );
		} else 
		if ((cmd instanceof CmdStartWizard) && cmd.cmd_id().equals( "RestartClick" )) { 
				return RestartClick( wboUser, (CmdStartWizard) cmd );
		} else 
		if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals( "NextPageClick" )) { 
				return NextPageClick( wboUser, (CmdAktion) cmd );
		} else 
		if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals( "PreviousPageClick" )) { 
				return PreviousPageClick( wboUser, (CmdAktion) cmd );
		} else 
		if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals( "AbortClick" )) { 
				return AbortClick( wboUser, (CmdAktion) cmd );
		} else 
		if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals( "FinishClick" )) { 
				return FinishClick( wboUser, (CmdAktion) cmd );
		} else 
		if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals( "HelpClick" )) { 
				return HelpClick( wboUser, (CmdAktion) cmd );
		} else 
		if ((cmd instanceof CmdAllowed) && cmd.cmd_id().equals( "IsFinishedAllowed" )) { 
				return IsFinishedAllowed( wboUser, (CmdAllowed) cmd );
		} else 
		if ((cmd instanceof CmdAllowed) && cmd.cmd_id().equals( "IsAbortAllowed" )) { 
				return IsAbortAllowed( wboUser, (CmdAllowed) cmd );
		} else 
		if ((cmd instanceof CmdAllowed) && cmd.cmd_id().equals( "IsNextAllowed" )) { 
				return IsNextAllowed( wboUser, (CmdAllowed) cmd );
		} else 
		if ((cmd instanceof CmdAllowed) && cmd.cmd_id().equals( "IsPreviousAllowed" )) { 
				return IsPreviousAllowed( wboUser, (CmdAllowed) cmd );
		}


		// Reached for every command that no branch above matched, including a known id carried by
		// the wrong command class.
		return handler_default( wboUser, cmd );
	}

	/**
	 * Subclasses decide the result for commands that callHandler does not route.
	 */
	public abstract boolean handler_default(IUser wboUser, ICmd cmd) ;


	/**
	 * Constant for every instance, unlike id(), which varies with the constructor argument.
	 */
	public String getName() {
		return "WizardUserIOStandard";
	}

	/**
	 * One handler per branch of callHandler. Each receives the command already cast to the class
	 * tested in its branch.
	 */
	public abstract boolean cmdAddProcess( IUser wboUser, CmdAktion cmd );
	public abstract boolean cmdDeleteProcess( IUser wboUser, CmdAktion cmd );
	public abstract boolean cmdSyncProcess( IUser wboUser, CmdAktion cmd );
	public abstract boolean StartClick( IUser wboUser, CmdStartWizard cmd );
	public abstract boolean RestartClick( IUser wboUser, CmdStartWizard cmd );
	public abstract boolean NextPageClick( IUser wboUser, CmdAktion cmd );
	public abstract boolean PreviousPageClick( IUser wboUser, CmdAktion cmd );
	public abstract boolean AbortClick( IUser wboUser, CmdAktion cmd );
	public abstract boolean FinishClick( IUser wboUser, CmdAktion cmd );
	public abstract boolean HelpClick( IUser wboUser, CmdAktion cmd );
	/**
	 * These four queries are the only handlers typed with CmdAllowed. callHandler passes their
	 * answer through as its own return value.
	 */
	public abstract boolean IsFinishedAllowed( IUser wboUser, CmdAllowed cmd );
	public abstract boolean IsAbortAllowed( IUser wboUser, CmdAllowed cmd );
	public abstract boolean IsNextAllowed( IUser wboUser, CmdAllowed cmd );
	public abstract boolean IsPreviousAllowed( IUser wboUser, CmdAllowed cmd );


	/**
	 * These ids use the same strings that callHandler compares against, one per handler, so
	 * subclasses can refer to the commands without repeating the literals.
	 */
	protected final ModulCmdID cmd_cmdAddProcess = new ModulCmdID( "cmdAddProcess" );
	protected final ModulCmdID cmd_cmdDeleteProcess = new ModulCmdID( "cmdDeleteProcess" );
	protected final ModulCmdID cmd_cmdSyncProcess = new ModulCmdID( "cmdSyncProcess" );
	protected final ModulCmdID cmd_StartClick = new ModulCmdID( "StartClick" );
	protected final ModulCmdID cmd_RestartClick = new ModulCmdID( "RestartClick" );
	protected final ModulCmdID cmd_NextPageClick = new ModulCmdID( "NextPageClick" );
	protected final ModulCmdID cmd_PreviousPageClick = new ModulCmdID( "PreviousPageClick" );
	protected final ModulCmdID cmd_AbortClick = new ModulCmdID( "AbortClick" );
	protected final ModulCmdID cmd_FinishClick = new ModulCmdID( "FinishClick" );
	protected final ModulCmdID cmd_HelpClick = new ModulCmdID( "HelpClick" );
	protected final ModulCmdID cmd_IsFinishedAllowed = new ModulCmdID( "IsFinishedAllowed" );
	protected final ModulCmdID cmd_IsAbortAllowed = new ModulCmdID( "IsAbortAllowed" );
	protected final ModulCmdID cmd_IsNextAllowed = new ModulCmdID( "IsNextAllowed" );
	protected final ModulCmdID cmd_IsPreviousAllowed = new ModulCmdID( "IsPreviousAllowed" );

	/**
	 * Delegates to the wrapper, so for id orders this returns orders.wizard.
	 */
	public String getViewName() {
		return wizard().getViewName();
	}


	/**
	 * Holds two name parts and the child wrappers but caches no view data. Each getter therefore
	 * reads the manager's current state, and the full name is rebuilt from base_name plus gen_name
	 * on every call.
	 */
	public static class wizard_wrapper { 
		/**
		 * The constructor normalises this to end in a dot unless it is empty, so concatenation
		 * never needs a separator: base orders gives orders.wizard.
		 */
		String base_name = "";
		/**
		 * Placed directly before wizard with no dot between them; the outer constructor passes an
		 * empty string, so the path is base plus wizard.
		 */
		String gen_name = "";
		
		/**
		 * Every method of this wrapper keys the manager with the same string that getViewName
		 * returns. Changing the suffix in one method but not the others would make them address
		 * different views.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel( base_name+gen_name+"wizard" );
		}
		
		public void setModel( IData model ) {
			SingletonIViewManager.setModel( base_name+gen_name+"wizard" , model );
		}
		
		public void update() {
			SingletonIViewManager.update( base_name+gen_name+"wizard" );
		}


		public void showView( boolean show ) {
			SingletonIViewManager.showView( base_name+gen_name+"wizard" , show );
		}

		public void enableView( boolean enabled ) {
			SingletonIViewManager.enableView( base_name+gen_name+"wizard" , enabled );
		}

		public void errorView( boolean err ) {
			SingletonIViewManager.errorView( base_name+gen_name+"wizard" , err );
		}

		public String getViewName() {
			return base_name+gen_name+"wizard" ;
		}
		
		/**
		 * The cast throws ClassCastException if the stored config member is not an IDataList. A
		 * null member passes the cast and comes back as null.
		 */
		public obnonix.data.IDataList getConfig() {
            
			return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard" , "config" );
		}
		public void setConfig( obnonix.data.IDataList val ) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"wizard" , "config" , val );
		}

		/**
		 * Reads the title member and casts it to IDataString, with the same cast rules as
		 * getConfig.
		 */
		public obnonix.data.base.IDataString getTitle() {
            
			return (obnonix.data.base.IDataString) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard" , "title" );
		}
		public void setTitle( obnonix.data.base.IDataString val ) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"wizard" , "title" , val );
		}

		/**
		 * Unlike the typed members, closingInformation and cmdClose are returned as plain IData
		 * with no cast, so any stored data type comes back.
		 */
		public obnonix.data.IData getClosingInformation() {
            
			return SingletonIViewManager.getViewMember( base_name+gen_name+"wizard" , "closingInformation" );
		}
		public void setClosingInformation( obnonix.data.IData val ) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"wizard" , "closingInformation" , val );
		}

		public obnonix.data.IData getCmdClose() {
            
			return SingletonIViewManager.getViewMember( base_name+gen_name+"wizard" , "cmdClose" );
		}
		public void setCmdClose( obnonix.data.IData val ) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"wizard" , "cmdClose" , val );
		}

		/**
		 * closingEnabled and variableSize are both cast to IDataBoolean, and the setters accept
		 * only that type.
		 */
		public obnonix.data.base.IDataBoolean getClosingEnabled() {
            
			return (obnonix.data.base.IDataBoolean) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard" , "closingEnabled" );
		}
		public void setClosingEnabled( obnonix.data.base.IDataBoolean val ) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"wizard" , "closingEnabled" , val );
		}

		public obnonix.data.base.IDataBoolean getVariableSize() {
            
			return (obnonix.data.base.IDataBoolean) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard" , "variableSize" );
		}
		public void setVariableSize( obnonix.data.base.IDataBoolean val ) {
			SingletonIViewManager.setViewMember( base_name+gen_name+"wizard" , "variableSize" , val );
		}
		/**
		 * Addresses the toolbar node named control. Its path adds .control directly after wizard,
		 * with no segment for the unnamed panel that holds the toolbar in the built tree.
		 */
		public static class control_wrapper{ 
			String base_name = "";
			String gen_name = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel( base_name+gen_name+"wizard.control" );
			}
			
			public void setModel( IData model ) {
				SingletonIViewManager.setModel( base_name+gen_name+"wizard.control" , model );
			}
			
			public void update() {
				SingletonIViewManager.update( base_name+gen_name+"wizard.control" );
			}


			public void showView( boolean show ) {
				SingletonIViewManager.showView( base_name+gen_name+"wizard.control" , show );
			}

			public void enableView( boolean enabled ) {
				SingletonIViewManager.enableView( base_name+gen_name+"wizard.control" , enabled );
			}

			public void errorView( boolean err ) {
				SingletonIViewManager.errorView( base_name+gen_name+"wizard.control" , err );
			}

			/**
			 * For base orders. this yields orders.wizard.control, the prefix that all seven child
			 * wrappers below extend.
			 */
			public String getViewName() {
				return base_name+gen_name+"wizard.control" ;
			}
			
			public obnonix.data.IDataList getConfig() {
	            
				return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.control" , "config" );
			}
			public void setConfig( obnonix.data.IDataList val ) {
				SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.control" , "config" , val );
			}

			/**
			 * Same pattern one level deeper, for the back button: base orders. gives
			 * orders.wizard.control.back.
			 */
			public static class back_wrapper{ 
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"wizard.control.back" );
				}
				
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name+gen_name+"wizard.control.back" , model );
				}
				
				public void update() {
					SingletonIViewManager.update( base_name+gen_name+"wizard.control.back" );
				}


				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name+gen_name+"wizard.control.back" , show );
				}

				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name+gen_name+"wizard.control.back" , enabled );
				}

				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name+gen_name+"wizard.control.back" , err );
				}

				public String getViewName() {
					return base_name+gen_name+"wizard.control.back" ;
				}
				
				public obnonix.data.IDataList getConfig() {
		            
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.control.back" , "config" );
				}
				public void setConfig( obnonix.data.IDataList val ) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.control.back" , "config" , val );
				}
				/**
				 * Receives a base that control_wrapper has already normalised, so the dot test
				 * leaves it unchanged; called with a bare base such as orders, it would still add
				 * the dot.
				 */
				back_wrapper( String base , String gen ) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
					gen_name = gen;
				}
			};
			/**
			 * Assigned in the control_wrapper constructor, so back() returns a non-null wrapper
			 * once construction has finished.
			 */
			private back_wrapper back_var = null;
			public back_wrapper back() {
				return back_var;
			}

			/**
			 * Addresses the next button, the second child added to the toolbar.
			 */
			public static class next_wrapper{ 
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"wizard.control.next" );
				}
				
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name+gen_name+"wizard.control.next" , model );
				}
				
				public void update() {
					SingletonIViewManager.update( base_name+gen_name+"wizard.control.next" );
				}


				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name+gen_name+"wizard.control.next" , show );
				}

				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name+gen_name+"wizard.control.next" , enabled );
				}

				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name+gen_name+"wizard.control.next" , err );
				}

				public String getViewName() {
					return base_name+gen_name+"wizard.control.next" ;
				}
				
				public obnonix.data.IDataList getConfig() {
		            
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.control.next" , "config" );
				}
				public void setConfig( obnonix.data.IDataList val ) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.control.next" , "config" , val );
				}
				/**
				 * Same normalisation as the other wrappers, so an already dotted base passes
				 * through unchanged.
				 */
				next_wrapper( String base , String gen ) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
					gen_name = gen;
				}
			};
			private next_wrapper next_var = null;
			public next_wrapper next() {
				return next_var;
			}

			/**
			 * Addresses the finish button, the third toolbar child.
			 */
			public static class finish_wrapper{ 
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"wizard.control.finish" );
				}
				
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name+gen_name+"wizard.control.finish" , model );
				}
				
				public void update() {
					SingletonIViewManager.update( base_name+gen_name+"wizard.control.finish" );
				}


				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name+gen_name+"wizard.control.finish" , show );
				}

				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name+gen_name+"wizard.control.finish" , enabled );
				}

				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name+gen_name+"wizard.control.finish" , err );
				}

				public String getViewName() {
					return base_name+gen_name+"wizard.control.finish" ;
				}
				
				public obnonix.data.IDataList getConfig() {
		            
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.control.finish" , "config" );
				}
				public void setConfig( obnonix.data.IDataList val ) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.control.finish" , "config" , val );
				}
				finish_wrapper( String base , String gen ) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
					gen_name = gen;
				}
			};
			private finish_wrapper finish_var = null;
			public finish_wrapper finish() {
				return finish_var;
			}

			/**
			 * Addresses the first separator. It is a ViewSeparator rather than a button but
			 * exposes the same model, visibility and config calls.
			 */
			public static class sep1_wrapper{ 
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"wizard.control.sep1" );
				}
				
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name+gen_name+"wizard.control.sep1" , model );
				}
				
				public void update() {
					SingletonIViewManager.update( base_name+gen_name+"wizard.control.sep1" );
				}


				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name+gen_name+"wizard.control.sep1" , show );
				}

				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name+gen_name+"wizard.control.sep1" , enabled );
				}

				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name+gen_name+"wizard.control.sep1" , err );
				}

				public String getViewName() {
					return base_name+gen_name+"wizard.control.sep1" ;
				}
				
				public obnonix.data.IDataList getConfig() {
		            
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.control.sep1" , "config" );
				}
				public void setConfig( obnonix.data.IDataList val ) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.control.sep1" , "config" , val );
				}
				sep1_wrapper( String base , String gen ) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
					gen_name = gen;
				}
			};
			private sep1_wrapper sep1_var = null;
			public sep1_wrapper sep1() {
				return sep1_var;
			}

			/**
			 * Addresses the abort button, added between the two separators.
			 */
			public static class abort_wrapper{ 
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"wizard.control.abort" );
				}
				
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name+gen_name+"wizard.control.abort" , model );
				}
				
				public void update() {
					SingletonIViewManager.update( base_name+gen_name+"wizard.control.abort" );
				}


				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name+gen_name+"wizard.control.abort" , show );
				}

				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name+gen_name+"wizard.control.abort" , enabled );
				}

				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name+gen_name+"wizard.control.abort" , err );
				}

				public String getViewName() {
					return base_name+gen_name+"wizard.control.abort" ;
				}
				
				public obnonix.data.IDataList getConfig() {
		            
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.control.abort" , "config" );
				}
				public void setConfig( obnonix.data.IDataList val ) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.control.abort" , "config" , val );
				}
				abort_wrapper( String base , String gen ) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
					gen_name = gen;
				}
			};
			private abort_wrapper abort_var = null;
			public abort_wrapper abort() {
				return abort_var;
			}

			/**
			 * Addresses the second separator, which sits between abort and help in the order the
			 * toolbar children are added.
			 */
			public static class sep2_wrapper{ 
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"wizard.control.sep2" );
				}
				
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name+gen_name+"wizard.control.sep2" , model );
				}
				
				public void update() {
					SingletonIViewManager.update( base_name+gen_name+"wizard.control.sep2" );
				}


				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name+gen_name+"wizard.control.sep2" , show );
				}

				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name+gen_name+"wizard.control.sep2" , enabled );
				}

				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name+gen_name+"wizard.control.sep2" , err );
				}

				public String getViewName() {
					return base_name+gen_name+"wizard.control.sep2" ;
				}
				
				public obnonix.data.IDataList getConfig() {
		            
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.control.sep2" , "config" );
				}
				public void setConfig( obnonix.data.IDataList val ) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.control.sep2" , "config" , val );
				}
				sep2_wrapper( String base , String gen ) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
					gen_name = gen;
				}
			};
			private sep2_wrapper sep2_var = null;
			public sep2_wrapper sep2() {
				return sep2_var;
			}

			/**
			 * Addresses the help button, the last child added to the toolbar.
			 */
			public static class help_wrapper{ 
				String base_name = "";
				String gen_name = "";
				
				public IData getModel() {
					return SingletonIViewManager.getModel( base_name+gen_name+"wizard.control.help" );
				}
				
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name+gen_name+"wizard.control.help" , model );
				}
				
				public void update() {
					SingletonIViewManager.update( base_name+gen_name+"wizard.control.help" );
				}


				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name+gen_name+"wizard.control.help" , show );
				}

				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name+gen_name+"wizard.control.help" , enabled );
				}

				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name+gen_name+"wizard.control.help" , err );
				}

				public String getViewName() {
					return base_name+gen_name+"wizard.control.help" ;
				}
				
				public obnonix.data.IDataList getConfig() {
		            
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.control.help" , "config" );
				}
				public void setConfig( obnonix.data.IDataList val ) {
					SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.control.help" , "config" , val );
				}
				help_wrapper( String base , String gen ) {
					base_name = base;
					if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
					gen_name = gen;
				}
			};
			private help_wrapper help_var = null;
			public help_wrapper help() {
				return help_var;
			}

			/**
			 * Each child gets the normalised base and the same gen, so all seven paths share this
			 * wrapper's prefix. The children only store names and create no views.
			 */
			control_wrapper( String base , String gen ) {
				base_name = base;
				if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
				gen_name = gen;
				back_var = new back_wrapper(base_name,gen_name) ;
				next_var = new next_wrapper(base_name,gen_name) ;
				finish_var = new finish_wrapper(base_name,gen_name) ;
				sep1_var = new sep1_wrapper(base_name,gen_name) ;
				abort_var = new abort_wrapper(base_name,gen_name) ;
				sep2_var = new sep2_wrapper(base_name,gen_name) ;
				help_var = new help_wrapper(base_name,gen_name) ;
			}
		};
		/**
		 * Set once by the wizard_wrapper constructor before its early return, so control() is
		 * non-null even when the view already existed.
		 */
		private control_wrapper control_var = null;
		public control_wrapper control() {
			return control_var;
		}

		/**
		 * Addresses the page area placed at the panel's centre. Besides config, it exposes a
		 * select member that is cast to IDataString.
		 */
		public static class inputarea_wrapper{ 
			String base_name = "";
			String gen_name = "";
			
			public IData getModel() {
				return SingletonIViewManager.getModel( base_name+gen_name+"wizard.inputarea" );
			}
			
			public void setModel( IData model ) {
				SingletonIViewManager.setModel( base_name+gen_name+"wizard.inputarea" , model );
			}
			
			public void update() {
				SingletonIViewManager.update( base_name+gen_name+"wizard.inputarea" );
			}


			public void showView( boolean show ) {
				SingletonIViewManager.showView( base_name+gen_name+"wizard.inputarea" , show );
			}

			public void enableView( boolean enabled ) {
				SingletonIViewManager.enableView( base_name+gen_name+"wizard.inputarea" , enabled );
			}

			public void errorView( boolean err ) {
				SingletonIViewManager.errorView( base_name+gen_name+"wizard.inputarea" , err );
			}

			public String getViewName() {
				return base_name+gen_name+"wizard.inputarea" ;
			}
			
			/**
			 * The cast to IDataString fails with ClassCastException if another data type is stored
			 * under select; a null member is returned as null.
			 */
			public obnonix.data.base.IDataString getSelect() {
	            
				return (obnonix.data.base.IDataString) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.inputarea" , "select" );
			}
			public void setSelect( obnonix.data.base.IDataString val ) {
				SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.inputarea" , "select" , val );
			}

			public obnonix.data.IDataList getConfig() {
	            
				return (obnonix.data.IDataList) SingletonIViewManager.getViewMember( base_name+gen_name+"wizard.inputarea" , "config" );
			}
			public void setConfig( obnonix.data.IDataList val ) {
				SingletonIViewManager.setViewMember( base_name+gen_name+"wizard.inputarea" , "config" , val );
			}
			inputarea_wrapper( String base , String gen ) {
				base_name = base;
				if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
				gen_name = gen;
			}
		};
		/**
		 * Like control_var, this is assigned before the hasView check, so inputarea() never
		 * returns null after construction.
		 */
		private inputarea_wrapper inputarea_var = null;
		public inputarea_wrapper inputarea() {
			return inputarea_var;
		}

		/**
		 * The child wrappers are created before the early return, so they exist even when the view
		 * is already registered; only the DataViewItem tree is skipped in that case.
		 */
		wizard_wrapper( String base, String gen ) {
			gen_name = gen;
			base_name = base;
			// With base orders and gen empty, base_name becomes orders. and the checked name
			// becomes orders.wizard; an empty base stays empty, which gives wizard.
			if ((!base_name.equals("")) && (!base_name.endsWith( "." ))) base_name += "." ;
			control_var = new control_wrapper(base_name,gen_name) ;
			inputarea_var = new inputarea_wrapper(base_name,gen_name) ;
			// Checks the normalised name, so a second wrapper with the same base and gen skips the
			// build and addresses the view that already exists.
			if (SingletonIViewManager.hasView( base_name + gen + "wizard" )) return;
			// The tree nodes carry names relative to their parent: the root is gen plus wizard,
			// and its descendants are control, back and so on. The base is not part of any node
			// name and is passed to the factory separately.
			DataViewItem obj_wizard = new DataViewItem(gen + "wizard");
			obj_wizard.setPos( "" );
			obj_wizard.setViewclass( "obnonix.view.components.dialog.ViewDialog" );
			obj_wizard.setLayout( "" );
			obj_wizard.setName( gen + "wizard" );

			// An unnamed panel with a border layout. Its two children take the south and centre
			// positions, so the toolbar sits below the input area.
			DataViewItem obj_panel1 = new DataViewItem( "" );
			obj_panel1.setPos( "center" );
			obj_panel1.setViewclass( "obnonix.view.components.ViewTransparentPanel" );
			obj_panel1.setLayout( "ViewBorder" );
			obj_panel1.setName( "" );
			obj_wizard.getObjView().addData( obj_panel1 );

			// A ViewWizardToolBar with a right-flow layout. Its seven children are added in the
			// order back, next, finish, sep1, abort, sep2, help.
			DataViewItem obj_control = new DataViewItem( "control" );
			obj_control.setPos( "south" );
			obj_control.setViewclass( "obnonix.view.components.wizard.ViewWizardToolBar" );
			obj_control.setLayout( "ViewFlowRight" );
			obj_control.setName( "control" );
			obj_panel1.getObjView().addData( obj_control );

			// Position and layout are left empty for every toolbar child. Only the panel's direct
			// children, the toolbar and the input area, set a position.
			DataViewItem obj_back = new DataViewItem( "back" );
			obj_back.setPos( "" );
			obj_back.setViewclass( "obnonix.view.components.buttons.ViewShadowButton" );
			obj_back.setLayout( "" );
			obj_back.setName( "back" );
			obj_control.getObjView().addData( obj_back );

			DataViewItem obj_next = new DataViewItem( "next" );
			obj_next.setPos( "" );
			obj_next.setViewclass( "obnonix.view.components.buttons.ViewShadowButton" );
			obj_next.setLayout( "" );
			obj_next.setName( "next" );
			obj_control.getObjView().addData( obj_next );

			DataViewItem obj_finish = new DataViewItem( "finish" );
			obj_finish.setPos( "" );
			obj_finish.setViewclass( "obnonix.view.components.buttons.ViewShadowButton" );
			obj_finish.setLayout( "" );
			obj_finish.setName( "finish" );
			obj_control.getObjView().addData( obj_finish );

			// Separators use ViewSeparator instead of ViewShadowButton but are otherwise built
			// exactly like the buttons around them.
			DataViewItem obj_sep1 = new DataViewItem( "sep1" );
			obj_sep1.setPos( "" );
			obj_sep1.setViewclass( "obnonix.view.components.ViewSeparator" );
			obj_sep1.setLayout( "" );
			obj_sep1.setName( "sep1" );
			obj_control.getObjView().addData( obj_sep1 );

			DataViewItem obj_abort = new DataViewItem( "abort" );
			obj_abort.setPos( "" );
			obj_abort.setViewclass( "obnonix.view.components.buttons.ViewShadowButton" );
			obj_abort.setLayout( "" );
			obj_abort.setName( "abort" );
			obj_control.getObjView().addData( obj_abort );

			DataViewItem obj_sep2 = new DataViewItem( "sep2" );
			obj_sep2.setPos( "" );
			obj_sep2.setViewclass( "obnonix.view.components.ViewSeparator" );
			obj_sep2.setLayout( "" );
			obj_sep2.setName( "sep2" );
			obj_control.getObjView().addData( obj_sep2 );

			DataViewItem obj_help = new DataViewItem( "help" );
			obj_help.setPos( "" );
			obj_help.setViewclass( "obnonix.view.components.buttons.ViewShadowButton" );
			obj_help.setLayout( "" );
			obj_help.setName( "help" );
			obj_control.getObjView().addData( obj_help );

			// Added to the panel after the toolbar, at centre, as a ViewWizardPageMain with no
			// layout of its own.
			DataViewItem obj_inputarea = new DataViewItem( "inputarea" );
			obj_inputarea.setPos( "center" );
			obj_inputarea.setViewclass( "obnonix.view.components.wizard.ViewWizardPageMain" );
			obj_inputarea.setLayout( "" );
			obj_inputarea.setName( "inputarea" );
			obj_panel1.getObjView().addData( obj_inputarea );

			// Passes the raw base argument rather than base_name with its added dot, together with
			// the finished root. This line runs only when hasView reported no existing view.
			SingletonIComponentFactory.create( base , obj_wizard , "" );
		}
	};
	/**
	 * Assigned only in the outer constructor and never replaced, so wizard() returns the same
	 * wrapper for the module's whole life.
	 */
	private wizard_wrapper wizard_var = null;
	public wizard_wrapper wizard() {
		return wizard_var;
	}

}
