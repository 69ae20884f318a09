/*
 * A plugin that loads the UI configuration through BasicConfigManager.loadHydroUI, keeps its
 * "mapping" node, and sorts the entries of its "groups" node into a color set and a font set by
 * type. The getters return these sets directly or convert them: colors into a flat key/value
 * string array, and fonts into a map from key to java.awt.Font. The lifecycle methods are empty.
 */
package obnonix.view.ui.impl;

import obnonix.config.BasicConfigManager;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataUIColor;
import obnonix.data.extend.DataUIFont;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.plugin.IPlugin;
import obnonix.view.ui.IUIManager;

import java.awt.Font;
import java.util.HashMap;
import java.util.Locale;

import org.apache.log4j.Logger;

public class UIManager implements IPlugin, IUIManager
{
  static Logger logger = LoggerMngr.getLogger(UIManager.class);

  DataNodeSetKey colorGroups = new DataNodeSetKey("colorGroups");
  DataNodeSetKey fontGroups = new DataNodeSetKey("fontGroups");
  
  DataNodeSetKey mapping = null;

  public UIManager()
  {
    DataNodeSetKey all = BasicConfigManager.loadHydroUI();
    this.mapping = (DataNodeSetKey)all.getData("mapping");
    DataNodeSetKey groups = (DataNodeSetKey)all.getData("groups");
    
    Object[] groupArr = groups.toArray();
    
    // Entries that are neither DataUIColor nor DataUIFont are dropped.
    for(int i=0; i<groupArr.length; i++)
    {
      if(groupArr[i] instanceof DataUIColor)
      this.colorGroups.addData((DataUIColor)groupArr[i]);
      
      if(groupArr[i] instanceof DataUIFont)
      this.fontGroups.addData((DataUIFont)groupArr[i]);
    }
  }
  
  public void init () {}
  public void start () {}
  public void stop () {}
  public void exit () {}

  public DataNodeSetKey getColorGroups ()
  {
    return colorGroups;
  }  
  
  public String[] getColorGroupsAsStringArr ()
  {
    String result = "";
    Object[] colorArr = colorGroups.toArray();
    
    for(int i=0; i<colorArr.length; i++)
    {
      DataUIColor color = (DataUIColor)colorArr[i];
      
      if(result.length() > 0)
      result += ",";
      
      // Joining with commas and splitting again gives alternating key and color entries; a=red and
      // b=blue become "a,red,b,blue" and then [a, red, b, blue]. With no colors, the empty string
      // splits into a one-element array holding "".
      result += color.key() + "," + color.color(); 
    }
    return result.split(",");
  } 
  
  public DataNodeSetKey getFontGroups ()
  {
    return fontGroups;
  } 
  
  public HashMap getFontGroupsAsFontMap ()
  {
    HashMap<String, Font> map = new HashMap<String, Font>();
    Object[] fontArr = fontGroups.toArray();
    
    for(int i=0; i<fontArr.length; i++)
    {
      DataUIFont uiFont = (DataUIFont)fontArr[i];
      
      Font f = new Font(uiFont.family(), calcStyle(uiFont.fontstyle()), TypeHelper.String2int(uiFont.fontsize()));
      
      map.put(uiFont.key(), f);
    }
    return map;
  }  
  
  private int calcStyle(String style)
  {
    // Bold adds 1 and italic adds 2 to PLAIN (0), matching Font.BOLD and Font.ITALIC. Spaces are
    // removed and names compared case-insensitively, so "Bold, Italic" gives 1+2 = 3, bold italic.
    // Unknown names are ignored.
    int fStyle = Font.PLAIN;  
    style = style.replaceAll(" ", "");
    String[] styles = style.split(",");
        
    for(int i=0; i<styles.length; i++)
    {
      if(styles[i].toLowerCase(Locale.ENGLISH).equals("bold"))
      fStyle++; 
      else
      if(styles[i].toLowerCase(Locale.ENGLISH).equals("italic"))	
      fStyle+=2; 
    }
    return fStyle;
  }

  public DataNodeSetKey getMapping ()
  {
    return this.mapping;
  }
}
