/*
 * Looks up one metainfo record with a single equality filter and returns one of its fields. The
 * table named by meta_info_type is filtered on in_info_field equal to the string in_info, the
 * query runs through SingletonIMeasureBase, and out_field is read from the first returned row, or
 * null comes back when there is no result list.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ImportMetaInfoFieldPlugin implements IDataFunction
{
	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(ImportMetaInfoFieldPlugin.class);

	public void init()
	{
	}

	public Object ImportMetaInfoField(String meta_info_type, String in_info, String in_info_field, String out_field)
	{
		// Prepare query
		DataSQLFilterOperator op = new DataSQLFilterOperator("");
		op.setOperator("=");

		op.setLeft(DataSQLExprFactory.CreateField(meta_info_type, in_info_field));
		op.setRight(DataSQLExprFactory.CreateStringValue(in_info));

		// Perform query
		IDataList res = SingletonIMeasureBase.getMetainfo(new DataMeasTagSelection("", new DataSQLFilterWrapper("", op),
				meta_info_type), meta_info_type);

		// Send result back
		if (res != null)
		{
			// Only the first row is read and any further matches are ignored, so the filter field
			// has to pick out a single record.
			return ((IDataList) res.getData(new Integer(0))).getData(out_field);
		} 
		else
		{
			return null;
		}
	}

	public String getFunctionName()
	{
		return "ImportMetaInfoField";
	}

	public boolean needsDatabase()
	{
		return true;
	}

	public int getArgumentCount()
	{
		return 4;
	}

}
