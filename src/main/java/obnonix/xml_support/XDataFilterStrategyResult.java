/*
 * Reads and writes DataFilterStrategyResult objects as XML. loadObject sets the four common text
 * attributes and then routes child elements. meta_filter goes to the DataSQLFilterWrapper support,
 * strat_ctx goes to the DataWrapper support, and any other element goes through
 * XMLSupportMngr.loadXML as generic data. It finishes with storage_id, display, stage_finished,
 * display_icon, resetFilter and the comments. saveObject writes those attributes into an opening
 * tag the caller has begun, closes it, and then nests meta_filter and strat_ctx when they are set.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class XDataFilterStrategyResult extends XMLSupportImpl implements
        IXMLSupport {
    static Logger logger = LoggerMngr
            .getLogger(XDataFilterStrategyResult.class);

    HashMap map = new HashMap();

    @Override
    public Class getSupportedClass() {
        return DataFilterStrategyResult.class;
    }

    @Override
    public Object create() {
        return new DataFilterStrategyResult("");
    }

    /**
     * Package-private, so only classes in obnonix.xml_support can construct this support.
     */
    XDataFilterStrategyResult() {
    }

    public String getName() {
        return "filterstrategyresult";
    }

    public void loadObject(org.w3c.dom.Element ele, Object in_obj) {
        DataFilterStrategyResult obj = (DataFilterStrategyResult) in_obj;

        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // load child nodes
        org.w3c.dom.NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
            if (!(ln.item(i) instanceof org.w3c.dom.Element))
                continue;
            org.w3c.dom.Element cur_elem = (org.w3c.dom.Element) ln.item(i);

            // meta_filter and strat_ctx each fill one slot, so a repeated element overwrites the
            // object loaded before it.
            if (cur_elem.getNodeName().equals("meta_filter")) {
                IXMLSupport support = XMLSupportMngr
                        .getSupport(DataSQLFilterWrapper.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setMeta_filter((DataSQLFilterWrapper) new_obj);
            } else if (cur_elem.getNodeName().equals("strat_ctx")) {
                IXMLSupport support = XMLSupportMngr
                        .getSupport(DataWrapper.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setStrat_ctx((DataWrapper) new_obj);
            } else {
                // Any other child tag is left to XMLSupportMngr, and only a non-null result is
                // added through addData.
                IData new_obj = (IData) XMLSupportMngr
                        .loadXML(cur_elem, null);
                if (new_obj != null)
                    obj.addData(new_obj);
            }
        }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        // The defaults given are: display filternode, stage_finished true, display_icon empty and
        // resetFilter false. An element carrying only storage_id="5" therefore goes through these
        // calls with filternode, true, an empty icon and false.
        obj.setDisplay(loadAttribString("display", ele, "filternode"));
        obj.setStage_finished(loadAttribboolean("stage_finished", ele, true));
        obj.setDisplay_icon(loadAttribString("display_icon", ele, ""));
        obj.setResetFilter(loadAttribboolean("resetFilter", ele, false));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFilterStrategyResult obj = (DataFilterStrategyResult) in_obj;

        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);

        // These are written under the same attribute names that loadObject reads, so changing a
        // name on one side alone breaks reloading.
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("display", obj.display(), buffer);
        saveAttrib("stage_finished", obj.stage_finished(), buffer);
        saveAttrib("display_icon", obj.display_icon(), buffer);
        saveAttrib("resetFilter", obj.resetFilter(), buffer);
        // Closes the opening tag, so every attribute must be appended before this point.
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);

        if (obj.getObjMeta_filter() != null) {
            buffer.append(ein);
            buffer.append("<");
            buffer.append("meta_filter ");
            // The child support writes its attributes after the space that follows meta_filter,
            // with three more spaces of indentation than this level.
            XMLSupportMngr.saveXML(obj.getObjMeta_filter(), buffer, ein
                    + "   ");
            buffer.append(ein);
            buffer.append("</");
            buffer.append("meta_filter");
            buffer.append(">");
        }
        if (obj.getObjStrat_ctx() != null) {
            buffer.append(ein);
            buffer.append("<");
            buffer.append("strat_ctx ");
            XMLSupportMngr
                    .saveXML(obj.getObjStrat_ctx(), buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</");
            buffer.append("strat_ctx");
            buffer.append(">");
        }
    }
}
