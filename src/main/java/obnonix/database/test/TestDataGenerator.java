/*
 * Fills the database with random test data in one pass. It builds meter records that each carry
 * three to six measurement tags. It then groups runs of one to four meters into customers and runs
 * of 75 to 99 customers into tours, and inserts the tours, the customers and, for each meter, the
 * meter row, its tags and 30 to 59 lines of measured values. The seed given to generate seeds both
 * the table generator and the local Random, so equal seeds replay the same group sizes and choices
 * made here. Every insert goes through storeRow, which maps a record's data onto the columns of a
 * table description, and generate must run first because it sets the generator and the value table
 * description that the storing steps read.
 */
package obnonix.database.test;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataLong;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.database.ITableDescription;
import obnonix.database.MeasureBase;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.database.TableIdMngr;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TestDataGenerator {
    static Logger logger = LoggerMngr.getLogger(TestDataGenerator.class); 
    
    /**
     * Pairs one generated meter record with the measurement tags built for it.
     */
    protected class GeneratedMeter  {
        public Vector measTags;
        public IDataMetaInfo meter;
    }
    
    /**
     * Pairs one generated customer record with a copy of the tags of every meter grouped under it.
     */
    protected class GeneratedCustomer  {
        public Vector measTags;
        public IDataMetaInfo customer;
    }
    
    private TableGenerator m_Gen = null;
    
    private Vector m_meters;
    private Vector m_customers;
    private Vector m_tours;

    /**
     * Line id given to every value of one measurement line; it starts at 0 for each instance and
     * grows by one per line across all meters stored by this instance.
     */
    private int m_LineCntr = 0; 
    
    /**
     * Seeded in generate; it drives the tag counts, the group sizes, the first semantic id of each
     * meter and the value dates.
     */
    Random r = new Random();
    
    /**
     * Description of the meas_val table, set by generate and read when values are stored, so
     * generateAndStoreMeasVals relies on generate having run first.
     */
    ITableDescription desc_val = null;

    public void generate(long seed, long nMeter, long nTour) {
        m_Gen = new TableGenerator(seed);
        r.setSeed(seed);
                
        m_meters = generateMeters(nMeter);
        logger.debug("Build "+m_meters.size()+" Meters");
        
        m_customers = generateCustomers(m_meters);
        logger.debug("Build "+m_customers.size()+" Customers");
        
        m_tours     = generateTours(m_customers, nTour);
        logger.debug("Build "+m_tours.size()+" Tours");
        
        // Tours are inserted first, then customers, then meters with their tags and values; the
        // tour description comes from the measure base while the others come from the database
        // manager.
        ITableDescription desc = SingletonIMeasureBase.getTableDescription("tour");
        desc_val = SingletonIDataBaseMngr.getTableDescription("meas_val");
        Iterator iTour = m_tours.iterator();        
        while(iTour.hasNext()) {
            IDataMetaInfo tour = (IDataMetaInfo) iTour.next();
            storeRow(tour, desc);
        }
        logger.debug("Stored Tours");
        
        desc = SingletonIDataBaseMngr.getTableDescription("customer");
        Iterator iCustomer = m_customers.iterator();
        while(iCustomer.hasNext()) {
            IDataMetaInfo customer = ((GeneratedCustomer) iCustomer.next()).customer;
            storeRow(customer, desc);
            
        }
        logger.debug("Stored Customers");
        
        
        desc = SingletonIDataBaseMngr.getTableDescription("meter");
        Iterator iMeter = m_meters.iterator();
         
        while(iMeter.hasNext()) {
            GeneratedMeter gm = (GeneratedMeter) iMeter.next();
            System.gc();
            
            storeRow(gm.meter, desc);
            
            // Values are built and stored per meter, so the value vector never holds more than one
            // meter's lines at a time.
            generateAndStoreMeasVals(gm.measTags);
        }
        logger.debug("Stored Meters, MeasTags, MeasVals");
    }
    
    /**
     * Builds nMeter meters, and r.nextInt(4)+3 gives each one 3 to 6 tags; with nMeter zero or
     * below the vector comes back empty.
     */
    private Vector generateMeters(long nMeter) {
        Vector meters = new Vector();               
        for( int i = 0 ; i < nMeter; i++) {
        
            IDataMetaInfo meter = (IDataMetaInfo)m_Gen.generate("meter", new FieldGeneratorContext());
            GeneratedMeter gm = new GeneratedMeter();
            gm.meter = meter;
            Vector mts = generateMeasTags(meter,r.nextInt(4)+3);
            gm.measTags = mts;
            meters.add(gm);            
        }
        return meters;
    }
    
    /**
     * Closes a tour each time the running count of customers reaches a random limit of 75 to 99,
     * or when the last customer is read, so a shorter final group still gets a tour; e.g. 180
     * customers with limits 90 and 80 give tours of 90, 80 and 10. No customers means no tours.
     */
    private Vector generateTours(Vector customers, long nTour) {
        Vector tours = new Vector();
        
        Vector tempMeastags = new Vector();
        
        int customerCount = 0;
        
        int maxCustomerCount = r.nextInt(25) + 75;
        Iterator i = customers.iterator();
        while(i.hasNext()) {
            GeneratedCustomer gc = (GeneratedCustomer) i.next(); 
            tempMeastags.addAll(gc.measTags);            
            customerCount++;            
            if( customerCount == maxCustomerCount || !i.hasNext()) {
                customerCount = 0;
                maxCustomerCount = r.nextInt(25) + 75;
                
                IDataMetaInfo tour = (IDataMetaInfo)m_Gen.generate("tour", new FieldGeneratorContext());
                
                Iterator iMeas = tempMeastags.iterator();
                while(iMeas.hasNext()) {
                    DataMeasTag tag = (DataMeasTag) iMeas.next();
                    // tags are not linked to the tour
                }
                
                tempMeastags.clear();
                tours.add(tour);
            }
        }
        
        return tours;
    }
    
    /**
     * Groups meters into customers the same way with a limit of 1 to 4 meters; e.g. 10 meters with
     * limits 3, 4 and 2 give customers of 3, 4 and 2 meters and a last one of 1.
     */
    private Vector generateCustomers(Vector meters) {
        Vector customers = new Vector();
        
        Vector tempMeastags = new Vector();
        
        int meterCount = 0;
        
        int maxMeter = r.nextInt(4)+1;
        Iterator i = meters.iterator();
        while(i.hasNext()) {
            GeneratedMeter meter = (GeneratedMeter) i.next(); 
            tempMeastags.addAll(meter.measTags);
            
            meterCount++;
            
            if( meterCount == maxMeter || !i.hasNext()) {
                meterCount = 0;
                maxMeter = r.nextInt(4)+1;
                
                IDataMetaInfo customer = (IDataMetaInfo)m_Gen.generate("customer", new FieldGeneratorContext());
                
                Iterator iMeas = tempMeastags.iterator();
                while(iMeas.hasNext()) {
                    DataMeasTag tag = (DataMeasTag) iMeas.next();
                    // tags are not linked to the customer
                }
                GeneratedCustomer gc = new GeneratedCustomer();
                // The tags are copied into a new vector because tempMeastags is cleared and reused
                // for the next customer.
                gc.measTags = new Vector();
                gc.measTags.addAll(tempMeastags);
                gc.customer=customer;                
                tempMeastags.clear();
                customers.add(gc);
            }
        }
        
        return customers;
    }
    
    /**
     * Eight semantic ids, filled on the first call and kept for the life of the instance.
     */
    Vector options = null;
    
    private Vector generateMeasTags(IDataMetaInfo meter, int nTags) {
        if( options == null) {
            options = new Vector();
            options.add("energy.main");
            options.add("volume.main");
            options.add("hour_run");
            options.add("temp.flow");
            options.add("flow");
            options.add("temp.return");
            options.add("energy.tarif.1");
            options.add("energy.tarif.2");
        }
        // Starts at a random id and walks the list round-robin, so a meter's tags get distinct ids
        // as long as it has at most eight; e.g. start 6 with 4 tags gives energy.tarif.1,
        // energy.tarif.2, energy.main, volume.main.
        int opt_ptr = r.nextInt(options.size());
        
        Vector res = new Vector();
        for( int i = 0 ; i < nTags; i++) {
            DataMeasTag tag = (DataMeasTag)m_Gen.generate("meas_tag", new FieldGeneratorContext());
            
            DataMetaInfoMeterRef ref = new DataMetaInfoMeterRef("ref");
            ref.setRef_object((DataMetaInfoMeter)meter);
            
            tag.setSemantic_id((String)options.get(opt_ptr));
            opt_ptr++;
            opt_ptr %= options.size();
                        
            res.add(tag);
        }
        return res;
    }
    
    private Vector generateMeasVals(int nMeasVals, DataMeasTag tag) {
        Vector vals = new Vector();
                        
        long lineCntr = m_LineCntr;        
        for( int i = 0 ; i < nMeasVals ; i++) {
            FieldGeneratorContext ctx = new FieldGeneratorContext();
            ctx.semantic_id = tag.semantic_id();
            DataMeasVal val = (DataMeasVal) m_Gen.generate("meas_val", ctx);
            val.setSemantic_id(tag.semantic_id());
            val.setMeas_tag_id(tag.storage_id());
            val.setMeas_line_id(lineCntr);
            vals.add(val);
            
            lineCntr++;
        }
        return vals;
    }
    
    GregorianCalendar cal = new GregorianCalendar();
    Time t = new Time(0);
    
    /**
     * Stores a meter's tags, then builds 30 to 59 lines with one value per tag in each line, and
     * inserts the values only once all are built; e.g. 4 tags and 40 lines give 160 meas_val rows.
     */
    public void generateAndStoreMeasVals(Vector tags) {
        int nr_meas_val = r.nextInt(30) + 30;
        
        
        // Tags are inserted before any value is built, and each value then copies tag.storage_id()
        // into its meas_tag_id.
        Iterator iTags = tags.iterator();
        while(iTags.hasNext()) {
            DataMeasTag tag = (DataMeasTag) iTags.next();
            storeMeasTag(tag);
        }
        
        // One context is reused for all values, and only its semantic_id changes from tag to tag.
        FieldGeneratorContext ctx = new FieldGeneratorContext();
        Vector vals = new Vector();
        
        for( int i = 0 ; i < nr_meas_val; i++) {
            
            cal = new GregorianCalendar();
            t = new Time(0);
            // Each line gets one random date with a year from 1980 to 2024 and a day from 1 to 30,
            // while the time of day stays at the moment the calendar was created; every value of
            // the line shares this timestamp.
            cal.set(r.nextInt(45)+1980, r.nextInt(11)+1, r.nextInt(30)+1);
            t.setTime(cal.getTimeInMillis());
            
            Iterator iLineTags = tags.iterator();
            while(iLineTags.hasNext()) {
                DataMeasTag tag = (DataMeasTag) iLineTags.next();
                
                ctx.semantic_id = tag.semantic_id();
                DataMeasVal val = (DataMeasVal) m_Gen.generate("meas_val", ctx);
                val.setSemantic_id(tag.semantic_id());
                val.setMeas_tag_id(tag.storage_id());
                val.setMeas_line_id(m_LineCntr);
                val.setTime_stamp(t);
                vals.add(val);
            } 
            // The counter moves once per line, not once per value, so all values of a line share
            // one meas_line_id.
            m_LineCntr++;
        }
        
        Iterator iVal = vals.iterator();
        while(iVal.hasNext()) {
            DataMeasVal val = (DataMeasVal) iVal.next();
            storeRow(val,desc_val);    
        }
    }
    
    MeasureBase mb = new MeasureBase();
    /**
     * Inserts one tag into the meas_tag table and passes on storeRow's result, which
     * generateAndStoreMeasVals ignores.
     */
    public boolean storeMeasTag(DataMeasTag measTag) {
        
        ITableDescription td = SingletonIDataBaseMngr.getTableDescription("meas_tag");
        if (!storeRow(measTag,td))
            return false;
        
        return true;
    }
    
    /**
     * Adds a storage_id entry to the record, builds an insert for the description's table from the
     * fields that the record and the description share, and returns whatever executeInsert
     * reports.
     */
    private boolean storeRow(IDataList list, ITableDescription desc) {
        DataLong sid = new DataLong("storage_id");
        list.addData(sid);
        
        DataSQLInsert insert = new DataSQLInsert("");
        insert.setTable(desc.tableName());
        
        getFieldsValues(list,desc,insert.values());
        
        return SingletonIDataBaseMngr.executeInsert(insert);
    }
    
    /**
     * Walks the table's columns in description order and adds a named SQL value for each column
     * key the record holds; columns the record lacks, where getData returns null, are left out of
     * the insert.
     */
    private void getFieldsValues(IDataList list, ITableDescription desc, IDataList target) {
        Object[] items = desc.item().toArray();
        for( int i = 0 ; i < items.length ; i++) {
            DataTableItemDescription item = (DataTableItemDescription)items[i];
            IData val = list.getData(item.key());
            if( val != null) {
                DataSQLValue sqlVal = new DataSQLValue(item.key());
                sqlVal.setField(item.key());
                sqlVal.setVal(val);
                target.addData(sqlVal);
            }
        }
    }
    
    private boolean storeLink(DataLong meas_tag_id, DataLong storage_id) {
        String table_name = getTableDescription(storage_id.getValue()).tableName();
                
        DataSQLInsert insert = new DataSQLInsert("");
        insert.setTable("metainfo_"+table_name);
        
        DataSQLValue meta_id = new DataSQLValue("");
        meta_id.setField("meta_id");
        meta_id.setVal(storage_id);
                
        DataSQLValue meas_tag = new DataSQLValue("");
        meas_tag.setField("meas_tag_id");
        meas_tag.setVal(meas_tag_id);
        
        insert.values().addData(meta_id);
        insert.values().addData(meas_tag);
        
        return SingletonIDataBaseMngr.executeInsert(insert);
    }
    
    private ITableDescription getTableDescription(long storage_id) {
        long table_id = storage_id & TableIdMngr.m_BitMaskTable;
        return SingletonIDataBaseMngr.getTableDescription(TableIdMngr.getTableName(table_id));
    }
    
    private long getTableId(ITableDescription desc) {
        return TableIdMngr.getTableID(desc.tableName());
    }
}
