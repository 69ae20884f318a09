package obnonix.database;

import obnonix.data.IDataList;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * This class is a proxy or wrapper that collects item from SingletonIDataBaseHelper
 */
public class UserBase implements IUserBase
{
    /**
	 * Logger class
	 */
	static Logger		logger		= LoggerMngr.getLogger( UserBase.class );
	
    /**
     * It wraps the getUserByName method of the SingletonIDataBaseHelper class 
     */
    @Override
    public DataTableUser getUserByName( String username)
    {
    	// Whatever the helper returns, including null for an unknown name, is passed through
    	// unchanged.
    	return SingletonIDataBaseHelper.getUserByName( username );
    }
    
    /**
     * It wraps the getUserGroupByID method of the SingletonIDataBaseHelper class
     */
    @Override
    public DataTableUserGroup getUserGroupByID( long id )
    {
    	return SingletonIDataBaseHelper.getUserGroupByID( id );
    }
    
    /**
     * It wraps the getUsers method of the SingletonIDataBaseHelper class
     */
    @Override
    public IDataList getUsers()
    {
    	return SingletonIDataBaseHelper.getUsers();
    }
    
    /**
     * It wraps the getUserGroups method of the SingletonIDataBaseHelper class
     */
    @Override
    public IDataList getUserGroups()
    {
    	return SingletonIDataBaseHelper.getUserGroups();
    }
}
