/*
 * Stack of DataMessage objects that can be drained into an ITaskMonitor.
 */
package obnonix.message;

public interface IMessageStack {
	
	void push(DataMessage message);
	DataMessage pop();
	void dispose();
	void sendAndDispose(ITaskMonitor monitor);
	DataMessage[] toArray();
}
