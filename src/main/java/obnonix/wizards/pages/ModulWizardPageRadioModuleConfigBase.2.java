package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTreeSelection;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/*
 * Nested wrapper classes that give access to the GPRS configuration view page, its toolbar,
 * its config list and its LAN sub-page through SingletonIViewManager.
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul {

    /**
     * Each nested wrapper addresses one view by a dotted path under "gprs_config_view_page" and
     * forwards every call to SingletonIViewManager under that path. No wrapper holds view state of
     * its own, so two wrappers built with the same base and genName act on the same view.
     */
    public static class gprs_config_view_page_wrapper {
        String base_name = "";
        String gen_name  = "";

        /**
         * Wrapper for the page toolbar. It owns the create, delete and duplicate button wrappers
         * and hands them its own prefix, so all four resolve under the same base.
         */
        public static class toolBar_wrapper {
            String base_name = "";
            String gen_name  = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name+gen_name + "gprs_config_view_page.toolBar");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name+gen_name + "gprs_config_view_page.toolBar", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name+gen_name + "gprs_config_view_page.toolBar");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name+gen_name + "gprs_config_view_page.toolBar", show);
            }

            public void enableView(boolean enabled) {
            	SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.toolBar", enabled);
            }

            public void errorView(boolean err) {
                SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.toolBar", err);
            }

            /**
             * Returns the same full path that every call in this wrapper sends to
             * SingletonIViewManager.
             */
            public String getViewName() {
                return base_name+gen_name + "gprs_config_view_page.toolBar";
            }

            /**
             * Casts the "config" view member to IDataList. A member of any other type throws
             * ClassCastException here rather than at the caller.
             */
            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.toolBar", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.toolBar", "config", val);
            }

            public static class createButton_wrapper {
                String base_name = "";
                String gen_name  = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name + "gprs_config_view_page.toolBar.createButton");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name + "gprs_config_view_page.toolBar.createButton", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name + "gprs_config_view_page.toolBar.createButton");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name + "gprs_config_view_page.toolBar.createButton", show);
                }

                public void enableView(boolean enabled) {
                	SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.toolBar.createButton", enabled);
                }

                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.toolBar.createButton", err);
                }

                public String getViewName() {
                    return base_name+gen_name + "gprs_config_view_page.toolBar.createButton";
                }

                /**
                 * The cast works as in the toolbar: a "config" member that is not an IDataList
                 * fails with ClassCastException.
                 */
                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.toolBar.createButton", "config");
                }

                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.toolBar.createButton", "config", val);
                }

                /**
                 * Applies the same prefix rule as the toolbar: add a trailing dot only to a
                 * non-empty base that lacks one, then store genName unchanged. The resulting path
                 * is base + gen + "gprs_config_view_page.toolBar.createButton".
                 */
                createButton_wrapper(String base, String genName) {
                    this.base_name = base;
                    if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
                        this.base_name = this.base_name + ".";
                    }
                    this.gen_name  = genName;
                }
            }
            /**
             * Stays null until the toolBar_wrapper constructor assigns it.
             */
            private createButton_wrapper createButton_var = null;
            public createButton_wrapper createButton() {
                return createButton_var;
            }

            public static class deleteButton_wrapper {
                String base_name = "";
                String gen_name  = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton", show);
                }

                public void enableView(boolean enabled) {
                	SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton", enabled);
                }

                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton", err);
                }

                public String getViewName() {
                    return base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton";
                }

                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton", "config");
                }

                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton", "config", val);
                }

                /**
                 * Applies the same prefix rule as the other wrappers. The resulting path ends in
                 * "gprs_config_view_page.toolBar.deleteButton".
                 */
                deleteButton_wrapper(String base, String genName) {
                    this.base_name = base;
                    if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
                        this.base_name = this.base_name + ".";
                    }
                    this.gen_name  = genName;
                }
            }
            /**
             * Stays null until the toolBar_wrapper constructor assigns it.
             */
            private deleteButton_wrapper deleteButton_var = null;
            public deleteButton_wrapper deleteButton() {
                return deleteButton_var;
            }

            public static class duplicateButton_wrapper {
                String base_name = "";
                String gen_name  = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton", show);
                }

                public void enableView(boolean enabled) {
                	SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton", enabled);
                }

                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton", err);
                }

                public String getViewName() {
                    return base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton";
                }

                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton", "config");
                }

                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton", "config", val);
                }

                /**
                 * Applies the same prefix rule as the other wrappers. The resulting path ends in
                 * "gprs_config_view_page.toolBar.duplicateButton".
                 */
                duplicateButton_wrapper(String base, String genName) {
                    this.base_name = base;
                    if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
                        this.base_name = this.base_name + ".";
                    }
                    this.gen_name  = genName;
                }
            }
            /**
             * Stays null until the toolBar_wrapper constructor assigns it.
             */
            private duplicateButton_wrapper duplicateButton_var = null;
            public duplicateButton_wrapper duplicateButton() {
                return duplicateButton_var;
            }

            /**
             * Normalizes the base prefix and builds the three button wrappers from it. Every view
             * name is base_name + gen_name + a fixed path, so the base gets a trailing dot unless
             * it is empty or already ends in one. For example, base "wiz" with genName "" gives
             * "wiz.gprs_config_view_page.toolBar", and an empty base gives just
             * "gprs_config_view_page.toolBar". A null base throws NullPointerException at the
             * equals call.
             */
            toolBar_wrapper(String base, String genName) {
                this.base_name = base;
                if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
                    this.base_name = this.base_name + ".";
                }
                // gen_name is joined straight onto the base with no separator added. For example,
                // base "wiz" with genName "A" gives "wiz.Agprs_config_view_page.toolBar", so any
                // dot that genName needs must be part of genName itself.
                this.gen_name  = genName;
                // The children get the base that has already been normalized. It now ends in a
                // dot, so their own check leaves it as it is and no second dot is added. The
                // children are built here, so createButton(), deleteButton() and duplicateButton()
                // are non-null once this constructor has run.
                this.createButton_var = new createButton_wrapper(this.base_name, this.gen_name);
                this.deleteButton_var = new deleteButton_wrapper(this.base_name, this.gen_name);
                this.duplicateButton_var = new duplicateButton_wrapper(this.base_name, this.gen_name);
            }
        }
        /**
         * Holds the toolbar wrapper and is returned as is by toolBar().
         */
        private toolBar_wrapper toolBar_var = null;
        public toolBar_wrapper toolBar() {
            return toolBar_var;
        }

        /**
         * Wrapper for the tree-style config list. Besides the usual view calls, it reads and
         * writes the tree's command, root visibility, selection and expansion members by name.
         */
        public static class configList_wrapper {
            String base_name = "";
            String gen_name  = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name+gen_name + "gprs_config_view_page.configList");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name+gen_name + "gprs_config_view_page.configList", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name+gen_name + "gprs_config_view_page.configList");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name+gen_name + "gprs_config_view_page.configList", show);
            }

            public void enableView(boolean enabled) {
            	SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.configList", enabled);
            }

            public void errorView(boolean err) {
                SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.configList", err);
            }

            /**
             * Returns the same full path that every call in this wrapper sends to
             * SingletonIViewManager.
             */
            public String getViewName() {
                return base_name+gen_name + "gprs_config_view_page.configList";
            }

            /**
             * Returned uncast as IData, unlike the typed members below.
             */
            public IData getCmdTreeSelect() {
                return SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.configList", "cmdTreeSelect");
            }

            public void setCmdTreeSelect(IData val) {
                SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.configList", "cmdTreeSelect", val);
            }

            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.configList", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.configList", "config", val);
            }

            /**
             * Casts "rootVisible" to IDataBoolean. A member of another type throws
             * ClassCastException.
             */
            public IDataBoolean getRootVisible() {
                return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.configList", "rootVisible");
            }

            public void setRootVisible(IDataBoolean val) {
                SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.configList", "rootVisible", val);
            }

            /**
             * Casts "treeSelection" to DataTreeSelection. A member of another type throws
             * ClassCastException.
             */
            public DataTreeSelection getTreeSelection() {
                return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.configList", "treeSelection");
            }

            public void setTreeSelection(DataTreeSelection val) {
                SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.configList", "treeSelection", val);
            }

            /**
             * "treeExpand" uses the same DataTreeSelection type as the selection, but it is stored
             * under its own member name.
             */
            public DataTreeSelection getTreeExpand() {
                return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.configList", "treeExpand");
            }

            public void setTreeExpand(DataTreeSelection val) {
                SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.configList", "treeExpand", val);
            }

            /**
             * Applies the same prefix rule as the toolbar. The config list builds no child
             * wrappers, so it only stores the normalized base and the unchanged genName.
             */
            configList_wrapper(String base, String genName) {
                this.base_name = base;
                if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
                    this.base_name = this.base_name + ".";
                }
                this.gen_name  = genName;
            }
        }
        /**
         * Holds the config list wrapper and is returned as is by configList().
         */
        private configList_wrapper configList_var = null;
        public configList_wrapper configList() {
            return configList_var;
        }

        /**
         * Wrapper for the LAN sub-page nested under the GPRS page. Its own path and the paths of
         * its label and text field all sit below
         * "gprs_config_view_page.gprs_config_view_lan_page".
         */
        public static class gprs_config_view_lan_page_wrapper {
            String base_name = "";
            String gen_name  = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page", show);
            }

            public void enableView(boolean enabled) {
            	SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page", enabled);
            }

            public void errorView(boolean err) {
                SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page", err);
            }

            /**
             * Returns the same full path that every call in this wrapper sends to
             * SingletonIViewManager.
             */
            public String getViewName() {
                return base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page";
            }

            /**
             * Casts "config" to IDataList, the same way the other wrappers do.
             */
            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page", "config", val);
            }

            /**
             * Wrapper for the label view on the LAN sub-page. It exposes only the common view
             * calls and has no extra members.
             */
            public static class nameLabel_wrapper {
                String base_name = "";
                String gen_name  = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.nameLabel");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.nameLabel", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.nameLabel");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.nameLabel", show);
                }

                public void enableView(boolean enabled) {
                	SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.nameLabel", enabled);
                }

                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.nameLabel", err);
                }

                public String getViewName() {
                    return base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.nameLabel";
                }

                /**
                 * Applies the same prefix rule as the other wrappers. The resulting path ends in
                 * "gprs_config_view_page.gprs_config_view_lan_page.nameLabel".
                 */
                nameLabel_wrapper(String base, String genName) {
                    this.base_name = base;
                    if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
                        this.base_name = this.base_name + ".";
                    }
                    this.gen_name  = genName;
                }
            }
            private nameLabel_wrapper nameLabel_var = null;
            public nameLabel_wrapper nameLabel() {
                return nameLabel_var;
            }

            /**
             * Wrapper for the name field on the LAN sub-page. Besides the common view calls, it
             * exposes its "cmdTextChanged" member.
             */
            public static class name_wrapper {
                String base_name = "";
                String gen_name  = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name", show);
                }

                public void enableView(boolean enabled) {
                	SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name", enabled);
                }

                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name", err);
                }

                public String getViewName() {
                    return base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name";
                }

                /**
                 * Returned uncast as IData.
                 */
                public IData getCmdTextChanged() {
                    return SingletonIViewManager.getViewMember(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name", "cmdTextChanged");
                }

                public void setCmdTextChanged(IData val) {
                    SingletonIViewManager.setViewMember(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name", "cmdTextChanged", val);
                }

                /**
                 * Applies the same prefix rule as the other wrappers. The resulting path ends in
                 * "gprs_config_view_page.gprs_config_view_lan_page.name".
                 */
                name_wrapper(String base, String genName) {
                    this.base_name = base;
                    if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
                        this.base_name = this.base_name + ".";
                    }
                    this.gen_name  = genName;
                }
            }
            private name_wrapper name_var = null;
            public name_wrapper name() {
                return name_var;
            }
        }

    }

}
