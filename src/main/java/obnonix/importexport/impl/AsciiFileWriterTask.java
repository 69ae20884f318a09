package obnonix.importexport.impl;

import obnonix.data.IData;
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

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Export about data provided by the in package to an ascii file. <br>
 */
public class AsciiFileWriterTask extends BaseTask {

	/**
	 * The logger for this class.
	 */
	static Logger logger = LoggerMngr.getLogger(AsciiFileWriterTask.class);

	protected IDataTranslator dataTranslator = new ExportDataTranslator();

	/**
	 * used to extract the post-export trigger parameters;
	 */
	private DataNodeSetKey lastDataRow;
	protected IOutPort outPort = new OutPort();

	protected long iRow = 0;
	protected BufferedWriter fileWriter = null;

	public void setDataTranslator(IDataTranslator translator) {
		this.dataTranslator = translator;
	}

	/**
	 * Fill the output line with the object items.
	 */
	public int writeDataRow(IInPackageList in) {
		if (logger.isDebugEnabled())
			logger.debug("Writing object items");
		// loop over all exported columns which have content
		// and evaluate the assigned keys from the map

		StringBuffer strBuf = new StringBuffer();
		// append the input fields of the first tuple to the predefined fields
		predefinedFields.get().append(((ImExDataTupel) in.get(0)).getInput_fields());

		ImExDataTupel dt = null;
		for (int i = 0; i < in.size(); i++) {
			if (in.get(i) instanceof ImExDataTupel) {
				try {
					dt = (ImExDataTupel) in.get(i);
					DataNodeSetKey lineItems = dt.getInput_fields();
					String keyName = dt.getProperty().object_name();

					if (logger.isDebugEnabled())
						logger.debug("processing object " + keyName);
					String strValue = "";
					Object outValue = null;
					/* check, if any data is contained in the datanodesetkey */
					if (lineItems != null) {
						outValue = lineItems.getData(keyName);
					}
					if (outValue == null) {
						// A missing item falls back to the column default, or to an empty string
						// when none is set.
						if (dt.getProperty().default_value().equals("")) {
							outValue = "";
						} else {
							outValue = dt.getProperty().default_value();
						}
					}
					strValue = this.dataTranslator.translate(outValue);

					// With skip_empty_lines set to "1", empty values are left out along with their
					// separator, so later columns shift to the left.
					if (!fileProperty.skip_empty_lines().equals("1") || !strValue.equals("")) {
						// prefix the value with the column name
						if (fileProperty.write_head_line() == 2) {
							strBuf.append(dt.getProperty().column_name() + strValue);
						} else {
							// The separator is placed by the tuple's index; with skipping enabled it is
							// left out while the line is empty, so a skipped first value does not leave
							// a leading separator.
							if (i > 0 && (strBuf.length() > 0 || !fileProperty.skip_empty_lines().equals("1"))) {
								strBuf.append(fileProperty.separator() + strValue);
							} else {
								strBuf.append(strValue);
							}
						}
					}

				} catch (Throwable tr) {
					// A failed column still adds a separator when the line already has content,
					// which keeps the column count of the row.
					logger.error("Failed to assign item: " + SplitItemName.getItemName(dt.getProperty().getObjColumn_name().getValue()));
					if (strBuf.length() > 0) {
						strBuf.append(fileProperty.separator());
					} else {
						strBuf.append("");
					}
				}
			}
		}
		if (logger.isDebugEnabled())
			logger.debug(strBuf);
		try {
			fileWriter.write(strBuf.toString());
			fileWriter.newLine();
			// flush after each line
			fileWriter.flush();
		} catch (Throwable tr) {
			logger.error("Writer failed: " + tr.getMessage());
			return ERROR;
		}
		return OK;
	}

	/**
	 * Writes one data row and runs the post-row trigger.
	 */
	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		int result = OK;
		if (!initialized) {
			if (!init(in)) {
				return ERROR;
			}
		}
		if (logger.isDebugEnabled())
			logger.debug("Processing Line: " + (getProcessedRows() + 1));

		if (writeDataRow(in) != OK) {
			return ERROR;
		}
		// The tuples are cleared after the row trigger has used them. A trigger result other than
		// OK is passed on; a normal row returns NEED_MORE.
		result = execPostRowTrigger(in);
		in.clear();
		if (result != OK) {
			return result;
		} else {
			return NEED_MORE;
		}
	}

	/**
	 * If the post-row-trigger script was defined, this is executed after each written row.
	 */
	public int execPostRowTrigger(IInPackageList in) {
		// -- Save the last data row for the post-exe-trigger
		if (in.get(0) instanceof ImExDataTupel) {
			// The row is kept before the trigger check so that close can hand the last row to the
			// post-exe trigger.
			lastDataRow = ((ImExDataTupel) in.get(0)).getInput_fields();
		}
		if (fileProperty.post_row_trigger().size() == 0) {
			return OK;
		}
		if (in.get(0) instanceof ImExDataTupel) {
			ImExDataTupel dt = ((ImExDataTupel) in.get(0));
			return executeTrigger(dt.getInput_fields(), fileProperty.getObjPost_row_trigger());
		} else {
			return executeTrigger(null, fileProperty.getObjPost_row_trigger());
		}

	}

	/**
	 * If the post-exe-trigger script was defined, this is executed with the last data row.
	 */
	public int execPostExeTrigger(DataNodeSetKey dataRow) {
		if (fileProperty.post_exe_trigger().size() == 0) {
			return 2;
		}
		return executeTrigger(dataRow, fileProperty.getObjPost_exe_trigger());
	}

	/**
	 * Create and open the file to write to the head information.
	 */
	public boolean init(IInPackageList in) {
		super.init();
		File file = null;
		try {
			/* extract the filename from the first datanodesetkey */
			DataNodeSetKey lineItems = null;
			// The file name may be an expression over the first row's fields; with no input it is
			// evaluated against an empty item map.
			if (in != null && in.size() > 0) {
				ImExDataTupel dt = ((ImExDataTupel) in.get(0));
				lineItems = dt.getInput_fields();
			} else {
				lineItems = new DataNodeSetKey("items");
			}
			file = new File((String) ImExFileHelper.evaluate(fileProperty.getObjFile_name().getValue(), lineItems));
			// Path separators and wildcard characters in the evaluated name, and path separators in
			// the field values it inserts, are rejected, so a field value cannot move the file into
			// another directory.
			Pattern p = Pattern.compile("[\\/:*?\"<>|]");
			Matcher m = p.matcher(file.getName());
			if (m.find() || ImExFileHelper.insertsDirectory(fileProperty.getObjFile_name().getValue(), lineItems)) {
				// The message text is used as the language key of the error shown to the user.
				throw new IOException("invalid_filename_error");
			}
			// -- open the writer
			fileWriter = new BufferedWriter(new FileWriter(file.getAbsolutePath()));
			predefinedFields.get().setFilename(file);
			predefinedFields.get().setFilepath(file);
			predefinedFields.get().setFiledate(file);
			predefinedFields.get().setFiletime(file);
			predefinedFields.get().append(lineItems);
			// The header is written before the head line, which comes only in head-line mode 1.
			if (! fileProperty.header().equals("")) {
				fileWriter.write(evaluateExpression(fileProperty.header(),
									  			  lineItems).value()+"\n");
			}
			if (fileProperty.write_head_line() == 1) {
				PrintHeadline(lineItems);
			}
			return true;
		} catch (IOException e) {
			Vector<String> vec = new Vector<String>();
			vec.add(0, file.getName());
			DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", e.getMessage(), "label", vec));
			send(msg);
			logger.error(msg.getMessageItem());
			return false;
		} catch (Throwable tr) {
			Vector<String> vec = new Vector<String>();
			vec.add(0, file != null ? file.getAbsolutePath() : String.valueOf(fileProperty.getObjFile_name().getValue()));
			DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", "files_open_error", "label", vec));
			send(msg);
			return false;
		}
	}

	/**
	 * Called from the framework to write the footer, close the file writer
	 * and run the post-exe trigger.
	 */
	@Override
	public boolean close() {
		// -- Closing streams
		try {
			if (fileWriter != null) {
				if (! fileProperty.footer().equals("")) {
					DataNodeSetKey lineItems = new DataNodeSetKey("predefFields");
					// The footer sees only the predefined fields, not the data of any row.
					predefinedFields.get().append(lineItems);
					fileWriter.write(evaluateExpression(fileProperty.footer(),
									  			  lineItems).value()+"\n");
				}				
				fileWriter.flush();
				fileWriter.close();
			}
		} catch (IOException e) {
			logger.error(e.getStackTrace().toString());
		}
		// The post-exe trigger runs even when the writer was never opened; lastDataRow is then
		// null.
		execPostExeTrigger(lastDataRow);
		return true;
	}

	private boolean PrintHeadline(DataNodeSetKey lineItems) {
		try {
			for (int i = 0; i < columnProperty.length; i++) {
				// The head line takes the column name, otherwise its position, and otherwise its
				// 1-based index.
				if (columnProperty[i].column_name().length() > 0) {
					fileWriter.write((String) ImExFileHelper.evaluate(columnProperty[i].column_name(), lineItems));
				} else if (!columnProperty[i].column_position().equals("-1")) {
					fileWriter.write(columnProperty[i].column_position());
				} else {
					fileWriter.write(String.valueOf(i + 1));
				}
				if (i < columnProperty.length - 1) {
					fileWriter.write(fileProperty.separator());
				}
			}
			fileWriter.newLine();
			fileWriter.flush();
		} catch (Exception e) {
			logger.error("Writing Headline failed: " + e.getMessage());
		}
		return true;
	}

	public void logData(IInPackageList in) {
		ImExDataTupel dt = null;
		IData itemData = null;
		if (in.get(0) instanceof ImExDataTupel) {
			try {
				dt = (ImExDataTupel) in.get(0);
				Object[] lineItems = dt.getInput_fields().toArray();
				for (int i = 0; i < lineItems.length; i++) {
					itemData = (IData) lineItems[i];
					if (logger.isDebugEnabled())
						logger.debug(itemData.key() + ": " + itemData.value());
				}
			} catch (Throwable tr) {
				logger.error("Failed to get itemData");
			}
		}
	}
}
