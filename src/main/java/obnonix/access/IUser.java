package obnonix.access;

/**
 * Class is used for permission management of the GUI and DB
 * 
 */
public interface IUser {

    String name();

    /**
     * The group is given as a numeric id, not a name.
     */
    long group();
}
