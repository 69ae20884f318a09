/*
 * Converts a DataContextWrapper to and from XML using only the key, icon, tooltip and label
 * attributes plus comments. It has no child elements on either load or save.
 */
package obnonix.xml_support;

import obnonix.data.DataContextWrapper;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Reads and writes a context wrapper as XML.
 */
public class XDataContextWrapper extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataContextWrapper.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataContextWrapper.class;
    }

    public Object create() {
       return new DataContextWrapper("");
    }

    XDataContextWrapper() {
    }

    public String getName() { return "contextwrapper"; }

    public void loadObject(Element ele,Object in_obj) {


        DataContextWrapper obj = (DataContextWrapper)in_obj;

        obj.setKey(
          loadAttribString("key",ele,""));

        obj.setIcon(
          loadAttribString("icon",ele,""));

        obj.setTooltip(
          loadAttribString("tooltip",ele,""));

        obj.setLabel(
          loadAttribString("label",ele,""));

        obj.setComments(
          loadComments(ele));

    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {


        DataContextWrapper obj = (DataContextWrapper)in_obj;

        saveAttrib("icon",obj.getUserIcon(),buffer);

        saveAttrib("tooltip",obj.getUserTooltip(),buffer);

        saveAttrib("key",obj.getUserKey(),buffer);

        saveAttrib("label",obj.getUserLabel(),buffer);

        // The attributes are written into the opening tag the caller began, and this ">" closes it
        // before the comments.
        buffer.append(">");

        saveComments(buffer,obj.comments(),ein);
    }
}
