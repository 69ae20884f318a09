/*
 * Combo box that shows translated labels for a discrete set and stores the key behind the chosen
 * label in a DataStringDiscrete model. setDataModel takes its entries from the fixed set
 * "alarm.alarm_monitor_items" rather than from the model's own set. It maps each translated label
 * back to its key and selects the label for the model's current value. Every action event runs
 * update, which writes the selected label's key into the model. If a CmdAktion was supplied under
 * "cmdSelect", the listener then hands it the model value and runs it through SingletonICmdServer.
 */
package obnonix.view.components.edits;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataStringDiscrete;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.models.SortedComboBoxModel;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;

public class ViewLineDiscreteAlarmAction extends JComboBox implements IViewItem  , IWhatsThisInfo{
    
    static Logger logger = LoggerMngr.getLogger(ViewLineDiscreteAlarmAction.class);
    
    boolean	error_flag=false;
    String item_name=null;
    IDataList config=null;
    /**
     * Any IData may be stored here, but it is only used when it is a CmdAktion.
     */
    IData cmdSelect = null;
    
    private static final long serialVersionUID = -1L;
    
    DataStringDiscrete model=null;
    /**
     * Maps each translated label shown in the list to the discrete key stored in the model. When
     * two keys share a label, only the last key stays in this map, while both labels are listed.
     */
    HashMap<String, Object> translatedKeyValue=null;
    Vector comboModel=null;
    
    protected void registerChildren(String baseName) { /* hier nichts...*/}
    
    public ViewLineDiscreteAlarmAction(){
        
        translatedKeyValue=new HashMap<String, Object>();
        comboModel=new Vector();
        
        // JComboBox also fires an action event from setSelectedItem, so the selection made in
        // setDataModel runs this listener, and with it the command, not only user choices.
        addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent e) {
                update();

                if (cmdSelect != null && cmdSelect instanceof CmdAktion) {
                    ((CmdAktion) cmdSelect).setAbfrage(model.value());
                    SingletonICmdServer.doCmd((ICmd) cmdSelect);
                }
            }
        });
    }
    
    @Override
    public Container container() {
        return this;
    }
    @Override
    public void addComp(IViewItem obj, Object constaint) {
        add(obj.container(), constaint);
    }
    @Override
    public void setLayoutMngr(LayoutManager mngr) {
        super.setLayout(mngr);
    }
    
    /********************* IViewItem  ***********************************/
    
    @Override
    public void setName(String name) {
        item_name = name;
        registerChildren(item_name);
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
        setOpaque(flag);
    }
    
    @Override
    public void setItem(String Name, IData Value) {
        
        // The two names are checked separately, so each is handled on its own. A config value that
        // is not an IDataList is logged and ignored.
        if (Name.equals("config")) {
            try {
                config = (IDataList) Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }
        }
        if (Name.equals("cmdSelect")) {
            try {
            	cmdSelect = Value;
            	update();
            
            }
            catch (Throwable tr) {
            	logger.error(tr);
            }
        }
    }
    
    @Override
    public IData getItem(String Name) {
        IData result = null;
        if (Name.equals("config")) {
            result = config;
        }
        if (Name.equals("cmdSelect")) {
        	result = cmdSelect;
        }
        return result;
    }

    
    
    @Override
    public void setDataModel(IData data) {
        
        if (data instanceof DataStringDiscrete) {
            
            // Used only to read the key set, the unknown label and the default label; the data
            // passed in is what gets kept as model.
            DataStringDiscrete dummyDiscrete=new DataStringDiscrete("alarm.alarm_monitor_items");
            
            model=(DataStringDiscrete)data;
            
            translatedKeyValue.clear();
            comboModel.clear();
            
            Map dis_keys=dummyDiscrete.getDiscreteKeys();
            // By this point model has already been replaced and the lookup cleared, but setModel
            // is never reached, so the list keeps its previous model.
            if (dis_keys==null) { 
                logger.error("Discrete set for "+data.key()+" not found.");
                return;
            }
            Set discrete=dis_keys.entrySet();
            
            String selection="";
            Iterator iter=discrete.iterator();
            // Example: an entry mapping key "2" to label key "mail" adds getNative("mail","label")
            // to the list and maps that text back to "2". It is selected if the model value equals
            // "2".
            while (iter.hasNext()) {
                Map.Entry   entry   = (Map.Entry)iter.next();
                String key = entry.getValue().toString();
                
                String translatedKey = buildTranslationKey(key, false);
                
                comboModel.addElement(translatedKey);
                translatedKeyValue.put(translatedKey, entry.getKey());
                
                if (entry.getKey().equals(model.getValue())){
                    selection=translatedKey;
                }
            }
            // No entry matched the model value. If an unknown label is defined, a dynamic label
            // built from the model's value is added and mapped to that value, so update writes the
            // value back unchanged. Otherwise the default label is only selected and gets no entry
            // in the lookup map.
            if (selection.equals("")){
                String unknown=SingletonIDiscreteMngr.getDiscreteUnknown(dummyDiscrete);
                if (unknown!=null){
                    
                    String translatedKey = buildTranslationKey(unknown, true);
                    
                    comboModel.addElement(translatedKey);
                    translatedKeyValue.put(translatedKey, model.value());
                    selection=translatedKey;
                }else {
                    
                    selection=buildTranslationKey(SingletonIDiscreteMngr.getDiscreteDefault(dummyDiscrete), false);
                }
            }
            
            setModel(new SortedComboBoxModel(comboModel));
            setSelectedItem(selection);
            setToolTipText(model.tooltip());
            
            update();
        }
    }
    
    @Override
    public IData getDataModel() { return model; }
    
    @Override
    public void update() {
        // Translates the selected label back to its key through translatedKeyValue; does nothing
        // before a model is set.
        if (model!=null)
            model.setValue(translatedKeyValue.get(getSelectedItem().toString()).toString());
    }
    
    @Override
    public String getWhatsThisInfo() { return getName(); }
    
    private String buildTranslationKey (String key,boolean isDynamic) {
        
        // Null or empty keys give an empty string. A dynamic key gets the model's current value as
        // its single argument, so model must be set first.
        if (key==null || key.isEmpty()) {
            return "";
        }else {
            if (isDynamic){
                Vector<String> vec=new Vector<String>();
                vec.add(model.value());
                return SingletonIDataLanguage.getDynamic(key,"label",vec);
            } else{
                return SingletonIDataLanguage.getNative(key,"label");
            }
        }
    }
    
}
