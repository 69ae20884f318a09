package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

// This file shows one section of a larger class. The rest of the class, in other files,
// holds its remaining members, so a member that seems unassigned, unused or undeclared here
// may be assigned, used or declared elsewhere.
// This section deals with the FTP page wrapper of the GPRS configuration view and its
// nested wrappers for each field on that page.
// Members used here that are declared in other sections:
//   public static class nameLabel_wrapper
//   public static class name_wrapper
//   public static class typeLabel_wrapper
//   public static class type_wrapper
//   public static class templateLabel_wrapper
//   public static class template_wrapper
//   public static class descriptionLabel_wrapper
//   public static class description_wrapper
//   public static class lastReadingDateLabel_wrapper
//   public static class lastReadingDate_wrapper
//   public static class modeLabel_wrapper
//   public static class mode_wrapper
//   public static class serverLabel_wrapper
//   public static class server_wrapper
//   public static class directoryLabel_wrapper
//   public static class directory_wrapper
//   public static class portLabel_wrapper
//   public static class port_wrapper
//   public static class passkey3Label_wrapper
//   public static class passkey3_wrapper
//   public static class gprsDeviceLabel_wrapper
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul {

	
	public static class gprs_config_view_page_wrapper {
		String base_name = "";
		String gen_name = "";
		
		
		/**
		 * Wraps the FTP page of the GPRS configuration view. It holds only a key prefix; every
		 * field wrapper it builds forwards its calls to SingletonIViewManager, so wrappers built
		 * with the same base and generated name address the same views.
		 */
		public static class gprs_config_view_ftp_page_wrapper {
			/**
			 * Key prefix for every field on this page. After the constructor runs it is either
			 * empty or ends with a dot.
			 */
			String base_name= "";
			/**
			 * Added right after base_name with no separator. Any dot it needs must already be part
			 * of the value passed in.
			 */
			String gen_name ="";
			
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
			private modeLabel_wrapper modeLabel_var = null;
			private mode_wrapper mode_var = null;
			private serverLabel_wrapper serverLabel_var = null;
			private server_wrapper server_var = null;
			private directoryLabel_wrapper directoryLabel_var = null;
			private directory_wrapper directory_var = null;
			private portLabel_wrapper portLabel_var = null;
			private port_wrapper port_var = null;
			private passkey3Label_wrapper passkey3Label_var = null;
			private passkey3_wrapper passkey3_var = null;
			private gprsDeviceLabel_wrapper gprsDeviceLabel_var = null;
			
			/**
			 * Forwards to the "gprsDevice" view on the FTP page. The wrapper keeps no view state
			 * of its own; every call rebuilds the full key and goes to SingletonIViewManager.
			 */
			public static class gprsDevice_wrapper {
				String base_name = "";
				String gen_name = "";
								
				/**
				 * Full key is base_name + gen_name + the fixed page path. For example, base "main"
				 * and gen "" give
				 * "main.gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice".
				 */
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice";}
				/**
				 * Reads the view member named "cmdTextChanged" from the same view key that
				 * getModel uses.
				 */
				public IData getCmdTextChanged() { return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", "cmdTextChanged");}
				public void setCmdTextChanged(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", "cmdTextChanged", val);}
				
				/**
				 * Adds a dot only when base is non-empty and lacks one. "main" becomes "main.",
				 * "main." is left as it is, and "" stays empty, so the key then begins directly
				 * with gen_name. base must not be null, because equals is called on it.
				 */
				gprsDevice_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private gprsDevice_wrapper gprsDevice_var = null;
			/**
			 * Returns the wrapper built in the page constructor. It is never null once that
			 * constructor has finished.
			 */
			public gprsDevice_wrapper gprsDevice() {return gprsDevice_var;}						
		
			
			
			/**
			 * Forwards to the "hourOffsetLabel" view. It uses the same key scheme and dot rule as
			 * gprsDevice_wrapper, but has no extra view members.
			 */
			public static class hourOffsetLabel_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel";}
				
				hourOffsetLabel_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private hourOffsetLabel_wrapper hourOffsetLabel_var = null;
			public hourOffsetLabel_wrapper hourOffsetLabel() {return  hourOffsetLabel_var;}						
		
			
			
			/**
			 * Forwards to the "hourOffset" view. It also exposes that view's "isEmpty" member.
			 */
			public static class hourOffset_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset";}
				/**
				 * Casts the stored member to IDataBoolean. A ClassCastException is thrown if
				 * "isEmpty" holds another IData type. A null member passes the cast and is
				 * returned as null.
				 */
				public IDataBoolean getIsEmpty() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", "isEmpty");}
				/**
				 * Stores the value under the "isEmpty" member of the hourOffset view. The next
				 * getIsEmpty call on any wrapper with the same key sees it.
				 */
				public void setIsEmpty(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", "isEmpty", val);}
				
				hourOffset_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private hourOffset_wrapper hourOffset_var = null;
			public hourOffset_wrapper hourOffset() {return  hourOffset_var;}						
		
			
			
			/**
			 * Forwards to the "userLabel" view, using the shared key scheme.
			 */
			public static class userLabel_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel";}
				
				userLabel_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private userLabel_wrapper userLabel_var = null;
			public userLabel_wrapper userLabel() {return  userLabel_var;}						
		
			
			
			/**
			 * Forwards to the "user" view. Like gprsDevice_wrapper, it exposes the
			 * "cmdTextChanged" member.
			 */
			public static class user_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user";}
				public IData getCmdTextChanged() { return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", "cmdTextChanged");}
				public void setCmdTextChanged(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", "cmdTextChanged", val);}
				
				user_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private user_wrapper user_var = null;
			public user_wrapper user() {return user_var;}						
		
			
			
			/**
			 * Forwards to the "pwdLabel" view, using the shared key scheme.
			 */
			public static class pwdLabel_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel";}
				
				pwdLabel_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private pwdLabel_wrapper pwdLabel_var = null;
			public pwdLabel_wrapper pwdLabel() {return  pwdLabel_var;}						
		
			
			
			/**
			 * Forwards to the "pwd" view. It exposes the view's "config" member as a list.
			 */
			public static class pwd_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd";}
				/**
				 * Casts the stored member to IDataList. A ClassCastException is thrown if "config"
				 * holds another IData type; a null member comes back as null.
				 */
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", "config");}
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", "config", val);}
				
				pwd_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private pwd_wrapper pwd_var = null;
			public pwd_wrapper pwd() {return pwd_var;}						
		
						
			/**
			 * Builds every field wrapper for the page once, so the accessors can return them
			 * without null checks. Each child receives the normalized base_name. Because that
			 * value is either empty or already ends with a dot, the child's own dot rule leaves it
			 * unchanged, and the child key gains no second dot. Base "main" yields "main." here,
			 * and the children keep "main.". The page path is not appended to the prefix; each
			 * child's key already carries the full page path.
			 */
			gprs_config_view_ftp_page_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
				gen_name = genName;
				// Each child receives the same prefix, and none reads another, so the order of
				// these constructions has no effect on the keys.
				nameLabel_var = new nameLabel_wrapper(base_name, gen_name);
				 name_var = new name_wrapper(base_name, gen_name);
				 typeLabel_var = new typeLabel_wrapper(base_name, gen_name);
				 type_var = new type_wrapper(base_name, gen_name);
				 templateLabel_var = new templateLabel_wrapper(base_name, gen_name);
				 template_var = new template_wrapper(base_name, gen_name);
				 descriptionLabel_var = new descriptionLabel_wrapper(base_name, gen_name);
				 description_var = new description_wrapper(base_name, gen_name);
				 lastReadingDateLabel_var = new lastReadingDateLabel_wrapper(base_name, gen_name);
				 lastReadingDate_var = new lastReadingDate_wrapper(base_name, gen_name);
				 modeLabel_var = new modeLabel_wrapper(base_name, gen_name);
				 mode_var = new mode_wrapper(base_name, gen_name);
				 serverLabel_var = new serverLabel_wrapper(base_name, gen_name);
				 server_var = new server_wrapper(base_name, gen_name);
				 directoryLabel_var = new directoryLabel_wrapper(base_name, gen_name);
				 directory_var = new directory_wrapper(base_name, gen_name);
				 portLabel_var = new portLabel_wrapper(base_name, gen_name);
				 port_var = new port_wrapper(base_name, gen_name);
				 passkey3Label_var = new passkey3Label_wrapper(base_name, gen_name);
				 passkey3_var = new passkey3_wrapper(base_name, gen_name);
				 gprsDeviceLabel_var = new gprsDeviceLabel_wrapper(base_name, gen_name);
				// The wrappers from here on are the nested classes declared above. They are built
				// the same way as the ones declared elsewhere in the class.
				gprsDevice_var = new gprsDevice_wrapper(base_name, gen_name);
				hourOffsetLabel_var = new hourOffsetLabel_wrapper(base_name, gen_name);
				hourOffset_var = new hourOffset_wrapper(base_name, gen_name);
				userLabel_var = new userLabel_wrapper(base_name, gen_name);
				user_var = new user_wrapper(base_name, gen_name);
				pwdLabel_var = new pwdLabel_wrapper(base_name, gen_name);
				pwd_var = new pwd_wrapper(base_name, gen_name);
			}
		}
		
		/**
		 * The page wrapper for this section. The accessor below returns whatever this field holds,
		 * which is null until it is assigned.
		 */
		private gprs_config_view_ftp_page_wrapper gprs_config_view_ftp_page_var = null;
		public gprs_config_view_ftp_page_wrapper gprs_config_view_ftp_page() {return gprs_config_view_ftp_page_var;}						
	
		
	}
	
}
