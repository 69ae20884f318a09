package obnonix.exprparser;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Class with all Execution Cases to specify the kind of execution to do.
 * 
 */
public class ExecutionUseCases {

	static Logger logger = LoggerMngr.getLogger(ExecutionUseCases.class);

	/**
	 * UseCase for Datafunctions.
	 */
	public static final String	EXECUTION_DATA_FUNCTION    = "datafunction";

	/**
	 * UseCase for virtual functions.
	 */
	public static final String	EXECUTION_VIRTUAL_FUNCTION    = "virtualfunction";
}
