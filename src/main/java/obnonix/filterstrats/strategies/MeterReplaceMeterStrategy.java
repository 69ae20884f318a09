/*
 * Lists the meters that appear as replacement meters in m_replace for the current selection, one
 * option per row. The selection's m_replace filter is joined to the meter table on meter_number =
 * new_m_number. The database helper then fetches the meta field plus any added fields for those
 * meters. Each row becomes a display string, and its result filters the context's meta table by
 * that row's storage_id.
 */
package obnonix.filterstrats.strategies;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataFSMeterReplaceMeter;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class MeterReplaceMeterStrategy implements IFilterStrategy {
	
	static Logger logger = LoggerMngr.getLogger(MeterReplaceMeterStrategy.class);

	/**
	 * Returns null when the helper returns null or no rows come back, so callers never get an
	 * empty list.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx) {
		//set default values
		Set addFields = new HashSet();
		// These defaults apply when the parameters are missing or of another type: no added
		// fields, a space separator and no icon.
		String sepa = " ";
		boolean use_icon = false;
		String iconfield = "";
		
		if(Ctx.getParams() != null && Ctx.getParams() instanceof DataFSMeterReplaceMeter){
			DataFSMeterReplaceMeter myParams = (DataFSMeterReplaceMeter)Ctx.getParams();
			Object[] adds = myParams.add_field().toArray();
			for(int i=0;i<adds.length;i++){
				IData add = (IData)adds[i];
				addFields.add(add.value());
			}
			sepa = myParams.separator();
			iconfield= myParams.icon_field();
			use_icon = myParams.use_icon_field();
			if(use_icon){
				// The icon field is fetched along with the added fields, but its value goes to the
				// icon instead of being appended to the text.
				addFields.add(iconfield);
			}
		}
		
		//table meter and m_replace need to be joined here!
			DataSQLFilterWrapper wrapper = Ctx.getSelection().createMetaFilter("m_replace");
			// The m_replace filter is ANDed with the meter join, so only meters named as a new
			// meter number in a matching m_replace row are returned.
			DataSQLFilterWrapper filter = DataSQLFilterFactory.composeConditions("AND", wrapper, DataSQLFilterFactory.compareFields("meter", "meter_number", "=", "m_replace", "new_m_number"));
		


		DataMeasTagSelection selection = new DataMeasTagSelection("", filter, "meter");
		
		
		
		IDataList list = SingletonIDataBaseHelper.getMetafieldList(selection, "meter", Ctx.getMeta_field(), addFields, false, true);
		

		
		if(list==null){
			return null;
		}
		
		DataNodeList result = new DataNodeList("");
		
		Object[] arr = list.toArray();
		
		for(int i=0;i<arr.length;i++){
			IDataList row = (IDataList)arr[i];
			
			DataFilterStrategyResult rs = new DataFilterStrategyResult("");
			
			IData ds = row.getData(Ctx.getMeta_field());
			
			String disp;
			
			// Discrete values are shown as their translated text rather than the raw stored value.
			if(ds instanceof DataStringDiscrete){
				String key = null;
	    		if(ds.check()){
	    			key = (String)((DataStringDiscrete)ds).getDiscreteKeys().get(ds.value());
	    		}
	    		else
	    			key = SingletonIDiscreteMngr.getDiscreteDefault((DataStringDiscrete)ds);
	    		
	    		String trans = SingletonIDiscreteMngr.getDiscreteTranslated((DataStringDiscrete)ds);
	    		
	    		disp = trans;
	    		
			}
			else{
				disp= ds.value();
			}
			
			if(disp==null || disp.equals("")){
				// An empty or missing display value becomes "?", so the separator-joined fields
				// still have a leading value.
				disp="?";
			}
			
			// addFields is a HashSet, so the order in which added values are appended is not
			// fixed.
			Iterator iAdds = addFields.iterator();
			while(iAdds.hasNext()){
				String addF = (String)iAdds.next();
				IData addD = row.getData(addF);
				
				String valF="";
				
				if(addD instanceof DataStringDiscrete){
					String key = null;
					
		    		if(addD.check()){
		    			key = (String)((DataStringDiscrete)addD).getDiscreteKeys().get(addD.value());
		    		}
		    		else
		    			key = SingletonIDiscreteMngr.getDiscreteDefault((DataStringDiscrete)addD);
		    		
		    		String trans = SingletonIDiscreteMngr.getDiscreteTranslated((DataStringDiscrete)addD);
		    		
		    		valF = trans;
		    		
		    		if(use_icon && addF.equals(iconfield)){
		    			// For the icon field, the discrete key is used instead of the translation:
		    			// the mapped key for a value that passes check, otherwise the discrete
		    			// default.
		    			valF = key;
		    		}
		    			
				}
				else{
					valF=addD.value();
				}
				
				if(use_icon && addF.equals(iconfield)){
					rs.setDisplay_icon(valF);
				}
				else{
					// For example, meta value "M100", separator " " and added value "Gas" give
					// "M100 Gas".
					disp+= sepa+valF;	
				}
			}
			
			DataLong sid = (DataLong)row.getData("storage_id");
			
			//set displayed text
			rs.setDisplay(disp);

				DataSQLFilterOperator op = new DataSQLFilterOperator("");
				op.setOperator("=");
				op.setLeft(DataSQLExprFactory.CreateField(Ctx.getMeta_table(), "storage_id"));
				// The filter selects by storage_id on the context's meta table, while the row
				// values shown come from the meter table.
				op.setRight(DataSQLExprFactory.CreateIDataValue(sid));
			
				rs.setMeta_filter(new DataSQLFilterWrapper("", op));
			
				rs.setResetFilter(true);
				
			//add it to the Filter Strategy result
				result.addData(rs);
		}

		return (result.size()>0)?result:null;
	}

	public String getName() {
		return"MeterReplaceMeter";
	}

	public Class getParamClass() {
		return DataFSMeterReplaceMeter.class;
	}
	
	

}
