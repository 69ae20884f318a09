package obnonix.xml_support;

/**
 * Column information of a support handler; the handlers only declare a map of it and use no
 * member.
 */
public class XMLSupportColumnInfo
{
}
