/*
 * Shows a Swing window where the user enters a JDBC URL, user and password and sets two options,
 * then passes them to an OracleTableIDChecker that runs on its own thread. main creates the frame
 * and shows it. buildView lays out labelled rows in a GridBagLayout using one shared constraints
 * object. The inner listener reads the widgets only when Start is pressed.
 */
package obnonix.tools.database.tableid;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class TableIDChecker extends JFrame
{
	/**
	 * JFrame is Serializable, so the frame declares a fixed serial version.
	 */
	private static final long serialVersionUID = 1;
	
	public static final String RUN_ACTION_ORACLE_TABLEID_CHECKER = "oracle_config_import";
	
	// DB connection variables
	private JTextField		m_url       	= null;
	private JTextField		m_user      	= null;
	private JPasswordField	m_pass      	= null;
	
	private JCheckBox		m_fixTableIDs	= null;
	private JCheckBox		m_autoCommit	= null;
	
	
	public TableIDChecker()
	{
		buildView();
	}
	
	public static void main(String[] args)
	{
		TableIDChecker checker = new TableIDChecker();
		checker.setVisible(true);
		return;
	}
	
	private void buildView()
	{
		// Retrieve system look and feel 
		try { UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName()); }
		catch (Exception e) { System.err.println("Cannot set Windows UI: "+e.getMessage()); }
		
		int startX = 200;
		int startY = 150;
		// These are passed to setSize as width then height, so the window opens 400 pixels wide
		// and 300 tall at screen position 200,150.
		int hight  = 400;
		int width  = 300;
		
		/* set window decorations */
		setSize(hight, width);
		setLocation(startX, startY);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("IZAR@NET TableID Checker");
		JPanel panel = new JPanel(new GridBagLayout());
		setContentPane(panel);
		
		// The same constraints object is reused for every component, and GridBagLayout copies it
		// on each add. Each row must therefore reset gridx, weightx and gridwidth before adding,
		// or the previous row's values carry over.
		GridBagConstraints cs = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        												GridBagConstraints.WEST,
        												GridBagConstraints.HORIZONTAL,
        												new Insets(2,2,2,2),0,0);
		JLabel  url_label  = new JLabel("Url");
		panel.add(url_label, cs);
		panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		m_url = new JTextField("jdbc:oracle:thin:@localhost:1521:xe");
		cs.gridx = 1;
		// Only the field column takes extra width, so the labels stay narrow when the window is
		// resized.
		cs.weightx = 1.0;
		panel.add(m_url, cs);
		JLabel user_label = new JLabel("User");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 1;
		panel.add(user_label, cs);
		m_user = new JTextField("hydroradio");
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_user, cs);
		JLabel password_label = new JLabel("Password");
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 2;
		panel.add(password_label, cs);
		m_pass = new JPasswordField();
		cs.gridx = 1;
		cs.weightx = 1.0;
		panel.add(m_pass, cs);
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 3;
		panel.add(new JLabel(" "), cs);
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridwidth = 2;
		// Row 4 holds nothing, so GridBagLayout gives it no height. The checkboxes span both
		// columns in rows 5 and 6.
		cs.gridy = 5;
		m_fixTableIDs = new JCheckBox("Fix table IDs", false);
		panel.add(m_fixTableIDs, cs);
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridwidth = 2;
		cs.gridy = 6;
		m_autoCommit = new JCheckBox("Autocommit (only if not enough DB sapce)", false);
		panel.add(m_autoCommit, cs);
		cs.gridwidth =  GridBagConstraints.REMAINDER;
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridy = 7;
		panel.add(new JLabel(" "), cs);
		cs.gridx = 0;
		cs.weightx = 0.0;
		cs.gridwidth = 2;
		cs.gridy = 8;
		cs.anchor = GridBagConstraints.CENTER;
		JButton startButton = new JButton ("Start");
		startButton.addActionListener(new RunAction());
		panel.add(startButton, cs);
			
	} // end buildView
	
	
	
	private class RunAction implements ActionListener
	{
		public void actionPerformed (ActionEvent e)
		{
			// Values are read when Start is pressed, not when the window is built. Each press
			// starts another independent checker thread.
			String 	url 		= m_url.getText();
			String 	user		= m_user.getText();
			String 	pass		= new String(m_pass.getPassword());
			boolean fixIt		= m_fixTableIDs.isSelected();
			boolean autoCommit	= m_autoCommit.isSelected();
			
			OracleTableIDChecker importer = new OracleTableIDChecker(url, user, pass, fixIt, autoCommit);
			Thread importThread = new Thread(importer, "OracleTableIDChecker");
			importThread.start();
		}
		
	}
	
	
}
