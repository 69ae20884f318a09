/*
 * Reads connection settings from an XML config file, decrypts the stored password with Crypt, and
 * starts an OracleTableIDChecker on a background thread with autocommit off. All of this happens
 * in the constructor, and main always asks for the table IDs to be fixed. If anything fails, the
 * exception is printed to stderr and no checker is started.
 */
package obnonix.tools.database.tableid;

import obnonix.helpers.Crypt;

import java.io.File;

import javax.swing.UIManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TableIDCheckerSimple
{
	private static final long serialVersionUID = 1;

	public static final String RUN_ACTION_ORACLE_TABLEID_CHECKER = "oracle_config_import";

	// DB connection variables
	private String  m_url       = null;
	private String  m_user      = null;
	private String  m_pass      = null;

	private boolean m_fixTableIDs	= false;

	public TableIDCheckerSimple(boolean fixTableIDs)
	{
		// Retrieve system look and feel
		try { UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName()); }
		catch (Exception e) { System.err.println("Cannot set Windows UI: "+e.getMessage()); }

		m_fixTableIDs 	= fixTableIDs;
		// The path is relative, so it resolves against the process working directory.
		File staticFile = new File("static/database/db_config_oracle.xml");

		Crypt crypter = new Crypt();

		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// the config file needs no external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setXIncludeAware(false);
			DocumentBuilder builder = factory.newDocumentBuilder();

			Document doc  = builder.parse(staticFile);
    		Element  root = doc.getDocumentElement();

			m_url   = root.getAttribute("db_uri");
    		m_user  = root.getAttribute("db_user");
    		// db_pass is stored encrypted, and Crypt turns it into the plain password before it
    		// reaches the checker.
    		m_pass  = crypter.decrypt(root.getAttribute("db_pass"));

    		// Autocommit is fixed to false here, unlike the window version where a checkbox
    		// chooses it.
    		OracleTableIDChecker checker = new OracleTableIDChecker(m_url, m_user, m_pass, m_fixTableIDs, false);
    		Thread importThread = new Thread(checker, "OracleTableIDChecker");
    		importThread.start();
		}
		catch (Exception ex) { System.err.println(ex); }
	}

	public static void main(String[] args)
	{
		new TableIDCheckerSimple(true);
		return;
	}
}
