/*
 * Converts an old configuration's overview files into the newer free mapping layout, using the new
 * configuration's mapping files as defaults. merge finds the old and new children of the given
 * element and reads both default mapping tables from the new side. Under the old data_analyses dir
 * it adds a themes_additional dir. For each overview file found there, it merges that file's
 * mappings over the defaults, writes them into a new file element and removes the old file. The
 * tree is changed in place, and null signals that a required part is missing.
 */
package obnonix.configmerge.merge_steps;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SeperateOverviewMergeStep implements IMergeStep 
{
	static Logger logger = LoggerMngr.getLogger(SeperateOverviewMergeStep.class);
	private Element m_configElement = null; 
	
	/**
	 * Factory that receives the step's own config element; since the constructor is private, this
	 * is how the step is built from outside.
	 */
	public static class Creator implements IMergeStepCreator
	{
		public IMergeStep create(Element ele)
		{
			return new SeperateOverviewMergeStep(ele);
		}
	}
	
	private SeperateOverviewMergeStep(Element ele)
	{
		m_configElement = ele;
	}
	
	/**
	 * Returns the same config element after editing it. Returns null when old/new or either
	 * default mapping file is missing. A missing data_analyses dir or overview file is only
	 * logged, and config is still returned.
	 */
	public Element merge(Element config)
	{
		Document doc = config.getOwnerDocument();
		
		//get old and new config and check that they's both exist.
		Element old_config = null;
		Element new_config = null;
		NodeList old_new = config.getChildNodes();
		// The loop stops once both are set. Only direct children of config are searched, so nested
		// old/new elements are ignored.
		for(int i=0; i<old_new.getLength() && (old_config==null || new_config==null); i++)
		{
			Node searchNode = old_new.item(i);
			if(searchNode.getNodeType()==Node.ELEMENT_NODE && ((Element)searchNode).getTagName().equals("old"))
				old_config = (Element)searchNode;
			else if(searchNode.getNodeType()==Node.ELEMENT_NODE && ((Element)searchNode).getTagName().equals("new"))
				new_config = (Element)searchNode;
		}
		
		if(old_config!=null && new_config!=null)
		{			
			//get mappings in the new config-files
			HashMap<String, HashMap<String, String>> default_overview_mapping = null;
			HashMap<String, HashMap<String, String>> default_overview_timed_mapping = null;
			// getElementsByTagName searches at any depth, so file elements are matched by
			// full_name wherever they sit under new.
			NodeList new_files = new_config.getElementsByTagName("file");
			for (int i=0; i<new_files.getLength(); i++)
			{
				Element file = (Element)new_files.item(i);
				if(file.getAttribute("full_name").equals("data_analyses/themes_additional/free_mapping.xml"))
				{
					//read und bearbeiten
					default_overview_mapping = readDefaultMapping(file);
					// Stop scanning once both mapping files have been read.
					if(default_overview_timed_mapping!=null)
						break;
				}
				else if (file.getAttribute("full_name").equals("data_analyses/themes_additional/free_timed_mapping.xml"))
				{
					default_overview_timed_mapping = readDefaultMapping(file);
					if(default_overview_mapping!=null)
						break;
				}
			}
			
			// Both default tables are required because each overview file is merged over one of
			// them; without them the step ends with null.
			if(default_overview_timed_mapping!=null && default_overview_mapping!=null)
			{
				Element data_analysis_additional_dir = null;
				Element data_analysis_dir = null;
				Element overview_file = null;
				Element overview_timed_file = null;
									
				//find data_analyses dir
				NodeList list = old_config.getChildNodes();
				for(int i=0; i<list.getLength(); i++)
				{
					Node node = list.item(i);
					// Only direct children of old are checked. Any element whose path attribute is
					// data_analyses matches, not only dir elements.
					if(node instanceof Element && ((Element)node).getAttribute("path").equals("data_analyses"))
					{
						data_analysis_dir = (Element)node;
						break;
					}
				}
				
				//if data_analyses is found, we will create themes_aditionals-dir
				if (data_analysis_dir != null)
				{
					//create themes_additional-dir
					data_analysis_additional_dir = doc.createElement("dir");
					data_analysis_additional_dir.setAttribute("path", "themes_additional");
					data_analysis_additional_dir.setAttribute("full_path", "data_analyses/themes_additional");
					data_analysis_dir.appendChild(data_analysis_additional_dir);
					
					//find themes-file in old config
					list = data_analysis_dir.getElementsByTagName("file");
					for(int i=0; i<list.getLength(); i++)
					{
						Element ele = (Element)list.item(i);
						if(ele.getAttribute("full_name").equals("data_analyses/themes/overview.xml"))
						{
							overview_file = ele;
							if(overview_timed_file!=null)//beide gefunden
								break;
						}
						else if(ele.getAttribute("full_name").equals("data_analyses/themes/overview_timed.xml"))
						{
							overview_timed_file = ele;
							if(overview_file!=null)//beide gefunden
								break;
						}
					}
					
					//read overview_file-content and merge them with default-mapping. 
					//read default-config out of overview_file.
					//create free_mapping-file.
					if(overview_file!=null)
					{
						// Entries read from the old overview replace defaults with the same
						// meta_type/meta_field key. For example, a default mapping for type A,
						// field x is overwritten by the old file's mapping for A, x, while
						// defaults with no old counterpart stay.
						default_overview_mapping = readMappingAndMerge(overview_file, default_overview_mapping);
						// Yields an empty string if the file has no free_config element, in which
						// case both default attributes below are empty.
						String default_config = readDefaultConfig("free_config", "default_config", overview_file);
						
						//create new files
						Element free_mapping_file = doc.createElement("file");
						free_mapping_file.setAttribute("name", "free_mapping.xml");
						free_mapping_file.setAttribute("full_name", "data_analyses/themes_additional/free_mapping.xml");
						data_analysis_additional_dir.appendChild(free_mapping_file);
						
						Element free_mapping_content = doc.createElement("free_config_mapping");
						// The single old default config is used for both the single and the group
						// default.
						free_mapping_content.setAttribute("default_single_config", default_config);
						free_mapping_content.setAttribute("default_group_config", default_config);
						insertMapping(doc, free_mapping_content, default_overview_mapping);
						free_mapping_file.appendChild(free_mapping_content);
						
						// The old overview file is removed only after its mappings and default
						// config have been copied into the new file.
						overview_file.getParentNode().removeChild(overview_file);
					}
					else
						logger.info("No overview configuration found, skipping convert.");
					
					//read the overview_timed_file-content in to the timed_mapping.
					//read default-config out of overview_timed_file.
					//also, create new file named free_timed_mapping.xml and save all in it.
					if(overview_timed_file!= null)
					{
						// Same merge as above, but against the timed defaults and the time_config
						// element.
						default_overview_timed_mapping = readMappingAndMerge(overview_timed_file, default_overview_timed_mapping);
						String default_config = readDefaultConfig("time_config", "default_config", overview_timed_file);
						
						//create a new file
						Element free_mapping_file = doc.createElement("file");
						free_mapping_file.setAttribute("name", "free_timed_mapping.xml");
						free_mapping_file.setAttribute("full_name", "data_analyses/themes_additional/free_timed_mapping.xml");
						data_analysis_additional_dir.appendChild(free_mapping_file);
						
						Element free_mapping_content = doc.createElement("time_config_mapping");
						free_mapping_content.setAttribute("default_single_config", default_config);
						free_mapping_content.setAttribute("default_group_config", default_config);
						insertMapping(doc, free_mapping_content, default_overview_timed_mapping);
						free_mapping_file.appendChild(free_mapping_content);
	
						overview_timed_file.getParentNode().removeChild(overview_timed_file);
					}
					else
						logger.info("No overview_timed configuration found, skipping convert.");
				}
				
				else
				{
					logger.info("No data_analyses configuration folder found, skipping convert.");
				}
			}
			
			else
			{
				logger.error("Default mapping not found, maybe the configuration is corrupt!");
				return null;
			}
		}
		else
		{
			logger.error("Old element or/and new element not found, maybe the configuration is corrupt!");
			return null;
			
		}
		
		return config;
	}
	
	public String getName()
	{
		return "Seperate overview configuration";
	}
	
	//read the mappings of a file
	public HashMap<String, HashMap<String, String>> readDefaultMapping(Element file)
	{
		HashMap<String, HashMap<String, String>> map = new HashMap<String, HashMap<String, String>>();
		
		NodeList mappings = file.getElementsByTagName("mapping");
		for(int i=0; i<mappings.getLength(); i++)
		{
			Element mapping = (Element)mappings.item(i);
			String meta_type = mapping.getAttribute("meta_type");
			String meta_field = mapping.getAttribute("meta_field");
			String single_config = mapping.getAttribute("single_config");
			String group_config = mapping.getAttribute("group_config");
			
			HashMap<String, String> inner = new HashMap<String, String>();
			inner.put("meta_type", meta_type);
			inner.put("meta_field", meta_field);
			inner.put("single_config", single_config);
			inner.put("group_config", group_config);
			
			// The two-character separator keeps keys distinct when only the split point differs,
			// e.g. type ab with field c versus type a with field bc.
			map.put(meta_type + "\u00a7\u00a7" + meta_field, inner);
		}
		
		return map;
	}
	
	//read mapping similary, but merge them right away
	public HashMap<String, HashMap<String, String>> readMappingAndMerge(Element file, HashMap<String, HashMap<String, String>> def)
	{
		HashMap<String, HashMap<String, String>> old = readDefaultMapping(file);
		def.putAll(old);
		
		return def;
	}
	
	//read config out of one file
	public String readDefaultConfig(String tag, String attribute, Element file)
	{
		NodeList list = file.getElementsByTagName(tag);
		if(list.getLength()>0)
		{
			Element root = (Element)list.item(0);
			return root.getAttribute(attribute);
		}
		
		return "";
	}
	
	//insert the mappings in Element persistent. 
	public void insertMapping(Document doc, Element content, HashMap<String, HashMap<String, String>> default_overview_mapping)
	{
		Iterator<HashMap<String, String>> iterator = default_overview_mapping.values().iterator();
		while(iterator.hasNext())
		{
			HashMap<String, String> map = iterator.next();
			Element mapEle = doc.createElement("mapping");
			mapEle.setAttribute("meta_type", map.get("meta_type"));
			mapEle.setAttribute("meta_field", map.get("meta_field"));
			mapEle.setAttribute("single_config", map.get("single_config"));
			mapEle.setAttribute("group_config", map.get("group_config"));
			content.appendChild(mapEle);
		}
	}
}
