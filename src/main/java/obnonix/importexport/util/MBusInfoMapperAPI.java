/*
 * Wraps a DataMBusInfo and exposes its serial, modem, USB and LAN settings through getters that
 * read the wrapped object on every call. Numeric settings pass through unchanged. The text
 * settings for line modes, stop bits, parity and wait time are mapped to integer codes. The modem
 * timeout is parsed from text, and the GSM PIN is decrypted.
 */
package obnonix.importexport.util;

import obnonix.data.extend.DataMBusInfo;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MBusInfoMapperAPI {
	static Logger logger = LoggerMngr.getLogger(MBusInfoMapperAPI.class);

	private Integer max_retries;
	private Integer dtr_line_mode;
	private Integer rts_line_mode;
	private Integer data_bits;
	private Integer stop_bits;
	private Integer parity;

	private Integer com_timeout;
	private Integer com_timeout_offset;
	private Integer com_deadtime;
	private Integer com_timeout_byte;
	private Integer com_highspeed;
	private Integer com_fifo;
	private Integer waittime_selection;
	private Integer com_port;
	private Integer com_baudrate;

	private Integer modem_port;
	private Integer modem_baudrate;
	private String modem_phone_number;
	private String modem_init_string;
	private Integer modem_timeout;
	private String modem_gsm_pin;

	private String usb_serial_number;

	private String lan_address;
	private Integer lan_port;
	
	private DataMBusInfo mbusInfo;
	/**
	 * Only getModem_gsm_pin uses this, to decrypt the stored PIN.
	 */
	private Crypt crypt = new Crypt();

	public Integer getMax_retries() {
		return mbusInfo.max_retries();
	}

	/**
	 * Matches case-insensitively: reset is 0, set is 1 and handshake is 2. Any other text,
	 * including empty, throws IllegalArgumentException, and a null mode throws
	 * NullPointerException from equalsIgnoreCase.
	 */
	public Integer getDtr_line_mode() {
		if(mbusInfo.dtr_line_mode().equalsIgnoreCase("reset")){
			return 0;
		} else if(mbusInfo.dtr_line_mode().equalsIgnoreCase("set")){
			return 1;
		} else if(mbusInfo.dtr_line_mode().equalsIgnoreCase("handshake")){
			return 2;
		} else throw new IllegalArgumentException();
	}

	/**
	 * This reads rts_line_mode and also allows "toggle" mapped to 3.
	 */
	public Integer getRts_line_mode() {
		// Uses the same codes as getDtr_line_mode for reset, set and handshake, and unknown text
		// throws IllegalArgumentException.
		if(mbusInfo.rts_line_mode().equalsIgnoreCase("reset")){
			return 0;
		} else if(mbusInfo.rts_line_mode().equalsIgnoreCase("set")){
			return 1;
		} else if(mbusInfo.rts_line_mode().equalsIgnoreCase("handshake")){
			return 2;
		} else if(mbusInfo.rts_line_mode().equalsIgnoreCase("toggle")){
			return 3;
		} else throw new IllegalArgumentException();
	}

	public Integer getData_bits() {
		return mbusInfo.data_bits();
	}

	/**
	 * "1" gives 1 and "2" gives 2, but "1.5" gives -1, so -1 stands for one and a half stop bits,
	 * not a count.
	 */
	public Integer getStop_bits() {
		if(mbusInfo.stop_bits().equalsIgnoreCase("1")){
			return 1;
		} else if(mbusInfo.stop_bits().equalsIgnoreCase("1.5")){
			return -1;
		} else if(mbusInfo.stop_bits().equalsIgnoreCase("2")){
			return 2;
		} else throw new IllegalArgumentException();
	}

	public Integer getParity() {
		// none, even and odd map to 0, 1 and 2, with case ignored; anything else throws
		// IllegalArgumentException.
		if(mbusInfo.parity().equalsIgnoreCase("none")){
			return 0;
		} else if(mbusInfo.parity().equalsIgnoreCase("even")){
			return 1;
		} else if(mbusInfo.parity().equalsIgnoreCase("odd")){
			return 2;
		} else throw new IllegalArgumentException();
	}

	public Integer getCom_timeout() {
		return mbusInfo.com_timeout();
	}

	public Integer getCom_timeout_offset() {
		return mbusInfo.com_timeout_offset();
	}

	public Integer getCom_deadtime() {
		return mbusInfo.com_deadtime();
	}

	public Integer getCom_timeout_byte() {
		return mbusInfo.com_timeout_byte();
	}

	public Integer getCom_highspeed() {
		return mbusInfo.com_highspeed();
	}

	public Integer getCom_fifo() {
		return mbusInfo.com_fifo();
	}

	public Integer getWaittime_selection() {
		// none is 0, variable is 1 and both is 2; other text throws IllegalArgumentException.
		if(mbusInfo.waittime_selection().equalsIgnoreCase("none")){
			return 0;
		} else if(mbusInfo.waittime_selection().equalsIgnoreCase("variable")){
			return 1;
		} else if(mbusInfo.waittime_selection().equalsIgnoreCase("both")){
			return 2;
		} else throw new IllegalArgumentException();
	}

	public Integer getCom_port() {
		return mbusInfo.com_port();
	}

	public Integer getCom_baudrate() {
		return mbusInfo.com_baudrate();
	}
	
	public Integer getModem_port() {
		return mbusInfo.modem_port();
	}

	public Integer getModem_baudrate() {
		return mbusInfo.modem_baudrate();
	}

	public String getModem_phone_number() {
		return mbusInfo.modem_phone_number();
	}

	public String getModem_init_string() {
		return mbusInfo.modem_init_string();
	}

	public Integer getModem_timeout() {
		// The timeout is stored as text, e.g. "30" gives 30, while "30s" or empty text throws
		// NumberFormatException.
		return Integer.parseInt(mbusInfo.modem_timeout());
	}

	public String getModem_gsm_pin() {
		return crypt.decrypt(mbusInfo.modem_gsm_pin());
	}

	public String getUsb_serial_number() {
		return mbusInfo.usb_serial_number();
	}

	public String getLan_address() {
		return mbusInfo.lan_address();
	}

	public Integer getLan_port() {
		return mbusInfo.lan_port();
	}

	/**
	 * Every getter reads through this object, so it must not be null, and no getter caches its
	 * values.
	 */
	public MBusInfoMapperAPI(DataMBusInfo mbusModule) {
		mbusInfo = mbusModule;
	}
}
