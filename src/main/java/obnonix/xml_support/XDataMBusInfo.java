/*
 * Maps a DataMBusInfo to and from the XML element named mbus_info. The element carries the display
 * fields (key, icon, tooltip, label) and the serial, modem, USB and LAN connection settings.
 * loadObject reads every value from an attribute of the given element and uses a fixed default
 * when that attribute is absent. It also hands each nested child element to
 * XMLSupportMngr.loadXML. saveObject writes the same values back as attributes into a start tag
 * the caller has already opened, closes it with ">" and appends the comments; the caller writes
 * the opening prefix and the closing tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMBusInfo;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMBusInfo extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataMBusInfo.class);

  HashMap map = new HashMap();

  @Override
  public Class getSupportedClass() { return DataMBusInfo.class; }

  /**
   * Returns a blank DataMBusInfo built from an empty string, for loadObject to fill afterwards;
   * XDataManualMeterConfig follows the same create-then-loadObject order for its children.
   */
  @Override
  public Object create() { return new DataMBusInfo(""); }

  /**
   * Package-private, so only classes in obnonix.xml_support can construct this support object.
   */
  XDataMBusInfo() {
  }

  @Override
  public String getName() { return "mbus_info"; }

  /**
   * Fills in_obj, which must be a DataMBusInfo or the cast throws ClassCastException. Each
   * loadAttrib call takes the attribute name, the element and the value used when that attribute
   * is missing.
   */
  @Override
  public void loadObject(org.w3c.dom.Element ele, Object in_obj) {

    DataMBusInfo obj = (DataMBusInfo)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // load nested child elements as generic data
    {
      // Only Element nodes are passed on, so text and comment nodes between children are skipped.
      // Each child is resolved by XMLSupportMngr.loadXML, and a null result adds nothing.
      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++)
      {
        if (ln.item(i) instanceof Element)
        {
          Element cur_elem = (Element)ln.item(i);
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null)
            obj.addData(new_obj);
        }
      }
    }
    // Defaults apply per attribute: an element without com_baudrate loads 2400, one without parity
    // loads "even", and one without data_bits loads 8.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setPasskey_option(loadAttribint("passkey_option", ele, 1));
    obj.setPasskey(loadAttribString("passkey", ele, ""));
    obj.setCenter_username(loadAttribint("center_username", ele, 0));
    obj.setCenter_password(loadAttribString("center_password", ele, ""));
    obj.setCommunication_timeout(loadAttribString("communication_timeout", ele, "1"));
    obj.setDtr_line_mode(loadAttribString("dtr_line_mode", ele, "reset"));
    obj.setRts_line_mode(loadAttribString("rts_line_mode", ele, "reset"));
    obj.setData_bits(loadAttribint("data_bits", ele, 8));
    obj.setStop_bits(loadAttribString("stop_bits", ele, "1"));
    obj.setParity(loadAttribString("parity", ele, "even"));
    obj.setCom_timeout(loadAttribint("com_timeout", ele, 660));
    obj.setCom_timeout_offset(loadAttribint("com_timeout_offset", ele, 100));
    obj.setCom_timeout_byte(loadAttribint("com_timeout_byte", ele, 10));
    obj.setCom_deadtime(loadAttribint("com_deadtime", ele, 11));
    obj.setMax_retries(loadAttribint("max_retries", ele, 3));
    obj.setCom_highspeed(loadAttribint("com_highspeed", ele, 0));
    obj.setCom_fifo(loadAttribint("com_fifo", ele, 0));
    obj.setSynchronize_time(loadAttribboolean("synchronize_time", ele, false));
    obj.setWaittime_selection(loadAttribString("waittime_selection", ele, "variable"));
    obj.setCom_port(loadAttribint("com_port", ele, 1));
    obj.setCom_baudrate(loadAttribint("com_baudrate", ele, 2400));
    obj.setModem_port(loadAttribint("modem_port", ele, 1));
    obj.setModem_baudrate(loadAttribint("modem_baudrate", ele, 2400));
    obj.setModem_phone_number(loadAttribString("modem_phone_number", ele, ""));
    obj.setModem_init_string(loadAttribString("modem_init_string", ele, "<ATX3>"));
    obj.setModem_timeout(loadAttribString("modem_timeout", ele, "45"));
    obj.setModem_gsm_pin(loadAttribString("modem_gsm_pin", ele, ""));
    obj.setUsb_serial_number(loadAttribString("usb_serial_number", ele, "1"));
    obj.setLan_address(loadAttribString("lan_address", ele, ""));
    obj.setLan_port(loadAttribint("lan_port", ele, 10001));
    // A missing last_reading_date falls back to new Timestamp(0), the epoch instant, rather than
    // null.
    obj.setLast_reading_date(loadAttribTimestamp("last_reading_date", ele, new Timestamp(0)));
    obj.setLast_reading_offset(loadAttribint("last_reading_offset", ele, 0));

    // Comments are read last, from the same element, via loadComments.
    obj.setComments(loadComments(ele));
  }


  /**
   * Appends name="value" attributes for in_obj to buffer; ein is the current indentation prefix
   * and is passed on to saveComments. Icon, tooltip, key and label come from the getUser getters,
   * and every other value comes from its plain accessor. The attribute order does not have to
   * match the load order, since attributes are looked up by name.
   */
  @Override
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)  {
    DataMBusInfo obj = (DataMBusInfo)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("passkey_option", obj.passkey_option(), buffer);
    saveAttrib("passkey", obj.passkey(), buffer);
    saveAttrib("center_username", obj.center_username(), buffer);
    saveAttrib("center_password", obj.center_password(), buffer);
    saveAttrib("communication_timeout", obj.communication_timeout(), buffer);
    saveAttrib("dtr_line_mode", obj.dtr_line_mode(), buffer);
    saveAttrib("rts_line_mode", obj.rts_line_mode(), buffer);
    saveAttrib("data_bits", obj.data_bits(), buffer);
    saveAttrib("stop_bits", obj.stop_bits(), buffer);
    saveAttrib("parity", obj.parity(), buffer);
    saveAttrib("com_timeout", obj.com_timeout(), buffer);
    saveAttrib("com_timeout_offset", obj.com_timeout_offset(), buffer);
    saveAttrib("com_timeout_byte", obj.com_timeout_byte(), buffer);
    saveAttrib("com_deadtime", obj.com_deadtime(), buffer);
    saveAttrib("max_retries", obj.max_retries(), buffer);
    saveAttrib("com_highspeed", obj.com_highspeed(), buffer);
    saveAttrib("com_fifo", obj.com_fifo(), buffer);
    saveAttrib("synchronize_time", obj.synchronize_time(), buffer);
    saveAttrib("waittime_selection", obj.waittime_selection(), buffer);
    saveAttrib("com_port", obj.com_port(), buffer);
    saveAttrib("com_baudrate", obj.com_baudrate(), buffer);
    saveAttrib("modem_port", obj.modem_port(), buffer);
    saveAttrib("modem_baudrate", obj.modem_baudrate(), buffer);
    saveAttrib("modem_phone_number", obj.modem_phone_number(), buffer);
    saveAttrib("modem_init_string", obj.modem_init_string(), buffer);
    saveAttrib("modem_timeout", obj.modem_timeout(), buffer);
    saveAttrib("modem_gsm_pin", obj.modem_gsm_pin(), buffer);
    saveAttrib("usb_serial_number", obj.usb_serial_number(), buffer);
    saveAttrib("lan_address", obj.lan_address(), buffer);
    saveAttrib("lan_port", obj.lan_port(), buffer);
    saveAttrib("last_reading_date", obj.last_reading_date(), buffer);
    saveAttrib("last_reading_offset", obj.last_reading_offset(), buffer);
    
    // The ">" ends the start tag opened by the caller, so every attribute must be appended before
    // it; anything written after it becomes element content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

  }
}
