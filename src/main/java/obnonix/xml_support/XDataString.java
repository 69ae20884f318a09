/*
 * Maps a DataString to and from an XML element whose attributes are value, key, icon, tooltip and
 * label. loadObject reads them and the comments onto an object from create, and saveObject writes
 * them, ends the start tag with ">" and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataString extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger( XDataString.class );
	
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataString.class;
	}

	public Object create() {
		return new DataString("");
	}
	
	XDataString() {
	}
	
	public String getName() {
		return "string";
	}
	
	public void loadObject(Element ele, Object input ) {
		// input must be a DataString, such as the object create returns, or the cast throws
		// ClassCastException.
		DataString obj = (DataString )input;
		// Child elements are never read here; only attributes and comments are transferred.
		obj.setValue( loadAttribString( "value", ele, "" ));
		obj.setKey( loadAttribString( "key", ele, "" ));
		obj.setIcon( loadAttribString( "icon", ele, "" ));
		obj.setTooltip( loadAttribString( "tooltip", ele, "" ));
		obj.setLabel( loadAttribString( "label", ele, "" ));

		
		obj.setComments( loadComments( ele ) );

	}
	
	
	public void saveObject(Object input, StringBuffer buffer, String indent ) {
		DataString obj = (DataString )input;
		saveAttrib( "value", obj.getValue(), buffer );
		saveAttrib( "icon", obj.getUserIcon(), buffer );
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer );
		saveAttrib( "key", obj.getUserKey(), buffer );
		saveAttrib( "label", obj.getUserLabel(), buffer );
		
		// Attributes must all be written before this ">", since it ends the start tag.
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), indent );
	}

	
	


}
