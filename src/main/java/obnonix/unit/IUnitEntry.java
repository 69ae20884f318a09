/*
 * Read-only pairing of an int id with a name string.
 */
package obnonix.unit;

public interface IUnitEntry
{
   int getId();
   
   String getName();
}
