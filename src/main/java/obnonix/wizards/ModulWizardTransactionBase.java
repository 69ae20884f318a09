/*
 * Serves as the abstract base for a wizard module: it routes incoming commands to eleven abstract
 * button and permission handlers plus a default handler. Unless the view manager already has it,
 * it also builds a dialog view tree with a toolbar of buttons and a page area. The constructor
 * creates a wizard_wrapper keyed by the module id. That wrapper creates a control_wrapper and an
 * inputarea_wrapper, and control_wrapper creates one wrapper for each of its seven toolbar items.
 * Each wrapper keeps only two name parts and forwards every call to SingletonIViewManager under a
 * dotted path such as "orders.wizard.control.next", so the view state lives in the view manager,
 * not in these objects. Subclasses supply the handlers and reach the views through wizard().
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
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * Implements IModul with empty life cycle hooks, so a subclass only has to supply the command
 * handlers. The constructor is package-private, so subclasses must be declared in obnonix.wizards.
 */
public abstract class ModulWizardTransactionBase implements IModul {
	/**
	 * One log4j logger, obtained through LoggerMngr and shared by all instances of every subclass.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardTransactionBase.class);

	/**
	 * Also serves as the base name of every view path built by the wrappers; for example, id
	 * "orders" gives the top path "orders.wizard".
	 */
	String id = "";
	/**
	 * Stored exactly as passed to the constructor; null is not checked.
	 */
	IDataList config_model = null;

	//--- constructor
	// ------------------
	ModulWizardTransactionBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;

		// An empty gen name makes the top path equal to the id, a dot, and "wizard". For an empty
		// id it is just "wizard", because no dot is appended to an empty base. This assignment
		// runs after the null initializer on the wizard_var declaration, so it is the value
		// wizard() returns. Building the wrapper can also create the dialog views, so constructing
		// the module may register views with the view manager.
		wizard_var = new wizard_wrapper(id,"");
} 


	// ------------------
	// life cycle data
	// ------------------
	public void init() {
	}

	/**
	 * exit, start, stop and idle, like init above, do nothing here; a subclass overrides only the
	 * ones it needs.
	 */
	public void exit() {
	}

	public void start() {		
	}

	public void stop() {
	}

	public void idle() {
	}

	/**
	 * Returns false for every wizard module built on this base unless a subclass overrides it.
	 */
	public boolean isDefault() {
		return false;
	}

	/**
	 * Returns the id given to the constructor, the same string the wrappers use as the base of
	 * every view path.
	 */
	public String id() {
		return id;
	}
	
	/**
	 * Receives every command callHandler does not route: a null command, an unknown id, or a known
	 * id arriving with the wrong command class.
	 */
	public abstract boolean handler_default(IUser us, ICmd cmd);

	/**
	 * Routes by both the runtime class of the command and its cmd_id string, testing in the order
	 * below and stopping at the first match; the handler's boolean is returned unchanged. Example:
	 * a CmdAktion with id "StartClick" fails the first test, because StartClick requires a
	 * CmdStartWizard, matches nothing else, and ends in handler_default. A null cmd fails every
	 * instanceof check before cmd_id() is reached, so it too goes to handler_default.
	 */
	public boolean callHandler(IUser us, ICmd cmd) {
		if (cmd instanceof CmdStartWizard && cmd.cmd_id().equals("StartClick"))
				return StartClick(us,(CmdStartWizard)cmd);
		if (cmd instanceof CmdStartWizard && cmd.cmd_id().equals("RestartClick"))
				return RestartClick(us,(CmdStartWizard)cmd);
		// The five button clicks after Start and Restart arrive as CmdAktion; the instanceof test
		// on the left of each && is what makes the cast in the following call valid.
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("NextPageClick"))
				return NextPageClick(us,(CmdAktion)cmd);
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("PreviousPageClick"))
				return PreviousPageClick(us,(CmdAktion)cmd);
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("AbortClick"))
				return AbortClick(us,(CmdAktion)cmd);
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("FinishClick"))
				return FinishClick(us,(CmdAktion)cmd);
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("HelpClick"))
				return HelpClick(us,(CmdAktion)cmd);
		// The four permission queries are matched only as CmdAllowed, so the same id sent in a
		// CmdAktion falls through to handler_default.
		if (cmd instanceof CmdAllowed && cmd.cmd_id().equals("IsFinishedAllowed"))
				return IsFinishedAllowed(us,(CmdAllowed)cmd);
		if (cmd instanceof CmdAllowed && cmd.cmd_id().equals("IsAbortAllowed"))
				return IsAbortAllowed(us,(CmdAllowed)cmd);
		if (cmd instanceof CmdAllowed && cmd.cmd_id().equals("IsNextAllowed"))
				return IsNextAllowed(us,(CmdAllowed)cmd);
		if (cmd instanceof CmdAllowed && cmd.cmd_id().equals("IsPreviousAllowed"))
				return IsPreviousAllowed(us,(CmdAllowed)cmd);		
		
		return handler_default(us, cmd);
	}

	/**
	 * A constant, whatever the id, so it does not tell instances apart; id() does.
	 */
	public String getName(){
		return "WizardTransaction";
	}
	
	/**
	 * Each abstract handler is reached only through callHandler with the matching command class
	 * and id, and callHandler passes its boolean result back unchanged.
	 */
	public abstract boolean StartClick(IUser us, CmdStartWizard cmd);
	public abstract boolean RestartClick(IUser us, CmdStartWizard cmd);
	public abstract boolean NextPageClick(IUser us, CmdAktion cmd);
	public abstract boolean PreviousPageClick(IUser us, CmdAktion cmd);
	public abstract boolean AbortClick(IUser us, CmdAktion cmd);
	public abstract boolean FinishClick(IUser us, CmdAktion cmd);
	public abstract boolean HelpClick(IUser us, CmdAktion cmd);
	public abstract boolean IsFinishedAllowed(IUser us, CmdAllowed cmd);
	public abstract boolean IsAbortAllowed(IUser us, CmdAllowed cmd);
	public abstract boolean IsNextAllowed(IUser us, CmdAllowed cmd);
	public abstract boolean IsPreviousAllowed(IUser us, CmdAllowed cmd);
	
	// zugriff auf cmd klassen
	protected final ModulCmdID cmd_StartClick = new ModulCmdID("StartClick"); 
	/**
	 * These ids, starting with cmd_StartClick above, use exactly the strings callHandler compares;
	 * when you rename a command, change both places so they stay identical.
	 */
	protected final ModulCmdID cmd_RestartClick = new ModulCmdID("RestartClick"); 
	protected final ModulCmdID cmd_NextPageClick = new ModulCmdID("NextPageClick"); 
	protected final ModulCmdID cmd_PreviousPageClick = new ModulCmdID("PreviousPageClick"); 
	protected final ModulCmdID cmd_AbortClick = new ModulCmdID("AbortClick"); 
	protected final ModulCmdID cmd_FinishClick = new ModulCmdID("FinishClick"); 
	protected final ModulCmdID cmd_HelpClick = new ModulCmdID("HelpClick"); 
	protected final ModulCmdID cmd_IsFinishedAllowed = new ModulCmdID("IsFinishedAllowed"); 
	protected final ModulCmdID cmd_IsAbortAllowed = new ModulCmdID("IsAbortAllowed"); 
	protected final ModulCmdID cmd_IsNextAllowed = new ModulCmdID("IsNextAllowed"); 
	protected final ModulCmdID cmd_IsPreviousAllowed = new ModulCmdID("IsPreviousAllowed"); 
	 
	
	// ------------------
	// wizard view
	// base name für die "view".
	// ------------------
	public static class wizard_wrapper {

	  	/**
	  	 * Each method here rebuilds the path base_name+gen_name+"wizard" on every call and keeps
	  	 * no view state, so two wrappers with equal names address the same view.
	  	 */
	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard", err);
		}

		/**
		 * Returns the path the other methods use: "orders.wizard" for base "orders" and an empty
		 * gen.
		 */
		public String getViewName(){
			return base_name+gen_name+"wizard";
		}

		/**
		 * The constructor normalizes base_name to end in a dot unless it is empty. gen_name
		 * follows it with no separator, so base "orders" and gen "step" give "orders.stepwizard".
		 */
		String base_name = "";
		String gen_name = "";

	// view wizard member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			// The cast throws ClassCastException if the stored member is not an IDataList; a null
			// member passes the cast and comes back as null.
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			// Writes straight through to the view manager under the member name "config"; nothing
			// is cached here, so the next getConfig reads whatever the manager holds.
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard","config",val);
		}

	  	/**
		 * getter for variable title
		 *
		 */
		public IDataString getTitle() {
			// Casts to IDataString, so a title stored as another IData type makes this getter
			// throw.
			return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard","title");
		}
		
		/**
		 * setter for variable title
		 *
		 */
		public void setTitle(IDataString val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard","title",val);
		}

	  	/**
		 * getter for variable closingInformation
		 *
		 */
		public IData getClosingInformation() {
			// Returned without a cast, so any IData stored under "closingInformation" is accepted.
			return SingletonIViewManager.getViewMember(base_name+gen_name+"wizard","closingInformation");
		}
		
		/**
		 * setter for variable closingInformation
		 *
		 */
		public void setClosingInformation(IData val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard","closingInformation",val);
		}

	  	/**
		 * getter for variable cmdClose
		 *
		 */
		public IData getCmdClose() {
			// Also uncast; the member name "cmdClose" must match the one the setter below writes.
			return SingletonIViewManager.getViewMember(base_name+gen_name+"wizard","cmdClose");
		}
		
		/**
		 * setter for variable cmdClose
		 *
		 */
		public void setCmdClose(IData val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard","cmdClose",val);
		}

	  	/**
		 * getter for variable closingEnabled
		 *
		 */
		public IDataBoolean getClosingEnabled() {
			// Casts to IDataBoolean, with the same ClassCastException and null behavior as
			// getConfig.
			return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard","closingEnabled");
		}
		
		/**
		 * setter for variable closingEnabled
		 *
		 */
		public void setClosingEnabled(IDataBoolean val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard","closingEnabled",val);
		}

	  	/**
		 * getter for variable variableSize
		 *
		 */
		public IDataBoolean getVariableSize() {
			// Casts to IDataBoolean like getClosingEnabled; the member name is "variableSize".
			return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard","variableSize");
		}
		
		/**
		 * setter for variable variableSize
		 *
		 */
		public void setVariableSize(IDataBoolean val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard","variableSize",val);
		}


	/**
	 * Nested inside wizard_wrapper, it addresses the toolbar at the path ending in
	 * "wizard.control" and owns one wrapper for each toolbar item, all created in its constructor.
	 */
	public static class control_wrapper {

	  	public IData getModel() {
	    	// Same forwarding pattern as wizard_wrapper, with ".control" appended to the path.
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.control", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.control");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.control", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.control", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.control", err);
		}

		public String getViewName(){
			// For base "orders" and an empty gen this is "orders.wizard.control".
			return base_name+gen_name+"wizard.control";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.control member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			// The only member this wrapper exposes; same cast rules as the other getConfig
			// methods.
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control","config",val);
		}


	/**
	 * Addresses the back button at the path ending in "wizard.control.back". As a static nested
	 * class it keeps its own copies of the two name parts.
	 */
	public static class back_wrapper {

	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control.back");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.control.back", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.control.back");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.control.back", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.control.back", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.control.back", err);
		}

		public String getViewName(){
			return base_name+gen_name+"wizard.control.back";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.control.back member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control.back","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control.back","config",val);
		}


	/**
	 * The dot check means normalizing twice changes nothing: control_wrapper passes an already
	 * dotted base such as "orders.", which is kept, while a raw "orders" becomes "orders.".
	 */
	back_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	}
	}
	/**
	 * Assigned in the control_wrapper constructor, so back() returns null only before that
	 * constructor finishes.
	 */
	private back_wrapper back_var = null;
	public back_wrapper back(){return back_var;}
	
	/**
	 * Addresses the next button at the path ending in "wizard.control.next", with the same members
	 * as back_wrapper.
	 */
	public static class next_wrapper {

	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control.next");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.control.next", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.control.next");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.control.next", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.control.next", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.control.next", err);
		}

		public String getViewName(){
			return base_name+gen_name+"wizard.control.next";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.control.next member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control.next","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control.next","config",val);
		}


	/**
	 * Same normalization as the other child constructors; it adds a dot only when the base is
	 * non-empty and lacks one.
	 */
	next_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	}
	}
	/**
	 * Assigned once in the control_wrapper constructor and exposed through next().
	 */
	private next_wrapper next_var = null;
	public next_wrapper next(){return next_var;}
	
	/**
	 * Addresses the finish button at the path ending in "wizard.control.finish".
	 */
	public static class finish_wrapper {

	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control.finish");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.control.finish", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.control.finish");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.control.finish", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.control.finish", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.control.finish", err);
		}

		public String getViewName(){
			return base_name+gen_name+"wizard.control.finish";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.control.finish member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control.finish","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control.finish","config",val);
		}


	/**
	 * Applies the same dot rule as the back and next constructors.
	 */
	finish_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	}
	}
	private finish_wrapper finish_var = null;
	public finish_wrapper finish(){return finish_var;}
	
	/**
	 * Addresses the first toolbar separator at the path ending in "wizard.control.sep1"; like the
	 * buttons, it exposes only config.
	 */
	public static class sep1_wrapper {

	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control.sep1");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.control.sep1", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.control.sep1");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.control.sep1", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.control.sep1", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.control.sep1", err);
		}

		public String getViewName(){
			return base_name+gen_name+"wizard.control.sep1";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.control.sep1 member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control.sep1","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control.sep1","config",val);
		}


	sep1_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	}
	}
	private sep1_wrapper sep1_var = null;
	public sep1_wrapper sep1(){return sep1_var;}
	
	/**
	 * Addresses the abort button at the path ending in "wizard.control.abort".
	 */
	public static class abort_wrapper {

	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control.abort");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.control.abort", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.control.abort");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.control.abort", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.control.abort", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.control.abort", err);
		}

		public String getViewName(){
			return base_name+gen_name+"wizard.control.abort";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.control.abort member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control.abort","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control.abort","config",val);
		}


	abort_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	}
	}
	private abort_wrapper abort_var = null;
	public abort_wrapper abort(){return abort_var;}
	
	/**
	 * Addresses the second separator, between abort and help in the toolbar.
	 */
	public static class sep2_wrapper {

	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control.sep2");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.control.sep2", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.control.sep2");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.control.sep2", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.control.sep2", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.control.sep2", err);
		}

		public String getViewName(){
			return base_name+gen_name+"wizard.control.sep2";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.control.sep2 member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control.sep2","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control.sep2","config",val);
		}


	sep2_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	}
	}
	private sep2_wrapper sep2_var = null;
	public sep2_wrapper sep2(){return sep2_var;}
	
	/**
	 * Addresses the help button at the path ending in "wizard.control.help".
	 */
	public static class help_wrapper {

	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.control.help");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.control.help", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.control.help");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.control.help", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.control.help", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.control.help", err);
		}

		public String getViewName(){
			return base_name+gen_name+"wizard.control.help";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.control.help member

	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.control.help","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.control.help","config",val);
		}


	help_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	}
	}
	private help_wrapper help_var = null;
	public help_wrapper help(){return help_var;}
	
	/**
	 * Normalizes the base first and gives the result to every child, so all seven child paths
	 * share one prefix. For base "orders" and an empty gen, the back button's path is
	 * "orders.wizard.control.back".
	 */
	control_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	back_var = new back_wrapper(base_name, gen_name);
	next_var = new next_wrapper(base_name, gen_name);
	finish_var = new finish_wrapper(base_name, gen_name);
	sep1_var = new sep1_wrapper(base_name, gen_name);
	abort_var = new abort_wrapper(base_name, gen_name);
	sep2_var = new sep2_wrapper(base_name, gen_name);
	help_var = new help_wrapper(base_name, gen_name);
	}
	}
	/**
	 * Assigned in the wizard_wrapper constructor before the view-existence check, so control() is
	 * never null after construction.
	 */
	private control_wrapper control_var = null;
	public control_wrapper control(){return control_var;}
	
	/**
	 * Addresses the page area at the path ending in "wizard.inputarea"; besides config it exposes
	 * a string member named select.
	 */
	public static class inputarea_wrapper {

	  	public IData getModel() {
	    	return SingletonIViewManager.getModel(base_name+gen_name+"wizard.inputarea");
	  	}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name+gen_name+"wizard.inputarea", model);
	 	}

	  	public void update() {
	    	SingletonIViewManager.update(base_name+gen_name+"wizard.inputarea");
	  	}

	  	public void showView(boolean show){
	    	SingletonIViewManager.showView(base_name+gen_name+"wizard.inputarea", show);
	  	}

	  	public void enableView(boolean enabled){
		    SingletonIViewManager.enableView(base_name+gen_name+"wizard.inputarea", enabled);
		}

		public void errorView(boolean err){
		    SingletonIViewManager.errorView(base_name+gen_name+"wizard.inputarea", err);
		}

		public String getViewName(){
			return base_name+gen_name+"wizard.inputarea";
		}

		String base_name = "";
		String gen_name = "";

	// view wizard.inputarea member

	
	  	/**
		 * getter for variable select
		 * Auswahl auf der Oberflaeche
		 *
		 */
		public IDataString getSelect() {
			// Casts to IDataString; a select member stored as another type makes this getter
			// throw.
			return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.inputarea","select");
		}
		
		/**
		 * setter for variable select
		 * Auswahl auf der Oberflaeche
		 *
		 */
		public void setSelect(IDataString val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.inputarea","select",val);
		}
	
	  	/**
		 * getter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"wizard.inputarea","config");
		}
		
		/**
		 * setter for variable config
		 * von der Oberflaeche vorgegebene Einstellungen
		 *
		 */
		public void setConfig(IDataList val){
			SingletonIViewManager.setViewMember(base_name+gen_name+"wizard.inputarea","config",val);
		}


	/**
	 * Same dot rule as the other wrapper constructors.
	 */
	inputarea_wrapper(String base, String gen){
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	gen_name = gen;
	}
	}
	private inputarea_wrapper inputarea_var = null;
	public inputarea_wrapper inputarea(){return inputarea_var;}
	
	/**
	 * Creates both child wrappers before the existence check below. That way control() and
	 * inputarea() work whether or not the view tree is built in this call.
	 */
	wizard_wrapper(String base, String gen){
	gen_name = gen;
	base_name = base;
	if(!base_name.equals("") && !base_name.endsWith(".")) base_name +=".";
	control_var = new control_wrapper(base_name, gen_name);
	inputarea_var = new inputarea_wrapper(base_name, gen_name);
		// If the view manager already has the dotted path, for example "orders.wizard",
		// construction ends here and no second tree is built.
		if(SingletonIViewManager.hasView(base_name+gen+"wizard")) return;

		// dialog -> panel -> (control toolbar with buttons, inputarea)
		DataViewItem dv = new DataViewItem(gen+"wizard");
		// The dialog root is named gen+"wizard" without the base; the base is passed separately to
		// create at the end.
		dv.setPos("");
		dv.setViewclass("obnonix.view.components.dialog.ViewDialog");
		dv.setLayout("");
		dv.setName(gen+"wizard");

		// An unnamed transparent panel with a border layout sits between the dialog and its
		// content. The wrapper paths have no segment for it and go straight from "wizard" to
		// "wizard.control".
		DataViewItem panel_dv = new DataViewItem("");
		panel_dv.setPos("center");
		panel_dv.setViewclass("obnonix.view.components.ViewTransparentPanel");
		panel_dv.setLayout("ViewBorder");
		panel_dv.setName("");

		// Each addData attaches an item to its parent's child list, and the whole tree is
		// assembled before create runs at the end.
		dv.getObjView().addData(panel_dv);

		// The toolbar takes the south slot of the panel's border layout and arranges its items
		// with a flow-right layout.
		DataViewItem control_dv = new DataViewItem("control");
		control_dv.setPos("south");
		control_dv.setViewclass("obnonix.view.components.wizard.ViewWizardToolBar");
		control_dv.setLayout("ViewFlowRight");
		control_dv.setName("control");

		panel_dv.getObjView().addData(control_dv);

		// sub_dv is reused for each toolbar item, and each item is added to control_dv before the
		// variable is reassigned, so no item is lost. Items are added in the order back, next,
		// finish, sep1, abort, sep2, help.
		DataViewItem sub_dv = new DataViewItem("back");
		sub_dv.setPos("");
		sub_dv.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		sub_dv.setLayout("");
		sub_dv.setName("back");

		control_dv.getObjView().addData(sub_dv);

		sub_dv = new DataViewItem("next");
		sub_dv.setPos("");
		sub_dv.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		sub_dv.setLayout("");
		sub_dv.setName("next");

		control_dv.getObjView().addData(sub_dv);

		sub_dv = new DataViewItem("finish");
		sub_dv.setPos("");
		sub_dv.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		sub_dv.setLayout("");
		sub_dv.setName("finish");

		control_dv.getObjView().addData(sub_dv);

		// Both separators use ViewSeparator instead of the shadow-button class the five buttons
		// share.
		sub_dv = new DataViewItem("sep1");
		sub_dv.setPos("");
		sub_dv.setViewclass("obnonix.view.components.ViewSeparator");
		sub_dv.setLayout("");
		sub_dv.setName("sep1");

		control_dv.getObjView().addData(sub_dv);

		sub_dv = new DataViewItem("abort");
		sub_dv.setPos("");
		sub_dv.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		sub_dv.setLayout("");
		sub_dv.setName("abort");

		control_dv.getObjView().addData(sub_dv);

		sub_dv = new DataViewItem("sep2");
		sub_dv.setPos("");
		sub_dv.setViewclass("obnonix.view.components.ViewSeparator");
		sub_dv.setLayout("");
		sub_dv.setName("sep2");

		control_dv.getObjView().addData(sub_dv);

		sub_dv = new DataViewItem("help");
		sub_dv.setPos("");
		sub_dv.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		sub_dv.setLayout("");
		sub_dv.setName("help");

		control_dv.getObjView().addData(sub_dv);

		// The page area takes the center slot of the same panel, above the south toolbar, and is
		// added to panel_dv, not to control_dv.
		sub_dv = new DataViewItem("inputarea");
		sub_dv.setPos("center");
		sub_dv.setViewclass("obnonix.view.components.wizard.ViewWizardPageMain");
		sub_dv.setLayout("");
		sub_dv.setName("inputarea");

		panel_dv.getObjView().addData(sub_dv);


	// create receives the base exactly as passed in, not the dot-normalized base_name, along with
	// the root dialog item.
	SingletonIComponentFactory.create(base,dv,"");
}
}
	/**
	 * The null initializer runs before the outer constructor body, which then assigns the wrapper;
	 * no other code in this class assigns it.
	 */
	private wizard_wrapper wizard_var = null;
	/**
	 * Gives subclasses access to the whole wrapper tree, such as wizard().control().next().
	 */
	public wizard_wrapper wizard(){return wizard_var;}
	

	// ---------------------
	// help methods variables
	// ---------------------

	public String getViewName(){
		// Delegates to the wrapper, so for id "orders" this returns "orders.wizard", the same path
		// the hasView check uses.
		return wizard().getViewName();
	}
	
}
