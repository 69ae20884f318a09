/*
 * Wraps a typed message for the task monitor queues: an int type code plus an item object of any
 * kind. Both are also exposed through DataString as a key and a text value.
 */
package obnonix.message;

import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMessage extends DataString{

	static Logger logger = LoggerMngr.getLogger(DataMessage.class);

	public static int EMPTY = 0;
	public static int INFO = 1;
	public static int ERROR = 2;
	public static int STATUS = 3;
	public static int FINISHED = 4;
	public static int PROGRESS_TEXT = 5;
	public static int PROGRESS_VALUE = 6;
	public static int ABORT_PROCESS = 7;

	public static int REQUEST_ANSWER_YES_NO = 100;
	public static int REQUEST_ANSWER_YES_NO_ABORT = 101;
	public static int REQUEST_ANSWER_IGNORE_ABORT = 102;

	public static int ANSWER_YES = 10;
	public static int ANSWER_NO  = 11;
	public static int ANSWER_IGNORE = 12;
	public static int ANSWER_ABORT = 13;
	public static int ANSWER_WAIT = 14;
	public static int ANSWER_CONTINUE = 15;

	private Object messageItem;
	private int messageType = EMPTY;
	
	/**
	 * The key is the type code as text, for example "2" for ERROR; a null item is stored with the
	 * text "null".
	 */
	public DataMessage(int messageType, Object messageItem) {
		super(String.valueOf(messageType));
		String strDesc = String.valueOf(messageItem);
		super.setValue(strDesc);
		// set updates only the type and item fields. The DataString key and text fixed above keep
		// the constructor's values if set is called later.
		this.set(messageType, messageItem);
	}
	public void set(int messageType, Object messageItem) {
		this.messageItem = messageItem;
		this.messageType = messageType;
	}
	public Object getMessageItem() {
		return messageItem;
	}
	public int getMessageType() {
		return messageType;
	}

	/**
	 * True only for codes 100, 101 and 102, the three REQUEST_ANSWER codes; the codes 0 to 7 and
	 * 10 to 15 give false.
	 */
	public boolean isRequestAnswer(){
		if ((this.getMessageType() == REQUEST_ANSWER_IGNORE_ABORT ) || (this.getMessageType() == REQUEST_ANSWER_YES_NO ) || (this.getMessageType() == REQUEST_ANSWER_YES_NO_ABORT ))
			return true;
		else
			return false;
	}

}
