/*
 * Stand-in for klsw.kml.tag.Folder of the klsw KML library (no registry serves it): the KML
 * <Folder>.
 */
package klsw.kml.tag;

public class Folder extends Feature {

	public Folder() {
		super("Folder");
	}
}
