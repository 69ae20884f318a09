/*
 * Shows a ViewContentTable inside a transparent scroll pane and turns user actions into commands
 * sent to SingletonICmdServer: selection changes fill cmdSelect, right clicks fill cmdPopup with
 * screen coordinates, and column resizes fill cmdLayoutChanged. Commands and content_id arrive
 * through setItem. setDataModel swaps the data list inside the shared ViewScrollTableModel,
 * registers table and model under content_id with SingletonIContentMngr and installs an editable
 * header once. While the model sorts, MyModelSortListener replaces the table in the viewport with
 * a progress panel whose abort button cancels the sort. content_id must be set before update or
 * setDataModel, which both dereference it.
 */
package obnonix.view.components.content;

import obnonix.cmd.CmdPosition;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewEditableHeader;
import obnonix.view.components.ViewPopupMenu;
import obnonix.view.components.ViewTableRender;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view.impl.helpers.ModelSortProgress;
import obnonix.view.models.ViewScrollTableModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

public class ViewContentScrollableTable extends JScrollPane
    implements IViewItem,IWhatsThisInfo {

    static Logger logger = LoggerMngr.getLogger(ViewContentScrollableTable.class);

    boolean error_flag = false;

    //Der eigene Name in der Gesamtkomponente
    String item_name = null;

    //Die Konfigurationsdaten der gesamten Anwendung
    IDataList config = null;

    /**
     * Injected command objects; each listener below only sends its command when it has the
     * expected command type.
     */
    IData cmdUnit = null;
    IData cmdNumerative = null;
    IData cmdSort = null;
    IData cmdSelect = null;
    IData cmdPopup = null;
    IData cmdRemoveSelection = null;
    IData cmdLayoutChanged = null;

    /**
     * Key used to register table and model and to tell the model its content id; while it is null,
     * update and setDataModel throw, and those exceptions are caught and logged.
     */
    DataString content_id = null;

    ViewPopupMenu popupMenu = new ViewPopupMenu();

    /**
     * Shown in the viewport instead of the table while a sort is running.
     */
    ViewContentTableProgress progressPanel = new ViewContentTableProgress();

    ViewScrollTableModel model = new ViewScrollTableModel();

    private static final long serialVersionUID = -1L;

    /**
     * Column being resized, captured during a header drag and reported and cleared when the mouse
     * is released.
     */
    TableColumn resizedColumn = null;

    //Der Editierbare Tabellenkopf ze bitte
    ViewEditableHeader header = null;

    //Die Tabelle selber
    ViewContentTable table = null;

    //Der Tabellenrenderer
    ViewTableRender render = null;
    /**
     * Shared with progressPanel: m_maxSort holds the sort maximum and m_progress the current value
     * and key; both start with fixed values until the model reports real ones.
     */
    MyModelSortListener progressListener = new MyModelSortListener();
    DataInt m_maxSort = DataInt.create("max", 100);

    DataInt m_progress = DataInt.create("table.sort_information", 50);


    //Die Kinder im ViewBaum erzeugen
    protected void registerChildren(String baseName) {

        //Das Kontextmenu registrieren
        SingletonIViewManager.registerView(baseName+".popupMenu",popupMenu);
        // Both children are registered under this component's name plus a suffix, e.g. a name "x"
        // gives "x.popupMenu" and "x.progressPanel".
        SingletonIViewManager.registerView(baseName+".progressPanel",progressPanel);

    }


    public ViewContentScrollableTable() {
        // The table is created inside the superclass call and fetched back from the viewport
        // further down.
        super(new ViewContentTable());
        // Swing may replace header and scroll bars later; these listeners make each replacement
        // transparent again, while the initial bars are handled directly below.
        this.addPropertyChangeListener("columnHeader", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                ViewContentScrollableTable.this.getColumnHeader().setOpaque(false);
            }
        });
        this.addPropertyChangeListener("verticalScrollBar", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                ViewContentScrollableTable.this.getVerticalScrollBar().setOpaque(false);
            }
        });
        this.addPropertyChangeListener("horizontalScrollBar", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                ViewContentScrollableTable.this.getHorizontalScrollBar().setOpaque(false);
            }
        });
        this.setOpaque(false);


        // The viewport's first child is the table passed to the superclass constructor, so the
        // cast holds.
        Component c = super.viewport.getComponent(0);
        super.viewport.setOpaque(false);
        table = (ViewContentTable)c;
        render = new ViewTableRender();

        horizontalScrollBar.setOpaque(false);
        verticalScrollBar.setOpaque(false);


        // One renderer draws every cell whose column class falls back to Object.
        table.setDefaultRenderer(Object.class,render);

        ListSelectionModel rowSM = table.getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            //Ignore extra messages.
            if (e.getValueIsAdjusting()) return;

            // Only a CmdSelection is filled. Each selected row index becomes a DataInt named
            // "row"; e.g. rows 2 and 5 give a list of two entries, and an empty selection sends an
            // empty list.
            if (cmdSelect != null &&
                cmdSelect instanceof CmdSelection) {
                //Selektion setzen
                int [] rowArr = table.getSelectedRows();
                DataNodeList tableSelection = new DataNodeList("TableSelection");
                for (int i=0;i<rowArr.length;i++) {
                    tableSelection.addData(DataInt.create("row", rowArr[i]));
                }

                ((CmdSelection)cmdSelect).setSelection(tableSelection);
                SingletonICmdServer.doCmd((ICmd)cmdSelect);
            }
            }
        });


        // Tooltips fuer die Zelle unter der Maus anzeigen
        // --------------------------------------------------------------------------------------------------------------------------

        table.addMouseMotionListener(new MouseMotionListener() {
                public void mouseMoved(MouseEvent e) {
                    ViewContentTable cTable = (ViewContentTable)e.getSource();
                    // The mouse point is made relative to the hovered cell, e.g. mouse at (130,
                    // 45) in a cell starting at (100, 40) gives (30, 5) for the renderer's
                    // tooltip.
                    Rectangle r = cTable.getCellRect(cTable.rowAtPoint(e.getPoint()), cTable.columnAtPoint(e.getPoint()),false);
                    render.showAlarmTooltip(cTable.rowAtPoint(e.getPoint()), cTable.columnAtPoint(e.getPoint()), new Point(e.getPoint().x - r.x, e.getPoint().y - r.y), cTable);
                }

                public void mouseDragged(MouseEvent e) {
                }
            });

        table.addMouseListener(new MouseListener() {

            public void mouseReleased(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseClicked(MouseEvent e) {
                // Right clicks only; cmdPopup must hold a CmdPosition here, and the position is
                // the table's screen origin plus the click offset within the table.
                if (e.getButton() == MouseEvent.BUTTON3) {
                    table.add(popupMenu);
                    CmdPosition cmd = (CmdPosition)cmdPopup;
                    cmd.setx(table.getLocationOnScreen().x + e.getX());
                    cmd.sety(table.getLocationOnScreen().y + e.getY());
                    SingletonICmdServer.doCmd(cmd);

                }
            }
        });



        //Popup initialisieren
        popupMenu.setShow(false);
        // The popup starts hidden and is handed to the menu manager, which can fill it.
        SingletonIMenuManager.registerTableMenu(popupMenu);

        setBorder(BorderFactory.createEmptyBorder(0,0,0,3));

        // The model reports sort progress to the inner listener, and the progress panel's abort
        // button stops the running sort on the model.
        model.setProgressListener(progressListener);
        progressPanel.setItem("max", m_maxSort);
        progressPanel.setDataModel(m_progress);
        progressPanel.addAbortButtonListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                model.abortSort();

            }
        });

    }

    public Container container() { return this;}

    public void addComp(IViewItem obj, Object constaint) {
        this.add(obj.container(), constaint);
    }

    public void setLayoutMngr(LayoutManager mngr) {super.setLayout(mngr); };

    /**
     * Registers the children before naming the popup after this component.
     */
    public void setName(String name) {
        item_name = name;
        registerChildren(item_name);
        popupMenu.setName(this.getName() + ".popupMenu");
    }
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
        //Bekommen eine Konfiguration zugewiesen
        if (Name.equals("config")) {
            try {
                config = (IDataList)Value;
                update();

            }

            catch (Throwable tr) {
                logger.error(tr);

            }


        }

        // Each command is stored before update runs, so it is kept even if update fails, for
        // example while content_id is still null.
        if (Name.equals("cmdUnit")) {
            try {
                cmdUnit = Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }


        }


        if (Name.equals("cmdNumerative")) {
            try {
                cmdNumerative = Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }


        }


        if (Name.equals("cmdSort")) {
            try {
                cmdSort = Value;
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


        if (Name.equals("cmdPopup")) {
            try {
                cmdPopup = Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }


        }

        // Setting this name makes update clear the table selection at once and reset the field to
        // null, so it works as a one-shot trigger.
        if (Name.equals("cmdRemoveSelection")) {
            try {
                cmdRemoveSelection = Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }


        }

        if (Name.equals("cmdLayoutChanged")) {
            try {
                cmdLayoutChanged = Value;
                update();
            }
            catch (Throwable tr) {
                logger.error(tr);
            }


        }

        if (Name.equals("content_id")) {
            try {
                content_id = (DataString)Value;
                update();

            }

            catch (Throwable tr) {
                logger.error(tr);

            }


        }

    }

    /**
     * Returns the field for a known name and null otherwise; cmdRemoveSelection normally reads
     * null because update resets it.
     */
    public IData getItem(String Name) {
        IData result = null;

        if (Name.equals("config")) {
            result = config;
        }

        if (Name.equals("cmdUnit")) {
            result = cmdUnit;
        }

        if (Name.equals("cmdNumerative")) {
            result = cmdNumerative;
        }

        if (Name.equals("cmdSort")) {
            result = cmdSort;
        }

        if (Name.equals("cmdSelect")) {
            result = cmdSelect;
        }

        if (Name.equals("cmdPopup")) {
            result = cmdPopup;
        }

        if (Name.equals("cmdRemoveSelection")) {
            result = cmdRemoveSelection;
        }

        if (Name.equals("cmdLayoutChanged")) {
            result = cmdLayoutChanged;
        }

        if (Name.equals("content_id")) {
            result = content_id;
        }

        return result;
    }

    /**
     * Puts the new data list into the model. On any failure, including data that is not an
     * IDataList or a null content_id, the previous inner list is restored and the error message
     * logged.
     */
    public void setDataModel(IData data) {

        IDataList old = null;

        try {
            if (model != null) {
                old = model.getInnerObj();
                model.setInnerObj((IDataList)data);
            }

            //Renderer aktualisieren
            render.update();

            // After the renderer refresh the table is given the model again, then the table and
            // model are both registered under content_id.
            table.setModel(model);
            table.setVisible(true);
            table.doLayout();

            //Wir tragen uns als momentane Tabelle ein
            SingletonIContentMngr.registerTable(content_id.getValue(), this);
            SingletonIContentMngr.registerTableModel(content_id.getValue(), model);



            // Und jetzt behandeln wir den Head noch.
            TableColumnModel columnModel = table.getColumnModel();


            // Zunaechst legen wir mal den benutzerdefinierten Editierbaren TabellenHeader an
            if (header == null) {
                // The editable header is created on the first call only; later calls just bind it
                // to the current column model, which new data may have changed.
                table.setTableHeader(header = new ViewEditableHeader(columnModel));
                header.addMouseListener(new MouseListener() {
                    public void mouseClicked(MouseEvent e) {
                    }

                    public void mousePressed(MouseEvent e) {
                    }

                    // On release a captured resize is reported: e.g. a column dragged to 140
                    // pixels gets width 140 in its layout entry, which is sent in a CmdWrapper.
                    // The field is cleared in any case so the next drag starts fresh.
                    public void mouseReleased(MouseEvent e) {
                        //Eine Spalte wurde in ihrer Breite veraendert, diese geben wir weiter
                        if (resizedColumn != null) {
                            String colname = table.getColumnName(resizedColumn.getModelIndex());
                            DataTableLayoutCol col = model.getCol(colname);
                            col.setColWidth(resizedColumn.getWidth());
                            //Hier wollen wir jetzt den Wrapper mit den Informationen fuellen
                            if (cmdLayoutChanged != null &&
                                cmdLayoutChanged instanceof CmdWrapper) {
                                ((CmdWrapper)cmdLayoutChanged).wrapper().set(col);
                                SingletonICmdServer.doCmd((CmdWrapper)cmdLayoutChanged);
                            }
                            resizedColumn = null;

                        }

                    }

                    public void mouseEntered(MouseEvent e) {
                    }

                    public void mouseExited(MouseEvent e) {
                    }

                });


                header.addMouseMotionListener(new MouseMotionListener() {
                    public void mouseDragged(MouseEvent e) {
                        //Hier checken wir, welche Spalte in grossklump dicklich gemacht wird.
                        if (resizedColumn == null && cmdLayoutChanged != null) {
                            resizedColumn = header.getResizingColumn();
                        }

                    }

                    public void mouseMoved(MouseEvent e) {
                    }

                });

            }
            else {
                header.setColumnModel(columnModel);
            }



            // New data always starts scrolled to the top.
            getVerticalScrollBar().setValue(0);

        }
        catch (Throwable tr) {
            logger.error(tr.getLocalizedMessage());
            if (model != null) {
                model.setInnerObj(old);
            }
        }


    }

    /**
     * Returns the table model wrapper, not the inner data list passed to setDataModel.
     */
    public IData getDataModel() {
        IData result = null;

        result = model;

        return result;
    }

    /**
     * Name: Updated die Komponente neu
     * Beschreibung:
     */
    public void update() {

        if (cmdRemoveSelection != null) {
            //Hier sollen wir eine bestehende Selektion entfernen
            table.getSelectionModel().clearSelection();
            cmdRemoveSelection = null;
        }

        // Passes the current content id to the model and refreshes the look; a null content_id
        // throws here.
        model.setContenId(content_id.value());
        updateUI();

    }


    /**
     * Uses the part of the name after the last dot, e.g. "main.table.list" gives "list"; a name
     * without a dot is returned whole, because lastIndexOf gives -1.
     */
    public String getWhatsThisInfo() {
        // Den Namen der Komponente als Info nutzen
        return this.getName().substring(this.getName().lastIndexOf('.')+1); //Alles nach dem letzten . vom Komponentennamen
    }


    /**
     * Receives sort callbacks from the model and shows the progress panel or the table depending
     * on whether a sort is running.
     */
    class MyModelSortListener implements ModelSortProgress {
        public void setProgressOn(boolean on) {
            //Hier wollen wir auf bzw. die Table verschwinden lassen
            logger.debug("Turning ProgressView :"+on);
            if (on) {
                setViewportView(progressPanel);
            }
            else {
                setViewportView(table);
            }
        }

        public void updateProgress(int val) {
            // The data model is set again after each change so the panel picks up the new value.
            m_progress.setValue(val);
            progressPanel.setDataModel(m_progress);

        }

        public void updateMax(String key, int max) {
            // The key of the progress value is replaced by the one the model passes, together with
            // the new maximum.
            m_progress.setKey(key);
            m_maxSort.setValue(max);
            progressPanel.setItem("max", m_maxSort);
            progressPanel.setDataModel(m_progress);
        }

    }

}
