/*
 * Shows a ViewScrollTableModel as a table whose columns are sized from per-column layouts that the
 * model supplies by column name. createDefaultColumnsFromModel, the JTable hook for rebuilding
 * columns, replaces all columns and sets each one's width limits. calcColumnWidth later fits the
 * columns to the parent's width. Auto-resize is turned off in the constructor, so the widths set
 * here are the ones the table shows, while the IViewItem methods only store the name, error flag
 * and config, and setDataModel, getDataModel and update do nothing.
 */
package obnonix.view.components.wizard;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewEditableHeaderTableColumn;
import obnonix.view.models.ViewScrollTableModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

public class ViewInnerTable extends JTable implements IViewItem, IWhatsThisInfo {
    static Logger logger         = LoggerMngr.getLogger( ViewInnerTable.class );

    boolean       error_flag     = false;
    String        item_name      = null;

    IDataList     config         = null;

    boolean       doingTheResize = true;

    Object[]      m_valueArr;

    private static final long serialVersionUID = -1L;

    protected void registerChildren( String baseName ) {
    }

    public ViewInnerTable() {
        super();
        this.setGridColor( UIManager.getColor( "dark" ) );
        // With auto-resize off, JTable does not redistribute widths, so the values set by the two
        // sizing methods stay as set.
        this.setAutoResizeMode( AUTO_RESIZE_OFF );
    }

    public Container container() {
        return this;
    }

    public void addComp( IViewItem obj, Object constaint ) {
        add( obj.container(), constaint );
    }

    public void setLayoutMngr( LayoutManager mngr ) {
        super.setLayout( mngr );
    }

    public void setName( String name ) {
        item_name = name;
        registerChildren( item_name );
    }

    public String getName() {
        return item_name;
    }

    public void setError( boolean flag ) {
        error_flag = flag;
    }

    public void setShow( boolean flag ) {
        setVisible( flag );
    }

    public void setEnable( boolean flag ) {
        setEnabled( flag );
    }

    public void setItem( String Name, IData Value ) {
        if( Name.equals( "config" ) ) {
            try {
                config = (IDataList) Value;
                update();
            } catch( Throwable tr ) {
                logger.error( tr );
            }
        }
    }

    public IData getItem( String Name ) {
        IData result = null;
        if( Name.equals( "config" ) ) {
            result = config;
        }
        return result;
    }

    public void createDefaultColumnsFromModel() {
        TableModel mp = getModel();
        // For any other model no columns are built at all, because the superclass version is not
        // called.
        if( (mp != null) && (mp instanceof ViewScrollTableModel) ) {
            ViewScrollTableModel m = (ViewScrollTableModel) mp;
            // Rebuild all columns from the layout the model provides

            TableColumnModel cm = getColumnModel();

            // Existing columns are removed first so that repeated model changes do not stack
            // duplicate columns.
            while( cm.getColumnCount() > 0 ) {
                cm.removeColumn( cm.getColumn( 0 ) );
            }

            for( int i = 0; i < m.getColumnCount(); i++ ) {
                String columnName = m.getColumnName( i );
                DataTableLayoutCol colLayout = m.getCol( columnName );
                ViewEditableHeaderTableColumn newColumn = new ViewEditableHeaderTableColumn( colLayout.colWidth() );
                // Alarm columns are pinned at 191 pixels and fixed-width columns at their layout
                // width. All other columns may range from 80 to 1000 pixels, starting at the
                // layout width passed to the constructor.
                if( colLayout.type().equals( "alarm" ) ) {
                    newColumn.setWidth( 191 );
                    newColumn.setMaxWidth( 191 );
                    newColumn.setMinWidth( 191 );
                } else {
                    if( colLayout.fixedWidth() ) {
                        newColumn.setMaxWidth( colLayout.colWidth() );
                        newColumn.setMinWidth( colLayout.colWidth() );
                    } else {
                        newColumn.setMinWidth( 80 );
                        newColumn.setMaxWidth( 1000 );
                    }
                }
                // Binds the view column to model column i, so its cells read from the matching
                // model column.
                newColumn.setModelIndex( i );
                addColumn( newColumn );
            }
        }
    }

    public void setDataModel( IData data ) {
    }

    public IData getDataModel() {
        return null;
    }

    public void update() {
    }

    public String getWhatsThisInfo() {
        return getName();
    }

    @Override
    public void doLayout() {
        super.doLayout();
    }

    public void calcColumnWidth() {
        TableModel mp = getModel();
        // Needs a parent because the parent's width is the target; nothing happens before the
        // table has been added to one.
        if( (getParent() != null) && (mp instanceof ViewScrollTableModel) ) {
            ViewScrollTableModel m = (ViewScrollTableModel) mp;
            int max = getParent().getWidth();
            TableColumn col = null;
            // Widths are spread only while the table is narrower than its parent and has columns,
            // which also keeps the division below from dividing by zero.
            if( this.getWidth() < max && this.getColumnCount() > 0 ) {
                int width = max / this.getColumnCount();

                for( int i = 0; i < this.getColumnCount(); i++ ) {
                    col = columnModel.getColumn( i );
                    // Layouts are looked up by header text, so the header must match the model
                    // column name used in createDefaultColumnsFromModel.
                    String search = col.getHeaderValue().toString();
                    DataTableLayoutCol colLayout = m.getCol( search );
                    if( colLayout.type().equals( "alarm" ) ) {
                        col.setWidth( 191 );
                        col.setMinWidth( 191 );
                        col.setMaxWidth( 191 );
                        col.setPreferredWidth( 191 );
                    } else {
                        if( colLayout.fixedWidth() ) {
                            col.setWidth( colLayout.colWidth() );
                            col.setMinWidth( colLayout.colWidth() );
                            col.setMaxWidth( colLayout.colWidth() );
                            col.setPreferredWidth( colLayout.colWidth() );
                        } else {
                            col.setWidth( width );
                            col.setMinWidth( 80 );
                            col.setMaxWidth( 1000 );
                            col.setPreferredWidth( width );
                        }
                    }

                }
                // the last column takes up the remaining space
                int rest = max - (this.getColumnCount() - 1) * width;
                // The last column absorbs the rounding remainder: a 601-pixel parent with 4
                // columns gives width 150 and rest 601 - 3 * 150 = 151. TableColumn clamps both
                // width and preferred width to its min and max, so a fixed or alarm last column
                // keeps its width.
                col = columnModel.getColumn( this.getColumnCount() - 1 );
                col.setWidth( rest );
                col.setPreferredWidth( rest );
            } else {
                for( int i = 0; i < this.getColumnCount(); i++ ) {
                    col = columnModel.getColumn( i );
                    String search = col.getHeaderValue().toString();
                    DataTableLayoutCol colLayout = m.getCol( search );
                    if( colLayout.type().equals( "alarm" ) ) {
                        col.setWidth( 191 );
                        col.setMinWidth( 191 );
                        col.setMaxWidth( 191 );
                        col.setPreferredWidth( 191 );
                    } else {
                        if( colLayout.fixedWidth() ) {
                            col.setWidth( colLayout.colWidth() );
                            col.setMinWidth( colLayout.colWidth() );
                            col.setMaxWidth( colLayout.colWidth() );
                            col.setPreferredWidth( colLayout.colWidth() );
                        }
                    }
                }
            }
        }
    }

    @Override
    public java.awt.Component prepareRenderer( TableCellRenderer renderer, int row, int column ) {
        Object value = null; // the cell value
        boolean isSelected = false; // is the cell selected
        boolean hasFocus = false; // does the cell have the focus
        // a cell has the focus only if it is the lead of both row and column selection
        isSelected = isCellSelected( row, column );
        // The two lead indices come from the row selection model and from the column model's
        // selection model respectively.
        boolean rowIsLead = (selectionModel.getLeadSelectionIndex() == row);
        boolean colIsLead = (columnModel.getSelectionModel().getLeadSelectionIndex() == column);
        hasFocus = (rowIsLead && colIsLead) && isFocusOwner();

        // getValueAt takes view indices, so the renderer gets the value for the column as it is
        // displayed.
        value = getValueAt( row, column );
        return renderer.getTableCellRendererComponent( this, value, isSelected, hasFocus, row, column );
    }
}
