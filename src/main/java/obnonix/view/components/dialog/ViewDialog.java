/*
 * Provides a fixed-size dialog, owned by the application's root frame, whose title and close
 * behaviour come from named data items passed to setItem. Most of those items trigger update(),
 * which copies the title onto the window and turns closingEnabled into the Swing default close
 * operation. A window listener reads that close operation when the user tries to close: it either
 * shows the closingInformation message or runs the cmdClose command. Resizing re-runs update() and
 * repaints, and the variableSize item alone decides whether resizing is allowed.
 */
package obnonix.view.components.dialog;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ui.HydroRootPaneUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewDialog extends ViewNonBlockingDialog implements IViewItem , IWhatsThisInfo
{
    static Logger logger = LoggerMngr.getLogger(ViewDialog.class);

    //--------------------------interface variables-------------------------------
    //This state displays error flag for this or container child objects (if set true
    //then background color is red)
    boolean error_flag = false;
    //This name defines name of this object at current container (needs to
    //access this objects from another places of application program)
    String item_name = null;
    //This data specifies initial configuration data for current object
    IDataList config = null;
    //--------------------------hydro data----------------------------------------
    IDataString title = null;
    /**
     * Supplies the label and tooltip of the message shown when closing is refused; it is stored
     * without a type check.
     */
    IData closingInformation = null;
    /**
     * Run on close only when it is an ICmd and closing is allowed; any other IData is kept but not
     * run by the listener.
     */
    IData cmdClose = null;
    /**
     * Defaults to true in the constructor; false makes update() select DO_NOTHING_ON_CLOSE.
     */
    IDataBoolean closingEnabled = null;
    /**
     * Null until set; when set, it is applied straight to setResizable rather than through
     * update().
     */
    IDataBoolean variableSize = null;

    /**
     * Hook called from setName with the new name; empty here, so naming the dialog registers
     * nothing unless a subclass overrides it.
     */
    protected void registerChildren(String baseName)
    {
        return;
    }

    //--------------------------variables-----------------------------------------
    private static final long serialVersionUID = -1L;

    //--------------------------Local objects-------------------------------------
    ViewDialog m_this = null;

    //--------------------------functions-----------------------------------------
    public ViewDialog()
    {
        // The owner is the application root frame; the empty string and true are passed on
        // unchanged to ViewNonBlockingDialog.
        super(SingletonIViewManagerClient.getRootFrame(), "", true);
        // Gives the anonymous resize listener a reference to this dialog.
        m_this = this;

        // The constructor does not set the close operation from this value; it takes effect only
        // once update() first runs.
        closingEnabled = DataBoolean.create("closingEnabled", true);

        //Now we can set our marginal border for window
        getRootPane().setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(UIManager.getColor("dialogBorderInside")),
                BorderFactory.createLineBorder(UIManager.getColor("dialogBorderOutside"))));
        //Set new border for panel
        Component contentPane = this.getContentPane();
        ((JPanel)contentPane).setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        // Asks the root pane for frame-style decorations; HydroRootPaneUI, installed next, is the
        // UI that paints the root pane.
        this.getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
        this.getRootPane().setUI(new HydroRootPaneUI());
        //Set ability to focusing
        setFocusable(true);
        getContentPane().setLayout(new BorderLayout());

        // Starts at (50, 50) with a 1000x670 size that is also the minimum, so a variableSize of
        // true lets the dialog grow but not shrink below it.
        setBounds(50, 50, 1000, 670);
        setMinimumSize(new Dimension(1000, 670));

        setResizable(false);

        addWindowListener(new WindowListener()
        {
            public void windowOpened(WindowEvent e)
            {
            }

            public void windowIconified(WindowEvent e)
            {
            }

            public void windowDeiconified(WindowEvent e)
            {
            }

            public void windowDeactivated(WindowEvent e)
            {
            }

            // Runs before Swing applies the default close operation, so the outcome follows the
            // last update(). With closing disabled the user only sees the closingInformation
            // message. Otherwise an ICmd in cmdClose is executed, and DISPOSE_ON_CLOSE then
            // disposes the dialog.
            public void windowClosing(WindowEvent e)
            {
                if (getDefaultCloseOperation() == JDialog.DO_NOTHING_ON_CLOSE)
                {
                    SingletonIDialogManager.showInformation(closingInformation.label(), closingInformation.tooltip());
                }
                else if (cmdClose != null && cmdClose instanceof ICmd)
                {
                    SingletonICmdServer.doCmd((ICmd)cmdClose);
                }
            }

            public void windowClosed(WindowEvent e)
            {
            }

            public void windowActivated(WindowEvent e)
            {
            }
        });

        addComponentListener
                (
                        new ComponentAdapter()
                        {
                            // Every resize re-applies the title and close operation and repaints.
                            public void componentResized(ComponentEvent e)
                            {
                                m_this.update();
                                m_this.repaint();
                            }
                        }
                );


    }

    public Container container()
    {
        return this;
    }

    /**
     * Children go into the content pane, whose BorderLayout is set in the constructor unless
     * setLayoutMngr replaced it, so constaint is normally a position such as BorderLayout.CENTER.
     */
    public void addComp(IViewItem obj, Object constaint)
    {
        getContentPane().add(obj.container(), constaint);
    }

    public void setLayoutMngr(LayoutManager mngr)
    {
        super.setLayout(mngr);
    }

    //*****************************************************************
    public void setName(String name)
    {
        // Overrides Component.setName, so the name is kept only in item_name and handed to the
        // registerChildren hook.
        item_name = name;
        registerChildren(item_name);
    }

    //*****************************************************************
    public String getName()
    {
        return item_name;
    }

    //*****************************************************************
    public void setError(boolean flag)
    {
        error_flag = flag;
    }

    //*****************************************************************
    public void setShow(boolean flag)
    {
        setVisible(flag);
    }

    public void setEnable(boolean flag)
    {
        setEnabled(flag);
    }

    //*****************************************************************
    public void setItem(String Name, IData Value)
    {
        // Each known name is checked separately, and unknown names are ignored. A value of the
        // wrong type makes the cast throw before the assignment, so the field keeps its old value
        // and the error is only logged. A null value is stored as null, and update() then leaves
        // the title alone and falls back to DISPOSE_ON_CLOSE.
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
        if (Name.equals("title"))
        {
            try
            {
                title = (IDataString)Value;
                update();
            }
            catch (Throwable tr)
            {
                logger.error(tr);
            }
        }
        if (Name.equals("closingInformation"))
        {
            try
            {
                closingInformation = Value;
                update();
            }
            catch (Throwable tr)
            {
                logger.error(tr);
            }
        }
        if (Name.equals("cmdClose"))
        {
            try
            {
                cmdClose = Value;
                update();
            }
            catch (Throwable tr)
            {
                logger.error(tr);
            }
        }
        if (Name.equals("closingEnabled"))
        {
            try
            {
                // Example: a DataBoolean holding false makes update() choose DO_NOTHING_ON_CLOSE,
                // so a later close attempt shows closingInformation instead of running cmdClose.
                closingEnabled = (IDataBoolean)Value;
                update();
            }
            catch (Throwable tr)
            {
                logger.error(tr);
            }
        }
        if (Name.equals("variableSize"))
        {
            try
            {
                variableSize = (IDataBoolean)Value;
                // Applied at once; update() is not called for this item.
                if (variableSize != null) setResizable(variableSize.getValue());
            }
            catch (Throwable tr)
            {
                logger.error(tr);
            }
        }
    }

    //*****************************************************************
    public IData getItem(String Name)
    {
        // Returns the field stored under the same name setItem uses, or null for an unknown name
        // or an item never set.
        IData result = null;
        if (Name.equals("config"))
        {
            result = config;
        }
        if (Name.equals("title"))
        {
            result = title;
        }
        if (Name.equals("closingInformation"))
        {
            result = closingInformation;
        }
        if (Name.equals("cmdClose"))
        {
            result = cmdClose;
        }
        if (Name.equals("closingEnabled"))
        {
            result = closingEnabled;
        }
        if (Name.equals("variableSize"))
        {
            result = variableSize;
        }
        return result;
    }

    /**
     * Ignores its argument; this dialog keeps no data model, and getDataModel returns null.
     */
    public void setDataModel(IData data)
    {
    }

    public IData getDataModel()
    {
        return null;
    }

    //*****************************************************************
    public void update()
    {
        // A null title leaves the current window title unchanged.
        if (title != null) setTitle(title.value());
        if (closingEnabled != null)
        {
            if (!closingEnabled.getValue())
                setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            else
                setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        }
        else
        {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        }
    }

    //*****************************************************************
    public String getWhatsThisInfo()
    {
        return this.getName();
    }

}
