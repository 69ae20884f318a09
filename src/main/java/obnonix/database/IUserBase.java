/*
 * Declares lookups of a user by name and of a user group by numeric id, plus listings of all users
 * and groups.
 */
package obnonix.database;

import obnonix.data.IDataList;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;

public interface IUserBase {
	 public DataTableUser getUserByName (String user_name);
	 public DataTableUserGroup getUserGroupByID(long user_group_id);
	 public IDataList getUsers();
	 public IDataList getUserGroups();
}
