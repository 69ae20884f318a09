/*
 * Builds the view tree of the config_v_meter_page wizard page once and gives handler code typed
 * access to every widget in it. It also routes incoming commands to abstract handlers that a
 * subclass implements. The module constructor stores the id and creates
 * config_v_meter_page_wrapper with that id as base. That wrapper creates one nested wrapper per
 * child view, and each holds the same normalised base and gen name. Every wrapper method joins
 * those names with a fixed dotted path and passes the key to SingletonIViewManager, so widget
 * state is held there and not in these objects.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

//------------------------------------------------------------------------------
// Modulbeschreibung : config_v_meter_page
public abstract class ModulWizardPageConfigVMeterBase implements IWizardPage, IModul {
    // -------------------------------------------------------------------------
    // logging
    static Logger logger = LoggerMngr
	    .getLogger(ModulWizardPageConfigVMeterBase.class);

    // -------------------------------------------------------------------------
    // module id
    String id = "";

    // -------------------------------------------------------------------------
    // view modell list
    IDataList config_model = null;

    // -------------------------------------------------------------------------
    // DPO Wrapper
    public static class config_v_meter_page_wrapper {
	/**
	 * Holds the prefix after the constructor normalises it: either empty or ending in a dot. Keys
	 * can therefore join it straight to gen_name. The empty initial value is always replaced in
	 * the constructor.
	 */
	String base_name = "";
	/**
	 * Joined to base_name and to the page segment with no separator, so it acts as a plain name
	 * prefix. The module constructor passes an empty string, which leaves keys as base_name
	 * followed directly by config_v_meter_page.
	 */
	String gen_name = "";

	// view modell data
	public IData getModel() {
	    // Builds the page key on each call. With base "vm" normalised to "vm." and an empty
	    // gen_name, this reads the model under "vm.config_v_meter_page". The constructor tests
	    // that same string with hasView.
	    return SingletonIViewManager.getModel(base_name + gen_name
		    + "config_v_meter_page");
	}

	/**
	 * Stores the model under the same page key that getModel reads, so both methods must keep
	 * building the string in the same order.
	 */
	public void setModel(IData model) {
	    SingletonIViewManager.setModel(base_name + gen_name
		    + "config_v_meter_page", model);
	}

	/**
	 * Like every method in these wrappers, this rebuilds the key on each call instead of caching
	 * it. The key therefore always reflects the current base_name and gen_name fields.
	 */
	public void update() {
	    SingletonIViewManager.update(base_name + gen_name
		    + "config_v_meter_page");
	}

	/**
	 * Forwards the show flag unchanged and names only the page key. A child's visibility is set
	 * through that child's own wrapper with its longer key.
	 */
	public void showView(boolean show) {
	    SingletonIViewManager.showView(base_name + gen_name
		    + "config_v_meter_page", show);
	}

	/**
	 * Forwards the enabled flag for the page key. Each nested widget has its own enableView, which
	 * uses its own dotted key.
	 */
	public void enableView(boolean enabled) {
	    SingletonIViewManager.enableView(base_name + gen_name
		    + "config_v_meter_page", enabled);
	}

	/**
	 * Forwards the error flag for the page key. Nothing in this wrapper keeps the flag or checks
	 * it afterwards.
	 */
	public void errorView(boolean err) {
	    SingletonIViewManager.errorView(base_name + gen_name
		    + "config_v_meter_page", err);
	}

	/**
	 * Returns the same string the other methods pass to the manager. The parentheses only group
	 * the first two parts, and concatenation gives the same result either way. The module's
	 * getViewName hands this value out.
	 */
	public String getViewName() {
	    return (base_name + gen_name) + "config_v_meter_page";
	}

	// -------------------------------------------------------------------------
	// Member :config
	public IDataList getConfig() {
	    // Fetches the page's "config" member and casts it to IDataList. A null member passes the
	    // cast as null. A member of any other type throws ClassCastException here.
	    return (IDataList) SingletonIViewManager.getViewMember(base_name
		    + gen_name + "config_v_meter_page", "config");
	}

	/**
	 * Writes under the key and member name that getConfig reads. The page's config is a separate
	 * entry from the config members of its children, which use longer keys.
	 */
	public void setConfig(IDataList val) {
	    SingletonIViewManager.setViewMember(base_name + gen_name
		    + "config_v_meter_page", "config", val);
	}

	// --------------------------------- <PartInterface> tree
	public static class tree_wrapper {
	    /**
	     * Receives the page wrapper's prefix, which is already normalised. The dot check in the
	     * constructor below finds the trailing dot and leaves the prefix as it is.
	     */
	    String base_name = "";
	    /**
	     * Copied from the page wrapper. With base "vm." and gen "g1", the tree key becomes
	     * "vm.g1config_v_meter_page.tree", with no dot between the gen name and the page name.
	     */
	    String gen_name = "";

	    // view modell data
	    public IData getModel() {
		// Adds "." and "tree" after the page segment. "tree" is also the name given to the tree
		// DataViewItem in the page constructor.
		return SingletonIViewManager.getModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree");
	    }

	    /**
	     * Must build exactly the same literal path as getModel. Editing the "tree" segment in one
	     * method but not in the others would send reads and writes to different keys.
	     */
	    public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", model);
	    }

	    /**
	     * Asks for a refresh of the tree key only. The page's own update uses the shorter key
	     * without the ".tree" suffix.
	     */
	    public void update() {
		SingletonIViewManager.update(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree");
	    }

	    /**
	     * Passes the visibility flag through for the tree key alone.
	     */
	    public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", show);
	    }

	    /**
	     * Passes the enabled flag through for the tree key alone.
	     */
	    public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", enabled);
	    }

	    /**
	     * Passes the error flag through for the tree key alone.
	     */
	    public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", err);
	    }

	    /**
	     * Returns, for example, "vm.config_v_meter_page.tree" for base "vm." and an empty
	     * gen_name. An empty base gives "config_v_meter_page.tree" with no leading dot.
	     */
	    public String getViewName() {
		return ((base_name + gen_name) + "config_v_meter_page" + "." + "tree");
	    }

	    // -------------------------------------------------------------------------
	    // Member :currentTreeSelection
	    public DataTreeSelection getCurrentTreeSelection() {
		// Reads the currentTreeSelection member and casts it to DataTreeSelection. If some other
		// type was stored under that member name, the cast throws ClassCastException.
		return (DataTreeSelection) SingletonIViewManager
			.getViewMember(base_name
				+ gen_name
				+ "config_v_meter_page" + "." + "tree",
				"currentTreeSelection");
	    }

	    /**
	     * Stores the selection under the member name that getCurrentTreeSelection reads back.
	     */
	    public void setCurrentTreeSelection(DataTreeSelection val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree",
			"currentTreeSelection", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :currentTreeExpand
	    public DataTreeSelection getCurrentTreeExpand() {
		// Expansion lives in its own member, currentTreeExpand, which has the same
		// DataTreeSelection type as the selection. Because the two use different member names,
		// writing one does not replace the other.
		return (DataTreeSelection) SingletonIViewManager.getViewMember(
			base_name
				+ gen_name
				+ "config_v_meter_page" + "." + "tree",
			"currentTreeExpand");
	    }

	    /**
	     * Writes the expand state under the same key and member name that getCurrentTreeExpand
	     * uses.
	     */
	    public void setCurrentTreeExpand(DataTreeSelection val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree",
			"currentTreeExpand", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :cmdTreeSelect
	    public IData getCmdTreeSelect() {
		// Returns command members as plain IData with no cast, so no ClassCastException can arise
		// inside this method, whatever type is stored.
		return SingletonIViewManager.getViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "cmdTreeSelect");
	    }

	    /**
	     * Sets the tree's cmdTreeSelect member. The member name string is the only link to the
	     * getter above.
	     */
	    public void setCmdTreeSelect(IData val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "cmdTreeSelect",
			val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :cmdPopup
	    public IData getCmdPopup() {
		// Reads cmdPopup the same way as the other tree command members: the tree key plus the
		// member name, with no cast.
		return SingletonIViewManager.getViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "cmdPopup");
	    }

	    /**
	     * Writes cmdPopup under the tree key.
	     */
	    public void setCmdPopup(IData val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "cmdPopup", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :cmdRemoveCorrespondingSelections
	    public IData getCmdRemoveCorrespondingSelections() {
		// Passes the member name cmdRemoveCorrespondingSelections verbatim. The getter and setter
		// must spell it identically, because that string is all they share.
		return SingletonIViewManager.getViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree",
			"cmdRemoveCorrespondingSelections");
	    }

	    /**
	     * Stores the value under the long member name that the getter above reads.
	     */
	    public void setCmdRemoveCorrespondingSelections(IData val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree",
			"cmdRemoveCorrespondingSelections", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :cmdDblClick
	    public IData getCmdDblClick() {
		// The tree's cmdDblClick is separate from the conn list's cmdDblClick member, which sits
		// under a deeper key ending ".v_meter_meter.conn".
		return SingletonIViewManager.getViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "cmdDblClick");
	    }

	    /**
	     * Writes the tree's double-click command member.
	     */
	    public void setCmdDblClick(IData val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "cmdDblClick",
			val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :config
	    public IDataList getConfig() {
		// Holds the tree's own config under the ".tree" key. It is a separate entry from the page
		// config and from the config members of the sub-forms.
		return (IDataList) SingletonIViewManager.getViewMember(base_name
			+ gen_name + "config_v_meter_page" + "." + "tree",
			"config");
	    }

	    /**
	     * Writes the tree config. The member name "config" is reused at every level, and only the
	     * key tells the entries apart.
	     */
	    public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "config", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :treeSelect
	    public IData getTreeSelect() {
		// Reads treeSelect as a view member of type IData. The same word is the command id that
		// callHandler routes to treeSelect for CmdSelection commands, but this getter does no
		// routing.
		return SingletonIViewManager.getViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "treeSelect");
	    }

	    /**
	     * Stores the treeSelect member. It does not touch callHandler or the cmd_treeSelect field.
	     */
	    public void setTreeSelect(IData val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "treeSelect",
			val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :isDirty
	    public IDataBoolean getIsDirty() {
		// Casts to IDataBoolean, as do isContent and isRootVisible below. Each flag must be stored
		// as that type for its getter to succeed.
		return (IDataBoolean) SingletonIViewManager.getViewMember(
			base_name
				+ gen_name
				+ "config_v_meter_page" + "." + "tree",
			"isDirty");
	    }

	    /**
	     * Stores the dirty flag object under isDirty on the tree key.
	     */
	    public void setIsDirty(IDataBoolean val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "isDirty", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :isContent
	    public IDataBoolean getIsContent() {
		// Reads isContent with the same key and cast pattern as isDirty.
		return (IDataBoolean) SingletonIViewManager.getViewMember(
			base_name
				+ gen_name
				+ "config_v_meter_page" + "." + "tree",
			"isContent");
	    }

	    /**
	     * Writes isContent on the tree key.
	     */
	    public void setIsContent(IDataBoolean val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "isContent", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :isRootVisible
	    public IDataBoolean getIsRootVisible() {
		// Reads isRootVisible. As with the other flags, a missing member that comes back as null
		// stays null through the cast.
		return (IDataBoolean) SingletonIViewManager.getViewMember(
			base_name
				+ gen_name
				+ "config_v_meter_page" + "." + "tree",
			"isRootVisible");
	    }

	    /**
	     * Writes isRootVisible on the tree key.
	     */
	    public void setIsRootVisible(IDataBoolean val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "isRootVisible",
			val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :selectionMode
	    public IDataInt getSelectionMode() {
		// Casts to IDataInt. Nothing here checks which integer values are valid; that is left to
		// whatever reads the member.
		return (IDataInt) SingletonIViewManager.getViewMember(base_name
			+ gen_name + "config_v_meter_page" + "." + "tree",
			"selectionMode");
	    }

	    /**
	     * Writes selectionMode without any range check.
	     */
	    public void setSelectionMode(IDataInt val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "tree", "selectionMode",
			val);
	    }

	    /**
	     * Normalises the prefix: "vm" becomes "vm.", while "vm." and "" stay as they are. A null
	     * base throws NullPointerException at the equals call.
	     */
	    tree_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		    base_name += ".";
		// Stores gen_name without any check. A null gen name would show up as the text "null" in
		// every key built by string concatenation.
		gen_name = genName;
	    }
	}; // class tree_wrapper
	/**
	 * Assigned once in the page constructor, and nothing in this file reassigns it. tree()
	 * therefore hands out the same wrapper on every call.
	 */
	private tree_wrapper tree_var = null;

	public tree_wrapper tree() {
	    // Returns the shared tree wrapper built by the page constructor.
	    return tree_var;
	}

	// ---------------------------------
	// </PartInterface> tree

	// --------------------------------- <PartInterface> v_meter_meter
	public static class v_meter_meter_wrapper {
	    /**
	     * Prefix for the v_meter_meter sub-form. Its children build keys one dotted segment deeper
	     * than this form does.
	     */
	    String base_name = "";
	    String gen_name = "";

	    // view modell data
	    public IData getModel() {
		// Key for the sub-form itself, for example "vm.config_v_meter_page.v_meter_meter". It ends
		// in the name given to the nested DataViewItem that is added to the root.
		return SingletonIViewManager.getModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_meter");
	    }

	    /**
	     * Stores the sub-form's model under the same key that getModel reads.
	     */
	    public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_meter", model);
	    }

	    /**
	     * Requests a refresh of the sub-form key only. Its children are addressed through their
	     * own wrappers.
	     */
	    public void update() {
		SingletonIViewManager.update(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_meter");
	    }

	    public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_meter", show);
	    }

	    public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_meter", enabled);
	    }

	    public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_meter", err);
	    }

	    public String getViewName() {
		// Returns the sub-form's key. With an empty base and gen this is
		// "config_v_meter_page.v_meter_meter" with no leading dot, because normalisation leaves an
		// empty base empty.
		return ((base_name + gen_name) + "config_v_meter_page" + "."
			+ "v_meter_meter");
	    }

	    // -------------------------------------------------------------------------
	    // Member :config
	    public IDataList getConfig() {
		// Reads the config of the sub-form. The longer key keeps it apart from the page config.
		return (IDataList) SingletonIViewManager.getViewMember(base_name
			+ gen_name + "config_v_meter_page" + "." + "v_meter_meter",
			"config");
	    }

	    /**
	     * Writes the sub-form's config member.
	     */
	    public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_meter", "config", val);
	    }

	    // --------------------------------- <PartInterface> value_label
	    public static class value_label_wrapper {
		/**
		 * This label wrapper holds only the prefix and the common view methods. It exposes no
		 * member accessors, unlike the value field after it.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a three-segment key, for example
		    // "vm.config_v_meter_page.v_meter_meter.value_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_label", err);
		}

		public String getViewName() {
		    // Returns the label's view name. It differs from the value field's name only in the
		    // last segment.
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "value_label");
		}

		/**
		 * Receives the sub-form's normalised prefix, so the dot check does nothing here. It adds a
		 * dot only when the wrapper is built directly with a bare base.
		 */
		value_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class value_label_wrapper
	    /**
	     * Created in the v_meter_meter constructor. value_label() returns this one instance.
	     */
	    private value_label_wrapper value_label_var = null;

	    public value_label_wrapper value_label() {
		return value_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> value_label

	    // --------------------------------- <PartInterface> value
	    public static class value_wrapper {
		/**
		 * Prefix for the value field. Unlike its label, this field has config, two translation
		 * flags and a select command.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Reads the model under ".v_meter_meter.value". With base "vm." that is
		    // "vm.config_v_meter_page.v_meter_meter.value".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "value");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts the field's config to IDataList. It is a separate entry from the sub-form's
		    // config one level up.
		    return (IDataList) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "value",
			    "config");
		}

		/**
		 * Writes the field config under the value key.
		 */
		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value", "config", val);
		}

		// -------------------------------------------------------------------------
		// Member :transByKeyOnly
		public IDataBoolean getTransByKeyOnly() {
		    // transByKeyOnly and translate are both IDataBoolean members of this field. The
		    // getters cast, so a wrongly typed stored member throws ClassCastException.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "value",
			    "transByKeyOnly");
		}

		/**
		 * Writes transByKeyOnly under the value key.
		 */
		public void setTransByKeyOnly(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value", "transByKeyOnly", val);
		}

		// -------------------------------------------------------------------------
		// Member :translate
		public IDataBoolean getTranslate() {
		    // Reads translate. A null member stays null through the cast.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "value",
			    "translate");
		}

		/**
		 * Writes translate under the value key.
		 */
		public void setTranslate(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value", "translate", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns cmdSelect as IData with no cast.
		    return SingletonIViewManager
			    .getViewMember(
				    base_name
					    + gen_name
					    + "config_v_meter_page" + "."
					    + "v_meter_meter" + "." + "value",
				    "cmdSelect");
		}

		/**
		 * Stores the select command member. The value, mt, value_type and unit fields each have
		 * their own cmdSelect under their own keys.
		 */
		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value", "cmdSelect", val);
		}

		/**
		 * Uses the same normalisation as the other wrappers. When built by v_meter_meter_wrapper,
		 * the incoming base already ends in a dot or is empty.
		 */
		value_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class value_wrapper
	    /**
	     * Holds the single value_wrapper of this sub-form wrapper, set in its constructor.
	     */
	    private value_wrapper value_var = null;

	    public value_wrapper value() {
		return value_var;
	    }

	    // ---------------------------------
	    // </PartInterface> value

	    // --------------------------------- <PartInterface> mt_label
	    public static class mt_label_wrapper {
		/**
		 * Prefix for the mt_label under v_meter_meter. A class with the same name exists inside
		 * v_meter_conn_wrapper, and the two differ only in the form segment of their keys.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_meter.mt_label". The twin under v_meter_conn builds
		    // one ending ".v_meter_conn.mt_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt_label", err);
		}

		public String getViewName() {
		    // Returns the view name, for example "vm.config_v_meter_page.v_meter_meter.mt_label".
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "mt_label");
		}

		/**
		 * Copies the prefix and gen name. It has no child wrappers to create.
		 */
		mt_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class mt_label_wrapper
	    private mt_label_wrapper mt_label_var = null;

	    public mt_label_wrapper mt_label() {
		return mt_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> mt_label

	    // --------------------------------- <PartInterface> mt
	    public static class mt_wrapper {
		/**
		 * Prefix for mt under v_meter_meter. It has the same four member pairs as value: config,
		 * transByKeyOnly, translate and cmdSelect.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_meter.mt".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "mt");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts mt's config member to IDataList.
		    return (IDataList) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "mt", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt", "config", val);
		}

		// -------------------------------------------------------------------------
		// Member :transByKeyOnly
		public IDataBoolean getTransByKeyOnly() {
		    // Reads transByKeyOnly for mt and casts it to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "mt",
			    "transByKeyOnly");
		}

		public void setTransByKeyOnly(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt", "transByKeyOnly", val);
		}

		// -------------------------------------------------------------------------
		// Member :translate
		public IDataBoolean getTranslate() {
		    // Reads translate for mt and casts it to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "mt", "translate");
		}

		public void setTranslate(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt", "translate", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns the cmdSelect member of mt with no cast.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_meter" + "." + "mt", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "mt", "cmdSelect", val);
		}

		/**
		 * Normalises the prefix in the same way as the sibling wrappers.
		 */
		mt_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class mt_wrapper
	    /**
	     * Created once by the v_meter_meter constructor and returned by mt().
	     */
	    private mt_wrapper mt_var = null;

	    public mt_wrapper mt() {
		return mt_var;
	    }

	    // ---------------------------------
	    // </PartInterface> mt

	    // --------------------------------- <PartInterface> name_label
	    public static class name_label_wrapper {
		/**
		 * Prefix for the label of the name field. It has only the common view methods.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_meter.name_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "name_label");
		}

		/**
		 * Stores the prefix and gen name. It adds a dot only if the base lacks one.
		 */
		name_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class name_label_wrapper
	    private name_label_wrapper name_label_var = null;

	    public name_label_wrapper name_label() {
		return name_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> name_label

	    // --------------------------------- <PartInterface> name
	    public static class name_wrapper {
		/**
		 * The name field has one member accessor pair, for cmdTextChanged, and no config or
		 * translation members.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_meter.name".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "name");
		}

		// -------------------------------------------------------------------------
		// Member :cmdTextChanged
		public IData getCmdTextChanged() {
		    // Returns the text-changed command member as IData, with no cast.
		    return SingletonIViewManager
			    .getViewMember(
				    base_name
					    + gen_name
					    + "config_v_meter_page" + "."
					    + "v_meter_meter" + "." + "name",
				    "cmdTextChanged");
		}

		/**
		 * Writes cmdTextChanged under the name key.
		 */
		public void setCmdTextChanged(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "name", "cmdTextChanged", val);
		}

		/**
		 * Normalises the prefix like every other nested wrapper.
		 */
		name_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class name_wrapper
	    private name_wrapper name_var = null;

	    public name_wrapper name() {
		return name_var;
	    }

	    // ---------------------------------
	    // </PartInterface> name

	    // --------------------------------- <PartInterface> value_type_label
	    public static class value_type_label_wrapper {
		/**
		 * Prefix for the label of value_type. It has only the common view methods.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_meter.value_type_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "value_type_label");
		}

		/**
		 * Stores the prefix and gen name. It has no children.
		 */
		value_type_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class value_type_label_wrapper
	    private value_type_label_wrapper value_type_label_var = null;

	    public value_type_label_wrapper value_type_label() {
		return value_type_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> value_type_label

	    // --------------------------------- <PartInterface> value_type
	    public static class value_type_wrapper {
		/**
		 * Like value and mt, value_type has config, transByKeyOnly, translate and cmdSelect.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_meter.value_type".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "value_type");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts value_type's config member to IDataList.
		    return (IDataList) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "value_type",
			    "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type", "config", val);
		}

		// -------------------------------------------------------------------------
		// Member :transByKeyOnly
		public IDataBoolean getTransByKeyOnly() {
		    // Casts value_type's transByKeyOnly member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "value_type",
			    "transByKeyOnly");
		}

		public void setTransByKeyOnly(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type", "transByKeyOnly", val);
		}

		// -------------------------------------------------------------------------
		// Member :translate
		public IDataBoolean getTranslate() {
		    // Casts value_type's translate member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "value_type",
			    "translate");
		}

		public void setTranslate(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type", "translate", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns value_type's cmdSelect member with no cast.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_meter" + "." + "value_type", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "value_type", "cmdSelect", val);
		}

		/**
		 * Normalises the prefix the same way as the sibling constructors.
		 */
		value_type_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class value_type_wrapper
	    private value_type_wrapper value_type_var = null;

	    public value_type_wrapper value_type() {
		return value_type_var;
	    }

	    // ---------------------------------
	    // </PartInterface> value_type

	    // --------------------------------- <PartInterface> unit_label
	    public static class unit_label_wrapper {
		/**
		 * Prefix for the unit label under v_meter_meter. A twin class with the same name exists
		 * under v_meter_conn.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_meter.unit_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "unit_label");
		}

		/**
		 * Stores the prefix and gen name for the label.
		 */
		unit_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class unit_label_wrapper
	    private unit_label_wrapper unit_label_var = null;

	    public unit_label_wrapper unit_label() {
		return unit_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> unit_label

	    // --------------------------------- <PartInterface> unit
	    public static class unit_wrapper {
		/**
		 * Prefix for unit under v_meter_meter, with config, transByKeyOnly, translate and
		 * cmdSelect members.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_meter.unit".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "unit");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts unit's config member to IDataList.
		    return (IDataList) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "unit",
			    "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit", "config", val);
		}

		// -------------------------------------------------------------------------
		// Member :transByKeyOnly
		public IDataBoolean getTransByKeyOnly() {
		    // Casts unit's transByKeyOnly member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "unit",
			    "transByKeyOnly");
		}

		public void setTransByKeyOnly(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit", "transByKeyOnly", val);
		}

		// -------------------------------------------------------------------------
		// Member :translate
		public IDataBoolean getTranslate() {
		    // Casts unit's translate member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "unit",
			    "translate");
		}

		public void setTranslate(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit", "translate", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns unit's cmdSelect member uncast.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_meter" + "." + "unit", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit", "cmdSelect", val);
		}

		/**
		 * Normalises the prefix for unit.
		 */
		unit_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class unit_wrapper
	    private unit_wrapper unit_var = null;

	    public unit_wrapper unit() {
		return unit_var;
	    }

	    // ---------------------------------
	    // </PartInterface> unit

	    // --------------------------------- <PartInterface> unit_no_unit
	    public static class unit_no_unit_wrapper {
		/**
		 * Another label-style wrapper with only the common methods. Its DataViewItem in the page
		 * constructor uses ViewLabel.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_meter.unit_no_unit".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_no_unit");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_no_unit", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_no_unit");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_no_unit", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_no_unit", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "unit_no_unit", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "unit_no_unit");
		}

		/**
		 * Stores the prefix and gen name for unit_no_unit.
		 */
		unit_no_unit_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class unit_no_unit_wrapper
	    private unit_no_unit_wrapper unit_no_unit_var = null;

	    public unit_no_unit_wrapper unit_no_unit() {
		return unit_no_unit_var;
	    }

	    // ---------------------------------
	    // </PartInterface> unit_no_unit

	    // --------------------------------- <PartInterface> conn_label
	    public static class conn_label_wrapper {
		/**
		 * Prefix for the label of the conn list. It has only the common view methods.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_meter.conn_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "conn_label");
		}

		/**
		 * Stores the prefix and gen name for conn_label.
		 */
		conn_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class conn_label_wrapper
	    private conn_label_wrapper conn_label_var = null;

	    public conn_label_wrapper conn_label() {
		return conn_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> conn_label

	    // --------------------------------- <PartInterface> conn
	    public static class conn_wrapper {
		/**
		 * The conn list has its own member set: itemSize, cmdSelect, cmdDblClick and languageItem.
		 * It has no config or translate members.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_meter.conn".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "conn");
		}

		// -------------------------------------------------------------------------
		// Member :itemSize
		public IDataInt getItemSize() {
		    // Casts itemSize to IDataInt. No range check is done here.
		    return (IDataInt) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "conn",
			    "itemSize");
		}

		/**
		 * Writes itemSize under the conn key.
		 */
		public void setItemSize(IDataInt val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn", "itemSize", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns the list's cmdSelect member as IData with no cast.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_meter" + "." + "conn", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn", "cmdSelect", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdDblClick
		public IData getCmdDblClick() {
		    // Reads the list's double-click command member. The tree has a member with the same
		    // name under a different key.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_meter" + "." + "conn", "cmdDblClick");
		}

		public void setCmdDblClick(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn", "cmdDblClick", val);
		}

		// -------------------------------------------------------------------------
		// Member :languageItem
		public IDataString getLanguageItem() {
		    // Casts languageItem to IDataString. A member of any other type throws
		    // ClassCastException.
		    return (IDataString) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "conn",
			    "languageItem");
		}

		/**
		 * Writes languageItem under the conn key.
		 */
		public void setLanguageItem(IDataString val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "conn", "languageItem", val);
		}

		/**
		 * Normalises the prefix for conn.
		 */
		conn_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class conn_wrapper
	    private conn_wrapper conn_var = null;

	    public conn_wrapper conn() {
		return conn_var;
	    }

	    // ---------------------------------
	    // </PartInterface> conn

	    // --------------------------------- <PartInterface> formula
	    public static class formula_wrapper {
		/**
		 * Prefix for the formula editor, which exposes a single member, updateChecker.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_meter.formula".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "formula");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "formula", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "formula");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "formula", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "formula", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "formula", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_meter" + "." + "formula");
		}

		// -------------------------------------------------------------------------
		// Member :updateChecker
		public IDataBoolean getUpdateChecker() {
		    // Casts updateChecker to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_meter" + "." + "formula",
			    "updateChecker");
		}

		/**
		 * Writes updateChecker under the formula key.
		 */
		public void setUpdateChecker(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_meter" + "."
			    + "formula", "updateChecker", val);
		}

		/**
		 * Stores the prefix and gen name for formula.
		 */
		formula_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class formula_wrapper
	    /**
	     * Holds the one formula_wrapper of this sub-form, set in the constructor below.
	     */
	    private formula_wrapper formula_var = null;

	    public formula_wrapper formula() {
		return formula_var;
	    }

	    // ---------------------------------
	    // </PartInterface> formula

	    v_meter_meter_wrapper(String base, String genName) {
		// Normalises this form's own prefix before the children are built, so that they all
		// receive the normalised value.
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		    base_name += ".";
		gen_name = genName;
		// Passes this wrapper's normalised base_name to the children, not the raw base, so their
		// dot checks find the dot already there. All 14 children share the same gen_name.
		value_label_var = new value_label_wrapper(base_name, gen_name);
		value_var = new value_wrapper(base_name, gen_name);
		mt_label_var = new mt_label_wrapper(base_name, gen_name);
		mt_var = new mt_wrapper(base_name, gen_name);
		name_label_var = new name_label_wrapper(base_name, gen_name);
		name_var = new name_wrapper(base_name, gen_name);
		value_type_label_var = new value_type_label_wrapper(base_name,
			gen_name);
		value_type_var = new value_type_wrapper(base_name, gen_name);
		unit_label_var = new unit_label_wrapper(base_name, gen_name);
		unit_var = new unit_wrapper(base_name, gen_name);
		unit_no_unit_var = new unit_no_unit_wrapper(base_name, gen_name);
		conn_label_var = new conn_label_wrapper(base_name, gen_name);
		conn_var = new conn_wrapper(base_name, gen_name);
		formula_var = new formula_wrapper(base_name, gen_name);
	    }
	}; // class v_meter_meter_wrapper
	/**
	 * Assigned in the page constructor and returned unchanged by v_meter_meter().
	 */
	private v_meter_meter_wrapper v_meter_meter_var = null;

	public v_meter_meter_wrapper v_meter_meter() {
	    return v_meter_meter_var;
	}

	// ---------------------------------
	// </PartInterface> v_meter_meter

	// --------------------------------- <PartInterface> v_meter_conn
	public static class v_meter_conn_wrapper {
	    /**
	     * Prefix for the v_meter_conn sub-form, the second wizard form under the page.
	     */
	    String base_name = "";
	    String gen_name = "";

	    // view modell data
	    public IData getModel() {
		// Key for this form, for example "vm.config_v_meter_page.v_meter_conn".
		return SingletonIViewManager.getModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_conn");
	    }

	    public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_conn", model);
	    }

	    public void update() {
		SingletonIViewManager.update(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_conn");
	    }

	    public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_conn", show);
	    }

	    public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_conn", enabled);
	    }

	    public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_conn", err);
	    }

	    public String getViewName() {
		// Returns the form's key. It differs from v_meter_meter's key only in the last segment.
		return ((base_name + gen_name) + "config_v_meter_page" + "."
			+ "v_meter_conn");
	    }

	    // -------------------------------------------------------------------------
	    // Member :config
	    public IDataList getConfig() {
		// Reads the config member of this form. The key keeps it apart from v_meter_meter's
		// config.
		return (IDataList) SingletonIViewManager.getViewMember(base_name
			+ gen_name + "config_v_meter_page" + "." + "v_meter_conn",
			"config");
	    }

	    /**
	     * Writes the config of v_meter_conn.
	     */
	    public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "v_meter_conn", "config", val);
	    }

	    // --------------------------------- <PartInterface> meter_label
	    public static class meter_label_wrapper {
		/**
		 * Prefix for the meter label. It has only the common view methods.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_conn.meter_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "meter_label");
		}

		/**
		 * Stores the prefix and gen name for meter_label.
		 */
		meter_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class meter_label_wrapper
	    private meter_label_wrapper meter_label_var = null;

	    public meter_label_wrapper meter_label() {
		return meter_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> meter_label

	    // --------------------------------- <PartInterface> meter
	    public static class meter_wrapper {
		/**
		 * Prefix for the meter field, with config, transByKeyOnly, translate and cmdSelect
		 * members.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_conn.meter".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "meter");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts meter's config member to IDataList.
		    return (IDataList) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "meter",
			    "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter", "config", val);
		}

		// -------------------------------------------------------------------------
		// Member :transByKeyOnly
		public IDataBoolean getTransByKeyOnly() {
		    // Casts meter's transByKeyOnly member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "meter",
			    "transByKeyOnly");
		}

		public void setTransByKeyOnly(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter", "transByKeyOnly", val);
		}

		// -------------------------------------------------------------------------
		// Member :translate
		public IDataBoolean getTranslate() {
		    // Casts meter's translate member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "meter",
			    "translate");
		}

		public void setTranslate(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter", "translate", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns meter's cmdSelect member uncast.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_conn" + "." + "meter", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "meter", "cmdSelect", val);
		}

		/**
		 * Normalises the prefix for meter.
		 */
		meter_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class meter_wrapper
	    private meter_wrapper meter_var = null;

	    public meter_wrapper meter() {
		return meter_var;
	    }

	    // ---------------------------------
	    // </PartInterface> meter

	    // --------------------------------- <PartInterface> mt_label
	    public static class mt_label_wrapper {
		/**
		 * Prefix for the twin of v_meter_meter's mt_label. This class is nested in
		 * v_meter_conn_wrapper, so its keys carry ".v_meter_conn".
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_conn.mt_label", which keeps it apart from the
		    // v_meter_meter label of the same name.
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "mt_label");
		}

		/**
		 * Stores the prefix and gen name for this mt_label.
		 */
		mt_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class mt_label_wrapper
	    private mt_label_wrapper mt_label_var = null;

	    public mt_label_wrapper mt_label() {
		return mt_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> mt_label

	    // --------------------------------- <PartInterface> mt
	    public static class mt_wrapper {
		/**
		 * Prefix for the twin of v_meter_meter's mt, with the same four members but keys under
		 * v_meter_conn.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_conn.mt".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "mt");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts this mt's config member to IDataList.
		    return (IDataList) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "mt", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt", "config", val);
		}

		// -------------------------------------------------------------------------
		// Member :transByKeyOnly
		public IDataBoolean getTransByKeyOnly() {
		    // Casts this mt's transByKeyOnly member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "mt",
			    "transByKeyOnly");
		}

		public void setTransByKeyOnly(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt", "transByKeyOnly", val);
		}

		// -------------------------------------------------------------------------
		// Member :translate
		public IDataBoolean getTranslate() {
		    // Casts this mt's translate member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "mt", "translate");
		}

		public void setTranslate(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt", "translate", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns this mt's cmdSelect member uncast.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_conn" + "." + "mt", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt", "cmdSelect", val);
		}

		/**
		 * Normalises the prefix for this mt.
		 */
		mt_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class mt_wrapper
	    private mt_wrapper mt_var = null;

	    public mt_wrapper mt() {
		return mt_var;
	    }

	    // ---------------------------------
	    // </PartInterface> mt

	    // --------------------------------- <PartInterface> mt_no_label
	    public static class mt_no_label_wrapper {
		/**
		 * Prefix for mt_no_label, a label-style wrapper with only the common methods.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_conn.mt_no_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_no_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_no_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_no_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_no_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_no_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "mt_no_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "mt_no_label");
		}

		/**
		 * Stores the prefix and gen name for mt_no_label.
		 */
		mt_no_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class mt_no_label_wrapper
	    private mt_no_label_wrapper mt_no_label_var = null;

	    public mt_no_label_wrapper mt_no_label() {
		return mt_no_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> mt_no_label

	    // --------------------------------- <PartInterface> inter_type_label
	    public static class inter_type_label_wrapper {
		/**
		 * Prefix for the label of inter_type. It has only the common view methods.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_conn.inter_type_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "inter_type_label");
		}

		/**
		 * Stores the prefix and gen name for inter_type_label.
		 */
		inter_type_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class inter_type_label_wrapper
	    private inter_type_label_wrapper inter_type_label_var = null;

	    public inter_type_label_wrapper inter_type_label() {
		return inter_type_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> inter_type_label

	    // --------------------------------- <PartInterface> inter_type
	    public static class inter_type_wrapper {
		/**
		 * Prefix for inter_type, with config, transByKeyOnly, translate and cmdSelect members.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_conn.inter_type".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "inter_type");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts inter_type's config member to IDataList.
		    return (IDataList) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "inter_type",
			    "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type", "config", val);
		}

		// -------------------------------------------------------------------------
		// Member :transByKeyOnly
		public IDataBoolean getTransByKeyOnly() {
		    // Casts inter_type's transByKeyOnly member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "inter_type",
			    "transByKeyOnly");
		}

		public void setTransByKeyOnly(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type", "transByKeyOnly", val);
		}

		// -------------------------------------------------------------------------
		// Member :translate
		public IDataBoolean getTranslate() {
		    // Casts inter_type's translate member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "inter_type",
			    "translate");
		}

		public void setTranslate(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type", "translate", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns inter_type's cmdSelect member uncast.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_conn" + "." + "inter_type", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "inter_type", "cmdSelect", val);
		}

		/**
		 * Normalises the prefix for inter_type.
		 */
		inter_type_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class inter_type_wrapper
	    private inter_type_wrapper inter_type_var = null;

	    public inter_type_wrapper inter_type() {
		return inter_type_var;
	    }

	    // ---------------------------------
	    // </PartInterface> inter_type

	    // --------------------------------- <PartInterface> unit_label
	    public static class unit_label_wrapper {
		/**
		 * Prefix for the twin of v_meter_meter's unit_label, keyed under v_meter_conn.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_conn.unit_label".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_label");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_label", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_label");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_label", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_label", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_label", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "unit_label");
		}

		/**
		 * Stores the prefix and gen name for this unit_label.
		 */
		unit_label_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class unit_label_wrapper
	    private unit_label_wrapper unit_label_var = null;

	    public unit_label_wrapper unit_label() {
		return unit_label_var;
	    }

	    // ---------------------------------
	    // </PartInterface> unit_label

	    // --------------------------------- <PartInterface> unit
	    public static class unit_wrapper {
		/**
		 * Prefix for the twin of v_meter_meter's unit, with the same four members but keyed under
		 * v_meter_conn.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.v_meter_conn.unit".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "unit");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts this unit's config member to IDataList.
		    return (IDataList) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "unit", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit", "config", val);
		}

		// -------------------------------------------------------------------------
		// Member :transByKeyOnly
		public IDataBoolean getTransByKeyOnly() {
		    // Casts this unit's transByKeyOnly member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "unit",
			    "transByKeyOnly");
		}

		public void setTransByKeyOnly(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit", "transByKeyOnly", val);
		}

		// -------------------------------------------------------------------------
		// Member :translate
		public IDataBoolean getTranslate() {
		    // Casts this unit's translate member to IDataBoolean.
		    return (IDataBoolean) SingletonIViewManager.getViewMember(
			    base_name
				    + gen_name
				    + "config_v_meter_page" + "."
				    + "v_meter_conn" + "." + "unit",
			    "translate");
		}

		public void setTranslate(IDataBoolean val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit", "translate", val);
		}

		// -------------------------------------------------------------------------
		// Member :cmdSelect
		public IData getCmdSelect() {
		    // Returns this unit's cmdSelect member uncast.
		    return SingletonIViewManager.getViewMember(base_name
			    + gen_name + "config_v_meter_page" + "."
			    + "v_meter_conn" + "." + "unit", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit", "cmdSelect", val);
		}

		/**
		 * Normalises the prefix for this unit.
		 */
		unit_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class unit_wrapper
	    private unit_wrapper unit_var = null;

	    public unit_wrapper unit() {
		return unit_var;
	    }

	    // ---------------------------------
	    // </PartInterface> unit

	    // --------------------------------- <PartInterface> unit_no_unit
	    public static class unit_no_unit_wrapper {
		/**
		 * Prefix for the twin of v_meter_meter's unit_no_unit, a label-style wrapper keyed under
		 * v_meter_conn.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".v_meter_conn.unit_no_unit".
		    return SingletonIViewManager.getModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_no_unit");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_no_unit", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_no_unit");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_no_unit", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_no_unit", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "v_meter_conn" + "."
			    + "unit_no_unit", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "v_meter_conn" + "." + "unit_no_unit");
		}

		/**
		 * Stores the prefix and gen name for this unit_no_unit.
		 */
		unit_no_unit_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class unit_no_unit_wrapper
	    private unit_no_unit_wrapper unit_no_unit_var = null;

	    public unit_no_unit_wrapper unit_no_unit() {
		return unit_no_unit_var;
	    }

	    // ---------------------------------
	    // </PartInterface> unit_no_unit

	    v_meter_conn_wrapper(String base, String genName) {
		// Normalises this form's prefix first, so that its children receive the value that already
		// carries the dot.
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		    base_name += ".";
		gen_name = genName;
		// Builds the ten child wrappers from the normalised base_name and the shared gen_name. The
		// mt and unit children here are the classes nested in this wrapper, not those of
		// v_meter_meter.
		meter_label_var = new meter_label_wrapper(base_name, gen_name);
		meter_var = new meter_wrapper(base_name, gen_name);
		mt_label_var = new mt_label_wrapper(base_name, gen_name);
		mt_var = new mt_wrapper(base_name, gen_name);
		mt_no_label_var = new mt_no_label_wrapper(base_name, gen_name);
		inter_type_label_var = new inter_type_label_wrapper(base_name,
			gen_name);
		inter_type_var = new inter_type_wrapper(base_name, gen_name);
		unit_label_var = new unit_label_wrapper(base_name, gen_name);
		unit_var = new unit_wrapper(base_name, gen_name);
		unit_no_unit_var = new unit_no_unit_wrapper(base_name, gen_name);
	    }
	}; // class v_meter_conn_wrapper
	/**
	 * Assigned in the page constructor and returned by v_meter_conn().
	 */
	private v_meter_conn_wrapper v_meter_conn_var = null;

	public v_meter_conn_wrapper v_meter_conn() {
	    return v_meter_conn_var;
	}

	// ---------------------------------
	// </PartInterface> v_meter_conn

	// --------------------------------- <PartInterface> editor
	public static class editor_wrapper {
	    /**
	     * Prefix for the editor, which has config, theme, optionalLayout, cmdSelect and cmdChanged
	     * members and no child wrappers.
	     */
	    String base_name = "";
	    String gen_name = "";

	    // view modell data
	    public IData getModel() {
		// Builds a key such as "vm.config_v_meter_page.editor", one segment under the page.
		return SingletonIViewManager.getModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor");
	    }

	    public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", model);
	    }

	    public void update() {
		SingletonIViewManager.update(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor");
	    }

	    public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", show);
	    }

	    public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", enabled);
	    }

	    public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", err);
	    }

	    public String getViewName() {
		return ((base_name + gen_name) + "config_v_meter_page" + "."
			+ "editor");
	    }

	    // -------------------------------------------------------------------------
	    // Member :config
	    public IDataList getConfig() {
		// Casts the editor's config member to IDataList.
		return (IDataList) SingletonIViewManager.getViewMember(base_name
			+ gen_name + "config_v_meter_page" + "." + "editor",
			"config");
	    }

	    public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", "config", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :theme
	    public IDataString getTheme() {
		// Casts theme to IDataString.
		return (IDataString) SingletonIViewManager.getViewMember(
			base_name + gen_name + "config_v_meter_page" + "."
				+ "editor", "theme");
	    }

	    /**
	     * Writes theme under the editor key.
	     */
	    public void setTheme(IDataString val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", "theme", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :optionalLayout
	    public IDataString getOptionalLayout() {
		// Casts optionalLayout to IDataString. The two string members share the editor key and
		// differ only in member name.
		return (IDataString) SingletonIViewManager.getViewMember(
			base_name + gen_name + "config_v_meter_page" + "."
				+ "editor", "optionalLayout");
	    }

	    /**
	     * Writes optionalLayout under the editor key.
	     */
	    public void setOptionalLayout(IDataString val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor",
			"optionalLayout", val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :cmdSelect
	    public IData getCmdSelect() {
		// Returns the editor's cmdSelect member with no cast.
		return SingletonIViewManager.getViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", "cmdSelect");
	    }

	    public void setCmdSelect(IData val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", "cmdSelect",
			val);
	    }

	    // -------------------------------------------------------------------------
	    // Member :cmdChanged
	    public IData getCmdChanged() {
		// Returns cmdChanged with no cast. It uses the same editor key as cmdSelect.
		return SingletonIViewManager.getViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", "cmdChanged");
	    }

	    public void setCmdChanged(IData val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "editor", "cmdChanged",
			val);
	    }

	    /**
	     * Normalises the prefix for the editor.
	     */
	    editor_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		    base_name += ".";
		gen_name = genName;
	    }
	}; // class editor_wrapper
	private editor_wrapper editor_var = null;

	public editor_wrapper editor() {
	    return editor_var;
	}

	// ---------------------------------
	// </PartInterface> editor

	// --------------------------------- <PartInterface> toolBar
	public static class toolBar_wrapper {
	    /**
	     * Prefix for the toolbar, which holds six button wrappers. The toolbar itself has only the
	     * common methods and config.
	     */
	    String base_name = "";
	    String gen_name = "";

	    // view modell data
	    public IData getModel() {
		// Builds a key such as "vm.config_v_meter_page.toolBar".
		return SingletonIViewManager.getModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "toolBar");
	    }

	    public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "toolBar", model);
	    }

	    public void update() {
		SingletonIViewManager.update(base_name + gen_name
			+ "config_v_meter_page" + "." + "toolBar");
	    }

	    public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name
			+ "config_v_meter_page" + "." + "toolBar", show);
	    }

	    public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name
			+ "config_v_meter_page" + "." + "toolBar", enabled);
	    }

	    public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name
			+ "config_v_meter_page" + "." + "toolBar", err);
	    }

	    public String getViewName() {
		return ((base_name + gen_name) + "config_v_meter_page" + "."
			+ "toolBar");
	    }

	    // -------------------------------------------------------------------------
	    // Member :config
	    public IDataList getConfig() {
		// Casts the toolbar's config member to IDataList.
		return (IDataList) SingletonIViewManager
			.getViewMember(base_name + gen_name
				+ "config_v_meter_page" + "." + "toolBar",
				"config");
	    }

	    public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "toolBar", "config",
			val);
	    }

	    // --------------------------------- <PartInterface> createVMeas
	    public static class createVMeas_wrapper {
		/**
		 * Prefix for createVMeas. Each toolbar button wrapper has the common methods plus a config
		 * member.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key such as "vm.config_v_meter_page.toolBar.createVMeas".
		    return SingletonIViewManager
			    .getModel(base_name + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "createVMeas");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVMeas", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVMeas");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVMeas", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVMeas", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVMeas", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "toolBar" + "." + "createVMeas");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts createVMeas's config member to IDataList.
		    return (IDataList) SingletonIViewManager
			    .getViewMember(base_name
				    + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "createVMeas", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVMeas", "config", val);
		}

		/**
		 * Stores the prefix and gen name for createVMeas.
		 */
		createVMeas_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class createVMeas_wrapper
	    private createVMeas_wrapper createVMeas_var = null;

	    public createVMeas_wrapper createVMeas() {
		return createVMeas_var;
	    }

	    // ---------------------------------
	    // </PartInterface> createVMeas

	    // --------------------------------- <PartInterface> deleteVMeas
	    public static class deleteVMeas_wrapper {
		/**
		 * Prefix for the deleteVMeas button.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".toolBar.deleteVMeas".
		    return SingletonIViewManager
			    .getModel(base_name + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "deleteVMeas");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVMeas", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVMeas");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVMeas", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVMeas", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVMeas", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "toolBar" + "." + "deleteVMeas");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts deleteVMeas's config member to IDataList.
		    return (IDataList) SingletonIViewManager
			    .getViewMember(base_name
				    + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "deleteVMeas", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVMeas", "config", val);
		}

		/**
		 * Stores the prefix and gen name for deleteVMeas.
		 */
		deleteVMeas_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class deleteVMeas_wrapper
	    private deleteVMeas_wrapper deleteVMeas_var = null;

	    public deleteVMeas_wrapper deleteVMeas() {
		return deleteVMeas_var;
	    }

	    // ---------------------------------
	    // </PartInterface> deleteVMeas

	    // --------------------------------- <PartInterface> cloneVMeas
	    public static class cloneVMeas_wrapper {
		/**
		 * Prefix for the cloneVMeas button.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".toolBar.cloneVMeas".
		    return SingletonIViewManager
			    .getModel(base_name + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "cloneVMeas");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVMeas", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVMeas");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVMeas", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVMeas", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVMeas", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "toolBar" + "." + "cloneVMeas");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts cloneVMeas's config member to IDataList.
		    return (IDataList) SingletonIViewManager
			    .getViewMember(base_name + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "cloneVMeas", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVMeas", "config", val);
		}

		/**
		 * Stores the prefix and gen name for cloneVMeas.
		 */
		cloneVMeas_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class cloneVMeas_wrapper
	    private cloneVMeas_wrapper cloneVMeas_var = null;

	    public cloneVMeas_wrapper cloneVMeas() {
		return cloneVMeas_var;
	    }

	    // ---------------------------------
	    // </PartInterface> cloneVMeas

	    // --------------------------------- <PartInterface> createVConn
	    public static class createVConn_wrapper {
		/**
		 * Prefix for the createVConn button.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".toolBar.createVConn".
		    return SingletonIViewManager
			    .getModel(base_name + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "createVConn");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVConn", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVConn");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVConn", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVConn", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVConn", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "toolBar" + "." + "createVConn");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts createVConn's config member to IDataList.
		    return (IDataList) SingletonIViewManager
			    .getViewMember(base_name
				    + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "createVConn", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "createVConn", "config", val);
		}

		/**
		 * Stores the prefix and gen name for createVConn.
		 */
		createVConn_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class createVConn_wrapper
	    private createVConn_wrapper createVConn_var = null;

	    public createVConn_wrapper createVConn() {
		return createVConn_var;
	    }

	    // ---------------------------------
	    // </PartInterface> createVConn

	    // --------------------------------- <PartInterface> deleteVConn
	    public static class deleteVConn_wrapper {
		/**
		 * Prefix for the deleteVConn button.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".toolBar.deleteVConn".
		    return SingletonIViewManager
			    .getModel(base_name + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "deleteVConn");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVConn", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVConn");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVConn", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVConn", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVConn", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "toolBar" + "." + "deleteVConn");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts deleteVConn's config member to IDataList.
		    return (IDataList) SingletonIViewManager
			    .getViewMember(base_name
				    + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "deleteVConn", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "deleteVConn", "config", val);
		}

		/**
		 * Stores the prefix and gen name for deleteVConn.
		 */
		deleteVConn_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class deleteVConn_wrapper
	    private deleteVConn_wrapper deleteVConn_var = null;

	    public deleteVConn_wrapper deleteVConn() {
		return deleteVConn_var;
	    }

	    // ---------------------------------
	    // </PartInterface> deleteVConn

	    // --------------------------------- <PartInterface> cloneVConn
	    public static class cloneVConn_wrapper {
		/**
		 * Prefix for the cloneVConn button.
		 */
		String base_name = "";
		String gen_name = "";

		// view modell data
		public IData getModel() {
		    // Builds a key ending ".toolBar.cloneVConn".
		    return SingletonIViewManager
			    .getModel(base_name + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "cloneVConn");
		}

		public void setModel(IData model) {
		    SingletonIViewManager.setModel(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVConn", model);
		}

		public void update() {
		    SingletonIViewManager.update(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVConn");
		}

		public void showView(boolean show) {
		    SingletonIViewManager.showView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVConn", show);
		}

		public void enableView(boolean enabled) {
		    SingletonIViewManager.enableView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVConn", enabled);
		}

		public void errorView(boolean err) {
		    SingletonIViewManager.errorView(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVConn", err);
		}

		public String getViewName() {
		    return ((base_name + gen_name) + "config_v_meter_page"
			    + "." + "toolBar" + "." + "cloneVConn");
		}

		// -------------------------------------------------------------------------
		// Member :config
		public IDataList getConfig() {
		    // Casts cloneVConn's config member to IDataList.
		    return (IDataList) SingletonIViewManager
			    .getViewMember(base_name + gen_name
				    + "config_v_meter_page" + "." + "toolBar"
				    + "." + "cloneVConn", "config");
		}

		public void setConfig(IDataList val) {
		    SingletonIViewManager.setViewMember(base_name + gen_name
			    + "config_v_meter_page" + "." + "toolBar" + "."
			    + "cloneVConn", "config", val);
		}

		/**
		 * Stores the prefix and gen name for cloneVConn.
		 */
		cloneVConn_wrapper(String base, String genName) {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith("."))
			base_name += ".";
		    gen_name = genName;
		}
	    }; // class cloneVConn_wrapper
	    private cloneVConn_wrapper cloneVConn_var = null;

	    public cloneVConn_wrapper cloneVConn() {
		return cloneVConn_var;
	    }

	    // ---------------------------------
	    // </PartInterface> cloneVConn

	    toolBar_wrapper(String base, String genName) {
		// Normalises the toolbar's prefix before building the buttons.
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		    base_name += ".";
		gen_name = genName;
		// Builds the six button wrappers from the normalised base_name, three for VMeas and three
		// for VConn.
		createVMeas_var = new createVMeas_wrapper(base_name, gen_name);
		deleteVMeas_var = new deleteVMeas_wrapper(base_name, gen_name);
		cloneVMeas_var = new cloneVMeas_wrapper(base_name, gen_name);
		createVConn_var = new createVConn_wrapper(base_name, gen_name);
		deleteVConn_var = new deleteVConn_wrapper(base_name, gen_name);
		cloneVConn_var = new cloneVConn_wrapper(base_name, gen_name);
	    }
	}; // class toolBar_wrapper
	/**
	 * Assigned in the page constructor and returned by toolBar().
	 */
	private toolBar_wrapper toolBar_var = null;

	public toolBar_wrapper toolBar() {
	    return toolBar_var;
	}

	// ---------------------------------
	// </PartInterface> toolBar

	// --------------------------------- <PartInterface> apply
	public static class apply_wrapper {
	    /**
	     * Prefix for apply. The apply, edit and abort wrappers have the same shape: the common
	     * methods plus config, keyed directly under the page.
	     */
	    String base_name = "";
	    String gen_name = "";

	    // view modell data
	    public IData getModel() {
		// Builds a key such as "vm.config_v_meter_page.apply".
		return SingletonIViewManager.getModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "apply");
	    }

	    public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "apply", model);
	    }

	    public void update() {
		SingletonIViewManager.update(base_name + gen_name
			+ "config_v_meter_page" + "." + "apply");
	    }

	    public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name
			+ "config_v_meter_page" + "." + "apply", show);
	    }

	    public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name
			+ "config_v_meter_page" + "." + "apply", enabled);
	    }

	    public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name
			+ "config_v_meter_page" + "." + "apply", err);
	    }

	    public String getViewName() {
		return ((base_name + gen_name) + "config_v_meter_page" + "."
			+ "apply");
	    }

	    // -------------------------------------------------------------------------
	    // Member :config
	    public IDataList getConfig() {
		// Casts apply's config member to IDataList.
		return (IDataList) SingletonIViewManager
			.getViewMember(base_name + gen_name
				+ "config_v_meter_page" + "." + "apply", "config");
	    }

	    public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "apply", "config", val);
	    }

	    /**
	     * Stores the prefix and gen name for apply.
	     */
	    apply_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		    base_name += ".";
		gen_name = genName;
	    }
	}; // class apply_wrapper
	private apply_wrapper apply_var = null;

	public apply_wrapper apply() {
	    return apply_var;
	}

	// ---------------------------------
	// </PartInterface> apply

	// --------------------------------- <PartInterface> edit
	public static class edit_wrapper {
	    /**
	     * Prefix for the edit button.
	     */
	    String base_name = "";
	    String gen_name = "";

	    // view modell data
	    public IData getModel() {
		// Builds a key such as "vm.config_v_meter_page.edit".
		return SingletonIViewManager.getModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "edit");
	    }

	    public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "edit", model);
	    }

	    public void update() {
		SingletonIViewManager.update(base_name + gen_name
			+ "config_v_meter_page" + "." + "edit");
	    }

	    public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name
			+ "config_v_meter_page" + "." + "edit", show);
	    }

	    public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name
			+ "config_v_meter_page" + "." + "edit", enabled);
	    }

	    public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name
			+ "config_v_meter_page" + "." + "edit", err);
	    }

	    public String getViewName() {
		return ((base_name + gen_name) + "config_v_meter_page" + "."
			+ "edit");
	    }

	    // -------------------------------------------------------------------------
	    // Member :config
	    public IDataList getConfig() {
		// Casts edit's config member to IDataList.
		return (IDataList) SingletonIViewManager
			.getViewMember(base_name + gen_name
				+ "config_v_meter_page" + "." + "edit", "config");
	    }

	    public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "edit", "config", val);
	    }

	    /**
	     * Stores the prefix and gen name for edit.
	     */
	    edit_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		    base_name += ".";
		gen_name = genName;
	    }
	}; // class edit_wrapper
	private edit_wrapper edit_var = null;

	public edit_wrapper edit() {
	    return edit_var;
	}

	// ---------------------------------
	// </PartInterface> edit

	// --------------------------------- <PartInterface> abort
	public static class abort_wrapper {
	    /**
	     * Prefix for the abort button.
	     */
	    String base_name = "";
	    String gen_name = "";

	    // view modell data
	    public IData getModel() {
		// Builds a key such as "vm.config_v_meter_page.abort".
		return SingletonIViewManager.getModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "abort");
	    }

	    public void setModel(IData model) {
		SingletonIViewManager.setModel(base_name + gen_name
			+ "config_v_meter_page" + "." + "abort", model);
	    }

	    public void update() {
		SingletonIViewManager.update(base_name + gen_name
			+ "config_v_meter_page" + "." + "abort");
	    }

	    public void showView(boolean show) {
		SingletonIViewManager.showView(base_name + gen_name
			+ "config_v_meter_page" + "." + "abort", show);
	    }

	    public void enableView(boolean enabled) {
		SingletonIViewManager.enableView(base_name + gen_name
			+ "config_v_meter_page" + "." + "abort", enabled);
	    }

	    public void errorView(boolean err) {
		SingletonIViewManager.errorView(base_name + gen_name
			+ "config_v_meter_page" + "." + "abort", err);
	    }

	    public String getViewName() {
		return ((base_name + gen_name) + "config_v_meter_page" + "."
			+ "abort");
	    }

	    // -------------------------------------------------------------------------
	    // Member :config
	    public IDataList getConfig() {
		// Casts abort's config member to IDataList.
		return (IDataList) SingletonIViewManager
			.getViewMember(base_name + gen_name
				+ "config_v_meter_page" + "." + "abort",
				"config");
	    }

	    public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name
			+ "config_v_meter_page" + "." + "abort", "config", val);
	    }

	    /**
	     * Stores the prefix and gen name for abort.
	     */
	    abort_wrapper(String base, String genName) {
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		    base_name += ".";
		gen_name = genName;
	    }
	}; // class abort_wrapper
	private abort_wrapper abort_var = null;

	public abort_wrapper abort() {
	    return abort_var;
	}

	// ---------------------------------
	// </PartInterface> abort

	config_v_meter_page_wrapper(String base, String genName) {
	    // Assigns gen_name before base_name is normalised, the reverse of the nested constructors.
	    // Neither value depends on the other, so the order has no effect.
	    gen_name = genName;
	    base_name = base;
	    // Applies the same rule as the nested wrappers: id "vm" becomes "vm.", an empty id stays
	    // empty, and a null id throws NullPointerException here.
	    if (!base_name.equals("") && !base_name.endsWith("."))
		base_name += ".";
	    // Builds all eight child wrappers before the hasView check. tree(), toolBar() and the rest
	    // therefore return usable wrappers even when the early return below skips the view build.
	    tree_var = new tree_wrapper(base_name, gen_name);
	    v_meter_meter_var = new v_meter_meter_wrapper(base_name, gen_name);
	    v_meter_conn_var = new v_meter_conn_wrapper(base_name, gen_name);
	    editor_var = new editor_wrapper(base_name, gen_name);
	    toolBar_var = new toolBar_wrapper(base_name, gen_name);
	    apply_var = new apply_wrapper(base_name, gen_name);
	    edit_var = new edit_wrapper(base_name, gen_name);
	    abort_var = new abort_wrapper(base_name, gen_name);
	    // Builds the view tree only when the manager has no view under base_name + genName + page
	    // name. For id "vm" it tests "vm.config_v_meter_page"; if that exists, the constructor
	    // returns without building another one.
	    if (SingletonIViewManager.hasView(base_name + genName
		    + "config_v_meter_page"))
		return;
	    // Names the root item genName plus the page name, with no base prefix. With the module
	    // constructor's empty gen name this is plain "config_v_meter_page".
	    DataViewItem _config_v_meter_page = new DataViewItem(genName
		    + "config_v_meter_page");
	    // Every item in this tree gets an empty position and an empty layout; only the view class
	    // and the name vary from item to item.
	    _config_v_meter_page.setPos("");
	    // Gives the root ViewWizardForm, the same class used below for the v_meter_meter and
	    // v_meter_conn sub-forms.
	    _config_v_meter_page
		    .setViewclass("obnonix.view.components.ViewWizardForm");
	    _config_v_meter_page.setLayout("");
	    // Sets the name to the string already passed to the DataViewItem constructor. The child
	    // items follow the same pattern with their short names.
	    _config_v_meter_page.setName(genName + "config_v_meter_page");

	    // Child names are single segments such as "tree". The wrappers rebuild the full dotted key
	    // from these segments.
	    DataViewItem _config_v_meter_page_tree = new DataViewItem("tree");
	    _config_v_meter_page_tree.setPos("");
	    // Gives the tree child the ViewTree class.
	    _config_v_meter_page_tree
		    .setViewclass("obnonix.view.components.ViewTree");
	    _config_v_meter_page_tree.setLayout("");
	    _config_v_meter_page_tree.setName("tree");
	    // Attaching through the parent's getObjView().addData makes this a direct child of the
	    // root. The nesting of the addData calls mirrors the dotted paths the wrappers use, for
	    // example root, then v_meter_meter, then value.
	    _config_v_meter_page.getObjView().addData(
		    _config_v_meter_page_tree);

	    // Creates a second-level form. Its 14 children below are attached to this item, not to the
	    // root.
	    DataViewItem _config_v_meter_page_v_meter_meter = new DataViewItem(
		    "v_meter_meter");
	    _config_v_meter_page_v_meter_meter.setPos("");
	    _config_v_meter_page_v_meter_meter
		    .setViewclass("obnonix.view.components.ViewWizardForm");
	    _config_v_meter_page_v_meter_meter.setLayout("");
	    _config_v_meter_page_v_meter_meter.setName("v_meter_meter");
	    _config_v_meter_page.getObjView().addData(
		    _config_v_meter_page_v_meter_meter);

	    // Adds items in label-then-field order: value_label then value, mt_label then mt, and so
	    // on. unit_no_unit is an extra label after unit, and formula comes last with no label
	    // before it.
	    DataViewItem _config_v_meter_page_v_meter_meter_value_label = new DataViewItem(
		    "value_label");
	    _config_v_meter_page_v_meter_meter_value_label.setPos("");
	    _config_v_meter_page_v_meter_meter_value_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_meter_value_label.setLayout("");
	    _config_v_meter_page_v_meter_meter_value_label
		    .setName("value_label");
	    // Attaches the label to the v_meter_meter item, which matches the ".v_meter_meter" segment
	    // in the wrapper key for this label.
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_value_label);

	    // Gives value ViewLineDiscreteString, as are mt, value_type and unit in this form.
	    DataViewItem _config_v_meter_page_v_meter_meter_value = new DataViewItem(
		    "value");
	    _config_v_meter_page_v_meter_meter_value.setPos("");
	    _config_v_meter_page_v_meter_meter_value
		    .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	    _config_v_meter_page_v_meter_meter_value.setLayout("");
	    _config_v_meter_page_v_meter_meter_value.setName("value");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_value);

	    // Adds mt_label as a ViewLabel before mt.
	    DataViewItem _config_v_meter_page_v_meter_meter_mt_label = new DataViewItem(
		    "mt_label");
	    _config_v_meter_page_v_meter_meter_mt_label.setPos("");
	    _config_v_meter_page_v_meter_meter_mt_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_meter_mt_label.setLayout("");
	    _config_v_meter_page_v_meter_meter_mt_label.setName("mt_label");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_mt_label);

	    // Adds the mt field as a ViewLineDiscreteString under v_meter_meter.
	    DataViewItem _config_v_meter_page_v_meter_meter_mt = new DataViewItem(
		    "mt");
	    _config_v_meter_page_v_meter_meter_mt.setPos("");
	    _config_v_meter_page_v_meter_meter_mt
		    .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	    _config_v_meter_page_v_meter_meter_mt.setLayout("");
	    _config_v_meter_page_v_meter_meter_mt.setName("mt");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_mt);

	    // Adds name_label as a ViewLabel before the name field.
	    DataViewItem _config_v_meter_page_v_meter_meter_name_label = new DataViewItem(
		    "name_label");
	    _config_v_meter_page_v_meter_meter_name_label.setPos("");
	    _config_v_meter_page_v_meter_meter_name_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_meter_name_label.setLayout("");
	    _config_v_meter_page_v_meter_meter_name_label.setName("name_label");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_name_label);

	    // Gives name ViewLineString, the only item of that class in this tree. The other edit
	    // items use the discrete variant or the formula editor.
	    DataViewItem _config_v_meter_page_v_meter_meter_name = new DataViewItem(
		    "name");
	    _config_v_meter_page_v_meter_meter_name.setPos("");
	    _config_v_meter_page_v_meter_meter_name
		    .setViewclass("obnonix.view.components.edits.ViewLineString");
	    _config_v_meter_page_v_meter_meter_name.setLayout("");
	    _config_v_meter_page_v_meter_meter_name.setName("name");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_name);

	    // Adds value_type_label as a ViewLabel before value_type.
	    DataViewItem _config_v_meter_page_v_meter_meter_value_type_label = new DataViewItem(
		    "value_type_label");
	    _config_v_meter_page_v_meter_meter_value_type_label.setPos("");
	    _config_v_meter_page_v_meter_meter_value_type_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_meter_value_type_label.setLayout("");
	    _config_v_meter_page_v_meter_meter_value_type_label
		    .setName("value_type_label");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_value_type_label);

	    // Adds value_type as a ViewLineDiscreteString.
	    DataViewItem _config_v_meter_page_v_meter_meter_value_type = new DataViewItem(
		    "value_type");
	    _config_v_meter_page_v_meter_meter_value_type.setPos("");
	    _config_v_meter_page_v_meter_meter_value_type
		    .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	    _config_v_meter_page_v_meter_meter_value_type.setLayout("");
	    _config_v_meter_page_v_meter_meter_value_type.setName("value_type");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_value_type);

	    // Adds unit_label as a ViewLabel before unit.
	    DataViewItem _config_v_meter_page_v_meter_meter_unit_label = new DataViewItem(
		    "unit_label");
	    _config_v_meter_page_v_meter_meter_unit_label.setPos("");
	    _config_v_meter_page_v_meter_meter_unit_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_meter_unit_label.setLayout("");
	    _config_v_meter_page_v_meter_meter_unit_label.setName("unit_label");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_unit_label);

	    // Adds unit as a ViewLineDiscreteString under v_meter_meter.
	    DataViewItem _config_v_meter_page_v_meter_meter_unit = new DataViewItem(
		    "unit");
	    _config_v_meter_page_v_meter_meter_unit.setPos("");
	    _config_v_meter_page_v_meter_meter_unit
		    .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	    _config_v_meter_page_v_meter_meter_unit.setLayout("");
	    _config_v_meter_page_v_meter_meter_unit.setName("unit");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_unit);

	    // Adds unit_no_unit as a ViewLabel right after unit.
	    DataViewItem _config_v_meter_page_v_meter_meter_unit_no_unit = new DataViewItem(
		    "unit_no_unit");
	    _config_v_meter_page_v_meter_meter_unit_no_unit.setPos("");
	    _config_v_meter_page_v_meter_meter_unit_no_unit
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_meter_unit_no_unit.setLayout("");
	    _config_v_meter_page_v_meter_meter_unit_no_unit
		    .setName("unit_no_unit");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_unit_no_unit);

	    // Adds conn_label as a ViewLabel before the conn list.
	    DataViewItem _config_v_meter_page_v_meter_meter_conn_label = new DataViewItem(
		    "conn_label");
	    _config_v_meter_page_v_meter_meter_conn_label.setPos("");
	    _config_v_meter_page_v_meter_meter_conn_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_meter_conn_label.setLayout("");
	    _config_v_meter_page_v_meter_meter_conn_label.setName("conn_label");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_conn_label);

	    // Gives conn ViewListView from the viewers package, the only list item on the page.
	    DataViewItem _config_v_meter_page_v_meter_meter_conn = new DataViewItem(
		    "conn");
	    _config_v_meter_page_v_meter_meter_conn.setPos("");
	    _config_v_meter_page_v_meter_meter_conn
		    .setViewclass("obnonix.view.components.viewers.ViewListView");
	    _config_v_meter_page_v_meter_meter_conn.setLayout("");
	    _config_v_meter_page_v_meter_meter_conn.setName("conn");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_conn);

	    // Gives formula ViewVFormularEditor. It is the last child added to v_meter_meter.
	    DataViewItem _config_v_meter_page_v_meter_meter_formula = new DataViewItem(
		    "formula");
	    _config_v_meter_page_v_meter_meter_formula.setPos("");
	    _config_v_meter_page_v_meter_meter_formula
		    .setViewclass("obnonix.view.components.edits.ViewVFormularEditor");
	    _config_v_meter_page_v_meter_meter_formula.setLayout("");
	    _config_v_meter_page_v_meter_meter_formula.setName("formula");
	    _config_v_meter_page_v_meter_meter.getObjView().addData(
		    _config_v_meter_page_v_meter_meter_formula);

	    // Creates the second sub-form, again a ViewWizardForm attached to the root. Its ten
	    // children follow.
	    DataViewItem _config_v_meter_page_v_meter_conn = new DataViewItem(
		    "v_meter_conn");
	    _config_v_meter_page_v_meter_conn.setPos("");
	    _config_v_meter_page_v_meter_conn
		    .setViewclass("obnonix.view.components.ViewWizardForm");
	    _config_v_meter_page_v_meter_conn.setLayout("");
	    _config_v_meter_page_v_meter_conn.setName("v_meter_conn");
	    _config_v_meter_page.getObjView().addData(
		    _config_v_meter_page_v_meter_conn);

	    // Adds meter_label as a ViewLabel and attaches it to v_meter_conn.
	    DataViewItem _config_v_meter_page_v_meter_conn_meter_label = new DataViewItem(
		    "meter_label");
	    _config_v_meter_page_v_meter_conn_meter_label.setPos("");
	    _config_v_meter_page_v_meter_conn_meter_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_conn_meter_label.setLayout("");
	    _config_v_meter_page_v_meter_conn_meter_label.setName("meter_label");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_meter_label);

	    // Adds meter as a ViewLineDiscreteString under v_meter_conn.
	    DataViewItem _config_v_meter_page_v_meter_conn_meter = new DataViewItem(
		    "meter");
	    _config_v_meter_page_v_meter_conn_meter.setPos("");
	    _config_v_meter_page_v_meter_conn_meter
		    .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	    _config_v_meter_page_v_meter_conn_meter.setLayout("");
	    _config_v_meter_page_v_meter_conn_meter.setName("meter");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_meter);

	    // The mt_label and mt items here reuse the names of the v_meter_meter items. They are
	    // attached to a different parent, and their wrapper keys differ in the form segment.
	    DataViewItem _config_v_meter_page_v_meter_conn_mt_label = new DataViewItem(
		    "mt_label");
	    _config_v_meter_page_v_meter_conn_mt_label.setPos("");
	    _config_v_meter_page_v_meter_conn_mt_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_conn_mt_label.setLayout("");
	    _config_v_meter_page_v_meter_conn_mt_label.setName("mt_label");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_mt_label);

	    // Adds this mt as a ViewLineDiscreteString under v_meter_conn.
	    DataViewItem _config_v_meter_page_v_meter_conn_mt = new DataViewItem(
		    "mt");
	    _config_v_meter_page_v_meter_conn_mt.setPos("");
	    _config_v_meter_page_v_meter_conn_mt
		    .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	    _config_v_meter_page_v_meter_conn_mt.setLayout("");
	    _config_v_meter_page_v_meter_conn_mt.setName("mt");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_mt);

	    // Adds mt_no_label as a ViewLabel after mt.
	    DataViewItem _config_v_meter_page_v_meter_conn_mt_no_label = new DataViewItem(
		    "mt_no_label");
	    _config_v_meter_page_v_meter_conn_mt_no_label.setPos("");
	    _config_v_meter_page_v_meter_conn_mt_no_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_conn_mt_no_label.setLayout("");
	    _config_v_meter_page_v_meter_conn_mt_no_label
		    .setName("mt_no_label");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_mt_no_label);

	    // Adds inter_type_label as a ViewLabel before inter_type.
	    DataViewItem _config_v_meter_page_v_meter_conn_inter_type_label = new DataViewItem(
		    "inter_type_label");
	    _config_v_meter_page_v_meter_conn_inter_type_label.setPos("");
	    _config_v_meter_page_v_meter_conn_inter_type_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_conn_inter_type_label.setLayout("");
	    _config_v_meter_page_v_meter_conn_inter_type_label
		    .setName("inter_type_label");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_inter_type_label);

	    // Adds inter_type as a ViewLineDiscreteString.
	    DataViewItem _config_v_meter_page_v_meter_conn_inter_type = new DataViewItem(
		    "inter_type");
	    _config_v_meter_page_v_meter_conn_inter_type.setPos("");
	    _config_v_meter_page_v_meter_conn_inter_type
		    .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	    _config_v_meter_page_v_meter_conn_inter_type.setLayout("");
	    _config_v_meter_page_v_meter_conn_inter_type.setName("inter_type");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_inter_type);

	    // Adds the second unit_label, this one under v_meter_conn.
	    DataViewItem _config_v_meter_page_v_meter_conn_unit_label = new DataViewItem(
		    "unit_label");
	    _config_v_meter_page_v_meter_conn_unit_label.setPos("");
	    _config_v_meter_page_v_meter_conn_unit_label
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_conn_unit_label.setLayout("");
	    _config_v_meter_page_v_meter_conn_unit_label.setName("unit_label");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_unit_label);

	    // Adds the second unit field as a ViewLineDiscreteString.
	    DataViewItem _config_v_meter_page_v_meter_conn_unit = new DataViewItem(
		    "unit");
	    _config_v_meter_page_v_meter_conn_unit.setPos("");
	    _config_v_meter_page_v_meter_conn_unit
		    .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	    _config_v_meter_page_v_meter_conn_unit.setLayout("");
	    _config_v_meter_page_v_meter_conn_unit.setName("unit");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_unit);

	    // Adds unit_no_unit as a ViewLabel; it is the last child of v_meter_conn.
	    DataViewItem _config_v_meter_page_v_meter_conn_unit_no_unit = new DataViewItem(
		    "unit_no_unit");
	    _config_v_meter_page_v_meter_conn_unit_no_unit.setPos("");
	    _config_v_meter_page_v_meter_conn_unit_no_unit
		    .setViewclass("obnonix.view.components.ViewLabel");
	    _config_v_meter_page_v_meter_conn_unit_no_unit.setLayout("");
	    _config_v_meter_page_v_meter_conn_unit_no_unit
		    .setName("unit_no_unit");
	    _config_v_meter_page_v_meter_conn.getObjView().addData(
		    _config_v_meter_page_v_meter_conn_unit_no_unit);

	    // Gives editor ViewForm rather than ViewWizardForm, and it gets no child items.
	    DataViewItem _config_v_meter_page_editor = new DataViewItem("editor");
	    _config_v_meter_page_editor.setPos("");
	    _config_v_meter_page_editor
		    .setViewclass("obnonix.view.components.ViewForm");
	    _config_v_meter_page_editor.setLayout("");
	    _config_v_meter_page_editor.setName("editor");
	    _config_v_meter_page.getObjView().addData(
		    _config_v_meter_page_editor);

	    // Gives toolBar ViewTransparentPanel; it holds the six icon buttons below.
	    DataViewItem _config_v_meter_page_toolBar = new DataViewItem(
		    "toolBar");
	    _config_v_meter_page_toolBar.setPos("");
	    _config_v_meter_page_toolBar
		    .setViewclass("obnonix.view.components.ViewTransparentPanel");
	    _config_v_meter_page_toolBar.setLayout("");
	    _config_v_meter_page_toolBar.setName("toolBar");
	    _config_v_meter_page.getObjView().addData(
		    _config_v_meter_page_toolBar);

	    // All six toolbar buttons use ViewIconButton and are attached to toolBar, not to the root.
	    DataViewItem _config_v_meter_page_toolBar_createVMeas = new DataViewItem(
		    "createVMeas");
	    _config_v_meter_page_toolBar_createVMeas.setPos("");
	    _config_v_meter_page_toolBar_createVMeas
		    .setViewclass("obnonix.view.components.buttons.ViewIconButton");
	    _config_v_meter_page_toolBar_createVMeas.setLayout("");
	    _config_v_meter_page_toolBar_createVMeas.setName("createVMeas");
	    // Attaches createVMeas to the toolbar item, which matches the ".toolBar" segment in its
	    // wrapper key.
	    _config_v_meter_page_toolBar.getObjView().addData(
		    _config_v_meter_page_toolBar_createVMeas);

	    DataViewItem _config_v_meter_page_toolBar_deleteVMeas = new DataViewItem(
		    "deleteVMeas");
	    _config_v_meter_page_toolBar_deleteVMeas.setPos("");
	    _config_v_meter_page_toolBar_deleteVMeas
		    .setViewclass("obnonix.view.components.buttons.ViewIconButton");
	    _config_v_meter_page_toolBar_deleteVMeas.setLayout("");
	    _config_v_meter_page_toolBar_deleteVMeas.setName("deleteVMeas");
	    _config_v_meter_page_toolBar.getObjView().addData(
		    _config_v_meter_page_toolBar_deleteVMeas);

	    DataViewItem _config_v_meter_page_toolBar_cloneVMeas = new DataViewItem(
		    "cloneVMeas");
	    _config_v_meter_page_toolBar_cloneVMeas.setPos("");
	    _config_v_meter_page_toolBar_cloneVMeas
		    .setViewclass("obnonix.view.components.buttons.ViewIconButton");
	    _config_v_meter_page_toolBar_cloneVMeas.setLayout("");
	    _config_v_meter_page_toolBar_cloneVMeas.setName("cloneVMeas");
	    _config_v_meter_page_toolBar.getObjView().addData(
		    _config_v_meter_page_toolBar_cloneVMeas);

	    // Adds the VConn buttons after the three VMeas buttons, in create, delete, clone order.
	    DataViewItem _config_v_meter_page_toolBar_createVConn = new DataViewItem(
		    "createVConn");
	    _config_v_meter_page_toolBar_createVConn.setPos("");
	    _config_v_meter_page_toolBar_createVConn
		    .setViewclass("obnonix.view.components.buttons.ViewIconButton");
	    _config_v_meter_page_toolBar_createVConn.setLayout("");
	    _config_v_meter_page_toolBar_createVConn.setName("createVConn");
	    _config_v_meter_page_toolBar.getObjView().addData(
		    _config_v_meter_page_toolBar_createVConn);

	    DataViewItem _config_v_meter_page_toolBar_deleteVConn = new DataViewItem(
		    "deleteVConn");
	    _config_v_meter_page_toolBar_deleteVConn.setPos("");
	    _config_v_meter_page_toolBar_deleteVConn
		    .setViewclass("obnonix.view.components.buttons.ViewIconButton");
	    _config_v_meter_page_toolBar_deleteVConn.setLayout("");
	    _config_v_meter_page_toolBar_deleteVConn.setName("deleteVConn");
	    _config_v_meter_page_toolBar.getObjView().addData(
		    _config_v_meter_page_toolBar_deleteVConn);

	    DataViewItem _config_v_meter_page_toolBar_cloneVConn = new DataViewItem(
		    "cloneVConn");
	    _config_v_meter_page_toolBar_cloneVConn.setPos("");
	    _config_v_meter_page_toolBar_cloneVConn
		    .setViewclass("obnonix.view.components.buttons.ViewIconButton");
	    _config_v_meter_page_toolBar_cloneVConn.setLayout("");
	    _config_v_meter_page_toolBar_cloneVConn.setName("cloneVConn");
	    _config_v_meter_page_toolBar.getObjView().addData(
		    _config_v_meter_page_toolBar_cloneVConn);

	    // Gives apply, edit and abort ViewShadowIconButton and places them directly under the
	    // root, unlike the toolbar buttons.
	    DataViewItem _config_v_meter_page_apply = new DataViewItem("apply");
	    _config_v_meter_page_apply.setPos("");
	    _config_v_meter_page_apply
		    .setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
	    _config_v_meter_page_apply.setLayout("");
	    _config_v_meter_page_apply.setName("apply");
	    _config_v_meter_page.getObjView()
		    .addData(_config_v_meter_page_apply);

	    // Adds edit as the second of the three root-level buttons.
	    DataViewItem _config_v_meter_page_edit = new DataViewItem("edit");
	    _config_v_meter_page_edit.setPos("");
	    _config_v_meter_page_edit
		    .setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
	    _config_v_meter_page_edit.setLayout("");
	    _config_v_meter_page_edit.setName("edit");
	    _config_v_meter_page.getObjView().addData(_config_v_meter_page_edit);

	    // Adds abort as the last child of the root.
	    DataViewItem _config_v_meter_page_abort = new DataViewItem("abort");
	    _config_v_meter_page_abort.setPos("");
	    _config_v_meter_page_abort
		    .setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
	    _config_v_meter_page_abort.setLayout("");
	    _config_v_meter_page_abort.setName("abort");
	    _config_v_meter_page.getObjView()
		    .addData(_config_v_meter_page_abort);

	    // Hands the finished tree to SingletonIComponentFactory, passing the base argument as
	    // received. Everything above only assembles DataViewItem objects in memory, and this is
	    // the one call that passes them on.
	    SingletonIComponentFactory.create(base, _config_v_meter_page, "");
	}
    }; // class config_v_meter_page_wrapper

    // -------------------------------------------------------------------------
    // DPO Wrapper
    private config_v_meter_page_wrapper config_v_meter_page_var = null;

    public config_v_meter_page_wrapper config_v_meter_page() {
	// Returns the wrapper built in the constructor; it is set by the time the constructor
	// finishes.
	return config_v_meter_page_var;
    }

    // -------------------------------------------------------------------------
    // constructor
    ModulWizardPageConfigVMeterBase(String id, IDataList config_model) {
	// Stores the id, which also serves as the base prefix for every view key through the wrapper
	// created below.
	this.id = id;
	// Keeps the constructor argument in a package-private field.
	this.config_model = config_model;
	// With an empty gen name, id "vm" gives the page key "vm.config_v_meter_page" and builds the
	// view tree on first construction. The cmd_ fields below are set before this body runs,
	// because Java runs instance initialisers first.
	config_v_meter_page_var = new config_v_meter_page_wrapper(id, "");
    }

    /**
     * This lifecycle hook is empty. The view tree is already built in the constructor, before any
     * lifecycle call.
     */
    public void init() {
	// hier koennen alle Initialisierungen erledigt werden
    }

    /**
     * exit, start, stop and idle are empty in this base and return at once.
     */
    public void exit() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void idle() {
    }

    // -------------------------------------------------------------------------
    // Nur ein default Modul sollte diesen Wert zurueckgeben
    public boolean isDefault() {
	// Returns the hard-coded value false, so this module does not report itself as the default.
	return false;
    }

    // -------------------------------------------------------------------------
    // Modul spezifische Informationen
    public String id() {
	// Returns the id exactly as passed to the constructor, not the normalised base_name. For id
	// "vm" this is "vm", while the keys use "vm.".
	return id;
    }

    /**
     * Fallback for every command that callHandler does not route elsewhere. This covers unknown
     * ids, known ids carried by an unexpected command class, and a null cmd.
     */
    public abstract boolean handler_default(IUser sender, ICmd cmd);

    /**
     * Tests each branch in order and returns the first matching handler's result. Each branch
     * checks the command class before calling cmd_id(), so a null cmd matches none and reaches
     * handler_default(sender, null).
     */
    public boolean callHandler(IUser sender, ICmd cmd) {
	// A command with id "treeSelect" that is not a CmdSelection falls through to handler_default.
	// Likewise, "connListDblClick" matches only a CmdWrapper. For a command that passes an
	// instanceof test, cmd_id() must not return null, since equals is called on its result.
	if ((cmd instanceof CmdSelection)
		&& (cmd.cmd_id().equals("treeSelect")))
	    return treeSelect(sender, (CmdSelection) cmd);
	else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("apply")))
	    return apply(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("edit")))
	    return edit(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("abort")))
	    return abort(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("createVMeas")))
	    return createVMeas(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("createVConn")))
	    return createVConn(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("deleteVMeas")))
	    return deleteVMeas(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("deleteVConn")))
	    return deleteVConn(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("cloneVMeas")))
	    return cloneVMeas(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("cloneVConn")))
	    return cloneVConn(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("meterValueSelect")))
	    return meterValueSelect(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("meterMeasTagSelect")))
	    return meterMeasTagSelect(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("meterValueTypeSelect")))
	    return meterValueTypeSelect(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("connMeterSelect")))
	    return connMeterSelect(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdAktion)
		&& (cmd.cmd_id().equals("connMtSelect")))
	    return connMtSelect(sender, (CmdAktion) cmd);
	else if ((cmd instanceof CmdWrapper)
		&& (cmd.cmd_id().equals("connListDblClick")))
	    return connListDblClick(sender, (CmdWrapper) cmd);
	else
	    return handler_default(sender, cmd);
    }

    public String getName() {
	// Returns the fixed string "ConfigVMeter" whatever the id, so instances with different ids
	// give the same name.
	return "ConfigVMeter";
    }

    public String getViewName() {
	// Delegates to the page wrapper, so the result is the page key, for example
	// "vm.config_v_meter_page" for id "vm".
	return config_v_meter_page().getViewName();
    }

    /**
     * treeSelect
     */
    public abstract boolean treeSelect(IUser sender, CmdSelection cmd);

    /**
     * apply
     */
    public abstract boolean apply(IUser sender, CmdAktion cmd);

    /**
     * edit
     */
    public abstract boolean edit(IUser sender, CmdAktion cmd);

    /**
     * abort
     */
    public abstract boolean abort(IUser sender, CmdAktion cmd);

    /**
     * createVMeas
     */
    public abstract boolean createVMeas(IUser sender, CmdAktion cmd);

    /**
     * createVConn
     */
    public abstract boolean createVConn(IUser sender, CmdAktion cmd);

    /**
     * deleteVMeas
     */
    public abstract boolean deleteVMeas(IUser sender, CmdAktion cmd);

    /**
     * deleteVConn
     */
    public abstract boolean deleteVConn(IUser sender, CmdAktion cmd);

    /**
     * cloneVMeas
     */
    public abstract boolean cloneVMeas(IUser sender, CmdAktion cmd);

    /**
     * cloneVConn
     */
    public abstract boolean cloneVConn(IUser sender, CmdAktion cmd);

    /**
     * meterValueSelect
     */
    public abstract boolean meterValueSelect(IUser sender, CmdAktion cmd);

    /**
     * meterMeasTagSelect
     */
    public abstract boolean meterMeasTagSelect(IUser sender, CmdAktion cmd);

    /**
     * meterValueTypeSelect
     */
    public abstract boolean meterValueTypeSelect(IUser sender, CmdAktion cmd);

    /**
     * connMeterSelect
     */
    public abstract boolean connMeterSelect(IUser sender, CmdAktion cmd);

    /**
     * connMtSelect
     */
    public abstract boolean connMtSelect(IUser sender, CmdAktion cmd);

    /**
     * connListDblClick
     */
    public abstract boolean connListDblClick(IUser sender, CmdWrapper cmd);

    // -------------------------------------------------------------------------
    // command ids
    protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
    /**
     * The strings match the literals tested in callHandler, but those literals are written out
     * there separately. Changing one here without the other leaves them out of step.
     */
    protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
    protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
    protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
    /**
     * createVMeas through cloneVConn share their names with the toolbar buttons built in the page
     * constructor. Among the commands in this block, only apply, edit and abort also match
     * root-level buttons.
     */
    protected final ModulCmdID cmd_createVMeas = new ModulCmdID("createVMeas");
    protected final ModulCmdID cmd_createVConn = new ModulCmdID("createVConn");
    protected final ModulCmdID cmd_deleteVMeas = new ModulCmdID("deleteVMeas");
    protected final ModulCmdID cmd_deleteVConn = new ModulCmdID("deleteVConn");
    protected final ModulCmdID cmd_cloneVMeas = new ModulCmdID("cloneVMeas");
    protected final ModulCmdID cmd_cloneVConn = new ModulCmdID("cloneVConn");
    /**
     * The three meter ids that start here are dispatched by callHandler only when the command is a
     * CmdAktion.
     */
    protected final ModulCmdID cmd_meterValueSelect = new ModulCmdID(
	    "meterValueSelect");
    protected final ModulCmdID cmd_meterMeasTagSelect = new ModulCmdID(
	    "meterMeasTagSelect");
    protected final ModulCmdID cmd_meterValueTypeSelect = new ModulCmdID(
	    "meterValueTypeSelect");
    /**
     * connMeterSelect and connMtSelect are also dispatched as CmdAktion.
     */
    protected final ModulCmdID cmd_connMeterSelect = new ModulCmdID(
	    "connMeterSelect");
    protected final ModulCmdID cmd_connMtSelect = new ModulCmdID(
	    "connMtSelect");
    /**
     * connListDblClick is the one id that callHandler matches against CmdWrapper. treeSelect is
     * the one it pairs with CmdSelection.
     */
    protected final ModulCmdID cmd_connListDblClick = new ModulCmdID(
	    "connListDblClick");
};
