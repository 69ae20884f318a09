/*
 * Extends IData with getters and setters for the icon, label and tooltip text of a language item.
 */
package obnonix.data;

public interface IDataLanguageItem extends IData {

	public String nls_icon();
	public String nls_label();
	public String nls_tooltip();
	public void setNls_icon(String value);
	public void setNls_label(String value);
	public void setNls_tooltip(String value);

}
