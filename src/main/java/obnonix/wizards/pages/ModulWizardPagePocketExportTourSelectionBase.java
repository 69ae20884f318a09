/*
 * Provides the abstract base for a wizard page with two trees, two labels and two move buttons,
 * and routes the page's commands to subclass handlers. Commands arrive at callHandler, which picks
 * a handler by the command's Java class and its id string and passes anything unmatched to
 * handler_default. All view access goes through nested wrapper classes that hold only a base name
 * and a generated prefix. Each wrapper call builds a dotted view path from those two and forwards
 * it to SingletonIViewManager, so the view state lives in that shared manager and not in these
 * objects. The constructor builds the page wrapper from the page id, and that wrapper registers
 * the view tree with SingletonIComponentFactory only if the manager does not yet know the page
 * path.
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
 * Subclasses must supply the six pane handlers and handler_default. The lifecycle hooks here are
 * empty, so a subclass overrides only the ones it needs.
 */
public abstract class ModulWizardPagePocketExportTourSelectionBase implements IWizardPage, IModul
{
	/**
	 * Static, so every instance of this class and its subclasses logs through the same logger.
	 */
	static Logger logger = LoggerMngr.getLogger (ModulWizardPagePocketExportTourSelectionBase.class);

	/**
	 * Page id returned by id() and also used as the base of every view path. An empty id gives
	 * view paths with no prefix at all.
	 */
	String		id = "";
	/**
	 * Configuration list as handed to the constructor. The field is package-private, so only code
	 * in this package, including subclasses placed here, can read it.
	 */
	IDataList	config_model = null;

	/**
	 * Package-private, so only classes in this package can create the page. The page wrapper gets
	 * the id as base name and an empty generated prefix, so id "tourSel" gives the page path
	 * "tourSel.left_right_selection_page". Creating the wrapper may also build and register the
	 * view components.
	 */
	ModulWizardPagePocketExportTourSelectionBase (String _id, IDataList _config)
	{
		id = _id;
		config_model = _config;
		left_right_selection_page_var = new left_right_selection_page_wrapper (_id, "");
	}

	/**
	 * The lifecycle hooks init, exit, start, stop and idle do nothing here. The view is set up in
	 * the constructor, not in init.
	 */
	@Override
	public void init ()
	{
	}

	@Override
	public void exit ()
	{
	}

	@Override
	public void start ()
	{
	}

	@Override
	public void stop ()
	{
	}

	@Override
	public void idle ()
	{
	}

	/**
	 * Returns false for every instance, whatever the id.
	 */
	public boolean isDefault ()
	{
		return false;
	}

	/**
	 * Returns the id exactly as passed in, without the dot that the wrappers append when they
	 * build view paths.
	 */
	public String id ()
	{
		return id;
	}

	/**
	 * Receives every command that callHandler does not route to a pane handler. Its result becomes
	 * callHandler's return value unchanged.
	 */
	public abstract boolean handler_default (IUser user, ICmd cmd);
	
	/**
	 * A branch fires only when both the command class and the id match. For example, a CmdAktion
	 * with id "selectLeft" matches no branch, because selectLeft expects a CmdSelection, so it
	 * falls through to handler_default. The checks run in order and the first match returns, so at
	 * most one handler runs per command. The ids are string literals and must stay equal to the
	 * cmd_ fields below.
	 */
	public boolean callHandler (IUser user, ICmd cmd)
	{
		// The instanceof test is evaluated first, so the cast in the call below cannot fail.
		if (cmd instanceof CmdAktion && cmd.cmd_id ().equals ("moveLeft"))
		{
			return moveLeft (user, (CmdAktion)cmd);
		}
		if (cmd instanceof CmdAktion && cmd.cmd_id ().equals ("moveRight"))
		{
			return moveRight (user, (CmdAktion)cmd);
		}
		if (cmd instanceof CmdSelection && cmd.cmd_id ().equals ("selectLeft"))
		{
			return selectLeft (user, (CmdSelection)cmd);
		}
		if (cmd instanceof CmdSelection && cmd.cmd_id ().equals ("selectRight"))
		{
			return selectRight (user, (CmdSelection)cmd);
		}
		if (cmd instanceof CmdSingleTreeSelection && cmd.cmd_id ().equals ("dblClickLeft"))
		{
			return dblClickLeft (user, (CmdSingleTreeSelection)cmd);
		}
		if (cmd instanceof CmdSingleTreeSelection && cmd.cmd_id ().equals ("dblClickRight"))
		{
			return dblClickRight (user, (CmdSingleTreeSelection)cmd);
		}
		// Fallback for unknown ids, other command classes and mismatched class and id pairs.
		return handler_default (user, cmd);
		
	}

	/**
	 * Fixed module name, the same for every instance regardless of its id.
	 */
	public String getName() { return "PocketExportTourSelection"; }
		
	/**
	 * Pane handlers called only from callHandler, with the command already cast to its concrete
	 * type. Each boolean result is passed straight back to callHandler's caller.
	 */
	public abstract boolean moveLeft (IUser user, CmdAktion cmd);
	public abstract boolean moveRight (IUser user, CmdAktion cmd);
	public abstract boolean selectLeft (IUser user, CmdSelection cmd);
	public abstract boolean selectRight (IUser user, CmdSelection cmd);
	public abstract boolean dblClickLeft (IUser user, CmdSingleTreeSelection cmd);
	public abstract boolean dblClickRight (IUser user, CmdSingleTreeSelection cmd);


	/**
	 * Command ids for the six pane actions. Their strings equal the literals tested in
	 * callHandler, so renaming one means changing both places.
	 */
	protected final ModulCmdID cmd_moveLeft = new ModulCmdID ("moveLeft");
	protected final ModulCmdID cmd_moveRight = new ModulCmdID ("moveRight");
	protected final ModulCmdID cmd_selectLeft = new ModulCmdID ("selectLeft");
	protected final ModulCmdID cmd_selectRight = new ModulCmdID ("selectRight");
	protected final ModulCmdID cmd_dblClickLeft = new ModulCmdID ("dblClickLeft");
	protected final ModulCmdID cmd_dblClickRight = new ModulCmdID ("dblClickRight");


/**
 * Delegates to the page wrapper. For id "tourSel" this returns
 * "tourSel.left_right_selection_page".
 */
public String getViewName() { return left_right_selection_page ().getViewName(); }


/**
 * Addresses the page view by name only and stores no view object. Two wrappers built with the same
 * names therefore reach the same view in SingletonIViewManager. The child wrappers it owns append
 * ".leftLabel", ".leftTree" and so on to its page path.
 */
public static class left_right_selection_page_wrapper
{
	/**
	 * After the constructor runs, this is either empty or ends with a dot. That way, joining it
	 * with gen_name and the fixed suffix never runs two names together.
	 */
	String base_name = "";
	/**
	 * Prefix placed directly before "left_right_selection_page" with no separator. The outer class
	 * always passes an empty one.
	 */
	String gen_name = "";

	/**
	 * Every accessor rebuilds the path from base_name and gen_name on each call instead of caching
	 * it.
	 */
	public IData getModel () {	return SingletonIViewManager.getModel (base_name + gen_name + "left_right_selection_page"); }		
	public void setModel (IData model)  {	SingletonIViewManager.setModel (base_name + gen_name + "left_right_selection_page", model); }

	/**
	 * update, showView, enableView and errorView each forward the flag or request for the page
	 * path to the manager and return nothing.
	 */
	public void update () {		SingletonIViewManager.update (base_name + gen_name + "left_right_selection_page"); }
	public void showView (boolean show) {	SingletonIViewManager.showView (base_name + gen_name + "left_right_selection_page", show); } 
	public void enableView (boolean enabled) {	SingletonIViewManager.enableView ( base_name + gen_name + "left_right_selection_page", enabled); } 
	public void errorView (boolean err) {	SingletonIViewManager.errorView ( base_name + gen_name + "left_right_selection_page", err); } 
	/**
	 * Returns the same string the other page accessors pass as the view name.
	 */
	public String getViewName() { return base_name + gen_name + "left_right_selection_page"; } 

	
//------------------ Property member : private IDataList config
	public IDataList getConfig() {	return (IDataList) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page" , "config"); }	
	/**
	 * Stores val as the "config" member of the page view. getConfig above reads it back and casts
	 * it to IDataList, so a value of another type under that name throws ClassCastException on
	 * read.
	 */
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page" , "config", val); }

/**
 * Wrapper for the left label child, at the page path plus ".leftLabel". Unlike the tree and button
 * wrappers, it has no member accessors, only the common model and view calls.
 */
public static class leftLabel_wrapper
{
	String base_name = "";
	String gen_name = "";
	public IData getModel () {	return SingletonIViewManager.getModel (base_name + gen_name + "left_right_selection_page.leftLabel"); }		
	public void setModel (IData model)  {	SingletonIViewManager.setModel (base_name + gen_name + "left_right_selection_page.leftLabel", model); }
	public void update () {		SingletonIViewManager.update (base_name + gen_name + "left_right_selection_page.leftLabel"); }
	public void showView (boolean show) {	SingletonIViewManager.showView (base_name + gen_name + "left_right_selection_page.leftLabel", show); } 
	public void enableView (boolean enabled) {	SingletonIViewManager.enableView ( base_name + gen_name + "left_right_selection_page.leftLabel", enabled); } 
	public void errorView (boolean err) {	SingletonIViewManager.errorView ( base_name + gen_name + "left_right_selection_page.leftLabel", err); } 
	public String getViewName() { return base_name + gen_name + "left_right_selection_page.leftLabel"; } 
	/**
	 * Applies the same dot rule as the page wrapper. The page wrapper passes an already dotted
	 * name, and the endsWith check stops a second dot from being added.
	 */
	leftLabel_wrapper (String _base, String _gen) { base_name = _base; if (!base_name.equals ("") && !base_name.endsWith (".")) base_name += "."; gen_name = _gen; }
}
	
/**
 * Assigned in the page wrapper constructor before the hasView check, so it is set whether or not
 * the view already existed.
 */
private leftLabel_wrapper leftLabel_var = null;
public leftLabel_wrapper leftLabel () { return leftLabel_var; }

/**
 * Wrapper for the left tree, at the page path plus ".leftTree". Besides the common calls, it reads
 * and writes the tree's named members through getViewMember and setViewMember.
 */
public static class leftTree_wrapper
{
	String base_name = "";
	String gen_name = "";
	public IData getModel () {	return SingletonIViewManager.getModel (base_name + gen_name + "left_right_selection_page.leftTree"); }		
	public void setModel (IData model)  {	SingletonIViewManager.setModel (base_name + gen_name + "left_right_selection_page.leftTree", model); }
	public void update () {		SingletonIViewManager.update (base_name + gen_name + "left_right_selection_page.leftTree"); }
	public void showView (boolean show) {	SingletonIViewManager.showView (base_name + gen_name + "left_right_selection_page.leftTree", show); } 
	public void enableView (boolean enabled) {	SingletonIViewManager.enableView ( base_name + gen_name + "left_right_selection_page.leftTree", enabled); } 
	public void errorView (boolean err) {	SingletonIViewManager.errorView ( base_name + gen_name + "left_right_selection_page.leftTree", err); } 
	public String getViewName() { return base_name + gen_name + "left_right_selection_page.leftTree"; } 
//------------------ Property member : private DataTreeSelection currentTreeSelection
	public DataTreeSelection getCurrentTreeSelection() {	return (DataTreeSelection) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "currentTreeSelection"); }	
	/**
	 * Member names are passed as string literals and must match the names the tree view stores
	 * under. The getter casts the stored value to DataTreeSelection.
	 */
	public void setCurrentTreeSelection(DataTreeSelection val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "currentTreeSelection", val); }

//------------------ Property member : private DataTreeSelection currentTreeExpand
	public DataTreeSelection getCurrentTreeExpand() {	return (DataTreeSelection) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "currentTreeExpand"); }	
	/**
	 * Follows the same pattern as currentTreeSelection, under the separate member name
	 * "currentTreeExpand".
	 */
	public void setCurrentTreeExpand(DataTreeSelection val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "currentTreeExpand", val); }

//------------------ Property member : private IData cmdTreeSelect
	public IData getCmdTreeSelect() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "cmdTreeSelect"); }	
	/**
	 * The command members cmdTreeSelect, cmdPopup, cmdRemoveCorrespondingSelections and
	 * cmdDblClick are returned as plain IData with no cast.
	 */
	public void setCmdTreeSelect(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "cmdTreeSelect", val); }

//------------------ Property member : private IData cmdPopup
	public IData getCmdPopup() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "cmdPopup"); }	
	public void setCmdPopup(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "cmdPopup", val); }

//------------------ Property member : private IData cmdRemoveCorrespondingSelections
	public IData getCmdRemoveCorrespondingSelections() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "cmdRemoveCorrespondingSelections"); }	
	public void setCmdRemoveCorrespondingSelections(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "cmdRemoveCorrespondingSelections", val); }

//------------------ Property member : private IData cmdDblClick
	public IData getCmdDblClick() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "cmdDblClick"); }	
	public void setCmdDblClick(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "cmdDblClick", val); }

//------------------ Property member : private IDataList config
	public IDataList getConfig() {	return (IDataList) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "config"); }	
	/**
	 * Uses the same member name "config" as the page wrapper but is a different member, because
	 * the path here ends in ".leftTree".
	 */
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "config", val); }

//------------------ Property member : private IData treeSelect
	public IData getTreeSelect() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "treeSelect"); }	
	public void setTreeSelect(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "treeSelect", val); }

//------------------ Property member : private IDataBoolean isDirty
	public IDataBoolean getIsDirty() {	return (IDataBoolean) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "isDirty"); }	
	/**
	 * The isDirty, isContent and isRootVisible getters cast to IDataBoolean and selectionMode
	 * casts to IDataInt. A value of another type stored under these names fails with
	 * ClassCastException on read.
	 */
	public void setIsDirty(IDataBoolean val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "isDirty", val); }

//------------------ Property member : private IDataBoolean isContent
	public IDataBoolean getIsContent() {	return (IDataBoolean) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "isContent"); }	
	public void setIsContent(IDataBoolean val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "isContent", val); }

//------------------ Property member : private IDataBoolean isRootVisible
	public IDataBoolean getIsRootVisible() {	return (IDataBoolean) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "isRootVisible"); }	
	public void setIsRootVisible(IDataBoolean val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "isRootVisible", val); }

//------------------ Property member : private IDataInt selectionMode
	public IDataInt getSelectionMode() {	return (IDataInt) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "selectionMode"); }	
	public void setSelectionMode(IDataInt val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.leftTree" , "selectionMode", val); }

	/**
	 * Applies the same dot rule as the other child wrappers. The base arrives already normalized,
	 * so it passes through unchanged.
	 */
	leftTree_wrapper (String _base, String _gen) { base_name = _base; if (!base_name.equals ("") && !base_name.endsWith (".")) base_name += "."; gen_name = _gen; }
}
	
/**
 * Set in the page wrapper constructor, like leftLabel_var. It is reached through leftTree().
 */
private leftTree_wrapper leftTree_var = null;
public leftTree_wrapper leftTree () { return leftTree_var; }

/**
 * Wrapper for the moveToLeft button, at the page path plus ".moveToLeft". It exposes the common
 * calls and one "config" member.
 */
public static class moveToLeft_wrapper
{
	String base_name = "";
	String gen_name = "";
	public IData getModel () {	return SingletonIViewManager.getModel (base_name + gen_name + "left_right_selection_page.moveToLeft"); }		
	public void setModel (IData model)  {	SingletonIViewManager.setModel (base_name + gen_name + "left_right_selection_page.moveToLeft", model); }
	public void update () {		SingletonIViewManager.update (base_name + gen_name + "left_right_selection_page.moveToLeft"); }
	public void showView (boolean show) {	SingletonIViewManager.showView (base_name + gen_name + "left_right_selection_page.moveToLeft", show); } 
	public void enableView (boolean enabled) {	SingletonIViewManager.enableView ( base_name + gen_name + "left_right_selection_page.moveToLeft", enabled); } 
	public void errorView (boolean err) {	SingletonIViewManager.errorView ( base_name + gen_name + "left_right_selection_page.moveToLeft", err); } 
	public String getViewName() { return base_name + gen_name + "left_right_selection_page.moveToLeft"; } 
	/**
	 * Reads the button's own "config" member. It is separate from the page and tree config members
	 * because the path differs.
	 */
	public IDataList getConfig() {	return (IDataList) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.moveToLeft" , "config"); }	
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.moveToLeft" , "config", val); }

	moveToLeft_wrapper (String _base, String _gen) { base_name = _base; if (!base_name.equals ("") && !base_name.endsWith (".")) base_name += "."; gen_name = _gen; }
}
	
/**
 * Set in the page wrapper constructor, before the early return.
 */
private moveToLeft_wrapper moveToLeft_var = null;
public moveToLeft_wrapper moveToLeft () { return moveToLeft_var; }

/**
 * Wrapper for the moveToRight button, built the same way as moveToLeft_wrapper but on the
 * ".moveToRight" path.
 */
public static class moveToRight_wrapper
{
	String base_name = "";
	String gen_name = "";
	public IData getModel () {	return SingletonIViewManager.getModel (base_name + gen_name + "left_right_selection_page.moveToRight"); }		
	public void setModel (IData model)  {	SingletonIViewManager.setModel (base_name + gen_name + "left_right_selection_page.moveToRight", model); }
	public void update () {		SingletonIViewManager.update (base_name + gen_name + "left_right_selection_page.moveToRight"); }
	public void showView (boolean show) {	SingletonIViewManager.showView (base_name + gen_name + "left_right_selection_page.moveToRight", show); } 
	public void enableView (boolean enabled) {	SingletonIViewManager.enableView ( base_name + gen_name + "left_right_selection_page.moveToRight", enabled); } 
	public void errorView (boolean err) {	SingletonIViewManager.errorView ( base_name + gen_name + "left_right_selection_page.moveToRight", err); } 
	public String getViewName() { return base_name + gen_name + "left_right_selection_page.moveToRight"; } 
	public IDataList getConfig() {	return (IDataList) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.moveToRight" , "config"); }	
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.moveToRight" , "config", val); }

	/**
	 * Applies the same dot rule as the other child wrappers.
	 */
	moveToRight_wrapper (String _base, String _gen) { base_name = _base; if (!base_name.equals ("") && !base_name.endsWith (".")) base_name += "."; gen_name = _gen; }
}
	
/**
 * Set in the page wrapper constructor, before the early return.
 */
private moveToRight_wrapper moveToRight_var = null;
public moveToRight_wrapper moveToRight () { return moveToRight_var; }

/**
 * Wrapper for the right label child, at the page path plus ".rightLabel". Like the left label
 * wrapper, it has no member accessors.
 */
public static class rightLabel_wrapper
{
	String base_name = "";
	String gen_name = "";
	public IData getModel () {	return SingletonIViewManager.getModel (base_name + gen_name + "left_right_selection_page.rightLabel"); }		
	public void setModel (IData model)  {	SingletonIViewManager.setModel (base_name + gen_name + "left_right_selection_page.rightLabel", model); }
	public void update () {		SingletonIViewManager.update (base_name + gen_name + "left_right_selection_page.rightLabel"); }
	public void showView (boolean show) {	SingletonIViewManager.showView (base_name + gen_name + "left_right_selection_page.rightLabel", show); } 
	public void enableView (boolean enabled) {	SingletonIViewManager.enableView ( base_name + gen_name + "left_right_selection_page.rightLabel", enabled); } 
	public void errorView (boolean err) {	SingletonIViewManager.errorView ( base_name + gen_name + "left_right_selection_page.rightLabel", err); } 
	public String getViewName() { return base_name + gen_name + "left_right_selection_page.rightLabel"; } 
	rightLabel_wrapper (String _base, String _gen) { base_name = _base; if (!base_name.equals ("") && !base_name.endsWith (".")) base_name += "."; gen_name = _gen; }
}
	
/**
 * Set in the page wrapper constructor, before the early return.
 */
private rightLabel_wrapper rightLabel_var = null;
public rightLabel_wrapper rightLabel () { return rightLabel_var; }

/**
 * Mirrors leftTree_wrapper, with the path ending in ".rightTree". The member names are the same,
 * so the two trees keep separate values under equal names.
 */
public static class rightTree_wrapper
{
	String base_name = "";
	String gen_name = "";
	public IData getModel () {	return SingletonIViewManager.getModel (base_name + gen_name + "left_right_selection_page.rightTree"); }		
	public void setModel (IData model)  {	SingletonIViewManager.setModel (base_name + gen_name + "left_right_selection_page.rightTree", model); }
	public void update () {		SingletonIViewManager.update (base_name + gen_name + "left_right_selection_page.rightTree"); }
	public void showView (boolean show) {	SingletonIViewManager.showView (base_name + gen_name + "left_right_selection_page.rightTree", show); } 
	public void enableView (boolean enabled) {	SingletonIViewManager.enableView ( base_name + gen_name + "left_right_selection_page.rightTree", enabled); } 
	public void errorView (boolean err) {	SingletonIViewManager.errorView ( base_name + gen_name + "left_right_selection_page.rightTree", err); } 
	public String getViewName() { return base_name + gen_name + "left_right_selection_page.rightTree"; } 
//------------------ Property member : private DataTreeSelection currentTreeSelection
	public DataTreeSelection getCurrentTreeSelection() {	return (DataTreeSelection) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "currentTreeSelection"); }	
	/**
	 * Writes the right tree's selection. It does not touch the left tree's member of the same
	 * name.
	 */
	public void setCurrentTreeSelection(DataTreeSelection val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "currentTreeSelection", val); }

//------------------ Property member : private DataTreeSelection currentTreeExpand
	public DataTreeSelection getCurrentTreeExpand() {	return (DataTreeSelection) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "currentTreeExpand"); }	
	public void setCurrentTreeExpand(DataTreeSelection val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "currentTreeExpand", val); }

//------------------ Property member : private IData cmdTreeSelect
	public IData getCmdTreeSelect() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "cmdTreeSelect"); }	
	public void setCmdTreeSelect(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "cmdTreeSelect", val); }

//------------------ Property member : private IData cmdPopup
	public IData getCmdPopup() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "cmdPopup"); }	
	public void setCmdPopup(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "cmdPopup", val); }

//------------------ Property member : private IData cmdRemoveCorrespondingSelections
	public IData getCmdRemoveCorrespondingSelections() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "cmdRemoveCorrespondingSelections"); }	
	public void setCmdRemoveCorrespondingSelections(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "cmdRemoveCorrespondingSelections", val); }

//------------------ Property member : private IData cmdDblClick
	public IData getCmdDblClick() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "cmdDblClick"); }	
	public void setCmdDblClick(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "cmdDblClick", val); }

//------------------ Property member : private IDataList config
	public IDataList getConfig() {	return (IDataList) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "config"); }	
	public void setConfig(IDataList val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "config", val); }

//------------------ Property member : private IData treeSelect
	public IData getTreeSelect() {	return SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "treeSelect"); }	
	public void setTreeSelect(IData val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "treeSelect", val); }

//------------------ Property member : private IDataBoolean isDirty
	public IDataBoolean getIsDirty() {	return (IDataBoolean) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "isDirty"); }	
	public void setIsDirty(IDataBoolean val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "isDirty", val); }

//------------------ Property member : private IDataBoolean isContent
	public IDataBoolean getIsContent() {	return (IDataBoolean) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "isContent"); }	
	public void setIsContent(IDataBoolean val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "isContent", val); }

//------------------ Property member : private IDataBoolean isRootVisible
	public IDataBoolean getIsRootVisible() {	return (IDataBoolean) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "isRootVisible"); }	
	public void setIsRootVisible(IDataBoolean val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "isRootVisible", val); }

//------------------ Property member : private IDataInt selectionMode
	public IDataInt getSelectionMode() {	return (IDataInt) SingletonIViewManager.getViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "selectionMode"); }	
	public void setSelectionMode(IDataInt val) { SingletonIViewManager.setViewMember (base_name + gen_name + "left_right_selection_page.rightTree" , "selectionMode", val); }

	/**
	 * Applies the same dot rule as the other child wrappers.
	 */
	rightTree_wrapper (String _base, String _gen) { base_name = _base; if (!base_name.equals ("") && !base_name.endsWith (".")) base_name += "."; gen_name = _gen; }
}
	
/**
 * Set in the page wrapper constructor, before the early return.
 */
private rightTree_wrapper rightTree_var = null;
public rightTree_wrapper rightTree () { return rightTree_var; }

//
// Ctor
//
	left_right_selection_page_wrapper (String base_Name, String gen_Name)
	{
		// gen_name is stored as given. base_name gets a dot appended unless it is empty or already
		// ends with one: "tourSel" becomes "tourSel.", while "tourSel." and "" stay as they are.
		gen_name = gen_Name;
		base_name = base_Name;
		if (!base_name.equals ("") && !base_name.endsWith (".")) base_name += ".";
		// The child wrappers are created before the hasView check, so their accessors work even
		// when the early return below skips building the view.
		leftLabel_var = new leftLabel_wrapper  (base_name, gen_name);
		leftTree_var = new leftTree_wrapper  (base_name, gen_name);
		moveToLeft_var = new moveToLeft_wrapper  (base_name, gen_name);
		moveToRight_var = new moveToRight_wrapper  (base_name, gen_name);
		rightLabel_var = new rightLabel_wrapper  (base_name, gen_name);
		rightTree_var = new rightTree_wrapper  (base_name, gen_name);
		// The check uses the normalized base name, so it tests the same path that getViewName
		// returns.
		boolean has_view = SingletonIViewManager.hasView (base_name + gen_Name + "left_right_selection_page");
		// Returning here leaves an already registered view and its members untouched.
		if (has_view) return;
		//----- Creates the Composite
		DataViewItem _left_right_selection_page = new DataViewItem (gen_Name + "left_right_selection_page");
		// The root item is a ViewWizardForm named with the generated prefix, while its children
		// carry bare names. The child wrappers reach them as the page path plus a dot and that
		// name.
		_left_right_selection_page.setPos ("");
		_left_right_selection_page.setViewclass ("obnonix.view.components.ViewWizardForm");
		_left_right_selection_page.setLayout ("");
		_left_right_selection_page.setName (gen_Name + "left_right_selection_page");
		//----- Creates public leftLabel
		DataViewItem _left_right_selection_page_leftLabel = new DataViewItem ("leftLabel");
		// Every item here gets an empty position and an empty layout string.
		_left_right_selection_page_leftLabel.setPos ("");
		_left_right_selection_page_leftLabel.setViewclass ("obnonix.view.components.ViewLabel");
		_left_right_selection_page_leftLabel.setLayout ("");
		_left_right_selection_page_leftLabel.setName ("leftLabel");
		// Each child is attached to the root's view list right after it is configured. The order
		// is leftLabel, leftTree, moveToLeft, moveToRight, rightLabel, rightTree.
		_left_right_selection_page.getObjView().addData (_left_right_selection_page_leftLabel);
		//----- Creates public leftTree
		DataViewItem _left_right_selection_page_leftTree = new DataViewItem ("leftTree");
		_left_right_selection_page_leftTree.setPos ("");
		// Both trees use ViewTree. The left and right tree wrappers read their members from these
		// two items.
		_left_right_selection_page_leftTree.setViewclass ("obnonix.view.components.ViewTree");
		_left_right_selection_page_leftTree.setLayout ("");
		_left_right_selection_page_leftTree.setName ("leftTree");
		_left_right_selection_page.getObjView().addData (_left_right_selection_page_leftTree);
		//----- Creates public moveToLeft
		DataViewItem _left_right_selection_page_moveToLeft = new DataViewItem ("moveToLeft");
		_left_right_selection_page_moveToLeft.setPos ("");
		// Both move buttons use ViewIconButton.
		_left_right_selection_page_moveToLeft.setViewclass ("obnonix.view.components.buttons.ViewIconButton");
		_left_right_selection_page_moveToLeft.setLayout ("");
		_left_right_selection_page_moveToLeft.setName ("moveToLeft");
		_left_right_selection_page.getObjView().addData (_left_right_selection_page_moveToLeft);
		//----- Creates public moveToRight
		DataViewItem _left_right_selection_page_moveToRight = new DataViewItem ("moveToRight");
		_left_right_selection_page_moveToRight.setPos ("");
		_left_right_selection_page_moveToRight.setViewclass ("obnonix.view.components.buttons.ViewIconButton");
		_left_right_selection_page_moveToRight.setLayout ("");
		_left_right_selection_page_moveToRight.setName ("moveToRight");
		_left_right_selection_page.getObjView().addData (_left_right_selection_page_moveToRight);
		//----- Creates public rightLabel
		DataViewItem _left_right_selection_page_rightLabel = new DataViewItem ("rightLabel");
		_left_right_selection_page_rightLabel.setPos ("");
		// Both labels use ViewLabel, which is why their wrappers offer only the common calls.
		_left_right_selection_page_rightLabel.setViewclass ("obnonix.view.components.ViewLabel");
		_left_right_selection_page_rightLabel.setLayout ("");
		_left_right_selection_page_rightLabel.setName ("rightLabel");
		_left_right_selection_page.getObjView().addData (_left_right_selection_page_rightLabel);
		//----- Creates public rightTree
		DataViewItem _left_right_selection_page_rightTree = new DataViewItem ("rightTree");
		_left_right_selection_page_rightTree.setPos ("");
		_left_right_selection_page_rightTree.setViewclass ("obnonix.view.components.ViewTree");
		_left_right_selection_page_rightTree.setLayout ("");
		_left_right_selection_page_rightTree.setName ("rightTree");
		_left_right_selection_page.getObjView().addData (_left_right_selection_page_rightTree);
		// Hands the whole item tree to the factory in one call, after all six children are
		// attached. The factory receives base_Name as passed in, not the dotted base_name used in
		// the paths above.
		SingletonIComponentFactory.create (base_Name, _left_right_selection_page, "");
	}

}

/**
 * Assigned once, in the outer constructor. It is private, so subclasses reach it through
 * left_right_selection_page().
 */
private left_right_selection_page_wrapper left_right_selection_page_var = null;
/**
 * Entry point from subclasses to the page and, through it, to each child wrapper, for example
 * left_right_selection_page().leftTree().getCurrentTreeSelection().
 */
public left_right_selection_page_wrapper left_right_selection_page () { return left_right_selection_page_var; }
}
