/*
 * Produces distinct strings by formatting an increasing counter with a DecimalFormat pattern,
 * starting just after the seed.
 */
package obnonix.database.test.generators;

import obnonix.database.test.FieldGeneratorContext;
import obnonix.database.test.IFieldGenerator;

import java.text.DecimalFormat;

public class UniqueString implements IFieldGenerator{

    DecimalFormat m_format;
    long m_LastTime = 0;
    long m_Counter = 0;

    public UniqueString(long seed, String pattern) {
        m_format = new DecimalFormat(pattern);
        m_Counter = seed;
    }

    public Object generate(FieldGeneratorContext ctx) {
        // Incrementing first means seed 0 with pattern "000" yields "001", then "002".
        m_Counter++;
        return m_format.format(m_Counter);
    }

}
