/*
 * Reverses the order of the two-character pairs of a string, so a BCD hex field stored lowest byte
 * first reads highest byte first.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MBusBCDReaderPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(MBusBCDReaderPlugin.class);

	public MBusBCDReaderPlugin() {
		super();
	}

	public void init(){
	}
	
	public Object MBusBCDReader(String bcdString) {
		
		StringBuffer result = new StringBuffer("");
		int startPos, stopPos;
		
		// Null or odd-length input is logged, and the empty StringBuffer itself is returned rather
		// than a String. An empty string passes the check and yields "".
		if(bcdString == null || bcdString.length() % 2 != 0 ){
			logger.error("String length of ("+bcdString+") is not valid: "+(bcdString == null ? 0 : bcdString.length()));
			return result;
		}else{
		
			// Pairs are taken from the end: for "123456", i=1 gives "56", i=2 gives "34" and i=3
			// gives "12", producing "563412".
			for(int i=1;i<=bcdString.length()/2;i++){
				startPos = bcdString.length()-2*i;
				stopPos = bcdString.length()-2*i+2;
				result.append(bcdString.substring(startPos,stopPos));
			}

		}
		
		return result.toString();
	}

	public String getFunctionName(){
		return "MBusBCDReader";
	}

	public boolean needsDatabase(){
		return false;
	}

	public int getArgumentCount(){
		return 1;
	}
	
}
