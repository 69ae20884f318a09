/*
 * Holds everything a table sort needs: the rows, the order plan of column keys with a direction,
 * column layouts by key, a scratch data list for formula evaluation, an abort flag and the
 * progress counter. Each TableRow keeps a reference to this object and reads these fields inside
 * compareTo, so they must be set before sorting starts. Setting the abort flag makes later
 * comparisons return at once, and step, step_size and sort_progress decide when progress updates
 * are posted.
 */
package obnonix.view.impl.helpers;

import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Klasse über der alle Tabellen Daten gehalten werden
 *
 */
public class ValueTable {
  static Logger logger = LoggerMngr.getLogger(ValueTable.class);

  private Vector<TableRow> value_table = new Vector<TableRow>();
  /**
   * Each entry's key names a column and its value gives the direction; "descending" reverses that
   * column. It stays null until set, and TableRow reads its size in every comparison.
   */
  private Vector<DataString> order_plan = null;
 	/**
 	 * Scratch list shared by all rows; TableRow clears and refills it before each formula
 	 * evaluation.
 	 */
 	private DataNodeList temp_dat = new DataNodeList("");
 	private HashMap<String,DataTableLayoutCol> layoutItemsByName = new HashMap<String,DataTableLayoutCol>();
 	private boolean abort_flag = false;
 	private ModelSortProgress sort_progress = null;
 	private int step = 0;
 	/**
 	 * TableRow takes step modulo this value, so it must not be zero; the default of 1 reports
 	 * every deciding comparison.
 	 */
 	private int step_size = 1;
 	
  public Vector<TableRow> getValue_table() {
  	return value_table;
  }
  public void setValue_table(Vector<TableRow> aValue_table) {
  	this.value_table = aValue_table;
  }
  public Vector<DataString> getOrder_plan() {
  	return order_plan;
  }
  public void setOrder_plan(Vector<DataString> aOrder_plan) {
  	this.order_plan = aOrder_plan;
  }
  public DataNodeList getTemp_dat() {
  	return temp_dat;
  }
  public HashMap<String,DataTableLayoutCol> getLayoutItemsByName() {
  	return layoutItemsByName;
  }
  public void setLayoutItemsByName(HashMap<String,DataTableLayoutCol> aLayoutRequiredByName) {
  	this.layoutItemsByName = aLayoutRequiredByName;
  }
	public boolean getAbort_flag() {
		return abort_flag;
	}
	public void setAbort_flag(boolean aAbort_flag) {
		this.abort_flag = aAbort_flag;
	}
	public ModelSortProgress getSort_progress() {
		return sort_progress;
	}
	public void setSort_progress(ModelSortProgress aSort_progress) {
		this.sort_progress = aSort_progress;
	}
	public int getStep() {
		return step;
	}
	public void setStep(int aStep) {
		this.step = aStep;
	}
	public int getStep_size() {
		return step_size;
	}
	public void setStep_size(int aStep_size) {
		this.step_size = aStep_size;
	}

	/**
	 * Returns null for keys without a layout, and TableRow then compares the values as text.
	 */
	public DataTableLayoutCol getCol(String aKey) {
		return layoutItemsByName.get(aKey);
	}
}
