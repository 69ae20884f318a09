/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.sql.TIMESTAMP) for the H2
 * database. Only the members the program calls. H2 returns java.sql.Timestamp, so no instance is
 * made by the stand-in driver.
 */
package oracle.sql;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * An Oracle TIMESTAMP value.
 */
public class TIMESTAMP {

	private final Timestamp value;

	public TIMESTAMP(Timestamp value) {
		this.value = value;
	}

	public Object toJdbc() throws SQLException {
		return value;
	}
}
