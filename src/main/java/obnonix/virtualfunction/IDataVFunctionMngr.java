package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;

import java.util.HashMap;
import java.util.Vector;

/**
 * Registry of virtual functions, by name and by translated label.
 */
public interface IDataVFunctionMngr {

	/**
	 * Hole eine Virtuelle Funkiont
	 * @param funcName
	 * @return
	 */
	public IDataVFunction getDataVFunction(String funcName);

	/**
	 * Registriere eine Virtuelle Funktion
	 * @param toRegister
	 */
	public void registerDataVFunction(IDataVFunction toRegister);
	
	/**
	 * 
	 * Führe eine Funktion mit Werten aus, eventuell bereits aggregiert....
	 * 
	 * @param funcName
	 * @return
	 */
	public Object exec(String funcName, Vector<?> arguments);
	
	/**
	 * Liefere Mapping key => Übersetzung
	 * @return
	 */
	public HashMap<String, String> getListMappingByKey();
	/**
	 * Liefere Mapping Übersetzung => key. This is the inverse of getListMappingByKey.
	 */
	public HashMap<String, String> getListMappingByName();
}
