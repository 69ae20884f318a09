/*
 * Shows a discrete string value as a combo box. The discrete keys of a DataStringDiscrete become
 * possibly translated entries, and the chosen entry is mapped back to its raw key and written into
 * the model. setDataModel fills translatedKeyValue and comboModel and picks the starting
 * selection. Each selection change runs update and, when cmdSelect holds a CmdAktion, sends the
 * new value to the command server. The translate and transByKeyOnly flags only take effect while
 * setDataModel builds the list, so they must be set through setItem before the model is set.
 */
package obnonix.view.components.texts;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.models.SortedComboBoxModel;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;

public class ViewLineMeterDeviceTextString extends JComboBox implements IViewItem, IWhatsThisInfo
{
  static Logger logger = LoggerMngr.getLogger(ViewLineMeterDeviceTextString.class);
  boolean          error_flag = false;
  String           item_name = null;
  IDataList        config = null;
  /**
   * Defaults to false, so translations use the model key combined with the discrete key (see
   * buildTranslationKey).
   */
  IDataBoolean     transByKeyOnly = null;
  IDataBoolean     translate = null;
  
  /**
   * Any IData may be stored here, but the action listener only runs it when it is a CmdAktion.
   */
  IData            cmdSelect = null;


  private static final long serialVersionUID = -1L;
  protected void registerChildren(String baseName)
  { 
    
  }
  
  DataStringDiscrete model = null;
  /**
   * Maps each displayed, possibly translated, text back to the raw discrete key it stands for. If
   * two keys translate to the same text, only the last key put is kept.
   */
  HashMap translatedKeyValue = null;
  Vector  comboModel = null;
  public ViewLineMeterDeviceTextString()
  {
    super();
    
    transByKeyOnly = DataBoolean.create(false);
    translate = DataBoolean.create(true);
    translatedKeyValue = new HashMap<String,String>();
    comboModel = new Vector<String>();
    
    // JComboBox also notifies action listeners from setSelectedItem, so setDataModel can run
    // cmdSelect before any user input.
    this.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        update();
        
        if( cmdSelect != null && cmdSelect instanceof CmdAktion)
        {
          ((CmdAktion)cmdSelect).setAbfrage(model.value());
          // The command carries the raw value that update has just written into the model.
          SingletonICmdServer.doCmd((ICmd) cmdSelect);
        }
       }
     });
  }
  //  ----------------------------------------------------------------------------
  public Container container()
  {
    return this;
  }
  //  ----------------------------------------------------------------------------
  public void addComp(IViewItem obj, Object constaint)
  {
    add(obj.container(),constaint);
  }
  //  ----------------------------------------------------------------------------
  public void setLayoutMngr(LayoutManager mngr)
  {
    super.setLayout(mngr);
  }
  //  ----------------------------------------------------------------------------
  public void setName(String name)
  {
    item_name = name;
    registerChildren(item_name);
  }
  //  ----------------------------------------------------------------------------
  public String getName()
  {
    return item_name;
  }
  //  ----------------------------------------------------------------------------
  public void setError(boolean flag)
  {
    error_flag = flag;
  }
  //  ----------------------------------------------------------------------------
  public void setShow(boolean flag)
  {
    setVisible(flag);
  }
  //  ----------------------------------------------------------------------------
  public void setEnable(boolean flag)
  {
    setEnabled(flag);
    setEnabled(false);
    setOpaque(false);
  }
  //  ----------------------------------------------------------------------------
  public void setItem(String Name, IData Value)
  {
    // Each accepted key replaces its field and then calls update. A Value of the wrong IData type
    // throws ClassCastException, which is caught and logged like any failure inside update.
    // Unknown names are ignored.
    if(Name.equals("config")){try {config = (IDataList)Value;update(); } catch (Throwable tr){logger.error(tr);}}
    
    if(Name.equals("transByKeyOnly")){try {transByKeyOnly = (IDataBoolean)Value;update(); } catch (Throwable tr){logger.error(tr);}}

    if(Name.equals("translate")){try {translate = (IDataBoolean)Value;update(); } catch (Throwable tr){logger.error(tr);}}

    if(Name.equals("cmdSelect")){try {cmdSelect = Value;update(); } catch (Throwable tr){logger.error(tr);}}
      
  }
  //  ----------------------------------------------------------------------------
  public IData getItem(String Name)
  {
    // Returns null for any name other than the four keys that setItem accepts.
    IData result = null;
    if(Name.equals("config")){result = config;}
    if(Name.equals("transByKeyOnly")){result = transByKeyOnly;}
    if(Name.equals("translate")){result = translate;}
    if(Name.equals("cmdSelect")){result = cmdSelect;}
    return result;
  }
  //  ----------------------------------------------------------------------------
  public void setDataModel(IData data)
  {
    // Data of any other type, including null, is ignored, and the previous model and entries stay.
    if (data instanceof DataStringDiscrete)
    { 
      model = (DataStringDiscrete)data;
      
      // Both collections are emptied before refilling so entries from an earlier model do not
      // remain.
      translatedKeyValue.clear();
      comboModel.clear();
      
      Map dis_keys = model.getDiscreteKeys();
      // Without discrete keys only an error is logged; the combo's list model, selection and
      // tooltip are not set here.
      if(dis_keys == null)
      {
    	  logger.error("Discrete set for " + data.key() + " not found.");
      }
      else
      {
    	  Set discrete = dis_keys.entrySet();
    	  Iterator iter = discrete.iterator();
    	  String selection = "";
    	  while( iter.hasNext() )
    	  { 
    		  Map.Entry entry = (Map.Entry) iter.next();
    		  // The entry value is the text to show and the entry key is the raw value stored in
    		  // the model. For example, entry "1" -> "on" shows the translation of "on" and maps
    		  // that text back to "1".
    		  String key = entry.getValue().toString();
    		  
    		  String translatedKey = buildTranslationKey(key);
    		  comboModel.addElement(translatedKey);
    		  translatedKeyValue.put(translatedKey,entry.getKey());
    		  
    		  // The entry whose raw key equals the model's current value becomes the starting
    		  // selection.
    		  if(entry.getKey().equals(model.getValue()))
    		  {
    			  selection = translatedKey;
    		  }
    	  }
    	  if(selection.equals(""))
    	  { 
    		  // When no entry matches the current value, the default discrete value from
    		  // SingletonIDiscreteMngr is translated the same way and selected instead.
    		  selection = buildTranslationKey(SingletonIDiscreteMngr.getDiscreteDefault(model));
    	  }
    	  
    	  setModel(new SortedComboBoxModel(comboModel));
    	  // Selecting here runs update, which writes the matching raw key straight back into the
    	  // model.
    	  setSelectedItem(selection);
    	  setToolTipText(model.tooltip());
    	  update();
      }
    }
    
  }
  //  ----------------------------------------------------------------------------
  public IData getDataModel()
  {
    return model;
  }
  //  ----------------------------------------------------------------------------
  public void update()
  {
    if (model != null)
    { 
    	// The selected text must be a key in translatedKeyValue. Otherwise get returns null and
    	// toString throws.
    	model.setValue(translatedKeyValue.get(getSelectedItem().toString()).toString());
    }
    
    // The combo is left disabled and non-opaque after every refresh.
    setEnabled(false);
    setOpaque(false);
  }
  //  ----------------------------------------------------------------------------
  public String getWhatsThisInfo()
  {
    return getName();
  }
  //  ----------------------------------------------------------------------------
  private String buildTranslationKey(String key)
  {
	  // There are three cases. With translation off, the key is returned as is. With
	  // transByKeyOnly, the key alone is looked up. Otherwise the lookup under "discrete" uses the
	  // model key, a dot and the discrete key; for model key "dev" and key "on" that is "dev.on".
	  if(translate.getValue())
	  {
		  if(transByKeyOnly.getValue())
		  {
			  return SingletonIDataLanguage.getNative(key, "label");
		  }
		  else
		  {
			  return SingletonIDataLanguage.getNative("discrete", model.key() + "."+ key,"label");
		  }
	  }
	  return key;
  }
}
