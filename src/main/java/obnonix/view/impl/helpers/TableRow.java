/*
 * Sorts table rows by holding one row's values and comparing two rows column by column according
 * to the owning ValueTable's order plan. For each planned column, formula cells are evaluated once
 * and cached, then dataCompare picks a comparison by the column's layout type (measured value,
 * numeric, alarm, timestamp, timepoint or text). The first column that differs decides the order,
 * reversed for "descending", and also advances the table's step counter, which posts progress
 * updates to the Swing thread. The owning ValueTable supplies the order plan, column layouts,
 * scratch data list, abort flag and progress sink.
 */
package obnonix.view.impl.helpers;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTimeSlice;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Klasse zum sortieren einer Tabellen zeile
 *
 */
public class TableRow implements Comparable<TableRow> {
  static Logger logger = LoggerMngr.getLogger(TableRow.class);

	/**
	 * True once setNow has stored this row's values.
	 */
	private boolean resolved = false;
  private DataNodeSetKey values = null;
 	private ValueTable value_table = null;
 	/**
 	 * One placeholder instance shared by all rows that have no values yet.
 	 */
 	static DataString dummy = DataString.create("", "***");
  
  public boolean getResolved() {
  	return resolved;
  }
  public void setResolved(boolean aResolved) {
  	this.resolved = aResolved;
  }
  public DataNodeSetKey getValues() {
  	return values;
  }
  public void setValues(DataNodeSetKey aValues) {
  	this.values = aValues;
  }
  public ValueTable getValue_table() {
  	return value_table;
  }
  public void setValue_table(ValueTable aValue_table) {
  	this.value_table = aValue_table;
  }
  
  public TableRow(ValueTable aParent) {
  	value_table = aParent;
  }
  
  /**
   * Returns the shared placeholder when no values are loaded; its key is rewritten to aId on every
   * call, so the returned object is the same for all callers.
   */
  public IData getValue(String aId) {
  	if (values != null)
  	  return values.getData(aId);
  	else {
  		dummy.setKey(aId);
    return dummy;
  	}
  }

  /**
   * Stores the values and marks the row resolved in one step.
   */
  public void setNow(DataNodeSetKey aValues) {
	  values = aValues;
	  resolved = true;
  }
  
  @Override
	public int compareTo(TableRow target)  {
		try {
	  // With the abort flag set, every comparison returns -1 at once, so nothing is read or
	  // evaluated while the sort runs out.
	  if(value_table.getAbort_flag()) {
	  	return -1;
	  }
	  // Rows without values come before rows with values; two such rows count as equal.
	  if (values == null || target.values == null) {
	  	return (values == null ? (target.values == null ? 0 : -1) : 1);
	  }
		int res;

	  for (int i=0; i < value_table.getOrder_plan().size(); i++) {
	  	DataString order = value_table.getOrder_plan().get(i);
			IData myVal = values.getData(order.key());
			IData otVal = target.values.getData(order.key());
			
			/* lade Wert aus Formel */
			if (myVal instanceof DataExecutionProxyItem) {
			  DataExecutionProxyItem eitem = (DataExecutionProxyItem)myVal;
			  
				// The formula result is cached in the proxy, so it is computed only on the first
				// comparison that reaches this cell. The shared scratch list is cleared and
				// refilled with this row's values so the formula sees only this row.
				if(eitem.result().inner() == null) {
					// hole Berechnungswert
	        value_table.getTemp_dat().resetData();
		      value_table.getTemp_dat().addData(values);
		      IData v =
		          SingletonIExecutioner.execute(eitem.formel(),
		                                        0, 0,
		                                        value_table.getTemp_dat(),
		                                        eitem.useCase());
		      eitem.result().set(v);
				 }
			   // The result takes the cell's key because dataCompare looks up the column layout by
			   // the first value's key.
			   eitem.result().inner().setKey(myVal.key());
			   myVal = eitem.result().inner();
			}
			if (otVal instanceof DataExecutionProxyItem) {
			  DataExecutionProxyItem eitem = (DataExecutionProxyItem)otVal;
			  
				if(eitem.result().inner() == null) {
					// hole Berechnungswert
	        value_table.getTemp_dat().resetData();
				  value_table.getTemp_dat().addData(target.values);
	      IData v =
	          SingletonIExecutioner.execute(eitem.formel(),
	                                        0, 0,
	                                        value_table.getTemp_dat(),
	                                        eitem.useCase());
	      eitem.result().set(v);
				 }
			   otVal = eitem.result().inner();
			}
			
			res = dataCompare(myVal,otVal);
	
			if (res != 0) {
				
		  	// The step counter grows only for comparisons that a column decides. With step_size
		  	// 50, progress is posted at steps 50, 100, 150 and so on.
		  	value_table.setStep(value_table.getStep() + 1);
		  	if(value_table.getStep() % value_table.getStep_size() == 0) {
            SwingUtilities.invokeLater(new ProgressInc(value_table.getStep(),value_table.getSort_progress()));
       }
		  	
				// Descending order flips only the sign: res 7 gives -1, res -2 gives 1.
				if (order.value().equals("descending"))
					return (res>0?-1:1);
				else
				  return res;
			}
		}

		Thread.yield();
		return 0;
		} catch (Throwable e) {
			logger.debug("Exception at sorting");
			return 0;
		}
	}
	
	/**
	 * Null values sort first. Comment lists compare the text of their first comment, with an empty
	 * string when there is none. Columns without a layout, or of type "string", compare as text.
	 */
	public int dataCompare(IData aVal1, IData aVal2) {
  	if (aVal1 == null && aVal2 == null)
  		return 0;
  	else if (aVal1 == null && aVal2 != null)
  		return -1;
  	else if (aVal2 == null)
  		return 1;

  	DataTableLayoutCol col = value_table.getCol(aVal1.key());
  	if (((aVal1 instanceof DataCommentList) && (aVal2 instanceof DataCommentList))) {
  		DataCommentList cmt1 = (DataCommentList)aVal1;
  		DataCommentList cmt2 = (DataCommentList)aVal2;
	    String text1 = "";
	    String text2 = "";
	    if (cmt1.table_comments() != null && cmt1.table_comments().size() > 0)
        text1 = ((DataCommentTable)cmt1.table_comments().getData(0)).text();
	    if (cmt2.table_comments() != null && cmt2.table_comments().size() > 0)
	    	text2 = ((DataCommentTable)cmt2.table_comments().getData(0)).text();
	    return text1.compareTo(text2);
  	}
		else if (col != null && !col.type().equals("string")) {
			if (col.type().equals("meas_val")) {
				DataMeasVal mv1 = aVal1 instanceof DataMeasVal ? (DataMeasVal)aVal1 : null;
				DataMeasVal mv2 = aVal2 instanceof DataMeasVal ? (DataMeasVal)aVal2 : null;
				if (mv1 == null && mv2 == null)
					return 0;
				else if (mv1 == null && mv2 != null)
					return -1;
				else if (mv2 == null)
					return 1;

				Double dval1 = mv1.org_value();
				// The second value is converted into the first value's original unit before the
				// raw values are compared, so 1 km against 500 m compares 1 with 0.5.
				Double dval2 = SingletonIUnitCalculator.targetValue(((DataMeasVal)aVal2).org_unit(), ((DataMeasVal)aVal2).org_value(), ((DataMeasVal)aVal1).org_unit());

				return dval1.compareTo(dval2);
			}
			else if (col.type().equals("numeric")) {
			  // Both values are parsed as doubles, so "10" sorts after "9", while the text
			  // fallback would put it first.
			  Double dval1 = Double.parseDouble(aVal1.value());
			  Double dval2 = Double.parseDouble(aVal2.value());
			  return dval1.compareTo(dval2);
			}
			else if (col.type().equals("alarm")) {
				DataMeasVal mv1 = aVal1 instanceof DataMeasVal ? (DataMeasVal)aVal1 : null;
				DataMeasVal mv2 = aVal2 instanceof DataMeasVal ? (DataMeasVal)aVal2 : null;
				if (mv1 == null && mv2 == null)
					return 0;
				else if (mv1 == null && mv2 != null)
					return -1;
				else if (mv2 == null)
					return 1;
	
				// Alarm columns compare the normalised values rather than the original ones.
				Double dval1 = mv1.norm_value();
				Double dval2 = mv2.norm_value();
				return dval1.compareTo(dval2);
			}
			else if (col.type().equals("timestamp")) {
			  DataTime t1 = aVal1 instanceof DataTime ? (DataTime)aVal1 : null;
			  DataTime t2 = aVal2 instanceof DataTime ? (DataTime)aVal2 : null;
				if (t1== null && t2 == null)
					return 0;
				else if (t1 == null && t2 != null)
					return -1;
				else if (t2 == null)
					return 1;
				
					return t1.getValue().compareTo(t2.getValue());
			}
			else if (col.type().equals("timepoint")) {
			  // Only the start time of a time slice is compared; a value that is not a slice, or
			  // has no DataTime start, counts as missing.
			  DataTime t1 = (aVal1 instanceof DataTimeSlice) && (((DataTimeSlice)aVal1).start() instanceof DataTime) ? ((DataTimeSlice)aVal1).start() : null;
			  DataTime t2 = (aVal2 instanceof DataTimeSlice) && (((DataTimeSlice)aVal2).start() instanceof DataTime) ? ((DataTimeSlice)aVal2).start() : null;
				if (t1== null && t2 == null)
					return 0;
				else if (t1 == null && t2 != null)
					return -1;
				else if (t2 == null)
					return 1;
				
					return t1.getValue().compareTo(t2.getValue());
			}
			else {
		  	return data2String(aVal1).compareTo(data2String(aVal2));
			}
		}
		else {
  		return data2String(aVal1).compareTo(data2String(aVal2));
		}
 }
	
	/**
	 * Discrete strings compare by their translated text, all other values by their value string.
	 */
	public String data2String(IData aValue) {
  	if (aValue instanceof DataStringDiscrete) {
  		DataStringDiscrete dsd = (DataStringDiscrete)aValue;
  		return SingletonIDiscreteMngr.getDiscreteTranslated(dsd);
  	}
  	else {
  		IData data = aValue;
			return data.value();
  	}
  }
	
	/**
	 * Ignored while the row has no values.
	 */
	public void setValue(IData aVal) {
		if (values != null)
		  values.addData(aVal);
	}
}
