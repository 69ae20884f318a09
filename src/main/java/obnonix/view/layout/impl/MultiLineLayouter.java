/*
 * Builds Swing layouts from a DataMultiLineList config. The parent gets a top-down flow with one
 * ViewLayoutPanel per configured line, named "Line" plus its index, and each line panel flows its
 * components left to right. createLayout fills the panels with components made from the data model
 * through SingletonIComponentFactory. initLayout places only spacer and text components and leaves
 * every other item slot empty. insertItem finds a panel again by its "Line" name, collects the
 * panel's IViewItem children by short name, clears the panel and rebuilds it in the configured
 * item order.
 */
package obnonix.view.layout.impl;

import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataMultiLineItem;
import obnonix.data.extend.DataMultiLineLine;
import obnonix.data.extend.DataMultiLineList;
import obnonix.data.extend.DataPrintSettings;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ILayouter;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.components.ViewLayoutPanel;
import obnonix.view.layouts.ViewFlowLeft;
import obnonix.view.layouts.ViewFlowTopDown;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;

import net.sf.jasperreports.engine.JRBand;

import org.apache.log4j.Logger;

/**
 * Arranges viewitems in multiple lines, one panel per line
 */
public class MultiLineLayouter implements ILayouter {
	
	static Logger logger = LoggerMngr.getLogger(MultiLineLayouter.class);
	
	/**
	 * Assumes model is a DataNodeSetKey, since it is cast unchecked. A line's panel joins the
	 * parent only when the line has at least one item. The line-level label is added once, just
	 * before the first item whose component the factory could create.
	 */
	@Override
	public void createLayout(IDataList model, JComponent parent ,IDataList config, String optional_group_name) {
		
		if (isMyType(config)){
			DataNodeSetKey keyModel = (DataNodeSetKey)model;
			DataMultiLineList multiList = (DataMultiLineList)config;
			Object[] lines = multiList.line().toArray();
			for(int i=0; i<lines.length; i++){
				boolean lineInited = false;
				if (i==0){
					// Set only when there is at least one line; with an empty config the parent's
					// layout is left as it was.
					parent.setLayout(new ViewFlowTopDown(lines.length));
				}
				
				DataMultiLineLine line = (DataMultiLineLine)lines[i];
				ViewLayoutPanel p = new ViewLayoutPanel();
				// searchLayoutPanel later finds this panel by the name "Line<i>", so insertItem
				// depends on it.
				p.setName("Line"+i);
					
				Object[] items = line.item().toArray();
				for(int j=0; j<items.length; j++){
					if (j==0){
						// Because the panel is added inside the first-item branch, lines with no
						// items never reach the parent.
						parent.add(p);
						p.setLayout(new ViewFlowLeft(1,0));
					}
					DataMultiLineItem item = (DataMultiLineItem)items[j];
					JComponent comp = SingletonIComponentFactory.createLayoutItem(keyModel, item.name(), optional_group_name);
					if (comp != null){
						if (lineInited == false){
							helpCreatingLineItem(line,p,keyModel,optional_group_name);
							lineInited = true;
						}
						// An item whose component is a JLabel with empty text is dropped together
						// with its prefix, suffix and spacer; see checkCreatingLineItem.
						checkCreatingLineItem(item.name_pre(),item.name_after(),comp,p,keyModel,optional_group_name);
					}
				}
				
			}
		}else{
			logger.error("Layout is not a MultiLineLayout!");
		}
		
	}

	/**
	 * Builds the same line and panel structure as createLayout but without a model. Only items the
	 * factory recognises as spacers or texts get a component here, using multiList.name() as the
	 * language key. Other items stay absent until insertItem rebuilds their line.
	 */
	@Override
	public void initLayout(JComponent parent, IDataList config) {
		
		if (isMyType(config)){
			DataMultiLineList multiList = (DataMultiLineList)config;
			Object[] lines = multiList.line().toArray();
			for(int i=0; i<lines.length; i++){
				boolean lineInited = false;
				if (i==0){
					parent.setLayout(new ViewFlowTopDown(lines.length));
				}
				
				DataMultiLineLine line = (DataMultiLineLine)lines[i];
				ViewLayoutPanel p = new ViewLayoutPanel();
				p.setName("Line"+i);
					
				Object[] items = line.item().toArray();
				for(int j=0; j<items.length; j++){
					if (j==0){
						parent.add(p);
						p.setLayout(new ViewFlowLeft());
					}
					DataMultiLineItem item = (DataMultiLineItem)items[j];
					JComponent comp = null;
					if (SingletonIComponentFactory.isSpacer(item.name())){
						comp = SingletonIComponentFactory.createComponentSpacer(item.name());
					}else{
						if (SingletonIComponentFactory.isText(item.name())){
							comp = SingletonIComponentFactory.createComponentText(item.name(),multiList.name());
						}
					}
					if (comp != null){
						if (lineInited == false){
							// The line's prefix, name and suffix are written only when the line
							// name itself is static; the spacer after them is added in any case
							// before the first item.
							if (SingletonIComponentFactory.isSpacer(line.name()) || SingletonIComponentFactory.isText(line.name())){
								helpCreatingStaticItem(line.name_pre(),multiList.name(),p);								
								helpCreatingStaticItem(line.name(),multiList.name(),p);
								helpCreatingStaticItem(line.name_after(),multiList.name(),p);
							}
							helpCreatingLineSpacer(p);
							lineInited = true;
						}
						helpCreatingStaticItem(item.name_pre(),multiList.name(),p);
						p.add(comp);
						helpCreatingStaticItem(item.name_after(),multiList.name(),p);
						// Each placed item is followed by its own spacer, so items in a line are
						// always separated.
						helpCreatingLineSpacer(p);
					}
				}
				
			}
		}else{
			logger.error("Layout is not a MultiLineLayout!");
		}
		
	}

	/**
	 * Item names may carry a dotted prefix, and only the part after the last dot is matched
	 * against config names: "order.amount" becomes "amount". The new item goes into the map first,
	 * so an existing panel child with the same short name overwrites it.
	 */
	@Override
	public void insertItem(JComponent parent, IDataList config, IViewItem item) {
		
		if (isMyType(config)){
			String name="";
			if (item.getName().indexOf(".")>0){
				name = item.getName().substring(item.getName().lastIndexOf('.')+1);
			}else{
				name = item.getName();
			}
			DataMultiLineList multiList = (DataMultiLineList)config;
			// Index of the first line listing the name, or -1, which ends here with an error log.
			int line = getLineNumber(multiList, name);
			if (line >= 0){
				JComponent p = searchLayoutPanel(line, parent);
				if (p != null){
					Component[] comps = p.getComponents();
					HashMap oldItems = new HashMap();
					oldItems.put(name, item);
					for (int i=0; i<comps.length; i++){
						if (comps[i] instanceof IViewItem){
							String oldName = ((IViewItem)comps[i]).getName();
							if (oldName.indexOf(".")>0){
								oldName = oldName.substring(oldName.lastIndexOf('.')+1);
							}
							oldItems.put(oldName, comps[i]);
						}
					}
					
					DataMultiLineLine lineData = getLineData(line, multiList);
					if (lineData != null){
						// The panel is emptied and refilled in configured order, so earlier
						// inserted items keep their place and static parts are created anew.
						// Unlike initLayout, this rebuild adds no line spacers and no line-level
						// prefix, name or suffix.
						p.removeAll();
						Object[] itemsArr = lineData.item().toArray();
						for (int i=0; i<itemsArr.length; i++){
							DataMultiLineItem lineItem = (DataMultiLineItem)itemsArr[i];
							JComponent comp = null;
							
							if (SingletonIComponentFactory.isSpacer(lineItem.name())){
								comp = SingletonIComponentFactory.createComponentSpacer(lineItem.name());
							}else{
								if (SingletonIComponentFactory.isText(lineItem.name())){
									comp = SingletonIComponentFactory.createComponentText(lineItem.name(),multiList.name());
								}else{
									// Non-static items are taken from the collected view items by
									// config name; items not inserted yet are skipped.
									comp = (JComponent)oldItems.get(lineItem.name());
								}
							}
							if (comp != null){
								helpCreatingInsertItem(lineItem.name_pre(),multiList.name(),p,oldItems);
								p.add(comp);
								helpCreatingInsertItem(lineItem.name_after(),multiList.name(),p,oldItems);
							}
						}
					}else{
						logger.error("Connot find Line in Layout: "+line);
					}
				}else{
					logger.error("Cannot find Line. Layout maybe not initialized: "+line);
				}
			}else{
				logger.error("Item not found in Layout: "+name);
			}
		}
		
		
	}

	@Override
	public boolean isMyType(IDataList config) {
		if (config instanceof DataMultiLineList){
			return true;
		}else{
			return false;
		}
	}

	
	/**
	 * Printing is not supported here: this always logs and returns null, so print output needs a
	 * layouter such as PrintLayouter.
	 */
	@Override
	public JRBand[] createJasperReport(IDataList config, IDataList model, DataPrintSettings printSettings, int pageWidthSpace, int pageHeightSpace){
		logger.error("MultiLine Layout doesn't support printing! Please use another layout, like the PrintLayout!");
		return null;
	}
	
	
	/**
	 * Linear scan over every line and item with an exact name match; the first line containing the
	 * name wins.
	 */
	private int getLineNumber(DataMultiLineList multiList, String name){
		IDataList lines = multiList.line();
		Object[] linesArr = lines.toArray();
		for (int j=0; j< linesArr.length; j++){
			DataMultiLineLine line = (DataMultiLineLine)linesArr[j];
			IDataList items = line.item();
			Object[] itemsArr = items.toArray();
			for (int k=0; k< itemsArr.length; k++){
				DataMultiLineItem item = (DataMultiLineItem)itemsArr[k];
				if (item.name().equals(name)){
					return j;
				}
			}
		}
		return -1;
	}
	/**
	 * An out-of-range index throws inside the try and is turned into null, as is an entry that is
	 * not a line.
	 */
	private DataMultiLineLine getLineData(int lNumber, DataMultiLineList list){
		IDataList lines = list.line();
		Object[] linesArr = lines.toArray();
		try{
			if (!(linesArr[lNumber] instanceof DataMultiLineLine)){
				return null;
			}
			return (DataMultiLineLine)linesArr[lNumber];
		}catch(Exception ex){
			return null;
		}
	}
	/**
	 * Checks only direct children of parent and matches the "Line<n>" name given by createLayout
	 * or initLayout.
	 */
	private JComponent searchLayoutPanel(int lNumber, JComponent parent){
		Component[] comps = parent.getComponents();
		for (int i=0; i<comps.length; i++){
			if (comps[i] instanceof ViewLayoutPanel){
				ViewLayoutPanel panel = (ViewLayoutPanel)comps[i];
				if (panel.getName().equals("Line"+lNumber)){
					return panel;
				}
			}
		}
		return null;
	}
	/**
	 * Adds the label built from the line's own name, wrapped in the line's prefix and suffix,
	 * under the same empty-label rule as items; an empty line name adds nothing.
	 */
	private void helpCreatingLineItem(DataMultiLineLine item, JComponent parent, DataNodeSetKey model, String optional_group_name){
		if (item.name().length() > 0){
			JComponent itemName = SingletonIComponentFactory.createLayoutItem(model, item.name(),optional_group_name);
			if (itemName != null){
				checkCreatingLineItem(item.name_pre(),item.name_after(),itemName,parent,model,optional_group_name);
			}
		}
	}
	/**
	 * Prefix and suffix names are resolved against the model like items; an empty name, or one the
	 * factory returns null for, adds nothing.
	 */
	private void helpCratingItem(String name, JComponent parent, DataNodeSetKey model, String optional_group_name){
		if (name.length() > 0){
			JComponent itemName = SingletonIComponentFactory.createLayoutItem(model, name,optional_group_name);
			if (itemName != null){
				parent.add(itemName);
			}
		}
	}
	/**
	 * Any non-empty name that is not a spacer is treated as text, with no isText check.
	 */
	private void helpCreatingStaticItem(String name, String langkey, JComponent parent){
		if (name.length() > 0){
			if (SingletonIComponentFactory.isSpacer(name)){
				JComponent spacer = SingletonIComponentFactory.createComponentSpacer(name);
				if (spacer != null){
					parent.add(spacer);
				}
			}else{
				JComponent text = SingletonIComponentFactory.createComponentText(name,langkey);
				if (text != null){
					parent.add(text);
				}
			}
		}
	}
	/**
	 * Resolves in the same order as insertItem's rebuild: spacer, then text, then a collected view
	 * item by name.
	 */
	private void helpCreatingInsertItem(String name, String langkey, JComponent parent, HashMap oldItems){
		if (name.length() > 0){
			JComponent item = null;
			if (SingletonIComponentFactory.isSpacer(name)){
				item = SingletonIComponentFactory.createComponentSpacer(name);
			}else{
				if (SingletonIComponentFactory.isText(name)){
					item = SingletonIComponentFactory.createComponentText(name,langkey);
				}else{
					item = (JComponent)oldItems.get(name);
				}
			}
			if (item != null){
				parent.add(item);
			}
		}
	}
	private void helpCreatingLineSpacer(JComponent parent){
		parent.add(SingletonIComponentFactory.createComponentSpacer("$Box"));
	}

	/**
	 * A JLabel with empty text suppresses the whole group of prefix, component, suffix and spacer,
	 * so it leaves no gap; any other component type is always added.
	 */
	private void checkCreatingLineItem(String name_pre,String name_after,JComponent comp, JComponent p, DataNodeSetKey keyModel, String optional_group_name){
		boolean createElement = false;
		if (comp instanceof JLabel){
			if (((JLabel)comp).getText().length()>0){
				createElement = true;
			}
		}else{
			createElement = true;
		}
		if (createElement == true){
			helpCratingItem(name_pre,p,keyModel,optional_group_name);
			p.add(comp);
			helpCratingItem(name_after,p,keyModel,optional_group_name);
			helpCreatingLineSpacer(p);
		}
	}
	/**
	 * Produces plain text for an item name: a space for spacers, the label text for text items,
	 * and for dotted field names found in headData either the translated label (".label") or the
	 * field's value for the read-only and edit suffixes. Anything else yields "". Example:
	 * "amount.label" checks key "amount" and returns its native label.
	 */
	private String helpBuildingFormatedString(String itemName, String multilineName, IDataList headData){
		String text = "";
		if (SingletonIComponentFactory.isSpacer(itemName)){
			text = " ";
		}else{
			if (SingletonIComponentFactory.isText(itemName)){
				JComponent comp = SingletonIComponentFactory.createComponentText(itemName, multilineName); 
				if (comp instanceof JLabel){
					text = ((JLabel)comp).getText();
				}
			}else{
				int pos = itemName.lastIndexOf(".");
				if (pos > 0){
					String str = itemName.substring(0, pos);
					if (headData.getData(str) != null){
						if (itemName.endsWith(".label")){
							text = SingletonIDataLanguage.getNative(multilineName, str, "label");
						}else{
							if (itemName.endsWith(".rdonly") || itemName.endsWith(".short_rdonly") || itemName.endsWith("edit") || itemName.endsWith("short_edit")){
								text = headData.getData(str).value();
							}
						}
					}
				}
			}
		}
		return text;		
	}
	
}
