/*
 * Swing tree model whose root is a ViewHydroUnsortedListItemModel that builds its child nodes from
 * the IDataList handed to setInnerObj. The IData calls are forwarded to that list, except
 * localisation, which is kept here. The language key must be set before setInnerObj, because it is
 * copied onto the root at that point and passed on to the children the root creates.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.ITreeModel;

import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

public class ViewHydroUnsortedListModel
    extends DefaultTreeModel
    implements ITreeModel, IData {

	static Logger logger = LoggerMngr.getLogger(ViewHydroUnsortedListModel.class);

	private static final long serialVersionUID = -1;

	//3-rd parties fields
	IDataList innerObj= null;
    String localisation;
    
    //Concrete fields
    private IDataString lang_key = null;
    private TreeSelectionModel m_selectionModel = null;
    /**
     * Matches the tree's own root as long as the root is replaced only through setM_rootNode.
     */
    private ViewHydroUnsortedListItemModel m_rootNode = null; 
	
	public ViewHydroUnsortedListModel() {
		
		super(new ViewHydroUnsortedListItemModel());
        
		m_rootNode = (ViewHydroUnsortedListItemModel)getRoot();
	}
	
	public IDataList getInnerObj() {
		return innerObj;
	}

	public void setInnerObj(IDataList value) {
		try{
			innerObj=value;
			
			// The key is set before the load so that newly created child nodes get it.
			m_rootNode.setLang_key(lang_key);
			m_rootNode.setInnerObj(innerObj); //it will load child itself
		}catch ( Throwable t ) {
			// Failures while loading are only logged with their message; innerObj keeps the new
			// value regardless.
			logger.error("Cannot Set Root Model! - "+t.getLocalizedMessage());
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

	//ITreeModel implementation
	public ITreeItemModel getRootModel() {
		return m_rootNode;
	}
	//--------------------------
	
	public IDataString getLang_key() {
		return lang_key;
	}

	public void setLang_key(IDataString value) {
		lang_key = value;
	}

	public void setM_selectionModel(TreeSelectionModel value) {
		m_selectionModel = value;
	}

	/**
	 * Replacing the root node here also calls setRoot, so the JTree's own root changes with it.
	 */
	public void setM_rootNode(ViewHydroUnsortedListItemModel value) {
		m_rootNode = value;
		setRoot(value);
	}

	/**
	 * Same root setup as the no-argument constructor, plus storing the given selection model.
	 */
	public ViewHydroUnsortedListModel(TreeSelectionModel selModel) {
		super(new ViewHydroUnsortedListItemModel());
        
		m_rootNode = (ViewHydroUnsortedListItemModel)getRoot();
		m_selectionModel = selModel;
	}
		
}
