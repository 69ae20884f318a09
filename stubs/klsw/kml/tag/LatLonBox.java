/*
 * Stand-in for klsw.kml.tag.LatLonBox of the klsw KML library (no registry serves it): the KML
 * <LatLonBox> of a GroundOverlay, in degrees.
 */
package klsw.kml.tag;

public class LatLonBox extends Tag {

	public LatLonBox() {
		super("LatLonBox");
		reserve("north", "south", "east", "west", "rotation");
	}

	public void setNorth(double north) {
		setValue("north", Double.valueOf(north));
	}

	public void setSouth(double south) {
		setValue("south", Double.valueOf(south));
	}

	public void setEast(double east) {
		setValue("east", Double.valueOf(east));
	}

	public void setWest(double west) {
		setValue("west", Double.valueOf(west));
	}

	public void setRotation(double rotation) {
		setValue("rotation", Double.valueOf(rotation));
	}
}
