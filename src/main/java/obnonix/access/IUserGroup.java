package obnonix.access;

import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPluginList;

/**
 * Class is used for permission management of the GUI and DB
 * 
 */
public interface IUserGroup {

    /**
     * Group identity; access and rights below define what members may see and run.
     */
    String name();

    // Main assigned selection (may contain preset groups)
    DataMeasTagSelection access();

    // plugins the user is allowed to run
    DataPluginList rights();
}
