/*
 * Builds a modal input dialog, owned by the active frame, that holds a multi-line message label,
 * an input area and a right-aligned toolbar with OK and Cancel buttons. The static showStringInput
 * method copies the caller's DataString and binds the copy to a ViewLineString in the middle row.
 * It then sizes and centres the dialog and blocks in setVisible(true) until a button hides it. The
 * isCancel flag, written by the button listeners, decides whether the edited copy or null is
 * returned. The shared GridBagConstraints m_cs is left pointing at the middle row, so later
 * additions land there.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewMultilineLabel;
import obnonix.view.components.ViewToolBar;
import obnonix.view.components.buttons.ViewShadowButton;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.components.ui.HydroRootPaneUI;
import obnonix.view.layouts.ViewFlowRight;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewInputDialog extends JDialog implements IViewItem, IWhatsThisInfo
{

    static Logger logger = LoggerMngr.getLogger( ViewInputDialog.class );

    //--------------------------interface variables-------------------------------
    //This state displays error flag for this or container child objects (if set true
    //then background color is red)
    boolean error_flag = false;
    //This name defines name of this object at current container (needs to
    //access this objects from another places of application program)
    String item_name = null;
    //This data specifies initial configuration data for current object
    IDataList config = null;

    protected void registerChildren( String baseName )
    {
        return;
    }

    //--------------------------variables-----------------------------------------
    private static final long serialVersionUID = -1L;

    //--------------------------Local objects-------------------------------------
    GridBagConstraints m_cs = null;
    ViewMultilineLabel m_label = null;

    //--------------------------Local data----------------------------------------
    boolean isCancel = true;

    //--------------------------functions-----------------------------------------
    public ViewInputDialog()
    {
        // setModal(true) makes setVisible(true) block the caller until the dialog is hidden.
        super( SingletonIViewManagerClient.getActiveFrame() );
        setModal( true );

        //Create intrnal data for dialog
        ViewToolBar toolbar = new ViewToolBar();

        toolbar.setLayout(new ViewFlowRight());
        m_label = new ViewMultilineLabel();

        // Grid rows: the label at the top in column 1, a middle row for the input field, and the
        // toolbar in row 2 spanning both columns.
        getContentPane().setLayout( new GridBagLayout() );
        m_cs = new GridBagConstraints();
        m_cs.fill = GridBagConstraints.BOTH;
        m_cs.anchor = GridBagConstraints.NORTHWEST;
        m_cs.gridx = 1;
        // Weights of 100 let the label take all spare width and height, and ipady adds internal
        // vertical padding to it.
        m_cs.weightx = 100;
        m_cs.weighty = 100;
        m_cs.ipadx = 0;
        m_cs.ipady = 12;
        getContentPane().add(
                m_label,
                m_cs
        );
        // With no vertical weight, the toolbar gets no extra height when the dialog grows; the
        // label takes it.
        m_cs.weighty = 0;
        m_cs.gridy = 2;
        m_cs.gridx = 0;
        m_cs.gridwidth = 2;
        m_cs.ipady = 0;
        getContentPane().add(
                toolbar,
                m_cs
        );
        // Leaves m_cs at row 1 with gridx 0, gridwidth 2 and weighty 0, ready for the input field
        // that showStringInput adds.
        m_cs.gridy = 1;

        ActionListener okListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // OK marks acceptance before hiding the dialog; hiding ends the modal wait in
                // showStringInput.
                isCancel = false;
                m_thisDialog.setVisible( false );
            }
        };

        ActionListener cancelListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                isCancel = true;
                m_thisDialog.setVisible(false);
            }
        };

        // Cancelled is the default, so closing the window without pressing a button also makes
        // showStringInput return null.
        isCancel = true;

        ViewShadowButton okBut = new ViewShadowButton( "dialog.ok_option" );
        okBut.addActionListener( okListener );

        ViewShadowButton cancelBut = new ViewShadowButton( "dialog.cancel_option" );
        cancelBut.addActionListener( cancelListener );

        toolbar.add(okBut);
        toolbar.add(cancelBut);

        // Native decorations are dropped, so the root pane, painted by HydroRootPaneUI, draws the
        // frame-style decoration itself.
        setUndecorated( true );
        getRootPane().setWindowDecorationStyle( JRootPane.FRAME );
        getRootPane().setUI( new HydroRootPaneUI() );

        getRootPane().setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(UIManager.getColor("dialogBorderInside")),
                BorderFactory.createLineBorder(UIManager.getColor("dialogBorderOutside"))));
        //Set new border for panel
        Component contentPane = this.getContentPane();
        ((JPanel)contentPane).setBorder(BorderFactory.createLineBorder(this.getContentPane().getBackground(), 10));


        setResizable(false);
    }

    /**
     * Field initialisers run before the constructor body, so this reference is already set
     * whenever a button listener uses it.
     */
    final ViewInputDialog m_thisDialog = this;

    public Container container()
    {
        return this;
    }

    public void addComp( IViewItem obj, Object constaint )
    {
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
        this.setVisible( flag );
    }

    public void setEnable( boolean flag )
    {
        this.setEnabled( flag );
    }

    //*****************************************************************
    public void setItem( String Name, IData Value )
    {
        if( Name.equals( "config" ) )
        {
            try
            {
                config = ( IDataList )Value;
                update();
            }
            catch ( Throwable tr )
            {
                logger.error( tr );
            }
        }
    }

    //*****************************************************************
    public IData getItem( String Name )
    {
        IData result = null;
        if( Name.equals( "config" ) )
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
    public static DataString showStringInput( String title, String text, DataString value )
    {
        // Edits go to this copy rather than to the caller's object; key, value and error state are
        // copied only when a value is given.
        DataString innerValue = new DataString("");

        if (value != null)
        {
            innerValue.setKey( value.key() );
            innerValue.setValue(value.getValue());
            innerValue.setError(value.errorData());
        }

        ViewInputDialog dialog = new ViewInputDialog();

        dialog.setTitle(title);
        dialog.setText(text);
        ViewLineString stringLine = new ViewLineString();

        innerValue.setCalcTooltip("");

        stringLine.setDataModel(innerValue);
        // m_cs still points at row 1 spanning both columns, so the field lands between the label
        // and the toolbar.
        dialog.getContentPane().add(stringLine, dialog.m_cs);


        dialog.doLayout();
        // Sizing must come before calculatePosition, which centres using the dialog's current
        // width and height.
        dialog.pack();
        dialog.setSize(dialog.getPreferredSize());
        Point position = dialog.calculatePosition();
        if (position != null)
        {
            dialog.setLocation(position);
        }

        dialog.setEnable(true);
        // Because the dialog is modal, this call blocks until OK, Cancel or a window close hides
        // it.
        dialog.setVisible(true);

        // On cancel the result is null. On OK the model bound to the line editor is returned. The
        // dialog is disposed in both cases.
        if (dialog.isCancel)
        {
            dialog.dispose();
            return null;
        }
        else
        {
            innerValue = (DataString)stringLine.getDataModel();
            dialog.dispose();
            return innerValue;
        }
    }

    //*****************************************************************
    private Point calculatePosition()
    {
        // Example: an active frame at (100, 50) sized 800x600 and a 300x150 dialog give x =
        // 100+400-150 = 350 and y = 50+300-75 = 275. With no active frame it returns null, and the
        // dialog keeps its default location.
        Component root = SingletonIViewManagerClient.getActiveFrame();

        if (root != null)
        {
            Point point = root.getLocation();
            point.x = point.x + root.getWidth()/2 - this.getWidth()/2;
            point.y = point.y + root.getHeight()/2 - this.getHeight()/2;
            return point;
        }
        else
            return null;
    }

    //*****************************************************************
    public void setText( String text )
    {
        // The text becomes both the label and the tooltip of a new DataString, which the
        // multi-line label then displays.
        DataString dtext = new DataString( text );

        dtext.setCalcLabel(text);
        dtext.setCalcTooltip(text);

        m_label.setDataModel( dtext );
    }
}
