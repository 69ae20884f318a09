/*
 * Builds the modules for an id and reports its name and parameter id.
 */
package obnonix.modul;

public interface IModulCreator 
{
    public IModul[] create(String id);
    public String getName();
    public String getParamId();
}
