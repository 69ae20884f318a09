package obnonix.selection;

/**
 * ISelectionFilterMapping is responsible of
 *   - mapping on filter compose or operator
 * 
 *     
 * Implemented by 
 *   - DataSelectionFilterComposeMapping
 *   - DataSelectionFilterOperatorMapping
 */

public interface ISelectionFilterMapping {
	

}
