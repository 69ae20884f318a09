/*
 * A Swing scroll pane that shows a table of data lists and swaps its viewport to a progress panel
 * while the table model sorts. Settings and commands arrive by name through setItem and are read
 * back through getItem. setDataModel loads a new list into the shared ViewScrollTableModel,
 * creates or rebinds the editable header and scrolls to the top. Row selection changes are
 * mirrored into selectedRows and, when cmdSelect is a CmdSelection, sent to the command server.
 * Column widths dragged in the header are written into the column layout and, with a CmdWrapper as
 * cmdLayoutChanged, dispatched as a command.
 */
package obnonix.view.components.wizard;

import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewEditableHeader;
import obnonix.view.components.ViewTableRender;
import obnonix.view.components.content.ViewContentTableProgress;
import obnonix.view.impl.helpers.ModelSortProgress;
import obnonix.view.models.ViewScrollTableModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

public class ViewScrollableTable extends JScrollPane implements IViewItem,  IWhatsThisInfo 
{
	static Logger logger = LoggerMngr.getLogger(ViewScrollableTable.class);
	boolean error_flag = false;
	String item_name = null;
	
	IDataList config = null;
	IData cmdUnit = null;
	IData cmdSort = null;
	IData cmdSelect = null;
	IData cmdRemoveSelection = null;
	IData cmdLayoutChanged = null;
	IDataInt selectionMode = null;
	/**
	 * Holds one DataInt named "row" per selected table row; setItem("selectedRows") replaces the
	 * whole list and reapplies it to the table.
	 */
	IDataList selectedRows = null;
	ViewContentTableProgress progressPanel = new ViewContentTableProgress();
	
	ViewScrollTableModel model = new ViewScrollTableModel();
	private static final long serialVersionUID = -1L;
	
	/**
	 * Set on the first header drag while cmdLayoutChanged is present, and cleared when the mouse
	 * is released.
	 */
	TableColumn resizedColumn = null;
	
	ViewEditableHeader header = null;
	/*Das Haupt Panel, welches die Daten anzeigt */
	ViewInnerTable table = null;
	/* Der Rendere des Haupt Panels */
	ViewTableRender render = null;
	
	/**
	 * Receives sort progress callbacks from the model and drives the viewport swap and the
	 * progress panel values.
	 */
	MyModelSortListener progressListener = new MyModelSortListener();
	/**
	 * Maximum and current value shown by the progress panel, starting at 100 and 50 until the
	 * model reports real values.
	 */
	DataInt m_maxSort = DataInt.create("max", 100);
	DataInt m_progress = DataInt.create("table.sort_information", 50);
	
	  /**
	   * True only while setDataModel runs, so selection events fired by the model swap still
	   * rewrite selectedRows even when no row is selected.
	   */
	  boolean m_isNewDataSet = false;
			
	
	/**
	 * Registers the progress panel under the item name plus a suffix, e.g. "wizard.table" gives
	 * "wizard.table.progressPanel"; called from setName.
	 */
	protected void registerChildren(String baseName)
	{
		SingletonIViewManager.registerView(baseName + ".progressPanel", progressPanel);
	};
	
	public ViewScrollableTable()
	{
		super( new ViewInnerTable());
		
		selectedRows = new DataNodeList("selectedRows");
		
		// The table passed to super cannot be kept in a field before the super call, so it is
		// fetched back from the viewport.
		Component c = viewport.getComponent(0);
		table = (ViewInnerTable) c;
		render = new ViewTableRender();

		table.setDefaultRenderer(Object.class, render);

		ListSelectionModel rowSM = table.getSelectionModel();
		rowSM.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) 
			{
				// Skips intermediate events while a selection is still being dragged.
				if (!e.getValueIsAdjusting())
				{
					if ( cmdSelect != null && ( cmdSelect instanceof CmdSelection))
					{
						int rowArr[] = table.getSelectedRows();
						// If the user empties the selection outside a reload, the stored rows are
						// reapplied through setItem, so the table falls back to the last known
						// selection.
						if ((rowArr.length > 0) || m_isNewDataSet)
						{
							// A separate list is handed to the command, while selectedRows is
							// reset and refilled with the same rows.
							DataNodeList tableSelection = new DataNodeList("TableSelection");
							selectedRows.resetData();
							for (int i = 0; i < rowArr.length; i++)
							{
	
								tableSelection.addData( DataInt.create("row", rowArr[i]));
								selectedRows.addData( DataInt.create("row", rowArr[i]));
							}
							((CmdSelection) cmdSelect).setSelection(tableSelection);
							SingletonICmdServer.doCmd((ICmd) cmdSelect);
							
						}
						else
						{
							setItem("selectedRows", selectedRows);
						}
					}
					else if( selectedRows != null)
					{
						int rowArr[] = table.getSelectedRows();
						if ((rowArr.length > 0) || m_isNewDataSet)
						{
							selectedRows.resetData();
							for (int i = 0; i < rowArr.length; i++)
							{
								selectedRows.addData( DataInt.create("row", rowArr[i]));
							}
							
						}
						else
						{
							setItem("selectedRows", selectedRows);
						}
					}
				}
			}
		}); 
		
		  table.addMouseMotionListener(new MouseMotionListener() 
		  {
		         public void mouseMoved(MouseEvent e) 
		         {
		                 ViewInnerTable cTable = (ViewInnerTable)e.getSource();
		                 // The point passed to the renderer is relative to the hovered cell, e.g.
		                 // mouse at (130,45) over a cell starting at (100,40) gives (30,5).
		                 Rectangle r = cTable.getCellRect(cTable.rowAtPoint(e.getPoint()), cTable.columnAtPoint(e.getPoint()), false);
		                 render.showAlarmTooltip(cTable.rowAtPoint(e.getPoint()), cTable.columnAtPoint(e.getPoint()), new Point(e.getPoint().x - r.x, e.getPoint().y - r.y), cTable);
		         }
		
		         public void mouseDragged(MouseEvent e) {}
		 });
		  
		table.addMouseListener(new MouseListener() 
		  {

			public void mouseClicked(MouseEvent e) 
			{
	
			}

			public void mouseEntered(MouseEvent e)
			{
			}
	
			public void mouseExited(MouseEvent e)
			{
			}
	
			public void mousePressed(MouseEvent e)
			{
			}
	
			public void mouseReleased(MouseEvent e)
			{
	
			}
		});
		  setBorder(BorderFactory.createEmptyBorder(0,0,0,3));
		  // Lets the model report sort progress so the viewport can switch to the progress panel
		  // during long sorts.
		  model.setProgressListener(progressListener);
		  progressPanel.setItem("max", m_maxSort);
		  progressPanel.setDataModel(m_progress);
		  progressPanel.addAbortButtonListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					model.abortSort();
				}
			});
	}
	
	public Container container()
	{
		return this;
	}
	
	public void addComp(IViewItem obj, Object constaint)
	{
		add(obj.container(), constaint);
	};
	
	@Override
	public void setLayoutMngr(LayoutManager mngr)
	{
		super.setLayout(mngr);
	}
	
	@Override
	public void setName(String name)
	{
		this.item_name = name;
		registerChildren(item_name);
	}
	
	@Override
	public String getName()
	{
		return item_name;
	}
	
	@Override
	public void setError(boolean flag)
	{
		error_flag = flag;
	}
	
	public void setShow(boolean flag)
	{
		setVisible(flag);
	}
	
	public void setEnable(boolean flag)
	{
		setEnabled(flag);
	}
	
	@Override
	public void setItem(String Name, IData Value)
	{
		// Each known name is handled in its own try block, so a failed cast is only logged; for
		// "config" and "selectionMode" the cast fails before assignment and the old value stays.
		// Unknown names are ignored.
		if(Name.equals("config"))
		{
			try
			{
				this.config = (IDataList) Value;
				update();
			}
			catch(java.lang.Throwable tr)
			{
			logger.error(tr);}
		}
		if(Name.equals("cmdUnit"))
		{
			try
			{
				this.cmdUnit = Value;
				update();
			}
			catch(java.lang.Throwable tr)
			{
			logger.error(tr);}
		}
		if(Name.equals("cmdSort"))
		{
			try
			{
				this.cmdSort = Value;
				update();
			}
			catch(java.lang.Throwable tr)
			{
			logger.error(tr);}
		}
		if(Name.equals("cmdSelect"))
		{
			try
			{
				this.cmdSelect = Value;
				update();
			}
			catch(java.lang.Throwable tr)
			{
			logger.error(tr);}
		}
		if(Name.equals("cmdRemoveSelection"))
		{
			try
			{
				this.cmdRemoveSelection = Value;
				update();
			}
			catch(java.lang.Throwable tr)
			{
			logger.error(tr);}
		}
		if(Name.equals("cmdLayoutChanged"))
		{
			try
			{
				this.cmdLayoutChanged = Value;
				update();
			}
			catch(java.lang.Throwable tr)
			{
			logger.error(tr);}
		}
		if(Name.equals("selectionMode"))
		{
			try
			{
				// The int is passed straight to the table, so it must be one of the
				// ListSelectionModel mode constants.
				this.selectionMode = (IDataInt) Value;
				table.setSelectionMode(selectionMode.getValue());
			}
			catch(java.lang.Throwable tr)
			{
			logger.error(tr);}
		}
		if(Name.equals("selectedRows"))
		{
			try
			{
				this.selectedRows = (IDataList) Value;
				// Clearing first makes the list replace the selection instead of adding to it;
				// every entry must be a DataInt, and only the first one is scrolled into view.
				table.clearSelection();
				Object listArr [] = selectedRows.toArray();
				for (int i = 0; i < listArr.length; i++)
				{
					DataInt sel = (DataInt) listArr[i];
					table.getSelectionModel().addSelectionInterval(sel.getValue(), sel.getValue());
					if(i==0)
					{
					    table.scrollRectToVisible(table.getCellRect(sel.getValue(), 0, true));
					}
				}
			}
			catch(java.lang.Throwable tr)
			{
			logger.error(tr);}
		}
	}
	
	@Override
	public IData getItem(String Name)
	{
		IData result = null;
		if(Name.equals("config"))
		{
			result = (IData) config;
		}
		if(Name.equals("cmdUnit"))
		{
			result = cmdUnit;
		}
		if(Name.equals("cmdSort"))
		{
			result = cmdSort;
		}
		if(Name.equals("cmdSelect"))
		{
			result = cmdSelect;
		}
		if(Name.equals("cmdRemoveSelection"))
		{
			result = cmdRemoveSelection;
		}
		if(Name.equals("cmdLayoutChanged"))
		{
			result = cmdLayoutChanged;
		}
		if(Name.equals("selectionMode"))
		{
			// Refreshes the stored mode from the table before returning it, so selectionMode must
			// have been set through setItem beforehand.
			selectionMode.setValue(table.getSelectionModel().getSelectionMode());
			result = selectionMode;
		}
		if(Name.equals("selectedRows"))
		{
			result = (IData) selectedRows;
		}
		return result;
	}
	
	@Override
	public void setDataModel(IData data)
	{
		// Remembers the current list so a failed load can put it back.
		IDataList old = null;
		try
		{
			{
				if(model != null)
				{
					old = model.getInnerObj();
					model.setInnerObj((IDataList) data);
				}
				
				// Set before setModel, whose selection events need this flag to reset selectedRows
				// even with nothing selected.
				m_isNewDataSet = true;
				
				render.update();
				table.setModel(model);
				table.setVisible(true);
				
				table.doLayout();
				
				TableColumnModel columnModel = table.getColumnModel();
				// The header is created and given its listeners once, on the first load; later
				// loads only bind it to the new column model.
				if( header == null)
				{
					table.setTableHeader(header = new ViewEditableHeader(columnModel));
					
					header.addMouseListener( new MouseListener()
					{
	
						public void mouseClicked(MouseEvent e)
						{}
					
						public void mouseEntered(MouseEvent e)
						{}
					
						public void mouseExited(MouseEvent e)
						{}
					
						public void mousePressed(MouseEvent e)
						{}
					
						// stores the new width of a column resized by dragging the header
						public void mouseReleased(MouseEvent e)
						{
							if(resizedColumn != null)
							{
								// The width is stored by column name, looked up through the model
								// index, so columns the user reordered still map to the right
								// layout entry.
								String colname = model.getColumnName(resizedColumn.getModelIndex());
								DataTableLayoutCol col = model.getCol(colname);
								col.setColWidth(resizedColumn.getWidth());
								if( cmdLayoutChanged != null && ( cmdLayoutChanged instanceof CmdWrapper))
								{
									((CmdWrapper) cmdLayoutChanged).wrapper().set(col);
									SingletonICmdServer.doCmd((CmdWrapper) cmdLayoutChanged);
								}
								resizedColumn = null;
							}
						};
					});
					
					header.addMouseMotionListener(new MouseMotionListener(){
	
						public void mouseDragged(MouseEvent e)
						{
							// Captures the column only on the first drag event of a gesture and
							// only when a layout command exists to receive the change.
							if(resizedColumn==null && cmdLayoutChanged!=null) resizedColumn = header.getResizingColumn();
						}
	
						public void mouseMoved(MouseEvent e)
						{
						}
					});
				}
				else
				{
					header.setColumnModel(columnModel);
				}
	
				// Each new data set starts scrolled to the top.
				this.getVerticalScrollBar().setValue(0);
				
				m_isNewDataSet = false;
			}
		}
		catch(java.lang.Throwable tr)
		{
			// Any failure while loading is logged and the previous list is restored into the
			// model.
			logger.error(tr.getLocalizedMessage());
			if(model != null)
			{
				model.setInnerObj(old);
			}
		}
	}
	
	@Override
	public IData getDataModel()
	{
		IData result = null;
		
		result = model;
		
		return result;
	}
	
	@Override
	public void update()
	{
		// cmdRemoveSelection acts once: the next update clears the selection and drops the
		// command.
		if(cmdRemoveSelection != null)
		{
			table.getSelectionModel().clearSelection();
			cmdRemoveSelection = null;
		}
		updateUI();
	}

	
	public String getWhatsThisInfo()
	{
		// Returns the last dotted segment of the name, e.g. "wizard.table.orders" gives "orders";
		// a name without a dot is returned whole.
		return getName().substring(getName().lastIndexOf('.')+1);
	}
		
	
	/**
	 * Callback through which the model reports sorting; it swaps the viewport between progress
	 * panel and table and feeds the panel its values.
	 */
	class MyModelSortListener implements ModelSortProgress
	{
	
		public void setProgressOn(boolean on)
		{
			logger.debug("Turning ProgressView :" + on);
			if( on)
			{
				setViewportView(progressPanel);
			}
			else
			{
				setViewportView(table);
			}
		}
		
		public void updateProgress(int val)
		{
			m_progress.setValue(val);
			// The value object is pushed again so the panel reads the new number.
			progressPanel.setDataModel(m_progress);
		}
		
		public void updateMax(String key, int max)
		{
			// Renames the progress value with the given key and sets the new maximum before both
			// are pushed to the panel.
			m_progress.setKey(key);
			m_maxSort.setValue(max);
			progressPanel.setItem("max", m_maxSort);
			progressPanel.setDataModel(m_progress);
		}
	}
}
