/*
 * Describes a meter as a keyed node holding seven typed values: storage id, meter number, install
 * and expiration timestamps, value type, interval offset and interval start. The constructor
 * creates each value with a default. Each value has a trio of methods: getObj… finds the child by
 * key and re-adds an empty one if it is absent, set… writes through that child, and the plain
 * reader returns the value or a fixed default when the lookup fails. The storage id ties the meter
 * to lazily built comment and flag lists and to the light reference produced by buildRef.
 * createTableDescription turns the current children into column descriptions for the "meter" table
 * and registers that description with DataFactory.
 */
package obnonix.data.extend;

import obnonix.comment.DataCommentRef;
import obnonix.comment.ICommentBuildRef;
import obnonix.comment.ICommentRef;
import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.IDataBuildRef;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTimestamp;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.flag.DataFlagRef;
import obnonix.flag.IFlagBuildRef;
import obnonix.flag.IFlagRef;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
* описатель счетчика данных
*
*/
public class DataMetaInfoMeter extends DataNodeSetKey implements IDataMetaInfo,
													IDataBuildRef,
													IDataTableData,
													ICommentBuildRef,
													IFlagBuildRef
{
	static Logger logger = LoggerMngr.getLogger(DataMetaInfoMeter.class);
	
	/**
	 * Name given to the table description built in createTableDescription.
	 */
	public static final String TABLE_NAME = "meter";
	
	public static final String FIELD_STORAGE_ID = "storage_id";
	
	public static final String FIELD_METER_NUMBER = "meter_number";
	
	public static final String FIELD_INSTAL_DATE = "instal_date";	//date time
	
	public static final String FIELD_EXPIRATION_DATE = "expiration_date";	//date time
	
	public static final String FIELD_V_VALUE_TYPE = "v_value_type";
	
	public static final String FIELD_V_INTER_OFFSET = "v_inter_offset";	//3600000 milliseconds for hour
	
	public static final String FIELD_V_INTER_START = "v_inter_start";
	
	
	/**
	 * Each default set here matches the value the matching plain reader returns on failure (0, "",
	 * epoch, "real", 3600000, "day"), so a fresh meter and a failed read look alike.
	 */
	public DataMetaInfoMeter(String key)
	{
		super(key);
		
		DataLong val_storage_id = new DataLong(storage_idkey);
		val_storage_id.setValue(0);
		addData(val_storage_id);
		
		DataString val_meter_number = new DataString(meter_numberkey);
		val_meter_number.setValue("");
		addData(val_meter_number);
		
		DataTimestamp val_instal_date = new DataTimestamp(instal_datekey);
		val_instal_date.setValue(new Timestamp(0));
		addData(val_instal_date);
		
		DataTimestamp val_expiration_date = new DataTimestamp(expiration_datekey);
		val_expiration_date.setValue(new Timestamp(0));
		addData(val_expiration_date);
		
		DataStringDiscrete val_v_value_type = new DataStringDiscrete(v_value_typekey);
		val_v_value_type.setValue("real");
		addData(val_v_value_type);
		
		DataLong val_v_inter_offset = new DataLong(v_inter_offsetkey);
		val_v_inter_offset.setValue((long)3600000);
		addData(val_v_inter_offset);
		
		DataStringDiscrete val_v_inter_start = new DataStringDiscrete(v_inter_startkey);
		val_v_inter_start.setValue("day");
		addData(val_v_inter_start);
	}

//========================================================================================================//
	static String	storage_idkey = FIELD_STORAGE_ID;
	/**
	 * Returns the child stored under storage_id, adding a fresh DataLong if it has been removed;
	 * if the slot holds another type, the cast throws, the message is logged and null is returned.
	 * The other getObj methods follow this same pattern for their own key and type.
	 */
	@Override
	public DataLong		getObjStorage_id()
	{
		try
		{
			DataLong	obj = (DataLong)getData(storage_idkey);
			if (obj == null)
			{
				obj = new DataLong(storage_idkey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr)
		{	logger.error(tr.getLocalizedMessage());	}
		return null;
	}
	@Override
	public void	setStorage_id(long	v)
	{
		// When getObjStorage_id returns null, the call throws, and the error is only logged, so
		// the value is not written.
		try { getObjStorage_id().setValue(v); }
		catch(Throwable tr) { logger.error(tr.getLocalizedMessage());	}
	}
	@Override
	public long	storage_id()
	{
		// Any failure, including a null holder, yields 0, the same value the constructor stores.
		try{return getObjStorage_id().getValue();}
		catch (Throwable e) {	}
		return 0;
	}
//========================================================================================================//
	static String	meter_numberkey = FIELD_METER_NUMBER;
	public DataString	getObjMeter_number()
	{
		try
		{
			// The cast relies on the child under this key being a DataString, which the
			// constructor puts there.
			DataString	obj = (DataString)getData(meter_numberkey);
			if (obj == null)
			{
				obj = new DataString(meter_numberkey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr)
		{	logger.error(tr.getLocalizedMessage());	}
		
		return null;
	}
	public void	setMeter_number(String	v)
	{
		try {	getObjMeter_number().setValue(v);	}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());	}
	}
	public String meter_number()
	{
		try { return getObjMeter_number().getValue(); }
		catch (Throwable e) {  }
		return "";
	}
//========================================================================================================//
	static String	instal_datekey = FIELD_INSTAL_DATE;
	public DataTimestamp	getObjInstal_date()
	{
		try
		{
			DataTimestamp	obj = (DataTimestamp)getData(instal_datekey);
			if (obj == null)
			{
				obj = new DataTimestamp(instal_datekey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());	}
		
		return null;
	}
	public void	setInstal_date(Timestamp	v)
	{
		try {	getObjInstal_date().setValue(v);	}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());	}
	}
	public Timestamp instal_date()
	{
		try { return getObjInstal_date().getValue(); }
		catch (Throwable e) {  }
		// On failure a new Timestamp(0), the epoch, is returned rather than null.
		return new Timestamp(0);
	}
//========================================================================================================//
	static String	expiration_datekey = FIELD_EXPIRATION_DATE;
	public DataTimestamp	getObjExpiration_date()
	{
		try
		{
			DataTimestamp	obj = (DataTimestamp)getData(expiration_datekey);
			if (obj == null)
			{
				obj = new DataTimestamp(expiration_datekey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());	}
		
		return null;
	}
	public void	setExpiration_date(Timestamp	v)
	{
		try {	getObjExpiration_date().setValue(v);	}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());	}
	}
	public Timestamp expiration_date()
	{
		try { return getObjExpiration_date().getValue(); }
		catch (Throwable e) {  }
		return new Timestamp(0);
	}
//========================================================================================================//
	static String	v_value_typekey = FIELD_V_VALUE_TYPE;
	public DataStringDiscrete	getObjV_value_type()
	{
		try
		{
			DataStringDiscrete	obj = (DataStringDiscrete)getData(v_value_typekey);
			if (obj == null)
			{
				obj = new DataStringDiscrete(v_value_typekey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());}
		
		return null;
	}
	public void	setV_value_type(String	v)
	{
		try {	getObjV_value_type().setValue(v);	}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());	}
	}
	public String v_value_type()
	{
		try { return getObjV_value_type().getValue(); }
		catch (Throwable e) {  }
		return "real";
	}
//========================================================================================================//
	static String	v_inter_offsetkey = FIELD_V_INTER_OFFSET;
	public DataLong	getObjV_inter_offset()
	{
		try
		{
			DataLong	obj = (DataLong)getData(v_inter_offsetkey);
			if (obj == null)
			{
				obj = new DataLong(v_inter_offsetkey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());}
		
		return null;
	}
	public void	setV_inter_offset(long	v)
	{
		try {	getObjV_inter_offset().setValue(v);	}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());	}
	}
	public long v_inter_offset()
	{
		try { return getObjV_inter_offset().getValue(); }
		catch (Throwable e) {  }
		return 3600000;
	}
//========================================================================================================//
	static String	v_inter_startkey = FIELD_V_INTER_START;
	public DataStringDiscrete	getObjV_inter_start()
	{
		try
		{
			DataStringDiscrete	obj = (DataStringDiscrete)getData(v_inter_startkey);
			if (obj == null)
			{
				obj = new DataStringDiscrete(v_inter_startkey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());}
		
		return null;
	}
	public void	setV_inter_start(String	v)
	{
		try {	getObjV_inter_start().setValue(v);	}
		catch(Throwable tr)	{	logger.error(tr.getLocalizedMessage());	}
	}
	public String v_inter_start()
	{
		try { return getObjV_inter_start().getValue(); }
		catch (Throwable e) {  }
		return "day";
	}
//========================================================================================================//
	@Override
	public IDataRef buildRef()
	{
		// The reference carries this node's key and storage id, and its ref_table is also set to
		// this node's key; DataMetaInfoMeterRef.ref() later passes that id and table key to
		// SingletonIDataMngr to load the meter.
		DataMetaInfoMeterRef ref = new DataMetaInfoMeterRef(key());
		ref.setStorage_id(storage_id());
		ref.setRef_table(key());
		return ref;
	}
//========================================================================================================//
	/*comment*/
	private DataCommentList comment_list = null;
	@Override
	public DataCommentList	comment_list()
	{
		// Built once on first access from a comment reference targeting the current storage id; a
		// later change to storage_id has no effect on the cached list until resetComment clears
		// it.
		if (comment_list==null)
		{
			comment_list = buildCommentRef().ref();
		}
		return comment_list;
	}

	@Override
	public void			setComment_list(DataCommentList cmt_list)
	{ comment_list = cmt_list; }

	@Override
	public ICommentRef	buildCommentRef()
	{
		DataCommentRef ref = new DataCommentRef();
		// Comments are matched by storage id, so a meter still at the default id 0 targets id 0.
		ref.setTarget_id(storage_id());
		return ref;
	}
	@Override
	public void		resetComment()
	{	comment_list=null;	}
//========================================================================================================//
	/*flag*/
	private DataFlagList flag_list = null;
	@Override
	public DataFlagList	flag_list()
	{
		if (flag_list==null)
		{	
			flag_list = buildFlagRef().ref();
			// Unlike the comment list, the loaded flag list is given this meter's key.
			flag_list.setKey(key());
		}
		return flag_list;
	}
	@Override
	public void			setFlag_list(DataFlagList fl_list)
	{
		flag_list = fl_list;
	}

	@Override
	public IFlagRef	buildFlagRef()
	{
		DataFlagRef ref = new DataFlagRef();
		ref.setTarget_id(storage_id());
		return ref;
	}
	@Override
	public void			resetFlag()
	{ flag_list = null; }
////========================================================================================================//
	@Override
	public ITableDescription createTableDescription()
	{
		DataMetaTableDescription	new_table = 
				new DataMetaTableDescription(DataMetaInfoMeter.TABLE_NAME);
		
		IData data = null;
		
		Object[] ob = toArray();
		// Null slots and children that are IDataList are skipped, so only non-list values become
		// columns.
		for(int i=0; i< ob.length;i++)
		{
			if (ob[i] != null)
			{
				data = (IData)ob[i];
				if ( !(data instanceof IDataList))
				{
					DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
					String strClass = data.getClass().getName();
					// The column type is the simple class name, e.g.
					// "obnonix.data.base.DataLong" becomes "DataLong". A name with no dot gives
					// n = -1 and is kept whole.
					int n = strClass.lastIndexOf('.');
					itemDesc.setType(strClass.substring(n+1));
					itemDesc.setKey(data.key());
					
					// The type comes from substring and is not null here, so in practice this
					// drops only an item whose key is null.
					if (itemDesc.key() != null && itemDesc.type() != null)
					{
						// storage_id and meter_number are the only columns flagged unique.
						if (itemDesc.key().equals(DataMetaInfoMeter.FIELD_STORAGE_ID) )
						{
							itemDesc.setUniq(true);
						}
						
						if (itemDesc.key().equals(DataMetaInfoMeter.FIELD_METER_NUMBER) )
						{
							itemDesc.setUniq(true);
						}
						
						new_table.item().addData(itemDesc);
					}
				}
			}
		}
		
		new_table.setBase_class("DataMetaInfoMeter");
		// Registration uses the runtime class name, so a subclass instance registers under its own
		// name while base_class stays "DataMetaInfoMeter".
		DataFactory.registerItemCreatorForClass(getClass().getName(), new_table);
		
		return new_table;
	}
}
