package obnonix.config;

	/**
	 * The IConfigStatics statics.
	 *
	 * This are normally static finals. They may only noted here
	 */
public interface IConfigStatics
	{
					//used for config file save and load requests 
				/* this means to load the general config file */
	static int LOCALIZE_TYPE_NONE = 0; 
		/* simple localisation */
	static int LOCALIZE_TYPE_SIMPLE = 1; 
				/* this means to load the specific config file */
	static int LOCALIZE_TYPE_GROUP = 2; 
		/* This config should depend on the user - path */
	static int LOCALIZE_TYPE_USER = 3; 
		/* this means to load the config file with default values */
	static int LOCALIZE_TYPE_DEFAULT = 4; 
	}
