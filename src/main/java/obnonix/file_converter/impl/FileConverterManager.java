/*
 * Keeps the list of pocket file converter configs and the key of the selected one, loaded from and
 * saved through BasicConfigManager. Callers read the selected item, pick a new one (which is
 * stored, selected, announced through the refresh command and saved) or get the list as a discrete
 * choice. The discrete view is built once and registered with the discrete manager, then only has
 * its value updated. init must run before the other methods, since they all use m_model.
 */
package obnonix.file_converter.impl;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.data.extend.DataPocketFileConverterList;
import obnonix.file_converter.IFileConvertManager;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;

import org.apache.log4j.Logger;

public class FileConverterManager implements IPlugin, IFileConvertManager {

	static Logger logger = LoggerMngr.getLogger(FileConverterManager.class);
	
	private DataPocketFileConverterList m_model;
	private CmdAktion m_refreshCmd;
	private DataStringDiscrete m_discreteList;

	public void init() {
		// When nothing can be loaded, an empty list is used so the other methods never see a null
		// model.
		m_model = BasicConfigManager.loadPocketFileConverterList();
		if (m_model == null) {
			m_model = new DataPocketFileConverterList("pocket_file_converter_list");
		}
	}

	public void start() {
		
	}

	public void stop() {
		
	}

	public void exit() {
		
	}

	public DataPocketFileConverterItem getChoosenPocketConfig() {
		// Looks the item up by the selected key, so the result depends on the list holding an
		// entry under that key.
		return (DataPocketFileConverterItem)m_model.items().getData(m_model.selected());
	}

	public boolean setChoosenPocketConfig(
			DataPocketFileConverterItem pocket_config) {
		// The item is stored in the list before it is selected, so the selected key refers to an
		// entry that exists.
		m_model.items().addData(pocket_config);
		m_model.setSelected(pocket_config.key());
		
		// The refresh runs before saving, so listeners see the new selection even when the save
		// then fails.
		if (m_refreshCmd != null) {
			SingletonICmdServer.doCmd(m_refreshCmd);
		}
		// Save the conf
		
		
		return BasicConfigManager.savePocketFileConverterList(m_model);
	}

	public DataPocketFileConverterList getPocketConfig() {
		return m_model;
	}

	public DataStringDiscrete getPocketConfigDiscrete() {
		// Built only on the first call; items added later do not appear in the registered set.
		if (m_discreteList == null) {
			// build list of pocket configs
			DataDiscreteSet dataR = new DataDiscreteSet("pocket.list_of_pockets");
		   dataR.setModel_key("pocket.list_of_pockets");
		   Object[] itemArr = m_model.items().toArray();
		   for ( int i = 0; i < itemArr.length; i++ ) {
		   	IData data = (IData)itemArr[i];
		   	// Each entry name is "pocket.type." plus the item key: a key "abc" gives
		   	// "pocket.type.abc", with "abc" as the second argument.
		   	dataR.discrete().addData(DataString.create("pocket.type." + data.key(), data.key()));
		   }
		   // now set default
		   dataR.setDef_value("pocket.type." + m_model.selected());	
		   // and add it to the discrete mngr
		   SingletonIDiscreteMngr.addAdditionalDiscreteSet(dataR);
		   m_discreteList = new DataStringDiscrete("pocket.list_of_pockets");
		}
		// Refreshed on every call so the returned value follows the current selection.
		m_discreteList.setValue(m_model.selected());
		return m_discreteList;
	}

	public void registerCMDRefreshOnChange(CmdAktion cmd_refresh) {
		m_refreshCmd = cmd_refresh;
	}

}
