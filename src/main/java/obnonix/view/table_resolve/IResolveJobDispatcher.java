package obnonix.view.table_resolve;

/**
 * Tables are passed as plain Objects; the stack groups jobs by that object as a map key.
 */
public interface IResolveJobDispatcher {
	/**
	 * every version of the dispatcher has a stack
	 * for managing its jobs
	 * 
	 * @return the job stack of this dispatcher
	 */
	public ResolveJobStack getStack();
	public void resetTable(Object model);
	public void sortTable(Object model);
	public void abortSortTable(Object model);
	public void setActiveTable(String table_name);
	/**
	 * Page numbers index into the model's page sizes in insertion order.
	 */
	public void requestPage(Object model, int page);
	public void requestPageDirect(Object model, int page);
	public void requestFormula(Object model, int model_row, int col, String row_key);

}
