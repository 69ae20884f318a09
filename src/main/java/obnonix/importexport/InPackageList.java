package obnonix.importexport;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class represents a Java-Bean-class for future transfer of datanodes from one 
 * node to another node.
 * @see obnonix.importexport.IInPackageList
 * 
 */
public class InPackageList implements IInPackageList
	{
	static Logger logger = LoggerMngr.getLogger(InPackageList.class);
	
	
	/**
	 * Constructor
	 */
	public InPackageList()
		{
		}
	
	
	/**
	 * Nothing in this class adds to the vector, so a new list is always empty unless it is filled
	 * elsewhere.
	 */
	private Vector packageVector = new Vector();
	
	
		
	/**
	 * An out-of-range index is logged and yields null instead of an exception.
	 */
	public IInPackage get(int inx)
	    {
	    try
	        {
			return (IInPackage)(packageVector.get(inx));
	        }
		catch (Throwable tr) {
		    logger.error(tr.getMessage());	
			return null;	
	        }
	    
	    }
	
	public int size()
		{
		return packageVector.size();
		}
	public void clear()
		{
		packageVector.clear();
		}
	
	
	}
