/*
 * Stand-in for klsw.kml.tag.Document of the klsw KML library (no registry serves it): the KML
 * <Document>.
 */
package klsw.kml.tag;

public class Document extends Feature {

	public Document() {
		super("Document");
	}
}
