/*
 * Declares a data list that also exposes its wizard page wrapper, a menu key and a description
 * key.
 */
package obnonix.data;

public interface IDataWizardConfig extends IDataList {

	public DataWizardPageConfigWrapper wizard_page();
	public String menu_key();
	public String description_key();
	
}
