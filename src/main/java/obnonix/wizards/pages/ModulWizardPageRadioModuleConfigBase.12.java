package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage,
        IModul {

    /**
     * Groups the typed accessors for the views on the gprs_config_view_page. Each nested wrapper
     * resolves its view through SingletonIViewManager by a dotted name string, not by holding a
     * view object.
     */
    public static class gprs_config_view_page_wrapper {
        String base_name = "";

        /**
         * Wrappers for the views on the ftp subpage. Each one builds the same name prefix from
         * base_name and gen_name, then appends its own fixed path. The path is the only thing that
         * links a wrapper to its view, so renaming a view means changing every string literal in
         * that wrapper.
         */
        public static class gprs_config_view_ftp_page_wrapper {
            String base_name = "";

            /**
             * Accessors for the "mode" view. Every call rebuilds the full name, so changing
             * base_name or gen_name after construction redirects all later calls to another view.
             */
            public static class mode_wrapper {
                String base_name = "";
                String gen_name = "";

                /**
                 * Every call looks the model up again in the shared manager. A value fetched
                 * earlier is not refreshed when another component sets a new model under the same
                 * name.
                 */
                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", err);
                }

                /**
                 * This is the same string every other method here passes to the manager. Compare
                 * against it when matching events or lookups to this view.
                 */
                public String getViewName() {
                    return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode";
                }

                /**
                 * The cast throws ClassCastException if the "config" member holds an IData that is
                 * not an IDataList.
                 */
                public IDataList getConfig(){
                    return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "config");
                }

                public void  setConfig(IDataList val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "config", val);
                }

                /**
                 * The cast throws ClassCastException if the member is not an IDataBoolean. The
                 * boolean getters below follow the same rule.
                 */
                public IDataBoolean getTransByKeyOnly(){
                    return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "transByKeyOnly");
                }

                public void  setTransByKeyOnly(IDataBoolean val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "transByKeyOnly", val);
                }

                public IDataBoolean getTranslate(){
                    return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "translate");
                }

                public void  setTranslate(IDataBoolean val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "translate", val);
                }

                public IDataBoolean getNumericSort(){
                    return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "numericSort");
                }

                public void  setNumericSort(IDataBoolean val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "numericSort", val);
                }

                /**
                 * Returned uncast, so any IData stored under "cmdSelect" is accepted.
                 */
                public IData getCmdSelect(){
                    return SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "cmdSelect");
                }

                public void  setCmdSelect(IData val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", "cmdSelect", val);
                }

                /**
                 * Normalises the prefix so the view path reads "base.<gen><page path>". With base
                 * "wiz" and genName "", every method here targets
                 * "wiz.gprs_config_view_page.gprs_config_view_ftp_page.mode". An empty base adds
                 * no dot, so the path starts directly with gen_name. A null base throws
                 * NullPointerException at the equals call.
                 */
                mode_wrapper(String base, String genName) {
                    base_name = base;
                    // Only base_name gets a trailing dot. gen_name is used exactly as passed, so a
                    // caller needing a separator after it must include one: genName "g1" gives
                    // "wiz.g1gprs_config_view_page...".
                    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
                    gen_name = genName;

                }
            }
            /**
             * Starts null, and the accessor returns the field as is. Callers get null until the
             * field is assigned.
             */
            private mode_wrapper mode_var = null;
            public mode_wrapper mode(){
                return mode_var;
            }

            /**
             * Accessors for the "lastReadingDate" view. It exposes only the "config" member
             * besides the common model and view calls.
             */
            public static class lastReadingDate_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate", err);
                }

                public String getViewName() {
                    return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate";
                }

                public IDataList getConfig(){
                    return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate", "config");
                }

                public void  setConfig(IDataList val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate", "config", val);
                }

                /**
                 * Same prefix rule as the mode wrapper: a dot is added after a non-empty base that
                 * lacks one, and gen_name is appended verbatim.
                 */
                lastReadingDate_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
                    gen_name = genName;

                }
            }
            private lastReadingDate_wrapper lastReadingDate_var = null;
            public lastReadingDate_wrapper lastReadingDate(){
                return lastReadingDate_var;
            }

            /**
             * Label views expose only the common model and visibility calls, with no named
             * members.
             */
            public static class lastReadingDateLabel_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDateLabel");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDateLabel", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDateLabel");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDateLabel", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDateLabel", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDateLabel", err);
                }

                public String getViewName() {
                    return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDateLabel";
                }


                lastReadingDateLabel_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
                    gen_name = genName;

                }
            }
            private lastReadingDateLabel_wrapper lastReadingDateLabel_var = null;
            public lastReadingDateLabel_wrapper lastReadingDateLabel(){
                return lastReadingDateLabel_var;
            }

            /**
             * Label paired with the mode view by name only. Nothing here ties their visibility or
             * enabled state together, so callers must update both.
             */
            public static class modeLabel_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.modeLabel");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.modeLabel", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.modeLabel");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.modeLabel", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.modeLabel", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.modeLabel", err);
                }

                public String getViewName() {
                    return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.modeLabel";
                }


                modeLabel_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
                    gen_name = genName;

                }
            }
            private modeLabel_wrapper modeLabel_var = null;
            public modeLabel_wrapper modeLabel(){
                return modeLabel_var;
            }

            /**
             * The "description" view exposes a "cmdTextChanged" member, stored and returned as
             * plain IData without a cast.
             */
            public static class description_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description", err);
                }

                public String getViewName() {
                    return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description";
                }

                /**
                 * Reads the member stored under "cmdTextChanged" for this view's full name. A
                 * wrapper built with a different prefix reads a different entry.
                 */
                public IData getCmdTextChanged(){
                    return SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description", "cmdTextChanged");
                }

                public void  setCmdTextChanged(IData val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description", "cmdTextChanged", val);
                }

                description_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
                    gen_name = genName;

                }
            }
            private description_wrapper description_var = null;
            public description_wrapper description(){
                return description_var;
            }

            public static class descriptionLabel_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.descriptionLabel");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.descriptionLabel", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.descriptionLabel");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.descriptionLabel", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.descriptionLabel", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.descriptionLabel", err);
                }

                public String getViewName() {
                    return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.descriptionLabel";
                }


                descriptionLabel_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
                    gen_name = genName;

                }
            }
            private descriptionLabel_wrapper descriptionLabel_var = null;
            public descriptionLabel_wrapper descriptionLabel(){
                return descriptionLabel_var;
            }

            /**
             * The "template" view has the same members as the mode view except numericSort, so the
             * two wrappers are not interchangeable.
             */
            public static class template_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", err);
                }

                public String getViewName() {
                    return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template";
                }

                /**
                 * Throws ClassCastException if "config" holds a non-list IData.
                 */
                public IDataList getConfig(){
                    return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", "config");
                }

                public void  setConfig(IDataList val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", "config", val);
                }

                public IDataBoolean getTransByKeyOnly(){
                    return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", "transByKeyOnly");
                }

                public void  setTransByKeyOnly(IDataBoolean val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", "transByKeyOnly", val);
                }

                public IDataBoolean getTranslate(){
                    return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", "translate");
                }

                public void  setTranslate(IDataBoolean val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", "translate", val);
                }

                public IData getCmdSelect(){
                    return SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", "cmdSelect");
                }

                public void  setCmdSelect(IData val){
                    SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", "cmdSelect", val);
                }

                template_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
                    gen_name = genName;

                }
            }
            /**
             * Null until assigned, like the other wrapper fields. The accessor does no lazy
             * creation.
             */
            private template_wrapper template_var = null;
            public template_wrapper template(){
                return template_var;
            }

            /**
             * Returned as is with no construction here, so callers must handle null.
             */
            private templateLabel_wrapper templateLabel_var = null;
            public templateLabel_wrapper templateLabel(){
                return templateLabel_var;
            }

        }

    }
}
