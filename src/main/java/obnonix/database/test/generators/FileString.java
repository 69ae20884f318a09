/*
 * Supplies random lines from a text file as generated field values. Init reads each line of the
 * file named by options into m_Options and seeds the Random once, so one seed repeats the same
 * picks. Each generate call picks one stored line uniformly and may cut it to a substring; -1 for
 * a bound leaves that side uncut.
 */
package obnonix.database.test.generators;

import obnonix.database.test.FieldGeneratorContext;
import obnonix.database.test.IFieldGenerator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Random;
import java.util.Vector;

public class FileString implements IFieldGenerator {

    private Vector m_Options;
    private Random m_rnd = new Random();
    private int m_sub1;
    private int m_sub2;

    public FileString(long seed, String options) {
        Init(seed, options, -1, -1);
    }

    public FileString(long seed, String options, int sub1, int sub2) {
        Init(seed, options, sub1, sub2);
    }

    private void Init(long seed, String options, int sub1, int sub2) {
        m_sub1 = sub1;
        m_sub2 =  sub2;
        m_rnd.setSeed(seed);
        m_Options = new Vector();
        // Any exception while opening or reading is swallowed, keeping whatever lines were read;
        // with no lines, nextInt(0) in generate throws IllegalArgumentException.
        try {
            BufferedReader reader = new BufferedReader(new FileReader(options));
            String line = reader.readLine();
            while (line != null) {
                m_Options.add(line);
                line = reader.readLine();
            }
        }catch (Exception ex) {
            
        }
    }
    
    public Object generate(FieldGeneratorContext ctx) {
        int select = m_rnd.nextInt(m_Options.size());
        String result = (String) m_Options.get(select);        
        if (m_sub1 == -1 && m_sub2 == -1) {
            return result;
        } else if (m_sub2 == -1) {
           // With sub1 2, "abcdef" gives "cdef"; adding sub2 4 gives "cd".
           return result.substring(m_sub1);
        } else {
            return result.substring(m_sub1 , m_sub2);
        }
    }

}
