package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul{

	/**
	 * Holds wrappers for the GPRS configuration page. The nested classes only compose view names
	 * and forward calls; they keep no view state of their own.
	 */
	public static class gprs_config_view_page_wrapper {
		String base_name = "";
		
		/**
		 * Wrappers for the FTP page view elements of the GPRS configuration page. Each one forwards
		 * model, view and member calls to the view manager under its composed view name.
		 */
		public static class gprs_config_view_ftp_page_wrapper {
			/**
			 * Prefix kept for this page wrapper, in the same form the element wrappers use.
			 */
			String base_name = "";
				public static class serverLabel_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						// Every call rebuilds the full view name from base, gen name and the fixed
						// path. The string here must stay equal to the one in getViewName and the
						// other methods, or calls will address different views.
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.serverLabel");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.serverLabel", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.serverLabel");
					}
					/**
					 * Passes the flag through unchanged to the view manager, which shows or hides
					 * the view registered under the composed name.
					 */
					public void showView(boolean show)
					{
						// The composed name is the only link to the view, so renaming the page or
						// element path here changes which view is addressed.
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.serverLabel", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.serverLabel", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.serverLabel", err);
					}
					/**
					 * Returns the same composed name every other method in this wrapper uses, so
					 * callers can address the view manager directly.
					 */
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.serverLabel";
					}
					/**
					 * The base gets a trailing dot only when it is non-empty and lacks one, so
					 * "main" and "main." both give
					 * "main.gprs_config_view_page.gprs_config_view_ftp_page.serverLabel", while an
					 * empty base yields the path with no leading dot. A null base throws
					 * NullPointerException at the equals call. The gen name is appended with no
					 * separator, so a gen name of "x" gives "main.xgprs_config_view_page..."; the
					 * caller must supply any dot it needs.
					 */
					serverLabel_wrapper(String base, String genName)
					{
						// The field is assigned before the dot check so the check runs on the
						// stored value.
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				/**
				 * Each element wrapper is exposed through an accessor of the same name that
				 * returns the stored field as it is.
				 */
				private serverLabel_wrapper serverLabel_var = null;
				
				public serverLabel_wrapper serverLabel()
				{
					return serverLabel_var;
				}
				/**
				 * Input field wrapper; unlike the label wrappers it also exposes the
				 * cmdTextChanged member.
				 */
				public static class server_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server");
					}
					public void showView(boolean show)
					{
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server", err);
					}
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server";
					}
					/**
					 * Reads the view member under the key "cmdTextChanged", which must match the
					 * key used by setCmdTextChanged and by the view itself.
					 */
					public IData getCmdTextChanged()
					{
						return SingletonIViewManager.getViewMember(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server", "cmdTextChanged");
					}
					public void setCmdTextChanged(IData val)
					{
						SingletonIViewManager.setViewMember(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server", "cmdTextChanged", val);
					}
					/**
					 * Same name rule as the other wrappers: base "a" and gen "" give
					 * "a.gprs_config_view_page.gprs_config_view_ftp_page.server". A null base
					 * fails at equals, and the gen name is joined without a dot.
					 */
					server_wrapper(String base, String genName)
					{
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				private server_wrapper server_var = null;
				
				public server_wrapper server()
				{
					return server_var;
				}
				public static class directoryLabel_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel");
					}
					public void showView(boolean show)
					{
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel", err);
					}
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel";
					}
					/**
					 * Same name rule as the other wrappers: base "a" and gen "" give
					 * "a.gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel".
					 */
					directoryLabel_wrapper(String base, String genName)
					{
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				private directoryLabel_wrapper directoryLabel_var = null;
				
				public directoryLabel_wrapper directoryLabel()
				{
					return directoryLabel_var;
				}
				/**
				 * Input field wrapper; unlike the label wrappers it also exposes the
				 * cmdTextChanged member.
				 */
				public static class directory_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory");
					}
					public void showView(boolean show)
					{
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory", err);
					}
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory";
					}
					/**
					 * Reads the view member under the key "cmdTextChanged", which must match the
					 * key used by setCmdTextChanged and by the view itself.
					 */
					public IData getCmdTextChanged()
					{
						return SingletonIViewManager.getViewMember(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory", "cmdTextChanged");
					}
					public void setCmdTextChanged(IData val)
					{
						SingletonIViewManager.setViewMember(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory", "cmdTextChanged", val);
					}
					/**
					 * Same name rule as the other wrappers: base "a" and gen "" give
					 * "a.gprs_config_view_page.gprs_config_view_ftp_page.directory". A null base
					 * fails at equals, and the gen name is joined without a dot.
					 */
					directory_wrapper(String base, String genName)
					{
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				private directory_wrapper directory_var = null;
				
				public directory_wrapper directory()
				{
					return directory_var;
				}
				public static class portLabel_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.portLabel");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.portLabel", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.portLabel");
					}
					public void showView(boolean show)
					{
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.portLabel", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.portLabel", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.portLabel", err);
					}
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.portLabel";
					}
					/**
					 * Same name rule as the other wrappers: base "a" and gen "" give
					 * "a.gprs_config_view_page.gprs_config_view_ftp_page.portLabel".
					 */
					portLabel_wrapper(String base, String genName)
					{
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				private portLabel_wrapper portLabel_var = null;
				
				public portLabel_wrapper portLabel()
				{
					return portLabel_var;
				}
				/**
				 * The port field wrapper exposes only the common model and view calls, with no
				 * extra members.
				 */
				public static class port_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.port");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.port", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.port");
					}
					public void showView(boolean show)
					{
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.port", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.port", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.port", err);
					}
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.port";
					}
					/**
					 * Same name rule as the other wrappers: base "a" and gen "" give
					 * "a.gprs_config_view_page.gprs_config_view_ftp_page.port".
					 */
					port_wrapper(String base, String genName)
					{
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				private port_wrapper port_var = null;
				
				public port_wrapper port()
				{
					return port_var;
				}
				public static class passkey3Label_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label");
					}
					public void showView(boolean show)
					{
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label", err);
					}
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label";
					}
					/**
					 * Same name rule as the other wrappers: base "a" and gen "" give
					 * "a.gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label".
					 */
					passkey3Label_wrapper(String base, String genName)
					{
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				private passkey3Label_wrapper passkey3Label_var = null;
				
				public passkey3Label_wrapper passkey3Label()
				{
					return passkey3Label_var;
				}
				/**
				 * Unlike the other wrappers this one exposes a list-valued "config" member instead
				 * of cmdTextChanged.
				 */
				public static class passkey3_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3");
					}
					public void showView(boolean show)
					{
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3", err);
					}
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3";
					}
					/**
					 * The member is fetched as IData and cast here, so a stored value that is not
					 * an IDataList throws ClassCastException. A null value passes the cast and is
					 * returned as null.
					 */
					public IDataList getConfig()
					{
						return (IDataList)SingletonIViewManager.getViewMember(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3", "config");
					}
					/**
					 * Writes under the member key "config", the same key getConfig reads; the two
					 * keys must stay identical or the values stop round-tripping.
					 */
					public void setConfig(IDataList val)
					{
						SingletonIViewManager.setViewMember(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3", "config", val);
					}
					/**
					 * Same name rule as the other wrappers: base "a" and gen "" give
					 * "a.gprs_config_view_page.gprs_config_view_ftp_page.passkey3". A null base
					 * fails at equals, and the gen name is joined without a dot.
					 */
					passkey3_wrapper(String base, String genName)
					{
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				private passkey3_wrapper passkey3_var = null;
				
				public passkey3_wrapper passkey3()
				{
					return passkey3_var;
				}
				public static class gprsDeviceLabel_wrapper {
					String base_name = "";
					String gen_name = "";
					public IData getModel()
					{
						return SingletonIViewManager.getModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel");
					}
					public void setModel(IData model)
					{
						SingletonIViewManager.setModel(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel", model);
					}
					public void update()
					{
						SingletonIViewManager.update(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel");
					}
					public void showView(boolean show)
					{
						SingletonIViewManager.showView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel", show);
					}
					public void enableView(boolean enabled)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel", enabled);
					}
					public void errorView(boolean err)
					{
						SingletonIViewManager.enableView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel", err);
					}
					public String getViewName()
					{
						return this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel";
					}
					/**
					 * Same name rule as the other wrappers: base "a" and gen "" give
					 * "a.gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel".
					 */
					gprsDeviceLabel_wrapper(String base, String genName)
					{
						base_name = base;
						if(!base_name.equals("") && !base_name.endsWith("."))
							base_name += ".";
						gen_name = genName ;
					}
				}
				private gprsDeviceLabel_wrapper gprsDeviceLabel_var = null;
				
				public gprsDeviceLabel_wrapper gprsDeviceLabel()
				{
					return gprsDeviceLabel_var;
				}
		}
	}

}
