package obnonix.database.test;

import obnonix.data.IData;

/**
 * Hands over parameters from the TableGenerator to the IFieldGenerators
 * for generation.
 */
public class FieldGeneratorContext
{
    // semantic aspect under which related fields are generated
    public String semantic_id = "";
    // the record currently being generated
    public IData target = null;
}
