package obnonix.importexport.util;

import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.BaseTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

	/**
	 * True if a field that the expression inserts (["name"]) holds a path or drive separator (/, \
	 * or :), so that its value would add directory parts to the evaluated file name.
	 */
	public static boolean insertsDirectory(String expression, DataNodeSetKey lineItems) {
		Matcher ref = Pattern.compile("\\[\\s*\"([^\"]*)\"\\s*\\]").matcher(expression);
		while (ref.find()) {
			IData value = lineItems.getData(ref.group(1));
			if (value != null && value.value() != null && value.value().matches("(?s).*[\\\\/:].*")) {
				return true;
			}
		}
		return false;
	}
}
