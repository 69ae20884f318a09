package obnonix.wizards.pages;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Page base class that is both a wizard page and a module. The nested static classes only build
 * key strings and delegate to SingletonIViewManager, which holds all view state.
 */
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul {

	

	
	/**
	 * Groups the wrappers whose view paths start with "new_metainfo_page". Its own base_name is
	 * not used by the nested wrappers, which receive their prefix through their constructors.
	 */
	public static class new_metainfo_page_wrapper {
		String base_name = ""; 

		/*
		 * Each nested wrapper addresses one view of the new meter sappel page through
		 * SingletonIViewManager, using base name + generated name + the view path as key.
		 */
		public static class new_meter_sappel_page_wrapper {
			String base_name = "";

			
			/**
			 * Wrapper for the numberDigit view. It has no state of its own: every call is
			 * forwarded to SingletonIViewManager under the key from getViewName().
			 */
			public static class numberDigit_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					// The key is rebuilt on each call from base_name, gen_name and the fixed view
					// path. Two wrappers built with the same name and gen_name reach the same view
					// and model.
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit", err);
				}
				/**
				 * Returns the same key that every other method of this wrapper passes to
				 * SingletonIViewManager. Comparing it with the manager's keys shows which view
				 * this wrapper reaches.
				 */
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.numberDigit");
				}
				

				/**
				 * Package-private, so only classes in obnonix.wizards.pages can create this
				 * wrapper. base_name and gen_name are fixed once the wrapper is built.
				 */
				numberDigit_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					// An empty prefix stays empty, so the key then begins directly with
					// "new_metainfo_page". A non-empty prefix gets exactly one trailing dot: "wiz"
					// and "wiz." both become "wiz.". A null name throws NullPointerException here.
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					// gen_name is appended with no separator and is not normalized. Any dot it
					// needs must already be part of it. With name "wiz" and gen_name "g1.",
					// getViewName() returns
					// "wiz.g1.new_metainfo_page.new_meter_sappel_page.numberDigit". A null
					// gen_name puts the text "null" into every key.
					this.gen_name = gen_name;
				}
			}
			
		    /**
		     * Accessor field for the numberDigit wrapper. Callers of numberDigit() receive
		     * whatever value this field holds, including null.
		     */
		    private numberDigit_wrapper numberDigit_var = null;
		    
		    public numberDigit_wrapper numberDigit() {
		    	return numberDigit_var;
		    }

			
			/**
			 * Wrapper for the manufacturerNameLabel view. Its key differs from
			 * manufacturerName_wrapper only in the last path segment.
			 */
			public static class manufacturerNameLabel_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerNameLabel");
				}
				

				manufacturerNameLabel_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    /**
		     * Accessor field for the manufacturerNameLabel wrapper. manufacturerNameLabel()
		     * returns this field unchanged.
		     */
		    private manufacturerNameLabel_wrapper manufacturerNameLabel_var = null;
		    
		    public manufacturerNameLabel_wrapper manufacturerNameLabel() {
		    	return manufacturerNameLabel_var;
		    }

			
			/**
			 * Wrapper for the manufacturerName view. Besides the shared view calls, it exposes the
			 * "cmdTextChanged" view member.
			 */
			public static class manufacturerName_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName");
				}
				
				
				/**
				 * Writes val into the view member named "cmdTextChanged" of the manufacturerName
				 * view. getCmdTextChanged reads back that same member, so the two member-name
				 * strings must stay identical.
				 */
				public void setCmdTextChanged(obnonix.data.IData val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", "cmdTextChanged", val);
				}
				/**
				 * Reads the "cmdTextChanged" member under the same key and member name that
				 * setCmdTextChanged writes.
				 */
				public obnonix.data.IData getCmdTextChanged(){
					return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturerName", "cmdTextChanged");
				}
				

				manufacturerName_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    /**
		     * Accessor field for the manufacturerName wrapper. manufacturerName() returns this
		     * field unchanged.
		     */
		    private manufacturerName_wrapper manufacturerName_var = null;
		    
		    public manufacturerName_wrapper manufacturerName() {
		    	return manufacturerName_var;
		    }

			
			/**
			 * Wrapper for the modelLabel view. Its key ends in ".modelLabel", which is distinct
			 * from the ".model" key of model_wrapper.
			 */
			public static class modelLabel_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.modelLabel");
				}
				

				modelLabel_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    /**
		     * Accessor field for the modelLabel wrapper. modelLabel() returns this field
		     * unchanged.
		     */
		    private modelLabel_wrapper modelLabel_var = null;
		    
		    public modelLabel_wrapper modelLabel() {
		    	return modelLabel_var;
		    }

			
			/**
			 * Wrapper for the model view. Its getModel and setModel act on the data model of the
			 * view whose path ends in ".model". They do not refer to the wrapper itself.
			 */
			public static class model_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model");
				}
				
				
				/**
				 * Same "cmdTextChanged" member as in manufacturerName_wrapper, but stored under
				 * the model view's key, so the two values are kept apart.
				 */
				public void setCmdTextChanged(obnonix.data.IData val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", "cmdTextChanged", val);
				}
				public obnonix.data.IData getCmdTextChanged(){
					return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.model", "cmdTextChanged");
				}
				

				model_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    /**
		     * Accessor field for the model wrapper. model() returns this field unchanged.
		     */
		    private model_wrapper model_var = null;
		    
		    public model_wrapper model() {
		    	return model_var;
		    }

			
			/**
			 * Wrapper for the typeLabel view. Its key is distinct from the ".type" key of
			 * type_wrapper.
			 */
			public static class typeLabel_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.typeLabel");
				}
				

				typeLabel_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    /**
		     * Accessor field for the typeLabel wrapper. typeLabel() returns this field unchanged.
		     */
		    private typeLabel_wrapper typeLabel_var = null;
		    
		    public typeLabel_wrapper typeLabel() {
		    	return typeLabel_var;
		    }

			
			/**
			 * Wrapper for the type view. It carries the "cmdTextChanged" member in the same way as
			 * the manufacturerName and model wrappers.
			 */
			public static class type_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type");
				}
				
				
				/**
				 * Same "cmdTextChanged" member, stored under the type view's key.
				 */
				public void setCmdTextChanged(obnonix.data.IData val) {
					SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", "cmdTextChanged", val);
				}
				public obnonix.data.IData getCmdTextChanged(){
					return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.type", "cmdTextChanged");
				}
				

				type_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    /**
		     * Accessor field for the type wrapper. type() returns this field unchanged.
		     */
		    private type_wrapper type_var = null;
		    
		    public type_wrapper type() {
		    	return type_var;
		    }

			
			/**
			 * Wrapper for the readingModeLabel view. It offers only the shared view calls and has
			 * no view member accessors.
			 */
			public static class readingModeLabel_wrapper {
				String base_name = "";
				String gen_name = "";
				
				
				
				public obnonix.data.IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel");

		    	}
		    	
				
				public void setModel( obnonix.data.IData model) {
					SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel",model );
		    	}
				
				public void update() {
					SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel");
				}
				
				public void showView(boolean  show){
					SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel", show);
				}
				
				public void enableView(boolean  enable){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel", enable);
				}
				
				public void errorView(boolean  err){
					SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel", err);
				}
				public String getViewName(){
					return (base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.readingModeLabel");
				}
				

				readingModeLabel_wrapper(String name,String gen_name) {
					this.base_name = name;
					
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
						this.base_name += ".";
					}
					this.gen_name = gen_name;
				}
			}
			
		    /**
		     * Accessor field for the readingModeLabel wrapper. readingModeLabel() returns this
		     * field unchanged.
		     */
		    private readingModeLabel_wrapper readingModeLabel_var = null;
		    
		    public readingModeLabel_wrapper readingModeLabel() {
		    	return readingModeLabel_var;
		    }

			
		}
		
	}
	
}
