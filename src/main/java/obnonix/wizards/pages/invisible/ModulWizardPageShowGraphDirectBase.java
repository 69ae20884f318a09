/*
 * Supplies the module side shared with the page class: identity, empty lifecycle hooks, handler
 * dispatch and access to one wizard-form view. The constructor creates a
 * show_graph_direct_page_wrapper. That wrapper registers the view with the component factory the
 * first time its name is seen. Afterwards it only forwards model, visibility, enable, error and
 * member calls to the view manager under that name. Subclasses supply handler_default, to which
 * callHandler forwards.
 */
package obnonix.wizards.pages.invisible;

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
 * Basisklasse fuer das ShowGraphDirect-Modul.
 */
public abstract class ModulWizardPageShowGraphDirectBase implements IWizardPage, IModul
{
    // -----------------------------------------
    // Member Attribute
    // -----------------------------------------

    static Logger logger = LoggerMngr.getLogger(ModulWizardPageShowGraphDirectBase.class);
    
    String        id           = "";
    IDataList     config_model = null;
    
    // -----------------------------------------
    // Konstruktor-Methoden
    // -----------------------------------------

    ModulWizardPageShowGraphDirectBase(String id, IDataList config_model)
    {
        // id also becomes the view's name prefix; genName is empty here, so id w1 gives view
        // w1.show_graph_direct_page and an empty id gives show_graph_direct_page.
        this.id    = id;
        this.config_model = config_model;
        String base = id;
        String genName = "";
        
        // View Name: show_graph_direct_page
        showGraphDirectPageWrapper    = new show_graph_direct_page_wrapper(base, genName);

    }
    
    
    /**
     * Lifecycle hooks have no body; subclasses call them through super.
     */
    public void init()
    {
    }
    

    public void exit()
    {
    }
    
    
    public void start()
    {
    }
    
    
    public void stop()
    {
    }
    
    
    public void idle()
    {
    }
    
    
    public boolean isDefault()
    {
        return false;
    }
    
    
    public String id()
    {
        return this.id;
    }
    
    
    public abstract boolean handler_default(IUser user, ICmd cmd);

    
    /**
     * Entry point for command dispatch; forwards user and command unchanged to the subclass
     * handler and returns its answer.
     */
    public boolean callHandler(IUser user, ICmd cmd)
    {
        return this.handler_default(user, cmd);
    }
    
    
    // Name der Baugruppe
    public String getName()
    {
    	return "ShowGraphDirect";
    }
    
    
    // Name der Funktion
    public String getViewName()
    {
    	// Delegates to the wrapper, so the name carries the id prefix set in the constructor.
    	return show_graph_direct_page().getViewName();
    }
    
    
    //*** Anlage von Unterklassen zur sinnvollen Aufteilung der Anzeigeobjekte

    /**
     * View: show_graph_direct_page
     */
    public static class show_graph_direct_page_wrapper
    {
        /**
         * Prefix that ends in a dot unless it is empty; every view-manager call below keys on
         * base_name + gen_name + show_graph_direct_page.
         */
        String base_name  = "";
        String gen_name   = "";
        
        
        // *** Lesende Zugriffe ***
        public IData getModel()
        {
            return SingletonIViewManager.getModel(this.base_name + this.gen_name + "show_graph_direct_page");
        }
        
        // *** Schreibende Zugriffe ***
        public void setModel(IData model)
        {
            SingletonIViewManager.setModel(this.base_name + this.gen_name + "show_graph_direct_page", model);
        }
        
        public void update()
        {
            SingletonIViewManager.update(this.base_name + this.gen_name + "show_graph_direct_page");
        }
        
        public void showView(boolean show)
        {
            SingletonIViewManager.showView(this.base_name + this.gen_name + "show_graph_direct_page", show);
        }
        
        public void enableView(boolean enabled)
        {
            SingletonIViewManager.enableView(this.base_name + this.gen_name + "show_graph_direct_page", enabled);
        }
        
        public void errorView(boolean err)
        {
            // This passes err to the view manager's errorView.
            SingletonIViewManager.errorView(this.base_name + this.gen_name + "show_graph_direct_page", err);
        }
        
        
        // Name des Fensters
        public String getViewName()
        {
            return this.base_name + this.gen_name + "show_graph_direct_page";
        }
        
        
        // Parameter: config
        public IDataList getConfig()
        {
            // The view member named config is cast to IDataList, so it must hold a list or be
            // null.
            return ((IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "show_graph_direct_page", "config"));
        }
        public void setConfig(IDataList val)
        {
            SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "show_graph_direct_page", "config", val);
        }
        
        
        // Konstruktor
        show_graph_direct_page_wrapper(String base, String genName)
        {
            this.gen_name  = genName;
            this.base_name = base;
            
            // Adds the separator only when needed: w1 becomes w1., w1. stays as it is, and an
            // empty base stays empty.
            if (!this.base_name.equals("") && !this.base_name.endsWith("."))
            {
                this.base_name += ".";
            }
            
            // An existing view with this name is reused, so several wrappers with the same id
            // create it only once.
            if (SingletonIViewManager.hasView(this.base_name + genName + "show_graph_direct_page"))
            {
                return;
            }
            
            // The item gets only the local part of the name; the factory call below receives the
            // original base without the added dot.
            DataViewItem viewItem = new DataViewItem(genName + "show_graph_direct_page");

            // DataViewItem-Parameter
            viewItem.setPos("");
            viewItem.setViewclass("obnonix.view.components.ViewWizardForm");
            viewItem.setLayout("");     
            
            // Weitere Parameter
            viewItem.setName(genName + "show_graph_direct_page");
            
            //*** View-Erzeugung
            SingletonIComponentFactory.create(base, viewItem, "");
            
        }
    }
    
    
    /**
     * Field initializers run before the constructor body, so this null is set first and the
     * wrapper assigned in the constructor remains.
     */
    private show_graph_direct_page_wrapper showGraphDirectPageWrapper    = null;
    
    public show_graph_direct_page_wrapper show_graph_direct_page()
    {
        return this.showGraphDirectPageWrapper;
    }

    
} // EOF
