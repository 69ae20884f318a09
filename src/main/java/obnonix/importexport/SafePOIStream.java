package obnonix.importexport;

import obnonix.helpers.LoggerMngr;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * The stream handed to POI when an Excel file is read. POI reads the file in whole blocks and
 * takes a short read for a broken file, so every read here waits until the requested length is
 * filled or the end of the stream is reached.
 */
public class SafePOIStream extends FilterInputStream {

	static Logger logger = LoggerMngr.getLogger(SafePOIStream.class);

	public SafePOIStream(InputStream in) {
		super(in);
	}

	/**
	 * Reads until len bytes are in the buffer; fewer are returned only at the end of the stream,
	 * and -1 only when no byte was left.
	 */
	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int total = 0;
		// With len 0 the loop does not run and 0 is returned, as the InputStream contract asks.
		while (total < len) {
			int count = in.read(b, off + total, len - total);
			if (count < 0) {
				// Bytes already read are returned rather than -1, or they would be lost; the next
				// call then gives -1.
				return (total == 0) ? -1 : total;
			}
			total += count;
		}
		return total;
	}
}
