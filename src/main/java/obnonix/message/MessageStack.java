/*
 * IMessageStack plugin that keeps messages in a DataNodeList in push order. pop removes the
 * newest, and sendAndDispose forwards them oldest first to a monitor and then clears the list.
 */
package obnonix.message;

import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IMultiPlugin;

import org.apache.log4j.Logger;

public class MessageStack implements IMessageStack, IMultiPlugin{

	static Logger logger = LoggerMngr.getLogger(MessageStack.class);
	
	public MessageStack() {
	}

	public DataNodeList stack = new DataNodeList("stack");

	public void init(){};
    public void start(){};
    public void stop(){};
    public void exit(){};
    public void startMulti(){};
    public void stopMulti(){};

	/**
	 * Returns a fresh instance with its own empty list, so each caller of createMultiPlugin gets a
	 * separate stack.
	 */
	public IMultiPlugin createMultiPlugin(){
    	IMultiPlugin multiPlugin = null;
    	multiPlugin = new MessageStack();
    	return multiPlugin;
    }
	
	public void push(DataMessage message) {
		logger.info(message.getMessageItem());
		stack.addData(message);
	}

	public DataMessage pop() {
		// Requires a non-empty stack. The last element is the most recently pushed, and the loop
		// copies all but it into a new list that replaces the field.
		DataMessage msg = (DataMessage)stack.toArray()[stack.size()-1];
		
		DataNodeList tmp = new DataNodeList("stack");
		for	(int i=0;i<stack.size()-1;i++){
			tmp.addData((DataMessage)stack.toArray()[i]);
		}
		stack = tmp;
		return msg;
	}

	public void dispose() {
		stack.dispose();
		stack.resetData();
	}
	
	/* (non-Javadoc)
	 * @see obnonix.message.IMessageStack#sendAndDispose(obnonix.message.ITaskMonitor)
	 */
	public void sendAndDispose(ITaskMonitor monitor) {
		for	(int i=0;i<stack.size();i++){
			monitor.send((DataMessage)stack.toArray()[i]);
		}
		dispose();
	}
	
	/* (non-Javadoc)
	 * @see obnonix.message.IMessageStack#toArray()
	 */
	public DataMessage[] toArray() {
		return (DataMessage[])stack.toArray();
	}
}
