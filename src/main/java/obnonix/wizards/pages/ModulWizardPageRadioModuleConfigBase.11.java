package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Abstract base for the radio module configuration wizard page. The nested wrappers give typed
 * access to views that SingletonIViewManager looks up by dotted path string.
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul {

	/**
	 * Wrapper class for gprs configuration page
	 */
	public static class gprs_config_view_page_wrapper
	{
		String base_name = ""; //$NON-NLS-1$
		String gen_name = ""; //$NON-NLS-1$

		/**
		 * Wrapper class for gprs_config_view_htp_page
		 */
		public static class gprs_config_view_htp_page_wrapper
		{
			String base_name = ""; //$NON-NLS-1$
			String gen_name = ""; //$NON-NLS-1$

			private nameLabel_wrapper nameLabel_var = null;
			
			private name_wrapper name_var = null;
			
			private typeLabel_wrapper typeLabel_var = null;
			
			private type_wrapper type_var = null;
			
			private templateLabel_wrapper templateLabel_var = null;
			
			private template_wrapper template_var = null;
			
			private descriptionLabel_wrapper descriptionLabel_var = null;
			
			private description_wrapper description_var = null;
			
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var = null;
			
			private lastReadingDate_wrapper lastReadingDate_var = null;
			
			private serverLabel_wrapper serverLabel_var = null;
			
			private server_wrapper server_var = null;
			
			private portLabel_wrapper portLabel_var = null;
			
			private port_wrapper port_var = null;
			
			private directoryLabel_wrapper directoryLabel_var = null;
			
			private directory_wrapper directory_var = null;
			
			private passkey3Label_wrapper passkey3Label_var = null;
			
			private passkey3_wrapper passkey3_var = null;
			
			private gprsDeviceLabel_wrapper gprsDeviceLabel_var = null;
			
			private gprsDevice_wrapper gprsDevice_var = null;
			
			
			private hourOffsetLabel_wrapper hourOffsetLabel_var = null;
			
			private hourOffset_wrapper hourOffset_var = null;
			
			private userLabel_wrapper userLabel_var = null;
			
			private user_wrapper user_var = null;
			
			private pwdLabel_wrapper pwdLabel_var = null;
			
			
			/**
			 * Wrapper class for pwd
			 */
			public static class pwd_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd",enabled); //$NON-NLS-1$
				}

				/**
				 * enable or disable, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					// The flag is passed unchanged to enableView, so errorView(x) has the same
					// effect as enableView(x).
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					// This string must match the path used by every other method in this class.
					// Changing the suffix in one place breaks the link between the getters,
					// setters and update calls.
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd"; //$NON-NLS-1$
				}

				/**
				 * 	get member config
				 * @return IDataList
				 */
				public IDataList getConfig() {
					// The cast throws a ClassCastException if the view member stored under
					// "config" is not an IDataList. The member name must match the key the view
					// was registered with.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd","config"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member config
				 */
				public void setConfig(IDataList val) {
					// This writes into the shared view manager under the view path, so every
					// wrapper built with the same base and gen names sees the new value.
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd","config", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				pwd_wrapper(String base, String genName)
				{
					this.base_name = base;
					// A null base throws a NullPointerException here. An empty base adds no dot,
					// so the path starts directly with gen_name or the fixed suffix. A base that
					// already ends in "." is kept as is, so "modA." and "modA" give the same path.
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					// gen_name is joined without a dot. If a separator is needed between it and
					// the fixed suffix, the caller must include it in genName.
					gen_name = genName;
				}

			}
			
			private pwd_wrapper pwd_var = null;
			
			public pwd_wrapper pwd()
			{
				return pwd_var;
			}

	

			/**
			 * The base is normalised before any child is built, so every child receives the dotted
			 * form. The children also normalise it themselves, so passing the dotted form again
			 * does not double the dot.
			 */
			gprs_config_view_htp_page_wrapper(String base, String genName)
			{
				this.base_name = base;
				// add trailing dot if necessary
				if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
					this.base_name += "."; //$NON-NLS-1$
				}
				gen_name = genName;

				// Each child shares this page's base and gen names. Their paths differ only in the
				// fixed suffix each child class holds.
				nameLabel_var = new nameLabel_wrapper(base_name,gen_name);
				
				name_var = new name_wrapper(base_name,gen_name);
				
				typeLabel_var = new typeLabel_wrapper(base_name,gen_name);
				
				type_var = new type_wrapper(base_name,gen_name);
				
				templateLabel_var = new templateLabel_wrapper(base_name,gen_name);
				
				template_var = new template_wrapper(base_name,gen_name);
				
				descriptionLabel_var = new descriptionLabel_wrapper(base_name,gen_name);
				
				description_var = new description_wrapper(base_name,gen_name);
				
				lastReadingDateLabel_var = new lastReadingDateLabel_wrapper(base_name,gen_name);
				
				lastReadingDate_var = new lastReadingDate_wrapper(base_name,gen_name);
				
				serverLabel_var = new serverLabel_wrapper(base_name,gen_name);
				
				server_var = new server_wrapper(base_name,gen_name);
				
				portLabel_var = new portLabel_wrapper(base_name,gen_name);
				
				port_var = new port_wrapper(base_name,gen_name);
				
				directoryLabel_var = new directoryLabel_wrapper(base_name,gen_name);

				directory_var = new directory_wrapper(base_name,gen_name);
				
				passkey3Label_var = new passkey3Label_wrapper(base_name,gen_name);

				passkey3_var = new passkey3_wrapper(base_name,gen_name);
				
				gprsDeviceLabel_var = new gprsDeviceLabel_wrapper(base_name,gen_name);

				gprsDevice_var = new gprsDevice_wrapper(base_name,gen_name);
				
				hourOffsetLabel_var = new hourOffsetLabel_wrapper(base_name,gen_name);

				hourOffset_var = new hourOffset_wrapper(base_name,gen_name);
				
				userLabel_var = new userLabel_wrapper(base_name,gen_name);
				
				user_var = new user_wrapper(base_name,gen_name);
				
				pwdLabel_var = new pwdLabel_wrapper(base_name,gen_name);

				// pwd_var is the last child created. pwd() returns null only if it is read before
				// this constructor finishes.
				pwd_var = new pwd_wrapper(base_name,gen_name);
			}		
		}
		
		private gprs_config_view_htp_page_wrapper gprs_config_view_htp_page_var = null;
		
		public gprs_config_view_htp_page_wrapper gprs_config_view_htp_page()
		{
			return gprs_config_view_htp_page_var;
		}
		
		/**
		 * Wrapper class for gprs_config_view_ftp_page
		 */
		public static class gprs_config_view_ftp_page_wrapper
		{
			String base_name = ""; //$NON-NLS-1$
			String gen_name = ""; //$NON-NLS-1$

			/**
			 * get model 
			 * @return IData
			 */		
			public IData getModel() {
				// The page-level path has no child segment. Its child wrappers extend this same
				// string with ".nameLabel", ".name" and so on.
				return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page"); //$NON-NLS-1$
			}

			/**
			 * set model
			 * @param model IData
			 */		
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page",model);			 //$NON-NLS-1$
			}		

			/**
			 * update visual representation
			 */
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page"); //$NON-NLS-1$
			}

			/**
			 * show or hide
			 * @param show boolean
			 */
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page",show); //$NON-NLS-1$
			}


			/**
			 * enable or disable
			 * @param enabled boolean
			 */
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page",enabled); //$NON-NLS-1$
			}

			/**
			 * enable or disable, depending on error flag
			 * @param err boolean
			 */
			public void errorView(boolean err)
			{
				// As in the other wrappers, the error flag goes straight to enableView as the
				// enabled state.
				SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page",err); //$NON-NLS-1$
			}
			
			/**
			 * return name of view
			 * @return String
			 */
			public String getViewName()
			{
				return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page"; //$NON-NLS-1$
			}

			/**
			 * 	get member config
			 * @return IDataList
			 */
			public IDataList getConfig() {
				// Throws a ClassCastException if the "config" member of this page view holds
				// something other than an IDataList.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page","config"); //$NON-NLS-1$ //$NON-NLS-2$
			}  

			/**
			 * set member config
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page","config", val); //$NON-NLS-1$ //$NON-NLS-2$
			}

			
			/**
			 * Wrapper class for nameLabel
			 */
			public static class nameLabel_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel",enabled); //$NON-NLS-1$
				}

				/**
				 * enable or disable, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel"; //$NON-NLS-1$
				}
				
				/**
				 * The same trailing-dot rule applies as in the other wrappers. With base "modA"
				 * and gen "" the resulting path is
				 * "modA.gprs_config_view_page.gprs_config_view_ftp_page.nameLabel".
				 */
				nameLabel_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
			private nameLabel_wrapper nameLabel_var = null;
			
			public nameLabel_wrapper nameLabel()
			{
				return nameLabel_var;
			}
			
			/**
			 * Wrapper class for name
			 */
			public static class name_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name",enabled); //$NON-NLS-1$
				}

				/**
				 * enable or disable, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name"; //$NON-NLS-1$
				}

				/**
				 * 	get member cmdTextChanged
				 * @return IData
				 */
				public IData getCmdTextChanged() {
					// This returns the raw IData stored under "cmdTextChanged", with no cast, so
					// any stored type is returned as is.
					return SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name","cmdTextChanged"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member cmdTextChanged
				 */
				public void setCmdTextChanged(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name","cmdTextChanged", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				name_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
			private name_wrapper name_var = null;
			
			public name_wrapper name()
			{
				return name_var;
			}
			
			/**
			 * Wrapper class for typeLabel
			 */
			public static class typeLabel_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel",enabled); //$NON-NLS-1$
				}

				/**
				 * enable or disable, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel"; //$NON-NLS-1$
				}
				
				typeLabel_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
			private typeLabel_wrapper typeLabel_var = null;
			
			public typeLabel_wrapper typeLabel()
			{
				return typeLabel_var;
			}
			
			/**
			 * Wrapper class for type
			 */
			public static class type_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type",enabled); //$NON-NLS-1$
				}

				/**
				 * enable or disable, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type"; //$NON-NLS-1$
				}

				/**
				 * 	get member config
				 * @return IDataList
				 */
				public IDataList getConfig() {
					// The type view keeps several members under one path: "config",
					// "transByKeyOnly", "translate" and "cmdSelect". Each accessor must use the
					// exact member key.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","config"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member config
				 */
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","config", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				/**
				 * 	get member transByKeyOnly
				 * @return IDataBoolean
				 */
				public IDataBoolean getTransByKeyOnly() {
					// The cast throws a ClassCastException if the "transByKeyOnly" member is not
					// an IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","transByKeyOnly"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member transByKeyOnly
				 */
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","transByKeyOnly", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				/**
				 * 	get member translate
				 * @return IDataBoolean
				 */
				public IDataBoolean getTranslate() {
					// The cast throws a ClassCastException if the "translate" member is not an
					// IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","translate"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member translate
				 */
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","translate", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				/**
				 * 	get member cmdSelect
				 * @return IData
				 */
				public IData getCmdSelect() {
					// "cmdSelect" is returned without a cast, so any IData stored there is
					// accepted.
					return SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","cmdSelect"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member cmdSelect
				 */
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","cmdSelect", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				type_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
			private type_wrapper type_var = null;
			
			public type_wrapper type()
			{
				return type_var;
			}
			
			/**
			 * Wrapper class for templateLabel
			 */
			public static class templateLabel_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel",enabled); //$NON-NLS-1$
				}

				/**
				 * enable or disable, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel"; //$NON-NLS-1$
				}
				
				/**
				 * The same normalisation as in the other wrappers. An empty base gives a path that
				 * begins with gen_name.
				 */
				templateLabel_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
		}

	}
}
