package obnonix.importexport;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class represents a Java-Bean-class for future transfer of datanodes from one 
 * node to another node.
 * @see obnonix.importexport.IOutPort
 *
 */
public class OutPort implements IOutPort, IInPackageList
    {
    static Logger logger = LoggerMngr.getLogger(OutPort.class);
	
    /**
     * Constructor
     */
    public OutPort()
        {
        }
	
	
    /**
     * This method put an entry to the package
     * @param in input package
     */
    public boolean put(IInPackage in)
        {
         // Accepts duplicates and null, and always reports success.
         packageVector.add(in);  
         return true;
        }
    
     
    /**
     * Returns an element of package at a given index
     * @param inx 
     * @return entry of the package, or null if the index is invalid
     */
    public IInPackage get(int inx)
        {
        try
            {
            // An invalid index is logged and returns null; a wrong element type does the same
            // through the cast.
            return (IInPackage)(packageVector.get(inx));
            }
        catch (Throwable tr) 
            {
            logger.error(tr.getMessage());	
            return null;	
            }   
        } 
     
    public int size()
        {
        return packageVector.size();
        }
    /**
     * This method clears package
     *
     */   
    public void clear()
        {
        packageVector.clear();
        }
		
	
	private Vector packageVector = new Vector();
	
	}
