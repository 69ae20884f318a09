package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataDouble;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SingletonILocaleModel;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;

import javax.swing.InputMap;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

public class ViewLineDouble extends JTextField implements IViewItem, IWhatsThisInfo {
  static Logger   logger = LoggerMngr.getLogger(ViewLineDouble.class);
  boolean         error_flag = false;
  String          item_name = null;
  IDataList       config = null;
  IDataBoolean    returnNullOnEmptyString = null;

  /** Serial version identifier. */
  private static final long serialVersionUID = -1L;

  /** The color of the text-field background */
  private Color             m_ColorBackground = UIManager.getColor("TextField.background");
  /** The color of the text-field background if a fail occured */
  private Color             m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
  /** The color of the text */
  private Color             m_ColorForeground = UIManager.getColor("TextField.foreground");
  /** The color of the text if a fail occured */
  private Color             m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");
  /** The amount of allowed characters. */
  private int               m_maxTextLength = 128;
  /**
   * If the amount of entered characters is over the amount of allowed
   * characters then the last entered event is saved in here.
   */
  private DocumentEvent     m_documentEvent = null;
  /** If the next update should be done on a special position then set this var. */
  private int               m_visibleScrollOffset = -1;
  /** Should we print the tooltip into the "super" text tooltip as default. */
  private boolean           m_printTooltip = true;
  /** Our number format. */
  private NumberFormat      m_numberFormat = null;
  /** Is there a decimal separator available for entering numbers. */
  boolean                   m_hasDecSep = false;
  /** Which character should be used to separate double places. **/
  char                      m_decSep = ' ';
  /** Key listener map for concrete double formats */
  DoubleInputMap            m_keyMap = null;
  /** If there was a entering of a null value */
  boolean                   m_hasANullValue = false;
  /** The model. */
  DataDouble                model = null;

  /**
   * Hook for registering the help of child items.
   * @param baseName
   */
  protected void registerChildren(String baseName) {
    // By default nothing to do.
  }
  
  public ViewLineDouble() {
    super();
    m_numberFormat = SingletonILocaleModel.getNumberFormat();
    // Grouping is off so formatted values contain no grouping separators, which neither the key
    // map nor keyTyped would let the user type back. For example, 1234.5 is shown without a
    // thousands separator.
    m_numberFormat.setGroupingUsed(false);
    setText("No Data Model");
    setMargin(new Insets(1, 1, 1, 1));
    // Starts in the fail colours with a placeholder text until setDataModel supplies a model.
    setForeground(m_ColorForegroundFail);
    setBackground(m_ColorBackgroundFail);

    // What key's are accepted for special number formats?
    initializePossibleKeys();
    
    /**
     * Add a key listener that informs us over every entered character.
     */
    addKeyListener(new KeyListener() {
      /**
       * Cut the text back to the allowed length if the last input exceeded it.
       */
      @Override
      public void keyReleased(KeyEvent e) {
        // One character was entered over the limit?
        if (m_documentEvent != null) {
          // Where additional over written values?
          boolean moveToEnd = false;
          // Get the current text.
          String text = ViewLineDouble.this.getText();
          // Shrink down the text until it fits into the allowed size.
          do {
            // Delete the last character.
            text = text.substring(0, text.length() - 1);
            // Marker that we shrinked the text.
            moveToEnd = true;
          } while (SingletonIDataBaseMngr.getAsDatabaseString(text).length() > m_maxTextLength);
          // Set the new text.
          ViewLineDouble.this.setText(text);
          // If we shrinked then position the caret at the end.
          if (moveToEnd)
            ViewLineDouble.this.setCaretPosition(text.length());
          // Else reposition the caret from the scrolled position.
          else
            ViewLineDouble.this.setCaretPosition(m_documentEvent.getOffset());
          // Set the scroll offset to the given position.
          ViewLineDouble.this.setScrollOffset(m_visibleScrollOffset);
          // Discard the saved document.
          m_documentEvent = null;
          // Discard the saved offset.
          m_visibleScrollOffset = -1;
        }
      }

      @Override
      public void keyPressed(KeyEvent e) {
      }

      @Override
      public void keyTyped(KeyEvent e) {
        // If no backspace or delete
        if (e.getKeyCode() != KeyEvent.VK_BACK_SPACE && e.getKeyCode() != KeyEvent.VK_DELETE && e.getKeyChar() != '\b') {
          // Convert and get the whole text.
          String text = SingletonIDataBaseMngr.getAsDatabaseString(getText());
          // If we reached the limit
          if (text.length() > m_maxTextLength-1) {
            // Drop the character.
            e.consume();
          }
        }
        // If a minus sign was entered, but one is already there.
        if (e.getKeyChar() == '-' && ViewLineDouble.this.getText().indexOf("-") >= 0) {
          e.consume();
        } 
        // Now we have regional numbers which has other decimal separator than point!
        else if(m_hasDecSep) {
          if(e.getKeyChar() == m_decSep && ViewLineDouble.this.getText().indexOf(m_decSep) >= 0)
            e.consume();
        }
        // Else if a point/comma was entered and one already there simple consume
        // It. But only if no decimal separator is known.
        else if((e.getKeyChar() == '.' || e.getKeyChar() == ',') && 
                (ViewLineDouble.this.getText().indexOf(".") >= 0 || ViewLineDouble.this.getText().indexOf(",") >= 0))
          e.consume();
      }
    });
    getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void removeUpdate(DocumentEvent e) {
        // Mark that maybe nothing is under this point.
        m_hasANullValue = ViewLineDouble.this.getText().isEmpty();
        // Update internal number representation
        try {
          // Empty or partial input such as "-" fails locale parsing and falls through to
          // TypeHelper.String2double, so every edit still writes some value to the model.
          model.setValue(m_numberFormat.parse(getText()).doubleValue());
        } catch(Throwable tr) {
          model.setValue(TypeHelper.String2double(getText()));
        }          
        // Activate the current model.
        update();
      }

      @Override
      public void insertUpdate(DocumentEvent e) {
        // Convert and get the whole text.
        String text = SingletonIDataBaseMngr.getAsDatabaseString(getText());
        // We reached the limit?
        if (text.length() > m_maxTextLength) {
          // Save the entered event.
          m_documentEvent = e;
          // Extract the current scroller position.
          m_visibleScrollOffset = getScrollOffset();
        }
        // Mark that maybe nothing is under this point.
        m_hasANullValue = ViewLineDouble.this.getText().isEmpty();
        // Update internal number representation
        try {
          // Same parse-then-fallback as removeUpdate, so typing and deleting update the model the
          // same way.
          model.setValue(m_numberFormat.parse(getText()).doubleValue());
        } catch(Throwable tr) {
          model.setValue(TypeHelper.String2double(getText()));
        }          
        // Activate the current model.
        update();
      }

      @Override
      public void changedUpdate(DocumentEvent e) {
      }
    });
  }

  /**
   * The container new items can be added to.
   * @return this text field.
   */ 
  @Override
  public Container container() {
    return this;
  }

  /**
   * Add a new Item to this view item.
   * @param obj
   */
  @Override
  public void addComp(IViewItem obj, Object constaint) {
    add(obj.container(), constaint);
  }

  @Override
  public void setLayoutMngr(LayoutManager mngr) {
    super.setLayout(mngr);
  }

  /**
   * Set the Name of the item. This will service for Debug and GUI mapping
   * 
   * @param name
   */
  @Override
  public void setName(final String name) {
    // The name is kept in item_name instead of the component's own name, and registering children
    // runs on every call.
    item_name = name;
    registerChildren(item_name);
  }

  /**
   * Get the Name of the item.This will service for Debug/GUI mapping And help
   * hinting
   * 
   * @return
   */
  @Override
  public String getName() {
    return item_name;
  }

  /**
   * Set the Error Flag.
   * 
   * @param flag
   */
  @Override
  public void setError(final boolean flag) {
    // The flag is only stored. Colours follow model.hasError() in update.
    error_flag = flag;
  }

  /**
   * Set if This item will be visible or not
   * 
   * @param flag
   */
  @Override
  public void setShow(final boolean flag) {
    setVisible(flag);
  }

  /**
   * Lock's this item
   * 
   * @param flag
   */
  @Override
  public void setEnable(final boolean flag) {
    setEnabled(flag);
    // Opacity follows the enabled state, so a disabled field also stops painting its background.
    setOpaque(flag);
  }

  /**
   * Set a Dynamic Value,This value may get a new Data Content
   * @param Name
   * @param Value
   */
  @Override
  public void setItem(final String Name, final IData Value) {
    // If the cast fails, the error is logged and the previous config is kept, because the
    // assignment never happens.
    if (Name.equals("config")) {
      try {
        config = (IDataList) Value;
        update();
      } catch (final Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("returnNullOnEmptyString")) {
      try {
        // Same rule as config: a value of the wrong type is logged and leaves the field unchanged.
        returnNullOnEmptyString = (IDataBoolean) Value;
        update();
      } catch (final Throwable tr) {
        logger.error(tr);
      }
    }
  }

  /**
   * Return the Dynamic Value by Requested Name
   * 
   * @param Name
   * @return the Dynamic Value
   */
  @Override
  public IData getItem(final String Name) {
    IData result = null;
    if (Name.equals("config")) {
      result = config;
    }
    if (Name.equals("returnNullOnEmptyString")) {
      result = returnNullOnEmptyString;
    }
    return result;
  }

  /**
   * Set a new DataModel, If This Item Shall Represent a singe DataItem,
   * and show its formatted value.
   * 
   * @param data
   */
  @Override
  public void setDataModel(final IData data) {
    // A non-double IData does not replace the current model. The text is still reformatted from
    // whatever model is already set.
    if (data instanceof IDataDouble) {
      model = (DataDouble) data;
      update();
    }
    if (model != null) {
      double value = model.getValue();
      this.setText(m_numberFormat.format(value));
      // The document listener parsed the formatted text back into the model; keep the exact value.
      model.setValue(value);
    }
  }

  /**
   * Get the Current DataModel. Returns null if the text is empty and
   * returnNullOnEmptyString is set.
   * 
   * @return model
   */
  @Override
  public IData getDataModel() {
    // If we have a value and than only a "null" text marker.
    if (m_hasANullValue && returnNullOnEmptyString != null && returnNullOnEmptyString.getValue())
      return null;
    // Else return the own model.
    return model;
  }

  /**
   * If The Model has no exceptional Information ,Refresh the Item with this
   * information
   */
  @Override
  public void update() {
    // A missing model and a model with an error both use the fail colours. Only a model with an
    // error sets the error text as the tooltip.
    if (model == null || model.hasError()) {
      setBackground(m_ColorBackgroundFail);
      setCaretColor(m_ColorForegroundFail);
      setForeground(m_ColorForegroundFail);
      if (model != null && model.hasError() == true)
        setToolTipText(model.error());
    } else {
      setBackground(m_ColorBackground);
      setCaretColor(m_ColorForeground);
      setForeground(m_ColorForeground);
      // The model's tooltip is shown only while m_printTooltip is true, so callers can keep their
      // own tooltip.
      if (m_printTooltip)
        setToolTipText(model.tooltip());
    }
  }

  /**
   * Return A String With Information About This Item
   * 
   * @return dataModel
   */
  @Override
  public String getWhatsThisInfo() {
    return getName();
  }

  /**
   * Set if we should update the super class tooltip or not.
   * @param doPrint
   */
  public void setPrintTooltip(boolean doPrint) {
    m_printTooltip = doPrint;
  }
  
  /**
   * Build an input map that only accepts the keys needed for entering numbers,
   * including the decimal separator if one is known.
   */
  private void initializePossibleKeys() {
    // Does the number format provide a decimal separator?
    if(m_numberFormat instanceof DecimalFormat) {
      // Extract the decimal separator
      m_decSep = ((DecimalFormat)m_numberFormat).getDecimalFormatSymbols().getDecimalSeparator();
      // Mark that there's a decimal separator
      m_hasDecSep = true;
    }
    // Create the new InputMap
    m_keyMap = new DoubleInputMap();
    // Extract the current key map
    InputMap old_map = getInputMap(WHEN_FOCUSED);
    // Get the every char.
    Object actionObj1 = old_map.get(KeyStroke.getKeyStroke('1'));
    Object actionObj2 = old_map.get(KeyStroke.getKeyStroke('2'));
    Object actionObj3 = old_map.get(KeyStroke.getKeyStroke('3'));
    Object actionObj4 = old_map.get(KeyStroke.getKeyStroke('4'));
    Object actionObj5 = old_map.get(KeyStroke.getKeyStroke('5'));
    Object actionObj6 = old_map.get(KeyStroke.getKeyStroke('6'));
    Object actionObj7 = old_map.get(KeyStroke.getKeyStroke('7'));
    Object actionObj8 = old_map.get(KeyStroke.getKeyStroke('8'));
    Object actionObj9 = old_map.get(KeyStroke.getKeyStroke('9'));
    Object actionObj0 = old_map.get(KeyStroke.getKeyStroke('0'));
    Object actionObjDecSep = null;
    Object actionObjDot = null;
    Object actionObjComma = null;
    // Only the locale's separator gets a binding. The other of '.' and ',' is left out of the new
    // map.
    if(m_hasDecSep == true)
      // Get the (maybe) comma/dot
      actionObjDecSep = old_map.get(KeyStroke.getKeyStroke(m_decSep));
    else {
      actionObjDot = old_map.get(KeyStroke.getKeyStroke('.'));
      actionObjComma = old_map.get(KeyStroke.getKeyStroke(','));
    }
    Object actionObjMinus = old_map.get(KeyStroke.getKeyStroke('-'));
    Object actionObjLeft = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
    Object actionObjRight = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
    Object actionObjHome = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0));
    Object actionObjEnd = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0));
    Object actionObjDelete = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
    Object actionObjBackspace = old_map.get(KeyStroke.getKeyStroke('\b'));
    Object actionObjCopyCtrlC = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK));
    Object actionObjInsertCtrlV = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK));
    Object actionObjCutStrg = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK));
    Object actionObjSelectLeft = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK));
    Object actionObjSelectRight = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK));
    Object actionObjSelectHome = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.SHIFT_DOWN_MASK));
    Object actionObjSelectEnd = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.SHIFT_DOWN_MASK));
    
    // Add the key stroke
    m_keyMap.addKeyStroke('1', actionObj1);
    m_keyMap.addKeyStroke('2', actionObj2);
    m_keyMap.addKeyStroke('3', actionObj3);
    m_keyMap.addKeyStroke('4', actionObj4);
    m_keyMap.addKeyStroke('5', actionObj5);
    m_keyMap.addKeyStroke('6', actionObj6);
    m_keyMap.addKeyStroke('7', actionObj7);
    m_keyMap.addKeyStroke('8', actionObj8);
    m_keyMap.addKeyStroke('9', actionObj9);
    m_keyMap.addKeyStroke('0', actionObj0);
    if(m_hasDecSep == true)
      m_keyMap.addKeyStroke(m_decSep, actionObjDecSep);
    else {
      m_keyMap.addKeyStroke('.', actionObjDot);
      m_keyMap.addKeyStroke(',', actionObjComma);
    }
    m_keyMap.addKeyStroke('-', actionObjMinus);
    m_keyMap.addKeyStroke(KeyEvent.VK_LEFT, 0, actionObjLeft);
    m_keyMap.addKeyStroke(KeyEvent.VK_RIGHT, 0, actionObjRight);
    m_keyMap.addKeyStroke(KeyEvent.VK_HOME, 0, actionObjHome);
    m_keyMap.addKeyStroke(KeyEvent.VK_END, 0, actionObjEnd);
    m_keyMap.addKeyStroke(KeyEvent.VK_DELETE, 0, actionObjDelete);
    m_keyMap.addKeyStroke('\b', actionObjBackspace);
    // Copy handling
    m_keyMap.addKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK, actionObjCopyCtrlC);
    m_keyMap.addKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK, actionObjInsertCtrlV);
    // Ctrl+Insert and Shift+Insert reuse the Ctrl+C and Ctrl+V actions, giving the usual alternate
    // copy and paste keys.
    m_keyMap.addKeyStroke(KeyEvent.VK_INSERT, InputEvent.CTRL_DOWN_MASK, actionObjCopyCtrlC);
    m_keyMap.addKeyStroke(KeyEvent.VK_INSERT, InputEvent.SHIFT_DOWN_MASK, actionObjInsertCtrlV);
    m_keyMap.addKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK, actionObjCutStrg);
    // Select handling
    m_keyMap.addKeyStroke(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK, actionObjSelectLeft);
    m_keyMap.addKeyStroke(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK, actionObjSelectRight);
    m_keyMap.addKeyStroke(KeyEvent.VK_HOME, InputEvent.SHIFT_DOWN_MASK, actionObjSelectHome);
    m_keyMap.addKeyStroke(KeyEvent.VK_END, InputEvent.SHIFT_DOWN_MASK, actionObjSelectEnd);
    // Install the new handling
    setInputMap(WHEN_FOCUSED, m_keyMap.getBuildedMap());
  }

  /**
   * A helper class that builds an InputMap and remembers the registered characters.
   */
  private class DoubleInputMap {
    private InputMap m_theInputMap = null;
    private HashSet<Character> m_charSet = null;
    
    public DoubleInputMap() {
      m_theInputMap = new InputMap();
      m_charSet = new HashSet<Character>();
    }
    
    public void addKeyStroke(char sign, Object stroke) {
      m_theInputMap.put(KeyStroke.getKeyStroke(sign), stroke);
      // Only character strokes are recorded. isKeyPossible therefore reports false for arrows,
      // Home, End, Delete and the Ctrl/Shift combinations, even though they are bound.
      m_charSet.add(new Character(sign));
    }

    public void addKeyStroke(int key, int keyModifier, Object stroke) {
      m_theInputMap.put(KeyStroke.getKeyStroke(key, keyModifier), stroke);
    }

    public InputMap getBuildedMap() {
      return m_theInputMap;
    }
    
    public boolean checkIfCharStrokePossible(Character stroke) {
      return m_charSet.contains(stroke);
    }
  }

  /**
   * Is the given character handled by this doubleline or should the event filter it?
   * @param key The character for checking.
   * @return True if the key is handled by this one.
   */
  public boolean isKeyPossible(Character key) {
    // True only for the digits, the minus sign, backspace and the separator characters registered
    // in initializePossibleKeys.
    return m_keyMap.checkIfCharStrokePossible(key);
  }
}
