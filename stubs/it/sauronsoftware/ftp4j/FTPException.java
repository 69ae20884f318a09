/*
 * Stand-in for it.sauronsoftware.ftp4j.FTPException of the ftp4j FTP client (not on Maven Central);
 * part of the facade over commons-net's FTPClient. Checked and not an IOException, as the callers
 * catch IOException before it.
 */
package it.sauronsoftware.ftp4j;

/**
 * The server refused a command: its reply code and text.
 */
public class FTPException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public FTPException(int code, String message) {
		super(message);
		this.code = code;
	}

	/** @return the FTP reply code, e.g. 530 or 550 */
	public int getCode() {
		return code;
	}
}
