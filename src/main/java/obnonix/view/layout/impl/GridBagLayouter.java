/*
 * Builds Swing GridBagLayout screens from a grid-bag configuration list. Each public entry point
 * first checks with isMyType that the config is a DataGridBagList, and logs an error otherwise. It
 * then installs a GridBagLayout whose column and row weights and sizes come from the config.
 * Finally it adds components to the parent, using constraints copied from the matching
 * DataGridBagItem by calcConstraints. One GridBagConstraints object is refilled for every
 * component, which works because GridBagLayout stores its own copy of the constraints on each add.
 */
package obnonix.view.layout.impl;

import obnonix.data.IDataList;
import obnonix.data.extend.DataGridBagItem;
import obnonix.data.extend.DataGridBagList;
import obnonix.data.extend.DataGridSize;
import obnonix.data.extend.DataGridWeight;
import obnonix.data.extend.DataPrintSettings;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Name2ID;
import obnonix.view.ILayouter;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.TreeSet;

import javax.swing.JComponent;

import net.sf.jasperreports.engine.JRBand;

import org.apache.log4j.Logger;

/**
 * Layouter to create a Java GridBagLayout
 */
public class GridBagLayouter implements ILayouter {
    static Logger logger = LoggerMngr.getLogger(GridBagLayouter.class);

    /* (non-Javadoc)
     * @see obnonix.view.ILayouter#createLayout(obnonix.data.IDataList, javax.swing.JComponent, obnonix.data.IDataList, java.lang.String)
     */
    @Override
    public void createLayout(IDataList model, JComponent parent, IDataList config, String optional_group_name) {
        // The cast below depends on this check, so any other config type only produces the log
        // entry.
        if (isMyType(config)) {
            DataGridBagList gbConfig = (DataGridBagList) config;
            parent.setLayout(initGridBayLayout(gbConfig));
            GridBagConstraints constraints = new GridBagConstraints();
            // Every inset is overwritten by calcConstraints before each add, so these starting
            // values never reach a component.
            constraints.insets = new Insets(0,0,1,1);
            IDataList gridItems = gbConfig.gridbag();
            Object[] objs = gridItems.toArray();
            for (int i = 0; i < objs.length; i++) {
                DataGridBagItem item = (DataGridBagItem) objs[i];
                // A group becomes one panel that holds all of its children in a right-aligned row
                // with a 1-pixel gap; only the group item's constraints place that panel, and the
                // children's own grid values are not read.
                if (item.is_group()) {
                    // Group
                    ViewTransparentPanel viewitem = new ViewTransparentPanel();
                    viewitem.setLayout(new FlowLayout(FlowLayout.RIGHT, 1, 0));
                    Object[] childArr = item.gridbag().toArray();
                    boolean addedone = false;
                    for (int j = 0; j < childArr.length; j++) {
                        DataGridBagItem child = (DataGridBagItem) childArr[j];
                        // The factory may return null for a name it cannot build, and such
                        // children are skipped.
                        JComponent inner_item = SingletonIComponentFactory.createLayoutItem(model, child.name(), optional_group_name);
                        if (inner_item != null) {
                            viewitem.add(inner_item);
                            addedone = true;
                        }
                    }
                    // An empty group, where no child could be created, adds nothing, so no blank
                    // cell is reserved in the grid.
                    if (addedone) {
                        constraints = calcConstraints(constraints, item);
                        parent.add(viewitem, constraints);
                    }
                }
                else {
                    // Einzelnes View Item
                    JComponent viewitem = SingletonIComponentFactory.createLayoutItem(model, item.name(), optional_group_name);
                    // Items the factory does not create are left out without any log entry.
                    if (viewitem != null) {
                        constraints = calcConstraints(constraints, item);
                        parent.add(viewitem, constraints);
                    }
                }                
            }
        }
        else {
            logger.error("Layout is not a GridBagLayout!");
        }
    }

    /* (non-Javadoc)
     * @see obnonix.view.ILayouter#initLayout(javax.swing.JComponent, obnonix.data.IDataList)
     */
    @Override
    public void initLayout(JComponent parent, IDataList config) {
        // Adds only the fixed spacer and text components named in the config; the data-bound items
        // are expected to be added later through insertItem.
        if (isMyType(config)) {
            DataGridBagList gbConfig = (DataGridBagList) config;
            parent.setLayout(initGridBayLayout(gbConfig));
            GridBagConstraints constraints = new GridBagConstraints();
            IDataList gridItems = gbConfig.gridbag();
            Object[] objs = gridItems.toArray();
            for (int i = 0; i < objs.length; i++) {
                DataGridBagItem item = (DataGridBagItem) objs[i];
                // Spacer takes precedence, so a name that passes both checks is added once, as a
                // spacer.
                if (SingletonIComponentFactory.isSpacer(item.name())) {
                    constraints = calcConstraints(constraints, item);
                    JComponent spacer = SingletonIComponentFactory.createComponentSpacer(item.name());
                    parent.add(spacer, constraints);
                }
                else
                if (SingletonIComponentFactory.isText(item.name())) {
                    constraints = calcConstraints(constraints, item);
                    // Text items are created with both their own name and the layout's name.
                    JComponent spacer = SingletonIComponentFactory.createComponentText(item.name(), gbConfig.name());
                    parent.add(spacer,constraints);
                }
            }
        }
        else {
            logger.error("Layout is not a GridBagLayout!");
        }
    }
    
    @Override
    public void insertItem(JComponent parent, IDataList config, IViewItem item) {
        if (isMyType(config)) {
            GridBagConstraints constraints = new GridBagConstraints();
            DataGridBagList gbConfig = (DataGridBagList) config;
            // Liegt der Item in einer Gruppe ??
            String name = "";
            // A dotted name such as "grp.field" is reduced to "field", the part after the last
            // dot; a name that begins with a dot (index 0) is used whole.
            if (item.getName().indexOf(".") > 0) {
                name = item.getName().substring(item.getName().lastIndexOf('.') + 1);
            }
            else {
                name = item.getName();
            }
            // Only top-level entries are searched, so a name that appears only inside a group's
            // children is not found here.
            DataGridBagItem gbItem = this.searchItemByName(gbConfig.gridbag(), name);
            if (gbItem != null) {
                constraints = calcConstraints(constraints, gbItem);
                parent.add(item.container(), constraints);
            } else {
                // An item without a config entry is still added, with the layout's default
                // constraints, so it stays visible but is logged.
                parent.add(item.container());
                logger.error("Layout for Item not set: " + item.getName());
            }
        } else {
            logger.error("Layout is not a GridBagLayout!");
        }
    }
    
    
    /* (non-Javadoc)
     * @see obnonix.view.ILayouter#isMyType(obnonix.data.IDataList)
     */
    @Override
    public boolean isMyType(IDataList config) {
        if (config instanceof DataGridBagList) {
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see obnonix.view.ILayouter#createJasperReport(obnonix.data.IDataList, obnonix.data.IDataList, obnonix.data.extend.DataPrintSettings, int, int)
     */
    @Override
    public JRBand[] createJasperReport(IDataList config, IDataList model, DataPrintSettings printSettings, int pageWidthSpace,
            int pageHeightSpace) {
        // Printing always fails here: callers get null along with the log entry.
        logger.error("GridBag Layout doesn't support printing! Please use another layout, like the PrintLayout!");
        return null;
    }

    /**
     * 
     * Help methods here
     *
     */
    
    /*
     * Save the constraint values to the grid bag constraint
     */
    private GridBagConstraints calcConstraints(GridBagConstraints gc, DataGridBagItem item) {
        // Every constraint field is overwritten, so values left over from the previous item never
        // leak into the next one.
        gc.anchor = Name2ID.grid(item.anchor());
        gc.fill = Name2ID.grid(item.fill());
        gc.gridheight = item.h();
        gc.gridwidth = item.w();
        gc.gridx = item.x();
        gc.gridy = item.y();
        gc.ipadx = item.ipadx();
        gc.ipady = item.ipady();
        gc.weightx = item.wx();
        gc.weighty = item.wy();
        // The insets object is changed in place rather than replaced, so gc must already hold a
        // non-null Insets, as a new GridBagConstraints does.
        gc.insets.top = item.inset_top();
        gc.insets.left = item.inset_left();
        gc.insets.right = item.inset_right();
        gc.insets.bottom = item.inset_bottom();
        return gc;
    }
    
    /**
     * Create and initialize the Layout
     */
    private GridBagLayout initGridBayLayout(DataGridBagList gbList) {
        GridBagLayout grid = new GridBagLayout();
        // Positions missing from the config get weight 0 or size 0, which GridBagLayout treats as
        // using its own computed values for those columns and rows.
        grid.columnWeights = calcGridWeight(gbList.weightx());
        grid.rowWeights = calcGridWeight(gbList.weighty());
        grid.columnWidths = calcGridSize(gbList.sizex());
        grid.rowHeights = calcGridSize(gbList.sizey());
        return grid;
    }

    /*
     * Find a max value and collect all weights as array with fixed size
     */
    private double[] calcGridWeight(IDataList list) {
        // Array length is the highest pos plus one; for example, weights at pos 0 = 1.0 and pos 2
        // = 0.5 give [1.0, 0, 0.5].
        int max = 0;
        HashMap saver = new HashMap();
        Object[] weights = list.toArray();
        for (int i = 0; i < weights.length; i++) {
            DataGridWeight item = (DataGridWeight) weights[i];
            if (item.pos() > max) {
                max = item.pos();
            }
            // A duplicate pos keeps the last weight, and a negative pos is stored but never read
            // back; an empty list yields a single entry, [0].
            saver.put(item.pos() + "", new Double(item.weight()));
        }
        max += 1;
        double[] w = new double[max];
        for (int i = 0; i < max; i++) {
            Object o = saver.get(i + "");
            if (o == null)
                w[i] = 0;
            else
                w[i] = ((Double) o).doubleValue();
        }
        return w;
    }

    /*
     * Find a max value and collect all sizes as array with fixed size
     */
    private int[] calcGridSize(IDataList list) {
        int max = 0;
        HashMap saver = new HashMap();
        Object[] sizes = list.toArray();
        for (int i = 0; i < sizes.length; i++) {
            DataGridSize item = (DataGridSize) sizes[i];
            if (item.pos() > max) {
                max = item.pos();
            }
            // height() is read for both column widths and row heights, since the same method
            // serves sizex and sizey.
            saver.put(item.pos() + "", new Integer(item.height()));
        }
        // Same sizing rule as calcGridWeight: the highest pos plus one, with gaps filled by 0.
        max += 1;
        int[] s = new int[max];
        for (int i = 0; i < max; i++) {
            Object o = saver.get(i + "");
            if (o == null)
                s[i] = 0;
            else
                s[i] = ((Integer) o).intValue();
        }
        return s;
    }
    
    /*
     * Return a item with a given component name (item name) or null if not found
     */
    private DataGridBagItem searchItemByName(IDataList list, String name) {
        Object[] arr = list.toArray();
        for (int i = 0; i < arr.length; i++) {
            DataGridBagItem item = (DataGridBagItem) arr[i];
            // The first match in list order wins; an item whose name() is null would throw here.
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }

    /*
     * Helper for fill ups
     */
    private void helpCheckingColumn(TreeSet set, int position, int width) {
        // Adds the width consecutive positions starting at position, so position 3 and width 2 add
        // 3 and 4.
        for (int i = 0; i < width; i++) {
            set.add(new Integer(position + i));
        }
    }
}
