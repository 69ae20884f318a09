package obnonix.helpers;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;

import org.apache.log4j.Logger;

/**
 * search helpers
 * 
 */
public class SearchSort {
    static Logger logger = LoggerMngr.getLogger(SearchSort.class);

    /**
     * search value in array
     *
     * @param anArray sorted array to search in
     * @param value value to search for
     * @return index of the value, -1 if not found
     */
    public static int binarySearch(Object[] anArray, IData value) {
        int lowestPossibleLoc = 0;
        int highestPossibleLoc = anArray.length-1;
        int middle = 0;

        // Throws on an empty array before the search starts.
        anArray[0].getClass();

        String strValue = ((IDataString)value).getValue();
        int iVal = Integer.parseInt(strValue);


        while ( highestPossibleLoc >= lowestPossibleLoc )
        {
            middle =(lowestPossibleLoc + highestPossibleLoc)/2;
            // Elements of a string type are compared as strings, all others as ints.
            if (anArray[middle].getClass().getName().indexOf("String") <= 0 && ((IDataInt)anArray[middle]).getValue()==iVal)
                return middle;
            else if (anArray[middle].getClass().getName().indexOf("String") >0) {
                String strVal = ((DataString)anArray[middle]).getValue();
                if (strVal.compareTo(strValue) == 0)
                    return middle;
                else if (strVal.compareTo(strValue) > 0)
                    highestPossibleLoc = middle-1;
                else
                    lowestPossibleLoc = middle+1;
            }
            else {
                int nVal = ((IDataInt)anArray[middle]).getValue();
                if (nVal > iVal)
                    highestPossibleLoc = middle-1;
                else
                    lowestPossibleLoc = middle+1;
            }
        }
        return -1;
    }



}
