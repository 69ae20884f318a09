package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataGps;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.texts.ViewTextInt;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class ViewLineGps extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo
{
	/** The logging interface.
    */
	static Logger logger = LoggerMngr.getLogger(ViewLineGps.class);
	
	/** flag to control when we are in error state (TRUE)
    */
	boolean error_flag = false;

	/** The item name.
   */
   String item_name = null;
   
	
	private static final long serialVersionUID = -1L;

	/** This is the data model of this class.
	 */
	private DataGps model = null;
	
	/** The degrees edit view of the latitude
	 */
	ViewLineInt m_view_latitude_degrees = null;
	
	/** The minutes edit view of the latitude
	 */
	ViewLineInt m_view_latitude_minutes = null;

	/** The seconds edit view of the latitude
	 */
	ViewLineInt m_view_latitude_seconds = null;

	/** The degrees edit view of the longitude
	 */
	ViewLineInt m_view_longitude_degrees = null;
	
	/** The minutes edit view of the longitude
	 */
	ViewLineInt m_view_longitude_minutes = null;

	/** The seconds edit view of the longitude
	 */
	ViewLineInt m_view_longitude_seconds = null;
   
   protected void registerChildren (String baseName) 
   {
   }
   
	/**
	 * Builds a grid: row 1 holds the latitude and longitude headers, and rows 2 to 4 hold degrees,
	 * minutes and seconds, with latitude edits in column 3 and longitude edits in column 5.
	 */
	public ViewLineGps()
	{
		setLayout(new GridBagLayout());
      GridBagConstraints constrains = new GridBagConstraints();

      setBorder(BorderFactory.createEmptyBorder());
     	
      constrains.weightx = 0.0;
      constrains.weighty = 0.0;

      // Erzeugen line with "Longitude" and "Latitude"
      ViewLabel view_latitude   = helpCreatingLabel("latitude");
      ViewLabel view_longitude   = helpCreatingLabel("longitude");
      
      ViewLabel view_degrees   = helpCreatingLabel("degrees");
      ViewLabel view_minutes   = helpCreatingLabel("minutes");
      ViewLabel view_seconds   = helpCreatingLabel("seconds");
      
      // The fixed-width blank labels keep the spacer columns from collapsing.
      JLabel view_spacer1 = new JLabel("      ");
      JLabel view_spacer2 = new JLabel("      ");
      JLabel view_spacer3 = new JLabel("      ");
      JLabel view_spacer4 = new JLabel("      ");
      JLabel view_spacer5 = new JLabel("      ");
      JLabel view_spacer6 = new JLabel("      ");
      JLabel view_spacer7 = new JLabel("      ");
      JLabel view_spacer8 = new JLabel("      ");

      m_view_latitude_degrees = helpCreatingEdit("latitude_degrees");
      m_view_latitude_minutes = helpCreatingEdit("latitude_minutes");
      m_view_latitude_seconds = helpCreatingEdit("latitude_seconds");
      
      m_view_longitude_degrees = helpCreatingEdit("longitude_degrees");
      m_view_longitude_minutes = helpCreatingEdit("longitude_minutes");
      m_view_longitude_seconds = helpCreatingEdit("longitude_seconds");

      constrains.fill = GridBagConstraints.HORIZONTAL;
      
      // First Line      
      constrains.gridy = 1;
      
      constrains.gridx = 1;
      add(view_spacer1, constrains);

      constrains.gridx = 2;
      add(view_spacer2, constrains);
      constrains.gridx = 3;
      add(view_latitude, constrains);
      
      constrains.gridx = 4;
      add(view_spacer5, constrains);
      constrains.gridx = 5;
      add(view_longitude, constrains);
      
      // Second Line
      constrains.gridy = 2;
      
      constrains.gridx = 1;
      constrains.weightx = 0.0;
      constrains.weighty = 0.0;
      add(view_degrees, constrains);
      
      constrains.gridx = 2;
      add(view_spacer3, constrains);
      constrains.gridx = 3;
      // Only the edit columns get weight, so extra width goes to the edits and the labels keep
      // their size.
      constrains.weightx = 1.0;
      constrains.weighty = 1.0;
      add(m_view_latitude_degrees, constrains);

      constrains.weightx = 0.0;
      constrains.weighty = 0.0;
      constrains.gridx = 4;
      add(view_spacer6, constrains);
      constrains.weightx = 1.0;
      constrains.weighty = 1.0;
      constrains.gridx = 5;
      add(m_view_longitude_degrees, constrains);
      
      // Third Line
      constrains.gridy = 3;
      
      constrains.gridx = 1;
      constrains.weightx = 0.0;
      constrains.weighty = 0.0;
      add(view_minutes, constrains);
      
      constrains.gridx = 2;
      add(view_spacer4, constrains);
      constrains.gridx = 3;
      constrains.weightx = 1.0;
      constrains.weighty = 1.0;
      add(m_view_latitude_minutes, constrains);

      constrains.weightx = 0.0;
      constrains.weighty = 0.0;
      constrains.gridx = 4;
      add(view_spacer7, constrains);
      constrains.weightx = 1.0;
      constrains.weighty = 1.0;
      constrains.gridx = 5;
      add(m_view_longitude_minutes, constrains);

      // Fourth Line
      constrains.gridy = 4;
      
      constrains.gridx = 1;
      constrains.weightx = 0.0;
      constrains.weighty = 0.0;
      add(view_seconds, constrains);

      constrains.gridx = 2;
      // view_spacer4 is already placed in row 3, so adding it again moves it here.
      add(view_spacer4, constrains);
      constrains.gridx = 3;
      constrains.weightx = 1.0;
      constrains.weighty = 1.0;
      add(m_view_latitude_seconds, constrains);

      constrains.weightx = 0.0;
      constrains.weighty = 0.0;
      constrains.gridx = 4;
      add(view_spacer8, constrains);
      constrains.weightx = 1.0;
      constrains.weighty = 1.0;
      constrains.gridx = 5;
      add(m_view_longitude_seconds, constrains);

	}
	
	public Container container()
	{
		return this;
	}

	public void addComp(IViewItem obj, Object Constraint)
	{
		add(obj.container(), Constraint);
	}

	public void setLayoutMngr(LayoutManager Mngr)
	{
		super.setLayout(Mngr);
	}
	
	public void setName(String Name)
	{
		item_name = Name;
		registerChildren (item_name);
	}
	
	public String getName()
	{
		return item_name;
	}

	public void setError(boolean flag)
	{
		error_flag = flag;
	}

	public void setShow(boolean flag)
	{
		setVisible(flag);
	}
	
	/**
	 * Child edits are made opaque or transparent and enabled or disabled together with the panel.
	 */
	public void setEnable(boolean flag)
	{
		setEnabled(flag);
		m_view_latitude_degrees.setOpaque(flag);
		m_view_latitude_minutes.setOpaque(flag);
		m_view_latitude_seconds.setOpaque(flag);
		m_view_latitude_degrees.setEnabled(flag);
		m_view_latitude_minutes.setEnabled(flag);
		m_view_latitude_seconds.setEnabled(flag);
		
		m_view_longitude_degrees.setOpaque(flag);
		m_view_longitude_minutes.setOpaque(flag);
		m_view_longitude_seconds.setOpaque(flag);
		m_view_longitude_degrees.setEnabled(flag);
		m_view_longitude_minutes.setEnabled(flag);
		m_view_longitude_seconds.setEnabled(flag);
	}

	public void setItem(String Name, IData Value)
	{
	}

	public IData getItem(String Name)
	{
		return null;
	}

	/**
	 * Other data types are ignored and the old model stays.
	 */
	public void setDataModel(IData data)
	{
		if (data instanceof DataGps)
		{
			model = (DataGps)data;
			update();
		}
	}
	
	/**
	 * Copies every edit value into the model before returning it, so the returned model matches
	 * what is shown; this needs a model, or it throws.
	 */
	public IData getDataModel()
	{
		// every time we give the data model back, we update it from the edit views
		model.setLatitude_degrees(((IDataInt)m_view_latitude_degrees.getDataModel()).getValue());
		model.setLatitude_minutes(((IDataInt)m_view_latitude_minutes.getDataModel()).getValue());
		model.setLatitude_seconds(((IDataInt)m_view_latitude_seconds.getDataModel()).getValue());
		model.setLongitude_degrees(((IDataInt)m_view_longitude_degrees.getDataModel()).getValue());
		model.setLongitude_minutes(((IDataInt)m_view_longitude_minutes.getDataModel()).getValue());
		model.setLongitude_seconds(((IDataInt)m_view_longitude_seconds.getDataModel()).getValue());
		return model;
	}

	/**
	 * Gives each child edit the matching field object from the GPS model, so the edits and the
	 * model share those objects; model must not be null.
	 */
	public void update()
	{
		// --- Format the edit fields ---
		m_view_latitude_degrees.setDataModel(helpFormattingEdit(model.getObjLatitude_degrees(), "latitude_degrees"));
		m_view_latitude_minutes.setDataModel(helpFormattingEdit(model.getObjLatitude_minutes(), "latitude_minutes"));
		m_view_latitude_seconds.setDataModel(helpFormattingEdit(model.getObjLatitude_seconds(), "latitude_seconds"));
		
		m_view_longitude_degrees.setDataModel(helpFormattingEdit(model.getObjLongitude_degrees(), "longitude_degrees"));
		m_view_longitude_minutes.setDataModel(helpFormattingEdit(model.getObjLongitude_minutes(), "longitude_minutes"));
		m_view_longitude_seconds.setDataModel(helpFormattingEdit(model.getObjLongitude_seconds(), "longitude_seconds"));
	}

	public String getWhatsThisInfo()
	{
		return getName();
	}
	
	
	// === Help functions ===
	
	/** create a help Label - input is the string of the class, label
	 * and tooltip is also generated here
	 * @param str - the class extension for the help label
	 * @return the help label for this class extension
	 */
	private ViewLabel helpCreatingLabel(String str)
	{
		ViewLabel label = new ViewLabel();
		DataString dString = new DataString(str); 
		
		// do not generate Whats This Info for label
		
		dString.setLabel("gps." + str);
		dString.setTooltip("gps." + str);
		
		label.setDataModel(dString);
		
		return label;
	}

	/** Create an edit view for the given class extension
	 * @param str - the class extension for the edit window
	 * @return the help edit for this class extension(the view item)
	 */
	private ViewLineInt helpCreatingEdit(String str)
	{
		return new ViewLineInt();
	}

	/** Create a help text field for the given class extension
	 * @param str - the class extension for the text field
	 * @return the help text field for this class extension(the view item)
	 */
	private ViewTextInt helpCreatingText(String str)
	{
		return new ViewTextInt();
	}
	
	
	/** Help function for formatting the tooltip of the data model
	 * dependent to the given string
	 * @param new_model - the given data model
	 * @param str - the string of the data model 
	 * @return the formatted data model
	 */
	private DataInt helpFormattingEdit (DataInt new_model, String str)
	{
		new_model.setTooltip("gps." + str);
		return new_model;
	}
}
