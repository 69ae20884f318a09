/*
 * Reads and writes the meter data package XML. Each element class writes its own tag and calls
 * writeXML on its children at indent+1, so a whole tree is written by calling writeXML on the
 * hyTertiary root. readDocument parses with SAX: XMLDocumentHandler creates one object per known
 * start tag, keeps the open elements on a stack, and at each end tag attaches the closed element
 * to its parent if that parent is of the expected type. The classes of the tdp part extend the
 * inner classes of XMLDataTourDataPackage, and all of them use one shared static instance of it as
 * their enclosing instance.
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
 * This class holds the element classes for the meter data package format (MDP), the file in which
 * a handheld returns its readings, together with the reader for it.
 * <p>
 * The root <B>hyTertiary</B> holds one <B>mdp</B> element with the readings of each tour
 * (<B>tourData</B> with one <B>md</B> per meter: the raw radio frame in <B>ra</B> or a manual
 * reading in <B>man</B>) and the <B>tdp</B> elements of the tours as they were sent to the
 * handheld. The tdp part has the format of the tour data package, so its element classes extend
 * those of {@link XMLDataTourDataPackage}. Elements not listed here are skipped when reading.
 */
public class XMLDataMeterDataPackage {

	/**
	 * There is one shared logger for all element classes. Parse errors are reported here and
	 * never thrown to the caller.
	 */
	static Logger logger = LoggerMngr.getLogger(XMLDataMeterDataPackage.class);

	/**
	 * The enclosing instance of the tour data package elements the tdp part is built of.
	 */
	private static final XMLDataTourDataPackage tourDataPackage = new XMLDataTourDataPackage();

	/**
	 * The <B>hyTertiary</B> Element for the Meter/DataPackage.
	 * 
	 */	
	public class MeterDataPackageHyTertiary implements IXMLStructure {

		/**
		 * A null version leaves the version attribute out when writing; the reader passes null
		 * when the attribute is absent.
		 */
		private String m_version = null;
		private MeterDataPackageMdp m_mdp = null;
		/**
		 * The tdp elements in document order; getTdp hands out this live vector, and the reader
		 * appends to it.
		 */
		private Vector<MeterDataPackageTdp> m_tdp = new Vector<MeterDataPackageTdp>();

		public MeterDataPackageHyTertiary(String _version) {
			m_version = _version;
		}

		/**
		 * An IOException ends the write at once and returns false, with part of the element
		 * already in the writer. A child that returns false only clears allOk, so the remaining
		 * children are still written. For example, if mdp fails and two tdp elements write fine,
		 * all three are written and the result is false.
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("<hyTertiary");
				if (getVersion()!=null)
					writer.write(" version=\"" + XMLDataTourDataPackage.escapeXML(getVersion()) + "\"");
				writer.write(">\n");
				// mdp is optional and is always written before the tdp elements, whatever order
				// the file that was read had.
				if (m_mdp != null)
					if (!m_mdp.writeXML(writer, indent+1))
						allOk = false;
				for(Iterator<MeterDataPackageTdp> iter=m_tdp.iterator(); iter.hasNext();) {
					if (!iter.next().writeXML(writer, indent+1))
						allOk = false;
				}
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("</hyTertiary>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				// No closing tag is written after this point, so the output is left unbalanced.
				return false;
			}
			return allOk;
		}

		public String getVersion() {
			return m_version;
		}

		public void setMdp(MeterDataPackageMdp mdp) {
			m_mdp = mdp;
		}

		/**
		 * Null when the document had no mdp element, or the mdp element was not a direct child of
		 * hyTertiary.
		 */
		public MeterDataPackageMdp getMdp() {
			return m_mdp;
		}

		/**
		 * @return <B>MeterDataPackageHyTertiary$tdp</B>: variable occurs more than once
		 */
		public Vector<MeterDataPackageTdp> getTdp() {
			// The reader attaches each tdp by calling addElement on this vector, so it must stay
			// the same object.
			return m_tdp;
		}
	}

	/**
	 * The <B>mdp</B> Element: the readings, one <B>tourData</B> per tour.
	 * 
	 */	
	public class MeterDataPackageMdp implements IXMLStructure {

		/**
		 * The tourData children in the order they were closed, which is document order.
		 */
		private Vector<MeterDataPackageTourData> m_tourdata = new Vector<MeterDataPackageTourData>();

		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("<mdp>\n");
				// An mdp with no tourData is written as an open and a close tag on two lines.
				for(Iterator<MeterDataPackageTourData> iter=m_tourdata.iterator(); iter.hasNext();) {
					if (!iter.next().writeXML(writer, indent+1))
						allOk = false;
				}
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("</mdp>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
			return allOk;
		}

		/**
		 * @return <B>MeterDataPackageMdp$tourdata</B>: variable occurs more than once
		 */
		public Vector<MeterDataPackageTourData> getTourData() {
			return m_tourdata;
		}
	}

	/**
	 * The <B>tourData</B> Element: the readings of one tour. The reading date is epoch seconds as
	 * text.
	 * 
	 */	
	public class MeterDataPackageTourData implements IXMLStructure {

		/**
		 * All three values are kept as text and are never parsed, so an invalid date passes
		 * through unchanged.
		 */
		private String m_tourname = null;
		private String m_userid = null;
		private String m_readingdate = null;
		private Vector<MeterDataPackageMd> m_md = new Vector<MeterDataPackageMd>();

		/**
		 * Each argument may be null when the attribute was absent, and that attribute is then
		 * omitted when writing.
		 */
		public MeterDataPackageTourData(String _tourName, String _userId, String _readingDate) {
			m_tourname = _tourName;
			m_userid = _userId;
			m_readingdate = _readingDate;
		}

		/**
		 * Attributes are written in the fixed order tourName, userId, readingDate, whatever order
		 * they had in the file that was read.
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("<tourData");
				if (getTourName()!=null)
					writer.write(" tourName=\"" + XMLDataTourDataPackage.escapeXML(getTourName()) + "\"");
				if (getUserId()!=null)
					writer.write(" userId=\"" + XMLDataTourDataPackage.escapeXML(getUserId()) + "\"");
				if (getReadingDate()!=null)
					writer.write(" readingDate=\"" + XMLDataTourDataPackage.escapeXML(getReadingDate()) + "\"");
				writer.write(">\n");
				for(Iterator<MeterDataPackageMd> iter=m_md.iterator(); iter.hasNext();) {
					if (!iter.next().writeXML(writer, indent+1))
						allOk = false;
				}
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("</tourData>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
			return allOk;
		}

		public String getTourName() {
			return m_tourname;
		}

		public String getUserId() {
			return m_userid;
		}

		public String getReadingDate() {
			return m_readingdate;
		}

		/**
		 * @return <B>MeterDataPackageTourData$md</B>: variable occurs more than once
		 */
		public Vector<MeterDataPackageMd> getMd() {
			// The reader adds md elements through this vector, so it must stay the same object.
			return m_md;
		}
	}

	/**
	 * The <B>md</B> Element: one meter reading, taken at time (epoch seconds) at the given tour
	 * position, either as radio frame (ra) or as manual entry (man).
	 * 
	 */	
	public class MeterDataPackageMd implements IXMLStructure {

		/**
		 * time and pos are held as text; neither is checked or converted.
		 */
		private String m_time = null;
		private String m_pos = null;
		private MeterDataPackageRa m_ra = null;
		private MeterDataPackageMan m_man = null;

		public MeterDataPackageMd(String _time, String _pos) {
			m_time = _time;
			m_pos = _pos;
		}

		/**
		 * ra is written before man. Both are written if both are set, and neither if both are
		 * null, which leaves an md tag with only its closing line.
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("<md");
				if (getTime()!=null)
					writer.write(" time=\"" + XMLDataTourDataPackage.escapeXML(getTime()) + "\"");
				if (getPos()!=null)
					writer.write(" pos=\"" + XMLDataTourDataPackage.escapeXML(getPos()) + "\"");
				writer.write(">\n");
				if (m_ra != null)
					if (!m_ra.writeXML(writer, indent+1))
						allOk = false;
				if (m_man != null)
					if (!m_man.writeXML(writer, indent+1))
						allOk = false;
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("</md>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
			return allOk;
		}

		public String getTime() {
			return m_time;
		}

		public String getPos() {
			return m_pos;
		}

		public void setRa(MeterDataPackageRa ra) {
			m_ra = ra;
		}

		public void setMan(MeterDataPackageMan man) {
			m_man = man;
		}

		/**
		 * Null unless a ra element was closed directly inside this md; a second ra in the same md
		 * replaces the first.
		 */
		public MeterDataPackageRa getRa() {
			return m_ra;
		}

		public MeterDataPackageMan getMan() {
			return m_man;
		}
	}

	/**
	 * The <B>ra</B> Element: the raw radio frame in hex as character data.
	 * 
	 */	
	public class MeterDataPackageRa implements IXMLStructure {

		/**
		 * Starts empty rather than null, so an ra with no text is written as an empty ra element
		 * and appendText never meets null.
		 */
		private String m_text = "";

		public boolean writeXML(Writer writer, int indent) {
			try {
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				// The text stays on the tag's own line, with no indent or line break inside the
				// element.
				writer.write("<ra>" + XMLDataTourDataPackage.escapeXML(getText()) + "</ra>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
			return true;
		}

		/**
		 * SAX may deliver one text node in several chunks, so chunks are joined here instead of
		 * replacing the text.
		 */
		public void appendText(String text) {
			m_text += text;
		}

		public String getText() {
			return m_text;
		}
	}

	/**
	 * The <B>man</B> Element: a manual reading; medium and unit are keys of the IzarMobile key
	 * table.
	 * 
	 */	
	public class MeterDataPackageMan implements IXMLStructure {

		/**
		 * Every value is the raw attribute text and may be null when the attribute was missing.
		 */
		private String m_storageid = null;
		private String m_devicenumber = null;
		private String m_medium = null;
		private String m_value = null;
		private String m_unit = null;
		private String m_semanticid = null;
		private String m_acqtype = null;

		public MeterDataPackageMan(String _storageId, String _deviceNumber, String _medium, String _value, String _unit, String _semanticId, String _acqType) {
			m_storageid = _storageId;
			m_devicenumber = _deviceNumber;
			m_medium = _medium;
			m_value = _value;
			m_unit = _unit;
			m_semanticid = _semanticId;
			m_acqtype = _acqType;
		}

		/**
		 * Even with no children, man is written as an open tag and a closing tag on separate
		 * lines, never as an empty-element tag.
		 */
		public boolean writeXML(Writer writer, int indent) {
			try {
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("<man");
				if (getStorageId()!=null)
					writer.write(" storageId=\"" + XMLDataTourDataPackage.escapeXML(getStorageId()) + "\"");
				if (getDeviceNumber()!=null)
					writer.write(" deviceNumber=\"" + XMLDataTourDataPackage.escapeXML(getDeviceNumber()) + "\"");
				if (getMedium()!=null)
					writer.write(" medium=\"" + XMLDataTourDataPackage.escapeXML(getMedium()) + "\"");
				if (getValue()!=null)
					writer.write(" value=\"" + XMLDataTourDataPackage.escapeXML(getValue()) + "\"");
				if (getUnit()!=null)
					writer.write(" unit=\"" + XMLDataTourDataPackage.escapeXML(getUnit()) + "\"");
				if (getSemanticId()!=null)
					writer.write(" semanticId=\"" + XMLDataTourDataPackage.escapeXML(getSemanticId()) + "\"");
				if (getAcqType()!=null)
					writer.write(" acqType=\"" + XMLDataTourDataPackage.escapeXML(getAcqType()) + "\"");
				writer.write(">\n");
				writer.write(XMLDataTourDataPackage.writeIndent(indent));
				writer.write("</man>\n");
			} catch (IOException e) {
				logger.error("Error writing structured xml: " + e.getMessage());
				return false;
			}
			return true;
		}

		public String getStorageId() {
			return m_storageid;
		}

		public String getDeviceNumber() {
			return m_devicenumber;
		}

		public String getMedium() {
			return m_medium;
		}

		public String getValue() {
			return m_value;
		}

		public String getUnit() {
			return m_unit;
		}

		public String getSemanticId() {
			return m_semanticid;
		}

		public String getAcqType() {
			return m_acqtype;
		}
	}

	/**
	 * The <B>tdp</B> Element of a meter data package: a tour as it was sent to the handheld.
	 */
	public class MeterDataPackageTdp extends XMLDataTourDataPackage.TourDataPackageTdp {
		/**
		 * The superclass is an inner class of XMLDataTourDataPackage, so its constructor needs an
		 * enclosing instance; the qualified super call supplies the shared static instance.
		 */
		public MeterDataPackageTdp(String _version) {
			tourDataPackage.super(_version);
		}
	}

	public class MeterDataPackageReadingTour extends XMLDataTourDataPackage.TourDataPackageReadingTour {
		public MeterDataPackageReadingTour(String _storageId, String _tourName, String _plannedReadingDate, String _replacementTour) {
			tourDataPackage.super(_storageId, _tourName, _plannedReadingDate, _replacementTour);
		}
	}

	public class MeterDataPackageMeteringPoint extends XMLDataTourDataPackage.TourDataPackageMeteringPoint {
		public MeterDataPackageMeteringPoint(String _tourPosition) {
			tourDataPackage.super(_tourPosition);
		}

		/**
		 * Narrows the type for callers of this package. The cast holds for trees built by the
		 * reader, because it only ever sets a MeterDataPackageMeter on a
		 * MeterDataPackageMeteringPoint.
		 */
		@Override
		public MeterDataPackageMeter getMeter() {
			return (MeterDataPackageMeter) super.getMeter();
		}
	}

	public class MeterDataPackageMeter extends XMLDataTourDataPackage.TourDataPackageMeter {
		public MeterDataPackageMeter(String _storageId, String _rfKey, String _deviceId, String _deviceNumber, String _deviceKey, String _medium, String _additionalInfo, String _markedForReplacement, String _lastReadoutDate, String _manualSemanticId) {
			tourDataPackage.super(_storageId, _rfKey, _deviceId, _deviceNumber, _deviceKey, _medium, _additionalInfo, _markedForReplacement, _lastReadoutDate, _manualSemanticId);
		}
	}

	public class MeterDataPackageLocation extends XMLDataTourDataPackage.TourDataPackageLocation {
		public MeterDataPackageLocation(String _storageId, String _firstname, String _lastname, String _street, String _streetNumber, String _streetNumberAddon, String _postal, String _city, String _digiCode, String _phone, String _fax, String _email, String _gpsLongitude, String _gpsLatitude, String _gpsAltitude, String _gpsLongitudeBestReading, String _gpsLatitudeBestReading, String _gpsAltitudeBestReading, String _picture, String _additionalInfo) {
			tourDataPackage.super(_storageId, _firstname, _lastname, _street, _streetNumber, _streetNumberAddon, _postal, _city, _digiCode, _phone, _fax, _email, _gpsLongitude, _gpsLatitude, _gpsAltitude, _gpsLongitudeBestReading, _gpsLatitudeBestReading, _gpsAltitudeBestReading, _picture, _additionalInfo);
		}
	}

	public class MeterDataPackageReplacementMeter extends XMLDataTourDataPackage.TourDataPackageReplacementMeter {
		public MeterDataPackageReplacementMeter(String _telegramHeader, String _serialNumber, String _firstReadoutDate) {
			tourDataPackage.super(_telegramHeader, _serialNumber, _firstReadoutDate);
		}
	}

	public class MeterDataPackageMessage extends XMLDataTourDataPackage.TourDataPackageMessage {
		public MeterDataPackageMessage(String _messageClass, String _furtherDescription) {
			tourDataPackage.super(_messageClass, _furtherDescription);
		}
	}

	/**
	 * Read XML document
	 * 
	 * @param source
	 * @return the root element, or null on error
	 */
	public IXMLStructure readDocument(InputSource source) {
		// Each call creates its own factory, parser and handler, so no parse state is carried over
		// between documents.
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// startElement dispatches on localName, which is only filled in with namespaces on
			factory.setNamespaceAware(true);
			// do not resolve external entities or load external DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// If the parser does not recognise one of these features, setFeature throws a
			// SAXException subclass, which the catch below logs before returning null.
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// The features have to be set before this call, because the parser takes its settings
			// from the factory when it is created.
			SAXParser parser = factory.newSAXParser();

			XMLDocumentHandler xmlHandler = new XMLDocumentHandler();
			// A parse error throws out of parse, so any partly built tree is dropped and the
			// method returns null.
			parser.parse(source, xmlHandler);
			// Null if the document held no element this format knows.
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
	 * XML Handler to internal structure
	 * 
	 */
	private class XMLDocumentHandler extends DefaultHandler {

		/**
		 * The open elements, innermost last; an element this format does not know is held as null,
		 * so its children are not attached anywhere.
		 */
		Vector<IXMLStructure> m_parentItem = new Vector<IXMLStructure>();
		/**
		 * Stays null until the first known element starts; an unknown outer element does not block
		 * a known element inside it from becoming the root.
		 */
		IXMLStructure m_rootItem = null;

		public IXMLStructure getRoot() {
			return m_rootItem;
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
			// Names are matched on localName only and the namespace uri is ignored, so the same
			// name in any namespace gives the same element. An unknown name leaves item null.
			IXMLStructure item = null;
			if (localName.equals("hyTertiary"))
				item = new MeterDataPackageHyTertiary(atts.getValue("version"));
			else if (localName.equals("mdp"))
				item = new MeterDataPackageMdp();
			else if (localName.equals("tourData"))
				item = new MeterDataPackageTourData(atts.getValue("tourName"),atts.getValue("userId"),atts.getValue("readingDate"));
			else if (localName.equals("md"))
				item = new MeterDataPackageMd(atts.getValue("time"),atts.getValue("pos"));
			else if (localName.equals("ra"))
				item = new MeterDataPackageRa();
			else if (localName.equals("man"))
				item = new MeterDataPackageMan(atts.getValue("storageId"),atts.getValue("deviceNumber"),atts.getValue("medium"),atts.getValue("value"),atts.getValue("unit"),atts.getValue("semanticId"),atts.getValue("acqType"));
			else if (localName.equals("tdp"))
				item = new MeterDataPackageTdp(atts.getValue("version"));
			else if (localName.equals("readingTour"))
				item = new MeterDataPackageReadingTour(atts.getValue("storageId"),atts.getValue("tourName"),atts.getValue("plannedReadingDate"),atts.getValue("replacementTour"));
			else if (localName.equals("meteringPoint"))
				item = new MeterDataPackageMeteringPoint(atts.getValue("tourPosition"));
			else if (localName.equals("meter"))
				item = new MeterDataPackageMeter(atts.getValue("storageId"),atts.getValue("rfKey"),atts.getValue("deviceId"),atts.getValue("deviceNumber"),atts.getValue("deviceKey"),atts.getValue("medium"),atts.getValue("additionalInfo"),atts.getValue("markedForReplacement"),atts.getValue("lastReadoutDate"),atts.getValue("manualSemanticId"));
			else if (localName.equals("location"))
				item = new MeterDataPackageLocation(atts.getValue("storageId"),atts.getValue("firstname"),atts.getValue("lastname"),atts.getValue("street"),atts.getValue("streetNumber"),atts.getValue("streetNumberAddon"),atts.getValue("postal"),atts.getValue("city"),atts.getValue("digiCode"),atts.getValue("phone"),atts.getValue("fax"),atts.getValue("email"),atts.getValue("gpsLongitude"),atts.getValue("gpsLatitude"),atts.getValue("gpsAltitude"),atts.getValue("gpsLongitudeBestReading"),atts.getValue("gpsLatitudeBestReading"),atts.getValue("gpsAltitudeBestReading"),atts.getValue("picture"),atts.getValue("additionalInfo"));
			else if (localName.equals("replacementMeter"))
				item = new MeterDataPackageReplacementMeter(atts.getValue("telegramHeader"),atts.getValue("serialNumber"),atts.getValue("firstReadoutDate"));
			else if (localName.equals("message"))
				item = new MeterDataPackageMessage(atts.getValue("messageClass"),atts.getValue("furtherDescription"));

			// the first element of this format is the root element
			if (m_rootItem == null)
				m_rootItem = item;
			// A null entry is pushed as well, so each endElement removes exactly the entry its
			// startElement added and the stack stays balanced.
			m_parentItem.addElement(item);
		}

		/**
		 * Pops the closed element and attaches it to the enclosing one, if that is the parent
		 * this format expects.
		 */
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			// SAX pairs every end tag with a start tag, so the stack is not empty here.
			IXMLStructure item = m_parentItem.remove(m_parentItem.size() - 1);
			// The parent is null for the outermost element, and also when the enclosing element is
			// unknown, because null is what was pushed for it.
			IXMLStructure parent = m_parentItem.isEmpty() ? null : m_parentItem.lastElement();

			// An element is attached only under the one parent type listed for it; otherwise it is
			// dropped together with its subtree. For example, an md directly under mdp, or a
			// tourData inside tdp, is lost. instanceof is false for null, so null items and null
			// parents match no branch.
			if (item instanceof MeterDataPackageMdp && parent instanceof MeterDataPackageHyTertiary)
				((MeterDataPackageHyTertiary)parent).setMdp((MeterDataPackageMdp)item);
			else if (item instanceof MeterDataPackageTdp && parent instanceof MeterDataPackageHyTertiary)
				((MeterDataPackageHyTertiary)parent).getTdp().addElement((MeterDataPackageTdp)item);
			else if (item instanceof MeterDataPackageTourData && parent instanceof MeterDataPackageMdp)
				((MeterDataPackageMdp)parent).getTourData().addElement((MeterDataPackageTourData)item);
			else if (item instanceof MeterDataPackageMd && parent instanceof MeterDataPackageTourData)
				((MeterDataPackageTourData)parent).getMd().addElement((MeterDataPackageMd)item);
			else if (item instanceof MeterDataPackageRa && parent instanceof MeterDataPackageMd)
				((MeterDataPackageMd)parent).setRa((MeterDataPackageRa)item);
			else if (item instanceof MeterDataPackageMan && parent instanceof MeterDataPackageMd)
				((MeterDataPackageMd)parent).setMan((MeterDataPackageMan)item);
			else if (item instanceof MeterDataPackageReadingTour && parent instanceof MeterDataPackageTdp)
				((MeterDataPackageTdp)parent).getReadingTour().addElement((MeterDataPackageReadingTour)item);
			else if (item instanceof MeterDataPackageMeteringPoint && parent instanceof MeterDataPackageReadingTour)
				((MeterDataPackageReadingTour)parent).getMeteringPoint().addElement((MeterDataPackageMeteringPoint)item);
			else if (item instanceof MeterDataPackageMeter && parent instanceof MeterDataPackageMeteringPoint)
				((MeterDataPackageMeteringPoint)parent).setMeter((MeterDataPackageMeter)item);
			else if (item instanceof MeterDataPackageLocation && parent instanceof MeterDataPackageMeteringPoint)
				((MeterDataPackageMeteringPoint)parent).setLocation((MeterDataPackageLocation)item);
			else if (item instanceof MeterDataPackageReplacementMeter && parent instanceof MeterDataPackageMeteringPoint)
				((MeterDataPackageMeteringPoint)parent).setReplacementMeter((MeterDataPackageReplacementMeter)item);
			else if (item instanceof MeterDataPackageMessage && parent instanceof MeterDataPackageReplacementMeter)
				((MeterDataPackageReplacementMeter)parent).getMessage().addElement((MeterDataPackageMessage)item);
		}

		/**
		 * Character data is kept only for ra, the raw frame; each chunk is trimmed and appended.
		 */
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			// Text is kept only when the innermost open element is ra; whitespace and text
			// anywhere else is ignored. Trimming happens per chunk, so if "AB CD" arrives as "AB "
			// and "CD" the stored text is "ABCD".
			if (!m_parentItem.isEmpty() && m_parentItem.lastElement() instanceof MeterDataPackageRa)
				((MeterDataPackageRa)m_parentItem.lastElement()).appendText(new String(ch, start, length).trim());
		}
	}
}
