/*
 * Swing window for trying AES encryption by hand: the fields give cipher mode, padding scheme, IV,
 * key and plain text, and the Start button passes them to AESCrypt. It then shows the cipher bytes
 * both as text and as Base64. The Hex Mode box changes both directions at once: IV, key and text
 * are read as hex digit pairs instead of characters, and the raw cipher output is shown as spaced
 * hex. Any exception from parsing or encryption is shown in the message field.
 */
package obnonix.tools.aes;

import obnonix.helpers.AESCrypt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Base64;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class AEScrypt extends JFrame{

	private static final long serialVersionUID = 1L;

	public static final String RUN_ACTION_AES_ENCRYPTER = "aes_crypt";
	
	private JTextField m_mode = null;
	private JTextField m_padding = null;
	private JTextField m_iv = null;
	private JTextField m_key = null;
	private JTextField m_text = null;
	private JTextField m_encrypted = null;
	private JTextField m_encoded = null;
	private JTextField m_message = null;
	private JCheckBox  m_hexMode = null;

	/**
	 * Constructor
	 */
	public AEScrypt()
	{
		super();
		buildView();
	}
	public static void main(String[] argv) {
		AEScrypt checker = new AEScrypt();
		checker.setVisible(true);
	}

	private void buildView() {

		try {
			// Apply the system UI look-and-feel.
			UIManager.setLookAndFeel(
					UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			// The system didn't allow us to change look-and-feels,
			// so print a message explaining the situation.
			System.err.println(
					"Cannot set Windows UI: " + e.getMessage());
		}

		setSize(400, 400);
		setLocation(200, 150);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("AES encryption");

		// Create a GridBagLayout as the maximum flexibility.
		JPanel panel = new JPanel(new GridBagLayout());
		setContentPane(panel);

		// Create a GridBagConstraints object to use
		// for each component that we add to the panel.
		GridBagConstraints cs = new GridBagConstraints(
				0,	// x coordinate
				0,	// y coordinate
				1,			// grid-width
				1,			// grid-height
				0.0, 0.0,		// x and y weight
				GridBagConstraints.WEST,    // alignment
				GridBagConstraints.HORIZONTAL,    // fill
				new Insets(2,2,2,2),       // insets
				0, 0);	      // x and y padding

		// Cipher mode
		JLabel mode_label = new JLabel("Mode (CBC, EBC)");
		panel.add(mode_label, cs);
		panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

		m_mode = new JTextField("CBC");
		// Labels sit in column 0 with weight 0 and fields in column 1 with weight 1, so the fields
		// take all the extra width.
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_mode, cs);


		// Padding scheme
		JLabel padding_label = new JLabel("Padding (NoPadding,PKCS5Padding)");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 1;
		panel.add(padding_label, cs);

		m_padding = new JTextField("PKCS5Padding");
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_padding, cs);

		// Initialization vector
		JLabel IV_label = new JLabel("IV (Initialization Vector)");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 2;
		panel.add(IV_label, cs);

		m_iv = new JTextField();
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_iv, cs);

		// Key
		JLabel key_label = new JLabel("Key");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 3;
		panel.add(key_label, cs);

		m_key = new JTextField("ThisIsA128BitKey");
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_key, cs);

		// Plain text
		JLabel text_label = new JLabel("Text to encrypt");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 4;
		panel.add(text_label, cs);

		m_text = new JTextField("Hello World!");
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_text, cs);

		// Encrypted output
		JLabel encrypted_label = new JLabel("Encrypted text");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 5;
		panel.add(encrypted_label, cs);

		m_encrypted = new JTextField("");
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_encrypted, cs);

		// Base64 encoded output
		JLabel encoded_label = new JLabel("Encoded text");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 6;
		panel.add(encoded_label, cs);

		m_encoded = new JTextField("");
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_encoded, cs);

		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 7;
		panel.add(new JLabel(" "), cs);

		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridwidth = 2;
		cs.gridy = 8;
		m_hexMode = new JCheckBox("Hex Mode", false);
		panel.add(m_hexMode,cs);

		// This only affects the spacer label; the next row sets gridwidth back to 2.
		cs.gridwidth = GridBagConstraints.REMAINDER;
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 9;
		panel.add(new JLabel(" "), cs);

		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridwidth = 2;
		cs.gridy = 10;
		// The centered anchor and the two-column span stay set for the message row below as well.
		cs.anchor = GridBagConstraints.CENTER;
		JButton startButton = new JButton("Start");
		
		startButton.addActionListener(new RunAction());
		
		panel.add(startButton, cs);
		
		// Status message
		JLabel message_label = new JLabel("Message");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 11;
		panel.add(message_label, cs);

		m_message = new JTextField("");
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_message, cs);

	}

	/**
	 * Handles the Start button and reads every field at click time, so edits made after the window
	 * opens are used.
	 */
	private class RunAction implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent arg0) {
			
			m_hexMode.isSelected();
			
			String mode = m_mode.getText();
			String padding = m_padding.getText();
			String iv = m_iv.getText();
			String key = m_key.getText();
			String text = m_text.getText();

			byte[] encryptedBytes;
			
			try {
				// The key bytes go to the constructor; mode, padding and IV are set on the
				// instance before encrypt is called.
				AESCrypt aes = new AESCrypt(getBytes(key));
				aes.setMode(mode);
				aes.setPaddingScheme(padding);
				aes.setInitializationVector(getBytes(iv));
				encryptedBytes = aes.encrypt(getBytes(text));
				if (m_hexMode.isSelected()) {
					StringBuffer buff = new StringBuffer();
					for (int i=0 ; i<encryptedBytes.length ; i++) {
						  // %02x on a byte prints its unsigned two-digit value, so byte -1 becomes
						  // "ff ", and each byte is followed by a space.
						  buff.append( (String.format("%02x ", encryptedBytes[i])) );
					}
					m_encrypted.setText(buff.toString());
				} else
					m_encrypted.setText(new String(encryptedBytes));
				// Base64 is always taken from the raw bytes, so it does not depend on Hex Mode.
				m_encoded.setText(Base64.getEncoder().encodeToString(encryptedBytes));
			} catch (Exception e) {
				m_message.setText("Encryption failed: " + e.getMessage());
			}
		}
		// In hex mode the string is read as pairs of hex digits
		byte[] getBytes(String str) {
			if (m_hexMode.isSelected()) {
				// Two characters make one byte, so "0aff" gives {10, -1}: parseInt yields 255 for
				// "ff" and the cast wraps it to -1. A non-hex character throws
				// NumberFormatException, and an odd length makes the last substring run past the
				// end and throw; both reach the message field through the catch in
				// actionPerformed.
				byte[] byteBuf = new byte [str.length()/2];
			 	int j = 0;
			 	for (int i = 0; i < str.length(); i+=2) {
			 		byteBuf[j++] = (byte) Integer.parseInt(str.substring(i, i+2), 16);
			 	}
			 	return byteBuf;
			} else return str.getBytes();
		}
	}
}
