/*
 * Marker interface typing SQL expression elements as IData nodes, adding no members.
 */
package obnonix.database.sql;

import obnonix.data.IData;

public interface IDataSQLExpression
extends IData
{
}
