/*
 * Stand-in for Aladdin.Hardlock, the vendor's Java binding of the Hardlock dongle (no registry
 * serves it). No dongle is present: every call returns a non-zero status, so login never succeeds
 * and no memory is read from or written to a key.
 */
package Aladdin;

/**
 * Hardlock API; every call returns the status NOT_FOUND. Never 0 (success).
 */
public class Hardlock {

	/** Status of every call: no key found. */
	private static final int NOT_FOUND = 3;

	public static int Login(int oemCode, int moduleCode, byte[] ref, byte[] ver) {
		return NOT_FOUND;
	}

	/** Leaves buffer untouched: there is no key to read. */
	public static int ReadBl(byte[] buffer) {
		return NOT_FOUND;
	}

	public static int WriteBl(byte[] buffer) {
		return NOT_FOUND;
	}

	public static int Logout() {
		return NOT_FOUND;
	}
}
