/*
 * Answers which flags exist, which flags each table's layout allows, and whether a table and flag
 * pair is valid.
 */
package obnonix.flag;

import obnonix.data.IDataList;

/**
 * Centralized Flag-Manager
 */
public interface IFlagMngr {
  IDataList getPossibleFlags();
  IDataList getFlagLayout(final String table);
  IDataList getFlagLayouts();
  int getLayoutSize(String table);
  boolean isValidFlag(final String table, final String flag);
}
