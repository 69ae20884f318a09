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
 * This is the transformer class for getting and setting of data in the xml format.
 */
public class XMLDataprivilegeDataPackage
{
	static Logger logger = LoggerMngr.getLogger(XMLDataprivilegeDataPackage.class);

	/**
	 * Returns a new instance of privilegeDataPackageHyTertiary.
	 * To write this into a xml use writeDocument. You may set the values
	 * for this instance with the set methods.
	 * @param _version
	 * 	Version of module
	 */
	public privilegeDataPackageHyTertiary createprivilegeDataPackageHyTertiary(String _version) {
		return new privilegeDataPackageHyTertiary(_version);
	}

	/**
	 * Returns a new instance of privilegeDataPackageInfo.
	 * To write this into a xml use writeDocument. You may set the values
	 * for this instance with the set methods.
	 * @param _source
	 * 	Source system pdp record is normally in the form:         <system name>.<domain>
	 * @param _target
	 * 	Target system pdp record is intended for, normally in for:         <system name>.<domain>
	 * @param _time
	 * 	Timestamp Time of original creation of the record
	 * @param _subtype
	 * 	Subtype of pdp record
	 */
	public privilegeDataPackageInfo createprivilegeDataPackageInfo(String _source, String _target, String _time, String _subtype) {
		return new privilegeDataPackageInfo(_source, _target, _time, _subtype);
	}

	/**
	 * Returns a new instance of privilegeDataPackagePdp.
	 * To write this into a xml use writeDocument. You may set the values
	 * for this instance with the set methods.
	 * @param _created
	 * 	Timestamp Last update time of the data in the pdp file
	 * @param _expired
	 * 	Timestamp Time at which the pdp file will expire.
	 * @param _version
	 * 	Version of pdp file
	 */
	public privilegeDataPackagePdp createprivilegeDataPackagePdp(String _created, String _expired, String _version) {
		return new privilegeDataPackagePdp(_created, _expired, _version);
	}

	/**
	 * Returns a new instance of privilegeDataPackageUserGroup.
	 * To write this into a xml use writeDocument. You may set the values
	 * for this instance with the set methods.
	 * @param _id
	 * 	User Id
	 * @param _name
	 * 	User name
	 * @param _password
	 * 	Password
	 * @param _isGroup
	 * 	Attribute to determine whether this element defines a user or a group.   false = user   true = group
	 */
	public privilegeDataPackageUserGroup createprivilegeDataPackageUserGroup(String _id, String _name, String _password, String _isGroup) {
		return new privilegeDataPackageUserGroup(_id, _name, _password, _isGroup);
	}

	/**
	 * Returns a new instance of privilegeDataPackageMember.
	 * To write this into a xml use writeDocument. You may set the values
	 * for this instance with the set methods.
	 * @param _groupId
	 * 	Group Id
	 */
	public privilegeDataPackageMember createprivilegeDataPackageMember(String _groupId) {
		return new privilegeDataPackageMember(_groupId);
	}

	/**
	 * Returns a new instance of privilegeDataPackagePrivilege.
	 * To write this into a xml use writeDocument. You may set the values
	 * for this instance with the set methods.
	 * @param _privilegeKey
	 * 	Privilege Key
	 * @param _right
	 * 	Privilege right
	 */
	public privilegeDataPackagePrivilege createprivilegeDataPackagePrivilege(String _privilegeKey, String _right) {
		return new privilegeDataPackagePrivilege(_privilegeKey, _right);
	}

	/**
	 * This is the outer element, with an optional info and an optional pdp. Either may be null and
	 * is then left out of the output.
	 */
	public class privilegeDataPackageHyTertiary implements IXMLStructure {

		private String m_version = null;
		private privilegeDataPackageInfo m_info = null;
		private privilegeDataPackagePdp m_pdp = null;

		public privilegeDataPackageHyTertiary (String _version) {
			m_version = _version;
		}

		/**
		 * Writes this data in an xml conform format to a writer.
		 * @return false if an error has occured
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("<hyTertiary");
				if (getVersion() != null) writer.write(" version=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getVersion()) + "\"");
				writer.write(">\n");
				// Children are written in fixed order: info first, then pdp. A failing child makes
				// the result false, but writing continues, so the closing tag is still written.
				if (m_info != null) if (!m_info.writeXML(writer, indent+1)) allOk = false;
				if (m_pdp != null) if (!m_pdp.writeXML(writer, indent+1)) allOk = false;
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("</hyTertiary>\n");
				// allOk is false if any child reported failure. An IOException from this element's
				// own writes returns false at once, and it leaves a partly written element behind.
				return allOk;
			} catch (IOException e) {
				logger.error("Error writing structured xml: "+e.getMessage());
				return false;
			}
		}

		/** &nbsp;
		 * Sets the value of version.
		 * Version of module
		 * @param _version
		 * 	The new value for version
		 */
		public void setVersion(String _version){
			m_version = _version; 
		}

		/** &nbsp;
		 * Gets the value of version.
		 * Version of module
		 * @return _version
		 * 	The value for version
		 */
		public String getVersion(){
			return m_version; 
		}

		/** &nbsp;
		 * Sets the value of info.
		 * Datastructure containing header information
		 * @param info
		 * 	The new value for info
		 */
		public void setInfo(privilegeDataPackageInfo info){
			m_info = info; 
		}

		/** &nbsp;
		 * Sets the value of pdp.
		 * @param pdp
		 * 	The new value for pdp
		 */
		public void setPdp(privilegeDataPackagePdp pdp){
			m_pdp = pdp; 
		}

		/** &nbsp;
		 * Gets the value of info.
		 * Datastructure containing header information
		 * @return info
		 * 	The value for info
		 */
		public privilegeDataPackageInfo getInfo(){
			return m_info; 
		}

		/** &nbsp;
		 * Gets the value of pdp.
		 * @return pdp
		 * 	The value for pdp
		 */
		public privilegeDataPackagePdp getPdp(){
			return m_pdp; 
		}

	}

	/**
	 * Datastructure containing header information
	 */
	public class privilegeDataPackageInfo implements IXMLStructure {

		private String m_source = null;
		private String m_target = null;
		private String m_time = null;
		private String m_subtype = null;

		public privilegeDataPackageInfo (String _source, String _target, String _time, String _subtype) {
			m_source = _source;
			m_target = _target;
			m_time = _time;
			m_subtype = _subtype;
		}

		/**
		 * Writes this data in an xml conform format to a writer.
		 * @return false if an error has occured
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("<info");
				if (getSource() != null) writer.write(" source=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getSource()) + "\"");
				if (getTarget() != null) writer.write(" target=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getTarget()) + "\"");
				if (getTime() != null) writer.write(" time=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getTime()) + "\"");
				if (getSubtype() != null) writer.write(" subtype=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getSubtype()) + "\"");
				// Info has no children, yet an explicit open and close tag pair is written on
				// separate lines rather than a self-closing tag.
				writer.write(">\n");
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("</info>\n");
				return allOk;
			} catch (IOException e) {
				logger.error("Error writing structured xml: "+e.getMessage());
				return false;
			}
		}

		/** &nbsp;
		 * Sets the value of source.
		 * Source system pdp record is normally in the form:         <system name>.<domain>
		 * @param _source
		 * 	The new value for source
		 */
		public void setSource(String _source){
			m_source = _source; 
		}

		/** &nbsp;
		 * Sets the value of target.
		 * Target system pdp record is intended for, normally in for:         <system name>.<domain>
		 * @param _target
		 * 	The new value for target
		 */
		public void setTarget(String _target){
			m_target = _target; 
		}

		/** &nbsp;
		 * Sets the value of time.
		 * Timestamp Time of original creation of the record
		 * @param _time
		 * 	The new value for time
		 */
		public void setTime(String _time){
			m_time = _time; 
		}

		/** &nbsp;
		 * Sets the value of subtype.
		 * Subtype of pdp record
		 * @param _subtype
		 * 	The new value for subtype
		 */
		public void setSubtype(String _subtype){
			m_subtype = _subtype; 
		}

		/** &nbsp;
		 * Gets the value of source.
		 * Source system pdp record is normally in the form:         <system name>.<domain>
		 * @return _source
		 * 	The value for source
		 */
		public String getSource(){
			return m_source; 
		}

		/** &nbsp;
		 * Gets the value of target.
		 * Target system pdp record is intended for, normally in for:         <system name>.<domain>
		 * @return _target
		 * 	The value for target
		 */
		public String getTarget(){
			return m_target; 
		}

		/** &nbsp;
		 * Gets the value of time.
		 * Timestamp Time of original creation of the record
		 * @return _time
		 * 	The value for time
		 */
		public String getTime(){
			return m_time; 
		}

		/** &nbsp;
		 * Gets the value of subtype.
		 * Subtype of pdp record
		 * @return _subtype
		 * 	The value for subtype
		 */
		public String getSubtype(){
			return m_subtype; 
		}

	}

	/**
	 * The pdp element holding the user groups.
	 */
	public class privilegeDataPackagePdp implements IXMLStructure {

		private String m_created = null;
		private String m_expired = null;
		private String m_version = null;
		/**
		 * The list starts empty, so writeXML can iterate without a null check unless it is
		 * replaced.
		 */
		private Vector<privilegeDataPackageUserGroup> m_usergroup = new Vector<privilegeDataPackageUserGroup>();

		public privilegeDataPackagePdp (String _created, String _expired, String _version) {
			m_created = _created;
			m_expired = _expired;
			m_version = _version;
		}

		/**
		 * Writes this data in an xml conform format to a writer.
		 * @return false if an error has occured
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("<pdp");
				if (getCreated() != null) writer.write(" created=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getCreated()) + "\"");
				if (getExpired() != null) writer.write(" expired=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getExpired()) + "\"");
				if (getVersion() != null) writer.write(" version=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getVersion()) + "\"");
				writer.write(">\n");
				// A pdp with no user groups still writes an empty pdp element. A null list set
				// through setUserGroup would throw a NullPointerException here.
				Iterator<privilegeDataPackageUserGroup> iter = m_usergroup.iterator();
				while (iter.hasNext()) {
					if (!iter.next().writeXML(writer, indent+1)) allOk = false;
				}
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("</pdp>\n");
				return allOk;
			} catch (IOException e) {
				logger.error("Error writing structured xml: "+e.getMessage());
				return false;
			}
		}

		/** &nbsp;
		 * Sets the value of created.
		 * Timestamp Last update time of the data in the pdp file
		 * @param _created
		 * 	The new value for created
		 */
		public void setCreated(String _created){
			m_created = _created; 
		}

		/** &nbsp;
		 * Sets the value of expired.
		 * Timestamp Time at which the pdp file will expire.
		 * @param _expired
		 * 	The new value for expired
		 */
		public void setExpired(String _expired){
			m_expired = _expired; 
		}

		/** &nbsp;
		 * Sets the value of version.
		 * Version of pdp file
		 * @param _version
		 * 	The new value for version
		 */
		public void setVersion(String _version){
			m_version = _version; 
		}

		/** &nbsp;
		 * Gets the value of created.
		 * Timestamp Last update time of the data in the pdp file
		 * @return _created
		 * 	The value for created
		 */
		public String getCreated(){
			return m_created; 
		}

		/** &nbsp;
		 * Gets the value of expired.
		 * Timestamp Time at which the pdp file will expire.
		 * @return _expired
		 * 	The value for expired
		 */
		public String getExpired(){
			return m_expired; 
		}

		/** &nbsp;
		 * Gets the value of version.
		 * Version of pdp file
		 * @return _version
		 * 	The value for version
		 */
		public String getVersion(){
			return m_version; 
		}

		/** &nbsp;
		 * Sets the value of usergroup.
		 * @param userGroup
		 * 	The new value for usergroup
		 */
		public void setUserGroup(Vector<privilegeDataPackageUserGroup> userGroup){
			// The given Vector is stored as is, not copied. Later changes by the caller show up in
			// this element, and a null value breaks writeXML.
			m_usergroup = userGroup; 
		}

		/** &nbsp;
		 * Gets the value of usergroup.
		 * @return userGroup
		 * 	The value for usergroup
		 */
		public Vector<privilegeDataPackageUserGroup> getUserGroup(){
			// The live list is returned. The parser appends user groups to it directly.
			return m_usergroup; 
		}

	}

	/**
	 * A user or a group with its privileges and group membership.
	 */
	public class privilegeDataPackageUserGroup implements IXMLStructure {

		private String m_id = null;
		private String m_name = null;
		private String m_password = null;
		private String m_isgroup = null;
		private privilegeDataPackageMember m_member = null;
		/**
		 * The list starts empty, so a user or group without privileges writes no privilege
		 * elements.
		 */
		private Vector<privilegeDataPackagePrivilege> m_privilege = new Vector<privilegeDataPackagePrivilege>();

		public privilegeDataPackageUserGroup (String _id, String _name, String _password, String _isGroup) {
			m_id = _id;
			m_name = _name;
			m_password = _password;
			m_isgroup = _isGroup;
		}

		/**
		 * Writes this data in an xml conform format to a writer.
		 * @return false if an error has occured
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("<userGroup");
				if (getId() != null) writer.write(" id=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getId()) + "\"");
				if (getName() != null) writer.write(" name=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getName()) + "\"");
				// The password is written in the form stored in the field, with attribute escaping
				// only.
				if (getPassword() != null) writer.write(" password=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getPassword()) + "\"");
				if (getIsGroup() != null) writer.write(" isGroup=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getIsGroup()) + "\"");
				writer.write(">\n");
				// All privileges are written before member. A child that fails does not stop its
				// siblings; it only turns the result to false.
				Iterator<privilegeDataPackagePrivilege> iter = m_privilege.iterator();
				while (iter.hasNext()) {
					if (!iter.next().writeXML(writer, indent+1)) allOk = false;
				}
				if (m_member != null) if (!m_member.writeXML(writer, indent+1)) allOk = false;
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("</userGroup>\n");
				return allOk;
			} catch (IOException e) {
				logger.error("Error writing structured xml: "+e.getMessage());
				return false;
			}
		}

		/** &nbsp;
		 * Sets the value of id.
		 * User Id
		 * @param _id
		 * 	The new value for id
		 */
		public void setId(String _id){
			m_id = _id; 
		}

		/** &nbsp;
		 * Sets the value of name.
		 * User name
		 * @param _name
		 * 	The new value for name
		 */
		public void setName(String _name){
			m_name = _name; 
		}

		/** &nbsp;
		 * Sets the value of password.
		 * @param _password
		 * 	The new value for password
		 */
		public void setPassword(String _password){
			m_password = _password; 
		}

		/** &nbsp;
		 * Sets the value of isgroup.
		 * Attribute to determine whether this element defines a user or a group.   false = user   true = group
		 * @param _isGroup
		 * 	The new value for isgroup
		 */
		public void setIsGroup(String _isGroup){
			m_isgroup = _isGroup; 
		}

		/** &nbsp;
		 * Gets the value of id.
		 * User Id
		 * @return _id
		 * 	The value for id
		 */
		public String getId(){
			return m_id; 
		}

		/** &nbsp;
		 * Gets the value of name.
		 * User name
		 * @return _name
		 * 	The value for name
		 */
		public String getName(){
			return m_name; 
		}

		/** &nbsp;
		 * Gets the value of password.
		 * @return _password
		 * 	The value for password
		 */
		public String getPassword(){
			return m_password; 
		}

		/** &nbsp;
		 * Gets the value of isgroup.
		 * Attribute to determine whether this element defines a user or a group.   false = user   true = group
		 * @return _isGroup
		 * 	The value for isgroup
		 */
		public String getIsGroup(){
			return m_isgroup; 
		}

		/** &nbsp;
		 * Sets the value of member.
		 * User is a member of the group with the specified groupId
		 * @param member
		 * 	The new value for member
		 */
		public void setMember(privilegeDataPackageMember member){
			m_member = member; 
		}

		/** &nbsp;
		 * Gets the value of member.
		 * User is a member of the group with the specified groupId
		 * @return member
		 * 	The value for member
		 */
		public privilegeDataPackageMember getMember(){
			return m_member; 
		}

		/** &nbsp;
		 * Sets the value of privilege.
		 * User or group has the specified privileges
		 * @param privilege
		 * 	The new value for privilege
		 */
		public void setPrivilege(Vector<privilegeDataPackagePrivilege> privilege){
			// As with setUserGroup, the Vector is stored as is, and null breaks writeXML.
			m_privilege = privilege; 
		}

		/** &nbsp;
		 * Gets the value of privilege.
		 * User or group has the specified privileges
		 * @return privilege
		 * 	The value for privilege
		 */
		public Vector<privilegeDataPackagePrivilege> getPrivilege(){
			return m_privilege; 
		}

	}

	/**
	 * User is a member of the group with the specified groupId
	 */
	public class privilegeDataPackageMember implements IXMLStructure {

		private String m_groupid = null;

		public privilegeDataPackageMember (String _groupId) {
			m_groupid = _groupId;
		}

		/**
		 * Writes this data in an xml conform format to a writer.
		 * @return false if an error has occured
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("<member");
				if (getGroupId() != null) writer.write(" groupId=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getGroupId()) + "\"");
				writer.write(">\n");
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("</member>\n");
				return allOk;
			} catch (IOException e) {
				logger.error("Error writing structured xml: "+e.getMessage());
				return false;
			}
		}

		/** &nbsp;
		 * Sets the value of groupid.
		 * Group Id
		 * @param _groupId
		 * 	The new value for groupid
		 */
		public void setGroupId(String _groupId){
			m_groupid = _groupId; 
		}

		/** &nbsp;
		 * Gets the value of groupid.
		 * Group Id
		 * @return _groupId
		 * 	The value for groupid
		 */
		public String getGroupId(){
			return m_groupid; 
		}

	}

	/**
	 * User or group has the specified privileges
	 */
	public class privilegeDataPackagePrivilege implements IXMLStructure {

		private String m_privilegekey = null;
		private String m_right = null;

		public privilegeDataPackagePrivilege (String _privilegeKey, String _right) {
			m_privilegekey = _privilegeKey;
			m_right = _right;
		}

		/**
		 * Writes this data in an xml conform format to a writer.
		 * @return false if an error has occured
		 */
		public boolean writeXML(Writer writer, int indent) {
			boolean allOk = true;
			try {
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("<privilege");
				if (getPrivilegeKey() != null) writer.write(" privilegeKey=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getPrivilegeKey()) + "\"");
				if (getRight() != null) writer.write(" right=\"" + XMLDataprivilegeDataPackage.escapeAttribute(getRight()) + "\"");
				writer.write(">\n");
				writer.write(XMLDataprivilegeDataPackage.writeIndent(indent));
				writer.write("</privilege>\n");
				return allOk;
			} catch (IOException e) {
				logger.error("Error writing structured xml: "+e.getMessage());
				return false;
			}
		}

		/** &nbsp;
		 * Sets the value of privilegekey.
		 * Privilege Key
		 * @param _privilegeKey
		 * 	The new value for privilegekey
		 */
		public void setPrivilegeKey(String _privilegeKey){
			m_privilegekey = _privilegeKey; 
		}

		/** &nbsp;
		 * Sets the value of right.
		 * Privilege right
		 * @param _right
		 * 	The new value for right
		 */
		public void setRight(String _right){
			m_right = _right; 
		}

		/** &nbsp;
		 * Gets the value of privilegekey.
		 * Privilege Key
		 * @return _privilegeKey
		 * 	The value for privilegekey
		 */
		public String getPrivilegeKey(){
			return m_privilegekey; 
		}

		/** &nbsp;
		 * Gets the value of right.
		 * Privilege right
		 * @return _right
		 * 	The value for right
		 */
		public String getRight(){
			return m_right; 
		}

	}

	/**
	 * Handles the reading of data from xml structure.
	 */
	private class XMLDocumentHandler extends DefaultHandler {

		//stores the current root element of this document
		IXMLStructure m_rootItem = null;

		public IXMLStructure getRoot() {
			return m_rootItem;
		}

		/**
		 * These fields hold the most recently started element of each type. endElement reads them,
		 * so they are valid only for the element that is just closing. Nested elements of the same
		 * type would overwrite them.
		 */
		privilegeDataPackageHyTertiary m_current_hyTertiary = null;
		privilegeDataPackageInfo m_current_info = null;
		privilegeDataPackagePdp m_current_pdp = null;
		privilegeDataPackageUserGroup m_current_userGroup = null;
		privilegeDataPackageMember m_current_member = null;
		privilegeDataPackagePrivilege m_current_privilege = null;

		public void startDocument()
		throws SAXException
		{ }

		public void endDocument()
		throws SAXException
		{ }

		public void startElement(String uri, String localName, String qName,
		Attributes atts)
		throws SAXException
		{
			// Elements are matched by local name only, because the factory is namespace aware; the
			// namespace URI is ignored. Unknown elements are neither created nor pushed, and they
			// do not trigger a pop in endElement.
			if (localName.equals("hyTertiary")) {
				// An attribute missing from the element gives null from getValue. The field then
				// stays null, and writeXML later omits that attribute.
				m_current_hyTertiary = new privilegeDataPackageHyTertiary(atts.getValue("version"));
				// The first element created becomes the root, whatever its type. A document whose
				// outer element is, for example, a bare privilege returns that privilege as the
				// root.
				if (m_rootItem == null) m_rootItem = m_current_hyTertiary;
				// Every known element is pushed, so the stack depth equals the current nesting of
				// known elements. A hyTertiary with an info inside has depth 2 while the info is
				// open.
				this.m_parentItem.addElement(m_current_hyTertiary);
				return;
			}
			if (localName.equals("info")) {
				m_current_info = new privilegeDataPackageInfo(atts.getValue("source"), atts.getValue("target"), atts.getValue("time"), atts.getValue("subtype"));
				if (m_rootItem == null) m_rootItem = m_current_info;
				this.m_parentItem.addElement(m_current_info);
				return;
			}
			if (localName.equals("pdp")) {
				m_current_pdp = new privilegeDataPackagePdp(atts.getValue("created"), atts.getValue("expired"), atts.getValue("version"));
				if (m_rootItem == null) m_rootItem = m_current_pdp;
				this.m_parentItem.addElement(m_current_pdp);
				return;
			}
			if (localName.equals("userGroup")) {
				m_current_userGroup = new privilegeDataPackageUserGroup(atts.getValue("id"), atts.getValue("name"), atts.getValue("password"), atts.getValue("isGroup"));
				if (m_rootItem == null) m_rootItem = m_current_userGroup;
				this.m_parentItem.addElement(m_current_userGroup);
				return;
			}
			if (localName.equals("member")) {
				m_current_member = new privilegeDataPackageMember(atts.getValue("groupId"));
				if (m_rootItem == null) m_rootItem = m_current_member;
				this.m_parentItem.addElement(m_current_member);
				return;
			}
			if (localName.equals("privilege")) {
				m_current_privilege = new privilegeDataPackagePrivilege(atts.getValue("privilegeKey"), atts.getValue("right"));
				if (m_rootItem == null) m_rootItem = m_current_privilege;
				this.m_parentItem.addElement(m_current_privilege);
				return;
			}
		}

		public void endElement(String uri, String localName, String qName)
		throws SAXException
		{
			// Unknown elements were never pushed, so their end tags are ignored.
			if (!isKnownElement(localName)) return;
			// Each end tag of a known element first pops its own entry, so the last remaining
			// element is the enclosing parent. The pop is by value, so Vector.remove deletes the
			// first equal entry. Since these classes keep Object equality, that is the same instance.
			this.m_parentItem.remove(this.m_parentItem.lastElement());
			// the root element has no parent to attach to
			if (this.m_parentItem.isEmpty()) return;
			// A child is attached to its parent only when its end tag is reached. Child elements
			// are therefore complete before they are linked. An element under an unexpected parent
			// is parsed but never attached.
			if (localName.equals("info") && this.m_parentItem.lastElement() instanceof privilegeDataPackageHyTertiary) {
				((privilegeDataPackageHyTertiary)this.m_parentItem.lastElement()).setInfo(this.m_current_info);
			return;
			}
			if (localName.equals("pdp") && this.m_parentItem.lastElement() instanceof privilegeDataPackageHyTertiary) {
				((privilegeDataPackageHyTertiary)this.m_parentItem.lastElement()).setPdp(this.m_current_pdp);
			return;
			}
			// Each closed userGroup is appended to the pdp's list, so document order is kept.
			// Duplicate ids are not merged.
			if (localName.equals("userGroup") && this.m_parentItem.lastElement() instanceof privilegeDataPackagePdp) {
				((privilegeDataPackagePdp)this.m_parentItem.lastElement()).getUserGroup().addElement(this.m_current_userGroup);
			return;
			}
			if (localName.equals("privilege") && this.m_parentItem.lastElement() instanceof privilegeDataPackageUserGroup) {
				((privilegeDataPackageUserGroup)this.m_parentItem.lastElement()).getPrivilege().addElement(this.m_current_privilege);
			return;
			}
			// A userGroup holds at most one member. If several member elements appear, the last
			// one closed replaces the earlier ones.
			if (localName.equals("member") && this.m_parentItem.lastElement() instanceof privilegeDataPackageUserGroup) {
				((privilegeDataPackageUserGroup)this.m_parentItem.lastElement()).setMember(this.m_current_member);
			return;
			}
		}

		private boolean isKnownElement(String localName) {
			return localName.equals("hyTertiary") || localName.equals("info") || localName.equals("pdp")
				|| localName.equals("userGroup") || localName.equals("member") || localName.equals("privilege");
		}

		/** Processes character data. Called by the SAX parser. */
		public void characters(char[] ch, int start, int length)
		throws SAXException
		{
		}

		//parent items of this item
		Vector<IXMLStructure> m_parentItem = new Vector<IXMLStructure>();
	}

	private static String escapeAttribute(String value) {
		// Escaping lets any string round-trip inside a double-quoted attribute. Line breaks and
		// tabs become character references, because a parser normalizes literal whitespace in
		// attribute values to spaces. For example a\"b<c is written as a&quot;b&lt;c. A null value
		// throws, which is why the callers check for null first.
		StringBuffer buf = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': buf.append("&amp;"); break;
				case '<': buf.append("&lt;"); break;
				case '>': buf.append("&gt;"); break;
				case '"': buf.append("&quot;"); break;
				case '\'': buf.append("&apos;"); break;
				case '\n': buf.append("&#10;"); break;
				case '\r': buf.append("&#13;"); break;
				case '\t': buf.append("&#9;"); break;
				default: buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * One tab per level; an indent of 2 gives two tabs. Zero or a negative value gives an empty
	 * string.
	 */
	private static String writeIndent(int indent) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < indent; i++)	{
			buf.append("\t");
		}
		return buf.toString();
	}

	/** 
	 * Reads the xml document with the given inputsource and returns the root element
	 * of this document.
	 */
	public IXMLStructure readDocument(InputSource source)
	{
		//Parse the given source...
		try
		{
			// Create a SAX parser factory
			SAXParserFactory factory = SAXParserFactory.newInstance();
			
			// Set this up so that the factory will produce SAX parsers
			// that understand XML namespaces
			factory.setNamespaceAware (true);

			// Do not resolve external entities or load external DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			
			// Create a SAX parser
			SAXParser parser = factory.newSAXParser();

			// A new handler is used for each call, so stack and root state never carry over
			// between documents.
			XMLDocumentHandler xmlHandler = new XMLDocumentHandler();

			// And parse the source
			parser.parse(source, xmlHandler);
			// If the document holds no known element, the root is null. The caller cannot tell
			// that case apart from a parse error, which also returns null.
			return xmlHandler.getRoot();
		}
		catch (SAXException ex) {
			logger.error("Error parsing document: "+ex.getMessage());
		} catch (ParserConfigurationException ex) {
			logger.error("Error configure parser: "+ex.getMessage());
		} catch (IOException ex) {
			logger.error("Error loading document: "+ex.getMessage());
		}
		// Every failure is logged and turned into null instead of being thrown.
		return null;
	}

	/** Writes the given IXMLStructure item to the writer. */
	public boolean writeDocument(IXMLStructure item, Writer writer)
	{
		// Writing always starts at indent 0. No XML declaration is written; only the element tree
		// of the given item.
		return item.writeXML(writer, 0);
	}

}
