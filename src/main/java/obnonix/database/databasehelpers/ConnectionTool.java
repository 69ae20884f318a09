/*
 * Lists the Oracle sessions opened by one named program, shows them in a read-only Swing table,
 * and lets the user kill the selected ones. The constructor copies the credentials into static
 * text fields, loads the rows through getConnections and builds the frame; createAndShowGUI must
 * then be called to pack and show it. Kill asks for the SYSTEM password, passes each selected row
 * to killConnections, then refreshTable reruns the query and swaps in a new model. The credential
 * fields and the frame are static, so a new instance overwrites the settings and frame of any
 * earlier one.
 */
package obnonix.database.databasehelpers;

import obnonix.helpers.LoggerMngr;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.pool.OracleDataSource;

import org.apache.log4j.Logger;

public class ConnectionTool {
	/**
	 * Reassigned in main once LoggerMngr.init has run.
	 */
	static Logger								logger					= LoggerMngr.getLogger(ConnectionTool.class);
	private boolean								DEBUG					= false;

	/**
	 * Static so that the static killConnections can read the connection URL; it takes the user and
	 * password from its own arguments instead.
	 */
	private static JTextField					UserName				= new JTextField();
	private static JTextField					Password				= new JTextField();
	private static JTextField					Connection				= new JTextField();

	private static JFrame						frame;
	private final JTable						table;

	/**
	 * Order must match the three values each row from getConnections holds: process, machine,
	 * user.
	 */
	private final Vector<String>				columnNames;

	public static void main(String[] args) {
		LoggerMngr.init(false, false);
		logger = LoggerMngr.getLogger(DatabaseTool.class);
		/* create and prepare GUI */
		try {
			// A look-and-feel failure only prints the stack trace, and the default look is used.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Built inside invokeLater so all Swing objects are created on the event dispatch
				// thread.
				ConnectionTool newContentPane = new ConnectionTool("appuser", "<password>", "jdbc:oracle:thin:@localhost:1521:xe");
				newContentPane.createAndShowGUI();
			}// end of Run
		});
	}

	public ConnectionTool(String p_UserName, String p_Password, String p_Connection) {
		super();
		UserName.setText(p_UserName);
		Password.setText(p_Password);
		Connection.setText(p_Connection);

		/* get connections */
		this.columnNames = new Vector<String>();
		this.columnNames.add("Process");
		this.columnNames.add("Machine");
		this.columnNames.add("User");
		// The query runs synchronously before the frame exists; if it fails, a dialog appears and
		// the table starts empty.
		final Vector<Vector<String>> data = getConnections();

		/* create table with data */
		DefaultTableModel model = new DefaultTableModel(data, this.columnNames);

		this.table = new JTable(model) {
			private static final long	serialVersionUID	= 1L;

			@Override
			public boolean isCellEditable(int rowIndex, int colIndex) {
				return false; // Disallow the editing of any cell
			}
		};
		this.table.setPreferredScrollableViewportSize(new Dimension(500, 70));
		this.table.setFillsViewportHeight(true);
		this.table.enableInputMethods(false);

		/* create and prepare main frame */
		frame = new JFrame("IZAR@NET Database Connection Manager");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(new Dimension(480, 220));
		frame.setResizable(false);
		// Must come after setSize because it reads the frame size to compute the position.
		CenterScreen();
		final Font f;
		f = new Font("Arial", Font.BOLD, 12);
		// Page-axis layout stacks the table above the button panel, in the order they are added.
		frame.getContentPane().setLayout(new BoxLayout(frame.getContentPane(), BoxLayout.PAGE_AXIS));

		JScrollPane scrollPane = new JScrollPane(this.table);
		frame.add(scrollPane);

		/* Set up the button panel. */
		JPanel buttonPane = new JPanel();
		JButton killButton = new JButton("Kill");
		killButton.setFont(f);
		killButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				BtnKill();

			}
		});
		buttonPane.add(killButton);

		JButton closeButton = new JButton("Close");
		closeButton.setFont(f);
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				BtnClose();
			}
		});
		buttonPane.add(closeButton);

		JButton refreshButton = new JButton("Refresh");
		refreshButton.setFont(f);
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				BtnRefresh();
			}
		});
		buttonPane.add(refreshButton);

		frame.add(buttonPane);
	}

	private void BtnClose() {
		frame.dispose();
	}

	private void BtnKill() {
		String pwd;
		// A cancelled dialog yields null, which is passed on unchanged as the password.
		pwd = JOptionPane.showInputDialog("Enter database system password");

		for (int row = 0; row < this.table.getRowCount(); row++) {
			if (this.table.isRowSelected(row)) {
				// Each selected row gives process, machine and user from columns 0 to 2, and each
				// call opens its own connection; the casts hold because the model is built from
				// String vectors.
				killConnections(pwd, (String) this.table.getValueAt(row, 0), (String) this.table.getValueAt(row, 1), (String) this.table.getValueAt(row, 2));
			}
		}
		/* refresh table */
		refreshTable();
	}

	private void BtnRefresh() {
		refreshTable();
	}

	public void createAndShowGUI() {
		frame.pack();
		frame.setVisible(true);
	}

	private void CenterScreen() {
		Dimension iconsize;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		int y;
		int x;

		iconsize = frame.getSize();
		screenSize.height = screenSize.height / 2;
		screenSize.width = screenSize.width / 2;
		iconsize.height = iconsize.height / 2;
		iconsize.width = iconsize.width / 2;

		// Half the screen minus half the frame; e.g. screen 1920x1080 and frame 480x220 give x =
		// 960 - 240 = 720, y = 540 - 110 = 430.
		y = screenSize.height - iconsize.height;
		x = screenSize.width - iconsize.width;
		frame.setLocation(x, y);
	}

	public boolean refreshTable() {
		/* create table with data */
		final Vector<Vector<String>> data = getConnections();
		this.table.removeAll();
		DefaultTableModel model = new DefaultTableModel(data, this.columnNames);

		this.table.setModel(model);
		this.table.validate();

		// Always returns true; query errors are reported by the dialog in getConnections.
		return true;
	}

	public Vector<Vector<String>> getConnections() {
		/** connection to data base */
		OracleConnection oraConn = null;
		Vector<Vector<String>> data = new Vector<Vector<String>>();
		String query;

		try {
			/* get connection */
			final OracleDataSource ods = new OracleDataSource();
			ods.setURL(Connection.getText());
			ods.setUser(UserName.getText());
			ods.setPassword(Password.getText());

			oraConn = (OracleConnection) ods.getConnection();

			/* SYS users see the connections of all users */
			final boolean allUsers = UserName.getText().toUpperCase().startsWith("SYS");
			if (allUsers) {
				query = "SELECT DISTINCT process, MACHINE, USERNAME from v$session WHERE UPPER(PROGRAM) LIKE UPPER('IZAR@NET')";
			} else {
				// The user name is bound as the parameter, upper-cased, so the match ignores case;
				// DISTINCT folds sessions that share process, machine and user into one row.
				query = "SELECT DISTINCT process, MACHINE, USERNAME from v$session WHERE UPPER(USERNAME) LIKE UPPER(?)"
						+ " AND UPPER(PROGRAM) LIKE UPPER('" + "IZAR@NET" + "')";
			}

			PreparedStatement stmt = oraConn.prepareStatement(query);
			if (!allUsers) {
				stmt.setString(1, UserName.getText().toUpperCase());
			}
			stmt.execute();
			ResultSet rs = stmt.getResultSet();
			// Columns are read by position, so their order must follow the SELECT list.
			while (rs.next()) {
				Vector<String> row = new Vector<String>();

				row.add(rs.getString(1)); /* process id */
				row.add(rs.getString(2)); /* computer */
				row.add(rs.getString(3)); /* user */

				data.add(row);
			}
			stmt.close();
			oraConn.close();
		} catch (SQLException e) {
			// Returns whatever rows were collected before the exception, possibly none.
			javax.swing.JOptionPane.showMessageDialog(null, "Failed to determine open connections: " + e.getMessage());
		}
		try {
			if (oraConn != null) {
				oraConn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Logs in as SYSTEM with the given password, finds the non-background sessions across all
	 * instances that match the three values exactly, and kills each one.
	 */
	public static boolean killConnections(String systemPassword, String process, String machine, String username) {
		/** connection to data base */
		OracleConnection oraConn = null;
		String query;

		try {
			/* get connection */
			final OracleDataSource ods = new OracleDataSource();
			ods.setURL(Connection.getText());
			ods.setUser("SYSTEM");
			ods.setPassword(systemPassword);

			oraConn = (OracleConnection) ods.getConnection();
			// Joining gv$process on addr and inst_id keeps sessions on different instances apart;
			// unlike getConnections, these comparisons are case-sensitive.
			query = "SELECT s.inst_id, s.sid, s.serial#, p.spid, s.username, s.program, s.process " + "FROM gv$session s " + "JOIN gv$process p ON p.addr = s.paddr AND p.inst_id = s.inst_id " + "WHERE  s.type != 'BACKGROUND' AND s.process = ?"
					+ " AND s.machine = ? AND s.username = ?";

			PreparedStatement stmt = oraConn.prepareStatement(query);
			stmt.setString(1, process);
			stmt.setString(2, machine);
			stmt.setString(3, username);
			stmt.execute();

			ResultSet rs = stmt.getResultSet();
			while (rs.next()) {
				try {
					Statement stmtKill;
					String kill;
					/* kill the session identified by sid, serial# and instance id */
					stmtKill = oraConn.createStatement();
					// With inst_id 1, sid 45 and serial# 1234 this builds ALTER SYSTEM KILL
					// SESSION '45,1234,@1' IMMEDIATE.
					kill = "ALTER SYSTEM KILL SESSION '" + rs.getString(2) + "," + rs.getString(3) + ",@" + rs.getString(1) + "' IMMEDIATE";
					stmtKill.execute(kill);
				} catch (Exception e) {
					// A failed kill is only printed, and the loop moves on to the next session.
					e.printStackTrace();
				}
			}
			stmt.close();
			oraConn.close();
			// True even if single kills failed; false only when connecting or querying throws, and
			// the finally block closes the connection on both paths.
			return true;
		} catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null, "Failed to kill connections: " + e.getMessage());
			return false;
		} finally {
			try {
				if (oraConn != null) {
					oraConn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
