package obnonix.view.components.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obnonix.view.components.edits.ViewLineInt;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.text.DefaultEditorKit;

import org.junit.Test;

/**
 * Backspace deletes the character before the caret in the number fields, which copy its binding
 * from the look and feel, and deletes it once in the other text fields.
 */
public class HydroLookAndFeelTest {

	@Test
	public void backspaceDeletesOnceInNumberAndTextFields() throws Exception {
		// Installed before the fields are created, because a field takes its input map from the
		// look and feel current at creation.
		UIManager.setLookAndFeel(new HydroLookAndFeel());
		// The typed '\b' stroke, which is the KEY_TYPED event of Backspace.
		KeyStroke typed = KeyStroke.getKeyStroke('\b');
		assertEquals(DefaultEditorKit.deletePrevCharAction, new ViewLineInt().getInputMap(JComponent.WHEN_FOCUSED).get(typed));
		JTextField text = new JTextField();
		assertEquals(DefaultEditorKit.deletePrevCharAction, text.getInputMap(JComponent.WHEN_FOCUSED).get(typed));
		// A binding for pressed Backspace as well would delete a second character for the same
		// keystroke.
		assertNull(text.getInputMap(JComponent.WHEN_FOCUSED).get(KeyStroke.getKeyStroke("pressed BACK_SPACE")));
	}
}
