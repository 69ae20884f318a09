package obnonix.exprparser;

import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/** Context of calling a Execution.
 * 
 */
public class ExecutionContext {

	/**
	 * Each node execution gets its own context, so these values hold only for one call.
	 */
	static Logger logger = LoggerMngr.getLogger(ExecutionContext.class);

	private IDataList       ref_table = null;

	/**
	 * This is the calling row (row_start) of the execution.
	 */
	private int	          row	             = 0;
	
	/**
	 * One of the ExecutionUseCases constants.
	 */
	private String				useCase =null;

	/**
	 * 
	 * @return The value.
	 */
	public IDataList getRef_table() {

		return ref_table;
	}

	/**
	 * 
	 * @param value The new value.
	 */
	public void setRef_table(final IDataList value) {

		ref_table = value;
	}

	/**
	 * 
	 * @return The value.
	 */
	public int getRow() {

		return row;
	}

	/**
	 * 
	 * @param value The new value.
	 */
	public void setRow(final int value) {

		row = value;
	}

	public String getUseCase() {
  
		return useCase;
	}

	public void setUseCase(final String value) {
  
		useCase = value;
	}
}
