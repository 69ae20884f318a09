/*
 * Stand-in for klsw.kml.tag.Point of the klsw KML library (no registry serves it): the KML <Point>.
 */
package klsw.kml.tag;

public class Point extends Tag {

	public Point() {
		super("Point");
	}

	public void setCoordinates(Coordinates coordinates) {
		setValue("coordinates", coordinates);
	}
}
