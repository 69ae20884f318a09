/*
 * Gives one access point to the wizard, view, import/export and basic logic managers.
 */
package obnonix.logic.manager;

public interface ILogicManager {
  public IWizardLogicMngr getWizardLogicMngr();

  public IViewLogicMngr getViewLogicMngr();

  public IImpExpLogicMngr getImpExpLogicMngr();

  public IBasicLogicMngr getBasicLogicMngr();
}
