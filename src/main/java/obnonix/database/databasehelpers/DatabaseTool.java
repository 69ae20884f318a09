/*
 * Runs a small Swing dialog for editing, checking and saving the database user, password and
 * connection string held by a DataBaseMngrOracle manager, and also answers two command-line
 * queries that print the stored user or the decrypted password. All state lives in static fields.
 * createAndShowGUI builds the manager, copies its user, encrypted password and URI into
 * originalConfig as a baseline, and fills three text fields that every button handler reads. The
 * connection text is handled as "<driver>@<server>:<port>:<sid>", and the Driver, Server, Port and
 * SID buttons each rewrite one part of it in place. Test, Save and Close copy the fields back into
 * the manager's config through setupDatabaseConfiguration, and hasConfigChanged compares the
 * fields with the baseline.
 */
package obnonix.database.databasehelpers;

import obnonix.data.extend.DataDBConfig;
import obnonix.database.IDataBaseMngr;
import obnonix.database.impl.oracle.DataBaseMngrOracle;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class DatabaseTool {
	
	/**
	 * Initialised once here and assigned again in main after LoggerMngr.init, so that later log
	 * calls use the logger obtained after logging is set up.
	 */
	static Logger logger = LoggerMngr.getLogger(DatabaseTool.class);
	/**
	 * Parent of every dialog, including those shown from the listener thread; it is null until
	 * createAndShowGUI runs.
	 */
	private static JFrame frame;
	/**
	 * The three input fields are created only in createAndShowGUI, so setupDatabaseConfiguration,
	 * hasConfigChanged and the button handlers may only run after the window has been built.
	 */
	private static JTextField UserName;
	/**
	 * Holds a JPasswordField, read through the JTextField getText method, and shows the decrypted
	 * password; the stored form is always the encrypted one.
	 */
	private static JTextField Password;
	private static JTextField Connection;
	private static Crypt crypter = new Crypt();	
	private static IDataBaseMngr databaseMngr;
	/**
	 * Baseline for hasConfigChanged, holding the user, the encrypted password and the URI as they
	 * were loaded or last saved; it is updated field by field rather than by sharing the manager's
	 * config object.
	 */
	private static DataDBConfig originalConfig = new DataDBConfig("original");
	
	/**
	 * MAIN
	 * @param args
	 */
	public static void main(String[] args) {
		// The first recognised argument prints its value and returns at once, without opening the
		// window. Unknown arguments are only logged and the loop goes on, so for example "-x -pwd"
		// logs "-x" and then prints the password.
		LoggerMngr.init(false, false);
		logger = LoggerMngr.getLogger(DatabaseTool.class);
		for (int i=0; i<args.length; i++) {
			if (args[i].equalsIgnoreCase("-user")) {
				initDatabaseAccess();
				System.out.println(databaseMngr.getConfigData().db_user());
				return;
			} else if (args[i].equalsIgnoreCase("-pwd")) {
				initDatabaseAccess();
				// The config holds the password encrypted, so it is decrypted before being written
				// to standard output.
				final String pwd = crypter.decrypt(databaseMngr.getConfigData().db_pass());
				System.out.println(pwd);
				return;
			} else {
				logger.error("Unknown Argument: " + args[i]);
			}
		}
				
		// If this look and feel cannot be loaded, the stack trace is printed and Swing keeps its
		// default look and feel; startup goes on either way.
		try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

		// Builds the window on the event-dispatch thread, as Swing components require.
		SwingUtilities.invokeLater(new Runnable() { 
			public void run() { 
			    createAndShowGUI(); 
		   } 
		});
	}
	
	/**
	 * Creates a fresh manager on each call and replaces any earlier one; the manager presumably
	 * loads its config itself, since nothing else is passed in. The true result is never read by
	 * the callers shown.
	 */
	private static boolean initDatabaseAccess() {
	    databaseMngr = new DataBaseMngrOracle();
	    return(true);
	}
	
	/**
	 * Writes the three field values into the config object returned by the manager, encrypting the
	 * password text first, and then hands that object back with setConfigData. Test, Save and
	 * Close call it so that the manager works with what is on screen rather than with what was
	 * loaded.
	 */
	private static DataDBConfig setupDatabaseConfiguration() {		  
		final DataDBConfig config = databaseMngr.getConfigData();
		
		config.setDb_user(UserName.getText());
		config.setDb_pass(crypter.encrypt(Password.getText()));
		config.setDb_uri(Connection.getText());
		databaseMngr.setConfigData(config);

		return(config);
	}
	
	/**
	 * Returns true as soon as one of user, password or URI differs from the baseline. The password
	 * is compared by encrypting the field text and matching it against the stored encrypted value,
	 * so the check holds only if the same text always encrypts to the same string.
	 */
	private static boolean hasConfigChanged() {
		if (!originalConfig.db_user().equals(UserName.getText()))
			return(true);
		if (!originalConfig.db_pass().equals(crypter.encrypt(Password.getText())))
			return(true);
		if (!originalConfig.db_uri().equals(Connection.getText()))
			return(true);
		
		return(false);
	}
	
	/**
	 * Create the GUI and show it.  For thread safety, this method should be invoked from the event-dispatching thread.
	 */
	private static void createAndShowGUI() {
		// The baseline is taken from the freshly created manager before any field exists, so it
		// reflects the stored configuration, not the user's edits.
		initDatabaseAccess();
		originalConfig.setDb_user(databaseMngr.getConfigData().db_user());
		originalConfig.setDb_pass(databaseMngr.getConfigData().db_pass());
		originalConfig.setDb_uri(databaseMngr.getConfigData().db_uri());

		//Create and set up the window.
		frame = new JFrame("IZAR@NET Database Server Connection");
		// Closing the window with the title-bar button exits the program directly, without the
		// "Save changes?" prompt that BtnClose shows.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(new Dimension(480, 220));
		frame.setResizable(false);
		
		final Font f = new Font("Arial", Font.BOLD, 12);
		
		// Must come after setSize, because CenterScreen centres the frame using its current size.
		CenterScreen();
		
		final Image icone = Toolkit.getDefaultToolkit().getImage("./static/icons/IZAR@NET.jpg");
		frame.setIconImage(icone);
		File logoFile = new File("./static/icons/hydrometerlogo.png");
		if (!logoFile.canRead()) {
			logoFile = new File("./Images/logo.png");
		}
		
        // Form grid: labels go in column 0 with weight 10, and fields go in column 1 spanning 20
        // cells with weight 20, so horizontal space goes mostly to the fields. The constraints
        // object is reused, so gridwidth, weightx, gridx and gridy are reset before every add.
        JPanel listPane = new JPanel();
        listPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        listPane.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;       
        JLabel text = new JLabel("Database User:");
        text.setFont(f);
        text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        c.gridwidth = 1;
        c.weightx = 10;
        c.gridx = 0;
        c.gridy = 0;
        listPane.add(text, c);

        UserName = new JTextField(databaseMngr.getConfigData().db_user()); 
        UserName.setFont(f);
        c.gridwidth = 20;
        c.weightx = 20;
        c.gridx = 1;
        c.gridy = 0;
        listPane.add(UserName, c);
        text = new JLabel("Database Password:");
        text.setFont(f);
        text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        c.gridwidth = 1;
        c.weightx = 10;
        c.gridx = 0;
        c.gridy = 1;
        listPane.add(text, c);
        // Shown in plain text inside the masked field so that the user can edit it; the text is
        // encrypted again in setupDatabaseConfiguration.
        final String pwd = crypter.decrypt(databaseMngr.getConfigData().db_pass());
        Password = new JPasswordField(pwd);
        Password.setFont(f);
        c.gridwidth = 20;
        c.weightx = 20;
        c.gridx = 1;
        c.gridy = 1;
        listPane.add(Password, c);
        text = new JLabel("Connection:");
        text.setFont(f);
        text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        c.gridwidth = 1;
        c.weightx = 10;
        c.gridx = 0;
        c.gridy = 2;
        listPane.add(text, c);
        Connection = new JTextField(databaseMngr.getConfigData().db_uri());
        Connection.setFont(f);
        c.gridwidth = 20;
        c.weightx = 20;
        c.gridx = 1;
        c.gridy = 2;
        listPane.add(Connection, c);
        
        final JButton changeDriverButton = new JButton("Driver");
        changeDriverButton.setFont(f);
        changeDriverButton.setToolTipText("Changes the driver for database access");
        changeDriverButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnChangeDriver();
            }
        });
        final JButton changeServerButton = new JButton("Server");
        changeServerButton.setFont(f);
        changeServerButton.setToolTipText("Changes the address of the database server");
        changeServerButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnChangeServer();
            }
        });
        final JButton changePortButton = new JButton("Port");
        changePortButton.setFont(f);
        changePortButton.setToolTipText("Changes the port number of the database server");
        changePortButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnChangePort();
            }
        });
        final JButton changeSidButton = new JButton("SID");
        changeSidButton.setFont(f);
        changeSidButton.setToolTipText("Changes the database SID");
        changeSidButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnChangeSid();
            }
        });
        
        final JButton testButton = new JButton("JDBC Test");
        testButton.setFont(f);
        testButton.setToolTipText("Tries to establish a database connection");
        testButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnTest();
            }
        });
        final JButton connectionsButton = new JButton("Connections");
        connectionsButton.setFont(f);
        connectionsButton.setToolTipText("Lists number of connected clients");
        connectionsButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnConnections();
            }
        });
        final JButton pingButton = new JButton("Ping");
        pingButton.setFont(f);
        pingButton.setToolTipText("Tries to ping the specified server");
        pingButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnPing();
            }
        });
        final JButton listenButton = new JButton("Listen");
        listenButton.setFont(f);
        listenButton.setToolTipText("Waits for a connection on the specified port");
        listenButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnListen();
            }
        });

        final JButton saveButton = new JButton("Save");
        saveButton.setFont(f);
        saveButton.setToolTipText("Stores the above settings");
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnSave();
            }
        });        
        final JButton closeButton = new JButton("Close");
        closeButton.setFont(f);
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
            	BtnClose();
            }
        });

        // Three horizontal button rows: the first edits the connection parts, the second runs
        // diagnostics, the third saves or closes. The leading glue pushes each row's buttons to
        // the right edge.
        JPanel buttonPane1 = new JPanel();
        buttonPane1.setLayout(new BoxLayout(buttonPane1, BoxLayout.LINE_AXIS));
        buttonPane1.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        buttonPane1.add(Box.createHorizontalGlue());
        buttonPane1.add(changeDriverButton);
        buttonPane1.add(changeServerButton);
        buttonPane1.add(changePortButton);
        buttonPane1.add(changeSidButton);
        JPanel buttonPane2 = new JPanel();
        buttonPane2.setLayout(new BoxLayout(buttonPane2, BoxLayout.LINE_AXIS));
        buttonPane2.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        buttonPane2.add(Box.createHorizontalGlue());
        buttonPane2.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonPane2.add(listenButton);
        buttonPane2.add(pingButton);
        buttonPane2.add(testButton);
        buttonPane2.add(connectionsButton);
        JPanel buttonPane3 = new JPanel();
        buttonPane3.setLayout(new BoxLayout(buttonPane3, BoxLayout.LINE_AXIS));
        buttonPane3.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        buttonPane3.add(Box.createHorizontalGlue());
        buttonPane3.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonPane3.add(saveButton);
        buttonPane3.add(closeButton);
        
        // A vertical box stacks the form above the three button rows in that order.
        frame.getContentPane().setLayout(new BoxLayout(frame.getContentPane(), BoxLayout.PAGE_AXIS));
        frame.getContentPane().add(listPane);
        frame.getContentPane().add(buttonPane1); 
        frame.getContentPane().add(buttonPane2);
        frame.getContentPane().add(buttonPane3);
        
        //Display the window.
		frame.setVisible(true);
	}
	
	/**
	 * An entry that is blank after trimming is rejected, but the untrimmed text is what
	 * setupDatabaseConfiguration stores. A null result from testConnection counts as success and
	 * any other string is shown as the failure reason. Throwable is caught, so errors as well as
	 * exceptions end up in the dialog.
	 */
	private static void BtnTest() {
		final String s = Connection.getText().trim();
		if (0 == s.length())
			JOptionPane.showMessageDialog( frame, "Connection String is empty !", "IZAR@NET", JOptionPane.INFORMATION_MESSAGE );
		else {
			String message = null;
			try {
				setupDatabaseConfiguration();
				message = databaseMngr.testConnection();
			}
			catch (final Throwable tr) {
				message = tr.getMessage();
			}
			if (null != message)
				JOptionPane.showMessageDialog( frame, message );
			else
				JOptionPane.showMessageDialog( frame, "Successfully connected with JDBC" );
		}
	}
	
	private static void BtnConnections() {
		final String s = Connection.getText().trim();
		if (0 == s.length())
			JOptionPane.showMessageDialog( frame, "Connection String is empty !", "IZAR@NET", JOptionPane.INFORMATION_MESSAGE );
		else {
			// Passes the plain password text from the field, not the encrypted form, together with
			// the raw user and connection strings.
			final ConnectionTool cn = new ConnectionTool(UserName.getText(), Password.getText(), Connection.getText());
			cn.createAndShowGUI();
		}
	}
	
	private static void BtnPing() {
		// Takes the part between "@" and the first ":", e.g. "drv@host:1521:ORCL" gives "host".
		// Text without "@" throws ArrayIndexOutOfBoundsException here, before any of the catch
		// blocks, and the exception leaves the action listener.
		final String serverNameOutput = Connection.getText().split("@")[1].split(":")[0];
		if (0 == serverNameOutput.length())
			JOptionPane.showMessageDialog( frame, "Servername is empty !", "IZAR@NET", JOptionPane.INFORMATION_MESSAGE );
		else {
			try { 
				// isReachable waits at most 5000 ms and runs on the event thread, so the window
				// does not respond until it returns.
				if (!InetAddress.getByName(serverNameOutput).isReachable(5000))
					JOptionPane.showMessageDialog( frame, serverNameOutput + " is unreachable" ); 
				else
					JOptionPane.showMessageDialog( frame, "Successfully pinged with ICMP" );
			}
			catch (final HeadlessException e) {
				JOptionPane.showMessageDialog( frame, "Headless Exception: " + e.getMessage() ); 
			} 
			catch (final UnknownHostException e) { 
				JOptionPane.showMessageDialog( frame, "Unknown host: " + e.getMessage() ); 
			} 
			catch (final IOException e) {
				JOptionPane.showMessageDialog( frame, "IOException: " + e.getMessage() ); 
			} 
		}
	}
	
	private static void BtnListen() {
		// Takes the second ":"-separated part after "@", e.g. "drv@host:1521:ORCL" gives "1521". A
		// non-numeric port makes parseInt throw NumberFormatException after the notice has been
		// shown, and no listener starts.
		final String portNumber = Connection.getText().split("@")[1].split(":")[1];
		JOptionPane.showMessageDialog( frame, "A listener will be started which waits for a connection request on port (" + portNumber + ") for 30 seconds" );
		final ConnectionListener cl = new ConnectionListener(Integer.parseInt(portNumber));
		// Runs on its own thread so that the blocking accept, which can wait up to 30 seconds,
		// does not freeze the window.
		new Thread(cl, "ConnListener").start();
	}
	
	private static void BtnClose() {
		if (hasConfigChanged()) {
			if (hasConfigChanged()) {
				// Answering No, or closing the prompt, skips saving; the program exits in every
				// case.
				if (JOptionPane.showConfirmDialog(frame, "Save changes?", "Exit", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					setupDatabaseConfiguration();
					databaseMngr.saveConfigData();
				}
			}
		}
		System.exit(0);
	}

	private static void BtnSave() {
		// Pushes the on-screen values into the manager before saveConfigData, so what is saved is
		// what the fields show.
		setupDatabaseConfiguration();
		databaseMngr.saveConfigData();
		// Copies the saved values field by field into originalConfig, so later edits made by
		// setupDatabaseConfiguration do not change this baseline used by hasConfigChanged.
		originalConfig.setDb_user(databaseMngr.getConfigData().db_user());
		originalConfig.setDb_pass(databaseMngr.getConfigData().db_pass());
		originalConfig.setDb_uri(databaseMngr.getConfigData().db_uri());
	}

	private static void BtnChangeDriver() {
		// Everything before the first "@" is the driver part. The split happens outside the try,
		// so text without "@" still gives a driver here but throws at the rebuild below, which the
		// empty catch swallows and leaves the text unchanged.
		final String driverNameOutput = Connection.getText().split("@")[0];
		try
		{
			final String driverNameInput = (String)JOptionPane.showInputDialog(
					frame, 							// Specifies the parent component used to determine 
													// the frame in which the dialog is displayed.
                    "Driver",                       // Specifies the description to show to the user.
					"Database Driver",              // Specifies the title of the dialog.
                    JOptionPane.QUESTION_MESSAGE,   // Specifies the type of message to be displayed.
                    null,    						// Specifies an icon to display in the dialog that helps the user identify the kind of message that is being displayed.
                    null, 							// Array of objects determining the selection possibilities
                    driverNameOutput                // Specifies the default selected value.
                    );
			// A cancelled dialog returns null and leaves the connection text as it was.
			if (null != driverNameInput) {
				// Only the parts at index 0 and 1 of the "@" split are used, so any text after a
				// second "@" is dropped when the string is rebuilt.
				final String tempConnection = new String(driverNameInput) + "@" + Connection.getText().split("@")[1];
				Connection.setText(tempConnection);
			}
		}
		catch (final Exception e) {
		}
	}

	private static void BtnChangeServer() {
		// Read outside the try, so text without "@" throws out of the handler before the dialog
		// appears.
		final String serverNameOutput = Connection.getText().split("@")[1].split(":")[0];
		try
		{
			final String serverNameInput = (String)JOptionPane.showInputDialog(
					frame, 							// Specifies the parent component used to determine 
													// the frame in which the dialog is displayed.
                    "Server",                       // Specifies the description to show to the user.
					"Database Server",              // Specifies the title of the dialog.
                    JOptionPane.QUESTION_MESSAGE,   // Specifies the type of message to be displayed.
                    null,    						// Specifies an icon to display in the dialog that helps the user identify the kind of message that is being displayed.
                    null, 							// Array of objects determining the selection possibilities
                    serverNameOutput                // Specifies the default selected value.
                    );
			if (null != serverNameInput) {
				// Keeps whatever followed the old server name: for "drv@old:1521:S", the part
				// after "@" is "old:1521:S", and substring(3) gives ":1521:S", so entering "new"
				// yields "drv@new:1521:S".
				final String tempConnection = Connection.getText().split("@")[0] + "@" + serverNameInput + Connection.getText().split("@")[1].substring(serverNameOutput.length());
				Connection.setText(tempConnection);
			}
		}
		catch (final Exception e) {
		}
	}

	private static void BtnChangePort() {
		// Needs at least one ":" after "@"; the index 1 access throws otherwise, before the try.
		final String portNameOutput = Connection.getText().split("@")[1].split(":")[1];
		try
		{
			final String portNameInput = (String)JOptionPane.showInputDialog(
					frame, 							// Specifies the parent component used to determine 
													// the frame in which the dialog is displayed.
                    "Port",                         // Specifies the description to show to the user.
					"Listening Port",               // Specifies the title of the dialog.
                    JOptionPane.QUESTION_MESSAGE,   // Specifies the type of message to be displayed.
                    null,    						// Specifies an icon to display in the dialog that helps the user identify the kind of message that is being displayed.
                    null, 							// Array of objects determining the selection possibilities
                    portNameOutput                  // Specifies the default selected value.
                    );
			if (null != portNameInput) {
				// Rebuilds from server, new port and SID, so it needs three ":"-separated parts
				// after "@". With fewer, index 2 throws inside the try, the empty catch swallows
				// it and the text stays unchanged. Any fourth part is dropped, e.g. "d@h:1:S:x"
				// with port 2 becomes "d@h:2:S".
				final String tempConnection = Connection.getText().split("@")[0] + "@" + Connection.getText().split("@")[1].split(":")[0] + ":" + portNameInput + ":" + Connection.getText().split("@")[1].split(":")[2];
				Connection.setText(tempConnection);
			}
		}
		catch (final Exception e) {
		}
	}

	private static void BtnChangeSid() {
		// Needs three ":"-separated parts after "@"; with fewer, this read throws before the
		// dialog is shown.
		final String sidNameOutput = Connection.getText().split("@")[1].split(":")[2];
		try
		{
			final String sidNameInput = (String)JOptionPane.showInputDialog(
					frame, 							// Specifies the parent component used to determine 
													// the frame in which the dialog is displayed.
                    "Sid",                          // Specifies the description to show to the user.
					"Database SID", 	            // Specifies the title of the dialog.
                    JOptionPane.QUESTION_MESSAGE,   // Specifies the type of message to be displayed.
                    null,    						// Specifies an icon to display in the dialog that helps the user identify the kind of message that is being displayed.
                    null, 							// Array of objects determining the selection possibilities
                    sidNameOutput                   // Specifies the default selected value.
                    );
			if (null != sidNameInput) {
				// Keeps driver, server and port and replaces only the SID, e.g. "d@h:1521:OLD"
				// with "NEW" becomes "d@h:1521:NEW".
				final String tempConnection = Connection.getText().split("@")[0] + "@" + Connection.getText().split("@")[1].split(":")[0] + ":" + Connection.getText().split("@")[1].split(":")[1] + ":" + sidNameInput;
				Connection.setText(tempConnection);
			}
		}
		catch (final Exception e) {
		}
	}
	
	/**
	 * Places the frame's top-left corner at half the screen size minus half the frame size. For a
	 * 1920x1080 screen and the 480x220 frame, x = 960 - 240 = 720 and y = 540 - 110 = 430. Integer
	 * division rounds odd sizes down.
	 */
	private static void CenterScreen() {
	    final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    final Dimension size = frame.getSize();
	    screenSize.height /= 2;
	    screenSize.width /= 2;
	    size.height /= 2;
	    size.width /= 2;
	    final int y = screenSize.height - size.height;
	    final int x = screenSize.width - size.width;
	    frame.setLocation(x, y);
	}
	
	/**
	 * Waits once for a single inbound TCP connection on the given port, reports the outcome in a
	 * dialog and then closes both sockets; each Listen click starts a new instance.
	 */
	public static class ConnectionListener implements Runnable {
		  private int port;
		  public ConnectionListener(final int Port) {
			  this.port = Port;
		  }
		  public void run() {
			  ServerSocket listener = null;
			  Socket socket = null;
			  try {
				  // Binding fails if the port is already in use, and the resulting exception is
				  // reported as "Connection failed".
				  listener = new ServerSocket(port);
				  // After 30000 ms without a client, accept throws SocketTimeoutException, which
				  // the catch shows as a failed connection.
				  listener.setSoTimeout(30000);
				  socket = listener.accept();
				  // Sends one byte of TCP urgent data to the client; if that write fails, the
				  // attempt is reported as failed even though a client connected.
				  socket.sendUrgentData(0);
				  JOptionPane.showMessageDialog( frame, "Received connection request" );
			  }
			  catch (final Exception e) {
				  JOptionPane.showMessageDialog( frame, "Connection failed: " + e.getMessage() );
			  } 
			  finally {
				  // Closes the accepted socket before the server socket. Close errors are ignored,
				  // so they never replace the dialog already shown.
				  try {
					  if (null != socket)
						  socket.close();
					  if (null != listener)
						  listener.close();
				  } 
				  catch(final IOException e) {
				  }
			  }
		  }
	}

}
