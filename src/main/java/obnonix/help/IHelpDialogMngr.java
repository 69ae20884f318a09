package obnonix.help;

/**
 * Service that shows the online help of the program.
 */
public interface IHelpDialogMngr {

	/**
	 * Opens the help start page.
	 */
	public void showHelp();

} // interface
