/*
 * Standalone Swing tool that turns typed text into its Crypt.encrypt form. main sets the look and
 * feel and schedules createAndShowGUI on the event dispatch thread. That window holds an input
 * field, an output field and Encrypt and Cancel buttons. The static fields are filled by
 * createAndShowGUI and read by the button handler and CenterScreen, so the window must be built
 * before either runs.
 */
package obnonix.helpers;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

// Utility Tool for manual creation of encrypted strings

public class EncryptTool {
	
	static Logger logger = LoggerMngr.getLogger(EncryptTool.class);

	/**
	 * Shared by every static method; CenterScreen reads its size, so it must exist and be sized
	 * first.
	 */
	private static JFrame   frame;

	private static JTextField InputString;
	private static JTextField EncryptedString;

	public static void main(String args[]) {
		try {
			// If this look and feel cannot be loaded, the stack trace is printed and the window
			// opens with the default look.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// invokeLater builds the window on the event dispatch thread rather than on the main
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				createAndShowGUI();
			}
		});
	}
	

	private static void createAndShowGUI() {
		frame = new JFrame("IZAR@NET Encryption Tool");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// CenterScreen uses this 440 by 200 size, so the size must be set before that call.
		frame.setSize(new Dimension(440, 200));
		frame.setResizable(false);

		//
		// Components
		//
		Font f = new Font("Arial", Font.BOLD ,12);

		// center screen
		CenterScreen();

		//
		// frame icon
		//
		Image icone = Toolkit.getDefaultToolkit().getImage(
				"./static/icons/HYDRORADIO.jpg");
		frame.setIconImage(icone);

		//
		// logo image
		//
		File logoFile = new File("./static/icons/hydrometerlogo.png");
		// Falls back to the second path when the first logo file can't be read.
		if (!logoFile.canRead())
			logoFile = new File("./Images/logo.png");
		


		//
		// list panel
		//
		JPanel listPane = new JPanel();
		listPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		listPane.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// HORIZONTAL fill stretches labels and text fields to the full width of their grid cell.
		c.fill = GridBagConstraints.HORIZONTAL;

		// Fields
		JLabel text = new JLabel("Text to encrypt:");
		text.setFont(f);
		text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		// Labels sit in column 0 with weight 10 and fields start at column 1 with weight 20, so
		// the fields get about two thirds of any extra width.
		c.gridwidth = 1; // 1 column wide
		c.weightx = 10.0;
		c.gridx = 0;
		c.gridy = 0;
		listPane.add(text, c);

		InputString = new JTextField();
		InputString.setFont(f);

		c.gridwidth = 20; // Spanning XX columns
		c.weightx = 20.0;
		c.gridx = 1;
		c.gridy = 0;
		listPane.add(InputString, c);
		
		
		text = new JLabel("Encrypted Text:");
		text.setFont(f);
		text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		c.gridwidth = 1; // 1 column wide
		c.weightx = 10.0;
		c.gridx = 0;
		c.gridy = 1;
		listPane.add(text, c);

		EncryptedString = new JTextField();
		EncryptedString.setFont(f);

		c.gridwidth = 20; // Spanning XX columns wide
		c.weightx = 20.0;
		c.gridx = 1;
		c.gridy = 1;
		listPane.add(EncryptedString, c);

		// button panel
		JButton setButton = new JButton("Encrypt");
		setButton.setFont(f);
		setButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				BtnEncrypt();
			}
		});
		JButton cancelButton = new JButton("Cancel");
		cancelButton.setFont(f);
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				System.exit(0);
			}
		});

		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.LINE_AXIS));
		buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
		// The glue pushes both buttons to the right edge, and the rigid area keeps 10 pixels
		// between them.
		buttonPane.add(Box.createHorizontalGlue());
		buttonPane.add(setButton);
		buttonPane.add(Box.createRigidArea(new Dimension(10, 0)));
		buttonPane.add(cancelButton);

		//
		// content pane setup
		//
		frame.getContentPane().add(listPane, BorderLayout.CENTER);
		frame.getContentPane().add(buttonPane, BorderLayout.SOUTH);

		frame.setVisible(true);
	}


	//
	// button Encrypt
	//
	private static void BtnEncrypt() {
		// The trim is used only for the emptiness check, so input made only of spaces gets the
		// message and is not encrypted.
		String s = InputString.getText().trim();
		if (s.length() == 0) {
			JOptionPane.showMessageDialog(frame, "String is empty !",
					"IZAR@NET", JOptionPane.INFORMATION_MESSAGE);
		} else {
			// A new Crypt is created for every click.
			Crypt crypter = new Crypt();
			EncryptedString.setText(crypter.encrypt(InputString.getText()));
		}
	}
	
	
	//
	// Center screen
	//
	private static void CenterScreen() {
		// Halving both sizes and subtracting centers the window; for a 1920 by 1080 screen and a
		// 440 by 200 frame, x = 960 - 220 = 740 and y = 540 - 100 = 440.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = frame.getSize();
		screenSize.height /= 2;
		screenSize.width /= 2;
		size.height /= 2;
		size.width /= 2;
		int y = screenSize.height - size.height;
		int x = screenSize.width - size.width;
		frame.setLocation(x, y);
	}
	

}
