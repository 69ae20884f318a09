package obnonix.view.completion;

import java.util.ArrayList;

public interface ICompletionCheck {

	/**
	 * Fills completionList with the entries matching preText and returns whether the list is
	 * non-empty afterwards; implementations only append, so callers pass a fresh list.
	 */
	public boolean checkAffected(String preText, ArrayList<String> completionList );

	/**
	 * Returns the description for the entry at index of the list that checkAffected filled.
	 */
	public String checkDescription(int index, ArrayList<String> completionList );
	
	/**
	 * Reloads the data the check completes from.
	 */
	public void update();

	/**
	 * Returns the text part the last completion list was built for.
	 */
	public String getPreString();

	/**
	 * Returns the text to be inserted to enforce an completion.
	 * 
	 * @param selected selected completion entry
	 */
	public String getTextPartAddition( String selected );
	
	/**
	 * Offset of the caret from the end of the text part.
	 * <p>
	 * This method is needed for a :'$mname....' completion. First an completion of the measurement tags is needed ('.'). Then the caret is set
	 * back between the bracket to enter parameters.
	 * </p> 
	 * @param selected selected completion entry
	 */
	public int getCompletionCaretOffsetRight( String selected );
}
