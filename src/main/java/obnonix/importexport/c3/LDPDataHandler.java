package obnonix.importexport.c3;

import obnonix.data.extend.DataC3License;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.importexport.impl.xml.XMLDatalicenseDataPackage;

import java.io.StringWriter;

import org.apache.log4j.Logger;

/**
 * The LDP subtype of the SIZAR C3 data package.
 * It is used to handle all actions to interpret and store LDP-file contents.
 * 
 */
public class LDPDataHandler extends C3File {
		
		/**
		 * A logger common to all LDP classes
		 */
		static Logger logger = LoggerMngr.getLogger(LDPDataHandler.class);
		
		/**
		 * The interface to the xml parser.
		 */
		public XMLDatalicenseDataPackage xmlPack;
		
		/**
		 * The interface to the xml parser.
		 */
		public XMLDatalicenseDataPackage.licenseDataPackageHyTertiary hyTertiary;
		
		/**
		 * Constructs an empty licenseDataPackage
		 */
		public LDPDataHandler() {
			// Puts back the master key that the base constructor replaced with the system key, so
			// LDP files are encrypted with the master key.
			cr.setKeyBytes(mk);
			
			xmlPack = new XMLDatalicenseDataPackage();
			hyTertiary = xmlPack.createlicenseDataPackageHyTertiary("1.0");
			// Starts with empty fields; addLicense appends to its license list and save sets the
			// file key.
			XMLDatalicenseDataPackage.licenseDataPackageLdp ldp = xmlPack.createlicenseDataPackageLdp(null, null, null, null, null);
			hyTertiary.setLdp(ldp);
		}
		
		/**
		 * Add the info about this file to the pivate xml structure.
		 * @param the source of the system which created this C3 file
		 * @param the targets this file has been addressed to
		 * @param the creation time of this file
		 * @param the subtype of the local C3 file
		 * @return returns success
		 */
		public boolean addInfo(String source, String target, String time, String subtype) {
			// Each call replaces the previous info block.
			XMLDatalicenseDataPackage.licenseDataPackageInfo info = xmlPack.createlicenseDataPackageInfo(source, target, time, subtype);
			hyTertiary.setInfo(info);
			return true;
		}

		/**
		 * Add the info about of the currently installed C3 license to the pivate xml structure.
		 * @param the contents of the DataC3License entity to add
		 * @return returns success
		 */
		public boolean addLicense(DataC3License license) {
			XMLDatalicenseDataPackage.licenseDataPackageLicense lic = xmlPack.createlicenseDataPackageLicense(license.storageId(),license.privilegeKey(),license.userRight(),license.licenseType(),license.licenseValue(),license.volumeCalc());
			hyTertiary.getLdp().getLicense().add(lic);
			return true;
		}
		
		/**
		 * Create an actual XML buffer from the structure and store it to the given file.
		 * It automatically adds the file extensions for compression and encryption as defined in the default constructor.
		 * @param the previously generated xml data package, but without extensions.
		 */
		@Override
		public boolean save(String fileName) {
			// Embeds the system key in the package as hex text; when encryption is on, the package
			// itself is encrypted with the master key.
			hyTertiary.getLdp().setFileKey(TypeHelper.byteArray2HexString(sk));
			StringWriter writer = new StringWriter();
			xmlPack.writeDocument(hyTertiary, writer);
			// Contents are rebuilt from the structure on every save, replacing anything loaded
			// before.
			contents = writer.toString();
			return super.save(fileName);
		}
}
