/*
 * Converts a DataLogicComposeConfig to and from an XML element. Its strat entries are nested child
 * elements, and its context_class setting is an attribute. Loading empties the strat list and
 * builds each strat child through the DataLogicComposeStrat handler. Other child elements go
 * through XMLSupportMngr.loadXML, after which storage_id and context_class are read. Saving writes
 * the attributes, closes the start tag, writes the comments and then one strat element per
 * non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLogicComposeConfig;
import obnonix.data.extend.DataLogicComposeStrat;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLogicComposeConfig extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataLogicComposeConfig.class);
   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataLogicComposeConfig.class;
   }

   public Object create() {
      return new DataLogicComposeConfig("");
   }

   /**
    * Package-private, so only classes in obnonix.xml_support can construct this handler.
    */
   XDataLogicComposeConfig() {
      super();
   }

   public String getName() {
      return "logic_compose";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataLogicComposeConfig obj = (DataLogicComposeConfig)in_obj;
      obj.setKey(this.loadAttribString("key", ele, ""));
      obj.setIcon(this.loadAttribString("icon", ele, ""));
      obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
      obj.setLabel(this.loadAttribString("label", ele, ""));
      // Emptied before parsing so that reloading replaces the strategies instead of adding to
      // them.
      obj.strat().resetData();
      NodeList ln = ele.getChildNodes();

      for(int i = 0; i < ln.getLength(); ++i) {
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element)ln.item(i);
            // Only children named exactly strat become list entries; any other element goes to the
            // generic loader below.
            if (cur_elem.getNodeName().equals("strat")) {
               IXMLSupport support = XMLSupportMngr.getSupport(DataLogicComposeStrat.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.strat().addData((IData)new_obj);
            }
            else {
               IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, (Object)null);
               if (new_obj != null) {
                  obj.addData(new_obj);
               }
            }
         }
      }

      obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0L));
      // A missing context_class attribute gives "Object", and a missing storage_id gives 0.
      obj.setContext_class(this.loadAttribString("context_class", ele, "Object"));
      obj.setComments(this.loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataLogicComposeConfig obj = (DataLogicComposeConfig)in_obj;
      this.saveAttrib("icon", obj.getUserIcon(), buffer);
      this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      this.saveAttrib("key", obj.getUserKey(), buffer);
      this.saveAttrib("label", obj.getUserLabel(), buffer);
      this.saveAttrib("storage_id", obj.storage_id(), buffer);
      // Written before the start tag is closed, because it is an attribute.
      this.saveAttrib("context_class", obj.context_class(), buffer);
      buffer.append(">");
      this.saveComments(buffer, obj.comments(), ein);
      Object[] array_strat = obj.getObjStrat().toArray();

      for(int i = 0; i < array_strat.length; ++i) {
         if (array_strat[i] != null) {
            buffer.append(ein);
            buffer.append("<strat ");
            // The caller frames each entry with the opening "<strat " and the closing tag, and the
            // nested content is indented three spaces deeper than ein.
            XMLSupportMngr.saveXML(array_strat[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</strat>");
         }
      }

   }
}
