/*
 * Represents a binary operator expression: an operator string and two optional operand
 * expressions, left and right, kept as named slots of a fixed-size data list. resetData creates
 * the storage_id and operator holders and leaves both operand slots null. The simple setters write
 * into those holders. setLeft and setRight re-key the wrapper they get and send it through
 * addData, which stores it in both its field and its array slot. getData, check and value walk the
 * four slots in order and skip the null ones, so a node with only one operand still validates and
 * prints.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.sql.IDataSQLExpression;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLExprBinOperator extends DataImpl implements IDataList, IDataSQLExpression 
{
	/**
	 * Assigned once in the static block at the end of the class; used by addData to log errors it
	 * catches.
	 */
	static Logger 						logger;
	DataLong							storage_id_val;
	DataString							operator_val;
	DataSQLExprWrapper					left_val;
	DataSQLExprWrapper					right_val;
	/**
	 * Slots in order storage_id, operator, left, right; each index matches fixArrayNames.
	 */
	Object								fixArray[];
	String								fixArrayNames[];

	public DataSQLExprBinOperator(String name) 
	{
		super(name);
		// Creates every holder and both arrays, which the getters and setters depend on.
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

	public DataString getObjOperator()
	{
		return operator_val;
	}

	public void setOperator(String v)
	{
		operator_val.setValue(v);
	}

	public String operator()
	{
		return operator_val.getValue();
	}

	public DataSQLExprWrapper getObjLeft()
	{
		return left_val;
	}

	public void setLeft(DataSQLExprWrapper obj)
	{
		// The key is forced to "left" so that addData routes this wrapper into the left slot
		// rather than dropping it.
		obj.setKey("left");
		addData(obj);
	}

	public DataSQLExprWrapper left()
	{
		return left_val;
	}

	public DataSQLExprWrapper getObjRight()
	{
		return right_val;
	}

	public void setRight(DataSQLExprWrapper obj)
	{
		// The same routing applies here for the right slot.
		obj.setKey("right");
		addData(obj);
	}

	public DataSQLExprWrapper right()
	{
		return right_val;
	}

	@Override
	public Object[] toArray()
	{
		// Hands out the live internal array rather than a copy.
		return fixArray;
	}
	
    public void resetData()
    {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);

		this.operator_val = new DataString("operator");
		this.operator_val.setValue("");

		// Both operands stay null until they are set, so left() and right() may return null.
		this.left_val = null;

		this.right_val = null;

		Object array[] = {
			this.storage_id_val,
			this.operator_val,
			this.left_val,
			this.right_val,
		};

		String array_names[] = {
			"storage_id",
			"operator",
			"left",
			"right",
		};

        this.fixArray = array;
        this.fixArrayNames = array_names;
    }

    public void addData(IData value)
    {
		// Simple values are copied into the existing holders; nested objects replace their slot.
		for(int i = 0; i < fixArray.length; i++)
		{	
			try
			{
			// Only the slot whose name equals the key is updated. Unknown keys are skipped
			// silently, and cast failures are logged rather than thrown.
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
			{
				DataLong new_data = (DataLong)value;
				this.storage_id_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("operator"))
			{
				DataString new_data = (DataString)value;
				this.operator_val.setValue(new_data.getValue());
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("left"))
			{
				// The field and fixArray[i] must change together, because getData, check and value
				// read only the array.
				this.left_val = (DataSQLExprWrapper)value;
				this.fixArray[i] = this.left_val;
				return;
			}
			if(fixArrayNames[i].equals(value.key()) && value.key().equals("right"))
			{
				this.right_val = (DataSQLExprWrapper)value;
				this.fixArray[i] = this.right_val;
				return;
			}
			}catch(Throwable tr) { logger.error(tr.getMessage()); }
		}
    }

	@Override
    public int size()
    {
        // Always 4, even when operands are missing.
        return fixArray.length;
    }

	@Override
    public IData getData(Object key)
    {
		for(int i = 0; i < this.fixArray.length; i++)
		{
		    if(this.fixArray[i] != null)
			{
				// Looks up by each stored item's own key; null comes back for an unset operand.
				if(((IData)this.fixArray[i]).key().equals(key))
				{
	                return (IData)this.fixArray[i];
				}
			}
		}
        return null;
    }
	
	@Override
	public Object sqlValue()
	{
		// Returns a new empty string, and setSqlValue stores nothing.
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
		for(int i = 0; i < this.fixArray.length; i++)
		{
			IData d = (IData)this.fixArray[i];
			if(d != null)
			{
				// The & operator runs check() on every set slot, so a failing left operand does
				// not stop the right one from being checked.
				result = d.check() & result;
			}
		}
		return result;
	}

	@Override
	public String value()
	{
		String value = "";
		for(int i = 0; i < this.fixArray.length; i++)
		{
			IData d = (IData)this.fixArray[i];
			if(d != null)
			{
				// With operator "+" and only left set, the output is the storage_id text, then
				// "+", then the left text, each followed by two spaces.
				value += d.value() + "  ";
			}
		}
		return value;
	} 

    static 
	{
        logger = LoggerMngr.getLogger(DataSQLExprBinOperator.class); 
    }
}
