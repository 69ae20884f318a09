/*
 * Writes the whole combined config tree as indented UTF-8 XML to a file named dump.xml, inside the
 * directory given by the step element's path attribute, creating missing parent directories first.
 * merge hands back the same config element after a successful write, and null after any failure or
 * when no path was configured.
 */
package obnonix.configmerge.merge_steps;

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
import org.w3c.dom.Element;

public class DumpMergeStep implements IMergeStep {

	static Logger logger = LoggerMngr.getLogger(DumpMergeStep.class);
	
	private Element m_configElement;
	private File m_dumpPath;
	
	private DumpMergeStep(Element ele)
	{
		m_dumpPath = null;
		m_configElement = ele;
		
		// With an empty or absent path, m_dumpPath stays null and merge returns null without
		// writing anything.
		String path = ele.getAttribute("path");
		if (path != null && ! path.isEmpty()) {
			m_dumpPath = new File(path);
		}
	}
	
	public Element merge(Element config) {
		
		if(m_dumpPath != null) 
		try {
		 
			Source source = new DOMSource(config);
			// The path is treated as a directory: a path of "out" resolves against the working
			// directory to out/dump.xml there.
			File file = new File(m_dumpPath.getAbsoluteFile() + "/dump.xml");
			file.getParentFile().mkdirs();
			Result stream_result = new StreamResult(file.getAbsolutePath());
			 
			Transformer xformer = TransformerFactory.newInstance().newTransformer();
			xformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			xformer.setOutputProperty(OutputKeys.METHOD, "xml");
			xformer.setOutputProperty(OutputKeys.INDENT, "yes");
			xformer.transform(source, stream_result);
			
			return config;
		}
		catch (Throwable ex) {
			logger.error("Cannot dump Documents: " + ex.getLocalizedMessage());
			return null;
		}
		else {
			return null;
		}
		
	}

	public String getName() {
		return "Dump";
	}
	
	public static class Creator implements IMergeStepCreator {
		public IMergeStep create(Element ele) {
			return new DumpMergeStep(ele);
		}
	}
}
