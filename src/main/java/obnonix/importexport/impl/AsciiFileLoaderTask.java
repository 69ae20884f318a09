package obnonix.importexport.impl;

import obnonix.config.SingletonIVersionInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.message.DataMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * ImportLoader which reads data from an ascii file, and sends a map with the extracted data items to the loader task. <br>
 * 
 */
public class AsciiFileLoaderTask extends BaseTask {

	/**
	 * The logger for this class.
	 */
	static Logger logger = LoggerMngr.getLogger(AsciiFileLoaderTask.class);

	protected IOutPort outPort = new OutPort();

	protected long iRow = 0; // accumulated start line + processed rows

	protected long fileSize = 0; // used to calculate the progress value
	protected long filePosition = 0; // used to calculate the progress value

	public BufferedReader inReader = null;

	/**
	 * converts a line of data into a map of items.
	 */
	public DataNodeSetKey mapDataToList(String line) {
		// feed a key list
		DataNodeSetKey itemList = new DataNodeSetKey("items");
		// With a non-empty separator the line is split into delimited fields; otherwise columns
		// are cut by the fixed positions in columnProperty.
		if (fileProperty.separator().length() != 0) {
			String[] tmpItem;
			// The separator is used as a regular expression by String.split, so characters such as
			// "|" or "." must be escaped in the file property.
			tmpItem = line.split(fileProperty.separator());
			for (int iItem = 0; iItem < tmpItem.length; iItem++) {
				// Empty fields are dropped, but the keys stay 1-based field indexes, so "a;;c"
				// yields keys "1" and "3" only.
				if (tmpItem[iItem].length() > 0) {
					DataString value = new DataString(String.valueOf(iItem + 1));
					value.setValue(tmpItem[iItem]);
					itemList.addData(value);
				}
			}
		} else {
			for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
				int iLineColumnStart = Integer.parseInt(columnProperty[iPropColumn].column_position());
				int iLineColumnEnd = Integer.parseInt(columnProperty[iPropColumn].column_end_pos());
				// An open end position (-1) runs up to the next column's start, or to the end of
				// the line for the last column.
				if (iLineColumnEnd == -1 && iLineColumnStart != -1) {
					if (iPropColumn + 1 < columnProperty.length) {
						// use the next start position as end pos
						iLineColumnEnd = Integer.parseInt(columnProperty[iPropColumn + 1].column_position());
					} else {
						iLineColumnEnd = line.length() + 1;
					}
				}
				// Positions are 1-based with an exclusive end: start 3, end 7 takes characters 3
				// to 6 of the line. A column lying beyond the line is skipped rather than cut
				// short.
				if (iLineColumnStart < iLineColumnEnd && iLineColumnEnd - 1 <= line.length()) {
					// Fixed-width items are keyed by their start position, not by their column
					// number.
					DataString value = new DataString(String.valueOf(iLineColumnStart));
					value.setValue(line.substring(iLineColumnStart - 1, iLineColumnEnd - 1).trim());
					itemList.addData(value);
				}
			}
		}
		return itemList;
	}

	/**
	 * Convert the line into a map of items and send them to the loadertask.
	 */
	public int processLine(String line, long processedLine) {
		// feed a key list
		DataNodeSetKey lineItems = mapDataToList(line);
		predefinedFields.get().setCurdate(new Date());
		predefinedFields.get().setCurtime(new Date());
		// The line number counts the skipped rows too, so it matches the physical line in the
		// file.
		predefinedFields.get().setLinenum(skippedRows + getProcessedRows() + 1);
		predefinedFields.get().setColnum(lineItems.size());
		predefinedFields.get().setRawline(line);
		predefinedFields.get().append(lineItems);
		predefinedFields.get().setPrevline(line);

		// One tuple is sent per configured column, and each tuple carries the whole item map of
		// the line.
		for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
			// send data to the loader
			DataLong rowIndicator = new DataLong("row_indicator");
			rowIndicator.setValue(getProcessedRows() + 1);
			ImExDataTupel dt = new ImExDataTupel(rowIndicator, null, columnProperty[iPropColumn]);
			dt.setInput_fields(lineItems);
			outPort.put(dt);
		}
		// The value OK is the normal "row handed on" result of exec.
		return OK;
	}

	/**
	 * This is called from the framework
	 */
	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		if (!initialized) {
			if (!init()) {
				return ERROR;
			}
		}
		outPort = out;

		// -- exit, if last line reached
		if (fileProperty.data_stop_line() != -1 && iRow >= fileProperty.data_stop_line()) {
			if (logger.isDebugEnabled())
				logger.info("Stopping due to data_stop_line: " + (skippedRows + getProcessedRows()));
			return EOF;
		} else {
			try {
				int result = OK;
				String line;
				while (true) {
					// Blank lines are consumed in this loop and counted as skipped, so each call
					// hands on at most one non-empty line.
					if ((line = inReader.readLine()) != null) {
						iRow++;
						if (line.length() < 1) {
							if (logger.isDebugEnabled())
								logger.debug("Skipping empty line: " + (skippedRows + getProcessedRows()));
							skippedRows++;
						} else {
							break;
						}
					} else {
						if (logger.isDebugEnabled())
							logger.debug("No more data to be read");
						// At end of file the progress is forced to 100 before EOF signals that no
						// more data is left.
						filePosition = fileSize;
						showProgress();
						return EOF;
					}
				}
				logger.info("Processing line: " + (skippedRows + getProcessedRows() + 1));
				logger.info("  " + line);

				result = processLine(line, getProcessedRows());
				// Only characters are counted, not line terminators, so the progress can stay
				// below 100 until end of file.
				filePosition += line.length();
				setProcessedRows(getProcessedRows() + 1);
				showProgress();
				return result;
			} catch (Throwable tr) {
				logger.error("Error :" + tr.getMessage());
				tr.fillInStackTrace();
				tr.printStackTrace();
				return ERROR;
			}
		}
	}

	/**
	 * Opens the file and skips the lines before the data start line.
	 */
	@Override
	public boolean init() {
		// The base init runs first so that fileProperty and predefinedFields are set up before the
		// file is opened.
		super.init();

		// -- open the file
		if (logger.isDebugEnabled()) {
			logger.info("Reading file: " + fileProperty.getObjFile_name().getValue());
		}
		File file = null;
		try {
			// setting up the file stream
			file = new File(fileProperty.getObjFile_name().getValue());
			inReader = new BufferedReader(new FileReader(file.getAbsolutePath()));
			// The size is in bytes while filePosition counts characters; the ratio is only an
			// estimate.
			fileSize = file.length();
			predefinedFields.get().setFilename(file);
			predefinedFields.get().setFilepath(file);
			predefinedFields.get().setFiledate(file);
			predefinedFields.get().setFiletime(file);
			predefinedFields.get().setStartdate(new Date());
			predefinedFields.get().setStarttime(new Date());
			predefinedFields.get().setVersion(SingletonIVersionInfo.getFullVersion());
		} catch (Throwable tr) {
			Vector<String> vec = new Vector<String>();
			vec.add(0, file.getAbsolutePath());
			DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", "files_open_error", "label", vec));
			send(msg);
			return false;
		}

		// -- skip the first X lines
		try {
			// skip the rows before data_start_line
			setProcessedRows(0);
			skippedRows = 0;
			// data_start_line is 1-based: a value of 3 skips two lines, and values of 1 or less
			// skip nothing.
			while (skippedRows < (fileProperty.data_start_line() - 1)) {
				if (logger.isDebugEnabled())
					logger.debug("Skipping line: " + (skippedRows + 1));
				String line = inReader.readLine();
				// A file shorter than the start line is reported as a size error and stops the
				// import.
				if (line == null) {
					Vector<String> vec = new Vector<String>();
					vec.add(0, fileProperty.getObjFile_name().getValue());
					DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", "files_size_error", "label", vec));
					send(msg);
					return false;
				}
				filePosition += line.length();
				skippedRows++;
				iRow++;
			}
		} catch (Throwable tr) {
			logger.error("Error :" + tr.getMessage());
			tr.fillInStackTrace();
			tr.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Sends the percentage of the progress to the displaying module.
	 */
	public void showProgress() {
		// Adding 1 to both terms avoids a division by zero on an empty file. The result is clamped
		// to 3..100, so some progress always shows.
		long percentageDone = (filePosition + 1) * 100 / (fileSize + 1);
		if (percentageDone < 3)
			percentageDone = 3;
		if (percentageDone > 100)
			percentageDone = 100;
		Vector<String> vec = new Vector<String>();
		vec.add(0, fileProperty.getObjFile_name().getValue());
		DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(percentageDone));
		send(msg);
		// The tour loader subclasses only report the percentage, with no line counter text.
		if (!(this instanceof InstallTourLoaderTask || this instanceof AutomaticTourLoaderTask)) {
			vec.add(0, String.valueOf(skippedRows + getProcessedRows()));
			send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "line_process", "label", vec)));
		}
	}

	/**
	 * Called from the framework to close the file reader.
	 */
	@Override
	public boolean close() {
		try {
			if (inReader != null) {
				inReader.close();
			}
		} catch (Exception e) {
			logger.error("Closing inReader failed: " + e.getMessage());
		}
		return true;
	}
}
