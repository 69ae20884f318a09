/*
 * Convert step that writes the current configuration tree to disk as indented UTF-8 XML without
 * changing it. The Creator builds it from a step element whose path attribute names the target
 * directory. convert serialises the passed element into dump.xml there, creating missing
 * directories, and hands the same element back. It returns null when no path is set or writing
 * fails.
 */
package obnonix.configmerge.convert_steps;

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

public class DumpConvertStep implements IConvertStep {
	static Logger logger = LoggerMngr.getLogger(DumpConvertStep.class);

	private Element m_configElement;
	private File m_dumpPath = null;

	private DumpConvertStep(Element ele) {
		m_configElement = ele;
		String path = ele.getAttribute("path");
		// getAttribute yields an empty string for a missing attribute, so an absent or empty path
		// leaves m_dumpPath null and turns convert into a no-op that returns null.
		if (path != null && !path.isEmpty()) {
			m_dumpPath = new File(path);
		}
	}

	@Override
	public Element convert(Element config) {
		if (m_dumpPath != null) {
			Result stream_result;

			try {
				Source source = new DOMSource(config);

				File file = new File(m_dumpPath.getAbsoluteFile() + "/dump.xml");
				file.getParentFile().mkdirs();

				stream_result = new StreamResult(file.getAbsolutePath());

				Transformer xformer = TransformerFactory.newInstance()
						.newTransformer();
				xformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
				xformer.setOutputProperty(OutputKeys.METHOD, "xml");
				xformer.setOutputProperty(OutputKeys.INDENT, "yes");
				xformer.transform(source, stream_result);

				return config;
			} catch (Throwable ex) {
				logger.error("Cannot dump Documents: "
						+ ex.getLocalizedMessage());
			}
		}

		return null;
	}

	@Override
	public String getName() {
		return "Dump";
	}

	public static class Creator implements IConvertStepCreator {

		@Override
		public IConvertStep create(Element ele) {
			return new DumpConvertStep(ele);
		}

	}
}
