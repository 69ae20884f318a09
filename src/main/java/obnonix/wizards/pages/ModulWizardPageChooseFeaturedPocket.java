/*
 * Implements a wizard page that lets the user pick a mobile device and passes that choice on to
 * the next step. showPage (or start) fills a discrete choice set from the licensed device list
 * plus one fixed extra entry. It also keeps a map from device name to device, and binds the pocket
 * field to a saved or freshly created selection model. nextPage reads the field's value, looks
 * that device up in the map and appends a copy to the shared selection node it returns. Button
 * states are pushed through CmdAllowed commands, so setAllowedCmds must run before showPage.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataMobileDeviceInterface;
import obnonix.helpers.LoggerMngr;
import obnonix.license.LicenseHandler;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageChooseFeaturedPocket extends ModulWizardPageChooseFeaturedPocketBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseFeaturedPocket.class);

	/**
	 * Cast from the constructor's list, so that list must implement IDataWizardPageConfig; its
	 * class_name and title form the user-config key.
	 */
	private IDataWizardPageConfig m_pageConfig = null;

	/**
	 * Selection node shared with the wizard: set by showPage or autoCompletePage and returned by
	 * every navigation method, while only nextPage adds to it.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;

	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Selection model bound to the pocket field, either loaded from user config or created empty.
	 */
	private DataStringDiscrete m_model = null;

	/**
	 * Device name to device, filled alongside the choice set so nextPage can turn the field's
	 * value back into an address; a repeated name keeps the device put last.
	 */
	private HashMap<String, DataMobileDeviceInterface> m_deviceMapping = null;

	ModulWizardPageChooseFeaturedPocket(String id, IDataList ele) {
		super(id, ele);
		// Fetched once; loadUserConfig and saveUserConfig both go through this manager.
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	@Override
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

		// A new map on each call, so only devices listed during this call can be looked up later.
		m_deviceMapping = new HashMap<>();
		choose_to_pocket_config_page().label().setModel(new DataVoid("wizard.choose_pocket_export_device"));
		choose_to_pocket_config_page().pocket().setTranslate(DataBoolean.create(false));
		// Reads key wizard.pocket_export_device from this page's config scope; a stored value must
		// be a DataStringDiscrete for the cast, and null falls through to the fresh model below.
		m_model = (DataStringDiscrete) loadUserConfig("wizard.pocket_export_device");

		DataDiscreteSet set = new DataDiscreteSet("wizard.pocket_export_device");
		set.setModel_key("wizard.pocket_export_device");
		// If listing or casting throws, the choices and map entries added up to that point stay,
		// the fixed entry may be absent, and setup carries on.
		try {
			Object array[] = LicenseHandler.getMobileDeviceList().toArray();

			// Each device adds one choice built from its address and name, and one map entry keyed
			// by its name.
			for (int i = 0; i < array.length; i++) {
				DataMobileDeviceInterface iFace = (DataMobileDeviceInterface) array[i];
				set.discrete().addData(
						DataString.create(iFace.mobile_device_address(), iFace.mobile_device_name()));
				m_deviceMapping.put(iFace.mobile_device_name(), iFace);
			}
			// The fixed entry uses the same literal as address and name and is put last, so it
			// replaces any licensed device of that name in the map.
			DataMobileDeviceInterface hyPocket = new DataMobileDeviceInterface("");
			hyPocket.setMobile_device_address("HydroPocket");
			hyPocket.setMobile_device_name("HydroPocket");
			set.discrete().addData(
					DataString.create(hyPocket.mobile_device_address(), hyPocket.mobile_device_name()));
			m_deviceMapping.put(hyPocket.mobile_device_name(), hyPocket);
		} catch (Exception e) {
		}
		if (m_model == null)
			m_model = new DataStringDiscrete("wizard.pocket_export_device");

		// Registered under wizard.pocket_export_device, the same key the field's model is created
		// with.
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);

		// Dereferences the allowed commands, so setAllowedCmds must have run: Next is enabled and
		// Finish disabled, neither forced.
		setNextAllowed(true, false);

		choose_to_pocket_config_page().pocket().setModel(m_model);

		setFinishAllowed(false, false);

	}

	@Override
	public boolean isNextPossible() {
		return true;
	}

	@Override
	public DataNodeSetKey nextPage() {

		// The value must be a name put into m_deviceMapping by showPage or start; the lookup is by
		// name, not by address.
		DataStringDiscrete data = (DataStringDiscrete) choose_to_pocket_config_page().pocket().getModel();
		// A fresh node keyed mobile_device, so the shared selection receives a copy of address and
		// name rather than the mapped instance.
		DataMobileDeviceInterface mainSelDevice = new DataMobileDeviceInterface("mobile_device");
		DataMobileDeviceInterface chooseDevice = m_deviceMapping.get(data.value());
		mainSelDevice.setMobile_device_address(chooseDevice.mobile_device_address());
		mainSelDevice.setMobile_device_name(chooseDevice.mobile_device_name());
		m_mainSelect.addData(mainSelDevice);
		
		hidePage();
		return m_mainSelect;
	}

	@Override
	public boolean isPreviousPossible() {
		return true;
	}

	@Override
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	@Override
	public boolean isFinishPossible() {
		return true;
	}

	@Override
	public DataNodeSetKey finishWizard() {
		hidePage();
		return m_mainSelect;
	}

	@Override
	public boolean refreshAfterFinish() {
		return false;
	}

	@Override
	public boolean isAbortPossible() {
		return true;
	}

	@Override
	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}

	private void hidePage() {

	}

	@Override
	public boolean canAutoCompletePage(DataNodeSetKey nodeSelect) {
		return false;
	}

	@Override
	public void autoCompletePage(DataNodeSetKey nodeSelect) {
		// Only stores the node; no device is added.
		m_mainSelect = nodeSelect;
	}

	@Override
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
			CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {

		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;

	}

	@Override
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed) {
		// The setXAllowed helpers dereference these four, so they must be set before showPage.
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	@Override
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	@Override
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	private void saveUserConfig(IData data) {
		// Both config helpers use scope wizard and a page key of class_name, underscore and title,
		// e.g. class name Page and title Export give Page_Export.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(),
				key);
	}

	private void setFinishAllowed(boolean allowed, boolean forced) {
		// Updates the shared command object, then dispatches it through the command server; the
		// other three helpers follow the same steps.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;

			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {

		}
		return false;
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		// Repeats showPage's device list and model setup without touching the selection node or
		// button states, so it does not depend on setAllowedCmds.
		super.start();
		m_deviceMapping = new HashMap<>();
		choose_to_pocket_config_page().label().setModel(new DataVoid("wizard.choose_pocket_export_device"));
		choose_to_pocket_config_page().pocket().setTranslate(DataBoolean.create(false));
		m_model = (DataStringDiscrete) loadUserConfig("wizard.pocket_export_device");

		DataDiscreteSet set = new DataDiscreteSet("wizard.pocket_export_device");
		set.setModel_key("wizard.pocket_export_device");
		try {
			Object array[] = LicenseHandler.getMobileDeviceList().toArray();

			for (int i = 0; i < array.length; i++) {
				DataMobileDeviceInterface iFace = (DataMobileDeviceInterface) array[i];
				set.discrete().addData(
						DataString.create(iFace.mobile_device_address(), iFace.mobile_device_name()));
				m_deviceMapping.put(iFace.mobile_device_name(), iFace);
			}
			DataMobileDeviceInterface hyPocket = new DataMobileDeviceInterface("");
			hyPocket.setMobile_device_address("HydroPocket");
			hyPocket.setMobile_device_name("HydroPocket");
			set.discrete().addData(
					DataString.create(hyPocket.mobile_device_address(), hyPocket.mobile_device_name()));
			m_deviceMapping.put(hyPocket.mobile_device_name(), hyPocket);
		} catch (Exception e) {
		}
		if (m_model == null)
			m_model = new DataStringDiscrete("wizard.pocket_export_device");

		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		choose_to_pocket_config_page().pocket().setModel(m_model);

	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public void idle() {
		super.idle();
	}

	/**
	 * Factory building the page from its wizard page configuration, with the config key as
	 * parameter id; the no-argument constructor leaves the configuration null and the id empty.
	 */
	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		public Creator() {
		}

		@Override
		public String getName() {
			return ModulWizardPageChooseFeaturedPocket.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(String id) {
			// Uses the id argument rather than the stored key and returns exactly one page.
			return new IModul[] { new ModulWizardPageChooseFeaturedPocket(id, m_pageConfig) };
		}
	}

}
