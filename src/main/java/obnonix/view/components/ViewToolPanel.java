/*
 * A panel that registers itself with the menu manager when constructed and shows a ViewMainToolBar
 * built from its data model. setDataModel accepts only IDataList values, and each such call
 * discards the existing children, sets a BorderLayout and adds a new tool bar filling the centre.
 * update and setItem("config") only refresh the UI, and config is just stored and returned by
 * getItem.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIMenuManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;

import org.apache.log4j.Logger;

public class ViewToolPanel extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {

    static Logger logger = LoggerMngr.getLogger(ViewToolPanel.class);
    boolean error_flag = false;
    String item_name = null;
    IDataList config = null;
    private static final long serialVersionUID = -1L;
    IDataList model = null;

    protected void registerChildren(String baseName) {
    }

    // konstructor
    public ViewToolPanel() {
        super();
        setBorder(BorderFactory.createEmptyBorder());
        // Registration happens in the constructor, so the menu manager holds the panel before any
        // name or model is set.
        SingletonIMenuManager.registerToolMenu(this);
    }

    // make this containerable
    @Override
    public Container container() {
        return this;
    }

    // allow to add comp
    public void addComp(IViewItem obj, Object constaint) {
        add(obj.container(), constaint);
    }

    // allow setting of a layoutmngr
    public void setLayoutMngr(LayoutManager mngr) {
        super.setLayout(mngr);
    }

    public void setName(String name) {
        // set the name and update register
        item_name = name;
        this.registerChildren(this.item_name);
    }

    public String getName() {
        return item_name;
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

    public void setItem(String Name, IData Value) {
        if (Name.equals("config") == true) {
            try {
                config = (IDataList) Value;
                update();
            } catch (Throwable tr) {
                logger.error(tr);
            }
        }
    }

    public IData getItem(String Name) {
        IData result = null;

        if (Name.equals("config") == true) {
            result = config;
        }

        return result;
    }

    public void setDataModel(IData data) {

        // Non-list data is ignored, leaving the current model and tool bar in place.
        if (data instanceof IDataList) {
            model = (IDataList)data;

            buildToolBar(model);
        }
    }

    public IData getDataModel() {

        return model;
    }

    public void update() {
        updateUI();
    }

    public String getWhatsThisInfo() {
        // no additionalinfo so only item name
        return getName();
    }

    /**
     * removeAll prevents tool bars from piling up on repeated models. The layout is reset because
     * setLayoutMngr may have replaced it, and without a BorderLayout the CENTER constraint would
     * not apply.
     */
    private void buildToolBar(IDataList toolBarmodel) {
        this.removeAll();
        setLayout(new BorderLayout());

        ViewMainToolBar toolBar = new ViewMainToolBar();

        toolBar.setDataModel(toolBarmodel);

        add(toolBar, BorderLayout.CENTER);

        // The UI is refreshed and laid out again right away so the new tool bar shows without
        // waiting for another layout pass.
        updateUI();
        invalidate();
        doLayout();
    }
}
