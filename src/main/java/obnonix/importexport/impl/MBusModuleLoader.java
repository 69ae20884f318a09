/*
 * Drives an M-Bus module through a COM object. testConnection opens the module, builds a
 * connection script from the file property's transport type, runs it, and scans the module log for
 * a matching reply. close tears the connection down and shuts the COM runtime. Every script run
 * follows the same pattern: invoke SCRExecute, then poll SCRStatus every 100 ms until it reads 0.
 * The initialized flag, the mbusModule handle and ten permits of initcloseSemaphore are shared
 * between these two methods, and each exit of testConnection after taking the permits hands them
 * back, either directly or through close.
 */
package obnonix.importexport.impl;

import obnonix.config.StaticConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataLoggerConfig;
import obnonix.data.extend.DataMBusInfo;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.util.MBusConstants;
import obnonix.importexport.util.MBusInfoMapperScript;
import obnonix.importexport.util.MBusScriptBuilder;
import obnonix.importexport.util.MBusTelegramProcessor;
import obnonix.message.DataMessage;

import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jawin.COMException;
import org.jawin.win32.Ole32;

/**
 *This class handles the communication with the Mbus Module Interface.
 *This class is not thread save!!!!!!!!!
 */
public class MBusModuleLoader extends MBusTelegramProcessor
{

  static Logger logger = LoggerMngr.getLogger(MBusModuleLoader.class);
  protected long totalRows = 0;
  protected long executionCount = 0;
  /**
   * Receives the tuples built by processLine, one per column property and line.
   */
  protected IOutPort outPort = new OutPort();
  /**
   * Created in testConnection right after initMBusDLL, so it wraps the module handle of the
   * current connection.
   */
  protected MBusScriptBuilder scriptBuilder;
  /**
   * Set to true at the start of testConnection and cleared in close, which logs an error if it was
   * already false.
   */
  protected boolean initialized = false;

  public DataNodeSetKey mapDataToList()
  {
    // No rows are mapped here; callers always get a fresh key named Empty.
    return new DataNodeSetKey("Empty");
  }

  public int processLine(long processedLine)
  {
    predefinedFields.get().setCurdate(new Date());
    predefinedFields.get().setCurtime(new Date());
    predefinedFields.get().setLinenum(skippedRows + getProcessedRows() + 1);
    predefinedFields.get().setColnum(lineItems.size());
    predefinedFields.get().append(lineItems);
    // Every column property gets its own tuple, each carrying the whole line's items and the same
    // row indicator.
    for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++)
    {
      DataLong rowIndicator = new DataLong("row_indicator");
      rowIndicator.setValue(getProcessedRows() + 1);
      ImExDataTupel dt = new ImExDataTupel(rowIndicator, null, columnProperty[iPropColumn]);
      dt.setInput_fields(lineItems);
      outPort.put(dt);
    }
    return 2;
  }

  public Timestamp getLastReadingTime()
  {
    try
    {
      // Only the first M-Bus info entry is read; an empty collection throws here and ends up in
      // the epoch-zero fallback.
      DataMBusInfo mbusInfo = (DataMBusInfo) fileProperty.mbus_info().toArray()[0];
      if (mbusInfo.last_reading_date() == null)
      {
        // A device that has never been read reports the epoch, so callers can compare against it
        // without a null check.
        return new Timestamp(0);
      }
      else
      {
        return new Timestamp(mbusInfo.last_reading_date().getTime());
      }
    }
    catch (Exception e)
    {
      logger.error("failed to evaluate last reading date: " + e.getMessage());
    }
    return new Timestamp(0);
  }

  public boolean setLastReadingTime(String dateTimeStamp)
  {
    try
    {
      // Null input is rejected without touching the stored date; a string that does not match the
      // pattern fails in parse and is only logged.
      if (dateTimeStamp == null)
      {
        return false;
      }
      DataMBusInfo mbusInfo = (DataMBusInfo) fileProperty.mbus_info().toArray()[0];
      SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      Date intDate = extDateFormat.parse(dateTimeStamp);
      mbusInfo.setLast_reading_date(new Timestamp(intDate.getTime()));
      if (logger.isDebugEnabled())
      {
        logger.debug("Set last reading time of device: " + intDate.toString());
      }
    }
    catch (Exception e)
    {
      logger.error("Failed to store last reading time:" + e.getMessage());
    }
    return true;
  }

  public boolean setDLLDebugMode()
  {
    try
    {
      // The module debug log is set up only when this class logs at debug level, and only if a
      // file name is configured.
      if (!logger.isDebugEnabled())
      {
        return false;
      }
      DataLoggerConfig config = null;
      config = StaticConfigManager.loadLoggerMbusModuleConfig();
      if (config.file().equals(""))
      {
        return false;
      }
      File logFile = new File(config.file());
      if (config.rollover().equalsIgnoreCase("always"))
      {
        // With rollover set to always, the previous log file is deleted so each session starts a
        // fresh one.
        logFile.delete();
      }
      mbusModule.put("APPDebugFileName", new String(logFile.getAbsolutePath()));
      logger.debug("Setting radio module logfile to: " + logFile.getAbsolutePath());
    }
    catch (Throwable tr)
    {
      logger.error("Failed to set mbus module debug mode: " + tr.getLocalizedMessage());
    }
    // The result reports whether a connection is active, not whether the debug file was set.
    return initialized;
  }

  public void showContinuousProgress(long counter)
  {
    // Progress cycles instead of growing: counter 149 gives 50, counter 99 gives 0 and is raised
    // to 3, so the value stays between 3 and 99.
    long percentageDone = (counter + 1) % 100;
    if (percentageDone < 3)
    {
      percentageDone = 3;
    }
    if (percentageDone > 100)
    {
      percentageDone = 100;
    }
    DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(percentageDone));
    send(msg);
  }

  public void showAbsoluteProgress(long totalAmount, long currentAmount)
  {
    // Both operands are offset by one so a total of 0 cannot divide by zero; total 9 and current 4
    // give 500 / 10 = 50, while total 199 and current 0 give 0, which is raised to 3.
    long percentageDone = (currentAmount + 1) * 100 / (totalAmount + 1);
    if (percentageDone < 3)
    {
      percentageDone = 3;
    }
    if (percentageDone > 100)
    {
      percentageDone = 100;
    }
    DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(percentageDone));
    send(msg);
  }

  public boolean close()
  {
    return close(fileProperty);
  }

  protected boolean close(DataFileLoaderProperty fileProperty)
  {
    logger.debug("MBus module loader is closing down!");
    if (initialized)
    {
      initialized = false;
    }
    else
    {
      logger.error("Not initialized!");
    }

    try
    {
      // Any running script is stopped first, and the status loop below waits for it to finish
      // before the hang-up script can run.
      mbusModule.invoke("SCRBreak");
    }
    catch (COMException ce)
    {
      logger.error("Ole32.Error: COMException " + ce.getMessage());
      Vector<String> vec = new Vector<String>();
      vec.add(0, ce.getMessage());
      vec.add(1, "(3a)");
      send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
    }
    catch (Exception e)
    {
      logger.error("Exception: " + e.getMessage());
    }

    try
    {
      // This loop has no time limit; it returns only when SCRStatus reads 0 or reading it throws.
      while (new Integer(mbusModule.get("SCRStatus").toString()).intValue() != 0)
      {
        try
        {
          Thread.sleep(100);
        }
        catch (InterruptedException ie)
        {
        }
      }
    }
    catch (COMException ce)
    {
      logger.error("Ole32.Error: COMException " + ce.getMessage());
      Vector<String> vec = new Vector<String>();
      vec.add(0, ce.getMessage());
      vec.add(1, "(3b)");
      send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
    }
    catch (Exception e)
    {
      logger.error("Exception: " + e.getMessage());
    }

    //hang up
    if (fileProperty.file_type() != null && fileProperty.file_type().startsWith("MBUS_MODEM"))
    {
      try
      {
        logger.info("Hanging up");
        DataMBusInfo mbusInfo = (DataMBusInfo) fileProperty.mbus_info().toArray()[0];
        MBusInfoMapperScript mm;
        mm = new MBusInfoMapperScript(mbusInfo);
        // The modem settings come from the mapper and are joined in a fixed comma-separated order,
        // some with a TA=, TO=, TB=, Retries= or DT= prefix.
        String initSkript =
            new String("1|3||\n0||"
            + mm.getModem_port() + ","
            + mm.getModem_baudrate() + ","
            + mm.getData_bits() + ","
            + mm.getStop_bits() + ","
            + mm.getParity() + ","
            + mm.getRts_line_mode() + ","
            + mm.getDtr_line_mode() + ","
            + "TA=" + mm.getCom_timeout() + ","
            + "TO=" + mm.getCom_timeout_offset() + ","
            + "TB=" + mm.getCom_timeout_byte() + ","
            + mm.getWaittime_selection() + ","
            + "Retries=" + mm.getMax_retries() + ","
            + "DT=" + mm.getCom_deadtime() + ","
            + "HS=0" + ","
            + "FF=0|\n"
            + "1|10||\n");
        try
        {
          if (logger.isDebugEnabled())
          {
            logger.debug("\n" + initSkript);
          }
          mbusModule.invoke("SCRExecute", initSkript);
          try
          {
            Thread.sleep(10);
          }
          catch (InterruptedException ie)
          {
          }
          int wdh = 1;
          while (wdh != 0)
          {
            Object tmpO = mbusModule.get("SCRStatus");
            wdh = new Integer(tmpO.toString()).intValue();
            try
            {
              Thread.sleep(100);
            }
            catch (InterruptedException ie)
            {
            }
          }
        }
        catch (COMException ce)
        {
          logger.error("Ole32.Error: COMException " + ce.getMessage());
          Vector<String> vec = new Vector<String>();
          vec.add(0, ce.getMessage());
          vec.add(1, "(6)");
          // Errors during hang-up go straight to the task monitor, and the five-second pause gives
          // the module time before the reset script is sent.
          taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
          try
          {
            Thread.sleep(5000);
          }
          catch (InterruptedException ie)
          {
          }
        }
        catch (Exception e)
        {
          logger.error("Exception: " + e.getMessage());
        }

        // The reset script runs even when the hang-up script failed, since the catch blocks above
        // do not leave the method.
        String resetSkript =
            new String(
            "32|||\n" +
            "16|||\n");
        try
        {
          if (logger.isDebugEnabled())
          {
            logger.debug("\n" + resetSkript);
          }
          mbusModule.invoke("SCRExecute", resetSkript);
          try
          {
            Thread.sleep(10);
          }
          catch (InterruptedException ie)
          {
          }
          int wdh = 1;
          while (wdh != 0)
          {
            Object tmpO = mbusModule.get("SCRStatus");
            wdh = new Integer(tmpO.toString()).intValue();
            try
            {
              Thread.sleep(100);
            }
            catch (InterruptedException ie)
            {
            }
          }
        }
        catch (COMException ce)
        {
          logger.error("Ole32.Error: COMException " + ce.getMessage());
          Vector<String> vec = new Vector<String>();
          vec.add(0, ce.getMessage());
          vec.add(1, "(6)");
          taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
          try
          {
            Thread.sleep(5000);
          }
          catch (InterruptedException ie)
          {
          }
        }
        catch (Exception e)
        {
          logger.error("Exception: " + e.getMessage());
        }
      }
      catch (Exception e)
      {
        logger.error("Exception: " + e.getMessage());

      }

    }
    else
    {
      try
      {
        logger.info("Closing connection");
        // Connections other than modem connections are ended with one call instead of a script.
        mbusModule.invoke("APPConnectionClose");
      }
      catch (COMException ce)
      {
        logger.error("Ole32.Error: COMException " + ce.getMessage());
        Vector<String> vec = new Vector<String>();
        vec.add(0, ce.getMessage());
        vec.add(1, "(3c)");
        send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
      }
      catch (Exception e)
      {
        logger.error("Exception: " + e.getMessage());
      }
    }

    try
    {
      mbusModule.close();
      // The handle is dropped before CoUninitialize, so a later testConnection must go through
      // initMBusDLL again.
      mbusModule = null;
      logger.debug("Ole32.CoUninitialize: shutting down Radio DLL");
      Ole32.CoUninitialize();
    }
    catch (Throwable tr)
    {
      logger.error("Exception: " + tr.getMessage());
    }
    // Gives back the ten permits taken in testConnection; this runs even when the steps above
    // failed.
    initcloseSemaphore.release(10);
    return false;
  }

  public int testConnection(DataFileLoaderProperty fileProperty)
  {
    // Returns -1 at once if the ten permits are not all free, which happens while another
    // connection is open.
    if (!initcloseSemaphore.tryAcquire(10))
    {
      return -1;
    }
    initialized = true;
    try
    {
      initMBusDLL();
      scriptBuilder = new MBusScriptBuilder(mbusModule, taskMonitor);
      setDLLDebugMode();
    }
    catch (Exception e)
    {
      logger.error("Exception: " + e.getMessage());
      initialized = false;
      // The permits are released here directly because close is not called on this path.
      initcloseSemaphore.release(10);
      return -1;
    }

    String script = "";
    DataMBusInfo mbus;
    try
    {
      mbus = (DataMBusInfo) fileProperty.mbus_info().toArray()[0];
    }
    catch (Exception e)
    {
      logger.error("Exception: " + e.getMessage());
      close(fileProperty);
      return -1;
    }
    if (fileProperty.file_type() == null)
    {
      close(fileProperty);
      return -2;
    }
    // The open script depends on the case-insensitive file-type prefix; a type matching none of
    // these leaves the script empty and returns -2.
    if (fileProperty.file_type().toUpperCase().startsWith("MBUS_COM"))
    {
      script += scriptBuilder.OpenCOMPortScript(mbus);
    }
    else if (fileProperty.file_type().toUpperCase().startsWith("MBUS_MODEM"))
    {
      script += scriptBuilder.OpenModemConnectionScript(mbus);
    }
    else if (fileProperty.file_type().toUpperCase().startsWith("MBUS_USB"))
    {
      script += scriptBuilder.OpenUSBScript(mbus, MBusConstants.EOT_AFTER_STOPBYTE);
    }
    else if (fileProperty.file_type().toUpperCase().startsWith("MBUS_LAN"))
    {
      script += scriptBuilder.OpenLANScript(mbus, MBusConstants.EOT_AFTER_STOPBYTE);
    }
    if (script.equals(""))
    {
      close(fileProperty);
      return -2;
    }

    // The request is always wrapped by a select step and a closing deselect step, so the module
    // ends the exchange itself.
    script += scriptBuilder.SelectHydrocenter(mbus) +
        scriptBuilder.RequestUserData2() +
        scriptBuilder.DeselectAndClose();

    if (logger.isDebugEnabled())
    {
      logger.debug("mbus script: " + script);
    }
    try
    {
      int passkeyOption = mbus.passkey_option();
      mbusModule.put("OPTPRPasswordOption", passkeyOption);
      String passkey = mbus.passkey();
      mbusModule.put("OPTPRKey", passkey);
      // The passkey settings and a 10000-entry log limit are set, and the log is reset, before the
      // script starts.
      mbusModule.put("LOGMaxEntries", 10000);
      mbusModule.invoke("LOGReset");
      mbusModule.invoke("SCRExecute", script);
    }
    catch (COMException ce)
    {
      logger.error("Ole32.Error: COMException " + ce.getMessage());
      Vector<String> vec = new Vector<String>();
      vec.add(0, ce.getMessage());
      vec.add(1, "(7)");
      send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
      close(fileProperty);
      return -1;
    }
    catch (Exception e)
    {
      logger.error("Exception: " + e.getMessage());
      close(fileProperty);
      return -1;
    }
    try
    {
      Thread.sleep(10);
    }
    catch (InterruptedException ie)
    {
    }
    try
    {
      int wdh = 1;
      while (wdh != 0)
      {
        Object tmpO = mbusModule.get("SCRStatus");
        wdh = new Integer(tmpO.toString()).intValue();
        try
        {
          Thread.sleep(100);
        }
        catch (InterruptedException ie)
        {
        }
      }
    }
    catch (COMException ce)
    {
      logger.error("Ole32.Error: COMException " + ce.getMessage());
      Vector<String> vec = new Vector<String>();
      vec.add(0, ce.getMessage());
      vec.add(1, "(7)");
      send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
      close(fileProperty);
      return -1;
    }
    catch (Exception e)
    {
      logger.error("Exception: " + e.getMessage());
      close(fileProperty);
      return -1;
    }

    boolean hydrocenterfound = false;
    try
    {
      // Each log entry from 0 to LOGUpperBound minus one is read in hex form and checked for the
      // device reply.
      Object oa = mbusModule.get("LOGUpperBound");
      int count = new Integer(oa.toString());
      for (int i = 0; i < count; i++)
      {
        Object ob[] = new Object[2];
        ob[0] = new Integer(i);
        ob[1] = new Integer(0);
        oa = mbusModule.getN("LOGRetrieveCookedDataHex5", ob, 2);
        String erg = oa.toString();
        if (logger.isDebugEnabled())
        {
          logger.debug("LOGRetrieveCookedDataHex5 : " + erg);
        }
        // The length check keeps the substring calls in range, because the last one needs at least
        // 69 characters.
        if (erg.length() > 70 && erg.startsWith("5|253|||"))
        {
          logger.info(erg.substring(46, 48));
          logger.info(erg.substring(43, 46));
          logger.info(erg.substring(52, 69));
          // the answering device must be a HYD device of generation 90 to 93 with the expected system identifier
          String generation = erg.substring(46, 48);
          if ((generation.equalsIgnoreCase("90") ||
              generation.equalsIgnoreCase("91") ||
              generation.equalsIgnoreCase("92") ||
              generation.equalsIgnoreCase("93")) &&
              erg.substring(43, 46).equalsIgnoreCase("HYD") && erg.substring(52, 69).equalsIgnoreCase("00000EBus/System|")
              )
          {
            hydrocenterfound = true;
          }
        }
      }
    }
    catch (COMException ce)
    {
      logger.error("Ole32.Error: COMException " + ce.getMessage());
      Vector<String> vec = new Vector<String>();
      vec.add(0, ce.getMessage());
      vec.add(1, "(5)");
      send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
    }
    catch (Exception e)
    {
      logger.error("Exception: " + e.getMessage());
    }
    // The connection is always closed before the verdict: 1 if a matching device answered, -1
    // otherwise.
    close(fileProperty);
    if (hydrocenterfound)
    {
      return 1;
    }
    else
    {
      return -1;
    }
  }
}
