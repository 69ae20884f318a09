/*
 * Contract for database administration: backup and restore managers, analysis and repair, start
 * and stop, and password change and check.
 */
package obnonix.database;

public interface IDBConfigMngr
{
    public IDBBackupMngr getBackupMngr();
    public IDBRestoreMngr getRestoreMngr();
    public boolean analyzeDatabase();
    public boolean fixDatabase();
    public boolean startDatabase();
    public boolean stopDatabase();
    public boolean changePassword(String newPassword);
    public boolean checkPassword(String password);
}
