/*
 * Holds table strategies in two maps, by name and by the exact class of the config they accept,
 * and routes each call to the strategy matched by the argument's runtime class. The constructor
 * fills both maps from the configured class list; page creation, proxy resolution and edit layout
 * creation each return null when no config is given or no strategy matches.
 */
package obnonix.tablestrats;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableStratResult;
import obnonix.helpers.LoggerMngr;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class TableStratMngr implements ITableStratMngr {
    static Logger logger = LoggerMngr.getLogger(TableStratMngr.class);

    public TableStratMngr() {
        // Load strategies from config
        IDataList stratList = BasicConfigManager.loadTablestrats();
        Object[] strats = stratList.toArray();
        // Each entry's string value is a class name, loaded and built through its public
        // no-argument constructor; a failure is printed and that entry skipped, so the remaining
        // strategies still register.
        for (int i = 0; i < strats.length; i++) {
            DataString def = (DataString) strats[i];
            try {
                Class fcl = Class.forName(def.getValue());
                Constructor con = fcl.getConstructor(null);
                ITableStrategy callObj = (ITableStrategy) con.newInstance(null);
                registerStrategy(callObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private HashMap<String, ITableStrategy> strategiesByName = new HashMap<String, ITableStrategy>();
    private HashMap<Class, ITableStrategy> strategiesByParamClass = new HashMap<Class, ITableStrategy>();

    public DataTableStratResult createTablePages(DataMeasTagSelection selection, ITableStrategyConfig params) {
        if (params != null) {
            ITableStrategy strat = strategiesByParamClass.get(params.getClass());
            if (strat != null) {
                TableStrategyContext ctx = new TableStrategyContext();
                ctx.setSelection(selection);
                // A config without a layout gets an empty one, which the strategy then fills
                // through createEditLayout before pages are built.
                if (params.layout_config() == null) {
                    params.setLayout_config(new DataTableLayout(""));
                    strat.createEditLayout(params);
                }
                ctx.setParams(params);
                return strat.createTablePages(ctx);
            }
        }
        return null;
    }

    public IDataList resolvePageProxy(DataProxyPage proxy) {
        // echten DataTablePage aus DataProxyPage auflösen
        if (proxy.strat_context().inner() != null) {
            ITableStrategy strat = strategiesByParamClass.get(proxy.strat_context().inner().getClass());
            if (strat != null) {
                synchronized (strat) {
                    return strat.resolvePageProxy(proxy);
                }
            }
        }
        return null;
    }

    public DataTableLayout createEditLayout(ITableStrategyConfig Config) {
        if (Config != null) {
            ITableStrategy strat = strategiesByParamClass.get(Config.getClass());
            if (strat != null) {
                synchronized (strat) {
                    // A strategy exception is logged with the layout key and turned into a null
                    // result.
                    try {
                        return strat.createEditLayout(Config);
                    } catch (Exception e) {
                        logger.error("Failed to createEditLayout: " + Config.layout_config().key() + "  " + e.getMessage());
                    }
                }
            }
        }
        return null;
    }

    public HashMap<String, ITableStrategy> getStrategiesByName() {
        return strategiesByName;
    }

    /**
     * Replaces the whole map; lookups use the new one from then on.
     */
    public void setStrategiesByName(HashMap<String, ITableStrategy> V) {
        strategiesByName = V;
    }

    public HashMap<Class, ITableStrategy> getStrategiesByParamClass() {
        return strategiesByParamClass;
    }

    public void setStrategiesByParamClass(HashMap<Class, ITableStrategy> V) {
        strategiesByParamClass = V;
    }

    /**
     * A later strategy with the same name or param class replaces the earlier one in that map.
     */
    public void registerStrategy(ITableStrategy toRegister) {
        strategiesByName.put(toRegister.getName(), toRegister);
        strategiesByParamClass.put(toRegister.getParamClass(), toRegister);
    }
}
