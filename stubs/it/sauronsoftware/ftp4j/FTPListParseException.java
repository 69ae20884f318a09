/*
 * Stand-in for it.sauronsoftware.ftp4j.FTPListParseException of the ftp4j FTP client (not on Maven
 * Central); part of the facade over commons-net's FTPClient. Checked and not an IOException, as the
 * callers catch IOException before it.
 */
package it.sauronsoftware.ftp4j;

/**
 * A line of a directory listing could not be read.
 */
public class FTPListParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public FTPListParseException(String message) {
		super(message);
	}
}
