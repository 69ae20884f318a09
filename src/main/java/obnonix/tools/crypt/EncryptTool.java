/*
 * Shows a small fixed-size window in which the text typed into the top field is passed to
 * Crypt.encrypt when Encrypt is pressed, and the result is written into the lower field. main sets
 * the look and feel, then builds the window on the event dispatch thread. createAndShowGUI stores
 * the frame and both text fields in static fields, and BtnEncrypt and CenterScreen read those
 * fields later, so both only work once the window has been built. Cancel and closing the window
 * both end the process.
 */
package obnonix.tools.crypt;

import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;

import java.awt.BorderLayout;
import java.awt.Container;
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

public class EncryptTool {
 
	static Logger logger = LoggerMngr.getLogger(EncryptTool.class);
    
    private static JFrame frame;
    private static JTextField InputString;
    private static JTextField EncryptedString;
 
    public static void main(final String[] args) {
        // Set System L&F
    	try{
    	    // If the look-and-feel lookup fails, only the stack trace is printed and the default
    	    // look and feel stays in place.
    	    UIManager.setLookAndFeel( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" );
    	} catch (Exception ex){
    	    ex.printStackTrace();
    	 }
        // The components are created on the event dispatch thread rather than on the thread that
        // called main.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI();
            }
        });
    }
    
    private static void createAndShowGUI() {
    	frame = new JFrame("IZAR@NET Encryption Tool");
    	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    	frame.setSize(new Dimension(440, 200));
    	frame.setResizable(false);
    	final Font font = new Font("Arial", Font.BOLD, 12);
    	// Must follow setSize, because the position is computed from the frame's current size.
    	CenterScreen();
		Image icone = Toolkit.getDefaultToolkit()
				.getImage("./static/icons/HYDRORADIO.jpg");

		frame.setIconImage(icone);

		// Falls back to a second path when the first file can't be read.
		File logoFile = new File("./static/icons/hydrometerlogo.png");
		if (!logoFile.canRead()) {
			logoFile = new File("./Images/logo.png");
		}   	
		
    	JPanel listPane = new JPanel();
    	listPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		listPane.setLayout(new GridBagLayout());
    	GridBagConstraints constraints = new GridBagConstraints();
    	// One constraints object is reused for every cell. GridBagLayout copies it on add, so
    	// later changes don't move components added earlier.
    	constraints.fill=GridBagConstraints.HORIZONTAL;

    	JLabel text = new JLabel("Text to encrypt:");
    	text.setFont(font);
    	text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		constraints.gridwidth=1;
		constraints.weightx = 10;
		constraints.gridx = 0;
		constraints.gridy = 0;
		listPane.add(text, constraints);
    	
    	InputString = new JTextField();
    	InputString.setFont(font);
    	// The field spans more grid width and gets twice the label's weight, so most extra
    	// horizontal space goes to the input column.
    	constraints.gridwidth=20;
		constraints.weightx = 20;
		constraints.gridx = 1;
		constraints.gridy = 0;
		listPane.add(InputString, constraints);

    	text = new JLabel("Encrypted Text:");
    	text.setFont(font);
    	text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		constraints.gridwidth=1;
		constraints.weightx = 10;
		constraints.gridx = 0;
		constraints.gridy = 1;
		listPane.add(text, constraints);
    	
    	EncryptedString = new JTextField();
    	EncryptedString.setFont(font);
    	constraints.gridwidth=20;
		constraints.weightx = 20;
		constraints.gridx = 1;
		constraints.gridy = 1;
		listPane.add(EncryptedString, constraints);
						
    	JButton setButton = new JButton("Encrypt");
    	setButton.setFont(font);    	
    	setButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnEncrypt();
            }
        });
    	JButton cancelButton = new JButton("Cancel");
    	cancelButton.setFont(font);    	
    	cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	System.exit(0);
            }
        });
        
        final JPanel buttonPane = new JPanel();
        buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.LINE_AXIS));
        buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        // The glue pushes both buttons to the right edge, with a fixed 10-pixel gap between them.
        buttonPane.add(Box.createHorizontalGlue());
        buttonPane.add(setButton);
        buttonPane.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonPane.add(cancelButton);

        final Container contentPane = frame.getContentPane();
        contentPane.add(listPane, BorderLayout.CENTER);
        contentPane.add(buttonPane, BorderLayout.SOUTH);
        frame.setVisible(true);    	
   }

   private static void BtnEncrypt() {
    	// The trimmed text only decides whether anything was entered. The untrimmed field text is
    	// what gets encrypted below, so leading and trailing spaces become part of the input.
    	String input = InputString.getText().trim();
    	if (input.length() == 0) {
            JOptionPane.showMessageDialog(frame, "String is empty !", "IZAR@NET", JOptionPane.INFORMATION_MESSAGE);    			
    	} else {
    		Crypt crypter = new Crypt();
    		EncryptedString.setText(crypter.encrypt(InputString.getText()));
    	}
    }

	private static void CenterScreen() {
		// Places the frame so its middle meets the screen's middle. For example, a 1920x1080
		// screen and the 440x200 frame give x = 960 - 220 = 740 and y = 540 - 100 = 440.
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension labelSize = frame.getSize();
		dim.height = dim.height / 2;
		dim.width = dim.width / 2;
		labelSize.height = labelSize.height / 2;
		labelSize.width = labelSize.width / 2;
		int y = dim.height - labelSize.height;
		int x = dim.width - labelSize.width;
		frame.setLocation(x, y);
	}	   
}
