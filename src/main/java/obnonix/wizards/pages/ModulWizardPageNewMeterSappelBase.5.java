package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

// Nested wrapper classes for the new meter sappel page: view accessors for its labels and
// fields, built on a shared view name.
public abstract class ModulWizardPageNewMeterSappelBase
implements IWizardPage, IModul
{
    /**
     * Holds wrappers for views under new_metainfo_page. The fixed strings in the nested wrappers
     * repeat this nesting as "new_metainfo_page.new_meter_sappel_page.<field>".
     */
    public static class new_metainfo_page_wrapper
    {
    String base_name = "";

    /**
     * Per-field accessors for the new meter sappel page. Each field wrapper is a static nested
     * class whose constructor is package-private. It keeps only name strings, and all state lives
     * in SingletonIViewManager under the composed key.
     */
    public static class new_meter_sappel_page_wrapper
    {
    String base_name = "";

    /**
     * Starts as null. usedUnit() returns whatever is assigned here, so callers get null until it
     * is set.
     */
    private usedUnit_wrapper usedUnit_var = null;
    public usedUnit_wrapper usedUnit()
    {
      return usedUnit_var;
    }

    public static class installDateLabel_wrapper
    {
       String base_name = "";
       String gen_name = "";
       /**
        * The view key is base_name + gen_name + the fixed path of this label. With base "root" and
        * an empty gen_name, the key is
        * "root.new_metainfo_page.new_meter_sappel_page.installDateLabel". Every method of this
        * wrapper builds the same key, so they all address one view.
        */
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.installDateLabel");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel", err);}
       /**
        * Returns the exact key used by the other methods. Callers can pass it straight to
        * SingletonIViewManager and reach the same view.
        */
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDateLabel";}
       /**
        * Normalizes the base prefix so the parts of the view name join with a dot. A base of
        * "root" becomes "root.", while "root." and "" are kept as given. An empty base gets no
        * dot, so the name starts directly with gen_name. gen_name is stored unchanged, so any
        * separator it needs must be inside the string passed in.
        */
       installDateLabel_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    /**
     * Starts as null. installDateLabel() returns null until this field is set.
     */
    private installDateLabel_wrapper installDateLabel_var = null;
    public installDateLabel_wrapper installDateLabel()
    {
      return installDateLabel_var;
    }

    public static class installDate_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.installDate");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.installDate";}
       /**
        * The view member "config" is cast to IDataList. If the stored member has another IData
        * type, this throws ClassCastException. A null member passes through the cast as null.
        */
       public IDataList getConfig()
        { return (IDataList)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.installDate", "config");}
       /**
        * Stores the list under the member name "config". getConfig reads it back from the same
        * member.
        */
       public void setConfig(IDataList val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.installDate", "config", val);}
       /**
        * Same prefix handling as the other wrappers. A base of "a.b" becomes "a.b.", and a base
        * already ending in "." gets no second dot.
        */
       installDate_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    /**
     * Starts as null. installDate() returns null until this field is set.
     */
    private installDate_wrapper installDate_var = null;
    public installDate_wrapper installDate()
    {
      return installDate_var;
    }

    public static class codeR1R2Label_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.codeR1R2Label");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2Label";}
       codeR1R2Label_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    /**
     * Starts as null. codeR1R2Label() returns null until this field is set.
     */
    private codeR1R2Label_wrapper codeR1R2Label_var = null;
    public codeR1R2Label_wrapper codeR1R2Label()
    {
      return codeR1R2Label_var;
    }

    public static class codeR1R2_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.codeR1R2");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.codeR1R2";}
       /**
        * The member "cmdTextChanged" is read without a cast, so any IData stored under that name
        * is returned as is.
        */
       public IData getCmdTextChanged()
        { return SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.codeR1R2", "cmdTextChanged");}
       public void setCmdTextChanged(IData val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.codeR1R2", "cmdTextChanged", val);}
       codeR1R2_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    /**
     * Starts as null. codeR1R2() returns null until this field is set.
     */
    private codeR1R2_wrapper codeR1R2_var = null;
    public codeR1R2_wrapper codeR1R2()
    {
      return codeR1R2_var;
    }

    public static class uncryptRefLabel_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRefLabel");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRefLabel";}
       uncryptRefLabel_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    /**
     * Starts as null. uncryptRefLabel() returns null until this field is set.
     */
    private uncryptRefLabel_wrapper uncryptRefLabel_var = null;
    public uncryptRefLabel_wrapper uncryptRefLabel()
    {
      return uncryptRefLabel_var;
    }

    public static class uncryptRef_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.uncryptRef";}
       /**
        * Same cast rule as the installDate config. A non-list member under "config" throws
        * ClassCastException.
        */
       public IDataList getConfig()
        { return (IDataList)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "config");}
       public void setConfig(IDataList val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "config", val);}
       /**
        * The members "transByKeyOnly", "translate" and "numericSort" are cast to IDataBoolean. A
        * member of another type stored under one of these names fails the cast when it is read.
        */
       public IDataBoolean getTransByKeyOnly()
        { return (IDataBoolean)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "transByKeyOnly");}
       public void setTransByKeyOnly(IDataBoolean val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "transByKeyOnly", val);}
       public IDataBoolean getTranslate()
        { return (IDataBoolean)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "translate");}
       public void setTranslate(IDataBoolean val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "translate", val);}
       public IDataBoolean getNumericSort()
        { return (IDataBoolean)	SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "numericSort");}
       public void setNumericSort(IDataBoolean val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "numericSort", val);}
       /**
        * The member "cmdSelect" is returned as plain IData with no cast.
        */
       public IData getCmdSelect()
        { return SingletonIViewManager.getViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "cmdSelect");}
       public void setCmdSelect(IData val)
       { SingletonIViewManager.setViewMember(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.uncryptRef", "cmdSelect", val);}
       /**
        * Same dot normalization as the other wrappers, applied to this view's key.
        */
       uncryptRef_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    /**
     * Starts as null. uncryptRef() returns null until this field is set.
     */
    private uncryptRef_wrapper uncryptRef_var = null;
    public uncryptRef_wrapper uncryptRef()
    {
      return uncryptRef_var;
    }

    public static class pulseweightLabel_wrapper
    {
       String base_name = "";
       String gen_name = "";
       public IData getModel()
        { return SingletonIViewManager.getModel(base_name + gen_name +"new_metainfo_page.new_meter_sappel_page.pulseweightLabel");}
       public void setModel(IData model)
       { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel", model);}
       public void update()
       { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel");}
       public void showView(boolean show)
       { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel", show);}
       public void enableView(boolean enabled)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel", enabled);}
       public void errorView(boolean err)
       { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel", err);}
       public String getViewName()
       { return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.pulseweightLabel";}
       /**
        * Same prefix handling: a non-empty base without a trailing dot gets one appended.
        */
       pulseweightLabel_wrapper(String base, String genName){base_name=base;if(!base_name.equals("") && !base_name.endsWith(".")){base_name += ".";}gen_name=genName;}
    }
    /**
     * Starts as null. pulseweightLabel() returns null until this field is set.
     */
    private pulseweightLabel_wrapper pulseweightLabel_var = null;
    public pulseweightLabel_wrapper pulseweightLabel()
    {
      return pulseweightLabel_var;
    }

    }

    }

}
