/*
 * Stores imported objects grouped by meter. Each exec call sorts one row's objects into a storage
 * holding the meter info, its measurement tags and its measurement values. Consecutive rows with
 * the same meter number are merged into the single buffered storage. When a row for a different
 * meter arrives, the buffer is flushed through the import logic manager and the new row becomes
 * the buffer. close flushes what is still buffered, and messages from the import logic are sent
 * on.
 */
package obnonix.importexport.impl;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataObject;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

public class MassObjectStoreTask extends ObjectStoreTask
{
   static Logger logger = LoggerMngr.getLogger(MassObjectStoreTask.class);

   /**
    * Holds one meter's objects: the last DataMetaInfoMeter added wins, tags sit in a set keyed by
    * their semantic id, and values sit in a plain list.
    */
   private class MeterDataStorage
   {
      DataMetaInfoMeter meter = null;
      DataNodeSetKey tag = new DataNodeSetKey("");
      DataNodeList val = new DataNodeList("");

      public void addData(IData obj)
      {
         if (obj instanceof DataMetaInfoMeter)
         {
            meter = (DataMetaInfoMeter) obj;
         }
         if (obj instanceof DataMeasTag)
         {
            DataWrapper wrapper = new DataWrapper(((DataMeasTag) obj).semantic_id(), obj);
            tag.addData(wrapper);
         }
         if (obj instanceof DataMeasVal)
         {
            val.addData((DataMeasVal) obj);
         }
      }

      /**
       * An overload, not an override of Object.equals: true only when both meter numbers are
       * non-empty and equal, so rows with an empty meter number are never merged and each is
       * flushed on its own.
       */
      public boolean equals(MeterDataStorage md)
      {
         if (meter.meter_number().isEmpty() == false && md.meter.meter_number().isEmpty() == false)
         {
            if (meter.meter_number().equals(md.meter.meter_number()))
               return true;
            else
               return false;
         }
         else
            return false;
      }

      /**
       * Copies the other storage's values and tags into this one but keeps this storage's meter
       * object; always returns true.
       */
      public boolean append(MeterDataStorage md)
      {
         Object[] valList = md.val.toArray();
         for (int i = 0; i < valList.length; i++)
         {
            val.addData((IData) valList[i]);
         }

         Object[] tagList = md.tag.toArray();
         for (int i = 0; i < tagList.length; i++)
         {
            tag.addData((IData) tagList[i]);
         }
         return true;
      }

      /**
       * Builds the result on the value list itself, so values come first, then the meter, then the
       * unwrapped tags, and the stored value list is changed by the call.
       */
      public DataNodeList toDataNodeList()
      {
         DataNodeList list = val;
         list.addData(meter);
         Object[] tagList = tag.toArray();

         for (int i = 0; i < tagList.length; i++)
         {
            IData item = ((DataWrapper) tagList[i]).inner();
            list.addData(item);
         }
         return list;

      }
   }

   /**
    * Storage of the meter seen last; null until the first row.
    */
   MeterDataStorage buffer = null;

   @Override
   public int exec(IInPackageList in, IOutPort out, int direction)
   {
      // Return codes as used here: OK means continue, NEED_MORE is returned after a row has been buffered.
      int result = OK;

      if (this.initialized == false)
      {
         result = init(in);
         if (result != OK)
            return result;
      }

      MeterDataStorage objectsToStore = new MeterDataStorage();

      // Only ImExDataObject entries contribute their referenced IData; anything else is logged and
      // skipped.
      for (int i = 0; i < in.size(); i++)
      {
         if (in.get(i) instanceof ImExDataObject)
         {
            ImExDataObject obj = (ImExDataObject) in.get(i);
            IData o = obj.getObjObject_reference().get();
            objectsToStore.addData(o);
         }
         else
         {
            logger.error("Unknown object in input stream" + in.get(i).getClass().toString());
         }
      }

      // Speicher ist leer
      if (buffer == null)
      {
         buffer = objectsToStore;// übernehme Input in Speicher
      }
      // Speicher nicht leer
      else
      {
         if (buffer.equals(objectsToStore))// gespeicherter Zähler ist derselbe wie der neue
         {
            buffer.append(objectsToStore); // Speicherbefüllung
         }
         else
         // gespeicherter Zähler ist ein anderer als der neue
         {
            // storeObjects logs the meter number from buffer, so it has to run before buffer is
            // replaced for the log to name the flushed meter.
            storeObjects(buffer.toDataNodeList());
            buffer = objectsToStore;// Übernahme neuer Zähler
         }
      }

      // The trigger result decides the return; OK is turned into NEED_MORE.
      result = execPostRowTrigger(in);
      in.clear();

      if (result != OK)
         return result;
      else
         return NEED_MORE;
   }

   @Override
   public int init(IInPackageList in)
   {
      super.init();
      return OK;
   }

   @Override
   public boolean close()
   {
      // exec only stores a buffer when a different meter follows, so without this flush the last
      // meter's objects would never be stored.
      if (buffer != null)
         storeObjects(buffer.toDataNodeList());

      execPostExeTrigger(this.lastDataRow);
      return true;
   }

   protected void storeObjects(DataNodeList objectsToStore)
   {
      // Elapsed nanoseconds are divided by 1,000,000 for the log, e.g. 2,500,000 ns is logged as 2
      // ms.
      long curTime = System.nanoTime();
      DataLogicResult logicRes = SingletonILogicManager.getImpExpLogicMngr().importMeterPackage(objectsToStore, acq_info);

      if (logicRes.hasError())
      {
         logger.error("Failed to store objects");
         Vector<String> vec = new Vector<String>();
         // The localized error text gets the processed row count as its only parameter.
         vec.add(0, Long.toString(this.getProcessedRows()));
         DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", "store_objects_error", "label", vec));
         this.send(msg);
         DataMessage msg2 = new DataMessage(DataMessage.ERROR, logicRes.error());
         this.send(msg2);
      }
      // send additional messages
      if (logicRes.messages() != null && logicRes.messages().size() > 0)
      {
         Object[] addMsg = logicRes.messages().toArray();
         for (int i = 0; i < addMsg.length; i++)
         {
            if (addMsg[i] instanceof DataMessage)
            {
               DataMessage msg = (DataMessage) addMsg[i];
               this.send(msg);
            }
            else if (addMsg[i] instanceof DataLogMessage)
            {
               DataLogMessage msg = (DataLogMessage) addMsg[i];
               this.send(msg);
            }
         }
      }

      logger.info("Store needed:" + ((System.nanoTime() - curTime) / 1000000) + " ms for " + objectsToStore.size() + " Objects for Meter " + buffer.meter.meter_number());
   }
}
