/*
 * Shows a transparent, gridless JTable whose columns are built and sized from the per-column
 * layouts of a ViewScrollTableModel. createDefaultColumnsFromModel rebuilds all columns when the
 * model is of that type. calcColumnWidth later re-sizes them against the parent's width, spreading
 * spare width over the columns that are not pinned. Both find a column's DataTableLayoutCol by
 * name: the first by the model's column name, the second by the column's header value.
 * prepareRenderer works out selection and focus for each cell before handing the value to the
 * renderer, and the view-item methods only keep a name and a config list.
 */
package obnonix.view.components.content;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewEditableHeaderTableColumn;
import obnonix.view.models.ViewScrollTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

public class ViewContentTable extends JTable 
							  implements IViewItem, IWhatsThisInfo {

	/**
	 * Hook that setName calls with the new name; it is empty here, so nothing is registered.
	 */
	protected void registerChildren(String baseName) {}
	
	static Logger logger = LoggerMngr.getLogger(ViewContentTable.class); 
	
	boolean 	error_flag = false;
	String  	item_name  = null;

	IDataList   config     	              = null;
	
	private static final long serialVersionUID = -1L;
	
	boolean   doingTheResize = true;
	
	Object[] m_valueArr;

    /**
     * Autoresize is off so column widths stay as the methods below set them instead of being
     * squeezed to the table width; the grid colour has alpha 0, so no grid lines are drawn.
     */
    public ViewContentTable() {
		super();		
		this.setGridColor(new Color(0,0,0,0));
		this.setAutoResizeMode( AUTO_RESIZE_OFF);			
		this.setOpaque(false);
		this.setIntercellSpacing(new Dimension(2, 2));	
	}

	public Container container() {
		return this;
	}
	
	public void addComp(IViewItem obj, Object constaint) {		
		this.add(obj.container(), constaint);		
	}
	
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}
	
	/**
	 * Keeps the name in item_name rather than in the Component name, so getName and
	 * getWhatsThisInfo return this value.
	 */
	public void setName(String name) {
		this.item_name = name;
		this.registerChildren(item_name);
	}
	
	public String getName() {
		return this.item_name;
	}
	
	public void setError(boolean flag) {
		error_flag = flag;		
	}

	public void setShow(boolean flag) {
		this.setVisible(flag);		
	}

	public void setEnable(boolean flag) {
		this.setEnabled(flag);		
	}

	/**
	 * Only the "config" key is taken; a value that is not an IDataList fails the cast, is logged,
	 * and the old config stays in place.
	 */
	public void setItem(String Name, IData Value) {
		if(Name.equals("config")) {
			try {
				this.config = (IDataList)Value;
				this.update();	
			}
			catch (Throwable tr) {	
				logger.error(tr);
			}
		}						
	}
	
	public IData getItem(String Name) {
		IData result = null;
		if(Name.equals("config")) {
			result = this.config;
		}
		return result;
	}		
	
	/**
	 * Overrides JTable's hook, which JTable also calls with its default model during construction;
	 * that model is not a ViewScrollTableModel, so the early return leaves the table with no
	 * columns until one is set.
	 */
	public void createDefaultColumnsFromModel() {

		TableModel model = this.getModel();
		if(model == null || !(model instanceof ViewScrollTableModel)) return;
		ViewScrollTableModel scrollModel = (ViewScrollTableModel)model;

		TableColumnModel colModel = getColumnModel();
		// Removes column 0 until none are left, so old columns never mix with the rebuilt ones.
		while (colModel.getColumnCount() > 0) {
			colModel.removeColumn(colModel.getColumn(0));
		}
		
		ViewEditableHeaderTableColumn newColumn;
		String columnName;
		
		for (int i=0; i<scrollModel.getColumnCount(); i++) {
			columnName = scrollModel.getColumnName(i);
			DataTableLayoutCol colLayout = scrollModel.getCol(columnName);		
			
			newColumn = new ViewEditableHeaderTableColumn(colLayout.colWidth());	
			// Width rules: "alarm" columns are pinned to 191 pixels, fixed-width columns to their
			// layout width, and all others start at the layout width and may range from 80 to
			// 1000.
			if(colLayout.type().equals("alarm")){
				newColumn.setWidth(191);
				newColumn.setMaxWidth(191);
				newColumn.setMinWidth(191);				
			}else if(colLayout.fixedWidth()) {
				newColumn.setMaxWidth(colLayout.colWidth());
				newColumn.setMinWidth(colLayout.colWidth());		
			} else {
				newColumn.setMinWidth(80);		
				newColumn.setMaxWidth(1000);		
			}	
			
			// The model index is set before addColumn because JTable.addColumn, for a column with
			// no header value, takes the header from the model's column name at that index;
			// calcColumnWidth later looks the layout up by that header.
			newColumn.setModelIndex(i);		
			addColumn(newColumn);			
		}
	}		
	
	public void setDataModel(IData data) {
	}
	
	public IData getDataModel() {
		return null;
	}
	
	public void update() {
	}

	public String getWhatsThisInfo() {
		return this.getName(); 
	}
	
	public void doLayout() {
		super.doLayout();
	}

	/**
	 * Does nothing without a parent or a ViewScrollTableModel; each column's header must name a
	 * layout the model knows.
	 */
	public void calcColumnWidth() {
		
		TableModel model = getModel();
		if(this.getParent() == null || !(model instanceof ViewScrollTableModel)) return;
		
		ViewScrollTableModel scrollModel = (ViewScrollTableModel)model;
		
		// The parent's width is the target, whatever kind of container the parent is.
		int max = this.getParent().getWidth();
		TableColumn col = null;
		// Ist die Tabelle schmaler als Ihr Container (darf hier nicht als Container verstanden werden! Koennte auch ein Viewport sein)?
		if(this.getWidth() < max && this.getColumnCount() > 0) {
			// Die Spaltenbreiten auf uniforme Groesse anheben.
			int width = max/this.getColumnCount();
			for(int i=0 ; i<this.getColumnCount() ; i++) {
			    col = this.columnModel.getColumn(i);
			    
				String search = col.getHeaderValue().toString();
				DataTableLayoutCol colLayout = scrollModel.getCol(search);	

			    if(colLayout.type().equals("alarm")) {
					col.setWidth(191);
					col.setMinWidth(191);
					col.setMaxWidth(191);
					col.setPreferredWidth(191);	
			    } else {
				    if(colLayout.fixedWidth()) {					      
						col.setWidth(colLayout.colWidth());
						col.setMinWidth(colLayout.colWidth());					      
						col.setMaxWidth(colLayout.colWidth());
						col.setPreferredWidth(colLayout.colWidth());					      
				    } else {
						col.setWidth(width);
						col.setMinWidth(80);
						col.setMaxWidth(1000);
						col.setPreferredWidth(width);
			    	}
			    }
			}
			// The last column gets what remains after the others' even share, which also absorbs
			// the remainder of the integer division: a parent of 500 and 3 columns give 166 each
			// and 500 - 2*166 = 168 for the last. TableColumn clamps to its min and max, so a
			// pinned last column keeps its own width.
			int rest = max-(this.getColumnCount()-1)*width;
			col = this.columnModel.getColumn(this.getColumnCount()-1);
			col.setWidth(rest);
			col.setPreferredWidth(rest);
		} else {
		    // und wenn nicht, Rest des Programms die Entscheidung treffen lassen.
			for(int i=0 ; i<this.getColumnCount() ; i++) {
			    // In this branch only pinned columns are reset; free columns keep the width they
			    // already have.
			    col = this.columnModel.getColumn(i);

				String search = col.getHeaderValue().toString();
				DataTableLayoutCol colLayout = scrollModel.getCol(search);	

			    if(colLayout.type().equals("alarm")) {
					col.setWidth(191);
					col.setMinWidth(191);
					col.setMaxWidth(191);
					col.setPreferredWidth(191);	
			    } else
			    if(colLayout.fixedWidth()) {
					col.setWidth(colLayout.colWidth());
					col.setMinWidth(colLayout.colWidth());					      
					col.setMaxWidth(colLayout.colWidth());
					col.setPreferredWidth(colLayout.colWidth());				 		    	
			    }
			}
		}
	}
			
    /**
     * Selection comes from isCellSelected; focus is shown only on the cell at both the row and the
     * column lead selection index, and only while the table owns focus.
     */
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Object value = null;
		boolean  isSelected = false;
		boolean  hasFocus   = false;

        isSelected = this.isCellSelected(row, column);

        boolean rowIsLead = (selectionModel.getLeadSelectionIndex() == row);
        boolean colIsLead = (columnModel.getSelectionModel().getLeadSelectionIndex() == column);            
        hasFocus = (rowIsLead && colIsLead) && isFocusOwner();            

        value = this.getValueAt(row, column);

        return renderer.getTableCellRendererComponent(this, value, isSelected, hasFocus, row, column);
    }
}
