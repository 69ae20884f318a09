/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.sql.DATE) for the H2 database.
 * Only the members the program calls. H2 returns java.sql.Timestamp for DATE columns, so no
 * instance is made by the stand-in driver.
 */
package oracle.sql;

import java.sql.Date;

/**
 * An Oracle DATE value.
 */
public class DATE {

	private final Date value;

	public DATE(Date value) {
		this.value = value;
	}

	public Date dateValue() {
		return value;
	}
}
