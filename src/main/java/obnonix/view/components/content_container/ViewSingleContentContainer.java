package obnonix.view.components.content_container;

import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.BorderLayout;

import org.apache.log4j.Logger;

/**
 * Content container showing one content only (the stand-alone file converter): a content added
 * replaces the one shown and fills the container.
 */
public class ViewSingleContentContainer extends ViewTransparentPanel {
	static Logger logger = LoggerMngr.getLogger(ViewSingleContentContainer.class);

	private static final long serialVersionUID = -1L;

	public ViewSingleContentContainer() {
		// Clearing first keeps at most one content shown; revalidate is needed because children
		// added to a visible container are not laid out again by themselves.
		super();
		setLayout(new BorderLayout());
	}

	@Override
	public void addComp(IViewItem obj, Object constaint) {
		// Everything shown before is dropped, not only the last content added, so the new content
		// always fills the whole container.
		removeAll();
		add(obj.container(), BorderLayout.CENTER);
		revalidate();
	}
}
