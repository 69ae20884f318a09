/*
 * Maps a DataStringDiscrete to and from an XML element. loadObject copies the value, key, icon,
 * tooltip and label attributes and the comments onto an object from create. saveObject writes
 * those attributes, ends the start tag with ">" and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataStringDiscrete;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataStringDiscrete extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger( XDataStringDiscrete.class );
	
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataStringDiscrete.class;
	}

	public Object create() {
		return new DataStringDiscrete("");
	}
	
	XDataStringDiscrete() {
	}
	
	public String getName() {
		return "stringdiscrete";
	}
	
	public void loadObject(Element ele, Object input ) {
		// The cast needs a DataStringDiscrete, for example from create, or it throws
		// ClassCastException.
		DataStringDiscrete obj = (DataStringDiscrete )input;
		// Only attributes and comments are read; any child elements of this element are ignored.
		obj.setValue( loadAttribString( "value", ele, "" ));
		obj.setKey( loadAttribString( "key", ele, "" ));
		obj.setIcon( loadAttribString( "icon", ele, "" ));
		obj.setTooltip( loadAttribString( "tooltip", ele, "" ));
		obj.setLabel( loadAttribString( "label", ele, "" ));

		
		obj.setComments( loadComments( ele ) );

	}
	
	
	public void saveObject(Object input, StringBuffer buffer, String indent ) {
		DataStringDiscrete obj = (DataStringDiscrete )input;
		saveAttrib( "value", obj.getValue(), buffer );
		saveAttrib( "icon", obj.getUserIcon(), buffer );
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer );
		saveAttrib( "key", obj.getUserKey(), buffer );
		saveAttrib( "label", obj.getUserLabel(), buffer );

		// This ">" ends the start tag, so every attribute has to be written before it.
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), indent );

	}

	
	


}
