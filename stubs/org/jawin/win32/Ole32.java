/*
 * Stand-in for org.jawin.win32.Ole32 of the Jawin Windows COM bridge (no registry serves it). There
 * is no COM on this platform: CoInitialize throws COMException.
 */
package org.jawin.win32;

import org.jawin.COMException;

/**
 * COM library initialisation of the calling thread.
 */
public class Ole32 {

	public static void CoInitialize(int coInit) throws COMException {
		throw new COMException("CoInitialize not available (no COM on this platform)");
	}

	/** Nothing was initialised, so there is nothing to release. */
	public static void CoUninitialize() throws COMException {
	}
}
