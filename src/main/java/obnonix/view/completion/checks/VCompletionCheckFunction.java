package obnonix.view.completion.checks;

import obnonix.helpers.LoggerMngr;
import obnonix.view.completion.ICompletionCheck;
import obnonix.virtualfunction.SingletonIDataVFunctionMngr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Completes function names taken from the function manager, plus "$" to start a meter reference.
 */
public class VCompletionCheckFunction implements ICompletionCheck {

	/** Logger for this class */
	static Logger logger = LoggerMngr.getLogger( VCompletionCheckFunction.class );

	private ArrayList<String> m_functionList = new ArrayList<String>();
	private HashMap<String, String> m_funcMapping;
	private String m_preString;

	public VCompletionCheckFunction ()
	{
		// The mapping is read once here, so functions added later are not offered.
		m_funcMapping = SingletonIDataVFunctionMngr.getListMappingByName();
		Iterator<String> iterator = m_funcMapping.keySet().iterator();
		while(iterator.hasNext()){
			m_functionList.add(iterator.next());
		}
		// Sorted so the popup lists functions alphabetically.
		Collections.sort( m_functionList );
	}
	
	/**
	 * Sets the precompletion string.
	 * Adds the possible completions to the given text.
	 * 
	 * @param preString Text part already entered by the user.
	 * @param completionList List to fill with possible texts.
	 * 
	 * @return Flag, if there are possible completions to the given text.
	 */
	@Override
	public boolean checkAffected(String preString, ArrayList<String> completionList ) {
		m_preString = preString;
		
		// On empty input "$" is offered first, ahead of every function name.
		if(m_preString.isEmpty()){
			completionList.add("$");
		}
		
		Iterator<String> iterator = m_functionList.iterator();
		while (iterator.hasNext()) {
			String func = iterator.next();
			
			if (func.startsWith(m_preString)) {
				completionList.add(func);
			}
		}
		
		if( completionList.size() > 0 ){
			return true;
		}

		return false;
	}

	@Override
	public void update() {
		//TODO not implemented
	}

	@Override
	public String checkDescription( int index, ArrayList<String> completionList ) {
		try{
			String func = completionList.get( index );
			// Any entry starting with "$" shares the meter description key.
			if(func.startsWith("$"))
				return "meter_usage";
			
			// Returns null when the index is out of range or the name is not in the mapping.
			return m_funcMapping.get( func );
		}
		catch( Exception ex ){
		}
		return null;
	}

	@Override
	public String getPreString() {
		return m_preString;
	}

	@Override
	public String getTextPartAddition( String selected ) {
		if(selected.equals("$"))
			return "";
		// Functions get empty brackets; the caret offset of 1 then places the caret inside them.
		return "()";
	}

	@Override
	public int getCompletionCaretOffsetRight( String selected ) {
		if(selected.equals("$"))
			return 0;
		return 1;
	}
}
