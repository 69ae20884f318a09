package obnonix.database.impl.oracle;

import obnonix.helpers.LoggerMngr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * The stored procedures and the table function of the measurement database, in Java for a
 * database that binds Java methods to SQL names (the function files of function_path declare them,
 * see SqlFunctionLoader). The database passes its own connection as first argument.
 * 
 * The data reduction (DatabaseShrinkMngr) thins out the meas lines of every meter point whose time
 * stamp lies between dayOffset and days days before now: of the lines of one period (day, week,
 * month, year) only the latest is kept, together with its meas vals. Lines that carry flags or
 * comments (e.g. the lines of a meter replacement) are kept.
 */
public class StoredProcedures {
	static Logger logger = LoggerMngr.getLogger(StoredProcedures.class);

	/**
	 * Kept as a long so that dayOffset * DAY is computed in long arithmetic; 30 days are
	 * 2,592,000,000 ms, more than an int holds.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	/** The lines of the window [?, ?) with a later line of the same meter point in their period. */
	private static final String THINNED_LINES = "HY_TIME_STAMP >= ? AND HY_TIME_STAMP < ?"
		+ " AND NOT EXISTS (SELECT 1 FROM HY_FLAG F WHERE F.HY_TARGET_ID = L.HY_STORAGE_ID)"
		+ " AND NOT EXISTS (SELECT 1 FROM HY_COMMENT C WHERE C.HY_TARGET_ID = L.HY_STORAGE_ID)"
		+ " AND EXISTS (SELECT 1 FROM HY_MEAS_LINE M WHERE M.HY_METER_POINT_ID = L.HY_METER_POINT_ID"
		+ " AND M.HY_TIME_STAMP > L.HY_TIME_STAMP"
		+ " AND DATE_TRUNC('%1$s', M.HY_TIME_STAMP) = DATE_TRUNC('%1$s', L.HY_TIME_STAMP))";

	public static void reduce2DailyCycle(Connection connection, int dayOffset, int days) throws SQLException {
		reduce(connection, "DAY", dayOffset, days);
	}

	public static void reduce2WeeklyCycle(Connection connection, int dayOffset, int days) throws SQLException {
		reduce(connection, "ISO_WEEK", dayOffset, days);
	}

	public static void reduce2MonthlyCycle(Connection connection, int dayOffset, int days) throws SQLException {
		reduce(connection, "MONTH", dayOffset, days);
	}

	/**
	 * One meas line per calendar year is kept.
	 */
	public static void reduceAll(Connection connection, int dayOffset, int days) throws SQLException {
		reduce(connection, "YEAR", dayOffset, days);
	}

	/**
	 * Compacts the indexes of the meas_val table after a reduction; the database keeps its
	 * indexes compact itself.
	 */
	public static void CoalesceMeasVal(Connection connection) {
	}

	/**
	 * The latest meas val of the meter's meas tags of that semantic: of any acquisition type for
	 * "*", of none for "" (null), else of that acquisition type.
	 */
	public static ResultSet LatestMeasValFromMeter(Connection connection, String meter, String semantic_id, String acq_type) throws SQLException {
		// the database passes the empty string as null
		String acq = acq_type == null ? " AND V.HY_ACQ_TYPE IS NULL" : acq_type.equals("*") ? "" : " AND V.HY_ACQ_TYPE = ?";
		// The statement stays open because closing it would also close the returned ResultSet.
		PreparedStatement statement = connection.prepareStatement("SELECT V.* FROM HY_MEAS_VAL V, HY_MEAS_TAG T, HY_METAINFO_METER MM, HY_METER M"
			+ " WHERE V.HY_MEAS_TAG_ID = T.HY_STORAGE_ID AND T.HY_METER_POINT_ID = MM.HY_METER_POINT_ID AND MM.HY_META_ID = M.HY_STORAGE_ID"
			+ " AND M.HY_METER_NUMBER = ? AND T.HY_SEMANTIC_ID = ?" + acq + " ORDER BY V.HY_TIME_STAMP DESC FETCH FIRST 1 ROW ONLY");
		statement.setString(1, meter);
		statement.setString(2, semantic_id);
		// Only a real acquisition type adds a third parameter; "*" adds no condition and null is
		// matched with IS NULL.
		if (acq.endsWith("?"))
			statement.setString(3, acq_type);
		return statement.executeQuery();
	}

	private static void reduce(Connection connection, String period, int dayOffset, int days) throws SQLException {
		long now = System.currentTimeMillis();
		// The window runs from dayOffset days ago up to days days ago, so it is empty unless
		// dayOffset > days; dayOffset 365 with days 30 thins the lines from 365 down to 30 days
		// ago.
		Timestamp from = new Timestamp(now - dayOffset * DAY);
		Timestamp to = new Timestamp(now - days * DAY);
		// The period is formatted into the SQL text, not bound, so only the fixed names passed by
		// the reduce2 methods may reach it.
		String lines = String.format(THINNED_LINES, period);
		// The meas vals go first because they are found through their lines; once the lines are
		// deleted, this statement would match nothing. Both statements share the same from and to.
		int vals = execute(connection, "DELETE FROM HY_MEAS_VAL WHERE HY_MEAS_LINE_ID IN (SELECT L.HY_STORAGE_ID FROM HY_MEAS_LINE L WHERE " + lines + ")", from, to);
		int deleted = execute(connection, "DELETE FROM HY_MEAS_LINE L WHERE " + lines, from, to);
		logger.info("Reduced to one meas line per " + period + " from " + from + " to " + to + ": " + deleted + " meas lines, " + vals + " meas vals deleted");
	}

	private static int execute(Connection connection, String sql, Timestamp from, Timestamp to) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		try {
			statement.setTimestamp(1, from);
			statement.setTimestamp(2, to);
			return statement.executeUpdate();
		} finally {
			statement.close();
		}
	}
}
