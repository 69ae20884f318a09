/*
 * Runs the basic logic operations, each write in its own transaction on SingletonIDataBaseControl.
 * Comment and flag sync and the create, update and delete of meta info each pass work to a context
 * class's static call, which fills a DataLogicResult; the transaction is committed when that call
 * returns true and rolled back otherwise, and the result is returned either way. Meta info for a
 * meter whose device_key starts with "manual_meter." is instead rebuilt from a manual meter
 * definition and stored through StoreMeterCtx. Meter-type lookups share an instance cache of
 * definitions that init_metertypes loads from BasicConfigManager the first time a lookup finds it
 * empty.
 */
package obnonix.logic.manager;

import obnonix.config.BasicConfigManager;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataSQLTableRefWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataManualMeterDef;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterType;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.BasicErrorFactory;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.CreateMetaCtx;
import obnonix.logic.DeleteMetaCtx;
import obnonix.logic.StoreMeterCtx;
import obnonix.logic.SyncCommentListCtx;
import obnonix.logic.SyncFlagListCtx;
import obnonix.logic.UpdateMetaCtx;
import obnonix.unit.SingletonITagFactory;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * The only instance state is the two definition caches below, which each instance loads for itself
 * on the first meter-type call.
 */
public class BasicLogicMngr implements IBasicLogicMngr {
  static Logger logger = LoggerMngr.getLogger(BasicLogicMngr.class);
  /**
   * Definitions looked up by their key through getData; null until init_metertypes assigns it, so
   * every lookup method checks for null before use.
   */
  private DataNodeSetKey meter_Types;
  /**
   * Holds the same definitions wrapped under a manufacturer_generation key, e.g. manufacturer
   * "ABC" and generation "01" give "ABC_01".
   */
  private DataNodeSetKey meter_ManuGen_Key;

  /**
   * Opens a transaction and commits only when the list is non-null, target_id is positive and
   * SyncCommentListCtx.call succeeds; because the checks short-circuit, the context is never
   * called with a null list or an id of 0 or less. Any failed condition sets a generic
   * not-specified error on the result and rolls back.
   */
  @Override
  public DataLogicResult syncComments(DataCommentList comments, long target_id) {
    DataLogicResult result = new DataLogicResult("");
    SingletonIDataBaseControl.startTransaction();

    // Synchronize Comments
    if ((comments != null) && (target_id > 0) && SyncCommentListCtx.call(comments, target_id, result)) {
      SingletonIDataBaseControl.commitTransaction();
    }
    else { // else case is invoked in a case of error only.
      result.setError(BasicErrorFactory.createNotSpecified());
      SingletonIDataBaseControl.rollbackTransaction();
    }

    return result;
  }

  /**
   * Follows the same pattern as syncComments with SyncFlagListCtx; e.g. target_id 0 rolls back
   * with a not-specified error and never touches the flags.
   */
  @Override
  public DataLogicResult syncFlags(DataFlagList flags, long target_id) {
    DataLogicResult result = new DataLogicResult("");
    SingletonIDataBaseControl.startTransaction();

    // Synchronize Flags
    if ((flags != null) && (target_id > 0) && SyncFlagListCtx.call(flags, target_id, result)) {
      SingletonIDataBaseControl.commitTransaction();
    }
    else { // else case is invoked in a case of error only.
      result.setError(BasicErrorFactory.createNotSpecified());
      SingletonIDataBaseControl.rollbackTransaction();
    }

    return result;
  }

  /**
   * Runs one of two paths in one transaction: a DataMetaInfoMeter with a "manual_meter."
   * device_key is rewritten from its definition and stored by StoreMeterCtx, and any other meta
   * info goes to CreateMetaCtx with false as its second argument. Only a true return commits;
   * otherwise control falls through to the rollback at the end.
   */
  @SuppressWarnings("unchecked")
  @Override
  public DataLogicResult createMetaInfo(IDataMetaInfo meta) {
    DataLogicResult result = new DataLogicResult("");
    SingletonIDataBaseControl.startTransaction();

    // The null check before value() sends meters with no device_key down the CreateMetaCtx path.
    if (meta instanceof DataMetaInfoMeter && meta.getData("device_key") != null
            && (meta.getData("device_key").value().startsWith("manual_meter."))) {
      DataMetaInfoMeter meter = (DataMetaInfoMeter) meta;

      // Strips the prefix, e.g. device_key "manual_meter.water" gives the definition key "water".
      String manual_meter_type = meter.getData("device_key").value().substring(("manual_meter.").length());

      // Yields null if no definition exists for this key; the transaction is then rolled back.
      DataManualMeterDef meterDef = (DataManualMeterDef) SingletonITagFactory.getManualMeter().manual_meter_def()
              .getData(manual_meter_type);
      // Rolls back here and returns at once, so the shared rollback at the end is not reached a
      // second time.
      if (meterDef == null) {
        result.setError(BasicErrorFactory.createNotSpecified());
        SingletonIDataBaseControl.rollbackTransaction();
        return result;
      }

      ((DataStringDiscrete) meter.getData("medium")).setValue(meterDef.medium_key());
      ((DataStringDiscrete) meter.getData("device_key")).setValue("manual");
      ((DataStringDiscrete) meter.getData("manufacturer")).setValue(meterDef.manufacturer_key());
      ((DataString) meter.getData("generation")).setValue(meterDef.generation_key());

      // Once medium, manufacturer and generation have been copied from the definition and
      // device_key has become "manual", the definition's measurement tags are collected into a new
      // list.
      DataNodeList meas_tags = new DataNodeList("meas_tags");
      Object[] mts = meterDef.meas_tags().toArray();

      for (int i = 0; i < mts.length; i++) {
        // setSemantic_id acts on the object returned by Utils.copyIData, not on the entry taken
        // from the definition.
        DataMeasTag tagTemplate = ((DataMeasTag) Utils.copyIData((DataMeasTag) mts[i]));
        // Each tag's semantic id is set to its own key.
        tagTemplate.setSemantic_id(tagTemplate.key());
        meas_tags.addData(tagTemplate);
      }
      // updateMetaInfo makes this same call with the same arguments, so create and update of a
      // manual meter store identically.
      if (StoreMeterCtx.call(meter, null, meas_tags, null, true, true, result)) {
        SingletonIDataBaseControl.commitTransaction();

        return result;
      }
    }
    else if (CreateMetaCtx.call(meta, false, result)) {
      SingletonIDataBaseControl.commitTransaction();
      return result;
    }
    // Reached when StoreMeterCtx or CreateMetaCtx returns false; no error is set here, so the
    // result holds only what the context wrote into it.
    SingletonIDataBaseControl.rollbackTransaction();
    return result;
  }

  /**
   * Repeats createMetaInfo step for step for manual meters; any other meta info goes to
   * UpdateMetaCtx with a null second argument. Only a true return commits; otherwise control falls
   * through to the final rollback.
   */
  @SuppressWarnings("unchecked")
  @Override
  public DataLogicResult updateMetaInfo(IDataMetaInfo meta) {
    DataLogicResult result = new DataLogicResult("");
    SingletonIDataBaseControl.startTransaction();

    if (meta instanceof DataMetaInfoMeter && meta.getData("device_key") != null
            && (meta.getData("device_key").value().startsWith("manual_meter."))) {
      DataMetaInfoMeter meter = (DataMetaInfoMeter) meta;

      String manual_meter_type = meter.getData("device_key").value().substring(("manual_meter.").length());

      // A missing definition ends the call with a not-specified error and a rollback before
      // anything is stored.
      DataManualMeterDef meterDef = (DataManualMeterDef) SingletonITagFactory.getManualMeter().manual_meter_def()
              .getData(manual_meter_type);
      if (meterDef == null) {
        result.setError(BasicErrorFactory.createNotSpecified());
        SingletonIDataBaseControl.rollbackTransaction();
        return result;
      }

      ((DataStringDiscrete) meter.getData("medium")).setValue(meterDef.medium_key());
      ((DataStringDiscrete) meter.getData("device_key")).setValue("manual");
      ((DataStringDiscrete) meter.getData("manufacturer")).setValue(meterDef.manufacturer_key());
      ((DataString) meter.getData("generation")).setValue(meterDef.generation_key());

      DataNodeList meas_tags = new DataNodeList("meas_tags");
      Object[] mts = meterDef.meas_tags().toArray();

      for (int i = 0; i < mts.length; i++) {
        DataMeasTag tagTemplate = ((DataMeasTag) Utils.copyIData((DataMeasTag) mts[i]));
        tagTemplate.setSemantic_id(tagTemplate.key());
        meas_tags.addData(tagTemplate);
      }
      if (StoreMeterCtx.call(meter, null, meas_tags, null, true, true, result)) {
        SingletonIDataBaseControl.commitTransaction();

        return result;
      }
    }

    else if (UpdateMetaCtx.call(meta, null, result)) {
      SingletonIDataBaseControl.commitTransaction();
      return result;
    }
    // Shared failure path for StoreMeterCtx and UpdateMetaCtx returning false.
    SingletonIDataBaseControl.rollbackTransaction();
    return result;
  }

  /**
   * Wraps DeleteMetaCtx in a transaction: its true return commits, false rolls back, and the
   * result is filled by the context alone.
   */
  @Override
  public DataLogicResult deleteMetaData(IDataMetaInfo data) {
    DataLogicResult result = new DataLogicResult("");
    SingletonIDataBaseControl.startTransaction();

    if (DeleteMetaCtx.call(data, result)) {
      SingletonIDataBaseControl.commitTransaction();
      return result;
    }

    SingletonIDataBaseControl.rollbackTransaction();
    return result;
  }

  /**
   * Resolves a type key from the fields of meterDefines against the cached definitions. On a match
   * it writes the definition's key, alarm type and the type fields it did not match on back into
   * meterDefines. Null input fields count as empty strings, the first match ends a search, and a
   * search that finds nothing sets "undef". Any Throwable in the lookup is logged and the key set
   * so far is returned.
   */
  @SuppressWarnings("unchecked")
  @Override
  public String GetMeterType(DataMeterType meterDefines) {
    // The length checks below test these empty defaults; a key still empty after the search
    // becomes "undef".
    String meterKey = "";
    String manufacturer = "";
    String generation = "";
    String pocket_type = "";
    String cylemex_type = "";

    if (meterDefines.manufacturer() != null) {
      manufacturer = meterDefines.manufacturer();
      manufacturer.toUpperCase(Locale.ENGLISH);
    }

    if (meterDefines.generation() != null) {
      generation = meterDefines.generation();
      generation.toUpperCase(Locale.ENGLISH);
    }

    if (meterDefines.pocket_type() != null) {
      pocket_type = meterDefines.pocket_type();
    }

    if (meterDefines.cylemex_type() != null) {
      cylemex_type = meterDefines.cylemex_type();
    }

    try {
      if (meter_Types == null) {
        init_metertypes();
      }
      // Entries keep the order of the loaded definitions, so the earliest matching one wins.
      Object[] ln = meter_Types.toArray();

      // Only a 3-character manufacturer with a 2-character generation uses the pair match;
      // otherwise a pocket type or cylemex type is tried.
      if (manufacturer.length() == 3) {
        // Example: manufacturer "ABC" with generation "01" matches a definition whose manufacturer
        // and generation equal these ignoring case; the input's pocket and cylemex types are then
        // replaced by the definition's.
        if (generation.length() == 2) {
          for (int i = 0; i < ln.length; i++) {
            DataMeterType dmt = (DataMeterType) ln[i];
            if ((dmt.generation().compareToIgnoreCase(generation) == 0)
                    && (dmt.manufacturer().compareToIgnoreCase(manufacturer) == 0)) {
              meterKey = dmt.key();
              meterDefines.setKey(meterKey);
              meterDefines.setAlarm_type(dmt.alarm_type());
              meterDefines.setPocket_type(dmt.pocket_type());
              meterDefines.setCylemex_type(dmt.cylemex_type());
              // Setting i to the length stops the loop after the first match.
              i = ln.length;
            }
          }
        }
        else if (pocket_type.length() != 0) {
          // A 3-character manufacturer without a 2-character generation falls back to pocket type,
          // taking generation and cylemex type from the matching definition.
          for (int i = 0; i < ln.length; i++) {
            DataMeterType dmt = (DataMeterType) ln[i];
            if (dmt.pocket_type().compareToIgnoreCase(pocket_type) == 0) {
              meterKey = dmt.key();
              meterDefines.setKey(meterKey);
              meterDefines.setAlarm_type(dmt.alarm_type());
              meterDefines.setGeneration(dmt.generation());
              meterDefines.setCylemex_type(dmt.cylemex_type());
              i = ln.length;
            }
          }
        }
        else if (cylemex_type.length() != 0) {
          // Third fallback for a 3-character manufacturer, with the same import_flag rule the
          // other-length branch uses.
          for (int i = 0; i < ln.length; i++) {
            DataMeterType dmt = (DataMeterType) ln[i];
            // A cylemex-type match counts only for definitions whose import_flag is "1".
            if ((dmt.cylemex_type().compareToIgnoreCase(cylemex_type) == 0)
                    && (dmt.import_flag().compareToIgnoreCase("1") == 0)) {
              meterKey = dmt.key();
              meterDefines.setKey(meterKey);
              meterDefines.setAlarm_type(dmt.alarm_type());
              meterDefines.setGeneration(dmt.generation());
              meterDefines.setPocket_type(dmt.pocket_type());
              i = ln.length;
            }
          }
        }
        else {
          // With no usable generation, pocket type or cylemex type, no search runs and the key is
          // set straight away.
          meterKey = "undef";
          meterDefines.setKey(meterKey);
        }
      }
      else {
        // A manufacturer of any other length, empty included, tries only cylemex type, and the
        // pocket-type check below runs whether or not that matched.
        if (cylemex_type.length() != 0) {
          for (int i = 0; i < ln.length; i++) {
            DataMeterType dmt = (DataMeterType) ln[i];
            if ((dmt.cylemex_type().compareToIgnoreCase(cylemex_type) == 0)
                    && (dmt.import_flag().compareToIgnoreCase("1") == 0)) {
              meterKey = dmt.key();
              meterDefines.setKey(meterKey);
              meterDefines.setAlarm_type(dmt.alarm_type());
              meterDefines.setGeneration(dmt.generation());
              meterDefines.setPocket_type(dmt.pocket_type());
              i = ln.length;
            }
          }
        }
        // Pocket type "5" always yields "manual", even over a cylemex-type match found just above.
        if (pocket_type.compareToIgnoreCase("5") == 0) {
          meterKey = "manual";
          meterDefines.setKey(meterKey);
        }
      }

      // Covers both the explicit "undef" and an empty key, e.g. a pocket type that matched no
      // definition; the debug message names only manufacturer and generation.
      if ((meterKey == "undef") || (meterKey == "")) {
        meterKey = "undef";
        meterDefines.setKey(meterKey);
        logger.debug("The meter type (" + manufacturer + generation + ") is not defined!");
      }
    }
    catch (Throwable tr) {
      // Logged, not rethrown, so the caller gets whatever key was set before the failure, possibly
      // "".
      logger.error("Exception: " + tr.getMessage());
    }
    return meterKey;
  }

  /**
   * Looks up a definition by key, loading the cache first if needed; an empty key or an unknown
   * key returns null with a debug message.
   */
  @SuppressWarnings("unchecked")
  @Override
  public DataMeterType SetMeterType(String meterType) {
    if (meterType == "") {
      logger.debug("No meter_type found.");
      return null;
    }
    if (meter_Types == null) {
      init_metertypes();
    }
    DataMeterType dmt = (DataMeterType) meter_Types.getData(meterType);

    if (dmt != null) {
      return dmt;
    }

    logger.debug("No meter_type found.");
    return null;

  }

  /**
   * Returns the alarm_type of the definition stored under device_key, or "" with a debug message
   * when none is found; a null device_key is looked up as "".
   */
  @SuppressWarnings("unchecked")
  @Override
  public String getAlarmUnit(String device_key) {
    if (device_key == null) {
      device_key = "";
    }

    if (meter_Types == null) {
      init_metertypes();
    }
    DataMeterType dmt = (DataMeterType) meter_Types.getData(device_key);

    if (dmt != null) {
      return dmt.alarm_type();
    }

    logger.debug("No meter_type found.");
    return "";
  }

  /**
   * Does the same lookup with no null handling or logging and hands getData's result straight
   * back.
   */
  @Override
  public DataMeterType getMeterDefinition(String device_key) {
    if (meter_Types == null) {
      init_metertypes();
    }
    return (DataMeterType) meter_Types.getData(device_key);
  }

  /**
   * Fills both caches from BasicConfigManager.loadMeterDefines, putting each definition into
   * meter_Types and, wrapped, into meter_ManuGen_Key. Failures are logged and not rethrown; if
   * loading throws before the assignments, meter_Types stays null and the next caller's null check
   * starts another load.
   */
  @SuppressWarnings("unchecked")
  private void init_metertypes() {
    try {
      IDataList ln = BasicConfigManager.loadMeterDefines();
      Object[] obj = ln.toArray();
      // Both sets are built anew, so a reload keeps no earlier entries.
      meter_Types = new DataNodeSetKey("MeterTypes");
      meter_ManuGen_Key = new DataNodeSetKey("MeterManuGenKey");

      for (int i = 0; i < obj.length; i++) {
        DataMeterType dmt = (DataMeterType) obj[i];
        meter_Types.addData(dmt);
        meter_ManuGen_Key
                .addData(new DataWrapper(new StringBuilder(String.valueOf(dmt.manufacturer())).append("_")
                        .append(dmt.generation()).toString(), dmt));
      }
    }
    catch (Throwable tr) {
      logger.error("Exeption: " + tr.getMessage());
    }
  }

  /**
   * Builds and runs a query for meter_number and storage_id of the meters linked to the tour with
   * the given storage id, and returns the rows cast to DataMetaInfoMeter.
   */
  @SuppressWarnings("unused")
  private ArrayList<DataMetaInfoMeter> getAssociatedMeters(DataLong tourStorageId) {
    DataSQLQuery associatedMetersOfThisTourQuery = new DataSQLQuery("");
    DataSQLField meterNumberField = new DataSQLField("");
    meterNumberField.setField(DataSQLExprFactory.CreateField("meter", "meter_number"));
    associatedMetersOfThisTourQuery.field_selection().addData(meterNumberField);
    DataSQLField meterStorageIdField = new DataSQLField("");
    meterStorageIdField.setField(DataSQLExprFactory.CreateField("meter", "storage_id"));
    associatedMetersOfThisTourQuery.field_selection().addData(meterStorageIdField);
    // Chains the joins: tour.storage_id to metainfo_tour.meta_id, then meter_point, metainfo_meter
    // and meter in turn; each join wraps the one before it, so the last wrapper spans all five
    // tables.
    DataSQLTableRefWrapper joinTourAndMetainfoTour = DataSQLFilterFactory.joinTables(
            DataSQLFilterFactory.createTableRef("tour"), "JOIN",
            DataSQLFilterFactory.createTableRef("metainfo_tour"),
            DataSQLFilterFactory.compareFields("tour", "storage_id", "=", "metainfo_tour", "meta_id"));
    DataSQLTableRefWrapper joinMetainfoTourAndMeterPoint = DataSQLFilterFactory.joinTables(
            DataSQLFilterFactory.createTableRef("meter_point"), "JOIN", joinTourAndMetainfoTour,
            DataSQLFilterFactory.compareFields("meter_point", "storage_id", "=", "metainfo_tour", "meter_point_id"));
    DataSQLTableRefWrapper joinMeterPointAndMetainfoMeter = DataSQLFilterFactory.joinTables(
            DataSQLFilterFactory.createTableRef("metainfo_meter"), "JOIN", joinMetainfoTourAndMeterPoint,
            DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meter_point", "storage_id"));
    DataSQLTableRefWrapper joinMetainfoMeterAndMeter = DataSQLFilterFactory.joinTables(
            DataSQLFilterFactory.createTableRef("meter"), "JOIN", joinMeterPointAndMetainfoMeter,
            DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
    // Automatic table selection is turned off, so the query uses only the explicit join added
    // next.
    associatedMetersOfThisTourQuery.setAutomatic_tables(false);
    associatedMetersOfThisTourQuery.tables().addData(joinMetainfoMeterAndMeter);
    DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
    op1.setLeft(DataSQLExprFactory.CreateField("tour", "storage_id"));
    op1.setOperator("=");
    // The tour id is compared as a string value built from tourStorageId.value().
    op1.setRight(DataSQLExprFactory.CreateStringValue(tourStorageId.value()));
    associatedMetersOfThisTourQuery.setFilter(new DataSQLFilterWrapper("", op1));
    IDataList meterList = SingletonIMeasureBase.getQuery(associatedMetersOfThisTourQuery, "meter");
    Object[] meterArrayList = meterList.toArray();
    ArrayList<DataMetaInfoMeter> al = new ArrayList<DataMetaInfoMeter>();
    Object[] meters = meterArrayList;
    int count = meterArrayList.length;
    for (int i = 0; i < count; i++) {
      Object meter = meters[i];
      al.add((DataMetaInfoMeter) meter);
    }
    return al;
  }

}
