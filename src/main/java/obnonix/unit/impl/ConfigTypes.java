/*
 * Holds per-semantic-ID display settings, a target unit and a numerative, in two key sets. init
 * loads them from the basic config, and start then overrides them with the "unit" and "numerative"
 * config groups. Each lookup and update depends only on the ID's part before its first dot, so
 * "energy.main" and "energy.tariff" share one entry. init must run first, since both sets are null
 * until then.
 */
package obnonix.unit.impl;

import obnonix.config.BasicConfigManager;
import obnonix.config.SingletonIConfigMngr;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.unit.IConfigTypes;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class ConfigTypes implements IPlugin, IConfigTypes {
	
	static Logger logger=LoggerMngr.getLogger(ConfigTypes.class);

	private DataNodeSetKey displayUnits;
	private DataNodeSetKey displayNumeratives;
	private HashMap<String,String> possibleNumeratives;
		
	/**
	 * Returns "" when the ID's prefix has no entry, whatever the full ID holds.
	 */
	public String getTargetUnit(String strSemanticID) {
		IData data=displayUnits.getData(searchUnitString(strSemanticID));
		if (data==null) {
			IData fulldata=displayUnits.getData(strSemanticID);
			if (fulldata==null) {
				return "";
			}
			else {
				return "";
			}
		}
		return data.value();
	}

	/**
	 * Changes only an existing entry and returns false for an unknown prefix; the entry must be a
	 * DataString or the cast throws.
	 */
	public boolean setTargetUnit(String strSemanticID, String targetUnit) {
		IData data=displayUnits.getData(searchUnitString(strSemanticID));
		if (data!=null) {
			((DataString)data).setValue(targetUnit);
			return true;
		}
		return false;
	}

	public String getTargetNumerative(String strSemanticID) {
		IData data=displayNumeratives.getData(searchUnitString(strSemanticID));
		if (data==null) {
			IData fulldata=displayNumeratives.getData(strSemanticID);
			if (fulldata==null) {
				return "";
			}
			else {
				return "";
			}
		}
		return data.value();
	}

	public boolean setTargetNumerative(String strSemanticID, String targetNumerative) {
		IData data=displayNumeratives.getData(searchUnitString(strSemanticID));
		if (data!=null) {
			((DataString)data).setValue(targetNumerative);
			return true;
		}
		return false;
	}

	public String formatTargetNumerative(String strSemanticID, double value) {
		String numerative=getTargetNumerative(strSemanticID);
		if (numerative==null) {
			numerative="";
		}
		// For "hex" the value is truncated to int, so 255.9 prints as "0xFF". Any other
		// numerative, "" included, formats the plain number with no unit conversion.
		if (numerative.equals("hex")) {
			return "0x"+new String(Integer.toHexString((int)value)).toUpperCase();
		}
		return SingletonIUnitCalculator.formatedString("no_unit", value, "no_unit");
	}

	public HashMap<String,String> possibleNumeratives() {
		// Built once and cached. It is keyed by the localized label, so two numeratives with the
		// same label keep only the last one read.
		if (possibleNumeratives==null) {
			possibleNumeratives=new HashMap<String, String>();

			Object[] arr=BasicConfigManager.loadPossibleNumeratives().toArray();
			for (int i=0;i<arr.length;i++) {
				IData data=(IData)arr[i];
				possibleNumeratives.put(SingletonIDataLanguage.getNative("numeratives", data.key(),"label"), data.key());
			}
		}
		return possibleNumeratives;
	}

	public void init() {
		displayUnits=BasicConfigManager.loadDisplayUnits();
		displayNumeratives=BasicConfigManager.loadDisplayNumeratives();
	}
	
	/**
	 * Saved keys that have no default entry are dropped, since the setters return false for them.
	 */
	public void start() {
		DataNodeSetKey units=SingletonIConfigMngr.getGroup("unit");
		Object[] ar=units.toArray();
		for (int i=0;i<ar.length;i++) {
			IData d=(IData)ar[i];
			setTargetUnit(d.key(),d.value());
		}

		DataNodeSetKey numeratives=SingletonIConfigMngr.getGroup("numerative");
		Object[] arn=numeratives.toArray();
		for (int i=0;i<arn.length;i++) {
			IData d=(IData)arn[i];
			setTargetNumerative(d.key(), d.value());
		}
	}
	
	public void stop() {}
	
	public void exit() {}
	
	private String searchUnitString(String strSemanticID) {
		// Uses > 0, so an ID starting with a dot, such as ".x", stays whole.
		if (strSemanticID.indexOf(".")>0) {
			return strSemanticID.substring(0, strSemanticID.indexOf("."));
		}
		return strSemanticID;
	}
	
}
