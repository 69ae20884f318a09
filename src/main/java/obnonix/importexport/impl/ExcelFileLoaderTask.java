/*
 * Reads the first sheet of an Excel workbook through Apache POI and turns it into import tuples,
 * one row for each exec call. init opens the workbook and sets the start row, the row counters and
 * the file-related predefined fields. exec walks rows from that start, skips empty ones, and hands
 * the first non-empty row to processRow. processRow converts the row's cells to strings through
 * mapDataToList and queues one tuple per column property on the out port. Callers keep calling
 * exec until it returns EOF; iRow, skippedRows and the processed-row count carry the position
 * between calls.
 */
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
import obnonix.importexport.SafePOIStream;
import obnonix.message.DataMessage;

import java.io.File;
import java.io.FileInputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ExcelFileLoaderTask extends BaseTask {

	static Logger logger = LoggerMngr.getLogger(ExcelFileLoaderTask.class);

	protected IOutPort outPort = new OutPort();

	/**
	 * Count of sheet rows consumed so far, one-based, so POI row iRow - 1 (zero-based) is the one
	 * last read; init sets it to data_start_line - 1.
	 */
	protected long iRow = 0;
	/**
	 * Zero-based index of the last row exec will read, set on each exec call; showProgress adds
	 * one to show it as a line number.
	 */
	protected long totalRows = 0;

	private HSSFSheet sheet;
	
	/**
	 * progressTotal is the sheet's last zero-based row index, and progressCurrent starts at
	 * data_start_line and grows by one for every row read, skipped or processed.
	 */
	protected long progressTotal = 0;
	protected long progressCurrent = 0;

	//
	// convert to the dataList with all column entries
	//
	public DataNodeSetKey mapDataToList(HSSFRow row) {
		logger.debug(HSSFWorkbook.class.getProtectionDomain().getCodeSource().getLocation());

		// Only non-empty cells add an entry, so blank cells between values shift list positions
		// away from column positions; each entry is built with its one-based column number.
		DataNodeSetKey itemList = new DataNodeSetKey("items");

		try {
			int firstCell = row.getFirstCellNum();
			int lastCell  = row.getLastCellNum();

			for (int iDataColumn = firstCell; iDataColumn <= lastCell; iDataColumn++) {
				HSSFCell cell = row.getCell(iDataColumn);
				DataString inpValue = new DataString(String.valueOf(iDataColumn + 1));
				
				// Null cells and POI's blank (3) and error (5) cell types add no entry at all.
				boolean cellEmpty = ((cell == null)					 ||
									 (cell.getCellType() == 3)		 	 || // Blank
									 (cell.getCellType() == 5)		 	 ); // ERROR
				
				if (!cellEmpty ) {
					if  ((!(cell == null))                               && 
					     (!(cell.getCellType() == 3))		             && // Blank
						 (!(cell.getCellType() == 5))		             ) { // ERROR
						// POI cell types 0, 1 and 4 are numeric, string and boolean; any other
						// type, formulas included, sends an info message naming the type, row and
						// column and still adds the entry without a value set here.
						switch (cell.getCellType()) {
						case 0: {
							boolean isDate = false;
							
							// built-in date format
							isDate = HSSFDateUtil.isInternalDateFormat(cell.getCellStyle().getDataFormat());

							short cellFormat = cell.getCellStyle().getDataFormat();
							// A number counts as a date if its format is a built-in date format,
							// if POI sees the cell as date formatted, or if its format index is in
							// the extended list; dates use the default-locale DateFormat date
							// style.
							if ((isDate)                                     ||
							    (HSSFDateUtil.isCellDateFormatted(cell))     ||
							    (isExtendedDateFormat(cellFormat)) ) {
								
								Date javaDate = HSSFDateUtil.getJavaDate(cell.getNumericCellValue());
								DateFormat df = DateFormat.getDateInstance();
								inpValue.setValue(df.format(javaDate));
							} else {
								Double val = new Double(cell.getNumericCellValue());
								Double integer = new Double(val.longValue());

								// Whole numbers are written without a fraction: 42.0 gives "42",
								// while 3.5 fails the comparison and gives "3.5".
								if (Double.compare(integer.doubleValue(), val.doubleValue()) == 0) {
									inpValue.setValue(Long.toString(val.longValue()));
								} else {
									inpValue.setValue(val.toString());
								}
							}
						}
							break;
						case 1:
							inpValue.setValue(cell.getRichStringCellValue().getString());
							break;
						case 4:
							inpValue.setValue(Boolean.toString(cell.getBooleanCellValue()));
							break;
						default: {
							Vector<String> vec = new Vector<String>();
							vec.add(0, String.valueOf(cell.getCellType()));
							vec.add(1, String.valueOf(row.getRowNum()));
							vec.add(2, String.valueOf(cell.getColumnIndex()));
							DataMessage msg = new DataMessage(DataMessage.INFO,
									SingletonIDataLanguage.getDynamic("importexport", "cell_type_error", "label", vec));
							send(msg);
						}
							break;
						}
					}
					itemList.addData(inpValue);
				}
			}
			return itemList;
		} catch (Throwable tr) {
			// A failure is logged and the entries collected so far are still returned, so one bad
			// cell cuts the row short rather than stopping the import.
			logger.error("Error :" + tr.getMessage());
			tr.fillInStackTrace();
			tr.printStackTrace();
		}

		return itemList;

	}
	
	/**
	 * Returns OK after queuing one tuple per column property, all sharing the same lineItems.
	 */
	public int processRow(HSSFRow row, long processedRow) {		
		//
		// all lineTokens
		//
		DataNodeSetKey lineItems = mapDataToList(row);

		//
		// for the predefinedConstants
		//
		predefinedFields.get().setCurdate(new Date());
		predefinedFields.get().setCurtime(new Date());
		// With data_start_line 2 and no empty rows, the first processed row gets linenum 2 + 0 =
		// 2, its one-based sheet line; each skipped row raises skippedRows, keeping linenum in
		// step with the sheet.
		predefinedFields.get().setLinenum(skippedRows + processedRow);
		predefinedFields.get().setColnum(lineItems.size());

		predefinedFields.get().append(lineItems);

		//
		// assign the items to the model
		//
		for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
			DataLong rowIndicator = new DataLong("row_indicator");
			// exec raises the processed count only after processRow returns, so adding one makes
			// the indicator one-based: the first row gets 1.
			rowIndicator.setValue(getProcessedRows() + 1);

			ImExDataTupel dt = new ImExDataTupel(rowIndicator, null, columnProperty[iPropColumn]);
			// All tuples of this row share the same lineItems instance, so a change made through
			// one shows in the others.
			dt.setInput_fields(lineItems);
			outPort.put(dt);
		}

		return OK;

	}

	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		try {
			if (!initialized) {
				init();
			}

			// From here on, processRow puts its tuples on the caller's port instead of the default
			// OutPort.
			outPort = out;

			//
			// read up until eof or up until a certain line
			//
			int lastRow = sheet.getLastRowNum();
			
			if (fileProperty.data_stop_line() != -1) {
				
				lastRow = (fileProperty.data_stop_line()-1);
			}
			totalRows = lastRow;			

			while (iRow <= lastRow) {
				iRow++;
				// Raising iRow before getRow turns the one-based count into POI's zero-based
				// index: with data_start_line 2, iRow goes from 1 to 2 and row index 1, the second
				// sheet line, is read first.
				HSSFRow row = sheet.getRow((int) iRow - 1);

				if (row == null || row.getPhysicalNumberOfCells() < 1) {
					if (logger.isDebugEnabled()) {
						logger.debug("Skipping empty row: " + (skippedRows + getProcessedRows()));
					}

					// Rows without physical cells count as skipped, and the loop moves on within
					// the same call.
					skippedRows++;
					progressCurrent++;

					continue;
				}

				if (logger.isDebugEnabled()) {
					logger.debug("Processing row: " + (skippedRows + getProcessedRows()));
				}

				int result = processRow(row, getProcessedRows());
				setProcessedRows(getProcessedRows() + 1);
				progressCurrent++;
				showProgress();
				// Only one row is processed per call; the loop merely passes over the empty rows
				// in front of it.
				return result;
			}

			showProgress();
			// EOF comes once iRow passes lastRow, and again on each later call, since iRow is not
			// reset here.
			return EOF;
		} catch (Throwable tr) {
			logger.error("Error :" + tr.getMessage());
			tr.fillInStackTrace();
			tr.printStackTrace();
		}

		return ERROR;
	}

	@Override
	public boolean init() {
		try {
			super.init();

			// Without file properties init reports success but opens no sheet.
			if (fileProperty == null || fileProperty.size() <= 0) {
				// nothing to do
				return true;
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Reading file: " + fileProperty.getObjFile_name().getValue());
			}

			POIFSFileSystem fs = new POIFSFileSystem(
					new SafePOIStream(new FileInputStream(fileProperty.getObjFile_name().getValue())));
			HSSFWorkbook wb = new HSSFWorkbook(fs);
			// Only the first sheet of the workbook is read.
			sheet = wb.getSheetAt(0);

			try {
				File file = new File(fileProperty.getObjFile_name().getValue());
				predefinedFields.get().setFilename(file);
				predefinedFields.get().setFilepath(file);
				predefinedFields.get().setFiledate(file);
				predefinedFields.get().setFiletime(file);
				predefinedFields.get().setStartdate(new java.util.Date());
				predefinedFields.get().setStarttime(new java.util.Date());

				predefinedFields.get().setVersion(SingletonIVersionInfo.getFullVersion());

				iRow = fileProperty.data_start_line() - 1;
				// skippedRows starts at the start line so that linenum and the progress text show
				// sheet line numbers rather than counts of processed rows.
				skippedRows = fileProperty.data_start_line();

				setProcessedRows(0);
				progressCurrent = skippedRows;
				progressTotal = sheet.getLastRowNum();

				return true;
			} catch (Throwable tr) {
				// A failure here, or while opening the workbook in the outer try, is reported as
				// files_open_error with the exception message, and init returns false.
				logger.error("Error :" + tr.getMessage());
				tr.fillInStackTrace();
				tr.printStackTrace();

				Vector<String> vec = new Vector<String>();
				vec.add(0, tr.getMessage());
				DataMessage msg = new DataMessage(DataMessage.ERROR,
						SingletonIDataLanguage.getDynamic("importexport", "files_open_error", "label", vec));
				send(msg);
			}

			return false;
		} catch (Throwable tr) {
			logger.error("Error :" + tr.getMessage());
			tr.fillInStackTrace();
			tr.printStackTrace();

			Vector<String> vec = new Vector<String>();
			vec.add(0, tr.getMessage());
			DataMessage msg = new DataMessage(DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("importexport", "files_open_error", "label", vec));
			send(msg);
		}

		return false;
	}

	public void showProgress() {
		// Adding one to both terms keeps the divisor above zero: progressCurrent 4 and
		// progressTotal 99 give 500 / 100 = 5 percent.
		long percentageDone = ((progressCurrent + 1) * 100) / (progressTotal + 1);

		//
		//  keep the value between 3 and 100
		//
		if (percentageDone < 3) {
			percentageDone = 3;
		}
		
		if (percentageDone > 100) {
			percentageDone = 100;
		}

		DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(percentageDone));
		send(msg);
		
		Vector<String> vec = new Vector<String>();
		vec.add(0, String.valueOf((skippedRows - 1 + getProcessedRows())));
		// the last line to read, one-based like the line number
		vec.add(1, String.valueOf(totalRows + 1));
		msg = new DataMessage(DataMessage.PROGRESS_TEXT,
				SingletonIDataLanguage.getDynamic("wizard", "line_process", "label", vec));
		send(msg);
	}
	
	private boolean isExtendedDateFormat(short cellFormat) {
		
		// custom format indices treated as dates
		short extendedDateFormats[] = new short[] {166, 167, 168, 169, 170, 171, 173, 174, 175, 176, 177, 178, 179, 180, 181, 182};
		
		for(int i = 0; i < extendedDateFormats.length; i++) { 
	       // Only an exact match of the format index counts; 172 and any index outside 166 to 182
	       // stay numeric.
	       if (cellFormat == extendedDateFormats[i]) {    
	           return true;
	       }
		}
		
	   return false;
	}
}
