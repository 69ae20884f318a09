/*
 * Builds a wizard page form with nine controls (four labels, three single-line inputs for
 * connection, user name and password, a date-time input and a multi-line info text) and routes the
 * page's commands to abstract handlers. The outer abstract class creates one page wrapper in its
 * constructor, using the module id as the base name. That wrapper builds the form description
 * once, hands it to SingletonIComponentFactory, and exposes one child wrapper per control. Each
 * wrapper holds only name strings and forwards model, visibility, enable, error and member access
 * to SingletonIViewManager under a dotted name, so the view state itself lives in the manager.
 * Subclasses supply cmdApply and handler_default, and callHandler picks between them.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Acts as both a wizard page and a module: id() and getViewName() identify it, and callHandler
 * dispatches incoming commands. It is abstract, so a concrete subclass must implement cmdApply and
 * handler_default.
 */
public abstract class ModulWizardPageConfigHydronetMigrationBase implements IWizardPage, IModul {
    /**
     * Handle for the whole page and its controls. The page name is base_name + gen_name +
     * "hydronet_migration_config_page", so base "cfg" with an empty gen_name gives
     * "cfg.hydronet_migration_config_page". Each child name appends "." plus the control name.
     */
    public static class hydronet_migration_config_page_wrapper
    {
  	  /**
  	   * After the constructor runs this is either empty or ends in ".", so it can be prefixed
  	   * without adding a separator.
  	   */
  	  String base_name = "";
  	  /**
  	   * Optional prefix between the base and the page name; the outer constructor passes "".
  	   */
  	  String gen_name = "";

  	  /**
  	   * Addresses the first label. Its full name is the page name plus ".connectionLabel", e.g.
  	   * "cfg.hydronet_migration_config_page.connectionLabel". It keeps no view state, so two
  	   * instances with equal names act on the same control.
  	   */
  	  public static class connectionLabel_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    /**
  	     * Rebuilds the full name from the two fields on every call and returns whatever model the
  	     * manager holds under it.
  	     */
  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".connectionLabel");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".connectionLabel",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".connectionLabel");
  	    }

  	    /**
  	     * The show, enable and error flags are passed through unchanged; the wrapper stores no
  	     * copy and offers no getter, so their current state can only be read through the manager.
  	     */
  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".connectionLabel",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".connectionLabel",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".connectionLabel",err);
  	    }
  	    /**
  	     * Returns the same string the other methods build, for callers that talk to
  	     * SingletonIViewManager directly.
  	     */
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".connectionLabel";
  	    }
  	    /**
  	     * Appends a dot only to a non-empty base that lacks one: "cfg" becomes "cfg.", "cfg."
  	     * stays as it is, and "" stays empty so the name starts with gen_name. A null base throws
  	     * NullPointerException at equals. The page wrapper passes an already normalized base, so
  	     * the check changes nothing there.
  	     */
  	    connectionLabel_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  /**
  	   * Assigned once in the page wrapper constructor and not reassigned in this class, so the
  	   * accessor below returns the same instance every time.
  	   */
  	  private connectionLabel_wrapper connectionLabel_var=null;
  	  public connectionLabel_wrapper connectionLabel()
  	  {
  	    return connectionLabel_var;
  	  }
  	  /**
  	   * Handle for the connection input, named page name + ".connection". Besides the common
  	   * methods it exposes the view member "cmdTextChanged".
  	   */
  	  public static class connection_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".connection");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".connection",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".connection");
  	    }

  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".connection",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".connection",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".connection",err);
  	    }
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".connection";
  	    }
     		/**
     		 * Reads the member "cmdTextChanged" of the view named ...connection through
     		 * getViewMember and returns it uncast as IData.
     		 */
     		public  IData getCmdTextChanged()
      	{
      	  return SingletonIViewManager.getViewMember(base_name+gen_name+"hydronet_migration_config_page"+".connection","cmdTextChanged");
      	}

      	/**
      	 * Writes under the same member name the getter reads. Both sides must use the identical
      	 * string "cmdTextChanged", or they will address different members.
      	 */
      	public void setCmdTextChanged(IData val)
      	{
      	  SingletonIViewManager.setViewMember(base_name+gen_name+"hydronet_migration_config_page"+".connection","cmdTextChanged",val);
      	}


  	    connection_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  /**
  	   * Points at the connection field; the form builder below creates it with ViewLineString.
  	   */
  	  private connection_wrapper connection_var=null;
  	  public connection_wrapper connection()
  	  {
  	    return connection_var;
  	  }
  	  /**
  	   * Label placed before the user-name field, named page name + ".userNameLabel".
  	   */
  	  public static class userNameLabel_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".userNameLabel");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".userNameLabel",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".userNameLabel");
  	    }

  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".userNameLabel",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".userNameLabel",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".userNameLabel",err);
  	    }
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".userNameLabel";
  	    }
  	    userNameLabel_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  private userNameLabel_wrapper userNameLabel_var=null;
  	  public userNameLabel_wrapper userNameLabel()
  	  {
  	    return userNameLabel_var;
  	  }
  	  /**
  	   * Second text input, named page name + ".userName". It has the same shape as
  	   * connection_wrapper, including its cmdTextChanged member.
  	   */
  	  public static class userName_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".userName");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".userName",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".userName");
  	    }

  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".userName",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".userName",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".userName",err);
  	    }
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".userName";
  	    }
     		/**
     		 * Members are looked up per view name, so this value is separate from the connection
     		 * field's cmdTextChanged.
     		 */
     		public  IData getCmdTextChanged()
      	{
      	  return SingletonIViewManager.getViewMember(base_name+gen_name+"hydronet_migration_config_page"+".userName","cmdTextChanged");
      	}

      	public void setCmdTextChanged(IData val)
      	{
      	  SingletonIViewManager.setViewMember(base_name+gen_name+"hydronet_migration_config_page"+".userName","cmdTextChanged",val);
      	}


  	    userName_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  private userName_wrapper userName_var=null;
  	  public userName_wrapper userName()
  	  {
  	    return userName_var;
  	  }
  	  /**
  	   * Label for the password field, named page name + ".pwdLabel".
  	   */
  	  public static class pwdLabel_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".pwdLabel");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".pwdLabel",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".pwdLabel");
  	    }

  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".pwdLabel",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".pwdLabel",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".pwdLabel",err);
  	    }
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".pwdLabel";
  	    }
  	    pwdLabel_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  private pwdLabel_wrapper pwdLabel_var=null;
  	  public pwdLabel_wrapper pwdLabel()
  	  {
  	    return pwdLabel_var;
  	  }
  	  /**
  	   * Handle for the password input, which the builder creates with view class ViewLineHyCrypt.
  	   * Instead of cmdTextChanged it exposes a "config" member typed as IDataList.
  	   */
  	  public static class pwd_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".pwd");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".pwd",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".pwd");
  	    }

  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".pwd",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".pwd",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".pwd",err);
  	    }
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".pwd";
  	    }
     		/**
     		 * Casts the stored member to IDataList. A null member passes the cast and returns
     		 * null, while a member of another IData type throws ClassCastException here.
     		 */
     		public  IDataList getConfig()
      	{
      	  return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"hydronet_migration_config_page"+".pwd","config");
      	}

      	/**
      	 * Stores the list under "config" for the view named ...pwd only; the page and the date
      	 * field each have their own "config" member.
      	 */
      	public void setConfig(IDataList val)
      	{
      	  SingletonIViewManager.setViewMember(base_name+gen_name+"hydronet_migration_config_page"+".pwd","config",val);
      	}


  	    pwd_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  private pwd_wrapper pwd_var=null;
  	  public pwd_wrapper pwd()
  	  {
  	    return pwd_var;
  	  }
  	  /**
  	   * Label for the date input, named page name + ".firstReadingDateLabel".
  	   */
  	  public static class firstReadingDateLabel_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDateLabel");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDateLabel",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDateLabel");
  	    }

  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDateLabel",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDateLabel",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDateLabel",err);
  	    }
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDateLabel";
  	    }
  	    firstReadingDateLabel_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  private firstReadingDateLabel_wrapper firstReadingDateLabel_var=null;
  	  public firstReadingDateLabel_wrapper firstReadingDateLabel()
  	  {
  	    return firstReadingDateLabel_var;
  	  }
  	  /**
  	   * Date-time input, which the builder creates with ViewLineDateTime. Like pwd, it has an
  	   * IDataList "config" member read through the same cast.
  	   */
  	  public static class firstReadingDate_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate");
  	    }

  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate",err);
  	    }
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate";
  	    }
     		public  IDataList getConfig()
      	{
      	  return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate","config");
      	}

      	public void setConfig(IDataList val)
      	{
      	  SingletonIViewManager.setViewMember(base_name+gen_name+"hydronet_migration_config_page"+".firstReadingDate","config",val);
      	}


  	    firstReadingDate_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  private firstReadingDate_wrapper firstReadingDate_var=null;
  	  public firstReadingDate_wrapper firstReadingDate()
  	  {
  	    return firstReadingDate_var;
  	  }
  	  /**
  	   * Multi-line text area added last to the form. It has only the common methods and no extra
  	   * member.
  	   */
  	  public static class info_wrapper
      {
  	    String base_name = "";
  	    String gen_name = "";

  	    public IData getModel(){
  	      return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page"+".info");
  	    }

  	    public void setModel(IData model){
  	      SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page"+".info",model);
  	    }

  	    public void update(){
  	      SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page"+".info");
  	    }

  	    public void showView(boolean show){
  	      SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page"+".info",show);
  	    }

        public void enableView(boolean enabled){
  	      SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page"+".info",enabled);
  	    }

  	    public void errorView(boolean err){
  	      SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page"+".info",err);
  	    }
  	    public String getViewName()
  	    {
  	      return base_name+gen_name+"hydronet_migration_config_page"+".info";
  	    }
  	    info_wrapper(String base,String genName)
  	    {
  	      base_name=base;
  	      if (!base_name.equals("")&&!base_name.endsWith("."))
  	        base_name+=".";
  	      gen_name = genName;
  	    }
      }
  	  private info_wrapper info_var=null;
  	  public info_wrapper info()
  	  {
  	    return info_var;
  	  }
  	  /**
  	   * The page-level model is stored under the bare page name with no child suffix, so it is
  	   * separate from each control's model.
  	   */
  	  public IData getModel(){
  	    return  SingletonIViewManager.getModel(base_name+gen_name+"hydronet_migration_config_page");
  	  }

  	  public void setModel(IData model){
  	    SingletonIViewManager.setModel(base_name+gen_name+"hydronet_migration_config_page",model);
  	  }

  	  public void update(){
  	    SingletonIViewManager.update(base_name+gen_name+"hydronet_migration_config_page");
  	  }

  	  public void showView(boolean show){
  	    SingletonIViewManager.showView(base_name+gen_name+"hydronet_migration_config_page",show);
  	  }

      public void enableView(boolean enabled){
  	    SingletonIViewManager.enableView(base_name+gen_name+"hydronet_migration_config_page",enabled);
  	  }

  	  public void errorView(boolean err){
  	    SingletonIViewManager.errorView(base_name+gen_name+"hydronet_migration_config_page",err);
  	  }
  	  /**
  	   * For base "cfg" this returns "cfg.hydronet_migration_config_page"; every child name starts
  	   * with this string followed by a dot.
  	   */
  	  public String getViewName()
  	  {
  	    return base_name+gen_name+"hydronet_migration_config_page";
  	  }
    	/**
    	 * Page-level "config" member, cast to IDataList in the same way as the pwd and date
    	 * members.
    	 */
    	public  IDataList getConfig()
    	{
    	  return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"hydronet_migration_config_page","config");
    	}

    	public void setConfig(IDataList val)
    	{
    	  SingletonIViewManager.setViewMember(base_name+gen_name+"hydronet_migration_config_page","config",val);
    	}


  	  /**
  	   * The child wrappers are created before the hasView check. Even when the constructor returns
  	   * early because the view already exists, every accessor therefore returns a wrapper, not
  	   * null.
  	   */
  	  hydronet_migration_config_page_wrapper(String base,String genName)
  	  {
  	    gen_name = genName;
  	    base_name=base;
  	    // Normalizes before the children are built, so each child receives a base that already
  	    // ends in a dot or is empty.
  	    if (!base_name.equals("")&&!base_name.endsWith("."))
  	      base_name+=".";
  	    connectionLabel_var=new connectionLabel_wrapper(base_name,gen_name);
  	    connection_var=new connection_wrapper(base_name,gen_name);
  	    userNameLabel_var=new userNameLabel_wrapper(base_name,gen_name);
  	    userName_var=new userName_wrapper(base_name,gen_name);
  	    pwdLabel_var=new pwdLabel_wrapper(base_name,gen_name);
  	    pwd_var=new pwd_wrapper(base_name,gen_name);
  	    firstReadingDateLabel_var=new firstReadingDateLabel_wrapper(base_name,gen_name);
  	    firstReadingDate_var=new firstReadingDate_wrapper(base_name,gen_name);
  	    info_var=new info_wrapper(base_name,gen_name);
  	    // Skips building when the manager already knows the full page name. For example, a second
  	    // page wrapper created with the same id reuses the existing form, and no second create
  	    // call is made.
  	    if  (SingletonIViewManager.hasView(base_name+genName+"hydronet_migration_config_page"))
  	      return;
  	    // The root item and its children are named without the base prefix. The base reaches the
  	    // factory only as a separate argument in the final call.
  	    DataViewItem _hydronet_migration_config_page= new DataViewItem(genName+"hydronet_migration_config_page");
  	    // Position and layout are left as empty strings for the root and for every child.
  	    _hydronet_migration_config_page.setPos("");
  	    // View classes are given as plain strings. A misspelt class name compiles and only shows
  	    // up when the factory resolves it.
  	    _hydronet_migration_config_page.setViewclass("obnonix.view.components.ViewWizardForm");
  	    _hydronet_migration_config_page.setLayout("");
  	    _hydronet_migration_config_page.setName(genName+"hydronet_migration_config_page");

  	    DataViewItem _hydronet_migration_config_page_connectionLabel= new DataViewItem("connectionLabel");
  	    _hydronet_migration_config_page_connectionLabel.setPos("");
  	    _hydronet_migration_config_page_connectionLabel.setViewclass("obnonix.view.components.ViewLabel");
  	    _hydronet_migration_config_page_connectionLabel.setLayout("");
  	    _hydronet_migration_config_page_connectionLabel.setName("connectionLabel");

  	    // Children are appended in the order connectionLabel, connection, userNameLabel, userName,
  	    // pwdLabel, pwd, firstReadingDateLabel, firstReadingDate, info, with each label directly
  	    // before its input.
  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_connectionLabel);

  	    DataViewItem _hydronet_migration_config_page_connection= new DataViewItem("connection");
  	    _hydronet_migration_config_page_connection.setPos("");
  	    // The ViewLineString edit built here is the view whose "cmdTextChanged" member
  	    // connection_wrapper reads and writes.
  	    _hydronet_migration_config_page_connection.setViewclass("obnonix.view.components.edits.ViewLineString");
  	    _hydronet_migration_config_page_connection.setLayout("");
  	    _hydronet_migration_config_page_connection.setName("connection");

  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_connection);

  	    DataViewItem _hydronet_migration_config_page_userNameLabel= new DataViewItem("userNameLabel");
  	    _hydronet_migration_config_page_userNameLabel.setPos("");
  	    _hydronet_migration_config_page_userNameLabel.setViewclass("obnonix.view.components.ViewLabel");
  	    _hydronet_migration_config_page_userNameLabel.setLayout("");
  	    _hydronet_migration_config_page_userNameLabel.setName("userNameLabel");

  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_userNameLabel);

  	    DataViewItem _hydronet_migration_config_page_userName= new DataViewItem("userName");
  	    _hydronet_migration_config_page_userName.setPos("");
  	    _hydronet_migration_config_page_userName.setViewclass("obnonix.view.components.edits.ViewLineString");
  	    _hydronet_migration_config_page_userName.setLayout("");
  	    _hydronet_migration_config_page_userName.setName("userName");

  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_userName);

  	    DataViewItem _hydronet_migration_config_page_pwdLabel= new DataViewItem("pwdLabel");
  	    _hydronet_migration_config_page_pwdLabel.setPos("");
  	    _hydronet_migration_config_page_pwdLabel.setViewclass("obnonix.view.components.ViewLabel");
  	    _hydronet_migration_config_page_pwdLabel.setLayout("");
  	    _hydronet_migration_config_page_pwdLabel.setName("pwdLabel");

  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_pwdLabel);

  	    DataViewItem _hydronet_migration_config_page_pwd= new DataViewItem("pwd");
  	    _hydronet_migration_config_page_pwd.setPos("");
  	    // The password input uses its own view class, ViewLineHyCrypt, unlike the two
  	    // ViewLineString inputs above.
  	    _hydronet_migration_config_page_pwd.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
  	    _hydronet_migration_config_page_pwd.setLayout("");
  	    _hydronet_migration_config_page_pwd.setName("pwd");

  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_pwd);

  	    DataViewItem _hydronet_migration_config_page_firstReadingDateLabel= new DataViewItem("firstReadingDateLabel");
  	    _hydronet_migration_config_page_firstReadingDateLabel.setPos("");
  	    _hydronet_migration_config_page_firstReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
  	    _hydronet_migration_config_page_firstReadingDateLabel.setLayout("");
  	    _hydronet_migration_config_page_firstReadingDateLabel.setName("firstReadingDateLabel");

  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_firstReadingDateLabel);

  	    DataViewItem _hydronet_migration_config_page_firstReadingDate= new DataViewItem("firstReadingDate");
  	    _hydronet_migration_config_page_firstReadingDate.setPos("");
  	    // The date input uses ViewLineDateTime; its "config" member is accessed through
  	    // firstReadingDate_wrapper.
  	    _hydronet_migration_config_page_firstReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
  	    _hydronet_migration_config_page_firstReadingDate.setLayout("");
  	    _hydronet_migration_config_page_firstReadingDate.setName("firstReadingDate");

  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_firstReadingDate);

  	    DataViewItem _hydronet_migration_config_page_info= new DataViewItem("info");
  	    _hydronet_migration_config_page_info.setPos("");
  	    // The info control is a ViewMultilineText, the only view from the texts package in this
  	    // form.
  	    _hydronet_migration_config_page_info.setViewclass("obnonix.view.components.texts.ViewMultilineText");
  	    _hydronet_migration_config_page_info.setLayout("");
  	    _hydronet_migration_config_page_info.setName("info");

  	    _hydronet_migration_config_page.getObjView().addData(_hydronet_migration_config_page_info);

      // Passes the raw base argument, not the dot-normalized base_name, together with the finished
      // root item and an empty third argument. This line is reached only when hasView returned
      // false.
      SingletonIComponentFactory.create(base,_hydronet_migration_config_page,"");

    }
    }
    /**
     * Set by the outer constructor and not reassigned in the shown code.
     */
    private hydronet_migration_config_page_wrapper hydronet_migration_config_page_var=null;
    public hydronet_migration_config_page_wrapper hydronet_migration_config_page()
    {
  	      return hydronet_migration_config_page_var;
    }
    /**
     * Static and package-private, so one log4j logger from LoggerMngr serves every instance and
     * can be used by subclasses in this package.
     */
    static Logger logger=LoggerMngr.getLogger(ModulWizardPageConfigHydronetMigrationBase.class);
    /**
     * Returned by id() and also used as the base name of the page view.
     */
    String id="";
    /**
     * Kept exactly as passed to the constructor; this class does not inspect it.
     */
    IDataList config_model=null;
    /**
     * Stores id and config_model, then builds the page wrapper with id as the base and an empty
     * gen name. With id "cfg" the page view becomes "cfg.hydronet_migration_config_page". Because
     * the constructor is package-private, only classes in this package can extend this class.
     */
    ModulWizardPageConfigHydronetMigrationBase(String id,IDataList config_model)
    {
  	  this.id=id;
  	  this.config_model=config_model;
  	  hydronet_migration_config_page_var= new hydronet_migration_config_page_wrapper(id,"");

    }
    /**
     * The lifecycle hooks init, exit, start, stop and idle do nothing here; any behaviour for them
     * has to come from an override.
     */
    public void init(){

    }
    public void exit(){

    }
    public void start(){

    }
    public void stop(){

    }
    public void idle(){

    }

    /**
     * Always reports false, whatever the id.
     */
    public boolean isDefault()
    {
      return false;
    }
    public String id()
    {
  	  return id;
    }
    /**
     * Receives every command that callHandler does not route to cmdApply, including any ICmd that
     * is not a CmdAktion.
     */
    public abstract boolean handler_default(IUser user,ICmd cmd);
    /**
     * Only a CmdAktion whose cmd_id() equals "cmdApply" goes to cmdApply. A CmdAktion with another
     * id, or any other ICmd even with id "cmdApply", falls through to handler_default. The boolean
     * returned is whatever the chosen handler returns.
     */
    public boolean callHandler(IUser user,ICmd cmd) {

    	  if ((cmd instanceof CmdAktion) )
    	  {
    	    if (cmd.cmd_id().equals("cmdApply"))
    	      return cmdApply(user,(CmdAktion) cmd);
    	  }
    	return handler_default(user,cmd);

    }
    /**
     * A fixed constant that does not depend on id, so all instances report the same name while
     * id() differs.
     */
    public String getName()
    {
  	  return "ConfigHydronetMigration";
    }
    /**
     * Called only from callHandler, with the command already cast to CmdAktion.
     */
    public abstract boolean cmdApply(IUser user,CmdAktion cmd);

    /**
     * Command id built from the same "cmdApply" string that callHandler compares against; the two
     * must stay in step if the id changes.
     */
    protected final ModulCmdID cmd_cmdApply = new ModulCmdID("cmdApply");
    /**
     * Delegates to the page wrapper, so the module's view name equals the page's full name, e.g.
     * "cfg.hydronet_migration_config_page" for id "cfg".
     */
    public String getViewName()
    {
  	  return hydronet_migration_config_page().getViewName();
    }
}
