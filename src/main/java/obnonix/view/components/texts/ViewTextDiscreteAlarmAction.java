/*
 * A plain JLabel view item that keeps an optional config list through setItem and getItem but
 * holds no data model. setDataModel only prints the value to standard output, getDataModel returns
 * null and update is empty. This class never sets the label text.
 */
package obnonix.view.components.texts;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class ViewTextDiscreteAlarmAction extends JLabel implements IViewItem, IWhatsThisInfo
{
  static Logger logger = LoggerMngr.getLogger(ViewTextDiscreteAlarmAction.class);
  boolean       error_flag = false;
  String        item_name  = null;
  IDataList     config = null;

  private static final long serialVersionUID = -1L;
  protected void registerChildren(String baseName){}

  public ViewTextDiscreteAlarmAction()
  {
    super();
  }

  public Container container()
  {
    return this;
  }

  //  ----------------------------------------------------------------------------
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
    // Only the "config" key is accepted. A value that is not an IDataList throws
    // ClassCastException, which is caught and logged.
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

  public IData getItem(String Name)
  {
    IData result = null;
    if(Name.equals("config"))
    {
      result = config;
    }
    return result;
  }

  public void update()
  {
    
  }

  public void setDataModel(IData data)
  {
	  // data must not be null. Its value is written to standard output, and the object itself is
	  // not kept.
	  System.out.println(data.value());
  }

  public IData getDataModel()
  {
    // Returns null, since no model is stored.
    return null;
  }

  //  ----------------------------------------------------------------------------
  public String getWhatsThisInfo()
  {
    return getName();
  }
}
