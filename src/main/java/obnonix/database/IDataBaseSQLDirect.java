/*
 * Raw SQL access through the same six signatures that IDataBaseMngr also declares.
 */
package obnonix.database;

public interface IDataBaseSQLDirect {

	String getDatabaseType();
    
    String getInternalDataType(String configDataType, int configDataSize, int configDataDec); 
    
    boolean executeQuery(String sql);
    
    boolean execute(String sql);
    
    boolean executeUpdate(String sql);
    
    Object getConnectionObj();
    
}
