/*
 * Reads typed values out of a DOM Element and writes values back as XML text. Each load helper
 * returns a caller-supplied default when the attribute or tag is absent, and each tag loader also
 * does so when the tag's first text node is empty. Loaders take the raw string from the DOM and
 * hand it to TypeHelper or Utils for conversion, while the save helpers build escaped attribute or
 * element text and append it to a StringBuffer the caller owns. No state is shared between calls,
 * so helpers may run in any order. They pair up: saveAttrib with the loadAttrib helpers, saveTag
 * with the loadTag helpers, and saveComments with loadComments.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.helpers.Utils;

import java.io.File;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds no per-instance state; its helpers are protected instance methods, so they are reached
 * from subclasses or from code in the obnonix.xml_support package.
 */
public class XMLSupportImpl {
	
	static Logger logger = LoggerMngr.getLogger(XMLSupportImpl.class);
	
	/**
	 * Collects the text of comment nodes that are direct children of xmlnode, in document order;
	 * comments nested deeper are not visited. Returns null rather than an empty Vector when there
	 * are none, and saveComments accepts that null and writes nothing, so the two can be chained
	 * directly.
	 */
	protected Vector loadComments(Element xmlnode)
	{
		Vector<String> v = null;
		NodeList childnodes = xmlnode.getChildNodes();
		for (int i = 0; i < childnodes.getLength(); i++) {
			if (childnodes.item(i).getNodeType()== Node.COMMENT_NODE){
				Comment comm = (Comment)childnodes.item(i);
				if (v == null) 
					v = new Vector();
				v.add(comm.getTextContent());
			}
		}
		return v;
	}
	
	/**
	 * Appends each entry of comm as an XML comment, writing prefix before every one, with no
	 * escaping of the text. Entries must be Strings because of the cast. Example: prefix "\n  "
	 * and comm ["a"] append a newline, two spaces and "<!-- a--> ".
	 */
	protected void saveComments(StringBuffer sb, Vector comm, String prefix)
	{
		if (comm != null) {
			for(Iterator iter=comm.iterator(); iter.hasNext();){
			    sb.append(prefix + "<!-- ");
				sb.append((String)iter.next());
				sb.append("--> ");
			}
		} else {
			return;
		}
	}
	
	/**
	 * Returns the attribute value, or def when the attribute is missing; an attribute present with
	 * an empty value returns an empty string, not def. def must not be null when the attribute may
	 * be missing, since replaceAll is called on it.
	 */
	protected String loadAttribString(String name,Element ele, String def)
	{
		if (!ele.hasAttribute(name)) {
			def  = def.replaceAll("\\\\n","\n");
			return def;
		}
		String res = ele.getAttribute(name);
		// The pattern matches a literal backslash followed by n, not a newline character, so the
		// attribute text a\nb comes back as a, a real newline, and b; the same conversion is
		// applied to def above.
		res  = res.replaceAll("\\\\n","\n");
		// Only &amp; and &quot; are turned back into characters here; other entities pass through
		// unchanged.
		res  = res.replaceAll("&amp;","&");
		// The parser has already decoded one level of entities, so this strips a second level:
		// saveAttrib writes a quote as &amp;quot;, the parser yields &quot;, and this line turns
		// it into a quote.
		res  = res.replaceAll("&quot;","\"");
		return res;
	}

	/**
	 * Only a missing attribute gives def; a present attribute, even an empty one, is passed to
	 * TypeHelper.String2int, so the empty case is left to that converter. The other loadAttrib
	 * helpers below follow the same rule.
	 */
	protected int loadAttribint(String name,Element ele, int def)
	{
		if (!ele.hasAttribute(name)) 
			return def; 
		return TypeHelper.String2int(ele.getAttribute(name));
	}

	protected double loadAttribdouble(String name,Element ele, double def)
	{
		if (!ele.hasAttribute(name)) 
			return def;
		return TypeHelper.String2double(ele.getAttribute(name));
	}

	protected char loadAttribchar(String name,Element ele, char def)
	{
		if (!ele.hasAttribute(name)) 
			return def; 
		return TypeHelper.String2char(ele.getAttribute(name));
	}

	protected long loadAttriblong(String name,Element ele, long def)
	{
		if (!ele.hasAttribute(name)) 
			return def;
		return TypeHelper.String2long(ele.getAttribute(name));
	}

	/**
	 * The attribute text goes to TypeHelper.String2File as read, with no newline or entity
	 * processing.
	 */
	protected File loadAttribFile(String name,Element ele, File def)
	{
		if (!ele.hasAttribute(name)) 
			return def; 
		return TypeHelper.String2File(ele.getAttribute(name));
	}
	
	protected Date loadAttribDate(String name,Element ele, Date def)
	{
		if (!ele.hasAttribute(name)) 
			return def; 
		return TypeHelper.String2Date(ele.getAttribute(name));
	}
	
	protected Time loadAttribTime(String name,Element ele, Time def)
	{
		if (!ele.hasAttribute(name)) 
			return def; 
		return TypeHelper.String2Time(ele.getAttribute(name));
	}

	protected java.sql.Timestamp loadAttribTimestamp(String name,Element ele, java.sql.Timestamp def)
	{
		if (!ele.hasAttribute(name)) 
			return def; 
		return TypeHelper.String2Timestamp(ele.getAttribute(name));
	}
	
	/**
	 * Conversion goes through Utils.String2Boolean rather than TypeHelper, matching
	 * loadTagBoolean.
	 */
	protected boolean loadAttribboolean(String name,Element ele, boolean def)
	{
		if (!ele.hasAttribute(name)) 
			return def;
		return Utils.String2Boolean(ele.getAttribute(name));
	}

	/**
	 * getElementsByTagName searches every descendant, so the first matching element in document
	 * order is used even when it sits inside a nested element. Only its first TEXT_NODE child is
	 * read: CDATA sections are a different node type and are skipped, and text split around a
	 * comment yields just its first piece. Empty text, including an element with no children,
	 * falls back to def.
	 */
	protected String loadTagString(String name,Element ele, String def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0)  {
			def  = def.replaceAll("\\\\n","\n");
			return def;
		}
		// The search runs a second time here; the check above proved at least one match exists, so
		// item(0) is not null.
		NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		// Whitespace-only text is not empty, so a tag holding only indentation before a child
		// element returns that whitespace rather than def.
		if (res.equals(""))	  {			  
			def  = def.replaceAll("\\\\n","\n");
			return def;
		}
		res  = res.replaceAll("\\\\n","\n");
		return res;
	}
	
	
	/**
	 * Same lookup as loadTagString but without the backslash-n conversion; a non-empty text goes
	 * to TypeHelper.String2int exactly as read, surrounding whitespace included. The typed loadTag
	 * helpers below share this shape.
	 */
	protected int loadTagInt(String name,Element ele, int def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals("")) 
			return def;
		return TypeHelper.String2int(res);
	}

	protected double loadTagDouble(String name,Element ele, double def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals("")) 
			return def;
		return TypeHelper.String2double(res);
	}

	/**
	 * Which character is kept from a longer text is decided by TypeHelper.String2char.
	 */
	protected char loadTagChar(String name,Element ele, char def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals("")) 
			return def;
		return TypeHelper.String2char(res);
	}

	protected long loadTagLong(String name,Element ele, long def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals(""))
			return def;
		return TypeHelper.String2long(res);
	}

	/**
	 * saveTag for a File writes absolute paths, so values saved by this class are read back from
	 * absolute path strings.
	 */
	protected File loadTagFile(String name,Element ele, File def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		 NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals("")) 
			return def;
		return TypeHelper.String2File(res);
	}

	protected Date loadTagDate(String name,Element ele, Date def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		 NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals("")) 
			return def;
		return TypeHelper.String2Date(res);
	}

	protected Time loadTagTime(String name,Element ele, Time def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		 NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals("")) 
			return def;
		return TypeHelper.String2Time(res);
	}

	protected java.sql.Timestamp loadTagTimestamp(String name,Element ele, java.sql.Timestamp def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		 NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals("")) 
			return def;
		return TypeHelper.String2Timestamp(res);
	}

	/**
	 * A missing tag or an empty first text returns def instead of reaching Utils.String2Boolean.
	 */
	protected boolean loadTagBoolean(String name,Element ele, boolean def)
	{
		String res = "";
		if (ele.getElementsByTagName(name).getLength() == 0) 
			return def; 
		NodeList cc = ele.getElementsByTagName(name).item(0).getChildNodes(); 
		for (int i = 0; i < cc.getLength(); i++) {
			if (cc.item(i).getNodeType() == Node.TEXT_NODE) {
				res = cc.item(i).getNodeValue();
				break;
			}
		}
		if (res.equals("")) 
			return def;
		return Utils.String2Boolean(res);
	}

	/**
	 * Writes a space and then name="value", ready to sit inside a start tag the caller is
	 * building. The value is String.valueOf(obj), so a null obj is written as the text null, while
	 * an object whose string form is empty writes nothing and a later loadAttrib call gets its
	 * default.
	 */
	protected void saveAttrib(String name, Object obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		// Quotes are escaped before ampersands, so a quote ends up as &amp;quot; in the output;
		// loadAttribString relies on this sequence, so the two sides change together.
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');

	}

	/**
	 * For an int the text is digits with an optional minus sign, so the escaping leaves it
	 * unchanged. Example: name "n" and 42 append the text n="42" after a space.
	 */
	protected void saveAttrib(String name, int obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	protected void saveAttrib(String name, long obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	protected void saveAttrib(String name, char obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	/**
	 * String.valueOf gives forms such as 1.5, 1.0E10, NaN or Infinity, and that exact text is what
	 * loadAttribdouble later hands to TypeHelper.
	 */
	protected void saveAttrib(String name, double obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	/**
	 * A java.sql.Date is written in its toString form yyyy-mm-dd; a null date becomes the text
	 * null.
	 */
	protected void saveAttrib(String name, java.sql.Date obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	protected void saveAttrib(String name, java.sql.Time obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	/**
	 * A Timestamp is written in its toString form, date and time separated by a space and followed
	 * by the fractional seconds.
	 */
	protected void saveAttrib(String name, java.sql.Timestamp obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	protected void saveAttrib(String name, float obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	protected void saveAttrib(String name, boolean obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	/**
	 * Writes the absolute path, so a relative File is resolved against the working directory at
	 * save time. obj must not be null, and there is no empty-text skip here.
	 */
	protected void saveAttrib(String name, File obj, StringBuffer sb){

		sb.append(" ");
		sb.append(name);
		sb.append("=");
		sb.append('\"');
		String txt = obj.getAbsolutePath();
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append('\"');
	}

	/**
	 * Writes <name>value</name> with no indentation or line break. Ampersands are escaped first
	 * here, so a quote becomes a single &quot; that the parser decodes back to a quote, and
	 * loadTagString needs no entity handling of its own. An empty string form writes nothing,
	 * which loadTagString reads back as def.
	 */
	protected void saveTag(String name, Object obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");

	}

	/**
	 * Quotes are escaped before ampersands here, unlike the Object overload, but an int's text
	 * contains neither, so the output is the same either way.
	 */
	protected void saveTag(String name, int obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	protected void saveTag(String name, long obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	/**
	 * Escapes ampersands first like the Object overload; with name "c" the character & is written
	 * as <c>&amp;</c>.
	 */
	protected void saveTag(String name, char obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	protected void saveTag(String name, double obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	protected void saveTag(String name, java.sql.Date obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	protected void saveTag(String name, java.sql.Time obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	protected void saveTag(String name, java.sql.Timestamp obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	/**
	 * A float is written through String.valueOf(float), so 0.1f appears as 0.1; this class has no
	 * float loader, so loadTagDouble is the one that reads it back.
	 */
	protected void saveTag(String name, float obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	protected void saveTag(String name, boolean obj, StringBuffer sb){

		String txt = String.valueOf(obj);
		if (txt.equals("")) return; 
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

	/**
	 * Like the File overload of saveAttrib: it writes the absolute path, needs a non-null obj, and
	 * always writes the element since there is no empty check.
	 */
	protected void saveTag(String name, File obj, StringBuffer sb){
		String txt = obj.getAbsolutePath();
		sb.append("<");
		sb.append(name);
		sb.append(">");
		txt = txt.replaceAll("&", "&amp;");
		txt = txt.replaceAll("\"", "&quot;");
		txt = txt.replaceAll("<", "&lt;");
		txt = txt.replaceAll(">", "&gt;");
		sb.append(txt);
		sb.append("</");
		sb.append(name);
		sb.append(">");
	}

}
