/*
 * Stand-in for klsw.kml.tag.Icon of the klsw KML library (no registry serves it): the KML <Icon>;
 * the part of an icon palette image is given with the gx: extension of KML 2.2.
 */
package klsw.kml.tag;

public class Icon extends Tag {

	public Icon() {
		super("Icon");
		reserve("href", "gx:x", "gx:y", "gx:w", "gx:h");
	}

	public void setHref(String href) {
		setValue("href", href);
	}

	public void setX(int x) {
		setValue("gx:x", Integer.valueOf(x));
	}

	public void setY(int y) {
		setValue("gx:y", Integer.valueOf(y));
	}

	public void setW(int w) {
		setValue("gx:w", Integer.valueOf(w));
	}

	public void setH(int h) {
		setValue("gx:h", Integer.valueOf(h));
	}
}
