/*
 * Marker interface typing SQL filter elements as IData nodes, adding no members.
 */
package obnonix.database.sql;

import obnonix.data.IData;

public interface IDataSQLFilter
extends IData
{
}
