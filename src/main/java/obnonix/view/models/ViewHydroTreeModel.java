/*
 * Swing tree model whose root node wraps an IDataList; it forwards the IData calls to that list,
 * except localisation, which it keeps itself. setInnerObj loads the root. filterModel swaps in a
 * new root built from a database query over a cloned tree proxy. resetFilterModel brings back the
 * unfiltered root, which is saved in originalModel while a filter is active and cleared on reset.
 */
package obnonix.view.models;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.database.IDataBaseQuery;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.error.DataError;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.ITreeModel;

import java.util.Locale;
import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;

import org.apache.log4j.Logger;

public class ViewHydroTreeModel
    extends DefaultTreeModel
    implements ITreeModel, IData {

    static Logger logger = LoggerMngr.getLogger(ViewHydroTreeModel.class);

	private static final long serialVersionUID = -1;
	
	//3-rd parties fields
	IDataList innerObj= null;
    String localisation;
    
    //Concrete Fields
    ViewHydroTreeItemModel rootNode=null;
    /**
     * Null while no filter is active. It is set to the unfiltered root on the first filterModel
     * call and kept through later filters, so each filter starts from the full tree's proxy rather
     * than from the previous result.
     */
    ViewHydroTreeItemModel originalModel=null;
    
	public ViewHydroTreeModel() {
		super(new ViewHydroTreeItemModel());
	    
		// The cast holds because the constructor passed a ViewHydroTreeItemModel as root; rootNode
		// is later replaced by filterModel and resetFilterModel.
		rootNode= (ViewHydroTreeItemModel)getRoot();
	}
	
	public IDataList getInnerObj() {
		return innerObj;
	}

	public void setInnerObj(IDataList value) {
		// Any failure while loading, including from init or willExpand, is only logged, so
		// innerObj may already hold the new list while the root is only partly loaded.
		try{
			innerObj=value;
			
			rootNode.setInnerObj(innerObj); //it will load child itself
			rootNode.init();
			rootNode.willExpand();
		}catch ( Throwable t ) {
			logger.error("Cannot Set Root Model!");
		}
	}
	
	//IData implementation
    public String key(){return innerObj.key();};
    public void setKey(String key){innerObj.setKey(key);};
    public String label(){return innerObj.label();};
    public String icon(){return innerObj.icon();};
    public String tooltip(){return innerObj.tooltip();};
    public String label_key(){return innerObj.label_key();};
    public String icon_key(){return innerObj.icon_key();};
    public String tooltip_key(){return innerObj.tooltip_key();};
    public Object sqlValue(){return innerObj.sqlValue();};
    public void setSqlValue(Object Value){innerObj.setSqlValue(Value);};
    public boolean check(){return innerObj.check();};
    public String value(){return innerObj.value();};
    public void dispose(){
	    if ( innerObj != null ) {
	        innerObj.dispose();
	        innerObj = null;
	    }
	}
    public void setError(DataError new_error) {innerObj.setError(new_error);};
    public String error() {return innerObj.error();};
    public DataError errorData() {return innerObj.errorData();};
    public boolean hasError() {return innerObj.hasError();};
    public String localisation() {return localisation;};
    public void setLocalisation(String Value) {localisation=Value;};
    public Vector comments() {return innerObj.comments();};
	public void setComments(Vector values) {innerObj.setComments(values);};
	//--------------------------
	
	public void refresh(DataBoolean isDirtyAgain) {
		rootNode.refresh(isDirtyAgain);
	}

	@Override
	public ITreeItemModel getRootModel() {
		return rootNode;
	}

	public void filterModel(String filterValue) {
	  	// Null or empty text leaves the current tree unchanged, whether or not it is filtered.
	  	if ( (filterValue == null) || (filterValue.length() == 0) ) {return;} 
	  	
	  	if ( originalModel == null ) {
	  		originalModel=rootNode;
	  	}
	  	
	  	try {
	  		
	  		// When the root's data is not a DataProxyTree this throws ClassCastException, which
	  		// the catch below handles.
	  		DataProxyTree originalproxy = (DataProxyTree)originalModel.innerObj;
	  		
	  		// The setters below act on this clone, and the selection is cloned separately before
	  		// its filter is replaced, so the saved root's proxy keeps its settings.
	  		DataProxyTree proxy = (DataProxyTree)originalproxy.clone();
	  		proxy.setTo_resolve("proxy_tree");	  		
			IDataBaseQuery dbQuery = SingletonIDataBaseQueryMngr.getQuery(null, proxy.getProxy_querymngr_id());
			
			String tableName = dbQuery.getTreeProxyFilterTableName(proxy); 
		  	String columnName = dbQuery.getTreeProxyFilterColumnName(proxy);
			
		  	DataMeasTagSelection selection = proxy.selection().clone();
		  	
		  	// Stars mark wildcards at either end and become SQL %: abc gives abc%, *abc gives
		  	// %abc, abc* gives abc%, *abc* gives %abc%, and * alone gives %. With no star, the
		  	// added trailing % makes it a prefix match.
		  	if ( !filterValue.startsWith("*") && !filterValue.endsWith("*") ) { filterValue=filterValue+"%"; }
		  	if ( filterValue.startsWith("*") ) { filterValue="%"+filterValue.substring(1, filterValue.length());}
			if ( filterValue.endsWith("*") ) { filterValue=filterValue.substring(0, filterValue.length()-1)+"%";}

		  	DataSQLFilterOperator filterOperator=new DataSQLFilterOperator("");
		  	filterOperator.setOperator("LIKE");
			
		  	// Both sides are upper-cased, and the value uses Locale.ENGLISH so the result does not
		  	// depend on the default locale; together this makes the LIKE match case-insensitive.
		  	DataSQLExprWrapper upper = DataSQLExprFactory.CreateFunc("UPPER");
		  	upper.innerFunc().params().addData(DataSQLExprFactory.CreateField(tableName, columnName));
		  	filterOperator.setLeft(upper);
		  	filterOperator.setRight(DataSQLExprFactory.CreateStringValue(filterValue.toUpperCase(Locale.ENGLISH)));
		  	
			selection.setFilter(new DataSQLFilterWrapper("", filterOperator));
			
			selection.setTable(tableName);
			
			proxy.setSelection(selection);
			proxy.clearProxy_detail();
			
			IDataList nodes = SingletonIDataBaseHelper.getFilteredData(proxy, tableName, columnName, filterValue);
			
			proxy.setProxy_tree(nodes);
			proxy.setProxy_tree_size(nodes.size());
		
		  	// A fresh root is used so originalModel stays untouched; when the query finds nothing,
		  	// this root is left empty.
		  	rootNode = new ViewHydroTreeItemModel();
		  	
		  	if ( proxy.size() > 0 ) {
		  		rootNode.setInnerObj(proxy); //it will load child itself
		  		rootNode.init();
		  	}
			// setRoot and reload notify the tree's listeners so the JTree redraws with the new
			// root.
			setRoot(rootNode);
	        reload();
			
		} catch (Exception e) {
	  		logger.error("Could not filter model, reason: "+e);
	  		// On any failure the unfiltered tree is put back.
	  		resetFilterModel();
		}
	}

	public void resetFilterModel() {
		// Does nothing when no filter is active. Otherwise the saved root is refreshed as dirty
		// and becomes the root again, and originalModel is cleared so the next filter saves it
		// afresh.
		if ( originalModel != null ) {
			
			rootNode = originalModel;
		  	rootNode.refresh(DataBoolean.create("isDirty", true));
		  	
		  	originalModel = null;
		  	
		  	setRoot(rootNode);
		  	reload();
		}
	}

}
