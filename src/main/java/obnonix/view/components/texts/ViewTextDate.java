/*
 * Shows a date data value in a read-only, borderless text field, formatted by
 * SingletonIUnitCalculator. setDataModel accepts only an IDataDate and refreshes at once. update
 * chooses the normal or failure color and tooltip, then writes either the formatted date or an
 * empty text. The field is disabled from the start, and its disabled text color is the normal
 * label color so the text stays readable.
 */
package obnonix.view.components.texts;

import obnonix.data.IData;
import obnonix.data.base.DataDate;
import obnonix.data.base.IDataDate;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.LayoutManager;
import java.sql.Date;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewTextDate extends JTextField implements IViewItem, IWhatsThisInfo
{
  static Logger    logger                                = LoggerMngr.getLogger(ViewTextDate.class);
  boolean          error_flag                            = false;
  String           item_name                             = null;

  /**
   * Placeholder model so that update and getDataModel work before a real model arrives.
   */
  IDataDate        model                                 = new DataDate("unknown");

  private static final long serialVersionUID = -1L;
  protected void registerChildren(String baseName)
  {    
  }

  private Color                m_ColorForeground                     = UIManager.getColor("Label.foreground");
  private Color                m_ColorForegroundFail                 = UIManager.getColor("Label.foregroundFail");

  public ViewTextDate()
  {
    super();
    this.setText("No Data Model");
    this.setForeground(m_ColorForegroundFail);
    this.setFont(this.getFont().deriveFont(Font.BOLD));
    this.setBorder(BorderFactory.createEmptyBorder());
    
    this.setOpaque(false);
    this.setEnabled(false);
    // While the field is disabled, its text is painted in this color rather than in the foreground
    // that update sets.
    this.setDisabledTextColor(m_ColorForeground);
  }

  public Container container()
  {
    return this;
  }

  public void addComp(IViewItem obj, Object constaint)
  {
    add(obj.container(), constaint);
  }

  public void setLayoutMngr(LayoutManager mngr)
  {
    super.setLayout(mngr);
  }

  public void setName(String name)
  {
    item_name = name;
    registerChildren(item_name);
  }

  public String getName()
  {
    return item_name;
  }

  //  ----------------------------------------------------------------------------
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

  public void setItem(String Name, IData Value)
  {
  }

  public IData getItem(String Name)
  {
    return null;
  }

  boolean isError()
  {
    return (model == null) | error_flag | !model.check();
  }

  public void update()
  {
    // Fails on a failing check, on setError(true), on a missing value or on a model error. The
    // tooltip switches to model.error() only in the last case.
    if (isError() || (model.getValue() == null) || model.hasError())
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
    // dates earlier than about 1980 are shown as empty
    if((model.getValue() == null) || (model.getValue().getTime() < 315360000000L))
    { 
      // The limit is in milliseconds since the epoch: 315360000000 ms is 3650 days. A zero or
      // unset time therefore also gives an empty field.
      setText("");
    }
    else
    { 
      java.sql.Date d = model.getValue();
      d.setTime(d.getTime());
      // The date is formatted by SingletonIUnitCalculator.
      setText(SingletonIUnitCalculator.formatedDate(d,""));
    }
  }

  public void setDataModel(IData data)
  {
    // Other types, including null, are ignored, and the current model is kept without a refresh.
    if (data instanceof IDataDate)
    {
      model = (IDataDate) data;
      update();
    }
  }

  public IData getDataModel()
  {
    return model;
  }

  //  ----------------------------------------------------------------------------
  public String getWhatsThisInfo()
  {
    return getName();
  }
}
