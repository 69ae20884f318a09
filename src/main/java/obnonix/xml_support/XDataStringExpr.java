/*
 * Maps a DataStringExpr to and from an XML element. loadObject copies the value, key, icon,
 * tooltip and label attributes and the comments onto an object made by create. saveObject writes
 * the same five attributes, ends the start tag with ">" and then writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataStringExpr;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataStringExpr extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger( XDataStringExpr.class );
	
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataStringExpr.class;
	}

	public Object create() {
		return new DataStringExpr("");
	}
	
	XDataStringExpr() {
	}
	
	public String getName() {
		return "stringexpr";
	}
	
	public void loadObject(Element ele, Object input ) {
		// input must be a DataStringExpr, such as the result of create, or the cast throws
		// ClassCastException.
		DataStringExpr obj = (DataStringExpr )input;
		// No child elements are read; the value travels as a plain attribute string.
		obj.setValue( loadAttribString( "value", ele, "" ));
		obj.setKey( loadAttribString( "key", ele, "" ));
		obj.setIcon( loadAttribString( "icon", ele, "" ));
		obj.setTooltip( loadAttribString( "tooltip", ele, "" ));
		obj.setLabel( loadAttribString( "label", ele, "" ));

		
		obj.setComments( loadComments( ele ) );

	}
	
	
	public void saveObject(Object input, StringBuffer buffer, String indent ) {
		DataStringExpr obj = (DataStringExpr )input;
		saveAttrib( "value", obj.getValue(), buffer );
		saveAttrib( "icon", obj.getUserIcon(), buffer );
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer );
		saveAttrib( "key", obj.getUserKey(), buffer );
		saveAttrib( "label", obj.getUserLabel(), buffer );
		
		// All attributes must be appended before this ">", after which the comments become
		// content.
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), indent );
	}

	
	


}
