/*
 * Maps a DataSemanticFormatSpecial to and from an XML element. loadObject fills an object from
 * create with the key, icon, tooltip and label attributes and adds the non-null result of
 * XMLSupportMngr.loadXML for each element child. It then reads storage_id, format_string, the
 * group and decimal separators and comments. saveObject writes the same attributes, ends the start
 * tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataSemanticFormatSpecial;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSemanticFormatSpecial extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger( XDataSemanticFormatSpecial.class );
	
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataSemanticFormatSpecial.class;
	}

	public Object create() {
		return new DataSemanticFormatSpecial("");
	}
	
	XDataSemanticFormatSpecial() {
	}
	
	public String getName() {
		return "semantic_format_special";
	}
	
	public void loadObject(Element ele, Object input ) {
		// input must be a DataSemanticFormatSpecial, for example from create; any other type fails
		// the cast with ClassCastException.
		DataSemanticFormatSpecial obj = (DataSemanticFormatSpecial )input;
		obj.setKey( loadAttribString( "key", ele, "" ));
		obj.setIcon( loadAttribString( "icon", ele, "" ));
		obj.setTooltip( loadAttribString( "tooltip", ele, "" ));
		obj.setLabel( loadAttribString( "label", ele, "" ));
		NodeList ln = ele.getChildNodes();
		for (int i=0; i<ln.getLength(); i++ ) {
			// Only element nodes are handled; whitespace text and comment nodes from getChildNodes
			// are passed over.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				
				{
					// general
					IData new_obj = (IData )XMLSupportMngr.loadXML(cur_elem, null);
					// Every child goes through the general loadXML path, and a null result is
					// skipped rather than added.
					if (new_obj != null) {
						obj.addData( new_obj );
					}
				}
			}
		}
		obj.setStorage_id( loadAttriblong( "storage_id", ele, 0 ));
		// The format is carried as one string attribute, format_string, next to the two separator
		// strings.
		obj.setFormat_string( loadAttribString( "format_string", ele, "" ));
		obj.setGroup_seperator( loadAttribString( "group_seperator", ele, "" ));
		obj.setDecimal_seperator( loadAttribString( "decimal_seperator", ele, "" ));
		obj.setComments( loadComments( ele ) );

	}
	
	
	public void saveObject(Object input, StringBuffer buffer, String indent ) {
		DataSemanticFormatSpecial obj = (DataSemanticFormatSpecial )input;
		saveAttrib( "icon", obj.getUserIcon(), buffer );
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer );
		saveAttrib( "key", obj.getUserKey(), buffer );
		saveAttrib( "label", obj.getUserLabel(), buffer );
		saveAttrib( "storage_id", obj.storage_id(), buffer );
		saveAttrib( "format_string", obj.format_string(), buffer );
		saveAttrib( "group_seperator", obj.group_seperator(), buffer );
		saveAttrib( "decimal_seperator", obj.decimal_seperator(), buffer );
		
		// The attributes above must precede this ">", since it closes the start tag and the
		// comments are written as content.
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), indent );
	}

	
	


}
