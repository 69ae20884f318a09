package obnonix.view.components.texts;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Read-only text display styled like a label: disabled, transparent and without a border. It shows
 * the value of its model; the typed read-only texts (ViewTextInt, ViewTextTime, ...) extend it and
 * only change how the value is turned into text.
 */
public class ViewTextString extends JTextField implements IViewItem, IWhatsThisInfo
{
  static Logger logger     = LoggerMngr.getLogger(ViewTextString.class);
  boolean       error_flag = false;
  String        item_name  = null;
  IDataList     config     = null;

  /**
   * Stays null until setDataModel accepts a model; update shows the placeholder until then.
   */
  IData         model      = null;

  private static final long serialVersionUID = -1L;
  protected void registerChildren(String baseName)
  {
  }

  /**
   * Read once per instance when it is constructed; a look and feel installed later does not change
   * these colours.
   */
  private Color m_ColorForeground     = UIManager.getColor("Label.foreground");
  private Color m_ColorForegroundFail = UIManager.getColor("Label.foregroundFail");

  public ViewTextString()
  {
    super();
    setText("No Data Model");
    setForeground(m_ColorForegroundFail);
    setFont(getFont().deriveFont(Font.BOLD));
    setBorder(BorderFactory.createEmptyBorder());
    setOpaque(false);
    setEnabled(false);
    // Disabled text is drawn in this colour, so the field reads like a label, not greyed out.
    setDisabledTextColor(m_ColorForeground);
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

  /**
   * Replaces the component name: only item_name holds it, and getName and getWhatsThisInfo report
   * it.
   */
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

  /**
   * The field always stays disabled, it is a display only; the flag is kept for the other items.
   */
  public void setEnable(boolean flag)
  {
  }

  public void setItem(String Name, IData Value)
  {
    // Name must not be null. A value that is not an IDataList fails the cast; the error is logged
    // and config keeps its old value.
    if (Name.equals("config"))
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

  public IData getItem(String Name)
  {
    IData result = null;
    if (Name.equals("config"))
    {
      result = config;
    }
    return result;
  }

  /**
   * True when the flag is set, the model fails its check or reports an error.
   */
  boolean isError()
  {
    // A missing model also counts as an error; the model checks are reached only when it exists.
    return (model == null) || error_flag || !model.check() || model.hasError();
  }

  /**
   * Whether this display can show the given model; this class takes any data.
   */
  protected boolean accepts(IData data)
  {
    return data != null;
  }

  /**
   * The text shown for the current model; subclasses format the typed value here.
   */
  protected String text()
  {
    // Called only from update, after model has been checked for null.
    return model.value();
  }

  public void update()
  {
    if (model == null)
    {
      return;
    }
    // The disabled field paints its text in the disabled colour, so the fail colour goes there.
    if (isError())
    {
      setDisabledTextColor(m_ColorForegroundFail);
      // Error text is bold and normal text is plain, so every update resets the font style.
      setFont(getFont().deriveFont(Font.BOLD));
      // Without an error text from the model, the previous tooltip stays.
      if (model.hasError()) { setToolTipText(model.error()); }
    }
    else
    {
      setDisabledTextColor(m_ColorForeground);
      setFont(getFont().deriveFont(Font.PLAIN));
      setToolTipText(model.tooltip());
    }
    setText(text());
    // Shows the start of long texts rather than their end.
    setCaretPosition(0);
  }

  /**
   * Data this display cannot show is ignored; an accepted model is drawn at once.
   */
  public void setDataModel(IData data)
  {
    // A rejected model leaves the current model and its text in place.
    if (accepts(data))
    {
      model = data;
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
