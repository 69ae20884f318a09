/*
 * Generates seeded pseudo-random integers from min up to but excluding max; the constructor takes
 * max before min.
 */
package obnonix.database.test.generators;

import obnonix.database.test.FieldGeneratorContext;
import obnonix.database.test.IFieldGenerator;

import java.util.Random;

public class RandomInteger implements IFieldGenerator{
    
    private int m_Min;
    private int m_Max;
    private Random m_rnd = new Random();

    public RandomInteger(long seed,int max,int min) {
        this.m_Max = max;
        this.m_Min = min;
        m_rnd.setSeed(seed);
    }

    public Object generate(FieldGeneratorContext ctx) {
        // With min 10 and max 20 this yields 10 to 19; max not above min makes nextInt throw
        // IllegalArgumentException.
        return new Integer(m_rnd.nextInt(m_Max - m_Min) + m_Min);
    }

}
