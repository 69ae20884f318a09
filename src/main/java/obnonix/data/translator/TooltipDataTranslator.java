/*
 * Builds tooltip text for table cells. Comment lists, long list cells and multiline cells get
 * text; every other object gets null.
 */
package obnonix.data.translator;

import obnonix.data.IDataTranslator;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataTableListCell;
import obnonix.data.extend.DataTableMultilineCell;
import obnonix.helpers.LoggerMngr;

import java.util.Locale;

import org.apache.log4j.Logger;

public class TooltipDataTranslator implements IDataTranslator {
	static Logger logger = LoggerMngr.getLogger(TooltipDataTranslator.class);

	@Override
	public String translate(Object data) {
		String result = null;
		
		// A proxy item is replaced by its inner result, so the type checks below apply to the
		// wrapped value.
		if (data instanceof DataExecutionProxyItem) {
			data = ((DataExecutionProxyItem) data).result().inner();
		}
		
		if (data instanceof DataCommentList) {
			DataCommentList cmtList = (DataCommentList) data;
			
			StringBuffer tt = new StringBuffer("");
			Object[] arr = cmtList.table_comments().toArray();
			for (int i = 0; i < arr.length; i++) {
				// A newline goes between comments but not after the last one.
				if (i > 0) {
					tt.append("\n");
				}
				
				DataCommentTable cmt = (DataCommentTable) arr[i];
				// The label key comes from the comment type, lowercased with the English locale so
				// it does not depend on the user's locale: type "INFO" looks up "type_info".
				tt.append(SingletonIDataLanguage.getNative("comment",
						"type_" + cmt.type().toLowerCase(Locale.ENGLISH), "label")
						+ ": ");
				tt.append(cmt.text());
			}

			// An empty comment list returns null, so no tooltip is shown.
			if (!tt.toString().isEmpty()) {
				result = tt.toString();
			}
			
			return result;
		}
		
		if (data instanceof DataTableListCell) {
			// A list cell with three or fewer entries falls through and ends with null.
			if (((DataTableListCell) data).entries().size() > 3) {
				DataTableListCell listCell = (DataTableListCell) data;
				StringBuffer buf = new StringBuffer("");
				for (int i = 0; i < listCell.entries().size(); i++) {
					// Entries are read by Integer keys 0 to size-1, and each line ends with a
					// newline.
					buf.append(listCell.entries().getData(Integer.valueOf(i)).value());
					buf.append("\n");
				}
				result = buf.toString();
				
				return result;
			}
		}
		
		if (data instanceof DataTableMultilineCell) {
			DataTableMultilineCell listCell = (DataTableMultilineCell) data;
			StringBuffer buf = new StringBuffer("");
			// Every line of a multiline cell is listed, whatever its count, each followed by a
			// newline.
			for (int i = 0; i < listCell.entries().size(); i++) {
				buf.append(listCell.entries().getData(Integer.valueOf(i)).value());
				buf.append("\n");
			}
			result = buf.toString();
			
			return result;
		}
		
		// Any other type, or null input, gives null.
		return result;
	}

}
