/*
 * Shows a boolean data value as a check box whose text is the value converted by
 * TypeHelper.boolean2String. setDataModel only stores the IDataBoolean; caption, font and colors
 * change only when update runs, either when called directly or through setItem("config"). update
 * uses the failure color, a bold font and an error tooltip when the widget is in error, and
 * otherwise the normal color, a plain font and the model's tooltip.
 */
package obnonix.view.components.texts;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.JCheckBox;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewTextBoolean extends JCheckBox implements IViewItem, IWhatsThisInfo
{
  static Logger logger = LoggerMngr.getLogger(ViewTextBoolean.class);
  boolean       error_flag       = false;
  String        item_name        = null;
  /**
   * Stored and returned through setItem and getItem; update does not read it.
   */
  IDataList     config           = null;

  private static final long serialVersionUID = -1L;
  protected void registerChildren(String baseName){}

  /**
   * Both colors are read from UIManager when the instance is created, so later look-and-feel
   * changes do not reach them.
   */
  private Color                m_ColorForeground                     = UIManager.getColor("Label.foreground");
  private Color                m_ColorForegroundFail                 = UIManager.getColor("Label.foregroundFail");
  IDataBoolean                 model                                 = null;

  public ViewTextBoolean()
  {
    super();
    // Placeholder caption, shown until update has run with a model.
    this.setText("No Data Model");
    this.setForeground(m_ColorForegroundFail);
    this.setFont(this.getFont().deriveFont(Font.BOLD));
  }

  //  ----------------------------------------------------------------------------
  public Container container()
  {
    return this;
  }
  //  ----------------------------------------------------------------------------
  public void addComp(IViewItem obj, Object constaint)
  {
    add(obj.container(),constaint);
  }
  //  ----------------------------------------------------------------------------
  public void setLayoutMngr(LayoutManager mngr)
  {
    super.setLayout(mngr);
  }
  //  ----------------------------------------------------------------------------
  public void setName(String name)
  {
    item_name = name;
    registerChildren(item_name);
  }
  //  ----------------------------------------------------------------------------
  public String getName()
  {
    return item_name;
  }
  //  ----------------------------------------------------------------------------
  public void setError(boolean flag)
  {
    error_flag = flag;
  }
  //  ----------------------------------------------------------------------------
  public void setShow(boolean flag)
  {
    setVisible(flag);
  }
  //  ----------------------------------------------------------------------------
  public void setEnable(boolean flag)
  {
    setEnabled(flag);
  }
  //  ----------------------------------------------------------------------------
  public void setItem(String Name, IData Value)
  {
    // Assigning config triggers update. A value that is not a list, or a failure in update such as
    // having no model yet, is caught and logged.
    if(Name.equals("config"))
    {
      try
      {
        config = (IDataList) Value;
        update();
      }
      catch (Throwable tr)
      {
        logger.error(tr);
      }
    }
  }
  //  ----------------------------------------------------------------------------
  public IData getItem(String Name)
  {
    IData result = null;
    if(Name.equals("config"))
    {
      result = config;
    }
    return result;
  }
  //  ----------------------------------------------------------------------------
  public void setDataModel(IData data)
  {
    // Does not call update, so the previous text stays until update runs. Non-boolean data is
    // ignored.
    if (data instanceof IDataBoolean)
    {
      model = (IDataBoolean) data;
    }
  }
  //  ----------------------------------------------------------------------------
  public IData getDataModel()
  {
    return model;
  }
  //  ----------------------------------------------------------------------------
  public void update()
  {
    // Takes the failure path if isError is true or the model reports its own error. The tooltip
    // switches to model.error() only when hasError is true; otherwise the earlier tooltip stays.
    if ( isError() || (new Boolean(model.getValue()) == null) || model.hasError())
    {
      setForeground(m_ColorForegroundFail);
      setFont(this.getFont().deriveFont(Font.BOLD));

      if (model.hasError()) { setToolTipText(model.error());}
    }
    else
    {
      setForeground(m_ColorForeground);
      setFont(this.getFont().deriveFont(Font.PLAIN));
      setToolTipText(model.tooltip());
    }
    // The text is set after both branches, so the caption always reflects the current value.
    setText(TypeHelper.boolean2String(model.getValue()));
  }
  //  ----------------------------------------------------------------------------
  public String getWhatsThisInfo()
  {
    return getName();
  }
  //  ----------------------------------------------------------------------------
  boolean isError()
  {
    // True when there is no model, setError(true) was called, or the model's check fails.
    return (model == null) | error_flag | !model.check();
  }
}
