/*
 * Shows one data node in a Swing panel that swaps between six child views: a short read-only form,
 * a long read-only form, an edit form, a comment view, a comment editor and a flag editor.
 * setDataModel unwraps the incoming data into model, gathers its comment and flag lists, passes
 * model to both read-only forms and shows either the comment view or form_current. The listeners
 * built in initButtons change the visible child with removeAll and add. Their save actions fill
 * the command objects stored through setItem and pass them to SingletonICmdServer, so those
 * commands must be set before any save button is pressed.
 */
package obnonix.view.components.content;

import obnonix.cmd.CmdCommentList;
import obnonix.cmd.CmdFlagList;
import obnonix.cmd.CmdNodeSet;
import obnonix.cmd.SingletonICmdServer;
import obnonix.comment.ICommentBuildRef;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataFlagList;
import obnonix.flag.IFlagBuildRef;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewFormEdit;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewShadowIconButton;
import obnonix.view.models.ViewPanelModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

public class ViewContentHead extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {
    
    /**
     * One logger for every instance; failures in setItem and setDataModel are logged here instead
     * of being thrown to the caller.
     */
    static Logger logger = LoggerMngr.getLogger( ViewContentHead.class );

    boolean error_flag = false;
    /**
     * Set only by setName and returned by getName and getWhatsThisInfo; it stays null until
     * setName runs.
     */
    String item_name = null;
    
    /**
     * Command slots filled through setItem and read back by getItem. The save listeners cast
     * cmdStoreChanges, cmdStoreComments and cmdStoreFlags to CmdNodeSet, CmdCommentList and
     * CmdFlagList, so a slot holding another type makes that save throw inside the listener.
     */
    IDataList config = null;
    IDataList cmdStoreChanges = null;
    IDataList cmdStoreComments = null;
    IDataList cmdStoreFlags = null;
    
    /**
     * form_short and form_rdonly both receive model in setDataModel, while form_edit receives data
     * only when editing starts and is cleared again on cancel.
     */
    ViewFormEdit form_rdonly = new ViewFormEdit(); // read only details form
    ViewFormEdit form_edit = new ViewFormEdit(); // read/write edit form
    ViewFormEdit form_short = new ViewFormEdit(); // short rd/only details form
    
    /**
     * Each toolbar is registered with the menu manager in initButtons and also placed inside one
     * of the forms as a view button.
     */
    ViewDetailToolBar toolbar_edit = new ViewDetailToolBar();
    ViewDetailToolBar toolbar_short = new ViewDetailToolBar();
    ViewDetailToolBar toolbar_long = new ViewDetailToolBar();
    
    
    private static final long serialVersionUID = -1L;

    /**
     * Registers every child under the panel name plus a suffix, so a panel named "head" registers
     * "head.form_rdonly", "head.toolbar_edit" and so on; setName calls it, so each rename
     * registers the children again under the new prefix.
     */
    protected void registerChildren(String item_name) {
        SingletonIViewManager.registerView(item_name + ".form_rdonly", form_rdonly);
        SingletonIViewManager.registerView(item_name + ".form_edit", form_edit);
        SingletonIViewManager.registerView(item_name + ".form_short", form_short);
        
        SingletonIViewManager.registerView(item_name + ".toolbar_edit", toolbar_edit);
        SingletonIViewManager.registerView(item_name + ".toolbar_short", toolbar_short);
        SingletonIViewManager.registerView(item_name + ".toolbar_long", toolbar_long);        
    }


    /**
     * The read-only form that cancel, switch-back and the flag branch return to. It stays null
     * until the first node passes through the general branch of setDataModel (which defaults it to
     * form_short) or until expand or reduce is pressed, and those return paths rely on it being
     * set.
     */
    ViewFormEdit form_current = null; // current active form
    /**
     * The node currently shown. The comment and flag branches of setDataModel cast it to
     * ICommentBuildRef or IFlagBuildRef, so they need an earlier call that stored a node
     * implementing those interfaces.
     */
    IDataMetaInfo model = null;

    ViewShadowIconButton m_buttonMeasvalShortEdit = null;
    ViewShadowIconButton m_buttonMeasvalLongEdit = null;

    ViewContentHeadComment comment_view = new ViewContentHeadComment();
    ViewContentHeadCommentEdit comment_edit_view = new ViewContentHeadCommentEdit();
    ViewContentHeadFlagEdit flag_edit_view = new ViewContentHeadFlagEdit();
    
    DataCommentList comments = null; // null for "Keine Kommentare"
    /**
     * Handed to the flag editor when it is opened; it stays null when the node does not implement
     * IFlagBuildRef.
     */
    DataFlagList flags = null; 

    /**
     * Set by the show-comment action and cleared by switch-back; setDataModel reads it so that a
     * newly loaded node keeps the comment view visible if it was already open.
     */
    boolean isCommentShown = false;
    
    
    /**
     * Kept as fields because setDataModel enables or disables all five, depending on whether an
     * edit command exists for the node.
     */
    ViewShadowIconButton m_buttonShowEditFlag = null;
    ViewShadowIconButton m_buttonShowShortEditFlag = null;
    ViewShadowIconButton m_buttonShowEditComment = null;
    ViewShadowIconButton m_buttonShortEdit = null;
    ViewShadowIconButton m_buttonOnlyEdit = null;
    
    /**
     * The layout must be a BorderLayout because every listener adds its child with
     * BorderLayout.CENTER, and initButtons has to run here so that the buttons exist before
     * setDataModel toggles them.
     */
    public ViewContentHead() {
        super();

        
        this.setLayout( new BorderLayout() );

        // Options and configuration
        form_rdonly.setMode( "form_rdonly" );
        // form_edit keeps the default mode of ViewFormEdit; only the two read-only forms receive a
        // mode string.
        form_short.setMode( "form_short_rdonly" );

        // Empty border of 1 pixel on the left and 10 pixels at the bottom; the top and right stay
        // flush.
        this.setBorder( BorderFactory.createEmptyBorder( 0, 1, 10, 0 ) );
        this.initButtons();
    }

    public Container container() {
        return this;
    }    

    public void addComp( IViewItem obj, Object constaint ) {
        this.add( obj.container(), constaint );
    }

    public void setLayoutMngr( LayoutManager mngr ) {
        super.setLayout( mngr );
    }    

    /**
     * Registers the children before naming the forms, and the form names come from getName(),
     * which already returns the new value. With name "head", form_edit becomes "head.form_edit".
     * The toolbars are registered but not renamed.
     */
    public void setName( String name ) {
        item_name = name; 
        registerChildren( item_name );
        // set names for children
        form_rdonly.setName( getName() + ".form_rdonly" );
        form_edit.setName( getName() + ".form_edit" );
        form_short.setName( getName() + ".form_short" );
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


    // IViewModel
    public void setItem( String Name, IData Value ) {
        if ( Name.equals("config" ) )    
            try {
                config = ( IDataList )Value;
                update();
            } catch ( Throwable tr ) {
                logger.error( tr );
            }
        if ( Name.equals("cmdStoreChanges" ) )    
            try {
                cmdStoreChanges = ( IDataList )Value;
                update();
            } catch ( Throwable tr ) {
                logger.error( tr );
            }
        if ( Name.equals("cmdStoreComments" ) )    
            try {
                cmdStoreComments = ( IDataList )Value;
                update();
            } catch ( Throwable tr ) {
                logger.error( tr );
            }
        if ( Name.equals( "cmdStoreFlags" ) )    
            try {
                cmdStoreFlags = ( IDataList )Value;
                update();
            } catch ( Throwable tr ) {
                logger.error( tr );                
            }
    }

    /*
     * returns the base object of sublist, given by the sublist_name
     */
    public IData getItem( String Name ) {
        IData result = null;
        if ( Name.equals( "config" ) )    
            result = config;
        if ( Name.equals( "cmdStoreChanges" ) )    
            result = cmdStoreChanges;
        if ( Name.equals( "cmdStoreComments" ) )    
            result = cmdStoreComments;
        if ( Name.equals( "cmdStoreFlags" ) )    
            result = cmdStoreFlags;
        return result;
    }

    /**
     * The type of data selects the route: a DataCommentList or DataFlagList only signals that the
     * current node's comments or flags changed, and its contents are not read; anything else is
     * treated as a new node. removeAll runs first, so if a step throws, only the message is logged
     * and the panel stays empty.
     */
    public void setDataModel( IData data ) {
        
        removeAll();
        try {
    
            
            // Drops the editor's data, makes the node rebuild its comment list and then shows the
            // comment view with the fresh list.
            if( data instanceof DataCommentList ) {
                comment_edit_view.setDataModel( null );
                ( ( ICommentBuildRef )model ).resetComment(); // comment_list => null
                comments = ( ( ICommentBuildRef )model ).comment_list();
                comment_view.setDataModel( comments );
                add( comment_view );
                update();
                
            } else if( data instanceof DataFlagList ){
                // Same refresh for flags: the flag editor is cleared, the list is rebuilt into
                // flags, and the panel returns to form_current rather than to a flag view.
                flag_edit_view.setDataModel( null );
                
                // expecting new data for flag view
                ( ( IFlagBuildRef )model ).resetFlag(); // flag_list => null
                // Like the comment branch, a view is added back after removeAll; here it is the
                // current form.
                flags = ( ( IFlagBuildRef )model ).flag_list(); // re build flag_list
                add( form_current );
                update();
                form_current.update();
                
            } else {
            
                if ( data instanceof DataWrapper ) {
                    DataWrapper new_model = ( DataWrapper )data;
                    // A DataWrapper carries the node as its inner object; only this route checks
                    // for an edit command below.
                    model = ( IDataMetaInfo )new_model.inner();
                    // check edit feature
                    String node_name = model.key().substring( 0, 1 ).toUpperCase() + model.key().substring( 1 );
                    while( node_name.indexOf( "_" ) >= 0 ) {
                        node_name = node_name.substring( 0, node_name.indexOf( "_" ) ) + node_name.substring( node_name.indexOf( "_" ) + 1, node_name.indexOf( "_" ) + 2 ).toUpperCase() + node_name.substring( node_name.indexOf( "_" ) + 2 );
                    }
                    // The five edit and flag buttons are enabled only if the menu manager knows
                    // the edit command. Nodes arriving through the other two routes keep whatever
                    // state the previous node left.
                    if( SingletonIMenuManager.getCmd( "edit" + node_name ) != null ) {
                        m_buttonShowEditFlag.setEnable( true );
                        m_buttonShowShortEditFlag.setEnable( true );
                        m_buttonShowEditComment.setEnable( true );
                        m_buttonShortEdit.setEnable( true );
                        m_buttonOnlyEdit.setEnable( true );
                    } else {
                        m_buttonShowEditFlag.setEnable( false );
                        m_buttonShowShortEditFlag.setEnable( false );
                        m_buttonShowEditComment.setEnable( false );
                        m_buttonShortEdit.setEnable( false );
                        m_buttonOnlyEdit.setEnable( false );
                    }
                    
                } else if ( data instanceof ViewPanelModel ) {
                    ViewPanelModel new_model = ( ViewPanelModel )data;
                    model = ( IDataMetaInfo )new_model.getInnerObj();
                } else {
                    model = ( IDataMetaInfo )data;
                }
                
                // some construction work
                comments = null; // initial new comment_list
                flags = null; // initial new flag_list
                if ( model instanceof ICommentBuildRef ) {
                    comments = ( ( ICommentBuildRef )model ).comment_list();
                    comment_view.setDataModel( comments );
                } 
                // Besides being kept in flags, the list is wrapped under the key "table_flag" and
                // added to model itself, so it becomes part of the data the two forms receive
                // next.
                if( model instanceof IFlagBuildRef ) {
                    DataFlagList flagList = ( ( IFlagBuildRef )model ).flag_list();
                    flags = flagList;
                    
                    DataWrapper <DataFlagList>wrappi = new DataWrapper<DataFlagList> ( "table_flag" );
                    wrappi.set( flagList );
                    model.addData( wrappi );
                }
                    
                form_short.setDataModel( model );
                form_rdonly.setDataModel( model );
                
                // The short form is the default the first time; after that the last form chosen
                // with expand or reduce stays.
                if( form_current == null ) {
                    // set default
                    form_current = form_short;
                }
                if( isCommentShown )
                    add( comment_view );
                else    
                    this.add( form_current );
                this.update();
                form_current.update();
            }
        } catch ( Exception ex ) {
            // Only the exception message is logged; the stack trace is dropped.
            logger.error( ex.getMessage() );
        }
    }

    /**
     * Always returns null; the panel does not hand its node back through this method.
     */
    public IData getDataModel() {
        return null;
    }

    /**
     * updateUI followed by repaint; every child swap calls it so that the changed component tree
     * is laid out and drawn again.
     */
    public void update() {
        super.updateUI();
        repaint();

    }
    
    public String getWhatsThisInfo() {
        return getName();
    }

    /**
     * Creates one listener per user action, sets up and registers the three toolbars, creates the
     * buttons and attaches each to the child view where it should appear. Apart from the two save
     * listeners for comments and flags, every listener clears the panel and adds exactly one
     * child.
     */
    protected void initButtons() {
        
        // Shared by the comment buttons on both read-only forms; it sets isCommentShown so that
        // later setDataModel calls keep this view.
        ActionListener actionShowComments = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                isCommentShown = true;
                add( comment_view, BorderLayout.CENTER );
                update();
            }
        };

        // Leaves the comment editor and returns to the comment view; isCommentShown is left
        // untouched, since the comment view stays visible.
        ActionListener actionCommentCancel = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                add( comment_view, BorderLayout.CENTER );
                comment_edit_view.setDataModel( null );
                update();
            }
        };
        
        // The editor's list is sent only if it is not null. The same command object from
        // cmdStoreComments is used for every save, with its target id and list overwritten each
        // time; the panel stays in the editor.
        ActionListener actionCommentSave = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                DataCommentList list = ( DataCommentList )comment_edit_view.getDataModel();
                if( list != null ) {
                    CmdCommentList cmd = ( CmdCommentList )cmdStoreComments;
                    cmd.setTarget_id( model.storage_id() );
                    cmd.setCommentList( list );
                    SingletonICmdServer.doCmd( cmd );
                }
            }
        };

        // Returns to whichever read-only form is current and clears isCommentShown, so the next
        // node opens on the form.
        ActionListener actionSwitchBack = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                isCommentShown  = false;
                add( form_current, BorderLayout.CENTER );
                update();
            }
        };

        // The editor receives the current comments list, which is null when the node has no
        // comment support.
        ActionListener actionShowEditComments = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                comment_edit_view.setDataModel( comments );
                add( comment_edit_view, BorderLayout.CENTER );
                update();
            }
        };
        
        // Expanding makes the long form current, so later cancels and switch-backs return to it.
        ActionListener actionShowRdOnly = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                add( form_rdonly, BorderLayout.CENTER );
                form_current = form_rdonly;
                update();
                form_current.update();
            }
        };

        // Reducing makes the short form current again; here the form is updated before the panel.
        ActionListener actionShowShort = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                add( form_short, BorderLayout.CENTER );
                form_current = form_short;
                form_current.update();
                update();

            }
        };

        // form_edit gets the result of Utils.copyIData(model) cast to IDataList, not model itself;
        // the read-only forms keep showing model while editing goes on.
        ActionListener actionShowEdit = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                IDataList listCopy = ( IDataList )Utils.copyIData( model );
                form_edit.setDataModel( listCopy );
                add( form_edit, BorderLayout.CENTER );
                form_edit.update();
                update();
            }
        };

        // Clears the edit form's data and returns to form_current without sending anything.
        ActionListener actionCancelEdit = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                form_edit.setDataModel( null );
                add( form_current, BorderLayout.CENTER );
                form_edit.update();
                update();
            }
        };

        // The edit form's data must be a ViewPanelModel wrapping a DataNodeSetKey, or the casts
        // throw. The key is read before setNodeSet and then written onto the command's node set.
        // The panel stays on the edit form after sending.
        ActionListener actionSaveEdit = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                ViewPanelModel new_model = ( ViewPanelModel )form_edit.getDataModel();
                CmdNodeSet cmd = ( CmdNodeSet )cmdStoreChanges;
                DataNodeSetKey tmp = ( DataNodeSetKey )new_model.getInnerObj();
                String key = tmp.key();
                cmd.setNodeSet( tmp );
                cmd.nodeSet().setKey( key );
                SingletonICmdServer.doCmd( cmd );
                update();
            }
        };
        
        // Leaves the flag editor without saving and returns to form_current.
        ActionListener actionCancelEditFlag = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                flag_edit_view.setDataModel( null );
                add( form_current, BorderLayout.CENTER );
                flag_edit_view.update();
                update();
            }
        };
        
        // Sends the edited flag list through the reused cmdStoreFlags command, targeting the
        // node's storage id; a null list sends nothing.
        ActionListener actionSaveEditFlag = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                DataFlagList list = ( DataFlagList )flag_edit_view.getDataModel();
                if( list != null ) {
                    CmdFlagList cmd = ( CmdFlagList )cmdStoreFlags;
                    cmd.setTarget_id( model.storage_id() );
                    cmd.setFlagList( list );
                    SingletonICmdServer.doCmd( cmd );
                }
            }
        };
        
        // The editor receives flags as built by the last setDataModel or flag refresh.
        ActionListener actionShowEditFlag = new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                removeAll();
                flag_edit_view.setDataModel( flags );
                add( flag_edit_view, BorderLayout.CENTER );
                update();
            }
        };

        // All three toolbars are fixed in place with no border or margin; only the edit toolbar is
        // vertical.
        toolbar_edit.setFloatable( false );
        toolbar_edit.setOrientation( JToolBar.VERTICAL );
        toolbar_edit.setBorder( BorderFactory.createEmptyBorder() );
        toolbar_edit.setMargin( new Insets( 0, 0, 0, 0 ) );
        toolbar_short.setFloatable( false );
        toolbar_short.setOrientation( JToolBar.HORIZONTAL );
        toolbar_short.setBorder( BorderFactory.createEmptyBorder() );
        toolbar_short.setMargin( new Insets( 0, 0, 0, 0 ) );
        toolbar_long.setFloatable( false );
        toolbar_long.setOrientation( JToolBar.HORIZONTAL );
        toolbar_long.setBorder( BorderFactory.createEmptyBorder() );
        toolbar_long.setMargin( new Insets( 0, 0, 0, 0 ) );
        
        // The three strings are the names under which the menu manager keeps these toolbars.
        SingletonIMenuManager.registerContentToolbar( toolbar_edit, "detailEdit" );
        SingletonIMenuManager.registerContentToolbar( toolbar_short, "detailShort" );
        SingletonIMenuManager.registerContentToolbar( toolbar_long, "detailLong" );

        
        // Each constructor string is the button's resource key; several buttons share a key but
        // have different listeners, such as the three "button.cancel" buttons.
        ViewShadowIconButton buttonShowCancelFlag = new ViewShadowIconButton( "button.cancel" );
        buttonShowCancelFlag.addActionListener( actionCancelEditFlag );
        ViewShadowIconButton buttonShowSaveFlag = new ViewShadowIconButton( "button.save" );
        buttonShowSaveFlag.addActionListener( actionSaveEditFlag );
        
        ViewShadowIconButton buttonEditCancelComment = new ViewShadowIconButton( "button.cancel" );
        buttonEditCancelComment.addActionListener( actionCommentCancel );
        ViewShadowIconButton buttonEditSaveComment = new ViewShadowIconButton( "button.save" );
        buttonEditSaveComment.addActionListener( actionCommentSave );
        ViewShadowIconButton buttonSwitchBack = new ViewShadowIconButton( "button.show_metainfo" );
        buttonSwitchBack.addActionListener( actionSwitchBack );
        
        ViewShadowIconButton buttonShortShowComment = new ViewShadowIconButton( "button.show_comment" );
        buttonShortShowComment.addActionListener( actionShowComments );
        
        ViewShadowIconButton buttonOnlyShowComment = new ViewShadowIconButton( "button.show_comment" );
        buttonOnlyShowComment.addActionListener( actionShowComments );

        ViewShadowIconButton buttonShortExpand = new ViewShadowIconButton( "button.expand" );
        buttonShortExpand.addActionListener( actionShowRdOnly );

        ViewShadowIconButton buttonOnlyReduce = new ViewShadowIconButton( "button.reduce" );
        buttonOnlyReduce.addActionListener( actionShowShort );
        
        ViewShadowIconButton buttonEditSave = new ViewShadowIconButton( "button.save" );
        buttonEditSave.addActionListener( actionSaveEdit );
        ViewShadowIconButton buttonEditCancel = new ViewShadowIconButton( "button.cancel" );
        buttonEditCancel.addActionListener( actionCancelEdit );

        // These two buttons get no listener and are not attached to any view in this class.
        m_buttonMeasvalShortEdit = new ViewShadowIconButton("menu.measvalEdit");
        m_buttonMeasvalLongEdit = new ViewShadowIconButton( "menu.measvalEdit" );
        
        m_buttonShowEditFlag = new ViewShadowIconButton( "button.show_edit_flag" );
        m_buttonShowEditFlag.addActionListener( actionShowEditFlag );

        m_buttonShowShortEditFlag = new ViewShadowIconButton( "button.show_edit_flag" );
        m_buttonShowShortEditFlag.addActionListener( actionShowEditFlag );

        m_buttonShowEditComment = new ViewShadowIconButton( "button.edit" );
        m_buttonShowEditComment.addActionListener( actionShowEditComments );
        
        m_buttonShortEdit = new ViewShadowIconButton( "button.edit" );
        m_buttonShortEdit.addActionListener( actionShowEdit );

        m_buttonOnlyEdit = new ViewShadowIconButton( "button.edit" );
        m_buttonOnlyEdit.addActionListener( actionShowEdit );
        
        // The edit and flag buttons go on both read-only forms so that either form can start
        // editing; they are the same objects that setDataModel enables and disables.
        form_short.addViewButton( m_buttonShortEdit, 0 );
        form_short.addViewButton( m_buttonShowShortEditFlag, 0  );
        form_rdonly.addViewButton( m_buttonOnlyEdit, 0 );
        form_rdonly.addViewButton( m_buttonShowEditFlag, 0  );
        comment_view.addViewButton( m_buttonShowEditComment );
        
        // The expand button goes only on the short form and the reduce button only on the long
        // form, so each read-only form offers a switch to the other one.
        form_short.addViewButton( buttonShortShowComment, 0  );
        form_short.addViewButton( toolbar_short, 0  );
        form_short.addViewButton( buttonShortExpand, 0  );
        form_rdonly.addViewButton( buttonOnlyShowComment, 0  );
        form_rdonly.addViewButton( toolbar_long, 0  );
        form_rdonly.addViewButton( buttonOnlyReduce, 0  );

        form_edit.addViewButton( buttonEditCancel, 0 );
        form_edit.addViewButton( toolbar_edit, 0 );
        form_edit.addViewButton( buttonEditSave, 0 );
        
        // The comment view gets only switch-back here, alongside the edit-comment button added
        // above; the two editors each get a cancel and a save button.
        comment_view.addViewButton( buttonSwitchBack );
        comment_edit_view.addViewButton( buttonEditCancelComment );
        comment_edit_view.addViewButton( buttonEditSaveComment );
        flag_edit_view.addViewButton( buttonShowCancelFlag );
        flag_edit_view.addViewButton( buttonShowSaveFlag );
      
    }




}
