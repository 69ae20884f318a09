package obnonix.importexport.c3;

import obnonix.config.BasicConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataIzarMobileSettings;
import obnonix.helpers.AESCrypt;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.jni.ActiveSyncInterface;
import obnonix.license.LicenseHandler;
import obnonix.message.DataMessage;
import obnonix.message.SingletonIMessageStack;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Time;
import java.util.Date;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * The general SIZAR data package entity.
 * It handles the basic read access to SIZAR C3 files.
 * It represents the most generic file type without any specific interpretation.
 * For special data types the derived classes should be used.
 * In the main-routine it can be used to encrypt or decrypt existing SIZAR-files specified as command line parameters.
 * 
 */
public class C3File {
	
	/**
	 * A logger common to all C3 classes
	 */
	static Logger logger = LoggerMngr.getLogger(C3File.class);
	
	/** 
	 * Information about whether the file is encrypted.
	 */
	public boolean isEncrypted = false;
	
	/**
	 * Information about whether the file is compressed.
	 */
	public boolean isCompressed = false;
	
	/**
	 * Information about whether the file is valid.
	 */
	public boolean isValid = false;
	
	/**
	 * The address type as read from file name.
	 */
	public String addressType;
	
	/**
	 * The identifier of data origin as read from file name.
	 */
	public String identifier;
	
	/**
	 * The creation time as read from file name.
	 */
	public Time creationTime;
	
	/**
	 * The subtype of the C3-file as read from file name.
	 */
	public String subType;
	
	/**
	 * The extension of the C3-file.
	 */
	public String[] extensions;
	
	/**
	 * The file name without extensions.
	 */
	public String fileNameWithoutExtension;
	
	/**
	 * The path name of the C3-file.
	 */
	public String pathName;
	
	/**
	 * The contents of the C3-file.
	 */
	public String contents;
	
	/**
	 * A cryptography handler.
	 */
	protected AESCrypt cr = null;
	
	/**
	 * The C3-file.
	 */
	private File file = null;
	
	/**
	 * XML-file header.
	 */
	public static final String xmlHeader = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	
	/**
	 * C3 address type MAC
	 */
	public static final String ADDRESSTYPEMAC = "M";
	
	/**
	 * C3 address type System
	 */
	public static final String ADDRESSTYPESYSTEM = "S";
	
	/**
	 * C3 address type Broadcast
	 */
	public static final String ADDRESSTYPEBROADCAST = "B";
	
	/**
	 * C3 subtype LicenseData
	 */
	public static final String SUBTYPELDP = "LDP";
	/**
	 * C3 subtype PrivilegeData
	 */
	public static final String SUBTYPEPDP = "PDP";
	/**
	 * C3 subtype TourData
	 */
	public static final String SUBTYPETDP = "TDP";
	/**
	 * C3 subtype MeterData
	 */
	public static final String SUBTYPEMDP = "MDP";
	/**
	 * The name of the local C3 data package format
	 */
	public static final String OWNTYPENAME = "SIZAR@NET_1_0";
	/**
	 * The extension for GZIP compression
	 */
	public static final String COMPRESSION_EXTENSION = "GZ";
	/**
	 * The extension for AES encryption
	 */
	public static final String ENCRYPTION_EXTENSION = "AES";
	/**
	 * The extension for incomplete (partial) files
	 */
	public static final String PARTIAL_EXTENSION = "PART";
	/**
	 * The extension for XML contents
	 */
	public static final String XML_EXTENSION = "XML";
	
	/**
	 * The data size in bytes above which compression is applied.
	 */
	public static long FILESIZE_COMPRESSION = 1024*1024;
	
	/**
	 * The default file format containing compression and/or encryption standards of the c3 factory.
	 * (takes user's IzarMobile settings if they exist)
	 */
	public static String DEFAULTFILEFORMAT = "." + XML_EXTENSION;
	
	/**
	 * The master key for file encryption
	 */
	protected byte[] mk = null;
	/**
	 * A system run-specific key for file encryption
	 */
	protected byte[] sk = null;

	 /**
	  * The empty versions of a C3 data package 
	  */
		 public C3File() {
			// Never throws: any failure below is logged at the end, and the steps after it are
			// skipped, leaving the key fields partly set.
			try {
				ActiveSyncInterface as = new ActiveSyncInterface();
				
				cr = new AESCrypt();
								
				// read master-key and initialisation-vector; without the native library there is no device key
				String[] myVal = { "", "" };
				// If the native library is missing, both values stay empty strings and only the
				// error is logged.
				try {
					myVal = as.JNIListMyVal();
				} catch (UnsatisfiedLinkError e) {
					logger.error("No device key: " + e.getMessage());
				}
				mk = myVal[0].getBytes("UTF8");
				cr.setKeyBytes(mk);
				
				// read initialisation-vector
				byte[] iv = myVal[1].getBytes("UTF8");
				
				// CBC needs a 16-byte initialisation vector, the AES block size; this fallback is
				// 16 ASCII bytes.
				if(iv.length == 0)
				{
					iv = "0000000000000000".getBytes();
				}
				
				cr.setInitializationVector(iv);

				cr.setMode("CBC");
				cr.setPaddingScheme("PKCS5Padding");
				
				// read key for system file encryption
				try{
					// The system key is the UTF-8 bytes of the serial number written as base-16
					// text, e.g. serial "A1" gives bytes 65 and 49, then "4131", then a 4-byte
					// key.
					byte[] temp = LicenseHandler.getSerialNumber().getBytes("UTF8"); 		
			        StringBuffer b = new StringBuffer();
			        for (int i = 0; i < temp.length; i++) 
			        {
			        	// There is no zero padding, so a byte below 16 yields one digit instead of
			        	// two.
			        	b.append(Integer.toString(temp[i], 16)); 
			        }
					sk = b.toString().getBytes("UTF8");
				}
				catch (Exception e) {
					logger.error("Failed to generate System File Key");
				}
				
				//read user settings: override defaults.
				DataIzarMobileSettings izSet = BasicConfigManager.loadIEIzarMobileSettings();
				if(izSet != null){
					// These defaults are static and shared by all instances, so the format is
					// reset before appending; otherwise each new instance would add ".GZ" or
					// ".AES" again.
					DEFAULTFILEFORMAT = "." + XML_EXTENSION;
					if(izSet.compress())
						DEFAULTFILEFORMAT+=("." + COMPRESSION_EXTENSION);
					if(izSet.encrypt())
						DEFAULTFILEFORMAT+=("." + ENCRYPTION_EXTENSION); 
					
					// Overwrites the static threshold used by every instance's save().
					FILESIZE_COMPRESSION = izSet.min_compression_size();
					
					// A non-empty configured key replaces the one derived from the serial number.
					if(izSet.system_file_key().length() > 0)
						sk= izSet.system_file_key().getBytes("UTF8");
				}

				// From here on cr uses the system key, not the master key set above; subclasses
				// that need the master key set it again (LDPDataHandler does).
				cr.setKeyBytes(sk);
			}
			catch (Exception e) {
				logger.error(e.getMessage());
			}
		 }
	
		/**
		 * The versions of a C3 data package from a given file.
		 */
		public C3File(String pathName) {
			// this() runs first, so the cipher keys exist before the name is parsed.
			this();
			try {
				file = new File(pathName);
	            this.pathName = file.getCanonicalPath();
	            // Only the last name component is parsed; a bad name is logged and leaves isValid
	            // false.
	            splitName(file.getName());
			} catch (Exception e) {
				logger.error("Failed to handle file ("+pathName+"): " + e.getMessage());
			}
		}
		
		/**
		 * A simple parser to get the tokens of a C3-file.
		 * @param fileName the name of the C3-file to parse
		 * @return whether the name is valid
		 */
		public boolean splitName(String fileName)
		{
			// Index 0 is the base name; every later token must be a known extension, in any case.
			extensions = fileName.split("\\.");
			if (extensions.length < 2) {
				logger.error("Invalid filename extension");
				return false;
			}
			fileNameWithoutExtension = extensions[0];
			// "_+" treats runs of padding underscores as one separator, which undoes buildName,
			// e.g. "AB12__________42_________MDP" gives AB12, 42 and MDP.
			String[] nameParts = extensions[0].split("_+");
			if (nameParts.length != 3) {
				logger.error("Invalid filename");
				return false;
			}

			// XML_EXTENSION is not empty, so the loop always starts at 1.
			for (int i = (XML_EXTENSION.length() > 0 ? 1 : 0); i < extensions.length; i++) {
				if (extensions[i].equalsIgnoreCase(XML_EXTENSION)) {
					isValid = true;
				} else if (extensions[i].equalsIgnoreCase(PARTIAL_EXTENSION)) { // there is nothing to read out of that file;
					isValid = false;
					logger.error("Incomplete file");
					return false;
				} else if (extensions[i].equalsIgnoreCase(COMPRESSION_EXTENSION)) {
					// The flags are only ever set to true here, never reset; calling splitName
					// again keeps flags set by an earlier name.
					isCompressed = true;
				} else if (extensions[i].equalsIgnoreCase(ENCRYPTION_EXTENSION)) {
					isEncrypted = true;
				} else {
					isValid = false;
					logger.error("Invalid filename extension: " + extensions[i]);
					return false;
				}
			}
			// The first character is the address type (M, S or B); the rest of the first token is
			// the identifier.
			addressType = nameParts[0].substring(0,1);
			identifier = nameParts[0].substring(1);
			// A non-numeric time token throws NumberFormatException out of this method; the value
			// goes to Time unscaled.
			creationTime = new Time(Long.parseLong(nameParts[1]));
			subType = nameParts[2];
			return true;
		}
		
		/**
		 * A simple method to create a C3-compatible filename.
		 * @param address the MAC-address etc.
		 * @param timestamp the value of the timestamp to use
		 * @param subtype the subtype to be used
		 * @return the filename without file extensions
		 */
		public String buildName (String address, String timestamp, String subtype)
		{
			// Each field is padded or cut to a fixed width (13, 10 and 3) and the padding spaces
			// become underscores; e.g. "ab12", "42", "mdp" gives "AB12__________42_________MDP".
			return String.format("%-13.13s_%-10.10s_%-3.3s",address.toUpperCase(), timestamp, subtype.toUpperCase())
			.replace(" ","_");
		}
		
		/**
		 * Load the current C3-file's contents into the internal buffer.
		 * @return was the loading succesful
		 */
		public boolean load() {
			try {
				// Requires a successful splitName; a name without ".XML", or with ".PART", never
				// loads.
				if (!isValid) return false;
				if (file.length() < 1) {
					logger.error("Empty file");
					
					return false;
				}				
				byte[] fileBuffer = new byte[(int) file.length()];
				FileInputStream fi = new FileInputStream(file);
				fi.read(fileBuffer);
				fi.close();
				// undo the extensions from the outermost one inwards
				for (int i = extensions.length-1; i>0; i--) {
					if (extensions[i].equalsIgnoreCase(XML_EXTENSION)) {
						contents = new String(fileBuffer,0,fileBuffer.length,"UTF8");
						return true;
					} else if (extensions[i].equalsIgnoreCase(COMPRESSION_EXTENSION)) {
						fileBuffer = ungzip(fileBuffer);
						if (fileBuffer == null) return false;
					} else if (extensions[i].equalsIgnoreCase(ENCRYPTION_EXTENSION)) {
						byte[] tmp = decrypt(fileBuffer);
						fileBuffer = tmp;
						if (fileBuffer == null) return false;
					}
				}
				return false;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
		
		/**
		 * Saves data as UTF-8 to the file with given pathname.
		 * activates compression if c3file class variable isCompressed is set true and file size is bigger than C3File.FILESIZE_COMPRESSION.
		 * activates encryption if c3file class variable isEncrypted is set true.
		 * @param pathName : the file's path to which the data will be saved
		 * @return was the writing succesful
		 */
		public boolean save(String pathName) {
			try {
				// Adds the XML header unless it is already there; null contents is written as the
				// text "null" after the header.
				byte[] buff = (((contents != null && contents.startsWith(xmlHeader)) ? "" : xmlHeader + '\n') + contents).getBytes("UTF-8");
				
				File file = new File(pathName);
				// Sets the flags from the target name's extensions, on top of any flags already
				// set.
				splitName(file.getName());
				
				// The written name is rebuilt from only the steps actually applied, so a requested
				// ".GZ" is dropped when the data is at or below the threshold.
				String saveFileName = file.getParent()+File.separator+fileNameWithoutExtension + "." + XML_EXTENSION;
				
				// With the default threshold of 1024*1024 = 1048576 bytes, a 500000-byte buffer
				// stays uncompressed.
				if (isCompressed && buff.length > FILESIZE_COMPRESSION) {
					byte[] tmp = gzip(buff);
					buff = tmp;
					saveFileName += "." + COMPRESSION_EXTENSION;
				}
				// Compress before encrypting; load() relies on this order by removing AES first,
				// then GZ.
				if (isEncrypted) {
					byte[] tmp = encrypt(buff);
					buff = tmp;
					saveFileName += "." + ENCRYPTION_EXTENSION;
				}
				logger.debug("Writing File " + saveFileName);
				FileOutputStream fo = new FileOutputStream(saveFileName);
				fo.write(buff);
	            fo.close();
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}

		/**
		 * Unzip service.
		 * @param data the data to unzip
		 * @return the unzipped data
		 */
		public byte[] unzip(byte[] data) {
			try {
				ZipInputStream zi = new ZipInputStream(new ByteArrayInputStream(data,0,data.length));
				// Reads only the first entry.
				ZipEntry entry = zi.getNextEntry();
				logger.debug("Unzipping " + entry.getName());
				
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int len;
				while ((len = zi.read(buf)) > 0) {
					out.write(buf,0,len);
				}
				zi.close();
				out.close();
				return out.toByteArray();
			} catch (IOException e) {
				Vector<String> vec = new Vector<String>();
				vec.add(pathName);
				vec.add(e.getMessage());
				DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","unzip_failed","label",vec));
				SingletonIMessageStack.push(msg);
			}
			return null;
		}

		/**
		 * Zip service.
		 * @param data the data to zip
		 * @param fileName the name of the zip entry
		 * @return the zipped data
		 */
		public byte[] zip(byte[] data, String fileName) {
			InputStream in = new ByteArrayInputStream(data, 0, data.length);
			ByteArrayOutputStream buff = new ByteArrayOutputStream();

			try {
				ZipOutputStream zout = new ZipOutputStream(buff);
				// The output holds exactly one entry under the given name.
				ZipEntry zentry = new ZipEntry(fileName);
				zout.putNextEntry(zentry);

				byte[] b = new byte[1024];
				int len = 0;

				while ((len = in.read(b)) != -1) {
					zout.write(b, 0, len);
				}

				in.close();
				zout.closeEntry();
				zout.close();
				zout.flush();
				buff.close();

				return buff.toByteArray();

			} catch (Exception e) {
				Vector<String> vec = new Vector<String>();
				vec.add(pathName);
				vec.add(e.getMessage());
				DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","zip_failed","label",vec));
				SingletonIMessageStack.push(msg);
			}
			return null;
		}

		
		
		
		/**
		 * UnGZip service.
		 * @param data the data to unzip
		 * @return the unzipped data
		 */
		public byte[] ungzip(byte[] data) {
			try {
				GZIPInputStream zi = new GZIPInputStream(new ByteArrayInputStream(data,0,data.length));
				logger.debug("UnGZIPing");
				
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int len;
				while ((len = zi.read(buf)) > 0) {
					out.write(buf,0,len);
				}
				zi.close();
				out.close();
				return out.toByteArray();
			} catch (IOException e) {
				Vector<String> vec = new Vector<String>();
				vec.add(pathName);
				vec.add(e.getMessage());
				DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","unzip_failed","label",vec));
				SingletonIMessageStack.push(msg);
			}
			return null;
		}

		/**
		 * GZip service.
		 * @param data the data to compress
		 * @return the compressed data
		 */
		public byte[] gzip(byte[] data) {
			InputStream in = new ByteArrayInputStream(data, 0, data.length);
			ByteArrayOutputStream buff = new ByteArrayOutputStream();

			try {
				GZIPOutputStream zout = new GZIPOutputStream(buff);
				
				byte[] b = new byte[1024];
				int len = 0;
				
				while ((len = in.read(b)) != -1) {
					zout.write(b, 0, len);
				}
				
				in.close();
				zout.finish();
				zout.close();
				zout.flush();
				buff.close();
				
				return buff.toByteArray();
				
			} catch (Exception e) {
				Vector<String> vec = new Vector<String>();
				vec.add(pathName);
				vec.add(e.getMessage());
				DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","zip_failed","label",vec));
				SingletonIMessageStack.push(msg);
			}
			return null;
		}

		/**
		 * Encryption service using the AES algorithm
		 * @param data the data to be encrypted
		 * @return the encrypted data
		 */
		public byte[] encrypt(byte[] data) {
			try {
				// Uses whichever key was last set on cr: the system key for plain C3File, the
				// master key for LDPDataHandler.
				return cr.encrypt(data);
			} catch (Exception e) {
				Vector<String> vec = new Vector<String>();
				vec.add(pathName);
				vec.add(e.getMessage());
				DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","encrypt_failed","label",vec));
				SingletonIMessageStack.push(msg);
			}
			return null;
		}

		/**
		 * Decryption service using the AES algorithm
		 * @param data the data to be decrypted
		 * @return the decrypted data
		 */
		public byte[] decrypt(byte[] data) {
			try {
				return cr.decrypt(data);
			} catch (Exception e) {
				Vector<String> vec = new Vector<String>();
				vec.add(pathName);
				vec.add(e.getMessage());
				DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","decrypt_failed","label",vec));
				SingletonIMessageStack.push(msg);
			}
			return null;
		}
		
		/**
		 * Get a timestamp based on the UnixEpoch used in C3-files.
		 * @return an UnixEpoch based timestamp
		 */
		public static Long C3Timestamp() {
			// Seconds since the Unix epoch, truncated, e.g. 1500 ms gives 1.
			return (new Date()).getTime()/1000;
		}
		
		public static void main(String[] args) {
			BasicConfigurator.configure(new ConsoleAppender(new PatternLayout("%d{ISO8601} %-5p [%t] %l: %m %n")));
			if (args[0].equalsIgnoreCase("-encrypt") && args[1] != null) {
				File f = new File(args[1]);
				if (f.exists()) {
					C3File c3 = new C3File(f.getAbsolutePath());
					c3.load();
					// Requests GZ and AES; GZ is only applied above FILESIZE_COMPRESSION, so the
					// output may end in ".XML.AES".
					c3.save(f.getParent()+File.separator+c3.fileNameWithoutExtension + "." + XML_EXTENSION + '.' + COMPRESSION_EXTENSION + '.' + ENCRYPTION_EXTENSION);
				}
			}
			if (args[0].equalsIgnoreCase("-decrypt") && args[1] != null) {
				File f = new File(args[1]);
				if (f.exists()) {
					C3File c3 = new C3File(f.getAbsolutePath());
					c3.load();
					// Clearing the flags after load makes save write plain XML; the ".XML" target
					// name sets no flags again.
					c3.isCompressed = false;
					c3.isEncrypted = false;
					c3.save(f.getParent()+File.separator+c3.fileNameWithoutExtension + "." + XML_EXTENSION);
				}
			}
		}
}
