package obnonix.wizards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.content.SingletonIContentMngr;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * Prints the stored meters to a PDF file as a user does: two meters are stored, the Meters tab
 * and the root of its tree are selected, the print wizard runs from the menu with the print
 * target PDF (the installation's default) and a file, and the PDF holds both meter numbers.
 * Needs a display.
 */
public class ModulWizardStandardPrintTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The print works in imex/print... of the installation folder; the test removes what it adds. */
	Set<String> imexBefore = names(new File("imex"));

	@After
	public void removePrintFolders() {
		// Only entries the test added are deleted.
		for (String name : names(new File("imex"))) {
			if (!imexBefore.contains(name))
				delete(new File("imex", name));
		}
	}

	@Test(timeout = 180000)
	public void printsTheStoredMetersToPdf() throws Exception {
		ProgramForTest.start();
		storeMeters("4711", "4712");
		selectTreeRow("Meters", 0);

		String text = print(false);
		assertTrue(text, text.contains("4711") && text.contains("4712"));
	}

	/** With "Print headline" and one meter selected, its head block (form_print/meter) comes first. */
	@Test(timeout = 180000)
	public void printsTheHeadOfTheSelectedMeter() throws Exception {
		ProgramForTest.start();
		storeMeters("4713");
		// Row 1 is the row right below the root; the single stored meter is expected there.
		selectTreeRow("Meters", 1);

		String text = print(true);
		assertTrue(text, text.contains("Device type"));
	}

	/** Prints to a PDF through the print wizard of the menu and returns the text of its first page. */
	String print(boolean headline) throws Exception {
		Thread run = ProgramForTest.runMenuCmd("print");
		String page = "print:obnonix.wizards.pages.ModulWizardPagePrintSettingPage1.print_setting";
		assertTrue(ProgramForTest.waitShowing(page));
		File pdf = new File(tmp.getRoot(), "meters.pdf");
		// The print goes to this file instead of a printer.
		SingletonIViewManager.setModel(page + ".printDestination", DataFile.create("print.destination", pdf));
		SingletonIViewManager.setModel(page + ".headlineDoPrint", DataBoolean.create("print.print_headline", headline));
		Window wizard = SwingUtilities.getWindowAncestor(SingletonIViewManager.getView(page).container());
		assertTrue(ProgramForTest.click(wizard, "Next"));
		// Finish is clicked until a click succeeds and the wizard thread has ended.
		while (!ProgramForTest.click(wizard, "Finish") || run.isAlive()) {
			Thread.sleep(500);
		}
		// Only the first page is read, so every expected text must fit on it.
		return new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
	}

	/** Stores meters with these numbers as the new meter wizard does and lets the trees reload. */
	static void storeMeters(String... numbers) throws Exception {
		IWizardLogicMngr logic = SingletonILogicManager.getWizardLogicMngr();
		for (String number : numbers) {
			DataMetaInfoMeter meter = (DataMetaInfoMeter)logic.generateMetaInfo("meter");
			meter.setMeter_number(number);
			assertFalse(logic.createMetaInfo(meter).hasError());
		}
		// The trees reload only after being marked dirty; the sleep gives them time to do so.
		SingletonIContentMngr.setTreesDirty(true);
		Thread.sleep(3000);
	}

	/** Shows the content tab of that name and selects the root of its tree, as a user's clicks do. */
	static void selectTreeRoot(String name) throws Exception {
		selectTreeRow(name, 0);
	}

	/** Shows the content tab of that name and selects that row of its tree (0: the root). */
	static void selectTreeRow(final String name, final int row) throws Exception {
		// Components are walked and selected on the event thread, across all open windows.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				for (Window window : Window.getWindows())
					select(window, name, row);
			}
		});
		// Gives the selection time to take effect in the views before the test goes on.
		Thread.sleep(2000);
	}

	/**
	 * Selects every tab with that title and every tree whose root reads as that name, anywhere
	 * below the component.
	 */
	static void select(Component component, String name, int row) {
		if (component instanceof JTabbedPane) {
			JTabbedPane tabs = (JTabbedPane)component;
			for (int i = 0; i < tabs.getTabCount(); i++) {
				if (name.equals(tabs.getTitleAt(i)))
					tabs.setSelectedIndex(i);
			}
		}
		if (component instanceof JTree && name.equals(String.valueOf(((JTree)component).getModel().getRoot())))
			((JTree)component).setSelectionRow(row);
		if (component instanceof Container) {
			for (Component child : ((Container)component).getComponents())
				select(child, name, row);
		}
	}

	static Set<String> names(File folder) {
		String[] names = folder.list();
		// list() returns null for a missing folder, which gives an empty set.
		return new HashSet<String>(names == null ? Arrays.<String>asList() : Arrays.asList(names));
	}

	/**
	 * Children are deleted first, because a directory that is not empty cannot be deleted.
	 */
	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children)
				delete(child);
		}
		file.delete();
	}
}
