/*
 * FIFO of IData messages guarded by the queue's own monitor; send appends and wakes waiting
 * readers, receive polls, and receiveWait blocks.
 */
package obnonix.message;

import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class MessageQueue {

	static Logger logger = LoggerMngr.getLogger(MessageQueue.class);

	private Vector queue = new Vector();
	
	public synchronized void send(IData message) {
		queue.addElement(message);
		notifyAll();
	}

	public synchronized IData receive() {
		if (queue.size() == 0) return null;
		IData message = (IData) queue.elementAt(0);
		queue.removeElementAt(0);
		return message;
	}
	public synchronized IData receiveWait(int timeout) {
		while (queue.size() == 0) {
			try {
				// wait(0) has no time limit. After a timed wait the queue is checked once, so a
				// still empty queue yields null, while an interrupt is swallowed and the loop
				// waits again.
				wait(timeout);
				if (queue.size() == 0) return null;
			} catch (InterruptedException ie) {
			}
		}
		IData message = (IData) queue.elementAt(0);
		queue.removeElementAt(0);
		return message;
	}

}
