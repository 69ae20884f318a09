/*
 * Holds one record of a long storage_id, an int pos and a double weight, readable through typed
 * accessors or generically by key through the IDataList methods. resetData builds the wrappers and
 * the parallel arrays the generic methods walk, which is why the constructor calls it first.
 * Setters and addData write into the existing wrappers, so a wrapper fetched earlier keeps
 * tracking the value until the next reset.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataGridWeight extends DataImpl implements IDataList {
		static Logger logger = LoggerMngr.getLogger(DataGridWeight.class);
		DataLong storage_id_val;
		DataInt  pos_val;
		DataDouble  weight_val;
		Object[] fixArray;
		String[]fixArrayNames;
		
		public DataGridWeight(String key) {
			super(key);
			resetData();
		}
		
	public DataLong getObjStorage_id() 
	{
		return this.storage_id_val;
	}
	
	public void	setStorage_id(long v)
	{
		this.storage_id_val.setValue(v);
	}
	
	public long	storage_id()
	{
		return this.storage_id_val.getValue();
	}
	
	public DataInt getObjPos() 
	{
		return this.pos_val;
	}
	
	public void	setPos(int v)
	{
		this.pos_val.setValue(v);
	}
	
	public int	pos()
	{
		return this.pos_val.getValue();
	}
	
	public DataDouble getObjWeight() 
	{
		return this.weight_val;
	}
	
	public void	setWeight(double v)
	{
		this.weight_val.setValue(v);
	}
	
	public double	weight()
	{
		return this.weight_val.getValue();
	}
	
	/**
	 * Returns the live internal array rather than a copy, so storing into it changes what getData,
	 * check and value see.
	 */
	public Object[] toArray() {
		return this.fixArray;
	}
	
	@Override
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id") ; 
		this.storage_id_val.setValue(0);
		this.pos_val = new DataInt("pos") ; 
		this.pos_val.setValue(0);
		this.weight_val = new DataDouble("weight") ; 
		this.weight_val.setValue(100.0);
		Object[] array = {storage_id_val, pos_val, weight_val};
 		String[] array_names = {"storage_id", "pos", "weight"};
 		this.fixArray = array;
 		this .fixArrayNames = array_names;	
	}
	
	@Override
	public void addData(IData value) 
	{
		// A value is stored only when its key names one of the slots; an unknown key falls through
		// the loop with no change, and a value of the wrong type throws a ClassCastException that
		// is logged and skipped.
		for(int i=0; i<this.fixArray.length; i++) {
 		try {
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id"))
 		{
 			DataLong new_data = (DataLong) value;
 			this.storage_id_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("pos"))
 		{
 			DataInt new_data = (DataInt) value;
 			this.pos_val.setValue(new_data.getValue());
 			return;
 		} else
 		if (this.fixArrayNames[i].equals(value.key()) && value.key().equals("weight"))
 		{
 			DataDouble new_data = (DataDouble) value;
 			this.weight_val.setValue(new_data.getValue());
 			return;
 		} 
 		}
 		catch (Throwable tr)
 		{
 			logger.error(tr.getMessage());
 		}
		}
	}
	
	@Override
	public int size() {
		return this.fixArray.length;
	}
	
	@Override
	public IData getData(Object key) {
		for(int i=0; i<this.fixArray.length; i++) {
			if(this.fixArray[i] != null && ((IData) this.fixArray[i]).key().equals(key))
				return (IData) this.fixArray[i];
		}
		return null;
	}
	
	@Override
	public Object sqlValue() {
		return new String("");
	}
	
	@Override
	public void setSqlValue(Object value){
	}
	
	@Override
	public boolean check() {
		boolean result = true;
		for(int i=0; i<this.fixArray.length; i++)
		{
			IData d =(IData) this.fixArray[i]; 
			result &= d.check();
		}
		return result;
	}
	
	@Override
	public String value() {
		String value="";
		for(int i=0; i<this.fixArray.length; i++)
		{
			IData d =(IData) this.fixArray[i]; 
			if(d != null)
			{
				value +=	d.value() + "  ";
			}
		}
		return value;
	}
}
