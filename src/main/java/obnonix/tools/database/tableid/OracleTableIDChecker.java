/*
 * Checks that each storage ID in the HY_ tables carries its table's registered number in the
 * lowest byte, and can repair both the table-number registry and the mismatching IDs. The
 * constructor builds a modal progress dialog. run shows that dialog from a second thread, connects
 * through initDBConnection and reads HY_TABLE_ID. If the registry is duplicated or empty and
 * fixing is on, run rebuilds it from the data, then collects mismatching IDs per table. With
 * fixing on, each such ID is replaced by one from createNewStorage_id and references to it are
 * updated. The connection, statement and dialog are instance state shared by these methods.
 */
package obnonix.tools.database.tableid;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.pool.OracleDataSource;

public class OracleTableIDChecker implements Runnable {

	/**
	 * Lowest byte of a storage ID, which holds the table number.
	 */
	private static final long m_BitMaskTable = 0xFF;
	/**
	 * Bits 8 through 55, where the sequence value sits after being shifted left by one byte.
	 */
	private static final long m_BitMaskSid = 0xFFFFFFFFFFFF00L;
	/**
	 * Keeps the lowest 56 bits, clearing the top byte of a composed storage ID.
	 */
	public static final long m_BitMaskNotOrigin = 0xFFFFFFFFFFFFFFL;
	

	String m_url = "jdbc:oracle:thin:@127.0.0.1:1521:xe";
	String m_user = "hydroradio";
	String m_pass = "<PASSWORD>";
	/**
	 * When set, a broken registry and mismatching storage IDs are rewritten instead of only
	 * reported.
	 */
	boolean m_fixIt = false;
	/**
	 * Auto-commit mode applied to the connection before the repair pass.
	 */
	boolean m_autoCommit = false;
	boolean m_exitOnFinish = false;
	
	OracleConnection m_conn;
	Statement m_stmt;
	
	JProgressBar m_progress = new JProgressBar();
	JDialog m_dialog = null;
	
	public OracleTableIDChecker(String url, String user, String pass, boolean fixIt, boolean autoCommit) {
		m_url = url;
		m_user = user;
		m_pass = pass;
		m_fixIt = fixIt;
		m_autoCommit = autoCommit;
		// With an existing frame, the dialog is modal over the first frame and the program keeps
		// running afterwards. With no frame, the process exits when the check finishes.
		if (Frame.getFrames().length > 0){
		    m_dialog = new JDialog(
		    		Frame.getFrames()[0],
		            "In Progress", true);
		    m_exitOnFinish = false;
		}
		else {
		    m_dialog = new JDialog();
		    m_dialog.setTitle("In Progress");
		    m_exitOnFinish = true;
		}
		
		m_progress.setIndeterminate(true);
	    JPanel content = new JPanel(new BorderLayout());
	    content.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
	    content.add(new JLabel("Progress..."), BorderLayout.NORTH);
	    content.add(m_progress, BorderLayout.CENTER);
	    m_dialog.setContentPane(content);
	    m_dialog.setSize(300,100);
	    // Called after setSize because calculatePosition uses the dialog's size.
	    m_dialog.setLocation(calculatePosition(m_dialog.getParent(), m_dialog));
	}

	@Override
	public void run() {
		// setVisible on a modal dialog blocks until the dialog is hidden, so it runs on its own
		// thread and the check can continue. The dialog is hidden again on each exit path below.
		Thread dialogStarter = new Thread(new DialogStarter(), "Dialog Starter");
		dialogStarter.start();

		
		boolean res = true;
		
		HashMap<String, Vector<Long>> damagedIDs = new HashMap<String, Vector<Long>>();
		HashMap<String, Long> table_ids = new HashMap<String, Long>();
		
		
		String table_name;
		long table_number;
		if (initDBConnection()) {
			
			try {
				ResultSet rs;
				
				boolean duplicateTableIDs = false;

				rs = m_stmt.executeQuery("SELECT * FROM HY_TABLE_ID");
				while (rs.next()) {
					// get table_ids
					table_name = rs.getString("HY_TABLE_NAME");
					table_number = rs.getLong("HY_TABLE_ID");
					
					// A table name seen twice marks the registry as duplicated; only the first
					// row's number is kept.
					if (table_ids.containsKey(table_name)) {
						duplicateTableIDs = true;
					} else {
						table_ids.put(table_name, table_number);
					}
				}
				rs.close();
				
				
				if (duplicateTableIDs || table_ids == null || table_ids.isEmpty()) {
					// table_ids wrong or empty
					if (!m_fixIt) {
						JOptionPane.showMessageDialog(Frame.getFrames()[0], "TableIDs wrong or empty!", "Error", JOptionPane.ERROR_MESSAGE);
						res = false;
						System.err.println("TableIDs wrong or empty!"); 
						if (m_stmt != null)
							try {
								m_stmt.close();
							} catch (SQLException e) {
								e.printStackTrace();
							}
						if (m_conn != null)
							try {
								m_conn.close();
							} catch (SQLException e) {
								e.printStackTrace();
							}
						m_dialog.setVisible(false);
						if (m_exitOnFinish)
							System.exit(0);
						return;
					} else {
						HashMap<String, Vector<Long>> possibleTableIDs = new HashMap<String, Vector<Long>>();
						// Candidates are tables with a HY_STORAGE_ID column, with their first
						// three characters cut off to form the key. A null value means no rows
						// have been found for that table yet.
						rs = m_stmt.executeQuery("SELECT TABLE_NAME FROM USER_TAB_COLUMNS WHERE COLUMN_NAME = 'HY_STORAGE_ID'");
						
						while (rs.next()) {
							possibleTableIDs.put(rs.getString("TABLE_NAME").substring(3).toUpperCase(), null);
						}
						
						
						Iterator<String> iterator = possibleTableIDs.keySet().iterator();
						while (iterator.hasNext()) {
							table_name = iterator.next();
							// Counts rows per lowest byte of the storage ID, most frequent first,
							// so the leading candidate is the number most rows already carry. A
							// table with no rows keeps its null entry.
							rs = m_stmt.executeQuery(("SELECT BITAND(HY_"+table_name+".HY_STORAGE_ID, 255) as TABLE_ID, COUNT(BITAND(HY_"+table_name+".HY_STORAGE_ID, 255)) as CNT FROM HY_"+table_name+" GROUP BY BITAND(HY_"+table_name+".HY_STORAGE_ID, 255) ORDER BY CNT DESC"));
							
							Vector<Long> possibleIds = new Vector<Long>();
							while (rs.next()) {
								possibleIds.add(rs.getLong("TABLE_ID"));
							}
							if (!possibleIds.isEmpty())
								possibleTableIDs.put(table_name, possibleIds);
						}
						
						Vector<Long> possible_ids;
						HashSet<String> emptyTables = new HashSet<String>();
						HashSet<Long> usedTableIds = new HashSet<Long>();
						
						table_ids.clear();
						
						Iterator<Map.Entry<String, Vector<Long>>> entryIterator = possibleTableIDs.entrySet().iterator();
						while (entryIterator.hasNext()) {
							Map.Entry<String, Vector<Long>> entry = entryIterator.next();
							table_name = entry.getKey();
							possible_ids = entry.getValue();
							
							if (possible_ids == null || possible_ids.isEmpty()) {
								emptyTables.add(table_name);
								continue;
							}
							
							boolean added = false;
							Iterator<Long> idIterator = possible_ids.iterator();
							// Each table takes its most frequent byte that no earlier table has
							// claimed, and the order depends on HashMap iteration. For example,
							// with A [3,5] and B [3], if A comes first then A gets 3 and B goes to
							// emptyTables.
							while (idIterator.hasNext() && !added) {
								Long id = idIterator.next();
								if (!usedTableIds.contains(id)) {
									usedTableIds.add(id);
									table_ids.put(table_name, id);
									added = true;
								}
							}
							
							if (!added)
								emptyTables.add(table_name);
						}
						
						// Leftover tables get the smallest unused numbers counting up from 1. For
						// example, with 1 and 3 taken, the first two leftover tables get 2 and 4.
						long id = 0;
						Iterator<String> emptyTableIterator = emptyTables.iterator();
						while (emptyTableIterator.hasNext()) {
							String emptyTable = emptyTableIterator.next();
							do {
								id++;
							} while (usedTableIds.contains(id));
							
							usedTableIds.add(id);
							table_ids.put(emptyTable, id);
						}
						// The delete and all inserts commit or roll back together, and the
						// previous auto-commit mode is restored either way.
						boolean prevAutoCommit = m_conn.getAutoCommit();
						m_conn.setAutoCommit(false);
						try {
							// empty hy_table_id
							m_stmt.execute("DELETE FROM HY_TABLE_ID");
							
							// insert new values
							Iterator<Map.Entry<String, Long>> tableIdEntryIterator = table_ids.entrySet().iterator();
							while (tableIdEntryIterator.hasNext()) {
								Map.Entry<String, Long> entry = tableIdEntryIterator.next();
								// Names are stored in lowercase.
								m_stmt.execute("INSERT INTO HY_TABLE_ID (HY_TABLE_NAME, HY_TABLE_ID) values ('" + entry.getKey().toLowerCase() +"'," + entry.getValue() + ")");
							}
							m_conn.commit();
						} catch (SQLException e) {
							m_conn.rollback();
							throw e;
						} finally {
							m_conn.setAutoCommit(prevAutoCommit);
						}
						
					}
				}
				

				
				// For each registered table, selects every row whose lowest byte differs from the
				// registered number. Any such row makes res false, and its ID is kept under the
				// table's key for the repair pass.
				Iterator<Map.Entry<String, Long>> iterator = table_ids.entrySet().iterator();
				while(iterator.hasNext()){
					Map.Entry<String, Long> entry = iterator.next();
					ResultSet result = m_stmt.executeQuery("SELECT HY_STORAGE_ID FROM HY_" + entry.getKey() + " WHERE BITAND(HY_"+entry.getKey()+".HY_STORAGE_ID, 255) != "+entry.getValue());
					if (result.next()){
						// error found!
						Vector<Long> sids = new Vector<>();
						damagedIDs.put(entry.getKey(), sids);
						do {
							sids.add(result.getLong("HY_STORAGE_ID"));
							res = false;
						} while (result.next());
					}
					
					
					result.close();
				}				
			} catch (Exception e) {
				// Any failure while reading or rebuilding counts as a failed check. The repair
				// pass still runs on whatever IDs were collected before the failure.
				JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot check table IDs", "Error", JOptionPane.ERROR_MESSAGE);
				res = false;
				System.err.println("Cannot check table IDs: " + e.getMessage());
			}
			
			if (res) {
				JOptionPane.showMessageDialog(Frame.getFrames()[0], "All stroage_ids ok!", "Successful", JOptionPane.INFORMATION_MESSAGE);
			} else {
				if (m_fixIt) {
					boolean fixOK = true;
					try {
						m_conn.setAutoCommit(m_autoCommit);
						
						HashSet<String> metainfo_tables = new HashSet<String>();
						
						// SUBSTR from position 13 drops the first 12 characters. The lowercased
						// rest is used both to match a damaged table and to build HY_METAINFO_
						// table names.
						ResultSet metaResult = m_stmt.executeQuery("SELECT SUBSTR(TABLE_NAME, 13) FROM USER_TABLES WHERE TABLE_NAME LIKE 'HY_METAINFO%'");
						while (metaResult.next()) {
							table_name = metaResult.getString(1);
							metainfo_tables.add(table_name.toLowerCase());
						}
						metaResult.close();

						
						
						
						Iterator<Map.Entry<String, Vector<Long>>> iterator = damagedIDs.entrySet().iterator(); 
						while (iterator.hasNext() && fixOK) {
							Map.Entry<String, Vector<Long>> entry = iterator.next();
							Iterator<Long> sidIterator = entry.getValue().iterator();
							while (sidIterator.hasNext() && fixOK) {
								long wrongSid = sidIterator.next();
								// Each wrong ID gets its own new ID from the sequence. A
								// non-positive result stops the whole repair and leads to a
								// rollback.
								long correctSid = createNewStorage_id(entry.getKey(), table_ids);
								if (correctSid <= 0) {
									fixOK = false;
									break;
								}
								
								System.out.println("Updateing storage_id of "+entry.getKey()+": "+wrongSid + " to " + correctSid);
								
								String sql;
								// The row's own ID changes first, then the comment and flag
								// references for any table, then the columns tied to meter_point,
								// meas_line, meas_tag or a metainfo suffix.
								sql ="UPDATE HY_" + entry.getKey() + " SET HY_STORAGE_ID = " + correctSid + " WHERE HY_STORAGE_ID = " + wrongSid;
								m_stmt.executeUpdate(sql);
								
								sql = "UPDATE HY_COMMENT SET HY_TARGET_ID = " + correctSid + " WHERE HY_TARGET_ID = " + wrongSid;
								m_stmt.executeUpdate(sql);
								
								sql = "UPDATE HY_FLAG SET HY_TARGET_ID = " + correctSid + " WHERE HY_TARGET_ID = " + wrongSid;
								m_stmt.executeUpdate(sql);
								
								if (entry.getKey().toLowerCase().equals("meter_point")) {
									sql = "UPDATE HY_MEAS_TAG SET HY_METER_POINT_ID = " + correctSid + " WHERE HY_METER_POINT_ID = " + wrongSid;
									m_stmt.executeUpdate(sql);
									
									sql = "UPDATE HY_MEAS_LINE SET HY_METER_POINT_ID = " + correctSid + " WHERE HY_METER_POINT_ID = " + wrongSid;
									m_stmt.executeUpdate(sql);
									
									Iterator<String> metaTableIter = metainfo_tables.iterator();
									while (metaTableIter.hasNext()) {
										String table = metaTableIter.next();
										sql = "UPDATE HY_METAINFO_" + table + " SET HY_METER_POINT_ID = " + correctSid + " WHERE HY_METER_POINT_ID = " + wrongSid;
										m_stmt.executeUpdate(sql);
									}
								} else if (entry.getKey().toLowerCase().equals("meas_line")) {
									sql = "UPDATE HY_MEAS_VAL SET HY_MEAS_LINE_ID = " + correctSid + " WHERE HY_MEAS_LINE_ID = " + wrongSid;
									m_stmt.executeUpdate(sql);
								} else if (entry.getKey().toLowerCase().equals("meas_tag")) {
									sql = "UPDATE HY_MEAS_VAL SET HY_MEAS_TAG_ID = " + correctSid + " WHERE HY_MEAS_TAG_ID = " + wrongSid;
									m_stmt.executeUpdate(sql);
								} else if (metainfo_tables.contains(entry.getKey().toLowerCase())) {
									sql = "UPDATE HY_METAINFO_" + entry.getKey() + " SET HY_META_ID = " + correctSid + " WHERE HY_META_ID = " + wrongSid;
									m_stmt.executeUpdate(sql);								
								}
							}
						}
						
						// Commit and rollback act on the repair as one unit only when auto-commit
						// was switched off above.
						if (fixOK) {
							m_conn.commit();
							JOptionPane.showMessageDialog(Frame.getFrames()[0], "All stroage_ids fixed!", "Successful", JOptionPane.INFORMATION_MESSAGE);
						} else {
							m_conn.rollback();
							JOptionPane.showMessageDialog(Frame.getFrames()[0], "Could not fix storage_ids!", "Error", JOptionPane.ERROR_MESSAGE);
						}
						
					} catch (Exception ex) {
						System.err.println("Error during fixing table ids: " + ex.getMessage());
						// With auto-commit on, earlier updates are already stored and nothing is
						// rolled back.
						if (!m_autoCommit) {
							try {
								m_conn.rollback();
								m_conn.setAutoCommit(true);
								JOptionPane.showMessageDialog(Frame.getFrames()[0], "Could not fix storage_ids! \nERROR: 1", "Error", JOptionPane.ERROR_MESSAGE);
							} catch (Exception e) {
								System.err.println("Cannot rollback transaction!");
								JOptionPane.showMessageDialog(Frame.getFrames()[0], "Could not fix storage_ids! \nERROR: 2", "Error", JOptionPane.ERROR_MESSAGE);
							}
						}
					}
				} else {
					JOptionPane.showMessageDialog(Frame.getFrames()[0], "Some storage_ids incorrect!", "Error", JOptionPane.ERROR_MESSAGE);
				}
			}
			
			// Statement and connection are closed on every path that opened them, including failed
			// checks and repairs.
			if (m_stmt != null)
				try {
					m_stmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (m_conn != null)
				try {
					m_conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			m_dialog.setVisible(false);
			if (m_exitOnFinish)
				System.exit(0);
		} else {
			// DB Connection error!
			JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot connect to db", "Error", JOptionPane.ERROR_MESSAGE);
			res = false;
			System.err.println("Cannot connect to db!"); 
			m_dialog.setVisible(false);
			if (m_exitOnFinish)
				System.exit(0);
		}
	}
	
	private boolean initDBConnection() {
		try {

			OracleDataSource ods = new OracleDataSource();
			ods.setURL(m_url);
			ods.setUser(m_user);
			ods.setPassword(m_pass);

			m_conn = (OracleConnection) ods.getConnection();

			m_stmt = m_conn.createStatement();
		} catch (Exception e) {
			System.out.println(e.getMessage());

			return false;
		}

		return true;
	}
	
	private class DialogStarter implements Runnable{
		@Override
		public void run() {
			m_dialog.setVisible(true);
		}
	}
	
	
    private Point calculatePosition(Container parent, JDialog dialog) {
    	// Centers the dialog over the parent only when the parent sits at a positive x and y;
    	// otherwise the dialog goes to (100,100). For example, a parent at (200,100) sized 800x600
    	// and the 300x100 dialog give (450,350).
    	if (parent != null && dialog != null && parent.getLocation().x > 0 && parent.getLocation().y > 0) {
    		Point point = parent.getLocation();
    		point.x += parent.getWidth() / 2 - dialog.getWidth() / 2;
    		point.y += parent.getHeight() / 2 - dialog.getHeight() / 2;
    		return point;
    	} else {
    		return new Point(100, 100);
    	}
	}
	
	private long createNewStorage_id(String table_name, HashMap<String, Long> table_ids) {
		// If the sequence can't be read or returns no row, -1 is returned unchanged, and the
		// caller treats it as failure.
		long sid = -1;
		
		try {
			ResultSet sidResult = m_stmt.executeQuery("SELECT HY_SEQ_STORAGE_ID.nextval FROM DUAL");
			if (sidResult.next()) {
				sid = sidResult.getLong(1);
			}
		} catch (Exception e) {
			System.err.println("Failed to read sequence: " + e.getMessage());
		}
		
		if (sid <= 0)
			return sid;
		
		// sequence value above the lowest byte, table id in the lowest byte
		long unique = (sid << 8 & m_BitMaskSid) + (table_ids.get(table_name) & m_BitMaskTable);
		unique &= m_BitMaskNotOrigin;
		return unique;
	}

}
