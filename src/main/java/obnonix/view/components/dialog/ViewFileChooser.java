/*
 * Wraps a JFileChooser as an IViewItem and changes the window that Swing's show-dialog methods
 * use. JFileChooser obtains that window from createDialog, which is overridden here to place the
 * chooser in a ViewSimpleModalDialog. That dialog takes its title from the chooser's UI, is
 * packed, and is centred relative to the given parent. Only the config item is stored, and a
 * directory flag is kept for callers to query.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.awt.LayoutManager;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.apache.log4j.Logger;

public class ViewFileChooser extends JFileChooser implements IViewItem, IWhatsThisInfo
{

    static Logger logger = LoggerMngr.getLogger( ViewFileChooser.class );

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
     * Empty hook called by setName with the new name.
     */
    protected void registerChildren( String baseName )
    {
        return;
    }

    //--------------------------variables-----------------------------------------
    private static final long serialVersionUID = -1L;

    //--------------------------functions-----------------------------------------
    public ViewFileChooser()
    {
    }

    public Container container()
    {
        return this;
    }

    public void addComp( IViewItem obj, Object constaint )
    {
        // Adds the child's container straight onto the chooser panel with the given constraint.
        this.add( obj.container(), constaint );
    }

    public void setLayoutMngr( LayoutManager mngr )
    {
        super.setLayout( mngr );
    }

    //*****************************************************************
    public void setName( String name )
    {
        // Kept only in item_name; the inherited component name is not set.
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
        // Only config is accepted; a wrong type fails at the cast, is logged, and leaves the old
        // value in place.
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

    //*****************************************************************
    protected JDialog createDialog(Component parent) throws HeadlessException {
        // The title comes from the installed FileChooserUI and is reused as the chooser's
        // accessible description.
        String title = getUI().getDialogTitle(this);
        getAccessibleContext().setAccessibleDescription(title);

        // The wrapper is a ViewSimpleModalDialog, and the chooser itself becomes its centre
        // component.
        ViewSimpleModalDialog dialog = new ViewSimpleModalDialog();
        dialog.setTitle(title);

        Container contentPane = dialog.getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(this, BorderLayout.CENTER);

        // Packing before positioning gives setLocationRelativeTo the final size to centre on; a
        // null parent centres the dialog on the screen.
        dialog.pack();
        dialog.setLocationRelativeTo(parent);

        // JFileChooser's showDialog uses the dialog returned here to display the chooser.
        return dialog;
    }

    //*****************************************************************
    public ViewFileChooser(File currentDirectory)
    {
        // Opens in currentDirectory; the no-argument constructor keeps JFileChooser's default
        // starting directory.
        super( currentDirectory );
    }

    //*****************************************************************
    private boolean allowDirectories = false;
    /**
     * Returns the flag last given to setDirecoriesAllowed, false by default. Within this class it
     * does not change the chooser's file selection mode.
     */
    public boolean isDirecoriesAllowed()
    {
        return allowDirectories;
    }
    public void setDirecoriesAllowed( boolean allowing )
    {
        allowDirectories = allowing;
    }

}
