package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * aligns a data string left or right and pads with whitespaces
 * if the maximum pad size is smaler than the input string length
 * the data string will be truncated
 *
 */
public class FormatAsciiStringPlugin implements IDataFunction{
	// ----------------------------------------------------------------------
	// --- Logger
	// ----------------------------------------------------------------------

	static Logger logger =
		LoggerMngr.getLogger(FormatAsciiStringPlugin.class);

	// ----------------------------------------------------------------------
	// --- Implement interface IDataFunction
	// ----------------------------------------------------------------------

	public void init() {
	};

	/**
	 * Pads or truncates the value to the given size
	 *
	 * @param value     <code>String </code>
	 * @param padSize   <code>String </code>
	 * @param leftRight <code>String </code> "RIGHT" aligns right, otherwise left
	 * @return <code>String </code>
	 */
	public Object FormatAsciiString(
		String value,
		String padSize,
		String leftRight) {
		try{
			// A non-numeric size, or a null value or alignment, returns an empty string through
			// the catch block.
			int iPadSize = Integer.parseInt(padSize);
			if (iPadSize <= 0){
				return "";
			}
			if (value.length() >= iPadSize){
				if (leftRight.equals("RIGHT")){
					// Right alignment keeps the last iPadSize characters, e.g. "abcdef" with size
					// 3 gives "def".
					return value.substring(value.length() - iPadSize, value.length());
				}else{
					return value.substring(0, iPadSize);
				}
			}
			// padding whitespace is needed here
			StringBuffer retString = new StringBuffer();
			// Pads up to exactly iPadSize, e.g. "ab" with size 5 gets 3 spaces.
			for (int i = 0; i < iPadSize - value.length(); i++){
				retString.append(' ');
			}
			
			if (leftRight.equals("RIGHT")){
				return retString + value;
			}else{
				return value + retString;
			}
		}catch (Exception ex){
			return "";
		}
	}

	/**
	 * gets the name of the function
	 * 
	 * @return <code>String</code>
	 */
	public String getFunctionName() {
		return "FormatAsciiString";
	}

	/**
	 * get if function needs database connection to execute
	 * 
	 * @return <code>boolean</code>
	 */
	public boolean needsDatabase() {
		return false;
	}

	
	/**
	 * get the number of needed arguments for the use of the function 
	 * @return <code>int</code>
	 */
	public int getArgumentCount() {
		return 3;
	}
	
}
