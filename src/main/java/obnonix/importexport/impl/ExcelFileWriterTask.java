/*
 * Writes incoming tuples to an in-memory Excel workbook, one sheet row for each exec call, and
 * saves the workbook in close. The first exec call runs init with the incoming package; the first
 * tuple's input fields resolve expressions in the configured file name and header. init opens the
 * output stream, creates the sheet and writes the optional header and headline rows. Each exec
 * then writes a row with one cell per tuple, runs the post-row trigger and clears the package.
 * close writes the workbook to the stream and runs the post-exe trigger with the last row seen.
 */
package obnonix.importexport.impl;

import obnonix.data.IDataTranslator;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.translator.ExportDataTranslator;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SplitItemName;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.util.ImExFileHelper;
import obnonix.message.DataMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ExcelFileWriterTask extends BaseTask {

	static Logger logger = LoggerMngr.getLogger(ExcelFileWriterTask.class);

	/**
	 * Input fields of the latest package's first tuple, kept by execPostRowTrigger so that close
	 * can hand them to the post-exe trigger.
	 */
	private DataNodeSetKey lastDataRow;

	protected IDataTranslator dataTranslator = new ExportDataTranslator();
	protected IOutPort outPort = new OutPort();

	/**
	 * Zero-based index of the next sheet row to create; the header, headline and data rows each
	 * advance it by one.
	 */
	protected long iRow = 0;

	/**
	 * init opens this stream, which creates or truncates the target file; the workbook bytes reach
	 * it only in close.
	 */
	protected FileOutputStream fileWriter = null;
	private HSSFWorkbook wb = null;
	private HSSFSheet sheet = null;

	public void setDataTranslator(IDataTranslator V) {
		this.dataTranslator = V;
	}

	//
	// writes one data row into the sheet
	//
	public int writeDataRow(IInPackageList in) {
		if (logger.isDebugEnabled()) {
			logger.debug("Writing object items");
		}

		//
		// all lineTokens
		//
		predefinedFields.get().append(((ImExDataTupel) in.get(0)).getInput_fields());
		// Each call creates exactly one row at iRow, even when some of its tuples fail.
		HSSFRow row = sheet.createRow((int) iRow++);
		ImExDataTupel dt = null;

		//
		// iterate over objects
		//
		for (int i = 0; i < in.size(); i++) {
			if (in.get(i) instanceof ImExDataTupel) {
				try {
					StringBuffer strBuf = new StringBuffer();
					dt = ((ImExDataTupel) in.get(i));

					//
					// the item name for the object
					//
					DataNodeSetKey lineItems = dt.getInput_fields();
					String keyName = dt.getProperty().object_name();

					if (logger.isDebugEnabled()) {
						logger.debug("processing object " + keyName);
					}

					//
					// get the objects value from the linetokens
					//
					String strValue = "";
					Object outValue = null;

					if (lineItems != null) {
						// The tuple property's object_name is the lookup key; a missing value
						// falls back to default_value, or to an empty string when default_value is
						// empty.
						outValue = lineItems.getData(keyName);
					}

					if (outValue == null) {
						if (dt.getProperty().default_value().equals("")) {
							outValue = "";
						} else {
							outValue = dt.getProperty().default_value();
						}
					}

					// The translator turns the value into cell text; setDataTranslator can replace
					// the default export translator.
					strValue = dataTranslator.translate(outValue);

					// handle empty lines
					if (!fileProperty.skip_empty_lines().equals("1") || !strValue.equals("")) {
						// write_head_line 2 puts the column name directly in front of the value in
						// the same cell.
						if (fileProperty.write_head_line() == 2) {
							strBuf.append(dt.getProperty().column_name() + strValue);
						} else {
						if (strBuf.length() > 0) {
							strBuf.append(fileProperty.separator() + strValue);
						} else {
							strBuf.append(strValue);
						}
					}
					}

					//
					//  use always index relativ to one
					//
					int col = (int)Integer.valueOf(dt.getProperty().column_position()).shortValue();
					// column_position is one-based, and -1 means the tuple's own place in the
					// package: position "3" gives cell index 2, and the first tuple with -1 gives
					// 1 - 1 = 0.
					if (col == -1) {
						col = i + 1;
					}
					col--;
					HSSFCell cell = row.createCell(col);
					cell.setCellValue(new HSSFRichTextString(strBuf.toString()));

					if (logger.isDebugEnabled()) {
						logger.debug(strBuf);
					}

				} catch (Throwable tr) {
					// A failing tuple is logged by its column name and skipped; the rest of the
					// row is still written.
					logger.error("Failed to assign item: " + SplitItemName.getItemName(dt.getProperty().getObjColumn_name().getValue()));
				}
			}
		}
		// exec does not use this return value.
		return 2;
	}

	@Override
	public int exec(IInPackageList in, IOutPort out, int direction)
	{

		// Returns ERROR if opening fails, the trigger's code if it is not OK, and otherwise NEED_MORE.
		int result = OK;

		if (!initialized) {
			// The first package both opens the file and is written as the first data row.
			if (!init(in)) {
				return ERROR;
				}
			}
			
		//
		//  for writing a dataRow
		//
		writeDataRow(in);

		// execPostRowTrigger records lastDataRow before it checks for triggers, so close has it
		// even when no post-row trigger is configured.
		result = execPostRowTrigger(in);
		
		// The package is emptied only after the trigger has used its first tuple.
		in.clear();
		
		// trigger affects result code, return it.
		if (result != OK) {
			return result;
		}

		return NEED_MORE;
	}

	public int execPostRowTrigger(IInPackageList in) {
		if (in.get(0) instanceof ImExDataTupel) {
			lastDataRow = ((ImExDataTupel) in.get(0)).getInput_fields();
		}
		
		if (fileProperty.post_row_trigger().size() == 0) {
			return OK;
		}
		
		if (in.get(0) instanceof ImExDataTupel) {
			ImExDataTupel dt = (ImExDataTupel) in.get(0);
			// The trigger gets the first tuple's input fields, or null when the first element is
			// not a tuple.
			return executeTrigger(dt.getInput_fields(), fileProperty.getObjPost_row_trigger());
		}
		
		return executeTrigger(null, fileProperty.getObjPost_row_trigger());
	}

	public int execPostExeTrigger(DataNodeSetKey dataRow) {
		// Without a post-exe trigger nothing is executed and 2 is returned.
		if (fileProperty.post_exe_trigger().size() == 0) {
			return 2;
		}

		return executeTrigger(dataRow, fileProperty.getObjPost_exe_trigger());
	}

	//
	// open the target file for the flow
	//
	public boolean init(IInPackageList in) {
		super.init();

		if (logger.isDebugEnabled()) {
			logger.debug("Opening file: " + fileProperty.getObjFile_name().getValue());
		}

		File file = null;
		try {
			iRow = 0;

			//
			//  we will take the first one to evaluate the expressions in the path
			//
			ImExDataTupel dt = (ImExDataTupel) in.get(0);
			// Only the first tuple's fields feed the file name and header expressions, so later
			// packages cannot change the target file.
			DataNodeSetKey lineItems = dt.getInput_fields();

			//
			// open the writer for the flow
			//
			file = new File((String) ImExFileHelper.evaluate(fileProperty.getObjFile_name().getValue(), lineItems));
			// A field value with a path separator would move the file into another directory.
			if (ImExFileHelper.insertsDirectory(fileProperty.getObjFile_name().getValue(), lineItems)) {
				// The IOException lands in the catch below, which reports files_open_error with
				// the evaluated path and makes init return false.
				throw new IOException("invalid_filename_error");
			}

			fileWriter = new FileOutputStream(file.getAbsolutePath());
			wb = new HSSFWorkbook();
			sheet = wb.createSheet();

			predefinedFields.get().setFilename(file);
			predefinedFields.get().setFilepath(file);
			predefinedFields.get().setFiledate(file);
			predefinedFields.get().setFiletime(file);

			if (!fileProperty.header().equals("")) {
           	// The evaluated header goes into the first cell of its own row, ahead of any headline
           	// and data rows.
           	PrintHeader(evaluateExpression(fileProperty.header(), lineItems).value() + "\n");
			}
			
			// write_head_line 1 writes the column names as a separate row, whereas 2 prefixes them
			// inside each data cell.
			if (fileProperty.write_head_line() == 1) {
				PrintHeadline();
			}

			return true;
		} catch (Throwable tr) {
			Vector<String> vec = new Vector<String>();
			// If the File was never built, the raw configured name is reported instead of an
			// absolute path.
			vec.add(0, file != null ? file.getAbsolutePath() : String.valueOf(fileProperty.getObjFile_name().getValue()));
			DataMessage msg = new DataMessage(DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("importexport", "files_open_error", "label", vec));
			send(msg);
		}

		return false;
	}

	@Override
	public boolean close() {
		try {
			if (fileWriter != null) {
				// Nothing is written when init never opened the stream; the post-exe trigger below
				// runs in either case.
				wb.write(fileWriter);			
				fileWriter.flush();
				fileWriter.close();
			}
		} catch (IOException e) {
			logger.error(e.getStackTrace().toString());
		}

		execPostExeTrigger(lastDataRow);
		return true;
	}

	private boolean PrintHeader(String out) {
		try {
			// iRow advances only when the row was written; a failure is logged and init carries
			// on.
			HSSFRow row = sheet.createRow((int)(iRow));
			HSSFCell cell = row.createCell(0);
			cell.setCellValue(new HSSFRichTextString(out));
			if (logger.isDebugEnabled()) {
				logger.debug(out);
			}
			
			iRow++;
		} catch (Exception e) {
			logger.error("Writing Headline failed: " + e.getMessage());
		}

		return true;
	}

	///////////////////////////////////////////////////////////////////////////////////
	//
	// write the header if necessary
	//
	//
	private boolean PrintHeadline() {
		try {
			HSSFRow row = sheet.createRow((int)(iRow));
			String out = null;
			for (int i = 0; i < columnProperty.length; i++) {
				// Each label is the column_name if set, else the configured column_position, else
				// the one-based index: a third column with neither gets "3".
				if (columnProperty[i].column_name().length() > 0) {
					out = columnProperty[i].column_name();
				} else {
					if (!columnProperty[i].column_position().equals("-1")) {
						out = columnProperty[i].column_position();
					} else {
						out = String.valueOf((i + 1));
					}
				}
				//
				//  use always index relativ to one
				//
				int col = columnProperty[i].column_position().equals("-1") ? i : (short) (Short.valueOf(columnProperty[i].column_position()).shortValue() - (short)1);
				// Columns map from one-based to zero-based the same way as in the data rows, so
				// each label sits above its values: position "3" gives index 2, and -1 gives the
				// column's own index i.
				HSSFCell cell = row.createCell(col);
				cell.setCellValue(new HSSFRichTextString(out));

			 	if (logger.isDebugEnabled()) {
			 		logger.debug(out);
				}
			}
			
			iRow++;
			return true;
		} catch (Exception e) {
			logger.error("Writing Headline failed: " + e.getMessage());
		}
		return true;
	}
}
