/*
 * Loader that builds a config element in the given document from two directory trees, new under a
 * new element and old under an old element. Each tree mirrors the subdirectories below the
 * configured path as dir elements. Every parseable .xml file is embedded as a file element holding
 * the imported document root. The path, full_path and full_name attributes written here are the
 * ones MoveFileConvertStep matches against.
 */
package obnonix.configmerge.loader;

import obnonix.configmerge.merge_result.ErrorMergeResultFactory;
import obnonix.configmerge.merge_result.MergeResult;
import obnonix.configmerge.merge_result.SuccessMergeResultFactory;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FileLoader implements ILoader {
	static Logger logger = LoggerMngr.getLogger(FileLoader.class);

	private Element m_configElement;
	private File m_oldPath = null;
	private File m_newPath = null;

	private FileLoader(Element ele) {
		m_configElement = ele;

		String oldPath = ele.getAttribute("old_path");
		if (oldPath != null && !oldPath.isEmpty()) {
			m_oldPath = new File(oldPath);
		}
		String newPath = ele.getAttribute("new_path");
		if (newPath != null && !newPath.isEmpty()) {
			m_newPath = new File(newPath);
		}
	}

	@Override
	public MergeResult load(Document doc) {
		MergeResult result = null;
		boolean newLoaded = false;

		Element root = doc.createElement("config");
		// Appending a root requires the document to have no document element yet, so a second load
		// into the same document fails here.
		doc.appendChild(root);

		if (m_newPath != null) {
			// A path naming a file is replaced by its parent directory, and the field itself is
			// rewritten, so later loads start from that directory.
			if (m_newPath.isDirectory() == false) {
				m_newPath = m_newPath.getParentFile();
			}

			Element newEle = createCollectedElement(m_newPath, doc, "new");
			if (newEle != null) {
				root.appendChild(newEle);
				result = SuccessMergeResultFactory
						.createLoadConfigSuccess(m_newPath.getAbsolutePath());
				newLoaded = true;
			} else {
				result = ErrorMergeResultFactory.createCannotInitConfigNew();
			}
		} else {
			result = ErrorMergeResultFactory.createCannotInitConfigNew();
		}

		// When both trees load, the result is the old-path success. If new fails and old loads,
		// the new error is kept. Any old failure or a missing old path replaces the result with
		// the old error.
		if (m_oldPath != null) {
			if (m_oldPath.isDirectory() == false) {
				m_oldPath = m_oldPath.getParentFile();
			}

			Element oldEle = createCollectedElement(m_oldPath, doc, "old");
			if (oldEle == null) {
				result = ErrorMergeResultFactory.createCannotInitConfigOld();
			} else {
				root.appendChild(oldEle);
				// The old result overwrites the new one only when the new path loaded.
				if (newLoaded) {
					result = SuccessMergeResultFactory
							.createLoadConfigSuccess(m_oldPath.getAbsolutePath());
				}
			}
		} else {
			result = ErrorMergeResultFactory.createCannotInitConfigOld();
		}

		return result;
	}

	@Override
	public String getName() {
		return "FileLoader";
	}

	@Override
	public MergeResult isValid(Document bigConfig) {
		return SuccessMergeResultFactory.createConfigIsValid("load");
	}

	private Element createCollectedElement(File directory, Document doc,
			String parentTag) {
		Element parent = doc.createElement(parentTag);
		// listFiles returns null for unreadable directories; null is returned then.
		File[] files = directory == null ? null : directory.listFiles();
		if (files == null) {
			return null;
		}

		String fullPath = "";
		// Only subdirectories are collected at this level, skipping .svn, and files lying directly
		// in the path are ignored. Each subdirectory starts with an empty fullPath, so its
		// full_path is just its own name.
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory() && !files[i].getName().equals(".svn")) {
				parent
						.appendChild(createCollectedElementRect(files[i], doc,
								fullPath));
			}
		}

		return parent;
	}

	/**
	 * Recursively turns a directory into a dir element whose full_path joins names with slashes
	 * from the top subdirectory down. For example, conf containing sub/a.xml yields dir full_path
	 * conf, dir conf/sub and file full_name conf/sub/a.xml. Entry order follows listFiles, which
	 * guarantees none.
	 */
	private Element createCollectedElementRect(File directory, Document doc,
			String fullPath) {
		Element dirEle = doc.createElement("dir");
		if (!fullPath.isEmpty()) {
			fullPath += "/";
		}
		fullPath += directory.getName();

		dirEle.setAttribute("path", directory.getName());
		dirEle.setAttribute("full_path", fullPath);

		File[] files = directory.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				if (!files[i].getName().equals(".svn")) {
					dirEle.appendChild(createCollectedElementRect(files[i],
							doc, fullPath));
				}
			} else {
				// Only names ending in .xml, in any letter case, are considered.
				if (!files[i].getName().toLowerCase(Locale.ENGLISH).endsWith(
						".xml")) {
					continue;
				}

				Document innerDoc = readDocument(files[i]);
				// Files that fail to parse were already logged by readDocument and are left out of
				// the tree.
				if (innerDoc == null)
					continue;

				Element fileEle = doc.createElement("file");
				fileEle.setAttribute("name", files[i].getName());
				fileEle.setAttribute("full_name", fullPath + "/"
						+ files[i].getName());

				dirEle.appendChild(fileEle);

				// The parsed root belongs to another document, so it must be deep-copied with
				// importNode before it can be appended.
				fileEle.appendChild(doc.importNode(innerDoc
						.getDocumentElement(), true));

				logger.debug("Loading file: " + files[i].getAbsolutePath());
			}
		}

		return dirEle;
	}

	/**
	 * Parses one file with a fresh builder and returns null after logging if anything goes wrong.
	 */
	private Document readDocument(File xmlFile) {
		Document doc = null;
		try {
			DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
			// do not resolve external entities while parsing
			try {
				fac.setFeature("http://xml.org/sax/features/external-general-entities", false);
				fac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException pce) {
				// parser does not support these features, parse with its defaults
			}
			DocumentBuilder builder = fac.newDocumentBuilder();
			doc = builder.parse(xmlFile);
		} catch (Exception ex) {
			logger.error("Cannot parse XMLFile: "
					+ xmlFile.getAbsolutePath() + " Error: "
					+ ex.getMessage());
		}

		return doc;
	}

	public static class Creator implements ILoaderCreator {

		@Override
		public ILoader create(Element ele) {
			return new FileLoader(ele);
		}

	}
}
