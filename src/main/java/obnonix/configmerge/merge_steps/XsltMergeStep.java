/*
 * Runs an XSLT stylesheet over the whole configuration element and returns the root of the
 * transformed tree. The constructor takes the stylesheet name from the skript attribute and
 * collects name/select pairs from param elements. merge resolves the name to a file, passes every
 * pair as a stylesheet parameter, and transforms the input into a new DOM document. A missing
 * stylesheet or any exception gives null.
 */
package obnonix.configmerge.merge_steps;

import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XsltMergeStep implements IMergeStep 
{
	static Logger logger = LoggerMngr.getLogger(XsltMergeStep.class);
	
	private Element m_configElement = null; 
	/**
	 * Stylesheet base name without extension; merge resolves it under
	 * static/config_merge/xslt/merge, relative to the working directory.
	 */
	String m_xsltFile = null;
	HashMap<String, String> m_params = null;
	
	public static class Creator implements IMergeStepCreator
	{
		public IMergeStep create(Element ele)
		{
			return new XsltMergeStep(ele);
		}
	}
	
	private XsltMergeStep(Element ele)
	{
		m_configElement = ele;
		m_xsltFile = m_configElement.getAttribute("skript");
		m_params = new HashMap<String, String>();
		// param elements are read at any depth. One with an empty name is skipped, and a repeated
		// name keeps the last select value.
		NodeList paramNodes = m_configElement.getElementsByTagName("param");
		for(int i=0; i<paramNodes.getLength(); i++)
		{
			Element paramEle = (Element)paramNodes.item(i);
			String name = paramEle.getAttribute("name");
			String select = paramEle.getAttribute("select");
			if(name!=null && !name.isEmpty() && select!=null)
				m_params.put(name, select);
		}
	}
	
	public Element merge(Element config)
	{
		try
		{
			// For example, skript foo resolves to static/config_merge/xslt/merge/foo.xslt. The
			// fixed prefix uses a forward slash, while the rest of the path uses the platform
			// separator.
			File xsltFile = new File("static/config_merge/xslt" + File.separator + "merge" + File.separator + m_xsltFile + ".xslt");
			
			if(xsltFile!=null && xsltFile.exists())
			{
				Source xmlSource = new DOMSource(config);
				Source xsltSource = new StreamSource(xsltFile);
				// A DOMResult with no node set receives a new Document from the transformer, which
				// is why getNode is cast to Document below.
				DOMResult result = new DOMResult();
				TransformerFactory transFact = TransformerFactory.newInstance();
				Transformer trans = transFact.newTransformer(xsltSource);
				//Params
				Iterator iter = m_params.entrySet().iterator();
				while(iter.hasNext())
				{
					Map.Entry<String,String> entry = (Map.Entry<String,String>)iter.next();
					trans.setParameter(entry.getKey(), entry.getValue());
				}
				//ErrorListener
				trans.setErrorListener(new ErrorListener()
				{
					public void warning(TransformerException exception) throws TransformerException 
					{
						logger.info("---> " + exception.getMessageAndLocation());
					}
					
					public void fatalError(TransformerException exception) throws TransformerException
					{
						logger.info("---> " + exception.getMessageAndLocation());
					}
					
					public void error(TransformerException exception) throws TransformerException 
					{
						logger.info("---> " + exception.getMessageAndLocation());
					}
				});
				
				trans.transform(xmlSource, result);
				// The caller gets the root of a separate document, not the config element it
				// passed in.
				return ((Document)result.getNode()).getDocumentElement();
			}
			else
				logger.error("The xslt-file: " + m_xsltFile + ".xslt doesn't exist!");
			
		} catch (Exception e)
		{
			// Any exception from compiling the stylesheet or running the transform lands here and
			// makes the step return null.
			logger.error("Converting XSLT fails!!");
		}
		
		return null;
	}
	
	public String getName()
	{
		return "XSLT-Transformation: " + m_xsltFile;
	}
}
