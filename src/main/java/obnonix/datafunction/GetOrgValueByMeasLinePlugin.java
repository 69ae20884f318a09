package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Function to retrieve the meas_val entry to a
 * given meas_line_id 
 */
public class GetOrgValueByMeasLinePlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetOrgValueByMeasLinePlugin.class);

    public GetOrgValueByMeasLinePlugin()
    {
    }

    @Override
	public void init()
    {
    }

    /**
     * Retrieve the first meas_val entry to a given meas_line_id and semantic
     * @param measLineStorageId - storage_id of meas_line
     * @param meterNumber - meter_number, only checked for being non-empty
     * @param columnSemantic - semantic of meas_val / meas_line
     * @param isOldMeter - only checked for being non-empty
     * @return the meas_val entry, or "" if none is found or a parameter is empty
     */
    public Object GetOrgValueByMeasLine(String measLineStorageId, String meterNumber,
    		String columnSemantic, String isOldMeter)
    {
    	// Empty strings are rejected here, but a null argument throws at this check instead.
    	if(measLineStorageId.equalsIgnoreCase("") ||
    			meterNumber.equalsIgnoreCase("") ||
    			columnSemantic.equalsIgnoreCase("") ||
    			isOldMeter.equalsIgnoreCase("")){
    		if(logger.isDebugEnabled()){
    			logger.debug("At least one parameter is empty - meas_line storage_id: " + measLineStorageId + " - " +
    					"meterNumber: " + meterNumber + " - columnSemantic: " + columnSemantic + " - " +
    					"isOldMeter: " + isOldMeter);
    		}
    		return "";
    	}
    	
    	// append '.main'
    	String semanticId = columnSemantic+".main";
    	
    	// define orgVal query
    	DataSQLQuery orgValQuery = new DataSQLQuery("");
    	DataSQLField orgValField = new DataSQLField("");
		orgValField.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		orgValQuery.field_selection().addData(orgValField);
		
		DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
		op1.setLeft(DataSQLExprFactory.CreateField("meas_val", "meas_line_id"));
		op1.setOperator("=");
		op1.setRight(DataSQLExprFactory.CreateStringValue(measLineStorageId));
		DataSQLFilterOperator op2 = new DataSQLFilterOperator("");
		op2.setLeft(DataSQLExprFactory.CreateField("meas_val", "semantic_id"));
		op2.setOperator("=");
		op2.setRight(DataSQLExprFactory.CreateStringValue(semanticId));
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		comp.children().addData(new DataSQLFilterWrapper("", op1));
		comp.children().addData(new DataSQLFilterWrapper("", op2));
		orgValQuery.setFilter(new DataSQLFilterWrapper("", comp));
				
		
		// No ordering is set, so when several rows match, which one comes first depends on the
		// database.
		IDataList list = SingletonIMeasureBase.getQuery(orgValQuery,"meas_val");
		
		// Only the first row is used; any further matches are ignored.
		if((list != null) && (list.size() >= 1) ){
			return (DataMeasVal)list.getData(new Integer(0));
		}
		else
			return "";
	}

    @Override
	public String getFunctionName()
    {
        return "GetOrgValueByMeasLine";
    }

    @Override
	public boolean needsDatabase()
    {
        return true;
    }

    @Override
	public int getArgumentCount()
    {
        return 4;
    }
}
