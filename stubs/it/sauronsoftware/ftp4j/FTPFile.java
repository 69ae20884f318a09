/*
 * Stand-in for it.sauronsoftware.ftp4j.FTPFile of the ftp4j FTP client (not on Maven Central): an
 * entry of a directory listing, read by commons-net.
 */
package it.sauronsoftware.ftp4j;

/**
 * Name, type and size of a listed entry.
 */
public class FTPFile {

	public static final int TYPE_FILE = 0;
	public static final int TYPE_DIRECTORY = 1;
	public static final int TYPE_LINK = 2;

	private final String name;
	private final int type;
	private final long size;

	FTPFile(String name, int type, long size) {
		this.name = name;
		this.type = type;
		this.size = size;
	}

	public String getName() {
		return name;
	}

	/** @return TYPE_FILE, TYPE_DIRECTORY or TYPE_LINK (3 when the listing does not tell) */
	public int getType() {
		return type;
	}

	public long getSize() {
		return size;
	}
}
