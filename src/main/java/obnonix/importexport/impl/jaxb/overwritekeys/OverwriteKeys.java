package obnonix.importexport.impl.jaxb.overwritekeys;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Datatype containing changable keys used by all obnonix-versions.
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "overwriteObnonixKey",
    "overwriteSappelKey",
    "overwriteOpenMeteringKey"
})
@XmlRootElement(name = "overwriteKeys")
public class OverwriteKeys {

    // Each child element is optional in effect: a field stays null when its element is absent from
    // the document.
    protected OverwriteObnonixKey overwriteObnonixKey;
    // The propOrder on the class fixes the marshalled element order: obnonix, sappel, then open
    // metering.
    protected OverwriteSappelKey overwriteSappelKey;
    // Renaming any of these fields renames the XML element, because field access is used and no
    // element name is given.
    protected OverwriteOpenMeteringKey overwriteOpenMeteringKey;

    /**
     * Gets the value of the overwriteObnonixKey property.
     * 
     * @return
     *     possible object is
     *     {@link OverwriteKeys.OverwriteObnonixKey }
     *     
     */
    public OverwriteObnonixKey getOverwriteObnonixKey() {
        // Null when the document carried no overwriteObnonixKey element.
        return overwriteObnonixKey;
    }

    /**
     * Sets the value of the overwriteObnonixKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link OverwriteKeys.OverwriteObnonixKey }
     *     
     */
    public void setOverwriteObnonixKey(OverwriteObnonixKey value) {
        // Passing null removes the element from marshalled output.
        this.overwriteObnonixKey = value;
    }

    /**
     * Gets the value of the overwriteSappelKey property.
     * 
     * @return
     *     possible object is
     *     {@link OverwriteKeys.OverwriteSappelKey }
     *     
     */
    public OverwriteSappelKey getOverwriteSappelKey() {
        // Null when the document carried no overwriteSappelKey element.
        return overwriteSappelKey;
    }

    /**
     * Sets the value of the overwriteSappelKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link OverwriteKeys.OverwriteSappelKey }
     *     
     */
    public void setOverwriteSappelKey(OverwriteSappelKey value) {
        // Passing null removes the element from marshalled output.
        this.overwriteSappelKey = value;
    }

    /**
     * Gets the value of the overwriteOpenMeteringKey property.
     * 
     * @return
     *     possible object is
     *     {@link OverwriteKeys.OverwriteOpenMeteringKey }
     *     
     */
    public OverwriteOpenMeteringKey getOverwriteOpenMeteringKey() {
        // Null when the document carried no overwriteOpenMeteringKey element.
        return overwriteOpenMeteringKey;
    }

    /**
     * Sets the value of the overwriteOpenMeteringKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link OverwriteKeys.OverwriteOpenMeteringKey }
     *     
     */
    public void setOverwriteOpenMeteringKey(OverwriteOpenMeteringKey value) {
        // Passing null removes the element from marshalled output.
        this.overwriteOpenMeteringKey = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class OverwriteObnonixKey {

        /**
         * Read from an attribute named key, not a child element; null if the attribute is absent.
         */
        @XmlAttribute
        protected String key;

        /**
         * Gets the value of the key property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getKey() {
            // May be null, and may be an empty string if the attribute is present but empty.
            return key;
        }

        /**
         * Sets the value of the key property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setKey(String value) {
            this.key = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class OverwriteOpenMeteringKey {

        /**
         * Stored as an attribute named key on the element, the same as in the other two key types.
         */
        @XmlAttribute
        protected String key;

        /**
         * Gets the value of the key property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getKey() {
            // May be null when the attribute is absent.
            return key;
        }

        /**
         * Sets the value of the key property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setKey(String value) {
            this.key = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class OverwriteSappelKey {

        /**
         * Stored as an attribute named key; attributes stay unqualified even under the qualified
         * element form.
         */
        @XmlAttribute
        protected String key;

        /**
         * Gets the value of the key property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getKey() {
            // May be null when the attribute is absent.
            return key;
        }

        /**
         * Sets the value of the key property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setKey(String value) {
            this.key = value;
        }

    }

}
