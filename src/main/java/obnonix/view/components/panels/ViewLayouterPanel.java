/*
 * A transparent panel that acts as a named view item and hands each added child to
 * SingletonILayoutManager under the "views" group. The layout key comes from the panel's name, so
 * setName has to come before addComp. A "config" data list can be set and read as an item, and the
 * data-model methods do nothing.
 */
package obnonix.view.components.panels;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonILayoutManager;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.Container;
import java.awt.LayoutManager;

import org.apache.log4j.Logger;

public class ViewLayouterPanel extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {
    static Logger logger = LoggerMngr.getLogger(ViewLayouterPanel.class);

    boolean error_flag = false;
    String item_name = null;
    IDataList config = null;
    private static final long serialVersionUID = -1;


    /**
     * Set on the first addComp, so initLayout runs only once per panel.
     */
    boolean isFirstInitFlag = false;

    protected void registerChildren(String baseName) {
    }

    public Container container() {
        return this;
    }


    public void addComp(IViewItem obj, Object constaint) {
        // The layout key is the last dot-separated part of the name, e.g. "app.views.main" gives
        // "main", and a name without a dot is used whole; the name must already be set, because
        // getName returns null until then.
        final String semantic = getName().substring(getName().lastIndexOf('.') + 1);
        if (!isFirstInitFlag) {
            isFirstInitFlag = true;
            SingletonILayoutManager.initLayout("views", semantic, this);
        }
        // Each child is inserted, then doLayout places the children again at once.
        SingletonILayoutManager.insertItem("views", semantic,
            this, obj);
        doLayout();

    }


    public void setLayoutMngr(LayoutManager mngr) {
        super.setLayout(mngr);
    }


    //--------------------------------------------------
    // core methods for control layout
    //--------------------------------------------------
    public void setName(String name) {
        // Stored in item_name, which getName returns, and passed to registerChildren, a hook that
        // does nothing here.
        item_name = name;
        registerChildren(item_name);
    }


    public String getName() {
        return (item_name);
    }


    public void setError(boolean flag) {
        error_flag = flag;
    }


    public void setShow(boolean flag) {
        setVisible(flag);
    }


    public void setEnable(boolean flag) {
        setEnabled(flag);
    }

    public void setDataModel(IData data) {
        ;
    }


    public IData getDataModel() {
        return null;
    }


    public void setItem(String Name, IData Value) {
        // Only the "config" key is handled; any other name is ignored.
        if (Name.equals("config")) {
            try {
                config = (IDataList) Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }
        }
    }

    public IData getItem(String Name) {
        IData result = null;
        if (Name.equals("config")) {
            result = config;
        }
        return result;
    }


    public void update() {
        ;
    }

    @Override
    public String getWhatsThisInfo() {
        //info für MNU_What's this erzeugen
        return getName();
    }
}
