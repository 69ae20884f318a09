/*
 * Sorts the rows of a table in memory by the layout's ordering, but only when at least one
 * ordering column is marked to be sorted in view. sortDataTable stores the order plan and layout
 * in instance fields, wraps each row in a TableRow and sorts the rows with Collections.sort. It
 * then writes them back into the same list. TableRow.compareTo reads those fields, so they must be
 * set before any comparison runs. Formula items are evaluated lazily during comparison, with the
 * shared table_dat list as the context, and each result is cached in its item.
 */
package obnonix.database.helpers;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.Collections;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TableSorter {

	static Logger logger = LoggerMngr.getLogger(TableSorter.class);

	/**
	 * Row wrapper whose ordering comes from the outer sorter's order plan and layout.
	 */
	public class TableRow implements Comparable<TableRow>
	{
		 public boolean resolved = false;
		 public DataNodeSetKey values = null;

		 /**
		  * When no values are set, returns the shared placeholder with its key changed to the
		  * requested one, so the caller still gets an item keyed by that column.
		  */
		 public Object getValue(String key) 
		 {
			 if (values != null) 
			 {
				 return values.getData(key);
			 }
			 else 
			 {
				 dummy.setKey(key);
				 return dummy;
			 }
		 }
		 
		 public void setNow(DataNodeSetKey rowValues)
		 {
			 values = rowValues;
			 resolved = true;
		 }
		 
		 /**
		  * Walks the order plan key by key and returns the first non-zero comparison; ties on
		  * every key give 0. If either row has no values, this row is reported as the smaller one.
		  */
		 @Override
		 public int compareTo(TableRow target)
		 {
			 try
			 {
				 if (values != null && target.values != null)
				 {
					 //iterate through the order plan
					 
					 for (int i = 0; i < m_order_plan.size(); i++)
					 {
						 DataString order = m_order_plan.get(i);
						 
						 IData myVal = values.getData(order.key());
						 IData otVal = target.values.getData(order.key());
						 
						 // A formula item is evaluated only while it holds no result. table_dat is
						 // refilled with just this row as the context, the formula runs, and the
						 // result is stored in the item so later comparisons reuse it.
						 if (myVal instanceof DataExecutionProxyItem)
						 {
							 DataExecutionProxyItem eitem = (DataExecutionProxyItem) myVal;
							 
							 if (eitem.result().inner() == null)
							 {
								 table_dat.resetData();
								 table_dat.addData(this.values);

								 IData v = SingletonIExecutioner.execute(eitem.formel(),
										 								 0, 
										 								 0, 
										 								 table_dat, 
										 								 eitem.useCase());
								 
								 eitem.result().set(v);
							 }
							 
							 // Only the left value gets the column key here, because dataCompare
							 // looks up the column type from val1's key alone.
							 eitem.result().inner().setKey(myVal.key());
							 myVal = eitem.result().inner();
							 
						 }

						 if (otVal instanceof DataExecutionProxyItem)
						 {
							 DataExecutionProxyItem eitem = (DataExecutionProxyItem) otVal;
							 
							 if (eitem.result().inner() == null)
							 {
								 table_dat.resetData();
								 table_dat.addData(target.values);

								 IData v = SingletonIExecutioner.execute(eitem.formel(),
										 								 0, 
										 								 0, 
										 								 table_dat, 
										 								 eitem.useCase());
								 
								 eitem.result().set(v);
							 }
							 otVal = eitem.result().inner();
						 }
						 
						 int res = dataCompare(myVal, otVal);
						 
						 if (res != 0)
						 {
							 // Descending flips the sign: a result of 3 becomes -1 and -2 becomes
							 // 1. Ascending returns the raw result.
							 if (order.value().equals("descending"))
							 {
								 return (res > 0) ? -1 : 1;
							 }
							 else
							 {
								 return res;
							 }
						 }
					 }
				 }
				 else
				 {
					 return -1;
				 }
				Thread.yield();
			 }
			 catch(Throwable t)
			 {
				 // Any failure while evaluating or comparing, including a column that is missing
				 // from the layout, makes the two rows count as equal.
				 logger.debug("Exception at sorting");
				 return 0;
			 }
			 
			 return 0;
		 }
		 
		 
		 /**
		  * Nulls sort first, then the type of the column found by val1's key picks the comparison.
		  * Types that match no branch compare the display strings.
		  */
		 public int dataCompare(IData val1, IData val2)
		 {
			 if (val1 == null && val2 == null)
			 {
				 return 0;
			 }
			 
			 
			 if (val1 == null && val2 != null)
			 {
				 return -1;
			 }
			 
			 if (val2 == null)
			 {
				 return 1;
			 }
			 
			 
			 DataTableLayoutCol col = getCol(val1.key(), m_layout);
			 
			 if (col.type().equals("srting"))
			 {
				 return data2String(val1).compareTo(data2String(val2));
			 }
			 if (col.type().equals("meas_val"))
			 {
				 DataMeasVal mv1 = (val1 instanceof DataMeasVal ? (DataMeasVal) val1 : null);
				 DataMeasVal mv2 = (val2 instanceof DataMeasVal ? (DataMeasVal) val2 : null);

				 if (mv1 == null && mv2 == null)
				 {
					 return 0;
				 }

				 if (mv1 == null && mv2 != null)
				 {
					 return -1;
				 }

				 if (mv2 == null)
				 {
					 return 1;
				 }
				 
				 
				 // Only the second value is converted, into the first value's original unit, so
				 // both original values are compared on the first value's scale.
				 Double dval1 = mv1.org_value();
				 Double dval2 = SingletonIUnitCalculator.targetValue(((DataMeasVal) val2).org_unit(),
						                                             ((DataMeasVal) val2).org_value(),
						                                             ((DataMeasVal) val1).org_unit());
				 
				 return dval1.compareTo(dval2);
			 }
			 if (col.type().equals("numeric"))
			 {
				 // Numeric columns parse the value text as a double. Text that does not parse
				 // throws, and compareTo's catch then treats the pair as equal.
				 Double dval1 = Double.parseDouble(val1.value());
				 Double dval2 = Double.parseDouble(val2.value());
				 
				 return dval1.compareTo(dval2);
			 }
			 if (col.type().equals("alarm"))
			 {
				 DataMeasVal mv1 = (val1 instanceof DataMeasVal ? (DataMeasVal) val1 : null);
				 DataMeasVal mv2 = (val2 instanceof DataMeasVal ? (DataMeasVal) val2 : null);
				 
				 if (mv1 == null && mv2 == null)
				 {
					 return 0;
				 }

				 if (mv1 == null && mv2 != null)
				 {
					 return -1;
				 }

				 if (mv2 == null)
				 {
					 return 1;
				 }
				 
				 // Alarm columns compare the normalised values rather than the original ones.
				 Double dval1 = mv1.norm_value();
				 Double dval2 = mv2.norm_value();
				 
				 return dval1.compareTo(dval2);
			 }
			 if (col.type().equals("timestamp"))
			 {
				 DataTime t1 = (val1 instanceof DataTime ? (DataTime) val1 : null);
				 DataTime t2 = (val2 instanceof DataTime ? (DataTime) val2 : null);
				 
				 if (t1 == null && t2 == null)
				 {
					 return 0;
				 }

				 if (t1 == null && t2 != null)
				 {
					 return -1;
				 }

				 if (t2 == null)
				 {
					 return 1;
				 }
				 
				 return t1.getValue().compareTo(t2.getValue());
			 }
			 
			 return data2String(val1).compareTo(data2String(val2));
		 }


		 public String data2String(IData value)
		 {
			  // Discrete strings compare by their translated text; all other items compare by
			  // their raw value text.
			  if (value instanceof DataStringDiscrete)
			  {
				  DataStringDiscrete ds = (DataStringDiscrete) value;
				  return SingletonIDiscreteMngr.getDiscreteTranslated(ds);
			  }

			  IData data = value;
			  
			  return data.value();
		 }
		 
	}
	
	
    /**
     * Rows of the table being sorted; cleared at the start of each view sort.
     */
    Vector<TableRow> m_ValueTable = new Vector<>();
    
    DataTableLayout m_layout = null;
    
	/**
	 * Ordering entries in layout order. The key names the column, and the value "descending"
	 * reverses the order for that key.
	 */
	Vector<DataString> m_order_plan;

	/**
	 * Shared placeholder returned for rows that have no values.
	 */
	static DataString dummy = DataString.create("", "***");
	
	/**
	 * Scratch list reused as the formula context; it holds one row at a time.
	 */
	DataNodeList table_dat = new DataNodeList("");
    
    
    /**
     * Every ordering entry joins the plan whether or not its column is flagged. Sorting happens
     * only when at least one column is flagged sortInView; otherwise table_data is left untouched.
     */
    public void sortDataTable(DataNodeList table_data, DataTableLayout layout)
    {
    	IDataList ordering = layout.ordering();
    	Object[] orders = ordering.toArray();
    	
    	m_order_plan = new Vector<>();
    	
    	int vieworder = 0;
    	
    	m_layout = layout;
    	
    	
    	//first check in what order the sort has to be applied and if there is
    	// at least one entry that has to be sorted in View ... otherwise skip ...
    	for (int i = 0; i < orders.length; i++)
    	{
    		DataString order = (DataString) orders[i];
    		
    		if (getCol(order.key(), layout).sortInView())
    		{
    			vieworder++;
    		}
    		
    		m_order_plan.add(order);
    	}
    	
    	if (vieworder > 0)
    	{
    		m_ValueTable.clear();
    		
    		long nanos = System.nanoTime();
    		
    		for (int j = 0; j < table_data.size();j++)
    		{
    			TableRow row = new TableRow();
    			row.setNow((DataNodeSetKey) table_data.getData(j));
    			
    			m_ValueTable.add(row);
    		}
    		
    		logger.debug("Getting all pages for sort: " + ((System.nanoTime() - nanos) / 1000000L));
    		
    		nanos = System.nanoTime();
    		
    		// Collections.sort is stable, so rows that are equal on every key keep their original
    		// relative order.
    		Collections.sort(m_ValueTable);
   
    		logger.debug("Performing sort: " + ((System.nanoTime() - nanos) / 1000000L));
    		
    		// The sorted row objects are put back into the caller's own list.
    		table_data.resetData();
    		
    		for (int i = 0; i < m_ValueTable.size(); i++)
    		{
    			table_data.addData(m_ValueTable.get(i).values);
    		}
    	}
    }

    
    
    /**
     * Same check as in sortDataTable, without sorting: returns true as soon as one ordering column
     * is sortInView.
     */
    public boolean hasViewSort(DataTableLayout layout)
    {
    	Object[] orders = layout.ordering().toArray();
    	
    	
    	//first check in what order the sort has to be applied and if there is
    	// at least one entry that has to be sorted in View --> true
    	for (int i = 0; i < orders.length; i++)
    	{
    		DataString order = (DataString) orders[i];
    		
    		if (getCol(order.key(), layout).sortInView())
    		{
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    
    
    /**
     * Linear search of the layout columns by key; returns null when no column matches.
     */
    DataTableLayoutCol getCol(String columnName, DataTableLayout layout)
    {
    	Object[] ord = layout.col().toArray();
    	
    	for (int i = 0; i < ord.length; i++)
    	{
    		if (((IData) ord[i]).key().equals(columnName))
    		{
    			return (DataTableLayoutCol) ord[i];
    		}
    	}
    	
    	return null;
    	
    }
}
