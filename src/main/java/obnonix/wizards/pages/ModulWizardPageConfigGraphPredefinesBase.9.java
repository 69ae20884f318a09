package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

public abstract class ModulWizardPageConfigGraphPredefinesBase implements IWizardPage, IModul  {
	
/**
 * Groups the wrappers for the views of the config_graph_predefines_page. Each wrapper only
 * forwards to SingletonIViewManager under its own key and keeps no view state itself.
 */
public static class config_graph_predefines_page_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
	/**
	 * Holds one wrapper per toolbar button. All of them are created together in the constructor
	 * below, so a getter returns null only while that constructor is still running.
	 */
	public static class toolBar_wrapper {
		
		String base_name = "";
		String gen_name = "";
	
	
private createMap_wrapper createMap_var = null;

private deleteMap_wrapper deleteMap_var = null;

private copyMap_wrapper copyMap_var = null;

private createWindow_wrapper createWindow_var = null;

private deleteWindow_wrapper deleteWindow_var = null;

private copyWindow_wrapper copyWindow_var = null;

private createChart_wrapper createChart_var = null;

private deleteChart_wrapper deleteChart_var = null;

private copyChart_wrapper copyChart_var = null;

private createGraph_wrapper createGraph_var = null;
	
	
public static class deleteGraph_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
/**
 * Every accessor rebuilds the key from base_name and gen_name on each call, so changing these
 * package-visible fields later redirects all further calls to another view.
 */
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.toolBar.deleteGraph", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.toolBar.deleteGraph", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.toolBar.deleteGraph";
}

/**
 * The cast throws ClassCastException if the view member "config" holds something other than an
 * IDataList. A null member is returned as null.
 */
public IDataList getConfig() {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.toolBar.deleteGraph", "config");
}

/**
 * Stores val as the view member "config" under this wrapper's key. A later getConfig on any
 * wrapper with the same key reads it back.
 */
public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.toolBar.deleteGraph", "config", val);

 }

 /**
  * Builds the view key as base_name + gen_name +
  * "config_graph_predefines_page.toolBar.deleteGraph". For base "main" and genName "" the key is
  * "main.config_graph_predefines_page.toolBar.deleteGraph".
  */
 deleteGraph_wrapper (String base, String genName) {		
		base_name = base;
		
		// Adds a dot only when the base is non-empty and lacks one, so "main" and "main." both
		// give "main." while "" stays "". Without it the base would run straight into the view
		// path.
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		// No separator is put after gen_name, so genName must carry its own trailing dot if one is
		// wanted. With genName "g" the key becomes "main.gconfig_graph_predefines_page...".
		gen_name = genName;		
	} 

}

private deleteGraph_wrapper deleteGraph_var = null;

public deleteGraph_wrapper deleteGraph() {
	return deleteGraph_var;
}
	
	
public static class copyGraph_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.toolBar.copyGraph", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.toolBar.copyGraph", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.toolBar.copyGraph";
}

public IDataList getConfig() {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.toolBar.copyGraph", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.toolBar.copyGraph", "config", val);

 }

 /**
  * Same key rule as the other wrappers, with the fixed path
  * "config_graph_predefines_page.toolBar.copyGraph".
  */
 copyGraph_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

private copyGraph_wrapper copyGraph_var = null;

public copyGraph_wrapper copyGraph() {
	return copyGraph_var;
}
	
	
	 /**
	  * Children get the already normalized base_name. Their own dot check then finds the trailing
	  * dot and adds no second one, so every child key shares this prefix exactly.
	  */
	 toolBar_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;
		
		// Each child wrapper gets the same base and gen name. Its key differs only in the fixed
		// path after the prefix.
		createMap_var = new createMap_wrapper(base_name, gen_name);
		
		
		deleteMap_var = new deleteMap_wrapper(base_name, gen_name);
		
		
		copyMap_var = new copyMap_wrapper(base_name, gen_name);
		
		
		createWindow_var = new createWindow_wrapper(base_name, gen_name);
		
		
		deleteWindow_var = new deleteWindow_wrapper(base_name, gen_name);
		
		
		copyWindow_var = new copyWindow_wrapper(base_name, gen_name);
		
		
		createChart_var = new createChart_wrapper(base_name, gen_name);
		
		
		deleteChart_var = new deleteChart_wrapper(base_name, gen_name);
		
		
		copyChart_var = new copyChart_wrapper(base_name, gen_name);
		
		
		createGraph_var = new createGraph_wrapper(base_name, gen_name);
		
		
		deleteGraph_var = new deleteGraph_wrapper(base_name, gen_name);
		
		
		copyGraph_var = new copyGraph_wrapper(base_name, gen_name);
		
		
	} 
	
}

/**
 * Returns whatever was assigned here. Callers must handle null if nothing has set this field.
 */
private toolBar_wrapper toolBar_var = null;

public toolBar_wrapper toolBar() {
	return toolBar_var;
}
	
	
public static class edit_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.edit");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.edit", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.edit");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.edit", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.edit", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.edit", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.edit";
}

public IDataList getConfig() {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.edit", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.edit", "config", val);

 }

 /**
  * The key is base_name + gen_name + "config_graph_predefines_page.edit", with the same dot rule
  * for the base as the toolbar wrappers.
  */
 edit_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

private edit_wrapper edit_var = null;

public edit_wrapper edit() {
	return edit_var;
}
	
	
public static class apply_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.apply");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.apply", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.apply");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.apply", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.apply", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.apply", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.apply";
}

public IDataList getConfig() {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.apply", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.apply", "config", val);

 }

 /**
  * The key ends in "config_graph_predefines_page.apply". Two wrappers built with equal base and
  * gen name address the same view and share its model.
  */
 apply_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

private apply_wrapper apply_var = null;

public apply_wrapper apply() {
	return apply_var;
}
	
	
public static class abort_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.abort");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.abort", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.abort");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.abort", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.abort", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.abort", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.abort";
}

public IDataList getConfig() {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.abort", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.abort", "config", val);

 }

 /**
  * The key ends in "config_graph_predefines_page.abort".
  */
 abort_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

private abort_wrapper abort_var = null;

public abort_wrapper abort() {
	return abort_var;
}
	
	
public static class moveUp_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.moveUp");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.moveUp", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.moveUp");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.moveUp", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.moveUp", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.moveUp", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.moveUp";
}

public IDataList getConfig() {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.moveUp", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.moveUp", "config", val);

 }

 /**
  * The key ends in "config_graph_predefines_page.moveUp".
  */
 moveUp_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

private moveUp_wrapper moveUp_var = null;

public moveUp_wrapper moveUp() {
	return moveUp_var;
}
	
	
public static class moveDown_wrapper {
	
	String base_name = "";
	String gen_name = "";
	
public IData getModel() {
    return SingletonIViewManager.getModel(base_name + gen_name +  "config_graph_predefines_page.moveDown");
}

public void setModel(IData model) {
	 SingletonIViewManager.setModel(base_name + gen_name +   "config_graph_predefines_page.moveDown", model);
}

public void update() {
	SingletonIViewManager.update(base_name + gen_name +  "config_graph_predefines_page.moveDown");
}

public void showView(boolean show) {
	SingletonIViewManager.showView(base_name + gen_name +  "config_graph_predefines_page.moveDown", show);
}

public void enableView(boolean enabled) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.moveDown", enabled);
}


public void errorView(boolean err) {
	SingletonIViewManager.enableView(base_name + gen_name +  "config_graph_predefines_page.moveDown", err);
}	

public String getViewName() {
       return base_name + gen_name + "config_graph_predefines_page.moveDown";
}

public IDataList getConfig() {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name+ "config_graph_predefines_page.moveDown", "config");
}

public void setConfig(IDataList val) { 
	SingletonIViewManager.setViewMember(base_name + gen_name + "config_graph_predefines_page.moveDown", "config", val);

 }

 /**
  * The key ends in "config_graph_predefines_page.moveDown".
  */
 moveDown_wrapper (String base, String genName) {		
		base_name = base;
		
		if(base_name.equals("") == false && base_name.endsWith(".") == false) base_name += ".";
		
		gen_name = genName;		
	} 

}

private moveDown_wrapper moveDown_var = null;

public moveDown_wrapper moveDown() {
	return moveDown_var;
}
	
	
}

}
