/*
 * Stand-in for klsw.kml.tag.Style of the klsw KML library (no registry serves it): the KML <Style>;
 * its IconStyle is added with add().
 */
package klsw.kml.tag;

public class Style extends Tag {

	public Style() {
		super("Style");
	}
}
