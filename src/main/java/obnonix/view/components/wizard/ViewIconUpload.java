/*
 * Lets the user pick a PNG file and turns it into icon data. The constructor stacks a file-open
 * line over an image preview. When the line fires an action, iconChanged takes the line's file
 * model, shows the picture and sets hasNewPng. setDataModel installs a file model and clears that
 * flag, so getDataModel yields null until a new PNG has been picked. After a pick, getDataModel
 * builds a keyed node list holding 16- and 24-pixel Base64 PNG strings plus the file model, while
 * config, iconWidth and iconHeight are only stored and handed back through setItem and getItem.
 */
package obnonix.view.components.wizard;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataInt;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;
import obnonix.view.components.ViewImage;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.edits.ViewLineOpenFile;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Base64;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class ViewIconUpload extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {
    static Logger logger                = LoggerMngr.getLogger( ViewIconUpload.class );

    boolean       error_flag            = false;
    String        item_name             = null;

    IDataList     config                = null;
    IDataInt      iconWidth             = null;
    IDataInt      iconHeight            = null;

    private static final long serialVersionUID = -1L;
    ViewLineOpenFile        m_fileOpen                  = null;
    ViewImage               m_label                     = null;

    DataFile                m_model                     = null;
    /**
     * True only after iconChanged accepted a .png file; setDataModel resets it, and getDataModel
     * builds its result only while it is set.
     */
    boolean                 hasNewPng;

    protected void registerChildren( String baseName ) {
    }

    public ViewIconUpload() {
        iconWidth = DataInt.create( 16 );
        iconHeight = DataInt.create( 16 );
        // Placeholder model with an empty path, replaced once setDataModel receives a DataFile or
        // the opener reports a new file.
        m_model = DataFile.create( "picker.icon_picker", new File( "" ) );
        setLayout( new GridBagLayout() );
        m_fileOpen = new ViewLineOpenFile();
        // Filter list handed to the opener under the item name filter, holding a single png entry.
        DataNodeList filters = new DataNodeList( "filter" );
        filters.addData( new DataVoid( "png" ) );
        m_fileOpen.setItem( "filter", filters );
        m_fileOpen.setDataModel( m_model );
        m_label = new ViewImage();
        // Clears any children before the two rows are added, so the panel holds just the opener
        // and the preview.
        removeAll();

        GridBagConstraints cs = new GridBagConstraints();
        cs.fill = GridBagConstraints.HORIZONTAL;
        cs.anchor = GridBagConstraints.CENTER;
        cs.gridx = 0;
        cs.gridy = 0;
        cs.weightx = 100;
        cs.weighty = 0;
        add( m_fileOpen, cs );

        cs.fill = GridBagConstraints.NONE;
        cs.anchor = GridBagConstraints.NORTHWEST;
        cs.gridx = 0;
        cs.gridy = 1;
        cs.weightx = 100;
        // Only this row has vertical weight, so extra height goes to the preview, which stays
        // anchored top-left at its natural size.
        cs.weighty = 100;
        add( m_label, cs );

        // Any action on the opener re-reads its model in iconChanged; this listener is the only
        // path that sets hasNewPng to true.
        m_fileOpen.AddActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                iconChanged();
            }
        } );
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

    /**
     * Each known name casts the value; a value of the wrong type throws inside the try, is logged,
     * and leaves the old field unchanged. Unknown names are ignored.
     */
    public void setItem( String Name, IData Value ) {
        if( Name.equals( "config" ) ) {
            try {
                config = (IDataList) Value;
                update();
            } catch( Throwable tr ) {
                logger.error( tr );
            }
        }
        if( Name.equals( "iconWidth" ) ) {
            try {
                iconWidth = (IDataInt) Value;
                update();
            } catch( Throwable tr ) {
                logger.error( tr );
            }
        }
        if( Name.equals( "iconHeight" ) ) {
            try {
                iconHeight = (IDataInt) Value;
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
        if( Name.equals( "iconWidth" ) ) {
            result = iconWidth;
        }
        if( Name.equals( "iconHeight" ) ) {
            result = iconHeight;
        }

        return result;
    }

    public void setDataModel( IData data ) {
        if( data instanceof DataFile ) {
            m_model = (DataFile) data;
            // A model already pointing at a file is moved to that file's parent directory, so the
            // shared DataFile holds a folder rather than an earlier pick.
            if( m_model.getValue().isFile() ) {
                m_model.setValue( m_model.getValue().getParentFile() );
            }
            m_model.setTooltip( "picker.icon_picker" );
            m_fileOpen.setDataModel( m_model );
            // Clearing the flag makes getDataModel return null until the user picks a new PNG.
            hasNewPng = false;
        }
        m_label.setIcon( SingletonIIconManager.getIcon( data.icon() + 16, "abort16" ) );
        m_label.setToolTipText( data.tooltip() );
        update();
    }

    public IData getDataModel() {
        if( hasNewPng ) {
            // The list key comes from the file name, lower-cased with spaces turned to
            // underscores, so My Icon.png becomes my_icon.png.
            DataNodeSetKey list = new DataNodeSetKey( m_model.getValue().getName().toLowerCase( Locale.ENGLISH ).replace( ' ', '_' ) );

            DataString returnData16 = new DataString( "icon16" );
            DataString returnData24 = new DataString( "icon24" );
            list.addData( returnData16 );
            list.addData( returnData24 );
            // The shared model itself is rekeyed to iconFile and added as the third entry, after
            // the two string holders.
            m_model.setKey( "iconFile" );
            list.addData( m_model );

            try {
                // If the read fails or yields no image, the exception is caught below and logged,
                // and the list is still returned with icon16 and icon24 left unset.
                BufferedImage imageBuf = ImageIO.read( m_model.getValue() );

                double intWidth = (double) imageBuf.getWidth();
                double intHeight = (double) imageBuf.getHeight();

                AffineTransform tx24 = new AffineTransform();
                // Width and height scale independently, so the aspect ratio is not kept: a 48x32
                // source gets factors 0.5 and 0.75 to reach 24x24.
                tx24.scale( 24.0 / intWidth, 24.0 / intHeight );

                AffineTransformOp op24 = new AffineTransformOp( tx24, AffineTransformOp.TYPE_BILINEAR );
                BufferedImage bi24 = op24.filter( imageBuf, null );

                ImageIcon scaledIcon24 = new ImageIcon( bi24 );

                AffineTransform tx16 = new AffineTransform();
                tx16.scale( 16.0 / intWidth, 16.0 / intHeight );

                AffineTransformOp op16 = new AffineTransformOp( tx16, AffineTransformOp.TYPE_BILINEAR );
                BufferedImage bi16 = op16.filter( imageBuf, null );

                ImageIcon scaledIcon16 = new ImageIcon( bi16 );

                File temp16 = File.createTempFile( "pic16", ".png" );
                ImageIO.write( bi16, "png", temp16 );
                ByteArrayOutputStream out16 = new ByteArrayOutputStream();
                // The scaled PNG is written to a temp file, read back and encoded with the MIME
                // Base64 encoder, whose output is broken into lines of at most 76 characters.
                out16.write( Base64.getMimeEncoder().encode( java.nio.file.Files.readAllBytes( temp16.toPath() ) ) );
                returnData16.setValue( out16.toString() );

                File temp24 = File.createTempFile( "pic24", ".png" );
                ImageIO.write( bi24, "png", temp24 );
                ByteArrayOutputStream out24 = new ByteArrayOutputStream();
                out24.write( Base64.getMimeEncoder().encode( java.nio.file.Files.readAllBytes( temp24.toPath() ) ) );
                returnData24.setValue( out24.toString() );

            } catch( Exception e ) {
                logger.error( "Cannot load Icon: " + m_model.getValue().getAbsolutePath() );
            }

            return list;
        }
        return null;
    }

    public void update() {
        updateUI();
    }

    public String getWhatsThisInfo() {
        return getName();
    }

    private void iconChanged() {
        // Takes the opener's model as the panel's own, even when the file is not accepted by the
        // suffix test below.
        m_model = (DataFile) m_fileOpen.getDataModel();
        // The suffix test is case-sensitive, so a name ending in .PNG leaves the preview and
        // hasNewPng as they were.
        if( m_model.getValue().getAbsolutePath().endsWith( ".png" ) ) {
            ImageIcon icon = new ImageIcon( m_model.getValue().getAbsolutePath() );
            m_label.setIcon( icon );
            updateUI();
            hasNewPng = true;
        }
    }
}
