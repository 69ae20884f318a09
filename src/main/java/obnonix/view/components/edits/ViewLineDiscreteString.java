/*
 * Shows the discrete values of a string data element in a combo box and writes the chosen key back
 * as text. setDataModel fills the list and the reverse map translatedKeyValue from the element's
 * discrete keys. When the current value has no entry, it adds an unknown entry carrying the value
 * itself, or else falls back to the default or the first entry. Selection events run update and
 * then, for a CmdAktion in cmdSelect, pass the new value to that command and run it. update drops
 * any exception, leaving the model value as it was.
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
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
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
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ViewLineDiscreteString extends JComboBox implements IViewItem, IWhatsThisInfo {


    
    //---------------------------------------------------------------------------------------
    /**
     * Logger.<br>
     */
    static Logger logger = LoggerMngr.getLogger(ViewLineDiscreteString.class);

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
     * Options read by buildTranslationKey. transByKeyOnly starts false and translate starts true.
     */
    IDataBoolean transByKeyOnly = null;
    IDataBoolean translate = null;
    /**
     * Command run after each selection. Only a CmdAktion is run.
     */
    IData cmdSelect = null;

    private static final long serialVersionUID = -1;

    //---------------------------------------------------------------------------------------
    /**
     * Daentenmodell.<br>
     */
    DataStringDiscrete model = null;
    /**
     * Maps each shown text back to its key for update. The unknown entry maps to the current value
     * itself.
     */
    HashMap<String, String> translatedKeyValue = null;
    Vector<String> comboModel = null;

    protected void registerChildren(String baseName) {
    }

    public ViewLineDiscreteString() {
	super();
	
	transByKeyOnly = DataBoolean.create(false);
	translate = DataBoolean.create(true);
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

	((JComponent) this.getRenderer()).setOpaque(false);
	((JComponent) this.getEditor().getEditorComponent()).setOpaque(false);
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
	// The name is stored only in item_name and is not passed to the superclass.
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
	// unchanged and is only logged. Lists are rebuilt only by setDataModel.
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

	if (Name.equals("cmdSelect"))
	    result = cmdSelect;

	return result;
    }

    //---------------------------------------------------------------------------------------
    /**
     * Setzt die Daten fuer das Objekt.<br>
     */
    public void setDataModel(IData data) {

	// Any other IData type is ignored and leaves the previous state in place.
	if (data instanceof DataStringDiscrete) {
	    model = (DataStringDiscrete) data;
	    translatedKeyValue.clear();;
	    comboModel.clear();

	    Map<String, String> dis_keys = model.getDiscreteKeys();
	    // Without a discrete key map the method returns after clearing both lists but before
	    // setModel. The box keeps its previous Swing model while model already points to the new
	    // element.
	    if (dis_keys == null) {
		logger.error("Discrete set for " + data.key() + " not found.");
		return;
	    }
	    
	    Set<Map.Entry<String, String>> discrete = null;
	    discrete = dis_keys.entrySet();
	    Iterator<Map.Entry<String, String>> iter2 = null;
	    String selection = "";
	    for (iter2 = discrete.iterator(); iter2.hasNext();) {
		Map.Entry<String, String> entry = iter2.next();
		String key = entry.getValue().toString();
		String translatedKey = buildTranslationKey(key, false);
		comboModel.addElement(translatedKey);
		translatedKeyValue.put(translatedKey, entry.getKey());
		// Compared as strings, so the value must equal a key exactly.
		if (entry.getKey().equals(model.getValue()))
		    selection = translatedKey;
	    }
	    if (selection.equals("")) 
	    {
		// If the manager supplies an unknown text, a new entry is added whose key is the current
		// value itself, so update writes that same value back. Its text is built dynamically with
		// the value as parameter.
		String unknown = SingletonIDiscreteMngr.getDiscreteUnknown(model);
		if (unknown != null)
		{
			String translatedKey = buildTranslationKey(unknown,true);
			comboModel.addElement(translatedKey);
			translatedKeyValue.put(translatedKey, model.value());
			selection = translatedKey;
		}
		else selection = buildTranslationKey(SingletonIDiscreteMngr.getDiscreteDefault(model), false);
		// buildTranslationKey returns "" for a null or empty default, so the first entry is taken.
		// On an empty list, firstElement throws NoSuchElementException.
		if (selection.equals(""))
		{
			 selection = comboModel.firstElement().toString();
		}
	    }
	    // The list is handed to SortedComboBoxModel only after a possible unknown entry has been
	    // added, so that entry is part of it.
	    setModel(new SortedComboBoxModel(comboModel));
	    setSelectedItem(selection);
	    setToolTipText(model.tooltip());
	    // The model takes the key of the selected entry, for example the default's key when no
	    // entry matched.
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
	    try {
	    	// Chain: selected text, then its key via translatedKeyValue, then the model value. A
	    	// missing selection or mapping throws here and is dropped, leaving the value
	    	// unchanged.
	    	model.setValue(translatedKeyValue.get(getSelectedItem().toString()).toString());
	    }
	    catch( Exception exc ) {}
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
     * Liefert den Anzeigetext fuer den angegebenen Schluessel, uebersetzt falls aktiviert.
     * Bei dynamischen Texten wird der aktuelle Wert als Parameter eingesetzt.<br>
     */
    private String buildTranslationKey(String key, boolean isDynamic) 
    {
	// Null or empty keys give "", which setDataModel treats as no selection.
	if (key == null || key.isEmpty()) return "";
	// With translation off, the key is returned as is. With transByKeyOnly, the key alone is
	// looked up. Otherwise the lookup is under "discrete" with the model key as prefix, so model
	// key "mode" and key "auto" give "mode.auto".
	if (translate.getValue()) {
	    if (transByKeyOnly.getValue()) {
		if (isDynamic) 
		{
	    	// Dynamic texts get model.value() as their only parameter, so the unknown entry can
	    	// show the unmatched value.
	    	Vector<String> vec = new Vector<String>();
	    	vec.add(model.value());
	    	return SingletonIDataLanguage.getDynamic(key, "label", vec);
		}
		else  return SingletonIDataLanguage.getNative(key, "label");		
	    } else {
		if (isDynamic) 
		{
	    	Vector<String> vec = new Vector<String>();
	    	vec.add(model.value());
	    	return SingletonIDataLanguage.getDynamic("discrete", model.key() + "." + key, "label",vec);
		}
		else
		{			
			return SingletonIDataLanguage.getNative("discrete", model.key() + "." + key, "label");
		}
	    }
	} else {
	    return key;
	}
    }
}
