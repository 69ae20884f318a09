/*
 * Describes one module entry: two keys, a type string, a class name, a parameter file name, three
 * flags (allowed, configurable, active by default) and a set of sub-module names. Both
 * constructors fill every field, and the shorter one creates an empty sub-module set. The getters
 * and setters read or overwrite single fields without checks, and the sub-module set has a getter
 * but no setter.
 */
package obnonix.feature.impl;

import obnonix.helpers.LoggerMngr;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class PossibleModule
{
	static Logger logger = LoggerMngr.getLogger(PossibleModule.class);
	
	private String	key					= null;
	private String	singleKey			= null;
	private String	type				= null;
	private String	className			= null;
	private String	paramFile			= null;
	private boolean	allowed				= false;
	private boolean	configurable		= true;
	private boolean	activeByDefault		= true;
	/**
	 * Both constructors overwrite this field, so this initial empty set is never the one an object
	 * keeps.
	 */
	private HashSet<String> sub_modules = new HashSet<String>();
	
	/**
	 * Stores the caller's set itself rather than a copy, so later changes made through the
	 * caller's reference show up in getSub_modules; passing null leaves the field null.
	 */
	public PossibleModule(String key, String singleKey, String type, String className, String paramFile, boolean allowed, boolean configurable, boolean activeByDefault, HashSet<String> subModules)
	{
		this.key = key;
		this.singleKey = singleKey;
		this.type = type;
		this.className = className;
		this.paramFile = paramFile;
		this.allowed = allowed;
		this.configurable = configurable;
		this.activeByDefault = activeByDefault;
		this.sub_modules = subModules;
	}
	
	/**
	 * Fills the same fields as the longer constructor but gives the object its own new empty set,
	 * so getSub_modules never returns null for objects built this way.
	 */
	public PossibleModule(String key, String singleKey, String type, String className, String paramFile, boolean allowed, boolean configurable, boolean activeByDefault)
	{
		this.key = key;
		this.singleKey = singleKey;
		this.type = type;
		this.className = className;
		this.paramFile = paramFile;
		this.allowed = allowed;
		this.configurable = configurable;
		this.activeByDefault = activeByDefault;
		this.sub_modules = new HashSet<String>();
	}
	
	public String getKey() {
		return key;
	}
	public void setKey(String value) {
		this.key = value;
	}
	public String getSingleKey() {
		return singleKey;
	}
	public void setSingleKey(String value) {
		this.singleKey = value;
	}
	public String getType() {
		return type;
	}
	public void setType(String value) {
		this.type = value;
	}

	public String getClassName()
	{
		return className;
	}
	public void setClassName(String value)
	{
		className = value;
	}
	public String getParamFile()
	{
		return paramFile;
	}
	public void setParamFile(String value)
	{
		paramFile = value;
	}
	public boolean getAllowed() {
		return allowed;
	}
	public void setAllowed(boolean value) {
		this.allowed = value;
	}
	public boolean getConfigurable() {
		return configurable;
	}
	public void setConfigurable(boolean value) {
		this.configurable = value;
	}
	public boolean getActiveByDefault() {
		return activeByDefault;
	}
	public void setActiveByDefault(boolean value) {
		this.activeByDefault = value;
	}
	
	/**
	 * Returns the stored set itself, so adding or removing names through the result changes this
	 * module's sub-modules directly.
	 */
	public HashSet<String> getSub_modules() {
		return sub_modules;
	}
}
