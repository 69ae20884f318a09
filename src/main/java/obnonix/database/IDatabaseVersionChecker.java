/*
 * Validates a database by name and exposes its revision string and a long-keyed revision table.
 */
package obnonix.database;

import java.util.Map;

public interface IDatabaseVersionChecker {

	boolean isValidDatabase(String databaseName);
	
	String getDatabaseRevision();
	
	Map<Long, String> getRevisionTable();
	
	String getDatabaseRevisionInTable();
}
