/*
 * Empties a row's values when its first tuple carries item 350 in its input fields: every tuple
 * except column 350 is forwarded with its value set to null. A non-tuple entry stops the
 * forwarding, sends a localized error naming the entry's class, and makes fillOutPort return 4,
 * while exec still returns OK.
 */
package obnonix.importexport.impl;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

public class MeasValProcessor extends BaseTask {
	static Logger logger = LoggerMngr.getLogger(MeasValProcessor.class);

	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		// init runs on every call, whatever the direction.
		init();

		if (direction == FORWARD) // User Action start
			// or re-start
		{
			if (in.size() == 0) {
				return ERROR;
			}
			// Rows without item 350 in their input fields are dropped and NEED_MORE returned.
			if (hasNewValues(in)) {
				fillOutPort(in, out);
				in.clear();
				return OK;
			} else {
				in.clear();
			}
			return NEED_MORE;
		}
		return NEED_MORE;
	}

	public int fillOutPort(IInPackageList in, IOutPort out) {
		IData inpValue = null;
		int iIn = 0;
		for (iIn = 0; iIn < in.size(); iIn++) {
			if (in.get(iIn) instanceof ImExDataTupel) {
				ImExDataTupel dt = (ImExDataTupel) in.get(iIn);
				// Column 350 itself is left out of the output.
				if (!dt.getProperty().column_name().equals("350")) 
				{
					// set value to empty
					dt.setValue(inpValue);
					out.put(dt);
				}
			} else {
				Vector<String> vec = new Vector<String>();
				vec.add(0, in.get(iIn).getClass().toString());
				DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport",
						"invalid_object", "label", vec));
				this.send(msg);
				return 4;
			}
		}
		return 2;
	}

	@Override
	public boolean init() {
		super.init();
		return true;
	}

	public boolean hasNewValues(IInPackageList in) {
		try {
			// Only the first entry is checked, and any exception counts as no new values.
			if (in.get(0) instanceof ImExDataTupel) {
				ImExDataTupel dt = (ImExDataTupel) in.get(0);

				if (dt.getInput_fields().getData("350") == null) {
					return false;
				} else {
					return true;
				}
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

}
