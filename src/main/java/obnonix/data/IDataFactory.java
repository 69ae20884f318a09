/*
 * Declares creating IData objects from a key and class name, from a class name alone, or from a
 * DOM element. It also declares saving one to a buffer or a file, reporting success as a boolean.
 */
package obnonix.data;

import java.io.File;

import org.w3c.dom.Element;

public interface IDataFactory {

	public IData create(String key, String className);
	public IData create(String className);
	public IData create(Element ele);
	public boolean save(IData obj, StringBuffer buffer);
	public boolean save(IData obj, File path);
	
}
