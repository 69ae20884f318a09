/*
 * JUnit test that builds an abstract SQL query selecting customer.name_first under the alias
 * smile, with a filter of customer.postcode = 4000. It runs the query through the database manager
 * and prints the first row's value.
 */
package obnonix.database.test;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.plugin.PluginMngr;

import java.io.File;
import java.sql.SQLException;

import junit.framework.TestCase;

public class SqlAbstraction
extends
    TestCase
{
    
    public void testquery() {
        // Plugins are loaded before the query objects are built and the statement is created.
        PluginMngr.load( new File( "test_daten/plugins.xml" ) );

        DataSQLQuery query = new DataSQLQuery("");
        
        DataSQLFilterOperator filter = new DataSQLFilterOperator("");
        filter.setOperator("=");
        filter.setLeft( DataSQLExprFactory.CreateField("customer", "postcode") );
        filter.setRight( DataSQLExprFactory.CreateIntValue(4000) );
        query.setFilter(new DataSQLFilterWrapper("", filter));
        
        DataSQLField field = new DataSQLField("");
        // The result column is read back below by this alias, not by the column name.
        field.setAlias("smile");
        field.setField( DataSQLExprFactory.CreateField("customer", "name_first") );
        
        query.field_selection().addData(field);
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        try {
            // Fails when the query yields no row; only the first row is read.
            assertTrue(rs.next());
            String smile = rs.getString("smile");
            System.out.println(smile);
        } catch (SQLException e) {
            fail(e.toString());
        }
    }

}
