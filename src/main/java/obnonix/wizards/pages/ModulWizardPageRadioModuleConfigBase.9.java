package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

// Nested wrapper classes for the GPRS configuration view page's HTP sub-page, each giving
// model, view and member access to one named view element.
public abstract class ModulWizardPageRadioModuleConfigBase 
    implements IWizardPage , IModul
{
	
	/**
	 * Holds the wrapper types for one page; its own base_name is not read by any shown method,
	 * since each element wrapper carries its own prefix.
	 */
	public static class gprs_config_view_page_wrapper {
    	String base_name = "";

    	/**
    	 * Each nested wrapper below targets one element whose fixed path starts with
    	 * "gprs_config_view_page.gprs_config_view_htp_page.", and every call goes through
    	 * SingletonIViewManager by that full name.
    	 */
    	public static class gprs_config_view_htp_page_wrapper {

	    	String base_name = "";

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
		    		SingletonIViewManager.enableView(base_name 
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
		    		SingletonIViewManager.enableView(base_name 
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
		    		SingletonIViewManager.enableView(base_name 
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
		    		SingletonIViewManager.enableView(base_name 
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
		    		SingletonIViewManager.enableView(base_name 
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
		    		SingletonIViewManager.enableView(base_name 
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
		    		SingletonIViewManager.enableView(base_name 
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
		    		SingletonIViewManager.enableView(base_name 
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
		    		SingletonIViewManager.enableView(base_name 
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
	    } // gprs_config_view_htp_page_wrapper
       } // gprs_config_view_page_wrapper
}
