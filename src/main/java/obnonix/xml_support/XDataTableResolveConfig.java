/*
 * Converts a DataTableResolveConfig to and from XML as a flat set of attributes. The attributes
 * are a worker count, a background flag, three values named as millisecond cycle times, and two
 * memory-loading flags. loadObject reads the common attributes, loads any child elements as
 * generic data, then reads the settings and comments. saveObject writes the settings back and ends
 * the start tag, followed by comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTableResolveConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableResolveConfig extends XMLSupportImpl implements IXMLSupport{
    static Logger logger = LoggerMngr.getLogger(XDataTableResolveConfig.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() { return DataTableResolveConfig.class; }

    public Object create() {
      return new DataTableResolveConfig("");
    }

    XDataTableResolveConfig() { }

    public String getName() { return "table_resolve_config"; }

    public void loadObject(Element ele, Object in_obj) {
      DataTableResolveConfig obj = (DataTableResolveConfig)in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      
      { // load child elements as generic data
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
          if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) {
              obj.addData(new_obj);
            }
          }
        }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      // num_of_worker is read as an int, with 4 passed alongside it. The value goes to the setter
      // with no range check, so 0 or a negative count comes through as written.
      obj.setNum_of_worker(loadAttribint("num_of_worker", ele, 4));
      obj.setResolve_in_background(loadAttribboolean("resolve_in_background", ele, false));
      // The cycle values are read as longs: 50 is passed for the resolve cycle, 25 for the refresh
      // cycle, and 60000, one minute in milliseconds, for the chart refresh cycle.
      obj.setResolve_cycle_in_ms(loadAttriblong("resolve_cycle_in_ms", ele, 50));
      obj.setRefresh_cycle_in_ms(loadAttriblong("refresh_cycle_in_ms", ele, 25));
      obj.setLoad_comments_into_memory(loadAttribboolean("load_comments_into_memory", ele, false));
      obj.setLoad_flags_into_memory(loadAttribboolean("load_flags_into_memory", ele, false));
      obj.setChart_refresh_cycle_in_ms(loadAttriblong("chart_refresh_cycle_in_ms", ele, 60000));
      obj.setComments(loadComments(ele));
    }

    /**
     * Every setting read in loadObject is written here under the same attribute name. A renamed
     * attribute must be changed in both methods together, or the saved value will not be found on
     * load.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataTableResolveConfig obj = (DataTableResolveConfig)in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("num_of_worker", obj.num_of_worker(), buffer);
      saveAttrib("resolve_in_background", obj.resolve_in_background(), buffer);
      saveAttrib("resolve_cycle_in_ms", obj.resolve_cycle_in_ms(), buffer);
      saveAttrib("refresh_cycle_in_ms", obj.refresh_cycle_in_ms(), buffer);
      saveAttrib("load_comments_into_memory", obj.load_comments_into_memory(), buffer);
      saveAttrib("load_flags_into_memory", obj.load_flags_into_memory(), buffer);
      saveAttrib("chart_refresh_cycle_in_ms", obj.chart_refresh_cycle_in_ms(), buffer);
      buffer.append(">");

      saveComments(buffer, obj.comments(), ein);
    }
  }
