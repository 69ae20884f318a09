/*
 * Edits the string value of a DataStringExtendable through an editable combo box whose choices are
 * the model's extendable value set, kept in step with SingletonIExtendMngr under the model's label
 * key. setDataModel must run first: it loads the set, adds the current value if it is missing and
 * calls update, which rebuilds the sorted list and selects the value. Typing is held so that the
 * database form of the text stays within m_maxTextLength: keyTyped blocks growth, insertUpdate
 * records an insert that overflows, such as a paste, and keyReleased trims it. A chosen or typed
 * value is written to the model, and the side button starts a wizard preselected to this value
 * group.
 */
package obnonix.view.components.edits;

import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringExtendable;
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

public class ViewLineExtendString
extends										ViewTransparentPanel	
implements									IViewItem,
											IWhatsThisInfo
{
	static Logger								logger							= LoggerMngr.getLogger( ViewLineExtendString.class );
	
	boolean										error_flag						= false;
	String 										item_name 						= null;
	IDataList									config 							= null;
	
	private static final long					serialVersionUID				= -1;
	
	Set <String>								items							= null;
	DataStringExtendable						model							= null;
	
	/**
	 * Limit on the length of the database form of the text, as returned by getAsDatabaseString;
	 * with 128, keyTyped stops new characters once that form has reached 128.
	 */
	private int									m_maxTextLength					= 128;
	/**
	 * Set by insertUpdate when an insert pushed the database form past the limit, and cleared by
	 * keyReleased after trimming; null means there is nothing to trim.
	 */
	private DocumentEvent						m_documentEvent					= null;
	/**
	 * Scroll offset captured together with m_documentEvent so that keyReleased can restore the
	 * visible part of the text after replacing it; -1 when none is held.
	 */
	private int									m_visibleScrollOffset			= -1;
	/**
	 * True only when the editor component is a JTextField; the trim logic casts the editor to
	 * JTextField and is gated on this flag.
	 */
	private boolean								m_hasJTextField					= false;
	
	JComboBox 									m_comboBox						= null;
	ViewIconButtonSmall							m_editButton					= null;
	CmdStartWizard								m_cmdEditButtons				= null;
	
	@Override
	protected void registerChildren(String baseName) {
	}
	
	public ViewLineExtendString() {
		//
		// Setup the value list
		//
		m_comboBox = new JComboBox();
		m_comboBox.setEditable(true);
		
        m_comboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// Store the selected value, cut if it is too long for the database
    			String val = m_comboBox.getSelectedItem().toString();
				// The length test uses the database form, but the cut is applied to the raw value:
				// a value whose database form has 130 characters is stored as its first 127 raw
				// characters.
				String check = SingletonIDataBaseMngr.getAsDatabaseString( val );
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
					// The body runs at least once, so moveToEnd is always set and the caret lands
					// at the end of the trimmed text. Each pass drops the last character until the
					// database form fits; for text whose database form is as long as itself, a
					// paste that reaches 140 characters is cut back to 128.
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
					// Restores the offset saved at insert time, then clears both fields so the
					// next key release does nothing unless another overflow is recorded.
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

	            	// Only records the event and does not touch the text, because Swing does not
	            	// allow a document to be changed from inside its own listener notification;
	            	// keyReleased does the trimming afterwards.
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
		// The edit button is shown and wired only when the menu manager supplies a CmdStartWizard
		// for "configExtendedValues"; otherwise it stays hidden and m_cmdEditButtons stays null.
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
					// The set is fetched from the extend manager only while still null; after
					// setDataModel has filled it, the popup reuses the held set rather than
					// reloading it.
					if( items == null ) {
						items = SingletonIExtendMngr.getExtendedValues(model.label_key() );
					}
					// Puts the current value among the choices before update rebuilds the list.
					if( !items.contains( model.value() ) ) {
						items.add( model.value() );
						// Stored under label_key here, the same key that setDataModel and
						// getDataModel store under.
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
		// Disabling also turns off editing and opacity, so a disabled line cannot be typed into.
		m_comboBox.setEditable( flag );
		m_editButton.setEnable(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		// Only the "config" item is handled, and other names are ignored; the cast and update run
		// inside the try, so a wrong type or a failure in update is logged rather than thrown.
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
		// model is replaced only by a DataStringExtendable; the lines after it use whatever model
		// is then held.
		if( data instanceof DataStringExtendable ) {
			model = (DataStringExtendable)data;
		}
		items = model.getExtendableValues();
		
		m_comboBox.setToolTipText( model.tooltip() );
		
		if( !items.contains( model.value() ) ) {
			items.add( model.value() );
			SingletonIExtendMngr.setExtendedValues(model.label_key(), items);
		}
		
		update();
	}

	@Override
	public IData getDataModel() {
		// Writes the value set, which may have grown, back under the label key before handing the
		// model out.
		SingletonIExtendMngr.setExtendedValues(model.label_key(), items);
		
		return model;
	}

	@Override
	public void update() {	
		//
		// Setup combo box
		//
		m_comboBox.setModel( new SortedComboBoxModel( items.toArray() ) );
		// Rebuilds the list from scratch on each call and selects the model's value; it needs both
		// items and model, so it serves only after setDataModel.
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
		// The help text is the name given through setName.
		return getName();
	}
	////////////////////////////////////////////////////////////////
	// ActionListner
	////////////////////////////////////////////////////////////////
	private class EditExtendedActionListener
	implements 					ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Builds a "pre_select" node carrying this model's label key as "extended_group" so
			// the wizard opens on this value group, then runs the command through the command
			// server; nothing happens without both a command and a model.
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
