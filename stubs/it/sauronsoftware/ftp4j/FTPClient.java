/*
 * Stand-in for it.sauronsoftware.ftp4j.FTPClient of the ftp4j FTP client (not on Maven Central):
 * the members the tour file import and its wizard page call, handed on to commons-net's FTPClient,
 * which does the work. Passive mode and binary type; a refused reply throws FTPException.
 */
package it.sauronsoftware.ftp4j;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPFileFilters;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamException;

/**
 * FTP client; throws IllegalStateException when called while not connected or not logged in.
 */
public class FTPClient {

	private final org.apache.commons.net.ftp.FTPClient client = new org.apache.commons.net.ftp.FTPClient();
	private boolean loggedIn = false;

	/** @return the lines of the server's welcome message */
	public String[] connect(String host, int port) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		if (client.isConnected())
			throw new IllegalStateException("Client already connected");
		// A malformed reply surfaces as commons-net's MalformedServerReplyException, an
		// IOException; unlike ftp4j, this stub never throws FTPIllegalReplyException.
		client.connect(host, port);
		if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
			FTPException refused = refused();
			client.disconnect();
			throw refused;
		}
		return client.getReplyStrings();
	}

	/** Logs in, then sets passive mode and binary type, so files arrive byte for byte. */
	public void login(String username, String password) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		if (!client.isConnected())
			throw new IllegalStateException("Client not connected");
		// ftp4j itself defaults to automatic type, choosing text or binary by file extension; this
		// stub always uses binary.
		if (!client.login(username, password) || !client.setFileType(FTP.BINARY_FILE_TYPE))
			throw refused();
		client.enterLocalPassiveMode();
		loggedIn = true;
	}

	public void changeDirectory(String path) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		checkLoggedIn();
		if (!client.changeWorkingDirectory(path))
			throw refused();
	}

	public String currentDirectory() throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		checkLoggedIn();
		String path = client.printWorkingDirectory();
		if (path == null)
			throw refused();
		return path;
	}

	/** Lists the current directory; a line that cannot be read throws FTPListParseException. */
	public FTPFile[] list() throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException,
			FTPDataTransferException, FTPAbortedException, FTPListParseException {
		checkLoggedIn();
		org.apache.commons.net.ftp.FTPFile[] entries = client.initiateListParsing().getFiles(FTPFileFilters.ALL);
		if (!FTPReply.isPositiveCompletion(client.getReplyCode()))
			throw refused();
		FTPFile[] files = new FTPFile[entries.length];
		for (int i = 0; i < entries.length; i++) {
			if (entries[i] == null)
				throw new FTPListParseException("Unreadable line in the listing of " + client.printWorkingDirectory());
			files[i] = new FTPFile(entries[i].getName(), entries[i].getType(), entries[i].getSize());
		}
		return files;
	}

	public void download(String remoteFileName, File localFile) throws IllegalStateException, FileNotFoundException, IOException,
			FTPIllegalReplyException, FTPException, FTPDataTransferException, FTPAbortedException {
		checkLoggedIn();
		OutputStream out = new FileOutputStream(localFile);
		try {
			if (!client.retrieveFile(remoteFileName, out))
				throw refused();
		} catch (CopyStreamException e) {
			throw new FTPDataTransferException("Transfer of " + remoteFileName + " failed: " + e.getMessage(), e);
		} finally {
			out.close();
		}
	}

	public void deleteFile(String path) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		checkLoggedIn();
		if (!client.deleteFile(path))
			throw refused();
	}

	/** @param sendQuit true to say QUIT to the server before the connection is closed */
	public void disconnect(boolean sendQuit) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		if (!client.isConnected())
			throw new IllegalStateException("Client not connected");
		loggedIn = false;
		try {
			if (sendQuit)
				client.logout();
		} finally {
			client.disconnect();
		}
	}

	private void checkLoggedIn() {
		if (!client.isConnected())
			throw new IllegalStateException("Client not connected");
		if (!loggedIn)
			throw new IllegalStateException("Client not authenticated");
	}

	/** The last reply, which the server gave to refuse a command. */
	private FTPException refused() {
		return new FTPException(client.getReplyCode(), client.getReplyString().trim());
	}
}
