/*
 * Imports a folder tree of XML configuration files into the HY_CONFIGURATION table of an Oracle
 * database, driven from a Swing dialog. The constructor builds the dialog, whose checkboxes write
 * straight into the option fields; run shows the dialog on its own thread, and the Start button
 * runs doIt. doIt opens the shared m_conn and m_stmt, may create or truncate the table, then
 * treats each subfolder of the import root as a localisation and batches one insert or update per
 * readable XML file through traverseFiles and readAndCleanFile. Both statements are closed at the
 * end, after which the root folder may be deleted and the process may exit.
 */
package obnonix.tools.config;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.pool.OracleDataSource;

/**
 * Implements Runnable, but run only starts a thread that shows the dialog, so nothing is imported
 * until the user presses Start.
 */
public class OracleConfigImporter implements Runnable
{
  File m_importFrom = null;
  
  /**
   * Defaults for the connection; the only constructor overwrites all three with its arguments.
   */
  String m_url = "jdbc:oracle:thin:@db.example:1521:orcl";
  String m_user = "obnonix";
  String m_pass = "<password>";
  boolean m_resetConfig = false;
  /**
   * The constructor sets this from whether any frame exists: a dialog without a frame defaults to
   * exiting the JVM after the import, one owned by a frame does not.
   */
  boolean m_exitOnFinish = false;
  boolean m_cleanupFolder = false;
  boolean m_buildTable = false;
  /**
   * Set by readAndCleanFile when a file cannot be read, reset at the start of each import and
   * checked before the folder is deleted.
   */
  boolean m_readFailed = false;
  /**
   * Opened by initDBConnection and closed at the end of doIt; the table probe, the table build and
   * the truncate go through m_stmt, while configItemExists prepares its own query on m_conn.
   */
  OracleConnection m_conn;
  Statement m_stmt;
  
  JProgressBar m_progress = new JProgressBar();
  JDialog m_dialog = null;
  
  private JCheckBox m_cb_resetConfig = null;
  private JCheckBox m_cb_cleanupFolder = null;
  private JCheckBox m_cb_exitOnFinish = null;
  private JCheckBox m_cb_buildTable = null;
  
  public OracleConfigImporter(final File importFrom, final String url, final String user, final String pass, final boolean resetConfig)
  {
    // With an existing frame the dialog is owned by the first one and is modal to it.
    if (Frame.getFrames().length > 0)
    {
      m_dialog = new JDialog(Frame.getFrames()[0], "In Progress", true);
      m_exitOnFinish = false;
    }
    else
    {
      m_dialog = new JDialog();
      m_dialog.setTitle("In Progress");
      m_exitOnFinish = true;
    }
    
    // Table creation defaults on whatever the arguments are; only its checkbox can turn it off.
    m_buildTable = true;
    
    m_importFrom = importFrom;
    m_url = url;
    m_user = user;
    m_pass = pass;
    m_resetConfig = resetConfig;
    
    JPanel content = new JPanel();
    content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
    content.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
    
    content.add(new JLabel("Progress..."));
    
    content.add(m_progress);
    content.add(new JLabel(" "));
    
    // Each checkbox starts from its field's current value and writes it back on every click, so
    // doIt sees the choices as they stand when Start is pressed.
    m_cb_resetConfig = new JCheckBox("Reset config before import", m_resetConfig);
    content.add(m_cb_resetConfig);
    m_cb_resetConfig.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        m_resetConfig = m_cb_resetConfig.isSelected();
      }
    });
    
    m_cb_cleanupFolder = new JCheckBox("Delete config folder after import", m_cleanupFolder);
    content.add(m_cb_cleanupFolder);
    m_cb_cleanupFolder.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        m_cleanupFolder = m_cb_cleanupFolder.isSelected();
      }
    });

    
    m_cb_exitOnFinish = new JCheckBox("Auto-Exit after Import", m_exitOnFinish);
    content.add(m_cb_exitOnFinish);
    m_cb_exitOnFinish.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        m_exitOnFinish = m_cb_exitOnFinish.isSelected();
      }
    });
    
    m_cb_buildTable = new JCheckBox("Build table if non-existent", m_buildTable);
    content.add(m_cb_buildTable);
    m_cb_buildTable.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        m_buildTable = m_cb_buildTable.isSelected();
      }
    });
    
    JButton startButton = new JButton("Start");
    startButton.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent ev)
      {
        // doIt is called directly, so the whole import runs synchronously inside this click
        // handler.
        m_progress.setIndeterminate(true);
        (new doIt()).actionPerformed(ev);
      }
    });
    JPanel buttonPanel = new JPanel();
    buttonPanel.add(startButton);
    content.add(buttonPanel);
    
    m_dialog.setContentPane(content);
    
    m_dialog.setSize(300, 250);
    // The size is set first because calculatePosition centres by the dialog's width and height.
    m_dialog.setLocation(calculatePosition(m_dialog.getParent(), m_dialog));
  }
    
  public void run()
  {
    // setVisible can block its caller while a modal dialog is shown, so it runs on its own thread
    // and run returns at once.
    Thread dialogStarterThread = new Thread(new DialogStarter(), "Dialog Starter");
    dialogStarterThread.start();
  }
  
  private class doIt implements ActionListener
  {
    public void actionPerformed(ActionEvent ev)
    {
      boolean res = true;
      m_readFailed = false;
      
      m_progress.setEnabled(true);

      // A missing or non-directory source ends the process with status -1, even when a host frame
      // exists.
      if (!m_importFrom.isDirectory())
      {
        JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot load config: " + m_importFrom.getAbsolutePath(), "Error", JOptionPane.ERROR_MESSAGE);
        System.err.println("Cannot read config");
        System.exit(-1);
      }

      if (initDBConnection())
      {
        boolean doCheck = true;
        
        try
        {
          // The table is created only when the probe query fails and building is enabled; a
          // failure here clears res, so nothing is written.
          if (!configTableExists() && m_buildTable)
            buildConfigTable();
        }
        catch (Exception e)
        {
          JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot build configuration table", "Error", JOptionPane.ERROR_MESSAGE);
          res = false;
          System.err.println("Cannot build configuration table");
        }
        try
        { 
          // After a truncate no rows are left, so doCheck goes off and every file becomes a plain
          // insert, without the per-key existence query.
          if (m_resetConfig)
          {
            m_stmt.execute("TRUNCATE TABLE HY_CONFIGURATION");
            doCheck = false;
          }
        }
        catch (Exception e)
        {
          JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot reset configuration in db", "Error", JOptionPane.ERROR_MESSAGE);
          res = false;
          System.err.println("Cannot reset configuration");
        }
       
        if(res)
        {
          try
          {
            // The named binds :loc, :item and :key are filled by name in traverseFiles with the
            // Oracle-specific setters.
            OraclePreparedStatement insert_stmt = (OraclePreparedStatement) m_conn.prepareStatement("INSERT INTO HY_CONFIGURATION ( HY_LOCALISATION, HY_ITEM, HY_KEY ) VALUES ( :loc, :item, :key )");
            OraclePreparedStatement update_stmt = null;
            
            // The update statement exists only when rows may already be present; traverseFiles
            // uses it only when checkUpdate is true, so it is never used while null.
            if (doCheck)
              update_stmt = (OraclePreparedStatement) m_conn.prepareStatement("UPDATE HY_CONFIGURATION SET HY_ITEM = :item WHERE HY_LOCALISATION = :loc AND HY_KEY = :key");
          
            File listLocs[] = m_importFrom.listFiles();
            // Each direct subfolder name becomes the localisation, and plain files at the root are
            // ignored. Example: root/de/mail/send.xml gives localisation "de" and key
            // "config/mail/send".
            for (int i = 0; i < listLocs.length; i++)
            {
              if (listLocs[i].isDirectory())
              {
                String localisation = listLocs[i].getName();
                traverseFiles("config", localisation, listLocs[i].listFiles(), insert_stmt, update_stmt, doCheck);
              }
            }

            // Both batches are sent only here, after the whole tree was walked, inserts first; any
            // failure in building or sending them clears res.
            insert_stmt.executeBatch();
            insert_stmt.close();
            
            if (update_stmt != null)
            {
              update_stmt.executeBatch();
              update_stmt.close();
            }
          }
          catch (Exception e)
          {
            JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot write configuration in db", "Error", JOptionPane.ERROR_MESSAGE);
            res = false;
            System.err.println("Cannot write configuration");
          }
        }

      }
      else
      {
        JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot connect to db", "Error", JOptionPane.ERROR_MESSAGE);
        res = false;
        System.err.println("Cannot connect to db!");
      }

      // Cleanup runs on every path, including a failed connection, where either field may still be
      // null.
      if (m_stmt != null)
      {
        try
        {
          m_stmt.close();
        }
        catch (SQLException e)
        {
          e.printStackTrace();
        }
      }
      if (m_conn != null)
      {
        try
        {
          m_conn.close();
        }
        catch (SQLException e)
        {
          e.printStackTrace();
        }
      }
    
      // The source folder is deleted only when every step succeeded. A file that failed to read is
      // skipped without clearing res, but it keeps the folder from being deleted.
      if(res && m_cleanupFolder && !m_readFailed)
        cleanupFolder(m_importFrom);
      
      m_dialog.setVisible(false);
      
      // Exit status is 0 even when the import reported errors.
      if(m_exitOnFinish)
        System.exit(0);
    }
  }
  
  private boolean initDBConnection()
  {
    try
    {
      // Any failure, whether in the driver or the login, is reduced to false without its cause.
      OracleDataSource _ds = new OracleDataSource();
      _ds.setURL(m_url);
      _ds.setUser(m_user);
      _ds.setPassword(m_pass);

      m_conn = (OracleConnection) _ds.getConnection();

      m_stmt = m_conn.createStatement();
    }
    catch (Exception e)
    {
      return false;
    }
    return true;
  }
  
  private class DialogStarter implements Runnable
  {

    @Override
    public void run()
    {
      m_dialog.setVisible(true);
    }
    
  }
  
  private Point calculatePosition(Container parent, JDialog dialog)
  {
    // Centres over the parent only when the parent's location is strictly positive on both axes,
    // otherwise returns a fixed (100, 100). Example: a parent at (200, 100) sized 800x600 and a
    // 300x250 dialog give (200+400-150, 100+300-125) = (450, 275).
    if (parent != null && dialog != null && parent.getLocation().x > 0 && parent.getLocation().y > 0)
    {
      Point point = parent.getLocation();
      point.x += (parent.getWidth() / 2) - (dialog.getWidth() / 2);
      point.y += (parent.getHeight() / 2) - (dialog.getHeight() / 2);
      return point;
    }
    else
    {
      return new Point(100, 100);
    }
  }

  private boolean configItemExists(String localisation, String key) throws SQLException
  {
    // Any row matching both the localisation and the key counts as existing.
    PreparedStatement query = m_conn.prepareStatement("SELECT HY_LOCALISATION FROM HY_CONFIGURATION WHERE HY_LOCALISATION = ? AND HY_KEY = ?");
    try
    {
      query.setString(1, localisation);
      query.setString(2, key);
      ResultSet substituteRs = query.executeQuery();

      if (substituteRs.next())
      {
        return true;
      }

      return false;
    }
    finally
    {
      query.close();
    }
  }

  private boolean configTableExists() throws SQLException
  {
    try
    {
      // COUNT(*) always returns one row, so this is true whenever the query runs; any error, such
      // as a missing table, is swallowed and gives false, so the declared SQLException never
      // leaves this method.
      ResultSet substituteRs = m_stmt.executeQuery("SELECT COUNT(*) FROM HY_CONFIGURATION");
      if (substituteRs.next())
      {
        return true;
      }
    }
    catch(Exception e)
    {
      // do nothing
    }
    return false;
  }
  
  private boolean buildConfigTable() throws SQLException
  {
    // The statements run in order on m_stmt; the first failure throws and leaves the earlier steps
    // in place.
    m_stmt.execute("CREATE TABLE HY_CONFIGURATION ( HY_ITEM CLOB, HY_KEY VARCHAR2(128 BYTE), HY_LOCALISATION VARCHAR2(128 BYTE))");
    m_stmt.execute("COMMENT ON COLUMN HY_CONFIGURATION.HY_ITEM IS 'The configuration'");
    m_stmt.execute("COMMENT ON COLUMN HY_CONFIGURATION.HY_KEY IS 'The identifier for the configuration'");
    m_stmt.execute("COMMENT ON COLUMN HY_CONFIGURATION.HY_LOCALISATION IS 'The localisation for the configuration'");
    m_stmt.execute("COMMENT ON TABLE HY_CONFIGURATION IS 'Configuration table'");
    m_stmt.execute("CREATE INDEX HY_CONFIGURATIONIDX0 ON HY_CONFIGURATION (HY_KEY)");
    m_stmt.execute("CREATE INDEX HY_CONFIGURATIONIDX1 ON HY_CONFIGURATION (HY_LOCALISATION)");
    return true;
  }
  
  private void traverseFiles(String folderName, String localisation, File[] files, OraclePreparedStatement insert_stmt, OraclePreparedStatement update_stmt, boolean checkUpdate) throws SQLException
  {
    // Each recursion adds the subfolder name to folderName, so the key mirrors the path below the
    // localisation folder.
    for (int i = 0; i < files.length; i++)
    {
      if (files[i].isDirectory())
      {
        traverseFiles(folderName + "/" + files[i].getName(), localisation, files[i].listFiles(), insert_stmt, update_stmt, checkUpdate);
      }
      else
      {
        if(files[i].getName().endsWith(".xml"))
        {
          String key;
          
          // Only names ending in .xml get here, so lastIndexOf always finds at least that dot;
          // "a.b.xml" keeps "a.b".
          int endPos = files[i].getName().lastIndexOf(".");
          
          key = folderName + "/" + files[i].getName().substring(0, endPos);
                    
          String item = readAndCleanFile(files[i]);
          
          // A null item means the file could not be read; it is skipped and only m_readFailed
          // records it.
          if (item != null)
          {
            if (checkUpdate && configItemExists(localisation, key))
            {
              update_stmt.setStringAtName("loc", localisation);
              update_stmt.setStringForClobAtName("item", item);
              update_stmt.setStringAtName("key", key);
              update_stmt.addBatch();
            }
            else
            {
              insert_stmt.setStringAtName("loc", localisation);
              insert_stmt.setStringForClobAtName("item", item);
              insert_stmt.setStringAtName("key", key);
              insert_stmt.addBatch();
            }
          }
        }
      }
    }
  }
  private String readAndCleanFile(File file)
  {
    // Lines are rejoined with "\n", so CRLF endings become LF and non-empty content always ends
    // with a newline; an empty file gives "".
    StringBuffer item = new StringBuffer();
    
    try
    {
      FileInputStream configFileInputStream = new FileInputStream(file);
      InputStreamReader isr = new InputStreamReader(configFileInputStream, "UTF-8");
      BufferedReader bufReader = new BufferedReader(isr);

      String part = null;
      while ((part = bufReader.readLine()) != null)
      {
        item.append(part);
        item.append("\n");
      }
      bufReader.close();
      isr.close();
      configFileInputStream.close();
    }
    catch (Throwable tr)
    {
      JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot load config: " + file.getAbsolutePath(), "Error", JOptionPane.ERROR_MESSAGE);
      System.err.println("Cannot read config file");
      m_readFailed = true;
      return null;
    }

    String configurationItem = item.toString();
    
    try
    {
      byte del[];
      
      // strip leading UTF-8 byte order marks
      while (true)
      {
        // The whole string is re-encoded on each pass, and stripping repeats while the text still
        // starts with the mark, so several marks in a row are all removed.
        del = configurationItem.getBytes("UTF-8");
        
        if(del.length >= 3 && del[0] == -17 && del[1] == -69 && del[2] == -65)
        {
          configurationItem = new String(del, 3, del.length-3,"UTF-8");
        }
        else
        {
          break;
        }
      }
    }
    catch (Exception ex)
    {
      // A conversion failure is only reported; the text is returned as far as it had been
      // stripped.
      JOptionPane.showMessageDialog(Frame.getFrames()[0], "Cannot convert to UTF-8: " + file.getAbsolutePath(), "Error", JOptionPane.ERROR_MESSAGE);
      System.err.println("Cannot convert to UTF-8");
    }
    return configurationItem;
  }
  
  public boolean cleanupFolder(File folder)
  {
    // Depth-first: children go before their folder, and the first failed deletion returns false
    // and leaves everything not yet visited.
    if (folder.isDirectory())
    {
      String[] children = folder.list();
      for (int i = 0; i < children.length; i++)
      {
        boolean success = cleanupFolder(new File(folder, children[i]));
        if (!success)
        {
          return false;
        }
      }
    }

    // For a plain file this delete is the only step.
    return folder.delete();
  }
  
}
