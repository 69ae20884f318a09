package obnonix.helpers;

import org.apache.log4j.Logger;

/**
 * Splits dotted item names such as "a.b[2].c". The last segment is the item name and the segments
 * before it are the objects.
 */
public class SplitItemName {
	static Logger logger = LoggerMngr.getLogger(SplitItemName.class);
	
	public void SplitItemName(String itemName){
		
	}
	
	
	/**
	 * A valid name needs at least one dot. Null and empty names are rejected before any split.
	 */
	public static boolean isValidName(String itemName){
		
		if (itemName == null)
			return false;
		
		if (itemName.length() == 0) // empty string
			return false;
		
		if (itemName.split("\\.").length < 2)
			return false;
		
		if (itemName.split("\\[").length != itemName.split("\\]").length)
			return false;
		
		return true;
	}
	
	
	
	/**
	 * returns the internal Array from back to the front
	 * removes the index, even if it has sub-arrays
	 * @param itemName
	 * @return
	 */
	public static String[] getObjectName(String itemName){
		
		String tStr[]=itemName.split("\\.");
		
		// The last segment is the item name itself, so it is left out. "a.b[2].c" gives {"b",
		// "a"}, and a name without a dot gives an empty array.
		int objectCount=tStr.length-1;
		
		String objectNames[]=new String[objectCount];
		
		for (int i=0;i<objectCount;i++){
			if (hasIndex(tStr[objectCount-1-i])){
				
				objectNames[i]=tStr[objectCount-1-i].split("\\[")[0];
				
			} else {
			
			objectNames[i]=tStr[objectCount-1-i];
			
			}
		}
		
		return objectNames;
	}
	
	
	/**
	 * returns the item name path without the item name itself
	 * @param itemName
	 * @return
	 */
	public static String getObjectNamePath(String itemName){
		// Without a dot, lastIndexOf is -1 and substring throws StringIndexOutOfBoundsException.
		// "a.b.c" gives "a.b".
		int i=itemName.lastIndexOf('.');
		
		return itemName.substring(0, i);
		
		
	}
	
	/**
	 * returns the internal Array from back to front
	 * keeps the index of each element
	 * @param itemName
	 * @return
	 */
	public static String[] getIndexedObjectName(String itemName){
		
		String tStr[]=itemName.split("\\.");
		
		int objectCount=tStr.length-1;
		
		String objectNames[]=new String[objectCount];
		
		for (int i=0;i<objectCount;i++){
			
			objectNames[i]=tStr[objectCount-1-i];
			
			
		}
		
		return objectNames;
	}
	
	/**
	 * returns an array from back to front of the index of the indexed itemName
	 * @param itemName
	 * @return array from back to front without sub-array indexes, -1 where there is no index
	 */
	public static int[] getIndex(String itemName){
		
		String tStr[]=itemName.split("\\.");
		
		int objectCount=tStr.length-1;
		
		int indexSize[]=new int[objectCount];
		
		for (int i=0;i<objectCount;i++){
			
			if (hasIndex(tStr[objectCount-1-i])){
				// Only the number between the first '[' and the first ']' is read, so "a[3].b.c"
				// gives {-1, 3}.
				indexSize[i]=Integer.parseInt(tStr[objectCount-1-i].split("\\[")[1].split("\\]")[0]);
			}  else {
				indexSize[i]=-1;
				
			}	
			
		}
		
		return indexSize;
	}
	
	
	
	public static boolean hasIndex(String itemName){
		
		// Any failure, such as a missing '[' or a non-numeric index, counts as no index. Negative
		// indexes also give false.
		try {
			
			if (Integer.parseInt(itemName.split("\\[")[1].split("\\]")[0]) >= 0){
				
				return true;
				
			} 
			
			return false;
			
	} catch (Throwable tr){
			
			return false;
		} 
		
	}
	
	
	
	public static String getItemName(String itemName){
		
		
		
		
		// "a.b.c" gives "c". A name without a dot is returned whole.
		return itemName.split("\\.")[itemName.split("\\.").length-1];

	}
	
}
