/*
 * Converts a DataDiscreteSet between XML and objects. Its allowed values are discrete children,
 * each read as a DataString into the discrete() list; other children are loaded generically into
 * the set itself. Attributes hold storage_id, model_key, def_value and unknown_value next to the
 * common four. saveObject writes these attributes, then the comments, then one discrete element
 * per stored value.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataDiscreteSet extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDiscreteSet.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDiscreteSet.class; }
    public Object create() { return new DataDiscreteSet(""); }
    XDataDiscreteSet() { }
    public String getName() { return "discrete_set"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDiscreteSet obj = (DataDiscreteSet) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // Data loaden...
        obj.discrete().resetData();
        NodeList ln = ele.getChildNodes();
        for (int i=0; i<ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
              Element cur_elem = (Element)ln.item(i);

              // The tag discrete names a role, not a type, so the DataString support is fetched by
              // class and the new object is filled directly.
              if (cur_elem.getNodeName().equals("discrete")) {
                IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.discrete().addData((IData)new_obj);
              }
              
              else {
                IData new_obj = (IData)(XMLSupportMngr.loadXML(cur_elem, null));
                if (new_obj != null) obj.addData(new_obj);
              }
            }
        }
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        // model_key is the only attribute here whose fallback is not empty: a missing attribute
        // yields "_". def_value and unknown_value fall back to empty strings, and storage_id falls
        // back to 0.
        obj.setModel_key(loadAttribString("model_key", ele, "_"));
        obj.setDef_value(loadAttribString("def_value", ele, ""));
        obj.setUnknown_value(loadAttribString("unknown_value", ele, ""));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataDiscreteSet obj = (DataDiscreteSet) in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("model_key", obj.model_key(), buffer);
        saveAttrib("def_value", obj.def_value(), buffer);
        saveAttrib("unknown_value", obj.unknown_value(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

        // Data speichern...
        Object[] array_discrete = obj.getObjDiscrete().toArray();
        // Each value goes out as <discrete ...>...</discrete>, with content indented three more
        // spaces, matching the branch that reads it back. Null entries are skipped.
        for (int i=0; i<array_discrete.length; i++) {
            if (array_discrete[i] != null) {
                { buffer.append(ein); buffer.append("<discrete "); XMLSupportMngr.saveXML(array_discrete[i], buffer, ein + "   "); buffer.append(ein); buffer.append("</discrete>"); }
            }
        }

    }
}
