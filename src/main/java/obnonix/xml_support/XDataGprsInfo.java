/*
 * Converts DataGprsInfo objects to and from the "gprs_info" XML element. loadObject first takes
 * the four common attributes and passes each child element through XMLSupportMngr.loadXML into the
 * object's data. It then reads the remaining attributes with typed readers for string, int, long,
 * boolean and Timestamp values. saveObject writes the same attributes into a StringBuffer, ends
 * the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataGprsInfo;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataGprsInfo extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr
			.getLogger(XDataGprsInfo.class);


	HashMap map = new HashMap();

	/**
	 * tell the class that is handled by this instance
	 * 
	 * @return Class
	 */
	public Class getSupportedClass() {
		return DataGprsInfo.class;
	}

	/**
	 * returns a newly created object
	 * 
	 * @return Object
	 */
	public Object create() {
		return new DataGprsInfo("");
	}


	XDataGprsInfo() {
		super();
	}

	public String getName() {
		return "gprs_info";
	}

	public void loadObject(Element ele, Object in_obj) {

		DataGprsInfo obj = (DataGprsInfo) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {

			// Non-element nodes such as whitespace text are skipped, and null results from loadXML
			// are not added.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);                
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null) {
					obj.addData(new_obj);
				}
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id",ele, 0L));
		obj.setServer(loadAttribString("server",ele, ""));
		obj.setDirectory(loadAttribString("directory",ele, ""));
		// The third argument differs by attribute: port passes "80", time_format passes a date
		// pattern, and most others pass "".
		obj.setPort(loadAttribString("port",ele, "80"));
		obj.setPasskey1(loadAttribString("passkey1",ele, "YOUR_PASSKEY1"));
		obj.setPasskey2(loadAttribString("passkey2",ele, "YOUR_PASSKEY2"));
		obj.setPasskey3(loadAttribString("passkey3",ele, ""));
		obj.setGprs_device(loadAttribString("gprs_device",ele, ""));
		obj.setUser(loadAttribString("user",ele, ""));
		obj.setPwd(loadAttribString("pwd",ele, ""));
		// Numeric and flag attributes go through the typed readers, so time_offset and mode get
		// int 0, use_mbus_dll gets true and delete_tour_files_after_download gets false as their
		// third arguments.
		obj.setTime_offset(loadAttribint("time_offset",ele, 0));
		obj.setTime_format(loadAttribString("time_format",ele, "yyyy-MM-dd HH:mm"));
		obj.setMode(loadAttribint("mode",ele, 0));
		obj.setUse_mbus_dll(loadAttribboolean("use_mbus_dll",ele, true));
		// The third argument here is a Timestamp built from 0 milliseconds, the start of the Unix
		// epoch, and the next line pairs it with a last_reading_offset of -1.
		obj.setLast_reading_date(loadAttribTimestamp("last_reading_date",ele, new Timestamp(0L)));
		obj.setLast_reading_offset(loadAttribint("last_reading_offset",ele, -1));
		obj.setDelete_tour_files_after_download(loadAttribboolean("delete_tour_files_after_download",ele, false));
		obj.setComments(loadComments(ele));
	}

	/**
	 * save the passed Object using the passed StringBuffer
	 * 
	 * @param in_obj Object
	 * @param buffer StringBuffer
	 * @param ein String
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		// Attributes are written in the same order as loadObject sets them after the child loop,
		// preceded by the four common ones; the ">" then ends the start tag before comments are
		// appended.
		DataGprsInfo obj = (DataGprsInfo) in_obj;


		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("server",obj.server(),buffer);saveAttrib("directory",obj.directory(),buffer);saveAttrib("port",obj.port(),buffer);saveAttrib("passkey1",obj.passkey1(),buffer);saveAttrib("passkey2",obj.passkey2(),buffer);saveAttrib("passkey3",obj.passkey3(),buffer);saveAttrib("gprs_device",obj.gprs_device(),buffer);saveAttrib("user",obj.user(),buffer);saveAttrib("pwd",obj.pwd(),buffer);saveAttrib("time_offset",obj.time_offset(),buffer);saveAttrib("time_format",obj.time_format(),buffer);saveAttrib("mode",obj.mode(),buffer);saveAttrib("use_mbus_dll",obj.use_mbus_dll(),buffer);saveAttrib("last_reading_date",obj.last_reading_date(),buffer);saveAttrib("last_reading_offset",obj.last_reading_offset(),buffer);saveAttrib("delete_tour_files_after_download",obj.delete_tour_files_after_download(),buffer);
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);
	}


}
