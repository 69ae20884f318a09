/*
 * Stand-in for klsw.kml.tag.IconStyle of the klsw KML library (no registry serves it): the KML
 * <IconStyle>; its Icon is added with add().
 */
package klsw.kml.tag;

public class IconStyle extends Tag {

	public IconStyle() {
		super("IconStyle");
	}

	/** @param color aabbggrr, as KML writes colours */
	public void setColor(String color) {
		setValue("color", color);
	}
}
