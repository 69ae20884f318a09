/*
 * Wraps one DataMBusInfo and turns its settings into the values and tokens that MBusScriptBuilder
 * joins into serial-port script lines. Each getter reads the wrapped object afresh on every call,
 * so later changes to that object show up in the next script. Mode getters match words without
 * regard to case and throw IllegalArgumentException for any other word. Port getters add a "COM"
 * prefix.
 */
package obnonix.importexport.util;

import obnonix.data.extend.DataMBusInfo;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MBusInfoMapperScript {
	static Logger logger = LoggerMngr.getLogger(MBusInfoMapperScript.class);
	private Integer max_retries;
	private String dtr_line_mode;
	private String rts_line_mode;
	private Integer data_bits;
	private Integer stop_bits;
	private String parity;
	private Integer com_timeout;
	private Integer com_timeout_offset;
	private Integer com_deadtime;
	private Integer com_timeout_byte;
	private Integer com_highspeed;
	private Integer com_fifo;
	private String waittime_selection;
	private String com_port;
	private Integer com_baudrate;
	private String modem_port;
	private Integer modem_baudrate;
	private String modem_phone_number;
	private String modem_init_string;
	private Integer modem_timeout;
	private String modem_gsm_pin;
	private String usb_serial_number;
	private String lan_address;
	private Integer lan_port;
	/**
	 * Set once by the constructor and read by every getter, so a null here makes each getter throw
	 * NullPointerException.
	 */
	private DataMBusInfo mbusInfo;

	public Integer getMax_retries() {
		return mbusInfo.max_retries();
	}

	/**
	 * Only the exact words reset, set and handshake are accepted, so "Reset" gives "DTR_Reset". An
	 * empty or null mode fails: the first throws IllegalArgumentException and the second throws
	 * NullPointerException.
	 */
	public String getDtr_line_mode() {
		if (mbusInfo.dtr_line_mode().equalsIgnoreCase("reset")) {
			return "DTR_Reset";
		} else if (mbusInfo.dtr_line_mode().equalsIgnoreCase("set")) {
			return "DTR_Set";
		} else if (mbusInfo.dtr_line_mode().equalsIgnoreCase("handshake")) {
			return "DTR_Handshake";
		} else {
			throw new IllegalArgumentException();
		}
	}

	public String getRts_line_mode() {
		// The choice of token is based on rts_line_mode. "toggle" is the
		// only value that produces an RTS token with no DTR equivalent.
		if (mbusInfo.rts_line_mode().equalsIgnoreCase("reset")) {
			return "RTS_Reset";
		} else if (mbusInfo.rts_line_mode().equalsIgnoreCase("set")) {
			return "RTS_Set";
		} else if (mbusInfo.rts_line_mode().equalsIgnoreCase("handshake")) {
			return "RTS_Handshake";
		} else if (mbusInfo.rts_line_mode().equalsIgnoreCase("toggle")) {
			return "RTS_Toggle";
		} else {
			throw new IllegalArgumentException();
		}
	}

	public Integer getData_bits() {
		return mbusInfo.data_bits();
	}

	/**
	 * The text must match exactly, so "2" gives 2 while "2.0" or " 1" throws
	 * IllegalArgumentException.
	 */
	public Integer getStop_bits() {
		if (mbusInfo.stop_bits().equalsIgnoreCase("1")) {
			return 1;
		} else if (mbusInfo.stop_bits().equalsIgnoreCase("1.5")) {
			return -1; // 1.5 stop bits are passed as -1
		} else if (mbusInfo.stop_bits().equalsIgnoreCase("2")) {
			return 2;
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Gives the one-letter parity code placed after the stop bits in the open-port line, for
	 * example "even" gives "E".
	 */
	public String getParity() {
		if (mbusInfo.parity().equalsIgnoreCase("none")) {
			return "N";
		} else if (mbusInfo.parity().equalsIgnoreCase("even")) {
			return "E";
		} else if (mbusInfo.parity().equalsIgnoreCase("odd")) {
			return "O";
		} else {
			throw new IllegalArgumentException();
		}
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

	/**
	 * These words do not match their tokens by name: "variable" gives "PartWait" and "both" gives
	 * "FullWait".
	 */
	public String getWaittime_selection() {
		if (mbusInfo.waittime_selection().equalsIgnoreCase("none")) {
			return "NoWait";
		} else if (mbusInfo.waittime_selection().equalsIgnoreCase("variable")) {
			return "PartWait";
		} else if (mbusInfo.waittime_selection().equalsIgnoreCase("both")) {
			return "FullWait";
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * A port value of 3 gives "COM3". The value is appended without checks, so a value that is
	 * already prefixed would come out doubled.
	 */
	public String getCom_port() {
		return new StringBuilder("COM").append(mbusInfo.com_port()).toString();
	}

	public Integer getCom_baudrate() {
		return mbusInfo.com_baudrate();
	}

	public String getModem_port() {
		return new StringBuilder("COM").append(mbusInfo.modem_port()).toString();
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

	/**
	 * The timeout is stored as text and parsed here, so "30" gives 30, while empty or non-numeric
	 * text throws NumberFormatException.
	 */
	public Integer getModem_timeout() {
		return Integer.parseInt(mbusInfo.modem_timeout());
	}

	public String getModem_gsm_pin() {
		return mbusInfo.modem_gsm_pin();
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
	 * Keeps a reference to the given object without copying it, and nothing is checked until a
	 * getter runs.
	 */
	public MBusInfoMapperScript(DataMBusInfo mbusModule) {
		this.mbusInfo=mbusModule;
	}
}
