/*
 * Keeps an ordered list of IData children under an id, which callers can add to, clear, count and
 * fetch from by position. The text form is the list's toString. The database form is an XML
 * rendering that XMLSupportMngr writes into a StringBuffer. dispose tears down the node itself and
 * then each child in turn.
 */
package obnonix.data.base;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.xml_support.XMLSupportMngr;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataNodeList<T extends IData> extends DataImpl implements IDataList<T> {
	static Logger logger = LoggerMngr.getLogger(DataNodeList.class);

	/**
	 * Backing vector. set swaps in the caller's vector without copying it, and get hands out this
	 * same instance, so outside changes affect the list directly.
	 */
	Vector <IData> nodeList=new Vector<IData>();

	public DataNodeList(String id) {
		super(id);
		
	}

	@Override
	public int size() {
		
		return nodeList.size();
	}
	@Override
	public Object[]toArray(){
		return nodeList.toArray();
	}	
	@Override
	public void resetData() {
		nodeList.clear();
		
	}

	@Override
	public void addData(IData Value) {

		nodeList.add(Value);
	}

	@Override
	public IData getData(Object key) {
		try {
			// The key is taken as a position in the list
			int i=-1;
			if (key instanceof Integer){
				i = (Integer)key;
			}else{
				// Any other key is parsed from its string form, so "2" reads index 2.
				i=Integer.parseInt(key.toString());
			}
			return nodeList.get(i);			
		} catch (Throwable tr) {
		}
		return null;

	}

	@Override
	public String value(){
		return nodeList.toString();
	}	
	@Override
	public Object sqlValue(){
		StringBuffer buffer=new StringBuffer();
		XMLSupportMngr.saveXML(this, buffer,"\n");
		// Returns the StringBuffer itself, not a String.
		return buffer;
	}
	@Override
	public void setSqlValue(Object Value) {
	}	
	
	@Override
	public boolean check() {
		return true;
	}
	
	@Override
	public void dispose(){
		// The node's own disposal runs first. Each child is then disposed separately, and a
		// failure in one child is swallowed so the rest are still disposed.
		super.dispose();
		Iterator <IData> iter;
		iter=nodeList.iterator();
		while (iter.hasNext()){
			try{
				IData element=iter.next();
				element.dispose();
			}catch (Throwable e){
					
			}
		}
		
	}

	public void set(Vector<IData> M){
		nodeList=M;
	}	
	public Vector get(){
		return nodeList;
	}		
}
