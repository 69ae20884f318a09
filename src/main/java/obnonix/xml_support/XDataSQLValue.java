/*
 * Maps a DataSQLValue to and from an XML element. loadObject fills an object from create with the
 * key, icon, tooltip, label, storage_id and field attributes. It turns a "val" child into the
 * object's value and sends every other element child through XMLSupportMngr.loadXML, then reads
 * comments. saveObject writes the same attributes, ends the start tag, writes comments and wraps
 * the value in a "val" element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataSQLValue;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLValue extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger( XDataSQLValue.class );
	
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataSQLValue.class;
	}

	public Object create() {
		return new DataSQLValue("");
	}
	
	XDataSQLValue() {
	}
	
	public String getName() {
		return "sqlvalue";
	}
	
	public void loadObject(Element ele, Object input ) {
		// The cast needs input to be a DataSQLValue, such as the object create returns; any other
		// type throws ClassCastException.
		DataSQLValue obj = (DataSQLValue )input;
		obj.setKey( loadAttribString( "key", ele, "" ));
		obj.setIcon( loadAttribString( "icon", ele, "" ));
		obj.setTooltip( loadAttribString( "tooltip", ele, "" ));
		obj.setLabel( loadAttribString( "label", ele, "" ));
		NodeList ln = ele.getChildNodes();
		for (int i=0; i<ln.getLength(); i++ ) {
			// getChildNodes also returns text and comment nodes, such as whitespace between tags,
			// and these are skipped.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				
				// A "val" child is always loaded with the support found for IData.class, not by
				// its own tag name, which matches the wrapper saveObject writes; if there are
				// several, setVal keeps the last.
				if (cur_elem.getNodeName().equals( "val" )) {
					IXMLSupport support = XMLSupportMngr.getSupport( IData.class );
					Object new_obj = support.create();
					support.loadObject( cur_elem, new_obj );
					obj.setVal( (IData )new_obj );
				} else {
					// general
					IData new_obj = (IData )XMLSupportMngr.loadXML(cur_elem, null);
					// A null result from loadXML is dropped rather than passed to addData.
					if (new_obj != null) {
						obj.addData( new_obj );
					}
				}
			}
		}
		obj.setStorage_id( loadAttriblong( "storage_id", ele, 0 ));
		obj.setField( loadAttribString( "field", ele, "" ));


		
		obj.setComments( loadComments( ele ) );

	}
	
	
	public void saveObject(Object input, StringBuffer buffer, String indent ) {
		DataSQLValue obj = (DataSQLValue )input;
		saveAttrib( "icon", obj.getUserIcon(), buffer );
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer );
		saveAttrib( "key", obj.getUserKey(), buffer );
		saveAttrib( "label", obj.getUserLabel(), buffer );
		saveAttrib( "storage_id", obj.storage_id(), buffer );
		saveAttrib( "field", obj.field(), buffer );

		
		// Every attribute has to be appended before this ">", because anything after it becomes
		// element content.
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), indent );
		
		if (obj.getObjVal() != null) {
			buffer.append( indent );
			buffer.append("<val ");
			// The value's attributes follow "<val " directly, and its content is indented three
			// spaces deeper than this element.
			XMLSupportMngr.saveXML(obj.getObjVal(), buffer, indent+"   " );
			buffer.append( indent );
			buffer.append("</val>");
		}
		
		
	}

	
	


}
