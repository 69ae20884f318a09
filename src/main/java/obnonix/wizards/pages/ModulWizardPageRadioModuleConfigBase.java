package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Base for the RadioModuleConfig wizard page. It routes user commands to abstract handlers and
 * gives typed, name-based access to the page view and its buttons. Subclasses supply the handler
 * bodies.
 */
public abstract class ModulWizardPageRadioModuleConfigBase implements IWizardPage, IModul {
	/**
	 * These ids carry the same strings that callHandler compares against cmd_id().
	 */
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_typeSelect = new ModulCmdID("typeSelect");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
	protected final ModulCmdID cmd_create = new ModulCmdID("create");
	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");
	protected final ModulCmdID cmd_duplicate = new ModulCmdID("duplicate");
	protected final ModulCmdID cmd_testconn = new ModulCmdID("testconn");
	protected final ModulCmdID cmd_setschedule = new ModulCmdID("setschedule");
	/**
	 * The page's view name depends on the id passed to the constructor, because that id becomes
	 * the key prefix.
	 */
	public String getViewName()
	{
		return gprs_config_view_page().getViewName();
	}
	/**
	 * Addresses the page view by a composed string key in SingletonIViewManager. The wrapper holds
	 * no view state itself; every call is a lookup by name.
	 */
	public static class gprs_config_view_page_wrapper
	{
		String base_name = "";
		String gen_name = "";
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page");
		}
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page",model);
		}
		/**
		 * The full view key is always base_name + gen_name + "gprs_config_view_page". gen_name is
		 * inserted as given, with no separator added after it.
		 */
		public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page");
		}
		public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page", show);
		}
		public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page", enable);
		}
		public void errorView(boolean en) {SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page", en);
		}
		public String getViewName()
		{
			return base_name + gen_name + "gprs_config_view_page";
		}
		/**
		 * The cast throws a ClassCastException if the stored "config" member is not an IDataList;
		 * a null member is returned as null.
		 */
		public IDataList getConfig()
		{
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page", "config");
		}
		public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page", "config", val);
		}
		/**
		 * Uses the same key scheme as the page, with ".applyButton" appended to the page name.
		 */
		public static class applyButton_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.applyButton");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.applyButton",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.applyButton");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.applyButton", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.applyButton", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.applyButton", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.applyButton";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.applyButton", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.applyButton", "config", val);
			}
			applyButton_wrapper(String base,String genName)
			{
				base_name = base;
				// Same normalization as the page wrapper, so a prefix passed with or without its
				// trailing dot yields the same key.
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private applyButton_wrapper applyButton_var = null;
		public applyButton_wrapper applyButton()
		{
			return applyButton_var;
		}
		/**
		 * Uses the same key scheme, with ".abortButton" appended to the page name.
		 */
		public static class abortButton_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.abortButton");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.abortButton",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.abortButton");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.abortButton", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.abortButton", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.abortButton", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.abortButton";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.abortButton", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.abortButton", "config", val);
			}
			abortButton_wrapper(String base,String genName)
			{
				base_name = base;
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private abortButton_wrapper abortButton_var = null;
		public abortButton_wrapper abortButton()
		{
			return abortButton_var;
		}
		/**
		 * Uses the same key scheme, with ".editButton" appended to the page name.
		 */
		public static class editButton_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.editButton");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.editButton",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.editButton");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.editButton", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.editButton", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.editButton", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.editButton";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.editButton", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.editButton", "config", val);
			}
			editButton_wrapper(String base,String genName)
			{
				base_name = base;
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private editButton_wrapper editButton_var = null;
		public editButton_wrapper editButton()
		{
			return editButton_var;
		}
		/**
		 * Uses the same key scheme, with ".testconn" appended to the page name.
		 */
		public static class testconn_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.testconn");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.testconn",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.testconn");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.testconn", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.testconn", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.testconn", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.testconn";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.testconn", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.testconn", "config", val);
			}
			testconn_wrapper(String base,String genName)
			{
				base_name = base;
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private testconn_wrapper testconn_var = null;
		public testconn_wrapper testconn()
		{
			return testconn_var;
		}
		/**
		 * Uses the same key scheme, with ".setschedule" appended to the page name.
		 */
		public static class setschedule_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.setschedule");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.setschedule",model);
			}
			public void update() {SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.setschedule");
			}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.setschedule", show);
			}
			public void enableView(boolean enable) {SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.setschedule", enable);
			}
			public void errorView(boolean en) {SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.setschedule", en);
			}
			public String getViewName()
			{
				return base_name + gen_name + "gprs_config_view_page.setschedule";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.setschedule", "config");
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.setschedule", "config", val);
			}
			setschedule_wrapper(String base,String genName)
			{
				base_name = base;
				if ( ! base_name.equals("") &&  ! base_name.endsWith("."))
					base_name = base_name + ".";
				gen_name = genName;
			}
		}
		private setschedule_wrapper setschedule_var = null;
		public setschedule_wrapper setschedule()
		{
			return setschedule_var;
		}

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
                SingletonIViewManager.errorView(base_name+gen_name + "gprs_config_view_page.toolBar", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name + "gprs_config_view_page.toolBar.createButton", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name + "gprs_config_view_page.toolBar.deleteButton", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name + "gprs_config_view_page.toolBar.duplicateButton", err);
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
                SingletonIViewManager.errorView(base_name+gen_name + "gprs_config_view_page.configList", err);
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
                SingletonIViewManager.errorView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.nameLabel", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name + "gprs_config_view_page.gprs_config_view_lan_page.name", err);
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
			
			public static class typeLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel", enabled); }
				
				/**
				 * Forwards to errorView with the err flag, so the call sets the view's error
				 * state.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel", err); }
				
				/**
				 * Returns the same key every other method here passes to the view manager, so
				 * callers can address this view directly under that name.
				 */
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.typeLabel"; }
								
				/**
				 * Package-private, so only code in this package can create the wrapper and choose
				 * its key prefix; a null base would throw NullPointerException at the equals call.
				 */
				typeLabel_wrapper(String base, String genName)
				{
					base_name = base;
					// A non-empty base gets exactly one trailing dot so it joins the fixed path as
					// a separate segment; for example "root" and "root." both become "root.",
					// while an empty base adds nothing and the key starts with gen_name.
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					// gen_name is appended with no separator, so any dot it needs between itself
					// and the fixed path must already be part of the string passed in.
					gen_name = genName;
				}
			}
			/**
			 * Starts null and is never assigned in this class, so typeLabel() returns null unless
			 * something else sets the field.
			 */
			private typeLabel_wrapper typeLabel_var = null;
			public typeLabel_wrapper typeLabel()
			{ return typeLabel_var; }
			
			/**
			 * Wraps the "type" view; besides the common calls it reads and writes the named
			 * members "config", "transByKeyOnly", "translate" and "cmdSelect".
			 */
			public static class type_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", enabled); }
				
				/**
				 * Forwards to errorView, so passing true marks the view
				 * as an error.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type"; }
																
				/**
				 * The cast assumes the "config" member holds an IDataList; any other stored type
				 * throws ClassCastException here, not in the view manager.
				 */
				public IDataList getConfig()
				{ return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "config"); }
				
				public void setConfig(IDataList val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "config", val); }
				/**
				 * Casts to IDataBoolean, so a member stored under "transByKeyOnly" with another
				 * type fails at this call.
				 */
				public IDataBoolean getTransByKeyOnly()
				{ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "transByKeyOnly"); }
				
				public void setTransByKeyOnly(IDataBoolean val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "transByKeyOnly", val); }
				public IDataBoolean getTranslate()
				{ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "translate"); }
				
				public void setTranslate(IDataBoolean val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "translate", val); }
				/**
				 * Returned uncast, so any IData stored under "cmdSelect" is accepted.
				 */
				public IData getCmdSelect()
				{ return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "cmdSelect"); }
				
				public void setCmdSelect(IData val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.type", "cmdSelect", val); }
				
				type_wrapper(String base, String genName)
				{
					base_name = base;
					// Same separator rule as the other wrappers; every wrapper must build its
					// prefix the same way so that the keys line up in the view manager.
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			/**
			 * Stays null within this class, so type() returns null unless the field is assigned
			 * elsewhere.
			 */
			private type_wrapper type_var = null;
			public type_wrapper type()
			{ return type_var; }
			
			public static class templateLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel", enabled); }
				
				public void errorView(boolean err)
				{ SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.templateLabel"; }
								
				templateLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			private templateLabel_wrapper templateLabel_var = null;
			public templateLabel_wrapper templateLabel()
			{ return templateLabel_var; }
			
			/**
			 * Wraps the "template" view; it exposes the same member names as the "type" wrapper,
			 * read and written under its own key.
			 */
			public static class template_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", enabled); }
				
				/**
				 * Forwards to errorView like the other errorView methods, so the err flag becomes
				 * the error state.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template"; }
																
				/**
				 * Throws ClassCastException if the stored "config" member is not an IDataList.
				 */
				public IDataList getConfig()
				{ return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "config"); }
				
				public void setConfig(IDataList val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "config", val); }
				public IDataBoolean getTransByKeyOnly()
				{ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "transByKeyOnly"); }
				
				public void setTransByKeyOnly(IDataBoolean val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "transByKeyOnly", val); }
				public IDataBoolean getTranslate()
				{ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "translate"); }
				
				public void setTranslate(IDataBoolean val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "translate", val); }
				public IData getCmdSelect()
				{ return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "cmdSelect"); }
				
				public void setCmdSelect(IData val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.template", "cmdSelect", val); }
				
				template_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			private template_wrapper template_var = null;
			public template_wrapper template()
			{ return template_var; }
			
			public static class descriptionLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel", enabled); }
				
				public void errorView(boolean err)
				{ SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.descriptionLabel"; }
								
				descriptionLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var = null;
			public descriptionLabel_wrapper descriptionLabel()
			{ return descriptionLabel_var; }
			
			/**
			 * Wraps the "description" view; its only extra member is "cmdTextChanged", stored
			 * uncast as IData.
			 */
			public static class description_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", enabled); }
				
				/**
				 * Forwards to errorView, so the err flag sets the error state.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description"; }
								
				public IData getCmdTextChanged()
				{ return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", "cmdTextChanged"); }
				
				public void setCmdTextChanged(IData val)
				{ SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.description", "cmdTextChanged", val); }
				
				description_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			private description_wrapper description_var = null;
			public description_wrapper description()
			{ return description_var; }
			
			/**
			 * Wraps the label view "lastReadingDateLabel"; it offers only the common calls and no
			 * extra members.
			 */
			public static class lastReadingDateLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				
				public IData getModel()
				{ return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel"); }
				
				public void setModel(IData model)
				{ SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel", model); }
				
				public void update()
				{ SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel"); }
				
				public void showView(boolean show)
				{ SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel", show); }
								
				public void enableView(boolean enabled)
				{ SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel", enabled); }
				
				/**
				 * Forwards to errorView, so the err flag sets the error state.
				 */
				public void errorView(boolean err)
				{ SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel", err); }
				
				public String getViewName()
				{ return base_name + gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDateLabel"; }
								
				lastReadingDateLabel_wrapper(String base, String genName)
				{
					base_name = base;
					if(!base_name.equals("") && !base_name.endsWith("."))
						base_name += ".";
					gen_name = genName;
				}
			}
			/**
			 * Never assigned in this class, so lastReadingDateLabel() returns null unless the
			 * field is set elsewhere.
			 */
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var = null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel()
			{ return lastReadingDateLabel_var; } 
			
			/**
			 * Wrapper for the lastReadingDate view. It holds no view state itself; every call is
			 * forwarded to SingletonIViewManager under the composed name.
			 */
			static public class lastReadingDate_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								// The key is base_name, then gen_name, then the fixed path, with
								// no separator added between gen_name and the path. The
								// constructor only puts a dot after base_name.
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					// With base "mod" and genName "", this gives
					// "mod.gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate". With
					// genName "g" it gives "mod.ggprs_config_view_page...", so a separator has to
					// come inside genName itself.
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate";
				}
				
			
				/**
				 * Returns the IDataList of config-property.
				 * @return IDataList of config-property.
				 */
				public  IDataList getConfig() {	
					// getViewMember yields IData. This cast throws ClassCastException if the
					// stored "config" member is not an IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", "config");}
				/**
				 * Sets the IDataList of config-property.
				 * @param val New IDataList.
				 */
				public void setConfig(IDataList val) {
					// The value is stored under the member key "config". getConfig reads the same
					// key, so the two strings must stay identical.
					SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.lastReadingDate", "config", val);
				}

				
			
				
				/**
				 * Package-private constructor, so only code in this package can create the
				 * wrapper. The prefix and generated name are fixed once it is built.
				 */
				lastReadingDate_wrapper(String base, String genName) { 
					// A null base throws NullPointerException on the next line, because equals is
					// called on it.
					this.base_name = base;
				
					// Adds a dot after a non-empty prefix so it joins the path, e.g. "mod" becomes
					// "mod.", while "mod." stays unchanged. An empty prefix stays empty, so the
					// name then starts with gen_name.
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					// genName is not checked or normalized. A null genName is joined in as the
					// text "null" when the name is built.
					this.gen_name = genName;
				}
			}
			/**
			 * The field starts as null. The accessor below returns it without creating one, so
			 * callers get null until the field is assigned.
			 */
			private lastReadingDate_wrapper lastReadingDate_var = null;
			public  lastReadingDate_wrapper lastReadingDate() {
				return lastReadingDate_var;
			}
		
		
			/**
			 * Wrapper for the serverLabel view. It has no config or command members, only the
			 * common model and state calls.
			 */
			static public class serverLabel_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								// Uses the same name composition as getViewName(); any change to
								// the path has to be made in every method of this class.
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.serverLabel";
				}
				
			
				
				/**
				 * Same prefix rule as the other wrappers: a dot is added only after a non-empty
				 * base that does not already end in one.
				 */
				serverLabel_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private serverLabel_wrapper serverLabel_var = null;
			public  serverLabel_wrapper serverLabel() {
				return serverLabel_var;
			}
		
		
			/**
			 * Wrapper for the server view. Besides the common calls, it exposes the
			 * "cmdTextChanged" member of the view.
			 */
			static public class server_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server";
				}
				
			

			
			/**
				 * Returns the IData cmdTextChanged of the view.
				 * @return IData cmdTextChanged of the view.
				 */
				public  IData getCmdTextChanged() {	
					// Returns the member as stored, with no cast. setCmdTextChanged writes under
					// the same key, "cmdTextChanged".
					return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", "cmdTextChanged");}
				/**
				 * Sets the IData cmdTextChanged of the view.
				 * @param val New IData.
				 */
				public void setCmdTextChanged(IData val) {
					SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.server", "cmdTextChanged", val);
				}

				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				server_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			/**
			 * Starts as null, and server() returns it unchanged.
			 */
			private server_wrapper server_var = null;
			public  server_wrapper server() {
				return server_var;
			}
		
		
			/**
			 * Wrapper for the portLabel view, limited to the common model and state calls.
			 */
			static public class portLabel_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.portLabel";
				}
				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				portLabel_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private portLabel_wrapper portLabel_var = null;
			public  portLabel_wrapper portLabel() {
				return portLabel_var;
			}
		
		
			/**
			 * Wrapper for the port view, limited to the common model and state calls.
			 */
			static public class port_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.port";
				}
				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				port_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private port_wrapper port_var = null;
			public  port_wrapper port() {
				return port_var;
			}
		
		
			/**
			 * Wrapper for the passkey3Label view, limited to the common model and state calls.
			 */
			static public class passkey3Label_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3Label";
				}
				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				passkey3Label_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private passkey3Label_wrapper passkey3Label_var = null;
			public  passkey3Label_wrapper passkey3Label() {
				return passkey3Label_var;
			}
		
		
			/**
			 * Wrapper for the passkey3 view. Like lastReadingDate, it exposes a "config" member of
			 * type IDataList.
			 */
			static public class passkey3_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3";
				}
				
			
				/**
				 * Returns the IDataList of config-property.
				 * @return IDataList of config-property.
				 */
				public  IDataList getConfig() {	
					// The cast throws ClassCastException if the stored "config" member is not an
					// IDataList.
					return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", "config");}
				/**
				 * Sets the IDataList of config-property.
				 * @param val New IDataList.
				 */
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.passkey3", "config", val);
				}

				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				passkey3_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private passkey3_wrapper passkey3_var = null;
			public  passkey3_wrapper passkey3() {
				return passkey3_var;
			}
		
		
			/**
			 * Wrapper for the userLabel view, limited to the common model and state calls.
			 */
			static public class userLabel_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.userLabel";
				}
				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				userLabel_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			private userLabel_wrapper userLabel_var = null;
			public  userLabel_wrapper userLabel() {
				return userLabel_var;
			}
		
		
			/**
			 * Wrapper for the user view. Like server, it exposes the "cmdTextChanged" member.
			 */
			static public class user_wrapper  {
				// prefix of the view name
				String base_name = ""; 
				
				// name of generated view
				String gen_name = ""; 
				/**
				 * Returns the model of the view.
				 * @return Object of model
				 */
				public  IData getModel(){
								return SingletonIViewManager.getModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user");
							}
				/**
				 * Set the model of the view.
				 * @param model The new model.
				 */
				public void setModel(IData model) {
					SingletonIViewManager.setModel(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", model);
				}
				/**
				 * Notify the view to update itself.
				 */
				public void update () {
					SingletonIViewManager.update(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user");
				}
				/**
				 * Change show state of the view.
				 * @param show If true, then the view is displayed otherwise not.
				 */
				public void showView(boolean show){
							SingletonIViewManager.showView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", show);
						}
				/**
				 * Enable the functionality of the view.
				 * @param enabled If true, then the view allowed the acception of signals otherwise not.
				 */
				public void enableView(boolean enabled){
							SingletonIViewManager.enableView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", enabled);
						}
				/**
				 * Set the state either it has errors or not.
				 * @param err If true, then the view has errors otherwise not.
				 */
				public void errorView(boolean err){
							SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", err);
						}
				
				/**
				* Get the full qualified view name with package and name of modul.
				* @return Full qualified view name.
				*/
				public  String getViewName() {
					return this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user";
				}
				
			

			
			/**
				 * Returns the IData cmdTextChanged of the view.
				 * @return IData cmdTextChanged of the view.
				 */
				public  IData getCmdTextChanged() {	
					// Reads the member by the key "cmdTextChanged". The setter below must use the
					// same string, or reads and writes reach different entries.
					return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", "cmdTextChanged");}
				/**
				 * Sets the IData cmdTextChanged of the view.
				 * @param val New IData.
				 */
				public void setCmdTextChanged(IData val) {
					SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.user", "cmdTextChanged", val);
				}

				
			
				
				/**
				 * Prefix is normalized as in the other wrappers; genName is taken as given.
				 */
				user_wrapper(String base, String genName) { 
					this.base_name = base;
				
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name += ".";
					
					this.gen_name = genName;
				}
			}
			/**
			 * Starts as null, and user() returns it unchanged.
			 */
			private user_wrapper user_var = null;
			public  user_wrapper user() {
				return user_var;
			}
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
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwdLabel", err);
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
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_lan_page.pwd", err);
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
                SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page", err);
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
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.nameLabel", err);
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
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.name", err);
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
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.typeLabel", err);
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
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "gprs_config_view_page.gprs_config_view_file_page.type", err);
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
			public static class templateLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				/**
				 * Wraps one named view in the file page. Every call rebuilds the same full view
				 * name from base_name, gen_name and a fixed path, so two wrappers built with equal
				 * arguments address the same view in SingletonIViewManager.
				 */
				templateLabel_wrapper(String base, String genName) 
				{
					
					base_name = base;
					// A non-empty base gets exactly one trailing dot so it joins cleanly to what
					// follows. "plant" becomes "plant.", "plant." stays as is, and an empty base
					// stays empty so the path does not begin with a dot.
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					// No dot is added after genName, so it is joined straight onto the fixed path.
					// With base "plant" and genName "a." the view name is
					// "plant.a.gprs_config_view_page.gprs_config_view_file_page.templateLabel".
					// With genName "a" it would be "plant.agprs_config_view_page...".
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					// The key must match, character for character, the name the view was
					// registered under. Any change to the fixed path here must also be made in
					// every other method of this wrapper, since each one repeats it.
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel", err);
				}
				public String getViewName()
				{
					// This returns the same string that every other method passes to
					// SingletonIViewManager, so it can be used to address this view directly.
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.templateLabel";			
				}
			}
			private templateLabel_wrapper templateLabel_var = null;
			public templateLabel_wrapper templateLabel()
			{
				return templateLabel_var;
			}
;
			public static class template_wrapper
			{
				String base_name = "";
				String gen_name = "";
				/**
				 * Same naming rule as the other wrappers: a dot is added after a non-empty base,
				 * and genName is joined on without one.
				 */
				template_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template";			
				}
				public obnonix.data.IDataList getConfig()
				{
					// The member is looked up by the literal name "config" and cast to IDataList.
					// If a value of another type is stored under that name, the cast throws
					// ClassCastException.
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "config" );
				}
		
				/**
				 * This replaces the "config" member of the template view. The view is refreshed
				 * only if a separate update() call follows.
				 */
				public void setConfig(obnonix.data.IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "config", val);
				}
				/**
				 * "transByKeyOnly" and "translate" are read as IDataBoolean. The member names are
				 * literals and must match the names the view declares.
				 */
				public obnonix.data.base.IDataBoolean getTransByKeyOnly()
				{
					return (obnonix.data.base.IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "transByKeyOnly" );
				}
		
				public void setTransByKeyOnly(obnonix.data.base.IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "transByKeyOnly", val);
				}
				public obnonix.data.base.IDataBoolean getTranslate()
				{
					return (obnonix.data.base.IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "translate" );
				}
		
				public void setTranslate(obnonix.data.base.IDataBoolean val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "translate", val);
				}
				/**
				 * cmdSelect is passed around as plain IData, with no cast, so any IData stored
				 * under that name is returned unchanged.
				 */
				public obnonix.data.IData getCmdSelect()
				{
					return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "cmdSelect" );
				}
		
				public void setCmdSelect(obnonix.data.IData val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.template", "cmdSelect", val);
				}
				
			}
			private template_wrapper template_var = null;
			public template_wrapper template()
			{
				return template_var;
			}
;
			public static class descriptionLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				descriptionLabel_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.descriptionLabel";			
				}
			}
			private descriptionLabel_wrapper descriptionLabel_var = null;
			public descriptionLabel_wrapper descriptionLabel()
			{
				return descriptionLabel_var;
			}
;
			public static class description_wrapper
			{
				String base_name = "";
				String gen_name = "";
				description_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description";			
				}
				/**
				 * cmdTextChanged is read and written as plain IData under the literal member name
				 * "cmdTextChanged".
				 */
				public obnonix.data.IData getCmdTextChanged()
				{
					return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", "cmdTextChanged" );
				}
		
				public void setCmdTextChanged(obnonix.data.IData val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.description", "cmdTextChanged", val);
				}
				
			}
			private description_wrapper description_var = null;
			public description_wrapper description()
			{
				return description_var;
			}
;
			public static class lastReadingDateLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				lastReadingDateLabel_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDateLabel";			
				}
			}
			private lastReadingDateLabel_wrapper lastReadingDateLabel_var = null;
			public lastReadingDateLabel_wrapper lastReadingDateLabel()
			{
				return lastReadingDateLabel_var;
			}
;
			public static class lastReadingDate_wrapper
			{
				String base_name = "";
				String gen_name = "";
				/**
				 * The dot rule is the same here: an empty base yields a name that starts straight
				 * with genName.
				 */
				lastReadingDate_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate";			
				}
				/**
				 * lastReadingDate keeps its own "config" member, kept apart from the template's
				 * member of the same name because the view name differs.
				 */
				public obnonix.data.IDataList getConfig()
				{
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", "config" );
				}
		
				public void setConfig(obnonix.data.IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.lastReadingDate", "config", val);
				}
				
			}
			private lastReadingDate_wrapper lastReadingDate_var = null;
			public lastReadingDate_wrapper lastReadingDate()
			{
				return lastReadingDate_var;
			}
;
			public static class directoryLabel_wrapper
			{
				String base_name = "";
				String gen_name = "";
				directoryLabel_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directoryLabel";			
				}
			}
			private directoryLabel_wrapper directoryLabel_var = null;
			public directoryLabel_wrapper directoryLabel()
			{
				return directoryLabel_var;
			}
;
			public static class directory_wrapper
			{
				String base_name = "";
				String gen_name = "";
				/**
				 * The directory view name ends in "directory", which differs from "directoryLabel"
				 * only by its suffix. The two therefore address separate views.
				 */
				directory_wrapper(String base, String genName) 
				{
					
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith("."))
						base_name = base_name + ".";
					gen_name = genName;	
				}
	
				public obnonix.data.IData getModel()
				{
					return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory" );
				}
		
				public void setModel(obnonix.data.IData model)
				{
					SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", model);
				}

				public void update()
				{
					SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory");
				}
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", show);
				}
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", enabled);
				}
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", err);
				}
				public String getViewName()
				{
					return base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory";			
				}
				/**
				 * The directory view exposes a "filter" member as IDataList. The cast throws
				 * ClassCastException if a value of another type is stored there.
				 */
				public obnonix.data.IDataList getFilter()
				{
					return (obnonix.data.IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", "filter" );
				}
		
				public void setFilter(obnonix.data.IDataList val)
				{
					SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_file_page.directory", "filter", val);
				}
				
			}
			private directory_wrapper directory_var = null;
			public directory_wrapper directory()
			{
				return directory_var;
			}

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
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3Label", err);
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
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.passkey3", err);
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
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDeviceLabel", err);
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
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.gprsDevice", err);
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
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffsetLabel", err);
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
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_file_page.hourOffset", err);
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
				SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page", err);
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
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.nameLabel", err);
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
					SingletonIViewManager.errorView(base_name + gen_name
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
					SingletonIViewManager.errorView(base_name + gen_name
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
					SingletonIViewManager.errorView(base_name + gen_name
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
					SingletonIViewManager.errorView(base_name + gen_name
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
					SingletonIViewManager.errorView(base_name + gen_name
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
					SingletonIViewManager.errorView(base_name + gen_name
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
					SingletonIViewManager.errorView(base_name + gen_name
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

	    	/**
	    	 * Wrapper for the lastReadingDateLabel element. It holds no view state itself, only
	    	 * the two name parts, so every call rebuilds the name and reaches whatever the manager
	    	 * has registered under it now.
	    	 */
	    	public static class lastReadingDateLabel_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	/**
		    	 * The lookup name is base_name, then gen_name, then the fixed path. With base
		    	 * "wiz" and gen "", the name is
		    	 * "wiz.gprs_config_view_page.gprs_config_view_htp_page.lastReadingDateLabel".
		    	 */
		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDateLabel");
		    	}
		    	/**
		    	 * Stores the model under the same composed name that getModel reads, so both must
		    	 * keep building the string the same way.
		    	 */
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDateLabel", model);
		    	}
		    	/**
		    	 * Asks the manager to refresh the element named like getModel, for example after
		    	 * setModel.
		    	 */
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDateLabel");
		    	}
		    	/**
		    	 * Shows or hides the element by name; any state kept for it is held by the
		    	 * manager, not here.
		    	 */
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDateLabel", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDateLabel", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDateLabel", err);
		    	}		    	
		    	/**
		    	 * Returns the same composed string the other methods pass to the manager, so
		    	 * callers can address the element directly.
		    	 */
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDateLabel";
		    	}

		    	
	    	// Constructor
	    	lastReadingDateLabel_wrapper(String base, String genName) {
	    		// The constructor is package-private, so only code in this package can build these
	    		// wrappers.
	    		super();
	    		base_name = base;
	    		// An empty base is left empty so the name starts right at gen_name or the fixed
	    		// path, with no leading dot. A null base throws NullPointerException here.
	    		if(!base_name.equals("")) {
	    			// A dot is added only when missing: "wiz" and "wiz." both become "wiz.", so
	    			// the separator is never doubled.
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		// gen_name is appended as given, with no dot added, so a non-empty value must end
	    		// in its own separator. For example "g" with base "wiz" gives
	    		// "wiz.ggprs_config_view_page...".
	    		gen_name = genName;
	    	}

	    }
	    /**
	     * Stays null unless something assigns it. The accessor below returns it unchanged, so
	     * callers must allow for null.
	     */
	    private lastReadingDateLabel_wrapper lastReadingDateLabel_var = null;

	    /**
	     * Returns the stored wrapper without creating one.
	     */
	    public lastReadingDateLabel_wrapper lastReadingDateLabel() {

	    	return lastReadingDateLabel_var;

	    }

	    /**
	     * Wrapper for the lastReadingDate element. Besides the common view calls, it exposes the
	     * element's "config" member.
	     */
	    public static class lastReadingDate_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate");
		    	}
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate", model);
		    	}
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate");
		    	}
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate", err);
		    	}		    	
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate";
		    	}
	    	/**
	    	 * Reads the "config" member through the manager and casts it to IDataList. If the
	    	 * stored member is another IData type, this throws ClassCastException. A null member
	    	 * comes back as null.
	    	 */
	    	public IDataList getConfig() {
	    		return (IDataList)SingletonIViewManager.getViewMember(base_name 
	    				+ gen_name
	    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate", "config");
	    	}
	    	/**
	    	 * Writes the "config" member under the same name and key that getConfig reads.
	    	 */
	    	public void setConfig(IDataList val) {
	    		SingletonIViewManager.setViewMember(base_name 
	    				+ gen_name
	    				+ "gprs_config_view_page.gprs_config_view_htp_page.lastReadingDate", "config", val);
	    	}


	    	
	    	// Constructor
	    	lastReadingDate_wrapper(String base, String genName) {
	    		super();
	    		// Base normalisation works as in the other wrappers: empty stays empty, otherwise
	    		// exactly one trailing dot is kept.
	    		base_name = base;
	    		if(!base_name.equals("")) {
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		gen_name = genName;
	    	}

	    }
	    private lastReadingDate_wrapper lastReadingDate_var = null;

	    public lastReadingDate_wrapper lastReadingDate() {

	    	return lastReadingDate_var;

	    }

	    /**
	     * Wrapper for the serverLabel element, with only the common view calls.
	     */
	    public static class serverLabel_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.serverLabel");
		    	}
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.serverLabel", model);
		    	}
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.serverLabel");
		    	}
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.serverLabel", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.serverLabel", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.serverLabel", err);
		    	}		    	
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.serverLabel";
		    	}

		    	
	    	// Constructor
	    	serverLabel_wrapper(String base, String genName) {
	    		super();
	    		base_name = base;
	    		if(!base_name.equals("")) {
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		gen_name = genName;
	    	}

	    }
	    private serverLabel_wrapper serverLabel_var = null;

	    public serverLabel_wrapper serverLabel() {

	    	return serverLabel_var;

	    }

	    /**
	     * Wrapper for the server element. Besides the common calls, it exposes the
	     * "cmdTextChanged" member.
	     */
	    public static class server_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.server");
		    	}
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.server", model);
		    	}
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.server");
		    	}
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.server", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.server", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.server", err);
		    	}		    	
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.server";
		    	}
	    	/**
	    	 * Reads the member stored under the key "cmdTextChanged" for this element. The key
	    	 * must match the string used in setCmdTextChanged exactly.
	    	 */
	    	public IData getCmdTextChanged() {
	    		return SingletonIViewManager.getViewMember(base_name 
	    				+ gen_name
	    				+ "gprs_config_view_page.gprs_config_view_htp_page.server", "cmdTextChanged");
	    	}
	    	/**
	    	 * Replaces the "cmdTextChanged" member of this element in the manager.
	    	 */
	    	public void setCmdTextChanged(IData val) {
	    		SingletonIViewManager.setViewMember(base_name 
	    				+ gen_name
	    				+ "gprs_config_view_page.gprs_config_view_htp_page.server", "cmdTextChanged", val);
	    	}


	    	
	    	// Constructor
	    	server_wrapper(String base, String genName) {
	    		super();
	    		// Base normalisation works as in the other wrappers: empty stays empty, otherwise
	    		// exactly one trailing dot is kept.
	    		base_name = base;
	    		if(!base_name.equals("")) {
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		gen_name = genName;
	    	}

	    }
	    private server_wrapper server_var = null;

	    public server_wrapper server() {

	    	return server_var;

	    }

	    /**
	     * Wrapper for the portLabel element, with only the common view calls.
	     */
	    public static class portLabel_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.portLabel");
		    	}
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.portLabel", model);
		    	}
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.portLabel");
		    	}
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.portLabel", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.portLabel", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.portLabel", err);
		    	}		    	
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.portLabel";
		    	}

		    	
	    	// Constructor
	    	portLabel_wrapper(String base, String genName) {
	    		super();
	    		base_name = base;
	    		if(!base_name.equals("")) {
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		gen_name = genName;
	    	}

	    }
	    private portLabel_wrapper portLabel_var = null;

	    public portLabel_wrapper portLabel() {

	    	return portLabel_var;

	    }

	    /**
	     * Wrapper for the port element, with only the common view calls.
	     */
	    public static class port_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.port");
		    	}
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.port", model);
		    	}
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.port");
		    	}
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.port", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.port", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.port", err);
		    	}		    	
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.port";
		    	}

		    	
	    	// Constructor
	    	port_wrapper(String base, String genName) {
	    		super();
	    		base_name = base;
	    		if(!base_name.equals("")) {
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		gen_name = genName;
	    	}

	    }
	    private port_wrapper port_var = null;

	    public port_wrapper port() {

	    	return port_var;

	    }

	    /**
	     * Wrapper for the directoryLabel element, with only the common view calls.
	     */
	    public static class directoryLabel_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directoryLabel");
		    	}
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directoryLabel", model);
		    	}
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directoryLabel");
		    	}
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directoryLabel", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directoryLabel", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directoryLabel", err);
		    	}		    	
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directoryLabel";
		    	}

		    	
	    	// Constructor
	    	directoryLabel_wrapper(String base, String genName) {
	    		super();
	    		base_name = base;
	    		if(!base_name.equals("")) {
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		gen_name = genName;
	    	}

	    }
	    private directoryLabel_wrapper directoryLabel_var = null;

	    public directoryLabel_wrapper directoryLabel() {

	    	return directoryLabel_var;

	    }

	    /**
	     * Wrapper for the directory element. Like server_wrapper, it exposes the "cmdTextChanged"
	     * member.
	     */
	    public static class directory_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory");
		    	}
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory", model);
		    	}
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory");
		    	}
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory", err);
		    	}		    	
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory";
		    	}
	    	/**
	    	 * Reads the member stored under the key "cmdTextChanged" for the directory element.
	    	 */
	    	public IData getCmdTextChanged() {
	    		return SingletonIViewManager.getViewMember(base_name 
	    				+ gen_name
	    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory", "cmdTextChanged");
	    	}
	    	/**
	    	 * Writes the "cmdTextChanged" member under the same name and key that
	    	 * getCmdTextChanged reads.
	    	 */
	    	public void setCmdTextChanged(IData val) {
	    		SingletonIViewManager.setViewMember(base_name 
	    				+ gen_name
	    				+ "gprs_config_view_page.gprs_config_view_htp_page.directory", "cmdTextChanged", val);
	    	}


	    	
	    	// Constructor
	    	directory_wrapper(String base, String genName) {
	    		super();
	    		// Base normalisation works as in the other wrappers: empty stays empty, otherwise
	    		// exactly one trailing dot is kept.
	    		base_name = base;
	    		if(!base_name.equals("")) {
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		gen_name = genName;
	    	}

	    }
	    private directory_wrapper directory_var = null;

	    public directory_wrapper directory() {

	    	return directory_var;

	    }

	    /**
	     * Wrapper for the passkey3Label element, with only the common view calls.
	     */
	    public static class passkey3Label_wrapper {
		    	String base_name = "";
		    	String gen_name = "";

		    	public IData getModel() {
		    		return SingletonIViewManager.getModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.passkey3Label");
		    	}
		    	public void setModel(IData model) {
		    		SingletonIViewManager.setModel(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.passkey3Label", model);
		    	}
		    	public void update() {
		    		SingletonIViewManager.update(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.passkey3Label");
		    	}
		    	public void showView(boolean show) {
		    		SingletonIViewManager.showView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.passkey3Label", show);
		    	}
		    	public void enableView(boolean enabled) {
		    		SingletonIViewManager.enableView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.passkey3Label", enabled);
		    	}
		    	public void errorView(boolean err) {
		    		SingletonIViewManager.errorView(base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.passkey3Label", err);
		    	}		    	
		    	public String getViewName() {
		    		return base_name 
		    				+ gen_name
		    				+ "gprs_config_view_page.gprs_config_view_htp_page.passkey3Label";
		    	}

		    	
	    	// Constructor
	    	passkey3Label_wrapper(String base, String genName) {
	    		super();
	    		base_name = base;
	    		if(!base_name.equals("")) {
	    			if(!base_name.endsWith("."))
	    				base_name = base_name + ".";
	    		}
	    		gen_name = genName;
	    	}

	    }
	    /**
	     * Stays null unless something assigns it, like the other _var fields.
	     */
	    private passkey3Label_wrapper passkey3Label_var = null;

	    public passkey3Label_wrapper passkey3Label() {

	    	return passkey3Label_var;

	    }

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
						SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.passkey3", err);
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
						SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDeviceLabel", err);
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
						SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.gprsDevice", err);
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
						SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffsetLabel", err);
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
						SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.hourOffset", err);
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
						SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.userLabel", err);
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
						SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.user", err);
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
						SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_htp_page.pwdLabel", err);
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
			
			
			/**
			 * Wrapper class for pwd
			 */
			public static class pwd_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd",enabled); //$NON-NLS-1$
				}

				/**
				 * mark or clear the error, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					// The flag is passed unchanged to the view manager's errorView, so errorView(x)
					// sets the view's error state to x.
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					// This string must match the path used by every other method in this class.
					// Changing the suffix in one place breaks the link between the getters,
					// setters and update calls.
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd"; //$NON-NLS-1$
				}

				/**
				 * 	get member config
				 * @return IDataList
				 */
				public IDataList getConfig() {
					// The cast throws a ClassCastException if the view member stored under
					// "config" is not an IDataList. The member name must match the key the view
					// was registered with.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd","config"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member config
				 */
				public void setConfig(IDataList val) {
					// This writes into the shared view manager under the view path, so every
					// wrapper built with the same base and gen names sees the new value.
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_htp_page.pwd","config", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				pwd_wrapper(String base, String genName)
				{
					this.base_name = base;
					// A null base throws a NullPointerException here. An empty base adds no dot,
					// so the path starts directly with gen_name or the fixed suffix. A base that
					// already ends in "." is kept as is, so "modA." and "modA" give the same path.
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					// gen_name is joined without a dot. If a separator is needed between it and
					// the fixed suffix, the caller must include it in genName.
					gen_name = genName;
				}

			}
			
			private pwd_wrapper pwd_var = null;
			
			public pwd_wrapper pwd()
			{
				return pwd_var;
			}

	

			/**
			 * The base is normalised before any child is built, so every child receives the dotted
			 * form. The children also normalise it themselves, so passing the dotted form again
			 * does not double the dot.
			 */
			gprs_config_view_htp_page_wrapper(String base, String genName)
			{
				this.base_name = base;
				// add trailing dot if necessary
				if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
					this.base_name += "."; //$NON-NLS-1$
				}
				gen_name = genName;

				// Each child shares this page's base and gen names. Their paths differ only in the
				// fixed suffix each child class holds.
				nameLabel_var = new nameLabel_wrapper(base_name,gen_name);
				
				name_var = new name_wrapper(base_name,gen_name);
				
				typeLabel_var = new typeLabel_wrapper(base_name,gen_name);
				
				type_var = new type_wrapper(base_name,gen_name);
				
				templateLabel_var = new templateLabel_wrapper(base_name,gen_name);
				
				template_var = new template_wrapper(base_name,gen_name);
				
				descriptionLabel_var = new descriptionLabel_wrapper(base_name,gen_name);
				
				description_var = new description_wrapper(base_name,gen_name);
				
				lastReadingDateLabel_var = new lastReadingDateLabel_wrapper(base_name,gen_name);
				
				lastReadingDate_var = new lastReadingDate_wrapper(base_name,gen_name);
				
				serverLabel_var = new serverLabel_wrapper(base_name,gen_name);
				
				server_var = new server_wrapper(base_name,gen_name);
				
				portLabel_var = new portLabel_wrapper(base_name,gen_name);
				
				port_var = new port_wrapper(base_name,gen_name);
				
				directoryLabel_var = new directoryLabel_wrapper(base_name,gen_name);

				directory_var = new directory_wrapper(base_name,gen_name);
				
				passkey3Label_var = new passkey3Label_wrapper(base_name,gen_name);

				passkey3_var = new passkey3_wrapper(base_name,gen_name);
				
				gprsDeviceLabel_var = new gprsDeviceLabel_wrapper(base_name,gen_name);

				gprsDevice_var = new gprsDevice_wrapper(base_name,gen_name);
				
				hourOffsetLabel_var = new hourOffsetLabel_wrapper(base_name,gen_name);

				hourOffset_var = new hourOffset_wrapper(base_name,gen_name);
				
				userLabel_var = new userLabel_wrapper(base_name,gen_name);
				
				user_var = new user_wrapper(base_name,gen_name);
				
				pwdLabel_var = new pwdLabel_wrapper(base_name,gen_name);

				// pwd_var is the last child created. pwd() returns null only if it is read before
				// this constructor finishes.
				pwd_var = new pwd_wrapper(base_name,gen_name);
			}

		}
		
		private gprs_config_view_htp_page_wrapper gprs_config_view_htp_page_var = null;
		
		public gprs_config_view_htp_page_wrapper gprs_config_view_htp_page()
		{
			return gprs_config_view_htp_page_var;
		}
		
		/**
		 * Wrapper class for gprs_config_view_ftp_page
		 */
		public static class gprs_config_view_ftp_page_wrapper
		{
			String base_name = ""; //$NON-NLS-1$
			String gen_name = ""; //$NON-NLS-1$

			/**
			 * get model 
			 * @return IData
			 */		
			public IData getModel() {
				// The page-level path has no child segment. Its child wrappers extend this same
				// string with ".nameLabel", ".name" and so on.
				return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page"); //$NON-NLS-1$
			}

			/**
			 * set model
			 * @param model IData
			 */		
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page",model);			 //$NON-NLS-1$
			}		

			/**
			 * update visual representation
			 */
			public void update()
			{
				SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page"); //$NON-NLS-1$
			}

			/**
			 * show or hide
			 * @param show boolean
			 */
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page",show); //$NON-NLS-1$
			}


			/**
			 * enable or disable
			 * @param enabled boolean
			 */
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page",enabled); //$NON-NLS-1$
			}

			/**
			 * mark or clear the error, depending on error flag
			 * @param err boolean
			 */
			public void errorView(boolean err)
			{
				// As in the other wrappers, the error flag goes straight to errorView as the
				// error state.
				SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page",err); //$NON-NLS-1$
			}
			
			/**
			 * return name of view
			 * @return String
			 */
			public String getViewName()
			{
				return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page"; //$NON-NLS-1$
			}

			/**
			 * 	get member config
			 * @return IDataList
			 */
			public IDataList getConfig() {
				// Throws a ClassCastException if the "config" member of this page view holds
				// something other than an IDataList.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page","config"); //$NON-NLS-1$ //$NON-NLS-2$
			}  

			/**
			 * set member config
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page","config", val); //$NON-NLS-1$ //$NON-NLS-2$
			}

			
			/**
			 * Wrapper class for nameLabel
			 */
			public static class nameLabel_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel",enabled); //$NON-NLS-1$
				}

				/**
				 * mark or clear the error, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.nameLabel"; //$NON-NLS-1$
				}
				
				/**
				 * The same trailing-dot rule applies as in the other wrappers. With base "modA"
				 * and gen "" the resulting path is
				 * "modA.gprs_config_view_page.gprs_config_view_ftp_page.nameLabel".
				 */
				nameLabel_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
			private nameLabel_wrapper nameLabel_var = null;
			
			public nameLabel_wrapper nameLabel()
			{
				return nameLabel_var;
			}
			
			/**
			 * Wrapper class for name
			 */
			public static class name_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name",enabled); //$NON-NLS-1$
				}

				/**
				 * mark or clear the error, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name"; //$NON-NLS-1$
				}

				/**
				 * 	get member cmdTextChanged
				 * @return IData
				 */
				public IData getCmdTextChanged() {
					// This returns the raw IData stored under "cmdTextChanged", with no cast, so
					// any stored type is returned as is.
					return SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name","cmdTextChanged"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member cmdTextChanged
				 */
				public void setCmdTextChanged(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.name","cmdTextChanged", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				name_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
			private name_wrapper name_var = null;
			
			public name_wrapper name()
			{
				return name_var;
			}
			
			/**
			 * Wrapper class for typeLabel
			 */
			public static class typeLabel_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel",enabled); //$NON-NLS-1$
				}

				/**
				 * mark or clear the error, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.typeLabel"; //$NON-NLS-1$
				}
				
				typeLabel_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
			private typeLabel_wrapper typeLabel_var = null;
			
			public typeLabel_wrapper typeLabel()
			{
				return typeLabel_var;
			}
			
			/**
			 * Wrapper class for type
			 */
			public static class type_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type",enabled); //$NON-NLS-1$
				}

				/**
				 * mark or clear the error, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type"; //$NON-NLS-1$
				}

				/**
				 * 	get member config
				 * @return IDataList
				 */
				public IDataList getConfig() {
					// The type view keeps several members under one path: "config",
					// "transByKeyOnly", "translate" and "cmdSelect". Each accessor must use the
					// exact member key.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","config"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member config
				 */
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","config", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				/**
				 * 	get member transByKeyOnly
				 * @return IDataBoolean
				 */
				public IDataBoolean getTransByKeyOnly() {
					// The cast throws a ClassCastException if the "transByKeyOnly" member is not
					// an IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","transByKeyOnly"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member transByKeyOnly
				 */
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","transByKeyOnly", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				/**
				 * 	get member translate
				 * @return IDataBoolean
				 */
				public IDataBoolean getTranslate() {
					// The cast throws a ClassCastException if the "translate" member is not an
					// IDataBoolean.
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","translate"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member translate
				 */
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","translate", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				/**
				 * 	get member cmdSelect
				 * @return IData
				 */
				public IData getCmdSelect() {
					// "cmdSelect" is returned without a cast, so any IData stored there is
					// accepted.
					return SingletonIViewManager.getViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","cmdSelect"); //$NON-NLS-1$ //$NON-NLS-2$
				}  

				/**
				 * set member cmdSelect
				 */
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.type","cmdSelect", val); //$NON-NLS-1$ //$NON-NLS-2$
				}

				
				type_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}
			
			private type_wrapper type_var = null;
			
			public type_wrapper type()
			{
				return type_var;
			}
			
			/**
			 * Wrapper class for templateLabel
			 */
			public static class templateLabel_wrapper
			{
				String base_name = ""; //$NON-NLS-1$
				String gen_name = ""; //$NON-NLS-1$

				/**
				 * get model 
				 * @return IData
				 */		
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel"); //$NON-NLS-1$
				}

				/**
				 * set model
				 * @param model IData
				 */		
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel",model);			 //$NON-NLS-1$
				}		

				/**
				 * update visual representation
				 */
				public void update()
				{
					SingletonIViewManager.update(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel"); //$NON-NLS-1$
				}

				/**
				 * show or hide
				 * @param show boolean
				 */
				public void showView(boolean show)
				{
					SingletonIViewManager.showView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel",show); //$NON-NLS-1$
				}


				/**
				 * enable or disable
				 * @param enabled boolean
				 */
				public void enableView(boolean enabled)
				{
					SingletonIViewManager.enableView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel",enabled); //$NON-NLS-1$
				}

				/**
				 * mark or clear the error, depending on error flag
				 * @param err boolean
				 */
				public void errorView(boolean err)
				{
					SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel",err); //$NON-NLS-1$
				}
				
				/**
				 * return name of view
				 * @return String
				 */
				public String getViewName()
				{
					return base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.templateLabel"; //$NON-NLS-1$
				}
				
				/**
				 * The same normalisation as in the other wrappers. An empty base gives a path that
				 * begins with gen_name.
				 */
				templateLabel_wrapper(String base, String genName)
				{
					this.base_name = base;
					if(!this.base_name.equals("") && !this.base_name.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
						this.base_name += "."; //$NON-NLS-1$
					}
					gen_name = genName;
				}

			}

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
                    SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.mode", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDate", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.lastReadingDateLabel", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.modeLabel", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.description", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.descriptionLabel", err);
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
                    SingletonIViewManager.errorView(base_name+gen_name+"gprs_config_view_page.gprs_config_view_ftp_page.template", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.serverLabel", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.server", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directoryLabel", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.directory", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.portLabel", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.port", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3Label", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.passkey3", err);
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
						SingletonIViewManager.errorView(this.base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDeviceLabel", err);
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
			
			/**
			 * Forwards to the "gprsDevice" view on the FTP page. The wrapper keeps no view state
			 * of its own; every call rebuilds the full key and goes to SingletonIViewManager.
			 */
			public static class gprsDevice_wrapper {
				String base_name = "";
				String gen_name = "";
								
				/**
				 * Full key is base_name + gen_name + the fixed page path. For example, base "main"
				 * and gen "" give
				 * "main.gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice".
				 */
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice";}
				/**
				 * Reads the view member named "cmdTextChanged" from the same view key that
				 * getModel uses.
				 */
				public IData getCmdTextChanged() { return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", "cmdTextChanged");}
				public void setCmdTextChanged(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.gprsDevice", "cmdTextChanged", val);}
				
				/**
				 * Adds a dot only when base is non-empty and lacks one. "main" becomes "main.",
				 * "main." is left as it is, and "" stays empty, so the key then begins directly
				 * with gen_name. base must not be null, because equals is called on it.
				 */
				gprsDevice_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private gprsDevice_wrapper gprsDevice_var = null;
			/**
			 * Returns the wrapper built in the page constructor. It is never null once that
			 * constructor has finished.
			 */
			public gprsDevice_wrapper gprsDevice() {return gprsDevice_var;}						
		
			
			
			/**
			 * Forwards to the "hourOffsetLabel" view. It uses the same key scheme and dot rule as
			 * gprsDevice_wrapper, but has no extra view members.
			 */
			public static class hourOffsetLabel_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffsetLabel";}
				
				hourOffsetLabel_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private hourOffsetLabel_wrapper hourOffsetLabel_var = null;
			public hourOffsetLabel_wrapper hourOffsetLabel() {return  hourOffsetLabel_var;}						
		
			
			
			/**
			 * Forwards to the "hourOffset" view. It also exposes that view's "isEmpty" member.
			 */
			public static class hourOffset_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset";}
				/**
				 * Casts the stored member to IDataBoolean. A ClassCastException is thrown if
				 * "isEmpty" holds another IData type. A null member passes the cast and is
				 * returned as null.
				 */
				public IDataBoolean getIsEmpty() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", "isEmpty");}
				/**
				 * Stores the value under the "isEmpty" member of the hourOffset view. The next
				 * getIsEmpty call on any wrapper with the same key sees it.
				 */
				public void setIsEmpty(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.hourOffset", "isEmpty", val);}
				
				hourOffset_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private hourOffset_wrapper hourOffset_var = null;
			public hourOffset_wrapper hourOffset() {return  hourOffset_var;}						
		
			
			
			/**
			 * Forwards to the "userLabel" view, using the shared key scheme.
			 */
			public static class userLabel_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.userLabel";}
				
				userLabel_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private userLabel_wrapper userLabel_var = null;
			public userLabel_wrapper userLabel() {return  userLabel_var;}						
		
			
			
			/**
			 * Forwards to the "user" view. Like gprsDevice_wrapper, it exposes the
			 * "cmdTextChanged" member.
			 */
			public static class user_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user";}
				public IData getCmdTextChanged() { return SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", "cmdTextChanged");}
				public void setCmdTextChanged(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.user", "cmdTextChanged", val);}
				
				user_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private user_wrapper user_var = null;
			public user_wrapper user() {return user_var;}						
		
			
			
			/**
			 * Forwards to the "pwdLabel" view, using the shared key scheme.
			 */
			public static class pwdLabel_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwdLabel";}
				
				pwdLabel_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private pwdLabel_wrapper pwdLabel_var = null;
			public pwdLabel_wrapper pwdLabel() {return  pwdLabel_var;}						
		
			
			
			/**
			 * Forwards to the "pwd" view. It exposes the view's "config" member as a list.
			 */
			public static class pwd_wrapper {
				String base_name = "";
				String gen_name = "";
								
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd");}
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", model);} 
				public void update() { SingletonIViewManager.update(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd");}
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", show);} 
				public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", enabled);} 
				public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", err);} 
				public String getViewName() { return base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd";}
				/**
				 * Casts the stored member to IDataList. A ClassCastException is thrown if "config"
				 * holds another IData type; a null member comes back as null.
				 */
				public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", "config");}
				public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "gprs_config_view_page.gprs_config_view_ftp_page.pwd", "config", val);}
				
				pwd_wrapper(String base, String genName) {
					base_name = base;
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
					gen_name = genName;
				}
			}
			
			private pwd_wrapper pwd_var = null;
			public pwd_wrapper pwd() {return pwd_var;}						
		
						
			/**
			 * Builds every field wrapper for the page once, so the accessors can return them
			 * without null checks. Each child receives the normalized base_name. Because that
			 * value is either empty or already ends with a dot, the child's own dot rule leaves it
			 * unchanged, and the child key gains no second dot. Base "main" yields "main." here,
			 * and the children keep "main.". The page path is not appended to the prefix; each
			 * child's key already carries the full page path.
			 */
			gprs_config_view_ftp_page_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name = base_name + ".";
				gen_name = genName;
				// Each child receives the same prefix, and none reads another, so the order of
				// these constructions has no effect on the keys.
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
				 modeLabel_var = new modeLabel_wrapper(base_name, gen_name);
				 mode_var = new mode_wrapper(base_name, gen_name);
				 serverLabel_var = new serverLabel_wrapper(base_name, gen_name);
				 server_var = new server_wrapper(base_name, gen_name);
				 directoryLabel_var = new directoryLabel_wrapper(base_name, gen_name);
				 directory_var = new directory_wrapper(base_name, gen_name);
				 portLabel_var = new portLabel_wrapper(base_name, gen_name);
				 port_var = new port_wrapper(base_name, gen_name);
				 passkey3Label_var = new passkey3Label_wrapper(base_name, gen_name);
				 passkey3_var = new passkey3_wrapper(base_name, gen_name);
				 gprsDeviceLabel_var = new gprsDeviceLabel_wrapper(base_name, gen_name);
				// The wrappers from here on are the nested classes declared above. They are built
				// the same way as the ones declared elsewhere in the class.
				gprsDevice_var = new gprsDevice_wrapper(base_name, gen_name);
				hourOffsetLabel_var = new hourOffsetLabel_wrapper(base_name, gen_name);
				hourOffset_var = new hourOffset_wrapper(base_name, gen_name);
				userLabel_var = new userLabel_wrapper(base_name, gen_name);
				user_var = new user_wrapper(base_name, gen_name);
				pwdLabel_var = new pwdLabel_wrapper(base_name, gen_name);
				pwd_var = new pwd_wrapper(base_name, gen_name);
			}
			
		}
		
		/**
		 * The page wrapper for this section. The accessor below returns whatever this field holds,
		 * which is null until it is assigned.
		 */
		private gprs_config_view_ftp_page_wrapper gprs_config_view_ftp_page_var = null;
		public gprs_config_view_ftp_page_wrapper gprs_config_view_ftp_page() {return gprs_config_view_ftp_page_var;}
	}
	private gprs_config_view_page_wrapper gprs_config_view_page_var = null;
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageRadioModuleConfigBase.class);
	String id = "";
	IDataList config_model = null;
	/**
	 * The id is used both as this module's id and as the view key prefix. The wrapper is created
	 * with an empty gen_name.
	 */
	ModulWizardPageRadioModuleConfigBase(String id,IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;
		// Built in the constructor, so gprs_config_view_page() can be used by subclasses from
		// construction on.
		gprs_config_view_page_var = new gprs_config_view_page_wrapper(id,"");
	}
	/**
	 * The lifecycle hooks are intentionally empty here; subclasses may override them.
	 */
	public void init(){}
	public void exit(){}
	public void start(){}
	public void stop(){}
	public void idle(){}
	/**
	 * This page never reports itself as the default.
	 */
	public boolean isDefault()
	{
		return false;
	}
	public String id() {return id;}
	/**
	 * Receives every command not claimed by the dispatch in callHandler. Its return value is
	 * passed straight back to the caller.
	 */
	public abstract boolean handler_default(IUser user,ICmd userCmd);
	/**
	 * Dispatches on both the command's class and its id, so a matching id with the wrong class is
	 * not routed to its named handler. For example, "treeSelect" arriving as a CmdAktion falls
	 * through to handler_default. Any command that matches none of the tests also ends up in
	 * handler_default. Each id string here must stay identical to the one given to the matching
	 * ModulCmdID field above.
	 */
	public boolean callHandler(IUser user,ICmd userCmd) {
		// treeSelect is the only command expected as a CmdSelection; every other named command
		// must be a CmdAktion.
		if (userCmd instanceof CmdSelection  && userCmd.cmd_id().equals("treeSelect"))
			return treeSelect(user,(CmdSelection)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("typeSelect"))
			return typeSelect(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("apply"))
			return apply(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("abort"))
			return abort(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("edit"))
			return edit(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("create"))
			return create(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("delete"))
			return delete(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("duplicate"))
			return duplicate(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("testconn"))
			return testconn(user,(CmdAktion)userCmd);
		if (userCmd instanceof CmdAktion  && userCmd.cmd_id().equals("setschedule"))
			return setschedule(user,(CmdAktion)userCmd);
		return handler_default(user,userCmd);
	}
	/**
	 * Fixed module name, independent of the id and the view prefix.
	 */
	public String getName()
	{
		return "RadioModuleConfig";
	}
	public abstract boolean treeSelect(IUser user,CmdSelection cmd);
	public abstract boolean typeSelect(IUser user,CmdAktion cmd);
	public abstract boolean apply(IUser user,CmdAktion cmd);
	public abstract boolean abort(IUser user,CmdAktion cmd);
	public abstract boolean edit(IUser user,CmdAktion cmd);
	public abstract boolean create(IUser user,CmdAktion cmd);
	public abstract boolean delete(IUser user,CmdAktion cmd);
	public abstract boolean duplicate(IUser user,CmdAktion cmd);
	public abstract boolean testconn(IUser user,CmdAktion cmd);
	public abstract boolean setschedule(IUser user,CmdAktion cmd);
    /* getter for the view gprs_config_view_page_wrapper */
    public gprs_config_view_page_wrapper gprs_config_view_page() { return gprs_config_view_page_var; }
}
