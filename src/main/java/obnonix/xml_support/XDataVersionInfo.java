/*
 * Converts DataVersionInfo objects to and from XML elements named "version_info". loadObject first
 * reads the key, icon, tooltip and label attributes. It then loads each child element as nested
 * data and reads the version attributes, giving each one a fixed default, and reads the comments
 * last. saveObject appends the same attributes, then ">", the comments and any children not keyed
 * by an attribute name. It never writes the element name or its closing tag, so the caller must
 * already have written "<name " and must close the element afterwards.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataVersionInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataVersionInfo  extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataVersionInfo.class);
 
  HashMap map = new HashMap();

  /**
   * Data class this support converts; XMLSupportMngr.getSupport looks supports up by such a class,
   * as XDataViewItem does.
   */
  public Class getSupportedClass()
  {
    return DataVersionInfo.class;
  }

  /**
   * Blank instance with an empty key; loadObject fills it in afterwards.
   */
  public Object create()
  {
    return new DataVersionInfo("");
  }

  XDataVersionInfo()
  {
  }

  /**
   * Element name that identifies this type in the XML.
   */
  public String getName()
  {
    return "version_info";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataVersionInfo obj = (DataVersionInfo)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
   // Non-element nodes such as text and whitespace are skipped. Each element goes to
   // XMLSupportMngr.loadXML with no target object, and a null result is silently dropped instead
   // of being added.
   NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); ++i)
    {
      if (!(ln.item(i) instanceof Element))
        continue;

      Element cur_elem = (Element)ln.item(i);
      IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
      if (new_obj != null)
      {
        obj.addData(new_obj);
      }

    }

    // Every remaining attribute has a fallback. A missing storage_id becomes 0, the name, version,
    // icon and module attributes get fixed default strings, and the text attributes default to an
    // empty string.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setCompany_name(loadAttribString("company_name", ele, "SAMPLECORP"));

    obj.setProduct_name(loadAttribString("product_name", ele, "HYDRO-RADIO 3"));

    obj.setProduct_version(loadAttribString("product_version", ele, "3"));

    obj.setMajor_version(loadAttribString("major_version", ele, "1"));

    obj.setMinor_version(loadAttribString("minor_version", ele, "0"));

    obj.setRevision_number(loadAttribString("revision_number", ele, "7746"));

    obj.setBuild_date(loadAttribString("build_date", ele, "2007/03/25"));

    obj.setTray_icon(loadAttribString("tray_icon", ele, "tray"));

    obj.setTitle_icon(loadAttribString("title_icon", ele, "HeaderLogo"));

    obj.setAbout_icon(loadAttribString("about_icon", ele, ""));

    obj.setCopyright(loadAttribString("copyright", ele, ""));

    obj.setHomepage(loadAttribString("homepage", ele, ""));

    obj.setNetviewer(loadAttribString("netviewer", ele, ""));

    obj.setNetviewer_doc(loadAttribString("netviewer_doc", ele, ""));

    obj.setRadio_module_dll(loadAttribString("radio_module_dll", ele, "2.5"));

    obj.setMbus_module_dll(loadAttribString("mbus_module_dll", ele, "136"));

    obj.setCsi_module_dll(loadAttribString("csi_module_dll", ele, "0.0.1"));

    obj.setHydro_pocket(loadAttribString("hydro_pocket", ele, "2.45"));

    obj.setIzar_mobile(loadAttribString("izar_mobile", ele, "1.00"));

    obj.setComments(loadComments(ele));
  }

  /**
   * Appends attribute pairs to buffer, closes the start tag, then writes the comments and children
   * using the indent ein.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataVersionInfo obj = (DataVersionInfo)in_obj;

    // keys already written as attributes; skipped when writing the children
    HashSet save_set = new HashSet();

    // The four common attributes come from the getUser* accessors, not from key(), label() and so
    // on.
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    saveAttrib("storage_id", obj.storage_id(), buffer);

    saveAttrib("company_name", obj.company_name(), buffer);

    saveAttrib("product_name", obj.product_name(), buffer);

    saveAttrib("product_version", obj.product_version(), buffer);

    saveAttrib("major_version", obj.major_version(), buffer);

    saveAttrib("minor_version", obj.minor_version(), buffer);

    saveAttrib("revision_number", obj.revision_number(), buffer);

    saveAttrib("build_date", obj.build_date(), buffer);

    saveAttrib("tray_icon", obj.tray_icon(), buffer);

    saveAttrib("title_icon", obj.title_icon(), buffer);

    saveAttrib("about_icon", obj.about_icon(), buffer);

    saveAttrib("copyright", obj.copyright(), buffer);

    saveAttrib("homepage", obj.homepage(), buffer);

    saveAttrib("netviewer", obj.netviewer(), buffer);

    saveAttrib("netviewer_doc", obj.netviewer_doc(), buffer);

    saveAttrib("radio_module_dll", obj.radio_module_dll(), buffer);

    saveAttrib("mbus_module_dll", obj.mbus_module_dll(), buffer);

    saveAttrib("csi_module_dll", obj.csi_module_dll(), buffer);

    saveAttrib("hydro_pocket", obj.hydro_pocket(), buffer);

    saveAttrib("izar_mobile", obj.izar_mobile(), buffer);

    // Lists every attribute name written above except the four common ones. A child whose key is,
    // for example, "build_date" is then not written again as a nested element.
    save_set.add("storage_id");

    save_set.add("company_name");

    save_set.add("product_name");

    save_set.add("product_version");

    save_set.add("major_version");

    save_set.add("minor_version");

    save_set.add("revision_number");

    save_set.add("build_date");

    save_set.add("tray_icon");

    save_set.add("title_icon");

    save_set.add("about_icon");

    save_set.add("copyright");

    save_set.add("homepage");

    save_set.add("netviewer");

    save_set.add("netviewer_doc");

    save_set.add("radio_module_dll");

    save_set.add("mbus_module_dll");

    save_set.add("csi_module_dll");

    save_set.add("hydro_pocket");

    save_set.add("izar_mobile");

    // Closes the start tag; everything after this is element content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    Object[] array = obj.toArray();
    for (int i = 0; i < array.length; ++i)
    {
      IData item = (IData)array[i];
      // Null entries are skipped. Each remaining child goes through saveXMLWrapped, whereas nested
      // lists in sibling classes write their own tags around saveXML.
      if ((item != null) && 
        (!save_set.contains(item.key()))) {
        XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
      }
    }
  }
}
