/*
 * Maps a tour data package XML format to a tree of nested Java objects and back. Each inner class
 * holds one element's attributes as strings plus its child objects, and writes itself with
 * writeXML: it emits its own tag, calls writeXML on each child one tab deeper, then closes the
 * tag. readDocument runs a SAX parser with an XMLDocumentHandler that keeps a stack of open
 * elements. startElement builds the object for a tag and pushes it; endElement pops it and hangs
 * the most recently built object of that kind on the new top of the stack. writeDocument starts
 * writing at indent zero, and both directions share writeIndent and escapeXML.
 */
package obnonix.importexport.impl.xml;

import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IXMLStructure;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Outer class that owns every element class; because they are inner, non-static classes, each
 * element object is bound to an instance of this class, and the create methods below let outside
 * callers build them through that instance without the outer.new syntax.
 */
public class XMLDataTourDataPackage {

	/**
	 * One logger shared by every element class and the parser; each writeXML logs an IOException
	 * here and reports failure through its boolean result instead of throwing.
	 */
	static Logger logger = LoggerMngr.getLogger(XMLDataTourDataPackage.class);

	/**
	 * Each create method only forwards its arguments to the matching constructor, in the same
	 * order; every value is a String, and a null argument means that attribute is left out when
	 * the element is written.
	 */
	public TourDataPackageHyTertiary createTourDataPackageHyTertiary(String _version) {
		return (new TourDataPackageHyTertiary(_version));
	}
	public TourDataPackageInfo createTourDataPackageInfo(String _source, String _target, String _time, String _subtype) {
		return (new TourDataPackageInfo(_source, _target, _time, _subtype));
	}
	public TourDataPackageTdp createTourDataPackageTdp(String _version) {
		return (new TourDataPackageTdp(_version));
	}
	/**
	 * Argument order is storageId, tourName, plannedReadingDate, replacementTour; since all four
	 * are Strings, exchanging two arguments is accepted by the compiler and exchanges the
	 * attributes in the written output.
	 */
	public TourDataPackageReadingTour createTourDataPackageReadingTour(String _storageId, String _tourName, String _plannedReadingDate, String _replacementTour) {
		return (new TourDataPackageReadingTour(_storageId, _tourName, _plannedReadingDate, _replacementTour));
	}
	/**
	 * Layout takes no arguments; its columns are added afterwards through getColumn or setColumn.
	 */
	public TourDataPackageLayout createTourDataPackageLayout() {
		return (new TourDataPackageLayout());
	}
	public TourDataPackageColumn createTourDataPackageColumn(String _textKey, String _userLabel) {
		return (new TourDataPackageColumn(_textKey, _userLabel));
	}
	/**
	 * User and group elements start with empty text; their content is set with setText or built up
	 * with appendText.
	 */
	public TourDataPackageUser createTourDataPackageUser() {
		return (new TourDataPackageUser());
	}
	public TourDataPackageGroup createTourDataPackageGroup() {
		return (new TourDataPackageGroup());
	}
	/**
	 * The six privilege flags are plain strings with no check on their values, so whatever the
	 * caller passes is written back out as is, apart from escaping.
	 */
	public TourDataPackagePrivileges createTourDataPackagePrivileges(String _showAlarm, String _showReading, String _modifyReading, String _showCustomer, String _showLocation, String _showMap) {
		return (new TourDataPackagePrivileges(_showAlarm, _showReading, _modifyReading, _showCustomer, _showLocation, _showMap));
	}
	public TourDataPackageMeteringPoint createTourDataPackageMeteringPoint(String _tourPosition) {
		return (new TourDataPackageMeteringPoint(_tourPosition));
	}
	/**
	 * Ten string arguments whose order must match the constructor: storageId, rfKey, deviceId,
	 * deviceNumber, deviceKey, medium, additionalInfo, markedForReplacement, lastReadoutDate,
	 * manualSemanticId.
	 */
	public TourDataPackageMeter createTourDataPackageMeter(String _storageId, String _rfKey, String _deviceId, String _deviceNumber, String _deviceKey, String _medium, String _additionalInfo, String _markedForReplacement, String _lastReadoutDate, String _manualSemanticId) {
		return (new TourDataPackageMeter(_storageId, _rfKey, _deviceId, _deviceNumber, _deviceKey, _medium, _additionalInfo, _markedForReplacement, _lastReadoutDate, _manualSemanticId));
	}
	public TourDataPackageReplacementMeter createTourDataPackageReplacementMeter(String _telegramHeader, String _serialNumber, String _firstReadoutDate) {
		return (new TourDataPackageReplacementMeter(_telegramHeader, _serialNumber, _firstReadoutDate));
	}
	/**
	 * Twenty string arguments in constructor order; the GPS values are passed and stored as text,
	 * so no numeric conversion or rounding happens here.
	 */
	public TourDataPackageLocation createTourDataPackageLocation(String _storageId, String _firstname, String _lastname, String _street, String _streetNumber, String _streetNumberAddon, String _postal, String _city, String _digiCode, String _phone, String _fax, String _email, String _gpsLongitude, String _gpsLatitude, String _gpsAltitude, String _gpsLongitudeBestReading, String _gpsLatitudeBestReading, String _gpsAltitudeBestReading, String _picture, String _additionalInfo) {
		return (new TourDataPackageLocation(_storageId, _firstname, _lastname, _street, _streetNumber, _streetNumberAddon, _postal, _city, _digiCode, _phone, _fax, _email, _gpsLongitude, _gpsLatitude, _gpsAltitude, _gpsLongitudeBestReading, _gpsLatitudeBestReading, _gpsAltitudeBestReading, _picture, _additionalInfo));
	}
	/**
	 * Thirteen string arguments in constructor order, starting with storageId and customerNumber
	 * and ending with additionalInfo.
	 */
	public TourDataPackageCustomer createTourDataPackageCustomer(String _storageId, String _customerNumber, String _firstname, String _lastname, String _street, String _streetNumber, String _streetNumberAddon, String _postal, String _city, String _phone, String _fax, String _email, String _additionalInfo) {
		return (new TourDataPackageCustomer(_storageId, _customerNumber, _firstname, _lastname, _street, _streetNumber, _streetNumberAddon, _postal, _city, _phone, _fax, _email, _additionalInfo));
	}
	/**
	 * Value, unit and timestamp stay strings, so their format is whatever the caller supplies.
	 */
	public TourDataPackageHistoricValue createTourDataPackageHistoricValue(String _value, String _semanticId, String _acqType, String _unit, String _timestamp) {
		return (new TourDataPackageHistoricValue(_value, _semanticId, _acqType, _unit, _timestamp));
	}
	/**
	 * A message is a leaf element that only carries these two attributes; it is attached to a
	 * replacement meter by the caller or by the parser.
	 */
	public TourDataPackageMessage createTourDataPackageMessage(String _messageClass, String _furtherDescription) {
		return (new TourDataPackageMessage(_messageClass, _furtherDescription));
	}

	/**
	 * The <B>hyTertiary</B> Element for the Tour/DataPackage.
	 * 
	 */	
	public class TourDataPackageHyTertiary implements IXMLStructure {

		/**
		 * Written as the version attribute of hyTertiary; null leaves the attribute out entirely.
		 */
		private String m_version = null;
		/**
		 * Optional single info child; it is written before the tdp child whatever order the two
		 * were set in.
		 */
		private TourDataPackageInfo m_info = null;
		/**
		 * Optional single tdp child, written after info.
		 */
		private TourDataPackageTdp m_tdp = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackageHyTertiary(String _version) {
			m_version = _version;
		}

		
		/**
		 * XML output of the <B>TourDataPackageHyTertiary</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			// Stays true unless a child reports failure; a failing child does not stop the
			// remaining children or the closing tag from being written, so the tags stay balanced
			// while the result turns false.
			boolean allOk = true;
			try {
				// Every element starts its line with one tab per nesting level; the root is
				// written at indent 0, so hyTertiary has no leading tab and its info and tdp
				// children get one tab.
				writer.write(writeIndent(indent));
				writer.write("<hyTertiary");
				// The value goes through escapeXML, so a version such as a<b is written as
				// version="a&lt;b" and cannot break the tag.
				if (getVersion()!=null)
					writer.write(" version=\"" + escapeXML(getVersion()) + "\"");
				writer.write(">\n");
				// The nested checks keep a missing child apart from a failing one: a null child is
				// skipped without counting as an error, and only a false result from its writeXML
				// clears allOk.
				if (m_info != null)
					if (!m_info.writeXML(writer, indent+1))
						allOk = false;
				if (m_tdp != null)
					if (!m_tdp.writeXML(writer, indent+1))
						allOk = false;
				writer.write(writeIndent(indent));
				writer.write("</hyTertiary>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setVersion(String _version) {
			m_version = _version;
		}
	
		public String getVersion() {
			return m_version;
		}

		/**
		 * Replaces any earlier info child; passing null removes info from the output.
		 */
		public void setInfo(TourDataPackageInfo info) {
			m_info = info;
		}


		public void setTdp(TourDataPackageTdp tdp) {
			m_tdp = tdp;
		}


		
		public TourDataPackageInfo getInfo() {
			return m_info;
		}
		
		public TourDataPackageTdp getTdp() {
			return m_tdp;
		}

	}

	/**
	 * Leaf element with four optional attributes and no children; like every leaf element here it
	 * writes a start tag and an end tag on two lines instead of an empty-element tag.
	 */
	public class TourDataPackageInfo implements IXMLStructure {

		private String m_source = null;
		private String m_target = null;
		private String m_time = null;
		private String m_subtype = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackageInfo(String _source, String _target, String _time, String _subtype) {
			m_source = _source;
			m_target = _target;
			m_time = _time;
			m_subtype = _subtype;
		}

		
		/**
		 * XML output of the <B>TourDataPackageInfo</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			// allOk is never cleared in this method because there are no children, so the result
			// is false only after an IOException.
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<info");
				// Attributes are written in the fixed order source, target, time, subtype, each
				// only when not null; an empty string is still written, for example as source="".
				if (getSource()!=null)
					writer.write(" source=\"" + escapeXML(getSource()) + "\"");
				if (getTarget()!=null)
					writer.write(" target=\"" + escapeXML(getTarget()) + "\"");
				if (getTime()!=null)
					writer.write(" time=\"" + escapeXML(getTime()) + "\"");
				if (getSubtype()!=null)
					writer.write(" subtype=\"" + escapeXML(getSubtype()) + "\"");
				// Closing the start tag with a newline and then repeating the indent before the
				// end tag gives two lines; at indent 1 with only source x that is a tab, <info
				// source="x">, a newline, a tab and </info>.
				writer.write(">\n");
				writer.write(writeIndent(indent));
				writer.write("</info>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setSource(String _source) {
			m_source = _source;
		}
	
		public void setTarget(String _target) {
			m_target = _target;
		}
	
		public void setTime(String _time) {
			m_time = _time;
		}
	
		public void setSubtype(String _subtype) {
			m_subtype = _subtype;
		}
	
		
		public String getSource() {
			return m_source;
		}
		
		public String getTarget() {
			return m_target;
		}
		
		public String getTime() {
			return m_time;
		}
		
		public String getSubtype() {
			return m_subtype;
		}
		
	}

	/**
	 * The <B>tdp</B> Element for the Tour/DataPackage.
	 * 
	 */	
	public class TourDataPackageTdp implements IXMLStructure {

		private String m_version = null;
		/**
		 * Starts as an empty Vector, not null, so writeXML and the parser's
		 * getReadingTour().addElement work without any setter call first.
		 */
		private Vector<TourDataPackageReadingTour> m_readingtour = new Vector<TourDataPackageReadingTour>();


		/**
		 * The simple instance generator
		 */
		public TourDataPackageTdp(String _version) {
			m_version = _version;
		}

		
		/**
		 * XML output of the <B>TourDataPackageTdp</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<tdp");
				if (getVersion()!=null)
					writer.write(" version=\"" + escapeXML(getVersion()) + "\"");
				writer.write(">\n");
					// Reading tours are written in Vector order, which for parsed input is
					// document order because endElement appends each one as it closes; an empty
					// list writes only the tdp start and end tags.
					for(Iterator<TourDataPackageReadingTour> iter=m_readingtour.iterator(); iter.hasNext();) {
						if (!iter.next().writeXML(writer, indent+1))
							allOk = false;
				}
				writer.write(writeIndent(indent));
				writer.write("</tdp>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setVersion(String _version) {
			m_version = _version;
		}
	
		public String getVersion() {
			return m_version;
		}


		/**
		 * Stores the caller's Vector itself rather than copying it, so later changes the caller
		 * makes to that Vector show up in the output.
		 */
		public void setReadingTour(Vector<TourDataPackageReadingTour> readingTour) {
			m_readingtour = readingTour;
		}


		/**
		 * @return <B>TourDataPackageTdp$readingtour</B>: variable occurs more than once
		 */
		public Vector<TourDataPackageReadingTour> getReadingTour() {
			// Returns the live Vector, not a copy; the parser adds reading tours through it.
			return m_readingtour;
		}

	}

	public class TourDataPackageReadingTour implements IXMLStructure {

		/**
		 * The four attributes of readingTour, written in this order whenever they are not null.
		 */
		private String m_storageid = null;
		private String m_tourname = null;
		private String m_plannedreadingdate = null;
		private String m_replacementtour = null;
		/**
		 * Optional single children; layout is written first and privileges only after the user and
		 * group lists.
		 */
		private TourDataPackageLayout m_layout = null;
		private TourDataPackagePrivileges m_privileges = null;
		/**
		 * The three repeating child lists start empty and are filled by the parser through their
		 * getters, in document order.
		 */
		private Vector<TourDataPackageUser> m_user = new Vector<TourDataPackageUser>();
		private Vector<TourDataPackageGroup> m_group = new Vector<TourDataPackageGroup>();
		private Vector<TourDataPackageMeteringPoint> m_meteringpoint = new Vector<TourDataPackageMeteringPoint>();


		/**
		 * The simple instance generator
		 */
		public TourDataPackageReadingTour(String _storageId, String _tourName, String _plannedReadingDate, String _replacementTour) {
			m_storageid = _storageId;
			m_tourname = _tourName;
			m_plannedreadingdate = _plannedReadingDate;
			m_replacementtour = _replacementTour;
		}

		
		/**
		 * XML output of the <B>TourDataPackageReadingTour</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<readingTour");
				if (getStorageId()!=null)
					writer.write(" storageId=\"" + escapeXML(getStorageId()) + "\"");
				if (getTourName()!=null)
					writer.write(" tourName=\"" + escapeXML(getTourName()) + "\"");
				if (getPlannedReadingDate()!=null)
					writer.write(" plannedReadingDate=\"" + escapeXML(getPlannedReadingDate()) + "\"");
				if (getReplacementTour()!=null)
					writer.write(" replacementTour=\"" + escapeXML(getReplacementTour()) + "\"");
				writer.write(">\n");
				// Child order in the output is fixed: layout, every user, every group, privileges,
				// every metering point. Input in another order is still read, since endElement
				// attaches children by type, but it is written back in this order.
				if (m_layout != null)
					if (!m_layout.writeXML(writer, indent+1))
						allOk = false;
					// An empty list writes nothing, so a tour without users simply has no user
					// lines.
					for(Iterator<TourDataPackageUser> iter=m_user.iterator(); iter.hasNext();) {
						if (!iter.next().writeXML(writer, indent+1))
							allOk = false;
				}
					for(Iterator<TourDataPackageGroup> iter=m_group.iterator(); iter.hasNext();) {
						if (!iter.next().writeXML(writer, indent+1))
							allOk = false;
				}
				if (m_privileges != null)
					if (!m_privileges.writeXML(writer, indent+1))
						allOk = false;
					for(Iterator<TourDataPackageMeteringPoint> iter=m_meteringpoint.iterator(); iter.hasNext();) {
						if (!iter.next().writeXML(writer, indent+1))
							allOk = false;
				}
				writer.write(writeIndent(indent));
				writer.write("</readingTour>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setStorageId(String _storageId) {
			m_storageid = _storageId;
		}
	
		public void setTourName(String _tourName) {
			m_tourname = _tourName;
		}
	
		public void setPlannedReadingDate(String _plannedReadingDate) {
			m_plannedreadingdate = _plannedReadingDate;
		}
	
		public void setReplacementTour(String _replacementTour) {
			m_replacementtour = _replacementTour;
		}
	
		
		public String getStorageId() {
			return m_storageid;
		}
		
		public String getTourName() {
			return m_tourname;
		}
		
		public String getPlannedReadingDate() {
			return m_plannedreadingdate;
		}
		
		public String getReplacementTour() {
			return m_replacementtour;
		}


		public void setLayout(TourDataPackageLayout layout) {
			m_layout = layout;
		}


		public void setPrivileges(TourDataPackagePrivileges privileges) {
			m_privileges = privileges;
		}

		
		public TourDataPackageLayout getLayout() {
			return m_layout;
		}
		
		public TourDataPackagePrivileges getPrivileges() {
			return m_privileges;
		}
		

		/**
		 * Each Vector setter stores the given reference as is, replacing the list that the parser
		 * or an earlier caller filled.
		 */
		public void setUser(Vector<TourDataPackageUser> user) {
			m_user = user;
		}


		public void setGroup(Vector<TourDataPackageGroup> group) {
			m_group = group;
		}


		public void setMeteringPoint(Vector<TourDataPackageMeteringPoint> meteringPoint) {
			m_meteringpoint = meteringPoint;
		}


		/**
		 * Live list; callers and the parser append users to it directly.
		 */
		public Vector<TourDataPackageUser> getUser() {
			return m_user;
		}
		
		public Vector<TourDataPackageGroup> getGroup() {
			return m_group;
		}
		
		/**
		 * @return <B>TourDataPackageReadingTour$meteringpoint</B>: variable occurs more than once
		 */
		public Vector<TourDataPackageMeteringPoint> getMeteringPoint() {
			return m_meteringpoint;
		}

	}

	/**
	 * Container whose only content is a list of column children; it has no attributes, so the
	 * start tag is always a bare <layout>.
	 */
	public class TourDataPackageLayout implements IXMLStructure {

		private Vector<TourDataPackageColumn> m_column = new Vector<TourDataPackageColumn>();


		/**
		 * The simple instance generator
		 */
		public TourDataPackageLayout() {
		}

		
		/**
		 * XML output of the <B>TourDataPackageLayout</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<layout");
				// A layout with no columns still produces an open and close tag pair on two lines.
				writer.write(">\n");
					// Columns are written in list order, each one tab deeper than the layout.
					for(Iterator<TourDataPackageColumn> iter=m_column.iterator(); iter.hasNext();) {
						if (!iter.next().writeXML(writer, indent+1))
							allOk = false;
				}
				writer.write(writeIndent(indent));
				writer.write("</layout>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setColumn(Vector<TourDataPackageColumn> column) {
			m_column = column;
		}


		/**
		 * @return <B>TourDataPackageLayout$column</B>: variable occurs more than once
		 */
		public Vector<TourDataPackageColumn> getColumn() {
			return m_column;
		}

	}

	/**
	 * Leaf element holding a textKey and a userLabel attribute, read and written like the other
	 * attribute-only elements.
	 */
	public class TourDataPackageColumn implements IXMLStructure {

		private String m_textkey = null;
		private String m_userlabel = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackageColumn(String _textKey, String _userLabel) {
			m_textkey = _textKey;
			m_userlabel = _userLabel;
		}

		
		/**
		 * XML output of the <B>TourDataPackageColumn</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<column");
				if (getTextKey()!=null)
					writer.write(" textKey=\"" + escapeXML(getTextKey()) + "\"");
				if (getUserLabel()!=null)
					writer.write(" userLabel=\"" + escapeXML(getUserLabel()) + "\"");
				// An attribute missing from the input arrives as null from Attributes.getValue and
				// so is left out again on output, which keeps a read then write round trip free of
				// invented empty attributes.
				writer.write(">\n");
				writer.write(writeIndent(indent));
				writer.write("</column>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setTextKey(String _textKey) {
			m_textkey = _textKey;
		}
	
		public void setUserLabel(String _userLabel) {
			m_userlabel = _userLabel;
		}
	
		
		public String getTextKey() {
			return m_textkey;
		}
		
		public String getUserLabel() {
			return m_userlabel;
		}
		
	}

	/**
	 * Text-only element: unlike the attribute elements it keeps character data, which the parser's
	 * characters callback collects through appendText.
	 */
	public class TourDataPackageUser implements IXMLStructure {

		/**
		 * Starts as an empty string so appendText can concatenate from the first chunk; a user
		 * with no text is written as <user></user>.
		 */
		String m_text = "";


		/**
		 * The simple instance generator
		 */
		public TourDataPackageUser() {
			super();
		}

		
		/**
		 * XML output of the <B>TourDataPackageUser</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			// The text goes between the tags on one line, with no newline after the start tag, so
			// the stored text is written exactly, apart from escaping.
			try {
				writer.write(writeIndent(indent));
				writer.write("<user");
				writer.write(">");
				// Characters such as & and < in the name become entities, and newlines become
				// &#10;, so the written text reads back as the same characters.
				writer.write(escapeXML(getText()));
				writer.write("</user>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			// There is no child that could fail, so the only false result comes from the catch
			// above.
			return true;
		}
		
		
		/**
		 * Replaces any text collected so far, including text added by appendText.
		 */
		public void setText(String text) {
			m_text = text;
		}
	
		/**
		 * The parser may deliver an element's text in several chunks, each appended here in
		 * arrival order; chunks ab and c give the text abc.
		 */
		public void appendText(String text) {
			m_text += text;
		}
	
		
		public String getText() {
			return m_text;
		}
		
	}

	/**
	 * Same shape as the user element: text content only, collected through appendText and written
	 * inline between <group> and </group>.
	 */
	public class TourDataPackageGroup implements IXMLStructure {

		String m_text = "";


		/**
		 * The simple instance generator
		 */
		public TourDataPackageGroup() {
			super();
		}

		
		/**
		 * XML output of the <B>TourDataPackageGroup</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			try {
				writer.write(writeIndent(indent));
				writer.write("<group");
				writer.write(">");
				// A group named R&D is written as R&amp;D, which a parser turns back into R&D.
				writer.write(escapeXML(getText()));
				writer.write("</group>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return true;
		}
		
		
		public void setText(String text) {
			m_text = text;
		}
	
		/**
		 * Called once per character chunk by the parser, so the group text is the chunks joined in
		 * order.
		 */
		public void appendText(String text) {
			m_text += text;
		}
	
		
		public String getText() {
			return m_text;
		}
		
	}

	/**
	 * Leaf element with six optional flag attributes held as plain strings; no value check is made
	 * anywhere, so the input values are written back unchanged apart from escaping.
	 */
	public class TourDataPackagePrivileges implements IXMLStructure {

		private String m_showalarm = null;
		private String m_showreading = null;
		private String m_modifyreading = null;
		private String m_showcustomer = null;
		private String m_showlocation = null;
		private String m_showmap = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackagePrivileges(String _showAlarm, String _showReading, String _modifyReading, String _showCustomer, String _showLocation, String _showMap) {
			m_showalarm = _showAlarm;
			m_showreading = _showReading;
			m_modifyreading = _modifyReading;
			m_showcustomer = _showCustomer;
			m_showlocation = _showLocation;
			m_showmap = _showMap;
		}

		
		/**
		 * XML output of the <B>TourDataPackagePrivileges</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<privileges");
				// Attributes appear in the order showAlarm, showReading, modifyReading,
				// showCustomer, showLocation, showMap, each only when not null.
				if (getShowAlarm()!=null)
					writer.write(" showAlarm=\"" + escapeXML(getShowAlarm()) + "\"");
				if (getShowReading()!=null)
					writer.write(" showReading=\"" + escapeXML(getShowReading()) + "\"");
				if (getModifyReading()!=null)
					writer.write(" modifyReading=\"" + escapeXML(getModifyReading()) + "\"");
				if (getShowCustomer()!=null)
					writer.write(" showCustomer=\"" + escapeXML(getShowCustomer()) + "\"");
				if (getShowLocation()!=null)
					writer.write(" showLocation=\"" + escapeXML(getShowLocation()) + "\"");
				if (getShowMap()!=null)
					writer.write(" showMap=\"" + escapeXML(getShowMap()) + "\"");
				writer.write(">\n");
				writer.write(writeIndent(indent));
				writer.write("</privileges>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setShowAlarm(String _showAlarm) {
			m_showalarm = _showAlarm;
		}
	
		public void setShowReading(String _showReading) {
			m_showreading = _showReading;
		}
	
		public void setModifyReading(String _modifyReading) {
			m_modifyreading = _modifyReading;
		}
	
		public void setShowCustomer(String _showCustomer) {
			m_showcustomer = _showCustomer;
		}
	
		public void setShowLocation(String _showLocation) {
			m_showlocation = _showLocation;
		}
	
		public void setShowMap(String _showMap) {
			m_showmap = _showMap;
		}
	
		
		public String getShowAlarm() {
			return m_showalarm;
		}
		
		public String getShowReading() {
			return m_showreading;
		}
		
		public String getModifyReading() {
			return m_modifyreading;
		}
		
		public String getShowCustomer() {
			return m_showcustomer;
		}
		
		public String getShowLocation() {
			return m_showlocation;
		}
		
		public String getShowMap() {
			return m_showmap;
		}
		
	}

	/**
	 * This is representation of an meteringpoint
	 * 
	 */	
	public class TourDataPackageMeteringPoint implements IXMLStructure {

		/**
		 * Written as the tourPosition attribute; it is kept as a string, so no ordering of
		 * metering points by position takes place here.
		 */
		private String m_tourposition = null;
		/**
		 * Up to one meter, replacement meter, location and customer; each one left null is skipped
		 * on output.
		 */
		private TourDataPackageMeter m_meter = null;
		private TourDataPackageReplacementMeter m_replacementmeter = null;
		private TourDataPackageLocation m_location = null;
		private TourDataPackageCustomer m_customer = null;
		/**
		 * Repeating historic values, filled by the parser in document order.
		 */
		private Vector<TourDataPackageHistoricValue> m_historicvalue = new Vector<TourDataPackageHistoricValue>();


		/**
		 * The simple instance generator
		 */
		public TourDataPackageMeteringPoint(String _tourPosition) {
			m_tourposition = _tourPosition;
		}

		
		/**
		 * XML output of the <B>TourDataPackageMeteringPoint</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<meteringPoint");
				if (getTourPosition()!=null)
					writer.write(" tourPosition=\"" + escapeXML(getTourPosition()) + "\"");
				writer.write(">\n");
				// Children are written meter, replacementMeter, location, customer and then the
				// historic values, so when both meters are present the replacement meter follows
				// the meter in the output whatever the input order was.
				if (m_meter != null)
					if (!m_meter.writeXML(writer, indent+1))
						allOk = false;
				if (m_replacementmeter != null)
					if (!m_replacementmeter.writeXML(writer, indent+1))
						allOk = false;
				if (m_location != null)
					if (!m_location.writeXML(writer, indent+1))
						allOk = false;
				if (m_customer != null)
					if (!m_customer.writeXML(writer, indent+1))
						allOk = false;
					// Each historic value reports its own success; one failure clears allOk but
					// the loop still writes the rest.
					for(Iterator<TourDataPackageHistoricValue> iter=m_historicvalue.iterator(); iter.hasNext();) {
						if (!iter.next().writeXML(writer, indent+1))
							allOk = false;
				}
				writer.write(writeIndent(indent));
				writer.write("</meteringPoint>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setTourPosition(String _tourPosition) {
			m_tourposition = _tourPosition;
		}
	
		
		public String getTourPosition() {
			return m_tourposition;
		}
		
	
		public void setMeter(TourDataPackageMeter meter) {
			m_meter = meter;
		}


		public void setReplacementMeter(TourDataPackageReplacementMeter replacementMeter) {
			m_replacementmeter = replacementMeter;
		}


		public void setLocation(TourDataPackageLocation location) {
			m_location = location;
		}


		public void setCustomer(TourDataPackageCustomer customer) {
			m_customer = customer;
		}


		
		public TourDataPackageMeter getMeter() {
			return m_meter;
		}
		
		public TourDataPackageReplacementMeter getReplacementMeter() {
			return m_replacementmeter;
		}
		
		public TourDataPackageLocation getLocation() {
			return m_location;
		}
		
		public TourDataPackageCustomer getCustomer() {
			return m_customer;
		}
		

		public void setHistoricValue(Vector<TourDataPackageHistoricValue> historicValue) {
			m_historicvalue = historicValue;
		}


		/**
		 * @return <B>TourDataPackageMeteringPoint$historicvalue</B>: variable occurs more than once
		 */
		public Vector<TourDataPackageHistoricValue> getHistoricValue() {
			return m_historicvalue;
		}

	}

	/**
	 * This entry contains the meters data
	 * 
	 */	
	public class TourDataPackageMeter implements IXMLStructure {

		/**
		 * Ten attribute strings, in the same order as the constructor arguments and as the
		 * attributes written by writeXML.
		 */
		private String m_storageid = null;
		private String m_rfkey = null;
		private String m_deviceid = null;
		private String m_devicenumber = null;
		private String m_devicekey = null;
		private String m_medium = null;
		private String m_additionalinfo = null;
		private String m_markedforreplacement = null;
		private String m_lastreadoutdate = null;
		private String m_manualsemanticid = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackageMeter(String _storageId, String _rfKey, String _deviceId, String _deviceNumber, String _deviceKey, String _medium, String _additionalInfo, String _markedForReplacement, String _lastReadoutDate, String _manualSemanticId) {
			m_storageid = _storageId;
			m_rfkey = _rfKey;
			m_deviceid = _deviceId;
			m_devicenumber = _deviceNumber;
			m_devicekey = _deviceKey;
			m_medium = _medium;
			m_additionalinfo = _additionalInfo;
			m_markedforreplacement = _markedForReplacement;
			m_lastreadoutdate = _lastReadoutDate;
			m_manualsemanticid = _manualSemanticId;
		}

		
		/**
		 * XML output of the <B>TourDataPackageMeter</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<meter");
				// Each non-null value becomes one attribute on the single start tag; a meter with
				// only storageId 7 and medium water at indent 2 is written as two tabs, <meter
				// storageId="7" medium="water">, a newline, two tabs and </meter>.
				if (getStorageId()!=null)
					writer.write(" storageId=\"" + escapeXML(getStorageId()) + "\"");
				if (getRfKey()!=null)
					writer.write(" rfKey=\"" + escapeXML(getRfKey()) + "\"");
				if (getDeviceId()!=null)
					writer.write(" deviceId=\"" + escapeXML(getDeviceId()) + "\"");
				if (getDeviceNumber()!=null)
					writer.write(" deviceNumber=\"" + escapeXML(getDeviceNumber()) + "\"");
				if (getDeviceKey()!=null)
					writer.write(" deviceKey=\"" + escapeXML(getDeviceKey()) + "\"");
				if (getMedium()!=null)
					writer.write(" medium=\"" + escapeXML(getMedium()) + "\"");
				if (getAdditionalInfo()!=null)
					writer.write(" additionalInfo=\"" + escapeXML(getAdditionalInfo()) + "\"");
				if (getMarkedForReplacement()!=null)
					writer.write(" markedForReplacement=\"" + escapeXML(getMarkedForReplacement()) + "\"");
				if (getLastReadoutDate()!=null)
					writer.write(" lastReadoutDate=\"" + escapeXML(getLastReadoutDate()) + "\"");
				if (getManualSemanticId()!=null)
					writer.write(" manualSemanticId=\"" + escapeXML(getManualSemanticId()) + "\"");
				writer.write(">\n");
				writer.write(writeIndent(indent));
				writer.write("</meter>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setStorageId(String _storageId) {
			m_storageid = _storageId;
		}
	
		public void setRfKey(String _rfKey) {
			m_rfkey = _rfKey;
		}
	
		public void setDeviceId(String _deviceId) {
			m_deviceid = _deviceId;
		}
	
		public void setDeviceNumber(String _deviceNumber) {
			m_devicenumber = _deviceNumber;
		}
	
		public void setDeviceKey(String _deviceKey) {
			m_devicekey = _deviceKey;
		}
	
		public void setMedium(String _medium) {
			m_medium = _medium;
		}
	
		public void setAdditionalInfo(String _additionalInfo) {
			m_additionalinfo = _additionalInfo;
		}
	
		public void setMarkedForReplacement(String _markedForReplacement) {
			m_markedforreplacement = _markedForReplacement;
		}
	
		public void setLastReadoutDate(String _lastReadoutDate) {
			m_lastreadoutdate = _lastReadoutDate;
		}
	
		public void setManualSemanticId(String _manualSemanticId) {
			m_manualsemanticid = _manualSemanticId;
		}
	
		
		public String getStorageId() {
			return m_storageid;
		}
		
		public String getRfKey() {
			return m_rfkey;
		}
		
		public String getDeviceId() {
			return m_deviceid;
		}
		
		public String getDeviceNumber() {
			return m_devicenumber;
		}
		
		public String getDeviceKey() {
			return m_devicekey;
		}
		
		public String getMedium() {
			return m_medium;
		}
		
		public String getAdditionalInfo() {
			return m_additionalinfo;
		}
		
		public String getMarkedForReplacement() {
			return m_markedforreplacement;
		}
		
		public String getLastReadoutDate() {
			return m_lastreadoutdate;
		}
		
		public String getManualSemanticId() {
			return m_manualsemanticid;
		}
		
	}

	public class TourDataPackageReplacementMeter implements IXMLStructure {

		private String m_telegramheader = null;
		private String m_serialnumber = null;
		private String m_firstreadoutdate = null;
		/**
		 * Repeating message children; among the children of a metering point this is the only
		 * element that has children of its own.
		 */
		private Vector<TourDataPackageMessage> m_message = new Vector<TourDataPackageMessage>();


		/**
		 * The simple instance generator
		 */
		public TourDataPackageReplacementMeter(String _telegramHeader, String _serialNumber, String _firstReadoutDate) {
			m_telegramheader = _telegramHeader;
			m_serialnumber = _serialNumber;
			m_firstreadoutdate = _firstReadoutDate;
		}

		
		/**
		 * XML output of the <B>TourDataPackageReplacementMeter</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<replacementMeter");
				if (getTelegramHeader()!=null)
					writer.write(" telegramHeader=\"" + escapeXML(getTelegramHeader()) + "\"");
				if (getSerialNumber()!=null)
					writer.write(" serialNumber=\"" + escapeXML(getSerialNumber()) + "\"");
				if (getFirstReadoutDate()!=null)
					writer.write(" firstReadoutDate=\"" + escapeXML(getFirstReadoutDate()) + "\"");
				writer.write(">\n");
					// Messages are written one level deeper than the replacement meter, so at
					// replacement meter indent 3 each message line starts with four tabs.
					for(Iterator<TourDataPackageMessage> iter=m_message.iterator(); iter.hasNext();) {
						if (!iter.next().writeXML(writer, indent+1))
							allOk = false;
				}
				writer.write(writeIndent(indent));
				writer.write("</replacementMeter>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setTelegramHeader(String _telegramHeader) {
			m_telegramheader = _telegramHeader;
		}
	
		public void setSerialNumber(String _serialNumber) {
			m_serialnumber = _serialNumber;
		}
	
		public void setFirstReadoutDate(String _firstReadoutDate) {
			m_firstreadoutdate = _firstReadoutDate;
		}
	
		
		public String getTelegramHeader() {
			return m_telegramheader;
		}
		
		public String getSerialNumber() {
			return m_serialnumber;
		}
		
		public String getFirstReadoutDate() {
			return m_firstreadoutdate;
		}
		

		public void setMessage(Vector<TourDataPackageMessage> message) {
			m_message = message;
		}


		/**
		 * @return <B>TourDataPackageReplacementMeter$message</B>: variable occurs more than once
		 */
		public Vector<TourDataPackageMessage> getMessage() {
			return m_message;
		}

	}

	/**
	 * Leaf element with twenty attribute strings; coordinates and their best-reading variants are
	 * kept as text, so no number parsing or rounding happens between reading and writing.
	 */
	public class TourDataPackageLocation implements IXMLStructure {

		private String m_storageid = null;
		private String m_firstname = null;
		private String m_lastname = null;
		private String m_street = null;
		private String m_streetnumber = null;
		private String m_streetnumberaddon = null;
		private String m_postal = null;
		private String m_city = null;
		private String m_digicode = null;
		private String m_phone = null;
		private String m_fax = null;
		private String m_email = null;
		private String m_gpslongitude = null;
		private String m_gpslatitude = null;
		private String m_gpsaltitude = null;
		private String m_gpslongitudebestreading = null;
		private String m_gpslatitudebestreading = null;
		private String m_gpsaltitudebestreading = null;
		private String m_picture = null;
		private String m_additionalinfo = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackageLocation(String _storageId, String _firstname, String _lastname, String _street, String _streetNumber, String _streetNumberAddon, String _postal, String _city, String _digiCode, String _phone, String _fax, String _email, String _gpsLongitude, String _gpsLatitude, String _gpsAltitude, String _gpsLongitudeBestReading, String _gpsLatitudeBestReading, String _gpsAltitudeBestReading, String _picture, String _additionalInfo) {
			m_storageid = _storageId;
			m_firstname = _firstname;
			m_lastname = _lastname;
			m_street = _street;
			m_streetnumber = _streetNumber;
			m_streetnumberaddon = _streetNumberAddon;
			m_postal = _postal;
			m_city = _city;
			m_digicode = _digiCode;
			m_phone = _phone;
			m_fax = _fax;
			m_email = _email;
			m_gpslongitude = _gpsLongitude;
			m_gpslatitude = _gpsLatitude;
			m_gpsaltitude = _gpsAltitude;
			m_gpslongitudebestreading = _gpsLongitudeBestReading;
			m_gpslatitudebestreading = _gpsLatitudeBestReading;
			m_gpsaltitudebestreading = _gpsAltitudeBestReading;
			m_picture = _picture;
			m_additionalinfo = _additionalInfo;
		}

		
		/**
		 * XML output of the <B>TourDataPackageLocation</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<location");
				// Attributes follow the field order, from storageId through the address, contact
				// and GPS values to picture and additionalInfo, each only when not null.
				if (getStorageId()!=null)
					writer.write(" storageId=\"" + escapeXML(getStorageId()) + "\"");
				if (getFirstname()!=null)
					writer.write(" firstname=\"" + escapeXML(getFirstname()) + "\"");
				if (getLastname()!=null)
					writer.write(" lastname=\"" + escapeXML(getLastname()) + "\"");
				if (getStreet()!=null)
					writer.write(" street=\"" + escapeXML(getStreet()) + "\"");
				if (getStreetNumber()!=null)
					writer.write(" streetNumber=\"" + escapeXML(getStreetNumber()) + "\"");
				if (getStreetNumberAddon()!=null)
					writer.write(" streetNumberAddon=\"" + escapeXML(getStreetNumberAddon()) + "\"");
				if (getPostal()!=null)
					writer.write(" postal=\"" + escapeXML(getPostal()) + "\"");
				if (getCity()!=null)
					writer.write(" city=\"" + escapeXML(getCity()) + "\"");
				if (getDigiCode()!=null)
					writer.write(" digiCode=\"" + escapeXML(getDigiCode()) + "\"");
				if (getPhone()!=null)
					writer.write(" phone=\"" + escapeXML(getPhone()) + "\"");
				if (getFax()!=null)
					writer.write(" fax=\"" + escapeXML(getFax()) + "\"");
				if (getEmail()!=null)
					writer.write(" email=\"" + escapeXML(getEmail()) + "\"");
				if (getGpsLongitude()!=null)
					writer.write(" gpsLongitude=\"" + escapeXML(getGpsLongitude()) + "\"");
				if (getGpsLatitude()!=null)
					writer.write(" gpsLatitude=\"" + escapeXML(getGpsLatitude()) + "\"");
				if (getGpsAltitude()!=null)
					writer.write(" gpsAltitude=\"" + escapeXML(getGpsAltitude()) + "\"");
				if (getGpsLongitudeBestReading()!=null)
					writer.write(" gpsLongitudeBestReading=\"" + escapeXML(getGpsLongitudeBestReading()) + "\"");
				if (getGpsLatitudeBestReading()!=null)
					writer.write(" gpsLatitudeBestReading=\"" + escapeXML(getGpsLatitudeBestReading()) + "\"");
				if (getGpsAltitudeBestReading()!=null)
					writer.write(" gpsAltitudeBestReading=\"" + escapeXML(getGpsAltitudeBestReading()) + "\"");
				if (getPicture()!=null)
					writer.write(" picture=\"" + escapeXML(getPicture()) + "\"");
				if (getAdditionalInfo()!=null)
					writer.write(" additionalInfo=\"" + escapeXML(getAdditionalInfo()) + "\"");
				writer.write(">\n");
				writer.write(writeIndent(indent));
				writer.write("</location>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setStorageId(String _storageId) {
			m_storageid = _storageId;
		}
	
		public void setFirstname(String _firstname) {
			m_firstname = _firstname;
		}
	
		public void setLastname(String _lastname) {
			m_lastname = _lastname;
		}
	
		public void setStreet(String _street) {
			m_street = _street;
		}
	
		public void setStreetNumber(String _streetNumber) {
			m_streetnumber = _streetNumber;
		}
	
		public void setStreetNumberAddon(String _streetNumberAddon) {
			m_streetnumberaddon = _streetNumberAddon;
		}
	
		public void setPostal(String _postal) {
			m_postal = _postal;
		}
	
		public void setCity(String _city) {
			m_city = _city;
		}
	
		public void setDigiCode(String _digiCode) {
			m_digicode = _digiCode;
		}
	
		public void setPhone(String _phone) {
			m_phone = _phone;
		}
	
		public void setFax(String _fax) {
			m_fax = _fax;
		}
	
		public void setEmail(String _email) {
			m_email = _email;
		}
	
		public void setGpsLongitude(String _gpsLongitude) {
			m_gpslongitude = _gpsLongitude;
		}
	
		public void setGpsLatitude(String _gpsLatitude) {
			m_gpslatitude = _gpsLatitude;
		}
	
		public void setGpsAltitude(String _gpsAltitude) {
			m_gpsaltitude = _gpsAltitude;
		}
	
		public void setGpsLongitudeBestReading(String _gpsLongitudeBestReading) {
			m_gpslongitudebestreading = _gpsLongitudeBestReading;
		}
	
		public void setGpsLatitudeBestReading(String _gpsLatitudeBestReading) {
			m_gpslatitudebestreading = _gpsLatitudeBestReading;
		}
	
		public void setGpsAltitudeBestReading(String _gpsAltitudeBestReading) {
			m_gpsaltitudebestreading = _gpsAltitudeBestReading;
		}
	
		public void setPicture(String _picture) {
			m_picture = _picture;
		}
	
		public void setAdditionalInfo(String _additionalInfo) {
			m_additionalinfo = _additionalInfo;
		}
	
		
		public String getStorageId() {
			return m_storageid;
		}
		
		public String getFirstname() {
			return m_firstname;
		}
		
		public String getLastname() {
			return m_lastname;
		}
		
		public String getStreet() {
			return m_street;
		}
		
		public String getStreetNumber() {
			return m_streetnumber;
		}
		
		public String getStreetNumberAddon() {
			return m_streetnumberaddon;
		}
		
		public String getPostal() {
			return m_postal;
		}
		
		public String getCity() {
			return m_city;
		}
		
		public String getDigiCode() {
			return m_digicode;
		}
		
		public String getPhone() {
			return m_phone;
		}
		
		public String getFax() {
			return m_fax;
		}
		
		public String getEmail() {
			return m_email;
		}
		
		public String getGpsLongitude() {
			return m_gpslongitude;
		}
		
		public String getGpsLatitude() {
			return m_gpslatitude;
		}
		
		public String getGpsAltitude() {
			return m_gpsaltitude;
		}
		
		public String getGpsLongitudeBestReading() {
			return m_gpslongitudebestreading;
		}
		
		public String getGpsLatitudeBestReading() {
			return m_gpslatitudebestreading;
		}
		
		public String getGpsAltitudeBestReading() {
			return m_gpsaltitudebestreading;
		}
		
		public String getPicture() {
			return m_picture;
		}
		
		public String getAdditionalInfo() {
			return m_additionalinfo;
		}
		
	}

	/**
	 * Leaf element with thirteen attribute strings, like location but with customerNumber and
	 * without digiCode, the GPS values and picture.
	 */
	public class TourDataPackageCustomer implements IXMLStructure {

		private String m_storageid = null;
		private String m_customernumber = null;
		private String m_firstname = null;
		private String m_lastname = null;
		private String m_street = null;
		private String m_streetnumber = null;
		private String m_streetnumberaddon = null;
		private String m_postal = null;
		private String m_city = null;
		private String m_phone = null;
		private String m_fax = null;
		private String m_email = null;
		private String m_additionalinfo = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackageCustomer(String _storageId, String _customerNumber, String _firstname, String _lastname, String _street, String _streetNumber, String _streetNumberAddon, String _postal, String _city, String _phone, String _fax, String _email, String _additionalInfo) {
			m_storageid = _storageId;
			m_customernumber = _customerNumber;
			m_firstname = _firstname;
			m_lastname = _lastname;
			m_street = _street;
			m_streetnumber = _streetNumber;
			m_streetnumberaddon = _streetNumberAddon;
			m_postal = _postal;
			m_city = _city;
			m_phone = _phone;
			m_fax = _fax;
			m_email = _email;
			m_additionalinfo = _additionalInfo;
		}

		
		/**
		 * XML output of the <B>TourDataPackageCustomer</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<customer");
				// Attributes are written in field order, storageId and customerNumber first, each
				// only when not null.
				if (getStorageId()!=null)
					writer.write(" storageId=\"" + escapeXML(getStorageId()) + "\"");
				if (getCustomerNumber()!=null)
					writer.write(" customerNumber=\"" + escapeXML(getCustomerNumber()) + "\"");
				if (getFirstname()!=null)
					writer.write(" firstname=\"" + escapeXML(getFirstname()) + "\"");
				if (getLastname()!=null)
					writer.write(" lastname=\"" + escapeXML(getLastname()) + "\"");
				if (getStreet()!=null)
					writer.write(" street=\"" + escapeXML(getStreet()) + "\"");
				if (getStreetNumber()!=null)
					writer.write(" streetNumber=\"" + escapeXML(getStreetNumber()) + "\"");
				if (getStreetNumberAddon()!=null)
					writer.write(" streetNumberAddon=\"" + escapeXML(getStreetNumberAddon()) + "\"");
				if (getPostal()!=null)
					writer.write(" postal=\"" + escapeXML(getPostal()) + "\"");
				if (getCity()!=null)
					writer.write(" city=\"" + escapeXML(getCity()) + "\"");
				if (getPhone()!=null)
					writer.write(" phone=\"" + escapeXML(getPhone()) + "\"");
				if (getFax()!=null)
					writer.write(" fax=\"" + escapeXML(getFax()) + "\"");
				if (getEmail()!=null)
					writer.write(" email=\"" + escapeXML(getEmail()) + "\"");
				if (getAdditionalInfo()!=null)
					writer.write(" additionalInfo=\"" + escapeXML(getAdditionalInfo()) + "\"");
				writer.write(">\n");
				writer.write(writeIndent(indent));
				writer.write("</customer>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setStorageId(String _storageId) {
			m_storageid = _storageId;
		}
	
		public void setCustomerNumber(String _customerNumber) {
			m_customernumber = _customerNumber;
		}
	
		public void setFirstname(String _firstname) {
			m_firstname = _firstname;
		}
	
		public void setLastname(String _lastname) {
			m_lastname = _lastname;
		}
	
		public void setStreet(String _street) {
			m_street = _street;
		}
	
		public void setStreetNumber(String _streetNumber) {
			m_streetnumber = _streetNumber;
		}
	
		public void setStreetNumberAddon(String _streetNumberAddon) {
			m_streetnumberaddon = _streetNumberAddon;
		}
	
		public void setPostal(String _postal) {
			m_postal = _postal;
		}
	
		public void setCity(String _city) {
			m_city = _city;
		}
	
		public void setPhone(String _phone) {
			m_phone = _phone;
		}
	
		public void setFax(String _fax) {
			m_fax = _fax;
		}
	
		public void setEmail(String _email) {
			m_email = _email;
		}
	
		public void setAdditionalInfo(String _additionalInfo) {
			m_additionalinfo = _additionalInfo;
		}
	
		
		public String getStorageId() {
			return m_storageid;
		}
		
		public String getCustomerNumber() {
			return m_customernumber;
		}
		
		public String getFirstname() {
			return m_firstname;
		}
		
		public String getLastname() {
			return m_lastname;
		}
		
		public String getStreet() {
			return m_street;
		}
		
		public String getStreetNumber() {
			return m_streetnumber;
		}
		
		public String getStreetNumberAddon() {
			return m_streetnumberaddon;
		}
		
		public String getPostal() {
			return m_postal;
		}
		
		public String getCity() {
			return m_city;
		}
		
		public String getPhone() {
			return m_phone;
		}
		
		public String getFax() {
			return m_fax;
		}
		
		public String getEmail() {
			return m_email;
		}
		
		public String getAdditionalInfo() {
			return m_additionalinfo;
		}
		
	}

	/**
	 * Leaf element for one stored value; value, unit and timestamp are strings, so their format is
	 * whatever the source document used.
	 */
	public class TourDataPackageHistoricValue implements IXMLStructure {

		private String m_value = null;
		private String m_semanticid = null;
		private String m_acqtype = null;
		private String m_unit = null;
		private String m_timestamp = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackageHistoricValue(String _value, String _semanticId, String _acqType, String _unit, String _timestamp) {
			m_value = _value;
			m_semanticid = _semanticId;
			m_acqtype = _acqType;
			m_unit = _unit;
			m_timestamp = _timestamp;
		}

		
		/**
		 * XML output of the <B>TourDataPackageHistoricValue</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<historicValue");
				// Attributes appear in the order value, semanticId, acqType, unit, timestamp, each
				// only when not null.
				if (getValue()!=null)
					writer.write(" value=\"" + escapeXML(getValue()) + "\"");
				if (getSemanticId()!=null)
					writer.write(" semanticId=\"" + escapeXML(getSemanticId()) + "\"");
				if (getAcqType()!=null)
					writer.write(" acqType=\"" + escapeXML(getAcqType()) + "\"");
				if (getUnit()!=null)
					writer.write(" unit=\"" + escapeXML(getUnit()) + "\"");
				if (getTimestamp()!=null)
					writer.write(" timestamp=\"" + escapeXML(getTimestamp()) + "\"");
				writer.write(">\n");
				writer.write(writeIndent(indent));
				writer.write("</historicValue>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setValue(String _value) {
			m_value = _value;
		}
	
		public void setSemanticId(String _semanticId) {
			m_semanticid = _semanticId;
		}
	
		public void setAcqType(String _acqType) {
			m_acqtype = _acqType;
		}
	
		public void setUnit(String _unit) {
			m_unit = _unit;
		}
	
		public void setTimestamp(String _timestamp) {
			m_timestamp = _timestamp;
		}
	
		
		public String getValue() {
			return m_value;
		}
		
		public String getSemanticId() {
			return m_semanticid;
		}
		
		public String getAcqType() {
			return m_acqtype;
		}
		
		public String getUnit() {
			return m_unit;
		}
		
		public String getTimestamp() {
			return m_timestamp;
		}
		
	}

	/**
	 * Leaf element with messageClass and furtherDescription; a replacement meter can hold any
	 * number of them.
	 */
	public class TourDataPackageMessage implements IXMLStructure {

		private String m_messageclass = null;
		private String m_furtherdescription = null;


		/**
		 * The simple instance generator
		 */
		public TourDataPackageMessage(String _messageClass, String _furtherDescription) {
			m_messageclass = _messageClass;
			m_furtherdescription = _furtherDescription;
		}

		
		/**
		 * XML output of the <B>TourDataPackageMessage</B> element
		 * 
		 * @param writer
		 * @param indent
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(writeIndent(indent));
				writer.write("<message");
				if (getMessageClass()!=null)
					writer.write(" messageClass=\"" + escapeXML(getMessageClass()) + "\"");
				if (getFurtherDescription()!=null)
					writer.write(" furtherDescription=\"" + escapeXML(getFurtherDescription()) + "\"");
				writer.write(">\n");
				writer.write(writeIndent(indent));
				writer.write("</message>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
				
			return allOk;
		}
		
		
		public void setMessageClass(String _messageClass) {
			m_messageclass = _messageClass;
		}
	
		public void setFurtherDescription(String _furtherDescription) {
			m_furtherdescription = _furtherDescription;
		}
	
		
		public String getMessageClass() {
			return m_messageclass;
		}
		
		public String getFurtherDescription() {
			return m_furtherdescription;
		}
		
	}

	/**
	 * Read XML document
	 * 
	 * @param source
	 * @return the root element, or null on error
	 */
	public IXMLStructure readDocument(InputSource source) {
		// Any SAXException, ParserConfigurationException or IOException, whether from setup or
		// from parsing, is logged and turned into a null result instead of being thrown to the
		// caller.
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness makes the parser fill localName, which startElement and
			// endElement compare against; elements are matched on local name alone, whatever
			// namespace they carry.
			factory.setNamespaceAware(true);
			// do not resolve external entities or load external DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// If the parser does not know or support one of these features, setFeature throws, the
			// catch blocks below log it, and null comes back before any input is read.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		    // A new parser and a new handler for each call, so no stack or root carries over from
		    // one document to the next.
		    SAXParser parser = factory.newSAXParser();

		    // Create the document handler
		    XMLDocumentHandler xmlHandler = new XMLDocumentHandler();
		    
		    // Parse the input
		    parser.parse(source, xmlHandler);
		    
		    // The root is the first recognised element; if the document holds none, this is null,
		    // the same result as an error.
		    return xmlHandler.getRoot();
		    
		} catch (SAXException ex) {
		    logger.error("Error parsing document: " + ex.getMessage());
		} catch (ParserConfigurationException ex) {
			logger.error("Error configure parser: " + ex.getMessage());
		} catch (IOException ex) {
			logger.error("Error loading document: " + ex.getMessage());
		}
	    
	    return null;
	}
	
	/**
	 * Write XML document
	 * 
	 * @param writer
	 */
	public boolean writeDocument(IXMLStructure item, Writer writer) {
		// Writes nothing before the root element, so no XML declaration is produced; the writer is
		// neither flushed nor closed here, which stays with the caller.
		return item.writeXML(writer, 0);
	}

	
	
	/**
	 * XML Handler to internal structure
	 * 
	 */
	private class XMLDocumentHandler extends DefaultHandler {
		
		/**
		 * Stack of open elements with the top at the end; recognised elements push their object
		 * and unrecognised ones push null, so its size follows the current nesting depth.
		 */
		Vector<IXMLStructure> m_parentItem = new Vector<IXMLStructure>();
		/**
		 * First recognised element seen; set once and never replaced, whatever element type it
		 * turns out to be.
		 */
		IXMLStructure m_rootItem = null;
		
		public IXMLStructure getRoot() {
			return m_rootItem;
		}
		
		
		
		/**
		 * Most recent object built for each element type. endElement attaches these, which works
		 * because an element's closing tag follows its own content, so the latest object of that
		 * type is the one being closed, as long as an element does not contain another of the same
		 * type.
		 */
		TourDataPackageHyTertiary m_current_hyTertiary = null;
		TourDataPackageInfo m_current_info = null;
		TourDataPackageTdp m_current_tdp = null;
		TourDataPackageReadingTour m_current_readingTour = null;
		TourDataPackageLayout m_current_layout = null;
		TourDataPackageColumn m_current_column = null;
		TourDataPackageUser m_current_user = null;
		TourDataPackageGroup m_current_group = null;
		TourDataPackagePrivileges m_current_privileges = null;
		TourDataPackageMeteringPoint m_current_meteringPoint = null;
		TourDataPackageMeter m_current_meter = null;
		TourDataPackageReplacementMeter m_current_replacementMeter = null;
		TourDataPackageLocation m_current_location = null;
		TourDataPackageCustomer m_current_customer = null;
		TourDataPackageHistoricValue m_current_historicValue = null;
		TourDataPackageMessage m_current_message = null;
		
		
		
		/**
		 * Nothing to prepare or finish; the fields above start empty for each new handler.
		 */
		@Override
		public void startDocument() throws SAXException {
		}
		
		@Override
		public void endDocument() throws SAXException {
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
			
				// Each branch builds the object from its attributes, with missing attributes
				// giving null, records it as root if none exists yet, pushes it, and returns so
				// that no later branch is tested.
				if (localName.equals("hyTertiary")) {
					// create a new element
					m_current_hyTertiary = new TourDataPackageHyTertiary(atts.getValue("version"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_hyTertiary;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_hyTertiary);
					return;
				}
			
				if (localName.equals("info")) {
					// create a new element
					m_current_info = new TourDataPackageInfo(atts.getValue("source"),atts.getValue("target"),atts.getValue("time"),atts.getValue("subtype"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_info;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_info);
					return;
				}
			
				if (localName.equals("tdp")) {
					// create a new element
					m_current_tdp = new TourDataPackageTdp(atts.getValue("version"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_tdp;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_tdp);
					return;
				}
			
				if (localName.equals("readingTour")) {
					// create a new element
					m_current_readingTour = new TourDataPackageReadingTour(atts.getValue("storageId"),atts.getValue("tourName"),atts.getValue("plannedReadingDate"),atts.getValue("replacementTour"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_readingTour;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_readingTour);
					return;
				}
			
				if (localName.equals("layout")) {
					// create a new element
					m_current_layout = new TourDataPackageLayout();
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_layout;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_layout);
					return;
				}
			
				if (localName.equals("column")) {
					// create a new element
					m_current_column = new TourDataPackageColumn(atts.getValue("textKey"),atts.getValue("userLabel"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_column;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_column);
					return;
				}
			
				// User and group carry no attributes; their text arrives later through characters
				// while they are on top of the stack.
				if (localName.equals("user")) {
					// create a new element
					m_current_user = new TourDataPackageUser();
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_user;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_user);
					return;
				}
			
				if (localName.equals("group")) {
					// create a new element
					m_current_group = new TourDataPackageGroup();
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_group;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_group);
					return;
				}
			
				if (localName.equals("privileges")) {
					// create a new element
					m_current_privileges = new TourDataPackagePrivileges(atts.getValue("showAlarm"),atts.getValue("showReading"),atts.getValue("modifyReading"),atts.getValue("showCustomer"),atts.getValue("showLocation"),atts.getValue("showMap"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_privileges;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_privileges);
					return;
				}
			
				if (localName.equals("meteringPoint")) {
					// create a new element
					m_current_meteringPoint = new TourDataPackageMeteringPoint(atts.getValue("tourPosition"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_meteringPoint;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_meteringPoint);
					return;
				}
			
				if (localName.equals("meter")) {
					// create a new element
					m_current_meter = new TourDataPackageMeter(atts.getValue("storageId"),atts.getValue("rfKey"),atts.getValue("deviceId"),atts.getValue("deviceNumber"),atts.getValue("deviceKey"),atts.getValue("medium"),atts.getValue("additionalInfo"),atts.getValue("markedForReplacement"),atts.getValue("lastReadoutDate"),atts.getValue("manualSemanticId"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_meter;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_meter);
					return;
				}
			
				if (localName.equals("replacementMeter")) {
					// create a new element
					m_current_replacementMeter = new TourDataPackageReplacementMeter(atts.getValue("telegramHeader"),atts.getValue("serialNumber"),atts.getValue("firstReadoutDate"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_replacementMeter;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_replacementMeter);
					return;
				}
			
				if (localName.equals("location")) {
					// create a new element
					m_current_location = new TourDataPackageLocation(atts.getValue("storageId"),atts.getValue("firstname"),atts.getValue("lastname"),atts.getValue("street"),atts.getValue("streetNumber"),atts.getValue("streetNumberAddon"),atts.getValue("postal"),atts.getValue("city"),atts.getValue("digiCode"),atts.getValue("phone"),atts.getValue("fax"),atts.getValue("email"),atts.getValue("gpsLongitude"),atts.getValue("gpsLatitude"),atts.getValue("gpsAltitude"),atts.getValue("gpsLongitudeBestReading"),atts.getValue("gpsLatitudeBestReading"),atts.getValue("gpsAltitudeBestReading"),atts.getValue("picture"),atts.getValue("additionalInfo"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_location;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_location);
					return;
				}
			
				if (localName.equals("customer")) {
					// create a new element
					m_current_customer = new TourDataPackageCustomer(atts.getValue("storageId"),atts.getValue("customerNumber"),atts.getValue("firstname"),atts.getValue("lastname"),atts.getValue("street"),atts.getValue("streetNumber"),atts.getValue("streetNumberAddon"),atts.getValue("postal"),atts.getValue("city"),atts.getValue("phone"),atts.getValue("fax"),atts.getValue("email"),atts.getValue("additionalInfo"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_customer;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_customer);
					return;
				}
			
				if (localName.equals("historicValue")) {
					// create a new element
					m_current_historicValue = new TourDataPackageHistoricValue(atts.getValue("value"),atts.getValue("semanticId"),atts.getValue("acqType"),atts.getValue("unit"),atts.getValue("timestamp"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_historicValue;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_historicValue);
					return;
				}
			
				if (localName.equals("message")) {
					// create a new element
					m_current_message = new TourDataPackageMessage(atts.getValue("messageClass"),atts.getValue("furtherDescription"));
					// if no elements availible, we found the root element
					if (m_rootItem==null)
						m_rootItem = m_current_message;
					// remember element on stack
					m_parentItem.addElement((IXMLStructure)m_current_message);
					return;
				}
				// An element that is not recognised keeps a null entry on the stack, so that its
				// closing tag removes that entry and not the enclosing element.
				m_parentItem.addElement(null);
			
		}
		
		/**
		 * The element is popped before its parent is examined, so lastElement() afterwards is the
		 * enclosing element's object, or null if the enclosing element was not recognised.
		 * Vector.remove(Object) deletes the first matching entry, and each parsed object is pushed
		 * only once.
		 */
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			
			// remove from stack
			m_parentItem.remove(m_parentItem.lastElement());
			
			
				// Each check attaches the just-closed child only when the enclosing object has the
				// expected type; otherwise the child stays out of the tree. A meter directly
				// inside readingTour finds a reading tour on top, matches no case and is dropped;
				// hyTertiary has no case because it has no parent to join.
				if (localName.equals("info"))
					if (m_parentItem.lastElement() instanceof TourDataPackageHyTertiary) {
						((TourDataPackageHyTertiary)m_parentItem.lastElement()).setInfo(m_current_info);
						return;
					}
				
				if (localName.equals("tdp"))
					if (m_parentItem.lastElement() instanceof TourDataPackageHyTertiary) {
						((TourDataPackageHyTertiary)m_parentItem.lastElement()).setTdp(m_current_tdp);
						return;
					}
				
				// For <tdp><readingTour/></tdp> the stack is tdp then readingTour; closing
				// readingTour pops it, tdp is on top, and the reading tour is appended to its
				// list.
				if (localName.equals("readingTour"))
					if (m_parentItem.lastElement() instanceof TourDataPackageTdp) {
						((TourDataPackageTdp)m_parentItem.lastElement()).getReadingTour().addElement(m_current_readingTour);
						return;
					}
				
				if (localName.equals("layout"))
					if (m_parentItem.lastElement() instanceof TourDataPackageReadingTour) {
						((TourDataPackageReadingTour)m_parentItem.lastElement()).setLayout(m_current_layout);
						return;
					}
				
				// Repeating children are appended with addElement, so several users under one tour
				// keep their document order.
				if (localName.equals("user"))
					if (m_parentItem.lastElement() instanceof TourDataPackageReadingTour) {
						((TourDataPackageReadingTour)m_parentItem.lastElement()).getUser().addElement(m_current_user);
						return;
					}
				
				if (localName.equals("group"))
					if (m_parentItem.lastElement() instanceof TourDataPackageReadingTour) {
						((TourDataPackageReadingTour)m_parentItem.lastElement()).getGroup().addElement(m_current_group);
						return;
					}
				
				if (localName.equals("privileges"))
					if (m_parentItem.lastElement() instanceof TourDataPackageReadingTour) {
						((TourDataPackageReadingTour)m_parentItem.lastElement()).setPrivileges(m_current_privileges);
						return;
					}
				
				if (localName.equals("meteringPoint"))
					if (m_parentItem.lastElement() instanceof TourDataPackageReadingTour) {
						((TourDataPackageReadingTour)m_parentItem.lastElement()).getMeteringPoint().addElement(m_current_meteringPoint);
						return;
					}
				
				if (localName.equals("column"))
					if (m_parentItem.lastElement() instanceof TourDataPackageLayout) {
						((TourDataPackageLayout)m_parentItem.lastElement()).getColumn().addElement(m_current_column);
						return;
					}
				
				if (localName.equals("meter"))
					if (m_parentItem.lastElement() instanceof TourDataPackageMeteringPoint) {
						((TourDataPackageMeteringPoint)m_parentItem.lastElement()).setMeter(m_current_meter);
						return;
					}
				
				if (localName.equals("replacementMeter"))
					if (m_parentItem.lastElement() instanceof TourDataPackageMeteringPoint) {
						((TourDataPackageMeteringPoint)m_parentItem.lastElement()).setReplacementMeter(m_current_replacementMeter);
						return;
					}
				
				if (localName.equals("location"))
					if (m_parentItem.lastElement() instanceof TourDataPackageMeteringPoint) {
						((TourDataPackageMeteringPoint)m_parentItem.lastElement()).setLocation(m_current_location);
						return;
					}
				
				if (localName.equals("customer"))
					if (m_parentItem.lastElement() instanceof TourDataPackageMeteringPoint) {
						((TourDataPackageMeteringPoint)m_parentItem.lastElement()).setCustomer(m_current_customer);
						return;
					}
				
				if (localName.equals("historicValue"))
					if (m_parentItem.lastElement() instanceof TourDataPackageMeteringPoint) {
						((TourDataPackageMeteringPoint)m_parentItem.lastElement()).getHistoricValue().addElement(m_current_historicValue);
						return;
					}
				
				// Messages are accepted only directly under a replacement meter; a message
				// anywhere else is not attached.
				if (localName.equals("message"))
					if (m_parentItem.lastElement() instanceof TourDataPackageReplacementMeter) {
						((TourDataPackageReplacementMeter)m_parentItem.lastElement()).getMessage().addElement(m_current_message);
						return;
					}
				
		}
		
		/**
		 * Receives all character data, including the whitespace between elements; only text whose
		 * innermost open element is a user or group is kept.
		 */
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			
				// Each chunk is trimmed before it is appended, so spaces and newlines around a
				// user name are not stored; text inside an unrecognised child sees null on top,
				// and instanceof is false for null, so that text is ignored.
				if (m_parentItem.lastElement() instanceof TourDataPackageUser) 
					((TourDataPackageUser)m_parentItem.lastElement()).appendText(new String(ch, start, length).trim());
				if (m_parentItem.lastElement() instanceof TourDataPackageGroup) 
					((TourDataPackageGroup)m_parentItem.lastElement()).appendText(new String(ch, start, length).trim());
		}
		
	}

	
	/**
	 * Returns one tab character per indentation level
	 * @param indent
	 * @return
	 */
	static String writeIndent(int indent) {
		// A zero or negative indent gives an empty string; indent 3 gives three tab characters.
		StringBuffer buf = new StringBuffer();
		for(int i=0; i<indent; i++) {
			buf.append("\t");
		}
		return buf.toString();
	}

	/**
	 * Encodes a value for use as XML attribute value or character data
	 * @param value
	 * @return
	 */
	static String escapeXML(String value) {
		// Null passes through as null; the attribute writers check for null before calling this,
		// so it is never reached from them with null.
		if (value == null)
			return null;
		// Capacity starts at the input length and grows whenever an entity is longer than the
		// character it replaces.
		StringBuffer buf = new StringBuffer(value.length());
		for (int i=0; i<value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			// Markup characters become entities, so a value cannot end an attribute or start a
			// tag: Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;. Both quote kinds are
			// escaped, so the result fits inside either quote style.
			case '&': buf.append("&amp;"); break;
			case '<': buf.append("&lt;"); break;
			case '>': buf.append("&gt;"); break;
			case '"': buf.append("&quot;"); break;
			case '\'': buf.append("&apos;"); break;
			// Newline, carriage return and tab are written as character references. Otherwise an
			// XML parser would normalise them to spaces inside attribute values, and they would
			// not survive a round trip. For example, "a\nb" is written as "a&#10;b".
			case '\n': buf.append("&#10;"); break;
			case '\r': buf.append("&#13;"); break;
			case '\t': buf.append("&#9;"); break;
			// Every other character, non-ASCII letters included, is copied unchanged, which leaves
			// character encoding to the writer.
			default: buf.append(c);
			}
		}
		return buf.toString();
	}
}
