package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Abstract base for the radio module configuration page. Its nested wrappers address views only by
 * dotted path strings through SingletonIViewManager and hold no view state themselves.
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul
{
	/**
	 * Wrapper for the view subtree rooted at "gprs_config_view_page". The path prefix is base_name
	 * followed by gen_name.
	 */
	public static class gprs_config_view_page_wrapper
	{
		String base_name = "";
		String gen_name = "";

		/**
		 * Wrapper for "gprs_config_view_page.gprs_config_view_file_page". The constructor builds
		 * one child wrapper per control, and each child gets the same normalized base_name and
		 * gen_name.
		 */
		public static class gprs_config_view_file_page_wrapper
		{
			String base_name = "";
			String gen_name = "";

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
			private directoryLabel_wrapper directoryLabel_var = null;
			private directory_wrapper directory_var = null;

			/**
			 * Handle for the passkey3 label view. Every call rebuilds the full path, so a change
			 * to base_name or gen_name would affect the next call.
			 */
			public static class passkey3Label_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel()
				{
					// The path is base_name + gen_name + the fixed suffix, with no separator
					// before the suffix. For example, base "root" and gen "" give
					// "root.gprs_config_view_page.gprs_config_view_file_page.passkey3Label".
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3Label");
				}
				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3Label", model);
				}
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3Label");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3Label", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3Label", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3Label", err);
				}
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3Label";
				}
				/**
				 * A non-empty base gets one trailing dot unless it already ends in one. For
				 * example, "root" and "root." both become "root.". An empty base stays empty, so
				 * the path then starts directly with gen_name. gen_name is stored unchanged, so
				 * any separator it needs must already be part of it.
				 */
				passkey3Label_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals(""))
					{
						if(!base_name.endsWith("."))
						{
							base_name += ".";
						}
					}
					gen_name = genName;
				}
			}
			private passkey3Label_wrapper passkey3Label_var = null;
			public passkey3Label_wrapper passkey3Label()
			{
				return passkey3Label_var;
			}

			/**
			 * Handle for the passkey3 input view. In addition to the common calls, it exposes the
			 * view member "config".
			 */
			public static class passkey3_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3");
				}
				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3", model);
				}
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3", err);
				}
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3";
				}
				/**
				 * The stored "config" member is cast to IDataList. If the view manager holds a
				 * value of another type under that name, the cast throws ClassCastException.
				 */
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3", "config");
				}
				/**
				 * Writes the "config" member of this view. The path must match the one getConfig
				 * reads, or the two calls would address different views.
				 */
				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3", "config", val);
				}
				passkey3_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals(""))
					{
						if(!base_name.endsWith("."))
						{
							base_name += ".";
						}
					}
					gen_name = genName;
				}
			}
			private passkey3_wrapper passkey3_var = null;
			public passkey3_wrapper passkey3()
			{
				return passkey3_var;
			}

			public static class gprsDeviceLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDeviceLabel");
				}
				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDeviceLabel", model);
				}
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDeviceLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDeviceLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDeviceLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDeviceLabel", err);
				}
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDeviceLabel";
				}
				gprsDeviceLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals(""))
					{
						if(!base_name.endsWith("."))
						{
							base_name += ".";
						}
					}
					gen_name = genName;
				}
			}
			private gprsDeviceLabel_wrapper gprsDeviceLabel_var = null;
			public gprsDeviceLabel_wrapper gprsDeviceLabel()
			{
				return gprsDeviceLabel_var;
			}

			/**
			 * Handle for the gprsDevice view. In addition to the common calls, it exposes the
			 * "cmdTextChanged" member.
			 */
			public static class gprsDevice_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice");
				}
				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice", model);
				}
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice", err);
				}
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice";
				}
				/**
				 * "cmdTextChanged" is returned as a plain IData with no cast, so any stored type
				 * is accepted.
				 */
				public IData getCmdTextChanged()
				{
					return SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice", "cmdTextChanged");
				}
				public void setCmdTextChanged(IData val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice", "cmdTextChanged", val);
				}
				gprsDevice_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals(""))
					{
						if(!base_name.endsWith("."))
						{
							base_name += ".";
						}
					}
					gen_name = genName;
				}
			}
			private gprsDevice_wrapper gprsDevice_var = null;
			public gprsDevice_wrapper gprsDevice()
			{
				return gprsDevice_var;
			}

			public static class hourOffsetLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffsetLabel");
				}
				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffsetLabel", model);
				}
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffsetLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffsetLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffsetLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffsetLabel", err);
				}
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffsetLabel";
				}
				hourOffsetLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals(""))
					{
						if(!base_name.endsWith("."))
						{
							base_name += ".";
						}
					}
					gen_name = genName;
				}
			}
			private hourOffsetLabel_wrapper hourOffsetLabel_var = null;
			public hourOffsetLabel_wrapper hourOffsetLabel()
			{
				return hourOffsetLabel_var;
			}

			public static class hourOffset_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset");
				}
				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset", model);
				}
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset", err);
				}
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset";
				}
				/**
				 * The "isEmpty" member is cast to IDataBoolean. A value of another type stored
				 * under that name throws ClassCastException here.
				 */
				public IDataBoolean getIsEmpty()
				{
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset", "isEmpty");
				}
				public void setIsEmpty(IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset", "isEmpty", val);
				}
				/**
				 * Normalizes the base exactly as the sibling wrappers do. All children must build
				 * identical prefixes so that their paths share one subtree.
				 */
				hourOffset_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals(""))
					{
						if(!base_name.endsWith("."))
						{
							base_name += ".";
						}
					}
					gen_name = genName;
				}
			}
			private hourOffset_wrapper hourOffset_var = null;
			public hourOffset_wrapper hourOffset()
			{
				return hourOffset_var;
			}

			/**
			 * Normalizes base_name before creating the children. The children receive the already
			 * dotted base, and their own normalization leaves it unchanged because it already ends
			 * in ".".
			 */
			gprs_config_view_file_page_wrapper(String base, String genName)
			{
				base_name = base;
				if(!base_name.equals(""))
				{
					if(!base_name.endsWith("."))
					{
						base_name += ".";
					}
				}
				gen_name = genName;

				// Every child accessor of this page returns a wrapper created here. After
				// construction none of them returns null.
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
				directoryLabel_var = new directoryLabel_wrapper(base_name, gen_name);
				directory_var = new directory_wrapper(base_name, gen_name);
				// Creation order has no effect. Each wrapper only stores its two name parts and
				// calls nothing at construction.
				passkey3Label_var = new passkey3Label_wrapper(base_name, gen_name);
				passkey3_var = new passkey3_wrapper(base_name, gen_name);
				gprsDeviceLabel_var = new gprsDeviceLabel_wrapper(base_name, gen_name);
				gprsDevice_var = new gprsDevice_wrapper(base_name, gen_name);
				hourOffsetLabel_var = new hourOffsetLabel_wrapper(base_name, gen_name);
				hourOffset_var = new hourOffset_wrapper(base_name, gen_name);
			}
		}
		private gprs_config_view_file_page_wrapper gprs_config_view_file_page_var = null;
		public gprs_config_view_file_page_wrapper gprs_config_view_file_page()
		{
			return gprs_config_view_file_page_var;
		}

		/**
		 * Wrapper for "gprs_config_view_page.gprs_config_view_htp_page". This page is itself a
		 * view with a "config" member and also holds child wrappers.
		 */
		public static class gprs_config_view_htp_page_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page", model);
			}
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page");
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page", show);
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page", enabled);
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page", err);
			}
			public String getViewName()
			{
				return base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page";
			}
			/**
			 * Reads the page-level "config" member and casts it to IDataList. A stored value of
			 * another type throws ClassCastException.
			 */
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page", "config", val);
			}

			/**
			 * Handle for the name label on the htp page. Its path differs from the file page's
			 * label only in the page segment, so the two views are kept apart.
			 */
			public static class nameLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.nameLabel");
				}
				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.nameLabel", model);
				}
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.nameLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.nameLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.nameLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.nameLabel", err);
				}
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.nameLabel";
				}
				/**
				 * Normalizes the base to end in a single dot when non-empty, matching the other
				 * wrappers so that paths line up.
				 */
				nameLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals(""))
					{
						if(!base_name.endsWith("."))
						{
							base_name += ".";
						}
					}
					gen_name = genName;
				}
			}
			private nameLabel_wrapper nameLabel_var = null;
			public nameLabel_wrapper nameLabel()
			{
				return nameLabel_var;
			}

		}
	}
}
