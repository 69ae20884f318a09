/*
 * Renders list entries that hold IData items as text, and also implements the IViewItem hooks that
 * the view framework uses to name, show, enable and configure components. The only setting it
 * stores is an optional language key, set with setItem("lang_key"). When that key is set, each
 * entry's text is looked up from the key's value and the item's key; otherwise the item's own
 * value is shown. The data-model and update hooks do nothing.
 */
package obnonix.view.renderer;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.DefaultListCellRenderer;

import org.apache.log4j.Logger;

public class ViewEasyListViewRender extends DefaultListCellRenderer implements IViewItem, IWhatsThisInfo
{
	static Logger logger = LoggerMngr.getLogger(ViewEasyListViewRender.class);

	boolean error_flag = false;

	String item_name = null;

	IDataString lang_key = null;

	private static final long serialVersionUID = -1L;

	/**
	 * Empty hook that setName calls with the new name; subclasses can override it to react to
	 * naming.
	 */
	protected void registerChildren(String baseName)
	{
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
		// Names other than "lang_key" are ignored. A value that is not an IDataString fails the
		// cast and is logged, and the previous key stays in place.
		if (Name.equals("lang_key"))
		{
			try
			{
				lang_key = (IDataString)Value;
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
		if (Name.equals("lang_key"))
		{
			result = lang_key;
		}
		return result;
	}

	@Override
	public java.awt.Component getListCellRendererComponent(
                    final javax.swing.JList list,
                    final java.lang.Object value,
                    final int index, 
                    final boolean isSelected, 
                    final boolean cellHasFocus)
	{
		// The base call applies selection and focus colours, border and font, and returns this
		// same label; the text it sets is replaced below.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Every list element must be an IData; any other type throws ClassCastException here.
		IData data = (IData)value;
		if (lang_key != null)
		{
			// Example: if lang_key holds "units" and the item's key is "m", the text is the
			// "label" entry for "m" in the "units" area.
			setText(SingletonIDataLanguage.getNative(lang_key.value(), data.key(), "label"));
		}
		else
		{
			setText(data.value());
		}
		return this;		
	}	

	@Override
	public String getWhatsThisInfo()
	{
		return getName();
	}
}
