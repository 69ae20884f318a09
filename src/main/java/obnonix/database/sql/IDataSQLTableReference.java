package obnonix.database.sql;

import obnonix.data.IData;

/**
 * interface for elements basically referencing tables within a
 * sql statement
 */
public interface IDataSQLTableReference
extends IData
{
}
