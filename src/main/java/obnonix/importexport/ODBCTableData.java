/*
 * Groups the pieces used to insert into one table as public fields with no behaviour: the table
 * name, the SQL clause strings, a prepared statement, and keyed column positions and properties.
 */
package obnonix.importexport;

import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import java.sql.PreparedStatement;

import org.apache.log4j.Logger;

public class ODBCTableData
    {
    static Logger logger = LoggerMngr.getLogger(ODBCTableData.class);
    
    public String tableName; 
    public String insertClause; 
    public String columnList; 
    public String valuesClause; 
    public DataNodeSetKey columnNamePos;
    public PreparedStatement preparedStmt;  
    public DataNodeSetKey columnProperty;

    }
