/*
 * Static helpers that share only the class logger and do not call one another. copyIData
 * deep-copies an IData by writing it to XML text, parsing that text with DOM and loading a new
 * object from the root element. createExternMetainfo builds a fresh object from DataFactory and
 * then either wraps it or resets it. The file helpers log failures instead of throwing, and
 * GetDisplayUnitMultiplier turns unit base information into a scale factor.
 */
package obnonix.helpers;

import obnonix.data.DataContextWrapper;
import obnonix.data.DataFactory;
import obnonix.data.DataRelationWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRelationTable;
import obnonix.data.extend.DataUnitBaseInfo;
import obnonix.database.IDataTableContext;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.xml_support.XMLSupportMngr;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Utils {

	static Logger logger = LoggerMngr.getLogger(Utils.class);

	public static int min(int n1, int n2) {
		return (n1 < n2 ? n1 : n2);
	}

	public static int max(int n1, int n2) {
		return (n1 > n2 ? n1 : n2);
	}

	static public IData copyIData(IData org1) {
		Element ele = null;
		// The declaration names UTF-8 to match the bytes produced below, so the parser decodes the
		// text the same way it was encoded.
		StringBuffer buffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		XMLSupportMngr.saveXMLWrapped(org1, buffer, "");
		ByteArrayInputStream in = null;
		DocumentBuilder domBuilder;

		try {
			in = new ByteArrayInputStream(buffer.toString().getBytes("UTF-8"));
			domBuilder = null;
		} catch (UnsupportedEncodingException e) {
			logger.error("Unsupported encoding: " + e.getMessage());
			return null;
		}

		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			domBuilder = f.newDocumentBuilder();
			Document doc = domBuilder.parse(in);
			ele = doc.getDocumentElement();
		} catch (Exception e) {
			logger.error(e.getMessage());
		}

		// Any parse failure leaves ele null, so the caller gets null instead of an exception.
		if (ele == null)
			return null;

		IData copy = (IData) XMLSupportMngr.loadXML(ele, null);
		// After loading, the copy is given the same key as org1.
		copy.setKey(org1.key());
		return copy;
	}

	static public boolean String2Boolean(String str) {

		// Only the exact digits 1 and 0 are matched after trimming. Other text goes to
		// Boolean.valueOf untrimmed, so "true" gives true but " true" gives false, and a null str
		// throws at trim().
		if (str.trim().equals("1"))
			return true;

		if (str.trim().equals("0"))
			return false;

		return Boolean.valueOf(str);
	}

	static public IDataList createExternMetainfo(String type) {
		// This first instance only picks the branch. The two table branches create a second
		// instance to wrap, while the metainfo branch and the fallback return this one.
		IDataList info = (IDataList) DataFactory.create(type);
		long external = 0x100000000000000L;
		if (info instanceof IDataTableContext) {
			DataContextWrapper wrapper = new DataContextWrapper(type);
			IDataTableContext contextTable = (IDataTableContext) DataFactory.create(type);
			wrapper.setContext(contextTable);
			return wrapper;
		} else if (info instanceof IDataRelationTable) {
			DataRelationWrapper wrapper = new DataRelationWrapper(type);
			IDataRelationTable relationTable = (IDataRelationTable) DataFactory.create(type);
			relationTable.resetData();
			wrapper.setRelation(relationTable);
			return wrapper;
		} else if (info instanceof IDataMetaInfo) {
			((IDataMetaInfo) info).resetData();
			((IDataMetaInfo) info).setStorage_id(external);
		}

		return info;
	}

	public static boolean copyFile(File file, File dest) {
		try {
			// The directories are created first so that the output stream below can open a file in
			// a folder that did not exist yet.
			if (dest.isDirectory()) {
				dest.mkdirs();
			} else {
				dest.getAbsoluteFile().getParentFile().mkdirs();
			}
			InputStream in = new FileInputStream(file);
			OutputStream out = new FileOutputStream(dest);

			byte[] buf = new byte[1024];
			int len;
			// Copies in 1 KB chunks until read reports end of file.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
			logger.debug("File " + file.getAbsolutePath() + " copy to " + dest.getAbsolutePath() + " successful!");

		} catch (FileNotFoundException ex) {
			logger.error("File " + file.getAbsolutePath() + " copy to " + dest.getAbsolutePath() + " fails: "
					+ ex.getMessage());
			return false;
		} catch (IOException ex) {
			logger.error("File " + file.getAbsolutePath() + " copy to " + dest.getAbsolutePath() + " fails: "
					+ ex.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param org_unit
	 *            the unit from which the value comes
	 * @param display_unit
	 *            the unit to which the value should go
	 * @return double the value for the multiplication
	 */
	public static double GetDisplayUnitMultiplier(String org_unit, String display_unit) {

		DataUnitBaseInfo dubi = SingletonIUnitCalculator.baseInfo(org_unit);
		// baseFactor is the reciprocal of from() times to(); for example, from 0.1 and to 0.01
		// give 1 / 0.001 = 1000.
		double baseFactor = 1.0 / (dubi.from() * dubi.to());
		double baseFactor2 = 1;

		// When display_unit is org_unit's base unit, the divisor stays 1 and the result is
		// baseFactor itself. Otherwise both reciprocals are divided, for example 1000 / 10 = 100.
		if (!display_unit.equals(dubi.base_unit())) {
			DataUnitBaseInfo dubi2 = SingletonIUnitCalculator.baseInfo(display_unit);
			baseFactor2 = 1.0 / (dubi2.from() * dubi2.to());
		}

		return baseFactor / baseFactor2;
	}

	public static String readFile2String(String fileName) {
		File file = new File(fileName);
		char[] buffer = null;
		BufferedReader bufferedReader = null;
		int i = 0;
		try {
			bufferedReader = new BufferedReader(new FileReader(file));
			// The buffer is sized in bytes; only the chars actually read are returned. The length
			// is cast to int, so files over 2 GB do not fit.
			buffer = new char[(int) file.length()];
			// FileReader decodes with the platform default charset, and i counts the chars stored
			// so far.
			int c = bufferedReader.read();
			while (c != -1) {
				buffer[i++] = (char) c;
				c = bufferedReader.read();
			}
		} catch (FileNotFoundException e) {
			logger.error(e.getMessage());
		} catch (IOException e) {
			logger.error(e.getMessage());
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					logger.error(e.getMessage());
				}
			}
		}
		return new String(buffer, 0, i);
	}

}
