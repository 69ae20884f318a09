/*
 * Generates seeded pseudo-random doubles spread evenly from min up to max; the constructor takes
 * max before min.
 */
package obnonix.database.test.generators;

import obnonix.database.test.FieldGeneratorContext;
import obnonix.database.test.IFieldGenerator;

import java.util.Random;

public class RandomDouble implements IFieldGenerator{

    private double m_Min;
    private double m_Max;
    private Random m_rnd = new Random();

    public RandomDouble(long seed,double max,double min) {
        this.m_Max = max;
        this.m_Min = min;
        m_rnd.setSeed(seed);
    }

    public Object generate(FieldGeneratorContext ctx) {
        // With min 2 and max 5, a nextDouble of 0.5 gives 0.5 * 3 + 2 = 3.5.
        return new Double(m_rnd.nextDouble() * (m_Max - m_Min) + m_Min);
    }

}
