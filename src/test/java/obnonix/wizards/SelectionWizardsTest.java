/*
 * Runs two wizards in turn on one program started once for the class. The first row of the first
 * showing tree in the root frame is selected, then the saveTreeMeastagSelection wizard gets a name
 * and description and is finished. The selection must then be in the configuration under the key
 * north_side, with its label. The selectionAdministration wizard then selects it in its tree,
 * deletes it and finishes, after which both configuration lookups return null.
 */
package obnonix.wizards;

import static obnonix.wizards.UserWizardsTest.all;
import static obnonix.wizards.UserWizardsTest.find;
import static obnonix.wizards.UserWizardsTest.press;
import static obnonix.wizards.UserWizardsTest.selectInTree;
import static obnonix.wizards.UserWizardsTest.type;
import static obnonix.wizards.UserWizardsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.config.BasicConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.view.SingletonIViewManager;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.wizards.pages.ModulWizardPageSaveSelection;
import obnonix.wizards.pages.ModulWizardPageSelectionAdministration;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.JTree;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The selection jobs through the program's menu and wizard pages: the tree selection of the
 * main window is saved under a name, listed by the selection administration and deleted there.
 * Needs a display.
 */
public class SelectionWizardsTest {

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void selectionSavedListedAndDeleted() throws Exception {
		// the user selects the top of the tree of the main window
		for (Component c : all(SingletonIViewManagerClient.getRootFrame())) {
			// Only a showing tree counts, and the loop stops at the first one found.
			if (c instanceof JTree && c.isShowing()) {
				final JTree tree = (JTree)c;
				EventQueue.invokeAndWait(new Runnable() {
					public void run() {
						tree.setSelectionRow(0);
					}
				});
				break;
			}
		}
		Thread wizard = ProgramForTest.runMenuCmd("saveTreeMeastagSelection");
		// A page view path is the menu command, a colon, the page class name with Page1 appended,
		// then the page's own name.
		String page = "saveTreeMeastagSelection:" + ModulWizardPageSaveSelection.class.getName() + "Page1.save_selection_page";
		assertTrue(ProgramForTest.waitShowing(page));
		Window window = window(page);
		Container form = SingletonIViewManager.getView(page).container();
		type(find(form, page + ".name"), "North side");
		type(find(form, page + ".description"), "Meters of the north side");
		assertTrue(ProgramForTest.click(window, "Finish"));
		wizard.join(10000);
		assertFalse(window.isShowing());
		// The typed name North side becomes the key north_side, and the typed text is kept as the
		// native label of that key.
		assertNotNull(BasicConfigManager.loadMeasTagSelectionList().getData("north_side"));
		assertNotNull(BasicConfigManager.loadMeasTagSelection("north_side"));
		assertEquals("North side", SingletonIDataLanguage.getNative("selections", "north_side", "label"));

		wizard = ProgramForTest.runMenuCmd("selectionAdministration");
		page = "selectionAdministration:" + ModulWizardPageSelectionAdministration.class.getName() + "Page1.selection_administration_page";
		assertTrue(ProgramForTest.waitShowing(page));
		window = window(page);
		// The node is addressed as selections.north_side, and selecting it loads the stored name
		// into the form's name model.
		selectInTree(SingletonIViewManager.getView(page + ".selectionList").container(), "selections.north_side");
		assertEquals("North side", SingletonIViewManager.getModel(page + ".name").value());
		press(page + ".deleteButton");
		assertTrue(ProgramForTest.click(window, "Finish"));
		wizard.join(10000);
		// These lookups run only after Finish and the join, so they see the state after the wizard
		// has ended or after 10 s have passed.
		assertNull(BasicConfigManager.loadMeasTagSelectionList().getData("north_side"));
		assertNull(BasicConfigManager.loadMeasTagSelection("north_side"));
	}
}
