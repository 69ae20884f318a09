/*
 * Generates a random unit key suited to the field's semantic id. The first request for an id asks
 * the unit calculator for all units possible for that id's target unit and caches them as an array
 * in m_units_map. Later requests for the same id reuse that array, and each call picks one entry
 * at random and returns its key.
 */
package obnonix.database.test.generators;

import obnonix.data.IDataList;
import obnonix.data.extend.DataUnitBaseInfo;
import obnonix.database.test.FieldGeneratorContext;
import obnonix.database.test.IFieldGenerator;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.HashMap;
import java.util.Random;

public class UnitGen implements IFieldGenerator{

    private HashMap m_units_map = new HashMap();
    private Random m_rnd = new Random();

    public UnitGen(long seed) {
        m_rnd.setSeed(seed);
    }

    public Object generate(FieldGeneratorContext ctx) {
        try {
            Object[] pos_units;
            if (m_units_map.containsKey(ctx.semantic_id)) {
                pos_units = (Object[]) m_units_map.get(ctx.semantic_id);
            } else {
                IDataList units = SingletonIUnitCalculator.possibleUnits(
                        SingletonIConfigTypes.getTargetUnit(ctx.semantic_id));
                pos_units = units.toArray();
                m_units_map.put(ctx.semantic_id, pos_units);
            }
            int select = m_rnd.nextInt(pos_units.length);
            return ((DataUnitBaseInfo) pos_units[select]).key();
        } catch (Throwable r) {
            return "";
        }
    }
}
