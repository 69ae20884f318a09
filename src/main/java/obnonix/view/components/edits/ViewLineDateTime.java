/*
 * Shows a date, time or timestamp data model as read-only text beside a small picker button.
 * setDataModel chooses one of three typed model fields by the runtime class of the data and
 * records which one is active. update then colours the text field by error state and formats the
 * active value through SingletonIUnitCalculator. A button click opens a picker dialog through
 * SingletonIDialogManager, writes the chosen value into the active model, notifies the one
 * registered change listener and refreshes the text. The text field is made non-editable in the
 * constructor and nothing here makes it editable, so the button is the only way the user changes
 * the value.
 */
package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataTime;
import obnonix.data.base.DataTimestamp;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewIconButtonSmall;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewLineDateTime extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo{

    static Logger logger = LoggerMngr.getLogger(ViewLineDateTime.class);
    /**
     * Set through setError. While it is true, isError reports an error and update uses the fail
     * colours whatever the model says.
     */
    boolean error_flag=false;
    String item_name=null;
    /**
     * Only stored and returned under the name "config"; storing it triggers a refresh.
     */
    IDataList config=null;

    private static final long serialVersionUID = -1L;

    /**
     * These are the values for m_currentType. A value of 0 means no recognised model: update then
     * formats nothing, and a button click opens no picker.
     */
    private static final int TYPE_DATE=1;
    private static final int TYPE_TIME=2;
    private static final int TYPE_DATETIME=3;
    
    /**
     * After setDataModel at most one of these three is non-null, and it is the same object as
     * m_curModel.
     */
    private DataTime m_modelTime=null;
    private DataDate m_modelDate=null;
    private DataTimestamp m_modelDateTime=null;
    private IData m_curModel=null;
    private int m_currentType=TYPE_DATE;
    
    private JTextField m_text=null;
    private ViewIconButtonSmall m_buttonPicker=null;
    private JDialog m_dialog=null;
    
    private long m_Buffer=0;
    
    /**
     * These colours come from the look and feel. UIManager.getColor returns null for a key it does
     * not define, such as the "Fail" keys when the look and feel lacks them.
     */
    private Color m_ColorBackground=UIManager.getColor ( "TextField.background" );
	private Color m_ColorBackgroundFail=UIManager.getColor ( "TextField.backgroundFail" );
    private Color m_ColorForeground=UIManager.getColor ( "TextField.foreground" );
	private Color m_ColorForegroundFail=UIManager.getColor ( "TextField.foregroundFail" );
    
    @Override
    protected void registerChildren(String baseName) {
		// hier nichts...
	}
    
    
    public ViewLineDateTime(){
        
        ActionListener aclistener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onButtonClick(evt);
            }
        };
        
        
        // The text field sits in column 0 with weightx 1 and fill BOTH, so it takes all extra
        // width. The button in column 1 has weight 0 and keeps its own size. The same constraint
        // object is reused, so gridy and fill carry over to the button.
        setLayout(new GridBagLayout());
        GridBagConstraints constraint = new GridBagConstraints();
        setBorder(BorderFactory.createEmptyBorder());   
        constraint.gridwidth = 1;
        constraint.weightx = 1.0;
        constraint.weighty = 0; 
        m_text=new JTextField();
        // Until setDataModel is called, the field shows this placeholder in the fail colours.
        m_text.setText("No Data Model");
        m_text.setForeground ( m_ColorForegroundFail );
        m_text.setBackground ( m_ColorBackgroundFail );
        m_text.setEditable(false);
        constraint.gridx = 0;
        constraint.gridy = 1;
        constraint.fill=GridBagConstraints.BOTH;
        add(m_text,constraint);
        
        m_buttonPicker=new ViewIconButtonSmall("button.date");
        m_buttonPicker.addActionListener(aclistener);
        m_buttonPicker.setMargin(new Insets(0, 0, 0, 0));
        m_buttonPicker.setOpaque(false);
        constraint.gridx = 1;
        constraint.weightx = 0;
        constraint.weighty = 0;
        add(m_buttonPicker,constraint);
        
    }
    
    
    @Override
    public Container container() { return this; }
    @Override
    public void addComp(IViewItem obj, Object constaint) { add(obj.container(),constaint); }
    @Override
    public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }

    /********************* IViewItem  ***********************************/

    @Override
    public void setName(String name) { item_name=name; registerChildren(item_name); }
    @Override
    public String getName() { return item_name; }
    
    @Override
    public void setError(boolean flag) { error_flag=flag; }
    
    @Override
    public void setShow(boolean flag) { setVisible(flag); }
    @Override
    public void setEnable(boolean flag) { 
        // Text field opacity follows the enabled state, while the button stays transparent in both
        // states.
        setEnabled(flag); 
        m_text.setEnabled(flag);
        m_text.setOpaque(flag);
        m_buttonPicker.setEnable(flag);
        m_buttonPicker.setOpaque(false);
    }
    

    @Override
    public void setItem(String Name, IData Value) {
        
        // Only "config" is recognised, and Name must not be null. A value that is not an IDataList
        // fails the cast, is logged, and leaves the old config in place.
        if (Name.equals("config")) {
            try {
                config=(IDataList)Value;
                update();
            }catch (Throwable tr) { logger.error(tr); }
        }
    }
    
    @Override
    public IData getItem(String Name) {
        IData result=null;
        if (Name.equals("config")) { result= config; }
        return result;
    }
    
    @Override
    public void setDataModel(IData data) {
        
        // The checks run in the order date, time, timestamp. Anything else, null included, clears
        // all model fields and sets the type to 0, so update then only applies the fail colours
        // and keeps the current text.
        if (data instanceof DataDate){
            m_modelTime=null;
            m_modelDateTime=null;
            m_modelDate=(DataDate)data;
            m_curModel=m_modelDate;
            m_currentType=TYPE_DATE;
        }else if (data instanceof DataTime){
            m_modelDate=null;
            m_modelDateTime=null;
            m_modelTime=(DataTime)data;
            m_curModel=m_modelTime;
            m_currentType=TYPE_TIME;
        }else if (data instanceof DataTimestamp){
            m_modelDate=null;
            m_modelTime=null;
            m_modelDateTime=(DataTimestamp)data;
            m_curModel=m_modelDateTime;
            m_currentType=TYPE_DATETIME;
        }else {
            m_modelDate=null;
            m_modelTime=null;
            m_modelDateTime=null;
            m_curModel=null;
            m_currentType=0;
        }
        update();
    }
    
    @Override
    public IData getDataModel() { return m_curModel; }
    
    @Override
    public void update() {
        
        // isError is true whenever m_curModel is null, so the short circuit keeps hasError from
        // being called on null. The tooltip shows the model's error text when it has one and its
        // normal tooltip otherwise.
        if (isError() || m_curModel.hasError()) {
            m_text.setBackground ( m_ColorBackgroundFail );
            m_text.setCaretColor ( m_ColorForegroundFail );
    	    m_text.setForeground ( m_ColorForegroundFail );
    		if (m_curModel!=null && m_curModel.hasError())
    		    m_text.setToolTipText (  m_curModel.error () ); 
        } else {
            m_text.setBackground ( m_ColorBackground );
            m_text.setCaretColor ( m_ColorForeground );
            m_text.setForeground ( m_ColorForeground );
            m_text.setToolTipText (  m_curModel.tooltip() ); 
        }
        
        // values before roughly ten years after the epoch are shown as empty
        if (m_currentType==TYPE_DATE) {
            // The limit is 10*365*24*60*60*1000 = 315,360,000,000 ms. The int part, 315,360,000,
            // still fits in an int, and the final 1000L makes the product a long. A value of 0,
            // for example, gives an empty field.
            if (m_modelDate.getValue().getTime()<(10*365*24*60*60*1000L)) {
                m_text.setText("");
            }else {
                Date d=m_modelDate.getValue();
                d.setTime(d.getTime());
                m_text.setText(SingletonIUnitCalculator.formatedDate(d, ""));
            }
        }else if (m_currentType==TYPE_TIME) {
            if (m_modelTime.getValue().getTime()<(10*365*24*60*60*1000L)) {
                m_text.setText("");
            }else {
                Time d=m_modelTime.getValue();
                d.setTime(d.getTime());
                m_text.setText(SingletonIUnitCalculator.formatedTime(d, ""));
            }
        }else if (m_currentType==TYPE_DATETIME) {
            if (m_modelDateTime.getValue().getTime()<(10*365*24*60*60*1000L)) {
                m_text.setText("");
            }else {
                Timestamp d=m_modelDateTime.getValue();
                d.setTime(d.getTime());
                m_text.setText(SingletonIUnitCalculator.formatedDateTime(d, ""));
            }
        }
    }
    
    @Override
    public String getWhatsThisInfo() { return getName(); }

    boolean isError(){
        // True when there is no model, when the external error flag is set, or when the model's
        // check fails.
        return ((m_curModel==null) || (error_flag) || (!m_curModel.check()));
    }

    /**
     * Holds a single listener; each call to addDateChangeListener replaces the previous one.
     */
    private ActionListener m_dateChangeListener=null;
    public void addDateChangeListener ( ActionListener listener ) {m_dateChangeListener=listener;}
    
    private void onButtonClick(ActionEvent evt){
        
        // Time models also use the date-time picker. The picker receives the current model, and
        // the value of the data it returns is copied into that model, so the model reference
        // itself does not change.
        if (m_currentType==TYPE_DATE) {
            m_modelDate.setValue(SingletonIDialogManager.showDatePicker(m_modelDate).getValue());
        }else if (m_currentType==TYPE_TIME) {
            m_modelTime.setValue(SingletonIDialogManager.showDateTimePicker(m_modelTime).getValue());
        }else if (m_currentType==TYPE_DATETIME) {
            m_modelDateTime.setValue(SingletonIDialogManager.showDateTimePicker(m_modelDateTime).getValue());            
        }
        // The listener runs before update, so it sees the new model value while the text field
        // still shows the old one. It is called even when the type is 0 and no picker opened.
        if (m_dateChangeListener!=null) {
            ActionEvent action=new ActionEvent(this, 1, "time Changed");
            m_dateChangeListener.actionPerformed(action);
        }
        update();
        
    }

    

}
