/*
 * Converts a DataDataThemeConfig to and from XML. Loading copies the key, icon, tooltip and label
 * attributes and walks the child elements. A theme_config child becomes a DataWrapper, and any
 * other element child goes to the manager. The storage, theme class, name and description
 * attributes, the time flags, the maximum-slice counts and the comments are read afterwards.
 * Saving writes the attributes, closes the opening tag the caller began, then writes the comments
 * and the optional theme_config element.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataDataThemeConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and writes a data theme configuration as XML.
 */
public class XDataDataThemeConfig extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDataThemeConfig.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataDataThemeConfig.class;
    }

    public Object create() {
       return new DataDataThemeConfig("");
    }

    XDataDataThemeConfig() {
    }

    public String getName() { return "data_theme"; }

    public void loadObject(Element ele,Object in_obj) {


        DataDataThemeConfig obj = (DataDataThemeConfig)in_obj;

        obj.setKey(
          loadAttribString("key",ele,""));

        obj.setIcon(
          loadAttribString("icon",ele,""));

        obj.setTooltip(
          loadAttribString("tooltip",ele,""));

        obj.setLabel(
          loadAttribString("label",ele,""));

        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);

                // theme_config is the only tag with special handling here. Text and comment nodes
                // were already dropped by the instanceof check above.
                if(cur_elem.getNodeName().equals("theme_config")) {

                    // The DataWrapper support creates an empty instance and fills it from this
                    // child. Each theme_config child calls setTheme_config again, so the last one
                    // present is the one kept.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setTheme_config((DataWrapper)new_obj);

                } else {

                    // Other element children are loaded through the manager, and a null result is
                    // discarded.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

                    if(new_obj != null) {
                        obj.addData(new_obj);
                    }

                }
            }
        }

        obj.setStorage_id(
          loadAttriblong("storage_id",ele,0));
                
        obj.setTheme_class(
          loadAttribString("theme_class",ele,""));
                
        obj.setTheme_name(
          loadAttribString("theme_name",ele,""));
                
        obj.setTheme_description(
          loadAttribString("theme_description",ele,""));
                
        // theme_has_times defaults to true and theme_has_max_slice defaults to false when the
        // attribute is absent.
        obj.setTheme_has_times(
          loadAttribboolean("theme_has_times",ele,true));
                
        obj.setTheme_has_max_slice(
          loadAttribboolean("theme_has_max_slice",ele,false));
                
        // Each slice count from years down to hours is read as an int and defaults to 0 when it is
        // missing. For example, an element with only theme_max_slice_days="7" loads 0 for the
        // other four counts and 7 for days.
        obj.setTheme_max_slice_years(
          loadAttribint("theme_max_slice_years",ele,0));
                
        obj.setTheme_max_slice_months(
          loadAttribint("theme_max_slice_months",ele,0));
                
        obj.setTheme_max_slice_weeks(
          loadAttribint("theme_max_slice_weeks",ele,0));
                
        obj.setTheme_max_slice_days(
          loadAttribint("theme_max_slice_days",ele,0));
                
        obj.setTheme_max_slice_hours(
          loadAttribint("theme_max_slice_hours",ele,0));
                
        obj.setComments(
          loadComments(ele));

    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {


        DataDataThemeConfig obj = (DataDataThemeConfig)in_obj;

        saveAttrib("icon",obj.getUserIcon(),buffer);

        saveAttrib("tooltip",obj.getUserTooltip(),buffer);

        saveAttrib("key",obj.getUserKey(),buffer);

        saveAttrib("label",obj.getUserLabel(),buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("theme_class", obj.theme_class(), buffer);
        saveAttrib("theme_name", obj.theme_name(), buffer);
        saveAttrib("theme_description", obj.theme_description(), buffer);
        saveAttrib("theme_has_times", obj.theme_has_times(), buffer);
        saveAttrib("theme_has_max_slice", obj.theme_has_max_slice(), buffer);
        saveAttrib("theme_max_slice_years", obj.theme_max_slice_years(), buffer);
        saveAttrib("theme_max_slice_months", obj.theme_max_slice_months(), buffer);
        saveAttrib("theme_max_slice_weeks", obj.theme_max_slice_weeks(), buffer);
        saveAttrib("theme_max_slice_days", obj.theme_max_slice_days(), buffer);
        saveAttrib("theme_max_slice_hours", obj.theme_max_slice_hours(), buffer);

        // This ">" closes the opening tag the caller began, so all attributes must be written
        // above it.
        buffer.append(">");

        saveComments(buffer,obj.comments(),ein);

        // The nested theme_config is written only when it is set, indented three spaces deeper
        // than ein and closed here.
        if(obj.getObjTheme_config() != null) {
            buffer.append(ein);
            buffer.append("<theme_config ");
            XMLSupportMngr.saveXML(obj.getObjTheme_config(),buffer,ein + "   ");
            buffer.append(ein); buffer.append("</theme_config>");
        }
    }
}
