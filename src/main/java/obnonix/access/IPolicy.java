package obnonix.access;

/**
 * Class is used for permission management of the GUI and DB
 * 
 */
public interface IPolicy {

}
