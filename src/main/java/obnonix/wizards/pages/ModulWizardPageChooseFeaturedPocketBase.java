/*
 * Supplies the view layer for the device-choice page: typed wrappers that reach a form view and
 * its label and pocket children through SingletonIViewManager purely by string name. The
 * constructor roots every name at the module id and creates the page wrapper, which builds and
 * registers the view tree only when that name is not yet known. Lifecycle methods are empty hooks,
 * and every incoming command goes to the subclass's handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Subclasses supply page behaviour and handler_default, while this class fixes the module name and
 * the view name.
 */
public abstract class ModulWizardPageChooseFeaturedPocketBase implements IWizardPage, IModul {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseFeaturedPocketBase.class);

	String id = "";
	IDataList config_model = null;

/**
 * Holds only the two name parts; every accessor recomputes the full view name and hands it to the
 * view manager, so view state lives there, not in the wrapper.
 */
@SuppressWarnings("unused")
public static class choose_to_pocket_config_page_wrapper {
	String base_name = "";
	String gen_name = "";

	public obnonix.data.IData getModel() {
		return SingletonIViewManager.getModel(base_name + gen_name + "choose_to_pocket_config_page");
	}
	public void setModel(obnonix.data.IData model) {
		 SingletonIViewManager.setModel(base_name + gen_name + "choose_to_pocket_config_page", model);
	}
	public void update() {
		 SingletonIViewManager.update(base_name + gen_name + "choose_to_pocket_config_page");
	}
	public void showView(boolean show) {
		 SingletonIViewManager.showView(base_name + gen_name + "choose_to_pocket_config_page", show);
	}
	public void enableView(boolean enabled) {
		 SingletonIViewManager.enableView(base_name + gen_name + "choose_to_pocket_config_page", enabled);
	}
	/**
	 * Passes err on to the view manager's errorView, so true marks the view as erroneous and false
	 * clears it.
	 */
	public void errorView(boolean err) {
		 SingletonIViewManager.errorView(base_name + gen_name + "choose_to_pocket_config_page", err);
	}
	public String getViewName() {
		return base_name + gen_name + "choose_to_pocket_config_page";
	}

	// feld
	public obnonix.data.IDataList getConfig() {
		// The member named config is cast to IDataList, so a member of another type throws
		// ClassCastException; the pocket wrapper's typed members work the same way.
		return ((obnonix.data.IDataList) SingletonIViewManager.getViewMember(base_name +gen_name + "choose_to_pocket_config_page", "config"));
	}
	public void setConfig(obnonix.data.IDataList val) {
		SingletonIViewManager.setViewMember(base_name +gen_name + "choose_to_pocket_config_page", "config", val);
	}

	// label_wrapper Klasse
	public static class label_wrapper {
		String base_name = "";
		String gen_name = "";

		public obnonix.data.IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "choose_to_pocket_config_page" + "." + "label");
		}
		public void setModel(obnonix.data.IData model) {
			 SingletonIViewManager.setModel(base_name + gen_name + "choose_to_pocket_config_page" + "." + "label", model);
		}
		public void update() {
			 SingletonIViewManager.update(base_name + gen_name + "choose_to_pocket_config_page" + "." + "label");
		}
		public void showView(boolean show) {
			 SingletonIViewManager.showView(base_name + gen_name + "choose_to_pocket_config_page" + "." + "label", show);
		}
		public void enableView(boolean enabled) {
			 SingletonIViewManager.enableView(base_name + gen_name + "choose_to_pocket_config_page" + "." + "label", enabled);
		}
		/**
		 * Like the page wrapper, this goes to errorView.
		 */
		public void errorView(boolean err) {
			 SingletonIViewManager.errorView(base_name + gen_name + "choose_to_pocket_config_page" + "." + "label", err);
		}
		public String getViewName() {
			return base_name + gen_name + "choose_to_pocket_config_page" + "." + "label";
		}

		/**
		 * Adds a trailing dot to a non-empty base that lacks one: wiz1 becomes wiz1., while wiz1.
		 * and an empty base are kept as given.
		 */
		label_wrapper(String base, String genName) {
			base_name=base;
			if((!base_name.equals("")) && (!(base_name.endsWith(".")))) base_name+=".";
			gen_name=genName;
		}
	}
	private label_wrapper label_var = null;
	public label_wrapper label(){return label_var;}

	// pocket_wrapper Klasse
	public static class pocket_wrapper {
		String base_name = "";
		String gen_name = "";

		public obnonix.data.IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "choose_to_pocket_config_page" + "." + "pocket");
		}
		public void setModel(obnonix.data.IData model) {
			 SingletonIViewManager.setModel(base_name + gen_name + "choose_to_pocket_config_page" + "." + "pocket", model);
		}
		public void update() {
			 SingletonIViewManager.update(base_name + gen_name + "choose_to_pocket_config_page" + "." + "pocket");
		}
		public void showView(boolean show) {
			 SingletonIViewManager.showView(base_name + gen_name + "choose_to_pocket_config_page" + "." + "pocket", show);
		}
		public void enableView(boolean enabled) {
			 SingletonIViewManager.enableView(base_name + gen_name + "choose_to_pocket_config_page" + "." + "pocket", enabled);
		}
		/**
		 * Like the others, this goes to errorView.
		 */
		public void errorView(boolean err) {
			 SingletonIViewManager.errorView(base_name + gen_name + "choose_to_pocket_config_page" + "." + "pocket", err);
		}
		public String getViewName() {
			return base_name + gen_name + "choose_to_pocket_config_page" + "." + "pocket";
		}

		// feld
		public obnonix.data.IDataList getConfig() {
			return ((obnonix.data.IDataList) SingletonIViewManager.getViewMember(base_name +gen_name + "choose_to_pocket_config_page" + "." + "pocket", "config"));
		}
		public void setConfig(obnonix.data.IDataList val) {
			SingletonIViewManager.setViewMember(base_name +gen_name + "choose_to_pocket_config_page" + "." + "pocket", "config", val);
		}

		// feld
		public obnonix.data.base.IDataBoolean getTransByKeyOnly() {
			return ((obnonix.data.base.IDataBoolean) SingletonIViewManager.getViewMember(base_name +gen_name + "choose_to_pocket_config_page" + "." + "pocket", "transByKeyOnly"));
		}
		public void setTransByKeyOnly(obnonix.data.base.IDataBoolean val) {
			SingletonIViewManager.setViewMember(base_name +gen_name + "choose_to_pocket_config_page" + "." + "pocket", "transByKeyOnly", val);
		}

		// feld
		public obnonix.data.base.IDataBoolean getTranslate() {
			return ((obnonix.data.base.IDataBoolean) SingletonIViewManager.getViewMember(base_name +gen_name + "choose_to_pocket_config_page" + "." + "pocket", "translate"));
		}
		public void setTranslate(obnonix.data.base.IDataBoolean val) {
			SingletonIViewManager.setViewMember(base_name +gen_name + "choose_to_pocket_config_page" + "." + "pocket", "translate", val);
		}

		// feld
		public obnonix.data.IData getCmdSelect() {
			// Returned without a cast, since cmdSelect is typed only as IData.
			return (SingletonIViewManager.getViewMember(base_name +gen_name + "choose_to_pocket_config_page" + "." + "pocket", "cmdSelect"));
		}
		public void setCmdSelect(obnonix.data.IData val) {
			SingletonIViewManager.setViewMember(base_name +gen_name + "choose_to_pocket_config_page" + "." + "pocket", "cmdSelect", val);
		}

		pocket_wrapper(String base, String genName) {
			base_name=base;
			if((!base_name.equals("")) && (!(base_name.endsWith(".")))) base_name+=".";
			gen_name=genName;
		}
	}
	private pocket_wrapper pocket_var = null;
	public pocket_wrapper pocket(){return pocket_var;}

	/**
	 * Child wrappers are created before the existence check, so label() and pocket() work even
	 * when an earlier instance with the same name already built the view.
	 */
	choose_to_pocket_config_page_wrapper(String base, String genName) {
		gen_name=genName;
		base_name=base;
		if((!base_name.equals("")) && (!(base_name.endsWith(".")))) base_name+=".";
		label_var = new label_wrapper(base_name, gen_name);
		pocket_var = new pocket_wrapper(base_name, gen_name);
		// Checked with the dotted base; when the view exists nothing more is built, so one view
		// tree serves every wrapper with this name.
		if (SingletonIViewManager.hasView(base_name + genName + "choose_to_pocket_config_page")) {
			return;
		}
		// The tree is a ViewWizardForm holding a ViewLabel named label and a
		// ViewLineDiscreteString named pocket, matching the names the child wrappers append.
		obnonix.data.extend.DataViewItem viewItem = new obnonix.data.extend.DataViewItem(genName + "choose_to_pocket_config_page");
		viewItem.setPos("");
		viewItem.setViewclass("obnonix.view.components.ViewWizardForm");
		viewItem.setLayout("");
		viewItem.setName(genName + "choose_to_pocket_config_page");

		obnonix.data.extend.DataViewItem labelItem = new obnonix.data.extend.DataViewItem("label");
		labelItem.setPos("");
		labelItem.setViewclass("obnonix.view.components.ViewLabel");
		labelItem.setLayout("");
		labelItem.setName("label");
		viewItem.getObjView().addData(labelItem);

		obnonix.data.extend.DataViewItem pocketItem = new obnonix.data.extend.DataViewItem("pocket");
		pocketItem.setPos("");
		pocketItem.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
		pocketItem.setLayout("");
		pocketItem.setName("pocket");
		viewItem.getObjView().addData(pocketItem);

		// The factory receives the base as passed in, while the item itself carries only genName
		// plus the page name.
		obnonix.view.SingletonIComponentFactory.create(base, viewItem, "");
	}
}
private choose_to_pocket_config_page_wrapper choose_to_pocket_config_page_var = null;
public choose_to_pocket_config_page_wrapper choose_to_pocket_config_page(){return choose_to_pocket_config_page_var;}

/**
 * Roots all view names at the module id with an empty generated part: id wiz1 gives page view
 * wiz1.choose_to_pocket_config_page, and an empty id gives choose_to_pocket_config_page.
 */
ModulWizardPageChooseFeaturedPocketBase(String id, IDataList config_model) {
	this.id = id;
	this.config_model = config_model;
	String base = id;
	String genName = "";
	choose_to_pocket_config_page_var= new choose_to_pocket_config_page_wrapper(base, genName);
}
@Override
public void init() {
}

@Override
public void exit() {
}

@Override
public void start() {
}

@Override
public void stop() {
}

@Override
public void idle() {
}

@Override
public boolean isDefault() {
	return false;
}

@Override
public String id() {
	return id;
}

/**
 * Subclasses decide the result for each command; callHandler below forwards to it unchanged.
 */
public abstract boolean handler_default(IUser user, ICmd cmd);

@Override
public boolean callHandler(obnonix.access.IUser user, ICmd cmd) {
	return handler_default(user, cmd);
}

@Override
public String getName() {
	// A fixed module name, independent of id, so every instance reports the same name.
	return "ChooseFeaturedPocket";
}

@Override
public String getViewName() {
	// The page view's full name, including the id prefix.
	return choose_to_pocket_config_page().getViewName();
}

}
