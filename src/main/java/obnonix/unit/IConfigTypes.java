/*
 * Contract for settings keyed by a semantic ID string: getter and setter pairs whose setters
 * return a boolean, plus formatting of a double and a string-to-string map.
 */
package obnonix.unit;

import java.util.HashMap;

public interface IConfigTypes {
    public String getTargetUnit(String strSemanticID);
    public boolean setTargetUnit(String strSemanticID, String targetUnit);
    
    public String getTargetNumerative(String strSemanticID);
    public boolean setTargetNumerative(String strSemanticID, String targetNumerative);
    public String formatTargetNumerative(String strSemanticID, double value);
    
    public HashMap<String, String> possibleNumeratives();
}
