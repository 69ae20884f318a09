package obnonix.configmerge.manager;

import obnonix.configmerge.merge_result.MergeResultCollection;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Upgrades a config from one version to another by chaining the upgrade steps listed in
 * static/config_merge/settings.xml, running one ConvertManager per step. Relative paths depend on
 * the working directory.
 */
public class ConvertManagerRunner {

	static Logger logger = LoggerMngr.getLogger(ConvertManagerRunner.class);

	private String m_settingsOldVersion 	= null;
	private String m_settingsNewVersion		= null;
	private String m_settingsOldConfig 		= null;
	private String m_settingsNewConfig 		= null;
	private String m_settingsResultConfig	= null;
	
	public ConvertManagerRunner(String oldVersion,
								String newVersion,
								String oldConfig,
								String newConfig,
								String resultConfig
			) { 
		m_settingsOldVersion	= oldVersion;
		m_settingsNewVersion	= newVersion;
		m_settingsOldConfig		= oldConfig;
		m_settingsNewConfig		= newConfig;
		m_settingsResultConfig  = resultConfig;
		
	}
	
	/**
	 * Returns true only if every run finished without error; results are gathered into the
	 * caller's collection. The first failing run stops the chain and leaves the temp folder in
	 * place.
	 */
	public boolean runManagers(MergeResultCollection result) {
		
		
		System.out.println("");

		// load all config merge steps for upgrading from the old version to the new version
		Vector<Element> runPlan = getRunPlan();
		
		if (runPlan != null) {
			// if we found only a step directly from the old version to the new version
			// we simply run the ConvertManager with old config, new config and result config
			if ( runPlan.size() == 1 ) {
				
				Element config = loadConfigElementForARun(	runPlan.get(0).getAttribute("file"),
															m_settingsOldConfig,
															m_settingsNewConfig,
															m_settingsResultConfig);
				
				ConvertManager manager = new ConvertManager(config);
				result.addResults(manager.runTheManager());
				if (result.hasError()) {
					return false;
				}
				
				
			} else  {
				// if we found a list of step 
				int i = 0;
				// With several steps, intermediate results go to temp/config/result plus a
				// version, e.g. a step with result "2.0" writes temp/config/result2.0 and the next
				// step, whose old is "2.0", reads it.
				for ( Iterator iter=runPlan.iterator(); iter.hasNext(); ) { 
					Element element = (Element)iter.next();
					
					Element config = null;
					
					// if the runlist is anylised from begin till end
					// and we are at the beginning
					// we use as old config the m_settingsOldConfig
					// and take from the element the result as result
					if ( i == 0) {
						config = loadConfigElementForARun(	element.getAttribute("file"),
								m_settingsOldConfig,
								m_settingsNewConfig,
								"temp/config/result"+ element.getAttribute("result") );
						
					} else if ( i == runPlan.size() - 1) {
						// we are at the end, so we use the temp result as old 
						// and that defined result as result
						config = loadConfigElementForARun(element.getAttribute("file"),
								"temp/config/result"+ element.getAttribute("old"),
								m_settingsNewConfig,
								m_settingsResultConfig);
						
					} else {
						// in all other cases we use the tempresult as old 
						// and create a new temp result
						config = loadConfigElementForARun(element.getAttribute("file"),
								"temp/config/result"+ element.getAttribute("old"),
								m_settingsNewConfig,
								"temp/config/result"+ element.getAttribute("result") );

					}
					
					ConvertManager manager = new ConvertManager(config);
					result.addResults(manager.runTheManager());
					if (result.hasError()) {
						return false;
					}
					
					i++;
				}
				
				// Removed only after all steps succeeded.
				deleteDirectory( new File("temp"));
			}
			
			return true;
		} else {
			logger.error("Settings.xml does not contain upgradesteps form old version to the result version!");
		}
		
		return false;
	}
	
		
	
	/**
	 * Searches chains from every config_merge entry whose old matches the old version and keeps
	 * the shortest one that reaches the new version; on equal length the first found wins. Returns
	 * null if no chain exists or the settings file cannot be read.
	 */
	private Vector<Element> getRunPlan() {		
		Vector<Element> runPlan = new Vector<Element>();
		
		File settingsFile = new File("static/config_merge/settings.xml");
		
		Document doc = null;
		
		// get default doc builder factory
		try {
			DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
			fac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			fac.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = fac.newDocumentBuilder();
			doc = builder.parse(settingsFile);
		} catch (Throwable tr) {
			logger.error("Error loading settingsfile: " + settingsFile.getAbsolutePath());
			return null;
		}
		
		Element root = doc.getDocumentElement();		
		
		NodeList list = root.getElementsByTagName("config_merge");
		
		for (int i = 0; i<list.getLength(); i++) {
			Element mergeEle = (Element)list.item(i);
			if ( mergeEle.getAttribute("old").equals(m_settingsOldVersion)) {
				
				Vector<Element> searchRunPlan = new Vector<Element>();
				
				if (getConfigListFromToRec(searchRunPlan, mergeEle, m_settingsNewVersion, list)) {
					if (runPlan.size() == 0 ) {
						runPlan = searchRunPlan;
					} else if (searchRunPlan.size() < runPlan.size()) {
						runPlan = searchRunPlan;
					}
				}
			}
		}
		
		if (runPlan.size() > 0 && runPlan.lastElement().getAttribute("result").equals(m_settingsNewVersion)){
			return runPlan;
		}
		return null;
	}
	
		
	
	
	
	/**
	 * Depth first search: adds start, then tries each entry whose old matches start's result on a
	 * copy, so a dead end leaves runPlan untouched. There is no check against cycles, so a loop
	 * between versions recurses without end.
	 */
	private boolean getConfigListFromToRec(	Vector<Element> runPlan, 
											Element start, 
											String newVersion, 
											NodeList namedListToSearchIn) {
		// we found a mergeelement that we can run
		runPlan.add(start);
		
		// if the result is the new version we are done
		if ( start.getAttribute("result").equals(newVersion) ) {
			return true;
		}
		
		for (int i = 0; i<namedListToSearchIn.getLength(); i++) {
			// clone the runplan till here we can try another time to find a good plan
			Vector<Element> runPlanTillHere = (Vector<Element>)runPlan.clone();
			
			Element mergeEle = (Element)namedListToSearchIn.item(i);
			if ( mergeEle.getAttribute("old").equals(start.getAttribute("result"))) {
				if (getConfigListFromToRec(runPlanTillHere, mergeEle, newVersion, namedListToSearchIn)) {
					// found a sequence until new version
					// copy this Element list to the original runPlan...
					runPlan.removeAllElements();
					runPlan.addAll(runPlanTillHere);
					return true;
				}
			}
		}
		
		return false;
	}
	
	
	
	/**
	 * Fills the real paths into the first loader and writer only if their type is "File"; other
	 * types keep the paths written in the upgrade file. Returns null if the file cannot be parsed,
	 * and a missing loader or writer element throws here.
	 */
	private Element loadConfigElementForARun(String file, 
											 String oldConfig, 
											 String newConfig, 
											 String result) {
		Document doc = null;
		
		// get default doc builder factory
		try {
			DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
			fac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			fac.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = fac.newDocumentBuilder();
			doc = builder.parse(new File("static/config_merge/upgrade/"+file));
		} catch (Throwable tr) {
			logger.debug("Cannot load Config file for upgrade: " + file);
			return null;
		}
		
		Element root = doc.getDocumentElement();
		NodeList loaders = root.getElementsByTagName("loader");
		if ( ((Element)loaders.item(0)).getAttribute("type").equals("File")) {
			((Element)loaders.item(0)).setAttribute("old_path", oldConfig);
			((Element)loaders.item(0)).setAttribute("new_path", newConfig);
		}
		NodeList writers = root.getElementsByTagName("writer");
		if ( ((Element)writers.item(0)).getAttribute("type").equals("File")) {
			((Element)writers.item(0)).setAttribute("target_path", result);
		}		
		
		return root;
	}

	


	/**
	 * Expects five arguments in order: old version, new version, old config, new config, result
	 * config; fewer arguments throw before anything runs.
	 */
	public static void main(String[] args) {
		
		
		LoggerMngr.init("log/ConvertManager.log");
		logger =  LoggerMngr.getLogger(ConvertManagerRunner.class);
		
		MergeResultCollection results = new MergeResultCollection();
		
		String oldVersion 		= args[0];
		String newVersion 		= args[1];
		String oldConfig 		= args[2];
		String newConfig 		= args[3];
		String resultConfig  	= args[4];
	
		
		ConvertManagerRunner managerRunner = new ConvertManagerRunner(oldVersion, newVersion, oldConfig, newConfig, resultConfig);
		boolean success = managerRunner.runManagers(results);
		
		if( success ) {
			logger.info("Running all convert steps successfull!");
		} else {
			logger.error("Error during run! " );
		}
		
		try {
			// The short pause before exit gives the logger time to flush its output.
			Thread.sleep(500);
		} catch (Throwable tr) {
			System.err.println(tr.getLocalizedMessage());
		}
	}
	
	/**
	 * Deletes files before their folder, because a folder can only be removed once empty; failed
	 * deletes are ignored.
	 */
	private void deleteDirectory(File dir) {
		if ( dir.isDirectory()) {
			File []files = dir.listFiles();
			for (int i=0; i<files.length; i++) {
				deleteDirectory(files[i]);
			}
		}
		dir.delete();
	}
	
	

}
