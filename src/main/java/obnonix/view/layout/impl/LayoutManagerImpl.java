/*
 * Routes layout requests for a GUI to one of several pluggable layouters, and caches the loaded
 * layout configs. init reads layouter class names from the configuration, instantiates them by
 * reflection and keeps those that implement ILayouter. It must run before any other call, since an
 * empty layouter list makes every request do nothing. Each request looks up the config under
 * "thema.key", loading and storing it on a miss. The request then goes to the first layouter, in
 * configuration order, whose isMyType accepts that config.
 */
package obnonix.view.layout.impl;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataPrintSettings;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.view.ILayoutManager;
import obnonix.view.ILayouter;
import obnonix.view.IViewItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

import net.sf.jasperreports.engine.JRBand;

import org.apache.log4j.Logger;

/**
 * Implementation to create a sub set of layouts for a specific GUI
 */
public class LayoutManagerImpl implements ILayoutManager, IPlugin {
    static Logger logger = LoggerMngr.getLogger(LayoutManagerImpl.class);
    /**
     * Config cache keyed by theme and layout name joined with a dot, shared by all four layout
     * operations.
     */
    private HashMap layouts = new HashMap();
    /**
     * Order matters: when several layouters accept one config, only the first receives the
     * request.
     */
    private Vector layouters = new Vector();
    
    /* (non-Javadoc)
     * @see obnonix.plugin.IPlugin#init()
     */
    @Override
    public void init() {
        IDataList dataList = BasicConfigManager.loadLayouter();
        Object[] objs = dataList.toArray();
        for (int i = 0; i < objs.length; i++) {
            IData data = (IData) objs[i];
            String layouterName = data.value();
            try {
                // The class must have a public no-argument constructor; any lookup or construction
                // failure is caught below.
                Class layouterClass = Class.forName(layouterName);
                Object layouter = layouterClass.newInstance();
                if (layouter instanceof ILayouter) {
                    layouters.addElement(layouter);
                }
                else {
                    logger.error("Class is not a Layouter: " + layouterName);
                }
            }
            catch(Exception ex) {
                // The message is the same for a missing class and for a constructor that throws,
                // so the log does not tell them apart.
                logger.error("Layouter not found: " + layouterName);                
            }
        }
    }

    /* (non-Javadoc)
     * @see obnonix.plugin.IPlugin#start()
     */
    @Override
    public void start() {
        // empty Implementation
    }

    /* (non-Javadoc)
     * @see obnonix.plugin.IPlugin#stop()
     */
    @Override
    public void stop() {
        // empty Implementation
    }

    /* (non-Javadoc)
     * @see obnonix.plugin.IPlugin#exit()
     */
    @Override
    public void exit() {
        // empty Implementation
    }

    /* (non-Javadoc)
     * @see obnonix.view.ILayoutManager#createLayout(java.lang.String, obnonix.data.IDataList, javax.swing.JComponent, java.lang.String, java.lang.String)
     */
    @Override
    public void createLayout(String thema, IDataList model, JComponent parent, String optional_layout, String optional_group_key) {
        // get or load the layout by function (fall back) or user config
        String key = optional_layout;
        // With no explicit layout, the model's key picks the config; for example, theme "std" and
        // model key "person" give the cache key "std.person".
        if (key == null || key.equals("")) key = model.key();
        try {
            IDataList config = (IDataList) layouts.get(thema + "." + key);
            if (config == null) {
                config = BasicConfigManager.loadLayout(thema, key);
                // A null result from loadLayout is stored but reads back as null, so the next call
                // tries loading again.
                layouts.put(thema + "." + key, config);
            }
            Iterator iter = layouters.iterator();
            while (iter.hasNext()) {
                ILayouter layouter = (ILayouter) iter.next();
                if (layouter.isMyType(config)) {
                    layouter.createLayout(model, parent, config, optional_group_key);
                    // Returning after the first match stops a second layouter from adding the same
                    // components; when none matches, the method ends with no log entry.
                    return;
                }
            }
        }
        catch(Exception ex) {
            // Exceptions thrown by the chosen layouter also land here and are reported under the
            // same message.
            logger.error("No layout found!");
        }
    }

    /* (non-Javadoc)
     * @see obnonix.view.ILayoutManager#initLayout(java.lang.String, java.lang.String, javax.swing.JComponent)
     */
    @Override
    public void initLayout(String thema, String layout, JComponent parent) {
        try {
            IDataList config = (IDataList) layouts.get(thema + "." + layout);
            if (config == null) {
                config = BasicConfigManager.loadLayout(thema, layout);
                // Unlike createLayout, a failed load here stops early and is not cached.
                if (config == null) {
                    logger.error("Could not load layout: " + thema + "/" + layout);
                    return;
                }
                layouts.put(thema + "." + layout, config);
            }
            Iterator iter = layouters.iterator();
            while (iter.hasNext()) {
                ILayouter layouter = (ILayouter) iter.next();
                if (layouter.isMyType(config)) {
                    layouter.initLayout(parent, config);
                    return;
                }
            }            
        }
        catch(Exception ex) {
            logger.error("No layout found!");
        }
    }
        
    /* (non-Javadoc)
     * @see obnonix.view.ILayoutManager#insertItem(java.lang.String, java.lang.String, javax.swing.JComponent, obnonix.view.IViewItem)
     */
    @Override
    public void insertItem(String thema, String layout, JComponent parent, IViewItem item) {
        // There is no exception handler here, so errors from loading or from the layouter reach
        // the caller.
        IDataList config = (IDataList) layouts.get(thema + "." + layout);
        if (config == null) {
            config = BasicConfigManager.loadLayout(thema, layout);
            if (config == null) {
                logger.error("Could not load layout: " + thema + "/" + layout);
                return;
            }
            layouts.put(thema + "." + layout, config);
        }
        Iterator iter = layouters.iterator();
        while (iter.hasNext()) {
            ILayouter layouter = (ILayouter) iter.next();
            if (layouter.isMyType(config)) {
                layouter.insertItem(parent, config, item);
                return;
            }
        }
    }
    
     /* (non-Javadoc)
     * @see obnonix.view.ILayoutManager#createJasperReport(java.lang.String, java.lang.String, obnonix.data.IDataList, obnonix.data.extend.DataPrintSettings, int, int)
     */
    @Override
    public JRBand[] createJasperReport(String thema, String layout, IDataList model, DataPrintSettings printSettings, int pageWidthSpace, int pageHeightSpace) {
        IDataList config = (IDataList) layouts.get(thema + "." + layout);
        if (config == null) {
            // The loaded config is cached even when null, and no null check happens before
            // dispatch.
            config = BasicConfigManager.loadLayout(thema, layout);
            layouts.put(thema + "." + layout, config);
        }
        Iterator iter = layouters.iterator();
        while (iter.hasNext()) {
            ILayouter layouter = (ILayouter) iter.next();
            if (layouter.isMyType(config)) {
                return layouter.createJasperReport(config, model, printSettings, pageWidthSpace, pageHeightSpace);
            }
        }
        // Null means no registered layouter accepted the config, which callers cannot tell apart
        // from a layouter that itself returned null.
        return null;
    }

}
