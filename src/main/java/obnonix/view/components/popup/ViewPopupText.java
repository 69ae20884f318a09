/*
 * Builds a tooltip-styled popup menu around one ViewPopupTextContainter, which does all the
 * drawing and sizing. The popup takes the tooltip colours and font and passes its data model
 * straight to that child. To show text, set a model on the popup and then make it visible through
 * setShow.
 */
package obnonix.view.components.popup;

import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.LookAndFeel;

import org.apache.log4j.Logger;

public class ViewPopupText extends JPopupMenu implements IViewItem,IWhatsThisInfo
{
	static Logger logger = LoggerMngr.getLogger( ViewPopupText.class );
	
	boolean error_flag = false;
	String  item_name = null;

	private static final long serialVersionUID = -1L;
	
	ViewPopupTextContainter m_item = null;
	
	protected void registerChildren( String baseName )
	{
	}
	
	public ViewPopupText()
	{
		super();
		
        setFocusable(false);
        setFocusCycleRoot(false);
        // Starts disabled; setEnable can switch it on later.
        setEnabled(false);
        setOpaque(true);
        setDoubleBuffered(true);
        setBorder(BorderFactory.createEmptyBorder());
       
        LookAndFeel.installColorsAndFont(
            this, "ToolTip.background",
            "ToolTip.foreground","ToolTip.font");

        // The child gets the same tooltip colours and font because its painter reads the font,
        // foreground and background from the component itself.
        m_item = new ViewPopupTextContainter();
        LookAndFeel.installColorsAndFont(
                m_item, "ToolTip.background",
                "ToolTip.foreground","ToolTip.font");
       m_item.setFocusable(false);
       this.add(m_item);
	}

	@Override
	public Container container() 
	{
		return this;
	}
	
	@Override
	public void addComp( IViewItem obj , Object constaint )
	{
		add( obj.container() , constaint );
	}
	
	@Override
	public void setLayoutMngr( LayoutManager mngr )
	{
		super.setLayout( mngr );
	}

	/**
	 * Keeps the name only in item_name and never passes it to Component.setName, so getName and
	 * getWhatsThisInfo return this value.
	 */
	@Override
	public void setName(String name) 
	{
		item_name = name;
		registerChildren( item_name );
	}

	@Override
	public String getName() 
	{
		return item_name;
	}

	@Override
	public void setError( boolean flag ) 
	{
		error_flag = flag;
	}
	
	@Override
	public void setShow( boolean flag ) 
	{
	    setVisible( flag );
	}

	@Override
	public void setEnable( boolean flag ) 
	{
		setEnabled( flag );
	}

	@Override
	public void setItem( String Name, IData Value) 
	{
	}

	@Override
	public IData getItem(String Name) 
	{
		return null;
	}

	/**
	 * m_item is set in the constructor, so this delegation never meets a null child; the popup
	 * keeps no model of its own.
	 */
	@Override
	public void setDataModel(IData data) 
	{
		m_item.setDataModel(data);
	}

	@Override
	public IData getDataModel() 
	{
		return m_item.getDataModel();
	}

	@Override
	public void update() 
	{
	}
	
	@Override
	public String getWhatsThisInfo() 
	{
		return getName();
	}
};
