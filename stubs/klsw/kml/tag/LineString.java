/*
 * Stand-in for klsw.kml.tag.LineString of the klsw KML library (no registry serves it): the KML
 * <LineString>; a path through the points of its Coordinates.
 */
package klsw.kml.tag;

public class LineString extends Tag {

	public LineString() {
		super("LineString");
	}

	public void setCoordinates(Coordinates coordinates) {
		setValue("coordinates", coordinates);
	}
}
