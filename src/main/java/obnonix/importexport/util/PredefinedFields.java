package obnonix.importexport.util;

import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Collects the $HY_ fields in fieldList; every setter adds a new entry, so setting the same field
 * twice adds it twice unless DataNodeSetKey replaces by key.
 */
public class PredefinedFields {

	static Logger logger = LoggerMngr.getLogger(PredefinedFields.class);

	protected DataNodeSetKey fieldList;

	// Some field require dynamic values
	// File name and path
	private File filename = null;
	private File filepath = null;
	private File filedate = null;
	private File filetime = null;
	// Variables defined in source data file
	private DataString variable = null;

	// Info from file analyzer
	private long linenum = 0;
	private long colnum = 0;

	// Start datetime
	private Date startdate = null;
	private Date starttime = null;
	// Current datetime
	private Date curdate = null;
	private Date curtime = null;

	// Info from header
	private String version = null;
	// Rawline and prevline
	private String rawline = null;
	private String prevline = null;

	// Constructor
	public PredefinedFields() {
		fieldList = new DataNodeSetKey("fieldList");

	}

	public File getFilename() {
		return filename;
	}

	public void setFilename(File value) {
		filename = value;
		// Add to the list
		DataString field = new DataString("$HY_FILENAME");
		// Only the bare file name is stored, passed through convertPathForRegex; a null file
		// throws here.
		field.setValue(TypeHelper.convertPathForRegex(filename.getName()));
		fieldList.addData(field);

	}

	public File getFilepath() {
		return filepath;
	}

	public void setFilepath(File value) {
		filepath = value;
		// Add to the list
		DataString field = new DataString("$HY_FILEPATH");
		// Stores the parent directory of the absolute path, not the file itself; for "data/a.txt"
		// under "/w" this is "/w/data".
		field.setValue(TypeHelper.convertPathForRegex(new File(filepath.getAbsolutePath()).getParent()));
		fieldList.addData(field);
	}

	public File getFiledate() {
		return filedate;
	}

	public void setFiledate(File value) {
		filedate = value;
		// Add to the list
		java.sql.Date dt = new java.sql.Date(filedate.lastModified());
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		DataString field = new DataString("$HY_FILEDATE");
		field.setValue(dateFormat.format(dt));
		fieldList.addData(field);
	}

	public File getFiletime() {
		return filetime;
	}

	public void setFiletime(File value) {
		filetime = value;
		// Add to the list
		java.sql.Date dt = new java.sql.Date(filetime.lastModified());
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		DataString field = new DataString("$HY_FILETIME");
		field.setValue(dateFormat.format(dt));
		fieldList.addData(field);
	}

	// Variables defined in source data file
	public DataString getVariable() {
		return variable;
	}

	/**
	 * The value is added under its own name and the variable field is never assigned, so
	 * getVariable stays null.
	 */
	public void setVariable(DataString value) {
		// Add to the list
		fieldList.addData(value);
	}

	public long getLinenum() {
		return linenum;
	}

	public void setLinenum(long value) {
		linenum = value;
		// Add to the list
		DataString field = new DataString("$HY_LINENUM");
		field.setValue(Long.toString(linenum));
		fieldList.addData(field);
	}

	public long getColnum() {
		return colnum;
	}

	public void setColnum(long value) {
		colnum = value;
		// Add to the list
		DataString field = new DataString("$HY_COLNUM");
		field.setValue(Long.toString(colnum));
		fieldList.addData(field);
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date value) {
		startdate = value;
		// Add to the list
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		DataString field = new DataString("$HY_STARTDATE");
		field.setValue(dateFormat.format(startdate));
		fieldList.addData(field);
	}

	public Date getStarttime() {
		return starttime;
	}

	public void setStarttime(Date value) {
		starttime = value;
		// Add to the list
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		DataString field = new DataString("$HY_STARTTIME");
		field.setValue(dateFormat.format(starttime));
		fieldList.addData(field);
	}

	public Date getCurdate() {
		return curdate;
	}

	public void setCurdate(Date value) {
		curdate = value;
		// Add to the list
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		DataString field = new DataString("$HY_CURDATE");
		field.setValue(dateFormat.format(curdate));
		fieldList.addData(field);
	}

	public Date getCurtime() {
		return curtime;
	}

	public void setCurtime(Date value) {
		curtime = value;
		// Add to the list
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		DataString field = new DataString("$HY_CURTIME");
		field.setValue(dateFormat.format(curtime));
		fieldList.addData(field);
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String value) {
		version = value;
		// Add to the list
		DataString field = new DataString("$HY_VERSION");
		field.setValue(version);
		fieldList.addData(field);
	}

	public String getRawline() {
		return rawline;
	}

	public void setRawline(String value) {
		rawline = value;
		// Add to the list
		DataString field = new DataString("$HY_RAWLINE");
		field.setValue(rawline);
		fieldList.addData(field);
	}

	public String getPrevline() {
		return prevline;
	}

	public void setPrevline(String value) {
		prevline = value;
		// Add to the list
		DataString field = new DataString("$HY_PREVLINE");
		field.setValue(prevline);
		fieldList.addData(field);
	}

	// Append fieldlist to another list
	public boolean append(DataNodeSetKey itemList) {
		if (itemList == null) {
			return false;
		}

		// Loop on fields and add to itemList
		for (int i = 0; i < fieldList.size(); i++) {
			// toArray() is rebuilt on every pass, so the loop costs quadratic time in the field
			// count.
			itemList.addData((IData) fieldList.toArray()[i]);
		}

		// Finished
		return true;
	}

}
