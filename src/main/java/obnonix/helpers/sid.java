/*
 * Formats a byte array as text in two ways: either each byte as a backslash-escaped two-digit hex
 * pair, or "S-" followed by dash-separated decimal fields read from fixed byte positions.
 */
package obnonix.helpers;

public class sid {

	public static String getSIDasBytestringOfBytes(byte[] sid) {
		String byteSID = "";
		for (int i = 0; i < sid.length; i++) {
			int j = sid[i] & 0xff;
			if (j < 16)
				byteSID += "\\0" + Integer.toHexString(j);
			else
				byteSID += "\\" + Integer.toHexString(j);
		}
		return byteSID;
	}
	
	public static String getSIDasStringOfBytes(byte[] sid) {
		String strSID = "";
		String rid = "";
		long authority;
		int count;

		strSID = "S";

		int version = sid[0];
		strSID += "-" + Integer.toString(version);

		// The authority is read from byte 1 up to byte 6, so the hex string is built in
		// big-endian byte order.
		for (int i = 1; i <= 6; i++) {
			rid = rid + byte2hex(sid[i]);
		}
		authority = Long.parseLong(rid, 16);
		strSID += "-" + Long.toString(authority);

		count = sid[7] & (0x000000ff);

		for (int i = 0; i < count; i++) {
			rid = "";
			// Each sub-value is four bytes taken from the highest offset to the lowest, so for i =
			// 0 bytes 11 down to 8 build the hex string and the value is read little-endian.
			for (int j = 11; j > 7; j--) {
				rid = rid + byte2hex(sid[j + i * 4]);
			}
			strSID += "-" + Long.parseLong(rid, 16);
		}
		return strSID;
	}

	public static String byte2hex(byte b) {
		String ret = Integer.toHexString(b & 0xff);
		if (ret.length() < 2) {
			ret = "0" + ret;
		}
		return ret;
	}

}
