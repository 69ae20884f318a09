package obnonix.flag;

import obnonix.data.extend.DataFlagList;

/**
 * Builder for a flag reference proxy built from a prepared flag list.
 */
public interface IFlagBuildRef {
   /**
    * Build the Reference-Proxy for the Flags (use prepared Flag-List)
    */
   IFlagRef buildFlagRef();
   /**
    * Get the Flag-List
    */
   DataFlagList flag_list();
   /**
    * Set one Flag-List
    * @param lst
    */
   void setFlag_list(final DataFlagList lst);
   /**
    * Prepare Flag-Data
     */
   void resetFlag();
}
