/*
 * Holds a fixed set of 33 named, typed settings in wrapper objects. They cover a storage id,
 * passkeys, serial line parameters, modem, USB and LAN settings, and the last reading. resetData,
 * which the constructor runs, builds every wrapper with its default and two parallel arrays: the
 * wrappers in dataArray and their keys in dataNames. The typed setters and getters work on those
 * wrappers directly. addData copies a value into a wrapper by key, getData finds a wrapper by key,
 * check combines every wrapper's own check, and value joins their text forms. Calling resetData
 * again swaps in new wrapper objects, so any wrapper obtained earlier stops being part of this
 * list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTimestamp;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class DataMBusInfo extends DataImpl implements IDataList {
	
	/**
	 * Used only by addData, to log the message of any throwable caught while matching or casting
	 * an incoming value.
	 */
	static Logger logger = LoggerMngr.getLogger(DataMBusInfo.class);

	/**
	 * Each field is a wrapper built in resetData with a key equal to its entry in dataNames. It
	 * starts out null until resetData runs, and each accessor below dereferences it.
	 */
	DataLong storage_id_val;
	DataInt passkey_option_val;
	DataString passkey_val;
	DataInt center_username_val;
	DataString center_password_val;
	DataString communication_timeout_val;
	DataString dtr_line_mode_val;
	DataString rts_line_mode_val;
	DataInt data_bits_val;
	DataString stop_bits_val;
	DataString parity_val;
	DataInt com_timeout_val;
	DataInt com_timeout_offset_val;
	DataInt com_timeout_byte_val;
	DataInt com_deadtime_val;
	DataInt max_retries_val;
	DataInt com_highspeed_val;
	DataInt com_fifo_val;
	DataBoolean synchronize_time_val;
	DataString waittime_selection_val;
	DataInt com_port_val;
	DataInt com_baudrate_val;
	DataInt modem_port_val;
	DataInt modem_baudrate_val;
	DataString modem_phone_number_val;
	DataString modem_init_string_val;
	DataString modem_timeout_val;
	DataString modem_gsm_pin_val;
	DataString usb_serial_number_val;
	DataString lan_address_val;
	DataInt lan_port_val;
	DataTimestamp last_reading_date_val;
	DataInt last_reading_offset_val;
	/**
	 * The same 33 wrapper objects as the fields, in the same order as dataNames. size, getData,
	 * check and value all iterate over it.
	 */
	Object[] dataArray;
	/**
	 * Parallel to dataArray: dataNames[i] is the key of dataArray[i]. addData walks it using
	 * dataArray.length as the bound, so both arrays must keep the same length and order.
	 */
	String[] dataNames;

	/**
	 * inkey is handed to the DataImpl constructor; the wrappers' own keys come from resetData and
	 * not from it.
	 */
	public DataMBusInfo(String inkey) {
		super(inkey);
		// Required here: without it every field and both arrays stay null, and the first call to a
		// setter, size, toArray or addData fails.
		resetData();			
	}		
	// setting and reading methods: 

	public DataLong getObjStorage_id() {return storage_id_val;}
	/**
	 * The setter writes into the same wrapper that getObjStorage_id returns. A change made through
	 * either one shows through both, until resetData replaces the wrapper. The other setter and
	 * getter groups below follow the same pattern.
	 */
	public void setStorage_id(long pStorage_id){ storage_id_val.setValue(pStorage_id); }
	public long storage_id(){ return storage_id_val.getValue(); }

	public DataInt getObjPasskey_option() {return passkey_option_val;}
	public void setPasskey_option(int pPasskey_option){ passkey_option_val.setValue(pPasskey_option); }
	public int passkey_option(){ return passkey_option_val.getValue(); }

	public DataString getObjPasskey() {return passkey_val;}
	public void setPasskey(String pPasskey){ passkey_val.setValue(pPasskey); }
	public String passkey(){ return passkey_val.getValue(); }

	public DataInt getObjCenter_username() {return center_username_val;}
	public void setCenter_username(int pCenter_username){ center_username_val.setValue(pCenter_username); }
	public int center_username(){ return center_username_val.getValue(); }

	public DataString getObjCenter_password() {return center_password_val;}
	public void setCenter_password(String pCenter_password){ center_password_val.setValue(pCenter_password); }
	public String center_password(){ return center_password_val.getValue(); }

	/**
	 * Unlike com_timeout, this timeout is kept as text, starting as "1". Callers that need a
	 * number have to parse it themselves; the same applies to stop_bits and modem_timeout.
	 */
	public DataString getObjCommunication_timeout() {return communication_timeout_val;}
	public void setCommunication_timeout(String pCommunication_timeout){ communication_timeout_val.setValue(pCommunication_timeout); }
	public String communication_timeout(){ return communication_timeout_val.getValue(); }

	public DataString getObjDtr_line_mode() {return dtr_line_mode_val;}
	public void setDtr_line_mode(String pDtr_line_mode){ dtr_line_mode_val.setValue(pDtr_line_mode); }
	public String dtr_line_mode(){ return dtr_line_mode_val.getValue(); }

	public DataString getObjRts_line_mode() {return rts_line_mode_val;}
	public void setRts_line_mode(String pRts_line_mode){ rts_line_mode_val.setValue(pRts_line_mode); }
	public String rts_line_mode(){ return rts_line_mode_val.getValue(); }

	public DataInt getObjData_bits() {return data_bits_val;}
	public void setData_bits(int pData_bits){ data_bits_val.setValue(pData_bits); }
	public int data_bits(){ return data_bits_val.getValue(); }

	public DataString getObjStop_bits() {return stop_bits_val;}
	public void setStop_bits(String pStop_bits){ stop_bits_val.setValue(pStop_bits); }
	public String stop_bits(){ return stop_bits_val.getValue(); }

	public DataString getObjParity() {return parity_val;}
	public void setParity(String pParity){ parity_val.setValue(pParity); }
	public String parity(){ return parity_val.getValue(); }

	public DataInt getObjCom_timeout() {return com_timeout_val;}
	public void setCom_timeout(int pCom_timeout){ com_timeout_val.setValue(pCom_timeout); }
	public int com_timeout(){ return com_timeout_val.getValue(); }

	public DataInt getObjCom_timeout_offset() {return com_timeout_offset_val;}
	public void setCom_timeout_offset(int pCom_timeout_offset){ com_timeout_offset_val.setValue(pCom_timeout_offset); }
	public int com_timeout_offset(){ return com_timeout_offset_val.getValue(); }

	public DataInt getObjCom_timeout_byte() {return com_timeout_byte_val;}
	public void setCom_timeout_byte(int pCom_timeout_byte){ com_timeout_byte_val.setValue(pCom_timeout_byte); }
	public int com_timeout_byte(){ return com_timeout_byte_val.getValue(); }

	public DataInt getObjCom_deadtime() {return com_deadtime_val;}
	public void setCom_deadtime(int pCom_deadtime){ com_deadtime_val.setValue(pCom_deadtime); }
	public int com_deadtime(){ return com_deadtime_val.getValue(); }

	public DataInt getObjMax_retries() {return max_retries_val;}
	public void setMax_retries(int pMax_retries){ max_retries_val.setValue(pMax_retries); }
	public int max_retries(){ return max_retries_val.getValue(); }

	public DataInt getObjCom_highspeed() {return com_highspeed_val;}
	public void setCom_highspeed(int pCom_highspeed){ com_highspeed_val.setValue(pCom_highspeed); }
	public int com_highspeed(){ return com_highspeed_val.getValue(); }

	public DataInt getObjCom_fifo() {return com_fifo_val;}
	public void setCom_fifo(int pCom_fifo){ com_fifo_val.setValue(pCom_fifo); }
	public int com_fifo(){ return com_fifo_val.getValue(); }

	/**
	 * The only boolean setting. addData accepts it only as a DataBoolean, and any other type fails
	 * the cast and is logged.
	 */
	public DataBoolean getObjSynchronize_time() {return synchronize_time_val;}
	public void setSynchronize_time(boolean pSynchronize_time){ synchronize_time_val.setValue(pSynchronize_time); }
	public boolean synchronize_time(){ return synchronize_time_val.getValue(); }

	public DataString getObjWaittime_selection() {return waittime_selection_val;}
	public void setWaittime_selection(String pWaittime_selection){ waittime_selection_val.setValue(pWaittime_selection); }
	public String waittime_selection(){ return waittime_selection_val.getValue(); }

	public DataInt getObjCom_port() {return com_port_val;}
	public void setCom_port(int pCom_port){ com_port_val.setValue(pCom_port); }
	public int com_port(){ return com_port_val.getValue(); }

	public DataInt getObjCom_baudrate() {return com_baudrate_val;}
	public void setCom_baudrate(int pCom_baudrate){ com_baudrate_val.setValue(pCom_baudrate); }
	public int com_baudrate(){ return com_baudrate_val.getValue(); }

	public DataInt getObjModem_port() {return modem_port_val;}
	public void setModem_port(int pModem_port){ modem_port_val.setValue(pModem_port); }
	public int modem_port(){ return modem_port_val.getValue(); }

	public DataInt getObjModem_baudrate() {return modem_baudrate_val;}
	public void setModem_baudrate(int pModem_baudrate){ modem_baudrate_val.setValue(pModem_baudrate); }
	public int modem_baudrate(){ return modem_baudrate_val.getValue(); }

	public DataString getObjModem_phone_number() {return modem_phone_number_val;}
	public void setModem_phone_number(String pModem_phone_number){ modem_phone_number_val.setValue(pModem_phone_number); }
	public String modem_phone_number(){ return modem_phone_number_val.getValue(); }

	public DataString getObjModem_init_string() {return modem_init_string_val;}
	public void setModem_init_string(String pModem_init_string){ modem_init_string_val.setValue(pModem_init_string); }
	public String modem_init_string(){ return modem_init_string_val.getValue(); }

	public DataString getObjModem_timeout() {return modem_timeout_val;}
	public void setModem_timeout(String pModem_timeout){ modem_timeout_val.setValue(pModem_timeout); }
	public String modem_timeout(){ return modem_timeout_val.getValue(); }

	public DataString getObjModem_gsm_pin() {return modem_gsm_pin_val;}
	public void setModem_gsm_pin(String pModem_gsm_pin){ modem_gsm_pin_val.setValue(pModem_gsm_pin); }
	public String modem_gsm_pin(){ return modem_gsm_pin_val.getValue(); }

	public DataString getObjUsb_serial_number() {return usb_serial_number_val;}
	public void setUsb_serial_number(String pUsb_serial_number){ usb_serial_number_val.setValue(pUsb_serial_number); }
	public String usb_serial_number(){ return usb_serial_number_val.getValue(); }

	public DataString getObjLan_address() {return lan_address_val;}
	public void setLan_address(String pLan_address){ lan_address_val.setValue(pLan_address); }
	public String lan_address(){ return lan_address_val.getValue(); }

	public DataInt getObjLan_port() {return lan_port_val;}
	public void setLan_port(int pLan_port){ lan_port_val.setValue(pLan_port); }
	public int lan_port(){ return lan_port_val.getValue(); }

	public DataTimestamp getObjLast_reading_date() {return last_reading_date_val;}
	/**
	 * Until set, this holds new Timestamp(0), which resetData assigns; that is time value zero,
	 * not null.
	 */
	public void setLast_reading_date(Timestamp pLast_reading_date){ last_reading_date_val.setValue(pLast_reading_date); }
	public Timestamp last_reading_date(){ return last_reading_date_val.getValue(); }

	public DataInt getObjLast_reading_offset() {return last_reading_offset_val;}
	public void setLast_reading_offset(int pLast_reading_offset){ last_reading_offset_val.setValue(pLast_reading_offset); }
	public int last_reading_offset(){ return last_reading_offset_val.getValue(); }
	

	// implements IDataList
	
	@Override
	public Object[] toArray(){
		// Returns the live array itself. Writing into it changes what size, getData, check and
		// value see, though not the typed fields.
		return dataArray;
	}	
	
	@Override
	public void resetData(){
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		passkey_option_val = new DataInt("passkey_option");
		// passkey_option starts at 1, while every other int setting except the ports, baud rates,
		// data bits, timeouts and retries starts at 0.
		passkey_option_val.setValue(1);
		passkey_val = new DataString("passkey");
		passkey_val.setValue("");
		center_username_val = new DataInt("center_username");
		center_username_val.setValue(0);
		center_password_val = new DataString("center_password");
		center_password_val.setValue("");
		communication_timeout_val = new DataString("communication_timeout");
		communication_timeout_val.setValue("1");
		dtr_line_mode_val = new DataString("dtr_line_mode");
		dtr_line_mode_val.setValue("reset");
		rts_line_mode_val = new DataString("rts_line_mode");
		rts_line_mode_val.setValue("reset");
		data_bits_val = new DataInt("data_bits");
		data_bits_val.setValue(8);
		stop_bits_val = new DataString("stop_bits");
		stop_bits_val.setValue("1");
		parity_val = new DataString("parity");
		parity_val.setValue("even");
		com_timeout_val = new DataInt("com_timeout");
		// The three com timeout settings start at 660, 100 and 10, and com_deadtime at 11; these
		// are only the values that resetData assigns.
		com_timeout_val.setValue(660);
		com_timeout_offset_val = new DataInt("com_timeout_offset");
		com_timeout_offset_val.setValue(100);
		com_timeout_byte_val = new DataInt("com_timeout_byte");
		com_timeout_byte_val.setValue(10);
		com_deadtime_val = new DataInt("com_deadtime");
		com_deadtime_val.setValue(11);
		max_retries_val = new DataInt("max_retries");
		max_retries_val.setValue(3);
		com_highspeed_val = new DataInt("com_highspeed");
		com_highspeed_val.setValue(0);
		com_fifo_val = new DataInt("com_fifo");
		com_fifo_val.setValue(0);
		synchronize_time_val = new DataBoolean("synchronize_time");
		synchronize_time_val.setValue(false);
		waittime_selection_val = new DataString("waittime_selection");
		waittime_selection_val.setValue("variable");
		com_port_val = new DataInt("com_port");
		com_port_val.setValue(1);
		com_baudrate_val = new DataInt("com_baudrate");
		com_baudrate_val.setValue(2400);
		modem_port_val = new DataInt("modem_port");
		modem_port_val.setValue(1);
		modem_baudrate_val = new DataInt("modem_baudrate");
		modem_baudrate_val.setValue(2400);
		modem_phone_number_val = new DataString("modem_phone_number");
		modem_phone_number_val.setValue("");
		modem_init_string_val = new DataString("modem_init_string");
		// The default init string is stored exactly as written, angle brackets included.
		modem_init_string_val.setValue("<ATX3>");
		modem_timeout_val = new DataString("modem_timeout");
		modem_timeout_val.setValue("45");
		modem_gsm_pin_val = new DataString("modem_gsm_pin");
		modem_gsm_pin_val.setValue("");
		usb_serial_number_val = new DataString("usb_serial_number");
		usb_serial_number_val.setValue("1");
		lan_address_val = new DataString("lan_address");
		lan_address_val.setValue("");
		lan_port_val = new DataInt("lan_port");
		lan_port_val.setValue(10001);
		last_reading_date_val = new DataTimestamp("last_reading_date");
		// Timestamp(0) gives a non-null start value, so last_reading_date() returns an object even
		// before any reading is set.
		last_reading_date_val.setValue(new Timestamp(0));
		last_reading_offset_val = new DataInt("last_reading_offset");
		last_reading_offset_val.setValue(0);
		 
		// Element order here must match the names array below index by index. The trailing comma
		// is allowed in a Java array initializer and adds no element, so the length stays 33.
		Object[] l_val = {
			storage_id_val,  
			passkey_option_val,  
			passkey_val,  
			center_username_val,  
			center_password_val,  
			communication_timeout_val,  
			dtr_line_mode_val,  
			rts_line_mode_val,  
			data_bits_val,  
			stop_bits_val,  
			parity_val,  
			com_timeout_val,  
			com_timeout_offset_val,  
			com_timeout_byte_val,  
			com_deadtime_val,  
			max_retries_val,  
			com_highspeed_val,  
			com_fifo_val,  
			synchronize_time_val,  
			waittime_selection_val,  
			com_port_val,  
			com_baudrate_val,  
			modem_port_val,  
			modem_baudrate_val,  
			modem_phone_number_val,  
			modem_init_string_val,  
			modem_timeout_val,  
			modem_gsm_pin_val,  
			usb_serial_number_val,  
			lan_address_val,  
			lan_port_val,  
			last_reading_date_val,  
			last_reading_offset_val,  
			
		};
		// Each string must equal the key given to the matching wrapper above. addData needs both
		// to agree, and getData compares the wrappers' own keys.
		String[] names = {
			"storage_id",
			"passkey_option",
			"passkey",
			"center_username",
			"center_password",
			"communication_timeout",
			"dtr_line_mode",
			"rts_line_mode",
			"data_bits",
			"stop_bits",
			"parity",
			"com_timeout",
			"com_timeout_offset",
			"com_timeout_byte",
			"com_deadtime",
			"max_retries",
			"com_highspeed",
			"com_fifo",
			"synchronize_time",
			"waittime_selection",
			"com_port",
			"com_baudrate",
			"modem_port",
			"modem_baudrate",
			"modem_phone_number",
			"modem_init_string",
			"modem_timeout",
			"modem_gsm_pin",
			"usb_serial_number",
			"lan_address",
			"lan_port",
			"last_reading_date",
			"last_reading_offset",
		};
		// Both arrays are assigned only after they are fully built, so the fields and arrays
		// always refer to the same new wrappers.
		dataArray = l_val;
		dataNames = names;
	}
	
	@Override
	public void addData(IData value){
		// The try sits inside the loop, so an exception ends only the current iteration. A null
		// value throws on value.key() in each of the 33 iterations and is logged 33 times. A wrong
		// type, such as a DataString keyed "data_bits", fails its cast once at index 8. It is
		// logged, and the remaining iterations find no further match.
		for(int i=0; i<dataArray.length; i++)
			try {
				// Both tests must hold: the loop position must be at this key, and the key must be
				// this branch's literal. Each branch therefore fires only at the one index whose
				// name equals its literal.
				if (dataNames[i].equals(value.key()) && value.key().equals("storage_id")){
					DataLong new_data = (DataLong) value;
					// Only the value is copied, so the incoming object is not stored. Callers
					// holding the old wrapper see the update.
					storage_id_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("passkey_option")){
					DataInt new_data = (DataInt) value;
					passkey_option_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("passkey")){
					DataString new_data = (DataString) value;
					passkey_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("center_username")){
					DataInt new_data = (DataInt) value;
					center_username_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("center_password")){
					DataString new_data = (DataString) value;
					center_password_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("communication_timeout")){
					DataString new_data = (DataString) value;
					communication_timeout_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("dtr_line_mode")){
					DataString new_data = (DataString) value;
					dtr_line_mode_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("rts_line_mode")){
					DataString new_data = (DataString) value;
					rts_line_mode_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("data_bits")){
					DataInt new_data = (DataInt) value;
					data_bits_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("stop_bits")){
					DataString new_data = (DataString) value;
					stop_bits_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("parity")){
					DataString new_data = (DataString) value;
					parity_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("com_timeout")){
					DataInt new_data = (DataInt) value;
					com_timeout_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("com_timeout_offset")){
					DataInt new_data = (DataInt) value;
					com_timeout_offset_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("com_timeout_byte")){
					DataInt new_data = (DataInt) value;
					com_timeout_byte_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("com_deadtime")){
					DataInt new_data = (DataInt) value;
					com_deadtime_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("max_retries")){
					DataInt new_data = (DataInt) value;
					max_retries_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("com_highspeed")){
					DataInt new_data = (DataInt) value;
					com_highspeed_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("com_fifo")){
					DataInt new_data = (DataInt) value;
					com_fifo_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("synchronize_time")){
					DataBoolean new_data = (DataBoolean) value;
					synchronize_time_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("waittime_selection")){
					DataString new_data = (DataString) value;
					waittime_selection_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("com_port")){
					DataInt new_data = (DataInt) value;
					com_port_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("com_baudrate")){
					DataInt new_data = (DataInt) value;
					com_baudrate_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("modem_port")){
					DataInt new_data = (DataInt) value;
					modem_port_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("modem_baudrate")){
					DataInt new_data = (DataInt) value;
					modem_baudrate_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("modem_phone_number")){
					DataString new_data = (DataString) value;
					modem_phone_number_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("modem_init_string")){
					DataString new_data = (DataString) value;
					modem_init_string_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("modem_timeout")){
					DataString new_data = (DataString) value;
					modem_timeout_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("modem_gsm_pin")){
					DataString new_data = (DataString) value;
					modem_gsm_pin_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("usb_serial_number")){
					DataString new_data = (DataString) value;
					usb_serial_number_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("lan_address")){
					DataString new_data = (DataString) value;
					lan_address_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("lan_port")){
					DataInt new_data = (DataInt) value;
					lan_port_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("last_reading_date")){
					DataTimestamp new_data = (DataTimestamp) value;
					last_reading_date_val.setValue(new_data.getValue());//set value
					return; 
				}
				if (dataNames[i].equals(value.key()) && value.key().equals("last_reading_offset")){
					DataInt new_data = (DataInt) value;
					last_reading_offset_val.setValue(new_data.getValue());//set value
					return; 
				}
			} catch (Throwable tr) {
			// Only the message is logged, with no stack trace or key. For a NullPointerException
			// the message may be null.
			logger.error(tr.getMessage());
		}
	}

	//  implements IData
	@Override
	public int size(){
		// After resetData this is 33, unless the array returned by toArray has been replaced entry
		// by entry.
		return dataArray.length;
	}
	@Override
	public IData getData(Object key){
		// A linear search comparing each wrapper's key with the given key through the key's equals
		// method. It returns the live wrapper, so setting a value on the result changes this list.
		// It returns null when no key matches, for example when key is null or not a string equal
		// to a name.
		for(int i=0; i<dataArray.length; i++)
			if (dataArray[i]!=null && ((IData) dataArray[i]).key().equals(key) )
				return (IData) dataArray[i];
		return null;
	}  
 
	@Override
	public Object sqlValue() {
		// The list as a whole has no single column value; every call returns a new empty string.
		return new String(""); 
	}

	/**
	 * Ignores its argument, so nothing changes when the list is set from an SQL value.
	 */
	@Override
	public void setSqlValue(Object value) {
	}
	
	@Override
	public boolean check() {
		// Uses the non-short-circuit &, so every element's check runs even after one fails. If
		// element 3 fails, result becomes false, and elements 4 to 32 are still checked. The list
		// passes only when all of them pass.
		boolean result=true;
		for(int i=0; i<dataArray.length; i++){
			// Unlike value and getData, this loop has no null test, so a null entry put into the
			// array from toArray makes it throw.
			IData d = (IData) dataArray[i];
			result = d.check() & result;
		}
		return result;
	}
	@Override
	public String value() {
		// Joins each non-null element's value() with two spaces after every one, including the
		// last. Two elements with values "a" and "b" give "a  b  ". Empty strings still add their
		// two spaces.
		String value = "";
		for(int i=0; i<dataArray.length; i++){
			IData d = (IData) dataArray[i];
			if (d != null)
				value+=d.value()+"  ";
		}
		return value;
	}

}
