/*
 * Builds the success results of the merge process, each as a MergeResult with a fixed result key
 * and no error id. Every factory method puts its string arguments, in argument order, into a new
 * Vector and hands it to the two-argument MergeResult constructor. That constructor sets
 * hasError() to false and getErrorId() to -1. So adding any of these results to a
 * MergeResultCollection leaves the collection's error flag as it was.
 */
package obnonix.configmerge.merge_result;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Factory which creates all SuccessMerge-Results.
 */
public class SuccessMergeResultFactory {

	static Logger logger = LoggerMngr.getLogger(SuccessMergeResultFactory.class);
	
	/**
	 * File successfully loaded.
	 */
	public static MergeResult createLoadConfigSuccess(String config_type)
	{
		// A new Vector is built on each call, so no two results share a parameter list, and the
		// order of the add calls is the order the values appear in the result's infos.
		Vector<String> params = new Vector<String>();
		params.add(config_type);
		// Only the key and the absence of an error id tell this result apart from the numbered
		// results of the error factory; the key string is its identity, so changing it changes
		// what callers see.
		return new MergeResult("loadConfigSuccess", params);
	}
	
	/**
	 * Loader successfully initialized.
	 */
	public static MergeResult createInitLoaderSuccess(String loader_type)
	{
		Vector<String> params = new Vector<String>();
		params.add(loader_type);
		return new MergeResult("initLoaderSuccess", params);
	}
	
	/**
	 * Configuration successfully written.
	 */
	public static MergeResult createWriteConfigSuccess(String file_path)
	{
		Vector<String> params = new Vector<String>();
		params.add(file_path);
		return new MergeResult("writeConfigSuccess", params);
	}
	
	/**
	 * Writer successfully initialized.
	 */
	public static MergeResult createInitWriterSuccess(String writer_type)
	{
		Vector<String> params = new Vector<String>();
		params.add(writer_type);
		return new MergeResult("initWriterSuccess", params);
	}
	
	/**
	 * Convert step successfully run.
	 */
	public static MergeResult createConvertStepSuccess(String step_name)
	{
		Vector<String> params = new Vector<String>();
		params.add(step_name);
		return new MergeResult("convertStepSuccess", params);
	}

	/**
	 * Successfully initialized the converter.
	 */
	public static MergeResult createInitConverterSuccess(String converter_type, String group_name, String target_pos)
	{
		// The three parameters keep the order type, group and target, the same order the error
		// factory uses for a converter that cannot be initialised.
		Vector<String> params = new Vector<String>();
		params.add(converter_type);
		params.add(group_name);
		params.add(target_pos);
		return new MergeResult("initConverterSuccess", params);
	}
	
	/**
	 * Mergestep successfully run.
	 */
	public static MergeResult createMergeStepSuccess(String step_name)
	{
		Vector<String> params = new Vector<String>();
		params.add(step_name);
		return new MergeResult("mergeStepSuccess", params);
	}
	
	/**
	 * Successfully initialized the merger.
	 */
	public static MergeResult createInitMergerSuccess(String type, String group_name, String target_pos)
	{
		// Same three-parameter order as the converter result above and as the error factory's
		// merger result.
		Vector<String> params = new Vector<String>();
		params.add(type);
		params.add(group_name);
		params.add(target_pos);
		return new MergeResult("initMergerSuccess", params);
	}
	
	/**
	 * Configuration is valid.
	 */
	public static MergeResult createConfigIsValid(String type)
	{
		Vector<String> params = new Vector<String>();
		params.add(type);
		return new MergeResult("configIsValid", params);
	}
	
	/**
	 * Dump successfully written.
	 */
	public static MergeResult createDumpSuccessful(String path)
	{
		Vector<String> params = new Vector<String>();
		params.add(path);
		return new MergeResult("dumpSuccessful", params);
	}
	
	/**
	 * Converting succeeded.
	 */
	public static MergeResult createConvertManagerSuccess()
	{
		// An empty Vector is passed rather than null because MergeResult.info() iterates its infos
		// and would throw on null.
		Vector<String> params = new Vector<String>();
		return new MergeResult("convertManagerSuccess", params);
	}
}
