package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataAlarmType;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewIconButtonSmall;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Read-only line that shows the label of the first alarm attached to a device value, with a button
 * that opens a picker to change that value.
 */
public class ViewLineAlarmForMonitoring extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo
{
	// helpers
	static Logger logger = LoggerMngr.getLogger(ViewLineAlarmForMonitoring.class);
	boolean error_flag = false;
	String item_name = null;
	
	IDataList config = null;
	IDataString alarmType = null;
	
	// static
	private static final long serialVersionUID = -1L;
	JTextField m_text = null;
	
	// alarm 
	DataDouble m_model = null;
	ViewIconButtonSmall m_button = null;
	IDataList m_alarmTypeList = null;
	
	@Override
	protected void registerChildren(String baseName){}
	
	public ViewLineAlarmForMonitoring()
	{
		setLayout(new BorderLayout());
		m_button = new ViewIconButtonSmall("button.choose_alarm");
		m_button.setMargin(new Insets(0,0,0,0));
		m_button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Nothing happens until both the value model and the alarm type are known, because
				// the picker is given both.
				if(m_model != null && alarmType != null)
				{
					// open dialog to choose alarm
					DataDouble value = SingletonIDialogManager.showAlarmForMonitoringPicker(DataDouble.create(alarmType.value(), m_model.getValue()));
					if(value != null)
					{
						m_model.setValue(value.getValue());
						update();
					}
				}
			}
		});
		m_text = new JTextField();
		m_text.setEnabled(false);
		m_text.setOpaque(false);
		add(m_text, BorderLayout.CENTER);
		add(m_button, BorderLayout.EAST);

		// add a hierarchy listener to set the alarm type when added to a parent
		this.addHierarchyListener(new HierarchyListener()
		{
			public void hierarchyChanged(HierarchyEvent e)
			{
				try
				{
					if(alarmType == null)
					{
						// get the reference to the parent view to search for the component that contains the sub-device alarm type
						Component[] comps = getParent().getComponents();
						for(int i=0;i<comps.length;i++)
						{
							if(comps[i] instanceof ViewLineDiscreteAlarmDevice)
							{
								ViewLineDiscreteAlarmDevice alarm = (ViewLineDiscreteAlarmDevice)comps[i];
								String alarm_key = alarm.getDataModel().value();
								if(alarm_key != null)
								{
									// found sub-device alarm type and pass it to this model
									alarmType = DataString.create("alarmType", alarm_key);
									m_alarmTypeList = SingletonIUnitCalculator.getAlarmTypeList(alarmType.value());
									update();
								}
							}
						}
					}
				}
				catch(Exception ex){}
			}
		});
	}
	public Container container() { return this; }
	public void addComp(IViewItem obj,Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	
	public void setName(String name) { item_name = name; registerChildren(item_name);}
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	public void setEnable(boolean flag) { setEnabled(flag); m_button.setEnable(flag); m_button.setOpaque(flag); m_text.setEnabled(flag); m_text.setOpaque(flag); }
	public void setItem(String Name,IData Value) 
	{
		if(Name.equals("config"))
		{
			try
			{
				config = (IDataList)Value;
				update();
			}
			catch(Throwable tr)
			{
				logger.error(tr);
			}
		}
		// The alarm type list is fetched again for each new type, because update() resolves the
		// alarm keys against that list.
		if(Name.equals("alarmType"))
		{
			try
			{
				alarmType = (IDataString)Value;
				m_alarmTypeList = SingletonIUnitCalculator.getAlarmTypeList(alarmType.value());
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
    	
    	if (Name.equals("config"))
    		result = config;
    	if (Name.equals("alarmType"))
    		result = alarmType;
    	
    	return result;
	}
	    
		public void setDataModel(IData data)
		{

		// set model
		if(data instanceof DataDouble)
		{
			m_model = (DataDouble)data;

			// if the pointer of the alarm type is not set
			if(alarmType == null)
			{
				try
				{
					// get the reference to the parent view to search for the component that contains the sub-device alarm type
					Component[] comps = getParent().getComponents();
					for(int i=0;i<comps.length;i++)
					{
						if(comps[i] instanceof ViewLineDiscreteAlarmDevice)
						{
							ViewLineDiscreteAlarmDevice alarm = (ViewLineDiscreteAlarmDevice)comps[i];
							String alarm_key = alarm.getDataModel().value();
							if(alarm_key != null)
							{
								// found sub-device alarm type and pass it to this model
								setItem("alarmType", DataString.create("alarmType", alarm_key));
							}
						}
					}
				}
				catch(Exception e){}
			}
			update();

		}

		}
	    
	public IData getDataModel() 
	{ 
		return m_model; 
	}
	public void update()
	{
		if(m_model != null && alarmType != null)
		{
			try
			{
				// get the list of alarms for a device
				IDataList listOfDeviceAlarms = SingletonIUnitCalculator.getAlarmKeys(alarmType.value(), m_model.getValue());

				// check if there is a result, then take the first in the list
				if(listOfDeviceAlarms != null && listOfDeviceAlarms.size() > 0)
				{
					// Only the first alarm key for the device is shown. A key that is missing from
					// m_alarmTypeList gives null here, and the error branch below shows the
					// unknown-alarm text.
					DataAlarmType alarm = (DataAlarmType)m_alarmTypeList.getData(((IData)listOfDeviceAlarms.toArray()[0]).key());
					m_text.setText(SingletonIDataLanguage.getNative("alarms." + alarm.key(),"label"));
				}
				// there is no alarm set for a device
				else
					m_text.setText("");
			}
			catch(Exception ex)
			{
				// could not get the list of device alarms
				logger.error("Could not read the list of device alarms: " + ex.getMessage());
				// Any lookup failure, including a missing type list, shows a generic unknown-alarm
				// label instead of the old text.
				m_text.setText(SingletonIDataLanguage.getNative("alarm.info.unknown_alarm", "tooltip"));
			}

		}
	}
	
	public String getWhatsThisInfo() { return getName(); }
}
