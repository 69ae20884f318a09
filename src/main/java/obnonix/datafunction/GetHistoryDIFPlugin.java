package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * The function is to find the meters that are implementing a historical storage
 * that is actually used. 
 * 
 * The according function on the wrapper side is GetHistoryDIF(nn)
 * this takes the DIF(s) of the telegram and returns 
 * - H if found History
 * - nothing else 
 * 
 */

public class GetHistoryDIFPlugin implements IDataFunction {
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetHistoryDIFPlugin.class);
	
	public GetHistoryDIFPlugin(){}
	
	public void init() {}
	
	
	
	/**
	 * dif is hex text, and an odd length is padded with a leading "0". Bit 6 of the first byte is
	 * the lowest bit of the storage number, and each following byte adds its low 4 bits above it.
	 * For example, "4001" gives 3 and "0001" gives 2, both "H"; "00" gives "". Invalid hex is
	 * logged and returns "".
	 */
	public Object GetHistoryDIF(String dif){
		String ResultStr;
		int    Dummy; 						//Calculation Value
		String DIFStr;						//Input Value
		int[]  DIFBytes;					//Array of DIF Bytes
		int    DIFArrayLength;
		int    StorageNo;					//Number of the regarded Storage 
		 
		ResultStr = "";
		DIFStr    = dif;					//Initialize the inputstring with the argument
		
		if(DIFStr == null) return ResultStr;
		if (DIFStr.length() == 0) return ResultStr;

		if ((DIFStr.length() % 2) == 1)
			DIFStr = "0" + DIFStr;

		DIFArrayLength = DIFStr.length()/2;
		DIFBytes = new int[DIFArrayLength];

		try {
  		//transform the Stringofbytes to array of ints
   		for (int i = 0; i < DIFArrayLength; i++){
				DIFBytes[i]=Integer.parseInt(DIFStr.substring(i*2, (i*2)+2),16) ;
   		}
   		
   		Dummy    = DIFBytes[0] & 48;				//get the function field bits
   		
   		StorageNo = 0;
			// The walk runs from the last byte to the first, so the last extension byte ends up in
			// the highest bits.
			for  (int k = DIFArrayLength; k > 0; k=k-1){
				if (k == 1){
					StorageNo = StorageNo << 1;
					Dummy = DIFBytes[k-1] & 64;			//get only the Storage-Bit (Bit 6)
					Dummy = Dummy >> 6;
					StorageNo = StorageNo + Dummy;
				} else {
					StorageNo = StorageNo << 4;
					Dummy     = DIFBytes[k-1] & 15;			//get only the storage number bits of the extension byte
					StorageNo = StorageNo + Dummy;
				}
			}
   		
			if (StorageNo > 0)
				ResultStr="H";
		
			return ResultStr;
		} //end try
  	catch (NumberFormatException e) {
  		logger.error("Exeption: "+ e.getMessage());
  	}
  	
  	return ResultStr;
	}	

	public String getFunctionName() {
	  return "GetHistoryDIF";
	}
	
	public boolean needsDatabase() {
		return false;
	}

	public int getArgumentCount() {
		return 1;
	}
}
