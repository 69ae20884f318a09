/*
 * Builds a prefix tree over a meta field's values when a selection is too large to show flat. Each
 * call reads the prefix chosen so far from the strategy context string and counts the matching
 * rows. If the count is large enough and the prefix is short enough, it queries the distinct next
 * characters with substr and offers one option per character. Each option stores its longer prefix
 * as the context for the next call. Otherwise, or when no branching is possible, it hands off to a
 * NoCombine strategy that lists the values themselves.
 */
package obnonix.filterstrats.strategies;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFSDynamicAlphabeticFilterParams;
import obnonix.data.extend.DataFSNoCombine;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataSQLExprFunction;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DynamicAlphabeticFilterStrategy implements IFilterStrategy{
	
	static Logger logger = LoggerMngr.getLogger(DynamicAlphabeticFilterStrategy.class);

	/**
	 * Returns null when the parameters are missing or of another type.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx){
		if(Ctx.getParams()!=null && Ctx.getParams() instanceof DataFSDynamicAlphabeticFilterParams){
			DataFSDynamicAlphabeticFilterParams params = (DataFSDynamicAlphabeticFilterParams)Ctx.getParams();
	
			DataString old_ctx = null;
			if(Ctx.getStrat_ctx().inner()!=null){
				old_ctx=(DataString)Ctx.getStrat_ctx().inner();
			}
		
				
			// The depth equals the stored prefix length: no context gives 0, and context "AB"
			// gives 2, so the next character is read at SQL position 3.
			int stageNr = (old_ctx==null)? 0: old_ctx.getValue().length();
							
			boolean newStage = false;

			//get old prefix
			String oldPrefix = (stageNr==0)? "": old_ctx.getValue();

			//get actual count.
			long count = SingletonIDataBaseHelper.getMetainfoCount(Ctx.getSelection(), Ctx.getMeta_table(), Ctx.getMeta_field(), params.distinct());
			
			// Splitting happens only if rows >= max_tree_size and depth < max_depth; with
			// max_tree_size 100, 250 rows, depth 1 and max_depth 3, a new stage is built.
			newStage = (count>=params.max_tree_size() && stageNr<params.max_depth());
			if(newStage){
				String prefix="";
								
				//new recursionlevel. get number for substr
				int tstage = stageNr;
				Vector<String> alphabet;
				
				// Skips positions where all rows share one character, accumulating it into prefix.
				// For example, with old prefix "AB", position 3 returning only "C" and position 4
				// returning "D" and "E", the options become "ABCD" and "ABCE".
				do{
					alphabet = getAlphabet(oldPrefix, Ctx.getSelection().createMetaFilter(Ctx.getMeta_table()), tstage, Ctx.getMeta_table(), Ctx.getMeta_field());
					if(alphabet.size()==1){
						prefix+=alphabet.get(0);
						tstage++;
					
						// This bound stops the skipping when the values share a long common run;
						// the values are then listed directly.
						if(tstage > params.max_recursion()){
							//there is no more disambiguation possible. Stop and call NoCombine
							return callNoCombine(Ctx,params, params.distinct());
						}
					}
				}while(alphabet.size()<2);
				
				IDataList result = new DataNodeList("");
				
				for(int i=0;i<alphabet.size();i++){
					
					String minFilter = prefix+alphabet.get(i);
					
					DataFilterStrategyResult rs = new DataFilterStrategyResult("");
					
					rs.setDisplay(oldPrefix+minFilter);
					rs.setStage_finished(false);
								
					//create the filter for this option
							
					DataSQLFilterOperator op = new DataSQLFilterOperator("");
					op.setOperator("=");
					
					// For the example above, the filter is substr(field, 3, 2) = 'CD'. The start
					// position is stageNr+1 because skipped characters are part of prefix, not of
					// oldPrefix.
					if(prefix.length()+alphabet.get(i).toString().length()!=0){
						
						DataSQLExprFunction func = new DataSQLExprFunction("");
						func.setFunc("substr");
						func.params().addData(DataSQLExprFactory.CreateField(Ctx.getMeta_table(), Ctx.getMeta_field()));
						func.params().addData(DataSQLExprFactory.CreateIntValue(stageNr+1));
						func.params().addData(DataSQLExprFactory.CreateIntValue(prefix.length()+alphabet.get(i).toString().length()));
						
						op.setLeft(new DataSQLExprWrapper("", func));
						op.setRight(DataSQLExprFactory.CreateStringValue(prefix+alphabet.get(i).toString()));
					}
					else{
						
						// Prefix and character are both empty, which getAlphabet produces from a
						// null substr result. The option then matches the whole field against
						// oldPrefix exactly and is marked finished, since it cannot be split
						// further.
						op.setLeft(DataSQLExprFactory.CreateField(Ctx.getMeta_table(), Ctx.getMeta_field()));
						op.setRight(DataSQLExprFactory.CreateStringValue(oldPrefix+minFilter));
						
						rs.setStage_finished(true);
					}
					
					//build the new StrategyContext so the FilterStrategy knows on what layer it is
						DataString newCtx = new DataString("");
						// Storing the full prefix lets the next call derive its depth from the
						// string length.
						newCtx.setValue(oldPrefix+minFilter);
						
						rs.setMeta_filter(new DataSQLFilterWrapper("", op));
						rs.strat_ctx().set(newCtx);
					
					//add the new minFilter to result list
						result.addData(rs);
				}
				
				//no options found, fall back to NoCombine
				if(result.size()<1){
					// A result list left empty after the loop is handed to NoCombine instead of
					// being returned.
					return callNoCombine(Ctx, params, params.distinct());
				}
				return result;	
			}
			else{
				return callNoCombine(Ctx, params, params.distinct());
			}
		}
		
		return null;
	}

	public String getName() {
		return"DynamicAlphabet";
	}

	public Class getParamClass() {
		return DataFSDynamicAlphabeticFilterParams.class;
	}
	
	/**
	 * Runs SELECT DISTINCT substr(table.field, stage+1, 1) AS sub, restricted by base_filter when
	 * given and ordered by sub, and returns the characters in that order. It returns null on
	 * SQLException, and the statement is released on both paths.
	 */
	Vector<String> getAlphabet(String prefix, DataSQLFilterWrapper base_filter, int stage, String table, String field){

		/*------------------------------------------------------------------
		 * Create the SQL Query for the filter restriction
		 ------------------------------------------------------------------*/
		
		
		DataSQLQuery query = new DataSQLQuery("");
		
		
		DataSQLField substr = new DataSQLField("");
		substr.setAlias("sub");
		
		DataSQLExprFunction func = new DataSQLExprFunction("");
		func.setFunc("substr");
		func.params().addData(DataSQLExprFactory.CreateField(table, field));
		func.params().addData(DataSQLExprFactory.CreateIntValue(stage+1));
		func.params().addData(DataSQLExprFactory.CreateIntValue(1));
		
		substr.setField(new DataSQLExprWrapper("", func));
		query.field_selection().addData(substr);
	
		query.setDistinct(true);
		
		if(base_filter!=null){
			DataSQLFilterCompose comp = new  DataSQLFilterCompose("");
			// The base filter is wrapped as the single child of an AND compose.
			comp.setType("AND");
			comp.children().addData(base_filter);
			
			query.setFilter(new DataSQLFilterWrapper("", comp));
		}
		
		query.order_selection().addData(substr);
		
		/*------------------------------------------------
		 * process the query. Results -> Vector<String> 
		 ------------------------------------------------*/
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		
		//process the result
		Vector<String> Result = new Vector<String>();
		
		try{
			if(rs.next()){
				// rs.next() has already moved to the first row, so a do-while is used to avoid
				// skipping it; an empty result set yields an empty vector.
				do{
					String character = "";
					
					try{ 
						character=rs.getString("sub");
					}
					
					catch(Throwable R )
					{
						// A failed read substitutes "?" and the loop continues with the remaining
						// rows.
						character="?";
						logger.error("Error at getting Dynamic Alphabet.");					
					}
					
					if(character==null){
						// A null substr result becomes an empty character, which createProxies
						// turns into an exact-match, finished option.
						character="";
					}
					
					Result.add(character);
				}
				while(rs.next());
			}
			
			SingletonIDataBaseMngr.releaseStatement(stmt);
			return Result;
		}
		catch (SQLException e) {
			logger.error(e.getMessage());
			SingletonIDataBaseMngr.releaseStatement(stmt);
			return null;
		}
	}
	
	
	/**
	 * Builds a fresh context that copies the selection, table, field and strategy context, plus
	 * the display settings (added fields, separator, icon field). The distinct flag chooses
	 * NoCombineStrategy, otherwise NoCombineNotDistinctStrategy.
	 */
	IDataList callNoCombine(FilterStrategyContext Ctx, DataFSDynamicAlphabeticFilterParams params, boolean distinct){
		FilterStrategyContext newCtx = new FilterStrategyContext();
		
		newCtx.setSelection(Ctx.getSelection());
		newCtx.setMeta_field(Ctx.getMeta_field());
		newCtx.setMeta_table(Ctx.getMeta_table());
		newCtx.setStrat_ctx(Ctx.getStrat_ctx());
		
		DataFSNoCombine newParams = new DataFSNoCombine("");
		newParams.setAdd_field(params.add_field());
		newParams.setSeparator(params.separator());
		newParams.setIcon_field(params.icon_field());
		newParams.setUse_icon_field(params.use_icon_field());
		
		newCtx.setParams(newParams);

		IFilterStrategy strat;
		if(distinct){
			strat = new NoCombineStrategy();
		}
		else{
			strat = new NoCombineNotDistinctStrategy();
		}
		return strat.createProxies(newCtx);
	}

}
