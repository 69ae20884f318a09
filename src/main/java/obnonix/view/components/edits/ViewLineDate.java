/*
 * Shows a date model in a read-only text field with a small button beside it that opens a date
 * picker dialog. The picked date is written to the model and an optional date-change listener is
 * notified. update then recolours the field with the normal or failure colours and reformats the
 * date text. The field's key bindings are rebuilt so that only digits, minus, cursor movement,
 * deletion, clipboard and shift-selection keys keep their actions. Error state comes from a local
 * flag together with the model's check and error methods.
 */
package obnonix.view.components.edits;

import de.klar.datepicker.DatePicker;

import obnonix.data.IData;
import obnonix.data.base.DataDate;
import obnonix.data.base.IDataDate;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.border.HydroBevelBorder;
import obnonix.view.components.buttons.ViewIconButtonSmall;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Date;

import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewLineDate extends JToolBar implements IViewItem,
        IWhatsThisInfo {
    static Logger logger = LoggerMngr.getLogger(ViewLineDate.class);
    boolean error_flag = false;
    String item_name = null;
    /**
     * Starts with a placeholder DataDate so update and the picker button have a model before
     * setDataModel is called.
     */
    IDataDate model = new DataDate("unknown");

    private static final long serialVersionUID = -1L;

    /**
     * control data widget showing String
     */
    private JTextField m_text = null;

    /**
     * Button
     */
    private ViewIconButtonSmall m_buttonPicker = null;

    /**
     * dialog to show
     */
    private JDialog m_dialog = null;

    /**
     * Buffer
     */
    private long m_Buffer = 0;

    /**
     * Colors
     */
    private Color m_ColorBackground = UIManager.getColor("TextField.background");

    /**
     * UIManager.getColor returns null for keys the look and feel does not define, so the failure
     * colours may be null.
     */
    private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");

    private Color m_ColorForeground = UIManager.getColor("TextField.foreground");

    private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");

    /**
     * listener of changed date
     */

    private ActionListener m_dateChangeListener = null;

    /**
     * Builds a one-row GridBagLayout. The text field in column 0 takes all extra width (weightx
     * 1.0) and fills its cell. The picker button in column 1 keeps its preferred width (weightx
     * 0.0).
     */
    public ViewLineDate() {
        // Buttonlistener
        ActionListener aclistener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onButtonClick(evt);
            }
        };

        // Layout
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraint = new GridBagConstraints();

        // Border raus
        this.setBorder(BorderFactory.createEmptyBorder());

        constraint.gridwidth = 1;
        constraint.weightx = 1.0;
        constraint.weighty = 0.0;

        // Ausgabe
        m_text = new JTextField();
        // Failure colours and placeholder text show until the first update.
        m_text.setText("No Data Model");
        m_text.setForeground(m_ColorForegroundFail);
        m_text.setBackground(m_ColorBackgroundFail);
        m_text.setEditable(false);

        constraint.gridx = 0;
        constraint.gridy = 1;
        constraint.fill = GridBagConstraints.BOTH;
        add(m_text, constraint);

        // ButtonPicker
        m_buttonPicker = new ViewIconButtonSmall("button.date");
        m_buttonPicker.addActionListener(aclistener);
        m_buttonPicker.setMargin(new Insets(0, 0, 0, 0));
        m_buttonPicker.setBorder(new HydroBevelBorder(1));
        constraint.gridx = 1;
        constraint.weightx = 0.0;
        constraint.weighty = 0.0;
        add(m_buttonPicker, constraint);

        // Default-Tastenkombinationen übergeben
        InputMap old_map = m_text.getInputMap(JComponent.WHEN_FOCUSED);

        // Each lookup returns the field's current action key for that stroke. If a stroke has no
        // binding, the lookup yields null, and InputMap.put with a null key removes rather than
        // binds.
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
        Object actionObjMinus = old_map.get(KeyStroke.getKeyStroke('-'));

        Object actionObjLeft = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
        Object actionObjRight = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
        Object actionObjHome = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0));
        Object actionObjEnd = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0));

        Object actionObjDelete = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        Object actionObjBackspace = old_map.get(KeyStroke.getKeyStroke('\b'));

        Object actionObjCopyCtrlC = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_C,
                KeyEvent.CTRL_DOWN_MASK));
        Object actionObjInsertCtrlV = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_V,
                KeyEvent.CTRL_DOWN_MASK));
        Object actionObjCutStrg = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_X,
                KeyEvent.CTRL_DOWN_MASK));

        Object actionObjSelectLeft = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                KeyEvent.SHIFT_DOWN_MASK));
        Object actionObjSelectRight = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                KeyEvent.SHIFT_DOWN_MASK));
        Object actionObjSelectHome = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME,
                KeyEvent.SHIFT_DOWN_MASK));
        Object actionObjSelectEnd = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END,
                KeyEvent.SHIFT_DOWN_MASK));

        InputMap new_map = new InputMap();

        new_map.put(KeyStroke.getKeyStroke('1'), actionObj1);
        new_map.put(KeyStroke.getKeyStroke('2'), actionObj2);
        new_map.put(KeyStroke.getKeyStroke('3'), actionObj3);
        new_map.put(KeyStroke.getKeyStroke('4'), actionObj4);
        new_map.put(KeyStroke.getKeyStroke('5'), actionObj5);
        new_map.put(KeyStroke.getKeyStroke('6'), actionObj6);
        new_map.put(KeyStroke.getKeyStroke('7'), actionObj7);
        new_map.put(KeyStroke.getKeyStroke('8'), actionObj8);
        new_map.put(KeyStroke.getKeyStroke('9'), actionObj9);
        new_map.put(KeyStroke.getKeyStroke('0'), actionObj0);
        new_map.put(KeyStroke.getKeyStroke('-'), actionObjMinus);

        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), actionObjLeft);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), actionObjRight);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), actionObjHome);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), actionObjEnd);

        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), actionObjDelete);
        new_map.put(KeyStroke.getKeyStroke('\b'), actionObjBackspace);

        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK), actionObjCopyCtrlC);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK),
                actionObjInsertCtrlV);
        // Ctrl+Insert and Shift+Insert become extra aliases for the copy and paste actions found
        // under Ctrl+C and Ctrl+V.
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_DOWN_MASK),
                actionObjCopyCtrlC);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.SHIFT_DOWN_MASK),
                actionObjInsertCtrlV);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_DOWN_MASK),
                actionObjCutStrg);

        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.SHIFT_DOWN_MASK),
                actionObjSelectLeft);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.SHIFT_DOWN_MASK),
                actionObjSelectRight);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, KeyEvent.SHIFT_DOWN_MASK),
                actionObjSelectHome);
        new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, KeyEvent.SHIFT_DOWN_MASK),
                actionObjSelectEnd);

        m_text.setInputMap(JComponent.WHEN_FOCUSED, new_map);

        // created but never registered on the text field
        new KeyListener() {
            public void keyTyped(KeyEvent arg0) {
            }

            // Empty text clears the buffer to 0. Otherwise the time is parsed by TypeHelper and
            // the text is separately checked with Date.valueOf, which accepts only the
            // yyyy-[m]m-[d]d form. Example: "2021-3-7" passes and clears error_flag. Text that
            // Date.valueOf rejects sets error_flag, while the time from TypeHelper is still
            // stored.
            public void keyReleased(KeyEvent arg0) {
                if (m_text.getText().equals("")) {
                    m_Buffer = 0;
                } else {
                    m_Buffer = TypeHelper.String2Date(m_text.getText()).getTime();
                    
                    try {
                        Date.valueOf(m_text.getText());
                        error_flag = false;
                    } catch (Exception e) {
                        error_flag = true;
                    }
                }

                // Empty text ends up as new Date(0), which update shows as empty because it lies
                // before the cutoff.
                model.setValue(new Date(m_Buffer));
                update();
            }

            public void keyPressed(KeyEvent arg0) {
            }

        };

        // Lets the parent background show around the field and button.
        setOpaque(false);
    }

    protected void registerChildren(String baseName) {
        // nothing to register
    }

    public Container container() {
        return this;
    }

    public void addComp(IViewItem obj, Object constaint) {
        this.add(obj.container(), constaint);
    }

    public void setLayoutMngr(LayoutManager mngr) {
        super.setLayout(mngr);
    }

    /**
     * Keeps the name in item_name rather than the component's own name field, so getName returns
     * this value.
     */
    public void setName(String name) {
        item_name = name;
        this.registerChildren(item_name);
    }

    public String getName() {
        return item_name;
    }

    public void setError(boolean flag) {
        error_flag = flag;
    }

    public void setShow(boolean flag) {
        this.setVisible(flag);
    }

    /**
     * The text field's opacity follows the enable flag, so a disabled field paints no background
     * of its own. The button stays non-opaque in both states.
     */
    public void setEnable(boolean flag) {
        this.setEnabled(flag);
        m_text.setEnabled(flag);
        m_text.setOpaque(flag);

        this.m_buttonPicker.setEnable(flag);
        this.m_buttonPicker.setOpaque(false);
    }

    /**
     * No named items are handled here: setItem ignores every name and getItem always returns null.
     */
    public void setItem(String Name, IData Value) {
    }

    public IData getItem(String Name) {
        return null;
    }

    /**
     * True when the local flag is set or the model's own check fails.
     */
    boolean isError() {
        return ((model == null) | (error_flag) | (!model.check()));
    }

    public void update() {
        // A model with no value, or one reporting hasError, also gets the failure colours. The
        // tooltip switches to the model's error text only when hasError is true, so a failure
        // without it keeps the previous tooltip.
        if (isError() || (model.getValue() == null) || model.hasError()) {
            m_text.setBackground(m_ColorBackgroundFail);
            m_text.setCaretColor(m_ColorForegroundFail);
            m_text.setForeground(m_ColorForegroundFail);
            if (model.hasError()) {
                m_text.setToolTipText(model.error());
            }
        } else {
            m_text.setBackground(m_ColorBackground);
            m_text.setCaretColor(m_ColorForeground);
            m_text.setForeground(m_ColorForeground);
            m_text.setToolTipText(model.tooltip());
        }

        // The cutoff of 315360000000 ms equals 3650 days of 86400000 ms after the epoch. Example:
        // the value 0 stored for cleared text prints as empty.
        if (model.getValue() == null || model.getValue().getTime() < 315360000000l) {
            // missing dates and dates before about 1980 are shown empty
            m_text.setText("");
        } else {
            Date d = model.getValue();
            d.setTime(d.getTime());
            // Formats the date with the unit calculator's "table00" pattern.
            m_text.setText(SingletonIUnitCalculator.formatedDate(d, "table00"));
        }
    }

    /**
     * Data that is not an IDataDate is ignored and the current model kept.
     */
    public void setDataModel(IData data) {
        if (data instanceof IDataDate) {
            model = (IDataDate) data;
            this.update();
        }
    }

    public IData getDataModel() {
        return model;
    }

    public String getWhatsThisInfo() {
        return this.getName();
    }

    /**
     * Holds only one listener; a second call replaces the first.
     */
    public void addDateChangeListener(ActionListener listener) {
        this.m_dateChangeListener = listener;
    }

    final class Listener extends ComponentAdapter {
        public void componentHidden(ComponentEvent evt) {
          DatePicker picker = (DatePicker) evt.getSource();
          java.sql.Date date = picker.getSqlDate();
          if (date != null) {
            model.setValue(date);
            error_flag = false;
            update();
          }
          m_dialog.dispose();
        }
      }

    private void onButtonClick(ActionEvent evt) {
        // Opens the picker with the model cast to DataDate, so the model must be that concrete
        // class. The picked value is stored first. The listener then gets an ActionEvent with id 1
        // and command "date Changed" before update refreshes the text. It therefore sees the new
        // model value while the field still shows the old one.
        model.setValue(SingletonIDialogManager.showDatePicker((DataDate) model).getValue());

        if (m_dateChangeListener != null) {
            ActionEvent action = new ActionEvent(this, 1,
                    "date Changed");
            m_dateChangeListener.actionPerformed(action);
        }

        this.update();
    }

}
