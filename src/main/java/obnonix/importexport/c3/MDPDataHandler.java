package obnonix.importexport.c3;

import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataC3Layout;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.xml.XMLDataMeterDataPackage;
import obnonix.importexport.impl.xml.XMLDataTourDataPackage;
import obnonix.message.DataMessage;
import obnonix.message.SingletonIMessageStack;

import java.io.StringReader;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;

/**
 * The MDP subtype of the SIZAR C3 data package.
 * It is used to handle all actions to interpret and store MDP-file contents.
 * 
 */
public class MDPDataHandler extends C3File {
		
		/**
		 * A logger common to all MDP classes
		 */
		static Logger logger = LoggerMngr.getLogger(MDPDataHandler.class);
		
		/**
		 * The closest accessor to the xml structure belonging to the data package.
		 */
		public XMLDataMeterDataPackage.MeterDataPackageHyTertiary meterDataPackage = null;
		
		/**
		 * Constructs a data handler for the given MDP-file.
		 * @param the path name of the file
		 */
		public MDPDataHandler(String pathName) {
			super(pathName);
		}
		
		/**
		 * Should get the base info data about this file from the pivate xml structure. (NOT implemented here!)
		 * @param the source of the system which created this C3 file
		 * @param the targets this file has been addressed to
		 * @param the creation time of this file
		 * @param the subtype of the local C3 file
		 * @return returns success
		 */
		public boolean getInfo(String source, String target, String time, String subtype) {
			// Always returns false; the arguments are ignored.
			return false;
		}

		/**
		 * Should get all the tour data elements from the tour structure
		 * and store it to the izarmobile tour list. (NOT implemented here!)
		 * @param a list of all the system's tours, which the function shall be adding mdp relevant tours to.
		 * @param the current storage layout
		 * @return returns success
		 */
		public boolean getTour(IDataList tourData, DataC3Layout layout) {
			// Always returns false and adds nothing to the list.
			return false;
		}
		
		private boolean getMeteringPoint(IDataList meterData, XMLDataTourDataPackage.TourDataPackageReadingTour readingTour)
		{
			return false;
		}
		
		/**
		 * Reads an existing file into the internal data buffers.
		 * It automatically tries to decompress or decrypt the contents, if needed.
		 * @return returns success
		 */
		@Override
		public boolean load() {
			try{
				// The result is not checked; if loading fails, contents stays null for a fresh
				// instance, the StringReader throws, and the catch below reports it as illegal
				// contents.
				super.load();
	            StringReader reader = new StringReader(contents);
	            InputSource source = new InputSource(reader);
	            Object o = new XMLDataMeterDataPackage().readDocument(source);
	            if  (!(o instanceof XMLDataMeterDataPackage.MeterDataPackageHyTertiary))
	            {
	        		Vector<String> vec = new Vector<String>();
	        		vec.add("Illegal file contents: MeterDataPackageHyTertiary expected.");
	    			SingletonIMessageStack.push(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","native_message","label",vec)));
	                return false;
	            }
	            else
	            {
	            	meterDataPackage = (XMLDataMeterDataPackage.MeterDataPackageHyTertiary) o;
	            	// Only version "1.0" is accepted, in any case; a null version throws and is
	            	// reported through the catch.
	            	if (!meterDataPackage.getVersion().equalsIgnoreCase("1.0"))
	            	{
	            		Vector<String> vec = new Vector<String>();
	            		vec.add("Illegal version: " + meterDataPackage.getVersion());
	        			SingletonIMessageStack.push(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","native_message","label",vec)));
	        			return false;
	            	}
	            }
	            return true;
			}
				
			catch (Exception e)
	        {
	    		Vector<String> vec = new Vector<String>();
	    		vec.add("Illegal file contents: MeterDataPackageHyTertiary expected.");
				SingletonIMessageStack.push(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","native_message","label",vec)));
				return false;
	        }
		}

}
