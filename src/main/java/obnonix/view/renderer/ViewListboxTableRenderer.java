/*
 * Renders table cells as a check box for DataBoolean values and as a plain label for everything
 * else. Both components are built once in the constructor and shared by every cell, so each call
 * loads the cell's value into one of them and returns that same instance. The class also carries
 * the IViewItem hooks. Its only stored setting is a config list, set with setItem("config"), which
 * rendering does not read.
 */
package obnonix.view.renderer;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewPanel;
import obnonix.view.components.edits.ViewLineBoolean;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.log4j.Logger;

public class ViewListboxTableRenderer extends DefaultTableCellRenderer implements IViewItem, IWhatsThisInfo
{
	static Logger logger = LoggerMngr.getLogger(ViewListboxTableRenderer.class);

	boolean error_flag = false;

	String item_name = null;

	IDataList config = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName)
	{
	}

	/**
	 * One label is reused for every non-boolean cell. Its 1-pixel empty border on the left and
	 * right keeps the text off the cell edges.
	 */
	JLabel m_label = new JLabel();
	ViewLineBoolean m_checkBox;
	ViewPanel m_checkPanel;

	public ViewListboxTableRenderer()
	{
		super();
		m_label.setBorder(
			BorderFactory.createEmptyBorder(0, 1, 0, 1));
		m_checkBox = new ViewLineBoolean();
		m_checkPanel = new ViewPanel();
		// The panel is not opaque, so the table's cell background shows through around the check
		// box. BorderLayout.CENTER stretches the check box over the whole cell.
		m_checkPanel.setOpaque(false);
		m_checkPanel.setLayout(new BorderLayout(0, 0));
		m_checkPanel.add(m_checkBox, BorderLayout.CENTER);
		m_checkPanel.setBorder(
			BorderFactory.createEmptyBorder(0, 1, 0, 1));
	}

	@Override
	public Container container()
	{
		return this;
	}

	@Override
	public void addComp(IViewItem obj, Object constaint)
	{
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr)
	{
		super.setLayout(mngr);
	}

	@Override
	public void setName(String name)
	{
		item_name = name;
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

	@Override
	public void setShow(boolean flag)
	{
		setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag)
	{
		setEnabled(flag);
	}

	@Override
	public void setDataModel(IData data)
	{
	}

	@Override
	public IData getDataModel()
	{
		return null;
	}

	@Override
	public void update()
	{
	}

	@Override
	public void setItem(String Name, IData Value)
	{
		// Names other than "config" are ignored. A value that is not an IDataList is logged, and
		// config keeps its previous value.
		if (Name.equals("config"))
		{
			try
			{
				config = (IDataList)Value;
				update();
			}
			catch (Throwable tr)
			{
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name)
	{
		IData result = null;
		if (Name.equals("config"))
		{
			result = config;
		}
		return result;
	}

	@Override
	public java.awt.Component getTableCellRendererComponent(
                    final javax.swing.JTable table,
                    final java.lang.Object value,
                    final boolean isSelected, 
                    final boolean hasFocus,
                    final int row,
                    final int column)
	{
		// A boolean cell binds the shared check box to that cell's own DataBoolean. The isSelected
		// and hasFocus arguments are not applied to either component.
		if (value instanceof DataBoolean)
		{
			m_checkBox.setDataModel((DataBoolean)value);
			return m_checkPanel;
		}
		else
		{
			// A null cell value throws NullPointerException here, because toString is called
			// without a check.
			m_label.setText(value.toString());
			return m_label;		
		}
	}	

	@Override
	public String getWhatsThisInfo()
	{
		return getName();
	}
}
