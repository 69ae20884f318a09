/*
 * Stands in for a meter by holding only its storage id and a table key, and loads the full
 * DataMetaInfoMeter through SingletonIDataMngr the first time ref() is called. Every meter field
 * accessor except the storage id delegates to that loaded object, so reads and writes act on the
 * shared meter rather than on this reference. If loading fails, the error is logged, ref() returns
 * null and the delegating calls throw NullPointerException.
 */
package obnonix.data.extend;

import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTimestamp;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * ссылка на описатель счетчика данных
 */
public class DataMetaInfoMeterRef extends DataNodeSetKey implements
																IDataMetaInfo,
																IDataRef
{
	static Logger logger = LoggerMngr.getLogger(DataMetaInfoMeterRef.class);
	
	public DataMetaInfoMeter getRef_object()
	{
		return ref_object;
	}

	public void setRef_object(DataMetaInfoMeter v)
	{
		ref_object = v;
	}
	/**
	 * Cache of the loaded meter; assigning it through setRef_object makes ref() skip the lookup.
	 */
	private DataMetaInfoMeter ref_object = null;

	public long	getStorage_id() { return storage_id; }
	@Override
	public void	setStorage_id(long v) { storage_id = v; }
	private long storage_id = 0;

	public String	getRef_table() { return ref_table; }
	public void	setRef_table(String v) { ref_table = v; }
	private String ref_table = null;
	
	@Override
	public long		storage_id()	{ return getStorage_id();}

	// loaded lazily by storage id and table on first access
	public DataMetaInfoMeter ref()
	{
		// The lookup runs only while the cache is empty; a null result is not cached, so the next
		// call tries again.
		if (ref_object == null)
		{
			try
			{
				ref_object = (DataMetaInfoMeter)
						SingletonIDataMngr.getRefObject(storage_id, ref_table);
			}
			catch (Throwable tr) {	logger.error(tr);	}
		}
		return ref_object;
	}
	
	
	
//========================================================================================================//
	public DataMetaInfoMeterRef(String key)
	{
		super(key);
	}
	
	@Override
	public IDataRef buildRef()
	{	return this;	}
//========================================================================================================//
	public DataString	getObjMeter_number()
	{
		return ref().getObjMeter_number();
	}

	public void	setMeter_number(String v)
	{
		ref().setMeter_number(v);
	}

	public String meter_number()
	{	return ref().meter_number();}
	//---//
	public DataTimestamp	getObjInstal_date()
	{
		return ref().getObjInstal_date();
	}

	public void	setInstal_date(Timestamp v)
	{
		ref().setInstal_date(v);
	}

	public Timestamp	instal_date()
	{	return ref().instal_date();}
	//---//
	public DataTimestamp	getObjExpiration_date()
	{
		return ref().getObjExpiration_date();
	}

	public void	setExpiration_date(Timestamp v)
	{
		ref().setExpiration_date(v);
	}

	public Timestamp	expiration_date()
	{	return ref().expiration_date();}
	//---//
	public DataStringDiscrete getObjV_value_type()
	{
		return ref().getObjV_value_type();
	}

	public void setV_value_type(String v)
	{
		ref().setV_value_type(v);
	}

	public String v_value_type()
	{	return ref().v_value_type();}
	//---//
	public DataLong getObjV_inter_offset()
	{
		return ref().getObjV_inter_offset();
	}

	public void setV_inter_offset(long v)
	{
		ref().setV_inter_offset(v);
	}

	public long v_inter_offset()
	{	return ref().v_inter_offset();}
	//---//
	public DataStringDiscrete getObjV_inter_start()
	{
		return ref().getObjV_inter_start();
	}

	public void setV_inter_start(String v)
	{
		ref().setV_inter_start(v);
	}

	public String v_inter_start()
	{	return ref().v_inter_start();}
	//---//

}
