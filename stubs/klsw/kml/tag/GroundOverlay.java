/*
 * Stand-in for klsw.kml.tag.GroundOverlay of the klsw KML library (no registry serves it): the KML
 * <GroundOverlay>.
 */
package klsw.kml.tag;

public class GroundOverlay extends Feature {

	public GroundOverlay() {
		super("GroundOverlay");
		reserve("color", "Icon", "LatLonBox");
	}

	/** @param color aabbggrr, as KML writes colours */
	public void setColor(String color) {
		setValue("color", color);
	}

	public void setIcon(Icon icon) {
		setValue("Icon", icon);
	}

	public void setLatLon(LatLonBox latLonBox) {
		setValue("LatLonBox", latLonBox);
	}
}
