/*
 * Renders JTable cells by returning one of three reused components per call: an alarm panel for
 * alarm measurement values that have alarm keys, a flag panel for non-empty flag lists, and a
 * shared label for everything else, whose text comes from a view translator. Column alignment is
 * read from the table's layout column when the model is one of the two scroll table models;
 * otherwise a type-based default applies. Each cell drawn with the alarm panel stores a tooltip
 * helper under a "row-column" key, which showAlarmTooltip later looks up, and update clears that
 * map when a new config is set. Execution proxy items are unwrapped, and a placeholder is shown
 * until their result is resolved.
 */
package obnonix.view.components;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataTranslator;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.translator.TooltipDataTranslator;
import obnonix.data.translator.ViewDataTranslator;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.flag.ViewFlagPanel;
import obnonix.view.models.ViewScrollTableEditableModel;
import obnonix.view.models.ViewScrollTableModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

public class ViewTableRender extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo, TableCellRenderer 
{
	 static Logger logger = LoggerMngr.getLogger(ViewTableRender.class);
	 
	 boolean error_flag = false;
	 String item_name = null;
	 IDataList config = null;

	 private static final long serialVersionUID = -1L;

	 private static final String ALIGN_DEFAULT = "default";
	 private static final String ALIGN_LEFT = "left";
	 private static final String ALIGN_CENTER = "center";
	 private static final String ALIGN_RIGHT = "right";
	 
	 ViewAlarmPanel alarmpanel = new ViewAlarmPanel();
	 ViewFlagPanel flagpanel = new ViewFlagPanel();
	 JLabel std = new JLabel();
	 /**
	  * Keys are strings like "3-5" for row 3, column 5. An entry is removed each time that cell is
	  * rendered and put back only if the cell shows the alarm panel, so the map follows the most
	  * recent paint.
	  */
	 HashMap alarmHMap = null;
	 /**
	  * Created on the first unresolved proxy item and reused for every later one.
	  */
	 DataString dummyString;
	 
	 GregorianCalendar cal = new GregorianCalendar();

	/**
	 * The first translator turns values into cell text; the second turns them into hover text in
	 * showAlarmTooltip.
	 */
	IDataTranslator m_tableTranslator = new ViewDataTranslator();
	IDataTranslator m_tooltipTranslator = new TooltipDataTranslator();

	 @Override
	protected void registerChildren(String baseName) {
		 
	 }
	 
	// konstructor
	 public ViewTableRender() 
	 {
		 super();
		 // JTable: initialisiere default Renderer (fuer beliebige Inhalte)
		 std.setHorizontalAlignment(SwingConstants.RIGHT);
		 // Opaque, so the selection and table background colours set per cell are actually
		 // painted.
		 std.setOpaque(true);
		 std.setBorder(BorderFactory.createEmptyBorder(0,1,0,1));
		 
		 // Alarm-Panel initialisieren
		 alarmpanel.setOpaque(true);
		 // The alarm panel gets its layout from the "alarm"/"alarm_std" configuration once, at
		 // construction.
		 alarmpanel.setItem("alarm_values",BasicConfigManager.loadLayout("alarm","alarm_std") );
		 alarmpanel.setBorder(BorderFactory.createEmptyBorder(0,1,0,1));
		 
		 // Flag-Panel initialisieren
		 flagpanel.setOpaque(true);
		 flagpanel.setBorder(BorderFactory.createEmptyBorder(0,1,0,1));

		 // normale HashMap erzeugen
		 alarmHMap = new java.util.HashMap();
	 }
	 
	 
	 // make this containerable
	 public Container container(){
			return this;
		}
	 
	 
	 // allow to add comp
	 public void addComp(IViewItem obj, Object constaint) {
		add (obj.container() , constaint);
	 }
	 
	 // allow setting of a layoutmngr
	 public void setLayoutMngr(LayoutManager mngr) {
		 super.setLayout(mngr);
	 }


	 public void setName(String name){
		 // set the name and update register
		 item_name = name;
		 this.registerChildren(this.item_name);
	 }

	 
	 public String getName(){
		 return item_name;
	 }

	 public void setError(boolean flag){
		 error_flag = flag;
	 }
	 
	 public void setShow(boolean flag){
			 setVisible(flag);
	 }
	 
	 public void setEnable(boolean flag){
			 setEnabled(flag);
	 }
	 

	 /**
	  * Only "config" is recognised. A value that is not an IDataList throws on the cast before
	  * assignment, so the error is logged and the old config stays. Name must not be null, because
	  * the equals call is outside the try.
	  */
	 public void setItem(String Name, IData Value) {
		 if ( Name.equals("config")==true )
		 {
			 try {
				 config = (IDataList) Value;
				 update();
			 }
			 catch (Throwable tr) {
				 logger.error(tr); 
			 }
		 }
	 }

	 
	 public IData getItem(String Name) {
		 IData result = null;

		 if ( Name.equals("config")==true ) result= config;

		 return result;
	 }


	 public void setDataModel(IData data) {
	 }


	 public IData getDataModel() {
		 return null;
	 }
	 
	 
	 /**
	  * Dropping every stored alarm helper means alarm tooltips are available again only after
	  * those cells are repainted.
	  */
	 public void update(){
		 alarmHMap.clear();
	 }
	 

	 public String getWhatsThisInfo() {
		 // no additionalinfo so only item name
		 return getName();
	 }
	 
	 
	 public Component getTableCellRendererComponent (
			 JTable table, Object value, 
			 boolean isSelected, boolean hasFocus, 
			 int row, int column) {

		 TableModel model = table.getModel();
		 String align = ALIGN_DEFAULT;
		 
		 // Only these two model types supply per-column layout, looked up by column name. A null
		 // column keeps "default", which chooseAlign turns into the type-specific default in
		 // setValue.
		 if (model instanceof ViewScrollTableModel){

			 DataTableLayoutCol layoutCol=((ViewScrollTableModel) model).getCol(model.getColumnName(column));
			 
			 if (layoutCol!= null)
			 {
				 align=layoutCol.align();
			 }
		 }
		 else
		 if (model instanceof ViewScrollTableEditableModel){

			 DataTableLayoutCol layoutCol=((ViewScrollTableEditableModel) model).getCol(model.getColumnName(column));
			 
			 if (layoutCol!= null)
			 {
				 align=layoutCol.align();
			 }
		 }
		 
		 // All three components are shared by every cell and keep the last cell's colours, so
		 // colours must be set on each call, whether or not the cell is selected.
		 if ( isSelected ) {
			 std.setForeground(table.getSelectionForeground());
			 std.setBackground(table.getSelectionBackground());
			 alarmpanel.setForeground(table.getSelectionForeground());
			 alarmpanel.setBackground(table.getSelectionBackground());
			 flagpanel.setForeground(table.getSelectionForeground());
			 flagpanel.setBackground(table.getSelectionBackground());
		 }
		 else {
			 std.setForeground(table.getForeground());
			 std.setBackground(table.getBackground());
			 alarmpanel.setForeground(table.getForeground());
			 alarmpanel.setBackground(table.getBackground());
			 flagpanel.setForeground(table.getForeground());
			 flagpanel.setBackground(table.getBackground());
		 }
		 
		 std.setFont(table.getFont());

		 // get the data to show required
		 if (value instanceof DataExecutionProxyItem)
		 {
			 DataExecutionProxyItem   eitem=(DataExecutionProxyItem) value;

			 // An unresolved proxy is handed to the table model to resolve for this row and
			 // column, and the cell shows "***" until then.
			 if (eitem.result().inner() == null)
			 {
				 ((ViewScrollTableModel)model).resolveExecutionItem(eitem,row,column);
				 
				 // show a placeholder until the item has been resolved
				 if (dummyString == null)
				 {
					 dummyString=new DataString("");
					 
					 dummyString.setValue("***");
				 }
				 
				 return(setValue(dummyString,model.getColumnName(column),column,row,align));
			 }
			 else
			 {
				 return(setValue(eitem.result().inner(),model.getColumnName(column),column,row,align));
			 }
		 }
		 
		 return(setValue(value,model.getColumnName(column),column,row,align));
	 }
	 
	 
	 /**
	  * The branches are tested in a fixed order: semantic id exactly "alarm", then ids starting
	  * with "alarm." (such as "alarm.x"), then flag lists, then any other value through the
	  * translator. Each branch returns the component it configured, except an empty flag list,
	  * which falls through to the blank label.
	  */
	 protected Component setValue(Object value,String strCol,int column, int row,String align)
	 {
		 // The stale helper is removed first, so a cell that no longer shows alarms gives no alarm
		 // tooltip.
		 alarmHMap.remove(row+"-"+ column);
		 try
		 {
			 if (value instanceof DataMeasVal && ((DataMeasVal)value).semantic_id().equals("alarm"))
			 {
				 DataMeasVal measV = (DataMeasVal) value;
	
				 // get the value and set this as dataModel
				 IDataList l = SingletonIUnitCalculator.getNormAlarmKeys(measV);
	
				 if (l.size()>0)
				 {
					 alarmpanel.setDataModel(l);
					 
					 AlarmTooltipHelper helper=new AlarmTooltipHelper(measV,l);
			
					 alarmHMap.put(new String(row+"-"+ column),helper);
								 
					 return(alarmpanel);
				 }
				 else
				 {
					 // With no alarm keys, a localised "no alarm" text is shown, left-aligned
					 // unless the column sets an alignment.
					 std.setHorizontalAlignment(chooseAlign(align,SwingConstants.LEFT));
					 std.setText(SingletonIDataLanguage.getNative("alarms","no_alarm","label") );
	
					 return(std);
				 }
			 }
			 else
			 if (value instanceof DataMeasVal && ((DataMeasVal)value).semantic_id().startsWith("alarm."))
			 {
				 DataMeasVal measV = (DataMeasVal) value;
	
				 // get the value and set this as dataModel
				 IDataList l = SingletonIUnitCalculator.getNormAlarmKeys(measV.norm_value());
	
				 if (l.size()>0)
				 {
					 alarmpanel.setDataModel(l);
					 
					 AlarmTooltipHelper helper=new AlarmTooltipHelper(measV,l);
			
					 alarmHMap.put(new String(row+"-"+ column),helper);
								 
					 return(alarmpanel);
				 }
				 else
				 {
					 std.setHorizontalAlignment(chooseAlign(align,SwingConstants.LEFT));
					 std.setText(SingletonIDataLanguage.getNative("alarms","no_alarm","label") );
	
					 return(std);
				 }
			 }
			 else
			 if (value instanceof DataFlagList )
			 {
				 DataFlagList measV = (DataFlagList) value;
	
				 if (measV.table_flags().size()> 0 )
				 {
					 flagpanel.setDataModel(measV);
	
					 return(flagpanel);
				 }
				 else
				 {
					 std.setHorizontalAlignment(chooseAlign(align,SwingConstants.LEFT));
					 // An empty flag list leaves a blank label, returned after the if-chain.
					 std.setText(""); 
				 }
			 }
			 else
			 {
				 String label = m_tableTranslator.translate(value);
				 
				 // Measured values, times and dates default to right alignment and all other
				 // values to left, unless the column overrides this.
				 if (value instanceof DataMeasVal || value instanceof DataTime || value instanceof DataDate)
				 {
					 std.setHorizontalAlignment(chooseAlign(align,SwingConstants.RIGHT));
				 }
				 else
				 {
					 std.setHorizontalAlignment(chooseAlign(align,SwingConstants.LEFT));				 
				 }
				 
				 std.setText(label);
		  
			 }
		 }
		 catch (java.lang.RuntimeException e) 
		 {
			 std.setHorizontalAlignment(chooseAlign(align,SwingConstants.LEFT));				 
			 std.setText("ERROR"); 

			 logger.error("Error setting Tablevalue: "+e.getMessage());
		 }

		 return std;
	 }
	 
	 
	 /**
	  * Alarm cells use the stored helper. Other cells are unwrapped if proxied and then show
	  * either the flag panel's tooltip or translated text. A negative row, as JTable.rowAtPoint
	  * gives outside any row, is ignored.
	  */
	 public void showAlarmTooltip(int row, int col, Point p, JTable table)
	 {
		 if (row<0) return;
		 
		 AlarmTooltipHelper helper = (AlarmTooltipHelper)alarmHMap.get(new String(row+"-"+col));
		 
		 if (helper != null)
		 {
			 helper.showTooltip(p,table);
		 }
		 else
		 {
			 Object obj=table.getValueAt(row,col);
			 
			 if (obj instanceof DataExecutionProxyItem)
			 {
				 obj=((DataExecutionProxyItem) obj).result().inner();
			 }
			 
			 if (obj instanceof DataFlagList)
			 {
				 DataFlagList measV = (DataFlagList) obj;
				 flagpanel.setDataModel(measV);
	
				 if (measV.table_flags().size()>0)
				 {
					 // The flag tooltip appears only for a non-empty list, and the table's own
					 // tooltip text is left unchanged in this branch.
					 flagpanel.showSpecialTooltip(p,table);
				 }
			 }
			 else
			 {
				 String tooltip = m_tooltipTranslator.translate(obj);
				 // An empty translation becomes null, which clears the table tooltip instead of
				 // showing an empty one.
				 if (tooltip != null && tooltip.isEmpty()) tooltip = null;
				 
				 table.setToolTipText(tooltip);
			 }
		 }
	 }
	 
	 
	 
	 /**
	  * Keeps one cell's alarm list so the shared alarm panel, which holds whatever was painted
	  * last, can be reloaded with this cell's alarms before its tooltip is shown.
	  */
	 private class AlarmTooltipHelper
	 {
		 private DataMeasVal m_value=null;
		 private IDataList m_alarms=null;
		 
		 public AlarmTooltipHelper(DataMeasVal value,IDataList alarms)
		 {
			 this.m_value=value;
			 this.m_alarms=alarms;
		 }
		 
		 public void showTooltip(Point p,JTable table)
		 {
			 alarmpanel.setDataModel(m_alarms);
			 alarmpanel.doLayout();
			 alarmpanel.showSpecialTooltip(p,table);
		 }
	 }
	 
	 
	 /**
	  * Matching is exact and case-sensitive: "center" gives CENTER, while "Center" or "default"
	  * give defaultVal.
	  */
	 private int chooseAlign(String val,int defaultVal)
	 {
		 if(val.equals(ALIGN_LEFT)) return(SwingConstants.LEFT);
		 if(val.equals(ALIGN_CENTER)) return(SwingConstants.CENTER);
		 if(val.equals(ALIGN_RIGHT)) return(SwingConstants.RIGHT);
		 
		 return(defaultVal);
	 }
}
