/*
 * Shows a time slot as a read-only "start - end" text next to a small picker button, and lets the
 * user replace the slot through a dialog. setDataModel accepts only DataTimeSlot values. update
 * then formats the start and end with SingletonIUnitCalculator and the "table00" pattern into an
 * internal DataString shown by the line edit, and marks an error unless start is strictly before
 * end. A button press hands the current model to SingletonIDialogManager.showTimeSlotDirect and
 * keeps whatever it returns. It then refreshes the text and runs the cmdChanged command if that
 * value is an ICmd.
 */
package obnonix.view.components.wizard;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTimeSlot;
import obnonix.error.BasicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewIconButtonSmall;
import obnonix.view.components.edits.ViewLineString;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Logger;

public class ViewTimeSlot extends ViewTransparentPanel
    implements IViewItem, IWhatsThisInfo {

  static Logger logger = LoggerMngr.getLogger(ViewTimeSlot.class);

  boolean error_flag = false;
  String item_name = null;
  /**
   * Command run after each picker change; it is set through setItem("cmdChanged") and only
   * executed when it is an ICmd.
   */
  IData cmdChanged = null;

  /** serialVersionUID */
  private static final long serialVersionUID = -1L;
  private ViewIconButtonSmall m_buttonPicker = null;
  private ViewLineString m_slot = null;

  /**
   * Slot being displayed; while it is null, update does nothing and the placeholder text stays.
   */
  private DataTimeSlot m_model = null;
  /**
   * Text model behind m_slot; it carries both the formatted range and any start/end error, so
   * validation shows through the line edit's own model.
   */
  private DataString m_slotText = null;

  @Override
  protected void registerChildren(String baseName) {

  }

  public ViewTimeSlot() {

    super();

    setLayout(new GridBagLayout());

    m_slot = new ViewLineString();

    m_slotText = new DataString("picker.timeslot_title");
    m_slotText.setValue("Not initialized!");
    m_slot.setDataModel(m_slotText);
    // The text is display only; the slot changes only through the picker button.
    m_slot.setEditable(false);

    m_buttonPicker = new ViewIconButtonSmall("button.date");

    // The text field in column 0 takes all extra width (weightx 100) while the button in column 1
    // keeps its preferred size; the same constraints object is reused, so only the changed fields
    // differ between the two adds.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 100;
    add(m_slot, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.gridx = 1;
    add(m_buttonPicker, gbc);

    // attach listeners
    m_buttonPicker.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // change Model
        m_model = SingletonIDialogManager.showTimeSlotDirect(m_model);
        update();

        // The command runs only after m_model has been replaced and the text refreshed.
        if (cmdChanged != null && cmdChanged instanceof ICmd)
          SingletonICmdServer.doCmd((ICmd)cmdChanged);
      }
    });

  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#container()
   */
  @Override
  public Container container() {
    return this;
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#addComp(obnonix.view.IViewItem,
   * java.lang.Object)
   */
  @Override
  public void addComp(IViewItem obj, Object constaint) {
    add(obj.container(), constaint);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setLayoutMngr(java.awt.LayoutManager)
   */
  @Override
  public void setLayoutMngr(LayoutManager mngr) {
    super.setLayout(mngr);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setName(java.lang.String)
   */
  @Override
  public void setName(String name) {
    item_name = name;
    // registerChildren is empty here, so naming only records item_name for getName and
    // getWhatsThisInfo.
    registerChildren(item_name);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#getName()
   */
  @Override
  public String getName() {
    return item_name;
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setError(boolean)
   */
  @Override
  public void setError(boolean flag) {
    error_flag = flag;
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setShow(boolean)
   */
  @Override
  public void setShow(boolean flag) {
    setVisible(flag);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setEnable(boolean)
   */
  @Override
  public void setEnable(boolean flag) {
    setEnabled(flag);

    m_slot.setEnabled(flag);
    m_buttonPicker.setEnable(flag);

    // Opacity follows the enabled state, so a disabled field is drawn without its background.
    m_slot.setOpaque(flag);

  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setItem(java.lang.String,
   * obnonix.data.IData)
   */
  @Override
  public void setItem(String Name, IData Value) {
    // Only the "cmdChanged" key is recognised and other names are ignored; Name must not be null
    // because equals is called on it.
    if (Name.equals("cmdChanged")) {
      try{
        cmdChanged = Value;
        update();
      }catch(Throwable tr){
        logger.error(tr);
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#getItem(java.lang.String)
   */
  @Override
  public IData getItem(String Name) {
    IData result = null;
    if (Name.equals("cmdChanged")) {
      result = cmdChanged;
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setDataModel(obnonix.data.IData)
   */
  @Override
  public void setDataModel(IData data) {

    // Values of any other type, including null, are ignored and the previous model stays in place.
    if (data instanceof DataTimeSlot) {
      m_model = (DataTimeSlot)data;

      update();
    }

  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#getDataModel()
   */
  @Override
  public IData getDataModel() {
    return m_model;
  }

  /** Refresh */
  @Override
  public void update() {

    if (m_model != null) {

      // Compares millisecond values, so equal times also count as an error: a 10:00 - 10:00 slot
      // gets the start-bigger-than-end error.
      if (m_model.start().getValue().getTime() < m_model.end().getValue()
          .getTime()) {
        m_slotText.setError(null);
      } else {
        m_slotText.setError(BasicErrorFactory.createStarttimeBiggerThanEndtime());
      }

      // The text is rebuilt even when an error was set, so the user still sees the offending
      // range.
      m_slotText
          .setValue(SingletonIUnitCalculator.formatedDate(
              m_model.start().getValue(), "table00")
              + " - "
              + SingletonIUnitCalculator.formatedDate(
                  m_model.end().getValue(), "table00"));
      // The same DataString is handed back to m_slot after its value changed, as the constructor
      // did with the placeholder, so the edit shows the new text and error.
      m_slot.setDataModel(m_slotText);

    }

  }

  @Override
  public String getWhatsThisInfo() {
    return getName();
  }
}
