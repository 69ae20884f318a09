/*
 * Combo box that shows translated labels for a discrete model's own set and stores the key behind
 * the chosen label back in that model. setDataModel builds the list and the label-to-key map,
 * selecting the model's current value or else an unknown or default label; update writes the
 * selected key back. Each action event then runs an optional CmdAktion given as "cmdSelect".
 * Unless the event comes from setDataModel, it also resets every ViewLineAlarmForMonitoring
 * sibling in the same parent: the sibling's DataDouble is set to 0.0 and it receives the new value
 * as "alarmType". The "translate" and "transByKeyOnly" items choose how labels are looked up.
 */
package obnonix.view.components.edits;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.models.SortedComboBoxModel;

import java.awt.Component;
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

public class ViewLineDiscreteAlarmDevice extends JComboBox implements IViewItem  , IWhatsThisInfo{
    
    static Logger logger = LoggerMngr.getLogger(ViewLineDiscreteAlarmDevice.class);
    
    boolean	error_flag=false;
    String item_name=null;
    IDataList config=null;
    /**
     * With these defaults, labels are looked up under "discrete" with the model key as a prefix.
     */
    IDataBoolean transByKeyOnly=DataBoolean.create(false);
    IDataBoolean translate=DataBoolean.create(true);
    IData cmdSelect = null;
    
    private static final long serialVersionUID = -1L;
    
    DataStringDiscrete model=null;
    HashMap<String, Object> translatedKeyValue=null;
    Vector comboModel=null;
    /**
     * True only while setDataModel installs the list and selection, so the sibling reset below is
     * skipped for that programmatic selection.
     */
    boolean binding=false;
    
    protected void registerChildren(String baseName) { /* hier nichts...*/}
    
    public ViewLineDiscreteAlarmDevice(){
        
        translatedKeyValue=new HashMap<String, Object>();
        comboModel=new Vector();
        
        addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent e) {
                // update runs first, so model.value() already holds the newly selected key when
                // the command and the siblings read it.
                update();

                if (cmdSelect != null && cmdSelect instanceof CmdAktion) {
                    ((CmdAktion) cmdSelect).setAbfrage(model.value());
                    SingletonICmdServer.doCmd((ICmd) cmdSelect);
                }
                
                
                // This guard comes after the command, so a selection made by setDataModel still
                // runs cmdSelect but leaves the siblings alone.
                if (binding) {
                    return;
                }
                
                // reset the alarm values of sibling monitoring lines to the new device type
                try
                {
                    // Any exception here is caught and ignored, for example when there is no
                    // parent yet or a sibling's model is not a DataDouble. Such an exception also
                    // ends the loop, so later siblings are not reset.
                    Component[] comps =ViewLineDiscreteAlarmDevice.this.getParent().getComponents();
                    
                    for (int i=0;i<comps.length;i++){
                        if(comps[i] instanceof ViewLineAlarmForMonitoring) {
                            ViewLineAlarmForMonitoring alarm = (((ViewLineAlarmForMonitoring)comps[i]));
                                DataDouble data= (DataDouble) alarm.getDataModel();
                                
                                // Only a non-null model is zeroed, but even a null one is handed
                                // back to the sibling below.
                                if(data != null) {
                                    data.setValue(0.0);
                                }
                                alarm.setDataModel(data);
                                alarm.setItem("alarmType", DataString.create("alarmType", model.value())); 
                        }
                    }
                }
                catch(Exception e1){
                    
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
        
        if (Name.equals("config")) {
            try {
                config = (IDataList) Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }
        }
        // Changing "transByKeyOnly" or "translate" does not rebuild the list, because update only
        // writes back the selection; set them before setDataModel for them to affect the labels. A
        // value that is not an IDataBoolean is logged and the previous setting stays.
        if (Name.equals("transByKeyOnly")) {
            try {
                transByKeyOnly = (IDataBoolean) Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }
        }
        if (Name.equals("translate")) {
            try {
                translate = (IDataBoolean) Value;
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
        if (Name.equals("transByKeyOnly")) {
            result = transByKeyOnly;
        }
        if (Name.equals("translate")) {
            result = translate;
        }
        if (Name.equals("cmdSelect")) {
        	result = cmdSelect;
        }
        return result;
    }
    
    
    
    @Override
    public void setDataModel(IData data) {
        
        if (data instanceof DataStringDiscrete) {
            
            model=(DataStringDiscrete)data;
            
            translatedKeyValue.clear();
            comboModel.clear();
            
            // When the model has no discrete set, the method logs and returns after clearing the
            // lookup, without calling setModel, so the list keeps its previous model.
            Map dis_keys=model.getDiscreteKeys();
            if (dis_keys==null) { 
                logger.error("Discrete set for "+data.key()+" not found.");
                return;
            }
            Set discrete=dis_keys.entrySet();
            
            String selection="";
            Iterator iter=discrete.iterator();
            while (iter.hasNext()) {
                Map.Entry   entry   = (Map.Entry)iter.next();
                String key = entry.getValue().toString();
                
                String translatedKey = buildTranslationKey(key, false);
                
                comboModel.addElement(translatedKey);
                translatedKeyValue.put(translatedKey, entry.getKey());
                
                // The entry whose stored key equals the model value becomes the selection; if
                // several match, the last one wins.
                if (entry.getKey().equals(model.getValue())){
                    selection=translatedKey;
                }
            }
            // No entry matched. An unknown label, when defined, is added as a dynamic label with
            // the model's value as its argument and mapped to that value. Otherwise the default
            // label is selected without a lookup entry.
            if (selection.equals("")){
                String unknown=SingletonIDiscreteMngr.getDiscreteUnknown(model);
                if (unknown!=null){
                    
                    String translatedKey = buildTranslationKey(unknown, true);
                    
                    comboModel.addElement(translatedKey);
                    translatedKeyValue.put(translatedKey, model.value());
                    selection=translatedKey;
                }else {
                    
                    selection=buildTranslationKey(SingletonIDiscreteMngr.getDiscreteDefault(model), false);
                }
            }
            
            // The try/finally clears binding even if setModel or setSelectedItem throws, so later
            // user selections still reset the siblings.
            binding=true;
            try {
                setModel(new SortedComboBoxModel(comboModel));
                setSelectedItem(selection);
            } finally {
                binding=false;
            }
            setToolTipText(model.tooltip());
            
            update();
        }
    }
    
    @Override
    public IData getDataModel() { return model; }
    
    /**
     * Translates the selected label back to its key through translatedKeyValue; nothing happens
     * before a model is set.
     */
    @Override
    public void update() {
        if (model!=null)
            model.setValue(translatedKeyValue.get(getSelectedItem().toString()).toString());
    }
    
    @Override
    public String getWhatsThisInfo() { return getName(); }
    
    /**
     * Example with model key "dev.type" and label key "pump": with translate off the result is
     * "pump". With translate on and transByKeyOnly on it is getNative("pump","label"). With
     * transByKeyOnly off it is getNative("discrete","dev.type.pump","label"). Dynamic keys also
     * pass the model's current value as their single argument.
     */
    private String buildTranslationKey (String key,boolean isDynamic) {
        
        // Null or empty keys give an empty string before either option is checked.
        if (key==null || key.isEmpty()) {
            return "";
        }else {
            if (translate.getValue()) {
                if (transByKeyOnly.getValue()==true) {
                    
                    if (isDynamic){
                        Vector<String> vec=new Vector<String>();
                        vec.add(model.value());
                        return SingletonIDataLanguage.getDynamic(key,"label",vec);
                    } else{
                        return SingletonIDataLanguage.getNative(key,"label");
                    }
                }else {
                    if (isDynamic){
                        Vector<String> vec=new Vector<String>();
                        vec.add(model.value());
                        return SingletonIDataLanguage.getDynamic("discrete",model.key()+"."+key,"label",vec);
                    } else{
                        return SingletonIDataLanguage.getNative("discrete",model.key()+"."+key,"label");
                    }
                }
            }else {
                return key;
            }
        }
    }
    
}
