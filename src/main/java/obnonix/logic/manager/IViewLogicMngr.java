/*
 * Declares the view logic manager type, which has no methods.
 */
package obnonix.logic.manager;

public interface IViewLogicMngr {
}
