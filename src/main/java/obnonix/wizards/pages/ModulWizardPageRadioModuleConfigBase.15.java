package obnonix.wizards.pages;

import obnonix.data.extend.DataViewItem;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Abstract base for the radio module configuration wizard page. It holds one wrapper for the
 * page's view tree, reachable through gprs_config_view_page().
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul {

    /**
     * Wrapper for the view tree "gprs_config_view_page". It holds a list of configurations, a
     * toolbar and four forms that share most of their fields (lan, file, htp and ftp). Building a
     * wrapper creates one child wrapper for each named part. It also registers the view
     * description with the component factory, but only if no view under the same full name exists
     * yet.
     */
    public static class gprs_config_view_page_wrapper {
        /**
         * Prefix for the full view name. It is either empty or ends with a dot.
         */
        String base_name = "";
        /**
         * Generated name part. It goes between the prefix and the fixed view name, so that several
         * copies of the page can exist side by side.
         */
        String gen_name = "";

        private applyButton_wrapper applyButton_var = null;

        private abortButton_wrapper abortButton_var = null;

        private editButton_wrapper editButton_var = null;

        private testconn_wrapper testconn_var = null;

        private setschedule_wrapper setschedule_var = null;

        private toolBar_wrapper toolBar_var = null;

        private configList_wrapper configList_var = null;

        private gprs_config_view_lan_page_wrapper gprs_config_view_lan_page_var = null;

        private gprs_config_view_file_page_wrapper gprs_config_view_file_page_var = null;

        private gprs_config_view_htp_page_wrapper gprs_config_view_htp_page_var = null;

        private gprs_config_view_ftp_page_wrapper gprs_config_view_ftp_page_var = null;

        /**
         * Package-private: only code in this package can create the wrapper. base must not be
         * null, because equals is called on it straight away. A null genName does not throw;
         * string concatenation turns it into the text "null" in every derived name.
         */
        gprs_config_view_page_wrapper(String base, String genName) {
            // gen_name is stored as given. Only base is normalised.
            gen_name = genName;
            this.base_name = base;
            // Add a trailing dot only to a non-empty prefix. "root" becomes "root.", "root." stays
            // as it is, and "" stays empty, so a missing prefix never yields a leading dot. All
            // child wrappers and the hasView key depend on this form.
            if (!this.base_name.equals("")) {
                if (!this.base_name.endsWith(".")) this.base_name += ".";
            }
            // The child wrappers are built before the hasView check below. So they are created
            // every time, even when the view tree was already registered by an earlier instance.
            // They receive the normalised prefix, not the raw base.
            applyButton_var = new applyButton_wrapper(base_name, gen_name);
            abortButton_var = new abortButton_wrapper(base_name, gen_name);
            editButton_var = new editButton_wrapper(base_name, gen_name);
            testconn_var = new testconn_wrapper(base_name, gen_name);
            setschedule_var = new setschedule_wrapper(base_name, gen_name);
            toolBar_var = new toolBar_wrapper(base_name, gen_name);
            configList_var = new configList_wrapper(base_name, gen_name);
            gprs_config_view_lan_page_var = new gprs_config_view_lan_page_wrapper(base_name, gen_name);
            gprs_config_view_file_page_var = new gprs_config_view_file_page_wrapper(base_name, gen_name);
            gprs_config_view_htp_page_var = new gprs_config_view_htp_page_wrapper(base_name, gen_name);
            gprs_config_view_ftp_page_var = new gprs_config_view_ftp_page_wrapper(base_name, gen_name);


            // The full key is prefix + generated name + fixed name. For example, base "root" with
            // genName "g1" gives "root.g1gprs_config_view_page". If that view exists, the
            // description below is neither built nor registered again, and the constructor ends
            // here.
            if (SingletonIViewManager.hasView(base_name + gen_name + "gprs_config_view_page")) return;
            // The top node carries only gen_name + fixed name, with no prefix. The prefix is
            // passed separately to the factory at the end. Item name and setName use the same
            // string.
            DataViewItem _gprs_config_view_page = new DataViewItem(gen_name + "gprs_config_view_page");
            // Every node in this tree gets an empty position and layout string.
            _gprs_config_view_page.setPos("");
            _gprs_config_view_page.setViewclass("obnonix.view.components.ViewWizardForm");
            _gprs_config_view_page.setLayout("");
            _gprs_config_view_page.setName(gen_name + "gprs_config_view_page");
            // Child names below are not prefixed. They only need to be unique among siblings of
            // the same parent, which is why "name", "port" and similar names repeat across the
            // four forms.
            DataViewItem _gprs_config_view_page_applyButton = new DataViewItem("applyButton");
            _gprs_config_view_page_applyButton.setPos("");
            _gprs_config_view_page_applyButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
            _gprs_config_view_page_applyButton.setLayout("");
            _gprs_config_view_page_applyButton.setName("applyButton");
            // Each node is attached to its parent through getObjView().addData. The parent must be
            // the right variable, because a wrong one moves the control into another form.
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_applyButton);
            DataViewItem _gprs_config_view_page_abortButton = new DataViewItem("abortButton");
            _gprs_config_view_page_abortButton.setPos("");
            _gprs_config_view_page_abortButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
            _gprs_config_view_page_abortButton.setLayout("");
            _gprs_config_view_page_abortButton.setName("abortButton");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_abortButton);
            DataViewItem _gprs_config_view_page_editButton = new DataViewItem("editButton");
            _gprs_config_view_page_editButton.setPos("");
            _gprs_config_view_page_editButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
            _gprs_config_view_page_editButton.setLayout("");
            _gprs_config_view_page_editButton.setName("editButton");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_editButton);
            DataViewItem _gprs_config_view_page_testconn = new DataViewItem("testconn");
            _gprs_config_view_page_testconn.setPos("");
            _gprs_config_view_page_testconn.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
            _gprs_config_view_page_testconn.setLayout("");
            _gprs_config_view_page_testconn.setName("testconn");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_testconn);
            DataViewItem _gprs_config_view_page_setschedule = new DataViewItem("setschedule");
            _gprs_config_view_page_setschedule.setPos("");
            _gprs_config_view_page_setschedule.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
            _gprs_config_view_page_setschedule.setLayout("");
            _gprs_config_view_page_setschedule.setName("setschedule");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_setschedule);
            // The toolbar is a transparent panel. The create, delete and duplicate buttons hang
            // under it, not directly under the page.
            DataViewItem _gprs_config_view_page_toolBar = new DataViewItem("toolBar");
            _gprs_config_view_page_toolBar.setPos("");
            _gprs_config_view_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
            _gprs_config_view_page_toolBar.setLayout("");
            _gprs_config_view_page_toolBar.setName("toolBar");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_toolBar);
            DataViewItem _gprs_config_view_page_toolBar_createButton = new DataViewItem("createButton");
            _gprs_config_view_page_toolBar_createButton.setPos("");
            _gprs_config_view_page_toolBar_createButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
            _gprs_config_view_page_toolBar_createButton.setLayout("");
            _gprs_config_view_page_toolBar_createButton.setName("createButton");
            // This child is added to toolBar, not to the page.
            _gprs_config_view_page_toolBar.getObjView().addData(_gprs_config_view_page_toolBar_createButton);
            DataViewItem _gprs_config_view_page_toolBar_deleteButton = new DataViewItem("deleteButton");
            _gprs_config_view_page_toolBar_deleteButton.setPos("");
            _gprs_config_view_page_toolBar_deleteButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
            _gprs_config_view_page_toolBar_deleteButton.setLayout("");
            _gprs_config_view_page_toolBar_deleteButton.setName("deleteButton");
            _gprs_config_view_page_toolBar.getObjView().addData(_gprs_config_view_page_toolBar_deleteButton);
            DataViewItem _gprs_config_view_page_toolBar_duplicateButton = new DataViewItem("duplicateButton");
            _gprs_config_view_page_toolBar_duplicateButton.setPos("");
            _gprs_config_view_page_toolBar_duplicateButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
            _gprs_config_view_page_toolBar_duplicateButton.setLayout("");
            _gprs_config_view_page_toolBar_duplicateButton.setName("duplicateButton");
            _gprs_config_view_page_toolBar.getObjView().addData(_gprs_config_view_page_toolBar_duplicateButton);
            // Tree list holding the configurations that the four forms below edit.
            DataViewItem _gprs_config_view_page_configList = new DataViewItem("configList");
            _gprs_config_view_page_configList.setPos("");
            _gprs_config_view_page_configList.setViewclass("obnonix.view.components.wizard.ViewTreeList");
            _gprs_config_view_page_configList.setLayout("");
            _gprs_config_view_page_configList.setName("configList");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_configList);
            // LAN form: name, type, template, description, last reading date, server, port,
            // passkey3, user and pwd. It has no directory, gprsDevice or hourOffset field.
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page = new DataViewItem("gprs_config_view_lan_page");
            _gprs_config_view_page_gprs_config_view_lan_page.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page.setViewclass("obnonix.view.components.ViewWizardForm");
            _gprs_config_view_page_gprs_config_view_lan_page.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page.setName("gprs_config_view_lan_page");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page);
            // Each field is a pair: a ViewLabel named "<field>Label", followed by the edit control
            // named "<field>". Keep the pairs together and in this order when adding fields.
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_nameLabel = new DataViewItem("nameLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_nameLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_nameLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_nameLabel.setName("nameLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_nameLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_name = new DataViewItem("name");
            _gprs_config_view_page_gprs_config_view_lan_page_name.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_lan_page_name.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_name.setName("name");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_name);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_typeLabel = new DataViewItem("typeLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_typeLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_typeLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_typeLabel.setName("typeLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_typeLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_type = new DataViewItem("type");
            _gprs_config_view_page_gprs_config_view_lan_page_type.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
            _gprs_config_view_page_gprs_config_view_lan_page_type.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_type.setName("type");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_type);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_templateLabel = new DataViewItem("templateLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_templateLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_templateLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_templateLabel.setName("templateLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_templateLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_template = new DataViewItem("template");
            _gprs_config_view_page_gprs_config_view_lan_page_template.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
            _gprs_config_view_page_gprs_config_view_lan_page_template.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_template.setName("template");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_template);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_descriptionLabel = new DataViewItem("descriptionLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_descriptionLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_descriptionLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_descriptionLabel.setName("descriptionLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_descriptionLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_description = new DataViewItem("description");
            _gprs_config_view_page_gprs_config_view_lan_page_description.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_lan_page_description.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_description.setName("description");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_description);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDateLabel = new DataViewItem("lastReadingDateLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDateLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDateLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDateLabel.setName("lastReadingDateLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_lastReadingDateLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDate = new DataViewItem("lastReadingDate");
            _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDate.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
            _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDate.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_lastReadingDate.setName("lastReadingDate");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_lastReadingDate);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_serverLabel = new DataViewItem("serverLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_serverLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_serverLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_serverLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_serverLabel.setName("serverLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_serverLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_server = new DataViewItem("server");
            _gprs_config_view_page_gprs_config_view_lan_page_server.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_server.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_lan_page_server.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_server.setName("server");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_server);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_portLabel = new DataViewItem("portLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_portLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_portLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_portLabel.setName("portLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_portLabel);
            // Port uses an integer line edit in every form that has one.
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_port = new DataViewItem("port");
            _gprs_config_view_page_gprs_config_view_lan_page_port.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_port.setViewclass("obnonix.view.components.edits.ViewLineInt");
            _gprs_config_view_page_gprs_config_view_lan_page_port.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_port.setName("port");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_port);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_passkey3Label = new DataViewItem("passkey3Label");
            _gprs_config_view_page_gprs_config_view_lan_page_passkey3Label.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_passkey3Label.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_passkey3Label.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_passkey3Label.setName("passkey3Label");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_passkey3Label);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_passkey3 = new DataViewItem("passkey3");
            _gprs_config_view_page_gprs_config_view_lan_page_passkey3.setPos("");
            // passkey3 and pwd use the ViewLineHyCrypt edit in all four forms.
            _gprs_config_view_page_gprs_config_view_lan_page_passkey3.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
            _gprs_config_view_page_gprs_config_view_lan_page_passkey3.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_passkey3.setName("passkey3");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_passkey3);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_userLabel = new DataViewItem("userLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_userLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_userLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_userLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_userLabel.setName("userLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_userLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_user = new DataViewItem("user");
            _gprs_config_view_page_gprs_config_view_lan_page_user.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_user.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_lan_page_user.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_user.setName("user");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_user);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_pwdLabel = new DataViewItem("pwdLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_pwdLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_pwdLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_lan_page_pwdLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_pwdLabel.setName("pwdLabel");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_pwdLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_lan_page_pwd = new DataViewItem("pwd");
            _gprs_config_view_page_gprs_config_view_lan_page_pwd.setPos("");
            _gprs_config_view_page_gprs_config_view_lan_page_pwd.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
            _gprs_config_view_page_gprs_config_view_lan_page_pwd.setLayout("");
            _gprs_config_view_page_gprs_config_view_lan_page_pwd.setName("pwd");
            _gprs_config_view_page_gprs_config_view_lan_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_lan_page_pwd);
            // File form: it drops server, port, user and pwd, and adds directory, gprsDevice and
            // hourOffset.
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page = new DataViewItem("gprs_config_view_file_page");
            _gprs_config_view_page_gprs_config_view_file_page.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page.setViewclass("obnonix.view.components.ViewWizardForm");
            _gprs_config_view_page_gprs_config_view_file_page.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page.setName("gprs_config_view_file_page");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_nameLabel = new DataViewItem("nameLabel");
            _gprs_config_view_page_gprs_config_view_file_page_nameLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_nameLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_nameLabel.setName("nameLabel");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_nameLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_name = new DataViewItem("name");
            _gprs_config_view_page_gprs_config_view_file_page_name.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_file_page_name.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_name.setName("name");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_name);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_typeLabel = new DataViewItem("typeLabel");
            _gprs_config_view_page_gprs_config_view_file_page_typeLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_typeLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_typeLabel.setName("typeLabel");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_typeLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_type = new DataViewItem("type");
            _gprs_config_view_page_gprs_config_view_file_page_type.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
            _gprs_config_view_page_gprs_config_view_file_page_type.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_type.setName("type");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_type);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_templateLabel = new DataViewItem("templateLabel");
            _gprs_config_view_page_gprs_config_view_file_page_templateLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_templateLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_templateLabel.setName("templateLabel");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_templateLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_template = new DataViewItem("template");
            _gprs_config_view_page_gprs_config_view_file_page_template.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
            _gprs_config_view_page_gprs_config_view_file_page_template.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_template.setName("template");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_template);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_descriptionLabel = new DataViewItem("descriptionLabel");
            _gprs_config_view_page_gprs_config_view_file_page_descriptionLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_descriptionLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_descriptionLabel.setName("descriptionLabel");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_descriptionLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_description = new DataViewItem("description");
            _gprs_config_view_page_gprs_config_view_file_page_description.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_file_page_description.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_description.setName("description");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_description);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_lastReadingDateLabel = new DataViewItem("lastReadingDateLabel");
            _gprs_config_view_page_gprs_config_view_file_page_lastReadingDateLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_lastReadingDateLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_lastReadingDateLabel.setName("lastReadingDateLabel");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_lastReadingDateLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_lastReadingDate = new DataViewItem("lastReadingDate");
            _gprs_config_view_page_gprs_config_view_file_page_lastReadingDate.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
            _gprs_config_view_page_gprs_config_view_file_page_lastReadingDate.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_lastReadingDate.setName("lastReadingDate");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_lastReadingDate);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_directoryLabel = new DataViewItem("directoryLabel");
            _gprs_config_view_page_gprs_config_view_file_page_directoryLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_directoryLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_directoryLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_directoryLabel.setName("directoryLabel");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_directoryLabel);
            // Here directory uses a file-open edit. In the htp and ftp forms the same field name
            // uses a plain string edit.
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_directory = new DataViewItem("directory");
            _gprs_config_view_page_gprs_config_view_file_page_directory.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_directory.setViewclass("obnonix.view.components.edits.ViewLineOpenFile");
            _gprs_config_view_page_gprs_config_view_file_page_directory.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_directory.setName("directory");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_directory);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_passkey3Label = new DataViewItem("passkey3Label");
            _gprs_config_view_page_gprs_config_view_file_page_passkey3Label.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_passkey3Label.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_passkey3Label.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_passkey3Label.setName("passkey3Label");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_passkey3Label);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_passkey3 = new DataViewItem("passkey3");
            _gprs_config_view_page_gprs_config_view_file_page_passkey3.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_passkey3.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
            _gprs_config_view_page_gprs_config_view_file_page_passkey3.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_passkey3.setName("passkey3");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_passkey3);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_gprsDeviceLabel = new DataViewItem("gprsDeviceLabel");
            _gprs_config_view_page_gprs_config_view_file_page_gprsDeviceLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_gprsDeviceLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_gprsDeviceLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_gprsDeviceLabel.setName("gprsDeviceLabel");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_gprsDeviceLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_gprsDevice = new DataViewItem("gprsDevice");
            _gprs_config_view_page_gprs_config_view_file_page_gprsDevice.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_gprsDevice.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_file_page_gprsDevice.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_gprsDevice.setName("gprsDevice");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_gprsDevice);
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_hourOffsetLabel = new DataViewItem("hourOffsetLabel");
            _gprs_config_view_page_gprs_config_view_file_page_hourOffsetLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_hourOffsetLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_file_page_hourOffsetLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_hourOffsetLabel.setName("hourOffsetLabel");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_hourOffsetLabel);
            // hourOffset uses an integer range edit in the file, htp and ftp forms.
            DataViewItem _gprs_config_view_page_gprs_config_view_file_page_hourOffset = new DataViewItem("hourOffset");
            _gprs_config_view_page_gprs_config_view_file_page_hourOffset.setPos("");
            _gprs_config_view_page_gprs_config_view_file_page_hourOffset.setViewclass("obnonix.view.components.edits.ViewIntRange");
            _gprs_config_view_page_gprs_config_view_file_page_hourOffset.setLayout("");
            _gprs_config_view_page_gprs_config_view_file_page_hourOffset.setName("hourOffset");
            _gprs_config_view_page_gprs_config_view_file_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_file_page_hourOffset);
            // htp form: it has the LAN fields plus directory, gprsDevice and hourOffset.
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page = new DataViewItem("gprs_config_view_htp_page");
            _gprs_config_view_page_gprs_config_view_htp_page.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page.setViewclass("obnonix.view.components.ViewWizardForm");
            _gprs_config_view_page_gprs_config_view_htp_page.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page.setName("gprs_config_view_htp_page");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_nameLabel = new DataViewItem("nameLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_nameLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_nameLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_nameLabel.setName("nameLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_nameLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_name = new DataViewItem("name");
            _gprs_config_view_page_gprs_config_view_htp_page_name.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_htp_page_name.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_name.setName("name");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_name);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_typeLabel = new DataViewItem("typeLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_typeLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_typeLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_typeLabel.setName("typeLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_typeLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_type = new DataViewItem("type");
            _gprs_config_view_page_gprs_config_view_htp_page_type.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
            _gprs_config_view_page_gprs_config_view_htp_page_type.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_type.setName("type");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_type);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_templateLabel = new DataViewItem("templateLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_templateLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_templateLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_templateLabel.setName("templateLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_templateLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_template = new DataViewItem("template");
            _gprs_config_view_page_gprs_config_view_htp_page_template.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
            _gprs_config_view_page_gprs_config_view_htp_page_template.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_template.setName("template");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_template);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_descriptionLabel = new DataViewItem("descriptionLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_descriptionLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_descriptionLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_descriptionLabel.setName("descriptionLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_descriptionLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_description = new DataViewItem("description");
            _gprs_config_view_page_gprs_config_view_htp_page_description.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_htp_page_description.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_description.setName("description");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_description);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDateLabel = new DataViewItem("lastReadingDateLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDateLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDateLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDateLabel.setName("lastReadingDateLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_lastReadingDateLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDate = new DataViewItem("lastReadingDate");
            _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDate.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
            _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDate.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_lastReadingDate.setName("lastReadingDate");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_lastReadingDate);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_serverLabel = new DataViewItem("serverLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_serverLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_serverLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_serverLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_serverLabel.setName("serverLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_serverLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_server = new DataViewItem("server");
            _gprs_config_view_page_gprs_config_view_htp_page_server.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_server.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_htp_page_server.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_server.setName("server");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_server);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_portLabel = new DataViewItem("portLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_portLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_portLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_portLabel.setName("portLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_portLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_port = new DataViewItem("port");
            _gprs_config_view_page_gprs_config_view_htp_page_port.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_port.setViewclass("obnonix.view.components.edits.ViewLineInt");
            _gprs_config_view_page_gprs_config_view_htp_page_port.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_port.setName("port");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_port);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_directoryLabel = new DataViewItem("directoryLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_directoryLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_directoryLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_directoryLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_directoryLabel.setName("directoryLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_directoryLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_directory = new DataViewItem("directory");
            _gprs_config_view_page_gprs_config_view_htp_page_directory.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_directory.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_htp_page_directory.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_directory.setName("directory");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_directory);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_passkey3Label = new DataViewItem("passkey3Label");
            _gprs_config_view_page_gprs_config_view_htp_page_passkey3Label.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_passkey3Label.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_passkey3Label.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_passkey3Label.setName("passkey3Label");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_passkey3Label);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_passkey3 = new DataViewItem("passkey3");
            _gprs_config_view_page_gprs_config_view_htp_page_passkey3.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_passkey3.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
            _gprs_config_view_page_gprs_config_view_htp_page_passkey3.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_passkey3.setName("passkey3");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_passkey3);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_gprsDeviceLabel = new DataViewItem("gprsDeviceLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_gprsDeviceLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_gprsDeviceLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_gprsDeviceLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_gprsDeviceLabel.setName("gprsDeviceLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_gprsDeviceLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_gprsDevice = new DataViewItem("gprsDevice");
            _gprs_config_view_page_gprs_config_view_htp_page_gprsDevice.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_gprsDevice.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_htp_page_gprsDevice.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_gprsDevice.setName("gprsDevice");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_gprsDevice);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_hourOffsetLabel = new DataViewItem("hourOffsetLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_hourOffsetLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_hourOffsetLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_hourOffsetLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_hourOffsetLabel.setName("hourOffsetLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_hourOffsetLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_hourOffset = new DataViewItem("hourOffset");
            _gprs_config_view_page_gprs_config_view_htp_page_hourOffset.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_hourOffset.setViewclass("obnonix.view.components.edits.ViewIntRange");
            _gprs_config_view_page_gprs_config_view_htp_page_hourOffset.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_hourOffset.setName("hourOffset");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_hourOffset);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_userLabel = new DataViewItem("userLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_userLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_userLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_userLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_userLabel.setName("userLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_userLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_user = new DataViewItem("user");
            _gprs_config_view_page_gprs_config_view_htp_page_user.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_user.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_htp_page_user.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_user.setName("user");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_user);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_pwdLabel = new DataViewItem("pwdLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_pwdLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_pwdLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_htp_page_pwdLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_pwdLabel.setName("pwdLabel");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_pwdLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_htp_page_pwd = new DataViewItem("pwd");
            _gprs_config_view_page_gprs_config_view_htp_page_pwd.setPos("");
            _gprs_config_view_page_gprs_config_view_htp_page_pwd.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
            _gprs_config_view_page_gprs_config_view_htp_page_pwd.setLayout("");
            _gprs_config_view_page_gprs_config_view_htp_page_pwd.setName("pwd");
            _gprs_config_view_page_gprs_config_view_htp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_htp_page_pwd);
            // FTP form: it has the same field set as htp, plus "mode", and places directory before
            // port.
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page = new DataViewItem("gprs_config_view_ftp_page");
            _gprs_config_view_page_gprs_config_view_ftp_page.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page.setViewclass("obnonix.view.components.ViewWizardForm");
            _gprs_config_view_page_gprs_config_view_ftp_page.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page.setName("gprs_config_view_ftp_page");
            _gprs_config_view_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_nameLabel = new DataViewItem("nameLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_nameLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_nameLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_nameLabel.setName("nameLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_nameLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_name = new DataViewItem("name");
            _gprs_config_view_page_gprs_config_view_ftp_page_name.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_name.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_ftp_page_name.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_name.setName("name");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_name);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_typeLabel = new DataViewItem("typeLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_typeLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_typeLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_typeLabel.setName("typeLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_typeLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_type = new DataViewItem("type");
            _gprs_config_view_page_gprs_config_view_ftp_page_type.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
            _gprs_config_view_page_gprs_config_view_ftp_page_type.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_type.setName("type");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_type);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_templateLabel = new DataViewItem("templateLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_templateLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_templateLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_templateLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_templateLabel.setName("templateLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_templateLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_template = new DataViewItem("template");
            _gprs_config_view_page_gprs_config_view_ftp_page_template.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_template.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
            _gprs_config_view_page_gprs_config_view_ftp_page_template.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_template.setName("template");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_template);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_descriptionLabel = new DataViewItem("descriptionLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_descriptionLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_descriptionLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_descriptionLabel.setName("descriptionLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_descriptionLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_description = new DataViewItem("description");
            _gprs_config_view_page_gprs_config_view_ftp_page_description.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_description.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_ftp_page_description.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_description.setName("description");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_description);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDateLabel = new DataViewItem("lastReadingDateLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDateLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDateLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDateLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDateLabel.setName("lastReadingDateLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDateLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDate = new DataViewItem("lastReadingDate");
            _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDate.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
            _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDate.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDate.setName("lastReadingDate");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_lastReadingDate);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_modeLabel = new DataViewItem("modeLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_modeLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_modeLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_modeLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_modeLabel.setName("modeLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_modeLabel);
            // mode is a discrete integer choice. It exists only in the FTP form.
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_mode = new DataViewItem("mode");
            _gprs_config_view_page_gprs_config_view_ftp_page_mode.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_mode.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
            _gprs_config_view_page_gprs_config_view_ftp_page_mode.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_mode.setName("mode");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_mode);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_serverLabel = new DataViewItem("serverLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_serverLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_serverLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_serverLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_serverLabel.setName("serverLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_serverLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_server = new DataViewItem("server");
            _gprs_config_view_page_gprs_config_view_ftp_page_server.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_server.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_ftp_page_server.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_server.setName("server");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_server);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_directoryLabel = new DataViewItem("directoryLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_directoryLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_directoryLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_directoryLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_directoryLabel.setName("directoryLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_directoryLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_directory = new DataViewItem("directory");
            _gprs_config_view_page_gprs_config_view_ftp_page_directory.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_directory.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_ftp_page_directory.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_directory.setName("directory");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_directory);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_portLabel = new DataViewItem("portLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_portLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_portLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_portLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_portLabel.setName("portLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_portLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_port = new DataViewItem("port");
            _gprs_config_view_page_gprs_config_view_ftp_page_port.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_port.setViewclass("obnonix.view.components.edits.ViewLineInt");
            _gprs_config_view_page_gprs_config_view_ftp_page_port.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_port.setName("port");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_port);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_passkey3Label = new DataViewItem("passkey3Label");
            _gprs_config_view_page_gprs_config_view_ftp_page_passkey3Label.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_passkey3Label.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_passkey3Label.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_passkey3Label.setName("passkey3Label");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_passkey3Label);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_passkey3 = new DataViewItem("passkey3");
            _gprs_config_view_page_gprs_config_view_ftp_page_passkey3.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_passkey3.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
            _gprs_config_view_page_gprs_config_view_ftp_page_passkey3.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_passkey3.setName("passkey3");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_passkey3);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_gprsDeviceLabel = new DataViewItem("gprsDeviceLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_gprsDeviceLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_gprsDeviceLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_gprsDeviceLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_gprsDeviceLabel.setName("gprsDeviceLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_gprsDeviceLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_gprsDevice = new DataViewItem("gprsDevice");
            _gprs_config_view_page_gprs_config_view_ftp_page_gprsDevice.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_gprsDevice.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_ftp_page_gprsDevice.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_gprsDevice.setName("gprsDevice");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_gprsDevice);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_hourOffsetLabel = new DataViewItem("hourOffsetLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_hourOffsetLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_hourOffsetLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_hourOffsetLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_hourOffsetLabel.setName("hourOffsetLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_hourOffsetLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_hourOffset = new DataViewItem("hourOffset");
            _gprs_config_view_page_gprs_config_view_ftp_page_hourOffset.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_hourOffset.setViewclass("obnonix.view.components.edits.ViewIntRange");
            _gprs_config_view_page_gprs_config_view_ftp_page_hourOffset.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_hourOffset.setName("hourOffset");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_hourOffset);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_userLabel = new DataViewItem("userLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_userLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_userLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_userLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_userLabel.setName("userLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_userLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_user = new DataViewItem("user");
            _gprs_config_view_page_gprs_config_view_ftp_page_user.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_user.setViewclass("obnonix.view.components.edits.ViewLineString");
            _gprs_config_view_page_gprs_config_view_ftp_page_user.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_user.setName("user");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_user);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_pwdLabel = new DataViewItem("pwdLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_pwdLabel.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_pwdLabel.setViewclass("obnonix.view.components.ViewLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page_pwdLabel.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_pwdLabel.setName("pwdLabel");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_pwdLabel);
            DataViewItem _gprs_config_view_page_gprs_config_view_ftp_page_pwd = new DataViewItem("pwd");
            _gprs_config_view_page_gprs_config_view_ftp_page_pwd.setPos("");
            _gprs_config_view_page_gprs_config_view_ftp_page_pwd.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
            _gprs_config_view_page_gprs_config_view_ftp_page_pwd.setLayout("");
            _gprs_config_view_page_gprs_config_view_ftp_page_pwd.setName("pwd");
            _gprs_config_view_page_gprs_config_view_ftp_page.getObjView().addData(_gprs_config_view_page_gprs_config_view_ftp_page_pwd);
            // Registers the finished tree once, under the raw base argument as passed to the
            // constructor, not the dot-terminated base_name. This is reached only when the hasView
            // check above found no existing view.
            SingletonIComponentFactory.create(base, _gprs_config_view_page, "");

        }
    }
    /**
     * Stays null unless set elsewhere. The getter returns it as stored.
     */
    private gprs_config_view_page_wrapper gprs_config_view_page_var = null;
    /* getter for the view gprs_config_view_page_wrapper */
    public gprs_config_view_page_wrapper gprs_config_view_page() { return gprs_config_view_page_var; }

}
