/*
 * Forwards a list of input tuples as one line of data per column property. exec initializes once,
 * then on FORWARD passes the input to fillOutPort and clears it. fillOutPort gathers every tuple
 * value, keyed by its property's object name, into the field set of the first tuple, then emits
 * one row_indicator tuple per column property that shares that set.
 */
package obnonix.importexport.converter;

import obnonix.data.IData;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.impl.BaseTask;

import org.apache.log4j.Logger;

public class ListConverter extends BaseTask {

	static Logger logger = LoggerMngr.getLogger(ListConverter.class);

	public int init(IInPackageList in) {
		super.init();

		return OK;
	}

	/**
	 * Runs only for direction FORWARD; any other direction returns NEED_MORE and an empty input returns ERROR. OK is
	 * returned on success.
	 */
	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		int result = OK;

		// init always returns OK here, so this early return never triggers.
		if (!initialized) {
			result = init(in);

			if (result != OK) {
				return result;
			}
		}

		switch (direction) {
			case FORWARD: {
				if (in.size() == 0) {
					return ERROR;
				}
				fillOutPort(in, out);
				// Clearing after output keeps the same input from being forwarded twice.
				in.clear();
				break;
			}

			default:

				return NEED_MORE;
		}

		return OK;
	}

	public int fillOutPort(IInPackageList in, IOutPort out) {
		int iIn = 0;
		int iPropColumn = 0;
		IData inpValue = null;
		ImExDataTupel dt;
		try {

			DataNodeSetKey lineItems = ((ImExDataTupel) in.get(0)).getInput_fields();
			for (iIn = 0; iIn < in.size(); iIn++) {
				inpValue = null;

				if (in.get(iIn) instanceof ImExDataTupel) {
					dt = (ImExDataTupel) in.get(iIn);
					inpValue = dt.getValue();
					inpValue.setKey(dt.getProperty().getObjObject_name().value());
					lineItems.addData(inpValue);
				}
			}
			for (iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
				DataLong rowIndicator = new DataLong("row_indicator");
				// All tuples from one call carry the same row number, which is the processed row
				// count plus one.
				rowIndicator.setValue(getProcessedRows() + 1);
				dt = new ImExDataTupel(rowIndicator, null, columnProperty[iPropColumn]);
				dt.setInput_fields(lineItems);
				out.put(dt);
			}
		}
		catch (RuntimeException e) {
			logger.error(e.getMessage());
		}

		return 2;
	}

}
