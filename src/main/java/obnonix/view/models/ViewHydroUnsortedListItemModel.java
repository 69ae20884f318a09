/*
 * Tree node that wraps one IData object and forwards the IData calls to it. When the wrapped
 * object is a DataNodeList, setInnerObj builds one child node per element and recurses, so nested
 * lists become subtrees. A child that already wrapped the same element instance is reused. Each
 * node shows the native-language label of its object's key, looked up in the language area named
 * by lang_key.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

public class ViewHydroUnsortedListItemModel
    extends DefaultMutableTreeNode
    implements IData, ITreeItemModel {


    static Logger logger = LoggerMngr.getLogger(ViewHydroUnsortedListItemModel.class);

	private static final long serialVersionUID = -1;

	//3-rd parties fields
	IData innerObj= null;
    String localisation;
    
    //Concrete fields
    private IDataString lang_key = null;
    private TreeSelectionModel selectionModel = null;
    
	public ViewHydroUnsortedListItemModel() {
		super();
	}	
	
	public IData getInnerObj() {
		return innerObj;
	}

	public void setInnerObj(IData value) {
		innerObj=value;
		
		// A null value or a value that is not a DataNodeList leaves the current children
		// untouched.
		if ( innerObj == null ) {return;}			
		 
		//If it is simple (not DataNodeList), just set link to inner object
		if ( innerObj instanceof DataNodeList ) {
			if ( children == null ) {children=new Vector<ViewHydroUnsortedListItemModel>();};
			
			Object[] inners = ((IDataList)innerObj).toArray();
						
			// The old children are copied before removeAllChildren so findOldModel can still find
			// them. removeAllChildren detaches them, which is why setParent is called again on
			// reused nodes.
			Vector oldChildren = (Vector)(children.clone());
			removeAllChildren();
			
			for ( int i = 0; i < inners.length; i++ ) {
				IData item = (IData)inners[i];
				
				boolean doInsert = true;
				
				if ( doInsert ) {
					// Example: old children wrap A and B and the new list holds B and C. B's node
					// is reused, C gets a new node, and A's node is dropped. The recursive
					// setInnerObj below reloads the reused node, so its own children are rebuilt
					// too.
					ViewHydroUnsortedListItemModel innerModel = findOldModel(oldChildren, item);
					
					if ( innerModel == null ) {
						// New nodes inherit this node's selection model and language key; reused
						// nodes keep the key they already had.
						innerModel = new ViewHydroUnsortedListItemModel(selectionModel);
						innerModel.setLang_key(lang_key);
					}
					
					innerModel.setParent(this);
					innerModel.setInnerObj(item);
					
					// Added straight to the vector, so the child order matches the order returned
					// by toArray.
					children.add(innerModel);
				}
			}			
		}else{
			return;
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
	
	//ITreeItemModel implementation
	public IDataList getChildrenModels() {
		// Returns a new list holding the child nodes, or an empty list when there are none.
		DataNodeList c = new DataNodeList("children");
		if ( children != null ) {c.get().addAll(children);}
		return c;
	}

	public IData getModelForSelection() {
		// A node without a parent is the root and maps to a root selection item; any other node
		// maps to a label item carrying its displayed text.
		if ( getParent() == null ) {
			return new DataTreeSelectionItemRoot("");
		}else{
			DataTreeSelectionItemLabel item = new DataTreeSelectionItemLabel("");
			item.setLabel_value(this.toString());
			return item;
		}
	}
	//----------------------------------------

	public IDataString getLang_key() {
		return lang_key;
	}

	public void setLang_key(IDataString value) {
		lang_key = value;
	}

	public void setSelectionModel(TreeSelectionModel value) {
		selectionModel = value;
	}

	public ViewHydroUnsortedListItemModel(TreeSelectionModel selModel) {
		super();
		selectionModel = selModel;
	}

	public void removeChildren() {
		 // Empties the child vector in place; the vector object itself is kept for later loads.
		 if (children != null) {
             children.removeAllElements();  
         }
	}

	public String toString() {
		if ( innerObj == null ) { return "null"; }

		// Falls back to the default language area when no key is set.
		String langArea = "default";

		if (lang_key != null) {
			langArea = lang_key.value();
		}
		
		return SingletonIDataLanguage.getNative(langArea, innerObj.key(), "label");
    }

	private ViewHydroUnsortedListItemModel findOldModel(Vector oldList,	IData item) {
		// Linear scan that compares by identity, not equals, and returns the first match or null.
		for ( Iterator iter = oldList.iterator(); iter.hasNext(); ) {
			ViewHydroUnsortedListItemModel element = (ViewHydroUnsortedListItemModel)iter.next();
			if ( element.innerObj == item ) {
				return element;
			}
		}
	return null;
	}

	
}
