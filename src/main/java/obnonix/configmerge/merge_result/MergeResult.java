package obnonix.configmerge.merge_result;

import obnonix.helpers.LoggerMngr;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Class contains results of a config-action.
 */
public class MergeResult {
	
	static Logger logger = LoggerMngr.getLogger(MergeResult.class);
	
	private boolean m_hasError;
	private int m_errorId;
	private String m_resultKey;
	private Vector m_infos;
		
	/**
	 * Constructor of successresult.
	 */
	public MergeResult(String result_key, Vector infos)
	{
		// Success results always report error id -1 and hasError false.
		m_hasError = false;
		m_errorId = -1;
		m_infos = infos;
		m_resultKey = result_key;
	}
	
	/**
	 * Constructor of errorresult.
	 */
	public MergeResult(String result_key, int errorId, Vector infos)
	{
		// Any result built with an id counts as an error, whatever the id value.
		m_hasError = true;
		m_errorId = errorId;
		m_infos = infos;
		m_resultKey = result_key;
	}
	
	/**
	 * Returns true, if this result is an errorresult.
	 */
	public boolean hasError()
	{
		return m_hasError;
	}
	
	/**
	 * Returns the info (the result key).
	 */
	public String info()
	{   
		// The joined string is built here, but the method returns only the result key, so the
		// infos never appear in the return value.
		String result = m_resultKey + ": ";
		boolean isFirst = true;
		Iterator iter = m_infos.iterator();
		while(iter.hasNext()){
			if(isFirst) {
				isFirst = false;
				result += ": ";
			}
			else
				result += ", ";
			
			// The infos vector is untyped, so this cast fails on any element that is not a String.
			String element = (String)iter.next();
			result += element;
		}
		return m_resultKey;
	}
	
	/**
	 * The ErrorId. -1 for SuccessResults.
	 */
	public int getErrorId()
	{
		return m_errorId;
	}
}
