package obnonix.database.test;

import obnonix.data.IDataList;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.test.generators.FileString;
import obnonix.database.test.generators.OptionString;
import obnonix.database.test.generators.RandomDouble;
import obnonix.database.test.generators.RandomInteger;
import obnonix.database.test.generators.UniqueString;
import obnonix.database.test.generators.UnitGen;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Produces test records per table by applying one field generator to each mapped column.
 */
public class TableGenerator
{
    // members
    private HashMap<Object, IFieldGenerator> m_Generators = new HashMap<Object, IFieldGenerator>();
    /**
     * Maps a table name to its column-to-generator map.
     */
    private HashMap<Object, HashMap<Object, IFieldGenerator>> m_GenTableMap = new HashMap<Object, HashMap<Object, IFieldGenerator>>();
    
    //methods
    
    /**
     * Initializes the generator and starts up with a base seed all generated
     * data shall originate from.
     * @param seed Is the base seed for all field generators which generate
     *  out of a stochastic distribution.
     */
    public TableGenerator(long seed)
    {               
        HashMap<Object, IFieldGenerator> FieldMap = new HashMap<Object, IFieldGenerator>();
        // Definiere den Zaehlerbetrieb
        FieldMap.put("meter_number", new UniqueString(seed, "SN00000000"));
        FieldMap.put("medium", new FileString(seed*2, "test_daten/database/daten/medium.txt"));
        FieldMap.put("device_key", new FileString(seed*3, "test_daten/database/daten/device_key.txt"));
        m_GenTableMap.put("meter", FieldMap);
        
        
        Vector<String> options = new Vector<String>(); 
       // Definiere die Measure-Tags
        FieldMap = new HashMap<Object, IFieldGenerator>();
        // Registered with no generators, so meas_tag records come back without generated values.
        m_GenTableMap.put("meas_tag", FieldMap);
        
        FieldMap = new HashMap<Object, IFieldGenerator>();
        FieldMap.put("org_value", new RandomDouble(seed, 5000.55, 0.0));
        FieldMap.put("norm_value", new RandomDouble(seed, 5000.55, 0.0));
        FieldMap.put("org_unit", new UnitGen(seed));
        m_GenTableMap.put("meas_val", FieldMap);
        
        FieldMap = new HashMap<Object, IFieldGenerator>();
        //Definiere aliases, hier bei customers
        FieldMap.put("cu_number", new UniqueString(seed, "CU0000000000"));
        FieldMap.put("groupdef", new FileString(seed, "test_daten/database/daten/kundengruppen.txt"));
        FieldMap.put("name_first", new FileString(seed, "test_daten/database/daten/vornamen.txt"));
        
        // Uses seed*2 so the middle name differs from the first name drawn from the same file.
        FieldMap.put("name_middle", new FileString(seed*2, "test_daten/database/daten/vornamen.txt"));
        
        FieldMap.put("name_last", new FileString(seed, "test_daten/database/daten/nachnamen.txt"));
        FieldMap.put("street", new FileString(seed, "test_daten/database/daten/strassen.txt"));
        // The first five characters of each line in orte.txt form the postcode.
        FieldMap.put("postcode", new FileString(seed, "test_daten/database/daten/orte.txt", 0, 5));
        // The rest of the same line from position 6 on forms the city; the same seed keeps both in
        // step.
        FieldMap.put("city", new FileString(seed, "test_daten/database/daten/orte.txt", 6, -1));
        options = new Vector<String>();
        options.add("Herr");
        options.add("Frau");
        options.add("Herr Dr.");
        options.add("Frau Dr.");
        options.add("Frau Dr. Prof.");
        options.add("Herr Dr. Prof.");
        FieldMap.put("name_title", new OptionString(seed, options));
        // Street numbers are drawn in the range given by 120 and 1.
        FieldMap.put("street_number", new RandomInteger(seed, 120, 1));
        m_GenTableMap.put("customer", FieldMap);
        
        //    tour
      // Definiere Route
        FieldMap = new HashMap<Object, IFieldGenerator>();
        FieldMap.put("name", new UniqueString(seed, "Tour00000"));
        FieldMap.put("reader", new FileString(seed, "test_daten/database/daten/nachnamen.txt"));
        m_GenTableMap.put("tour", FieldMap);
        
    }
    
    /**
     * Generates a record for the given table name.
     * @param table The name of the table of the base data.
     * @param ctx The context handed over to the field generators.
     * @return A newly created data instance corresponding to the table. The instance
     *  is already filled with the values generated. The data instance will be owned
     *  by the caller.
     */
    public IDataList generate(String table, FieldGeneratorContext ctx)
    {
        // Tables without registered generators are still instantiated, just left unfilled.
        HashMap fieldGens = m_GenTableMap.get(table);
        ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(table);
        // Throws a NullPointerException if the table has no description.
        IDataList res = (IDataList) desc.newInstance(table);
        
        if (fieldGens == null || res == null) {
            return res;
        }
 
        // Lets the generators see the record being filled.
        ctx.target = res;
        
        Iterator iFg = fieldGens.entrySet().iterator();
        while(iFg.hasNext())
        {
            Map.Entry entry = (Map.Entry)iFg.next(); 
            // Every mapped key must be a column of the record; iteration order of the HashMap is
            // unspecified.
            res.getData(entry.getKey()).setSqlValue(((IFieldGenerator)entry.getValue()).generate(ctx));
        }
        
        return res;
    }
    
}
