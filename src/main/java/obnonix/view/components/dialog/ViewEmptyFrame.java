/*
 * Provides a zero-size frame, built on ViewMain, that is placed at the screen centre and shown as
 * soon as it is constructed. It joins the IViewItem protocol only through the config item and the
 * addition of child containers. Its dispose goes to ViewMain's dispose(boolean) overload with
 * false.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewMain;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

/**
 * getName reports item_name, because setName and getName are overridden, and getWhatsThisInfo
 * returns that same name.
 */
public class ViewEmptyFrame extends ViewMain implements IViewItem, IWhatsThisInfo
{

    static Logger logger = LoggerMngr.getLogger( ViewEmptyFrame.class );

    //--------------------------interface variables-------------------------------
    //This state displays error flag for this or container child objects (if set true
    //then background color is red)
    boolean error_flag = false;
    //This name defines name of this object at current container (needs to
    //access this objects from another places of application program)
    String item_name = null;
    //This data specifies initial configuration data for current object
    IDataList config = null;

    /**
     * Hook run from setName; empty here, so naming the frame registers nothing.
     */
    protected void registerChildren( String baseName )
    {
        return;
    }

    //--------------------------variables-----------------------------------------
    private static final long serialVersionUID = -1L;

    //--------------------------functions-----------------------------------------
    public ViewEmptyFrame()
    {
        // Zero width and height make the centring below reduce to half the screen size.
        setBounds( 0, 0, 0, 0);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Example: on a 1920x1080 screen the size is 0x0, so the location becomes (960, 540).
        setLocation( (screenSize.width - getBounds().width) / 2, (screenSize.height - getBounds().height) / 2);
        // The frame is visible as soon as the constructor returns, without any call to
        // setShow(true).
        setVisible(true);
    }

    public Container container()
    {
        return this;
    }

    public void addComp( IViewItem obj, Object constaint )
    {
        // Adds the child's container to this frame, with constaint passed on for the current
        // layout manager.
        this.add( obj.container(), constaint );
    }

    public void setLayoutMngr( LayoutManager mngr )
    {
        super.setLayout( mngr );
    }

    //*****************************************************************
    public void setName( String name )
    {
        item_name = name;
        registerChildren( item_name );
    }

    //*****************************************************************
    public String getName()
    {
        return item_name;
    }

    //*****************************************************************
    public void setError( boolean flag )
    {
        error_flag = flag;
    }

    //*****************************************************************
    public void setShow( boolean flag )
    {
        this.setVisible(flag);
    }

    public void setEnable( boolean flag )
    {
        this.setEnabled(flag);
    }

    //*****************************************************************
    public void setItem( String Name, IData Value )
    {
        // Only config is recognised. A value that is not an IDataList fails at the cast, is
        // logged, and leaves config unchanged. update() is empty, so storing config has no visible
        // effect here.
        if( Name.equals("config") )
        {
            try
            {
                config = ( IDataList )Value;
                update();
            }
            catch ( Throwable tr )
            {
                logger.error(tr);
            }
        }
    }

    //*****************************************************************
    public IData getItem( String Name )
    {
        IData result = null;
        if( Name.equals("config") )
        {
            result = config;
        }
        return result;
    }

    public void setDataModel( IData data )
    {
    }

    public IData getDataModel()
    {
        return null;
    }

    //*****************************************************************
    public void update()
    {
    }

    //*****************************************************************
    public String getWhatsThisInfo()
    {
        return this.getName();
    }

    public void dispose()
    {
        // Calls the ViewMain overload that takes a boolean, with false, instead of the inherited
        // no-argument dispose.
        super.dispose( false );
    }

}
