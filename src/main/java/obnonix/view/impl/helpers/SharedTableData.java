/*
 * Plain holder for the state of one table view: its ValueTable, its pages with a map of page
 * sizes, a name, the owning ViewScrollTableModel and the progress sink for sorting. Nothing is
 * computed here; each getter returns the stored object itself, so callers that change the returned
 * Vector, array or map change the shared state. The value table and page size map start as empty
 * instances, while pages, name, parent and sort progress stay null until set.
 */
package obnonix.view.impl.helpers;

import obnonix.helpers.LoggerMngr;
import obnonix.view.models.ViewScrollTableModel;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Klasse zum verwalten der Tabellen Parameter
 * 
 */
public class SharedTableData {
  static Logger logger = LoggerMngr.getLogger(SharedTableData.class);

 	private ValueTable value_table = new ValueTable();
  private Object[] pages = null;
  /**
   * Starts as an empty map rather than null, so it can be read and filled before any setter is
   * called.
   */
  private HashMap<Integer,Integer> page_sizes = new HashMap<Integer,Integer>();
  private String name = null;
  private ViewScrollTableModel parent = null;
  private ModelSortProgress sort_progress = null;
  
  public ValueTable getValue_table() {
  	return value_table;
  }
  public void setValue_table(ValueTable aValue_table) {
  	this.value_table = aValue_table;
  }
  public Object[] getPages() {
  	return pages;
  }
  public void setPages(Object[] aPages) {
  	this.pages = aPages;
  }
  /**
   * Returns the live map, not a copy.
   */
  public HashMap<Integer,Integer> getPage_sizes() {
  	return page_sizes;
  }
  public void setPage_sizes(HashMap<Integer,Integer> aPage_sizes) {
  	this.page_sizes = aPage_sizes;
  }
  public String getName() {
  	return name;
  }
  public void setName(String aName) {
  	this.name = aName;
  }
  public ViewScrollTableModel getParent() {
  	return parent;
  }
  public void setParent(ViewScrollTableModel aParent) {
  	this.parent = aParent;
  }
	public ModelSortProgress getSort_progress() {
		return sort_progress;
	}
	public void setSort_progress(ModelSortProgress aSort_progress) {
		this.sort_progress = aSort_progress;
	}
  
}
