/*
 * Describes one view entry as a keyed node set: a DataLong storage id, a DataInt state, strings
 * for name, position, layout, view class and manager, and a DataNodeList under view. Each scalar
 * field follows one pattern: getObjX fetches the child by its static key and adds a fresh node
 * when it is absent, setX writes through it, and x() reads through it with a fallback equal to the
 * constructor's seed. The view list differs, because its lookup never creates a list; it is set by
 * passing a whole list to setView.
 */
package obnonix.data.extend;

import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataViewItem extends DataNodeSetKey {

	
	/**
	 * Seeds every child so lookups normally find it. The manager field starts as Name, which is
	 * also the fallback manager() returns.
	 */
	public DataViewItem(String key)
	{
		super(key);
		DataLong val_storage_id = new DataLong(DataViewItem.storage_idkey);
		val_storage_id.setValue(0);
		addData(val_storage_id);
		DataString val_name = new DataString(DataViewItem.namekey);
		val_name.setValue("");
		addData(val_name);
		DataInt val_state = new DataInt(DataViewItem.statekey);
		val_state.setValue(0);
		addData(val_state);
		DataString val_pos = new DataString(DataViewItem.poskey);
		val_pos.setValue("");
		addData(val_pos);
		DataString val_layout = new DataString(DataViewItem.layoutkey);
		val_layout.setValue("");
		addData(val_layout);
		DataString val_viewclass = new DataString(DataViewItem.viewclasskey);
		val_viewclass.setValue("");
		addData(val_viewclass);
		// The view list starts empty and is the only child not given a value.
		addData(new DataNodeList(DataViewItem.viewkey));
		DataString val_manager = new DataString(DataViewItem.managerkey);
		val_manager.setValue("Name");
		addData(val_manager);
	}
	
	static String storage_idkey = "storage_id";
	
	/**
	 * If the node under storage_id is not a DataLong, the cast throws, the message is logged and
	 * null is returned; setStorage_id then logs a NullPointerException.
	 */
	public DataLong getObjStorage_id()
	{
		try
		{
			DataLong obj = (DataLong)getData(storage_idkey);
			if(obj==null)	
			{
				obj = new DataLong(storage_idkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setStorage_id(long v)
	{
		try
		{
			getObjStorage_id().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public long storage_id()
	{
		try
		{
			return getObjStorage_id().getValue();
		}
		catch (Throwable e) 
		{
			return 0;
		}
	}
	
	static String namekey = "name";
	
	public DataString getObjName()
	{
		try
		{
			DataString obj = (DataString)getData(namekey);
			if(obj==null)	
			{
				obj = new DataString(namekey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setName(String v)
	{
		try
		{
			getObjName().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String name()
	{
		try
		{
			return getObjName().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String statekey = "state";
	
	/**
	 * A DataInt added here on a missing key holds DataInt's own initial value, not the 0 the
	 * constructor sets.
	 */
	public DataInt getObjState()
	{
		try
		{
			DataInt obj = (DataInt)getData(statekey);
			if(obj==null)	
			{
				obj = new DataInt(statekey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setState(int v)
	{
		try
		{
			getObjState().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Returns 0 both for a stored zero and for a failed read, so callers cannot tell the two
	 * apart.
	 */
	public int state()
	{
		try
		{
			return getObjState().getValue();
		}
		catch (Throwable e) 
		{
			return 0;
		}
	}
	
	static String poskey = "pos";
	
	public DataString getObjPos()
	{
		try
		{
			DataString obj = (DataString)getData(poskey);
			if(obj==null)	
			{
				obj = new DataString(poskey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setPos(String v)
	{
		try
		{
			getObjPos().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String pos()
	{
		try
		{
			return getObjPos().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String layoutkey = "layout";
	
	public DataString getObjLayout()
	{
		try
		{
			DataString obj = (DataString)getData(layoutkey);
			if(obj==null)	
			{
				obj = new DataString(layoutkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setLayout(String v)
	{
		try
		{
			getObjLayout().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String layout()
	{
		try
		{
			return getObjLayout().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String viewclasskey = "viewclass";
	
	public DataString getObjViewclass()
	{
		try
		{
			DataString obj = (DataString)getData(viewclasskey);
			if(obj==null)	
			{
				obj = new DataString(viewclasskey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setViewclass(String v)
	{
		try
		{
			getObjViewclass().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String viewclass()
	{
		try
		{
			return getObjViewclass().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String viewkey = "view";
	
	/**
	 * Unlike the scalar lookups, this adds nothing when the key is absent, so it can return null.
	 * A node of another type under view makes the cast throw, and the error is logged before null
	 * is returned.
	 */
	public IDataList getObjView()
	{
		try
		{
			return (IDataList)getData(viewkey);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	/**
	 * Sets the given list's key to view before adding it, so a list can be passed in whatever key
	 * it had before. A null argument throws inside the try and is only logged.
	 */
	public void setView(IDataList obj)
	{
		try
		{
			obj.setKey(viewkey);
			addData(obj);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Delegates to getObjView, which catches its own errors, so callers get null rather than an
	 * exception.
	 */
	public IDataList view()
	{
		try
		{
			return getObjView();
		}
		catch (Throwable tr) 
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	/**
	 * wegräumen
	 *
	 */
	@Override
	public void dispose()
	{
		// Only forwards to the parent's cleanup; nothing is released here.
		super.dispose();
	}
	
	static String managerkey = "manager";
	
	public DataString getObjManager()
	{
		try
		{
			DataString obj = (DataString)getData(managerkey);
			if(obj==null)	
			{
				obj = new DataString(managerkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setManager(String v)
	{
		try
		{
			getObjManager().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String manager()
	{
		try
		{
			return getObjManager().getValue();
		}
		catch (Throwable e) 
		{
			return "Name";
		}
	}
	
    /**
     * Declared after the methods that use it. Because it is static, it is set when the class is
     * initialised, before any constructor or instance method runs.
     */
    static Logger logger = LoggerMngr.getLogger(DataViewItem.class);
}
