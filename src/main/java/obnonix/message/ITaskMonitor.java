/*
 * Channel for task messages, logs and answers, with non-blocking reads and blocking reads bounded
 * by a timeout.
 */
package obnonix.message;

import obnonix.data.IData;

public interface ITaskMonitor {
	public void send(IData message);
	public IData receive();
	public IData receiveWait(int timeout);
	
	public void sendAnswer(IData message);
	public IData readAnswer();
	public IData requestAnswer(int timeout, IData message);
	
	public IData receiveLog();
}
