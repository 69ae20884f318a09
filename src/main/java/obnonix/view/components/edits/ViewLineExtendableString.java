/*
 * Edits a DataString value through an editable combo box whose choices are the value set that the
 * extend manager keeps under the model's label key. setDataModel must run first: it loads that
 * set, adds the current value if it is missing and calls update, which rebuilds a sorted list and
 * selects the value; the popup reloads the set each time it opens. Key and document listeners keep
 * the database form of the text within m_maxTextLength, and an overflowing insert such as a paste
 * is trimmed on key release. A chosen or typed value goes into the model, and the side button
 * starts a wizard preselected to this value group.
 */
package obnonix.view.components.edits;

import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.extended.SingletonIExtendMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewIconButtonSmall;
import obnonix.view.models.SortedComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.apache.log4j.Logger;

public class ViewLineExtendableString
extends										ViewTransparentPanel	
implements									IViewItem,
											IWhatsThisInfo
{
	static Logger								logger							= LoggerMngr.getLogger( ViewLineExtendableString.class );
	
	boolean										error_flag						= false;
	String 										item_name 						= null;
	IDataList									config 							= null;
	
	private static final long					serialVersionUID				= -1;
	
	/**
	 * Raw set of choice values; loaded in setDataModel, replaced each time the popup opens, and
	 * written back under the label key by getDataModel.
	 */
	Set											items							= null;
	DataString									model							= null;
	/**
	 * Cap on the length of the text after getAsDatabaseString; at 128, a new character is refused
	 * once that form already has 128 characters.
	 */
	private int									m_maxTextLength					= 128;
	/**
	 * Holds the insert event that overflowed the limit until the next key release trims the text;
	 * null when no trim is pending.
	 */
	private DocumentEvent						m_documentEvent					= null;
	/**
	 * Scroll position saved at the overflowing insert and restored after trimming; -1 means no
	 * position is held.
	 */
	private int									m_visibleScrollOffset			= -1;
	/**
	 * Set only when the editor is a JTextField, which the cast in the trim code relies on.
	 */
	private boolean								m_hasJTextField					= false;
	
	JComboBox 									m_comboBox						= null;
	ViewIconButtonSmall							m_editButton					= null;
	CmdStartWizard								m_cmdEditButtons				= null;
	
	@Override
	protected void registerChildren(String baseName) {
	}
	
	public ViewLineExtendableString() {
		//
		// Setup the value list
		//
		m_comboBox = new JComboBox();
		m_comboBox.setEditable(true);
		
        m_comboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// Store the selected value, cut if it is too long for the database
    			String val = m_comboBox.getSelectedItem().toString();
				String check = SingletonIDataBaseMngr.getAsDatabaseString( val );
    			// Measures the database form but cuts the raw text: a 130-character database form
    			// leaves the first 127 raw characters in the model.
    			if( check.length() > m_maxTextLength ) {
    				val = val.substring(0, m_maxTextLength-1 );
				}
				model.setValue( val );
            }
        });
		
        m_comboBox.getEditor().getEditorComponent().addKeyListener(new KeyListener(){
        	
			@Override
			public void keyReleased(KeyEvent e) {
				// Cut the text back after an insert made it too long
				if(    m_documentEvent != null 
					&& m_hasJTextField ) {
					boolean moveToEnd = false;
					JTextField field = (JTextField)m_comboBox.getEditor().getEditorComponent();
					String text = field.getText();
					// The first pass always runs, which sets moveToEnd and puts the caret at the
					// end; passes repeat while the database form is still over the limit, so text
					// whose database form matches its own length and was pasted to 135 characters
					// ends at 128.
					do{
						text = text.substring(0, text.length() -1);
						moveToEnd = true;
					}while( SingletonIDataBaseMngr.getAsDatabaseString( text ).length() > m_maxTextLength );
					field.setText(text);
					if( moveToEnd ) {
						field.setCaretPosition(text.length());
					}else {
						field.setCaretPosition(m_documentEvent.getOffset() );
					}
					// Brings back the scroll position from insert time, then resets the pending
					// state so later releases leave the text alone.
					field.setScrollOffset(m_visibleScrollOffset );
					m_documentEvent = null;
					m_visibleScrollOffset = -1;
				}
				
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Do nothing...
			}

			@Override
			public void keyTyped(KeyEvent e) {
				// Remove functions are not checked
				if(		e.getKeyCode() != KeyEvent.VK_BACK_SPACE 
					&& 	e.getKeyCode() != KeyEvent.VK_DELETE 
					&& 	e.getKeyChar() != '\b' ) {
					String val = m_comboBox.getEditor().getItem().toString();
					val = SingletonIDataBaseMngr.getAsDatabaseString( val );
					if( val.length() > (m_maxTextLength -1) ) {
						e.consume();
					}
				}
			}
		});
        
        Component ediComp = m_comboBox.getEditor().getEditorComponent();
		if( ediComp instanceof JTextField ) {
			m_hasJTextField = true;
			((JTextField)ediComp).getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void removeUpdate(DocumentEvent e) {
					// Not check on remove events
				}
	
				@Override
				public void insertUpdate(DocumentEvent e) {

	            	// The document may not be modified while it is notifying its listeners, so the
	            	// event and scroll offset are only stored here for keyReleased to act on.
	            	String text = SingletonIDataBaseMngr.getAsDatabaseString( m_comboBox.getEditor().getItem().toString() );
	            	if( text.length() > m_maxTextLength ) {
	                	if( m_hasJTextField ) {
	    					JTextField field = (JTextField)m_comboBox.getEditor().getEditorComponent();
	    					m_documentEvent = e;
	    					m_visibleScrollOffset =  field.getScrollOffset();
	        			}
	            	}
				}
	
				@Override
				public void changedUpdate(DocumentEvent e) {
					// Nothing todo...
				}
			});
		}
        
		//
		// Setup gui
		//
		setLayout( new BorderLayout() );
		add(	m_comboBox,
				BorderLayout.CENTER	);
		m_editButton = new ViewIconButtonSmall( "menu.configExtendedValues" );
		m_editButton.setMargin( new Insets(0, 0, 0, 0) );
		add(	m_editButton,
				BorderLayout.EAST	);
		// Without a CmdStartWizard registered as "configExtendedValues" the button is hidden and
		// no listener is attached.
		IData cmd = SingletonIMenuManager.getCmd("configExtendedValues");
		if( cmd != null && cmd instanceof CmdStartWizard ) {
			m_cmdEditButtons = (CmdStartWizard)cmd;
			m_editButton.setShow( true );
			m_editButton.addActionListener(	new EditExtendedActionListener() );
		}else {
			m_editButton.setShow( false );
		}

		//
		// Popup opened
		//
		m_comboBox.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				if( model != null ) {
					//
					// Refresh values allows to see if values was add
					//
					items = SingletonIExtendMngr.getExtendedValues(model.label_key() );
					// After reloading, the current value is added and stored back if the shared
					// set lacks it, so it is always offered.
					if( !items.contains( model.value() ) ) {
						items.add( model.value() );
						SingletonIExtendMngr.setExtendedValues(model.label_key(), items);
					}
					update();
				}
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				// No listener needed
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
				// No listener needed
			}
		});
	}
	
	@Override
	public Container container() {
		return this;
	}
	
	@Override
	public void addComp(IViewItem obj, Object constaint) {
		add(	obj.container(), 
				constaint );
	}
	
	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}
	
	@Override
	public void setName(String name) {
		item_name = name;
		registerChildren( item_name );
	}
	
	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(boolean flag) {
		setVisible(flag);
	}
	
	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
		m_comboBox.setEnabled( flag );
		m_comboBox.setOpaque( flag );
		// Turning editing off with the enable state keeps a disabled line from accepting typed
		// text.
		m_comboBox.setEditable( flag );
		m_editButton.setEnable(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		// Handles only the "config" name; a value that is not an IDataList, or an error in update,
		// ends in the logger instead of propagating.
		if( Name.equals("config") ) {
			try {
				config = (IDataList) Value;
				
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		
		if( Name.equals("config") ) {
			result = config;
		}
		
		return result;
	}

	@Override
	public void setDataModel(IData data) {
		// Only a DataString replaces the model; otherwise the previously held model is used below.
		if( data instanceof DataString ) {
			model = (DataString)data;
		}
		items = SingletonIExtendMngr.getExtendedValues(model.label_key() );
		
		m_comboBox.setToolTipText( model.tooltip() );
		
		if( !items.contains( model.value() ) ) {
			items.add( model.value() );
			SingletonIExtendMngr.setExtendedValues(model.label_key(), items);
		}
		
		update();
	}

	@Override
	public IData getDataModel() {
		// Stores the current value set under the label key each time the model is read back.
		SingletonIExtendMngr.setExtendedValues(model.label_key(), items);
		
		return model;
	}

	@Override
	public void update() {	
		//
		// Setup combo box
		//
		m_comboBox.setModel( new SortedComboBoxModel( items.toArray() ) );
		// Replaces the combo model with a fresh sorted copy of items and reselects the model's
		// value; both must already be set by setDataModel.
		m_comboBox.setSelectedItem( model.value() );
	}
	
	////////////////////////////////////////////////////////////////
	// IWhatsThisInfo
	////////////////////////////////////////////////////////////////
	
	//
	// Return help for tool tip
	//
	@Override
	public String getWhatsThisInfo() {
		// Returns the name given by setName as the help text.
		return getName();
	}
	////////////////////////////////////////////////////////////////
	// ActionListner
	////////////////////////////////////////////////////////////////
	private class EditExtendedActionListener
	implements 					ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Passes the label key as "extended_group" inside a "pre_select" node so the wizard
			// starts on this group, then executes it through the command server; skipped when the
			// command or model is missing.
			if(		m_cmdEditButtons != null
				&&	model != null	 ) {
        		DataNodeSetKey pre_selection = new DataNodeSetKey("pre_select");
	    			pre_selection.addData( DataString.create("extended_group", model.label_key()) );
	    		m_cmdEditButtons.setPre_select( pre_selection );
	    		
				SingletonICmdServer.doCmd( m_cmdEditButtons );
			}
		}
	}
}
