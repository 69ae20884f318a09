package obnonix.database.test;

/**
 * This interface is to be implemented by all field generators.
 * Field generators are adjusted to some base data and generate an output
 * specific to their base data.
 */
public interface IFieldGenerator
{
    //methods
    /**
     * Generates another item of the stream.
     * @param cxt is the calling context to hand over context information for the
     *      request.
     * @return The new item generated.
     */
    Object generate(FieldGeneratorContext cxt);
}
