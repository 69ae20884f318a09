/*
 * Migrates the database in ordered steps, each later step running only while the shared result_all
 * flag is still true. It first sets ACQ_TYPE to "H" on measurement values, then groups each
 * meter's meas tags under a new meter point and the values of those tags into meas lines by
 * timestamp. Next it maps alarm monitors to those meter points, drops the meas tag column from the
 * metainfo tables and finalizes the update. doIt must supply the old metainfo table list before
 * runUpdate, because createMeterPoint reads it. m_numOfMeters and m_currentMeterNum drive the
 * per-meter progress percentage sent to the task monitor.
 */
package obnonix.importexport.mngr.database.update;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataPreparedValue;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLMassModifier;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.message.ITaskMonitor;

import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * This class is used to update DB from an previous version to next version.
 */
@SuppressWarnings("all")
public class UpdateTo0303 extends AUpdateTo {

    /**
     * Hides the logger inherited from AUpdateTo, so messages from this class are logged under its
     * own name.
     */
    static Logger logger = LoggerMngr.getLogger(UpdateTo0303.class);

    /**
     * Divisor for the per-meter progress percent; it keeps 1 if the count query returns no row. If
     * the count is 0, the meter step is skipped, so the division never sees zero.
     */
    int m_numOfMeters   = 1;
    /**
     * Incremented once per createMeterPoint call that gets past its own commit or rollback.
     */
    int m_currentMeterNum = 0;

    /**
     * Update the database to version <code>0303</code>.
     * @param taskMonitor monitor for communication purposes
     * @param metas the list containing existent metainfo tables (IDataList of DataString)
     * @return <code>true</code> if the update was successful (false otherwise)
     */
    public static boolean doIt(ITaskMonitor taskMonitor, IDataList metas) {
        UpdateTo0303 updater = new UpdateTo0303();
        updater.setTaskMonitor(taskMonitor);
        // Must be set before runUpdate, because createMeterPoint calls toArray on this list
        // without a null check.
        updater.setOldMetainfos(metas);
        return updater.runUpdate();
    }

    //--------------------------------------------------------------------------------------------------------------
    /**
     * Update the database to version <code>0303</code>. do it!
     * @return <code>true</code> if the update was successful (false otherwise)
     */
    @Override
    public boolean runUpdate() {

        // Steps from here on run only while this stays true. The ACQ_TYPE step and the meter count
        // read below are logged but never clear it.
        boolean result_all = true;

        long start_time = System.nanoTime();

        // Sends the resource text for key "setting_acq_type_start" and a progress value of 0.
        sendStart("setting_acq_type");

        {
            //Update MEAS_VAL set ACQUISITION_TYPE="H" where ACQUISITION_TYPE LIKE "H%" or ACQUISITION_TYPE LIKE "h%";

            DataSQLUpdate updateACQType = new DataSQLUpdate("");
            updateACQType.setTable("meas_val");

            DataSQLValue acqVal = new DataSQLValue("");
            acqVal.setField("acq_type");
            acqVal.setVal(DataString.create("acq_type", "H"));
            updateACQType.values().addData(acqVal);

            // Both case variants are matched, so values such as "h1" or "H1" are both rewritten to
            // plain "H".
            updateACQType.setFilter(
                    DataSQLFilterFactory.composeConditions(
                            "OR",
                            DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", " LIKE ", DataString.create("H%")),
                            DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", " LIKE ", DataString.create("h%"))
                            )
                    );

            if(!SingletonIDataBaseMngr.executeUpdate(updateACQType)) {
                logger.error("Cannot update ACQ_TYPE!");
            }
        }

        sendEnd("setting_acq_type");

        sendStart("reading_out_meters");

        //###################### STEP one: create meter points

        DataSQLQuery count_meters = new DataSQLQuery("");

        DataSQLField countAll = new DataSQLField("");
        // COUNT over meter.storage_id gives the number of meters; the result is read as a long and
        // cast to int below.
        DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");
        func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meter", "storage_id"));
        countAll.setField(func);
        count_meters.field_selection().addData(countAll);

        DBStatement stmt_count = SingletonIDataBaseMngr.createStatement();

        IDBResult rs_count = SingletonIDataBaseMngr.executeQuery(count_meters, stmt_count);

        try {
            if (rs_count.next()) {
                m_numOfMeters = (int)rs_count.getLong(1);
            }
        } catch (SQLException ex) {
            logger.error(ex.getMessage());
        }
        // Released whether or not reading the count threw, so the statement is not left open.
        SingletonIDataBaseMngr.releaseStatement(stmt_count);

        // With zero meters no meter points are created, and result_all stays true, so the alarm
        // monitor step still runs.
        if (m_numOfMeters > 0) {
            

            //read all meters from database, order by storage id
            //select METER_NUMBER, METER.STORAGE_ID, METAINFO_METER.MEAS_TAG_ID from METER, METAINFO_METER
            //where METER.STORAGE_ID=METAINFO_METER.META_ID
            //order by METER.STORAGE_ID;

            DataSQLQuery read_meter_query = new DataSQLQuery("");

            DataSQLField field_meter_number = new DataSQLField("");
            field_meter_number.setField(DataSQLExprFactory.CreateField("meter", "meter_number"));
            read_meter_query.field_selection().addData(field_meter_number);

            DataSQLField field_meter_sid = new DataSQLField("");
            field_meter_sid.setField(DataSQLExprFactory.CreateField("meter", "storage_id"));
            read_meter_query.field_selection().addData(field_meter_sid);

            DataSQLField field_meas_tag_sid = new DataSQLField("");
            field_meas_tag_sid.setField(DataSQLExprFactory.CreateField("metainfo_meter", "meas_tag_id"));
            read_meter_query.field_selection().addData(field_meas_tag_sid);

            // The join keeps only meters with at least one metainfo_meter row, giving one row per
            // meas tag of a meter.
            read_meter_query.setFilter(DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));

            DataNodeList orderSelection = new DataNodeList("order");
            // Sorting by meter storage id makes all rows of one meter consecutive, which the
            // grouping loop relies on because it compares each row only with the previous one.
            // Example: storage ids 5, 5, 8 give one point for the two tags of 5, then one for 8.
            orderSelection.addData(field_meter_sid);    //order by storage id of meter

            read_meter_query.setOrder_selection(orderSelection);

            DBStatement stmt = SingletonIDataBaseMngr.createStatement();

            IDBResult rs = SingletonIDataBaseMngr.executeQuery(read_meter_query, stmt);

            try {

                // -1 marks that no row has been read yet, so the first row starts the first group.
                long current_meter_sid      = -1;
                DataNodeList meas_tag_ids   = new DataNodeList("");
                String meter_number         = "";
                String current_meter_number = "";

                sendStart("update_meters_start");

                //update all meters
                while (rs.next() && result_all) {
                    long meter_storage  = rs.getLong("storage_id");
                    long meas_tag_id    = rs.getLong("meas_tag_id");
                    // Read on every row, but a group is labelled with the number taken from its
                    // first row.
                    meter_number       = rs.getString("meter_number");

                    if (current_meter_sid == -1) {
                        //first line
                        current_meter_sid = meter_storage;
                        current_meter_number = meter_number;
                        meas_tag_ids.addData(DataLong.create(meas_tag_id));
                    } else {
                        if (current_meter_sid != meter_storage) {
                            // The storage id changed, so the collected tags of the previous meter
                            // become one meter point. A false result also ends the while loop
                            // through its result_all check.
                            result_all = createMeterPoint(meas_tag_ids, current_meter_number);
                            
                            meas_tag_ids.resetData();
                            meas_tag_ids.addData(DataLong.create(meas_tag_id));
                            current_meter_sid   = meter_storage;
                            current_meter_number = meter_number;
                        } else if (current_meter_sid == meter_storage) {
                            meas_tag_ids.addData(DataLong.create(meas_tag_id));
                        }
                    }

                }
                
                //update the last meter
                result_all = result_all && createMeterPoint(meas_tag_ids, current_meter_number);
                
                sendStart("update_meters_end");
            } catch (Exception ex) {
                logger.error("Could not read meters: " + ex.getMessage());
                result_all = false;
            }

            // Released after both a normal finish and a caught exception.
            SingletonIDataBaseMngr.releaseStatement(stmt);
        } //end if m_numOfMeters > 0

        // The alarm monitor mapping is built only if every meter point was created.
        if (result_all) {
            sendStart("clear_alarm_monitor_start");
            //meter and meas_tag are updated
            //alarm monitor needs to get a new mapping

            // 0) read all alarm monitors
            // 1) get the meter point id of them
            // 2) create a new insert statement from meter point id and alarm monitor id
            DataSQLMassModifier mass_insert_alarm = new DataSQLMassModifier("");

            DataSQLQuery read_alarm_monitors = new DataSQLQuery("");

            DataSQLField alarm_sid_field = new DataSQLField("");
            alarm_sid_field.setField(DataSQLExprFactory.CreateField("alarm_monitor", "storage_id"));
            read_alarm_monitors.field_selection().addData(alarm_sid_field);

            DataSQLField alarm_menum_field = new DataSQLField("");
            alarm_menum_field.setField(DataSQLExprFactory.CreateField("alarm_monitor", "meter_number"));
            read_alarm_monitors.field_selection().addData(alarm_menum_field);

            DataNodeList alarm_monitor_order = new DataNodeList("order");
            // Ordering by meter number puts equal numbers next to each other, so the lookup below
            // runs once per distinct number. Example: rows (7, "A"), (9, "A"), (4, "B") cause two
            // lookups and three mapping pairs.
            alarm_monitor_order.addData(alarm_menum_field);

            read_alarm_monitors.setOrder_selection(alarm_monitor_order);

            DBStatement alarm_stmt = SingletonIDataBaseMngr.createStatement();

            IDBResult alarm_rs = SingletonIDataBaseMngr.executeQuery(read_alarm_monitors, alarm_stmt);

            try {
                String lastMeterNumber = "";
                long lastMeterPointId = -1;
                
                while (alarm_rs.next()) {
                    long storage_id             = alarm_rs.getLong("storage_id");
                    String meter_number_alarm   = alarm_rs.getString("meter_number");

                    // A new meter number triggers a fresh meter point lookup; later rows with the
                    // same number reuse lastMeterPointId.
                    if (!lastMeterNumber.equals(meter_number_alarm)) {
                        lastMeterNumber = meter_number_alarm;
                        // Reset before the lookup, so a meter without a match never inherits the
                        // point id of the previous meter.
                        lastMeterPointId = -1;

                        //do query for meter point id

                        DataSQLQuery daQuery = new DataSQLQuery("");

                        DataSQLField mp_idField = new DataSQLField("");
                        mp_idField.setField(DataSQLExprFactory.CreateField("metainfo_meter", "meter_point_id"));
                        daQuery.field_selection().addData(mp_idField);

                        daQuery.setFilter(
                                DataSQLFilterFactory.composeConditions(
                                    "AND",

                                    DataSQLFilterFactory.compareFieldToValue(
                                        "meter", "meter_number", "=", DataString.create(meter_number_alarm)),

                                    DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id")
                                )
                            );

                        // A separate statement is used because alarm_rs is still being iterated on
                        // alarm_stmt.
                        DBStatement stmt_ask_mpid   = SingletonIDataBaseMngr.createStatement();
                        IDBResult rs_ask_mpid       = SingletonIDataBaseMngr.executeQuery(daQuery, stmt_ask_mpid);

                        try {
                            if (rs_ask_mpid.next()) {
                                // If the meter has no metainfo row, lastMeterPointId stays
                                // -1 and no mapping is inserted for its alarm monitors.
                                lastMeterPointId = rs_ask_mpid.getLong(1);
                            }


                        } catch (SQLException ex) {
                            logger.error(ex.getMessage());
                            result_all = false;
                        }
                        SingletonIDataBaseMngr.releaseStatement(stmt_ask_mpid);

                    }

                    // A pair is queued only when a point id was found and no lookup has failed so
                    // far.
                    if (result_all && lastMeterPointId != -1) {
                        //now we have the lastMeterPointId --> do the insert statement
                        DataNodeSetKey setKey = new DataNodeSetKey("");

                        // The keys "mid" and "pid" must match the prepared value names used in the
                        // insert built below.
                        setKey.addData(DataLong.create("mid", storage_id));
                        setKey.addData(DataLong.create("pid", lastMeterPointId));

                        mass_insert_alarm.values().addData(setKey);
                        
                    }
                }

                //insert the new alarm monitor -> meter point mapping
                if (result_all) {
                    // The single insert into metainfo_alarm_monitor fills meter_point_id and
                    // meta_id from the prepared values named pid and mid.
                    DataSQLInsert insert = new DataSQLInsert("");
                    insert.setTable("metainfo_alarm_monitor");

                    DataSQLValue pid = new DataSQLValue("");
                    pid.setField("meter_point_id");
                    pid.setVal(DataPreparedValue.create("pid"));
                    insert.values().addData(pid);

                    DataSQLValue mid = new DataSQLValue("");
                    mid.setField("meta_id");
                    mid.setVal(DataPreparedValue.create("mid"));
                    insert.values().addData(mid);

                    DataNodeList modList = new DataNodeList("");
                    modList.addData(mass_insert_alarm);
                    mass_insert_alarm.setQuery(insert);

                    // The result of this insert becomes result_all and gates the structural
                    // changes below.
                    result_all = SingletonIDataBaseMngr.executePreparedMassModifier(modList);
                }
            } catch (Exception ex) {
                logger.error("Could not fix alarm monitors: " + ex.getMessage());
                result_all = false;
            }

            // Released after the loop, including when it ended by an exception.
            SingletonIDataBaseMngr.releaseStatement(alarm_stmt);

            sendEnd("clear_alarm_monitor_end");
        } //end if result_all

        if (result_all) {

            // One transaction spans every column drop, so a failure rolls back through the single
            // rollback call below.
            SingletonIDataBaseMngr.startTransaction();

            //Modify database structure (all metainfo tables)
            try {
                // The tables come from the database config data, not from the m_oldMetainfos list
                // that createMeterPoint uses; each entry is cast to DataString below.
                Object[] old_tables_arr = SingletonIDataBaseMngr.getConfigData().table().toArray();

                sendStart("clear_metainfo_tables_start");

                //remove MEAS_TAG_ID column
                for (int i = 0; i < old_tables_arr.length && result_all; i++) {
                    DataString old_table = (DataString)old_tables_arr[i];

                    // Built from the entry key, for example key "abc" gives "ALTER table
                    // HY_METAINFO_abc DROP COLUMN HY_MEAS_TAG_ID". The loop stops at the first
                    // statement that returns false.
                    String sql = "ALTER table HY_METAINFO_" + old_table.key() + " DROP COLUMN HY_MEAS_TAG_ID";

                    result_all = SingletonIDataBaseMngr.execute(sql);

                    // Integer division comes first: with 3 tables, 100 / 3 = 33, giving 33, 66 and
                    // 99; the following sendEnd then reports 100.
                    sendProgress("clear_metainfo_table", "HY_METAINFO_" + old_table.key().toUpperCase(Locale.ENGLISH) + ".HY_MEAS_TAG_ID", (100 / old_tables_arr.length) * (i+1));
                }

                if (result_all) {
                    SingletonIDataBaseMngr.commitTransaction();
                    sendEnd("clear_metainfo_tables_end");
                } else {
                    // On a failed drop, the text for key "clear_metainfo_tables_fails" is sent and
                    // progress is set to 100.
                    SingletonIDataBaseMngr.rollbackTransaction();
                    sendError("clear_metainfo_tables_fails");
                }
            } catch (Exception ex) {
                // An exception rolls back as well, but sends no error text to the monitor.
                logger.error(ex.getMessage());
                SingletonIDataBaseMngr.rollbackTransaction();
                result_all = false;
            }
        }

        if (result_all) {
            sendStart("clear_table_columns_start");

            // Runs only after every earlier step succeeded.
            SingletonIDataBaseMngr.finalizeDatabaseUpdate();

            sendEnd("clear_table_columns_end");
        }
        
        long end_time = System.nanoTime();
        // Logs the elapsed time in milliseconds, for example 2,500,000,000 ns gives 2500.
        logger.info("Updating DB needs:" + (((end_time-start_time)/1000)/1000));

        return result_all;
    }

    //--------------------------------------------------------------------------------------------------------------
    private boolean createMeterPoint(IDataList meas_tag_ids, String meter_number) {
        // Creates one meter point for the given meas tag ids inside its own transaction, so a
        // failed meter rolls back only its own changes while earlier meters stay committed. It
        // points the meas tags and the old metainfo rows at the new point, removes metainfo rows
        // of all but the first tag, and turns the tags' values into meas lines. It returns false
        // on any failed step or exception.
        boolean result = true;

        try {
            DataMeterPoint point = new DataMeterPoint("");

            // Opened here and closed by the commit or rollback below; createMeasLine calls made
            // later run inside this same transaction.
            SingletonIDataBaseMngr.startTransaction();

            // The new point's storage_id(), read after storing, is the meter_point_id written to
            // every table below.
            if (SingletonIDataBaseStore.storeMeterPoint(point)) {
                //update the meas_tag that has one of this ids

                //1. update MEAS_TAG:
                DataSQLUpdate update_meas_tag = new DataSQLUpdate("");
                update_meas_tag.setTable("meas_tag");

                DataSQLValue pointVal = new DataSQLValue("");
                pointVal.setField("meter_point_id");
                pointVal.setVal(DataLong.create("meter_point_id", point.storage_id()));

                update_meas_tag.values().addData(pointVal);

                // Only meas tags whose storage id is in the grouped list receive the new point id.
                update_meas_tag.setFilter(DataSQLFilterFactory.compareFieldToArray("meas_tag", "storage_id", meas_tag_ids));

                if (SingletonIDataBaseMngr.executeUpdate(update_meas_tag)) {
                    // Each entry must be a DataString whose value is a metainfo table name.
                    Object[] metaTableArr = m_oldMetainfos.toArray();

                    //update all metainfos for meas_tags
                    for (int i = 0; i < metaTableArr.length && result; i++) {
                        DataString metainfoTable = (DataString)metaTableArr[i];

                        //update metainfos (set meter_point_id)
                        DataSQLUpdate update_metainfo = new DataSQLUpdate("");
                        update_metainfo.setTable(metainfoTable.getValue());

                        // The same meter_point_id value object is reused for each metainfo table.
                        update_metainfo.values().addData(pointVal);

                        update_metainfo.setFilter(DataSQLFilterFactory.compareFieldToArray(metainfoTable.getValue(), "meas_tag_id", meas_tag_ids));

                        if (!SingletonIDataBaseMngr.executeUpdate(update_metainfo)) {
                            result = false;
                        }

                    }

                    //remove all duplicates in the metainfo tables
                    if (result) {
                        for (int i = 0; i < metaTableArr.length && result; i++) {
                            DataString metainfoTable = (DataString)metaTableArr[i];

                            DataSQLDelete delete_metainfo = new DataSQLDelete("");
                            delete_metainfo.setTable(metainfoTable.getValue());

                            // In each table only rows of the first tag in the list stay linked to
                            // this point. Example: tags [11, 12, 13] leave the rows with tag 11
                            // and delete those with 12 and 13. The first tag comes from the
                            // meter's first row in the sorted query.
                            delete_metainfo.setFilter(
                                    DataSQLFilterFactory.composeConditions(
                                        "AND",
                                        DataSQLFilterFactory.compareFieldToValue(metainfoTable.getValue(), "meter_point_id", "=", DataLong.create("meter_point_id", point.storage_id())),
                                        DataSQLFilterFactory.compareFieldToValue(metainfoTable.getValue(), "meas_tag_id", "!=", meas_tag_ids.getData(0))
                                    )
                            );
                            
                            if (!SingletonIDataBaseMngr.executeUpdate(delete_metainfo)) {
                                result = false;
                            }
                        }
                    }

                    //now we create the meas lines from the meas values
                    if (result) {
                        //read all meas_vals one after the other

                        DataSQLQuery read_meas_vals_query = new DataSQLQuery("read_meas_vals_query");

                        DataSQLField field_time = new DataSQLField("");
                        field_time.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
                        read_meas_vals_query.field_selection().addData(field_time);

                        DataSQLField field_sid = new DataSQLField("");
                        field_sid.setField(DataSQLExprFactory.CreateField("meas_val", "storage_id"));
                        read_meas_vals_query.field_selection().addData(field_sid);

                        DataSQLField field_acq = new DataSQLField("");
                        field_acq.setField(DataSQLExprFactory.CreateField("meas_val", "acq_type"));
                        read_meas_vals_query.field_selection().addData(field_acq);

                        // Reads values of every tag of this meter; ordering by time_stamp makes
                        // equal timestamps consecutive for the grouping below.
                        read_meas_vals_query.setFilter(DataSQLFilterFactory.compareFieldToArray("meas_val", "meas_tag_id", meas_tag_ids));

                        DataNodeList orderSelection = new DataNodeList("order");
                        orderSelection.addData(field_time);    //order by time

                        read_meas_vals_query.setOrder_selection(orderSelection);

                        DBStatement stmt = SingletonIDataBaseMngr.createStatement();

                        IDBResult rs = SingletonIDataBaseMngr.executeQuery(read_meas_vals_query, stmt);

                        try {
                            Timestamp current_time  = null;
                            // Uses the default time zone, so the offsets added below are those of
                            // the running JVM at each value's instant.
                            GregorianCalendar c     = new GregorianCalendar();
                            boolean isDueDate       = false;

                            DataNodeList storage_ids = new DataNodeList("");

                            while (rs.next() && result) {

                                long storage_id = rs.getLong("storage_id");

                                Timestamp time = (Timestamp)rs.getObject("time_stamp");
                                c.setTimeInMillis(time.getTime());
                                // Shifts the timestamp by the zone and daylight offsets. Example:
                                // at UTC+1 without DST, a value at 10:00 UTC becomes 11:00.
                                // Grouping and the line time both use the shifted value.
                                time.setTime(time.getTime() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET));

                                String acqType = rs.getString("acq_type");

                                if (current_time == null) {
                                    current_time = time;

                                    storage_ids.addData(DataLong.create(storage_id));

                                    // Any value in a group whose acq type starts with "h" or "H"
                                    // marks the whole group as due date.
                                    if (acqType != null && acqType.toLowerCase(Locale.ENGLISH).startsWith("h")) {
                                        isDueDate = true;
                                    }
                                } else {
                                    if (!current_time.equals(time)) {
                                        //time changed: create the meas line for the collected values
                                        result = createMeasLine(storage_ids, point.storage_id(), new Time(current_time.getTime()), isDueDate);

                                        // Cleared so the due date mark of the finished group does
                                        // not carry over to the new one.
                                        isDueDate = false;

                                        storage_ids.resetData();
                                        current_time = time;

                                        storage_ids.addData(DataLong.create(storage_id));
                                        
                                        if (acqType != null && acqType.toLowerCase(Locale.ENGLISH).startsWith("h")) {
                                            isDueDate = true;
                                        }
                                    } else if (current_time.equals(time)) {
                                        //add on
                                        storage_ids.addData(DataLong.create(storage_id));

                                        if (acqType != null && acqType.toLowerCase(Locale.ENGLISH).startsWith("h")) {
                                            isDueDate = true;
                                        }
                                    }
                                }
                            }
                            // Flushes the final group. current_time is still null only when the
                            // tags have no values, and then no line is created.
                            if (current_time != null) {
                                result = result && createMeasLine(storage_ids, point.storage_id(), new Time(current_time.getTime()), isDueDate);
                            }

                            storage_ids.resetData();
                        } catch (SQLException ex) {
                            logger.error("Could not read meters: " + ex.getMessage());
                            result = false;
                        }

                        SingletonIDataBaseMngr.releaseStatement(stmt);
                    }

                } else {
                    result = false;
                }
            } else {
            
                result = false;
            }

            // Ends the transaction started above: all steps are committed together, or all are
            // undone.
            if (result) {
                SingletonIDataBaseMngr.commitTransaction();
            } else {
                SingletonIDataBaseMngr.rollbackTransaction();
            }

            // Counted after both commit and rollback; only an exception skips it. Example: with 4
            // meters, the percentages sent are 25, 50, 75 and 100.
            m_currentMeterNum++;
            sendProgress("update_meter_end", meter_number, (int)((100.0/m_numOfMeters) * m_currentMeterNum));
        } catch (Exception ex) {
            result = false;
            logger.error(ex.getMessage());
            // Undoes whatever the failed meter had done inside its transaction before the
            // exception.
            SingletonIDataBaseMngr.rollbackTransaction();
        }
        return result;
    }

    //--------------------------------------------------------------------------------------------------------------
    private boolean createMeasLine(IDataList storage_ids, long point_id, Time timeOfMeasLine, boolean isDueDate) {
        // An empty group stores no line and counts as success.
        if (storage_ids.size() <= 0) {
            return true;
        }

        boolean result = true;

        try {
            // The line gets the current clock time as acq time and the marker "UPDATE" as acq
            // info; acq type is set only for due date groups.
            DataMeasLine line = new DataMeasLine("meas_line");
            line.setMeter_point_id(point_id);
            line.setTime_stamp(timeOfMeasLine);
            line.setAcq_time(new Time(System.currentTimeMillis()));
            line.setAcq_info("UPDATE");
            if (isDueDate) {
                line.setAcq_type("H");
            }

            // The storage_id() of the stored line is written below as meas_line_id into the
            // grouped values.
            if (SingletonIDataBaseStore.storeMeasLine(line)) {

                //update meas_vals with this storage_ids

                DataSQLUpdate update_meas_val = new DataSQLUpdate("");
                update_meas_val.setTable("meas_val");

                DataSQLValue pointVal = new DataSQLValue("");
                pointVal.setField("meas_line_id");
                pointVal.setVal(DataLong.create("meas_line_id", line.storage_id()));

                update_meas_val.values().addData(pointVal);

                // Only the values collected for this timestamp group are linked to the new line.
                update_meas_val.setFilter(DataSQLFilterFactory.compareFieldToArray("meas_val", "storage_id", storage_ids));

                if (!SingletonIDataBaseMngr.executeUpdate(update_meas_val)) {
                    result = false;
                }
            } else {
                result = false;
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage());
            result = false;
        }

        return result;
    }
}
