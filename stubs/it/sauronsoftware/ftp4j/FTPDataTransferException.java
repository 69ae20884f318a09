/*
 * Stand-in for it.sauronsoftware.ftp4j.FTPDataTransferException of the ftp4j FTP client (not on
 * Maven Central); part of the facade over commons-net's FTPClient. Checked and not an IOException,
 * as the callers catch IOException before it.
 */
package it.sauronsoftware.ftp4j;

/**
 * A transfer on the data channel broke off.
 */
public class FTPDataTransferException extends Exception {

	private static final long serialVersionUID = 1L;

	public FTPDataTransferException(String message, Throwable cause) {
		super(message, cause);
	}
}
