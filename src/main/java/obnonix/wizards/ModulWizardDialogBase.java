/*
 * Base for wizard dialog modules: keeps the module id, routes commands and owns a tree of wrappers
 * that address named views in SingletonIViewManager. The constructor builds wizard_wrapper from
 * the id. That wrapper creates child wrappers for the control bar, its finish button and the input
 * area. It builds the view tree through SingletonIComponentFactory only if no view of that name
 * exists yet. callHandler sends startClick and finishClick commands to the abstract handlers and
 * everything else to handler_default. Lifecycle methods do nothing here.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

public abstract class ModulWizardDialogBase implements IModul
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardDialogBase.class);
	
	/**
	 * Module id, also the base of every view name.
	 */
	String id = "";
	IDataList config_model = null;
	
	ModulWizardDialogBase(String id, IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;

		{
            String base = id;
            String genName = "";
            // gen_name is empty here, so the id abc gives the views abc.wizard,
            // abc.wizard.control, abc.wizard.control.finish and abc.wizard.inputarea.
            wizardWrapper = new wizard_wrapper(base, genName);
        }
	}// end ModulWizardDialogBase()

	/**
	 * The lifecycle hooks are empty; ModulWizardDialog overrides them and calls these through
	 * super.
	 */
	@Override
	public void init()
	{}// end init()

	@Override
	public void exit()
	{}// end exit()

	@Override
	public void start()
	{}// end start()

	@Override
	public void stop()
	{}// end stop()

	@Override
	public void idle()
	{}// end idle()
	
	@Override
	public boolean isDefault()
	{
		return false;
	}// end isDefault()

	@Override
	public String id()
	{
		return id;
	}// end id()
	
	/**
	 * handler_default(...)
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * callHandler(...)
	 */
	@Override
	public boolean callHandler(IUser user,ICmd cmd)
	{
		// Both type and id must match, so a CmdAktion with id startClick still goes to
		// handler_default. The ids are the strings in cmd_startClick and cmd_finishClick, which
		// ModulWizardDialog gives to its commands.
		if(cmd instanceof CmdStartWizard && cmd.cmd_id().equals("startClick"))
		{
			return startClick(user,(CmdStartWizard)cmd);
										
		}else if(cmd instanceof CmdAktion && cmd.cmd_id().equals("finishClick"))
		{
			return finishClick(user,(CmdAktion)cmd);
										
		}else
		{
			return handler_default(user, cmd);
		}// end if
    }// end callHandler()

	@Override
	public String getName()
	{
		return "WizardDialog";
	}//end getName()

	
	/**
	 * Called for a CmdStartWizard with id startClick; callHandler returns its result.
	 */
	public abstract boolean startClick(IUser user,CmdStartWizard cmd);
	
	public abstract boolean finishClick(IUser user,CmdAktion cmd);

	
	/**********************************************************/
	
	// CMDS
	protected final ModulCmdID cmd_startClick = new ModulCmdID( "startClick" );
	/**
	 * callHandler compares cmd_id against these two strings, so changing one breaks dispatch of
	 * that click.
	 */
	protected final ModulCmdID cmd_finishClick = new ModulCmdID( "finishClick" );
	
	/**********************************************************/

	public String getViewName()
	{
		// Returns the dialog view name, for example abc.wizard for the id abc.
		return wizard().getViewName();
	}// end getViewName()
	
	/**
	 * Addresses the top view by joining base_name, gen_name and a fixed path, then forwards each
	 * call to SingletonIViewManager under that name; it holds no view state itself.
	 */
	public static class wizard_wrapper
	{
		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"wizard");
		}

		public void setModel(IData val)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"wizard", val);
		}

		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"wizard");
		}

		public void showView(boolean val)
		{
			SingletonIViewManager.showView(base_name+gen_name+"wizard", val);
		}

		public void enableView(boolean val)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"wizard", val);
		}
			
		/**
		 * Like the other errorView methods, this calls SingletonIViewManager.errorView.
		 */
		public void errorView(boolean val)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"wizard", val);
		}

		public String getViewName()
		{
			return base_name+gen_name+"wizard";
		}
	
	
		String base_name = "";
		String gen_name = "";
		
		/**
		 * Same pattern for the control bar in the south of the dialog, path wizard.control; it
		 * owns the finish button wrapper.
		 */
		public static class control_wrapper
		{
			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control");
			}

			public void setModel(IData val)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"wizard.control", val);
			}

			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"wizard.control");
			}

			public void showView(boolean val)
			{
				SingletonIViewManager.showView(base_name+gen_name+"wizard.control", val);
			}

			public void enableView(boolean val)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"wizard.control", val);
			}
				
			public void errorView(boolean val)
			{
				SingletonIViewManager.errorView(base_name+gen_name+"wizard.control", val);
			}

			public String getViewName()
			{
				return base_name+gen_name+"wizard.control";
			}
		
		
			String base_name = "";
			String gen_name = "";
			
			/**
			 * Wrapper for the finish button, path wizard.control.finish; ModulWizardDialog.start
			 * sets its model to the finish command.
			 */
			public static class finish_wrapper
			{
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control.finish");
				}

				public void setModel(IData val)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"wizard.control.finish", val);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"wizard.control.finish");
				}

				public void showView(boolean val)
				{
					SingletonIViewManager.showView(base_name+gen_name+"wizard.control.finish", val);
				}

				public void enableView(boolean val)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"wizard.control.finish", val);
				}
					
				public void errorView(boolean val)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"wizard.control.finish", val);
				}

				public String getViewName()
				{
					return base_name+gen_name+"wizard.control.finish";
				}
			
			
				String base_name = "";
				String gen_name = "";
				
				
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control.finish", "config");
				}

				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control.finish", "config", val);
				}

				finish_wrapper(String base, String genName)
				{
					base_name = base;
					// Adds a dot unless base is empty or already ends with one; control_wrapper
					// passes an already dotted base, so no double dot appears.
					if(!base_name.equals("") && !base_name.endsWith("."))
					{
						base_name = base_name + ".";
					}// end if
	
					gen_name = genName;
				}
			}
			private finish_wrapper finishWrapper = null;
			
			public finish_wrapper finish()
			{
				return finishWrapper;
			}
			
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control", "config");
			}

			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control", "config", val);
			}

			control_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name = base_name + ".";
				}// end if

				gen_name = genName;
				// The child gets the normalised base, so its name extends this one's.
				finishWrapper = new finish_wrapper(base_name,gen_name);
			}
		}
		private control_wrapper controlWrapper = null;
		
		public control_wrapper control()
		{
			return controlWrapper;
		}
		
		/**
		 * Wrapper for the page area in the dialog center, path wizard.inputarea; its select member
		 * names the page view to show.
		 */
		public static class inputarea_wrapper
		{
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"wizard.inputarea");
				}

				public void setModel(IData val)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"wizard.inputarea", val);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"wizard.inputarea");
				}

				public void showView(boolean val)
				{
					SingletonIViewManager.showView(base_name+gen_name+"wizard.inputarea", val);
				}

				public void enableView(boolean val)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"wizard.inputarea", val);
				}
					
				public void errorView(boolean val)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"wizard.inputarea", val);
				}

				public String getViewName()
				{
					return base_name+gen_name+"wizard.inputarea";
				}
			
			
				String base_name = "";
				String gen_name = "";
				
				public IDataString getSelect()
				{
					return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.inputarea", "select");
				}

				/**
				 * ModulWizardDialog.startClick sets this to the page's view name to choose the
				 * page.
				 */
				public void setSelect(IDataString val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.inputarea", "select", val);
				}

			
			
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.inputarea", "config");
				}

				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.inputarea", "config", val);
				}

			
			inputarea_wrapper(String base, String genName)
			{
				base_name = base;
				// An empty base stays empty, giving the plain name wizard.inputarea.
				if(!base_name.equals("") && !base_name.endsWith("."))
				{
					base_name = base_name + ".";
				}// end if

				gen_name = genName;
			}
		}
		private inputarea_wrapper inputareaWrapper = null;
		
		public inputarea_wrapper inputarea()
		{
			return inputareaWrapper;
		}
		
		public IDataList getConfig()
		{
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard", "config");
		}

		public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard", "config", val);
		}

		public IDataString getTitle()
		{
			return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard", "title");
		}

		public void setTitle(IDataString val)
		{
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard", "title", val);
		}

	
		wizard_wrapper(String base, String genName)
		{
			gen_name = genName;

			base_name = base;
			// Example: abc becomes abc., abc. stays as it is, and an empty base stays empty.
			if(!base_name.equals("") && !base_name.endsWith("."))
			{
				base_name = base_name + ".";
			}// end if

			// Child wrappers are made before the existence check, so control() and inputarea()
			// return them even when the view already exists.
			controlWrapper = new control_wrapper(base_name,gen_name);
			inputareaWrapper = new inputarea_wrapper(base_name,gen_name);
			
			// The view tree is built only by the first wrapper with this name; later wrappers with
			// the same id reuse it.
			if(SingletonIViewManager.hasView(base_name+genName+"wizard"))
			{
				return;
			}// end if

			// wizard
			{
				// Item names use only genName, not the base; the base is given to the factory
				// below.
				DataViewItem wizardItem = new DataViewItem(genName+"wizard");
				wizardItem.setPos("");
				wizardItem.setViewclass("obnonix.view.components.dialog.ViewStandardDialog");
				wizardItem.setLayout("");
				wizardItem.setName(genName+"wizard");
			
				{
					// An unnamed transparent panel with a border layout fills the dialog and holds
					// the control bar in the south and the input area in the center.
					DataViewItem transparentItem = new DataViewItem("");
					transparentItem.setPos("center");
					transparentItem.setViewclass("obnonix.view.components.ViewTransparentPanel");
					transparentItem.setLayout("ViewBorder");
					transparentItem.setName("");
					wizardItem.getObjView().addData(transparentItem);
										
					// control
					{
						DataViewItem controlItem = new DataViewItem("control");
						controlItem.setPos("south");
						controlItem.setViewclass("obnonix.view.components.ViewTransparentPanel");
						controlItem.setLayout("ViewFlowRight");
						controlItem.setName("control");
						transparentItem.getObjView().addData(controlItem);

												
						// finish
						{
							DataViewItem finishItem = new DataViewItem("finish");
							finishItem.setPos("");
							// The finish button is the only item in the control bar.
							finishItem.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
							finishItem.setLayout("");
							finishItem.setName("finish");
							controlItem.getObjView().addData(finishItem);
						}// finish
												
					}// control

					// inputarea
					{
						DataViewItem inputareaItem = new DataViewItem("inputarea");
						inputareaItem.setPos("center");
						inputareaItem.setViewclass("obnonix.view.components.wizard.ViewWizardPageMain");
						inputareaItem.setLayout("");
						inputareaItem.setName("inputarea");
						transparentItem.getObjView().addData(inputareaItem);
					}// inputarea									

				}// transparent

				// Passes the id as given, not the dotted base_name.
				SingletonIComponentFactory.create(base, wizardItem, "");
			}// wizard
		}
	}
	
	/**
	 * The null initialiser runs before the constructor body, so the wrapper set in the constructor
	 * is not overwritten.
	 */
	private wizard_wrapper wizardWrapper = null;
	
	/**
	 * Never null after construction; subclasses reach every view through it.
	 */
	public wizard_wrapper wizard()
	{
		return wizardWrapper;
	}

	
}// end class ModulWizardDialogBase
