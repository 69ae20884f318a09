/*
 * Default flag manager. On init() it loads the possible flags and the table-to-flag mapping, then
 * builds a set of allowed flag keys for each table to speed up validation. Layout lookups
 * normalize the table name, while isValidFlag uses the exact name and treats every flag as valid
 * if building the sets failed.
 */
package obnonix.flag.impl;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.flag.IFlagMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * Default Flag manager: loads Flag data via BasicConfigManager
 */
public class FlagMngr implements IFlagMngr, IPlugin {
  static Logger logger = LoggerMngr.getLogger(FlagMngr.class);

  public void init() {
    m_possibleFlags = BasicConfigManager.loadPossibleFlags();
    m_flagMapping = BasicConfigManager.loadTableFlagMapping();
    m_flagMappingForCheck = new HashMap<String, HashSet<String>>();
    try {
      final Object[] arr = m_flagMapping.toArray();
      // Each mapping entry is cast to a list keyed by table name, whose items' keys are the
      // allowed flags; a wrong type throws and leads to the catch below.
      for (int i = 0; i < arr.length; i ++) {
        final IDataList list = (IDataList)arr[i];
        final HashSet<String> set = new HashSet<String>();
        m_flagMappingForCheck.put(list.key(), set);
        final Object[] inner = list.toArray();
        for (int j = 0; j < inner.length; j ++) {
          final IData data = (IData)inner[j];
          set.add(data.key());
        }
      }
    } catch (Exception ex) {
      logger.error("Cannot initialize flag mapping for validation, all flags are valid!");
      // Null here is what makes isValidFlag accept every flag.
      m_flagMappingForCheck  = null;
    }
  }

  public void start() {}
  public void stop() {}
  public void exit() {}

  public IDataList getPossibleFlags() { return m_possibleFlags; }
  public IDataList getFlagLayout(String table) {
    // A name like "meter.x" is cut to "meter" and then lowercased; a name starting with "." stays
    // whole because indexOf returns 0.
    if (table.indexOf(".") > 0) {
      table = table.substring(0, table.indexOf("."));
    }
    table = table.toLowerCase();
    if (m_flagMapping.getData(table) != null && m_flagMapping.getData(table) instanceof IDataList) {
      return (IDataList)m_flagMapping.getData(table);
    } else {
      return null;
    }
  }
  public IDataList getFlagLayouts() { return m_flagMapping; }
  public int getLayoutSize(String table) {
    logger.debug("Define this by calculate the icons!");
    return 157;
  }

  public boolean isValidFlag(final String table, final String flag) {
    if (m_flagMappingForCheck == null) {
      logger.warn("Mapping for flag validation not been initializied: All flags are valid!");
      return true;
    }
    // Looks up the table name as given, without the trimming and lowercasing done in
    // getFlagLayout.
    HashSet<String> set = m_flagMappingForCheck.get(table);
    if (set == null) {
      logger.debug("Table " + table + " can not have any flags!");
      return false;
    } else if (set.contains(flag) == false) {
      logger.debug("Flag " + flag + " is not allowed for table " + table);
      return false;
    }
    return true;
  }

  private DataNodeList m_possibleFlags;        // List of all possible flags
  private DataNodeSetKey m_flagMapping;        // Mapping table to flag list
  // Flag mapping for checking (table, set of flags)
  private HashMap<String, HashSet<String>> m_flagMappingForCheck;
}
