/*
 * Stand-in for klsw.kml.tag.Placemark of the klsw KML library (no registry serves it): the KML
 * <Placemark>.
 */
package klsw.kml.tag;

public class Placemark extends Feature {

	public Placemark() {
		super("Placemark");
	}
}
