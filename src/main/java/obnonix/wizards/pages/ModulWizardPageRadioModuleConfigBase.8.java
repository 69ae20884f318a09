package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Each nested wrapper addresses one view of the htp page through SingletonIViewManager by a string
 * key. Keys must match the names the view manager registered, so renaming a wrapper or its path
 * literal breaks the lookup.
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul
{
	/**
	 * Groups the wrappers for the gprs config page. Its base_name is never read by the nested
	 * classes, which are static and keep their own prefix.
	 */
	public static class gprs_config_view_page_wrapper
	{
		String base_name = "";

		/**
		 * Each accessor below returns a field that only this class can set. The wrapper objects
		 * share no state apart from the key they build.
		 */
		public static class gprs_config_view_htp_page_wrapper
		{
			String base_name = "";

			public static class name_wrapper
			{
				String base_name;
				String gen_name;

				/**
				 * Every accessor rebuilds the full key from base_name, gen_name and the fixed page
				 * path. Changing either field after construction redirects all later calls to a
				 * different view.
				 */
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.name");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.name", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.name");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.name", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.name", enabled);
				}

				public void errorView(boolean error)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.name", error);
				}

				/**
				 * Returns the same key string the other methods pass to the view manager. This
				 * lets callers address the view directly.
				 */
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.name";
				}

				/**
				 * The member name "cmdTextChanged" is a string key on the view, so it must match
				 * the member the view exposes.
				 */
				public IData getCmdTextChanged()
				{
					return SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.name", "cmdTextChanged");
				}

				public void setCmdTextChanged(IData val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.name", "cmdTextChanged", val);
				}

				/**
				 * Normalizes the prefix so every key built from it reads as a dotted path. A
				 * non-empty base gets one trailing dot only if it lacks one, so "pump" and "pump."
				 * both become "pump.", while an empty base stays empty and the key starts directly
				 * with the page path. A null base throws a NullPointerException here.
				 */
				name_wrapper(String base, String gen)
				{
					base_name = base;
					gen_name = "";
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					// gen is appended with no separator, so it must bring its own trailing dot if
					// one is wanted. With base "pump" and gen "x", getViewName gives
					// "pump.xgprs_config_view_page.gprs_config_view_htp_page.name".
					gen_name = gen;
				}

			};

			private name_wrapper name_var;

			public name_wrapper name()
			{
				return name_var;
			}

			public static class typeLabel_wrapper
			{
				String base_name;
				String gen_name;

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.typeLabel");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.typeLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.typeLabel");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.typeLabel", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.typeLabel", enabled);
				}

				public void errorView(boolean error)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.typeLabel", error);
				}

				public String getViewName()
				{
					return base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.typeLabel";
				}

				/**
				 * Uses the same prefix rules as the name wrapper. An empty base yields a key that
				 * begins with "gprs_config_view_page".
				 */
				typeLabel_wrapper(String base, String gen)
				{
					base_name = base;
					gen_name = "";
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = gen;
				}

			};

			private typeLabel_wrapper typeLabel_var;

			public typeLabel_wrapper typeLabel()
			{
				return typeLabel_var;
			}

			public static class type_wrapper
			{
				String base_name;
				String gen_name;

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", enabled);
				}

				public void errorView(boolean error)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", error);
				}

				public String getViewName()
				{
					return base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type";
				}

				/**
				 * The result of getViewMember is cast to IDataList. If the member holds another
				 * IData type, this throws a ClassCastException in the caller.
				 */
				public IDataList getConfig()
				{
					return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", "config");
				}

				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", "config", val);
				}

				/**
				 * The result is cast to IDataBoolean, so a member of any other type fails at the
				 * cast rather than in the view manager.
				 */
				public IDataBoolean getTransByKeyOnly()
				{
					return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", "transByKeyOnly");
				}

				public void setTransByKeyOnly(IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", "transByKeyOnly", val);
				}

				/**
				 * The cast has the same rule as transByKeyOnly: the "translate" member must be an
				 * IDataBoolean.
				 */
				public IDataBoolean getTranslate()
				{
					return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", "translate");
				}

				public void setTranslate(IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", "translate", val);
				}

				/**
				 * "cmdSelect" is returned as plain IData with no cast, so any stored type passes
				 * through.
				 */
				public IData getCmdSelect()
				{
					return SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", "cmdSelect");
				}

				public void setCmdSelect(IData val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.type", "cmdSelect", val);
				}

				/**
				 * Uses the same prefix rules as the name wrapper. For example, base "m." with gen
				 * "" gives "m.gprs_config_view_page.gprs_config_view_htp_page.type".
				 */
				type_wrapper(String base, String gen)
				{
					base_name = base;
					gen_name = "";
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = gen;
				}

			};

			private type_wrapper type_var;

			public type_wrapper type()
			{
				return type_var;
			}

			public static class templateLabel_wrapper
			{
				String base_name;
				String gen_name;

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.templateLabel");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.templateLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.templateLabel");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.templateLabel", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.templateLabel", enabled);
				}

				public void errorView(boolean error)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.templateLabel", error);
				}

				public String getViewName()
				{
					return base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.templateLabel";
				}

				templateLabel_wrapper(String base, String gen)
				{
					base_name = base;
					gen_name = "";
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = gen;
				}

			};

			private templateLabel_wrapper templateLabel_var;

			public templateLabel_wrapper templateLabel()
			{
				return templateLabel_var;
			}

			public static class template_wrapper
			{
				String base_name;
				String gen_name;

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", enabled);
				}

				public void errorView(boolean error)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", error);
				}

				public String getViewName()
				{
					return base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template";
				}

				/**
				 * The result is cast to IDataList, as in the type wrapper. A member of another
				 * type throws a ClassCastException here.
				 */
				public IDataList getConfig()
				{
					return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", "config");
				}

				public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", "config", val);
				}

				/**
				 * The result is cast to IDataBoolean. The member key "transByKeyOnly" must match
				 * the view exactly.
				 */
				public IDataBoolean getTransByKeyOnly()
				{
					return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template",
							"transByKeyOnly");
				}

				public void setTransByKeyOnly(IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", "transByKeyOnly", val);
				}

				public IDataBoolean getTranslate()
				{
					return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", "translate");
				}

				public void setTranslate(IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", "translate", val);
				}

				public IData getCmdSelect()
				{
					return SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", "cmdSelect");
				}

				public void setCmdSelect(IData val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.template", "cmdSelect", val);
				}

				/**
				 * Uses the same prefix rules as the other wrappers. Only a non-empty base without
				 * a trailing dot is changed.
				 */
				template_wrapper(String base, String gen)
				{
					base_name = base;
					gen_name = "";
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = gen;
				}

			};

			private template_wrapper template_var;

			public template_wrapper template()
			{
				return template_var;
			}

			public static class descriptionLabel_wrapper
			{
				String base_name;
				String gen_name;

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.descriptionLabel");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.descriptionLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.descriptionLabel");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.descriptionLabel", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.descriptionLabel", enabled);
				}

				public void errorView(boolean error)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.descriptionLabel", error);
				}

				public String getViewName()
				{
					return base_name
							+ gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.descriptionLabel";
				}

				/**
				 * Uses the same prefix rules as the other wrappers. The gen value is joined to the
				 * prefix with no dot.
				 */
				descriptionLabel_wrapper(String base, String gen)
				{
					base_name = base;
					gen_name = "";
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = gen;
				}

			};

			private descriptionLabel_wrapper descriptionLabel_var;

			public descriptionLabel_wrapper descriptionLabel()
			{
				return descriptionLabel_var;
			}

			public static class description_wrapper
			{
				String base_name;
				String gen_name;

				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description");
				}

				public void setModel(IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description");
				}

				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description", show);
				}

				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description", enabled);
				}

				public void errorView(boolean error)
				{
					SingletonIViewManager.enableView(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description", error);
				}

				public String getViewName()
				{
					return base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description";
				}

				/**
				 * The member key "cmdTextChanged" is shared with the name wrapper but addresses
				 * the description view, because the key prefix differs.
				 */
				public IData getCmdTextChanged()
				{
					return SingletonIViewManager.getViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description", "cmdTextChanged");
				}

				public void setCmdTextChanged(IData val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "gprs_config_view_page.gprs_config_view_htp_page.description", "cmdTextChanged", val);
				}

				/**
				 * Uses the same prefix rules as the other wrappers. For example, base "" with gen
				 * "" gives "gprs_config_view_page.gprs_config_view_htp_page.description".
				 */
				description_wrapper(String base, String gen)
				{
					base_name = base;
					gen_name = "";
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = gen;
				}

			};

			private description_wrapper description_var;

			public description_wrapper description()
			{
				return description_var;
			}

		};

	};

};
