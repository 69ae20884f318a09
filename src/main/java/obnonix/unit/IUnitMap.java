/*
 * Contract storing int id and name pairs, readable as entries, names or an array.
 */
package obnonix.unit;

public interface IUnitMap
{
   public void add(int id, String name);
   
   public IUnitEntry getEntry(int id);
   
   public String getUnit(int id);
   
   public IUnitEntry[] toArray();
}
