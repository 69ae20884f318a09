/*
 * Writes table rows as XML to a temporary file, then builds a column header and copies everything
 * into the configured output file. The first call to exec runs init, which records file details
 * and opens the temporary file with a header placeholder. Each exec call then hands its package to
 * writeDataRow, which writes one row element with a cell for every visible layout column. close
 * finishes the temporary file and counts the visible columns into a header. It then copies the
 * temporary file line by line into the output file, putting the header where the placeholder was.
 * The layout, head info and temporary path must be set before the first exec.
 */
package obnonix.importexport.impl;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataDiscrete;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableListCell;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SplitItemName;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.message.DataMessage;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonITableFormatter;
import obnonix.unit.SingletonIUnitCalculator;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Task to write data of a table workflow to an XML print file
 * 
 */
public class XMLPrintFileWriterTask extends BaseTask
{

  /**
   * {@link Logger Logger} where to write messages
   */
  static Logger logger = LoggerMngr.getLogger(XMLPrintFileWriterTask.class);

  /**
   * Output port object created with the task; no shown method reads or writes it.
   */
  protected IOutPort outPort = new OutPort();

  /**
   * Counts calls to writeDataRow, including rows whose writes failed, unlike m_rowCount.
   */
  protected int iRow = 0;

  /**
   * Layout whose visible columns decide which cells each row gets and which head entries close
   * writes; writeDataRow and close read it without a null check.
   */
  protected DataTableLayout m_layout;

  /**
   * Temporary file that initFile creates and close reads back; setTempPath replaces this default.
   */
  protected String m_tmpPath = "imex/print/tmp/rowCollection.xml";

  /**
   * Key/value items written into the headinfo block; a null value leaves the block empty.
   */
  protected IDataMetaInfo m_headinfo;

  /**
   * Written as the headinfo type attribute; if it is null, string concatenation writes the text
   * "null".
   */
  protected String m_headinfoType;

  /**
   * Class constructor
   */
  public XMLPrintFileWriterTask()
  {
  }

  /**
   * writes a single row to the temporary file
   * 
   * @param in
   *          input value to be written
   * @return always 2
   */
  public int writeDataRow(IInPackageList in)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("Writing object items"); //$NON-NLS-1$
    }
    StringBuffer strBuf = new StringBuffer(); // Output string buffer
    // The first package element must be an ImExDataTupel, or this cast throws before any row
    // output.
    predefinedFields.get().append(((ImExDataTupel) in.get(0)).getInput_fields());

    try
    {
      tempWriter.write("<row>");
      tempWriter.newLine();
      tempWriter.flush();
    } catch (Throwable tr)
    {
      logger.error("Writer failed: " + tr.getMessage());
    }

    ImExDataTupel dt = null;
    Object layoutArr[] = m_layout.col().toArray();
    for (int i = 0; i < layoutArr.length; i++)
    {
      DataTableLayoutCol col = (DataTableLayoutCol) layoutArr[i];
      if (col.visible())
      {
        String keyName = col.key();
        DataNodeSetKey lineItems = null;
        dt = null;
        // The loop's stop condition never becomes true inside the loop, so every element is
        // checked and the last item whose object name matches the column key is used.
        for (int j = 0; j < in.size() && lineItems == null; j++)
        {
          if (in.get(j) instanceof ImExDataTupel)
          {
            ImExDataTupel dtTest = (ImExDataTupel) in.get(j);
            if (dtTest.getProperty().object_name().equals(keyName))
            {
              dt = dtTest;
            }
          }
        }
        // dt is null when no input item has this key; such a column is written as an empty cell.
        lineItems = dt == null ? null : dt.getInput_fields();
        try
        {
          if (logger.isDebugEnabled())
          {
            logger.debug("processing object " + keyName); //$NON-NLS-1$
          }
          Object outValue = null;
          String strValue = "";
          StringBuffer alarms = new StringBuffer("");
          if (lineItems != null)
          {
            // The column key is also used to look up the value inside that item's own input
            // fields.
            outValue = lineItems.getData(keyName);
          }
          if (outValue == null)
          {
            // A missing value falls back to the property's default value, and to an empty string
            // when there is no item or the default is empty.
            if (dt == null || dt.getProperty().default_value().equals(""))
            {
              outValue = "";
            } else
              outValue = dt.getProperty().default_value();
          }
          if (outValue instanceof DataMeasVal)
          {
            // if type "alarm"
            DataMeasVal measV = (DataMeasVal) outValue;
            // For alarm values, each alarm key goes into an alarm child element of the cell, and
            // the cell value becomes the marker "!!ALARM!!". With no alarms, the value is the
            // localized no-alarm label.
            if (measV.semantic_id().equals("alarm"))
            {
              IDataList l = SingletonIUnitCalculator.getNormAlarmKeys(measV);
              if (l.size() > 0)
              {
                Object lArr[] = l.toArray();
                for (int j = 0; j < lArr.length; j++)
                {
                  IData data = (IData) lArr[j];
                  alarms.append("<alarm key=\"" + formatEnty(data.key()) + "\" />");
                  alarms.append("\n");
                  strValue = "!!ALARM!!";
                }
              } else
              {
                strValue = SingletonIDataLanguage.getNative("alarms", "no_alarm", "label");
              }

            } else
            {
              // is a measured value
              String key = measV.key();
              // The formatter is called with the key set to the semantic id, and the original key
              // is put back afterwards so the measured value leaves this method unchanged.
              measV.setKey(measV.semantic_id());
              strValue = SingletonITableFormatter.formatString(measV);
              measV.setKey(key);
            }
          } else if (outValue instanceof DataFlagList)
          {
            DataFlagList list = (DataFlagList) outValue;
            // The flags element key is the list key up to its first point, so that key must
            // contain a point.
            alarms.append("<flags key=\"" + removePointFormatEntry(list.key()) + "\" >");
            Object flagArr[] = list.table_flags().toArray();
            for (int j = 0; j < flagArr.length; j++)
            {
              DataFlagTable flag = (DataFlagTable) flagArr[j];
              alarms.append("<flag key=\"" + formatEnty(flag.type()) + "\" />");
            }
            alarms.append("</flags>\n");
            strValue = "!!FLAG!!";
          } else if (outValue instanceof DataCommentList)
          {
            DataCommentTable table = null;
            try
            {
              // Only the first comment of the list is written; any exception here, such as an
              // empty comment table, leaves table null and the cell empty.
              table = (DataCommentTable) ((DataCommentList) outValue).table_comments().getData(0);
            } catch (Exception e)
            {
              // no comment available => written empty
            }
            if (table == null)
            {
              strValue = "";
            } else
              strValue = table.text();
          }
          // discrete item => write translated value
          else if (outValue instanceof IDataDiscrete)
          {
            strValue = SingletonIDiscreteMngr.getDiscreteTranslated((IDataDiscrete) outValue);

          } else if ((outValue instanceof DataTime))
          {
            DataTime time = (DataTime) outValue;
            if (((DataTime) outValue).getValue().getTime() < 315360000000L)
            {
              strValue = "";
              // times before 1980 are treated as unset => write empty field
            } else
            {
              // The shared calendar is reset from the time value and then formatted with the
              // "table00" format.
              cal.setTimeInMillis(time.getValue().getTime());
              strValue = SingletonIUnitCalculator.formatedDateTime(cal, "table00");
            }

          } else if (outValue instanceof DataTableListCell)
          {
            DataTableListCell lc = (DataTableListCell) outValue;
            strValue = lc.overview();
          }
          // simple data types
          else if (outValue instanceof IData)
          {
            strValue = ((IData) outValue).value();
          } else if (outValue instanceof String)
          {
            strValue = (String) outValue;
          } else
          {
            strValue = outValue.toString();
          }
          try
          {
            // Both attributes are escaped here, while the alarm or flag child elements are written
            // as built, since their keys were escaped when they were appended.
            tempWriter.write("<cell key=\"" + formatEnty(keyName) + "\" value=\"" + formatEnty(strValue) + "\">");
            tempWriter.newLine();
            tempWriter.write(alarms.toString());
            tempWriter.write("</cell>");
            tempWriter.newLine();
            tempWriter.flush();
          } catch (Throwable tr)
          {
            logger.error("Writer failed: " + tr.getMessage());
          }
        } catch (Throwable tr)
        {
          logger.error("Failed to assign item: " + SplitItemName.getItemName(dt.getProperty().getObjColumn_name().getValue()));
          try
          {
            tempWriter.write("<cell key=\"" + formatEnty(keyName) + "\" value=\"ERROR" + "\"/>");
            tempWriter.newLine();
            tempWriter.flush();
          } catch (Throwable tr2)
          {
            logger.error("Writer failed: " + tr2.getMessage());
          }
        }
      }
    }
    if (logger.isDebugEnabled())
    {
      logger.debug(strBuf);
    }
    try
    {
      tempWriter.write("</row>");
      tempWriter.newLine();
      tempWriter.flush();
      // Only rows whose closing tag was written are counted; close writes this count as
      // num_of_rows.
      m_rowCount++;
    } catch (Throwable tr)
    {
      logger.error("Writer failed: " + tr.getMessage());
    }

    iRow++;
    return 2;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int exec(IInPackageList in, IOutPort out, int direction)
  {
    // if initialization fails
    if (!initialized && !init(in)) return ERROR;
    if (logger.isDebugEnabled())
    {
      logger.debug("Processing Line: " + (getProcessedRows() + 1)); //$NON-NLS-1$
    }
    writeDataRow(in);
    // The package is cleared after writing so the next call starts with only new items; NEED_MORE
    // asks for further rows.
    in.clear();
    return NEED_MORE;
  }

  public boolean init(IInPackageList in)
  {
    super.init();
    // in case nothing is at the input port (file has no object items)
    DataNodeSetKey lineItems = null;
    // With no input, an empty "items" node set is used, so the predefined fields still get their
    // file name, date and time.
    if (in != null && in.size() > 0)
    {
      // take the input fields of the first input item
      ImExDataTupel dt = (ImExDataTupel) in.get(0);
      lineItems = dt.getInput_fields();
    } else
    {
      lineItems = new DataNodeSetKey("items");
    }
    // File name, date and time are all taken from the final output file, not from the temporary
    // file.
    predefinedFields.get().setFilename(new File(fileProperty.file_name()));
    predefinedFields.get().setFiledate(new File(fileProperty.file_name()));
    predefinedFields.get().setFiletime(new File(fileProperty.file_name()));
    predefinedFields.get().append(lineItems);
    // Opens the temporary file with the header placeholder. The method returns true even if
    // opening fails, because that failure is reported through a message.
    initFile(false);
    return true;
  }

  /**
   * Open from initFile until close; it stays null if exec never ran.
   */
  private BufferedWriter tempWriter = null; // file writer

  /**
   * {@inheritDoc}
   * 
   * <h4>Write the file output:</h4> Ends the temporary file, builds the
   * header and copies everything into the real output file.
   */
  @Override
  public boolean close()
  {
    try
    {
      // If no row was ever written, the temporary file is opened now with a fixed empty header
      // instead of the placeholder.
      if (tempWriter == null)
      {
        initFile(true);
      }
      if (tempWriter != null)
      {
        tempWriter.write("</print>");
        tempWriter.flush();
        tempWriter.close();
        // read temp file and write it to the real output file

        // create header
        StringBuffer headerBuf = new StringBuffer("<header num_of_rows=\"" + m_rowCount + "\" num_of_cols=\"§§NUM_OF_COLS§§\">");
        headerBuf.append("\n");
        Object colsArr[] = m_layout.col().toArray();
        int count = 0;
        for (int i = 0; i < colsArr.length; i++)
        {
          DataTableLayoutCol col = (DataTableLayoutCol) colsArr[i];
          if (col.visible())
          {
            // Alarm columns get a fixed width of 191 and flag-list columns a fixed width of 157.
            // All other columns use the layout's width and fixedWidth values.
            if (col.type().equals("alarm"))
            {
              headerBuf.append("<head key=\"" + formatEnty(col.key()) + "\" name=\""
                  + formatEnty(SingletonIDataLanguage.getNative("table", col.key(), "label")) + "\" width=\"191\""
                  + " fixedWidth=\"true\" unit=\"" + formatEnty(SingletonIConfigTypes.getTargetUnit(col.key())) + "\" align=\"" + col.align()
                  + "\" type=\"" + "alarm_list" + "\" />");
              headerBuf.append("\n");
              count++;
            } else if (col.type().equals("flag_list"))
            {
              // The theme is the column key up to its first point; for example "abc.def" gives
              // "abc". A flag-list key without a point makes substring throw.
              String theme = col.key().substring(0, col.key().indexOf("."));
              headerBuf.append("<head key=\"" + formatEnty(col.key()) + "\" name=\""
                  + formatEnty(SingletonIDataLanguage.getNative("table", col.key(), "label")) + "\" width=\"157\""
                  + " fixedWidth=\"true\" unit=\"" + formatEnty(SingletonIConfigTypes.getTargetUnit(col.key())) + "\" align=\"" + col.align()
                  + "\" type=\"" + "flag_list" + "\" theme=\"" + theme + "\" />");
              headerBuf.append("\n");
              count++;
            } else
            {
              headerBuf.append("<head key=\"" + formatEnty(col.key()) + "\" name=\""
                  + formatEnty(SingletonIDataLanguage.getNative("table", col.key(), "label")) + "\" width=\""
                  + col.colWidth() + "\"" + " fixedWidth=\"" + col.fixedWidth() + "\" unit=\""
                  + formatEnty(SingletonIConfigTypes.getTargetUnit(col.key())) + "\" align=\"" + col.align() + "\" type=\""
                  + "text" + "\" />");
              headerBuf.append("\n");
              count++;
            }
          }
        }
        headerBuf.append("</header>");
        String header = headerBuf.toString().replaceAll("§§NUM_OF_COLS§§", count + "");
        long fileWriteTime = System.nanoTime();
        String filename = fileProperty.file_name();
        File file = new File(filename);
        // The output file's parent directories are created, and existing contents are overwritten
        // by the stream below.
        file.getParentFile().mkdirs();
        file.createNewFile();

        FileOutputStream fileStream = new FileOutputStream(file);
        OutputStreamWriter outWriter = new OutputStreamWriter(fileStream, "UTF8");
        BufferedWriter fileWriter = new BufferedWriter(outWriter);

        FileInputStream inStream = new FileInputStream(new File(m_tmpPath));
        InputStreamReader inStreamReader = new InputStreamReader(inStream, "UTF8");
        BufferedReader fileReader = new BufferedReader(inStreamReader);

        String line = fileReader.readLine();
        // Only the first placeholder line is replaced. In an empty table there is no placeholder,
        // so the header built here is not written and the fixed empty header stays.
        boolean searchLine = true;
        try
        {
          while (line != null)
          {
            if (searchLine && line.equals("{§§HEADER§§}"))
            {
              fileWriter.write(header);
              searchLine = false;
            } else
            {
              fileWriter.write(line);
            }
            fileWriter.newLine();
            line = fileReader.readLine();
          }
        } catch (Throwable tr)
        {
          logger.error(tr.getMessage());
        }

        fileWriter.flush();
        fileWriter.close();
        // Nanoseconds divided by 1,000,000 give milliseconds, and dividing by 1000.0 gives
        // seconds; for example, 2,500,000,000 ns is logged as 2.5 secs.
        logger.debug("Writing file needs " + (((System.nanoTime()) - fileWriteTime) / 1000000L) / 1000.0 + " secs");
        return true;
      }
    } catch (IOException e)
    {
      logger.error(e.getMessage(), e);
      return false;
    }
    // Reached only when no temporary file could be opened.
    return true;
  }

  /**
   * One calendar reused for every time cell instead of creating one per cell.
   */
  private GregorianCalendar cal = new GregorianCalendar();

  /**
   * Sets the table layout whose visible columns are written
   * 
   * @param layout
   *          table layout
   */
  public void setLayout(DataTableLayout layout)
  {
    // Must be set before the first exec and before close, since both go through this layout's
    // columns.
    m_layout = layout;
  }

  public void setTempPath(String tmpPath)
  {
    // The given directory gets "/tmp/rowCollection.xml" appended; for example "out" gives
    // "out/tmp/rowCollection.xml". It must be called before the first exec, because initFile opens
    // this path.
    m_tmpPath = tmpPath + "/tmp/rowCollection.xml";
  }

  public void setHeadinfo(IDataMetaInfo headinfo, String type)
  {
    // Must be set before the first exec, since the head info is written only when the temporary
    // file is opened.
    m_headinfo = headinfo;
    m_headinfoType = type;
  }

  private void initFile(boolean isEmptyTable)
  {
    File file = null;
    try
    {
      if (logger.isDebugEnabled()) logger.debug("Opening file: " + fileProperty.file_name());
      file = new File(m_tmpPath);
      file.getParentFile().mkdirs();
      file.createNewFile();
      FileOutputStream fileStream = new FileOutputStream(file.getAbsolutePath());
      OutputStreamWriter outWriter = new OutputStreamWriter(fileStream, "UTF8");
      tempWriter = new BufferedWriter(outWriter);
      // The row count restarts whenever a temporary file is opened, so num_of_rows covers only
      // rows in this file.
      m_rowCount = 0;
      tempWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
      tempWriter.newLine();
      tempWriter.write("<print>");
      tempWriter.newLine();
      tempWriter.write("<headinfo type=\"" + m_headinfoType + "\">");
      tempWriter.newLine();

      if (m_headinfo != null)
      {
        Object headArr[] = m_headinfo.toArray();
        for (int i = 0; i < headArr.length; i++)
        {
          IData data = (IData) headArr[i];
          tempWriter.write("<headinfo_item key=\"" + formatEnty(data.key()) + "\" value=\"" + formatEnty(data.value()) + "\"/>");
          tempWriter.newLine();
        }
      }

      tempWriter.write("</headinfo>");
      tempWriter.newLine();
      // An empty table gets a finished zero-size header at once. Otherwise the placeholder must
      // stand alone on its own line, because close matches it by comparing whole lines.
      if (isEmptyTable)
      {
        tempWriter.write("<header num_of_rows=\"0\" num_of_cols=\"0\"/>");
        tempWriter.newLine();
      } else
      {
        // placeholder, replaced by the header when the file is closed
        tempWriter.write("{§§HEADER§§}");
        tempWriter.newLine();
      }
      tempWriter.flush();
    } catch (Throwable tr)
    {
      // Opening errors are not thrown; they are sent as a localized error message that names the
      // temporary file's path.
      Vector<String> vec = new Vector<String>();
      vec.add(file.getAbsolutePath());
      DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", "files_open_error",
          "label", vec));
      send(msg);
    }

  }

  /**
   * Number of rows fully written to the temporary file.
   */
  private int m_rowCount;

  /**
   * removes the part from the point on and replaces unacceptable signs
   * 
   * @param string
   *          string to work on
   * @return the shortened, escaped string
   */
  private String removePointFormatEntry(String string)
  {
    // Keeps only the text before the first point; for example "temp.max" gives "temp". The input
    // must contain a point, or substring throws.
    string = string.substring(0, string.indexOf("."));
    return formatEnty(string);
  }

  /**
   * replace chars like " to &quot; etc.
   * 
   * @param string
   *          string to work on
   * @return the escaped string
   */
  private String formatEnty(String string)
  {
    // Ampersands must be escaped first; otherwise the "&" in the entities produced by the later
    // replacements would be escaped again, e.g. "<" would end up as "&amp;lt;".
    string = string.replaceAll("&", "&amp;");
    // Only ampersands, double quotes and angle brackets are replaced, enough for the double-quoted
    // attributes used here. For example, a<"b" becomes a&lt;&quot;b&quot;.
    string = string.replaceAll("\"", "&quot;");
    string = string.replaceAll("<", "&lt;");
    string = string.replaceAll(">", "&gt;");

    return string;
  }

}
