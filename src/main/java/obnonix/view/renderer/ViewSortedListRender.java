/*
 * Draws tree nodes as text with an icon chosen for each node, when the node is a
 * ViewHydroSortedListItemModel wrapper. Settings arrive through setItem under "config",
 * "lang_key", "icon_key" and "take_value" and are read back with getItem. Of these, only icon_key
 * and lang_key change what is drawn. Each call resets the three state icons to the look-and-feel
 * defaults, lets DefaultTreeCellRenderer set the text and colours, and then, for wrapped nodes
 * that have an inner object, replaces every icon with one that is looked up.
 */
package obnonix.view.renderer;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;
import obnonix.view.models.ViewHydroSortedListItemModel;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.Icon;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.log4j.Logger;

public class ViewSortedListRender extends DefaultTreeCellRenderer implements IViewItem, IWhatsThisInfo
{
	static Logger logger = LoggerMngr.getLogger(ViewSortedListRender.class);

	boolean error_flag = false;

	String item_name = null;

	IDataList config = null;

	IDataString lang_key = null;

	IDataString icon_key = null;

	IDataBoolean take_value = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName)
	{
	}

	public ViewSortedListRender()
	{
		super();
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
		// Each name matches at most one of these independent checks. A value of the wrong type is
		// logged and leaves that field unchanged, and an unknown name changes nothing.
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
		if (Name.equals("icon_key"))
		{
			try
			{
				icon_key = (IDataString)Value;
				update();
			}
			catch (Throwable tr)
			{
				logger.error(tr);
			}
		}
		if (Name.equals("take_value"))
		{
			try
			{
				take_value = (IDataBoolean)Value;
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
		if (Name.equals("lang_key"))
		{
			result = lang_key;
		}
		if (Name.equals("icon_key"))
		{
			result = icon_key;
		}
		if (Name.equals("take_value"))
		{
			result = take_value;
		}
		return result;
	}

	/**
	 * Presets the language area used for icon lookup, the same as setItem("lang_key") but without
	 * calling update.
	 */
	public ViewSortedListRender(final IDataString langKey)
	{
		lang_key = langKey;	
	}


	@Override
	public java.awt.Component getTreeCellRendererComponent(
                    final javax.swing.JTree tree,
                    final java.lang.Object value,
                    final boolean sel, 
                    final boolean expanded,
                    final boolean leaf,
                    final int row,
                    final boolean hasFocus)
	{
		// This must run before the super call, because the base class picks the icon it shows from
		// these three according to whether the node is a leaf or expanded.
		setLeafIcon(getDefaultLeafIcon());
		setOpenIcon(getDefaultOpenIcon());
		setClosedIcon(getDefaultClosedIcon());
		try
		{
			// A failure in the base call only prints its message to standard error; the icon step
			// below still runs on this component.
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		}
		catch(Throwable tr)
		{
			System.err.println(tr.getMessage());
		}
		if (value instanceof ViewHydroSortedListItemModel)
		{
			ViewHydroSortedListItemModel m = (ViewHydroSortedListItemModel)value;
			IData d = m.getInnerObj();
			if (d != null)
			{
				Icon icon = null;
				if (icon_key != null)
				{
					// icon_key takes priority over lang_key. Its value plus "16" names the icon,
					// so "folder" becomes "folder16", and "tree_node_default16" is passed as the
					// second argument.
					icon = SingletonIIconManager.getIcon(icon_key.value() + "16", "tree_node_default16");
				}
				else
				{
					// Without either key the area is "default". The node key's "icon" entry in
					// that area, plus "16", forms the icon name.
					String langArea = "default";
					if (lang_key != null)
					{
						langArea = lang_key.value();
					}
					icon = SingletonIIconManager.getIcon
						(SingletonIDataLanguage.getNative
						 (langArea, d.key(), "icon") + "16", "tree_node_default16");
				}
				// The leaf, open and closed icons are reset to the defaults before each cell, so a
				// later node that skips the checks above keeps the default icons.
				setIcon(icon);
				setLeafIcon(icon);
				setOpenIcon(icon);
				setClosedIcon(icon);
			}
		}
  		return this;		
	}	

	@Override
	public String getWhatsThisInfo()
	{
		return getName();
	}

}
