package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Abstract page base that implements both IWizardPage and IModul. Subclasses reach the page's
 * views only through the nested wrappers, which build view names as dotted paths.
 */
public abstract class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul {

    /**
     * Groups the wrappers for one page. Each wrapper turns a base name, a generated name and a
     * fixed path into a key for SingletonIViewManager.
     */
    public static class config_graphs_page_wrapper {
        /**
         * A non-empty base name always ends in a dot, so the fixed path can follow it with no
         * separator.
         */
        String base_name = "";
        /**
         * Added between the base name and the fixed path with no dot inserted. A non-empty value
         * therefore needs its own trailing dot to keep the path segmented.
         */
        String gen_name = "";

        /**
         * Owns one wrapper per toolbar view. Every child wrapper is built from the same base and
         * generated name, so all toolbar keys share one prefix.
         */
        public static class toolBar_wrapper {
            String base_name = "";
            String gen_name = "";

            private delete_wrapper delete_var = null;

            private copy_wrapper copy_var = null;

            private cut_wrapper cut_var = null;

            private paste_wrapper paste_var = null;

            private deleteWindow_wrapper deleteWindow_var = null;

            private copyWindow_wrapper copyWindow_var = null;

            private createChart_wrapper createChart_var = null;

            private deleteChart_wrapper deleteChart_var = null;

            private copyChart_wrapper copyChart_var = null;

            /**
             * Returns the wrapper made in the toolBar_wrapper constructor. The same instance comes
             * back on every call.
             */
            public copyChart_wrapper copyChart() {
                return copyChart_var;
            }

            /**
             * Addresses the view keyed "config_graphs_page.toolBar.createGraph" under this
             * wrapper's prefix. Each call rebuilds the key from the fields, so later field changes
             * affect later calls.
             */
            public static class createGraph_wrapper {
                String base_name = "";
                String gen_name = "";

                /**
                 * Returns whatever model the view manager holds for this key. No value is cached
                 * here.
                 */
                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name + gen_name
                            + "config_graphs_page.toolBar.createGraph");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.toolBar.createGraph",
                            model);
                }

                /**
                 * Asks the view manager to refresh this view. Call it after setModel or setConfig
                 * if the change must show at once.
                 */
                public void update() {
                    SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.toolBar.createGraph");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.toolBar.createGraph",
                            show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.toolBar.createGraph",
                            enabled);
                }

                /**
                 * Passes the flag straight to SingletonIViewManager.enableView under this view's
                 * key.
                 */
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.toolBar.createGraph",
                            err);
                }

                /**
                 * Returns exactly the key the other methods use. With base "main" and an empty
                 * generated name, it is "main.config_graphs_page.toolBar.createGraph".
                 */
                public String getViewName() {
                    return base_name + gen_name + "config_graphs_page.toolBar.createGraph";
                }

                /**
                 * Reads the view member named "config" and casts it to IDataList. A stored value
                 * of another type throws ClassCastException here.
                 */
                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.createGraph", "config");
                }

                /**
                 * Stores the list under the member name "config", the same name getConfig reads.
                 */
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.createGraph", "config", val);
                }

                /**
                 * Package-private, so only code in this package can create the wrapper. The base
                 * name must not be null, because equals is called on it.
                 */
                createGraph_wrapper(String base, String genName) {
                    base_name = base;
                    // Adds a dot only when one is missing. "main" becomes "main.", "main." stays
                    // as it is, and an empty base stays empty so the key starts directly at the
                    // generated name.
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }

            private createGraph_wrapper createGraph_var = null;

            public createGraph_wrapper createGraph() {
                return createGraph_var;
            }

            /**
             * Same pattern as createGraph_wrapper, keyed "config_graphs_page.toolBar.deleteGraph".
             */
            public static class deleteGraph_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name + gen_name
                            + "config_graphs_page.toolBar.deleteGraph");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph",
                            model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph",
                            show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph",
                            enabled);
                }

                /**
                 * Passes the flag to enableView under this view's key, as createGraph_wrapper
                 * does.
                 */
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph",
                            err);
                }

                public String getViewName() {
                    return base_name + gen_name + "config_graphs_page.toolBar.deleteGraph";
                }

                /**
                 * Casts the "config" member to IDataList. The stored value must have that type.
                 */
                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.deleteGraph", "config");
                }

                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.deleteGraph", "config", val);
                }

                /**
                 * Package-private constructor. A null base fails on the equals call.
                 */
                deleteGraph_wrapper(String base, String genName) {
                    base_name = base;
                    // Appends a dot to a non-empty base lacking one, so "main" gives keys starting
                    // "main.".
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }

            private deleteGraph_wrapper deleteGraph_var = null;

            public deleteGraph_wrapper deleteGraph() {
                return deleteGraph_var;
            }

            /**
             * Same pattern as createGraph_wrapper, keyed "config_graphs_page.toolBar.copyGraph".
             */
            public static class copyGraph_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.toolBar.copyGraph");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.toolBar.copyGraph", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.toolBar.copyGraph");
                }

                public void showView(boolean show) {
                    SingletonIViewManager
                            .showView(base_name + gen_name + "config_graphs_page.toolBar.copyGraph", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.toolBar.copyGraph",
                            enabled);
                }

                /**
                 * Passes the flag to enableView under this view's key, as the sibling wrappers do.
                 */
                public void errorView(boolean err) {
                    SingletonIViewManager
                            .enableView(base_name + gen_name + "config_graphs_page.toolBar.copyGraph", err);
                }

                public String getViewName() {
                    return base_name + gen_name + "config_graphs_page.toolBar.copyGraph";
                }

                /**
                 * Casts the "config" member to IDataList. The stored value must have that type.
                 */
                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.copyGraph", "config");
                }

                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(
                            base_name + gen_name + "config_graphs_page.toolBar.copyGraph", "config", val);
                }

                /**
                 * Package-private constructor. A null base fails on the equals call.
                 */
                copyGraph_wrapper(String base, String genName) {
                    base_name = base;
                    // A base already ending in "." is left alone, so a prefix normalised once is
                    // never given a second dot.
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }

            private copyGraph_wrapper copyGraph_var = null;

            public copyGraph_wrapper copyGraph() {
                return copyGraph_var;
            }

            /**
             * Normalises the base once, then hands it to every child. The children see a trailing
             * dot already and add nothing, so "main" gives
             * "main.config_graphs_page.toolBar.copyGraph", not "main..".
             */
            toolBar_wrapper(String base, String genName) {
                base_name = base;
                // An empty base gets no dot, so the child keys start with the generated name or
                // the fixed path.
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                // The generated name is stored as given and shared unchanged by all twelve
                // children.
                gen_name = genName;
                // All child wrappers are created here, eagerly. Each accessor returns the same
                // instance for the life of this toolbar wrapper.
                delete_var = new delete_wrapper(base_name, gen_name);
                copy_var = new copy_wrapper(base_name, gen_name);
                cut_var = new cut_wrapper(base_name, gen_name);
                paste_var = new paste_wrapper(base_name, gen_name);
                deleteWindow_var = new deleteWindow_wrapper(base_name, gen_name);
                copyWindow_var = new copyWindow_wrapper(base_name, gen_name);
                createChart_var = new createChart_wrapper(base_name, gen_name);
                deleteChart_var = new deleteChart_wrapper(base_name, gen_name);
                copyChart_var = new copyChart_wrapper(base_name, gen_name);

                // These three take the same prefix as the nine above, so every toolbar key differs
                // only in its last path segment.
                createGraph_var = new createGraph_wrapper(base_name, gen_name);
                deleteGraph_var = new deleteGraph_wrapper(base_name, gen_name);
                copyGraph_var = new copyGraph_wrapper(base_name, gen_name);
            }
        }

        private toolBar_wrapper toolBar_var = null;

        /**
         * Returns the field as it stands. It is null until something assigns toolBar_var.
         */
        public toolBar_wrapper toolBar() {
            return toolBar_var;
        }

        /**
         * Wrapper for the view keyed "config_graphs_page.apply". It sits directly under the page,
         * not under the toolbar.
         */
        public static class apply_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.apply");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.apply", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.apply");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.apply", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.apply", enabled);
            }

            /**
             * Passes the flag to enableView under the apply key, as the other wrappers do.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.apply", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.apply";
            }

            /**
             * Casts the "config" member to IDataList. A value of another type throws
             * ClassCastException.
             */
            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.apply", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager
                        .setViewMember(base_name + gen_name + "config_graphs_page.apply", "config", val);
            }

            /**
             * Package-private constructor. A null base fails on the equals call, and a non-empty
             * base gains a trailing dot if it lacks one.
             */
            apply_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private apply_wrapper apply_var = null;

        /**
         * Returns the field as it stands. It is null until something assigns apply_var.
         */
        public apply_wrapper apply() {
            return apply_var;
        }

        /**
         * Wrapper for the view keyed "config_graphs_page.abort", directly under the page.
         */
        public static class abort_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.abort");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.abort", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.abort");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.abort", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.abort", enabled);
            }

            /**
             * Passes the flag to enableView under the abort key.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.abort", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.abort";
            }

            /**
             * Casts the "config" member to IDataList. The stored value must have that type.
             */
            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.abort", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager
                        .setViewMember(base_name + gen_name + "config_graphs_page.abort", "config", val);
            }

            /**
             * Package-private constructor. An empty base yields keys beginning with the generated
             * name.
             */
            abort_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private abort_wrapper abort_var = null;

        /**
         * Returns the field as it stands. It is null until something assigns abort_var.
         */
        public abort_wrapper abort() {
            return abort_var;
        }

        /**
         * Wrapper for the view keyed "config_graphs_page.edit", directly under the page.
         */
        public static class edit_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.edit");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.edit", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.edit");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.edit", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.edit", enabled);
            }

            /**
             * Passes the flag to enableView under the edit key.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.edit", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.edit";
            }

            /**
             * Casts the "config" member to IDataList. The stored value must have that type.
             */
            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.edit", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager
                        .setViewMember(base_name + gen_name + "config_graphs_page.edit", "config", val);
            }

            /**
             * Package-private constructor. The base name must be non-null.
             */
            edit_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private edit_wrapper edit_var = null;

        /**
         * Returns the field as it stands. It is null until something assigns edit_var.
         */
        public edit_wrapper edit() {
            return edit_var;
        }

        /**
         * Wrapper for the view keyed "config_graphs_page.moveUp", directly under the page.
         */
        public static class moveUp_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.moveUp");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.moveUp", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.moveUp");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.moveUp", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.moveUp", enabled);
            }

            /**
             * Passes the flag to enableView under the moveUp key.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.moveUp", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.moveUp";
            }

            /**
             * Casts the "config" member to IDataList. The stored value must have that type.
             */
            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.moveUp", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.moveUp",
                        "config", val);
            }

            /**
             * Package-private constructor. The base name must be non-null.
             */
            moveUp_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private moveUp_wrapper moveUp_var = null;

        /**
         * Returns the field as it stands. It is null until something assigns moveUp_var.
         */
        public moveUp_wrapper moveUp() {
            return moveUp_var;
        }

        /**
         * Wrapper for the view keyed "config_graphs_page.moveDown", directly under the page.
         */
        public static class moveDown_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.moveDown");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.moveDown", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.moveDown");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.moveDown", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.moveDown", enabled);
            }

            /**
             * Passes the flag to enableView under the moveDown key.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.moveDown", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.moveDown";
            }

            /**
             * Casts the "config" member to IDataList. The stored value must have that type.
             */
            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.moveDown", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.moveDown",
                        "config", val);
            }

            /**
             * Package-private constructor. The base name must be non-null.
             */
            moveDown_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private moveDown_wrapper moveDown_var = null;

        /**
         * Returns the field as it stands. It is null until something assigns moveDown_var.
         */
        public moveDown_wrapper moveDown() {
            return moveDown_var;
        }

    }

}
