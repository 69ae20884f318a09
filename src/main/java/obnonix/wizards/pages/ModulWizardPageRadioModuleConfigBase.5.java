package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Abstract base for the radio module configuration wizard page. It fulfils both the page role and
 * the module role. The nested wrappers give named access to the views that SingletonIViewManager
 * resolves by dotted path.
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul {
    
    /**
     * wizard page wrapper class for class implementation
     * 
     */
    public static class gprs_config_view_page_wrapper {
        String base_name = "";
        String gen_name = "";
        // sub view definition for class implementation
        public static class gprs_config_view_lan_page_wrapper {
            String base_name = "";
            String gen_name = "";
            // sub view definition for class implementation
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
            private passkey3Label_wrapper passkey3Label_var = null;
            private passkey3_wrapper passkey3_var = null;
            private userLabel_wrapper userLabel_var = null;
            private user_wrapper user_var = null;
            public static class pwdLabel_wrapper {
                String base_name = "";
                String gen_name = "";
                public IData getModel() {
                    // The key is rebuilt on every call rather than cached. Changing base_name or
                    // gen_name afterwards redirects all later calls to a different view.
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwdLabel");
                }
                
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwdLabel", model);
                 }
                
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwdLabel");
                }
                
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwdLabel", show);
                }
                
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwdLabel", enabled);
                }
                
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwdLabel", err);
                }
                
                public String getViewName() {
                    return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwdLabel";
                }
                
                /**
                 * Same dot rule as the page wrapper. A base that is empty or already ends in "."
                 * is kept as it is, and gen_name is stored unchanged.
                 */
                pwdLabel_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }
            
            private pwdLabel_wrapper pwdLabel_var = null;
            public pwdLabel_wrapper pwdLabel() { 
                 return pwdLabel_var;
            }
            
            public static class pwd_wrapper {
                String base_name = "";
                String gen_name = "";
                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd");
                }
                
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd", model);
                 }
                
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd");
                }
                
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd", show);
                }
                
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd", enabled);
                }
                
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd", err);
                }
                
                public String getViewName() {
                    return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd";
                }
                /**
                 * Reads the "config" member of the view and casts it to IDataList. A member of
                 * another type fails here with ClassCastException. A null member passes the cast
                 * and is returned as null.
                 */
                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd", "config");
                }
                
                /**
                 * Stores the list under the member name "config" of this view. It must use the
                 * same member name as getConfig so the two stay paired.
                 */
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd", "config", val);
                }
                
                /**
                 * Package-private, so only code in this package builds these handles. In this file
                 * that is the enclosing page wrapper.
                 */
                pwd_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }
            
            private pwd_wrapper pwd_var = null;
            public pwd_wrapper pwd() { 
                 return pwd_var;
            }
            
            /**
             * Builds every child handle from the base_name after it has been normalised. Each
             * child then sees a name that already ends in "." (or is empty), so it adds no second
             * dot.
             */
            gprs_config_view_lan_page_wrapper(String base, String genName) {
                base_name = base;
                // Adds a dot so the base joins the fixed path as a separate segment. For example,
                // "meter1" becomes "meter1.", which gives the key
                // "meter1.gprs_config_view_page...". An empty base is left empty, so the key
                // starts with gen_name. A base that already ends in "." is left unchanged.
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                // gen_name gets no separator and is placed directly before
                // "gprs_config_view_page". Any dot it needs must already be part of the value
                // passed in. For example, gen_name "a" with base "m" gives
                // "m.agprs_config_view_page...".
                gen_name = genName;
                // Each field is assigned once here and never replaced. The accessors therefore
                // return the same handle for the lifetime of this wrapper.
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
                serverLabel_var = new serverLabel_wrapper(base_name, gen_name);
                server_var = new server_wrapper(base_name, gen_name);
                portLabel_var = new portLabel_wrapper(base_name, gen_name);
                port_var = new port_wrapper(base_name, gen_name);
                passkey3Label_var = new passkey3Label_wrapper(base_name, gen_name);
                passkey3_var = new passkey3_wrapper(base_name, gen_name);
                userLabel_var = new userLabel_wrapper(base_name, gen_name);
                user_var = new user_wrapper(base_name, gen_name);
                // These handles are created after the other children, but the order has no effect.
                // Each one only stores the two name strings.
                pwdLabel_var = new pwdLabel_wrapper(base_name, gen_name);
                pwd_var = new pwd_wrapper(base_name, gen_name);
            }
        }
        
        private gprs_config_view_lan_page_wrapper gprs_config_view_lan_page_var = null;
        public gprs_config_view_lan_page_wrapper gprs_config_view_lan_page() { 
             return gprs_config_view_lan_page_var;
        }
        
        // sub view definition for class implementation
        public static class gprs_config_view_file_page_wrapper {
            String base_name = "";
            String gen_name = "";
            /**
             * The page-level key has no child segment. For example, base "m." gives
             * "m.gprs_config_view_page.gprs_config_view_file_page".
             */
            public IData getModel() {
                return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page");
            }
            
            public void setModel(IData model) {
                SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page", model);
             }
            
            public void update() {
                SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page");
            }
            
            public void showView(boolean show) {
                SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page", show);
            }
            
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page", enabled);
            }
            
            public void errorView(boolean err) {
                SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page", err);
            }
            
            public String getViewName() {
                return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page";
            }
            /**
             * The page's "config" member is read through the same cast as the field handles. A
             * stored value that is not an IDataList throws ClassCastException.
             */
            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page", "config");
            }
            
            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page", "config", val);
            }
            
            // sub view definition for class implementation
            public static class nameLabel_wrapper {
                String base_name = "";
                String gen_name = "";
                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.nameLabel");
                }
                
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.nameLabel", model);
                 }
                
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.nameLabel");
                }
                
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.nameLabel", show);
                }
                
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.nameLabel", enabled);
                }
                
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.nameLabel", err);
                }
                
                public String getViewName() {
                    return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.nameLabel";
                }
                
                /**
                 * Applies the same normalisation as the other handles, so passing it an already
                 * dotted base is harmless.
                 */
                nameLabel_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }
            
            private nameLabel_wrapper nameLabel_var = null;
            public nameLabel_wrapper nameLabel() { 
                 return nameLabel_var;
            }
            
            public static class name_wrapper {
                String base_name = "";
                String gen_name = "";
                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name");
                }
                
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name", model);
                 }
                
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name");
                }
                
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name", show);
                }
                
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name", enabled);
                }
                
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name", err);
                }
                
                public String getViewName() {
                    return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name";
                }
                /**
                 * Returns the "cmdTextChanged" member without a cast, so any IData stored there
                 * comes back as is.
                 */
                public IData getCmdTextChanged() {
                    return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name", "cmdTextChanged");
                }
                
                /**
                 * Stores under "cmdTextChanged", the same member name getCmdTextChanged reads.
                 */
                public void setCmdTextChanged(IData val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name", "cmdTextChanged", val);
                }
                
                name_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }
            
            private name_wrapper name_var = null;
            public name_wrapper name() { 
                 return name_var;
            }
            
            public static class typeLabel_wrapper {
                String base_name = "";
                String gen_name = "";
                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.typeLabel");
                }
                
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.typeLabel", model);
                 }
                
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.typeLabel");
                }
                
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.typeLabel", show);
                }
                
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.typeLabel", enabled);
                }
                
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.typeLabel", err);
                }
                
                public String getViewName() {
                    return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.typeLabel";
                }
                
                typeLabel_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }
            
            private typeLabel_wrapper typeLabel_var = null;
            public typeLabel_wrapper typeLabel() { 
                 return typeLabel_var;
            }
            
            /**
             * The type field exposes four members on one view key: "config", "transByKeyOnly",
             * "translate" and "cmdSelect". Each getter and setter pair must use the same member
             * string.
             */
            public static class type_wrapper {
                String base_name = "";
                String gen_name = "";
                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type");
                }
                
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", model);
                 }
                
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type");
                }
                
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", show);
                }
                
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", enabled);
                }
                
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", err);
                }
                
                public String getViewName() {
                    return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type";
                }
                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", "config");
                }
                
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", "config", val);
                }
                
                /**
                 * Casts the member to IDataBoolean. Another stored type throws ClassCastException
                 * here, while null is returned as null.
                 */
                public IDataBoolean getTransByKeyOnly() {
                    return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", "transByKeyOnly");
                }
                
                public void setTransByKeyOnly(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", "transByKeyOnly", val);
                }
                
                /**
                 * Uses the same cast rule as getTransByKeyOnly, applied to the "translate" member.
                 */
                public IDataBoolean getTranslate() {
                    return (IDataBoolean) SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", "translate");
                }
                
                public void setTranslate(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", "translate", val);
                }
                
                /**
                 * Returned uncast, like the other command members.
                 */
                public IData getCmdSelect() {
                    return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", "cmdSelect");
                }
                
                public void setCmdSelect(IData val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", "cmdSelect", val);
                }
                
                /**
                 * The stored names fix every key this handle will use. Passing null for base
                 * throws NullPointerException in the equals check below.
                 */
                type_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }
            
            private type_wrapper type_var = null;
            public type_wrapper type() { 
                 return type_var;
            }
            
        }
        
    }
    
}
