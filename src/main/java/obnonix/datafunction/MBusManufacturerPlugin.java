/*
 * Decodes a hex string into three uppercase letters, each taken from one 5-bit field of the parsed
 * value plus 64.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MBusManufacturerPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(MBusManufacturerPlugin.class);

	public MBusManufacturerPlugin() {
		super();
	}

	public void init(){
	}
	
	public Object MBusManufacturer(String bcdString) {
		
		StringBuffer result = new StringBuffer("");
		
		// Null or odd-length input is logged, and the empty StringBuffer is returned as it is.
		if(bcdString == null || bcdString.length() % 2 != 0 ){
			logger.error("String length of ("+bcdString+") is not valid: "+(bcdString == null ? 0 : bcdString.length()));
			return result;
		}else{
		
			// For "0421", the value 0x0421 has 1 in each of the three fields, and 1+64 is 'A', so
			// the result is "AAA". Non-hex text, including an empty string, makes parseLong throw,
			// and nothing here catches that.
			long ConvWord = Long.parseLong(bcdString, 16);
	
			// 15th Bit = 0
			// bit 14 - 10 first manufacturer letter --> +64 defined offset of letter in ascii (UpperCase)
			result.append((char)(((ConvWord & 0x7C00) >> 10)+64));
			// bit 9 - 5 second
			result.append((char)(((ConvWord & 0x03E0) >> 5)+64));
			// bit 4 - 0 third
			result.append((char)((ConvWord & 0x001F) + 64)); 
		}
		
		return result.toString();
	}

	public String getFunctionName(){
		return "MBusManufacturer";
	}

	public boolean needsDatabase(){
		return false;
	}

	public int getArgumentCount(){
		return 1;
	}
	
}
