/*
 * Gives a wizard page that shows a user exchange's progress a typed handle to its views, while
 * command handling is left to the abstract handler_default. The constructor builds a
 * progress_page_wrapper from the page id, and that wrapper builds one sub-wrapper for each child
 * view: progress, info, status, debug_title and debug. Every wrapper keeps only two name parts and
 * forwards each call to SingletonIViewManager under a dotted name such as
 * "wiz1.progress_page.info". The first time a page name is seen, the page wrapper describes the
 * form and its five children as DataViewItems and passes them to
 * SingletonIComponentFactory.create.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageUserExchangeProgressBase implements IWizardPage, IModul {

    /**
     * One logger for the class, shared by every instance and subclass.
     */
    static Logger logger = LoggerMngr.getLogger( ModulWizardPageUserExchangeProgressBase.class );

    /** Id of this wizard page, also the base of its view names */
    String id = "";

    /**
     * The IModul lifecycle hooks init, exit, start, stop and idle do nothing here; a subclass may
     * override any of them.
     */
    public void init() {
    };

    public void exit() {
    };

    public void start() {
    };

    public void stop() {
    };

    public void idle() {
    };

    /**
     * The page always reports that it is not the default.
     */
    public boolean isDefault() {
        return false;
    };

    /**
     * Returns the id given to the constructor, which is also the prefix of every view name this
     * page uses.
     */
    public String id() {
        return id;
    };

    /**
     * The one command entry a subclass must supply; callHandler sends every command here, whatever
     * its type.
     */
    public abstract boolean handler_default(IUser member, ICmd cmd);

    /**
     * Does not look at the command; it passes member and cmd through unchanged and returns the
     * subclass result as is.
     */
    public boolean callHandler(IUser member, ICmd cmd) {
        return handler_default(member, cmd);
    };

    /**
     * A fixed name shared by all instances, whatever their id, so only id() tells two instances
     * apart.
     */
    public String getName() {
        return "UserExchangeProgress";
    };

    /**
     * Delegates to the page wrapper, which the constructor always sets; for id "wiz1" this gives
     * "wiz1.progress_page", and for an empty id it gives "progress_page".
     */
    public String getViewName() {
        return progress_page().getViewName();
    };

    /**
     * Keeps the config list passed to the constructor; it is package-private, so subclasses and
     * classes in this package can read it.
     */
    IDataList config_model = null;

    /**
     * Building the page may create its view tree as a side effect of the wrapper constructor. A
     * null id makes the wrapper's equals check throw a NullPointerException.
     */
    ModulWizardPageUserExchangeProgressBase(String id, IDataList config_model) {
        this.id = id;
        this.config_model = config_model;

        // With an empty genName, names are just the normalised id plus the fixed suffix, e.g. id
        // "wiz1" gives "wiz1.progress_page".
        progress_page_var = new progress_page_wrapper(id, "");
    }

    // Wrapper for view access
    // Wrapper for sub-view access
    public static class progress_page_wrapper {
        /**
         * Returns whatever model the manager holds under the page name; this class keeps no copy
         * of it.
         */
        public IData getModel() {
            return SingletonIViewManager.getModel(base_name + gen_name + "progress_page");
        }

        public void setModel(IData model) {
            SingletonIViewManager.setModel(base_name + gen_name + "progress_page", model);
        }

        /**
         * update, showView, enableView and errorView pass their argument straight to the manager
         * for the page's view name.
         */
        public void update() {
            SingletonIViewManager.update(base_name + gen_name + "progress_page");
        }

        public void showView(boolean show) {
            SingletonIViewManager.showView(base_name + gen_name + "progress_page", show);
        }

        public void enableView(boolean enabled) {
            SingletonIViewManager.enableView(base_name + gen_name + "progress_page", enabled);
        }

        public void errorView(boolean err) {
            SingletonIViewManager.errorView(base_name + gen_name + "progress_page", err);
        }

        /**
         * Both are set once in the constructor; base_name is either empty or ends in exactly one
         * dot, so joining it to the suffix never gives a double dot.
         */
        String base_name = "";
        String gen_name = "";

        /**
         * defines for wizard page the view name within the SingletonIViewManager
         */
        public String getViewName() {
            return base_name + gen_name + "progress_page";
        }

        /**
         * Reads the view member "config" and casts it; if the stored member is not an IDataList,
         * the cast throws ClassCastException.
         */
        public IDataList getConfig() {
            return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page", "config");
        };

        public void setConfig(IDataList val) {
            SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page", "config", val);
        };

        // Wrapper for view access
        // Wrapper for sub-view access
        public static class progress_wrapper {
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.progress");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "progress_page.progress", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "progress_page.progress");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "progress_page.progress", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "progress_page.progress", enabled);
            }

            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "progress_page.progress", err);
            }

            String base_name = "";
            String gen_name = "";

            /**
             * defines for wizard page the view name within the SingletonIViewManager
             */
            public String getViewName() {
                return base_name + gen_name + "progress_page.progress";
            }

            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.progress", "config");
            };

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.progress", "config", val);
            };

            /**
             * minimum and maximum are read and written as DataInt members of the progress view; a
             * stored value of another type fails the cast.
             */
            public DataInt getMinimum() {
                return (obnonix.data.base.DataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.progress", "minimum");
            };

            public void setMinimum(DataInt val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.progress", "minimum", val);
            };

            public DataInt getMaximum() {
                return (obnonix.data.base.DataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.progress", "maximum");
            };

            public void setMaximum(DataInt val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.progress", "maximum", val);
            };

            /**
             * Reads the isAliveOnly flag of the progress view as a DataBoolean, cast the same way
             * as the other getters.
             */
            public DataBoolean getIsAliveOnly() {
                return (obnonix.data.base.DataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.progress", "isAliveOnly");
            };

            public void setIsAliveOnly(DataBoolean val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.progress", "isAliveOnly", val);
            };

            /**
             * The page wrapper passes in a base that is already normalised, so the dot check does
             * nothing there; a raw base such as "wiz1" would become "wiz1.", and "" stays empty.
             */
            progress_wrapper(String base, String genName) {
                // init view name
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        };

        /**
         * Set by the page wrapper's constructor before any early return, so progress() is never
         * null on a built wrapper.
         */
        private progress_wrapper progress_var = null;

        public progress_wrapper progress() {
            return progress_var;
        }

        // Wrapper for view access
        // Wrapper for sub-view access
        public static class info_wrapper {
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.info");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "progress_page.info", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "progress_page.info");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "progress_page.info", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "progress_page.info", enabled);
            }

            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "progress_page.info", err);
            }

            String base_name = "";
            String gen_name = "";

            /**
             * defines for wizard page the view name within the SingletonIViewManager
             */
            public String getViewName() {
                return base_name + gen_name + "progress_page.info";
            }

            info_wrapper(String base, String genName) {
                // init view name
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        };

        private info_wrapper info_var = null;

        public info_wrapper info() {
            return info_var;
        }

        // Wrapper for view access
        // Wrapper for sub-view access
        public static class status_wrapper {
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.status");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "progress_page.status", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "progress_page.status");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "progress_page.status", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "progress_page.status", enabled);
            }

            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "progress_page.status", err);
            }

            String base_name = "";
            String gen_name = "";

            /**
             * defines for wizard page the view name within the SingletonIViewManager
             */
            public String getViewName() {
                return base_name + gen_name + "progress_page.status";
            }

            status_wrapper(String base, String genName) {
                // init view name
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        };

        private status_wrapper status_var = null;

        public status_wrapper status() {
            return status_var;
        }

        // Wrapper for view access
        // Wrapper for sub-view access
        public static class debug_title_wrapper {
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.debug_title");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "progress_page.debug_title", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "progress_page.debug_title");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "progress_page.debug_title", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "progress_page.debug_title", enabled);
            }

            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "progress_page.debug_title", err);
            }

            String base_name = "";
            String gen_name = "";

            /**
             * defines for wizard page the view name within the SingletonIViewManager
             */
            public String getViewName() {
                return base_name + gen_name + "progress_page.debug_title";
            }

            debug_title_wrapper(String base, String genName) {
                // init view name
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        };

        private debug_title_wrapper debug_title_var = null;

        public debug_title_wrapper debug_title() {
            return debug_title_var;
        }

        // Wrapper for view access
        // Wrapper for sub-view access
        public static class debug_wrapper {
            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.debug");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "progress_page.debug", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "progress_page.debug");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "progress_page.debug", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "progress_page.debug", enabled);
            }

            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "progress_page.debug", err);
            }

            String base_name = "";
            String gen_name = "";

            /**
             * defines for wizard page the view name within the SingletonIViewManager
             */
            public String getViewName() {
                return base_name + gen_name + "progress_page.debug";
            }

            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.debug", "config");
            };

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.debug", "config", val);
            };

            /**
             * Returns the "error" member as a plain IData with no cast, so any stored data type
             * comes back unchanged.
             */
            public IData getError() {
                return SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.debug", "error");
            };

            public void setError(IData val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.debug", "error", val);
            };

            debug_wrapper(String base, String genName) {
                // init view name
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        };

        private debug_wrapper debug_var = null;

        public debug_wrapper debug() {
            return debug_var;
        }

        /**
         * gen_name sits between the dotted base and the fixed suffix, e.g. base "wiz1" and genName
         * "x_" give "wiz1.x_progress_page".
         */
        progress_page_wrapper(String base, String genName) {
            gen_name = genName;
            // init view name
            base_name = base;
            if (!base_name.equals("") && !base_name.endsWith(".")) {
                base_name += ".";
            }
            // The sub-wrappers are built before the hasView check, so their accessors work even
            // when the constructor returns early for a view that already exists.
            progress_var = new progress_wrapper(base_name, gen_name);
            info_var = new info_wrapper(base_name, gen_name);
            status_var = new status_wrapper(base_name, gen_name);
            debug_title_var = new debug_title_wrapper(base_name, gen_name);
            debug_var = new debug_wrapper(base_name, gen_name);

            // define default values
            if (SingletonIViewManager.hasView(base_name + genName + "progress_page"))
                return;

            {
                // The form item's name carries genName but not the base, and each child is named
                // relative to it; the child names must match the suffixes the sub-wrappers use, or
                // their paths point at nothing.
                DataViewItem _progress_page = new DataViewItem(genName + "progress_page");
                _progress_page.setPos("");
                _progress_page.setViewclass("obnonix.view.components.ViewWizardForm");
                _progress_page.setLayout("");
                _progress_page.setName(genName + "progress_page");
                {
                    {
                        // Progress bar child at pos "progress"; its name "progress" is the
                        // ".progress" part that progress_wrapper uses.
                        DataViewItem _progress_page_progress = new DataViewItem("progress");
                        _progress_page_progress.setPos("progress");
                        _progress_page_progress.setViewclass("obnonix.view.components.ViewProgressBar");
                        _progress_page_progress.setLayout("");
                        _progress_page_progress.setName("progress");
                        _progress_page.getObjView().addData(_progress_page_progress);
                    }

                    {
                        // Text child "info", reached through info_wrapper as "<page>.info".
                        DataViewItem _progress_page_info = new DataViewItem("info");
                        _progress_page_info.setPos("info");
                        _progress_page_info.setViewclass("obnonix.view.components.texts.ViewTextString");
                        _progress_page_info.setLayout("");
                        _progress_page_info.setName("info");
                        _progress_page.getObjView().addData(_progress_page_info);
                    }

                    {
                        // Text child "status", reached through status_wrapper as "<page>.status".
                        DataViewItem _progress_page_status = new DataViewItem("status");
                        _progress_page_status.setPos("status");
                        _progress_page_status.setViewclass("obnonix.view.components.texts.ViewTextString");
                        _progress_page_status.setLayout("");
                        _progress_page_status.setName("status");
                        _progress_page.getObjView().addData(_progress_page_status);
                    }

                    {
                        DataViewItem _progress_page_debug_title = new DataViewItem("debug_title");
                        // The label takes pos "debug", the same pos as the debug viewer added
                        // next, so both sit in one slot of the form.
                        _progress_page_debug_title.setPos("debug");
                        _progress_page_debug_title.setViewclass("obnonix.view.components.ViewLabel");
                        _progress_page_debug_title.setLayout("");
                        _progress_page_debug_title.setName("debug_title");
                        _progress_page.getObjView().addData(_progress_page_debug_title);
                    }

                    {
                        // Debug viewer child, reached through debug_wrapper; its config and error
                        // members are read and written by name.
                        DataViewItem _progress_page_debug = new DataViewItem("debug");
                        _progress_page_debug.setPos("debug");
                        _progress_page_debug.setViewclass("obnonix.view.components.viewers.ViewDebug");
                        _progress_page_debug.setLayout("");
                        _progress_page_debug.setName("debug");
                        _progress_page.getObjView().addData(_progress_page_debug);
                    }

                    // The tree goes to the factory with the constructor's base argument as given,
                    // not the dotted base_name; this runs only on the path where hasView was
                    // false.
                    SingletonIComponentFactory.create(base, _progress_page, "");
                }
            }
        }
    }

    /**
     * Set once in the outer constructor; getViewName and progress_page() depend on it being
     * non-null.
     */
    private progress_page_wrapper progress_page_var = null;

    /**
     * Gives subclasses and callers the handle used to reach the page's view and its five children.
     */
    public progress_page_wrapper progress_page() {
        return progress_page_var;
    }

}
