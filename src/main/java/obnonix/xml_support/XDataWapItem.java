/*
 * Maps a DataWapItem to and from an XML element. loadObject reads the key, icon, tooltip and label
 * attributes first, then walks the child elements, then reads the remaining scalar attributes and
 * the comments. A child named "selection" becomes the item's selection through the
 * DataMeasTagSelection handler, and any other child is loaded through XMLSupportMngr and added as
 * data. saveObject writes only the attributes, the ">" that ends the start tag, the comments and
 * the selection child, so the caller must already have written "<", the tag name and a space, and
 * must write the end tag afterward.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWapItem extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataWapItem.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
      return DataWapItem.class;
    }

    /**
     * Returns a blank instance for loadObject to fill; the child-handling code below uses the same
     * create-then-load order for nested objects.
     */
    public Object create() {
      return new DataWapItem("");
    }


    XDataWapItem() {
    }

    public String getName() {
      return "wap_item";
    }

    public void loadObject(Element ele, Object in_obj) {
      DataWapItem obj = (DataWapItem)in_obj;

      obj.setKey( loadAttribString("key", ele, ""));
      obj.setIcon( loadAttribString("icon", ele, ""));
      obj.setTooltip( loadAttribString("tooltip", ele, ""));
      obj.setLabel( loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      // Child nodes that are not Elements, such as whitespace text, are skipped. If several
      // "selection" elements appear, each one is loaded and the last one wins, because
      // setSelection replaces the earlier value.
      for (int i = 0; i < ln.getLength(); i++){
        if (ln.item(i) instanceof Element){
          Element cur_elem = (Element) ln.item(i);
          if ( cur_elem.getNodeName().equals("selection")){
            IXMLSupport support = XMLSupportMngr.getSupport(DataMeasTagSelection.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            obj.setSelection((DataMeasTagSelection) new_obj);

          } else {
            // Unrecognised children go through the generic loader with a null target, and a null
            // result is dropped instead of added.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null){
              obj.addData(new_obj);
            }
          }
        }
      }
      obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
      obj.setRoundName( loadAttribString("RoundName", ele, ""));
      obj.setProgress( loadAttribint("Progress", ele, 0));
      obj.setNumOfMeters( loadAttribint("NumOfMeters", ele, 0));
      obj.setSize( loadAttribint("Size", ele, 0));
      obj.setFileName( loadAttribString("FileName", ele, ""));
      obj.setLoadFlag( loadAttribboolean("LoadFlag", ele, false));
      obj.setCompletLine( loadAttribString("CompletLine", ele, ""));

      obj.setComments( loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataWapItem obj = (DataWapItem)in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);


      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("RoundName", obj.RoundName(), buffer);
      saveAttrib("Progress", obj.Progress(), buffer);
      saveAttrib("NumOfMeters", obj.NumOfMeters(), buffer);
      saveAttrib("Size", obj.Size(), buffer);
      saveAttrib("FileName", obj.FileName(), buffer);
      saveAttrib("LoadFlag", obj.LoadFlag(), buffer);
      saveAttrib("CompletLine", obj.CompletLine(), buffer);

      // Ends the start tag the caller opened, so every attribute must be appended before this
      // line.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);

      if (obj.getObjSelection() != null) {
        buffer.append(ein);
        buffer.append("<selection ");
        // Nested content gets ein extended by three spaces, one level deeper than the surrounding
        // tags.
        XMLSupportMngr.saveXML(obj.getObjSelection(), buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</selection>");
      }

    }

}
