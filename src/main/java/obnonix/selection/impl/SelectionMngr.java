package obnonix.selection.impl;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaRowSemantic;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataProxyTree;
import obnonix.database.helpers.TableSorter;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.selection.ISelection;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Holds per-selection state: header info, table layout, table rows picked and tree selection. Each
 * is keyed by a selection id. The no-argument overloads use currentSelection, which is null until
 * setCurrentSelection is called.
 */
public class SelectionMngr implements ISelection, IPlugin {
	static Logger logger = LoggerMngr.getLogger(SelectionMngr.class);

	private String currentSelection;
	private DataNodeSetKey selections;
	private DataNodeSetKey treeSelections;
	private HashMap tableLayouts;
	private HashMap tableSelections;
	private HashMap headinfos;

	public void init() {
		this.selections = new DataNodeSetKey("selections");
		this.treeSelections = new DataNodeSetKey("treeSelections");
		this.tableLayouts = new HashMap();
		this.tableSelections = new HashMap();
		this.headinfos = new HashMap();
	}

	public void start() {
	}

	public void stop() {
	}

	public void exit() {
	}

	public void registerSelection(String selectionId) {
		DataDetail detail = new DataDetail(selectionId);
		this.selections.addData(detail);
	}

	public void setHeaderInfo(String selectionId, IDataMetaInfo headinfo) {
		this.headinfos.put(selectionId, headinfo);
	}

	public void setHeaderInfo(IDataMetaInfo headinfo) {
		this.setHeaderInfo(this.currentSelection, headinfo);
	}

	public IDataMetaInfo getHeaderInfo(String selectionId) {
		return (IDataMetaInfo) this.headinfos.get(selectionId);
	}

	public IDataMetaInfo getHeaderInfo() {
		return this.getHeaderInfo(this.currentSelection);
	}

	public boolean hasHeaderInfo() {
		return this.hasHeaderInfo(this.currentSelection);
	}

	public boolean hasHeaderInfo(String selectionId) {
		if (this.headinfos.get(selectionId) != null)
			return true;
		else
			return false;
	}

	public void setTableSelection(String selectionId, IDataList tableSelection) {
		if (tableSelection == null)
			tableSelection = new DataNodeList("tableSelection");
		this.tableSelections.put(selectionId, tableSelection);
	}

	public void setTableSelection(IDataList tableSelection) {
		this.setTableSelection(this.currentSelection, tableSelection);
	}

	public IDataList getTableSelection(String selectionId) {
		return (IDataList) this.tableSelections.get(selectionId);
	}

	public IDataList getTableSelection() {
		return this.getTableSelection(this.currentSelection);
	}

	public boolean hasTableSelection() {
		return this.hasTableSelection(this.currentSelection);
	}

	public boolean hasTableSelection(String selectionId) {
		DataNodeList selection;
		// Only a DataNodeList counts. Any other IDataList stored here makes this return false even
		// when it has rows.
		if (this.tableSelections.get(selectionId) != null && this.tableSelections.get(selectionId) instanceof DataNodeList) {
			selection = (DataNodeList) this.tableSelections.get(selectionId);
			if (selection.size() > 0)
				return true;
			else
				return false;
		} else
			return false;
	}

	public void setTableLayout(String selectionId, String tableLayout) {
		this.tableLayouts.put(selectionId, tableLayout);
	}

	public void setTableLayout(String tableLayout) {
		this.setTableLayout(this.currentSelection, tableLayout);
	}

	public String getTableLayout(String selectionId) {
		return (String) this.tableLayouts.get(selectionId);
	}

	public String getTableLayout() {
		return this.getTableLayout(this.currentSelection);
	}

	public void setTreeSelection(String selectionId, IDataList treeSelection) {
		if (treeSelection == null)
			treeSelection = new DataNodeList(selectionId);
		// The tree selection is stored under its key, so the key is changed to the selection id
		// first. The list passed in is modified as a result.
		treeSelection.setKey(selectionId);
		this.treeSelections.addData(treeSelection);
	}

	public void setTreeSelection(IDataList treeSelection) {
		this.setTreeSelection(this.currentSelection, treeSelection);
	}

	public IDataList getTreeSelection(String selectionId) {
		return (IDataList) this.treeSelections.getData(selectionId);
	}

	public IDataList getTreeSelection() {
		return this.getTreeSelection(this.currentSelection);
	}

	/**
	 * Returns the meassure tag selection that belongs to the selectiouId
	 * 
	 * At the moment this is only a single 1:1 relation.
	 * 
	 * Future versions may return selection that belong to an other detail
	 * dataset (go back to the overlaying or subsumed detail datasets) or from
	 * an other tree.
	 * 
	 */
	public DataMeasTagSelection getTreeMeasTagSelection(String selectionId) {
		DataMeasTagSelection final_selection = null;
		DataProxyTree sel;
		// Throws NullPointerException if no tree selection exists for the id. With an empty
		// selection, null is returned.
		Object[] selection = this.getTreeSelection(selectionId).toArray();
		for (int i = 0; i < selection.length; i++) {
			sel = (DataProxyTree) selection[i];
			if (final_selection == null)
				final_selection = sel.selection()
						.clone();
			else
				final_selection.addSelection(sel.selection());
		}
		return final_selection;
	}

	public DataMeasTagSelection getTreeMeasTagSelection() {
		return this.getTreeMeasTagSelection(this.currentSelection);
	}

	/**
	 * just a wrapper
	 * 
	 */
	public DataMeasTagSelection getMeasTagSelection(String treeOrTable) {
		// Any value other than "table" falls through to the tree; a null argument throws.
		if (treeOrTable.equals("table"))
			return this.getTableMeasTagSelection();
		else
			return this.getTreeMeasTagSelection();
	}

	/**
	 * Set´s up the Meassure Tag Selection that is set for an table (this step
	 * does not set the layout!!!). The distingution is not made here but on
	 * wrapper metod
	 * 
	 * getMeassureTagSelection(String treeOrSelection)
	 * 
	 */
	public DataMeasTagSelection getTableMeasTagSelection() {
		DataMeasTagSelection final_selection = null; // we will return this
		DataProxyTree sel; // we will use this for DataProxyTree iterations
		DataProxyPage page; // we will use this for object de-proxying
		DataDetail dd;
		DataMetaRowSemantic dmrs;
		DataInt nextRow;
		DataNodeList lines;
		int selCount = 0;
		int row;

		Object[] selection = this.getTreeSelection(this.currentSelection)
				.toArray();

		// With zero or several tree nodes selected this returns null, because row numbers relate
		// to a single detail's table.
		if (selection.length == 1) { // if tree may contain not more than 1 selection all follwoing steps will return a wrong reult
			sel = (DataProxyTree) selection[0];
			dd = sel.proxy_detail();
			IDataList pages = dd.pages(); // get table hosted by DataDetail
			// getting the table selection
			IDataList selected = this.getTableSelection();
			// getting the table selection first element and initialize
			// counters
			selCount = 0;
			IData rs = dd.row_semantic().inner();
			row = 0;
			// The selected row numbers must be ascending DataInt values. The page walk below
			// matches each one in order as the global row counter passes it.
			nextRow = (DataInt) selected.getData(selCount);
			if (nextRow != null) { // if selection is empty null is returned, so we return null
				if (rs instanceof DataMetaRowSemantic) {
					// cast to correct row semantics
					dmrs = (DataMetaRowSemantic) rs;
					TableSorter ts = new TableSorter();
					if (ts.hasViewSort(dd.layout())) {
						
						// the layout has a view sort, so sort the already
						// fetched rows instead of fetching them again
						lines = new DataNodeList("lines");
						// Flattens every page into one list so that row numbers index the sorted
						// view. For example, pages of sizes 50 and 20 give lines 0 to 69.
						for (int i = 0; i < pages.size(); i++) {
							page = (DataProxyPage) pages.getData(i);
							for (int j = 0; j < page.proxy_data().size(); j++) {
								lines.addData(page.proxy_data()
										.getData(j));
							}
						}
						ts.sortDataTable(lines, dd.layout()); 
						//TODO: optimization needed, for large amounts of data this may take a while !!!
						
						for (int i = 0; i < selected.size(); i++) {
							DataInt rowNum = (DataInt)selected.getData(i);
							// Here the selection indexes the sorted list, so its order does not
							// matter. A number beyond the loaded rows fails the lookup.
							DataNodeSetKey selRow = (DataNodeSetKey) lines.getData(rowNum.getValue());
							IData colVal = selRow.getData(dmrs.column());
							if (final_selection==null) {
								final_selection = new DataMeasTagSelection("", 
										DataSQLFilterFactory.compareFieldToValue(dmrs.meta_type(),
										dmrs.meta_field(), "=", colVal), dmrs.meta_type());
							} else {
								final_selection.addSelection(new DataMeasTagSelection("", 
										DataSQLFilterFactory.compareFieldToValue(dmrs.meta_type(),
										dmrs.meta_field(), "=", colVal), dmrs.meta_type()));
							}
						}
						return final_selection;
					} else {
						// otherwise do the iterating over pages and rows
						for (int i = 0; i < pages.size() && nextRow != null; i++) {
							page = (DataProxyPage) pages.getData(i);
							for (int j = 0; j < page.proxy_data().size(); j++) {
								// row counts across pages. For example, with pages of 50 rows, row
								// 57 is item 7 of the second page.
								if (row == nextRow.getValue()) {
									selCount++;
									nextRow = (DataInt) selected
											.getData(selCount);
									IDataList dataRow = (IDataList) page
											.proxy_data().getData(j);
									IData col = dataRow.getData(dmrs.column());
									if (final_selection==null) {
										final_selection = new DataMeasTagSelection("", 
											DataSQLFilterFactory.compareFieldToValue(dmrs.meta_type(),
												dmrs.meta_field(), "=", col), dmrs.meta_type());
									} else {
										final_selection.addSelection(new DataMeasTagSelection("", 
											DataSQLFilterFactory.compareFieldToValue(dmrs.meta_type(),
													dmrs.meta_field(), "=", col), dmrs.meta_type()));
									}
									// Stops the inner loop once every selected row is matched. The
									// outer loop condition then ends the page walk.
									if (nextRow == null)
										break;
								}
								row++;
							}
						}
						return final_selection;
					}
				} else {
					// table does not contain metainfos in any row, so msg is given and null is returned
					logger.error("This table does not contain metainfos in it´s rows");
					return null;
				}
			} else {
				// at the moment the selection is completely null be validation rules
				logger.warn("no selection");
			}
		}
		return final_selection;
	}

	public boolean hasSelection() {
		return this.hasSelection(this.currentSelection);
	}

	public boolean hasSelection(String selectionId) {
		IDataList tableSel = (IDataList) this.tableSelections.get(selectionId);
		IDataMetaInfo metainfo = this.getHeaderInfo(selectionId);
		// Header info alone makes a selection count as present, even with no rows picked.
		if ((tableSel != null && tableSel.size() > 0) || metainfo != null)
			return true;
		else
			return false;
	}

	public String getCurrentSelection() {
		return currentSelection;
	}

	public void setCurrentSelection(String curSelection) {
		this.currentSelection = curSelection;
	}
}
