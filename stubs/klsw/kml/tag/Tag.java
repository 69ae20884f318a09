/*
 * Stand-in for klsw.kml.tag.Tag of the klsw KML library (no registry serves it): the common base of
 * the KML elements the Google-Earth export (GisInfoWriterTask) builds. A small working writer.
 */
package klsw.kml.tag;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A KML element with attributes, simple child values and child elements. Values are written first,
 * in the order reserved (the order of the KML schema), then the children in the order added.
 */
public abstract class Tag {

	private final String element;
	private final Map<String, String> attributes = new LinkedHashMap<String, String>();
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final List<Tag> children = new ArrayList<Tag>();

	protected Tag(String element) {
		this.element = element;
	}

	/** Fixes the order in which the named values are written; unset values are not written. */
	protected void reserve(String... names) {
		for (String name : names)
			values.put(name, null);
	}

	public void add(Tag tag) {
		children.add(tag);
	}

	protected void setAttribute(String name, Object value) {
		attributes.put(name, format(value));
	}

	/**
	 * Sets the child value written as <name>value</name>; a Tag value is written as that element.
	 */
	protected void setValue(String name, Object value) {
		values.put(name, value);
	}

	public void write(Writer out, String indent) throws IOException {
		out.write(indent + "<" + element);
		for (Map.Entry<String, String> attribute : attributes.entrySet())
			out.write(" " + attribute.getKey() + "=\"" + escape(attribute.getValue()) + "\"");
		if (values.values().stream().allMatch(v -> v == null) && children.isEmpty()) {
			out.write("/>\n");
			return;
		}
		out.write(">\n");
		String inner = indent + "\t";
		for (Map.Entry<String, Object> value : values.entrySet()) {
			if (value.getValue() == null)
				continue;
			if (value.getValue() instanceof Tag)
				((Tag) value.getValue()).write(out, inner);
			else
				out.write(inner + "<" + value.getKey() + ">" + escape(format(value.getValue())) + "</" + value.getKey() + ">\n");
		}
		for (Tag child : children)
			child.write(out, inner);
		out.write(indent + "</" + element + ">\n");
	}

	/** KML text of a value: booleans as 1/0, numbers without exponent. */
	static String format(Object value) {
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue() ? "1" : "0";
		if (value instanceof Double)
			return BigDecimal.valueOf(((Double) value).doubleValue()).toPlainString();
		return value.toString();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
