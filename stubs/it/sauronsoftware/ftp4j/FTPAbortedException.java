/*
 * Stand-in for it.sauronsoftware.ftp4j.FTPAbortedException of the ftp4j FTP client (not on Maven
 * Central); part of the facade over commons-net's FTPClient. Checked and not an IOException, as the
 * callers catch IOException before it.
 */
package it.sauronsoftware.ftp4j;

/**
 * A transfer was aborted. Declared by the client's methods; this client never aborts a transfer.
 */
public class FTPAbortedException extends Exception {

	private static final long serialVersionUID = 1L;
}
