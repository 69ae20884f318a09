/*
 * Synchronises the entries inside the files of one directory between the old and new parts of a
 * configuration, driven by attributes of the step's config element. merge validates those
 * attributes, finds the dir under old whose full_path matches, and calls mergeFile for each file
 * directly inside it. mergeFile pairs that file with the file of the same full_name in new. It
 * gathers the entries of both files' parent tag, keyed by a chosen attribute, with one side
 * winning on equal keys. It then rebuilds the old file's parent tag from them, sorted by key or in
 * first-seen order.
 */
package obnonix.configmerge.merge_steps;

import obnonix.helpers.LoggerMngr;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SyncFileContenInDirectoryMergeStep implements IMergeStep 
{
	static Logger logger = LoggerMngr.getLogger(SyncFileContenInDirectoryMergeStep.class);
	private Element m_configElement = null; 
	/**
	 * Full path of the old dir to sync. merge strips one trailing slash from it, and the change
	 * persists for later calls.
	 */
	String m_directory = null;
	/**
	 * Ends up as either old_to_new or new_to_old after merge normalizes it; it decides which side
	 * is read first and so which side wins on equal keys.
	 */
	String m_direction = null;
	/**
	 * Name of the element directly inside each file element whose children are synchronised.
	 */
	String m_parentTagToLook = null;
	/**
	 * Only children of that parent with this tag name are merged; other children stay where they
	 * are.
	 */
	String m_tagToLook = null;
	/**
	 * Attribute whose value is the key used to match entries from old and new.
	 */
	String m_attributeToLook = null;
	/**
	 * True unless the sorted attribute reads false in any letter case; it selects key ordering
	 * over first-seen order.
	 */
	boolean m_isSorted = true;
	
	public static class Creator implements IMergeStepCreator
	{
		public IMergeStep create(Element ele)
		{
			return new SyncFileContenInDirectoryMergeStep(ele);
		}
	}
	
	private SyncFileContenInDirectoryMergeStep(Element ele)
	{
		m_configElement = ele;
		m_directory = ele.getAttribute("directory");
		m_direction = ele.getAttribute("direction");
		m_parentTagToLook = ele.getAttribute("parent_tag_to_look");
		m_tagToLook = ele.getAttribute("tag_to_look");
		m_attributeToLook = ele.getAttribute("attribute_to_look");
		
		String sorted = ele.getAttribute("sorted");
		if(sorted.toLowerCase(Locale.ENGLISH).equals("false"))
			m_isSorted = false;
	}
	
	public Element merge(Element config)
	{
		// Any value other than exactly old_to_new, including an empty one, becomes new_to_old, and
		// the field itself is overwritten.
		if(m_direction==null || m_direction.isEmpty() || !m_direction.equals("old_to_new"))
			m_direction = "new_to_old";
		
		// Each required attribute is checked in turn, and the first missing one ends the step with
		// null. getAttribute gives an empty string for an absent attribute, which the isEmpty
		// checks catch.
		if(m_directory!=null && !m_directory.isEmpty())
		{
			if(m_parentTagToLook!=null && !m_parentTagToLook.isEmpty())
			{
				if(m_tagToLook!=null && !m_tagToLook.isEmpty())
				{
					if(m_attributeToLook!=null && !m_attributeToLook.isEmpty())
					{
						Element newEle = null;
						Element oldEle = null;
						NodeList children = config.getChildNodes();
						for(int i=0; i<children.getLength(); i++)
						{
							Node searchNode = children.item(i);
							if(searchNode.getNodeType()==Node.ELEMENT_NODE)
							{
								if(((Element)searchNode).getTagName().equals("old"))
								{
									oldEle = (Element)searchNode;
								}
								else if(((Element)searchNode).getTagName().equals("new"))
								{
									newEle = (Element)searchNode;
								}
							}
							if(newEle!=null && oldEle!=null)
								break;
						}
						
						if(newEle!=null && oldEle!=null)
						{
							//entferne einen evlt. abschliessenden "/" im Directory
							if(m_directory.endsWith("/"))
								m_directory = m_directory.substring(0, m_directory.length()-1);
							
							Element oldDirEle = null;
							// The first dir at any depth under old with a matching full_path is
							// used; e.g. directory a/b/ becomes a/b once the slash is stripped,
							// and matches full_path a/b.
							NodeList oldDirs = oldEle.getElementsByTagName("dir");
							for(int i=0; i<oldDirs.getLength(); i++)
							{
								Element searchDir = (Element)oldDirs.item(i);
								if(searchDir.getAttribute("full_path").equals(m_directory))
								{
									oldDirEle = searchDir;
									break;
								}
							}
							
							if(oldDirEle!=null)
							{
								NodeList filesChildren = oldDirEle.getChildNodes();
								// Only file elements directly inside that dir are merged, not
								// those in its subdirectories.
								for(int i=0; i<filesChildren.getLength(); i++)
								{
									if(filesChildren.item(i).getNodeType()==Node.ELEMENT_NODE
											&& ((Element)filesChildren.item(i)).getTagName().equals("file"))	
									{
										mergeFile((Element)filesChildren.item(i), newEle);
									}
								}
							}
							else
								logger.info("No folder for syncronize");
								
						}
						else
						{
							logger.error("Old element or/and new element not found, maybe the configuration is corrupt!");
							return null;
							
						}
					}
					else
					{
						logger.error("No attribute for syncronizing defined! Attribut: \"attribute_to_look\"");
						return null;
					}
				}
				else
				{
					logger.error("No tag for syncronizing defined! Attribut: \"tag_to_look\"");
					return null;
				}
			}
			else
			{
				logger.error("No parent tag for syncronizing defined! Attribut: \"parent_tag_to_look\"");
				return null;
			}
		}
		else
		{
			logger.error("No directory defined! Attribut: \"directory\"");
			return null;
		}
		
		return config;
	}
	
	public String getName()
	{
		return "Syncronize file content in directory";
	}
	
	/**
	 * Old files with no counterpart of equal full_name anywhere under newConfig are left
	 * unchanged.
	 */
	private void mergeFile(Element old_file, Element newConfig)
	{
		NodeList list = newConfig.getElementsByTagName("file");
		Element new_file = null;
		for(int i=0; i<list.getLength(); i++)
		{
			if(((Element)list.item(i)).getAttribute("full_name").equals(old_file.getAttribute("full_name")))
			{
				new_file = (Element)list.item(i);
				break;
			}
		}
		
		//in der Datei sind jeweils nur die einzelnen Zeilen interessante 
		if(new_file!=null)
		{
			Element newParentTag = null;
			NodeList newChilds = new_file.getChildNodes();
			for(int i=0; i<newChilds.getLength(); i++)
			{
				if(newChilds.item(i).getNodeType()==Node.ELEMENT_NODE 
						&& ((Element)newChilds.item(i)).getTagName().equals(m_parentTagToLook))
				{
					newParentTag = (Element)newChilds.item(i);
					break;
				}
			}
			
			Element oldParentTag = null;
			NodeList oldChilds = old_file.getChildNodes();
			for(int i=0; i<oldChilds.getLength(); i++)
			{
				if(oldChilds.item(i).getNodeType()==Node.ELEMENT_NODE 
						&& ((Element)oldChilds.item(i)).getTagName().equals(m_parentTagToLook))
				{
					oldParentTag = (Element)oldChilds.item(i);
					break;
				}
			}
			
			
			// In both modes the old entries are detached while being read. The old parent ends up
			// holding its untouched other children followed by the merged entries.
			if(m_isSorted)
			{
				TreeMap<String, Element> childrenTagCollection = new TreeMap<String, Element>();
				// The side filled second wins on equal keys because put replaces the value.
				// old_to_new fills old then new, so a new entry replaces the old one; new_to_old
				// fills new then old, so the old entry is kept. Entries found on only one side are
				// kept either way.
				if(m_direction.equals("old_to_new"))
				{
					fillingOutTheMap(childrenTagCollection, oldParentTag, true);
					fillingOutTheMap(childrenTagCollection, newParentTag, false);
				}
					
				else
				{
					fillingOutTheMap(childrenTagCollection, newParentTag, false);
					fillingOutTheMap(childrenTagCollection, oldParentTag, true);
				}
				
				Iterator iter = childrenTagCollection.entrySet().iterator();
				// If the old file lacks the parent tag, nothing is appended. Appending entries
				// taken from new moves them out of the new file, since appendChild detaches a node
				// from its current parent.
				while(oldParentTag!=null && iter.hasNext())
				{
					Map.Entry<String,Element> entry = (Map.Entry<String,Element>)iter.next();
					
					//nur wenn das Import nötig ist, um richtiges zu machen, tue es!
					if(oldParentTag.getOwnerDocument()!=entry.getValue().getOwnerDocument())
						oldParentTag.getOwnerDocument().importNode(entry.getValue(), true);
					
					oldParentTag.appendChild(entry.getValue());
				}
			}
			else
			{
				// Keeps first-seen order: a later duplicate key takes over the slot of the earlier
				// entry. The result follows the order of the side filled first, with keys found
				// only on the second side added at the end.
				UniqueVector childrenTagCollection = new UniqueVector();
				if(m_direction.equals("old_to_new"))
				{
					fillingOutTheVector(childrenTagCollection, oldParentTag, true);
					fillingOutTheVector(childrenTagCollection, newParentTag, false);
				}
					
				else
				{
					fillingOutTheVector(childrenTagCollection, newParentTag, false);
					fillingOutTheVector(childrenTagCollection, oldParentTag, true);
				}
				
	
				Iterator iter = childrenTagCollection.iterator();
				while(oldParentTag!=null && iter.hasNext())
				{
					Pair pair = (Pair)iter.next();
					//nur wenn das Import nötig ist, um richtiges zu machen, tue es!
					if(oldParentTag.getOwnerDocument()!=pair.getElement().getOwnerDocument())
						oldParentTag.getOwnerDocument().importNode(pair.getElement(), true);
					
					oldParentTag.appendChild(pair.getElement());
				}
			}
			
			logger.info("---> File Merged: " + old_file.getAttribute("full_name"));
		}
		else
		{
			logger.info("The file: " + old_file.getAttribute("full_name") + " only exist in old config, no merge is needed!");
		}
	}
	
	/**
	 * Puts each child of parentTag with the tag m_tagToLook into map under its key attribute, and
	 * optionally detaches it. Children lacking that attribute all share the empty-string key, so
	 * only the last of them survives in the map.
	 */
	private void fillingOutTheMap(TreeMap<String, Element> map, Element parentTag, boolean doRemoveWhenRead)
	{
		if(parentTag!=null)
		{
			NodeList list = parentTag.getChildNodes();
			for(int i=0; i<list.getLength(); i++)
			{
				if(list.item(i).getNodeType()==Node.ELEMENT_NODE)
				{
					Element toLook = (Element)list.item(i);
					if(toLook.getTagName().equals(m_tagToLook))
					{
						String key = toLook.getAttribute(m_attributeToLook);
						map.put(key, toLook);
						
						if(doRemoveWhenRead)
						{
							parentTag.removeChild(toLook);
							//the live list shifted, so look at this index again
							i--;
						}
					}
				}
			}
		}
	}
	
	private void fillingOutTheVector(UniqueVector vector, Element parentTag, boolean doRemoveWhenRead)
	{
		if(parentTag!=null)
		{
			// Removals are deferred until after the scan so the live NodeList does not shift under
			// the index.
			Vector<Element> toRemoveVec = new Vector<Element>();
			NodeList list = parentTag.getChildNodes();
			for(int i=0; i<list.getLength(); i++)
			{
				if(list.item(i).getNodeType()==Node.ELEMENT_NODE)
				{
					Element toLook = (Element)list.item(i);
					if(toLook.getTagName().equals(m_tagToLook))
					{
						String key = toLook.getAttribute(m_attributeToLook);
						vector.addUnique(new Pair(key, toLook));
						
						if(doRemoveWhenRead)
							toRemoveVec.add(toLook);
					}
				}
			}
			
			Iterator iter = toRemoveVec.iterator();
			while (iter.hasNext())
			{
				Element element = (Element) iter.next();
				parentTag.removeChild(element);
			}
		}
	}
	
	/**
	 * Holds a key value and the element it came from, as stored in UniqueVector.
	 */
	private class Pair
	{
		private String m_name = null;
		private Element m_element = null;
		
		public Pair(String name, Element element)
		{
			m_element = element;
			m_name = name;
		}
		
		public String getName()
		{
			return m_name;
		}
		
		public Element getElement()
		{
			return m_element;
		}
	}
	
	/**
	 * Raw Vector of Pair objects that replaces by key instead of adding duplicates. Each addUnique
	 * scans the whole vector, so filling it is quadratic in the number of entries.
	 */
	@SuppressWarnings("serial")
	private class UniqueVector extends Vector
	{
		@SuppressWarnings("unchecked")
		public void addUnique(Pair pair)
		{
			// Scans a snapshot array so that index i stays valid for the in-place replacement
			// below.
			Object[]arr = this.toArray();
			for (int i = 0; i < arr.length; i++)
			{
				Pair pairSearch = (Pair)arr[i];
				if (!pairSearch.getName().equals("seperator")&&pairSearch.getName().equals(pair.getName()))
				{
					//replace the existing pair of the same name (separators are never replaced)
					this.remove(pairSearch);
					// Reinserting at index i keeps the replaced entry's position. For example,
					// with a, seperator, b, adding a new b gives a, seperator, new b, while
					// another seperator always lands at the end.
					this.add(i, pair);
					return;
				}
			}
			
			this.add(pair);
		}
	}
}
