/*
 * Stand-in for klsw.kml.tag.LookAt of the klsw KML library (no registry serves it): the KML
 * <LookAt>, the initial view of the document.
 */
package klsw.kml.tag;

public class LookAt extends Tag {

	public LookAt() {
		super("LookAt");
		reserve("longitude", "latitude", "range");
	}

	public void setLongitude(double longitude) {
		setValue("longitude", Double.valueOf(longitude));
	}

	public void setLatitude(double latitude) {
		setValue("latitude", Double.valueOf(latitude));
	}

	/** @param range distance from the point in metres */
	public void setRange(double range) {
		setValue("range", Double.valueOf(range));
	}
}
