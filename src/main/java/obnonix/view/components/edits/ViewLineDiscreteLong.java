/*
 * Shows the discrete values of a long data element in a combo box and writes the chosen one back
 * as a long. setDataModel accepts a DataLongDiscrete or any IDataLong; a plain IDataLong is
 * wrapped so that discrete keys and a default can be read. The list is built from those keys, with
 * translatedKeyValue mapping each shown text back to its key, and the current value or the default
 * is preselected. Each selection runs update, which stores the key as a long in the caller's
 * element; a CmdAktion in cmdSelect then receives the value and is run.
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
import obnonix.data.base.DataLongDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataLong;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.models.SortedComboBoxModel;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.apache.log4j.Logger;

public class ViewLineDiscreteLong extends JComboBox implements IViewItem, IWhatsThisInfo {


    //---------------------------------------------------------------------------------------
    /**
     * Logger.<br>
     */
    static Logger logger = LoggerMngr.getLogger(ViewLineDiscreteLong.class);

    //---------------------------------------------------------------------------------------
    /**
     * Fehler-Flag.<br>
     */
    boolean error_flag = false;

    //---------------------------------------------------------------------------------------
    /**
     * Itemname von ViewItem.<br>
     */
    String item_name = null;

    /**
     * Daten-modell.<br>
     */
    IDataList config = null;
    /**
     * Options read by setDataModel and buildTranslationKey. transByKeyOnly and translate both
     * start false here, and numericSort stays null until set, which selects the text branch.
     */
    IDataBoolean transByKeyOnly = null;
    IDataBoolean translate = null;
    IDataBoolean numericSort = null;
    /**
     * Command run after each selection. Only a CmdAktion is run; other values are merely stored.
     */
    IData cmdSelect = null;

    private static final long serialVersionUID = -1;

    //---------------------------------------------------------------------------------------
    /**
     * Daentenmodell.<br>
     */
    IDataLong model = null;
    /**
     * Source of the discrete keys and default. It is the same object as model when a
     * DataLongDiscrete is passed, and otherwise a DataLongDiscrete created from the plain
     * element's key and value.
     */
    DataLongDiscrete modelForDiscrete = null;
    /**
     * Maps each shown text back to its key for update. Texts that collide keep only the later key.
     */
    HashMap<String, String> translatedKeyValue = null;
    Vector<String> comboModel = null;
    protected void registerChildren(String baseName) {
    }

    public ViewLineDiscreteLong() {
	super();
	
	transByKeyOnly = DataBoolean.create(false);
	// Translation is off by default, so keys are shown as stored until a translate flag is set
	// through setItem.
	translate = DataBoolean.create(false);
	translatedKeyValue = new HashMap<String, String>();
	comboModel = new Vector<String>();

	// update runs first so that model.value() already holds the new selection when it is passed to
	// setAbfrage.
	addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		    update();
		    if (cmdSelect != null)
			if (cmdSelect instanceof CmdAktion) {
			    ((CmdAktion)cmdSelect).setAbfrage(model.value());
			    SingletonICmdServer.doCmd((ICmd) cmdSelect);
			}
		}
	    });

    }

    /*************************************************************************************
     * CLASS - IViewItem.<br>
     *************************************************************************************/

    //---------------------------------------------------------------------------------------
    /**
     * Liefert den zugrundeliegenden Container (in diesem Fall dieselbe Komponente).
     */
    public Container container() {
	return this;
    }

    //---------------------------------------------------------------------------------------
    /**
     * Adds the specified component <code>obj</code> to this container with the specified constraints.
     */
    public void addComp(IViewItem obj, Object constaint) {
	this.add(obj.container(), constaint);
    }

    //---------------------------------------------------------------------------------------
    /**
     * Setzt den angegebenen Layout Manager fuer diese Komponente.
     */
    public void setLayoutMngr(LayoutManager mngr) {
	super.setLayout(mngr);
    }

    //---------------------------------------------------------------------------------------
    /**
     * Setzt den angegebenen Namen.<br>
     */
    public void setName(String name) {
	// The name lives only in item_name and is not passed to the superclass.
	this.item_name = name;
	registerChildren(item_name);
    }

    //---------------------------------------------------------------------------------------
    /**
     * Liefert den gesetzten Namen.<br>
     */
    public String getName() {
	return item_name;
    }

    //---------------------------------------------------------------------------------------
    /**
     * Stellt den Fehlerzustand auf den angegebenen Wert.<br>
     */
    public void setError(boolean flag) {
	error_flag = flag;
    }

    //---------------------------------------------------------------------------------------
    /**
     * Stellt die Sichtbarkeit auf den angegebenen Wert.<br>
     */
    public void setShow(boolean flag) {
	setVisible(flag);
    }

    //---------------------------------------------------------------------------------------
    /**
     * Stellt den aktiv-Zustand auf den angegebenen Wert.<br>
     */
    public void setEnable(boolean flag) {
	setEnabled(flag);
	// Opacity follows the enabled state, so a disabled box paints no background of its own.
	this.setOpaque(flag);
    }

    //---------------------------------------------------------------------------------------
    /**
     * Setzt das angegebene Item als Data-Objekt.<br>
     */
    public void setItem(String Name, IData Value) {
	// A recognised name stores its value and calls update. A failing cast leaves the field
	// unchanged and is only logged. The list is rebuilt only by setDataModel.
	if (Name.equals("config"))
	    try {
		this.config = (IDataList) Value;
		update();
	    } catch (Throwable tr) {
		logger.error(tr);
	    }

	if (Name.equals("transByKeyOnly"))
	    try {
		this.transByKeyOnly = (IDataBoolean) Value;
		update();
	    } catch (Throwable tr) {
		logger.error(tr);
	    }

	if (Name.equals("translate"))
	    try {
		this.translate = (IDataBoolean) Value;
		update();
	    } catch (Throwable tr) {
		logger.error(tr);
	    }

	if (Name.equals("numericSort"))
	    try {
		this.numericSort = (IDataBoolean) Value;
		update();
	    } catch (Throwable tr) {
		logger.error(tr);
	    }
	if (Name.equals("cmdSelect"))
	    try {
		this.cmdSelect = Value;
		update();
	    } catch (Throwable tr) {
		logger.error(tr);
	    }

    }

    //---------------------------------------------------------------------------------------
    /**
     * Liefert das angegebene Item als Data-Objekt.<br>
     */
    public IData getItem(String Name) {

	// Unknown names return null.
	IData result = null;

	if (Name.equals("config"))
	    result = config;

	if (Name.equals("transByKeyOnly"))
	    result = transByKeyOnly;

	if (Name.equals("translate"))
	    result = translate;

	if (Name.equals("numericSort"))
	    result = numericSort;
	if (Name.equals("cmdSelect"))
	    result = cmdSelect;

	return result;
    }

    //---------------------------------------------------------------------------------------
    /**
     * Setzt die Daten fuer das Objekt.<br>
     */
    public void setDataModel(IData data) {

	// When a DataLongDiscrete is passed, model and modelForDiscrete are the same object; a plain
	// IDataLong is wrapped via create, while model keeps the caller's element so that update
	// writes into it.
	if (data instanceof DataLongDiscrete) {
	    model = (IDataLong) data;
	    modelForDiscrete = (DataLongDiscrete) data;
	}
	else if (data instanceof IDataLong) {
	    model = (IDataLong) data;
	    modelForDiscrete = DataLongDiscrete.create(model.key(),model.getValue());
	}

	translatedKeyValue.clear();;
	comboModel.clear();
	Set<Map.Entry<String, String>> discrete = null;
	discrete = modelForDiscrete.getDiscreteKeys().entrySet();
	Iterator<Map.Entry<String, String>> iter2 = null;
	String selection = "";
	// Numeric branch: entries are ordered by the parsed value of their keys, so keys parsing to
	// 10, 2 and 1 appear as 1, 2, 10, and DefaultComboBoxModel keeps that order.
	if (this.numericSort != null && this.numericSort.getValue()) {
	    @SuppressWarnings("rawtypes")
	    Set given = modelForDiscrete.getDiscrete();
	    Vector<Integer> vec = new Vector<Integer>(); 
	    @SuppressWarnings("rawtypes")
	    Iterator iter = given.iterator();
	    // Links each parsed number back to its key string. Keys with the same number keep only the
	    // last string.
	    HashMap<Integer,String> givenKeys = new HashMap<Integer,String>();
	    while( iter.hasNext() ) {
		String givenKey = (String)iter.next();
		Integer parsed = Integer.valueOf(TypeHelper.String2int(givenKey));
		vec.add(parsed);
		givenKeys.put(parsed, givenKey);
	    }
	    Collections.sort(vec);		    
	    HashMap<String,String> map = (HashMap<String,String>) modelForDiscrete.getDiscreteKeys();
	    for (Iterator<Integer> iter1 = vec.iterator(); iter1.hasNext();) {			
		Integer element = iter1.next();
		String key = map.get(givenKeys.get(element)).toString();
		String translatedKey = buildTranslationKey(key);
		comboModel.addElement(translatedKey);
		translatedKeyValue.put(translatedKey, givenKeys.get(element));
		// element.intValue() is widened to long for the comparison with the model value.
		if (element.intValue() == model.getValue()) 
		    selection = translatedKey;
	    }		
	    setModel(new DefaultComboBoxModel<String>(comboModel));
	    
	}else{
	    // Text branch: entries are taken in map order and handed to SortedComboBoxModel.
	    for (iter2 = discrete.iterator(); iter2.hasNext();) {
		Map.Entry<String, String> entry = iter2.next();
		String key = entry.getValue().toString();
		String translatedKey = buildTranslationKey(key);
		comboModel.addElement(translatedKey);
		translatedKeyValue.put(translatedKey, entry.getKey());
		// Textual match: the value 7 becomes "7" and matches key "7" only.
		if (entry.getKey().equals(model.getValue() + ""))
		    selection = translatedKey;
	    }
	    setModel(new SortedComboBoxModel(comboModel));
	}
	// No entry matched, so the translated default of modelForDiscrete is selected instead.
	if (selection.equals("")) {
	    selection = buildTranslationKey(SingletonIDiscreteMngr.getDiscreteDefault(modelForDiscrete));
	}
	setSelectedItem(selection);
	setToolTipText(model.tooltip());
	// The model takes the key of whatever is now selected, for example the default when no entry
	// matched.
	update();
    }

    //---------------------------------------------------------------------------------------
    /**
     * Liefert das Daten-Objekt.<br>
     */
    public IData getDataModel() {
	return model;
    }

    //---------------------------------------------------------------------------------------
    /**
     * Liest den aktuellen Wert aus dem Element und uebertraegt ihn in das intern vorgehaltene Daten-Element.
     */

    public void update() {
	if (model != null) {
	    // Chain: selected text, then its key via translatedKeyValue, then a long via
	    // TypeHelper.String2long. Nothing happens before setDataModel has set model.
	    model.setValue(TypeHelper.String2long(translatedKeyValue.get(getSelectedItem().toString()).toString()));
	}
    }

    /*************************************************************************************
     * CLASS - IWhatsThisInfo.<br>
     *************************************************************************************/

    //---------------------------------------------------------------------------------------
    /**
     * Liefert Informationen zum Item.<br>
     */
    public String getWhatsThisInfo() {
	return this.getName();
    }

    //---------------------------------------------------------------------------------------
    /**
     * Liefert den Anzeigetext fuer den angegebenen Schluessel, uebersetzt falls aktiviert.<br>
     */
    private String buildTranslationKey(String key) {
	// With translation off, the key is returned as is. With transByKeyOnly, the key alone is
	// looked up. Otherwise the lookup is under "discrete" with the model key as prefix, so model
	// key "speed" and key "fast" give "speed.fast".
	if (translate.getValue()) {
	    if (transByKeyOnly.getValue()) {
		return SingletonIDataLanguage.getNative(key, "label");		
	    } else {
		return SingletonIDataLanguage.getNative("discrete", model.key() + "." + key, "label");
	    }
	} else {
	    return key;
	}
    }
}
