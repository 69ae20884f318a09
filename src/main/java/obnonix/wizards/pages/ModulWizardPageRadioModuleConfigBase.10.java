package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Abstract base for the radio module configuration page. It is both a wizard page and a module.
 * The nested classes give typed access to the views on the GPRS configuration page through
 * SingletonIViewManager, with each view addressed by a dotted path string.
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul
{
		/**
		 * Static nested class, so it needs no enclosing page instance. Its base_name field is not
		 * read by any of the shown wrappers.
		 */
		public static class gprs_config_view_page_wrapper
		{
		String base_name = "";

			/**
			 * Holds the view getters for the HTP sub-page. Every wrapper below builds its path as
			 * base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.<view>".
			 */
			public static class gprs_config_view_htp_page_wrapper
			{
			String base_name = "";

				/**
				 * Wrapper for the passkey3 view. Every method rebuilds the same path string, so a
				 * rename of the view must change every literal in this class.
				 */
				public static class passkey3_wrapper
				{
				String base_name = "";
				String gen_name = "";

					/**
					 * Returns whatever model the view manager holds under this view's full path.
					 * Two wrappers built with the same base and genName resolve to the same view.
					 */
					public IData getModel()
					{
						return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3");
					}
					
					public void setModel( IData model)
					{
						SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3", model);
					}
					
					public void update()
					{
						SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3");
					}
					
					public void showView( boolean show)
					{
						SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3", show);
					}
					
					public void enableView( boolean enabled)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3", enabled);
					}
					
					public void errorView( boolean err)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3", err);
					}
					
					/**
					 * Returns the same full path that the other methods pass to the view manager.
					 * Example: base "wiz" and genName "" give
					 * "wiz.gprs_config_view_page.gprs_config_view_htp_page.passkey3".
					 */
					public String getViewName()
					{
						return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3";
					}
					
					/**
					 * The config member is read by name as "config". The spelling must match the
					 * member name the view manager stores for this view.
					 */
					public IDataList getConfig()
					{
						// The cast throws ClassCastException if the stored member is not an
						// IDataList.
						return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3", "config");
					}
					
					public void setConfig(IDataList val)
					{
						SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3", "config", val);
					}
					
					/**
					 * Package-private, so only code in obnonix.wizards.pages can create these
					 * wrappers.
					 */
					passkey3_wrapper(final String base, final String genName)
					{
						// A null base throws NullPointerException on the equals check below.
						this.base_name = base;
						// Adds a single dot separator unless base is empty or already ends in one.
						// Example: "wiz" becomes "wiz.", "wiz." stays as it is, and "" stays
						// empty, so the path then starts directly with genName.
						if (!this.base_name.equals("") && !this.base_name.endsWith("."))
							this.base_name += ".";
						// genName is concatenated with no separator added. Example: base "wiz" and
						// genName "g1" give "wiz.g1gprs_config_view_page...". Any dot between
						// genName and the page name must come with genName itself.
						gen_name = genName;
					}
				}
				
				//View getter
				private passkey3_wrapper passkey3_var = null;
				/**
				 * Returns the field as it is. The result is null until passkey3_var is assigned.
				 */
				public passkey3_wrapper passkey3()
				{
					return passkey3_var;
				}
				
				
				/**
				 * Wrapper for the device label view. It has the same path rules as
				 * passkey3_wrapper, but no extra view members.
				 */
				public static class gprsDeviceLabel_wrapper
				{
				String base_name = "";
				String gen_name = "";

					public IData getModel()
					{
						return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDeviceLabel");
					}
					
					public void setModel( IData model)
					{
						SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDeviceLabel", model);
					}
					
					public void update()
					{
						SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDeviceLabel");
					}
					
					public void showView( boolean show)
					{
						SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDeviceLabel", show);
					}
					
					public void enableView( boolean enabled)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDeviceLabel", enabled);
					}
					
					public void errorView( boolean err)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDeviceLabel", err);
					}
					
					public String getViewName()
					{
						return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDeviceLabel";
					}
					
					gprsDeviceLabel_wrapper(final String base, final String genName)
					{
						this.base_name = base;
						if (!this.base_name.equals("") && !this.base_name.endsWith("."))
							this.base_name += ".";
						gen_name = genName;
					}
				}
				
				//View getter
				private gprsDeviceLabel_wrapper gprsDeviceLabel_var = null;
				public gprsDeviceLabel_wrapper gprsDeviceLabel()
				{
					return gprsDeviceLabel_var;
				}
				
				
				/**
				 * Wrapper for the GPRS device input view. Besides the common calls, it exposes the
				 * cmdTextChanged member.
				 */
				public static class gprsDevice_wrapper
				{
				String base_name = "";
				String gen_name = "";

					public IData getModel()
					{
						return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice");
					}
					
					public void setModel( IData model)
					{
						SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice", model);
					}
					
					public void update()
					{
						SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice");
					}
					
					public void showView( boolean show)
					{
						SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice", show);
					}
					
					public void enableView( boolean enabled)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice", enabled);
					}
					
					public void errorView( boolean err)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice", err);
					}
					
					public String getViewName()
					{
						return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice";
					}
					
					/**
					 * Returns the cmdTextChanged member without a cast, as a plain IData.
					 */
					public IData getCmdTextChanged()
					{
						return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice", "cmdTextChanged");
					}
					
					public void setCmdTextChanged(IData val)
					{
						SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice", "cmdTextChanged", val);
					}
					
					gprsDevice_wrapper(final String base, final String genName)
					{
						this.base_name = base;
						if (!this.base_name.equals("") && !this.base_name.endsWith("."))
							this.base_name += ".";
						gen_name = genName;
					}
				}
				
				//View getter
				private gprsDevice_wrapper gprsDevice_var = null;
				public gprsDevice_wrapper gprsDevice()
				{
					return gprsDevice_var;
				}
				
				
				/**
				 * Wrapper for the hour offset label view. It has the same path rules as the other
				 * wrappers.
				 */
				public static class hourOffsetLabel_wrapper
				{
				String base_name = "";
				String gen_name = "";

					public IData getModel()
					{
						return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffsetLabel");
					}
					
					public void setModel( IData model)
					{
						SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffsetLabel", model);
					}
					
					public void update()
					{
						SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffsetLabel");
					}
					
					public void showView( boolean show)
					{
						SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffsetLabel", show);
					}
					
					public void enableView( boolean enabled)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffsetLabel", enabled);
					}
					
					public void errorView( boolean err)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffsetLabel", err);
					}
					
					public String getViewName()
					{
						return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffsetLabel";
					}
					
					hourOffsetLabel_wrapper(final String base, final String genName)
					{
						this.base_name = base;
						if (!this.base_name.equals("") && !this.base_name.endsWith("."))
							this.base_name += ".";
						gen_name = genName;
					}
				}
				
				//View getter
				private hourOffsetLabel_wrapper hourOffsetLabel_var = null;
				public hourOffsetLabel_wrapper hourOffsetLabel()
				{
					return hourOffsetLabel_var;
				}
				
				
				/**
				 * Wrapper for the hour offset input view. It adds access to the isEmpty member.
				 */
				public static class hourOffset_wrapper
				{
				String base_name = "";
				String gen_name = "";

					public IData getModel()
					{
						return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset");
					}
					
					public void setModel( IData model)
					{
						SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset", model);
					}
					
					public void update()
					{
						SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset");
					}
					
					public void showView( boolean show)
					{
						SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset", show);
					}
					
					public void enableView( boolean enabled)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset", enabled);
					}
					
					public void errorView( boolean err)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset", err);
					}
					
					public String getViewName()
					{
						return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset";
					}
					
					/**
					 * The member is read under the name "isEmpty".
					 */
					public IDataBoolean getIsEmpty()
					{
						// The cast throws ClassCastException if the stored member is not an
						// IDataBoolean.
						return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset", "isEmpty");
					}
					
					public void setIsEmpty(IDataBoolean val)
					{
						SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset", "isEmpty", val);
					}
					
					hourOffset_wrapper(final String base, final String genName)
					{
						this.base_name = base;
						if (!this.base_name.equals("") && !this.base_name.endsWith("."))
							this.base_name += ".";
						gen_name = genName;
					}
				}
				
				//View getter
				private hourOffset_wrapper hourOffset_var = null;
				public hourOffset_wrapper hourOffset()
				{
					return hourOffset_var;
				}
				
				
				/**
				 * Wrapper for the user label view. It has the same path rules as the other
				 * wrappers.
				 */
				public static class userLabel_wrapper
				{
				String base_name = "";
				String gen_name = "";

					public IData getModel()
					{
						return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.userLabel");
					}
					
					public void setModel( IData model)
					{
						SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.userLabel", model);
					}
					
					public void update()
					{
						SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.userLabel");
					}
					
					public void showView( boolean show)
					{
						SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.userLabel", show);
					}
					
					public void enableView( boolean enabled)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.userLabel", enabled);
					}
					
					public void errorView( boolean err)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.userLabel", err);
					}
					
					public String getViewName()
					{
						return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.userLabel";
					}
					
					userLabel_wrapper(final String base, final String genName)
					{
						this.base_name = base;
						if (!this.base_name.equals("") && !this.base_name.endsWith("."))
							this.base_name += ".";
						gen_name = genName;
					}
				}
				
				//View getter
				private userLabel_wrapper userLabel_var = null;
				public userLabel_wrapper userLabel()
				{
					return userLabel_var;
				}
				
				
				/**
				 * Wrapper for the user input view. Like gprsDevice_wrapper, it exposes
				 * cmdTextChanged under its own path.
				 */
				public static class user_wrapper
				{
				String base_name = "";
				String gen_name = "";

					public IData getModel()
					{
						return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user");
					}
					
					public void setModel( IData model)
					{
						SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user", model);
					}
					
					public void update()
					{
						SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user");
					}
					
					public void showView( boolean show)
					{
						SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user", show);
					}
					
					public void enableView( boolean enabled)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user", enabled);
					}
					
					public void errorView( boolean err)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user", err);
					}
					
					public String getViewName()
					{
						return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user";
					}
					
					/**
					 * This member has the same name as the one on gprsDevice, but it lives under
					 * this view's path, so the two values are kept apart.
					 */
					public IData getCmdTextChanged()
					{
						return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user", "cmdTextChanged");
					}
					
					public void setCmdTextChanged(IData val)
					{
						SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user", "cmdTextChanged", val);
					}
					
					user_wrapper(final String base, final String genName)
					{
						this.base_name = base;
						if (!this.base_name.equals("") && !this.base_name.endsWith("."))
							this.base_name += ".";
						gen_name = genName;
					}
				}
				
				//View getter
				private user_wrapper user_var = null;
				public user_wrapper user()
				{
					return user_var;
				}
				
				
				/**
				 * Wrapper for the password label view. It has the same path rules as the other
				 * wrappers.
				 */
				public static class pwdLabel_wrapper
				{
				String base_name = "";
				String gen_name = "";

					public IData getModel()
					{
						return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.pwdLabel");
					}
					
					public void setModel( IData model)
					{
						SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.pwdLabel", model);
					}
					
					public void update()
					{
						SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.pwdLabel");
					}
					
					public void showView( boolean show)
					{
						SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.pwdLabel", show);
					}
					
					public void enableView( boolean enabled)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.pwdLabel", enabled);
					}
					
					public void errorView( boolean err)
					{
						SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.pwdLabel", err);
					}
					
					public String getViewName()
					{
						return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.pwdLabel";
					}
					
					pwdLabel_wrapper(final String base, final String genName)
					{
						this.base_name = base;
						if (!this.base_name.equals("") && !this.base_name.endsWith("."))
							this.base_name += ".";
						gen_name = genName;
					}
				}
				
				//View getter
				private pwdLabel_wrapper pwdLabel_var = null;
				public pwdLabel_wrapper pwdLabel()
				{
					return pwdLabel_var;
				}
				
			}
		}

}
