/*
 * Contract with two methods that each derive a string from one IData value.
 */
package obnonix.unit;

import obnonix.data.IData;

public interface ITableFormatter {
    public String formatString(IData data);
    public String getUnit(IData data);
}
