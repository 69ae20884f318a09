/*
 * Builds a print settings form in a four-column grid: paper size and orientation choices, four
 * page margins with millimetre labels, a headline field and a boolean line. The constructor
 * fetches the option lists from the print manager into fields, creates the editors and places each
 * row. Most editors are labelled with the key of the data model they start with. setDataModel
 * keeps a DataPrintSettings for getDataModel to return, setItem and getItem handle only config,
 * and update does nothing.
 */
package obnonix.view.components.wizard;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataPrintSettings;
import obnonix.helpers.LoggerMngr;
import obnonix.print.SingletonIPrintMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.edits.ViewLineBoolean;
import obnonix.view.components.edits.ViewLineDiscreteString;
import obnonix.view.components.edits.ViewLineInt;
import obnonix.view.components.edits.ViewLineSaveFile;
import obnonix.view.components.edits.ViewLineString;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import org.apache.log4j.Logger;

public class ViewPrintSettingPanel extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {
    static Logger logger                  = LoggerMngr.getLogger( ViewPrintSettingPanel.class );

    boolean       error_flag              = false;
    String        item_name               = null;

    IDataList     config                  = null;

    private static final long          serialVersionUID        = -1L;

    // Print-settings

    ViewLineInt                        m_viewMarginLeft        = null;
    ViewLineInt                        m_viewMarginRight       = null;
    ViewLineInt                        m_viewMarginTop         = null;
    ViewLineInt                        m_viewMarginBottom      = null;
    ViewLineString m_viewHeadline = null;
    ViewLineDiscreteString             m_viewPaperSize         = null;
    ViewLineDiscreteString             m_viewPaperOrientation  = null;
    ViewLineDiscreteString             m_viewPrintWhat         = null;
    ViewLineDiscreteString             m_viewPrintTo           = null;
    /**
     * Assigned in the constructor and added at row 12 below.
     */
    ViewLineBoolean        m_viewCalcColumn = null;
    ViewLineSaveFile                   m_viewDestination       = null;

    DataStringDiscrete                 m_modelPaperSizes       = null;
    DataStringDiscrete                 m_modelPaperOriantations;
    DataStringDiscrete                 m_modelPrintWhat        = null;
    DataStringDiscrete                 m_printTo;

    /**
     * Stays null until setDataModel receives a DataPrintSettings; getDataModel returns it as
     * stored.
     */
    DataPrintSettings                  m_model                 = null;

    protected void registerChildren( String baseName ) {
    }

    public ViewPrintSettingPanel() {
        // The four discrete option lists are read once here from the print manager and kept in
        // fields.
        m_modelPaperSizes = SingletonIPrintMngr.getPaperSizes();
        m_modelPaperOriantations = SingletonIPrintMngr.getPaperOrientation();
        m_modelPrintWhat = SingletonIPrintMngr.getPrintWhat();
        m_printTo = SingletonIPrintMngr.getPrintTo();

        m_viewMarginBottom = new ViewLineInt();
        m_viewMarginTop = new ViewLineInt();
        m_viewMarginLeft = new ViewLineInt();
        m_viewMarginRight = new ViewLineInt();
        m_viewHeadline   = new ViewLineString();
        m_viewCalcColumn = new ViewLineBoolean();
        m_viewPaperOrientation = new ViewLineDiscreteString();
        // Both discrete lines get transByKeyOnly set to true through setItem before they are
        // placed.
        m_viewPaperOrientation.setItem( "transByKeyOnly", DataBoolean.create( "transByKeyOnly", true ) );
        m_viewPaperSize = new ViewLineDiscreteString();
        m_viewPaperSize.setItem( "transByKeyOnly", DataBoolean.create( "transByKeyOnly", true ) );

        // One constraints object is reused for every add. GridBagLayout copies the constraints
        // when a component is added, so later changes affect only later rows, and any field not
        // reset before an add carries over from the previous one.
        GridBagConstraints cs = new GridBagConstraints();
        setLayout( new GridBagLayout() );

        cs.weightx = 100;
        cs.weighty = 0;
        cs.gridheight = 1;
        cs.fill = GridBagConstraints.HORIZONTAL;
        cs.weightx = 100;
        // The grid has four columns: labels in 0, a spacer in 1, editors in 2 and units in 3.
        // Full-width rows span all four.
        cs.gridwidth = 4;
        cs.gridy = 0;
        cs.gridx = 0;
        add( new ViewLabel( "print.format" ), cs );

        cs.weightx = 0;
        cs.gridwidth = 1;
        cs.gridy = 1;
        cs.gridx = 0;
        // The label text is the key of the editor's current data model, so each editor must
        // already hold a model once it is constructed.
        add( new ViewLabel( m_viewPaperSize.getDataModel().key() ), cs );
        cs.gridx = 1;
        // Only this row puts a spacer in column 1, which gives that column its width for every
        // row.
        add( SingletonIComponentFactory.createComponentSpacer( "$Box" ), cs );
        cs.weightx = 100;
        cs.gridx = 2;
        // The paper editors span columns 2 and 3, since their rows have no unit label.
        cs.gridwidth = 2;
        add( m_viewPaperSize, cs );

        cs.weightx = 0;
        cs.gridwidth = 1;
        cs.gridy = 2;
        cs.gridx = 0;
        add( new ViewLabel( m_viewPaperOrientation.getDataModel().key() ), cs );
        cs.weightx = 100;
        cs.gridx = 2;
        cs.gridwidth = 2;
        add( m_viewPaperOrientation, cs );

        cs.weightx = 100;
        cs.gridwidth = 4;
        cs.gridy = 3;
        cs.gridx = 0;
        // Full-width spacer separating the format rows from the margin rows.
        add( SingletonIComponentFactory.createComponentSpacer( "$Box" ), cs );

        cs.gridy = 4;
        add( new ViewLabel( "print.page_margin" ), cs );

        cs.weightx = 0;
        cs.gridwidth = 1;
        cs.gridy = 5;
        cs.gridx = 0;
        add( new ViewLabel( m_viewMarginLeft.getDataModel().key() ), cs );
        cs.weightx = 100;
        cs.gridx = 2;
        // Margin editors take only column 2, leaving column 3 for the millimetre label.
        add( m_viewMarginLeft, cs );
        cs.weightx = 0;
        cs.gridx = 3;
        add( new ViewLabel( "print.mm" ), cs );

        cs.weightx = 0;
        cs.gridwidth = 1;
        cs.gridy = 6;
        cs.gridx = 0;
        add( new ViewLabel( m_viewMarginRight.getDataModel().key() ), cs );
        cs.weightx = 100;
        cs.gridx = 2;
        add( m_viewMarginRight, cs );
        cs.weightx = 0;
        cs.gridx = 3;
        add( new ViewLabel( "print.mm" ), cs );

        cs.weightx = 0;
        cs.gridwidth = 1;
        cs.gridy = 7;
        cs.gridx = 0;
        add( new ViewLabel( m_viewMarginTop.getDataModel().key() ), cs );
        cs.weightx = 100;
        cs.gridx = 2;
        add( m_viewMarginTop, cs );
        cs.weightx = 0;
        cs.gridx = 3;
        add( new ViewLabel( "print.mm" ), cs );

        cs.weightx = 0;
        cs.gridwidth = 1;
        cs.gridy = 8;
        cs.gridx = 0;
        add( new ViewLabel( m_viewMarginBottom.getDataModel().key() ), cs );
        cs.weightx = 100;
        cs.gridx = 2;
        add( m_viewMarginBottom, cs );
        cs.weightx = 0;
        cs.gridx = 3;
        add( new ViewLabel( "print.mm" ), cs );

        cs.weightx = 100;
        cs.gridwidth = 4;
        cs.gridy = 9;
        cs.gridx = 0;
        add( SingletonIComponentFactory.createComponentSpacer( "$Box" ), cs );

        cs.gridy = 10;
        add( new ViewLabel( "print.headline" ), cs );
        cs.gridy = 11;
        // Row 11 inherits gridwidth 4, gridx 0 and weightx 100 from row 9, so the headline editor
        // spans the full width.
        add( m_viewHeadline, cs );

        cs.gridy = 12;
        // m_viewCalcColumn is assigned earlier in the constructor, so a component is added here.
        add( m_viewCalcColumn, cs );

        cs.gridy = 13;
        // Only this last spacer has vertical weight, so it takes all spare height and keeps the
        // rows packed at the top.
        cs.weighty = 100;
        add( SingletonIComponentFactory.createComponentSpacer( "$Box" ), cs );

    }

    public Container container() {
        return this;
    }

    public void addComp( IViewItem obj, Object constaint ) {
        add( obj.container(), constaint );
    }

    public void setLayoutMngr( LayoutManager mngr ) {
        super.setLayout( mngr );
    }

    public void setName( String name ) {
        item_name = name;
        registerChildren( item_name );
    }

    public String getName() {
        return item_name;
    }

    public void setError( boolean flag ) {
        error_flag = flag;
    }

    public void setShow( boolean flag ) {
        setVisible( flag );
    }

    public void setEnable( boolean flag ) {
        setEnabled( flag );
    }

    public void setItem( String Name, IData Value ) {
        if( Name.equals( "config" ) ) {
            try {
                config = (IDataList) Value;
                update();
            } catch( Throwable tr ) {
                logger.error( tr );
            }
        }
    }

    public IData getItem( String Name ) {
        IData result = null;
        if( Name.equals( "config" ) ) {
            result = config;
        }
        return result;
    }

    public void setDataModel( IData data ) {
        // Any other data type is ignored, and the previous model is kept.
        if( data instanceof DataPrintSettings ) {
            m_model = (DataPrintSettings) data;
        }
    }

    public IData getDataModel() {
        return m_model;
    }

    public void update() {
    }

    public String getWhatsThisInfo() {
        return getName();
    }
}
