package obnonix.configmerge.merge_result;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * List of mergeresults for the errorreport.
 */
public class MergeResultCollection extends Vector<MergeResult> {

	static Logger logger = LoggerMngr.getLogger(MergeResultCollection.class);

	private boolean m_hasError;
	private static final long serialVersionUID = 0L;

	
	/**
	 * Constructor.<br>
	 * Creates an empty list.
	 */
	public MergeResultCollection() {
		// The flag only ever goes from false to true; no method shown here clears it.
		m_hasError = false;
	}
	
	/**
	 * Adds a new mergeResult.
	 */
	public boolean addResult(MergeResult result)
	{
		// A null result is ignored and still reported as success (true).
		if (result != null) {
			// The flag is set only through addResult and addResults; results added with the
			// inherited Vector add methods do not update it.
			if (result.hasError())
				m_hasError = true;
			
			return this.add(result);
		}
		else
			return true;
	}
	
	/**
	 * Adds a collection of mergeResults.
	 */
	public boolean addResults(MergeResultCollection results)
	{
		// A null argument throws here; unlike addResult there is no null check.
		if (results.hasError())
			m_hasError = true;
		
		return this.addAll(results);
	}
	
	/**
	 * Returns the MergeResult at the index.
	 */
	public MergeResult getResult(int index)
	{
		return this.get(index);
	}
	
	/**
	 * True if there is at least one errorMergeResult.
	 */
	public boolean hasError()
	{
		return m_hasError;
	}
	
}
