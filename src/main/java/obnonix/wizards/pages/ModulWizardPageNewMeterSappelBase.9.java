package obnonix.wizards.pages;

import obnonix.data.extend.DataViewItem;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * This is the abstract base of the new-meter wizard page. Its nested wrapper class builds the view
 * description of the page and its children once, under a generated name.
 */
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul{
	 public static class new_metainfo_page_wrapper {
		 /**
	     * Creates the wrappers of the page's children and, if the view is not yet known,
	     * builds and registers the view description of the page.
	     * @param base base path of the view, a trailing "." is added if missing
	     * @param genName prefix of the generated page name
	     */
	    new_metainfo_page_wrapper(String base, String genName) {
	      // The prefix is stored unchanged. Only the page's own view item carries it. The child
	      // items below use plain names, so their names repeat across instances and are scoped by
	      // their parent item.
	      gen_name = genName;
	      this.base_name = base;
	      // An empty base stays empty, so no leading "." is produced. A base that already ends in
	      // "." is kept as it is, so the separator is never doubled. For example, "a" becomes
	      // "a.", while "a." and "" are left unchanged.
	      if (this.base_name.equals("")||(this.base_name.endsWith("."))) {}
	      else {
	        this.base_name = this.base_name + ".";
	      }
	      // The child wrappers are created before the registration check, so every instance gets
	      // its own set of wrappers, even when the view description already exists. Each child
	      // wrapper receives the normalized base path, with the trailing ".", and the same prefix.
	      toolBar_var = new toolBar_wrapper(this.base_name,gen_name);
	      metainfoList_var = new metainfoList_wrapper(this.base_name,gen_name);
	      new_meter_sappel_page_var = new new_meter_sappel_page_wrapper(this.base_name,gen_name);
	      new_meter_measloc_sappel_page_var = new new_meter_measloc_sappel_page_wrapper(this.base_name,gen_name);
	      commentEditor_var = new commentEditor_wrapper(this.base_name,gen_name);
	      flagEditor_var = new flagEditor_wrapper(this.base_name,gen_name);
	      switchComment_var = new switchComment_wrapper(this.base_name,gen_name);
	      switchFlag_var = new switchFlag_wrapper(this.base_name,gen_name);
	      apply_var = new apply_wrapper(this.base_name,gen_name);
	      abort_var = new abort_wrapper(this.base_name,gen_name);
	      edit_var = new edit_wrapper(this.base_name,gen_name);
	      // the view description is only built once
	      if (SingletonIViewManager.hasView(this.base_name+gen_name+"new_metainfo_page")) {
	        return;
	      }
	      // The root item of the page tree. Its name combines the prefix with "new_metainfo_page",
	      // which is the same suffix used in the lookup key above but without the base path.
	      DataViewItem _new_metainfo_page = new DataViewItem(gen_name + "new_metainfo_page");
	      _new_metainfo_page.setPos("");
	      _new_metainfo_page.setViewclass("obnonix.view.components.ViewWizardForm");
	      _new_metainfo_page.setLayout("");
	      _new_metainfo_page.setName(gen_name+"new_metainfo_page");
	      // The toolbar is a transparent panel holding the create and delete icon buttons. The
	      // buttons are attached to the toolbar item, not to the page root.
	      DataViewItem _new_metainfo_page_toolBar = new DataViewItem("toolBar");
	      _new_metainfo_page_toolBar.setPos("");
	      _new_metainfo_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
	      _new_metainfo_page_toolBar.setLayout("");
	      _new_metainfo_page_toolBar.setName("toolBar");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_toolBar);
	      DataViewItem _new_metainfo_page_toolBar_createButton = new DataViewItem("createButton");
	      _new_metainfo_page_toolBar_createButton.setPos("");
	      _new_metainfo_page_toolBar_createButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
	      _new_metainfo_page_toolBar_createButton.setLayout("");
	      _new_metainfo_page_toolBar_createButton.setName("createButton");
	      _new_metainfo_page_toolBar.getObjView().addData(_new_metainfo_page_toolBar_createButton);
	      DataViewItem _new_metainfo_page_toolBar_deleteButton = new DataViewItem("deleteButton");
	      _new_metainfo_page_toolBar_deleteButton.setPos("");
	      _new_metainfo_page_toolBar_deleteButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
	      _new_metainfo_page_toolBar_deleteButton.setLayout("");
	      _new_metainfo_page_toolBar_deleteButton.setName("deleteButton");
	      _new_metainfo_page_toolBar.getObjView().addData(_new_metainfo_page_toolBar_deleteButton);
	      // The metainfo list is attached directly to the page root, next to the toolbar.
	      DataViewItem _new_metainfo_page_metainfoList = new DataViewItem("metainfoList");
	      _new_metainfo_page_metainfoList.setPos("");
	      _new_metainfo_page_metainfoList.setViewclass("obnonix.view.components.wizard.ViewTreeList");
	      _new_metainfo_page_metainfoList.setLayout("");
	      _new_metainfo_page_metainfoList.setName("metainfoList");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_metainfoList);
	      // A nested wizard form. Its label and edit items from here on are attached to this form,
	      // not to the page root. Each field is added as a label item followed by its edit item,
	      // and every pair is added in the same order.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page = new DataViewItem("new_meter_sappel_page");
	      _new_metainfo_page_new_meter_sappel_page.setPos("");
	      _new_metainfo_page_new_meter_sappel_page.setViewclass("obnonix.view.components.ViewWizardForm");
	      _new_metainfo_page_new_meter_sappel_page.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page.setName("new_meter_sappel_page");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page);
	      // The meter number is a free string edit.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_meterNumberLabel = new DataViewItem("meterNumberLabel");
	      _new_metainfo_page_new_meter_sappel_page_meterNumberLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_meterNumberLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_meterNumberLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_meterNumberLabel.setName("meterNumberLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_meterNumberLabel);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_meterNumber = new DataViewItem("meterNumber");
	      _new_metainfo_page_new_meter_sappel_page_meterNumber.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_meterNumber.setViewclass("obnonix.view.components.edits.ViewLineString");
	      _new_metainfo_page_new_meter_sappel_page_meterNumber.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_meterNumber.setName("meterNumber");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_meterNumber);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_deviceKeyLabel = new DataViewItem("deviceKeyLabel");
	      _new_metainfo_page_new_meter_sappel_page_deviceKeyLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_deviceKeyLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_deviceKeyLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_deviceKeyLabel.setName("deviceKeyLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_deviceKeyLabel);
	      // The device key uses a discrete string edit, so it holds a string chosen from a set of
	      // values rather than free text.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_deviceKey = new DataViewItem("deviceKey");
	      _new_metainfo_page_new_meter_sappel_page_deviceKey.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_deviceKey.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	      _new_metainfo_page_new_meter_sappel_page_deviceKey.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_deviceKey.setName("deviceKey");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_deviceKey);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_sizeLabel = new DataViewItem("sizeLabel");
	      _new_metainfo_page_new_meter_sappel_page_sizeLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_sizeLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_sizeLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_sizeLabel.setName("sizeLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_sizeLabel);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_size = new DataViewItem("size");
	      _new_metainfo_page_new_meter_sappel_page_size.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_size.setViewclass("obnonix.view.components.edits.ViewLineString");
	      _new_metainfo_page_new_meter_sappel_page_size.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_size.setName("size");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_size);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_numberDigitLabel = new DataViewItem("numberDigitLabel");
	      _new_metainfo_page_new_meter_sappel_page_numberDigitLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_numberDigitLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_numberDigitLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_numberDigitLabel.setName("numberDigitLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_numberDigitLabel);
	      // The number of digits uses an integer edit.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_numberDigit = new DataViewItem("numberDigit");
	      _new_metainfo_page_new_meter_sappel_page_numberDigit.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_numberDigit.setViewclass("obnonix.view.components.edits.ViewLineInt");
	      _new_metainfo_page_new_meter_sappel_page_numberDigit.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_numberDigit.setName("numberDigit");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_numberDigit);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_manufacturerNameLabel = new DataViewItem("manufacturerNameLabel");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerNameLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerNameLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerNameLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerNameLabel.setName("manufacturerNameLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_manufacturerNameLabel);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_manufacturerName = new DataViewItem("manufacturerName");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerName.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerName.setViewclass("obnonix.view.components.edits.ViewLineString");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerName.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerName.setName("manufacturerName");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_manufacturerName);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_modelLabel = new DataViewItem("modelLabel");
	      _new_metainfo_page_new_meter_sappel_page_modelLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_modelLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_modelLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_modelLabel.setName("modelLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_modelLabel);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_model = new DataViewItem("model");
	      _new_metainfo_page_new_meter_sappel_page_model.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_model.setViewclass("obnonix.view.components.edits.ViewLineString");
	      _new_metainfo_page_new_meter_sappel_page_model.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_model.setName("model");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_model);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_typeLabel = new DataViewItem("typeLabel");
	      _new_metainfo_page_new_meter_sappel_page_typeLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_typeLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_typeLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_typeLabel.setName("typeLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_typeLabel);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_type = new DataViewItem("type");
	      _new_metainfo_page_new_meter_sappel_page_type.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_type.setViewclass("obnonix.view.components.edits.ViewLineString");
	      _new_metainfo_page_new_meter_sappel_page_type.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_type.setName("type");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_type);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_readingModeLabel = new DataViewItem("readingModeLabel");
	      _new_metainfo_page_new_meter_sappel_page_readingModeLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_readingModeLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_readingModeLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_readingModeLabel.setName("readingModeLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_readingModeLabel);
	      // The reading mode uses a discrete integer edit.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_readingMode = new DataViewItem("readingMode");
	      _new_metainfo_page_new_meter_sappel_page_readingMode.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_readingMode.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
	      _new_metainfo_page_new_meter_sappel_page_readingMode.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_readingMode.setName("readingMode");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_readingMode);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_highConsAlarmLabel = new DataViewItem("highConsAlarmLabel");
	      _new_metainfo_page_new_meter_sappel_page_highConsAlarmLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_highConsAlarmLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_highConsAlarmLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_highConsAlarmLabel.setName("highConsAlarmLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_highConsAlarmLabel);
	      // The high and low consumption alarm values both use integer edits.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_highConsAlarm = new DataViewItem("highConsAlarm");
	      _new_metainfo_page_new_meter_sappel_page_highConsAlarm.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_highConsAlarm.setViewclass("obnonix.view.components.edits.ViewLineInt");
	      _new_metainfo_page_new_meter_sappel_page_highConsAlarm.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_highConsAlarm.setName("highConsAlarm");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_highConsAlarm);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_lowConsAlarmLabel = new DataViewItem("lowConsAlarmLabel");
	      _new_metainfo_page_new_meter_sappel_page_lowConsAlarmLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_lowConsAlarmLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_lowConsAlarmLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_lowConsAlarmLabel.setName("lowConsAlarmLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_lowConsAlarmLabel);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_lowConsAlarm = new DataViewItem("lowConsAlarm");
	      _new_metainfo_page_new_meter_sappel_page_lowConsAlarm.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_lowConsAlarm.setViewclass("obnonix.view.components.edits.ViewLineInt");
	      _new_metainfo_page_new_meter_sappel_page_lowConsAlarm.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_lowConsAlarm.setName("lowConsAlarm");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_lowConsAlarm);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_usedUnitLabel = new DataViewItem("usedUnitLabel");
	      _new_metainfo_page_new_meter_sappel_page_usedUnitLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_usedUnitLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_usedUnitLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_usedUnitLabel.setName("usedUnitLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_usedUnitLabel);
	      // The used unit uses a discrete string edit.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_usedUnit = new DataViewItem("usedUnit");
	      _new_metainfo_page_new_meter_sappel_page_usedUnit.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_usedUnit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	      _new_metainfo_page_new_meter_sappel_page_usedUnit.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_usedUnit.setName("usedUnit");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_usedUnit);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_installDateLabel = new DataViewItem("installDateLabel");
	      _new_metainfo_page_new_meter_sappel_page_installDateLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_installDateLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_installDateLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_installDateLabel.setName("installDateLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_installDateLabel);
	      // The install date uses a date/time edit.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_installDate = new DataViewItem("installDate");
	      _new_metainfo_page_new_meter_sappel_page_installDate.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_installDate.setViewclass("obnonix.view.components.edits.ViewLineDateTime");
	      _new_metainfo_page_new_meter_sappel_page_installDate.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_installDate.setName("installDate");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_installDate);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_codeR1R2Label = new DataViewItem("codeR1R2Label");
	      _new_metainfo_page_new_meter_sappel_page_codeR1R2Label.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_codeR1R2Label.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_codeR1R2Label.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_codeR1R2Label.setName("codeR1R2Label");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_codeR1R2Label);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_codeR1R2 = new DataViewItem("codeR1R2");
	      _new_metainfo_page_new_meter_sappel_page_codeR1R2.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_codeR1R2.setViewclass("obnonix.view.components.edits.ViewLineString");
	      _new_metainfo_page_new_meter_sappel_page_codeR1R2.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_codeR1R2.setName("codeR1R2");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_codeR1R2);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_uncryptRefLabel = new DataViewItem("uncryptRefLabel");
	      _new_metainfo_page_new_meter_sappel_page_uncryptRefLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_uncryptRefLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_uncryptRefLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_uncryptRefLabel.setName("uncryptRefLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_uncryptRefLabel);
	      // uncryptRef uses a discrete integer edit.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_uncryptRef = new DataViewItem("uncryptRef");
	      _new_metainfo_page_new_meter_sappel_page_uncryptRef.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_uncryptRef.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
	      _new_metainfo_page_new_meter_sappel_page_uncryptRef.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_uncryptRef.setName("uncryptRef");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_uncryptRef);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_pulseweightLabel = new DataViewItem("pulseweightLabel");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightLabel.setName("pulseweightLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_pulseweightLabel);
	      // The pulse weight and its unit are two separate discrete string edits, each with its
	      // own label.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_pulseweight = new DataViewItem("pulseweight");
	      _new_metainfo_page_new_meter_sappel_page_pulseweight.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_pulseweight.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	      _new_metainfo_page_new_meter_sappel_page_pulseweight.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_pulseweight.setName("pulseweight");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_pulseweight);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_pulseweightUnitLabel = new DataViewItem("pulseweightUnitLabel");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightUnitLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightUnitLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightUnitLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightUnitLabel.setName("pulseweightUnitLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_pulseweightUnitLabel);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_pulseweightUnit = new DataViewItem("pulseweightUnit");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightUnit.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightUnit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightUnit.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_pulseweightUnit.setName("pulseweightUnit");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_pulseweightUnit);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_mediumLabel = new DataViewItem("mediumLabel");
	      _new_metainfo_page_new_meter_sappel_page_mediumLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_mediumLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_mediumLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_mediumLabel.setName("mediumLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_mediumLabel);
	      // The medium and the manufacturer are discrete string edits. The manufacturer name above
	      // is a separate free string edit.
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_medium = new DataViewItem("medium");
	      _new_metainfo_page_new_meter_sappel_page_medium.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_medium.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	      _new_metainfo_page_new_meter_sappel_page_medium.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_medium.setName("medium");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_medium);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_manufacturerLabel = new DataViewItem("manufacturerLabel");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerLabel.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerLabel.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_manufacturerLabel.setName("manufacturerLabel");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_manufacturerLabel);
	      DataViewItem _new_metainfo_page_new_meter_sappel_page_manufacturer = new DataViewItem("manufacturer");
	      _new_metainfo_page_new_meter_sappel_page_manufacturer.setPos("");
	      _new_metainfo_page_new_meter_sappel_page_manufacturer.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	      _new_metainfo_page_new_meter_sappel_page_manufacturer.setLayout("");
	      _new_metainfo_page_new_meter_sappel_page_manufacturer.setName("manufacturer");
	      _new_metainfo_page_new_meter_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_sappel_page_manufacturer);
	      // A second nested wizard form, attached to the page root. It holds only the location
	      // info label and its string edit.
	      DataViewItem _new_metainfo_page_new_meter_measloc_sappel_page = new DataViewItem("new_meter_measloc_sappel_page");
	      _new_metainfo_page_new_meter_measloc_sappel_page.setPos("");
	      _new_metainfo_page_new_meter_measloc_sappel_page.setViewclass("obnonix.view.components.ViewWizardForm");
	      _new_metainfo_page_new_meter_measloc_sappel_page.setLayout("");
	      _new_metainfo_page_new_meter_measloc_sappel_page.setName("new_meter_measloc_sappel_page");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_new_meter_measloc_sappel_page);
	      DataViewItem _new_metainfo_page_new_meter_measloc_sappel_page_locationInfoLabel = new DataViewItem("locationInfoLabel");
	      _new_metainfo_page_new_meter_measloc_sappel_page_locationInfoLabel.setPos("");
	      _new_metainfo_page_new_meter_measloc_sappel_page_locationInfoLabel.setViewclass("obnonix.view.components.ViewLabel");
	      _new_metainfo_page_new_meter_measloc_sappel_page_locationInfoLabel.setLayout("");
	      _new_metainfo_page_new_meter_measloc_sappel_page_locationInfoLabel.setName("locationInfoLabel");
	      _new_metainfo_page_new_meter_measloc_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_measloc_sappel_page_locationInfoLabel);
	      DataViewItem _new_metainfo_page_new_meter_measloc_sappel_page_locationInfo = new DataViewItem("locationInfo");
	      _new_metainfo_page_new_meter_measloc_sappel_page_locationInfo.setPos("");
	      _new_metainfo_page_new_meter_measloc_sappel_page_locationInfo.setViewclass("obnonix.view.components.edits.ViewLineString");
	      _new_metainfo_page_new_meter_measloc_sappel_page_locationInfo.setLayout("");
	      _new_metainfo_page_new_meter_measloc_sappel_page_locationInfo.setName("locationInfo");
	      _new_metainfo_page_new_meter_measloc_sappel_page.getObjView().addData(_new_metainfo_page_new_meter_measloc_sappel_page_locationInfo);
	      // The comment and flag editors are attached to the page root, after both nested forms.
	      DataViewItem _new_metainfo_page_commentEditor = new DataViewItem("commentEditor");
	      _new_metainfo_page_commentEditor.setPos("");
	      _new_metainfo_page_commentEditor.setViewclass("obnonix.view.components.content.ViewContentHeadCommentEdit");
	      _new_metainfo_page_commentEditor.setLayout("");
	      _new_metainfo_page_commentEditor.setName("commentEditor");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_commentEditor);
	      DataViewItem _new_metainfo_page_flagEditor = new DataViewItem("flagEditor");
	      _new_metainfo_page_flagEditor.setPos("");
	      _new_metainfo_page_flagEditor.setViewclass("obnonix.view.components.content.ViewContentHeadFlagEdit");
	      _new_metainfo_page_flagEditor.setLayout("");
	      _new_metainfo_page_flagEditor.setName("flagEditor");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_flagEditor);
	      // The switch, apply, abort and edit controls are all shadow icon buttons on the page
	      // root. Each one has a matching wrapper created above.
	      DataViewItem _new_metainfo_page_switchComment = new DataViewItem("switchComment");
	      _new_metainfo_page_switchComment.setPos("");
	      _new_metainfo_page_switchComment.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
	      _new_metainfo_page_switchComment.setLayout("");
	      _new_metainfo_page_switchComment.setName("switchComment");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_switchComment);
	      DataViewItem _new_metainfo_page_switchFlag = new DataViewItem("switchFlag");
	      _new_metainfo_page_switchFlag.setPos("");
	      _new_metainfo_page_switchFlag.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
	      _new_metainfo_page_switchFlag.setLayout("");
	      _new_metainfo_page_switchFlag.setName("switchFlag");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_switchFlag);
	      DataViewItem _new_metainfo_page_apply = new DataViewItem("apply");
	      _new_metainfo_page_apply.setPos("");
	      _new_metainfo_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
	      _new_metainfo_page_apply.setLayout("");
	      _new_metainfo_page_apply.setName("apply");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_apply);
	      DataViewItem _new_metainfo_page_abort = new DataViewItem("abort");
	      _new_metainfo_page_abort.setPos("");
	      _new_metainfo_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
	      _new_metainfo_page_abort.setLayout("");
	      _new_metainfo_page_abort.setName("abort");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_abort);
	      DataViewItem _new_metainfo_page_edit = new DataViewItem("edit");
	      _new_metainfo_page_edit.setPos("");
	      _new_metainfo_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
	      _new_metainfo_page_edit.setLayout("");
	      _new_metainfo_page_edit.setName("edit");
	      _new_metainfo_page.getObjView().addData(_new_metainfo_page_edit);
	      // This call is reached only when no view was registered under the lookup key. It
	      // receives the page tree together with the base argument as it was passed in, not the
	      // normalized base_name.
	      SingletonIComponentFactory.create(base,_new_metainfo_page,"");
	    }
	    
	    
	    /**
	     * This holds the base path after normalization, which means either empty or ending in ".".
	     * The constructor assigns it.
	     */
	    String base_name = "";
	    String gen_name = "";
	    
	    
	    
	    
	    private toolBar_wrapper toolBar_var = null;
	    
	    private metainfoList_wrapper metainfoList_var = null;
	    
	    private new_meter_sappel_page_wrapper new_meter_sappel_page_var = null;
	    
	    private new_meter_measloc_sappel_page_wrapper new_meter_measloc_sappel_page_var = null;
	    
	    private commentEditor_wrapper commentEditor_var = null;
	    
	    private flagEditor_wrapper flagEditor_var = null;
	    
	    private switchComment_wrapper switchComment_var = null;
	    
	    private switchFlag_wrapper switchFlag_var = null;
	    
	    private apply_wrapper apply_var = null;
	    
	    private abort_wrapper abort_var = null;
	    
	    private edit_wrapper edit_var = null;
	    

	}
	
	/**
	 * Nothing in this class assigns this field, so it stays null unless it is set elsewhere.
	 */
	private new_metainfo_page_wrapper new_metainfo_page_var = null;
	
	/**
	 * This returns the page wrapper held by the module. It can be null, as noted above.
	 */
	public new_metainfo_page_wrapper new_metainfo_page() {
	  return new_metainfo_page_var;
	}
	

}
