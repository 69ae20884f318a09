/*
 * Meter-count license feature: beside key, bit and allowed flag it carries num, the licensed meter
 * count; FeatureMngr takes the largest num among allowed entries as the maximum meter count.
 */
package obnonix.feature.impl;

import obnonix.feature.IFeatureItem;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class FeatureMeter implements IFeatureItem {
	
	static Logger logger = LoggerMngr.getLogger(FeatureMeter.class);
	
	private String key = null;
	private long bit = 0;
	private long num = 0;
	private boolean allowed = false;
	
	public FeatureMeter(String k, long b, long n){	
		key = k;
		bit = b;
		num = n;
	}
	
	public String getKey(){
		return key;
	}
	
	public void setKey(String V){
		key = V;
	}
	
	public long getBit(){
		return bit;
	}
	
	public void setBit(long V){
		bit = V;
	}
	
	public long getNum(){
		return num;
	}
	
	public void setNum(long V){
		num = V;
	}
	
	public boolean getAllowed(){
		return allowed;
	}
	
	public void setAllowed(boolean V){
		allowed = V;
	}

}
