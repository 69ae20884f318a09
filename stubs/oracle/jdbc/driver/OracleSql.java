/*
 * Stand-in: replaces the Oracle driver and server for the H2 database (ojdbc has no such class).
 * It turns the Oracle SQL the program sends into SQL that H2 runs in its Oracle mode.
 */
package oracle.jdbc.driver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The parts of Oracle's SQL that H2 lacks, done in H2's terms. String literals are never changed.
 */
final class OracleSql {

	private static final Pattern TIME_ZONE = Pattern.compile("(?is)^\\s*ALTER\\s+SESSION\\s+SET\\s+TIME_ZONE\\s*=\\s*('[^']*')\\s*$");
	private static final Pattern ALTER_SESSION = Pattern.compile("(?is)^\\s*ALTER\\s+SESSION\\b.*");
	private static final Pattern COMPILE = Pattern.compile("(?is)^\\s*ALTER\\s+(PROCEDURE|FUNCTION)\\s+.*\\bCOMPILE\\s*$");
	private static final Pattern PASSWORD = Pattern.compile("(?is)^\\s*ALTER\\s+USER\\s+(\\S+)\\s+IDENTIFIED\\s+BY\\s+\"([^\"]*)\"\\s*$");
	private static final Pattern MODIFY = Pattern.compile("(?is)^(\\s*ALTER\\s+TABLE\\s+\\S+\\s+MODIFY\\s*)\\((.*)\\)\\s*$");
	private static final Pattern TABLESPACE = Pattern.compile("(?i)\\s+TABLESPACE\\s+(\"[^\"]*\"|\\w+)");
	private static final Pattern PRESERVE_ROWS = Pattern.compile("(?i)\\s+ON\\s+COMMIT\\s+PRESERVE\\s+ROWS");
	private static final Pattern BITAND = Pattern.compile("(?i)\\bBITAND\\s*\\(\\s*([^,()]+?)\\s*,");
	private static final Pattern ROWID = Pattern.compile("(?i)(\\.|\\b)rowid\\b");
	private static final Pattern UNIQUE = Pattern.compile("(?i)\\s+UNIQUE\\b");
	private static final Pattern LITERAL = Pattern.compile("'(?:[^']|'')*'");
	private static final Pattern MASK = Pattern.compile("\u0001(\\d+)\u0001");
	private static final Pattern BIND = Pattern.compile("\\?|:([A-Za-z][\\w$#]*)");
	private static final Pattern BLOCK_CALL = Pattern.compile("(?is)^\\s*BEGIN\\s+([\\w$#.]+)\\s*(\\(.*\\))?\\s*;\\s*END\\s*;?\\s*$");

	private OracleSql() {
	}

	/**
	 * The H2 statements that do the work of one Oracle statement, in order; none for a statement
	 * that has nothing to do on H2 (ALTER SESSION other than the time zone, ALTER PROCEDURE ...
	 * COMPILE).
	 */
	static List<String> translate(String sql) {
		List<String> result = new ArrayList<String>();
		Matcher m = TIME_ZONE.matcher(sql);
		if (m.matches()) {
			result.add("SET TIME ZONE " + m.group(1));
			return result;
		}
		if (ALTER_SESSION.matcher(sql).matches() || COMPILE.matcher(sql).matches()) {
			return result;
		}
		m = PASSWORD.matcher(sql);
		if (m.matches()) {
			result.add("ALTER USER " + m.group(1) + " SET PASSWORD '" + m.group(2).replace("'", "''") + "'");
			return result;
		}
		List<String> literals = new ArrayList<String>();
		String code = mask(sql, literals);
		code = TABLESPACE.matcher(code).replaceAll("");
		code = PRESERVE_ROWS.matcher(code).replaceAll("");
		code = BITAND.matcher(code).replaceAll("BITAND(CAST($1 AS BIGINT),");
		code = ROWID.matcher(code).replaceAll("$1_ROWID_");
		m = MODIFY.matcher(code);
		if (m.matches()) {
			// Oracle changes several columns in one MODIFY; H2 takes one column at a time, without
			// an inline UNIQUE (the program adds its unique constraints by name afterwards)
			for (String column : splitTopLevel(m.group(2))) {
				result.add(unmask(m.group(1) + "(" + UNIQUE.matcher(column).replaceAll("") + ")", literals));
			}
			return result;
		}
		result.add(unmask(code, literals));
		return result;
	}

	/**
	 * The statement for H2's prepareStatement: translated, with every named bind ":name" turned
	 * into "?". The places of each name (1-based, counting every "?" and ":name" in order, as
	 * Oracle does) go into places under the upper-case name.
	 */
	static String prepare(String sql, Map<String, List<Integer>> places) {
		List<String> translated = translate(sql);
		List<String> literals = new ArrayList<String>();
		String code = mask(translated.isEmpty() ? "SELECT 1 FROM DUAL WHERE 1=0" : translated.get(0), literals);
		Matcher m = BIND.matcher(code);
		StringBuffer out = new StringBuffer();
		int place = 0;
		while (m.find()) {
			place++;
			if (m.group(1) != null) {
				String name = m.group(1).toUpperCase(Locale.ENGLISH);
				List<Integer> list = places.get(name);
				if (list == null) {
					list = new ArrayList<Integer>();
					places.put(name, list);
				}
				list.add(place);
			}
			m.appendReplacement(out, "?");
		}
		m.appendTail(out);
		return unmask(out.toString(), literals);
	}

	/**
	 * The call of a stored procedure for H2's prepareCall: an anonymous block that only calls a
	 * procedure, "begin NAME(?,?);end;", becomes "CALL NAME(?,?)"; other text stays as it is.
	 */
	static String call(String sql) {
		Matcher m = BLOCK_CALL.matcher(sql);
		if (!m.matches()) {
			return sql;
		}
		return "CALL " + m.group(1) + (m.group(2) == null ? "()" : m.group(2));
	}

	/**
	 * True if the statement returns rows (a SELECT or a WITH query).
	 */
	static boolean isQuery(String sql) {
		String start = sql.trim().replaceFirst("^\\(+\\s*", "").toUpperCase(Locale.ENGLISH);
		return start.startsWith("SELECT") || start.startsWith("WITH");
	}

	private static String mask(String sql, List<String> literals) {
		Matcher m = LITERAL.matcher(sql);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			literals.add(m.group());
			m.appendReplacement(out, "\u0001" + (literals.size() - 1) + "\u0001");
		}
		m.appendTail(out);
		return out.toString();
	}

	private static String unmask(String code, List<String> literals) {
		Matcher m = MASK.matcher(code);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(out, Matcher.quoteReplacement(literals.get(Integer.parseInt(m.group(1)))));
		}
		m.appendTail(out);
		return out.toString();
	}

	/**
	 * Splits at the commas outside parentheses: "a number(20,0), b date" gives two parts.
	 */
	private static List<String> splitTopLevel(String list) {
		List<String> parts = new ArrayList<String>();
		int depth = 0;
		int start = 0;
		for (int i = 0; i < list.length(); i++) {
			char c = list.charAt(i);
			if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ',' && depth == 0) {
				parts.add(list.substring(start, i).trim());
				start = i + 1;
			}
		}
		parts.add(list.substring(start).trim());
		return parts;
	}
}
