/*
 * Asks the user for one line of input through a dialog. For each title it records the answer and
 * the time the dialog closed. A "runonce" call for the same title within eight seconds returns
 * what was stored instead of showing the dialog again.
 */
package obnonix.datafunction;

import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIDialogManager;

import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class RequestInputPlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(RequestInputPlugin.class);

	/**
	 * Keyed by dialog title; an entry is written after every dialog, and none are removed.
	 */
	HashMap<String,DataLong> m_activationList = new HashMap<String,DataLong>();

	@Override
	public void init() { }


    public Object RequestInput( String title, String text, String default_value, String mode)  {
		long now = new Date().getTime();

        // mode must not be null; any other mode always shows the dialog.
        if (mode.equalsIgnoreCase("runonce")) {
			DataLong lastRuntime = m_activationList.get(title);
			if (lastRuntime != null) {
            	long diff = now - lastRuntime.getValue();
            	// Each skipped call resets the stored time. Calls at 0 s, 5 s and 12 s therefore
            	// show the dialog only once, since the gaps are 5 s and 7 s.
            	if (diff < 8000) {
					// skip
					lastRuntime.setValue(now);
					m_activationList.put(title,lastRuntime);
					return lastRuntime.getUserKey();
            	}
			}
		}

		DataString lastValue = SingletonIDialogManager.showInputLine(title, text, DataString.create(default_value));

		Long lastRuntime = new Date().getTime();
		m_activationList.put(title,DataLong.create(lastValue.value(),lastRuntime));
		return lastValue.value();
	}


    @Override
    public String getFunctionName() {
        return "RequestInput";
    }

    @Override
    public boolean needsDatabase() {
        return false;
    }

    @Override
    public int getArgumentCount() {
        return 4;
    }

}
