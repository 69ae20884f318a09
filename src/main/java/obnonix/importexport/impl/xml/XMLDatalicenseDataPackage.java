/*
 * Reads and writes a license data package XML in which a hyTertiary root holds an info element and
 * an ldp element, and the ldp holds any number of license elements. Each element is an inner class
 * holding its attributes as strings. writeXML prints the element with one attribute per non-null
 * field, then its children one tab deeper, and returns false on any failure. readDocument runs a
 * SAX handler that creates the matching object for each known start tag and, on each end tag,
 * attaches it to the object then on top of a parent stack. writeDocument writes a tree starting at
 * indent zero.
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

public class XMLDatalicenseDataPackage {

	static Logger logger = LoggerMngr.getLogger(XMLDatalicenseDataPackage.class);

/**
 * The structure classes are non-static inner classes, so they can only be created through an
 * instance of this class; these factory methods do that for callers outside it.
 */
public licenseDataPackageHyTertiary createlicenseDataPackageHyTertiary(String _version) {		return new licenseDataPackageHyTertiary(_version);	}
	public licenseDataPackageInfo createlicenseDataPackageInfo(String _source, String _target, String _time, String _subtype) {		return new licenseDataPackageInfo(_source, _target, _time, _subtype);	}
	public licenseDataPackageLdp createlicenseDataPackageLdp(String _created, String _expired, String _targetDeviceId, String _version, String _fileKey) {		return new licenseDataPackageLdp(_created, _expired, _targetDeviceId, _version, _fileKey);	}
	public licenseDataPackageLicense createlicenseDataPackageLicense(String _storageId, String _privilegeKey, String _userRight, String _licenseType, String _licenseValue, String _volumeCalc) {		return new licenseDataPackageLicense(_storageId, _privilegeKey, _userRight, _licenseType, _licenseValue, _volumeCalc);	}

	

/**
 * Root element; info and then ldp are written inside it, each only when set.
 */
public class licenseDataPackageHyTertiary implements IXMLStructure {
	private String m_version = null;
	private licenseDataPackageInfo m_info = null;
	private licenseDataPackageLdp m_ldp = null;
	

	public licenseDataPackageHyTertiary(String _version) {
		m_version = _version;
	}
	
	
	public boolean writeXML(Writer writer, int indent) {
		// Stays true only if no IOException occurs and every child reports success; a failing
		// child does not stop the rest from being written.
		boolean allOk = true;
		try {
			writer.write(XMLDatalicenseDataPackage.writeIndent(indent));
			writer.write("<hyTertiary");
			// A null field leaves its attribute out entirely; other values are concatenated into
			// the tag as they are.
			if(getVersion() != null){
				writer.write(" version=\"" + getVersion() + "\"");
			}
			
			
			writer.write(">\n");

		
			if(m_info != null) {
				if(m_info.writeXML(writer, indent + 1) == false) {
					allOk = false;
				}
			}
			
			if(m_ldp != null) {
				if(m_ldp.writeXML(writer, indent + 1) == false) {
					allOk = false;
				}
			}
			
			// Closing tag at the opening tag's indent; at indent 0 this gives <hyTertiary
			// version="x">, the children each prefixed with one tab, then </hyTertiary>.
			writer.write(XMLDatalicenseDataPackage.writeIndent(indent));
			writer.write("</hyTertiary>\n");
			
		} catch (IOException e) {
			XMLDatalicenseDataPackage.logger.error("Error writing structured xml: " + e.getMessage());
			allOk = false;
		}
		return allOk;
	}

	
	public void setVersion(String _version) {	m_version = _version;	}
	public String getVersion() {return m_version;}
 public void setInfo(licenseDataPackageInfo info) {	m_info = info;}
 public void setLdp(licenseDataPackageLdp ldp) {	m_ldp = ldp;}
public licenseDataPackageInfo getInfo() {return m_info;}
public licenseDataPackageLdp getLdp() {return m_ldp;}
	
}
	/**
	 * info element with four optional attributes and no children, always written as an opening and
	 * closing tag pair.
	 */
	public class licenseDataPackageInfo implements IXMLStructure {
	private String m_source = null;
	private String m_target = null;
	private String m_time = null;
	private String m_subtype = null;
	

	public licenseDataPackageInfo(String _source, String _target, String _time, String _subtype) {
		m_source = _source; m_target = _target; m_time = _time; m_subtype = _subtype;
	}
	
	
	public boolean writeXML(Writer writer, int indent) {
		boolean allOk = true;
		try {
			writer.write(XMLDatalicenseDataPackage.writeIndent(indent));
			writer.write("<info");
			if(getSource() != null){
				writer.write(" source=\"" + getSource() + "\"");
			}
			if(getTarget() != null){
				writer.write(" target=\"" + getTarget() + "\"");
			}
			if(getTime() != null){
				writer.write(" time=\"" + getTime() + "\"");
			}
			if(getSubtype() != null){
				writer.write(" subtype=\"" + getSubtype() + "\"");
			}
			
			// Example at indent 1 with only source set to a: a tab and <info source="a"> on one
			// line, then a tab and </info> on the next.
			writer.write(">\n");

			writer.write(XMLDatalicenseDataPackage.writeIndent(indent));
			writer.write("</info>\n");
			
		} catch (IOException e) {
			XMLDatalicenseDataPackage.logger.error("Error writing structured xml: " + e.getMessage());
			allOk = false;
		}
		return allOk;
	}

	
	public void setSource(String _source) {	m_source = _source;	}
	public void setTarget(String _target) {	m_target = _target;	}
	public void setTime(String _time) {	m_time = _time;	}
	public void setSubtype(String _subtype) {	m_subtype = _subtype;	}
	public String getSource() {return m_source;}
public String getTarget() {return m_target;}
public String getTime() {return m_time;}
public String getSubtype() {return m_subtype;}
	
}
	/**
	 * ldp element whose licenses are written in the vector's order, each one tab deeper.
	 */
	public class licenseDataPackageLdp implements IXMLStructure {
	private String m_created = null;
	private String m_expired = null;
	private String m_targetdeviceid = null;
	private String m_version = null;
	private String m_filekey = null;
	/**
	 * Starts empty so an ldp without license children writes no license lines, and the handler can
	 * append parsed licenses to it directly.
	 */
	private Vector<licenseDataPackageLicense> m_license = new Vector<licenseDataPackageLicense>();
	

	public licenseDataPackageLdp(String _created, String _expired, String _targetDeviceId, String _version, String _fileKey) {
		m_created = _created; m_expired = _expired; m_targetdeviceid = _targetDeviceId; m_version = _version; m_filekey = _fileKey;
	}
	
	
	public boolean writeXML(Writer writer, int indent) {
		boolean allOk = true;
		try {
			writer.write(XMLDatalicenseDataPackage.writeIndent(indent));
			writer.write("<ldp");
			if(getCreated() != null){
				writer.write(" created=\"" + getCreated() + "\"");
			}
			if(getExpired() != null){
				writer.write(" expired=\"" + getExpired() + "\"");
			}
			if(getTargetDeviceId() != null){
				writer.write(" targetDeviceId=\"" + getTargetDeviceId() + "\"");
			}
			if(getVersion() != null){
				writer.write(" version=\"" + getVersion() + "\"");
			}
			if(getFileKey() != null){
				writer.write(" fileKey=\"" + getFileKey() + "\"");
			}
			
			writer.write(">\n");
			

			
			// Every license is written even after one fails; allOk only records the failure.
			Iterator<licenseDataPackageLicense> iter = m_license.iterator();
			while(iter.hasNext()) {
				if(iter.next().writeXML(writer, indent + 1) == false) {
					allOk = false;
				}
			}
			
			writer.write(XMLDatalicenseDataPackage.writeIndent(indent));
			writer.write("</ldp>\n");
			
		} catch (IOException e) {
			XMLDatalicenseDataPackage.logger.error("Error writing structured xml: " + e.getMessage());
			allOk = false;
		}
		return allOk;
	}

	
	public void setCreated(String _created) {	m_created = _created;	}
	public void setExpired(String _expired) {	m_expired = _expired;	}
	public void setTargetDeviceId(String _targetDeviceId) {	m_targetdeviceid = _targetDeviceId;	}
	public void setVersion(String _version) {	m_version = _version;	}
	public void setFileKey(String _fileKey) {	m_filekey = _fileKey;	}
	public String getCreated() {return m_created;}
public String getExpired() {return m_expired;}
public String getTargetDeviceId() {return m_targetdeviceid;}
public String getVersion() {return m_version;}
public String getFileKey() {return m_filekey;}
 public void setLicense(Vector<licenseDataPackageLicense> license) {	m_license = license;}
 public Vector<licenseDataPackageLicense> getLicense() {return m_license;}
	
}
	/**
	 * license element with six optional attributes and no children.
	 */
	public class licenseDataPackageLicense implements IXMLStructure {
	private String m_storageid = null;
	private String m_privilegekey = null;
	private String m_userright = null;
	private String m_licensetype = null;
	private String m_licensevalue = null;
	private String m_volumecalc = null;
	

	public licenseDataPackageLicense(String _storageId, String _privilegeKey, String _userRight, String _licenseType, String _licenseValue, String _volumeCalc) {
		m_storageid = _storageId; m_privilegekey = _privilegeKey; m_userright = _userRight; m_licensetype = _licenseType; m_licensevalue = _licenseValue; m_volumecalc = _volumeCalc;
	}
	
	
	public boolean writeXML(Writer writer, int indent) {
		boolean allOk = true;
		try {
			writer.write(XMLDatalicenseDataPackage.writeIndent(indent));
			writer.write("<license");
			if(getStorageId() != null){
				writer.write(" storageId=\"" + getStorageId() + "\"");
			}
			if(getPrivilegeKey() != null){
				writer.write(" privilegeKey=\"" + getPrivilegeKey() + "\"");
			}
			if(getUserRight() != null){
				writer.write(" userRight=\"" + getUserRight() + "\"");
			}
			if(getLicenseType() != null){
				writer.write(" licenseType=\"" + getLicenseType() + "\"");
			}
			if(getLicenseValue() != null){
				writer.write(" licenseValue=\"" + getLicenseValue() + "\"");
			}
			if(getVolumeCalc() != null){
				writer.write(" volumeCalc=\"" + getVolumeCalc() + "\"");
			}
			
			writer.write(">\n");

			writer.write(XMLDatalicenseDataPackage.writeIndent(indent));
			writer.write("</license>\n");
			
		} catch (IOException e) {
			XMLDatalicenseDataPackage.logger.error("Error writing structured xml: " + e.getMessage());
			allOk = false;
		}
		return allOk;
	}

	
	public void setStorageId(String _storageId) {	m_storageid = _storageId;	}
	public void setPrivilegeKey(String _privilegeKey) {	m_privilegekey = _privilegeKey;	}
	public void setUserRight(String _userRight) {	m_userright = _userRight;	}
	public void setLicenseType(String _licenseType) {	m_licensetype = _licenseType;	}
	public void setLicenseValue(String _licenseValue) {	m_licensevalue = _licenseValue;	}
	public void setVolumeCalc(String _volumeCalc) {	m_volumecalc = _volumeCalc;	}
	public String getStorageId() {return m_storageid;}
public String getPrivilegeKey() {return m_privilegekey;}
public String getUserRight() {return m_userright;}
public String getLicenseType() {return m_licensetype;}
public String getLicenseValue() {return m_licensevalue;}
public String getVolumeCalc() {return m_volumecalc;}
	
}
	
	
	/**
	 * Returns the first recognized element as the tree's root, or null when the parser cannot be
	 * configured, the input cannot be read or the XML is malformed; runtime exceptions are not
	 * caught here.
	 */
	public IXMLStructure readDocument(InputSource source) {
		try {
			// Use the default (non-validating) parser
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness makes localName available, which is what the handler compares
			// element names against.
			factory.setNamespaceAware(true);
			// setFeature can throw ParserConfigurationException or a SAXException subtype, and
			// both are handled by the catches below.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// Parse the input
			SAXParser parser = factory.newSAXParser();
			
			XMLDocumentHandler xmlHandler = new XMLDocumentHandler(); 
			parser.parse(source, xmlHandler);
			
			// Only reached after a complete parse, when all end tags have linked the children to
			// their parents.
			return xmlHandler.getRoot();
			
		} catch (SAXException ex) {
			XMLDatalicenseDataPackage.logger.error("Error parsing document: " + ex.getMessage());
		} catch (ParserConfigurationException ex) {
			XMLDatalicenseDataPackage.logger.error("Error configure parser: " + ex.getMessage());
		} catch (IOException ex) {
			XMLDatalicenseDataPackage.logger.error("Error loading document: " + ex.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Writes item and everything below it with no indent and returns item's writeXML result.
	 */
	public boolean writeDocument(IXMLStructure item, Writer writer) {
		return item.writeXML(writer, 0);
	}

	
	private class XMLDocumentHandler extends DefaultHandler {
	
		/**
		 * Stack of open recognized elements; once an end tag pops the closing element, the last
		 * entry is its parent.
		 */
		Vector<IXMLStructure> m_parentItem = new Vector<IXMLStructure>();
		/**
		 * First recognized element seen; it becomes the root even if it is not a hyTertiary.
		 */
		IXMLStructure m_rootItem = null;
		public IXMLStructure getRoot() {
			return m_rootItem;
		}
	
		/**
		 * Most recently started element of each kind; end tags link these to their parents.
		 */
		licenseDataPackageHyTertiary  m_current_hyTertiary = null;
		licenseDataPackageInfo  m_current_info = null;
		licenseDataPackageLdp  m_current_ldp = null;
		licenseDataPackageLicense  m_current_license = null;
	
		
		
		public XMLDocumentHandler() {
			super();
		}
	
		public void startDocument() throws SAXException {
		}
	
		public void endDocument() throws SAXException {
		}
	
		public void startElement(String uri, String localName, String qName,
				Attributes atts) throws SAXException {
			// Each branch builds the object from its attributes, makes it the root if none exists
			// yet and pushes it as the newest open element; the checks are separate ifs, but each
			// name matches at most one of them.
			if (localName.equals("hyTertiary")) {
						m_current_hyTertiary = new licenseDataPackageHyTertiary(
											atts.getValue("version"));
										if(m_rootItem == null) {
											m_rootItem = m_current_hyTertiary;
										}
										m_parentItem.addElement(m_current_hyTertiary);
	        } 
			if (localName.equals("info")) {
						m_current_info = new licenseDataPackageInfo(
											atts.getValue("source"),
atts.getValue("target"),
atts.getValue("time"),
atts.getValue("subtype"));
										if(m_rootItem == null) {
											m_rootItem = m_current_info;
										}
										m_parentItem.addElement(m_current_info);
	        } 
			if (localName.equals("ldp")) {
						m_current_ldp = new licenseDataPackageLdp(
											atts.getValue("created"),
atts.getValue("expired"),
atts.getValue("targetDeviceId"),
atts.getValue("version"),
atts.getValue("fileKey"));
										if(m_rootItem == null) {
											m_rootItem = m_current_ldp;
										}
										m_parentItem.addElement(m_current_ldp);
	        } 
			if (localName.equals("license")) {
						m_current_license = new licenseDataPackageLicense(
											atts.getValue("storageId"),
atts.getValue("privilegeKey"),
atts.getValue("userRight"),
atts.getValue("licenseType"),
atts.getValue("licenseValue"),
atts.getValue("volumeCalc"));
										if(m_rootItem == null) {
											m_rootItem = m_current_license;
										}
										m_parentItem.addElement(m_current_license);
	        } 
		}
	
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			// Removes the closing element first, so lastElement below is the enclosing one; for
			// hyTertiary, ldp, license nested in that order, closing license leaves ldp on top to
			// receive it, and closing ldp leaves hyTertiary to receive the ldp through setLdp.
			m_parentItem.remove(m_parentItem.lastElement());
			if (localName.equals("info")) {
// Attaches only when the parent has the expected type; otherwise the child is built but not linked
// into the tree.
if(m_parentItem.lastElement() instanceof licenseDataPackageHyTertiary) {
								((licenseDataPackageHyTertiary)m_parentItem.lastElement()).setInfo(m_current_info);
							};} 
			if (localName.equals("ldp")) {
if(m_parentItem.lastElement() instanceof licenseDataPackageHyTertiary) {
								((licenseDataPackageHyTertiary)m_parentItem.lastElement()).setLdp(m_current_ldp);
							};} 
			if (localName.equals("license")) {
if(m_parentItem.lastElement() instanceof licenseDataPackageLdp) {
								((licenseDataPackageLdp)m_parentItem.lastElement()).getLicense().addElement(m_current_license);
							};} 
			
		}
	
		/**
		 * Element text is ignored; all data is read from attributes.
		 */
		public void characters(char[] ch, int start, int length)
				throws SAXException {
		}
	
		
	}
	
	/**
	 * Returns one tab per indent level, so 2 gives two tabs and zero or a negative value gives
	 * none.
	 */
	private static String writeIndent(int indent) {
		StringBuffer buf = new StringBuffer();
		for(int i = 0; i < indent; i++) {
			buf.append("\t");
		}
		return buf.toString();
	}
}
