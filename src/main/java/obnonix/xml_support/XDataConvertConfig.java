/*
 * Converts a DataConvertConfig to and from XML. Loading copies the key, icon, tooltip and label
 * attributes and passes every element child to the manager, keeping the non-null results. It then
 * reads storage_id, the preprocess, main and postprocess config, file spec and directory
 * attributes, mode and the comments. Saving writes the same attribute set, closes the opening tag
 * the caller began, and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataConvertConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and writes a convert configuration as XML.
 */
public class XDataConvertConfig extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataConvertConfig.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataConvertConfig.class;
    }

    public Object create() {
       return new DataConvertConfig("");
    }

    XDataConvertConfig() {
    }

    public String getName() { return "convert_config"; }

    public void loadObject(Element ele,Object in_obj) {


        DataConvertConfig obj = (DataConvertConfig)in_obj;

        obj.setKey(
          loadAttribString("key",ele,""));

        obj.setIcon(
          loadAttribString("icon",ele,""));

        obj.setTooltip(
          loadAttribString("tooltip",ele,""));

        obj.setLabel(
          loadAttribString("label",ele,""));

        // There is no name-based branch here. Every element child, whatever its tag, is loaded
        // through the manager and added only if the result is not null.
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);

                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

                    if(new_obj != null) {
                        obj.addData(new_obj);
                    }

            }
        }

        // A missing storage_id reads as 0. Each missing path or config attribute below reads as
        // the empty string.
        obj.setStorage_id(
          loadAttriblong("storage_id",ele,0));
                
        obj.setPreprocess_input_config(
          loadAttribString("preprocess_input_config",ele,""));
                
        obj.setPreprocess_input_file_spec(
          loadAttribString("preprocess_input_file_spec",ele,""));
                
        obj.setPreprocess_output_config(
          loadAttribString("preprocess_output_config",ele,""));
                
        obj.setPreprocess_output_directory(
          loadAttribString("preprocess_output_directory",ele,""));
                
        obj.setInput_config(
          loadAttribString("input_config",ele,""));
                
        obj.setInput_file_spec(
          loadAttribString("input_file_spec",ele,""));
                
        obj.setOutput_config(
          loadAttribString("output_config",ele,""));
                
        obj.setOutput_directory(
          loadAttribString("output_directory",ele,""));
                
        obj.setPostprocess_input_config(
          loadAttribString("postprocess_input_config",ele,""));
                
        obj.setPostprocess_input_file_spec(
          loadAttribString("postprocess_input_file_spec",ele,""));
                
        obj.setPostprocess_output_config(
          loadAttribString("postprocess_output_config",ele,""));
                
        obj.setPostprocess_output_directory(
          loadAttribString("postprocess_output_directory",ele,""));
                
        // mode is the only string attribute with a non-empty default: an element without it loads
        // with mode "convert".
        obj.setMode(
          loadAttribString("mode",ele,"convert"));
                
        obj.setComments(
          loadComments(ele));

    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {


        DataConvertConfig obj = (DataConvertConfig)in_obj;

        // The attribute names written here match those read in loadObject, so a saved object loads
        // back with the same attribute values.
        saveAttrib("icon",obj.getUserIcon(),buffer);

        saveAttrib("tooltip",obj.getUserTooltip(),buffer);

        saveAttrib("key",obj.getUserKey(),buffer);

        saveAttrib("label",obj.getUserLabel(),buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("preprocess_input_config", obj.preprocess_input_config(), buffer);
        saveAttrib("preprocess_input_file_spec", obj.preprocess_input_file_spec(), buffer);
        saveAttrib("preprocess_output_config", obj.preprocess_output_config(), buffer);
        saveAttrib("preprocess_output_directory", obj.preprocess_output_directory(), buffer);
        saveAttrib("input_config", obj.input_config(), buffer);
        saveAttrib("input_file_spec", obj.input_file_spec(), buffer);
        saveAttrib("output_config", obj.output_config(), buffer);
        saveAttrib("output_directory", obj.output_directory(), buffer);
        saveAttrib("postprocess_input_config", obj.postprocess_input_config(), buffer);
        saveAttrib("postprocess_input_file_spec", obj.postprocess_input_file_spec(), buffer);
        saveAttrib("postprocess_output_config", obj.postprocess_output_config(), buffer);
        saveAttrib("postprocess_output_directory", obj.postprocess_output_directory(), buffer);
        saveAttrib("mode", obj.mode(), buffer);

        // Every attribute must be written before this ">", because anything after it lands in the
        // element content.
        buffer.append(">");

        saveComments(buffer,obj.comments(),ein);
    }
}
