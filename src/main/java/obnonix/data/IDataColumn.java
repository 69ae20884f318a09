/*
 * Declares an interface with no members, so implementing it only tags a type.
 */
package obnonix.data;

public interface IDataColumn {
	
}
