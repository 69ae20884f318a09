/*
 * Stand-in for klsw.kml.tag.ScreenOverlay of the klsw KML library (no registry serves it): the KML
 * <ScreenOverlay>.
 */
package klsw.kml.tag;

public class ScreenOverlay extends Feature {

	public ScreenOverlay() {
		super("ScreenOverlay");
		reserve("Icon", "overlayXY", "screenXY");
	}

	public void setIcon(Icon icon) {
		setValue("Icon", icon);
	}

	public void setOverlayXY(overlayXY overlayXY) {
		setValue("overlayXY", overlayXY);
	}

	public void setScreenXY(screenXY screenXY) {
		setValue("screenXY", screenXY);
	}
}
