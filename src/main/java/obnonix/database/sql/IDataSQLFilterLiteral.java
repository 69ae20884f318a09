/*
 * Marker interface typing SQL filter literal elements as IData nodes, adding no members.
 */
package obnonix.database.sql;

import obnonix.data.IData;

public interface IDataSQLFilterLiteral
extends IData
{
}
