/*
 * A query result as returned by IDataBaseMngr's executeQuery and executeCachedQuery. It has a
 * boolean next, plus getters that read a column by name or by index as String, long or Object, and
 * every one declares SQLException.
 */
package obnonix.database;

import java.sql.SQLException;

public interface IDBResult {   
	
   
   public boolean next()
   throws SQLException;
   
   public String getString(String columnName)
   throws SQLException;

   public String getString(int columnIndex)
   throws SQLException;

   public long getLong(String columnName)
   throws SQLException;

   public long getLong(int columnIndex)
   throws SQLException;

   public Object getObject(String columnName)
   throws SQLException;
   
   public Object getObject(int columnIndex)
   throws SQLException;

   
  
}
