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
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Generated base of the "MBusConfig" wizard page: page module frame, command dispatch to the
 * abstract handlers, and typed wrappers over the views of "mbus_config_view_page",
 * addressed by dotted view names through SingletonIViewManager.
 */
public abstract class ModulWizardPageMBusConfigBase implements IWizardPage, IModul
{
	static Logger logger=LoggerMngr.getLogger(ModulWizardPageMBusConfigBase.class);
	String id="";
	IDataList config_model=null;

	/**
	 * Standard constructor
	 * @param id String : wizard page id, also the view name prefix of the page
	 * @param config_model IDataList : page model
	 */
	ModulWizardPageMBusConfigBase(String id,IDataList config_model)
	{
		super();
		this.id=id;
		this.config_model=config_model;
		mbus_config_view_page_var=new mbus_config_view_page_wrapper(id,"");
	}
	public void init()
	{
	}
	public void exit()
	{
	}
	public void start()
	{
	}
	public void stop()
	{
	}
	public void idle()
	{
	}
	public boolean isDefault()
	{
		return(false);
	}
	public String id()
	{
		return(this.id);
	}
	public abstract boolean handler_default(IUser user,ICmd cmd);
	/**
	 * Sends a command to the handler of its id when the command class matches, else to
	 * handler_default.
	 */
	public boolean callHandler(IUser user,ICmd cmd)
	{
		if( (cmd instanceof CmdSelection) && (cmd.cmd_id().equals("treeSelect")) )
		{
			return(this.treeSelect(user,(CmdSelection)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("typeSelect")) )
		{
			return(this.typeSelect(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("decryptSelect")) )
		{
			return(this.decryptSelect(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("apply")) )
		{
			return(this.apply(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("abort")) )
		{
			return(this.abort(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("edit")) )
		{
			return(this.edit(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("create")) )
		{
			return(this.create(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("delete")) )
		{
			return(this.delete(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("duplicate")) )
		{
			return(this.duplicate(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("testconn")) )
		{
			return(this.testconn(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("setschedule")) )
		{
			return(this.setschedule(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("switchToExtended")) )
		{
			return(this.switchToExtended(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("switchToNormal")) )
		{
			return(this.switchToNormal(user,(CmdAktion)cmd));
		}
		return(handler_default(user,cmd));
	}
	public String getName()
	{
		return("MBusConfig");
	}
	public abstract boolean treeSelect(IUser user,CmdSelection cmd);
	public abstract boolean typeSelect(IUser user,CmdAktion cmd);
	public abstract boolean decryptSelect(IUser user,CmdAktion cmd);
	public abstract boolean apply(IUser user,CmdAktion cmd);
	public abstract boolean abort(IUser user,CmdAktion cmd);
	public abstract boolean edit(IUser user,CmdAktion cmd);
	public abstract boolean create(IUser user,CmdAktion cmd);
	public abstract boolean delete(IUser user,CmdAktion cmd);
	public abstract boolean duplicate(IUser user,CmdAktion cmd);
	public abstract boolean testconn(IUser user,CmdAktion cmd);
	public abstract boolean setschedule(IUser user,CmdAktion cmd);
	public abstract boolean switchToExtended(IUser user,CmdAktion cmd);
	public abstract boolean switchToNormal(IUser user,CmdAktion cmd);
	protected final ModulCmdID cmd_treeSelect=new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_typeSelect=new ModulCmdID("typeSelect");
	protected final ModulCmdID cmd_decryptSelect=new ModulCmdID("decryptSelect");
	protected final ModulCmdID cmd_apply=new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort=new ModulCmdID("abort");
	protected final ModulCmdID cmd_edit=new ModulCmdID("edit");
	protected final ModulCmdID cmd_create=new ModulCmdID("create");
	protected final ModulCmdID cmd_delete=new ModulCmdID("delete");
	protected final ModulCmdID cmd_duplicate=new ModulCmdID("duplicate");
	protected final ModulCmdID cmd_testconn=new ModulCmdID("testconn");
	protected final ModulCmdID cmd_setschedule=new ModulCmdID("setschedule");
	protected final ModulCmdID cmd_switchToExtended=new ModulCmdID("switchToExtended");
	protected final ModulCmdID cmd_switchToNormal=new ModulCmdID("switchToNormal");
	public String getViewName()
	{
		return(this.mbus_config_view_page().getViewName());
	}
	public static class mbus_config_view_page_wrapper
	{
		String base_name="";
		String gen_name="";
		public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page"));}
		public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page",model);}
		public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page");}
		public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page",show);}
		public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page",enabled);}
		public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page",err);}
		public String getViewName() {return(base_name+gen_name+"mbus_config_view_page");}
		public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page","config"));}
		public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page","config",val);}
		public static class configList_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.configList"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.configList",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.configList");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.configList",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.configList",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.configList",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.configList");}
			public DataTreeSelection getTreeSelection(){return((DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.configList","treeSelection"));}
			public void setTreeSelection(DataTreeSelection val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.configList","treeSelection",val);}
			public IData getCmdTreeSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.configList","cmdTreeSelect"));}
			public void setCmdTreeSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.configList","cmdTreeSelect",val);}
			public IDataBoolean getRootVisible(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.configList","rootVisible"));}
			public void setRootVisible(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.configList","rootVisible",val);}
			configList_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private configList_wrapper configList_var=null;
		public configList_wrapper configList() {return(configList_var);}
		public static class toolBar_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.toolBar"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.toolBar",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.toolBar");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.toolBar",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.toolBar",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.toolBar",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.toolBar");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.toolBar","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.toolBar","config",val);}
			public static class createButton_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.toolBar.createButton"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.toolBar.createButton",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.toolBar.createButton");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.toolBar.createButton",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.toolBar.createButton",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.toolBar.createButton",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.toolBar.createButton");}
				createButton_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private createButton_wrapper createButton_var=null;
			public createButton_wrapper createButton() {return(createButton_var);}
			public static class deleteButton_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.toolBar.deleteButton"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.toolBar.deleteButton",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.toolBar.deleteButton");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.toolBar.deleteButton",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.toolBar.deleteButton",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.toolBar.deleteButton",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.toolBar.deleteButton");}
				deleteButton_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private deleteButton_wrapper deleteButton_var=null;
			public deleteButton_wrapper deleteButton() {return(deleteButton_var);}
			public static class duplicateButton_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.toolBar.duplicateButton"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.toolBar.duplicateButton",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.toolBar.duplicateButton");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.toolBar.duplicateButton",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.toolBar.duplicateButton",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.toolBar.duplicateButton",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.toolBar.duplicateButton");}
				duplicateButton_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private duplicateButton_wrapper duplicateButton_var=null;
			public duplicateButton_wrapper duplicateButton() {return(duplicateButton_var);}
			toolBar_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				createButton_var=new createButton_wrapper(base_name,gen_name);
				deleteButton_var=new deleteButton_wrapper(base_name,gen_name);
				duplicateButton_var=new duplicateButton_wrapper(base_name,gen_name);
			}
		}
		private toolBar_wrapper toolBar_var=null;
		public toolBar_wrapper toolBar() {return(toolBar_var);}
		public static class mbus_config_view_modem_memory_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page","config",val);}
			public static class nameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.nameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.nameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.nameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.nameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.nameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.nameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.nameLabel");}
				nameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private nameLabel_wrapper nameLabel_var=null;
			public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.name",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class descriptionLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.descriptionLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.descriptionLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.descriptionLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.descriptionLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.descriptionLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.descriptionLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.descriptionLabel");}
				descriptionLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var=null;
			public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
			public static class description_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.description"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.description",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.description");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.description",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.description",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.description",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.description");}
				description_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private description_wrapper description_var=null;
			public description_wrapper description() {return(description_var);}
			public static class typeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.typeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.typeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.typeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.typeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.typeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.typeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.typeLabel");}
				typeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private typeLabel_wrapper typeLabel_var=null;
			public typeLabel_wrapper typeLabel() {return(typeLabel_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class templateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.templateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.templateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.templateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.templateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.templateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.templateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.templateLabel");}
				templateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private templateLabel_wrapper templateLabel_var=null;
			public templateLabel_wrapper templateLabel() {return(templateLabel_var);}
			public static class template_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.template","transByKeyOnly",val);}
				template_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private template_wrapper template_var=null;
			public template_wrapper template() {return(template_var);}
			public static class lastReadingDateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDateLabel");}
				lastReadingDateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var=null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel() {return(lastReadingDateLabel_var);}
			public static class lastReadingDate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.lastReadingDate");}
				lastReadingDate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDate_wrapper lastReadingDate_var=null;
			public lastReadingDate_wrapper lastReadingDate() {return(lastReadingDate_var);}
			public static class overlapTimeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTimeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTimeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTimeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTimeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTimeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTimeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTimeLabel");}
				overlapTimeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private overlapTimeLabel_wrapper overlapTimeLabel_var=null;
			public overlapTimeLabel_wrapper overlapTimeLabel() {return(overlapTimeLabel_var);}
			public static class overlapTime_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTime"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTime",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTime");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTime",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTime",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTime",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.overlapTime");}
				overlapTime_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private overlapTime_wrapper overlapTime_var=null;
			public overlapTime_wrapper overlapTime() {return(overlapTime_var);}
			public static class portLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.portLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.portLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.portLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.portLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.portLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.portLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.portLabel");}
				portLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private portLabel_wrapper portLabel_var=null;
			public portLabel_wrapper portLabel() {return(portLabel_var);}
			public static class port_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port");}
				public IDataInt getEnd(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port","end"));}
				public void setEnd(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port","end",val);}
				public IDataInt getStart(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port","start"));}
				public void setStart(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.port","start",val);}
				port_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_wrapper port_var=null;
			public port_wrapper port() {return(port_var);}
			public static class baudrateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrateLabel");}
				baudrateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrateLabel_wrapper baudrateLabel_var=null;
			public baudrateLabel_wrapper baudrateLabel() {return(baudrateLabel_var);}
			public static class baudrate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate");}
				public IDataBoolean getNumericSort(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate","numericSort"));}
				public void setNumericSort(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate","numericSort",val);}
				public IDataBoolean getTranslate(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate","translate"));}
				public void setTranslate(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.baudrate","translate",val);}
				baudrate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrate_wrapper baudrate_var=null;
			public baudrate_wrapper baudrate() {return(baudrate_var);}
			public static class comTimeoutLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeoutLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeoutLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeoutLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeoutLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeoutLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeoutLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeoutLabel");}
				comTimeoutLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private comTimeoutLabel_wrapper comTimeoutLabel_var=null;
			public comTimeoutLabel_wrapper comTimeoutLabel() {return(comTimeoutLabel_var);}
			public static class comTimeout_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.comTimeout","transByKeyOnly",val);}
				comTimeout_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private comTimeout_wrapper comTimeout_var=null;
			public comTimeout_wrapper comTimeout() {return(comTimeout_var);}
			public static class numberLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.numberLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.numberLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.numberLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.numberLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.numberLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.numberLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.numberLabel");}
				numberLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private numberLabel_wrapper numberLabel_var=null;
			public numberLabel_wrapper numberLabel() {return(numberLabel_var);}
			public static class number_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.number"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.number",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.number");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.number",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.number",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.number",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.number");}
				number_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private number_wrapper number_var=null;
			public number_wrapper number() {return(number_var);}
			public static class pinLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pinLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pinLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pinLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pinLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pinLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pinLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pinLabel");}
				pinLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private pinLabel_wrapper pinLabel_var=null;
			public pinLabel_wrapper pinLabel() {return(pinLabel_var);}
			public static class pin_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pin"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pin",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pin");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pin",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pin",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pin",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.pin");}
				pin_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private pin_wrapper pin_var=null;
			public pin_wrapper pin() {return(pin_var);}
			public static class initStringLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initStringLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initStringLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initStringLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initStringLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initStringLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initStringLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initStringLabel");}
				initStringLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private initStringLabel_wrapper initStringLabel_var=null;
			public initStringLabel_wrapper initStringLabel() {return(initStringLabel_var);}
			public static class initString_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initString"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initString",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initString");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initString",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initString",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initString",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.initString");}
				initString_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private initString_wrapper initString_var=null;
			public initString_wrapper initString() {return(initString_var);}
			public static class timeoutLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeoutLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeoutLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeoutLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeoutLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeoutLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeoutLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeoutLabel");}
				timeoutLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private timeoutLabel_wrapper timeoutLabel_var=null;
			public timeoutLabel_wrapper timeoutLabel() {return(timeoutLabel_var);}
			public static class timeout_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeout"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeout",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeout");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeout",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeout",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeout",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.timeout");}
				timeout_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private timeout_wrapper timeout_var=null;
			public timeout_wrapper timeout() {return(timeout_var);}
			public static class decryptLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decryptLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decryptLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decryptLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decryptLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decryptLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decryptLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decryptLabel");}
				decryptLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decryptLabel_wrapper decryptLabel_var=null;
			public decryptLabel_wrapper decryptLabel() {return(decryptLabel_var);}
			public static class decrypt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.decrypt","transByKeyOnly",val);}
				decrypt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decrypt_wrapper decrypt_var=null;
			public decrypt_wrapper decrypt() {return(decrypt_var);}
			public static class passkeyLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkeyLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkeyLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkeyLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkeyLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkeyLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkeyLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkeyLabel");}
				passkeyLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkeyLabel_wrapper passkeyLabel_var=null;
			public passkeyLabel_wrapper passkeyLabel() {return(passkeyLabel_var);}
			public static class passkey_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkey"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkey",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkey");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkey",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkey",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkey",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passkey");}
				passkey_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkey_wrapper passkey_var=null;
			public passkey_wrapper passkey() {return(passkey_var);}
			public static class usernameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.usernameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.usernameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.usernameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.usernameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.usernameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.usernameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.usernameLabel");}
				usernameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private usernameLabel_wrapper usernameLabel_var=null;
			public usernameLabel_wrapper usernameLabel() {return(usernameLabel_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.username",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class passwordLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passwordLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passwordLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passwordLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passwordLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passwordLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passwordLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.passwordLabel");}
				passwordLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passwordLabel_wrapper passwordLabel_var=null;
			public passwordLabel_wrapper passwordLabel() {return(passwordLabel_var);}
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.password",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_memory_page.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			mbus_config_view_modem_memory_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
				description_var=new description_wrapper(base_name,gen_name);
				typeLabel_var=new typeLabel_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				templateLabel_var=new templateLabel_wrapper(base_name,gen_name);
				template_var=new template_wrapper(base_name,gen_name);
				lastReadingDateLabel_var=new lastReadingDateLabel_wrapper(base_name,gen_name);
				lastReadingDate_var=new lastReadingDate_wrapper(base_name,gen_name);
				overlapTimeLabel_var=new overlapTimeLabel_wrapper(base_name,gen_name);
				overlapTime_var=new overlapTime_wrapper(base_name,gen_name);
				portLabel_var=new portLabel_wrapper(base_name,gen_name);
				port_var=new port_wrapper(base_name,gen_name);
				baudrateLabel_var=new baudrateLabel_wrapper(base_name,gen_name);
				baudrate_var=new baudrate_wrapper(base_name,gen_name);
				comTimeoutLabel_var=new comTimeoutLabel_wrapper(base_name,gen_name);
				comTimeout_var=new comTimeout_wrapper(base_name,gen_name);
				numberLabel_var=new numberLabel_wrapper(base_name,gen_name);
				number_var=new number_wrapper(base_name,gen_name);
				pinLabel_var=new pinLabel_wrapper(base_name,gen_name);
				pin_var=new pin_wrapper(base_name,gen_name);
				initStringLabel_var=new initStringLabel_wrapper(base_name,gen_name);
				initString_var=new initString_wrapper(base_name,gen_name);
				timeoutLabel_var=new timeoutLabel_wrapper(base_name,gen_name);
				timeout_var=new timeout_wrapper(base_name,gen_name);
				decryptLabel_var=new decryptLabel_wrapper(base_name,gen_name);
				decrypt_var=new decrypt_wrapper(base_name,gen_name);
				passkeyLabel_var=new passkeyLabel_wrapper(base_name,gen_name);
				passkey_var=new passkey_wrapper(base_name,gen_name);
				usernameLabel_var=new usernameLabel_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				passwordLabel_var=new passwordLabel_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_modem_memory_page_wrapper mbus_config_view_modem_memory_page_var=null;
		public mbus_config_view_modem_memory_page_wrapper mbus_config_view_modem_memory_page() {return(mbus_config_view_modem_memory_page_var);}
		public static class mbus_config_view_modem_direct_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page","config",val);}
			public static class nameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.nameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.nameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.nameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.nameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.nameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.nameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.nameLabel");}
				nameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private nameLabel_wrapper nameLabel_var=null;
			public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.name",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class descriptionLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.descriptionLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.descriptionLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.descriptionLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.descriptionLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.descriptionLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.descriptionLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.descriptionLabel");}
				descriptionLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var=null;
			public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
			public static class description_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.description"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.description",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.description");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.description",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.description",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.description",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.description");}
				description_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private description_wrapper description_var=null;
			public description_wrapper description() {return(description_var);}
			public static class typeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.typeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.typeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.typeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.typeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.typeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.typeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.typeLabel");}
				typeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private typeLabel_wrapper typeLabel_var=null;
			public typeLabel_wrapper typeLabel() {return(typeLabel_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class templateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.templateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.templateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.templateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.templateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.templateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.templateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.templateLabel");}
				templateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private templateLabel_wrapper templateLabel_var=null;
			public templateLabel_wrapper templateLabel() {return(templateLabel_var);}
			public static class template_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.template","transByKeyOnly",val);}
				template_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private template_wrapper template_var=null;
			public template_wrapper template() {return(template_var);}
			public static class lastReadingDateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDateLabel");}
				lastReadingDateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var=null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel() {return(lastReadingDateLabel_var);}
			public static class lastReadingDate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.lastReadingDate");}
				lastReadingDate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDate_wrapper lastReadingDate_var=null;
			public lastReadingDate_wrapper lastReadingDate() {return(lastReadingDate_var);}
			public static class portLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.portLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.portLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.portLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.portLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.portLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.portLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.portLabel");}
				portLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private portLabel_wrapper portLabel_var=null;
			public portLabel_wrapper portLabel() {return(portLabel_var);}
			public static class port_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port");}
				public IDataInt getEnd(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port","end"));}
				public void setEnd(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port","end",val);}
				public IDataInt getStart(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port","start"));}
				public void setStart(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.port","start",val);}
				port_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_wrapper port_var=null;
			public port_wrapper port() {return(port_var);}
			public static class baudrateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrateLabel");}
				baudrateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrateLabel_wrapper baudrateLabel_var=null;
			public baudrateLabel_wrapper baudrateLabel() {return(baudrateLabel_var);}
			public static class baudrate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate");}
				public IDataBoolean getNumericSort(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate","numericSort"));}
				public void setNumericSort(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate","numericSort",val);}
				public IDataBoolean getTranslate(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate","translate"));}
				public void setTranslate(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.baudrate","translate",val);}
				baudrate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrate_wrapper baudrate_var=null;
			public baudrate_wrapper baudrate() {return(baudrate_var);}
			public static class comTimeoutLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeoutLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeoutLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeoutLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeoutLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeoutLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeoutLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeoutLabel");}
				comTimeoutLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private comTimeoutLabel_wrapper comTimeoutLabel_var=null;
			public comTimeoutLabel_wrapper comTimeoutLabel() {return(comTimeoutLabel_var);}
			public static class comTimeout_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.comTimeout","transByKeyOnly",val);}
				comTimeout_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private comTimeout_wrapper comTimeout_var=null;
			public comTimeout_wrapper comTimeout() {return(comTimeout_var);}
			public static class numberLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.numberLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.numberLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.numberLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.numberLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.numberLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.numberLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.numberLabel");}
				numberLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private numberLabel_wrapper numberLabel_var=null;
			public numberLabel_wrapper numberLabel() {return(numberLabel_var);}
			public static class number_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.number"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.number",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.number");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.number",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.number",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.number",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.number");}
				number_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private number_wrapper number_var=null;
			public number_wrapper number() {return(number_var);}
			public static class pinLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pinLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pinLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pinLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pinLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pinLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pinLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pinLabel");}
				pinLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private pinLabel_wrapper pinLabel_var=null;
			public pinLabel_wrapper pinLabel() {return(pinLabel_var);}
			public static class pin_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pin"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pin",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pin");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pin",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pin",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pin",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.pin");}
				pin_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private pin_wrapper pin_var=null;
			public pin_wrapper pin() {return(pin_var);}
			public static class initStringLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initStringLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initStringLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initStringLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initStringLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initStringLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initStringLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initStringLabel");}
				initStringLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private initStringLabel_wrapper initStringLabel_var=null;
			public initStringLabel_wrapper initStringLabel() {return(initStringLabel_var);}
			public static class initString_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initString"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initString",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initString");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initString",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initString",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initString",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.initString");}
				initString_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private initString_wrapper initString_var=null;
			public initString_wrapper initString() {return(initString_var);}
			public static class timeoutLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeoutLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeoutLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeoutLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeoutLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeoutLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeoutLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeoutLabel");}
				timeoutLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private timeoutLabel_wrapper timeoutLabel_var=null;
			public timeoutLabel_wrapper timeoutLabel() {return(timeoutLabel_var);}
			public static class timeout_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeout"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeout",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeout");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeout",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeout",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeout",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.timeout");}
				timeout_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private timeout_wrapper timeout_var=null;
			public timeout_wrapper timeout() {return(timeout_var);}
			public static class decryptLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decryptLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decryptLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decryptLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decryptLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decryptLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decryptLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decryptLabel");}
				decryptLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decryptLabel_wrapper decryptLabel_var=null;
			public decryptLabel_wrapper decryptLabel() {return(decryptLabel_var);}
			public static class decrypt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.decrypt","transByKeyOnly",val);}
				decrypt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decrypt_wrapper decrypt_var=null;
			public decrypt_wrapper decrypt() {return(decrypt_var);}
			public static class passkeyLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkeyLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkeyLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkeyLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkeyLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkeyLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkeyLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkeyLabel");}
				passkeyLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkeyLabel_wrapper passkeyLabel_var=null;
			public passkeyLabel_wrapper passkeyLabel() {return(passkeyLabel_var);}
			public static class passkey_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkey"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkey",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkey");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkey",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkey",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkey",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passkey");}
				passkey_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkey_wrapper passkey_var=null;
			public passkey_wrapper passkey() {return(passkey_var);}
			public static class usernameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.usernameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.usernameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.usernameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.usernameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.usernameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.usernameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.usernameLabel");}
				usernameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private usernameLabel_wrapper usernameLabel_var=null;
			public usernameLabel_wrapper usernameLabel() {return(usernameLabel_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.username",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class passwordLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passwordLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passwordLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passwordLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passwordLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passwordLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passwordLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.passwordLabel");}
				passwordLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passwordLabel_wrapper passwordLabel_var=null;
			public passwordLabel_wrapper passwordLabel() {return(passwordLabel_var);}
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.password",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_modem_direct_page.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			mbus_config_view_modem_direct_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
				description_var=new description_wrapper(base_name,gen_name);
				typeLabel_var=new typeLabel_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				templateLabel_var=new templateLabel_wrapper(base_name,gen_name);
				template_var=new template_wrapper(base_name,gen_name);
				lastReadingDateLabel_var=new lastReadingDateLabel_wrapper(base_name,gen_name);
				lastReadingDate_var=new lastReadingDate_wrapper(base_name,gen_name);
				portLabel_var=new portLabel_wrapper(base_name,gen_name);
				port_var=new port_wrapper(base_name,gen_name);
				baudrateLabel_var=new baudrateLabel_wrapper(base_name,gen_name);
				baudrate_var=new baudrate_wrapper(base_name,gen_name);
				comTimeoutLabel_var=new comTimeoutLabel_wrapper(base_name,gen_name);
				comTimeout_var=new comTimeout_wrapper(base_name,gen_name);
				numberLabel_var=new numberLabel_wrapper(base_name,gen_name);
				number_var=new number_wrapper(base_name,gen_name);
				pinLabel_var=new pinLabel_wrapper(base_name,gen_name);
				pin_var=new pin_wrapper(base_name,gen_name);
				initStringLabel_var=new initStringLabel_wrapper(base_name,gen_name);
				initString_var=new initString_wrapper(base_name,gen_name);
				timeoutLabel_var=new timeoutLabel_wrapper(base_name,gen_name);
				timeout_var=new timeout_wrapper(base_name,gen_name);
				decryptLabel_var=new decryptLabel_wrapper(base_name,gen_name);
				decrypt_var=new decrypt_wrapper(base_name,gen_name);
				passkeyLabel_var=new passkeyLabel_wrapper(base_name,gen_name);
				passkey_var=new passkey_wrapper(base_name,gen_name);
				usernameLabel_var=new usernameLabel_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				passwordLabel_var=new passwordLabel_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_modem_direct_page_wrapper mbus_config_view_modem_direct_page_var=null;
		public mbus_config_view_modem_direct_page_wrapper mbus_config_view_modem_direct_page() {return(mbus_config_view_modem_direct_page_var);}
		public static class mbus_config_view_com_memory_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page","config",val);}
			public static class nameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.nameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.nameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.nameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.nameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.nameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.nameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.nameLabel");}
				nameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private nameLabel_wrapper nameLabel_var=null;
			public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.name",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class descriptionLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.descriptionLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.descriptionLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.descriptionLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.descriptionLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.descriptionLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.descriptionLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.descriptionLabel");}
				descriptionLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var=null;
			public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
			public static class description_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.description"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.description",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.description");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.description",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.description",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.description",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.description");}
				description_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private description_wrapper description_var=null;
			public description_wrapper description() {return(description_var);}
			public static class typeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.typeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.typeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.typeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.typeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.typeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.typeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.typeLabel");}
				typeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private typeLabel_wrapper typeLabel_var=null;
			public typeLabel_wrapper typeLabel() {return(typeLabel_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class templateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.templateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.templateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.templateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.templateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.templateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.templateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.templateLabel");}
				templateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private templateLabel_wrapper templateLabel_var=null;
			public templateLabel_wrapper templateLabel() {return(templateLabel_var);}
			public static class template_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.template","transByKeyOnly",val);}
				template_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private template_wrapper template_var=null;
			public template_wrapper template() {return(template_var);}
			public static class lastReadingDateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDateLabel");}
				lastReadingDateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var=null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel() {return(lastReadingDateLabel_var);}
			public static class lastReadingDate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.lastReadingDate");}
				lastReadingDate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDate_wrapper lastReadingDate_var=null;
			public lastReadingDate_wrapper lastReadingDate() {return(lastReadingDate_var);}
			public static class overlapTimeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTimeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTimeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTimeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTimeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTimeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTimeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTimeLabel");}
				overlapTimeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private overlapTimeLabel_wrapper overlapTimeLabel_var=null;
			public overlapTimeLabel_wrapper overlapTimeLabel() {return(overlapTimeLabel_var);}
			public static class overlapTime_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTime"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTime",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTime");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTime",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTime",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTime",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.overlapTime");}
				overlapTime_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private overlapTime_wrapper overlapTime_var=null;
			public overlapTime_wrapper overlapTime() {return(overlapTime_var);}
			public static class portLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.portLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.portLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.portLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.portLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.portLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.portLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.portLabel");}
				portLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private portLabel_wrapper portLabel_var=null;
			public portLabel_wrapper portLabel() {return(portLabel_var);}
			public static class port_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port");}
				public IDataInt getEnd(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port","end"));}
				public void setEnd(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port","end",val);}
				public IDataInt getStart(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port","start"));}
				public void setStart(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.port","start",val);}
				port_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_wrapper port_var=null;
			public port_wrapper port() {return(port_var);}
			public static class baudrateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrateLabel");}
				baudrateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrateLabel_wrapper baudrateLabel_var=null;
			public baudrateLabel_wrapper baudrateLabel() {return(baudrateLabel_var);}
			public static class baudrate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate");}
				public IDataBoolean getNumericSort(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate","numericSort"));}
				public void setNumericSort(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate","numericSort",val);}
				public IDataBoolean getTranslate(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate","translate"));}
				public void setTranslate(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.baudrate","translate",val);}
				baudrate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrate_wrapper baudrate_var=null;
			public baudrate_wrapper baudrate() {return(baudrate_var);}
			public static class comTimeoutLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeoutLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeoutLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeoutLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeoutLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeoutLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeoutLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeoutLabel");}
				comTimeoutLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private comTimeoutLabel_wrapper comTimeoutLabel_var=null;
			public comTimeoutLabel_wrapper comTimeoutLabel() {return(comTimeoutLabel_var);}
			public static class comTimeout_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.comTimeout","transByKeyOnly",val);}
				comTimeout_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private comTimeout_wrapper comTimeout_var=null;
			public comTimeout_wrapper comTimeout() {return(comTimeout_var);}
			public static class decryptLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decryptLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decryptLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decryptLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decryptLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decryptLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decryptLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decryptLabel");}
				decryptLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decryptLabel_wrapper decryptLabel_var=null;
			public decryptLabel_wrapper decryptLabel() {return(decryptLabel_var);}
			public static class decrypt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.decrypt","transByKeyOnly",val);}
				decrypt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decrypt_wrapper decrypt_var=null;
			public decrypt_wrapper decrypt() {return(decrypt_var);}
			public static class passkeyLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkeyLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkeyLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkeyLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkeyLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkeyLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkeyLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkeyLabel");}
				passkeyLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkeyLabel_wrapper passkeyLabel_var=null;
			public passkeyLabel_wrapper passkeyLabel() {return(passkeyLabel_var);}
			public static class passkey_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkey"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkey",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkey");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkey",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkey",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkey",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passkey");}
				passkey_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkey_wrapper passkey_var=null;
			public passkey_wrapper passkey() {return(passkey_var);}
			public static class usernameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.usernameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.usernameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.usernameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.usernameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.usernameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.usernameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.usernameLabel");}
				usernameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private usernameLabel_wrapper usernameLabel_var=null;
			public usernameLabel_wrapper usernameLabel() {return(usernameLabel_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.username",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class passwordLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passwordLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passwordLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passwordLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passwordLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passwordLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passwordLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.passwordLabel");}
				passwordLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passwordLabel_wrapper passwordLabel_var=null;
			public passwordLabel_wrapper passwordLabel() {return(passwordLabel_var);}
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.password",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_memory_page.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			mbus_config_view_com_memory_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
				description_var=new description_wrapper(base_name,gen_name);
				typeLabel_var=new typeLabel_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				templateLabel_var=new templateLabel_wrapper(base_name,gen_name);
				template_var=new template_wrapper(base_name,gen_name);
				lastReadingDateLabel_var=new lastReadingDateLabel_wrapper(base_name,gen_name);
				lastReadingDate_var=new lastReadingDate_wrapper(base_name,gen_name);
				overlapTimeLabel_var=new overlapTimeLabel_wrapper(base_name,gen_name);
				overlapTime_var=new overlapTime_wrapper(base_name,gen_name);
				portLabel_var=new portLabel_wrapper(base_name,gen_name);
				port_var=new port_wrapper(base_name,gen_name);
				baudrateLabel_var=new baudrateLabel_wrapper(base_name,gen_name);
				baudrate_var=new baudrate_wrapper(base_name,gen_name);
				comTimeoutLabel_var=new comTimeoutLabel_wrapper(base_name,gen_name);
				comTimeout_var=new comTimeout_wrapper(base_name,gen_name);
				decryptLabel_var=new decryptLabel_wrapper(base_name,gen_name);
				decrypt_var=new decrypt_wrapper(base_name,gen_name);
				passkeyLabel_var=new passkeyLabel_wrapper(base_name,gen_name);
				passkey_var=new passkey_wrapper(base_name,gen_name);
				usernameLabel_var=new usernameLabel_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				passwordLabel_var=new passwordLabel_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_com_memory_page_wrapper mbus_config_view_com_memory_page_var=null;
		public mbus_config_view_com_memory_page_wrapper mbus_config_view_com_memory_page() {return(mbus_config_view_com_memory_page_var);}
		public static class mbus_config_view_com_direct_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page","config",val);}
			public static class nameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.nameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.nameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.nameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.nameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.nameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.nameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.nameLabel");}
				nameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private nameLabel_wrapper nameLabel_var=null;
			public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.name",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class descriptionLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.descriptionLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.descriptionLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.descriptionLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.descriptionLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.descriptionLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.descriptionLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.descriptionLabel");}
				descriptionLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var=null;
			public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
			public static class description_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.description"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.description",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.description");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.description",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.description",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.description",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.description");}
				description_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private description_wrapper description_var=null;
			public description_wrapper description() {return(description_var);}
			public static class typeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.typeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.typeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.typeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.typeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.typeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.typeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.typeLabel");}
				typeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private typeLabel_wrapper typeLabel_var=null;
			public typeLabel_wrapper typeLabel() {return(typeLabel_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class templateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.templateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.templateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.templateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.templateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.templateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.templateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.templateLabel");}
				templateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private templateLabel_wrapper templateLabel_var=null;
			public templateLabel_wrapper templateLabel() {return(templateLabel_var);}
			public static class template_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.template","transByKeyOnly",val);}
				template_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private template_wrapper template_var=null;
			public template_wrapper template() {return(template_var);}
			public static class lastReadingDateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDateLabel");}
				lastReadingDateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var=null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel() {return(lastReadingDateLabel_var);}
			public static class lastReadingDate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.lastReadingDate");}
				lastReadingDate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDate_wrapper lastReadingDate_var=null;
			public lastReadingDate_wrapper lastReadingDate() {return(lastReadingDate_var);}
			public static class portLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.portLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.portLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.portLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.portLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.portLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.portLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.portLabel");}
				portLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private portLabel_wrapper portLabel_var=null;
			public portLabel_wrapper portLabel() {return(portLabel_var);}
			public static class port_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port");}
				public IDataInt getEnd(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port","end"));}
				public void setEnd(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port","end",val);}
				public IDataInt getStart(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port","start"));}
				public void setStart(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.port","start",val);}
				port_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_wrapper port_var=null;
			public port_wrapper port() {return(port_var);}
			public static class baudrateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrateLabel");}
				baudrateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrateLabel_wrapper baudrateLabel_var=null;
			public baudrateLabel_wrapper baudrateLabel() {return(baudrateLabel_var);}
			public static class baudrate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate");}
				public IDataBoolean getNumericSort(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate","numericSort"));}
				public void setNumericSort(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate","numericSort",val);}
				public IDataBoolean getTranslate(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate","translate"));}
				public void setTranslate(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.baudrate","translate",val);}
				baudrate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrate_wrapper baudrate_var=null;
			public baudrate_wrapper baudrate() {return(baudrate_var);}
			public static class comTimeoutLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeoutLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeoutLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeoutLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeoutLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeoutLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeoutLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeoutLabel");}
				comTimeoutLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private comTimeoutLabel_wrapper comTimeoutLabel_var=null;
			public comTimeoutLabel_wrapper comTimeoutLabel() {return(comTimeoutLabel_var);}
			public static class comTimeout_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.comTimeout","transByKeyOnly",val);}
				comTimeout_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private comTimeout_wrapper comTimeout_var=null;
			public comTimeout_wrapper comTimeout() {return(comTimeout_var);}
			public static class decryptLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decryptLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decryptLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decryptLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decryptLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decryptLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decryptLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decryptLabel");}
				decryptLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decryptLabel_wrapper decryptLabel_var=null;
			public decryptLabel_wrapper decryptLabel() {return(decryptLabel_var);}
			public static class decrypt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.decrypt","transByKeyOnly",val);}
				decrypt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decrypt_wrapper decrypt_var=null;
			public decrypt_wrapper decrypt() {return(decrypt_var);}
			public static class passkeyLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkeyLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkeyLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkeyLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkeyLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkeyLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkeyLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkeyLabel");}
				passkeyLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkeyLabel_wrapper passkeyLabel_var=null;
			public passkeyLabel_wrapper passkeyLabel() {return(passkeyLabel_var);}
			public static class passkey_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkey"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkey",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkey");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkey",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkey",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkey",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passkey");}
				passkey_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkey_wrapper passkey_var=null;
			public passkey_wrapper passkey() {return(passkey_var);}
			public static class usernameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.usernameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.usernameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.usernameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.usernameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.usernameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.usernameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.usernameLabel");}
				usernameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private usernameLabel_wrapper usernameLabel_var=null;
			public usernameLabel_wrapper usernameLabel() {return(usernameLabel_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.username",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class passwordLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passwordLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passwordLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passwordLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passwordLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passwordLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passwordLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.passwordLabel");}
				passwordLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passwordLabel_wrapper passwordLabel_var=null;
			public passwordLabel_wrapper passwordLabel() {return(passwordLabel_var);}
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.password",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_com_direct_page.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			mbus_config_view_com_direct_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
				description_var=new description_wrapper(base_name,gen_name);
				typeLabel_var=new typeLabel_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				templateLabel_var=new templateLabel_wrapper(base_name,gen_name);
				template_var=new template_wrapper(base_name,gen_name);
				lastReadingDateLabel_var=new lastReadingDateLabel_wrapper(base_name,gen_name);
				lastReadingDate_var=new lastReadingDate_wrapper(base_name,gen_name);
				portLabel_var=new portLabel_wrapper(base_name,gen_name);
				port_var=new port_wrapper(base_name,gen_name);
				baudrateLabel_var=new baudrateLabel_wrapper(base_name,gen_name);
				baudrate_var=new baudrate_wrapper(base_name,gen_name);
				comTimeoutLabel_var=new comTimeoutLabel_wrapper(base_name,gen_name);
				comTimeout_var=new comTimeout_wrapper(base_name,gen_name);
				decryptLabel_var=new decryptLabel_wrapper(base_name,gen_name);
				decrypt_var=new decrypt_wrapper(base_name,gen_name);
				passkeyLabel_var=new passkeyLabel_wrapper(base_name,gen_name);
				passkey_var=new passkey_wrapper(base_name,gen_name);
				usernameLabel_var=new usernameLabel_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				passwordLabel_var=new passwordLabel_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_com_direct_page_wrapper mbus_config_view_com_direct_page_var=null;
		public mbus_config_view_com_direct_page_wrapper mbus_config_view_com_direct_page() {return(mbus_config_view_com_direct_page_var);}
		public static class mbus_config_view_lan_memory_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page","config",val);}
			public static class nameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.nameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.nameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.nameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.nameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.nameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.nameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.nameLabel");}
				nameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private nameLabel_wrapper nameLabel_var=null;
			public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.name",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class descriptionLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.descriptionLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.descriptionLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.descriptionLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.descriptionLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.descriptionLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.descriptionLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.descriptionLabel");}
				descriptionLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var=null;
			public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
			public static class description_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.description"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.description",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.description");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.description",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.description",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.description",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.description");}
				description_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private description_wrapper description_var=null;
			public description_wrapper description() {return(description_var);}
			public static class typeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.typeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.typeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.typeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.typeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.typeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.typeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.typeLabel");}
				typeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private typeLabel_wrapper typeLabel_var=null;
			public typeLabel_wrapper typeLabel() {return(typeLabel_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class templateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.templateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.templateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.templateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.templateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.templateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.templateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.templateLabel");}
				templateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private templateLabel_wrapper templateLabel_var=null;
			public templateLabel_wrapper templateLabel() {return(templateLabel_var);}
			public static class template_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.template","transByKeyOnly",val);}
				template_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private template_wrapper template_var=null;
			public template_wrapper template() {return(template_var);}
			public static class lastReadingDateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDateLabel");}
				lastReadingDateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var=null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel() {return(lastReadingDateLabel_var);}
			public static class lastReadingDate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.lastReadingDate");}
				lastReadingDate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDate_wrapper lastReadingDate_var=null;
			public lastReadingDate_wrapper lastReadingDate() {return(lastReadingDate_var);}
			public static class overlapTimeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTimeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTimeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTimeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTimeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTimeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTimeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTimeLabel");}
				overlapTimeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private overlapTimeLabel_wrapper overlapTimeLabel_var=null;
			public overlapTimeLabel_wrapper overlapTimeLabel() {return(overlapTimeLabel_var);}
			public static class overlapTime_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTime"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTime",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTime");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTime",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTime",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTime",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.overlapTime");}
				overlapTime_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private overlapTime_wrapper overlapTime_var=null;
			public overlapTime_wrapper overlapTime() {return(overlapTime_var);}
			public static class serverLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.serverLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.serverLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.serverLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.serverLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.serverLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.serverLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.serverLabel");}
				serverLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private serverLabel_wrapper serverLabel_var=null;
			public serverLabel_wrapper serverLabel() {return(serverLabel_var);}
			public static class server_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.server"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.server",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.server");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.server",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.server",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.server",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.server");}
				server_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private server_wrapper server_var=null;
			public server_wrapper server() {return(server_var);}
			public static class portLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.portLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.portLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.portLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.portLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.portLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.portLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.portLabel");}
				portLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private portLabel_wrapper portLabel_var=null;
			public portLabel_wrapper portLabel() {return(portLabel_var);}
			public static class port_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.port"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.port",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.port");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.port",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.port",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.port",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.port");}
				port_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_wrapper port_var=null;
			public port_wrapper port() {return(port_var);}
			public static class decryptLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decryptLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decryptLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decryptLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decryptLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decryptLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decryptLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decryptLabel");}
				decryptLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decryptLabel_wrapper decryptLabel_var=null;
			public decryptLabel_wrapper decryptLabel() {return(decryptLabel_var);}
			public static class decrypt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.decrypt","transByKeyOnly",val);}
				decrypt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decrypt_wrapper decrypt_var=null;
			public decrypt_wrapper decrypt() {return(decrypt_var);}
			public static class passkeyLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkeyLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkeyLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkeyLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkeyLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkeyLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkeyLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkeyLabel");}
				passkeyLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkeyLabel_wrapper passkeyLabel_var=null;
			public passkeyLabel_wrapper passkeyLabel() {return(passkeyLabel_var);}
			public static class passkey_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkey"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkey",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkey");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkey",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkey",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkey",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passkey");}
				passkey_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkey_wrapper passkey_var=null;
			public passkey_wrapper passkey() {return(passkey_var);}
			public static class usernameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.usernameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.usernameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.usernameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.usernameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.usernameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.usernameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.usernameLabel");}
				usernameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private usernameLabel_wrapper usernameLabel_var=null;
			public usernameLabel_wrapper usernameLabel() {return(usernameLabel_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.username",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class passwordLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passwordLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passwordLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passwordLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passwordLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passwordLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passwordLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.passwordLabel");}
				passwordLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passwordLabel_wrapper passwordLabel_var=null;
			public passwordLabel_wrapper passwordLabel() {return(passwordLabel_var);}
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.password",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_memory_page.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			mbus_config_view_lan_memory_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
				description_var=new description_wrapper(base_name,gen_name);
				typeLabel_var=new typeLabel_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				templateLabel_var=new templateLabel_wrapper(base_name,gen_name);
				template_var=new template_wrapper(base_name,gen_name);
				lastReadingDateLabel_var=new lastReadingDateLabel_wrapper(base_name,gen_name);
				lastReadingDate_var=new lastReadingDate_wrapper(base_name,gen_name);
				overlapTimeLabel_var=new overlapTimeLabel_wrapper(base_name,gen_name);
				overlapTime_var=new overlapTime_wrapper(base_name,gen_name);
				serverLabel_var=new serverLabel_wrapper(base_name,gen_name);
				server_var=new server_wrapper(base_name,gen_name);
				portLabel_var=new portLabel_wrapper(base_name,gen_name);
				port_var=new port_wrapper(base_name,gen_name);
				decryptLabel_var=new decryptLabel_wrapper(base_name,gen_name);
				decrypt_var=new decrypt_wrapper(base_name,gen_name);
				passkeyLabel_var=new passkeyLabel_wrapper(base_name,gen_name);
				passkey_var=new passkey_wrapper(base_name,gen_name);
				usernameLabel_var=new usernameLabel_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				passwordLabel_var=new passwordLabel_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_lan_memory_page_wrapper mbus_config_view_lan_memory_page_var=null;
		public mbus_config_view_lan_memory_page_wrapper mbus_config_view_lan_memory_page() {return(mbus_config_view_lan_memory_page_var);}
		public static class mbus_config_view_lan_direct_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page","config",val);}
			public static class nameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.nameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.nameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.nameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.nameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.nameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.nameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.nameLabel");}
				nameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private nameLabel_wrapper nameLabel_var=null;
			public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.name",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class descriptionLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.descriptionLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.descriptionLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.descriptionLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.descriptionLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.descriptionLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.descriptionLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.descriptionLabel");}
				descriptionLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var=null;
			public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
			public static class description_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.description"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.description",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.description");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.description",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.description",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.description",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.description");}
				description_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private description_wrapper description_var=null;
			public description_wrapper description() {return(description_var);}
			public static class typeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.typeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.typeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.typeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.typeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.typeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.typeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.typeLabel");}
				typeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private typeLabel_wrapper typeLabel_var=null;
			public typeLabel_wrapper typeLabel() {return(typeLabel_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class templateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.templateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.templateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.templateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.templateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.templateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.templateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.templateLabel");}
				templateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private templateLabel_wrapper templateLabel_var=null;
			public templateLabel_wrapper templateLabel() {return(templateLabel_var);}
			public static class template_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.template","transByKeyOnly",val);}
				template_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private template_wrapper template_var=null;
			public template_wrapper template() {return(template_var);}
			public static class lastReadingDateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDateLabel");}
				lastReadingDateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var=null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel() {return(lastReadingDateLabel_var);}
			public static class lastReadingDate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.lastReadingDate");}
				lastReadingDate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDate_wrapper lastReadingDate_var=null;
			public lastReadingDate_wrapper lastReadingDate() {return(lastReadingDate_var);}
			public static class serverLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.serverLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.serverLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.serverLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.serverLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.serverLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.serverLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.serverLabel");}
				serverLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private serverLabel_wrapper serverLabel_var=null;
			public serverLabel_wrapper serverLabel() {return(serverLabel_var);}
			public static class server_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.server"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.server",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.server");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.server",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.server",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.server",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.server");}
				server_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private server_wrapper server_var=null;
			public server_wrapper server() {return(server_var);}
			public static class portLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.portLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.portLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.portLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.portLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.portLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.portLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.portLabel");}
				portLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private portLabel_wrapper portLabel_var=null;
			public portLabel_wrapper portLabel() {return(portLabel_var);}
			public static class port_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.port"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.port",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.port");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.port",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.port",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.port",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.port");}
				port_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_wrapper port_var=null;
			public port_wrapper port() {return(port_var);}
			public static class decryptLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decryptLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decryptLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decryptLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decryptLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decryptLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decryptLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decryptLabel");}
				decryptLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decryptLabel_wrapper decryptLabel_var=null;
			public decryptLabel_wrapper decryptLabel() {return(decryptLabel_var);}
			public static class decrypt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.decrypt","transByKeyOnly",val);}
				decrypt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decrypt_wrapper decrypt_var=null;
			public decrypt_wrapper decrypt() {return(decrypt_var);}
			public static class passkeyLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkeyLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkeyLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkeyLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkeyLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkeyLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkeyLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkeyLabel");}
				passkeyLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkeyLabel_wrapper passkeyLabel_var=null;
			public passkeyLabel_wrapper passkeyLabel() {return(passkeyLabel_var);}
			public static class passkey_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkey"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkey",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkey");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkey",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkey",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkey",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passkey");}
				passkey_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkey_wrapper passkey_var=null;
			public passkey_wrapper passkey() {return(passkey_var);}
			public static class usernameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.usernameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.usernameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.usernameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.usernameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.usernameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.usernameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.usernameLabel");}
				usernameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private usernameLabel_wrapper usernameLabel_var=null;
			public usernameLabel_wrapper usernameLabel() {return(usernameLabel_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.username",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class passwordLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passwordLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passwordLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passwordLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passwordLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passwordLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passwordLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.passwordLabel");}
				passwordLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passwordLabel_wrapper passwordLabel_var=null;
			public passwordLabel_wrapper passwordLabel() {return(passwordLabel_var);}
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.password",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_lan_direct_page.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			mbus_config_view_lan_direct_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
				description_var=new description_wrapper(base_name,gen_name);
				typeLabel_var=new typeLabel_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				templateLabel_var=new templateLabel_wrapper(base_name,gen_name);
				template_var=new template_wrapper(base_name,gen_name);
				lastReadingDateLabel_var=new lastReadingDateLabel_wrapper(base_name,gen_name);
				lastReadingDate_var=new lastReadingDate_wrapper(base_name,gen_name);
				serverLabel_var=new serverLabel_wrapper(base_name,gen_name);
				server_var=new server_wrapper(base_name,gen_name);
				portLabel_var=new portLabel_wrapper(base_name,gen_name);
				port_var=new port_wrapper(base_name,gen_name);
				decryptLabel_var=new decryptLabel_wrapper(base_name,gen_name);
				decrypt_var=new decrypt_wrapper(base_name,gen_name);
				passkeyLabel_var=new passkeyLabel_wrapper(base_name,gen_name);
				passkey_var=new passkey_wrapper(base_name,gen_name);
				usernameLabel_var=new usernameLabel_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				passwordLabel_var=new passwordLabel_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_lan_direct_page_wrapper mbus_config_view_lan_direct_page_var=null;
		public mbus_config_view_lan_direct_page_wrapper mbus_config_view_lan_direct_page() {return(mbus_config_view_lan_direct_page_var);}
		public static class mbus_config_view_usb_memory_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page","config",val);}
			public static class nameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.nameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.nameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.nameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.nameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.nameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.nameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.nameLabel");}
				nameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private nameLabel_wrapper nameLabel_var=null;
			public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.name",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class descriptionLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.descriptionLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.descriptionLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.descriptionLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.descriptionLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.descriptionLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.descriptionLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.descriptionLabel");}
				descriptionLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var=null;
			public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
			public static class description_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.description"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.description",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.description");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.description",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.description",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.description",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.description");}
				description_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private description_wrapper description_var=null;
			public description_wrapper description() {return(description_var);}
			public static class typeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.typeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.typeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.typeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.typeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.typeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.typeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.typeLabel");}
				typeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private typeLabel_wrapper typeLabel_var=null;
			public typeLabel_wrapper typeLabel() {return(typeLabel_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class templateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.templateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.templateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.templateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.templateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.templateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.templateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.templateLabel");}
				templateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private templateLabel_wrapper templateLabel_var=null;
			public templateLabel_wrapper templateLabel() {return(templateLabel_var);}
			public static class template_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.template","transByKeyOnly",val);}
				template_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private template_wrapper template_var=null;
			public template_wrapper template() {return(template_var);}
			public static class lastReadingDateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDateLabel");}
				lastReadingDateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var=null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel() {return(lastReadingDateLabel_var);}
			public static class lastReadingDate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.lastReadingDate");}
				lastReadingDate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDate_wrapper lastReadingDate_var=null;
			public lastReadingDate_wrapper lastReadingDate() {return(lastReadingDate_var);}
			public static class overlapTimeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTimeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTimeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTimeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTimeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTimeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTimeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTimeLabel");}
				overlapTimeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private overlapTimeLabel_wrapper overlapTimeLabel_var=null;
			public overlapTimeLabel_wrapper overlapTimeLabel() {return(overlapTimeLabel_var);}
			public static class overlapTime_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTime"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTime",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTime");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTime",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTime",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTime",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.overlapTime");}
				overlapTime_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private overlapTime_wrapper overlapTime_var=null;
			public overlapTime_wrapper overlapTime() {return(overlapTime_var);}
			public static class serialNumberLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumberLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumberLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumberLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumberLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumberLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumberLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumberLabel");}
				serialNumberLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private serialNumberLabel_wrapper serialNumberLabel_var=null;
			public serialNumberLabel_wrapper serialNumberLabel() {return(serialNumberLabel_var);}
			public static class serialNumber_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumber"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumber",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumber");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumber",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumber",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumber",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.serialNumber");}
				serialNumber_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private serialNumber_wrapper serialNumber_var=null;
			public serialNumber_wrapper serialNumber() {return(serialNumber_var);}
			public static class decryptLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decryptLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decryptLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decryptLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decryptLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decryptLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decryptLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decryptLabel");}
				decryptLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decryptLabel_wrapper decryptLabel_var=null;
			public decryptLabel_wrapper decryptLabel() {return(decryptLabel_var);}
			public static class decrypt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.decrypt","transByKeyOnly",val);}
				decrypt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decrypt_wrapper decrypt_var=null;
			public decrypt_wrapper decrypt() {return(decrypt_var);}
			public static class passkeyLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkeyLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkeyLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkeyLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkeyLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkeyLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkeyLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkeyLabel");}
				passkeyLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkeyLabel_wrapper passkeyLabel_var=null;
			public passkeyLabel_wrapper passkeyLabel() {return(passkeyLabel_var);}
			public static class passkey_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkey"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkey",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkey");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkey",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkey",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkey",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passkey");}
				passkey_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkey_wrapper passkey_var=null;
			public passkey_wrapper passkey() {return(passkey_var);}
			public static class usernameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.usernameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.usernameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.usernameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.usernameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.usernameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.usernameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.usernameLabel");}
				usernameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private usernameLabel_wrapper usernameLabel_var=null;
			public usernameLabel_wrapper usernameLabel() {return(usernameLabel_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.username",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class passwordLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passwordLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passwordLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passwordLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passwordLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passwordLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passwordLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.passwordLabel");}
				passwordLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passwordLabel_wrapper passwordLabel_var=null;
			public passwordLabel_wrapper passwordLabel() {return(passwordLabel_var);}
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.password",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_memory_page.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			mbus_config_view_usb_memory_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
				description_var=new description_wrapper(base_name,gen_name);
				typeLabel_var=new typeLabel_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				templateLabel_var=new templateLabel_wrapper(base_name,gen_name);
				template_var=new template_wrapper(base_name,gen_name);
				lastReadingDateLabel_var=new lastReadingDateLabel_wrapper(base_name,gen_name);
				lastReadingDate_var=new lastReadingDate_wrapper(base_name,gen_name);
				overlapTimeLabel_var=new overlapTimeLabel_wrapper(base_name,gen_name);
				overlapTime_var=new overlapTime_wrapper(base_name,gen_name);
				serialNumberLabel_var=new serialNumberLabel_wrapper(base_name,gen_name);
				serialNumber_var=new serialNumber_wrapper(base_name,gen_name);
				decryptLabel_var=new decryptLabel_wrapper(base_name,gen_name);
				decrypt_var=new decrypt_wrapper(base_name,gen_name);
				passkeyLabel_var=new passkeyLabel_wrapper(base_name,gen_name);
				passkey_var=new passkey_wrapper(base_name,gen_name);
				usernameLabel_var=new usernameLabel_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				passwordLabel_var=new passwordLabel_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_usb_memory_page_wrapper mbus_config_view_usb_memory_page_var=null;
		public mbus_config_view_usb_memory_page_wrapper mbus_config_view_usb_memory_page() {return(mbus_config_view_usb_memory_page_var);}
		public static class mbus_config_view_usb_direct_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page","config",val);}
			public static class nameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.nameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.nameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.nameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.nameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.nameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.nameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.nameLabel");}
				nameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private nameLabel_wrapper nameLabel_var=null;
			public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.name",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class descriptionLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.descriptionLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.descriptionLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.descriptionLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.descriptionLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.descriptionLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.descriptionLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.descriptionLabel");}
				descriptionLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var=null;
			public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
			public static class description_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.description"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.description",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.description");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.description",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.description",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.description",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.description");}
				description_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private description_wrapper description_var=null;
			public description_wrapper description() {return(description_var);}
			public static class typeLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.typeLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.typeLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.typeLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.typeLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.typeLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.typeLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.typeLabel");}
				typeLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private typeLabel_wrapper typeLabel_var=null;
			public typeLabel_wrapper typeLabel() {return(typeLabel_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class templateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.templateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.templateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.templateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.templateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.templateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.templateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.templateLabel");}
				templateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private templateLabel_wrapper templateLabel_var=null;
			public templateLabel_wrapper templateLabel() {return(templateLabel_var);}
			public static class template_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.template","transByKeyOnly",val);}
				template_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private template_wrapper template_var=null;
			public template_wrapper template() {return(template_var);}
			public static class lastReadingDateLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDateLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDateLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDateLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDateLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDateLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDateLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDateLabel");}
				lastReadingDateLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var=null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel() {return(lastReadingDateLabel_var);}
			public static class lastReadingDate_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDate",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.lastReadingDate");}
				lastReadingDate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private lastReadingDate_wrapper lastReadingDate_var=null;
			public lastReadingDate_wrapper lastReadingDate() {return(lastReadingDate_var);}
			public static class serialNumberLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumberLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumberLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumberLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumberLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumberLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumberLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumberLabel");}
				serialNumberLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private serialNumberLabel_wrapper serialNumberLabel_var=null;
			public serialNumberLabel_wrapper serialNumberLabel() {return(serialNumberLabel_var);}
			public static class serialNumber_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumber"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumber",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumber");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumber",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumber",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumber",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.serialNumber");}
				serialNumber_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private serialNumber_wrapper serialNumber_var=null;
			public serialNumber_wrapper serialNumber() {return(serialNumber_var);}
			public static class decryptLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decryptLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decryptLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decryptLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decryptLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decryptLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decryptLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decryptLabel");}
				decryptLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decryptLabel_wrapper decryptLabel_var=null;
			public decryptLabel_wrapper decryptLabel() {return(decryptLabel_var);}
			public static class decrypt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.decrypt","transByKeyOnly",val);}
				decrypt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private decrypt_wrapper decrypt_var=null;
			public decrypt_wrapper decrypt() {return(decrypt_var);}
			public static class passkeyLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkeyLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkeyLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkeyLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkeyLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkeyLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkeyLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkeyLabel");}
				passkeyLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkeyLabel_wrapper passkeyLabel_var=null;
			public passkeyLabel_wrapper passkeyLabel() {return(passkeyLabel_var);}
			public static class passkey_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkey"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkey",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkey");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkey",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkey",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkey",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passkey");}
				passkey_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passkey_wrapper passkey_var=null;
			public passkey_wrapper passkey() {return(passkey_var);}
			public static class usernameLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.usernameLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.usernameLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.usernameLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.usernameLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.usernameLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.usernameLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.usernameLabel");}
				usernameLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private usernameLabel_wrapper usernameLabel_var=null;
			public usernameLabel_wrapper usernameLabel() {return(usernameLabel_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.username",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class passwordLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passwordLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passwordLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passwordLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passwordLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passwordLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passwordLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.passwordLabel");}
				passwordLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private passwordLabel_wrapper passwordLabel_var=null;
			public passwordLabel_wrapper passwordLabel() {return(passwordLabel_var);}
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.password",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_usb_direct_page.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			mbus_config_view_usb_direct_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
				description_var=new description_wrapper(base_name,gen_name);
				typeLabel_var=new typeLabel_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				templateLabel_var=new templateLabel_wrapper(base_name,gen_name);
				template_var=new template_wrapper(base_name,gen_name);
				lastReadingDateLabel_var=new lastReadingDateLabel_wrapper(base_name,gen_name);
				lastReadingDate_var=new lastReadingDate_wrapper(base_name,gen_name);
				serialNumberLabel_var=new serialNumberLabel_wrapper(base_name,gen_name);
				serialNumber_var=new serialNumber_wrapper(base_name,gen_name);
				decryptLabel_var=new decryptLabel_wrapper(base_name,gen_name);
				decrypt_var=new decrypt_wrapper(base_name,gen_name);
				passkeyLabel_var=new passkeyLabel_wrapper(base_name,gen_name);
				passkey_var=new passkey_wrapper(base_name,gen_name);
				usernameLabel_var=new usernameLabel_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				passwordLabel_var=new passwordLabel_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_usb_direct_page_wrapper mbus_config_view_usb_direct_page_var=null;
		public mbus_config_view_usb_direct_page_wrapper mbus_config_view_usb_direct_page() {return(mbus_config_view_usb_direct_page_var);}
		public static class mbus_config_view_extended_page_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page","config",val);}
			public static class databitsLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databitsLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databitsLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databitsLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databitsLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databitsLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databitsLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databitsLabel");}
				databitsLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private databitsLabel_wrapper databitsLabel_var=null;
			public databitsLabel_wrapper databitsLabel() {return(databitsLabel_var);}
			public static class databits_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits");}
				public IDataBoolean getNumericSort(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits","numericSort"));}
				public void setNumericSort(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits","numericSort",val);}
				public IDataBoolean getTranslate(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits","translate"));}
				public void setTranslate(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.databits","translate",val);}
				databits_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private databits_wrapper databits_var=null;
			public databits_wrapper databits() {return(databits_var);}
			public static class stopbitsLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbitsLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbitsLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbitsLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbitsLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbitsLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbitsLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbitsLabel");}
				stopbitsLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private stopbitsLabel_wrapper stopbitsLabel_var=null;
			public stopbitsLabel_wrapper stopbitsLabel() {return(stopbitsLabel_var);}
			public static class stopbits_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits");}
				public IDataBoolean getTranslate(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits","translate"));}
				public void setTranslate(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.stopbits","translate",val);}
				stopbits_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private stopbits_wrapper stopbits_var=null;
			public stopbits_wrapper stopbits() {return(stopbits_var);}
			public static class parityLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parityLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parityLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parityLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parityLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parityLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parityLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parityLabel");}
				parityLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private parityLabel_wrapper parityLabel_var=null;
			public parityLabel_wrapper parityLabel() {return(parityLabel_var);}
			public static class parity_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.parity","transByKeyOnly",val);}
				parity_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private parity_wrapper parity_var=null;
			public parity_wrapper parity() {return(parity_var);}
			public static class rtsLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rtsLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rtsLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rtsLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rtsLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rtsLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rtsLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rtsLabel");}
				rtsLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private rtsLabel_wrapper rtsLabel_var=null;
			public rtsLabel_wrapper rtsLabel() {return(rtsLabel_var);}
			public static class rts_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.rts","transByKeyOnly",val);}
				rts_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private rts_wrapper rts_var=null;
			public rts_wrapper rts() {return(rts_var);}
			public static class dtrLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtrLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtrLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtrLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtrLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtrLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtrLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtrLabel");}
				dtrLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private dtrLabel_wrapper dtrLabel_var=null;
			public dtrLabel_wrapper dtrLabel() {return(dtrLabel_var);}
			public static class dtr_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtr","transByKeyOnly",val);}
				dtr_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private dtr_wrapper dtr_var=null;
			public dtr_wrapper dtr() {return(dtr_var);}
			public static class taLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.taLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.taLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.taLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.taLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.taLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.taLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.taLabel");}
				taLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private taLabel_wrapper taLabel_var=null;
			public taLabel_wrapper taLabel() {return(taLabel_var);}
			public static class ta_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.ta"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.ta",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.ta");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.ta",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.ta",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.ta",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.ta");}
				ta_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private ta_wrapper ta_var=null;
			public ta_wrapper ta() {return(ta_var);}
			public static class toLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.toLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.toLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.toLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.toLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.toLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.toLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.toLabel");}
				toLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private toLabel_wrapper toLabel_var=null;
			public toLabel_wrapper toLabel() {return(toLabel_var);}
			public static class to_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.to"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.to",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.to");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.to",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.to",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.to",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.to");}
				to_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private to_wrapper to_var=null;
			public to_wrapper to() {return(to_var);}
			public static class tbLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tbLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tbLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tbLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tbLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tbLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tbLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tbLabel");}
				tbLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private tbLabel_wrapper tbLabel_var=null;
			public tbLabel_wrapper tbLabel() {return(tbLabel_var);}
			public static class tb_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tb"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tb",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tb");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tb",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tb",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tb",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.tb");}
				tb_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private tb_wrapper tb_var=null;
			public tb_wrapper tb() {return(tb_var);}
			public static class waitingLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waitingLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waitingLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waitingLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waitingLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waitingLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waitingLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waitingLabel");}
				waitingLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private waitingLabel_wrapper waitingLabel_var=null;
			public waitingLabel_wrapper waitingLabel() {return(waitingLabel_var);}
			public static class waiting_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting");}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.waiting","transByKeyOnly",val);}
				waiting_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private waiting_wrapper waiting_var=null;
			public waiting_wrapper waiting() {return(waiting_var);}
			public static class retriesLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retriesLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retriesLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retriesLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retriesLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retriesLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retriesLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retriesLabel");}
				retriesLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private retriesLabel_wrapper retriesLabel_var=null;
			public retriesLabel_wrapper retriesLabel() {return(retriesLabel_var);}
			public static class retries_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retries"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retries",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retries");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retries",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retries",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retries",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.retries");}
				retries_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private retries_wrapper retries_var=null;
			public retries_wrapper retries() {return(retries_var);}
			public static class dtLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dtLabel");}
				dtLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private dtLabel_wrapper dtLabel_var=null;
			public dtLabel_wrapper dtLabel() {return(dtLabel_var);}
			public static class dt_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dt"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dt",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dt");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dt",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dt",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dt",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.dt");}
				dt_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private dt_wrapper dt_var=null;
			public dt_wrapper dt() {return(dt_var);}
			public static class timeSyncLabel_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSyncLabel"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSyncLabel",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSyncLabel");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSyncLabel",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSyncLabel",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSyncLabel",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSyncLabel");}
				timeSyncLabel_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private timeSyncLabel_wrapper timeSyncLabel_var=null;
			public timeSyncLabel_wrapper timeSyncLabel() {return(timeSyncLabel_var);}
			public static class timeSync_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync",err);}
				public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync");}
				public IDataBoolean getHideLabel(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync","hideLabel"));}
				public void setHideLabel(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"mbus_config_view_page.mbus_config_view_extended_page.timeSync","hideLabel",val);}
				timeSync_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private timeSync_wrapper timeSync_var=null;
			public timeSync_wrapper timeSync() {return(timeSync_var);}
			mbus_config_view_extended_page_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				databitsLabel_var=new databitsLabel_wrapper(base_name,gen_name);
				databits_var=new databits_wrapper(base_name,gen_name);
				stopbitsLabel_var=new stopbitsLabel_wrapper(base_name,gen_name);
				stopbits_var=new stopbits_wrapper(base_name,gen_name);
				parityLabel_var=new parityLabel_wrapper(base_name,gen_name);
				parity_var=new parity_wrapper(base_name,gen_name);
				rtsLabel_var=new rtsLabel_wrapper(base_name,gen_name);
				rts_var=new rts_wrapper(base_name,gen_name);
				dtrLabel_var=new dtrLabel_wrapper(base_name,gen_name);
				dtr_var=new dtr_wrapper(base_name,gen_name);
				taLabel_var=new taLabel_wrapper(base_name,gen_name);
				ta_var=new ta_wrapper(base_name,gen_name);
				toLabel_var=new toLabel_wrapper(base_name,gen_name);
				to_var=new to_wrapper(base_name,gen_name);
				tbLabel_var=new tbLabel_wrapper(base_name,gen_name);
				tb_var=new tb_wrapper(base_name,gen_name);
				waitingLabel_var=new waitingLabel_wrapper(base_name,gen_name);
				waiting_var=new waiting_wrapper(base_name,gen_name);
				retriesLabel_var=new retriesLabel_wrapper(base_name,gen_name);
				retries_var=new retries_wrapper(base_name,gen_name);
				dtLabel_var=new dtLabel_wrapper(base_name,gen_name);
				dt_var=new dt_wrapper(base_name,gen_name);
				timeSyncLabel_var=new timeSyncLabel_wrapper(base_name,gen_name);
				timeSync_var=new timeSync_wrapper(base_name,gen_name);
			}
		}
		private mbus_config_view_extended_page_wrapper mbus_config_view_extended_page_var=null;
		public mbus_config_view_extended_page_wrapper mbus_config_view_extended_page() {return(mbus_config_view_extended_page_var);}
		public static class applyButton_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.applyButton"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.applyButton",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.applyButton");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.applyButton",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.applyButton",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.applyButton",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.applyButton");}
			applyButton_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private applyButton_wrapper applyButton_var=null;
		public applyButton_wrapper applyButton() {return(applyButton_var);}
		public static class abortButton_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.abortButton"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.abortButton",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.abortButton");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.abortButton",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.abortButton",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.abortButton",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.abortButton");}
			abortButton_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private abortButton_wrapper abortButton_var=null;
		public abortButton_wrapper abortButton() {return(abortButton_var);}
		public static class editButton_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.editButton"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.editButton",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.editButton");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.editButton",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.editButton",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.editButton",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.editButton");}
			editButton_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private editButton_wrapper editButton_var=null;
		public editButton_wrapper editButton() {return(editButton_var);}
		public static class testconn_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.testconn"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.testconn",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.testconn");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.testconn",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.testconn",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.testconn",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.testconn");}
			testconn_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private testconn_wrapper testconn_var=null;
		public testconn_wrapper testconn() {return(testconn_var);}
		public static class setschedule_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.setschedule"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.setschedule",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.setschedule");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.setschedule",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.setschedule",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.setschedule",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.setschedule");}
			setschedule_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private setschedule_wrapper setschedule_var=null;
		public setschedule_wrapper setschedule() {return(setschedule_var);}
		public static class switchToExtended_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.switchToExtended"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.switchToExtended",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.switchToExtended");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.switchToExtended",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.switchToExtended",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.switchToExtended",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.switchToExtended");}
			switchToExtended_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private switchToExtended_wrapper switchToExtended_var=null;
		public switchToExtended_wrapper switchToExtended() {return(switchToExtended_var);}
		public static class switchToNormal_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"mbus_config_view_page.switchToNormal"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"mbus_config_view_page.switchToNormal",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"mbus_config_view_page.switchToNormal");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"mbus_config_view_page.switchToNormal",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"mbus_config_view_page.switchToNormal",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"mbus_config_view_page.switchToNormal",err);}
			public String getViewName() {return(base_name+gen_name+"mbus_config_view_page.switchToNormal");}
			switchToNormal_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private switchToNormal_wrapper switchToNormal_var=null;
		public switchToNormal_wrapper switchToNormal() {return(switchToNormal_var);}
		mbus_config_view_page_wrapper(String base,String genName)
		{
			base_name=base;
			if( !base_name.equals("") && !base_name.endsWith(".") )
			{
				base_name+=".";
			}
			gen_name=genName;
			configList_var=new configList_wrapper(base_name,gen_name);
			toolBar_var=new toolBar_wrapper(base_name,gen_name);
			mbus_config_view_modem_memory_page_var=new mbus_config_view_modem_memory_page_wrapper(base_name,gen_name);
			mbus_config_view_modem_direct_page_var=new mbus_config_view_modem_direct_page_wrapper(base_name,gen_name);
			mbus_config_view_com_memory_page_var=new mbus_config_view_com_memory_page_wrapper(base_name,gen_name);
			mbus_config_view_com_direct_page_var=new mbus_config_view_com_direct_page_wrapper(base_name,gen_name);
			mbus_config_view_lan_memory_page_var=new mbus_config_view_lan_memory_page_wrapper(base_name,gen_name);
			mbus_config_view_lan_direct_page_var=new mbus_config_view_lan_direct_page_wrapper(base_name,gen_name);
			mbus_config_view_usb_memory_page_var=new mbus_config_view_usb_memory_page_wrapper(base_name,gen_name);
			mbus_config_view_usb_direct_page_var=new mbus_config_view_usb_direct_page_wrapper(base_name,gen_name);
			mbus_config_view_extended_page_var=new mbus_config_view_extended_page_wrapper(base_name,gen_name);
			applyButton_var=new applyButton_wrapper(base_name,gen_name);
			abortButton_var=new abortButton_wrapper(base_name,gen_name);
			editButton_var=new editButton_wrapper(base_name,gen_name);
			testconn_var=new testconn_wrapper(base_name,gen_name);
			setschedule_var=new setschedule_wrapper(base_name,gen_name);
			switchToExtended_var=new switchToExtended_wrapper(base_name,gen_name);
			switchToNormal_var=new switchToNormal_wrapper(base_name,gen_name);
			// The view tree is built once; a second wrapper on the same names reuses it.
			if( SingletonIViewManager.hasView(base_name+gen_name+"mbus_config_view_page") )
			{
				return;
			}
			// mbus_config_view_page
			DataViewItem _mbus_config_view_page=new DataViewItem(gen_name+"mbus_config_view_page");
			_mbus_config_view_page.setPos("");
			_mbus_config_view_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_mbus_config_view_page.setLayout("");
			_mbus_config_view_page.setName(gen_name+"mbus_config_view_page");
				// configList
				DataViewItem _mbus_config_view_page_configList=new DataViewItem("configList");
				_mbus_config_view_page_configList.setPos("");
				_mbus_config_view_page_configList.setViewclass("obnonix.view.components.wizard.ViewTreeList");
				_mbus_config_view_page_configList.setLayout("");
				_mbus_config_view_page_configList.setName("configList");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_configList);
				// toolBar
				DataViewItem _mbus_config_view_page_toolBar=new DataViewItem("toolBar");
				_mbus_config_view_page_toolBar.setPos("");
				_mbus_config_view_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
				_mbus_config_view_page_toolBar.setLayout("");
				_mbus_config_view_page_toolBar.setName("toolBar");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_toolBar);
					// createButton
					DataViewItem _mbus_config_view_page_toolBar_createButton=new DataViewItem("createButton");
					_mbus_config_view_page_toolBar_createButton.setPos("");
					_mbus_config_view_page_toolBar_createButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_mbus_config_view_page_toolBar_createButton.setLayout("");
					_mbus_config_view_page_toolBar_createButton.setName("createButton");
					_mbus_config_view_page_toolBar.getObjView().addData(_mbus_config_view_page_toolBar_createButton);
					// deleteButton
					DataViewItem _mbus_config_view_page_toolBar_deleteButton=new DataViewItem("deleteButton");
					_mbus_config_view_page_toolBar_deleteButton.setPos("");
					_mbus_config_view_page_toolBar_deleteButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_mbus_config_view_page_toolBar_deleteButton.setLayout("");
					_mbus_config_view_page_toolBar_deleteButton.setName("deleteButton");
					_mbus_config_view_page_toolBar.getObjView().addData(_mbus_config_view_page_toolBar_deleteButton);
					// duplicateButton
					DataViewItem _mbus_config_view_page_toolBar_duplicateButton=new DataViewItem("duplicateButton");
					_mbus_config_view_page_toolBar_duplicateButton.setPos("");
					_mbus_config_view_page_toolBar_duplicateButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_mbus_config_view_page_toolBar_duplicateButton.setLayout("");
					_mbus_config_view_page_toolBar_duplicateButton.setName("duplicateButton");
					_mbus_config_view_page_toolBar.getObjView().addData(_mbus_config_view_page_toolBar_duplicateButton);
				// mbus_config_view_modem_memory_page
				DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page=new DataViewItem("mbus_config_view_modem_memory_page");
				_mbus_config_view_page_mbus_config_view_modem_memory_page.setPos("");
				_mbus_config_view_page_mbus_config_view_modem_memory_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_modem_memory_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_modem_memory_page.setName("mbus_config_view_modem_memory_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page);
					// nameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_nameLabel=new DataViewItem("nameLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_nameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_nameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_nameLabel.setName("nameLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_nameLabel);
					// name
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_name=new DataViewItem("name");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_name.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_name.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_name.setName("name");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_name);
					// descriptionLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_descriptionLabel=new DataViewItem("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_descriptionLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_descriptionLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_descriptionLabel.setName("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_descriptionLabel);
					// description
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_description=new DataViewItem("description");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_description.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_description.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_description.setName("description");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_description);
					// typeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_typeLabel=new DataViewItem("typeLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_typeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_typeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_typeLabel.setName("typeLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_typeLabel);
					// type
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_type=new DataViewItem("type");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_type.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_type.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_type.setName("type");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_type);
					// templateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_templateLabel=new DataViewItem("templateLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_templateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_templateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_templateLabel.setName("templateLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_templateLabel);
					// template
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_template=new DataViewItem("template");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_template.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_template.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_template.setName("template");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_template);
					// lastReadingDateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDateLabel=new DataViewItem("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDateLabel.setName("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDateLabel);
					// lastReadingDate
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDate=new DataViewItem("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDate.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDate.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDate.setName("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_lastReadingDate);
					// overlapTimeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTimeLabel=new DataViewItem("overlapTimeLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTimeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTimeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTimeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTimeLabel.setName("overlapTimeLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTimeLabel);
					// overlapTime
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTime=new DataViewItem("overlapTime");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTime.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTime.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTime.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTime.setName("overlapTime");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_overlapTime);
					// portLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_portLabel=new DataViewItem("portLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_portLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_portLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_portLabel.setName("portLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_portLabel);
					// port
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_port=new DataViewItem("port");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_port.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_port.setViewclass("obnonix.view.components.edits.ViewComPortSelect");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_port.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_port.setName("port");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_port);
					// baudrateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_baudrateLabel=new DataViewItem("baudrateLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrateLabel.setName("baudrateLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrateLabel);
					// baudrate
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_baudrate=new DataViewItem("baudrate");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrate.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrate.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrate.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrate.setName("baudrate");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_baudrate);
					// comTimeoutLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeoutLabel=new DataViewItem("comTimeoutLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeoutLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeoutLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeoutLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeoutLabel.setName("comTimeoutLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeoutLabel);
					// comTimeout
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeout=new DataViewItem("comTimeout");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeout.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeout.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeout.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeout.setName("comTimeout");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_comTimeout);
					// numberLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_numberLabel=new DataViewItem("numberLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_numberLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_numberLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_numberLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_numberLabel.setName("numberLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_numberLabel);
					// number
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_number=new DataViewItem("number");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_number.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_number.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_number.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_number.setName("number");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_number);
					// pinLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_pinLabel=new DataViewItem("pinLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_pinLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_pinLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_pinLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_pinLabel.setName("pinLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_pinLabel);
					// pin
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_pin=new DataViewItem("pin");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_pin.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_pin.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_pin.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_pin.setName("pin");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_pin);
					// initStringLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_initStringLabel=new DataViewItem("initStringLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_initStringLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_initStringLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_initStringLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_initStringLabel.setName("initStringLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_initStringLabel);
					// initString
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_initString=new DataViewItem("initString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_initString.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_initString.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_initString.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_initString.setName("initString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_initString);
					// timeoutLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_timeoutLabel=new DataViewItem("timeoutLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_timeoutLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_timeoutLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_timeoutLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_timeoutLabel.setName("timeoutLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_timeoutLabel);
					// timeout
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_timeout=new DataViewItem("timeout");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_timeout.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_timeout.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_timeout.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_timeout.setName("timeout");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_timeout);
					// decryptLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_decryptLabel=new DataViewItem("decryptLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_decryptLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_decryptLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_decryptLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_decryptLabel.setName("decryptLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_decryptLabel);
					// decrypt
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_decrypt=new DataViewItem("decrypt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_decrypt.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_decrypt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_decrypt.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_decrypt.setName("decrypt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_decrypt);
					// passkeyLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_passkeyLabel=new DataViewItem("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passkeyLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passkeyLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passkeyLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passkeyLabel.setName("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_passkeyLabel);
					// passkey
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_passkey=new DataViewItem("passkey");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passkey.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passkey.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passkey.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passkey.setName("passkey");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_passkey);
					// usernameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_usernameLabel=new DataViewItem("usernameLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_usernameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_usernameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_usernameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_usernameLabel.setName("usernameLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_usernameLabel);
					// username
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_username=new DataViewItem("username");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_username.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_username.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_username.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_username.setName("username");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_username);
					// passwordLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_passwordLabel=new DataViewItem("passwordLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passwordLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passwordLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passwordLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_passwordLabel.setName("passwordLabel");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_passwordLabel);
					// password
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_memory_page_password=new DataViewItem("password");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_password.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_password.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_memory_page_password.setName("password");
					_mbus_config_view_page_mbus_config_view_modem_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_memory_page_password);
				// mbus_config_view_modem_direct_page
				DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page=new DataViewItem("mbus_config_view_modem_direct_page");
				_mbus_config_view_page_mbus_config_view_modem_direct_page.setPos("");
				_mbus_config_view_page_mbus_config_view_modem_direct_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_modem_direct_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_modem_direct_page.setName("mbus_config_view_modem_direct_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page);
					// nameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_nameLabel=new DataViewItem("nameLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_nameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_nameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_nameLabel.setName("nameLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_nameLabel);
					// name
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_name=new DataViewItem("name");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_name.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_name.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_name.setName("name");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_name);
					// descriptionLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_descriptionLabel=new DataViewItem("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_descriptionLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_descriptionLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_descriptionLabel.setName("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_descriptionLabel);
					// description
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_description=new DataViewItem("description");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_description.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_description.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_description.setName("description");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_description);
					// typeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_typeLabel=new DataViewItem("typeLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_typeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_typeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_typeLabel.setName("typeLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_typeLabel);
					// type
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_type=new DataViewItem("type");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_type.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_type.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_type.setName("type");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_type);
					// templateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_templateLabel=new DataViewItem("templateLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_templateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_templateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_templateLabel.setName("templateLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_templateLabel);
					// template
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_template=new DataViewItem("template");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_template.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_template.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_template.setName("template");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_template);
					// lastReadingDateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDateLabel=new DataViewItem("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDateLabel.setName("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDateLabel);
					// lastReadingDate
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDate=new DataViewItem("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDate.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDate.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDate.setName("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_lastReadingDate);
					// portLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_portLabel=new DataViewItem("portLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_portLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_portLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_portLabel.setName("portLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_portLabel);
					// port
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_port=new DataViewItem("port");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_port.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_port.setViewclass("obnonix.view.components.edits.ViewComPortSelect");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_port.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_port.setName("port");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_port);
					// baudrateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_baudrateLabel=new DataViewItem("baudrateLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrateLabel.setName("baudrateLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrateLabel);
					// baudrate
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_baudrate=new DataViewItem("baudrate");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrate.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrate.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrate.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrate.setName("baudrate");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_baudrate);
					// comTimeoutLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeoutLabel=new DataViewItem("comTimeoutLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeoutLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeoutLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeoutLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeoutLabel.setName("comTimeoutLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeoutLabel);
					// comTimeout
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeout=new DataViewItem("comTimeout");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeout.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeout.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeout.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeout.setName("comTimeout");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_comTimeout);
					// numberLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_numberLabel=new DataViewItem("numberLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_numberLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_numberLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_numberLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_numberLabel.setName("numberLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_numberLabel);
					// number
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_number=new DataViewItem("number");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_number.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_number.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_number.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_number.setName("number");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_number);
					// pinLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_pinLabel=new DataViewItem("pinLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_pinLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_pinLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_pinLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_pinLabel.setName("pinLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_pinLabel);
					// pin
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_pin=new DataViewItem("pin");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_pin.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_pin.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_pin.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_pin.setName("pin");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_pin);
					// initStringLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_initStringLabel=new DataViewItem("initStringLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_initStringLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_initStringLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_initStringLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_initStringLabel.setName("initStringLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_initStringLabel);
					// initString
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_initString=new DataViewItem("initString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_initString.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_initString.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_initString.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_initString.setName("initString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_initString);
					// timeoutLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_timeoutLabel=new DataViewItem("timeoutLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_timeoutLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_timeoutLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_timeoutLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_timeoutLabel.setName("timeoutLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_timeoutLabel);
					// timeout
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_timeout=new DataViewItem("timeout");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_timeout.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_timeout.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_timeout.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_timeout.setName("timeout");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_timeout);
					// decryptLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_decryptLabel=new DataViewItem("decryptLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_decryptLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_decryptLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_decryptLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_decryptLabel.setName("decryptLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_decryptLabel);
					// decrypt
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_decrypt=new DataViewItem("decrypt");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_decrypt.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_decrypt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_decrypt.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_decrypt.setName("decrypt");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_decrypt);
					// passkeyLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_passkeyLabel=new DataViewItem("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passkeyLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passkeyLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passkeyLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passkeyLabel.setName("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_passkeyLabel);
					// passkey
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_passkey=new DataViewItem("passkey");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passkey.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passkey.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passkey.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passkey.setName("passkey");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_passkey);
					// usernameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_usernameLabel=new DataViewItem("usernameLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_usernameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_usernameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_usernameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_usernameLabel.setName("usernameLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_usernameLabel);
					// username
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_username=new DataViewItem("username");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_username.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_username.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_username.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_username.setName("username");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_username);
					// passwordLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_passwordLabel=new DataViewItem("passwordLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passwordLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passwordLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passwordLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_passwordLabel.setName("passwordLabel");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_passwordLabel);
					// password
					DataViewItem _mbus_config_view_page_mbus_config_view_modem_direct_page_password=new DataViewItem("password");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_password.setPos("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_password.setLayout("");
					_mbus_config_view_page_mbus_config_view_modem_direct_page_password.setName("password");
					_mbus_config_view_page_mbus_config_view_modem_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_modem_direct_page_password);
				// mbus_config_view_com_memory_page
				DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page=new DataViewItem("mbus_config_view_com_memory_page");
				_mbus_config_view_page_mbus_config_view_com_memory_page.setPos("");
				_mbus_config_view_page_mbus_config_view_com_memory_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_com_memory_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_com_memory_page.setName("mbus_config_view_com_memory_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page);
					// nameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_nameLabel=new DataViewItem("nameLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_nameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_nameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_nameLabel.setName("nameLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_nameLabel);
					// name
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_name=new DataViewItem("name");
					_mbus_config_view_page_mbus_config_view_com_memory_page_name.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_com_memory_page_name.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_name.setName("name");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_name);
					// descriptionLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_descriptionLabel=new DataViewItem("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_descriptionLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_descriptionLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_descriptionLabel.setName("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_descriptionLabel);
					// description
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_description=new DataViewItem("description");
					_mbus_config_view_page_mbus_config_view_com_memory_page_description.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_com_memory_page_description.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_description.setName("description");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_description);
					// typeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_typeLabel=new DataViewItem("typeLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_typeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_typeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_typeLabel.setName("typeLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_typeLabel);
					// type
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_type=new DataViewItem("type");
					_mbus_config_view_page_mbus_config_view_com_memory_page_type.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_com_memory_page_type.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_type.setName("type");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_type);
					// templateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_templateLabel=new DataViewItem("templateLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_templateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_templateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_templateLabel.setName("templateLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_templateLabel);
					// template
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_template=new DataViewItem("template");
					_mbus_config_view_page_mbus_config_view_com_memory_page_template.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_com_memory_page_template.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_template.setName("template");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_template);
					// lastReadingDateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDateLabel=new DataViewItem("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDateLabel.setName("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDateLabel);
					// lastReadingDate
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDate=new DataViewItem("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDate.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
					_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDate.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDate.setName("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_lastReadingDate);
					// overlapTimeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_overlapTimeLabel=new DataViewItem("overlapTimeLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTimeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTimeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTimeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTimeLabel.setName("overlapTimeLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTimeLabel);
					// overlapTime
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_overlapTime=new DataViewItem("overlapTime");
					_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTime.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTime.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTime.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTime.setName("overlapTime");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_overlapTime);
					// portLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_portLabel=new DataViewItem("portLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_portLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_portLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_portLabel.setName("portLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_portLabel);
					// port
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_port=new DataViewItem("port");
					_mbus_config_view_page_mbus_config_view_com_memory_page_port.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_port.setViewclass("obnonix.view.components.edits.ViewComPortSelect");
					_mbus_config_view_page_mbus_config_view_com_memory_page_port.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_port.setName("port");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_port);
					// baudrateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_baudrateLabel=new DataViewItem("baudrateLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_baudrateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_baudrateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_baudrateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_baudrateLabel.setName("baudrateLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_baudrateLabel);
					// baudrate
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_baudrate=new DataViewItem("baudrate");
					_mbus_config_view_page_mbus_config_view_com_memory_page_baudrate.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_baudrate.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_com_memory_page_baudrate.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_baudrate.setName("baudrate");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_baudrate);
					// comTimeoutLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_comTimeoutLabel=new DataViewItem("comTimeoutLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeoutLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeoutLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeoutLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeoutLabel.setName("comTimeoutLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeoutLabel);
					// comTimeout
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_comTimeout=new DataViewItem("comTimeout");
					_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeout.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeout.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeout.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeout.setName("comTimeout");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_comTimeout);
					// decryptLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_decryptLabel=new DataViewItem("decryptLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_decryptLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_decryptLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_decryptLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_decryptLabel.setName("decryptLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_decryptLabel);
					// decrypt
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_decrypt=new DataViewItem("decrypt");
					_mbus_config_view_page_mbus_config_view_com_memory_page_decrypt.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_decrypt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_com_memory_page_decrypt.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_decrypt.setName("decrypt");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_decrypt);
					// passkeyLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_passkeyLabel=new DataViewItem("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passkeyLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passkeyLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passkeyLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passkeyLabel.setName("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_passkeyLabel);
					// passkey
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_passkey=new DataViewItem("passkey");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passkey.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passkey.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passkey.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passkey.setName("passkey");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_passkey);
					// usernameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_usernameLabel=new DataViewItem("usernameLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_usernameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_usernameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_usernameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_usernameLabel.setName("usernameLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_usernameLabel);
					// username
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_username=new DataViewItem("username");
					_mbus_config_view_page_mbus_config_view_com_memory_page_username.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_username.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_com_memory_page_username.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_username.setName("username");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_username);
					// passwordLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_passwordLabel=new DataViewItem("passwordLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passwordLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passwordLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passwordLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_passwordLabel.setName("passwordLabel");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_passwordLabel);
					// password
					DataViewItem _mbus_config_view_page_mbus_config_view_com_memory_page_password=new DataViewItem("password");
					_mbus_config_view_page_mbus_config_view_com_memory_page_password.setPos("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_mbus_config_view_page_mbus_config_view_com_memory_page_password.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_memory_page_password.setName("password");
					_mbus_config_view_page_mbus_config_view_com_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_memory_page_password);
				// mbus_config_view_com_direct_page
				DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page=new DataViewItem("mbus_config_view_com_direct_page");
				_mbus_config_view_page_mbus_config_view_com_direct_page.setPos("");
				_mbus_config_view_page_mbus_config_view_com_direct_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_com_direct_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_com_direct_page.setName("mbus_config_view_com_direct_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page);
					// nameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_nameLabel=new DataViewItem("nameLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_nameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_nameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_nameLabel.setName("nameLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_nameLabel);
					// name
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_name=new DataViewItem("name");
					_mbus_config_view_page_mbus_config_view_com_direct_page_name.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_com_direct_page_name.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_name.setName("name");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_name);
					// descriptionLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_descriptionLabel=new DataViewItem("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_descriptionLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_descriptionLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_descriptionLabel.setName("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_descriptionLabel);
					// description
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_description=new DataViewItem("description");
					_mbus_config_view_page_mbus_config_view_com_direct_page_description.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_com_direct_page_description.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_description.setName("description");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_description);
					// typeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_typeLabel=new DataViewItem("typeLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_typeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_typeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_typeLabel.setName("typeLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_typeLabel);
					// type
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_type=new DataViewItem("type");
					_mbus_config_view_page_mbus_config_view_com_direct_page_type.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_com_direct_page_type.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_type.setName("type");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_type);
					// templateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_templateLabel=new DataViewItem("templateLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_templateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_templateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_templateLabel.setName("templateLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_templateLabel);
					// template
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_template=new DataViewItem("template");
					_mbus_config_view_page_mbus_config_view_com_direct_page_template.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_com_direct_page_template.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_template.setName("template");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_template);
					// lastReadingDateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDateLabel=new DataViewItem("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDateLabel.setName("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDateLabel);
					// lastReadingDate
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDate=new DataViewItem("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDate.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
					_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDate.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDate.setName("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_lastReadingDate);
					// portLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_portLabel=new DataViewItem("portLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_portLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_portLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_portLabel.setName("portLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_portLabel);
					// port
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_port=new DataViewItem("port");
					_mbus_config_view_page_mbus_config_view_com_direct_page_port.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_port.setViewclass("obnonix.view.components.edits.ViewComPortSelect");
					_mbus_config_view_page_mbus_config_view_com_direct_page_port.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_port.setName("port");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_port);
					// baudrateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_baudrateLabel=new DataViewItem("baudrateLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_baudrateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_baudrateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_baudrateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_baudrateLabel.setName("baudrateLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_baudrateLabel);
					// baudrate
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_baudrate=new DataViewItem("baudrate");
					_mbus_config_view_page_mbus_config_view_com_direct_page_baudrate.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_baudrate.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_com_direct_page_baudrate.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_baudrate.setName("baudrate");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_baudrate);
					// comTimeoutLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_comTimeoutLabel=new DataViewItem("comTimeoutLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeoutLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeoutLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeoutLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeoutLabel.setName("comTimeoutLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeoutLabel);
					// comTimeout
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_comTimeout=new DataViewItem("comTimeout");
					_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeout.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeout.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeout.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeout.setName("comTimeout");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_comTimeout);
					// decryptLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_decryptLabel=new DataViewItem("decryptLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_decryptLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_decryptLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_decryptLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_decryptLabel.setName("decryptLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_decryptLabel);
					// decrypt
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_decrypt=new DataViewItem("decrypt");
					_mbus_config_view_page_mbus_config_view_com_direct_page_decrypt.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_decrypt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_com_direct_page_decrypt.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_decrypt.setName("decrypt");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_decrypt);
					// passkeyLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_passkeyLabel=new DataViewItem("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passkeyLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passkeyLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passkeyLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passkeyLabel.setName("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_passkeyLabel);
					// passkey
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_passkey=new DataViewItem("passkey");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passkey.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passkey.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passkey.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passkey.setName("passkey");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_passkey);
					// usernameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_usernameLabel=new DataViewItem("usernameLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_usernameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_usernameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_usernameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_usernameLabel.setName("usernameLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_usernameLabel);
					// username
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_username=new DataViewItem("username");
					_mbus_config_view_page_mbus_config_view_com_direct_page_username.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_username.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_com_direct_page_username.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_username.setName("username");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_username);
					// passwordLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_passwordLabel=new DataViewItem("passwordLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passwordLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passwordLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passwordLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_passwordLabel.setName("passwordLabel");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_passwordLabel);
					// password
					DataViewItem _mbus_config_view_page_mbus_config_view_com_direct_page_password=new DataViewItem("password");
					_mbus_config_view_page_mbus_config_view_com_direct_page_password.setPos("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_mbus_config_view_page_mbus_config_view_com_direct_page_password.setLayout("");
					_mbus_config_view_page_mbus_config_view_com_direct_page_password.setName("password");
					_mbus_config_view_page_mbus_config_view_com_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_com_direct_page_password);
				// mbus_config_view_lan_memory_page
				DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page=new DataViewItem("mbus_config_view_lan_memory_page");
				_mbus_config_view_page_mbus_config_view_lan_memory_page.setPos("");
				_mbus_config_view_page_mbus_config_view_lan_memory_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_lan_memory_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_lan_memory_page.setName("mbus_config_view_lan_memory_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page);
					// nameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_nameLabel=new DataViewItem("nameLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_nameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_nameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_nameLabel.setName("nameLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_nameLabel);
					// name
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_name=new DataViewItem("name");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_name.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_name.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_name.setName("name");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_name);
					// descriptionLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_descriptionLabel=new DataViewItem("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_descriptionLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_descriptionLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_descriptionLabel.setName("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_descriptionLabel);
					// description
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_description=new DataViewItem("description");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_description.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_description.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_description.setName("description");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_description);
					// typeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_typeLabel=new DataViewItem("typeLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_typeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_typeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_typeLabel.setName("typeLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_typeLabel);
					// type
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_type=new DataViewItem("type");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_type.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_type.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_type.setName("type");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_type);
					// templateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_templateLabel=new DataViewItem("templateLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_templateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_templateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_templateLabel.setName("templateLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_templateLabel);
					// template
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_template=new DataViewItem("template");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_template.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_template.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_template.setName("template");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_template);
					// lastReadingDateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDateLabel=new DataViewItem("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDateLabel.setName("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDateLabel);
					// lastReadingDate
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDate=new DataViewItem("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDate.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDate.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDate.setName("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_lastReadingDate);
					// overlapTimeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTimeLabel=new DataViewItem("overlapTimeLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTimeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTimeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTimeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTimeLabel.setName("overlapTimeLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTimeLabel);
					// overlapTime
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTime=new DataViewItem("overlapTime");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTime.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTime.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTime.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTime.setName("overlapTime");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_overlapTime);
					// serverLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_serverLabel=new DataViewItem("serverLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_serverLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_serverLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_serverLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_serverLabel.setName("serverLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_serverLabel);
					// server
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_server=new DataViewItem("server");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_server.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_server.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_server.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_server.setName("server");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_server);
					// portLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_portLabel=new DataViewItem("portLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_portLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_portLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_portLabel.setName("portLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_portLabel);
					// port
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_port=new DataViewItem("port");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_port.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_port.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_port.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_port.setName("port");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_port);
					// decryptLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_decryptLabel=new DataViewItem("decryptLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_decryptLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_decryptLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_decryptLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_decryptLabel.setName("decryptLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_decryptLabel);
					// decrypt
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_decrypt=new DataViewItem("decrypt");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_decrypt.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_decrypt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_decrypt.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_decrypt.setName("decrypt");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_decrypt);
					// passkeyLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_passkeyLabel=new DataViewItem("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passkeyLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passkeyLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passkeyLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passkeyLabel.setName("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_passkeyLabel);
					// passkey
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_passkey=new DataViewItem("passkey");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passkey.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passkey.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passkey.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passkey.setName("passkey");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_passkey);
					// usernameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_usernameLabel=new DataViewItem("usernameLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_usernameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_usernameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_usernameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_usernameLabel.setName("usernameLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_usernameLabel);
					// username
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_username=new DataViewItem("username");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_username.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_username.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_username.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_username.setName("username");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_username);
					// passwordLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_passwordLabel=new DataViewItem("passwordLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passwordLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passwordLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passwordLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_passwordLabel.setName("passwordLabel");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_passwordLabel);
					// password
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_memory_page_password=new DataViewItem("password");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_password.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_password.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_memory_page_password.setName("password");
					_mbus_config_view_page_mbus_config_view_lan_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_memory_page_password);
				// mbus_config_view_lan_direct_page
				DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page=new DataViewItem("mbus_config_view_lan_direct_page");
				_mbus_config_view_page_mbus_config_view_lan_direct_page.setPos("");
				_mbus_config_view_page_mbus_config_view_lan_direct_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_lan_direct_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_lan_direct_page.setName("mbus_config_view_lan_direct_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page);
					// nameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_nameLabel=new DataViewItem("nameLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_nameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_nameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_nameLabel.setName("nameLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_nameLabel);
					// name
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_name=new DataViewItem("name");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_name.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_name.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_name.setName("name");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_name);
					// descriptionLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_descriptionLabel=new DataViewItem("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_descriptionLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_descriptionLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_descriptionLabel.setName("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_descriptionLabel);
					// description
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_description=new DataViewItem("description");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_description.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_description.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_description.setName("description");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_description);
					// typeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_typeLabel=new DataViewItem("typeLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_typeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_typeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_typeLabel.setName("typeLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_typeLabel);
					// type
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_type=new DataViewItem("type");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_type.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_type.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_type.setName("type");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_type);
					// templateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_templateLabel=new DataViewItem("templateLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_templateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_templateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_templateLabel.setName("templateLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_templateLabel);
					// template
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_template=new DataViewItem("template");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_template.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_template.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_template.setName("template");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_template);
					// lastReadingDateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDateLabel=new DataViewItem("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDateLabel.setName("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDateLabel);
					// lastReadingDate
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDate=new DataViewItem("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDate.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDate.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDate.setName("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_lastReadingDate);
					// serverLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_serverLabel=new DataViewItem("serverLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_serverLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_serverLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_serverLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_serverLabel.setName("serverLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_serverLabel);
					// server
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_server=new DataViewItem("server");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_server.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_server.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_server.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_server.setName("server");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_server);
					// portLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_portLabel=new DataViewItem("portLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_portLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_portLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_portLabel.setName("portLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_portLabel);
					// port
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_port=new DataViewItem("port");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_port.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_port.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_port.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_port.setName("port");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_port);
					// decryptLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_decryptLabel=new DataViewItem("decryptLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_decryptLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_decryptLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_decryptLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_decryptLabel.setName("decryptLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_decryptLabel);
					// decrypt
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_decrypt=new DataViewItem("decrypt");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_decrypt.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_decrypt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_decrypt.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_decrypt.setName("decrypt");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_decrypt);
					// passkeyLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_passkeyLabel=new DataViewItem("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passkeyLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passkeyLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passkeyLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passkeyLabel.setName("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_passkeyLabel);
					// passkey
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_passkey=new DataViewItem("passkey");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passkey.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passkey.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passkey.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passkey.setName("passkey");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_passkey);
					// usernameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_usernameLabel=new DataViewItem("usernameLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_usernameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_usernameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_usernameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_usernameLabel.setName("usernameLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_usernameLabel);
					// username
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_username=new DataViewItem("username");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_username.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_username.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_username.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_username.setName("username");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_username);
					// passwordLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_passwordLabel=new DataViewItem("passwordLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passwordLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passwordLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passwordLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_passwordLabel.setName("passwordLabel");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_passwordLabel);
					// password
					DataViewItem _mbus_config_view_page_mbus_config_view_lan_direct_page_password=new DataViewItem("password");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_password.setPos("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_password.setLayout("");
					_mbus_config_view_page_mbus_config_view_lan_direct_page_password.setName("password");
					_mbus_config_view_page_mbus_config_view_lan_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_lan_direct_page_password);
				// mbus_config_view_usb_memory_page
				DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page=new DataViewItem("mbus_config_view_usb_memory_page");
				_mbus_config_view_page_mbus_config_view_usb_memory_page.setPos("");
				_mbus_config_view_page_mbus_config_view_usb_memory_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_usb_memory_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_usb_memory_page.setName("mbus_config_view_usb_memory_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page);
					// nameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_nameLabel=new DataViewItem("nameLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_nameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_nameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_nameLabel.setName("nameLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_nameLabel);
					// name
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_name=new DataViewItem("name");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_name.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_name.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_name.setName("name");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_name);
					// descriptionLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_descriptionLabel=new DataViewItem("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_descriptionLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_descriptionLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_descriptionLabel.setName("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_descriptionLabel);
					// description
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_description=new DataViewItem("description");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_description.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_description.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_description.setName("description");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_description);
					// typeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_typeLabel=new DataViewItem("typeLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_typeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_typeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_typeLabel.setName("typeLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_typeLabel);
					// type
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_type=new DataViewItem("type");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_type.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_type.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_type.setName("type");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_type);
					// templateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_templateLabel=new DataViewItem("templateLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_templateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_templateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_templateLabel.setName("templateLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_templateLabel);
					// template
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_template=new DataViewItem("template");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_template.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_template.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_template.setName("template");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_template);
					// lastReadingDateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDateLabel=new DataViewItem("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDateLabel.setName("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDateLabel);
					// lastReadingDate
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDate=new DataViewItem("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDate.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDate.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDate.setName("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_lastReadingDate);
					// overlapTimeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTimeLabel=new DataViewItem("overlapTimeLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTimeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTimeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTimeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTimeLabel.setName("overlapTimeLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTimeLabel);
					// overlapTime
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTime=new DataViewItem("overlapTime");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTime.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTime.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTime.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTime.setName("overlapTime");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_overlapTime);
					// serialNumberLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumberLabel=new DataViewItem("serialNumberLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumberLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumberLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumberLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumberLabel.setName("serialNumberLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumberLabel);
					// serialNumber
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumber=new DataViewItem("serialNumber");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumber.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumber.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumber.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumber.setName("serialNumber");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_serialNumber);
					// decryptLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_decryptLabel=new DataViewItem("decryptLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_decryptLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_decryptLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_decryptLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_decryptLabel.setName("decryptLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_decryptLabel);
					// decrypt
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_decrypt=new DataViewItem("decrypt");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_decrypt.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_decrypt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_decrypt.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_decrypt.setName("decrypt");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_decrypt);
					// passkeyLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_passkeyLabel=new DataViewItem("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passkeyLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passkeyLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passkeyLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passkeyLabel.setName("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_passkeyLabel);
					// passkey
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_passkey=new DataViewItem("passkey");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passkey.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passkey.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passkey.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passkey.setName("passkey");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_passkey);
					// usernameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_usernameLabel=new DataViewItem("usernameLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_usernameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_usernameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_usernameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_usernameLabel.setName("usernameLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_usernameLabel);
					// username
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_username=new DataViewItem("username");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_username.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_username.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_username.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_username.setName("username");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_username);
					// passwordLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_passwordLabel=new DataViewItem("passwordLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passwordLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passwordLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passwordLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_passwordLabel.setName("passwordLabel");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_passwordLabel);
					// password
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_memory_page_password=new DataViewItem("password");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_password.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_password.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_memory_page_password.setName("password");
					_mbus_config_view_page_mbus_config_view_usb_memory_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_memory_page_password);
				// mbus_config_view_usb_direct_page
				DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page=new DataViewItem("mbus_config_view_usb_direct_page");
				_mbus_config_view_page_mbus_config_view_usb_direct_page.setPos("");
				_mbus_config_view_page_mbus_config_view_usb_direct_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_usb_direct_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_usb_direct_page.setName("mbus_config_view_usb_direct_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page);
					// nameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_nameLabel=new DataViewItem("nameLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_nameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_nameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_nameLabel.setName("nameLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_nameLabel);
					// name
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_name=new DataViewItem("name");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_name.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_name.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_name.setName("name");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_name);
					// descriptionLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_descriptionLabel=new DataViewItem("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_descriptionLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_descriptionLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_descriptionLabel.setName("descriptionLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_descriptionLabel);
					// description
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_description=new DataViewItem("description");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_description.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_description.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_description.setName("description");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_description);
					// typeLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_typeLabel=new DataViewItem("typeLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_typeLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_typeLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_typeLabel.setName("typeLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_typeLabel);
					// type
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_type=new DataViewItem("type");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_type.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_type.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_type.setName("type");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_type);
					// templateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_templateLabel=new DataViewItem("templateLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_templateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_templateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_templateLabel.setName("templateLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_templateLabel);
					// template
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_template=new DataViewItem("template");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_template.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_template.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_template.setName("template");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_template);
					// lastReadingDateLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDateLabel=new DataViewItem("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDateLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDateLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDateLabel.setName("lastReadingDateLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDateLabel);
					// lastReadingDate
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDate=new DataViewItem("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDate.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDate.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDate.setName("lastReadingDate");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_lastReadingDate);
					// serialNumberLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumberLabel=new DataViewItem("serialNumberLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumberLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumberLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumberLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumberLabel.setName("serialNumberLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumberLabel);
					// serialNumber
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumber=new DataViewItem("serialNumber");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumber.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumber.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumber.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumber.setName("serialNumber");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_serialNumber);
					// decryptLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_decryptLabel=new DataViewItem("decryptLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_decryptLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_decryptLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_decryptLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_decryptLabel.setName("decryptLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_decryptLabel);
					// decrypt
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_decrypt=new DataViewItem("decrypt");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_decrypt.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_decrypt.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_decrypt.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_decrypt.setName("decrypt");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_decrypt);
					// passkeyLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_passkeyLabel=new DataViewItem("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passkeyLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passkeyLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passkeyLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passkeyLabel.setName("passkeyLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_passkeyLabel);
					// passkey
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_passkey=new DataViewItem("passkey");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passkey.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passkey.setViewclass("obnonix.view.components.edits.ViewLineString");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passkey.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passkey.setName("passkey");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_passkey);
					// usernameLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_usernameLabel=new DataViewItem("usernameLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_usernameLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_usernameLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_usernameLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_usernameLabel.setName("usernameLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_usernameLabel);
					// username
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_username=new DataViewItem("username");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_username.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_username.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_username.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_username.setName("username");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_username);
					// passwordLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_passwordLabel=new DataViewItem("passwordLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passwordLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passwordLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passwordLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_passwordLabel.setName("passwordLabel");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_passwordLabel);
					// password
					DataViewItem _mbus_config_view_page_mbus_config_view_usb_direct_page_password=new DataViewItem("password");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_password.setPos("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_password.setLayout("");
					_mbus_config_view_page_mbus_config_view_usb_direct_page_password.setName("password");
					_mbus_config_view_page_mbus_config_view_usb_direct_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_usb_direct_page_password);
				// mbus_config_view_extended_page
				DataViewItem _mbus_config_view_page_mbus_config_view_extended_page=new DataViewItem("mbus_config_view_extended_page");
				_mbus_config_view_page_mbus_config_view_extended_page.setPos("");
				_mbus_config_view_page_mbus_config_view_extended_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_mbus_config_view_page_mbus_config_view_extended_page.setLayout("");
				_mbus_config_view_page_mbus_config_view_extended_page.setName("mbus_config_view_extended_page");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page);
					// databitsLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_databitsLabel=new DataViewItem("databitsLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_databitsLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_databitsLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_databitsLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_databitsLabel.setName("databitsLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_databitsLabel);
					// databits
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_databits=new DataViewItem("databits");
					_mbus_config_view_page_mbus_config_view_extended_page_databits.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_databits.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_mbus_config_view_page_mbus_config_view_extended_page_databits.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_databits.setName("databits");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_databits);
					// stopbitsLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_stopbitsLabel=new DataViewItem("stopbitsLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_stopbitsLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_stopbitsLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_stopbitsLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_stopbitsLabel.setName("stopbitsLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_stopbitsLabel);
					// stopbits
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_stopbits=new DataViewItem("stopbits");
					_mbus_config_view_page_mbus_config_view_extended_page_stopbits.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_stopbits.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_extended_page_stopbits.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_stopbits.setName("stopbits");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_stopbits);
					// parityLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_parityLabel=new DataViewItem("parityLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_parityLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_parityLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_parityLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_parityLabel.setName("parityLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_parityLabel);
					// parity
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_parity=new DataViewItem("parity");
					_mbus_config_view_page_mbus_config_view_extended_page_parity.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_parity.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_extended_page_parity.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_parity.setName("parity");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_parity);
					// rtsLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_rtsLabel=new DataViewItem("rtsLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_rtsLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_rtsLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_rtsLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_rtsLabel.setName("rtsLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_rtsLabel);
					// rts
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_rts=new DataViewItem("rts");
					_mbus_config_view_page_mbus_config_view_extended_page_rts.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_rts.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_extended_page_rts.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_rts.setName("rts");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_rts);
					// dtrLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_dtrLabel=new DataViewItem("dtrLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_dtrLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_dtrLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_dtrLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_dtrLabel.setName("dtrLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_dtrLabel);
					// dtr
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_dtr=new DataViewItem("dtr");
					_mbus_config_view_page_mbus_config_view_extended_page_dtr.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_dtr.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_extended_page_dtr.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_dtr.setName("dtr");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_dtr);
					// taLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_taLabel=new DataViewItem("taLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_taLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_taLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_taLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_taLabel.setName("taLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_taLabel);
					// ta
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_ta=new DataViewItem("ta");
					_mbus_config_view_page_mbus_config_view_extended_page_ta.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_ta.setViewclass("obnonix.view.components.edits.ViewIntRange");
					_mbus_config_view_page_mbus_config_view_extended_page_ta.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_ta.setName("ta");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_ta);
					// toLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_toLabel=new DataViewItem("toLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_toLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_toLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_toLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_toLabel.setName("toLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_toLabel);
					// to
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_to=new DataViewItem("to");
					_mbus_config_view_page_mbus_config_view_extended_page_to.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_to.setViewclass("obnonix.view.components.edits.ViewIntRange");
					_mbus_config_view_page_mbus_config_view_extended_page_to.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_to.setName("to");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_to);
					// tbLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_tbLabel=new DataViewItem("tbLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_tbLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_tbLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_tbLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_tbLabel.setName("tbLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_tbLabel);
					// tb
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_tb=new DataViewItem("tb");
					_mbus_config_view_page_mbus_config_view_extended_page_tb.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_tb.setViewclass("obnonix.view.components.edits.ViewIntRange");
					_mbus_config_view_page_mbus_config_view_extended_page_tb.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_tb.setName("tb");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_tb);
					// waitingLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_waitingLabel=new DataViewItem("waitingLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_waitingLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_waitingLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_waitingLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_waitingLabel.setName("waitingLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_waitingLabel);
					// waiting
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_waiting=new DataViewItem("waiting");
					_mbus_config_view_page_mbus_config_view_extended_page_waiting.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_waiting.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_mbus_config_view_page_mbus_config_view_extended_page_waiting.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_waiting.setName("waiting");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_waiting);
					// retriesLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_retriesLabel=new DataViewItem("retriesLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_retriesLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_retriesLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_retriesLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_retriesLabel.setName("retriesLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_retriesLabel);
					// retries
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_retries=new DataViewItem("retries");
					_mbus_config_view_page_mbus_config_view_extended_page_retries.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_retries.setViewclass("obnonix.view.components.edits.ViewIntRange");
					_mbus_config_view_page_mbus_config_view_extended_page_retries.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_retries.setName("retries");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_retries);
					// dtLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_dtLabel=new DataViewItem("dtLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_dtLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_dtLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_dtLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_dtLabel.setName("dtLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_dtLabel);
					// dt
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_dt=new DataViewItem("dt");
					_mbus_config_view_page_mbus_config_view_extended_page_dt.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_dt.setViewclass("obnonix.view.components.edits.ViewIntRange");
					_mbus_config_view_page_mbus_config_view_extended_page_dt.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_dt.setName("dt");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_dt);
					// timeSyncLabel
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_timeSyncLabel=new DataViewItem("timeSyncLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_timeSyncLabel.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_timeSyncLabel.setViewclass("obnonix.view.components.ViewLabel");
					_mbus_config_view_page_mbus_config_view_extended_page_timeSyncLabel.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_timeSyncLabel.setName("timeSyncLabel");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_timeSyncLabel);
					// timeSync
					DataViewItem _mbus_config_view_page_mbus_config_view_extended_page_timeSync=new DataViewItem("timeSync");
					_mbus_config_view_page_mbus_config_view_extended_page_timeSync.setPos("");
					_mbus_config_view_page_mbus_config_view_extended_page_timeSync.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_mbus_config_view_page_mbus_config_view_extended_page_timeSync.setLayout("");
					_mbus_config_view_page_mbus_config_view_extended_page_timeSync.setName("timeSync");
					_mbus_config_view_page_mbus_config_view_extended_page.getObjView().addData(_mbus_config_view_page_mbus_config_view_extended_page_timeSync);
				// applyButton
				DataViewItem _mbus_config_view_page_applyButton=new DataViewItem("applyButton");
				_mbus_config_view_page_applyButton.setPos("");
				_mbus_config_view_page_applyButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_mbus_config_view_page_applyButton.setLayout("");
				_mbus_config_view_page_applyButton.setName("applyButton");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_applyButton);
				// abortButton
				DataViewItem _mbus_config_view_page_abortButton=new DataViewItem("abortButton");
				_mbus_config_view_page_abortButton.setPos("");
				_mbus_config_view_page_abortButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_mbus_config_view_page_abortButton.setLayout("");
				_mbus_config_view_page_abortButton.setName("abortButton");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_abortButton);
				// editButton
				DataViewItem _mbus_config_view_page_editButton=new DataViewItem("editButton");
				_mbus_config_view_page_editButton.setPos("");
				_mbus_config_view_page_editButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_mbus_config_view_page_editButton.setLayout("");
				_mbus_config_view_page_editButton.setName("editButton");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_editButton);
				// testconn
				DataViewItem _mbus_config_view_page_testconn=new DataViewItem("testconn");
				_mbus_config_view_page_testconn.setPos("");
				_mbus_config_view_page_testconn.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_mbus_config_view_page_testconn.setLayout("");
				_mbus_config_view_page_testconn.setName("testconn");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_testconn);
				// setschedule
				DataViewItem _mbus_config_view_page_setschedule=new DataViewItem("setschedule");
				_mbus_config_view_page_setschedule.setPos("");
				_mbus_config_view_page_setschedule.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_mbus_config_view_page_setschedule.setLayout("");
				_mbus_config_view_page_setschedule.setName("setschedule");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_setschedule);
				// switchToExtended
				DataViewItem _mbus_config_view_page_switchToExtended=new DataViewItem("switchToExtended");
				_mbus_config_view_page_switchToExtended.setPos("");
				_mbus_config_view_page_switchToExtended.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_mbus_config_view_page_switchToExtended.setLayout("");
				_mbus_config_view_page_switchToExtended.setName("switchToExtended");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_switchToExtended);
				// switchToNormal
				DataViewItem _mbus_config_view_page_switchToNormal=new DataViewItem("switchToNormal");
				_mbus_config_view_page_switchToNormal.setPos("");
				_mbus_config_view_page_switchToNormal.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_mbus_config_view_page_switchToNormal.setLayout("");
				_mbus_config_view_page_switchToNormal.setName("switchToNormal");
				_mbus_config_view_page.getObjView().addData(_mbus_config_view_page_switchToNormal);
			SingletonIComponentFactory.create(base,_mbus_config_view_page,"");
		}
	}
	private mbus_config_view_page_wrapper mbus_config_view_page_var=null;
	public mbus_config_view_page_wrapper mbus_config_view_page() {return(mbus_config_view_page_var);}
}
