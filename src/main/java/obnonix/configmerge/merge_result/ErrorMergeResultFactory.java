package obnonix.configmerge.merge_result;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Factory creates error mergeresults.
 */
public class ErrorMergeResultFactory {

	static Logger logger = LoggerMngr.getLogger(ErrorMergeResultFactory.class);
	
	/**
	 * Could not init the fileloader
	 * 
	 * @param type Name of the type
	 */
	public static MergeResult createCannotInitLoader(String type) {
		// Every error result gets a fixed numeric id from 1 to 17, one per factory method;
		// getErrorId returns it, so renumbering changes what callers see.
		Vector<String> params = new Vector<String>();
		params.add(type);
		// The key names the error and the vector holds its parameters in the order they were
		// added.
		return new MergeResult("cannotInitLoader", 1, params);
	}

	/**
	 * Old configuration could not be loaded
	 * 
	 * @param file_path Path of the configuration file
	 */
	public static MergeResult createCannotLoadConfigOld(String file_path) {
		Vector<String> params = new Vector<String>();
		params.add(file_path);
		return new MergeResult("cannotLoadConfigOld", 2, params);
	}

	/**
	 * Cannot init the loader for the oldconfiguration
	 */
	public static MergeResult createCannotInitConfigOld() {
		Vector<String> params = new Vector<String>();
		// Results without details still pass an empty vector, so iterating the infos never meets
		// null.
		return new MergeResult("cannotInitConfigOld", 3, params);
	}

	/**
	 * New config could not be loaded
	 */
	public static MergeResult createCannotLoadConfigNew(String file_path) {
		Vector<String> params = new Vector<String>();
		params.add(file_path);
		return new MergeResult("cannotLoadConfigNew", 4, params);
	}
	
	/**
	 * Cannot init the loader for the newconfiguration.
	 */
	public static MergeResult createCannotInitConfigNew() {
		Vector<String> params = new Vector<String>();
		return new MergeResult("cannotInitConfigNew", 5, params);
	}
	
	/**
	 * Cannot build an DOM out of the old configuration.
	 */
	public static MergeResult createCannotBuildConfigOld() {
		Vector<String> params = new Vector<String>();
		return new MergeResult("cannotBuildConfigOld", 6, params);
	}

	/**
	 * Cannot build an DOM out of the new configuration.
	 */
	public static MergeResult createCannotBuildConfigNew() {
		Vector<String> params = new Vector<String>();
		return new MergeResult("cannotBuildConfigNew", 7, params);
	}

	/**
	 * Cannot init the source writer.
	 */
	public static MergeResult createCannotInitWriter(String type) {
		Vector<String> params = new Vector<String>();
		params.add(type);
		return new MergeResult("cannotInitWriter", 8, params);
	}

	/**
	 * Cannot write configuration to file.
	 */
	public static MergeResult createCannotWriteConfig(String file_path) {
		Vector<String> params = new Vector<String>();
		params.add(file_path);
		return new MergeResult("cannotWriteConfig", 9, params);
	}

	/**
	 * Cannot find target.
	 */
	public static MergeResult createCannotMatchTarget()
	{
		Vector<String> params = new Vector<String>();
		return new MergeResult("cannotMatchTarget", 10, params);
	}
	
	/**
	 * Cannot init the converter.
	 */
	public static MergeResult createCannotInitConverter(String type_name, String group_name, String target_name) {
		// Parameters are stored in the order type, group, target.
		Vector<String> params = new Vector<String>();
		params.add(type_name);
		params.add(group_name);
		params.add(target_name);
		return new MergeResult("cannotInitConverter", 11, params);
	}

	/**
	 * Error occured while running a convert step.
	 */
	public static MergeResult createErrorRunningConvertStep(String name) {
		Vector<String> params = new Vector<String>();
		params.add(name);
		return new MergeResult("errorRunningConvertStep", 12, params);
	}
	
	/**
	 * Convert could not be done.
	 */
	public static MergeResult createCannotRunConvert(String name)
	{
		Vector<String> params = new Vector<String>();
		params.add(name);
		return new MergeResult("cannotRunConvert", 13, params);
	}
	
	/**
	 * Cannot init Merger.
	 */
	public static MergeResult createCannotInitMerger(String type, String group, String target)
	{
		// Same parameter order as the converter error: type, group, target.
		Vector<String> params = new Vector<String>();
		params.add(type);
		params.add(group);
		params.add(target);
		return new MergeResult("cannotInitMerger", 14, params);
	}
	
	/**
	 * Error occured while running a merge step.
	 */
	public static MergeResult createErrorRunningMergeStep(String name) {
		Vector<String> params = new Vector<String>();
		params.add(name);
		return new MergeResult("errorRunningMergeStep", 15, params);
	}
	
	/**
	 * Error occured while writing to dump file.
	 */
	public static MergeResult createCannotDump(String path) {
		Vector<String> params = new Vector<String>();
		params.add(path);
		return new MergeResult("cannotDump", 16, params);
	}
	
	/**
	 * Converting failed.
	 */
	public static MergeResult createConvertManagerFailed()
	{
		// Id 17 is the highest id assigned in this factory.
		Vector<String> params = new Vector<String>();
		return new MergeResult("convertManagerFailed", 17, params);
	}
}
