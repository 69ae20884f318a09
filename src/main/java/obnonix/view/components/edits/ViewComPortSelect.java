/*
 * Shows a Swing drop-down of COM port names for the inclusive number range given by the "start"
 * and "end" items, and binds the choice to a string model holding the port name or to an int model
 * holding the port number. Call setItem for both bounds before setDataModel, because setDataModel
 * reads them to build the list. setDataModel then selects the model's current value, and
 * getDataModel writes the current selection back into that same model object before returning it.
 */
package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataInt;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.apache.log4j.Logger;

public class ViewComPortSelect extends JComboBox implements IViewItem, IWhatsThisInfo
{
	// helpers
	static Logger logger = LoggerMngr.getLogger(ViewComPortSelect.class);
	boolean error_flag = false;
	String item_name = null;
	
	/**
	 * Inclusive bounds of the port numbers offered, supplied through setItem under the names
	 * "start" and "end".
	 */
	IDataInt start = null;
	IDataInt end = null;
	
	// static
	private static final long serialVersionUID = -1L;
	
	// model
	IData m_model = null;
	
	protected void registerChildren(String baseName)
	{
		
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj,Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	
	public void setName(String name) { item_name = name; registerChildren(item_name);}
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	/**
	 * Opacity is switched together with the enabled state, so a disabled box is drawn without its
	 * own background.
	 */
	public void setEnable(boolean flag) { setEnabled(flag); setOpaque(flag); }
	public void setItem(String Name,IData Value) 
	{
		if(Name.equals("start"))
		{
			try
			{
				start = (IDataInt)Value;
				update();
			}
			catch(Throwable tr)
			{
				logger.error(tr);
			}
		}
		if(Name.equals("end"))
		{
			try
			{
				end = (IDataInt)Value;
				update();
			}
			catch(Throwable tr)
			{
				logger.error(tr);
			}
		}
	}
	    	
	public IData getItem(String Name)
	{
	    	IData result = null;
	    	
	    	if (Name.equals("start"))
	    		result = start;
	    	
	    	if (Name.equals("end"))
	    		result = end;
	    	
	    	return result;
	}
	    
	public void setDataModel(IData data) 
	{
		if(data instanceof DataString)
		{
			m_model = data;
			Vector<String> items = new Vector<String>();
			// Both bounds are included, so start 1 and end 4 give COM1, COM2, COM3 and COM4, and
			// end below start gives an empty list.
			for(int i = start.getValue(); i <= end.getValue(); ++i)
				items.add("COM" + i);
			DefaultComboBoxModel aModel = new DefaultComboBoxModel(items);
			this.setModel(aModel);
			// A non-editable JComboBox selects an object only if it equals a list entry, so a
			// stored name outside the range leaves the selection unchanged.
			setSelectedItem(((DataString)m_model).value());
		}
		else if(data instanceof DataInt)
		{
			m_model = data;
			Vector<ComboItemInteger> items = new Vector<ComboItemInteger>();
			for(int i = start.getValue(); i <= end.getValue(); ++i)
				items.add(new ComboItemInteger(i));
			DefaultComboBoxModel aModel = new DefaultComboBoxModel(items);
			this.setModel(aModel);
			// A fresh wrapper is built here, and it matches the list entry only through the
			// value-based equals in ComboItemInteger.
			setSelectedItem(new ComboItemInteger(((DataInt)m_model).getValue()));
		}
	}
	    
	public IData getDataModel() 
	{
		// The chosen entry is written back by type: the string model gets its displayed text, and
		// the int model gets the bare number, for example 3 for "COM3".
		if(m_model instanceof DataString)
			((DataString)m_model).setValue(getSelectedItem().toString());
		else if (m_model instanceof DataInt)
			((DataInt)m_model).setValue(((ComboItemInteger)getSelectedItem()).getValue());
		return m_model;
	}
	public void update() { }
	
	public String getWhatsThisInfo() { return getName(); }
	
	/**
	 * Shows "COM" plus the number while keeping the plain int. Equality compares only that int, so
	 * two separate instances for the same port count as the same item.
	 */
	private class ComboItemInteger
	{
		private int m_value = 0;
		
		public ComboItemInteger(int value)
		{
			m_value = value;
		}
		
		public int getValue()
		{
			return m_value;
		}
		
		@Override
		public String toString()
		{
			return "COM" + m_value;
		}
		
		@Override
		public boolean equals(Object obj)
		{
			if(obj instanceof ComboItemInteger)
			{
				if(((ComboItemInteger)obj).getValue() == m_value)
					return true;
				return false;
			}
			return false;
		}
	}
}
