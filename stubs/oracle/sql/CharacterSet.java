/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.sql.CharacterSet) for the H2
 * database. Only the members the program calls. The H2 database stores Unicode text, as an Oracle
 * database in AL32UTF8 does, so every text converts unchanged.
 */
package oracle.sql;

import java.sql.SQLException;

/**
 * The character set of the database.
 */
public class CharacterSet {

	/** Oracle's id of AL32UTF8, the character set of the stand-in database. */
	public static final short AL32UTF8_CHARSET = 873;

	public static CharacterSet make(int id) {
		// The id is ignored; ojdbc returns that id's set.
		return new CharacterSet();
	}

	/**
	 * Converts the text to the database character set; it returns the bytes of the platform
	 * charset, so that new String(bytes) gives the text back.
	 */
	public byte[] convert(String text) throws SQLException {
		return text.getBytes();
	}
}
