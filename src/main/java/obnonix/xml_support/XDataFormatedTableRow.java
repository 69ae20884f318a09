/*
 * Converts a DataFormatedTableRow to and from XML, including its two child lists. loadObject reads
 * the common attributes and empties the cell and cellAlarms containers. It then walks the child
 * elements: those named cell or cellAlarms are built with the support registered for
 * DataFormatedTableCell or DataFormatedTableCellAlarms and go into the matching list, and any
 * other element goes through XMLSupportMngr.loadXML into the row itself. saveObject writes the
 * attributes, ends the opening tag and writes the comments, then writes each list entry as a
 * nested element that it opens and closes itself.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedTableCell;
import obnonix.data.extend.DataFormatedTableCellAlarms;
import obnonix.data.extend.DataFormatedTableRow;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  XMLSupport Implementation for: DataFormatedTableRow 
 */
public class XDataFormatedTableRow extends XMLSupportImpl implements IXMLSupport {

	/**
	 * Attributes
	 */
	static Logger logger = LoggerMngr.getLogger(XDataFormatedTableRow.class);
	HashMap map = new HashMap();

	public Class getSupportedClass(){
	   return DataFormatedTableRow.class;	
	} 
	public Object create() {return (new DataFormatedTableRow(""));}
	XDataFormatedTableRow() {}
	public String getName() {return "row";}	
	public void loadObject(Element ele, Object in_obj) {

    	DataFormatedTableRow obj = (DataFormatedTableRow)in_obj;
                // Load attributes
        obj.setKey(loadAttribString("key", ele,""));
        obj.setIcon(loadAttribString("icon", ele,""));
        obj.setTooltip(loadAttribString("tooltip", ele,""));
        obj.setLabel(loadAttribString("label", ele,""));
        // Remove all pre existing child elements attached
        // to one to many relationship containers
        obj.cell().resetData();
        obj.cellAlarms().resetData();
        
		
        // Load non primitive child objects
        NodeList ln = ele.getChildNodes();		
		for(int i=0; i< ln.getLength(); i++){
           if(ln.item(i) instanceof Element){
                // Load
                Element cur_elem = (Element) ln.item(i);
                // The tag name alone picks the type: an element named cell is always read as a
                // DataFormatedTableCell. The tag written by saveObject must therefore match this
                // string exactly.
                if(cur_elem.getNodeName().equals("cell")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataFormatedTableCell.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.cell().addData((IData)new_obj);
                }else if(cur_elem.getNodeName().equals("cellAlarms")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataFormatedTableCellAlarms.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.cellAlarms().addData((IData)new_obj);
                }else {
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                    if(new_obj != null) obj.addData(new_obj);
                }
		   }
		}
        obj.setStorage_id(loadAttriblong("storage_id", ele,0));
		obj.setComments(loadComments(ele));
	}
		
    public void saveObject(Object in_obj , StringBuffer buffer, String ein){

        DataFormatedTableRow obj = (DataFormatedTableRow)in_obj;
		
        // Save attributes
        saveAttrib("icon", obj.getUserIcon() , buffer);
        saveAttrib("tooltip", obj.getUserTooltip() , buffer);
        saveAttrib("key", obj.getUserKey() , buffer);
        saveAttrib("label", obj.getUserLabel() , buffer);
        saveAttrib("storage_id", obj.storage_id() , buffer);
        buffer.append(">"); 
        saveComments(buffer,obj.comments(),ein);
		// Save sublist cell
		Object[] array_cell =  obj.getObjCell().toArray();
		// Null entries are skipped, so no empty cell tag is written. Each entry's content is
		// indented three spaces deeper than ein: with ein "  " the nested call gets "     ".
		for(int i=0;i< array_cell.length;i++){
		   if(array_cell[i] != null ){
               buffer.append(ein);
		       buffer.append("<cell ");
		       XMLSupportMngr.saveXML(array_cell[i], buffer,ein+"   ");
	           buffer.append(ein);
		       buffer.append("</cell>");
		   }
	    }
		// Save sublist cellAlarms
		Object[] array_cellAlarms =  obj.getObjCellAlarms().toArray();
		for(int i=0;i< array_cellAlarms.length;i++){
		   if(array_cellAlarms[i] != null ){
               buffer.append(ein);
		       buffer.append("<cellAlarms ");
		       XMLSupportMngr.saveXML(array_cellAlarms[i], buffer,ein+"   ");
	           buffer.append(ein);
		       buffer.append("</cellAlarms>");
		   }
	    }
	}


}
