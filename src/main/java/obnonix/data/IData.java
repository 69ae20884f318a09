/*
 * Defines the contract for a data node. It covers a key, a display value and an SQL value, and
 * label, icon and tooltip texts each paired with its key. It also covers error state, comments and
 * a localisation string.
 */
package obnonix.data;

import obnonix.error.DataError;

import java.util.Vector;

public interface IData {

	Object sqlValue();
	void setSqlValue(Object Value);
	boolean check();
	String key();
	void setKey(String key);
	String value();                  // Anzuzeigender Wert
	String label();
	String icon();
	String tooltip();
	String label_key();
	String icon_key();
	String tooltip_key();
	void dispose();
   void setError(DataError err);
	String error();
	DataError errorData();
	boolean hasError();
	Vector comments();
	void setComments(Vector vec);
	String localisation();
	void setLocalisation(String local);
	
}
