/*
 * Exposes String.replaceAll as a data function, returning "" when the replacement throws.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ReplaceInStringPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ReplaceInStringPlugin.class);

    @Override
    public void init() { }


    public Object ReplaceInString( String value, String oldString,  String newString)  {

        try {
            // oldString is a regular expression and newString a replacement pattern, so "."
            // matches any character and "$" or "\" in newString are special. An invalid pattern or
            // a null value gives "".
            return value.replaceAll(oldString, newString);
        } catch(Exception e) {
            logger.error("Failed to replace( "+oldString+ " ) with ( "+newString+" ) in ( "+value+" )");
            return "";
        }
    }


    @Override
    public String getFunctionName() {
        return "ReplaceInString";
    }

    @Override
    public boolean needsDatabase() {
        return false;
    }

    @Override
    public int getArgumentCount() {
        return 3;
    }

}
