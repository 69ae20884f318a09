package obnonix.importexport.c3;

import obnonix.data.extend.DataC3Member;
import obnonix.data.extend.DataC3Privilege;
import obnonix.data.extend.DataC3UserGroup;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.xml.XMLDataprivilegeDataPackage;

import java.io.StringWriter;

import org.apache.log4j.Logger;

/**
 * The PDP subtype of the SIZAR C3 data package.
 * It is used to handle all actions to interpret and store PDP-file contents.
 * 
 */
public class PDPDataHandler extends C3File {
		
		/**
		 * A logger common to all PDP classes
		 */
		static Logger logger = LoggerMngr.getLogger(PDPDataHandler.class);
		
		/**
		 * The interface to the xml parser.
		 */
		public XMLDataprivilegeDataPackage xmlPack;
		
		/**
		 * The interface to the xml parser.
		 */
		public XMLDataprivilegeDataPackage.privilegeDataPackageHyTertiary hyTertiary;
		
		/**
		 * Constructs an empty privilegeDataPackage
		 */
		public PDPDataHandler() {
			// Unlike LDPDataHandler, the system key from the base constructor stays active, so PDP
			// files are encrypted with it.
			xmlPack = new XMLDataprivilegeDataPackage();
			hyTertiary = xmlPack.createprivilegeDataPackageHyTertiary("1.0");
			XMLDataprivilegeDataPackage.privilegeDataPackagePdp pdp = xmlPack.createprivilegeDataPackagePdp(null, null, null);
			hyTertiary.setPdp(pdp);
		}
		
		/**
		 * Add the info about this file to the pivate xml structure. (NOT implemented here!) Furthermore this is NOT needed in a real privilegeDataPackage
		 * @param the source of the system which created this C3 file
		 * @param the targets this file has been addressed to
		 * @param the creation time of this file
		 * @param the subtype of the local C3 file
		 * @return returns success
		 */
		public boolean addInfo(String source, String target, String time, String subtype) {
			// Always reports success without touching the structure.
			return true;
		}
		
		/**
		 * Add the privilege adjustment data to the pivate xml structure.
		 * @param the privilege data object filled by the application
		 * @return returns success
		 */
		public boolean addUserGroup(DataC3UserGroup userGroup) {
			Object[] userGroupEle = userGroup.member().toArray();
			
			XMLDataprivilegeDataPackage.privilegeDataPackageUserGroup usrGrp = xmlPack.new privilegeDataPackageUserGroup(userGroup.id(),userGroup.name(),userGroup.password(),userGroup.isGroup());
			for (int i = 0; i < userGroupEle.length; i++)
			{
				// Elements of other types are skipped without notice.
				if(userGroupEle[i] instanceof DataC3Member)
				{
					DataC3Member memberC3 = (DataC3Member) userGroupEle[i];
					XMLDataprivilegeDataPackage.privilegeDataPackageMember  member = xmlPack.new privilegeDataPackageMember(memberC3.groupId());
					// setMember is called once for each member in the list.
					usrGrp.setMember(member);
				}
			}
			
			userGroupEle = userGroup.privilege().toArray();
			for(int i = 0;i < userGroupEle.length;i++)
			{
				if(userGroupEle[i] instanceof DataC3Privilege)
				{
					DataC3Privilege privilegeC3 = (DataC3Privilege) userGroupEle[i];
					XMLDataprivilegeDataPackage.privilegeDataPackagePrivilege privilege = xmlPack.new privilegeDataPackagePrivilege(privilegeC3.privilegeKey(),privilegeC3.right());
					usrGrp.getPrivilege().add(privilege);
				}
			}
			
			// Each call appends a new group; adding the same group twice gives two entries.
			hyTertiary.getPdp().getUserGroup().add(usrGrp);

			return true;
		}
		
		/**
		 * Create an actual XML buffer from the structure and store it to the given file.
		 * It automatically adds the file extensions for compression and encryption as defined in the default constructor.
		 * @param the previously generated xml data package, but without extensions.
		 */
		@Override
		public boolean save(String fileName) {
			StringWriter writer = new StringWriter();
			xmlPack.writeDocument(hyTertiary, writer);
			// Contents are rebuilt from the structure on every save.
			contents = writer.toString();
			return super.save(fileName);
		}
}
