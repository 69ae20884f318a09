/*
 * Declares access to the GUI design data: color groups, font groups and a mapping as data node
 * sets, plus string-array and font-map views of them.
 */
package obnonix.view.ui;

import obnonix.data.base.DataNodeSetKey;

import java.util.HashMap;

/**
 * Verwaltung des Gui Designs
 */
public interface IUIManager
{
  public DataNodeSetKey getColorGroups ();
  
  public String[] getColorGroupsAsStringArr ();
  
  public DataNodeSetKey getFontGroups ();
  
  public HashMap getFontGroupsAsFontMap ();
  
  public DataNodeSetKey getMapping();
}
