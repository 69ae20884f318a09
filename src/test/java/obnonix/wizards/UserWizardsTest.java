/*
 * Tests the user wizards and holds the static Swing helpers that the other wizard tests import:
 * walking component trees, typing, choosing, pressing view buttons, finding windows and waiting
 * for dialogs and restarts. Helpers change components only on the event thread, mostly with
 * invokeAndWait, while the test thread polls with sleeps against deadlines. A wizard runs on a
 * thread of its own from runMenuCmd; the test works its page and joins that thread after Finish or
 * Abort. restartOn and waitRestart find a restart by comparing the userGroupAdministration menu
 * command object before and after. The login test builds its own user manager beside a second
 * database session, so the login dialog opens as on another workstation.
 */
package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.access.impl.UserMngrImpl;
import obnonix.config.StaticConfigManager;
import obnonix.data.extend.DataDBConfig;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.database.impl.oracle.DataBaseMngrOracle;
import obnonix.helpers.Crypt;
import obnonix.plugin.PluginMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.dialog.ViewOptionDialog;
import obnonix.view.components.dialog.ViewLoginDialog;
import obnonix.wizards.pages.ModulWizardPageUserAdministration;
import obnonix.wizards.pages.ModulWizardPageUserGroupAdministration;
import obnonix.wizards.pages.ModulWizardPageUserGroupRightsAdministration;
import obnonix.wizards.pages.ModulWizardPageUserPassword;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The user jobs through the program's menu and wizard pages: a user created in the user
 * administration logs in, and the current user changes his own password. Needs a display.
 */
public class UserWizardsTest {

	/**
	 * Starts the program once for the class; all tests share it, including the admin user's
	 * password changed by one of them.
	 */
	@BeforeClass
	public static void start() throws Exception {
		// A single program start shared by every test in the class.
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void createdUserLogsIn() throws Exception {
		// The wizard thread runs until the wizard closes; the test joins it after Finish.
		Thread wizard = ProgramForTest.runMenuCmd("userAdministration");
		String page = "userAdministration:" + ModulWizardPageUserAdministration.class.getName() + "Page1.new_metainfo_page";
		assertTrue(ProgramForTest.waitShowing(page));
		// The create button opens the editor view under the page, which the next line waits for.
		press(page + ".toolBar.createButton");
		assertTrue(ProgramForTest.waitShowing(page + ".editor"));
		Container editor = SingletonIViewManager.getView(page + ".editor").container();
		// Editor fields are named after their layout cell with the suffix .edit.
		type(find(editor, "name.edit"), "bob");
		type(find(editor, "password.edit"), "secret");
		type(find(editor, "repeat_password.edit"), "secret");
		select(find(editor, "group.edit"), "user");
		// apply stores the user at once, so the user manager knows bob before Finish.
		press(page + ".apply");

		DataTableUser bob = (DataTableUser)SingletonIUserMngr.getUsers().getData("bob");
		assertNotNull(bob);
		DataTableUserGroup users = (DataTableUserGroup)SingletonIUserMngr.getUserGroups().getData("user");
		// A user refers to his group by the group's storage_id.
		assertEquals(users.storage_id(), bob.group());
		assertTrue(ProgramForTest.click(window(page), "Finish"));
		wizard.join(10000);

		// a second workstation on the database: more users than the licence's one, so the user
		// manager asks for the login
		DataDBConfig db = StaticConfigManager.loadDBConfigOracle();
		// The session properties give the connection the program's application name and another
		// machine name, so it counts as a second workstation of the program.
		Properties props = new Properties();
		props.setProperty("user", db.db_user());
		// The configured password is kept encrypted and is decrypted for the connection.
		props.setProperty("password", new Crypt().decrypt(db.db_pass()));
		props.setProperty("v$session.program", DataBaseMngrOracle.NAME_APPLICATION);
		props.setProperty("v$session.machine", "workstation2");
		Connection second = new oracle.jdbc.driver.OracleDriver().connect(db.db_uri(), props);
		// A new manager, so init and currentUser run the login check again instead of using the
		// running program's user.
		final UserMngrImpl manager = new UserMngrImpl();
		manager.init();
		final IUser[] loggedIn = new IUser[1];
		// With the flag off the manager acts as outside tests and shows the login dialog; the
		// finally block sets it back.
		PluginMngr.isthisthetestenvironment = false;
		try {
			// currentUser returns only once someone has logged in, so it runs on its own thread
			// while this one fills the dialog.
			Thread login = new Thread() {
				public void run() {
					loggedIn[0] = manager.currentUser();
				}
			};
			login.start();
			// a name neither the user table, the configuration nor a directory (no LDAP server
			// configured) knows, then a wrong password
			Window dialog = waitWindow(ViewLoginDialog.class);
			// Each failed attempt closes the dialog and a new one opens, hence the waitWindow
			// before each attempt.
			login(dialog, "nobody", "secret");
			dialog = waitWindow(ViewLoginDialog.class);
			login(dialog, "bob", "wrong");
			dialog = waitWindow(ViewLoginDialog.class);
			login(dialog, "bob", "secret");
			// Waits up to 30 s for currentUser to return the logged in user.
			login.join(30000);
		} finally {
			PluginMngr.isthisthetestenvironment = true;
			// Closing the second session ends the extra workstation for the following tests.
			second.close();
		}
		assertEquals("bob", loggedIn[0].name());
		assertEquals(users.storage_id(), loggedIn[0].group());
	}

	@Test(timeout = 120000)
	public void userChangesHisPassword() throws Exception {
		// The stored password of the current user before the change; it must stay the same after
		// both refused attempts.
		String before = ((DataTableUser)SingletonIUserMngr.currentUser()).password();
		Thread wizard = ProgramForTest.runMenuCmd("userPassword");
		String page = "userPassword:" + ModulWizardPageUserPassword.class.getName() + "Page1.change_user_password_page";
		assertTrue(ProgramForTest.waitShowing(page));
		Window window = window(page);
		Container form = SingletonIViewManager.getView(page).container();

		// the old password must be right, and the new one repeated
		type(find(form, page + ".old_password"), "wrong");
		type(find(form, page + ".password"), "geheim");
		type(find(form, page + ".repeat_password"), "geheim");
		// Finish is clicked, but the wrong old password keeps the wizard open.
		assertTrue(ProgramForTest.click(window, "Finish"));
		// admin is the current user's old password; the repeat field still holds its earlier text
		// until the next line changes it.
		type(find(form, page + ".old_password"), "admin");
		type(find(form, page + ".repeat_password"), "geheimx");
		assertTrue(ProgramForTest.click(window, "Finish"));
		// Both refused attempts leave the wizard open and the stored password unchanged.
		assertTrue(window.isShowing());
		assertEquals(before, ((DataTableUser)SingletonIUserMngr.currentUser()).password());

		// Now the old password is right and the repeat matches, so Finish is accepted and the
		// wizard closes.
		type(find(form, page + ".repeat_password"), "geheim");
		assertTrue(ProgramForTest.click(window, "Finish"));
		wizard.join(10000);
		assertFalse(window.isShowing());
		DataTableUser admin = (DataTableUser)SingletonIUserMngr.getUsers().getData("admin");
		// The user table and the current user hold the same new password, different from the one
		// before.
		assertEquals(((DataTableUser)SingletonIUserMngr.currentUser()).password(), admin.password());
		assertFalse(before.equals(admin.password()));
	}

	@Test(timeout = 180000)
	public void groupRightsChangeTheMenu() throws Exception {
		// Precondition: the admin group may still use activityLog.
		assertNotNull(SingletonIMenuManager.getCmd("activityLog"));
		Thread wizard = ProgramForTest.runMenuCmd("userGroupAdministration");
		String page = "userGroupAdministration:" + ModulWizardPageUserGroupAdministration.class.getName() + "Page1.new_metainfo_page";
		assertTrue(ProgramForTest.waitShowing(page));
		Window window = window(page);
		// The admin group is chosen on page 1; page 2 then shows its rights.
		selectInTree(SingletonIViewManager.getView(page + ".metainfoList").container(), "admin");
		assertTrue(ProgramForTest.click(window, "Next"));

		String rights = "userGroupAdministration:" + ModulWizardPageUserGroupRightsAdministration.class.getName() + "Page2.user_group_rights_page";
		assertTrue(ProgramForTest.waitShowing(rights));
		// copyToRight takes the selected right away from the group's granted rights.
		selectInTree(SingletonIViewManager.getView(rights + ".actual_columns").container(), "activityLog");
		press(rights + ".copyToRight");
		// the administrator's own group changed: the program offers to restart
		restartOn(window, "Finish");
		wizard.join(30000);
		// After the restart the menu has no activityLog command but keeps userGroupAdministration,
		// which waitRestart also relies on.
		assertNull(SingletonIMenuManager.getCmd("activityLog"));
		assertNotNull(SingletonIMenuManager.getCmd("userGroupAdministration"));
	}

	@Test(timeout = 120000)
	public void theRightsOfTheGroupChosenOnTheFirstPageCanBeSelected() throws Exception {
		Thread wizard = ProgramForTest.runMenuCmd("userGroupAdministration");
		String page = "userGroupAdministration:" + ModulWizardPageUserGroupAdministration.class.getName() + "Page1.new_metainfo_page";
		assertTrue(ProgramForTest.waitShowing(page));
		Window window = window(page);
		selectInTree(SingletonIViewManager.getView(page + ".metainfoList").container(), "admin");
		assertTrue(ProgramForTest.click(window, "Next"));

		String rights = "userGroupAdministration:" + ModulWizardPageUserGroupRightsAdministration.class.getName() + "Page2.user_group_rights_page";
		assertTrue(ProgramForTest.waitShowing(rights));
		// The last JTree in the view's component order is the list of the group's rights.
		JTree active = null;
		for (Component c : all(SingletonIViewManager.getView(rights + ".actual_columns").container())) {
			if (c instanceof JTree)
				active = (JTree)c;
		}
		// Waits up to 50 times 100 ms, that is 5 s, for the tree to be enabled for the group
		// chosen on page 1.
		for (int i = 0; i < 50 && !active.isEnabled(); i++)
			Thread.sleep(100);
		assertTrue(active.isEnabled());
		// Abort closes the wizard without saving anything.
		assertTrue(ProgramForTest.click(window, "Abort"));
		wizard.join(30000);
	}

	/**
	 * Clicks the button and answers yes to the question whether to restart; waits for the
	 * restarted program, confirming its licence message as a user does.
	 */
	public static void restartOn(Window window, String button) throws Exception {
		// Taken before the click, so waitRestart can tell the restarted program's command from
		// this one.
		Object menuBefore = SingletonIMenuManager.getCmd("userGroupAdministration");
		// the click returns only when the question is answered
		for (Component c : all(window)) {
			if (c instanceof AbstractButton && button.equals(((AbstractButton)c).getText())) {
				final AbstractButton b = (AbstractButton)c;
				// invokeLater, because the click does not return before the question is answered
				// and invokeAndWait would block this thread; every button with that text is
				// clicked.
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						b.doClick();
					}
				});
			}
		}
		// The restart question is a ViewOptionDialog; Yes starts the restart.
		Window question = waitWindow(ViewOptionDialog.class);
		assertTrue(ProgramForTest.click(question, "Yes"));
		waitRestart(menuBefore);
	}

	/**
	 * Waits for the restarted program (its menu command differs from the one before), confirming
	 * its licence message as a user does.
	 */
	public static void waitRestart(Object menuBefore) throws Exception {
		// Waits up to 60 s for the restarted program.
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows()) {
				// Each showing option dialog, such as the licence message, is confirmed through
				// ProgramForTest.click with no button text.
				if (w instanceof ViewOptionDialog && w.isShowing())
					ProgramForTest.click(w, null);
			}
			try {
				// Restarted means a command object other than the one before, while the main
				// window is showing again.
				Object menu = SingletonIMenuManager.getCmd("userGroupAdministration");
				if (menu != null && menu != menuBefore && SingletonIViewManagerClient.getRootFrame().isShowing())
					return;
			} catch (RuntimeException e) {
				// the plugins are being restarted
			}
			// Polls every 200 ms until the deadline, then fails the test.
			Thread.sleep(200);
		}
		throw new AssertionError("no restart");
	}

	/** Selects the node of the tree (inside the view) whose data has that key. */
	public static void selectInTree(Container view, final String key) throws Exception {
		// The last JTree in the view's component order is used.
		JTree found = null;
		for (Component c : all(view)) {
			if (c instanceof JTree)
				found = (JTree)c;
		}
		final JTree tree = found;
		// Rows are read and selected on the event thread; the test waits for that.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				for (int row = 0; row < tree.getRowCount(); row++) {
					TreePath path = tree.getPathForRow(row);
					Object node = path.getLastPathComponent();
					// Rows are matched by the key of their inner object; the first match in row
					// order is selected.
					if (node instanceof ITreeItemModel && ((ITreeItemModel)node).getInnerObj().key().equals(key)) {
						tree.setSelectionPath(path);
						return;
					}
				}
				// invokeAndWait rethrows this wrapped in an InvocationTargetException, so an
				// unknown key fails the test.
				throw new AssertionError("no " + key);
			}
		});
	}

	/** Finds the component of that name (a form field is named after its layout cell). */
	public static Component find(Container container, String name) {
		// Searches depth first; a child and everything inside it is searched before the next
		// sibling, and the first name match is returned.
		for (Component child : container.getComponents()) {
			if (name.equals(child.getName()))
				return child;
			if (child instanceof Container) {
				Component found = find((Container)child, name);
				if (found != null)
					return found;
			}
		}
		// No component of that name anywhere below gives null.
		return null;
	}

	/** Types the text into the field as a user does: the text, then the key released. */
	public static void type(final Component field, final String text) throws Exception {
		// A null field, for example a name not found by find, fails here with an assertion.
		assertNotNull(field);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				((JTextComponent)field).setText(text);
				// A key release of Enter follows the text, so listeners that take the text on key
				// release pass it into the model.
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
			}
		});
	}

	public static void select(final Component box, final String item) throws Exception {
		// Only a JComboBox can be passed; the item is chosen on the event thread.
		assertNotNull(box);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				((JComboBox)box).setSelectedItem(item);
			}
		});
	}

	/** Clicks the button of that view name. */
	public static void press(String view) throws Exception {
		// The container of a button's view is the button itself.
		final AbstractButton button = (AbstractButton)SingletonIViewManager.getView(view).container();
		// A hidden or disabled button fails here with the view name as message instead of the
		// click being lost.
		assertTrue(view, button.isShowing() && button.isEnabled());
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	public static Window window(String view) {
		// Walks up the parents from the view's container to its window.
		Component c = SingletonIViewManager.getView(view).container();
		while (!(c instanceof Window))
			c = c.getParent();
		return (Window)c;
	}

	public static Window waitWindow(Class<?> type) throws InterruptedException {
		// Waits up to 30 s and returns the first showing window of that type.
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows()) {
				if (type.isInstance(window) && window.isShowing())
					return window;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getName());
	}

	static void login(Window dialog, String name, String password) throws Exception {
		// The first two text components in component order are the name and the password fields.
		JTextComponent[] fields = new JTextComponent[2];
		int n = 0;
		for (Component c : all(dialog)) {
			if (c instanceof JTextComponent && n < 2)
				fields[n++] = (JTextComponent)c;
		}
		// the fields get room from the logo the dialog is sized by
		assertTrue(fields[0].getWidth() > 50 && fields[1].getHeight() > 10);
		type(fields[0], name);
		type(fields[1], password);
		// The dialog closes after every attempt, right or wrong; after 10 s a dialog still showing
		// fails the test.
		long end = System.currentTimeMillis() + 10000;
		while (dialog.isShowing() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertFalse(dialog.isShowing());
	}

	/**
	 * Lists all components below the container depth first, each parent before its children,
	 * without the container itself.
	 */
	public static java.util.List<Component> all(Container container) {
		java.util.List<Component> result = new java.util.ArrayList<Component>();
		for (Component child : container.getComponents()) {
			result.add(child);
			if (child instanceof Container)
				result.addAll(all((Container)child));
		}
		return result;
	}
}
