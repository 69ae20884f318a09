/*
 * Maps a DataStringExtendable to and from an XML element. loadObject copies the value, key, icon,
 * tooltip and label attributes and the comments onto an object made by create. saveObject writes
 * those five attributes, ends the start tag with ">" and writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataStringExtendable;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataStringExtendable extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger( XDataStringExtendable.class );
	
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataStringExtendable.class;
	}

	public Object create() {
		return new DataStringExtendable("");
	}
	
	XDataStringExtendable() {
	}
	
	public String getName() {
		return "stringextendable";
	}
	
	public void loadObject(Element ele, Object input ) {
		// The cast needs input to be a DataStringExtendable, for example from create; any other
		// type throws ClassCastException.
		DataStringExtendable obj = (DataStringExtendable )input;
		// Only attributes and comments are loaded; child elements are not examined.
		obj.setValue( loadAttribString( "value", ele, "" ));
		obj.setKey( loadAttribString( "key", ele, "" ));
		obj.setIcon( loadAttribString( "icon", ele, "" ));
		obj.setTooltip( loadAttribString( "tooltip", ele, "" ));
		obj.setLabel( loadAttribString( "label", ele, "" ));

		
		obj.setComments( loadComments( ele ) );

	}
	
	
	public void saveObject(Object input, StringBuffer buffer, String indent ) {
		DataStringExtendable obj = (DataStringExtendable )input;
		saveAttrib( "value", obj.getValue(), buffer );
		saveAttrib( "icon", obj.getUserIcon(), buffer );
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer );
		saveAttrib( "key", obj.getUserKey(), buffer );
		saveAttrib( "label", obj.getUserLabel(), buffer );
		
		// Every attribute has to be appended before this ">", since it closes the start tag and
		// whatever follows is element content.
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), indent );
	}

	
	


}
