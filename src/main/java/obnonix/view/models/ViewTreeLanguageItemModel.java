/*
 * A Swing tree node that mirrors an IDataList. setInnerObj drops the node's children and rebuilds
 * one child per element, and each child does the same, so nested lists become subtrees. For a
 * DataLanguageSet, the children come from its lang_item list followed by its dynamic_lang_item
 * list, each sorted by key when sorting is on. Most IData calls forward to the list that ends up
 * in innerObj. A static merge sort orders the elements by key.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataLanguageSet;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.lang.reflect.Array;
import java.util.Locale;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;

public class ViewTreeLanguageItemModel extends DefaultMutableTreeNode implements IData
{
	static Logger logger = LoggerMngr.getLogger(ViewTreeLanguageItemModel.class);
	private static final long serialVersionUID = -1;
	/**
	 * For a DataLanguageSet this becomes its lang_item list, not the set itself, so key(), label()
	 * and the other forwarders answer for that list; returnVal keeps the object that was passed
	 * in.
	 */
	IDataList innerObj=null;
	String localisation;
	/**
	 * The key of the object passed to setInnerObj, read before any replacement; toString shows it
	 * as the node text.
	 */
	String value = "";
	IDataList returnVal = null; 
	/**
	 * Read during setInnerObj, so setSort must be called before it to have an effect; each child
	 * node is a fresh instance and sorts by default.
	 */
	boolean bSort = true;
	
	public IDataList getInnerObj()
	  {
		return innerObj;
	  }

	public void setInnerObj(IDataList V)
	  {
	    innerObj=V;
	    returnVal = V;
	    // A null input leaves no children; value keeps its old key, but toString prints "null"
	    // because innerObj is now null.
	    if (V == null)
	    {
	      removeAllChildren();
	      return;
	    }
	    value = V.key();
	    removeAllChildren();
	    IDataList innerObj2 = null;
	    if (V instanceof DataLanguageSet)
	    {
	      innerObj = ((DataLanguageSet) V).lang_item();
	      innerObj2 = ((DataLanguageSet) V).dynamic_lang_item();
	    }
	    // Without a DataLanguageSet, innerObj is still V here, so its own elements become the
	    // children.
	    Object[] obj = innerObj.toArray();
	    if (bSort)
	    	sort(obj);
	    for (int i=0; i< obj.length; i++)
	    {
	      ViewTreeLanguageItemModel M;
	      // Elements that are neither IDataList nor ViewTreeLanguageItemModel are skipped and get
	      // no node; M.setInnerObj recurses to build the child's subtree.
	      if((obj[i] instanceof IDataList ))
	      {
	        IDataList l  = (IDataList)obj[i];
	        M = new ViewTreeLanguageItemModel();
	        M.setInnerObj(l);
	        add(M);
	      }
	      else
	      if (obj[i] instanceof ViewTreeLanguageItemModel)
	      {
	        // A new node is built from the element's inner list rather than adding the element
	        // node itself; for a language set, that inner list is its lang_item list.
	        ViewTreeLanguageItemModel l = (ViewTreeLanguageItemModel)obj[i];
	        M = new ViewTreeLanguageItemModel();
	        M.setInnerObj(l.getInnerObj());
	        add(M);
	      }
	    }
	    // Dynamic items are sorted on their own and appended after all static items, so the two
	    // groups are never interleaved.
	    if (innerObj2 != null)
	    {
	        Object[] obj2 = innerObj2.toArray();
	        if (bSort)
	        	sort(obj2);
	        for (int i=0; i< obj2.length; i++) 
	        {
	          ViewTreeLanguageItemModel M;
	          if((obj2[i] instanceof IDataList ))
	          {
	            IDataList l  = (IDataList)obj2[i];
	            M = new ViewTreeLanguageItemModel();
	            M.setInnerObj(l);
	            add(M);
	          }
	          else
	          if (obj2[i] instanceof ViewTreeLanguageItemModel)
	          {
	            ViewTreeLanguageItemModel l = (ViewTreeLanguageItemModel)obj2[i];
	            M = new ViewTreeLanguageItemModel();
	            M.setInnerObj(l.getInnerObj());
	            add(M);
	          }
	        }
	    }    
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
	  
	  @Override
	  public String toString()
	  { 
	    if (innerObj == null)
	      return "null";
	    return value;
	  }

	  /**
	   * The object exactly as passed to setInnerObj, even when innerObj was replaced by a
	   * lang_item list.
	   */
	  public IDataList returnVal() {
		return returnVal;
	 }
	  
	  /**
	   * Stable merge sort by IData key, done in place on a: every element must implement IData
	   * with a non-null key, or a ClassCastException or NullPointerException follows.
	   */
	  public static void sort(Object [] a) {
	        // The scratch copy has the same runtime component type, so arraycopy and the stores
	        // into both arrays accept the same elements.
	        Object aux[] = (Object[])Array.newInstance(a.getClass().getComponentType(), a.length);
	        System.arraycopy(a, 0, aux, 0, a.length);
	        mergeSort(aux, a, 0, a.length);
	  }

	    private static final int INSERTIONSORT_THRESHOLD = 7;
	    private static void mergeSort(Object[] src,
	                                  Object[] dest,
	                                  int low,
	                                  int high)
	    {
	        int length = high - low;

	        // Insertion sort on smallest arrays
	        if (length < INSERTIONSORT_THRESHOLD) {
	            for (int i=low; i<high; i++)
	                for (int j=i; j>low && ((IData) dest[j-1]).key().compareTo((((IData)dest[j]).key())) > 0; j--)
	                    swap(dest, j, j-1);
	            return;
	        }

	        // Recursively sort halves of dest into src
	        int destLow  = low;
	        int destHigh = high;
	        // The shift halves the sum; for low 0 and high 10, mid is 5.
	        int mid = (low + high) >> 1;
	        // The two arrays swap roles at each level, so each half is sorted into src using dest
	        // as scratch, then merged back into dest.
	        mergeSort(dest, src, low, mid);
	        mergeSort(dest, src, mid, high);

	        // If the last key of the left half is not above the first key of the right half, the
	        // halves are already in order and are copied as a block with no merge.
	        if (((IData) src[mid-1]).key().toLowerCase(Locale.ENGLISH).compareTo((((IData)src[mid]).key().toLowerCase(Locale.ENGLISH))) <= 0) {
	           System.arraycopy(src, low, dest, destLow, length);
	           return;
	        }

	        // Merge sorted halves (now in src) into dest
	        for(int i = destLow, p = low, q = mid; i < destHigh; i++) {
	            // Taking from the left on ties keeps the sort stable; with left [Apple, cat] and
	            // right [Bee], the lower-cased compare yields Apple, Bee, cat.
	            if (q >= high || p < mid && ((IData) src[p]).key().toLowerCase(Locale.ENGLISH).compareTo(((IData)src[q]).key().toLowerCase(Locale.ENGLISH)) <= 0)
	                dest[i] = src[p++];
	            else
	                dest[i] = src[q++];
	        }
	    }

	    /**
	     * Swaps x[a] with x[b].
	     */
	    private static void swap(Object[] x, int a, int b) {
	        Object t = x[a];
	        x[a] = x[b];
	        x[b] = t;
	    }

	    public void setSort(boolean bOn)
	    {
	    	bSort = bOn;
	    }
	    
	    /**
	     * Sorts the existing child nodes by key and puts them back in that order; on success bSort
	     * becomes false, so it runs only once, while a failure is logged and leaves bSort set.
	     */
	    private void doSorting()
	    {
	    	if (!bSort)
	    		return;
	        Object[] obj = innerObj.toArray();
	        try 
	        {
	          // Child nodes are reordered only when the first list element is an IDataList and the
	          // node already has children.
	          if (obj.length > 0 && obj[0] instanceof IDataList && children.size() > 0)
	          {
	        	sort(obj);
	        	// Children are ViewTreeLanguageItemModel objects, whose key() forwards to their
	        	// own inner list, so the sort can cast them to IData.
	        	obj = children.toArray();
	        	sort(obj);
	        	
	        	children.removeAllElements();
	        	for  (int i = 0; i < obj.length; i++)
	        		children.add(obj[i]);
	          } 
	          bSort = false;
	        }
	        catch (Exception e)
	        {
	          logger.error("Sort on array failed: "+e.getLocalizedMessage());
	        }
	    }
}
