/*
 * Part of the stand-in for the klsw KML library (no registry serves it): the members the KML
 * features (Document, Folder, Placemark and the overlays) share.
 */
package klsw.kml.tag;

/**
 * A KML feature: an element with a name, a visibility and a description.
 */
public abstract class Feature extends Tag {

	protected Feature(String element) {
		super(element);
		reserve("name", "visibility", "description");
	}

	public void setName(String name) {
		setValue("name", name);
	}

	public void setVisibility(boolean visibility) {
		setValue("visibility", Boolean.valueOf(visibility));
	}

	public void setDescription(String description) {
		setValue("description", description);
	}
}
