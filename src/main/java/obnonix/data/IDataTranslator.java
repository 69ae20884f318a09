/*
 * Declares turning a value into text. The int constants number translator kinds 0 to 3 and are
 * implicitly static and final.
 */
package obnonix.data;

public interface IDataTranslator {

	public int DEFAULT_TRANSLATOR = 0;
	public int VIEW_TRANSLATOR = 1;
	public int TOOLTIP_TRANSLATOR = 2;
	public int EXPORT_TRANSLATOR = 3;
	
	public String translate(Object value);
	
}
