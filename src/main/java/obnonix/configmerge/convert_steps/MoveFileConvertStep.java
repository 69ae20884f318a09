/*
 * Convert step that relocates one file element inside the loaded configuration tree. It looks up
 * the file by its full_name attribute and derives the target directory and file name from the
 * destination attribute. It then finds the dir element whose full_path matches, renames the file
 * and reattaches it there.
 */
package obnonix.configmerge.convert_steps;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MoveFileConvertStep implements IConvertStep {
	static Logger logger = LoggerMngr.getLogger(MoveFileConvertStep.class);

	private Element m_configElement;
	String m_toMove = null;
	String m_destination = null;

	private MoveFileConvertStep(Element ele) {
		m_configElement = ele;
		m_toMove = ele.getAttribute("to_move");
		m_destination = ele.getAttribute("destination");
	}

	@Override
	public Element convert(Element config) {
		// sanity checks
		if (m_toMove == null || m_toMove.isEmpty()) {
			logger
					.error("No file for move defined! Attribut: \"to move\"");
			return null;
		}
		if (m_destination == null || m_destination.isEmpty()) {
			logger.error("No destination defined! Attribut: \"destination\"");
			return null;
		}

		// find file
		Element file = null;
		// getElementsByTagName searches all descendants in document order, so if several file
		// elements match, the first one wins.
		NodeList files = config.getElementsByTagName("file");
		for (int i = 0; i < files.getLength(); i++) {
			Element searchFile = (Element) files.item(i);

			if (searchFile.getAttribute("full_name").equals(m_toMove)) {
				file = searchFile;
				break;
			}
		}
		// A missing source file is logged but still returns the tree unchanged, while a missing
		// destination directory returns null.
		if (file == null) {
			logger
					.error("Skipping moving, the file does not exist: "
							+ m_toMove);
			return config;
		}

		// parse destination
		String destFile = null;
		String destDir = null;
		// A destination ending in .xml is split at its last slash, so a/b/new.xml gives directory
		// a/b and name new.xml. Otherwise the whole destination is the directory with one trailing
		// slash dropped, so a/b/ gives a/b, and the file keeps its name.
		if (m_destination.endsWith(".xml")) {
			destFile = m_destination.substring(m_destination.lastIndexOf("/") + 1);
			destDir = m_destination.substring(0, m_destination.lastIndexOf("/"));
		} else {
			destFile = file.getAttribute("name");
			if (m_destination.endsWith("/")) {
				destDir = m_destination.substring(0, m_destination.length()-1);
			} else {
				destDir = m_destination;
			}
		}

		// find destination dir
		Element dir = null;
		NodeList dirs = config.getElementsByTagName("dir");
		for (int i = 0; i < dirs.getLength(); i++) {
			Element searchDir = (Element) dirs.item(i);

			if (searchDir.getAttribute("full_path").equals(destDir)) {
				dir = searchDir;
				break;
			}
		}
		if (dir == null) {
			logger.error("Can't find the destination directory: " + destDir);
			return null;
		}

		file.setAttribute("name", destFile);
		file.setAttribute("full_name", destDir + "/" + destFile);
		// appendChild first detaches the node from its current parent, so this moves the file
		// element rather than copying it.
		dir.appendChild(file);

		return config;
	}

	@Override
	public String getName() {
		return "Move file";
	}

	public static class Creator implements IConvertStepCreator {

		@Override
		public IConvertStep create(Element ele) {
			return new MoveFileConvertStep(ele);
		}
	}
}
