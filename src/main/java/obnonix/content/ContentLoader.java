/*
 * Supplies the list of content tabcards and runs filtered database queries for them, as a plugin
 * with start and stop hooks. start loads the saved tab list and, if it is empty, builds a default
 * one from metainfo tables and configured content filters. stop writes the list back only when it
 * was built or replaced. loadContentTabcards turns the tab list into plugin-class entries, and
 * both getData methods merge the current user group's access selection with the request and config
 * selections before handing the result to a database query.
 */
package obnonix.content;

import obnonix.access.SingletonIUserMngr;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataContentConfig;
import obnonix.data.extend.DataContentTabList;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPluginClass;
import obnonix.data.extend.DataPluginList;
import obnonix.database.IDataBaseQuery;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.selection.SelectionBuilderFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ContentLoader implements IPlugin,IContentLoader {
	
	static Logger logger= LoggerMngr.getLogger(ContentLoader.class);
		
    private DataContentTabList contentTabList;
    /**
     * Set by setContentTabList and by the default build in start; stop saves the list only when
     * this is true, so a list that was loaded and left unchanged is not written back.
     */
    boolean contentTabListChanged=false;
    
    public ContentLoader() {};
    
    /**
     * Needs contentTabList set by start or setContentTabList first, or tabcard() throws
     * NullPointerException. Tabs whose value is not a key of the possible-filter set are dropped,
     * and each kept tab becomes a loaded plugin entry with a fixed class name and its own value as
     * parameter file.
     */
    public DataPluginList loadContentTabcards() {
    	DataNodeSetKey possibleFilter=BasicConfigManager.loadContentPossibleFilter();
    	Object[] cTArr=contentTabList.tabcard().toArray();
    	DataPluginList plugList=new DataPluginList("contentTabcard");
    	for(int i=0;i<cTArr.length;i++) {
    		IData data=(IData)cTArr[i];
    		if(possibleFilter.getData(data.value())!=null) {
    			DataPluginClass clazz=new DataPluginClass(data.value());
    			clazz.setIsLoaded(true);
    			clazz.setName("obnonix.main.ModulHydroRadioContent$Creator");
    			clazz.setParam_file(data.value());
    			plugList.plugin_class().addData(clazz);
    		}
    	}
    	return plugList;
    }
    
    public DataContentTabList getContentTabList() {
    	return contentTabList;
    }
    
    public void setContentTabList(DataContentTabList tabList) {
    	contentTabList=tabList;
    	contentTabListChanged=true;
    }
    
	@Override
	public IDataList getData(IDataList list, String use_case) {
		// Throws ClassCastException unless list is a DataFilterRootConfig.
		DataFilterRootConfig config=(DataFilterRootConfig)list;
		Object key=SingletonIDataBaseQueryMngr.createQuery(null, use_case, config);
		IDataBaseQuery sd=SingletonIDataBaseQueryMngr.getQuery(null, key);
		// Starts from the cleaned access selection of the current user group. The config selection
		// replaces a null access selection; otherwise it is merged in only when it is multi or
		// names a non-empty table, and is ignored in every other case.
		DataMeasTagSelection baseSelection=SelectionBuilderFactory.cleanOutSelection(SingletonIUserMngr.currentGroup().access());
		if(config.selection()!=null) {
			if(baseSelection==null)
				baseSelection=config.selection();
			else if((config.selection()!=null)&&((config.selection().is_multi())||((config.selection().table()!=null)&&(!config.selection().table().isEmpty()))))
				baseSelection.addFilter(config.selection().table(), config.selection().filter());
		}
		return sd.getList(baseSelection);
	}

	@Override
	public IDataList getData(DataFilterRootConfig config, String use_case, DataMeasTagSelection selection) {
		Object key=SingletonIDataBaseQueryMngr.createQuery(null, use_case, config);
		IDataBaseQuery sd=SingletonIDataBaseQueryMngr.getQuery(null, key);		
		DataMeasTagSelection baseSelection=SelectionBuilderFactory.cleanOutSelection(SingletonIUserMngr.currentGroup().access());
		// Merges in two rounds, the caller's selection first and then the config's, each added as
		// a filter only when it is multi or names a non-empty table.
		DataMeasTagSelection secondSelection=config.selection();
		// If access yields null and selection is null too, the config selection is used as it
		// stands.
		if(baseSelection==null)
			baseSelection=selection;
		else if((selection!=null)&&((selection.is_multi())||((selection.table()!=null)&&(!selection.table().isEmpty()))))
			baseSelection.addFilter(selection.table(), selection.filter());
		if(baseSelection==null)
			baseSelection=secondSelection;
		else if((secondSelection!=null)&&((secondSelection.is_multi())||((secondSelection.table()!=null)&&(!secondSelection.table().isEmpty()))))
			baseSelection.addFilter(secondSelection.table(), secondSelection.filter());
		return sd.getList(baseSelection);
	}
	
	
	@Override
	public void init() {		
	}

	@Override
	public void start() {
		contentTabList=BasicConfigManager.loadContentTabcardConfig();
		// Builds a default only when no tabcards were saved. Metainfo keys are kept in order: the
		// four fixed ones first, then any other metainfo table holding at least one storage_id, in
		// HashMap iteration order.
		if(contentTabList.tabcard().size()==0) {
			Vector<String> metasToTake=new Vector<String>();
			metasToTake.add("customer");
			metasToTake.add("tour");
			metasToTake.add("meter");
			metasToTake.add("meas_loc");
			HashMap<String,ITableDescription> descs=SingletonIMeasureBase.getTableDescriptions();
			Iterator<ITableDescription> iterator=descs.values().iterator();
			while(iterator.hasNext()) {
				ITableDescription desc=iterator.next();
				if(desc.table_type().equals("metainfo")&&(!metasToTake.contains(desc.key()))) {
					long count=SingletonIMeasureBase.getMetainfoCount(new DataMeasTagSelection(""), desc.key(), "storage_id", true); 
					if(count>0) {
						metasToTake.add(desc.key());
					}
				}
			}
	    	Object[]posArr=BasicConfigManager.loadContentPossibleFilter().toArray();
	    	// Groups filter keys by toolbar_id into TreeSets, so the tabs of one meta are added in
	    	// sorted order; for example, filters b and a on tour and c on customer yield the tabs
	    	// c, a, b.
	    	HashMap<String,TreeSet<String>> tabMapping=new HashMap<String,TreeSet<String>>();
	    	for(int i=0;i<posArr.length;i++) {
	    		IData pos=(IData)posArr[i];
	    		IDataList data=BasicConfigManager.loadDatabaseContentFilter(pos.key());
	    		if(data instanceof DataContentConfig) {
	    			DataContentConfig contentData=(DataContentConfig)data;
	    			if(metasToTake.contains(contentData.toolbar_id())) {
	    				TreeSet<String> set=tabMapping.get(contentData.toolbar_id());
	    				if(set==null) {
	    					set=new TreeSet<String>();
		    				tabMapping.put(contentData.toolbar_id(), set);
	    				}
	    				set.add(pos.key());
	    			}
	    		}
	    	}
	    	Iterator<String> metaIterator=metasToTake.iterator();
	    	while(metaIterator.hasNext()) {
	    		String meta=metaIterator.next();
	    		if(tabMapping.containsKey(meta)) {
	    			Iterator<String> tabIterator=tabMapping.get(meta).iterator();
	    			while(tabIterator.hasNext()) {
	    				String tab=tabIterator.next();
	    				contentTabList.tabcard().addData(DataString.create(tab));
	    			}
	    		}
	    	}
	    	contentTabListChanged=true;
		}
	}

	@Override
	public void stop() {
		if(contentTabListChanged) 
			BasicConfigManager.saveContentTabcardConfig(contentTabList);
	}

	@Override
	public void exit() {		
	}
}
