/*
 * Convert step that runs an XSLT stylesheet over the configuration tree and returns the root of
 * the resulting document. The constructor reads the stylesheet name from the skript attribute and
 * collects param elements as either select strings or element nodes. convert loads the stylesheet
 * from a fixed directory and passes every param to the transformer. When any param is a node, it
 * installs InnerUriResolver so the stylesheet can reach that node through a generated URI. A
 * missing stylesheet or any failure gives null.
 */
package obnonix.configmerge.convert_steps;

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
import javax.xml.transform.URIResolver;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XsltConvertStep implements IConvertStep {
	static Logger logger = LoggerMngr.getLogger(XsltConvertStep.class);

	private Element m_configElement;
	String m_xsltFile = "";
	HashMap<String, Object> m_params = null;

	private XsltConvertStep(Element ele) {
		m_configElement = ele;
		m_xsltFile = m_configElement.getAttribute("skript");

		m_params = new HashMap<String, Object>();
		// getElementsByTagName matches param elements at any depth below the step element, not
		// only direct children.
		NodeList paramNodes = m_configElement.getElementsByTagName("param");
		for (int i = 0; i < paramNodes.getLength(); i++) {
			Element paramEle = (Element) paramNodes.item(i);

			String name = paramEle.getAttribute("name");
			Object select = null;
			// Without a select attribute, the first child element becomes the value as a DOM node;
			// text-only content leaves it null and the param is dropped. A present select
			// attribute is kept as a string, even when empty.
			if (!paramEle.hasAttribute("select")) {
				NodeList list = paramEle.getChildNodes();
				for (int j = 0; j < list.getLength(); j++) {
					if (list.item(j).getNodeType() == Node.ELEMENT_NODE) {
						select = list.item(j);
						break;
					}
				}
			} else {
				select = paramEle.getAttribute("select");
			}

			if (name != null && !name.isEmpty() && select != null)
				m_params.put(name, select);
		}
	}

	@Override
	public Element convert(Element config) {
		try {
			// The path is relative to the working directory, so skript rename resolves to
			// static/config_merge/xslt/convert/rename.xslt.
			File xsltFile = new File("static/config_merge/xslt"
					+ File.separator + "convert" + File.separator + m_xsltFile
					+ ".xslt");
			if (xsltFile != null && xsltFile.exists()) {
				Source xmlSource = new DOMSource(config);
				Source xsltSource = new StreamSource(xsltFile);
				DOMResult result = new DOMResult();

				TransformerFactory transFact = TransformerFactory.newInstance();
				Transformer trans = transFact.newTransformer(xsltSource);
				// This is built before the parameters are set because its constructor replaces
				// node values in m_params with their lookup keys.
				InnerUriResolver resolver = new InnerUriResolver(m_params);
				if (resolver.isAffected()) {
					trans.setURIResolver(resolver);
				}

				Iterator<Map.Entry<String, Object>> iter = m_params.entrySet()
						.iterator();
				while (iter.hasNext()) {
					Map.Entry<String, Object> entry = iter.next();
					trans.setParameter(entry.getKey(), entry.getValue());
				}

				// Every warning, error and fatal error is only logged at info level, and none is
				// rethrown from the listener.
				trans.setErrorListener(new ErrorListener() {
					@Override
					public void warning(TransformerException arg0)
							throws TransformerException {
						logger.info("---> " + arg0.getMessageAndLocation());
					}

					@Override
					public void fatalError(TransformerException arg0)
							throws TransformerException {
						logger.info("---> " + arg0.getMessageAndLocation());
					}

					@Override
					public void error(TransformerException arg0)
							throws TransformerException {
						logger.info("---> " + arg0.getMessageAndLocation());
					}
				});

				trans.transform(xmlSource, result);

				return ((Document) result.getNode()).getDocumentElement();
			} else {
				logger
						.error("The xslt-file: " + m_xsltFile
								+ ".xslt doesn't exist!");
			}
		} catch (Exception e) {
			logger.error("Converting XSLT fails!!");
			return null;
		}

		return null;
	}

	@Override
	public String getName() {
		return "XSLT-Transformation: " + m_xsltFile;
	}

	/**
	 * Maps each node-valued parameter to a key made of NODE1_ plus its name. The stylesheet
	 * receives that key as a string, and a URI lookup of it, such as through document(), returns
	 * the node's DOMSource.
	 */
	public class InnerUriResolver implements URIResolver {
		HashMap<String, DOMSource> m_sourceMap = new HashMap<String, DOMSource>();

		public InnerUriResolver(HashMap<String, Object> mapToCheck) {
			Iterator<Map.Entry<String, Object>> iter = mapToCheck.entrySet()
					.iterator();
			while (iter.hasNext()) {
				Map.Entry<String, Object> entry = iter.next();
				if (entry.getValue() instanceof Node) {
					m_sourceMap.put("NODE1_" + entry.getKey(), new DOMSource(
							(Node) entry.getValue()));

					// This overwrites the value of an existing key in the caller's map, which is
					// not a structural change, so the ongoing iteration stays valid; afterwards
					// m_params holds the key string.
					mapToCheck.put(entry.getKey(), "NODE1_" + entry.getKey());
				}
			}
		}

		@Override
		public Source resolve(String href, String base)
				throws TransformerException {
			// Unknown hrefs give null, which lets the processor fall back to its default
			// resolution.
			return m_sourceMap.get(href);
		}

		public boolean isAffected() {
			if (m_sourceMap.size() > 0)
				return true;

			return false;
		}
	};

	public static class Creator implements IConvertStepCreator {

		@Override
		public IConvertStep create(Element ele) {
			return new XsltConvertStep(ele);
		}
	}
}
