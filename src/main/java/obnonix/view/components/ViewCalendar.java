package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDate;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.buttons.ViewShadowIconButton;
import obnonix.view.layouts.ViewFlowRight;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

/**
 * Diese Klasse ist eine kleine Kalenderkomponente, die es
 * ermöglicht ein Datum per Mausklick auszuwählen.
 */
public class ViewCalendar extends ViewTransparentPanel implements IViewItem,
    IWhatsThisInfo {
  /**
   * interner Logger
   */
  static Logger logger = LoggerMngr.getLogger(ViewCalendar.class);
  
  //speichert das Error Flag zwischen
  boolean error_flag = false;
  /**
   * Das Item hält seinen unqualifizierten Namen
   */
  String item_name = null;
  /**
   * Konfiguration für dieses Objekt.
   */
  IDataList config = null;
  /**
   * Versionsnummer
   */
  private static final long serialVersionUID = -1L;
  /** kleinstes auswählbares Jahr */
  private static final int yearMin = 1900; 
  /** größtes auswählbares Jahr */
  private static final int yearMax = 2100; 
  /**
   * Referenz auf sich selber, wird von den Listenern genutzt.
   */
  final ViewCalendar calendar; //Referenz auf sich selber
  /**
   * Referenz auf die selektierte Zelle.
   */
  ViewLabel selection;
  /**
   * Zu jeder Zelle wird ein MouseListener angemeldet
   */
  MouseListener m_mouseListener = null;
  /**
   * Zu den Jahren wird ein anderer Listener angemeldet 
   */
  ChangeListener m_yearsListener = null;
  /**
   * Übernimmt ein in die Spinner TextBox eingetipptes gültiges Jahr
   * in den Spinner.
   */
  KeyListener m_keyListener = null;
  /**
   * Zu der ComboBox wird ein Listener geschrieben
   */
  ActionListener m_monthsListener = null;
  /**
   * Zu OK wird ein ActionListener erstellt
   */
  ActionListener m_okListener = null;
  /**
   * Zur Delete Taste wird ein ActionListener erstellt
   */
  ActionListener m_deleteListener = null;
  /**
   * Zu Cancel wird ein ActionListener erstellt
   */
  ActionListener m_cancelListener = null;
  /**
   * Zu Today wird ein ActionListener erstellt
   */
  ActionListener m_todayListener = null;
  /**
   * Sobald die Listener registriert werden wird auf true gesetzt
   */
  boolean listener_added = false;
  /**
   * Wird beim Setzen des Models auf true gesetzt und erst durch OK oder
   * Löschen wieder auf false
   */
  boolean m_isAbort = false;

  //*****************************************************************************
  //************************* Hier kommen die Modelle rein **********************
  //*****************************************************************************
  /**
   * Das IODataModel, auf das das Objekt gemappt ist
   */
  DataDate model;

  //*****************************************************************************
  //************************* Hier kommen die Components rein *******************
  //*****************************************************************************
  /**
   * Jahr, 1900 - 2100
   */
  JSpinner years;
  /**
   * Monat, z.B. Januar, Februar, ...
   */
  ViewComboBox months;
  /**
   * Anpasserpanel (Monat, Jahr) 
   */
  ViewTransparentPanel topPanel;
  /**
   * Kalenderanzeigetabelle
   */
  ViewTransparentPanel centerPanel;
  /**
   *<code>flowPanel</code> today cancel ok delete
   */
  ViewTransparentPanel bottomPanel;
  /** helfer variable */
  GridBagConstraints gcs;
  /**
   * Schaltflächen die wir immer brauchen
   */
  ViewShadowIconButton okButton, deleteButton, cancelButton, todayButton;
  /**
   * Standard design, das wir brauchen
   */
  Border defaultBorder = UIManager.getBorder("Calendar.border");
  Color background = UIManager.getColor("Calendar.background");
  Color foreground = UIManager.getColor("Calendar.foreground");
  Color selBackground = UIManager.getColor("Calendar.selectionBackground");
  Color selForeground = UIManager.getColor("Calendar.selectionForeground");
  /**
   * Hintergrundfarbe der Komponente, mit der leere Zellen formatiert werden
   */
  Color seingNothing;
  /**
   * Kalender besteht aus 6x7 Feldern, Felder außerhalb des Monats bleiben leer.
   */
  ViewLabel cells[][] = new ViewLabel[6][7]; // 6 zeilen 7 Spalten
  /**
   * überprüft ob die Funktion <code>initCalendar()</code> ausgeführt wurde.
   */
  boolean is_initialized = false;
  
/**
 * Mappt den Namen auf die Kind Komponenten.
 * 
 * @param baseName
 *          ein Name <code>/application/component/label</code> der später auf
 *          die einzelnen Components gemappt wird
 */
  protected void registerChildren(String baseName) {
  // es werden keine Components erzeugt die gemappt werden müssen
  }

  /**
   * Konstruktor
   */
  public ViewCalendar() {
    // initCalendar runs before calendar is assigned. This works because the listeners only read
    // calendar when an event fires, after construction has finished.
    initCalendar();
    this.calendar = this;
  }

  /**
   * Die Methode liefert immer this zurück.
   * 
   * @return <code>Container</code>
   */
  public Container container() {
    return this;
  }
  
  /**
   * Für Composite: Fügt ein Item in den Container hinzu.
   * 
   * @param obj
   *          Object welches in den Container eingebracht werden soll.
   * @param constaint
   *          Constaint das evtl. vom Layout gebraucht wird.
   */
  public void addComp(IViewItem obj, Object constaint) {
    this.add(obj.container(), constaint);
  }

  /**
   * Setzt einen neuen Layoutmanager.
   * 
   * @param mngr
   *          neuer Layoutmanager
   */
  public void setLayoutMngr(LayoutManager mngr) {
    super.setLayout(mngr);
  }

  /**
   * Diese Methode prägt der Komponente einen Namen auf. Zuerst wird der
   * interne Namen gesetzt und dann
   * <code>registerChildren(String baseName)</code> aufgerufen, um den Namen
   * zu prägen.
   * 
   * @param name
   *          der Basisname
   */
  public void setName(String name) {
    // The name is stored here rather than passed to Component.setName, so getName and
    // getWhatsThisInfo return this stored value.
    this.item_name = name;
    this.registerChildren(item_name);
  }

  /**
   * Liefert den Namen des Objektes
   * 
   * @return den Namen des Objektes
   */
  public String getName() {
    return this.item_name;
  }

  /**
   * Diese Methode setzt den Error.<br>
   * Es wird nur eine Variable gesetzt.
   * 
   * @param <code>flag</code>
   *          true oder false
   */
  public void setError(boolean flag) {
    this.error_flag = flag;
  }

  /**
   * Die methode setzt das Objekt auf sichbar (sichbar)
   * 
   * @param flag
   *          true or false
   */
  public void setShow(boolean flag) {
    this.setVisible(flag);
  }

  /**
   * Die Methode aktiviert oder deaktiviert die Komponente.
   * 
   * @param flag
   *          true or false
   */
  public void setEnable(boolean flag) {
    this.setEnabled(flag);
  }
  
  /**
   * <code>setItem</code> ermöglicht es durch verschiedene Pseudoeigenschaften
   * das Objekt zu beeinflussen.
   * 
   * @param Name Eigenschaft/Vaiable
   * @param Value Wert der Variable (Object, muss gecastet werden)
   *          
   *          <ul>
   *            <li><code>config</code> (<code>IDataList</code>)
   *                setzt die Konfiguration</li>
   *          </ul>
   */
  public void setItem(String Name, IData Value) {
    // Only "config" is recognised. A Value that is not an IDataList raises a ClassCastException,
    // which is logged and not passed on.
    if (Name.equals("config")) {
      try {
        this.config = (IDataList) Value;
        this.update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
  }

  /**
   * <code>getItem</code> liefert die Pseudovariablen zurück
   * 
   * @param Name
   *          der Name der Variable
   * @return <code>IData</code> Object wenn die Variable existiert
   *          <code>null</code> sonst.
   */
  public IData getItem(String Name) {
    IData result = null;
    if (Name.equals("config")) {
      result = this.config;
    }
    return result;
  }
  
  /**
   * Weißt dem Objekt einen IODataModel zu, damit es diesen anzeigen kann.
   * Liegt das Datum vor ca. 1980, wird das heutige Datum angezeigt.
   * 
   * @param data
   *          <code>IODAtaModel</code> ...
   */
  public void setDataModel(IData data) {
    model = (DataDate) data;
    
    // 315360000000 ms is 3650 days of 86400000 ms after the epoch. Any earlier stored value,
    // including the 0 written by the delete button, opens the picker on today instead.
    if(model.getValue().getTime() < 315360000000L) {
    	setCalendarForDate(null); // default setzen
    } else {
    	setCalendarForDate(model.getValue());
    }
    // This stays true until OK or delete clears it, so cancelling or just hiding the panel reports
    // an abort through isAbort().
    m_isAbort = true;
  }
  
  /**
   * Liefert das verknüpfte Datamodel zurück
   * 
   * @return das Datamodel
   */
  public IData getDataModel() {
    return model;
  }
  
  /**
   * Generisches Update.<br>
   * Wird ausgeführt, sobald sich "etwas in dem Objekt verändert".
   */
  public void update() {
    //do nothing
  }

  /**
   * liefert den WhatsThis String zurück
   * 
   * @return Whats This String
   */
  public String getWhatsThisInfo() {
    return this.getName();
  }

/**
 * Erstellt die Komponenten des Kalenders und registriert die Listener.
 */
  private void initCalendar() {
    // The component's own background is saved here. Empty cells use it for both background and
    // foreground, so their text is invisible.
    seingNothing = this.getBackground();
    gcs = new GridBagConstraints();

    this.setSize(200, 400);

    // Jahre des Spinners
    Vector<Object> l = new Vector<Object>();
    // This list must cover the same range as yearMin and yearMax, because the key listener only
    // passes values inside those limits.
    for (int i = yearMin; i <= yearMax; i++) {
      l.add(new Integer(i));
    }
    this.years = new JSpinner(new SpinnerListModel(l)); 
    this.years.setToolTipText(SingletonIDataLanguage.getNative("picker",
        "years", "tooltip"));
    this.years.setBorder(null);
    this.years.setOpaque(false);
    ((JSpinner.DefaultEditor)this.years.getEditor()).getTextField()
    .setToolTipText(SingletonIDataLanguage.getNative("picker",
            "years", "tooltip"));

    // Monate der Combox
    Vector<Object> monthsVec = new Vector<Object>();
    for (int i = 1; i <= 12; i++) {
      monthsVec.add(SingletonIDataLanguage.getNative("picker",
          "month_" + i, "label")); 
    }
    // The combo entries are filled in month order so that the selected index equals
    // Calendar.MONTH.
    this.months = new ViewComboBox(monthsVec);
    this.months.setToolTipText(SingletonIDataLanguage.getNative("picker",
        "months", "tooltip"));
    this.months.setBorder(defaultBorder);
    this.months.setFocusable(false);

    // Container erstellen
    this.setLayout(new GridBagLayout());
    topPanel = new ViewTransparentPanel();
    topPanel.setLayout(new GridBagLayout());
    bottomPanel = new ViewTransparentPanel();
    bottomPanel.setLayout(new ViewFlowRight());

    // Buttens anlegen
    okButton = new ViewShadowIconButton("picker.ok");
    deleteButton = new ViewShadowIconButton("wizard.delete");
    cancelButton = new ViewShadowIconButton("picker.cancel");
    todayButton = new ViewShadowIconButton("picker.today");

    // Design und so weiter..
    this.buildingTopPanel();
    this.buildingCenterPanel();
    this.buildingBottomPanel();

    // The listeners are attached once construction is done. Building the panels sets no values, so
    // no listener could fire too early.
    addAllHydroListener();

    is_initialized = true;
  }

  /**
   * Das Layout und die Komponenten werden in das <code>topPanel</code> eingebaut.
   */
  private void buildingTopPanel() {
    // hauptbedienfelder erstellen (obere zeile)
    gcs.gridx = 0;
    gcs.gridy = 0;
    gcs.fill = GridBagConstraints.HORIZONTAL;
    gcs.weightx = 0.0f;
    gcs.weighty = 0.0f;

    // gcs is one shared object, and each building method relies on the fields left by the previous
    // one. For example, the insets set in buildingCenterPanel still apply in buildingBottomPanel,
    // so the call order matters.
    this.add(topPanel, gcs);

    gcs.gridx = 0;
    gcs.gridy = 0;
    gcs.weightx = 0.0;
    gcs.ipadx = 20;
    this.topPanel.add(months,gcs);

    ViewLabel spacer = new ViewLabel();
    spacer.setText("   ");
    gcs.gridx = 1;
    gcs.ipadx = 0;
    this.topPanel.add(spacer, gcs);

    gcs.gridx = 2;
    gcs.ipadx = 37;
    this.topPanel.add(years, gcs);

    // ipadx is reset so that later components placed with gcs do not inherit the spinner's
    // padding.
    gcs.ipadx = 0; // ipadx zurücksetzen
  }

  /**
   * Erstellt den LayoutManager und das <code>centerPanel</code>
   */
  private void buildingCenterPanel() {
    // Tabellen Bereich
    centerPanel = new ViewTransparentPanel();
    GridBagLayout layout = new GridBagLayout();
    // Fixed widths give the seven weekday columns equal 30 pixel widths, whatever their text is.
    int[] dim = { 30, 30, 30, 30, 30, 30, 30 }; // 7 zellen a 30 pixel
    layout.columnWidths = dim;
    centerPanel.setLayout(layout);

    // etwas Abstand zwischen mitte und
    ViewLabel spacer1 = new ViewLabel();
    spacer1.setText(" ");
    ViewLabel spacer2 = new ViewLabel();
    spacer2.setText(" ");

    gcs.gridx = 0;
    gcs.gridy = 1;
    gcs.weightx = 100; // soll den freiraum nutzen
    gcs.weighty = 0.0f; // soll keine höhe einnehmen
    gcs.insets = new Insets(2, 2, 2, 2); // 2pixel abstand drum rum
    gcs.fill = GridBagConstraints.BOTH;
    this.add(spacer1, gcs);

    gcs.gridy = 2;
    // The table sits in row 2 between the spacers; spacer2 shares row 1 with spacer1.
    this.add(centerPanel, gcs);

    gcs.gridy = 1;
    this.add(spacer2, gcs);

    gcs.gridy = 0;
    gcs.fill = GridBagConstraints.HORIZONTAL;
    gcs.weightx = 0; // soll keine länge einnehmen
    gcs.weighty = 0;
    gcs.anchor = GridBagConstraints.EAST;

    // überschriften der Tabellenbereiche
    for (int i = 0; i < 7; i++) {
      gcs.gridx = i;
      ViewLabel label = new ViewLabel("picker.day_" + (i + 1));
      label.setBorder(defaultBorder);
      label.setOpaque(true);
      label.setBackground(background);
      label.setForeground(foreground);
      // The trailing space matches the padding on the day cells, so the headers align with the
      // right-aligned numbers.
      label.setText(label.getText() + " ");
      label.setHorizontalAlignment(SwingConstants.RIGHT);
      centerPanel.add(label, gcs);
    }

    // tabellen feld
    for (int i = 0; i < 6; i++) { // zeile
      gcs.gridy = i+1;
      for (int j = 0; j < 7; j++) { // spalte
        gcs.gridx = j;

        cells[i][j] = new ViewLabel();
        cells[i][j].setOpaque(true);

        // als "nich Teil des Kalenders" formatieren
        formatingNothing(cells[i][j]);
        cells[i][j].setHorizontalAlignment(SwingConstants.RIGHT);
        centerPanel.add(cells[i][j], gcs);
      } // for spalte
    } // for zeile
  }

  /**
   * Alle Buttens werden im <code>bottomPanel</code> rechtsbündig angeordnet
   */
  private void buildingBottomPanel() {
    // unterer Bereich
    gcs.gridx = 0;
    // Row 4 leaves row 3 empty below the table in this panel's grid.
    gcs.gridy = 4;
    gcs.fill = GridBagConstraints.HORIZONTAL;
    gcs.weightx = 100; // freier platz
    gcs.weighty = 0.0f;
    this.add(bottomPanel, gcs);

    // buttens sortieren
    bottomPanel.add(todayButton);
    bottomPanel.add(cancelButton);
    bottomPanel.add(okButton);
    bottomPanel.add(deleteButton);
  }

  //*****************************************************************************
  //************************* Calendar Methods **********************************
  //*****************************************************************************

  /**
   * konfiguriert die Formfelder so, das das Datum dargestellt wird.
   * @param date das Datum, <code>null</code> für heute
   */
  private void setCalendarForDate(Date date) {
    // Skipped until the components exist. initCalendar sets the flag only after building panels
    // and listeners.
    if (!is_initialized) {
      return;
    }
    // The listeners are detached first because the setSelectedIndex and setValue calls below fire
    // the month and year listeners, which would call buildCalendarNew and rebuild recursively.
    removeAllHydroListener();

    GregorianCalendar cal = new GregorianCalendar(); // Heutiges Tagesdatum
    if (date != null) {
      cal.setTime(date); // andere weise das ausgewählte Datum
      long DSTOffset = cal.get(Calendar.DST_OFFSET); // Sommerzeit (DST)?
      long ZONEOffset = cal.get(Calendar.ZONE_OFFSET); // Zeitzone?
      long i = DSTOffset + ZONEOffset;
      cal.getTime().setTime(cal.getTime().getTime() + i); 
    }
    // monatsauswahl setzen
    months.setSelectedIndex(cal.get(Calendar.MONTH));

    // Jahr setzen
    years.getModel().setValue(new Integer(cal.get(Calendar.YEAR)));

    // tabellen füllen
    int days = calculateDaysInMonth(cal);
    GregorianCalendar helper = new GregorianCalendar(cal.get(Calendar.YEAR), cal
        .get(Calendar.MONTH), 1);
    // monatserster ab welchem Wochentag passierts
    int firstDay = helper.get(Calendar.DAY_OF_WEEK) - 2; // -2 da der erste
    // wochentag Sonntag ist
    if (firstDay < 0) {
      // wenn der monat mit einem sonntag beginnt (negativer wert)
      // dann simulieren wir einfach eine wochenverschiebung (setzen firstday
      // auf 6 )
      firstDay = 6;
    }

    int daycounter = 0;

    for (int i = 0; i < 6; i++) { // zeilen durchlaufen
      for (int j = 0; j < 7; j++) { // spalten durchlaufen
        if ((j < firstDay) && (i == 0)) { // erste zeile, vor dem Monatsersten
          // formatierung für "nichts"

          formatingNothing(cells[i][j]);

        } else if (daycounter >= days) {// tage existieren nicht

          // formatierung für "nichts"
          formatingNothing(cells[i][j]);

        } else { // Es kommen jetzt nur noch die Felder, die "zählen" ..

          daycounter++;

          // The month's day numbers start at 1, so daycounter is compared after the increment. The
          // cell showing the calendar's day becomes the selection.
          if (daycounter == cal.get(Calendar.DATE)) {
            // formatierung für die Selektion
            formatingSelected(cells[i][j]);
            selection = cells[i][j];

          } else { // aktueller normaler wochentag
            // default Formatierung
            formatingNormal(cells[i][j]);
          }

          // The trailing space is added to the day number; every reader of the text strips blanks
          // before parsing it.
          cells[i][j].setText(daycounter + " ");

          // removeAllHydroListener does not touch the cell mouse listeners. They are added here
          // directly for each counted cell.
          cells[i][j].addMouseListener(m_mouseListener); 

        }
      } // for spalte
    } // for zeile

    // The listeners are re-attached only after the combo box, the spinner and all cells agree on
    // the new date.
    addAllHydroListener();
  }

  /**
   * Berechnet die Anzahl der Tage im Monat des Kalenders.
   * @param c Kalender mit Monat und Jahr
   * @return Anzahl Tage im Monat
   */
  private int calculateDaysInMonth(Calendar c) {
    int daysInMonth = 0;
    switch (c.get(Calendar.MONTH)) {
    case Calendar.JANUARY :
    case Calendar.MARCH :
    case Calendar.MAY :
    case Calendar.JULY :
    case Calendar.AUGUST :
    case Calendar.OCTOBER :
    case Calendar.DECEMBER :
      daysInMonth = 31;
      break;
    case Calendar.FEBRUARY :
      int year = c.get(Calendar.YEAR);
      // The year decides between 28 and 29 days; the result feeds both the table fill and the day
      // clamp in buildCalendarNew.
      daysInMonth = (((year % 1000) == 0) ? 29 : ((((year % 100) == 0) ? 28
          : (((year % 4) == 0) ? 29 : 28))));
      break;
    case Calendar.APRIL :
    case Calendar.JUNE :
    case Calendar.SEPTEMBER :
    case Calendar.NOVEMBER :
      daysInMonth = 30;
      break;
    }
    return daysInMonth;
  }

  //*****************************************************************************
  //************************* Formatierungs Methoden ****************************
  //*****************************************************************************

  /**
   * Die Zelle wird als "Leer" markiert (nicht Teil des Monats),
   * Vorder- und Hintergrund bekommen die Hintergrundfarbe der Komponente.
   * 
   * @param label die zu formatierende Zelle
   */
  private void formatingNothing(ViewLabel label) {
    // A transparent cell with an empty border keeps its size without drawing, while the empty
    // border holds the same 1 pixel inset on all four sides.
    label.setOpaque(false);
    label.setBorder(BorderFactory.createEmptyBorder(1,1,1,1));  
    label.setBackground(this.seingNothing);
    label.setForeground(this.seingNothing);
    label.setText(" ");
  }

  /**
   * Die ausgewählte Zelle wird als Selected markiert
   * 
   * @param label die zu formatierende Zelle
   */
  private void formatingSelected(ViewLabel label) {
    label.setOpaque(true);
    label.setBorder(defaultBorder);
    label.setBackground(selBackground);
    label.setForeground(selForeground);
  }

  /**
   * Zelle formatieren wie gewöhnliche Zahl des Monats
   * 
   * @param label die zu formatierende Zelle
   */
  private void formatingNormal(ViewLabel label) {
    label.setOpaque(true);
    label.setBorder(defaultBorder);
    label.setBackground(background);
    label.setForeground(foreground);
  }

  //*****************************************************************************
  //************************* Calendar Button Listener **************************
  //*****************************************************************************

/**
 * Wird aufgerufen, wenn Monat oder Jahr verändert werden, und baut den
 * Kalender für die neue Auswahl auf.
 */
  private void buildCalendarNew() {
    // The listeners are detached so that building the new month does not trigger the month and
    // year listeners again. The nested remove and add inside setCalendarForDate do nothing while
    // listener_added is false.
    removeAllHydroListener();

    if ((selection != null) && (months != null) && (years != null)) {
      // The selected cell's text is the day plus trailing blanks, for example "31 ", so the blanks
      // are removed before parsing.
      int day = TypeHelper.String2int(selection.getText().replaceAll(" ", ""));
      // Tag auf den letzten Tag des neuen Monats begrenzen
      int maxDay = calculateDaysInMonth(new GregorianCalendar(
          TypeHelper.Object2int(years.getValue()), months.getSelectedIndex(), 1));
      // The day is clamped to the new month's length. For example, day 31 selected when switching
      // to April becomes 30, so GregorianCalendar does not roll over into the next month.
      if (day > maxDay) {
        day = maxDay;
      }
      // The combo index runs from 0 to 11 in the same order as Calendar.MONTH, so it can be passed
      // as the month directly.
      GregorianCalendar c = new GregorianCalendar(TypeHelper.Object2int(years.getValue()), months.getSelectedIndex(),
          day);
      setCalendarForDate(c.getTime());

    }
    addAllHydroListener();
  }

  /**
   * Registriert alle Listener.<p>
   * - wenn Selection verändert wird => Selected, alten Normal formatieren<p>
   * - wenn Monat verändert wird => Zahlen auch updaten<p>
   * - wenn Jahr verändert wird => Zahlen auch updaten<p>
   * - wenn OK gedrückt wird => Model auf das gewählte Datum setzen
   * und <code>isAbort = false</code><p>
   * - wenn Cancel button gedrückt wird => Kalender ausblenden<p>
   * - wenn Delete button gedrückt wird => Model setzen auf <code>0</code>
   * und <code>isAbort = false</code><p>
   * - wenn Today gedrückt wird => Selektion auf Heute setzen <p>
   */
  private void addAllHydroListener() {
    // The guard keeps each listener from being registered twice. The listener objects are created
    // once and reused on every re-attach.
    if (!listener_added) {

      //*****************************************************************************
      //************************ Listener für Jahr ***********************************
      //*****************************************************************************
      // damit der spinner veränderungen automatisch registriert

      if (m_yearsListener == null) {
        m_yearsListener = new ChangeListener() {
          public void stateChanged(ChangeEvent e) {
            buildCalendarNew();
          }
        };
      }
      years.addChangeListener(m_yearsListener);
      
      if (m_keyListener == null) {
        m_keyListener = new KeyListener() {
          public void keyPressed(KeyEvent evt) {
          }
          public void keyReleased(KeyEvent evt) {
            Object obj = evt.getSource();
            if (obj instanceof JTextField) {
              JTextField tField = (JTextField) obj;
              String str = tField.getText();
              int start = tField.getSelectionStart();
              int end = tField.getSelectionEnd();

              int value = TypeHelper.String2int(str);

              // Only years inside the spinner's list, 1900 to 2100, are passed on.
              // SpinnerListModel rejects a value that is not in its list with an
              // IllegalArgumentException.
              if (value >= yearMin && value <= yearMax) {
                years.setValue(TypeHelper.int2Object(value));
              }

              // setValue can rewrite the editor text, so the caret selection captured before is
              // put back to keep typing smooth.
              tField.setSelectionStart(start);
              tField.setSelectionEnd(end);
            }
          }

          public void keyTyped(KeyEvent evt) {
          }
        };
      }

      ((JSpinner.DefaultEditor) years.getEditor()).getTextField()
          .addKeyListener(m_keyListener); 
      //*****************************************************************************
      //************************ Listener für Monate *********************************
      //*****************************************************************************
      if (m_monthsListener == null) {
        m_monthsListener = new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            buildCalendarNew();
          } // --> actionPerformed
        };
      }
      months.addActionListener(m_monthsListener);
      //*****************************************************************************
      //************************ Listener für Buttons ********************************
      //*****************************************************************************

      // Listener: OK Button
      if (m_okListener == null) {
        m_okListener = new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // calculateDate also redraws the calendar for the chosen date before the model
            // receives it as java.sql.Date.
            model.setValue(new java.sql.Date(calculateDate().getTime()));
            m_isAbort = false;
            calendar.setVisible(false);
          }
        };
      }
      okButton.addActionListener(m_okListener);

      // Delete Button
      if (m_deleteListener == null) {
        m_deleteListener = new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // Deleting stores the epoch, time 0. setDataModel later treats this as "no date" and
            // shows today.
            model.setValue(new java.sql.Date(0)); // 0 löschen :)
            m_isAbort = false;
            calendar.setVisible(false);
          }
        };
      }
      deleteButton.addActionListener(m_deleteListener);

      // Cancel Button
      if (m_cancelListener == null) {
        m_cancelListener = new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // Cancel only hides the panel and leaves m_isAbort at true, so callers see the abort.
            calendar.setVisible(false);
          }
        };
      }
      cancelButton.addActionListener(m_cancelListener);

      if (m_todayListener == null) {
        m_todayListener = new ActionListener() {
          public void actionPerformed(ActionEvent arg0) {
            setCalendarForDate(null);
          }
        };
      }
      todayButton.addActionListener(m_todayListener);


      //*****************************************************************************
      //************************ für Kalender ****************************************
      //*****************************************************************************

      // Listener für neue Auswahl in den Feldern
      if (m_mouseListener == null) {
        m_mouseListener = new MouseListener() {
          
          public void mouseClicked(MouseEvent e) { // wenn maus geklickt wurde
            if (e.getSource() instanceof ViewLabel
                && ((ViewLabel) e.getSource()).getText().trim().length() > 0) {

              // Hintergrundzelle zurücksetzen
              if (selection != null) {
                formatingNormal(selection);
              }

              // neue auswahl
              selection = (ViewLabel) e.getSource();

              // formatierung für die Selected zelle
              formatingSelected(selection);

            }
          }

          public void mouseEntered(MouseEvent e) {
          }

          public void mouseExited(MouseEvent e) {
          }

          public void mousePressed(MouseEvent e) {
          }

          public void mouseReleased(MouseEvent e) {
          }
        };
      } // Listener

      // The mouse listener is not attached here; setCalendarForDate adds it to each filled cell.
      listener_added = true;
    }
  }

  /**
   * entfernt alle Listeners (ausser den MouseListenern der Zellen).
   */
  private void removeAllHydroListener() {
    // Because of the flag, a remove without a matching add is harmless.
    if (listener_added) {
      months.removeActionListener(m_monthsListener); // Listener für neuen
      // Monat
      years.removeChangeListener(m_yearsListener); // Wegen Veränderungen des Spinners
      
      todayButton.removeActionListener(m_todayListener);

      cancelButton.removeActionListener(m_cancelListener);
      okButton.removeActionListener(m_okListener); // Alte Listener wegschmeißen
      deleteButton.removeActionListener(m_deleteListener); // Alte Listener wegschmeißen
      
      ((JSpinner.DefaultEditor) years.getEditor()).getTextField()
              .removeKeyListener(m_keyListener);

      listener_added = false;
    }
  }

  // Methode gibt das bearbeitete Datum zurück
  private Date calculateDate() {
    if ((selection != null) && (months != null) && (years != null)) {
      // The day comes from the selected cell's text, the month from the combo index and the year
      // from the spinner. For example, selection "5 ", index 1 and 2000 give 5 February 2000.
      GregorianCalendar c = new GregorianCalendar(TypeHelper.Object2int(years.getValue()), months.getSelectedIndex(),
          TypeHelper.String2int(selection.getText().replaceAll(" ", "")));
      // The calendar is redrawn so its cells match the returned date.
      setCalendarForDate(c.getTime());
      return c.getTime();
    } else {
      // Without a selection or the components, the model's current value is returned unchanged.
      return model.getValue();
    }

  }
  
  /**
   * Diese Methode gibt zurück ob der Calendar mit OK/Löschen oder anders beendet wurde.
   * @return true: es wurde weder OK noch Löschen geklickt<br>
   *         false: es wurde OK oder Löschen geklickt
   */
  public boolean isAbort() {
    return m_isAbort;
  }
} // Klasse
