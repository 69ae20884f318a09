/*
 * Declares transaction start, commit, rollback and bulk close, boolean database drop and create,
 * and an IDBConfigMngr accessor.
 */
package obnonix.database;

public interface IDataBaseControl 
{
	public void startTransaction();
	
	public void commitTransaction();
	
	public void rollbackTransaction();
	
	public void closeAllTransactions(boolean rollback);
	
	public boolean dropDatabase();
	
	public boolean createDatabase();
	
	public IDBConfigMngr getConfigMngr();
}
