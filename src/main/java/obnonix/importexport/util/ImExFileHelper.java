package obnonix.importexport.util;

import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.BaseTask;

import org.apache.log4j.Logger;

/**
 * methodes around importing and exporting textfiles
 *
 */
public class ImExFileHelper {
	static Logger logger = LoggerMngr.getLogger(ImExFileHelper.class);

	public static Object evaluate(String stringToBeEvaluated, DataNodeSetKey lineItems) {
		Object stringToValue = null;
		try {
			String expression = stringToBeEvaluated;
			// Only inputs that look like concatenation, e.g. ")+", "+[", "]+", or that contain a
			// quote, go to the evaluator; any other input is returned as it is.
			if (expression.contains(")+") || expression.contains("+[") || expression.contains("]+") || expression.contains("\"")) {
				expression = BaseTask.evaluateExpression(stringToBeEvaluated, lineItems).value();
				// An empty or null evaluation result falls back to the raw input.
				if (expression == null || expression.length() < 1) {
					expression = stringToBeEvaluated;
				}
			}
			logger.info("Evaluated Expression: " + expression);
			stringToValue = expression;
		} catch (Exception e) {
			logger.error("Failed to evaluate input " + stringToBeEvaluated);
			stringToValue = null;
		}
		return stringToValue;
	}
}
