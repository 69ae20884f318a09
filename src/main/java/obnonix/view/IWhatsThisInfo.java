/*
 * Single-method contract returning a String through getWhatsThisInfo.
 */
package obnonix.view;

public interface IWhatsThisInfo {
	
	public String getWhatsThisInfo();
	
} // interface
