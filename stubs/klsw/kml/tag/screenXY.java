/*
 * Stand-in for klsw.kml.tag.screenXY of the klsw KML library (no registry serves it): the KML
 * <screenXY> of a ScreenOverlay.
 */
package klsw.kml.tag;

public class screenXY extends Tag {

	/**
	 * @param xunits "fraction", "pixels" or "insetPixels"
	 * @param yunits "fraction", "pixels" or "insetPixels"
	 */
	public screenXY(double x, double y, String xunits, String yunits) {
		super("screenXY");
		setAttribute("x", Double.valueOf(x));
		setAttribute("y", Double.valueOf(y));
		setAttribute("xunits", xunits);
		setAttribute("yunits", yunits);
	}
}
