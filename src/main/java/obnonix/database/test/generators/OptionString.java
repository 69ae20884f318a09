/*
 * Returns a uniformly chosen string from the caller's Vector on each generate call, using a Random
 * seeded once in the constructor, so one seed repeats the same sequence.
 */
package obnonix.database.test.generators;

import obnonix.database.test.FieldGeneratorContext;
import obnonix.database.test.IFieldGenerator;

import java.util.Random;
import java.util.Vector;

public class OptionString implements IFieldGenerator {

    private Vector m_Options;
    private Random m_rnd = new Random();

    public OptionString(long seed, Vector options) {
        m_Options = options;
        m_rnd.setSeed(seed);
    }

    public Object generate(FieldGeneratorContext ctx) {
        int select = m_rnd.nextInt(m_Options.size());
        return (String) m_Options.get(select);
    }
}
