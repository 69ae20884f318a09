package obnonix.exprparser;

import obnonix.data.IData;
import obnonix.data.IDataList;

/** Interface for the execution of an exprparser - function.
 * 
 */
public interface IExecutioner {

	/**
	 * Callers always get IData. The Executioner here reports failures as the value ERROR.
	 */
	public IData execute(String formula, int row_start, int row_end, IDataList data_table, final String use_case);

}
