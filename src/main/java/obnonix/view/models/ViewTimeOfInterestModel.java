/*
 * Wraps an IDataList so that most IData calls go straight to it, while localisation is stored
 * here. When the wrapped object is a DataTimeOfInterest, a typed reference to it is also kept, so
 * its start and end can be read and written as DataDate values. setInnerObj must come first: the
 * forwarding methods need innerObj, and the four date methods need inner.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDate;
import obnonix.data.extend.DataTimeOfInterest;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.sql.Date;
import java.sql.Time;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ViewTimeOfInterestModel  implements IData{

	static Logger logger = LoggerMngr.getLogger(ViewTimeOfInterestModel.class);
	private static final long serialVersionUID = -1;
	IDataList innerObj=null;
	String localisation;
	/**
	 * Set only when setInnerObj receives a DataTimeOfInterest; for any other object it keeps
	 * whatever it held before, and dispose does not clear it.
	 */
	DataTimeOfInterest inner = null;
   
	public IDataList getInnerObj()
	  {
		return innerObj;
	  }

	public void setInnerObj(IDataList V)
	  {
	    innerObj=V;
	    // The cast happens only on a type match, so a plain IDataList leaves the date methods
	    // without a usable target.
	    if (innerObj instanceof DataTimeOfInterest)
	    	inner = (DataTimeOfInterest)V;
	  }
	
	  @Override
      public String key() { return innerObj.key(); }

	  @Override
      public void setKey(String key) { innerObj.setKey(key); }
	  
	  @Override
      public String label() { return innerObj.label(); }
	
	  @Override
      public String icon() { return innerObj.icon(); }
      
	  @Override
      public String tooltip() { return innerObj.tooltip(); }
	
	  @Override
      public String label_key() { return innerObj.label_key(); }
	
	  @Override
      public String icon_key() { return innerObj.icon_key(); }
	
	  @Override
      public String tooltip_key() { return innerObj.tooltip_key(); }
	  
	  @Override
      public Object sqlValue() { return innerObj.sqlValue(); }
   
	  @Override
	  public void setSqlValue(Object Value) { innerObj.setSqlValue(Value); }
	  
	  @Override
	  public boolean check() { return innerObj.check(); }
	  
	  @Override
	  public String value() { return innerObj.value();}
	  
	  @Override
      public void dispose()
	  {
		// After this, innerObj is null, so no forwarding method may be called until setInnerObj is
		// called again.
		if (innerObj!=null)
		{
		  innerObj.dispose();
		  innerObj=null;
		}
	  }	 
	  
	  @Override
      public void setError(DataError new_error) { innerObj.setError(new_error); }
	
	  @Override
      public String error() { return innerObj.error(); }
	  
	  @Override
      public DataError errorData() { return innerObj.errorData(); }
	
	  @Override
      public boolean hasError() { return innerObj.hasError(); } 
	
	  @Override
	  public String localisation(){return localisation;}
	
	  @Override
      public void setLocalisation(String Value){localisation=Value;}

	  @Override
	  public  Vector comments() { return innerObj.comments();}
	
	  @Override
      public void setComments(Vector values) { innerObj.setComments(values); }

	  public void setStartDate(DataDate start){
		  // The Time is built from the date's epoch milliseconds, so the full millisecond count is
		  // kept, not only the time of day; the end setter below works the same way.
		  inner.setStart(new Time(start.getValue().getTime()));
	  }
	  
	  public void setEndDate(DataDate end){
		  inner.setEnd(new Time(end.getValue().getTime()));
	  }

	  public DataDate getStartDate(){
		  // Converts back through milliseconds, so a value stored by setStartDate comes out with
		  // the same millisecond count, wrapped as a java.sql.Date.
		  return DataDate.create("start", new Date(inner.start().getTime()));
	  }
	  
	  /**
	   * This returns the end time under the name "end".
	   */
	  public DataDate getEndDate(){
		  return DataDate.create("end", new Date(inner.end().getTime()));
	  }

	public DataTimeOfInterest getInner() {
		return inner;
	}
}
