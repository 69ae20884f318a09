/*
 * Trims the new configuration's wizard file down to wizards whose menu items still exist in the
 * old command layout, and places the trimmed copy into the old tree. merge finds the old and new
 * children of the combined config element, then looks up the old layout file and checks each entry
 * of the step's own element. When an entry's menu_key has no matching cmditem, it deletes the
 * class whose param-file equals the entry's wizard_key from a lazily made clone of the new wizard
 * file. If at least one class was removed, the clone goes under the old tree's plugins directory.
 * The config comes back unchanged when there is nothing to do, and null when the structure is
 * missing.
 */
package obnonix.configmerge.merge_steps;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DisableUnusedWizardsMergeStep implements IMergeStep {

	static Logger logger = LoggerMngr.getLogger(DisableUnusedWizardsMergeStep.class);
	
	private Element m_configElement;
	
	private DisableUnusedWizardsMergeStep(Element ele)
	{
		m_configElement = ele;
	}
	
	public Element merge(Element config) {
		
		// Entries come from the step's own configuration element, not from the merged document;
		// each pairs a menu_key with a wizard_key.
		NodeList entries = m_configElement.getElementsByTagName("entry");
		if (entries.getLength() <= 0) {
			logger.info("No entries defined, skipping merging.");
			return config;
		}
		
		Element old_config = null;
		Element new_config = null;
		
		// Only direct children of config are scanned, and the scan stops once both are set; until
		// then a later old or new sibling replaces an earlier one.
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
			// getElementsByTagName searches all descendants, so file elements nested inside dir
			// elements are found as well.
			NodeList old_files = old_config.getElementsByTagName("file");
			
			Element old_menu_layout = null;
			for (int i = 0; i < old_files.getLength(); i++) {
				Element searchEle = (Element)old_files.item(i);
				if(searchEle.getAttribute("full_name").equals("layout/cmd/CmdToolLayoutl.xml")) {
					old_menu_layout = searchEle;
					break;
				}
			}
			
			// When the old tree lacks the layout file, the config is returned untouched rather
			// than null, so this case counts as success.
			if (old_menu_layout == null) {
				logger.info("No changes in old menu configuration, skipping merging.");
				return config;
			}
			
			Element wizard_config = null;
			int removedCount = 0;
			
			NodeList old_menu_items = old_menu_layout.getElementsByTagName("cmditem");
			for(int i = 0; i < entries.getLength(); i++) {
				Element entry = (Element)entries.item(i);
				
				if (hasMenuItem(old_menu_items, entry.getAttribute("menu_key"))) {
					logger.info("---> Keeping wizard: " + entry.getAttribute("wizard_key"));
				}
				else {
					// The wizard file is cloned only when the first entry needs removal, so a
					// missing wizard file fails the step only if some menu key is absent from the
					// old layout.
					if (wizard_config == null) {
						wizard_config = loadWizardConfig(new_config);
						if (wizard_config == null) {
							logger.error("Wizard configuration not found, maybe the configuration is corrupt!");
							return null;
						}
					}
					
					// Removal changes only the clone; the wizard file inside the new subtree keeps
					// all its classes.
					if (removeFromWizards(wizard_config, entry.getAttribute("wizard_key"))) {
						logger.info("---> Removing wizard: " + entry.getAttribute("wizard_key"));
						removedCount++;
					}
					else {
						logger.info("---> Skipping wizard: " + entry.getAttribute("wizard_key") + " -> Could not find wizard!");
					}
				}
			}
			
			// For example, with three entries where one menu key is found and both missing wizards
			// exist, removedCount is 2 and the clone is inserted. wizard_config is always set
			// here, because any removal needed it.
			if (removedCount > 0) { 
				insertWizardConfig(old_config, wizard_config);
				logger.info("---> Changing wizard configuration, removing " + removedCount + " wizards.");
			}
			else {
				logger.info("---> Skipping changing wizard configuration.");
			}
			return config;
		}
		else {
			logger.error("Old element or/and new element not found, maybe the configuration is corrupt!");
			return null;
		}
	}

	public String getName() {
		return "Disable unused wizards.";
	}

	/**
	 * Takes the first matching file in document order and deep-clones it, so later edits never
	 * touch the new subtree.
	 */
	private Element loadWizardConfig(Element new_config) {
		NodeList new_files = new_config.getElementsByTagName("file");
		
		Element wizard_config = null;
		for (int i = 0; i < new_files.getLength(); i++) {
			Element searchEle = (Element)new_files.item(i);
			if(searchEle.getAttribute("full_name").equals("plugins/wizards.xml")) {
				wizard_config = searchEle;
				break;
			}
		}
		if (wizard_config == null)
			return null;
		return (Element)wizard_config.cloneNode(true);
	}
	
	/**
	 * Linear scan with an exact, case-sensitive comparison of the key attribute.
	 */
	private boolean hasMenuItem(NodeList cmdList, String toSearch) {
		for(int i = 0; i < cmdList.getLength(); i++) {
			Element ele = (Element)cmdList.item(i);
			if (ele.getAttribute("key").equals(toSearch))
				return true;
		}
		return false;
	}

	/**
	 * Only the first class with a matching param-file is removed. Returning right after
	 * removeChild also stops the loop over the live NodeList, which shrinks when the node is
	 * detached.
	 */
	private boolean removeFromWizards(Element wizard_config, String name_of_param) {
		NodeList classes = wizard_config.getElementsByTagName("class");
		for(int i = 0; i < classes.getLength(); i++) {
			Element classEle = (Element)classes.item(i);
			if (classEle.getAttribute("param-file").equals(name_of_param)) {
				classEle.getParentNode().removeChild(classEle);
				return true;
			}
		}
		return false;
	}
	
	private void insertWizardConfig(Element old_config, Element wizard_config) {

		NodeList nodes = old_config.getChildNodes();
		
		Element plugin_dir = null;
		// Only direct children of old_config are checked, so a plugins dir nested deeper is not
		// found and a new one is appended.
		for(int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				if (((Element)nodes.item(i)).getTagName().equals("dir")) {
					Element dirEle = (Element)nodes.item(i);
					if(dirEle.getAttribute("full_path").equals("plugins")) {
						plugin_dir = dirEle;
						break;
					}
				}
			}
		}
		
		if(plugin_dir == null) {
			//create dir, if not currently exists
			plugin_dir = old_config.getOwnerDocument().createElement("dir");
			plugin_dir.setAttribute("full_path", "plugins");
			plugin_dir.setAttribute("path", "plugins");
			old_config.appendChild(plugin_dir);
		}
		
		plugin_dir.getOwnerDocument().importNode(wizard_config, true);
		plugin_dir.appendChild(wizard_config);
	
	}
	
	/**
	 * Because the constructor is private, this Creator is the only way to build the step; it
	 * receives the step's configuration element.
	 */
	public static class Creator implements IMergeStepCreator {
		public IMergeStep create(Element ele) {
			return new DisableUnusedWizardsMergeStep(ele);
		}
	}
}
