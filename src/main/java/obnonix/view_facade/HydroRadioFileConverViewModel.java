/*
 * Builds and addresses a tree of named views for a file converter screen: a panel of two images
 * and two buttons in the center, and a progress panel to the south holding a progress bar, two
 * text fields, a label, a debug viewer and two buttons. Each nested wrapper class holds only a
 * base prefix and a gen prefix, and turns every call into a static SingletonIViewManager call
 * keyed by the dotted path of its view. Constructing the outer class builds the root wrapper,
 * which builds its two panel wrappers, which build their leaf wrappers, so every accessor is set
 * once construction finishes. The root constructor then describes the whole tree as DataViewItem
 * objects and hands it to SingletonIComponentFactory, unless a view under the root key is already
 * present.
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

 // class declaration 
public class HydroRadioFileConverViewModel {

	/**
	 * One logger per class, obtained through LoggerMngr and shared by every instance.
	 */
	static Logger logger = LoggerMngr.getLogger(HydroRadioFileConverViewModel.class);
	
	/**
	 * Handle for the root view; every method builds the key base_name + gen_name +
	 * "file_converter_main" and passes it on, so the wrapper holds no view state of its own.
	 */
	public static class file_converter_main_wrapper {
		
	  /**
	   * After construction, base_name is either empty or ends with "."; gen_name is glued on with
	   * no separator, so base "app" and gen "x_" give keys starting "app.x_".
	   */
	  String base_name = "";
	  String gen_name = "";		

	  /**
	   * Returns whatever SingletonIViewManager holds as the model under this view's key; the
	   * wrapper adds nothing to the lookup.
	   */
	  public IData getModel() {
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main");
	  } // getModel
	
	  /**
	   * Two wrappers built from the same base and gen name pass identical keys, so a model set
	   * through one is addressed by the other as well.
	   */
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main", model);
	  } // setModel
	  
	/**
	 * Forwards only the key; what gets refreshed is decided by SingletonIViewManager.
	 */
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main");
	}  // update 

	/**
	 * Visibility, enabled state and error state are each set by a separate call with the same key,
	 * so toggling one does not touch the others here.
	 */
	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main", enabled);
	}  // enableView

	/**
	 * The flag is passed through as is; clearing an error needs a second call with false.
	 */
	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main", err);
	}  // errorView
	
	/**
	 * Example: with base "app" and gen "x_", the name is "app.x_file_converter_main"; with both
	 * empty, it is just "file_converter_main".
	 */
	public String getViewName() {
		return base_name + gen_name + "file_converter_main";
	}  // getViewName


	/**
	 * The member named "config" is fetched by name and cast to IDataList, so a member stored under
	 * that name with another type throws ClassCastException here, not at the caller.
	 */
	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main", "config"));
	} 
	/**
	 * Stores the list under the member name "config"; getConfig reads the same name back.
	 */
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main", "config", val);
	}

	


  	/**
  	 * Handle for the center panel; its key is the root path followed by ".lazy_main", the same
  	 * nesting the root constructor gives the DataViewItem tree.
  	 */
  	public static class lazy_main_wrapper {
		
	  /**
	   * These are filled from the root wrapper's already normalized base_name, so the check in
	   * this class's constructor never adds a second dot.
	   */
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	// The dotted suffix mirrors the parent chain file_converter_main → lazy_main of the built
	  	// tree; renaming a DataViewItem without changing this literal breaks the lookup.
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.lazy_main");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.lazy_main", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.lazy_main");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.lazy_main", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.lazy_main", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.lazy_main", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.lazy_main";
	}  // getViewName


	public IDataList getConfig() {
		// Same cast as the root's getConfig, but addressed to the center panel's own "config"
		// member.
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main", "config", val);
	}

	

//__________________________________
// ** view components **
//__________________________________


  	public static class pocket_image_wrapper {
		
	  /**
	   * Receives the center panel's normalized base, which already ends with "." or is empty.
	   */
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	// Key example with base "app." and gen "x_":
	  	// "app.x_file_converter_main.lazy_main.pocket_image".
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.lazy_main.pocket_image");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.lazy_main.pocket_image");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.lazy_main.pocket_image";
	}  // getViewName


	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", "config", val);
	}

	/**
	 * Reads the member "key_size" and casts it to the interface IDataInt, so any IDataInt
	 * implementation stored there passes the cast.
	 */
	public IDataInt getKey_size() {
		return (IDataInt)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", "key_size"));
	} 
	/**
	 * Written under the same member name that getKey_size reads.
	 */
	public void setKey_size(IDataInt val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", "key_size", val);
	}

	/**
	 * The member name is "shadowEnabled" in camel case, unlike "key_size"; the string must match
	 * the stored name exactly.
	 */
	public IDataBoolean getShadowEnabled() {
		return (IDataBoolean)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", "shadowEnabled"));
	} 
	public void setShadowEnabled(IDataBoolean val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main.pocket_image", "shadowEnabled", val);
	}


	/**
	 * Same normalization as the other wrappers: "app" becomes "app.", "app." stays as it is, and
	 * "" stays empty so the key starts directly with the gen name.
	 */
	pocket_image_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // pocket_image_wrapper 	

/**
 * Null until the center panel's constructor runs; afterwards it always refers to the same wrapper.
 */
private pocket_image_wrapper pocket_image_var = null;

/**
 * Returns the stored wrapper, not a fresh one, so each call yields the same object.
 */
public pocket_image_wrapper pocket_image() {
	return pocket_image_var;
}// pocket_image

 // pocket_image 

  	public static class billing_image_wrapper {
		
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	// Same shape as pocket_image, differing only in the last path segment ".billing_image".
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.lazy_main.billing_image");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.lazy_main.billing_image", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.lazy_main.billing_image");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.lazy_main.billing_image", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.lazy_main.billing_image", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.lazy_main.billing_image", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.lazy_main.billing_image";
	}  // getViewName


	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main.billing_image", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main.billing_image", "config", val);
	}

	/**
	 * Like pocket_image, this image exposes key_size through the IDataInt interface cast.
	 */
	public IDataInt getKey_size() {
		return (IDataInt)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main.billing_image", "key_size"));
	} 
	public void setKey_size(IDataInt val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main.billing_image", "key_size", val);
	}

	/**
	 * Cast to IDataBoolean; a non-boolean member stored under "shadowEnabled" fails here with
	 * ClassCastException.
	 */
	public IDataBoolean getShadowEnabled() {
		return (IDataBoolean)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main.billing_image", "shadowEnabled"));
	} 
	public void setShadowEnabled(IDataBoolean val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main.billing_image", "shadowEnabled", val);
	}


	/**
	 * Normalizes the prefix once, so every method can simply concatenate it.
	 */
	billing_image_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // billing_image_wrapper 	

/**
 * Set in the center panel's constructor, together with the other three leaf wrappers.
 */
private billing_image_wrapper billing_image_var = null;

public billing_image_wrapper billing_image() {
	return billing_image_var;
}// billing_image

 // billing_image 

  	public static class to_pocket_button_wrapper {
		
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	// Button handle; it offers only model, config and view-state calls, and no typed members
	  	// like the images have.
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button";
	}  // getViewName


	/**
	 * Config is the only named member this button wrapper exposes.
	 */
	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main.to_pocket_button", "config", val);
	}

	


	to_pocket_button_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // to_pocket_button_wrapper 	

/**
 * Filled by the center panel's constructor; null only while that constructor is still running.
 */
private to_pocket_button_wrapper to_pocket_button_var = null;

public to_pocket_button_wrapper to_pocket_button() {
	return to_pocket_button_var;
}// to_pocket_button

 // to_pocket_button 

  	public static class to_billing_button_wrapper {
		
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	// The second button in the center panel, keyed by ".to_billing_button".
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.lazy_main.to_billing_button");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.lazy_main.to_billing_button", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.lazy_main.to_billing_button");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.lazy_main.to_billing_button", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.lazy_main.to_billing_button", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.lazy_main.to_billing_button", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.lazy_main.to_billing_button";
	}  // getViewName


	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.lazy_main.to_billing_button", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.lazy_main.to_billing_button", "config", val);
	}

	


	to_billing_button_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // to_billing_button_wrapper 	

/**
 * Created alongside the other center panel children and never reassigned.
 */
private to_billing_button_wrapper to_billing_button_var = null;

public to_billing_button_wrapper to_billing_button() {
	return to_billing_button_var;
}// to_billing_button

 // to_billing_button 



	lazy_main_wrapper(String base, String genName) {
		// The center panel's constructor normalizes its prefix in the same way, then builds its
		// four child wrappers from it.
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		

		// Children get the normalized base_name, not the raw argument, so all keys in this subtree
		// share one prefix; the four are independent, so their order does not matter.
		pocket_image_var = new pocket_image_wrapper(base_name, gen_name);
billing_image_var = new billing_image_wrapper(base_name, gen_name);
to_pocket_button_var = new to_pocket_button_wrapper(base_name, gen_name);
to_billing_button_var = new to_billing_button_wrapper(base_name, gen_name);

		
	} 
} // lazy_main_wrapper 	

/**
 * Set by the root constructor before its hasView check, so it is filled even when the view tree
 * already exists.
 */
private lazy_main_wrapper lazy_main_var = null;

/**
 * Gives callers the center panel wrapper, through which they reach its four child wrappers.
 */
public lazy_main_wrapper lazy_main() {
	return lazy_main_var;
}// lazy_main

 // lazy_main 

  	public static class progress_main_wrapper {
		
	  /**
	   * Handle for the south panel; its fields receive the root's normalized prefix.
	   */
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	// Key path "file_converter_main.progress_main", matching the progress_main item added to
	  	// the root DataViewItem.
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.progress_main");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.progress_main", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.progress_main");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.progress_main", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.progress_main", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.progress_main", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.progress_main";
	}  // getViewName


	public IDataList getConfig() {
		// Reads the south panel's own "config" member; it is separate from the root's because the
		// key differs.
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main", "config", val);
	}

	

//__________________________________
// ** view components **
//__________________________________


  	public static class progress_wrapper {
		
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	// Leaf key example with base "" and gen "": "file_converter_main.progress_main.progress".
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.progress_main.progress");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.progress_main.progress", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.progress_main.progress");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.progress_main.progress", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.progress_main.progress", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.progress_main.progress", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.progress_main.progress";
	}  // getViewName


	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main.progress", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main.progress", "config", val);
	}

	/**
	 * Unlike the image wrappers, this casts to the concrete class DataInt, so a member held as
	 * some other IDataInt implementation throws ClassCastException.
	 */
	public DataInt getMinimum() {
		return (DataInt)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main.progress", "minimum"));
	} 
	public void setMinimum(DataInt val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main.progress", "minimum", val);
	}

	/**
	 * Same concrete DataInt cast as getMinimum, for the member "maximum".
	 */
	public DataInt getMaximum() {
		return (DataInt)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main.progress", "maximum"));
	} 
	public void setMaximum(DataInt val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main.progress", "maximum", val);
	}

	/**
	 * Cast to the concrete DataBoolean rather than the IDataBoolean interface that the image
	 * wrappers use.
	 */
	public DataBoolean getIsAliveOnly() {
		return (DataBoolean)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main.progress", "isAliveOnly"));
	} 
	public void setIsAliveOnly(DataBoolean val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main.progress", "isAliveOnly", val);
	}


	/**
	 * Normalization is a no-op here, because progress_main_wrapper passes a prefix that is already
	 * empty or ends with ".".
	 */
	progress_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // progress_wrapper 	

private progress_wrapper progress_var = null;

public progress_wrapper progress() {
	return progress_var;
}// progress

 // progress 

  	public static class info_wrapper {
		
	  /**
	   * The info text has no config or other member accessors; only its model and view state can
	   * be reached through this wrapper.
	   */
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.progress_main.info");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.progress_main.info", model);
	  } // setModel
	  
	public void update() {
			// Refreshes only the info entry; the sibling status text has its own key.
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.progress_main.info");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.progress_main.info", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.progress_main.info", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.progress_main.info", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.progress_main.info";
	}  // getViewName




	/**
	 * Stores the prefix for the info key; this wrapper creates no children.
	 */
	info_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // info_wrapper 	

private info_wrapper info_var = null;

public info_wrapper info() {
	return info_var;
}// info

 // info 

  	public static class status_wrapper {
		
	  /**
	   * Status text handle; like info, it exposes model and view-state calls only.
	   */
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.progress_main.status");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.progress_main.status", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.progress_main.status");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.progress_main.status", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.progress_main.status", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.progress_main.status", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.progress_main.status";
	}  // getViewName




	/**
	 * Same constructor shape as every leaf: normalize the base and keep the gen name.
	 */
	status_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // status_wrapper 	

private status_wrapper status_var = null;

public status_wrapper status() {
	return status_var;
}// status

 // status 

  	public static class debug_title_wrapper {
		
	  /**
	   * Label handle, with no member accessors beyond model and view state.
	   */
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.progress_main.debug_title");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.progress_main.debug_title", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.progress_main.debug_title");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.progress_main.debug_title", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.progress_main.debug_title", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.progress_main.debug_title", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.progress_main.debug_title";
	}  // getViewName




	debug_title_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // debug_title_wrapper 	

private debug_title_wrapper debug_title_var = null;

public debug_title_wrapper debug_title() {
	return debug_title_var;
}// debug_title

 // debug_title 

  	public static class debug_wrapper {
		
	  String base_name = "";
	  String gen_name = "";		

	  public IData getModel() {
	  	// Debug viewer handle; besides config it exposes an "error" member.
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.progress_main.debug");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.progress_main.debug", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.progress_main.debug");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.progress_main.debug", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.progress_main.debug", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.progress_main.debug", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.progress_main.debug";
	}  // getViewName


	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main.debug", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main.debug", "config", val);
	}

	/**
	 * Returned as plain IData with no cast, so any value stored under "error" comes back as is.
	 */
	public IData getError() {
		return (SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main.debug", "error"));
	} 
	/**
	 * Written under the member "error", the same name getError reads.
	 */
	public void setError(IData val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main.debug", "error", val);
	}


	debug_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // debug_wrapper 	

private debug_wrapper debug_var = null;

public debug_wrapper debug() {
	return debug_var;
}// debug

 // debug 

  	public static class finish_wrapper {
		
	  String base_name = "";
	  String gen_name = "";		

	  /**
	   * Button in the south panel, keyed by ".finish".
	   */
	  public IData getModel() {
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.progress_main.finish");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.progress_main.finish", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.progress_main.finish");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.progress_main.finish", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.progress_main.finish", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.progress_main.finish", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.progress_main.finish";
	}  // getViewName


	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main.finish", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main.finish", "config", val);
	}

	


	finish_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // finish_wrapper 	

private finish_wrapper finish_var = null;

public finish_wrapper finish() {
	return finish_var;
}// finish

 // finish 

  	public static class abort_wrapper {
		
	  String base_name = "";
	  String gen_name = "";		

	  /**
	   * Second button in the south panel, keyed by ".abort".
	   */
	  public IData getModel() {
	  	return SingletonIViewManager.getModel(base_name + gen_name + "file_converter_main.progress_main.abort");
	  } // getModel
	
	  public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name + "file_converter_main.progress_main.abort", model);
	  } // setModel
	  
	public void update() {
			SingletonIViewManager.update(base_name + gen_name + "file_converter_main.progress_main.abort");
	}  // update 

	public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name + "file_converter_main.progress_main.abort", show);
	}  // showView

	public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name + "file_converter_main.progress_main.abort", enabled);
	}  // enableView

	public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name + "file_converter_main.progress_main.abort", err);
	}  // errorView
	
	public String getViewName() {
		return base_name + gen_name + "file_converter_main.progress_main.abort";
	}  // getViewName


	public IDataList getConfig() {
		return (IDataList)(SingletonIViewManager.getViewMember(base_name + gen_name + "file_converter_main.progress_main.abort", "config"));
	} 
	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "file_converter_main.progress_main.abort", "config", val);
	}

	


	/**
	 * The last leaf wrapper built by the south panel's constructor.
	 */
	abort_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		
	} 
} // abort_wrapper 	

/**
 * Set once in the south panel's constructor and never changed afterward.
 */
private abort_wrapper abort_var = null;

public abort_wrapper abort() {
	return abort_var;
}// abort

 // abort 



	progress_main_wrapper(String base, String genName) {
		// The south panel's constructor normalizes its prefix and then creates its seven leaf
		// wrappers.
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		gen_name = genName; 		

		// Each child gets the normalized base, so its key is this panel's path plus one segment;
		// no child depends on another, so their order does not matter.
		progress_var = new progress_wrapper(base_name, gen_name);
info_var = new info_wrapper(base_name, gen_name);
status_var = new status_wrapper(base_name, gen_name);
debug_title_var = new debug_title_wrapper(base_name, gen_name);
debug_var = new debug_wrapper(base_name, gen_name);
finish_var = new finish_wrapper(base_name, gen_name);
abort_var = new abort_wrapper(base_name, gen_name);

		
	} 
} // progress_main_wrapper 	

/**
 * Like lazy_main_var, this is assigned before the hasView early return and so is always set once
 * the root constructor returns.
 */
private progress_main_wrapper progress_main_var = null;

public progress_main_wrapper progress_main() {
	return progress_main_var;
}// progress_main

 // progress_main 

	file_converter_main_wrapper(String base, String genName) {
		// gen_name is kept as given; only base_name is normalized, and only when it is non-empty
		// and lacks a trailing dot.
		gen_name = genName;		
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith(".")) {
			base_name = base_name + ".";
		}
		// Child wrappers are built before the existence check, so accessors work whether or not
		// this call goes on to build the view tree.
		lazy_main_var = new lazy_main_wrapper(base_name, gen_name);
progress_main_var = new progress_main_wrapper(base_name, gen_name);

		
		// the view tree is built only once per name
		if (SingletonIViewManager.hasView(base_name + genName + "file_converter_main")) {
			return;
		}
		// The root item carries only the gen prefix in its name; the base prefix goes to the
		// factory as a separate argument at the end of this constructor.
		DataViewItem _file_converter_main  = new DataViewItem(genName + "file_converter_main");
		// The root uses the ViewBorder layout; its two children choose regions by pos, with
		// lazy_main at "center" and progress_main at "south".
		_file_converter_main.setPos("center");
		_file_converter_main.setViewclass("obnonix.view.components.ViewPanel");
		_file_converter_main.setLayout("ViewBorder");
		_file_converter_main.setName(genName + "file_converter_main");
		// The center panel is a ViewLayouterPanel with an empty layout string; its four children
		// each have an empty pos.
		DataViewItem _file_converter_main_lazy_main  = new DataViewItem("lazy_main");
		_file_converter_main_lazy_main.setPos("center");
		_file_converter_main_lazy_main.setViewclass("obnonix.view.components.panels.ViewLayouterPanel");
		_file_converter_main_lazy_main.setLayout("");
		_file_converter_main_lazy_main.setName("lazy_main");
		// Adding lazy_main under the root's getObjView is what makes the
		// "file_converter_main.lazy_main" path that the center wrapper uses.
		_file_converter_main.getObjView().addData(_file_converter_main_lazy_main);
		// Both images use the ViewImage class named by its string; the pocket_image and
		// billing_image wrappers expose key_size and shadowEnabled for them.
		DataViewItem _file_converter_main_lazy_main_pocket_image  = new DataViewItem("pocket_image");
		_file_converter_main_lazy_main_pocket_image.setPos("");
		_file_converter_main_lazy_main_pocket_image.setViewclass("obnonix.view.components.ViewImage");
		_file_converter_main_lazy_main_pocket_image.setLayout("");
		_file_converter_main_lazy_main_pocket_image.setName("pocket_image");
		_file_converter_main_lazy_main.getObjView().addData(_file_converter_main_lazy_main_pocket_image);
		DataViewItem _file_converter_main_lazy_main_billing_image  = new DataViewItem("billing_image");
		_file_converter_main_lazy_main_billing_image.setPos("");
		_file_converter_main_lazy_main_billing_image.setViewclass("obnonix.view.components.ViewImage");
		_file_converter_main_lazy_main_billing_image.setLayout("");
		_file_converter_main_lazy_main_billing_image.setName("billing_image");
		_file_converter_main_lazy_main.getObjView().addData(_file_converter_main_lazy_main_billing_image);
		// Both center buttons are ViewShadowButton items; their names must match the last segment
		// of each button wrapper's key.
		DataViewItem _file_converter_main_lazy_main_to_pocket_button  = new DataViewItem("to_pocket_button");
		_file_converter_main_lazy_main_to_pocket_button.setPos("");
		_file_converter_main_lazy_main_to_pocket_button.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		_file_converter_main_lazy_main_to_pocket_button.setLayout("");
		_file_converter_main_lazy_main_to_pocket_button.setName("to_pocket_button");
		_file_converter_main_lazy_main.getObjView().addData(_file_converter_main_lazy_main_to_pocket_button);
		DataViewItem _file_converter_main_lazy_main_to_billing_button  = new DataViewItem("to_billing_button");
		_file_converter_main_lazy_main_to_billing_button.setPos("");
		_file_converter_main_lazy_main_to_billing_button.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		_file_converter_main_lazy_main_to_billing_button.setLayout("");
		_file_converter_main_lazy_main_to_billing_button.setName("to_billing_button");
		_file_converter_main_lazy_main.getObjView().addData(_file_converter_main_lazy_main_to_billing_button);
		// progress_main is the second child of the root, placed at "south" by the root's border
		// layout.
		DataViewItem _file_converter_main_progress_main  = new DataViewItem("progress_main");
		_file_converter_main_progress_main.setPos("south");
		_file_converter_main_progress_main.setViewclass("obnonix.view.components.panels.ViewLayouterPanel");
		_file_converter_main_progress_main.setLayout("");
		_file_converter_main_progress_main.setName("progress_main");
		_file_converter_main.getObjView().addData(_file_converter_main_progress_main);
		// The progress bar item, whose wrapper exposes minimum, maximum and isAliveOnly.
		DataViewItem _file_converter_main_progress_main_progress  = new DataViewItem("progress");
		_file_converter_main_progress_main_progress.setPos("");
		_file_converter_main_progress_main_progress.setViewclass("obnonix.view.components.ViewProgressBar");
		_file_converter_main_progress_main_progress.setLayout("");
		_file_converter_main_progress_main_progress.setName("progress");
		_file_converter_main_progress_main.getObjView().addData(_file_converter_main_progress_main_progress);
		// The info and status items are both ViewTextString and differ only in name.
		DataViewItem _file_converter_main_progress_main_info  = new DataViewItem("info");
		_file_converter_main_progress_main_info.setPos("");
		_file_converter_main_progress_main_info.setViewclass("obnonix.view.components.texts.ViewTextString");
		_file_converter_main_progress_main_info.setLayout("");
		_file_converter_main_progress_main_info.setName("info");
		_file_converter_main_progress_main.getObjView().addData(_file_converter_main_progress_main_info);
		DataViewItem _file_converter_main_progress_main_status  = new DataViewItem("status");
		_file_converter_main_progress_main_status.setPos("");
		_file_converter_main_progress_main_status.setViewclass("obnonix.view.components.texts.ViewTextString");
		_file_converter_main_progress_main_status.setLayout("");
		_file_converter_main_progress_main_status.setName("status");
		_file_converter_main_progress_main.getObjView().addData(_file_converter_main_progress_main_status);
		// A ViewLabel placed directly before the debug viewer inside the south panel.
		DataViewItem _file_converter_main_progress_main_debug_title  = new DataViewItem("debug_title");
		_file_converter_main_progress_main_debug_title.setPos("");
		_file_converter_main_progress_main_debug_title.setViewclass("obnonix.view.components.ViewLabel");
		_file_converter_main_progress_main_debug_title.setLayout("");
		_file_converter_main_progress_main_debug_title.setName("debug_title");
		_file_converter_main_progress_main.getObjView().addData(_file_converter_main_progress_main_debug_title);
		// The ViewDebug item, whose wrapper exposes the "error" member.
		DataViewItem _file_converter_main_progress_main_debug  = new DataViewItem("debug");
		_file_converter_main_progress_main_debug.setPos("");
		_file_converter_main_progress_main_debug.setViewclass("obnonix.view.components.viewers.ViewDebug");
		_file_converter_main_progress_main_debug.setLayout("");
		_file_converter_main_progress_main_debug.setName("debug");
		_file_converter_main_progress_main.getObjView().addData(_file_converter_main_progress_main_debug);
		// finish and abort are both ViewShadowButton items, and they are added last, after the
		// debug viewer.
		DataViewItem _file_converter_main_progress_main_finish  = new DataViewItem("finish");
		_file_converter_main_progress_main_finish.setPos("");
		_file_converter_main_progress_main_finish.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		_file_converter_main_progress_main_finish.setLayout("");
		_file_converter_main_progress_main_finish.setName("finish");
		_file_converter_main_progress_main.getObjView().addData(_file_converter_main_progress_main_finish);
		DataViewItem _file_converter_main_progress_main_abort  = new DataViewItem("abort");
		_file_converter_main_progress_main_abort.setPos("");
		_file_converter_main_progress_main_abort.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
		_file_converter_main_progress_main_abort.setLayout("");
		_file_converter_main_progress_main_abort.setName("abort");
		_file_converter_main_progress_main.getObjView().addData(_file_converter_main_progress_main_abort);
		// Hands the fully linked tree to the factory in one call, after all eleven descendants are
		// attached; it passes the caller's base as given, not the normalized base_name.
		SingletonIComponentFactory.create(base, _file_converter_main, "");
	}
} // file_converter_main_wrapper 	

/**
 * Set by whichever outer constructor runs; there is no other writer.
 */
private file_converter_main_wrapper file_converter_main_var = null;

/**
 * Entry point for callers; every other wrapper is reached through the chain that starts here.
 */
public file_converter_main_wrapper file_converter_main() {
	return file_converter_main_var;
}// file_converter_main

 // file_converter_main 

public HydroRadioFileConverViewModel() {
	// The no-argument form uses empty base and gen names, so every key starts with
	// "file_converter_main" and no "." prefix is added.
	String base = "", genName = "";
	file_converter_main_var = new file_converter_main_wrapper(base, genName);
}	
 // HydroRadioFileConverViewModel

public HydroRadioFileConverViewModel(String base, String genName) {
	// Passes the names through unchanged; a second instance with the same names builds its
	// wrappers but skips building the tree, because hasView finds the root key.
	file_converter_main_var = new file_converter_main_wrapper(base, genName);
} // HydroRadioFileConverViewModel
 // class declaration 
}
