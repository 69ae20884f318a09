/*
 * A Swing tree model whose root is a ViewTreeLanguageItemModel. setInnerObj stores the list and
 * hands it to the root, which rebuilds the whole tree below it. IData calls forward to the stored
 * list, and localisation is kept here.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;

import org.apache.log4j.Logger;

public class ViewTreeLanguageSetModel extends DefaultTreeModel implements IData
{
	static Logger logger = LoggerMngr.getLogger(ViewTreeLanguageSetModel.class);
	private static final long serialVersionUID = -1;
	/**
	 * Holds V exactly as passed; for a DataLanguageSet the root instead wraps its lang_item list,
	 * so key() here answers for the set itself.
	 */
	IDataList innerObj=null;
	String localisation;
  
	public ViewTreeLanguageSetModel()
	  {
	    // The root starts as an empty item node, which setInnerObj relies on when it casts
	    // getRoot() back to that type.
	    super(new ViewTreeLanguageItemModel());
	  }

	public IDataList getInnerObj()
	  {
		return innerObj;
	  }

	public void setInnerObj(IDataList V)
	  {
	    // innerObj is assigned before the root is rebuilt, so it holds V even if the rebuild
	    // throws; any Throwable from the rebuild or the cast is discarded here.
	    try{
	      innerObj=V;
	      ViewTreeLanguageItemModel m = (ViewTreeLanguageItemModel)getRoot();
	      m.setInnerObj(V);
	     }catch (Throwable e){}  
	  }
	
	  @Override
      public String key() { return innerObj.key(); }

	  @Override
      public void setKey(String key) { innerObj.setKey(key); }
	  
	  @Override
      public String label() { return innerObj.label(); }
	
	  @Override
      public String icon() { return innerObj.icon(); }
      
	  @Override
      public String tooltip() { return innerObj.tooltip(); }
	
	  @Override
      public String label_key() { return innerObj.label_key(); }
	
	  @Override
      public String icon_key() { return innerObj.icon_key(); }
	
	  @Override
      public String tooltip_key() { return innerObj.tooltip_key(); }
	  
	  @Override
      public Object sqlValue() { return innerObj.sqlValue(); }
   
	  @Override
      public void setSqlValue(Object Value) { innerObj.setSqlValue(Value); }
	  
	  @Override
      public boolean check() { return innerObj.check(); }
	  
	  @Override
      public String value() { return innerObj.value();}
	  
	  @Override
      public void dispose()
	  {
		if (innerObj!=null)
		{
		  innerObj.dispose();
		  innerObj=null;
		}
	  }	 
	  
	  @Override
      public void setError(DataError new_error) { innerObj.setError(new_error); }
	
	  @Override
      public String error() { return innerObj.error(); }
	  
	  @Override
      public DataError errorData() { return innerObj.errorData(); }
	
	  @Override
      public boolean hasError() { return innerObj.hasError(); } 
	
	  @Override
      public String localisation(){return localisation;}
	
	  @Override
      public void setLocalisation(String Value){localisation=Value;}

	  @Override
      public  Vector comments() { return innerObj.comments();}
	
	  @Override
      public void setComments(Vector values) { innerObj.setComments(values); }
}
