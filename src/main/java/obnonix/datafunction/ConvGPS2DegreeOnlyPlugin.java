package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Plugin that converts a degree, minute and second position string into decimal degrees.
 */
public class ConvGPS2DegreeOnlyPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ConvGPS2DegreeOnlyPlugin.class);

    public void init() {
        // Nothing to init here
    }
    
    /**
     * This function receives a string with deg°min.sec,fractal of sec. and returns the same in DegreeOnly
     * @param GPSposition e.g.: 16° 19' 28,29
     * @return DegreeOnly representation of GPSposition
     */
    public Object ConvGPS2DegreeOnly(String GPSposition) {
        // Stays 0.0 when parsing fails, so bad input yields "0.0" rather than an error value.
        Double result = 0.0;
        try {
            Double dblDegrees = Double.valueOf(GPSposition.split("°")[0]); // Degrees
            Double dblMinutes = Double.valueOf(GPSposition.split("[°']")[1]); // Minutes
            // Seconds and their fraction are split separately so the fraction can be glued back as
            // text; "28,29" with a comma becomes 28.29.
            Double seconds = Double.valueOf(GPSposition.split("['.,]")[1]); // Seconds
            String fractal = GPSposition.split("[.,]")[1].trim(); // fractal of seconds, kept as text to preserve leading zeros
            Double dblSeconds = Double.valueOf(String.valueOf(seconds.intValue())+"."+fractal);
            // Example: 16 + (19 + 28.29/60) / 60 = 16.324525.
            result = dblDegrees+((dblMinutes+(dblSeconds/60d))/60d);
        }catch(Throwable tr){
            logger.error("Failed to convert "+GPSposition);
        }
        return result.toString();
    }

    /**
     * This function returns the basename of the function which the Function Factory uses.
     * @return Basename of the function.
     */
    public String getFunctionName(){
        return "ConvGPS2DegreeOnly";
    }

    /**
     * Put here true if database access required. Otherwise false.
     * @return true if database access required.
     */
    public boolean needsDatabase(){
        return false;
    }

    /**
     * Returns the number of the arguments the current function requires.
     * @return number of arguments
     */
    public int getArgumentCount(){
        return 1;
    }

    /**
     * Self-check against the worked example; exact double comparison relies on the same arithmetic
     * path.
     */
    public static void main(String[] argv) {
        String input = "16° 19' 28,29";
        ConvGPS2DegreeOnlyPlugin convTest = new ConvGPS2DegreeOnlyPlugin();
        String result = (String) convTest.ConvGPS2DegreeOnly(input);
        if (Double.parseDouble(result) != 16.324525) {
            logger.error("Conversion failed: Input was: " + input + " Result was: " + result);
        } else {
            logger.debug("Conversion successful: Input was: " + input + " Result was: " + result);
        }
    }
}
