/*
 * Stand-in for klsw.kml.tag.overlayXY of the klsw KML library (no registry serves it): the KML
 * <overlayXY> of a ScreenOverlay.
 */
package klsw.kml.tag;

public class overlayXY extends Tag {

	/**
	 * @param xunits "fraction", "pixels" or "insetPixels"
	 * @param yunits "fraction", "pixels" or "insetPixels"
	 */
	public overlayXY(double x, double y, String xunits, String yunits) {
		super("overlayXY");
		setAttribute("x", Double.valueOf(x));
		setAttribute("y", Double.valueOf(y));
		setAttribute("xunits", xunits);
		setAttribute("yunits", yunits);
	}
}
