/*
 * Maps a DataPocketVersionInformation object to and from a DOM element. loadObject reads the key,
 * icon, tooltip and label attributes, then walks the child elements. Children named
 * hydropocket_software, izar_mobile_software and pocket_pc are each built through the support that
 * XMLSupportMngr holds for their class and stored in a single-valued slot. Any other element is
 * dispatched through XMLSupportMngr.loadXML and appended with addData. saveObject writes the same
 * attributes and closes the start tag, then emits the comments, the exchange_path tag and each
 * non-null nested object wrapped in its own tag.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataPocketVersionInformation extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataPocketVersionInformation.class);

  HashMap map = new HashMap();

  /**
   * Package-private, so only code in obnonix.xml_support can construct this support.
   */
  XDataPocketVersionInformation() {
    super();
  }

  public Class getSupportedClass() {
    return obnonix.data.extend.DataPocketVersionInformation.class;
  }

  /**
   * Returns an instance with an empty key for loadObject to fill, the same create-then-loadObject
   * pairing that the child branches below use.
   */
  public Object create() {
    return new obnonix.data.extend.DataPocketVersionInformation("");
  }

  public String getName() {
    return "version_information";
  }

  public void loadObject(Element ele, Object in_obj) {
    obnonix.data.extend.DataPocketVersionInformation obj = (obnonix.data.extend.DataPocketVersionInformation)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    NodeList ln = ele.getChildNodes();
    int n = ln.getLength();
    // Only Element nodes are handled, so whitespace text and other node types between tags are
    // skipped. Each named child goes through a setter, so if the same child appears twice the
    // later element replaces the earlier one.
    for(int i = 0; i < n; i++) {
      if((ln.item(i) instanceof Element)) {
        Element cur_elem = (Element)ln.item(i);
        if(cur_elem.getNodeName().equals("hydropocket_software")) {
          IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.extend.DataHydropocketSoftware.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setHydropocket_software((obnonix.data.extend.DataHydropocketSoftware)new_obj);
        } else
        if(cur_elem.getNodeName().equals("izar_mobile_software")) {
          IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.extend.DataIzarMobileSoftware.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setIzar_mobile_software((obnonix.data.extend.DataIzarMobileSoftware)new_obj);
        } else
        if(cur_elem.getNodeName().equals("pocket_pc")) {
          IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.extend.DataPocketPC.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setPocket_pc((obnonix.data.extend.DataPocketPC)new_obj);
        } else {
          // Unrecognised child elements are resolved generically, and a null result is dropped
          // rather than added.
          obnonix.data.IData new_obj = (obnonix.data.IData)XMLSupportMngr.loadXML(cur_elem, null);
          if(new_obj != null)
            obj.addData(new_obj);
        }
      }
    }
    // storage_id falls back to 0 when the attribute is absent.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setExchange_path(loadTagString("exchange_path", ele, ""));
    obj.setComments(loadComments(ele));
  }

  /**
   * Writes only the attributes and the body. The caller has already appended the opening angle
   * bracket, the tag name and a trailing space, and it appends the end tag itself, as the nested
   * blocks below do for their own children.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    obnonix.data.extend.DataPocketVersionInformation obj = (obnonix.data.extend.DataPocketVersionInformation)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    // This ends the start tag, so every saveAttrib call must come before this line.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    saveTag("exchange_path", obj.exchange_path(), buffer);
    // Each nested object is indented three spaces deeper than ein and is left out entirely when
    // unset. Loading the result into a fresh create() object therefore leaves that slot at its
    // initial value.
    if(obj.getObjHydropocket_software() != null) {
      buffer.append(ein);
      buffer.append("<hydropocket_software ");
      XMLSupportMngr.saveXML(obj.getObjHydropocket_software(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</hydropocket_software>");
    }
    if(obj.getObjIzar_mobile_software() != null) {
      buffer.append(ein);
      buffer.append("<izar_mobile_software ");
      XMLSupportMngr.saveXML(obj.getObjIzar_mobile_software(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</izar_mobile_software>");
    }
    if(obj.getObjPocket_pc() != null) {
      buffer.append(ein);
      buffer.append("<pocket_pc ");
      XMLSupportMngr.saveXML(obj.getObjPocket_pc(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</pocket_pc>");
    }
  }
}
