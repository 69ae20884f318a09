/*
 * Converts a DataRelationTableTour to and from XML. loadObject reads the key, icon, tooltip and
 * label text, passes every child element through XMLSupportMngr.loadXML and keeps each non-null
 * result as data, then reads the numeric meta_id, meter_point_id and pos and the three mobile GPS
 * coordinates as doubles, and finally the comments. saveObject writes those attributes into a
 * start tag the caller has already opened, closes the tag with ">" and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataRelationTableTour;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.NodeList;

@SuppressWarnings("unchecked")
public class XDataRelationTableTour extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataRelationTableTour.class);
	HashMap map = new HashMap();

	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getSupportedClass()
	 */
	public Class getSupportedClass()
	{
		return DataRelationTableTour.class;
	}
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#create()
	 */
	public Object create()
	{
		return new DataRelationTableTour("");
	}
		
	XDataRelationTableTour()
	{
	}
	
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getName()
	 */
	public String getName()
	{
		return "relation_tour";
	}
	
	public void loadObject(org.w3c.dom.Element ele, Object in_obj)
	{
		DataRelationTableTour obj = (DataRelationTableTour)in_obj ;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));		
		
		NodeList ln = ele.getChildNodes() ;
		for ( int i=0; i<ln.getLength();i++)
		{
			// getChildNodes also yields text and comment nodes, such as the whitespace between
			// tags, and these are skipped.
			if (! (ln.item(i) instanceof org.w3c.dom.Element) )	continue;
			org.w3c.dom.Element cur_elem = (org.w3c.dom.Element)ln.item(i);

			// Child elements are dispatched by XMLSupportMngr.loadXML; a result that is not IData
			// makes the cast throw ClassCastException.
			IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
			if (new_obj != null)	
				obj.addData(new_obj);
		}

		
		obj.setMeta_id(loadAttriblong("meta_id", ele, 0));
		obj.setMeter_point_id(loadAttriblong("meter_point_id", ele, 0));
		obj.setPos(loadAttriblong("pos", ele, 0));
		// Each GPS coordinate is read with the double reader and 0 passed as its fallback
		// argument, while pos uses the long reader.
		obj.setMobile_gps_longitude(loadAttribdouble("mobile_gps_longitude", ele, 0));
		obj.setMobile_gps_latitude(loadAttribdouble("mobile_gps_latitude", ele, 0));
		obj.setMobile_gps_altitude(loadAttribdouble("mobile_gps_altitude", ele, 0));
		obj.setComments( loadComments(ele) ) ;
	} 
	
	public void saveObject(Object in_obj,StringBuffer buffer, String ein)
	{
		DataRelationTableTour obj = (DataRelationTableTour)in_obj ;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "meta_id" , obj.meta_id() , buffer );
		saveAttrib( "meter_point_id" , obj.meter_point_id() , buffer );
		saveAttrib( "pos" , obj.pos() , buffer );
		saveAttrib( "mobile_gps_longitude" , obj.mobile_gps_longitude() , buffer );
		saveAttrib( "mobile_gps_latitude" , obj.mobile_gps_latitude() , buffer );
		saveAttrib( "mobile_gps_altitude" , obj.mobile_gps_altitude() , buffer );

		// Ends the caller's open start tag; the end tag is left for the caller.
		buffer.append(">");
		
		
		// ein is the line prefix for nested output; other writers in this package pass ein plus
		// three spaces one nesting level down.
		saveComments(buffer, obj.comments(), ein);
	}
	
}
