/*
 * Gives a target id and the flag list that refers to it.
 */
package obnonix.flag;

import obnonix.data.extend.DataFlagList;

public interface IFlagRef {
   long target_id();
   DataFlagList ref();
}
