package obnonix.importexport.impl.jaxb.overwritekeys;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the obnonix.importexport.impl.jaxb.overwritekeys package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: obnonix.importexport.impl.jaxb.overwritekeys
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OverwriteKeys }
     * 
     */
    public OverwriteKeys createOverwriteKeys() {
        // JAXB calls this when it meets the overwriteKeys root element; the instance starts with
        // all three key children null.
        return new OverwriteKeys();
    }

    /**
     * Create an instance of {@link OverwriteKeys.OverwriteObnonixKey }
     * 
     */
    public OverwriteKeys.OverwriteObnonixKey createOverwriteKeysOverwriteObnonixKey() {
        // Each nested key type needs its own factory method so JAXB can build it while
        // unmarshalling.
        return new OverwriteKeys.OverwriteObnonixKey();
    }

    /**
     * Create an instance of {@link OverwriteKeys.OverwriteOpenMeteringKey }
     * 
     */
    public OverwriteKeys.OverwriteOpenMeteringKey createOverwriteKeysOverwriteOpenMeteringKey() {
        // The open metering key is built the same way as the other two; only its element name
        // differs.
        return new OverwriteKeys.OverwriteOpenMeteringKey();
    }

    /**
     * Create an instance of {@link OverwriteKeys.OverwriteSappelKey }
     * 
     */
    public OverwriteKeys.OverwriteSappelKey createOverwriteKeysOverwriteSappelKey() {
        // Returns an empty holder; its key attribute stays null until set or read from XML.
        return new OverwriteKeys.OverwriteSappelKey();
    }

}
