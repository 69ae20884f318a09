/*
 * Runs one configuration conversion, described by an XML element, in five stages: init, load,
 * convert, merge and write. init reads the loader, writer, convert-step and merge-step elements
 * and builds each implementation by reflection from its type attribute. load has the loader fill a
 * fresh DOM document held in m_document. convert passes the root's "old" child through every
 * convert step in order and swaps the result back in, and merge does the same for the whole root
 * with the merge steps. write hands the finished document to the writer, and each stage returns a
 * result collection that callers check before running the next stage.
 */
package obnonix.configmerge.manager;

import obnonix.configmerge.convert_steps.IConvertStep;
import obnonix.configmerge.convert_steps.IConvertStepCreator;
import obnonix.configmerge.loader.ILoader;
import obnonix.configmerge.loader.ILoaderCreator;
import obnonix.configmerge.merge_result.ErrorMergeResultFactory;
import obnonix.configmerge.merge_result.MergeResult;
import obnonix.configmerge.merge_result.MergeResultCollection;
import obnonix.configmerge.merge_result.SuccessMergeResultFactory;
import obnonix.configmerge.merge_steps.IMergeStep;
import obnonix.configmerge.merge_steps.IMergeStepCreator;
import obnonix.configmerge.writer.IWriter;
import obnonix.configmerge.writer.IWriterCreator;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConvertManager {

	
	static Logger logger = LoggerMngr.getLogger(ConvertManager.class);
	
	/**
	 * Configuration element whose descendants drive init; it stays null for instances built
	 * through the File constructor.
	 */
	private Element m_element					= null;
	
	/**
	 * Both are set only by init, and load and write call them directly, so init must have
	 * succeeded before either runs.
	 */
	private ILoader m_loader					= null;
	private IWriter m_writer					= null;
	/**
	 * Steps kept in document order, which is also the order convert and merge run them; each init
	 * call replaces both vectors.
	 */
	private Vector<IConvertStep> m_convertSteps	= null;
	private Vector<IMergeStep>	m_mergeSteps	= null;


	/**
	 * Working document shared by the stages: created empty in load, filled by the loader,
	 * rewritten by convert and merge, and read by write.
	 */
	private Document m_document					= null;
	
	
	public ConvertManager(Element ele) {
		m_element = ele;
	}
	
	/**
	 * Parses the file with external entities and external DTD loading turned off, then runs the
	 * stages on a second manager built from the root element. Each stage runs only if no error has
	 * been recorded so far. The outcome is only logged, because the collection is not returned and
	 * this instance's own fields stay unset.
	 */
	public ConvertManager(File config) {
		MergeResultCollection results = new MergeResultCollection();
		
		
		try {
		
			DocumentBuilderFactory builderFac = DocumentBuilderFactory.newInstance();
			builderFac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builderFac.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = builderFac.newDocumentBuilder();
			Document doc = builder.parse(config);
			
			Element root = doc.getDocumentElement();
			
			ConvertManager manager = new ConvertManager(root);
			
			results.addResults(manager.init());
			
			if (!results.hasError() ) {
				results.addResults(manager.load());
				if (!results.hasError() ) {
					results.addResults(manager.convert());
					if (!results.hasError() ) {
						results.addResults(manager.merge());
						if (!results.hasError() ) {
							results.addResults(manager.write());				
							
							// The overall success result is added whatever write returned, because
							// the collection is not checked again after write.
							results.addResult(SuccessMergeResultFactory.createConvertManagerSuccess());
						}
					}
				}
			}
			
		} catch (Exception ex) {
			// A single catch covers parsing and every stage, so any exception skips the remaining
			// stages and adds one failure result.
			logger.error("Error during running the convert manager: " + ex.getLocalizedMessage());
			
			results.addResult(ErrorMergeResultFactory.createConvertManagerFailed());
		}
		
		if (results.hasError()) {
			logger.info("Converting config fails.");
		} else {
			logger.info("Converting config successful.");
		}
		
	}
	
	/**
	 * Same stage order as the file constructor; a Throwable in a stage is logged and adds an
	 * error result, so the later stages are skipped. The returned
	 * collection is what callers check for errors.
	 */
	public MergeResultCollection runTheManager() {
		MergeResultCollection results = new MergeResultCollection();
		
		try {
			results.addResults(init());
		} catch (Throwable tr) {
			logger.error("Error initializing manager");
			results.addResult(ErrorMergeResultFactory.createConvertManagerFailed());
		}
		
		if (!results.hasError() ) {
			try {
				results.addResults(load());
			} catch (Throwable tr) {
				logger.error("Error loading configs");
				results.addResult(ErrorMergeResultFactory.createConvertManagerFailed());
			}
			
			if (!results.hasError() ) {
				try {
				results.addResults(convert());
				} catch (Throwable tr) {
					logger.error("Error converting configs");
					results.addResult(ErrorMergeResultFactory.createConvertManagerFailed());
				}

				if (!results.hasError() ) {
					try {
						results.addResults(merge());
					} catch (Throwable tr) {
						logger.error("Error merging configs");
						results.addResult(ErrorMergeResultFactory.createConvertManagerFailed());
					}
					if (!results.hasError() ) {
						try {
							results.addResults(write());				
						} catch (Throwable tr) {
							logger.error("Error writing configs");
							results.addResult(ErrorMergeResultFactory.createConvertManagerFailed());
						}
						// Only here does the write outcome choose between the success and failure
						// log lines.
						if (!results.hasError() ) {
							logger.info("Merging the configs successful!");
						} else {
							logger.error("Merging the configs fails");
						}
					} else {
						logger.error("Error during merging the configs.");
					}
				} else {
					logger.error("Error during converting the configs.");
				}
			} else {
				logger.error("Error during loading the configs.");
			}
		} else {
			logger.error("Error during initializing the manager.");
		}
		return results;
	}
	
	public MergeResultCollection init() {
		MergeResultCollection collection = new MergeResultCollection();
		
		// getElementsByTagName searches all descendants, not only direct children, so matching
		// elements at any depth are picked up.
		NodeList loaders 		= m_element.getElementsByTagName("loader");
		NodeList writers 		= m_element.getElementsByTagName("writer");
		NodeList convertSteps 	= m_element.getElementsByTagName("convert_steps");
		NodeList mergeSteps 	= m_element.getElementsByTagName("merge_steps");
		
		// All four initializations run even when an earlier one fails, so every configuration
		// problem is reported in one pass. The loader and writer add one result each, and the step
		// lists add one result per step element.
		collection.addResult(initializeLoaderClass(loaders));
		collection.addResult(initializeWriterClass(writers));
		collection.addResults(initializeConverStepClasses(convertSteps));
		collection.addResults(initializeMergeStepClasses(mergeSteps));
		
		return collection;
	}
	
	public MergeResultCollection load(){
		MergeResultCollection collection = new MergeResultCollection();

		// Each call starts from a new empty document; if building it fails, null is passed on to
		// the loader.
		m_document = buildAnDocument();
		
		// convert later needs a root element with an "old" child, so the loader has to create
		// both.
		collection.addResult(m_loader.load(m_document));
		
		return collection;
	}


	public MergeResultCollection convert() {
		MergeResultCollection collection = new MergeResultCollection();
		
		Object[] converts = m_convertSteps.toArray();

		Element old_config = null;
		// Only direct element children of the root are checked, and the first one tagged "old"
		// wins. For example, the root <a><new/><old/></a> yields its second child.
		NodeList list = m_document.getDocumentElement().getChildNodes();
		for(int i = 0; i<list.getLength(); i++) {
			if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
				if( ((Element)list.item(i)).getTagName().equals("old")) {
					old_config = (Element)list.item(i);
					break;
				}
			}
		}

		if (old_config != null) {
			Element transformingEle = old_config;
			// Each step receives the previous step's output. A step returning null records an
			// error but does not stop the loop, and the next step gets the last non-null element.
			for(int i = 0; i<converts.length; i++) {
				IConvertStep step = (IConvertStep)converts[i];
				Element converted = step.convert(transformingEle);
				if ( converted  != null) {
					transformingEle = converted;
					
					logger.debug("ConvertStep successful: " + step.getName());
					collection.add(SuccessMergeResultFactory.createConvertStepSuccess(step.getName()));
				} else {
					logger.error("ConvertStep faild: " + step.getName());
					collection.addResult(ErrorMergeResultFactory.createErrorRunningConvertStep(step.getName()));
				}
			}

			// The converted element may come from another document, so it is deep-imported before
			// appending. It becomes the root's last child, placed after any siblings that used to
			// follow "old".
			m_document.getDocumentElement().removeChild(old_config);
			m_document.getDocumentElement().appendChild(m_document.importNode(transformingEle, true));

		} else {
			logger.error("Cannot find old config in big config document!");			
			collection.addResult(ErrorMergeResultFactory.createCannotRunConvert("Old config not found."));
		}

		
		return collection;
	}
	
	public MergeResultCollection merge() {
		MergeResultCollection collection = new MergeResultCollection();

		// Unlike convert, the merge input is the whole document element rather than one child.
		Element old_config = m_document.getDocumentElement() ;  
		Element transformingEle = old_config;
		Object[] merges = m_mergeSteps.toArray();
		
				
		// Same chaining as convert: a null result logs an error and the following step keeps the
		// last good element.
		for(int i = 0; i<merges.length; i++) {
			IMergeStep step = (IMergeStep)merges[i];
			Element mergedEle = step.merge(transformingEle);
			if ( mergedEle != null) {
				transformingEle = mergedEle;
				logger.debug("MergeStep successful: " + step.getName());
				collection.add(SuccessMergeResultFactory.createMergeStepSuccess(step.getName()));
			} else {
				logger.error("MergeStep faild: " + step.getName());
				collection.addResult(ErrorMergeResultFactory.createErrorRunningMergeStep(step.getName()));
			}
		}
		
		// Replaces the document root with an imported copy of the final element; if every step
		// returned null, a copy of the original root is put back.
		m_document.removeChild(old_config);
		m_document.appendChild(m_document.importNode(transformingEle, true));
			
		return collection;
	}
	
	public MergeResultCollection write() {
		MergeResultCollection collection = new MergeResultCollection();
		
		// The writer returns a whole collection, which is added as is.
		collection.addResults(m_writer.writeConfig(m_document));
		
		return collection;
	}

	
	/**
	 * Only the first "loader" element is used. The type attribute chooses the class by name, e.g.
	 * type "File" loads obnonix.configmerge.loader.FileLoader$Creator, which needs a public
	 * no-argument constructor.
	 */
	private MergeResult initializeLoaderClass(NodeList loaders) {
		MergeResult result = null;
		
		if (loaders.getLength() > 0 ) {
			if (loaders.getLength() > 1) {
				logger.info("More than one loader listed, the first one is taken!");
			}
			
			Element loaderEle = (Element)loaders.item(0);
			String loaderType = loaderEle.getAttribute("type");
			// DOM returns an empty string for an absent attribute, so a missing type is reported
			// the same way as an empty one.
			if ( loaderType != null && !loaderType.isEmpty()) {
				try {
					// Because the class is resolved from the attribute text, an unknown type fails
					// here with ClassNotFoundException and ends in the catch below.
					Class loaderCreatorClass = Class.forName("obnonix.configmerge.loader." + loaderType + "Loader$Creator");
					Constructor loaderCreatorCon = loaderCreatorClass.getConstructor();
					ILoaderCreator loaderCreator = (ILoaderCreator) loaderCreatorCon.newInstance();
					m_loader = loaderCreator.create(loaderEle); 
					result = SuccessMergeResultFactory.createInitLoaderSuccess(loaderType);
				} catch ( Exception ex ) {
					logger.error("Coult not loader Loader Class: obnonix.configmerge.loader." + loaderType + "Loader$Creator");
					result = ErrorMergeResultFactory.createCannotInitLoader(loaderType);
				}			
			} else {
				logger.error("Empty loader type!");
				result = ErrorMergeResultFactory.createCannotInitLoader("Empty loader type!");
			}
		} else {
			logger.error("No Loader defined!");
			result = ErrorMergeResultFactory.createCannotInitLoader("No Loader defined!");
		}
		
		return result;
	}

	/**
	 * Same lookup as for the loader, e.g. type "File" loads
	 * obnonix.configmerge.writer.FileWriter$Creator. Failures are reported with the loader
	 * error result.
	 */
	private MergeResult initializeWriterClass(NodeList writers) {
		MergeResult result = null;
		
		if (writers.getLength() > 0 ) {
			if (writers.getLength() > 1) {
				logger.info("More than one writer listed, the first one is taken!");
			}
			
			Element writerEle = (Element)writers.item(0);
			String writerType = writerEle.getAttribute("type");
			if ( writerType != null && !writerType.isEmpty()) {
				try {
					Class writerCreatorClass = Class.forName("obnonix.configmerge.writer." + writerType + "Writer$Creator");
					Constructor writerCreatorCon = writerCreatorClass.getConstructor();
					IWriterCreator writerCreator = (IWriterCreator) writerCreatorCon.newInstance();
					// The writer is built from its own element, so its attributes, such as a
					// target path, are read by the creator.
					m_writer = writerCreator.create(writerEle); 
					result = SuccessMergeResultFactory.createInitWriterSuccess(writerType);
				} catch ( Exception ex ) {
					logger.error("Could not load writer Class: obnonix.configmerge.writer." + writerType + "Writer");
					result = ErrorMergeResultFactory.createCannotInitLoader(writerType);
				}			
			} else {
				logger.error("Empty writer type!");
				result = ErrorMergeResultFactory.createCannotInitLoader("Empty writer type!");
			}
		} else {
			logger.error("No writer defined!");
			result = ErrorMergeResultFactory.createCannotInitLoader("No writer defined!");
		}
		
		return result;
	}


	/**
	 * Walks every convert_steps section and every convert element inside it, adding one step per
	 * element in document order. The indices i (section) and j (position inside the section)
	 * identify the element in results; for example, the second convert of the first section is
	 * reported as 0 and 1. A step that fails to load is left out of the vector, so the remaining
	 * steps run without it.
	 */
	private MergeResultCollection initializeConverStepClasses(NodeList sections) {
		MergeResultCollection result = new MergeResultCollection();
		
		// Reset on each call so that a repeated init does not accumulate steps.
		m_convertSteps = new Vector<IConvertStep>();
		
		for( int i = 0; i<sections.getLength(); i++ ) {
			Element convertElements = (Element) sections.item(i);
			
			NodeList innerConvertElements = convertElements.getElementsByTagName("convert");
			
			for( int j = 0; j<innerConvertElements.getLength(); j++ ) {
				Element convertElement = (Element)innerConvertElements.item(j);
				
				String convertType = convertElement.getAttribute("type");
				if ( convertType != null && !convertType.isEmpty()) {
					try {
						Class convertCreatorClass = Class.forName("obnonix.configmerge.convert_steps." + convertType + "ConvertStep$Creator");
						Constructor convertCreatorCon = convertCreatorClass.getConstructor();
						IConvertStepCreator convertCreator = (IConvertStepCreator) convertCreatorCon.newInstance();
						m_convertSteps.add(convertCreator.create(convertElement));
						// The boxed indices are turned into strings only because the result
						// factories take string positions.
						result.addResult(SuccessMergeResultFactory.createInitConverterSuccess(convertType, ((Integer)i).toString(), ((Integer)j).toString()));
					} catch ( Exception ex ) {
						logger.error("Could not load convert step Class: obnonix.configmerge.convert_steps." + convertType + "ConvertStep");
						result.addResult(ErrorMergeResultFactory.createCannotInitConverter(convertType, ((Integer)i).toString(), ((Integer)j).toString()));
					}		
				} else {
					logger.error("ConvertStep at: " + i + " : " + j + " has no type!");
					result.addResult(ErrorMergeResultFactory.createCannotInitConverter("No type!!", ((Integer)i).toString(), ((Integer)j).toString()));					
				}
			}
		}
		
		return result; 

	}

	/**
	 * Mirrors the convert-step setup for merge_steps sections and their merge elements, filling
	 * m_mergeSteps in the order merge() runs them, with the same section and position indices in
	 * results.
	 */
	private MergeResultCollection initializeMergeStepClasses(NodeList sections) {
		MergeResultCollection result = new MergeResultCollection();
		
		// Reset on each call, as for the convert steps.
		m_mergeSteps = new Vector<IMergeStep>();
		
		for( int i = 0; i<sections.getLength(); i++ ) {
			Element mergeElements = (Element) sections.item(i);
			
			NodeList innerMergeElements = mergeElements.getElementsByTagName("merge");
			
			for( int j = 0; j<innerMergeElements.getLength(); j++ ) {
				Element mergeElement = (Element)innerMergeElements.item(j);
				
				
				String mergeType = mergeElement.getAttribute("type");
				if ( mergeType != null && !mergeType.isEmpty()) {
					try {
						Class mergeCreatorClass = Class.forName("obnonix.configmerge.merge_steps." + mergeType + "MergeStep$Creator");
						Constructor mergeCreatorCon = mergeCreatorClass.getConstructor();
						IMergeStepCreator mergeCreator = (IMergeStepCreator) mergeCreatorCon.newInstance();
						m_mergeSteps.add(mergeCreator.create(mergeElement));
						result.addResult(SuccessMergeResultFactory.createInitMergerSuccess(mergeType, ((Integer)i).toString(), ((Integer)j).toString()));
					} catch ( Exception ex ) {
						logger.error("Could not load merge step Class: obnonix.configmerge.merge_steps." + mergeType + "MergeStep");
						result.addResult(ErrorMergeResultFactory.createCannotInitMerger(mergeType, ((Integer)i).toString(), ((Integer)j).toString()));
					}		
				} else {
					logger.error("MergeStep at: " + i + " : " + j + " has no type!");
					result.addResult(ErrorMergeResultFactory.createCannotInitMerger("No type!!", ((Integer)i).toString(), ((Integer)j).toString()));					
				}
			}
		}
		
		return result; 
	}

	
	/**
	 * Builds an empty document with default factory settings; nothing is parsed here, so no entity
	 * features are set. Logs and returns null if no builder can be made.
	 */
	private Document buildAnDocument() {
		try {
			DocumentBuilderFactory fac	= DocumentBuilderFactory.newInstance();
			DocumentBuilder builder		= fac.newDocumentBuilder();
			return builder.newDocument();
		}
		catch(Exception ex) {
			logger.error(ex.getMessage());
			return null;
		}
	}

}
