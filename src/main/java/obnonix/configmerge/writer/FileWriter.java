/*
 * Writes a merged configuration document to disk as a tree of directories and XML files, rooted at
 * the directory named by the writer's target_path attribute. Creator builds each writer from its
 * config element. writeConfig takes the first "old" element under the document's root, creates the
 * root directory, then recurses: each "dir" child becomes a subdirectory and each "file" child has
 * its first element child serialized to a file. Each file write and each failure case adds a
 * result to the returned collection.
 */
package obnonix.configmerge.writer;

import obnonix.configmerge.merge_result.ErrorMergeResultFactory;
import obnonix.configmerge.merge_result.MergeResultCollection;
import obnonix.configmerge.merge_result.SuccessMergeResultFactory;
import obnonix.helpers.LoggerMngr;

import java.io.File;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileWriter implements IWriter
{
	static Logger logger = LoggerMngr.getLogger(FileWriter.class);
	private Element m_configElement;
	private File m_targetPath = null;
	
	/**
	 * Private, so instances come only from Creator.create; the config element is kept so its
	 * target_path can be quoted in error results.
	 */
	private FileWriter(Element ele)
	{
		m_configElement = ele;
		
		String targetPath = ele.getAttribute("target_path");
		if(targetPath != null && !targetPath.isEmpty())
			m_targetPath = new File(targetPath);
	}
	
	public MergeResultCollection writeConfig(Document doc)
	{
		MergeResultCollection results = new MergeResultCollection();
		Element target = null;
		
		try
		{
			// Only direct children of the root element are searched, and the first "old" element
			// wins. Any exception here, for example from a document with no root element, leaves
			// target null and is reported below as cannot-match-target.
			NodeList list = doc.getDocumentElement().getChildNodes();
			for (int i=0; i<list.getLength(); i++)
			{
				if( list.item(i).getNodeType() == Node.ELEMENT_NODE && ((Element)list.item(i)).getTagName().equals("old"))
				{
					target = (Element)list.item(i);
					break;
				}
			}		
		}
		catch(Exception e)
		{}
		
		if(target == null)
		{
			logger.error("Error reading the target element!");
			results.addResult(ErrorMergeResultFactory.createCannotMatchTarget());
			return results;
		}
		
		// m_targetPath stays null when the target_path attribute was missing or empty, and that
		// case is reported as a cannot-write-config result.
		if(m_targetPath == null)
		{
			logger.error("No target path configured!");
			results.addResult(ErrorMergeResultFactory.createCannotWriteConfig(m_configElement.getAttribute("target_path")));
			return results;
		}
		// Creates the root and any missing parents; the result is not checked, so a failure shows
		// up only when the file writes fail.
		m_targetPath.mkdirs();
		createFilesAndDirectoriesRec(target, m_targetPath.getAbsolutePath(), results);
		
		return results;
	}
	
	public String getName()
	{
		return "FileWriter";
	}
	
	private void createFilesAndDirectoriesRec(Element toWrite,String path,MergeResultCollection results)
	{
		NodeList nodes = toWrite.getChildNodes();
		for(int i=0; i<nodes.getLength();i++)
		{
			if(nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
			{
				if(((Element)nodes.item(i)).getTagName().equals("dir"))
				{
					Element dir = ((Element)nodes.item(i));
					File dirFile = new File(path + File.separator + dir.getAttribute("path"));
					// mkdir makes a single level and its result is ignored, so recursion continues
					// even when the directory already exists or could not be made.
					dirFile.mkdir();
					//do subdirs recursively
					createFilesAndDirectoriesRec(dir,dirFile.getAbsolutePath(),results);
				}
				else if(((Element)nodes.item(i)).getTagName().equals("file"))
				{
					Element file = (Element)nodes.item(i);
					NodeList list = file.getChildNodes();
					for(int j=0; j<list.getLength(); j++)
					{
						Node node = list.item(j);
						if(node.getNodeType() == Node.ELEMENT_NODE)
						{
							Element fileContent = (Element)node;
							// The file's name attribute is resolved against the current directory,
							// not against the root target path.
							File contentFile = new File(path + File.separator + file.getAttribute("name"));
							//save the content in fileContent (only the 1st element is used as the content!!)
							createXMLFile(contentFile,fileContent,results);
							// Stops at the first element child, so any later elements inside the
							// same "file" are not written.
							break;
						}
					}
				}
			}//is nodes.item(i) node type "element"
		}
	}
	
	private void createXMLFile(File file,Element fileContent,MergeResultCollection results)
	{
		
		try {
	         // The element and its subtree become the root of the written XML, and any existing
	         // file at that path is replaced.
	         Source source = new DOMSource(fileContent);
	         Result stream_result = new StreamResult(file);
	         Transformer xformer = TransformerFactory.newInstance().newTransformer();
	         xformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
	         xformer.setOutputProperty(OutputKeys.INDENT, "yes");
	         xformer.setOutputProperty(OutputKeys.METHOD, "xml");
	         xformer.transform(source, stream_result);
	         results.add(SuccessMergeResultFactory.createWriteConfigSuccess(file.getAbsolutePath()));
	         logger.debug("Creating config file: " + file.getAbsolutePath());
		 } catch ( Throwable ex ) {
			 logger.error("Cannot dump Documents: " + ex.getLocalizedMessage() );
			 results.addResult(ErrorMergeResultFactory.createCannotWriteConfig(file.getAbsolutePath()));
		 }
		
		
	}
	
	/**
	 * The only way to build a FileWriter, from the element that holds its target_path.
	 */
	public static class Creator implements IWriterCreator
	{
		public IWriter create(Element ele)
		{
			return new FileWriter(ele);
		}
	}
}
