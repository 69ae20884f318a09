/*
 * Stand-in for org.jawin.COMException of the Jawin Windows COM bridge (no registry serves it).
 * There is no COM on this platform: every stand-in call of org.jawin throws this exception.
 */
package org.jawin;

/**
 * Failure of a COM call; checked, as the callers catch it beside IOException.
 */
public class COMException extends Exception {

	private static final long serialVersionUID = 1L;

	public COMException(String message) {
		super(message);
	}
}
