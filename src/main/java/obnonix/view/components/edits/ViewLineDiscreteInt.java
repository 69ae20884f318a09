/*
 * Shows the discrete values of an integer data element in a combo box and writes the chosen one
 * back as an int. setDataModel builds the display list from the element's discrete key map. It
 * keeps translatedKeyValue as the way back from shown text to key, and preselects the current
 * value or the default. Each selection event runs update, which stores the selected text's key as
 * the element's value; when cmdSelect is a CmdAktion, that value is then passed to the command and
 * the command is run. Options set through setItem only affect lists built by later setDataModel
 * calls.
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
import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.IDataBoolean;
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

public class ViewLineDiscreteInt extends JComboBox implements IViewItem, IWhatsThisInfo {


    
    //---------------------------------------------------------------------------------------
    /**
     * Logger.<br>
     */
    static Logger logger = LoggerMngr.getLogger(ViewLineDiscreteInt.class);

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
     * Options read by setDataModel and buildTranslationKey. The constructor sets transByKeyOnly to
     * false and translate to true. numericSort stays null until set, which selects the text branch
     * of setDataModel.
     */
    IDataBoolean transByKeyOnly = null;
    IDataBoolean translate = null;
    IDataBoolean numericSort = null;
    /**
     * Command run after each selection. Only a CmdAktion is run; any other value is stored and
     * returned by getItem, but the listener ignores it.
     */
    IData cmdSelect = null;

    private static final long serialVersionUID = -1;

    //---------------------------------------------------------------------------------------
    /**
     * Daentenmodell.<br>
     */
    DataIntDiscrete model = null;
    /**
     * Maps each shown, possibly translated, text back to its discrete key, and update depends on
     * it. Keys whose texts are equal share one entry, and the later key wins.
     */
    HashMap<String, String> translatedKeyValue = null;
    /**
     * Display texts in insertion order, rebuilt together with translatedKeyValue on each
     * setDataModel.
     */
    Vector<String> comboModel = null;
    
    protected void registerChildren(String baseName) {
    }

    public ViewLineDiscreteInt() {
	super();
	
	transByKeyOnly = DataBoolean.create(false);
	translate = DataBoolean.create(true);
	translatedKeyValue = new HashMap<String, String>();
	comboModel = new Vector<String>();

	// update runs first so that model.value() already holds the newly selected entry when it is
	// handed to setAbfrage.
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
	// The name is kept only in item_name and the superclass name is not set; getName and
	// getWhatsThisInfo return this field.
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
	// Each recognised name stores its value and calls update. A value of the wrong type throws in
	// the cast before the assignment, so the field keeps its old value and the error is only
	// logged. update does not rebuild the list, so option changes show only after the next
	// setDataModel.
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

	// Unknown names leave result null.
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
	// Any other IData type is ignored and leaves the previous model and list in place.
	if (data instanceof DataIntDiscrete) {
	    model = (DataIntDiscrete) data;
	    translatedKeyValue.clear();;
	    comboModel.clear();
	    Set<Map.Entry<String, String>> discrete = null;
	    discrete = model.getDiscreteKeys().entrySet();
	    Iterator<Map.Entry<String, String>> iter2 = null;
	    String selection = "";
	    // Numeric branch: entries are ordered by the int value of their keys rather than as text.
	    // For example, keys parsing to 10, 2 and 1 appear as 1, 2, 10, and DefaultComboBoxModel
	    // keeps that order.
	    if (this.numericSort != null && this.numericSort.getValue()) {
		@SuppressWarnings("rawtypes")
		Set given = model.getDiscrete();
		Vector<Integer> vec = new Vector<Integer>(); 
		@SuppressWarnings("rawtypes")
		Iterator iter = given.iterator();
		// Links each parsed number back to its key string. Keys parsing to the same number keep
		// only the last string, while vec holds the number twice.
		HashMap<Integer,String> givenKeys = new HashMap<Integer,String>();
		while( iter.hasNext() ) {
		    String givenKey = (String)iter.next();
		    Integer parsed = Integer.valueOf(TypeHelper.String2int(givenKey));
		    vec.add(parsed);
		    givenKeys.put(parsed, givenKey);
		}
		Collections.sort(vec);		    
		HashMap<String,String> map = (HashMap<String,String>) model.getDiscreteKeys();
		for (Iterator<Integer> iter1 = vec.iterator(); iter1.hasNext();) {			
		    Integer element = iter1.next();
		    String key = map.get(givenKeys.get(element)).toString();
		    String translatedKey = buildTranslationKey(key);
		    comboModel.addElement(translatedKey);
		    translatedKeyValue.put(translatedKey, givenKeys.get(element));
		    // Matching is numeric here, so a value of 5 selects a key that parses to 5 whatever
		    // its spelling.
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
		    // Matching is by text: the value 5 becomes "5" and selects key "5" but not "05".
		    if (entry.getKey().equals(model.getValue() + ""))
			selection = translatedKey;
		}
		setModel(new SortedComboBoxModel(comboModel));
	    }
	    // No entry matched the current value, so the translated default from
	    // SingletonIDiscreteMngr is selected instead.
	    if (selection.equals("")) {
		selection = buildTranslationKey(SingletonIDiscreteMngr.getDiscreteDefault(model));
	    }
	    setSelectedItem(selection);
	    setToolTipText(model.tooltip());
	    // Writes the selection back, so the model takes the key of whatever ended up selected, for
	    // example the default when no entry matched.
	    update();
	}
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
	    // Chain: selected text, then its key via translatedKeyValue, then an int via
	    // TypeHelper.String2int. Nothing happens until setDataModel has set model.
	    model.setValue(TypeHelper.String2int(translatedKeyValue.get(getSelectedItem().toString()).toString()));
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
	return getName();
    }

    //---------------------------------------------------------------------------------------
    /**
     * Liefert den Anzeigetext fuer den angegebenen Schluessel, uebersetzt falls aktiviert.<br>
     */
    private String buildTranslationKey(String key) {
	// Three cases. With translation off, the key is returned as is. With transByKeyOnly, the key
	// alone is looked up. Otherwise the lookup is under "discrete" with the model key as prefix,
	// so model key "size" and key "big" give "size.big".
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
