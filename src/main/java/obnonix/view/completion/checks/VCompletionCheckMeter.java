/*
 * Completes meter references that start with '$'. Before a dot it offers meter numbers loaded by
 * update(), and after the dot it offers the translated tag labels of that meter. checkAffected
 * records the text part and the current meter, which getPreString and getTextPartAddition read
 * later.
 */
package obnonix.view.completion.checks;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.view.completion.ICompletionCheck;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class VCompletionCheckMeter implements ICompletionCheck {

	/** Logger for this class */
	static Logger logger = LoggerMngr.getLogger( VCompletionCheckMeter.class );

	/**
	 * Meter numbers, each prefixed with '$'; empty until update() fills it.
	 */
	private ArrayList<String> m_meterList;
	private ArrayList<String> m_valueList = new ArrayList<String>();
	private String m_preString;
	/**
	 * Meter part, including '$', whose tag labels fill m_valueList; an empty string while a meter
	 * number itself is being completed.
	 */
	private String m_currentMeterNumber;

	public VCompletionCheckMeter () {
		m_meterList = new ArrayList<String>();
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
		if(! preString.startsWith("$") )
			return false;

		// Index 0 is '$', so any dot gives dotPos > 0: '$12.vo' splits into meter '$12' and text
		// part 'vo'.
		int dotPos = preString.indexOf('.');
		if( dotPos > 0 ){
			String number = preString.substring( 0, dotPos );
			preString = preString.substring( dotPos + 1 );
			
			m_preString = preString;

			// Tag labels are loaded only when the meter differs from the last one, so they are
			// reused across keystrokes. The '$' is stripped for the lookup.
			if( ! number.equals( m_currentMeterNumber ) ){
				Object[] objArr = SingletonIMeasureBase.getMeasTagSemantics( SingletonIUserMngr.currentUser(), number.substring( 1 ) ).toArray();
				m_valueList.clear();
				for( int i = 0; i < objArr.length; i++ ){
					m_valueList.add( SingletonIDataLanguage.getNative( "table", ((DataString)objArr[i]).value(), "label" ) );
				}
				m_currentMeterNumber = number;
			}
			
			Iterator<String> iterator = m_valueList.iterator();
			while(iterator.hasNext()){
				String mtag = iterator.next();
				if (mtag.startsWith(m_preString)) {
					completionList.add(mtag);
				}
			}
			
			// A single suggestion equal to the typed text is dropped, so a fully typed entry
			// offers no popup.
			if( completionList.size() == 1 && completionList.get( 0 ).toString().equals( m_preString ) ){
				completionList.clear();
			}
		}
		else{
			m_preString = preString;
			
			// An empty meter makes getTextPartAddition return '.' for the chosen number.
			m_currentMeterNumber = "";

			Iterator<String> iterator = m_meterList.iterator();
			while(iterator.hasNext()){
				String number = iterator.next();
				if (number.startsWith(m_preString)) {
					completionList.add(number);
				}
			}

			if( completionList.size() == 1 && completionList.get( 0 ).toString().equals( m_preString ) ){
				completionList.clear();
			}
		}
		
		if( completionList.size() > 0 ){
			return true;
		}
		
		return false;
	}

	/**
	 * Gets the update data from db.
	 */
	@Override
	public void update() {
		// Rebuilds the meter list from the database for the current user.
		m_meterList.clear();
		m_valueList.clear();
		
		Object[] objArr = SingletonIMeasureBase.getMeterNumbers( SingletonIUserMngr.currentUser() ).toArray();
		for( int i = 0; i < objArr.length; i++ ){
			m_meterList.add( "$" + ((DataString)objArr[i]).value() );
		}
	}

	/**
	 * Returns the description text of the called completion.
	 */
	@Override
	public String checkDescription( int index, ArrayList<String> completionList ) {
		// The same description is returned for every entry, whatever the index.
		return "meter_usage";
	}

	@Override
	public String getPreString() {
		return m_preString;
	}
	
	@Override
	public String getTextPartAddition( String selected ) {
		if( m_currentMeterNumber.isEmpty() )
			return ".";
		return "";
	}
	
	@Override
	public int getCompletionCaretOffsetRight( String selected ) {
		// The caret always stays at the end of the inserted text.
		return 0;
	}
}
