package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Nested wrapper classes for the GPRS configuration view fields, each giving
 * access to a view's model, visibility, enabled state and configuration by its
 * generated name.
 */
abstract public class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul {

	/**
	 * Each static nested class addresses one view by a fixed dotted path; the view manager keys
	 * all state by that string, so every method here must build exactly the same name as
	 * getViewName().
	 */
	static public class gprs_config_view_page_wrapper  {
		// prefix of the view names
		String base_name = ""; 
		
		/**
		 * Wrappers for the LAN sub-page. All of them share the path segment
		 * "gprs_config_view_page.gprs_config_view_lan_page." after the prefix.
		 */
		static public class gprs_config_view_lan_page_wrapper  {
			// prefix of the view names
			String base_name = ""; 
			
			/**
			 * Wrapper for the lastReadingDate view. It holds no view state itself; every call is
			 * forwarded to SingletonIViewManager under the composed name.
			 */
			static public class lastReadingDate_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								// The key is base_name, then gen_name, then the fixed path, with
								// no separator added between gen_name and the path. The
								// constructor only puts a dot after base_name.
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					// With base "mod" and genName "", this gives
					// "mod.gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate". With
					// genName "g" it gives "mod.ggprs_config_view_page...", so a separator has to
					// come inside genName itself.
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate";
				}
				
			
				/**
				 * Returns the IDataList of config-property.
				 * @return IDataList of config-property.
				 */
				public  IDataList getConfig() {	
					// getViewMember yields IData. This cast throws ClassCastException if the
					// stored "config" member is not an IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", "config");}
				/**
				 * Sets the IDataList of config-property.
				 * @param val New IDataList.
				 */
				public void setConfig(IDataList val) {
					// The value is stored under the member key "config". getConfig reads the same
					// key, so the two strings must stay identical.
					SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", "config", val);
				}

				
			
				
				/**
				 * Package-private constructor, so only code in this package can create the
				 * wrapper. The prefix and generated name are fixed once it is built.
				 */
				lastReadingDate_wrapper(String base, String genName) { 
					// A null base throws NullPointerException on the next line, because equals is
					// called on it.
					this.base_name = base;
				
					// Adds a dot after a non-empty prefix so it joins the path, e.g. "mod" becomes
					// "mod.", while "mod." stays unchanged. An empty prefix stays empty, so the
					// name then starts with gen_name.
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					// genName is not checked or normalized. A null genName is joined in as the
					// text "null" when the name is built.
					this.gen_name = genName;
				}
			}
			/**
			 * The field starts as null. The accessor below returns it without creating one, so
			 * callers get null until the field is assigned.
			 */
			private lastReadingDate_wrapper lastReadingDate_var = null;
			public  lastReadingDate_wrapper lastReadingDate() {
				return lastReadingDate_var;
			}
		
		
			/**
			 * Wrapper for the serverLabel view. It has no config or command members, only the
			 * common model and state calls.
			 */
			static public class serverLabel_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								// Uses the same name composition as getViewName(); any change to
								// the path has to be made in every method of this class.
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel";
				}
				
			
				
				/**
				 * Same prefix rule as the other wrappers: a dot is added only after a non-empty
				 * base that does not already end in one.
				 */
				serverLabel_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private serverLabel_wrapper serverLabel_var = null;
			public  serverLabel_wrapper serverLabel() {
				return serverLabel_var;
			}
		
		
			/**
			 * Wrapper for the server view. Besides the common calls, it exposes the
			 * "cmdTextChanged" member of the view.
			 */
			static public class server_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server";
				}
				
			

			
			/**
				 * Returns the IData cmdTextChanged of the view.
				 * @return IData cmdTextChanged of the view.
				 */
				public  IData getCmdTextChanged() {	
					// Returns the member as stored, with no cast. setCmdTextChanged writes under
					// the same key, "cmdTextChanged".
					return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", "cmdTextChanged");}
				/**
				 * Sets the IData cmdTextChanged of the view.
				 * @param val New IData.
				 */
				public void setCmdTextChanged(IData val) {
					SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", "cmdTextChanged", val);
				}

				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				server_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			/**
			 * Starts as null, and server() returns it unchanged.
			 */
			private server_wrapper server_var = null;
			public  server_wrapper server() {
				return server_var;
			}
		
		
			/**
			 * Wrapper for the portLabel view, limited to the common model and state calls.
			 */
			static public class portLabel_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel";
				}
				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				portLabel_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private portLabel_wrapper portLabel_var = null;
			public  portLabel_wrapper portLabel() {
				return portLabel_var;
			}
		
		
			/**
			 * Wrapper for the port view, limited to the common model and state calls.
			 */
			static public class port_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port";
				}
				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				port_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private port_wrapper port_var = null;
			public  port_wrapper port() {
				return port_var;
			}
		
		
			/**
			 * Wrapper for the passkey3Label view, limited to the common model and state calls.
			 */
			static public class passkey3Label_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label";
				}
				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				passkey3Label_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private passkey3Label_wrapper passkey3Label_var = null;
			public  passkey3Label_wrapper passkey3Label() {
				return passkey3Label_var;
			}
		
		
			/**
			 * Wrapper for the passkey3 view. Like lastReadingDate, it exposes a "config" member of
			 * type IDataList.
			 */
			static public class passkey3_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3";
				}
				
			
				/**
				 * Returns the IDataList of config-property.
				 * @return IDataList of config-property.
				 */
				public  IDataList getConfig() {	
					// The cast throws ClassCastException if the stored "config" member is not an
					// IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", "config");}
				/**
				 * Sets the IDataList of config-property.
				 * @param val New IDataList.
				 */
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", "config", val);
				}

				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				passkey3_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private passkey3_wrapper passkey3_var = null;
			public  passkey3_wrapper passkey3() {
				return passkey3_var;
			}
		
		
			/**
			 * Wrapper for the userLabel view, limited to the common model and state calls.
			 */
			static public class userLabel_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel";
				}
				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				userLabel_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private userLabel_wrapper userLabel_var = null;
			public  userLabel_wrapper userLabel() {
				return userLabel_var;
			}
		
		
			/**
			 * Wrapper for the user view. Like server, it exposes the "cmdTextChanged" member.
			 */
			static public class user_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user";
				}
				
			

			
			/**
				 * Returns the IData cmdTextChanged of the view.
				 * @return IData cmdTextChanged of the view.
				 */
				public  IData getCmdTextChanged() {	
					// Reads the member by the key "cmdTextChanged". The setter below must use the
					// same string, or reads and writes reach different entries.
					return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", "cmdTextChanged");}
				/**
				 * Sets the IData cmdTextChanged of the view.
				 * @param val New IData.
				 */
				public void setCmdTextChanged(IData val) {
					SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", "cmdTextChanged", val);
				}

				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				user_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			/**
			 * Starts as null, and user() returns it unchanged.
			 */
			private user_wrapper user_var = null;
			public  user_wrapper user() {
				return user_var;
			}
		}
	}	
	
}
