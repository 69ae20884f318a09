package obnonix.database;

/**
 * Interface to communicate with the data-management.<br>
 * <br>
 **/
public interface IDataTable {

    /**
     * Creates the table described by the given description.
     */
    void createTable(ITableDescription tabledesc);
    
    boolean alterTable(ITableDescription tabledesc);
    
    /**
     * Reports whether the table is already present in the database.
     */
    boolean exists();

}
