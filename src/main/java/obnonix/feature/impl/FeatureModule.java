/*
 * Holds one feature entry made of a string key, a long bit value, an allowed flag and a set of
 * module names. The allowed flag starts false and changes only through setAllowed, and the set
 * starts empty.
 */
package obnonix.feature.impl;

import obnonix.feature.IFeatureItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class FeatureModule implements IFeatureItem
{
	static Logger logger = LoggerMngr.getLogger(FeatureModule.class);
	
	private String key = null;
	private long bit = 0;
	private boolean allowed = false;
	private HashSet<String> modules = new HashSet<String>();
	

	public FeatureModule(String key, long bit)
	{
		this.key = key;
		this.bit = bit;
	}
	
	@Override
	public String getKey() {
		return key;
	}
	@Override
	public void setKey(String value) {
		this.key = value;
	}
	@Override
	public long getBit() {
		return bit;
	}
	@Override
	public void setBit(long value) {
		this.bit = value;
	}
	@Override
	public boolean getAllowed() {
		return allowed;
	}
	@Override
	public void setAllowed(boolean value) {
		this.allowed = value;
	}

	/**
	 * Returns the set itself, not a copy, so a caller that changes it changes this entry's
	 * modules.
	 */
	public HashSet<String> getModules()
	{
		return modules;

	}
	
	/**
	 * A HashSet keeps each name once, so adding a name that is already present leaves the set
	 * unchanged.
	 */
	public void insertModule(String module)
	{
		modules.add(module);
	}
	

}
