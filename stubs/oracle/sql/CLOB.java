/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.sql.CLOB) for the H2 database.
 * Only the members the program calls. The result sets of the stand-in driver hand out a CLOB for
 * every character large object that H2 returns from getObject.
 */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * A character large object read from the database.
 */
public class CLOB {

	private final Clob clob;

	public CLOB(Clob clob) {
		this.clob = clob;
	}

	/**
	 * The text as bytes of the platform charset, which is the charset the program decodes the
	 * stream with.
	 */
	public InputStream getAsciiStream() throws SQLException {
		String text = clob.getSubString(1, (int) clob.length());
		return new ByteArrayInputStream(text.getBytes(Charset.defaultCharset()));
	}
}
