/*
 * Splits a meter table into pages and fills each page with consumption formulas for every time
 * slice. createTablePages counts the selected meters and builds the column layout: the meter
 * number, the extra meta columns, then five columns per semantic and slice. It then emits one
 * DataProxyPage per 500 rows, and every page holds the same config object. resolvePageProxy later
 * turns one proxy into rows: a SQL page of distinct meter numbers, then GetMetaForMeter items,
 * then per-slice measurement expressions. createEditLayout builds the editable column set, where
 * the slice name is replaced by "*" so that one stored column's attributes apply to every slice of
 * the table layout.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaRowSemantic;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSConsumptionColumns;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.TimeSlice;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ConsumptionColumnTableStrategy implements ITableStrategy
{
	static Logger logger=LoggerMngr.getLogger(ConsumptionColumnTableStrategy.class);
    
	public ConsumptionColumnTableStrategy() {}
	
	@Override
	public DataTableStratResult createTablePages(TableStrategyContext Ctx) 
	{ 
		// The cast assumes the context params are a DataTSConsumptionColumns; only a null value is
		// caught here, and it makes the method return null.
		DataTSConsumptionColumns config=(DataTSConsumptionColumns)Ctx.getParams();
		if(config==null)
		{
			ConsumptionColumnTableStrategy.logger.error("Wrong config in createTablePages");
			return null;
		}
		
		DataTableStratResult result=new DataTableStratResult("");
		// Declares that rows are identified by the meter's meter_number, the same key getMetas
		// puts into every row.
		DataMetaRowSemantic dmrs=new DataMetaRowSemantic("");
		dmrs.setMeta_type("meter");
		dmrs.setMeta_field("meter_number");
		dmrs.setColumn("meter.meter_number");
		
		result.row_semantic().set(dmrs);
		
		DataTableLayout layout=new DataTableLayout("");
		DataNodeList pages=result.pages();
		// The number of meters matching the selection, which decides how many proxy pages are
		// created.
		long rowCount=SingletonIMeasureBase.getMetainfoCount(Ctx.getSelection(), "meter", "storage_id", true);
		
		// getMetas reads its ORDER BY from the same config ordering, so the SQL order and the
		// layout's ordering come from one source.
		layout.setOrdering(config.layout_config().ordering());

		
		// Basic columns are added before the consumption columns, so the meter number and the
		// extra meta columns come first in the layout's column list.
		this.mergeBasicLayout(config,layout, config.layout_config().col(),true);	
		this.mergeConsumptionLayout(config, layout);
		result.setLayout(layout);
		
		// one proxy page per block of 500 rows
		for(int i=0;i<rowCount;i+=500)
		{
			
			DataProxyPage proxy=new DataProxyPage("");
			proxy.setOffset(i);
			proxy.setLimit(500L);
			
			proxy.setSelection(Ctx.getSelection());
			DataTSConsumptionColumns tmpConfig=config;
			proxy.strat_context().set(tmpConfig);
			// The last page may be short; with rowCount 1200 the offsets are 0, 500 and 1000, and
			// the last proxy_size is min(200, 500) = 200.
			proxy.setProxy_size(Math.min((int)rowCount-i, 500));
			pages.addData(proxy);
			
			// Trims the last page's limit to the rows left (200 in the example above); with
			// rowCount 1000, 500+500 is not greater than 1000, so the limit stays 500.
			if(i+500>rowCount)
				proxy.setLimit(rowCount-i);
		}
		
	
		return result;
	}

	@Override
	public IDataList resolvePageProxy(DataProxyPage Proxy) 
	{
		// Proxies without context, or with a context of another strategy's type, resolve to null.
		if(Proxy.strat_context().inner()==null||!(Proxy.strat_context().inner()  instanceof DataTSConsumptionColumns))
			return null;
		
		DataTSConsumptionColumns config=(DataTSConsumptionColumns)Proxy.strat_context().inner();
		long startTime=System.nanoTime();
		// getMetas creates the rows; addAdditional and addExpressions only append items to those
		// rows, so they must run after it.
		IDataList result=getMetas(config,Proxy.selection(),Proxy.offset(),Proxy.limit());
		addAdditional(config, result);
		long endTime=System.nanoTime();
		logger.debug("Getting Data for ColConsumption Tablepage SQL: "+((endTime-startTime)/1000000)+" ms");
		startTime=System.nanoTime();
		addExpressions(result,config);
		// Gives the filled list the proxy's key, so the resolved data carries the same key as the
		// page it replaces.
		result.setKey(Proxy.key());		
		endTime=System.nanoTime();
		logger.debug("Getting Data for ColConsumption Tablepage Java: "+((endTime-startTime)/1000000)+" ms");
		return result;
	}

	@Override
	public DataTableLayout createEditLayout(ITableStrategyConfig Config) 
	{
		// Keeps the stored columns before the list is replaced by an empty one; both merges read
		// attributes from this saved list while writing into the new one.
		IDataList oldCols=Config.layout_config().col();
		Config.layout_config().setCol(new DataNodeList(""));
		
		mergeBasicLayout((DataTSConsumptionColumns)Config,Config.layout_config(),oldCols,true);
		mergeConsumptionEditLayout((DataTSConsumptionColumns)Config, Config.layout_config(),oldCols);
		
		// Returns the config's own layout, now changed in place, and not a separate object.
		return Config.layout_config();
	}
	
	@Override
	public String getName() 
	{
		return "ConsumptionColumn";
	}

	@Override
	public Class getParamClass() 
	{
		return DataTSConsumptionColumns.class;
	}
	
	/**
	 * Adds the meter number column first, then one column per additional meta entry. A column
	 * already in oldCols is reused when copy is set; otherwise a new one is made. A new meter
	 * number column has fixed position and visibility, and a new meta column can be sorted in
	 * view. When copy is false, an existing column is left out.
	 */
	private void mergeBasicLayout(DataTSConsumptionColumns config, DataTableLayout layout, IDataList oldCols,boolean copy)
	{	
		if(this.getCol(oldCols,"meter.meter_number")==null)
		{
			DataTableLayoutCol col_meter=new DataTableLayoutCol("meter.meter_number");
			col_meter.setFixedPosition(true);
			col_meter.setFixedVisible(true);
			layout.col().addData(col_meter);
		}
		else
			if(copy)
				layout.col().addData(this.getCol(oldCols,"meter.meter_number"));
		
		for(int i=0;i<config.additional_meta().size();i++)
		{
			DataConsumptionThemeAdd d=(DataConsumptionThemeAdd)config.additional_meta().getData(i);
			if(this.getCol(oldCols, d.key())==null)
			{			
				DataTableLayoutCol col=new DataTableLayoutCol(d.key());
				col.setFixedPosition(false);
				col.setSortInView(true);
				layout.col().addData(col);
			}
			else if(copy)
				layout.col().addData(this.getCol(oldCols, d.key()));
		}
		
	}

	private void mergeConsumptionEditLayout(DataTSConsumptionColumns config, DataTableLayout layout, IDataList oldCols)
	{ 

		// createEditKey uses only slice.type, so the start and end dates do not change the edit
		// keys.
		TimeSlice slice=new TimeSlice(config.start(),config.end(),config.config().time_slice());
	
		// The HashSet drops a semantic listed twice, for example one that is both main and
		// additional; its iteration order is not fixed, so the semantic groups may come in any
		// order.
		HashSet<String> semas=new HashSet<String>();
		semas.add(config.config().semantic_id());
		if(config.config().additional_sema()!=null&&config.config().additional_sema().size()>0)
		{
			Object[] addSemaArr=config.config().additional_sema().toArray();
			for (int i = 0; i < addSemaArr.length; i++) 
			{
				semas.add(((IData)addSemaArr[i]).key());
			}
		}
		
		
		Iterator<String> iterator=semas.iterator();
		
		while(iterator.hasNext())
		{
			String sema=iterator.next();
			
			String unitSel=sema;
			// Strips the ".main" suffix for the unit selector, so "power.main" becomes "power";
			// other semantics are used as they are.
			if(sema.endsWith(".main"))
				unitSel=sema.substring(0,sema.length()-5);
			
			String sKey,stKey,eKey,etKey,cKey;
			
			IDataList cols=oldCols;
			
			sKey=this.createEditKey(sema,"start_val", slice);	
			stKey=this.createEditKey(sema,"start_time", slice);	
			eKey=this.createEditKey(sema,"end_val", slice);	
			etKey=this.createEditKey(sema,"end_time", slice);	
			cKey=this.createEditKey(sema,"consumption", slice);		
			
			// Each lookup gives null when the stored layout has no column with that "*" key yet;
			// copyColAttr then keeps the defaults below.
			DataTableLayoutCol col_start_temp=this.getCol(cols, sKey);
			DataTableLayoutCol col_start_time_temp=this.getCol(cols, stKey);
			DataTableLayoutCol col_end_temp=this.getCol(cols, eKey);
			DataTableLayoutCol col_end_time_temp=this.getCol(cols, etKey);
			DataTableLayoutCol col_consum_temp=this.getCol(cols, cKey);
			
			// Defaults are set first and copyColAttr then overwrites visibility, width, unit
			// selector, sort and type from the stored column, so edits the user saved win over
			// these defaults.
			DataTableLayoutCol col_start=new DataTableLayoutCol(sKey);
			col_start.setFixedPosition(true);
			col_start.setUnitSelector(unitSel);
			col_start.setType("meas_val");
			col_start.setSortInView(true);
			col_start.setIsNameable(false);
			this.copyColAttr(col_start, col_start_temp);
			
			DataTableLayoutCol col_start_time=new DataTableLayoutCol(stKey);
			col_start_time.setFixedPosition(true);
			col_start_time.setType("timestamp");
			col_start_time.setSortInView(true);
			col_start_time.setIsNameable(false);
			this.copyColAttr(col_start_time, col_start_time_temp);
		
			DataTableLayoutCol col_end=new DataTableLayoutCol(eKey);
			col_end.setFixedPosition(true);
			col_end.setUnitSelector(unitSel);
			col_end.setType("meas_val");
			col_end.setSortInView(true);
			col_end.setIsNameable(false);
			this.copyColAttr(col_end, col_end_temp);
			
			DataTableLayoutCol col_end_time=new DataTableLayoutCol(etKey);
			col_end_time.setFixedPosition(true);
			col_end_time.setType("timestamp");
			col_end_time.setSortInView(true);
			col_end_time.setIsNameable(false);
			this.copyColAttr(col_end_time, col_end_time_temp);
			
			DataTableLayoutCol col_consum=new DataTableLayoutCol(cKey);
			col_consum.setFixedPosition(true);
			col_consum.setUnitSelector(unitSel);
			col_consum.setType("meas_val");
			col_consum.setSortInView(true);
			col_consum.setIsNameable(false);
			this.copyColAttr(col_consum, col_consum_temp);
	
			
					
			// Columns are added as start time, start value, end time, end value, consumption;
			// mergeConsumptionLayout uses the same order.
			layout.col().addData(col_start_time);
			layout.col().addData(col_start);
			layout.col().addData(col_end_time);
			layout.col().addData(col_end);	
			layout.col().addData(col_consum);
			
			
		}
	
	}
	
	/**
	 * Pairs a semantic with its stored "*" column, which may be null, so the slice loop can build
	 * concrete keys and copy attributes without looking them up again.
	 */
	private class InnerSemaColMap
	{
		String m_sema=null;
		DataTableLayoutCol m_col=null;	
		
		public InnerSemaColMap(String sema,DataTableLayoutCol col)
		{
			this.m_sema=sema;
			this.m_col=col;
		}
		
		
		public String getSema() {
			return m_sema;
		}
		
		public DataTableLayoutCol getCol() {
			return m_col;
		}
	}

	/**
	 * Expands every semantic into five columns per time slice, with concrete keys like
	 * "sema.type.start_val[name]". Their attributes come from the stored "*" columns of the edit
	 * layout.
	 */
	private void mergeConsumptionLayout(DataTSConsumptionColumns config, DataTableLayout layout)
	{ 
			
		TimeSlice slice=new TimeSlice(config.start(),config.end(),config.config().time_slice());
		// One map per semantic, each keyed by function name; it is built once and reused for every
		// slice.
		Vector<HashMap<String,InnerSemaColMap>> cols =new Vector<HashMap<String,InnerSemaColMap>>();

		HashSet<String> semas=new HashSet<String>();
		semas.add(config.config().semantic_id());
		// Unlike the edit layout, this toArray call runs without first checking additional_sema
		// for null.
		Object[] semArr=config.config().additional_sema().toArray();
		for (int i = 0; i < semArr.length; i++) 
			semas.add(((IData)semArr[i]).key());
			
		Iterator<String> iterator=semas.iterator();
			
		while(iterator.hasNext())
		{
			String sema=iterator.next();
			HashMap<String,InnerSemaColMap> colMap=new HashMap<String,InnerSemaColMap>();
			// Templates are found by the "*" edit key, so a column saved in the edit layout styles
			// the matching column of every slice.
			colMap.put("start_val", new InnerSemaColMap(sema,this.getCol(config.layout_config().col(), this.createEditKey(sema, "start_val", slice))));
			colMap.put("start_time",new InnerSemaColMap(sema, this.getCol(config.layout_config().col(), this.createEditKey(sema, "start_time", slice))));
			colMap.put("end_val",new InnerSemaColMap(sema,this.getCol(config.layout_config().col(), this.createEditKey(sema, "end_val", slice))));
			colMap.put("end_time",new InnerSemaColMap(sema,this.getCol(config.layout_config().col(), this.createEditKey(sema, "end_time", slice))));
			colMap.put("consumption",new InnerSemaColMap(sema,this.getCol(config.layout_config().col(), this.createEditKey(sema, "consumption", slice))));
			cols.add(colMap);
		}
				
		// A do-while, so the first slice is always laid out even when increase() reports no
		// further slice; the columns go in slice by slice, each slice holding all semantics.
		do
		{
			Iterator<HashMap<String, InnerSemaColMap>> colMapIterator=cols.iterator();
		
			while(colMapIterator.hasNext())
			{
				HashMap<String,InnerSemaColMap> colMap=colMapIterator.next();

				// These columns get no defaults; without a stored template they carry only their
				// key.
				DataTableLayoutCol col_start=new DataTableLayoutCol(this.createKey(colMap.get("start_val").getSema(),"start_val", slice));
				this.copyColAttr(col_start, colMap.get("start_val").getCol());
				
				DataTableLayoutCol col_start_time=new DataTableLayoutCol(this.createKey(colMap.get("start_time").getSema(),"start_time", slice));
				this.copyColAttr(col_start_time, colMap.get("start_time").getCol());
				
				DataTableLayoutCol col_end=new DataTableLayoutCol(this.createKey(colMap.get("end_val").getSema(),"end_val", slice));
				this.copyColAttr(col_end, colMap.get("end_val").getCol());
				
				DataTableLayoutCol col_end_time=new DataTableLayoutCol(this.createKey(colMap.get("end_time").getSema(),"end_time", slice));
				this.copyColAttr(col_end_time, colMap.get("end_time").getCol());
				
				DataTableLayoutCol col_consum=new DataTableLayoutCol(this.createKey(colMap.get("consumption").getSema(),"consumption", slice));
				this.copyColAttr(col_consum, colMap.get("consumption").getCol());
		
				layout.col().addData(col_start_time);
				layout.col().addData(col_start);
				layout.col().addData(col_end_time);
				layout.col().addData(col_end);	
				layout.col().addData(col_consum);				
			}
		}while(slice.increase());
	}
	
	/**
	 * Runs a paged SQL query for the distinct meter numbers that match the selection and gives one
	 * DataNodeSetKey row per meter, each holding a single meter.meter_number string.
	 */
	private IDataList getMetas(DataTSConsumptionColumns config,DataMeasTagSelection selection,long offset, long limit)
	{
		DataNodeList res=new DataNodeList("");
		DataSQLQuery query=new DataSQLQuery("");
		query.setDistinct(true);
		DataSQLField mnr_field=new DataSQLField("meter.meter_number");
		mnr_field.setAlias("meter.meter_number");
		mnr_field.setField(DataSQLExprFactory.CreateField("meter", "meter_number"));
		query.field_selection().addData(mnr_field);
		
		// If several ordering entries have the key meter.meter_number, the last one wins; with
		// none, no ORDER BY is added.
		Object[] orders=config.layout_config().ordering().toArray();
		DataString m_ordering=null;
		for (int i = 0; i < orders.length; i++) 
			if(((IData)orders[i]).key().equals("meter.meter_number"))
				m_ordering=(DataString)orders[i];
		
		if(m_ordering!=null)
		{
			// Every value other than "ascending" gives a descending order.
			mnr_field.setDescending(!m_ordering.value().equals("ascending"));
			query.order_selection().addData(mnr_field);
		}
		
		
		// The offset and limit come from the proxy page, so each page fetches only its block of
		// meters.
		query.setFilter(selection.createMetaFilter("meter"));
		query.setOffset(offset);
		query.setLimit(limit);

		DBStatement stmt=SingletonIDataBaseMngr.createStatement();
		IDBResult dbres = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try 
		{
			while(dbres.next())
			{
				DataNodeSetKey row=new DataNodeSetKey("");
				row.addData(DataString.create("meter.meter_number",dbres.getString("meter.meter_number")));
				res.addData(row);
				
			}
		} 
		catch (SQLException e) 
		{
			// After an SQLException the rows read so far are still returned, so a page can come
			// back short.
			logger.error("Error at getting overview of meter.");
		}
		
		// Runs after the try block on both the normal path and the SQLException path.
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return res;
	}

	/**
	 * Adds one formula item per additional meta entry to every row, keyed by that entry's key, so
	 * the layout columns made by mergeBasicLayout find their cells.
	 */
	private void addAdditional(DataTSConsumptionColumns config, IDataList page)
	{
		for (int j=0;j<page.size();j++)//for every row of the page
		{
			IDataList row=(IDataList)page.getData(j);
			for (int i = 0; i < config.additional_meta().size(); i++) 
			{
				DataConsumptionThemeAdd d=(DataConsumptionThemeAdd)config.additional_meta().getData(i);
				// With metainfo "location" and field "city" the formula reads
				// GetMetaForMeter(["meter.meter_number"],"location","city"); the bracketed name is
				// the key of the row's meter number item.
				row.addData(this.createExpression(d.key(), new StringBuilder("GetMetaForMeter([\"meter.meter_number\"],\"").append(d.metainfo()).append("\",\"").append(d.field()).append("\")").toString()));
			}
		}
	}
	
	/**
	 * For every slice and row, appends the measurement tag id plus start value, start time, end
	 * value, end time and consumption formulas, first for the main semantic and then for each
	 * additional one. Value items for the same semantic and function differ from slice to slice
	 * only through createKey's slice name.
	 */
	private void addExpressions(IDataList result,DataTSConsumptionColumns config)
	{
		TimeSlice slice=new TimeSlice(config.start(),config.end(),config.config().time_slice());
		int sliceCounter=0;
		do
		{
			// Sums the time spent on every row of the current slice and is logged once per slice.
			long medianTime=0;
			for(int i=0;i<result.size();i++)
			{
				long startTime=System.nanoTime();
				IDataList row=(IDataList)result.getData(i);
				
				// Bracketed names inside formulas name other items of the same row, so meas_tag_id
				// is added before the value formulas that use it.
				row.addData(this.createExpression("meas_tag_id", new StringBuilder("GetMeasTagId([\"meter.meter_number\"],\"").append(config.config().semantic_id()).append("\")").toString()));
				String svKey=this.createKey(config.config().semantic_id(),"start_val", slice);			
				// Looks up the value at the slice start within the configured tolerance; the time
				// is put into the formula text as a plain number.
				row.addData(this.createExpression(svKey,
						new StringBuilder("GetMeasValWithTolerance([\"meas_tag_id\"],").append(slice.start_time()).append(",").append(config.config().tolerance()).append(")").toString()));
				// The start_time item takes the timestamp of the value item just keyed svKey.
				row.addData(this.createExpression(this.createKey(config.config().semantic_id(),"start_time", slice),
						new StringBuilder("GetTimeStamp([\"").append(svKey).append("\"])").toString()));
				
				String evKey=this.createKey(config.config().semantic_id(),"end_val", slice);		
				row.addData(this.createExpression(evKey,
						new StringBuilder("GetMeasValWithTolerance([\"meas_tag_id\"],").append(slice.end_time()).append(",").append(config.config().tolerance()).append(")").toString()));
				
				row.addData(this.createExpression(this.createKey(config.config().semantic_id(),"end_time", slice),
						new StringBuilder("GetTimeStamp([\"").append(evKey).append("\"])").toString()));
				// Consumption is built from the end value key and the start value key of this
				// slice.
				row.addData(this.createExpression(this.createKey(config.config().semantic_id(),"consumption", slice),new StringBuilder("CalcConsumption([\"").append(evKey).append("\"],[\"").append(svKey).append("\"])").toString()));						
				// With no additional semantics, the row's time is still added to the total before
				// going on to the next row.
				if(config.config().additional_sema()==null||config.config().additional_sema().size()<=0)
				{
					long thisone=System.nanoTime()-startTime;
					medianTime+=thisone;
					continue;
				}
				
				Object[] additionalSema=config.config().additional_sema().toArray();
				for (int j = 0; j < additionalSema.length; j++) 
				{
					String add=((IData)additionalSema[j]).key();
					// Each additional semantic gets its own tag id item, "meas_tag_id_" plus its
					// key, which its value formulas below use.
					row.addData(this.createExpression(new StringBuilder("meas_tag_id_").append(add).toString(), new StringBuilder("GetMeasTagId([\"meter.meter_number\"],\"").append(add).append("\")").toString()));
					
					svKey=this.createKey(add,"start_val", slice);			
					row.addData(this.createExpression(svKey,
							new StringBuilder("GetMeasValWithTolerance([\"meas_tag_id_").append(add).append("\"],").append(slice.start_time()).append(",").append(config.config().tolerance()).append(")").toString()));
					row.addData(this.createExpression(this.createKey(add,"start_time", slice),
							new StringBuilder("GetTimeStamp([\"").append(svKey).append("\"])").toString()));
					
					evKey=this.createKey(add,"end_val", slice);		
					row.addData(this.createExpression(evKey,
							new StringBuilder("GetMeasValWithTolerance([\"meas_tag_id_").append(add).append("\"],").append(slice.end_time()).append(",").append(config.config().tolerance()).append(")").toString()));
				
					row.addData(this.createExpression(this.createKey(add,"end_time", slice),
							new StringBuilder("GetTimeStamp([\"").append(evKey).append("\"])").toString()));
					
					row.addData(this.createExpression(this.createKey(add,"consumption", slice),new StringBuilder("CalcConsumption([\"").append(evKey).append("\"],[\"").append(svKey).append("\"])").toString()));				
				}
				long thisone=System.nanoTime()-startTime;
				medianTime+=thisone;
			}
			
			// One log line per slice with that slice's summed row time.
			logger.debug(new StringBuilder("col set ").append(medianTime).append(" ns ").toString());
			sliceCounter++;
		}while(slice.increase());
			
		
	
	}
	
	/**
	 * Wraps a key and a formula text in an execution proxy item, so each cell is filled by a
	 * formula.
	 */
	private static DataExecutionProxyItem createExpression(String key, String formula)
	{
		DataExecutionProxyItem pItem=new DataExecutionProxyItem(key);
		pItem.setFormel(formula);
		return pItem;
	}
	
	/**
	 * Builds "semantic.type.function[name]"; for semantic "s", slice type "T", function
	 * "start_val" and slice name "N" the key is "s.T.start_val[N]".
	 */
	private static String createKey(String semantic_id,String function, TimeSlice slice)
	{
		StringBuffer buf=new StringBuffer();
		buf.append(semantic_id);
		buf.append(".");
		buf.append(slice.type);
		buf.append(".");
		buf.append(function);
		buf.append("[");
		buf.append(slice.name);
		buf.append("]");
		
		
		return new String(buf);	
	}
	
	// key with "*" in place of the slice name, shared by all slices of a column
	private static String createEditKey(String semantic_id,String function, TimeSlice slice)
	{
		StringBuffer buf=new StringBuffer();
		buf.append(semantic_id);
		buf.append(".");
		buf.append(slice.type);
		buf.append(".");
		buf.append(function);
		buf.append("[");
		buf.append("*");
		buf.append("]");
				
		
		return new String(buf);	
	}
	
	/**
	 * Linear search that returns the first entry whose key matches, cast to a layout column, or
	 * null if none matches or the list is empty.
	 */
	private static DataTableLayoutCol getCol(IDataList list,String key)
	{
		for (int i = 0; i <list.size(); i++) 
		{
			if(list.getData(i).key().equals(key))
				return (DataTableLayoutCol)list.getData(i);
		}
		return null;
	}
	
	/**
	 * Does nothing for a null source, so new columns keep their defaults. Otherwise it overwrites
	 * all five attributes, including any unit selector or type the caller set before.
	 */
	private static void copyColAttr(DataTableLayoutCol target,DataTableLayoutCol source)
	{
		if(source==null)
			return;
		target.setVisible(source.visible());
		target.setColWidth(source.colWidth());
		target.setUnitSelector(source.unitSelector());
		target.setSortInView(source.sortInView());
		target.setType(source.type());
		
	}
	
}
