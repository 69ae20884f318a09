/*
 * Stand-in for it.sauronsoftware.ftp4j.FTPIllegalReplyException of the ftp4j FTP client (not on
 * Maven Central); part of the facade over commons-net's FTPClient. Checked and not an IOException,
 * as the callers catch IOException before it.
 */
package it.sauronsoftware.ftp4j;

/**
 * The server sent a reply that is not FTP. Declared by the client's methods; commons-net reports
 * such a reply as an IOException.
 */
public class FTPIllegalReplyException extends Exception {

	private static final long serialVersionUID = 1L;
}
