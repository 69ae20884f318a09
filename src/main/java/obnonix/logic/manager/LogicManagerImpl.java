/*
 * Bundles one wizard, view, import and export, and basic logic manager, all created with this
 * object, and each getter always returns that same instance.
 */
package obnonix.logic.manager;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class LogicManagerImpl implements ILogicManager
{
    static Logger logger = LoggerMngr.getLogger(LogicManagerImpl.class);

    @Override
    public  IWizardLogicMngr  getWizardLogicMngr(){ return m_wizardLogicMngr;}
    @Override
    public  IViewLogicMngr    getViewLogicMngr(){ return m_viewLogicMngr;}
    @Override
    public  IImpExpLogicMngr  getImpExpLogicMngr(){ return m_impExpLogicMngr;}
    @Override
    public  IBasicLogicMngr   getBasicLogicMngr(){ return m_basicLogicMngr;}
    
    private IWizardLogicMngr m_wizardLogicMngr = new WizardLogicMngr();
    private IViewLogicMngr   m_viewLogicMngr = new ViewLogicMngr();
    private IImpExpLogicMngr m_impExpLogicMngr = new ImpExpLogicMngr();
    private IBasicLogicMngr  m_basicLogicMngr = new BasicLogicMngr();
};
