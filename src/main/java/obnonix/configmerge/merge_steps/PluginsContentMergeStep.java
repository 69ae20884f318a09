/*
 * Rebuilds the plugins file of the old tree from the new one while keeping the old content plugin
 * entries. merge locates the old and new children of the config, then deep-copies the new
 * plugins.xml file element. In the copy's plugins element it removes every class named as the
 * content creator, then appends clones of the old tree's matching classes. It also appends one new
 * class for each additional_content element in the step's own configuration that has a non-empty
 * name. The copy replaces the old file element under the same parent. The config comes back
 * unchanged when the old tree has no plugins file, and null when the expected structure is
 * missing.
 */
package obnonix.configmerge.merge_steps;

import obnonix.helpers.LoggerMngr;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PluginsContentMergeStep implements IMergeStep {
	
	static Logger logger = LoggerMngr.getLogger(PluginsContentMergeStep.class);
	
	private Element m_configElement;
	
	private PluginsContentMergeStep(Element ele)
	{
		m_configElement = ele;
	}
	
	public Element merge(Element config) {
		
		Element old_config = null;
		Element new_config = null;
		
		// Only direct children are scanned; a later old or new sibling replaces an earlier one
		// until both are found.
		NodeList old_new = config.getChildNodes();
		for(int i = 0; i < old_new.getLength(); i++) {
			if (old_config != null && new_config != null)
				break;
			
			Node searchNode = old_new.item(i);
			if (searchNode.getNodeType() == Node.ELEMENT_NODE && ((Element)searchNode).getTagName().equals("old")) {
				old_config = ((Element)searchNode);
			}
			else if(searchNode.getNodeType() == Node.ELEMENT_NODE && ((Element)searchNode).getTagName().equals("new")) {
				new_config = ((Element)searchNode);
			}
		}
		
		if (old_config != null && new_config != null) {
			NodeList old_files = old_config.getElementsByTagName("file");
			
			Element old_plugin = null;
			// The loop condition stops at the first matching file in document order, searching
			// through nested dir elements as well.
			for (int i = 0; i < old_files.getLength() && old_plugin == null; i++) {
				Element searchEle = (Element)old_files.item(i);
				if(searchEle.getAttribute("full_name").equals("plugins/plugins.xml")) {
					old_plugin = searchEle;
				}
			}
			
			// No plugins file in the old tree means nothing to carry over, so the config is
			// returned as it was.
			if (old_plugin == null) {
				logger.info("Skipping Merge, plugins not changed!");
				return config;
			}
			else {
				NodeList new_files = new_config.getElementsByTagName("file");
				
				Element new_plugin = null;
				for (int i = 0; i < new_files.getLength() && new_plugin == null; i++) {
					Element searchEle = (Element)new_files.item(i);
					if(searchEle.getAttribute("full_name").equals("plugins/plugins.xml")) {
						new_plugin = searchEle;
					}
				}
				
				if (new_plugin == null) {
					logger.error("New plugin configuration not found, maybe the configuration is corrupt!");
					return null;
				}
				
				// The parent is read before the removal below, because a detached node no longer
				// has one.
				Element old_parent = (Element)old_plugin.getParentNode();
				
				Element result_plugin = (Element)new_plugin.cloneNode(true);				
				Element result_plug_parent = null;
				
				// Only direct children of the copied file element are searched; every class added
				// later goes into this plugins element.
				NodeList result_plug_parent_list = result_plugin.getChildNodes();
				
				for(int i = 0; i < result_plug_parent_list.getLength(); i++) {
					if (result_plug_parent_list.item(i).getNodeType() == Node.ELEMENT_NODE && ((Element)result_plug_parent_list.item(i)).getTagName().equals("plugins")) {
						result_plug_parent = (Element)result_plug_parent_list.item(i);
						break;
					}
				}
				
				if (result_plug_parent == null) {
					logger.error("Could not find the plugins-tag, maybe the configuration is corrupt!");
					return null;
				}
				
				// The old file element is detached from the tree, but its subtree stays intact and
				// is still read below for the old class entries.
				old_parent.removeChild(old_plugin);
				
				//remove old hydro plugin entries
				NodeList plugs = result_plugin.getElementsByTagName("class");
				// Matches are collected first and removed afterwards, because the NodeList from
				// getElementsByTagName is live and removing during the loop would skip elements.
				Vector<Element> toRemove = new Vector<Element>();
				for(int i = 0; i < plugs.getLength(); i++) {
					Element plug_conf = (Element)plugs.item(i);
					if(plug_conf.getAttribute("name").equals("obnonix.main.ModulHydroRadioContent$Creator")) {
						toRemove.add(plug_conf);
					}
				}
				Iterator iter = toRemove.iterator();
				while(iter.hasNext()) {
					Element element = (Element)iter.next();
					result_plug_parent.removeChild(element);
				}
				
				//import old hydro plugin
				NodeList old_plugs = old_plugin.getElementsByTagName("class");
				for(int i = 0; i < old_plugs.getLength(); i++) {
					Element old_plug_conf = (Element)old_plugs.item(i);
					if(old_plug_conf.getAttribute("name").equals("obnonix.main.ModulHydroRadioContent$Creator")) {					
						// Each old entry is cloned instead of moved, so the old classes are copied
						// and the detached old element keeps its own.
						Element content_plug_to_insert = (Element)old_plug_conf.cloneNode(true);
						result_plug_parent.getOwnerDocument().importNode(content_plug_to_insert, true);
						result_plug_parent.appendChild(content_plug_to_insert);
					}
				}
				//import additional hydro plugin
				NodeList list = m_configElement.getElementsByTagName("additional_content");
				for(int i = 0; i < list.getLength(); i++) {
					Element additional = (Element)list.item(i);
					if(additional.getAttribute("name") != null && ! additional.getAttribute("name").isEmpty()) {
						Element content = result_plug_parent.getOwnerDocument().createElement("class");
						content.setAttribute("name", "obnonix.main.ModulHydroRadioContent$Creator");
						content.setAttribute("param-file", additional.getAttribute("name"));
						result_plug_parent.appendChild(content);
					}
				}
				
				old_parent.getOwnerDocument().importNode(result_plugin, true);
				// The rebuilt file goes under the same parent as the removed one, but at the end
				// of its children rather than in the old position.
				old_parent.appendChild(result_plugin);
				
				return config;
			}

		}
		else {
			logger.error("Old element or/and new element not found, maybe the configuration is corrupt!");
			return null;
		}
		
	}

	public String getName() {
		return "Merging Plugins.xml and keep the old content configuration.";
	}
	
	public static class Creator implements IMergeStepCreator {
		public IMergeStep create(Element ele) {
			return new PluginsContentMergeStep(ele);
		}
	}
}
