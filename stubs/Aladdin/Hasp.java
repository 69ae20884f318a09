/*
 * Stand-in for Aladdin.Hasp, the vendor's Java binding of the HASP HL dongle (no registry serves
 * it). No dongle is present: every call leaves the status HASP_HASP_NOT_FOUND (7, "license
 * container not available"), so login never succeeds and nothing is read from or written to a key.
 */
package Aladdin;

/**
 * Handle to one HASP HL feature; only getLastError() reports the result of the last call.
 */
public class Hasp {

	/** Status after every call: no key found. Never 0 (success). */
	private static final int HASP_HASP_NOT_FOUND = 7;

	public Hasp(long feature) {
	}

	public void login(String vendorCode) {
	}

	/** Leaves buffer untouched: there is no key to read. */
	public void read(int fileId, int offset, int length, byte[] buffer) {
	}

	public void write(int fileId, int offset, int length, byte[] buffer) {
	}

	public void logout() {
	}

	public int getLastError() {
		return HASP_HASP_NOT_FOUND;
	}
}
