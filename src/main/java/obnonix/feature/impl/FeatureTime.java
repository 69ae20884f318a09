/*
 * Holds one feature entry as a mutable record of a string key, a long bit value, a long number and
 * an allowed flag. The constructor sets the key, bit and number, while allowed stays false until
 * setAllowed is called; setters apply no checks.
 */
package obnonix.feature.impl;

import obnonix.feature.IFeatureItem;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class FeatureTime implements IFeatureItem
{
	static Logger logger = LoggerMngr.getLogger(FeatureTime.class);
	private String key = null;
	private long bit = 0;
	private long num = 0;
	private boolean allowed = false;
	
	public FeatureTime(String key, long bit, long num)
	{
		this.key = key;
		this.bit = bit;
		this.num = num;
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
	public long getNum() {
		return num;
	}
	public void setNum(long value) {
		this.num = value;
	}
	@Override
	public boolean getAllowed() {
		return allowed;
	}
	@Override
	public void setAllowed(boolean value) {
		this.allowed = value;
	}
}
