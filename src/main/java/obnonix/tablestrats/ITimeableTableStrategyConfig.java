/*
 * Config extension exposing setters for long start and end values.
 */
package obnonix.tablestrats;

public interface ITimeableTableStrategyConfig {
	void setStart( long start );
	void setEnd( long end );
}
