/*
 * Exposes a wizard page that shows an about box, and a tree of small handle classes through which
 * a subclass reads and changes the parts of that box. Building the page creates one
 * about_box_wrapper, whose constructor creates a handle for each named child. The first time a
 * given prefix is used, the constructor also describes a form with an image, many labels and a
 * hyperlink label, and passes it to the component factory. Each handle keeps only two strings and
 * sends every call to SingletonIViewManager under a dotted name, such as "info.about_box.version"
 * for page id "info". Commands reaching the page go to the abstract handler_default, which a
 * subclass must supply.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Implementierung einer AboutBox Dialog-Maske
 */
public abstract class ModulWizardPageAboutDialogBase implements IWizardPage, IModul {
	/**
	 * Static, so one logger serves all instances and subclasses of this page.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageAboutDialogBase.class);
	
	/**
	 * Receives every command passed to callHandler, which returns this method's boolean unchanged;
	 * this class adds no dispatch or filtering of its own.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	
	/**
	 * Page id, returned by id() and also used as the view-name prefix for the about box. The ""
	 * initializer runs before the constructor body and is replaced there.
	 */
	String id = "";
	/**
	 * Kept as given, so null is accepted; the constructor does not pass it to the about box
	 * handle.
	 */
	IDataList config_model = null;

	/**
	 * Field initializers, including about_box_var = null further down, run before this body, so
	 * the assignments here are the values that remain. A null id makes the handle's prefix check
	 * call equals on null and throw NullPointerException.
	 */
	ModulWizardPageAboutDialogBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		// gen_name is passed as "", so the view name depends only on the id. Example: id "info"
		// gives prefix "info." and view name "info.about_box"; id "" gives just "about_box".
		this.about_box_var = new about_box_wrapper(id, "");
	}

	/**
	 * Holds no reference to a component. Each method rebuilds the full view name from base_name,
	 * gen_name and "about_box" and calls the singleton view manager with it, so two handles built
	 * with the same strings reach the same view.
	 */
	public static class about_box_wrapper {
		/**
		 * Either "" or a string ending in "."; the constructor adds the dot. Example: "info" is
		 * stored as "info.", while "info." is kept as is.
		 */
		String base_name = "";
		/**
		 * Placed directly between the prefix and "about_box" with no dot, so gen_name "g" with
		 * prefix "info." gives "info.gabout_box".
		 */
		String gen_name = "";

		/**
		 * Looks the model up by name on each call; the handle keeps no copy, so the result
		 * reflects whatever the manager holds at that moment.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel( base_name + gen_name + "about_box" );
		}
		/**
		 * Hands the model to the manager under the root name; a later getModel on any handle with
		 * the same prefix reads through the same name.
		 */
		public void setModel(IData model) {
			SingletonIViewManager.setModel( base_name + gen_name + "about_box" , model);
		}
		/**
		 * Forwards only the name; what is redrawn is left to SingletonIViewManager.update.
		 */
		public void update() {
			SingletonIViewManager.update( base_name + gen_name  + "about_box" );
		}
		/**
		 * Passes the flag straight through. The handle stores no visibility state, so it cannot
		 * report whether the box is currently shown.
		 */
		public void showView(boolean visible) {
			SingletonIViewManager.showView( base_name + gen_name  + "about_box" , visible);
		}
		public void enableView(boolean enable) {
			SingletonIViewManager.enableView( base_name + gen_name  + "about_box" , enable);
		}
		/**
		 * Forwards the error flag for the whole form name; child labels have their own errorView
		 * on their handles.
		 */
		public void errorView(boolean error) {
			SingletonIViewManager.errorView( base_name + gen_name  + "about_box" , error);
		}
		/**
		 * Returns the same string every other method here builds, so it can be compared with names
		 * the manager reports. Example: prefix "info." and gen_name "" give "info.about_box".
		 */
		public String getViewName() {
			return base_name + gen_name + "about_box";
		}
		/**
		 * Fetches the "config" member of the form by name and casts it. If the member holds
		 * something that is not an IDataList the cast throws ClassCastException; a null member
		 * passes the cast and is returned as null.
		 */
		public obnonix.data.IDataList getConfig() {
			return (obnonix.data.IDataList)SingletonIViewManager.getViewMember(  base_name + gen_name + "about_box" ,"config");
		}
		/**
		 * Stores the list as the form's "config" member through the manager; null is passed on
		 * unchecked.
		 */
		public void setConfig(obnonix.data.IDataList val) {
			SingletonIViewManager.setViewMember( base_name + gen_name + "about_box" ,"config", val );
		}
		/**
		 * Handle for the "logo" child, which the constructor below registers as a ViewImage.
		 * Besides the common model and view calls, it is the only child handle with member
		 * accessors: config, key_size and shadowEnabled.
		 */
		public static class logo_wrapper {
			String base_name = "";
			String gen_name = "";

			/**
			 * Addresses the image as parent name + ".logo"; with prefix "info." that is
			 * "info.about_box.logo", which matches the child item named "logo" added under the
			 * root.
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.logo" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.logo" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.logo" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.logo" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.logo" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.logo" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.logo";
			}
			/**
			 * Same cast rule as the root's getConfig, but applied to the logo's own "config"
			 * member, not to the form's.
			 */
			public obnonix.data.IDataList getConfig() {
				return (obnonix.data.IDataList)SingletonIViewManager.getViewMember(  base_name + gen_name + "about_box.logo" ,"config");
			}
			public void setConfig(obnonix.data.IDataList val) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "about_box.logo" ,"config", val );
			}
			/**
			 * Reads the image's "key_size" member and casts it to IDataInt; a member of another
			 * type throws ClassCastException and an absent or null member yields null.
			 */
			public obnonix.data.base.IDataInt getKey_size() {
				return (obnonix.data.base.IDataInt)SingletonIViewManager.getViewMember(  base_name + gen_name + "about_box.logo" ,"key_size");
			}
			/**
			 * Writes "key_size" through the manager; the handle keeps no copy, so getKey_size
			 * reads back only what the manager stores.
			 */
			public void setKey_size(obnonix.data.base.IDataInt val) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "about_box.logo" ,"key_size", val );
			}
			/**
			 * Reads the image's "shadowEnabled" member as an IDataBoolean, following the same cast
			 * rules as getKey_size.
			 */
			public obnonix.data.base.IDataBoolean getShadowEnabled() {
				return (obnonix.data.base.IDataBoolean)SingletonIViewManager.getViewMember(  base_name + gen_name + "about_box.logo" ,"shadowEnabled");
			}
			/**
			 * Writes "shadowEnabled" by member name; the name string must match the one used in
			 * getShadowEnabled for the value to be read back.
			 */
			public void setShadowEnabled(obnonix.data.base.IDataBoolean val) {
				SingletonIViewManager.setViewMember( base_name + gen_name + "about_box.logo" ,"shadowEnabled", val );
			}
			/**
			 * Package-private, so only code in this package builds logo handles. The dot check
			 * repeats the parent's; with the already normalized "info." it adds nothing, and a
			 * bare "info" would become "info.".
			 */
			logo_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		/**
		 * The null initializer runs before the enclosing constructor body, which then assigns a
		 * new handle.
		 */
		private logo_wrapper logo_var = null;
		/**
		 * Once the enclosing constructor has finished, this is not null: the handle is created
		 * before the hasView check, even when that check returns early.
		 */
		public logo_wrapper logo() { return logo_var; }

		/**
		 * Handle for the "software" child, registered below as a ViewLabel. Unlike the root and
		 * logo handles it has no member accessors, only model, update, visibility, enable, error
		 * and name calls.
		 */
		public static class software_wrapper {
			String base_name = "";
			String gen_name = "";

			/**
			 * Reads the label's model by its composed name; with page id "info" that is
			 * "info.about_box.software".
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.software" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.software" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.software" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.software" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.software" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.software" , error);
			}
			/**
			 * Gives the name the other methods of this handle use; for id "" it is
			 * "about_box.software".
			 */
			public String getViewName() {
				return base_name + gen_name + "about_box.software";
			}
			/**
			 * Called only with the parent's normalized prefix, so the dot check leaves it
			 * unchanged there.
			 */
			software_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		/**
		 * Assigned in the enclosing constructor; the null initializer is replaced before the
		 * constructor body continues.
		 */
		private software_wrapper software_var = null;
		public software_wrapper software() { return software_var; }

		/**
		 * Handle for the "version" label. It and versionTxt are separate children with separate
		 * names, and each handle sends calls only to its own name.
		 */
		public static class version_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.version" );
			}
			/**
			 * Hands the model to the manager under "…about_box.version"; the handle stores
			 * nothing, so a later getModel returns what the manager then holds.
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.version" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.version" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.version" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.version" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.version" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.version";
			}
			/**
			 * Normalizes the prefix the same way as the parent: "" stays "", "p" becomes "p.",
			 * "p." stays "p.".
			 */
			version_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private version_wrapper version_var = null;
		/**
		 * Returns the handle built in the enclosing constructor; repeated calls return the same
		 * object.
		 */
		public version_wrapper version() { return version_var; }

		/**
		 * Handle for the "versionTxt" label. Its name differs from the version label only by the
		 * Txt suffix, so choosing the wrong accessor reaches the neighbouring label without any
		 * error.
		 */
		public static class versionTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.versionTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.versionTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.versionTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.versionTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.versionTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.versionTxt" , error);
			}
			/**
			 * With prefix "info." and the empty gen_name this returns "info.about_box.versionTxt".
			 */
			public String getViewName() {
				return base_name + gen_name + "about_box.versionTxt";
			}
			/**
			 * Only the prefix is normalized; gen_name is stored exactly as given.
			 */
			versionTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private versionTxt_wrapper versionTxt_var = null;
		public versionTxt_wrapper versionTxt() { return versionTxt_var; }

		/**
		 * Handle for the "revision" label. Apart from its two prefix strings it has no state, so a
		 * handle kept across calls still reaches the view if the manager replaces that view's
		 * model.
		 */
		public static class revision_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.revision" );
			}
			public void setModel(IData model) {
				// Registers the given model under the revision name; passing null is forwarded
				// unchanged to the manager.
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.revision" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.revision" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.revision" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.revision" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.revision" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.revision";
			}
			/**
			 * When the prefix arrives without a trailing dot, one is added, so "info" here yields
			 * names starting with "info.about_box.revision".
			 */
			revision_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private revision_wrapper revision_var = null;
		public revision_wrapper revision() { return revision_var; }

		/**
		 * Handle for the "revisionTxt" label, the Txt-suffixed partner of revision; both are plain
		 * ViewLabel children of the root.
		 */
		public static class revisionTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.revisionTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.revisionTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.revisionTxt" );
			}
			/**
			 * The flag goes straight to the manager under the revisionTxt name; hiding this label
			 * does not pass through the revision handle.
			 */
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.revisionTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.revisionTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.revisionTxt" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.revisionTxt";
			}
			revisionTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private revisionTxt_wrapper revisionTxt_var = null;
		/**
		 * Same lifetime as the other child handles: built once in the enclosing constructor and
		 * returned unchanged.
		 */
		public revisionTxt_wrapper revisionTxt() { return revisionTxt_var; }

		/**
		 * Handle for the "databaseUser" label. All its methods use the literal
		 * "about_box.databaseUser", which must match the item name added to the root below.
		 */
		public static class databaseUser_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.databaseUser" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.databaseUser" , model);
			}
			/**
			 * Forwards an update request for this one label only, not for the whole form.
			 */
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.databaseUser" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.databaseUser" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.databaseUser" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.databaseUser" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.databaseUser";
			}
			/**
			 * Package-private constructor; outside this package these handles are reached only
			 * through databaseUser().
			 */
			databaseUser_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private databaseUser_wrapper databaseUser_var = null;
		public databaseUser_wrapper databaseUser() { return databaseUser_var; }

		/**
		 * Handle for the "databaseUserTxt" label, addressed as prefix + gen_name +
		 * "about_box.databaseUserTxt".
		 */
		public static class databaseUserTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.databaseUserTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.databaseUserTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.databaseUserTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.databaseUserTxt" , visible);
			}
			/**
			 * Passes the enable flag through unchanged; both true and false reach the manager.
			 */
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.databaseUserTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.databaseUserTxt" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.databaseUserTxt";
			}
			/**
			 * The dot is added only when the prefix is non-empty, so an empty id gives names
			 * without a leading dot.
			 */
			databaseUserTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private databaseUserTxt_wrapper databaseUserTxt_var = null;
		public databaseUserTxt_wrapper databaseUserTxt() { return databaseUserTxt_var; }

		/**
		 * Handle for the "databaseConnection" label, registered below as a ViewLabel like most
		 * children.
		 */
		public static class databaseConnection_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.databaseConnection" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.databaseConnection" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.databaseConnection" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.databaseConnection" , visible);
			}
			/**
			 * Forwards enable or disable for this label by name; the handle cannot tell whether
			 * the call had any effect.
			 */
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.databaseConnection" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.databaseConnection" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.databaseConnection";
			}
			/**
			 * Prefix handling matches every other child handle, so all children of one about box
			 * share one prefix.
			 */
			databaseConnection_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private databaseConnection_wrapper databaseConnection_var = null;
		public databaseConnection_wrapper databaseConnection() { return databaseConnection_var; }

		/**
		 * Handle for the "databaseConnectionTxt" label, the Txt partner of databaseConnection.
		 */
		public static class databaseConnectionTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.databaseConnectionTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.databaseConnectionTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.databaseConnectionTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.databaseConnectionTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.databaseConnectionTxt" , enable);
			}
			/**
			 * Sets or clears the error state of this label alone through the manager, by name.
			 */
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.databaseConnectionTxt" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.databaseConnectionTxt";
			}
			databaseConnectionTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private databaseConnectionTxt_wrapper databaseConnectionTxt_var = null;
		public databaseConnectionTxt_wrapper databaseConnectionTxt() { return databaseConnectionTxt_var; }

		/**
		 * Handle for the "databaseUsage" label; example name for page id "db" is
		 * "db.about_box.databaseUsage".
		 */
		public static class databaseUsage_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.databaseUsage" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.databaseUsage" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.databaseUsage" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.databaseUsage" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.databaseUsage" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.databaseUsage" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.databaseUsage";
			}
			/**
			 * Given "db." from the parent, the check finds the trailing dot and leaves the prefix
			 * as is.
			 */
			databaseUsage_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private databaseUsage_wrapper databaseUsage_var = null;
		public databaseUsage_wrapper databaseUsage() { return databaseUsage_var; }

		/**
		 * Handle for the "databaseUsageTxt" label, paired by name with databaseUsage.
		 */
		public static class databaseUsageTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.databaseUsageTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.databaseUsageTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.databaseUsageTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.databaseUsageTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.databaseUsageTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.databaseUsageTxt" , error);
			}
			/**
			 * Returns "databaseUsageTxt" under the root name; with an empty prefix that is
			 * "about_box.databaseUsageTxt".
			 */
			public String getViewName() {
				return base_name + gen_name + "about_box.databaseUsageTxt";
			}
			databaseUsageTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private databaseUsageTxt_wrapper databaseUsageTxt_var = null;
		public databaseUsageTxt_wrapper databaseUsageTxt() { return databaseUsageTxt_var; }

		/**
		 * Handle for the "numberOfMeters" label. The handle has no numeric accessors; whatever it
		 * shows comes from the model set through setModel.
		 */
		public static class numberOfMeters_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.numberOfMeters" );
			}
			/**
			 * Stores the model for this label under its composed name; the handle keeps no copy.
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.numberOfMeters" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.numberOfMeters" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.numberOfMeters" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.numberOfMeters" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.numberOfMeters" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.numberOfMeters";
			}
			/**
			 * Same normalization as the parent's constructor, repeated so the handle also works if
			 * built directly in this package with a bare prefix.
			 */
			numberOfMeters_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private numberOfMeters_wrapper numberOfMeters_var = null;
		public numberOfMeters_wrapper numberOfMeters() { return numberOfMeters_var; }

		/**
		 * Handle for the "numberOfMetersTxt" label, paired by name with numberOfMeters.
		 */
		public static class numberOfMetersTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.numberOfMetersTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.numberOfMetersTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.numberOfMetersTxt" );
			}
			/**
			 * Passes visibility for this label only; the form's own showView is on the about_box
			 * handle.
			 */
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.numberOfMetersTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.numberOfMetersTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.numberOfMetersTxt" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.numberOfMetersTxt";
			}
			numberOfMetersTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private numberOfMetersTxt_wrapper numberOfMetersTxt_var = null;
		public numberOfMetersTxt_wrapper numberOfMetersTxt() { return numberOfMetersTxt_var; }

		/**
		 * Handle for the "numberOfConsumers" label; all methods compose
		 * "about_box.numberOfConsumers" after the prefix and gen_name.
		 */
		public static class numberOfConsumers_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.numberOfConsumers" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.numberOfConsumers" , model);
			}
			/**
			 * Requests an update of this label only, addressed by its full name.
			 */
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.numberOfConsumers" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.numberOfConsumers" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.numberOfConsumers" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.numberOfConsumers" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.numberOfConsumers";
			}
			/**
			 * With prefix "" the check fails at the first test, so no dot is added and names start
			 * with "about_box.".
			 */
			numberOfConsumers_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private numberOfConsumers_wrapper numberOfConsumers_var = null;
		public numberOfConsumers_wrapper numberOfConsumers() { return numberOfConsumers_var; }

		/**
		 * Handle for the "numberOfConsumersTxt" label, the Txt partner of numberOfConsumers.
		 */
		public static class numberOfConsumersTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.numberOfConsumersTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.numberOfConsumersTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.numberOfConsumersTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.numberOfConsumersTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.numberOfConsumersTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.numberOfConsumersTxt" , error);
			}
			/**
			 * For prefix "info." this gives "info.about_box.numberOfConsumersTxt".
			 */
			public String getViewName() {
				return base_name + gen_name + "about_box.numberOfConsumersTxt";
			}
			numberOfConsumersTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private numberOfConsumersTxt_wrapper numberOfConsumersTxt_var = null;
		public numberOfConsumersTxt_wrapper numberOfConsumersTxt() { return numberOfConsumersTxt_var; }

		/**
		 * Handle for the "radioInterfaceVersion" label, reached through radioInterfaceVersion()
		 * once the page is built.
		 */
		public static class radioInterfaceVersion_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.radioInterfaceVersion" );
			}
			/**
			 * Registers the model under "…about_box.radioInterfaceVersion"; the label name here
			 * must match the item name in the tree below for the call to reach that child.
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.radioInterfaceVersion" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.radioInterfaceVersion" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.radioInterfaceVersion" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.radioInterfaceVersion" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.radioInterfaceVersion" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.radioInterfaceVersion";
			}
			/**
			 * Stores the prefix with a trailing dot added when needed; gen_name is taken as is.
			 */
			radioInterfaceVersion_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private radioInterfaceVersion_wrapper radioInterfaceVersion_var = null;
		public radioInterfaceVersion_wrapper radioInterfaceVersion() { return radioInterfaceVersion_var; }

		/**
		 * Handle for the "radioInterfaceVersionTxt" label, paired by name with
		 * radioInterfaceVersion.
		 */
		public static class radioInterfaceVersionTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.radioInterfaceVersionTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.radioInterfaceVersionTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.radioInterfaceVersionTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.radioInterfaceVersionTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.radioInterfaceVersionTxt" , enable);
			}
			/**
			 * Forwards the error flag for this label by name; nothing is recorded in the handle.
			 */
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.radioInterfaceVersionTxt" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.radioInterfaceVersionTxt";
			}
			radioInterfaceVersionTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private radioInterfaceVersionTxt_wrapper radioInterfaceVersionTxt_var = null;
		public radioInterfaceVersionTxt_wrapper radioInterfaceVersionTxt() { return radioInterfaceVersionTxt_var; }

		/**
		 * Handle for the "mbusInterfaceVersion" label, another ViewLabel child of the root form.
		 */
		public static class mbusInterfaceVersion_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.mbusInterfaceVersion" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.mbusInterfaceVersion" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.mbusInterfaceVersion" );
			}
			/**
			 * Shows or hides this one label through the manager; sibling labels keep their state.
			 */
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.mbusInterfaceVersion" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.mbusInterfaceVersion" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.mbusInterfaceVersion" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.mbusInterfaceVersion";
			}
			/**
			 * Normalizes the prefix like the others, so "p" and "p." both give names starting
			 * "p.about_box.".
			 */
			mbusInterfaceVersion_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private mbusInterfaceVersion_wrapper mbusInterfaceVersion_var = null;
		public mbusInterfaceVersion_wrapper mbusInterfaceVersion() { return mbusInterfaceVersion_var; }

		/**
		 * Handle for the "mbusInterfaceVersionTxt" label, the Txt partner of mbusInterfaceVersion.
		 */
		public static class mbusInterfaceVersionTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.mbusInterfaceVersionTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.mbusInterfaceVersionTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.mbusInterfaceVersionTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.mbusInterfaceVersionTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.mbusInterfaceVersionTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.mbusInterfaceVersionTxt" , error);
			}
			/**
			 * With prefix "p." and gen_name "" the name is "p.about_box.mbusInterfaceVersionTxt".
			 */
			public String getViewName() {
				return base_name + gen_name + "about_box.mbusInterfaceVersionTxt";
			}
			mbusInterfaceVersionTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private mbusInterfaceVersionTxt_wrapper mbusInterfaceVersionTxt_var = null;
		public mbusInterfaceVersionTxt_wrapper mbusInterfaceVersionTxt() { return mbusInterfaceVersionTxt_var; }

		/**
		 * Handle for the "csiVersion" label; its methods differ from the other label handles only
		 * in the literal child name.
		 */
		public static class csiVersion_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.csiVersion" );
			}
			/**
			 * Replaces the model registered for this label; passing null is forwarded without a
			 * check.
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.csiVersion" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.csiVersion" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.csiVersion" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.csiVersion" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.csiVersion" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.csiVersion";
			}
			/**
			 * Package-private; the enclosing constructor builds the one instance this about box
			 * uses.
			 */
			csiVersion_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private csiVersion_wrapper csiVersion_var = null;
		public csiVersion_wrapper csiVersion() { return csiVersion_var; }

		/**
		 * Handle for the "csiVersionTxt" label, paired by name with csiVersion.
		 */
		public static class csiVersionTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.csiVersionTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.csiVersionTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.csiVersionTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.csiVersionTxt" , visible);
			}
			/**
			 * Enables or disables only this label, addressed by its full name.
			 */
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.csiVersionTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.csiVersionTxt" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.csiVersionTxt";
			}
			csiVersionTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private csiVersionTxt_wrapper csiVersionTxt_var = null;
		public csiVersionTxt_wrapper csiVersionTxt() { return csiVersionTxt_var; }

		/**
		 * Handle for the "numberOfValues" label. As with the other labels, its content is read and
		 * written only as an IData model through the manager.
		 */
		public static class numberOfValues_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.numberOfValues" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.numberOfValues" , model);
			}
			/**
			 * Asks the manager to update this label; call after setModel if the change should be
			 * applied through update.
			 */
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.numberOfValues" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.numberOfValues" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.numberOfValues" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.numberOfValues" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.numberOfValues";
			}
			/**
			 * Keeps base_name and gen_name as separate fields, joined again on every call.
			 */
			numberOfValues_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private numberOfValues_wrapper numberOfValues_var = null;
		public numberOfValues_wrapper numberOfValues() { return numberOfValues_var; }

		/**
		 * Handle for the "numberOfValuesTxt" label, the Txt partner of numberOfValues.
		 */
		public static class numberOfValuesTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.numberOfValuesTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.numberOfValuesTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.numberOfValuesTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.numberOfValuesTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.numberOfValuesTxt" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.numberOfValuesTxt" , error);
			}
			/**
			 * For page id "v" this returns "v.about_box.numberOfValuesTxt".
			 */
			public String getViewName() {
				return base_name + gen_name + "about_box.numberOfValuesTxt";
			}
			numberOfValuesTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private numberOfValuesTxt_wrapper numberOfValuesTxt_var = null;
		public numberOfValuesTxt_wrapper numberOfValuesTxt() { return numberOfValuesTxt_var; }

		/**
		 * Handle for the "numberOfRegisteredDevices" label, another ViewLabel child of the root
		 * form.
		 */
		public static class numberOfRegisteredDevices_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.numberOfRegisteredDevices" );
			}
			/**
			 * Registers the model under this label's name; getModel on a new handle with the same
			 * prefix reads it back through the manager.
			 */
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.numberOfRegisteredDevices" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.numberOfRegisteredDevices" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.numberOfRegisteredDevices" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.numberOfRegisteredDevices" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.numberOfRegisteredDevices" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.numberOfRegisteredDevices";
			}
			/**
			 * With the parent's prefix the dot check finds the trailing dot and adds nothing.
			 */
			numberOfRegisteredDevices_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private numberOfRegisteredDevices_wrapper numberOfRegisteredDevices_var = null;
		public numberOfRegisteredDevices_wrapper numberOfRegisteredDevices() { return numberOfRegisteredDevices_var; }

		/**
		 * Handle for the "numberOfRegisteredDevicesTxt" label, paired by name with
		 * numberOfRegisteredDevices.
		 */
		public static class numberOfRegisteredDevicesTxt_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.numberOfRegisteredDevicesTxt" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.numberOfRegisteredDevicesTxt" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.numberOfRegisteredDevicesTxt" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.numberOfRegisteredDevicesTxt" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.numberOfRegisteredDevicesTxt" , enable);
			}
			/**
			 * Sets the error flag for this label only; the form-level errorView is a separate call
			 * on the root handle.
			 */
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.numberOfRegisteredDevicesTxt" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.numberOfRegisteredDevicesTxt";
			}
			numberOfRegisteredDevicesTxt_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private numberOfRegisteredDevicesTxt_wrapper numberOfRegisteredDevicesTxt_var = null;
		public numberOfRegisteredDevicesTxt_wrapper numberOfRegisteredDevicesTxt() { return numberOfRegisteredDevicesTxt_var; }

		public static class copyright_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.copyright" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.copyright" , model);
			}
			/**
			 * Updates this label alone, looked up by its full name on each call.
			 */
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.copyright" );
			}
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.copyright" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.copyright" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.copyright" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.copyright";
			}
			/**
			 * Normalizes the prefix the same way as the other child handles.
			 */
			copyright_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private copyright_wrapper copyright_var = null;
		public copyright_wrapper copyright() { return copyright_var; }

		/**
		 * Handle for the "web" child, which unlike the labels is registered below as a
		 * ViewHyperlinkLabel; the handle itself offers the same calls as the label handles.
		 */
		public static class web_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel( base_name + gen_name + "about_box.web" );
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel( base_name + gen_name + "about_box.web" , model);
			}
			public void update() {
				SingletonIViewManager.update( base_name + gen_name  + "about_box.web" );
			}
			/**
			 * Shows or hides the hyperlink label by name; no state is kept in the handle.
			 */
			public void showView(boolean visible) {
				SingletonIViewManager.showView( base_name + gen_name  + "about_box.web" , visible);
			}
			public void enableView(boolean enable) {
				SingletonIViewManager.enableView( base_name + gen_name  + "about_box.web" , enable);
			}
			public void errorView(boolean error) {
				SingletonIViewManager.errorView( base_name + gen_name  + "about_box.web" , error);
			}
			public String getViewName() {
				return base_name + gen_name + "about_box.web";
			}
			/**
			 * Last child handle built by the enclosing constructor; the prefix arrives already
			 * normalized.
			 */
			web_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name += ".";
				}
				this.gen_name = gen_name;
			}
		}
		private web_wrapper web_var = null;
		public web_wrapper web() { return web_var; }

		/**
		 * Builds every child handle first, then describes and creates the view tree only if no
		 * view with the root name is registered yet. Inside this body the parameters base_name and
		 * gen_name hide the fields, so each bare use reads the constructor argument.
		 */
		about_box_wrapper(String base_name, String gen_name) {
			this.gen_name = gen_name;
			this.base_name = base_name;
			// Normalizes the field, not the parameter. Example: argument "info" leaves the
			// parameter "info" but sets this.base_name to "info.".
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
				this.base_name += ".";
			}
			// Children receive the normalized this.base_name, so their own dot checks find a
			// trailing dot and add nothing.
			this.logo_var = new logo_wrapper(this.base_name, this.gen_name);
			this.software_var = new software_wrapper(this.base_name, this.gen_name);
			this.version_var = new version_wrapper(this.base_name, this.gen_name);
			this.versionTxt_var = new versionTxt_wrapper(this.base_name, this.gen_name);
			this.revision_var = new revision_wrapper(this.base_name, this.gen_name);
			this.revisionTxt_var = new revisionTxt_wrapper(this.base_name, this.gen_name);
			this.databaseUser_var = new databaseUser_wrapper(this.base_name, this.gen_name);
			this.databaseUserTxt_var = new databaseUserTxt_wrapper(this.base_name, this.gen_name);
			this.databaseConnection_var = new databaseConnection_wrapper(this.base_name, this.gen_name);
			this.databaseConnectionTxt_var = new databaseConnectionTxt_wrapper(this.base_name, this.gen_name);
			this.databaseUsage_var = new databaseUsage_wrapper(this.base_name, this.gen_name);
			this.databaseUsageTxt_var = new databaseUsageTxt_wrapper(this.base_name, this.gen_name);
			this.numberOfMeters_var = new numberOfMeters_wrapper(this.base_name, this.gen_name);
			this.numberOfMetersTxt_var = new numberOfMetersTxt_wrapper(this.base_name, this.gen_name);
			this.numberOfConsumers_var = new numberOfConsumers_wrapper(this.base_name, this.gen_name);
			this.numberOfConsumersTxt_var = new numberOfConsumersTxt_wrapper(this.base_name, this.gen_name);
			this.radioInterfaceVersion_var = new radioInterfaceVersion_wrapper(this.base_name, this.gen_name);
			this.radioInterfaceVersionTxt_var = new radioInterfaceVersionTxt_wrapper(this.base_name, this.gen_name);
			this.mbusInterfaceVersion_var = new mbusInterfaceVersion_wrapper(this.base_name, this.gen_name);
			this.mbusInterfaceVersionTxt_var = new mbusInterfaceVersionTxt_wrapper(this.base_name, this.gen_name);
			this.csiVersion_var = new csiVersion_wrapper(this.base_name, this.gen_name);
			this.csiVersionTxt_var = new csiVersionTxt_wrapper(this.base_name, this.gen_name);
			this.numberOfValues_var = new numberOfValues_wrapper(this.base_name, this.gen_name);
			this.numberOfValuesTxt_var = new numberOfValuesTxt_wrapper(this.base_name, this.gen_name);
			this.numberOfRegisteredDevices_var = new numberOfRegisteredDevices_wrapper(this.base_name, this.gen_name);
			this.numberOfRegisteredDevicesTxt_var = new numberOfRegisteredDevicesTxt_wrapper(this.base_name, this.gen_name);
			this.copyright_var = new copyright_wrapper(this.base_name, this.gen_name);
			this.web_var = new web_wrapper(this.base_name, this.gen_name);
			// Uses the normalized prefix and the gen_name argument. If a view named, say,
			// "info.about_box" exists already, a second page with id "info" skips the build and
			// shares that view, while its handles are still fully set up.
			if (SingletonIViewManager.hasView( this.base_name + gen_name + "about_box")) {
				return;
			}
			// The root item carries only gen_name + "about_box" as its name; the prefix reaches
			// the factory as a separate argument.
			DataViewItem _about_box = new DataViewItem( gen_name + "about_box");
			// Position and layout are set to empty strings here, as for every child item below.
			_about_box.setPos("");
			// The root is a ViewWizardForm; the child items below are added to its object view.
			_about_box.setViewclass("obnonix.view.components.ViewWizardForm");
			_about_box.setLayout("");
			_about_box.setName( gen_name + "about_box");
			// Child item names such as "logo" match the last segment of the names the handles use,
			// for example "about_box.logo".
			DataViewItem _about_box_logo = new DataViewItem( "logo");
			_about_box_logo.setPos("");
			_about_box_logo.setViewclass("obnonix.view.components.ViewImage");
			_about_box_logo.setLayout("");
			_about_box_logo.setName( "logo");
			// Adds the image as the first child of the root's object view; the later addData calls
			// follow in this order.
			_about_box.getObjView().addData(_about_box_logo);
			// Every ViewLabel child is described with the same five calls: construct with the
			// name, empty position, view class, empty layout and setName with the same string.
			DataViewItem _about_box_software = new DataViewItem( "software");
			_about_box_software.setPos("");
			_about_box_software.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_software.setLayout("");
			_about_box_software.setName( "software");
			_about_box.getObjView().addData(_about_box_software);
			// version and versionTxt are added one after the other, as are the later name and Txt
			// pairs.
			DataViewItem _about_box_version = new DataViewItem( "version");
			_about_box_version.setPos("");
			_about_box_version.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_version.setLayout("");
			_about_box_version.setName( "version");
			_about_box.getObjView().addData(_about_box_version);
			DataViewItem _about_box_versionTxt = new DataViewItem( "versionTxt");
			_about_box_versionTxt.setPos("");
			_about_box_versionTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_versionTxt.setLayout("");
			_about_box_versionTxt.setName( "versionTxt");
			_about_box.getObjView().addData(_about_box_versionTxt);
			// revision and revisionTxt follow the version pair in the child list.
			DataViewItem _about_box_revision = new DataViewItem( "revision");
			_about_box_revision.setPos("");
			_about_box_revision.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_revision.setLayout("");
			_about_box_revision.setName( "revision");
			_about_box.getObjView().addData(_about_box_revision);
			DataViewItem _about_box_revisionTxt = new DataViewItem( "revisionTxt");
			_about_box_revisionTxt.setPos("");
			_about_box_revisionTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_revisionTxt.setLayout("");
			_about_box_revisionTxt.setName( "revisionTxt");
			_about_box.getObjView().addData(_about_box_revisionTxt);
			// The database children come in three name and Txt pairs: user, connection and usage.
			DataViewItem _about_box_databaseUser = new DataViewItem( "databaseUser");
			_about_box_databaseUser.setPos("");
			_about_box_databaseUser.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_databaseUser.setLayout("");
			_about_box_databaseUser.setName( "databaseUser");
			_about_box.getObjView().addData(_about_box_databaseUser);
			DataViewItem _about_box_databaseUserTxt = new DataViewItem( "databaseUserTxt");
			_about_box_databaseUserTxt.setPos("");
			_about_box_databaseUserTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_databaseUserTxt.setLayout("");
			_about_box_databaseUserTxt.setName( "databaseUserTxt");
			_about_box.getObjView().addData(_about_box_databaseUserTxt);
			DataViewItem _about_box_databaseConnection = new DataViewItem( "databaseConnection");
			_about_box_databaseConnection.setPos("");
			_about_box_databaseConnection.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_databaseConnection.setLayout("");
			_about_box_databaseConnection.setName( "databaseConnection");
			_about_box.getObjView().addData(_about_box_databaseConnection);
			DataViewItem _about_box_databaseConnectionTxt = new DataViewItem( "databaseConnectionTxt");
			_about_box_databaseConnectionTxt.setPos("");
			_about_box_databaseConnectionTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_databaseConnectionTxt.setLayout("");
			_about_box_databaseConnectionTxt.setName( "databaseConnectionTxt");
			_about_box.getObjView().addData(_about_box_databaseConnectionTxt);
			DataViewItem _about_box_databaseUsage = new DataViewItem( "databaseUsage");
			_about_box_databaseUsage.setPos("");
			_about_box_databaseUsage.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_databaseUsage.setLayout("");
			_about_box_databaseUsage.setName( "databaseUsage");
			_about_box.getObjView().addData(_about_box_databaseUsage);
			DataViewItem _about_box_databaseUsageTxt = new DataViewItem( "databaseUsageTxt");
			_about_box_databaseUsageTxt.setPos("");
			_about_box_databaseUsageTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_databaseUsageTxt.setLayout("");
			_about_box_databaseUsageTxt.setName( "databaseUsageTxt");
			_about_box.getObjView().addData(_about_box_databaseUsageTxt);
			// The count-style children numberOfMeters and numberOfConsumers follow the database
			// pairs, each with its Txt partner.
			DataViewItem _about_box_numberOfMeters = new DataViewItem( "numberOfMeters");
			_about_box_numberOfMeters.setPos("");
			_about_box_numberOfMeters.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_numberOfMeters.setLayout("");
			_about_box_numberOfMeters.setName( "numberOfMeters");
			_about_box.getObjView().addData(_about_box_numberOfMeters);
			DataViewItem _about_box_numberOfMetersTxt = new DataViewItem( "numberOfMetersTxt");
			_about_box_numberOfMetersTxt.setPos("");
			_about_box_numberOfMetersTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_numberOfMetersTxt.setLayout("");
			_about_box_numberOfMetersTxt.setName( "numberOfMetersTxt");
			_about_box.getObjView().addData(_about_box_numberOfMetersTxt);
			DataViewItem _about_box_numberOfConsumers = new DataViewItem( "numberOfConsumers");
			_about_box_numberOfConsumers.setPos("");
			_about_box_numberOfConsumers.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_numberOfConsumers.setLayout("");
			_about_box_numberOfConsumers.setName( "numberOfConsumers");
			_about_box.getObjView().addData(_about_box_numberOfConsumers);
			DataViewItem _about_box_numberOfConsumersTxt = new DataViewItem( "numberOfConsumersTxt");
			_about_box_numberOfConsumersTxt.setPos("");
			_about_box_numberOfConsumersTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_numberOfConsumersTxt.setLayout("");
			_about_box_numberOfConsumersTxt.setName( "numberOfConsumersTxt");
			_about_box.getObjView().addData(_about_box_numberOfConsumersTxt);
			// The interface-version pairs for radio and mbus come next, each as two ViewLabel
			// items.
			DataViewItem _about_box_radioInterfaceVersion = new DataViewItem( "radioInterfaceVersion");
			_about_box_radioInterfaceVersion.setPos("");
			_about_box_radioInterfaceVersion.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_radioInterfaceVersion.setLayout("");
			_about_box_radioInterfaceVersion.setName( "radioInterfaceVersion");
			_about_box.getObjView().addData(_about_box_radioInterfaceVersion);
			DataViewItem _about_box_radioInterfaceVersionTxt = new DataViewItem( "radioInterfaceVersionTxt");
			_about_box_radioInterfaceVersionTxt.setPos("");
			_about_box_radioInterfaceVersionTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_radioInterfaceVersionTxt.setLayout("");
			_about_box_radioInterfaceVersionTxt.setName( "radioInterfaceVersionTxt");
			_about_box.getObjView().addData(_about_box_radioInterfaceVersionTxt);
			DataViewItem _about_box_mbusInterfaceVersion = new DataViewItem( "mbusInterfaceVersion");
			_about_box_mbusInterfaceVersion.setPos("");
			_about_box_mbusInterfaceVersion.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_mbusInterfaceVersion.setLayout("");
			_about_box_mbusInterfaceVersion.setName( "mbusInterfaceVersion");
			_about_box.getObjView().addData(_about_box_mbusInterfaceVersion);
			DataViewItem _about_box_mbusInterfaceVersionTxt = new DataViewItem( "mbusInterfaceVersionTxt");
			_about_box_mbusInterfaceVersionTxt.setPos("");
			_about_box_mbusInterfaceVersionTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_mbusInterfaceVersionTxt.setLayout("");
			_about_box_mbusInterfaceVersionTxt.setName( "mbusInterfaceVersionTxt");
			_about_box.getObjView().addData(_about_box_mbusInterfaceVersionTxt);
			// csiVersion and its Txt partner follow the interface pairs.
			DataViewItem _about_box_csiVersion = new DataViewItem( "csiVersion");
			_about_box_csiVersion.setPos("");
			_about_box_csiVersion.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_csiVersion.setLayout("");
			_about_box_csiVersion.setName( "csiVersion");
			_about_box.getObjView().addData(_about_box_csiVersion);
			DataViewItem _about_box_csiVersionTxt = new DataViewItem( "csiVersionTxt");
			_about_box_csiVersionTxt.setPos("");
			_about_box_csiVersionTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_csiVersionTxt.setLayout("");
			_about_box_csiVersionTxt.setName( "csiVersionTxt");
			_about_box.getObjView().addData(_about_box_csiVersionTxt);
			DataViewItem _about_box_numberOfValues = new DataViewItem( "numberOfValues");
			_about_box_numberOfValues.setPos("");
			_about_box_numberOfValues.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_numberOfValues.setLayout("");
			_about_box_numberOfValues.setName( "numberOfValues");
			_about_box.getObjView().addData(_about_box_numberOfValues);
			DataViewItem _about_box_numberOfValuesTxt = new DataViewItem( "numberOfValuesTxt");
			_about_box_numberOfValuesTxt.setPos("");
			_about_box_numberOfValuesTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_numberOfValuesTxt.setLayout("");
			_about_box_numberOfValuesTxt.setName( "numberOfValuesTxt");
			_about_box.getObjView().addData(_about_box_numberOfValuesTxt);
			DataViewItem _about_box_numberOfRegisteredDevices = new DataViewItem( "numberOfRegisteredDevices");
			_about_box_numberOfRegisteredDevices.setPos("");
			_about_box_numberOfRegisteredDevices.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_numberOfRegisteredDevices.setLayout("");
			_about_box_numberOfRegisteredDevices.setName( "numberOfRegisteredDevices");
			_about_box.getObjView().addData(_about_box_numberOfRegisteredDevices);
			DataViewItem _about_box_numberOfRegisteredDevicesTxt = new DataViewItem( "numberOfRegisteredDevicesTxt");
			_about_box_numberOfRegisteredDevicesTxt.setPos("");
			_about_box_numberOfRegisteredDevicesTxt.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_numberOfRegisteredDevicesTxt.setLayout("");
			_about_box_numberOfRegisteredDevicesTxt.setName( "numberOfRegisteredDevicesTxt");
			_about_box.getObjView().addData(_about_box_numberOfRegisteredDevicesTxt);
			DataViewItem _about_box_copyright = new DataViewItem( "copyright");
			_about_box_copyright.setPos("");
			_about_box_copyright.setViewclass("obnonix.view.components.ViewLabel");
			_about_box_copyright.setLayout("");
			_about_box_copyright.setName( "copyright");
			_about_box.getObjView().addData(_about_box_copyright);
			// Final child item; its view class is the wizard hyperlink label, not ViewLabel.
			DataViewItem _about_box_web = new DataViewItem( "web");
			_about_box_web.setPos("");
			_about_box_web.setViewclass("obnonix.view.components.wizard.ViewHyperlinkLabel");
			_about_box_web.setLayout("");
			_about_box_web.setName( "web");
			_about_box.getObjView().addData(_about_box_web);
			// Reached only when hasView returned false. base_name here is the constructor
			// parameter, not the dot-terminated field: for argument "info" the factory receives
			// "info", while the handles look up "info.about_box".
			SingletonIComponentFactory.create(base_name, _about_box, "");
		}
	}
	/**
	 * Its null initializer runs before the page constructor body, which then assigns the handle.
	 */
	private about_box_wrapper about_box_var = null;
	/**
	 * Returns the handle built in the constructor; subclasses reach every child through it, for
	 * example about_box().version().
	 */
	public about_box_wrapper about_box() { return about_box_var; }

	/**
	 * init, exit, start, stop and idle have empty bodies here, so calling them has no effect
	 * unless a subclass overrides them.
	 */
	public void init() { }
	public void exit() { }
	public void start() { }
	public void stop() { }
	public void idle() { }
	/**
	 * Returns false for every instance; a subclass can override it.
	 */
	public boolean isDefault() { return false; }
	/**
	 * Returns the id given to the constructor, which is also the view-name prefix.
	 */
	public String id() { return id; }
	/**
	 * Forwards both arguments unchanged to the abstract handler and returns its result.
	 */
	public boolean callHandler(IUser user, ICmd cmd) { return handler_default(user, cmd); }
	/**
	 * Constant for every instance, whatever the id, so several about pages report the same name.
	 */
	public String getName() { return "AboutDialog"; }
	/**
	 * Delegates to the root handle. Example: id "info" gives "info.about_box", and id "" gives
	 * "about_box".
	 */
	public String getViewName() { return about_box().getViewName(); }
}
