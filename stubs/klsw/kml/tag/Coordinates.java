/*
 * Stand-in for klsw.kml.tag.Coordinates of the klsw KML library (no registry serves it): the text
 * of a KML <coordinates> element, one point or, once points are added, a list of points.
 */
package klsw.kml.tag;

import java.util.ArrayList;
import java.util.List;

/**
 * A point (longitude, latitude, altitude in degrees and metres) or a list of added points.
 */
public class Coordinates {

	private double longitude;
	private double latitude;
	private double altitude;
	private final List<Coordinates> points = new ArrayList<Coordinates>();

	public Coordinates() {
	}

	public Coordinates(double longitude, double latitude, double altitude) {
		this.longitude = longitude;
		this.latitude = latitude;
		this.altitude = altitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	/** Appends a point; from then on only the added points are written. */
	public void add(Coordinates point) {
		points.add(point);
	}

	/** @return "lon,lat,alt", or the added points separated by spaces */
	public String toString() {
		if (points.isEmpty())
			return Tag.format(Double.valueOf(longitude)) + "," + Tag.format(Double.valueOf(latitude)) + "," + Tag.format(Double.valueOf(altitude));
		StringBuilder text = new StringBuilder();
		for (Coordinates point : points) {
			if (text.length() > 0)
				text.append(' ');
			text.append(point.toString());
		}
		return text.toString();
	}
}
