/*
 * Lets the user pick which head flags from a fixed layout apply to a flag list, and edit a comment
 * list for each flag. setDataModel stores a DataFlagList and calls buildView. buildView asks
 * SingletonIFlagMngr for the layout of the model's key, indexes the model's existing flag tables
 * by type in m_currentModel, and builds one row per layout entry with a checkbox line, flag icon,
 * label and comment button. Comment picks are collected in m_flagCmtMapping by
 * ChangeCommentListener. getDataModel then rewrites the model's flag table from the checkbox
 * states, so setDataModel must run before getDataModel.
 */
package obnonix.view.components.content;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataFlagEnable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.flag.SingletonIFlagMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.ViewToolBar;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewIconButtonSmall;
import obnonix.view.components.edits.ViewLineBoolean;
import obnonix.view.components.flag.ViewFlagPanelIcon;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

/**
 *
 * Oberflaechenkomponent fuer das bearbeiten von HeadFlags eines Rasters
 *
 */


public class ViewContentHeadFlagEdit extends ViewTransparentPanel implements IViewItem,
    IWhatsThisInfo {

    static Logger logger = LoggerMngr.getLogger(ViewContentHeadFlagEdit.class);

    boolean error_flag = false;

    //Der eigene Name in der Gesamtkomponente
    String item_name = null;

    //Die Konfigurationsdaten der gesamten Anwendung
    IDataList config = null;

    private static final long serialVersionUID = -1L;

    /**
     * The flag list being edited; null until setDataModel receives a DataFlagList, and
     * getDataModel dereferences it without a check.
     */
    DataFlagList m_model = null;
    /**
     * Flag tables that were already in the model, keyed by their type and rebuilt in buildView;
     * getDataModel re-adds these same objects for ticked flags so their existing content is kept.
     */
    HashMap<String, DataFlagTable> m_currentModel = new HashMap<String, DataFlagTable>();

    ViewToolBar toolbar = new ViewToolBar();

    /**
     * Extra components placed in the toolbar on every buildView; a button added after the last
     * build only appears on the next setDataModel.
     */
    Vector<Component> viewButtons = new Vector<Component>();

    /**
     * One checkbox line per layout entry, in layout order; getDataModel reads their DataBoolean
     * models to decide which flags stay.
     */
    Vector<ViewLineBoolean> m_viewMapping = new Vector<ViewLineBoolean>();
    HashMap<HashMap<String,IViewItem>, Long> m_sidMapping = new HashMap<HashMap<String,IViewItem>, Long>();

    ViewTransparentPanel innerPanel = new ViewTransparentPanel();

    /**
     * Comment lists by flag key, seeded from existing flags in buildView and replaced when the
     * comment picker returns a list; getDataModel attaches them to the ticked flags.
     */
    HashMap<String, DataCommentList> m_flagCmtMapping = new HashMap<String, DataCommentList>();


    //Die Kinder im ViewBaum erzeugen
    protected void registerChildren(String baseName) {


    }

    public ViewContentHeadFlagEdit() {

    }

    public Container container() { return this;}

    public void addComp(IViewItem obj, Object constaint) {
        this.add(obj.container(), constaint);
    }

    public void setLayoutMngr(LayoutManager mngr) {super.setLayout(mngr); };

    public void setName(String name) { item_name = name; registerChildren(item_name);};
    public String getName() { return item_name; };

    public void setError(boolean flag) {error_flag = flag;};

    public void setShow(boolean flag) {this.setVisible(flag);};
    public void setEnable(boolean flag) {this.setEnabled(flag);};

    /**
     * Name: Hier werden die Daten gesetzt
     * Beschreibung:
     *
     * @param Name String Der Name der zu setzenden Daten
     * @param Value IData Die Daten
     */
    public void setItem(String Name, IData Value) {

        // Only the "config" name is handled and other names are ignored; a value that is not an
        // IDataList fails the cast, which is logged and leaves the previous config in place.
        if (Name.equals("config")) {
            try {
                //Bekommen eine Konfiguration zugewiesen
                config = (IDataList)Value;
                update();

            }

            catch (Throwable tr) {
                logger.error(tr);

            }


        }

    }

    /**
     * Returns the stored config for "config" and null for any other name.
     */
    public IData getItem(String Name) {
        IData result = null;

        if (Name.equals("config")) {
            result = config;
        }

        return result;
    }

    //------------------ Spezifischer Code ----------------------------------

    public void setDataModel(IData data) {
        // Data of any other type is ignored, so the previous model and view stay as they were.
        if (data instanceof DataFlagList) {
            m_model = (DataFlagList)data;
            buildView();
        }
    }

    public IData getDataModel() {

        // Erst mal raff ich aus der Grafik alles raus was nicht mehr ausgewaehlt ist
        m_model.table_flags().resetData();


        // The model's flag table was emptied just before, so only flags whose checkbox is ticked
        // end up in it after this loop.
        Iterator<ViewLineBoolean> iterator = m_viewMapping.iterator();
        while (iterator.hasNext()) {
            ViewLineBoolean item = iterator.next();

            DataBoolean mod = (DataBoolean)item.getDataModel();

            DataFlagTable flag = null;
            if (mod.getValue()) {

                // An existing flag reuses its table; a newly ticked one gets a fresh table of that
                // type. Example: layout A, B, C and model with A; ticking A and C yields the old A
                // object plus a new C table, and B is dropped.
                flag = m_currentModel.get(mod.key());
                if (flag == null) {
                    flag = new DataFlagTable("flag");
                    flag.setType(mod.key());
                }

                // A comment list is only set when the mapping has one, so a new flag with no
                // comment picked gets no comment list here.
                DataCommentList list = m_flagCmtMapping.get(mod.key());
                if (list != null) {
                    flag.setComment_list(list);
                }


                m_model.table_flags().addData(flag);
            }


        }
        return m_model;
    }

    public void update() {
    }


    public String getWhatsThisInfo() {
        // Den Namen der Komponente als Info nutzen
        return this.getName();
    }

    public void addViewButton(Component button) {
        viewButtons.add(button);
    }

    /**
     * Rebuilds the whole panel from scratch, clearing all mappings first so rows from a previous
     * model cannot leak into getDataModel.
     */
    private void buildView() {
        removeAll();
        innerPanel.removeAll();

        m_viewMapping.clear();
        m_sidMapping.clear();

        m_flagCmtMapping.clear();

        toolbar.setFloatable(false);
        toolbar.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        toolbar.setOrientation(JToolBar.HORIZONTAL);
        toolbar.setBorder(BorderFactory.createEmptyBorder());
        toolbar.setMargin(new Insets(0,0,0,0));
        toolbar.removeAll();

        Iterator<Component> iterator = viewButtons.iterator();
        while (iterator.hasNext()) {
            Component but = iterator.next();
            toolbar.add(but);
        }


        //Baue die Ansicht fuer eine zu bearbeitende Raster Konfiguration
        if (m_model != null) {
            // Without a model or a layout for its key no flag rows are built, and only the toolbar
            // is added.
            IDataList layout = SingletonIFlagMngr.getFlagLayout(m_model.key());
            if (layout != null) {

                Object[] eleArr = m_model.table_flags().toArray();
                Object[] layArr = layout.toArray();

                // Should two flag tables share a type, the later one in the table wins.
                m_currentModel.clear();

                for (int i=0;i<eleArr.length;i++) {
                    DataFlagTable item = (DataFlagTable)eleArr[i];
                    m_currentModel.put(item.type(), item);
                }


                //Und dann legen wir los:

                innerPanel.setLayout(new GridBagLayout());
                // The first row spans all four grid columns for the page title; row 1 is a blank
                // spacer, so flag rows start at gridy 2.
                GridBagConstraints cs = new GridBagConstraints(0,0,4,1,1.0,0.0,GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(2, 3, 2, 3), 0, 0);
                ViewPageDescription label = new ViewPageDescription("flag.flags");
                innerPanel.add(label, cs);

                cs.gridy = 1;
                innerPanel.add(new JLabel(" "), cs);


                // Layout entry i goes to gridy i+2; all widgets of a row sit in one left-aligned
                // flow panel placed in grid column 0.
                for (int i=0;i<layArr.length;i++) {
                    cs.gridwidth = 1;
                    cs.gridx = 0;

                    cs.gridy = i+2;
                    cs.weightx = 0.0;

                    ViewTransparentPanel realInnerPanel = new ViewTransparentPanel();;

                    FlowLayout layout2 = new FlowLayout(FlowLayout.LEFT, 3, 0);
                    realInnerPanel.setLayout(layout2);



                    IData layItem = (IData)layArr[i];

                    // Existing comments are copied into the mapping so the picker starts from them
                    // and getDataModel keeps them if nothing is edited.
                    DataFlagTable curItem = m_currentModel.get(layItem.key());
                    if (curItem != null) {
                        m_flagCmtMapping.put(layItem.key(), curItem.comment_list());
                    }

                    // The checkbox starts ticked exactly when the model already had a flag of this
                    // type; icon, label and tooltip all use the key "flag.type_" plus the layout
                    // key.
                    DataBoolean mod = DataBoolean.create(layItem.key(), (m_currentModel.containsKey(layItem.key())));
                    mod.setIcon("flag.type_"+layItem.key());
                    mod.setLabel("flag.type_"+layItem.key());
                    mod.setTooltip("flag.type_"+layItem.key());

                    ViewLineBoolean flagView = new ViewLineBoolean();
                    flagView.setItem("hideLabel", DataBoolean.create("hideLabel", true));

                    flagView.setDataModel(mod);

                    m_viewMapping.add(flagView);

                    innerPanel.add(realInnerPanel, cs);
                    realInnerPanel.add(flagView);

                    cs.gridx = 1;

                    ViewFlagPanelIcon image = new ViewFlagPanelIcon();
                    DataFlagEnable imageMod = new DataFlagEnable(layItem.key());

                    imageMod.setEnabled(true);

                    // The icon shows the existing flag table or, for an absent flag, a separate
                    // fresh table of that type.
                    if (curItem != null) {
                        imageMod.setFlag_item(curItem);
                    }
                    else {
                        DataFlagTable tab = new DataFlagTable("flag");
                        tab.setType(layItem.key());
                        imageMod.setFlag_item(tab);
                    }
                    image.setDataModel(imageMod);

                    realInnerPanel.add(image);


                    cs.gridx = 2;
                    cs.weightx = 0.0;

                    ViewLabel textLabel = new ViewLabel("flag.type_"+layItem.key());
                    realInnerPanel.add(textLabel);

                    cs.gridx = 3;
                    cs.weightx = 0.0;
                    ViewIconButtonSmall cmtEdit = new ViewIconButtonSmall("comment.edit");
                    // Each button's listener is bound to its row's key, so comment edits go to
                    // that flag only.
                    cmtEdit.addActionListener(new ChangeCommentListener(layItem.key()));

                    realInnerPanel.add(cmtEdit);


                }



                // The border layout is only set when rows were built; the toolbar is then added at
                // its east side.
                this.setLayout(new BorderLayout());
                this.add(innerPanel, BorderLayout.CENTER);


            }

        }

        this.add(toolbar, BorderLayout.EAST);


    }


    /**
     * Opens the comment picker with the flag's current comments or an empty list. Only a returned
     * DataCommentList replaces the mapping entry, so a null result keeps the old comments. Changes
     * reach the model only when getDataModel is called.
     */
    private class ChangeCommentListener implements ActionListener {
        String m_flag_key = null;

        public ChangeCommentListener(String key) {
            m_flag_key = key;
        }

        public void actionPerformed(ActionEvent e) {
            //Aktuelle Kommentare raussuchen
            DataCommentList oldCmt = m_flagCmtMapping.get(m_flag_key);
            if (oldCmt == null) {
                oldCmt = new DataCommentList("comment");
            }

            IData newCmt = SingletonIDialogManager.showCommentPicker(oldCmt);
            if (newCmt != null && newCmt instanceof DataCommentList) {
                m_flagCmtMapping.put(m_flag_key, (DataCommentList)newCmt);
            }
        }
    };

}
