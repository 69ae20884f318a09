/*
 * Builds and combines SQL filter trees that select measurement tags and meter points. It keeps
 * five keyed value objects: the current filter, the table it targets, a multi-table flag, a
 * storage id and a stack of earlier states. addFilter narrows the selection with AND and pushes a
 * clone onto the stack before switching tables; addSelection widens it with OR and turns
 * mixed-table results into a multi-table filter joined through meter_point. Tables are linked
 * through a metainfo_<table> relation on meta_id and meter_point_id, while several paths leave
 * filters on v_meas_tag and v_conn unjoined. The query builders and containsSelection read that
 * state to produce distinct queries or to count matching meter points in the database.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.sql.IDataSQLFilter;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Acts as its own fixed-size data list: the five members are exposed through toArray, getData and
 * addData by key rather than as a growable collection.
 */
public class DataMeasTagSelection extends DataImpl implements IDataList
{
	static Logger logger = LoggerMngr.getLogger(DataMeasTagSelection.class);

	DataLong storage_id_val;
	DataString table_val;
	DataSQLFilterWrapper filter_val;
	IDataList stack_val;
	DataBoolean is_multi_val;

	/**
	 * Holds the five value objects in the same order as $fix_array_names; addData relies on
	 * matching indexes to know which slot to replace.
	 */
	Object[] $fix_array;

	String[] $fix_array_names;
	


	public DataMeasTagSelection(String key, DataSQLFilterWrapper new_filter, String new_table)
	{
		super(key);
		// resetData must run before the setters, because setFilter and setTable write into the
		// objects it creates.
		resetData();
		setFilter(new_filter);
		setTable(new_table);
	}
	
	public DataMeasTagSelection(String key, DataNodeList selections)
	{
		super(key);
		resetData();
		
		// Each element is cast to DataProxyTree, so any other element type throws
		// ClassCastException; every selection is ORed in through addSelection, which adopts the
		// first one if the fresh filter has no inner filter yet.
		Object selection[] = selections.toArray();
		
		for (int i = 0; i < selection.length; i++)
		{
			DataProxyTree sel = (DataProxyTree)selection[i];
			addSelection(sel.selection());
		}
	}
	
	public void addFilter(String new_table, DataSQLFilterWrapper new_filter)
	{
		// With no filter yet, the new filter and table are taken over directly and nothing is
		// pushed on the stack.
		if (this.filter().inner() == null)
		{
			this.setFilter(new_filter);
			this.setTable(new_table);
			return;
		}
		
		// Filters on these two views are ANDed in place without changing the table or the stack.
		if (new_table.equals("v_meas_tag") || new_table.equals("v_conn"))
		{
			this.setFilter( DataSQLFilterFactory.composeConditions("AND", this.filter(), new_filter) );
			return;
		}
		
		// The clone is pushed before any change so getParentFilter can later return the state as
		// it was before this table switch.
		this.stack().addData(this.clone());

		if (this.is_multi())
		{
			this.setIs_multi(true);

			// Joins the new table's filter through its metainfo table to meter_point and ANDs it
			// with the existing multi-table filter; createMetaFilter then reads that just-set
			// filter and, since is_multi is true, ANDs on the metainfo links for new_table.
			DataSQLFilterWrapper nf = createMeterPointFilter(new_table, new_filter);
			DataSQLFilterCompose resultFilter = new DataSQLFilterCompose("");
			resultFilter.setType("AND");
			resultFilter.children().addData(this.filter());
			resultFilter.children().addData(nf);
			this.setFilter(new DataSQLFilterWrapper("", resultFilter));
			
			// Update filter
			this.setFilter(createMetaFilter(new_table));
			this.setTable(new_table);
		}
		else if (!new_table.equals(this.table()))
		{
			// createMetaFilter is called before setTable, so this.table() inside it is still the
			// old table and the join chains the old table to new_table through meter_point_id;
			// swapping these steps would make it return the bare filter.
			this.setIs_multi(false);

			DataSQLFilterCompose resultFilter = new DataSQLFilterCompose("");
			resultFilter.setType("AND");
			resultFilter.children().addData(createMetaFilter(new_table));
			resultFilter.children().addData(new_filter);
			this.setFilter(new DataSQLFilterWrapper("", resultFilter));
			
			this.setTable(new_table);
		}
		else
		{
			// Same table, single mode: the old and new conditions are simply ANDed.
			DataSQLFilterCompose resultFilter = new DataSQLFilterCompose("");
			resultFilter.setType("AND");
			resultFilter.children().addData(this.filter());
			resultFilter.children().addData(new_filter);
			
			this.setFilter(new DataSQLFilterWrapper("", resultFilter));
		}
	}
	
	public DataSQLQuery createMeasTagQuery()
	{
		DataSQLQuery meas_tag_query = new DataSQLQuery("");
		meas_tag_query.setDistinct(true);
		
		// Without a filter the query selects every meas_tag.storage_id with no condition.
		if (filter() == null || filter().inner() == null)
		{
			DataSQLField measField = new DataSQLField("");
			measField.setAlias("meas_tag_id");
			measField.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
			meas_tag_query.field_selection().addData(measField);
			return meas_tag_query;
		}
		
		if (is_multi())
		{
			DataSQLField measField = new DataSQLField("");
			measField.setAlias("meas_tag_id");
			measField.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
			meas_tag_query.setFilter(this.filter());
			meas_tag_query.field_selection().addData(measField);
		}
		else
		{
			DataSQLField measField = new DataSQLField("");
			measField.setAlias("meas_tag_id");
			measField.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
			// The column aliased meas_tag_id holds meas_tag.storage_id; the meas_tag join is done
			// by the meter_point_id comparison in the filter below.
			meas_tag_query.field_selection().addData(measField);
			meas_tag_query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
				filter(), 
				DataSQLFilterFactory.compareFields("metainfo_" + this.table(), "meta_id", "=", this.table(), "storage_id"),
				DataSQLFilterFactory.compareFields("metainfo_" + this.table(), "meter_point_id", "=", "meas_tag", "meter_point_id")));
		}
		
		return meas_tag_query;
	}
	
	public DataSQLQuery createMeterPointQuery()
	{
		DataSQLQuery meter_point_query = new DataSQLQuery("");
		meter_point_query.setDistinct(true);
		
		// Mirrors createMeasTagQuery: an empty filter selects every meter_point.storage_id.
		if (filter() == null || filter().inner() == null)
		{
			DataSQLField meterPointField = new DataSQLField("");
			meterPointField.setAlias("meter_point_id");
			meterPointField.setField(DataSQLExprFactory.CreateField("meter_point", "storage_id"));
			meter_point_query.field_selection().addData(meterPointField);
			return meter_point_query;
		}
		
		if (is_multi())
		{
			DataSQLField meterPointField = new DataSQLField("");
			meterPointField.setAlias("meter_point_id");
			meterPointField.setField(DataSQLExprFactory.CreateField("meter_point", "storage_id"));
			meter_point_query.setFilter(this.filter());
			meter_point_query.field_selection().addData(meterPointField);
		}
		else
		{
			DataSQLField meterPointField = new DataSQLField("");
			meterPointField.setAlias("meter_point_id");
			// In single mode the meter point id is read straight from metainfo_<table>, so no
			// meter_point join is needed; only the metainfo-to-table link is added.
			meterPointField.setField(DataSQLExprFactory.CreateField("metainfo_" + this.table(), "meter_point_id"));
			meter_point_query.field_selection().addData(meterPointField);
			meter_point_query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
					filter(), 
					DataSQLFilterFactory.compareFields("metainfo_" + this.table(), "meta_id", "=", this.table(), "storage_id")));
		}
		
		return meter_point_query;
	}
	
	public DataSQLFilterWrapper createMeterPointFilter()
	{
		// Returns null when there is no filter, so callers such as containsSelection receive null
		// in that case.
		if (filter() == null || filter().inner() == null) 
			return null;
		
		if (is_multi())
		{
			return this.filter();
		}
		
		if (table().equals("v_meas_tag") || table().equals("v_conn"))
		{
			return this.filter();
		}
		
		// For a table x this yields filter AND metainfo_x.meter_point_id = meter_point.storage_id
		// AND metainfo_x.meta_id = x.storage_id.
		return DataSQLFilterFactory.composeConditions("AND", 
			filter(), 
			DataSQLFilterFactory.compareFields("metainfo_" + this.table(), "meter_point_id", "=", "meter_point", "storage_id"),
			DataSQLFilterFactory.compareFields("metainfo_" + this.table(), "meta_id", "=", this.table(), "storage_id"));
	}
	
	@Override
	public DataMeasTagSelection clone()
	{
		// The clone gets a new wrapper around the same inner filter object, the same table and
		// flag, and the stack entries in the same order.
		DataMeasTagSelection daClone = new DataMeasTagSelection(
			this.key(), 
			new DataSQLFilterWrapper("", (IDataSQLFilter)this.filter().inner()), 
			this.table());
		daClone.setIs_multi(this.is_multi());
		
		Object oldStack[] = this.stack().toArray();
		for (int i = 0; i < oldStack.length; i++)
		{
			daClone.stack().addData((IData)oldStack[i]);
		}
		
		return daClone;
	}

	/**
	 * Chains curTable to nextTable through their metainfo tables on meter_point_id, with the
	 * current filter as the last AND child.
	 */
	private DataSQLFilterWrapper createMultiTableFilter(String nextTable)
	{
		String curTable = this.table();
		//nextTable.storage_id = metainfo_nextTable.meta_id $AND$
		//metainfo_nextTable.meter_point_id = metainfo_curTable.meter_point_id $AND$
		//metainfo_curTable.meta_id = curTable.storage_id

		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		
		DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
		DataSQLFilterOperator op2 = new DataSQLFilterOperator("");
		DataSQLFilterOperator op3 = new DataSQLFilterOperator("");
		
		op1.setOperator("=");
		op2.setOperator("=");
		op3.setOperator("=");
		
		op1.setLeft(DataSQLExprFactory.CreateField("metainfo_" + curTable, "meta_id"));
		op1.setRight(DataSQLExprFactory.CreateField(curTable, "storage_id"));
		
		op2.setLeft(DataSQLExprFactory.CreateField("metainfo_" + nextTable, "meter_point_id"));
		op2.setRight(DataSQLExprFactory.CreateField("metainfo_" + curTable, "meter_point_id"));
		
		op3.setLeft(DataSQLExprFactory.CreateField(nextTable, "storage_id"));
		op3.setRight(DataSQLExprFactory.CreateField("metainfo_" + nextTable, "meta_id"));

		comp.children().addData(new DataSQLFilterWrapper("", op3));
		comp.children().addData(new DataSQLFilterWrapper("", op2));
		comp.children().addData(new DataSQLFilterWrapper("", op1));
		comp.children().addData(this.filter());
		return new DataSQLFilterWrapper("", comp);
	}
	
	public void addSelection(DataMeasTagSelection select)
	{
		// An empty selection adopts the other selection's filter, table and flag; the other
		// selection's stack is not taken over.
		if (this.filter().inner() == null)
		{
			this.setFilter(select.filter());
			this.setTable(select.table());
			this.setIs_multi(select.is_multi());
			return;
		}
		
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("OR");

		// Two single-table selections on the same table can be ORed directly because their
		// conditions refer to the same columns.
		if (!this.is_multi() && !select.is_multi() && this.table().equals(select.table()))
		{
			DataSQLFilterWrapper left = this.filter();
			DataSQLFilterWrapper right = select.filter();
			comp.children().addData(left);
			comp.children().addData(right);
			this.setFilter(new DataSQLFilterWrapper("", comp));
			return;
		}

		DataSQLFilterWrapper left;
		// Otherwise each single-table side is first joined through its metainfo table to
		// meter_point, so both OR branches are expressed over meter_point.
		if (this.is_multi())
			left = this.filter();
		else
			left = createMeterPointFilter(this.table(), this.filter());
		
		DataSQLFilterWrapper right;
		if (select.is_multi())
			right = select.filter();
		else
			right = createMeterPointFilter(select.table(), select.filter());
		
		comp.children().addData(left);
		comp.children().addData(right);

		this.setFilter(new DataSQLFilterWrapper("", comp));
		this.setIs_multi(true);
		// The empty table marks the mixed state; createMetaFilter checks for it with isEmpty.
		this.setTable("");
	}
	
	/**
	 * Builds an IN subquery matching meas_tag.storage_id against the distinct
	 * metainfo_<table>.meter_point_id rows that satisfy this selection's filter and the
	 * metainfo-to-table link; the filter parameter is not read.
	 */
	private DataSQLFilterWrapper createMeasTagFilter(String table, DataSQLFilterWrapper filter)
	{
		DataSQLQuery leftQuery = new DataSQLQuery("left");
		DataSQLField leftField = new DataSQLField("");
		leftField.setAlias("MeasTag");
		leftField.setField(DataSQLExprFactory.CreateField("metainfo_" + table, "meter_point_id"));
		leftQuery.field_selection().addData(leftField);
		
		DataSQLFilterCompose leftComp = new DataSQLFilterCompose("");
		leftComp.setType("AND");
		leftComp.children().addData(this.filter());
		
		DataSQLFilterOperator op = new DataSQLFilterOperator("");
		op.setOperator("=");
		op.setLeft(DataSQLExprFactory.CreateField("metainfo_" + table, "meta_id"));
		op.setRight(DataSQLExprFactory.CreateField(table, "storage_id"));
		leftComp.children().addData(new DataSQLFilterWrapper("", op));
		
		leftQuery.setDistinct(true);
		
		leftQuery.setFilter(new DataSQLFilterWrapper("", leftComp));
		
		DataSQLFilterInQuery inQ = new DataSQLFilterInQuery("");
		inQ.setOperand(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
		inQ.setSub_query(leftQuery);
		
		return new DataSQLFilterWrapper("", inQ);
	}
	
	/**
	 * Unlike createMeterPointFilter(), this variant always adds both joins, whatever the table or
	 * flag.
	 */
	private DataSQLFilterWrapper createMeterPointFilter(String table, DataSQLFilterWrapper filter)
	{
		//filter $AND$
		//metainfo_table.meta_id = table.storage_id $AND$
		//meter_point.storage_id = metainfo_table.meter_point_id

		return 	DataSQLFilterFactory.composeConditions("AND", 
			filter, 
			DataSQLFilterFactory.compareFields("metainfo_" + table, "meta_id", "=", table, "storage_id"), 
			DataSQLFilterFactory.compareFields("meter_point", "storage_id", "=", "metainfo_" + table, "meter_point_id"));
	}
	
	public DataSQLFilterWrapper createMetaFilter(String table)
	{
		// Returns the filter unchanged when it already targets this table in single mode, or when
		// there is no filter.
		if ((table.equals(this.table()) && !this.is_multi()) || this.filter().inner() == null) 
		{
			return this.filter();
		}
		
		// Multi-table or table-less filters are tied to the target table through meter_point:
		// filter AND metainfo_t.meter_point_id = meter_point.storage_id AND metainfo_t.meta_id =
		// t.storage_id.
		if (this.is_multi() || this.table().isEmpty())
		{
			DataSQLFilterCompose comp = new DataSQLFilterCompose("");
			comp.setType("AND");
			
			comp.children().addData(this.filter());
			comp.children().addData( 
				DataSQLFilterFactory.compareFields("metainfo_" + table, "meter_point_id", "=", "meter_point", "storage_id") );
			comp.children().addData( 
				DataSQLFilterFactory.compareFields("metainfo_" + table, "meta_id", "=", table, "storage_id") );
			
			return new DataSQLFilterWrapper("", comp);
		}
		
		// The view check comes after the multi check, so in multi mode these views still receive
		// the metainfo joins above.
		if (table.equals("v_meas_tag") || table.equals("v_conn"))
		{
			return this.filter();
		}
		
		//table.storage_id = metainfo_table.meta_id $AND$
		//metainfo_table.meter_point_id = metainfo_curTable.meter_point_id $AND$
		//metainfo_curTable.meta_id = curTable.storage_id

		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		
		DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
		DataSQLFilterOperator op2 = new DataSQLFilterOperator("");
		DataSQLFilterOperator op3 = new DataSQLFilterOperator("");
		
		op1.setOperator("=");
		op2.setOperator("=");
		op3.setOperator("=");
		
		op1.setLeft(DataSQLExprFactory.CreateField("metainfo_" + this.table(), "meta_id"));
		op1.setRight(DataSQLExprFactory.CreateField(this.table(), "storage_id"));
		
		op2.setLeft(DataSQLExprFactory.CreateField("metainfo_" + table, "meter_point_id"));
		op2.setRight(DataSQLExprFactory.CreateField("metainfo_" + this.table(), "meter_point_id"));
		
		op3.setLeft(DataSQLExprFactory.CreateField(table, "storage_id"));
		op3.setRight(DataSQLExprFactory.CreateField("metainfo_" + table, "meta_id"));

		comp.children().addData(new DataSQLFilterWrapper("", op3));
		comp.children().addData(new DataSQLFilterWrapper("", op2));
		comp.children().addData(new DataSQLFilterWrapper("", op1));
		comp.children().addData(this.filter());
		return new DataSQLFilterWrapper("", comp);
	}
	
	/**
	 * Scans the stack from newest to oldest and returns the first entry on the given table; if
	 * none matches it returns the oldest entry, or null when the stack is empty.
	 */
	public DataMeasTagSelection getParentFilter(String table)
	{
		DataMeasTagSelection sel = null;
		Object oldStack[] = this.stack().toArray();
		for (int i = oldStack.length-1; i >= 0; i--)
		{
			sel = (DataMeasTagSelection)oldStack[i];
			if (sel.table().equals(table))
				return sel;
		}
		
		return sel;
	}
	
	public boolean isSameSelection(DataMeasTagSelection selection)
	{		
		// The comparison is delegated entirely to the database manager.
		if (SingletonIDataBaseMngr.isSameFilter(this.filter(), selection.filter()))
			return true;
		
		return false;
	}
	
	public boolean containsSelection(DataMeasTagSelection selection)
	{		
		// Counts meter points matching both selections' meter-point filters ANDed together; a
		// count above zero means they overlap.
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		
		DataSQLField countField = new DataSQLField("");
		DataSQLExprWrapper count_func = DataSQLExprFactory.CreateFunc("COUNT");
		count_func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meter_point", "meter_point"));
		countField.setField(count_func);
		
		query.field_selection().addData(countField);
		
		query.setFilter(DataSQLFilterFactory.composeConditions("AND", this.createMeterPointFilter(), selection.createMeterPointFilter()));

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult result = SingletonIDataBaseMngr.executeQuery(query, stmt);
		
		long count = 0;
		try
		{
			// On SQLException the error is logged and count stays 0, so the method reports false;
			// the statement is released in both cases.
			if (result.next())
				count = result.getLong(1);
		}
		catch (SQLException ex)
		{
			logger.error("Cannot count same items");
		}
		
		SingletonIDataBaseMngr.releaseStatement(stmt);
		
		if (count > 0)
			return true;
		
		return false;
	}
	
	
	public DataMeasTagSelection(String key)
	{
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id()
	{
		return storage_id_val;
	}

	public void setStorage_id(long v)
	{
		storage_id_val.setValue(v);
	}

	public long storage_id()
	{
		return storage_id_val.getValue();
	}

	public DataString getObjTable()
	{
		return table_val;
	}

	public void setTable(String v)
	{
		table_val.setValue(v);
	}

	public String table()
	{
		return table_val.getValue();
	}

	public DataSQLFilterWrapper getObjFilter()
	{
		return filter_val;
	}

	/**
	 * The wrapper is re-keyed to "filter" so addData replaces both filter_val and its array slot;
	 * a plain field assignment would leave toArray and getData returning the old object.
	 */
	public void setFilter(DataSQLFilterWrapper obj)
	{
		obj.setKey("filter");
		addData(obj);
	}

	public DataSQLFilterWrapper filter()
	{
		return filter_val;
	}

	public IDataList getObjStack()
	{
		return stack_val;
	}

	/**
	 * Like setFilter, this goes through addData so the stack field and the array slot are swapped
	 * together.
	 */
	public void setStack(IDataList obj)
	{
		obj.setKey("stack");
		addData(obj);
	}

	public IDataList stack()
	{
		return stack_val;
	}

	public DataBoolean getObjIs_multi()
	{
		return is_multi_val;
	}

	public void setIs_multi(boolean v)
	{
		is_multi_val.setValue(v);
	}

	public boolean is_multi()
	{
		return is_multi_val.getValue();
	}



	@Override
	public Object[] toArray()
	{
		// The internal array itself is returned, so callers see later filter or stack replacements
		// in it.
		return $fix_array;
	}

	@Override
	public void resetData()
	{
		// Every call creates new value objects, dropping any filter, table, stack and flag set
		// earlier.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);

		table_val = new DataString("table");
		table_val.setValue("");

		filter_val = new DataSQLFilterWrapper("filter");

		stack_val = new DataNodeList("stack");

		is_multi_val = new DataBoolean("is_multi");
		is_multi_val.setValue(false);

		Object array[] = { storage_id_val, table_val, filter_val, stack_val, is_multi_val };
		String array_names[] = { "storage_id", "table", "filter", "stack", "is_multi" };

		$fix_array = array;
		$fix_array_names = array_names;
	}

	@Override
	public void addData(IData value)
	{
		// Only a value whose key equals one of the five names has any effect; any other key is
		// ignored silently.
		for (int i = 0; i < $fix_array.length; i++)
		{
			try
			{
				// storage_id, table and is_multi copy the incoming value into the existing object,
				// while filter and stack replace the object in both field and array.
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id"))
				{
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
	
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("table"))
				{
					DataString new_data = (DataString) value;
					table_val.setValue(new_data.getValue());
					return;
				}
	
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("filter"))
				{
					filter_val = (DataSQLFilterWrapper) value;
					$fix_array[i] = filter_val;
					return;
				}
	
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("stack"))
				{
					IDataList new_data = (IDataList) value;
					stack_val = new_data;
					$fix_array[i] = new_data;
					return;
				}
	
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("is_multi"))
				{
					DataBoolean new_data = (DataBoolean) value;
					is_multi_val.setValue(new_data.getValue());
					return;
				}
			}
			catch (Throwable tr)
			{
				// A failed cast is logged and the loop continues; no later index matches the same
				// key, so the value is dropped.
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size()
	{
		// Always 5, the number of fixed members.
		return $fix_array.length;
	}

	@Override
	public IData getData(Object key)
	{
		for (int i = 0; i < $fix_array.length; i++)
		{
			if (($fix_array[i] != null) && (((IData) $fix_array[i]).key().equals(key)))
				return (IData) $fix_array[i];
		}

		return null;
	}

	@Override
    public Object sqlValue()
    {
	    // This composite has no SQL value of its own, and setSqlValue ignores its input.
	    return new String("");
    }

	@Override
    public void setSqlValue(Object value)
    {
    }

	@Override
    public boolean check()
    {
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++)
		{
			IData d = (IData)$fix_array[i];
			// Uses &= rather than &&, so every member's check runs even after one fails.
			result &= d.check();
		}

		return result;
    }

	@Override
    public String value()
    {
		String value = "";
		for (int i = 0; i < $fix_array.length; i++)
		{
			IData d = (IData)$fix_array[i];
			if (d != null)
				value += d.value() + "  ";
		}

		return value;
    }

}
